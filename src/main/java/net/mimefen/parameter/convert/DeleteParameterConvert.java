package net.mimefen.parameter.convert;

import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.DeleteType;
import net.mimefen.parameter.schema.operation.OperationData;

import static net.mimefen.parameter.Parameter.*;

/**
 * Convert delete parameter into xml
 */
public class DeleteParameterConvert extends AbstractParameterConvert {

    /**
     * Convert the parameters and set the value in the OperationData object
     *
     * @param parameterSet   the parameter set to convert
     * @param operationData  the operationData object to use for the conversion
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        // Each call appends a new delete entry to the toolbox list, so repeated calls add several
        // delete operations.
        DeleteType deleteType = new DeleteType();
        operationData.getToolbox().add(deleteType);

        // The page selection string is passed through without being parsed.
        deleteType.setPages(parameterSet.getValue(TOOLBOX_DELETE_PAGE_NUMBER));
    }
}
