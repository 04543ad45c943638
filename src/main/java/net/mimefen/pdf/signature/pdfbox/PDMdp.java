package net.mimefen.pdf.signature.pdfbox;

import net.mimefen.parameter.value.SignatureCertificationLevel;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * This class represents an MDP dictionary, which holds a signature reference (SigRef) in its "Reference" array.
 *
 * @see PDSigRef
 */
public class PDMdp implements COSObjectable {

    private COSDictionary dictionary = new COSDictionary();

    /**
     * The single SigRef goes into the "Reference" array and the dictionary is marked direct, so it
     * is written inline wherever it is referenced instead of as a separate indirect object.
     */
    public PDMdp(SignatureCertificationLevel pdfCertificationLevel) {
        PDSigRef pdSigRef = new PDSigRef(pdfCertificationLevel);

        // The array holds exactly one entry, the SigRef for the given certification level.
        COSArray ary = new COSArray();
        ary.add(pdSigRef);
        dictionary.setItem("Reference", ary);
        dictionary.setDirect(true);
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }
}
