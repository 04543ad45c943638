package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.name;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.AbstractOpenTypeTable;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table.TableType;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * OpenType Naming Table
 * <br><br>
 * OTF Table Type : mandatory
 * <br><br>
 * Read in format 0 or 1 and always written in format 0: records with a language tag (format 1)
 * are dropped on write.
 * <br>
 * MS-Spec: <a href="https://docs.microsoft.com/en-us/typography/opentype/spec/name">https://docs.microsoft.com/en-us/typography/opentype/spec/name</a>
 */
public class NamingTable extends AbstractOpenTypeTable {

    private static final int PLATFORM_UNICODE = 0;
    private static final int PLATFORM_MACINTOSH = 1;
    private static final int PLATFORM_WINDOWS = 3;
    private static final int WINDOWS_UNICODE_BMP = 1;
    private static final int WINDOWS_ENGLISH_US = 0x0409;
    /**
     * Language IDs from 0x8000 on point into the language tag records of format 1.
     */
    private static final int FIRST_LANGUAGE_TAG_ID = 0x8000;
    private static final int HEADER_SIZE = 6;
    private static final int RECORD_SIZE = 12;
    /**
     * Only "Version" followed by optional spaces and a number whose first digit is 1 to 9. For
     * example, "Version 2.01" matches, but "Version 0.9" and a bare "2.0" do not.
     */
    private static final Pattern VERSION_NUMBER = Pattern.compile("[Vv]ersion\\s*([1-9][0-9]*[.][0-9]*)");

    @NotNull
    private final List<NameRecord> records = new ArrayList<>();

    /**
     * Structure constructor
     *
     * @param pdFont {@link PDFont} Instance
     * @param report {@link ResourceReport} Instance
     */
    public NamingTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report) {
        super(pdFont, TableType.NAME, report);
    }

    /**
     * Creates a table naming a regular font of the given family, with Windows Unicode records.
     *
     * @param familyName family name, also the base of the unique and the PostScript name
     */
    @NotNull
    public static NamingTable createDefaultTable(@NotNull final PDFont pdFont, @NotNull final ResourceReport report, @NotNull final String familyName) {
        final NamingTable table = new NamingTable(pdFont, report);
        // Removes everything outside printable ASCII 0x21 to 0x7E and the ten PostScript
        // delimiters. For example, "My Font (Bold)" becomes "MyFontBold".
        String postScriptName = familyName.replaceAll("[^!-~]|[\\[\\](){}<>/%]", "");
        // PostScript names are limited to 63 characters. A family made only of removed characters
        // falls back to "Font".
        postScriptName = postScriptName.isEmpty() ? "Font" : postScriptName.substring(0, Math.min(63, postScriptName.length()));
        table.setName(NameRecordType.FONT_FAMILY, familyName);
        table.setName(NameRecordType.FONT_SUBFAMILY, "Regular");
        table.setName(NameRecordType.UNIQUE_FONT_ID, postScriptName + "-Regular");
        table.setName(NameRecordType.FULL_FONT_NAME, familyName);
        table.setName(NameRecordType.VERSION_STRING, "Version 1.0");
        table.setName(NameRecordType.POSTSCRIPT_NAME, postScriptName);
        return table;
    }

    @Override
    public void deserialize(@NotNull final CompositeDataInput reader) throws IOException {
        records.clear();
        reader.readUnsignedShort(); // format, 0 or 1; the records come first in both
        final int count = reader.readUnsignedShort();
        final int storageOffset = reader.readUnsignedShort();
        // The string bytes sit after all records, so lengths and offsets are collected first and
        // read in a second pass.
        final int[][] positions = new int[count][2];
        for (int i = 0; i < count; i++) {
            final NameRecord record = new NameRecord(reader.readUnsignedShort(), reader.readUnsignedShort(),
                    reader.readUnsignedShort(), reader.readUnsignedShort());
            positions[i][0] = reader.readUnsignedShort(); // length
            positions[i][1] = reader.readUnsignedShort(); // offset within the storage
            records.add(record);
        }
        for (int i = 0; i < count; i++) {
            // The storage offset counts from the start of the table, so the reader's position 0
            // must be the table's first byte. The language tag records of format 1 are not read.
            reader.seek(storageOffset + positions[i][1]);
            records.get(i).data = reader.readByteArray(positions[i][0]);
        }
    }

    /**
     * Writes format 0 with the records sorted by platform, encoding, language and name ID, as
     * the spec requires, each string stored once in record order.
     */
    @Override
    public void serialize(@NotNull final CompositeDataOutput writer) throws IOException {
        final List<NameRecord> written = new ArrayList<>();
        for (final NameRecord record : records) {
            // Language IDs from 0x8000 point into language tag records that format 0 cannot carry.
            if (record.languageID < FIRST_LANGUAGE_TAG_ID) {
                written.add(record);
            }
        }
        // List.sort is stable, so records with equal keys keep their relative order.
        written.sort(Comparator.<NameRecord>comparingInt(r -> r.platformID).thenComparingInt(r -> r.encodingID)
                .thenComparingInt(r -> r.languageID).thenComparingInt(r -> r.nameID));
        writer.writeShort(0);
        writer.writeShort(written.size());
        // Storage starts right after the header and the records. For example, 6 records give 6 + 6
        // * 12 = 78.
        writer.writeShort(HEADER_SIZE + written.size() * RECORD_SIZE);
        int offset = 0;
        for (final NameRecord record : written) {
            writer.writeShort(record.platformID);
            writer.writeShort(record.encodingID);
            writer.writeShort(record.languageID);
            writer.writeShort(record.nameID);
            writer.writeShort(record.data.length);
            // Offsets are cumulative in the sorted order, and equal strings are stored again
            // rather than shared.
            writer.writeShort(offset);
            offset += record.data.length;
        }
        // Strings go in the same order as the records, so each lands at the offset written for it.
        for (final NameRecord record : written) {
            writer.writeByteArray(record.data);
        }
    }

    /**
     * Rewrites version strings that do not have the "Version x.y" form the spec asks for, keeping
     * the number when the string contains one.
     */
    @Override
    public void normalize() throws IOException {
        super.normalize();
        final String version = getName(NameRecordType.VERSION_STRING);
        // A string that already matches is left alone. Anything else, including a missing string,
        // is replaced by one Windows record, and records of other platforms for the version are
        // dropped.
        if (version == null || !VERSION_NUMBER.matcher(version).matches()) {
            final Matcher matcher = VERSION_NUMBER.matcher(version == null ? "" : version);
            // find looks anywhere in the string. For example, "Version 2.1 beta" becomes "Version
            // 2.1", while "2.1" alone becomes "Version 1.0" because it lacks the word.
            setName(NameRecordType.VERSION_STRING, "Version " + (matcher.find() ? matcher.group(1) : "1.0"));
        }
    }

    /**
     * Finds the name, preferring Windows English, then any Windows or Unicode record, then
     * Macintosh.
     *
     * @param type name ID to find
     * @return the decoded name or null if the table has none of that ID
     */
    @Nullable
    public String getName(@NotNull final NameRecordType type) {
        NameRecord best = null;
        for (final NameRecord record : records) {
            // The comparison is strict, so among records of equal rank the first in list order
            // wins.
            if (record.nameID == type.getNameID() && (best == null || record.rank() < best.rank())) {
                best = record;
            }
        }
        return best == null ? null : best.decode();
    }

    /**
     * Replaces every record of the name ID by one Windows English (Unicode BMP) record.
     */
    public void setName(@NotNull final NameRecordType type, @NotNull final String name) {
        // Records of every platform and language for this ID are removed, including Macintosh
        // ones.
        records.removeIf(record -> record.nameID == type.getNameID());
        final NameRecord record = new NameRecord(PLATFORM_WINDOWS, WINDOWS_UNICODE_BMP, WINDOWS_ENGLISH_US, type.getNameID());
        // UTF-16BE matches the Windows Unicode BMP encoding. Characters beyond the BMP become
        // surrogate pairs.
        record.data = name.getBytes(StandardCharsets.UTF_16BE);
        records.add(record);
    }

    /**
     * One name record with its raw string bytes.
     */
    private static final class NameRecord {
        private final int platformID;
        private final int encodingID;
        private final int languageID;
        private final int nameID;
        /**
         * Raw string bytes, decoded only on lookup. Their length is written as a uint16, so it
         * must stay below 65536.
         */
        private byte[] data = new byte[0];

        private NameRecord(final int platformID, final int encodingID, final int languageID, final int nameID) {
            this.platformID = platformID;
            this.encodingID = encodingID;
            this.languageID = languageID;
            this.nameID = nameID;
        }

        /**
         * Lower is preferred by getName.
         */
        private int rank() {
            if (platformID == PLATFORM_WINDOWS) {
                return languageID == WINDOWS_ENGLISH_US ? 0 : 1;
            }
            // Macintosh and any other platform share rank 3.
            return platformID == PLATFORM_UNICODE ? 2 : 3;
        }

        /**
         * Windows and Unicode platform strings are UTF-16BE, Macintosh Roman strings single byte.
         */
        @NotNull
        private String decode() {
            if (platformID == PLATFORM_MACINTOSH) {
                // When x-MacRoman is unsupported, ISO-8859-1 is used instead. The two agree only
                // on bytes below 0x80.
                final Charset macRoman = Charset.isSupported("x-MacRoman") ? Charset.forName("x-MacRoman") : StandardCharsets.ISO_8859_1;
                return new String(data, macRoman);
            }
            // Any platform other than Macintosh, including unknown ones, is decoded as UTF-16BE.
            return new String(data, StandardCharsets.UTF_16BE);
        }
    }
}
