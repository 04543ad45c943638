/*
 * Maps charset names, as reported by the ICU4J and juniversalchardet detectors, to a pair of
 * names: an Outside In identifier and a Java charset name, plus the detector table each entry came
 * from. The table is filled once in the static initializer and is only read afterwards, through
 * findCharset. Where a library constant equals one of the literal keys added later, the later put
 * replaces the earlier entry, so the stored detector type is the later one.
 */
package net.mimefen.system.detector;

import java.util.HashMap;
import java.util.Map;

public class DetectorCharset {

    /**
     * Keys must match the detector's output exactly. HashMap lookup is case-sensitive, so
     * "windows-1252" and "WINDOWS-1252" are different keys.
     */
    static final Map<String, DetectorCharset> CHARSETS = new HashMap<>();

    static {
        // Set encodings from universal char detector
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_ISO_8859_5, new DetectorCharset("iso8859_5", "ISO-8859-5", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_ISO_8859_7, new DetectorCharset("iso8859_7", "ISO-8859-7", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_ISO_8859_8, new DetectorCharset("iso8859_8", "ISO-8859-8", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_WINDOWS_1251, new DetectorCharset("ansi1251", "WINDOWS-1251", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_WINDOWS_1252, new DetectorCharset("ansi1252", "WINDOWS-1252", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_WINDOWS_1253, new DetectorCharset("ansi1253", "WINDOWS-1253", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_WINDOWS_1255, new DetectorCharset("ansi1255", "WINDOWS-1255", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_IBM866, new DetectorCharset("dos866", "IBM866", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_UTF_8, new DetectorCharset("utf8", "UTF-8", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_UTF_16BE, new DetectorCharset("bigendianunicode", "UTF-16BE", DetectorType.JUNIVERSAL));
        CHARSETS.put(org.mozilla.universalchardet.Constants.CHARSET_UTF_16LE, new DetectorCharset("littleendianunicode", "UTF-16LE", DetectorType.JUNIVERSAL));

        // Set encodings from ICU4J
        CHARSETS.put("ISO-8859-1", new DetectorCharset("iso8859_1", "ISO-8859-1", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-2", new DetectorCharset("iso8859_2", "ISO-8859-2", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-3", new DetectorCharset("iso8859_3", "ISO-8859-3", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-4", new DetectorCharset("iso8859_4", "ISO-8859-4", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-5", new DetectorCharset("iso8859_5", "ISO-8859-5", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-6", new DetectorCharset("iso8859_6", "ISO-8859-6", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-7", new DetectorCharset("iso8859_7", "ISO-8859-7", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-8", new DetectorCharset("iso8859_8", "ISO-8859-8", DetectorType.ICU4J));
        CHARSETS.put("ISO-8859-9", new DetectorCharset("iso8859_9", "ISO-8859-9", DetectorType.ICU4J));
        // Of the Windows code pages, only 1252 has an ICU4J entry here. Other ICU4J results such
        // as windows-1251 find no entry, so TextFileDetector falls back to juniversalchardet for
        // them.
        CHARSETS.put("windows-1252", new DetectorCharset("ansi1252", "WINDOWS-1252", DetectorType.ICU4J));

        CHARSETS.put("UTF-8", new DetectorCharset("utf8", "UTF-8", DetectorType.ICU4J));
        CHARSETS.put("UTF-16BE", new DetectorCharset("bigendianunicode", "UTF-16BE", DetectorType.ICU4J));
        CHARSETS.put("UTF-16LE", new DetectorCharset("littleendianunicode", "UTF-16LE", DetectorType.ICU4J));
        // The Outside In identifier is empty for this entry, so callers of getOutsideIn must
        // handle an empty string; the Java name is still usable for decoding.
        CHARSETS.put("GB18030", new DetectorCharset("", "GB18030", DetectorType.ICU4J));
    }

    private String outsideIn;

    private String java;

    private DetectorType detectorType;

    /**
     * The constructor is private, so the static table is the only source of instances and the set
     * of known charsets is fixed.
     */
    private DetectorCharset(String outsideIn, String java, DetectorType detectorType) {
        this.outsideIn = outsideIn;
        this.java = java;
        this.detectorType = detectorType;
    }

    /**
     * Returns null for any name not in the table, including a name that differs from every key
     * only in case. TextFileDetector treats null as "not recognised" and then tries the other
     * detector or reports failure.
     */
    static DetectorCharset findCharset(String charset) {
        return CHARSETS.get(charset);
    }

    /**
     * Get the Outside In identifier of the charset
     *
     * @return Name of the charset as used by Outside In
     */
    @SuppressWarnings("WeakerAccess")
    public String getOutsideIn() {
        return outsideIn;
    }

    /**
     * Get charset name
     *
     * @return Name of the charset that can be parsed by java string encoder
     */
    @SuppressWarnings("WeakerAccess")
    public String getJava() {
        return java;
    }

    /**
     * Get detector type
     *
     * @return Enum that describes charset detector type of this charset.
     */
    DetectorType getDetectorType() {
        // Reflects which block of the static initializer added the entry, not which detector
        // produced the name at run time.
        return detectorType;
    }
}
