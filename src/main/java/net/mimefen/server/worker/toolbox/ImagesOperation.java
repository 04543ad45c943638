package net.mimefen.server.worker.toolbox;

import com.github.jaiimageio.plugins.tiff.BaselineTIFFTagSet;
import com.github.jaiimageio.plugins.tiff.TIFFDirectory;
import com.github.jaiimageio.plugins.tiff.TIFFField;
import com.github.jaiimageio.plugins.tiff.TIFFTag;
import com.twelvemonkeys.imageio.plugins.tiff.TIFFStreamMetadata;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.plugins.jpeg.JPEGImageWriteParam;
import javax.imageio.stream.ImageOutputStream;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.schema.operation.ImageBaseType;
import net.mimefen.parameter.schema.operation.ImageType;
import net.mimefen.parameter.schema.operation.JpegType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.TiffBlackAndWhiteQualityType;
import net.mimefen.parameter.schema.operation.TiffType;
import net.mimefen.parameter.value.ImageFormatName;
import net.mimefen.parameter.value.TiffCompression;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.image.TiffMultiPageImageWriter;
import net.mimefen.system.PageRange;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * Image export operation
 *
 */
class ImagesOperation extends AbstractOperation {

	/**
	 * Standard PDF DPI
	 */
	private static final float PDF_DPI = 72f;
	/**
	 * Default name template for output files
	 */
	private static final String DEFAULT_FILE_TEMPLATE = "page[%d]";
	/**
	 * Image file extension with separator
	 */
	private static final String IMAGE_FILE_NAME_TEMPLATE_EXTENSION = ".%s";
	/**
	 * Pages were rendered and exported.<br />
	 * Some formats can skip pages and didn't have a single rendering and export successful result.
	 */
	private boolean pagesExported = false;
	/**
	 * Format of the target image
	 */
	private ImageFormatName formatName;
	/**
	 * {@link ImageWriter} instance
	 */
	private ImageWriter imageWriter = null;
	/**
	 * Image export parameter
	 */
	private ImageType imagesParameter;
	/**
	 * Basic parameter of the target image format
	 */
	private ImageBaseType imageBaseType;
	/**
	 * TIFF compression type
	 */
	private TiffCompression tiffCompression = TiffCompression.NONE;
	/**
	 * Image is black/white
	 */
	private boolean isBlackAndWhite = false;
	/**
	 * Use JAI TIFF filter for post processing
	 */
	private boolean useJaiTiffFilter = false;
	/**
	 * DPI for image export
	 */
	private int dpiRes = (int) PDF_DPI;
	/**
	 * Use dynamic diffusion matrix for dithering
	 */
	private boolean useDynamicDiffusionDither = true;

	/**
	 * Create new instance
	 *
	 * @param operationData operation data instance
	 */
	ImagesOperation(OperationData operationData) {
		super(operationData);
	}

	@Override
	public void consoleMessage(boolean isStart, int jobId) {
		if (isStart) {
			LOGGER.info("Job {} - converting PDF document into image file(s)", jobId);
		}
	}

	/**
	 * Convert int into 4 bytes DWORD with little endian order
	 *
	 * @param value value
	 * @return DWORD
	 */
	private byte[] intToDWord(int value) {
		// Packs the value as 4 little-endian bytes, lowest byte first, as BMP header fields
		// expect. Example: 2835 (0x0B13) becomes 13 0B 00 00.
		byte[] retValue = new byte[4];
		retValue[0] = (byte) (value & 0x00FF);
		retValue[1] = (byte) ((value >> 8) & 0x000000FF);
		retValue[2] = (byte) ((value >> 16) & 0x000000FF);
		retValue[3] = (byte) ((value >> 24) & 0x000000FF);
		return retValue;
	}

	@TestOnly
	public void setUseDynamicDiffusionDither(boolean useDynamicDiffusionDither) {
		this.useDynamicDiffusionDither = useDynamicDiffusionDither;
	}

	/**
	 * Write DPI information into the BMP header
	 *
	 * @param file target file
	 * @param dpi  export DPI
	 * @return method result
	 */
	private Result writeBMPHeader(File file, float dpi) {
		// Converts dots per inch to pixels per meter, since BMP stores resolution per meter.
		// Example: 300 dpi gives (300 * 1000 / 25.4) = 11811 after truncation.
		final int xPixelsPerMeter = (int) ((dpi * 1000.0) / 25.4);
		final int yPixelsPerMeter = (int) ((dpi * 1000.0) / 25.4);
		try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
			final byte[] bfType = new byte[2];
			int bytesRead = randomAccessFile.read(bfType);
			// The file must start with the two magic bytes of a BMP file; anything else is left
			// untouched and reported as a metadata update error.
			if (bytesRead != 2 || !Arrays.equals(bfType, new byte[] { 0x42, 0x4d })) {
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_METADATA_UPDATE);
			} else {
				// Offset 14 holds the size of the info header, which directly follows the 14-byte
				// file header.
				randomAccessFile.seek(14);
				final byte[] headerSizeBytes = new byte[4];
				bytesRead = randomAccessFile.read(headerSizeBytes);
				final int headerSize = ByteBuffer.wrap(headerSizeBytes).order(ByteOrder.LITTLE_ENDIAN).getInt();
				// Only a 40-byte info header is accepted, so the resolution fields are known to
				// sit at fixed offsets; any other header layout is rejected rather than patched.
				if (bytesRead != 4 || headerSize != 40) {
					return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_METADATA_UPDATE);
				} else {
					// Offset 38 is the horizontal resolution field, directly followed by the
					// vertical one at 42, so the two writes must stay in this order.
					randomAccessFile.seek(38);
					randomAccessFile.write(intToDWord(xPixelsPerMeter));
					randomAccessFile.write(intToDWord(yPixelsPerMeter));
					return Result.SUCCESS;
				}
			}
		} catch (IOException ex) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_METADATA_UPDATE, ex);
		}
	}

	/**
	 * Calculate scale information for PDFBox
	 *
	 * @param pdPage current page
	 * @return scale information
	 */
	private float calculatePageScaling(PDPage pdPage) {
		// GIF sizes given in millimeters are scaled at the PDF base of 72 DPI instead of the
		// requested DPI.
		final boolean usePdfDpi = formatName.equals(ImageFormatName.GIF);
		final boolean scalePages = imageBaseType.getWidth() > 0 || imageBaseType.getHeight() > 0;
		LOGGER.debug("   {}Scale pages: {}", debugPrefix, scalePages);
		// For pages rotated by 90 or 270 degrees the requested width and height are swapped,
		// because the rendered image is turned relative to the media box.
		final boolean rotatedPage = pdPage.getRotation() == 90 || pdPage.getRotation() == 270;
		LOGGER.debug("   {}Rotated page: {}", debugPrefix, rotatedPage);
		int maxWidth = rotatedPage ? imageBaseType.getHeight() : imageBaseType.getWidth();
		int maxHeight = rotatedPage ? imageBaseType.getWidth() : imageBaseType.getHeight();
		LOGGER.debug("   {}Forced page size: {} x {}", debugPrefix, maxWidth, maxHeight);
		// Default scale
		float scaleWidth = dpiRes / PDF_DPI;
		float scaleHeight = dpiRes / PDF_DPI;
		LOGGER.debug("   {}Scale page size: {} x {}", debugPrefix, scaleWidth, scaleHeight);
		// Use scale instead of defined width or height
		if (scalePages) {
			final boolean usePixel = imageBaseType.getMetrics().equals(MetricsType.PX);
			LOGGER.debug("   {}Use pixels for scaling: {}", debugPrefix, usePixel);
			LOGGER.debug("   {}Scale page size to max. values: {} x {}", debugPrefix, maxWidth, maxHeight);
			float originalPageWidth = pdPage.getMediaBox().getWidth();
			float originalPageHeight = pdPage.getMediaBox().getHeight();
			LOGGER.debug("   {}Current page size: {} x {}", debugPrefix, originalPageWidth, originalPageHeight);
			// Define X scale
			if (maxWidth > 0) {
				if (usePixel) {
					// Split pixel value by original page dimension
					scaleWidth = (float) maxWidth / originalPageWidth;
				} else {
					// Millimeter to pixel and split pixel value with original page dimension
					float pixelsWidth = (maxWidth / 25.4f) * PDF_DPI;
					// Split pixel value with original page dimension
					scaleWidth = (pixelsWidth / originalPageWidth) * ((usePdfDpi) ? 1f : scaleWidth);
				}
				LOGGER.debug("   {}Scale X size: {}", debugPrefix, scaleWidth);
			}
			// Define Y scale
			if (maxHeight > 0) {
				if (usePixel) {
					// Split pixel value by original page dimension
					scaleHeight = (float) maxHeight / originalPageHeight;
				} else {
					// Millimeter to pixel and split pixel value with original page dimension
					float pixelsHeight = (maxHeight / 25.4f) * PDF_DPI;
					// Split pixel value with original page dimension
					scaleHeight = (pixelsHeight / originalPageHeight) * ((usePdfDpi) ? 1f : scaleHeight);
				}
				LOGGER.debug("   {}Scale Y size: {}", debugPrefix, scaleHeight);
			}
			// DPI information only for debugging
			if (LOGGER.isDebugEnabled()) {
				if (usePixel) {
					LOGGER.debug("   {}Used DPI: {}", debugPrefix, Math.round(PDF_DPI * scaleWidth));
				} else if (usePdfDpi) {
					LOGGER.debug("   {}Used DPI: {}", debugPrefix, PDF_DPI);
				} else {
					LOGGER.debug("   {}Used DPI: {}", debugPrefix, dpiRes);
				}
			}
		}
		// PDFBox does not support different scales for X and Y
		// So we have to use the smaller one
		float scale = Math.min(scaleWidth, scaleHeight);
		LOGGER.debug("   {}Used scale factor: {}", debugPrefix, scale);
		return scale;
	}

	/**
	 * Check existing {@link ImageWriter} instances for the selected image format
	 *
	 * @return method result
	 */
	private Result getImageWriter() {
		// This method sets the imageWriter field as a side effect; later steps reuse that one
		// instance and dispose of it at the end of processOperation.
		Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName(formatName.getValue());
		if (!writers.hasNext()) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_NO_IMAGE_WRITER);
		} else {
			// We use TwelveMonkeys to select the best image writer
			ImageWriter preferredWriter = null;
			while (writers.hasNext()) {
				// The field is overwritten on every pass, so if no preferred writer is found, the
				// last writer the iterator returned is the one used.
				imageWriter = writers.next();
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("   {}Image export writer: {}", debugPrefix, imageWriter.toString());
				}
				final String className = imageWriter.getClass().getName();
				// Special handling of JAI TIFF filter
				if (isBlackAndWhite && className.equals("com.github.jaiimageio.impl.plugins.tiff.TIFFImageWriter")) {
					useJaiTiffFilter = true;
					return Result.SUCCESS;
				}
				if (className.startsWith("com.twelvemonkeys")) {
					// Take the first TwelveMonkeys ImageWriter for RGB images
					// But if we need a black and white image we try to use the last TwelveMonkeys plugin
					if (!isBlackAndWhite) {
						return Result.SUCCESS;
					} else {
						preferredWriter = imageWriter;
					}
				}
			}
			if (preferredWriter != null) {
				imageWriter = preferredWriter;
			}
			return Result.SUCCESS;
		}
	}

	/**
	 * Update the billing entry
	 *
	 * @param useZip use ZIP output
	 */
	private void updateBillingEntry(boolean useZip) {
		final BillingFileFormat billingEntryTargetFormat;
		if (useZip) {
			billingEntryTargetFormat = BillingFileFormat.ZIP;
		} else {
			switch (formatName) {
			case TIFF:
				billingEntryTargetFormat = BillingFileFormat.TIFF;
				break;
			case PNG:
				billingEntryTargetFormat = BillingFileFormat.PNG;
				break;
			case JPEG:
				billingEntryTargetFormat = BillingFileFormat.JPEG;
				break;
			case BMP:
				billingEntryTargetFormat = BillingFileFormat.BMP;
				break;
			case GIF:
				billingEntryTargetFormat = BillingFileFormat.GIF;
				break;
			default:
				billingEntryTargetFormat = BillingFileFormat.PDF;
				break;
			}
		}
		this.getOperationData().getBillingEntry().setTargetFormatName(billingEntryTargetFormat);
	}

	/**
	 * Get the name template for the output files
	 *
	 * @return name template
	 */
	private String getFileNameTemplate() {
		String fileNameTemplate = imagesParameter.getFileNameTemplate();
		try {
			// The template is checked by formatting it with page number 1. A template that throws
			// or yields an empty name is replaced by the default.
			String fileName = String.format(fileNameTemplate, 1);
			if (fileName == null || fileName.isEmpty()) {
				fileNameTemplate = DEFAULT_FILE_TEMPLATE;
			}
		} catch (Exception ex) {
			// Use default template
			fileNameTemplate = DEFAULT_FILE_TEMPLATE;
		}
		// The extension placeholder is appended after the check, so the final template takes two
		// arguments: page number, then format name.
		fileNameTemplate = fileNameTemplate + IMAGE_FILE_NAME_TEMPLATE_EXTENSION;
		return fileNameTemplate;
	}

	/**
	 * Get the page filter
	 *
	 * @return page filter
	 */
	private PageRange getPageRange() {
		String pages = imagesParameter.getPages();
		// An empty page selection means only the first page.
		if (pages.isEmpty()) {
			pages = "1";
		}
		PageRange pageRange = new PageRange();
		pageRange.setRange(pages);
		return pageRange;
	}

	/**
	 * Get JPEG quality parameter
	 *
	 * @return quality value between 0 and 1
	 */
	private float getJpegQuality() {
		int jpegQuality = 0;
		switch (formatName) {
		case TIFF:
			jpegQuality = ((TiffType) imageBaseType).getJpegQuality();
			break;
		case JPEG:
			jpegQuality = ((JpegType) imageBaseType).getJpegQuality();
			break;
		}
		// The quality is given as 1 to 100 and mapped to 0..1. Zero, a negative value, or a format
		// without a JPEG quality gives full quality 1.0. Example: 85 becomes 0.85.
		return (jpegQuality > 0) ? ((float) jpegQuality / 100f) : 1f;
	}

	/**
	 * Create image write parameter
	 *
	 * @return image write parameter
	 */
	private ImageWriteParam getImageWriteParameter() {
		final ImageWriteParam imageWriteParam;
		final float jpegQuality = getJpegQuality();
		switch (formatName) {
		case TIFF:
			final ImageWriteParam tiffImageWriteParam = imageWriter.getDefaultWriteParam();
			LOGGER.debug("   {}Compression type: {}", debugPrefix, tiffCompression);
			// Compression is set to explicit mode only when one is chosen. With NONE the writer
			// keeps its default mode.
			if (!tiffCompression.equals(TiffCompression.NONE)) {
				LOGGER.debug("   {}Compressor: {}", debugPrefix, tiffCompression.getCompressorName());
				tiffImageWriteParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
				tiffImageWriteParam.setCompressionType(tiffCompression.getCompressorName());
			}
			if (tiffCompression.equals(TiffCompression.JPEG)) {
				LOGGER.debug("   {}JPEG quality: {}", debugPrefix, jpegQuality);
				tiffImageWriteParam.setCompressionQuality(jpegQuality);
			}
			imageWriteParam = tiffImageWriteParam;
			break;
		case JPEG:
			final JPEGImageWriteParam jpegImageWriteParam = (JPEGImageWriteParam) imageWriter.getDefaultWriteParam();
			LOGGER.debug("   {}JPEG quality: {}", debugPrefix, jpegQuality);
			jpegImageWriteParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			jpegImageWriteParam.setCompressionQuality(jpegQuality);
			imageWriteParam = jpegImageWriteParam;
			break;
		default:
			imageWriteParam = imageWriter.getDefaultWriteParam();
			break;
		}
		return imageWriteParam;
	}

	/**
	 * Add DPI information into image file header or footer
	 *
	 * @param metadata    metadata object
	 * @param dpi         export DPI
	 * @param imageHeight image height
	 * @return method result
	 */
	private Result updateMetadata(IIOMetadata metadata, int dpi, int imageHeight) {
		// Read-only metadata, or metadata without the standard format, is left as is and counts as
		// success, so export goes on without DPI data.
		if (metadata.isReadOnly()) {
			LOGGER.debug("   {}Metadata is read only", debugPrefix);
			return Result.SUCCESS;
		} else if (!metadata.isStandardMetadataFormatSupported()) {
			LOGGER.debug("   {}Metadata standard format not supported", debugPrefix);
			return Result.SUCCESS;
		} else {
			try {
				switch (formatName) {
				case TIFF:
					final TIFFDirectory dir = TIFFDirectory.createFromMetadata(metadata);
					final BaselineTIFFTagSet base = BaselineTIFFTagSet.getInstance();
					final TIFFTag tagXRes = base.getTag(BaselineTIFFTagSet.TAG_X_RESOLUTION);
					final TIFFTag tagYRes = base.getTag(BaselineTIFFTagSet.TAG_Y_RESOLUTION);
					final TIFFTag tagResolutionUnit = base.getTag(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT);
					final TIFFTag tagRowsPerStrip = base.getTag(BaselineTIFFTagSet.TAG_ROWS_PER_STRIP);
					final TIFFField fieldXRes = new TIFFField(tagXRes,
							TIFFTag.TIFF_RATIONAL, 1, new long[][] { { dpi, 1 } });
					final TIFFField fieldYRes = new TIFFField(tagYRes,
							TIFFTag.TIFF_RATIONAL, 1, new long[][] { { dpi, 1 } });
					final TIFFField fieldResUnit = new TIFFField(tagResolutionUnit,
							BaselineTIFFTagSet.RESOLUTION_UNIT_INCH);
					// RowsPerStrip is set to the full image height, giving a single strip. It is
					// added only for the JAI writer.
					final TIFFField fieldRowsPerStrip = new TIFFField(tagRowsPerStrip, TIFFTag.TIFF_RATIONAL,
							1, new long[][] { { imageHeight, 1 } });
					dir.addTIFFField(fieldXRes);
					dir.addTIFFField(fieldYRes);
					dir.addTIFFField(fieldResUnit);
					if (useJaiTiffFilter) {
						dir.addTIFFField(fieldRowsPerStrip);
					}
					final IIOMetadata tiffMetadata = dir.getAsMetadata();
					final IIOMetadataNode tiffRootNode = new IIOMetadataNode("javax_imageio_1.0");
					final IIOMetadataNode horizontalTiffNode = new IIOMetadataNode("HorizontalPixelSize");
					// The standard tree stores pixel size in millimeters per pixel. Example: 300
					// DPI gives 25.4 / 300, about 0.0847.
					horizontalTiffNode.setAttribute("value", Double.toString(25.4 / dpi));
                    final IIOMetadataNode verticalTiffNode = new IIOMetadataNode("VerticalPixelSize");
					verticalTiffNode.setAttribute("value", Double.toString(25.4 / dpi));
                    final IIOMetadataNode dim = new IIOMetadataNode("Dimension");
					dim.appendChild(horizontalTiffNode);
					dim.appendChild(verticalTiffNode);
					tiffRootNode.appendChild(dim);
					tiffMetadata.mergeTree("javax_imageio_1.0", tiffRootNode);
					metadata.mergeTree("com_sun_media_imageio_plugins_tiff_image_1.0",
							tiffMetadata.getAsTree("com_sun_media_imageio_plugins_tiff_image_1.0"));
					LOGGER.debug("   {}Metadata for TIFF updated", debugPrefix);
					break;
				case PNG:
					// Create nodes for DPI
					final IIOMetadataNode horizontalNode = new IIOMetadataNode("HorizontalPixelSize");
					// This PNG value is dpi / 25.4, pixels per millimeter, which is the inverse of
					// the millimeters per pixel used in the TIFF branch above.
					horizontalNode.setAttribute("value", Double.toString(dpi / 25.4));
					final IIOMetadataNode verticalNode = new IIOMetadataNode("VerticalPixelSize");
					verticalNode.setAttribute("value", Double.toString(dpi / 25.4));
					final IIOMetadataNode dimensionNode = new IIOMetadataNode("Dimension");
					dimensionNode.appendChild(horizontalNode);
					dimensionNode.appendChild(verticalNode);
					// Add DPI into metadata
					final IIOMetadataNode pngRootNode = new IIOMetadataNode("javax_imageio_1.0");
					pngRootNode.appendChild(dimensionNode);
					// Merge DPI node with default metadata
					metadata.mergeTree("javax_imageio_1.0", pngRootNode);
					LOGGER.debug("   {}Metadata for PNG updated", debugPrefix);
					break;
				case JPEG:
					// Create node for DPI
					final IIOMetadataNode app0Node =  new IIOMetadataNode("app0JFIF");
					app0Node.setAttribute("Xdensity", Integer.toString(dpi));
					app0Node.setAttribute("Ydensity", Integer.toString(dpi));
					// resUnits 1 makes Xdensity and Ydensity mean dots per inch in the JFIF
					// header.
					app0Node.setAttribute("resUnits", "1"); // Dots per inch
					app0Node.setAttribute("majorVersion", "1");
					app0Node.setAttribute("minorVersion", "2");
					app0Node.setAttribute("thumbWidth", "0");
					app0Node.setAttribute("thumbHeight", "0");
                    final IIOMetadataNode jpegVarietyNode = new IIOMetadataNode("JPEGvariety");
					jpegVarietyNode.appendChild(app0Node);
					// Add empty marker sequence
					final IIOMetadataNode markerSequenceNode = new IIOMetadataNode("markerSequence");
					// Add DPI into metadata
					final IIOMetadataNode jpegRootNode = new IIOMetadataNode("javax_imageio_jpeg_image_1.0");
					jpegRootNode.appendChild(jpegVarietyNode);
					jpegRootNode.appendChild(markerSequenceNode);
					// Merge DPI node with default metadata
					metadata.mergeTree("javax_imageio_jpeg_image_1.0", jpegRootNode);
					LOGGER.debug("   {}Metadata for JPEG updated", debugPrefix);
					break;
				case BMP:
					LOGGER.debug("   {}Metadata for BMP not supported", debugPrefix);
					break;
				case GIF:
					LOGGER.debug("   {}Metadata for GIF not supported", debugPrefix);
					break;
				default:
					LOGGER.debug("   {}Metadata not available", debugPrefix);
					break;
				}
				return Result.SUCCESS;
			} catch (IIOInvalidTreeException ex) {
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_METADATA_UPDATE, ex);
			}
		}
	}

	/**
	 * Correct scale size to avoid zero size images
	 *
	 * @param page  page
	 * @param scale original scale
	 * @return corrected scale
	 */
	private float correctScale(PDPage page, float scale) {
		float correctedScale = scale;
		// Use the crop box as size information
		PDRectangle cropBox = page.getCropBox();
		// Image size of zero will throw an error
		if (cropBox.getWidth() * correctedScale < 1) {
			correctedScale = BigDecimal.valueOf(1f / cropBox.getWidth()).setScale(2, RoundingMode.UP).floatValue();
		}
		// The height check runs after the width check and may raise the scale further. It never
		// lowers a scale the width check already raised.
		if (cropBox.getHeight() * correctedScale < 1) {
			correctedScale = BigDecimal.valueOf(1f / cropBox.getHeight()).setScale(2, RoundingMode.UP).floatValue();
		}
		return correctedScale;
	}

	/**
	 * Render PDF page and add metadata
	 *
	 * @param renderer                PDFBox renderer
	 * @param pageIndex               page index
	 * @param scale                   scaling information
	 * @param metadata                metadata
	 * @param tiffMultiPageImageWriter TIFF multipage image writer
	 * @return rendered image
	 * @throws ResultException Result exception
	 */
	private BufferedImage renderImage(PDFRenderer renderer, int pageIndex, float scale, IIOMetadata metadata,
			@Nullable TiffMultiPageImageWriter tiffMultiPageImageWriter) throws ResultException {
		scale = correctScale(getPdfDocument().getDocument().getPage(pageIndex), scale);
		final TiffBlackAndWhiteQualityType tiffBlackAndWhiteQualityType = imagesParameter.isSetTiff()
				&& imagesParameter.getTiff().isSetBlackAndWhiteQuality()
				? imagesParameter.getTiff().getBlackAndWhiteQuality() : TiffBlackAndWhiteQualityType.HIGH;
		final boolean isLowQuality = tiffBlackAndWhiteQualityType.equals(TiffBlackAndWhiteQualityType.LOW);
		final boolean useGrayScale = tiffBlackAndWhiteQualityType.equals(TiffBlackAndWhiteQualityType.HIGH);
		final org.apache.pdfbox.rendering.ImageType imageType = isBlackAndWhite && isLowQuality
				? org.apache.pdfbox.rendering.ImageType.BINARY : org.apache.pdfbox.rendering.ImageType.RGB;
		try {
			final BufferedImage bufferedImage = renderer.renderImage(pageIndex, scale, imageType);
			// The metadata gets the configured DPI, not the DPI derived from any forced pixel
			// size.
			final Result result = updateMetadata(metadata, dpiRes, bufferedImage.getHeight());
			if (result.isError()) {
				throw new ResultException(result);
			}
			if (!isBlackAndWhite) {
				// No black/white image => no dithering
				return tiffMultiPageImageWriter == null ? bufferedImage
						: tiffMultiPageImageWriter.add(bufferedImage, pageIndex, metadata);
			} else {
				// Black/white image => dithering
				if (tiffMultiPageImageWriter == null) {
					// No multi page TIFF
					return isLowQuality ? bufferedImage
							: TiffMultiPageImageWriter.ditherImageWithFloydSteinberg(bufferedImage, useGrayScale,
									useDynamicDiffusionDither);
				} else {
					// Multi page TIFF
					return isLowQuality ? tiffMultiPageImageWriter.add(bufferedImage, pageIndex, metadata)
							: tiffMultiPageImageWriter.addWithDithering(bufferedImage, pageIndex, metadata, useGrayScale,
									useDynamicDiffusionDither);
				}
			}
		} catch (IOException ex) {
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_IO_ERROR, ex));
		}
	}

	/**
	 * Method starts the generation of a single multi-page tiff image file
	 *
	 * @param outputFile target file
	 * @param pageRange  page range for extracting pages
	 * @return result object
	 */
	private Result writeMultiPageTiffImageForPages(File outputFile, PageRange pageRange) {
		final PDFRenderer renderer = new PDFRenderer(getPdfDocument().getDocument());
		final ImageWriteParam param = getImageWriteParameter();
		// The type specifier picks the default metadata layout: 1-bit binary for black and white,
		// RGB otherwise. It has to match the image that is actually written.
		final ImageTypeSpecifier typeSpecifier = ImageTypeSpecifier
				.createFromBufferedImageType(isBlackAndWhite ? BufferedImage.TYPE_BYTE_BINARY : BufferedImage.TYPE_INT_RGB);
		LOGGER.debug("   {}Writing multi page TIFF: {}", debugPrefix, outputFile);
		IIOMetadata metadata;
		final int endPage = getPdfDocument().getDocument().getNumberOfPages();
		try (TiffMultiPageImageWriter tiffMultiPageImageWriter = new TiffMultiPageImageWriter(endPage, outputFile,
				imageWriter, param)) {
			for (int pageIndex = 0; pageIndex < endPage; pageIndex++) {
				// The page range is 1-based while the page index is 0-based. Skipped pages are
				// still reported to the writer, which is sized for all pages.
				if (!pageRange.inRange(pageIndex + 1)) {
					tiffMultiPageImageWriter.skipPage(pageIndex);
					LOGGER.debug("   {}Page {} skipped", debugPrefix, pageIndex);
				} else {
					float scale = calculatePageScaling(getPdfDocument().getDocument().getPage(pageIndex));
					LOGGER.debug("   {}Page export: {}", debugPrefix, pageIndex);
					// Fresh default metadata is made for every page, so DPI fields from one page
					// do not carry over to the next.
					metadata = imageWriter.getDefaultImageMetadata(typeSpecifier, param);
					StopWatch stopWatch = null;
					if (LOGGER.isDebugEnabled()) {
						stopWatch = StopWatch.createStarted();
					}
					// Waits for a free slot in the multi-page writer before rendering, so only a
					// limited number of rendered pages are held at once.
					tiffMultiPageImageWriter.awaitNextFreeEntry();
					renderImage(renderer, pageIndex, scale, metadata, tiffMultiPageImageWriter);
					if (LOGGER.isDebugEnabled() && stopWatch != null) {
						LOGGER.debug("   {}Image render time: {} ms", debugPrefix, stopWatch.getTime());
						stopWatch.stop();
					}
					// One additional page was added
					this.getOperationData().setNumberOfPages(this.getOperationData().getNumberOfPages() + 1);
					pagesExported = true;
				}
			}
			return tiffMultiPageImageWriter.save();
		} catch (IOException ex) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_IO_ERROR, ex);
		} catch (ResultException ex) {
			return ex.getResult();
		}
	}

	/**
	 * Method starts the generation of the individual image file for a page
	 *
	 * @param outputFile target file
	 * @param pageIndex  page index
	 * @return result object
	 */
	private Result writeImageForPage(File outputFile, int pageIndex) {
		// Renderer
		final PDFRenderer renderer = new PDFRenderer(getPdfDocument().getDocument());
		// Image writer
		final ImageWriteParam param = getImageWriteParameter();
		final ImageTypeSpecifier typeSpecifier = ImageTypeSpecifier
				.createFromBufferedImageType(isBlackAndWhite ? BufferedImage.TYPE_BYTE_BINARY : BufferedImage.TYPE_INT_RGB);
		final IIOMetadata metadata = imageWriter.getDefaultImageMetadata(typeSpecifier, param);
		BufferedImage image;
		try {
			float scale = calculatePageScaling(getPdfDocument().getDocument().getPage(pageIndex));
			image = renderImage(renderer, pageIndex, scale, metadata, null);
		} catch (NegativeArraySizeException ex) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_MAX_SIZE_EXCEEDED, ex);
		} catch (ResultException ex) {
			return ex.getResult();
		}
		// Max. page size
		int loopCount = 0;
		int maxRetries = 0;
		int maxSize = 0;
		float qualityStepSize = 0f;
		final boolean optimizeSize = formatName.equals(ImageFormatName.JPEG) && imagesParameter.isSetJpeg()
				&& imagesParameter.getJpeg().isSetSizeOptimization();
		if (optimizeSize) {
			maxRetries = Math.max(imagesParameter.getJpeg().getSizeOptimization().getMaxRetries(), 0);
			maxSize = Math.max(imagesParameter.getJpeg().getSizeOptimization().getMaxSize(), 0);
			if (maxSize <= 0) {
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_REDUCE_FILE_SIZE);
			}
			// The step size is given in percent and mapped to a fraction. Example: 10 gives 0.10.
			qualityStepSize = Math.max(imagesParameter.getJpeg().getSizeOptimization().getStepSize(), 0f) / 100f;
		}
		// Write the image; with size optimization, retry with reduced quality until the size limit is met
		do {
			FileUtils.deleteQuietly(outputFile);
			try (ImageOutputStream output = ImageIO.createImageOutputStream(outputFile)) {
				imageWriter.setOutput(output);
				if (formatName.equals(ImageFormatName.TIFF)) {
					// Write TIFF as sequence with empty stream metadata
					imageWriter.prepareWriteSequence(new TIFFStreamMetadata());
					imageWriter.writeToSequence(new IIOImage(image, null, metadata), param);
					imageWriter.endWriteSequence();
				} else {
					imageWriter.write(metadata, new IIOImage(image, null, metadata), param);
				}
			} catch (IOException ex) {
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_IO_ERROR, ex);
			}
			loopCount++;
			if (optimizeSize) {
				if (FileUtils.sizeOf(outputFile) > maxSize) {
					// A file that is still too large once the retry limit is reached is an error,
					// not a success.
					if (loopCount >= maxRetries) {
						return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_REDUCE_FILE_SIZE);
					} else {
						// The oversized file is deleted and the writer is reset before the next
						// attempt, so each try starts a new file.
						FileUtils.deleteQuietly(outputFile);
						imageWriter.reset();
						// The new quality is rounded to two decimals. Reaching zero or below ends
						// the loop with an error instead of writing a blank image. Example: 0.85 -
						// 0.10 = 0.75.
						float roundOff = Math.round((param.getCompressionQuality() - qualityStepSize) * 100f) / 100f;
						if (roundOff <= 0f) {
							return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_REDUCE_FILE_SIZE);
						} else {
							param.setCompressionQuality(roundOff);
						}
					}
				} else {
					return Result.SUCCESS;
				}
			}
		} while (loopCount < maxRetries);
		return Result.SUCCESS;
	}

	/**
	 * Create the image or the image package of the PDF document
	 *
	 * @return resulting image or existing error
	 */
	private Result processImages() {
		// Temporary image file
		final File tempImageFile = this.getOperationData().getWorkerDirectory().createTempFile();
		LOGGER.debug("   {}Temporary file: {}", debugPrefix, tempImageFile);
		// Output file name template
		final String fileNameTemplate = getFileNameTemplate();
		LOGGER.debug("   {}Page name template: {}", debugPrefix, fileNameTemplate);
		// Page range filter
		final PageRange pageRange = getPageRange();
		final boolean singlePage = pageRange.singlePage();
		// TIFF multi page handling
		if (formatName.equals(ImageFormatName.TIFF)) {
			// TIFF is billed as TIFF here. For single-file TIFF the billing entry is set again
			// below, using ZIP when several pages are selected.
			updateBillingEntry(false);
			final boolean tiffMultiPage = ((TiffType) imageBaseType).isMultipage();
			LOGGER.debug("   {}Is multi page TIFF: {}", debugPrefix, tiffMultiPage);
			if (tiffMultiPage) {
				LOGGER.debug("   {}Export multi page TIFF", debugPrefix);
				return writeMultiPageTiffImageForPages(this.getOperationData().getOutputFile(), pageRange);
			}
		}
		// Update billing entry
		updateBillingEntry(!singlePage);
		// Single page or ZIP output?
		// Zip writer
		ZIPWriter zipWriter = null;
		try {
			if (!singlePage) {
				LOGGER.debug("   {}Use ZIP", debugPrefix);
				zipWriter = new ZIPWriter(this.getOperationData().getOutputFile());
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("   {}ZIP output: {}", debugPrefix, this.getOperationData().getOutputFile());
				}
			}
		} catch (IOException ex) {
			return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_CREATE_ZIP_STREAM, ex);
		}
		final int endPage = getPdfDocument().getDocument().getNumberOfPages();
		for (int pageIndex = 0; pageIndex < endPage; pageIndex++) {
			LOGGER.debug("   {}Page export: {}", debugPrefix, pageIndex);
			final boolean usePage = pageRange.inRange(pageIndex + 1);
			if (!usePage) {
				LOGGER.debug("   {}Page {} skipped", debugPrefix, pageIndex);
			} else {
				pagesExported = true;
				// One selected page is written straight to the output file. Several pages are
				// written one at a time to a temporary file and copied into the ZIP.
				final File imageFile = singlePage ? this.getOperationData().getOutputFile() : tempImageFile;
				Result result = writeImageForPage(imageFile, pageIndex);
				if (result.isError()) {
					return result;
				}
				if (formatName.equals(ImageFormatName.BMP)) {
					// Add BMP header
					result = writeBMPHeader(imageFile, imageBaseType.getDpi());
					if (result.isError()) {
						return result;
					}
				}
				// One additional page was added
				this.getOperationData().setNumberOfPages(this.getOperationData().getNumberOfPages() + 1);
				if (singlePage) {
					LOGGER.debug("   {}Single page mode (ending now)", debugPrefix);
					// In single page mode the loop stops after the first selected page, so
					// zipWriter, which is null here, is never used.
					break;
				}
				try {
					final String fileName = String.format(fileNameTemplate, pageIndex + 1, formatName.getValue());
					zipWriter.addFileEntry(fileName, tempImageFile);
					LOGGER.debug("   {}File to Zip added: {}", debugPrefix, fileName);
				} catch (IOException ex) {
					return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_ZIP_IO_ERROR, ex);
				}
			}
		}
		// Close ZIP
		if (zipWriter != null) {
			try {
				zipWriter.close();
				LOGGER.debug("   {}Zip closed", debugPrefix);
			} catch (IOException ex) {
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNABLE_TO_SAVE_ZIP_IO_ERROR, ex);
			}
		}
		return Result.SUCCESS;
	}

	/**
	 * Assign corresponding {@link TiffCompression}
	 *
	 * @param tiffType TIFF image export parameter
	 */
	private void selectTiffCompression(TiffType tiffType) {
		switch (tiffType.getCompression()) {
		case JPEG:
			tiffCompression = TiffCompression.JPEG;
			break;
		case PACKBITS:
			tiffCompression = TiffCompression.PACKBITS;
			break;
		case DEFLATE:
			tiffCompression = TiffCompression.DEFLATE;
			break;
		case ZLIB:
			tiffCompression = TiffCompression.ZLIB;
			break;
		case RLE:
			tiffCompression = TiffCompression.RLE;
			isBlackAndWhite = true;
			break;
		case LZW:
			tiffCompression = TiffCompression.LZW;
			break;
		case NONE:
			tiffCompression = TiffCompression.NONE;
			break;
		case GROUP_3:
			tiffCompression = TiffCompression.FAX_GROUP3;
			isBlackAndWhite = true;
			break;
		case GROUP_4:
			tiffCompression = TiffCompression.FAX_GROUP4;
			isBlackAndWhite = true;
			break;
		}
		// The final black and white flag comes from the compression type, replacing the values set
		// in the switch above.
		isBlackAndWhite = tiffCompression.isBlackAndWhite();
	}

	@Override
	public Result processOperation() {
		try {
			// Notify start time
			StopWatch stopWatch = null;
			if (LOGGER.isDebugEnabled()) {
				stopWatch = StopWatch.createStarted();
			}
			// Get config
			imagesParameter = getParameterSet().getToolbox().getImages();
			// Auto billing
			this.getOperationData().setAbort(true);
			// Init page number for consistent billing
			this.getOperationData().setNumberOfPages(0);
			// Get file format
			if (imagesParameter.isSetBmp()) {
				imageBaseType = imagesParameter.getBmp();
				formatName = ImageFormatName.BMP;
			} else if (imagesParameter.isSetGif()) {
				imageBaseType = imagesParameter.getGif();
				formatName = ImageFormatName.GIF;
			} else if (imagesParameter.isSetPng()) {
				imageBaseType = imagesParameter.getPng();
				formatName = ImageFormatName.PNG;
			} else if (imagesParameter.isSetJpeg()) {
				imageBaseType = imagesParameter.getJpeg();
				formatName = ImageFormatName.JPEG;
			} else if (imagesParameter.isSetTiff()) {
				imageBaseType = imagesParameter.getTiff();
				formatName = ImageFormatName.TIFF;
				selectTiffCompression(imagesParameter.getTiff());
			} else {
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_UNKNOWN_TYPE);
			}
			LOGGER.debug("{}Image export: {}", debugPrefix, formatName);
			// DPI
			dpiRes = imageBaseType.getDpi();
			LOGGER.debug("   {}DPI: {}", debugPrefix, dpiRes);
			// Create and reuse one image writer instance
			Result result = getImageWriter();
			if (result.isError()) {
				return result;
			}
			LOGGER.debug("   {}Start image export", debugPrefix);
			result = processImages();
			if (result.isError()) {
				return result;
			} else if (!pagesExported) {
				LOGGER.debug("   {}No pages exported", debugPrefix);
				// Success from processImages does not mean pages were exported. A page range that
				// matches no page is reported as an error.
				return Result.build(net.mimefen.result.Error.TOOLBOX_IMAGE_NO_PAGES_TO_EXPORT);
			} else {
				if (LOGGER.isDebugEnabled() && stopWatch != null) {
					LOGGER.debug("   {}Overall image export time: {} ms", debugPrefix, stopWatch.getTime());
					stopWatch.stop();
					LOGGER.debug("   {}Number of pages exported: {}", debugPrefix,
							this.getOperationData().getNumberOfPages());
				}
				return result;
			}
		} finally {
			if (imageWriter != null) {
				// The single writer chosen in getImageWriter is disposed of on every path,
				// including early returns.
				imageWriter.dispose();
			}
		}
	}
}
