/**
 * Every element in this package is qualified with this namespace, and the exported field elements
 * of the data section are created in it too. Attributes stay unqualified.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/forms/xml", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.forms.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
