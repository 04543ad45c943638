package net.mimefen.pdf.portfolio.folders;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSNumber;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the root of the folder structure of a PDF collection.
 */
public class PDFCollectionFolders extends PDFCollectionFolder {
    /**
     * Upper end of the free ID range written into the Free array.
     */
    private static final int MAXIMUM_FOLDER_COUNT = Integer.MAX_VALUE - 1;
    /**
     * Creates a new {@link PDFCollectionFolders}.
     *
     * @param dictionary The dictionary this folder should represent.
     */
    public PDFCollectionFolders(@Nullable final COSDictionary dictionary) {
        super(dictionary);
        // Defaults are written only for a new root; an existing dictionary keeps its own Name, ID
        // and Free entries.
        if(dictionary == null){
            // new root element
            setName("");
            setID(0);
            setNextFolderID(1);
        }
    }

    /**
     * Retrieves the range of values covering all free (and therefore yet to be used) folder IDs.
     *
     * @return An array with the first number specifying the first unoccupied folder ID and the second number specifying the last free folder ID.
     */
    @NotNull
    public Integer[] getFree(){
        final COSArray free = getCOSObject().getCOSArray(ExtendedCOSName.FREE);
        if(free == null){
            // Without a Free entry the whole range from 0 is reported free, so getNextFolderID
            // would return 0, the root's ID.
            return new Integer[]{0, MAXIMUM_FOLDER_COUNT};
        }

        final List<Integer> lims = new ArrayList<>();
        for(COSBase cosBase : free){
            if(cosBase instanceof COSNumber){
                // Non-numeric entries are skipped, so the result may hold fewer than two values,
                // or none.
                lims.add(((COSNumber) cosBase).intValue());
            }
        }
        return lims.toArray(new Integer[0]);
    }

    /**
     * The root folder always has an empty name; the provided name is ignored.
     */
    @Override
    public void setName(@NotNull String name) {
        super.setName("");
    }

    /**
     * The root folder always has the ID 0; the provided ID is ignored.
     */
    @Override
    public void setID(int id) {
        super.setID(0);
    }

    /**
     * Retrieves the ID to use for the next folder added to the folder structure.
     *
     * @return The next free ordinary folder ID.
     */
    public int getNextFolderID(){
        // Fails with an index error if the Free array holds no numeric entry.
        return getFree()[0];
    }

    /**
     * Sets the next free ordinary ID.
     */
    public void setNextFolderID(final int free){
        // Only the lower bound is chosen by the caller; the upper bound is always reset to the
        // maximum.
        final COSArray array = new COSArray();
        array.add(COSInteger.get(free));
        array.add(COSInteger.get(MAXIMUM_FOLDER_COUNT));
        getCOSObject().setItem(ExtendedCOSName.FREE, array);
    }
}
