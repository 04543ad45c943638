package net.mimefen.parameter.schema.extraction.text;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ParagraphType complex type.
 *
 * <p>One paragraph of a page.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParagraphType")
public class ParagraphType
    extends ContentType
{


}
