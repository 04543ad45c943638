/*
 * Emits an img element for one image. The constructor fixes its style from the image's
 * transformation and bounds, while the src is chosen only in terminate, from the converter
 * options. Depending on those options, the src is a relative path into the image extraction
 * directory or an inline base64 data URI.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An image in the HTML page, either referenced from the extraction directory or embedded as data URI.
 */
public class ImageElement extends AbstractHtmlElement {

  @NotNull
  private final Image image;

  /**
   * Holds the directory-relative path after the first extraction. It stays null until then, which
   * keeps the same image from being added to the directory twice when terminate runs more than
   * once.
   */
  @Nullable
  private String imagePath;

  public ImageElement(@NotNull HtmlDocument document, @NotNull Image image) {
    super(document, "img");

    this.image = image;

    PlanarMatrix transformation = image.getTransformation();
    setAttribute(HtmlAttribute.STYLE.toAttribute(CSSUtils.
      decomposeMatrixToCSS(transformation, new PlanarRectangle(image.getBounds2D()))));
  }

  private void prepareImage(@NotNull Image image) throws IOException {
    HtmlOptions options = getDocument().getConverterOptions();
    // Set first because the data URI's MIME type is read back from the output format.
    image.setOutputFormat(options.modes().getImageExtractionFormat());

    // set the path in the attribute
    final StringBuilder imagePathBuilder;
    String resource;

    if (options.extraction().isExtractImagesToDirectory()) {
      // The prefix is rebuilt on each call from the document's current root distance, while the
      // cached part is reused.
      imagePathBuilder = new StringBuilder().
        append(PathUtils.generateNavigateToRootPrefix(getDocument().getRootDistance()));

      // add the image to the extraction directory only once
      if (this.imagePath == null) {
        options.extraction().getImageExtractionDirectory().addContent(image);

        this.imagePath = options.extraction().getImageExtractionDirectory().getResourceDirectoryName() +
          "/" + image.getExtractFileName().getActualExtractionName();
      }

      imagePathBuilder.append(this.imagePath);
      resource = imagePathBuilder.toString();
    } else {
      // Produces data:<MIME type>;base64,<encoded image>, which embeds the bytes in the page.
      resource = "data:" + image.getOutputFormat().getMimeType() + ";base64," +
        image.toBase64();
    }

    setAttribute(HtmlAttribute.RESOURCE.toAttribute(resource));
  }

  @Override
  public void terminate() throws IOException {
    prepareImage(image);
  }

}
