package net.mimefen.pdf.portfolio.schema;

import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.Nullable;

/**
 * <p>
 *     All possible types of the collection schema of the PDF document.
 * </p>
 */
public enum FieldType{
    /**
     * Text, date and number types carry no suggested name and are meant for user-defined fields.
     */
    TEXT(COSName.S, null),
    DATE(COSName.D, null),
    NUMBER(COSName.N, null),
    FILE_NAME(COSName.F, COSName.getPDFName("FileName")),
    DESCRIPTION(COSName.DESC, COSName.getPDFName("Description")),
    MODIFICATION_DATE(COSName.MOD_DATE, COSName.getPDFName("ModDate")),
    CREATION_DATE(COSName.CREATION_DATE, COSName.getPDFName("CreationDate")),
    SIZE(COSName.SIZE, COSName.getPDFName("Size"));

    private final COSName name;
    @Nullable
    private final COSName suggestedFieldName;
    FieldType(COSName name, @Nullable COSName suggestedFieldName){
        this.name = name;
        this.suggestedFieldName = suggestedFieldName;
    }

    /**
     * Retrieves the field type represented by some {@link COSName} or null if there is none.
     *
     * @param type The {@link COSName} to query for.
     * @return The field type represented by the {@link COSName} or null if there is none.
     */
    @Nullable
    public static FieldType getType(final COSName type){
        if(type == null){
            return null;
        }
        for(FieldType fieldType : FieldType.values()){
            // Linear search over the constants; the first constant whose subtype name matches is
            // returned.
            if(fieldType.getName().equals(type)){
                return fieldType;
            }
        }

        return null;
    }

    public COSName getName() {
        return name;
    }

    /**
     * <p>Retrieves the suggested field name for this type, or null if no suggestion is made.</p>
     *
     * @return The suggested field name for this type which may be null.
     */
    @Nullable
    public COSName getSuggestedFieldName() {
        return suggestedFieldName;
    }

    /**
     * <p>Checks, if the field has a predefined suggested field name.</p>
     *
     * @return Whether this field type has a predefined suggested field name.
     * @see FieldType#getSuggestedFieldName()
     */
    public boolean hasSuggestedFieldName(){
        return suggestedFieldName != null;
    }
}
