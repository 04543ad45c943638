package net.mimefen.system.image.diffusion;

import java.awt.image.IndexColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;

/**
 * A single pixel like a wrapper to save the diffusion with each pixel.
 * The source image ARGB values and the target image ARGB-values will be saved.
 * By calculating the diffed pixel, the difference to the original image ARGB value will be calculated and saved.
 *
 * Index in the ARGB space:
 *
 * 0: Alpha (target: color index)
 * 1: Red
 * 2: Green
 * 3: Blue
 */
public class DiffusionPixel{
    
    /** Current ARGB value from the original image. Length should be 4.*/
    private final int[] sourceARGBValues = new int[]{0,0,0,0};
     /** Current ARGB value from the target image. Length should be 4.*/
    private final int[] targetARGBValues = new int[]{0,0,0,0};

    /** Current raster to identify the target ARGB value */
    private final WritableRaster targetRaster;

    /** The image target color model for dependency analysis. */
    private final IndexColorModel targetColorModel;

    /** The current positions */
    private int x, y;

    /**
    * Current diffused ARGB value. Length should be 4.
    */
    private int[] currentARGBDiffusion = new int[]{0,0,0,0};

    /**
     * The constructor creates a new pixel and assigns the correct pixel to the source_image.
     *
     * @param x                            The x position to deal with inside the picture
     * @param y                            The y position to deal with inside the picture
     * @param sourceRaster                 The raster to save the source image pixel data
     * @param targetRaster                 The raster for the target image
     * @param targetColorModel             The color model for the target image
     * @throws IOException                 In case the image params are not set.
     */
    DiffusionPixel(final int x, final int y, final Raster sourceRaster, final WritableRaster targetRaster, final IndexColorModel targetColorModel)throws IOException {
        // All three are needed when the pixel is drawn; checking them here makes a bad argument
        // fail while rows are built.
        if(sourceRaster == null || targetRaster == null || targetColorModel == null){
            throw new IOException("The given images are invalid.");
        }

        this.x = x;
        this.y = y;
        this.targetRaster= targetRaster;
        this.targetColorModel = targetColorModel;

        // getPixel fills the array with as many samples as the source raster has bands, which must
        // not exceed the length of 4.
        sourceRaster.getPixel(this.x, this.y, sourceARGBValues);
    }


    /**
     * Draws the target image pixel.
     * The source RGB will be used to calculate the target byte RGB value.
     */
    public void drawPixel(){
        // The accumulated error is added to the source values before the palette color is chosen,
        // so it affects which color is picked.
        diffuseSourceRGB();
        updateTargetRaster();
    }

    /** Adds the diffusion pixel as it needs to be diffused.*/
    private void diffuseSourceRGB(){

        // Each value is clamped to 0..255; for example, 240 with an error of +30 becomes 255, so
        // the overflow is not carried on.
        sourceARGBValues[0] = Math.max(0, Math.min(255, sourceARGBValues[1] + currentARGBDiffusion[0]));
        sourceARGBValues[1] = Math.max(0, Math.min(255, sourceARGBValues[1] + currentARGBDiffusion[1]));
        sourceARGBValues[2] = Math.max(0, Math.min(255, sourceARGBValues[2] + currentARGBDiffusion[2]));
        sourceARGBValues[3] = Math.max(0, Math.min(255, sourceARGBValues[3] + currentARGBDiffusion[3]));
    }

    /**
     * Draws the target pixel (updates the selected target raster position) and adds
     * the calculated RGBA values to the target field.
     */
    private void updateTargetRaster(){
        // Alpha is forced to 255, and the color model returns the data elements of its closest
        // palette entry.
        Object currentPixel = this.targetColorModel.getDataElements(
                        (255 << 24) |
                        (sourceARGBValues[1] << 16) |
                        (sourceARGBValues[2] << 8) |
                        sourceARGBValues[3], null);
        this.targetRaster.setDataElements(x, y, currentPixel);
        // For a one-band indexed raster, element 0 receives the palette index, which is then used
        // to look up the real RGB below.
        this.targetRaster.getPixel(x, y, targetARGBValues);

        // The target RGB comes from the palette, so the per-channel difference from the source is
        // the quantization error.
        targetARGBValues[1] = (this.targetColorModel.getRGB(targetARGBValues[0]) & 0xff0000) >> 16;
        targetARGBValues[2] = (this.targetColorModel.getRGB(targetARGBValues[0]) & 0xff00) >> 8;
        targetARGBValues[3] = this.targetColorModel.getRGB(targetARGBValues[0]) & 0xff;
    }

    /**
     * Adds a diffusion value to the current pixel.
     *
     * @param r                            The red value to add
     * @param g                            The green value to add
     * @param b                            The blue value to add
     */
    public void addRGBDiffusion(final int r, final int g, final int b) {
        // Errors from several neighbours add up here until drawPixel uses them.
        currentARGBDiffusion[1] = currentARGBDiffusion[1] + r;
        currentARGBDiffusion[2] = currentARGBDiffusion[2] + g;
        currentARGBDiffusion[3] = currentARGBDiffusion[3] + b;
    }

    /**
     * Analyses the red diffusion and returns the resulting diffusion value.
     * @return The resulting diffused red value
     */
    public int getRDiffusion() {
        // This is only meaningful after drawPixel; before that the target values are still 0.
        return sourceARGBValues[1] - targetARGBValues[1];
    }

    /**
     * Analyses the green diffusion and returns the resulting diffusin value.
     * @return The diffused resulting green value
     */
    public int getGDiffusion() {
        return sourceARGBValues[2] - targetARGBValues[2];
    }


    /**
     * Analyses the blue diffusion and returns the resulting diffusin value.
     * @return The diffused resulting blue value
     */
    public int getBDiffusion() {
        return sourceARGBValues[3] - targetARGBValues[3];
    }

}
