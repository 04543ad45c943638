/*
 * Maintains a list of code-point-to-glyph-ID mappings and converts it to and from the OpenType
 * cmap format 4 segment layout. addGlyph keeps that list deduplicated by glyph ID and sorted by
 * code point. toSubTableGlyphSegments folds runs where both the code point and the glyph ID rise
 * by one into delta-only segments, and write emits those segments followed by the 0xFFFF
 * terminator segment. read does the reverse: it walks each stored segment, resolves every code
 * point to a glyph ID by delta or by the glyph index array, and feeds each result back through
 * addGlyph.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.format4;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.glyphs.PDFGlyphMap;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.AbstractCMAPSegmentedSubTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.CMAPSegmentedSubTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.CMAPSubTableConstants;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.PlatformID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.encoding.EncodingID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language.CustomLanguageID;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language.LanguageFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.subtable.header.language.LanguageID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;

public class Format4SubTable extends AbstractCMAPSegmentedSubTable<Format4GlyphSegment> {

    /**
     * Starts every table with the .notdef mapping. Because addGlyph rejects a second entry with
     * the same glyph ID, later mappings to that ID are dropped.
     */
    public Format4SubTable(@NotNull final PDFont pdFont,
                           @NotNull final ResourceReport report) {
        super(CMAPSubTableConstants.FORMAT4, pdFont, report);
        addGlyph(CMAPGlyph.NOT_DEF);
    }

    @Override
    public @NotNull Format4SubTable setLanguageID(final @NotNull LanguageID languageID) {
        super.setLanguageID(languageID);
        return this;
    }

    @Override
    public @NotNull Format4SubTable setEncodingID(final @NotNull EncodingID encodingID) {
        super.setEncodingID(encodingID);
        return this;
    }

    @Override
    public @NotNull Format4SubTable setPlatformID(final @NotNull PlatformID platformID) {
        super.setPlatformID(platformID);
        return this;
    }

    @Override
    public @NotNull Format4SubTable setSubTableOffset(final long subTableOffset) {
        super.setSubTableOffset(subTableOffset);
        return this;
    }

    @Override
    public @NotNull CMAPSegmentedSubTable<Format4GlyphSegment> addGlyph(@NotNull CMAPGlyph... glyphMappings) {
        final List<CMAPGlyph> cmapGlyphs = getGlyphMap();
        for (final CMAPGlyph glyph : glyphMappings) {
            boolean alreadyTaken = false;
            for (final CMAPGlyph cmapGlyph : cmapGlyphs) {
                if (cmapGlyph.getGid() == glyph.getGid()) {
                    alreadyTaken = true;
                    break;
                }
            }
            if (!alreadyTaken) {
                cmapGlyphs.add(glyph);
            }
        }
        // Entries with a negative code point are moved ahead of all the others, so the segment
        // builder can skip them at the start of the list.
        cmapGlyphs.sort((o1, o2) -> {
            // put glyph without unicode value to beginning of list (0 element)
            if (o1.getUniCode() < 0) {
                return -1;
            }
            if (o2.getUniCode() < 0) {
                return 1;
            }
            return Integer.compare(o1.getUniCode(), o2.getUniCode());
        });
        return this;
    }


    @Override
    public @NotNull CMAPSegmentedSubTable<Format4GlyphSegment> removeGlyph(@NotNull CMAPGlyph... glyphMappings) {
        // Removes list entries that equal any of the given mappings. The order of the remaining
        // entries is kept, so no re-sort is needed.
        getGlyphMap().removeAll(Arrays.asList(glyphMappings));
        return this;
    }


    @Override
    public @NotNull List<Format4GlyphSegment> toSubTableGlyphSegments() {
        final List<Format4GlyphSegment> glyphSegments = new ArrayList<>();

        CMAPGlyph previousGlyph = null;
        Format4GlyphSegment currentSegment = null;
        int delta;
        for (final CMAPGlyph glyphMapping : getGlyphMap()) {
            // previousGlyph is not advanced on a skip, so a repeated code point cannot split or
            // extend a segment.
            if (glyphMapping.getUniCode() < 0 ||
                    (previousGlyph != null && glyphMapping.getUniCode() == previousGlyph.getUniCode())) {
                // .notdef gid or already in the list
                continue;
            }
            // The delta is only stored when a new segment opens. It is chosen so that code + delta
            // gives the glyph ID for every member of the run.
            delta = (glyphMapping.getGid() - glyphMapping.getUniCode());
            // A segment continues only when the code point and the glyph ID both advance by
            // exactly one. For example, (U+41→3), (U+42→4) and (U+43→10) give a segment 0x41–0x42
            // with delta -62, then a segment starting at 0x43 with delta -57.
            if (currentSegment == null
                    || glyphMapping.getUniCode() != (previousGlyph.getUniCode() + 1)
                    || glyphMapping.getGid() != (previousGlyph.getGid() + 1)) {
                if (currentSegment != null) {
                    // The open segment ends at the last code point it absorbed, before the new one
                    // replaces it.
                    currentSegment.setEndCode(previousGlyph.getUniCode());
                }
                currentSegment = new Format4GlyphSegment()
                        .setStartCode(glyphMapping.getUniCode())
                        .setIdDelta(delta)
                        .setIdRangeOffset(0);
                glyphSegments.add(currentSegment);
            }
            previousGlyph = glyphMapping;
        }

        if (currentSegment != null) {
            // The last segment never meets a break inside the loop, so it is closed here.
            currentSegment.setEndCode(previousGlyph.getUniCode());
        }

        return glyphSegments;
    }

    @Override
    public @NotNull Format4SubTable read(@NotNull CompositeDataInput input) throws IOException {
        // Reads from just after the format field. Length and language are consumed here, and the
        // language is mapped through the platform already set on this table.
        final int subTableLength = input.readUnsignedShort();
        final int language = input.readUnsignedShort();
        final CustomLanguageID languageId = new CustomLanguageID(0);
        setLanguageID(LanguageFactory.find(getPlatformID(), language));
        // The search-range block stores the segment count doubled. Format4SearchRange halves it,
        // so the array reads below take one entry per segment.
        final Format4SearchRange searchRange = new Format4SearchRange().read(input);
        final int[] charCodeRangeEnds = input.readUnsignedShortArray(searchRange.getSegmentCount());
        final int reservationPad = input.readUnsignedShort();
        final int[] charCodeRangeStarts = input.readUnsignedShortArray(searchRange.getSegmentCount());
        final int[] idDeltas = input.readUnsignedShortArray(searchRange.getSegmentCount());
        final int[] idRangeOffsets = input.readUnsignedShortArray(searchRange.getSegmentCount());
        // Marks the end of the idRangeOffset array. Entry i of that array sits 2 * (segmentCount -
        // i) bytes before this position, and the offset arithmetic below relies on that.
        final long glyphIndexStartPos = input.currentPosition();
        long glyphOffset;

        int startCode;
        int endCode;
        int idDelta;
        int idRangeOffset;
        int gid;
        PDFGlyphMap glyphMap;
        PDFGlyph glyph;
        // The final segment is not walked. That is the slot write fills with the 0xFFFF
        // terminator.
        for (int segmentIndex = 0; segmentIndex < searchRange.getSegmentCount() - 1; segmentIndex++) {
            startCode = charCodeRangeStarts[segmentIndex];
            endCode = charCodeRangeEnds[segmentIndex];
            idDelta = idDeltas[segmentIndex];
            idRangeOffset = idRangeOffsets[segmentIndex];
            glyphMap = new PDFGlyphMap(getPDFont(), getReport());
            for (int uniCode = startCode; uniCode <= endCode; ++uniCode) {
                if (idRangeOffset == 0) {
                    // idDelta was read unsigned, so a delta of -62 arrives as 65474. 65474 + 65 =
                    // 65539, and modulo 65536 that gives glyph ID 3.
                    gid = (idDelta + uniCode) % 65536;
                    glyph = glyphMap.getGlyph(gid);
                    addGlyph(new CMAPGlyph(gid, uniCode, glyph != null ? glyph.getCharacterCodes() : new SimpleArrayList<>(new Integer[]{-1}) ));
                } else {
                    // In the code below I'm using integer division instead of floor division.
                    // They share the same behaviour.
                    glyphOffset = (idRangeOffset / 2 + (uniCode - startCode) + (segmentIndex - searchRange.getSegmentCount())) * 2L;
                    glyphOffset += glyphIndexStartPos;
                    // This seek moves the input away from the end of the table. After read
                    // returns, the stream sits wherever the last lookup left it. Example: with 4
                    // segments, segment 1, idRangeOffset 8 and the code two past startCode, (4 + 2
                    // - 3) * 2 = 6 bytes past glyphIndexStartPos.
                    input.seek((int) glyphOffset);
                    gid = input.readUnsignedShort();
                    // A zero from the glyph index array means no glyph, so that code point gets no
                    // mapping. A non-zero value still has idDelta added modulo 65536.
                    if (gid != 0) {
                        gid = (gid + idDelta) % 65536;
                        glyph = glyphMap.getGlyph(gid);
                        addGlyph(new CMAPGlyph(gid, uniCode, glyph != null ? glyph.getCharacterCodes() : new SimpleArrayList<>(new Integer[]{-1})));
                    }
                }
            }
        }

        return this;
    }

    @Override
    public @NotNull Format4SubTable write(@NotNull final CompositeDataOutput output) throws IOException {
        // Segments are rebuilt from the current mappings on every write, so the output always
        // reflects the latest addGlyph and removeGlyph calls.
        final List<Format4GlyphSegment> glyphSegments = toSubTableGlyphSegments();
        // GlyphSegments + 1 because of 0xFFFF terminator segment
        output.writeShort(getSubTableConstants().getFormat().getFormatID());
        output.writeShort(getSubTableConstants().determineSubTableByteLength(glyphSegments.size() + 1));
        // Only Macintosh tables carry a language value. Every other platform gets 0.
        int language = 0;
        if (getPlatformID().equals(PlatformID.MACINTOSH)) {
            language = getLanguageID().getValue();
        }
        output.writeShort(language );
        // GlyphSegments + 1 because of 0xFFFF terminator segment
        new Format4SearchRange(glyphSegments.size() + 1).write(output);

        for (final Format4GlyphSegment glyphSegment : glyphSegments) {
            output.writeShort(glyphSegment.getEndCode());
        }
        // The terminator end code is followed by the reserved pad word, which must be zero.
        output.writeShort(0xffff);
        output.writeShort(0x0000);

        for (final Format4GlyphSegment glyphSegment : glyphSegments) {
            output.writeShort(glyphSegment.getStartCode());
        }
        // The terminator segment starts and ends at 0xFFFF.
        output.writeShort(0xffff);

        for (final Format4GlyphSegment glyphSegment : glyphSegments) {
            output.writeShort(glyphSegment.getIdDelta());
        }
        // A delta of 1 maps 0xFFFF to (0xFFFF + 1) % 65536 = 0, so the terminator resolves to
        // glyph 0.
        output.writeShort(0x0001);

        for (final Format4GlyphSegment glyphSegment : glyphSegments) {
            output.writeShort(glyphSegment.getIdRangeOffset());
        }
        // No glyph index array is written, so every segment here, including the terminator, relies
        // on its delta alone.
        output.writeShort(0x0000);
        return this;
    }
}
