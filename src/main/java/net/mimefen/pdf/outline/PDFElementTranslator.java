package net.mimefen.pdf.outline;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This translator contains methods for the conversion from {@link COSObjectable} objects
 * to the incoming data type and the other way round.
 *
 * @param <T_PDF_ELEMENT> The type of objects, which can be stored inside PDFBox.
 * @param <T_TRANSFER>    The type of objects, which is delivered by means of the outline operation schema.
 */
public interface PDFElementTranslator<T_PDF_ELEMENT extends COSObjectable, T_TRANSFER> {

    /**
     * Translates an object from the request of a schema into the {@link COSObjectable} object,
     * which can be stored in PDFBox.
     * <p>
     * This method performs a deep conversion, all sub-elements of the returned {@link COSObjectable}
     * element could have been added to the underlying {@link org.apache.pdfbox.pdmodel.PDDocument}.
     *
     * @param transferElement The object which should be translated into the {@link COSObjectable}
     *                        object.
     * @return The translated object or null, if the incoming object was null.
     * @throws ResultException If the translation fails, because of the wrong content.
     */
    @Nullable
    T_PDF_ELEMENT toPDFElement(@NotNull T_TRANSFER transferElement) throws ResultException;

    /**
     * Translates the <code>transferElement</code>, which was spread over different objects
     * inside the tree, into an object, which can be delivered by the result of the global schema of MimeFen.
     * <p>
     * This method performs a deep conversion, all sub-elements of the delivered <code>PdfElement</code> object
     * have to be processed too!
     *
     * @param pdfElement The element which should be translated.
     * @return The translated object or null, if the incoming object was null.
     * @throws ResultException If the translation fails, because of the wrong content.
     */
    @Nullable
    T_TRANSFER toTransferType(@NotNull T_PDF_ELEMENT pdfElement) throws ResultException;

    /**
     * Returns the internal PDFBox document. This is necessary to include the translation
     * in operations which need an complete or partial structure of the original PDF document.
     *
     * @return The internal PDFBox document which is used by the translation methods.
     */
    @NotNull PDFDocument getDocument();

}
