package net.mimefen.server.worker.toolbox.transition;

import java.util.List;

import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.parameter.schema.operation.SelectionTransitionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

/**
 * Removes existing transitions from pages
 */
public class TransitionRemoveOperation
  extends AbstractTransitionOperation<List<OptionsType.PageTransitions.Remove>> {

  /**
   * Creates a new operation instance containing required data
   *
   * @param document   target document to work on
   * @param parameters parameters as listed in operation type
   */
  public TransitionRemoveOperation( PDFDocument document,
    List<OptionsType.PageTransitions.Remove> parameters
  ) {
    super( document, parameters );
  }

  /**
   * @inheritDoc
   */
  @Override public void execute() throws ResultException {
    for ( OptionsType.PageTransitions.Remove remove : getParameters() ) {
      // Entries without a selection are skipped, so they remove nothing.
      if ( ! remove.isSetTransitionSelection() ) {
        continue;
      }

      SelectionTransitionType transitionSelection = remove.getTransitionSelection();
      for ( PDFPage page : getDocument().getPageTree()
        .selectByPageRange( new PageRange( transitionSelection.getPages() ) ) ) {
        // Passing null clears the page transition; pages outside the range keep theirs.
        page.setTransition( null );
      }
    }
  }
}
