/*
 * Represents one PDF page as a div sized to the page box selected in the converter options. Each
 * page remembers its predecessor in the parent's list, whose rotationDelta determineStyles uses to
 * pull rotated pages together with negative margins. A page's styles must therefore be determined
 * after its predecessor's. terminate first terminates the children, then writes the dimensions,
 * adding margins and rotation only in the root document.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PageBox;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSMargin;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSRotate;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSSyntax;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PageDivElement extends AbstractContainerHtmlElement {

  @NotNull
  private final PagesDivElement parent;

  @NotNull
  private final PDFBoxPage page;

  // siblings
  @Nullable
  private final PageDivElement previousSibling;

  @NotNull
  private final PageBox drawnBox;

  private final PlanarRectangle pageDimensions;

  /**
   * Stays zero until determineStyles runs on a page whose rotation is not a multiple of 180. It
   * then holds half the height-width difference in output units, which the following rotated page
   * reads.
   */
  private double rotationDelta;

  public PageDivElement(@NotNull HtmlDocument document, @NotNull PagesDivElement parent, @NotNull PDFBoxPage page) {
    super(document, "div");

    this.rotationDelta = 0;

    this.parent = parent;
    this.page = page;

    // should not be null
    final List<PageDivElement> siblings = this.parent.getPages();
    // Read before this page is added, so the last entry is the previous page, and
    // PagesDivElement.appendPage does construct the page before adding it. An empty list marks the
    // first page.
    this.previousSibling =
      siblings.isEmpty() ?
        null :
        siblings.get(siblings.size() - 1);

    setAttribute(HtmlAttribute.ID.toAttribute("page_" + page.getPageNumber()));
    setAttribute(HtmlAttribute.CLASS.toAttribute("page"));

    // dimension analysis
    this.drawnBox = page.getBoxes().
      getBox(getDocument().getConverterOptions().modes().getDrawnBox());

    // Placed at the origin, so only the box width and height matter for the CSS dimensions.
    this.pageDimensions = new PlanarRectangle(0, 0, drawnBox.getWidth(), drawnBox.getHeight());
  }

  @NotNull
  public PDFBoxPage getPage() {
    return page;
  }

  @NotNull
  public PagesDivElement getParent() {
    return parent;
  }

  public double getRotationDelta() {
    return rotationDelta;
  }

  public PlanarRectangle getPageDimensions() {
    return pageDimensions;
  }

  @NotNull
  public List<CSSStyle> determineStyles(@NotNull List<CSSStyle> styles) {
    // modify rotation for rotated pages
    if (page.getPageRotation() % 180 != 0) {
      // A quarter turn about the centre shifts the visible top edge by half the difference of the
      // sides. For a 600 by 800 box that is |800 - 600| / 2 = 100 before conversion. A rotation of
      // -90 also takes this path, since -90 % 180 is -90.
      this.rotationDelta = Math.abs((drawnBox.getHeight() - drawnBox.getWidth()) / 2.0);
      this.rotationDelta = CSSUtils.convertResolution(this.rotationDelta,
        getDocument().getConverterOptions().getOutputResolution());

      if (this.previousSibling != null &&
        this.previousSibling.getPage().getPageRotation() % 180 != 0) {
        // With spacing s and both deltas 100, the top margin is -(100 + 100) + s and the bottom is
        // 100 + s, cancelling the overlap left by both rotated neighbours.
        styles.add(new CSSMargin(
          -(this.previousSibling.getRotationDelta() + this.rotationDelta) +
            getDocument().getConverterOptions().styles().getPageSpacing(),  // top
          (double) 0,                                                             // right
          this.rotationDelta +
            getDocument().getConverterOptions().styles().getPageSpacing(),          // bottom
          (double) 0                                                              // left
        ));
      } else {
        styles.add(new CSSMargin(
          -this.rotationDelta +
            getDocument().getConverterOptions().styles().getPageSpacing(),
          (double) 0
        ));
      }
    } else if (getDocument().getConverterOptions().styles().getPageSpacing() != 0) { // non-rotation, spacing != 0
      styles.add(new CSSMargin(
        getDocument().getConverterOptions().styles().getPageSpacing(),
        (double) 0
      ));
    }

    // Any non-zero rotation, including 180, adds a CSS rotate, although only odd quarter turns
    // change the margins.
    if (this.page.getPageRotation() != 0) {
      styles.add(new CSSStyle(StyleInstruction.TRANSFORM,
        new CSSSyntax[]{new CSSRotate(this.page.getPageRotation())}));
    }

    return styles;
  }

  @Override
  public void terminate() throws IOException {
    super.terminate();

    // apply styles
    List<CSSStyle> styles = new ArrayList<>(Arrays.asList(CSSUtils.determineDimensions(new PlanarTuple(1, 1),
      this.pageDimensions, getDocument().getConverterOptions().getOutputResolution())));

    // Only the root document applies margins and rotation. Other documents get the dimensions
    // alone.
    if (getDocument().isRootDocument()) {
      styles = determineStyles(styles);
    }

    setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));
  }

}
