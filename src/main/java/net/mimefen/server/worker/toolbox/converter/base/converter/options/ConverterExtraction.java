package net.mimefen.server.worker.toolbox.converter.base.converter.options;

import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractionDirectory;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;

/**
 * Directories the resources of a conversion are extracted to.
 *
 * @param <T_CONVERTER_OPTIONS> type of the owning options
 */
public abstract class ConverterExtraction<T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>> {

    /**
     * Null until the owning options bind it. The setter is package-private, so only code in the
     * options package can bind it.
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
     * @return all extraction directories of this segment
     */
    @NotNull
    public abstract SimpleList<ExtractionDirectory<?>> getExtractionDirectories();
}
