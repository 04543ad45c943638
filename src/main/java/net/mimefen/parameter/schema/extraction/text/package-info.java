/**
 * Every element in this package is qualified with this namespace. Attributes stay unqualified.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/extraction/text", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
