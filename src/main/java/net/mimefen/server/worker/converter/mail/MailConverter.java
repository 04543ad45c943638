/*
 * Converts a mail message (MIME, MHT, MSG) or an HTML page into HTML, and then into PDF. The
 * private process method reads the source into a Message and parses its HTML content with jsoup.
 * applyChangesToHTML then inlines images, rewrites Office markup, wraps mail content in a template
 * and rewrites styles, and the result is written as UTF-8 with a byte order mark. convertHTMLToPDF
 * runs a configured Chromium executable on that file, and applyPDFChanges writes document info,
 * metadata and attachments into the PDF using the message stored by a prior process call on the
 * same instance. setChromiumManager must be called before the PDF step.
 */
package net.mimefen.server.worker.converter.mail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import net.mimefen.parameter.ParameterSet;
import net.mimefen.parameter.schema.operation.ConverterHtmlType;
import net.mimefen.parameter.schema.operation.ConverterMailType;
import net.mimefen.parameter.schema.operation.ConverterType;
import net.mimefen.parameter.schema.operation.PageType;
import net.mimefen.parameter.schema.operation.TemplateDataType;
import net.mimefen.parameter.schema.operation.TemplateType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.types.PDFDocInfo;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.chromium.ChromiumManager;
import net.mimefen.server.worker.converter.html.HTMLHelper;
import net.mimefen.server.worker.converter.html.HTMLOptions;
import net.mimefen.server.worker.converter.http.HTTPHelper;
import net.mimefen.server.worker.converter.http.HTTPOptions;
import net.mimefen.server.worker.converter.http.HTTPRequestPool;
import net.mimefen.server.worker.converter.http.request.HTTPGetRequest;
import net.mimefen.server.worker.converter.mail.message.HTMLMessage;
import net.mimefen.server.worker.converter.mail.message.MIMEMessage;
import net.mimefen.server.worker.converter.mail.message.MSGMessage;
import net.mimefen.server.worker.converter.mail.message.Message;
import net.mimefen.server.worker.converter.mail.message.MessageAttachment;
import net.mimefen.server.worker.converter.mail.message.MessageField;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChange;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeFontFace;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeFontHeadStyle;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeFontStyle;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeImageHeadStyleBackground;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeImageStyleBackground;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeImport;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeLetterSpacing;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeMaxTableWidth;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangeNegativeMargin;
import net.mimefen.server.worker.converter.mail.optimization.HTMLCodeChangePre;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.parameter.ChromiumExecutableParameter;
import net.mimefen.system.configuration.executable.process.ExecutableProcess;
import net.mimefen.system.configuration.executable.process.ExecutableProcessExecutor;
import net.mimefen.system.configuration.executable.process.ExecutableProcessFactory;
import net.mimefen.system.configuration.templates.TemplateFile;
import net.mimefen.system.configuration.templates.TemplateJob;
import net.mimefen.system.configuration.templates.TemplateManager;
import net.mimefen.system.configuration.templates.data.TemplateDataMail;
import net.mimefen.system.configuration.templates.data.TemplateName;
import net.mimefen.system.file.FileHelper;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Convert e-mails (EML, MHT, MSG) and HTML to PDF
 */
@SuppressWarnings({"PMD.TooManyMethods"})
public class MailConverter {

    // Millimetres per inch; getPageWithInPixel divides a page width in millimetres by this before
    // multiplying by HTML_DPI.
    public static final float MM_FOR_ONE_INCH = 25.4f;

    // Ratio of 96 pixels to 72 points, so 12 pt times this factor gives 16 px.
    public static final float POINT_TO_PIXEL_FACTOR = 1.3333334f;

    private static final Logger LOGGER = LoggerFactory.getLogger(MailConverter.class);

    // Inline data URI put in place of image sources that cannot be resolved or downloaded, when
    // the element has no alt attribute.
    private static final String ABOUT_BLANK_GIF_IMAGE = "data:image/gif;base64,R0lGODlhAQABAAAAACH5BAEKAAEALAAAAAABAAEAAAICTAEAOw==";

    // Image sources equal to this value are cleared to an empty attribute in modifyImageSource.
    private static final String ABOUT_BLANK = "about:blank";

    // Byte order mark that parseHTML writes in front of the UTF-8 HTML output.
    private static final String BOM = "\ufeff";

    // Screen resolution used to turn the printable page width from millimetres into CSS pixels.
    private static final float HTML_DPI = 96f;

    // Attributes that modifyImages checks on every selected element; each one present is rewritten
    // separately, so an element carrying both src and background gets both resolved.
    private final String[] htmlImageAttributes = {"src", "xsrc", "background"};

    // Maps an Office shape id to the inline image found in its imagedata child. Both
    // findShapeImages methods fill it, and modifyImageSource reads it for MHT messages. It is
    // never cleared, so entries stay across repeated process calls on one instance.
    private final HashMap<String, MessageAttachment> shapeImages = new HashMap<>();

    private final ParameterSet parameterSet;

    private final TemplateType templateType;

    private final ConverterType converterParameter;

    private final ConverterMailType converterMailType;

    private final MessageType messageType;

    private final HTTPOptions httpOptions;

    private final HTMLOptions htmlOptions;

    private final TemplateManager templateManager;

    // Parsed source message, set by the private process method. It is null until then, and
    // applyPDFChanges handles that by writing empty subject, author and keywords.
    private Message message;

    // Working HTML document; parseHTML sets it, and the template builders replace it with a
    // freshly parsed template result that the later steps work on.
    private Document docHTML;

    // Set only through setChromiumManager; convertHTMLToPDF returns a parameter error while it is
    // null.
    private ChromiumManager chromiumManager;

    /**
     * Constructor: Initialize of mail converter
     *
     * @param messageType     Message type
     * @param parameterSet    Job parameter
     * @param htmlOptions     HTML parser options
     * @param httpOptions     HTTP download
     * @param templateManager Template manager
     */
    public MailConverter(
            final @NotNull MessageType messageType,
            final @NotNull ParameterSet parameterSet,
            final @NotNull HTMLOptions htmlOptions,
            final @NotNull HTTPOptions httpOptions,
            final @NotNull TemplateManager templateManager
    ) {
        this.messageType = messageType;

        this.parameterSet = parameterSet;
        this.converterParameter = parameterSet.getConverter();
        this.htmlOptions = htmlOptions;

        // A missing mail or html block falls back to a freshly constructed default, so the boolean
        // getters below can be called unconditionally.
        this.converterMailType = converterParameter.isSetMail() ? converterParameter.getMail() : new ConverterMailType();
        final ConverterHtmlType converterHtmlType = converterParameter.isSetHtml() ? converterParameter.getHtml() : new ConverterHtmlType();

        // HTML input takes its download, font and background switches from the html block, and
        // every mail type takes them from the mail block; the shared htmlOptions object is changed
        // in place.
        if (this.messageType.equals(MessageType.HTML)) {
            this.htmlOptions.setDownloadImages(converterHtmlType.isDownloadImages());
            this.htmlOptions.setAdjustFonts(converterHtmlType.isAdjustFonts());
            this.htmlOptions.setUseBackground(converterHtmlType.isUseBackground());
        } else {
            this.htmlOptions.setDownloadImages(converterMailType.isDownloadImages());
            this.htmlOptions.setAdjustFonts(converterMailType.isAdjustFonts());
            this.htmlOptions.setUseBackground(converterMailType.isUseBackground());
        }


        this.templateType = converterParameter.isSetTemplate() ? converterParameter.getTemplate() : new TemplateType();
        // Creates a default page on the caller's parameter set when none is given, because
        // adjustMaxTableSize and getPageWithInPixel read page width and margins without a null
        // check.
        if (!converterParameter.isSetPage()) converterParameter.setPage(new PageType());

        this.httpOptions = httpOptions;
        this.templateManager = templateManager;
    }

    /**
     * Process a single message as phase of a job
     *
     * @param configuration Configuration data
     * @param messageType   Type of message
     * @param inputFile     File to convert
     * @return byte[] as conversion result
     */
    public static byte[] convertToHtml(
            final @NotNull Configuration configuration,
            final @NotNull MessageType messageType,
            final @NotNull File inputFile
    ) {
        // A missing file yields an empty array instead of an error, the same as any read or
        // conversion failure below.
        if (!inputFile.exists()) return new byte[0];

        try (FileInputStream inputStream = new FileInputStream(inputFile)) {
            return convertToHtml(inputFile.toURI(), configuration, messageType, inputStream);
        } catch (IOException ignore) {
            return new byte[0];
        }
    }

    /**
     * Process a single message as phase of a job
     *
     * @param inputUri      Input uri reference
     * @param configuration Configuration data
     * @param messageType   Type of message
     * @param inputStream   Input stream to convert
     * @return byte[] as conversion result
     */
    @NotNull
    public static byte[] convertToHtml(
            final @NotNull URI inputUri,
            final @NotNull Configuration configuration,
            final @NotNull MessageType messageType,
            final @NotNull InputStream inputStream
    ) {
        try {
            // Builds a throwaway parameter set with image download disabled. Together with
            // useBlankImage false, this leaves external image sources unchanged, because
            // modifyImageSource then neither downloads nor replaces them; cid images are still
            // inlined.
            final ParameterSet parameterSet = new ParameterSet();
            parameterSet.getConverter().setMail(new ConverterMailType());
            parameterSet.getConverter().getMail().setDownloadImages(false);

            final HTMLOptions htmlOptions = new HTMLOptions();
            htmlOptions.setUseBlankImage(false);

            final MailConverter mailConverter = new MailConverter(messageType, parameterSet, htmlOptions, new HTTPOptions(configuration.getProxyConfiguration()), configuration.getTemplateManager());
            try (final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                final Result result = mailConverter.process(inputUri, inputStream, byteArrayOutputStream);

                // Conversion errors are not passed to the caller; an empty array is the only
                // failure signal.
                if (result.isError())
                    return new byte[0];
                return byteArrayOutputStream.toByteArray();
            }
        } catch (IOException ignore) {
            return new byte[0];
        }
    }

    /**
     * Find shape images in an element
     *
     * @param docHTML     Document to process for test
     * @param shapeImages Found shape images by shape id
     */
    private void findShapeImages(final Document docHTML, final HashMap<String, MessageAttachment> shapeImages) {
        // The wildcard namespace selector matches shape elements under any prefix, such as
        // v:shape; only the first imagedata descendant is used, and only if it has a src.
        final Elements shapes = docHTML.select("*|shape");

        for (final Element shapeElement : shapes) {
            if (!shapeElement.hasAttr("id")) continue;

            final String id = shapeElement.attr("id");
            final Elements imageDataElements = shapeElement.select("*|imagedata");

            if (imageDataElements == null || imageDataElements.size() == 0) continue;

            final Element imageDataElement = imageDataElements.first();
            if (!imageDataElement.hasAttr("src")) continue;

            String src = imageDataElement.attr("src");
            // The src is looked up in the attachment map with its cid: prefix removed, e.g.
            // cid:img1 becomes img1.
            src = StringUtils.removeStart(src, "cid:");

            final MessageAttachment inlineImage = message.getMailAttachments().get(src);

            if (inlineImage == null) continue;

            // Marking the attachment as a shape image keeps applyPDFChanges from embedding it as a
            // separate PDF file when it is not an attachment type.
            inlineImage.setShapeImage();
            shapeImages.put(id, inlineImage);
        }
    }

    /**
     * Search for shape images in conditional comments
     *
     * @param docHTML    Document to test
     * @param shapeImage Found shape images by shape id
     */
    private void findShapeImagesInConditionalComments(final Document docHTML, final HashMap<String, MessageAttachment> shapeImage) {
        final Elements allElements = docHTML.getAllElements();

        for (final Element element : allElements) {
            for (final Node node : element.childNodes()) {
                if (!(node instanceof Comment)) continue;

                final String data = ((Comment) node).getData();

                if (StringUtils.isEmpty(data)) continue;

                // jsoup does not parse comment text into elements, so each non-empty comment is
                // parsed as its own document to reach shape markup inside it; matches go into the
                // same map.
                final Document doc = Jsoup.parse(data);

                if (doc != null) {
                    findShapeImages(doc, shapeImage);
                }
            }
        }
    }

    /**
     * Check all attributes for an attribute ending with 'shapes'
     *
     * @param element Element to test
     * @return Value of the shapes attribute
     */
    private String attrEndsWith(final Element element) {
        // Keys are compared case-insensitively and only by suffix, so a prefixed attribute like
        // v:shapes="s1" yields s1. The first match wins, and an empty string means none was found.
        final Attributes attributes = element.attributes();

        for (final Attribute attribute : attributes) {
            if (attribute.getKey().toLowerCase().endsWith("shapes")) {
                return attribute.getValue();
            }
        }
        return "";
    }

    /**
     * Find an embedded attachment by its source id, e.g.
     * <p>
     * <img src="cid:image001.png@01D21269.A236AAF0"/>
     * <p>
     * or a location relative to the base content location of the message
     */
    private MessageAttachment findAttachmentBySrcId(String srcId) {
        // For cid references the angle brackets are removed before the four-character prefix is
        // cut, so cid:<img1> becomes img1.
        if (srcId.startsWith("cid:")) {
            srcId = srcId.replaceAll("<", "").replaceAll(">", "").substring(4);
        } else if (message.getBaseContentLocation() != null) {
            try {
                // Other sources are made relative to the message's base content location, e.g.
                // base file:/m/ and source file:/m/a.png give a.png. URI.relativize returns the
                // source unchanged when the base is not a prefix, and an unparsable source is
                // looked up as given.
                URI uri = message.getBaseContentLocation().relativize(new URI(srcId));

                srcId = uri.toString();
            } catch (URISyntaxException ex) {
                /* ignore */
            }
        }
        return message.getMailAttachments().get(srcId);
    }

    /**
     * Modify image names to embedded or dummy base64 encoded images
     *
     * @param docHTML  Document to process
     * @param attrName names source attributes to reference HTTP(S) addresses
     */
    private void modifyImages(final Document docHTML, String[] attrName, boolean downloadImages) {
        if (docHTML == null) return;

        // The selector picks img elements with src and any element with xsrc or background; every
        // element is then checked for all three names in htmlImageAttributes.
        final Elements elements = docHTML.select("img[src],[xsrc],[background]");

        try (final HTTPRequestPool httpRequestPool = new HTTPRequestPool(httpOptions)) {
            // Check image tag
            for (final Element element : elements) {
                for (final String attribute : attrName) {
                    if (!element.hasAttr(attribute)) continue;

                    // absUrl resolves the value against the document base URI and returns empty
                    // when it cannot, in which case the raw attribute value is used.
                    String src = element.absUrl(attribute);
                    if (src.isEmpty()) {
                        src = element.attr(attribute);
                    }

                    // Remove all invalid values
                    src = src.replaceAll("\\n", "");
                    // Together with the newline removal above, every space is removed, not only
                    // leading and trailing ones, so a URL split across lines becomes one value.
                    src = src.replaceAll(" ", "").trim();

                    modifyImageSource(element, attribute, src, downloadImages, httpRequestPool);
                }
            }

            // Downloads run through the pool, and their callbacks set the attributes; join waits
            // for them before the pool is closed. A ResultException from the pool is caught, and
            // the document keeps whatever was written so far.
            httpRequestPool.join();
        } catch (ResultException ignore) {
            // Do nothing
        }
    }

    // Decides per attribute in a fixed order. Data URIs and empty values stay as they are; cid
    // references become the embedded attachment or the blank GIF; about:blank is cleared; MHT
    // sources try shape images and then attachments. Anything left is downloaded, blanked or kept,
    // depending on the options.
    private void modifyImageSource(final Element element, final String attributeName, final String src, final boolean downloadImages, final HTTPRequestPool httpRequestPool) {
        // Image already inline encoded
        if (src.startsWith("data:") || src.isEmpty()) return;

        // embedded attachment url cid:image001.jpg@01CFC2E8.A970FFE0
        if (src.startsWith("cid:")) {
            // Looks up the raw attribute value rather than the cleaned src, so
            // findAttachmentBySrcId sees the original cid text.
            final MessageAttachment inlineImage = findAttachmentBySrcId(element.attr(attributeName));

            element.attr(attributeName, (inlineImage != null) ? inlineImage.getDataBase64() : ABOUT_BLANK_GIF_IMAGE);
            return;
        }

        if (src.equals(ABOUT_BLANK)) {
            element.attr(attributeName, "");
            return;
        }

        // Find shape images if message is mht
        if (this.messageType.equals(MessageType.MHT)) {
            // Use shape image as fallback
            final String shapeId = attrEndsWith(element);
            // A shapes attribute names the shape whose image stands in for this element; that
            // shape's inline data wins over the source URL.
            if (!StringUtils.isEmpty(shapeId)) {
                MessageAttachment inlineImage = shapeImages.get(shapeId);
                if (inlineImage != null) {
                    element.attr(attributeName, inlineImage.getDataBase64());
                    return;
                }
            }

            // Otherwise the source is matched against the MHT parts, relative to the base content
            // location.
            MessageAttachment inlineImageFile = findAttachmentBySrcId(src);

            if (inlineImageFile != null) {
                element.attr(attributeName, inlineImageFile.getDataBase64());
                return;
            }
        }

        // HTML images are inline or ignored and replaced with white gif
        final boolean isAlt = element.hasAttr("alt");
        // Elements with alt text get an empty source instead of the blank GIF; this fallback is
        // used both for failed downloads and for blanking.
        final String gifUrl = isAlt ? "" : ABOUT_BLANK_GIF_IMAGE;

        if (downloadImages) {
            // Download HTTP/HTTPS image
            try {
                final HTTPGetRequest httpGetRequest = new HTTPGetRequest(HTTPHelper.createURI(src),
                        httpResponse -> {
                            // The callback runs when the response arrives; an empty body counts as
                            // not found.
                            boolean imageNotFound = httpResponse.getData().length == 0;

                            element.attr(attributeName, imageNotFound ? gifUrl : httpResponse.getAsInlineImage());
                        });

                httpRequestPool.addRequest(httpGetRequest);
            } catch (URISyntaxException ignore) {
                // A source that cannot be turned into a URI is replaced at once, without a
                // request.
                element.attr(attributeName, gifUrl);
            }
        } else if (htmlOptions.isUseBlankImage()) {
            // With downloads off, unresolved external images are replaced only when useBlankImage
            // is set; otherwise the URL stays.
            element.attr(attributeName, gifUrl);
        }
    }

    /**
     * Modify HTML tags by request of a task class.
     * <br/>
     * The task class needs a target selector.<br/>
     * Example: 'style' for all style tag and name of an attribute
     *
     * @param htmlCodeChange Jobs to change html code
     */
    private void modifyHTMLTags(final HTMLCodeChange htmlCodeChange) {
        // Each change object carries its own selector and is reused for every match: process is
        // fed the text, and hasChanged tells whether getValue holds a new value. Elements with
        // data nodes, such as style contents, have each node rewritten. CSS changes on elements
        // without data nodes work on the named attribute and are skipped when no name is set.
        // Other changes call process without input and set the attribute.
        final Elements elements = docHTML.select(htmlCodeChange.getElementSelector());

        for (final Element element : elements) {
            if (element.dataNodes().size() > 0) {
                for (final DataNode data : element.dataNodes()) {
                    htmlCodeChange.process(data.getWholeData());
                    if (htmlCodeChange.hasChanged())
                        data.setWholeData(htmlCodeChange.getValue());

                    if (htmlCodeChange.hasChanged())
                        data.setWholeData(htmlCodeChange.getValue());
                }
            } else if (htmlCodeChange.isCSS()) {
                if (!htmlCodeChange.getAttributeName().isEmpty()) {
                    htmlCodeChange.process(element.attr(htmlCodeChange.getAttributeName()));
                    if (htmlCodeChange.hasChanged()) {
                        element.attr(htmlCodeChange.getAttributeName(), htmlCodeChange.getValue());
                    }
                }
            } else {
                htmlCodeChange.process();
                if (htmlCodeChange.hasChanged())
                    element.attr(htmlCodeChange.getAttributeName(), htmlCodeChange.getValue());
            }
        }
    }

    /**
     * Set max-width of all tables to the size of the page
     */
    private void adjustMaxTableSize() {
        // Printable width is page width minus both margins, e.g. 210 - 10 - 10 = 190, passed as
        // text to the table width change.
        int maxWidth = converterParameter.getPage().getWidth() - converterParameter.getPage().getLeft() - converterParameter.getPage().getRight();

        modifyHTMLTags(new HTMLCodeChangeMaxTableWidth(String.valueOf(maxWidth)));
    }

    /**
     * Replace pre tags with normal paragraphs
     */
    private void removeHTMLTagPre() {
        // Every pre element is renamed to p and given class pre, which replaces any existing
        // class; the HTMLCodeChangePre pass then runs over the document.
        final Elements elements = docHTML.select("pre");

        if (elements == null) return;

        elements.tagName("p");
        elements.attr("class", "pre");

        modifyHTMLTags(new HTMLCodeChangePre(""));
    }

    /**
     * Modify MSO specific style definitions
     *
     * @param docHTML Document to process
     */
    private void modifyOfficeStyles(final Document docHTML) {
        // Matches o:p elements from Office HTML. Empty ones, and ones holding only whitespace or
        // non-breaking spaces, are removed, and a br is appended to the end of their parent rather
        // than at their own position.
        final Elements elements = docHTML.select("o|p");

        if (elements.size() == 0) return;

        for (final Element element : elements) {
            final Element parentElement = element.parent();
            if (element.parent() == null) continue;

            if (element.childNodeSize() == 0) {
                // Replace empty paragraph with a line-break
                parentElement.appendElement("br");
                element.remove();
            } else if (element.childNodeSize() <= 1) {
                // Replace empty paragraph with spaces with a line-break
                String content = element.text();

                content = RegExUtils.removeAll(content, "\\r|\\n|\\t");
                content = StringUtils.strip(content, "\u00A0\u2007\u202F");

                if (StringUtils.isBlank(content)) {
                    parentElement.appendElement("br");
                    element.remove();
                }
            }
        }
    }

    /**
     * Build html as template with its content as data object
     *
     * @param documentURI   document content used as template
     * @param converterHtml HTML parameter
     */
    private void buildHTMLAsTemplate(final String documentURI, final ConverterHtmlType converterHtml) throws ResultException {
        // Uses the html block's template data when set, otherwise an empty data object. The
        // template manager builds a job from the given content, and its output becomes the new
        // docHTML.
        final TemplateDataType templateData = converterHtml.isSetTemplateData() ? converterParameter.getHtml().getTemplateData() : new TemplateDataType();
        final TemplateJob templateJob = templateManager.buildTemplateFromUri(documentURI, templateData);
        final String result = templateManager.build(templateJob);

        docHTML = Jsoup.parse(result);
    }

    /**
     * Build new html document with help of template
     */
    private void buildHTMLWithTemplate() throws ResultException {
        // Copies the head, body and body attributes of the current tree into the mail template's
        // data, adds the sizing switches and the message's own values, then reparses the built
        // template as the new docHTML.
        final TemplateJob templateJob = templateManager.findTemplate(TemplateFile.MAIL, templateType);
        final TemplateDataMail data = templateJob.getDataObject(TemplateName.MAIL, TemplateDataMail.class);

        data.setHead(docHTML.head().toString());
        data.setBodyAttributes(docHTML.body().attributes().toString());
        data.setBody(docHTML.body().toString());

        data.setHtmlAttributes("");
        // Attributes of the root's first child become the html attributes; when it has none, the
        // empty string set above stays.
        final Node rootNode = docHTML.root();
        if (rootNode != null && rootNode.childNodeSize() >= 1) {
            final Node childNode = rootNode.childNode(0);

            if (childNode != null && childNode.attributes().size() > 0) {
                final Attributes attributes = childNode.attributes();

                data.setHtmlAttributes(attributes.toString());
            }
        }

        // Images are capped at the printable width in pixels, e.g. 718 for an area 190 mm wide.
        data.setImagesMaxWidth(String.valueOf(getPageWithInPixel()));
        data.setResizeImages(converterMailType.isResizeImages());
        data.setResizeTables(converterMailType.isResizeTables());
        data.setIsPlain(message.isPlainBasedMailContent());
        data.setType(messageType.name());

        // Lets the message add its own values to the template data before the template is built.
        message.addMailValueToTemplateData(data);


        final String result = templateManager.build(templateJob);

        docHTML = Jsoup.parse(result);
    }

    /**
     * Calculate width of a page
     *
     * @return width of the page in pixel (96 dpi)
     */
    private int getPageWithInPixel() {
        // Printable width in millimetres times 96/25.4, truncated: 190 / 25.4 * 96 = 718.11,
        // returned as 718.
        int maxWidth = converterParameter.getPage().getWidth() - converterParameter.getPage().getLeft() - converterParameter.getPage().getRight();

        float pixelWidth = (float) maxWidth / MM_FOR_ONE_INCH * HTML_DPI;

        return (int) pixelWidth;
    }

    /**
     * Change html file to pdf compatible format
     */
    private void applyChangesToHTML() throws ResultException {
        // Original HTML content to insert into template
        final boolean useAsTemplate = messageType.equals(MessageType.HTML) && converterParameter.isSetHtml() && converterParameter.getHtml().isUseAsTemplate();
        // The source HTML is captured before any change, so a template built from it sees the
        // input as given.
        final String docHTMLContent = useAsTemplate ? docHTML.html() : "";

        // Find all shape images and save them in the shape image list
        findShapeImages(docHTML, shapeImages);

        // Find all shape images in conditional comments
        findShapeImagesInConditionalComments(docHTML, shapeImages);

        // Modify HTTP(S) names to embedded attachments or base64 replacement image
        modifyImages(docHTML, htmlImageAttributes, htmlOptions.isDownloadImages());

        // Modify Office HTML specific code
        modifyOfficeStyles(docHTML);

        // Plain HTML only gets absolute links and optionally becomes a template, while every mail
        // type is wrapped in the mail template. The steps after the switch run on the rebuilt
        // tree.
        switch (messageType) {
            case HTML:
                HTMLHelper.makeAHRefAbsolute(docHTML);

                // Use HTML as template
                if (useAsTemplate) {
                    buildHTMLAsTemplate(docHTMLContent, converterParameter.getHtml());
                }

                break;
            case MHT:
            case MSG:
            case MIME:
                buildHTMLWithTemplate();
                break;
            default:
                // A message type outside these four stops the conversion with a parameter error.
                throw new ResultException(Result.build(Error.CONVERTER_PARAMETER_ERROR));
        }

        // Convert pre into p tags with class="pre"
        removeHTMLTagPre();

        // Replace all fonts to Arial Unicode MS
        if (htmlOptions.isAdjustFonts()) {
            // When adjustFonts is on, three passes rewrite font families in font tags, inline
            // styles and head styles to one fixed font.
            modifyHTMLTags(new HTMLCodeChangeFontFace("Arial Unicode MS", false));
            modifyHTMLTags(new HTMLCodeChangeFontStyle("Arial Unicode MS", false));
            modifyHTMLTags(new HTMLCodeChangeFontHeadStyle("Arial Unicode MS", false));
        }

        // Reset all letter spacings
        modifyHTMLTags(new HTMLCodeChangeLetterSpacing("0"));

        // Reset negative margins
        if (!messageType.equals(MessageType.HTML)) {
            // Only mail content gets negative margins reset and tables capped at the printable
            // width.
            modifyHTMLTags(new HTMLCodeChangeNegativeMargin("0"));

            // Adjust table size (max-width)
            adjustMaxTableSize();
        }

        // Handle background images and imports
        if (!messageType.equals(MessageType.HTML) || !htmlOptions.isDownloadImages()) {
            // Background images in inline and head styles are handled for every mail type, and for
            // HTML only when downloads are off; imports are removed only when downloads are off.
            modifyHTMLTags(new HTMLCodeChangeImageStyleBackground("none", htmlOptions, this.httpOptions));
            modifyHTMLTags(new HTMLCodeChangeImageHeadStyleBackground("none", htmlOptions, this.httpOptions));

            if (!htmlOptions.isDownloadImages()) {
                modifyHTMLTags(new HTMLCodeChangeImport(""));
            }
        }
    }

    private Result parseHTML(final OutputStream outputStream) throws ResultException {
        // Parse the html
        docHTML = Jsoup.parse(message.getMessageContent().getContent());
        // Parses the content produced by processMessage, so message must already be set and
        // processed.
        docHTML.outputSettings(htmlOptions.getOutputSettings());

        // Apply some changes in HTML to handle styles and images
        applyChangesToHTML();

        try {
            // The byte order mark lets readers detect UTF-8; a write failure becomes
            // CONVERTER_UNABLE_TO_SAVE_HTML.
            IOUtils.write(BOM + docHTML.outerHtml(), outputStream, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            throw new ResultException(Result.build(Error.CONVERTER_UNABLE_TO_SAVE_HTML, ex));
        }

        return Result.SUCCESS;
    }

    /**
     * Create unique attachment names
     *
     * @param list List of available attachments
     */
    private void renameAttachments(final ArrayList<MessageAttachment> list) {
        // Names are compared case-insensitively, and a clash gets a counter before the extension,
        // e.g. a.pdf, A.pdf, a.pdf become a.pdf, A(2).pdf, a(3).pdf. The counter stops at 1000,
        // after which a duplicate name can remain.
        ArrayList<String> fileNames = new ArrayList<>();

        for (final MessageAttachment msgA : list) {
            String newName = msgA.getFileName();
            String extension = FileHelper.getFileExtension(newName);
            String name = FileHelper.removeFileExtension(newName);
            // Files without an extension get no trailing dot.
            String suffix = extension.isEmpty() ? extension : "." + extension;

            int i = 1;
            while (fileNames.contains(newName.toLowerCase()) && i < 1000) {
                i++;
                newName = name + "(" + i + ")" + suffix;
            }
            fileNames.add(newName.toLowerCase());

            // setFileName is called only when the name changed beyond case.
            if (!msgA.getFileName().equalsIgnoreCase(newName)) {
                msgA.setFileName(newName);
            }
        }
    }

    /**
     * Apply metadata and attachments to converted pdf
     *
     * @param targetPDFFile File of target PDF
     * @return Result
     */
    private Result applyPDFChanges(final File targetPDFFile) {
        // Opens the generated PDF, writes title, subject, author, keywords and producer info plus
        // metadata for the source MIME type, embeds the qualifying attachments and saves over the
        // same file; any ResultException is returned as the result.
        String mimeType = "application/unknown";

        try (PDFDocument targetPDF = new PDFDocument(targetPDFFile)) {

            final HashMap<PDFDocInfo, String> metadata = new HashMap<>();
            String docTitle;

            // MHT falls to the default branch, giving the title Document and the MIME type
            // application/unknown.
            switch (this.messageType) {
                case HTML:
                    docTitle = "HTML Document";
                    mimeType = "text/html";
                    break;
                case MSG:
                    docTitle = "Outlook E-Mail Message";
                    mimeType = "application/vnd.ms-outlook";
                    break;
                case MIME:
                    docTitle = "MIME E-Mail Message";
                    mimeType = "message/rfc822";
                    break;
                default:
                    docTitle = "Document";
            }
            metadata.put(PDFDocInfo.TITLE, docTitle);

            metadata.put(PDFDocInfo.SUBJECT, message != null ? message.getMailValue(MessageField.SUBJECT, true) : "");
            metadata.put(PDFDocInfo.AUTHOR, message != null ? message.getMailValue(MessageField.FROM, true) : "");

            String keywords;
            final String to = message != null ? message.getMailValue(MessageField.TO, true) : "";
            final String messageId = message != null ? message.getMailValue(MessageField.MESSAGE_ID, true) : "";
            keywords = to;
            // Keywords join recipients and message id with a semicolon only when recipients exist,
            // e.g. A and M give A;M, while an empty recipient list and M give M.
            keywords += keywords.length() > 0 ? ";" + messageId : messageId;
            metadata.put(PDFDocInfo.KEYWORDS, keywords);

            // Add producer information
            metadata.put(PDFDocInfo.PRODUCER, "mimeFen 8.0");
            metadata.put(PDFDocInfo.CREATOR, "mimeFen (http://www.producer.example)");

            targetPDF.setDocumentInfo(metadata);

            // A metadata error ends the method before attachments are added and before the file is
            // saved.
            Result result = targetPDF.initMetadata(mimeType);
            if (result.isError()) return result;

            final ArrayList<MessageAttachment> fileList = new ArrayList<>();

            // MHT parts are never embedded. For other types only entries with isDataNotRead are
            // taken, and non-attachment parts must also not be shape images.
            if (message != null && !messageType.equals(MessageType.MHT)) {
                for (final MessageAttachment value : message.getMailAttachments().values()) {
                    if (value.isAttachmentType() && value.isDataNotRead() || !value.isAttachmentType() && value.isDataNotRead() && value.isNotShapeImage()) {
                        fileList.add(value);
                    }
                }
            }

            // Add message attachments to target PDF document
            if (fileList.size() > 0 && this.converterMailType != null) {
                // Only these three modes embed files, and other modes add nothing; names are made
                // unique first.
                switch (this.converterMailType.getAttachmentMode()) {
                    case EMBED:
                    case CONVERT:
                    case CONVERT_MERGE:
                        this.renameAttachments(fileList);
                        targetPDF.addMessageAttachments(fileList);
                        break;
                }
            }

            // The PDF is saved back to the file it was read from.
            targetPDF.save(targetPDFFile);
        } catch (ResultException ex) {
            return ex.getResult();
        }

        return Result.SUCCESS;
    }

    // Must be called before convertHTMLToPDF, which otherwise returns a parameter error.
    public void setChromiumManager(final ChromiumManager chromiumManager) {
        this.chromiumManager = chromiumManager;
    }

    /**
     * Convert HTML into temporary PDF (first processing step)
     *
     * @param jobId          Id of the base job
     * @param executable     Executable to use for process
     * @param sourceHTMLFile HTML source file
     * @param targetPDFFile  PDF Target file
     * @return Result
     */
    Result convertHTMLToPDF(int jobId, final Executable executable, final File sourceHTMLFile, final File targetPDFFile) {
        // Needs both an executable and a Chromium manager; if either is missing, the result is a
        // parameter error.
        if (executable == null) {
            return Result.build(Error.CONVERTER_PARAMETER_ERROR);
        }

        try {
            if (chromiumManager == null)
                return Result.build(Error.CONVERTER_PARAMETER_ERROR);

            // Builds the Chromium parameters for this job, with the background switch from
            // htmlOptions and the source and target files.
            final ChromiumExecutableParameter parameter = new ChromiumExecutableParameter(jobId, parameterSet, chromiumManager, true);
            parameter.setUseBackground(htmlOptions.isUseBackground());
            parameter.setFiles(sourceHTMLFile, targetPDFFile);

            final ExecutableProcess process = ExecutableProcessFactory.getProcess(executable, parameter);
            Result result = ExecutableProcessExecutor.execute(process);

            final int exitCode = process.getExitCode();

            // PDF post-processing runs only after a successful process run; a failure is logged
            // with the exit code and returned unchanged.
            if (result.isSuccess()) {
                result = applyPDFChanges(targetPDFFile);
            } else {
                LOGGER.debug("Unable to convert HTML file into PDF document. Error code: {} (Process exit code {})", result, exitCode);
            }

            return result;
        } catch (InterruptedException ex) {
            // An interruption while waiting for the process maps to THREAD_IS_TERMINATING.
            return Result.build(Error.THREAD_IS_TERMINATING, ex);
        }
    }

    /**
     * Convert source to HTML file
     *
     * @param sourceFile Source for conversion
     * @param htmlFile   target html file
     * @return Result as success or not
     */
    public Result process(final File sourceFile, final File htmlFile) {
        // An IOException from opening either file, including a missing or unreadable source, is
        // reported as CONVERTER_UNABLE_TO_SAVE_HTML.
        try (FileInputStream sourceFileStream = new FileInputStream(sourceFile);
             FileOutputStream targetStream = new FileOutputStream(htmlFile)
        ) {
            return process(sourceFile.toURI(), sourceFileStream, targetStream);
        } catch (IOException ex) {
            return Result.build(Error.CONVERTER_UNABLE_TO_SAVE_HTML, ex);
        }
    }

    /**
     * Convert message to HTML
     *
     * @param sourceURI    URI of the source
     * @param sourceStream Source stream to read the message from
     * @param targetStream Target stream for the html
     * @return Result as success or not
     */
    private Result process(final URI sourceURI, final InputStream sourceStream, final OutputStream targetStream) {
        // MIME, MSG and MHT count as e-mail and must pass the note checks below; HTML skips them.
        boolean isEMail = messageType.equals(MessageType.MIME) || messageType.equals(MessageType.MSG) || messageType.equals(MessageType.MHT);

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Message type: {}", messageType);
        }

        try {
            switch (messageType) {
                case HTML:
                    // HTMLMessage loads HTML from its URI, so the stream is not passed on for this
                    // type.
                    message = new HTMLMessage(sourceURI, htmlOptions, httpOptions);
                    break;
                case MHT:
                case MIME:
                    message = new MIMEMessage(sourceStream, messageType, converterMailType.isIgnoreMissingBodyChunk());
                    break;
                case MSG:
                    message = new MSGMessage(sourceStream, converterMailType.isIgnoreMissingBodyChunk());
                    break;
            }
        } catch (IOException ex) {
            return Result.build(Error.CONVERTER_UNABLE_TO_PARSE_MESSAGE, ex);
        }

        if (isEMail) {
            LOGGER.debug("Message class: " + message.getMessageClass());

            // S/MIME notes and other non-note message classes are rejected before any HTML is
            // built.
            if (message.isNoteSMIME()) {
                return Result.build(Error.CONVERTER_NOT_SUPPORTED_SMIME_MESSAGE_FILE);
            }

            if (!message.isNote()) {
                return Result.build(Error.CONVERTER_NO_VALID_MESSAGE_FILE);
            }
        }

        // Process the e-mail and build html code
        Result result = message.processMessage();
        if (result.isError())
            return result;

        try {
            result = parseHTML(targetStream);
        } catch (ResultException ex) {
            return ex.getResult();
        }

        return result;
    }

    /**
     * Convert source to HTML and PDF file
     *
     * @param inputFile      Source file for conversion
     * @param targetHTMLFile target html file
     * @param targetPDFFile  Target PDF file
     * @param executable     Executable data
     * @param jobId          Base job id
     * @return Result as success or not
     */
    public Result processAndConvert(final File inputFile, final File targetHTMLFile, final File targetPDFFile, final Executable executable, int jobId) {
        // The HTML is written first; the PDF step runs only when that succeeded, and a failure
        // gets an extra message attached.
        Result result = process(inputFile, targetHTMLFile);

        if (result.isError()) {
            result.addMessage("Unable to convert the email message");
            return result;
        }

        result = convertHTMLToPDF(jobId, executable, targetHTMLFile, targetPDFFile);

        return result;
    }
}
