/*
 * Per-page state for sequential conversion. On top of the base page state, it keeps a font cache,
 * the path being built and the text being collected. getCurrentFont maps the graphics state's
 * PDFBox font to a prepared PDFFont and caches it. getCurrentFontPaint combines that font with the
 * font size and the text paint palette. getCurrentText creates a text bounded by the page media
 * box when none is open.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.state;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.path.Path;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFont;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontPaint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontResources;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Text;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.state.PDTextState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SequentialPageConverterState<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>> extends PageConverterState<T_CONVERTER_OPTIONS> {

    /**
     * Supplied by the caller; getCurrentFont both reads from it and adds to it.
     */
    private final @NotNull PDFFontResources fontResources;

    private @Nullable Path currentPath;

    private @Nullable Text currentText;

    public SequentialPageConverterState(@NotNull PDPage page, @NotNull T_CONVERTER_OPTIONS converterOptions, @NotNull PDFFontResources fontResources) {
        super(page, converterOptions);
        this.fontResources = fontResources;
    }

    public @NotNull PDFFontResources getFontResources() {
        return fontResources;
    }

    /**
     * A new ResourceReport is made on every call and appended to the options' report. On a cache
     * hit, nothing in this method has filled it. The result is null only if preparation returns
     * null.
     */
    public @Nullable PDFFont<?> getCurrentFont() throws ReportException {
        PDFont currentPDFont = getGraphicsState().getTextState().getFont();
        // Reuse the cached font, or prepare and cache it on first use.
        PDFFont<?> font = getFontResources().getFont(currentPDFont);
        ResourceReport report = new ResourceReport();
        if (font == null) {
            font = PDFFont.prepareAppropriatePDFFont(
                    currentPDFont,
                    this,
                    report
            );
            // The cache is keyed by the PDFBox font object, so later calls with the same PDFont
            // skip preparation.
            fontResources.put(currentPDFont, font);
        }
        getConverterOptions().getReport().appendFontReport(report);
        return font;
    }

    public @Nullable PDFFontPaint getCurrentFontPaint() throws ReportException {
        PDTextState textState = getGraphicsState().getTextState();
        PDFFont<?> font = getCurrentFont();
        // Null when no font could be resolved, so callers must handle a missing paint.
        return font != null ? new PDFFontPaint(
                textState.getFontSize(),
                getTextPaintPalette(),
                font,
                this
        ) : null;
    }

    public void setCurrentPath(@Nullable Path currentPath) {
        this.currentPath = currentPath;
    }

    public void clearCurrentPath() {
        currentPath = null;
    }

    public @Nullable Path getCurrentPath() {
        return currentPath;
    }

    /**
     * Only a path with a winding rule set is cleared; a path without one stays current.
     */
    public void updateClippingPath() {
        if (currentPath != null && currentPath.getWindingRule() != null) {
            currentPath = null;
        }
    }

    /**
     * Replaces any text in progress with an empty one sized to the page media box, dropping the
     * previous text.
     */
    public @NotNull Text initCurrentText() {
        return currentText = new Text(new PlanarRectangle(getPage().getMediaBox()));
    }

    public @NotNull Text getCurrentText() {
        // Creates a text on first access after construction or after terminateCurrentText, so this
        // never returns null.
        return currentText != null ? currentText : initCurrentText();
    }

    /**
     * After this call, the next getCurrentText call starts a fresh text.
     */
    public void terminateCurrentText() {
        currentText = null;
    }
}
