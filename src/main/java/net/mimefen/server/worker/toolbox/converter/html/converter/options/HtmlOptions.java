package net.mimefen.server.worker.toolbox.converter.html.converter.options;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.HtmlConverterExtraction;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.HtmlConverterFlags;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.HtmlConverterModes;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.HtmlConverterStyles;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.styles.ViewerStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSBlock;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;

/**
 * This class imports all segments to describe the target HTML5 format in
 * detail.
 *
 * @see HtmlConverterFlags
 * @see HtmlConverterModes
 * @see HtmlConverterStyles
 * @see HtmlConverterExtraction
 */
public class HtmlOptions extends SequentialOptions<HtmlOptions> {

    /**
     * Holds the pages chosen for conversion; an empty list means no page selection is set.
     */
    @NotNull
    private final List<PDPage> pageSelection = new ArrayList<>();


    /**
     * Constructor
     *
     * @param targetFile Target file of the conversion.
     * @throws ReportException on issues with the underlying {@link net.mimefen.server.worker.toolbox.converter.toolkit.report.Report}.
     */
    public HtmlOptions(@NotNull File targetFile) throws ReportException {
        // The four segment instances created here are the ones the narrowed accessors below cast
        // back to their HTML types, so the order must match the base constructor's parameters.
        super(targetFile,
                new HtmlConverterFlags(),
                new HtmlConverterModes(),
                new HtmlConverterStyles(),
                new HtmlConverterExtraction());
    }

    /**
     * @return Default CSS-block containing all menu styling.
     * @throws ReportException on issues with the underlying {@link net.mimefen.server.worker.toolbox.converter.toolkit.report.Report}.
     */
    @NotNull
    public CSSBlock getViewerStyle() throws ReportException {
        // A fresh default block is built on each call; nothing is cached here.
        try {
            return ViewerStyle.createDefaultStyle(this);
        } catch (IOException ex) {
            // The I/O failure is rethrown as a report error, so callers only need to handle
            // ReportException.
            throw getReport().mutedError(ErrorCode.OUTPUT_VIEWER_STYLE_INITIALIZATION_FAILURE, ex,
                    "The document viewer could not be initialized.");
        }
    }

    @Override
    public @NotNull HtmlConverterFlags flags() {
        // The cast cannot fail because the constructor always passes an HtmlConverterFlags
        // instance to the base class.
        return (HtmlConverterFlags) super.flags();
    }

    @Override
    public @NotNull HtmlConverterModes modes() {
        return (HtmlConverterModes) super.modes();
    }

    @Override
    public @NotNull HtmlConverterStyles styles() {
        return (HtmlConverterStyles) super.styles();
    }

    @Override
    public @NotNull HtmlConverterExtraction extraction() {
        return (HtmlConverterExtraction) super.extraction();
    }

    /**
     * Sets the pages to be converted.
     * Empty array clears the selection.
     *
     * @param pages Pages to convert.
     * @return Current call object for successive calls.
     */
    @NotNull
    public HtmlOptions setConvertedPages(@NotNull PDPage... pages) {
        // Every call replaces the previous selection instead of adding to it, so calling with no
        // pages clears it.
        pageSelection.clear();
        if (pages.length > 0) {
            pageSelection.addAll(Arrays.asList(pages));
        }
        return self();
    }


    /**
     * @return true, if pages are defined for conversion.
     */
    public boolean isConvertedPagesSet() {
        return !pageSelection.isEmpty();
    }


    /**
     * @return Pages selected for conversion.
     */
    @NotNull
    public List<PDPage> getPageSelection() {
        // Returns the live internal list, so changes made by the caller alter the selection
        // directly.
        return pageSelection;
    }


    /**
     * Lets the chained setters inherited from the generic base class return this concrete type.
     */
    @Override
    protected @NotNull HtmlOptions self() {
        return this;
    }

}
