/*
 * Pairs a short name, written to the billing log, with the media type of that format, and offers
 * shared constants for the formats in use. Each instance also carries a file name without its
 * extension. The constants are shared objects, so setting a file name on one of them changes it
 * for every user of that constant.
 */
package net.mimefen.billing;

import javax.ws.rs.core.MediaType;

import org.apache.commons.io.FilenameUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * File formats with their short names and media types
 */
public class BillingFileFormat {

	public static final BillingFileFormat PDF = new BillingFileFormat("pdf", new MediaType("application", "pdf"));
	public static final BillingFileFormat ZIP = new BillingFileFormat("zip", new MediaType("application", "zip"));
	public static final BillingFileFormat XML = new BillingFileFormat("xml", MediaType.APPLICATION_XML_TYPE);
	/**
	 * Has the same media type as PDF but its own short name, so the billing log tells the two
	 * apart while the content type stays the same.
	 */
	public static final BillingFileFormat PDF_XML = new BillingFileFormat("pdf/xml", new MediaType("application", "pdf"));
	public static final BillingFileFormat PDF_FDF = new BillingFileFormat("fdf", new MediaType("application", "vnd.fdf"));
	public static final BillingFileFormat PDF_XFDF = new BillingFileFormat("xfdf", new MediaType("application", "vnd.adobe.xfdf"));
	public static final BillingFileFormat PDF_XDP = new BillingFileFormat("xdp", new MediaType("application", "vnd.adobe.xdp+xml"));
	public static final BillingFileFormat TXT = new BillingFileFormat("txt", MediaType.TEXT_PLAIN_TYPE);
	public static final BillingFileFormat JSON = new BillingFileFormat("json", MediaType.APPLICATION_JSON_TYPE);
	public static final BillingFileFormat JPEG = new BillingFileFormat("jpg", new MediaType("image", "jpeg"));
	public static final BillingFileFormat PNG = new BillingFileFormat("png", new MediaType("image", "png"));
	public static final BillingFileFormat TIFF = new BillingFileFormat("tif", new MediaType("image", "tiff"));
	public static final BillingFileFormat GIF = new BillingFileFormat("gif", new MediaType("image", "gif"));
	public static final BillingFileFormat BMP = new BillingFileFormat("bmp", new MediaType("image", "bmp"));

	private final String shortName; // format name written to the billing log
	private final MediaType mediaType;
	/**
	 * Starts empty and never becomes null, because the setter ignores null.
	 */
	private String fileName = "";

	public BillingFileFormat(String shortName, MediaType mediaType) {
		this.shortName = shortName;
		this.mediaType = mediaType;
	}

	public MediaType getMediaType() {
		return mediaType;
	}

	public String getShortName() {
		return shortName;
	}

	@NotNull
	public String getFileName() {
		return fileName;
	}

	public void setFileName(@Nullable String fileName) {
		// remove any file name extension from the returned file name
		if (fileName != null) {
			// Only the last extension is stripped: "report.final.pdf" becomes "report.final".
			this.fileName = FilenameUtils.removeExtension(fileName);
		}
	}
}
