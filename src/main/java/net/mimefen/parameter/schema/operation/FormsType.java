package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormsType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="FormsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="export" type="{http://schema.mimefen.de/1.0/operation}FormsExportType"/&gt;
 *         &lt;element name="import" type="{http://schema.mimefen.de/1.0/operation}FormsImportType"/&gt;
 *         &lt;element name="flatten" type="{http://schema.mimefen.de/1.0/operation}FormsFlattenType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormsType", propOrder = {
    "export",
    "_import",
    "flatten"
})
public class FormsType
    extends BaseToolboxType {

    // The schema allows only one of export, _import and flatten. These setters never clear the
    // other two, so callers must keep just one set.
    protected FormsExportType export;
    // The field needs the underscore because import is a Java keyword. The annotation restores the
    // element name, and propOrder must use the field name "_import".
    @XmlElement(name = "import")
    protected FormsImportType _import;
    // This is the flatten element of type FormsFlattenType, not the boolean flatten attribute of
    // FormsImportType.
    protected FormsFlattenType flatten;

    /**
     * Gets the value of the export property.
     *
     * @return
     *     possible object is
     *     {@link FormsExportType }
     *
     */
    public FormsExportType getExport() {
        return export;
    }

    /**
     * Sets the value of the export property.
     *
     * @param value
     *     allowed object is
     *     {@link FormsExportType }
     *
     */
    public void setExport(FormsExportType value) {
        this.export = value;
    }

    // Together with isSetImport and isSetFlatten, this tells which branch of the choice is
    // present.
    public boolean isSetExport() {
        return (this.export!= null);
    }

    /**
     * Gets the value of the import property.
     *
     * @return
     *     possible object is
     *     {@link FormsImportType }
     *
     */
    public FormsImportType getImport() {
        return _import;
    }

    /**
     * Sets the value of the import property.
     *
     * @param value
     *     allowed object is
     *     {@link FormsImportType }
     *
     */
    public void setImport(FormsImportType value) {
        this._import = value;
    }

    public boolean isSetImport() {
        return (this._import!= null);
    }

    /**
     * Gets the value of the flatten property.
     *
     * @return
     *     possible object is
     *     {@link FormsFlattenType }
     *
     */
    public FormsFlattenType getFlatten() {
        return flatten;
    }

    /**
     * Sets the value of the flatten property.
     *
     * @param value
     *     allowed object is
     *     {@link FormsFlattenType }
     *
     */
    public void setFlatten(FormsFlattenType value) {
        this.flatten = value;
    }

    public boolean isSetFlatten() {
        return (this.flatten!= null);
    }

}
