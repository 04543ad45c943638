package net.mimefen.pdf.portfolio;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.cos.ExtendedCOSName;
import net.mimefen.pdf.portfolio.folders.PDFCollectionFolders;
import net.mimefen.pdf.portfolio.schema.PDFCollectionSchema;
import net.mimefen.pdf.portfolio.sort.PDFCollectionSort;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * Class that represents a PDF collection object. A collection is used to represent a PDF portfolio.
 * Contains methods for managing the collection items.
 * The method "{@link PDFCollection#updatePortfolio()}" sets the collection dictionary into the document catalog.
 */
public class PDFCollection implements COSObjectable {

    private final PDFDocument document;
    private COSDictionary dictionary;

    private PDFCollectionFolders folders;

    /**
     * Constructor of PDFCollection objects.
     * Collection object is necessary to manage the portfolio.
     *
     * @param document pdf document
     */
    public PDFCollection(PDFDocument document) {
        this.document = document;

        // An existing collection dictionary from the catalog is reused, so its settings are kept;
        // otherwise a new one is started.
        COSDictionary collectionDictionary = COSUtils.getDictionary(this.document.getDocumentCatalog().getCOSObject().getDictionaryObject(ExtendedCOSName.COLLECTION));

        this.dictionary = collectionDictionary != null ? collectionDictionary : new COSDictionary();

        // Type and T are overwritten on every construction, whatever the existing dictionary held.
        this.dictionary.setItem(COSName.TYPE, ExtendedCOSName.COLLECTION);
        this.dictionary.setItem(COSName.T, ExtendedCOSName.VIEW);

        // The catalog entry is set at once to this object, so the collection shows up in the
        // catalog even before updatePortfolio is called.
        this.document.getDocumentCatalog().getCOSObject().setItem(ExtendedCOSName.COLLECTION, this);
    }

    /**
     * Set the initial view to TILE_MODE.
     * Do not forget to call updatePortfolio() to save the changes.
     */
    void setInitialView() {
        // Only tile mode can be set here; the mode is stored under the view key.
        dictionary.setItem(ExtendedCOSName.VIEW, InitialView.TILE_MODE.getName());
    }

    /**
     * Gets the PDFCollectionFolders object of this PDFCollection object.
     * The PDFCollectionFolders object is necessary to manage the folders of a portfolio.
     *
     * @return PDFCollectionFolders object
     * @see PDFCollectionFolders
     */
    public PDFCollectionFolders getFolders() {
        // The folders wrapper is created once and cached, and creating it also writes it into the
        // dictionary. Later calls return the same instance.
        if (folders == null) setFolders(new PDFCollectionFolders(COSUtils.getDictionary(dictionary.getItem(ExtendedCOSName.FOLDERS))));
        return folders;
    }

    /**
     * Sets a new PDFCollectionFolders object.
     * Setting the PDFCollectionFolders object to null will remove the current folder settings.
     * Do not forget to call updatePortfolio() to save the changes.
     *
     * @param folders PDFCollectionFolders object or null
     * @see PDFCollectionFolders
     */
    public void setFolders(PDFCollectionFolders folders) {
        this.folders = folders;
        // A null argument clears both the cache and the dictionary entry, so the next getFolders
        // call creates a new wrapper.
        if (folders == null) {
            dictionary.removeItem(ExtendedCOSName.FOLDERS);
        } else {
            dictionary.setItem(ExtendedCOSName.FOLDERS, this.folders);
        }
    }

    /**
     * Gets the PDFCollectionSort object of this PDFCollection object.
     * The PDFCollectionSort object is necessary to activate a sorting of the displayed portfolio items.
     *
     * @return PDFCollectionSort object
     * @see PDFCollectionSort
     */
    public PDFCollectionSort getSort() {
        // Unlike folders, sort is not cached: every call wraps the current entry again, so changes
        // to the result must be stored with setSort.
        return new PDFCollectionSort(COSUtils.getDictionary(dictionary.getItem(ExtendedCOSName.SORT)));
    }

    /**
     * Sets a new PDFCollectionSort object.
     * This activates a sorting option for the items shown in the portfolio.
     * Setting the PDFCollectionSort object to null will remove the current sort settings.
     * Do not forget to call updatePortfolio() to save the changes.
     *
     * @param sort PDFCollectionSort object or null
     * @see PDFCollectionSort
     */
    public void setSort(PDFCollectionSort sort) {
        if (sort == null) {
            dictionary.removeItem(ExtendedCOSName.SORT);
        } else {
            dictionary.setItem(ExtendedCOSName.SORT, sort);
        }
    }

    /**
     * Gets the PDFCollectionSchema object of this PDFCollection object.
     * The PDFCollectionSchema object is necessary to customize the table view of a portfolio.
     *
     * @return PDFCollectionSchema object
     * @see PDFCollectionSchema
     */
    public PDFCollectionSchema getSchema() {
        // Like sort, each call returns a new wrapper; a changed schema must be stored with
        // setSchema.
        return new PDFCollectionSchema(COSUtils.getDictionary(dictionary.getItem(ExtendedCOSName.SCHEMA)));
    }

    /**
     * Sets a new PDFCollectionSchema object.
     * Setting the PDFCollectionSchema object to null will remove the current schema settings.
     * Do not forget to call updatePortfolio() to save the changes.
     *
     * @param schema PDFCollectionSchema object or null
     * @see PDFCollectionSchema
     */
    public void setSchema(PDFCollectionSchema schema) {
        if (schema == null) {
            dictionary.removeItem(ExtendedCOSName.SCHEMA);
        } else {
            dictionary.setItem(ExtendedCOSName.SCHEMA, schema);
        }
    }

    /**
     * Updates the portfolio settings, using the current settings of the PDFCollection object.
     * Do not forget to call this method whenever changing the settings.
     */
    void updatePortfolio() {
        // The catalog entry is replaced with the raw dictionary rather than this wrapper object.
        document.getDocumentCatalog().getCOSObject().setItem(ExtendedCOSName.COLLECTION, dictionary);
    }

    @Override
    public COSDictionary getCOSObject() {
        return dictionary;
    }
}
