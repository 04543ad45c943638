/*
 * Reads RTF one character at a time and appends to an output buffer only the text that the current
 * group state allows. Each '{' saves the current state and continues with a copy, and each '}'
 * restores the saved one, so flags set inside a group end with that group. Control words switch
 * destinations, HTML flags, Unicode skip counts and the code page. Escaped bytes are buffered and
 * decoded together once other text or a group boundary follows. getHTML returns "" and getCharset
 * null until parse has run. In text mode the collected text is then escaped into HTML.
 */
package net.mimefen.server.worker.converter.mail.rtfparser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.text.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extracts the HTML or plain text that mail programs encapsulate in RTF bodies ("\fromhtml1" and
 * "\fromtext", [MS-OXRTFEX]).
 * <p>
 * HTML mode: the content of "\*\htmltag" groups and the text outside "\htmlrtf" ... "\htmlrtf0"
 * is written out; the rest of the RTF markup is dropped. Text mode: the text of the document is
 * written out and converted to HTML (escaped, line breaks as &lt;br&gt;). Bytes ("\'hh") are decoded
 * with the code page of "\ansicpg".
 */
public class RTFParser {

    /**
     * Destinations whose content is no document text.
     */
    private static final Set<String> SKIPPED_DESTINATIONS = new HashSet<>(Arrays.asList(
            "fonttbl", "colortbl", "stylesheet", "info", "pict", "object", "header", "footer", "headerl", "headerr",
            "headerf", "footerl", "footerr", "footerf", "listtable", "listoverridetable", "rsidtbl", "generator",
            "xmlnstbl", "themedata", "colorschememapping", "datastore", "latentstyles", "filetbl", "revtbl",
            "pgdsctbl", "fldinst", "mhtmltag"));

    /**
     * Written for \par, \line and an escaped line break; in text mode plainTextToHtml turns it
     * into a <br>.
     */
    private static final String LINE_BREAK = "\r\n";

    @NotNull
    private final Reader reader;
    /**
     * Decides both whether \htmltag groups are written and whether the result is converted as
     * plain text, so it has to be set before parse.
     */
    private boolean isRTFWithEmbeddedHTML = false;
    /**
     * Stays null when "\ansicpg" is absent or names a code page the JVM does not support;
     * flushBytes then decodes as windows-1252.
     */
    @Nullable
    private Charset charset = null;
    /**
     * Stays "" if parse throws.
     */
    @NotNull
    private String html = "";

    /**
     * State of an RTF group, copied when a group opens.
     */
    private static final class GroupState {
        /**
         * Once set, it is copied into every nested group, so all content of a skipped destination
         * is dropped, including that of its subgroups.
         */
        boolean skip = false;
        /**
         * Between \htmlrtf and \htmlrtf0 text is dropped unless the group is an htmltag group.
         */
        boolean htmlrtf = false;
        boolean htmltag = false;
        int unicodeSkip = 1;
        /** true until the first token of the group was read */
        boolean atGroupStart = true;
        /** the group started with "\*" */
        boolean ignorable = false;

        /**
         * atGroupStart and ignorable are not copied, so each new group starts fresh at its
         * beginning and is not ignorable.
         */
        GroupState copy() {
            GroupState state = new GroupState();
            state.skip = skip;
            state.htmlrtf = htmlrtf;
            state.htmltag = htmltag;
            state.unicodeSkip = unicodeSkip;
            return state;
        }
    }

    private final StringBuilder output = new StringBuilder();
    /**
     * Bytes from \'hh that are not decoded yet; buffering lets a multi-byte sequence be decoded as
     * a whole.
     */
    private final ByteArrayOutputStream pendingBytes = new ByteArrayOutputStream();
    /**
     * States of the enclosing groups; its size is the current nesting depth.
     */
    private final Deque<GroupState> groups = new ArrayDeque<>();
    private GroupState state = new GroupState();
    private int charactersToSkip = 0;
    /**
     * -2 means nothing is pushed back; -1 cannot serve as the marker because end of input must
     * itself be pushable.
     */
    private int pushBack = -2;

    /**
     * @param reader RTF content
     */
    public RTFParser(@NotNull Reader reader) {
        this.reader = reader;
    }

    /**
     * @param isRTFWithEmbeddedHTML true if the RTF encapsulates HTML, false if it encapsulates plain text
     */
    public void setIsRTFWithEmbeddedHTML(boolean isRTFWithEmbeddedHTML) {
        this.isRTFWithEmbeddedHTML = isRTFWithEmbeddedHTML;
    }

    /**
     * @return code page given by "\ansicpg", null if the RTF gives none
     */
    @Nullable
    public Charset getCharset() {
        return charset;
    }

    /**
     * @return HTML extracted by {@link #parse()}
     */
    @NotNull
    public String getHTML() {
        return html;
    }

    /**
     * Parses the RTF content.
     *
     * @throws ParseException if the content is no RTF or its groups are not balanced
     */
    public void parse() throws ParseException {
        try {
            // Whitespace before the first '{' is allowed; the brace is pushed back so the loop
            // opens the outer group itself.
            int c = skipWhitespace();
            if (c != '{') {
                throw new ParseException("RTF content must start with '{'");
            }
            unread(c);
            boolean started = false;
            while ((c = read()) != -1) {
                switch (c) {
                    case '{':
                        // Flushing before the state changes decodes the buffered bytes as one run,
                        // separate from bytes read inside the new group.
                        flushBytes();
                        groups.push(state);
                        state = state.copy();
                        started = true;
                        break;
                    case '}':
                        flushBytes();
                        if (groups.isEmpty()) {
                            throw new ParseException("Unbalanced '}' in RTF content");
                        }
                        state = groups.pop();
                        break;
                    case '\\':
                        readControl();
                        break;
                    // Raw line breaks in RTF are only layout and give no text.
                    case '\r':
                    case '\n':
                        break;
                    default:
                        // A plain character ends the group start, so a later control word in this
                        // group is not taken as a destination.
                        state.atGroupStart = false;
                        writeChar((char) c);
                        break;
                }
                // Stops once the outermost group has closed; anything after its '}' is not read.
                if (started && groups.isEmpty()) {
                    break;
                }
            }
            if (!groups.isEmpty()) {
                throw new ParseException("Unbalanced '{' in RTF content");
            }
            flushBytes();
        } catch (IOException ex) {
            throw new ParseException("Unable to read RTF content", ex);
        }
        // Example in text mode: output "  a<b\r\n" becomes "&nbsp;&nbsp;a&lt;b<br><br>".
        html = isRTFWithEmbeddedHTML ? output.toString() : plainTextToHtml(output.toString());
    }

    /**
     * Called after a backslash. Example: "\ansicpg1252 x" gives word "ansicpg" and parameter 1252,
     * the space is consumed and 'x' is left for the main loop.
     */
    private void readControl() throws IOException, ParseException {
        int c = read();
        if (c == -1) {
            throw new ParseException("Unexpected end of RTF content");
        }
        if (Character.isLetter(c)) {
            StringBuilder word = new StringBuilder();
            while (c != -1 && Character.isLetter(c)) {
                word.append((char) c);
                c = read();
            }
            StringBuilder number = new StringBuilder();
            if (c == '-') {
                number.append('-');
                c = read();
            }
            while (c != -1 && Character.isDigit(c)) {
                number.append((char) c);
                c = read();
            }
            // Only a single space belongs to the control word; any other character, end of input
            // included, is pushed back.
            if (c != ' ') {
                unread(c);
            }
            Integer parameter = null;
            // A lone "-" gives no parameter; digits beyond the int range make Integer.valueOf
            // fail.
            if (number.length() > 0 && !"-".equals(number.toString())) {
                try {
                    parameter = Integer.valueOf(number.toString());
                } catch (NumberFormatException ex) {
                    throw new ParseException("Invalid parameter of control word \\" + word, ex);
                }
            }
            controlWord(word.toString(), parameter);
            return;
        }
        // Every control symbol except "\*" ends the group start.
        boolean groupStart = state.atGroupStart;
        state.atGroupStart = false;
        switch (c) {
            case '\'':
                // Example: "\'e9" gives 14 * 16 + 9 = 233, which is buffered and not yet decoded;
                // end of input gives a digit of -1 and fails.
                int high = Character.digit(read(), 16);
                int low = Character.digit(read(), 16);
                if (high < 0 || low < 0) {
                    throw new ParseException("Invalid hex value in RTF content");
                }
                writeByte(high * 16 + low);
                break;
            case '*':
                // "\*" keeps the group start so that the next control word is read as the
                // destination; the group is marked ignorable only if "\*" came first.
                state.atGroupStart = groupStart;
                state.ignorable = groupStart;
                break;
            case '{':
            case '}':
            case '\\':
                writeChar((char) c);
                break;
            case '~':
                writeChar('\u00a0');
                break;
            case '_':
                writeChar('-');
                break;
            // A backslash followed by a line break counts as a paragraph break.
            case '\r':
            case '\n':
                writeText(LINE_BREAK);
                break;
            default:
                // optional hyphen and other symbols give no text
                break;
        }
    }

    private void controlWord(@NotNull String word, @Nullable Integer parameter) {
        // Only the first control word of a group can name a destination.
        if (state.atGroupStart) {
            state.atGroupStart = false;
            // Checked before ignorable, so "{\*\htmltag ...}" is written in HTML mode; in text
            // mode the same group is skipped as ignorable. htmlrtf inherited from the outer group
            // is cleared here.
            if ("htmltag".equals(word) && isRTFWithEmbeddedHTML) {
                flushBytes();
                state.htmltag = true;
                state.htmlrtf = false;
                return;
            }
            if (state.ignorable || SKIPPED_DESTINATIONS.contains(word)) {
                flushBytes();
                state.skip = true;
                return;
            }
        }
        switch (word) {
            case "ansicpg":
                if (parameter != null) {
                    charset = toCharset(parameter);
                }
                break;
            case "htmlrtf":
                flushBytes();
                // "\htmlrtf" and "\htmlrtf1" turn suppression on, "\htmlrtf0" turns it off.
                state.htmlrtf = parameter == null || parameter != 0;
                break;
            case "uc":
                // A negative count is treated as 0.
                state.unicodeSkip = parameter == null ? 1 : Math.max(parameter, 0);
                break;
            case "u":
                if (parameter != null) {
                    int codePoint = parameter < 0 ? parameter + 65536 : parameter;
                    writeChar((char) codePoint);
                    charactersToSkip = state.unicodeSkip;
                }
                break;
            case "par":
            case "line":
                writeText(LINE_BREAK);
                break;
            case "tab":
                writeText("\t");
                break;
            case "emdash":
                writeText("\u2014");
                break;
            case "endash":
                writeText("\u2013");
                break;
            case "lquote":
                writeText("\u2018");
                break;
            case "rquote":
                writeText("\u2019");
                break;
            case "ldblquote":
                writeText("\u201c");
                break;
            case "rdblquote":
                writeText("\u201d");
                break;
            case "bullet":
                writeText("\u2022");
                break;
            default:
                break;
        }
    }

    private boolean isOutput() {
        // skip suppresses everything; otherwise an htmltag group is written even under htmlrtf.
        return !state.skip && (state.htmltag || !state.htmlrtf);
    }

    private void writeByte(int value) {
        // A skipped fallback can be a \'hh byte as well as a character.
        if (charactersToSkip > 0) {
            charactersToSkip--;
            return;
        }
        if (isOutput()) {
            pendingBytes.write(value);
        }
    }

    private void writeChar(char value) {
        if (charactersToSkip > 0) {
            charactersToSkip--;
            return;
        }
        if (isOutput()) {
            flushBytes();
            output.append(value);
        }
    }

    private void writeText(@NotNull String text) {
        // Line breaks, tabs and typographic characters end any pending fallback skip.
        charactersToSkip = 0;
        if (isOutput()) {
            flushBytes();
            output.append(text);
        }
    }

    private void flushBytes() {
        if (pendingBytes.size() > 0) {
            // Uses the charset in effect at flush time.
            output.append(new String(pendingBytes.toByteArray(), charset != null ? charset : Charset.forName("windows-1252")));
            pendingBytes.reset();
        }
    }

    @Nullable
    private static Charset toCharset(int codePage) {
        // Code page 65001 maps to UTF-8.
        if (codePage == 65001) {
            return StandardCharsets.UTF_8;
        }
        // Names are tried in order and the first supported one wins; example 1252 gives
        // "windows-1252".
        for (String name : new String[]{"windows-" + codePage, "cp" + codePage, "x-windows-" + codePage, "x-IBM" + codePage}) {
            if (Charset.isSupported(name)) {
                return Charset.forName(name);
            }
        }
        return null;
    }

    @NotNull
    private static String plainTextToHtml(@NotNull String text) {
        StringBuilder builder = new StringBuilder();
        // The limit of -1 keeps trailing empty lines, so a final line break still gives its own
        // <br>.
        for (String line : text.split("\\r\\n|\\r|\\n", -1)) {
            String escaped = StringEscapeUtils.escapeHtml4(line);
            int spaces = 0;
            // Only leading spaces become &nbsp;, which keeps indentation; spaces later in the line
            // stay as they are.
            while (spaces < escaped.length() && escaped.charAt(spaces) == ' ') {
                builder.append("&nbsp;");
                spaces++;
            }
            builder.append(escaped.substring(spaces)).append("<br>");
        }
        return builder.toString();
    }

    private int read() throws IOException {
        if (pushBack != -2) {
            int c = pushBack;
            pushBack = -2;
            return c;
        }
        return reader.read();
    }

    private void unread(int c) {
        pushBack = c;
    }

    private int skipWhitespace() throws IOException {
        int c;
        do {
            c = read();
        } while (c != -1 && Character.isWhitespace(c));
        return c;
    }
}
