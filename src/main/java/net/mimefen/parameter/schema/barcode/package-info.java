/**
 * Puts every JAXB-mapped class in this package into one XML namespace and namespace-qualifies
 * their elements.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/extraction/barcode", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.barcode;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
