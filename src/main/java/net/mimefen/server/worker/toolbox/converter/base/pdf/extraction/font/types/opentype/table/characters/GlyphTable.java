/*
 * Holds a font's glyf data as a list of glyphs whose list position is their gid, read by slicing
 * the data at the loca table offsets and written back by concatenating each glyph's bytes in list
 * order. readData needs the font's loca table to be set first, then links each composite glyph's
 * components to glyph objects by gid. normalize depends on the font's cmap table: it keeps glyph
 * 0, each glyph a cmap entry reaches, a no-break-space glyph and the direct components of kept
 * composites, sorts them, and writes the new gids back into the cmap entries.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.cmap.CMAPGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFBoundingBox;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.TTFGlyphFactory;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.composite.CompositeTTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.composite.CompositeTTFGlyphComponent;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.simple.SimpleTTFGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unicode;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class represents glyf table data within {@link OpenTypeFont}
 */
public class GlyphTable extends AbstractOpenTypeTable implements Iterable<TTFGlyph>, Reporting {

    /**
     * All glyphs of this table
     */
    @NotNull private final List<TTFGlyph> glyphs = new ArrayList<>();

    /**
     * Create new glyf table
     *
     * @param pdFont source pdf font
     * @param report reporting instance
     */
    public GlyphTable(@NotNull PDFont pdFont, @NotNull ResourceReport report) {
        super(pdFont, TableType.GLYPH, report);
    }

    @Override @NotNull protected BinaryData generateUnpaddedData() throws IOException {
        try (CompositeDataOutput out = new CompositeDataOutput()) {
            // Glyph bytes are appended back to back with no padding added here, so the byte layout
            // follows the current list order.
            for (TTFGlyph glyphOn : glyphs) {
                glyphOn.write(out);
            }
            return new BinaryData(out.getData());
        }
    }

    @Override public void readData(byte[] data) throws IOException {
        super.readData(data);
        // originalGID advances for every loca entry; a bad entry gets an undefined placeholder so
        // later glyphs keep their gid.
        int originalGID = 0;
        try (CompositeDataInput reader = new CompositeDataInput(data)) {
            GlyphLocationTable glyphLocationTable = getFont().getLocaTable();
            if (glyphLocationTable != null) {
                long[] offsets = getFont().getLocaTable().getOffsets();
                // Loca holds one more offset than there are glyphs, and glyph i spans offsets[i]
                // to offsets[i + 1]; for example {0, 0, 40} gives an empty glyph 0 and a 40 byte
                // glyph 1, while an empty array runs no iteration.
                for (int i = 0; i < offsets.length - 1; i++) {
                    long offset = offsets[i];
                    long length = offsets[i + 1] - offset;
                    // A zero length entry has no outline data, so it becomes an undefined simple
                    // glyph with an empty bounding box.
                    if (length == 0) {
                        //keep gid order
                        glyphs.add(new SimpleTTFGlyph(originalGID, getFont(), new TTFBoundingBox()).setUndefined(true));
                        originalGID++;
                    } else if (offset >= data.length) {
                        getReport().warning(
                                ErrorCode.OUTPUT_FONT_LOAD_FAILURE,
                                "Invalid local table offset, offset greater than glyf table length"
                        );
                        glyphs.add(new SimpleTTFGlyph(originalGID, getFont(), new TTFBoundingBox()).setUndefined(true));
                        originalGID++;
                    } else {
                        try {
                            // The narrowing to int cannot lose bits here because this branch only
                            // runs when offset is below data.length.
                            reader.seek(
                                    Long.valueOf(offset).intValue()
                            );
                            // The length passed to the factory is the difference between
                            // consecutive loca offsets.
                            TTFGlyph glyph = TTFGlyphFactory.readGlyph(originalGID, getFont(), length, reader);
                            glyphs.add(glyph);
                            originalGID++;
                        } catch (Exception ex) {
                            // Any exception while parsing a single glyph is only reported, so one
                            // damaged glyph does not stop the remaining glyphs from being read.
                            getReport().warning(
                                    ErrorCode.OUTPUT_FONT_LOAD_FAILURE,
                                    ex
                            );
                            glyphs.add(new SimpleTTFGlyph(originalGID, getFont(), new TTFBoundingBox()).setUndefined(true));
                            originalGID++;
                        }
                    }
                }
            }
        }
        // Components are linked only after every glyph is read, because a composite may refer to a
        // gid that comes later in the list.
        for (TTFGlyph glyph : this) {
            if (!(glyph instanceof CompositeTTFGlyph)) {
                continue;
            }
            CompositeTTFGlyph compositeTTFGlyph = (CompositeTTFGlyph) glyph;
            for (CompositeTTFGlyphComponent component : compositeTTFGlyph.getGlyphComponents()) {
                // Component gids index straight into the list, so this relies on the index
                // matching the gid; an out of range gid yields no component.
                TTFGlyph componentGlyph = getGlyph(component.getOriginalGID());
                component.setComponent(componentGlyph);
            }
        }
    }

    @Override public void normalize() throws IOException {
        /*
         * order glyph table and remove unmapped ones
         */
        List<CMAPGlyph> removedCMAPGlyphs = new ArrayList<>();
        List<TTFGlyph> glyfs = new ArrayList<>();
        // Glyph 0 is always placed first; if the table holds no glyphs, getGlyph returns null and
        // that null is added.
        glyfs.add(getGlyph(0));
        boolean undefinedMapped = false;
        boolean nbspMapped = false;
        CMAPTable cmapTable = getFont().getCmap();
        if (cmapTable != null) {
            // getCMAPGlyphs returns a copy sorted by gid, so gid 0 entries come first and the
            // entries collected for removal are only removed from the cmap after this loop ends.
            for (CMAPGlyph cmapGlyph : getFont().getCmap().getCMAPGlyphs()) {
                if (cmapGlyph.getGid() == 0) {
                    // The first gid 0 entry is kept and later ones are dropped from the cmap.
                    if (undefinedMapped) {
                        removedCMAPGlyphs.add(cmapGlyph);
                        continue;
                    }
                    undefinedMapped = true;
                }
                TTFGlyph ttfGlyph = getGlyph(cmapGlyph.getGid());
                // A cmap entry whose gid is outside this table has no glyph to keep, so it is
                // dropped from the cmap.
                if (ttfGlyph == null) {
                    removedCMAPGlyphs.add(cmapGlyph);
                    continue;
                }
                if (glyfs.contains(ttfGlyph)) {
                    /*
                     * Glyph already mapped, but the mapping could
                     * contain different / additional mapping(s)
                     */
                    ttfGlyph.addCMAPReference(cmapGlyph);
                    continue;
                }
                // Only an entry that adds a new glyph sets nbspMapped; a no-break-space entry that
                // shares an already kept glyph leaves it false.
                if (cmapGlyph.getUniCode() == Unicode.NO_BREAK_SPACE.getUnicode()) {
                    nbspMapped = true;
                }
                glyfs.add(ttfGlyph);
                ttfGlyph.addCMAPReference(cmapGlyph);
            }
        }
        /*
         * Remove unmapped glyphs from cmap table
         */
        getFont().getCmap().removeGlyphs(removedCMAPGlyphs);

        // The new cmap entry starts with gid -1 and its undefined glyph is linked to it, so the
        // real gid is assigned by the loop after sorting.
        if (!nbspMapped) {
            /*
             * Always map the non breaking space
             */
            CMAPGlyph cmapGlyph = new CMAPGlyph(-1, Unicode.NO_BREAK_SPACE.getUnicode(), new SimpleArrayList(
                    Unicode.NO_BREAK_SPACE.getUnicode()
            ));
            getFont().getCmap().addGlyph(cmapGlyph);
            TTFGlyph ttfGlyph = new SimpleTTFGlyph(getFont()).setUndefined(true);
            glyfs.add(ttfGlyph);
            ttfGlyph.addCMAPReference(cmapGlyph);
        }
        // Components are gathered into a separate list so glyfs is not changed while it is being
        // iterated; only direct components of glyphs kept so far are collected.
        List<TTFGlyph> components = new ArrayList<>();
        for (TTFGlyph glyfMapping : glyfs) {
            if (!(glyfMapping instanceof CompositeTTFGlyph)) {
                continue;
            }
            CompositeTTFGlyph compositeTTFGlyph = (CompositeTTFGlyph) glyfMapping;
            for (CompositeTTFGlyphComponent component : compositeTTFGlyph.getGlyphComponents()) {
                TTFGlyph componentGlyph = component.getComponent();
                if (componentGlyph != null && !glyfs.contains(componentGlyph)) {
                    components.add(componentGlyph);
                }
            }
        }
        for (TTFGlyph component : components) {
            // Two composites can share a component, so the same glyph may appear more than once in
            // components.
            if (glyfs.contains(component)) {
                continue;
            }
            glyfs.add(component);
        }
        glyphs.clear();
        glyphs.addAll(glyfs);
        // The sort uses TTFGlyph's own ordering.
        Collections.sort(glyphs);
        // getActualGID is read after the sort, so every referenced cmap entry, including the -1
        // placeholder, receives the gid the glyph reports for the rebuilt table.
        for (TTFGlyph glyfMapping : glyfs) {
            for (CMAPGlyph cmapGlyph : glyfMapping.getCMAPReferences()) {
                cmapGlyph.setGid(glyfMapping.getActualGID());
            }
        }
        super.normalize();
    }

    /**
     * Nothing is read or written here; the table content comes only from readData and
     * generateUnpaddedData.
     */
    @Override public void deserialize(@NotNull CompositeDataInput input) {
    }

    @Override public void serialize(@NotNull CompositeDataOutput output) {
    }

    /**
     * @param ttfGlyph the glyph to find in this table
     * @return the index of the glyf within this table or -1 if its not present
     */
    public int indexOf(@NotNull TTFGlyph ttfGlyph) {
        // The index is a list position, which equals the gid only while the list is in gid order.
        return glyphs.indexOf(ttfGlyph);
    }

    /**
     * @param gid gid of glyph
     * @return the glyph or null if not found
     */
    @Nullable public TTFGlyph getGlyph(int gid) {
        // An out of range gid returns null instead of throwing, which readData and normalize
        // depend on when gids point outside the table.
        if (gid < 0 || gid >= getGlyphs().size()) {
            return null;
        }
        return glyphs.get(gid);
    }

    @NotNull @Override public Iterator<TTFGlyph> iterator() {
        return glyphs.iterator();
    }

    /**
     * @return all glyphs
     */
    @NotNull public List<TTFGlyph> getGlyphs() {
        // The live list is returned, not a copy, so changes by callers change this table.
        return glyphs;
    }

    /**
     * @return total glyph size of table
     */
    public int getGlyphCount() {
        return glyphs.size();
    }

}
