/*
 * Turns a job's converter settings into command-line arguments for an external converter process,
 * and maps the converter's status codes to Results. The constructor reads the converter settings
 * and the three report flags once. initProperties then clears and refills the shared configProps
 * table with key=value options (page range, fonts, page size, graphics, password, status
 * reporting). addPropertiesForText may override a few of these afterwards. buildCommandLine emits
 * base64-encoded input, output and temp paths, the output format id FI_PDF and every configProps
 * entry. afterExecution parses a numeric status from the error stream into detailedExitCode and
 * picks the Result.
 */
package net.mimefen.system.configuration.executable.parameter;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ConverterReportType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.result.Result;
import net.mimefen.server.worker.converter.outsidein.ExportStatusCode;
import net.mimefen.system.PageRange;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.detector.TextFileDetector;

import org.apache.commons.lang3.SystemUtils;

/**
 * Converter parameter.
 */
public class ConverterExecutableParameter extends AbstractExecutableParameter {
    // OI - Keys
    /**
     * Embed fonts.
     */
    private static final String OI_OPTION_EMBEDFONTS = "embedfonts";
    /**
     * Embed policy.
     */
    private static final String OI_OPTION_EMBEDPOLICY = "fontembedpolicy";
    /**
     * Default print font face.
     */
    private static final String OI_OPTION_DEFAULTPRINTFONTFACE = "defaultprintfontface";
    /**
     * Default print font height.
     */
    private static final String OI_OPTION_DEFAULTPRINTFONTHEIGHT = "defaultprintfontheight";
    /**
     * Default print font type.
     */
    private static final String OI_OPTION_DEFAULTPRINTFONTTYPE = "defaultprintfonttype";
    /**
     * Fonts directory.
     */
    private static final String OI_OPTION_FONTDIRECTORY = "fontdirectory";
    /**
     * JPEG quality.
     */
    private static final String OI_OPTION_JPEGQUALITY = "jpegquality";
    /**
     * Graphic output DPI.
     */
    private static final String OI_OPTION_GRAPHICOUTPUTDPI = "graphicoutputdpi";
    /**
     * Graphic type.
     */
    private static final String OI_OPTION_GRAPHICTYPE = "graphictype";
    /**
     * Accept alternative graphics.
     */
    private static final String OI_OPTION_ACCEPT_ALT_GRAPHICS = "acceptaltgraphics";
    /**
     * Compress.
     */
    private static final String OI_OPTION_COMPRESS = "compress";
    /**
     * Print end page.
     */
    private static final String OI_OPTION_PRINTENDPAGE = "exportendpage";
    /**
     * Print start page.
     */
    private static final String OI_OPTION_PRINTSTARTPAGE = "exportstartpage";
    /**
     * What to print.
     */
    private static final String OI_OPTION_WHATTOPRINT = "whattoexport";
    /**
     * Use document page settings.
     */
    private static final String OI_OPTION_USEDOCPAGESETTINGS = "usedocpagesettings";
    /**
     * Default height.
     */
    private static final String OI_OPTION_PAGE_DEFAULT_HEIGHT = "defaultheight";
    /**
     * Default width.
     */
    private static final String OI_OPTION_PAGE_DEFAULT_WIDTH = "defaultwidth";
    /**
     * Default top margin.
     */
    private static final String OI_OPTION_PAGE_DEFAULT_MARGIN_TOP = "defaultmargintop";
    /**
     * Default bottom margin.
     */
    private static final String OI_OPTION_PAGE_DEFAULT_MARGIN_BOTTOM = "defaultmarginbottom";
    /**
     * Default left margin.
     */
    private static final String OI_OPTION_PAGE_DEFAULT_MARGIN_LEFT = "defaultmarginleft";
    /**
     * Default right margin.
     */
    private static final String OI_OPTION_PAGE_DEFAULT_MARGIN_RIGHT = "defaultmarginright";
    /**
     * Units.
     */
    private static final String OI_OPTION_PAGE_UNITS = "units";
    /**
     * Time zone.
     */
    private static final String OI_OPTION_TIMEZONE = "timezone";
    /**
     * ISO date format times.
     */
    private static final String OI_OPTION_ISODATETIMES = "isodateformatting";
    /**
     * Graphic size method.
     */
    private static final String OI_OPTION_GRAPHICSIZEMETHOD = "graphicsizemethod";
    /**
     * database print fit to page.
     */
    private static final String OI_OPTION_DBPRINTFITTOPAGE = "dbfittopage";
    /**
     * database print headings.
     */
    private static final String OI_OPTION_DBPRINTHEADINGS = "dbshowheadings";
    /**
     * database print grid lines.
     */
    private static final String OI_OPTION_DBPRINTGRIDLINES = "dbshowgridlines";
    /**
     * Spreadsheet print fit to page.
     */
    private static final String OI_OPTION_SSPRINTFITTOPAGE = "ssfittopage";
    /**
     * Export status type.
     */
    private static final String OI_OPTION_EXPORTSTATUSTYPE = "exportstatustype";
    /**
     * PDF format ID.
     */
    private static final String OUTPUT_FORMAT_PDF = "FI_PDF";
    /**
     * PDF export to PDF/A.
     */
    private static final String OUTPUT_FORMAT_PDFA = "FI_PDFA";
    // OI - Extended Keys
    /**
     * Default input character set.
     */
    private static final String OI_OPTION_DEFAULTINPUTCHARSET = "defaultinputcharset";
    /**
     * Unmappable character.
     */
    private static final String OI_OPTION_UNMAPPABLECHAR = "unmappablechar";
    /**
     * Fallback format.
     */
    private static final String OI_OPTION_FALLBACKFORMAT = "fallbackformat";
    // OI - Password
    private static final String OI_OPTION_PASSWORD = "password";
    // OI - Values
    private static final String OI_VALUE_TRUE = "true";
    private static final String OI_VALUE_FALSE = "false";
    // OI - Options Defaults
    private static final String OI_VALUE_DEFAULT_DEFAULTINPUTCHARSET = "utf8";
    /**
     * FI_NONE is what initProperties sets as the fallback format; addPropertiesForText replaces it
     * with FI_TEXT.
     */
    private static final String OI_VALUE_FALLBACKFORMAT_NONE = "FI_NONE";
    private static final String OI_VALUE_FALLBACKFORMAT_TEXT = "FI_TEXT";
    private static final String OI_VALUE_DEFAULTPRINTFONTFACE_DEFAULT = "Arial Unicode MS";
    private static final String OI_VALUE_DEFAULTPRINTFONTHEIGHT_DEFAULT = "24";
    private static final String OI_VALUE_DEFAULTPRINTFONTTYPE_DEFAULT = "0";
    private static final String OI_VALUE_GRAPHICTYPE_JPEG = "jpeg";
    private static final String OI_VALUE_GRAPHICTYPE_PDFA = "pdfa";
    private static final String OI_VALUE_WHATTOPRINT_ALLPAGES = "all";
    private static final String OI_VALUE_WHATTOPRINT_PAGERANGE = "range";
    private static final String OI_VALUE_TIMEZONE_USENATIVE = "0xF000";
    private static final String OI_VALUE_ISODATETIMES_DEFAULT = "true";
    private static final String OI_VALUE_GRAPHICSIZEMETHOD_SMOOTHSIZING = "smooth";
    private static final String OI_VALUE_DBPRINTFITTOPAGE_NOMAP = "noscaling";
    private static final String OI_VALUE_DBPRINTHEADINGS_DEFAULT = "true";
    private static final String OI_VALUE_DBPRINTGRIDLINES_DEFAULT = "true";
    private static final String OI_VALUE_SSPRINTFITTOPAGE_NOMAP = "noscaling";
    private static final String OI_VALUE_EXPORTSTATUSTYPE_INFORMATION = "information";
    private static final String OI_VALUE_GRAPHICOUTPUTDPI_DEFAULT = "0";
    private static final String OI_VALUE_EMBEDPOLICY_EMBED_ALL = "embedall";
    // OI - Unit Points
    private static final String OI_VALUE_PAGE_UNITS_POINTS = "points";
    // OI - Base64
    private static final String INPUTPATH_U = "inputpath_u";
    private static final String OUTPUTPATH_U = "outputpath_u";
    private static final String TEMPDIR_U = "tempdir_u";
    private static final String OUTPUTFORMAT = "outputid";
    // OI - Custom
    private static final String CONVERTER_PAGE_WIDTH_DEFAULT_POINTS = "595";
    private static final String CONVERTER_PAGE_HEIGHT_DEFAULT_POINTS = "842";
    /**
     * Margin defaults are the fallback for the useTwips branch of getPageSizeValue, where an input
     * of 10 becomes Math.round(10 * 56.7) = 567.
     */
    private static final String CONVERTER_MARGIN_TOP_DEFAULT_POINTS = "1440";
    private static final String CONVERTER_MARGIN_BOTTOM_DEFAULT_POINTS = "1440";
    private static final String CONVERTER_MARGIN_LEFT_DEFAULT_POINTS = "1440";
    private static final String CONVERTER_MARGIN_RIGHT_DEFAULT_POINTS = "1440";
    /**
     * Holds 64 output characters, one per 6-bit index produced in encode, so every index from 0 to
     * 63 has an entry.
     */
    private static final byte[] BASE64_MAP = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78,
            79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107,
            108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53,
            54, 55, 56, 57, 43, 47};
    /**
     * True when the converter settings carry a pdfa element; initProperties uses it to choose the
     * graphictype option.
     */
    private final boolean usePDFAMode;
    /**
     * Each report flag decides in afterExecution whether its group of warning codes fails the job
     * or counts as success.
     */
    private final boolean reportContentProblems;
    private final boolean reportFontAliasUsage;
    private final boolean reportFontIsMissing;
    /**
     * Options passed as key=value arguments: initProperties clears and refills them,
     * addPropertiesForText extends them, and buildCommandLine reads them.
     */
    private final Properties configProps = new Properties();
    private final File workerTempPath;
    /**
     * True when any of the three report flags is set; it makes initProperties add
     * exportstatustype=information.
     */
    private final boolean isExportStatus;
    private final String fontPath;
    private final ConverterType converterParameter;
    /**
     * initProperties sets this to true when no start and end page is passed to the converter; once
     * true, it stays true for this instance.
     */
    private boolean removePages = false;
    /**
     * Set by afterExecution from the error stream; it stays 0 while every run exits with code 0.
     */
    private int detailedExitCode = 0;

    /**
     * When no report element is set, a fresh ConverterReportType supplies the three flags, so the
     * flags always have a value.
     */
    public ConverterExecutableParameter(int jobId,
                                        ParameterSet parameterSet,
                                        File workerTempPath,
                                        String fontPath) {
        super(jobId, parameterSet);
        this.workerTempPath = workerTempPath;
        this.fontPath = fontPath;
        // The settings object is kept so that initProperties can read pages, fonts, graphics and
        // password from it on each call.
        this.converterParameter = parameterSet.getConverter();
        this.usePDFAMode = converterParameter.isSetPdfa();
        ConverterReportType converterReportType = converterParameter.isSetReport() ? converterParameter.getReport() : new ConverterReportType();
        this.reportContentProblems = converterReportType.isContentProblems();
        this.reportFontAliasUsage = converterReportType.isFontAliasUsage();
        this.reportFontIsMissing = converterReportType.isFontIsMissing();
        this.isExportStatus = reportContentProblems
                || reportFontAliasUsage
                || reportFontIsMissing;
    }

    /**
     * Tells whether the last initProperties call took the all-pages branch; it is only meaningful
     * after initProperties has run.
     */
    public boolean isRemovePages() {
        return this.removePages;
    }

    /**
     * Both initProperties and buildCommandLine do nothing when any of the source, target or temp
     * path is missing.
     */
    private boolean invalidFileNames() {
        return sourceFile == null || targetFile == null || workerTempPath == null;
    }

    /**
     * Returns 0 when the converter exited with code 0; otherwise it returns the number
     * afterExecution parsed.
     */
    public int getDetailedExitCode() {
        return detailedExitCode;
    }

    /**
     * Writes each UTF-16 char as two bytes, high byte first, then encodes each group of three
     * bytes as four characters, padding with '='. For example, "ab" gives 4 bytes: one full group
     * plus a one-byte remainder, so 8 characters ending in "==". An empty string gives an empty
     * result.
     */
    private String base64Encode(String src) {
        char[] srcChars = src.toCharArray();
        short[] srcBytes = new short[srcChars.length * 2];
        int index = 0;
        for (char srcChar : srcChars) {
            srcBytes[index++] = (short) (srcChar >> 8);
            srcBytes[index++] = (short) (srcChar & 0xff);
        }
        // The output length is four thirds of the byte count, rounded up to a multiple of 4. For
        // example, 4 bytes give 5, which is raised to 8; 6 bytes give exactly 8.
        int newLength = (srcBytes.length * 4) / 3;
        if (newLength % 4 != 0) {
            newLength = (1 + (newLength / 4)) * 4;
        }
        char[] destChars = new char[newLength];
        index = 0;
        int i = 0;
        // The loop stops once fewer than three bytes remain; the switch below handles a one- or
        // two-byte tail, and a remainder of 0 needs no padding.
        while (i + 2 < srcBytes.length) {
            this.encode(srcBytes[i] << 16 | srcBytes[i + 1] << 8 | srcBytes[i + 2], destChars, index);
            i += 3;
            index += 4;
        }
        switch (srcBytes.length % 3) {
            case 1:
                // encode fills four slots, but one byte only fills the first two; the last two are
                // overwritten with '='.
                this.encode(srcBytes[i] << 16, destChars, index);
                index += 2;
                destChars[index++] = '=';
                destChars[index++] = '=';
                break;
            case 2:
                // Two leftover bytes give three data characters, and the fourth slot is
                // overwritten with a single '='.
                this.encode((srcBytes[i] << 16) | (srcBytes[i + 1] << 8), destChars, index);
                index += 3;
                destChars[index++] = '=';
                break;
        }
        return new String(destChars);
    }

    /**
     * Converts millimetres to points (value / 25.4 * 72), or with useTwips multiplies by 56.7. For
     * example, 210 gives 595, and 10 with useTwips gives 567. A result of 0 or less, such as from
     * an input of 0, falls back to defaultValue.
     */
    private String getPageSizeValue(int value, String defaultValue, boolean useTwips) {
        try {
            long points;
            if (useTwips) {
                points = Math.round((value) * 56.7);
            } else {
                points = Math.round((value / 25.4) * 72.0);
            }
            if (points <= 0) {
                return defaultValue;
            }
            return String.valueOf(points);
        } catch (NumberFormatException ex) {
            return defaultValue;
        }
    }

    /**
     * Must run after initProperties, which clears configProps and resets fallbackformat,
     * defaultinputcharset and usedocpagesettings; if it is called earlier, all three of its
     * settings are lost.
     */
    public void addPropertiesForText(String charset) {
        configProps.setProperty(OI_OPTION_FALLBACKFORMAT, OI_VALUE_FALLBACKFORMAT_TEXT);
        configProps.setProperty(OI_OPTION_DEFAULTINPUTCHARSET, charset);
        configProps.setProperty(OI_OPTION_USEDOCPAGESETTINGS, OI_VALUE_FALSE);
    }

    /**
     * While a path is missing this returns at once, without clearing configProps, so options from
     * any earlier call remain.
     */
    public void initProperties() {
        if (invalidFileNames()) {
            return;
        }
        // Clearing first stops options from an earlier call, such as password or exportstatustype,
        // from carrying over when this call would not set them.
        this.configProps.clear();
        String pages = converterParameter.getPages();
        PageRange pageRange = new PageRange();
        pageRange.setRange(pages);
        // A single contiguous range passes its start and end pages. A single page passes the raw
        // pages string as both bounds. Anything else, including all pages, exports every page and
        // sets removePages.
        if (!pageRange.isAllPagesSelected() && pageRange.hasSinglePageRange()) {
            configProps.setProperty(OI_OPTION_PRINTSTARTPAGE, String.valueOf(pageRange.getStartPageFromRange()).trim());
            configProps.setProperty(OI_OPTION_PRINTENDPAGE, String.valueOf(pageRange.getEndPageFromRange()).trim());
            configProps.setProperty(OI_OPTION_WHATTOPRINT, OI_VALUE_WHATTOPRINT_PAGERANGE);
        } else if (pageRange.singlePage()) {
            configProps.setProperty(OI_OPTION_PRINTSTARTPAGE, pages);
            configProps.setProperty(OI_OPTION_PRINTENDPAGE, pages);
            configProps.setProperty(OI_OPTION_WHATTOPRINT, OI_VALUE_WHATTOPRINT_PAGERANGE);
        } else {
            configProps.setProperty(OI_OPTION_WHATTOPRINT, OI_VALUE_WHATTOPRINT_ALLPAGES);
            removePages = true;
        }
        boolean embedFonts = converterParameter.isEmbedFonts();
        configProps.setProperty(OI_OPTION_EMBEDFONTS, embedFonts ? OI_VALUE_TRUE : OI_VALUE_FALSE);
        if (embedFonts) {
            configProps.setProperty(OI_OPTION_EMBEDPOLICY, OI_VALUE_EMBEDPOLICY_EMBED_ALL);
        }
        // Document page settings are used only when no page element is given and the source is not
        // detected as UTF-8 text; in every other case the explicit or default sizes below apply.
        boolean useDocPageSettings = !converterParameter.isSetPage();
        if (useDocPageSettings && !TextFileDetector.isTextUTF8(sourceFile)) {
            configProps.setProperty(OI_OPTION_USEDOCPAGESETTINGS, OI_VALUE_TRUE);
        } else {
            configProps.setProperty(OI_OPTION_USEDOCPAGESETTINGS, OI_VALUE_FALSE);
        }
        // Without a page element a fresh PageType supplies the sizes, and any size that converts
        // to 0 or less falls back to the constants.
        PageType pageType = converterParameter.isSetPage() ? converterParameter.getPage() : new PageType();
        configProps.setProperty(OI_OPTION_PAGE_DEFAULT_HEIGHT, getPageSizeValue(pageType.getHeight(), CONVERTER_PAGE_HEIGHT_DEFAULT_POINTS, false));
        configProps.setProperty(OI_OPTION_PAGE_DEFAULT_WIDTH, getPageSizeValue(pageType.getWidth(), CONVERTER_PAGE_WIDTH_DEFAULT_POINTS, false));
        configProps.setProperty(OI_OPTION_PAGE_DEFAULT_MARGIN_TOP, getPageSizeValue(pageType.getTop(), CONVERTER_MARGIN_TOP_DEFAULT_POINTS, true));
        configProps.setProperty(OI_OPTION_PAGE_DEFAULT_MARGIN_BOTTOM, getPageSizeValue(pageType.getBottom(), CONVERTER_MARGIN_BOTTOM_DEFAULT_POINTS, true));
        configProps.setProperty(OI_OPTION_PAGE_DEFAULT_MARGIN_LEFT, getPageSizeValue(pageType.getLeft(), CONVERTER_MARGIN_LEFT_DEFAULT_POINTS, true));
        configProps.setProperty(OI_OPTION_PAGE_DEFAULT_MARGIN_RIGHT, getPageSizeValue(pageType.getRight(), CONVERTER_MARGIN_RIGHT_DEFAULT_POINTS, true));
        configProps.setProperty(OI_OPTION_PAGE_UNITS, OI_VALUE_PAGE_UNITS_POINTS);
        configProps.setProperty(OI_OPTION_DEFAULTPRINTFONTFACE, OI_VALUE_DEFAULTPRINTFONTFACE_DEFAULT);
        configProps.setProperty(OI_OPTION_DEFAULTPRINTFONTHEIGHT, OI_VALUE_DEFAULTPRINTFONTHEIGHT_DEFAULT);
        configProps.setProperty(OI_OPTION_DEFAULTPRINTFONTTYPE, OI_VALUE_DEFAULTPRINTFONTTYPE_DEFAULT);
        // Properties.setProperty rejects a null value with a NullPointerException, so fontPath
        // must be non-null here.
        configProps.setProperty(OI_OPTION_FONTDIRECTORY, this.fontPath);
        configProps.setProperty(OI_OPTION_FALLBACKFORMAT, OI_VALUE_FALLBACKFORMAT_NONE);
        configProps.setProperty(OI_OPTION_DEFAULTINPUTCHARSET, OI_VALUE_DEFAULT_DEFAULTINPUTCHARSET);
        configProps.setProperty(OI_OPTION_JPEGQUALITY, String.valueOf(converterParameter.getJpegQuality()));
        // The output DPI is the requested value only when reduced resolution is asked for;
        // otherwise it is 0.
        configProps.setProperty(OI_OPTION_GRAPHICOUTPUTDPI, converterParameter.isReduceResolution() ? String.valueOf(converterParameter.getDpi()) : OI_VALUE_GRAPHICOUTPUTDPI_DEFAULT);
        configProps.setProperty(OI_OPTION_GRAPHICSIZEMETHOD, OI_VALUE_GRAPHICSIZEMETHOD_SMOOTHSIZING);
        configProps.setProperty(OI_OPTION_ACCEPT_ALT_GRAPHICS, OI_VALUE_TRUE);
        configProps.setProperty(OI_OPTION_GRAPHICTYPE, usePDFAMode ? OI_VALUE_GRAPHICTYPE_PDFA : OI_VALUE_GRAPHICTYPE_JPEG);
        configProps.setProperty(OI_OPTION_COMPRESS, converterParameter.isCompression() ? OI_VALUE_TRUE : OI_VALUE_FALSE);
        // The password option is added only for a non-empty password, so an empty one leaves the
        // key absent.
        String accessPassword = converterParameter.getAccessPassword();
        if (!accessPassword.isEmpty()) {
            configProps.setProperty(OI_OPTION_PASSWORD, accessPassword);
        }
        configProps.setProperty(OI_OPTION_TIMEZONE, OI_VALUE_TIMEZONE_USENATIVE);
        configProps.setProperty(OI_OPTION_ISODATETIMES, OI_VALUE_ISODATETIMES_DEFAULT);
        configProps.setProperty(OI_OPTION_DBPRINTFITTOPAGE, OI_VALUE_DBPRINTFITTOPAGE_NOMAP);
        configProps.setProperty(OI_OPTION_DBPRINTHEADINGS, OI_VALUE_DBPRINTHEADINGS_DEFAULT);
        configProps.setProperty(OI_OPTION_DBPRINTGRIDLINES, OI_VALUE_DBPRINTGRIDLINES_DEFAULT);
        configProps.setProperty(OI_OPTION_SSPRINTFITTOPAGE, OI_VALUE_SSPRINTFITTOPAGE_NOMAP);
        if (isExportStatus) {
            configProps.setProperty(OI_OPTION_EXPORTSTATUSTYPE, OI_VALUE_EXPORTSTATUSTYPE_INFORMATION);
        }
    }

    /**
     * Splits the low 24 bits of val into four 6-bit indices, highest first, and writes the mapped
     * characters at index to index + 3; the caller must leave four free slots.
     */
    private void encode(int val, char[] dest, int index) {
        dest[index] = (char) BASE64_MAP[(val & 0xfc0000) >> 18];
        dest[index + 1] = (char) BASE64_MAP[(val & 0x3f000) >> 12];
        dest[index + 2] = (char) BASE64_MAP[(val & 0xfc0) >> 6];
        dest[index + 3] = (char) BASE64_MAP[val & 0x3f];
    }

    /**
     * Returns an empty list when a path is missing. Otherwise it emits the encoded input, output
     * and temp paths and the output format id, then every configProps entry in the Properties
     * table's own order rather than the order they were set. initProperties must run first, or
     * only these four fixed entries appear.
     */
    @Override
    protected List<String> buildCommandLine() {
        List<String> commandLineList = new ArrayList<>();
        String outputFormatID = OUTPUT_FORMAT_PDF;
        if (invalidFileNames()) {
            return commandLineList;
        }
        // On Windows each whole argument is wrapped in double quotes; elsewhere only the encoded
        // input and output path values are quoted.
        if (SystemUtils.IS_OS_WINDOWS) {
            commandLineList.add("\"" + INPUTPATH_U + "=" + this.base64Encode(sourceFile.getAbsolutePath()) + "\"");
            commandLineList.add("\"" + OUTPUTPATH_U + "=" + this.base64Encode(targetFile.getAbsolutePath()) + "\"");
            commandLineList.add("\"" + OUTPUTFORMAT + "=" + outputFormatID + "\"");
            commandLineList.add("\"" + TEMPDIR_U + "=" + this.base64Encode(workerTempPath.getAbsolutePath()) + "\"");
        } else {
            commandLineList.add(INPUTPATH_U + "=\"" + this.base64Encode(sourceFile.getAbsolutePath()) + "\"");
            commandLineList.add(OUTPUTPATH_U + "=\"" + this.base64Encode(targetFile.getAbsolutePath()) + "\"");
            commandLineList.add(OUTPUTFORMAT + "=" + outputFormatID);
            commandLineList.add(TEMPDIR_U + "=" + this.base64Encode(workerTempPath.getAbsolutePath()));
        }
        Enumeration<?> enumProperties = configProps.propertyNames();
        while (enumProperties.hasMoreElements()) {
            String key = (String) enumProperties.nextElement();
            String value = configProps.getProperty(key);
            String entry = key + "=" + value;
            if (SystemUtils.IS_OS_WINDOWS) {
                entry = "\"" + entry + "\"";
            }
            commandLineList.add(entry);
        }
        return commandLineList;
    }

    @Override
    protected Map<String, String> buildEnvironment() {
        return null;
    }

    /**
     * Returns null because the input path reaches the converter only as the encoded inputpath_u
     * entry of the command line.
     */
    @Override
    protected String getSourceFile() {
        return null;
    }

    /**
     * Returns null because the output path is passed as the encoded outputpath_u entry instead.
     */
    @Override
    protected String getTargetFile() {
        return null;
    }

    /**
     * The error output stays separate because afterExecution parses it on its own as the status
     * number.
     */
    @Override
    public boolean redirectErrorStream() {
        return false;
    }

    /**
     * Integer.parseInt does not trim, so null, empty input, surrounding whitespace or any
     * non-numeric text all map to the SCCERR_JAVA_IO_ERROR code.
     */
    private int getProcessExitValueFromErrorStream(String errStream) {
        try {
            return Integer.parseInt(errStream);
        } catch (NumberFormatException ex) {
            return ExportStatusCode.SCCERR_JAVA_IO_ERROR.getCode();
        }
    }

    /**
     * Exit code 0 means success without reading the error stream. Any other exit code makes the
     * stream's number become detailedExitCode and select the Result; codes not listed below give
     * CONVERTER_UNABLE_TO_LOAD_FILE.
     */
    @Override
    public Result afterExecution(ExecutableProcess executableProcess) {
        int exitCode = executableProcess.getExitCode();
        if (exitCode == 0) {
            return Result.SUCCESS;
        }
        String processName = ExecutableName.CONVERTER.getExecutable();
        // the converter writes its detailed status code to the error stream
        detailedExitCode = getProcessExitValueFromErrorStream(executableProcess.getErrorStream());
        switch (detailedExitCode) {
            case 0:
                return Result.SUCCESS;
            case 2:
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_EXPORT_FILTER, detailedExitCode);
            case 4:
                return Result.build(net.mimefen.result.Error.CONVERTER_UNSUPPORTED_FORMAT, detailedExitCode);
            case 10:
                return Result.build(net.mimefen.result.Error.CONVERTER_EMPTY_FILE, detailedExitCode);
            case 11:
            case 3328:
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_FILE_PROTECTED_DOCUMENT, detailedExitCode);
            case 13:
                return Result.build(net.mimefen.result.Error.CONVERTER_OUT_OF_MEMORY, detailedExitCode);
            case 15:
                return Result.build(net.mimefen.result.Error.CONVERTER_PARAMETER_ERROR, detailedExitCode);
            case 127:
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_START_EXPORTER, detailedExitCode);
            case 225:
            case 226:
            case 227:
            case 228:
            case 229:
            case 230:
            case 231:
            case 232:
            case 235:
                // These warning codes fail the job only when the matching report flag was
                // requested; otherwise the conversion counts as success.
                return reportContentProblems ? Result.build(net.mimefen.result.Error.CONVERTER_CONTENT_PROBLEMS, detailedExitCode) : Result.SUCCESS;
            case 233:
                return reportFontAliasUsage ? Result.build(net.mimefen.result.Error.CONVERTER_FONT_ALIAS_USED, detailedExitCode) : Result.SUCCESS;
            case 234:
                return reportFontIsMissing ? Result.build(net.mimefen.result.Error.CONVERTER_FONT_IS_MISSING, detailedExitCode) : Result.SUCCESS;
            case 961:
                // Process-level errors also carry the converter executable's name as a parameter
                // of the Result.
                return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_ACCESS_VIOLATION, detailedExitCode)
                        .addParameter(processName);
            case 977:
                return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_PROCESS_EXCEPTION, detailedExitCode)
                        .addParameter(processName);
            case 1792:
            case 1793:
                return Result.build(net.mimefen.result.Error.CONVERTER_PAGE_RANGE_ERROR, detailedExitCode);
            case 2048:
                return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_PROCESS_ABORTED, detailedExitCode)
                        .addParameter(processName);
            case 2049:
                return Result.build(net.mimefen.result.Error.CONVERTER_EXTERNAL_PROCESS_IO_ERROR, detailedExitCode)
                        .addParameter(processName);
            case 2818:
                return Result.build(net.mimefen.result.Error.CONVERTER_NO_FONTS_OR_INVALID_FOLDER, detailedExitCode);
            default:
                return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_LOAD_FILE, detailedExitCode);
        }
    }
}
