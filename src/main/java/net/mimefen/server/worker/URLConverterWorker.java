/*
 * Converts either a local source file or a remote URL into the target PDF by rendering it with the
 * Chromium executable, then writes document info and metadata into the result. process() picks the
 * path: with no source URL the uploaded file is rendered directly, while a URL is first downloaded
 * through the shared HTTPOptions, given a base URL and saved as a temporary HTML file that
 * Chromium then renders. setupHTTPOptions runs before either path because executeChromium reads
 * the basic-auth credentials back out of those options.
 */
package net.mimefen.server.worker;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;

import javax.ws.rs.core.UriBuilder;

import net.mimefen.billing.BillingFileFormat;
import net.mimefen.parameter.schema.operation.UrlConverterType;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.pdf.types.PDFDocInfo;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.chromium.ChromiumManager;
import net.mimefen.server.worker.converter.html.HTMLHelper;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.http.request.HTTPGetRequest;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.starter.config.schema.application.ProxyType;
import net.mimefen.starter.config.schema.application.UrlConverterWebserviceType;
import net.mimefen.system.LicenseControl;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableName;
import net.mimefen.system.configuration.executable.parameter.ChromiumExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.file.FileNameConverter;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * URL converter worker implementation
 */
@SuppressWarnings("WeakerAccess")
public class URLConverterWorker extends Worker {
    private static final Logger LOGGER = LoggerFactory.getLogger(URLConverterWorker.class);
    /**
     * Built once per worker from the global proxy settings plus the URL-converter timeout and user
     * agent; per-job basic auth and proxy are added on top in setupHTTPOptions.
     */
    private final HTTPOptions httpOptions;
    private UrlConverterType urlConverterParameter;
    /**
     * Exit code of the most recent Chromium run, kept so process() can log it when no PDF could be
     * created.
     */
    private int lastExitCode = 0;
    private ChromiumManager chromiumManager;

    /**
     * Constructor
     *
     * @param configuration     configuration to use
     * @param fileName          worker directory
     * @param executableMap     map of executables
     * @param jobNumber         job number
     */
    public URLConverterWorker(Configuration configuration, WorkerDirectory fileName, EnumMap<ExecutableName, Executable> executableMap, int jobNumber) {
        super(configuration, fileName, executableMap, jobNumber);
        // The URL-converter webservice section supplies the read timeout and user agent for every
        // HTTP fetch this worker makes.
        UrlConverterWebserviceType config = configuration.getApplicationConfig().getData().getWebservices().getUrlconverter();
        this.httpOptions = new HTTPOptions(configuration.getProxyConfiguration());
        this.httpOptions.setReadTimeout(config.getTimeout());
        this.httpOptions.setUserAgent(config.getUserAgent());
    }

    @Override
    void release() {
    }

    @Override
    protected int getPageCount() {
        // Counts the pages of the finished target PDF; the base class calls this for billing after
        // process() returns.
        return PDFDocHelper.getNumberOfPages(getTargetFile());
    }

    public void setChromiumManager(ChromiumManager chromiumManager) {
        this.chromiumManager = chromiumManager;
    }

    private Result processPDFAfterConversion() {
        // Opens the target PDF with an empty password, sets producer and creator info and
        // HTML-derived metadata, and saves back over the same file.
        try (PDFDocument document = new PDFDocument(getTargetFile(), new PDFPassword())) {
            HashMap<PDFDocInfo, String> pdfInfo = new HashMap<>();
            pdfInfo.put(PDFDocInfo.PRODUCER, getConfiguration().getServerNameAndVersion());
            pdfInfo.put(PDFDocInfo.CREATOR, "DocuPrint (http://www.docuprint.example)");
            document.setDocumentInfo(pdfInfo);

            // A metadata error is returned as is, and the file is left unsaved.
            Result initResult = document.initMetadata("text/html");
            if (initResult.isError()) {
                return initResult;
            }
            document.save(getTargetFile());
        } catch (ResultException ex) {
            // Failures while opening, editing or saving come back as the Result carried by the
            // exception.
            return ex.getResult();
        }
        return Result.SUCCESS;
    }

    /**
     * local is true when the source is a file on disk, so no request-level proxy is added; basic
     * auth is added in both cases.
     */
    private void setupHTTPOptions(boolean local) {
        if (urlConverterParameter.isSetBasicAuth()) {
            this.httpOptions.addBasicAuth(
                    urlConverterParameter.getBasicAuth().getUserName(),
                    urlConverterParameter.getBasicAuth().getPassword()
            );
        }

        // A custom proxy needs a remote source, a non-empty address and a positive port; for
        // example, port 0 adds no proxy.
        if (!local && urlConverterParameter.isSetProxy()
                && !StringUtils.isEmpty(urlConverterParameter.getProxy().getAddress())
                && urlConverterParameter.getProxy().getPort() > 0) {
            ProxyType internalHttpProxyData = new ProxyType();
            internalHttpProxyData.setScheme("http");
            internalHttpProxyData.setHost(urlConverterParameter.getProxy().getAddress());
            internalHttpProxyData.setUserName(urlConverterParameter.getProxy().getUserName());
            internalHttpProxyData.setPassword(urlConverterParameter.getProxy().getPassword());
            internalHttpProxyData.setPort(urlConverterParameter.getProxy().getPort());
            this.httpOptions.addCustomProxy(internalHttpProxyData);
        }
    }

    private Result executeChromium(URI uri, File targetPDFFile) {
        try {
            // When basic auth is set, the credentials are put into the URI as user:password user
            // info so Chromium sends them itself.
            if (!StringUtils.isEmpty(this.httpOptions.getBasicAuthUsername())) {
                uri = UriBuilder.fromUri(uri).userInfo(this.httpOptions.getBasicAuthUsername() + ":" + this.httpOptions.getBasicAuthPassword()).build();
            }

            final Executable executable = getExecutable(ExecutableName.CHROMIUM);

            // Without a Chromium executable in the worker's map the conversion cannot run and is
            // reported as an internal error.
            if (executable == null) {
                return Result.build(net.mimefen.result.Error.INTERNAL_ERROR);
            }

            // setFiles gets no input file because Chromium reads the page from the URI; the
            // manager passed in comes from setChromiumManager.
            final ChromiumExecutableParameter executableParameter = new ChromiumExecutableParameter(getJobId(), parameterSet, chromiumManager, false);
            executableParameter.setUri(uri);
            executableParameter.setFiles(null, targetPDFFile);
            // Stored in the inherited field so close() can destroy the process when the worker is
            // shut down.
            executableProcess = ExecutableProcessFactory.getProcess(executable, executableParameter);
            final Result executionResult = ExecutableProcessExecutor.execute(executableProcess);
            // Read after execute returns, so it reflects the finished run.
            lastExitCode = executableProcess.getExitCode();
            return executionResult;
        } catch (InterruptedException ex) {
            // Interruption while waiting for Chromium is reported as the thread terminating.
            return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING, ex);
        }
    }

    private Result loadFromUrl(URI uri) {
        try {
            final HTTPGetRequest request = new HTTPGetRequest(uri);
            // Downloads the page bytes with the worker's HTTP options, including any proxy and
            // basic auth from setupHTTPOptions.
            final byte[] htmlBytes = HTTPHelper.get(this.httpOptions, request);

            Document doc;
            try (ByteArrayInputStream bs = new ByteArrayInputStream(htmlBytes)) {
                // Parses as UTF-8 and uses the URI reported by the response as the base for
                // resolving relative links.
                doc = Jsoup.parse(bs, StandardCharsets.UTF_8.toString(), request.getResponse().getUri().toString());
            }
            // The base URL keeps relative resources resolvable once the HTML is rendered from a
            // local temporary file instead of its origin.
            HTMLHelper.addBaseURL(doc, request.getResponse().getUri().toString());

            // The temporary file lives in the worker directory, whose temp files the base class
            // removes after process() returns.
            final File tempFile = getWorkerDirectory().createTempFile(".html");
            FileUtils.writeStringToFile(tempFile, doc.outerHtml(), StandardCharsets.UTF_8);
            return executeChromium(tempFile.toURI(), getTargetFile());
        } catch (ResultException ex) {
            return ex.getResult();
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.URLCONVERTER_EXTERNAL_PROCESS_IO_ERROR, ex);
        }
    }

    @Override
    protected Result process() {
        Result result = Result.SUCCESS;
        try {
            // Stops before any work if the worker thread is missing or interrupted.
            if (isEnding()) {
                return Result.build(net.mimefen.result.Error.THREAD_IS_TERMINATING);
            }
            if (getBillingEntry() != null) {
                getBillingEntry().setTargetFormatName(BillingFileFormat.PDF);
            }
            this.urlConverterParameter = parameterSet.getUrlConverter();

            // A source URL means an HTTP fetch; without one the uploaded source file is converted.
            boolean isLocalSource = (getSourceURL() == null);

            URI sourceURI;

            try {
                // A local source must exist and be readable; otherwise it is reported the same way
                // as a malformed URL.
                if (isLocalSource && (!getSourceFile().exists() || !getSourceFile().canRead())) {
                    return Result.build(net.mimefen.result.Error.URLCONVERTER_INVALID_SOURCE_URL);
                }
                // Local paths become a file URL so both paths hand Chromium a URI.
                sourceURI = new URI(isLocalSource ? FileNameConverter.fileNameToURL(getSourceFile().getAbsolutePath(), true) : getSourceURL().toExternalForm());
            } catch (URISyntaxException ex) {
                return Result.build(net.mimefen.result.Error.URLCONVERTER_INVALID_SOURCE_URL, ex);
            }

            setupHTTPOptions(isLocalSource);
            // Remote sources go through loadFromUrl, which ends by calling executeChromium on a
            // temporary HTML copy.
            result = isLocalSource ? executeChromium(sourceURI, getTargetFile()) : loadFromUrl(sourceURI);

            if (result.isSuccess()) {
                // Only a successful conversion reaches post-processing, whose Result then becomes
                // the return value.
                return processPDFAfterConversion();
            } else if (result.equalsError(net.mimefen.result.Error.URLCONVERTER_UNABLE_TO_CREATE_PDF_FILE)) {
                // When no PDF could be created, the Chromium exit code is logged alongside the job
                // number.
                LOGGER.info("Job {} - Chromium returned with exit code {}", getJobID(), lastExitCode);
            }
            return result;
        } finally {
            // Runs on every exit from the try block; in demo mode a watermark is added to the
            // target PDF when result holds success.
            if (result.isSuccess() && LicenseControl.demoMode()) {
                PDFDocHelper.addDemoWatermark(getTargetFile(),new PDFPassword());
            }
        }
    }
}
