package net.mimefen.pdf.signature.pdfbox;

import net.mimefen.parameter.value.SignatureCertificationLevel;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * This class represents a SigRef dictionary using the DocMDP transform method with the given certification level.
 *
 * @see PDMdp
 */
public class PDSigRef implements COSObjectable {

    private COSDictionary dictionary = new COSDictionary();

    PDSigRef(SignatureCertificationLevel pdfCertificationLevel) {
        dictionary.setItem(COSName.TYPE, COSName.getPDFName("SigRef"));
        // TransformParams is an anonymous COSObjectable, so its dictionary is built inside
        // getCOSObject and the permission value P is read from the level each time it is
        // requested.
        dictionary.setItem(COSName.getPDFName("TransformParams"), new COSObjectable() {
            @Override
            public COSBase getCOSObject() {
                COSDictionary cosDictionary = new COSDictionary();
                cosDictionary.setDirect(true);
                cosDictionary.setItem(COSName.TYPE, COSName.getPDFName("TransformParams"));
                // The version name "1.2" is written as a PDF name object, not as a number.
                cosDictionary.setItem(COSName.V, COSName.getPDFName("1.2"));
                // P carries the id of the certification level, which sets the modifications a
                // DocMDP certification permits.
                cosDictionary.setInt(COSName.P, pdfCertificationLevel.getId());

                return cosDictionary;
            }
        });
        // The transform method is DocMDP, so the P parameter applies to the whole document.
        dictionary.setItem(COSName.getPDFName("TransformMethod"), COSName.getPDFName("DocMDP"));
        dictionary.setDirect(true);
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }
}
