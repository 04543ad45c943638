/*
 * Builds the barcode section of an operation request from a flat parameter list. convert attaches
 * a new BarcodeType to the OperationData, reads the mode, and fills either an Add element for
 * creating a barcode or a Detect element for recognising one. Creation picks one format-specific
 * type and sets its own options. It then passes that type through applyBaseBarcodeOptions for the
 * fields shared by all formats: value, charset, margin, pages, rotation and the placement
 * rectangle. Detection builds a single selection with a scan area, flags and a comma-joined list
 * of formats, and parameter enums are mapped by hand onto schema enums, with a fallback value
 * where no case matches.
 */
package net.mimefen.parameter.convert;

import java.util.Iterator;

import net.mimefen.parameter.ParameterSetList;
import net.mimefen.parameter.schema.operation.AztecBarcodeType;
import net.mimefen.parameter.schema.operation.BarcodeDetectOutputFormatType;
import net.mimefen.parameter.schema.operation.BarcodeSelectionType;
import net.mimefen.parameter.schema.operation.BarcodeType;
import net.mimefen.parameter.schema.operation.BaseBarcodeType;
import net.mimefen.parameter.schema.operation.CodabarBarcodeType;
import net.mimefen.parameter.schema.operation.Code128BarcodeType;
import net.mimefen.parameter.schema.operation.Code39BarcodeType;
import net.mimefen.parameter.schema.operation.CoordinatesType;
import net.mimefen.parameter.schema.operation.DataMatrixBarcodeType;
import net.mimefen.parameter.schema.operation.DataMatrixShapeType;
import net.mimefen.parameter.schema.operation.Ean13BarcodeType;
import net.mimefen.parameter.schema.operation.Ean8BarcodeType;
import net.mimefen.parameter.schema.operation.ItfBarcodeType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.Pdf417BarcodeType;
import net.mimefen.parameter.schema.operation.Pdf417CompactionModeType;
import net.mimefen.parameter.schema.operation.QrBarcodeType;
import net.mimefen.parameter.schema.operation.QrCodeErrorCorrectionType;
import net.mimefen.parameter.schema.operation.RectangleType;
import net.mimefen.parameter.schema.operation.UpcaBarcodeType;
import net.mimefen.parameter.value.BarcodeDataMatrixShape;
import net.mimefen.parameter.value.BarcodeDetectOutputFormat;
import net.mimefen.parameter.value.BarcodeFormat;
import net.mimefen.parameter.value.BarcodeMode;
import net.mimefen.parameter.value.BarcodePDF417CompactionMode;
import net.mimefen.parameter.value.BarcodeQRCodeErrorCorrectionLevels;
import net.mimefen.parameter.value.MeasuringUnit;

import static net.mimefen.parameter.Parameter.*;

/**
 * Convert barcode parameter to xml
 */
public class BarcodeParameterConvert extends AbstractParameterConvert {

    /**
     * Convert the parameters and set the value in the OperationData object
     *
     * @param parameterSet   the parameter set to convert
     * @param operationData  the operationData object to use for the conversion
     */
    @Override
    public void convert(ParameterSetList parameterSet, OperationData operationData) {
        BarcodeType barcodeType = new BarcodeType();
        // The BarcodeType is attached before it is filled, so the OperationData carries a barcode
        // element even when the mode matches neither case and nothing else gets set on it.
        operationData.setBarcode(barcodeType);

        BarcodeMode mode = parameterSet.getValueAsEnum(BARCODE_MODE, BarcodeMode.class);

        // Only one of Add or Detect is populated per call; any mode other than CREATE or DETECT
        // leaves the barcode element empty.
        switch (mode) {
            case CREATE:
                convertCreateParameters(parameterSet, barcodeType);
                break;
            case DETECT:
                convertDetectParameters(parameterSet, barcodeType);
                break;
            default:
                break;
        }

    }

    private void convertCreateParameters(ParameterSetList parameterSet, BarcodeType barcodeType) {
        // One barcode is added per call: the format switch puts a single typed entry into the
        // matching list of this Add, and the Add is set on the BarcodeType only after the switch.
        BarcodeType.Add add = new BarcodeType.Add();

        BarcodeFormat barcodeFormat = parameterSet.getValueAsEnum(BARCODE_CREATE_FORMAT, BarcodeFormat.class);

        // A format value with no case here adds no entry, but the empty Add is still set on the
        // BarcodeType afterwards.
        switch (barcodeFormat) {
            case AZTEC:
                AztecBarcodeType aztec = new AztecBarcodeType();

                aztec.setErrorCorrection(parameterSet.getValueAsInteger(BARCODE_AZTEC_ERROR_CORRECTION));
                aztec.setLayers(parameterSet.getValueAsInteger(BARCODE_AZTEC_LAYERS));

                // Format-specific fields are set first, then the shared base options;
                // applyBaseBarcodeOptions returns the same object, so it can be added to the list
                // inline.
                add.getAztec().add(applyBaseBarcodeOptions(aztec, parameterSet));
                break;
            case CODABAR:
                add.getCodabar().add(applyBaseBarcodeOptions(new CodabarBarcodeType(), parameterSet));
                break;
            case CODE_128:
                add.getCode128().add(applyBaseBarcodeOptions(new Code128BarcodeType(), parameterSet));
                break;
            case CODE_39:
                add.getCode39().add(applyBaseBarcodeOptions(new Code39BarcodeType(), parameterSet));
                break;
            case DATA_MATRIX:
                DataMatrixBarcodeType datamatrix = new DataMatrixBarcodeType();

                datamatrix.setErrorCorrection(parameterSet.getValueAsInteger(BARCODE_DATA_MATRIX_ERROR_CORRECTION));

                DataMatrixShapeType shapeType;
                // Only the two forced shapes map explicitly; any other shape value falls back to
                // DEFAULT.
                switch (parameterSet.getValueAsEnum(BARCODE_DATA_MATRIX_SHAPE, BarcodeDataMatrixShape.class)) {
                    case FORCE_SQUARE:
                        shapeType = DataMatrixShapeType.SQUARE;
                        break;
                    case FORCE_RECTANGLE:
                        shapeType = DataMatrixShapeType.RECTANGLE;
                        break;
                    default:
                        shapeType = DataMatrixShapeType.DEFAULT;
                        break;
                }
                datamatrix.setShape(shapeType);

                add.getDatamatrix().add(applyBaseBarcodeOptions(datamatrix, parameterSet));
                break;
            case EAN_13:
                add.getEan13().add(applyBaseBarcodeOptions(new Ean13BarcodeType(), parameterSet));
                break;
            case EAN_8:
                add.getEan8().add(applyBaseBarcodeOptions(new Ean8BarcodeType(), parameterSet));
                break;
            case ITF:
                add.getItf().add(applyBaseBarcodeOptions(new ItfBarcodeType(), parameterSet));
                break;
            case PDF_417:
                Pdf417BarcodeType pdf417 = new Pdf417BarcodeType();

                pdf417.setCompact(parameterSet.getValueAsBool(BARCODE_PDF417_COMPACT));
                // dimensions are expected as "minData,maxData,minSymbols,maxSymbols"
                String[] dimensions = parameterSet.getValue(BARCODE_PDF417_DIMENSIONS).split(",");
                // Only exactly four parts are used, in order: data codewords min, data codewords
                // max, symbols per codeword min, symbols per codeword max. An empty value splits
                // to a single element and sets none of them. Parts are not trimmed, and a failed
                // parse is swallowed while the fields set from earlier parts stay set. For
                // example, "3,x,2,5" sets only the data codewords minimum to 3, and "3, 4,2,5"
                // stops at " 4".
                if(dimensions.length == 4) {
                    try {
                        pdf417.setDataCodewordsMin(Integer.valueOf(dimensions[0]));
                        pdf417.setDataCodewordsMax(Integer.valueOf(dimensions[1]));
                        pdf417.setSymbolsPerCodewordMin(Integer.valueOf(dimensions[2]));
                        pdf417.setSymbolsPerCodewordMax(Integer.valueOf(dimensions[3]));
                    } catch(NumberFormatException e) {}

                }
                pdf417.setErrorCorrection(parameterSet.getValueAsInteger(BARCODE_PDF417_ERROR_CORRECTION));

                Pdf417CompactionModeType compactionMode;
                // BYTE, TEXT and NUMERIC map by name; any other compaction mode becomes AUTO.
                switch (parameterSet.getValueAsEnum(BARCODE_PDF417_COMPACTION_MODE, BarcodePDF417CompactionMode.class)) {
                    case BYTE:
                        compactionMode = Pdf417CompactionModeType.BYTE;
                        break;
                    case TEXT:
                        compactionMode = Pdf417CompactionModeType.TEXT;
                        break;
                    case NUMERIC:
                        compactionMode = Pdf417CompactionModeType.NUMERIC;
                        break;
                    default:
                        compactionMode = Pdf417CompactionModeType.AUTO;
                        break;
                }
                pdf417.setCompactionMode(compactionMode);

                add.getPdf417().add(applyBaseBarcodeOptions(pdf417, parameterSet));
                break;
            case UPC_A:
                add.getUpca().add(applyBaseBarcodeOptions(new UpcaBarcodeType(), parameterSet));
                break;
            case QR_CODE:
                QrBarcodeType qrcode = new QrBarcodeType();

                QrCodeErrorCorrectionType errorCorrection;
                // H, M and Q map by name; every other level, L included, becomes L.
                switch (parameterSet.getValueAsEnum(BARCODE_QR_CODE_ERROR_CORRECTION, BarcodeQRCodeErrorCorrectionLevels.class)) {
                    case H:
                        errorCorrection = QrCodeErrorCorrectionType.H;
                        break;
                    case M:
                        errorCorrection = QrCodeErrorCorrectionType.M;
                        break;
                    case Q:
                        errorCorrection = QrCodeErrorCorrectionType.Q;
                        break;
                    default:
                        errorCorrection = QrCodeErrorCorrectionType.L;
                        break;
                }
                qrcode.setErrorCorrection(errorCorrection);

                add.getQrcode().add(applyBaseBarcodeOptions(qrcode, parameterSet));
                break;
        }

        barcodeType.setAdd(add);
    }

    /**
     * Sets the fields shared by every barcode format and returns the same instance, typed as the
     * caller's subtype so it can go straight into that format's list. The placement rectangle
     * takes its unit from BARCODE_CREATE_UNIT, and its coordinates are always marked USER.
     */
    private <T_BARCODE_TYPE extends BaseBarcodeType> T_BARCODE_TYPE applyBaseBarcodeOptions(T_BARCODE_TYPE baseBarcodeType, ParameterSetList parameterSet) {
        baseBarcodeType.setCharset(parameterSet.getValue(BARCODE_CHARSET));
        baseBarcodeType.setMargin(parameterSet.getValueAsInteger(BARCODE_CREATE_MARGIN));
        baseBarcodeType.setPages(parameterSet.getValue(BARCODE_CREATE_PAGE));
        baseBarcodeType.setValue(parameterSet.getValue(BARCODE_CREATE_VALUE));
        baseBarcodeType.setRotation(parameterSet.getValueAsInteger(BARCODE_CREATE_ROTATION));

        RectangleType position = new RectangleType();

        MetricsType metrics;
        // Only MM is recognised; every other unit value yields pixel metrics.
        switch (parameterSet.getValueAsEnum(BARCODE_CREATE_UNIT, MeasuringUnit.class)) {
            case MM:
                metrics = MetricsType.MM;
                break;
            default:
                metrics = MetricsType.PX;
                break;
        }
        position.setX(parameterSet.getValueAsInteger(BARCODE_CREATE_X));
        position.setY(parameterSet.getValueAsInteger(BARCODE_CREATE_Y));
        position.setWidth(parameterSet.getValueAsInteger(BARCODE_CREATE_WIDTH));
        position.setHeight(parameterSet.getValueAsInteger(BARCODE_CREATE_HEIGHT));
        position.setMetrics(metrics);
        position.setCoordinates(CoordinatesType.USER);
        baseBarcodeType.setPosition(position);

        return baseBarcodeType;
    }

    /**
     * Builds one Detect element holding one selection. Its scan area is built like the create
     * rectangle but reads the detect-specific X, Y, width, height and unit parameters.
     */
    private void convertDetectParameters(ParameterSetList parameterSet, BarcodeType barcodeType) {
        BarcodeType.Detect detect = new BarcodeType.Detect();

        BarcodeDetectOutputFormatType outputFormat;
        // Only JSON is mapped explicitly; every other output format value gives XML.
        switch (parameterSet.getValueAsEnum(BARCODE_DETECT_OUTPUT_FORMAT, BarcodeDetectOutputFormat.class)) {
            case JSON:
                outputFormat = BarcodeDetectOutputFormatType.JSON;
                break;
            default:
                outputFormat = BarcodeDetectOutputFormatType.XML;
                break;
        }
        detect.setOutputFormat(outputFormat);

        BarcodeSelectionType selection = new BarcodeSelectionType();

        RectangleType position = new RectangleType();

        MetricsType metrics;
        switch (parameterSet.getValueAsEnum(BARCODE_DETECT_UNIT, MeasuringUnit.class)) {
            case MM:
                metrics = MetricsType.MM;
                break;
            default:
                metrics = MetricsType.PX;
                break;
        }
        position.setX(parameterSet.getValueAsInteger(BARCODE_DETECT_X));
        position.setY(parameterSet.getValueAsInteger(BARCODE_DETECT_Y));
        position.setWidth(parameterSet.getValueAsInteger(BARCODE_DETECT_WIDTH));
        position.setHeight(parameterSet.getValueAsInteger(BARCODE_DETECT_HEIGHT));
        position.setMetrics(metrics);
        position.setCoordinates(CoordinatesType.USER);
        selection.setScanArea(position);

        // Allowed lengths, pages and UPC/EAN extensions are passed on as raw strings and are not
        // parsed here.
        selection.setAllowedLengths(parameterSet.getValue(BARCODE_DETECT_ALLOWED_LENGTHS));
        selection.setPages(parameterSet.getValue(BARCODE_DETECT_PAGE));
        selection.setResolution(parameterSet.getValueAsInteger(BARCODE_DETECT_RESOLUTION));
        selection.setPureBarcode(parameterSet.getValueAsBool(BARCODE_DETECT_PURE));
        selection.setTryHarder(parameterSet.getValueAsBool(BARCODE_DETECT_TRY_HARDER));
        selection.setGs1(parameterSet.getValueAsBool(BARCODE_DETECT_GS1));
        selection.setBarcode39CheckDigit(parameterSet.getValueAsBool(BARCODE_CODE39_CHECK_DIGIT));
        selection.setUpcEanExtensions(parameterSet.getValue(BARCODE_UPC_EAN_EXTENSIONS));
        selection.setCodabarStartEndDigits(parameterSet.getValueAsBool(BARCODE_CODABAR_START_END_DIGITS));

        StringBuilder formats = new StringBuilder();
        // Joins each selected format's getValue() with commas and no trailing separator: two
        // selected formats give their two values separated by a single comma, and an empty list
        // gives an empty string.
        for (Iterator<BarcodeFormat> iterator = parameterSet.<BarcodeFormat>getValueAsEnumList(BARCODE_DETECT_FORMAT).iterator(); iterator.hasNext(); ) {
            formats.append(iterator.next().getValue());
            if(iterator.hasNext()) {
                formats.append(",");
            }
        }

        selection.setFormats(formats.toString());

        // The selection list receives one entry per call, and Detect is set on the BarcodeType
        // only after that entry is complete.
        detect.getSelection().add(selection);

        barcodeType.setDetect(detect);
    }
}
