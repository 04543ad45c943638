package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActionEventType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="ActionEventType"&gt;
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
@XmlType(name = "ActionEventType")
@XmlSeeAlso({
    // Only the abstract base is referenced elsewhere, so every concrete action type must be listed
    // here for the JAXB context to know it. A subtype missing from this list cannot be read or
    // written through this base type.
    JavaScriptActionType.class,
    NamedActionType.class,
    GoToDestinationActionType.class,
    GoTo3DViewActionType.class,
    ThreadActionType.class,
    HideActionType.class,
    ImportDataActionType.class,
    LaunchApplicationActionType.class,
    SoundActionType.class,
    ResetFormActionType.class,
    URIActionType.class,
    SetOCGStateActionType.class,
    TransitionActionType.class,
    SubmitFormActionType.class
})
public abstract class ActionEventType {

}
