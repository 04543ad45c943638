/*
 * Holds the on/off switches for the sequential converter: which kinds of content to draw, where
 * links come from, and PDFBox log suppression. Every setter stores its value and returns the
 * owning options object through getConverterOptions, so calls can be chained. All flags start true
 * except drawAnnotations.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterFlags;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;

import org.jetbrains.annotations.NotNull;

public abstract class SequentialFlags<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>>
        extends ConverterFlags<T_CONVERTER_OPTIONS> {

    /**
     * Starts true; this class only records the choice, and it is read through isDisablePDFBoxLogs.
     */
    private boolean disablePDFBoxLogs = true;

    private boolean drawPaths = true;

    private boolean drawImages = true;

    private boolean drawText = true;

    /**
     * The only flag that starts false, so annotations are not drawn unless setDrawAnnotation(true)
     * is called.
     */
    private boolean drawAnnotations = false;

    /**
     * Stored separately from drawText and drawAnnotations, so each link source can be switched on
     * its own.
     */
    private boolean createLinksFromContent = true;

    /**
     * Separate from drawAnnotations, so this flag can stay true while annotation drawing is off.
     */
    private boolean createLinksFromAnnotations = true;

    public boolean isDisablePDFBoxLogs() {
        return disablePDFBoxLogs;
    }

    /**
     * Chaining example: options.flags().setDrawText(false) returns the options object, so
     * options.flags().setDrawText(false).modes() reaches the next segment.
     */
    public @NotNull T_CONVERTER_OPTIONS setDisablePDFBoxLogs(boolean disablePDFBoxLogs) {
        this.disablePDFBoxLogs = disablePDFBoxLogs;
        return getConverterOptions();
    }

    public boolean isDrawPaths() {
        return drawPaths;
    }

    public @NotNull T_CONVERTER_OPTIONS setDrawPaths(boolean drawPaths) {
        this.drawPaths = drawPaths;
        return getConverterOptions();
    }

    public boolean isDrawImages() {
        return drawImages;
    }

    public @NotNull T_CONVERTER_OPTIONS setDrawImages(boolean drawImages) {
        this.drawImages = drawImages;
        return getConverterOptions();
    }

    public boolean isDrawText() {
        return drawText;
    }

    public @NotNull T_CONVERTER_OPTIONS setDrawText(boolean drawText) {
        this.drawText = drawText;
        return getConverterOptions();
    }

    public boolean isCreateLinksFromContent() {
        return createLinksFromContent;
    }

    public @NotNull T_CONVERTER_OPTIONS setCreateLinksFromContent(boolean createLinksFromContent) {
        this.createLinksFromContent = createLinksFromContent;
        return getConverterOptions();
    }

    public boolean isCreateLinksFromAnnotations() {
        return createLinksFromAnnotations;
    }

    public @NotNull T_CONVERTER_OPTIONS setCreateLinksFromAnnotations(boolean createLinksFromAnnotations) {
        this.createLinksFromAnnotations = createLinksFromAnnotations;
        return getConverterOptions();
    }

    /**
     * Unlike its getter isDrawAnnotations, this name is singular; it writes the drawAnnotations
     * field.
     */
    public @NotNull T_CONVERTER_OPTIONS setDrawAnnotation(boolean drawAnnotations) {
        this.drawAnnotations = drawAnnotations;
        return getConverterOptions();
    }

    public boolean isDrawAnnotations() {
        return drawAnnotations;
    }
}
