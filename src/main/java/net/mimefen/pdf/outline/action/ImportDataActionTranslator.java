/*
 * Converts an import-data action both ways by delegating its file specification to a
 * FileSpecificationTranslator built for the same document; the file is the only part of the action
 * copied.
 */
package net.mimefen.pdf.outline.action;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.FileSpecificationType;
import net.mimefen.parameter.schema.operation.ImportDataActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.references.FileSpecificationTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionImportData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates a {@link PDActionImportData} to {@link ImportDataActionType} and vice versa
 */
public class ImportDataActionTranslator extends AbstractPDFElementTranslator<PDActionImportData, ImportDataActionType> {

	// translator for references
	@NotNull private final FileSpecificationTranslator fileSpecificationTranslator;

	ImportDataActionTranslator(@NotNull PDFDocument document) {
		super(document);
		fileSpecificationTranslator = new FileSpecificationTranslator(document);
	}

	@Override
	@Nullable
	public PDActionImportData toPDFElement(@NotNull ImportDataActionType transferItem) {
		PDActionImportData action = new PDActionImportData();
		// An unset file leaves the new action without one, and the method returns the action
		// rather than null.
		if (transferItem.isSetFile()) {
			action.setFile(fileSpecificationTranslator.toPDFElement(transferItem.getFile()));
		}
		return action;
	}

	@Override
	@Nullable
	public ImportDataActionType toTransferType(@NotNull PDActionImportData pdActionImportData) throws ResultException {
		ImportDataActionType action = new ImportDataActionType();
		try {
			FileSpecificationType file;
			// The action's file is handed to the translator even when absent, and only a non-null
			// translation is stored; an IOException from it is reported as PDF_READ.
			if ((file = fileSpecificationTranslator.toTransferType(pdActionImportData.getFile())) != null) {
				action.setFile(file);
			}
			return action;
		} catch (IOException ex) {
			throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, ex));
		}
	}
}
