/*
 * Signs one PDF per job with a key taken from the key list and key store set through
 * setKeyStoreData and setKeyOptions, which process relies on. process reads the signature add
 * parameters, picks the key by request name or default name, then checks the certificate chain,
 * the private key, the source file type and the first certificate's dates. It then fills a
 * SigningInformation with texts, timestamp client, page, visibility, certification level and
 * append flag. Inside an open PDFDocument it checks the page, builds the appearance and rectangle,
 * adds the signature and saves it to the target file. The fields signatureParameterAdd, privateKey
 * and pageCount carry per-job state between process and its helpers.
 */
package net.mimefen.server.worker;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.AuthProvider;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.CertificationLevelType;
import net.mimefen.parameter.schema.operation.MetricsType;
import net.mimefen.parameter.schema.operation.SignatureIdentifierType;
import net.mimefen.parameter.schema.operation.SignatureImageType;
import net.mimefen.parameter.schema.operation.SignaturePositionType;
import net.mimefen.parameter.schema.operation.SignatureType;
import net.mimefen.parameter.value.PositionType;
import net.mimefen.parameter.value.SignatureCertificationLevel;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.coordinates.UserCoordinateTranslator;
import net.mimefen.pdf.signature.SignatureAppearance;
import net.mimefen.pdf.signature.SigningInformation;
import net.mimefen.pdf.signature.TSAClient;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.server.worker.signature.TimestampServer;
import net.mimefen.server.worker.signature.keystore.Key;
import net.mimefen.server.worker.signature.keystore.KeyStoreType;
import net.mimefen.starter.config.schema.application.TsaType;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.unit.UnitHelper;
import net.mimefen.system.unit.UnitHelper.ValueType;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signature Worker
 */
public class SignatureWorker extends Worker {

    private static final Logger LOGGER = LoggerFactory.getLogger(SignatureWorker.class);

    /**
     * File page count
     */
    private int pageCount = 0;

    /**
     * Default key name of key store
     */
    private String defaultKeyName = "";

    /**
     * Java key store instance
     */
    private KeyStore keyStore = null;

    /**
     * Key store type instance
     */
    private KeyStoreType keyStoreType = KeyStoreType.NONE;

    /**
     * TSA server reference (not null)
     */
    @NotNull
    private TimestampServer timestampServer = new TimestampServer(new TsaType());

    /**
     * All configured keys (aliases) of key store
     */
    private HashMap<String, Key> keyList = new HashMap<>();

    /**
     * Signature add parameter set
     */
    private SignatureType.Add signatureParameterAdd;

    /**
     * Private key of this job: the key loaded at startup, or the one read with the request password
     */
    private PrivateKey privateKey = null;

    /**
     * SignatureWorker Constructor
     *
     * @param configuration      Server configuration instance
     * @param workerDirectory    Worker directory instance
     * @param jobId              Job ID
     */
    public SignatureWorker(Configuration configuration, WorkerDirectory workerDirectory, int jobId) {
        super(configuration, workerDirectory, null, jobId);
    }

    /**
     * Release worker resources (Implements abstract parent method)
     */
    @Override
    void release() {
        /* NOP */
    }

    /**
     * Get page count (Implements abstract parent method)
     *
     * @return      Number of pages of the PDF document
     */
    @Override
    protected int getPageCount() {
        // Set only once process has opened the document. It is reset to zero early in each job, so
        // a job that fails before opening reports no pages.
        return pageCount;
    }

    /**
     * Validate private key instance
     *
     * @param key   Key entry
     * @return      True - Valid key existing; False - Key invalid or not available
     */
    private boolean validPrivateKey(Key key) {
        // A key loaded at startup with its configured password is used as it is. Any other key is
        // read with the request password for this job only and not cached on the shared Key entry,
        // so every later job must give the password again.
        privateKey = key.getPrivateKey();
        // In this case the request key password is never read or checked.
        if (privateKey != null) {
            LOGGER.debug("   {}Key: Private already available: {}", debugPrefix, privateKey.getAlgorithm());
            return true;
        }
        // The request is expected to carry a non-null key password, because toCharArray is called
        // on it below.
        String keyPassword = signatureParameterAdd.getKeyPassword();
        try {
            LOGGER.debug("   {}Key: Get private key from key store", debugPrefix);
            // The key password comes from the request, so a wrong password surfaces as
            // UnrecoverableKeyException and yields false. A null from getKey (alias present but
            // not a key entry) is still kept and reported as true.
            privateKey = (PrivateKey) keyStore.getKey(key.getKeyAlias(), keyPassword.toCharArray());
            LOGGER.debug("   {}Key: Found private key: {}", debugPrefix,
                    privateKey != null ? privateKey.getAlgorithm() : null);
            return true;
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException ex) {
            // privateKey is still the null taken from the key entry here, and process turns false
            // into SIGNATURE_NO_PRIVATE_KEY_AVAILABLE.
            return false;
        }
    }

    /**
     * Check entry for valid X509 certificate and for expiration date
     *
     * @param certificates   X509 certificate chain
     * @return               Result instance
     */
    private Result isValidX509(Certificate[] certificates) {
        // The guard keeps Arrays.toString of the whole chain from being built when debug logging
        // is off.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("   {}Key: Certificate list: {}", debugPrefix, Arrays.toString(certificates));
        }
        // Only the first entry of the chain is checked for type and dates; the rest is only
        // logged. process makes sure the chain has at least one entry before calling.
        Certificate cert = certificates[0];
        if (!(cert instanceof X509Certificate)) {
            return Result.build(Error.SIGNATURE_NOT_A_X509_CERTIFICATE);
        }
        // checkValidity compares against the current time, and both expired and not-yet-valid
        // certificates map to the same error.
        try {
            ((X509Certificate) cert).checkValidity();
        } catch (CertificateExpiredException | CertificateNotYetValidException ex) {
            return Result.build(Error.SIGNATURE_CERTIFICATE_NOT_VALID, ex);
        }
        return Result.SUCCESS;
    }

    /**
     * Calculate PDF signature rectangle
     *
     * @param page                Page instance
     * @param pdfSignatureVisible True - Visible PDF signature; False - Invisible
     * @return                    Signature rectangle
     */
    private PDRectangle calcSignatureRectangle(PDPage page, boolean pdfSignatureVisible) {
        // An invisible signature, or one without appearance parameters, gets a zero-size rectangle
        // at the origin.
        if (pdfSignatureVisible && signatureParameterAdd.isSetAppearance()) {
            SignatureType.Add.Appearance appearance = signatureParameterAdd.getAppearance();
            // A missing position falls back to a default SignaturePositionType, whose metric
            // decides whether the values below are converted.
            SignaturePositionType positionType = appearance.isSetPosition()
                    ? appearance.getPosition() : new SignaturePositionType();
            boolean isMM = positionType.getMetrics().equals(MetricsType.MM);

            double xPos = positionType.getX();
            double yPos = positionType.getY();
            // Millimetre values go through valueToPoints with a resolution of 72, the PDF points
            // per inch; any other metric is passed on unchanged.
            xPos = isMM ? UnitHelper.valueToPoints(xPos, ValueType.MM, 72) : xPos;
            yPos = isMM ? UnitHelper.valueToPoints(yPos, ValueType.MM, 72) : yPos;

            double width = positionType.getWidth();
            double height = positionType.getHeight();
            width = isMM ? UnitHelper.valueToPoints(width, ValueType.MM, 72) : width;
            height = isMM ? UnitHelper.valueToPoints(height, ValueType.MM, 72) : height;

            // The translator maps the user position and size onto this page's coordinate space;
            // all four values are narrowed to float here.
            UserCoordinateTranslator coordinateTranslator = new UserCoordinateTranslator(
                    page, (float) xPos, (float) yPos, (float) width, (float) height);
            return coordinateTranslator.translate();
        } else {
            return new PDRectangle(0, 0, 0, 0);
        }
    }

    /**
     * Set signature appearance
     *
     * @param signingInfo  Signing information instance
     * @throws IOException Error while processing signature appearance
     */
    private void setSignatureAppearance(SigningInformation signingInfo)
            throws IOException, ResultException {
        // Without appearance parameters no SignatureAppearance is set on the signing information
        // at all.
        if (!signatureParameterAdd.isSetAppearance()) {
            return;
        }
        SignatureType.Add.Appearance appearance = signatureParameterAdd.getAppearance();
        SignatureAppearance sa = new SignatureAppearance();

        // The identifier becomes the right-hand text and the name the left-hand text, each only
        // when non-empty.
        String pdfSignatureIdentifier = appearance.getIdentifier();
        if (!pdfSignatureIdentifier.isEmpty()) {
            sa.setRightText(pdfSignatureIdentifier);
        }

        String pdfSignatureName = appearance.getName();
        if (!pdfSignatureName.isEmpty()) {
            sa.setLeftText(pdfSignatureName);
        }

        // Without identifier elements, a default SignatureIdentifierType supplies every show flag
        // below.
        SignatureIdentifierType identifierType = appearance.isSetIdentifierElements()
                ? appearance.getIdentifierElements() : new SignatureIdentifierType();
        sa.setShowDigitallySigned(identifierType.isShowSignedBy());
        sa.setShowName(identifierType.isShowName());
        sa.setShowCommonName(identifierType.isShowCommonName());
        sa.setShowOrgUnit(identifierType.isShowOrganisationUnit());
        sa.setShowOrgName(identifierType.isShowOrganisationName());
        sa.setShowLocal(identifierType.isShowLocal());
        sa.setShowState(identifierType.isShowState());
        sa.setShowCountry(identifierType.isShowCountry());
        sa.setShowEmail(identifierType.isShowMail());
        sa.setShowDate(identifierType.isShowDate());

        // An image is used only when both the image element and its data are present; the data is
        // resolved with the configured proxy settings.
        if (appearance.isSetImage() && appearance.getImage().isSetData()) {
            SignatureImageType imageType = appearance.getImage();
            try (ByteArrayInputStream bin = new ByteArrayInputStream(
                    ParameterSetHelper.getFileData(imageType.getData(), getConfiguration().getProxyConfiguration()))) {
                // ImageIO.read returns null when no registered reader recognises the bytes, and
                // that null is handed to the appearance as it is.
                sa.setSignatureImage(ImageIO.read(bin));

                // Position values other than these three leave the appearance's image position as
                // it was.
                switch (imageType.getPosition()) {
                    case CENTER:
                        sa.setImagePosition(PositionType.CENTER);
                        break;
                    case LEFT:
                        sa.setImagePosition(PositionType.LEFT);
                        break;
                    case RIGHT:
                        sa.setImagePosition(PositionType.RIGHT);
                        break;
                    default:
                        break;
                }
                // Opacity is given in percent and passed as a fraction, e.g. 75 becomes 0.75.
                sa.setImageTransparency(imageType.getOpacity() / 100f);
            }
        }

        signingInfo.setSignatureAppearance(sa);
    }

    /**
     * Set TSA client instance to signing information
     *
     * @param signingInformation Signing information instance
     * @return                   Result instance
     */
    private Result setTSAClient(SigningInformation signingInformation) {
        // Without a configured timestamp server the signature is made without a TSA client and
        // this step still succeeds.
        if (!timestampServer.isConfigured()) {
            return Result.SUCCESS;
        }
        try {
            TSAClient tsaClient = timestampServer.buildTSAClient(getConfiguration().getProxyConfiguration());
            signingInformation.setTsaClient(tsaClient);
            return Result.SUCCESS;
        } catch (ResultException ex) {
            // A failure while building the client ends process before the document is opened.
            return ex.getResult();
        }
    }

    /**
     * Access PKCS#11 device by provider authentication (login)
     *
     * @param login True - Do login session; False - Do logout session
     * @return      Result instance (not null)
     */
    private Result accessPKCS11(boolean login) {
        // Only providers that are an AuthProvider take part in login and logout; any other
        // provider passes as success.
        Provider provider = keyStore.getProvider();
        if (!(provider instanceof AuthProvider)) {
            return Result.SUCCESS;
        }
        try {
            // A login first ends any current session and then opens a new one, passing no subject
            // and no callback handler.
            if (login) {
                ((AuthProvider) provider).logout();
                ((AuthProvider) provider).login(null, null);
            } else {
                ((AuthProvider) provider).logout();
            }
            return Result.SUCCESS;
        } catch (Exception ex) {
            // Any exception becomes SIGNATURE_PKCS11_ACCESS_ERROR, with the root cause message
            // added as a parameter.
            return Result.build(Error.SIGNATURE_PKCS11_ACCESS_ERROR, ex)
                    .addParameter(ExceptionUtils.getRootCauseMessage(ex));
        }
    }

    /**
     * Process PDF signature (Implements abstract parent method)
     *
     * @return      Result instance
     */
    @Override
    protected Result process() {
        if (isEnding()) {
            return Result.build(Error.THREAD_IS_TERMINATING);
        }
        SignatureType signatureType = parameterSet.getSignature();
        // Only the add operation is handled; a signature request without it is rejected.
        if (!signatureType.isSetAdd()) {
            return Result.build(Error.SIGNATURE_INVALID_OPERATION);
        }

        // Kept in a field because validPrivateKey, calcSignatureRectangle and
        // setSignatureAppearance read it.
        signatureParameterAdd = parameterSet.getSignature().getAdd();
        String keyStoreName = signatureParameterAdd.getKeyName();
        Certificate[] certificates;
        LOGGER.debug("   {}Keystore name: {}", debugPrefix, keyStoreName);
        Result result;
        pageCount = 0;

        // An empty request key name selects the default key; a name absent from the key list
        // yields SIGNATURE_KEY_NOT_FOUND.
        Key key = keyStoreName.isEmpty() ? keyList.get(defaultKeyName) : keyList.get(keyStoreName);
        if (key == null) {
            return Result.build(Error.SIGNATURE_KEY_NOT_FOUND);
        }
        LOGGER.debug("   {}Key: Name: {} ({})", debugPrefix, key.getKeyName(), key.getKeyAlias());

        certificates = key.getChain();
        // A key without a certificate chain cannot sign, so a null or empty chain stops the job
        // here.
        if (certificates == null || certificates.length < 1) {
            return Result.build(Error.SIGNATURE_NO_CERTIFICATE_AVAILABLE);
        }
        LOGGER.debug("   {}Key: Chain length: {}", debugPrefix, certificates.length);

        // Besides the check, this sets the privateKey field used for SigningInformation below.
        if (!validPrivateKey(key)) {
            return Result.build(Error.SIGNATURE_NO_PRIVATE_KEY_AVAILABLE);
        }

        if (!FileHelper.isPDF(getSourceFile(), false)) {
            return Result.build(Error.SIGNATURE_NOT_A_PDF_FILE);
        }

        //check X509 validity
        result = isValidX509(certificates);
        if (result.isError()) {
            return result;
        }

        SigningInformation signingInformation = new SigningInformation(certificates, privateKey);
        signingInformation.setFieldName(signatureParameterAdd.getFieldName());
        signingInformation.setReason(signatureParameterAdd.getReason());
        signingInformation.setLocation(signatureParameterAdd.getLocation());
        signingInformation.setContactInformation(signatureParameterAdd.getContact());

        // The appearance name is also stored as the signer name on the signing information.
        if (signatureParameterAdd.isSetAppearance()) {
            signingInformation.setName(signatureParameterAdd.getAppearance().getName());
        }

        result = setTSAClient(signingInformation);
        if (result.isError()) {
            return result;
        }

        // The request page is one-based and is turned into a zero-based index, e.g. page 1 becomes
        // 0. Without appearance the index stays 0 and is not set on the signing information.
        int pageNumber = 0;
        if (signatureParameterAdd.isSetAppearance()) {
            pageNumber = signatureParameterAdd.getAppearance().getPage() - 1;
            signingInformation.setPageNumber(pageNumber);
        }
        signingInformation.setVisibleSignature(signatureParameterAdd.isSetAppearance());

        // NO_CHANGES maps to NO_CHANGES_ALLOWED, the others map by name; any other value leaves
        // the level as SigningInformation holds it.
        CertificationLevelType certificationLevelType = parameterSet.getSignature().getAdd().getCertificationLevel();
        switch (certificationLevelType) {
            case NONE:
                signingInformation.setCertificationLevel(SignatureCertificationLevel.NONE);
                break;
            case FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS:
                signingInformation.setCertificationLevel(
                        SignatureCertificationLevel.FORM_FILLING_AND_SIGNATURES_AND_ANNOTATIONS);
                break;
            case FORM_FILLING_AND_SIGNATURES:
                signingInformation.setCertificationLevel(SignatureCertificationLevel.FORM_FILLING_AND_SIGNATURES);
                break;
            case NO_CHANGES:
                signingInformation.setCertificationLevel(SignatureCertificationLevel.NO_CHANGES_ALLOWED);
                break;
            default:
        }
        signingInformation.setAppendSignature(signatureParameterAdd.isAppendSignature());
        // The demo watermark step runs on the source file before the document is opened below.
        if (LicenseControl.demoMode()) {
            PDFDocHelper.addDemoWatermark(getSourceFile(), parameterSet.getPasswords());
        }

        // try-with-resources closes the document on every exit, including the early page-number
        // return.
        try (PDFDocument pdfDocument = new PDFDocument(getSourceFile(), parameterSet.getPasswords())) {
            pageCount = pdfDocument.getNumberOfPages();
            // With 3 pages, request page 4 gives index 3 and is rejected, as is page 0 giving -1.
            if (pageNumber < 0 || pageNumber >= pdfDocument.getNumberOfPages()) {
                return Result.build(Error.SIGNATURE_INVALID_PAGE_NUMBER);
            }
            // The appearance, including any image fetch, is built only after the page check has
            // passed.
            setSignatureAppearance(signingInformation);
            PDPage pdPage = pdfDocument.getDocument().getPage(signingInformation.getPageNumber());
            PDRectangle pdRectangle = calcSignatureRectangle(pdPage, signingInformation.isVisibleSignature());
            signingInformation.setPdRectangle(pdRectangle);

            result = pdfDocument.addSignature(signingInformation);
            if (result.isError()) {
                return result;
            }
            // For a PKCS#11 key store a fresh login is made after the signature is added and
            // before saving; the finally block logs out on every exit, even after a failed login.
            if (keyStoreType.equals(KeyStoreType.PKCS11)) {
                result = accessPKCS11(true);
                if (result.isError()) {
                    return result;
                }
            }
            return pdfDocument.saveSignature(getTargetFile());
        } catch (ResultException ex) {
            return ex.getResult();
        } catch (IOException ex) {
            // Other I/O failures while opening, signing or saving map to
            // SIGNATURE_UNEXPECTED_SIGN_EXCEPTION.
            return Result.build(Error.SIGNATURE_UNEXPECTED_SIGN_EXCEPTION, ex);
        } finally {
            if (keyStoreType.equals(KeyStoreType.PKCS11)) {
                accessPKCS11(false);
            }
        }
    }

    /**
     * Set key options like default key name
     *
     * @param defaultKeyName Default key name of key store
     */
    public void setKeyOptions(String defaultKeyName) {
        // A null name keeps the current default key name.
        if (defaultKeyName != null) {
            this.defaultKeyName = defaultKeyName;
        }
    }

    /**
     * Set key store data
     *
     * @param keyStoreType      KeyStoreType instance
     * @param keyStore          Java KeyStore instance
     * @param timestampServer   TimestampServer instance
     * @param keyList           List of configured keys within key store
     */
    public void setKeyStoreData(KeyStoreType keyStoreType, KeyStore keyStore,
                                TimestampServer timestampServer, HashMap<String, Key> keyList) {
        // Callers must pass a non-null timestamp server, since setTSAClient calls it without a
        // check.
        this.keyStoreType = keyStoreType;
        this.keyStore = keyStore;
        this.timestampServer = timestampServer;
        // A null key list keeps the current map, while the key store and timestamp server are
        // always replaced.
        if (keyList != null) {
            this.keyList = keyList;
        }
    }
}
