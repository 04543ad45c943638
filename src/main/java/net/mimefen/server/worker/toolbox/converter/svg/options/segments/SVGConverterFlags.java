/*
 * Stores two SVG conversion switches, PDFBox log suppression on by default and annotation drawing
 * off by default; each setter returns an SVGOptions so option calls chain.
 */
package net.mimefen.server.worker.toolbox.converter.svg.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterFlags;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;

import org.jetbrains.annotations.NotNull;

public class SVGConverterFlags extends ConverterFlags<SVGOptions> {

    private boolean disablePDFBoxLogs = true;

    private boolean drawAnnotations = false;

    public boolean isDisablePDFBoxLogs() {
        return disablePDFBoxLogs;
    }

    @NotNull
    public SVGOptions setDisablePDFBoxLogs(final boolean disablePDFBoxLogs) {
        this.disablePDFBoxLogs = disablePDFBoxLogs;
        return getConverterOptions();
    }

    /**
     * Named in the singular, yet it sets the value read back by isDrawAnnotations.
     */
    @NotNull
    public SVGOptions setDrawAnnotation(final boolean drawAnnotations) {
        this.drawAnnotations = drawAnnotations;
        return getConverterOptions();
    }

    public boolean isDrawAnnotations() {
        return drawAnnotations;
    }

}
