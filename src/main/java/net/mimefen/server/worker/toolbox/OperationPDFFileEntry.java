package net.mimefen.server.worker.toolbox;

import java.io.File;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFFormType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.io.IOUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A file entry for the {@link OperationData}.
 */
public class OperationPDFFileEntry {

    /**
     * Source file of the entry, required; the document is loaded from it only on first access.
     */
    @NotNull
    private File pdfFile;
    @Nullable
    private PDFPassword pdfPassword;

    /**
     * Cached document; null until getPdfDocument() first loads it and again after
     * closePdfDocument().
     */
    @Nullable
    private PDFDocument pdfDocument = null;

    private boolean allowPortfolio = false;
    private boolean allowDynamicXFA = false;
    /**
     * Static XFA is accepted by default, while portfolios and dynamic XFA are rejected unless
     * enabled.
     */
    private boolean allowStaticXFA = true;

    /**
     * Creates a new {@link OperationPDFFileEntry}. Each {@link OperationPDFFileEntry} needs a file, but the password is
     * optional. All entries are managed by the {@link OperationData}.
     * <p>
     * Note: The file entry is not immutable, the user of the class must be aware of this. Problems of concurrency are
     * possible.
     *
     * @param pdfFile     the {@link File} to wrap.
     * @param pdfPassword an (optional) password to access the PDF.
     */
    public OperationPDFFileEntry(@NotNull File pdfFile, @Nullable PDFPassword pdfPassword) {
        this.pdfFile = pdfFile;
        this.pdfPassword = pdfPassword;
    }

    /**
     * Returns the beaned {@link PDFDocument}. If the file is not already loaded, it will lazily load an entry and
     * cache it. If something goes wrong while loading, a {@link ResultException} will be thrown.
     *
     * @return the beaned {@link PDFDocument}.
     * @throws ResultException if something goes wrong while loading the PDF document.
     */
    @NotNull
    public PDFDocument getPdfDocument() throws ResultException {
        // On a failed load the cache stays null, so the next call tries to load again.
        if (pdfDocument == null)
            pdfDocument = loadDocument();
        return pdfDocument;
    }

    /**
     * Safe to call repeatedly; resetting to null lets a later getPdfDocument() reload the file.
     */
    void closePdfDocument() {
        if (pdfDocument != null) {
            pdfDocument.close();
            pdfDocument = null;
        }
    }

    /**
     * Allow dynamic XFA.
     *
     * @param allowDynamicXFA {@code true} if dynamic XFA is allowed, otherwise {@code false}.
     */
    public void setAllowDynamicXFA(boolean allowDynamicXFA) {
        this.allowDynamicXFA = allowDynamicXFA;
    }

    /**
     * Allow static XFA.
     *
     * @param allowStaticXFA {@code true} if static XFA is allowed, otherwise {@code false}.
     */
    public void setAllowStaticXFA(boolean allowStaticXFA) {
        this.allowStaticXFA = allowStaticXFA;
    }

    /**
     * Allow portfolios.
     *
     * @param allowPortfolio {@code true} if portfolios are allowed, otherwise {@code false}.
     */
    public void setAllowPortfolio(boolean allowPortfolio) {
        this.allowPortfolio = allowPortfolio;
    }

    /**
     * The allow flags are checked only here, so changing them after the document is cached has no
     * effect until it is closed and reloaded.
     */
    @NotNull
    private PDFDocument loadDocument() throws ResultException {
        PDFDocument pdfDocument = new PDFDocument(pdfFile, pdfPassword);

        if (!allowPortfolio && pdfDocument.isPortfolio()) {
            // The document is closed before throwing because it is not cached yet and nothing else
            // would release it.
            IOUtils.closeQuietly(pdfDocument);
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_PORTFOLIO));
        }

        if (!allowDynamicXFA && pdfDocument.getFormType().equals(PDFFormType.DYNAMIC_XFA)) {
            IOUtils.closeQuietly(pdfDocument);
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_DYNAMIC_XFA));
        }

        if (!allowStaticXFA && pdfDocument.getFormType().equals(PDFFormType.STATIC_XFA)) {
            IOUtils.closeQuietly(pdfDocument);
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_STATIC_XFA));
        }

        return pdfDocument;
    }
}
