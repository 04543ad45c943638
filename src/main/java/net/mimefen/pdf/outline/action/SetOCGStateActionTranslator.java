/*
 * Converts set-OCG-state actions, whose state array is a flat sequence of state names, each
 * followed by the optional content groups it applies to. toPDFElement resolves each referenced
 * layer by name through the catalog's optional content properties and writes a state name followed
 * by the group dictionaries. toTransferType walks the array, collects the items after each name,
 * and uses translateState to turn each run back into a state with layer names. The
 * preserve-radio-button flag is copied in both directions.
 */
package net.mimefen.pdf.outline.action;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.OCGSelectionType;
import net.mimefen.parameter.schema.operation.OCGStateType;
import net.mimefen.parameter.schema.operation.SetOCGStateActionType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.action.PDActionOCGStateExtension;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.outline.AbstractPDFElementTranslator;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentGroup;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Translator for OCG state actions.
 */
public class SetOCGStateActionTranslator extends AbstractPDFElementTranslator<PDActionOCGStateExtension, SetOCGStateActionType> {

    SetOCGStateActionTranslator(@NotNull PDFDocument document) {
        super(document);
    }

    @Override
    @Nullable
    public PDActionOCGStateExtension toPDFElement(@NotNull SetOCGStateActionType transferItem) {
        PDActionOCGStateExtension action = new PDActionOCGStateExtension();
        if (transferItem.isSetLayerState()) {
            COSArray array = new COSArray();
            // Each layer state becomes a name followed by its groups; for example, [ON: A, B] and
            // [OFF: C] produce the array [/ON A B /OFF C].
            for (SetOCGStateActionType.LayerState state : transferItem.getLayerState()) {
                List<COSBase> objects = new ArrayList<>();
                for (OCGSelectionType selectedOCG : state.getReferencedLayer()) {
                    // Layers are resolved only by name and only when the catalog has optional
                    // content properties; unnamed layers and names with no matching group are
                    // silently dropped.
                    if (selectedOCG.isSetName() && getDocument().getDocumentCatalog().getOCProperties() != null) { // As dictionary reference
                        PDOptionalContentGroup group = getDocument().getDocumentCatalog().getOCProperties().getGroup(selectedOCG.getName());
                        if (group != null) {
                            objects.add(group.getCOSObject());
                        }
                    }
                }
                // A state whose layers all failed to resolve is skipped, so the array never holds
                // a state name with no groups after it.
                if (objects.isEmpty()) {
                    continue;
                }
                switch (state.getState()) {
                    case ON:
                        array.add(COSName.ON);
                        break;
                    case OFF:
                        array.add(COSName.OFF);
                        break;
                    case TOGGLE:
                    default:
                        array.add(ExtendedCOSName.TOGGLE);
                        break;
                }

                for (COSBase object : objects) {
                    array.add(object);
                }

            }
            // The array is set whenever layer states were given, even if every state was skipped
            // and the array is empty.
            action.setState(array);
        }
        action.setPreserveRB(transferItem.isPreserveRadioButtonRelation());
        return action;
    }

    @Override
    @Nullable
    public SetOCGStateActionType toTransferType(@NotNull PDActionOCGStateExtension pdActionOCGStateExtension) {
        SetOCGStateActionType action = new SetOCGStateActionType();

        // The state array lists a state name followed by the groups it applies to
        if (pdActionOCGStateExtension.getState() != null) {
            // stateChange holds the most recent state name, and any items before the first name
            // are discarded because it is still null.
            COSName stateChange = null;
            List<COSBase> objects = new ArrayList<>();
            for (COSBase item : pdActionOCGStateExtension.getState()) {
                if (item instanceof COSName) {
                    // Each new name closes the previous run; two consecutive names yield nothing
                    // for the first, because translateState returns null for an empty list.
                    if (stateChange != null) {
                        SetOCGStateActionType.LayerState state = translateState(stateChange, objects);
                        if (state != null) {
                            action.getLayerState().add(state);
                        }
                        objects.clear();
                    }
                    stateChange = (COSName) item;
                } else if (item != null && stateChange != null) {
                    objects.add(item);
                }
            }
            // The last run has no following name to close it, so it is flushed here; stateChange
            // is non-null whenever objects holds anything.
            if (!objects.isEmpty()) {
                SetOCGStateActionType.LayerState state = translateState(stateChange, objects);
                if (state != null) {
                    action.getLayerState().add(state);
                }
            }
        }

        action.setPreserveRadioButtonRelation(pdActionOCGStateExtension.isPreserveRB());
        return action;
    }

    /**
     * Builds one layer state from a state name and the group items that followed it, or returns
     * null when the name is missing or the list is empty; items that yield no dictionary are
     * skipped, and the rest contribute their group names.
     */
    @Nullable
    private SetOCGStateActionType.LayerState translateState(@Nullable COSName state, @Nullable List<COSBase> objects) {
        if (state != null && objects != null && !objects.isEmpty()) {
            SetOCGStateActionType.LayerState ocgState = new SetOCGStateActionType.LayerState();
            // Only the exact names ON and OFF map to their own states, and every other name,
            // Toggle included, becomes TOGGLE.
            switch (state.getName()) {
                case "ON":
                    ocgState.setState(OCGStateType.ON);
                    break;
                case "OFF":
                    ocgState.setState(OCGStateType.OFF);
                    break;
                case "Toggle":
                default:
                    ocgState.setState(OCGStateType.TOGGLE);
                    break;
            }
            for (COSBase object : objects) {
                // Items for which COSUtils.getDictionary returns no dictionary are skipped, and
                // the layer name is read by wrapping the dictionary in a PDOptionalContentGroup.
                COSDictionary baseDictionary = COSUtils.getDictionary(object);
                if (baseDictionary == null) {
                    continue;
                }
                OCGSelectionType ocg = new OCGSelectionType();
                ocg.setName(new PDOptionalContentGroup(baseDictionary).getName());
                ocgState.getReferencedLayer().add(ocg);
            }
            return ocgState;
        } else {
            return null;
        }
    }

}
