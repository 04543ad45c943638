package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the page list in insertion order; PageDivElement reads the last entry as its previous
 * sibling.
 */
public class PagesDivElement extends AbstractContainerHtmlElement {

  @NotNull
  private final List<PageDivElement> pages;

  public PagesDivElement(@NotNull HtmlDocument document) {
    super(document, "div");

    this.pages = new ArrayList<>();

    setAttribute(HtmlAttribute.ID.toAttribute("pages"));
    setAttribute(HtmlAttribute.CLASS.toAttribute("pages"));
  }

  @NotNull
  public List<PageDivElement> getPages() {
    return pages;
  }

  /**
   * Append a PDF page to this element.
   *
   * @param page PDF page to be appended
   * @return container for the page
   */
  @NotNull
  public PageDivElement appendPage(@NotNull PDFBoxPage page) {
    PageDivElement pageDivElement = new PageDivElement(getDocument(), this, page);

    this.pages.add(pageDivElement);

    return appendChild(pageDivElement);
  }

  /**
   * Append pages to the element that are in a different document.
   *
   * @param pages pages to be appended.
   */
  public void appendPages(PageDivElement... pages) {
    this.pages.addAll(Arrays.asList(pages));

    // adopt a node to this document
    for (final PageDivElement element : pages) {
      getDocument().toDOMDocument().adoptNode(element.toDomElement());

      appendChild(element);
    }
    setDocument(getDocument());
  }

  /**
   * The iframes are appended but not added to the page list, so setDocument and terminate do not
   * reach them.
   */
  public void appendPages(PageIframeElement... pages) {
    // adopt a node to this document
    for (final PageIframeElement page : pages) {
      getDocument().toDOMDocument().adoptNode(page.toDomElement());

      appendChild(page);
    }

    setDocument(getDocument());
  }


  /**
   * Remove pages stored in the given document that are supposed to be removed from the here stored instance.
   *
   * @param pages pages to be removed
   */
  public void removePages(PageDivElement... pages) {
    this.pages.removeAll(Arrays.asList(pages));

    for (final PageDivElement element : pages) {
      removeChild(element);
    }
  }

  @Override
  public void setDocument(@NotNull HtmlDocument document) {
    super.setDocument(document);

    for (PageDivElement page : getPages()) {
      page.setDocument(document);
    }
  }

  /**
   * The container is terminated first, then each page in list order, which is the order
   * determineStyles needs for rotated neighbours.
   */
  @Override
  public void terminate() throws IOException {
    super.terminate();

    for (final PageDivElement page : pages) {
      page.terminate();
    }
  }

}
