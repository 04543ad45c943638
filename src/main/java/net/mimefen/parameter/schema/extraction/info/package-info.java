/**
 * Places this package's JAXB types in one XML namespace, with namespace-qualified element names.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/extraction/info", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
