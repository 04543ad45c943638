/**
 * Operation data of the web services (operation.xsd). Elements are qualified with this namespace,
 * attributes stay unqualified.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
