/*
 * Runs an end-to-end check of billing against the test server. It uploads a one-page PDF and runs
 * a rotate toolbox job tagged with a random customer code. Then it triggers the billing run by
 * hand and parses that day's billing log as XML. The entry for that customer must name the Toolbox
 * web service and report the output size that the document download returns.
 */
package net.mimefen.billing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import net.mimefen.application.ApplicationControl;
import net.mimefen.starter.TestServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A processed job gets its entry in the day's billing file of the logs folder.
 */
class BillingTest {

    @Test
    void processedJobIsWrittenToTheBillingFile() throws Exception {
        // The input is built in memory as a single blank page, so the test needs no fixture file.
        byte[] pdf;
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.addPage(new PDPage());
            document.save(out);
            pdf = out.toByteArray();
        }
        // A fresh UUID makes the customer code unique, so the search below can pick this job's
        // entry out of others written to the same day's file.
        String customer = UUID.randomUUID().toString();
        String id = TestServer.upload("billed.pdf", pdf);
        assertEquals(200, TestServer.send("POST", "/rest/toolbox/" + id,
                "{\"billing\":{\"customerCode\":\"" + customer + "\"},\"toolbox\":[{\"rotate\":{\"degrees\":90}}]}").statusCode());
        // The size the entry must report is the length of the processed document as the REST
        // interface serves it after the job.
        long outputSize = TestServer.send("GET", "/rest/documents/" + id, null).body().length;

        // what the billing thread does once a minute
        ApplicationControl.getConfiguration().getBillingServer().run();

        // The file name carries today's date in yyyy-MM-dd form, so the test reads the file of the
        // day it runs.
        File billingFile = new File(TestServer.DATA_FOLDER, "logs/mimefen-billing." + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log");
        NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(billingFile).getElementsByTagName("entry");
        Element entry = null;
        for (int i = 0; i < entries.getLength(); i++) {
            Element candidate = (Element) entries.item(i);
            // Each entry's first customer element is compared by its code attribute. If several
            // matched, the last one would win, but the UUID makes a second match unlikely.
            if (customer.equals(((Element) candidate.getElementsByTagName("customer").item(0)).getAttribute("code"))) {
                entry = candidate;
            }
        }
        assertTrue(entry != null, "no billing entry for the job");
        assertEquals("Toolbox", ((Element) entry.getElementsByTagName("webservice").item(0)).getAttribute("name"));
        Element output = (Element) entry.getElementsByTagName("output").item(0);
        // The billed size is compared as the string value of the bytes attribute, so 1234 must
        // appear exactly as "1234".
        assertEquals(String.valueOf(outputSize), ((Element) output.getElementsByTagName("size").item(0)).getAttribute("bytes"));
    }
}
