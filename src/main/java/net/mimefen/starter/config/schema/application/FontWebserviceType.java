package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Web service settings with a font folder (empty: the system fonts).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FontWebserviceType")
public class FontWebserviceType extends WebserviceType {

    /**
     * An empty value means the system fonts. This type inherits the WebserviceType fields, so its
     * element carries those as well.
     */
    protected String fontPath = "";

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String value) {
        this.fontPath = value;
    }
}
