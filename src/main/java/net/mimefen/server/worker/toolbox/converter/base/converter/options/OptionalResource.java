package net.mimefen.server.worker.toolbox.converter.base.converter.options;

import org.jetbrains.annotations.NotNull;

/**
 * A resource of the options that can be switched on and off.
 *
 * @param <T_RESOURCE>          type of the resource
 * @param <T_CONVERTER_OPTIONS> type of the owning options
 */
public class OptionalResource<T_RESOURCE, T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>> {

    @NotNull
    private final T_CONVERTER_OPTIONS converterOptions;
    @NotNull
    private final T_RESOURCE resource;
    /**
     * The only mutable state. The resource itself never changes.
     */
    private boolean enabled;

    public OptionalResource(@NotNull T_CONVERTER_OPTIONS converterOptions, @NotNull T_RESOURCE resource,
                            boolean enabled) {
        this.converterOptions = converterOptions;
        this.resource = resource;
        this.enabled = enabled;
    }

    /**
     * Returns the owning options rather than this object, so the call chains back into the
     * options.
     */
    @NotNull
    public T_CONVERTER_OPTIONS enable(boolean enabled) {
        this.enabled = enabled;
        return converterOptions;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NotNull
    public T_RESOURCE getResource() {
        return resource;
    }
}
