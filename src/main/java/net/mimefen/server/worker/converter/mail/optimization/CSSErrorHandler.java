/*
 * Collects the CSS parser's warnings, errors and fatal errors and writes each one to the debug log
 * with its position and message. None of the three callbacks throws.
 */
package net.mimefen.server.worker.converter.mail.optimization;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.css.sac.CSSParseException;
import org.w3c.css.sac.ErrorHandler;

/**
 * Logs the problems of the CSS parser; mails often hold broken CSS, so nothing stops the parser.
 */
public class CSSErrorHandler implements ErrorHandler {

  private static final Logger LOGGER = LoggerFactory.getLogger(CSSErrorHandler.class);

  @Override
  public void warning(CSSParseException exception) {
    LOGGER.debug("CSS warning: {}", format(exception));
  }

  @Override
  public void error(CSSParseException exception) {
    LOGGER.debug("CSS error: {}", format(exception));
  }

  @Override
  public void fatalError(CSSParseException exception) {
    LOGGER.debug("CSS fatal error: {}", format(exception));
  }

  private static String format(CSSParseException exception) {
    return "line " + exception.getLineNumber() + ", column " + exception.getColumnNumber() + ": " + exception.getMessage();
  }
}
