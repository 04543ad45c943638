package net.mimefen.pdf.outline;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.ActionEventType;
import net.mimefen.parameter.schema.operation.ItemType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.action.PDExtendedActionFactory;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.outline.action.ActionDictionary;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.image.ImageHelper;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This class is able to translate the base data of an outline item between the supported
 * PDFBox objects and the schema description of MimeFen.
 * <p>
 * Because of the lack of a path information in the {@link PDOutlineItem} object, the arrangement
 * of the translated transfer type is missing too. You have to finish the outline data with an path
 * by yourself, to have the complete information available.
 */
class PDFOutlineItemTranslator {

    @NotNull
    private final ActionDictionary actionDictionary;


    /**
     * Creates an instance of the translator, using the action dictionary. The action dictionary
     * is a translator too, which translates the action definitions of an outline item.
     *
     * @param document The document, which contains all outline items. This is necessary
     *                 to translate the action data of an item.
     */
    PDFOutlineItemTranslator(@NotNull PDFDocument document) {
        this.actionDictionary = new ActionDictionary(document);
    }

    /**
     * Populates the basic attributes of an item, which was retrieved via the parameter <code>itemType</code>.
     * This data are typical attributes, which are used as flags in the PDF reader. Nested PDF objects like the
     * actions have their own translator and are processed by the translator of this class too.
     *
     * @param outlineItem The PDF outline item, which should be enhanced by the basic attributes of the
     *                    transfer schema. This could be an empty object if the requested <code>itemType</code>
     *                    didn't contain the definitions of the basic properties.
     * @param itemType    The definition of the registered item of the transfer schema.
     * @throws ResultException If the translation fails, because of the wrong content.
     */
    void translateToPDFElement(@Nullable PDOutlineItem outlineItem, @Nullable ItemType itemType) throws ResultException {
        if (outlineItem == null || itemType == null) {
            return;
        }

        // Bold and italic are cleared unless the schema sets them explicitly to true, so an unset
        // flag removes an existing style.
        outlineItem.setBold(itemType.isSetBold() && itemType.isBold());
        outlineItem.setItalic(itemType.isSetItalic() && itemType.isItalic());

        // An unset open flag closes the node rather than leaving the current state.
        if (itemType.isSetIsOpen() && itemType.isIsOpen()) {
            outlineItem.openNode();
        } else {
            outlineItem.closeNode();
        }
        // Falls back to black both when no color is given and, via the second argument, when the
        // hex value cannot be parsed.
        outlineItem.setTextColor(
                itemType.isSetColor() ? ImageHelper.hexColorToARGB(itemType.getColor(), Color.BLACK) : Color.BLACK);

        // Every action is translated before any is attached, so a failing action throws before the
        // item is changed.
        List<ActionEventType> items = itemType.getActions();
        List<PDAction> actions = new ArrayList<>();
        PDAction outlineAction = null;
        /*
        The first action in the list is the base action of the outline item and the first
        action in the chain.
        The following actions of the action chain should be added to this first action as
        chain too (see next "if (outlineAction != null)" block)
         */
        for (ActionEventType item : items) {
            PDAction action = actionDictionary.toPDFElement(item);
            // A null translation result leaves outlineAction null, so the next action becomes the
            // base action instead.
            if (outlineAction == null) {
                outlineAction = action;
                continue;
            }
            actions.add(action);
        }

        if (outlineAction != null) {
            outlineItem.setAction(outlineAction);
            // Overwrites any existing Next entry of the base action; with a single action the
            // chain is set to an empty list.
            outlineAction.setNext(actions);
        }
    }

    /**
     * Translates the outline item into the data scheme, which is used inside the parameter of an operation.
     * This method uses the information of the surrounding {@link PDFOutlinePath} object to retrieve the path
     * information of this element.
     *
     * @param outlineItem The outline item which should be translated.
     * @param parentPath  The path, which is stored as path of the translated item.
     * @return The translated object or null, if the incoming object was null.
     * @throws ResultException If the translation fails, because of the wrong content.
     */
    @Nullable
    ItemType getTransferType(@Nullable PDOutlineItem outlineItem, @Nullable PDFOutlinePath parentPath) throws ResultException {
        // Without a parent path the item cannot be placed, so no transfer object is built.
        if (outlineItem == null || parentPath == null) {
            return null;
        }

        ItemType itemType = new ItemType();
        itemType.setPath(parentPath.getPath());
        itemType.setBold(outlineItem.isBold());
        itemType.setItalic(outlineItem.isItalic());
        itemType.setIsOpen(outlineItem.isNodeOpen());
        try {
            // The text color is flattened to RGB through AWT, so a non-RGB color space is
            // converted on export.
            itemType.setColor(ImageHelper.colorToHexRGB(new Color(outlineItem.getTextColor().toRGB())));
        } catch (IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OUTLINE_INVALID_OUTLINE_DATA, ex));
        }

        // Reads the raw /A entry so that actions the standard PDFBox factory does not cover are
        // still exported.
        COSBase actionBase = outlineItem.getCOSObject().getDictionaryObject(COSName.A);
        if (actionBase != null) {
            itemType.getActions().addAll(getActions(PDExtendedActionFactory
                    .createAction(COSUtils.getDictionary(actionBase))));
        }
        return itemType;
    }

    /**
     * Scans across all related or last linked action items to combine them into a list, which can be delivered
     * to the MimeFen action translator.
     *
     * @param baseAction The base action element of the action chain. From this element the scan
     *                   over linked elements could be started to retrieve all of them.
     * @return The list of all related action data, which are used inside linked elements.
     * @throws ResultException If the translation fails, because of the wrong content.
     */
    @NotNull
    private List<ActionEventType> getActions(@Nullable PDAction baseAction) throws ResultException {
        // Depth-first order: the base action first, then each /Next action followed by its own
        // chain, e.g. A with Next [B, C] and B with Next [D] yields A, B, D, C.
        List<ActionEventType> actions = new ArrayList<>();
        if (baseAction != null) {
            actions.add(actionDictionary.toTransferType(baseAction));

            // search for following actions in the action chain:
            for (COSDictionary action : COSUtils.getSubDictionaries(baseAction.getCOSObject(), COSName.NEXT)) {
                // Recursion has no cycle guard, so a /Next chain that points back to an earlier
                // action does not end.
                actions.addAll(getActions(PDExtendedActionFactory.createAction(COSUtils.getDictionary(action))));
            }
        }
        return actions;
    }

}
