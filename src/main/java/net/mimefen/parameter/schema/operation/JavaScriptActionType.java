package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JavaScriptActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="JavaScriptActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;attribute name="jsAction" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JavaScriptActionType")
public class JavaScriptActionType
    extends ActionEventType {

    /**
     * The jsAction attribute is optional and has no schema default, so this field stays null when
     * the attribute is absent.
     */
    @XmlAttribute(name = "jsAction")
    protected String jsAction;

    /**
     * Gets the value of the jsAction property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getJsAction() {
        return jsAction;
    }

    /**
     * Sets the value of the jsAction property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setJsAction(String value) {
        this.jsAction = value;
    }

    /**
     * Only null counts as unset here. An empty jsAction string still reports true.
     */
    public boolean isSetJsAction() {
        return (this.jsAction!= null);
    }

}
