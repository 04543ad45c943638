package net.mimefen.pdf.action;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action of subtype Trans, which describes a transition effect.
 */
@SuppressWarnings("unused")
public class PDActionTransitionExtension extends PDAction {

    /**
     * The value written to /S, and it must match the "Trans" case in PDExtendedActionFactory.
     */
    private static final String SUB_TYPE = "Trans";

    /**
     * Creates a new action of type Trans.
     */
    public PDActionTransitionExtension() {
        // Only /S is set. The required /Trans dictionary stays absent until setTransition is
        // called.
        setSubType(SUB_TYPE);
    }

    /**
     * Package-private, so parsed dictionaries are wrapped only through PDExtendedActionFactory.
     */
    PDActionTransitionExtension(@NotNull COSDictionary dictionary) {
        super(dictionary);
    }

    /**
     * <p>
     * A required transition dictionary describing the transition effect.
     * </p>
     * <p>
     * The transition effect only applies to the navigation action the next time the next page/slide of the document is
     * displayed when in full-screen mode. To set a default transition effect for a document, use the Trans entry of the
     * document catalog.
     * </p>
     * <p>
     * This stores the original object as a COSBase. You should do your type checking like so:
     * </p>
     * <pre>
     * COSBase item = a.getItem(...).
     * if (item instanceof COSDictionary)
     * {
     * 	return youTransitionObject.create((COSDictionary)item);
     * }
     * return null;
     * </pre>
     *
     * @param trans the transition effect dictionary of this action
     */
    public void setTransition(@Nullable COSBase trans) {
        // Passing null removes /Trans. Any COSBase is accepted, so the caller must store a
        // dictionary.
        action.setItem(COSName.TRANS, trans);
    }

    /**
     * <p>
     * A required transition dictionary describing the transition effect.
     * </p>
     * <p>
     * The returned object is not a wrapped class but instead a COSBase. You need to check the type.
     * </p>
     *
     * @return the transition effect dictionary of this action.
     */
    @Nullable
    public COSBase getTransition() {
        // Returns the raw stored object, or null when the entry is absent. Callers must check that
        // it is a COSDictionary.
        return action.getItem(COSName.TRANS);
    }
}
