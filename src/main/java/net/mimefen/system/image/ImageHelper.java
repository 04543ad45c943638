package net.mimefen.system.image;

import java.awt.Color;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.pdfbox.pdmodel.graphics.color.PDColor;
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import org.jetbrains.annotations.Nullable;

/**
 * Helper class to modify images.
 */
public final class ImageHelper {

  /**
   * The semi transparent color for a watermark.
   */
  public static final Color WATERMARK_COLOR = new Color(160, 160, 160, 160);


  /**
   * The color for highlight annotations.
   */
  public static final Color ANNOTATION_COLOR = new Color(72, 0, 255);

  /**
   * Image dither implementation. Transfers the untargeted color space into a binary (black and white)
   * output image, using a randomly chosen luminance threshold for each pixel.
   *
   * @param bufferedImage                The available image (unknown color space)
   * @return The transferred image.
   */
  public static BufferedImage dither(final BufferedImage bufferedImage) {

    // 45 thresholds from 0.25 to 0.69 in steps of 0.01; each pixel draws one at random, so the
    // same input gives a different output on every call.
    double[] threshold = new double[] {0.25, 0.26, 0.27, 0.28, 0.29, 0.3, 0.31, 0.32, 0.33, 0.34, 0.35, 0.36, 0.37, 0.38, 0.39, 0.4, 0.41, 0.42, 0.43, 0.44, 0.45, 0.46, 0.47, 0.48, 0.49, 0.5, 0.51, 0.52, 0.53, 0.54, 0.55, 0.56, 0.57, 0.58, 0.59, 0.6, 0.61, 0.62, 0.63, 0.64, 0.65, 0.66, 0.67, 0.68, 0.69};
    /*
    The luminance of each pixel is normalized by the channel maximum (255)
    and compared against a random threshold.
     */
    BufferedImage imRes = new BufferedImage(bufferedImage.getWidth(), bufferedImage.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
    // Unseeded, so the result cannot be reproduced between runs.
    Random rn = new Random();
    for (int i = 0; i < bufferedImage.getWidth(); i++) {
      for (int j = 0; j < bufferedImage.getHeight(); j++) {
        int color = bufferedImage.getRGB(i, j);
        // getRGB returns packed ARGB in the default sRGB model whatever the source type; the alpha
        // byte is ignored.
        int red = (color >>> 16) & 0xFF;
        int green = (color >>> 8) & 0xFF;
        int blue = (color >>> 0) & 0xFF;
        // The weights sum to 0.99, so pure white gives 0.99 and pure black gives 0; anything at or
        // below the drawn threshold becomes black.
        double lum = (red * 0.21F + green * 0.71F + blue * 0.07F) / 255.0F;
        if (lum <= threshold[rn.nextInt(threshold.length)]) {
          imRes.setRGB(i, j, 0x000000);
        } else {
          imRes.setRGB(i, j, 0xFFFFFF);
        }
      }
    }
    return imRes;
  }

  /**
   * Converts the color space into the target color space.
   *
   * @param image                        The image to edit (unknown color space)
   * @param newType                      The target {@link BufferedImage} object  color space
   * @return A converted buffered image.
   */
  public static BufferedImage convertColorSpace(BufferedImage image, int newType) {
    // The parameter is reused as the destination, so the caller's image is only read and a new
    // image of newType is returned.
    BufferedImage returnImage = image;
    image = new BufferedImage(returnImage.getWidth(), returnImage.getHeight(), newType);
    // A null profile list makes ColorConvertOp convert using the source and destination color
    // spaces of the images.
    final ColorConvertOp colorConvertOp = new ColorConvertOp(null);
    return colorConvertOp.filter(returnImage, image);
  }

  /**
   * Sets an alpha value to all existing pixels of the given image. The functionality is
   * just applied to the given image pixels and NOT to existing empty pixels. Color
   * profiles are not re-calculated.
   * @param image The image to add the alpha channel
   * @param transparency The image float transparency value in paintable format.
   * @return a RescaleOp filter {@link BufferedImage} with an added alpha channel.
   */
  public static BufferedImage applyTransparency(BufferedImage image, final float transparency) {
    // Only the fourth component, alpha, is scaled; 0.5 turns an opaque alpha of 255 into about
    // 128.
    final float[] scales = new float[] { 1.0f, 1.0f, 1.0f, transparency };
    final ColorModel srcCM = image.getColorModel();

    // RescaleOp needs one scale per component, and it cannot scale an IndexColorModel image per
    // component, so such images are first converted to ARGB.
    if(srcCM.getNumComponents() < 4 ||
            srcCM instanceof IndexColorModel) {
      final int desiredColorType = BufferedImage.TYPE_INT_ARGB;
      image = convertColorSpace(image, desiredColorType);
    }

    final int numberOfComponents = image.getColorModel().getNumComponents();
    // All offsets are zero, so only the scaling changes pixel values.
    final float[] offsets = new float[numberOfComponents];

    /*
    Reference parameters to improve the quality during the image filtering.
     */
    Map<RenderingHints.Key, Object> hintsMap = new HashMap<>();
    hintsMap.put(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    hintsMap.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    hintsMap.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    final RescaleOp rop = new RescaleOp(scales, offsets, new RenderingHints(hintsMap));

    // Source and destination are the same image, so it is changed in place; when no conversion
    // took place, this is the caller's own image.
    return rop.filter(image, image);
  }

  /**
   * Parses the given java color to a hex {@link String} representation in the format #RRGGBB.
   *
   * @param color A java color
   * @return A hex string representation in the format #RRGGBB
   */
  public static String colorToHexRGB(final Color color) {
    // The mask drops alpha and %06x pads with zeros, so ANNOTATION_COLOR gives "#4800ff".
    return String.format("#%06x", color.getRGB() & 0xFFFFFF);
  }

  /**
   * Parses the given hex {@link String} to an ARGB color object. The expected {@link String}
   * formats are #AARRGGBB and #RRGGBB.
   *
   * @param hexARGB The hex {@link String} to parse
   * @param defaultColor If there is an error, return this color
   * @return A color with an alpha channel if there is a valid input {@link String}
   */
  public static Color hexColorToARGB(final String hexARGB, final Color defaultColor) {
    // Only "#" plus 6 or 8 characters gets through; any other form, including null, returns
    // defaultColor.
    if(hexARGB == null ||
            !hexARGB.startsWith("#") ||
            !(hexARGB.length() == 7 ||
              hexARGB.length() == 9)) {
      return defaultColor;
    }

    final int[] intARGB = new int[4];

    if(hexARGB.length() == 9) {
      try {
        // Two hex digits per channel, so each value is 0 to 255, which the Color constructor
        // accepts.
        intARGB[0] = Integer.valueOf(hexARGB.substring(1, 3), 16); // Alpha
        intARGB[1] = Integer.valueOf(hexARGB.substring(3, 5), 16); // Red
        intARGB[2] = Integer.valueOf(hexARGB.substring(5, 7), 16); // Green
        intARGB[3] = Integer.valueOf(hexARGB.substring(7), 16);    // Blue
      } catch (NumberFormatException ex) {
        return defaultColor;
      }
      return new Color(intARGB[1], intARGB[2], intARGB[3], intARGB[0]);
    } else {
      // "#RRGGBB" is rewritten as fully opaque "#FFRRGGBB" and takes the 9-character branch, so
      // there is only one level of recursion.
      return hexColorToARGB("#FF" + hexARGB.substring(1), defaultColor);
    }
  }
  /**
   * Converts the given Java-color to a {@link PDColor}.
   *
   * @param color A java {@link Color} color.
   * @return  A {@link PDColor} color. May be null for null color
   */
  @Nullable
  public static PDColor toPDColorRGB(@Nullable Color color) {
    if(color == null) return null;
    // PDColor components are floats from 0 to 1; for example, red 255 becomes 1.0 and 128 becomes
    // about 0.502.
    return new PDColor(new float[] {
        (float)color.getRed()/255f,
        (float)color.getGreen()/255f,
        (float)color.getBlue()/255f}, PDDeviceRGB.INSTANCE);
  }

  /**
   * Converts the given {@link PDColor} color to a RGB java color.
   *
   * @param color A {@link PDColor} RGB color to convert in to a Java color
   * @return A java RGB rendered color instance. May be null for null color.
   * @throws IOException When the given color could not converted to RGB Values
   */
  @Nullable
  public static Color toRGBColor(@Nullable PDColor color) throws IOException {
    if(color == null) return null;
    // toRGB returns a packed RGB int; Color(int) treats the result as opaque.
    return new java.awt.Color(color.toRGB());
  }
}
