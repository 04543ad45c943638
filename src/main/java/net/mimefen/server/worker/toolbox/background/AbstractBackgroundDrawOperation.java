package net.mimefen.server.worker.toolbox.background;

import java.io.IOException;

import net.mimefen.parameter.schema.adobe.BGAlignmentType;
import net.mimefen.parameter.schema.adobe.BGAppearanceType;
import net.mimefen.parameter.schema.adobe.BackgroundSettings;
import net.mimefen.parameter.schema.adobe.PageRangeType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.AbstractAdobeObjectCreator;
import net.mimefen.pdf.adobe.PDAdobeXObject;
import net.mimefen.pdf.adobe.pieceinfo.AdobeAlignment;
import net.mimefen.pdf.coordinates.PDFMatrix;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageInterval;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;

/**
 * Draws backgrounds behind the content of the selected pages. The background is centered on the
 * crop box, upright as the page is shown (the page rotation is compensated), scaled and rotated as
 * the options say, and marked as pagination artifact.
 *
 * @param <T> type of the background XObject
 */
public abstract class AbstractBackgroundDrawOperation<T extends PDAdobeXObject>
        extends AbstractAdobeObjectCreator<BackgroundSettings, BackgroundOptions, T> {

    /**
     * Options hold whole percent values, so 150 becomes a factor of 1.5.
     */
    private static final float PERCENT = 100f;

    /**
     * Creates a background draw operation
     *
     * @param document The PDF document where to add the background
     * @param options  The user defined background add options
     */
    protected AbstractBackgroundDrawOperation(PDFDocument document, BackgroundOptions options) {
        super(document, BackgroundSettings.class, options, true);
    }

    /**
     * @return true if the graphics state (opacity) must be set before the background is drawn
     */
    protected abstract boolean requiresSetGraphicsState();

    /**
     * Writes the background into the marked content section of the page.
     *
     * @param background    the background XObject
     * @param contentStream content stream of the current page
     * @throws IOException if writing fails
     */
    protected abstract void writeBackgroundMarkedContent(PDAdobeXObject background, PDPageContentStream contentStream) throws IOException;

    /**
     * Builds the piece info with the settings of the options; subclasses add their own data.
     *
     * @return the background piece info
     */
    @Override
    protected BackgroundSettings provideAdobePieceInfoType() {
        // The factory supplies the settings objects, and every value below overwrites its default.
        BackgroundSettings settings = new BackgroundSettingsFactory().createBackgroundSettings();
        BackgroundOptions options = getOptions();

        // background: below the page content
        settings.getLocation().setOntop(0);

        BGAppearanceType appearance = settings.getAppearance();
        // Visibility flags are stored as 1 or 0.
        appearance.setOnprint(options.isOnPrint() ? 1 : 0);
        appearance.setOnscreen(options.isOnScreen() ? 1 : 0);

        BGAlignmentType alignment = settings.getAlignment();
        // Centered with zero offset, which matches the centering done in createTMatrix.
        alignment.setHorizalign(AdobeAlignment.CENTER_CENTER.getAdobeHorizontalAlignment());
        alignment.setVertalign(AdobeAlignment.CENTER_CENTER.getAdobeVerticalAlignment());
        alignment.setHorizvalue(0f);
        alignment.setVertvalue(0f);

        PageInterval interval = options.getPageInterval();
        PageRangeType pageRange = settings.getPageRange();
        // The range is stored as start and end indexes plus separate even and odd flags.
        pageRange.setStart(interval.getStartIndexFromRange());
        pageRange.setEnd(interval.getEndIndexFromRange());
        pageRange.setEven(interval.isEven() ? 1 : 0);
        pageRange.setOdd(interval.isOdd() ? 1 : 0);

        // Scale and opacity are stored as fractions, for example 40 percent becomes 0.4; rotation
        // stays in degrees.
        settings.getScale().setValue(options.getScale() / PERCENT);
        settings.getRotation().setValue(options.getRotation());
        settings.getOpacity().setValue(options.getOpacity() / PERCENT);
        return settings;
    }

    /**
     * Determines the scale factor of an object.
     *
     * @param scale       scale in percent
     * @param graphicsDim width and height of the object
     * @param cropBoxDim  width and height of the page as shown
     * @return scale factor: relative to the page the object fits the page at 100 percent,
     * otherwise 100 percent keeps the object's size
     */
    protected float determinePageRelativeScaling(float scale, float[] graphicsDim, float[] cropBoxDim) {
        // Example: scale 50, relative to the page, crop box 600x800 and object 300x200 give min(2,
        // 4) = 2, so the factor is 0.5 * 2 = 1.0. An object with a zero or negative size keeps the
        // plain factor.
        float factor = scale / PERCENT;
        if (getOptions().isRelativeToPage() && graphicsDim[0] > 0 && graphicsDim[1] > 0) {
            factor *= Math.min(cropBoxDim[0] / graphicsDim[0], cropBoxDim[1] / graphicsDim[1]);
        }
        return factor;
    }

    /**
     * Creates the matrix that places an object of the given size on the current page: scaled,
     * centered on the crop box and rotated about its center by the page rotation and the
     * option's rotation.
     *
     * @param width  width of the object
     * @param height height of the object
     * @return the placement matrix
     */
    protected PDFMatrix createTMatrix(float width, float height) {
        PDRectangle cropBox = getCurrentPage().getCropBox();
        int pageRotation = getCurrentPage().getRotation();
        // At 90 or 270 degrees the page is shown sideways, so width and height are swapped for the
        // fit. Negative rotations also give a non-zero remainder here.
        boolean swapWidthAndHeight = pageRotation % 180 != 0;
        float[] cropBoxDim = new float[]{
                swapWidthAndHeight ? cropBox.getHeight() : cropBox.getWidth(),
                swapWidthAndHeight ? cropBox.getWidth() : cropBox.getHeight()};
        float scale = determinePageRelativeScaling(getOptions().getScale(), new float[]{width, height}, cropBoxDim);

        // The center uses the unswapped crop box, because the matrix works in unrotated page
        // space.
        float centerX = cropBox.getLowerLeftX() + cropBox.getWidth() / 2f;
        float centerY = cropBox.getLowerLeftY() + cropBox.getHeight() / 2f;
        // Example: crop box 0,0,600,800 and a 300x200 object at factor 1 give translation 150,300
        // and anchor 150,100.
        float halfWidth = scale * width / 2f;
        float halfHeight = scale * height / 2f;
        // The page rotation is added so that the option's rotation is measured from the page as it
        // is shown.
        return new PDFMatrix()
                .setScale(scale, scale)
                .setTranslation(centerX - halfWidth, centerY - halfHeight)
                .setAnchor(halfWidth, halfHeight)
                .setRotationAngle(pageRotation + getOptions().getRotation());
    }

    /**
     * Draws the background behind the content of the current page.
     */
    @Override
    protected void drawXObject(T adobeXObject) throws ResultException {
        // PREPEND writes before the existing content, so the background is drawn underneath it.
        // The stream is compressed.
        try (PDPageContentStream contentStream = new PDPageContentStream(getDocument().getDocument(), getCurrentPage(),
                PDPageContentStream.AppendMode.PREPEND, true)) {
            // This marks the background as a pagination artifact, with the subtype taken from the
            // options.
            COSDictionary propertiesDictionary = new COSDictionary();
            propertiesDictionary.setItem(COSName.TYPE, ExtendedCOSName.PAGINATION);
            propertiesDictionary.setItem(COSName.SUBTYPE, getOptions().getSubType());

            contentStream.beginMarkedContent(COSName.ARTIFACT, PDPropertyList.create(propertiesDictionary));
            // The prepended state must be restored, or the opacity and transforms would carry over
            // into the page's original content.
            contentStream.saveGraphicsState();
            if (requiresSetGraphicsState()) {
                PDExtendedGraphicsState graphicsState = new PDExtendedGraphicsState();
                // Opacity is clamped to 0..1, so 150 percent becomes 1 and -10 percent becomes 0.
                float opacity = Math.max(0f, Math.min(1f, getOptions().getOpacity() / PERCENT));
                graphicsState.setStrokingAlphaConstant(opacity);
                graphicsState.setNonStrokingAlphaConstant(opacity);
                contentStream.setGraphicsStateParameters(graphicsState);
            }
            writeBackgroundMarkedContent(adobeXObject, contentStream);
            // The graphics state is restored before the marked content ends, keeping the begin and
            // end operators nested.
            contentStream.restoreGraphicsState();
            contentStream.endMarkedContent();
        } catch (IOException ex) {
            // An I/O failure becomes an XObject creation failure; the stream is still closed by
            // try-with-resources.
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE, ex));
        }
    }
}
