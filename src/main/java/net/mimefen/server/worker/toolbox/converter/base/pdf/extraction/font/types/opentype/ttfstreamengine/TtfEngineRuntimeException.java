/*
 * Checked IOException for failures in the TrueType stream engine, created with a message and
 * optionally a cause.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.ttfstreamengine;

import java.io.IOException;

public class TtfEngineRuntimeException extends IOException {

	public TtfEngineRuntimeException(String message) {
		super(message);
	}

	public TtfEngineRuntimeException(String message, Exception ex) {
		super(message, ex);
	}
}
