/*
 * Stamps either an image or a line of text onto selected pages of the job's PDF document, driven
 * by the toolbox watermark parameters. processOperation reads those parameters into fields that
 * the other methods share. processWatermark then runs initImage or initText once, and drawImage or
 * drawText for each page whose 1-based number lies in the page range. The text path measures the
 * glyph outlines of the chosen font to get a text height, and both paths pass their sizes to
 * prepareTMatrix, which applies custom dimensions or the image scale before a Watermark builds the
 * placement matrix. Errors travel as Result values, and the document is flagged for update only
 * after every selected page has been drawn.
 */
package net.mimefen.server.worker.toolbox;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.WatermarkFileDataType;
import net.mimefen.parameter.schema.operation.WatermarkFontType;
import net.mimefen.parameter.schema.operation.WatermarkImageType;
import net.mimefen.parameter.schema.operation.WatermarkPositionModeType;
import net.mimefen.parameter.schema.operation.WatermarkPositionType;
import net.mimefen.parameter.schema.operation.WatermarkTextType;
import net.mimefen.parameter.schema.operation.WatermarkType;
import net.mimefen.parameter.value.WatermarkMode;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.watermark.Watermark;
import net.mimefen.system.PageRange;
import net.mimefen.system.fonts.FontDirectories;
import net.mimefen.system.fonts.FontEntry;
import net.mimefen.system.fonts.FontFormat;
import net.mimefen.system.fonts.FontStyle;
import net.mimefen.system.image.ImageHelper;
import net.mimefen.system.unit.MeasuringUnitTranslator;

import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.PDVectorFont;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.apache.pdfbox.util.Matrix;

/**
 * Holds all watermark settings as mutable fields, so one instance serves one processOperation
 * call; the init methods must run before the draw methods read font, image and textPathHeight.
 */
public class WatermarkOperation extends AbstractOperation {
    //Data required for processing a watermark
    private WatermarkMode watermarkMode;
    private double rotationAngle;
    private WatermarkPositionModeType watermarkPos;
    /**
     * Horizontal position, replaced by its value translated from the position metrics before
     * drawing.
     */
    private float XPos;
    private float YPos;
    //Image Watermark
    private float watermarkImageScale;
    /**
     * Height of the text's glyph outlines in 1/1000 em, set by the font init methods; drawText
     * multiplies it by the font size.
     */
    private float textPathHeight = 0;

    //Text Watermark
    private boolean useTextOutline;
    private boolean useAspectRatio;

    private BufferedImage image = null;
    private PDFont font = null;
    private String textContent;
    private float textFontSize;
    private Color textColor;
    private Color textOutlineColor;
    /**
     * Target box in translated units, used only when useDimensions is true.
     */
    private int setWidth = 0;
    private int setHeight = 0;

    /**
     * True only for the CUSTOM position mode with a nonzero width and height; it makes
     * prepareTMatrix fit the watermark to setWidth by setHeight.
     */
    private boolean useDimensions = false;
    /**
     * Opacity in percent; initImage clamps it to 0..100 for images.
     */
    private int watermarkOpacity = 0;
    /**
     * Page range expression, set to "*" when the parameter is empty.
     */
    private String pages;

    private WatermarkFontType watermarkFontType; //Font data !not required for processing an image watermark!

    //Image data
    private WatermarkFileDataType watermarkFileDataType; //Watermark image data !not required for processing a text watermark!

    WatermarkOperation(OperationData operationData) {
        super(operationData);
    }

    /**
     * Logs only when the job starts; the call at the end writes nothing.
     */
    @Override
    public void consoleMessage(boolean start, int jobId) {
        if (start) {
            LOGGER.info("Job {} - adding watermark to PDF document", jobId);
        }
    }

    /**
     * Always sets font to a Helvetica variant and measures its path height, even when a named font
     * will replace both later. The returned style is also the style initText uses for the font
     * lookup. When both bold and italic are set, the bold oblique variant wins.
     */
    private FontStyle initDefaultFont() throws IOException {
        font = PDType1Font.HELVETICA;// Default Font if Font Name is missing
        FontStyle fontStyle = FontStyle.PLAIN;// Default Plain Font
        textPathHeight = glyphPathHeight(font, textContent);
        if (watermarkFontType.isBold() && watermarkFontType.isItalic()) {
            fontStyle = FontStyle.BOLD_ITALIC;
            font = PDType1Font.HELVETICA_BOLD_OBLIQUE;
            textPathHeight = glyphPathHeight(font, textContent);
        } else if (watermarkFontType.isBold()) {
            fontStyle = FontStyle.BOLD;
            font = PDType1Font.HELVETICA_BOLD;
            textPathHeight = glyphPathHeight(font, textContent);
        } else if (watermarkFontType.isItalic()) {
            fontStyle = FontStyle.ITALIC;
            font = PDType1Font.HELVETICA_OBLIQUE;
            textPathHeight = glyphPathHeight(font, textContent);
        }
        return fontStyle;
    }

    /**
     * Height of the union of the glyph outlines of the text, scaled by the font matrix to 1/1000 em.
     * The glyph paths of a loaded TrueType (Type 0) font are in its units per em, and its font matrix
     * is the default 0.001, so the caller rescales that value.
     * Characters the font cannot encode are skipped here; checkEncoding reports them later.
     */
    private static float glyphPathHeight(PDFont pdFont, String text) throws IOException {
        Rectangle2D bounds = null;
        // Each UTF-16 unit is encoded on its own, so one character the font cannot encode skips
        // only itself.
        for (int i = 0; i < text.length(); i++) {
            final byte[] data;
            try {
                data = pdFont.encode(text.substring(i, i + 1));
            } catch (IllegalArgumentException ex) {
                continue;
            }
            final ByteArrayInputStream in = new ByteArrayInputStream(data);
            // The encoded bytes may hold more than one code, so codes are read until the stream is
            // used up.
            while (in.available() > 0) {
                final int code = pdFont.readCode(in);
                // A Type 1 font such as Helvetica is no PDVectorFont; its outlines are found by glyph name.
                final Rectangle2D glyphBounds = (pdFont instanceof PDType1Font ?
                        ((PDType1Font) pdFont).getPath(((PDType1Font) pdFont).codeToName(code)) :
                        ((PDVectorFont) pdFont).getPath(code)).getBounds2D();
                // Empty bounds, as for a space, are left out so that they do not widen the union.
                if (!glyphBounds.isEmpty()) {
                    bounds = null == bounds ? glyphBounds : bounds.createUnion(glyphBounds);
                }
            }
        }
        // Example: a union 700 glyph units high with a font matrix scale of 0.001 gives 700 * 1000
        // * 0.001 = 700. When no glyph has an outline, the result is 0.
        return null == bounds ? 0 : (float) bounds.getHeight() * 1000f * pdFont.getFontMatrix().getScaleY();
    }

    /**
     * Sets the font and textPathHeight for a text watermark: Helvetica when no font name is given,
     * otherwise a TrueType font found in the font directories and loaded into the document.
     */
    private Result initText() {
        useTextOutline = watermarkFontType.isOutline();
        textFontSize = watermarkFontType.getSize();
        final String textFont = watermarkFontType.getName();
        LOGGER.debug("   {}Font name: {}", debugPrefix, textFont);
        try {
            // Called first so that font and style are set even if the lookup below fails; the
            // style is passed to findFont.
            FontStyle fontStyle = initDefaultFont();
            LOGGER.debug("   {}Font style: {}", debugPrefix, fontStyle);
            if (textFont.isEmpty()) {
                LOGGER.debug("   {}Using default font Helvetica", debugPrefix);
                // Succeeds only if at least one character gave a non-empty outline. Text made only
                // of spaces, or only of characters Helvetica cannot encode, is therefore rejected.
                return textPathHeight > 0 ? Result.SUCCESS :
                    Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_USE_HELVETICA_FONT);
            }
            final FontDirectories fontDirectories = getOperationData().getFontDirectories();
            if (null == fontDirectories) {
                LOGGER.debug("   {}No font directories available", debugPrefix);
                return Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_FIND_FONT);
            }
            final FontEntry fontEntry = fontDirectories.findFont(textFont, fontStyle, true);
            if (null == fontEntry) {
                LOGGER.debug("   {}Font not found", debugPrefix);
                return Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_FIND_FONT);
            }
            LOGGER.debug("   {}Font file: {}", debugPrefix, fontEntry.getFontFile());
            LOGGER.debug("   {}Font family name: {}", debugPrefix, fontEntry.getFontFamily());
            LOGGER.debug("   {}Font PostScript name: {}", debugPrefix, fontEntry.getFontPostScriptName());
            LOGGER.debug("   {}Font format: {}", debugPrefix, fontEntry.getFontFormat());
            // Only TTF and TTC entries pass, because the loading below takes a TrueTypeFont.
            if (!fontEntry.getFontFormat().equals(FontFormat.TTC) && !fontEntry.getFontFormat().equals(FontFormat.TTF)) {
                LOGGER.debug("   {}Font format is not supported", debugPrefix);
                return Result.build(Error.TOOLBOX_WATERMARK_FONT_FORMAT_NOT_ALLOWED);
            }
            final TrueTypeFont trueTypeFont = fontEntry.getTrueTypeFont();
            getPdfDocument().addUsedTTFFont(trueTypeFont);
            // Loaded with subset embedding, so only the glyphs the text uses go into the PDF.
            font = PDType0Font.load(getPdfDocument().getDocument(), trueTypeFont, true);
            // Rescales glyph units to 1/1000 em. Example: an outline 1434 units high in a font
            // with 2048 units per em gives 1434 * 1000 / 2048 ≈ 700.2.
            textPathHeight = glyphPathHeight(font, textContent) * 1000f / trueTypeFont.getUnitsPerEm();
            LOGGER.debug("   {}Font loaded", debugPrefix);
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_GET_FONT, ex);
        }
    }

    /**
     * Loads the watermark image once and bakes the opacity into its pixels, so drawImage needs no
     * graphics state alpha.
     */
    private Result initImage() {
        // Example: 150 becomes 100 and -5 becomes 0.
        watermarkOpacity = watermarkOpacity < 0 ? 0 : Math.min(watermarkOpacity, 100);
        try {
            // ImageIO returns null, not an exception, when no reader recognises the bytes; the
            // null check below handles that case.
            image = ImageIO.read(new ByteArrayInputStream(
                    ParameterSetHelper.getFileData(watermarkFileDataType, getOperationData().getProxyConfiguration())));
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_WATERMARK_INVALID_IMAGE_DATA, ex);
        } catch (final ResultException ex) {
            return ex.getResult();
        }

        if (null == image) {
            return Result.build(Error.TOOLBOX_WATERMARK_NO_IMAGE_AVAILABLE);
        }

        // Images with fewer than four colour components, such as RGB or grayscale, have no alpha
        // channel and are converted to ARGB so that transparency can be applied.
        final int numberOfComponents = image.getColorModel().getNumComponents();
        if (numberOfComponents < 4) {
            image = ImageHelper.convertColorSpace(image, BufferedImage.TYPE_INT_ARGB);
        }

        final float opacity = watermarkOpacity / 100.0f;
        image = ImageHelper.applyTransparency(image, opacity);
        return Result.SUCCESS;
    }

    /**
     * Watermark with page selection implementation
     * @return Result for standard
     */
    private Result processWatermark() {
        // The range is parsed once and checked for every page.
        final PageRange pageRange = new PageRange();
        pageRange.setRange(pages);

        // The image or font is prepared once, before the loop, and is shared by all selected
        // pages.
        Result result = watermarkMode.equals(WatermarkMode.IMAGE) ? initImage() : initText();
        if (result.isError()) {
            return result;
        }
        final PDDocument pdDocument = getPdfDocument().getDocument();
        for (int pageIndex = 0; pageIndex < pdDocument.getNumberOfPages(); pageIndex++) {
            LOGGER.debug("   {}Page: {}", debugPrefix, pageIndex);
            // PageRange takes 1-based numbers while PDFBox indexes from 0, so index 0 is checked
            // as page 1.
            if (pageRange.inRange(pageIndex + 1)) {
                PDPage page = pdDocument.getPage(pageIndex);
                LOGGER.debug("   {}Watermark mode: {}", debugPrefix, watermarkMode);
                result = watermarkMode.equals(WatermarkMode.IMAGE) ? drawImage(page) : drawText(page);
                // The first failing page stops the loop; setUpdatePdfDocument is reached only when
                // every selected page succeeded.
                if (result.isError()) {
                    return result;
                }
            }
        }
        setUpdatePdfDocument(true);
        return Result.SUCCESS;
    }

    private Result drawImage(final PDPage page) {
        LOGGER.debug("{}Image", debugPrefix);
        try {
            // A new image XObject is built from the shared BufferedImage on each call, that is,
            // once per selected page.
            final PDImageXObject pdImageXObject = LosslessFactory.createFromImage(getPdfDocument().getDocument(), image);
            // Appending with compression and a reset context places the watermark after the
            // existing content and draws it from a clean graphics state, so transformations left
            // by the page content do not move it.
            try (PDPageContentStream contentStream = new PDPageContentStream(getPdfDocument().getDocument(), page,
                 PDPageContentStream.AppendMode.APPEND, true, true)) {
                // The image's pixel width and height are its unscaled size, and no baseline offset
                // is used for images.
                contentStream.drawImage(pdImageXObject,
                                prepareTMatrix(page, image.getWidth(), image.getHeight(), 0.0f, false)
                );
                LOGGER.debug("   {}Image added", debugPrefix);
            }
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_DRAW_WATERMARK, ex);
        }
    }

    /**
     * Check words characters, that they can encode by font.
     * @param text String
     */
    private String checkEncoding(String text) throws ResultException {
        // On success the returned text equals the input. A character that encodes to nothing, or
        // makes the font throw, aborts with an invalid-character result instead of being dropped.
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < text.length();) {
            final String c = text.substring(i, i + 1);
            try {
                final byte[] data = this.font.encode(c);
                if (data != null && data.length > 0) {
                    buf.append(c);
                    i++;
                } else {
                    throw new ResultException(Result.build(Error.TOOLBOX_WATERMARK_INVALID_CHAR_IN_TEXT));
                }
            } catch (IllegalArgumentException | IOException ex) {
                throw new ResultException(Result.build(Error.TOOLBOX_WATERMARK_INVALID_CHAR_IN_TEXT, ex));
            }
        }
        return buf.toString();
    }

    private Result drawText(final PDPage page) {
        LOGGER.debug("{}Text", debugPrefix);
        try {
            // Runs on every selected page and checks the same text against the current font each
            // time.
            textContent = checkEncoding(textContent);
        } catch (ResultException ex) {
            return ex.getResult();
        }
        final float textWidth;
        final float textHeight;
        final float yOffset;
        try {
            final PDFontDescriptor pdFontDescriptor = this.font.getFontDescriptor();
            // String width is in 1/1000 text space units. Example: a width of 2500 at size 48
            // gives 2.5 * 48 = 120.
            textWidth = this.font.getStringWidth(textContent) / 1000.0f * textFontSize;
            textHeight = textPathHeight / 1000.0f * textFontSize;
            // Never positive, whatever the sign of the font's descent. Example: a descent of -207
            // at size 48 gives -9.936.
            yOffset = -Math.abs(pdFontDescriptor.getDescent() / 1000.0f * textFontSize);
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_GET_FONT_METRICS, ex);
        }
        final PDExtendedGraphicsState extendedGraphicsState = new PDExtendedGraphicsState();
        // The colour's own alpha is only logged; transparency comes from watermarkOpacity.
        int alpha = textColor.getAlpha();
        LOGGER.debug("   {}alpha: {} ({} %)", debugPrefix, alpha, watermarkOpacity);
        // Only the fill (non-stroking) alpha is set, from the percentage: 40 gives 0.4.
        extendedGraphicsState.setNonStrokingAlphaConstant(watermarkOpacity / 100.0f);
        try (PDPageContentStream contentStream = new PDPageContentStream(getPdfDocument().getDocument(), page,
                PDPageContentStream.AppendMode.APPEND, true, true)) {
            // beginText must come before setting the text matrix and showing text, and the font
            // must be set before showText.
            contentStream.beginText();
            contentStream.setFont(this.font, textFontSize);
            LOGGER.debug("   {}size: {} pt", debugPrefix, textFontSize);
            contentStream.setGraphicsStateParameters(extendedGraphicsState);
            contentStream.setNonStrokingColor(textColor);
            contentStream.setStrokingColor(textOutlineColor);
            // Outline mode strokes the glyph edges in textOutlineColor; otherwise the glyphs are
            // filled in textColor.
            contentStream.setRenderingMode(useTextOutline ? RenderingMode.STROKE : RenderingMode.FILL);
            LOGGER.debug("   {}use outline mode: {}", debugPrefix, useTextOutline);
            LOGGER.debug("   {}color: {}", debugPrefix, textColor);
            // The measured width and height and the descent offset decide where Watermark places
            // the baseline.
            contentStream.setTextMatrix(prepareTMatrix(page, textWidth, textHeight, yOffset, true));
            contentStream.showText(textContent);
            LOGGER.debug("   {}content: {}", debugPrefix, textContent);
            contentStream.endText();
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(Error.TOOLBOX_WATERMARK_UNABLE_TO_DRAW_WATERMARK, ex);
        }
    }
    /**
     * Prepare the transformation matrix for details see org.apache.pdfbox.util.Matrix
     * @param page  PDPage
     * @param neededWidth  float
     * @param neededHeight float
     * @param yOffset float
     * @param isText boolean
     * @return Matrix
     */
    private Matrix prepareTMatrix(PDPage page, float neededWidth, float neededHeight, float yOffset, boolean isText) {
        float relevantWidth = neededWidth;
        float relevantHeight = neededHeight;
        float scaleFactorX = 1;
        float scaleFactorY = 1;
        // Example: for a size of 200×100 and a target of 100×100, the factors are 0.5 and 1. With
        // aspect ratio kept, both become 0.5, giving 100×50. A zero size keeps factor 1 on that
        // axis.
        if (useDimensions) {
            scaleFactorX = (neededWidth != 0) ? (float) setWidth / neededWidth : 1;
            scaleFactorY = (neededHeight != 0) ? (float) setHeight / neededHeight : 1;
            if (useAspectRatio) {
                float relevantScaleFactor = Math.min(scaleFactorX, scaleFactorY);
                scaleFactorX = relevantScaleFactor;

                scaleFactorY = relevantScaleFactor;
            }
            relevantWidth *= scaleFactorX;
            relevantHeight *= scaleFactorY;
        } else if (!isText) { //Image Watermark
            relevantWidth *= watermarkImageScale;
            relevantHeight *= watermarkImageScale;
        }
        // For text, the scale factors and the descent offset scaled by the vertical factor go to
        // the text matrix; for images, only the scaled size is used.
        return isText ?
                new Watermark(page, watermarkPos, rotationAngle, new float[]{XPos, YPos},
                new float[]{relevantWidth, relevantHeight})
                .determineTextMatrix(scaleFactorX, scaleFactorY, yOffset * scaleFactorY)
                :
                new Watermark(page, watermarkPos, rotationAngle, new float[]{XPos, YPos},
                new float[]{relevantWidth, relevantHeight}).determineImageMatrix();
    }

    @Override
    public Result processOperation() {
        // Reads the watermark parameters into the fields used by the later steps, then runs
        // processWatermark.
        final WatermarkType watermarkParameter = getParameterSet().getToolbox().getWatermark();
        rotationAngle = watermarkParameter.getAngle();
        pages = watermarkParameter.getPages();
        WatermarkPositionType watermarkPositionType;
        if (pages.isEmpty()) {
            pages = "*";
        }

        // The image branch is checked first, so an image wins when both an image and a text are
        // set.
        if (watermarkParameter.isSetImage()) {
            watermarkMode = WatermarkMode.IMAGE;
            WatermarkImageType watermarkImageType = watermarkParameter.getImage();
            watermarkPositionType = watermarkImageType.isSetPosition() ?
                    watermarkImageType.getPosition() :
                    new WatermarkPositionType();
            watermarkImageScale = watermarkImageType.getScale();
            watermarkImageScale = watermarkImageScale <= 0 ? 1 : watermarkImageScale / 100;
            watermarkOpacity = watermarkImageType.getOpacity();
            watermarkFileDataType = watermarkImageType.getData();
        } else if (watermarkParameter.isSetText()) {
            watermarkMode = WatermarkMode.TEXT;
            WatermarkTextType watermarkTextType = watermarkParameter.getText();
            textContent = watermarkTextType.getText();
            watermarkFontType = watermarkTextType.isSetFont() ?
                    watermarkTextType.getFont() :
                    new WatermarkFontType();
            watermarkPositionType = watermarkTextType.isSetPosition() ?
                    watermarkTextType.getPosition() :
                    new WatermarkPositionType();
            // The outline colour is read from the same colour value as the fill, so both use the
            // same colour.
            textColor = ImageHelper.hexColorToARGB(watermarkFontType.getColor(), ImageHelper.WATERMARK_COLOR);
            watermarkOpacity = watermarkFontType.getOpacity();
            textOutlineColor = ImageHelper.hexColorToARGB(watermarkFontType.getColor(), ImageHelper.WATERMARK_COLOR);
        } else {
            return Result.build(Error.TOOLBOX_WATERMARK_UNKNOWN_TYPE);
        }

        // Positions and sizes are given in the position's metrics and are translated below.
        MeasuringUnitTranslator unitTranslator = new MeasuringUnitTranslator(watermarkPositionType.getMetrics());
        XPos = watermarkPositionType.getX();
        YPos = watermarkPositionType.getY();
        setWidth = watermarkPositionType.getWidth();
        setHeight = watermarkPositionType.getHeight();
        useAspectRatio = watermarkPositionType.isAspectRatio();
        watermarkPos = watermarkPositionType.getPosition();
        // The check uses the untranslated values. CUSTOM with a zero width or height falls back to
        // the image scale, or to the natural text size.
        useDimensions = (watermarkPos.equals(WatermarkPositionModeType.CUSTOM)) &&
                (setWidth != 0 && setHeight != 0);
        XPos = (float) unitTranslator.translate(XPos);
        YPos = (float) unitTranslator.translate(YPos);
        setWidth = unitTranslator.translate(setWidth);
        setHeight = unitTranslator.translate(setHeight);
        return processWatermark();
    }
}
