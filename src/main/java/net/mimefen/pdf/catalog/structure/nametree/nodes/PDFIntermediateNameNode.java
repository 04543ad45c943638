/*
 * Mirrors an intermediate name-tree node, whose KIDS array holds child dictionaries, as a set of
 * child container nodes. updateToCOSBase wraps each dictionary kid through the container factory,
 * with this node as parent. The add and remove hooks then edit KIDS and refresh the limits.
 * Content removal stops at the first child that reports a change.
 */
package net.mimefen.pdf.catalog.structure.nametree.nodes;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.AbstractNameContainer;
import net.mimefen.pdf.catalog.structure.nametree.NameContainerFactory;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameContainerNode;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Container for nodes containing other inner nodes.
 */
public class PDFIntermediateNameNode extends AbstractNameContainer {
    /**
     * Creates a new name node container for the provided COS Dictionary.
     *
     * @param cosDictionary Associated COS Dictionary
     * @param document      Document the node is part of
     */
    public PDFIntermediateNameNode(@Nullable COSDictionary cosDictionary, @NotNull PDFDocument document) {
        super(cosDictionary, document);
    }

    @Override
    public void updateToCOSBase() {
        // The block flag is set across the loop below, which iterates KIDS, the same array that
        // updateCOSBaseForAddedChild appends to.
        setBlockCOSUpdates(true);
        COSArray cosKids = getCOSObject().getCOSArray(COSName.KIDS);

        if (cosKids == null) {
            cosKids = new COSArray();
            getCOSObject().setItem(COSName.KIDS, cosKids);
        }

        for (COSBase base : cosKids) {
            // Kids that are not dictionaries are skipped.
            if (base instanceof COSDictionary) {
                COSDictionary kidDictionary = (COSDictionary) base;

                PDFNameContainerNode<COSDictionary, ?, ?> kidContainer = NameContainerFactory.createContainerNode(this, kidDictionary, getDocument());

                add(kidContainer);
            }
        }

        setBlockCOSUpdates(false);

        // An intermediate node keeps only KIDS, so the NUMS and NAMES entries are cleared.
        getCOSObject().setItem(COSName.NUMS, null);
        getCOSObject().setItem(COSName.NAMES, null);
    }

    @Override
    public boolean removeNodeContent(@NotNull COSBase nodeContent) {
        List<PDFNameNode<?, ?>> updatedChildren = new ArrayList<>();

        for (PDFNameNode<?, ?> child : this) {
            if (child.removeNodeContent(nodeContent)) {
                updatedChildren.add(child);
                // The break ends the search after the first child that removed the content, so at
                // most one child is changed and possibly dropped.
                break;
            }
        }

        for (PDFNameNode<?, ?> updatedChild : updatedChildren) {
            if (updatedChild.isEmpty()) {
                remove(updatedChild);
            }
        }

        // True only when a child removed the content.
        return !updatedChildren.isEmpty();
    }

    @Override
    public void updateCOSBaseForAddedChild(@NotNull PDFNameNode<?, ?> child) {
        COSArray cosKids = getCOSObject().getCOSArray(COSName.KIDS);
        cosKids.add(child);

        updateLimits();
    }

    @Override
    public void updateCOSBaseForRemovedChild(@NotNull PDFNameNode<?, ?> child) {
        COSArray cosKids = getCOSObject().getCOSArray(COSName.KIDS);
        // The child's COS object is taken out of KIDS, then the limits are refreshed.
        cosKids.remove(child.getCOSObject());

        updateLimits();
    }
}
