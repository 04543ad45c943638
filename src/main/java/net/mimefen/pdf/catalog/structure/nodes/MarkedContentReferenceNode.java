/*
 * Wraps a marked-content reference dictionary as a leaf of the structure tree. Each accessor reads
 * or writes an entry of that dictionary directly, so nothing is cached and changes reach the
 * document at once. PDFStructureTreeNode.updateToCOSBase creates this class for a kid dictionary
 * whose type entry matches the one stamped here.
 */
package net.mimefen.pdf.catalog.structure.nodes;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.PDFStructureNode;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.tree.cos.AbstractCOSNode;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This node represents a reference to marked content.
 */
public class MarkedContentReferenceNode
        extends AbstractCOSNode<COSDictionary, PDFStructureTreeNode, PDFStructureNode<?>>
        implements PDFStructureNode<COSDictionary> {

    public MarkedContentReferenceNode(@NotNull COSDictionary dictionary, @NotNull PDFDocument document) {
        super(dictionary, document);
        // Overwrites any existing type entry, so any dictionary passed in is marked as a
        // marked-content reference.
        getCOSObject().setItem(COSName.TYPE, ExtendedCOSName.MARKED_CONTENT_REFERENCE);
    }

    @Override
    public void setPage(@Nullable PDPage page) {
        // The page's dictionary is stored; a null page removes the entry.
        getCOSObject().setItem(COSName.PG, page);
    }

    @Nullable
    @Override
    public PDPage getPage() {
        // Each call builds a new PDPage wrapper, which is why findPageEntries compares the
        // underlying COS objects instead of the wrappers.
        COSDictionary pageObject = COSUtils.getDictionary(getCOSObject().getItem(COSName.PG));
        if (pageObject != null) {
            return new PDPage(pageObject);
        }
        return null;
    }

    public void setStream(@Nullable COSStream stm) {
        getCOSObject().setItem(ExtendedCOSName.STREAM_REFERENCE, stm);
    }

    @Nullable
    public COSStream getStream() {
        return getCOSObject().getCOSStream(ExtendedCOSName.STREAM_REFERENCE);
    }

    public void setStreamOwner(@Nullable COSBase owner) {
        getCOSObject().setItem(ExtendedCOSName.STREAM_OWNER_REFERENCE, owner);
    }

    @Nullable
    public COSBase getStreamOwner() {
        return getCOSObject().getItem(ExtendedCOSName.STREAM_OWNER_REFERENCE);
    }

    public void setMCID(int mcid) {
        getCOSObject().setInt(COSName.MCID, mcid);
    }

    public int getMCID() {
        // A missing entry yields -1, and findPageMCIDEntries skips negative values, so such a
        // reference never enters its map.
        return getCOSObject().getInt(COSName.MCID, -1);
    }

    @Nullable
    @Override
    public PDFStructureNode<COSDictionary> toDictionaryBase() {
        // The node is already dictionary-based, so it returns itself.
        return this;
    }
}
