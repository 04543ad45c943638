package net.mimefen.server.worker.toolbox.converter.base.pdf.material.page;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * This class is used as container for page boxes
 */
public class PageBoxes {

    /**
     * PDF page
     */
    @NotNull
    private final PDFBoxPage page;

    /**
     * Box collection
     */
    @NotNull
    private final Map<BoxSelection, PageBox> boxMap = new HashMap<>();

    /**
     * Boxes are created lazily in getBox, so construction does no PDF lookups.
     */
    public PageBoxes(@NotNull PDFBoxPage page) {
        this.page = page;
    }

    @NotNull
    public PDFBoxPage getPage() {
        return page;
    }

    /**
     * Returns page box determined by given box selection type
     *
     * @param selection Selection type
     * @return Page box
     */
    @NotNull
    public PageBox getBox(@NotNull BoxSelection selection) {
        /* Look for cached box */
        PageBox selectedBox = boxMap.get(selection);
        // Cached per selection, so later changes to the page's boxes are not seen after the first
        // lookup.
        if (selectedBox != null) {
            return selectedBox;
        }
        /* Compute new box */
        selectedBox = new PageBox(selection.getBox(getPage().getPDFBoxPage()), selection);
        /* Save computed box for later use */
        boxMap.put(selection, selectedBox);
        return selectedBox;
    }
}
