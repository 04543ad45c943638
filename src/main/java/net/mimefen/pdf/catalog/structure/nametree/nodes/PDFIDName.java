package net.mimefen.pdf.catalog.structure.nametree.nodes;

import java.util.ArrayList;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.AbstractContentNameNode;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;
import net.mimefen.pdf.cos.COSUtils;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Name tree entry with a string identifier
 */
public class PDFIDName extends AbstractContentNameNode {
    /**
     * String identifier
     */
    @Nullable
    private COSString id;

    /**
     * Creates a new COS-backed node based on the provided array.
     *
     * @param cosBase Associated COS array
     * @param document Document the node is associated to
     */
    public PDFIDName(@NotNull COSArray cosBase, @NotNull PDFDocument document) {
        super(cosBase, document);
    }

    @Override
    public void updateToCOSBase() {
        // Updates stay blocked if the array is not a two-element key/value pair or the key is
        // missing, so a malformed entry never writes back to its COS array.
        setBlockCOSUpdates(true);
        COSArray baseArray = getCOSObject();
        if (baseArray.size() != 2) {
            return;
        }

        // The cast throws ClassCastException if the first element resolves to something other than
        // a string.
        COSString baseId = (COSString) COSUtils.getAsCOSBaseType(baseArray.get(0));
        COSArray baseObjects = COSUtils.getArray(baseArray.get(1));

        if (baseId == null) {
            return;
        }

        setBlockCOSUpdates(false);

        id = baseId;

        // The content list is a fresh copy, so later changes to it do not alter the parsed value
        // array directly.
        setContentObjects(new ArrayList<>(baseObjects.toList()));
    }

    @Override
    public int compareTo(@NotNull PDFNameNode<?, ?> node) {
        // Nodes of other kinds compare as equal, so sorting mixes them in no defined order.
        if (!(node instanceof PDFIDName)) {
            return 0;
        }

        String id = getId();

        // A node without an ID sorts before every node that has one; two nodes without IDs also
        // give -1 each way.
        if (id == null) {
            return -1;
        }

        String comparedId = ((PDFIDName) node).getId();

        if (comparedId == null) {
            return 1;
        }

        return id.compareTo(comparedId);
    }

    /**
     * Sets the identifier to the provided string.
     * <br>The new string is automatically written to the COS associate as well.
     *
     * @param id String identifying the object
     */
    public void setId(@NotNull String id) {
        this.id = new COSString(id);
        // This replaces element 0, so the COS array must already hold at least one element or set
        // throws.
        getCOSObject().set(0, this.id);
    }

    /**
     * Gives the identifier string.
     *
     * @return Identifier string
     */
    @Nullable
    public String getId() {
        return id == null ? null : id.getString();
    }
}
