/*
 * Holds one process-wide License and derives product state from it: demo mode, expiry, version
 * fit, module access and the serial number string. checkLicense loads the configured key into that
 * shared license and then builds a framed text report. The other static methods only read the
 * state that call leaves, so they describe the configured key only after it has run. Demo mode
 * applies when no key is set, the license has expired, its version is older than the product, or
 * version flag 16777216 is missing.
 */
package net.mimefen.system;

import java.util.IllegalFormatException;

import net.mimefen.application.ServerType;
import net.mimefen.license.License;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.LicenseType;
import net.mimefen.system.configuration.Configuration;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.SystemUtils;

/**
 * LicenseControl controls license and version access.
 */
public class LicenseControl {

    /**
     * MimeFen: key or flag numbers.
     */
    public static final int KEY_FLAG_SIGNATURE = 0x00004000;
    /**
     * Each flag is a distinct single bit, passed one at a time to useModule.
     */
    public static final int KEY_FLAG_PDFA = 0x00002000;
    public static final int KEY_FLAG_TOOLBOX = 0x00001000;
    public static final int KEY_FLAG_CONVERTER = 0x00000800;
    public static final int KEY_FLAG_URL_CONVERTER = 0x00000400;
    public static final int KEY_FLAG_OCR = 0x00000200;
    public static final int KEY_FLAG_BARCODE = 0x00000100;

    /**
     * Internal constants for generating serial number.
     */
    private static final String SERIAL_NUMBER_PREFIX = "S/N:";
    /**
     * Pads the serial number with zeros to six digits, so serial 42 prints as S/N:000042.
     */
    private static final String SERIAL_NUMBER_FORMAT_TEMPLATE = "%06d";
    private static final String SERIAL_NUMBER_DEMO = "DEMO";

    /**
     * Global license instance.
     */
    private static final License LICENSE = new License();

    /**
     * The private constructor, LicenseControl is a pure static class.
     */
    private LicenseControl() {
        // nothing to do here
    }

    public static String getPdfALicenseCode() {
        // Returns one of two fixed codes, chosen by whether the JVM runs on Windows.
        return SystemUtils.IS_OS_WINDOWS
                ? "YOUR_PDFA_LICENSE_CODE_WINDOWS"
                : "YOUR_PDFA_LICENSE_CODE_OTHER";
    }

    /**
     * Return the serial number as formatted string.
     */
    public static String getSerialNumber() {
        // Starts with the demo text, so demo mode, or a value the %06d template rejects, still
        // yields S/N:DEMO.
        String serialNr = SERIAL_NUMBER_PREFIX + SERIAL_NUMBER_DEMO;
        try {
            if (!demoMode()) {
                serialNr = String.format(SERIAL_NUMBER_PREFIX + SERIAL_NUMBER_FORMAT_TEMPLATE, LICENSE.getSerialNumber());
            }
        } catch (IllegalFormatException ex) {
            // do nothing, we have it already.
        }
        return serialNr;
    }

    /**
     * Check if the running license is expired or not.
     */
    private static boolean licenseExpired() {
        // The ternary binds last. When flag 16777216 is missing or the license counts days, the
        // license has expired once no days remain, for example 0 or -3. A license with the flag
        // set that does not count days never expires.
        return !LICENSE.isVersionFlag(16777216) || LICENSE.useDays()
                ? LICENSE.getRemainingDays() <= 0
                : false;
    }

    /**
     * This function will check if the product runs in demo mode or with a valid license.
     */
    public static boolean demoMode() {
        // Short-circuits left to right, so an unset license reports demo mode without checking
        // expiry or version.
        return !LICENSE.isSet()
                || licenseExpired()
                || !versionValid(LICENSE)
                || !LICENSE.isVersionFlag(16777216);
    }

    /**
     * This function is true when the product is running as server with limited instances.
     */
    private static boolean isServerLicense() {
        return LICENSE.isSet() && LICENSE.isVersionFlag(134217728);
    }

    /**
     * Check whether the license version fits the product version.
     */
    public static boolean versionValid(License license) {
        int major = license.getVersion(1);
        // An older major version fails at once: with product 8.0, a 7.x license is rejected, while
        // 8.0 and 9.0 pass.
        if (major < Constants.PRODUCT_VERSION_MAIN) {
            return false;
        }
        int minor = license.getVersion(2);
        // Major is at least the product major here, so this rejects only a minor below the product
        // minor.
        return !(major >= Constants.PRODUCT_VERSION_MAIN && minor < Constants.PRODUCT_VERSION_MINOR);
    }

    /**
     * This function will return true if the module is 'bought' or false if not.
     */
    public static boolean useModule(final int module) {
        return LICENSE.useModule(module);
    }

    /**
     * Returns the licensed user count, or -1 if no license is set.
     */
    public static int getUser() {

        // Returns -1 when no license is set, so callers can tell that case apart from a real
        // licensed count.
        if (!LICENSE.isSet()) {
            return -1;
        }
        return LICENSE.getUser();
    }

    /**
     * Gather license information for config output.
     */
    private static void getLicenseInfo(Configuration configuration, StringBuilder sb, String lineSep) {
        // Assumes the application configuration data is an ApplicationType; any other type throws
        // ClassCastException.
        LicenseType licenseType = ((ApplicationType) configuration.getApplicationConfig().getData()).getLicense();
        sb.append(lineSep).append(String.format("Licensee       : %s", licenseType.getLicensee()));
        sb.append(lineSep).append(String.format("Serial nr.     : %06d", LICENSE.getSerialNumber()));
        sb.append(lineSep).append(String.format("Version        : %d.%d", LICENSE.getVersion(1), LICENSE.getVersion(2)));
        // The expiration line appears only for licenses that count days.
        if (LICENSE.useDays()) {
            sb.append(lineSep).append(String.format("Expiration date: %s [%d day(s)]", LICENSE.getDate(null), LICENSE.getRemainingDays()));
        }
        if (isServerLicense()) {
            // A positive user count below the default is raised to it, so 1 prints 2 and 5 prints
            // 5; zero or less prints unlimited.
            sb.append(lineSep).append(String.format("Max. instances : %s", LICENSE.getUser() > 0 ? (LICENSE.getUser() > Constants.INSTANCES_DEFAULT ? String.valueOf(LICENSE.getUser()) : String.valueOf(Constants.INSTANCES_DEFAULT)) : "unlimited"));
        }

        // Builds a list of licensed module names, each followed by a space; with no modules, the
        // line ends right after the colon.
        String modules = "";
        if (LICENSE.useModule(KEY_FLAG_CONVERTER)) {
            modules += ServerType.CONVERTER.getName() + " ";
        }
        if (LICENSE.useModule(KEY_FLAG_SIGNATURE)) {
            modules += ServerType.SIGNATURE.getName() + " ";
        }
        if (LICENSE.useModule(KEY_FLAG_PDFA)) {
            modules += ServerType.PDFA.getName() + " ";
        }
        if (LICENSE.useModule(KEY_FLAG_TOOLBOX)) {
            modules += ServerType.TOOLBOX.getName() + " ";
        }
        if (LICENSE.useModule(KEY_FLAG_URL_CONVERTER)) {
            modules += ServerType.URL_CONVERTER.getName() + " ";
        }
        if (LICENSE.useModule(KEY_FLAG_OCR)) {
            modules += ServerType.OCR.getName() + " ";
        }
        if (LICENSE.useModule(KEY_FLAG_BARCODE)) {
            modules += ServerType.BARCODE.getName() + " ";
        }
        sb.append(lineSep).append(String.format("Modules        : %s", modules));
        if (licenseExpired()) {
            sb.append(lineSep).append(lineSep).append(String.format("License notice : %s", "LICENSE HAS EXPIRED!"));
        }
        if (!versionValid(LICENSE)) {
            sb.append(lineSep).append(lineSep).append(String.format("License notice : %s", "LICENSE NOT VALID FOR CURRENT VERSION!"));
        }
    }

    /**
     * Set the current license key.
     */
    public static int setLicense(final String licenseKey, final String licensee) {
        // Returns the status code from License.setKey; checkLicense shows the messages for the
        // codes it knows.
        return LICENSE.setKey(licenseKey, licensee, 1);
    }

    /**
     * Apply the configured license key and return a license report.
     */
    public static String checkLicense(final Configuration configuration) {
        String lineSep = Constants.LINE_SEPARATOR;
        // The report opens with a line separator and a rule of 79 dashes, and closes with the same
        // rule.
        StringBuilder sb = new StringBuilder(lineSep + StringUtils.repeat('-', 79) + lineSep);

        // Uses the configured server name and version when non-empty; otherwise falls back to
        // PRODUCT_NAME followed by main.minor, 8.0 here.
        sb.append(configuration.getServerNameAndVersion().isEmpty() ? (Constants.PRODUCT_NAME + " " + Constants.PRODUCT_VERSION_MAIN + "." + Constants.PRODUCT_VERSION_MINOR) : (configuration.getServerNameAndVersion()))
                .append(" - (C) 2008-2019 Example Vendor Inc.")
                .append(lineSep);

        LicenseType licenseType = ((ApplicationType) configuration.getApplicationConfig().getData()).getLicense();

        // Loads the configured key into the shared license before any of the reads below, so the
        // details and the demo-mode check describe this key.
        int keyError = LICENSE.setKey(licenseType.getKey(), licenseType.getLicensee(), 1);
        // Zero means the key was accepted and the details follow; each known negative code maps to
        // one message, and any other code gets the generic message.
        switch (keyError) {
            case 0:
                getLicenseInfo(configuration, sb, lineSep);
                break;
            case -3:
                sb.append(lineSep).append("No license set. Demo mode activated.");
                break;
            case -4:
                sb.append(lineSep).append("License key has invalid length.");
                break;
            case -5:
                sb.append(lineSep).append("License key has invalid format.");
                break;
            case -6:
                sb.append(lineSep).append("The license is not valid for this product.");
                break;
            case -7:
                sb.append(lineSep).append("The licensee doesn't fit for the license key.");
                break;
            default:
                sb.append(lineSep).append("Unknown error with license key.");
                break;
        }

        // Checked after every outcome, so even an accepted key that has expired or does not fit
        // the version adds the demo-mode notice.
        if (demoMode()) {
            sb.append(lineSep).append(lineSep).append(String.format("License notice : %s", "RUNNING IN DEMO-MODE!"));
        }

        sb.append(lineSep).append(StringUtils.repeat('-', 79)).append(lineSep);

        return sb.toString();
    }
}
