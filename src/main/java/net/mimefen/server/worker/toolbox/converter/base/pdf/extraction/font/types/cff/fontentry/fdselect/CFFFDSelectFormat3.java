package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.fontentry.fdselect;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card16;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.datatype.Card8;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * <p>
 *      This implementation reads and writes a fd select format 3.
 * </p>
 * <p>
 *      Defined in The CFF specification, 5176.CFF.pdf, 5. FDSelect Data Format
 * </p>
 */
public class CFFFDSelectFormat3 extends AbstractCFFFDSelect<CFFFDRange3Format> {

    /**
     * the sentinel of the format 3 select
     */
    @NotNull
    private final Card16 sentinel;

    /**
     * Create a new format 3 fd select.
     */
    public CFFFDSelectFormat3() {
        super();
        this.sentinel = new Card16();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public CFFFDSelectFormat3 read(@NotNull final CompositeDataInput input, final int nGlyphs) throws IOException {
        // The range count is read as two bytes; with 4 ranges, 4 times three bytes follow, then a
        // two byte sentinel, giving 2 + 12 + 2 bytes after the format byte.
        Card16 length = new Card16().read(input);
        if (length.getValue() == null) {
            // With no readable count, no ranges are added and the sentinel stays unset.
            return this;
        }
        // Read each FD range
        for (int fdIndex = 0; fdIndex < length.getValue(); fdIndex++) {
            addEntry(new CFFFDRange3Format().read(input));
        }
        // The sentinel follows the last range and is kept so write can reproduce it unchanged.
        this.sentinel.read(input);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NotNull
    public CFFFDSelectFormat3 write(@NotNull final CompositeDataOutput output) throws IOException {
        // Write format identifier
        new Card8().setValue(3).write(output);

        // Write n range amount
        new Card16().setValue(this.size()).write(output);

        // Write each FD range
        for (CFFFDRange3Format range3Format : this) {
            range3Format.write(output);
        }

        // Written as read; if the ranges changed, the sentinel is not recomputed here.
        this.sentinel.write(output);
        return this;
    }

    /**
     * Get the sentinel of the format 3 select
     *
     * @return the sentinel of the format 3 select
     */
    @NotNull
    public Card16 getSentinel() {
        return this.sentinel;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("StringConcatenationMissingWhitespace")
    @Override
    public String toString() {
        return "CFFFDSelectFormat3[\n" + StringUtils.join(this, ",\n") + "\n]";
    }

}
