/*
 * Lists the known CFF DICT operators, each with a display name, a flag marking font-information
 * entries, and its operator byte sequence: one byte, or the escape byte 12 followed by a second
 * byte. getDictionaryKey maps a parsed entry to its constant by comparing the entry operator's key
 * with each constant's sequence. getKeyIndex exposes the declaration position, so the order of the
 * constants below is significant.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper;

import java.util.Arrays;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.DICTEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum CFFDictionaryKey {

    /*
     * MUST BE IN ORDER
     */

    SYNTHETIC_BASE("SyntheticBase", 12, 20),
    REGISTRY_ORDERING_SUPPLEMENT("ROS", 12, 30),

    /* Font information */
    VERSION("version", true, 0),
    NOTICE("Notice", true, 1),
    FULL_NAME("FullName", true, 2),
    FAMILY_NAME("FamilyName", true, 3),
    WEIGHT("Weight", true, 4),

    /* Several others */
    FONT_B_BOX("FontBBox", 5),

    /* Opposed to others */
    BLUE_VALUES("BlueValues", 6),
    OTHER_BLUES("OtherBlues", 7),
    FAMILY_BLUES("FamilyBlues", 8),
    FAMILY_OTHER_BLUES("FamilyOtherBlues", 9),

    /* Others */
    STD_HW("StdHW", 10),
    STD_VW("StdVW", 11),

    /* Font information part 2 */
    COPYRIGHT("Copyright", true, 12, 0),
    IS_FIXED_PITCH("isFixedPitch", true, 12, 1),
    ITALIC_ANGLE("ItalicAngle", true, 12, 2),
    UNDERLINE_POSITION("UnderlinePosition", true, 12, 3),
    UNDERLINE_THICKNESS("UnderlineThickness", true, 12, 4),

    /* Others part 2 */
    PAINT_TYPE("PaintType", 12, 5),
    CHARSTRING_TYPE("CharstringType", 12, 6),
    FONT_MATRIX("FontMatrix", 12, 7),
    STROKE_WIDTH("StrokeWidth", 12, 8),

    /* Opposed to others part 2 */
    BLUE_SCALE("BlueScale", 12, 9),
    BLUE_SHIFT("BlueShift", 12, 10),
    BLUE_FUZZ("BlueFuzz", 12, 11),

    /* Others part 3 */
    STEM_SNAP_H("StemSnapH", 12, 12),
    STEM_SNAP_V("StemSnapV", 12, 13),
    FORCE_BOLD("ForceBold", 12, 14),
    LANGUAGE_GROUP("LanguageGroup", 12, 17),
    EXPANSION_FACTOR("ExpansionFactor", 12, 18),
    INITIAL_RANDOM_SEED("InitialRandomSeed", 12, 19),
    POST_SCRIPT("PostScript", 12, 21),
    BASE_FONT_NAME("BaseFontName", 12, 22),
    BASE_FONT_BLEND("BaseFontBlend", 12, 23),

    // Additions
    CID_FONT_VERSION("CIDFontVersion", 12, 31),
    CID_FONT_REVISION("CIDFontRevision", 12, 32),
    CID_FONT_TYPE("CIDFontType", 12, 33),
    CID_COUNT("CIDCount", 12, 34),
    UID_BASE("UIDBase", 12, 35),
    FD_ARRAY("FDArray", 12, 36),
    FD_SELECT("FDSelect", 12, 37),
    FONT_NAME("FontName", 12, 38),
    UNIQUE_ID("UniqueID", 13),
    XUID("XUID", 14),
    CHARSET("charset", 15),
    ENCODING("Encoding", 16),
    CHAR_STRINGS("CharStrings", 17),
    PRIVATE("Private", 18),

    // Private DICT values
    SUBRS("Subrs", 19),
    DEFAULT_WIDTH_X("DefaultWidthX", 20),
    NOMINAL_WIDTH_X("NominalWidthX", 21);

    @NotNull
    private final String name;
    private final boolean partOfFontInfo;
    /**
     * Stored as given and returned by getEntryKey without a copy, so callers must not modify it;
     * all sequences here are distinct, length included.
     */
    private final int[] key;

    CFFDictionaryKey(@NotNull final String name, final int... key) {
        // Constants declared without the flag are treated as not belonging to font information.
        this(name, false, key);
    }

    CFFDictionaryKey(@NotNull final String name, final boolean partOfFontInfo, final int... key) {
        this.name = name;
        this.partOfFontInfo = partOfFontInfo;
        this.key = key;
    }

    public int getKeyIndex() {
        // Equals the ordinal, found by a linear search on each call: SYNTHETIC_BASE gives 0,
        // REGISTRY_ORDERING_SUPPLEMENT gives 1 and VERSION gives 2. Moving a constant shifts the
        // index of every constant after it.
        return Arrays.asList(values()).indexOf(this);
    }

    @NotNull
    public String getEntryName() {
        return name;
    }

    public boolean isPartOfFontInfo() {
        return partOfFontInfo;
    }

    public int[] getEntryKey() {
        return key;
    }

    @Nullable
    public static CFFDictionaryKey getDictionaryKey(@NotNull final DICTEntry dictEntry) {
        // An entry without an operator yields null rather than an exception.
        if (dictEntry.getOperator() == null) {
            return null;
        }
        for (CFFDictionaryKey dictionaryKey : values()) {
            // Arrays.equals also compares length, so {20} matches DEFAULT_WIDTH_X while {12, 20}
            // matches SYNTHETIC_BASE, and {12, 7} matches FONT_MATRIX.
            if (Arrays.equals(dictEntry.getOperator().getDictKey(), dictionaryKey.getEntryKey())) {
                return dictionaryKey;
            }
        }
        // Reached for sequences that no constant declares, such as {12, 15}.
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
