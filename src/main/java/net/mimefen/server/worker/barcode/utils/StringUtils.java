package net.mimefen.server.worker.barcode.utils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class StringUtils {

    private StringUtils() {}

    /**
     * Gets the string delimited with , and transforms them into an Integer array
     *
     * @return Array of Integers
     */
    public static @NotNull Integer[] transformToIntegerArray(@Nullable String string) {

        // String is null or empty
        if(org.apache.commons.lang3.StringUtils.isEmpty(string)){
            // Null or empty input yields an empty array, never null.
            return new Integer[0];
        }

        // Delimit and transform string
        String[] delimitedString = string.trim().split(",");
        List<Integer> transformed = new ArrayList<>();
        // Parts that are not integers, including empty parts from ",," or a trailing comma, are
        // dropped silently, so "1, x,3," gives [1, 3].
        for (String part : delimitedString) {

            try {
                int value = Integer.parseInt(part.trim());
                transformed.add(value);
            } catch (NumberFormatException ignored) {
                // Not integer
            }
        }

        // Return transformed array
        return transformed.toArray(new Integer[0]);
    }
}
