/*
 * Picks collision-free file names for extracted resources. The constructor seeds a map with the
 * names already in the extraction directory. Each later request goes through the same bookkeeping,
 * which strips an "_n" suffix to find a base name and appends a higher counter when that base is
 * already taken.
 */
package net.mimefen.server.worker.toolbox.converter.base.resource;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Incremental naming pattern
 *
 * @param <T_EXTRACTED_CONTENT> The type of the managed redistributables
 */
public class IncrementalNamingPattern<T_EXTRACTED_CONTENT extends BinaryResource> implements NamingPattern<T_EXTRACTED_CONTENT> {

    /**
     * Matches "name_n.ext" (n an integer, extension optional), "name.ext" or a plain "name"
     */
    private static final Pattern FILE_NAME_REGEX = Pattern.compile(
            ("(.*)[_]([0-9]+)([.].*)?"
            + "|(.*)([.].*)"
            + "|(.*)"));

    /**
     * Maps a base name (the name without its "_n" suffix) to the highest counter recorded for it
     * so far.
     */
    @NotNull
    private final Map<String, Integer> takenNames = new HashMap<>();

    /**
     * If the directory is not yet initialised or cannot be listed, the map starts empty.
     */
    public IncrementalNamingPattern(@NotNull ExtractionDirectory<T_EXTRACTED_CONTENT> extractionDirectory) {
        File extractionDirectoryFile;
        File[] extractionDirectoryFiles;
        if ((extractionDirectoryFile = extractionDirectory.getExtractionDirectory()) != null) {
            if ((extractionDirectoryFiles = extractionDirectoryFile.listFiles()) != null) {
                for (File file : extractionDirectoryFiles) {
                    addFileName(file.getName());
                }
            }
        }
    }

    /**
     * Records a name and returns it unchanged when its base is new. Otherwise it returns a renamed
     * form, or null when the name fails to match.
     */
    private @Nullable
    String addFileName(@NotNull String name) {
        Matcher matcher = FILE_NAME_REGEX.matcher(name);
        if (!matcher.matches()) {
            return null;
        }
        String fileName, currentValue;
        // The groups are tried in regex order: the suffixed form, then name plus extension, then
        // the bare name.
        if ((currentValue = matcher.group(1)) != null) {
            fileName = currentValue;
        } else if ((currentValue = matcher.group(4)) != null) {
            fileName = currentValue;
        } else {
            fileName = matcher.group(6);
        }
        if (fileName == null) {
            return null;
        }

        String fileExtension;
        if ((currentValue = matcher.group(3)) != null) {
            fileExtension = currentValue;
        } else if ((currentValue = matcher.group(3)) != null) {
            fileExtension = currentValue;
        } else {
            fileExtension = matcher.group(5);
        }
        int increment;
        // A counter too large for an int counts as 0.
        try {
            if ((currentValue = matcher.group(2)) != null) {
                increment = Integer.parseInt(currentValue);
            } else {
                increment = 0;
            }
        } catch (NumberFormatException ex) {
            increment = 0;
        }

        String baseName = fileName + (fileExtension != null ? fileExtension : "");
        boolean isContained = false;
        // Suppose "img_2.png" was seen first, so "img.png" maps to 2. A later "img.png" gets
        // max(3, 0) = 3 and becomes "img_3.png".
        if (this.takenNames.containsKey(baseName)) {
            increment = Math.max(this.takenNames.get(baseName) + 1, increment);
            isContained = true;
        }
        this.takenNames.put(baseName, increment);
        if (!isContained) {
            return name;
        }

        return fileName + "_" + increment + (fileExtension != null ? fileExtension : "");
    }

    /**
     * Each call reserves the returned name, so repeated calls for the same suggestion yield
     * distinct names.
     */
    @Override
    public @Nullable
    String determineFreeName(@NotNull T_EXTRACTED_CONTENT extractedContent) {
        return this.addFileName(extractedContent.getExtractFileName().suggestFileName());
    }
}
