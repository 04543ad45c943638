/*
 * Holds a subtable's raw bytes for cmap subtable subclasses, starting empty and replaced through
 * the protected setter.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.rawformats;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.AbstractCMAPSubTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.CMAPSubTableFormat;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractCMAPRawSubTable extends AbstractCMAPSubTable {
    private byte[] rawReadData;

    public AbstractCMAPRawSubTable(@NotNull CMAPSubTableFormat format, @NotNull PDFont pdFont, @NotNull ResourceReport report) {
        super(format, pdFont, report);
        // An empty array instead of null lets getRawDataLength return zero before any data is set.
        this.rawReadData = new byte[0];
    }

    /**
     * Keeps the given array itself, not a copy; callers should pass non-null, since
     * getRawDataLength reads its length directly.
     */
    protected void setRawData(byte[] rawReadData){
        this.rawReadData = rawReadData;
    }

    /**
     * Returns the stored array, so a caller's writes change this object's data.
     */
    protected byte[] getRawData() {
        return rawReadData;
    }

    protected int getRawDataLength() {
        return rawReadData.length;
    }
}
