/*
 * Turns an OperationData tree into one typed section object per ParameterClass, held in a map. The
 * constructor fills the map with a fresh default for every class. It then replaces entries with
 * whatever sections operationData has set, including the nested PDF/A and signature sections under
 * converter and OCR. The typed getters cast map entries, and every key is present. operationData
 * stays the source for dumpParameters. A recursion counter and a PDF-archive flag hold state for
 * each run.
 */
package net.mimefen.parameter;

import java.util.HashMap;

import net.mimefen.parameter.schema.operation.BarcodeType;
import net.mimefen.parameter.schema.operation.BillingType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.OcrType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.PdfPasswordType;
import net.mimefen.parameter.schema.operation.PdfaType;
import net.mimefen.parameter.schema.operation.SignatureType;
import net.mimefen.parameter.schema.operation.UrlConverterType;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.ResultException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ParameterSet {

    /**
     * Never null after construction; dumpParameters serializes this object, not the map.
     */
    @NotNull
    private OperationData operationData;
    /**
     * False until setPdfArchiveSet is called; the constructors never set it.
     */
    private boolean isPdfArchiveSet = false;

    @NotNull
    private HashMap<ParameterClass, ParameterInterface> parameterMap = new HashMap<>();

    /**
     * Counts incRecursion calls; nothing here resets it.
     */
    private int recursionCount = 0;

    public ParameterSet() {
        this(null);
    }

    public ParameterSet(@Nullable OperationData operationData) {
        this.operationData = operationData == null ? new OperationData() : operationData;

        // Considering operation data, automatically set up correct parameters

        initParameterMap();
        // initParameterMap must run first so this call only overwrites entries, leaving a default
        // for every class whose section is absent.
        updateParameterMap();
    }

    @NotNull
    public String getSourceExtension() {
        // This is either operationData's converter or the default from initParameterMap.
        ConverterType converterType = this.getParameter(ParameterClass.CONVERTER, ConverterType.class);
        if (converterType.isSetFileExtension()) {
            String sourceExtension = converterType.getFileExtension();
            // Format the source file extension as expected: no dots, lowercase chars
            sourceExtension = sourceExtension.toLowerCase().trim().replaceAll("^\\.", "");
            return sourceExtension;
        }
        return "";
    }

    /**
     * Initialize parameter map with all parameter types available
     */
    private void initParameterMap() {
        // Puts a fresh default for each of the nine ParameterClass constants; this class never
        // stores these objects into operationData.
        parameterMap.put(ParameterClass.BILLING, new BillingType());
        parameterMap.put(ParameterClass.PASSWORD, new PdfPasswordType());
        parameterMap.put(ParameterClass.CONVERTER, new ConverterType());
        parameterMap.put(ParameterClass.PDFA, new PdfaType());
        parameterMap.put(ParameterClass.SIGNATURE, new SignatureType());
        parameterMap.put(ParameterClass.OCR, new OcrType());
        parameterMap.put(ParameterClass.URLCONVERTER, new UrlConverterType());
        // ToolboxType is built from the whole operationData rather than from one section, both
        // here and in updateParameterMap.
        parameterMap.put(ParameterClass.TOOLBOX, new ToolboxType(operationData));
        parameterMap.put(ParameterClass.BARCODE, new BarcodeType());
    }

    /**
     * Update the parameter map with current values spanning nested types
     */
    private void updateParameterMap() {
        if (operationData.isSetBilling()) {
            parameterMap.put(ParameterClass.BILLING, operationData.getBilling());
        }
        if (operationData.isSetPassword()) {
            parameterMap.put(ParameterClass.PASSWORD, operationData.getPassword());
        }
        if (operationData.isSetConverter()) {
            parameterMap.put(ParameterClass.CONVERTER, operationData.getConverter());
            // Some converter types are nested - unfold it
            if (operationData.getConverter().isSetPdfa()) {
                parameterMap.put(ParameterClass.PDFA, operationData.getConverter().getPdfa());
            }
            if (operationData.getConverter().isSetSignature()) {
                parameterMap.put(ParameterClass.SIGNATURE, operationData.getConverter().getSignature());
            }
        }
        // Later puts overwrite earlier ones, so for PDFA the OCR-nested section wins over the
        // top-level one, which wins over the converter-nested one; SIGNATURE prefers the top-level
        // section over the converter-nested one.
        if (operationData.isSetPdfa()) {
            parameterMap.put(ParameterClass.PDFA, operationData.getPdfa());
        }
        if (operationData.isSetSignature()) {
            parameterMap.put(ParameterClass.SIGNATURE, operationData.getSignature());
        }
        if (operationData.isSetOcr()) {
            parameterMap.put(ParameterClass.OCR, operationData.getOcr());
            // OCR types are nested - unfold it
            if (operationData.getOcr().isSetPdfa()) {
                parameterMap.put(ParameterClass.PDFA, operationData.getOcr().getPdfa());
            }
        }
        if (operationData.isSetUrlconverter()) {
            parameterMap.put(ParameterClass.URLCONVERTER, operationData.getUrlconverter());
        }
        if (operationData.isSetToolbox()) {
            parameterMap.put(ParameterClass.TOOLBOX, new ToolboxType(operationData));
        }
        if (operationData.isSetBarcode()) {
            parameterMap.put(ParameterClass.BARCODE, operationData.getBarcode());
        }
    }

    /**
     * Resolving of operation data to target values
     *
     * @param parameterClass parameter class to be resolved
     * @param type           target type to be resolved to
     * @param <T>            type for cast
     * @return parameter as target type, must not be null, never null
     */
    @NotNull
    private <T extends ParameterInterface> T getParameter(ParameterClass parameterClass, Class<T> type) {
        // Class.cast throws ClassCastException if the entry has another type and returns null for
        // a missing key; the constructor fills every key.
        return type.cast(parameterMap.get(parameterClass));
    }

    // Getter for parameter sections

    @NotNull
    public ConverterType getConverter() {
        return getParameter(ParameterClass.CONVERTER, ConverterType.class);
    }

    @NotNull
    public PdfaType getPdfa() {
        return getParameter(ParameterClass.PDFA, PdfaType.class);
    }

    @NotNull
    public SignatureType getSignature() {
        return getParameter(ParameterClass.SIGNATURE, SignatureType.class);
    }

    @NotNull
    public OcrType getOcr() {
        return getParameter(ParameterClass.OCR, OcrType.class);
    }

    @NotNull
    public UrlConverterType getUrlConverter() {
        return getParameter(ParameterClass.URLCONVERTER, UrlConverterType.class);
    }

    @NotNull
    public ToolboxType getToolbox() {
        return getParameter(ParameterClass.TOOLBOX, ToolboxType.class);
    }

    @NotNull
    public BillingType getBilling() {
        return getParameter(ParameterClass.BILLING, BillingType.class);
    }

    @NotNull
    public BarcodeType getBarcode() {
        return getParameter(ParameterClass.BARCODE, BarcodeType.class);
    }

    @NotNull
    public String dumpParameters() {
        try {
            // Serialization failures are swallowed and reported as an empty string.
            return ParameterSetHelper.toXML(operationData, OperationData.class);
        } catch (ResultException ignored) {
            return "";
        }
    }

    public @NotNull PDFPassword getPasswords() {
        PdfPasswordType pdfPasswordType = getParameter(ParameterClass.PASSWORD, PdfPasswordType.class);
        // Arguments go permission password first, then open password; an unset field is passed as
        // null.
        return new PDFPassword(
                pdfPasswordType.isSetPermission() ? pdfPasswordType.getPermission() : null,
                pdfPasswordType.isSetOpen() ? pdfPasswordType.getOpen() : null
        );
    }

    /**
     * True: We are working on a pre-converted PDF archive
     *
     * @return true if we are working with a PDF archive given as PDF
     */
    public boolean isPdfArchiveSet() {
        return isPdfArchiveSet;
    }

    /**
     * True: We are working on a pre-converted PDF archive
     *
     * @param pdfArchiveSet (default: false)
     */
    void setPdfArchiveSet(boolean pdfArchiveSet) {
        // Package-private, so only code in this package can mark the set as a PDF archive.
        isPdfArchiveSet = pdfArchiveSet;
    }

    public void incRecursion() {
        this.recursionCount++;
    }

    public boolean hasMaxRecursionReached() {
        // Strictly greater: with a maximum of 2, the third incRecursion call makes this true. The
        // maximum is read from the current converter section on each call.
        return recursionCount > getConverter().getMaxRecursion();
    }

}
