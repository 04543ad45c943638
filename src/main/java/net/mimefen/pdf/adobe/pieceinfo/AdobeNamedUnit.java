/*
 * Maps measurement units to integer codes; findUnit looks a unit up by its code and falls back to
 * OTHER, whose code of -1 makes isKnownUnit false.
 */
package net.mimefen.pdf.adobe.pieceinfo;

public enum AdobeNamedUnit {

  POINT("point", 0),
  INCH("inch", 1),
  MILLI("millimeters", 2),
  CENTI("centimeters", 3),
  PICA("pica", 4),
  PERCENT("percent", 10),
  OTHER("other", -1);

  private final String name;
  private final int number;

  AdobeNamedUnit(String name, int number) {
    this.name = name;
    this.number = number;
  }

  public String getName() {
    return name;
  }

  public int getNumber() {
    return number;
  }

  public boolean isKnownUnit() {
    // Only OTHER fails this test; PERCENT at 10 still passes.
    return getNumber() > -1;
  }

  public static AdobeNamedUnit findUnit(int number) {
    for (AdobeNamedUnit unit : values()) {
      if (unit.getNumber() == number) {
        return unit;
      }
    }
    // Any unlisted code, such as 5, ends up here.
    return OTHER;
  }
}
