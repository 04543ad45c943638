/*
 * Adds a custom XMP schema to the PDF's metadata. processOperation first checks the namespace
 * parameters, then loads the property data and parses it as JSON into typed properties. Next it
 * creates metadata if the catalog has none, adds the schema and a matching PDF/A extension schema
 * built from the same properties, and stores the result as a new metadata stream. Each failure
 * returns an error Result instead of throwing, and only a full run marks the document for update.
 */
package net.mimefen.server.worker.toolbox;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.operation.XmpNamespaceType;
import net.mimefen.parameter.schema.operation.XmpType;
import net.mimefen.pdf.PDFDocHelper;
import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.xmp.XMPExtensionSchema;
import net.mimefen.server.worker.toolbox.xmp.XMPExtensionSchemaPDFA;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPProperty;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertyBoolean;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertyDate;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertyDeserializer;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertyInteger;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertyReal;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertySchema;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertyText;

import org.apache.commons.lang3.StringUtils;
import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.common.PDMetadata;

/**
 * Adds a custom XMP schema to the document metadata: the properties (a JSON list) are written in
 * the schema's namespace, and a PDF/A extension schema describes them so the document stays
 * PDF/A conform.
 */
class XMPSchemaOperation extends AbstractOperation {

    /**
     * JSON field naming the type of a property ("Text", "Integer", "Boolean", "Date", "Real", "Schema")
     */
    private static final String PROPERTY_TYPE_FIELD = "propertyType";

    XMPSchemaOperation(OperationData operationData) {
        super(operationData);
    }

    @Override
    public void consoleMessage(boolean isStart, int jobId) {
        // Only the start of the operation is logged.
        if (isStart) {
            LOGGER.info("Job {} - adding XMP schema to PDF document", jobId);
        }
    }

    @Override
    public Result processOperation() {
        XmpType xmpParameter = getParameterSet().getToolbox().getXmp();
        XmpNamespaceType namespace = xmpParameter.getNamespace();
        // isAnyBlank is true for null, empty or whitespace-only text, so a missing prefix or URI
        // is rejected before any data is loaded.
        if (namespace == null || StringUtils.isAnyBlank(namespace.getNamespacePrefix(), namespace.getNamespaceURI())
                || xmpParameter.getData() == null) {
            return Result.build(Error.PARAMETER_VALUE_ERROR);
        }

        XMPProperty[] properties;
        try {
            // The data may come from elsewhere through the configured proxy; bytes are read as
            // UTF-8 text.
            byte[] data = ParameterSetHelper.getFileData(xmpParameter.getData(), getOperationData().getProxyConfiguration());
            properties = parseProperties(new String(data, StandardCharsets.UTF_8));
        } catch (ResultException ex) {
            // A failure while loading keeps its own Result.
            return ex.getResult();
        } catch (JsonParseException | IllegalStateException ex) {
            // Invalid JSON or an unknown property type counts as a bad parameter value, not a
            // metadata error.
            return Result.build(Error.PARAMETER_VALUE_ERROR, ex);
        }
        LOGGER.debug("{}XMP schema '{}' with {} properties", debugPrefix, namespace.getNamespaceURI(), properties.length);

        PDDocumentCatalog catalog = getPdfDocument().getDocument().getDocumentCatalog();
        // Metadata is created first when missing, so PDFDocHelper has a stream to read.
        if (catalog.getMetadata() == null) {
            Result result = getPdfDocument().initMetadata("application/pdf");
            if (result.isError()) {
                return result;
            }
        }
        try {
            XMPMetadata xmpMetadata = PDFDocHelper.getMetadata(catalog.getMetadata());

            // The schema holding the values is added before the PDF/A extension schema that
            // describes the same properties.
            XMPExtensionSchema schema = new XMPExtensionSchema(xmpMetadata, namespace.getNamespacePrefix(), namespace.getNamespaceURI());
            schema.process(properties);
            xmpMetadata.addSchema(schema);

            XMPExtensionSchemaPDFA extensionSchema = new XMPExtensionSchemaPDFA(xmpMetadata,
                    StringUtils.defaultString(namespace.getNamespaceName()), namespace.getNamespacePrefix(), namespace.getNamespaceURI());
            extensionSchema.process(properties);
            xmpMetadata.addSchema(extensionSchema);

            // The edited XMP is serialized and put into a new metadata stream that replaces the
            // catalog's one.
            PDMetadata newMetadata = new PDMetadata(getPdfDocument().getDocument());
            newMetadata.importXMPMetadata(xmpMetadata.asByteArray());
            catalog.setMetadata(newMetadata);
        } catch (Exception ex) {
            // Any exception while building or storing the metadata gives PDF_METADATA, and the
            // document is not marked for update.
            return Result.build(Error.PDF_METADATA, ex);
        }
        // Reached only when every step succeeded; each earlier return leaves the document
        // unmarked.
        setUpdatePdfDocument(true);
        return Result.SUCCESS;
    }

    /**
     * Reads the property list; schema properties get their fields read as well.
     *
     * @param json JSON array of properties
     * @return the properties
     * @throws JsonParseException if the JSON is invalid or names an unknown property type
     */
    private static XMPProperty[] parseProperties(String json) {
        // The deserializer picks the property class from the value of the "propertyType" field,
        // using the names registered below.
        XMPPropertyDeserializer deserializer = new XMPPropertyDeserializer(PROPERTY_TYPE_FIELD);
        deserializer.registerCommand("Text", XMPPropertyText.class);
        deserializer.registerCommand("Integer", XMPPropertyInteger.class);
        deserializer.registerCommand("Boolean", XMPPropertyBoolean.class);
        deserializer.registerCommand("Date", XMPPropertyDate.class);
        deserializer.registerCommand("Real", XMPPropertyReal.class);
        deserializer.registerCommand("Schema", XMPPropertySchema.class);
        Gson gson = new GsonBuilder().registerTypeAdapter(XMPProperty.class, deserializer).create();

        // Gson returns null for empty input, which gives an empty array, so the schema is still
        // added with no properties.
        XMPProperty[] properties = gson.fromJson(json, XMPProperty[].class);
        if (properties == null) {
            return new XMPProperty[0];
        }
        for (XMPProperty property : properties) {
            // A JSON null in the array is rejected here.
            if (property == null) {
                throw new JsonParseException("Invalid data type");
            }
            // Schema properties parse their nested resource with the same Gson instance, so nested
            // properties use the same type names.
            if (property instanceof XMPPropertySchema) {
                ((XMPPropertySchema) property).getPropertyResource().parse(gson);
            }
        }
        return properties;
    }
}
