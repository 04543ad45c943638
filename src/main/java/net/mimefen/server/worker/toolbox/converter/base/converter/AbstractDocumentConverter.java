/*
 * Loads a PDF from a file, or takes one already loaded, together with converter options, and
 * leaves subclasses to implement start(). When the options' form extraction mode is FLATTEN and
 * the document has an AcroForm, the form is flattened once during construction, so later page
 * processing sees field values as ordinary page content. Load, flatten and close failures are
 * wrapped by the options' report via mutedError and thrown as ReportException. close() releases
 * the PDDocument.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter;

import java.io.File;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes.FormExtractionMode;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.Report;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.jetbrains.annotations.NotNull;

/**
 * Document processor.
 *
 * @param <T_CONVERTER_OPTIONS>  type of converter options
 * @param <T_PAGE_CONVERTER> type of page converter
 */
public abstract class AbstractDocumentConverter<
        T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>,
        T_PAGE_CONVERTER extends PageConverter<T_CONVERTER_OPTIONS, ?>>
        implements DocumentConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER> {

    // ==================================================================== DATA

    @NotNull
    private final PDDocument document;

    /**
     * Assigned first in both constructors because getReport() reads the report from it, and the
     * error paths during loading and flattening already need that report.
     */
    @NotNull
    private final T_CONVERTER_OPTIONS converterOptions;

    // ================================================================== CTORS

    public AbstractDocumentConverter(@NotNull File document, @NotNull T_CONVERTER_OPTIONS converterOptions)
            throws ReportException {
        this.converterOptions = converterOptions;

        try {
            this.document = PDDocument.load(document);
        } catch (IOException ex) {
            // mutedError returns the exception that is thrown, so a file that cannot be read ends
            // construction and no converter exists for it.
            throw getReport().mutedError(ErrorCode.DOCUMENT_LOAD_ERROR, ex,
                    "The given document could not be loaded.");
        }

        PDAcroForm acroForm;
        // Short-circuit order matters: the catalog is asked for an AcroForm only in FLATTEN mode,
        // and documents without a form skip flattening.
        if (this.converterOptions.modes().getFormExtractionMode().equals(FormExtractionMode.FLATTEN)
                && (acroForm = this.document.getDocumentCatalog().getAcroForm()) != null) {
            try {
                acroForm.flatten();
            } catch (IOException ex) {
                throw getReport().mutedError(ErrorCode.DOCUMENT_FORM_FLATTEN_ERROR, ex,
                        "The document\u00b4s form could not be flattened without error.");
            }
        }
    }

    /**
     * Takes an already loaded document. Flattening still applies, so the caller's PDDocument is
     * changed in place in FLATTEN mode.
     */
    public AbstractDocumentConverter(@NotNull PDDocument document, @NotNull T_CONVERTER_OPTIONS converterOptions)
            throws ReportException {
        this.document = document;
        this.converterOptions = converterOptions;

        PDAcroForm acroForm;
        if (this.converterOptions.modes().getFormExtractionMode().equals(FormExtractionMode.FLATTEN)
                && (acroForm = this.document.getDocumentCatalog().getAcroForm()) != null) {
            try {
                acroForm.flatten();
            } catch (IOException ex) {
                throw getReport().mutedError(ErrorCode.DOCUMENT_FORM_FLATTEN_ERROR, ex,
                        "The document\u00b4s form could not be flattened without error.");
            }
        }
    }

    // ======================================================================= GET

    @Override
    @NotNull
    public PDDocument getDocument() {
        return this.document;
    }

    @Override
    @NotNull
    public T_CONVERTER_OPTIONS getConverterOptions() {
        return this.converterOptions;
    }

    // ===================================================================== MISC

    /**
     * Get document report.
     *
     * @return document report
     */
    @NotNull
    protected Report getReport() {
        // Every error raised by this class goes to the report held by the converter options, not
        // to a report of its own.
        return getConverterOptions().getReport();
    }

    // ==================================================== CONVERSION/PROCESSING

    /**
     * Start conversion/processing.
     */
    @Override
    public abstract void start() throws ReportException;

    /**
     * Closes the PDDocument this converter holds, including one passed in to the second
     * constructor. An IOException during close becomes a ReportException.
     */
    @Override
    public void close() throws ReportException {
        try {
            this.document.close();
        } catch (IOException ex) {
            throw getReport().mutedError(ErrorCode.DOCUMENT_CLOSE_ERROR, ex,
                    "The document could not be closed without error.");
        }
    }

}
