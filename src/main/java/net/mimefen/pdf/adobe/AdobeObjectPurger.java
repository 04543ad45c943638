package net.mimefen.pdf.adobe;

import java.io.IOException;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.optionalcontent.PDExtendedOptionalContentProperties;
import net.mimefen.pdf.streams.tokenstream.COSToken;
import net.mimefen.pdf.streams.tokenstream.COSTokenStreamWriter;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.jetbrains.annotations.Nullable;

/**
 * Removes Adobe XObjects that are hidden by a given optional content group from a document.
 */
public class AdobeObjectPurger {
    protected final PDDocument document;
    private final COSName ocGroupName;

    @Nullable
    private COSToken handle;

    /**
     * @param document    the document to purge
     * @param ocGroupName the name of the optional content group hiding the objects
     */
    public AdobeObjectPurger(PDFDocument document, COSName ocGroupName) {
        this(document.getDocument(), ocGroupName);
    }

    private AdobeObjectPurger(PDDocument document, COSName ocGroupName) {
        this.document = document;
        this.ocGroupName = ocGroupName;
    }

    /**
     * Purges all Adobe-Components that are hidden with the specified OCGName from the {@link PDDocument}
     *
     * @throws ResultException if something goes wrong
     */
    public void purge()
            throws ResultException {
        if (document == null) {
            return;
        }

        // Pages are processed one at a time; the handle collected for a page is written back only
        // into that page's content stream.
        for (PDPage page : document.getPages()) {
            try {
                // get all Adobe XObject components of the page
                for (PDAdobeXObjectComponents components : new AdobeObjectExtractor()
                        .findAdobeComponents(page, ocGroupName)) {
                    // Resources go first because they are found through the operator token's body,
                    // which removeSequence then takes out of the stream.
                    removeResources(page, components);
                    removeSequence(components);
                    // The XObject entry is removed after the sequence, so no remaining content
                    // operator names a missing resource.
                    removeXObject(page, components);
                }

                // The handle stays null when no operator structure was removed on this page, and
                // then the content stream is left untouched.
                if (handle != null) {
                    // The handle is the token returned by the last removal, so it may sit anywhere
                    // in the stream; rewinding to the first token makes the writer emit the whole
                    // stream.
                    handle = handle.findFirst();
                    new COSTokenStreamWriter(handle)
                            .writeAsPageContentStream(document, page);
                }
            } catch (IOException ex) {
                throw new ResultException(Result
                        .build(net.mimefen.result.Error.TOOLBOX_OPTIONS_UNABLE_TO_REMOVE_XOBJECT, ex));
            } finally {
                // Runs on success and on failure, so a handle from one page never leaks into the
                // next page's rewrite.
                reset();
            }
        }
    }

    /**
     * removes the resources from an XObject
     *
     * @param page                   to find the resources in
     * @param pdAdobeXObjectComponents to find the resources
     */
    private void removeResources(PDPage page, PDAdobeXObjectComponents pdAdobeXObjectComponents) throws IOException {
        // no Adobe XObject Stream found
        if (!pdAdobeXObjectComponents.isOperatorTokenSet()) {
            return;
        }

        // remove the referenced properties entry, if any
        if (pdAdobeXObjectComponents.getOperatorToken().isPropertiesReference()) {
            // The properties entry named by the operator token is removed only when the page's
            // Properties resource really is a dictionary; otherwise nothing is removed.
            COSBase properties;
            properties = page.getResources().getCOSObject()
                    .getDictionaryObject(COSName.PROPERTIES);
            if (properties instanceof COSDictionary) {
                ((COSDictionary) properties).removeItem(pdAdobeXObjectComponents.getOperatorToken()
                        .getPropertiesReference());
            }
        }

        // find graphic states
        COSBase extG = page.getResources().getCOSObject()
                .getDictionaryObject(COSName.EXT_G_STATE);
        // Without an ExtGState dictionary there is nothing to clean, so graphics-state removal is
        // skipped.
        if (!(extG instanceof COSDictionary)) {
            return;
        }

        COSDictionary extGDictionary = (COSDictionary) extG;

        for (COSToken token : pdAdobeXObjectComponents.getOperatorToken().getBody()) {

            //remove graphic states which are used by the current AdobeObject
            if (token.isOperator(ExtendedCOSName.GRAPHICS_STATE)) {
                COSName gsName;
                // The gs operator takes its state name as its single operand, which is the token
                // just before it.
                gsName = token.previous().getTokenAs(COSName.class);
                // The state is removed from the page even when other page content might still use
                // it, since only the operator body is examined.
                extGDictionary.removeItem(gsName);
            }
        }
    }

    /**
     * removes the sequence from an XObject
     *
     * @param pdAdobeXObjectComponents of which the sequence will be removed
     */
    private void removeSequence(PDAdobeXObjectComponents pdAdobeXObjectComponents) {
        // no Adobe XObject Stream found
        if (!pdAdobeXObjectComponents.isOperatorTokenSet()) {
            return;
        }

        // remove every token of the operator structure, keeping a handle into the remaining stream
        for (COSToken token : pdAdobeXObjectComponents.getOperatorToken().getStructure()) {
            // Each removal returns a neighbouring token; keeping the last one gives a live entry
            // point into what remains of the stream.
            handle = token.remove();
        }
    }

    /**
     * removes the XObject from the page resources
     *
     * @param page                   to remove the XObject from
     * @param pdAdobeXObjectComponents to remove
     */
    private void removeXObject(PDPage page, PDAdobeXObjectComponents pdAdobeXObjectComponents) {
        // no valid XObject or xObjectName
        if (page.getResources() == null ||
                !pdAdobeXObjectComponents.isXObjectSet() ||
                !pdAdobeXObjectComponents.isXObjectNameSet()) {
            return;
        }

        // No OCPEntries needed
        removeOCPEntries();


        // remove Adobe XObject from the Page resources
        COSBase xObjBase = page.getResources().getCOSObject()
                .getDictionaryObject(COSName.XOBJECT);
        if (!(xObjBase instanceof COSDictionary)) {
            return;
        }

        COSDictionary xObjectDictionary = (COSDictionary) xObjBase;
        xObjectDictionary.removeItem(pdAdobeXObjectComponents.getxObjectName());
    }

    /**
     * remove the optional content groups from the Optional Content Properties
     */
    private void removeOCPEntries() {
        PDOptionalContentProperties ocp;
        // A document without optional content properties has no group to remove.
        if ((ocp = document.getDocumentCatalog().getOCProperties()) == null) {
            return;
        }

        new PDExtendedOptionalContentProperties(ocp)
                .removeHiddenContentGroup(ocGroupName);
    }

    /**
     * reset all class variables
     */
    private void reset() {
        handle = null;
    }

}
