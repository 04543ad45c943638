/*
 * One supplement record: a Card8 code followed by a SID, read and written in that fixed order. The
 * getters and setters go straight to the two holders, and a getter returns null while its holder
 * has no value yet, such as before read() or the matching setter.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.encoding.supplement;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.SID;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CFFEncodingSupplementEntry implements ReadAndWriteDataType {

	@NotNull
	private final Card8 code = new Card8();

	@NotNull
	private final SID sid = new SID();

	@Nullable
	public Integer getCode() {
		return code.getValue();
	}

	@NotNull
	public CFFEncodingSupplementEntry setCode(int code) throws IOException {
		this.code.setValue(code);
		return this;
	}

	@Nullable
	public Integer getSid() {
		return sid.getValue();
	}

	@NotNull
	public CFFEncodingSupplementEntry setSID(int sid) throws IOException {
		this.sid.setValue(sid);
		return this;
	}

	@Override
	@NotNull
	public CFFEncodingSupplementEntry read(@NotNull CompositeDataInput input) throws IOException {
		// Code is read before SID because the record stores them in that order, and write()
		// mirrors the same order.
		code.read(input);
		sid.read(input);

		return this;
	}

	@Override
	@NotNull
	public CFFEncodingSupplementEntry write(@NotNull CompositeDataOutput output) throws IOException {
		code.write(output);
		sid.write(output);

		return this;
	}

	@Override
	public String toString() {
		return "CFFEncodingSupplementEntry{" +
				"code=" + code +
				", sid=" + sid +
				'}';
	}
}
