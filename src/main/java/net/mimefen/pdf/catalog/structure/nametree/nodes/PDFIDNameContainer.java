/*
 * Mirrors a leaf name-tree node, whose NAMES array alternates string keys and value arrays, as a
 * set of PDFIDName children. updateToCOSBase reads that array once and wraps each pair. The add
 * and remove hooks then edit NAMES to match the children and refresh the limits. Content removal
 * is passed to the children, and children left empty are dropped.
 */
package net.mimefen.pdf.catalog.structure.nametree.nodes;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.AbstractNameContainer;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;
import net.mimefen.pdf.cos.COSUtils;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container for a name with an ID string as key
 */
public class PDFIDNameContainer extends AbstractNameContainer {
    /**
     * Creates a new name node container for the provided COS Dictionary.
     *
     * @param cosDictionary Associated COS Dictionary
     * @param document      Document the node is part of
     */
    public PDFIDNameContainer(@Nullable COSDictionary cosDictionary, @NotNull PDFDocument document) {
        super(cosDictionary, document);
    }

    @Override
    public void updateToCOSBase() {
        COSArray cosNames = COSUtils.getArray(getCOSObject().getCOSArray(COSName.NAMES));
        getCOSObject().setItem(COSName.NAMES, cosNames);

        // Reads the array in pairs; the i + 1 bound skips a trailing unpaired element, so with
        // five elements only (0,1) and (2,3) are read.
        for (int i = 0; i < cosNames.size() && i + 1 < cosNames.size(); i += 2) {
            COSArray array = new COSArray();

            COSBase entry = cosNames.get(i);

            // Pairs with a non-string key are skipped; each kept pair is copied into its own
            // two-element array [key, values].
            if (entry instanceof COSString) {
                array.add(entry);
                entry = COSUtils.getArray(cosNames.get(i + 1));
                array.add(entry);

                PDFIDName nameNode = new PDFIDName(array, getDocument());
                if (nameNode.getId() != null) {
                    add(nameNode);
                }
            }
        }

        // This leaf keeps only NAMES, so the KIDS and NUMS entries are cleared.
        getCOSObject().setItem(COSName.KIDS, null);
        getCOSObject().setItem(COSName.NUMS, null);
    }

    @Override
    public boolean removeNodeContent(@NotNull COSBase nodeContent) {
        // Every matching child is visited, and empty ones are removed in a second pass so the
        // child set is not changed while it is being iterated.
        List<PDFIDName> updatedChildren = new ArrayList<>();

        for (PDFNameNode<?, ?> child : this) {
            if (child instanceof PDFIDName && child.removeNodeContent(nodeContent)) {
                updatedChildren.add((PDFIDName) child);
            }
        }

        for (PDFIDName updatedChild : updatedChildren) {
            if (updatedChild.isEmpty()) {
                remove(updatedChild);
            }
        }

        return !updatedChildren.isEmpty();
    }

    @Override
    public void updateCOSBaseForAddedChild(@NotNull PDFNameNode<?, ?> child) {
        COSArray cosKids = getCOSObject().getCOSArray(COSName.NAMES);

        if (cosKids == null) {
            cosKids = new COSArray();
            getCOSObject().setItem(COSName.NAMES, cosKids);
        }

        COSBase object = child.getCOSObject();

        // The key and values are appended flat, not nested: a child [(a) [x]] adds (a) and [x] as
        // two separate elements.
        if (object instanceof COSArray) {
            for (COSBase base : (COSArray) object) {
                cosKids.add(base);
            }
        }

        updateLimits();
    }

    @Override
    public void updateCOSBaseForRemovedChild(@NotNull PDFNameNode<?, ?> child) {
        COSArray cosKids = getCOSObject().getCOSArray(COSName.NAMES);

        if (cosKids == null) {
            return;
        }

        if (child instanceof PDFIDName) {
            PDFIDName removedChild = (PDFIDName) child;

            if (removedChild.getId() == null) {
                return;
            }

            String key = removedChild.getId();

            boolean removeNextEntry = false;
            // Walks a separate list from toList() while removing from cosKids. Each matching key
            // goes together with the element right after it, so [(a) [x] (b) [y]] with key a
            // becomes [(b) [y]].
            for (COSBase kid : cosKids.toList()) {
                if (kid instanceof COSString && key.equals(((COSString) kid).getString())) {
                    cosKids.remove(kid);
                    removeNextEntry = true;
                } else {
                    if (removeNextEntry) {
                        cosKids.remove(kid);
                    }
                    removeNextEntry = false;
                }
            }

            // Limits are refreshed only when a PDFIDName was handled.
            updateLimits();
        }
    }
}
