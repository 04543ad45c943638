/*
 * Checks the RTF parser on both kinds of encapsulated content. For HTML embedded in RTF, the
 * htmltag groups are output, the \htmlrtf parts are skipped, escaped characters are decoded and
 * the charset comes from \ansicpg. For text-only RTF, the plain text is converted to HTML. A
 * missing closing brace must raise ParseException.
 */
package net.mimefen.server.worker.converter.mail.rtfparser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.nio.charset.Charset;

import org.junit.jupiter.api.Test;

class RTFParserTest {

    @Test
    void extractsEncapsulatedHtml() throws ParseException {
        String rtf = "{\\rtf1\\ansi\\ansicpg1252\\fromhtml1 \\deff0{\\fonttbl{\\f0\\fswiss Arial;}}"
                + "{\\*\\htmltag19 <html>}{\\*\\htmltag50 <body>}\\htmlrtf {\\f0 RTF only}\\htmlrtf0 "
                + "Gr\\'fc\\'dfe \\u8364?{\\*\\htmltag58 </body>}{\\*\\htmltag27 </html>}}";
        RTFParser parser = new RTFParser(new StringReader(rtf));
        // The flag makes the parser take the embedded HTML path.
        parser.setIsRTFWithEmbeddedHTML(true);
        parser.parse();

        assertEquals("<html><body>Grüße €</body></html>", parser.getHTML());
        // The charset comes from \ansicpg1252.
        assertEquals(Charset.forName("windows-1252"), parser.getCharset());
    }

    @Test
    void convertsEncapsulatedTextAndRejectsUnbalancedGroups() throws ParseException {
        RTFParser parser = new RTFParser(new StringReader("{\\rtf1\\ansi\\fromtext {\\fonttbl{\\f0 Arial;}}a < b\\par  c}"));
        parser.parse();
        // "<" is escaped to &lt;, each \par becomes <br>, and the space after the control word's
        // delimiter becomes &nbsp;.
        assertEquals("a &lt; b<br>&nbsp;c<br>", parser.getHTML());

        // "{\rtf1 {text}" leaves the outer group unclosed, so parsing must fail.
        assertThrows(ParseException.class, () -> new RTFParser(new StringReader("{\\rtf1 {text}")).parse());
    }
}
