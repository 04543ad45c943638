/**
 * Puts every stub element in the bridge namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://sharepoint.bridge.mimefen.de/", elementFormDefault = XmlNsForm.QUALIFIED)
package net.mimefen.server.worker.converter.bridges.sharepoint.stubs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
