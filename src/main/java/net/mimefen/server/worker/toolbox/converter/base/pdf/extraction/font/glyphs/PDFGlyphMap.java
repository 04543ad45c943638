package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.fontbox.cff.CFFFont;
import org.apache.pdfbox.pdmodel.font.PDCIDFont;
import org.apache.pdfbox.pdmodel.font.PDCIDFontType0;
import org.apache.pdfbox.pdmodel.font.PDCIDFontType2;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDSimpleFont;
import org.apache.pdfbox.pdmodel.font.PDTrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1CFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The glyphs of a PDF font's embedded program that the PDF's character codes reach, ordered by
 * glyph id. Simple fonts are scanned over the codes 0 to 255, composite fonts over 0 to 65535;
 * a code counts when it leads to a glyph other than .notdef within the program's glyph count.
 * TrueType, Type1C and composite fonts are supported, others give an empty map.
 */
public class PDFGlyphMap {

    /**
     * First code point of the Unicode Private Use Area, given to glyphs that have no text of
     * their own or share it with another glyph.
     */
    private static final int PRIVATE_USE_AREA_START = 0xE000;
    /**
     * The end is inclusive, so U+E000 to U+F8FF give 6400 code points to hand out.
     */
    private static final int PRIVATE_USE_AREA_END = 0xF8FF;

    /**
     * Scanning 65536 codes is costly and cmap parsing asks for the map repeatedly, so the glyphs
     * are kept per font object while it is in use.
     */
    private static final Map<PDFont, Map<Integer, PDFGlyph>> GLYPH_CACHE = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Glyphs by glyph id, in glyph id order.
     */
    @NotNull
    private final Map<Integer, PDFGlyph> glyphs;

    public PDFGlyphMap(@NotNull PDFont font, @NotNull ResourceReport report) {
        // Get and put are separate steps, so two threads may collect the same font at once and the
        // later put wins. Only the first request's report sees load warnings.
        Map<Integer, PDFGlyph> cached = GLYPH_CACHE.get(font);
        if (cached == null) {
            cached = Collections.unmodifiableMap(collectGlyphs(font, report));
            GLYPH_CACHE.put(font, cached);
        }
        this.glyphs = cached;
    }

    public boolean isEmpty() {
        return glyphs.isEmpty();
    }

    /**
     * @param gid glyph id
     * @return the glyph, or null if no code reaches it
     */
    @Nullable
    public PDFGlyph getGlyph(int gid) {
        return glyphs.get(gid);
    }

    /**
     * Maps every glyph to one Unicode value for a cmap: the glyph's own text when it is a single
     * printable BMP character not taken by an earlier glyph, else the next free Private Use Area
     * code point, so that every glyph stays reachable, e.g. an "fi" ligature; once the Private Use
     * Area is used up, such glyphs get no entry.
     */
    @NotNull
    public List<CMAPGlyph> toCMAPGlyphs() {
        return toCMAPGlyphs(0);
    }

    /**
     * Like {@link #toCMAPGlyphs()}, but every glyph id from 1 to glyphCount - 1 gets an entry
     * while the Private Use Area has free code points, glyphs that no code reaches with a Private
     * Use Area code point and no character code.
     *
     * @param glyphCount number of glyphs of the font program
     */
    @NotNull
    public List<CMAPGlyph> toCMAPGlyphs(int glyphCount) {
        // Collected up front so a Private Use Area value never equals the own text of any glyph,
        // even one later in the order.
        Set<Integer> taken = new HashSet<>();
        for (PDFGlyph glyph : glyphs.values()) {
            int unicode = toCodePoint(glyph.getUnicode());
            if (unicode >= 0) {
                taken.add(unicode);
            }
        }
        Set<Integer> used = new HashSet<>();
        int nextPrivateUse = PRIVATE_USE_AREA_START;
        Map<Integer, CMAPGlyph> result = new TreeMap<>();
        for (PDFGlyph glyph : glyphs.values()) {
            int unicode = toCodePoint(glyph.getUnicode());
            // Glyphs come in glyph id order, so of two glyphs with the same text the lower id
            // keeps it. Example: if gids 3 and 7 are both "A", 3 gets U+0041 and 7 gets U+E000.
            if (unicode < 0 || !used.add(unicode)) {
                while (taken.contains(nextPrivateUse) && nextPrivateUse <= PRIVATE_USE_AREA_END) {
                    nextPrivateUse++;
                }
                if (nextPrivateUse > PRIVATE_USE_AREA_END) {
                    // Skips this glyph only. Later glyphs with free text of their own still get
                    // entries.
                    continue;
                }
                unicode = nextPrivateUse++;
            }
            result.put(glyph.getGid(), new CMAPGlyph(glyph, unicode));
        }
        // Starts at 1, so .notdef never gets an entry. Ids already mapped keep their values.
        for (int gid = 1; gid < glyphCount; gid++) {
            if (!result.containsKey(gid)) {
                while (taken.contains(nextPrivateUse) && nextPrivateUse <= PRIVATE_USE_AREA_END) {
                    nextPrivateUse++;
                }
                if (nextPrivateUse > PRIVATE_USE_AREA_END) {
                    // No later glyph could be mapped either, so the loop stops.
                    break;
                }
                result.put(gid, new CMAPGlyph(gid, nextPrivateUse++, new SimpleArrayList<>()));
            }
        }
        // The TreeMap keeps the list in glyph id order.
        return new ArrayList<>(result.values());
    }

    /**
     * @return the single code point of the text, or -1 for none, several characters, control
     * characters, surrogates and code points beyond the BMP
     */
    private static int toCodePoint(@Nullable String unicode) {
        // A length of 1 also rules out code points beyond the BMP, which take two chars.
        if (unicode == null || unicode.length() != 1) {
            return -1;
        }
        char character = unicode.charAt(0);
        if (Character.isISOControl(character) || Character.isSurrogate(character)) {
            return -1;
        }
        return character;
    }

    @NotNull
    private static Map<Integer, PDFGlyph> collectGlyphs(@NotNull PDFont font, @NotNull ResourceReport report) {
        Map<Integer, PDFGlyph> byGid = new TreeMap<>();
        try {
            int glyphCount = countGlyphs(font);
            if (glyphCount <= 0) {
                return byGid;
            }
            // Simple fonts use one-byte codes, while composite fonts are scanned over all two-byte
            // codes.
            int maxCode = font instanceof PDType0Font ? 0xFFFF : 0xFF;
            for (int code = 0; code <= maxCode; code++) {
                int gid = codeToGID(font, code);
                // Gid 0 is .notdef, and ids at or past the glyph count would point outside the
                // program.
                if (gid <= 0 || gid >= glyphCount) {
                    continue;
                }
                PDFGlyph glyph = byGid.get(gid);
                // Codes run upward, so the name and text come from the lowest code reaching the
                // glyph. Later codes only add themselves.
                if (glyph == null) {
                    glyph = new PDFGlyph(gid, glyphName(font, code), font.toUnicode(code));
                    byGid.put(gid, glyph);
                }
                glyph.getCharacterCodes().add(code);
            }
        } catch (IOException ex) {
            // Glyphs found before the failure are kept, and this partial map is what gets cached.
            report.warning(ErrorCode.OUTPUT_FONT_LOAD_FAILURE, ex);
        }
        return byGid;
    }

    /**
     * @return number of glyphs in the embedded program, 0 if unknown
     */
    private static int countGlyphs(@NotNull PDFont font) throws IOException {
        if (font instanceof PDTrueTypeFont) {
            return ((PDTrueTypeFont) font).getTrueTypeFont().getNumberOfGlyphs();
        }
        if (font instanceof PDType1CFont) {
            return ((PDType1CFont) font).getCFFType1Font().getNumCharStrings();
        }
        if (font instanceof PDType0Font) {
            PDCIDFont descendant = ((PDType0Font) font).getDescendantFont();
            if (descendant instanceof PDCIDFontType2) {
                return ((PDCIDFontType2) descendant).getTrueTypeFont().getNumberOfGlyphs();
            }
            if (descendant instanceof PDCIDFontType0) {
                CFFFont cffFont = ((PDCIDFontType0) descendant).getCFFFont();
                return cffFont == null ? 0 : cffFont.getNumCharStrings();
            }
        }
        // Any other font or descendant type gives 0, and so an empty map.
        return 0;
    }

    private static int codeToGID(@NotNull PDFont font, int code) throws IOException {
        if (font instanceof PDTrueTypeFont) {
            return ((PDTrueTypeFont) font).codeToGID(code);
        }
        if (font instanceof PDType0Font) {
            return ((PDType0Font) font).codeToGID(code);
        }
        if (font instanceof PDType1CFont) {
            PDType1CFont type1CFont = (PDType1CFont) font;
            // Type1C fonts have no direct mapping from code to glyph id, so the code goes through
            // its glyph name.
            return type1CFont.getCFFType1Font().nameToGID(type1CFont.codeToName(code));
        }
        return 0;
    }

    @Nullable
    private static String glyphName(@NotNull PDFont font, int code) {
        if (font instanceof PDSimpleFont && ((PDSimpleFont) font).getEncoding() != null) {
            String name = ((PDSimpleFont) font).getEncoding().getName(code);
            return ".notdef".equals(name) ? null : name;
        }
        return null;
    }
}
