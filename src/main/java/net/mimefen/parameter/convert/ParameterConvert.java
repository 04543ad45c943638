package net.mimefen.parameter.convert;

import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;

/**
 * Transfers values from a {@link ParameterSetList} to an {@link OperationData}
 *
 */
public interface ParameterConvert {
    /**
     * Adds the values of the ParameterSet to the OperationData object.
     *
     * @param parameterSet  {@link ParameterSetList} with values
     * @param operationData {@link OperationData} to add values to
     */
    void convert(ParameterSetList parameterSet, OperationData operationData);
}
