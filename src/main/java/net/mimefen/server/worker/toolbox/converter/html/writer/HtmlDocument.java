package net.mimefen.server.worker.toolbox.converter.html.writer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.material.image.SVGImage;
import net.mimefen.server.worker.toolbox.converter.base.material.link.URILink;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontResources;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Text;
import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.base.writer.sequential.SequentialWriter;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.segments.modes.DocumentExtractionMode;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.BodyElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.HeadElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.PageDivElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.PageIframeElement;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.commons.text.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The HTML document a sequential converter writes to: a head with title and styles, a body with one div per page
 * holding the page's images, vector paths (inline SVG) and texts. In {@link DocumentExtractionMode#SEPARATE_PAGES}
 * mode every page is written as its own document into the page extraction directory and shown in an iframe.
 * {@link #terminate()} writes the document to the target file of the options.
 */
public class HtmlDocument implements SequentialWriter<HtmlOptions, HtmlDocument> {

    /**
     * Elements written without end tag.
     */
    private static final Set<String> VOID_ELEMENTS = Set.of("meta", "link", "img", "input", "br", "hr");

    /**
     * Elements whose text is written as it is.
     */
    private static final Set<String> RAW_TEXT_ELEMENTS = Set.of("style", "script");

    @NotNull
    private final HtmlOptions options;

    /**
     * True only for the document written to the target file. Page documents are false, so they
     * never open page documents of their own.
     */
    private final boolean rootDocument;

    /**
     * 0 for the root document. A page document takes the root distance of the page extraction
     * directory.
     */
    private final int rootDistance;

    @NotNull
    private final Document document;

    @NotNull
    private final Element html;

    @NotNull
    private final HeadElement head;

    @NotNull
    private final BodyElement body;

    /**
     * In separate pages mode this stays null in the root document, because pages go to page
     * documents.
     */
    @Nullable
    private PageDivElement currentPage;

    /**
     * The document of the current page in separate pages mode.
     */
    @Nullable
    private HtmlDocument pageDocument;

    @Nullable
    private PDFFontResources fontResources;

    @Nullable
    private String title;

    /**
     * Creates the document written to the target file of the options.
     *
     * @param options options of the conversion
     * @throws ReportException if the document cannot be created
     */
    public HtmlDocument(@NotNull HtmlOptions options) throws ReportException {
        this(options, true, 0);
    }

    private HtmlDocument(@NotNull HtmlOptions options, boolean rootDocument, int rootDistance) throws ReportException {
        this.options = options;
        this.rootDocument = rootDocument;
        this.rootDistance = rootDistance;
        try {
            this.document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException ex) {
            throw options.getReport().mutedError(ErrorCode.OUTPUT_PARSER_INITIALIZATION_FAILURE, ex,
                    "The HTML document could not be created.");
        }
        this.html = document.createElement("html");
        document.appendChild(html);
        this.head = new HeadElement(this);
        this.body = new BodyElement(this);
        html.appendChild(head.toDomElement());
        html.appendChild(body.toDomElement());
        // A custom title is set here, and setTitle never overwrites it.
        String customTitle = options.styles().getCustomDocumentTitle();
        if (customTitle != null) {
            head.getTitleElement().setTextContent(customTitle);
        }
    }

    @Override
    @NotNull
    public HtmlOptions getConverterOptions() {
        return options;
    }

    /**
     * @return whether this is the document written to the target file, not the document of a single page
     */
    public boolean isRootDocument() {
        return rootDocument;
    }

    /**
     * @return number of directories between the target file and this document
     */
    public int getRootDistance() {
        return rootDistance;
    }

    @NotNull
    public Document toDOMDocument() {
        return document;
    }

    @NotNull
    public Element createElement(@NotNull String name) {
        return document.createElement(name);
    }

    /**
     * @return the page being written, null before the first page
     */
    @Nullable
    public PageDivElement getCurrentPage() {
        return currentPage;
    }

    /**
     * The title is used unless the options give a custom title.
     */
    @Override
    @NotNull
    public HtmlDocument setTitle(@NotNull String title) {
        this.title = title;
        if (options.styles().getCustomDocumentTitle() == null) {
            head.getTitleElement().setTextContent(title);
        }
        return this;
    }

    @Override
    @NotNull
    public HtmlDocument setFontResources(@NotNull PDFFontResources fontResources) {
        // Kept so that every later page document gets the fonts too.
        this.fontResources = fontResources;
        if (pageDocument != null) {
            // the fonts are declared where the texts are: in the page documents
            pageDocument.setFontResources(fontResources);
        } else {
            head.setFontResources(fontResources);
        }
        return this;
    }

    @Override
    @NotNull
    public HtmlDocument startNewPage(@NotNull PDFBoxPage page) throws IOException {
        // The previous page document is written out first. Replacing pageDocument below would
        // otherwise drop its content.
        finishPageDocument();
        if (rootDocument && options.modes().getDocumentExtractionMode() == DocumentExtractionMode.SEPARATE_PAGES) {
            // the page document must hold the definitions its SVG images refer to
            options.resetSVGContext();
            // The page document is not a root document, so its own startNewPage appends a page div
            // and does not nest another page document.
            pageDocument = new HtmlDocument(options, false,
                    options.extraction().getPageExtractionDirectory().getRootDistance());
            // A new page document starts empty, so the title and fonts set earlier are copied into
            // it.
            if (title != null) {
                pageDocument.setTitle(title);
            }
            if (fontResources != null) {
                pageDocument.setFontResources(fontResources);
            }
            pageDocument.startNewPage(page);
        } else {
            currentPage = body.appendPage(page);
        }
        return this;
    }

    /**
     * @return the element content is added to: the current page, else the body
     */
    @NotNull
    private AbstractContainerHtmlElement getContainer() {
        // Content that arrives before the first page goes straight into the body.
        return currentPage != null ? currentPage : body;
    }

    @Override
    @NotNull
    public HtmlDocument writeText(@NotNull Text text) throws IOException {
        // While a page document is open, all content goes to it.
        if (pageDocument != null) {
            pageDocument.writeText(text);
        } else {
            getContainer().appendText(text);
        }
        return this;
    }

    @Override
    @NotNull
    public HtmlDocument drawPath(@NotNull SVGImage path) throws IOException {
        if (pageDocument != null) {
            pageDocument.drawPath(path);
        } else {
            getContainer().appendSVGPath(path);
        }
        return this;
    }

    @Override
    @NotNull
    public HtmlDocument drawImage(@NotNull Image image) throws IOException {
        if (pageDocument != null) {
            pageDocument.drawImage(image);
        } else {
            getContainer().appendImage(image);
        }
        return this;
    }

    @Override
    @NotNull
    public HtmlDocument addURILink(@NotNull URILink uriLink) throws IOException {
        if (pageDocument != null) {
            pageDocument.addURILink(uriLink);
        } else {
            getContainer().appendURILink(uriLink);
        }
        return this;
    }

    /**
     * Writes the document of the finished page into the page extraction directory and shows it in an iframe.
     */
    private void finishPageDocument() throws IOException {
        HtmlDocument finished = pageDocument;
        // Nothing is written when no page document is open, or when it never received a page.
        if (finished == null || finished.getCurrentPage() == null) {
            return;
        }
        // pageDocument is cleared before writing. If writing fails below, a later call returns
        // early and does not write this page again.
        pageDocument = null;
        PageDivElement page = finished.getCurrentPage();
        byte[] content;
        try {
            content = finished.toHtml().getBytes(StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw options.getReport().mutedError(ErrorCode.OUTPUT_PAGE_TERMINATION_FAILURE, ex,
                    "A page document could not be completed.");
        }
        // Page 3 gives "page_3.html".
        BinaryDataResource pageResource = new BinaryDataResource("page_" + page.getPage().getPageNumber() + ".html",
                content);
        options.extraction().getPageExtractionDirectory().addContent(pageResource);
        // The root body gets an iframe that refers to the page resource, not the page content.
        body.addPages(new PageIframeElement(page, this, pageResource));
    }

    /**
     * Completes all elements and gives the document as HTML.
     */
    @NotNull
    private String toHtml() throws IOException {
        // The font report of the head is appended even when completing the head fails.
        try {
            head.terminate();
        } catch (IOException ex) {
            throw options.getReport().mutedError(ErrorCode.OUTPUT_HEAD_TERMINATION_FAILURE, ex,
                    "The document head could not be completed.");
        } finally {
            options.getReport().appendFontReport(head.getDocumentStyleElement().getReport());
        }
        try {
            body.terminate();
        } catch (IOException ex) {
            throw options.getReport().mutedError(ErrorCode.OUTPUT_BODY_TERMINATION_FAILURE, ex,
                    "The document body could not be completed.");
        }
        // Serialized by write below, so void elements get no end tag and style and script text is
        // not escaped.
        StringBuilder out = new StringBuilder("<!DOCTYPE html>\n");
        write(html, out);
        return out.append('\n').toString();
    }

    /**
     * Completes the document and writes it to the target file.
     */
    @Override
    public void terminate() throws IOException {
        // The last page document is written first, so its iframe is in the body before the body is
        // completed.
        finishPageDocument();
        String content = toHtml();
        try {
            // Files.write creates the file, or truncates it if it already exists.
            Files.write(options.getTargetFile().toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ex) {
            throw options.getReport().mutedError(ErrorCode.OUTPUT_WRITER_CREATION_FAILURE, ex,
                    "The HTML document could not be written to " + options.getTargetFile() + ".");
        }
    }

    /**
     * Writes the node in HTML syntax.
     */
    private static void write(@NotNull Node node, @NotNull StringBuilder out) {
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE -> {
                String name = node.getNodeName();
                out.append('<').append(name);
                NamedNodeMap attributes = node.getAttributes();
                for (int i = 0; i < attributes.getLength(); i++) {
                    Node attribute = attributes.item(i);
                    // Values are escaped with XML 1.0 rules, so a double quote or ampersand in a
                    // value cannot end the attribute or start an entity.
                    out.append(' ').append(attribute.getNodeName()).append("=\"")
                            .append(StringEscapeUtils.escapeXml10(attribute.getNodeValue())).append('"');
                }
                out.append('>');
                // A void element ends after its start tag; any children it has are dropped.
                if (VOID_ELEMENTS.contains(name)) {
                    return;
                }
                boolean raw = RAW_TEXT_ELEMENTS.contains(name);
                for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                    // Text inside style and script is written unescaped, so CSS such as "a > b"
                    // stays intact. Other children of these elements are still written as nodes.
                    if (raw && child.getNodeType() == Node.TEXT_NODE) {
                        out.append(child.getNodeValue());
                    } else {
                        write(child, out);
                    }
                }
                out.append("</").append(name).append('>');
            }
            // CDATA sections are written as escaped text, without CDATA markers.
            case Node.TEXT_NODE, Node.CDATA_SECTION_NODE -> out.append(StringEscapeUtils.escapeXml10(node.getNodeValue()));
            default -> {
                // comments and processing instructions are not written
            }
        }
    }
}
