package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LaunchApplicationActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="LaunchApplicationActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="applicationPath" type="{http://schema.mimefen.de/1.0/operation}FileSpecificationType" minOccurs="0"/&gt;
 *         &lt;element name="launchParameters" type="{http://schema.mimefen.de/1.0/operation}LaunchParameterType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="newWindow" type="{http://schema.mimefen.de/1.0/operation}OpenModeType" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaunchApplicationActionType", propOrder = {
    "applicationPath",
    "launchParameters"
})
public class LaunchApplicationActionType
    extends ActionEventType {

    // Both elements are optional and may be null. They are written in propOrder order,
    // applicationPath before launchParameters.
    protected FileSpecificationType applicationPath;
    protected LaunchParameterType launchParameters;
    // newWindow has no schema default, so getNewWindow returns null when the attribute is absent,
    // unlike the defaulted attributes in this package.
    @XmlAttribute(name = "newWindow")
    protected OpenModeType newWindow;

    /**
     * Gets the value of the applicationPath property.
     *
     * @return
     *     possible object is
     *     {@link FileSpecificationType }
     *
     */
    public FileSpecificationType getApplicationPath() {
        return applicationPath;
    }

    /**
     * Sets the value of the applicationPath property.
     *
     * @param value
     *     allowed object is
     *     {@link FileSpecificationType }
     *
     */
    public void setApplicationPath(FileSpecificationType value) {
        this.applicationPath = value;
    }

    // Each isSet method here only tests its field for null. Nothing inside the nested value is
    // checked.
    public boolean isSetApplicationPath() {
        return (this.applicationPath!= null);
    }

    /**
     * Gets the value of the launchParameters property.
     *
     * @return
     *     possible object is
     *     {@link LaunchParameterType }
     *
     */
    public LaunchParameterType getLaunchParameters() {
        return launchParameters;
    }

    /**
     * Sets the value of the launchParameters property.
     *
     * @param value
     *     allowed object is
     *     {@link LaunchParameterType }
     *
     */
    public void setLaunchParameters(LaunchParameterType value) {
        this.launchParameters = value;
    }

    public boolean isSetLaunchParameters() {
        return (this.launchParameters!= null);
    }

    /**
     * Gets the value of the newWindow property.
     *
     * @return
     *     possible object is
     *     {@link OpenModeType }
     *
     */
    public OpenModeType getNewWindow() {
        return newWindow;
    }

    /**
     * Sets the value of the newWindow property.
     *
     * @param value
     *     allowed object is
     *     {@link OpenModeType }
     *
     */
    public void setNewWindow(OpenModeType value) {
        // There is no unset method for newWindow. Passing null here is the only way to clear it.
        this.newWindow = value;
    }

    public boolean isSetNewWindow() {
        return (this.newWindow!= null);
    }

}
