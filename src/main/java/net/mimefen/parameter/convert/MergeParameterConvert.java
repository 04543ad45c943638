/*
 * Builds a MergeType for the operation's toolbox that describes where to insert another document
 * and how its data is supplied. The merge mode and the input file format are each mapped from
 * parameter enums onto schema enums, with AT_THE_END and PDF as fallbacks. The file content is
 * Base64-decoded into the merge data element.
 */
package net.mimefen.parameter.convert;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.FileDataFormatType;
import net.mimefen.parameter.schema.operation.MergeFileDataType;
import net.mimefen.parameter.schema.operation.MergeModeType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.value.MergeInputFileFormat;
import net.mimefen.parameter.value.MergeMode;

import org.apache.commons.codec.binary.Base64;

/**
 * ParameterSetList to OperationData Converter for MERGE.
 *
 * @see AbstractParameterConvert
 */
public class MergeParameterConvert extends AbstractParameterConvert {

    @Override
    public void convert(final ParameterSetList parameterSet, final OperationData operationData) {
        MergeType mergeType = new MergeType();
        operationData.getToolbox().add(mergeType);

        // This fallback is kept when the mode matches no case. For example, BEFORE_PAGE maps to
        // MergeModeType.BEFORE_PAGE.
        MergeModeType mergeModeType = MergeModeType.AT_THE_END;

        MergeMode mergeMode = parameterSet.getValueAsEnum(Parameter.TOOLBOX_MERGE_MODE, MergeMode.class);
        switch (mergeMode) {
            case AFTER_PAGE:
                mergeModeType = MergeModeType.AFTER_PAGE;
                break;
            case AT_THE_END:
                mergeModeType = MergeModeType.AT_THE_END;
                break;
            case BEFORE_PAGE:
                mergeModeType = MergeModeType.BEFORE_PAGE;
                break;
            case AT_THE_BEGINNING:
                mergeModeType = MergeModeType.AT_THE_BEGINNING;
                break;
            default:
                break;
        }

        mergeType.setMode(mergeModeType);
        mergeType.setSourceIsZip(parameterSet.getValueAsBool(Parameter.TOOLBOX_MERGE_ZIP_SOURCE));
        // The page number is read as an integer whatever the mode.
        mergeType.setPage(parameterSet.getValueAsInteger(Parameter.TOOLBOX_MERGE_PAGE_NUMBER));

        MergeInputFileFormat inputFileFormat = parameterSet.getValueAsEnum(Parameter.TOOLBOX_MERGE_PDFFILE_FILE_FORMAT, MergeInputFileFormat.class);

        MergeFileDataType mergeFileDataType = new MergeFileDataType();
        // PLAIN input maps to PDF and RESTFUL_ID maps to ID, while an unlisted format keeps PDF.
        FileDataFormatType fileDataFormatType = FileDataFormatType.PDF;

        switch (inputFileFormat) {
            case ZIP:
                fileDataFormatType = FileDataFormatType.ZIP;
                break;
            case PLAIN:
                fileDataFormatType = FileDataFormatType.PDF;
                break;
            case RESTFUL_ID:
                fileDataFormatType = FileDataFormatType.ID;
                break;
            default:
                break;
        }
        mergeFileDataType.setFormat(fileDataFormatType);
        // One parameter supplies the content for every input format. It is Base64-decoded to bytes
        // and stored alongside the format chosen above.
        mergeFileDataType.setValue(Base64.decodeBase64(parameterSet.getValue(Parameter.TOOLBOX_MERGE_PDFFILE)));
        mergeType.setData(mergeFileDataType);
    }
}
