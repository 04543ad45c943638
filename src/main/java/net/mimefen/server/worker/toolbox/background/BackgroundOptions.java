package net.mimefen.server.worker.toolbox.background;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.BackgroundSettingsType;
import net.mimefen.parameter.schema.operation.ColorBackgroundType;
import net.mimefen.parameter.schema.operation.ImageBackgroundType;
import net.mimefen.pdf.adobe.AbstractAdobeObjectCreatorOptions;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageInterval;
import net.mimefen.system.configuration.ProxyConfiguration;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.Nullable;

/**
 * Background options: a color or an image with its settings (pages, scale, rotation, opacity,
 * visibility).
 */
public class BackgroundOptions extends AbstractAdobeObjectCreatorOptions<BackgroundSettingsType> {

    /**
     * Page element subtype of background optional content groups
     */
    private static final COSName BACKGROUND_SUBTYPE = COSName.getPDFName("BG");

    /**
     * Exactly one of color and image is set, depending on which constructor was used.
     */
    @Nullable
    private final Color color;
    @Nullable
    private final BufferedImage image;

    //caches
    private PageInterval pageInterval;

    /**
     * Creates options for a monocolored background.
     *
     * @param colorBackground    the color background parameters
     * @param settings           the background settings, null for the defaults
     * @param proxyConfiguration not used for colors
     */
    public BackgroundOptions(ColorBackgroundType colorBackground, @Nullable BackgroundSettingsType settings,
                             @Nullable ProxyConfiguration proxyConfiguration) {
        // Null settings fall back to a default settings object.
        super(settings != null ? settings : new BackgroundSettingsType());
        // White is the color used when the hex value cannot be turned into a color.
        this.color = ImageHelper.hexColorToARGB(colorBackground.getColor(), Color.WHITE);
        this.image = null;
    }

    /**
     * Creates options for an image background; the image is loaded here.
     *
     * @param imageBackground    the image background parameters
     * @param settings           the background settings, null for the defaults
     * @param proxyConfiguration proxies for loading the image from a URI
     * @throws ResultException if the image cannot be loaded
     */
    public BackgroundOptions(ImageBackgroundType imageBackground, @Nullable BackgroundSettingsType settings,
                             @Nullable ProxyConfiguration proxyConfiguration) throws ResultException {
        super(settings != null ? settings : new BackgroundSettingsType());
        this.color = null;
        try {
            // The image may come inline or from a URI fetched through the proxies.
            byte[] data = ParameterSetHelper.getFileData(imageBackground.getData(), proxyConfiguration);
            // ImageIO returns null when no reader recognizes the format; that case is handled
            // below.
            this.image = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE, ex));
        }
        // Image bytes in an unknown format fail here, not later while the background is being
        // drawn.
        if (this.image == null) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE));
        }
    }

    /**
     * @return the background color, null for image backgrounds
     */
    @Nullable
    public Color getColor() {
        return color;
    }

    /**
     * @return the background image, null for color backgrounds
     */
    @Nullable
    public BufferedImage getImage() {
        return image;
    }

    /**
     * @return true if the scale is relative to the page size, false if it is relative to the
     * object's own size
     */
    public boolean isRelativeToPage() {
        // These getters return the raw piece-info values; conversion to fractions happens where
        // they are used.
        return getAdobePieceInfo().isRelativeToPage();
    }

    /**
     * @return scale in percent
     */
    public int getScale() {
        // The value is a whole percent, for example 100.
        return getAdobePieceInfo().getScale();
    }

    /**
     * @return rotation in degrees, counterclockwise
     */
    public int getRotation() {
        return getAdobePieceInfo().getRotation();
    }

    /**
     * @return opacity in percent
     */
    public int getOpacity() {
        // The value is a whole percent; it is divided by 100 and clamped only when drawn.
        return getAdobePieceInfo().getOpacity();
    }

    @Override
    public boolean isOnPrint() {
        return getAdobePieceInfo().isOnPrint();
    }

    @Override
    public boolean isOnScreen() {
        return getAdobePieceInfo().isOnScreen();
    }

    @Override
    public boolean isReplaceExisting() {
        return getAdobePieceInfo().isReplaceExisting();
    }

    @Override
    public COSName getOcGroupName() {
        // The OC group name, the subtype and the private type share one name; only the OC subtype
        // differs.
        return COSName.BACKGROUND;
    }

    @Override
    public COSName getSubType() {
        return COSName.BACKGROUND;
    }

    @Override
    public COSName getPrivateType() {
        return COSName.BACKGROUND;
    }

    @Override
    public COSName getOcSubType() {
        return BACKGROUND_SUBTYPE;
    }

    @Override
    public PageInterval getPageInterval() {
        // Built once from the pages setting; even and odd pages are both selected.
        return pageInterval != null
                ? pageInterval
                : (pageInterval = new PageInterval(getAdobePieceInfo().getPages(), true, true));
    }
}
