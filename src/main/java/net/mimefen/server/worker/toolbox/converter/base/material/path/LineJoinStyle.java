/*
 * Maps each of the three AWT BasicStroke join constants to an enum constant and back, in the same
 * way as the cap-style enum.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.path;

import java.awt.BasicStroke;

import org.jetbrains.annotations.NotNull;

public enum LineJoinStyle {
  JOIN_MITER(BasicStroke.JOIN_MITER), JOIN_ROUND(BasicStroke.JOIN_ROUND), JOIN_BEVEL(BasicStroke.JOIN_BEVEL),
  ;

  private final int joinStyle;

  LineJoinStyle(int joinStyle) {
    this.joinStyle = joinStyle;
  }

  public int toAWTJoinStyle() {
    return joinStyle;
  }

  /**
   * Searches values() in order for a matching AWT constant; an int that matches none falls back to
   * JOIN_MITER, so callers never get null.
   */
  @NotNull
  public static LineJoinStyle find(int joinStyle) {
    for (LineJoinStyle ljs : values()) {
      if (ljs.toAWTJoinStyle() == joinStyle) {
        return ljs;
      }
    }
    return JOIN_MITER;
  }
}
