/**
 * Binds this package's JAXB types to the operation namespace, with elements qualified.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/operation", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.ws.operation;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
