/*
 * Maps markup properties for JAXB: richContents is a child element, listed in propOrder, and the
 * other properties are attributes. Opacity defaults to 100 when absent, and the string attributes
 * default to "". richContents has no default in its getter, so it can come back null. Only opacity
 * has an unset method.
 */
package net.mimefen.parameter.schema.extraction.info;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

//CHECKSTYLE:OFF
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MarkupType", propOrder = {
    "richContents"
})
public class MarkupType {

    // getRichContents returns this field unchanged, so it can be null when the element is absent.
    // The other string getters here map null to "".
    @XmlElement(defaultValue = "")
    protected String richContents;
    @XmlAttribute(name = "opacity")
    protected Integer opacity;
    // The creation date is kept as a raw string. This class does no parsing or format checking.
    @XmlAttribute(name = "creationDate")
    protected String creationDate;
    @XmlAttribute(name = "subject")
    protected String subject;
    @XmlAttribute(name = "intents")
    protected String intents;
    @XmlAttribute(name = "creator")
    protected String creator;

    public String getRichContents() {
        return richContents;
    }

    public void setRichContents(String value) {
        this.richContents = value;
    }

    public boolean isSetRichContents() {
        return (this.richContents != null);
    }

    // Absent opacity reads as 100. An explicit opacity="100" gives the same result, and only
    // isSetOpacity tells them apart.
    public int getOpacity() {
        if (opacity == null) {
            return  100;
        } else {
            return opacity;
        }
    }

    public void setOpacity(int value) {
        this.opacity = value;
    }

    public boolean isSetOpacity() {
        return (this.opacity != null);
    }

    // Restores the absent state, so getOpacity goes back to 100 and marshalling omits the
    // attribute.
    public void unsetOpacity() {
        this.opacity = null;
    }

    public String getCreationDate() {
        if (creationDate == null) {
            return "";
        } else {
            return creationDate;
        }
    }

    public void setCreationDate(String value) {
        this.creationDate = value;
    }

    public boolean isSetCreationDate() {
        return (this.creationDate != null);
    }

    public String getSubject() {
        if (subject == null) {
            return "";
        } else {
            return subject;
        }
    }

    public void setSubject(String value) {
        this.subject = value;
    }

    public boolean isSetSubject() {
        return (this.subject != null);
    }

    public String getIntents() {
        if (intents == null) {
            return "";
        } else {
            return intents;
        }
    }

    public void setIntents(String value) {
        this.intents = value;
    }

    public boolean isSetIntents() {
        return (this.intents != null);
    }

    public String getCreator() {
        if (creator == null) {
            return "";
        } else {
            return creator;
        }
    }

    public void setCreator(String value) {
        this.creator = value;
    }

    public boolean isSetCreator() {
        return (this.creator != null);
    }

}
//CHECKSTYLE:ON
