package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DestinationEventType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="DestinationEventType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinationEventType")
@XmlSeeAlso({
    // JAXB adds these subclasses to the context, so they can be read and written wherever this
    // abstract type is declared. A new subclass needs its own entry here, or it cannot be bound
    // through this type.
    NamedDestinationType.class,
    FitPageDestinationType.class,
    FitBoundingBoxDestinationType.class,
    FitWidthDestinationType.class,
    FitBoundingBoxWidthDestinationType.class,
    FitHeightDestinationType.class,
    FitRectangleDestinationType.class,
    ZoomDestinationType.class
})
public abstract class DestinationEventType {

}
