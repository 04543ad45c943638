package net.mimefen.system.detector;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.mimefen.result.Result;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.Nullable;
import org.mozilla.universalchardet.UniversalDetector;

/**
 * Holds the result of the last detectCharset call. One instance is meant for one file and is not
 * synchronized.
 */
public class TextFileDetector {

    /**
     * Written by both detectors. It keeps the ICU4J value when the fallback finds nothing, and
     * becomes 100 when the fallback finds a charset.
     */
    private int confidence = 0;
    private File textFile;
    private DetectorCharset detectorCharset;

    /**
     * Create instance of TextFileDetector
     *
     * @param textFile file to be inspected for detection
     */
    public TextFileDetector(File textFile) {
        this.textFile = textFile;
    }

    /**
     * Get all detectable charsets from ICU4J detector
     * @return Comma separated list of detectable charsets
     */
    static String getAllDetectableCharsetsForICU4J() {
        StringBuilder sb = new StringBuilder();
        String[] allCharsets = CharsetDetector.getAllDetectableCharsets();
        for(String charset : allCharsets) {
            sb.append(sb.length() > 0 ? ", " : "").append(charset);
        }
        return sb.toString();
    }

    /**
     * True only when detection succeeds with confidence exactly 100 and the Java name is "UTF-8".
     * Any error or unknown charset gives false.
     */
    public static boolean isTextUTF8(File textFile) {
        TextFileDetector textFileDetector = new TextFileDetector(textFile);
        if(textFileDetector.detectCharset()) {
            DetectorCharset detectorCharset = textFileDetector.getDetectorCharset();
            return textFileDetector.getConfidence() == 100 && detectorCharset.getJava().equals(StandardCharsets.UTF_8.name());
        } else {
            return false;
        }
    }

    /**
     * Detect charset of {@link TextFileDetector#textFile} using org.mozilla.universalchardet.UniversalDetector library.
     * This method uses {@link TextFileDetector#textFile} only
     *
     * @return name of detected charset
     */
    @Nullable
    @SuppressWarnings("ConstantConditions")
    private String detectEncodingWithJUniversalCharDet() {
        byte[] buf = new byte[128];
        try (FileInputStream fileInputStream = new FileInputStream(textFile)) {
            UniversalDetector detector = new UniversalDetector(null);

            int bytesRead;
            // Reading stops at end of file or once the detector is sure, so large files need not
            // be read in full.
            while ((bytesRead = fileInputStream.read(buf)) > 0 && !detector.isDone()) {
                detector.handleData(buf, 0, bytesRead);
            }
            // dataEnd must come before getDetectedCharset, so that a detector that is not yet done
            // still reports its best guess.
            detector.dataEnd();
            detector.isDone();

            String encoding = detector.getDetectedCharset();
            detector.reset();
            // This detector gives no score, so any result counts as full confidence.
            confidence = (encoding == null) ? confidence : 100;
            return encoding;
        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * Detect charset of {@link TextFileDetector#textFile} using ICU4J library.
     * This method uses {@link TextFileDetector#textFile} only
     *
     * @return name of detected charset
     */
    @Nullable
    @SuppressWarnings("ConstantConditions")
    private String detectEncodingWithICU4J() {
        try (FileInputStream fin = new FileInputStream(textFile);
             BufferedInputStream bis = new BufferedInputStream(fin)) {
            CharsetDetector detector = new CharsetDetector();
            detector.setText(bis);
            CharsetMatch cm = detector.detect();

            // The ICU4J confidence ranges from 0 to 100. No match or an IOException resets it to
            // 0.
            confidence = (cm == null) ? 0 : cm.getConfidence();
            return (cm == null) ? null : cm.getName();
        } catch (IOException ex) {
            confidence = 0;
            return null;
        }
    }

    /**
     * Get confidence of detection (determined by the two detectors) from 0 to 100
     *
     * @return confidence in percent
     */
    int getConfidence() {
        return confidence;
    }

    /**
     * Detects charset of {@link TextFileDetector#textFile} using first ICU4J and then falls back to JUniversalCharDet
     *
     * @return True if charset of {@link TextFileDetector#textFile} could be found
     */
    public boolean detectCharset() {
        // ICU4J is tried first. A name it reports that is not in the table falls through to the
        // second detector rather than failing.
        String encoding = detectEncodingWithICU4J();
        if (encoding != null) {
            detectorCharset = DetectorCharset.findCharset(encoding);
            if (detectorCharset != null) {
                return true;
            }
        }
        // The fallback overwrites detectorCharset, so on false it may be null.
        encoding = detectEncodingWithJUniversalCharDet();
        if (encoding != null) {
            detectorCharset = DetectorCharset.findCharset(encoding);
            return detectorCharset != null;
        } else {
            return false;
        }

    }

    /**
     * Convert file charset base on the detected one to UTF-8 with BOM
     *
     * @param minimumConfidence minimum confidence of charset detector to perform a conversion
     * @return Status indicating whether conversion was successfull or not
     */
    public Result convertToUTF8(int minimumConfidence) {

        // When detection fails, the file is left unchanged and the result is still SUCCESS.
        if(!detectCharset()) {
            //Detector was not able to detect charset: Nothing can be done
            return Result.SUCCESS;
        }

        String detectCharset = detectorCharset.getJava();
        // An empty Java name or a low confidence also leaves the file untouched. For example,
        // confidence 60 with a minimum of 80 skips the conversion.
        if (detectCharset.isEmpty() || getConfidence() < minimumConfidence) {
            return Result.SUCCESS;
        }

        final String data;
        try {
            // The whole file must be read before the output stream is opened, because
            // FileOutputStream truncates the file on open.
            String text = FileUtils.readFileToString(textFile, detectCharset);
            // A byte order mark already in the text is dropped, as a new one is written below.
            data = (!text.isEmpty() && text.charAt(0) == '\uFEFF') ? text.substring(1) : text;
        } catch (IOException ex) {
            //Could not read file in detected charset
            return Result.build(net.mimefen.result.Error.WRITE_ERROR, ex);
        }

        try (FileOutputStream fileOutputStream = new FileOutputStream(textFile)) {
            // The UTF-8 BOM (EF BB BF) is written first, then the text encoded as UTF-8.
            fileOutputStream.write(ByteOrderMark.UTF_8.getBytes());
            fileOutputStream.write(data.getBytes(StandardCharsets.UTF_8));
            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.WRITE_ERROR, ex);
        }
    }

    /**
     * Get detected charset
     * @return Instance of detected charset
     */
    public DetectorCharset getDetectorCharset() {
        return detectorCharset;
    }
}
