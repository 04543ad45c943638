/*
 * Routes action conversions between the schema's action event types and PDFBox action objects. It
 * tests the runtime type of the input against a fixed chain of instanceof checks and hands it to
 * one of fourteen specialised translators. Those translators are built once in the constructor,
 * all bound to the same PDFDocument, and reused for every call, so one instance serves one
 * document. Both directions return null when no branch matches and also whenever the chosen
 * translator itself returns null, so a caller cannot tell an unsupported type from a declined
 * conversion by the result alone.
 */
package net.mimefen.pdf.outline.action;

import net.mimefen.parameter.schema.operation.ActionEventType;
import net.mimefen.parameter.schema.operation.GoTo3DViewActionType;
import net.mimefen.parameter.schema.operation.GoToDestinationActionType;
import net.mimefen.parameter.schema.operation.HideActionType;
import net.mimefen.parameter.schema.operation.ImportDataActionType;
import net.mimefen.parameter.schema.operation.JavaScriptActionType;
import net.mimefen.parameter.schema.operation.LaunchApplicationActionType;
import net.mimefen.parameter.schema.operation.NamedActionType;
import net.mimefen.parameter.schema.operation.ResetFormActionType;
import net.mimefen.parameter.schema.operation.SetOCGStateActionType;
import net.mimefen.parameter.schema.operation.SoundActionType;
import net.mimefen.parameter.schema.operation.SubmitFormActionType;
import net.mimefen.parameter.schema.operation.ThreadActionType;
import net.mimefen.parameter.schema.operation.TransitionActionType;
import net.mimefen.parameter.schema.operation.URIActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.action.PDActionGoTo3DExtension;
import net.mimefen.pdf.action.PDActionOCGStateExtension;
import net.mimefen.pdf.action.PDActionTransitionExtension;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionHide;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionImportData;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionLaunch;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionNamed;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionResetForm;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionSound;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionSubmitForm;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionThread;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates {@link ActionEventType} to {@link PDAction} and vice versa
 */
public class ActionDictionary extends AbstractPDFElementTranslator<PDAction, ActionEventType> {

	// cache for action translators
	@NotNull private final ExecuteJavaScriptActionTranslator executeJavaScriptActionTranslator;
	/**
	 * Each translator field is final and assigned only in the constructor, so every dispatch
	 * reuses the same object for this document.
	 */
	@NotNull private final ExecuteNamedActionTranslator executeNamedActionTranslator;
	@NotNull private final GoToActionTranslator goToActionTranslator;
	/**
	 * Works on this project's PDActionGoTo3DExtension rather than a PDFBox class when reading, and
	 * the same holds for the optional content state and transition translators below.
	 */
	@NotNull private final GoTo3DViewActionTranslator goTo3DViewActionTranslator;
	@NotNull private final ThreadActionTranslator threadActionTranslator;
	@NotNull private final HideActionTranslator hideActionTranslator;
	@NotNull private final ImportDataActionTranslator importDataActionTranslator;
	@NotNull private final LaunchApplicationActionTranslator launchApplicationActionTranslator;
	@NotNull private final PlaySoundActionTranslator playSoundActionTranslator;
	@NotNull private final ResetFormActionTranslator resetFormActionTranslator;
	@NotNull private final ResolveURIActionTranslator resolveURIActionTranslator;
	@NotNull private final SetOCGStateActionTranslator setOCGStateActionTranslator;
	@NotNull private final SetTransitionActionTranslator setTransitionActionTranslator;
	@NotNull private final SubmitFormActionTranslator submitFormActionTranslator;

	/**
	 * Creates a new action translator for this document
	 *
	 * @param document the pdf document to work with
	 */
	public ActionDictionary(@NotNull PDFDocument document) {
		// The document given to super is also handed to every translator below, so each dispatched
		// conversion builds into and reads from this one PDF.
		super(document);
		// initialize cache for action translators
		executeJavaScriptActionTranslator = new ExecuteJavaScriptActionTranslator(document);
		executeNamedActionTranslator = new ExecuteNamedActionTranslator(document);
		goToActionTranslator = new GoToActionTranslator(document);
		goTo3DViewActionTranslator = new GoTo3DViewActionTranslator(document);
		threadActionTranslator = new ThreadActionTranslator(document);
		hideActionTranslator = new HideActionTranslator(document);
		importDataActionTranslator = new ImportDataActionTranslator(document);
		launchApplicationActionTranslator = new LaunchApplicationActionTranslator(document);
		playSoundActionTranslator = new PlaySoundActionTranslator(document);
		resetFormActionTranslator = new ResetFormActionTranslator(document);
		resolveURIActionTranslator = new ResolveURIActionTranslator(document);
		setOCGStateActionTranslator = new SetOCGStateActionTranslator(document);
		setTransitionActionTranslator = new SetTransitionActionTranslator(document);
		submitFormActionTranslator = new SubmitFormActionTranslator(document);
	}

	/**
	 * The translator is chosen by the concrete schema type and the first matching instanceof wins,
	 * so a schema type that extends another listed type must have its branch placed before its
	 * parent's. Example: a URIActionType fails the first ten tests, matches the eleventh and goes
	 * to resolveURIActionTranslator.
	 */
	@Override
	@Nullable
	public PDAction toPDFElement(@NotNull ActionEventType transferItem) throws ResultException {
		if (transferItem instanceof JavaScriptActionType) {
			return executeJavaScriptActionTranslator.toPDFElement((JavaScriptActionType) transferItem);
		} else if (transferItem instanceof NamedActionType) {
			return executeNamedActionTranslator.toPDFElement((NamedActionType) transferItem);
		} else if (transferItem instanceof GoToDestinationActionType) {
			return goToActionTranslator.toPDFElement((GoToDestinationActionType) transferItem);
		} else if (transferItem instanceof GoTo3DViewActionType) {
			// A null from the 3D view translator, returned when its target annotation cannot be
			// translated, is passed straight through to the caller.
			return goTo3DViewActionTranslator.toPDFElement((GoTo3DViewActionType) transferItem);
		} else if (transferItem instanceof ThreadActionType) {
			return threadActionTranslator.toPDFElement((ThreadActionType) transferItem);
		} else if (transferItem instanceof HideActionType) {
			return hideActionTranslator.toPDFElement((HideActionType) transferItem);
		} else if (transferItem instanceof ImportDataActionType) {
			return importDataActionTranslator.toPDFElement((ImportDataActionType) transferItem);
		} else if (transferItem instanceof LaunchApplicationActionType) {
			return launchApplicationActionTranslator.toPDFElement((LaunchApplicationActionType) transferItem);
		} else if (transferItem instanceof SoundActionType) {
			return playSoundActionTranslator.toPDFElement((SoundActionType) transferItem);
		} else if (transferItem instanceof ResetFormActionType) {
			return resetFormActionTranslator.toPDFElement((ResetFormActionType) transferItem);
		} else if (transferItem instanceof URIActionType) {
			return resolveURIActionTranslator.toPDFElement((URIActionType) transferItem);
		} else if (transferItem instanceof SetOCGStateActionType) {
			return setOCGStateActionTranslator.toPDFElement((SetOCGStateActionType) transferItem);
		} else if (transferItem instanceof TransitionActionType) {
			return setTransitionActionTranslator.toPDFElement((TransitionActionType) transferItem);
		} else if (transferItem instanceof SubmitFormActionType) {
			return submitFormActionTranslator.toPDFElement((SubmitFormActionType) transferItem);
		}
		// Reached for any schema action type without a branch here; no exception is raised, so the
		// action is simply not produced.
		return null;
	}

	/**
	 * Mirrors toPDFElement in the same order but tests PDFBox action classes; a class that
	 * subclasses one tested earlier would be caught by the earlier branch.
	 */
	@Override
	@Nullable
	public ActionEventType toTransferType(@NotNull PDAction pdAction) throws ResultException {

		// A ResultException from any translator, such as a PDF_READ failure while resolving
		// targets, propagates unchanged to the caller.
		if (pdAction instanceof PDActionJavaScript) {
			return executeJavaScriptActionTranslator.toTransferType((PDActionJavaScript) pdAction);
		} else if (pdAction instanceof PDActionNamed) {
			return executeNamedActionTranslator.toTransferType((PDActionNamed) pdAction);
		} else if (pdAction instanceof PDActionGoTo) {
			return goToActionTranslator.toTransferType((PDActionGoTo) pdAction);
		} else if (pdAction instanceof PDActionGoTo3DExtension) {
			return goTo3DViewActionTranslator.toTransferType((PDActionGoTo3DExtension) pdAction);
		} else if (pdAction instanceof PDActionThread) {
			return threadActionTranslator.toTransferType((PDActionThread) pdAction);
		} else if (pdAction instanceof PDActionHide) {
			return hideActionTranslator.toTransferType((PDActionHide) pdAction);
		} else if (pdAction instanceof PDActionImportData) {
			return importDataActionTranslator.toTransferType((PDActionImportData) pdAction);
		} else if (pdAction instanceof PDActionLaunch) {
			return launchApplicationActionTranslator.toTransferType((PDActionLaunch) pdAction);
		} else if (pdAction instanceof PDActionSound) {
			return playSoundActionTranslator.toTransferType((PDActionSound) pdAction);
		} else if (pdAction instanceof PDActionResetForm) {
			return resetFormActionTranslator.toTransferType((PDActionResetForm) pdAction);
		} else if (pdAction instanceof PDActionURI) {
			return resolveURIActionTranslator.toTransferType((PDActionURI) pdAction);
		} else if (pdAction instanceof PDActionOCGStateExtension) {
			return setOCGStateActionTranslator.toTransferType((PDActionOCGStateExtension) pdAction);
		} else if (pdAction instanceof PDActionTransitionExtension) {
			return setTransitionActionTranslator.toTransferType((PDActionTransitionExtension) pdAction);
		} else if (pdAction instanceof PDActionSubmitForm) {
			return submitFormActionTranslator.toTransferType((PDActionSubmitForm) pdAction);
		}
		// Any other PDAction subtype yields null rather than an error, so unsupported actions are
		// silently left out of the result.
		return null;
	}
}
