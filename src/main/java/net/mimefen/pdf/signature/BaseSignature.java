/*
 * Produces the signature bytes PDFBox embeds when signing: a detached CMS SignedData over the
 * given content, signed with SHA-256 and the key of the signing information, carrying the whole
 * certificate chain. When a timestamp client is set, each signer also gets a signature timestamp
 * token as an unsigned attribute before encoding. Every signing failure reaches the caller as
 * IOException, the only checked exception the interface method allows.
 */
package net.mimefen.pdf.signature;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mimefen.result.ResultException;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureInterface;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.jetbrains.annotations.NotNull;

/**
 * Creates the detached CMS (PKCS#7) signature of a PDF document with the key and certificate chain of
 * the signing information, and adds a signature timestamp when a timestamp server is set.
 */
public class BaseSignature implements SignatureInterface {

    /**
     * Read on each sign call, so key, chain and timestamp client are used as they are at signing
     * time.
     */
    private final SigningInformation signingInformation;

    /**
     * @param signingInformation key, certificate chain and timestamp server to sign with
     */
    public BaseSignature(@NotNull SigningInformation signingInformation) {
        this.signingInformation = signingInformation;
    }

    /**
     * PDFBox passes the document bytes outside the signature placeholder; they are read fully into
     * memory and hashed.
     */
    @Override
    public byte[] sign(InputStream content) throws IOException {
        PrivateKey privateKey = signingInformation.getPrivateKey();
        Certificate[] certificates = signingInformation.getCertificates();
        // Checked before any CMS work, so a missing key or an empty chain fails with a plain
        // message.
        if (privateKey == null || certificates == null || certificates.length == 0) {
            throw new IOException("No private key or certificate available for signing");
        }
        try {
            ContentSigner contentSigner = new JcaContentSignerBuilder(getSignatureAlgorithm(privateKey)).build(privateKey);
            CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
            // The first certificate must be the signer's X.509 certificate matching the key; the
            // others are only included.
            generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                    .build(contentSigner, (X509Certificate) certificates[0]));
            generator.addCertificates(new JcaCertStore(Arrays.asList(certificates)));
            // false makes the signature detached: the content is hashed but not encapsulated, as a
            // PDF signature needs.
            CMSSignedData signedData = generator.generate(new CMSProcessableByteArray(IOUtils.toByteArray(content)), false);

            TSAClient tsaClient = signingInformation.getTsaClient();
            if (tsaClient != null) {
                // Done after generation, since the timestamp covers the finished signature value.
                signedData = addTimestamp(signedData, tsaClient);
            }
            return signedData.getEncoded();
        } catch (GeneralSecurityException | OperatorCreationException | CMSException | ResultException ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Adds the timestamp of each signature value as unsigned attribute (signature timestamp token).
     */
    @NotNull
    private CMSSignedData addTimestamp(@NotNull CMSSignedData signedData, @NotNull TSAClient tsaClient)
            throws ResultException, IOException {
        List<SignerInformation> signers = new ArrayList<>();
        // Each signer's signature value, not the content, is sent to the timestamp server.
        for (SignerInformation signer : signedData.getSignerInfos().getSigners()) {
            byte[] token = tsaClient.getTimeStampToken(signer.getSignature()).getEncoded();
            // Existing unsigned attributes are kept and the token is appended to them.
            ASN1EncodableVector vector = signer.getUnsignedAttributes() == null
                    ? new ASN1EncodableVector() : signer.getUnsignedAttributes().toASN1EncodableVector();
            vector.add(new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                    new DERSet(ASN1Primitive.fromByteArray(token))));
            signers.add(SignerInformation.replaceUnsignedAttributes(signer, new AttributeTable(vector)));
        }
        // Signer information cannot be changed in place, so the signed data is rebuilt with the
        // replaced signers.
        return CMSSignedData.replaceSigners(signedData, new SignerInformationStore(signers));
    }

    /**
     * @return SHA-256 with the algorithm of the key (RSA, ECDSA or DSA)
     */
    @NotNull
    private static String getSignatureAlgorithm(@NotNull PrivateKey privateKey) {
        // Any key algorithm other than EC, ECDSA or DSA, including RSA, falls through to
        // SHA256withRSA.
        switch (privateKey.getAlgorithm()) {
            case "EC":
            case "ECDSA":
                return "SHA256withECDSA";
            case "DSA":
                return "SHA256withDSA";
            default:
                return "SHA256withRSA";
        }
    }
}
