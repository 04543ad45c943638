package net.mimefen.server.worker.converter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.lang3.math.NumberUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class to handle file type relation data.
 * <p>
 * Use this class for accessing file type data. To be able to reference file type ids, the
 * public static final int values can be used.
 * </p>
 */
public class FileTypeMapper {

    /**
     * Detection treats IDs from DEFAULT (1995) to UNKNOWN (1999) as unknown; keep these two values
     * as the range bounds.
     */
    public static final FileTypeEntry UNKNOWN = new FileTypeEntry(1999, "FI_UNKNOWN");
    public static final int FI_TEXTMAIL = 1132;
    public static final int FI_TNEF = 1197;
    public static final int FI_TEXT_PLAIN = 4022;
    public static final int FI_XML = 1150;
    public static final int FI_UNICODE = 4003;
    public static final int FI_SVG = 2233;
    public static final int FI_HEIC = 900;
    public static final int FI_XSLT = 901;
    public static final int FI_BMP = 1500;
    public static final int FI_TIFF = 1501;
    public static final int FI_PCX = 1502;
    public static final int FI_GIF = 1503;
    public static final int FI_TARGA = 1512;
    public static final int FI_OS2DIB = 1514;
    public static final int FI_WINDOWSICON = 1515;
    public static final int FI_WINDOWSCURSOR = 1516;
    public static final int FI_JPEGFIF = 1535;
    public static final int FI_OS2WARPBMP = 1551;
    public static final int FI_PNG = 1574;
    public static final int FI_PBM = 1588;
    public static final int FI_PGM = 1589;
    public static final int FI_PPM = 1590;
    public static final int FI_PROGRESSIVEJPEG = 1599;
    public static final int FI_BMP5 = 1602;
    public static final int FI_OS2V2BMP = 1639;
    public static final int FI_JPEG2000 = 1646;
    public static final int FI_ISOBASEMEDIAFILE = 1723;
    public static final int FI_WEBP= 2272;
    /**
     * Default entry
     */
    static final FileTypeEntry DEFAULT = new FileTypeEntry(1995, "DEFAULT");
    private static final int FI_PDF = 1557;
    private static final int FI_PDFA = 1655;
    private static final int FI_PDFA_2 = 1656;
    private static final Logger LOGGER = LoggerFactory.getLogger(FileTypeMapper.class);

    private final Map<Integer, FileTypeEntry> fileTypeMap = new HashMap<>();
    private final File mappingFile;

    /**
     * A null mapping file leaves the map empty, so every ID lookup returns a default entry.
     */
    public FileTypeMapper(File mappingFile) {
        this.mappingFile = mappingFile;
        if (mappingFile != null) {
            readMappingFile();
        }
    }

    /**
     * Returns true if the given fileTypeId is the fileTypeId of a PDF (or PDF-A) file.
     *
     * @param fileTypeId the file type ID to compare
     * @return true, if fileTypeId is a PDF or PDF-A, otherwise false
     */
    public static boolean isPDF(int fileTypeId) {
        return (fileTypeId == FI_PDF || fileTypeId == FI_PDFA || fileTypeId == FI_PDFA_2);
    }

    /**
     * Returns the default fileTypeEntry with the given file type ID
     *
     * @param fileTypeID the file type ID to be used object
     * @return a default FileTypeObject with the given type ID and name DEFAULT
     */
    private static FileTypeEntry getDefault(int fileTypeID) {
        return new FileTypeEntry(fileTypeID, "DEFAULT");
    }

    private void dump() {
        LOGGER.debug("File type mappings:");
        for (java.util.Map.Entry<Integer, FileTypeEntry> entry : fileTypeMap.entrySet()) {
            LOGGER.debug("   {}: name={}, mime-type={}, extension={}, group={}",
                    entry.getValue().getFileTypeId(),
                    entry.getValue().getName(),
                    entry.getValue().getMediaType(),
                    entry.getValue().getExtension(),
                    entry.getValue().getGroupsAsString());
        }
    }

    private void readMappingFile() {
        LOGGER.info("Loading file type mappings from '{}'", mappingFile);
        try (FileInputStream fileInputStream = new FileInputStream(mappingFile)) {
            Properties properties = new Properties();
            properties.load(fileInputStream);
            Set<Object> keySet = properties.keySet();
            for (Object k : keySet) {
                if (!(k instanceof String)) {
                    continue;
                }
                String key = (String) k;
                String value = properties.getProperty(key);
                if (value == null || value.isEmpty()) {
                    continue;
                }
                // Anything from "//" onward is removed as a trailing comment; a value that itself
                // contains "//" is cut off at that point.
                value = value.replaceAll("//.*", "").trim();
                // Value layout is "name;mime-type;extension;groups"; missing trailing fields
                // become empty strings.
                String[] valueList = value.split(";");
                String formatName = (valueList.length >= 1) ? valueList[0] : "";
                String mimeType = (valueList.length >= 2) ? valueList[1] : "";
                String extension = (valueList.length >= 3) ? valueList[2] : "";
                String groups = (valueList.length >= 4) ? valueList[3] : "";

                // Keys that are not integers, and the key 0, are skipped.
                int fileTypeId = NumberUtils.toInt(key, 0);
                if (fileTypeId == 0) {
                    continue;
                }
                FileTypeEntry fileTypeEntry = new FileTypeEntry(fileTypeId, formatName, mimeType, extension, groups);
                fileTypeMap.put(fileTypeId, fileTypeEntry);
            }
            if (LOGGER.isDebugEnabled()) {
                dump();
            }
        } catch (IOException ex) {
            // A read failure is logged only; entries loaded before the failure stay in the map.
            LOGGER.error("Unable to read file type mappings from '{}'", mappingFile);
        }
    }

    /**
     * Returns the fileTypeEntry for the given file type ID.
     *
     * @param fileTypeId the file type ID for finding the FileTypeEntry object
     * @return the FileTypeEntry from the list with all available information.
     * If not mapped, it just contains the file type ID itself.
     */
    @NotNull
    FileTypeEntry findFileType(int fileTypeId) {
        // Unmapped IDs yield a fresh DEFAULT-named entry that keeps the requested ID; mapped ones
        // are returned as copies so the stored entry is not shared.
        FileTypeEntry fileTypeEntry = fileTypeMap.get(fileTypeId);
        if (fileTypeEntry == null) {
            return getDefault(fileTypeId);
        }
        return fileTypeEntry.getEntry();
    }

    /**
     * Returns the fileTypeEntry for the file type belonging to the given file type extension.
     *
     * @param fileExtension the file extension for finding the FileTypeEntry object
     * @return the FileTypeEntry from the list with all available information.
     * If not found, null is returned.
     */
    @Nullable
    public FileTypeEntry findFileType(String fileExtension) {
        if ((fileExtension == null) || (fileExtension.isEmpty())) {
            return null;
        }
        // Returns the first entry whose extension matches ignoring case; HashMap order decides
        // between duplicates, and the stored entry is returned rather than a copy.
        for (FileTypeEntry fileTypeEntry : fileTypeMap.values()) {
            if (fileTypeEntry.getExtension().equalsIgnoreCase(fileExtension)) {
                return fileTypeEntry;
            }
        }
        return null;
    }
}
