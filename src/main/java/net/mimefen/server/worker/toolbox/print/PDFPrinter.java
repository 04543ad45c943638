package net.mimefen.server.worker.toolbox.print;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.JobName;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.PageRanges;
import javax.print.attribute.standard.PrintQuality;
import javax.print.attribute.standard.PrinterResolution;

import net.mimefen.parameter.schema.operation.PrintModeType;
import net.mimefen.parameter.schema.operation.PrintType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.printing.PDFPrintable;
import org.apache.pdfbox.printing.Scaling;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Prints a pdf document using a given printer
 */
public class PDFPrinter {

    private static final String DEFAULT_PRINT_JOB_NAME = "mimeFen Print Job";
    /**
     * Settings for visual debugging of page borders<br />
     */
    private static final boolean SHOW_PAGE_BORDER = false;
    private static final PrintQuality PRINT_QUALITY = PrintQuality.HIGH;

    private int dpiResolution = 0;
    private boolean centerInPage;
    private boolean autoRotate;
    private PrintService printService;
    private Scaling scaling;
    private PrintType printType;
    private PrintRequestAttributeSet printAttrSet = new HashPrintRequestAttributeSet();

    /**
     * C'tor
     *
     * @param parameter parameters to determine the printing process
     * @throws ResultException if init of printer failed
     */
    public PDFPrinter(@NotNull PrintType parameter) throws ResultException {
        // The mode, dpi and other fields are read from this object later, in determineResolution
        // and print, so it must be set before init runs.
        this.printType = parameter;

        init(parameter.getPrinterName(),
                parameter.getJobName(),
                parameter.getPages(),
                parameter.getCopies(),
                parameter.isShrinkToMargins(),
                parameter.isExpandToMargins(),
                parameter.isCenterInPage(),
                parameter.isAutoRotate());
    }

    /**
     * Init of printer
     *
     * @param printerName       printer name (null or empty means default printer)
     * @param printJobName      a descriptive name for the print job
     * @param pageRange         pages to print
     * @param copies            number of copies
     * @param shrinkToMargins   state of shrink parameter
     * @param expandToMargins   state of expand parameter
     * @param centerInPage      center page content in page
     * @param autoRotate        try to optimize paper orientation
     * @throws ResultException if init of printer failed
     */
    private void init(@Nullable String printerName, @Nullable String printJobName,
                      @Nullable String pageRange, int copies, boolean shrinkToMargins, boolean expandToMargins,
                      boolean centerInPage, boolean autoRotate)
            throws ResultException {
        // Print quality is requested for every job regardless of mode; the printer may still
        // ignore it.
        printAttrSet.add(PRINT_QUALITY);
        this.centerInPage = centerInPage;
        this.autoRotate = autoRotate;

        /*
         * Print options
         */
        determinePrintService(printerName);
        // The steps after this query printService for its defaults, so the service has to be
        // resolved first or they would fail on a null service.
        determineResolution();
        determinePrintableArea();
        determineJobName(printJobName);
        determinePageRanges(pageRange);
        determineCopies(copies);
        determineScaling(shrinkToMargins, expandToMargins);
    }

    /**
     * Determination of the printing device to be used
     *
     * @param printerName used printer name
     * @throws ResultException if printer was not found
     */
    private void determinePrintService(@Nullable String printerName) throws ResultException {
        // Find printing device by name or get default printing device
        boolean printerFound = false;
        // A blank or whitespace-only name selects the system default printer; a non-blank name
        // must match a service name exactly, case and whitespace included.
        if (printerName == null || printerName.trim().isEmpty()) { // No printer name given
            printerFound = true;
            printService = PrintServiceLookup.lookupDefaultPrintService(); // Get default
        } else { // Check if printer in printer list
            for (PrintService deviceInterface : PrinterJob.lookupPrintServices()) { // Find printing device
                String name = deviceInterface.getName();
                if (name != null && name.equals(printerName)) {
                    printerFound = true;
                    printService = deviceInterface;
                    break; // Stop search at first match
                }
            }
        }

        // The default lookup can return null when no printer is installed, so printerFound alone
        // is not enough to accept the result.
        if (printService == null || !printerFound) { // If print device is missing
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_PRINT_PRINTER_NOT_FOUND));
        }
    }

    /**
     * Apply a descriptive name for the printing job
     *
     * @param printJobName used name of print job
     */
    private void determineJobName(@Nullable String printJobName) {
        String jobName;
        // An empty name falls back to the default, but a whitespace-only name is kept as given.
        if (printJobName == null || (jobName = printJobName).isEmpty()) { // If print job name is missing
            jobName = DEFAULT_PRINT_JOB_NAME; // Apply default print job name
        }
        printAttrSet.add(new JobName(jobName, Locale.ENGLISH));
    }

    /**
     * Determination of the page range to be printed
     *
     * @param pageRanges range to print
     * @throws ResultException if page range was invalid
     */
    private void determinePageRanges(@Nullable String pageRanges) throws ResultException {
        try {
            // A range containing "*" means all pages, so no PageRanges attribute is added; the
            // PageRanges constructor rejects malformed syntax such as "3-1", which is reported as
            // an invalid range.
            if (pageRanges != null && !pageRanges.isEmpty() && !pageRanges.contains("*")) {
                printAttrSet.add(new PageRanges(pageRanges));
            } // Else the page range isn't set in the request attribute set and all pages are printed
        } catch (Exception ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_PRINT_INVALID_PAGE_RANGE, ex));
        }
    }

    /**
     * Set the number of copies to be printed
     *
     * @param numberOfCopies amount of copies
     * @throws ResultException if number of copies was invalid
     */
    private void determineCopies(int numberOfCopies) throws ResultException {
        try {
            // Copies rejects values below 1, so zero or a negative count ends up as an
            // invalid-copies result.
            printAttrSet.add(new Copies(numberOfCopies));
        } catch (Exception ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_PRINT_INVALID_NUMBER_OF_COPIES, ex));
        }
    }

    /**
     * Get the scaling mode
     *
     * @param shrinkToMargins shrink page content to fit into print margins
     * @param expandToMargins expand page content to fit into print margins
     */
    private void determineScaling(boolean shrinkToMargins, boolean expandToMargins) {
        scaling = Scaling.ACTUAL_SIZE; // Default: no scaling

        if (shrinkToMargins) {
            scaling = Scaling.SHRINK_TO_FIT;
        }

        if (expandToMargins) {
            scaling = Scaling.STRETCH_TO_FIT;
        }

        // This check comes last so that setting both flags overrides the single-flag choices made
        // above.
        if (shrinkToMargins && expandToMargins) { // If both parameters are active
            scaling = Scaling.SCALE_TO_FIT;
        }
    }

    /**
     * Apply the printer default resolution
     */
    private void determineResolution() {
        // The printer's default resolution is reused for the job; if the service reports none,
        // dpiResolution stays 0 and no resolution attribute is added.
        Object object = printService.getDefaultAttributeValue(PrinterResolution.class);
        PrinterResolution printerResolution;
        if (object instanceof PrinterResolution) {
            printerResolution = (PrinterResolution) object;
            // A dpi value is only chosen in IMAGE mode; other modes keep 0, which is what gets
            // passed to PDFPrintable.
            if (PrintModeType.IMAGE.equals(printType.getMode())) {
                dpiResolution = 300; // Default

                /*
                 * Use user specified or printer supported dpi resolution for printings
                 */
                if (printType.getDpi() > 0) {
                    // A positive user dpi takes priority over the printer default, for example 600
                    // instead of the device's first reported value.
                    dpiResolution = printType.getDpi();
                } else {
                    int[] values = printerResolution.getResolution(PrinterResolution.DPI);
                    if (values != null && values.length >= 1) { // If printing device supports DPI resolution
                        // In DPI units the first array entry is the cross-feed resolution.
                        dpiResolution = values[0];
                    }
                }
            }
            printAttrSet.add(printerResolution);
        }
    }

    /**
     * Apply the printer supported printable area
     */
    private void determinePrintableArea() {
        Object obj = printService.getDefaultAttributeValue(MediaPrintableArea.class);
        MediaPrintableArea printableArea;
        if (obj instanceof MediaPrintableArea) {
            printableArea = (MediaPrintableArea) obj;
            double x = printableArea.getX(MediaPrintableArea.MM);
            double y = printableArea.getY(MediaPrintableArea.MM);
            double width = printableArea.getWidth(MediaPrintableArea.MM);
            double height = printableArea.getHeight(MediaPrintableArea.MM);

            // The area is widened to start at the origin and cover the original margins. For
            // example, x=5, width=200 gives 205 mm, truncated to an integer.
            int printerWidth = Double.valueOf(width + x).intValue();
            int printerHeight = Double.valueOf(height + y).intValue();
            printableArea = new MediaPrintableArea(0, 0, printerWidth, printerHeight,
                    MediaPrintableArea.MM);
            printAttrSet.add(printableArea);
        }
    }

    /**
     * Optimize page rotation so that landscape pages are printed in portrait orientation
     *
     * @param document document to optimize
     */
    private void optimizeRotation(@Nullable PDFDocument document) {
        // Rotation changes the document in place, so it only runs when requested.
        if (document == null || !autoRotate) { // If document is null or auto rotation is not active
            return; // Stop
        }

        for (int i = 0; i < document.getNumberOfPages(); i++) { // Iterate over pages
            PDPage page = document.getDocument().getPage(i);
            PDRectangle cropBox = page.getCropBox();

            /*
             * Get transformed (rotated) crop frame
             */
            GeneralPath path = page.getCropBox().toGeneralPath();
            // The crop box is rotated about its centre by the page's /Rotate value, so a 90 or 270
            // degree rotation swaps the effective width and height.
            path.transform(AffineTransform.getRotateInstance(
                    Math.toRadians(page.getRotation()),
                    cropBox.getWidth() / 2F,
                    cropBox.getHeight() / 2F
            )); // Apply current rotation to crop frame

            // Only pages that appear landscape are turned, by -90 degrees, which can make the
            // stored rotation negative (0 becomes -90).
            if (path.getBounds2D().getWidth() > path.getBounds2D().getHeight()) {
                /*
                 * If page width is larger than height, change orientation by adding negative rotation
                 */
                page.setRotation(page.getRotation() - 90);
            }
        }
    }

    /**
     * Print a pdf document
     *
     * @param pdfDocument the document to print
     * @throws ResultException if pdf document print failed
     */
    public void print(@NotNull PDFDocument pdfDocument) throws ResultException {
        try {
            // The invisible pixel is added before rotation and printing so that it becomes part of
            // the content that gets rendered.
            if (PrintModeType.RASTER.equals(printType.getMode())) {
                drawPrintPixel(pdfDocument);
            }

            optimizeRotation(pdfDocument);

            PrinterJob printerJob = PrinterJob.getPrinterJob();
            printerJob.setPrintService(printService);
            // The third argument turns off PDFBox's own page-border drawing; dpiResolution 0 keeps
            // the default vector rendering.
            printerJob.setPrintable(new PDFPrintable(pdfDocument.getDocument(),
                    scaling,
                    false,
                    dpiResolution,
                    centerInPage));
            printerJob.print(printAttrSet);
        } catch (PrinterException | IOException ex) {
            throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_PRINT_UNABLE_TO_PRINT_DOCUMENT, ex));
        }
    }

    /**
     * Draw a fully transparent pixel outside the visible area of each page
     *
     * @param document document to modify
     * @throws IOException if writing to a page failed
     */
    private void drawPrintPixel(@NotNull PDFDocument document) throws IOException {
        for (PDFPage p : document.getPageTree()) {
            PDExtendedGraphicsState extendedGraphicsState = new PDExtendedGraphicsState();
            // Alpha 0 makes the fill fully transparent, so nothing visible is added.
            extendedGraphicsState.setNonStrokingAlphaConstant(0F);

            // The content is appended, and the final true resets the graphics context, so the
            // existing page state cannot move or hide the rectangle.
            try (PDPageContentStream cs = new PDPageContentStream(document.getDocument(), p.getPage(), PDPageContentStream.AppendMode.APPEND, true, true)) {
                cs.saveGraphicsState(); // Save context
                cs.setGraphicsStateParameters(extendedGraphicsState);
                // This 1x1 square sits just below and left of the origin, outside the usual page
                // area.
                cs.addRect(-1, -1, 1, 1);
                cs.fill(); // Draw small alpha square
                cs.restoreGraphicsState(); // Restore context
            }
        }
    }
}
