package net.mimefen.system.xml.xsd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.util.JAXBSource;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import net.mimefen.parameter.schema.operation.FileDataSourceType;
import net.mimefen.parameter.schema.operation.OperationData;
import net.mimefen.parameter.schema.operation.XRechnungType;
import net.mimefen.parameter.schema.operation.XslTransformationFileType;
import net.mimefen.parameter.schema.operation.XslTransformationResourcesType;
import net.mimefen.parameter.schema.operation.XslTransformationType;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.system.xml.builder.XMLErrorHandler;
import net.mimefen.system.xml.builder.XMLStatus;

import org.apache.commons.io.FileUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.TestOnly;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

public class XSDManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(XSDManager.class);

    private SchemaFactory factory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
    private Map<XSDocument, Schema> xsdMap = new HashMap<>();
    private Map<XSDocument, List<XslTransformationFileType>> xslMap = new HashMap<>();

    /**
     * Load all files into the corresponding factories so they are available at a later point
     *
     * @param baseFolder folder that all schema files will be read from
     * @return <code>true</code> - all files could be read successful
     */
    public boolean load(File baseFolder) {
        // A null, missing or unreadable folder fails before any schema or stylesheet is read.
        if (baseFolder == null || !baseFolder.exists() || !baseFolder.canRead()) {
            LOGGER.error("Unable to access schema folder '{}'", baseFolder);
            return false;
        }
        // Stylesheets are only loaded when every XSD compiled, so a parse error leaves xslMap
        // empty.
        boolean loaded = loadXSD(baseFolder);
        if (!loaded) {
            return false;
        }
        loaded = loadXSL(baseFolder);
        return loaded;
    }

    /**
     * Load all xsd files into the corresponding factories so they available at a later point
     *
     * @param baseFolder folder that all schema files will be read from
     * @return <code>true</code> - all files could be read successful
     */
    private boolean loadXSD(@NotNull File baseFolder) {
        LOGGER.info("Loading XML style definitions from '{}'", baseFolder);
        for (XSDDocument xsdDocument : XSDDocument.values()) {
            List<StreamSource> streamSources = new ArrayList<>();
            XSFile[] files = xsdDocument.getFiles();
            // An entry without files gets no Schema, and validate later falls back to an empty
            // schema for it.
            if (files.length == 0) {
                // Nothing to do
                continue;
            }
            for (XSFile schemaFile : files) {
                File file = new File(baseFolder, schemaFile.getFileWithFolder());
                if (file.exists() && file.canRead()) {
                    streamSources.add(new StreamSource(file));
                }
            }

            // A missing XSD file is only logged and the schema is skipped, so load still returns
            // true; only a parse error aborts.
            if (streamSources.size() != files.length) {
                LOGGER.error("Unable to find all XSD files for schema '{}'", xsdDocument);
            } else {
                try {
                    StreamSource[] xsdFiles = streamSources.toArray(new StreamSource[0]);
                    // Compiling against the shared factory; the factory is not thread-safe, so
                    // loading must not run concurrently.
                    Schema schema = factory.newSchema(xsdFiles);
                    xsdMap.put(xsdDocument, schema);
                } catch (SAXException ex) {
                    LOGGER.error("Unable to parse the XSD files for schema '{}'", xsdDocument, ex);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Load all XSL files into a transformation map so they available at a later point
     *
     * @param baseFolder folder that contains all xslt and xsd files
     * @return <code>true</code> - all files could be read
     */
    private boolean loadXSL(@NotNull File baseFolder) {
        LOGGER.info("Loading XML schema definitions from '{}'", baseFolder);
        for (XSLDocument xslDocument : XSLDocument.values()) {
            List<XslTransformationFileType> data = new ArrayList<>();
            try {
                // Stylesheets come before their resources, so the XSLT is always first in each
                // list.
                for (XSFile schemaFile : xslDocument.getFiles()) {
                    data.add(buildTransformationFile(baseFolder, schemaFile));
                }
                for (XSFile schemaFile : xslDocument.getResourceFiles()) {
                    data.add(buildTransformationFile(baseFolder, schemaFile));
                }
                // A document's list is stored only when all its files were read; one missing file
                // fails the whole load.
                xslMap.put(xslDocument, data);
            } catch (IOException ex) {
                LOGGER.error("Unable to find all XSL files for the stylesheet language '{}'", xslDocument, ex);
                return false;
            }
        }
        return true;
    }

    @TestOnly
    Schema getSchema(XSDDocument xsdDocument) {
        return xsdMap.get(xsdDocument);
    }

    /**
     * Reads the whole file into memory and embeds it as a value-sourced transformation file
     * carrying only the bare file name, not the folder.
     */
    private XslTransformationFileType buildTransformationFile(File baseFolder, XSFile xsFile) throws IOException {
        File file = new File(baseFolder, xsFile.getFileWithFolder());
        if (!file.exists() || !file.canRead()) {
            throw new IOException("Unable to find file");
        } else {
            XslTransformationFileType transformationFileType = new XslTransformationFileType();
            transformationFileType.setFormat(xsFile.getFormat());
            transformationFileType.setFileName(xsFile.getFileName());
            transformationFileType.setValue(FileUtils.readFileToByteArray(file));
            transformationFileType.setSource(FileDataSourceType.VALUE);
            return transformationFileType;
        }
    }

    /**
     * Verifies that a certain {@link Source} can be validated against a certain XSD file
     *
     * @param xsdDocument {@link XSDDocument} to be used for validation
     * @param source      {@link Source} to be validated
     * @return validation status
     */
    public Result validate(XSDDocument xsdDocument, Source source) {
        XMLErrorHandler xmlErrorHandler = new XMLErrorHandler();
        try {
            Schema schema = xsdMap.get(xsdDocument);
            if (schema == null) {
                // A schema with no components is used when none was loaded, so the call still runs
                // instead of failing with a null schema.
                schema = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema").newSchema();
            }
            Validator validator = schema.newValidator();
            // do not resolve external DTDs or entities of the validated document
            validator.setProperty(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            validator.setErrorHandler(xmlErrorHandler);
            validator.validate(source);
            // Errors reported through the handler do not throw, so the status has to be checked
            // after validate returns.
            if (xmlErrorHandler.getXMLStatus().equals(XMLStatus.OK)) {
                return Result.SUCCESS;
            }
            return Result.build(Error.PARAMETER_VALIDATION_ERROR).addMessage(xmlErrorHandler.getMessages());
        } catch (SAXException | IOException ex) {
            // Fatal parse errors and read failures surface as exceptions and map to the same
            // validation error.
            return Result.build(Error.PARAMETER_VALIDATION_ERROR, ex);
        }
    }

    public Result validate(OperationData operationData) {
        try {
            // A new JAXB context is built on every call, which is costly for frequent validation.
            JAXBContext jc = JAXBContext.newInstance(OperationData.class);
            JAXBSource source = new JAXBSource(jc, operationData);
            return validate(XSDDocument.OPERATION, source);
        } catch (JAXBException ex) {
            return Result.build(Error.PARAMETER_VALIDATION_ERROR, ex);
        }
    }

    /**
     * Adds all XSL necessary files for an XRechung transformation into a given {@link XslTransformationType}
     *
     * @param xRechnungFormatType to select the type of transformation (UBL, CII)
     * @param xRechnungType       Additional XRechnung settings
     * @param transformation      {@link XslTransformationType} to add files to
     * @return operation status
     */
    public Result injectXSLResources(@NotNull XRechnungFormatType xRechnungFormatType, @NotNull XRechnungType xRechnungType, @NotNull XslTransformationType transformation) {
        List<XslTransformationFileType> data = null;

        switch (xRechnungFormatType) {
            case CII:
                data = xslMap.get(XSLDocument.XRECHNUNG_CII);
                break;
            case UBL_INVOICE:
                data = xslMap.get(XSLDocument.XRECHNUNG_UBL_INVOICE);
                break;
            case UBL_CREDIT_NOTE:
                data = xslMap.get(XSLDocument.XRECHNUNG_UBL_CREDIT_NOTE);
                break;
            default:
                break;
        }
        // Covers UNKNOWN, and formats whose stylesheets were not loaded or have no files.
        if (data == null || data.size() == 0) {
            return Result.build(Error.CONVERTER_TRANSFORMATION_RESOURCE_ERROR);
        } else {
            // Creates the resource container on demand so existing resources are kept and the
            // files are appended.
            if (!transformation.isSetResources()) {
                transformation.setResources(new XslTransformationResourcesType());
            }
            transformation.getResources().getFile().addAll(data);

            // Visualization files supplied by the caller replace the bundled HTML stylesheet and
            // its CSS and JS; a missing HTML entry is silently skipped.
            if (xRechnungType.isSetVisualization() && xRechnungType.getVisualization().isSetFile()) {
                transformation.getResources().getFile().addAll(xRechnungType.getVisualization().getFile());
            } else {
                data = xslMap.get(XSLDocument.XRECHNUNG_HTML);
                if (data != null) {
                    transformation.getResources().getFile().addAll(data);
                }
            }
            return Result.SUCCESS;
        }
    }
}
