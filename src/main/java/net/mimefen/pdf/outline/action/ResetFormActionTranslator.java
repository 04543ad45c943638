/*
 * Converts reset-form actions in both directions, passing the field list to a
 * FormFieldListTranslator and mapping the exclude option to bit 1 of the action flags as numbered
 * by COSBitFlags.
 */
package net.mimefen.pdf.outline.action;

import net.mimefen.parameter.schema.operation.ResetFormActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSBitFlags;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;
import net.mimefen.pdf.outline.references.FormFieldListTranslator;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionResetForm;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for reset form actions.
 */
public class ResetFormActionTranslator extends AbstractPDFElementTranslator<PDActionResetForm, ResetFormActionType> {

    @NotNull
    private final FormFieldListTranslator formFieldListTranslator;

    ResetFormActionTranslator(@NotNull PDFDocument document) {
        super(document);
        this.formFieldListTranslator = new FormFieldListTranslator(document);
    }

    @Override
    @Nullable
    public PDActionResetForm toPDFElement(@NotNull ResetFormActionType transferItem) {
        PDActionResetForm action = new PDActionResetForm();
        action.setFields(formFieldListTranslator.toPDFElement(transferItem.getField()));
        // Toggling bit 1 on zero sets only that bit, so a write never keeps any other flag bits;
        // without exclude the flags are 0.
        action.setFlags(transferItem.isExclude() ? new COSBitFlags(0).toggleBitFlag(1) : 0);
        return action;
    }

    @Override
    @Nullable
    public ResetFormActionType toTransferType(@NotNull PDActionResetForm pdActionResetForm) {
        ResetFormActionType action = new ResetFormActionType();
        action.getField().addAll(formFieldListTranslator.toTransferType(pdActionResetForm.getFields()));
        // Only bit 1 is inspected when reading, so any other flag bits in the PDF are ignored.
        action.setExclude(new COSBitFlags(pdActionResetForm.getFlags()).isBitSet(1));
        return action;
    }

}
