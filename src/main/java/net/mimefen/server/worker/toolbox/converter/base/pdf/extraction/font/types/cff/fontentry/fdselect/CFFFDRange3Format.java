package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card16;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadAndWriteDataType;

import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *      This implementation reads and writes a fd range 3 format.
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 5. FDSelect Data Format
 * </p>
 */
public class CFFFDRange3Format implements ReadAndWriteDataType {

    /**
     * the first gid of the FDSelect
     */
    @NotNull
    private final Card16 first;

    /**
     * the fd of the FDSelect
     */
    @NotNull
    private final Card8 fd;

    /**
     * Create a new ranged 3 format fd select.
     */
    public CFFFDRange3Format() {
        // Both fields start unset and are filled by read or the setters; write emits them in this
        // order, two bytes of first then one byte of fd.
        this.first = new Card16();
        this.fd = new Card8();
    }

    /**
     * Set the first gid of the FDSelect.
     *
     * @param first the first gid of the FDSelect
     */
    public void setFirst(int first) throws IOException {
        // The value goes through Card16, so it must fit the sixteen bit unsigned range of a glyph
        // index.
        this.first.setValue(first);
    }

    /**
     * Get the first gid of the FDSelect.
     *
     * @return the first gid of the FDSelect
     */
    @NotNull
    public Card16 getFirst() {
        return this.first;
    }

    /**
     * Set the fd of the FDSelect.
     *
     * @param fd the fd of the FDSelect
     */
    public void setFD(int fd) throws IOException {
        // The value goes through Card8, so the FD index must fit one unsigned byte.
        this.fd.setValue(fd);
    }

    /**
     * Get the fd of the FDSelect.
     *
     * @return the fd of the FDSelect
     */
    @NotNull
    public Card8 getFD() {
        return this.fd;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public CFFFDRange3Format read(@NotNull CompositeDataInput input) throws IOException {
        // Field order matches the on-disk range record, first glyph then FD index; swapping the
        // reads would misalign every later range.
        this.first.read(input);
        this.fd.read(input);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public CFFFDRange3Format write(@NotNull CompositeDataOutput output) throws IOException {
        // Must mirror read, so a written range can be read back byte for byte.
        this.first.write(output);
        this.fd.write(output);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("StringConcatenationMissingWhitespace")
    @Override
    public String toString() {
        return "CFFFDFormat3Range{" +
                "first=" + getFirst() +
                ", fd=" + getFD() +
                "}";
    }

}
