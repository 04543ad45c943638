/*
 * Loads an HTML page, either from a local file or by an HTTP GET, parses it with Jsoup and adds
 * the resulting markup to the message content as the HTML body. processMessage drives the work:
 * parseContent fills the shared document and useExternalURI fields, then processMessage reads the
 * parsed base URI and, when an external base URI is configured, writes it into the document and
 * replaces uri. readMessage does nothing, so no input stream is consumed. Every parsed document
 * gets the output settings from the HTML options.
 */
package net.mimefen.server.worker.converter.mail.message;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.html.HTMLHelper;
import net.mimefen.server.worker.converter.html.HTMLOptions;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.http.request.HTTPGetRequest;
import net.mimefen.system.detector.TextFileDetector;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HTMLMessage extends Message {
    private final HTTPOptions httpOptions;

    private final HTMLOptions htmlOptions;

    private final boolean isFile;

    private URI uri;

    private boolean useExternalURI = false;

    private Document document;

    public HTMLMessage(@NotNull final URI uri, @NotNull final HTMLOptions htmlOptions, @NotNull HTTPOptions httpOptions) {
        this.uri = uri;
        // A file scheme, in any letter case, selects the local-file branch of parseContent; any
        // other scheme is fetched over HTTP.
        this.isFile = uri.getScheme().equalsIgnoreCase("file");

        this.htmlOptions = htmlOptions;
        this.httpOptions = httpOptions;
    }

    @Override
    protected void readMessage(@NotNull final InputStream source) {
        // Not needed
    }

    @NotNull
    private URI buildBaseURIForFile(final File htmlFile) {
        // A file given without a directory, such as new File("page.html"), yields an empty URI,
        // which parseWithJSoup then replaces with the file's absolute path.
        if (htmlFile == null || htmlFile.getParent() == null) {
            return URI.create("");
        }
        final File parentFile = new File(htmlFile.getParent());
        return parentFile.toURI();
    }

    private Document parseWithJSoup(final File sourceFile, String baseUri) throws IOException {
        if (StringUtils.isEmpty(baseUri)) {
            // Fall back to the absolute file path
            baseUri = sourceFile.getAbsolutePath();
        }

        // Try to detect the file charset or take the fallback charset 'UTF-8'.
        final TextFileDetector textFileDetector = new TextFileDetector(sourceFile);
        String fileCharset = StandardCharsets.UTF_8.name();

        if (textFileDetector.detectCharset()) {
            // Got a charset than use this!
            fileCharset = textFileDetector.getDetectorCharset().getJava();
        }

        // This first parse uses the detected charset, or UTF-8 when detection fails.
        Document document = Jsoup.parse(sourceFile, fileCharset, baseUri);
        document.outputSettings(htmlOptions.getOutputSettings());

        // Look for a charset declared in the HTML itself and reparse if it differs.
        final String htmlCharset = HTMLHelper.getCharsetFromHTML(document, fileCharset);

        // The file is read a second time only when the charset from the HTML differs, ignoring
        // case, from the one used above, e.g. detected UTF-8 but a declared ISO-8859-1.
        if (!htmlCharset.equalsIgnoreCase(fileCharset)) {
            final String htmlContent = FileUtils.readFileToString(sourceFile, htmlCharset);
            document = Jsoup.parse(htmlContent, baseUri);
            document.outputSettings(htmlOptions.getOutputSettings());
        }

        return document;
    }

    private Result parseContent() {
        try {
            // An empty configured base URI means relative links resolve against the document's own
            // location: the file's directory, the requested URI or the redirect target.
            useExternalURI = !StringUtils.isEmpty(htmlOptions.getBaseURI().toString());

            if (isFile) {
                final File sourceFile = new File(uri);

                // Use the configured base URI if given, otherwise the directory of the file.
                final URI baseURI = useExternalURI ? htmlOptions.getBaseURI() : buildBaseURIForFile(sourceFile);

                document = parseWithJSoup(sourceFile, baseURI.toString());
            } else {
                final URI baseURI = useExternalURI ? htmlOptions.getBaseURI() : uri;

                final HTTPGetRequest httpGetRequest = new HTTPGetRequest(uri);
                final byte[] bytes = HTTPHelper.get(httpOptions, httpGetRequest);

                // An empty response body is reported as an error instead of being parsed as an
                // empty page.
                if (bytes.length > 0) {
                    final String encoding = httpGetRequest.getResponse().getEncoding();
                    // The bytes are decoded with the response encoding, and the same encoding is
                    // used again to turn the text back into a stream for Jsoup.
                    final String html = IOUtils.toString(bytes, encoding);

                    // A redirect changes the base only when no external base URI is set, so
                    // relative links then resolve against the final location.
                    if (!useExternalURI && httpGetRequest.getResponse().isRedirected()) {
                        // Request was redirected, follow new base_url
                        final URI redirectLocation = httpGetRequest.getResponse().getUri();
                        document = Jsoup.parse(IOUtils.toInputStream(html, encoding), encoding, redirectLocation.toString());
                    } else {
                        document = Jsoup.parse(IOUtils.toInputStream(html, encoding), encoding, baseURI.toString());
                    }

                    document.outputSettings(htmlOptions.getOutputSettings());
                } else {
                    return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_GET_HTML_CONTENT);
                }
            }

            return Result.SUCCESS;
        } catch (IOException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_HTML_CONTENT, ex);
        } catch (ResultException ex) {
            // Failures raised as ResultException, such as from the HTTP request, are passed on
            // with their own result.
            return ex.getResult();
        }
    }

    @Override
    public Result processMessage() {
        final Result result = parseContent();

        // On error the document may not be set, so processing stops before it is read.
        if (result.isError()) {
            return result;
        }
        try {
            // The head's base URI reflects the base passed to Jsoup when parsing.
            final String baseURIOfDoc = document.head().baseUri();
            if (!StringUtils.isEmpty(baseURIOfDoc)) {
                final URI baseURI = HTTPHelper.createURI(document.head().baseUri());

                // Only with an external base URI is it written into the document and made the
                // message's uri; otherwise the document stays as parsed.
                if (useExternalURI) {
                    // Use the external base_url
                    HTMLHelper.addBaseURL(document, baseURI.toString());
                    uri = baseURI;
                }
            }

            // The markup is serialised with the output settings applied during parsing.
            getMessageContent().addHtmlBody(document.html());

            return Result.SUCCESS;
        } catch (URISyntaxException ex) {
            return Result.build(net.mimefen.result.Error.CONVERTER_UNABLE_TO_PARSE_HTML_CONTENT, ex);
        }
    }
}
