package net.mimefen.server.worker.toolbox.converter.base.resource;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Files included with MimeFen server
 */
public enum PreparedFileResource implements BinaryResource {
    /**
     * Firefox compatibility script
     */
    FONT_FIREFOX_COMPATIBILITY_JS("firefoxCompatibility.js",
            "/net/mimefen/server/worker/toolbox/converter/html/js/firefoxCompatibility.js"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_MONO_REGULAR("LiberationMono-Regular.ttf", "LiberationMono-Regular",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationMono-Regular.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_MONO_BOLD("LiberationMono-Bold.ttf", "LiberationMono-Bold",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationMono-Bold.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_MONO_ITALIC("LiberationMono-Italic.ttf", "LiberationMono-Italic",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationMono-Italic.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_MONO_BOLD_ITALIC("LiberationMono-BoldItalic.ttf", "LiberationMono-BoldItalic",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationMono-BoldItalic.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SANS_REGULAR("LiberationSans-Regular.ttf", "LiberationSans-Regular",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSans-Regular.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SANS_BOLD("LiberationSans-Bold.ttf", "LiberationSans-Bold",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSans-Bold.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SANS_ITALIC("LiberationSans-Italic.ttf", "LiberationSans-Italic",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSans-Italic.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SANS_BOLD_ITALIC("LiberationSans-BoldItalic.ttf", "LiberationSans-BoldItalic",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSans-BoldItalic.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SERIF_REGULAR("LiberationSerif-Regular.ttf", "LiberationSerif-Regular",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSerif-Regular.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SERIF_BOLD("LiberationSerif-Bold.ttf", "LiberationSerif-Bold",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSerif-Bold.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SERIF_ITALIC("LiberationSerif-Italic.ttf", "LiberationSerif-Italic",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSerif-Italic.ttf"),
    /**
     * Font used as replacement for unknown fonts
     */
    FONT_LIBERATION_SERIF_BOLD_ITALIC("LiberationSerif-BoldItalic.ttf", "LiberationSerif-BoldItalic",
            "/net/mimefen/server/worker/toolbox/converter/html/fonts/liberation/LiberationSerif-BoldItalic.ttf"),


    /**
     * The viewer entries pass no separate reference name, so they are referenced by their file
     * names.
     */
    VIEWER_FIRST_BUTTON("first.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/first.svg"),
    VIEWER_PREVIOUS_BUTTON("previous.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/previous.svg"),
    VIEWER_NEXT_BUTTON("next.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/next.svg"),
    VIEWER_LAST_BUTTON("last.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/last.svg"),
    VIEWER_MENU_BUTTON("menu.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/menu.svg"),
    VIEWER_ORIGINAL_SIZE_BUTTON("original.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/original.svg"),
    VIEWER_ZOOM_PLUS_BUTTON("plus.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/plus.svg"),
    VIEWER_ZOOM_MINUS_BUTTON("minus.svg", "/net/mimefen/server/worker/toolbox/converter/html/buttons/minus.svg"),
    VIEWER_JS("viewer.js", "/net/mimefen/server/worker/toolbox/converter/html/js/viewer.js");

    private final @NotNull
    ExtractFileName extractFileName;
    private final @NotNull
    String resourcePath;

    /**
     * @param suggestedFileName Default path if no used defines collision patterns make it necessary to choose another path.
     * @param resourcePath      Path of the resource on the classpath
     */
    PreparedFileResource(@NotNull String suggestedFileName, @NotNull String resourcePath) {
        // Enum constants are shared for the whole runtime, so setting a suggestion or an
        // extraction name here affects every later use of the same constant.
        this.extractFileName = new ExtractFileName(suggestedFileName);
        this.resourcePath = resourcePath;
    }

    /**
     * @param suggestedFileName Default path if no used defines collision patterns make it necessary to choose another path.
     * @param fixedReferenceName   Name to use for references
     * @param resourcePath      Path of the resource on the classpath
     */
    PreparedFileResource(@NotNull String suggestedFileName, @NotNull String fixedReferenceName, @NotNull String resourcePath) {
        this.extractFileName = new ExtractFileName(suggestedFileName, fixedReferenceName);
        this.resourcePath = resourcePath;
    }

    @Override
    public byte[] getRawData() throws IOException {

        // The bytes are read from the classpath again on every call and are not cached.
        try (InputStream data = this.extract()) {
            return IOUtils.toByteArray(data);
        }
    }

    @Override
    public @NotNull
    InputStream extract() throws IOException {
        InputStream data;
        // The path is absolute, so it is looked up from the classpath root and not relative to
        // this class's package.
        if ((data = PreparedFileResource.class.getResourceAsStream(resourcePath)) != null) {
            return data;
        } else {
            // The message gives the suggested file name, not the classpath path that was looked
            // up.
            throw new IOException("The standard resource: \"" + extractFileName.suggestFileName() + "\" has not been found!");
        }
    }

    @Override
    public @NotNull
    ExtractFileName getExtractFileName() {
        return this.extractFileName;
    }
}
