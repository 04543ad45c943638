/*
 * Converts a JavaScript action both ways by copying only its script text between the schema object
 * and a new PDFBox JavaScript action.
 */
package net.mimefen.pdf.outline.action;

import net.mimefen.parameter.schema.operation.JavaScriptActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates a {@link PDActionJavaScript} to {@link JavaScriptActionType} and vice versa
 */
public class ExecuteJavaScriptActionTranslator extends AbstractPDFElementTranslator<PDActionJavaScript, JavaScriptActionType> {

	/**
	 * Package-private, so instances come from the dispatcher in this package rather than from
	 * outside callers.
	 */
	ExecuteJavaScriptActionTranslator(@NotNull PDFDocument document) {
		super(document);
	}

	@Override
	@Nullable
	public PDActionJavaScript toPDFElement(@NotNull JavaScriptActionType transferItem) {
		PDActionJavaScript action = new PDActionJavaScript();
		// An unset script leaves the new action without one, giving an empty JavaScript action
		// rather than null.
		if (transferItem.isSetJsAction()) {
			action.setAction(transferItem.getJsAction());
		}
		return action;
	}

	@Override
	@Nullable
	public JavaScriptActionType toTransferType(@NotNull PDActionJavaScript pdActionJavaScript) {
		JavaScriptActionType action = new JavaScriptActionType();
		// The null check keeps an absent script from being written, so the schema field stays
		// unset on return.
		if (pdActionJavaScript.getAction() != null) {
			action.setJsAction(pdActionJavaScript.getAction());
		}
		return action;
	}
}
