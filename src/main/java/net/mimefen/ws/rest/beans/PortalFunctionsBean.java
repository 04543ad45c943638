/*
 * Mirrors the portal function switches, one boolean per frontend feature, between the application
 * configuration and a client. The configuration constructor copies each flag from the functions
 * section, and updateConfig writes each one back into that section; both methods go through the
 * flags in the same order. Only the portfolio flag has accessor methods, while the rest are bound
 * by JAXB through their annotated fields.
 */
package net.mimefen.ws.rest.beans;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.PortalFunctionsType;

/**
 * Represents the functions to offer within the frontend as bean
 */

@XmlRootElement
public class PortalFunctionsBean implements BaseBean<ApplicationType> {

    /**
     * The fields are primitives, so any flag missing from an incoming document keeps its default
     * of false and disables that function when updateConfig runs.
     */
    @XmlElement
    private boolean showHelp;
    @XmlElement
    private boolean showStartMessage;
    @XmlElement
    private boolean uploadUrl;
    @XmlElement
    private boolean uploadFile;
    /**
     * Document operation switches start here; each is copied verbatim and never checked against
     * another flag, so, for example, mergeDocument can be on while uploadFile is off.
     */
    @XmlElement
    private boolean convertDocument;
    @XmlElement
    private boolean renameDocument;
    @XmlElement
    private boolean ocrConversion;
    @XmlElement
    private boolean pdfaConversion;
    @XmlElement
    private boolean rotatePages;
    @XmlElement
    private boolean deletePages;
    @XmlElement
    private boolean extractPages;
    @XmlElement
    private boolean extractContent;
    @XmlElement
    private boolean addWatermark;
    @XmlElement
    private boolean exportAsImage;
    @XmlElement
    private boolean changeDocumentSettings;
    @XmlElement
    private boolean changeDocumentView;
    @XmlElement
    private boolean encryptDocument;
    @XmlElement
    private boolean printDocument;
    @XmlElement
    private boolean mergeDocument;
    @XmlElement
    private boolean splitDocument;
    /**
     * signDocument is only a frontend switch in this bean, which does not look at whether a
     * signature server or key exists.
     */
    @XmlElement
    private boolean signDocument;
    @XmlElement
    private boolean detectBarcode;
    @XmlElement
    private boolean createBarcode;
    @XmlElement
    private boolean editForms;
    @XmlElement
    private boolean editAttachment;
    @XmlElement
    private boolean editAnnotation;
    @XmlElement
    private boolean editBackground;
    @XmlElement
    private boolean editTransitions;
    @XmlElement
    private boolean editBoxes;
    @XmlElement
    private boolean editHeaderFooter;
    @XmlElement
    private boolean movePages;
    @XmlElement
    private boolean outline;
    @XmlElement
    private boolean redact;
    @XmlElement
    private boolean sanitize;
    @XmlElement
    private boolean portfolio;

    public PortalFunctionsBean() {
    }

    /**
     * Package-private and used by InfoBean and PortalBean within this package; it expects the
     * configuration to carry a portal section with functions, since the chained getters are
     * dereferenced directly.
     */
    PortalFunctionsBean(ApplicationType configuration) {
        PortalFunctionsType functionsConfig = configuration.getPortal().getFunctions();
        // Each field takes the flag of the same name, so adding a function means adding a field, a
        // line here and a line in updateConfig; a missed line leaves that flag false in the bean
        // or unchanged in the stored configuration.
        this.showHelp = functionsConfig.isShowHelp();
        this.showStartMessage = functionsConfig.isShowStartMessage();
        this.uploadUrl = functionsConfig.isUploadUrl();
        this.uploadFile = functionsConfig.isUploadFile();
        this.convertDocument = functionsConfig.isConvertDocument();
        this.renameDocument = functionsConfig.isRenameDocument();
        this.ocrConversion = functionsConfig.isOcrConversion();
        this.pdfaConversion = functionsConfig.isPdfaConversion();
        this.rotatePages = functionsConfig.isRotatePages();
        this.deletePages = functionsConfig.isDeletePages();
        this.extractPages = functionsConfig.isExtractPages();
        this.extractContent = functionsConfig.isExtractContent();
        this.addWatermark = functionsConfig.isAddWatermark();
        this.exportAsImage = functionsConfig.isExportAsImage();
        this.changeDocumentSettings = functionsConfig.isChangeDocumentSettings();
        this.changeDocumentView = functionsConfig.isChangeDocumentView();
        this.encryptDocument = functionsConfig.isEncryptDocument();
        this.printDocument = functionsConfig.isPrintDocument();
        this.mergeDocument = functionsConfig.isMergeDocument();
        this.splitDocument = functionsConfig.isSplitDocument();
        this.signDocument = functionsConfig.isSignDocument();
        // Create is read before detect here and in updateConfig, although the fields declare
        // detect first; the order has no effect because every flag is independent.
        this.createBarcode = functionsConfig.isCreateBarcode();
        this.detectBarcode = functionsConfig.isDetectBarcode();
        this.editForms = functionsConfig.isEditForms();
        this.editAttachment = functionsConfig.isEditAttachment();
        this.editAnnotation = functionsConfig.isEditAnnotation();
        this.editBackground = functionsConfig.isEditBackground();
        this.editTransitions = functionsConfig.isEditTransitions();
        this.editBoxes = functionsConfig.isEditBoxes();
        this.editHeaderFooter = functionsConfig.isEditHeaderFooter();
        this.movePages = functionsConfig.isMovePages();
        this.outline = functionsConfig.isOutline();
        this.redact = functionsConfig.isRedact();
        this.sanitize = functionsConfig.isSanitize();
        this.portfolio = functionsConfig.isPortfolio();
    }

    @Override
    @XmlTransient
    public void updateConfig(ApplicationType config) {
        // The functions section is fetched once and all thirty-five flags are set on it, so a bean
        // from the no-argument constructor overwrites every stored switch.
        PortalFunctionsType functionsConfig = config.getPortal().getFunctions();

        // Writing is unconditional, unlike the null-guarded sections in PortalBean, so one flag
        // cannot be changed alone: a document that sets only showHelp to true leaves the other
        // thirty-four false.
        functionsConfig.setShowHelp(this.showHelp);
        functionsConfig.setShowStartMessage(this.showStartMessage);
        functionsConfig.setUploadUrl(this.uploadUrl);
        functionsConfig.setUploadFile(this.uploadFile);
        functionsConfig.setConvertDocument(this.convertDocument);
        functionsConfig.setRenameDocument(this.renameDocument);
        functionsConfig.setOcrConversion(this.ocrConversion);
        functionsConfig.setPdfaConversion(this.pdfaConversion);
        functionsConfig.setRotatePages(this.rotatePages);
        functionsConfig.setDeletePages(this.deletePages);
        functionsConfig.setExtractPages(this.extractPages);
        functionsConfig.setExtractContent(this.extractContent);
        functionsConfig.setAddWatermark(this.addWatermark);
        functionsConfig.setExportAsImage(this.exportAsImage);
        functionsConfig.setChangeDocumentSettings(this.changeDocumentSettings);
        functionsConfig.setChangeDocumentView(this.changeDocumentView);
        functionsConfig.setEncryptDocument(this.encryptDocument);
        functionsConfig.setPrintDocument(this.printDocument);
        functionsConfig.setMergeDocument(this.mergeDocument);
        functionsConfig.setSplitDocument(this.splitDocument);
        functionsConfig.setSignDocument(this.signDocument);
        functionsConfig.setCreateBarcode(this.createBarcode);
        functionsConfig.setDetectBarcode(this.detectBarcode);
        functionsConfig.setEditForms(this.editForms);
        functionsConfig.setEditAttachment(this.editAttachment);
        functionsConfig.setEditAnnotation(this.editAnnotation);
        functionsConfig.setEditBackground(this.editBackground);
        functionsConfig.setEditTransitions(this.editTransitions);
        functionsConfig.setEditBoxes(this.editBoxes);
        functionsConfig.setEditHeaderFooter(this.editHeaderFooter);
        functionsConfig.setMovePages(this.movePages);
        functionsConfig.setOutline(this.outline);
        functionsConfig.setRedact(this.redact);
        functionsConfig.setSanitize(this.sanitize);
        functionsConfig.setPortfolio(this.portfolio);

    }

    /**
     * These are the only typed accessors here; the other flags have none and are bound by JAXB
     * through their annotated fields.
     */
    public boolean isPortfolio() {
        return portfolio;
    }

    public void setPortfolio(boolean portfolio) {
        this.portfolio = portfolio;
    }
}
