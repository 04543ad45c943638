/*
 * Supplies the current PDFBox content-stream context (graphics state, resources, stream engine and
 * page) that PageConverterState reads through on every graphics-related call.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.state;

import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.graphics.state.PDGraphicsState;
import org.jetbrains.annotations.NotNull;

public interface GraphicsStateProvider {

    @NotNull PDGraphicsState getGraphicsState();

    @NotNull PDResources getResources();

    @NotNull PDFStreamEngine getStreamEngine();

    @NotNull PDPage getCurrentPage();

}
