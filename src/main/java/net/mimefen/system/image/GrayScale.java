package net.mimefen.system.image;

import java.awt.image.BufferedImage;

import org.jetbrains.annotations.NotNull;

/**
 * Converts images to gray scale in place.
 */
public final class GrayScale {

    private GrayScale() {
    }

    /**
     * Replaces the color of each pixel by the average of its red, green and blue parts; alpha is kept.
     *
     * @param image image to convert
     */
    public static void avg(@NotNull BufferedImage image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int argb = image.getRGB(x, y);
                // Integer division truncates, so red 255, green 0 and blue 1 give 85; the sum
                // never exceeds 765, so gray stays within 0 to 255.
                int gray = (((argb >> 16) & 0xff) + ((argb >> 8) & 0xff) + (argb & 0xff)) / 3;
                image.setRGB(x, y, (argb & 0xff000000) | (gray << 16) | (gray << 8) | gray);
            }
        }
    }
}
