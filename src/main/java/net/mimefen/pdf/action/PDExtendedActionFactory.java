package net.mimefen.pdf.action;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionFactory;
import org.jetbrains.annotations.Nullable;

/**
 * Handles the three action subtypes this package adds, and hands every other subtype to PDFBox's
 * own factory.
 */
public class PDExtendedActionFactory {

    /**
     * <p>
     * This will create the correct PDAction subclass for the dictionary.
     * </p>
     *
     * @param dic the PDF action dictionary.
     * @return the PDAction subclass
     */
    @Nullable
    public static PDAction createAction(@Nullable COSDictionary dic) {
        if (dic == null) {
            return null;
        }

        // The switch is on a String, so a dictionary without a name-valued /S makes
        // getNameAsString return null; such a dictionary goes straight to the standard factory.
        String subtype = dic.getNameAsString(COSName.S);
        if (subtype == null) {
            return PDActionFactory.createAction(dic);
        }
        switch (subtype) {
            case "SetOCGState":
                return new PDActionOCGStateExtension(dic);
            case "GoTo3DView":
                return new PDActionGoTo3DExtension(dic);
            case "Trans":
                return new PDActionTransitionExtension(dic);
            default:
                // Unknown subtypes are handled by PDFBox's standard factory, including its own
                // handling of unrecognised ones.
                return PDActionFactory.createAction(dic);
        }
    }
}
