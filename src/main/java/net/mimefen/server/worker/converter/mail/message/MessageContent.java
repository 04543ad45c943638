package net.mimefen.server.worker.converter.mail.message;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.server.worker.converter.html.HTMLHelper;

import org.apache.commons.text.StringEscapeUtils;

/**
 * Collects body parts in four buffers; alternative parts are used only when no primary content
 * exists.
 */
public class MessageContent {

    private final StringBuilder html = new StringBuilder();
    private final StringBuilder plain = new StringBuilder();
    private final StringBuilder htmlAlternative = new StringBuilder();
    private final StringBuilder plainAlternative = new StringBuilder();

    /**
     * Convert plain text message content into HTML message content with escaped characters
     *
     * @param plainContent to convert
     * @return plain text converted to HTML
     */
    private String convertTextPlainToHTML(String plainContent) {

        if (plainContent == null) {
            return "";
        }

        // Escaping happens before adding markup so that only the inserted &nbsp; and <br> are
        // interpreted as HTML.
        plainContent = StringEscapeUtils.escapeHtml4(plainContent);

        StringBuilder buf = new StringBuilder();
        // matches each leading space of a line
        Pattern p = Pattern.compile("\\G ");
        String[] lines = plainContent.split("\\r\\n|\\r|\\n");

        for (String line : lines) {
            Matcher m = p.matcher(line);
            String res = m.replaceAll("&nbsp;");
            buf.append(res).append("<br>");
        }

        return buf.toString();
    }

    /**
     * Add HTML content from HTML body message part
     *
     * @param htmlBody body part
     */
    void addHtmlBody(String htmlBody) {
        addBody(htmlBody, MessageContentType.HTML, false);
    }

    /**
     * Add body content from given message part
     *
     * @param htmlBody            body (html or plain content) as string
     * @param messageContentType  of the given body content
     * @param isAlternativeContent is given body content an alternative content (used only if there is no other content)
     */
    void addBody(String htmlBody, MessageContentType messageContentType, boolean isAlternativeContent) {
        String content = htmlBody == null ? "" : htmlBody;

        // Any type other than HTML is stored in the plain buffers, even RTF types, but only PLAIN
        // content is converted.
        boolean isPlainContent = messageContentType.equals(MessageContentType.PLAIN);
        if (isPlainContent) {
            content = convertTextPlainToHTML(content);
        }

        content = HTMLHelper.removeUnsupportedUTF8Chars(content); // remove unsupported chars

        if (messageContentType.equals(MessageContentType.HTML)) {
            if (isAlternativeContent) {
                htmlAlternative.append(content);
            } else {
                html.append(content);
            }
        } else {
            if (isAlternativeContent) {
                plainAlternative.append(content);
            } else {
                plain.append(content);
            }
        }
    }

    /**
     * Get message content
     *
     * @return message content and create an correct mail body from the mail parts
     */
    public String getContent() {

        String content = "";
        // Primary plain content precedes primary HTML; both are returned when both exist.
        if (plain.length() != 0) {
            content += plain.toString();
        }

        if (html.length() != 0) {
            content += html.toString();
        }

        if (content.isEmpty()) {
            // Alternative HTML is preferred over alternative plain, and neither is used when
            // primary content exists.
            if (htmlAlternative.length() != 0) {
                content += htmlAlternative.toString();
            } else {
                content += plainAlternative.toString();
            }
        }

        return content;
    }
}
