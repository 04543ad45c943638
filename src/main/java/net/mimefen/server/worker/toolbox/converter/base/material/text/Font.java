/*
 * Base font resource that carries a font object of type T_FONT plus flags used during conversion:
 * construction failure and its cause, replacement fonts enabled, assume standard font, and
 * extracted. Its data methods give defaults: the MIME type is UNKNOWN, and there is no replacement
 * font or descriptor. getRawData records a failure and returns no bytes. extract() streams
 * whatever getRawData returns, so overriding getRawData changes what extract produces.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryResource;
import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractFileName;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.toolkit.StringUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Font<T_FONT> implements BinaryResource, Reporting {

  @NotNull
  private final ExtractFileName extractFileName = new ExtractFileName("font");
  @NotNull
  private final T_FONT font;
  @NotNull
  private final String fontName;
  @NotNull
  private final ResourceReport report;
  private final boolean verticalFont;
  private boolean replacementFontsEnabled = false;
  private boolean assumeStandardFont = false;
  private boolean fontConstructionFailed = false;
  @Nullable
  private Exception failureCause;
  /**
   * Starts out equal to fontName and is replaced when a font collection assigns a name that does
   * not clash with others.
   */
  @NotNull
  private String uniqueResourceName;
  private boolean extracted = false;

  public Font(@NotNull T_FONT font, @NotNull String fontName, boolean verticalFont, @NotNull ResourceReport report) {
    this.font = font;
    this.fontName = fontName;
    this.uniqueResourceName = fontName;
    this.verticalFont = verticalFont;
    this.report = report;
  }

  @NotNull
  public T_FONT getFont() {
    return font;
  }

  @NotNull
  public String getFontName() {
    return fontName;
  }

  public boolean isVerticalFont() {
    return verticalFont;
  }

  @NotNull
  public FontMimeType getMimeType() {
    return FontMimeType.UNKNOWN;
  }

  /**
   * Reduces the font name to alphanumerics through StringUtils. Two different font names can give
   * the same suggestion, which is why a unique name is assigned separately.
   */
  @NotNull
  public String suggestName() {
    return StringUtils.toAlphaNumericString(getFontName());
  }

  public void setUniqueResourceName(@NotNull String uniqueName) {
    this.uniqueResourceName = uniqueName;
  }

  @NotNull
  public String getUniqueResourceName() {
    return uniqueResourceName;
  }

  public boolean isStandardFont() {
    return false;
  }

  public void setReplacementFontsEnabled(boolean enable) {
    this.replacementFontsEnabled = enable;
  }

  public boolean isReplacementFontsEnabled() {
    return replacementFontsEnabled;
  }

  @Nullable
  public PreparedFileResource getReplacementFont() throws IOException {
    return null;
  }

  /**
   * Always throws here, so callers must handle IOException whenever no subclass supplies a
   * descriptor.
   */
  @NotNull
  public FontDescriptor getFontDescriptor() throws IOException {
    throw new IOException("The font is most likely not a standard font and does not provide such a descriptor.");
  }

  public void setFontConstructionFailed(@NotNull Exception cause) {
    this.fontConstructionFailed = true;
    this.failureCause = cause;
  }

  public boolean hasFontConstructionFailed() {
    return fontConstructionFailed;
  }

  /**
   * Never returns null. When no failure was recorded it returns a new IOException that says so, so
   * call hasFontConstructionFailed first.
   */
  @NotNull
  public Exception getFailureCause() {
    return failureCause == null ? new IOException("There is no failure. Please check if a failure has occurred first!") : failureCause;
  }

  public boolean isAssumeStandardFont() {
    return assumeStandardFont;
  }

  public void setAssumeStandardFont(boolean assumeStandardFont) {
    this.assumeStandardFont = assumeStandardFont;
  }

  public void setExtracted(boolean extracted) {
    this.extracted = extracted;
  }

  public boolean isExtracted() {
    return extracted;
  }

  /**
   * Has a side effect: it marks the font as failed with an IOException. Any later
   * hasFontConstructionFailed call returns true, even if getRawData was only probed.
   */
  @Override
  public byte[] getRawData() {
    setFontConstructionFailed(new IOException("Font type is unknown and unimplemented."));
    return new byte[0];
  }

  @Override
  @NotNull
  public InputStream extract() throws IOException {
    return new ByteArrayInputStream(getRawData());
  }

  @Override
  @NotNull
  public ExtractFileName getExtractFileName() {
    return extractFileName;
  }

  @Override
  @NotNull
  public ResourceReport getReport() {
    return report;
  }
}
