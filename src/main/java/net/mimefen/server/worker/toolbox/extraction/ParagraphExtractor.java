/*
 * Splits the text of each selected page into paragraphs, each tagged with its 1-based page number.
 * PDFTextStripper is told to insert marker strings where articles and paragraphs start. Each
 * page's text is extracted on its own, and parsePageContent splits on those markers to build one
 * entry per paragraph.
 */
package net.mimefen.server.worker.toolbox.extraction;

import static net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.extraction.text.ParagraphType;
import net.mimefen.parameter.schema.extraction.text.TextsType;
import net.mimefen.parameter.schema.operation.ExtractionParagraphsType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.xml.XMLHelper;

import org.apache.pdfbox.text.PDFTextStripper;

/**
 * Extracts the paragraphs from a PDF document.
 */
public class ParagraphExtractor extends TextsExtractor<ExtractionParagraphsType> {
    /**
     * Markers that the text stripper writes into its output. The _PATTERN forms escape the opening
     * brace so that split and replaceFirst, which take regular expressions, match the marker
     * literally.
     */
    private static final String ARTICLE_START = "{ARTICLE_START}";
    private static final String ARTICLE_START_PATTERN = "\\{ARTICLE_START}";
    private static final String PARAGRAPH_START = "{PARAGRAPH_START}";
    private static final String PARAGRAPH_START_PATTERN = "\\{PARAGRAPH_START}";

    public ParagraphExtractor(PDFDocument pdfDocument, ExtractionParagraphsType extractionParagraphsType) throws ResultException {
        super(pdfDocument, extractionParagraphsType);
    }

    @Override
    protected TextsType extractContent() throws ResultException {
        TextsType texts = new TextsType();
        try {
            PDFTextStripper textStripper = new PDFTextStripper();
            textStripper.setLineSeparator("\n");
            textStripper.setArticleStart(ARTICLE_START);
            textStripper.setParagraphStart(PARAGRAPH_START);
            // Start and end page are set to the same 1-based number, so each getText call returns
            // the text of just that page.
            for (int pageIndex = 0; pageIndex < pdfDocument.getNumberOfPages(); pageIndex++) {
                if (pageRange.inRange(pageIndex + 1)) {
                    textStripper.setStartPage(pageIndex + 1);
                    textStripper.setEndPage(pageIndex + 1);
                    texts.getParagraph().addAll(parsePageContent(XMLHelper.normalizeLineEnding(textStripper.getText(pdfDocument.getDocument())), pageIndex + 1));
                }
            }
            return texts;
        } catch (IOException ex) {
            throw new ResultException(Result.build(TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT, ex));
        }
    }

    /**
     * Paragraphs are found within each article, so a paragraph never spans two articles. Trace:
     * '{ARTICLE_START}{PARAGRAPH_START}Intro\n{PARAGRAPH_START}Body\n' loses its leading markers,
     * splits into 'Intro\n' and 'Body\n', and yields 'Intro' and 'Body'. Pieces that trim to
     * nothing are kept, so a page with empty text still yields one paragraph holding an empty
     * string.
     */
    private List<ParagraphType> parsePageContent(String pageContent, int pageNumber) {
        List<ParagraphType> paragraphTypeList = new ArrayList<>();
        //Leading marker is removed so the split yields no empty first article
        pageContent = pageContent.replaceFirst(ARTICLE_START_PATTERN, "");
        String[] tempArticleContents = pageContent.split(ARTICLE_START_PATTERN);
        for (String tempArticle : tempArticleContents) {
            //Leading marker is removed so the split yields no empty first paragraph
            tempArticle = tempArticle.replaceFirst(PARAGRAPH_START_PATTERN, "");
            String[] paragraphStrings = tempArticle.split(PARAGRAPH_START_PATTERN);
            for (String paragraphString : paragraphStrings) {
                ParagraphType paragraphType = new ParagraphType();
                paragraphType.setPage(pageNumber);
                paragraphType.setPlain(paragraphString.trim());
                paragraphTypeList.add(paragraphType);
            }
        }
        return paragraphTypeList;
    }
}
