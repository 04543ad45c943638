/*
 * Converts a named action both ways by copying only the operation name between the schema object
 * and a new PDFBox named action; a missing name on either side leaves the other side's name unset.
 */
package net.mimefen.pdf.outline.action;

import net.mimefen.parameter.schema.operation.NamedActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionNamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExecuteNamedActionTranslator extends AbstractPDFElementTranslator<PDActionNamed, NamedActionType> {
	ExecuteNamedActionTranslator(@NotNull PDFDocument document) {
		super(document);
	}

	@Override
	@Nullable
	public PDActionNamed toPDFElement(@NotNull NamedActionType transferItem) {
		PDActionNamed action = new PDActionNamed();
		// Without an operation the method still returns a new, empty named action, never null.
		if (transferItem.isSetNamedOperation()) {
			action.setN(transferItem.getNamedOperation());
		}
		return action;
	}

	@Override
	@Nullable
	public NamedActionType toTransferType(@NotNull PDActionNamed pdActionNamed) {
		NamedActionType action = new NamedActionType();
		if (pdActionNamed.getN() != null) {
			action.setNamedOperation(pdActionNamed.getN());
		}
		return action;
	}
}
