package net.mimefen.pdf.optionalcontent;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;

/**
 * Wrapper for a usage application dictionary (AS entry).
 */
public class PDUsageApplicationDictionary implements COSObjectable {

    /**
     * Dictionary entry class.
     */
    private final COSDictionary dictionary;

    /**
     * Wraps an existing usage application dictionary.
     *
     * @param entry dictionary to wrap
     */
    public PDUsageApplicationDictionary(COSDictionary entry) {
        // The entry is stored as given; a null here makes every getter throw.
        dictionary = entry;
    }

    /**
     * Creates a PDUsageApplicationDictionary i.e. (AS entry) of the given {@link PDUsageEvent} entry
     * for at least one event and the group itself.
     *
     * This method is agnostic against any semantic validated stored in the properties and might add
     * semantic issues.
     *
     * @param event event the dictionary is valid to
     * @param groups groups to add the dictionary for.
     * @param categories categories of the dictionary
     */
    public PDUsageApplicationDictionary(PDUsageEvent event, PDOptionalContentGroup[] groups, COSName[] categories) {
        this.dictionary = new COSDictionary();

        // Event and Category are written only together; without categories the event is dropped as
        // well.
        if (event != null && categories != null) {
            dictionary.setItem(ExtendedCOSName.EVENT, event.getName());
            COSArray cat = new COSArray();
            for (COSName category : categories) {
                cat.add(category);
            }
            dictionary.setItem(ExtendedCOSName.CATEGORY, cat);
        }

        if (groups != null) {
            COSArray a = new COSArray();

            for (PDOptionalContentGroup group : groups) {
                // A null element in groups throws here.
                a.add(group.getCOSObject());
            }

            dictionary.setItem(COSName.OCGS, a);
        }
    }

    /**
     * Returns the event entry.
     *
     * @return the event entry
     */
    public COSName getEvent() {
        return dictionary.getCOSName(ExtendedCOSName.EVENT);
    }

    /**
     * Returns the category array. Null if no category array is set.
     *
     * @return category array
     */
    public COSArray getCategory() {
        COSBase category = dictionary.getItem(ExtendedCOSName.CATEGORY);

        if (!(category instanceof COSArray))
            return null;

        return (COSArray) category;
    }

    /**
     * Returns the OCGs array. Null if no OCGs array is set.
     *
     * @return OCGs array
     */
    public COSArray getOCGS() {
        COSBase ocgs = dictionary.getDictionaryObject(COSName.OCGS);

        // Getters return null for a wrong type rather than creating an entry, unlike the
        // properties class.
        if (!(ocgs instanceof COSArray))
            return null;

        return (COSArray) ocgs;
    }

    /**
     * Returns the dictionary entry.
     *
     * @return dictionary entry
     */
    @Override
    public COSBase getCOSObject() {
        return dictionary;
    }
}
