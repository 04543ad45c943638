/*
 * Converts a hide action both ways: its hide flag plus a list of targets, each either a referenced
 * annotation dictionary or a field name stored as a PDF string. Writing always produces a target
 * array, even an empty one. Reading accepts either a single target or an array, flattens both into
 * one list, then translates each entry.
 */
package net.mimefen.pdf.outline.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.AnnotationSelectionType;
import net.mimefen.parameter.schema.operation.HideActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.action.PDUnspecifiedDictionary;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.references.AnnotationTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionHide;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates a {@link PDActionHide} to {@link HideActionType} and vice versa
 */
public class HideActionTranslator extends AbstractPDFElementTranslator<PDActionHide, HideActionType> {

	// translator for annotations
	@NotNull private final AnnotationTranslator annotationTranslator;

	HideActionTranslator(@NotNull PDFDocument document) {
		super(document);
		annotationTranslator = new AnnotationTranslator(document);
	}

	@Override
	@Nullable
	public PDActionHide toPDFElement(@NotNull HideActionType transferItem) throws ResultException {
		PDActionHide action = new PDActionHide();
		// The flag is copied as is; under the PDF hide action rules false means the targets are
		// shown.
		action.setH(transferItem.isHide());
		COSArray array = new COSArray();
		for (AnnotationSelectionType annotation : transferItem.getAnnotation()) {
			COSObjectable cosAnnotation;;
			// Each selection is tried as an annotation first; only if that yields null is its name
			// written as a field-name string, and a selection with neither is dropped. Example: a
			// selection holding only a field name becomes a single string entry in the array.
			if ((cosAnnotation = annotationTranslator.toPDFElement(annotation)) != null) {
				array.add(cosAnnotation);
			} else if(annotation.getName() != null) {
				array.add(new COSString(annotation.getName()));
			}
		}
		action.setT(array);
		return action;
	}

	@Override
	@Nullable
	public HideActionType toTransferType(@NotNull PDActionHide pdActionHide) throws ResultException {
		HideActionType action = new HideActionType();
		action.setHide(pdActionHide.getH());

		List<COSBase> objects = new ArrayList<>();

		// add targets
		if (pdActionHide.getT() != null) {
			// The target entry may be one object or an array; both are collected into one list so
			// the loop below treats them alike.
			if (pdActionHide.getT() instanceof COSArray) {
				for (COSBase object : (COSArray) pdActionHide.getT()) {
					objects.add(object);
				}
			} else {
				objects.add(pdActionHide.getT());
			}
		}

		try {

			for (COSBase object : objects) {
				AnnotationSelectionType annotation = new AnnotationSelectionType();
				// String entries are field names and become name-only selections without using the
				// annotation translator.
				if (object instanceof COSString) {
					// handle Fields
					annotation.setName(((COSString) object).getString());
					action.getAnnotation().add(annotation);
				} else {
					// handle object references
					COSDictionary baseDictionary;
					// Entries that do not resolve to a dictionary are skipped without error.
					if ((baseDictionary = COSUtils.getDictionary(object)) != null) {
						PDAnnotation annot = PDUnspecifiedDictionary.createUnspecifiedDictionary(baseDictionary);
						action.getAnnotation().add(annotationTranslator.toTransferType(annot));
					}
				}
			}

			return action;
		} catch (IOException ex) {
			// Failures while reading referenced objects surface as a PDF_READ ResultException.
			throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
		}
	}
}
