package net.mimefen.server.worker.converter.mail.optimization;

import net.mimefen.server.worker.converter.html.HTMLOptions;
import net.mimefen.server.worker.converter.http.HTTPOptions;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.css.CSSPrimitiveValue;

/**
 * Selects style elements and asks for URI values in their CSS. No attribute is named because the
 * CSS is the element's content.
 */
public class HTMLCodeChangeImageHeadStyleBackground extends HTMLCodeChangeImage {

  /**
   * HTMLCodeChangeImage constructor for background images in style elements
   *
   * @param newValue css value replacing the background if images are not downloaded
   * @param htmlOptions HTML converter options
   * @param httpOptions HTTP options to download images
   */
  public HTMLCodeChangeImageHeadStyleBackground(@NotNull String newValue, @NotNull HTMLOptions htmlOptions, @NotNull HTTPOptions httpOptions) {
    super(newValue, htmlOptions, httpOptions);
  }

  @Override
  public String getElementSelector() {
    // Only the style elements of the document are selected, not style attributes.
    return "style";
  }

  @Override
  public String getAttributeName() {
    return "";
  }

  @Override
  public boolean isCSS() {
    return true;
  }

  @Override
  public short getCSSPrimitiveValueType() {
    return CSSPrimitiveValue.CSS_URI;
  }
}
