package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.composite.CompositeTTFGlyph;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.characters.glyph.ttf.simple.SimpleTTFGlyph;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * Factory class for the creation or parsing of a TTFGlyph.
 */
public class TTFGlyphFactory {

	///////////////////
	// Constructor

	/**
	 * Util class, no full use
	 */
	private TTFGlyphFactory() {
	}


	/**
	 * Reads a {@link TTFGlyph} from the given data input.
	 * @param originalGID original GID
	 * @param font related {@link OpenTypeFont}
	 * @param length Length of the table (for reading support)
	 * @param input input stream
	 * @return Successful parsed {@link TTFGlyph}
	 * @throws IOException in case of read error
	 */
	@NotNull
	public static TTFGlyph readGlyph(final int originalGID, @NotNull final OpenTypeFont font,
			final long length, @NotNull final CompositeDataInput input) throws IOException {
		// A zero or negative length means the glyph has no data, so an empty simple glyph with a
		// default bounding box is returned and nothing is read from the input.
		if(length <= 0) {
			return new SimpleTTFGlyph(originalGID, font, new TTFBoundingBox());
		} else {
			// The glyph header is read in a fixed order: a signed contour count followed by the
			// bounding box; the body reader then continues from that position.
			final int numberOfContours = input.readShort();
			final TTFBoundingBox boundingBox = new TTFBoundingBox().read(input);
			final TTFGlyph contourGlyph;
			// A negative contour count marks a composite glyph; zero or more selects a simple
			// glyph with that many contours.
			if(numberOfContours < 0) {
				contourGlyph = new CompositeTTFGlyph(originalGID, font, boundingBox)
						.read(input, numberOfContours);
			} else {
				contourGlyph = new SimpleTTFGlyph(originalGID, font, boundingBox)
						.read(input, numberOfContours);
			}
			return contourGlyph;
		}
	}

}
