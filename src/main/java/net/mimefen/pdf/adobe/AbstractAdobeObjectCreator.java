package net.mimefen.pdf.adobe;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.optionalcontent.PDExtendedOptionalContentGroup;
import net.mimefen.pdf.optionalcontent.PDExtendedOptionalContentProperties;
import net.mimefen.pdf.optionalcontent.PDOptionalContentGroups;
import net.mimefen.pdf.optionalcontent.PDOptionalContentMembershipDictionary;
import net.mimefen.pdf.optionalcontent.PDState;
import net.mimefen.pdf.optionalcontent.PDUsage;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.graphics.optionalcontent.PDOptionalContentProperties;
import org.apache.pdfbox.util.Charsets;

/**
 * Template for adding generated XObjects to pages. Subclasses supply the piece info, the XObjects
 * and the drawing. This class adds the metadata, the optional content membership and the catalog
 * registration.
 */
public abstract class AbstractAdobeObjectCreator<T_ADOBE_PIECE_INFO_TYPE, T_ADOBE_OPTIONS extends AbstractAdobeObjectCreatorOptions, T_ADOBE_X_OBJECT extends PDAdobeXObject> {

    private final PDFDocument document;
    private final Class<T_ADOBE_PIECE_INFO_TYPE> adobePieceInfoType;
    private final T_ADOBE_OPTIONS options;
    private final boolean usageAware;

    /**
     * One-based page counter. It is incremented before each page is used, so the first page is 1
     * when inRange is checked. It is never reset, so calling create a second time keeps counting
     * from the previous total.
     */
    private int currentPageNumber = 0;
    private PDPage currentPage;

    /**
     * Obtained once from the subclass and then reused for every page and every XObject.
     */
    private T_ADOBE_PIECE_INFO_TYPE pieceInfo;

    public AbstractAdobeObjectCreator(final PDFDocument document, final Class<T_ADOBE_PIECE_INFO_TYPE> adobePieceInfoType, final T_ADOBE_OPTIONS options, final boolean usageAware) {
        this.document = document;
        this.adobePieceInfoType = adobePieceInfoType;
        this.options = options;
        this.usageAware = usageAware;
    }

    protected PDFDocument getDocument() {
        return document;
    }

    protected int getCurrentPageNumber() {
        return currentPageNumber;
    }

    protected PDPage getCurrentPage() {
        return currentPage;
    }

    protected T_ADOBE_OPTIONS getOptions() {
        return options;
    }

    private Class<T_ADOBE_PIECE_INFO_TYPE> getAdobePieceInfoType() {
        return adobePieceInfoType;
    }

    private T_ADOBE_PIECE_INFO_TYPE getPieceInfo() {
        return pieceInfo;
    }

    private boolean isUsageAware() {
        return usageAware;
    }

    public void create() throws ResultException {

        // A missing document or missing options makes this a silent no-op instead of an error.
        if (document == null || options == null) {
            return;
        }

        // Step 1: Check if the OC group name already exists in the document
        // If so, we must decide how to proceed. BOOLEAN REPLACE_EXISTING in options
        if (new AdobeObjectExtractor().documentContainsAdobeXObject(document, options.getOcGroupName())) {
            // Runs before the page interval is validated. With replace enabled, existing objects
            // are purged even if the interval later turns out to be invalid.
            treatExistingObjects();
        }

        // Step 2: Validate page interval
        if (!options.getPageInterval().isValid()) {
            throw new ResultException(Result.build(Error.TOOLBOX_OPTIONS_PAGE_INTERVAL_ERROR));
        }

        // Step 3: Iterate over pages
        for (final PDPage page : document.getDocument().getPages()) {

            currentPage = page;
            // Counted before the range check, so pages that are skipped still advance the number.
            currentPageNumber++;

            if (currentPage == null) {
                throw new ResultException(Result.build(Error.TOOLBOX_OPTIONS_PAGE_INTERVAL_ERROR));
            }

            // The hook runs on every page, including pages outside the interval, and before the
            // piece info is first requested.
            doBeforeDrawingOnPage();

            if (getPieceInfo() == null) {

                // Requested lazily on the first page, so the subclass may rely on state that
                // doBeforeDrawingOnPage has prepared.
                pieceInfo = provideAdobePieceInfoType();
            }

            if (getPieceInfo() == null) {
                throw new ResultException(Result.build(Error.TOOLBOX_OPTIONS_METADATA_UPDATE));
            }

            // Skip page if current page number is out of range
            if (!options.getPageInterval().inRange(getCurrentPageNumber())) {
                continue;
            }

            // draw the object
            for (final T_ADOBE_X_OBJECT adobeXObject : createAdobeXObjects()) {
                drawXObject(adobeXObject);
            }

        }

    }

    /**
     * Hook method for actions executed in front of drawing the XObjects on a page.
     *
     * @throws ResultException If the preparation of the page fails.
     */
    protected void doBeforeDrawingOnPage() throws ResultException {
    }

    /**
     * Creates all xobjects from the the given form with the configured properties.
     *
     * @return list of created xobjects
     * @throws net.mimefen.result.ResultException If the creation of an xobject fails.
     */
    private List<T_ADOBE_X_OBJECT> createAdobeXObjects() throws ResultException {

        // Every XObject gets its own compound metadata stream and its own membership dictionary.
        // Each of those calls also registers a new group in the catalog.
        List<T_ADOBE_X_OBJECT> adobeXObjects = provideAdobeXObjects();
        for (T_ADOBE_X_OBJECT adobeXObject : adobeXObjects) {

            adobeXObject.setAdobeCompoundType(createAdobeCompoundType());
            adobeXObject.setOptionalContentMembershipDictionary(createOcmd());

            // Set up a group dictionary
            COSDictionary transparencyGroup = new COSDictionary();
            // Builds a non-knockout transparency group for each XObject, replacing any /Group
            // entry the subclass set.
            transparencyGroup.setBoolean(COSName.K, false);
            transparencyGroup.setItem(COSName.S, COSName.TRANSPARENCY);
            transparencyGroup.setItem(COSName.TYPE, COSName.GROUP);
            adobeXObject.getCOSObject().setItem(COSName.GROUP, transparencyGroup);

        }

        return adobeXObjects;
    }

    /**
     * Creates the object needed for interpretation of Adobe PieceInfo
     *
     * @return AdobeConfiguration for given parameters
     */
    private PDAdobeCompoundType createAdobeCompoundType() throws ResultException {
        PDAdobeCompoundType adobeCompoundType = new PDAdobeCompoundType();
        try {
            // A new JAXB context is built on every call, which means once per XObject.
            JAXBContext context = JAXBContext.newInstance(getAdobePieceInfoType());
            Marshaller m = context.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);

            String xmlContent;
            try (StringWriter stringWriter = new StringWriter()) {
                m.marshal(getPieceInfo(), stringWriter);
                xmlContent = stringWriter.toString();
            }

            PDStream stream = new PDStream(document.getDocument().getDocument().createCOSStream());
            try (OutputStream os = stream.createOutputStream(COSName.FLATE_DECODE)) {
                // The bytes are encoded as UTF-8, matching the encoding declared by the marshalled
                // XML. The stream is Flate-compressed.
                os.write(xmlContent.getBytes(Charsets.UTF_8));
            }

            adobeCompoundType.setDocSettings(stream);
            adobeCompoundType.setLastModified(Calendar.getInstance());
            adobeCompoundType.setPrivate(getOptions().getPrivateType());
            return adobeCompoundType;

        } catch (IOException | JAXBException ex) {
            throw new ResultException(Result.build(Error.TOOLBOX_OPTIONS_METADATA_UPDATE, ex));
        }
    }

    /**
     * Creates the OC properties, which are creator specific and must be provided for each group creation.
     *
     * @return Optional content membership dictionary for the given parameters
     */
    protected PDOptionalContentMembershipDictionary createOcmd() {
        PDOptionalContentMembershipDictionary ocmd = new PDOptionalContentMembershipDictionary();

        PDOptionalContentGroups optionalContentGroups = new PDOptionalContentGroups();
        // Creates a new group object on each call, even when the name matches an existing group.
        PDExtendedOptionalContentGroup optionalContentGroup = new PDExtendedOptionalContentGroup(getOptions().getOcGroupName().getName());
        optionalContentGroup.setUsage(createUsageDictionary());
        optionalContentGroups.add(optionalContentGroup);
        ocmd.setOCGs(optionalContentGroups);
        // Registering the group here is a side effect, so every call to createOcmd adds another
        // entry to the catalog properties.
        updateOCPDictionary(optionalContentGroup);
        return ocmd;
    }

    /**
     * Updates the catalog ocproperties.
     *
     * @param optionalContentGroup The group to be registered in the catalog.
     */
    private void updateOCPDictionary(PDExtendedOptionalContentGroup optionalContentGroup) {

        // Check if oc properties already exists
        PDOptionalContentProperties props = getDocument().getDocument().getDocumentCatalog().getOCProperties();
        if (props == null) {
            // When the catalog has no /OCProperties, new properties with the required default
            // configuration (D) are used. They are written back below and become the catalog entry.
            props = new PDOptionalContentProperties();
        }
        PDExtendedOptionalContentProperties extProps = new PDExtendedOptionalContentProperties(props);

        // our new optionalContentGroup
        if (isUsageAware()) {
            // Export follows the on-print option, as set in createUsageDictionary. Print-enabled
            // groups start ON and the rest start OFF.
            if (optionalContentGroup.getUsage().isExport()) {
                // On Print
                extProps.addHiddenContentGroup(optionalContentGroup, PDState.ON);
            } else {
                // Not on Print
                extProps.addHiddenContentGroup(optionalContentGroup, PDState.OFF);
            }
        } else {
            extProps.addOCG(optionalContentGroup);
        }

        // Always writes the properties back, which also installs the new dictionary when none
        // existed before.
        getDocument().getDocument().getDocumentCatalog().setOCProperties(extProps);
    }

    /**
     * Creates the usage dictionary for ocproperties.
     *
     * @return Usage dictionary
     */
    private PDUsage createUsageDictionary() {
        PDUsage usage = new PDUsage();
        usage.setPageElementSubtype(getOptions().getOcSubType());

        // Without usage awareness, only the page element subtype is recorded, and no export, print
        // or view states are set.
        if (isUsageAware()) {
            usage.setExport(getOptions().isOnPrint());
            usage.setPrint(getOptions().isOnPrint());
            usage.setView(getOptions().isOnScreen());
        }

        return usage;
    }

    /**
     * Purges adobe xobjects from the document.
     *
     * @throws ResultException If existing objects must not be replaced.
     */
    private void treatExistingObjects() throws ResultException {

        // A collision either purges the objects of the same group name first or aborts the whole
        // run before any page is touched.
        if (getOptions().isReplaceExisting()) {

            new AdobeObjectPurger(getDocument(), getOptions().getOcGroupName()).purge();
        } else {
            throw new ResultException(Result.build(Error.TOOLBOX_OPTIONS_DOCUMENT_XOBJECT_COLLISION));
        }
    }

    /**
     * Provides information about used adobe type. This is used for the creation of the PieceInfo metadata.
     *
     * @throws ResultException If the PieceInfo object can not be provided.
     */
    protected abstract T_ADOBE_PIECE_INFO_TYPE provideAdobePieceInfoType() throws ResultException;

    /**
     * Provides a list of xobjects to be created.
     *
     * @return list of xobjects to be created
     * @throws ResultException If the xobjects can not be provided.
     */
    protected abstract List<T_ADOBE_X_OBJECT> provideAdobeXObjects() throws ResultException;

    /**
     * Draws the given xobject.
     *
     * @param adobeXObject The xobject to be drawn on the current page.
     * @throws ResultException If drawing fails.
     */
    protected abstract void drawXObject(T_ADOBE_X_OBJECT adobeXObject) throws ResultException;

}
