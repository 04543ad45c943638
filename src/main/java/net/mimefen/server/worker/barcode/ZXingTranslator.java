package net.mimefen.server.worker.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Reader;
import com.google.zxing.Writer;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.datamatrix.DataMatrixReader;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarReader;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Reader;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.EAN13Reader;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Reader;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFReader;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAReader;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists all the available {@link com.google.zxing.BarcodeFormat}'s used in this worker.
 * Additionally each type is given a name by which it can be looked up.
 */
public enum ZXingTranslator {
    /**
     * Aztec Barcode type.
     */
    AZTEC("aztec", BarcodeFormat.AZTEC, new AztecReader(), new AztecWriter()),
    /**
     * Codabar Barcode type.
     */
    CODABAR("codabar", BarcodeFormat.CODABAR, new CodaBarReader(), new CodaBarWriter()),
    /**
     * Code128 Barcode type.
     */
    CODE_128("code128", BarcodeFormat.CODE_128, new Code128Reader(), new Code128Writer()),
    /**
     * Code39 Barcode type.
     */
    CODE_39("code39", BarcodeFormat.CODE_39, new Code39Reader(), new Code39Writer()),
    /**
     * DataMatrix Barcode type.
     */
    DATA_MATRIX("datamatrix", BarcodeFormat.DATA_MATRIX, new DataMatrixReader(), new DataMatrixWriter()),
    /**
     * EAN13 Barcode type.
     */
    EAN_13("ean13", BarcodeFormat.EAN_13, new EAN13Reader(), new EAN13Writer()),
    /**
     * EAN8 Barcode type.
     */
    EAN_8("ean8", BarcodeFormat.EAN_8, new EAN8Reader(), new EAN8Writer()),
    /**
     * Interleaved two of five (ITF) Barcode type.
     */
    ITF("itf", BarcodeFormat.ITF, new ITFReader(), new ITFWriter()),
    /**
     * PDF417 Barcode type.
     */
    PDF_417("pdf417", BarcodeFormat.PDF_417, new PDF417Reader(), new PDF417Writer()),
    /**
     * QRCode Barcode type.
     */
    QR_CODE("qrcode", BarcodeFormat.QR_CODE, new QRCodeReader(), new QRCodeWriter()),
    // RSS EXPANDED IGNORED
    // RSS14 IGNORED
    // UPCE IGNORED
    /**
     * UPCA Barcode type.
     */
    UPC_A("upca", BarcodeFormat.UPC_A, new UPCAReader(), new UPCAWriter());


    /**
     * Each constant pairs a lookup name with a library format and one shared reader and writer
     * instance. These instances live as long as the enum, so every caller uses the same objects.
     */
    @NotNull
    private final String name;
    @NotNull
    private final BarcodeFormat zxingFormat;
    @NotNull
    private final Reader reader;
    @NotNull
    private final Writer writer;

    /**
     * The name is the external key used for string lookups, so it must stay unique across the
     * constants, or the later duplicate could never be found.
     */
    ZXingTranslator(@NotNull String name, @NotNull BarcodeFormat zxingFormat, @NotNull Reader reader, @NotNull Writer writer) {
        this.name = name;
        this.zxingFormat = zxingFormat;
        this.reader = reader;
        this.writer = writer;
    }

    /**
     * Returns the {@link ZXingTranslator} equal to the given {@link BarcodeFormat}.
     *
     * @param zxingFormat the given {@link BarcodeFormat}.
     * @return the {@link ZXingTranslator} equal to the given {@link BarcodeFormat} or null if no such {@link ZXingTranslator} exists.
     */
    @Nullable
    public static ZXingTranslator getTranslator(@NotNull BarcodeFormat zxingFormat) {
        // The search is linear over the declaration order and returns the first match; formats
        // that are not listed, such as UPC-E and the RSS types, return null.
        for (ZXingTranslator translator : ZXingTranslator.values())
            if (translator.getZxingFormat().equals(zxingFormat))
                return translator;

        return null;
    }

    /**
     * Returns the {@link ZXingTranslator} with a {@link ZXingTranslator#name} equal to the given one.
     *
     * @param name the given {@link ZXingTranslator#name}.
     * @return the {@link ZXingTranslator} with a {@link ZXingTranslator#name} equal to the given one or null if no such {@link ZXingTranslator} exists.
     */
    @Nullable
    public static ZXingTranslator getTranslator(@Nullable String name) {
        // A null name gives null, the same result as an unknown name, so callers only need one
        // check.
        if (name == null)
            return null;
        // The match is exact and case-sensitive, so "QRCode" will not find QR_CODE; only the
        // lowercase names declared above resolve.
        for (ZXingTranslator translator : ZXingTranslator.values())
            if (translator.getName().equals(name))
                return translator;

        return null;
    }

    @NotNull
    public String getName() {
        return name;
    }

    @NotNull
    public BarcodeFormat getZxingFormat() {
        return zxingFormat;
    }

    @NotNull
    public Reader getReader() {
        return reader;
    }

    @NotNull
    public Writer getWriter() {
        return writer;
    }
}
