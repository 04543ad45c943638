package net.mimefen.pdf.signature;

import java.awt.image.BufferedImage;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import net.mimefen.parameter.value.PositionType;
import net.mimefen.system.image.ImageHelper;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.jce.PrincipalUtil;
import org.bouncycastle.jce.X509Principal;
import org.jetbrains.annotations.Nullable;

/**
 * Class for calculated signature appearance
 */
public class SignatureAppearance {

    private String leftText = "";
    private String rightText = "";
    private boolean showDigitallySigned = true;
    private boolean showName = true;
    private boolean showCommonName = true;
    private boolean showOrgUnit = true;
    private boolean showOrgName = true;
    private boolean showLocal = true;
    private boolean showState = true;
    private boolean showCountry = true;
    private boolean showEmail = true;
    private boolean showDate = true;
    private BufferedImage signatureImage;
    private PositionType imagePosition = PositionType.CENTER;
    private float imageTransparency = 1.0f;

    /**
     * Returns a text for the left text block in the signature. If {@link #leftText} is not set,
     * the common name from the certificate will be returned.
     *
     * @param x509Certificate certificate
     *
     * @return a text for the left text block in the signature
     */
    public String getLeftText(X509Certificate x509Certificate) {
        if(!leftText.isEmpty()){
            return leftText;
        }
        // With no certificate the empty leftText is returned, so the caller always gets a non-null
        // string.
        return x509Certificate == null ? leftText :
          getCertificateValue(x509Certificate, BCStyle.CN);
    }

    /**
     * Returns a list of properties for a certificate. Example:
     * <pre>
     *     Digitally signed by xyz
     *     CN=xyz, OU=xyz, O=xyz, L=xyz, ST=xyz, C=xyz, E=xyz
     *     Date: 2000-01-01 00:00:00 +01:00
     * </pre>
     *
     * @param x509Certificate certificate
     *
     * @return a list of properties for a certificate
     */
    private String getList(X509Certificate x509Certificate) {
        // A LinkedHashMap keeps insertion order, so the parts print as CN, OU, O, L, ST, C, E
        // whatever subset is enabled; a HashMap would shuffle them.
        Map<ASN1ObjectIdentifier, String> mapNameParts = new LinkedHashMap<>();

        if (showCommonName)
            mapNameParts.put(BCStyle.CN, "CN");
        if (showOrgUnit)
            mapNameParts.put(BCStyle.OU, "OU");
        if (showOrgName)
            mapNameParts.put(BCStyle.O, "O");
        if (showLocal)
            mapNameParts.put(BCStyle.L, "L");
        if (showState)
            mapNameParts.put(BCStyle.ST, "ST");
        if (showCountry)
            mapNameParts.put(BCStyle.C, "C");
        if (showEmail)
            mapNameParts.put(BCStyle.EmailAddress, "E");

        String date = "";
        if (showDate) {
            final Calendar cal = Calendar.getInstance();
            // The current time at the moment of rendering is used, not the signing time; "ZZ"
            // prints the zone offset with a colon, e.g. "+01:00".
            date = "\nDate: " + DateFormatUtils.format(cal, "yyyy-MM-dd HH:mm:ss ZZ");
        }

        // When the name line is off, the "Digitally signed by" prefix gets no newline of its own,
        // so it runs straight into the certificate parts, e.g. "Digitally signed byCN=xyz".
        String content = showDigitallySigned ? "Digitally signed by" : "";
        // The separating space is added only when the prefix is present, so hiding the prefix
        // leaves the name at the start of the line without a leading blank.
        if (showName)
            content = content + (content.length() > 0 ? " " : "") +
              getLeftText(x509Certificate) + "\n";

        StringBuilder certificateContent = new StringBuilder();
        // Parts whose value is missing from the subject still appear with an empty value, e.g.
        // "OU=", because getCertificateValue returns "" for them.
        for (Map.Entry<ASN1ObjectIdentifier, String> entry : mapNameParts.entrySet()) {
            certificateContent = certificateContent.
              append(certificateContent.length() > 0 ? ", " : "").
              append(entry.getValue()).append("=").
              append(getCertificateValue(x509Certificate, entry.getKey()));
        }

        return content + certificateContent + date;
    }

    /**
     * Return a value corresponding to an object identifier.
     *
     * @param x509Certificate  certificate
     * @param asn1ObjectIdentifier object identifier
     *
     * @return a value corresponding to an object identifier
     */
    private String getCertificateValue(X509Certificate x509Certificate,
                                       ASN1ObjectIdentifier asn1ObjectIdentifier) {
        try {
            // The subject principal is parsed again for every requested part, so a list with all
            // seven parts decodes the certificate seven times.
            X509Principal principal = PrincipalUtil.getSubjectX509Principal(x509Certificate);
            Vector values = principal.getValues(asn1ObjectIdentifier);

            if (values == null || values.size() == 0)
                return "";

            // Only the first value is used when the subject holds several values for the same
            // identifier.
            return (String) values.get(0);
        } catch (CertificateEncodingException e) {
            return "";
        }
    }

    /**
     * Set a text for the left text block in the signature. If the text is not set,
     * the common name from the certificate will be returned.
     *
     * @param leftText left text for the signature appearance
     *                 or {@code null} if the existing left text shall not be changed
     */
    public void setLeftText(String leftText) {
        if (leftText != null)
            this.leftText = leftText;
    }

    /**
     * Returns a text for the right text block in the signature. If {@link #rightText} is not set,
     * a list of properties from the certificate will be returned.
     *
     * @param x509Certificate certificate
     *
     * @return a text for the right text block in the signature
     */
    public String getRightText(X509Certificate x509Certificate) {
        if(!rightText.isEmpty()){
            return rightText;
        }
        // A custom rightText replaces the whole generated list, including the date line.
        return x509Certificate == null ? rightText : getList(x509Certificate);
    }

    /**
     * Set a text for the right text block in the signature. If the text is not set,
     * a list of properties for a certificate will be returned.
     * <pre>
     *     Digitally signed by xyz
     *     CN=xyz, OU=xyz, O=xyz, L=xyz, ST=xyz, C=xyz, E=xyz
     *     Date: 2000-01-01 00:00:00 +01:00
     * </pre>
     *
     * @param rightText right text for the signature appearance
     *                  or {@code null} if the existing right text shall not be changed
     */
    public void setRightText(String rightText) {
        if (rightText != null)
            this.rightText = rightText;
    }

    public void setShowDigitallySigned(boolean showDigitallySigned) {
        this.showDigitallySigned = showDigitallySigned;
    }

    public void setShowName(boolean showName) {
        this.showName = showName;
    }

    public void setShowCommonName(boolean showCommonName) {
        this.showCommonName = showCommonName;
    }

    public void setShowOrgUnit(boolean showOrgUnit) {
        this.showOrgUnit = showOrgUnit;
    }

    public void setShowOrgName(boolean showOrgName) {
        this.showOrgName = showOrgName;
    }

    public void setShowLocal(boolean showLocal) {
        this.showLocal = showLocal;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }

    public void setShowCountry(boolean showCountry) {
        this.showCountry = showCountry;
    }

    public void setShowEmail(boolean showEmail) {
        this.showEmail = showEmail;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    /**
     * Returns the position of the image relative to the text.
     *
     * @return the position of the image relative to the text
     */
    public PositionType getImagePosition() {
        return imagePosition;
    }

    /**
     * Set the position of the image relative to the text.
     *
     * @param imagePosition position
     */
    public void setImagePosition(PositionType imagePosition) {
        this.imagePosition = imagePosition;
    }

    /**
     * Set the transparency of the image.
     * <ul>
     *     <li>0: the image will be completely transparent</li>
     *     <li>0.5: the image will be 50 % transparent</li>
     *     <li>1: the image will not be transparent</li>
     * </ul>
     *
     * @param imageTransparency value between 0 and 1; values outside this range are ignored
     */
    public void setImageTransparency(float imageTransparency) {
        // NaN fails both comparisons and is ignored like any other out-of-range value.
        if (imageTransparency >= 0 && imageTransparency <= 1)
            this.imageTransparency = imageTransparency;
    }

    /**
     * Returns the image for the signature appearance.
     *
     * @return the image for the signature appearance
     */
    @Nullable
    public BufferedImage getSignatureImage() {
        // At full opacity the stored image itself is returned; otherwise a transformed image is
        // built on every call.
        if (signatureImage==null || imageTransparency >= 1.0f)
            return signatureImage;
        return ImageHelper.applyTransparency(signatureImage, imageTransparency);
    }

    /**
     * Sets the image for the signature appearance.
     *
     * @param signatureImage image for the signature appearance
     *                       or {@code null} if the existing image shall not be changed
     */
    public void setSignatureImage(BufferedImage signatureImage) {
        // Null is ignored, so once an image is set it cannot be cleared through this setter.
        if (signatureImage != null)
            this.signatureImage = signatureImage;
    }
}
