package net.mimefen.pdf.adobe;

import java.awt.geom.AffineTransform;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.coordinates.PDFMatrix;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.optionalcontent.PDOptionalContentGroups;
import net.mimefen.pdf.optionalcontent.PDOptionalContentMembershipDictionary;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.util.Charsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Form XObject carrying Adobe specific entries.
 */
public class PDAdobeXObject extends PDFormXObject {

    /**
     * Creates a PDAdobeXObject with the given parameters
     *
     * @param matrix transformationMatrix for the XObject
     * @param bBox   BBox for the XObject
     */
    public PDAdobeXObject(@NotNull PDFDocument document, AffineTransform matrix, PDRectangle bBox) {
        // The stream is created by the underlying document, so the object belongs to that
        // document.
        super(document.getDocument().getDocument().createCOSStream());
        setMatrix(matrix);
        getCOSObject().setDate(COSName.LAST_MODIFIED, Calendar.getInstance());
        setBBox(bBox);
    }

    /**
     * Creates a neutral PDAdobeXObject
     *
     * @param document context of this xobject
     */
    public PDAdobeXObject(@NotNull PDFDocument document) {
        super(document.getDocument().getDocument().createCOSStream());
        // The neutral matrix and an empty rectangle give a valid but empty form until the caller
        // sets real values.
        setMatrix(PDFMatrix.NEUTRAL.toAffineTransform());
        setBBox(new PDRectangle());
        getCOSObject().setDate(COSName.LAST_MODIFIED, Calendar.getInstance());
    }

    /**
     * Creates a PDAdobeXObject with the PDStream stream
     *
     * @param stream stream to render with the XObject
     */
    public PDAdobeXObject(PDStream stream) {
        super(stream);
    }

    /**
     * Creates a PDAdobeXObject with the COSStream stream
     *
     * @param stream to render with the XObject
     */
    public PDAdobeXObject(COSStream stream) {
        super(stream);
    }

    /**
     * Sets OC dictionary for PDAdobeXObject
     *
     * @param ocmd a {@link PDOptionalContentMembershipDictionary} to create and write a corresponding COSDictionary
     */
    public void setOptionalContentMembershipDictionary(PDOptionalContentMembershipDictionary ocmd) {
        if (ocmd == null) {
            return;
        }

        // Any existing OC entry, OCG or OCMD, is overwritten.
        getCOSObject().setItem(COSName.OC, ocmd.getCOSObject());
    }

    /**
     * Gets the optional content membership dictionary.
     * Does not create one if none is found.
     * Changes an {@link PDOptionalContentGroup} to an {@link PDOptionalContentMembershipDictionary}
     *
     * @return the {@code PDOptionalContentMembershipDictionary} instance
     */
    @Nullable
    public PDOptionalContentMembershipDictionary getOptionalContentMembershipDictionary() {
        COSBase oc = getCOSObject().getDictionaryObject(COSName.OC);
        if (!(oc instanceof COSDictionary)) {
            return null;
        }

        COSDictionary ocd = (COSDictionary) oc;
        COSBase type = ocd.getItem(COSName.TYPE);
        // A dictionary without a Type entry is not taken as either OCG or OCMD.
        if (type == null) {
            return null;
        }

        // OCMD exists?
        if (ExtendedCOSName.OCMD.equals(type)) {
            return new PDOptionalContentMembershipDictionary(ocd);
        }

        // OCG exists? -> create an OCMD!
        if (COSName.OCG.equals(type)) {
            PDOptionalContentMembershipDictionary ocmd = new PDOptionalContentMembershipDictionary();
            PDOptionalContentGroups ocgs = new PDOptionalContentGroups();
            ocgs.add(new PDOptionalContentGroup(ocd));
            ocmd.setOCGs(ocgs);

            // replace OCG with OCMD!
            getCOSObject().setItem(COSName.OC, ocmd.getCOSObject());
            return ocmd;
        }

        return null;
    }

    /**
     * Sets the Adobe compound type into the XObject
     *
     * @param adobeCompoundType to set into the XObject
     */
    public void setAdobeCompoundType(PDAdobeCompoundType adobeCompoundType) {
        if (adobeCompoundType == null) {
            return;
        }

        // A fresh PieceInfo dictionary replaces any existing one, dropping other application
        // entries it held.
        COSDictionary pieceInfo = new COSDictionary();
        pieceInfo.setItem(ExtendedCOSName.ADOBE_COMPOUND_TYPE, adobeCompoundType.getCOSObject());
        getCOSObject().setItem(ExtendedCOSName.PIECE_INFO, pieceInfo);
    }


    /**
     * Gets the Adobe compound type if available
     *
     * @return the PDAdobeCompoundType object
     */
    @Nullable
    public PDAdobeCompoundType getAdobeCompoundType() {

        // Get PieceInfo
        COSBase base = getCOSObject().getDictionaryObject(ExtendedCOSName.PIECE_INFO);
        if (base instanceof COSDictionary) {
            COSDictionary pieceInfo = (COSDictionary) base;

            // Get AdobeCompoundType
            COSBase baseCompound = pieceInfo.getDictionaryObject(ExtendedCOSName.ADOBE_COMPOUND_TYPE);
            if (baseCompound instanceof COSDictionary) {
                return new PDAdobeCompoundType((COSDictionary) baseCompound);
            }
        }

        return null;
    }

    /**
     * Writes a string to the given stream
     *
     * @param os   to write to
     * @param data to write
     * @throws IOException if the content stream could not be written
     */
    protected void write(OutputStream os, String data) throws IOException {
        // Content-stream operators are ASCII, so characters outside that range are not carried
        // over unchanged.
        os.write(data.getBytes(Charsets.US_ASCII));
    }


    /**
     * Initializes the content stream; does nothing by default.
     *
     * @param document the document the content stream belongs to
     * @throws IOException if the content stream could not be written
     */
    public void initContentStream(PDDocument document) throws IOException {
    }

    /**
     * Returns the resources of this XObject, creating an empty resources dictionary if none is present.
     *
     * @return A {@link PDResources} instance or {@code null} if the resources entry is not a dictionary
     */
    @Override
    @Nullable
    public PDResources getResources() {
        // getDictionaryObject is used, so an indirect reference to a resources dictionary is
        // resolved.
        COSBase resources = getCOSObject().getDictionaryObject(COSName.RESOURCES);

        // create a new COSDictionary if needed
        if (resources == null) {
            // Calling this getter on an object with no resources adds an empty resources
            // dictionary to it.
            resources = new COSDictionary();
            getCOSObject().setItem(COSName.RESOURCES, resources);
        }

        if (!(resources instanceof COSDictionary)) {
            return null;
        }

        return new PDResources((COSDictionary) resources);
    }
}
