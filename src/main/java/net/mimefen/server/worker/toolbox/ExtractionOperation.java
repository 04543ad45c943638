/*
 * Runs the PDF content-extraction step of a toolbox job. It reads the extraction parameters,
 * builds one extractor for the first mode that is set, runs it and writes the result in the
 * requested format to the operation's output file. If a billing entry exists, it records that
 * output format on it. Failures come back as a Result rather than as exceptions.
 */
package net.mimefen.server.worker.toolbox;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.schema.operation.ExtractionFileFormatType;
import net.mimefen.parameter.schema.operation.ExtractionType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.extraction.Extractor;
import net.mimefen.server.worker.toolbox.extraction.ImageExtractor;
import net.mimefen.server.worker.toolbox.extraction.InfoExtractor;
import net.mimefen.server.worker.toolbox.extraction.LinkExtractor;
import net.mimefen.server.worker.toolbox.extraction.ParagraphExtractor;
import net.mimefen.server.worker.toolbox.extraction.TextExtractor;
import net.mimefen.server.worker.toolbox.extraction.WordExtractor;

import org.apache.commons.io.FileUtils;

public class ExtractionOperation extends AbstractOperation {

    /**
     * Set by processOperation before createExtraction reads it, so createExtraction must not run
     * first.
     */
    private ExtractionType extractionType;

    ExtractionOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        // Only the start of the job is logged; the end call does nothing.
        if (isStart) {
            LOGGER.info("Job {} - extracting content from PDF document", jobId);
        }
    }

    @Override
    public Result processOperation() {
        this.extractionType = getParameterSet().getToolbox().getExtraction();
        return createExtraction();
    }

    private Result createExtraction() {
        try {
            // The chain order sets priority: if several modes are set, only the first one here
            // runs. With both images and text set, only images are extracted.
            if (this.extractionType.isSetImages()) {
                return extractContent(
                        new ImageExtractor(getPdfDocument(), this.extractionType.getImages(), super.debugPrefix),
                        this.extractionType.getImages().getFileFormat());
            } else if (this.extractionType.isSetInfo()) {
                // Unlike the other extractors, the info extractor gets the worker directory
                // instead of mode options, though its output format still comes from the info
                // settings.
                return extractContent(
                        new InfoExtractor(getPdfDocument(), getOperationData().getWorkerDirectory()),
                        this.extractionType.getInfo().getFileFormat());
            } else if (this.extractionType.isSetWords()) {
                return extractContent(
                        new WordExtractor(getPdfDocument(), this.extractionType.getWords()),
                        this.extractionType.getWords().getFileFormat());
            } else if (this.extractionType.isSetLinks()) {
                return extractContent(
                        new LinkExtractor(getPdfDocument(), this.extractionType.getLinks()),
                        this.extractionType.getLinks().getFileFormat());
            } else if (this.extractionType.isSetText()) {
                return extractContent(
                        new TextExtractor(getPdfDocument(), this.extractionType.getText()),
                        this.extractionType.getText().getFileFormat());
            } else if (this.extractionType.isSetParagraphs()) {
                return extractContent(
                        new ParagraphExtractor(getPdfDocument(), this.extractionType.getParagraphs()),
                        this.extractionType.getParagraphs().getFileFormat());
            }
        } catch (ResultException ex) {
            // Turns any ResultException thrown while building or running an extractor into its
            // carried Result, so the caller gets a failed result instead of an exception.
            return ex.getResult();
        }
        // Reached only when no extraction mode is set.
        return Result.build(Error.TOOLBOX_EXTRACTION_UNKNOWN_MODE);
    }

    private Result extractContent(Extractor creator, ExtractionFileFormatType fileFormat)
            throws ResultException {
        try {
            // Extraction runs once before any serializer is called.
            creator.extract();
            switch (fileFormat) {
                case XML:
                    writeStringToFile(creator.toXml(), BillingFileFormat.XML);
                    updateBilling(BillingFileFormat.XML);
                    break;
                case JSON:
                    writeStringToFile(creator.toJson(), BillingFileFormat.JSON);
                    updateBilling(BillingFileFormat.JSON);
                    break;
                case TEXT:
                    writeStringToFile(creator.toText(), BillingFileFormat.TXT);
                    updateBilling(BillingFileFormat.TXT);
                    break;
                case ZIP:
                    // ZIP output is written by the extractor itself, straight to the output file,
                    // with no UTF-8 string step.
                    creator.toZip(getOperationData().getOutputFile());
                    updateBilling(BillingFileFormat.ZIP);
                    break;
                // Any other format value writes nothing, even though extraction has already run.
                default:
                    return Result.build(Error.TOOLBOX_EXTRACTION_UNSUPPORTED_FILE_FORMAT);
            }
            return Result.SUCCESS;
        } catch (IOException ex) {
            // Every IOException maps to this one error, whatever the format, and keeps the
            // exception as its cause.
            return Result.build(Error.TOOLBOX_EXTRACTION_UNABLE_TO_WRITE_XML, ex);
        }
    }

    /**
     * Writes the whole string as UTF-8 and replaces any content already in the output file.
     */
    private void writeStringToFile(String content, BillingFileFormat billingFileFormat) throws IOException {
        FileUtils.writeStringToFile(getOperationData().getOutputFile(), content, StandardCharsets.UTF_8);
        updateBilling(billingFileFormat);
    }

    private void updateBilling(BillingFileFormat billingFileFormat) {
        // The billing entry is optional; when it is null, no format is recorded.
        if (getOperationData().getBillingEntry() != null) {
            getOperationData().getBillingEntry().setTargetFormatName(billingFileFormat);
        }
    }

}
