package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.material.image.SVGImage;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

/**
 * Holds images and image paths. Paths are written as SVG elements.
 */
public class ImageBlock extends AbstractHtmlElement {

  /**
   * Only the image children are tracked here; SVG children are appended but not terminated or
   * reattached by this block.
   */
  private final List<ImageElement> imageElementList = new ArrayList<>();

  /**
   * This element represents an image block, that is supposed to contain either an image or an SVG representation.
   *
   * @param document  HTML document
   * @param translate translation
   */
  public ImageBlock(@NotNull HtmlDocument document,
                    @NotNull PlanarTuple translate) {
    // Div positioned from the top of the page by the given translation at the output resolution.
    super(document, "div");

    setAttribute(HtmlAttribute.CLASS.toAttribute("image-block"));
    setAttribute(HtmlAttribute.STYLE.toAttribute(CSSUtils.
      determineTranslationFromTop(translate, document.getConverterOptions().getOutputResolution())));
  }

  /**
   * Insert an image to image block.
   *
   * @param image image to be appended
   * @return image element created
   */
  @NotNull
  public ImageElement appendImage(@NotNull Image image) {
    ImageElement imageElement = new ImageElement(getDocument(), image);
    imageElementList.add(imageElement);

    appendChild(imageElement);

    return imageElement;
  }

  @NotNull
  public SVGElement appendPath(@NotNull SVGImage path) throws IOException {
    SVGElement svgElement = new SVGElement(getDocument(), path);

    appendChild(svgElement);

    return svgElement;
  }

  /**
   * The images are moved along with the block because their resource paths depend on the
   * document's root distance.
   */
  @Override
  public void setDocument(@NotNull HtmlDocument document) {
    super.setDocument(document);

    for (ImageElement imageElement : this.imageElementList) {
      imageElement.setDocument(document);
    }
  }

  /**
   * Image sources are resolved here rather than at creation, so the final document and options
   * decide the path or data URI.
   */
  @Override
  public void terminate() throws IOException {
    for (ImageElement imageElement : this.imageElementList) {
      imageElement.terminate();
    }
  }

}
