package net.mimefen.server.worker.converter.transformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.lib.AugmentedSource;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.Xslt30Transformer;
import net.sf.saxon.s9api.XsltCompiler;
import net.sf.saxon.s9api.XsltExecutable;
import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.TransformType;
import net.mimefen.parameter.schema.operation.XslTransformationFileFormatType;
import net.mimefen.parameter.schema.operation.XslTransformationFileType;
import net.mimefen.parameter.schema.operation.XslTransformationResourcesType;
import net.mimefen.parameter.schema.operation.XslTransformationType;
import net.mimefen.pdf.attachment.PDFAttachment;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.converter.transformation.log.XSLTTransformationLog;
import net.mimefen.server.worker.file.WorkerDirectory;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.xml.xsd.XRechnungFormatType;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.TestOnly;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XSL transformation class providing functionality for
 * XSL transformation of different file formats by applying given XSL transformation.
 */
public class XSLTTransformer {

    /**
     * {@link Logger} for logging
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(XSLTTransformer.class);

    /**
     * Worker directory
     */
    @NotNull
    private WorkerDirectory workerDirectory;

    /**
     * Configuration
     */
    @NotNull
    private Configuration configuration;

    /**
     * Copy result into source file position
     */
    private boolean copyOutputToSource = false;

    /**
     * Structure processor for Saxon library
     */
    private Processor processor = new Processor(false);

    /**
     * XSLT compiler for creating executable
     */
    private XsltCompiler compiler = processor.newXsltCompiler();

    /**
     * Flag to determine if associated stylesheet should be used
     */
    private boolean useAssociatedStylesheet = false;

    /**
     * Source document
     */
    private XdmNode associatedSourceDocument = null;

    /**
     * List of attachments
     */
    private List<PDFAttachment> attachmentList = new ArrayList<>();

    /**
     * XRechnung flag to determine if XRechnung processing is activated
     */
    private boolean isXRechnung = false;

    /**
     * Constructor to set the work directory and configuration
     * @param workerDirectory {@link WorkerDirectory}
     * @param configuration   {@link Configuration}
     */
    XSLTTransformer(@NotNull WorkerDirectory workerDirectory,
                    @NotNull Configuration configuration) {
        this(workerDirectory, configuration, null);
    }

    /**
     * Constructor to set the work directory, configuration and attachment list
     * @param workerDirectory {@link WorkerDirectory}
     * @param configuration   {@link Configuration}
     * @param attachmentList  {@link List} with {@link PDFAttachment}
     */
    public XSLTTransformer(@NotNull WorkerDirectory workerDirectory,
                           @NotNull Configuration configuration,
                           @Nullable List<PDFAttachment> attachmentList) {
        this.workerDirectory = workerDirectory;
        this.configuration = configuration;
        if (attachmentList != null) {
            // A non-null list is kept by reference, not copied, so extracted XRechnung attachments
            // are appended to the caller's list.
            this.attachmentList = attachmentList;
        }
    }

    /**
     * TEST method to retrieve attachment list size
     * @return int attachmentList.size()
     */
    @TestOnly
    int getAttachmentSize() {
        return this.attachmentList.size();
    }

    /**
     * Set flag if output should be copied to source file
     * @param copyOutputToSource boolean flag
     */
    public void setCopyOutputToSource(boolean copyOutputToSource) {
        this.copyOutputToSource = copyOutputToSource;
    }

    /**
     * Extract additional information from XML/XRechnung file for attachments
     *
     * @param xmlFile       XRechnung XML file
     * @throws IOException  on loading given <b>xmlFile</b> failed
     */
    private void extractAttachmentsFromXRechnung(File xmlFile) throws IOException {
        try (
            FileInputStream fileInputStream = new FileInputStream(xmlFile)
        ) {
            Document doc = Jsoup.parse(fileInputStream, StandardCharsets.UTF_8.toString(), "", Parser.xmlParser());
            // The Jsoup XML parser keeps namespace prefixes, and "xr|Name" matches elements with
            // the prefix xr.
            Elements elements = doc.select("xr|ADDITIONAL_SUPPORTING_DOCUMENTS"); // Additional supporting documents, optional
            for (Element element: elements) {
                // Create PDF attachment
                Element attachmentElement = element.selectFirst("xr|Attached_document"); // Attached document to supporting document
                if (attachmentElement == null) { // No attached document given, continue with next element
                    continue;
                }

                String fileName = attachmentElement.attr("filename");
                PDFAttachment pdfAttachment = new PDFAttachment(fileName);

                Element idElement = element.selectFirst("xr|Supporting_document_reference"); // Document identification, optional
                // Without a reference element, the file name doubles as the attachment ID.
                pdfAttachment.setAttachmentID((idElement == null) ? fileName : idElement.text());
                pdfAttachment.setMimeType(attachmentElement.attr("mime_code"));
                pdfAttachment.setData(Base64.decodeBase64(attachmentElement.text()));
                Element descriptionElement = element.selectFirst("xr|Supporting_document_description"); // Additional supporting document description, optional
                if (descriptionElement != null) {
                    pdfAttachment.setFileDescription(descriptionElement.text());
                }
                // Add attachment to our attachment list for later processing
                attachmentList.add(pdfAttachment);
            }
        }
    }

    /**
     * Apply transformations to source file and writes output into target file.
     * Note that sourceFile will be overwritten if output should be copied to source.
     *
     * @param sourceFile     Source file to apply XSLT transformation to
     * @param xslFiles       List of {@link XslTransformationFileType} with XSLT files
     * @param targetFile     Target file to write transformation result
     * @return               {@link Result}
     */
    private Result applyTransformations(@NotNull File sourceFile, @NotNull List<XslTransformationFileType> xslFiles,
                                        @NotNull File targetFile) {
        try {
            List<Xslt30Transformer> xslFileTransformers = new ArrayList<>();
            for (XslTransformationFileType xslFile : xslFiles) { // Get all XSL files and insert them in a list for later processing
                String fileName = xslFile.getFileName();
                // A named temp file keeps the resource's file name, so it can be found by that
                // name in the worker directory.
                File xslTempFile = StringUtils.isEmpty(fileName) ? workerDirectory.createTempFile() : workerDirectory.createNamedTempFile(fileName);
                FileUtils.writeByteArrayToFile(xslTempFile,
                        ParameterSetHelper.getFileData(
                                xslFile,
                                configuration.getProxyConfiguration()
                        )
                );
                // Only XSLT-format entries are compiled. Other files are only written to the
                // worker directory.
                if (xslFile.getFormat().equals(XslTransformationFileFormatType.XSLT)) {
                    xslFileTransformers.add(compile(xslTempFile, true));
                }
            }

            // With no XSLT-format files, the xml-stylesheet processing instruction in the source
            // is tried instead. If that fails, the resources count as incomplete.
            if (xslFileTransformers.isEmpty()) { // In case no XSL files given, check if sourcePath contains xml-stylesheet and use this as XSL transformation file (if there is one)
                try {
                    xslFileTransformers.add(compile(sourceFile, false));
                } catch (ResultException exc) { // No usable xml-stylesheet given, therefore resources are incomplete
                    return Result.build(Error.CONVERTER_TRANSFORMATION_RESOURCES_INCOMPLETE, exc);
                }
            }

            // All stages work on copies, so the source file is untouched unless copyOutputToSource
            // is set. Each stage reads tempSource and writes tempTarget.
            File tempSource = workerDirectory.createTempFile();
            FileUtils.copyFile(sourceFile, tempSource);
            File tempTarget = workerDirectory.createTempFile();

            Result result;
            int loop = 0;
            for (Xslt30Transformer xsltTransformer : xslFileTransformers) { // Run all transformations in the order provided
                result = transform(xsltTransformer, tempSource, tempTarget);
                if (!result.isSuccess()) {
                    return result;
                }

                // Attachments are taken only from the first stylesheet's output, and only in
                // XRechnung mode. Later stages may no longer contain those elements.
                if (isXRechnung && loop == 0) {
                    // Parse XML and find attachment definitions
                    // We use the output of the first XSL transformation here for extracting the attachments
                    extractAttachmentsFromXRechnung(tempTarget);
                }

                // Feeding each output back as the next input chains the stylesheets. With
                // stylesheets A then B, B reads A's output, and the target receives B's output.
                FileUtils.copyFile(tempTarget, tempSource);
                loop++;
            }

            //  At end write output to target file
            FileUtils.copyFile(tempTarget, targetFile);

            result = Result.SUCCESS;
            if (isXRechnung) {
                // Apply HTML manipulations to default XRechnung visualization, like removing attachment blocks
                result = applyHtmlChangesToDefaultXRechnung(targetFile);
                if (result.isError()) {
                    return result;
                }
            }

            if (result.isSuccess() && copyOutputToSource) {
                FileUtils.copyFile(targetFile, sourceFile);
            }
            return result;

        } catch (ResultException exc) { // In case of exception at compile(...) then just return its result
            return exc.getResult();

        } catch (IOException exc) { // In case of IOException, we can not access one of our resource files (sourceFile, targetFile, tempSource, tempTarget)
            return Result.build(Error.CONVERTER_TRANSFORMATION_RESOURCE_ERROR, exc);
        }
    }

    /**
     * Compile source file to Xslt30Transformer by compiling the source for creating an XsltExecutable and
     * loading it as XSLT 3.0 transformer.
     *
     * @param xslt        File to transform into Xslt30Transformer
     * @param forceXSL    XSL is forced, does not use associated stylesheet if available
     * @return            XslTransformer
     * @throws ResultException If any compile step fails (building processor, source or executable)
     */
    private Xslt30Transformer compile(File xslt, boolean forceXSL) throws ResultException {
        try (FileInputStream fileInputStream = new FileInputStream(xslt)) {
            StreamSource source = new StreamSource(fileInputStream);
            // The system ID gives the stylesheet a base URI, so relative xsl:include, xsl:import
            // and document() references resolve against this file's location.
            source.setSystemId(xslt);
            XsltExecutable xsltExecutable;
            if (forceXSL) {
                xsltExecutable = compiler.compile(source);
            } else {
                // Use the stylesheet associated with the source document (xml-stylesheet), if there is one
                associatedSourceDocument = processor.newDocumentBuilder().build(source);
                Source style = compiler.getAssociatedStylesheet(associatedSourceDocument.asSource(), null, null, null);
                // Only an AugmentedSource is treated as a found xml-stylesheet. This flag stays
                // set for the rest of this instance's life.
                if (style instanceof AugmentedSource) {
                    xsltExecutable = compiler.compile(style);
                    useAssociatedStylesheet = true;

                } else {
                    // The first stream was consumed by the document builder, so a fresh stream is
                    // needed to compile the file itself as a stylesheet.
                    try (FileInputStream fileInputStream2 = new FileInputStream(xslt)) {
                        xsltExecutable = compiler.compile(new StreamSource(fileInputStream2));
                    }
                }
            }
            return xsltExecutable.load30();

        } catch (SaxonApiException | IOException exc) {
            throw new ResultException(Result.build(Error.CONVERTER_TRANSFORMATION_XSLT_NOT_VALID, exc));
        }
    }

    /**
     * Transforms {@code source} file into {@code target} file
     *
     * @param transformer {@link Xslt30Transformer} which will be applied to file
     * @param source      Source file to transform
     * @param target      Transformation output file
     *
     * @return            {@link Result}
     */
    private Result transform(@NotNull Xslt30Transformer transformer, @NotNull File source, @NotNull File target) {
        // The log is attached as the error listener so transformation errors are reported with
        // more detail.
        XSLTTransformationLog errorHandler = new XSLTTransformationLog();
        try {
            // Create destination for XSLT transformation
            Serializer targetSerializer = processor.newSerializer(target);

            // Set compile or runtime error handler to allow better log details
            transformer.setErrorListener(errorHandler);

            // This path is reached only through the fallback, where the list holds that single
            // transformer. Setting the global context item lets global variables that refer to the
            // context item evaluate.
            if (useAssociatedStylesheet && associatedSourceDocument != null) {
                // Set item to context
                transformer.setGlobalContextItem(associatedSourceDocument);
                transformer.applyTemplates(associatedSourceDocument, targetSerializer);
            } else {
                // Apply stylesheet and write to target path
                try (FileInputStream fileInputStream = new FileInputStream(source)) {
                    StreamSource streamSource = new StreamSource(fileInputStream);
                    // The system ID supplies the base URI for relative references made by the
                    // stylesheet at run time.
                    streamSource.setSystemId(source);
                    transformer.transform(streamSource, targetSerializer);
                }
            }
            return Result.SUCCESS;

        } catch (SaxonApiException | IOException exc) {
            return Result.build(Error.CONVERTER_TRANSFORMATION_FAILURE, exc);

        }
    }

    /**
     * Find attachment object for given <b>attachmentId</b>
     *
     * @param attachmentId      Attachment ID
     * @return                  {@link PDFAttachment}
     */
    @Nullable
    private PDFAttachment findAttachment(@NotNull String attachmentId) {
        for (PDFAttachment pdfAttachment : attachmentList) {
            // Matching on the file ID ignores case. The first match in list order wins.
            if (pdfAttachment.getFileID().equalsIgnoreCase(attachmentId)) {
                return pdfAttachment;
            }
        }
        return null;
    }

    /**
     * Apply HTML changes to default XRechnung visualization file
     *
     * @param htmlFile       HTML file to apply changes
     * @return               {@link Result}
     */
    private Result applyHtmlChangesToDefaultXRechnung(File htmlFile) {
        try {
            // The output is parsed with the HTML parser and written back as UTF-8 for printing.
            Document document = Jsoup.parse(FileUtils.readFileToString(htmlFile, StandardCharsets.UTF_8));
            // Print changes: Just show all tabs at once and make them a stand-alone page for print
            Elements menuElements = document.select(".menue"); // Get navigation menu
            List<Elements> content = new ArrayList<>();
            content.add(document.select("#uebersicht"));
            content.add(document.select("#details"));
            content.add(document.select("#zusaetze"));
            content.add(document.select("#anlagen"));
            content.add(document.select("#laufzettel"));

            String attr;
            for (Elements elements: content) {
                if (elements == null) {
                    continue;
                }

                // Elements.attr returns the first matching element's value, or "" when nothing
                // matched, so missing sections are skipped.
                attr = elements.attr("id");
                if (StringUtils.isEmpty(attr)) {
                    continue;
                }

                // The ID is mapped to its tab. For example, "details" becomes "Details", and the
                // selector becomes ".tab#menueDetails".
                attr = StringUtils.capitalize(attr);
                // Each section gets its own copy of the menu with only its own tab activated. The
                // original menu must still exist here, which is why it is removed only after the
                // loop.
                Elements temp = menuElements.clone();
                Elements elementsTab = temp.select(".tab#menue" + attr);
                elementsTab.attr("class", "btnAktiv"); // Change class from disabled (.tab) to activated state (.btnAktiv)
                // The copied menu is inserted as HTML text at the start of each section, and the
                // class "divShow" is set so every section is displayed.
                elements.prepend(temp.toString());
                elements.attr("class", "divShow");
                elements.attr("style", "page-break-after: always;");
            }
            menuElements.remove(); // Remove navigation menu

            // Make "div boxzeile" "printable"
            Elements elementsDivBreak = document.select("div[class=boxzeile]");
            if (elementsDivBreak != null) {
                elementsDivBreak.attr("style", "page-break-inside: avoid;");
            }

            // Remove liability exclusion
            Elements elementsDisclaimer = document.select("div[class=haftungausschluss]");
            if (elementsDisclaimer != null) {
                elementsDisclaimer.remove();
            }

            // Remove "boxtabelle" without child entries
            Elements elementsEmpty = document.select(".boxtabelle");
            if (elementsEmpty != null) {
                for (Element element : elementsEmpty) {
                    // childNodeSize counts text nodes too, so a box holding only whitespace is
                    // kept.
                    if (element.childNodeSize() == 0) {
                        element.remove();
                    }
                }
            }

            // Find attachments and remove those without PDF attachment
            // Beside that just find the right attachment and set the correct attachment ID for navigation
            Elements elements = document.select("a[href=#]");
            PDFAttachment pdfAttachment;
            for (Element element : elements) {
                String attrOnClick = element.attr("onClick");
                if (StringUtils.isEmpty(attrOnClick)) { // No onClick, nothing to do
                    continue;
                }

                // It seems to be an embedded file (attachment)
                String name = StringUtils.substringBetween(attrOnClick, "'", "'");
                pdfAttachment = findAttachment(name);
                // Links whose name matches no attachment are dropped, so no link points to a file
                // that is not embedded.
                if (pdfAttachment == null) { // No attachment found
                    // Remove it
                    element.remove();
                    continue;
                }

                // Remove onClick attribute and add href value for attachment to <a>
                element.removeAttr("onClick");
                // The link now targets the embedded attachment by file ID instead of running a
                // script.
                element.attr("href", "attachment:" + pdfAttachment.getFileID());

                // Remove attachment block where we have a embedded link to PDF
                elements = document.select("div[id=" + pdfAttachment.getFileID() + "]");
                if (elements != null) {
                    elements.remove();
                }
            }

            // Write back HTML file to print it on our headless Google Chromium
            FileUtils.writeStringToFile(htmlFile, document.toString(), StandardCharsets.UTF_8);
            return Result.SUCCESS;

        } catch (Exception exc) {
            return Result.build(Error.CONVERTER_TRANSFORMATION_XRECHNUNG_VISUALIZATION, exc);
        }
    }

    /**
     * Process XSL transformations (XSL(T) or XRechnung) to source file
     *
     * @param transformType  {@link TransformType} with XSL resources and XRechnung definitions
     * @param sourceFile     Source file to apply XSL
     * @param targetFile     Target file for XSL transformation output
     * @return               {@link Result}
     */
    public Result process(@NotNull TransformType transformType, File sourceFile, File targetFile) {
        // Determine transformation kind first
        XslTransformationType transformation;
        if (transformType.isSetXRechnung()) {
            // Checking if given file is a valid XRechnung file
            isXRechnung = true;
            XRechnungFormatType xRechnungFormatType = FileHelper.isXMLWithXRechnung(sourceFile);
            // An unrecognized XRechnung format stops processing before any stylesheet is loaded.
            if (xRechnungFormatType.equals(XRechnungFormatType.UNKNOWN)) {
                return Result.build(Error.CONVERTER_TRANSFORMATION_XRECHNUNG_UNKNOWN_FORMAT);
            }

            // Generate XslTransformationType object and add resources
            transformation = new XslTransformationType();
            // The stylesheet resources for the detected format are added to this new
            // transformation object.
            Result result = configuration.getXsdManager().injectXSLResources(xRechnungFormatType, transformType.getXRechnung(), transformation);
            if (result.isError()) {
                return result;
            }

        } else {
            if (!transformType.isSetXslTransformation()) { // Neither XRechnung nor XSL transformation was set
                return Result.build(Error.CONVERTER_TRANSFORMATION_UNKNOWN);
            }

            transformation = transformType.getXslTransformation();
            if (!transformation.isSetResources()) { // Ensure resources are set
                // This guarantees getResources() is non-null below. An empty file list then leads
                // to the associated-stylesheet fallback.
                transformation.setResources(new XslTransformationResourcesType());
            }
        }

        Result result = applyTransformations(sourceFile, transformation.getResources().getFile(), targetFile);
        if (result.isError()) {
            return result;
        }
        return result;
    }

}
