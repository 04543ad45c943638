/*
 * Checks two HTML style rewrites. One replaces negative margin values in a style attribute with
 * the given value and keeps the other declarations. The other removes @import rules from a style
 * element's text and keeps the remaining rules. hasChanged reports whether the last processed text
 * was altered.
 */
package net.mimefen.server.worker.converter.mail.optimization;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HTMLCodeChangeTest {

    @Test
    void negativeMarginsOfStyleAttributeAreReset() {
        // "0" is the value that replaces each negative margin.
        HTMLCodeChange change = new HTMLCodeChangeNegativeMargin("0");
        change.process("color: red; margin: 4px -20px; margin-left: -1em");
        assertTrue(change.hasChanged());
        // Spaces are removed before comparing, so the checks do not depend on how the rewrite
        // spaces the declarations.
        String style = change.getValue().replace(" ", "");
        // Only the negative part of "4px -20px" is replaced, so "margin:4px0" remains.
        assertTrue(style.contains("margin:4px0"), style);
        assertTrue(style.contains("margin-left:0"), style);
        assertTrue(style.contains("color:red"), style);

        // The same instance is reused, so hasChanged reflects only the last call: a style without
        // negative margins reports false.
        change.process("margin: 4px 2px");
        assertFalse(change.hasChanged());
    }

    @Test
    void importRulesOfStyleElementAreRemoved() {
        HTMLCodeChange change = new HTMLCodeChangeImport("");
        // Both the url() form and the quoted form of @import are removed.
        change.process("@import url(\"http://example.com/a.css\");\n@import 'b.css';\np { color: blue }");
        assertTrue(change.hasChanged());
        assertFalse(change.getValue().contains("@import"), change.getValue());
        assertTrue(change.getValue().contains("color: blue"), change.getValue());
    }
}
