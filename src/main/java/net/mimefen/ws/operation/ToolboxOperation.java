/*
 * Maps an operation element whose children, after billing and password, are a run of toolbox
 * steps, each element name tied to its own subclass of BaseToolboxType. All steps share one list
 * in document order, so mixed and repeated steps keep their sequence through unmarshalling and
 * marshalling. Callers reach the list only through getToolbox, which creates it on first use, and
 * change it in place since there is no setter.
 */
package net.mimefen.ws.operation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import net.mimefen.parameter.schema.operation.AnnotationType;
import net.mimefen.parameter.schema.operation.AttachmentType;
import net.mimefen.parameter.schema.operation.BaseToolboxType;
import net.mimefen.parameter.schema.operation.DeleteType;
import net.mimefen.parameter.schema.operation.DescriptionType;
import net.mimefen.parameter.schema.operation.ExtractionType;
import net.mimefen.parameter.schema.operation.FormsType;
import net.mimefen.parameter.schema.operation.ImageType;
import net.mimefen.parameter.schema.operation.MergeType;
import net.mimefen.parameter.schema.operation.MoveType;
import net.mimefen.parameter.schema.operation.OptionsType;
import net.mimefen.parameter.schema.operation.OutlineType;
import net.mimefen.parameter.schema.operation.PortfolioType;
import net.mimefen.parameter.schema.operation.PrintType;
import net.mimefen.parameter.schema.operation.RedactType;
import net.mimefen.parameter.schema.operation.RotateType;
import net.mimefen.parameter.schema.operation.SecurityType;
import net.mimefen.parameter.schema.operation.SplitType;
import net.mimefen.parameter.schema.operation.WatermarkType;
import net.mimefen.parameter.schema.operation.XmpType;

/**
 * Toolbox operation: the toolbox steps in the order they run (elements as in the operation schema), plus
 * billing data and passwords.
 */
@XmlRootElement(name = "operation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ToolboxOperation", propOrder = {"toolbox"})
public class ToolboxOperation extends BaseOperation {

    // On unmarshalling, each child element becomes an instance of the type listed beside its name.
    // On marshalling, the element name comes from each item's class, which is unambiguous because
    // each type appears once here. The order of these entries does not order the steps; the list
    // does. A new step needs both a name and a type added here.
    @XmlElements({
            // Each name and type pair must stay in step with the operation schema: images, for
            // example, maps to ImageType, so renaming either side breaks reading and writing of
            // that step.
            @XmlElement(name = "security", type = SecurityType.class),
            @XmlElement(name = "description", type = DescriptionType.class),
            @XmlElement(name = "options", type = OptionsType.class),
            @XmlElement(name = "rotate", type = RotateType.class),
            @XmlElement(name = "split", type = SplitType.class),
            @XmlElement(name = "delete", type = DeleteType.class),
            @XmlElement(name = "merge", type = MergeType.class),
            @XmlElement(name = "images", type = ImageType.class),
            @XmlElement(name = "print", type = PrintType.class),
            @XmlElement(name = "forms", type = FormsType.class),
            @XmlElement(name = "watermark", type = WatermarkType.class),
            @XmlElement(name = "extraction", type = ExtractionType.class),
            @XmlElement(name = "xmp", type = XmpType.class),
            @XmlElement(name = "attachment", type = AttachmentType.class),
            @XmlElement(name = "annotation", type = AnnotationType.class),
            @XmlElement(name = "move", type = MoveType.class),
            @XmlElement(name = "outline", type = OutlineType.class),
            @XmlElement(name = "redact", type = RedactType.class),
            @XmlElement(name = "portfolio", type = PortfolioType.class)
    })
    protected List<BaseToolboxType> toolbox;

    /**
     * @return the live list of toolbox steps, never null
     */
    public List<BaseToolboxType> getToolbox() {
        // The field is null for a new operation, and may be null after unmarshalling a document
        // with no step elements. Creating the list here lets callers write getToolbox().add(step)
        // without a null check.
        if (toolbox == null) {
            toolbox = new ArrayList<>();
        }
        // Returns the field itself, not a copy, so whatever callers add or remove is what gets
        // marshalled.
        return toolbox;
    }
}
