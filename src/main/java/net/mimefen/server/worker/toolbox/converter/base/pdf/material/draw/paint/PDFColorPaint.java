/*
 * Adapts a PDFColor to the PDF paint contract used by the converter. The AWT paint comes from the
 * wrapped color and then passes through the inherited soft-mask hook, which as inherited returns
 * it unchanged. The color itself also serves as the simple color.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint;

import java.awt.Paint;
import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.state.PageConverterState;
import net.mimefen.server.worker.toolbox.converter.base.material.draw.color.Color;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color.PDFColor;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps a {@link PDFColor}
 */
public class PDFColorPaint extends AbstractPDFPaint<PDFColor> {

    /** Resource report for color of the paint */
    @NotNull
    private final ResourceReport report = new ResourceReport();

    public PDFColorPaint(@NotNull PDFColor color, @NotNull PageConverterState<?> pageConverterState) {
        super(color, pageConverterState);
    }

    @Override
    @NotNull
    public Paint toAWTPaint() throws IOException {
        java.awt.Paint paint = getPaint().toAWTPaint();
        return applySoftMaskToPaint(paint);
    }

    @Override
    @NotNull
    public Color<?> toSimpleColor() {
        return getPaint();
    }

    @Override
    public boolean isSimplePaint() throws IOException {
        // Simplicity is judged on the converted result: a color whose AWT form is a plain
        // java.awt.Color counts as simple, and any other Paint does not. The conversion runs again
        // on each call.
        java.awt.Paint paint = toAWTPaint();
        return paint instanceof java.awt.Color;
    }

    @Override
    @NotNull
    public ResourceReport getReport() {
        return report;
    }
}
