package net.mimefen.pdf.streams.tokenstream.content.glyph;

import java.awt.geom.GeneralPath;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.font.PDType3CharProc;
import org.apache.pdfbox.pdmodel.font.PDType3Font;
import org.jetbrains.annotations.NotNull;

/**
 * Represents a Type3 glyph.
 */
public class Type3TokenGlyphEntry extends TokenGlyphEntry {

    @Override
    @NotNull
    protected GeneralPath getBoundingPath() throws IOException, FontDetectionException {
        if (getFont() == null || getCodepoint() == null || getTextRenderingMatrix() == null) {
            throw new FontDetectionException("unknown font type");
        }
        // for Type 3 fonts the BBox is stored in the CharProcs
        PDType3CharProc charProc = ((PDType3Font) getFont()).getCharProc(getCodepoint());
        if (charProc == null) {
            throw new FontDetectionException("no glyph procedure for codepoint");
        }
        // The glyph box is first mapped by the font matrix into text space, then by the rendering
        // matrix onto the page. A codepoint with no glyph procedure is rejected above.
        GeneralPath result = charProc.getGlyphBBox().transform(charProc.getMatrix());
        result.transform(getTextRenderingMatrix().createAffineTransform());
        return result;
    }
}
