package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.constants;

/**
 * OpenType usWeightClass values 100 to 900, from THIN (100) over NORMAL (400) to BLACK (900).
 */
public enum OtfWeight {

  THIN(100),
  EXTRA_LIGHT(200),
  LIGHT(300),
  NORMAL(400),
  MEDIUM(500),
  SEMI_BOLD(600),
  BOLD(700),
  EXTRA_BOLD(800),
  BLACK(900);

  private final int value;

  OtfWeight(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

}
