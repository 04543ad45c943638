/*
 * Parses a page-number instruction into page elements and converts between those elements,
 * rendered text and HFPageType content. The instruction can hold a prefix, the page index token i,
 * an optional separator and an optional N_CONTEXT token. parse fills the element list and records
 * the prefix text, the separator and whether N_CONTEXT was present in fields that
 * getTranslatedContent reads, so rendering reflects the last parse. getPieceInfoElements turns the
 * elements into HFPageType pieces, and translateToFormatString joins such pieces back into a
 * space-separated format string. A PageNumberOffset shifts the rendered page number and total.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

import net.mimefen.parameter.schema.adobe.HFPageType;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterSettingsFactory;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContentType;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PageFormat extends AbstractFormat<PageElement, HFPageType> {
    /**
     * Matches the letter i only as a whole word, so an i inside a word of the prefix is not taken
     * as the page index.
     */
    private static final String PAGE_INDEX      = "\\bi\\b";
    /**
     * Optional group taking everything before the page index; the lookahead leaves the i itself
     * for the next group, and the greedy .* makes the last standalone i the index.
     */
    private static final String PAGE_TOKEN      = "(.*(?=" + PAGE_INDEX + "))?";
    /**
     * Optional group taking the text between the index and the N_CONTEXT token, which becomes the
     * separator element.
     */
    private static final String SEPARATORS      = "(.*(?=" + PageElementType.N_CONTEXT.getToken() + "))?";
    private static final String CONTEXT_N       = SEPARATORS + "(" + PageElementType.N_CONTEXT.getToken() + ")?";
    
    /**
     * Anchored at both ends, so the whole instruction must fit prefix, index, separator and
     * N_CONTEXT token in that order, and capture groups 1 to 4 are those parts; text after the
     * index without the N_CONTEXT token makes the match fail. Example: "Page i" gives group 1
     * "Page " and group 2 "i", with groups 3 and 4 unmatched.
     */
    private static final Pattern PAGE_FORMAT_PATTERN = Pattern.compile(
            "^(?:" + PAGE_TOKEN + "(" + PAGE_INDEX + ")"+ CONTEXT_N +")$");
    
    
    /**
     * Null when built with the no-argument constructor, in which case getTranslatedContent renders
     * nothing.
     */
    private PageNumberOffset   pageNumberOffset;
    /**
     * These fields are derived by parse from the last parsed instruction and read when rendering
     * and building pieces.
     */
    private boolean            pagePrefix;
    private boolean            nContextSet;
    private String             pagePrefixContent;
    private String             pageSeparator;
    private String             pageSeparatorContent;
    
    public PageFormat(String formattingInstructions, PageNumberOffset offset) {
        super(formattingInstructions, HeaderFooterContentType.PAGE);
        this.pageNumberOffset = offset;
    }
    
    public PageFormat() {
        super(HeaderFooterContentType.PAGE);
    }
    
    @Override
    public Pattern getPattern() {
        return PAGE_FORMAT_PATTERN;
    }
    
    @Override
    public List<PageElement> parse() {
        final List<PageElement> elements = new ArrayList<>();
        final Matcher matcher = getMatcher();
        // Reset first so a repeated parse does not keep the prefix or separator of an earlier
        // instruction.
        pagePrefix = false;
        nContextSet = false;
        pagePrefixContent = "";
        pageSeparator = "";
        pageSeparatorContent = "";
        
        // With both anchors the pattern can match only the whole input, so find succeeds at most
        // once.
        while (matcher.find()) {
            // Groups are visited in pattern order, so elements come out as prefix, index,
            // separator, total; unmatched optional groups are null, and they are skipped like
            // empty ones.
            for (int index = 1; index <= matcher.groupCount(); index++) {
                final String elementContent = matcher.group(index);
                if (elementContent != null && !elementContent.isEmpty()) {
                    // The second argument is true only for the first element added.
                    final PageElement pageElement = new PageElement(elementContent, elements.isEmpty());
                    elements.add(pageElement);
                    
                    // The separator's content is kept for getTranslatedContent, along with its
                    // type token.
                    if (pageElement.isSeparator()) { 
                        pageSeparatorContent = pageElement.getContent();   
                        pageSeparator = pageElement.getType().getToken();
                    }
                    
                    switch (pageElement.getType()) {
                    case PAGE_PREFIX:
                        // The raw group text is kept, including any trailing space;
                        // getTranslatedContent trims it.
                        pagePrefixContent = elementContent;
                        pagePrefix = true;
                        break;
                    case N_CONTEXT:
                        nContextSet = true;
                        break;
                    default:
                        break;
                    }
                }
            }
        }
        
        return elements;
    }
    
    private String getPagePrefixContent() {
        return pagePrefixContent;
    }
    
    private boolean isPagePrefixSet() {
        return pagePrefix;
    }
    
    private String getPageSeparatorContent() {
        return pageSeparatorContent;
    }
    
    private boolean isSeparatorTokenSet() {
        return pageSeparator != null;
    }
    
    private boolean isNContextSet() {
        return nContextSet;
    }
    
    @Override
    public List<Serializable> getPieceInfoElements() {
        final HeaderFooterSettingsFactory headerFooterSettingsFactory = new HeaderFooterSettingsFactory();
        final List<Serializable> pageFormatElements = new ArrayList<>();
        
        // Each element becomes one piece: the prefix and separators as plain token strings, the
        // index and the total as PageIndex and PageTotalNum objects whose format is their type's
        // token, each passed through the factory.
        for (final PageElement element : this) {
            switch (element.getType()) {
            case PAGE_PREFIX:
                pageFormatElements.add(element.getType().getToken());
                break;
            case N_CONTEXT:
                HFPageType.PageTotalNum pageTotalNum = headerFooterSettingsFactory.createHFPageTypePageTotalNum();
                pageTotalNum.setFormat(element.getType().getToken());
                pageFormatElements.add(headerFooterSettingsFactory.createHFPageTypePageTotalNum(pageTotalNum));
                break;
            case PAGE_INDEX:
                HFPageType.PageIndex pageIndex = headerFooterSettingsFactory.createHFPageTypePageIndex();
                pageIndex.setFormat(element.getType().getToken());
                pageFormatElements.add(headerFooterSettingsFactory.createHFPageTypePageIndex(pageIndex));
                break;
            default:
                // When a prefix is present, a separator whose content contains the slash token is
                // written as the generic separator instead of its own token.
                if(isPagePrefixSet() && PageElementType.SLASH_SEPARATOR.containsToken(element.getContent())) {
                    pageFormatElements.add(PageElementType.GENERIC_PAGE_SEPARATOR.getToken());
                }
                else {
                    pageFormatElements.add(element.getType().getToken());
                }
            }
        }

        return pageFormatElements;
    }
    
    @Override
    public String getTranslatedContent(final PDDocument document, final int pageNumber) {
        final StringBuilder translatedContent = new StringBuilder();
        
        // Without an offset no number can be shown, so the result is the empty string.
        if (pageNumberOffset == null) {
            return translatedContent.toString();
        }
        
        
        
        // Example with offset zero: prefix "Page ", separator " of ", N_CONTEXT present, page 3 of
        // a 10-page document gives "Page 3 of 10"; the trims and added spaces leave single spaces
        // between parts.
        if (isPagePrefixSet()) {
            translatedContent.append(getPagePrefixContent().trim());
            translatedContent.append(" ");
        }
        
        translatedContent.append(pageNumberOffset.getDisplayedPageNumber(pageNumber));
        
        // The total is appended only when the instruction had the N_CONTEXT token, and it is
        // shifted by the same offset as the page number.
        if (isNContextSet() && isSeparatorTokenSet()) {
            translatedContent.append(" ");
            translatedContent.append(getPageSeparatorContent().trim());
            translatedContent.append(" ");
            translatedContent.append(pageNumberOffset.getAdaptedNumberOfPages(document.getNumberOfPages()));
        }
        
        return translatedContent.toString();
    }
    
    @Override
    public String translateToFormatString(final HFPageType hfPageType) {
        StringBuilder contentBuilder = new StringBuilder();
        
        // A null type or one without content yields the empty string.
        if (hfPageType == null || !hfPageType.isSetContent()) {
            return contentBuilder.toString();
            
        }
        boolean first = true;
        // Pieces are joined with single spaces in the order they are stored.
        for (final Serializable object : hfPageType.getContent()) {
            if (!first) {
                contentBuilder.append(" ");
            }
            contentBuilder.append(getValue(object));
            first = false;
        }
        return contentBuilder.toString();
    }
    
    /**
     * Strings are used as they are, PageIndex and PageTotalNum give their format, JAXBElement
     * wrappers are unwrapped recursively, and any other object contributes the empty string.
     */
    private String getValue(final Object object) {
        if (object instanceof String) {
            return (String) object;
        }
        if (object instanceof HFPageType.PageIndex) {
            return ((HFPageType.PageIndex) object).getFormat();
        }
        if (object instanceof HFPageType.PageTotalNum) {
            return ((HFPageType.PageTotalNum) object).getFormat();
        }
        if (object instanceof JAXBElement) {
            return getValue(((JAXBElement<?>) object).getValue());
        }
        return "";
    }
}
