/*
 * Copies the URI string in both directions between URIActionType and PDActionURI, and leaves the
 * target's URI unset when the source has none.
 */
package net.mimefen.pdf.outline.action;

import net.mimefen.parameter.schema.operation.URIActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for URI actions.
 */
public class ResolveURIActionTranslator extends AbstractPDFElementTranslator<PDActionURI, URIActionType> {

    ResolveURIActionTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    @Override
    @Nullable
    public PDActionURI toPDFElement(@NotNull URIActionType transferItem) {
        PDActionURI action = new PDActionURI();
        // An unset URI leaves the PDF action without a URI entry rather than writing an empty one.
        if (transferItem.isSetUri()) {
            action.setURI(transferItem.getUri());
        }
        return action;
    }

    @Override
    @Nullable
    public URIActionType toTransferType(@NotNull PDActionURI pdActionURI) {
        URIActionType action = new URIActionType();
        // Only a non-null URI is copied, so the transfer item's URI stays unset when the action
        // has none.
        if (pdActionURI.getURI() != null) {
            action.setUri(pdActionURI.getURI());
        }
        return action;
    }

}
