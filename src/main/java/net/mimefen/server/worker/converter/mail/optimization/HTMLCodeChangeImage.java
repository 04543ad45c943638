/*
 * Rewrites the background and background-image properties of CSS code. For the first url(...)
 * value found, it either embeds the image, downloaded over HTTP, as a base64 string, or replaces
 * the whole property with newValue when image downloading is off. Subclasses supply the selector,
 * the attribute and the primitive type used for the embedded string. Rule-level changes are never
 * made.
 */
package net.mimefen.server.worker.converter.mail.optimization;

import java.net.URI;

import net.mimefen.server.worker.converter.html.HTMLOptions;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.http.request.HTTPGetRequest;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.css.CSSPrimitiveValue;
import org.w3c.dom.css.CSSRule;
import org.w3c.dom.css.CSSValue;
import org.w3c.dom.css.CSSValueList;

public abstract class HTMLCodeChangeImage extends HTMLCodeChange {

  /** parameter to download images */
  protected HTTPOptions httpOptions;
  /** HTML converter options */
  private final HTMLOptions htmlOptions;

  /**
   * HTMLCodeChangeImage constructor
   *
   * @param newValue new image value
   * @param htmlOptions HTML converter options
   * @param httpOptions HTTP options to download images
   */
  HTMLCodeChangeImage(@NotNull String newValue, @NotNull HTMLOptions htmlOptions, @NotNull HTTPOptions httpOptions) {
    super(newValue);
    cssProperties.add("background");
    cssProperties.add("background-image");
    this.httpOptions = httpOptions;
    this.htmlOptions = htmlOptions;
  }

  @Override
  public boolean applyChanges(CSSValue cssValue) {
    // background:black url('images/2bg.jpg') no-repeat left top;
    boolean singleEntry = false;

    try {
      // Values that already hold an inline data URI are left untouched, so they are neither
      // fetched nor replaced.
      if (cssValue.getCssText().contains("data:")) {
        return false;
      }

      // A value that is not a CSSValueList makes this cast throw, and the catch below then reports
      // no change.
      CSSValueList valueList = (CSSValueList) cssValue;
      int length = valueList.getLength();

      // A length of zero is counted as one entry, so the value itself is checked as a single
      // primitive.
      if (length == 0) {
        length++;
        singleEntry = true;
      }

      for (int i = 0; i < length; i++) {
        CSSValue singleValue = singleEntry ? valueList : valueList.item(i);
        if (singleValue.getCssValueType() == CSSValue.CSS_PRIMITIVE_VALUE
            && ((CSSPrimitiveValue) singleValue).getPrimitiveType()
                == CSSPrimitiveValue.CSS_URI) {
          if (htmlOptions.isDownloadImages()) {
            URI uri = HTTPHelper.createURI(((CSSPrimitiveValue) singleValue).getStringValue());

            HTTPGetRequest httpGetRequest = new HTTPGetRequest(uri);
            ((CSSPrimitiveValue) singleValue)
                .setStringValue(
                    getCSSPrimitiveValueType(), HTTPHelper.downloadImageBASE64(httpOptions, httpGetRequest));
            // Returning here means only the first URI in the value is processed.
            return true;
          } else {
            // The entire property is replaced, so "black url('a.jpg') no-repeat" loses its colour
            // and repeat settings as well.
            cssValue.setCssText(newValue);
            return true;
          }
        }
      }

    } catch (Exception ex) {
      return false;
    }

    // Reached when the value has no URI entry.
    return false;
  }

  @Override
  public boolean applyRuleChanges(CSSRule cssRule) {
    return false;
  }
}
