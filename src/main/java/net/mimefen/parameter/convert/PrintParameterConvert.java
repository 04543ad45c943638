package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PrintType;

/**
 * Adds a {@link PrintType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
 *
 */
public class PrintParameterConvert extends AbstractParameterConvert {

    /**
     * Adds a {@link PrintType} to the {@link OperationData} and fills it with values from the {@link ParameterSetList}
     *
     * @param parameterSet  {@link ParameterSetList} with toolbox print parameter values
     * @param operationData {@link OperationData} to modify
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        // Appends to the toolbox list, so several print entries can coexist on one operation.
        PrintType printType = new PrintType();
        operationData.getToolbox().add(printType);

        printType.setAutoRotate(parameterSet.getValueAsBool(Parameter.TOOLBOX_PRINT_AUTO_ROTATE));
        printType.setCenterInPage(parameterSet.getValueAsBool(Parameter.TOOLBOX_PRINT_CENTER_IN_PAGE));
        printType.setExpandToMargins(parameterSet.getValueAsBool(Parameter.TOOLBOX_PRINT_EXPAND_TO_MARGINS));
        printType.setShrinkToMargins(parameterSet.getValueAsBool(Parameter.TOOLBOX_PRINT_SHRINK_TO_MARGINS));
        // The copy count is taken as given; no lower or upper bound is applied here.
        printType.setCopies(parameterSet.getValueAsInteger(Parameter.TOOLBOX_PRINT_NUMBER_OF_COPIES));
        printType.setJobName(parameterSet.getValue(Parameter.TOOLBOX_PRINT_JOB_NAME));
        printType.setPrinterName(parameterSet.getValue(Parameter.TOOLBOX_PRINT_PRINTER_NAME));
        // Pages stay a string, so a page selection expression is forwarded as is without parsing.
        printType.setPages(parameterSet.getValue(Parameter.TOOLBOX_PRINT_PAGE_NUMBER));
    }
}
