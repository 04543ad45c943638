package net.mimefen.pdf.portfolio;

import org.apache.pdfbox.cos.COSName;

/**
 * Enumeration that lists different options for the initial view mode of a PDF portfolio.
 */
public enum InitialView {

    /**
     * Shows the portfolio as details view.
     */
    DETAIL_MODE(COSName.D),

    /**
     * Shows the portfolio as a tile view.
     */
    TILE_MODE(COSName.T),

    /**
     * Hides the portfolio view.
     */
    HIDDEN_MODE(COSName.H);

    /**
     * This is the PDF name written for the option into the collection's view entry.
     */
    private final COSName name;

    /**
     * Constructor of this enumeration. Sets the names which are used in the PDF specification.
     *
     * @param name name of the enumeration options
     */
    InitialView(COSName name) {
        this.name = name;
    }

    /**
     * @return name of an option (as used in PDF object)
     */
    public COSName getName() {
        return name;
    }
}
