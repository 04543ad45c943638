/*
 * Draws barcodes onto PDF pages, one image per barcode parameter set for each page in that set's
 * page range. write converts each requested rectangle to user coordinates and calls createImage.
 * createImage picks the ZXing writer through ZXingTranslator and encodes with per-format hints. It
 * then enlarges Data Matrix output, rotates the image by a multiple of 90 degrees and checks it
 * against the requested size. prepareDrawMatrix then places the image on the page, compensating
 * for page rotation. createImage replaces a zero width or height in the position rectangle it
 * receives with 15.
 */
package net.mimefen.server.worker.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.schema.operation.AztecBarcodeType;
import net.mimefen.parameter.schema.operation.BaseBarcodeType;
import net.mimefen.parameter.schema.operation.DataMatrixBarcodeType;
import net.mimefen.parameter.schema.operation.Pdf417BarcodeType;
import net.mimefen.parameter.schema.operation.QrBarcodeType;
import net.mimefen.parameter.schema.operation.RectangleType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.coordinates.UserCoordinateTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.barcode.utils.RectangleTypeTranslator;
import net.mimefen.system.PageRange;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.util.Matrix;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Writer Implementation utilizing the ZXING library to generate and write different optical codes.
 */
public class ZXingBarcodeWriter implements BarcodeWriter<BarcodeFormat, BaseBarcodeType> {
    /**
     * The default dimension of barcodes used when no width or height is given. (Width, Height)
     */
    private static final int MINIMAL_DEFAULT_DIMENSION = 15;

    /**
     * @see BarcodeWriter#write(Object, List, PDFDocument)
     */
    @Override
    public void write(@NotNull BarcodeFormat barcodeFormat, @NotNull List<? extends BaseBarcodeType> params, @NotNull PDFDocument document) throws ResultException {
        // A single try covers every parameter set and page, so the first failure stops all
        // remaining work, while pages already drawn on stay changed.
        try {
            for (BaseBarcodeType barcodeParameters : params) {
                // A fresh PageRange is built for each parameter set, so page selections never
                // carry over between barcodes.
                PageRange pageRange = new PageRange();
                pageRange.setRange(barcodeParameters.getPages());
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    // The loop index is zero-based but page ranges are one-based, so index 0 is
                    // checked as page 1.
                    if (!pageRange.inRange(i + 1))
                        continue;

                    PDPage page = document.getDocument().getPage(i);

                    // A missing position falls back to a default RectangleType; a new rectangle is
                    // made per page because createImage may overwrite its zero width or height.
                    Rectangle2D.Float position = RectangleTypeTranslator.translateToUserRectangle(barcodeParameters.isSetPosition() ? barcodeParameters.getPosition() : new RectangleType(), page);

                    // A null image means the format has no ZXingTranslator entry, and the page is
                    // skipped without error.
                    BufferedImage barcode = createImage(barcodeFormat, barcodeParameters, position);
                    if (barcode != null) {
                        // The content stream appends to the existing page content with compression
                        // on and the graphics context reset, so earlier transforms on the page do
                        // not shift the barcode.
                        try (PDPageContentStream contentStream = new PDPageContentStream(document.getDocument(), page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                            // LosslessFactory stores the pixels without lossy compression, which
                            // keeps module edges sharp.
                            PDImageXObject image = LosslessFactory.createFromImage(document.getDocument(), barcode);
                            // Only x and y of the position are used here; the drawn size comes
                            // from the image's pixel size, one pixel per user unit.
                            contentStream.drawImage(image, prepareDrawMatrix(position.x, position.y, barcode.getWidth(), barcode.getHeight(), page));
                        }
                    }
                }
            }
        } catch (IllegalArgumentException ex) {
            // IllegalArgumentException from any step, such as an unknown QR error-correction name,
            // is reported as an illegal barcode argument.
            throw new ResultException(Result.build(net.mimefen.result.Error.BARCODE_ILLEGAL_ARGUMENT, ex));
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.BARCODE_FILE_UNREADABLE, ex));
        }
    }


    /**
     * @see BarcodeWriter#createImage(Object, BaseBarcodeType, Rectangle2D.Float)
     */
    @Override
    @Nullable
    public BufferedImage createImage(@NotNull BarcodeFormat barcodeFormat, @NotNull BaseBarcodeType params, @NotNull Rectangle2D.Float position) throws ResultException {
        // Formats absent from ZXingTranslator yield null, and the method then returns null without
        // encoding.
        ZXingTranslator translator = ZXingTranslator.getTranslator(barcodeFormat);
        BufferedImage barcode = null;
        if (translator != null) {
            Writer writer = translator.getWriter(); // Get the Writer for the Format

            String value = params.getValue(); // Retrieve the set values
            // This is captured before zero sides are replaced by 15, so the size checks at the end
            // run only when the caller gave a size. With one side given, both sides are checked,
            // including the defaulted one.
            boolean nonDefaultDimensions = position.getWidth() != 0 || position.getHeight() != 0; // Check whether set by user

            // Set Position Rectangle to "Minimal" Default Dimension (15, 15)
            if (position.width == 0)
                position.width = MINIMAL_DEFAULT_DIMENSION;
            if (position.height == 0)
                position.height = MINIMAL_DEFAULT_DIMENSION;

            // Integer division rounds toward zero. For example 450 gives 90, 269 gives 180 and
            // -100 gives -90.
            int rotation = (params.getRotation() % 360) / 90 * 90; // Round down to a multiple of 90
            // True for 90 and 270 (and their negatives), where the image's width and height trade
            // places after rotation.
            boolean flipDim = (rotation % 180) != 0;

            // Example: a 100 x 40 rectangle with rotation 90 is encoded as 40 x 100, and turning
            // it yields 100 x 40.
            float[] userSelectedDimensions = flipDim ? new float[]{position.height, position.width} // We always generate
                    /*      Dimensions     */                            : new float[]{position.width, position.height}; // as if 0/180° rotation

            // Encode the barcode with appropriate Hints
            Map<EncodeHintType, Object> hintMap = createZXINGEncodingHintMap(barcodeFormat, params);
            BitMatrix matrix;
            try {
                // Float sizes are truncated to whole pixels when passed to the writer.
                matrix = writer.encode(value, barcodeFormat, (int) userSelectedDimensions[0], (int) userSelectedDimensions[1], hintMap);
            } catch (WriterException ex) {
                throw new ResultException(Result.build(net.mimefen.result.Error.BARCODE_ILLEGAL_ARGUMENT, ex));
            }
            // post process bit matrix
            if (barcodeFormat.equals(BarcodeFormat.DATA_MATRIX))
                matrix = scaleUpBitMatrix(matrix, (int) userSelectedDimensions[0], (int) userSelectedDimensions[1], params.getMargin());

            // matrix is null only if scaleUpBitMatrix received null.
            if (matrix != null) {
                // MatrixToImageWriter renders set bits as black pixels on white.
                barcode = postProcessBarcode(MatrixToImageWriter.toBufferedImage(matrix), flipDim, rotation);
            }

            if (barcode == null)
                throw new ResultException(Result.build(net.mimefen.result.Error.UNKNOWN_EXCEPTION));

            // The comparison uses the unswapped rectangle because the image has already been
            // rotated into the page orientation.
            if (nonDefaultDimensions && barcode.getWidth() > position.width)
                throw new ResultException(Result.build(net.mimefen.result.Error.BARCODE_ILLEGAL_WIDTH));
            if (nonDefaultDimensions && barcode.getHeight() > position.height)
                throw new ResultException(Result.build(net.mimefen.result.Error.BARCODE_ILLEGAL_HEIGHT));
        }
        return barcode;
    }

    /**
     * AffineTransformOp.filter with a null destination sizes the new image from the transformed
     * bounds measured from the origin. The transform therefore has to move the rotated content to
     * start at 0,0. Example: a 40 x 100 image turned 90 degrees about (20, 50) spans x from -30 to
     * 70. The translation of (30, -30) applied after the rotation moves it to 0..100 by 0..40.
     */
    @NotNull
    private BufferedImage postProcessBarcode(@NotNull BufferedImage barcode, boolean flipDim, int rotation) {
        // For a 90/270° rotation the image is first shifted by half the difference of its sides,
        // so that the rotated image is placed within the bounds of the swapped dimensions.
        AffineTransform transformation;
        if (flipDim) // If width and height are flipped, we first translate the image
        {
            // Integer division truncates, so an odd difference between the sides shifts the image
            // by half a pixel less than exact.
            int widthTranslation = (barcode.getHeight() - barcode.getWidth()) / 2;
            int heightTranslation = (barcode.getWidth() - barcode.getHeight()) / 2;
            transformation = AffineTransform.getTranslateInstance(widthTranslation, heightTranslation);
            // Then we apply the rotation
            int anchorX = barcode.getWidth() / 2;
            int anchorY = barcode.getHeight() / 2;
            transformation.rotate(Math.toRadians(rotation), anchorX, anchorY);
        } else // Otherwise we just apply the rotation
        {
            int anchorX = barcode.getWidth() / 2;
            int anchorY = barcode.getHeight() / 2;
            transformation = AffineTransform.getRotateInstance(Math.toRadians(rotation), anchorX, anchorY);
        }
        // Create an actual Filter
        AffineTransformOp transformOp = new AffineTransformOp(transformation, AffineTransformOp.TYPE_BICUBIC);
        return transformOp.filter(barcode, null); // Actual filtering
    }

    /**
     * Margin and character set are always added; only the four formats in the switch get more
     * hints, and the rest use writer defaults.
     */
    @NotNull
    private Map<EncodeHintType, Object> createZXINGEncodingHintMap(@NotNull BarcodeFormat format, @NotNull BaseBarcodeType barcodeType) {
        Map<EncodeHintType, Object> hintMap = new HashMap<>();
        hintMap.put(EncodeHintType.MARGIN, barcodeType.getMargin());
        hintMap.put(EncodeHintType.CHARACTER_SET, barcodeType.getCharset());

        switch (format) {
            case QR_CODE:
                QrBarcodeType qr = (QrBarcodeType) barcodeType;
                // The schema's error-correction text is upper-cased and looked up as an
                // ErrorCorrectionLevel constant; an unknown name throws IllegalArgumentException.
                hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(qr.getErrorCorrection().value().toUpperCase()));
                break;
            case AZTEC:
                AztecBarcodeType aztec = (AztecBarcodeType) barcodeType;
                hintMap.put(EncodeHintType.ERROR_CORRECTION, aztec.getErrorCorrection());
                hintMap.put(EncodeHintType.AZTEC_LAYERS, aztec.getLayers());
                break;
            case PDF_417:
                Pdf417BarcodeType pdf417 = (Pdf417BarcodeType) barcodeType;
                hintMap.put(EncodeHintType.ERROR_CORRECTION, pdf417.getErrorCorrection());
                hintMap.put(EncodeHintType.PDF417_COMPACT, pdf417.isCompact());
                Compaction compaction;
                // Any compaction mode other than TEXT, NUMERIC or BYTE falls back to AUTO.
                switch (pdf417.getCompactionMode()) {
                    case TEXT:
                        compaction = Compaction.TEXT;
                        break;
                    case NUMERIC:
                        compaction = Compaction.NUMERIC;
                        break;
                    case BYTE:
                        compaction = Compaction.BYTE;
                        break;
                    default:
                        compaction = Compaction.AUTO;
                        break;
                }
                hintMap.put(EncodeHintType.PDF417_COMPACTION, compaction);
                // A Dimensions hint is added only when all four values are positive and the
                // checked set flags hold; otherwise ZXing chooses the symbol size.
                if (pdf417.isSetDataCodewordsMin() && pdf417.getDataCodewordsMin() > 0 && pdf417.isSetSymbolsPerCodewordMax() && pdf417.getDataCodewordsMax() > 0
                        && pdf417.isSetSymbolsPerCodewordMin() && pdf417.getSymbolsPerCodewordMin() > 0 && pdf417.isSetSymbolsPerCodewordMax() && pdf417.getSymbolsPerCodewordMax() > 0)
                    hintMap.put(EncodeHintType.PDF417_DIMENSIONS, new Dimensions(pdf417.getDataCodewordsMin(), pdf417.getDataCodewordsMax(), pdf417.getSymbolsPerCodewordMin(), pdf417.getSymbolsPerCodewordMax()));
                break;
            case DATA_MATRIX:
                DataMatrixBarcodeType dataMatrix = (DataMatrixBarcodeType) barcodeType;
                hintMap.put(EncodeHintType.ERROR_CORRECTION, dataMatrix.getErrorCorrection());
                SymbolShapeHint shapeHint;
                // Shapes other than RECTANGLE and SQUARE map to FORCE_NONE, leaving the shape to
                // the encoder.
                switch (dataMatrix.getShape()) {
                    case RECTANGLE:
                        shapeHint = SymbolShapeHint.FORCE_RECTANGLE;
                        break;
                    case SQUARE:
                        shapeHint = SymbolShapeHint.FORCE_SQUARE;
                        break;
                    default:
                        shapeHint = SymbolShapeHint.FORCE_NONE;
                        break;
                }
                hintMap.put(EncodeHintType.DATA_MATRIX_SHAPE, shapeHint);
                break;
            // Ignore other enum values
            default:
                break;
        }
        return hintMap;
    }

    /**
     * Prepares the {@link Matrix} which is used to draw the rendered
     * barcode image at a given position on the {@link PDPage}.<br />
     * The draw {@link Matrix} respects a potentially extant rotation of
     * the respective {@link PDPage}.
     *
     * @param xPos           the desired x position of the barcode in the document's user coordinates
     * @param yPos           the desired y position of the barcode in the document's user coordinates
     * @param relevantWidth  the resulting width of the barcode png
     * @param relevantHeight the resulting height of the barcode png
     * @param page           the {@link PDPage} on which the barcode is to be drawn.
     * @return the draw {@link Matrix}
     */
    @NotNull
    private Matrix prepareDrawMatrix(float xPos, float yPos, float relevantWidth, float relevantHeight, @NotNull PDPage page) {
        // For pages rotated 90 or 270 degrees the image's width and height are swapped before the
        // position is translated.
        boolean flipDim = (page.getRotation() % 180) != 0;
        boolean widerThanHigh = relevantWidth > relevantHeight;
        float[] dimensions = flipDim ? new float[]{relevantHeight, relevantWidth} :
                /*      Dimensions      */        new float[]{relevantWidth, relevantHeight};
        // Example: a 100 x 40 image on a page rotated 90 gives dimensions 40 x 100 and a
        // normalization of 30. Because the image is wider than high this becomes -30, so x moves
        // by +30 and y by -30, keeping the rotated image centred on the same spot.
        float positionNormalization = flipDim ? Math.abs(dimensions[0] - dimensions[1]) / 2 : 0;
        positionNormalization *= widerThanHigh ? -1 : 1;

        // Using the UserCoordinateTranslator to calculate proper position arguments
        PDRectangle resultPosition = new UserCoordinateTranslator(page, xPos - positionNormalization, yPos + positionNormalization, dimensions[0], dimensions[1]).translate();

        // Applying required transformations to the PNG through AffineTransformation
        AffineTransform transformations = AffineTransform.getRotateInstance(Math.toRadians(page.getRotation()),
                resultPosition.getLowerLeftX() + resultPosition.getWidth() / 2,
                resultPosition.getLowerLeftY() + resultPosition.getHeight() / 2);
        // Concatenation applies right to left: the unit-square image is scaled first, then moved
        // to the lower-left corner, and last rotated about the rectangle's centre by the page
        // rotation.
        transformations.concatenate(AffineTransform.getTranslateInstance(resultPosition.getLowerLeftX(), resultPosition.getLowerLeftY()));
        // Images are drawn into a unit square in PDF, so scaling by width and height gives the
        // final size.
        transformations.concatenate(AffineTransform.getScaleInstance(resultPosition.getWidth(), resultPosition.getHeight()));
        return new Matrix(transformations);
    }

    /**
     * Enlarges each module by the same whole-number factor so the symbol fills as much of the
     * requested box as fits, plus the given margin on each side.
     */
    @Nullable
    private BitMatrix scaleUpBitMatrix(@Nullable BitMatrix bitMatrix, int width, int height, int margin) {
        // A width of zero can still arrive when a side below one unit was truncated to zero.
        if (width == 0 || bitMatrix == null) {
            return bitMatrix;
        }
        float matrixWidth = bitMatrix.getWidth();
        float matrixHeight = bitMatrix.getHeight();
        // Example: a 14 x 14 matrix, a 100 x 100 box and margin 2 give floor(96 / 14) = 6 for both
        // sides, so the image becomes 6 * 14 + 4 = 88 pixels square.
        int widthScaling = (int) Math.floor((width - 2 * margin) / matrixWidth);
        int heightScaling = (int) Math.floor((height - 2 * margin) / matrixHeight);
        int pixelScaling = Math.min(widthScaling, heightScaling);

        int imageWidth = pixelScaling * (int) matrixWidth + 2 * margin;
        int imageHeight = pixelScaling * (int) matrixHeight + 2 * margin;
        // Together these tests return the input unchanged unless the factor is at least 2,
        // including when the margin leaves zero or negative room.
        if (widthScaling <= 1 || imageWidth <= bitMatrix.getWidth() + 2 * margin || imageHeight <= bitMatrix.getHeight() + 2 * margin) {
            return bitMatrix;
        }

        // The result stays in the top-left of its bounds; space left over from flooring, as in 88
        // of 100, is not added.
        BitMatrix retVal = new BitMatrix(imageWidth, imageHeight);

        for (int matrixYPos = 0; matrixYPos < matrixHeight; matrixYPos++) {
            for (int matrixXPos = 0; matrixXPos < matrixWidth; matrixXPos++) {
                // Each set module becomes a square of pixelScaling by pixelScaling pixels, shifted
                // by the margin on both axes.
                if (bitMatrix.get(matrixXPos, matrixYPos)) {
                    int copyXOffset = matrixXPos * pixelScaling;
                    int copyYOffset = matrixYPos * pixelScaling;
                    for (int pixelY = 0; pixelY < pixelScaling; pixelY++) {
                        for (int pixelX = 0; pixelX < pixelScaling; pixelX++) {
                            retVal.set(copyXOffset + pixelX + margin, copyYOffset + pixelY + margin);
                        }
                    }
                }
            }
        }
        return retVal;
    }
}
