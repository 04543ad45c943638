/*
 * Base for charstring decoders that store a decoded charstring as one flat, growing list of code
 * elements. The public read entry point starts decoding with no enclosing subroutine. Subclasses
 * supply the reading loop, number decoding and subroutine expansion, and all of them append into
 * this one shared list. Because of that, getPrecedingNumbers sees operands in exactly the order
 * they were decoded, including those from expanded subroutines. Size and iteration both reflect
 * that same list.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringCodeElement;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringNumber;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringSubroutine;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.charstring.elements.CharstringSubroutineType;
import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.cff.syntax.index.CFFDataIndex;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractCharstring implements Charstring {

    /**
     * Mutable and owned by this instance, and never cleared, so each further read on the same
     * object appends to it rather than replacing its contents.
     */
    @NotNull
    private final SimpleList<CharstringCodeElement> sequence = new SimpleArrayList<>();

    @NotNull
    @Override
    public SimpleList<CharstringCodeElement> getSequence() {
        return sequence;
    }

    @Override
    public int size() {
        return sequence.size();
    }

    /**
     * Walks backward from the last element and collects the unbroken run of trailing numbers,
     * inserting each at the front so the result keeps sequence order. For example, [operator, 10,
     * 20, 30] yields [10, 20, 30]. An empty sequence, or one that ends in a non-number, yields an
     * empty list.
     */
    protected List<CharstringNumber> getPrecedingNumbers() {
        List<CharstringNumber> numbers = new ArrayList<>();
        for (int i = sequence.size() - 1; i > -1; i--) {
            CharstringCodeElement element = sequence.get(i);
            if (!(element instanceof CharstringNumber)) {
                return numbers;
            } else {
                numbers.add(0, (CharstringNumber) element);
            }
        }
        return numbers;
    }

    @NotNull
    protected abstract CharstringNumber readNumber(@Nullable CharstringSubroutine subroutine,
                                                   int byte0,
                                                   @NotNull CompositeDataInput input)
            throws IOException;

    protected abstract void readSubroutine(@NotNull CompositeDataInput input,
                                           @NotNull CharstringSubroutineType subroutineType,
                                           @Nullable CFFDataIndex subrIndex) throws IOException;

    @NotNull
    protected abstract AbstractCharstring read(@NotNull CompositeDataInput input,
                                               @Nullable CharstringSubroutine subroutine)
            throws IOException;

    /**
     * Starts at top level, so every element decoded directly from this input is tagged with a null
     * subroutine.
     */
    @NotNull
    @Override
    public Charstring read(@NotNull final CompositeDataInput input) throws IOException {
        return read(input, null);
    }

    @NotNull
    @Override
    public Iterator<CharstringCodeElement> iterator() {
        return sequence.iterator();
    }
}
