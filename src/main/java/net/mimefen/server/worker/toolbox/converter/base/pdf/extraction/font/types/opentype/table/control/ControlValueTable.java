package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.control;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Control Value Table
 * <br><br>
 * OTF Table Type : optional (TrueType outlines)
 * <br><br>
 * A list of FWORD values the font's instructions refer to by index.
 * <br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/cvt">https://docs.microsoft.com/en-us/typography/opentype/spec/cvt</a>
 */
public class ControlValueTable extends AbstractOpenTypeTable {

    /**
     * The list the font's instructions index into. Each entry is one signed FWORD, and its
     * position in the list is its index.
     */
    @NotNull
    private final List<Short> values = new ArrayList<>();

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public ControlValueTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.CVT, report);
    }

    /**
     * Reads two bytes per value; a trailing odd byte is dropped.
     */
    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        // Clearing first means that reading the same table twice replaces the values instead of
        // appending to them.
        values.clear();
        while (reader.available() >= 2) {
            values.add(reader.readShort());
        }
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        // Each value is written as 2 bytes, so the table is always values.size() * 2 bytes long.
        for (final Short value : values) {
            writer.writeShort(value);
        }
    }

    /**
     * The values are written without the odd trailing byte a read table may have had, so the
     * directory record takes the even length that is written.
     */
    @Override
    public void normalize() throws IOException {
        super.normalize();
        // The record is null while the table is not yet in a directory; the length is then set
        // once one exists.
        if (getRecord() != null) {
            getRecord().setLength(values.size() * 2L);
        }
    }

    @NotNull
    public List<Short> getValues() {
        // This is the live list, not a copy. Changes made through it are what serialize writes and
        // what normalize measures.
        return values;
    }
}
