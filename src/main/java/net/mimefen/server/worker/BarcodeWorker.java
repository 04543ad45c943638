package net.mimefen.server.worker;

import com.google.zxing.BarcodeFormat;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.barcode.BarcodesType;
import net.mimefen.parameter.schema.operation.BarcodeCreateOutputFormatType;
import net.mimefen.parameter.schema.operation.BarcodeDetectInputFormatType;
import net.mimefen.parameter.schema.operation.BarcodeDetectOutputFormatType;
import net.mimefen.parameter.schema.operation.BarcodeSelectionType;
import net.mimefen.parameter.schema.operation.BarcodeType;
import net.mimefen.parameter.schema.operation.BaseBarcodeType;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.barcode.BarcodeDetector;
import net.mimefen.server.worker.barcode.ZXingBarcodeDetector;
import net.mimefen.server.worker.barcode.ZXingBarcodeWriter;
import net.mimefen.server.worker.barcode.ZXingTranslator;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.zip.ZIPWriter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Worker for creating barcodes in PDF files (or as images) or detecting barcodes in
 * PDF files (or images).
 * <p>
 * For the chosen operation:
 * - creating the barcodes and adding them to the PDF, or writing them to image files
 * - detecting barcodes in the input PDF or image (output as XML or JSON)
 */
public class BarcodeWorker extends Worker {
    private static final String BARCODE_IMAGE_NAME_TEMPLATE = "%s_%d.%s";

    public BarcodeWorker( Configuration configuration, WorkerDirectory workerDirectory, int jobId ) {
        super( configuration, workerDirectory, null, jobId );
    }

    /**
     * Not required for barcode creation or detection.
     */
    @Override
    void release() {
    }

    /**
     * The actual page count depends on barcode mode:
     * - generation mode: actual page count of input file
     * - detection mode with PDF input: actual page count of input file
     * - detection mode with image input: 1
     * - otherwise: 0
     *
     * @return number of pages in input file
     */
    @Override
    protected int getPageCount() {
        // When add and detect are both set, the add branch wins and the PDF page count is used.
        if ( parameterSet.getBarcode().isSetAdd() ) {
            // for creation of barcodes we need the input file page count
            return PDFDocHelper.getNumberOfPages( getSourceFile() );
        }

        if ( parameterSet.getBarcode().isSetDetect() && parameterSet.getBarcode().getDetect().isSetInputFormat() ) {
            if ( BarcodeDetectInputFormatType.PDF.equals( parameterSet.getBarcode().getDetect().getInputFormat() ) ) {
                // for detection of barcodes in PDF files we need the actual total page count
                return PDFDocHelper.getNumberOfPages( getSourceFile() );
            } else {
                // an image file counts as a single page
                return 1;
            }

        }
        // No add operation and no explicit detect input format give zero pages, even when
        // detection later treats the file as PDF.
        return 0;
    }

    /**
     * Determines operation mode and executes it.
     *
     * @return success/error result
     */
    @Override
    protected Result process() {
        // A worker that is being stopped returns before reading any parameters or touching the
        // files.
        if ( isEnding() ) {
            return Result.build( net.mimefen.result.Error.THREAD_IS_TERMINATING );
        }

        try {
            BarcodeType barcodeParameter = parameterSet.getBarcode();

            // create barcodes on input PDF file and write output
            if ( barcodeParameter.isSetAdd() ) {
                add( barcodeParameter.getAdd() );
            }

            // scan input file for barcodes and store detection information in output
            if ( barcodeParameter.isSetDetect() ) {
                detect( barcodeParameter.getDetect() );
            }

            // Both add and detect may run in one job, each writing to the same target file, so
            // when both are set the detection output written last replaces the created barcodes.
            if ( !barcodeParameter.isSetAdd() && !barcodeParameter.isSetDetect() ) {
                // no known barcode operation defined, nothing to do
                throw new ResultException( Result.build( net.mimefen.result.Error.BARCODE_UNKNOWN_MODE ) );
            }

        } catch ( ResultException ex ) {
            // return error result
            return ex.getResult();
        }

        return Result.SUCCESS;
    }


    /**
     * Writes barcodes either directly to an image file output or combines the existing PDF file
     * with the defined barcodes and writes the output to the given target file.
     *
     * @param addParameters parameters for barcode creation
     * @throws ResultException generic exception wrapping the thrown exceptions during process
     */
    private void add( BarcodeType.Add addParameters ) throws ResultException {
        // Only the three image formats set the billing target format here; the PDF branch leaves
        // the billing entry as it is.
        switch ( addParameters.getOutputFormat() ) {
            case JPG:
                getBillingEntry().setTargetFormatName( BillingFileFormat.JPEG );
                writeToImageFile( addParameters, addParameters.getOutputFormat() );
                break;
            case BMP:
                getBillingEntry().setTargetFormatName( BillingFileFormat.BMP );
                writeToImageFile( addParameters, addParameters.getOutputFormat() );
                break;
            case PNG:
                getBillingEntry().setTargetFormatName( BillingFileFormat.PNG );
                writeToImageFile( addParameters, addParameters.getOutputFormat() );
                break;
            default:
                writeToPDF( addParameters );
        }
    }


    /**
     * Write barcodes defined through the parameters to an image file.
     *
     * @param addParameters parameters for barcode creation
     * @throws ResultException generic exception wrapping the thrown exceptions during process
     */
    private void writeToImageFile( BarcodeType.Add addParameters, BarcodeCreateOutputFormatType outputFormatType ) throws ResultException {
        // Iteration order of this map decides the entry order in the ZIP archive, and it is the
        // hash order of the names, not the order of definition.
        Map<String, BufferedImage> images = new HashMap<>();

        // get all defined barcodes with format and add them to map of available images
        for ( Map.Entry<BarcodeFormat, List<? extends BaseBarcodeType>> barcodeFormat : determineBarcodeFormats( addParameters ).entrySet() ) {
            // The counter restarts for every barcode format, so names are only unique per format,
            // e.g. "qr_code_1.png" and "aztec_1.png" can coexist, and a second QR code becomes
            // "qr_code_2.png".
            int count = 0;
            for ( BaseBarcodeType barcodeType : barcodeFormat.getValue() ) {
                ++count;
                // Names come from the lower-cased ZXing format name, a per-format counter and the
                // output format, e.g. CODE_128, second entry, PNG gives "code_128_2.png".
                String name = String.format( BARCODE_IMAGE_NAME_TEMPLATE, barcodeFormat.getKey().name().toLowerCase(), count, outputFormatType.toString().toLowerCase() );
                // The image may be null when no barcode could be created; it is still stored under
                // its name.
                BufferedImage image = createBarcodeImage( barcodeFormat.getKey(), barcodeType );
                images.put( name, image );
            }
        }

        try {
            // Exactly one image is written as a plain image file; zero images or several go into a
            // ZIP archive, so an empty selection still yields an empty archive rather than no
            // target file.
            if ( images.size() == 1 ) {
                // write barcode to image
                Map.Entry<String, BufferedImage> image = images.entrySet().iterator().next();
                ImageIO.write( image.getValue(), outputFormatType.toString(), getTargetFile() );
            } else {
                // write barcodes to zip output file
                try ( ZIPWriter writer = new ZIPWriter( getTargetFile() ) ) {
                    for ( Map.Entry<String, BufferedImage> image : images.entrySet() ) {
                        try ( ByteArrayOutputStream bos = new ByteArrayOutputStream() ) {
                            // ImageIO.write returns false when no writer exists for the format
                            // name, and nothing is written in that case; checking it stops an
                            // empty entry from being added to the archive.
                            if ( !ImageIO.write( image.getValue(), outputFormatType.toString(), bos ) ) {
                                throw new ResultException( Result.build( net.mimefen.result.Error.BARCODE_OUTPUT_CREATION_FAILED ) );
                            }
                            writer.addFileEntry( image.getKey(), bos );
                        }
                    }
                }
            }
        } catch ( IOException ex ) {
            throw new ResultException( Result.build( net.mimefen.result.Error.BARCODE_OUTPUT_CREATION_FAILED, ex ) );
        }
    }

    /**
     * Creates a single barcode image from the given parameters.
     *
     * @param barcodeFormat defined barcode format, e.g. CODE128
     * @param barcodeType   barcode type configuration
     * @return Image of barcode, or null if none could be created
     * @throws ResultException generic exception if barcode is not valid or can't be created
     */
    @Nullable
    private BufferedImage createBarcodeImage( @NotNull BarcodeFormat barcodeFormat, @NotNull BaseBarcodeType barcodeType ) throws ResultException {
        Rectangle2D.Float position = new Rectangle2D.Float();
        position.width = barcodeType.getPosition().getWidth();
        position.height = barcodeType.getPosition().getHeight();

        ZXingBarcodeWriter zxingBarcodeWriter = new ZXingBarcodeWriter();
        BufferedImage sourceImage = zxingBarcodeWriter.createImage( barcodeFormat, barcodeType, position );

        // A null writer result passes through as null, so callers must expect no image for a
        // barcode.
        BufferedImage bwImage = null;
        if ( sourceImage != null ) {
            // convert to bilevel black/white image
            bwImage = new BufferedImage( sourceImage.getWidth(), sourceImage.getHeight(), BufferedImage.TYPE_BYTE_BINARY );
            Graphics2D graphic = bwImage.createGraphics();
            // The white background colour fills transparent pixels; without it they would map to
            // black in the bilevel image.
            graphic.drawImage( sourceImage, 0, 0, Color.WHITE, null );
            graphic.dispose();
        }
        return bwImage;
    }


    /**
     * Write barcodes defined through the parameters to the input PDF file and save the
     * resulting document to the defined target file.
     *
     * @param addParameters parameters for barcode creation
     * @throws ResultException generic exception wrapping the thrown exceptions during process
     */
    private void writeToPDF( BarcodeType.Add addParameters ) throws ResultException {
        // The document is opened with the job passwords and closed by try-with-resources, also
        // after a failed write or save.
        try ( PDFDocument document = new PDFDocument( getSourceFile(), parameterSet.getPasswords() ) ) {
            for ( Map.Entry<BarcodeFormat, List<? extends BaseBarcodeType>> barcodeFormat : determineBarcodeFormats( addParameters ).entrySet() ) {
                // All barcodes of one format are written in a single call, and the target is saved
                // only after every format has been drawn.
                new ZXingBarcodeWriter().write( barcodeFormat.getKey(), barcodeFormat.getValue(), document );
            }
            document.save( getTargetFile() );
        }
    }


    /**
     * Selects all defined barcodes and returns them as a map with barcode type as key.
     *
     * @param addParameters parameters for barcode creation
     * @return map with all selected barcodes
     */
    private Map<BarcodeFormat, List<? extends BaseBarcodeType>> determineBarcodeFormats( BarcodeType.Add addParameters ) {
        // Every supported format is always put in the map, even with an empty list, so callers
        // loop over all eleven keys and an empty list yields no barcode.
        Map<BarcodeFormat, List<? extends BaseBarcodeType>> barcodeFormatMap = new HashMap<>();

        barcodeFormatMap.put( BarcodeFormat.AZTEC, addParameters.getAztec() );
        barcodeFormatMap.put( BarcodeFormat.CODABAR, addParameters.getCodabar() );
        barcodeFormatMap.put( BarcodeFormat.CODE_128, addParameters.getCode128() );
        barcodeFormatMap.put( BarcodeFormat.CODE_39, addParameters.getCode39() );
        barcodeFormatMap.put( BarcodeFormat.EAN_13, addParameters.getEan13() );
        barcodeFormatMap.put( BarcodeFormat.EAN_8, addParameters.getEan8() );
        barcodeFormatMap.put( BarcodeFormat.DATA_MATRIX, addParameters.getDatamatrix() );
        barcodeFormatMap.put( BarcodeFormat.ITF, addParameters.getItf() );
        barcodeFormatMap.put( BarcodeFormat.PDF_417, addParameters.getPdf417() );
        barcodeFormatMap.put( BarcodeFormat.QR_CODE, addParameters.getQrcode() );
        barcodeFormatMap.put( BarcodeFormat.UPC_A, addParameters.getUpca() );

        return barcodeFormatMap;
    }


    /**
     * Detect all barcodes in chosen input file with the defined detection parameters
     * and writes basic detection information to the output.
     * <p>
     * The search for supported barcodes is handled by the ZXing library.
     * <p>
     * If input format is detected as image, simple image reading solution is applied.
     *
     * @param detectParameters parameters for barcode detection
     * @throws ResultException generic exception wrapping the thrown exceptions during process
     */
    private void detect( BarcodeType.Detect detectParameters ) throws ResultException {
        BarcodeDetector<BarcodeFormat, BarcodeSelectionType> zXingDetector = new ZXingBarcodeDetector();

        // collect detection results for all selections
        BarcodesType results = new BarcodesType();

        // if input format is not set, but image is detected as input, use simple image reading solution
        if ( !detectParameters.isSetInputFormat() && !FileHelper.isPDF( getSourceFile(), false ) ) {
            // This changes the passed parameter object, so later reads of the input format, such
            // as the page count, see IMG as well.
            detectParameters.setInputFormat( BarcodeDetectInputFormatType.IMG );
        }

        // analyze all selected barcodes and create detection input configuration to feed the detector
        for ( BarcodeSelectionType selection : detectParameters.getSelection() ) {
            List<BarcodeFormat> zXingBarcodeFormats = new ArrayList<>();
            // Formats are a comma-separated list; surrounding blanks are trimmed and unknown names
            // are dropped, so "QR_CODE, foo" keeps only the QR code format.
            String[] formats = selection.getFormats().split( "," );
            // create all selection formats
            for ( String format : formats ) {
                ZXingTranslator translator = ZXingTranslator.getTranslator( format.trim() );
                if ( translator != null ) {
                    zXingBarcodeFormats.add( translator.getZxingFormat() );
                }
            }

            // A selection with no known format is skipped without error and adds nothing to the
            // results.
            if ( zXingBarcodeFormats.isEmpty() ) {
                continue;
            }

            switch ( detectParameters.getInputFormat() ) {
                case IMG:
                    try {
                        // The source image is read again for each selection. If ImageIO finds no
                        // reader for the file it returns null rather than throwing.
                        BufferedImage sourceImage = ImageIO.read( getSourceFile() );
                        results.getBarcode().addAll( zXingDetector.detect( zXingBarcodeFormats, selection, sourceImage ) );
                    } catch ( IOException ex ) {
                        throw new ResultException( Result.build( net.mimefen.result.Error.BARCODE_FILE_UNREADABLE, ex ) );
                    }
                    break;
                default:
                    // Each selection opens and closes the PDF on its own, so a wrong password
                    // fails on the first selection that has usable formats.
                    try ( PDFDocument document = new PDFDocument( getSourceFile(), parameterSet.getPasswords() ) ) {
                        results.getBarcode().addAll( zXingDetector.detect( zXingBarcodeFormats, selection, document ) );
                    }
            }
        }

        // The output is written even when nothing was found or every selection was skipped, giving
        // an empty barcode list.
        createDetectionOutput( detectParameters, results );
    }


    /**
     * Creates the detection output according to the output format parameter.
     * Default is XML-based output mode.
     * <p>
     * Outputs are written to the defined target file.
     *
     * @param detectParameters parameters for barcode detection
     * @param barcodes         detection result created during detection runs
     * @throws ResultException generic exception wrapping the thrown exceptions during process
     */
    private void createDetectionOutput( BarcodeType.Detect detectParameters, BarcodesType barcodes ) throws ResultException {
        try {
            BarcodeDetectOutputFormatType outputFormat = detectParameters.getOutputFormat();
            // The switch default covers every non-JSON format, so anything other than JSON
            // produces XML.
            String output = "";
            switch ( outputFormat ) {
                case JSON:
                    output = ParameterSetHelper.toJson( barcodes );
                    // The billing entry is checked for null here but used directly in the add
                    // path.
                    if ( getBillingEntry() != null ) {
                        getBillingEntry().setTargetFormatName( BillingFileFormat.JSON );
                    }
                    break;
                default:
                    output = ParameterSetHelper.toXML( barcodes, BarcodesType.class );
                    if ( getBillingEntry() != null ) {
                        getBillingEntry().setTargetFormatName( BillingFileFormat.XML );
                    }
            }
            // The text is written in the platform default charset, so the encoding of the output
            // depends on the server configuration.
            FileUtils.writeStringToFile( getTargetFile(), output, Charset.defaultCharset() );
        } catch ( IOException ex ) {
            throw new ResultException( Result.build( net.mimefen.result.Error.BARCODE_OUTPUT_CREATION_FAILED, ex ) );
        }
    }

    /**
     * A target file is always required; a source file is required unless
     * barcodes are only created and written to image/zip output.
     *
     * @return true if the required worker files are set
     */
    @Override
    public boolean validateWorkerFiles() {
        BarcodeType barcodeParameter = parameterSet.getBarcode();
        // filter out cases where the user just wants to create barcodes and write them to image/zip
        return (
                ( getSourceFile() != null
                        || ( barcodeParameter.isSetAdd()
                        && !barcodeParameter.getAdd().getOutputFormat().equals( BarcodeCreateOutputFormatType.PDF ) )
                ) && getTargetFile() != null
        );
    }

}
