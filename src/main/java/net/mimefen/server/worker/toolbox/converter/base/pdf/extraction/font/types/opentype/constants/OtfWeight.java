/*
 * Gives named usWeightClass numbers, with one constant, MEDIUM, whose getValue returns 500.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.constants;

/**
 * OpenType usWeightClass values.
 */
public enum OtfWeight {

  MEDIUM(500);

  private final int value;

  OtfWeight(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

}
