package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.eot;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.ExtractedFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConversionTargetFormat;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.converter.FontConverter;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.EndianType;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.ValidationMessage;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.ValidationState;
import net.mimefen.server.worker.toolbox.converter.toolkit.validation.Validator;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Embedded OpenType font (W3C submission "Embedded OpenType (EOT) File Format", versions
 * 0x00010000, 0x00020001 and 0x00020002): a little endian header with names and metrics,
 * followed by the OpenType font data, which may be XOR obfuscated or MicroType Express
 * compressed.
 */
public class EotFont implements ExtractedFont {

    private static final int MAGIC_NUMBER = 0x504C;
    private static final int MAGIC_NUMBER_OFFSET = 34;
    /**
     * Flags is the fourth little endian uint32 of the header, at byte 12.
     */
    private static final int FLAGS_OFFSET = 12;
    /**
     * Fixed header fields before the first name, from EOTSize to Reserved4.
     */
    private static final int FIXED_HEADER_SIZE = 80;
    private static final long TTEMBED_TTCOMPRESSED = 0x00000004L;
    private static final long TTEMBED_XORENCRYPTDATA = 0x10000000L;
    private static final int XOR_KEY = 0x50;

    @NotNull
    private final ResourceReport report;
    private byte[] data = new byte[0];
    private long fontDataSize;
    private long flags;
    @NotNull
    private String fullName = "";
    @Nullable
    private PDFont pdFont;

    public EotFont(@NotNull ResourceReport report) {
        this.report = report;
    }

    /**
     * The size field matches the data length and the magic number 0x504C sits at byte 34.
     */
    @Override
    public boolean detectFormat(byte[] data) {
        // Shorter data cannot hold the fixed header; this also keeps the reads at bytes 0 and 34
        // in range.
        if (data.length < FIXED_HEADER_SIZE) {
            return false;
        }
        // EOTSize must equal the whole data length exactly. The magic number is little endian:
        // byte 34 low, byte 35 high.
        return readUnsignedInt(data, 0) == data.length
                && ((data[MAGIC_NUMBER_OFFSET] & 0xff) | (data[MAGIC_NUMBER_OFFSET + 1] & 0xff) << 8) == MAGIC_NUMBER;
    }

    @Override
    public void read(byte[] data, @NotNull PDFont font) throws IOException {
        // Checked again, so a direct call with other data fails before any parsing.
        if (!detectFormat(data)) {
            throw new IOException("Data is no EOT font.");
        }
        try (CompositeDataInput input = new CompositeDataInput(data, EndianType.LITTLE)) {
            input.readUnsignedInt(); // EOTSize
            fontDataSize = input.readUnsignedInt();
            input.readUnsignedInt(); // Version
            flags = input.readUnsignedInt();
            // The font data sits at the end of the file and must fit behind the fixed header;
            // normalize and getFontData take the last fontDataSize bytes.
            if (fontDataSize > data.length - FIXED_HEADER_SIZE) {
                throw new IOException("EOT font data size exceeds the file.");
            }
            // FamilyName, StyleName, VersionName and FullName follow the fixed fields, each as
            // padding, byte size and UTF-16LE text.
            input.seek(FIXED_HEADER_SIZE);
            // Every loop step overwrites the name, so only the fourth, FullName, is kept.
            String name = "";
            for (int i = 0; i < 4; i++) {
                // The padding short is skipped.
                input.readUnsignedShort();
                name = new String(input.readByteArray(input.readUnsignedShort()), StandardCharsets.UTF_16LE);
            }
            fullName = name;
        }
        this.data = data;
        this.pdFont = font;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * Removes the XOR obfuscation of the font data, so the data can be used as it is.
     */
    @Override
    public void normalize() throws IOException {
        if ((flags & TTEMBED_XORENCRYPTDATA) == 0) {
            return;
        }
        // A clone, since read stored the caller's array and that array stays unchanged.
        byte[] normalized = data.clone();
        // Fits an int since read limited fontDataSize to the data length; e.g. 1000 bytes with 600
        // font bytes start at 400.
        int start = (int) (normalized.length - fontDataSize);
        for (int i = start; i < normalized.length; i++) {
            normalized[i] ^= XOR_KEY;
        }
        // The flag is cleared and written back to the header, so a second call and getFontData do
        // not XOR again.
        flags &= ~TTEMBED_XORENCRYPTDATA;
        for (int i = 0; i < 4; i++) {
            // Little endian, low byte first at byte 12.
            normalized[FLAGS_OFFSET + i] = (byte) (flags >>> (8 * i));
        }
        data = normalized;
    }

    @NotNull
    @Override
    public Validator<?> validate() {
        return new EotValidator(this).validate();
    }

    /**
     * The OpenType conversion reads the embedded font data as {@link OpenTypeFont}.
     */
    @NotNull
    @Override
    public FontConverter createConverterForType(FontConversionTargetFormat targetFormat) throws IOException {
        if (targetFormat != FontConversionTargetFormat.OTF) {
            throw new IOException("Unsupported conversion target for EOT fonts: " + targetFormat);
        }
        // The lambda ignores its font argument and parses this EOT's font data for the target PDF
        // font.
        return (font, target) -> {
            OpenTypeFont openTypeFont = new OpenTypeFont(target, report);
            openTypeFont.read(getFontData(), target);
            return openTypeFont;
        };
    }

    /**
     * @return the embedded OpenType font data without XOR obfuscation
     * @throws IOException for MicroType Express compressed data, which is not supported
     */
    private byte[] getFontData() throws IOException {
        // Compressed data is rejected before any XOR is undone.
        if ((flags & TTEMBED_TTCOMPRESSED) != 0) {
            throw new IOException("MicroType Express compressed EOT fonts are not supported.");
        }
        // A copy, so undoing the XOR leaves data unchanged.
        byte[] fontData = Arrays.copyOfRange(data, (int) (data.length - fontDataSize), data.length);
        if ((flags & TTEMBED_XORENCRYPTDATA) != 0) {
            for (int i = 0; i < fontData.length; i++) {
                fontData[i] ^= XOR_KEY;
            }
        }
        return fontData;
    }

    @NotNull
    @Override
    public String getName() {
        // The EOT full name wins; the PDF font name is used only when the full name is empty, and
        // "" remains when neither exists.
        if (!fullName.isEmpty() || pdFont == null || pdFont.getName() == null) {
            return fullName;
        }
        return pdFont.getName();
    }

    @NotNull
    @Override
    public ResourceReport getReport() {
        return report;
    }

    private static long readUnsignedInt(byte[] data, int offset) {
        long value = 0;
        // Little endian: byte offset + 3 is the most significant, e.g. 50 00 00 00 gives 80.
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }

    /**
     * Compressed data cannot be unpacked here, and obfuscated data needs normalizing first.
     */
    private static final class EotValidator extends Validator<EotFont> {
        private EotValidator(@NotNull EotFont font) {
            super(font);
            addRules(
                    e -> (e.flags & TTEMBED_TTCOMPRESSED) != 0
                            ? new ValidationMessage("MicroType Express compressed EOT font data is not supported.")
                            : ValidationMessage.VALID,
                    e -> (e.flags & TTEMBED_XORENCRYPTDATA) != 0
                            ? new ValidationMessage("EOT font data is XOR obfuscated.")
                            : ValidationMessage.VALID,
                    e -> e.fontDataSize == 0
                            ? new ValidationMessage(ValidationState.WARNING, "EOT font holds no font data.")
                            : ValidationMessage.VALID
            );
        }
    }
}
