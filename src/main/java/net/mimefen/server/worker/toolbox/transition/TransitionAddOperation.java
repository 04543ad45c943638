package net.mimefen.server.worker.toolbox.transition;

import java.util.List;

import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.parameter.schema.operation.TransitionStyleType;
import net.mimefen.parameter.schema.operation.TransitionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;

import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransition;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransitionDirection;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransitionStyle;

/**
 * Adds or replaces existing transitions
 */
public class TransitionAddOperation
  extends AbstractTransitionOperation<List<OptionsType.PageTransitions.Add>> {

  /**
   * Creates a new operation instance containing required data
   *
   * @param document   target document to work on
   * @param parameters parameters as listed in operation type
   */
  public TransitionAddOperation( PDFDocument document,
    List<OptionsType.PageTransitions.Add> parameters
  ) {
    super( document, parameters );
  }

  /**
   * @inheritDoc
   */
  @Override public void execute() throws ResultException {
    // Entries are applied in list order, so when ranges overlap the later entry's transition
    // replaces an earlier one on the same page.
    for ( OptionsType.PageTransitions.Add add : getParameters() ) {
      // Entries that carry no transition are skipped instead of being treated as an error.
      if ( ! add.isSetPageTransition() ) {
        continue;
      }
      TransitionType transitionType = add.getPageTransition();
      // A negative duration or auto-scroll time aborts the whole operation. Pages already handled
      // by earlier entries keep their new transitions.
      if ( transitionType.getDuration() < 0 ||
        transitionType.getAutoScrollTime() < 0 ) {
        throw new ResultException(
          Result.build( net.mimefen.result.Error.TOOLBOX_OPTIONS_INVALID_DURATION )
        );
      }
      for ( PDFPage page : getDocument().getPageTree()
        .selectByPageRange( new PageRange( transitionType.getPages() ) ) ) {
        // A new transition object is built for each page, so no dictionary is shared between
        // pages.
        PDTransition transition = new PDTransition( determineStyle( transitionType ) );
        // Fly area opacity and fly scale are only written for the fly style.
        if ( transitionType.getStyle().equals( TransitionStyleType.FLY ) ) {
          transition.setFlyAreaOpaque( transitionType.isFlyAreaOpaque() );
          transition.setFlyScale( transitionType.getFlyScale() );
        }
        transition.setDuration( transitionType.getDuration() );
        transition.setDirection( determineDirection( transitionType ) );
        // The auto-scroll time is written only when auto-scroll is enabled; otherwise any page
        // display time is left out.
        if ( transitionType.isAutoScroll() ) {
          page.setTransition( transition, transitionType.getAutoScrollTime() );
        } else {
          page.setTransition( transition );
        }
      }
    }
  }

  /**
   * Converts the transition style provided by the operation type into the
   * pdfbox internal transition style type
   *
   * @param transitionType transition as given by the operation
   * @return resolved remote transition style
   */
  private PDTransitionStyle determineStyle( TransitionType transitionType ) {
    switch ( transitionType.getStyle() ) {
      case BOX:
        return PDTransitionStyle.Box;
      case FLY:
        return PDTransitionStyle.Fly;
      case FADE:
        return PDTransitionStyle.Fade;
      case PUSH:
        return PDTransitionStyle.Push;
      case WIPE:
        return PDTransitionStyle.Wipe;
      case COVER:
        return PDTransitionStyle.Cover;
      case SPLIT:
        return PDTransitionStyle.Split;
      case GLITTER:
        return PDTransitionStyle.Glitter;
      case UNCOVER:
        return PDTransitionStyle.Uncover;
      case DISSOLVE:
        return PDTransitionStyle.Dissolve;
      case BLINDS:
        return PDTransitionStyle.Blinds;
      default:
        // Any style not listed above falls back to the replace style R.
        return PDTransitionStyle.R;
    }
  }

  /**
   * Converts the transition direction provided by the operation type into the
   * pdfbox internal transition style type
   *
   * @param transitionType transition as given by the operation
   * @return resolved remote transition direction
   */
  private PDTransitionDirection determineDirection( TransitionType transitionType ) {
    switch ( transitionType.getDirection() ) {
      case BOTTOM_TO_TOP:
        return PDTransitionDirection.BOTTOM_TO_TOP;
      case LEFT_TO_RIGHT:
        return PDTransitionDirection.LEFT_TO_RIGHT;
      case RIGHT_TO_LEFT:
        return PDTransitionDirection.RIGHT_TO_LEFT;
      case TOP_TO_BOTTOM:
        return PDTransitionDirection.TOP_TO_BOTTOM;
      case TOP_LEFT_TO_BOTTOM_RIGHT:
        return PDTransitionDirection.TOP_LEFT_TO_BOTTOM_RIGHT;
      default:
        // Any direction not listed above falls back to NONE.
        return PDTransitionDirection.NONE;
    }
  }
}
