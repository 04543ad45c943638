package net.mimefen.server.worker.toolbox.boxresize;

import net.mimefen.result.ResultException;

/**
 * An boxes operation can be executed on an PDF document.
 */
public interface BoxesOperation {
	/**
	 * Execute the boxes operation with the specific parameters.
	 *
	 * @throws ResultException
	 * 		if there is an error during the execution
	 */
	void execute() throws ResultException;
}
