package net.mimefen.pdf.portfolio.schema;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.Nullable;

/**
 * <p>Represents the dictionary for a field in the collection schema of the PDF document. Note that the type of the field is stored in
 * the subtype of the dictionary.</p>
 */
public class PDFCollectionSchemaField implements COSObjectable {

    private final COSName fieldName;
    private final COSDictionary dictionary;

    /**
     * Creates a new {@link PDFCollectionSchemaField}.
     *
     * @param fieldName The name of the field.
     * @param dictionary The dictionary to represent.
     */
    PDFCollectionSchemaField(final COSName fieldName, final COSDictionary dictionary){
        // Wrapping forces Type to CollectionField, which rewrites the type of an existing
        // dictionary.
        this.dictionary = dictionary == null ? new COSDictionary() : dictionary;
        this.dictionary.setItem(COSName.TYPE, ExtendedCOSName.COLLECTION_FIELD);
        this.fieldName = fieldName;
    }

    /**
     * Creates a new {@link PDFCollectionSchemaField}.
     *
     * @param textualName The name of the field.
     * @param orderIndex The upcoming index of the field. Note that this may need to be changed for other fields in the collection
     *                   schema. This is not changed automatically.
     * @param editable Whether the field is editable in the portfolio.
     * @param visible Whether the field is visible in the portfolio.
     * @param fieldType The type of the field.
     */
    public PDFCollectionSchemaField(final String textualName, final int orderIndex, final boolean editable,
                                    final boolean visible, final FieldType fieldType){
        this.dictionary = new COSDictionary();
        this.dictionary.setItem(COSName.TYPE, ExtendedCOSName.COLLECTION_FIELD);
        // The schema key is derived from the field type, so two fields of the same type collide in
        // one schema; for example two TEXT fields both use key S.
        this.fieldName = fieldType.getName();
        setEditable(editable);
        setVisible(visible);
        setFieldType(fieldType);
        setOrderIndex(orderIndex);
        setTextualFieldName(textualName);
    }

    /**
     * Retrieves the {@link FieldType} this field is set up to display.
     *
     * @return The field type this field is set up to display.
     */
    @Nullable
    FieldType getFieldType(){
        // Returns null when the Subtype is missing or not one of the FieldType names.
        return FieldType.getType(dictionary.getCOSName(COSName.SUBTYPE));
    }

    /**
     * Sets the field type this field is set up to display.
     *
     * @param fieldType The field type this field is set up to display.
     */
    private void setFieldType(final FieldType fieldType){
        dictionary.setItem(COSName.SUBTYPE, fieldType.getName());
    }

    /**
     * Retrieves the textual field name which will also be shown in a tile views.
     *
     * @return The field's textual name.
     */
    public String getTextualFieldName(){
        return dictionary.getString(COSName.N);
    }

    /**
     * Sets the field's textual field name.
     *
     * @see PDFCollectionSchemaField#getTextualFieldName()
     */
    private void setTextualFieldName(final String fieldName){
        dictionary.setString(COSName.N, fieldName);
    }

    /**
     * Retrieves the order index and defaults to -1. This is not corrected automatically for fields with the same order index!
     *
     * @return The order index of the field in the portfolio.
     */
    public int getOrderIndex(){
        // A missing O entry reads as -1.
        return dictionary.getInt(COSName.O, -1);
    }

    /**
     * Sets the order index. This is not corrected automatically for fields with the same order index!
     *
     * @param orderIndex The index of the field in tile view of the portfolio.
     */
    private void setOrderIndex(final int orderIndex){
        dictionary.setInt(COSName.O, orderIndex);
    }

    /**
     * Checks whether the field's value is visible in the portfolio by default when the PDF is first opened.
     *
     * @return Whether the field is visible in the portfolio.
     */
    public boolean isVisible(){
        // Missing V defaults to visible, while missing E below defaults to not editable.
        return dictionary.getBoolean(COSName.V, true);
    }

    /**
     * Sets whether the field's value will be visible in the portfolio by default when the PDF is first opened.
     *
     * @param visibile Whether the field is visible in the portfolio.
     */
    public void setVisible(final boolean visibile){
        dictionary.setBoolean(COSName.V, visibile);
    }

    /**
     * Checks whether the field's value can be edited in the portfolio.
     *
     * @return Whether the field's value is editable in the portfolio.
     */
    public boolean isEditable(){
        return dictionary.getBoolean(COSName.E, false);
    }

    /**
     * Sets whether the field's value will be editable in the portfolio.
     *
     * @param editable Whether the field's value is editable in the portfolio.
     */
    private void setEditable(final boolean editable){
        dictionary.setBoolean(COSName.E, editable);
    }

    /**
     * Retrieves the field name stored in the {@link PDFCollectionSchema} this field represents.
     *
     * @return The name of the field in this collection.
     */
    COSName getFieldName(){
        return fieldName;
    }

    @Override
    public COSBase getCOSObject() {
        return dictionary;
    }
}
