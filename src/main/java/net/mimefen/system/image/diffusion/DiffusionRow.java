package net.mimefen.system.image.diffusion;

import java.awt.image.IndexColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import java.io.IOException;

/**
 * The class works as diffusion row to hold one row of those pixels which will be diffused.
 */
public class DiffusionRow {

    /** The array with the diffused pixels */
    private final DiffusionPixel[] diffusedPixels;

    /**
     * The constructor creates the currently available pixel line with the given image sizes.
     *
     * @param y                            the current y-position
     * @param sourceRaster                 The raster to save the source image pixel data
     * @param targetRaster                 The raster for the target image
     * @param targetColorModel             The color model for the target image
     * @throws IOException                 In case the image params are not set.
     */
    public DiffusionRow(final int y, final Raster sourceRaster, final WritableRaster targetRaster, final IndexColorModel targetColorModel)throws IOException {
        diffusedPixels = new DiffusionPixel[sourceRaster.getWidth()];

        for(int x = 0; x < diffusedPixels.length; x++){
            diffusedPixels[x] = new DiffusionPixel(x, y, sourceRaster, targetRaster, targetColorModel);
        }
    }

    /**
     * Adds an error in the specified position. The error will be multiplied with the provided multiplicator.
     * After that, the error will be added to the specified diffused pixel.
     *
     * @param x                            The position to add the diffusion
     * @param multiplier                   The multiplier to add
     * @param diffusionPixel               The diffused pixel to add
     */
    public void addDiffusion(int x, final float multiplier, final DiffusionPixel diffusionPixel){
        // Neighbours past either edge are dropped, so the error at the image border is lost.
        if(x < 0 || x >= diffusedPixels.length){
            return;
        }

        // Each share is rounded; for example, an error of 100 times 7/16 gives 43.75, which
        // becomes 44.
        diffusedPixels[x].addRGBDiffusion(
                Math.round(diffusionPixel.getRDiffusion() * multiplier),
                Math.round(diffusionPixel.getGDiffusion() * multiplier),
                Math.round(diffusionPixel.getBDiffusion() * multiplier));
    }


    /**
     * Returns the selected position.
     *
     * @param x                            The valid position to return
     * @return The found pixel or null, if the position is out of bounds.
     */
    public DiffusionPixel getPixel(int x){
        // The dither loop only asks for 0 to width - 1, so the null return is never reached from
        // there.
        if(x < 0 || x >= diffusedPixels.length){
            return null;
        }
        return diffusedPixels[x];
    }
}
