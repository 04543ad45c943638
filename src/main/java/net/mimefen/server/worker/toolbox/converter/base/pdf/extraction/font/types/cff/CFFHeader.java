package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.AbstractCFFDataContainer;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.OffSize;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * Class for the CFF Header.
 */
@SuppressWarnings("WeakerAccess")
public class CFFHeader extends AbstractCFFDataContainer implements ReadAndWriteDataType {
	
	/**
	 * Format major version (starting at 1).
	 */
	@NotNull
	private final Card8 major = new Card8(1);
	
	/**
	 * Format minor version (starting at 0).
	 */
	@NotNull
	private final Card8 minor = new Card8(0);
	
	/**
	 * Header size (bytes).
	 */
	@NotNull
	private final Card8 hdrSize = new Card8();
	
	/**
	 * Absolute offset size
	 */
	@NotNull
	private final OffSize offSize = new OffSize();
	
	/**
	 * Constructor.
	 *
	 * @param cffFont is the parent structure
	 */
	public CFFHeader(@NotNull CFFFont cffFont) {
		super(cffFont);
	}
	
	
	/**
	 * The major version of the CFF program.
	 *
	 * @return the major version
	 */
	@NotNull
	public Card8 getMajor() {
		return major;
	}
	
	
	/**
	 * Get minor version of the CFF program.
	 *
	 * @return the minor version
	 */
	@NotNull
	public Card8 getMinor() {
		return minor;
	}
	
	
	/**
	 * Returns the size of this header, as it is the position of nameINDEX.
	 *
	 * @return the size of this header
	 */
	@NotNull
	public Card8 getHdrSize() {
		return hdrSize;
	}
	
	
	/**
	 * This indicates the size of the offset data for all INDICES and DICT pointer fields.
	 *
	 * @return offSize of this CFF Font.
	 */
	@NotNull
	public OffSize getOffSize() {
		return offSize;
	}
	
	
	/**
	 * Read the CFF Font Header from the CompositeDataInput from the current position.
	 *
	 * @param input CompositeDataInput containing the CFF Font as a byte array.
	 * @return self reference
	 * @throws IOException CFF structure not correct.
	 */
	@NotNull
	@Override
	public CFFHeader read(@NotNull CompositeDataInput input) throws IOException {
		// The four header fields are one byte each and read in file order: major, minor, header
		// size, offset size.
		this.major.read(input);
		this.minor.read(input);
		// The header size is stored as read and not used to skip bytes, so a header longer than
		// these four fields would leave the stream before the Name INDEX.
		this.hdrSize.read(input);
		this.offSize.read(input);
		
		return this;
	}
	
	
	/**
	 * Writes the data back to the output stream.
	 *
	 * @param output stream
	 * @return self reference
	 * @throws IOException Write error
	 */
	@Override
	@NotNull
	public CFFHeader write(@NotNull CompositeDataOutput output) throws IOException {
		// Written in the same order as read so a read-write round trip keeps the header bytes
		// unchanged.
		this.major.write(output);
		this.minor.write(output);
		this.hdrSize.write(output);
		this.offSize.write(output);
		
		return this;
	}
	
	
	@Override
	public String toString() {
		return "CFFHeader{" +
				"major=" + major +
				", minor=" + minor +
				", hdrSize=" + hdrSize +
				", offSize=" + offSize +
				'}';
	}
}
