/*
 * Holds the fields of the OpenType OS/2 table and moves them between a byte stream and these
 * fields in one fixed order. The version decides whether the code page ranges (version 1 and up)
 * and the block from x-height to max context (version 2 and up) are read and written.
 * createDefaultTable fills every field with fixed values for a table built from scratch. normalize
 * runs after the base normalization: it restores a missing panose and derives panose and range
 * bits from the cmap's Windows encoding. For fonts not taken from a parsed file, it also copies
 * winAscent and winDescent from hhea.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.constants.OtfWeight;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.constants.OtfWidth;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.WindowsEncodingID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange.CodePage;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange.CodePageRanges;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange.UnicodeRange;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.format.os2winmetrics.coderange.UnicodeRanges;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

/**
 * OpenType Windows OS/2 Table
 * <br><br>
 * OTF Table Type : mandatory
 * <br><br>
 * MS-Spec: <a href="https://docs.microsoft.com/de-de/typography/opentype/spec/os2">https://docs.microsoft.com/de-de/typography/opentype/spec/os2</a>
 * <br>
 * Apple-Spec: <a href="https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6OS2.html">https://developer.apple.com/fonts/TrueType-Reference-Manual/RM06/Chap6OS2.html</a>
 */
public class OS2WinMetricsTable extends AbstractOpenTypeTable {

    /**
     * Both bit sets belong to this table instance. For non-parsed fonts, calcEncodingRanges sets
     * one bit in one of them and then copies their words into unicodeRange1-4 and
     * codePageRange1-2.
     */
    private final UnicodeRanges unicodeRanges = new UnicodeRanges();

    private final CodePageRanges codePageRanges = new CodePageRanges();


    /**
     * Gates the optional blocks in both deserialize and serialize. If the vendor tag takes four
     * bytes, version 0 covers 78 bytes, version 1 adds 8 for the code page ranges, and version 2
     * adds 10 more.
     */
    private int version;
    private short averageCharWidth;
    private int weightClass;
    private int widthClass;
    private short fsType;
    private short subscriptXSize;
    private short subscriptYSize;
    private short subscriptXOffset;
    private short subscriptYOffset;
    private short superscriptXSize;
    private short superscriptYSize;
    private short superscriptXOffset;
    private short superscriptYOffset;
    private short strikeoutSize;
    private short strikeoutPosition;
    private int familyClass;
    /**
     * calcPanose writes indexes 0, 2 and 4 in place, so the array must have at least five entries.
     * deserialize always reads exactly ten bytes, while setPanose stores whatever array it is
     * given.
     */
    private byte[] panose = new byte[10];
    private long unicodeRange1;
    private long unicodeRange2;
    private long unicodeRange3;
    private long unicodeRange4;
    /**
     * Stays null on a table made only by the constructor, until deserialize or createDefaultTable
     * sets it.
     */
    private String achVendId;
    private int fsSelection;
    private int firstCharIndex;
    private int lastCharIndex;
    private int typoAscender;
    private int typoDescender;
    private int typoLineGap;
    private int winAscent;
    private int winDescent;
    private long codePageRange1;
    private long codePageRange2;
    private int sxHeight;
    private int sCapHeight;
    private int usDefaultChar;
    private int usBreakChar;
    private int usMaxContext;


    /**
     * Default panose, cloned at each use so the in-place writes in calcPanose never change this
     * shared static array.
     */
    private static final byte[] latinPanose = {2, 0, 6, 3, 0, 0, 0, 0, 0, 0};


    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public OS2WinMetricsTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.OS_2, report);
    }

    /**
     * The default version is 0, so serialize writes only the base block. The code page, x-height,
     * cap-height, default-char, break-char and max-context values set here are held but not
     * written unless setVersion raises the version. typoDescender is negative while winDescent is
     * a positive magnitude, which matches the Math.abs used in normalize. unicodeRange1 = 1 sets
     * bit 0 only until calcEncodingRanges overwrites the range words for a non-parsed font.
     */
    public static OS2WinMetricsTable createDefaultTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        final OS2WinMetricsTable table = new OS2WinMetricsTable(pdFont, report);
        table.version = 0;
        table.averageCharWidth = 0x02BC;
        table.weightClass = OtfWeight.MEDIUM.getValue();
        table.widthClass = OtfWidth.MEDIUM.getValue();
        table.fsType = 0;
        table.subscriptXSize = 0x028A;
        table.subscriptYSize = 0x02BB;
        table.subscriptXOffset = 0;
        table.subscriptYOffset = 0x008C;
        table.superscriptXSize = 0x028A;
        table.superscriptYSize = 0x02BB;
        table.superscriptXOffset = 0;
        table.superscriptYOffset = 0x01DF;
        table.strikeoutSize = 0x0031;
        table.strikeoutPosition = 0x0102;
        table.familyClass = 0;
        table.panose = latinPanose.clone();
        table.unicodeRange1 = 1;
        table.unicodeRange2 = 0;
        table.unicodeRange3 = 0;
        table.unicodeRange4 = 0;
        table.achVendId = "xxxx";
        table.fsSelection = 0;
        table.firstCharIndex = 0;
        table.lastCharIndex = 0x007B;
        table.typoAscender = 0x0320;
        table.typoDescender = -200;
        table.typoLineGap = 0x005A;
        table.winAscent = 0x031C;
        table.winDescent = 0x0085;
        table.codePageRange1 = 0;
        table.codePageRange2 = 0;
        table.sxHeight = 0;
        table.sCapHeight = 0x0301;
        table.usDefaultChar = 0x0020; //space
        table.usBreakChar = 0x0020; //space
        table.usMaxContext = 1;
        return table;
    }

    public boolean isVersion1OrHigher() {
        return version >= 1;
    }

    public boolean isVersion2OrHigher() {
        return version >= 2;
    }

    /**
     * The order matters. The null check must come before calcPanose, which indexes into panose.
     * For a non-parsed font whose hhea has ascender 900 and descender -250, the result is
     * winAscent 900 and winDescent 250.
     */
    @Override
    public void normalize() throws IOException {
        super.normalize();

        if (panose == null) {
            panose = latinPanose.clone();
        }

        calcPanose();
        calcEncodingRanges();

        // if not taken from a parsed font, winAscent and winDescent are set from the hhea table
        if (!this.isFromParsedFont() && this.getFont().getHhea() != null) {
            winAscent = this.getFont().getHhea().getAscender();
            winDescent = Math.abs(this.getFont().getHhea().getDescender());
        }
    }

    /**
     * Sets the panose family kind depending on whether the cmap uses symbol encoding.
     */
    private void calcPanose() {
        // Unlike calcEncodingRanges, this also runs for parsed fonts, so a parsed font's family
        // kind is overwritten whenever a cmap exists. With symbol encoding, indexes 0, 2 and 4
        // change; otherwise only index 0 changes. Without a cmap, panose stays untouched.
        if (this.getFont().getCmap() != null) {
            final WindowsEncodingID windowsEncodingID = this.getFont().getCmap().getWindowsEncodingID();
            if (WindowsEncodingID.SYMBOL.equals(windowsEncodingID)) {
                panose[0] = 5; //kind: symbol
                panose[2] = 1; //weight: no fit
                panose[4] = 1; //no fit
            } else {
                panose[0] = 2; //kind: text and display
            }
        }
    }

    /**
     * A parsed font keeps the range words it read. Otherwise, one bit is set according to the cmap
     * encoding. The words are copied even without a cmap, which replaces the values from
     * createDefaultTable with the current bit set contents.
     */
    private void calcEncodingRanges() {
        if (this.isFromParsedFont()) {
            return;
        }
        if (this.getFont().getCmap() != null) {
            final WindowsEncodingID windowsEncodingID = this.getFont().getCmap().getWindowsEncodingID();
            if (WindowsEncodingID.SYMBOL.equals(windowsEncodingID)) {
                codePageRanges.setPageBit(CodePage.SYMBOL_CHARACTER_SET, true);
            } else {
                unicodeRanges.setPageBit(UnicodeRange.BASIC_LATIN, true);
            }
        }

        // Reads indexes 0 to 3 of the unicode ranges and 0 to 1 of the code page ranges, so each
        // list must hold at least that many words.
        unicodeRange1 = unicodeRanges.getRanges().get(0);
        unicodeRange2 = unicodeRanges.getRanges().get(1);
        unicodeRange3 = unicodeRanges.getRanges().get(2);
        unicodeRange4 = unicodeRanges.getRanges().get(3);
        codePageRange1 = codePageRanges.getRanges().get(0);
        codePageRange2 = codePageRanges.getRanges().get(1);
    }

    /**
     * Gets version.
     *
     * @return version {@link  int}
     */
    public int getVersion() {
        return version;
    }

    /**
     * Sets version.
     *
     * @param version {@link  int}
     */
    public void setVersion(int version) {
        // Changing the version changes how many bytes serialize writes, and which fields it
        // writes.
        this.version = version;
    }

    /**
     * Gets widthClass.
     *
     * @return widthClass {@link  int}
     */
    public int getWidthClass() {
        return widthClass;
    }

    /**
     * Sets fsType.
     *
     * @param fsType {@link  short}
     */
    public void setFsType(short fsType) {
        this.fsType = fsType;
    }

    /**
     * Sets subscriptXOffset.
     *
     * @param subscriptXOffset {@link  short}
     */
    public void setSubscriptXOffset(short subscriptXOffset) {
        this.subscriptXOffset = subscriptXOffset;
    }

    /**
     * Sets subscriptYOffset.
     *
     * @param subscriptYOffset {@link  short}
     */
    public void setSubscriptYOffset(short subscriptYOffset) {
        this.subscriptYOffset = subscriptYOffset;
    }

    /**
     * Sets superscriptXOffset.
     *
     * @param superscriptXOffset {@link  short}
     */
    public void setSuperscriptXOffset(short superscriptXOffset) {
        this.superscriptXOffset = superscriptXOffset;
    }

    /**
     * Sets superscriptYOffset.
     *
     * @param superscriptYOffset {@link  short}
     */
    public void setSuperscriptYOffset(short superscriptYOffset) {
        this.superscriptYOffset = superscriptYOffset;
    }

    /**
     * Gets strikeoutSize.
     *
     * @return strikeoutSize {@link  short}
     */
    public short getStrikeoutSize() {
        return strikeoutSize;
    }

    /**
     * Sets strikeoutSize.
     *
     * @param strikeoutSize {@link  short}
     */
    public void setStrikeoutSize(short strikeoutSize) {
        this.strikeoutSize = strikeoutSize;
    }

    /**
     * Sets panose.
     *
     * @param panose {@link  byte[]}
     */
    public void setPanose(byte[] panose) {
        // Stores the given array without copying it, so later calcPanose writes also change the
        // caller's array.
        this.panose = panose;
    }

    /**
     * Gets typoAscender.
     *
     * @return typoAscender {@link  int}
     */
    public int getTypoAscender() {
        return typoAscender;
    }

    /**
     * Gets winAscent.
     *
     * @return winAscent {@link  int}
     */
    public int getWinAscent() {
        return winAscent;
    }

    /**
     * Sets winAscent.
     *
     * @param winAscent {@link  int}
     */
    public void setWinAscent(int winAscent) {
        this.winAscent = winAscent;
    }

    /**
     * Gets winDescent.
     *
     * @return winDescent {@link  int}
     */
    public int getWinDescent() {
        // After normalize on a non-parsed font with hhea, this is the absolute value of the hhea
        // descender.
        return winDescent;
    }

    /**
     * Gets sxHeight.
     *
     * @return sxHeight {@link  int}
     */
    public int getSxHeight() {
        return sxHeight;
    }

    /**
     * Sets sxHeight.
     *
     * @param sxHeight {@link  int}
     */
    public void setSxHeight(int sxHeight) {
        this.sxHeight = sxHeight;
    }

    /**
     * Gets sCapHeight.
     *
     * @return sCapHeight {@link  int}
     */
    public int getsCapHeight() {
        return sCapHeight;
    }


    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        // The version must be read first, because the checks below use this field to decide
        // whether the optional blocks are present. Unsigned 16-bit and 32-bit values are widened
        // into int and long fields. Signed values such as typoAscender and sxHeight are held as
        // signed numbers in int fields.
        this.version = reader.readUnsignedShort();
        this.averageCharWidth = reader.readShort();
        this.weightClass = reader.readUnsignedShort();
        this.widthClass = reader.readUnsignedShort();
        this.fsType = reader.readShort();
        this.subscriptXSize = reader.readShort();
        this.subscriptYSize = reader.readShort();
        this.subscriptXOffset = reader.readShort();
        this.subscriptYOffset = reader.readShort();
        this.superscriptXSize = reader.readShort();
        this.superscriptYSize = reader.readShort();
        this.superscriptXOffset = reader.readShort();
        this.superscriptYOffset = reader.readShort();
        this.strikeoutSize = reader.readShort();
        this.strikeoutPosition = reader.readShort();
        this.familyClass = reader.readUnsignedShort();
        this.panose = reader.readByteArray(10);
        this.unicodeRange1 = reader.readUnsignedInt();
        this.unicodeRange2 = reader.readUnsignedInt();
        this.unicodeRange3 = reader.readUnsignedInt();
        this.unicodeRange4 = reader.readUnsignedInt();
        this.achVendId = reader.readString(4);
        this.fsSelection = reader.readUnsignedShort();
        this.firstCharIndex = reader.readUnsignedShort();
        this.lastCharIndex = reader.readUnsignedShort();
        this.typoAscender = reader.readShort();
        this.typoDescender = reader.readShort();
        this.typoLineGap = reader.readShort();
        this.winAscent = reader.readUnsignedShort();
        this.winDescent = reader.readUnsignedShort();
        // For versions below 1 or 2, the skipped fields are not reset: they keep whatever the
        // table held before, such as zero on a freshly constructed table.
        if (isVersion1OrHigher()) {
            this.codePageRange1 = reader.readUnsignedInt();
            this.codePageRange2 = reader.readUnsignedInt();
        }
        if (isVersion2OrHigher()) {
            this.sxHeight = reader.readShort();
            this.sCapHeight = reader.readShort();
            this.usDefaultChar = reader.readUnsignedShort();
            this.usBreakChar = reader.readUnsignedShort();
            this.usMaxContext = reader.readUnsignedShort();
        }
    }

    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        // Writes the fields in exactly the order deserialize reads them, using the current version
        // field. After setVersion, the optional blocks written may differ from those that were
        // read.
        writer.writeShort(version);
        writer.writeShort(averageCharWidth);
        writer.writeShort(weightClass);
        writer.writeShort(widthClass);
        writer.writeShort(fsType);
        writer.writeShort(subscriptXSize);
        writer.writeShort(subscriptYSize);
        writer.writeShort(subscriptXOffset);
        writer.writeShort(subscriptYOffset);
        writer.writeShort(superscriptXSize);
        writer.writeShort(superscriptYSize);
        writer.writeShort(superscriptXOffset);
        writer.writeShort(superscriptYOffset);
        writer.writeShort(strikeoutSize);
        writer.writeShort(strikeoutPosition);
        writer.writeShort(familyClass);
        writer.writeByteArray(panose);
        writer.writeUnsignedInt(unicodeRange1);
        writer.writeUnsignedInt(unicodeRange2);
        writer.writeUnsignedInt(unicodeRange3);
        writer.writeUnsignedInt(unicodeRange4);
        writer.writeString(achVendId);
        writer.writeShort(fsSelection);
        writer.writeShort(firstCharIndex);
        writer.writeShort(lastCharIndex);
        writer.writeShort(typoAscender);
        writer.writeShort(typoDescender);
        writer.writeShort(typoLineGap);
        writer.writeShort(winAscent);
        writer.writeShort(winDescent);
        // These blocks are written only when the version allows them, mirroring the checks in
        // deserialize so the byte length matches the declared version.
        if (isVersion1OrHigher()) {
            writer.writeUnsignedInt(codePageRange1);
            writer.writeUnsignedInt(codePageRange2);
        }
        if (isVersion2OrHigher()) {
            writer.writeShort(sxHeight);
            writer.writeShort(sCapHeight);
            writer.writeShort(usDefaultChar);
            writer.writeShort(usBreakChar);
            writer.writeShort(usMaxContext);
        }
    }
}
