/*
 * Translates the forms parameters into a FormsType that is appended to the operation's toolbox.
 * Exactly one of its export, import or flatten elements is filled, according to the forms mode.
 * getFormat is shared by export and import: it reads the format enum from whichever parameter it
 * is given and maps it to the schema's format type. Import data arrives as Base64 text and is
 * decoded to bytes here.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.FormsExportType;
import net.mimefen.parameter.schema.operation.FormsFileDataType;
import net.mimefen.parameter.schema.operation.FormsFlattenType;
import net.mimefen.parameter.schema.operation.FormsFormatType;
import net.mimefen.parameter.schema.operation.FormsImportType;
import net.mimefen.parameter.schema.operation.FormsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.value.FormsFileFormat;
import net.mimefen.parameter.value.FormsMode;

import org.apache.commons.codec.binary.Base64;

/**
 * ParameterSetList to OperationData Converter for FORMS.
 *
 * @see AbstractParameterConvert
 */
public class FormsParameterConvert extends AbstractParameterConvert {

    /**
     * Starts from XML and overwrites it per case. Because there is no default branch, a format
     * constant not listed keeps XML; for example, XFDF maps to FormsFormatType.XFDF.
     */
    private FormsFormatType getFormat(final ParameterSetList parameterSet, final Parameter parameterName) {
        FormsFileFormat fileFormat = parameterSet.getValueAsEnum(parameterName, FormsFileFormat.class);
        FormsFormatType formsFormatType = FormsFormatType.XML;
        switch (fileFormat) {
            case FDF:
                formsFormatType = FormsFormatType.FDF;
                break;
            case XDP:
                formsFormatType = FormsFormatType.XDP;
                break;
            case XML:
                formsFormatType = FormsFormatType.XML;
                break;
            case XFDF:
                formsFormatType = FormsFormatType.XFDF;
                break;
        }
        return formsFormatType;
    }

    @Override
    public void convert(final ParameterSetList parameterSet, final OperationData operationData) {
        FormsType formsType = new FormsType();
        operationData.getToolbox().add(formsType);

        FormsMode formsMode = parameterSet.getValueAsEnum(Parameter.TOOLBOX_FORMS_MODE, FormsMode.class);
        switch (formsMode) {

            // Export carries a target FDF filename and the format read from the export-format
            // parameter.
            case EXPORT:
                FormsExportType formsExportType = new FormsExportType();
                formsExportType.setFdfFileName(parameterSet.getValue(Parameter.TOOLBOX_FORMS_EXPORT_FDF_FILENAME));
                formsExportType.setFormat(getFormat(parameterSet, Parameter.TOOLBOX_FORMS_EXPORT_FORMAT));
                formsType.setExport(formsExportType);
                break;

            case IMPORT:
                FormsImportType formsImportType = new FormsImportType();

                FormsFileDataType formsFileDataType = new FormsFileDataType();
                // The import payload is decoded from Base64 into raw bytes before it is stored in
                // the schema object.
                formsFileDataType.setValue(Base64.decodeBase64(parameterSet.getValue(Parameter.TOOLBOX_FORMS_IMPORT_DATA)));

                formsImportType.setData(formsFileDataType);
                formsImportType.setFormat(getFormat(parameterSet, Parameter.TOOLBOX_FORMS_IMPORT_FORMAT));
                // Here the flatten flag belongs to the import element. The separate FLATTEN_FIELDS
                // mode below creates a flatten element with no options instead.
                formsImportType.setFlatten(parameterSet.getValueAsBool(Parameter.TOOLBOX_FORMS_FLATTEN_FIELDS));
                formsType.setImport(formsImportType);
                break;

            case FLATTEN_FIELDS:
                FormsFlattenType formsFlattenType = new FormsFlattenType();
                formsType.setFlatten(formsFlattenType);
                break;

            // An unlisted mode leaves the FormsType in the toolbox but empty.
            default:
                break;
        }
    }
}
