package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialFlags;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles all properties concerning the current HTML5 conversion
 * progress.
 */
public class HtmlConverterFlags extends SequentialFlags<HtmlOptions> {

    /**
     * Both pagination and the Firefox script are off by default, while replacement fonts are on.
     */
    private boolean addFirefoxCompatibilityScript = false;
    private boolean createPaginatedViewer = false;
    private boolean useReplacementFonts = true;


    @Override
    public @NotNull HtmlOptions getConverterOptions() {
        // This override only narrows the generic return type to HtmlOptions for the chained
        // setters.
        return super.getConverterOptions();
    }


    /**
     * @return Should a firefox workaround script be added for compatibility?
     */
    public boolean isAddFirefoxCompatibilityScript() {
        return addFirefoxCompatibilityScript;
    }

    /**
     * Add a workaround script to the HTML5 file for Firefox compatibility.
     *
     * @param addFirefoxCompatibilityScript Workaround shall be added.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setAddFirefoxCompatibilityScript(boolean addFirefoxCompatibilityScript) {
        this.addFirefoxCompatibilityScript = addFirefoxCompatibilityScript;
        return getConverterOptions();
    }


    /**
     * @return Shall a paginated viewer be created for the HTML-document?
     */
    public boolean isCreatePaginatedViewer() {
        return createPaginatedViewer;
    }

    /**
     * Create a paginated viewer for the HTML-document.
     *
     * @param createPaginatedViewer Pagination shall be activated.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setCreatePaginatedViewer(boolean createPaginatedViewer) {
        this.createPaginatedViewer = createPaginatedViewer;
        return getConverterOptions();
    }


    /**
     * @return use replacement fonts?
     */
    public boolean isUseReplacementFonts() {
        return useReplacementFonts;
    }

    /**
     * Determines if the converter shall try to enrich the generated document by replacement fonts.
     *
     * @param useReplacementFonts use replacement fonts
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setUseReplacementFonts(boolean useReplacementFonts) {
        this.useReplacementFonts = useReplacementFonts;
        return getConverterOptions();
    }

}
