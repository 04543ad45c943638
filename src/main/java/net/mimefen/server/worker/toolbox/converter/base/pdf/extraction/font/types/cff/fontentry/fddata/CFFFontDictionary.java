/*
 * Pairs one Font DICT with the Private DICT and local Subrs INDEX it points to. read() takes the
 * size and offset operands from the Font DICT's Private entry, seeks to that offset and parses
 * exactly size bytes as the Private DICT. If the Private DICT has a Subrs offset, it then reads
 * the local Subrs INDEX relative to the Private DICT's start; otherwise it creates an empty index.
 * The Font DICT must therefore be set before read(), and write() needs a prior read() or
 * setPrivateDICT().
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fddata;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.AbstractCFFDataContainer;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.dictionary.CFFDictionary;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.wrapper.CFFDictionaryWrapper;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CFFFontDictionary extends AbstractCFFDataContainer implements ReadAndWriteDataType {

	@NotNull
	private CFFDictionaryWrapper fontDICT;

	@Nullable
	private CFFDictionaryWrapper privateDICT;

	@Nullable
	private CFFDataIndex localSubrIndex;

	/**
	 * Only the Font DICT is required up front; privateDICT and localSubrIndex stay null until
	 * read() or their setters run.
	 */
	public CFFFontDictionary(@NotNull CFFFont font, @NotNull CFFDictionaryWrapper fontDICT) {
		super(font);
		this.fontDICT = fontDICT;
	}

	@NotNull
	public CFFDictionaryWrapper getFontDICT() {
		return fontDICT;
	}

	public void setFontDICT(@NotNull CFFDictionaryWrapper fontDICT) {
		this.fontDICT = fontDICT;
	}

	@Nullable
	public CFFDictionaryWrapper getPrivateDICT() {
		return privateDICT;
	}

	public void setPrivateDICT(@NotNull CFFDictionaryWrapper privateDICT) {
		this.privateDICT = privateDICT;
	}

	@Nullable
	public CFFDataIndex getLocalSubrIndex() {
		return localSubrIndex;
	}

	public void setLocalSubrIndex(@NotNull CFFDataIndex localSubrIndex) {
		this.localSubrIndex = localSubrIndex;
	}

	@Override
	@NotNull
	public CFFFontDictionary read(@NotNull CompositeDataInput input) throws IOException {
		// The Private operand array holds the size first and the offset second, so both must be
		// present before seeking.
		Double[] privatePosition = fontDICT.getPrivate();
		if(privatePosition == null || privatePosition.length < 2
				|| privatePosition[0] == null || privatePosition[1] == null)
			throw new IOException("Missing or incomplete Private DICT position.");

		double privateSize = privatePosition[0];
		double privateStart = privatePosition[1];
		// These range checks let the later intValue and longValue conversions hold. For example,
		// size 45.0 and offset 1200.0 pass, while NaN, negative values or a size above
		// Integer.MAX_VALUE throw.
		if(Double.isNaN(privateSize) || privateSize < 0 || privateSize > Integer.MAX_VALUE
				|| Double.isNaN(privateStart) || privateStart < 0 || privateStart > Long.MAX_VALUE)
			throw new IOException("Invalid Private DICT position.");

		long privateOffset = privatePosition[1].longValue();
		// seeking to the Private DICT's offset (second operand) and reading as many bytes
		// as its size (first operand)
		input.seek(privateOffset);
		// The dictionary parses a byte array of exactly the declared size rather than the live
		// stream.
		privateDICT = new CFFDictionaryWrapper(this.getFont(), new CFFDictionary(this.getFont()).<CFFDictionary>read(input.readByteArray(privatePosition[0].intValue())));

		Integer localSubrOffset = privateDICT.getSubrs();
		// the local Subrs offset is relative to the Private DICT's offset
		if(localSubrOffset != null) {
			if(localSubrOffset < 0)
				throw new IOException("Invalid local Subrs offset.");
			// Worked example: a Private DICT at 1200 with Subrs 45 puts the local Subrs INDEX at
			// 1245.
			input.seek(privateOffset + localSubrOffset);
			localSubrIndex = new CFFDataIndex(this.getFont()).read(input);
		} else {
			// Without Subrs, the local index is empty but not null, so after read() callers never
			// see null here.
			localSubrIndex = new CFFDataIndex(this.getFont());
		}

		return this;
	}

	@Override
	@NotNull
	public CFFFontDictionary write(@NotNull CompositeDataOutput output) throws IOException {

		if(privateDICT == null)
			throw new IOException("Missing PrivateDICT.");

		// The Private DICT is written before the local Subrs INDEX; the Font DICT itself is not
		// written by this method.
		this.privateDICT.write(output);

		if(localSubrIndex != null) {
			this.localSubrIndex.write(output);
		}

		return this;
	}
}
