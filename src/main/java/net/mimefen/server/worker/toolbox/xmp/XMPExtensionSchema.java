/*
 * Builds a custom XMP schema element inside a JempBox metadata tree. The constructor registers the
 * prefix and namespace with an empty about value, and process appends one child per property.
 * Plain properties become text elements. Structured ones become rdf:parseType Resource elements
 * whose fields use the structure type's own prefix, declared on the schema element.
 */
package net.mimefen.server.worker.toolbox.xmp;

import net.mimefen.server.worker.toolbox.xmp.properties.XMPProperty;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertySchema;

import org.apache.jempbox.impl.XMLUtil;
import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.jempbox.xmp.XMPSchema;
import org.w3c.dom.Element;

/**
 * Encapsulates properties and behaviour for XMP extension schema handling.
 *
 */
public class XMPExtensionSchema extends XMPSchema {

    /**
     * Qualifies each top-level property element name.
     */
    private final String namespacePrefix;

    /**
     * Default constructor. Creates and initiates the XMP schema.
     *
     * @param parent          Root XMP node.
     * @param namespacePrefix Namespace prefix of the extension.
     * @param namespaceURI    Namespace URI of the extension.
     */
    public XMPExtensionSchema(final XMPMetadata parent, final String namespacePrefix, final String namespaceURI) {
        super(parent, namespacePrefix, namespaceURI);
        this.namespacePrefix = namespacePrefix;
        setAbout("");
    }

    /**
     * Process extension XMP item data.
     *
     * @param propertyItems List of XMP items to process.
     */
    public void process(final XMPProperty[] propertyItems) {
        // Null entries are skipped, and elements are appended in array order; a null array throws
        // NullPointerException from the loop.
        for (final XMPProperty property : propertyItems) {
            if (property != null) {
                XMPPropertySchema propertySchema = null;
                if (property instanceof XMPPropertySchema) {
                    propertySchema = (XMPPropertySchema) property;
                    // Declares the structure type's prefix on the schema element so the field
                    // names below resolve; a repeated type just sets the same attribute again.
                    schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + propertySchema.getPropertyResource().getTypePrefix(), propertySchema.getPropertyResource().getTypeURI());
                }
                final Element element = schema.getOwnerDocument().createElement(this.namespacePrefix + ":" + property.getPropertyName());
                if (propertySchema == null) {
                    XMLUtil.setStringValue(element, property.getPropertyValue());
                } else {
                    element.setAttribute("rdf:parseType", "Resource");
                    // Fields are written only when the structure has a value and a field list;
                    // otherwise the element keeps only its parseType attribute.
                    if (propertySchema.getPropertyValue() != null && propertySchema.getPropertyResource().getXmpProperties() != null) {
                        for (final XMPProperty entry : propertySchema.getPropertyResource().getXmpProperties()) {
                            if (entry != null) {
                                final Element nsInfoNode = schema.getOwnerDocument().createElement(propertySchema.getPropertyResource().getTypePrefix() + ":" + entry.getPropertyName());
                                XMLUtil.setStringValue(nsInfoNode, entry.getPropertyValue());
                                element.appendChild(nsInfoNode);
                            }
                        }
                    }
                }
                schema.appendChild(element);
            }
        }
    }
}
