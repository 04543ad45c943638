package net.mimefen.server.worker.toolbox.converter.base.converter.options;

import org.jetbrains.annotations.NotNull;

/**
 * Style settings of a conversion; setters return the owning options for chaining.
 *
 * @param <T_CONVERTER_OPTIONS> type of the owning options
 */
public abstract class ConverterStyles<T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>> {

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
}
