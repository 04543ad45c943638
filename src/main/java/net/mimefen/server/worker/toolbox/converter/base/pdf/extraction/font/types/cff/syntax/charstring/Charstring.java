/*
 * Defines a decoded charstring as readable, iterable data whose ordered code elements are exposed
 * through getSequence, with size redeclared from its parent types.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringCodeElement;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.Data;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype.ReadableDataType;

import org.jetbrains.annotations.NotNull;

public interface Charstring extends Data, ReadableDataType, Iterable<CharstringCodeElement> {

    @NotNull
    SimpleList<CharstringCodeElement> getSequence();

    @Override
    int size();
}
