/*
 * Lists the Type 1 charstring operators, each with its textual name and a byte key. A key is
 * either one byte or the escape byte 12 followed by a second byte. find scans the constants in
 * declaration order and returns the first whose key equals the given bytes exactly, or null. Since
 * the keys differ in length, find(12) yields ESCAPE while find(12, 6) yields SEAC.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringOperatorType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum Type1CharstringOperatorType implements CharstringOperatorType {

    HSTEM("hstem", 0x01),
    VSTEM("vstem", 0x03),
    V_MOVE_TO("vmoveto", 0x04),
    R_LINE_TO("rlineto", 0x05),
    H_LINE_TO("hlineto", 0x06),
    V_LINE_TO("vlineto", 0x07),
    RR_CURVE_TO("rrcurveto", 0x08),
    CLOSEPATH("closepath", 0x09),
    CALL_SUBR("callsubr", 0x0a),
    RETURN("return", 0x0b),
    ESCAPE("escape", 0x0c),
    DOT_SECTION("dotsection", 0x0c, 0x00),
    V_STEM_3("vstem3", 0x0c, 0x01),
    H_STEM_3("hstem3", 0x0c, 0x03),
    SEAC("seac", 0x0c, 0x06),
    SBW("sbw", 0x0c, 0x07),
    DIV("div", 0x0c, 0x0c),
    CALL_OTHER_SUBR("callothersubr", 0x0c, 0x10),
    POP("pop", 0x0c, 0x11),
    SET_CURRENT_POINT("setcurrentpoint", 0x0c, 0x21),
    HSBW("hsbw", 0x0d),
    END_CHAR("endchar", 0x0e),
    R_MOVE_TO("rmoveto", 0x15),
    H_MOVE_TO("hmoveto", 0x16),
    VH_CURVE_TO("vhcurveto", 0x1e),
    HV_CURVE_TO("hvcurveto", 0x1f);

    @NotNull
    private final String name;
    private final int[] key;

    Type1CharstringOperatorType(@NotNull final String name, final int... key) {
        this.name = name;
        this.key = key;
    }

    @NotNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public int[] getKey() {
        return key;
    }

    /**
     * Matches only when the lengths agree and every byte is equal, so a one-byte probe never
     * matches a two-byte key.
     */
    @Override
    public boolean isThis(final int... bytes) {
        if (bytes.length != getKey().length) {
            return false;
        }
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != getKey()[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans all constants linearly on each call. Unknown codes return null, which the reader turns
     * into a number byte or an error.
     */
    @Nullable
    public static Type1CharstringOperatorType find(final int... bytes) throws IOException {
        for (Type1CharstringOperatorType command : values()) {
            if (command.isThis(bytes)) {
                return command;
            }
        }
        return null;
    }

}
