/*
 * Converts a go-to-3D-view action both ways: a target annotation resolved through an
 * AnnotationTranslator, plus a view chosen by index, name or relative keyword. Writing encodes the
 * view as an integer, a string or one of the names F, L, P, N and D. Reading maps the same
 * encodings back, and a view dictionary contributes its IN entry as the name. A target that cannot
 * be translated aborts writing with null.
 */
package net.mimefen.pdf.outline.action;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.AnnotationSelectionType;
import net.mimefen.parameter.schema.operation.GoTo3DViewActionType;
import net.mimefen.parameter.schema.operation.RelativeThreeDViewOperationType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.action.PDActionGoTo3DExtension;
import net.mimefen.pdf.action.PDUnspecifiedDictionary;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.references.AnnotationTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for {@link PDActionGoTo3DExtension} to {@link GoTo3DViewActionType} and vice versa
 */
public class GoTo3DViewActionTranslator extends AbstractPDFElementTranslator<PDActionGoTo3DExtension, GoTo3DViewActionType> {

	// mapper for annotations
	@NotNull private final AnnotationTranslator annotationTranslator;

	GoTo3DViewActionTranslator(@NotNull PDFDocument document) {
		super(document);
		annotationTranslator = new AnnotationTranslator(document);
	}

	@Override
	@Nullable
	public PDActionGoTo3DExtension toPDFElement(@NotNull GoTo3DViewActionType transferItem) throws ResultException {
		PDActionGoTo3DExtension action = new PDActionGoTo3DExtension();
		PDAnnotation annotation;
		// Without a translatable target the whole action is dropped; ActionDictionary passes this
		// null on to its own caller.
		if ((annotation = annotationTranslator.toPDFElement(transferItem.getAnnotation())) == null) {
			return null;
		}
		action.setTargetAnnotation(annotation.getCOSObject());
		// Only one view form is written, checked in the order index, name, relative; with none set
		// the view entry is left unset. Example: index 2 with a name also set yields COSInteger 2
		// and the name is ignored.
		if (transferItem.isSetIndex()) {
			action.setView(COSInteger.get(transferItem.getIndex()));
		} else if (transferItem.isSetName()) {
			action.setView(new COSString(transferItem.getName()));
		} else if (transferItem.isSetRelative()) {
			switch (transferItem.getRelative()) {
				case FIRST:
					action.setView(COSName.F);
					break;
				case LAST:
					action.setView(COSName.L);
					break;
				case PREVIOUS:
					action.setView(COSName.P);
					break;
				case NEXT:
					action.setView(COSName.N);
					break;
				// Any relative value other than the four above, including DEFAULT, is written as
				// D.
				default:
					action.setView(COSName.D);
			}
		}
		return action;
	}

	@Override
	@Nullable
	public GoTo3DViewActionType toTransferType(@NotNull PDActionGoTo3DExtension pdActionGoTo3DExtension) throws ResultException {
		GoTo3DViewActionType action = new GoTo3DViewActionType();
		COSDictionary targetDictionary;

		COSBase targetAnnotation = pdActionGoTo3DExtension.getTargetAnnotation();
		// An IOException from resolving or translating the target in this block is rethrown below
		// as a PDF_READ ResultException.
		try {
			AnnotationSelectionType annotationSelection;
			targetDictionary = COSUtils.getDictionary(targetAnnotation);
			// A target that translates to null leaves the annotation unset instead of failing the
			// read.
			if ((annotationSelection = annotationTranslator.toTransferType(
					PDUnspecifiedDictionary.createUnspecifiedDictionary(targetDictionary))) != null) {
				action.setAnnotation(annotationSelection);
			}
		} catch (IOException ex) {
			throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
		}

		COSBase usedView = pdActionGoTo3DExtension.getView();
		// A view dictionary is reduced to the string under its IN key, so writing this action back
		// produces a string view, not the original dictionary.
		if (usedView instanceof COSDictionary) {
			action.setName(((COSDictionary) usedView).getString(ExtendedCOSName.IN));
		} else if (usedView instanceof COSInteger) {
			action.setIndex(((COSInteger) usedView).intValue());
		} else if (usedView instanceof COSString) {
			action.setName(((COSString) usedView).getString());
		} else if (usedView instanceof COSName) {
			// Names other than F, L, N and P fall through to DEFAULT. Example: COSName L gives
			// LAST, which toPDFElement turns back into COSName.L. A view of any other COS type
			// leaves index, name and relative all unset.
			switch (((COSName) usedView).getName()) {

				case "F":
					action.setRelative(RelativeThreeDViewOperationType.FIRST);
					break;
				case "L":
					action.setRelative(RelativeThreeDViewOperationType.LAST);
					break;
				case "N":
					action.setRelative(RelativeThreeDViewOperationType.NEXT);
					break;
				case "P":
					action.setRelative(RelativeThreeDViewOperationType.PREVIOUS);
					break;
				case "D":
				default:
					action.setRelative(RelativeThreeDViewOperationType.DEFAULT);
			}
		}
		return action;
	}
}
