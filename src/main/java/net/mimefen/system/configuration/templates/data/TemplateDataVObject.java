/*
 * Base for data objects that load vCard or calendar files for templates. loadVObjects detects the
 * file's charset, skips a known byte-order mark, and hands a reader to the subclass's getItems. It
 * appends the parsed items to one list that templates read through getObjects. Repeated loads
 * accumulate, because nothing here clears the list.
 */
package net.mimefen.system.configuration.templates.data;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.system.detector.DetectorCharset;
import net.mimefen.system.detector.TextFileDetector;
import net.mimefen.system.file.FileHelper;

import org.apache.commons.io.input.BOMInputStream;
import org.jetbrains.annotations.NotNull;

/**
 * Parses all kinds of VObjects (objects which can be de-/serialized) and
 * makes them accessible from templates
 *
 */
public abstract class TemplateDataVObject<T> implements TemplateData {

	/**
	 * Protected so that subclasses decode with the same charset. If detection fails, the value
	 * from an earlier load, or the platform default, stays in place.
	 */
	@NotNull
	protected Charset charset = Charset.defaultCharset();

	@NotNull
	private List<T> objects = new ArrayList<T>();

	@NotNull
	private Charset detectCharset(@NotNull File inputFile) {
		TextFileDetector textFileDetector = new TextFileDetector(inputFile);
		if (textFileDetector.detectCharset()) {
			DetectorCharset detectorCharset = textFileDetector.getDetectorCharset();
			charset = Charset.forName(detectorCharset.getJava());
		}
		return charset;
	}

	@NotNull
	abstract Collection<? extends T> getItems(@NotNull InputStreamReader inputStreamReader) throws IOException;

	private Result read(@NotNull File inputFile) {
		// This local holds the same value as the field, because detectCharset also stores its
		// result there.
		Charset charset = detectCharset(inputFile);
		try (
				FileInputStream fileInputStream = new FileInputStream(inputFile);
				InputStream is = new BOMInputStream(fileInputStream, FileHelper.KNOWN_BYTE_ORDER_MARKS);
				InputStreamReader inputStreamReader = new InputStreamReader(is, charset)
		) {
			objects.addAll(getItems(inputStreamReader));
			return Result.SUCCESS;
		} catch (IOException ex) {
			return Result.build(Error.CONVERTER_EXTERNAL_TEMPLATE_IO_ERROR, ex);
		}
	}

	@NotNull
	public Result loadVObjects(@NotNull File inputFile) {
		return read(inputFile);
	}

	@NotNull
	public List<T> getObjects() {
		return objects;
	}

}
