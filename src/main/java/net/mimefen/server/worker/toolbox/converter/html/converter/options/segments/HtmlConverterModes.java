package net.mimefen.server.worker.toolbox.converter.html.converter.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialModes;
import net.mimefen.server.worker.toolbox.converter.base.material.image.ImageFormat;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes.DocumentExtractionMode;

import org.jetbrains.annotations.NotNull;

/**
 * This class handles all content-related properties concerning the current
 * HTML5 conversion progress.
 */
public class HtmlConverterModes extends SequentialModes<HtmlOptions> {

    /**
     * By default the document is converted as one continuous document.
     */
    @NotNull
    private DocumentExtractionMode documentExtractionMode = DocumentExtractionMode.CONTINUOUS_DOCUMENT;
    /**
     * Extracted images are written as PNG unless another format is set.
     */
    @NotNull
    private ImageFormat imageExtractionFormat = ImageFormat.PNG;


    /**
     * @param documentExtractionMode The document extraction mode to use.
     * @return the current {@link HtmlOptions} instance for successive calls.
     * @see DocumentExtractionMode
     */
    @NotNull
    public HtmlOptions setDocumentExtractionMode(@NotNull DocumentExtractionMode documentExtractionMode) {
        this.documentExtractionMode = documentExtractionMode;
        return getConverterOptions();
    }

    /**
     * @return The document extraction mode in use.
     */
    @NotNull
    public DocumentExtractionMode getDocumentExtractionMode() {
        return documentExtractionMode;
    }


    /**
     * @param imageExtractionFormat Extracted images shall be converted to this format.
     * @return the current {@link HtmlOptions} instance for successive calls.
     */
    @NotNull
    public HtmlOptions setImageExtractionFormat(@NotNull ImageFormat imageExtractionFormat) {
        this.imageExtractionFormat = imageExtractionFormat;
        return getConverterOptions();
    }

    /**
     * @return The image format the extraction shall target.
     */
    @NotNull
    public ImageFormat getImageExtractionFormat() {
        return imageExtractionFormat;
    }

}
