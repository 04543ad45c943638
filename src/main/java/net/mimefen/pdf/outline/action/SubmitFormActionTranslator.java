/*
 * Converts a submit-form action between the schema type and PDFBox's PDActionSubmitForm. Writing
 * wraps the URL in a new complex file specification, packs the boolean options into bit positions
 * 1 to 14 through COSBitFlags, and hands the field list to a FormFieldListTranslator. Reading runs
 * the same pieces in reverse and resolves the file through a FileSpecificationTranslator. Both
 * helper translators are created once per instance for the given document and reused by every
 * call.
 */
package net.mimefen.pdf.outline.action;

import java.io.IOException;

import net.mimefen.parameter.schema.operation.FileSpecificationType;
import net.mimefen.parameter.schema.operation.SubmitFormActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSBitFlags;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.references.FileSpecificationTranslator;
import net.mimefen.pdf.outline.references.FormFieldListTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionSubmitForm;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SubmitFormActionTranslator translates between <code>{@link SubmitFormActionType}</code>
 * and <code>{@link PDActionSubmitForm}</code>.
 */
public class SubmitFormActionTranslator
        extends AbstractPDFElementTranslator<PDActionSubmitForm, SubmitFormActionType> {

    /**
     * Resource translator for resource types
     */
    @NotNull
    private final FileSpecificationTranslator fileSpecificationTranslator;

    /**
     * Translator to map a FormFieldListType to a PDField-List and vice versa
     *
     * @see FormFieldListTranslator
     * @see FormFieldListType
     * @see PDField
     */
    @NotNull
    private final FormFieldListTranslator formFieldListTranslator;

    /**
     * Constructs a SubmitFormActionTranslator object.
     *
     * @param document the PDF document
     */
    SubmitFormActionTranslator(@NotNull final PDFDocument document) {
        super(document);
        // Both helpers are bound to the same document as this translator, so file and field
        // references resolve against it.
        this.fileSpecificationTranslator = new FileSpecificationTranslator(document);
        this.formFieldListTranslator = new FormFieldListTranslator(document);
    }

    /**
     * Always returns a new action. An unset URL leaves the action without a file entry.
     */
    @Override
    @Nullable
    public PDActionSubmitForm toPDFElement(@NotNull final SubmitFormActionType transferItem) {
        PDActionSubmitForm submitFormAction = new PDActionSubmitForm();

        if (transferItem.isSetUrl()) {
            PDComplexFileSpecification pdfile = new PDComplexFileSpecification();
            pdfile.setFile(transferItem.getUrl());
            submitFormAction.setFile(pdfile);
        }

        // Arguments are positional, and each argument's place is its bit number. Inserting or
        // reordering one argument would shift every later option into the wrong bit, and the
        // isBitSet calls in toTransferType rely on the same numbering.
        final COSBitFlags cosBitFlags = new COSBitFlags(
                transferItem.isExclude(), // 1
                transferItem.isIncludeNoValueFields(), // 2
                transferItem.isExportFormat(), // 3
                transferItem.isGetMethod(), // 4
                transferItem.isSubmitCoordinates(), // 5
                transferItem.isXfdf(), // 6
                transferItem.isIncludeAppendSaves(), // 7
                transferItem.isIncludeAnnotations(), // 8
                transferItem.isSubmitPDF(), // 9
                transferItem.isCanonicalFormat(), // 10
                transferItem.isExcludeNonUserAnnotations(), // 11
                transferItem.isExcludeFDFSourceOrTargetFile(), // 12
                false, // 13 - always cleared
                transferItem.isEmbedForm() // 14
        );
        submitFormAction.setFlags(cosBitFlags.getFlags());

        // The field list is set even when the transfer item names no fields. What that list
        // becomes is decided by FormFieldListTranslator.
        submitFormAction.setFields(this.formFieldListTranslator
                .toPDFElement(transferItem.getField()));

        return submitFormAction;
    }

    @Override
    @Nullable
    public SubmitFormActionType toTransferType(
            @NotNull final PDActionSubmitForm pdActionSubmitForm) throws ResultException {
        SubmitFormActionType submitFormAction = new SubmitFormActionType();
        try {
            // Only the resource URL of the file specification is kept. When the translator yields
            // null the URL stays unset, and an IOException aborts the whole translation as a
            // ResultException carrying PDF_READ.
            FileSpecificationType fileSpecificationType = fileSpecificationTranslator
                    .toTransferType(pdActionSubmitForm.getFile());
            if (fileSpecificationType != null) {
                submitFormAction.setUrl(fileSpecificationType.getResourceURL());
            }
        } catch (IOException e) {
            throw new ResultException(Result.build(net.mimefen.result.Error.PDF_READ, e));
        }

        // Each schema flag is read from the same bit number used when writing, so the two
        // directions are symmetric apart from bit 13.
        final COSBitFlags cosBitFlags = new COSBitFlags(pdActionSubmitForm.getFlags());
        submitFormAction.setExclude(cosBitFlags.isBitSet(1));
        submitFormAction.setIncludeNoValueFields(cosBitFlags.isBitSet(2));
        submitFormAction.setExportFormat(cosBitFlags.isBitSet(3));
        submitFormAction.setGetMethod(cosBitFlags.isBitSet(4));
        submitFormAction.setSubmitCoordinates(cosBitFlags.isBitSet(5));
        submitFormAction.setXfdf(cosBitFlags.isBitSet(6));
        submitFormAction.setIncludeAppendSaves(cosBitFlags.isBitSet(7));
        submitFormAction.setIncludeAnnotations(cosBitFlags.isBitSet(8));
        submitFormAction.setSubmitPDF(cosBitFlags.isBitSet(9));
        submitFormAction.setCanonicalFormat(cosBitFlags.isBitSet(10));
        submitFormAction.setExcludeNonUserAnnotations(cosBitFlags.isBitSet(11));
        submitFormAction.setExcludeFDFSourceOrTargetFile(cosBitFlags.isBitSet(12));
        // bit 13 is not read
        submitFormAction.setEmbedForm(cosBitFlags.isBitSet(14));

        // Fields are appended to the list returned by getField on the newly created item, so
        // nothing from an earlier call is mixed in.
        submitFormAction.getField()
                .addAll(formFieldListTranslator.toTransferType(pdActionSubmitForm.getFields()));
        return submitFormAction;
    }

}
