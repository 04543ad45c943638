package net.mimefen.pdf.action;

import net.mimefen.pdf.cos.ExtendedCOSName;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Action of subtype SetOCGState, which changes the state of optional content groups.
 */
@SuppressWarnings("unused")
public class PDActionOCGStateExtension extends PDAction {

    /**
     * The value written to /S, and it must match the "SetOCGState" case in
     * PDExtendedActionFactory.
     */
    private static final String SUB_TYPE = "SetOCGState";

    /**
     * Creates a new action of type SetOCGState.
     */
    public PDActionOCGStateExtension() {
        // Only /S is set. /State is required but stays absent until setState is called.
        setSubType(SUB_TYPE);
    }

    /**
     * Package-private, so only PDExtendedActionFactory wraps parsed dictionaries, after it has
     * matched /S.
     */
    PDActionOCGStateExtension(@NotNull COSDictionary dictionary) {
        super(dictionary);
    }

    /**
     * <p>
     * A required array of state change instructions for the optional content groups.
     * </p>
     * <p>
     * The array consists of one, or possibly more groups of state instructions. The first element in the group is a
     * command as specified in table 8.53.
     *
     * In some situations, it is desirable to turn on or off the display of groups of optional content based on the current
     * state of visibility of other groups of optional content. This operation can be accomplished by specifying some of
     * these configuration items as elements of the States array. The semantics of these array entries are similar to the
     * semantics of the OCGs, BaseState, and the ON or OFF arrays discussed in 8.11.4.3, "Configuration Dictionaries."
     *
     * For example:
     *
     * [/Toggle, oc1, oc2, [/ON, oc3, oc4], [/OFF, oc5, oc6 ndash; oc10
     *
     * The command Toggle will toggle each of the oc1 and oc2 optional content groups. The ON command sets oc3 and oc4
     * ON while the OFF command sets oc5, oc6 and oc10 OFF. The oc7, oc8 and oc9 groups will not be affected.
     *
     * There is no provision for these arrays to cascade. In some situations, it is required that these state change
     * instructions trigger a group of dependent instructions. In particular, it is desirable to have whole groups of
     * radio buttons cascade when the whole group of buttons has been clicked. To change the viewable item in a
     * one-of-many set of optional contents, previous to the following revision, it was required to turn the one on,
     * then turn the rest off. Now it is possible to use the syntax:
     *
     * [/ON, .oc1.., oc2, oc3.., oc4..]
     *
     * Using this syntax with a toggle-controlled group of layers will cause the ON command to be primary, and the OFF
     * command to happen after, thus ensurring only one of the items is ON at any one time.
     * </p>
     *
     * @param state the state array of this action
     */
    public void setState(@Nullable COSArray state) {
        // Passing null removes the /State entry. The array is stored by reference, so later
        // changes to it show up in the action.
        action.setItem(COSName.STATE, state);
    }

    /**
     * <p>
     * A required array of state change instructions for the optional content groups.
     * </p>
     * <p>
     * The array consists of one, or possibly more groups of state instructions. The first element in the group is a
     * command as specified in table 8.53.
     *
     * In some situations, it is desirable to turn on or off the display of groups of optional content based on the current
     * state of visibility of other groups of optional content. This operation can be accomplished by specifying some of
     * these configuration items as elements of the States array. The semantics of these array entries are similar to the
     * semantics of the OCGs, BaseState, and the ON or OFF arrays discussed in 8.11.4.3, "Configuration Dictionaries."
     *
     * For example:
     *
     * [/Toggle, oc1, oc2, [/ON, oc3, oc4], [/OFF, oc5, oc6 ndash; oc10
     *
     * The command Toggle will toggle each of the oc1 and oc2 optional content groups. The ON command sets oc3 and oc4
     * ON while the OFF command sets oc5, oc6 and oc10 OFF. The oc7, oc8 and oc9 groups will not be affected.
     *
     * There is no provision for these arrays to cascade. In some situations, it is required that these state change
     * instructions trigger a group of dependent instructions. In particular, it is desirable to have whole groups of
     * radio buttons cascade when the whole group of buttons has been clicked. To change the viewable item in a
     * one-of-many set of optional contents, previous to the following revision, it was required to turn the one on,
     * then turn the rest off. Now it is possible to use the syntax:
     *
     * [/ON, .oc1.., oc2, oc3.., oc4..]
     *
     * Using this syntax with a toggle-controlled group of layers will cause the ON command to be primary, and the OFF
     * command to happen after, thus ensurring only one of the items is ON at any one time.
     * </p>
     *
     * @return the state array of this action
     */
    @Nullable
    public COSArray getState() {
        // The entry may be missing or hold a type other than an array. Both cases yield null
        // instead of throwing a ClassCastException.
        COSBase obj = action.getItem(COSName.STATE);
        if (obj instanceof COSArray) {
            return (COSArray) obj;
        }
        return null;
    }

    /**
     * <p>
     * An optional flag specifying whether to preserve the existing ON or OFF state of the optional content groups,
     * overriding the BaseState entry (see 8.11.4.3, "Configuration Dictionaries").
     * </p>
     * <p>
     * If this flag is set to true, the specified state entries override only those optional content groups that do not
     * already have a state specified with a Usage dictionary indicating "for this user only."
     * </p>
     *
     * @param preserve preserve the PreserveRB flag of this action
     */
    public void setPreserveRB(boolean preserve) {
        // Always writes an explicit boolean. Setting true therefore still adds the entry, even
        // though it matches the default.
        action.setBoolean(ExtendedCOSName.PRESERVE_RB, preserve);
    }

    /**
     * <p>
     * An optional flag specifying whether to preserve the existing ON or OFF state of the optional content groups,
     * overriding the BaseState entry (see 8.11.4.3, "Configuration Dictionaries").
     *
     * If this flag is set to true, the specified state entries override only those optional content groups that do not
     * already have a state specified with a Usage dictionary indicating "for this user only."
     * </p>
     *
     * @return preserve the PreserveRB flag of this action
     */
    public boolean isPreserveRB() {
        // An absent or non-boolean /PreserveRB reads as true, the default for this optional flag.
        // A fresh action reports true before any set call.
        return action.getBoolean(ExtendedCOSName.PRESERVE_RB, true);
    }
}
