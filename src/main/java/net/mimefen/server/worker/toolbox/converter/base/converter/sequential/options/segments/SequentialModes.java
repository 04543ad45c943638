/*
 * Holds the path draw mode for the sequential converter. The mode is AUTO unless it is set, and
 * the setter returns the owning options object for chaining.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterModes;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.PathDrawMode;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;

import org.jetbrains.annotations.NotNull;

public abstract class SequentialModes<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>>
        extends ConverterModes<T_CONVERTER_OPTIONS> {

    private @NotNull PathDrawMode pathDrawMode = PathDrawMode.AUTO;

    public @NotNull PathDrawMode getPathDrawMode() {
        return pathDrawMode;
    }

    /**
     * The argument is stored as given with no check, so callers must keep to the non-null
     * annotation.
     */
    public @NotNull T_CONVERTER_OPTIONS setPathDrawMode(@NotNull PathDrawMode pathDrawMode) {
        this.pathDrawMode = pathDrawMode;
        return getConverterOptions();
    }

}
