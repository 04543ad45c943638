package net.mimefen.pdf.signature.pdfbox;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.jetbrains.annotations.Nullable;

/**
 * Visible signature designer that lays out the appearance itself: PDFBox stretches the designer's image
 * over the whole signature rectangle, so this designer hands it an image of the rectangle's proportions
 * holding the signature image (scaled to fit, at the image position) and the two text blocks, the
 * signature text on the left half and the additional text on the right half (PDFBox itself does not
 * support signature texts).
 */
public class PDVisibleSignDesigner extends org.apache.pdfbox.pdmodel.interactive.digitalsignature.visible.PDVisibleSignDesigner {

    /**
     * Pixels per point of the composed image.
     */
    private static final int RESOLUTION = 4;

    private float rectangleWidth = 0;
    private float rectangleHeight = 0;
    @Nullable
    private PDVisibleSigImagePosition imagePosition = null;
    @Nullable
    private String signatureText = null;
    @Nullable
    private String additionalText = null;

    public PDVisibleSignDesigner(PDDocument document, BufferedImage image, int page) {
        super(document, image, page);
    }

    /**
     * Sets the appearance rectangle {x1, y1, x2, y2}; the signature takes its size.
     *
     * @param parameters rectangle in points
     * @return this designer
     */
    public PDVisibleSignDesigner formatterRectangleParameters(float[] parameters) {
        // The superclass takes whole points, so each corner is rounded, e.g. 10.6 becomes 11. The
        // unrounded width and height are kept below for the canvas size.
        formatterRectangleParameters(new int[]{Math.round(parameters[0]), Math.round(parameters[1]),
                Math.round(parameters[2]), Math.round(parameters[3])});
        rectangleWidth = parameters[2] - parameters[0];
        rectangleHeight = parameters[3] - parameters[1];
        width(rectangleWidth);
        height(rectangleHeight);
        return this;
    }

    public void setImagePosition(@Nullable PDVisibleSigImagePosition imagePosition) {
        this.imagePosition = imagePosition;
    }

    /**
     * @param signatureText text of the left half, lines separated by "\n"
     * @return this designer
     */
    @Override
    public PDVisibleSignDesigner signatureText(@Nullable String signatureText) {
        this.signatureText = signatureText;
        return this;
    }

    /**
     * @param additionalText text of the right half, lines separated by "\n"
     * @return this designer
     */
    public PDVisibleSignDesigner signatureAdditionalText(@Nullable String additionalText) {
        this.additionalText = additionalText;
        return this;
    }

    /**
     * @return the composed appearance image, or the plain signature image if neither a rectangle nor a
     * layout (image position, texts) was set
     */
    @Override
    public BufferedImage getImage() {
        BufferedImage image = super.getImage();
        // Without a positive rectangle size, or with no position and no texts, the superclass
        // image is returned unchanged.
        if (rectangleWidth <= 0 || rectangleHeight <= 0
                || (imagePosition == null && isEmpty(signatureText) && isEmpty(additionalText))) {
            return image;
        }
        // At 4 pixels per point, a 150 x 50 point rectangle gives a 600 x 200 canvas. Math.max
        // keeps each side at least 1 pixel.
        int canvasWidth = Math.max(1, Math.round(rectangleWidth * RESOLUTION));
        int canvasHeight = Math.max(1, Math.round(rectangleHeight * RESOLUTION));
        // An ARGB image starts fully transparent, so areas not covered by image or text stay
        // see-through.
        BufferedImage canvas = new BufferedImage(canvasWidth, canvasHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = canvas.createGraphics();
        try {
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            if (image != null) {
                PDVisibleSigImagePosition position = imagePosition == null ? PDVisibleSigImagePosition.CENTER : imagePosition;
                // The smaller ratio fits the whole image without distortion. For example, a 100 x
                // 100 image on a 600 x 200 canvas scales by 2 to 200 x 200, and sits at x 200 when
                // centered.
                double scale = Math.min((double) canvasWidth / image.getWidth(), (double) canvasHeight / image.getHeight());
                int width = (int) Math.round(image.getWidth() * scale);
                int height = (int) Math.round(image.getHeight() * scale);
                int x = position == PDVisibleSigImagePosition.LEFT ? 0
                        : position == PDVisibleSigImagePosition.RIGHT ? canvasWidth - width : (canvasWidth - width) / 2;
                graphics.drawImage(image, x, (canvasHeight - height) / 2, width, height, null);
            }
            // Texts are drawn after the image, so they lie on top of it.
            graphics.setColor(Color.BLACK);
            drawText(graphics, signatureText, 0, canvasWidth / 2, canvasHeight);
            // The right half takes the odd pixel, so a 601 pixel canvas splits into 300 and 301.
            drawText(graphics, additionalText, canvasWidth / 2, canvasWidth - canvasWidth / 2, canvasHeight);
        } finally {
            graphics.dispose();
        }
        return canvas;
    }

    /**
     * Draws the lines of a text into a box of the canvas, with the largest font size that fits.
     */
    private static void drawText(Graphics2D graphics, @Nullable String text, int x, int width, int height) {
        if (isEmpty(text)) {
            return;
        }
        String[] lines = text.split("\n");
        // Starts from the line height that would fill the box, e.g. 100 for two lines in 200
        // pixels.
        int fontSize = Math.max(1, height / lines.length);
        FontMetrics metrics;
        // Shrinks by one size until the widest line fits the width and all lines fit the height.
        // If nothing fits, the smallest size tried is used and the text may overflow the box.
        do {
            graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, fontSize));
            metrics = graphics.getFontMetrics();
            int widest = 0;
            for (String line : lines) {
                widest = Math.max(widest, metrics.stringWidth(line));
            }
            if (widest <= width && metrics.getHeight() * lines.length <= height) {
                break;
            }
            fontSize--;
        } while (fontSize > 1);
        // Centers the block vertically; the first baseline sits one ascent below the top of the
        // block.
        int y = (height - metrics.getHeight() * lines.length) / 2 + metrics.getAscent();
        for (String line : lines) {
            graphics.drawString(line, x, y);
            y += metrics.getHeight();
        }
    }

    private static boolean isEmpty(@Nullable String text) {
        return text == null || text.isEmpty();
    }
}
