/*
 * Abstract creator settings: subclasses supply print and screen visibility, the replace rule, the
 * optional content group name, subtypes and page interval, while the piece-info value is fixed at
 * construction.
 */
package net.mimefen.pdf.adobe;

import net.mimefen.system.PageInterval;

import org.apache.pdfbox.cos.COSName;

public abstract class AbstractAdobeObjectCreatorOptions<T_ADOBE_PIECE_INFO_TYPE> {

    private final T_ADOBE_PIECE_INFO_TYPE adobePieceInfo;

    public AbstractAdobeObjectCreatorOptions(T_ADOBE_PIECE_INFO_TYPE adobe_piece_info) {
        this.adobePieceInfo = adobe_piece_info;
    }

    public abstract boolean isOnPrint();

    public abstract boolean isOnScreen();

    /**
     * If true, existing objects for the same group name are purged before creation; if false,
     * creation fails with a collision error.
     */
    public abstract boolean isReplaceExisting();

    public abstract COSName getOcGroupName();

    public abstract COSName getSubType();

    public abstract COSName getPrivateType();

    public abstract COSName getOcSubType();

    public abstract PageInterval getPageInterval();

    public T_ADOBE_PIECE_INFO_TYPE getAdobePieceInfo() {
        return adobePieceInfo;
    }

}
