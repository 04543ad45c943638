/*
 * Exposes a PDFDocument's page tree as a list of PDFPage wrappers with 0-based indices and 1-based
 * page numbers. The tree is fetched from the document on every call, so each method sees the
 * current page order and this class keeps no state of its own. Adding and inserting skip pages
 * already in the tree, so moving a page means removing it first and then inserting it again. Page
 * identity is checked three ways: contains compares what COSUtils.getCOSBase returns, indexOf uses
 * PDPage.equals, and findPage compares dictionary references.
 */
package net.mimefen.pdf.catalog.pages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.system.PageRange;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PDFPageTree implements Iterable<PDFPage> {

    private @NotNull final PDFDocument document;

    public PDFPageTree(@NotNull PDFDocument document) {
        this.document = document;
    }

    @Override
    public @NotNull Iterator<PDFPage> iterator() {
        // Copies the pages into a snapshot, so changing the tree while iterating does not affect
        // this iterator; null entries are dropped.
        List<PDFPage> pages = new ArrayList<>();
        for (PDPage page : this.getPageTree()) {
            if (null == page)
                continue;
            pages.add(new PDFPage(page));
        }
        return pages.iterator();
    }

    public @Nullable PDFPage selectByIndex(int index) {
        if (index < 0 || index >= this.size())
            return null;
        var page = getPageTree().get(index);
        return page != null ? new PDFPage(page) : null;
    }

    public @Nullable PDFPage selectByPageNumber(int pageNumber) {
        // Page number 1 maps to index 0, so 0 and negative numbers return null.
        return this.selectByIndex(pageNumber - 1);
    }

    public @NotNull PDFPage[] selectByPageRange(@Nullable PageRange range) {
        if (null == range)
            return new PDFPage[]{};
        List<PDFPage> selection = new ArrayList<>();
        // The range is tested against 1-based numbers; on five pages, a range covering 2 to 3
        // selects indices 1 and 2.
        for (int pageIndex = 0; pageIndex < size(); pageIndex++)
            if (range.inRange(pageIndex + 1))
                selection.add(this.selectByIndex(pageIndex));
        return selection.toArray(new PDFPage[]{});
    }

    public boolean isEmpty() {
        return this.getPageTree().getCount() <= 0;
    }

    public int size() {
        return this.getPageTree().getCount();
    }

    public boolean contains(@NotNull PDFPage page) {
        return contains(page.getPage());
    }

    public boolean contains(@Nullable PDPage page) {
        if (null == page)
            return false;
        // Compares the COS bases by reference, not by content.
        for (PDPage pdfPage : this.getPageTree())
            if (COSUtils.getCOSBase(page.getCOSObject()) ==
                    COSUtils.getCOSBase(pdfPage.getCOSObject()))
                return true;
        return false;
    }

    public int indexOf(@NotNull PDFPage page) {
        return indexOf(page.getPage());
    }

    public int indexOf(@NotNull PDPage page) {
        int index = 0;
        for (PDPage pdfPage : this.getPageTree()) {
            if (pdfPage.equals(page)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public int pageNumberOf(@NotNull PDFPage page) {
        return pageNumberOf(page.getPage());
    }

    public int pageNumberOf(@NotNull PDPage page) {
        int index = indexOf(page);
        // -1 for a page that is not in the tree stays -1; otherwise the index is shifted to a page
        // number.
        return index < 0 ? index : index + 1;
    }

    public void insert(@NotNull PDFPage targetPage,
                       @NotNull RelativePagePosition relativePagePosition,
                       @NotNull PDFPage... pages) {
        this.insert(
                targetPage.getPage(),
                relativePagePosition,
                toPDPageArray(pages)
        );
    }

    public void insert(@NotNull PDPage targetPage,
                       @NotNull RelativePagePosition relativePagePosition,
                       @NotNull PDPage... pages) {
        // Nothing happens unless the target is in the tree and is not one of the pages being
        // inserted.
        if (!this.contains(targetPage) || Arrays.asList(pages).contains(targetPage))
            return;
        // Advancing currentIndex after each insertion keeps the given order: for AFTER with target
        // at 2, A goes to 3 and B to 4; for BEFORE, A and B go in ahead of the target.
        int currentIndex = this.indexOf(targetPage);
        for (final PDPage page : pages)
            if (!this.contains(page)) {
                if (currentIndex >= this.size()) {
                    this.add(page);
                } else {
                    var selectedPage = this.selectByIndex(currentIndex);
                    switch (relativePagePosition) {
                        case BEFORE -> {
                            if (selectedPage != null)
                                this.getPageTree().insertBefore(page, selectedPage.getPage());
                        }
                        // The default branch handles AFTER.
                        default -> {
                            if (selectedPage != null)
                                this.getPageTree().insertAfter(page, selectedPage.getPage());
                        }
                    }
                }
                currentIndex++;
            }
    }

    public void move(@NotNull PDFPage targetPage,
                     @NotNull RelativePagePosition relativePagePosition,
                     @NotNull PageRange pageSelection) {
        this.move(targetPage, relativePagePosition, selectByPageRange(pageSelection));
    }

    public void move(@NotNull PDFPage targetPage,
                     @NotNull RelativePagePosition relativePagePosition,
                     @NotNull PDFPage... pages) {
        this.move(targetPage.getPage(), relativePagePosition, toPDPageArray(pages));
    }

    public void move(@NotNull PDPage targetPage,
                     @NotNull RelativePagePosition relativePagePosition,
                     @NotNull PDPage... pages) {
        if (!this.contains(targetPage) || Arrays.asList(pages).contains(targetPage))
            return;
        // Removing first is needed because insert skips pages that are still contained.
        this.remove(pages);
        this.insert(targetPage, relativePagePosition, pages);
    }

    public void add(@NotNull PDFPage... pages) {
        this.add(toPDPageArray(pages));
    }

    public void add(@NotNull PDPage... pages) {
        // addPage appends at the end; pages already present are skipped.
        for (final PDPage page : pages)
            if (!this.contains(page))
                this.document.getDocument().addPage(page);
    }

    public void remove(@NotNull PageRange pageRange) {
        for (PDFPage page : this.selectByPageRange(pageRange)) {
            // Each index is looked up again, because earlier removals shift the positions of the
            // later pages.
            this.remove(this.indexOf(page));
        }
    }

    public void remove(@NotNull PDFPage... pages) {
        this.remove(toPDPageArray(pages));
    }

    public void remove(@NotNull PDPage... pages) {
        for (final PDPage page : pages) {
            this.remove(this.indexOf(page));
        }
    }

    public void remove(int index) {
        // Out-of-range indices, including -1 from indexOf for an absent page, are ignored.
        if (index < 0 || index >= this.size())
            return;
        document.getDocument().removePage(index);
    }

    public void reduceToSelection(@NotNull PageRange pageRange) {
        // The selection is taken before clearing and re-added in its original order.
        var selectedPages = this.selectByPageRange(pageRange);
        this.clear();
        this.add(selectedPages);
    }

    public void clear() {
        this.remove(new PageRange("*"));
    }

    public @Nullable PDFPage findPage(@Nullable COSDictionary dictionary) {
        if (dictionary == null)
            return null;
        for (var page : this)
            if (page.getPage().getCOSObject() == dictionary)
                return page;
        return null;
    }

    public @NotNull PDFDocument getPDFDocument() {
        return document;
    }

    private @NotNull PDPageTree getPageTree() {
        return document.getDocument().getPages();
    }

    private PDPage[] toPDPageArray(@NotNull PDFPage... pages) {
        List<PDPage> pdPages = new ArrayList<>();
        for (final PDFPage page : pages)
            pdPages.add(page.getPage());
        return pdPages.toArray(new PDPage[]{});
    }

}
