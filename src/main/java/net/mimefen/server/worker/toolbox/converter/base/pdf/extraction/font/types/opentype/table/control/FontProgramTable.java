package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.control;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Font Program Table
 * <br><br>
 * OTF Table Type : optional (TrueType outlines)
 * <br><br>
 * The TrueType instructions run once when the font is first used, mostly function definitions.
 * <br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/fpgm">https://docs.microsoft.com/en-us/typography/opentype/spec/fpgm</a>
 */
public class FontProgramTable extends AbstractOpenTypeTable {

    /**
     * The instruction bytes are kept opaque. They are written back exactly as read, and their
     * length is not checked or adjusted.
     */
    private byte[] instructions = new byte[0];

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public FontProgramTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.FPGM, report);
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        // Everything left in the reader belongs to the program; an empty table gives an empty
        // array.
        instructions = reader.readByteArray(reader.available());
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        writer.writeByteArray(instructions);
    }
}
