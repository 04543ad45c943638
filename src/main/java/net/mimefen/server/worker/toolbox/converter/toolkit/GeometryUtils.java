package net.mimefen.server.worker.toolbox.converter.toolkit;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;

import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class provides some convenient methods in the area of geometry.
 */
public class GeometryUtils {

	/**
	 * Deactivate default constructor to prevent inconsistencies.
	 */
	private GeometryUtils() {
	}

	/**
	 * Expand or shrink the given shape by the given amount of pixels. This affects the
	 * stroke width value, since SVG expands path at half-width of outer side and half-width
	 * of inner side to the outside and inside, independently of the path draw mode.
	 *
	 * @param shape the shape to expand
	 * @param pixels the pixels
	 * @return the expanded shape
	 */
	@NotNull
	public static Shape expandOrShrink(@NotNull final Shape shape, final double pixels) {
		// The stroke is centered on the outline, so width 2*|pixels| reaches |pixels| outward and
		// inward; the miter limit of 100 keeps sharp corners from being beveled.
		Stroke stroke = new BasicStroke((float) Math.abs(2 * pixels), BasicStroke.CAP_SQUARE,
				BasicStroke.JOIN_MITER, 100);
		Area originalArea = new Area(shape);
		Area borderArea = new Area(stroke.createStrokedShape(shape));

		// Zero pixels takes the subtract branch with a zero-width stroke.
		if (pixels > 0) {
			originalArea.add(borderArea);
		} else {
			originalArea.subtract(borderArea);
		}

		return originalArea;
	}

	/**
	 * Calculates the dimensions of two given values whereas null values represent zero.
	 * So the resulting point will hold the difference between both logical points.
	 * If both values are null, this method will return a point filled with
	 * zeros/undefined values.
	 *
	 * @param firstTuple  a tuple
	 * @param secondTuple another tuple
	 * @return the dimensional tuple
	 */
	@NotNull
	public static PlanarTuple determineDimensions(@Nullable final PlanarTuple firstTuple,
												  @Nullable final PlanarTuple secondTuple) {
		PlanarTuple distance = new PlanarTuple();

		// A single non-null tuple is returned as is, not copied, so changing the result changes
		// the caller's tuple.
		if (firstTuple == null && secondTuple != null) {
			return secondTuple;
		} else if (secondTuple == null && firstTuple != null) {
			return firstTuple;
		} else if (firstTuple == null) { // then secondTuple also is null
			return distance;
		} else {
			// Each axis holds the absolute difference, e.g. x 3 and 10 give 7.
			distance.setX(MathUtils.determineDistance(firstTuple.getX(), secondTuple.getX()));
			distance.setY(MathUtils.determineDistance(firstTuple.getY(), secondTuple.getY()));
			return distance;
		}
	}

	/**
	 * Scales pixelValue by targetResolution/sourceResolution then rounds, e.g. 100 at 72 to 96
	 * gives 133.33 at two digits.
	 */
	public static double convertResolution(double pixelValue, int decimalDigitPrecision, int sourceResolution,
										   int targetResolution) {
		// Multiplication happens before division, so integer resolutions do not truncate; a
		// sourceResolution of 0 yields Infinity or NaN.
		return MathUtils.round(pixelValue * targetResolution / sourceResolution, decimalDigitPrecision);
	}

}
