/*
 * Holds process-wide constants: product name and version, debug switches, property keys, defaults,
 * file names, font and colour-profile paths, log templates, proxy header names and extra media
 * types. Every member is static final, so each value is fixed when the class loads. The debug
 * flags and the line separator are read from system properties at that moment, and later changes
 * to those properties are not seen.
 */
package net.mimefen.system;

import java.io.File;

import javax.ws.rs.core.MediaType;

public final class Constants {

    /**
     * Product version.
     */
    public static final int PRODUCT_VERSION_MAIN = 8;
    /**
     * LicenseControl reads this together with the main number: it rejects licenses for an older
     * major version and prints the pair as the product version, 8.0 here.
     */
    public static final int PRODUCT_VERSION_MINOR = 0;

    /**
     * Some information about this product.
     */
    public static final String PRODUCT_NAME = "mimeFen";
    public static final String PRODUCT_WEBSITE = "http://www.vendor.example";

    /**
     * Debug stuff.
     */
    public static final boolean IS_DEBUG_OCR_DRAW_BOXES = "true".equalsIgnoreCase(System.getProperty("mimefen.debug.ocr.drawBoxes"));
    /**
     * Each debug flag is true only when its system property equals "true" in any letter case; an
     * absent property or any other text leaves it false.
     */
    public static final boolean IS_DEBUG_OCR_DRAW_TEXT = "true".equalsIgnoreCase(System.getProperty("mimefen.debug.ocr.drawText"));
    public static final boolean IS_DEBUG_REDACT = "true".equalsIgnoreCase(System.getProperty("mimefen.debug.redact"));

    /**
     * Names and values for internal JAVA property handling.
     */
    public static final String PROPERTY_MIMEFEN_FOLDER_SERVER = "mimefen.folder.server";
    /**
     * Property names, not folder paths; the folder itself is whatever value is stored under each
     * key.
     */
    public static final String PROPERTY_MIMEFEN_FOLDER_DATA = "mimefen.folder.data";

    /**
     * Default values.
     */
    public static final int MAX_LATENCY_DEFAULT = 3 * 60;
    public static final int MAX_LATENCY_OFFICE_DEFAULT = 12 * 12;
    /**
     * For a server license, LicenseControl reports at least this many instances when the user
     * count is positive but smaller.
     */
    public static final int INSTANCES_DEFAULT = 2;
    public static final int QUEUE_SIZE_DEFAULT = 100;

    public static final String FILE_NAME_LOG4J_CONFIG = "log4j2.xml";
    public static final String WEBSERVICE_VERSION_FILE = "version.txt";
    public static final String FILE_TYPES_CONFIG_FILE = "filetypes.properties";
    public static final String FILE_KEYSTORE = "keystore";
    public static final String FILE_TRUSTSTORE = "truststore";
    public static final String FILE_NAME_SECRET_KEY = "secret.key";
    public static final String OCR_LANGUAGE_FILE = "languages.xml";
    public static final String FILE_PKCS11_CONFIG = "pkcs11.cfg";

    /**
     * Linux fonts use an absolute system folder and a relative dot-folder name, while Windows uses
     * a relative Fonts folder name. Multiple font paths are joined with a colon on Linux and a
     * semicolon on Windows.
     */
    public static final String FONT_BASE_PATH_LINUX = "/usr/share/fonts";
    public static final String FONT_PATH_WINDOWS = "Fonts";
    public static final String FONT_HOME_PATH_LINUX = ".fonts";
    public static final String FONT_PATH_DELIMITER_LINUX = ":";
    public static final String FONT_PATH_DELIMITER_WINDOWS = ";";
    public static final int FONT_PATH_MAX_LENGTH = 255;
    public static final String FONT_ARIAL_UNICODE_MS = "Arial Unicode MS";

    public static final String ICC_SUB_PATH = "Icc";
    /**
     * Built with File.separator, so the separator matches the platform the JVM runs on.
     */
    public static final String ICC_SUB_PATH_WINDOWS_DEFAULT = "system32" + File.separator + "spool" + File.separator + "drivers" + File.separator + "color";

    /**
     * Captured once from the line.separator property, so reports built with it use the host
     * platform's line ending.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Name and values for internal java system properties.
     */
    public static final String ENV_OS_NAME = "os.name";
    /**
     * Most entries are standard Java system property keys; windir and SystemRoot are Windows
     * environment variable names.
     */
    public static final String ENV_OS_ARCHITECTURE = "os.arch";
    public static final String ENV_JAVA_VERSION = "java.version";
    public static final String ENV_JAVA_VENDOR = "java.vendor";
    public static final String ENV_JAVA_NAME = "java.vm.name";
    public static final String ENV_USER_DIR = "user.dir";
    public static final String ENV_USER_HOME = "user.home";
    public static final String ENV_USER_TEMP = "java.io.tmpdir";
    public static final String ENV_WINDOWS_DIR = "windir";
    public static final String ENV_SYSTEM_ROOT = "SystemRoot";

    /**
     * File extensions.
     */
    public static final String FILE_EXTENSION_TMP = ".tmp";
    /**
     * Each extension includes its leading dot, so it can be appended directly to a base name, as
     * in name + ".pdf".
     */
    public static final String FILE_EXTENSION_PDF = ".pdf";
    public static final String FILE_EXTENSION_TXT = ".txt";
    public static final String FILE_EXTENSION_HTML = ".html";
    public static final String FILE_EXTENSION_ZIP = ".zip";
    public static final String FILE_EXTENSION_ICC = ".icc";
    public static final String FILE_EXTENSION_ICM = ".icm";
    public static final String FILE_EXTENSION_TIF = ".tif";
    public static final String FILE_EXTENSION_HOCR = ".hocr";
    public static final String FILE_EXTENSION_XSD = ".xsd";
    public static final String FILE_EXTENSION_MSG = ".msg";
    public static final String FILE_EXTENSION_EML = ".eml";

    /**
     * The KeyStore display name for smart cards.
     */
    public static final String KEYSTORE_SMART_CARD_DISPLAY_NAME = "Cryptographic Token";

    /**
     * Log templates
     */
    public static final String LOG_TEMPLATE_WEBSERVICE_WITH_QUERY = "{} {}{}";
    /**
     * The {} placeholders are filled in argument order: three values for the form with a query,
     * two without.
     */
    public static final String LOG_TEMPLATE_WEBSERVICE = "{} {}";
    /**
     * Takes six arguments in the order token, valid flag, user, admin flag, user flag, roles.
     */
    public static final String LOG_TEMPLATE_SESSION_INFO = "Session info: Token: {}, Valid: {}, User: {}, isAdmin: {}, isUser: {}, Roles: {}";

    /**
     * Constants for theming
     */
    public static final String FILE_THEME_CSS = "theme.css";
    public static final String FILE_LOGO_PORTAL = "logo.png";

    /**
     * Header fields filled by proxies
     */
    public static final String HEADER_FIELD_X_FORWARDED_PROTO = "X-Forwarded-Proto";
    /**
     * Header names a reverse proxy sets to report the original scheme, host and port of the
     * request.
     */
    public static final String HEADER_FIELD_X_FORWARDED_HOST = "X-Forwarded-Host";
    public static final String HEADER_FIELD_X_FORWARDED_PORT = "X-Forwarded-Port";

    /**
     * Additional MIME types
     */
    public static final MediaType MESSAGE_RFC822_TYPE = new MediaType("message", "rfc822");
    /**
     * Each MediaType is a bare type and subtype pair without parameters.
     */
    public static final MediaType MESSAGE_OUTLOOK_TYPE = new MediaType("application", "vnd.ms-outlook");
    public static final MediaType MESSAGE_MHT_TYPE = new MediaType("application", "x-mimearchive");
    public static final MediaType MESSAGE_VCF_TYPE = new MediaType("text", "x-vcard");
    public static final MediaType MESSAGE_ICS_TYPE = new MediaType("text", "calendar");

    /**
     * TNEF encoded message
     */
    public static final MediaType MESSAGE_TNEF_TYPE = new MediaType("application", "ms-tnef");

    /*
     * Office
     */
    public static final MediaType OFFICE_WORD_DOC_TYPE = new MediaType("application", "msword");
    public static final MediaType OFFICE_WORD_DOCX_TYPE = new MediaType("application", "vnd.openxmlformats-officedocument.wordprocessingml.document");

}
