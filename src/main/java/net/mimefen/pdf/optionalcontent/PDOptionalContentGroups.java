package net.mimefen.pdf.optionalcontent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;

/**
 * List of optional content groups that writes itself to the OCGs entry of a context dictionary.
 * Implements {@link #getCOSObject()} as the wrapper class does.
 */
public class PDOptionalContentGroups implements COSObjectable, Iterable<PDOptionalContentGroup> {

    /**
     * Holds all stored groups.
     */
    private final List<PDOptionalContentGroup> groups = new ArrayList<>();
    /**
     * Context to store the ocg information in.
     */
    private COSDictionary context = null;
    /**
     * Base reference as stated in the PDF Spec.
     */
    private COSBase base = null;

    /**
     * Creates a new empty list of groups bound to no context. Needs to called with a context
     * to take effect.
     */
    public PDOptionalContentGroups() {

    }

    /**
     * Creates a new empty list of groups.
     *
     * @param context dictionary to store the groups to
     */
    public PDOptionalContentGroups(COSDictionary context) {
        this.context = context;
    }

    /**
     * Creates a new list of groups.
     *
     * @param context dictionary to store the groups to
     * @param ocg ocg reference to use and to read from later on.
     */
    public PDOptionalContentGroups(COSDictionary context, COSDictionary ocg) {
        base = ocg;
        this.context = context;
        if (ocg != null) {
            this.groups.add(new PDOptionalContentGroup(ocg));
        }
    }

    /**
     * Creates a new list of groups.
     *
     * @param context dictionary to store the groups to.
     * @param ocgs ocg references to use and to read from later on.
     */
    public PDOptionalContentGroups(COSDictionary context, COSArray ocgs) {
        base = ocgs;
        this.context = context;
        if (ocgs != null) {
            // Direct dictionaries and indirect references to dictionaries are kept; other entries
            // are skipped, so the list may be shorter than the source array.
            for (COSBase base : ocgs) {
                if (base instanceof COSObject) {
                    base = ((COSObject) base).getObject();
                }
                if (base instanceof COSDictionary) {
                    groups.add(new PDOptionalContentGroup((COSDictionary) base));
                }
            }
        }
    }

    /**
     * Adds the group at the given index, shift the rest to the right.
     *
     * @param index index to add the group to.
     * @param group group to add
     */
    public void add(int index, PDOptionalContentGroup group) {
        // The index must already be occupied, so this cannot append at the end and does nothing on
        // an empty list.
        if (group == null || index < 0 || index >= groups.size()) return;
        groups.add(index, group);

        update();
    }

    /**
     * Adds the group in the list of optional content groups.
     *
     * @param group group to add
     */
    public void add(PDOptionalContentGroup group) {
        if (group == null) return;

        this.groups.add(group);

        update();
    }

    /**
     * Removes the group at the given index.
     *
     * @param index index to remove
     */
    public void remove(int index) {
        if (index < 0 || index >= groups.size()) return;

        groups.remove(index);

        update();
    }

    /**
     * Adds all valid groups of the array.
     *
     * @param groups groups to add
     */
    public void addAll(PDOptionalContentGroup[] groups) {
        if (groups == null)
            return;

        for (PDOptionalContentGroup group : groups)
            add(group);
    }

    /**
     * Clears all groups. Store needs to be set to take effect.
     */
    public void clear() {
        groups.clear();
        update();
    }

    /**
     * Stores the groups reference to the common context.
     */
    private void update() {
        // Without a context the list changes but nothing is written and base keeps its old value.
        if (context == null) return;

        // An empty list removes the OCGs entry instead of writing an empty array.
        if (groups.isEmpty()) {
            base = null;
            context.removeItem(COSName.OCGS);
            return;
        }

        // A single group is written as its dictionary, not as a one-element array, matching the
        // two forms read by the constructors.
        if (groups.size() == 1) {
            base = groups.get(0).getCOSObject();
        }
        else {
            // A fresh array is built on each change, so an array passed into the constructor is
            // not edited in place.
            COSArray array = new COSArray();

            for (PDOptionalContentGroup ocg : groups) {
                array.add(ocg.getCOSObject());
            }

            base = array;
        }

        context.setItem(COSName.OCGS, base);
    }

    /**
     * Returns the read in base object reference or the changed base reference after a modification.
     *
     * @return base reference
     */
    @Override
    public COSBase getCOSObject() {
        return base;
    }

    /**
     * Copies the reference to another context and writes itself to this another context.
     *
     * @param context context to copy to.
     */
    public void copyToAnotherContext(COSDictionary context) {
        // The own context is swapped back afterwards, but base now reflects the last write, not
        // the original reference.
        COSDictionary temp = this.context;
        this.context = context;
        update();
        this.context = temp;
    }

    @Nonnull
    @Override
    public Iterator<PDOptionalContentGroup> iterator() {
        return groups.iterator();
    }
}
