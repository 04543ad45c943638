/*
 * Holds one on/off flag per portal function as a JAXB bean with field access. JAXB writes each
 * flag read from the settings file straight into its field, and any flag absent from the file
 * keeps its initializer. All 35 flags start as true, so an empty element enables every function,
 * and turning one off needs an explicit false. The getters and setters only read and write the
 * fields and run no checks, so callers see exactly what the file or the last setter call left
 * there.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Functions the portal offers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortalFunctionsType")
public class PortalFunctionsType {

    /**
     * With field access, JAXB maps each field to an element named after it. Renaming a field here
     * changes the element name the settings file must use; renaming a getter or setter does not.
     */
    protected boolean showHelp = true;
    protected boolean showStartMessage = true;
    /**
     * uploadUrl and uploadFile are separate flags, so a file may switch one off and keep the other
     * on.
     */
    protected boolean uploadUrl = true;
    protected boolean uploadFile = true;
    protected boolean convertDocument = true;
    protected boolean renameDocument = true;
    /**
     * No flag is tied to another. Setting convertDocument to false leaves ocrConversion and
     * pdfaConversion as they are, and no setter checks combinations.
     */
    protected boolean ocrConversion = true;
    protected boolean pdfaConversion = true;
    protected boolean rotatePages = true;
    protected boolean deletePages = true;
    protected boolean extractPages = true;
    protected boolean extractContent = true;
    protected boolean addWatermark = true;
    protected boolean exportAsImage = true;
    protected boolean changeDocumentSettings = true;
    protected boolean changeDocumentView = true;
    protected boolean encryptDocument = true;
    protected boolean printDocument = true;
    /**
     * mergeDocument and splitDocument are stored independently. Both true, both false or any mix
     * is kept as given.
     */
    protected boolean mergeDocument = true;
    protected boolean splitDocument = true;
    protected boolean signDocument = true;
    protected boolean detectBarcode = true;
    /**
     * Both barcode flags default to true like the rest. Switching one off in the file leaves the
     * other on.
     */
    protected boolean createBarcode = true;
    /**
     * The edit flags from here down to editHeaderFooter each stand for one kind of edit. They are
     * read and written the same way as every other flag.
     */
    protected boolean editForms = true;
    protected boolean editAttachment = true;
    protected boolean editAnnotation = true;
    protected boolean editBackground = true;
    protected boolean editTransitions = true;
    protected boolean editBoxes = true;
    protected boolean editHeaderFooter = true;
    protected boolean movePages = true;
    /**
     * outline, redact, sanitize and portfolio have no verb in their names but are plain booleans
     * like the others, read through isOutline, isRedact, isSanitize and isPortfolio.
     */
    protected boolean outline = true;
    protected boolean redact = true;
    protected boolean sanitize = true;
    protected boolean portfolio = true;

    /**
     * Each getter returns its field unchanged. The result is the file's value, true when the
     * element was absent, or the value of the last setter call made after loading.
     */
    public boolean isShowHelp() {
        return showHelp;
    }

    /**
     * Setters overwrite the field with no check or notification, so a later change is seen only by
     * reads made after it.
     */
    public void setShowHelp(boolean value) {
        this.showHelp = value;
    }

    public boolean isShowStartMessage() {
        return showStartMessage;
    }

    public void setShowStartMessage(boolean value) {
        this.showStartMessage = value;
    }

    public boolean isUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(boolean value) {
        this.uploadUrl = value;
    }

    public boolean isUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(boolean value) {
        this.uploadFile = value;
    }

    public boolean isConvertDocument() {
        return convertDocument;
    }

    public void setConvertDocument(boolean value) {
        this.convertDocument = value;
    }

    public boolean isRenameDocument() {
        return renameDocument;
    }

    public void setRenameDocument(boolean value) {
        this.renameDocument = value;
    }

    public boolean isOcrConversion() {
        return ocrConversion;
    }

    public void setOcrConversion(boolean value) {
        this.ocrConversion = value;
    }

    public boolean isPdfaConversion() {
        return pdfaConversion;
    }

    public void setPdfaConversion(boolean value) {
        this.pdfaConversion = value;
    }

    public boolean isRotatePages() {
        return rotatePages;
    }

    public void setRotatePages(boolean value) {
        this.rotatePages = value;
    }

    public boolean isDeletePages() {
        return deletePages;
    }

    public void setDeletePages(boolean value) {
        this.deletePages = value;
    }

    public boolean isExtractPages() {
        return extractPages;
    }

    public void setExtractPages(boolean value) {
        this.extractPages = value;
    }

    public boolean isExtractContent() {
        return extractContent;
    }

    public void setExtractContent(boolean value) {
        this.extractContent = value;
    }

    public boolean isAddWatermark() {
        return addWatermark;
    }

    public void setAddWatermark(boolean value) {
        this.addWatermark = value;
    }

    public boolean isExportAsImage() {
        return exportAsImage;
    }

    public void setExportAsImage(boolean value) {
        this.exportAsImage = value;
    }

    public boolean isChangeDocumentSettings() {
        return changeDocumentSettings;
    }

    public void setChangeDocumentSettings(boolean value) {
        this.changeDocumentSettings = value;
    }

    public boolean isChangeDocumentView() {
        return changeDocumentView;
    }

    public void setChangeDocumentView(boolean value) {
        this.changeDocumentView = value;
    }

    public boolean isEncryptDocument() {
        return encryptDocument;
    }

    public void setEncryptDocument(boolean value) {
        this.encryptDocument = value;
    }

    public boolean isPrintDocument() {
        return printDocument;
    }

    public void setPrintDocument(boolean value) {
        this.printDocument = value;
    }

    public boolean isMergeDocument() {
        return mergeDocument;
    }

    public void setMergeDocument(boolean value) {
        this.mergeDocument = value;
    }

    public boolean isSplitDocument() {
        return splitDocument;
    }

    public void setSplitDocument(boolean value) {
        this.splitDocument = value;
    }

    public boolean isSignDocument() {
        return signDocument;
    }

    public void setSignDocument(boolean value) {
        this.signDocument = value;
    }

    public boolean isDetectBarcode() {
        return detectBarcode;
    }

    public void setDetectBarcode(boolean value) {
        this.detectBarcode = value;
    }

    public boolean isCreateBarcode() {
        return createBarcode;
    }

    public void setCreateBarcode(boolean value) {
        this.createBarcode = value;
    }

    public boolean isEditForms() {
        return editForms;
    }

    public void setEditForms(boolean value) {
        this.editForms = value;
    }

    public boolean isEditAttachment() {
        return editAttachment;
    }

    public void setEditAttachment(boolean value) {
        this.editAttachment = value;
    }

    public boolean isEditAnnotation() {
        return editAnnotation;
    }

    public void setEditAnnotation(boolean value) {
        this.editAnnotation = value;
    }

    public boolean isEditBackground() {
        return editBackground;
    }

    public void setEditBackground(boolean value) {
        this.editBackground = value;
    }

    public boolean isEditTransitions() {
        return editTransitions;
    }

    public void setEditTransitions(boolean value) {
        this.editTransitions = value;
    }

    public boolean isEditBoxes() {
        return editBoxes;
    }

    public void setEditBoxes(boolean value) {
        this.editBoxes = value;
    }

    public boolean isEditHeaderFooter() {
        return editHeaderFooter;
    }

    public void setEditHeaderFooter(boolean value) {
        this.editHeaderFooter = value;
    }

    public boolean isMovePages() {
        return movePages;
    }

    public void setMovePages(boolean value) {
        this.movePages = value;
    }

    public boolean isOutline() {
        return outline;
    }

    public void setOutline(boolean value) {
        this.outline = value;
    }

    public boolean isRedact() {
        return redact;
    }

    public void setRedact(boolean value) {
        this.redact = value;
    }

    public boolean isSanitize() {
        return sanitize;
    }

    public void setSanitize(boolean value) {
        this.sanitize = value;
    }

    public boolean isPortfolio() {
        return portfolio;
    }

    /**
     * A new function needs a field with its default and a matching is/set pair added in the same
     * way.
     */
    public void setPortfolio(boolean value) {
        this.portfolio = value;
    }
}
