/*
 * Wraps a java.awt GeneralPath behind a builder-style API. Each constructor starts the path with a
 * moveTo, and the drawing calls then append segments to the private GeneralPath. close() closes
 * the outline and also records that it was closed. The winding rule and purpose are kept as side
 * state, and a non-null winding rule is also pushed into the GeneralPath. Readers get a new copy
 * from toAWTPath(), and getCurrentPosition() and getBounds2D() both read through it, so callers
 * cannot change the internal path.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.path;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

import net.mimefen.server.worker.toolbox.converter.base.material.PlanarShape;
import net.mimefen.server.worker.toolbox.converter.base.material.Purpose;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Path implements PlanarShape {

  @NotNull
  private final GeneralPath path;
  @Nullable
  private WindingRule windingRule = null;
  @NotNull
  private Purpose purpose = Purpose.STROKE;
  private boolean closed = false;

  public Path() {
    this(0, 0);
  }

  public Path(double x, double y) {
    this(PlanarTuple.createPlanarTuple(x, y));
  }

  /**
   * The first moveTo is needed because GeneralPath rejects lineTo and curveTo before any moveTo.
   * Every Path therefore already has a current point, for example (0, 0) for the no-argument
   * constructor.
   */
  public Path(@NotNull PlanarTuple location) {
    path = new GeneralPath();
    moveTo(location);
  }

  @Nullable
  public PlanarTuple getCurrentPosition() {
    return PlanarTuple.createPlanarTuple(toAWTPath().getCurrentPoint());
  }

  public void moveTo(@NotNull PlanarTuple targetPosition) {
    moveTo(targetPosition.getX(), targetPosition.getY());
  }

  public void moveTo(double x, double y) {
    this.path.moveTo(x, y);
  }

  public void lineTo(@NotNull PlanarTuple targetPosition) {
    lineTo(targetPosition.getX(), targetPosition.getY());
  }

  public void lineTo(double x, double y) {
    this.path.lineTo(x, y);
  }

  public void quadTo(double firstControlPointX, double firstControlPointY, double targetPointX, double targetPointY) {
    this.path.quadTo(firstControlPointX, firstControlPointY, targetPointX, targetPointY);
  }

  /**
   * This two-point overload appends a quadratic segment through quadTo, while the three-point
   * overload appends a cubic one.
   */
  public void curveTo(@NotNull PlanarTuple firstControlPoint, @NotNull PlanarTuple targetPosition) {
    quadTo(firstControlPoint.getX(), firstControlPoint.getY(), targetPosition.getX(), targetPosition.getY());
  }

  public void curveTo(@NotNull PlanarTuple firstControlPoint, @NotNull PlanarTuple secondControlPoint, @NotNull PlanarTuple targetPosition) {
    curveTo(firstControlPoint.getX(), firstControlPoint.getY(), secondControlPoint.getX(), secondControlPoint.getY(), targetPosition.getX(), targetPosition.getY());
  }

  public void curveTo(double firstControlPointX, double firstControlPointY, double secondControlPointX, double secondControlPointY, double targetPointX, double targetPointY) {
    this.path.curveTo(firstControlPointX, firstControlPointY, secondControlPointX, secondControlPointY, targetPointX, targetPointY);
  }

  /**
   * The flag is kept apart from the GeneralPath. Calling close twice adds two close segments, and
   * the flag simply stays true.
   */
  public void close() {
    this.closed = true;
    this.path.closePath();
  }

  public boolean isClosed() {
    return closed;
  }

  /**
   * Passing null clears the stored rule but leaves the GeneralPath's rule as it was, so an
   * EVEN_ODD set earlier still applies to toAWTPath output.
   */
  public void setWindingRule(@Nullable WindingRule windingRule) {
    this.windingRule = windingRule;
    if (windingRule != null) {
      path.setWindingRule(windingRule.toAWTWindingRule());
    }
  }

  @Nullable
  public WindingRule getWindingRule() {
    return windingRule;
  }

  public void setPurpose(@NotNull Purpose purpose) {
    this.purpose = purpose;
  }

  @NotNull
  public Purpose getPurpose() {
    return purpose;
  }

  @NotNull
  public GeneralPath toAWTPath() {
    return new GeneralPath(this.path);
  }

  @Override
  @NotNull
  public Rectangle2D getBounds2D() {
    return toAWTPath().getBounds2D();
  }
}
