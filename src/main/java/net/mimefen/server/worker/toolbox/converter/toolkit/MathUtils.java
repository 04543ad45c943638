package net.mimefen.server.worker.toolbox.converter.toolkit;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * This class provides some math utility methods to complement the math methods from
 * the Java programming language. It offers capabilities around rounding and floating
 * point operations.
 */
public class MathUtils {

	/**
	 * Deactivate default constructor to prevent inconsistencies.
	 */
	private MathUtils() {
	}

	/**
	 * Calculates the ceil value of this value to a given number of decimal digits.
	 *
	 * @param value the value to ceil to decimal places
	 * @param decimalDigitPrecision the number of digits (negative values will be made positive)
	 * @return the decimal value
	 */
	public static double ceil(double value, int decimalDigitPrecision) {
		// A precision of 2 gives 1.231 -> 1.24; the sign of the precision is ignored, so -2 equals
		// 2.
		final double precision = Math.pow(10, Math.abs(decimalDigitPrecision));
		return Math.ceil(value * precision) / precision;
	}

	/**
	 * Calculates the floor value of this value to a given number of decimal digits.
	 *
	 * @param value the value to floor to decimal places
	 * @param decimalDigitPrecision the number of digits (negative values will be made positive)
	 * @return the decimal value
	 */
	public static double floor(double value, int decimalDigitPrecision) {
		// A precision of 2 gives 1.239 -> 1.23; negative values floor toward more negative, -1.231
		// -> -1.24.
		final double precision = Math.pow(10, Math.abs(decimalDigitPrecision));
		return Math.floor(value * precision) / precision;
	}

	/**
	 * Calculates the round value of this value to a given number of decimal digits.
	 *
	 * @param value the value to round to decimal places
	 * @param decimalDigitPrecision the number of digits (negative values will be made positive)
	 * @return the decimal value
	 */
	public static double round(double value, int decimalDigitPrecision) {
		// Math.round rounds half up, so 2.345 at 2 digits may still give 2.34 because of binary
		// representation, and -0.5 rounds to 0.
		final double precision = Math.pow(10, Math.abs(decimalDigitPrecision));
		return Math.round(value * precision) / precision;
	}

	/**
	 * Determine whether the value is in the given distance from zero.
	 *
	 * @param value    the value
	 * @param distance the distance
	 * @return true if the value lies within the distance from zero, else false
	 */
	public static boolean isInZeroDistance(final double value, final double distance) {
		return isInDistance(value, distance, 0);
	}

	/**
	 * Determine whether the distance between both values is lower or equal to the given value.
	 *
	 * @param value    the value to check
	 * @param distance the distance
	 * @param target   the target value
	 * @return true if the distance is in range, else false
	 */
	public static boolean isInDistance(final double value, final double distance, final double target) {
		// The sign of distance is ignored, so -0.1 and 0.1 behave the same.
		return determineDistance(value, target) <= Math.abs(distance);
	}

	/**
	 * Calculates the distance between both values.
	 *
	 * @param firstValue  the first value
	 * @param secondValue the second value
	 * @return the distance
	 */
	public static double determineDistance(final double firstValue, final double secondValue) {
		// The equality check returns 0 for equal infinities, where the subtraction would give NaN.
		if (firstValue == secondValue) {
			return 0;
		}

		return Math.max(firstValue, secondValue) - Math.min(firstValue, secondValue);
	}

	/**
	 * Returns the logarithm of a given value with its base.
	 *
	 * @param base the base
	 * @param number the number to calculate the logarithm
	 * @return the logarithm
	 */
	public static double logBN(int base, double number) {
		// Non-positive numbers yield NaN or negative infinity; base 1 divides by zero.
		return Math.log(number) / Math.log(base);
	}

	/**
	 * Determine the decimal format from a given decimal value precision.
	 *
	 * @param decimalPlaces the decimal value precision
	 * @return the decimal format
	 */
	@NotNull
	public static DecimalFormat determineDecimalFormat(final int decimalPlaces, Locale locale) {
		StringBuilder pattern = new StringBuilder();
		pattern.append("0");
		// With 3 places the pattern is "0.###", so 1.5 prints "1.5" without trailing zeros; 0 or
		// less prints whole numbers only.
		if (decimalPlaces > 0) {
			pattern.append(".");
			pattern.append("#".repeat(decimalPlaces));
		}

		// The locale sets the decimal separator, so a German locale writes a comma.
		return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(locale));
	}

	/**
	 * Returns the string from a given double value.
	 *
	 * @param value         the double value to be converted
	 * @param decimalPlaces the decimal value precision
	 * @return the string representation of this double
	 */
	@NotNull
	public static String formatDecimal(final double value, final int decimalPlaces, Locale locale) {
		return determineDecimalFormat(decimalPlaces, locale).format(value);
	}

}
