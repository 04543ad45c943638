/*
 * Converts a go-to action both ways by delegating its destination to a DestinationDictionary built
 * for the same document; the destination is the only part of the action copied.
 */
package net.mimefen.pdf.outline.action;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.DestinationEventType;
import net.mimefen.parameter.schema.operation.GoToDestinationActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.destination.DestinationDictionary;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates {@link net.mimefen.parameter.schema.operation.GoToDestinationActionType} to {@link PDActionGoTo} and vice versa.
 */
public class GoToActionTranslator extends AbstractPDFElementTranslator<PDActionGoTo, GoToDestinationActionType> {

	// destination translator is used to create or translate the destination.
	@NotNull private final DestinationDictionary destinationDictionary;

	GoToActionTranslator(@NotNull PDFDocument document) {
		super(document);
		this.destinationDictionary = new DestinationDictionary(document);
	}

	@Override
	@Nullable
	public PDActionGoTo toPDFElement(@NotNull GoToDestinationActionType transferItem) throws ResultException {
		PDActionGoTo action = new PDActionGoTo();
		// The destination translator's result is passed on without a null check, and the new
		// action is returned either way.
		action.setDestination(destinationDictionary.toPDFElement(transferItem.getDestination()));
		return action;
	}

	@Override
	@Nullable
	public GoToDestinationActionType toTransferType(@NotNull PDActionGoTo pdActionGoTo) throws ResultException {
		try {
			GoToDestinationActionType action = new GoToDestinationActionType();
			DestinationEventType destination;
			// A destination that translates to null leaves the schema destination unset while the
			// action is still returned.
			if ((destination = destinationDictionary.toTransferType(pdActionGoTo.getDestination())) != null) {
				action.setDestination(destination);
			}
			return action;
		} catch (IOException ex) {
			// Read failures on the destination are reported as invalid outline data, unlike the
			// PDF_READ error the sibling translators use.
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OUTLINE_INVALID_OUTLINE_DATA, ex));
		}
	}
}
