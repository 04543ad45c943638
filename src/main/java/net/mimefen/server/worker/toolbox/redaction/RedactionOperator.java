package net.mimefen.server.worker.toolbox.redaction;

import java.util.List;

import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.jetbrains.annotations.NotNull;

/**
 * Interface for redaction operators.
 */
public interface RedactionOperator {

    /**
     * Redact a page with a list of redaction quads
     * @param page the page to redact
     * @param redactionQuadList quads to redact
     * @throws ResultException redaction failed
     */
    void redactPage(@NotNull PDFPage page, @NotNull List<RedactionQuad> redactionQuadList) throws ResultException;

    /**
     * Debug only - draw where actual content will be removed
     * @param contentStream pdf page content stream
     * @throws ResultException something goes wrong
     */
    void renderDebugInformation(PDPageContentStream contentStream) throws ResultException;
}
