package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the net.mimefen.parameter.schema.operation package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.mimefen.parameter.schema.operation
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SetOCGStateActionType }
     *
     */
    public SetOCGStateActionType createSetOCGStateActionType() {
        // Every method in this registry returns a new object from the no-argument constructor on
        // each call. Nothing is cached or shared between calls, and the new object is not attached
        // to any parent, so linking it into a tree is up to the caller. Because the class carries
        // XmlRegistry, JAXB reads these return types when a context is built from this package. If
        // a method is removed, its type stays bindable only while another bound class still refers
        // to it.
        return new SetOCGStateActionType();
    }

    /**
     * Create an instance of {@link LaunchParameterType }
     *
     */
    public LaunchParameterType createLaunchParameterType() {
        return new LaunchParameterType();
    }

    /**
     * Create an instance of {@link OutlineType }
     *
     */
    public OutlineType createOutlineType() {
        return new OutlineType();
    }

    /**
     * Create an instance of {@link AnnotationType }
     *
     */
    public AnnotationType createAnnotationType() {
        return new AnnotationType();
    }

    /**
     * Create an instance of {@link AttachmentType }
     *
     */
    public AttachmentType createAttachmentType() {
        return new AttachmentType();
    }

    /**
     * Create an instance of {@link ExtractionLinksType }
     *
     */
    public ExtractionLinksType createExtractionLinksType() {
        return new ExtractionLinksType();
    }

    /**
     * Create an instance of {@link BoxesResizeType }
     *
     */
    public BoxesResizeType createBoxesResizeType() {
        return new BoxesResizeType();
    }

    /**
     * Create an instance of {@link OptionsType }
     *
     */
    public OptionsType createOptionsType() {
        return new OptionsType();
    }

    /**
     * Create an instance of {@link OptionsType.HeaderFooter }
     *
     */
    public OptionsType.HeaderFooter createOptionsTypeHeaderFooter() {
        // This is built with no OptionsType instance at hand, which Java allows only for a static
        // nested class. It is also a different class from the top-level HeaderFooterType.
        return new OptionsType.HeaderFooter();
    }

    /**
     * Create an instance of {@link OptionsType.Background }
     *
     */
    public OptionsType.Background createOptionsTypeBackground() {
        return new OptionsType.Background();
    }

    /**
     * Create an instance of {@link OptionsType.Boxes }
     *
     */
    public OptionsType.Boxes createOptionsTypeBoxes() {
        return new OptionsType.Boxes();
    }

    /**
     * Create an instance of {@link OptionsType.PageTransitions }
     *
     */
    public OptionsType.PageTransitions createOptionsTypePageTransitions() {
        return new OptionsType.PageTransitions();
    }

    /**
     * Create an instance of {@link EncryptType }
     *
     */
    public EncryptType createEncryptType() {
        return new EncryptType();
    }

    /**
     * Create an instance of {@link BarcodeType }
     *
     */
    public BarcodeType createBarcodeType() {
        return new BarcodeType();
    }

    /**
     * Create an instance of {@link SignatureType }
     *
     */
    public SignatureType createSignatureType() {
        return new SignatureType();
    }

    /**
     * Create an instance of {@link SignatureType.Add }
     *
     */
    public SignatureType.Add createSignatureTypeAdd() {
        return new SignatureType.Add();
    }

    /**
     * Create an instance of {@link PdfaType }
     *
     */
    public PdfaType createPdfaType() {
        return new PdfaType();
    }

    /**
     * Create an instance of {@link OperationData }
     *
     */
    public OperationData createOperationData() {
        // OperationData also lacks the Type suffix. It comes back unlinked, and each part is
        // filled in through separate factory calls and setters on it.
        return new OperationData();
    }

    /**
     * Create an instance of {@link FileDataBaseType }
     *
     */
    public FileDataBaseType createFileDataBaseType() {
        return new FileDataBaseType();
    }

    /**
     * Create an instance of {@link AttachmentFileDataType }
     *
     */
    public AttachmentFileDataType createAttachmentFileDataType() {
        return new AttachmentFileDataType();
    }

    /**
     * Create an instance of {@link PortfolioFileDataType }
     *
     */
    public PortfolioFileDataType createPortfolioFileDataType() {
        return new PortfolioFileDataType();
    }

    /**
     * Create an instance of {@link WatermarkFileDataType }
     *
     */
    public WatermarkFileDataType createWatermarkFileDataType() {
        return new WatermarkFileDataType();
    }

    /**
     * Create an instance of {@link BackgroundFileDataType }
     *
     */
    public BackgroundFileDataType createBackgroundFileDataType() {
        return new BackgroundFileDataType();
    }

    /**
     * Create an instance of {@link FormsFileDataType }
     *
     */
    public FormsFileDataType createFormsFileDataType() {
        return new FormsFileDataType();
    }

    /**
     * Create an instance of {@link SignatureFileDataType }
     *
     */
    public SignatureFileDataType createSignatureFileDataType() {
        return new SignatureFileDataType();
    }

    /**
     * Create an instance of {@link XmpFileDataType }
     *
     */
    public XmpFileDataType createXmpFileDataType() {
        return new XmpFileDataType();
    }

    /**
     * Create an instance of {@link TemplateDataType }
     *
     */
    public TemplateDataType createTemplateDataType() {
        return new TemplateDataType();
    }

    /**
     * Create an instance of {@link TemplateFileType }
     *
     */
    public TemplateFileType createTemplateFileType() {
        return new TemplateFileType();
    }

    /**
     * Create an instance of {@link MergeFileDataType }
     *
     */
    public MergeFileDataType createMergeFileDataType() {
        return new MergeFileDataType();
    }

    /**
     * Create an instance of {@link ZugferdFileDataType }
     *
     */
    public ZugferdFileDataType createZugferdFileDataType() {
        return new ZugferdFileDataType();
    }

    /**
     * Create an instance of {@link XslTransformationFileType }
     *
     */
    public XslTransformationFileType createXslTransformationFileType() {
        return new XslTransformationFileType();
    }

    /**
     * Create an instance of {@link PageType }
     *
     */
    public PageType createPageType() {
        return new PageType();
    }

    /**
     * Create an instance of {@link RectangleType }
     *
     */
    public RectangleType createRectangleType() {
        return new RectangleType();
    }

    /**
     * Create an instance of {@link PointType }
     *
     */
    public PointType createPointType() {
        return new PointType();
    }

    /**
     * Create an instance of {@link BillingType }
     *
     */
    public BillingType createBillingType() {
        return new BillingType();
    }

    /**
     * Create an instance of {@link PdfPasswordType }
     *
     */
    public PdfPasswordType createPdfPasswordType() {
        return new PdfPasswordType();
    }

    /**
     * Create an instance of {@link ConverterType }
     *
     */
    public ConverterType createConverterType() {
        return new ConverterType();
    }

    /**
     * Create an instance of {@link ConverterMailType }
     *
     */
    public ConverterMailType createConverterMailType() {
        return new ConverterMailType();
    }

    /**
     * Create an instance of {@link ConverterHtmlType }
     *
     */
    public ConverterHtmlType createConverterHtmlType() {
        return new ConverterHtmlType();
    }

    /**
     * Create an instance of {@link ConverterTextType }
     *
     */
    public ConverterTextType createConverterTextType() {
        return new ConverterTextType();
    }

    /**
     * Create an instance of {@link SyntaxHighlightType }
     *
     */
    public SyntaxHighlightType createSyntaxHighlightType() {
        return new SyntaxHighlightType();
    }

    /**
     * Create an instance of {@link TextHighlightType }
     *
     */
    public TextHighlightType createTextHighlightType() {
        return new TextHighlightType();
    }

    /**
     * Create an instance of {@link ConverterReportType }
     *
     */
    public ConverterReportType createConverterReportType() {
        return new ConverterReportType();
    }

    /**
     * Create an instance of {@link TemplateType }
     *
     */
    public TemplateType createTemplateType() {
        return new TemplateType();
    }

    /**
     * Create an instance of {@link ConverterTemplateType }
     *
     */
    public ConverterTemplateType createConverterTemplateType() {
        return new ConverterTemplateType();
    }

    /**
     * Create an instance of {@link OfficeBridgeType }
     *
     */
    public OfficeBridgeType createOfficeBridgeType() {
        return new OfficeBridgeType();
    }

    /**
     * Create an instance of {@link SharePointBridgeType }
     *
     */
    public SharePointBridgeType createSharePointBridgeType() {
        return new SharePointBridgeType();
    }

    /**
     * Create an instance of {@link TransformType }
     *
     */
    public TransformType createTransformType() {
        return new TransformType();
    }

    /**
     * Create an instance of {@link XRechnungType }
     *
     */
    public XRechnungType createXRechnungType() {
        return new XRechnungType();
    }

    /**
     * Create an instance of {@link XslTransformationType }
     *
     */
    public XslTransformationType createXslTransformationType() {
        return new XslTransformationType();
    }

    /**
     * Create an instance of {@link XslTransformationResourcesType }
     *
     */
    public XslTransformationResourcesType createXslTransformationResourcesType() {
        return new XslTransformationResourcesType();
    }

    /**
     * Create an instance of {@link ZugferdType }
     *
     */
    public ZugferdType createZugferdType() {
        return new ZugferdType();
    }

    /**
     * Create an instance of {@link SignatureIdentifierType }
     *
     */
    public SignatureIdentifierType createSignatureIdentifierType() {
        return new SignatureIdentifierType();
    }

    /**
     * Create an instance of {@link SignaturePositionType }
     *
     */
    public SignaturePositionType createSignaturePositionType() {
        return new SignaturePositionType();
    }

    /**
     * Create an instance of {@link SignatureImageType }
     *
     */
    public SignatureImageType createSignatureImageType() {
        return new SignatureImageType();
    }

    /**
     * Create an instance of {@link OcrType }
     *
     */
    public OcrType createOcrType() {
        return new OcrType();
    }

    /**
     * Create an instance of {@link OcrPageType }
     *
     */
    public OcrPageType createOcrPageType() {
        return new OcrPageType();
    }

    /**
     * Create an instance of {@link UrlConverterType }
     *
     */
    public UrlConverterType createUrlConverterType() {
        return new UrlConverterType();
    }

    /**
     * Create an instance of {@link HttpBasicAuthType }
     *
     */
    public HttpBasicAuthType createHttpBasicAuthType() {
        return new HttpBasicAuthType();
    }

    /**
     * Create an instance of {@link HttpProxyType }
     *
     */
    public HttpProxyType createHttpProxyType() {
        return new HttpProxyType();
    }

    /**
     * Create an instance of {@link AztecBarcodeType }
     *
     */
    public AztecBarcodeType createAztecBarcodeType() {
        return new AztecBarcodeType();
    }

    /**
     * Create an instance of {@link CodabarBarcodeType }
     *
     */
    public CodabarBarcodeType createCodabarBarcodeType() {
        return new CodabarBarcodeType();
    }

    /**
     * Create an instance of {@link Code128BarcodeType }
     *
     */
    public Code128BarcodeType createCode128BarcodeType() {
        return new Code128BarcodeType();
    }

    /**
     * Create an instance of {@link Code39BarcodeType }
     *
     */
    public Code39BarcodeType createCode39BarcodeType() {
        return new Code39BarcodeType();
    }

    /**
     * Create an instance of {@link DataMatrixBarcodeType }
     *
     */
    public DataMatrixBarcodeType createDataMatrixBarcodeType() {
        return new DataMatrixBarcodeType();
    }

    /**
     * Create an instance of {@link Ean13BarcodeType }
     *
     */
    public Ean13BarcodeType createEan13BarcodeType() {
        return new Ean13BarcodeType();
    }

    /**
     * Create an instance of {@link Ean8BarcodeType }
     *
     */
    public Ean8BarcodeType createEan8BarcodeType() {
        return new Ean8BarcodeType();
    }

    /**
     * Create an instance of {@link ItfBarcodeType }
     *
     */
    public ItfBarcodeType createItfBarcodeType() {
        return new ItfBarcodeType();
    }

    /**
     * Create an instance of {@link Pdf417BarcodeType }
     *
     */
    public Pdf417BarcodeType createPdf417BarcodeType() {
        return new Pdf417BarcodeType();
    }

    /**
     * Create an instance of {@link QrBarcodeType }
     *
     */
    public QrBarcodeType createQrBarcodeType() {
        return new QrBarcodeType();
    }

    /**
     * Create an instance of {@link UpcaBarcodeType }
     *
     */
    public UpcaBarcodeType createUpcaBarcodeType() {
        return new UpcaBarcodeType();
    }

    /**
     * Create an instance of {@link BarcodeSelectionType }
     *
     */
    public BarcodeSelectionType createBarcodeSelectionType() {
        return new BarcodeSelectionType();
    }

    /**
     * Create an instance of {@link SecurityType }
     *
     */
    public SecurityType createSecurityType() {
        return new SecurityType();
    }

    /**
     * Create an instance of {@link DecryptType }
     *
     */
    public DecryptType createDecryptType() {
        return new DecryptType();
    }

    /**
     * Create an instance of {@link DescriptionType }
     *
     */
    public DescriptionType createDescriptionType() {
        return new DescriptionType();
    }

    /**
     * Create an instance of {@link TransitionType }
     *
     */
    public TransitionType createTransitionType() {
        return new TransitionType();
    }

    /**
     * Create an instance of {@link SelectionTransitionType }
     *
     */
    public SelectionTransitionType createSelectionTransitionType() {
        return new SelectionTransitionType();
    }

    /**
     * Create an instance of {@link BoxesRemoveType }
     *
     */
    public BoxesRemoveType createBoxesRemoveType() {
        return new BoxesRemoveType();
    }

    /**
     * Create an instance of {@link BackgroundSettingsType }
     *
     */
    public BackgroundSettingsType createBackgroundSettingsType() {
        return new BackgroundSettingsType();
    }

    /**
     * Create an instance of {@link ColorBackgroundType }
     *
     */
    public ColorBackgroundType createColorBackgroundType() {
        return new ColorBackgroundType();
    }

    /**
     * Create an instance of {@link ImageBackgroundType }
     *
     */
    public ImageBackgroundType createImageBackgroundType() {
        return new ImageBackgroundType();
    }

    /**
     * Create an instance of {@link HeaderFooterType }
     *
     */
    public HeaderFooterType createHeaderFooterType() {
        return new HeaderFooterType();
    }

    /**
     * Create an instance of {@link HeaderFooterPositionsType }
     *
     */
    public HeaderFooterPositionsType createHeaderFooterPositionsType() {
        return new HeaderFooterPositionsType();
    }

    /**
     * Create an instance of {@link HeaderFooterDate }
     *
     */
    public HeaderFooterDate createHeaderFooterDate() {
        // HeaderFooterDate has no Type suffix, unlike its neighbours. The factory name copies the
        // class name exactly, so renaming the class means renaming this method too.
        return new HeaderFooterDate();
    }

    /**
     * Create an instance of {@link HeaderFooterPagesType }
     *
     */
    public HeaderFooterPagesType createHeaderFooterPagesType() {
        return new HeaderFooterPagesType();
    }

    /**
     * Create an instance of {@link PageIntervalType }
     *
     */
    public PageIntervalType createPageIntervalType() {
        return new PageIntervalType();
    }

    /**
     * Create an instance of {@link OptionsFontType }
     *
     */
    public OptionsFontType createOptionsFontType() {
        return new OptionsFontType();
    }

    /**
     * Create an instance of {@link OptionsMarginType }
     *
     */
    public OptionsMarginType createOptionsMarginType() {
        return new OptionsMarginType();
    }

    /**
     * Create an instance of {@link RotateType }
     *
     */
    public RotateType createRotateType() {
        return new RotateType();
    }

    /**
     * Create an instance of {@link SplitType }
     *
     */
    public SplitType createSplitType() {
        return new SplitType();
    }

    /**
     * Create an instance of {@link DeleteType }
     *
     */
    public DeleteType createDeleteType() {
        return new DeleteType();
    }

    /**
     * Create an instance of {@link MergeType }
     *
     */
    public MergeType createMergeType() {
        return new MergeType();
    }

    /**
     * Create an instance of {@link ImageType }
     *
     */
    public ImageType createImageType() {
        return new ImageType();
    }

    /**
     * Create an instance of {@link BmpType }
     *
     */
    public BmpType createBmpType() {
        return new BmpType();
    }

    /**
     * Create an instance of {@link GifType }
     *
     */
    public GifType createGifType() {
        return new GifType();
    }

    /**
     * Create an instance of {@link PngType }
     *
     */
    public PngType createPngType() {
        return new PngType();
    }

    /**
     * Create an instance of {@link JpegType }
     *
     */
    public JpegType createJpegType() {
        return new JpegType();
    }

    /**
     * Create an instance of {@link TiffType }
     *
     */
    public TiffType createTiffType() {
        return new TiffType();
    }

    /**
     * Create an instance of {@link ImageOptimizationType }
     *
     */
    public ImageOptimizationType createImageOptimizationType() {
        return new ImageOptimizationType();
    }

    /**
     * Create an instance of {@link PrintType }
     *
     */
    public PrintType createPrintType() {
        return new PrintType();
    }

    /**
     * Create an instance of {@link FormsType }
     *
     */
    public FormsType createFormsType() {
        return new FormsType();
    }

    /**
     * Create an instance of {@link FormsExportType }
     *
     */
    public FormsExportType createFormsExportType() {
        return new FormsExportType();
    }

    /**
     * Create an instance of {@link FormsImportType }
     *
     */
    public FormsImportType createFormsImportType() {
        return new FormsImportType();
    }

    /**
     * Create an instance of {@link FormsFlattenType }
     *
     */
    public FormsFlattenType createFormsFlattenType() {
        return new FormsFlattenType();
    }

    /**
     * Create an instance of {@link WatermarkType }
     *
     */
    public WatermarkType createWatermarkType() {
        return new WatermarkType();
    }

    /**
     * Create an instance of {@link WatermarkTextType }
     *
     */
    public WatermarkTextType createWatermarkTextType() {
        return new WatermarkTextType();
    }

    /**
     * Create an instance of {@link WatermarkImageType }
     *
     */
    public WatermarkImageType createWatermarkImageType() {
        return new WatermarkImageType();
    }

    /**
     * Create an instance of {@link WatermarkFontType }
     *
     */
    public WatermarkFontType createWatermarkFontType() {
        return new WatermarkFontType();
    }

    /**
     * Create an instance of {@link WatermarkPositionType }
     *
     */
    public WatermarkPositionType createWatermarkPositionType() {
        return new WatermarkPositionType();
    }

    /**
     * Create an instance of {@link ExtractionType }
     *
     */
    public ExtractionType createExtractionType() {
        return new ExtractionType();
    }

    /**
     * Create an instance of {@link ExtractionInfoType }
     *
     */
    public ExtractionInfoType createExtractionInfoType() {
        return new ExtractionInfoType();
    }

    /**
     * Create an instance of {@link ExtractionTextType }
     *
     */
    public ExtractionTextType createExtractionTextType() {
        return new ExtractionTextType();
    }

    /**
     * Create an instance of {@link ExtractionParagraphsType }
     *
     */
    public ExtractionParagraphsType createExtractionParagraphsType() {
        return new ExtractionParagraphsType();
    }

    /**
     * Create an instance of {@link ExtractionWordsType }
     *
     */
    public ExtractionWordsType createExtractionWordsType() {
        return new ExtractionWordsType();
    }

    /**
     * Create an instance of {@link ExtractionImagesType }
     *
     */
    public ExtractionImagesType createExtractionImagesType() {
        return new ExtractionImagesType();
    }

    /**
     * Create an instance of {@link XmpType }
     *
     */
    public XmpType createXmpType() {
        return new XmpType();
    }

    /**
     * Create an instance of {@link XmpNamespaceType }
     *
     */
    public XmpNamespaceType createXmpNamespaceType() {
        return new XmpNamespaceType();
    }

    /**
     * Create an instance of {@link FileAttachmentType }
     *
     */
    public FileAttachmentType createFileAttachmentType() {
        return new FileAttachmentType();
    }

    /**
     * Create an instance of {@link FileAnnotationType }
     *
     */
    public FileAnnotationType createFileAnnotationType() {
        return new FileAnnotationType();
    }

    /**
     * Create an instance of {@link SelectionAttachmentType }
     *
     */
    public SelectionAttachmentType createSelectionAttachmentType() {
        return new SelectionAttachmentType();
    }

    /**
     * Create an instance of {@link TextAnnotationType }
     *
     */
    public TextAnnotationType createTextAnnotationType() {
        return new TextAnnotationType();
    }

    /**
     * Create an instance of {@link MarkupAnnotationType }
     *
     */
    public MarkupAnnotationType createMarkupAnnotationType() {
        return new MarkupAnnotationType();
    }

    /**
     * Create an instance of {@link RedactAnnotationType }
     *
     */
    public RedactAnnotationType createRedactAnnotationType() {
        return new RedactAnnotationType();
    }

    /**
     * Create an instance of {@link RedactType }
     *
     */
    public RedactType createRedactType() {
        return new RedactType();
    }

    /**
     * Create an instance of {@link BlackenType }
     *
     */
    public BlackenType createBlackenType() {
        return new BlackenType();
    }

    /**
     * Create an instance of {@link SanitizeType }
     *
     */
    public SanitizeType createSanitizeType() {
        return new SanitizeType();
    }

    /**
     * Create an instance of {@link SanitizeOptionType }
     *
     */
    public SanitizeOptionType createSanitizeOptionType() {
        return new SanitizeOptionType();
    }

    /**
     * Create an instance of {@link SanitizePagesType }
     *
     */
    public SanitizePagesType createSanitizePagesType() {
        return new SanitizePagesType();
    }

    /**
     * Create an instance of {@link PortfolioType }
     *
     */
    public PortfolioType createPortfolioType() {
        return new PortfolioType();
    }

    /**
     * Create an instance of {@link PortfolioAddType }
     *
     */
    public PortfolioAddType createPortfolioAddType() {
        return new PortfolioAddType();
    }

    /**
     * Create an instance of {@link PortfolioFolderType }
     *
     */
    public PortfolioFolderType createPortfolioFolderType() {
        return new PortfolioFolderType();
    }

    /**
     * Create an instance of {@link PortfolioFileType }
     *
     */
    public PortfolioFileType createPortfolioFileType() {
        return new PortfolioFileType();
    }

    /**
     * Create an instance of {@link PortfolioExtractType }
     *
     */
    public PortfolioExtractType createPortfolioExtractType() {
        return new PortfolioExtractType();
    }

    /**
     * Create an instance of {@link PortfolioRemoveType }
     *
     */
    public PortfolioRemoveType createPortfolioRemoveType() {
        return new PortfolioRemoveType();
    }

    /**
     * Create an instance of {@link PortfolioSelectionType }
     *
     */
    public PortfolioSelectionType createPortfolioSelectionType() {
        return new PortfolioSelectionType();
    }

    /**
     * Create an instance of {@link MoveType }
     *
     */
    public MoveType createMoveType() {
        return new MoveType();
    }

    /**
     * Create an instance of {@link ItemReferenceType }
     *
     */
    public ItemReferenceType createItemReferenceType() {
        return new ItemReferenceType();
    }

    /**
     * Create an instance of {@link ItemType }
     *
     */
    public ItemType createItemType() {
        return new ItemType();
    }

    /**
     * Create an instance of {@link JavaScriptActionType }
     *
     */
    public JavaScriptActionType createJavaScriptActionType() {
        return new JavaScriptActionType();
    }

    /**
     * Create an instance of {@link NamedActionType }
     *
     */
    public NamedActionType createNamedActionType() {
        return new NamedActionType();
    }

    /**
     * Create an instance of {@link GoToDestinationActionType }
     *
     */
    public GoToDestinationActionType createGoToDestinationActionType() {
        return new GoToDestinationActionType();
    }

    /**
     * Create an instance of {@link GoTo3DViewActionType }
     *
     */
    public GoTo3DViewActionType createGoTo3DViewActionType() {
        return new GoTo3DViewActionType();
    }

    /**
     * Create an instance of {@link ThreadActionType }
     *
     */
    public ThreadActionType createThreadActionType() {
        return new ThreadActionType();
    }

    /**
     * Create an instance of {@link HideActionType }
     *
     */
    public HideActionType createHideActionType() {
        return new HideActionType();
    }

    /**
     * Create an instance of {@link AnnotationSelectionType }
     *
     */
    public AnnotationSelectionType createAnnotationSelectionType() {
        return new AnnotationSelectionType();
    }

    /**
     * Create an instance of {@link ImportDataActionType }
     *
     */
    public ImportDataActionType createImportDataActionType() {
        return new ImportDataActionType();
    }

    /**
     * Create an instance of {@link FileSpecificationType }
     *
     */
    public FileSpecificationType createFileSpecificationType() {
        return new FileSpecificationType();
    }

    /**
     * Create an instance of {@link LaunchApplicationActionType }
     *
     */
    public LaunchApplicationActionType createLaunchApplicationActionType() {
        return new LaunchApplicationActionType();
    }

    /**
     * Create an instance of {@link SoundActionType }
     *
     */
    public SoundActionType createSoundActionType() {
        return new SoundActionType();
    }

    /**
     * Create an instance of {@link ResetFormActionType }
     *
     */
    public ResetFormActionType createResetFormActionType() {
        return new ResetFormActionType();
    }

    /**
     * Create an instance of {@link FormFieldSelectionType }
     *
     */
    public FormFieldSelectionType createFormFieldSelectionType() {
        return new FormFieldSelectionType();
    }

    /**
     * Create an instance of {@link URIActionType }
     *
     */
    public URIActionType createURIActionType() {
        return new URIActionType();
    }

    /**
     * Create an instance of {@link OCGSelectionType }
     *
     */
    public OCGSelectionType createOCGSelectionType() {
        return new OCGSelectionType();
    }

    /**
     * Create an instance of {@link TransitionActionType }
     *
     */
    public TransitionActionType createTransitionActionType() {
        return new TransitionActionType();
    }

    /**
     * Create an instance of {@link SubmitFormActionType }
     *
     */
    public SubmitFormActionType createSubmitFormActionType() {
        return new SubmitFormActionType();
    }

    /**
     * Create an instance of {@link NamedDestinationType }
     *
     */
    public NamedDestinationType createNamedDestinationType() {
        return new NamedDestinationType();
    }

    /**
     * Create an instance of {@link FitPageDestinationType }
     *
     */
    public FitPageDestinationType createFitPageDestinationType() {
        return new FitPageDestinationType();
    }

    /**
     * Create an instance of {@link FitBoundingBoxDestinationType }
     *
     */
    public FitBoundingBoxDestinationType createFitBoundingBoxDestinationType() {
        return new FitBoundingBoxDestinationType();
    }

    /**
     * Create an instance of {@link FitWidthDestinationType }
     *
     */
    public FitWidthDestinationType createFitWidthDestinationType() {
        return new FitWidthDestinationType();
    }

    /**
     * Create an instance of {@link FitBoundingBoxWidthDestinationType }
     *
     */
    public FitBoundingBoxWidthDestinationType createFitBoundingBoxWidthDestinationType() {
        return new FitBoundingBoxWidthDestinationType();
    }

    /**
     * Create an instance of {@link FitHeightDestinationType }
     *
     */
    public FitHeightDestinationType createFitHeightDestinationType() {
        return new FitHeightDestinationType();
    }

    /**
     * Create an instance of {@link FitRectangleDestinationType }
     *
     */
    public FitRectangleDestinationType createFitRectangleDestinationType() {
        return new FitRectangleDestinationType();
    }

    /**
     * Create an instance of {@link ZoomDestinationType }
     *
     */
    public ZoomDestinationType createZoomDestinationType() {
        return new ZoomDestinationType();
    }

    /**
     * Create an instance of {@link SetOCGStateActionType.LayerState }
     *
     */
    public SetOCGStateActionType.LayerState createSetOCGStateActionTypeLayerState() {
        // LayerState belongs to SetOCGStateActionType. The OCGStateType enum has no factory method
        // here, because enum constants cannot be created with new.
        return new SetOCGStateActionType.LayerState();
    }

    /**
     * Create an instance of {@link LaunchParameterType.Windows }
     *
     */
    public LaunchParameterType.Windows createLaunchParameterTypeWindows() {
        // Windows is nested in LaunchParameterType and built without an outer instance, so the
        // caller must set it on its LaunchParameterType.
        return new LaunchParameterType.Windows();
    }

    /**
     * Create an instance of {@link OutlineType.Add }
     *
     */
    public OutlineType.Add createOutlineTypeAdd() {
        // OutlineType.Add, Remove and Clear are three separate classes, so an object from one
        // method cannot stand in for another.
        return new OutlineType.Add();
    }

    /**
     * Create an instance of {@link OutlineType.Remove }
     *
     */
    public OutlineType.Remove createOutlineTypeRemove() {
        return new OutlineType.Remove();
    }

    /**
     * Create an instance of {@link OutlineType.Clear }
     *
     */
    public OutlineType.Clear createOutlineTypeClear() {
        return new OutlineType.Clear();
    }

    /**
     * Create an instance of {@link AnnotationType.Add }
     *
     */
    public AnnotationType.Add createAnnotationTypeAdd() {
        // AnnotationType.Add is a distinct class from TextAnnotationType, MarkupAnnotationType,
        // RedactAnnotationType and FileAnnotationType.
        return new AnnotationType.Add();
    }

    /**
     * Create an instance of {@link AttachmentType.Add }
     *
     */
    public AttachmentType.Add createAttachmentTypeAdd() {
        // AttachmentType has three nested siblings, Add, Extract and Remove, each with its own
        // method. None of them is FileAttachmentType or SelectionAttachmentType, which are
        // top-level classes of their own.
        return new AttachmentType.Add();
    }

    /**
     * Create an instance of {@link AttachmentType.Extract }
     *
     */
    public AttachmentType.Extract createAttachmentTypeExtract() {
        return new AttachmentType.Extract();
    }

    /**
     * Create an instance of {@link AttachmentType.Remove }
     *
     */
    public AttachmentType.Remove createAttachmentTypeRemove() {
        return new AttachmentType.Remove();
    }

    /**
     * Create an instance of {@link ExtractionLinksType.Text }
     *
     */
    public ExtractionLinksType.Text createExtractionLinksTypeText() {
        // ExtractionLinksType.Text and the top-level ExtractionTextType are distinct classes, and
        // neither can be passed where the other is expected.
        return new ExtractionLinksType.Text();
    }

    /**
     * Create an instance of {@link BoxesResizeType.Dimensions }
     *
     */
    public BoxesResizeType.Dimensions createBoxesResizeTypeDimensions() {
        // Dimensions is nested in the top-level BoxesResizeType, not in OptionsType.Boxes.Resize,
        // and is reached only through that outer name.
        return new BoxesResizeType.Dimensions();
    }

    /**
     * Create an instance of {@link OptionsType.HeaderFooter.Add }
     *
     */
    public OptionsType.HeaderFooter.Add createOptionsTypeHeaderFooterAdd() {
        // The factory name chains every enclosing name because Add alone also names nested classes
        // elsewhere. Those include OutlineType, AnnotationType, AttachmentType, BarcodeType,
        // SignatureType, OptionsType.Background and OptionsType.PageTransitions. Dropping the
        // prefix would give clashing method names.
        return new OptionsType.HeaderFooter.Add();
    }

    /**
     * Create an instance of {@link OptionsType.HeaderFooter.Remove }
     *
     */
    public OptionsType.HeaderFooter.Remove createOptionsTypeHeaderFooterRemove() {
        return new OptionsType.HeaderFooter.Remove();
    }

    /**
     * Create an instance of {@link OptionsType.Background.Add }
     *
     */
    public OptionsType.Background.Add createOptionsTypeBackgroundAdd() {
        // OptionsType.Background.Add is not BackgroundSettingsType, ColorBackgroundType or
        // ImageBackgroundType, and each of those has its own factory method.
        return new OptionsType.Background.Add();
    }

    /**
     * Create an instance of {@link OptionsType.Background.Remove }
     *
     */
    public OptionsType.Background.Remove createOptionsTypeBackgroundRemove() {
        return new OptionsType.Background.Remove();
    }

    /**
     * Create an instance of {@link OptionsType.Boxes.Resize }
     *
     */
    public OptionsType.Boxes.Resize createOptionsTypeBoxesResize() {
        // OptionsType.Boxes.Resize is a different class from the top-level BoxesResizeType, and
        // one cannot be set where the other is declared. Choose the one the containing property is
        // typed as.
        return new OptionsType.Boxes.Resize();
    }

    /**
     * Create an instance of {@link OptionsType.Boxes.Remove }
     *
     */
    public OptionsType.Boxes.Remove createOptionsTypeBoxesRemove() {
        // OptionsType.Boxes.Remove and the top-level BoxesRemoveType are likewise separate
        // classes, despite the shared wording.
        return new OptionsType.Boxes.Remove();
    }

    /**
     * Create an instance of {@link OptionsType.PageTransitions.Add }
     *
     */
    public OptionsType.PageTransitions.Add createOptionsTypePageTransitionsAdd() {
        // The PageTransitions pair is separate from the top-level TransitionType and
        // SelectionTransitionType.
        return new OptionsType.PageTransitions.Add();
    }

    /**
     * Create an instance of {@link OptionsType.PageTransitions.Remove }
     *
     */
    public OptionsType.PageTransitions.Remove createOptionsTypePageTransitionsRemove() {
        return new OptionsType.PageTransitions.Remove();
    }

    /**
     * Create an instance of {@link EncryptType.Password }
     *
     */
    public EncryptType.Password createEncryptTypePassword() {
        // Every call yields a separate Password object. Two EncryptType trees built through this
        // factory share a Password only if the caller sets the same one on both.
        return new EncryptType.Password();
    }

    /**
     * Create an instance of {@link BarcodeType.Add }
     *
     */
    public BarcodeType.Add createBarcodeTypeAdd() {
        // BarcodeType.Add and BarcodeType.Detect are nested classes. The top-level barcode kinds
        // such as QrBarcodeType or Ean13BarcodeType are created by their own methods.
        return new BarcodeType.Add();
    }

    /**
     * Create an instance of {@link BarcodeType.Detect }
     *
     */
    public BarcodeType.Detect createBarcodeTypeDetect() {
        return new BarcodeType.Detect();
    }

    /**
     * Create an instance of {@link SignatureType.Add.Appearance }
     *
     */
    public SignatureType.Add.Appearance createSignatureTypeAddAppearance() {
        // Appearance sits two levels down, inside SignatureType.Add. This call builds only the
        // innermost object, so the Add and the SignatureType that hold it need their own factory
        // calls and setters.
        return new SignatureType.Add.Appearance();
    }

    /**
     * Create an instance of {@link PdfaType.Analyze }
     *
     */
    public PdfaType.Analyze createPdfaTypeAnalyze() {
        // Analyze and Convert under PdfaType are separate classes, and neither call creates the
        // enclosing PdfaType.
        return new PdfaType.Analyze();
    }

    /**
     * Create an instance of {@link PdfaType.Convert }
     *
     */
    public PdfaType.Convert createPdfaTypeConvert() {
        return new PdfaType.Convert();
    }

}
