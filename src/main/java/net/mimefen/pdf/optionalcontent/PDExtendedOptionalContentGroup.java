package net.mimefen.pdf.optionalcontent;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;

/**
 * This class extends PDFBox optional content groups to provide access to the
 * PDF usage property {@link ExtendedCOSName#USAGE}.
 */
public class PDExtendedOptionalContentGroup extends PDOptionalContentGroup
{
    /**
     * Creates a new optional content group with the given name.
     *
     * @param name name of the group
     */
    public PDExtendedOptionalContentGroup(String name) {
        super(name);
    }

    // vvv Casting Constructors vvv //

    /**
     * Wraps the given dictionary.
     *
     * @param dictionary dictionary to wrap
     */
    public PDExtendedOptionalContentGroup(COSDictionary dictionary) {
        super(dictionary);
    }
    /**
     * Wraps the dictionary of the given group.
     *
     * @param optionalContentGroup group whose dictionary is wrapped
     */
    public PDExtendedOptionalContentGroup(PDOptionalContentGroup optionalContentGroup) {
        // A null group gets a fresh empty dictionary instead, so the result never shares state
        // with anything and later setters write into a detached object.
        super(optionalContentGroup != null ? optionalContentGroup.getCOSObject() : new COSDictionary());
    }

    // vvv Setter and getter vvv //

    /**
     * Sets the usage dictionary of the optional content group.
     *
     * @param usageDictionary usage dictionary to set
     */
    public void setUsage(PDUsage usageDictionary) {

        // A null usage leaves any existing usage entry untouched; there is no way to clear it
        // through this setter.
        if (usageDictionary == null) {
            return;
        }

        // The usage dictionary object itself is stored, so later changes through the same PDUsage
        // show up in this group.
        getCOSObject().setItem(ExtendedCOSName.USAGE, usageDictionary.getCOSObject());
    }

    /**
     * Returns the usage dictionary.
     *
     * @return usage dictionary or null
     */
    public PDUsage getUsage() {

        COSBase usageBase = getCOSObject().getDictionaryObject(ExtendedCOSName.USAGE);

        // A missing entry or one of another type both read as null; a new wrapper is built on
        // every call but shares the stored dictionary.
        if (usageBase instanceof COSDictionary) {
            return new PDUsage((COSDictionary) usageBase);
        }
        else {
            return null;
        }
    }
}
