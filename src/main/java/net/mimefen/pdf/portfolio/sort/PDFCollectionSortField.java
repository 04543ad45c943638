/*
 * Holds one sort key: a field name paired with an ascending flag, which defaults to true. The flag
 * stays mutable so PDFCollectionSort can apply a value from the A entry after creating the field.
 */
package net.mimefen.pdf.portfolio.sort;

import org.apache.pdfbox.cos.COSName;

public class PDFCollectionSortField {

    private final COSName name;

    private boolean ascendingOrder;

    PDFCollectionSortField(COSName name) {
        this(name, true);
    }

    public PDFCollectionSortField(COSName name, boolean ascendingOrder) {
        this.name = name;
        this.ascendingOrder = ascendingOrder;
    }

    public COSName getName() {
        return name;
    }

    boolean isAscendingOrder() {
        return ascendingOrder;
    }

    void setAscendingOrder(boolean ascendingOrder) {
        this.ascendingOrder = ascendingOrder;
    }
}
