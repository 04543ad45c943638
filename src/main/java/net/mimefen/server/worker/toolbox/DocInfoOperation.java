package net.mimefen.server.worker.toolbox;

import java.util.HashMap;
import java.util.Map;

import net.mimefen.parameter.schema.operation.DescriptionType;
import net.mimefen.pdf.types.PDFDocInfo;
import net.mimefen.result.Result;

/**
 * Execute change to information in PDF document
 */
class DocInfoOperation extends AbstractOperation {

    /**
     * Instantiate DocInfoOperation object
     * @param operationData the OperationData
     */
    DocInfoOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - updating PDF information", jobId);
        }
    }

    /**
     * Collects the description entries into a map and hands them to the document in one call.
     */
    private Result processDocInformation() {
        final DescriptionType descriptionParameter = getParameterSet().getToolbox().getDescription();
        Result result;
        // allowEmptyValues specifies whether empty entries should also be applied
        boolean allowEmptyValues = descriptionParameter.isAllowEmptyValues();

        // retrieve parameters to apply to the pdf document and add definition to map only if the entry is not empty or empty values are allowed
        Map<PDFDocInfo, String> infoValues = new HashMap<>();
        // Each entry goes into the map only if it is non-empty, unless allowEmptyValues is set, in
        // which case empty strings are passed on as well. Entries left out of the map are not sent
        // to setDocumentInfo at all.
        if (!descriptionParameter.getTitle().isEmpty() || allowEmptyValues) {
            infoValues.put(PDFDocInfo.TITLE, descriptionParameter.getTitle());
        }
        if (!descriptionParameter.getAuthor().isEmpty() || allowEmptyValues) {
            infoValues.put(PDFDocInfo.AUTHOR, descriptionParameter.getAuthor());
        }
        if (!descriptionParameter.getCreator().isEmpty() || allowEmptyValues) {
            infoValues.put(PDFDocInfo.CREATOR, descriptionParameter.getCreator());
        }
        if (!descriptionParameter.getKeywords().isEmpty() || allowEmptyValues) {
            infoValues.put(PDFDocInfo.KEYWORDS, descriptionParameter.getKeywords());
        }
        if (!descriptionParameter.getProducer().isEmpty() || allowEmptyValues) {
            infoValues.put(PDFDocInfo.PRODUCER, descriptionParameter.getProducer());
        }
        if (!descriptionParameter.getSubject().isEmpty() || allowEmptyValues) {
            infoValues.put(PDFDocInfo.SUBJECT, descriptionParameter.getSubject());
        }

        // apply parameters to the document
        result = getPdfDocument().setDocumentInfo(infoValues);
        // A failed result is returned unchanged and the document is not marked for update.
        if (result.isSuccess()) {
            // everything went ok, document should be updated
            setUpdatePdfDocument(true);
        }

        return result;
    }

    @Override
    public Result processOperation() {
        return processDocInformation();
    }
}
