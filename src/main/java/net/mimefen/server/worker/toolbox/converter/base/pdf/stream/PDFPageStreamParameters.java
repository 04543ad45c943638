/*
 * Builds the PageDrawerParameters that PDFPageStreamEngine passes to PageDrawer. It does so by
 * calling the class's non-public constructor through reflection, with a fresh PDFRenderer for the
 * document. The result is created once in the constructor and then returned unchanged.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.stream;

import java.awt.RenderingHints;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.PageDrawerParameters;
import org.apache.pdfbox.rendering.RenderDestination;
import org.jetbrains.annotations.NotNull;

public class PDFPageStreamParameters {

    @NotNull
    private final PageDrawerParameters parameters;

    public PDFPageStreamParameters( @NotNull PDDocument document, @NotNull PDPage page )
            throws NoSuchMethodException, IllegalAccessException, InstantiationException, InvocationTargetException {
        PDFRenderer renderer = new PDFRenderer( document );

        // The parameter types must match the declared constructor exactly, or
        // NoSuchMethodException is thrown.
        Constructor<PageDrawerParameters> parametersConstructor =
                PageDrawerParameters.class.getDeclaredConstructor(
                        PDFRenderer.class, PDPage.class, boolean.class, RenderDestination.class,
                        RenderingHints.class, float.class
                );

        parametersConstructor.setAccessible( true );

        // Subsampling and the downscaling threshold come from the new renderer's defaults. The
        // destination is VIEW, and the rendering hints start empty.
        this.parameters = parametersConstructor.newInstance(
                renderer,
                page,
                renderer.isSubsamplingAllowed(),
                RenderDestination.VIEW,
                new RenderingHints( null ),
                renderer.getImageDownscalingOptimizationThreshold()
        );

    }

    @NotNull
    public PageDrawerParameters toPageDrawerParameters() {
        return parameters;
    }
}
