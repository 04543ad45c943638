package net.mimefen.server.worker.toolbox.converter.html.writer.syntax;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.material.image.SVGImage;
import net.mimefen.server.worker.toolbox.converter.base.material.link.URILink;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.BoxSelection;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PageBox;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Text;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.AnchorElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.ImageBlock;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.ImageElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.SVGElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.TextBlock;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract HTML element that can contain child elements.
 */
public abstract class AbstractContainerHtmlElement extends AbstractHtmlElement {

    /**
     * List of all image blocks which were created across elements belonging to this element.
     */
    @NotNull
    private final List<ImageBlock> imageBlocks = new ArrayList<>();

    /**
     * Image block to add image elements to
     */
    @Nullable
    private ImageBlock currentImageBlock;

    /**
     * List of all text blocks which were created across elements belonging to this element.
     */
    @NotNull
    private final List<TextBlock> textBlocks = new ArrayList<>();


    /**
     * Text block to add text elements to
     */
    @Nullable
    private TextBlock currentTextBlock;

    /**
     * Creates an abstract container HTML element with the given name.
     *
     * @param document The HTML document the container belongs to.
     * @param name     The name of the element as used in start and ending tags.
     */
    public AbstractContainerHtmlElement(@NotNull HtmlDocument document, @NotNull String name) {
        super(document, name);
    }

    /**
     * Appends an image element to this element.
     *
     * @param image The image.
     * @return The created element.
     */
    @NotNull
    public ImageElement appendImage(@NotNull Image image) {
        // Starting an image ends the running text block, so text appended after this image opens a
        // new text block placed after it and document order is kept.
        this.currentTextBlock = null;
        // Add image to image block
        return getCurrentImageBlock().appendImage(image);
    }

    /**
     * Appends an path element to this element.
     *
     * @param path The path to be displayed
     * @return The created element.
     */
    @NotNull
    public SVGElement appendSVGPath(@NotNull SVGImage path) throws IOException {
        // Paths share the image block with images, so consecutive images and paths land in one
        // block; only the text run is broken.
        this.currentTextBlock = null;
        return getCurrentImageBlock().appendPath(path);
    }

    /**
     * Appends text to this element.
     *
     * @param text The text.
     * @return The created element.
     */
    @NotNull
    public TextBlock appendText(@NotNull Text text) throws IOException {
        // Ends the running image block so that images appended after this text go into a new block
        // after it rather than into an earlier one.
        this.currentImageBlock = null;
        return getCurrentTextBlock().appendText(text);
    }

    /**
     * Appends an URI link to this element.
     * Don't forget to append text or images to links!
     *
     * @param uriLink The URI link.
     * @return The created element.
     */
    @NotNull
    public AnchorElement appendURILink(@NotNull URILink uriLink) {
        // The anchor becomes a separate child, so both running blocks are closed; later text or
        // images get fresh blocks after the anchor instead of joining blocks before it.
        this.currentImageBlock = null;
        this.currentTextBlock = null;
        return appendChild(new AnchorElement(getDocument(), uriLink));
    }

    /**
     * Gets the current image block.
     * If none exists yet, it is added to this element.
     *
     * @return The current image block.
     */
    private ImageBlock getCurrentImageBlock() {
        // A block is created lazily on first use, so an element with no images never gets an empty
        // image block.
        if (this.currentImageBlock == null) {
            this.currentImageBlock = new ImageBlock(getDocument(), getBoxTranslation());
            // Every block ever created is remembered even after it stops being current, because
            // setDocument and terminate must reach all of them.
            this.imageBlocks.add(this.currentImageBlock);
            appendChild(this.currentImageBlock);
        }
        return this.currentImageBlock;
    }

    /**
     * Gets the current text block.
     * If none exists yet, it is added to this element.
     *
     * @return The current text block.
     */
    private TextBlock getCurrentTextBlock() {
        if (this.currentTextBlock == null) {
            // The translation is taken when the block is created, so a block keeps the page offset
            // that was current at that moment.
            this.currentTextBlock = new TextBlock(getDocument(), getBoxTranslation());
            this.textBlocks.add(this.currentTextBlock);
            appendChild(this.currentTextBlock);
        }
        return this.currentTextBlock;
    }

    /**
     * Gets the box translation.
     *
     * @return The translation.
     */
    @NotNull
    private PlanarTuple getBoxTranslation() {
        // Default to no translation if there is no current page
        if (getDocument().getCurrentPage() == null)
            return new PlanarTuple();
        // The returned offset moves content from media box coordinates into the selected drawn
        // box: the distance from media box to selected box is negated.
        PDFBoxPage currentPDFPage = getDocument().getCurrentPage().getPage();
        PageBox mediaBox = currentPDFPage.getBoxes().getBox(BoxSelection.MEDIA);
        PageBox selectedBox = currentPDFPage.getBoxes().getBox(getDocument().getConverterOptions().modes().getDrawnBox());
        // Get translation between media box (origin) and selected box
        return mediaBox.determineNormalizedDistance(selectedBox).negate();
    }

    @Override
    public void setDocument(@NotNull HtmlDocument document) {
        super.setDocument(document);

        // Blocks are also DOM children, but they hold their own document reference, so each one is
        // moved to the new document explicitly.
        for (TextBlock textBlock : this.textBlocks)
            textBlock.setDocument(document);

        for (ImageBlock imageBlock : this.imageBlocks)
            imageBlock.setDocument(document);
    }

    @Override
    public void terminate() throws IOException {
        // Text blocks are terminated before image blocks; this order differs from the order the
        // blocks appear among the children.
        for (TextBlock textBlock : this.textBlocks)
            textBlock.terminate();

        for (ImageBlock imageBlock : this.imageBlocks)
            imageBlock.terminate();
    }

}
