/*
 * Adds no SVG-specific modes; it only binds the base modes segment to SVGOptions.
 */
package net.mimefen.server.worker.toolbox.converter.svg.options.segments;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterModes;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;

public class SVGConverterModes extends ConverterModes<SVGOptions> {

}
