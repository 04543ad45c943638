package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialExtraction;
import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.material.text.Font;
import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractionDirectory;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles directories for extraction of sub-resources of PDFs while
 * breaking them apart into single files.
 */
public class HtmlConverterExtraction extends SequentialExtraction<HtmlOptions> {

    @NotNull
    private final ExtractionDirectory<PreparedFileResource> jsExtractionDirectory;
    @NotNull
    private final ExtractionDirectory<BinaryDataResource> cssExtractionDirectory;
    @NotNull
    private final ExtractionDirectory<Font<?>> fontExtractionDirectory;
    @NotNull
    private final ExtractionDirectory<Image> imageExtractionDirectory;
    @NotNull
    private final ExtractionDirectory<BinaryDataResource> pageExtractionDirectory;

    /* Tracks whether the page directory was set up, so the default name is applied lazily otherwise. */
    private boolean pageExtractionDirectoryInitialized = false;


    /**
     * Constructor
     */
    public HtmlConverterExtraction() {
        // All five directories start without a name; each becomes active only after its setter
        // names it and initialises it against the target file.
        jsExtractionDirectory = new ExtractionDirectory<>();
        cssExtractionDirectory = new ExtractionDirectory<>();
        fontExtractionDirectory = new ExtractionDirectory<>();
        imageExtractionDirectory = new ExtractionDirectory<>();
        pageExtractionDirectory = new ExtractionDirectory<>();
    }

    /**
     * Defines the directory to place extracted pages in.
     *
     * @param pageExtractionDirectoryName Directory name or path extension.
     * @return the current {@link HtmlOptions} instance for successive calls.
     * @throws IOException on issues with the underlying target path.
     * @see ExtractionDirectory#setResourceDirectoryName(String)
     */
    @NotNull
    public HtmlOptions setPageExtractionDirectoryName(@NotNull String pageExtractionDirectoryName) throws IOException {
        // The name must be set before init, because init resolves the directory relative to the
        // target file using that name.
        pageExtractionDirectory.setResourceDirectoryName(pageExtractionDirectoryName);
        // Reads the target file from the owning options, so this segment must already be attached
        // to an HtmlOptions instance.
        pageExtractionDirectory.init(getConverterOptions().getTargetFile());
        // Set only after init succeeds, so a failed init leaves the flag false and the default is
        // tried again on the next get.
        pageExtractionDirectoryInitialized = true;
        return getConverterOptions();
    }


    /**
     * @return The directory that extracted pages shall be placed in.
     * @throws IOException If directory cannot be initialized.
     */
    @NotNull
    public ExtractionDirectory<BinaryDataResource> getPageExtractionDirectory() throws IOException {
        // If no page directory was configured, it is lazily created under the name "pages" on
        // first access; that call may throw IOException.
        if (!pageExtractionDirectoryInitialized) {
            setPageExtractionDirectoryName("pages");
        }
        return pageExtractionDirectory;
    }


    /**
     * @return true, if fonts shall be extracted to a given target directory.
     */
    public boolean isExtractFontsToDirectory() {
        // Fonts are extracted to a directory only after setFontExtractionDirectoryName has
        // activated it; unlike pages, there is no default.
        return fontExtractionDirectory.isExtractionActive();
    }

    /**
     * Defines the directory to place extracted fonts in.
     *
     * @param fontExtractionDirectoryName Directory name or path extension.
     * @return the current {@link HtmlOptions} instance for successive calls.
     * @throws IOException on issues with the underlying target path.
     * @see ExtractionDirectory#setResourceDirectoryName(String)
     */
    @NotNull
    public HtmlOptions setFontExtractionDirectoryName(@NotNull String fontExtractionDirectoryName) throws IOException {
        // The same name-then-init order as for pages applies; a failing init leaves the name set
        // but the directory inactive.
        fontExtractionDirectory.setResourceDirectoryName(fontExtractionDirectoryName);
        fontExtractionDirectory.init(getConverterOptions().getTargetFile());
        return getConverterOptions();
    }

    /**
     * @return The directory that extracted fonts shall be placed in.
     */
    @NotNull
    public ExtractionDirectory<Font<?>> getFontExtractionDirectory() {
        return fontExtractionDirectory;
    }


    /**
     * @return true, if images shall be extracted to a given target directory.
     */
    public boolean isExtractImagesToDirectory() {
        // There is no default directory for images; the option stays inactive until a name is set.
        return imageExtractionDirectory.isExtractionActive();
    }

    /**
     * Defines the directory to place extracted images in.
     *
     * @param imageExtractionDirectoryName Directory name or path extension.
     * @return the current {@link HtmlOptions} instance for successive calls.
     * @throws IOException on issues with the underlying target path.
     * @see ExtractionDirectory#setResourceDirectoryName(String)
     */
    @NotNull
    public HtmlOptions setImageExtractionDirectoryName(@NotNull String imageExtractionDirectoryName) throws IOException {
        imageExtractionDirectory.setResourceDirectoryName(imageExtractionDirectoryName);
        imageExtractionDirectory.init(getConverterOptions().getTargetFile());
        return getConverterOptions();
    }

    /**
     * @return The directory that extracted images shall be placed in.
     */
    @NotNull
    public ExtractionDirectory<Image> getImageExtractionDirectory() {
        return imageExtractionDirectory;
    }


    /**
     * @return true, if JS entries shall be extracted to a given target directory.
     */
    public boolean isExtractJSToDirectory() {
        // Holds PreparedFileResource entries, unlike CSS, which holds binary data.
        return jsExtractionDirectory.isExtractionActive();
    }

    /**
     * Defines the directory to place extracted JS resources in.
     *
     * @param jsExtractionDirectoryName Directory name or path extension.
     * @return the current {@link HtmlOptions} instance for successive calls.
     * @throws IOException on issues with the underlying target path.
     * @see ExtractionDirectory#setResourceDirectoryName(String)
     */
    @NotNull
    public HtmlOptions setJSExtractionDirectoryName(@NotNull String jsExtractionDirectoryName) throws IOException {
        jsExtractionDirectory.setResourceDirectoryName(jsExtractionDirectoryName);
        jsExtractionDirectory.init(getConverterOptions().getTargetFile());
        return getConverterOptions();
    }

    /**
     * @return The directory that extracted JS resources shall be placed in.
     */
    @NotNull
    public ExtractionDirectory<PreparedFileResource> getJsExtractionDirectory() {
        return jsExtractionDirectory;
    }


    /**
     * @return true, if CSS entries shall be extracted to a given target directory.
     */
    public boolean isExtractCSSToDirectory() {
        return cssExtractionDirectory.isExtractionActive();
    }

    /**
     * Defines the directory to place extracted CSS resources in.
     *
     * @param cssExtractionDirectoryName Directory name or path extension.
     * @return the current {@link HtmlOptions} instance for successive calls.
     * @throws IOException on issues with the underlying target path.
     * @see ExtractionDirectory#setResourceDirectoryName(String)
     */
    @NotNull
    public HtmlOptions setCSSExtractionDirectoryName(@NotNull String cssExtractionDirectoryName) throws IOException {
        cssExtractionDirectory.setResourceDirectoryName(cssExtractionDirectoryName);
        cssExtractionDirectory.init(getConverterOptions().getTargetFile());
        return getConverterOptions();
    }

    /**
     * @return The directory that extracted CSS resources shall be placed in.
     */
    @NotNull
    public ExtractionDirectory<BinaryDataResource> getCSSExtractionDirectory() {
        return cssExtractionDirectory;
    }


    @Override
    public @NotNull SimpleList<ExtractionDirectory<?>> getExtractionDirectories() {
        // The page directory is listed even if it was never initialised, because its default is
        // applied only in getPageExtractionDirectory.
        return new SimpleArrayList<ExtractionDirectory<?>>().add(jsExtractionDirectory,
                cssExtractionDirectory,
                fontExtractionDirectory,
                imageExtractionDirectory,
                pageExtractionDirectory);
    }

}
