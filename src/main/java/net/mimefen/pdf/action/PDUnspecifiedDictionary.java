package net.mimefen.pdf.action;

import java.io.IOException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wraps an arbitrary dictionary as an annotation without checking its /Subtype, so any dictionary
 * can be handled through the PDAnnotation API.
 */
public class PDUnspecifiedDictionary extends PDAnnotation {

    /**
     * Private, so instances come only from createUnspecifiedDictionary, which ensures the argument
     * is a dictionary.
     */
    private PDUnspecifiedDictionary(@NotNull COSDictionary dictionary) {
        super(dictionary);

    }

    /**
     * <p>
     * This will create the correct PDAnnotation subclass for the dictionary.
     * </p>
     *
     * @param base the PDF annotations dictionary.
     * @return the PDAnnotation subclass
     * @throws IOException If we are unable to create the PDAnnotation object.
     */
    @NotNull
    public static PDUnspecifiedDictionary createUnspecifiedDictionary(@Nullable COSBase base) throws IOException {
        // Null and every non-dictionary value are rejected with a checked exception. The method
        // therefore never returns null.
        if (!(base instanceof COSDictionary)) {
            throw new IOException("Error: Unknown annotation type " + base);
        }
        return new PDUnspecifiedDictionary((COSDictionary) base);
    }
}
