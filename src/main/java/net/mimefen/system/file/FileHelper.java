package net.mimefen.system.file;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.InvalidPathException;
import java.nio.file.Paths;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import net.mimefen.system.xml.xsd.XRechnungFormatType;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BOMInputStream;
import org.apache.commons.lang3.ArrayUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;

/**
 * {@code FileHelper}. Various file helpers.
 */
public class FileHelper {

    public static final char EXTENSION_SEPARATOR = '.';
    public static final ByteOrderMark[] KNOWN_BYTE_ORDER_MARKS = new ByteOrderMark[]{
            ByteOrderMark.UTF_8, ByteOrderMark.UTF_16LE, ByteOrderMark.UTF_16BE,
            ByteOrderMark.UTF_32LE, ByteOrderMark.UTF_32BE};
    private static final int NOT_FOUND = -1;
    private static final String NAMESPACE_STYLESHEET = "http://www.w3.org/1999/XSL/Transform";
    private static final String NAMESPACE_XRECHNUNG_UBL_INVOICE = "urn:oasis:names:specification:ubl:schema:xsd:Invoice-2";
    private static final String NAMESPACE_XRECHNUNG_UBL_CREDIT_NOTE = "urn:oasis:names:specification:ubl:schema:xsd:CreditNote-2";
    private static final String NAMESPACE_CII_INVOICE = "urn:un:unece:uncefact:data:standard:CrossIndustryInvoice:100";
    private static final String XML_TAG_HTML = "html";
    private static final String XML_TAG_STYLESHEET = "stylesheet";
    private static final String XML_TAG_XRECHNUNG_UBL_INVOICE = "Invoice";
    private static final String XML_TAG_XRECHNUNG_UBL_CREDIT_NOTE = "CreditNote";
    private static final String XML_TAG_XRECHNUNG_CII_INVOICE = "CrossIndustryInvoice";
    private static final byte[] MAGIC_BYTES_PDF_START = {'%', 'P', 'D', 'F', '-'};
    private static final byte[] MAGIC_BYTES_PDF_END = {'%', '%', 'E', 'O', 'F'};
    private static final byte[] MAGIC_BYTES_ZIP = {'P', 'K', 0x3, 0x4};
    private static final byte[] MAGIC_BYTES_HEIC = {'f', 't', 'y', 'p'};
    private static final String[] HEIC_MARKERS = new String[]{"heic", "heix",
            "hevc", "hevx",
            "heim", "heis", "hevm", "hevs",
            "mif1", "msf1"};
    /**
     * Extensible markup language (XML).
     */
    private static final byte[] MAGIC_BYTES_XML = {'<', '?', 'x', 'm', 'l'};
    private static final byte[] MAGIC_BYTES_XML_UTF16_LE = {'<', 0, '?', 0, 'x', 0, 'm', 0, 'l', 0};
    private static final byte[] MAGIC_BYTES_XML_UTF16_BE = {0, '<', 0, '?', 0, 'x', 0, 'm', 0, 'l'};
    private static final byte[] MAGIC_BYTES_PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
    private static final byte[] MAGIC_BYTES_JPG_START = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF};
    private static final byte[] MAGIC_BYTES_JPG_END = {(byte) 0xFF, (byte) 0xD9};
    private static final byte[] MAGIC_BYTES_JPG_JFIF_MARKER = {'J', 'F', 'I', 'F', '\0'};
    private static final byte[] MAGIC_BYTES_JPG_EXIF_MARKER = {'E', 'x', 'i', 'f', '\0'};
    private static final byte[] MAGIC_BYTES_TIFF_MM = {'M', 'M', '\0', '*'};
    private static final byte[] MAGIC_BYTES_TIFF_II = {'I', 'I', '*', '\0'};
    private static final byte[] MAGIC_BYTES_BMP = {'B', 'M'};
    private static final byte[] MAGIC_BYTES_GIF = {'G', 'I', 'F', '8'};

    /**
     * Changes the extension of a file name.
     *
     * @param originalName The original file name.
     * @param newExtension The new extension, with or without a leading dot.
     * @return The file name with the new extension, or the original name if either parameter is null.
     */
    public static String changeFileExtension(final String originalName, final String newExtension) {
        // The existing extension is removed before the new one is appended, so "a.txt" with "pdf"
        // becomes "a.pdf".
        if (originalName != null && newExtension != null) {
            return FilenameUtils.removeExtension(originalName)
                    + (newExtension.startsWith(".") ? newExtension : "." + newExtension);
        }
        return originalName;
    }

    /**
     * Modified version of {@link FilenameUtils#indexOfLastSeparator(String)} that does not check for the system's
     * file separator.<br>
     * By default, the system's file separator is identical to the forward slash. In some cases though, file name strings
     * set by the caller can legitimately use backslashes on non-Windows systems.
     *
     * @param fileName The file name to find the last path separator in, null returns -1
     * @return The index of the last separator character, or -1 if there is no such character
     */
    public static int indexOfLastSeparator(String fileName) {
        if (fileName == null) {
            return NOT_FOUND;
        }
        int lastUnixPos = fileName.lastIndexOf("/");
        int lastWindowsPos = fileName.lastIndexOf("\\");
        // Both separator styles are considered on every platform. For example, "dir\\sub/file.txt"
        // gives the index of the slash, which is 7.
        return Math.max(lastUnixPos, lastWindowsPos);
    }

    /**
     * Modified version of {@link FilenameUtils#indexOfExtension(String)} that returns {@code -1} if the input string is
     * {@code null}.
     *
     * @see FilenameUtils#indexOfExtension(String)
     */
    public static int indexOfExtension(String fileName) {
        if (fileName == null) {
            return NOT_FOUND;
        }
        int extensionPos = fileName.lastIndexOf(EXTENSION_SEPARATOR);
        int lastSeparator = indexOfLastSeparator(fileName);
        // A dot that comes before the last slash or backslash belongs to a directory name, not to
        // the file. For example, "a.b/c" yields -1.
        return lastSeparator > extensionPos ? NOT_FOUND : extensionPos;
    }

    /**
     * Simpler version of {@link FilenameUtils#getExtension(String)} that always returns a non-null value.
     *
     * @param fileName The file name to get the extension from, null returns empty string
     * @return The extension without separator, or empty String if there is no valid extension
     */
    public static @NotNull String getFileExtension(@NotNull final String fileName) {
        int index = indexOfExtension(fileName);
        // A name ending in a dot gives an empty extension, the same result as a name with no dot.
        return index == NOT_FOUND ? "" : fileName.substring(index + 1);
    }

    /**
     * Ensures a string does not contain null characters.
     *
     * @param path The string to check.
     * @throws IllegalArgumentException if a null byte is present
     */
    private static void failIfNullBytePresent(String path) {
        int len = path.length();
        for (int i = 0; i < len; i++) {
            if (path.charAt(i) == 0) {
                throw new IllegalArgumentException(
                        "Null byte present in file/path name. There are no " +
                                "known legitimate use cases for such data, but several injection attacks may use it");
            }
        }
    }

    /**
     * Modified version of {@link FilenameUtils#removeExtension(String)} that rejects Strings containing NULL control
     * characters.
     *
     * @param fileName a String representing the file name
     * @return the file name without its extension suffix
     * @throws IllegalArgumentException if a null byte is present
     * @see FilenameUtils#removeExtension(String)
     */
    public static @NotNull String removeFileExtension(@NotNull final String fileName) {
        // Rejects names containing a NUL character before any parsing takes place.
        failIfNullBytePresent(fileName);
        int index = indexOfExtension(fileName);
        return index == NOT_FOUND ? fileName : fileName.substring(0, index);
    }

    public static String removeInvalidPathChars(String path) throws IOException {
        try {
            // The string is normalised by the platform's Path parser, so the result can differ
            // from the input even when nothing was removed.
            return Paths.get(path).toString();
        } catch (InvalidPathException e) {
            /*
            Removes the character causing the exception and retries, as long as the exception reports a position
            within a non-empty input.
             */
            if (e.getInput() != null && e.getInput().length() > 0 && e.getIndex() >= 0) {
                StringBuilder stringBuilder = new StringBuilder(e.getInput());
                stringBuilder.deleteCharAt(e.getIndex());
                return removeInvalidPathChars(stringBuilder.toString());
            } else {
                throw new IOException(e);
            }
        }
    }

    /**
     * @param file          The file to be checked.
     * @param minFileLength The minimum required length for this file.
     * @return True if the file is null or does not exist or is not readable or cannot supply a sufficient amount of
     * bytes.
     */
    private static boolean fileNotValid(@Nullable File file, int minFileLength) {
        // The size check makes sure at least the pattern length is present before any reading, so
        // shorter files return false without being opened.
        return file == null || !file.exists() || !file.canRead() || FileUtils.sizeOf(file) < minFileLength;
    }

    /**
     * Checks if a given magic bytes sequence is present at the file.
     *
     * @param sourceFile         The file to be checked.
     * @param magicBytes         The magic byte sequence to check.
     * @param offset             An offset indicating the amount of bytes to skip from the beginning of the file.
     * @param skipKnownByteOrder If true, KNOWN_BYTE_ORDER_MARKS will be skipped. Use this option only if a given magic
     *                           byte sequence contains printable characters and only in cases where an encoding is
     *                           expected to be applied later on. Do NOT use this if {@code magicBytes} specifies any
     *                           binary sequence or encoding information.
     * @return True if the file is valid and the magic bytes are found at the given offset.
     * @throws IOException If reading the file causes an error.
     */
    private static boolean hasMagicBytes(@Nullable File sourceFile, @NotNull byte[] magicBytes, int offset,
                                         boolean skipKnownByteOrder) throws IOException {

        if (fileNotValid(sourceFile, magicBytes.length)) {
            return false;
        }
        try (InputStream inStream = new FileInputStream(sourceFile)) { //the stream is closed when done
            return hasMagicBytes(inStream, magicBytes, offset, skipKnownByteOrder);
        }
    }

    /**
     * @see #hasMagicBytes(File, byte[], int, boolean)
     */
    private static boolean hasMagicBytes(@Nullable File sourceFile, @NotNull byte[] magicBytes) throws IOException {
        if (fileNotValid(sourceFile, magicBytes.length)) {
            return false;
        }

        try (InputStream inStream = new FileInputStream(sourceFile)) { //the stream is closed when done
            return hasMagicBytes(inStream, magicBytes);
        }
    }

    /**
     * @see #hasMagicBytes(File, byte[])
     */
    private static boolean hasMagicBytes(@Nullable InputStream sourceStream,
                                         @NotNull byte[] magicBytes) throws IOException {
        if (sourceStream == null) {
            return false;
        }

        // Sliding window sized to the pattern. It starts zero-filled, so early comparisons include
        // placeholder zeros until enough bytes have been read.
        byte[] fileBytes = new byte[magicBytes.length];
        int read;
        while ((read = sourceStream.read()) != -1) {
            int lastIndex = fileBytes.length - 1;
            // Shifts the window left by one and appends the new byte, so the buffer always holds
            // the most recent bytes read. Once the window is full, a match means the sequence
            // occurs anywhere in the stream, not only at the start. For a two-byte pattern the
            // first comparison covers only a leading zero byte plus the first byte read.
            System.arraycopy(fileBytes, 1, fileBytes, 0, lastIndex); //keep the same array and shift elements left
            fileBytes[lastIndex] = (byte) read; //add new element to the right
            if (BinaryUtils.bArrayEquals(fileBytes, magicBytes)) { //check if the last elements match
                return true;
            }
        }
        return false;
    }

    /**
     * @see #hasMagicBytes(File, byte[], int, boolean)
     */
    private static boolean hasMagicBytes(@Nullable InputStream sourceStream, @NotNull byte[] magicBytes, int offset,
                                         boolean skipKnownByteOrder) throws IOException {
        if (sourceStream == null) {
            return false;
        }
        InputStream inStream = sourceStream;
        if (skipKnownByteOrder) {
            // Wrapping in BOMInputStream strips any leading byte order mark from
            // KNOWN_BYTE_ORDER_MARKS. A UTF-8 or UTF-16 XML file with a mark can then still match
            // at offset 0.
            inStream = new BOMInputStream(inStream, KNOWN_BYTE_ORDER_MARKS);
        }
        byte[] fileBytes = new byte[magicBytes.length];
        // Skipping happens after the byte order mark is removed, so the offset counts from the
        // first content byte. A file shorter than offset + magicBytes.length leaves trailing zeros
        // in fileBytes, which then fail the comparison unless the pattern itself ends in zeros.
        IOUtils.skip(inStream, offset);
        IOUtils.read(inStream, fileBytes);
        return BinaryUtils.bArrayEquals(fileBytes, magicBytes);
    }

    /**
     * Checks if a given magic bytes sequence is present at the end of the file.
     *
     * @param sourceFile The file to be checked.
     * @param magicBytes The magic bytes sequence to check.
     * @param searchOffset An offset indicating the number of additional bytes at the end of the file within which the
     *                   {@code magicBytes} are searched.
     * @return True if the file is valid and the magic bytes are found within its last bytes.
     */
    private static boolean hasMagicEndBytes(@Nullable File sourceFile, @NotNull byte[] magicBytes, int searchOffset)
            throws IOException {
        if (fileNotValid(sourceFile, magicBytes.length)) {
            return false;
        }

        try (RandomAccessFile file = new RandomAccessFile(sourceFile, "r")) {
            // Reads the last magicBytes.length + searchOffset bytes. For the PDF check that is 5 +
            // 5 = 10 bytes before the end of the file. fileNotValid only guarantees
            // magicBytes.length bytes, so a shorter file can give a negative position here.
            long position = sourceFile.length() - (magicBytes.length + searchOffset);
            int length = magicBytes.length + searchOffset;
            file.seek(position);
            byte[] bArray = new byte[length];
            //noinspection ResultOfMethodCallIgnored
            file.read(bArray, 0, length);
            // Searches the tail for the sequence rather than requiring it at the very end. This
            // tolerates up to searchOffset trailing bytes, such as line endings after the marker.
            return BinaryUtils.bArrayContains(bArray, magicBytes);
        }
    }

    /**
     * Checks if the given stream is a PDF file.
     *
     * @param bin The stream to check. Position will be reset.
     * @return True if the file is a PDF file, false otherwise or if exceptions don't allow determination.
     */
    @TestOnly
    public static boolean isPDF(@NotNull ByteArrayInputStream bin) {
        try {
            // ZIP is ruled out first, so any archive is never reported as a PDF.
            if (isZIP(bin)) {
                return false;
            }
            // isZIP consumed bytes from the stream, so it is rewound to the mark before scanning.
            // The PDF check scans the whole stream for "%PDF-" rather than only the header.
            bin.reset();
            return hasMagicBytes(bin, MAGIC_BYTES_PDF_START);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a PDF file.
     *
     * @param file              The file to be checked.
     * @param checkEndSignature If true, the end of file marker is checked as well.
     * @return True if the file is a PDF file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isPDF(File file, boolean checkEndSignature) {
        try {
            if (isZIP(file)) {
                return false;
            }
            // Uses the sliding-window search, so "%PDF-" may appear at any position, not just at
            // offset 0.
            boolean magicByteMatching = hasMagicBytes(file, MAGIC_BYTES_PDF_START);
            // The end signature may sit within the last 10 bytes, which allows trailing whitespace
            // after "%%EOF".
            boolean endSignatureMatching = !checkEndSignature || hasMagicEndBytes(file, MAGIC_BYTES_PDF_END, 5);
            return magicByteMatching && endSignatureMatching;
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given stream is a ZIP file.
     *
     * @param bin The stream to check.
     * @return True if the file is a ZIP file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isZIP(ByteArrayInputStream bin) {
        try {
            return hasMagicBytes(bin, MAGIC_BYTES_ZIP, 0, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a ZIP file.
     *
     * @param file The file to be checked.
     * @return True if the file is a ZIP file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isZIP(File file) {
        try {
            return hasMagicBytes(file, MAGIC_BYTES_ZIP, 0, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a HEIC file.
     *
     * @param file The file to be checked.
     * @return True if the file is a HEIC file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isHEIC(File file) {
        try {
            // The four bytes at offset 4 must read "ftyp". The brand at offset 8 is then compared
            // against HEIC_MARKERS in a second read.
            boolean isHEIC = hasMagicBytes(file, MAGIC_BYTES_HEIC, 4, false);
            if (!isHEIC) {
                return false;
            }
            try (InputStream inStream = new FileInputStream(file)) {
                byte[] fileBytes = new byte[4];
                // Skips the 4-byte length and the 4-byte "ftyp" so that fileBytes receives the
                // brand at offset 8.
                IOUtils.skip(inStream, 8L); //read string at position 8
                IOUtils.read(inStream, fileBytes);
                String marker = new String(fileBytes, StandardCharsets.US_ASCII);
                isHEIC = ArrayUtils.contains(HEIC_MARKERS, marker);
            }
            return isHEIC;
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a JPEG file of any format.
     *
     * @param file The file to be checked.
     * @return True if the file is a JPEG file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isJPEG(File file) {
        try {
            return hasMagicBytes(file, MAGIC_BYTES_JPG_START, 0, false) &&
                    hasMagicEndBytes(file, MAGIC_BYTES_JPG_END, 0);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a JFIF JPEG file.
     *
     * @param file The file to be checked.
     * @return True if the file is a JFIF JPEG file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isJPEGJfif(File file) {
        try {
            // The marker is expected at offset 6, just after the start-of-image and APP0 segment
            // header bytes, within the first 11 bytes.
            return isJPEG(file) && hasMagicBytes(file, MAGIC_BYTES_JPG_JFIF_MARKER, 6, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is an EXIF JPEG file.
     *
     * @param file The file to be checked.
     * @return True if the file is an EXIF JPEG file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isJPEGExif(File file) {
        try {
            // The marker is expected at offset 6, just after the start-of-image and APP1 segment
            // header bytes.
            return isJPEG(file) && hasMagicBytes(file, MAGIC_BYTES_JPG_EXIF_MARKER, 6, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a PNG file.
     *
     * @param file The file to be checked.
     * @return True if the file is a PNG file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isPNG(File file) {
        try {
            return hasMagicBytes(file, MAGIC_BYTES_PNG, 0, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a TIFF file.
     *
     * @param file The file to be checked.
     * @return True if the file is a TIFF file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isTIFF(File file) {
        try {
            // Accepts both byte orders: "II" is little-endian and "MM" is big-endian.
            return hasMagicBytes(file, MAGIC_BYTES_TIFF_II, 0, false) ||
                    hasMagicBytes(file, MAGIC_BYTES_TIFF_MM, 0, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a GIF file.
     *
     * @param file The file to be checked.
     * @return True if the file is a GIF file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isGIF(File file) {
        try {
            return hasMagicBytes(file, MAGIC_BYTES_GIF, 0, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is a BMP file.
     *
     * @param file The file to be checked.
     * @return True if the file is a BMP file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isBMP(File file) {
        try {
            return hasMagicBytes(file, MAGIC_BYTES_BMP, 0, false);
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is an XML file.
     *
     * @param file The file to be checked.
     * @return True if the file is an XML file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isXML(File file) {
        try {
            // The UTF-16 patterns are needed because stripping the byte order mark leaves two-byte
            // characters. A UTF-16 file without a mark matches these patterns directly.
            return hasMagicBytes(file, MAGIC_BYTES_XML, 0, true)
                    || hasMagicBytes(file, MAGIC_BYTES_XML_UTF16_LE, 0, true)
                    || hasMagicBytes(file, MAGIC_BYTES_XML_UTF16_BE, 0, true);
        } catch (IOException ex) {
            return false;
        }
    }


    /**
     * Checks if the given string corresponds to XML content.
     *
     * @param content The content.
     * @return True if the file is an XML file, false otherwise or if exceptions don't allow determination.
     */
    public static boolean isXML(String content) {
        try {
            // The content is encoded as UTF-8, so only the single-byte declaration pattern can
            // match. The string must start with "<?xml", optionally preceded by a BOM character.
            try (InputStream stream = new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))) {
                return hasMagicBytes(stream, MAGIC_BYTES_XML, 0, true);
            }
        } catch (IOException ex) {
            return false;
        }
    }

    /**
     * Checks if a file is an XML file containing the specified tag. Known byte order marks are skipped.
     *
     * @param file      The file to be checked.
     * @param tag       The tag to search.
     * @param namespace The required namespace. If {@code null}, an element with any namespace will match.
     * @return True if the file is acceptable as XML file and contains the desired tag.
     * @throws IOException        If processing the file causes an error.
     * @throws XMLStreamException If processing XML content in the file causes an error.
     */
    static boolean containsXmlTag(File file, String tag, @Nullable String namespace) throws IOException,
            XMLStreamException {
        XMLInputFactory factory;
        XMLStreamReader reader = null;
        try (InputStream fileInputStream = new FileInputStream(file);
             BOMInputStream bomInputStream = new BOMInputStream(fileInputStream, false,
                     KNOWN_BYTE_ORDER_MARKS)) {
            factory = XMLInputFactory.newInstance();
            // Disabling DTD support and external entities keeps the parser from processing
            // declarations or resolving entity references to outside resources while scanning.
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            // The parser detects the encoding itself. The byte order mark has already been removed
            // because BOMInputStream was built with include set to false.
            reader = factory.createXMLStreamReader(bomInputStream);
            while (reader.hasNext()) {
                int eventType = reader.next();
                if (eventType == XMLStreamConstants.START_ELEMENT) {
                    QName qName = reader.getName();
                    // The local name is compared ignoring case. A null namespace argument accepts
                    // the element in any namespace, including none.
                    if (qName != null && qName.getLocalPart() != null && qName.getLocalPart().equalsIgnoreCase(tag)) {
                        if (namespace == null) {
                            return true;
                        } else if (qName.getNamespaceURI().equalsIgnoreCase(namespace)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } finally {
            // Closing the reader does not close the underlying stream, which is why the stream is
            // also handled by try-with-resources. Any close error is ignored so it cannot mask the
            // real result.
            if (reader != null) {
                try {
                    reader.close();
                } catch (XMLStreamException ignored) {
                    // ignored
                }
            }
        }
    }

    /**
     * Checks if the given file is an XML file containing an HTML tag.
     *
     * @param file The file to be checked.
     * @return True if the file is an XML file containing an HTML tag, false otherwise or if exceptions don't allow
     * determination.
     */
    public static boolean isXMLWithHTML(File file) {
        try {
            // isXML requires an XML declaration first, so HTML without "<?xml" is not recognised.
            return isXML(file) && containsXmlTag(file, XML_TAG_HTML, null);
        } catch (IOException | XMLStreamException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is an XML file containing a stylesheet tag.
     *
     * @param file The file to be checked.
     * @return True if the file is an XML file containing a stylesheet tag, false otherwise or if exceptions don't allow
     * determination.
     */
    public static boolean isXSLT(File file) {
        try {
            return isXML(file) && containsXmlTag(file, XML_TAG_STYLESHEET, NAMESPACE_STYLESHEET);
        } catch (IOException | XMLStreamException ex) {
            return false;
        }
    }

    /**
     * Checks if the given file is an XML file containing a CrossIndustryInvoice, Invoice or CreditNote tag.
     *
     * @param file The file to be checked.
     * @return The {@link XRechnungFormatType} corresponding to the determined file subtype.
     */
    public static XRechnungFormatType isXMLWithXRechnung(File file) {
        try {
            if (!isXML(file)) {
                return XRechnungFormatType.UNKNOWN;
            }

            // Checks run in this order and each one parses the file again. The first root tag
            // found decides the type, so CII takes precedence over UBL Invoice, which takes
            // precedence over CreditNote.
            if (containsXmlTag(file, XML_TAG_XRECHNUNG_CII_INVOICE, NAMESPACE_CII_INVOICE)) {
                return XRechnungFormatType.CII;
            } else if (containsXmlTag(file, XML_TAG_XRECHNUNG_UBL_INVOICE, NAMESPACE_XRECHNUNG_UBL_INVOICE)) {
                return XRechnungFormatType.UBL_INVOICE;
            } else if (containsXmlTag(file, XML_TAG_XRECHNUNG_UBL_CREDIT_NOTE, NAMESPACE_XRECHNUNG_UBL_CREDIT_NOTE)) {
                return XRechnungFormatType.UBL_CREDIT_NOTE;
            } else {
                return XRechnungFormatType.UNKNOWN;
            }
        } catch (IOException | XMLStreamException ex) {
            return XRechnungFormatType.UNKNOWN;
        }
    }

}
