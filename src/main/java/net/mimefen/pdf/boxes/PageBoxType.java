package net.mimefen.pdf.boxes;

import org.apache.pdfbox.cos.COSName;

/**
 * Page box types representation as enumeration for accessing the different page boxes of a pdf page
 */
public enum PageBoxType {

    /**
     * Boxes the relevant medium (paper, display)
     */
    MEDIA_BOX("media_box", COSName.MEDIA_BOX),
    /**
     * Boxes the visible content
     */
    CROP_BOX("crop_box", COSName.CROP_BOX),
    /**
     * Boxes what to clip printing at
     */
    BLEED_BOX("bleed_box", COSName.BLEED_BOX),
    /**
     * Boxes what to trim the document bounds at
     */
    TRIM_BOX("trim_box", COSName.TRIM_BOX),
    /**
     * Boxes the meaningful content area (by author defined)
     */
    ART_BOX("art_box", COSName.ART_BOX);

    /**
     * This is the dictionary key used to read, test and remove the box entry on a page.
     */
    private final COSName name;
    private final String value;

    PageBoxType(final String value, final COSName name) {
        this.value = value;
        this.name = name;
    }

    /**
     * Get the name of the page box type as string.
     *
     * @return the name of page box type representation
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Gets the PDFBox COSName of the box type
     *
     * @return the box-specific cos name
     */
    public COSName getName() {
        return this.name;
    }

    /**
     * Finds {@code PageBoxType} to a given {@code String} value
     *
     * @param value the name of the page box type
     * @return {@code PageBoxType}, {@code null} if no element to found value exists
     */
    public static PageBoxType findType(final String value) {
        for (final PageBoxType pageBoxType : values()) {
            // Matching uses exact, case-sensitive equality against the lower-case values. A null
            // value matches nothing and returns null.
            if (pageBoxType.getValue().equals(value)) {
                return pageBoxType;
            }
        }
        return null;
    }

    /**
     * Convert a {@link net.mimefen.parameter.schema.operation.PageBoxType} to a {@link PageBoxType}
     *
     * @param value the xml parameter page box type value
     * @return the pdf page box type
     */
    public static PageBoxType findType(final net.mimefen.parameter.schema.operation.PageBoxType value) {
        // value must not be null; the call dereferences it directly.
        return findType(value.value());
    }

    /**
     * Get the default page box that is used when this box is not set
     *
     * @return the crop box for bleed, trim and art box, the media box otherwise
     */
    public PageBoxType getDefaultBox() {
        // This fallback chain is what getBox follows for boxes that are not set, so it must end at
        // MEDIA_BOX to stop the recursion.
        switch (this) {
            case BLEED_BOX:
            case TRIM_BOX:
            case ART_BOX:
                return CROP_BOX;
            case MEDIA_BOX:
            case CROP_BOX:
            default:
                return MEDIA_BOX;
        }
    }
}
