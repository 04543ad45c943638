package net.mimefen.pdf.boxes;

import net.mimefen.pdf.catalog.pages.PDFPage;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * Manager for the page boxes of a pdf page.
 *
 * @see PDPage#getArtBox()
 * @see PDPage#setArtBox(PDRectangle)
 * @see PDPage#getBleedBox()
 * @see PDPage#setBleedBox(PDRectangle)
 * @see PDPage#getCropBox()
 * @see PDPage#setCropBox(PDRectangle)
 * @see PDPage#getMediaBox()
 * @see PDPage#setMediaBox(PDRectangle)
 * @see PDPage#getTrimBox()
 * @see PDPage#setTrimBox(PDRectangle)
 */
public class PDFPageBoxes {

    /**
     * Smallest width and height a box may have; smaller boxes are widened by this amount.
     */
    private static final int MIN_DIMENSION = 1;
    private final PDFPage page;

    /**
     * Creates a page box manager for a pdf page
     *
     * @param page the page the manager should take control over
     */
    public PDFPageBoxes(final PDFPage page) {
        this.page = page;
    }

    /**
     * Get the type of page box from the page
     *
     * @param type page box type of the page box to get
     * @return the page box, "null" if no type is given
     * @see {@link PDPage#getMediaBox()} for getting the media box of the page
     */
    public PDRectangle getBox(final PageBoxType type) {
        if (type == null) {
            return null;
        }
        // The media box is read directly and never takes the fallback path, so it ends the
        // recursion through getDefaultBox.
        if (type.equals(PageBoxType.MEDIA_BOX)) {
            return page.getPage().getMediaBox();
        }
        // A box missing from the page dictionary falls back to its default box. Bleed, trim and
        // art fall back to crop; the crop box is read from the page, which resolves an inherited
        // value and otherwise falls back to media. This lookup happens only while a
        // media box entry exists.
        if (type != PageBoxType.CROP_BOX && !isInitialized(type) && isInitialized(PageBoxType.MEDIA_BOX)) {
            // box type is not initialized but media box is initialized
            return getBox(type.getDefaultBox());
        }
        switch (type) {
            case CROP_BOX:
                return page.getPage().getCropBox();
            case BLEED_BOX:
                return page.getPage().getBleedBox();
            case TRIM_BOX:
                return page.getPage().getTrimBox();
            case ART_BOX:
                return page.getPage().getArtBox();
            case MEDIA_BOX:
            default:
                return null;
        }
    }

    /**
     * See {@link #setBox(PageBoxType, PDRectangle)}
     *
     * @param boxType        the type of box what should be set
     * @param x              lower left x coordinate
     * @param y              lower left y coordinate
     * @param width          the width of box
     * @param height         the height of box
     * @see {@link #setBox(PageBoxType, PDRectangle)}
     */
    public void setBox(final PageBoxType boxType, final float x, final float y, final float width, final float height) {
        this.setBox(boxType, new PDRectangle(x, y, width, height));
    }

    /**
     * Set a page box for this page
     *
     * @param boxType   orientation of the page box
     * @param rectangle dimension of the page box
     * @see {@link PDPage#setMediaBox(PDRectangle)}
     * @see {@link PDPage#setBleedBox(PDRectangle)}
     * @see {@link PDPage#setArtBox(PDRectangle)}
     * @see {@link PDPage#setCropBox(PDRectangle))}
     * @see {@link PDPage#setTrimBox(PDRectangle)}
     */
    public void setBox(final PageBoxType boxType, final PDRectangle rectangle) {
        if (rectangle == null) {
            return;
        }
        // A width or height under one unit is widened by one unit on the upper right side, not
        // raised to exactly one; a width of 0.2 becomes 1.2. The caller's rectangle is changed in
        // place.
        if (rectangle.getWidth() < MIN_DIMENSION) {
            rectangle.setUpperRightX(rectangle.getUpperRightX() + MIN_DIMENSION);
        }
        if (rectangle.getHeight() < MIN_DIMENSION) {
            rectangle.setUpperRightY(rectangle.getUpperRightY() + MIN_DIMENSION);
        }
        // The null check on the type comes after the widening, so a null type still alters the
        // passed rectangle.
        if (boxType == null) {
            return;
        }
        // Boxes are clipped in a fixed chain: media bounds crop, and crop bounds bleed, trim and
        // art. Changing a parent box re-clips every box it bounds that is set on the page.
        switch (boxType) {
            case CROP_BOX:
                page.getPage().setCropBox(clip(rectangle, PageBoxType.MEDIA_BOX));
                // The crop box has just been written, so the children are re-clipped against its
                // new value.
                revalidateClipping(PageBoxType.BLEED_BOX);
                revalidateClipping(PageBoxType.TRIM_BOX);
                revalidateClipping(PageBoxType.ART_BOX);
                break;
            case BLEED_BOX:
                page.getPage().setBleedBox(clip(rectangle, PageBoxType.CROP_BOX));
                break;
            case TRIM_BOX:
                page.getPage().setTrimBox(clip(rectangle, PageBoxType.CROP_BOX));
                break;
            case ART_BOX:
                page.getPage().setArtBox(clip(rectangle, PageBoxType.CROP_BOX));
                break;
            case MEDIA_BOX:
                page.getPage().setMediaBox(rectangle);
                // Re-clipping the crop box goes back into setBox with CROP_BOX, which in turn
                // re-clips bleed, trim and art, so one media change reaches the whole chain.
                revalidateClipping(PageBoxType.CROP_BOX);
                break;
            default:
                break;
        }
    }

    /**
     * Forces a revalidation of the current page box. This method is automatically used to adapt all other page boxes
     * to a applied media box
     *
     * @param boxType page box type to revalidate
     */
    private void revalidateClipping(final PageBoxType boxType) {
        // Only boxes stored on the page are re-clipped, so a missing box is never written just
        // because of the fallback value.
        if (isInitialized(boxType)) {
            this.setBox(boxType, this.getBox(boxType));
        }
    }

    /**
     * Removes the specified page box, if it's not the media box
     *
     * @param type page box type to delete
     */
    public void removeBox(final PageBoxType type) {
        if (type == null || type.equals(PageBoxType.MEDIA_BOX)) {
            return;
        }
        // Only the entry in this page's own dictionary is removed.
        this.page.getPage().getCOSObject().removeItem(type.getName());
    }

    /**
     * Checks if a page box is initialized on this page
     *
     * @param type page box type to check
     * @return true, if the page box is initialized, otherwise false
     */
    public boolean isInitialized(final PageBoxType type) {
        if (type == null) {
            return false;
        }
        // The check looks only at this page's dictionary, so a box that exists only on a parent
        // node counts as not initialized here.
        return this.page.getPage().getCOSObject().getItem(type.getName()) != null;
    }

    /**
     * Clip a page box to the specified page box. If the specified page box is not initialized (not existent on page),
     * this method returns the same page box.
     *
     * @param box          the page box to be clipped
     * @param clippingType the page box used to clip the specified page box
     * @return The clipped page box
     */
    private PDRectangle clip(final PDRectangle box, final PageBoxType clippingType) {
        if (box == null || clippingType == null) {
            return box;
        }
        // For a non-media clipping type the fallback applies, so a bleed box with no crop box set
        // is clipped against the media box.
        final PDRectangle clippingBox = this.getBox(clippingType);
        if (clippingBox == null) {
            return box;
        }
        // The result is a new rectangle, so the input rectangle is left unchanged.
        final PDRectangle clippedBox = new PDRectangle(box.getLowerLeftX(), box.getLowerLeftY(), box.getWidth(), box.getHeight());
        // Each edge is limited to the range of the clipping box. A box lying entirely outside ends
        // up with zero width or height on that axis. For example, with a clip from 0 to 100, lower
        // left x = 150 and upper right x = 200 both become 100.
        clippedBox.setLowerLeftX(
                box.getLowerLeftX() < clippingBox.getLowerLeftX() ?
                        clippingBox.getLowerLeftX() :
                        box.getLowerLeftX() > clippingBox.getUpperRightX() ?
                                clippingBox.getUpperRightX() :
                                box.getLowerLeftX()
        );
        clippedBox.setLowerLeftY(
                box.getLowerLeftY() < clippingBox.getLowerLeftY() ?
                        clippingBox.getLowerLeftY() :
                        box.getLowerLeftY() > clippingBox.getUpperRightY() ?
                                clippingBox.getUpperRightY() :
                                box.getLowerLeftY()
        );
        clippedBox.setUpperRightX(
                box.getUpperRightX() > clippingBox.getUpperRightX() ?
                        clippingBox.getUpperRightX() :
                        box.getUpperRightX() < clippingBox.getLowerLeftX() ?
                                clippingBox.getLowerLeftX() :
                                box.getUpperRightX()
        );
        clippedBox.setUpperRightY(
                box.getUpperRightY() > clippingBox.getUpperRightY() ?
                        clippingBox.getUpperRightY() :
                        box.getUpperRightY() < clippingBox.getLowerLeftY() ?
                                clippingBox.getLowerLeftY() :
                                box.getUpperRightY()
        );
        return clippedBox;
    }

    /**
     * Get the pdf page these page box manager acts
     *
     * @return the pdf page the manager takes control over
     */
    public PDFPage getPage() {
        return page;
    }

}
