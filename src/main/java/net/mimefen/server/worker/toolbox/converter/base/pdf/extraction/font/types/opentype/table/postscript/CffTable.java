package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.postscript;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CompactFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Compact Font Format Table
 * <br><br>
 * OTF Table Type : mandatory for PostScript (CFF) outlines
 * <br><br>
 * Holds a bare CFF font program (Adobe TechNote #5176) with exactly one font.
 * <br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/cff">https://docs.microsoft.com/en-us/typography/opentype/spec/cff</a>
 */
public class CffTable extends AbstractOpenTypeTable {

    /**
     * Replaced as a whole by deserialize, so a font passed to a constructor is dropped once the
     * table is read.
     */
    @NotNull
    private CompactFont cffFont;

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public CffTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        // The font is created here rather than left null, so getCffFont and serialize have a value
        // even before deserialize runs.
        this(pdFont, report, new CompactFont(pdFont, report));
    }

    /**
     * Creates a table holding an already read CFF font.
     */
    public CffTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report, @NotNull final CompactFont cffFont) {
        super(pdFont, TableType.CFF, report);
        this.cffFont = cffFont;
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        final CompactFont font = new CompactFont(getPDFont(), getReport());
        // Everything the reader reports as available is taken as the CFF program, so the reader
        // has to end where this table ends.
        font.read(reader.readByteArray(reader.available()), getPDFont());
        // Assigned only after read returns, so a read that throws leaves the previous font in
        // place.
        this.cffFont = font;
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        // The font's bytes are written as getData returns them; no padding or length is added
        // here.
        writer.writeByteArray(cffFont.getData());
    }

    @NotNull
    public CompactFont getCffFont() {
        return cffFont;
    }
}
