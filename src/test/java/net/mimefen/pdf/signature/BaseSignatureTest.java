/*
 * Checks a visible signature from end to end with a throwaway RSA key and a self-signed
 * certificate. A blank one-page PDF is saved, then signed through PDFDocument with a rectangle on
 * the page. PDFBox and BouncyCastle then check the result without the project's code: the CMS
 * signature must verify against the certificate over the signed byte ranges, and page one must
 * carry one annotation with a normal appearance.
 */
package net.mimefen.pdf.signature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import net.mimefen.pdf.PDFDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BaseSignatureTest {

    @Test
    void visibleSignatureVerifiesWithTheSignerCertificate(@TempDir Path folder) throws Exception {
        // A 2048-bit RSA key pair is generated on each run, so the test needs no keystore file.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=Test Signer,C=DE");
        // The certificate is self-signed, because subject and issuer are the same name. It is
        // valid from one minute before now to one hour after, so small clock differences do not
        // make it not yet valid.
        X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v1CertificateBuilder(
                name, BigInteger.ONE, new Date(System.currentTimeMillis() - 60000), new Date(System.currentTimeMillis() + 3600000),
                name, keyPair.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));

        // The unsigned source is saved and closed first, because signing opens it again from the
        // file.
        File source = folder.resolve("source.pdf").toFile();
        try (PDFDocument document = new PDFDocument()) {
            document.addPage();
            document.save(source);
        }
        File signed = folder.resolve("signed.pdf").toFile();
        // The chain holds only the one self-signed certificate.
        SigningInformation signingInformation = new SigningInformation(new Certificate[]{certificate}, keyPair.getPrivate());
        signingInformation.setVisibleSignature(true);
        // The rectangle starts at 50,50 and is 200 wide and 60 high. Its presence is what makes
        // the signature get an annotation on the page.
        signingInformation.setPdRectangle(new PDRectangle(50, 50, 200, 60));
        try (PDFDocument document = new PDFDocument(source)) {
            // Adding and saving the signature are separate steps, and each returns a result that
            // must be a success.
            assertTrue(document.addSignature(signingInformation).isSuccess());
            assertTrue(document.saveSignature(signed).isSuccess());
        }

        // The signed file is opened with plain PDFBox, so the check does not rely on PDFDocument.
        try (PDDocument document = PDDocument.load(signed)) {
            PDSignature signature = document.getLastSignatureDictionary();
            // getSignedContent returns the bytes the signature's byte ranges cover, and
            // getContents returns the CMS data. The verification below therefore covers the actual
            // file bytes.
            CMSSignedData signedData = new CMSSignedData(new CMSProcessableByteArray(signature.getSignedContent(signed.toURI().toURL().openStream())),
                    signature.getContents(signed.toURI().toURL().openStream()));
            // The first signer is taken, since only one key signed.
            SignerInformation signer = signedData.getSignerInfos().getSigners().iterator().next();
            // The check fails if the file bytes changed after signing or if another key signed.
            assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate)));
            // The visible signature is on its page, with an appearance.
            assertEquals(1, document.getPage(0).getAnnotations().size());
            // The annotation must have a normal appearance stream, which is what makes the
            // signature visible when drawn.
            assertNotNull(document.getPage(0).getAnnotations().get(0).getNormalAppearanceStream());
        }
    }
}
