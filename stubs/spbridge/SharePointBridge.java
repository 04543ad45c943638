/*
 * Stand-in for the "SharePoint Bridge" web service (a SOAP service on a SharePoint server that
 * converts Word documents to PDF), which SharePointConverter calls at the bridge URL of the
 * application settings (bridges/sharePoint/url): it reads the WSDL from <url>?singlewsdl and calls
 * processDocument on port FileConverterPortMtom of service FileConverter (MTOM). This replacement
 * publishes the first commit's generated FileConverter interface with JAX-WS's Endpoint on
 * localhost. processDocument converts the request's Stream (named by the FileName header) with
 * Debian's LibreOffice (`soffice --headless --convert-to pdf`) and answers the PDF with the
 * Successful header true, or a FileConverterFault: 131174 (unable to convert) when LibreOffice
 * makes no PDF, -5 (process exception) when LibreOffice cannot be run. The Parameter header (embed
 * fonts) is not read: LibreOffice embeds the fonts anyway. Run it with the project's classpath:
 *     java -cp <classes>:<dependencies> spbridge.SharePointBridge [port]
 * and set the bridge URL it prints (admin REST POST /rest/admin/configuration/webservice/converter
 * with its sharePointInfo, or bridges/sharePoint in the data folder's conf/application.xml), then
 * restart the server. stubs/spbridge/spbridge stays for the executable test.
 */
package spbridge;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Holder;
import javax.xml.ws.soap.MTOM;

import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverter;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterFault;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterProcessDocumentFileConverterFaultFaultMessage;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterRequest;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverterResponse;
import net.mimefen.server.worker.converter.bridges.sharepoint.stubs.ObjectFactory;

import org.apache.commons.io.FileUtils;

/**
 * Local SharePoint Bridge web service converting Word documents to PDF with LibreOffice.
 */
@WebService(serviceName = "FileConverter", portName = "FileConverterPortMtom",
        targetNamespace = "http://sharepoint.bridge.mimefen.de/",
        endpointInterface = "net.mimefen.server.worker.converter.bridges.sharepoint.stubs.FileConverter")
@MTOM
public class SharePointBridge implements FileConverter {

    private static final String PATH = "/_vti_bin/mimeFenBridge/FileConverter.svc";
    private static final String SOFFICE = "/usr/bin/soffice";
    /** Fault codes as SharePointConverter maps them. */
    private static final int UNABLE_TO_CONVERT = 131174;
    private static final int PROCESS_EXCEPTION = -5;
    private static final Pattern EXTENSION = Pattern.compile("\\.[A-Za-z0-9]{1,5}$");

    private final ObjectFactory factory = new ObjectFactory();
    private final HttpServer server;

    /**
     * Publishes the web service on localhost.
     *
     * @param port port to listen on, 0 for a free one
     */
    public SharePointBridge(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // conversions run side by side, and the ?singlewsdl answer asks this server for its ?wsdl
        server.setExecutor(Executors.newCachedThreadPool());
        HttpContext context = server.createContext(PATH);
        context.getFilters().add(new Filter() {
            @Override
            public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                if ("singlewsdl".equalsIgnoreCase(exchange.getRequestURI().getQuery())) {
                    sendWsdl(exchange);
                } else {
                    chain.doFilter(exchange);
                }
            }

            @Override
            public String description() {
                return "answers ?singlewsdl with the endpoint's WSDL";
            }
        });
        Endpoint.create(this).publish(context);
        server.start();
    }

    /**
     * @return the URL to set as SharePoint bridge URL
     */
    public String getUrl() {
        return "http://localhost:" + server.getAddress().getPort() + PATH;
    }

    private void sendWsdl(HttpExchange exchange) throws IOException {
        byte[] wsdl;
        try (InputStream inputStream = new URL(getUrl() + "?wsdl").openStream()) {
            wsdl = inputStream.readAllBytes();
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=utf-8");
        exchange.sendResponseHeaders(200, wsdl.length);
        try (OutputStream outputStream = exchange.getResponseBody()) {
            outputStream.write(wsdl);
        }
    }

    /**
     * Converts the request's Stream to PDF with LibreOffice.
     */
    @Override
    public FileConverterResponse processDocument(FileConverterRequest parameters, Holder<String> headerFileName,
                                                 String headerParameter, Holder<Boolean> headerSuccessful)
            throws FileConverterProcessDocumentFileConverterFaultFaultMessage {
        // LibreOffice gets the document under a plain name with the extension of FileName
        String name = headerFileName.value == null ? "" : headerFileName.value;
        Matcher extension = EXTENSION.matcher(name);
        String document = "document" + (extension.find() ? extension.group() : "");
        Path work = null;
        try {
            work = Files.createTempDirectory("spbridge-");
            Files.write(work.resolve(document), parameters.getStream());
            Path log = work.resolve("soffice.log");
            Process process = new ProcessBuilder(SOFFICE, "-env:UserInstallation=" + work.resolve("profile").toUri(),
                    "--headless", "--norestore", "--nologo", "--nodefault", "--nolockcheck",
                    "--convert-to", "pdf:writer_pdf_Export", "--outdir", work.resolve("out").toString(),
                    work.resolve(document).toString())
                    .redirectErrorStream(true).redirectOutput(log.toFile()).start();
            if (!process.waitFor(5, TimeUnit.MINUTES)) {
                process.descendants().forEach(ProcessHandle::destroyForcibly);
                process.destroyForcibly().waitFor();
            }
            Path pdf = work.resolve("out/document.pdf");
            if (!Files.isRegularFile(pdf)) {
                throw fault(UNABLE_TO_CONVERT, "LibreOffice was unable to convert '" + name + "'",
                        new String(Files.readAllBytes(log), StandardCharsets.UTF_8));
            }
            FileConverterResponse response = factory.createFileConverterResponse();
            response.setStream(Files.readAllBytes(pdf));
            headerFileName.value = EXTENSION.matcher(name).replaceFirst("") + ".pdf";
            headerSuccessful.value = Boolean.TRUE;
            System.out.println("Converted '" + name + "' to PDF");
            return response;
        } catch (IOException ex) {
            throw fault(PROCESS_EXCEPTION, String.valueOf(ex.getMessage()), ex.toString());
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw fault(PROCESS_EXCEPTION, "Conversion interrupted", ex.toString());
        } finally {
            FileUtils.deleteQuietly(work == null ? null : work.toFile());
        }
    }

    private FileConverterProcessDocumentFileConverterFaultFaultMessage fault(int code, String message, String stackTrace) {
        FileConverterFault fault = factory.createFileConverterFault();
        fault.setCode(code);
        fault.setMessage(factory.createMessage(message));
        fault.setStackTrace(factory.createStackTrace(stackTrace));
        return new FileConverterProcessDocumentFileConverterFaultFaultMessage(message, fault);
    }

    public static void main(String[] args) throws Exception {
        SharePointBridge bridge = new SharePointBridge(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SharePoint Bridge listening at " + bridge.getUrl());
    }
}
