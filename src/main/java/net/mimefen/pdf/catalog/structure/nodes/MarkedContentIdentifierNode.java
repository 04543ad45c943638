/*
 * Wraps a bare integer kid of a structure element as a leaf node, keeping that integer as its COS
 * object and an int copy in a field. updateToCOSBase loads the field from the integer; setMCID
 * writes both together, so getMCID only reads the field.
 */
package net.mimefen.pdf.catalog.structure.nodes;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.PDFStructureNode;
import net.mimefen.pdf.tree.cos.AbstractCOSNode;

import org.apache.pdfbox.cos.COSInteger;
import org.jetbrains.annotations.NotNull;

/**
 * This node represents an identifier for marked content.
 */
public class MarkedContentIdentifierNode
        extends AbstractCOSNode<COSInteger, PDFStructureTreeNode, PDFStructureNode<?>>
        implements PDFStructureNode<COSInteger> {

    private int mcid;

    public MarkedContentIdentifierNode(int mcid, @NotNull PDFDocument document) {
        this(COSInteger.get(mcid), document);
    }

    public MarkedContentIdentifierNode(@NotNull COSInteger mcid, @NotNull PDFDocument document) {
        super(mcid, document);
    }

    @Override
    public void updateToCOSBase() {
        // Fills the cached field from the wrapped integer, which the constructors leave unread.
        this.mcid = getCOSObject().intValue();
    }

    public void setMCID(int mcid) {
        this.mcid = mcid;
        // COSInteger values are immutable, so the wrapped object is replaced rather than changed.
        this.cosBase = COSInteger.get(mcid);
    }

    public int getMCID() {
        return mcid;
    }
}
