/*
 * Builds the PDF/A extension schema description that announces a custom XMP namespace: its name,
 * URI and prefix, its properties, and the value types of structured properties. The constructor
 * declares the pdfaExtension, pdfaSchema, pdfaProperty, pdfaType and pdfaField namespaces. It also
 * creates a Bag with one schema entry whose property and valueType nodes start empty and are kept
 * as fields. process then fills both nodes from the same property array. Every non-null property
 * gets a property entry, and each structured one also gets a type entry listing its fields.
 */
package net.mimefen.server.worker.toolbox.xmp;

import net.mimefen.server.worker.toolbox.xmp.properties.XMPProperty;
import net.mimefen.server.worker.toolbox.xmp.properties.XMPPropertySchema;

import org.apache.jempbox.impl.XMLUtil;
import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.jempbox.xmp.XMPSchemaBasic;
import org.w3c.dom.Element;

/**
 * Encapsulates properties and behaviour for XMP extension schema PDF/A handling.
 *
 */
public class XMPExtensionSchemaPDFA extends XMPSchemaBasic {

    /**
     * Both are children of the single rdf:li built in the constructor, and process appends its
     * rdf:Seq lists to them.
     */
    private Element propertyNode;
    private Element valueTypeNode;

    /**
     * Default constructor.
     *
     * @param parentMetadata Parental metadata object.
     */
    public XMPExtensionSchemaPDFA(XMPMetadata parentMetadata, final String namespaceName, final String namespacePrefix, final String namespaceURI) {
        super(parentMetadata);

        // Declares the prefixes used by every element created below, on the schema element itself.
        addExtensionSchemaSummary();


        Element schemasNode = schema.getOwnerDocument().createElement("pdfaExtension:schemas");
        Element bagNode = schema.getOwnerDocument().createElement("rdf:Bag");
        Element bagListNode = schema.getOwnerDocument().createElement("rdf:li");
        // parseType Resource lets this li hold the named schema fields below as one structure.
        bagListNode.setAttribute("rdf:parseType", "Resource");

        Element schemaInfoNode = schema.getOwnerDocument().createElement("pdfaSchema:schema");
        XMLUtil.setStringValue(schemaInfoNode, namespaceName);
        bagListNode.appendChild(schemaInfoNode);

        Element nsInfoNode = schema.getOwnerDocument().createElement("pdfaSchema:namespaceURI");
        XMLUtil.setStringValue(nsInfoNode, namespaceURI);
        bagListNode.appendChild(nsInfoNode);

        Element prefixInfoNode = schema.getOwnerDocument().createElement("pdfaSchema:prefix");
        XMLUtil.setStringValue(prefixInfoNode, namespacePrefix);
        bagListNode.appendChild(prefixInfoNode);

        // Left empty here; until process runs, the entry has empty property and valueType nodes.
        propertyNode = schema.getOwnerDocument().createElement("pdfaSchema:property");

        valueTypeNode = schema.getOwnerDocument().createElement("pdfaSchema:valueType");

        bagListNode.appendChild(propertyNode);
        bagListNode.appendChild(valueTypeNode);

        bagNode.appendChild(bagListNode);
        schemasNode.appendChild(bagNode);

        schema.appendChild(schemasNode);
    }

    /**
     * Appends name, valueType, category and description to the given li, always in that order.
     */
    private void addProperty(final Element listNode, final String name, final String type, final String category, final String description) {
        Element nameNode = schema.getOwnerDocument().createElement("pdfaProperty:name");
        XMLUtil.setStringValue(nameNode, name);
        listNode.appendChild(nameNode);
        Element typeNode = schema.getOwnerDocument().createElement("pdfaProperty:valueType");
        XMLUtil.setStringValue(typeNode, type);
        listNode.appendChild(typeNode);
        Element categoryNode = schema.getOwnerDocument().createElement("pdfaProperty:category");
        XMLUtil.setStringValue(categoryNode, category);
        listNode.appendChild(categoryNode);
        Element descriptionNode = schema.getOwnerDocument().createElement("pdfaProperty:description");
        XMLUtil.setStringValue(descriptionNode, description);
        listNode.appendChild(descriptionNode);
    }

    /**
     * Same pattern as addProperty for a pdfaType entry: type name, namespace URI, prefix and
     * description.
     */
    private void addType(final Element listNode, final String type, final String namespaceURI, final String prefix, final String description) {
        Element typeNode = schema.getOwnerDocument().createElement("pdfaType:type");
        XMLUtil.setStringValue(typeNode, type);
        listNode.appendChild(typeNode);
        Element uriNode = schema.getOwnerDocument().createElement("pdfaType:namespaceURI");
        XMLUtil.setStringValue(uriNode, namespaceURI);
        listNode.appendChild(uriNode);
        Element prefixNode = schema.getOwnerDocument().createElement("pdfaType:prefix");
        XMLUtil.setStringValue(prefixNode, prefix);
        listNode.appendChild(prefixNode);
        Element descriptionNode = schema.getOwnerDocument().createElement("pdfaType:description");
        XMLUtil.setStringValue(descriptionNode, description);
        listNode.appendChild(descriptionNode);
    }

    /**
     * A pdfaField entry has three children (name, valueType, description) and no category.
     */
    private void addField(final Element listNode, final String name, final String type, final String description) {
        Element nameNode = schema.getOwnerDocument().createElement("pdfaField:name");
        XMLUtil.setStringValue(nameNode, name);
        listNode.appendChild(nameNode);
        Element typeNode = schema.getOwnerDocument().createElement("pdfaField:valueType");
        XMLUtil.setStringValue(typeNode, type);
        listNode.appendChild(typeNode);
        Element descriptionNode = schema.getOwnerDocument().createElement("pdfaField:description");
        XMLUtil.setStringValue(descriptionNode, description);
        listNode.appendChild(descriptionNode);
    }

    private void addExtensionSchemaSummary() {
        // Gives the description an empty rdf:about value.
        schema.setAttribute("rdf:about", "");
        schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pdfaExtension", "http://www.aiim.org/pdfa/ns/extension/");
        schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pdfaSchema", "http://www.aiim.org/pdfa/ns/schema#");
        schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pdfaProperty", "http://www.aiim.org/pdfa/ns/property#");
        schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pdfaType", "http://www.aiim.org/pdfa/ns/type#");
        schema.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:pdfaField", "http://www.aiim.org/pdfa/ns/field#");
        // Drops any xmlns:xapGImg and xmlns:xmp declarations on the element; removing an attribute
        // that is absent has no effect.
        schema.removeAttributeNS("http://www.w3.org/2000/xmlns/", "xapGImg");
        schema.removeAttributeNS("http://www.w3.org/2000/xmlns/", "xmp");
    }

    /**
     * Process extension XMP item data.
     *
     * @param propertyItems List of XMP items to process.
     */
    public void process(final XMPProperty[] propertyItems) {

        // First pass: one property entry per non-null item, in array order; each call to process
        // appends one more Seq under propertyNode.
        Element elementSchema = schema.getOwnerDocument().createElement("rdf:Seq");
        for (final XMPProperty property : propertyItems) {
            if (property != null) {

                XMPPropertySchema propertySchema = null;
                if (property instanceof XMPPropertySchema) {
                    propertySchema = (XMPPropertySchema) property;
                }

                Element elementProperty = schema.getOwnerDocument().createElement("rdf:li");
                elementProperty.setAttribute("rdf:parseType", "Resource");

                // A plain property supplies its own type string; a structured one follows the else
                // branch.
                if (propertySchema == null) {
                    addProperty(elementProperty,
                            property.getPropertyName(),
                            property.getPropertyTypeAsString(),
                            property.getPropertyCategory(),
                            property.getPropertyDescription());
                } else {
                    // The property name is also written as the valueType; it matches the
                    // pdfaType:type that the second pass writes with the same name, linking the
                    // property to its type description.
                    addProperty(elementProperty,
                            propertySchema.getPropertyName(),
                            propertySchema.getPropertyName(),
                            propertySchema.getPropertyCategory(),
                            propertySchema.getPropertyDescription());
                }

                elementSchema.appendChild(elementProperty);
            }
        }
        // Attached even when every item was null, which leaves an empty Seq.
        propertyNode.appendChild(elementSchema);

        // Second pass over the same array: only structured properties add a type entry, and the
        // Seq is attached even when there are none.
        Element sequenceNodeValueType = schema.getOwnerDocument().createElement("rdf:Seq");
        for (final XMPProperty property : propertyItems) {
            if (property != null) {

                XMPPropertySchema propertySchema = null;
                if (property instanceof XMPPropertySchema) {
                    propertySchema = (XMPPropertySchema) property;
                }

                if (propertySchema != null) {

                    Element seqList2Node = schema.getOwnerDocument().createElement("rdf:li");
                    seqList2Node.setAttribute("rdf:parseType", "Resource");

                    addType(seqList2Node,
                            propertySchema.getPropertyName(),
                            propertySchema.getPropertyResource().getTypeURI(),
                            propertySchema.getPropertyResource().getTypePrefix(),
                            propertySchema.getPropertyResource().getTypeDescription());

                    // Holds the structure's field list; the field entries go into the Seq created
                    // next.
                    Element fieldTypeNode = schema.getOwnerDocument().createElement("pdfaType:field");
                    seqList2Node.appendChild(fieldTypeNode);
                    Element sequenceFieldType = schema.getOwnerDocument().createElement("rdf:Seq");
                    // One pdfaField entry per field of the structure, in its order, each in its
                    // own parseType Resource li.
                    for (XMPProperty entry : propertySchema.getPropertyResource().getXmpProperties()) {
                        Element seqList3Node = schema.getOwnerDocument().createElement("rdf:li");
                        seqList3Node.setAttribute("rdf:parseType", "Resource");

                        addField(seqList3Node,
                                entry.getPropertyName(),
                                entry.getPropertyTypeAsString(),
                                entry.getPropertyDescription());

                        sequenceFieldType.appendChild(seqList3Node);
                    }
                    fieldTypeNode.appendChild(sequenceFieldType);

                    sequenceNodeValueType.appendChild(seqList2Node);
                }

            }
        }
        // Completes the valueType node; property and valueType each now hold the Seq from this
        // call.
        valueTypeNode.appendChild(sequenceNodeValueType);
    }
}
