package net.mimefen.pdf.optionalcontent;

import org.apache.pdfbox.cos.COSName;

/**
 * Events of a usage application dictionary.
 */
public enum PDUsageEvent {
    /**
     * View AS Event
     */
    VIEW(COSName.getPDFName("View")),
    /**
     * Print AS Event
     */
    PRINT(COSName.getPDFName("Print")),
    /**
     * Export AS Event
     */
    EXPORT(COSName.getPDFName("Export"));

    /**
     * The PDF name written as the Event entry of a usage application dictionary, also used as its
     * category.
     */
    private final COSName name;

    PDUsageEvent(COSName name) {
        this.name = name;
    }

    public COSName getName() {
        return name;
    }
}
