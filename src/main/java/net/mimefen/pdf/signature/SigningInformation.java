package net.mimefen.pdf.signature;

import java.security.PrivateKey;
import java.security.cert.Certificate;

import net.mimefen.parameter.value.SignatureCertificationLevel;

import org.apache.commons.lang3.StringUtils;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class for the information which should be inserted in the signature dictionary.
 */
@SuppressWarnings("unused")
public class SigningInformation {

    /**
     * Default name of the signature field
     */
    @SuppressWarnings("unused")
    public static final String DEFAULT_FIELD_NAME = "Signature";

    /**
     * Default extent of the rectangle
     */
    public static final PDRectangle DEFAULT_FIELD_RECT = new PDRectangle(0, 0, 100, 20);

    /**
     * The certificate chain and key may both be null here; users of these getters must check
     * before signing.
     */
    @Nullable
    private Certificate[] certificates;

    @Nullable
    private PrivateKey privateKey;

    /**
     * Null means no timestamp is requested; the getter is package-private so only this package
     * reads the client.
     */
    private TSAClient tsaClient = null;
    /**
     * Each instance starts with its own appearance, so getSignatureAppearance never returns null.
     */
    private SignatureAppearance signatureAppearance = new SignatureAppearance();

    /**
     * Page numbers are kept non-negative by setPageNumber; whether counting starts at 0 or 1 is
     * decided by the code reading this value.
     */
    private int pageNumber = 0;

    private String contactInformation = "";
    private String name = "";
    private String reason = "";
    private String location = "";
    /**
     * Initialised to the default so the field name is never empty; setFieldName also refuses empty
     * strings.
     */
    private String fieldName = DEFAULT_FIELD_NAME;

    private boolean visibleSignature = false;

    private boolean appendSignature = false;

    private SignatureCertificationLevel pdfCertificationLevel = SignatureCertificationLevel.NONE;

    /**
     * All instances share the same default rectangle object, so changing it in place through the
     * getter would change the default for every instance.
     */
    private PDRectangle pdRectangle = DEFAULT_FIELD_RECT;

    /**
     * Constructor.
     *
     * @param certificates                   the certificate chain
     * @param privateKey                     the private key
     */
    public SigningInformation(@Nullable Certificate[] certificates,
                              @Nullable PrivateKey privateKey) {
        this.privateKey = privateKey;
        this.certificates = certificates;
    }

    @Nullable
    public Certificate[] getCertificates() {
        return certificates;
    }

    @Nullable
    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    @Nullable
    TSAClient getTsaClient() {
        return tsaClient;
    }

    public void setTsaClient(@NotNull TSAClient tsaClient) {
        this.tsaClient = tsaClient;
    }

    @NotNull
    public String getContactInformation() {
        return contactInformation;
    }

    /**
     * Sets the information about contact
     *
     * @param contactInformation contact information or {@code null} to set an empty string
     */
    public void setContactInformation(@Nullable String contactInformation) {
        // Null is stored as an empty string so the getter can be marked NotNull.
        this.contactInformation = contactInformation != null ? contactInformation : "";
    }

    @NotNull
    public String getName() {
        return name;
    }

    /**
     * Sets the person or authority signing the document.
     *
     * @param name title who signs the document or {@code null} to set an empty string
     */
    public void setName(@Nullable String name) {
        this.name = name != null ? name : "";
    }

    @NotNull
    public String getReason() {
        return reason;
    }

    /**
     * Sets the reason
     *
     * @param reason reason or {@code null} to set an empty string
     */
    public void setReason(@Nullable String reason) {
        this.reason = reason != null ? reason : "";
    }

    @NotNull
    public String getLocation() {
        return location;
    }

    /**
     * Sets the location
     *
     * @param location location or {@code null} to set an empty string
     */
    public void setLocation(@Nullable String location) {
        this.location = location != null ? location : "";
    }

    @NotNull
    public String getFieldName() {
        return fieldName;
    }

    /**
     * The name of the signature field in PDF.
     *
     * @param fieldName field name, or {@code null} or an empty string if the existing field name shall
     *                  not be changed
     */
    public void setFieldName(String fieldName) {
        // Unlike the text setters, an empty string keeps the old name instead of clearing it,
        // because an empty field name is not allowed.
        if (!StringUtils.isEmpty(fieldName)) {
            this.fieldName = fieldName;
        }
    }

    public boolean isVisibleSignature() {
        return visibleSignature;
    }

    public void setVisibleSignature(boolean visibleSignature) {
        this.visibleSignature = visibleSignature;
    }

    @NotNull
    public SignatureCertificationLevel getCertificationLevel() {
        return pdfCertificationLevel;
    }

    /**
     * optional PDF signature certification level type
     *
     * @param pdfCertificationLevel the signature certification level
     */
    public void setCertificationLevel(@NotNull SignatureCertificationLevel pdfCertificationLevel) {
        this.pdfCertificationLevel = pdfCertificationLevel;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /**
     * optional page number.
     *
     * @param pageNumber number of the page to render the signature appearance into;
     *                   negative values are set to 0
     */
    public void setPageNumber(int pageNumber) {
        // Negative input becomes 0, e.g. -3 is stored as 0.
        this.pageNumber = Math.max(pageNumber, 0);
    }

    public boolean isAppendSignature() {
        return appendSignature;
    }

    /**
     * Sets whether the signature shall be appended to the document.
     *
     * @param appendSignature if signature shall be appended to the document
     */
    public void setAppendSignature(boolean appendSignature) {
        this.appendSignature = appendSignature;
    }


    @NotNull
    public PDRectangle getPdRectangle() {
        return pdRectangle;
    }

    /**
     * Set the rectangle of the signature field
     *
     * @param pdRectangle the rectangle or {@code null} if the existing rectangle shall not be changed
     */
    public void setPdRectangle(@Nullable PDRectangle pdRectangle) {
        // Null leaves the current rectangle, so the field always has one.
        if (pdRectangle != null)
            this.pdRectangle = pdRectangle;
    }

    @NotNull
    public SignatureAppearance getSignatureAppearance() {
        return signatureAppearance;
    }

    /**
     * Sets the appearance for the signature.
     *
     * @param signatureAppearance appearance
     *                            or {@code null} if the existing appearance shall not be changed
     */
    public void setSignatureAppearance(@Nullable SignatureAppearance signatureAppearance) {
        if (signatureAppearance != null)
            this.signatureAppearance = signatureAppearance;
    }
}
