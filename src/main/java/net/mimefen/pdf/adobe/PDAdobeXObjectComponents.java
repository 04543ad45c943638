package net.mimefen.pdf.adobe;

import net.mimefen.pdf.streams.tokenstream.COSOperator;

import org.apache.pdfbox.cos.COSName;

/**
 * This is a data class for the {@link AdobeObjectExtractor}.
 * It is used to get the corresponding items to an AdobeXObject,
 * like the operator token, the XObject and XObjectName.
 */
public class PDAdobeXObjectComponents {
    private final PDAdobeXObject xObject;
    private final COSName xObjectName;
    private final COSOperator operatorToken;

    /**
     * Creates a new PDAdobeXObjectComponents with the given parameters
     *
     * @param xObject              of the PDAdobeXObject
     * @param xObjectName          of the PDAdobeXObject
     * @param operatorToken that contains the XObjectName
     */
    PDAdobeXObjectComponents(PDAdobeXObject xObject, COSName xObjectName, COSOperator operatorToken) {
        this.xObject = xObject;
        this.xObjectName = xObjectName;
        this.operatorToken = operatorToken;
    }

    /* XObject Name */
    COSName getxObjectName() {
        // Returns null when isXObjectNameSet is false; callers check that first.
        return xObjectName;
    }

    boolean isXObjectNameSet() {
        return xObjectName != null;
    }

    /* XObject */
    public PDAdobeXObject getxObject() {
        // Null when no XObject was found; check isXObjectSet before use.
        return xObject;
    }

    boolean isXObjectSet() {
        return xObject != null;
    }

    /* XObject Operator Token */
    public COSOperator getOperatorToken() {
        // Null when no operator was found; the purger checks isOperatorTokenSet before every use.
        return operatorToken;
    }

    boolean isOperatorTokenSet() {
        return operatorToken != null;
    }
}
