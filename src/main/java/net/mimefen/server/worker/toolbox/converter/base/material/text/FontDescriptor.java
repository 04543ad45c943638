/*
 * Immutable record of font metrics and style flags: name, bold, italic, raw-codepoint use, ascent,
 * line gap and units per em.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import org.jetbrains.annotations.NotNull;

public class FontDescriptor {
  @NotNull
  private final String name;
  private final boolean useRawCodepoints;
  private final boolean bold;
  private final boolean italic;
  private final int unitsPerEm;
  private final double ascend;
  private final double lineGap;

  /**
   * The parameter order differs from the field order. bold and italic come before
   * useRawCodepoints, and unitsPerEm comes last after ascend and lineGap, so positional calls must
   * follow this signature.
   */
  public FontDescriptor(@NotNull String name, boolean bold, boolean italic, boolean useRawCodepoints,
                        double ascend, double lineGap, int unitsPerEm) {
    this.name = name;
    this.bold = bold;
    this.italic = italic;
    this.useRawCodepoints = useRawCodepoints;
    this.ascend = ascend;
    this.unitsPerEm = unitsPerEm;
    this.lineGap = lineGap;
  }

  @NotNull
  public String getName() {
    return name;
  }

  public boolean isBold() {
    return bold;
  }

  public boolean isItalic() {
    return italic;
  }

  public boolean isUseRawCodepoints() {
    return useRawCodepoints;
  }

  public int getUnitsPerEm() {
    return unitsPerEm;
  }

  public double getAscend() {
    return ascend;
  }

  public double getLineGap() {
    return lineGap;
  }
}
