package net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.paint;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.draw.paint.Paint;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.PDFMaterial;

/**
 * A PDF-side paint, which also carries the page state and resource report of PDF material.
 */
public interface PDFPaint<T_PAINT_COMPONENT> extends Paint<T_PAINT_COMPONENT>, PDFMaterial {

    /**
     * Ensures that paint is not separation, pattern and not containing any color of the color subclass {@link
     * net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color.PDFColor}
     *
     * @return True if the material of this palette does not use objects of the {@link
     *         net.mimefen.server.worker.toolbox.converter.base.pdf.material.draw.color} package
     * @throws IOException if retreiving awt paint of pdf fails
     */
    boolean isSimplePaint() throws IOException;
}
