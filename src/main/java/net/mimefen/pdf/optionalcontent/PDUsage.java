package net.mimefen.pdf.optionalcontent;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * Wrapper for the usage dictionary of an optional content group. Implements
 * {@link #getCOSObject()} as the wrapper class does.
 */
public class PDUsage implements COSObjectable {

    /**
     * Reference to the wrapped dictionary object.
     */
    private final COSDictionary dictionary;

    /**
     * Creates a new usage dictionary.
     */
    public PDUsage() {
        dictionary = new COSDictionary();
    }

    /**
     * Creates a new usage dictionary from a given dictionary.
     *
     * @param dictionary that might exists.
     */
    public PDUsage(COSDictionary dictionary) {
        // A null dictionary is replaced by a new empty one, so the wrapper never holds null.
        this.dictionary = dictionary != null ? dictionary : new COSDictionary();
    }

    /**
     * Sets the print state of the ocg.
     *
     * @param initiallyOn state on init of document.
     */
    public void setPrint(boolean initiallyOn) {
        setWrappedBooleanState(ExtendedCOSName.PRINT, ExtendedCOSName.PRINT_STATE, initiallyOn);
    }

    /**
     * Returns the initial state on document opening as boolean.
     * Null in case the state was not set or not known.
     *
     * @return null, false or true
     */
    public Boolean isPrint() {
        return getWrappedBooleanState(ExtendedCOSName.PRINT, ExtendedCOSName.PRINT_STATE);
    }

    /**
     * Sets the view state of the ocg.
     *
     * @param initiallyOn state on init of document.
     */
    public void setView(boolean initiallyOn) {
        setWrappedBooleanState(ExtendedCOSName.VIEW, ExtendedCOSName.VIEW_STATE, initiallyOn);
    }

    /**
     * Returns the initial state on document opening as boolean.
     * Null in case the state was not set or not known.
     *
     * @return null, false or true
     */
    public Boolean isView() {
        return getWrappedBooleanState(ExtendedCOSName.VIEW, ExtendedCOSName.VIEW_STATE);
    }

    /**
     * Sets the subtype identifier for the page element.
     *
     * @param name name of the subtype
     */
    public void setPageElementSubtype(COSName name) {
        setWrappedValue(ExtendedCOSName.PAGE_ELEMENT, COSName.SUBTYPE, name);
    }

    /**
     * Returns the cosname representing the subtype identity, may be null.
     *
     * @return element subtype cos name
     */
    public COSName getPageElementSubtype() {
        COSBase base = getWrappedValue(ExtendedCOSName.PAGE_ELEMENT, COSName.SUBTYPE);
        return base instanceof COSName ? (COSName) base : null;
    }

    /**
     * Sets the export state of the ocg.
     *
     * @param initiallyOn state on init of document.
     */
    public void setExport(boolean initiallyOn) {
        setWrappedBooleanState(ExtendedCOSName.EXPORT, ExtendedCOSName.EXPORT_STATE, initiallyOn);
    }

    /**
     * Returns the initial state on document opening as boolean.
     * Null in case the state was not set or not known.
     *
     * @return null, false or true
     */
    public Boolean isExport() {
        return getWrappedBooleanState(ExtendedCOSName.EXPORT, ExtendedCOSName.EXPORT_STATE);
    }

    /**
     * Grants access to keys suited for boolean states.
     *
     * @param wrappingCOSName wrapping name of the boolean entry
     * @param contentCOSName sub entry name
     * @param state state of the value
     */
    private void setWrappedBooleanState(COSName wrappingCOSName, COSName contentCOSName, boolean state) {
        // Stores the state as the name ON or OFF, which is what getWrappedBooleanState reads back.
        PDState pdState = PDState.fromBoolean(state);
        setWrappedValue(wrappingCOSName, contentCOSName, pdState.getCOSName());
    }

    /**
     * Abstracts the access for key value sets that include a wrapping dictionary object.
     *
     * @param wrappingCOSName wrapping cos name
     * @param contentCOSName content cos name
     * @param value value to store
     */
    private void setWrappedValue(COSName wrappingCOSName, COSName contentCOSName, COSBase value) {
        // A null value is ignored, so a stored entry can never be cleared through this method.
        if (value == null) return;
        // The whole wrapping dictionary is replaced, dropping any other keys that were in the old
        // one.
        COSDictionary wrappingDictionary = new COSDictionary();
        wrappingDictionary.setItem(contentCOSName, value);
        dictionary.setItem(wrappingCOSName, wrappingDictionary);
    }

    /**
     * Provides access for wrapped boolean states. Returns null if the state wasn't found or readable.
     *
     * @param wrappingCOSName wrapping name of the entry
     * @param contentCOSName sub entry name
     *
     * @return null, e.g., 'OFF' or e.g., 'ON'
     */
    private Boolean getWrappedBooleanState(COSName wrappingCOSName, COSName contentCOSName) {
        COSBase state = getWrappedValue(wrappingCOSName, contentCOSName);

        if (state instanceof COSName) {
            // Names other than ON and OFF map to UNKNOWN and so return null.
            return PDState.fromCOSName((COSName) state).getBooleanRepresentation();
        }

        return null;
    }

    /**
     * Returns the wrapped value if possible. Return null if the dictionary is no dictionary or
     * on sub entry not found.
     *
     * @param wrappingCOSName wrapping name of the entry
     * @param contentCOSName sub entry name
     *
     * @return value or null
     */
    private COSBase getWrappedValue(COSName wrappingCOSName, COSName contentCOSName) {
        // The wrapping entry is resolved when indirect, but the inner value is read with getItem
        // and stays unresolved.
        COSBase baseDictionary = dictionary.getDictionaryObject(wrappingCOSName);

        if (baseDictionary instanceof COSDictionary) {
            return ((COSDictionary) baseDictionary).getItem(contentCOSName);
        }

        return null;
    }

    /**
     * Returns the original or changed dictionary object.
     *
     * @return original or changed dictionary
     */
    @Override
    public COSBase getCOSObject() {
        return dictionary;
    }
}
