package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GoToDestinationActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="GoToDestinationActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="named" type="{http://schema.mimefen.de/1.0/operation}NamedDestinationType"/&gt;
 *         &lt;element name="fitPage" type="{http://schema.mimefen.de/1.0/operation}FitPageDestinationType"/&gt;
 *         &lt;element name="fitBoundingBox" type="{http://schema.mimefen.de/1.0/operation}FitBoundingBoxDestinationType"/&gt;
 *         &lt;element name="fitWidth" type="{http://schema.mimefen.de/1.0/operation}FitWidthDestinationType"/&gt;
 *         &lt;element name="fitBoundingBoxWidth" type="{http://schema.mimefen.de/1.0/operation}FitBoundingBoxWidthDestinationType"/&gt;
 *         &lt;element name="fitHeight" type="{http://schema.mimefen.de/1.0/operation}FitHeightDestinationType"/&gt;
 *         &lt;element name="fitRectangle" type="{http://schema.mimefen.de/1.0/operation}FitRectangleDestinationType"/&gt;
 *         &lt;element name="zoom" type="{http://schema.mimefen.de/1.0/operation}ZoomDestinationType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GoToDestinationActionType", propOrder = {
    "destination"
})
public class GoToDestinationActionType
    extends ActionEventType {

    // Maps each element name to one subtype. When marshalling, the runtime class of destination
    // picks the element name. When unmarshalling, the element name picks the class. Only one
    // destination is held, which matches the schema choice.
    @XmlElements({
        @XmlElement(name = "named", type = NamedDestinationType.class),
        @XmlElement(name = "fitPage", type = FitPageDestinationType.class),
        @XmlElement(name = "fitBoundingBox", type = FitBoundingBoxDestinationType.class),
        @XmlElement(name = "fitWidth", type = FitWidthDestinationType.class),
        @XmlElement(name = "fitBoundingBoxWidth", type = FitBoundingBoxWidthDestinationType.class),
        @XmlElement(name = "fitHeight", type = FitHeightDestinationType.class),
        @XmlElement(name = "fitRectangle", type = FitRectangleDestinationType.class),
        @XmlElement(name = "zoom", type = ZoomDestinationType.class)
    })
    protected DestinationEventType destination;

    /**
     * Gets the value of the destination property.
     *
     * @return
     *     possible object is
     *     {@link FitBoundingBoxDestinationType }
     *     {@link FitBoundingBoxWidthDestinationType }
     *     {@link FitHeightDestinationType }
     *     {@link FitPageDestinationType }
     *     {@link FitRectangleDestinationType }
     *     {@link FitWidthDestinationType }
     *     {@link NamedDestinationType }
     *     {@link ZoomDestinationType }
     *
     */
    public DestinationEventType getDestination() {
        // Returns the common base type. Callers tell the kind of destination by its runtime class,
        // e.g. with instanceof ZoomDestinationType.
        return destination;
    }

    /**
     * Sets the value of the destination property.
     *
     * @param value
     *     allowed object is
     *     {@link FitBoundingBoxDestinationType }
     *     {@link FitBoundingBoxWidthDestinationType }
     *     {@link FitHeightDestinationType }
     *     {@link FitPageDestinationType }
     *     {@link FitRectangleDestinationType }
     *     {@link FitWidthDestinationType }
     *     {@link NamedDestinationType }
     *     {@link ZoomDestinationType }
     *
     */
    public void setDestination(DestinationEventType value) {
        // Only the eight classes listed in the XmlElements mapping have an element name. An
        // instance of any other DestinationEventType subclass has no name to be written under.
        this.destination = value;
    }

    // False when none of the eight destination elements was present, or after
    // setDestination(null).
    public boolean isSetDestination() {
        return (this.destination!= null);
    }

}
