/*
 * Stores the redaction parameters and the target document that every redaction operator needs;
 * concrete operators pass both up through the package-private constructor and read them back
 * through the getters.
 */
package net.mimefen.server.worker.toolbox.redaction;

import net.mimefen.parameter.schema.operation.BlackenType;
import net.mimefen.pdf.PDFDocument;

import org.jetbrains.annotations.NotNull;

/**
 * Abstract class for redaction operators
 */
public abstract class AbstractRedactionOperator implements RedactionOperator {

    @NotNull private final BlackenType redactParameters;
    @NotNull private final PDFDocument document;

    /**
     * C'tor
     *
     * @param redactParameters redact parameters
     * @param document         pdf document
     */
    AbstractRedactionOperator(@NotNull BlackenType redactParameters, @NotNull PDFDocument document) {
        // Both fields are final, so the operator keeps the same parameters and document for its
        // whole lifetime.
        this.redactParameters = redactParameters;
        this.document = document;
    }

    @NotNull public BlackenType getRedactParameters() {
        return redactParameters;
    }

    @NotNull
    public PDFDocument getPdfDocument() {
        return document;
    }
}
