package net.mimefen.pdf.outline.references;

import net.mimefen.parameter.schema.operation.FileSpecificationType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDSimpleFileSpecification;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translates file specification COS objects to {@link FileSpecificationType}s
 */
public class FileSpecificationTranslator extends AbstractPDFElementTranslator<PDFileSpecification, FileSpecificationType> {

    /**
     * New translator with the given target document.
     *
     * @param document target pdf document
     */
    public FileSpecificationTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    /**
     * Creates a PDF file specification from the given transfer element.
     * A complex file specification is created, if a volatile flag or a description is set.
     *
     * @param transferItem transfer element to translate
     * @return simple or complex file specification
     */
    @Override
    @Nullable
    public PDFileSpecification toPDFElement(@NotNull FileSpecificationType transferItem) {
        // Both variants are built up front, and the choice between them is made only once all
        // fields are known.
        PDSimpleFileSpecification simpleFileSpecification = new PDSimpleFileSpecification();
        PDComplexFileSpecification complexFileSpecification = new PDComplexFileSpecification();
        boolean complex = false;
        // A volatile flag or a description can only be stored in the complex form, so either one
        // switches the result to it.
        if(transferItem.isSetVolatileFile()) {
            complex = true;
            complexFileSpecification.setVolatile(transferItem.isVolatileFile());
        }
        if(transferItem.isSetDescription()) {
            complex = true;
            complexFileSpecification.setFileDescription(transferItem.getDescription());
        }
        // The URL goes into both variants so that whichever one is returned carries it.
        if(transferItem.isSetResourceURL()) {
            simpleFileSpecification.setFile(transferItem.getResourceURL());
            complexFileSpecification.setFile(transferItem.getResourceURL());
        }
        // If nothing is set, an empty simple specification is returned, not null.
        return complex?complexFileSpecification:simpleFileSpecification;
    }

    /**
     * Fill a transfer element with the given elements data.
     * @param pdFileSpecification PDF element used to set transfer element's data
     * @return transfer element or null, if the file specification type is unknown
     */
    @Override
    @Nullable
    public FileSpecificationType toTransferType(@NotNull PDFileSpecification pdFileSpecification) {
        if(pdFileSpecification instanceof PDComplexFileSpecification) {
            return translateComplexFileSpecification((PDComplexFileSpecification)pdFileSpecification);
        }
        if(pdFileSpecification instanceof PDSimpleFileSpecification) {
            return translateSimpleFileSpecification((PDSimpleFileSpecification) pdFileSpecification);
        }
        // Specification types other than simple or complex cannot be mapped and yield null.
        return null;
    }

    @NotNull
    private FileSpecificationType translateSimpleFileSpecification(@NotNull PDSimpleFileSpecification simpleFileSpecification) {
        FileSpecificationType transferSpec = new FileSpecificationType();
        if(simpleFileSpecification.getFile() != null) {
            transferSpec.setResourceURL(simpleFileSpecification.getFile());
        }
        return transferSpec;
    }

    @NotNull
    private FileSpecificationType translateComplexFileSpecification(@NotNull PDComplexFileSpecification complexFileSpecification) {
        FileSpecificationType transferSpec = new FileSpecificationType();
        // Only a true flag is copied; false leaves the field unset, so a round trip drops an
        // explicit false and the spec may come back simple.
        if(complexFileSpecification.isVolatile()) {
            transferSpec.setVolatileFile(complexFileSpecification.isVolatile());
        }
        if(complexFileSpecification.getFileDescription() != null) {
            transferSpec.setDescription(complexFileSpecification.getFileDescription());
        }
        if(complexFileSpecification.getFile() != null) {
            transferSpec.setResourceURL(complexFileSpecification.getFile());
        }
        // The Unicode file name is applied after the plain one, so when both exist the Unicode
        // name wins.
        if(complexFileSpecification.getFileUnicode() != null) {
            transferSpec.setResourceURL(complexFileSpecification.getFileUnicode());
        }
        return transferSpec;
    }
}
