/*
 * Finds URLs on one page of a PDF, either in its words or in its link annotations. For text, it
 * reuses the word stripping of its parent class and tests each word as a whole against a URL
 * detector, a URI parser and the protocol filter. For annotations, it reads the target of each URI
 * action. Both paths return an insertion-ordered set, so a URL that occurs twice on a page is
 * reported once.
 */
package net.mimefen.server.worker.toolbox.extraction;

import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;

import java.io.IOException;
import java.net.URI;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;

class UrlStripper extends WordStripper {
    UrlStripper() throws IOException {
        super(true, false, false);
    }

    /**
     * pageNumber is 1-based; the annotation path converts it to the 0-based index that
     * PDDocument.getPage expects.
     */
    Set<String> extractUrls(PDFDocument pdfDocument, int pageNumber, boolean fromText, List<String> searchedProtocols, boolean withoutProtocol) throws IOException {
        if (fromText) {
            return stripUrlsFromPage(pdfDocument.getDocument(), pageNumber, searchedProtocols, withoutProtocol);
        } else {
            return extractUrlsFromAnnotations(pdfDocument.getDocument().getPage(pageNumber - 1));
        }
    }

    private Set<String> stripUrlsFromPage(PDDocument document, int page, List<String> searchedProtocols, boolean withoutProtocol) throws IOException {
        // Urls are detected in text as Words
        Set<String> urlWords = new LinkedHashSet<>();
        for (Word word : stripWordsFromPage(document, page)) {
            // The glyphs are copied into a new Word for the same page, and its string form is the
            // candidate. The whole word, not a detected part of it, is what gets parsed and
            // stored.
            Word possibleURL = new Word(page);
            for (Glyph glyph : word.getContent()) {
                possibleURL.appendGlyph(glyph);
            }
            String wordContent = possibleURL.toString();
            // Any exception from detection or parsing, such as a word that is not a valid URI,
            // just skips that word.
            try {
                UrlDetector parser = new UrlDetector(wordContent, UrlDetectorOptions.Default);
                if (parser.detect().size() > 0) {
                    URI uri = new URI(wordContent);
                    String protocol = uri.getScheme();
                    if (!(!withoutProtocol && protocol == null) && (searchedProtocols == null || searchedProtocols.isEmpty() || (protocol == null || searchedProtocols.contains(protocol.toLowerCase())))) {
                        urlWords.add(wordContent);
                    }
                }
            } catch (Exception ignore) {
                //has no url form
            }
        }
        return urlWords;
    }

    // Urls are read from the URI actions of the link annotations of a page
    private Set<String> extractUrlsFromAnnotations(PDPage pdfPage) throws IOException {
        Set<String> linkSet = new LinkedHashSet<>();

        List<PDAnnotation> annotations = pdfPage.getAnnotations();
        for (PDAnnotation annotation : annotations) {
            // Only link annotations whose action is a URI action contribute; other annotations and
            // other action kinds, such as jumps within the document, are skipped.
            if (annotation instanceof PDAnnotationLink) {
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDAction linkAction = link.getAction();

                if (linkAction instanceof PDActionURI) {
                    PDActionURI pdActionURI = (PDActionURI) linkAction;
                    linkSet.add(pdActionURI.getURI());
                }
            }
        }
        return linkSet;
    }
}
