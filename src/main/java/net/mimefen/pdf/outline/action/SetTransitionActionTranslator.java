/*
 * Converts a page-transition action between the schema type and a PDFBox transition dictionary
 * held by PDActionTransitionExtension, in both directions. toPDFElement builds a PDTransition from
 * the fields the transfer item sets, falls back to the R (replace) style when no style is given,
 * and stores the resulting dictionary on the action. toTransferType reads that dictionary back,
 * turning style names and direction angles into the schema enums, and fills duration, dimension,
 * motion, fly scale and opacity whenever a dictionary is present. The two methods share no state,
 * so they may be called in any order.
 */
package net.mimefen.pdf.outline.action;

import net.mimefen.parameter.schema.operation.OutlineTransitionDirectionType;
import net.mimefen.parameter.schema.operation.OutlineTransitionStyleType;
import net.mimefen.parameter.schema.operation.TransitionActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.action.PDActionTransitionExtension;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransition;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransitionDimension;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransitionDirection;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransitionMotion;
import org.apache.pdfbox.pdmodel.interactive.pagenavigation.PDTransitionStyle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * SetTransitionActionTranslator translates between <code>{@link TransitionActionType}</code>
 * and <code>{@link PDActionTransitionExtension}</code>.
 */
public class SetTransitionActionTranslator
        extends
        AbstractPDFElementTranslator<PDActionTransitionExtension, TransitionActionType> {

    /**
     * Constructs a SetTransitionActionTranslator object.
     *
     * @param document the PDF document
     */
    SetTransitionActionTranslator(@NotNull final PDFDocument document) {
        super(document);
    }

    /**
     * Always returns a new action. Fields the transfer item leaves unset are not written into the
     * dictionary, except style, which is always present.
     */
    @Override
    @Nullable
    public PDActionTransitionExtension toPDFElement(
            @NotNull final TransitionActionType transferItem) {
        PDActionTransitionExtension setTransitionAction = new PDActionTransitionExtension();

        PDTransition transition;
        // Each schema style maps to the PDFBox style of the same name. NONE, an unset style and
        // any unlisted constant all produce the R style, which toTransferType reads back as NONE.
        if (transferItem.isSetStyle()) {
            switch (transferItem.getStyle()) {
                case BOX:
                    transition = new PDTransition(PDTransitionStyle.Box);
                    break;
                case FLY:
                    transition = new PDTransition(PDTransitionStyle.Fly);
                    break;
                case FADE:
                    transition = new PDTransition(PDTransitionStyle.Fade);
                    break;
                case PUSH:
                    transition = new PDTransition(PDTransitionStyle.Push);
                    break;
                case WIPE:
                    transition = new PDTransition(PDTransitionStyle.Wipe);
                    break;
                case COVER:
                    transition = new PDTransition(PDTransitionStyle.Cover);
                    break;
                case SPLIT:
                    transition = new PDTransition(PDTransitionStyle.Split);
                    break;
                case BLINDS:
                    transition = new PDTransition(PDTransitionStyle.Blinds);
                    break;
                case GLITTER:
                    transition = new PDTransition(PDTransitionStyle.Glitter);
                    break;
                case UNCOVER:
                    transition = new PDTransition(PDTransitionStyle.Uncover);
                    break;
                case DISSOLVE:
                    transition = new PDTransition(PDTransitionStyle.Dissolve);
                    break;
                case NONE:
                default:
                    transition = new PDTransition(PDTransitionStyle.R);
                    break;
            }
        } else {
            transition = new PDTransition(PDTransitionStyle.R);
        }
        if (transferItem.isSetDirection()) {
            // An unlisted direction constant falls through to LEFT_TO_RIGHT, the same value
            // toTransferType gives for angle 0 and for any unknown angle.
            switch (transferItem.getDirection()) {
                case BOTTOM_TO_TOP:
                    transition.setDirection(PDTransitionDirection.BOTTOM_TO_TOP);
                    break;
                case RIGHT_TO_LEFT:
                    transition.setDirection(PDTransitionDirection.RIGHT_TO_LEFT);
                    break;
                case TOP_TO_BOTTOM:
                    transition.setDirection(PDTransitionDirection.TOP_TO_BOTTOM);
                    break;
                case TOP_LEFT_TO_BOTTOM_RIGHT:
                    transition.setDirection(PDTransitionDirection.TOP_LEFT_TO_BOTTOM_RIGHT);
                    break;
                // NONE has no angle of its own and is written as the None name, so reading it
                // back yields NONE.
                case NONE:
                    transition.setDirection(PDTransitionDirection.NONE);
                    break;
                case LEFT_TO_RIGHT:
                default:
                    transition.setDirection(PDTransitionDirection.LEFT_TO_RIGHT);
                    break;
            }
        }
        // Duration is copied as is, with no scaling, unlike fly scale below.
        if (transferItem.isSetDuration()) {
            transition.setDuration(transferItem.getDuration());
        }
        // True selects H (horizontal) and false selects V (vertical). The reader maps any value
        // other than H back to false.
        if (transferItem.isSetEffectDimensionHorizontal()) {
            transition.setDimension(transferItem.isEffectDimensionHorizontal() ?
                    PDTransitionDimension.H : PDTransitionDimension.V);
        }
        if (transferItem.isSetMotionInward()) {
            transition.setMotion(transferItem.isMotionInward() ? PDTransitionMotion.I :
                    PDTransitionMotion.O);
        }
        // The schema holds fly scale multiplied by 100, so it is divided here: 150 becomes 1.5f.
        // toTransferType multiplies by 100 and rounds, so 150 survives a round trip.
        if (transferItem.isSetFlyScale()) {
            transition.setFlyScale(transferItem.getFlyScale() / 100f);
        }
        if (transferItem.isSetFlyAreaOpaque()) {
            transition.setFlyAreaOpaque(transferItem.isFlyAreaOpaque());
        }

        // The dictionary is attached only after all entries are set. toTransferType later recovers
        // it through the action's getTransition.
        setTransitionAction.setTransition(transition.getCOSObject());

        return setTransitionAction;
    }

    /**
     * Returns a transfer item with no fields set when the action carries no transition dictionary.
     * Otherwise every field except possibly direction is filled, even where the PDF dictionary
     * lacks the entry, so a later toPDFElement writes those entries explicitly.
     */
    @Override
    @Nullable
    public TransitionActionType toTransferType(
            @NotNull final PDActionTransitionExtension pdActionTransitionExtension) {
        TransitionActionType setTransitionAction = new TransitionActionType();

        // Any transition value for which COSUtils.getDictionary gives null skips all mapping
        // below.
        COSDictionary transitionDictionary = COSUtils
                .getDictionary(pdActionTransitionExtension.getTransition());
        if (transitionDictionary != null) {
            PDTransition transition = new PDTransition(transitionDictionary);
            // Style names are compared case-sensitively. R and any unknown name become NONE.
            switch (transition.getStyle()) {
                case "Box":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.BOX);
                    break;
                case "Fly":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.FLY);
                    break;
                case "Fade":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.FADE);
                    break;
                case "Push":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.PUSH);
                    break;
                case "Wipe":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.WIPE);
                    break;
                case "Cover":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.COVER);
                    break;
                case "Split":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.SPLIT);
                    break;
                case "Blinds":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.BLINDS);
                    break;
                case "Glitter":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.GLITTER);
                    break;
                case "Uncover":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.UNCOVER);
                    break;
                case "Dissolve":
                    setTransitionAction.setStyle(OutlineTransitionStyleType.DISSOLVE);
                    break;
                case "R":
                default:
                    setTransitionAction.setStyle(OutlineTransitionStyleType.NONE);
                    break;
            }

            // Di may be a name or an angle. Any name is treated as NONE, matching what
            // toPDFElement writes for NONE. A value of any other type leaves direction unset.
            COSBase directionDictionary = transition.getDirection();
            if (directionDictionary instanceof COSName) {
                setTransitionAction
                        .setDirection(OutlineTransitionDirectionType.NONE); // Name.None
            } else if (directionDictionary instanceof COSInteger) {
                // Angles map back to the directions toPDFElement writes: 90, 180, 270 and 315 as
                // listed. Both 0 and any other integer, such as 45, are read as LEFT_TO_RIGHT.
                switch (((COSInteger) directionDictionary).intValue()) {
                    case 90:
                        setTransitionAction
                                .setDirection(
                                        OutlineTransitionDirectionType.BOTTOM_TO_TOP);
                        break;
                    case 180:
                        setTransitionAction
                                .setDirection(
                                        OutlineTransitionDirectionType.RIGHT_TO_LEFT);
                        break;
                    case 270:
                        setTransitionAction
                                .setDirection(
                                        OutlineTransitionDirectionType.TOP_TO_BOTTOM);
                        break;
                    case 315:
                        setTransitionAction
                                .setDirection(
                                        OutlineTransitionDirectionType.TOP_LEFT_TO_BOTTOM_RIGHT);
                        break;
                    case 0:
                    default:
                        setTransitionAction
                                .setDirection(
                                        OutlineTransitionDirectionType.LEFT_TO_RIGHT);
                        break;
                }
            }

            setTransitionAction.setDuration(transition.getDuration());
            // Anything other than the name H reads as vertical. Motion below follows the same rule
            // with I.
            setTransitionAction.setEffectDimensionHorizontal("H".equals(transition.getDimension()));
            setTransitionAction.setMotionInward("I".equals(transition.getMotion()));
            // Multiplies by 100 and rounds to the nearest integer: 1.5 gives 150, and 0.333 gives
            // 33.
            setTransitionAction.setFlyScale(Math.round(transition.getFlyScale() * 100f));
            setTransitionAction.setFlyAreaOpaque(transition.isFlyAreaOpaque());
        }

        return setTransitionAction;
    }

}
