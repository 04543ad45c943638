package net.mimefen.pdf.streams.tokenstream.content.image;

import net.mimefen.pdf.images.PDFImage;
import net.mimefen.pdf.streams.tokenstream.content.AbstractTokenContent;

import org.jetbrains.annotations.NotNull;

/**
 * Simple representation of an image.
 */
public class TokenImage extends AbstractTokenContent {

    /**
     * The internal PDF image.
     */
    @NotNull
    private final PDFImage image;

    /**
     * Wraps one drawn image occurrence; the containing operator is set by the extractor.
     */
    TokenImage(@NotNull PDFImage image) {
        this.image = image;
    }

    /**
     * The internal PDF image.
     */
    @NotNull
    public PDFImage getImage() {
        return this.image;
    }
}
