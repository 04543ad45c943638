/*
 * Registry that JAXB consults to create instances of this package's bound types when it builds
 * objects from XML. Each method constructs a fresh object with its no-argument constructor and
 * returns it. The factory keeps no state, so its methods can be called in any order and the
 * objects they return share nothing through it. Nested classes get their own methods, named by
 * joining the enclosing and inner type names.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlRegistry;

//CHECKSTYLE:OFF
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry reflectively, which needs this public no-argument
     * constructor.
     */
    public ObjectFactory() {
    }

    public HeaderFooterType createHeaderFooterType() {
        return new HeaderFooterType();
    }

    public BackgroundContentType createBackgroundContentType() {
        return new BackgroundContentType();
    }

    public DocumentType createDocumentType() {
        return new DocumentType();
    }

    /**
     * Nested types are named by concatenating the outer and inner names, so DocumentType.Pages
     * becomes createDocumentTypePages.
     */
    public DocumentType.Pages createDocumentTypePages() {
        return new DocumentType.Pages();
    }

    /**
     * The new InformationType has every field null, so its getters report defaults until values
     * are set. For example, createInformationType().getInitialPage() returns 1 and
     * getMagnificationZoom() returns 100.
     */
    public InformationType createInformationType() {
        return new InformationType();
    }

    public DescriptionType createDescriptionType() {
        return new DescriptionType();
    }

    public SecurityType createSecurityType() {
        return new SecurityType();
    }

    public AttachmentType createAttachmentType() {
        return new AttachmentType();
    }

    public PageType createPageType() {
        return new PageType();
    }

    public PdfaType createPdfaType() {
        return new PdfaType();
    }

    public FieldType createFieldType() {
        return new FieldType();
    }

    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    public AuthorType createAuthorType() {
        return new AuthorType();
    }

    /**
     * The keyword starts absent, so getKeyword() on the result returns "" and isSetKeyword()
     * returns false.
     */
    public KeywordType createKeywordType() {
        return new KeywordType();
    }

    public PasswordType createPasswordType() {
        return new PasswordType();
    }

    public AnnotationType createAnnotationType() {
        return new AnnotationType();
    }

    /**
     * A fresh MarkupType reports opacity 100 and a null richContents until they are set.
     */
    public MarkupType createMarkupType() {
        return new MarkupType();
    }

    public PopupType createPopupType() {
        return new PopupType();
    }

    public RectangleType createRectangleType() {
        return new RectangleType();
    }

    public PointType createPointType() {
        return new PointType();
    }

    public AppearanceType createAppearanceType() {
        return new AppearanceType();
    }

    public PositionsType createPositionsType() {
        return new PositionsType();
    }

    /**
     * All LineType attributes start null, so every float getter returns 0.0f and isShowCaption
     * returns false.
     */
    public LineType createLineType() {
        return new LineType();
    }

    public BorderStyle createBorderStyle() {
        return new BorderStyle();
    }

    public ColorType createColorType() {
        return new ColorType();
    }

    public BoxesType createBoxesType() {
        return new BoxesType();
    }

    public FontType createFontType() {
        return new FontType();
    }

    /**
     * Every margin starts absent, so all four getters return 0.0f and all four isSet methods
     * return false.
     */
    public MarginType createMarginType() {
        return new MarginType();
    }

    public TransitionType createTransitionType() {
        return new TransitionType();
    }

    /**
     * Width, height, page and bitsPerComponent read as 0 on the new object, and objectKey and
     * suffix read as "".
     */
    public ImageType createImageType() {
        return new ImageType();
    }

    public FormValueStyle createFormValueStyle() {
        return new FormValueStyle();
    }

    public FolderType createFolderType() {
        return new FolderType();
    }

    public HeaderFooterType.Header createHeaderFooterTypeHeader() {
        return new HeaderFooterType.Header();
    }

    public HeaderFooterType.Footer createHeaderFooterTypeFooter() {
        return new HeaderFooterType.Footer();
    }

    public BackgroundContentType.PieceInfo createBackgroundContentTypePieceInfo() {
        return new BackgroundContentType.PieceInfo();
    }

    public DocumentType.Attachments createDocumentTypeAttachments() {
        return new DocumentType.Attachments();
    }

    public DocumentType.Form createDocumentTypeForm() {
        return new DocumentType.Form();
    }

    public DocumentType.Annotations createDocumentTypeAnnotations() {
        return new DocumentType.Annotations();
    }

    public DocumentType.Signatures createDocumentTypeSignatures() {
        return new DocumentType.Signatures();
    }

    public DocumentType.Backgrounds createDocumentTypeBackgrounds() {
        return new DocumentType.Backgrounds();
    }

    public DocumentType.HeadersFooters createDocumentTypeHeadersFooters() {
        return new DocumentType.HeadersFooters();
    }

    public DocumentType.Transitions createDocumentTypeTransitions() {
        return new DocumentType.Transitions();
    }

    public DocumentType.Images createDocumentTypeImages() {
        return new DocumentType.Images();
    }

    public DocumentType.Folders createDocumentTypeFolders() {
        return new DocumentType.Folders();
    }

    /**
     * Two levels of nesting give the joined name createDocumentTypePagesPage for
     * DocumentType.Pages.Page.
     */
    public DocumentType.Pages.Page createDocumentTypePagesPage() {
        return new DocumentType.Pages.Page();
    }

}
//CHECKSTYLE:ON
