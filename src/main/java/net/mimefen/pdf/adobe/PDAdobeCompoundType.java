package net.mimefen.pdf.adobe;

import java.util.Calendar;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.common.PDStream;

/**
 * Compound type for Adobe application specific entries
 */
public class PDAdobeCompoundType implements COSObjectable {
    private final COSDictionary dictionary;

    /**
     * Creates a blank instance of the compound type
     */
    public PDAdobeCompoundType() {
        dictionary = new COSDictionary();
    }

    /**
     * Creates an instance with entries from the specified dictionary
     *
     * @param dictionary A dictionary containting compound type entries
     */
    PDAdobeCompoundType(COSDictionary dictionary) {
        // A null dictionary is replaced by an empty one, so getCOSObject never returns null.
        this.dictionary = dictionary != null ? dictionary : new COSDictionary();
    }

    /**
     * Sets the last modified entry
     *
     * @param alterationDate The last modified date
     */
    void setLastModified(Calendar alterationDate) {
        // Null values are ignored rather than clearing an existing entry; the same holds for the
        // other setters.
        if (alterationDate != null) {
            dictionary.setDate(COSName.LAST_MODIFIED, alterationDate);
        }
    }

    /**
     * Returns the last modified date
     *
     * @return The last modified date
     */
    Calendar getLastModified() {
        return dictionary.getDate(COSName.LAST_MODIFIED);
    }

    /**
     * Sets the document settings stream
     *
     * @param stream A {@link PDStream} containing document settings
     */
    public void setDocSettings(PDStream stream) {
        if (stream != null) {
            dictionary.setItem(ExtendedCOSName.DOC_SETTINGS, stream);
        }
    }

    /**
     * Gets the documents settings stream
     *
     * @return A {@link PDStream} containting document settings
     */
    public PDStream getDocSettings() {
        COSBase docSettings = dictionary.getDictionaryObject(ExtendedCOSName.DOC_SETTINGS);
        // Only a direct or resolved stream counts; any other type of value gives null, as does a
        // missing entry.
        if (docSettings instanceof COSStream) {
            return new PDStream((COSStream) docSettings);
        }

        return null;
    }

    /**
     * Sets the private independent data for the application to read and write
     *
     * @param purpose A {@link COSName} describing the compound type
     */
    public void setPrivate(COSName purpose) {
        if (purpose != null) {
            dictionary.setItem(ExtendedCOSName.PRIVATE, purpose);
        }
    }

    /**
     * Gets the private independent data for the application to read and write
     *
     * @return A {@link COSName} describing the compound type
     */
    public COSName getPrivate() {
        // Read with getItem, so an indirect reference is not resolved and then yields null.
        COSBase purpose = dictionary.getItem(ExtendedCOSName.PRIVATE);
        if (purpose instanceof COSName) {
            return (COSName) purpose;
        }

        return null;
    }

    @Override
    public COSBase getCOSObject() {
        return dictionary;
    }
}
