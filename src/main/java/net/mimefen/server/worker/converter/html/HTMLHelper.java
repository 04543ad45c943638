package net.mimefen.server.worker.converter.html;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * HTMLHelper class for manipulating the HTML code
 */
public class HTMLHelper {
    /**
     * A charset value of "unicode" is not a usable Java charset name, so the default is kept for
     * it.
     */
    private static final String HTML_META_CHARSET_UNICODE = "unicode";

    private static final String UTF8_BOM = "\uFEFF";
    /**
     * A plain question mark is used here rather than U+FFFD.
     */
    private static final String UNICODE_REPLACEMENT_CHARACTER = "?";

    /**
     * Add base URL to all links
     *
     * @param document html document
     * @param baseURL  URL to add
     */
    public static void addBaseURL(Document document, String baseURL) {
        // Only the first base element with an href is updated; if none exists, a new one is
        // prepended to head so it precedes any relative links.
        Element baseHRef = document.select("base[href]").first();
        if (baseHRef == null) {
            baseHRef = document.head().prependElement("base");
        }
        baseHRef.attr("href", baseURL);
    }

    /**
     * Make all a href links absolute
     *
     * @param document html document
     */
    public static void makeAHRefAbsolute(Document document) {
        Elements allHRef = document.select("a[href]");
        if (allHRef != null) {
            for (Element aHRef : allHRef) {
                // Links with the "attachment:" scheme are left as they are and not resolved
                // against the base.
                if (aHRef.attr("href").startsWith("attachment:")) {
                    continue;
                }
                // absUrl returns an empty string when the link cannot be resolved, which clears
                // the href.
                aHRef.attr("href", aHRef.absUrl("href"));
            }
        }
    }

    /**
     * Getting the charset from the HTML file
     *
     * @param contentType    from html file
     * @param defaultCharset Used charset when error
     * @return Charset from HTML or same as input
     */
    @Nullable
    public static Charset getCharsetFromContentType(String contentType, @Nullable Charset defaultCharset) {
        java.nio.charset.Charset returnCharset = defaultCharset;
        try {
            // Example: "text/html; charset=\"utf-8\"" captures utf-8; quotes, spaces, '/' and '>'
            // end the value.
            Pattern p = Pattern.compile("charset\\s*=[\\s\"']*([^\\s\"'/>]*)", Pattern.DOTALL | Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
            // Line breaks are removed so a value split across lines can still match.
            String content = contentType.replaceAll("\n", "").replaceAll("\r", "");
            Matcher m = p.matcher(content);

            // If no charset is found or it is unknown, the default is returned, which may be null.
            // Unsupported or illegal names raise exceptions that are caught below.
            if (!m.find() || m.groupCount() < 1) {
                return returnCharset;
            }
            String cs = m.group(1);
            if (cs.toLowerCase().equals(HTML_META_CHARSET_UNICODE)) {
                return returnCharset;
            }
            returnCharset = Charset.forName(cs);
            return returnCharset;
        } catch (Exception ex) {
            // defaultCharset is set, when error occurs
        }
        return returnCharset;
    }

    /**
     * Getting the charset from the HTML file
     *
     * @param doc            HTML document
     * @param defaultCharset charset for error case
     * @return Charset from HTML or same as input
     */
    @NotNull
    public static String getCharsetFromHTML(@NotNull Document doc, @NotNull String defaultCharset) {
        String detectedCharset = defaultCharset;
        Element headElement = doc.head();

        if (headElement == null) {
            return detectedCharset;
        }
        // Only the first http-equiv meta that has content is used, and it takes priority over meta
        // charset.
        Elements elements = headElement.select("meta[http-equiv=content-type]");
        if (elements != null) {
            for (Element element : elements) {
                if (element.hasAttr("content")) {
                    // An invalid defaultCharset name throws here; this is not caught.
                    Charset charsetFormContent = getCharsetFromContentType(element.attr("content"), java.nio.charset.Charset.forName(defaultCharset));
                    return charsetFormContent != null ? charsetFormContent.name() : detectedCharset;
                }
            }
        }
        elements = headElement.select("meta[charset]");
        if (elements != null) {
            Element element = elements.first();
            if (element != null) {
                // The meta charset value is returned as written, without checking that it is a
                // known charset.
                detectedCharset = element.attr("charset");
                return detectedCharset;
            }
        }
        return detectedCharset;
    }

    /**
     * Replace unsupported UTF8 chars
     *
     * @return string with none UTF-8 chars
     */
    public static String removeUnsupportedUTF8Chars(String s) {
        // The BOM is removed everywhere in the string, not only at its start.
        if (s.contains(UTF8_BOM)) {
            s = s.replaceAll(UTF8_BOM, "");
        }

        // Every run of private-use code points becomes a single replacement character.
        return s.replaceAll("[\\p{InSupplementaryPrivateUseArea-A}\\p{InSupplementaryPrivateUseArea-B}\\p{InPrivateUseArea}]+", UNICODE_REPLACEMENT_CHARACTER);
    }
}
