/*
 * Maps each of the three AWT BasicStroke cap constants to an enum constant and back.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.path;

import java.awt.BasicStroke;

import org.jetbrains.annotations.NotNull;

public enum LineCapStyle {
  BUTT(BasicStroke.CAP_BUTT), ROUND(BasicStroke.CAP_ROUND), SQUARE(BasicStroke.CAP_SQUARE),
  ;

  private final int capStyle;

  LineCapStyle(int capStyle) {
    this.capStyle = capStyle;
  }

  public int toAWTCapStyle() {
    return capStyle;
  }

  /**
   * Searches values() in order for a matching AWT constant; an int that matches none, for example
   * -1, falls back to BUTT, so the result is never null.
   */
  @NotNull
  public static LineCapStyle find(int capStyle) {
    for (LineCapStyle lcs : values()) {
      if (lcs.toAWTCapStyle() == capStyle) {
        return lcs;
      }
    }
    return BUTT;
  }
}
