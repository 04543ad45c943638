/*
 * Maps each ToolboxPdfOperation value to a new operation object built on the same OperationData,
 * so the chosen operation reads its parameters and document from that shared job state.
 */
package net.mimefen.server.worker.toolbox;

import net.mimefen.parameter.value.ToolboxPdfOperation;

public final class OperationFactory {

	/**
	 * Every call creates a fresh instance; nothing is cached between calls.
	 */
	public static Operation getOperation(ToolboxPdfOperation operation, OperationData data) {
		switch (operation) {
			case ENCRYPTION:
				return new EncryptionOperation(data);
			case OPTIONS:
				return new DocOptionsOperation(data);
			case DESCRIPTION:
				return new DocInfoOperation(data);
			case ROTATE:
				return new RotateOperation(data);
			case DELETE:
				return new DeleteOperation(data);
			case IMAGES:
				return new ImagesOperation(data);
			case PRINT:
				return new PrintOperation(data);
			case ANNOTATION:
				return new AnnotationOperation(data);
			case WATERMARK:
				return new WatermarkOperation(data);
			case SPLIT:
				return new SplitOperation(data);
			case FORMS:
				return new FormsOperation(data);
			case MERGE:
				return new MergeOperation(data);
			case EXTRACTION:
				return new ExtractionOperation(data);
			case XMP:
				return new XMPSchemaOperation(data);
			case ATTACHMENT:
				return new AttachmentOperation(data);
			case MOVE:
				return new MoveOperation(data);
			case OUTLINE:
				return new OutlineOperation(data);
			case REDACT:
				return new RedactOperation(data);
			case PORTFOLIO:
				return new PortfolioOperation(data);
        }
        // Reached only for an enum value that has no case above; the caller then receives null
        // instead of an operation.
        return null;
    }
}
