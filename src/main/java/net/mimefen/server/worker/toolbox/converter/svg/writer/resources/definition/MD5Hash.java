/*
 * Collects appended values into one string and turns its MD5 digest into uppercase hexadecimal,
 * which serves as a content key for spotting duplicate definitions. Callers chain append calls and
 * then call toString to get the key.
 */
package net.mimefen.server.worker.toolbox.converter.svg.writer.resources.definition;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class MD5Hash {

    StringBuilder base;

    public MD5Hash() {
        this.base = new StringBuilder();
    }

    /**
     * Items are joined with no separator, so append("1", "23") and append("12", "3") build the
     * same text and give the same hash.
     */
    public MD5Hash append(Object... data) {
        for (Object item : data) {
            this.base.append(item);
        }
        return this;
    }

    public MD5Hash append(List<Object> data) {
        for (Object item : data) {
            this.base.append(item);
        }
        return this;
    }

    @Override
    public String toString() {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // If the runtime has no MD5 implementation the key is null, and callers that use it as
            // a map key get null.
            return null;
        }
        // The text is encoded with the platform default charset.
        md5.update(this.base.toString().getBytes());
        byte[] digest = md5.digest();

        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte gives two hex digits, high nibble first; masking with 0xF cancels sign
            // extension, so byte 0xAB gives 'a','b', which becomes "AB" after upper-casing; 16
            // digest bytes give 32 characters.
            hex.append(new char[] {
                Character.forDigit((b >> 4) & 0xF, 16),
                Character.forDigit((b & 0xF), 16)
            });
        }
        return hex.toString().toUpperCase();
    }
}
