package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZugferdFileDataType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ZugferdFileDataType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="&lt;http://schema.mimefen.de/1.0/operation&gt;FileDataBaseType"&gt;
 *       &lt;attribute name="version" type="{http://schema.mimefen.de/1.0/operation}ZugferdVersionType" default="v10Comfort" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZugferdFileDataType")
public class ZugferdFileDataType
    extends FileDataBaseType {

    /**
     * Null when the attribute is absent. isSetVersion relies on this to tell an explicit version
     * from the default.
     */
    @XmlAttribute(name = "version")
    protected ZugferdVersionType version;

    /**
     * Gets the value of the version property.
     *
     * @return
     *     possible object is
     *     {@link ZugferdVersionType }
     *
     */
    public ZugferdVersionType getVersion() {
        if (version == null) {
            // Falls back to V_10_COMFORT, matching default="v10Comfort", so callers never see null
            // here. An explicit V_10_COMFORT is written out on marshalling; the default is not.
            return ZugferdVersionType.V_10_COMFORT;
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     *
     * @param value
     *     allowed object is
     *     {@link ZugferdVersionType }
     *
     */
    public void setVersion(ZugferdVersionType value) {
        // There is no unsetVersion. Passing null restores the default state.
        this.version = value;
    }

    public boolean isSetVersion() {
        return (this.version!= null);
    }

}
