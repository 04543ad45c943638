package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff;

import java.awt.geom.GeneralPath;
import java.io.IOException;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.CompactToOpenTypeConverter;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConversionTargetFormat;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConverter;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.CFFFontEntry;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.ValidationMessage;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.Validator;

import org.apache.fontbox.cff.CFFCIDFont;
import org.apache.fontbox.cff.CFFParser;
import org.apache.fontbox.cff.Type2CharString;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A bare CFF font program (Adobe TechNote #5176), as a PDF embeds it in a FontFile3 stream of
 * subtype Type1C or CIDFontType0C.
 */
public class CompactFont implements ExtractedFont {

    @NotNull
    private final PDFont pdFont;
    @NotNull
    private final ResourceReport report;
    /**
     * Empty until read, so getData gives no bytes for a font not yet read.
     */
    private byte[] data = new byte[0];
    @Nullable
    private CFFFont cffFont;
    /**
     * The same program read by fontbox, whose charstring interpreter gives the glyph outlines.
     */
    @Nullable
    private org.apache.fontbox.cff.CFFFont outlines;

    public CompactFont(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
        this.pdFont = pdFont;
        this.report = report;
    }

    /**
     * A CFF header: major version 1, a header size of at least 4 bytes and an offSize of 1 to 4.
     */
    @Override
    public boolean detectFormat(byte[] data) {
        // The header bytes are major, minor, hdrSize and offSize. Byte 2 is masked as unsigned and
        // the minor version is ignored, e.g. 01 00 04 02 passes.
        return data.length >= 4 && data[0] == 1 && (data[2] & 0xff) >= 4 && data[3] >= 1 && data[3] <= 4;
    }

    @Override
    public void read(byte[] data, @NotNull PDFont font) throws IOException {
        try (CompositeDataInput input = new CompositeDataInput(data)) {
            // cffFont and data are assigned only after parsing succeeds, so a failed read leaves
            // the previous font in place.
            this.cffFont = new CFFFont().read(input);
        }
        this.data = data;
        // The fontbox parse belongs to the old bytes and is redone lazily from the new ones.
        this.outlines = null;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * Rebuilds the program from the parsed structure, which recalculates every offset.
     */
    @Override
    public void normalize() throws IOException {
        try (CompositeDataOutput output = new CompositeDataOutput()) {
            getCFFFont().write(output);
            // Reading the written bytes back keeps data, cffFont and the outline parse in step.
            // This throws if nothing has been read yet.
            read(output.getData(), pdFont);
        }
    }

    @NotNull
    @Override
    public Validator<?> validate() {
        return new CompactFontValidator(this).validate();
    }

    @NotNull
    @Override
    public FontConverter createConverterForType(FontConversionTargetFormat targetFormat) throws IOException {
        if (targetFormat != FontConversionTargetFormat.OTF) {
            throw new IOException("Unsupported conversion target for CFF fonts: " + targetFormat);
        }
        return new CompactToOpenTypeConverter(report);
    }

    /**
     * @return the name of the first font of the font set, else the PDF font's name
     */
    @NotNull
    @Override
    public String getName() {
        CFFFontEntry entry = cffFont == null || cffFont.isEmpty() ? null : cffFont.get(0);
        // An empty name counts as missing. With neither name present, the result is the empty
        // string.
        if (entry != null && !entry.getName().isEmpty()) {
            return entry.getName();
        }
        return pdFont.getName() == null ? "" : pdFont.getName();
    }

    @NotNull
    public CFFFont getCFFFont() throws IOException {
        // Callers that need the structure must call read first; normalize and the OpenType
        // wrapping both fail here otherwise.
        if (cffFont == null) {
            throw new IOException("CFF font has not been read.");
        }
        return cffFont;
    }

    /**
     * @return number of CharStrings, i.e. glyphs, of the first font of the set
     */
    public int getGlyphCount() {
        CFFFontEntry entry = cffFont == null || cffFont.isEmpty() ? null : cffFont.get(0);
        // Gives 0 before a read or for an empty font set.
        return entry == null ? 0 : entry.getCharStringsIndex().size();
    }

    /**
     * The left side bearing of a glyph is the left edge of its outline, e.g. 50 for an "H" whose
     * stems start 50 units right of the origin; an empty glyph has 0.
     *
     * @param gid glyph id, i.e. CharString index
     * @return left side bearing in font units
     * @throws IOException if the CharString cannot be interpreted
     */
    public double determineLeftSideBearing(int gid) throws IOException {
        // Parsed once from data and kept until the next read or normalize.
        if (outlines == null) {
            List<org.apache.fontbox.cff.CFFFont> fonts = new CFFParser().parse(data);
            if (fonts.isEmpty()) {
                throw new IOException("No font found in CFF data.");
            }
            outlines = fonts.get(0);
        }
        // CID-keyed fonts look their CharStrings up by CID, the others by GID.
        Type2CharString charString = outlines instanceof CFFCIDFont
                ? ((CFFCIDFont) outlines).getType2CharString(outlines.getCharset().getCIDForGID(gid))
                : outlines.getType2CharString(gid);
        GeneralPath path = charString.getPath();
        // A path with no current point has no segments, e.g. a blank glyph, so it gets 0 instead
        // of the bounds of nothing.
        return path.getCurrentPoint() == null ? 0 : path.getBounds2D().getMinX();
    }

    @NotNull
    @Override
    public ResourceReport getReport() {
        return report;
    }

    /**
     * An OpenType CFF table must hold exactly one font, and that font needs glyphs.
     */
    private static final class CompactFontValidator extends Validator<CompactFont> {
        private CompactFontValidator(@NotNull CompactFont font) {
            super(font);
            // Both rules also flag a font not read yet: a null cffFont fails the first rule and a
            // glyph count of 0 fails the second.
            addRules(
                    e -> e.cffFont == null || e.cffFont.size() != 1
                            ? new ValidationMessage("A CFF font program should hold exactly one font.")
                            : ValidationMessage.VALID,
                    e -> e.getGlyphCount() == 0
                            ? new ValidationMessage("A CFF font program should hold at least the .notdef glyph.")
                            : ValidationMessage.VALID
            );
        }
    }
}
