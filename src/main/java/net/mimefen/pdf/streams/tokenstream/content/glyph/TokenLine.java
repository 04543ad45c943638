/*
 * Holds, in stream order, the glyph and adjustment entries of one text line; entries are appended
 * through addLineEntry and read back by iteration.
 */
package net.mimefen.pdf.streams.tokenstream.content.glyph;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.pdf.streams.tokenstream.content.AbstractTokenContent;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a textline of the PDF.
 */
public class TokenLine extends AbstractTokenContent implements Iterable<TokenLineEntry> {

    /**
     * The entries.
     */
    @NotNull
    private List<TokenLineEntry> text;

    TokenLine() {
        // A copy-on-write list lets an iterator keep its snapshot while entries are still being
        // appended.
        this.text = new CopyOnWriteArrayList<>();
    }

    void addLineEntry(@NotNull TokenLineEntry lineEntry) {
        text.add(lineEntry);
    }

    @NotNull
    @Override
    public Iterator<TokenLineEntry> iterator() {
        return this.text.iterator();
    }
}
