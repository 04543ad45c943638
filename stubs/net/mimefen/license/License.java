/*
 * Stand-in for the maker's licence library (net.mimefen.license.License), which cannot be had.
 * It refuses every key: an empty key gives -3 (no licence set), any other key -6 (not valid for
 * this product). No key passes, so LicenseControl runs the server in demo mode.
 */
package net.mimefen.license;

import org.jetbrains.annotations.Nullable;

/**
 * Licence key check that knows no valid key.
 */
public class License {

    /**
     * Checks a licence key; this stand-in refuses every key and keeps no licence set.
     *
     * @param key      licence key
     * @param licensee licensee the key was issued to
     * @param product  product number
     * @return -3 for an empty key, -6 for any other key
     */
    public int setKey(@Nullable String key, @Nullable String licensee, int product) {
        return key == null || key.trim().isEmpty() ? -3 : -6;
    }

    /**
     * @return false: no licence is ever set
     */
    public boolean isSet() {
        return false;
    }

    public int getSerialNumber() {
        return 0;
    }

    /**
     * @param part 1 for the major, 2 for the minor version
     * @return 0: no licensed version
     */
    public int getVersion(int part) {
        return 0;
    }

    public boolean isVersionFlag(int flag) {
        return false;
    }

    public boolean useModule(int module) {
        return false;
    }

    public boolean useDays() {
        return false;
    }

    public int getRemainingDays() {
        return 0;
    }

    /**
     * @param format date pattern, null for the default
     * @return the expiration date: empty, no licence is set
     */
    public String getDate(@Nullable String format) {
        return "";
    }

    public int getUser() {
        return 0;
    }
}
