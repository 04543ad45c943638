/*
 * Mirrors a leaf number-tree node, whose NUMS array alternates integer keys and value arrays, as a
 * set of PDFNumberName children. updateToCOSBase reads that array once and wraps each pair. The
 * add and remove hooks then edit NUMS to match the children and refresh the limits. Children left
 * empty after a content removal are dropped.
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
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container for a number name format node
 */
public class PDFNumberNameContainer extends AbstractNameContainer {
    /**
     * Creates a new name node container for the provided COS Dictionary.
     *
     * @param cosDictionary Associated COS Dictionary
     * @param document      Document the node is part of
     */
    public PDFNumberNameContainer(@Nullable COSDictionary cosDictionary, @NotNull PDFDocument document) {
        // A null dictionary is replaced with an empty one, so the superclass always receives a
        // dictionary to read and write.
        super((cosDictionary == null) ? new COSDictionary() : cosDictionary, document);
    }

    @Override
    public void updateToCOSBase() {
        COSArray cosNums = COSUtils.getArray(getCOSObject().getCOSArray(COSName.NUMS));
        getCOSObject().setItem(COSName.NUMS, cosNums);

        // Reads the array in pairs: with seven elements, (0,1), (2,3) and (4,5) are read and
        // element 6 is ignored.
        for (int i = 0; i < cosNums.size() && i + 1 < cosNums.size(); i += 2) {
            COSArray array = new COSArray();

            COSBase entry = cosNums.get(i);

            // Pairs whose key is not an integer are skipped. A kept pair is copied into [key,
            // values], and the node is added only if it reports a number.
            if (entry instanceof COSInteger) {
                array.add(entry);
                entry = COSUtils.getArray(cosNums.get(i + 1));
                array.add(entry);

                PDFNumberName numberNode = new PDFNumberName(array, getDocument());
                if (numberNode.getNumber() != null) {
                    add(numberNode);
                }
            }
        }

        // This leaf keeps only NUMS, so the KIDS and NAMES entries are cleared.
        getCOSObject().setItem(COSName.KIDS, null);
        getCOSObject().setItem(COSName.NAMES, null);
    }

    @Override
    public boolean removeNodeContent(@NotNull COSBase nodeContent) {
        // Every matching child is visited, and empty ones are removed afterwards so the child set
        // is not changed mid-iteration.
        List<PDFNumberName> updatedChildren = new ArrayList<>();

        for (PDFNameNode<?, ?> child : this) {
            if (child instanceof PDFNumberName && child.removeNodeContent(nodeContent)) {
                updatedChildren.add((PDFNumberName) child);
            }
        }

        for (PDFNumberName updatedChild : updatedChildren) {
            if (updatedChild.isEmpty()) {
                remove(updatedChild);
            }
        }

        return !updatedChildren.isEmpty();
    }

    @Override
    public void updateCOSBaseForAddedChild(@NotNull PDFNameNode<?, ?> child) {
        COSArray cosKids = getCOSObject().getCOSArray(COSName.NUMS);

        if (cosKids == null) {
            cosKids = new COSArray();
            getCOSObject().setItem(COSName.NUMS, cosKids);
        }

        // Only an array result is copied, and it is copied flat: a child [5 [x]] appends 5 and [x]
        // to NUMS.
        COSBase object = COSUtils.getCOSBase(child.getCOSObject());

        if (object instanceof COSArray) {
            for (COSBase base : (COSArray) object) {
                cosKids.add(base);
            }
        }

        updateLimits();
    }

    @Override
    public void updateCOSBaseForRemovedChild(@NotNull PDFNameNode<?, ?> child) {
        COSArray cosKids = getCOSObject().getCOSArray(COSName.NUMS);

        if (cosKids == null) {
            return;
        }

        if (child instanceof PDFNumberName) {
            PDFNumberName removedChild = (PDFNumberName) child;

            if (removedChild.getNumber() == null) {
                return;
            }

            int key = removedChild.getNumber();

            boolean removeNextEntry = false;
            for (COSBase kid : cosKids.toList()) {
                // Keys match by int value. Each matching integer is removed with the element after
                // it, so [1 [x] 2 [y]] with key 2 becomes [1 [x]]. toList() gives the loop a
                // separate list to walk.
                if (kid instanceof COSInteger && ((COSInteger) kid).intValue() == key) {
                    cosKids.remove(kid);
                    removeNextEntry = true;
                } else {
                    if (removeNextEntry) {
                        cosKids.remove(kid);
                    }
                    removeNextEntry = false;
                }
            }

            updateLimits();
        }
    }
}
