package net.mimefen.pdf.outline.references;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.FormFieldSelectionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.jetbrains.annotations.NotNull;

/**
 * Translates a list of form field selections to a list of field specifications.
 */
public class FormFieldListTranslator extends AbstractPDFElementTranslator<COSArray, List<FormFieldSelectionType>> {

    /**
     * New translator with the given target document.
     *
     * @param document target pdf document
     */
    public FormFieldListTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Transfers a list of form fields to a COSBase object, which can be added to the {@link PDFDocument}.
     *
     * @param transferItem transfer element saved within this document
     * @return COSArray
     */
    @Override
    @NotNull
    public COSArray toPDFElement(@NotNull List<FormFieldSelectionType> transferItem) {
        COSArray fields = new COSArray();
        for(FormFieldSelectionType field : transferItem) {
            // Selections without a name are dropped, so the array can be shorter than the input
            // list.
            if(field.getName() != null) {
                fields.add(new COSString(field.getName()));
            }
        }
        return fields;
    }

    /**
     * Fill a transfer element with the given elements data.
     *
     * @param cosBases PDF element used to set transfer element's data
     * @return List of {@link FormFieldSelectionType}
     */
    @Override
    @NotNull 
    public List<FormFieldSelectionType> toTransferType(@NotNull COSArray cosBases) {
        List<FormFieldSelectionType> fields = new ArrayList<>();
        for(COSBase field : cosBases) {
            FormFieldSelectionType fieldSelection = new FormFieldSelectionType();
            COSDictionary fieldDictionary;
            // Entries may be field dictionaries, read through their T entry, or bare strings; any
            // other entry is skipped.
            if((fieldDictionary = COSUtils.getDictionary(field)) != null) {
                fieldSelection.setName(fieldDictionary.getString(COSName.T));
            } else if(field instanceof COSString) {
                fieldSelection.setName(((COSString) field).getString());
            } else {
                continue;
            }
            fields.add(fieldSelection);
        }
        return fields;
    }
}
