package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PageGroupType;
import net.mimefen.parameter.schema.operation.PageOrientationType;
import net.mimefen.parameter.schema.operation.RotateType;
import net.mimefen.parameter.value.PageGroup;
import net.mimefen.parameter.value.PageOrientation;

/**
 * Adds a {@link RotateType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
 *
 */
public class RotateParameterConvert extends AbstractParameterConvert {

    /**
     * Adds a {@link RotateType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
     *
     * @param parameterSet  {@link ParameterSetList} with toolbox rotate parameter values
     * @param operationData {@link OperationData} to modify
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        // Appends to the toolbox list; each conversion adds one more rotate entry.
        RotateType rotateType = new RotateType();
        operationData.getToolbox().add(rotateType);

        // Degrees are forwarded unvalidated, so a value outside the rotations the server accepts
        // is only rejected downstream.
        rotateType.setDegrees(parameterSet.getValueAsInteger(Parameter.TOOLBOX_ROTATE_DEGREES));
        rotateType.setPages(parameterSet.getValue(Parameter.TOOLBOX_ROTATE_PAGE_NUMBER));
        // A null orientation throws at the switch; a constant without a case leaves the
        // orientation unset.
        switch (parameterSet.getValueAsEnum(Parameter.TOOLBOX_ROTATE_PAGE_ORIENTATION, PageOrientation.class)) {
            case ANY:
                rotateType.setPageOrientation(PageOrientationType.ANY);
                break;
            case PORTRAIT:
                rotateType.setPageOrientation(PageOrientationType.PORTRAIT);
                break;
            case LANDSCAPE:
                rotateType.setPageOrientation(PageOrientationType.LANDSCAPE);
                break;
        }
        // Group and orientation are set independently; both are sent and combined on the receiving
        // side.
        switch (parameterSet.getValueAsEnum(Parameter.TOOLBOX_ROTATE_PAGE_GROUP, PageGroup.class)) {
            case ALL:
                rotateType.setPageGroup(PageGroupType.ALL);
                break;
            case ODD:
                rotateType.setPageGroup(PageGroupType.ODD);
                break;
            case EVEN:
                rotateType.setPageGroup(PageGroupType.EVEN);
                break;
        }
    }
}
