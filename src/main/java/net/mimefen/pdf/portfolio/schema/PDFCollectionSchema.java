package net.mimefen.pdf.portfolio.schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the collection schema stored in the collection dictionary.
 */
public class PDFCollectionSchema implements COSObjectable {

    @NotNull
    private final COSDictionary dictionary;

    /**
     * Creates a new {@link PDFCollectionSchema}.
     */
    public PDFCollectionSchema(){
        this(null);
    }

    /**
     * Creates a new {@link PDFCollectionSchema}.
     *
     * @param dictionary The dictionary to represent.
     */
    public PDFCollectionSchema(@Nullable final COSDictionary dictionary) {
        this.dictionary = dictionary == null ? new COSDictionary() : dictionary;
        this.dictionary.setItem(COSName.TYPE, ExtendedCOSName.COLLECTION_SCHEMA);
    }

    /**
     * Retrieves all fields of this schema that have a known field type.
     *
     * @return an array with all entries of this schema which may be empty if there are none.
     */
    @NotNull
    public PDFCollectionSchemaField[] getFields(){
        final List<PDFCollectionSchemaField> fields = new ArrayList<>();
        // Keys that are not field dictionaries, such as the Type entry, are skipped.
        for(Map.Entry<COSName, COSBase> entry : dictionary.entrySet()){
            // Iterate through all entries in the collection schema.
            final COSDictionary entryDictionary = COSUtils.getDictionary(entry.getValue());

            // Every collection field needs to be a dictionary.
            if(entryDictionary == null){
                continue;
            }

            final PDFCollectionSchemaField field = new PDFCollectionSchemaField(entry.getKey(), entryDictionary);
            // Fields whose Subtype is missing or unknown are ignored, and so setFields will not
            // remove them.
            if(field.getFieldType() == null){
                // not a valid field
                continue;
            }
            fields.add(field);
        }

        return fields.toArray(new PDFCollectionSchemaField[0]);
    }

    /**
     * Replaces the current fields with the provided fields.
     *
     * @param fields The fields to set. May not be null or contain null elements.
     */
    public void setFields(@NotNull PDFCollectionSchemaField... fields){
        // remove any current fields
        final PDFCollectionSchemaField[] currentFields = getFields();

        for(PDFCollectionSchemaField field : currentFields){
            // Setting null removes the entry, so all currently recognised fields are cleared
            // before the new ones are added.
            dictionary.setItem(field.getFieldName(), null);
        }

        for(PDFCollectionSchemaField field : fields){
            // The entry key is the field name; two given fields with the same name leave only the
            // last one.
            dictionary.setItem(field.getFieldName(), field);
        }
    }

    @Override
    @NotNull
    public COSBase getCOSObject() {
        return dictionary;
    }
}
