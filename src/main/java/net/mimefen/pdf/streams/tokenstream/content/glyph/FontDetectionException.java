/*
 * Checked exception raised when a glyph's bounds cannot be computed.
 */
package net.mimefen.pdf.streams.tokenstream.content.glyph;

public class FontDetectionException extends Exception {

    FontDetectionException(String reason) {
        super(reason);
    }
}
