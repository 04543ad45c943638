package net.mimefen.server.worker.ocr;

import net.mimefen.result.Error;
import net.mimefen.system.configuration.executable.parameter.stream.ResultMessage;

/**
 * OCR warning/errors
 */
public enum OCRWarning implements ResultMessage {

	/**
	 * Too few characters found on a page or the orientation detection is weak.
	 */
	TOO_FEW_CHARACTERS(Error.OCR_WARNING_TOO_FEW_CHARACTERS,
			"(Too few characters. Skipping this page|" +
					"OSD: Weak margin \\(([-.0-9]+)\\) for ([-0-9]+) blob text block, " +
					"but using orientation anyway: ([-0-9]+))"),
	/**
	 * The group captures the whole message. The inner groups capture the rejected DPI and the
	 * substitute DPI.
	 */
	INVALID_RESOLUTION(Error.OCR_WARNING_INVALID_RESOLUTION,
			"(Invalid resolution ([-0-9]+) dpi. Using ([-0-9]+) instead.)");

	private final String pattern;
	private final Error error;

	/**
	 * Constructor.
	 *
	 * @param error   OCR error
	 * @param pattern OCR error log regex pattern
	 */
	OCRWarning(Error error, String pattern) {
		this.pattern = pattern;
		this.error = error;
	}

	/**
	 * Getter of the this message regular expression pattern.
	 *
	 * @return pattern
	 */
	@Override
	public String getRegexPattern() {
		return pattern;
	}

	/**
	 * Getter of the error of this message.
	 *
	 * @return error
	 */
	@Override
	public Error getError() {
		return error;
	}
}
