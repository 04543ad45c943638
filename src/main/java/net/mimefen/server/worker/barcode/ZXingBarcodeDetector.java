/*
 * Finds and decodes barcodes with the ZXing reader, either in one image or on the selected pages
 * of a PDF document rendered to RGB images. Both detect methods end in scan, which crops the image
 * to the scan area, binarizes it and decodes one code in pure-barcode mode or several otherwise,
 * using hints built from the selection's options. toBarcode turns each ZXing result into a
 * BarcodeType, moving its point box back from crop pixels to the caller's units by the scan area
 * offset and the scale, and setMetadata copies the result metadata onto it. No state is kept
 * between calls.
 */
package net.mimefen.server.worker.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.pdf417.PDF417ResultMetadata;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.schema.barcode.BarcodeEncodingsType;
import net.mimefen.parameter.schema.barcode.BarcodeType;
import net.mimefen.parameter.schema.barcode.CoordinatesType;
import net.mimefen.parameter.schema.barcode.RectangleType;
import net.mimefen.parameter.schema.operation.BarcodeSelectionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.barcode.utils.RectangleTypeTranslator;
import net.mimefen.server.worker.barcode.utils.StringUtils;
import net.mimefen.system.PageRange;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Detector implementation utilizing the ZXING library to find and decode optical codes.
 * <p>
 * PDF pages are rendered with the selection's resolution; only the selection's scan area is
 * scanned (the whole page or image if it has no size). Positions of PDF results are given in user
 * space points (origin top left), positions of image results in pixels.
 */
public class ZXingBarcodeDetector implements BarcodeDetector<BarcodeFormat, BarcodeSelectionType> {

    /**
     * Resolution used to render PDF pages when the selection gives none.
     */
    private static final int DEFAULT_RESOLUTION = 300;
    /**
     * Dividing the resolution by this gives pixels per point: at the default 300 dpi the scale is
     * 300 / 72, about 4.17.
     */
    private static final float POINTS_PER_INCH = 72f;

    @NotNull
    @Override
    public List<BarcodeType> detect(@NotNull List<BarcodeFormat> formats, @NotNull BarcodeSelectionType selection,
                                    @NotNull BufferedImage image) throws ResultException {
        // A null image is reported as an unreadable barcode file instead of failing later inside
        // scan.
        if (image == null) {
            throw new ResultException(net.mimefen.result.Result.build(net.mimefen.result.Error.BARCODE_FILE_UNREADABLE));
        }
        // No page is passed, as an image has none; without a scan area the empty rectangle makes
        // scan use the whole image.
        Rectangle2D.Float area = selection.isSetScanArea()
                ? RectangleTypeTranslator.translateToUserRectangle(selection.getScanArea(), null) : new Rectangle2D.Float();
        // Scale 1 keeps result positions in image pixels, and every result is reported as page 1.
        return scan(formats, selection, image, area, 1f, 1);
    }

    @NotNull
    @Override
    public List<BarcodeType> detect(@NotNull List<BarcodeFormat> formats, @NotNull BarcodeSelectionType selection,
                                    @NotNull PDFDocument document) throws ResultException {
        List<BarcodeType> barcodes = new ArrayList<>();
        String pages = selection.getPages();
        // A missing or blank page string selects all pages; the range is 1-based, so the loop
        // below tests pageIndex + 1.
        PageRange pageRange = new PageRange(pages == null || pages.trim().isEmpty() ? PageRange.ALL_PAGES : pages);
        // A zero or negative resolution falls back to 300 dpi.
        int resolution = selection.getResolution() > 0 ? selection.getResolution() : DEFAULT_RESOLUTION;
        float scale = resolution / POINTS_PER_INCH;
        PDFRenderer renderer = new PDFRenderer(document.getDocument());
        try {
            for (int pageIndex = 0; pageIndex < document.getNumberOfPages(); pageIndex++) {
                if (!pageRange.inRange(pageIndex + 1)) {
                    continue;
                }
                PDPage page = document.getDocument().getPage(pageIndex);
                // The scan area is translated for each page separately, because the translation is
                // given that page.
                Rectangle2D.Float area = selection.isSetScanArea()
                        ? RectangleTypeTranslator.translateToUserRectangle(selection.getScanArea(), page) : new Rectangle2D.Float();
                // Each page becomes scale pixels per point, so a page 612 points wide at 300 dpi
                // renders about 2550 pixels wide.
                BufferedImage image = renderer.renderImage(pageIndex, scale, ImageType.RGB);
                barcodes.addAll(scan(formats, selection, image, area, scale, pageIndex + 1));
            }
        } catch (IOException ex) {
            // A page that cannot be rendered aborts the whole call, and barcodes already found on
            // earlier pages are not returned.
            throw new ResultException(net.mimefen.result.Result.build(net.mimefen.result.Error.BARCODE_FILE_UNREADABLE, ex));
        }
        return barcodes;
    }

    /**
     * Scans the area of an image.
     *
     * @param area  scan area in units of the result positions; without size the whole image
     * @param scale pixels per unit
     * @param page  page number given to the results
     */
    @NotNull
    private List<BarcodeType> scan(@NotNull List<BarcodeFormat> formats, @NotNull BarcodeSelectionType selection,
                                   @NotNull BufferedImage image, @NotNull Rectangle2D.Float area, float scale, int page) {
        Rectangle imageBounds = new Rectangle(0, 0, image.getWidth(), image.getHeight());
        Rectangle scanArea = imageBounds;
        // The area is scaled to pixels and clipped to the image: x = 10 and width = 100 at scale
        // 300 / 72 start at pixel 42 and span 417 pixels.
        if (area.width > 0 && area.height > 0) {
            scanArea = new Rectangle(Math.round(area.x * scale), Math.round(area.y * scale),
                    Math.round(area.width * scale), Math.round(area.height * scale)).intersection(imageBounds);
            // An area lying completely outside the image yields no barcodes without running the
            // reader.
            if (scanArea.isEmpty()) {
                return new ArrayList<>();
            }
        }
        // A cropped subimage has its origin at the scan area's corner, so toBarcode must add
        // scanArea.x and y back to the result points.
        BufferedImage scanImage = scanArea.equals(imageBounds) ? image
                : image.getSubimage(scanArea.x, scanArea.y, scanArea.width, scanArea.height);
        // HybridBinarizer turns the luminance into black and white with local thresholds, which
        // the readers need as input.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(scanImage)));

        Map<DecodeHintType, Object> hints = buildHints(formats, selection);
        MultiFormatReader reader = new MultiFormatReader();
        Result[] results;
        try {
            // Pure-barcode mode decodes one code filling the bitmap; otherwise the multiple reader
            // searches the bitmap repeatedly for several codes.
            results = selection.isPureBarcode()
                    ? new Result[]{reader.decode(bitmap, hints)}
                    : new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints);
        } catch (NotFoundException ex) {
            // Finding no barcode is not an error here: the area simply contributes an empty list.
            results = new Result[0];
        }

        List<BarcodeType> barcodes = new ArrayList<>();
        for (Result result : results) {
            barcodes.add(toBarcode(result, scanArea, scale, page));
        }
        return barcodes;
    }

    @NotNull
    private static Map<DecodeHintType, Object> buildHints(@NotNull List<BarcodeFormat> formats, @NotNull BarcodeSelectionType selection) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // Each boolean option adds its hint only when set, so an unset option leaves the ZXing
        // default in force.
        if (selection.isTryHarder()) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        if (selection.isPureBarcode()) {
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        }
        if (selection.isGs1()) {
            hints.put(DecodeHintType.ASSUME_GS1, Boolean.TRUE);
        }
        if (selection.isBarcode39CheckDigit()) {
            hints.put(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT, Boolean.TRUE);
        }
        if (selection.isCodabarStartEndDigits()) {
            hints.put(DecodeHintType.RETURN_CODABAR_START_END, Boolean.TRUE);
        }
        // An empty allowed-lengths or extension list leaves its hint out, so no length or
        // extension restriction applies.
        int[] allowedLengths = toIntArray(selection.getAllowedLengths());
        if (allowedLengths.length > 0) {
            hints.put(DecodeHintType.ALLOWED_LENGTHS, allowedLengths);
        }
        int[] eanExtensions = toIntArray(selection.getUpcEanExtensions());
        if (eanExtensions.length > 0) {
            hints.put(DecodeHintType.ALLOWED_EAN_EXTENSIONS, eanExtensions);
        }
        return hints;
    }

    @NotNull
    private static int[] toIntArray(@Nullable String values) {
        // Converts the parsed Integer array to int[], the array type these two ZXing hints take.
        return Arrays.stream(StringUtils.transformToIntegerArray(values)).mapToInt(Integer::intValue).toArray();
    }

    /**
     * Builds the result entry; the bounding box of the result points is moved by the scan area and
     * divided by the scale.
     */
    @NotNull
    private static BarcodeType toBarcode(@NotNull Result result, @NotNull Rectangle scanArea, float scale, int page) {
        BarcodeType barcode = new BarcodeType();
        // valueOf needs an encoding constant named exactly like the ZXing format; an unmatched
        // name throws IllegalArgumentException.
        barcode.setType(BarcodeEncodingsType.valueOf(result.getBarcodeFormat().name()));
        barcode.setPage(page);
        barcode.setPlain(result.getText());

        ResultPoint[] points = result.getResultPoints();
        if (points != null && points.length > 0) {
            // The bounds start at opposite extremes so that the first non-null point sets all
            // four.
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (ResultPoint point : points) {
                if (point == null) {
                    continue;
                }
                minX = Math.min(minX, point.getX());
                minY = Math.min(minY, point.getY());
                maxX = Math.max(maxX, point.getX());
                maxY = Math.max(maxY, point.getY());
            }
            // minX stays above maxX only when every point was null; then the barcode is returned
            // without a rectangle.
            if (minX <= maxX) {
                RectangleType rectangle = new RectangleType();
                // Both image and PDF results are marked as user coordinates, although image
                // results are in pixels.
                rectangle.setCoordinates(CoordinatesType.USER);
                // A point at x = 50 in a crop starting at pixel 42, at scale 300 / 72, gives (42 +
                // 50) / 4.17, about 22.1 points.
                rectangle.setX((scanArea.x + minX) / scale);
                rectangle.setY((scanArea.y + minY) / scale);
                rectangle.setWidth((maxX - minX) / scale);
                rectangle.setHeight((maxY - minY) / scale);
                barcode.getRectangle().add(rectangle);
            }
        }

        // Metadata is optional in a ZXing result; each entry present is handed to setMetadata by
        // its type.
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        if (metadata != null) {
            for (Map.Entry<ResultMetadataType, Object> entry : metadata.entrySet()) {
                setMetadata(barcode, entry.getKey(), entry.getValue());
            }
        }
        return barcode;
    }

    private static void setMetadata(@NotNull BarcodeType barcode, @NotNull ResultMetadataType type, @Nullable Object value) {
        // Null values are skipped so that no field receives the text null.
        if (value == null) {
            return;
        }
        String text = String.valueOf(value);
        switch (type) {
            case ERROR_CORRECTION_LEVEL:
                barcode.setErrorCorrectionLevel(text);
                break;
            case ORIENTATION:
                barcode.setOrientation(text);
                break;
            case UPC_EAN_EXTENSION:
                barcode.setUpcEanExtension(text);
                break;
            case SUGGESTED_PRICE:
                barcode.setSuggestedPrice(text);
                break;
            case ISSUE_NUMBER:
                barcode.setIssueNumber(text);
                break;
            case POSSIBLE_COUNTRY:
                barcode.setPossibleCountry(text);
                break;
            case STRUCTURED_APPEND_PARITY:
                barcode.setStructuredAppendParity(text);
                break;
            case STRUCTURED_APPEND_SEQUENCE:
                barcode.setStructuredAppendSequence(text);
                break;
            case OTHER:
                barcode.setOther(text);
                break;
            case PDF417_EXTRA_METADATA:
                // Only a PDF417 metadata object is split into fields; segment count, file size and
                // timestamp are packed into one semicolon-separated string.
                if (value instanceof PDF417ResultMetadata) {
                    PDF417ResultMetadata pdf417 = (PDF417ResultMetadata) value;
                    barcode.setSegmentIndex(String.valueOf(pdf417.getSegmentIndex()));
                    barcode.setIsLastSegment(String.valueOf(pdf417.isLastSegment()));
                    if (pdf417.getFileId() != null) {
                        barcode.setFileId(pdf417.getFileId());
                    }
                    if (pdf417.getFileName() != null) {
                        barcode.setOptionalData(pdf417.getFileName());
                    }
                    barcode.setPdf417ExtraMetadata("segmentCount=" + pdf417.getSegmentCount()
                            + ";fileSize=" + pdf417.getFileSize() + ";timestamp=" + pdf417.getTimestamp());
                }
                break;
            // Metadata types without a matching field are dropped.
            default:
                break;
        }
    }
}
