/*
 * Sends each requested toolbox operation to its own converter, and all of them write into the same
 * OperationData. Afterwards, PDF/A settings are added when the archive flag is set. Operations are
 * processed in list order, so converters that append to the toolbox list, such as split and
 * watermark, produce their entries in that order.
 */
package net.mimefen.parameter.convert;

import java.util.List;

import net.mimefen.parameter.Parameter;
import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.value.ToolboxPdfOperation;

/**
 * Converter for public toolbox transform parameter.
 *
 * @see OperationData
 */
public class ToolboxParameterConvert extends AbstractParameterConvert {

    @Override
    public void convert(ParameterSetList parameter, OperationData data) {
        // A value listed twice runs its converter twice; for an appending converter such as split,
        // this yields two toolbox entries.
        List<ToolboxPdfOperation> operationList = parameter.getValueAsEnumList(Parameter.TOOLBOX_PDF_OPERATION);

        for (ToolboxPdfOperation op : operationList) {
            switch (op) {
                case SPLIT:
                    // A fresh converter instance is made for each operation, so no converter
                    // object carries over from one entry to the next.
                    new SplitParameterConvert().convert(parameter, data);
                    break;
                case MERGE:
                    new MergeParameterConvert().convert(parameter, data);
                    break;
                case DELETE:
                    new DeleteParameterConvert().convert(parameter, data);
                    break;
                case OPTIONS:
                    new OptionsParameterConvert().convert(parameter, data);
                    break;
                case PRINT:
                    new PrintParameterConvert().convert(parameter, data);
                    break;
                case WATERMARK:
                    new WatermarkParameterConvert().convert(parameter, data);
                    break;
                case ROTATE:
                    new RotateParameterConvert().convert(parameter, data);
                    break;
                case DESCRIPTION:
                    new DescriptionParameterConvert().convert(parameter, data);
                    break;
                case IMAGES:
                    new ImageParameterConvert().convert(parameter, data);
                    break;
                case ENCRYPTION:
                    new SecurityParameterConvert().convert(parameter, data);
                    break;
                case FORMS:
                    new FormsParameterConvert().convert(parameter, data);
                    break;
                case XMP:
                    new XmpParameterConvert().convert(parameter, data);
                    break;
                case EXTRACTION:
                    new ExtractionParameterConvert().convert(parameter, data);
                    break;
            }
        }
        // The PDF/A check runs after the loop and does not depend on the operation list, so an
        // empty list can still produce a PDF/A element.
        if (parameter.getValueAsBool(Parameter.CONVERTER_PDF_ARCHIVE)) {
            PdfaType pdfaType = new PdfaType();
            data.setPdfa(pdfaType);
            // The PdfaType is linked into data before convertPdfaType fills that same object.
            new PdfaParameterConvert().convertPdfaType(parameter, pdfaType);
        }
    }
}
