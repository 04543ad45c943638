/**
 * Binds this package's JAXB classes to one XML namespace, with local element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://schema.mimefen.de/1.0/log/billing", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.billing;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
