/*
 * Extracts the plain text of each selected page as one entry tagged with its 1-based page number.
 * PDFTextStripper marks where articles start, each page is read on its own, and parsePageContent
 * removes those markers again before the text is stored.
 */
package net.mimefen.server.worker.toolbox.extraction;

import static net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT;

import java.io.IOException;

import net.mimefen.parameter.schema.extraction.text.TextType;
import net.mimefen.parameter.schema.extraction.text.TextsType;
import net.mimefen.parameter.schema.operation.ExtractionTextType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.xml.XMLHelper;

import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Extracts the text from a PDF document, one entry per page.
 */
public class TextExtractor extends TextsExtractor<ExtractionTextType> {
    /**
     * The pattern escapes the opening brace because replaceFirst and split read it as a regular
     * expression.
     */
    private static final String ARTICLE_START = "{ARTICLE_START}";
    private static final String ARTICLE_START_PATTERN = "\\{ARTICLE_START}";

    public TextExtractor(PDFDocument pdfDocument, ExtractionTextType extractionTextType) throws ResultException {
        super(pdfDocument, extractionTextType);
    }

    @Override
    protected TextsType extractContent() throws ResultException {
        TextsType texts = new TextsType();
        try {
            PDFTextStripper textStripper = new PDFTextStripper();
            textStripper.setLineSeparator("\n");
            textStripper.setArticleStart(ARTICLE_START);
            // Every page in range yields exactly one entry, even when its text is empty.
            for (int pageIndex = 0; pageIndex < pdfDocument.getNumberOfPages(); pageIndex++) {
                if (pageRange.inRange(pageIndex + 1)) {
                    // Start and end page are the same 1-based number, so getText returns only that
                    // page's text.
                    textStripper.setStartPage(pageIndex + 1);
                    textStripper.setEndPage(pageIndex + 1);
                    texts.getText().add(parsePageContent(XMLHelper.normalizeLineEnding(textStripper.getText(pdfDocument.getDocument())), pageIndex + 1));
                }
            }
            return texts;
        } catch (IOException ex) {
            throw new ResultException(Result.build(TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT, ex));
        }
    }

    /**
     * Articles are joined with nothing between them, so only the text's own line breaks, if any,
     * separate them. For example, '{ARTICLE_START}A\n{ARTICLE_START}B\n' becomes 'A\nB\n' and,
     * after trimming, 'A\nB'.
     */
    private TextType parsePageContent(String pageContent, int pageNumber) {
        //Leading marker is removed so the split yields no empty first article
        pageContent = pageContent.replaceFirst(ARTICLE_START_PATTERN, "");
        String[] tempArticleContents = pageContent.split(ARTICLE_START_PATTERN);
        TextType pageText = new TextType();
        pageText.setPage(pageNumber);
        StringBuilder pageTextBuilder = new StringBuilder();
        for (String tempArticle : tempArticleContents) {
            pageTextBuilder.append(tempArticle);
        }
        pageText.setPlain(pageTextBuilder.toString().trim());
        return pageText;
    }
}
