package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *      This util class collects the read abilities of different CFFFDSelects, based on
 *      the CFFFDSelectType and returns the read FDSelect instance.
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 5. FDSelect Data Format
 * </p>
 */
public class CFFFDSelectFactory {

    /**
     * Hide the constructor.
     */
    private CFFFDSelectFactory() {
        // NO CODE
    }

    /**
     * Read CFF FDSelect based on the given stream input.
     *
     * @param fontTopDict the parsed top dict entries of the Font Program
     * @param glyphCount  the glyph count
     * @param input       the input source to read the FDSelect
     * @return the read FDSelect instance
     * @throws IOException thrown if the FDSelect offset or format is missing
     */
    @NotNull
    @SuppressWarnings("resource")
    public static CFFFDSelectInfo readFDSelect(@NotNull final CFFDictionaryWrapper fontTopDict, final int glyphCount, @NotNull final CompositeDataInput input) throws IOException {
        // Jump to the FDSelect data referenced by the top dict
        Integer fdSelectOffset = fontTopDict.getFDSelect();
        // A CID font's top dict must name the FDSelect offset; without it there is no way to map
        // glyphs to font dicts.
        if (fdSelectOffset == null) {
            throw new IOException("Missing fd select for CID font.");
        }
        // The offset is used as an absolute stream position, so the input must be positioned
        // relative to the same base the top dict offsets use.
        input.seek(fdSelectOffset);

        // Read the format of the FDSelect
        Card8 format = new Card8().read(input);
        // A format byte that could not be read means the stream ended at the offset.
        if (format.getValue() == null) {
            // Fail fast, in case of select is missing
            throw new IOException("Missing encoding format!");
        }

        // Read the FDSelect based on its type
        CFFFDSelectType fdSelectType;
        CFFFDSelect<?> fdSelect;
        switch (format.getValue()) {
            case 3:
                fdSelectType = CFFFDSelectType.EMBEDDED_FORMAT_3;
                fdSelect = new CFFFDSelectFormat3().read(input, glyphCount);
                break;
            // Any format other than 3 is parsed as format 0, so an unknown format byte is read as
            // one FD byte per glyph instead of failing.
            case 0:
            default:
                fdSelectType = CFFFDSelectType.EMBEDDED_FORMAT_0;
                fdSelect = new CFFFDSelectFormat0().read(input, glyphCount);
                break;
        }

        // Collect the information about the FDSelect
        return new CFFFDSelectInfo(fdSelectType, fdSelect);
    }

}
