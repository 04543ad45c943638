/*
 * Converts a RectangleType given as x, y, width and height into either a PDFBox PDRectangle or an
 * AWT Rectangle2D.Float. Both methods first convert millimetre values to points through
 * UnitHelper. They then run a coordinate translator only when the input's coordinate system
 * differs from the target's: USER input goes through UserCoordinateTranslator to build a
 * PDRectangle, and PDF input goes through PDFCoordinateTranslator to build a user rectangle. The
 * two methods are independent and keep no state.
 */
package net.mimefen.server.worker.barcode.utils;

import java.awt.geom.Rectangle2D;

import net.mimefen.parameter.schema.operation.CoordinatesType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.RectangleType;
import net.mimefen.pdf.coordinates.PDFCoordinateTranslator;
import net.mimefen.pdf.coordinates.UserCoordinateTranslator;
import net.mimefen.system.unit.UnitHelper;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link RectangleType} utils translator
 */
public class RectangleTypeTranslator {

    /**
     * Gets a {@link RectangleType} and translates it into a {@link PDRectangle} format
     *
     * @param rectangleType {@link RectangleType}
     * @return {@link PDRectangle}
     */
    public static @NotNull PDRectangle translateToPDRectangle(@NotNull RectangleType rectangleType, @NotNull PDPage pdPage) {
        // The index order is x, y, width, height, and every later step relies on it.
        float[] rect = {
                rectangleType.getX(),
                rectangleType.getY(),
                rectangleType.getWidth(),
                rectangleType.getHeight()
        };
        // Only MM is converted; any other metrics value passes the numbers through unchanged.
        if (rectangleType.getMetrics() == MetricsType.MM) {
            // The float cast keeps fractional points, unlike translateToUserRectangle, which
            // rounds.
            rect[0] = (float) UnitHelper.valueToPoints(rect[0], UnitHelper.ValueType.MM, 72.0);
            rect[1] = (float) UnitHelper.valueToPoints(rect[1], UnitHelper.ValueType.MM, 72.0);
            rect[2] = (float) UnitHelper.valueToPoints(rect[2], UnitHelper.ValueType.MM, 72.0);
            rect[3] = (float) UnitHelper.valueToPoints(rect[3], UnitHelper.ValueType.MM, 72.0);
        }
        // USER input is translated against the page; any other coordinate type is returned as a
        // PDRectangle without translation.
        if (rectangleType.getCoordinates().equals(CoordinatesType.USER)) {
            return new UserCoordinateTranslator(pdPage, rect[0], rect[1], rect[2], rect[3]).translate();
        } else {
            return new PDRectangle(
                    rect[0],
                    rect[1],
                    rect[2],
                    rect[3]
            );
        }
    }

    /**
     * Gets a {@link RectangleType} and translates it into a {@link Rectangle2D} format
     *
     * @param rectangleType {@link RectangleType}
     * @return {@link Rectangle2D}
     */
    public static @NotNull Rectangle2D.Float translateToUserRectangle(@NotNull RectangleType rectangleType, @Nullable PDPage page) {
        float[] rect = {
                rectangleType.getX(),
                rectangleType.getY(),
                rectangleType.getWidth(),
                rectangleType.getHeight()
        };
        if (rectangleType.getMetrics() == MetricsType.MM) {
            // Math.round yields a whole number that is stored back as a float, so a converted
            // 28.35 becomes 28.0 and 28.5 becomes 29.0.
            rect[0] = Math.round(UnitHelper.valueToPoints(rect[0], UnitHelper.ValueType.MM, 72.0));
            rect[1] = Math.round(UnitHelper.valueToPoints(rect[1], UnitHelper.ValueType.MM, 72.0));
            rect[2] = Math.round(UnitHelper.valueToPoints(rect[2], UnitHelper.ValueType.MM, 72.0));
            rect[3] = Math.round(UnitHelper.valueToPoints(rect[3], UnitHelper.ValueType.MM, 72.0));
        }
        // A null page skips translation, so PDF-coordinate input is then returned unchanged.
        if (rectangleType.getCoordinates().equals(CoordinatesType.PDF) &&
                page != null) {
            return new PDFCoordinateTranslator(page, new PDRectangle(rect[0], rect[1], rect[2], rect[3])).translate();
        } else {
            return new Rectangle2D.Float(
                    rect[0],
                    rect[1],
                    rect[2],
                    rect[3]
            );
        }
    }
}
