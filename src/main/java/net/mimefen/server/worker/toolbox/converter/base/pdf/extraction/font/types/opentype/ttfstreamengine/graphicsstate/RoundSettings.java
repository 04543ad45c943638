package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate;

/**
 * Period, phase and threshold of the SROUND and S45ROUND round states, in 26.6 fixed point units
 * (64 per pixel).
 */
public class RoundSettings {

    private static final float PIXEL = 64f;

    private float period = PIXEL;
    private float phase = 0f;
    /**
     * These defaults (period 64, phase 0, threshold 32) round like ROUND_TO_GRID.
     */
    private float threshold = PIXEL / 2;

    /**
     * SROUND: the grid period is one pixel.
     */
    public void updateForFlags(long flags) {
        update(flags, PIXEL);
    }

    /**
     * S45ROUND: the grid period is half the square root of two pixels.
     */
    public void updateFor45DegreeFlags(long flags) {
        update(flags, (float) (PIXEL * Math.sqrt(2) / 2));
    }

    /**
     * Bits 7-6 select the period (half, one or two grid periods), bits 5-4 the phase (0, 1/4,
     * 1/2 or 3/4 period) and bits 3-0 the threshold (0 is period - 1, n is (n - 4) / 8 period).
     */
    private void update(long flags, float gridPeriod) {
        // The bit value 3 falls to the default and gives one grid period.
        switch ((int) (flags >> 6) & 3) {
            case 0:
                period = gridPeriod / 2;
                break;
            case 2:
                period = gridPeriod * 2;
                break;
            default:
                period = gridPeriod;
        }
        // For example, SROUND flags 0x68 give period 64, phase 2 * 64 / 4 = 32 and threshold (8 -
        // 4) * 64 / 8 = 32.
        phase = period * ((flags >> 4) & 3) / 4;
        int thresholdBits = (int) (flags & 0xf);
        // Threshold bits of 0 give period - 1, e.g. 63 for a one pixel period.
        threshold = thresholdBits == 0 ? period - 1 : (thresholdBits - 4) * period / 8;
    }

    /**
     * Rounds the distance to the next value of the form n * period + phase, e.g. 100 with a one
     * pixel period and no phase gives 128; the sign is kept, and a result whose sign would flip
     * becomes the phase.
     */
    public float round(float value) {
        float distance = Math.abs(value) - phase + threshold;
        float rounded = (float) Math.floor(distance / period) * period + phase;
        // A small value with a phase above the threshold can go below 0. For example, 0 with phase
        // 32 and threshold 0 gives -64 + 32 = -32, which becomes 32.
        if (rounded < 0) {
            rounded = phase;
        }
        return value < 0 ? -rounded : rounded;
    }
}
