/*
 * Exposes a COSArray of quad points, eight numbers per quadrilateral, as PDFQuadrilateral objects,
 * a combined bounding box and an iterator. The array is held by reference and re-read on every
 * call, so changes to it show up in later results.
 */
package net.mimefen.pdf.coordinates.geometry;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates QuadPaths into a simple array of quadrilaterals.
 *
 */
public class PDFQuadrilateralPath implements COSObjectable, Iterable<PDFQuadrilateral> {

    /**
     * COS base to listen at.
     */
    @NotNull
    private COSArray cosBase;

    public PDFQuadrilateralPath(@NotNull COSArray quadPoints) {
        this.cosBase = quadPoints;
    }

    /**
     * Writes each rectangle's corners as lower-left, lower-right, upper-left, upper-right: the
     * rectangle (10,20)-(110,70) becomes 10, 20, 110, 20, 10, 70, 110, 70.
     */
    public PDFQuadrilateralPath(@NotNull PDRectangle ... quadPath) {
        this.cosBase = new COSArray();

        // If no rectangles are given, the path stays empty.
        for (PDRectangle rectangle : quadPath) {
            cosBase.add(new COSFloat(rectangle.getLowerLeftX()));
            cosBase.add(new COSFloat(rectangle.getLowerLeftY()));
            cosBase.add(new COSFloat(rectangle.getUpperRightX()));
            cosBase.add(new COSFloat(rectangle.getLowerLeftY()));
            cosBase.add(new COSFloat(rectangle.getLowerLeftX()));
            cosBase.add(new COSFloat(rectangle.getUpperRightY()));
            cosBase.add(new COSFloat(rectangle.getUpperRightX()));
            cosBase.add(new COSFloat(rectangle.getUpperRightY()));
        }
    }

    @Override
    @NotNull
    public COSArray getCOSObject() {
        return this.cosBase;
    }

    @NotNull
    public List<PDFQuadrilateral> getQuadrilaterals() {

        List<PDFQuadrilateral> quadrilaterals = new ArrayList<>();

        // The bound i + 7 < size keeps only complete groups of eight: 17 numbers give two
        // quadrilaterals, and the last number is ignored.
        for (int i = 0; (i + 7) < cosBase.size(); i += 8) {
            // Assumes every entry is a COSNumber; non-numeric entries make the cast fail.
            float x1 = ((COSNumber) cosBase.get(i)).floatValue();
            float y1 = ((COSNumber) cosBase.get(i + 1)).floatValue();
            float x2 = ((COSNumber) cosBase.get(i + 2)).floatValue();
            float y2 = ((COSNumber) cosBase.get(i + 3)).floatValue();
            float x3 = ((COSNumber) cosBase.get(i + 4)).floatValue();
            float y3 = ((COSNumber) cosBase.get(i + 5)).floatValue();
            float x4 = ((COSNumber) cosBase.get(i + 6)).floatValue();
            float y4 = ((COSNumber) cosBase.get(i + 7)).floatValue();
            // Points three and four are passed swapped. This turns the stored lower-left,
            // lower-right, upper-left, upper-right order into a walk around the edge, so the
            // polygon does not cross itself.
            quadrilaterals.add(new PDFQuadrilateral(x1, y1, x2, y2, x4, y4, x3, y3));
        }

        return quadrilaterals;
    }

    @Nullable
    public PDRectangle getBoundingBox() {

        // Starts as null so that the first quadrilateral's bounds seed the union, and an array
        // without a complete group yields null.
        Rectangle2D bbox = null;

        for (PDFQuadrilateral quad : getQuadrilaterals()) {
            if (bbox == null) {
                bbox = quad.toArea().getBounds2D();
            } else {
                bbox.add(quad.toArea().getBounds2D());
            }
        }

        if (bbox == null) {
            return null;
        }

        return new PDRectangle((float)bbox.getMinX(), (float)bbox.getMinY(), (float)bbox.getWidth(), (float)bbox.getHeight());
    }

    @Override
    public @NotNull Iterator<PDFQuadrilateral> iterator() {
        // The iterator runs over a freshly built list, so removing through it leaves the array
        // untouched.
        return getQuadrilaterals().iterator();
    }

    public boolean isEmpty() {
        // Checks the raw array: fewer than eight numbers count as not empty, yet they give no
        // quadrilaterals.
        return getCOSObject().size() <= 0;
    }
}
