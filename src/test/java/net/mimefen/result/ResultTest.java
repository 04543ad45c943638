/*
 * Checks how Result builds its message. A code value and parameters are filled into the error
 * text, and added messages are joined to the text or replace it. The shared SUCCESS result stays a
 * success with an empty message and code 0, and all error codes are unique.
 */
package net.mimefen.result;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ResultTest {

    @Test
    void exitCodesAndParametersFillTheMessage() {
        // Exit code 5 fills the error text's placeholder, and addParameter appends 'chrome' in
        // single quotes after it.
        Result result = Result.build(Error.CONVERTER_EXTERNAL_PROCESS_ABORTED, 5).addParameter("chrome");
        assertTrue(result.isError());
        assertTrue(result.equalsError(Error.CONVERTER_EXTERNAL_PROCESS_ABORTED));
        assertEquals("The external process was aborted (exit code 5) 'chrome'", result.getMessage());
        // A value without placeholder is appended, so no literal "{}" is left in the text.
        assertEquals("Unsupported file format (4)", Result.build(Error.CONVERTER_UNSUPPORTED_FORMAT, 4).getMessage());
    }

    @Test
    void addedMessagesFollowOrReplaceTheErrorText() {
        // addMessage with one argument keeps the error text and joins the message with " - ".
        assertEquals("Invalid keystore data - No keystore file",
                Result.build(Error.ADMIN_INVALID_KEYSTORE_DATA).addMessage("No keystore file").getMessage());
        // With false as second argument, the added message replaces the error text completely.
        assertEquals("<report/>", Result.build(Error.PDFA_REPORT_SAVE_ERROR).addMessage("<report/>", false).getMessage());
    }

    @Test
    void successStaysUnchanged() {
        // Adding a message to SUCCESS still yields a success, and the checks that follow show the
        // shared constant's message and code stay unchanged.
        Result result = Result.SUCCESS.addMessage("ignored");
        assertTrue(result.isSuccess());
        assertEquals("", Result.SUCCESS.getMessage());
        assertEquals(0, Result.SUCCESS.getCode());
    }

    @Test
    void errorCodesAreUnique() {
        Set<Integer> codes = new HashSet<>();
        for (Error error : Error.values()) {
            // Set.add returns false for a code already seen. The constant's name is the failure
            // message, so a duplicate shows which constant clashes.
            assertTrue(codes.add(error.getCode()), error.name());
        }
    }
}
