/*
 * Lists the Type 2 charstring operators with their textual names and byte keys. Most keys are
 * single bytes; arithmetic, stack and flex operators use the escape byte 12 plus a second byte.
 * Lookups go through find, which compares the given bytes with each key in declaration order and
 * returns the first exact match or null.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringOperatorType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum Type2CharstringOperatorType implements CharstringOperatorType {

    HSTEM("hstem", 0x01),
    VSTEM("vstem", 0x03),
    V_MOVE_TO("vmoveto", 0x04),
    R_LINE_TO("rlineto", 0x05),
    H_LINE_TO("hlineto", 0x06),
    V_LINE_TO("vlineto", 0x07),
    RR_CURVE_TO("rrcurveto", 0x08),
    CALL_SUBR("callsubr", 0x0a),
    RETURN("return", 0x0b),
    ESCAPE("escape", 0x0c),
    AND("and", 0x0c, 0x03),
    OR("or", 0x0c, 0x04),
    NOT("not", 0x0c, 0x05),
    ABS("abs", 0x0c, 0x09),
    ADD("add", 0x0c, 0x0a),
    SUB("sub", 0x0c, 0x0b),
    DIV("div", 0x0c, 0x0c),
    NEG("neg", 0x0c, 0x0e),
    EQ("eq", 0x0c, 0x0f),
    DROP("drop", 0x0c, 0x12),
    PUT("put", 0x0c, 0x14),
    GET("get", 0x0c, 0x15),
    IF_ELSE("ifelse", 0x0c, 0x16),
    RANDOM("random", 0x0c, 0x17),
    MUL("mul", 0x0c, 0x18),
    SQRT("sqrt", 0x0c, 0x1a),
    DUP("dup", 0x0c, 0x1b),
    EXCH("exch", 0x0c, 0x1c),
    INDEX("index", 0x0c, 0x1d),
    ROLL("roll", 0x0c, 0x1e),
    H_FLEX("hflex", 0x0c, 0x22),
    FLEX("flex", 0x0c, 0x23),
    H_FLEX1("hflex1", 0x0c, 0x24),
    FLEX1("flex1", 0x0c, 0x25),
    END_CHAR("endchar", 0x0e),
    HSTEM_HM("hstemhm", 0x12),
    /**
     * Followed in the stream by mask bytes, one bit per counted hint, which the reader consumes
     * together with this operator.
     */
    HINT_MASK("hintmask", 0x13),
    CNTR_MARK("cntrmask", 0x14),
    R_MOVE_TO("rmoveto", 0x15),
    H_MOVE_TO("hmoveto", 0x16),
    V_STEM_HM("vstemhm", 0x17),
    R_CURVE_LINE("rcurveline", 0x18),
    R_LINE_CURVE("rlinecurve", 0x19),
    VV_CURVE_TO("vvcurveto", 0x1a),
    HH_CURVE_TO("hhcurveto", 0x1b),
    /**
     * Byte 28 introduces a 16-bit number, which the Type 2 reader decodes as a number instead of
     * recording an operator.
     */
    SHORT_INT("shortint", 0x1c),
    CALL_GLOBAL_SUBR("callgsubr", 0x1d),
    VH_CURVE_TO("vhcurveto", 0x1e),
    HV_CURVE_TO("hvcurveto", 0x1f);

    @NotNull
    private final String name;
    private final int[] key;

    Type2CharstringOperatorType(@NotNull final String name, final int... key) {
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
     * True only for the same length and identical bytes, so find(12) matches ESCAPE alone and
     * find(12, 35) matches FLEX.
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
     * Scans every constant on each call. Unknown codes return null, which the reader treats as a
     * number byte or an error.
     */
    @Nullable
    public static Type2CharstringOperatorType find(final int... bytes) throws IOException {
        for (Type2CharstringOperatorType command : values()) {
            if (command.isThis(bytes)) {
                return command;
            }
        }
        return null;
    }
}
