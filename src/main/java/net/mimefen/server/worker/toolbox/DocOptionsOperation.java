package net.mimefen.server.worker.toolbox;

import java.util.List;

import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.parameter.value.PdfInitialView;
import net.mimefen.parameter.value.PdfMagnification;
import net.mimefen.pdf.adobe.AdobeObjectPurger;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.types.PDFPageLayout;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.background.BackgroundOptions;
import net.mimefen.server.worker.toolbox.background.ColorBackgroundDrawOperation;
import net.mimefen.server.worker.toolbox.background.ImageBackgroundDrawOperation;
import net.mimefen.server.worker.toolbox.boxresize.BoxesRemoveOperation;
import net.mimefen.server.worker.toolbox.boxresize.BoxesResizeOperation;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterDrawOperation;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterOptions;
import net.mimefen.server.worker.toolbox.transition.TransitionAddOperation;
import net.mimefen.server.worker.toolbox.transition.TransitionRemoveOperation;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PageLayout;
import org.apache.pdfbox.pdmodel.PageMode;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitHeightDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageFitWidthDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageXYZDestination;

/**
 * Execute options to be applied to PDF document
 */
class DocOptionsOperation extends AbstractOperation {

    /**
     * Instantiate DocOptionsOperation object
     * @param data the OperationData
     */
    DocOptionsOperation(OperationData data) {
        super(data);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        if (isStart) {
            LOGGER.info("Job {} - changing options in PDF document", jobId);
        }
    }

    /**
     * Catalog settings are applied first, then each optional step in a fixed order. The first
     * failing step ends the method with its result, skips all later steps and leaves the document
     * unmarked for update, although catalog changes already made stay on the in-memory document.
     */
    @Override
    public net.mimefen.result.Result processOperation() {
        Result result = Result.SUCCESS;
        // get document options from parameters
        final OptionsType parameters = getParameterSet().getToolbox().getOptions();

        // get document catalog for further manipulations
        PDDocumentCatalog catalog = getPdfDocument().getDocument().getDocumentCatalog();

        // set the initial view and layout
        catalog.setPageMode(determineInitialView(parameters));
        catalog.setPageLayout(determinePageLayout(parameters));
        // set the initial page and magnification
        catalog.setOpenAction(determineMagnification(parameters));

        // add page transitions if given in parameters
        if (parameters.isSetPageTransitions() && !parameters.getPageTransitions().getAdd().isEmpty()) {
            // Transitions are added before they are removed, so pages named in both lists get the
            // removal last.
            result = addPageTransitions(parameters.getPageTransitions().getAdd());
            if (!result.isSuccess()) {
                return result;
            }
        }

        // remove page transitions if given
        if (parameters.isSetPageTransitions() && !parameters.getPageTransitions().getRemove().isEmpty()) {
            result = removePageTransitions(parameters.getPageTransitions().getRemove());
            if (!result.isSuccess()) {
                return result;
            }
        }

        // resize page boxes if wanted
        if (parameters.isSetBoxes() && !parameters.getBoxes().getResize().isEmpty()) {
            // Box resizing runs before box removal, so a box listed in both is resized first and
            // then handed to the removal.
            result = resizePageBoxes(parameters.getBoxes().getResize());
            if (!result.isSuccess()) {
                return result;
            }
        }

        // remove page boxes if wanted
        if (parameters.isSetBoxes() && !parameters.getBoxes().getRemove().isEmpty()) {
            result = removePageBoxes(parameters.getBoxes().getRemove());
            if (!result.isSuccess()) {
                return result;
            }
        }

        // add background if wanted
        if (parameters.isSetBackground() && parameters.getBackground().isSetAdd()) {
            // If both add and remove are set, the new background is drawn first and the purge runs
            // afterwards.
            result = addDocumentBackground(parameters.getBackground().getAdd());
            if (!result.isSuccess()) {
                return result;
            }
        }

        // remove background if wanted
        if (parameters.isSetBackground() && parameters.getBackground().isSetRemove()) {
            result = removeDocumentBackground();
            if (!result.isSuccess()) {
                return result;
            }
        }

        // add header/footer if wanted
        if (parameters.isSetHeaderFooter() && parameters.getHeaderFooter().isSetAdd()) {
            // As with backgrounds, adding runs before removing when both are requested.
            result = addHeaderFooter(parameters.getHeaderFooter().getAdd());
            if (!result.isSuccess()) {
                return result;
            }
        }

        // remove header footer if wanted
        if (parameters.isSetHeaderFooter() && parameters.getHeaderFooter().isSetRemove()) {
            result = removeHeaderFooter();
            if (!result.isSuccess()) {
                return result;
            }
        }

        // everything went ok, document should be updated
        setUpdatePdfDocument(true);
        // This is the result of the last step that ran, or SUCCESS if no optional step ran.
        return result;
    }

    /**
     * Determine the page layout
     *
     * @param parameters the OptionsType parameters
     * @return the page layout (as PDFBox PageLayout object)
     */
    private PageLayout determinePageLayout(final OptionsType parameters) {
        // Single page is used when no layout is given or the value has no case below.
        PDFPageLayout layout = PDFPageLayout.SINGLE_PAGE;
        if (parameters.isSetPageLayout()) {
            switch (parameters.getPageLayout()) {
                case TWO_PAGES:
                    layout = PDFPageLayout.TWO_PAGE_LEFT;
                    break;
                case TWO_PAGES_RIGHT:
                    layout = PDFPageLayout.TWO_PAGE_RIGHT;
                    break;
                case TWO_PAGES_CONTINOUS:
                    layout = PDFPageLayout.TWO_COLUMN_LEFT;
                    break;
                case TWO_PAGES_CONTINOUS_RIGHT:
                    layout = PDFPageLayout.TWO_COLUMN_RIGHT;
                    break;
                case SINGLE_PAGE_CONTINOUS:
                    layout = PDFPageLayout.ONE_COLUMN;
                    break;
                default:
                    break;
            }
        }
        return layout.getOption();
    }

    /**
     * Determine the initial view
     *
     * @param parameters the OptionsType parameters
     * @return the initial view (as PDFBox PageMode object)
     */
    private PageMode determineInitialView(final OptionsType parameters) {
        // USE_NONE is the fallback both when no initial view is set and for values without a case.
        PageMode mode = PdfInitialView.USE_NONE.getInitialView().getOption();
        if (parameters.isSetInitialView()) {
            switch (parameters.getInitialView()) {
                case OUTLINES:
                    mode = PdfInitialView.USE_OUTLINES.getInitialView().getOption();
                    break;
                case FULLSCREEN:
                    mode = PdfInitialView.FULL_SCREEN.getInitialView().getOption();
                    break;
                case THUMBNAILS:
                    mode = PdfInitialView.USE_THUMBS.getInitialView().getOption();
                    break;
                case ATTACHMENTS:
                    mode = PdfInitialView.USE_ATTACHMENTS.getInitialView().getOption();
                    break;
                case LAYERS:
                    mode = PdfInitialView.USE_OPTIONAL_CONTENT.getInitialView().getOption();
                    break;
                default:
                    mode = PdfInitialView.USE_NONE.getInitialView().getOption();
                    break;
            }
        }
        return mode;
    }

    /**
     * Determine the magnification
     *
     * @param parameters the OptionsType parameters
     * @return the open action to the initial page with the magnification (as PDFBox PDActionGoTo object)
     */
    private PDActionGoTo determineMagnification(final OptionsType parameters) {
        // The parameter is 1-based while PDFBox pages are 0-based. It is clamped into range: 0 or
        // less becomes index 0, and 12 in a 10-page document becomes index 9.
        int initialPageNumber = parameters.getInitialPage() - 1;
        // check that the given initial page is between 0 and last page of the document
        if (initialPageNumber < 0) {
            initialPageNumber = 0;
        }
        if (initialPageNumber >= getPdfDocument().getNumberOfPages()) {
            initialPageNumber = getPdfDocument().getNumberOfPages() - 1;
        }
        PDPage initialPage = getPdfDocument().getDocument().getPage(initialPageNumber);

        // NONE is used when no magnification is set or the value has no case.
        PdfMagnification magnification = PdfMagnification.NONE;
        if (parameters.isSetMagnification()) {
            switch (parameters.getMagnification()) {
                case FIT_VISIBLE:
                    magnification = PdfMagnification.FIT_VISIBLE;
                    break;
                case FIT_HEIGHT:
                    magnification = PdfMagnification.FIT_HEIGHT;
                    break;
                case FIT_ACTUAL:
                    magnification = PdfMagnification.FIT_ACTUAL;
                    break;
                case FIT_WIDTH:
                    magnification = PdfMagnification.FIT_WIDTH;
                    break;
                case FIT_PAGE:
                    magnification = PdfMagnification.FIT_PAGE;
                    break;
                case ZOOM:
                    magnification = PdfMagnification.ZOOM;
                    break;
                default:
                    magnification = PdfMagnification.NONE;
                    break;
            }
        }

        PDActionGoTo openAction = new PDActionGoTo();
        PDRectangle initialPageDimensions = initialPage.getCropBox();
        // Fit-width destination that stays in use only if the magnification matches none of the
        // cases below.
        PDPageFitWidthDestination defaultDestination = new PDPageFitWidthDestination();
        // The crop box height, truncated toward zero (841.89 becomes 841), is used as the top
        // coordinate.
        defaultDestination.setTop(Float.valueOf(initialPageDimensions.getHeight()).intValue());
        defaultDestination.setPageNumber(initialPageNumber);
        defaultDestination.setPage(initialPage);
        PDDestination destination = defaultDestination;

        // create a new destination object depending on which magnification option is given
        switch (magnification) {
            case FIT_WIDTH:
                PDPageFitWidthDestination fitWidth = new PDPageFitWidthDestination();
                fitWidth.setTop(Float.valueOf(initialPageDimensions.getHeight()).intValue());
                // Without the bounding-box flag this is a plain fit-width (FitH) destination.
                fitWidth.setFitBoundingBox(false);
                fitWidth.setPageNumber(initialPageNumber);
                fitWidth.setPage(initialPage);

                destination = fitWidth;
                break;
            case FIT_VISIBLE:
                PDPageFitWidthDestination fitVisible = new PDPageFitWidthDestination();
                fitVisible.setTop(Float.valueOf(initialPageDimensions.getHeight()).intValue());
                // With the bounding-box flag the width is fitted to the visible content (FitBH),
                // which is what separates FIT_VISIBLE from FIT_WIDTH.
                fitVisible.setFitBoundingBox(true);
                fitVisible.setPageNumber(initialPageNumber);
                fitVisible.setPage(initialPage);

                destination = fitVisible;
                break;
            case FIT_HEIGHT:
                // Fit-height and fit-page destinations are built without a top coordinate.
                PDPageFitHeightDestination fitHeight = new PDPageFitHeightDestination();
                fitHeight.setPageNumber(initialPageNumber);
                fitHeight.setPage(initialPage);

                destination = fitHeight;
                break;
            case FIT_PAGE:
                PDPageFitDestination fitPage = new PDPageFitDestination();
                fitPage.setPageNumber(initialPageNumber);
                fitPage.setPage(initialPage);

                destination = fitPage;
                break;
            case FIT_ACTUAL:
                PDPageXYZDestination fitActual = new PDPageXYZDestination();
                fitActual.setTop(Float.valueOf(initialPageDimensions.getHeight()).intValue());
                // A zoom of 1.0 is 100 %, the page at its actual size.
                fitActual.setZoom(1.0f);
                fitActual.setPageNumber(initialPageNumber);
                fitActual.setPage(initialPage);

                destination = fitActual;
                break;
            case ZOOM:
                int zoom = parameters.getMagnificationZoom();
                PDPageXYZDestination zoomPage = new PDPageXYZDestination();
                zoomPage.setTop(Float.valueOf(initialPageDimensions.getHeight()).intValue());
                // The parameter is a percentage; dividing by 100.0f keeps the fraction, so 150
                // becomes 1.5 and 75 becomes 0.75.
                zoomPage.setZoom(zoom / 100.0f);
                zoomPage.setPageNumber(initialPageNumber);
                zoomPage.setPage(initialPage);

                destination = zoomPage;
                break;
            case NONE:
                // Left, top and zoom are left unset, which PDF viewers treat as keeping their
                // current position and zoom.
                PDPageXYZDestination none = new PDPageXYZDestination();
                none.setPageNumber(initialPageNumber);
                none.setPage(initialPage);

                destination = none;
                break;
        }

        openAction.setDestination(destination);
        return openAction;
    }

    /**
     * Add page transitions to the selected document
     *
     * @param parameters List of parameters to select correct pages for adding transitions
     * @return if the page transitions could be added successfully
     */
    private Result addPageTransitions(final List<OptionsType.PageTransitions.Add> parameters) {
        // Each helper below turns a ResultException from its sub-operation into the returned
        // Result, so the caller can stop at the first failure.
        try {
            new TransitionAddOperation(getPdfDocument(), parameters).execute();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Remove page transitions from the selected document
     *
     * @param parameters List of parameters to select correct pages for removing transitions
     * @return if the page transitions could be removed successfully
     */
    private Result removePageTransitions(final List<OptionsType.PageTransitions.Remove> parameters) {
        try {
            new TransitionRemoveOperation(getPdfDocument(), parameters).execute();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Add background to PDF document
     *
     * @param parameters add parameter containing the background options
     * @return if background could be added without error
     */
    private Result addDocumentBackground(OptionsType.Background.Add parameters) {
        try {
            // A color background takes precedence over an image background; if neither is set,
            // nothing is drawn and SUCCESS is returned.
            if (parameters.isSetColorBackground()) {
                new ColorBackgroundDrawOperation(getPdfDocument(), new BackgroundOptions(parameters.getColorBackground(),
                    parameters.getColorBackground().getSettings(), getOperationData().getProxyConfiguration())).create();
            } else if (parameters.isSetImageBackground()) {
                new ImageBackgroundDrawOperation(getPdfDocument(), new BackgroundOptions(parameters.getImageBackground(),
                    parameters.getImageBackground().getSettings(),
                    getOperationData().getProxyConfiguration())).create();
            }
        } catch (ResultException e) {
            return e.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Remove background from PDF document
     *
     * @return if background could be removed without error
     */
    private Result removeDocumentBackground() {
        try {
            // The background is removed by purging the objects registered under the BACKGROUND
            // name.
            new AdobeObjectPurger(getPdfDocument(), COSName.BACKGROUND).purge();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Add header and/or footer to PDF document
     *
     * @param parameters add parameter containing the header/footer options
     * @return if header/footer could be added without error
     */
    private Result addHeaderFooter(OptionsType.HeaderFooter.Add parameters) {
        try {
            // The whole OperationData is passed on, not only the proxy configuration as for
            // backgrounds.
            new HeaderFooterDrawOperation(getPdfDocument(), new HeaderFooterOptions(parameters.getHeaderFooterContent(),
                getOperationData())).create();
        } catch (ResultException e) {
            return e.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Remove header and/or footer from PDF document
     *
     * @return if header/footer could be removed without error
     */
    private Result removeHeaderFooter() {
        try {
            // Header and footer are removed together through the HEADERS_FOOTERS name, so one
            // cannot be removed without the other.
            new AdobeObjectPurger(getPdfDocument(), ExtendedCOSName.HEADERS_FOOTERS).purge();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Resize page boxes
     *
     * @param parameters List of parameters to select correct pages for resizing the page boxes
     * @return if boxes could be resized without error
     */
    private Result resizePageBoxes(final List<OptionsType.Boxes.Resize> parameters) {
        try {
            new BoxesResizeOperation(getPdfDocument(), parameters).execute();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * Remove page boxes from the selected document
     *
     * @param parameters List of parameters to select correct pages for removal of the page boxes
     * @return if boxes could be removed without error
     */
    private Result removePageBoxes(final List<OptionsType.Boxes.Remove> parameters) {
        try {
            new BoxesRemoveOperation(getPdfDocument(), parameters).execute();
        } catch (ResultException ex) {
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

}
