/*
 * Drives the admin REST endpoints of the running test server through TestServer and checks both
 * the answers and their side effects. Requests go through TestServer.send, and single values are
 * picked out of JSON bodies with TestServer.field. The support report comes back as a zip, whose
 * entry names zipEntries gathers. The tests share the server's data folder: one changes the
 * session timeout stored in conf/application.xml, another writes a dated log file into logs, and
 * another changes the stored portal setting.
 */
package net.mimefen.ws.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import net.mimefen.starter.TestServer;

import org.junit.jupiter.api.Test;

/**
 * Administration: server status, a setting read, changed and stored, and the support report.
 */
class AdminTest {

    /**
     * Decodes the whole response body as UTF-8, both for field lookups and for assertion messages.
     */
    private static String body(HttpResponse<byte[]> response) {
        return new String(response.body(), StandardCharsets.UTF_8);
    }

    /**
     * Reads the zip entry by entry and keeps only the names, skipping contents; a name that
     * appears twice is kept once.
     */
    private static Set<String> zipEntries(byte[] zip) throws Exception {
        Set<String> names = new HashSet<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                names.add(entry.getName());
            }
        }
        return names;
    }

    @Test
    void statusSettingsAndSupportReport() throws Exception {
        assertEquals("OK", TestServer.field(body(TestServer.send("GET", "/rest/admin/server/status", null)), "status"));

        // The current timeout is read first, so the test works whatever value the data folder
        // starts with.
        int timeout = Integer.parseInt(TestServer.field(body(TestServer.send("GET", "/rest/admin/configuration/session", null)), "timeout"));
        // Posting timeout + 1 makes the new value differ from the stored one. For example, 30
        // becomes 31, so the file check below cannot pass on an untouched file.
        String changed = "{\"timeout\":" + (timeout + 1) + ",\"expiration\":86400}";
        assertEquals(String.valueOf(timeout + 1), TestServer.field(body(TestServer.send("POST", "/rest/admin/configuration/session", changed)), "timeout"));
        // The change must reach the stored configuration file, not only the response.
        assertTrue(new String(Files.readAllBytes(new File(TestServer.DATA_FOLDER, "conf/application.xml").toPath()), StandardCharsets.UTF_8)
                .contains("<timeout>" + (timeout + 1) + "</timeout>"));

        // group is given twice, asking for both log and configuration content in one report.
        HttpResponse<byte[]> report = TestServer.send("GET", "/rest/admin/server/support?group=LOGS&group=CONFIG", null);
        assertEquals(200, report.statusCode());
        Set<String> entries = zipEntries(report.body());
        assertTrue(entries.contains("conf/application.xml") && entries.contains("system/server-status.xml"), entries.toString());
    }

    @Test
    void supportReportHoldsTheDatedLogsOfItsRange() throws Exception {
        // The return value is discarded; the call comes before the log file is written into the
        // data folder.
        TestServer.url("/");
        // The date in this file name lies between the start and end parameters of the request
        // below, so the report must hold the file under logs/.
        Files.write(new File(TestServer.DATA_FOLDER, "logs/mimefen-server.2020-01-02.log").toPath(), "old".getBytes(StandardCharsets.UTF_8));
        Set<String> entries = zipEntries(TestServer.send("GET", "/rest/admin/server/support?start=2020-01-01&end=2020-01-03", null).body());
        assertTrue(entries.contains("logs/mimefen-server.2020-01-02.log"), entries.toString());
    }

    /** The self-test of an executable answers in XML as well as in JSON. */
    @Test
    void executableTestAnswersInXml() throws Exception {
        // This test sets its own Token, Accept and Content-Type headers, so it builds its requests
        // with the JDK client rather than TestServer.send.
        HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
        // Logging in as admin yields the token that the next request carries in its Token header.
        String token = TestServer.field(client.send(HttpRequest.newBuilder(URI.create(TestServer.url(
                "/rest/authentication/user/login?username=admin&password=admin"))).build(), HttpResponse.BodyHandlers.ofString()).body(), "token");
        // The request body is JSON while Accept asks for XML, so the format of the answer has to
        // follow Accept.
        HttpResponse<String> response = client.send(HttpRequest.newBuilder(URI.create(TestServer.url("/rest/admin/configuration/webservice/ocr/test/tesseract")))
                .header("Token", token).header("Accept", "application/xml").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"type\":\"ocr\"}")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode(), response.body());
        // Status 200 alone is not enough: the XML must also report the test itself as successful.
        assertTrue(response.body().contains("<successful>true</successful>"), response.body());
    }

    /** A portal setting whose news panel has no entry list keeps the stored entries. */
    @Test
    void newsPanelWithoutEntriesKeepsThem() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // The whole current portal setting is read and posted back, so only newsPanel differs
        // between the two posts.
        ObjectNode portal = (ObjectNode) mapper.readTree(TestServer.send("GET", "/rest/admin/configuration/portal", null).body());
        // The first post stores one news entry with a refresh interval of 30.
        portal.set("newsPanel", mapper.readTree("{\"entry\":[{\"title\":\"Hello\",\"content\":\"News\"}],\"contentRefreshInterval\":30}"));
        assertEquals(200, TestServer.send("POST", "/rest/admin/configuration/portal", portal.toString()).statusCode());
        // This newsPanel has no entry key at all, only a new interval.
        portal.set("newsPanel", mapper.readTree("{\"contentRefreshInterval\":60}"));
        HttpResponse<byte[]> response = TestServer.send("POST", "/rest/admin/configuration/portal", portal.toString());
        assertEquals(200, response.statusCode(), body(response));
        // Reading back must show the old entry kept and the new interval of 60 applied, both at
        // once.
        String newsPanel = mapper.readTree(TestServer.send("GET", "/rest/admin/configuration/portal", null).body()).get("newsPanel").toString();
        assertTrue(newsPanel.contains("\"title\":\"Hello\"") && newsPanel.contains("\"contentRefreshInterval\":60"), newsPanel);
    }
}
