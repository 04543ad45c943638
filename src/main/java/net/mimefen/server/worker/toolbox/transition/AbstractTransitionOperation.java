package net.mimefen.server.worker.toolbox.transition;

import net.mimefen.pdf.PDFDocument;

/**
 * Base operation implementation providing content access
 *
 * @param <T_PARAMETER> type of parameters provided at initialisation
 */
public abstract class AbstractTransitionOperation<T_PARAMETER> implements TransitionOperation {

  /**
   * Document context of operation
   */
  private final PDFDocument document;
  /**
   * Normalized parameters provided for operation
   */
  private final T_PARAMETER parameters;

  /**
   * Default constructor providing dependencies
   *
   * @param document   target document to work on
   * @param parameters parameters as listed in operation type
   */
  AbstractTransitionOperation( PDFDocument document, T_PARAMETER parameters
  ) {
    // Parameters are stored as given, without copying or null checks.
    super();
    this.document = document;
    this.parameters = parameters;
  }

  public PDFDocument getDocument() {
    return this.document;
  }

  public T_PARAMETER getParameters() {
    return this.parameters;
  }
}
