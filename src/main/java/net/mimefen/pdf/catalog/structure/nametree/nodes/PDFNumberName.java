package net.mimefen.pdf.catalog.structure.nametree.nodes;

import java.util.ArrayList;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.AbstractContentNameNode;
import net.mimefen.pdf.catalog.structure.nametree.PDFNameNode;
import net.mimefen.pdf.cos.COSUtils;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSInteger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Name tree entry with a number identifier
 */
public class PDFNumberName extends AbstractContentNameNode {
    /**
     * Number identifier
     */
    @Nullable
    private COSInteger number;

    /**
     * Creates a new COS-backed node based on the provided array.
     *
     * @param cosBase Associated COS array
     * @param document Document the node is associated to
     */
    public PDFNumberName(@NotNull COSArray cosBase, @NotNull PDFDocument document) {
        super(cosBase, document);
    }

    @Override
    public void updateToCOSBase() {
        // Updates stay blocked if the array is not a two-element number/value pair or the key is
        // missing.
        setBlockCOSUpdates(true);
        COSArray baseArray = getCOSObject();
        if (baseArray.size() != 2) {
            return;
        }

        // The cast throws ClassCastException if the first element resolves to something other than
        // an integer.
        COSInteger baseId = (COSInteger) COSUtils.getAsCOSBaseType(baseArray.get(0));
        COSArray baseObjects = COSUtils.getArray(baseArray.get(1));

        if (baseId == null) {
            return;
        }

        setBlockCOSUpdates(false);

        number = baseId;

        setContentObjects(new ArrayList<>(baseObjects.toList()));
    }

    @Override
    public int compareTo(@NotNull PDFNameNode<?, ?> node) {
        if (!(node instanceof PDFNumberName)) {
            return 0;
        }

        // A node without a number sorts before every numbered node; nodes of other types compare
        // as equal.
        Integer number = getNumber();

        if (number == null) {
            return -1;
        }

        Integer comparedNumber = ((PDFNumberName) node).getNumber();

        if (comparedNumber == null) {
            return 1;
        }

        // Integer.compare avoids the overflow that subtraction would cause, e.g. for MIN_VALUE
        // against 1.
        return Integer.compare(number, comparedNumber);
    }

    /**
     * Sets the identifier to the provided number.
     * <br>The new number is automatically written to the COS associate as well.
     *
     * @param number Number identifying the object
     */
    public void setNumber(int number) {
        this.number = COSInteger.get(number);

        // On an empty array the number is appended; otherwise it replaces element 0.
        if (getCOSObject().size() >= 1) {
            getCOSObject().set(0, this.number);
        } else {
            getCOSObject().add(this.number);
        }
    }

    /**
     * Gives the identifier number.
     *
     * @return Identifier number
     */
    @Nullable
    public Integer getNumber() {
        return number == null ? null : number.intValue();
    }
}
