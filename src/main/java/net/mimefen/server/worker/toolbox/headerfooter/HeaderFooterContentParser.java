/*
 * Converts header/footer text templates to and from content tokens. parse splits a string on
 * <<...>> placeholders with one regex and turns plain stretches into TextContent. Each placeholder
 * becomes the first of a date, page or Bates format that accepts it, and unrecognized placeholders
 * stay as literal text. parseToStringValue goes the other way: it rebuilds such a template from a
 * schema content list, rendering each typed item back as a <<format>> placeholder.
 */
package net.mimefen.server.worker.toolbox.headerfooter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBElement;

import net.mimefen.parameter.schema.adobe.HFBatesNumberType;
import net.mimefen.parameter.schema.adobe.HFDateType;
import net.mimefen.parameter.schema.adobe.HFPageType;
import net.mimefen.parameter.schema.operation.HeaderFooterDate;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterContent;
import net.mimefen.server.worker.toolbox.headerfooter.content.TextContent;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.BatesNumberFormat;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.DateFormat;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.PageFormat;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.PageNumberOffset;

import org.jetbrains.annotations.Nullable;

public class HeaderFooterContentParser {


    private static final String LEADING_TEXT_CONTENT = "(.*?)";
    private static final String COMPLEX_CONTENT = "([^<>]*)";
    private static final String COMPLEX_CONTENT_ELEMENT = "(?:" + "<{2}" + COMPLEX_CONTENT + ">{2}" + ")";
    private static final String TRAILING_TEXT_CONTENT = "(.+)";
	/**
	 * Each find matches one of two alternatives: lazy leading text plus one <<...>> placeholder
	 * (groups 1 and 2), or, once no placeholder remains, the rest of the line (group 3). For
	 * example, "A <<x>> B" yields "A " with "x", then " B". Placeholder text may not contain < or
	 * >, while leading text may.
	 */
	private static final Pattern TOKENIZER_PATTERN = Pattern.compile("(?:" + LEADING_TEXT_CONTENT + COMPLEX_CONTENT_ELEMENT + ")|" + TRAILING_TEXT_CONTENT);
    private static final String COMPLEX_CONTENT_TAG = "<<%s>>";

    public List<HeaderFooterContent> parse(String content, HeaderFooterDate date, PageNumberOffset pageNumberOffset) {
        List<HeaderFooterContent > tokens = new ArrayList<>();
        if(content == null){
            return tokens;
        }
        // Since . excludes line terminators and no DOTALL flag is set, a line break falls into no
        // group and produces no token.
        Matcher matcher = TOKENIZER_PATTERN.matcher(content);
        while (matcher.find()){
            String leadingText = matcher.group(1); // Static text before complex contents
            String complexContent = matcher.group(2); // Complex content to interpret
            String trailingText = matcher.group(3); // Static text following complex contents (or alone when no complex contents exist)

            // Add text elements
            if(leadingText != null && !leadingText.isEmpty()) {
                tokens.add(new TextContent(leadingText));
            }
            // Parse content to complex content classes
            if(complexContent != null){
                HeaderFooterContent element;
                // The order settles ambiguous placeholders: text that is valid as a date is never
                // tried as a page or Bates format.
                if((element = parseDateFormat(complexContent, date)) != null){
                    tokens.add(element);
                } else if ((element = parsePageFormat(complexContent, pageNumberOffset)) != null){
                    tokens.add(element);
                } else if ((element = parseBatesNumberFormat(complexContent)) != null){
                    tokens.add(element);
                } else {
                    // Keep unrecognized complex content as a literal template string
                    if(!complexContent.isEmpty()) {
                        tokens.add(new TextContent(String.format(COMPLEX_CONTENT_TAG, complexContent)));
                    }
                }
            }
            // Add text elements
            if(trailingText != null && !trailingText.isEmpty()) {
                tokens.add(new TextContent(trailingText));
            }
        }
        return tokens;
    }

    /**
     * An item that is neither a String, a known HF type nor a JAXBElement wrapping one of these
     * renders as null and is left out of the result.
     */
    public String parseToStringValue(List<Serializable> contents){
        StringBuilder contentBuilder = new StringBuilder();
        for(Serializable item : contents){
            String value = parseToStringValue(item);
            if(value != null){
                contentBuilder.append(value);
            }
        }
        return contentBuilder.toString();
    }

    @Nullable
    private String parseToStringValue(Object contentItem){
        if(contentItem instanceof String){
            return (String) contentItem;
        } else if(contentItem instanceof HFPageType){
            return String.format(COMPLEX_CONTENT_TAG, new PageFormat().translateToFormatString((HFPageType) contentItem).trim());
        } else if(contentItem instanceof HFBatesNumberType){
            return String.format(COMPLEX_CONTENT_TAG, new BatesNumberFormat().translateToFormatString((HFBatesNumberType) contentItem).trim());
        } else if (contentItem instanceof HFDateType){
            return String.format(COMPLEX_CONTENT_TAG, new DateFormat().translateToFormatString((HFDateType) contentItem).trim());
        } else if(contentItem instanceof JAXBElement){
            JAXBElement element = (JAXBElement) contentItem;
            return parseToStringValue(element.getValue());
        }
        return null;
    }

    @Nullable
    private PageFormat parsePageFormat(String content, PageNumberOffset pageNumberOffset){
        PageFormat pageFormatElement = new PageFormat(content, pageNumberOffset);
        return pageFormatElement.isValid() ? pageFormatElement: null;
    }

    @Nullable
    private DateFormat parseDateFormat(String content, HeaderFooterDate date){
        DateFormat dateFormatElement = new DateFormat(content, date);
        return dateFormatElement.isValid() ? dateFormatElement : null;
    }

	@Nullable
	private BatesNumberFormat parseBatesNumberFormat(String content){
		BatesNumberFormat batesNumberFormatElement = new BatesNumberFormat(content);
		return batesNumberFormatElement.isValid() ? batesNumberFormatElement : null;
	}
}
