package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *      This interface represents a Compact Font Format FDSelectType definition.
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 5. FDSelect Data Format
 * </p>
 */
@SuppressWarnings("unused")
public enum CFFFDSelectType {

    /**
     * Embedded FDSelect in format 0, holding one FD index per glyph.
     */
    EMBEDDED_FORMAT_0(0, "EmbeddedFormat0"),

    /**
     * Embedded FDSelect in format 3, holding ranges of glyphs sharing an FD index, followed by a sentinel.
     */
    EMBEDDED_FORMAT_3(3, "EmbeddedFormat3");

    /**
     * the int value of the enum
     */
    private final int selectValue;

    /**
     * the name
     */
    @NotNull
    private final String name;

    /**
     * Define a new enum based on the given params.
     *
     * @param selectValue the int value
     * @param name        the enum name
     */
    CFFFDSelectType(final int selectValue, @NotNull final String name) {
        // selectValue is the format byte found in the font data; name is only a display label.
        this.selectValue = selectValue;
        this.name = name;
    }

    /**
     * Return the int enum value.
     *
     * @return the int value based on the enum
     */
    public int getSelectValue() {
        return this.selectValue;
    }

    /**
     * Return the enum name.
     *
     * @return the name based on the enum
     */
    @NotNull
    public String getName() {
        return this.name;
    }

    /**
     * Return the enum component based on the int value.
     *
     * @param selectValue the int value to get the enum component
     * @return the enum component based on the int value
     */
    @Nullable
    public static CFFFDSelectType getSelectType(final int selectValue) {
        // Lookup is a linear scan over the two constants.
        for (CFFFDSelectType selectType : CFFFDSelectType.values()) {
            if (selectType.getSelectValue() == selectValue) {
                return selectType;
            }
        }
        // Returns null for any format other than 0 or 3, unlike the factory, which falls back to
        // format 0.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return this.name;
    }

}
