/*
 * Names the code points the converter checks for: two spaces, the bare diaeresis and the vowels
 * carrying one. find() returns the first constant matching any code in a list.
 * getDiaresisCharacters() returns only the accented vowels, without the spaces or the bare mark.
 */
package net.mimefen.server.worker.toolbox.converter.toolkit.constants;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.Nullable;

public enum Unicode {

    SPACE(32),
    NO_BREAK_SPACE(160),
    DIARESIS(168),
    UPPER_ADIRESIS(196),
    UPPER_EDIRESIS(203),
    UPPER_IDIRESIS(207),
    UPPER_ODIRESIS(214),
    UPPER_UDIRESIS(220),
    LOWER_ADIRESIS(228),
    LOWER_EDIRESIS(235),
    LOWER_IDIRESIS(239),
    LOWER_ODIRESIS(246),
    LOWER_UDIRESIS(252);

    private final int unicode;

    Unicode(final int unicode) {
        this.unicode = unicode;
    }

    /**
     * Returns the unicode.
     *
     * @return the unicode.
     */
    public int getUnicode() {
        return this.unicode;
    }

    @Nullable
    public static Unicode find(final SimpleList<Integer> charcodes) {
        // Constants are the outer loop, so the earliest-declared constant wins, not the earliest
        // charcode: codes [160, 32] return SPACE.
        for (final Unicode value : values()) {
            // Each Integer is unboxed to int here, so a null element throws NullPointerException.
            for (final int charcode : charcodes) {
                if (value.getUnicode() == charcode) {
                    return value;
                }
            }
        }
        // Reached when charcodes is empty or nothing matches.
        return null;
    }

    public static Unicode[] getDiaresisCharacters() {
        // A new array is built on each call, so a caller can change it without affecting others.
        return new Unicode[]{
                UPPER_ADIRESIS,
                UPPER_EDIRESIS,
                UPPER_IDIRESIS,
                UPPER_ODIRESIS,
                UPPER_UDIRESIS,
                LOWER_ADIRESIS,
                LOWER_EDIRESIS,
                LOWER_IDIRESIS,
                LOWER_ODIRESIS,
                LOWER_UDIRESIS
        };
    }

}
