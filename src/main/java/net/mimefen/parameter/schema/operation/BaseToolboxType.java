package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BaseToolboxType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="BaseToolboxType"&gt;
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
@XmlType(name = "BaseToolboxType")
@XmlSeeAlso({
    // Each toolbox operation type must appear here for JAXB to bind it when a field or element is
    // declared as this base type; the class itself carries no content and only ties them to
    // ParameterInterface.
    SecurityType.class,
    DescriptionType.class,
    OptionsType.class,
    RotateType.class,
    SplitType.class,
    DeleteType.class,
    MergeType.class,
    ImageType.class,
    PrintType.class,
    FormsType.class,
    WatermarkType.class,
    ExtractionType.class,
    XmpType.class,
    AttachmentType.class,
    AnnotationType.class,
    RedactType.class,
    PortfolioType.class,
    MoveType.class,
    OutlineType.class
})
public abstract class BaseToolboxType implements ParameterInterface {

}
