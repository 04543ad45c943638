package net.mimefen.starter.config.schema.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Marks the users settings (conf/users.xml) as the user storage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserXmlType")
public class UserXmlType {
}
