package net.mimefen.pdf.action;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action of subtype GoTo3DView, which changes the view of a 3D annotation.
 */
@SuppressWarnings("unused")
public class PDActionGoTo3DExtension extends PDAction {

    /**
     * The value written to the /S entry, and it must match the "GoTo3DView" case in
     * PDExtendedActionFactory so that parsed dictionaries come back as this class.
     */
    private static final String SUB_TYPE = "GoTo3DView";

    /**
     * Creates a new action of type GoTo3DView.
     */
    public PDActionGoTo3DExtension() {
        // PDAction's no-argument constructor creates a fresh dictionary, and only the subtype is
        // filled in here. /TA and /V stay absent until the setters are called.
        setSubType(SUB_TYPE);
    }

    /**
     * Package-private, so wrapping an existing dictionary goes through PDExtendedActionFactory,
     * which has already checked that /S is GoTo3DView.
     */
    PDActionGoTo3DExtension(@NotNull COSDictionary dictionary) {
        super(dictionary);
    }

    /**
     * <p>
     * A required 3D annotation containing the view to be modified.
     * </p>
     * <p>
     * This stores the object as a COSBase. You should do your type checking like so:
     * </p>
     * <pre>
     * COSBase item = a.getItem(...).
     * if (item instanceof COSDictionary)
     * {
     * 	return new PD3DAnnotation((COSDictionary)item);
     * }
     * return null;
     * </pre>
     *
     * @param ta the target annotation of this action
     */
    public void setTargetAnnotation(@Nullable COSBase ta) {
        // Passing null removes the /TA entry instead of storing a PDF null.
        action.setItem(ExtendedCOSName.TA, ta);
    }

    /**
     * <p>
     * A required 3D annotation containing the view to be modified.
     * </p>
     * <p>
     * The returned object is not a wrapped class but instead a COSBase. You need to check the type.
     * </p>
     *
     * @return the target annotation of this action.
     */
    @Nullable
    public COSBase getTargetAnnotation() {
        // Returns whatever object is stored without checking its type, or null when /TA is absent.
        return action.getItem(ExtendedCOSName.TA);
    }

    /**
     * <p>
     * A required 3D view dictionary, a 3D stream, or an integer identifying a view of the annotation.
     * </p>
     * <p>
     * Currently the dictionary is not implemented and is to be passed as a COSBase.
     *
     * You should do your own type-checking.
     * </p>
     *
     * @param view the 3D view of this action
     */
    public void setView(@Nullable COSBase view) {
        // The value may be a dictionary, a stream or an integer, so no type is enforced here.
        // Passing null removes /V.
        action.setItem(COSName.V, view);
    }

    /**
     * <p>
     * A required 3D view dictionary, a 3D stream, or an integer identifying a view of the annotation.
     * </p>
     * <p>
     * Currently the dictionary is not implemented.
     * </p>
     *
     * @return the 3D view of this action.
     */
    @Nullable
    public COSBase getView() {
        return action.getItem(COSName.V);
    }
}
