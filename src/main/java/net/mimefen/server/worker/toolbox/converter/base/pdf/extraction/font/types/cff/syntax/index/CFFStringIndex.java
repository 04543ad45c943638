/*
 * INDEX whose objects become StringData by mapping each byte to one ISO-8859-1 character, and are
 * mapped back the same way on write.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.CFFFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.StringData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;

/**
 * INDEX of strings, i.e. the Name INDEX and the String INDEX; CFF strings are single-byte
 * characters.
 */
public class CFFStringIndex extends AbstractCFFIndex<StringData> {

    public CFFStringIndex(@NotNull CFFFont font) {
        super(font);
    }

    /**
     * ISO-8859-1 maps all 256 byte values one to one onto the chars U+0000 to U+00FF, so a string
     * that was read writes back to the same bytes.
     */
    @NotNull
    @Override
    protected StringData readEntry(byte[] data) {
        return new StringData(new String(data, StandardCharsets.ISO_8859_1));
    }

    /**
     * Characters above U+00FF cannot be encoded, and String.getBytes writes them as '?' bytes.
     */
    @Override
    protected byte[] writeEntry(@NotNull StringData entry) {
        return entry.getTypedValue().getBytes(StandardCharsets.ISO_8859_1);
    }

    @NotNull
    @Override
    public CFFStringIndex read(@NotNull CompositeDataInput input) throws IOException {
        super.read(input);
        return this;
    }
}
