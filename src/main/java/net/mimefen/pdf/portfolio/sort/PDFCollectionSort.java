/*
 * Wraps a collection sort dictionary, reading and writing its S entry (field names) and A entry
 * (ascending flags) as PDFCollectionSortField objects. getSortFields pairs each name in S with the
 * flag at the same position, taken from getOrderFlags. setSortFields writes the fields back, as a
 * single name and boolean for one field or as parallel arrays otherwise. The dictionary is held
 * directly, so all changes go into the object that getCOSObject returns.
 */
package net.mimefen.pdf.portfolio.sort;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Specification of the 'Sort' entry of the collection dictionary
 */
public class PDFCollectionSort implements COSObjectable {

    @NotNull
    private final COSDictionary dictionary;

    public PDFCollectionSort() {
        this(null);
    }

    public PDFCollectionSort(@Nullable COSDictionary dictionary) {
        // A null argument starts from an empty dictionary; a supplied one is used as is, so later
        // writes land in the caller's dictionary.
        this.dictionary = dictionary == null ? new COSDictionary(): dictionary;
        // Type is set on every construction, overwriting any existing Type in a supplied
        // dictionary.
        this.dictionary.setItem(COSName.TYPE, ExtendedCOSName.COLLECTION_SORT);
    }

    public PDFCollectionSortField[] getSortFields() {
        COSBase fields = dictionary.getItem(COSName.S);
        if (fields == null) {
            return new PDFCollectionSortField[0];
        }

        boolean[] order = getOrderFlags();
        List<PDFCollectionSortField> sortFields = new ArrayList<>();
        // An S entry that is neither a name nor an array matches neither branch, so the result is
        // an empty array.
        if (fields instanceof COSName) {
            if (order != null && order.length >= 1) {
                sortFields.add(new PDFCollectionSortField((COSName) fields, order[0]));
            } else {
                sortFields.add(new PDFCollectionSortField((COSName) fields));
            }
        }
        if (fields instanceof COSArray) {
            for (COSBase fieldName : COSUtils.getArray(fields)) {
                if (fieldName instanceof COSName) {
                    PDFCollectionSortField field = new PDFCollectionSortField((COSName) fieldName);
                    sortFields.add(field);
                    // The flag index counts only the name entries kept so far, so non-name items
                    // in S are skipped without using up a flag. Example: S = [/Name /Size] with A
                    // = [false] gives Name descending and Size ascending, because Size has no flag
                    // and keeps the constructor default.
                    if (sortFields.size() <= order.length) {
                        field.setAscendingOrder(order[sortFields.size() - 1]);
                    }
                }
            }
        }

        return sortFields.toArray(new PDFCollectionSortField[0]);
    }

    public void setSortFields(PDFCollectionSortField... sortFields) {
        COSArray fieldNames = new COSArray();
        COSArray order = new COSArray();
        if (sortFields != null && sortFields.length > 0) {
            if (sortFields.length == 1) {
                // A single field is stored as a bare name and boolean rather than as one-element
                // arrays; getSortFields reads both shapes.
                dictionary.setItem(COSName.S, sortFields[0].getName());
                dictionary.setItem(COSName.A, COSBoolean.getBoolean(sortFields[0].isAscendingOrder()));
                return;
            }
            for (PDFCollectionSortField field : sortFields) {
                fieldNames.add(field.getName());
                order.add(COSBoolean.getBoolean(field.isAscendingOrder()));
            }
            dictionary.setItem(COSName.S, fieldNames);
            dictionary.setItem(COSName.A, order);
        } else {
            // Null or empty input writes empty S and A arrays instead of removing the entries.
            dictionary.setItem(COSName.S, fieldNames);
            dictionary.setItem(COSName.A, order);
        }
    }

    private boolean[] getOrderFlags() {
        COSBase order = dictionary.getItem(COSName.A);
        if (order instanceof COSBoolean) {
            return new boolean[]{((COSBoolean) order).getValue()};
        }
        if (order instanceof COSArray) {
            List<Boolean> flags = new ArrayList<>();
            for (COSBase flag : (COSArray) order) {
                if (flag instanceof COSBoolean) {
                    flags.add(((COSBoolean) flag).getValue());
                } else {
                    // A non-boolean array entry counts as ascending, which keeps later flags at
                    // their positions.
                    flags.add(true);
                }
            }
            return ArrayUtils.toPrimitive(flags.toArray(new Boolean[0]));
        }
        // A missing A entry, or one of any other type, yields no flags, so every field stays
        // ascending.
        return new boolean[0];
    }

    @Override
    public COSBase getCOSObject() {
        return this.dictionary;
    }
}
