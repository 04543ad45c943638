package net.mimefen.pdf.optionalcontent;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * Wrapper for an optional content membership dictionary.
 */
public class PDOptionalContentMembershipDictionary implements COSObjectable {

    /**
     * Dictionary referenced.
     */
    private final COSDictionary dictionary;

    /**
     * Creates a new optional content membership dictionary and marks its type as
     * {@link ExtendedCOSName#OCMD}.
     */
    public PDOptionalContentMembershipDictionary() {
        dictionary = new COSDictionary();
        dictionary.setItem(COSName.TYPE, ExtendedCOSName.OCMD);
    }

    /**
     * Creates a new optional content membership dictionary for the wrapped dictionary.
     *
     * @param dictionary dictionary to read from and write to
     */
    public PDOptionalContentMembershipDictionary(COSDictionary dictionary) {
        // A wrapped or null dictionary gets no Type entry, unlike the no-argument constructor.
        this.dictionary = dictionary != null ? dictionary : new COSDictionary();
    }

    /**
     * Writes the PDOptionalContentGroups structure to the optional content membership dictionary.
     *
     * @param ocgs pd ocgs to write
     */
    public void setOCGs(PDOptionalContentGroups ocgs) {
        if (ocgs == null) return;
        // Writes the current groups into this dictionary; an empty group list removes its OCGs
        // entry.
        ocgs.copyToAnotherContext(dictionary);
    }

    /**
     * Returns the groups stored in the OCGs entry, or null if the entry is missing or of another type.
     *
     * @return groups or null
     */
    public PDOptionalContentGroups getOCGs() {
        // The returned groups are bound to this dictionary, so changing them rewrites this OCGs
        // entry.
        COSBase ocgs = dictionary.getDictionaryObject(COSName.OCGS);

        if (ocgs == null) {
            return null;
        }
        else if (ocgs instanceof COSDictionary) {
            return new PDOptionalContentGroups(dictionary, (COSDictionary) ocgs);
        }
        else if (ocgs instanceof COSArray) {
            return new PDOptionalContentGroups(dictionary, (COSArray) ocgs);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the wrapped dictionary.
     *
     * @return referenced dictionary
     */
    @Override
    public COSBase getCOSObject() {
        return dictionary;
    }
}
