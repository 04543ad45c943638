/*
 * Stands for a table whose layout is not parsed: because isParsingImplemented returns false,
 * readData keeps the incoming bytes as raw data and getUnpaddedData returns them unchanged, so the
 * empty serialize and deserialize are not reached on that path. The caller supplies the table
 * name.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public class UnknownTableType extends AbstractOpenTypeTable {

  public UnknownTableType(@NotNull String name, @NotNull PDFont pdFont,
      @NotNull ResourceReport report) {
    super(pdFont, new TableName(name), report);
  }

  @Override
  protected boolean isParsingImplemented() {
    return false;
  }

  @Override
  public void deserialize(@NotNull CompositeDataInput input) {
    // nothing
  }

  @Override
  public void serialize(@NotNull CompositeDataOutput output) {
    // nothing
  }
  
}
