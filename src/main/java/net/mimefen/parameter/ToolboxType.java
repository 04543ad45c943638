/*
 * Wraps an operation data object whose toolbox list holds the requested PDF toolbox operations,
 * and offers two ways to read it. Type-based lookups scan the whole list: one returns the first
 * entry of a requested class, another maps every entry to operation constants, and a third joins
 * those constants' values with commas. A cursor starts at zero and moves only through
 * nextParameter, so the per-type getters can read the list one entry at a time. Each such getter
 * returns the entry under the cursor when its class matches, and otherwise a new empty object of
 * that class that is not added to the list.
 */
package net.mimefen.parameter;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.operation.AnnotationType;
import net.mimefen.parameter.schema.operation.AttachmentType;
import net.mimefen.parameter.schema.operation.BaseToolboxType;
import net.mimefen.parameter.schema.operation.DeleteType;
import net.mimefen.parameter.schema.operation.DescriptionType;
import net.mimefen.parameter.schema.operation.ExtractionType;
import net.mimefen.parameter.schema.operation.FormsType;
import net.mimefen.parameter.schema.operation.ImageType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.schema.operation.MoveType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.parameter.schema.operation.OutlineType;
import net.mimefen.parameter.schema.operation.PortfolioType;
import net.mimefen.parameter.schema.operation.PrintType;
import net.mimefen.parameter.schema.operation.RedactType;
import net.mimefen.parameter.schema.operation.RotateType;
import net.mimefen.parameter.schema.operation.SecurityType;
import net.mimefen.parameter.schema.operation.SplitType;
import net.mimefen.parameter.schema.operation.WatermarkType;
import net.mimefen.parameter.schema.operation.XmpType;
import net.mimefen.parameter.value.ToolboxPdfOperation;

/**
 * Provides the class which reflects the high-level
 * operations for every ToolboxType-parameter
 *
 */
public class ToolboxType implements ParameterInterface {

    /**
     * Holds operation data
     */
    private OperationData operationData;

    /**
     * Position of current entry in list of operations
     */
    private int listPosition = 0;

    /**
     * Constructor
     *
     * @param operationData Operation data object containing list of operations
     */
    ToolboxType(OperationData operationData) {
        // Only the reference is kept and no list is copied here, so every method reads the toolbox
        // list through it at call time.
        this.operationData = operationData;
    }

    /**
     * Get concrete parameter instance by class type
     *
     * @param type the parameter class type
     * @param <T> any concrete parameter class type
     * @return Concrete parameter instance, if available
     */
    public <T extends ParameterInterface> T getOperation(Class<T> type) {
        // With no operation data there is nothing to search, so the lookup returns null, the same
        // result as when no entry matches.
        if (operationData == null) {
            return null;
        }

        List<BaseToolboxType> baseToolboxTypes = operationData.getToolbox();

        // The scan runs in list order and returns on the first hit, so with two entries of the
        // requested class the later one is never returned. isInstance also matches subclasses of
        // the requested type.
        for (BaseToolboxType baseToolboxType : baseToolboxTypes) {
            if (type.isInstance(baseToolboxType)) {
                return type.cast(baseToolboxType);
            }
        }

        return null;
    }

    /**
     * Add new base parameter to list
     *
     * @param baseToolboxType new base parameter
     */
    public void addOperation(BaseToolboxType baseToolboxType) {
        // The new entry goes at the end, so existing entries keep their cursor positions and the
        // new one is reached only after them through nextParameter.
        operationData.getToolbox().add(baseToolboxType);
    }

    /**
     * Get the ids of all operations as comma separated list
     *
     * @return List of operation ids
     */
    public String getOperationsAsId() {
        StringBuilder stringBuilder = new StringBuilder();

        // The ids come from getOperations, so they follow the toolbox list order.
        List<ToolboxPdfOperation> operations = this.getOperations();

        for (ToolboxPdfOperation operation : operations) {
            // A comma is written only before the second and later values, so two operations give
            // their values joined by a single comma with no trailing separator, and an empty list
            // gives an empty string.
            if (stringBuilder.length() > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(operation.getValue());
        }

        return stringBuilder.toString();
    }

    /**
     * Get a list of all single parameters
     *
     * @return List of parameter enums
     */
    public List<ToolboxPdfOperation> getOperations() {
        List<BaseToolboxType> baseToolboxTypes = operationData.getToolbox();

        List<ToolboxPdfOperation> toolboxPdfOperations = new ArrayList<ToolboxPdfOperation>();

        // The checks are separate ifs rather than an else chain, so an entry that is an instance
        // of several listed classes adds one constant per match, and an entry matching none is
        // left out. The result keeps the list order.
        for (BaseToolboxType baseToolboxType : baseToolboxTypes) {
            if (baseToolboxType instanceof AttachmentType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.ATTACHMENT);
            }

            if (baseToolboxType instanceof AnnotationType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.ANNOTATION);
            }

            if (baseToolboxType instanceof SplitType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.SPLIT);
            }

            if (baseToolboxType instanceof MergeType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.MERGE);
            }

            if (baseToolboxType instanceof DeleteType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.DELETE);
            }

            if (baseToolboxType instanceof OptionsType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.OPTIONS);
            }

            if (baseToolboxType instanceof PrintType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.PRINT);
            }

            if (baseToolboxType instanceof WatermarkType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.WATERMARK);
            }

            if (baseToolboxType instanceof RotateType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.ROTATE);
            }

            if (baseToolboxType instanceof DescriptionType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.DESCRIPTION);
            }

            // Image entries map to the IMAGES constant, and security entries below map to
            // ENCRYPTION; the other checks map to the constant named after their class.
            if (baseToolboxType instanceof ImageType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.IMAGES);
            }

            if (baseToolboxType instanceof SecurityType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.ENCRYPTION);
            }

            if (baseToolboxType instanceof FormsType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.FORMS);
            }

            if (baseToolboxType instanceof XmpType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.XMP);
            }

            if (baseToolboxType instanceof ExtractionType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.EXTRACTION);
            }

            if (baseToolboxType instanceof MoveType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.MOVE);
            }

            if (baseToolboxType instanceof OutlineType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.OUTLINE);
            }

            if (baseToolboxType instanceof RedactType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.REDACT);
            }

            if (baseToolboxType instanceof PortfolioType) {
                toolboxPdfOperations.add(ToolboxPdfOperation.PORTFOLIO);
            }
        }

        return toolboxPdfOperations;
    }

    /**
     * Points to the next entry in the list
     */
    public void nextParameter() {
        // There is no bound check here, so the cursor may move past the end; getEntry then reports
        // no entry.
        listPosition++;
    }

    /**
     * Gets the current list entry
     *
     * @return Current entry or null, if the position is out of range
     */
    private ParameterInterface getEntry() {
        // Example: with two entries, positions 0 and 1 resolve to list elements, while position 2,
        // reached after two nextParameter calls, yields null.
        if (listPosition < 0 || listPosition >= operationData.getToolbox().size()) {
            return null;
        }

        // The cast requires every toolbox entry to also implement ParameterInterface.
        return (ParameterInterface) operationData.getToolbox().get(listPosition);
    }

    /**
     * Worked case for all the getters below: with the list holding a split entry and then a rotate
     * entry and the cursor at 0, getSplit returns the stored split entry while getRotate returns a
     * new RotateType. After one nextParameter the roles swap, and after a second call both return
     * new objects.
     */
    public AttachmentType getAttachment() {
        ParameterInterface entry = getEntry();
        // The fallback object is not stored in the operation data, so settings written to it are
        // not seen by getOperations, getOperation or later getter calls.
        return entry instanceof AttachmentType ? (AttachmentType) entry : new AttachmentType();
    }

    public AnnotationType getAnnotation() {
        ParameterInterface entry = getEntry();
        return entry instanceof AnnotationType ? (AnnotationType) entry : new AnnotationType();
    }

    public SplitType getSplit() {
        ParameterInterface entry = getEntry();
        return entry instanceof SplitType ? (SplitType) entry : new SplitType();
    }

    public MergeType getMerge() {
        ParameterInterface entry = getEntry();
        return entry instanceof MergeType ? (MergeType) entry : new MergeType();
    }

    public DeleteType getDelete() {
        ParameterInterface entry = getEntry();
        return entry instanceof DeleteType ? (DeleteType) entry : new DeleteType();
    }

    public OptionsType getOptions() {
        ParameterInterface entry = getEntry();
        return entry instanceof OptionsType ? (OptionsType) entry : new OptionsType();
    }

    public PrintType getPrint() {
        ParameterInterface entry = getEntry();
        return entry instanceof PrintType ? (PrintType) entry : new PrintType();
    }

    public WatermarkType getWatermark() {
        ParameterInterface entry = getEntry();
        return entry instanceof WatermarkType ? (WatermarkType) entry : new WatermarkType();
    }

    public RotateType getRotate() {
        ParameterInterface entry = getEntry();
        return entry instanceof RotateType ? (RotateType) entry : new RotateType();
    }

    public DescriptionType getDescription() {
        ParameterInterface entry = getEntry();
        return entry instanceof DescriptionType ? (DescriptionType) entry : new DescriptionType();
    }

    public ImageType getImages() {
        ParameterInterface entry = getEntry();
        return entry instanceof ImageType ? (ImageType) entry : new ImageType();
    }

    public SecurityType getSecurity() {
        ParameterInterface entry = getEntry();
        return entry instanceof SecurityType ? (SecurityType) entry : new SecurityType();
    }

    public FormsType getForms() {
        ParameterInterface entry = getEntry();
        return entry instanceof FormsType ? (FormsType) entry : new FormsType();
    }

    public XmpType getXmp() {
        ParameterInterface entry = getEntry();
        return entry instanceof XmpType ? (XmpType) entry : new XmpType();
    }

    public ExtractionType getExtraction() {
        ParameterInterface entry = getEntry();
        return entry instanceof ExtractionType ? (ExtractionType) entry : new ExtractionType();
    }

    public MoveType getMove() {
        ParameterInterface entry = getEntry();
        return entry instanceof MoveType ? (MoveType) entry : new MoveType();
    }

    public OutlineType getOutline() {
        ParameterInterface entry = getEntry();
        return entry instanceof OutlineType ? (OutlineType) entry : new OutlineType();
    }

    public RedactType getRedact() {
        ParameterInterface entry = getEntry();
        return entry instanceof RedactType ? (RedactType) entry : new RedactType();
    }

    /**
     * As in every getter here, a null entry from an out-of-range cursor fails the instanceof test
     * and so also yields a new empty object, never null.
     */
    public PortfolioType getPortfolio() {
        ParameterInterface entry = getEntry();
        return entry instanceof PortfolioType ? (PortfolioType) entry : new PortfolioType();
    }
}
