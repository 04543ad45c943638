/*
 * Builds an iframe that shows one page from a separate HTML file in the page extraction directory,
 * standing in for the page's div. All attributes are fixed in the constructor. The style is
 * derived from the given PageDivElement, so size, margins and rotation match the inline form.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

/**
 * A page stored in a iframe. The embedded file contains all the resources of the page relative to the directory the
 * iframe is in.
 */
public class PageIframeElement extends AbstractHtmlElement {

  public PageIframeElement(@NotNull PageDivElement page, @NotNull HtmlDocument document,
                           @NotNull BinaryDataResource htmlObject) throws IOException {
    super(document, "iframe");

    setAttribute(HtmlAttribute.CLASS.toAttribute("pageContainer"));
    setAttribute(HtmlAttribute.TYPE.toAttribute("text/html"));
    // Reuses the page_N id of the page div it stands in for.
    setAttribute(HtmlAttribute.ID.toAttribute("page_" + page.getPage().getPageNumber()));

    HtmlOptions options = getDocument().getConverterOptions();

    final StringBuilder pagePathBuilder;
    // The path climbs to the root with a prefix based on this document's root distance, then names
    // the directory and the file. For a directory pages and a file p1.html, it ends in
    // pages/p1.html.
    pagePathBuilder = new StringBuilder().
      append(PathUtils.generateNavigateToRootPrefix(getDocument().getRootDistance())).
      append(options.extraction().getPageExtractionDirectory().getResourceDirectoryName()).
      append("/").
      append(htmlObject.getExtractFileName().getActualExtractionName());
    setAttribute(HtmlAttribute.RESOURCE.toAttribute(pagePathBuilder.toString()));

    setAttribute(HtmlAttribute.SCROLLING.toAttribute("no"));

    List<CSSStyle> styles =
      new ArrayList<>(
        Arrays.asList(CSSUtils.determineDimensions(new PlanarTuple(1, 1), page.getPageDimensions(),
          getDocument().getConverterOptions().getOutputResolution())));
    // Called whether or not this is the root document. The call also updates the page's
    // rotationDelta, which later pages read.
    styles = page.determineStyles(styles);

    setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));
  }

  /**
   * Nothing to do at termination, because all attributes are set in the constructor.
   */
  @Override
  public void terminate() throws IOException {

  }

}
