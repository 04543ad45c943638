/*
 * Signs uploaded PDFs through the signature web service and inspects the result with PDFBox and
 * Bouncy Castle. signWithTimestamp first points the TSA setting at a local timestamp authority and
 * reboots the signature server so that it reads the setting. It then signs a blank PDF, verifies
 * the CMS signature against its embedded certificate and looks for a signature timestamp
 * attribute. The second test prepares an empty field named signature1 and checks that the
 * signature lands in it rather than in a new field. The timestamp authority object is never
 * closed, since the stored setting keeps pointing at it.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import net.mimefen.application.ApplicationControl;
import net.mimefen.starter.TestServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.jupiter.api.Test;

import tsa.TimestampAuthority;

/**
 * Signature: a PDF is signed with the server's generated key and a timestamp of the local TSA
 * stand-in (POST /rest/signature/{id}).
 */
class SignatureTest {

    @Test
    void signWithTimestamp() throws Exception {
        // kept for the whole JVM: from here on the signature web service asks it for timestamps
        TimestampAuthority tsa = new TimestampAuthority(0);
        // The TSA URL comes from the running authority object, and SHA-256 is named as the hash
        // algorithm for the timestamp requests.
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/admin/configuration/tsa",
                "{\"tsaURL\":\"" + tsa.getUrl() + "\",\"tsaHashAlgorithm\":\"SHA-256\"}");
        assertEquals(200, response.statusCode(), new String(response.body(), StandardCharsets.UTF_8));
        // the TSA setting is read when the web service starts, as after the admin's restart
        assertTrue(ApplicationControl.getSignatureServer().boot(ApplicationControl.getConfiguration().getDirectories()));

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.save(pdf);
        }
        String id = TestServer.upload("contract.pdf", pdf.toByteArray());
        // The add request carries only a reason, which is later read back from the signature
        // dictionary.
        response = TestServer.send("POST", "/rest/signature/" + id, "{\"signature\":{\"add\":{\"reason\":\"approved\"}}}");
        String info = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(200, response.statusCode(), info);

        // The reply's documentId names the signed result, which is downloaded as raw bytes so that
        // the byte ranges can be read from it.
        byte[] signed = TestServer.send("GET", "/rest/documents/" + TestServer.field(info, "documentId"), null).body();
        try (PDDocument document = PDDocument.load(signed)) {
            PDSignature signature = document.getLastSignatureDictionary();
            assertEquals("approved", signature.getReason());
            // getSignedContent gives the bytes covered by the signature's byte range and
            // getContents gives the CMS blob; the CMS is detached, so the covered content has to
            // be supplied separately.
            CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(signature.getSignedContent(signed)),
                    signature.getContents(signed));
            // Only the first signer is checked, and its certificate is looked up in the CMS
            // certificate store by that signer's identifier.
            SignerInformation signer = cms.getSignerInfos().getSigners().iterator().next();
            X509CertificateHolder certificate = (X509CertificateHolder) cms.getCertificates().getMatches(signer.getSID()).iterator().next();
            // verify checks the signature value over the signed bytes with the certificate's
            // public key; it does not judge the certificate's trust chain.
            assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate)));
            // The timestamp token is expected among the unsigned attributes, because it is
            // computed over the signature value after signing.
            Attribute timestamp = signer.getUnsignedAttributes().get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);
            assertNotNull(timestamp);
        }
    }

    @Test
    void signsIntoAPreparedFieldWhoseNameDiffersInCase() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            PDAcroForm form = new PDAcroForm(document);
            document.getDocumentCatalog().setAcroForm(form);
            // an empty signature field; the request names the default field "Signature1"
            PDSignatureField field = new PDSignatureField(form);
            field.setPartialName("signature1");
            PDAnnotationWidget widget = field.getWidgets().get(0);
            // The widget gets a visible rectangle and is linked both ways to the page, which makes
            // the field an ordinary on-page signature field.
            widget.setRectangle(new PDRectangle(50, 50, 200, 60));
            widget.setPage(page);
            page.getAnnotations().add(widget);
            form.getFields().add(field);
            document.save(pdf);
        }
        String id = TestServer.upload("form.pdf", pdf.toByteArray());
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/signature/" + id, "{\"signature\":{\"add\":{\"reason\":\"approved\"}}}");
        String info = new String(response.body(), StandardCharsets.UTF_8);
        assertEquals(200, response.statusCode(), info);

        try (PDDocument document = PDDocument.load(TestServer.send("GET", "/rest/documents/" + TestServer.field(info, "documentId"), null).body())) {
            // Exactly one signature field shows that the prepared field was filled, and that no
            // second field was added beside it.
            assertEquals(1, document.getSignatureFields().size());
            assertEquals("approved", document.getSignatureFields().get(0).getSignature().getReason());
        }
    }
}
