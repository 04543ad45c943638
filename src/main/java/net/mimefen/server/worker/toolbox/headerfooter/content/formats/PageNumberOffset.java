/*
 * Holds the shift applied to displayed page numbers and page totals, plus a separate offset that
 * depends only on the first page number.
 */
package net.mimefen.server.worker.toolbox.headerfooter.content.formats;

import net.mimefen.system.PageInterval;

public class PageNumberOffset {
    private final int pageNumberOffset;
    private final int pieceInfoOffset;
    
    public PageNumberOffset(final PageInterval pageIntervals, int firstPageNumber) {
        // A range start of zero or less counts as page 1. Example: a range starting at page 3 with
        // first number 1 gives offset -2, so page 3 shows as 1 and a 10-page total as 8, while
        // pieceInfoOffset is 0.
        int firstIntervalPage = pageIntervals.getStartPageFromRange() > 0 ? pageIntervals.getStartPageFromRange() : 1;
        this.pageNumberOffset = firstPageNumber - firstIntervalPage;
        this.pieceInfoOffset = firstPageNumber - 1;
    }
    
    public PageNumberOffset() {
        this.pageNumberOffset = 0;
        this.pieceInfoOffset = 0;
    }
    
    int getDisplayedPageNumber(int currentPageNumber) {
        return currentPageNumber + pageNumberOffset;
    }
    
    public int getPieceInfoOffset(){
        return pieceInfoOffset;
    }
    
    int getAdaptedNumberOfPages(int numberOfPages) {
        return numberOfPages + pageNumberOffset;
    }
}
