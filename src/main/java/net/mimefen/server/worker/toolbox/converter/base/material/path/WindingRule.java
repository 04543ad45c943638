/*
 * Maps the two GeneralPath winding constants to enum constants and back.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.path;

import java.awt.geom.GeneralPath;

import org.jetbrains.annotations.Nullable;

public enum WindingRule {
  NON_ZERO(GeneralPath.WIND_NON_ZERO), EVEN_ODD(GeneralPath.WIND_EVEN_ODD),
  ;

  private final int awtWindingRule;

  WindingRule(int awtWindingRule) {
    this.awtWindingRule = awtWindingRule;
  }

  public int toAWTWindingRule() {
    return awtWindingRule;
  }

  /**
   * Unlike the stroke-style lookups, an int that matches nothing returns null instead of a
   * default, so callers must handle the no-match case.
   */
  @Nullable
  public static WindingRule find(int windingRule) {
    for (WindingRule wr : values()) {
      if (wr.toAWTWindingRule() == windingRule) {
        return wr;
      }
    }
    return null;
  }
}
