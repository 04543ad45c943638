package net.mimefen.server.worker.ocr.hocr;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists all supported Hocr nodes from a hocr file.
 */
public enum NodeLevel {
    /**
     * Declared from leaf to root so each constant can reference an already declared child level.
     */
    WORD("span[class=ocrx_word]", null),
    LINE("span[class=ocr_line]", WORD),
    PARAGRAPH("p[class=ocr_par]", LINE),
    AREA("div[class=ocr_carea]", PARAGRAPH),
    /**
     * Hierarchy is page, area, paragraph, line, word; WORD has no next level, which stops
     * recursion.
     */
    PAGE("div[class=ocr_page]", AREA);

    private String selector;

    @Nullable
    private NodeLevel next;

    /**
     * Create a new nodeLevel
     *
     * @param selector Jsoup selector string
     * @param next {@link NodeLevel} which will be used to select children or {@code null}
     */
    NodeLevel(String selector, @Nullable NodeLevel next) {
        this.selector = selector;
        this.next = next;
    }

    /**
     * Returns the selector string
     *
     * @return selector string
     */
    @NotNull
    public String getSelector() {
        return selector;
    }

    /**
     * Returns the child node level if exists
     *
     * @return Child {@link NodeLevel} or {@code null}.
     */
    @Nullable
    public NodeLevel getNext() {
        return next;
    }
}
