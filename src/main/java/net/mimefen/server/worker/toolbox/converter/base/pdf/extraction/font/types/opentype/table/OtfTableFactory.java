/*
 * Builds the table object for a table record read from a font file, choosing the class by the
 * record's four-character tag. Each created table shares the parent font's report and gets the
 * record, the parent font and the record's offset, ready to have its bytes passed to readData.
 * Tags with no case here give null, so the caller decides how to keep or drop those tables.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.CMAPTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphLocationTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.GlyphTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.control.ControlValueTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.control.FontProgramTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HeadTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HorizontalHeadTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.HorizontalMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.MaximumProfileTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.OS2WinMetricsTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name.NamingTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.CffTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript.PostScriptTable;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OtfTableFactory {

  private OtfTableFactory() {
    // nothing
  }

  /**
   * Returns null for any tag not listed, including tags TableType knows such as DSIG, hdmx, LTSH
   * and VDMX.
   */
  @Nullable
  public static OpenTypeTable createFromRecord(@NotNull OtfTableRecord tableRecord,
      @NotNull OpenTypeFont font, @NotNull PDFont pdFont) {
    OpenTypeTable table;
    // Matching is exact and case-sensitive on the stored tag, so the tags "CFF " and "cvt " need
    // their trailing space, unlike TableType.find, which trims.
    switch (tableRecord.getRecordName()) {
      case "CFF ":
        table = new CffTable(pdFont, font.getReport());
        break;
      case "cmap":
        table = new CMAPTable(pdFont, font.getReport());
        break;
      case "cvt ":
        table = new ControlValueTable(pdFont, font.getReport());
        break;
      case "fpgm":
        table = new FontProgramTable(pdFont, font.getReport());
        break;
      case "loca":
        table = new GlyphLocationTable(pdFont, font.getReport());
        break;
      case "glyf":
        table = new GlyphTable(pdFont, font.getReport());
        break;
      case "head":
        table = new HeadTable(pdFont, font.getReport());
        break;
      case "hhea":
        table = new HorizontalHeadTable(pdFont, font.getReport());
        break;
      case "hmtx":
        table = new HorizontalMetricsTable(pdFont, font.getReport());
        break;
      case "maxp":
        table = new MaximumProfileTable(pdFont, font.getReport());
        break;
      case "name":
        table = new NamingTable(pdFont, font.getReport());
        break;
      case "OS/2":
        table = new OS2WinMetricsTable(pdFont, font.getReport());
        break;
      case "post":
        table = new PostScriptTable(pdFont, font.getReport());
        break;
      default:
        return null;
    }
    // The offset is copied from the record so the table reports the same offset when its record is
    // rewritten, until setOffset or resetCalculations changes it.
    table.setRecord(tableRecord);
    table.setFont(font);
    table.setOffset(tableRecord.getOffset());
    return table;
  }

}
