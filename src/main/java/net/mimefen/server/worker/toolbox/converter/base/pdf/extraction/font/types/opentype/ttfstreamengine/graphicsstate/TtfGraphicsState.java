package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine.graphicsstate;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Graphics state of the TrueType instruction interpreter, with the defaults the TrueType spec
 * gives; distances are 26.6 fixed point values, 64 per pixel.
 */
public class TtfGraphicsState {

    private static final float PIXEL = 64f;

    /**
     * Both vectors start along the x axis and stay unit length, because every setter normalizes.
     */
    private final Point2D.Double projectionVector = new Point2D.Double(1, 0);
    private final Point2D.Double freedomVector = new Point2D.Double(1, 0);
    private long referencePoint0Id;
    private long referencePoint1Id;
    private long referencePoint2Id;
    /**
     * All three zone pointers start at 1, the glyph zone.
     */
    private long zone0Id = 1;
    private long zone1Id = 1;
    private long zone2Id = 1;
    @NotNull
    private RoundState roundState = RoundState.ROUND_TO_GRID;
    @NotNull
    private final RoundSettings roundSettings = new RoundSettings();
    private float minimumDistance = PIXEL;
    /**
     * 17/16 pixel, i.e. 68 units.
     */
    private float cvtCutInValue = PIXEL * 17 / 16;
    private long singleWidthCutIn;
    private long singleWidth;
    private long deltaBase = 9;
    private long deltaShift = 3;
    private long angleWeight;
    @NotNull
    private final Set<ScanDropoutMode> dropoutControlModes = EnumSet.noneOf(ScanDropoutMode.class);
    private long dropoutThreshold;
    @NotNull
    private ScanConverterMode scanConverterMode = ScanConverterMode.SIMPLE_DROPOUT_CONTROL_INCLUDING_STUBS;
    /**
     * The control value table the instructions read and write.
     */
    @NotNull
    private final List<Short> cvtValues;

    /**
     * @param cvtValues values of the font's cvt table, copied
     */
    public TtfGraphicsState(@NotNull List<Short> cvtValues) {
        // Copied, so setCvtValue does not change the caller's list and later changes by the caller
        // do not show here.
        this.cvtValues = new ArrayList<>(cvtValues);
    }

    /**
     * Points the projection vector along the x axis; y is its other component, 0 for the axis
     * itself.
     */
    public void setProjectionVectorX(double y) {
        // For example, 0 gives (1, 0) and 1 gives about (0.707, 0.707) after normalizing.
        setProjectionVector(1, y);
    }

    /**
     * Points the projection vector along the y axis; x is its other component, 0 for the axis
     * itself.
     */
    public void setProjectionVectorY(double x) {
        setProjectionVector(x, 1);
    }

    public void setFreedomVectorX(double y) {
        setFreedomVector(1, y);
    }

    public void setFreedomVectorY(double x) {
        setFreedomVector(x, 1);
    }

    /**
     * Stores the direction as unit vector; a zero vector is ignored.
     */
    public void setProjectionVector(double x, double y) {
        setUnitVector(projectionVector, x, y);
    }

    public void setFreedomVector(double x, double y) {
        setUnitVector(freedomVector, x, y);
    }

    private static void setUnitVector(@NotNull Point2D.Double vector, double x, double y) {
        double length = Math.hypot(x, y);
        // A zero length, or a NaN component, fails this test and keeps the previous direction.
        if (length > 0) {
            vector.setLocation(x / length, y / length);
        }
    }

    @NotNull
    public Point2D getProjectionVector() {
        // Returns a clone, so callers cannot change the state's vector.
        return (Point2D) projectionVector.clone();
    }

    public void setReferencePoint0Id(long referencePoint0Id) {
        this.referencePoint0Id = referencePoint0Id;
    }

    public void setReferencePoint1Id(long referencePoint1Id) {
        this.referencePoint1Id = referencePoint1Id;
    }

    public void setReferencePoint2Id(long referencePoint2Id) {
        this.referencePoint2Id = referencePoint2Id;
    }

    /**
     * Zone 0 is the twilight zone, zone 1 the glyph zone.
     */
    public void setZone0Id(long zone0Id) {
        this.zone0Id = zone0Id;
    }

    public void setZone1Id(long zone1Id) {
        this.zone1Id = zone1Id;
    }

    public void setZone2Id(long zone2Id) {
        this.zone2Id = zone2Id;
    }

    public void setRoundState(@NotNull RoundState roundState) {
        this.roundState = roundState;
    }

    @NotNull
    public RoundSettings getRoundSettings() {
        return roundSettings;
    }

    /**
     * Rounds a distance as the current round state says, keeping its sign, e.g. 100 gives 128 to
     * grid, 96 to half grid, 96 to double grid, 64 down and 128 up to grid.
     */
    public float round(float value) {
        float distance = Math.abs(value);
        float rounded;
        switch (roundState) {
            case OFF:
                // OFF returns the value unchanged, fractions included.
                return value;
            case ROUND_TO_HALF_GRID:
                // For example, 100 gives 64 + 32 = 96. A value of 0 gives 32, so half grid never
                // returns 0.
                rounded = (float) Math.floor(distance / PIXEL) * PIXEL + PIXEL / 2;
                break;
            case ROUND_TO_DOUBLE_GRID:
                // For example, 100 / 32 = 3.125 rounds to 3, giving 96.
                rounded = Math.round(distance / (PIXEL / 2)) * (PIXEL / 2);
                break;
            case ROUND_DOWN_TO_GRID:
                rounded = (float) Math.floor(distance / PIXEL) * PIXEL;
                break;
            case ROUND_UP_TO_GRID:
                rounded = (float) Math.ceil(distance / PIXEL) * PIXEL;
                break;
            case SUPER_ROUND:
            case SUPER_ROUND_45_DEG:
                // Super rounding handles the sign itself, so it returns before the sign step
                // below.
                return roundSettings.round(value);
            default:
                // ROUND_TO_GRID and any other state: 100 / 64 = 1.5625 rounds to 2, giving 128. An
                // exact half rounds up, e.g. 32 gives 64.
                rounded = Math.round(distance / PIXEL) * PIXEL;
        }
        return value < 0 ? -rounded : rounded;
    }

    public void setMinimumDistance(float minimumDistance) {
        this.minimumDistance = minimumDistance;
    }

    public void setCvtCutInValue(float cvtCutInValue) {
        this.cvtCutInValue = cvtCutInValue;
    }

    public void setSingleWidthCutIn(long singleWidthCutIn) {
        this.singleWidthCutIn = singleWidthCutIn;
    }

    public void setSingleWidth(long singleWidth) {
        this.singleWidth = singleWidth;
    }

    /**
     * @param index cvt entry
     * @return its value, 0 outside the table
     */
    @NotNull
    public Short getCvtValue(long index) {
        // Negative or past-end indices give 0 instead of throwing. The cast to int happens only
        // after the bounds check.
        return index >= 0 && index < cvtValues.size() ? cvtValues.get((int) index) : Short.valueOf((short) 0);
    }

    /**
     * Writes a cvt entry, growing the table with zeros up to the index.
     */
    public void setCvtValue(int index, short value) {
        // A negative index is ignored without error.
        if (index < 0) {
            return;
        }
        // For example, with size 2 and index 4, three zeros are added before entry 4 is set.
        while (cvtValues.size() <= index) {
            cvtValues.add((short) 0);
        }
        cvtValues.set(index, value);
    }

    public void setDeltaBase(long deltaBase) {
        this.deltaBase = deltaBase;
    }

    public void setDeltaShift(long deltaShift) {
        this.deltaShift = deltaShift;
    }

    public void setAngleWeight(long angleWeight) {
        this.angleWeight = angleWeight;
    }

    public void clearDropoutControlModes() {
        dropoutControlModes.clear();
    }

    public void addDropoutControlMode(@Nullable ScanDropoutMode mode) {
        // Null is ignored, so the set never holds null.
        if (mode != null) {
            dropoutControlModes.add(mode);
        }
    }

    /**
     * @param dropoutThreshold ppem threshold of the dropout control modes
     */
    public void setDroputThreshold(long dropoutThreshold) {
        this.dropoutThreshold = dropoutThreshold;
    }

    public void setScanConverterMode(@NotNull ScanConverterMode scanConverterMode) {
        this.scanConverterMode = scanConverterMode;
    }
}
