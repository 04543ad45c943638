/*
 * Narrows the generic converter options to their sequential segment types. The constructor passes
 * the flags, modes, styles and extraction segments to the base class. Each getter casts what the
 * base returns back to the sequential type. The self-referential type parameter lets segment
 * setters return the concrete options class, so configuration calls can be chained.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options;

import java.io.File;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.AbstractConverterOptions;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialExtraction;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialFlags;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialModes;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments.SequentialStyles;

import org.jetbrains.annotations.NotNull;

public abstract class SequentialOptions<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>>
        extends AbstractConverterOptions<T_CONVERTER_OPTIONS> {

    /**
     * The parameters are typed as sequential segments, and that is what the casts in the getters
     * below depend on.
     */
    public SequentialOptions(
            @NotNull File targetFile,
            @NotNull SequentialFlags<T_CONVERTER_OPTIONS> flags,
            @NotNull SequentialModes<T_CONVERTER_OPTIONS> modes,
            @NotNull SequentialStyles<T_CONVERTER_OPTIONS> styles,
            @NotNull SequentialExtraction<T_CONVERTER_OPTIONS> extractionDirectories
    ) {
        super(targetFile, flags, modes, styles, extractionDirectories);
    }

    @Override
    public @NotNull SequentialFlags<T_CONVERTER_OPTIONS> flags() {
        // The generic argument is erased at run time, so this cast only checks that the object is
        // a SequentialFlags.
        return (SequentialFlags<T_CONVERTER_OPTIONS>) super.flags();
    }

    @Override
    public @NotNull SequentialModes<T_CONVERTER_OPTIONS> modes() {
        // Same reasoning as flags(): the constructor only accepts SequentialModes.
        return (SequentialModes<T_CONVERTER_OPTIONS>) super.modes();
    }

    @Override
    public @NotNull SequentialStyles<T_CONVERTER_OPTIONS> styles() {
        // The constructor only accepts SequentialStyles, which is what makes this cast succeed.
        return (SequentialStyles<T_CONVERTER_OPTIONS>) super.styles();
    }

    @Override
    public @NotNull SequentialExtraction<T_CONVERTER_OPTIONS> extraction() {
        // The extraction segment passed to the constructor was typed as SequentialExtraction, so
        // this cast holds.
        return (SequentialExtraction<T_CONVERTER_OPTIONS>) super.extraction();
    }
}
