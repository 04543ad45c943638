package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PdfPasswordType;

/**
 * Adds a {@link PdfPasswordType} to the {@link OperationData} and fills it with values from the {@link
 * ParameterSetList}
 *
 */
public class PdfPasswordParameterConvert extends AbstractParameterConvert {

    /**
     * Adds a {@link PdfPasswordType} to the {@link OperationData} and fills it with values from the {@link
     * ParameterSetList}
     *
     * @param parameterSet  {@link ParameterSetList} with pdf password parameter values
     * @param operationData {@link OperationData} to modify
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {

        // setPassword replaces any password object already on the operation data, unlike the
        // toolbox converters, which append.
        PdfPasswordType pdfPasswordType = new PdfPasswordType();
        operationData.setPassword(pdfPasswordType);

        // Both passwords are passed through unchanged, including an empty string when the
        // parameter has no value.
        pdfPasswordType.setOpen(parameterSet.getValue(Parameter.PDF_OPEN_PASSWORD));
        pdfPasswordType.setPermission(parameterSet.getValue(Parameter.PDF_PERMISSION_PASSWORD));
    }
}
