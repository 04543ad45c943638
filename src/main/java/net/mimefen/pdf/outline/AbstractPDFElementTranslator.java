/*
 * Holds the PDF document that a translator works on, so that subclasses only need to implement the
 * two conversions; getDocument returns the instance given to the constructor.
 */
package net.mimefen.pdf.outline;

import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;

public abstract class AbstractPDFElementTranslator<T_PDF_ELEMENT extends COSObjectable, T_TRANSFER>
        implements PDFElementTranslator<T_PDF_ELEMENT, T_TRANSFER> {

    /**
     * Set only in the constructor, so every conversion of one translator works on this same
     * document.
     */
    private final PDFDocument document;

    public AbstractPDFElementTranslator(@NotNull PDFDocument document) {
        this.document = document;
    }

    @Override
    public @NotNull PDFDocument getDocument() {
        return document;
    }

}
