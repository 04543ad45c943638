package net.mimefen.system.image;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;

import net.mimefen.system.image.diffusion.DiffusionPixel;
import net.mimefen.system.image.diffusion.DiffusionRow;

/**
 * Implementation of FloydSteinbergDither
 */
public class FloydSteinbergDither {

  /**
   * Multiplicator for the Floyd-Steinberg dither error propagation: 1/16
   */
  private static final float FS_RATIO_ONE_ST = 1.0F / 16F;

  /**
   * Multiplicator for the Floyd-Steinberg dither error propagation: 3/16
   */
  private static final float FS_RATIO_THREE_ST = 3.0F / 16F;

  /**
   * Multiplicator for the Floyd-Steinberg dither error propagation: 5/16
   */
  private static final float FS_RATIO_FIVE_ST = 5.0F / 16F;

  /**
   * Multiplicator for the Floyd-Steinberg dither error propagation: 7/16
   */
  private static final float FS_RATIO_SEVEN_ST = 7.0F / 16F;

  /**
   * Converts the image and adds diffused colors.
   *
   * @param sourceImage                  The image to process
   * @return The processed image.
   * @throws IOException                 In case the processing failed. */
  public BufferedImage filter(final BufferedImage sourceImage) throws IOException {
    // A null image is reported as an IOException, so callers handle it the same way as a failed
    // processing step.
    if(sourceImage == null) {
      throw new IOException("The given image is empty.");
    }

    // TYPE_BYTE_BINARY has an IndexColorModel, which makes the cast below hold and limits every
    // target pixel to the palette's two colors.
    final BufferedImage target = new BufferedImage(sourceImage.getWidth(), sourceImage.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
    final Raster sourceRaster = sourceImage.getRaster();
    final WritableRaster targetRaster = target.getRaster();
    final IndexColorModel targetColorModel = (IndexColorModel) target.getColorModel();
    // Each DiffusionRow reads its source pixels when it is built, so pending error lives in these
    // objects and not in the source raster.
    DiffusionRow currentErrorLine = new DiffusionRow(0, sourceRaster, targetRaster, targetColorModel);

    for(int y = 0; y < sourceRaster.getHeight(); y++){
      // The error is carried to the following row; the last row has no successor to receive it.
      final int nextY = Math.min(y + 1, sourceRaster.getHeight() - 1);
      // On the last row this builds a fresh copy of the same row; the error added to it is never
      // drawn and is dropped.
      final DiffusionRow nextErrorLine = new DiffusionRow(nextY, sourceRaster, targetRaster, targetColorModel);

      for(int x = 0; x < sourceRaster.getWidth(); x++){
        final DiffusionPixel currentPixel = currentErrorLine.getPixel(x);

        // The pixel must be drawn before its error is spread, because the error is the source
        // value minus the drawn palette value.
        currentPixel.drawPixel();

        // The four weights 7, 3, 5 and 1 sixteenths sum to 1, so the whole quantization error is
        // passed on, apart from rounding and edges.
        currentErrorLine.addDiffusion(x + 1, FS_RATIO_SEVEN_ST, currentPixel);
        // Neighbours outside the row, such as x - 1 at x = 0, are silently skipped by
        // addDiffusion.
        nextErrorLine.addDiffusion(x - 1, FS_RATIO_THREE_ST, currentPixel);
        nextErrorLine.addDiffusion(x, FS_RATIO_FIVE_ST, currentPixel);
        nextErrorLine.addDiffusion(x + 1, FS_RATIO_ONE_ST, currentPixel);
      }

      // The row that just received the lower error becomes the row to draw next; the finished row
      // is no longer referenced.
      currentErrorLine = nextErrorLine;
    }

    return target;
  }

}
