/*
 * Contract for a toolbox step that performs its work and returns the outcome.
 */
package net.mimefen.server.worker.toolbox;

import net.mimefen.result.Result;

public interface ToolboxOperation {
    /**
     * Do toolbox work
     */
    Result process();
}
