package net.mimefen.server.worker.toolbox.redaction;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.streams.tokenstream.COSTokenStreamWriter;
import net.mimefen.pdf.streams.tokenstream.TokenStreamHandle;
import net.mimefen.pdf.streams.tokenstream.content.AbstractContentExtractionOperator;

import org.apache.pdfbox.contentstream.PDContentStream;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract class for redaction operators of content in the document
 *
 * @param <T_CONTENT_EXTRACTION_OPERATOR> the type of the content extraction operator
 */
public abstract class AbstractContentRedactionOperator<T_CONTENT_EXTRACTION_OPERATOR extends AbstractContentExtractionOperator<?>> extends AbstractRedactionOperator {

    @NotNull private final T_CONTENT_EXTRACTION_OPERATOR contentExtractor;

    /**
     * C'tor
     *
     * @param contentExtractor the content extraction operator
     * @param redactParameters redaction parameter
     * @param document         pdf document
     */
    public AbstractContentRedactionOperator(@NotNull T_CONTENT_EXTRACTION_OPERATOR contentExtractor, @NotNull BlackenType redactParameters, @NotNull PDFDocument document) {
        super(redactParameters, document);

        this.contentExtractor = contentExtractor;
    }

    @NotNull protected T_CONTENT_EXTRACTION_OPERATOR getContentExtractor() {
        return contentExtractor;
    }

    /**
     * Write token stream back to page.
     *
     * @param page the page to process
     * @throws IOException write error
     */
    protected void writeToPage(@NotNull PDFPage page) throws IOException {
        // With no context from processPage there are no streams to write back, and the page is
        // left unchanged.
        if (getContentExtractor().getContext() == null) {
            return;
        }

        // Redact write
        for (Map.Entry<PDContentStream, TokenStreamHandle> handle : getContentExtractor().getContext().getStreamHandles().entrySet()) {
            COSTokenStreamWriter writer = new COSTokenStreamWriter(handle.getValue().getStreamHandle());

            // Redact content write to page or xObject
            if (handle.getKey() instanceof PDPage) {
                // A page stream replaces the content of the page being redacted, not the stream
                // object used as the key.
                writer.writeAsPageContentStream(getPdfDocument().getDocument(), page.getPage());
            } else if (handle.getKey() instanceof PDFormXObject) {
                PDFormXObject targetFormXObject = (PDFormXObject) handle.getKey();
                // The form XObject stream is overwritten with the redacted tokens, so shared forms
                // change everywhere they are used.
                try (OutputStream outputStream = targetFormXObject.getContentStream().createOutputStream()) {
                    writer.write(outputStream);
                }
            }
        }
    }
}
