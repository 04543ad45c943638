package net.mimefen.server.worker.toolbox.transition;

import net.mimefen.result.ResultException;

/**
 * Base interface for shared behaviour of all transition operations
 */
public interface TransitionOperation {

  /**
   * Executes the actual operation
   *
   * @throws ResultException any exception during processing or validation
   */
  void execute() throws ResultException;
}
