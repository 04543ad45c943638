/*
 * Finds link targets on the selected pages of a PDF and returns them as link entries tagged with
 * their 1-based page number. extractContent turns the comma-separated protocol setting into a
 * lowercase list. It then asks a single UrlStripper, page by page, for URLs found in the page text
 * or for the URI targets of link annotations, depending on the fromText flag.
 */
package net.mimefen.server.worker.toolbox.extraction;

import static net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.mimefen.parameter.schema.extraction.text.LinkContentType;
import net.mimefen.parameter.schema.extraction.text.LinkType;
import net.mimefen.parameter.schema.extraction.text.TextsType;
import net.mimefen.parameter.schema.operation.ExtractionLinksType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

/**
 * Extracts the sources of links from a PDF document.
 * <p>If 'fromText' is set to <code>true</code> the words of the PDF will be scanned for sources.
 * Otherwise iterate all links that are added as annotations and extract the stored sources.</p>
 */
public class LinkExtractor extends TextsExtractor<ExtractionLinksType> {
    public LinkExtractor(PDFDocument pdfDocument, ExtractionLinksType extractionLinksType) throws ResultException {
        super(pdfDocument, extractionLinksType);
        // A Text element is present after construction, so extractContent can read its protocol
        // and flags without checking for it first.
        ExtractionLinksType.Text text = extractionType.isSetText() ? extractionType.getText() : new ExtractionLinksType.Text();
        extractionType.setText(text);
    }

    LinkExtractor(PDFDocument pdfDocument, boolean extractFromText, String pageRange, String searchedProtocols, boolean withoutProtocol) throws ResultException {
        super(pdfDocument, new ExtractionLinksType());
        ExtractionLinksType.Text typeText = new ExtractionLinksType.Text();
        typeText.setFromText(extractFromText);
        typeText.setProtocol(searchedProtocols);
        typeText.setWithoutProtocol(withoutProtocol);
        extractionType.setText(typeText);
        extractionType.setPages(pageRange);
        // The pages are set on the type only after the super constructor has run, so the page
        // range is built here from the given string.
        this.pageRange = new PageRange();
        this.pageRange.setRange(extractionType.getPages());
    }

    @Override
    protected TextsType extractContent() throws ResultException {
        TextsType texts = new TextsType();
        List<String> searchedProtcols = new ArrayList<>();
        // Entries are trimmed and lowercased, and blank ones are dropped: ' HTTP, ,mailto' gives
        // [http, mailto]. An empty setting gives an empty list, which UrlStripper treats as
        // accepting any protocol.
        for (String searchedProtocol : extractionType.getText().getProtocol().split(",")) {
            if (searchedProtocol == null || searchedProtocol.trim().isEmpty()) {
                continue;
            }
            searchedProtcols.add(searchedProtocol.trim().toLowerCase());
        }
        try {
            UrlStripper urlStripper = new UrlStripper();
            for (int pageNumber = 1; pageNumber <= pdfDocument.getNumberOfPages(); pageNumber++) {
                if (pageRange.inRange(pageNumber)) {
                    // The same stripper is reused for every page; only the page number changes
                    // between calls.
                    Set<String> urlSet = urlStripper.extractUrls(pdfDocument, pageNumber, extractionType.getText().isFromText(), searchedProtcols, extractionType.getText().isWithoutProtocol());
                    for (String url : urlSet) {
                        LinkType linkType = new LinkType();
                        linkType.setPlain(url);
                        linkType.setPage(pageNumber);
                        // The type records where the URL came from: TEXT for words of the page
                        // text, ACTION for link annotation actions.
                        linkType.setType(extractionType.getText().isFromText() ? LinkContentType.TEXT : LinkContentType.ACTION);
                        texts.getLink().add(linkType);
                    }
                }
            }
            return texts;
        } catch (IOException ex) {
            throw new ResultException(Result.build(TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT, ex));
        }
    }
}
