/*
 * Removes interactive form fields whose widgets on the page being redacted collide with any
 * redaction quadrilateral, then passes the page to the base-class annotation redaction. A copy of
 * the root field list collects what survives: a covered root field is dropped from the copy, and a
 * covered child field is unlinked from its parent's Kids array. The copy is written back and
 * appearances are regenerated; when no root field survives, the catalog's form is detached first.
 */
package net.mimefen.server.worker.toolbox.redaction.content;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.coordinates.geometry.PDFQuadrilateral;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.redaction.AbstractAnnotationRedactionOperator;
import net.mimefen.server.worker.toolbox.redaction.RedactionQuad;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDNonTerminalField;
import org.jetbrains.annotations.NotNull;

public class AnnotationRedactionOperator extends AbstractAnnotationRedactionOperator {

    public AnnotationRedactionOperator(@NotNull BlackenType redactParameters, @NotNull PDFDocument document) {
        super(redactParameters, document);
    }

    @Override
    public void redactPage(@NotNull PDFPage page, @NotNull List<RedactionQuad> redactionQuadList) throws ResultException {

        PDAcroForm acroForm = getPdfDocument().getDocumentCatalog().getAcroForm();

        if (acroForm != null && acroForm.getFields() != null) {

            // The copy-on-write list holds the root fields; the loops below walk the whole field
            // tree, and a covered child field is removed from its parent instead.
            List<PDField> remainingFields = new CopyOnWriteArrayList<>(acroForm.getFields());

            for (RedactionQuad redactionQuad : redactionQuadList) {
                for (PDField field : acroForm.getFieldTree()) {
                    for (PDFQuadrilateral redactPath : redactionQuad.getQuadPath()) {
                        for (PDAnnotationWidget widget : field.getWidgets()) {
                            // Only widgets placed on this page are tested. A field with several
                            // hit widgets or quads reaches removeField again, and the repeat finds
                            // nothing left to remove.
                            if (page.getPage().equals(widget.getPage()) && detectCollision(redactPath, widget)) {
                                removeField(remainingFields, field);
                            }
                        }
                    }
                }
            }

            // With no root field left, the form dictionary is dropped from the catalog; the calls
            // after this still act on the detached form object.
            if (remainingFields.size() == 0) {
                getPdfDocument().getDocumentCatalog().setAcroForm(null);
            }

            acroForm.setFields(remainingFields);

            try {
                acroForm.refreshAppearances();
            } catch (IOException e) {
                throw new ResultException(Result.build(Error.TOOLBOX_REDACT_WRITE_ERROR));
            }
        }

        // Runs whether or not the document has a form, and after any field removal.
        super.redactPage(page, redactionQuadList);
    }

    private static void removeField(List<PDField> rootFields, PDField field) {
        PDNonTerminalField parent = field.getParent();
        if (parent == null) {
            // Matching is by the underlying dictionary, because the field objects from the tree
            // walk need not be the same wrappers held in the list.
            rootFields.removeIf(rootField -> rootField.getCOSObject() == field.getCOSObject());
        } else {
            COSBase kids = parent.getCOSObject().getDictionaryObject(COSName.KIDS);
            // If the parent has no Kids array, nothing is removed.
            if (kids instanceof COSArray) {
                ((COSArray) kids).removeObject(field.getCOSObject());
            }
        }
    }

    @Override
    public void renderDebugInformation(PDPageContentStream pdPageContentStream) {

    }
}
