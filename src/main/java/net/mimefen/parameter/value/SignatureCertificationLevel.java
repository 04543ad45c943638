package net.mimefen.parameter.value;

/**
 * Certification level of a signature. The id is the DocMDP permission P of the PDF specification
 * (1 no changes, 2 form filling and signing, 3 also annotations); NONE (0) is an approval
 * signature without certification. The value string is the id as text.
 */
public enum SignatureCertificationLevel implements BaseValue {
  NONE(0),
  NO_CHANGES_ALLOWED(1),
  FORM_FILLING_AND_SIGNATURES(2),
  FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS(3);

  private int id;

  SignatureCertificationLevel(int id) {
    this.id = id;
  }

  @Override
  public String getValue() {
    // E.g. NO_CHANGES_ALLOWED gives "1", so the string always matches getId.
    return Integer.toString(id);
  }

  /**
   * @return the DocMDP permission P of this level, 0 for NONE
   */
  public int getId() {
    return id;
  }

  /**
   * Gets the level of a DocMDP permission P.
   *
   * @param id permission P
   * @return the level, NONE for an unknown id
   */
  public static SignatureCertificationLevel getForId(int id) {
    for (SignatureCertificationLevel level : values()) {
      if (level.id == id) {
        return level;
      }
    }
    // Any other id, e.g. 7 or -1, maps to NONE, which PDFSignature treats as no certification.
    return NONE;
  }
}
