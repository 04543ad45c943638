/*
 * Shared base for extractors whose result is a TextsType holding text, word, paragraph or link
 * entries. It takes the page range from the extraction type's pages setting and turns the stored
 * result into XML, JSON or plain text. Subclasses supply extractContent, which builds that result.
 */
package net.mimefen.server.worker.toolbox.extraction;

import static net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNKNOWN_MODE;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.extraction.text.ContentType;
import net.mimefen.parameter.schema.extraction.text.TextsType;
import net.mimefen.parameter.schema.operation.BaseExtractionType;
import net.mimefen.parameter.schema.operation.ExtractionLinksType;
import net.mimefen.parameter.schema.operation.ExtractionParagraphsType;
import net.mimefen.parameter.schema.operation.ExtractionTextType;
import net.mimefen.parameter.schema.operation.ExtractionWordsType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

/**
 * Base class for extractors extracting {@link TextsType TextsType}.
 *
 * @param <T_EXTRACTION_TYPE> Which extraction type is extracted, see {@link BaseExtractionType BaseExtractionType}.
 */
public abstract class TextsExtractor<T_EXTRACTION_TYPE extends BaseExtractionType> extends AbstractContentExtractor<T_EXTRACTION_TYPE, TextsType> {
    TextsExtractor(PDFDocument pdfDocument, T_EXTRACTION_TYPE extractionType) throws ResultException {
        super(pdfDocument, extractionType);
    }

    @Override
    protected String getPageRange() {
        return extractionType.getPages();
    }

    @Override
    public String toXml() throws ResultException {
        // Both serializers work on the inherited extractionContent, so they need the extraction
        // result to be present.
        return ParameterSetHelper.toXML(extractionContent, TextsType.class);
    }

    @Override
    public String toJson() throws ResultException {
        return ParameterSetHelper.toJson(extractionContent);
    }

    @Override
    public String toText() throws ResultException {
        List<ContentType> contentTypeList = new ArrayList<>();
        // The list to print is chosen by the concrete extraction type, not by which lists are
        // filled. Any other type fails with the unknown-mode error before anything is written.
        if (extractionType instanceof ExtractionTextType) {
            contentTypeList.addAll(extractionContent.getText());
        } else if (extractionType instanceof ExtractionWordsType) {
            contentTypeList.addAll(extractionContent.getWord());
        } else if (extractionType instanceof ExtractionParagraphsType) {
            contentTypeList.addAll(extractionContent.getParagraph());
        } else if (extractionType instanceof ExtractionLinksType) {
            contentTypeList.addAll(extractionContent.getLink());
        } else {
            throw new ResultException(Result.build(TOOLBOX_EXTRACTION_UNKNOWN_MODE));
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Each entry's plain text ends with a newline, so two links give 'a\nb\n' and an empty
        // list gives an empty string.
        for (ContentType contentType : contentTypeList) {
            stringBuilder.append(contentType.getPlain()).append("\n");
        }
        return stringBuilder.toString();
    }
}
