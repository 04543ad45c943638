/*
 * Wraps one optional keyword attribute for JAXB. getKeyword yields "" when it is absent, and
 * isSetKeyword tells that apart from an explicit empty string.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeywordType")
public class KeywordType {

    @XmlAttribute(name = "keyword")
    protected String keyword;

    public String getKeyword() {
        if (keyword == null) {
            return "";
        } else {
            return keyword;
        }
    }

    public void setKeyword(String value) {
        this.keyword = value;
    }

    public boolean isSetKeyword() {
        return (this.keyword != null);
    }

}
//CHECKSTYLE:ON
