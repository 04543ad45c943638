package net.mimefen.pdf;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mimefen.parameter.value.SignatureCertificationLevel;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.pdf.attachment.PDFAttachmentProcessor;
import net.mimefen.pdf.catalog.pages.PDFPageTree;
import net.mimefen.pdf.catalog.structure.PDFStructureTree;
import net.mimefen.pdf.outline.PDFOutlineTree;
import net.mimefen.pdf.portfolio.PDFCollection;
import net.mimefen.pdf.signature.SigningInformation;
import net.mimefen.pdf.sub.PDFDemoWatermark;
import net.mimefen.pdf.sub.PDFMetadata;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFDocInfo;
import net.mimefen.pdf.types.PDFEncryptionMode;
import net.mimefen.pdf.types.PDFFormType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.mail.message.MessageAttachment;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.string.StringHelper;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.jempbox.xmp.pdfa.XMPMetadataPDFA;
import org.apache.jempbox.xmp.pdfa.XMPSchemaPDFAId;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSDocument;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.encryption.StandardSecurityHandler;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.util.Charsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PDF wrapper class to allow easier (re)usage of PDFBox components
 */
public final class PDFDocument implements Closeable {

    /**
     * Instance of LOGGER
     */
    protected static final Logger LOGGER = LoggerFactory
            .getLogger(PDFDocument.class);

    private final byte[] defaultPasswordBytes = "DEFAULT_PASSWORD_PLACEHOLDER".getBytes(Charsets.ISO_8859_1);

    private final String defaultPassword = new String(defaultPasswordBytes,
            org.apache.pdfbox.util.Charsets.ISO_8859_1);

    private final List<TrueTypeFont> usedTTFFonts = new LinkedList<>();

    private PDDocument pdDocument = null;

    private PDFPassword pdfPassword = new PDFPassword();

    private PDFSignature pdfSignature = null;

    private File sourceFile;

    private boolean hasOwnerPassword = true;

    private boolean hasUserPassword = true;

    private boolean isDefaultOwnerPassword = false;

    private boolean isOwnerPasswordValid = false;

    private String pdfASchema = "";

    private MemoryUsageSetting memUsageSetting;

    private PDFPageTree pageTree;

    private PDFStructureTree structureTree;

    private PDFOutlineTree outlineTree;

    private PDFCollection portfolio;

    private long fileSize = 0;

    /**
     * Constructor
     *
     * Create a new empty document
     *
     * @throws ResultException
     */
    public PDFDocument() throws ResultException {
        this(null, null);
    }

    /**
     * Constructor
     *
     * Edit existing document
     *
     * @param sourceFile document source file
     *
     * @throws ResultException
     */
    public PDFDocument(@Nullable File sourceFile) throws ResultException {
        this(sourceFile, null);
    }

    /**
     * Constructor
     *
     * @param sourceFile document source file
     * @param pdfPassword document passwords
     *
     * @throws ResultException
     */
    public PDFDocument(@Nullable File sourceFile,
                       @Nullable PDFPassword pdfPassword) throws ResultException {
        if (sourceFile == null) {
            init(null, pdfPassword);
        } else {
            //check if file is readable
            if (!sourceFile.exists() || !sourceFile.canRead()) {
                throw new ResultException(Result.build(Error.PDF_READ));
            }

            this.fileSize = FileUtils.sizeOf(sourceFile);
            if (this.fileSize == 0) {
                throw new ResultException(Result.build(Error.PDF_READ_ZERO_SIZE));
            }

            //check if file is a PDF
            if (!FileHelper.isPDF(sourceFile, false)) {
                throw new ResultException(Result.build(Error.PDF_READ_NOT_A_PDF));
            }
            this.sourceFile = sourceFile;

            //init document
            try (PDFFileInputStream fileInputStream = new PDFFileInputStream(sourceFile);) {
                init(fileInputStream, pdfPassword);
            } catch (IOException ex) {
                throw new ResultException(Result.build(Error.UNKNOWN_EXCEPTION, ex));
            }
        }
    }

    /**
     * Constructor
     *
     * @param fileName    name of temporary file on disk
     * @param inputStream stream to read file from
     * @param pdfPassword document passwords
     *
     * @throws ResultException
     */
    public PDFDocument(@NotNull String fileName, long fileSize,
                       @NotNull InputStream inputStream,
                       @Nullable PDFPassword pdfPassword) throws ResultException {
        //init temporary file
        if (StringUtils.isEmpty(fileName)) {
            throw new ResultException(Result.build(Error.PDF_READ));
        }
        this.fileSize = fileSize;

        this.sourceFile = new File(fileName);

        //init stream
        init(inputStream, pdfPassword);
    }

    /**
     * Initializes pdf document
     *
     * @param inputStream stream to process or null for empty document
     * @param pdfPassword document passwords
     *
     * @throws ResultException
     */
    private void init(@Nullable InputStream inputStream,
                      @Nullable PDFPassword pdfPassword) throws ResultException {
        //init document
        try {
            memUsageSetting = MemoryUsageSetting.setupMainMemoryOnly();

            if (pdfPassword != null) {
                this.pdfPassword = pdfPassword;
            }

            if (inputStream != null) {
                load(inputStream);
            } else {
                pdDocument = new PDDocument(memUsageSetting);
                this.sourceFile = new File(UUID.randomUUID().toString().replaceAll("-", ""));
            }

            //validate pdf
            validate();

            if (this.pdDocument != null) {

                //parse pdfa schema
                Result result = parsePdfASchema();
                if (result.isError()) {
                    throw new ResultException(result);
                }

                //init pdf signatures
                pdfSignature = new PDFSignature(this.pdDocument);
            }

        } catch (Exception ex) {

            //cleanup
            close();

            throw ex instanceof ResultException ?
                    (ResultException) ex :
                    new ResultException(Result.build(Error.UNKNOWN_EXCEPTION, ex));
        }
    }

    /**
     * Closes an object and ignores exception
     *
     * @param closeable object that implements Closeable interface
     */
    private void closeResource(AutoCloseable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignore) {
        }
    }


    /**
     * Do some basic pdf validation and return error if needed
     *
     * @throws ResultException if document is invalid
     */
    private void validate() throws ResultException {

        try {
            if (pdDocument == null ||
                    pdDocument.getDocument() == null ||
                    pdDocument.getDocumentCatalog() == null ||
                    pdDocument.getPages() == null ||
                    pdDocument.getDocument().getTrailer() == null ||
                    pdDocument.getDocument().getTrailer().getDictionaryObject(COSName.ROOT) == null) {
                throw new ResultException(Result.build(Error.PDF_CORRUPTED_DOCUMENT));
            }
        } catch (IllegalArgumentException ex) {
            throw new ResultException(Result.build(Error.PDF_CORRUPTED_DOCUMENT, ex));
        }
    }

    /**
     * Return document object
     *
     * @return unwrapped {@link PDDocument}
     */
    public PDDocument getDocument() {
        return pdDocument;
    }

    /**
     * Return COS document object
     *
     * @return unwrapped {@link COSDocument}
     */
    @Nullable
    public COSDocument getCOSDocument() {
        if (pdDocument == null) {
            return null;
        }

        return pdDocument.getDocument();
    }

    /**
     * Has document an owner password
     *
     * @return true if the document is encrypted with an owner password
     */
    public boolean hasOwnerPassword() {
        return hasOwnerPassword;
    }

    /**
     * Has document a user password
     *
     * @return true if the document is encrypted with an user password
     */
    public boolean hasUserPassword() {
        return hasUserPassword;
    }

    /**
     * Is document encrypted with the default owner password which is used
     * internally for converting a PDF.
     *
     * @return true if the document is encrypted with the default owner password
     */
    boolean isDefaultOwnerPassword() {
        return isDefaultOwnerPassword;
    }

    /**
     * Indicates if an owner password is set AND the owner password is valid
     *
     * @return true if an valid owner password is set
     */
    boolean isOwnerPasswordValid() {
        return isOwnerPasswordValid;
    }

    /**
     * Indicates if document is encrypted
     *
     * @return true if document is encrypted otherwise false
     */
    public boolean isEncrypted() {
        return pdDocument != null && pdDocument.isEncrypted();
    }

    /**
     * Returns number of pages in document
     *
     * @return number of pages in document
     */
    public int getNumberOfPages() {
        return pdDocument == null ?
                0 : pdDocument.getNumberOfPages();
    }

    /**
     * Does password match with user password
     *
     * @param password password string
     *
     * @return true if password match
     */
    private boolean isUserPassword(String password) {
        return isPasswordValid(password, false);
    }

    /**
     * Does password match with owner password
     *
     * @param password password string
     *
     * @return true if password match
     */
    private boolean isOwnerPassword(String password) {
        return isPasswordValid(password, true);
    }

    /**
     * Validates password
     *
     * @param key        password string
     * @param checkOwner if true owner password will be checked
     *                   otherwise user
     *
     * @return true if password match
     */
    private boolean isPasswordValid(String key, boolean checkOwner) {
        try {
            PDEncryption pdEncryption = pdDocument.getEncryption();

            byte[] userKey = pdEncryption.getUserKey();
            byte[] ownerKey = pdEncryption.getOwnerKey();

            COSArray idArray = pdDocument.getDocument().getDocumentID();
            COSString id = (COSString) idArray.getObject(0);

            int revision = pdEncryption.getRevision();
            int length = pdEncryption.getLength() / 8;
            StandardSecurityHandler standardSecurityHandler = (StandardSecurityHandler) pdEncryption
                    .getSecurityHandler();

            if (checkOwner) {
                return standardSecurityHandler.isOwnerPassword(key, userKey,
                        ownerKey, pdEncryption.getPermissions(), id
                                .getBytes(),
                        revision, length, pdEncryption
                                .isEncryptMetaData());
            } else {
                return standardSecurityHandler.isUserPassword(key, userKey,
                        ownerKey, pdEncryption.getPermissions(), id
                                .getBytes(),
                        revision, length, pdEncryption
                                .isEncryptMetaData());
            }

        } catch (IOException ignored) {
        }

        //otherwise password is invalid
        return false;
    }

    /**
     * Checks if user password is OK
     *
     * @param inputStream stream to read from if reload of document is
     *                    necessary
     * @param password    password string
     *
     * @return true if password is valid
     *
     * @throws ResultException
     */
    private boolean checkUserPassword(InputStream inputStream,
                                      String password) throws ResultException {
        //init owner value
        hasUserPassword = true;
        try {
            //reload document using the password
            closeResource(pdDocument);
            inputStream.reset();
            pdDocument = PDDocument.load(inputStream, password, memUsageSetting);

            hasUserPassword = pdfPassword.isUserSet();

            return !isOwnerPassword(pdfPassword.getUser());
        } catch (InvalidPasswordException e) {

            //if password wasn't provided document needs password
            throw new ResultException(!pdfPassword.isUserSet() ? Result.build(Error.PDF_PASSWORD_MISSING) : Result.build(Error.PDF_PASSWORD_USER));
        } catch (IOException ex) {

            if (ex.getCause() instanceof InvalidKeyException) {
                throw new ResultException(Result.build(Error.PDF_PASSWORD_AES, ex));
            }
            //reading the document was not possible
            throw new ResultException(Result.build(Error.PDF_READ, ex));
        }
    }

    /**
     * Checks if owner password is OK
     *
     * @throws ResultException
     */
    private void checkOwnerPassword() throws ResultException {
        //document has a owner password
        hasOwnerPassword = true;

        //check if owner password is default password
        isDefaultOwnerPassword = isOwnerPassword(defaultPassword);

        //check if given owner password is correct
        isOwnerPasswordValid = isOwnerPassword(pdfPassword.getOwner());

        //if a owner password was given but is not ok, do not modify the
        //document
        if (pdfPassword.isOwnerSet() && !isOwnerPasswordValid) {
            closeResource(pdDocument);
            throw new ResultException(Result.build(Error.PDF_PASSWORD_OWNER));
        }
    }

    /**
     * Load PDF document with password check and owner/user password
     * detection
     *
     * @param inputStream InputStream to read from.
     *
     * @throws ResultException
     */
    private void load(InputStream inputStream) throws ResultException {
        // Check if user and owner passwords are provided and correct
        try {
            if (!inputStream.markSupported()) {
                throw new ResultException(Result.build(Error.PDF_READ));
            }
            inputStream.mark(0);
            //Try to check if test document is encrypted
            pdDocument = PDDocument.load(inputStream);
            if (!pdDocument.isEncrypted()) {
                //if pdf is not encrypted we are done
                hasOwnerPassword = false;
                hasUserPassword = false;
                return;
            }
            boolean isDefaultUserKey = isUserPassword(defaultPassword);
            //user password set
            if (!isDefaultUserKey) {
                //check password
                if (this.checkUserPassword(inputStream,
                        pdfPassword.getUser())) {
                    //check owner password
                    checkOwnerPassword();
                } else {
                    hasOwnerPassword = false;
                }
            } else {
                hasUserPassword = false;
                //check owner password
                checkOwnerPassword();
            }
        } catch (IOException ex) {
            if (ex.getCause() instanceof InvalidKeyException) {
                throw new ResultException(Result.build(Error.PDF_PASSWORD_AES, ex));
            } else {
                if (this.checkUserPassword(inputStream,
                        pdfPassword.getUser())) {
                    //check owner password
                    checkOwnerPassword();
                } else {
                    hasOwnerPassword = false;
                }
            }
        }
    }


    /**
     * Does the PDF fulfill the PDF/A standard
     *
     * @return true if PDF complies to a PDF/A standard
     */
    boolean isPdfA() {
        return !this.pdfASchema.isEmpty();
    }

    /**
     * Returns PDF/A compliance level
     *
     * @return one of PDF/A compliance level like "2a"
     */
    public String getPdfALevel() {
        return pdfASchema;
    }

    /**
     * Does the PDF fulfill the PDF Portfolio standard
     *
     * @return true if PDF complies to a PDF Portfolio standard
     */
    public boolean isPortfolio() {
        PDDocumentCatalog pdDocumentCatalog = pdDocument.getDocumentCatalog();
        COSDictionary dict = pdDocumentCatalog.getCOSObject();
        return dict.containsKey("Collection");
    }

    /**
     * Returns document information string
     *
     * @param pdfDocInfo information type
     *
     * @return requested information or empty string
     */
    public String getDocumentInfo(PDFDocInfo pdfDocInfo) {
        PDDocumentInformation information = pdDocument.getDocumentInformation();

        switch (pdfDocInfo) {
            case SUBJECT:
                return information.getSubject() == null ? "" : information.getSubject();
            case TITLE:
                return information.getTitle() == null ? "" : information.getTitle();
            case KEYWORDS:
                String subject = information.getKeywords() == null ? "" : information.getKeywords();
                String subjectFromMetadata = PDFMetadata.getDCValue(pdDocument, PDFMetadata.DublinCoreEntry.SUBJECT);
                return subjectFromMetadata.isEmpty() ? subject : subjectFromMetadata;
            case AUTHOR:
                String author = information.getAuthor() == null ? "" : information.getAuthor();
                String authorFromMetadata = PDFMetadata.getDCValue(pdDocument, PDFMetadata.DublinCoreEntry.CREATOR);
                return authorFromMetadata.isEmpty() ? author : authorFromMetadata;
            case PRODUCER:
                return information.getProducer() == null ? "" : information.getProducer();
            case CREATOR:
                return information.getCreator() == null ? "" : information.getCreator();
            case CREATION_DATE:
                return information.getCreationDate() == null ? "" : DateFormatUtils.ISO_8601_EXTENDED_DATETIME_TIME_ZONE_FORMAT.format(information.getCreationDate());
            case MODIFICATION_DATE:
                return information.getModificationDate() == null ? "" : DateFormatUtils.ISO_8601_EXTENDED_DATETIME_TIME_ZONE_FORMAT.format(information.getModificationDate());
        }

        //invalid pdf document info type
        return "";
    }


    /**
     * Sets document information and updates document metadata
     *
     * @param infoValues map containing document info values
     *
     * @return operation result
     */
    public Result setDocumentInfo(Map<PDFDocInfo, String> infoValues) {
        PDDocumentInformation info = pdDocument.getDocumentInformation();

        info.setModificationDate(Calendar.getInstance());

        for (Map.Entry<PDFDocInfo, String> pairs : infoValues.entrySet()) {
            PDFDocInfo key = pairs.getKey();
            String value = pairs.getValue();

            if (value == null) {
                continue;
            }
            //strip unicode 0 characters
            value = value.replaceAll("\\u0000", "");

            switch (key) {
                case SUBJECT:
                    info.setSubject(value);
                    break;
                case TITLE:
                    info.setTitle(value);
                    break;
                case KEYWORDS:
                    String[] keywords = StringUtils.split(value, ";");
                    info.setKeywords(StringHelper.join(Arrays.asList(keywords), ";", true));
                    break;
                case PRODUCER:
                    info.setProducer(value);
                    break;
                case AUTHOR:
                    String[] authors = StringUtils.split(value, ";");
                    info.setAuthor(StringHelper.join(Arrays.asList(authors), ";", true));
                    break;
                case CREATOR:
                    info.setCreator(value);
                    break;
                case CREATION_DATE:
                case MODIFICATION_DATE:

                    try {
                        Date date = DateFormatUtils.ISO_8601_EXTENDED_DATETIME_TIME_ZONE_FORMAT.parse(value);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);

                        if (key.equals(PDFDocInfo.CREATION_DATE)) {
                            info.setCreationDate(calendar);
                        } else {
                            info.setModificationDate(calendar);
                        }
                    } catch (ParseException ignored) {

                    }

                    break;
            }
        }

        pdDocument.setDocumentInformation(info);
        PDFMetadata.updateMetadata(pdDocument, false, false, null);

        return Result.SUCCESS;
    }

    /**
     * Adds a new page at the end of document
     *
     * @return new page
     */
    public PDPage addPage() {
        PDPage pdPage = new PDPage();
        this.getPageTree().add(pdPage);
        return pdPage;
    }

    /**
     * Adds a new page at the end of document
     *
     * @return new page
     */
    public PDPage addPage(PDRectangle mediaBox) {
        PDPage pdPage = new PDPage(mediaBox);
        this.getPageTree().add(pdPage);
        return pdPage;
    }

    /**
     * Read pdf metadata from catalog
     *
     * @return operation result
     */
    private Result parsePdfASchema() {
        PDMetadata pdMetadata;
        PDDocumentCatalog pdDocumentCatalog = pdDocument.getDocumentCatalog();
        if (pdDocumentCatalog == null) {
            return Result.SUCCESS;
        }

        pdMetadata = pdDocumentCatalog.getMetadata();
        if (pdMetadata == null)
            return Result.SUCCESS;

        try {
            XMPMetadata xmpMetadata = PDFDocHelper.getMetadata(pdMetadata);
            XMPMetadataPDFA xmpPDFA = new XMPMetadataPDFA(xmpMetadata.getXMPDocument());

            XMPSchemaPDFAId pdfaIdSchema = xmpPDFA.getPDFAIdSchema();
            if (pdfaIdSchema == null) {
                return Result.SUCCESS;
            }

            Integer part;
            try {
                part = pdfaIdSchema.getPart();
            } catch (NumberFormatException ex) {
                String value = pdfaIdSchema.getTextProperty("pdfaid:part");

                if (StringUtils.isEmpty(value)) {
                    throw ex;
                }

                //strip line breaks and whitespace before parsing
                value = value.replaceAll("[\\n\\r\\s+]", "");
                part = Integer.valueOf(value);
            }

            String conformance = pdfaIdSchema.getConformance();
            if (part != null && conformance != null) {
                pdfASchema = part + conformance.toLowerCase().replaceAll("[\\n\\r\\s+]", "");
            }

            return Result.SUCCESS;
        } catch (IOException | NumberFormatException ex) {
            return Result.build(Error.PDF_METADATA, ex);
        }
    }

    /**
     * Returns form type
     *
     * @return form type
     */
    public PDFFormType getFormType() {
        PDAcroForm pdAcroForm = pdDocument.getDocumentCatalog().getAcroForm();
        if (pdAcroForm == null) {
            return PDFFormType.NO_FORM;
        }

        if (!pdAcroForm.hasXFA()) {
            return PDFFormType.ACRO_FORM;
        }

        return pdAcroForm.xfaIsDynamic() ? PDFFormType.DYNAMIC_XFA : PDFFormType.STATIC_XFA;
    }

    /**
     * Returns number of signatures that where done in this document
     *
     * @return number of signatures
     */
    public int getNumberOfSignatures() {
        return pdfSignature == null ?
                0 : pdfSignature.getNumberOfSignatures();
    }

    /**
     * Returns the number of signature fields
     *
     * @return number of signature fields
     */
    int getNumberOfSignatureFields() {
        return pdfSignature == null ?
                0 : pdfSignature.getNumberOfSignatureFields();
    }

    /**
     * Adds a signature field
     *
     * @param fieldName   the field name
     * @param pageNr      on page
     * @param pdRectangle sizes and position
     *
     * @return operation result
     */
    boolean addSignatureField(String fieldName, int pageNr, PDRectangle pdRectangle) {
        if (pdfSignature == null) return false;

        //check for invalid page number
        if (pageNr < 0 || pageNr >= this.pdDocument.getNumberOfPages()) {
            pageNr = 0;
        }

        return this.pdfSignature.createSignatureField(fieldName, pdRectangle, pageNr) != null;
    }

    /**
     * Add signature to the document using given information
     *
     * @param signingInformation signer information
     *
     * @return operation result
     */
    public Result addSignature(SigningInformation signingInformation) {
        if (pdfSignature == null || signingInformation == null) {
            return Result.build(Error.PDF_SIGN);
        }
        return pdfSignature.signDocument(signingInformation);
    }

    /**
     * Read the certification level for the given document
     *
     * @return certification level
     */
    public SignatureCertificationLevel getDocMDPPermission() {
        if (this.pdDocument == null) {
            return SignatureCertificationLevel.NONE;
        }

        COSBase base = this.pdDocument.getDocumentCatalog().getCOSObject().getDictionaryObject(COSName.PERMS);
        if (!(base instanceof COSDictionary)) {
            return SignatureCertificationLevel.NONE;
        }

        COSDictionary permsDict = (COSDictionary) base;
        base = permsDict.getDictionaryObject(COSName.DOCMDP);

        if (!(base instanceof COSDictionary)) {
            return SignatureCertificationLevel.NONE;
        }

        COSDictionary signatureDict = (COSDictionary) base;
        base = signatureDict.getDictionaryObject("Reference");

        if (!(base instanceof COSArray)) {
            return SignatureCertificationLevel.NONE;
        }

        COSArray refArray = (COSArray) base;

        for (int i = 0; i < refArray.size(); ++i) {
            base = refArray.getObject(i);
            if (!(base instanceof COSDictionary)) {
                continue;
            }

            COSDictionary sigRefDict = (COSDictionary) base;
            if (!COSName.DOCMDP.equals(sigRefDict.getDictionaryObject("TransformMethod"))) {
                continue;
            }

            base = sigRefDict.getDictionaryObject("TransformParams");
            if (base instanceof COSDictionary) {
                COSDictionary transformDict = (COSDictionary) base;
                int accessPermissions = transformDict.getInt(COSName.P, 2);
                if (accessPermissions < 1 || accessPermissions > 3) {
                    accessPermissions = 2;
                }
                return SignatureCertificationLevel.getForId(accessPermissions);
            }
        }
        return SignatureCertificationLevel.NONE;
    }



    /**
     * Initializes protection mechanism for pdf file
     *
     * @param pdfPassword   document passwords
     * @param permission    document permissions
     * @param pdfEncryption mode
     *
     * @throws ResultException
     */
    private void createPolicy(PDFPassword pdfPassword,
                              AccessPermission permission,
                              PDFEncryptionMode pdfEncryption) throws ResultException {
        COSDocument cosDoc = pdDocument.getDocument();
        COSDictionary trailer = cosDoc.getTrailer();
        trailer.removeItem(COSName.ENCRYPT);
        StandardProtectionPolicy policy = new StandardProtectionPolicy(
                pdfPassword.getOwner(), pdfPassword.getUser(), permission);
        policy.setPreferAES(pdfEncryption.isAES());
        policy.setEncryptionKeyLength(pdfEncryption.getKeyLength());

        //encrypt document
        try {
            pdDocument.protect(policy);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.PDF_ENCRYPT, ex));
        }
    }

    /**
     * Save signatures of document
     *
     * @param outputFile file to write document to
     *
     * @return operation result
     */
    public Result saveSignature(File outputFile) {
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            pdDocument.saveIncremental(fos);
            return Result.SUCCESS;
        } catch (IOException ex) {
            return ex.getCause() == null
                    || !(ex.getCause() instanceof ResultException) ?
                    Result.build(Error.PDF_WRITE, ex) :
                    ((ResultException) ex.getCause()).getResult();
        }
    }

    /**
     * Saves document to given file
     *
     * @param file to save document to
     *
     * @throws ResultException
     */
    public void save(File file) throws ResultException {
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
                     fileOutputStream);) {
            save(bufferedOutputStream);
        } catch (IOException ex) {
            ResultException resultException = new ResultException(
                    Result.build(Error.PDF_WRITE, ex));

            if (ex.getCause() != null && ex.getCause() instanceof ResultException) {
                resultException = (ResultException) ex.getCause();
            }

            throw resultException;
        }
    }

    /**
     * Save PDF document to stream
     *
     * @param outputStream to write PDF to
     *
     * @throws ResultException
     */
    public void save(OutputStream outputStream) throws ResultException {
        try {
            //write result to provided output stream
            pdDocument.save(outputStream);
        } catch (IllegalStateException ex) {
            throw new ResultException(Result.build(Error.PDF_ENCRYPT, ex));
        } catch (IOException ex) {
            if (ex.getCause() instanceof InvalidKeyException) {
                throw new ResultException(Result.build(
                        Error.PDF_PASSWORD_AES, ex));
            } else {
                throw new ResultException(Result.build(Error.PDF_WRITE, ex));
            }
        }
    }

    /**
     * Always call this method to release all used resources of this wrapper
     */
    @Override
    public void close() {
        closeResource(pdfSignature);
        closeResource(pdDocument);
        for (TrueTypeFont trueTypeFont : usedTTFFonts) {
            closeResource(trueTypeFont);
        }
    }

    /**
     * Remove all code security from document
     */
    public void decrypt() {
        if (!pdDocument.isEncrypted()) {
            return;
        }
        pdDocument.setAllSecurityToBeRemoved(true);
    }

    /**
     * Sets passwords an permissions
     *
     * @param pdfPassword       document passwords
     * @param accessPermissions document permissions
     * @param encryptionMode    document encryption mode
     *
     * @throws ResultException
     */
    public void encrypt(PDFPassword pdfPassword,
                        AccessPermission accessPermissions,
                        PDFEncryptionMode encryptionMode) throws ResultException {
        //keep security when saving so the new protection is applied
        pdDocument.setAllSecurityToBeRemoved(false);

        //if no access permissions where set use the existing ones
        if (accessPermissions == null) {
            accessPermissions = pdDocument.getEncryption() != null ? new AccessPermission(pdDocument.getEncryption().getPermissions()) : new AccessPermission();
        }

        //encrypt document
        createPolicy(pdfPassword, accessPermissions, encryptionMode);
    }

    /**
     * Collects all attachments from the document
     *
     * @return list of attachments
     *
     * @throws ResultException
     */
    public List<PDFAttachment> getAttachments() throws ResultException {
        return PDFAttachmentProcessor.getAttachments(this);
    }

    /**
     * Adds FileAttachments and FileEmbeddedDatas to the pdf
     *
     * @param attachments List of attachments
     *
     * @throws ResultException result exception
     */
    public void addAttachments(List<PDFAttachment> attachments) throws ResultException {
        PDFAttachmentProcessor.addAttachments(this, attachments);
    }

    /**
     * Adds FileAttachments and FileEmbeddedDatas to the pdf that were contained in a message
     *
     * @param attachments List of attachments
     *
     * @throws ResultException result exception
     */
    public void addMessageAttachments(List<MessageAttachment> attachments) throws ResultException {
        PDFAttachmentProcessor.addMessageAttachments(this, attachments);
    }

    /**
     * Removes attachments from the file and removes references to the attachments in the pdf
     *
     * @param attachments List of attachments
     *
     * @throws ResultException result exception
     */
    public void removeAttachments(List<PDFAttachment> attachments) throws ResultException {
        PDFAttachmentProcessor.removeAttachments(this, attachments);
    }

    /**
     * Adds a demo watermark to the document
     */
    public boolean addDemoWatermark() {
        return PDFDemoWatermark.addDemoWatermark(this.pdDocument);
    }

    /**
     * @param mimeType mimeType or null if PDF
     * @return Result
     */
    public Result initMetadata(String mimeType) {
        return PDFMetadata.initMetadata(pdDocument, mimeType);
    }

    /**
     * @return Source file
     */
    public File getSourceFile() {
        return sourceFile;
    }

    /**
     * Used to identify used TrueType fonts within the PDF.
     * All used TrueTypeFont objects will be closed / destroyed on close or destroy
     * of this object.
     *
     * @param trueTypeFont TrueType font object
     */
    public void addUsedTTFFont(TrueTypeFont trueTypeFont) {
        if (trueTypeFont != null) {
            usedTTFFonts.add(trueTypeFont);
        }
    }

    /**
     * Provides access to structure tree
     *
     * @return PDFStructureTree
     */
    public PDFStructureTree getStructureTree() {
        if (structureTree == null) {
            COSDictionary structureTreeRoot = getDocumentCatalog().getStructureTreeRoot() == null ?
                    new COSDictionary() :
                    getDocumentCatalog().getStructureTreeRoot().getCOSObject();

            structureTree = new PDFStructureTree(structureTreeRoot, this);
        }
        return structureTree;
    }

    /**
     * Provides access to page tree
     *
     * @return PDFPageTree
     */
    public PDFPageTree getPageTree() {
        if (pageTree == null) {
            pageTree = new PDFPageTree(this);
        }
        return pageTree;
    }

    /**
     * Provides access to outline tree
     *
     * @return PDFOutlineTree
     */
    public PDFOutlineTree getOutlineTree() {
        if (outlineTree == null) {
            outlineTree = new PDFOutlineTree(this);
        }
        return outlineTree;
    }

    /**
     * Provides access to portfolio tree
     *
     * @return PDFCollection
     */
    public PDFCollection getPortfolio() {
        if (portfolio == null) {
            portfolio = new PDFCollection(this);
        }
        return portfolio;
    }

    /**
     * Returns shortcut for {@link PDDocumentCatalog document catalog}
     *
     * @return unwrapped {@link PDDocumentCatalog}
     */
    public PDDocumentCatalog getDocumentCatalog() {
        return this.getDocument().getDocumentCatalog();
    }

    /**
     * Replaces the attachment links of the document
     *
     * @throws ResultException
     */
    public void convertAttachmentLinks() throws ResultException {
        new PDFAttachmentProcessor(this).replaceAttachmentURIs();
    }

    /**
     * @return File Size
     */
    public long getFileSize() {
        return fileSize;
    }

    /**
     * Read in float format the version of the document, for example 1.4f
     *
     * @return version of the document.
     */
    public float getDocVersion() {
        return this.getDocument().getVersion();
    }

    /**
     * Sets a new pdf Version. For pdf versions < 1.4 there will be just
     * the header info changed. For pdf versions >= 1.4 the catalog entry
     * will be changed instead.
     *
     * @param newVersion The new version to be set.
     */
    public void setDocVersion(float newVersion) {
        if (newVersion == this.getDocument().getVersion()) return;

        if (newVersion >= 1.4f) {
            this.getDocumentCatalog().setVersion(Float.toString(newVersion));
        } else {
            COSDocument cosDocument = this.getCOSDocument();
            if (cosDocument != null) {
                cosDocument.setVersion(newVersion);
            }
        }
    }
}
