/*
 * Adds no members. It binds the extraction segment to sequential options, so SequentialOptions can
 * accept and return it under that type.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterExtraction;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;

public abstract class SequentialExtraction<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>>
        extends ConverterExtraction<T_CONVERTER_OPTIONS> {

}
