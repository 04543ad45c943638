/*
 * Wraps one PDFBox PDPage and adds page-level operations on top of it: content parsing, page
 * boxes, structure parent keys, rotation and transitions, annotations, resources, rendering to an
 * image and flattening. The PDPage is the only state; getParser, getBoxes and getResources build a
 * new helper on each call, so every helper sees the page's current dictionary. Equality is decided
 * by the underlying COS dictionary, which is how the page tree locates a wrapper. flattenPage
 * depends on toImage and must render before it clears the page's resources.
 */
package net.mimefen.pdf.catalog.pages;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.annotations.AnnotationFactory;
import net.mimefen.pdf.boxes.PDFPageBoxes;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.resources.PDFResources;
import net.mimefen.pdf.streams.SequentialPDFWriter;
import net.mimefen.pdf.streams.tokenstream.COSOperator;
import net.mimefen.pdf.streams.tokenstream.COSSequenceMarker;
import net.mimefen.pdf.streams.tokenstream.COSStreamParser;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.COSArrayList;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDThreadBead;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransition;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PDFPage implements COSObjectable {

    private final PDPage page;

    public PDFPage(@NotNull PDPage page) {
        this.page = page;
    }

    @Override
    public COSDictionary getCOSObject() {
        return this.getPage().getCOSObject();
    }

    /**
     * Collects all marked content sequences on the page
     *
     * @return a list of COSOperators that contain sequences
     * @throws ResultException parsing error
     */
    public @NotNull List<COSOperator> getMarkedContentSequences() throws ResultException {
        // A new parser is built for each call, so the content stream is parsed again every time.
        return this.getParser().getSequencer(COSSequenceMarker.QUALIFIED_MARKED_CONTENT).getSequences();
    }

    /**
     * Checks if the page is tagged
     *
     * @return true, if the page is tagged, otherwise false
     * @throws ResultException parsing error
     */
    public boolean isTagged() throws ResultException {
        // Returns true only when the sequencer reports no tokens left outside qualified
        // marked-content sequences.
        return this.getParser().getSequencer(COSSequenceMarker.QUALIFIED_MARKED_CONTENT).getUnsequencedTokens().isEmpty();
    }

    /**
     * Get the actual PDPage instance
     *
     * @return the PDPage instance wrapped by this wrapper
     */
    public @NotNull PDPage getPage() {
        return page;
    }

    public int getStructureParentNumberTreeKey() {
        // Falls back to -1 when the page dictionary has no numeric StructParents entry.
        return getPage().getCOSObject().getInt(COSName.STRUCT_PARENTS, -1);
    }

    public void setStructureParentNumberTreeKey(int parentNumberTreeKey) {
        getPage().setStructParents(parentNumberTreeKey);
    }

    public void removeStructureParentNumberTreeKey() {
        // Passing null to setItem drops the StructParents entry from the page dictionary.
        getPage().getCOSObject().setItem(COSName.STRUCT_PARENTS, null);
    }

    /**
     * Gets the parser object for the current page
     *
     * @return the parser
     */
    public @NotNull COSStreamParser getParser() throws ResultException {
        return new COSStreamParser(page);
    }

    /**
     * Gets the page box handler for this page
     *
     * @return the page boxes instance for this page
     */
    public @NotNull PDFPageBoxes getBoxes() {
        // The boxes helper holds only a reference to this page, so separate instances act on the
        // same boxes.
        return new PDFPageBoxes(this);
    }

    public int getRotation() {
        return page.getRotation();
    }

    public void setRotation(int rotation) {
        page.setRotation(rotation);
    }

    public void setTransition(@Nullable PDTransition transition) {
        page.setTransition(transition);
    }

    public void setTransition(@Nullable PDTransition transition, float duration) {
        page.setTransition(transition, duration);
    }

    public boolean hasTransition() {
        return page.getTransition() != null;
    }

    public @Nullable PDThreadBead getThreadBead(int index) {
        // The index is bounds-checked so that out-of-range values return null instead of throwing.
        if (index >= 0 && index < page.getThreadBeads().size())
            return page.getThreadBeads().get(index);
        else
            return null;
    }

    @Override
    public int hashCode() {
        return this.getPage().hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Compares COS dictionaries, so two wrappers, or a wrapper and a raw PDPage, over the same
        // dictionary are equal.
        if (obj instanceof PDFPage)
            return this.getPage().getCOSObject().equals(((PDFPage)obj).getPage().getCOSObject());
        else if (obj instanceof PDPage)
            return this.getPage().getCOSObject().equals(((PDPage)obj).getCOSObject());
        else
            return false;
    }

    public void flattenPage(@NotNull PDFDocument document, float dpi) throws ResultException {
        // Rendering has to happen first because it reads the resources that the next line removes.
        var image = this.toImage(document, dpi);
        this.page.setResources(null);
        try (var writer = new SequentialPDFWriter(document)) {
            // OVERWRITE replaces the existing content stream, so the old content is gone and only
            // the image remains.
            writer.setProcessedPage(this, PDPageContentStream.AppendMode.OVERWRITE);
            // The image is scaled to the crop box size, regardless of its pixel dimensions at the
            // chosen dpi.
            writer.drawImage(image, this.getPage().getCropBox().getWidth(), this.getPage().getCropBox().getHeight());
        }
        // Sets the media box to the crop rectangle so the page's extent matches the flattened
        // content.
        this.page.setMediaBox(this.page.getCropBox());
    }

    public BufferedImage toImage(@NotNull PDFDocument document, float dpi) throws ResultException {
        int pageIndex;
        // The renderer addresses pages by index, so a page missing from the document's tree fails
        // with PDF_WRITE.
        if ((pageIndex = document.getPageTree().indexOf(this)) < 0)
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE));
        try {
            PDFRenderer renderer = new PDFRenderer(document.getDocument());
            // PDFRenderer applies the page's Rotate value, so the steps below turn the image back
            // by the opposite angle.
            BufferedImage image = renderer.renderImageWithDPI(pageIndex, dpi);
            final int w = image.getWidth();
            final int h = image.getHeight();
            // For 90 and 270 the target swaps sides: a 1100x850 render becomes an 850x1100 target.
            final boolean flipDim = this.page.getRotation() % 180 != 0;
            final BufferedImage target = new BufferedImage(flipDim ? h : w, flipDim ? w : h, image.getType());
            float xAnchor = w / 2f, yAnchor = h / 2f;
            AffineTransform transformation = new AffineTransform();
            transformation.rotate(-Math.toRadians(this.page.getRotation()), xAnchor, yAnchor);
            // Rotating about the centre leaves a non-square image shifted by half the side
            // difference; for 1100x850, delta is 125.
            int delta = Math.abs(h - w) / 2;
            boolean higherThanWide = h > w;
            // Only 90 and 270 need this shift, because 0 and 180 keep the width and height
            // unchanged.
            switch (this.page.getRotation()) {
                case 90:
                    transformation.translate(higherThanWide ? delta : -delta, higherThanWide ? delta : -delta);
                    break;
                case 270:
                    transformation.translate(higherThanWide ? -delta : delta, higherThanWide ? -delta : delta);
                    break;
            }
            AffineTransformOp TransformOperation = new AffineTransformOp(transformation, AffineTransformOp.TYPE_BILINEAR);
            // filter writes into target, whose dimensions were already swapped when needed.
            return image = TransformOperation.filter(image, target);
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_WRITE, ex));
        }
    }

    /**
     * Create a annotation list for this page
     *
     * @return all annotations attached to this page
     */
    public @NotNull List<PDAnnotation> getAnnotations() {
        final List<PDAnnotation> annotations = new ArrayList<>();
        // Entries that are not dictionaries, or that the factory cannot turn into an annotation,
        // are skipped.
        var annots = COSUtils.getArray(getPage().getCOSObject().getDictionaryObject(COSName.ANNOTS));
        for (COSBase annot : annots) {
            var dictionary = COSUtils.getDictionary(annot);
            if (null == dictionary)
                continue;
            final PDAnnotation annotation = new AnnotationFactory().create(dictionary);
            if (annotation != null) {
                annotations.add(annotation);
            }
        }
        return annotations;
    }

    public void setAnnotations(@NotNull List<PDAnnotation> annotations) {
        // Replaces the whole Annots array with the given list.
        getPage().getCOSObject().setItem(COSName.ANNOTS, COSArrayList.converterToCOSArray(annotations));
    }

    public PDFResources getResources() {
        // Wraps the page's current resources, creating a new wrapper on each call.
        return new PDFResources(this.getPage().getResources());
    }

}
