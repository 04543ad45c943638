package net.mimefen.system.string;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * {@code StringHelper}. Various string helpers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Joins the given values with a separator, e.g. ["a", " b ", ""] with ";" gives "a;b" when
     * empty values are skipped.
     *
     * @param values    values to join
     * @param separator separator between two values
     * @param skipEmpty true to trim each value and leave out the blank ones
     * @return joined string, empty if there are no values
     */
    @NotNull
    public static String join(@NotNull Collection<String> values, @NotNull String separator, boolean skipEmpty) {
        StringBuilder builder = new StringBuilder();
        for (String value : values) {
            if (skipEmpty) {
                if (StringUtils.isBlank(value)) {
                    continue;
                }
                value = value.trim();
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(value);
        }
        return builder.toString();
    }
}
