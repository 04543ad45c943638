package net.mimefen.pdf.optionalcontent;

import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;

/**
 * This class extends PDFBox optional content group properties and provides access to the
 * raw PDF items.
 */
public class PDExtendedOptionalContentProperties extends PDOptionalContentProperties {

    /**
     * Creates an extending version of optional content properties.
     * Might wrap the base properties.
     *
     * @param base base
     */
    public PDExtendedOptionalContentProperties(PDOptionalContentProperties base) {
        // Null or non-dictionary bases fall back to an empty dictionary, so the cast in
        // getCOSDictionary cannot fail for objects built here.
        super(
                base != null && base.getCOSObject() instanceof COSDictionary ?
                base.getCOSObject() :
                new COSDictionary()
        );
    }

    /**
     * Returns the wrapped dictionary.
     *
     * @return dictionary
     */
    public COSDictionary getCOSDictionary() {
        return getCOSObject();
    }

    /**
     * Returns the current state dictionary.
     *
     * @return state dictionary
     */
    public COSDictionary getD() {
        // Reading D creates and stores an empty D dictionary when absent, so even getters mutate
        // the document.
        COSDictionary result = (COSDictionary) getCOSDictionary().getDictionaryObject(COSName.D);
        if (result == null) {
            result = new COSDictionary();
            getCOSDictionary().setItem(COSName.D, result);
        }
        return result;
    }

    /**
     * Returns the ocg array.
     *
     * @return ocg array
     */
    public COSArray getOCGs() {
        return getArrayEntry(getCOSDictionary(), COSName.OCGS);
    }

    /**
     * Returns the off state array.
     *
     * @return off state array.
     */
    public COSArray getOFFState() {
        return getArrayEntry(getD(), COSName.OFF);
    }

    /**
     * Returns the on state array.
     *
     * @return on state array
     */
    public COSArray getONState() {
        return getArrayEntry(getD(), COSName.ON);
    }

    /**
     * Returns the AS array.
     *
     * @return as array
     */
    public COSArray getAS() {
        return getArrayEntry(getD(), COSName.AS);
    }

    /**
     * Returns the order array.
     *
     * @return order array
     */
    public COSArray getOrder() {
        return getArrayEntry(getD(), COSName.ORDER);
    }

    /**
     * Returns the RBGroups array.
     *
     * @return RBGroups array
     */
    COSArray getRBGroups() {
        return getArrayEntry(getD(), COSName.getPDFName("RBGroups"));
    }

    /**
     * Tries to read an array from a dictionary under the given key. Return an empty array if no array is present under
     * the given key.
     *
     * @param containingDictionary dictionary containing the array
     * @param name key for the array
     *
     * @return array / sub array
     */
    private COSArray getArrayEntry(COSDictionary containingDictionary, COSName name) {
        // getDictionaryObject resolves indirect references, so an array stored as an indirect
        // object is returned and kept.
        COSBase entry = containingDictionary.getDictionaryObject(name);
        // Any non-array value, including a missing key, is overwritten with a new empty array
        // stored in the dictionary; the getters therefore never return null.
        if (!(entry instanceof COSArray)) {
            // Base isn't array... overwrite it with a fresh one
            entry = new COSArray();
            containingDictionary.setItem(name, entry);
        }

        return (COSArray) entry;
    }

    /**
     * Remove hidden content group from all available lists, if it is present.
     *
     * @param ocgName name of the ocg to remove
     *
     */
    public void removeHiddenContentGroup(COSName ocgName) {
        // Only the first match is removed from each list, so a group listed twice stays once in
        // that list.
        removeGroup(getOCGs(), ocgName);
        removeGroup(getONState(), ocgName);
        removeGroup(getOFFState(), ocgName);

        COSArray AS = getAS();

        // Emptied AS entries are collected first and removed after the loop, because removing
        // while iterating the same array would break the iteration.
        List<COSBase> removed = new ArrayList<>();

        for (COSBase o : AS) {
            PDUsageApplicationDictionary usage = getAsUsageApplicationDictionary(o);
            if (usage == null)
                continue;
            COSArray ocgs = usage.getOCGS();
            removeGroup(ocgs, ocgName);
            // An AS entry left with no groups is dropped entirely; entries without an OCGs array
            // are kept.
            if (ocgs != null && ocgs.size() <= 0)
                removed.add(o);
        }

        for (COSBase remove : removed) {
            AS.remove(remove);
        }
    }

    /**
     * Adds an optional content group with missing dictionary entries and group as well as the usage application dictionary.
     * If the group has already all content in it, use {@linkplain #addOCG(PDExtendedOptionalContentGroup)}.
     *
     * @param group new ocg group with missing dictionary entry.
     * @param state enabled state on initial load
     */
    public void addHiddenContentGroup(PDExtendedOptionalContentGroup group, PDState state) {
        // A null state throws from the switch, since only the group is null-checked.
        if (group == null)
            return;
        // First add it with the given state, unknown states are ignored
        switch (state) {
            case ON:
                getONState().add(group);
                break;
            case OFF:
                getOFFState().add(group);
                break;
            default:
        }
        // Add a usage application dictionary for each usage event set on the group
        COSArray AS = getAS();
        PDUsage usage = group.getUsage();
        if (usage != null) {
            if (usage.isView() != null) {
                AS.add(createUsageApplicationDictionary(group, PDUsageEvent.VIEW));
            }
            if (usage.isPrint() != null) {
                AS.add(createUsageApplicationDictionary(group, PDUsageEvent.PRINT));
            }
            if (usage.isExport() != null) {
                AS.add(createUsageApplicationDictionary(group, PDUsageEvent.EXPORT));
            }
        }
        // The group is added to OCGs last and without a duplicate check, so calling this twice
        // lists the group twice everywhere.
        addOCG(group);
    }

    /**
     * Adds the hidden layer to the OCG list.
     *
     * @param group newly added group.
     */
    public void addOCG(PDExtendedOptionalContentGroup group) {
        getOCGs().add(group);
    }

    /**
     * Removes the first optional content group with the given name from the array.
     *
     * @param array to remove group
     * @param groupName group name to remove
     */
    private void removeGroup(COSArray array, COSName groupName) {
        if (array == null || groupName == null)
            return;
        COSBase remove = null;
        for (COSBase object : array) {
            COSBase baseObject = object;
            // Indirect entries are resolved for matching, but the original entry is removed so the
            // array loses the exact object it held.
            if (object instanceof COSObject)
                baseObject = ((COSObject) object).getObject();

            // A match needs both Type OCG and a Name string equal to the name's text; groups
            // without a Type entry are never removed.
            if (baseObject instanceof COSDictionary &&
                    COSName.OCG.equals(((COSDictionary) baseObject).getItem(COSName.TYPE)) &&
                    groupName.getName().equals(((COSDictionary) baseObject).getString(COSName.NAME))) {
                remove = object;
                break;
            }
        }

        if (remove != null)
            array.remove(remove);
    }

    /**
     * Creates a usage application dictionary for the optional content group.
     *
     * @param group optional content group
     * @param event usage event
     *
     * @return usage application dictionary
     */
    private PDUsageApplicationDictionary createUsageApplicationDictionary(
            PDExtendedOptionalContentGroup group, PDUsageEvent event) {
        // The event name doubles as the only category, e.g. PRINT gives Event Print and Category
        // [Print].
        return new PDUsageApplicationDictionary(
                event,
                new PDOptionalContentGroup[]{group},
                new COSName[]{event.getName()}
        );
    }

    /**
     * Extracts the usage application dictionary from an entry. Returns null if the object is not a dictionary.
     *
     * @param object object to wrap.
     *
     * @return wrapped object or null
     */
    private PDUsageApplicationDictionary getAsUsageApplicationDictionary(COSBase object) {
        // Indirect references are resolved so AS entries stored as references can still be edited
        // in place.
        if (object instanceof COSObject) {
            object = ((COSObject) object).getObject();
        }

        if (!(object instanceof COSDictionary)) {
            return null;
        }

        return new PDUsageApplicationDictionary((COSDictionary) object);
    }
}
