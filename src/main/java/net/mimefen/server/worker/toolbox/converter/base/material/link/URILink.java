/*
 * Holds a rectangle, a planar matrix and a URI string that the constructor sets once and the
 * getters return unchanged; nothing here checks or transforms them.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.link;

import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarMatrix;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;

import org.jetbrains.annotations.NotNull;

public class URILink {

  @NotNull
  private final PlanarRectangle planarRectangle;
  @NotNull
  private final PlanarMatrix matrix;
  @NotNull
  private final String uri;

  public URILink(@NotNull PlanarRectangle rect, @NotNull PlanarMatrix matrix, @NotNull String uri) {
    this.planarRectangle = rect;
    this.matrix = matrix;
    this.uri = uri;
  }

  /**
   * Returns the rectangle passed to the constructor as rect; only the name differs from the field
   * it reads.
   */
  @NotNull
  public PlanarRectangle getPosition() {
    return planarRectangle;
  }

  @NotNull
  public PlanarMatrix getMatrix() {
    return matrix;
  }

  @NotNull
  public String getUri() {
    return uri;
  }
}
