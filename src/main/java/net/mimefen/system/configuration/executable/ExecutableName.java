package net.mimefen.system.configuration.executable;

import java.nio.charset.Charset;

import org.apache.commons.lang3.SystemUtils;
import org.apache.pdfbox.util.Charsets;

/**
 * Enum of supported executables (depending of operating system type)
 */
public enum ExecutableName {
    /**
     * Converter executable for documents
     */
    CONVERTER("exporter.exe", "exporter", "", 15, 15, CompareMode.EQUAL, "outsidein", Charsets.UTF_8),

    /**
     * Executable for testing relation between file type and connector
     */
    FISIMPLE("fisimple.exe", "fisimple", "", -1, 0, CompareMode.EQUAL, "outsidein", Charsets.UTF_8),

    /**
     * OCR: Tesseract - version command
     */
    TESSERACT("tesseract.exe", "tesseract", "-v", 0, 0, CompareMode.EQUAL, "tesseract", Charsets.UTF_8),

    /**
     * PDFtools
     */
    PDFTOOLS("pdf2pdf.exe", "pdf2pdf", "", 0, 0, CompareMode.EQUAL, "pdftools", Charsets.UTF_8),

    /**
     * Office bridge
     */
    OFFICE_BRIDGE("officebridge.exe", "officebridge", "-mode;test", 0, 0, CompareMode.EQUAL_GREATER, "officebridge", Charsets.ISO_8859_1),

    /**
     * SharePoint bridge
     */
    SHAREPOINT("spbridge.exe", "spbridge", "", 0, 0, CompareMode.EQUAL, "spbridge", Charsets.UTF_8),

    /**
     * Chromium
     */
    CHROMIUM("chrome.exe", "chrome", "", 0, 0, CompareMode.EQUAL, "chromium", Charsets.UTF_8),

    /**
     * Imagemagick
     */
    IMAGEMAGICK("magick.exe", "magick", "", 0, 0, CompareMode.EQUAL, "imagemagick", Charsets.UTF_8);

    /**
     * Executable of command depending on OS
     */
    private String executable;

    /**
     * Sub path to executable
     */
    private String subPath;

    /**
     * Test command line command (semi colon separated rather than space separated).
     */
    private String testCommandLine;

    /**
     * Test (command line) test exit code depending on OS
     */
    private int testExitCode;

    /**
     * Compare mode
     */
    private CompareMode compareMode;

    /**
     * Charset of console stream
     */
    private Charset consoleEncoding;

    /**
     * Init constructor
     *
     * @param executableWindows Executable name for Windows OS
     * @param executableLinux   Executable name for Linux OS
     * @param testCommandLine   Test command line parameters, semicolon separated
     * @param testExitCodeWindows   Test exit code for Windows OS
     * @param testExitCodeLinux   Test exit code for Linux OS
     * @param compareMode       Compare mode for equality of exit code
     * @param subPath           Sub path to executable
     * @param consoleEncoding   Charset of console stream
     */
    ExecutableName(String executableWindows, String executableLinux, String testCommandLine,
                   int testExitCodeWindows, int testExitCodeLinux,
                   CompareMode compareMode, String subPath, Charset consoleEncoding) {
        // Resolved once at class initialisation from the running OS. The name for the other
        // platform is not kept.
        executable = SystemUtils.IS_OS_WINDOWS ? executableWindows : executableLinux;
        this.testCommandLine = testCommandLine;
        // Example: FISIMPLE expects -1 on Windows and 0 elsewhere, while CONVERTER expects 15 on
        // both.
        testExitCode = SystemUtils.IS_OS_WINDOWS ? testExitCodeWindows : testExitCodeLinux;
        this.compareMode = compareMode;
        // The sub path is the same on every OS.
        this.subPath = subPath;
        this.consoleEncoding = consoleEncoding;
    }

    /**
     * Getter of executable
     *
     * @return Executable for actual OS
     */
    public String getExecutable() {
        return executable;
    }

    /**
     * Getter of sub path
     *
     * @return Sub path
     */
    public String getSubPath() {
        return subPath;
    }

    /**
     * Getter for test exit code
     *
     * @param testExitCode Checks exit code and depending on results, executable is available
     * @return Returns success flag
     */
    public boolean isTestExitCodeValid(int testExitCode) {
        // EQUAL_GREATER accepts any code at least the expected one. OFFICE_BRIDGE, expecting 0,
        // accepts 0, 1 or 2 but not -1.
        switch (compareMode) {
            case EQUAL:
                return testExitCode == this.testExitCode;
            case EQUAL_GREATER:
                return testExitCode >= this.testExitCode;
            default:
                return false;
        }
    }

    /**
     * Getter of test command line parameter.
     *
     * @return String, semicolon separated
     */
    protected String getTestCommandLine() {
        // Arguments are separated by semicolons: "-mode;test" stands for the two arguments "-mode"
        // and "test".
        return testCommandLine;
    }

    /**
     * Gets the charset of console stream.
     *
     * @return the console encoding
     */
    public Charset getConsoleEncoding() {
        // OFFICE_BRIDGE is the only entry whose console output is read as ISO-8859-1; all others
        // use UTF-8.
        return consoleEncoding;
    }

    /**
     * Mode for comparing two values
     */
    protected enum CompareMode {
        /**
         * Equal value
         */
        EQUAL,

        /**
         * Equal value or greater
         */
        EQUAL_GREATER
    }

}
