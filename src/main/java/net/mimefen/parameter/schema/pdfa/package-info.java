/**
 * Every element in this package is qualified with this namespace. Attributes stay unqualified.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/pdfa/report", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.pdfa;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
