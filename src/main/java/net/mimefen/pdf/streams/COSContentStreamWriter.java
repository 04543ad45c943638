package net.mimefen.pdf.streams;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Locale;

import net.mimefen.pdf.coordinates.geometry.PolygonalChain;
import net.mimefen.pdf.coordinates.geometry.PolygonalSegment;
import net.mimefen.pdf.coordinates.geometry.PolygonalShape;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class represents a writer for PDF content streams. It writes a small set of graphics operators as
 * US-ASCII text into the stream of a {@link PDStream}.
 */
public class COSContentStreamWriter implements AutoCloseable {

    /**
     * The output object where this instance writes its results into.
     */
    @NotNull
    private final OutputStream outputStream;

    /**
     * This instance formats numbers using the US {@link Locale}, so that a decimal point is written regardless of
     * the default locale.
     *
     * @see Locale
     */
    @NotNull
    private final NumberFormat formatDecimal = NumberFormat.getNumberInstance(Locale.US);

    /**
     * The caller must close this writer when it is no longer used, so that the underlying {@link OutputStream} is
     * released.
     *
     * @param outputStream The PDF stream into which the instructions must be written.
     * @throws IOException Possible problems during the creation of the {@link OutputStream} which is
     *                     created by the {@link PDStream#createOutputStream()} method.
     */
    public COSContentStreamWriter(@NotNull final PDStream outputStream) throws IOException {
        // The PDStream output stream is owned by this writer from here and is released only by
        // close.
        this(outputStream.createOutputStream());
    }

    /**
     * @param outputStream The output stream to which the instructions must be written to.
     */
    private COSContentStreamWriter(@NotNull final OutputStream outputStream) {
        this.outputStream = outputStream;
        this.formatDecimal.setGroupingUsed(false);
    }

    /**
     * Writes a byte array to {@link #outputStream}.
     *
     * @param bytes The bytes to be written.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void write(@NotNull final byte[] bytes) throws IOException {
        outputStream.write(bytes);
    }

    /**
     * Writes a string to {@link #outputStream} as a US_ASCII byte array.
     *
     * @param string The string to be written. If null, nothing is written.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void writeString(@Nullable final String string) throws IOException {

        if (string == null) {
            return;
        }

        // Operators and numbers are plain ASCII, so US-ASCII encoding writes one byte per
        // character.
        write(string.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * Writes a blank (white-space separator) to {@link #outputStream}.
     *
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void writeBlank() throws IOException {
        writeString(" ");
    }

    /**
     * Writes a line break ('\n') to {@link #outputStream}.
     *
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void writeNewLine() throws IOException {
        writeString("\n");
    }

    /**
     * Writes a number to {@link #outputStream}. The number is formatted via {@link #formatDecimal} to ensure that
     * it is written with a decimal point rather than a decimal comma.
     *
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void writeNumber(final double value) throws IOException {
        // With the US locale, 0.5 is written as "0.5" and not "0,5", which would split into two
        // operands. Grouping is disabled and at most three fraction digits are kept, so 1234.5678
        // becomes "1234.568".
        writeString(formatDecimal.format(value));
    }

    /**
     * Sets the stroking color based on a {@link PDColor}.
     * <p>
     * If the color has no color space or cannot be converted into an RGB value, nothing is written into
     * {@link #outputStream}.
     *
     * @param color The color to be written.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void setStrokingColor(@NotNull final PDColor color) throws IOException {
        if (color.getColorSpace() == null) {
            return;
        }

        // toRGB returns components in the range 0 to 1. They are scaled to 0 to 255 here because
        // writeColor divides by 255 again; for example 0.5 becomes 127.5 and is written as 0.5.
        final float[] rgb = color.getColorSpace().toRGB(color.getComponents());
        // When the color space does not give exactly three components, the method writes nothing
        // and the stroking color stays unchanged.
        if (rgb.length != 3) {
            return;
        }

        setStrokingColor(rgb[0] * 255.0f, rgb[1] * 255.0f, rgb[2] * 255.0f);
    }

    /**
     * Sets the stroking color based on an AWT {@link Color}.
     *
     * @param color The value of the color which must be written to the output stream.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void setStrokingColor(@NotNull final Color color) throws IOException {
        setStrokingColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * Sets the stroking color encoded in the red, green and blue (RGB) color values. Those color values consist of
     * real numbers between 0 and 255.
     *
     * @param red   The red value of the color which must be written to the output stream.
     * @param green The green value of the color which must be written to the output stream.
     * @param blue  The blue value of the color which must be written to the output stream.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void setStrokingColor(final float red, final float green, final float blue) throws IOException {
        // Each operator starts on a new line, and its operands come before the operator name, as
        // content streams require.
        writeNewLine();
        writeColor(red, green, blue);
        writeString("RG");
    }

    /**
     * Sets the color for future non-stroking paints based on a {@link PDColor}.
     * <p>
     * If the color has no color space or cannot be converted into an RGB value, nothing is written into
     * {@link #outputStream}.
     *
     * @param color The color to be written.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void setNonStrokingColor(@NotNull final PDColor color) throws IOException {
        if (color.getColorSpace() == null) {
            return;
        }

        // Same conversion as the stroking variant: components from 0 to 1 are scaled to 0 to 255
        // and written back as 0 to 1.
        final float[] rgb = color.getColorSpace().toRGB(color.getComponents());
        if (rgb.length != 3) {
            return;
        }

        setNonStrokingColor(rgb[0] * 255.0f, rgb[1] * 255.0f, rgb[2] * 255.0f);
    }

    /**
     * Sets the color for future non-stroking paints based on an AWT {@link Color}.
     *
     * @param color The value of the color which must be written to the output stream.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void setNonStrokingColor(@NotNull final Color color) throws IOException {
        setNonStrokingColor(color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * Sets the color for future non-stroking paints encoded in the red, green and blue (RGB) color values.
     * Those color values consist of real numbers between 0 and 255.
     *
     * @param red   The red value of the color which must be written to the output stream.
     * @param green The green value of the color which must be written to the output stream.
     * @param blue  The blue value of the color which must be written to the output stream.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void setNonStrokingColor(final float red, final float green, final float blue) throws IOException {
        writeNewLine();
        writeColor(red, green, blue);
        // Lowercase "rg" sets the non-stroking (fill) color, while uppercase "RG" sets the
        // stroking color.
        writeString("rg");
    }

    /**
     * Sets the line width in user space units.
     *
     * @param lineWidth The line width.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void setLineWidth(final float lineWidth) throws IOException {
        writeNewLine();
        writeNumber(lineWidth);
        writeBlank();
        writeString("w");
    }

    /**
     * Sets the line cap style based on the {@link LineCapStyle} constants.
     *
     * @param lineCapStyle The line cap style.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void setLineCapStyle(@NotNull final LineCapStyle lineCapStyle) throws IOException {
        writeNewLine();
        // The enum int is formatted as a number, so BUTT_CAP is written as "0 J".
        writeNumber(lineCapStyle.getStyle());
        writeBlank();
        writeString("J");
    }

    /**
     * Calls the ('S') stroke operator to stroke the current path.
     *
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void stroke() throws IOException {
        writeNewLine();
        writeString("S");
    }

    /**
     * Writes the given matrix as the operands of the 'cm' operator.
     *
     * @param matrix The transformation matrix to be written.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void writeTransformationMatrix(@NotNull final Matrix matrix) throws IOException {
        writeNewLine();

        // The COS array of a Matrix holds the six values a b c d e f in the order that 'cm'
        // expects.
        for (final float operand : matrix.toCOSArray().toFloatArray()) {
            writeNumber(operand);
            writeBlank();
        }

        writeString("cm");
    }

    /**
     * Writes the red, green and blue values as color operands, scaled from the range 0 to 255 into the range 0 to 1.
     *
     * @param red   The red color value.
     * @param green The green color value.
     * @param blue  The blue color value.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void writeColor(final float red, final float green, final float blue) throws IOException {
        // Dividing by 255 maps the range 0 to 255 onto the range 0 to 1; AWT value 255 becomes 1
        // and 51 becomes 0.2. Each value ends with a blank so that the operator can follow
        // directly.
        writeNumber(red / 255.0f);
        writeBlank();
        writeNumber(green / 255.0f);
        writeBlank();
        writeNumber(blue / 255.0f);
        writeBlank();
    }

    public void createRectangle(@NotNull final PDRectangle rectangle) throws IOException {
        // PDRectangle supplies the lower left corner plus width and height, which is the operand
        // form 're' uses.
        createRectangle(rectangle.getLowerLeftX(), rectangle.getLowerLeftY(), rectangle.getWidth(), rectangle.getHeight());
    }

    /**
     * Creates a rectangle from the given parameters.
     *
     * @param x      The x coordinate of the rectangle's lower left point.
     * @param y      The y coordinate of the rectangle's lower left point.
     * @param width  The width measured in a decimal number.
     * @param height The height measured in a decimal number.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    private void createRectangle(final float x, final float y, final float width, final float height) throws IOException {
        writeNewLine();
        writeNumber(x);
        writeBlank();
        writeNumber(y);
        writeBlank();
        writeNumber(width);
        writeBlank();
        writeNumber(height);
        writeBlank();
        // 're' takes x, y, width and height and adds a closed rectangle subpath to the current
        // path.
        writeString("re");
    }

    /**
     * Creates a path from the given chain of polygonal segments which consist of polygonal shapes and points.
     * Each segment starts with a move to its first point; all further points are connected with lines.
     *
     * @param polygon The polygon to be written into the instructions.
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    public void createPolygon(@NotNull final PolygonalChain polygon) throws IOException {
        writeNewLine();
        for (final PolygonalSegment segment : polygon) {
            // The flag is reset for each segment, so every segment starts a new subpath with 'm'.
            boolean first = true;

            for (final PolygonalShape shape : segment) {
                // This flag marks the first point of each shape. For every shape after the first
                // in a segment, that point is skipped, on the assumption that it repeats the last
                // point of the previous shape.
                boolean firstSegmentPoint = true;

                for (final Point2D point : shape.getPoints()) {
                    // The first point of a segment is written as a move-to and counts as that
                    // shape's first point, so it is not written again as a line-to.
                    if (first) {
                        writeNewLine();
                        writeNumber(point.getX());
                        writeBlank();
                        writeNumber(point.getY());
                        writeBlank();
                        writeString("m");
                        first = false;
                    } else if (!firstSegmentPoint) { // the first point of each further shape is skipped
                        writeNewLine();
                        writeNumber(point.getX());
                        writeBlank();
                        writeNumber(point.getY());
                        writeBlank();
                        writeString("l");
                    }

                    firstSegmentPoint = false;
                }
            }
        }
    }

    public void setGraphicsStateDictionary(@NotNull final String extGDictionaryName) throws IOException {
        writeNewLine();
        // The name is written without escaping, so it must already be a valid PDF name with no
        // spaces or delimiters.
        writeString("/" + extGDictionaryName);
        writeBlank();
        writeString("gs");
    }

    public void fill() throws IOException {
        writeNewLine();
        writeString("f");
    }

    public void updateBoundingBox() throws IOException {
        // ends the current path without filling or stroking it
        writeNewLine();
        writeString("n");
    }

    /**
     * This method must be called when writing the instructions is finished. Otherwise,
     * {@link #outputStream} will not be released.
     *
     * @throws IOException An exception which could originate from the underlying implementation of the used
     *                     {@link OutputStream}.
     */
    @Override
    public void close() throws IOException {
        // This also closes the stream taken from the PDStream. Calling it again is passed through
        // to that stream.
        outputStream.close();
    }
}
