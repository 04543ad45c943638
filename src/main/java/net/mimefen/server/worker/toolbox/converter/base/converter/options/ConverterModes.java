package net.mimefen.server.worker.toolbox.converter.base.converter.options;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.BoxSelection;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes.FormExtractionMode;

import org.jetbrains.annotations.NotNull;

/**
 * Modes of a conversion: which page box is drawn and how forms are handled.
 *
 * @param <T_CONVERTER_OPTIONS> type of the owning options
 */
public abstract class ConverterModes<T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>> {

    /**
     * Null until the owning options call setConverterOptions during their construction.
     */
    private T_CONVERTER_OPTIONS converterOptions;

    /**
     * Called once by the owning options when they are created.
     */
    void setConverterOptions(@NotNull T_CONVERTER_OPTIONS converterOptions) {
        this.converterOptions = converterOptions;
    }

    /**
     * @return the owning options
     */
    @NotNull
    public T_CONVERTER_OPTIONS getConverterOptions() {
        return converterOptions;
    }

    /**
     * Final, with no setter, so every conversion draws the crop box.
     */
    @NotNull
    private final BoxSelection drawnBox = BoxSelection.CROP;

    /**
     * Final as well, so forms are always flattened.
     */
    @NotNull
    private final FormExtractionMode formExtractionMode = FormExtractionMode.FLATTEN;

    /**
     * @return the page box that is drawn (default: crop box, the visible page)
     */
    @NotNull
    public BoxSelection getDrawnBox() {
        return drawnBox;
    }

    /**
     * @return how forms are handled (default: flattened into the page content)
     */
    @NotNull
    public FormExtractionMode getFormExtractionMode() {
        return formExtractionMode;
    }
}
