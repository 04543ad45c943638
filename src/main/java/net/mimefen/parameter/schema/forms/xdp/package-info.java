/**
 * The XDP wrapper of XFA forms: the root element is in the XDP namespace, the datasets inside it
 * in the XFA data namespace (named on each field).
 */
@XmlSchema(namespace = "http://ns.adobe.com/xdp/", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.parameter.schema.forms.xdp;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
