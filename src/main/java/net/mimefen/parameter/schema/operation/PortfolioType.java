package net.mimefen.parameter.schema.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortfolioType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="PortfolioType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;choice&gt;
 *         &lt;element name="add" type="{http://schema.mimefen.de/1.0/operation}PortfolioAddType"/&gt;
 *         &lt;element name="extract" type="{http://schema.mimefen.de/1.0/operation}PortfolioExtractType"/&gt;
 *         &lt;element name="remove" type="{http://schema.mimefen.de/1.0/operation}PortfolioRemoveType"/&gt;
 *       &lt;/choice&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortfolioType", propOrder = {
    "add",
    "extract",
    "remove"
})
public class PortfolioType
    extends BaseToolboxType {

    // The schema allows exactly one of add, extract or remove. These fields are independent, and
    // setting one does not clear the others, so keeping at most one non-null is up to the caller.
    protected PortfolioAddType add;
    protected PortfolioExtractType extract;
    protected PortfolioRemoveType remove;

    /**
     * Gets the value of the add property.
     *
     * @return
     *     possible object is
     *     {@link PortfolioAddType }
     *
     */
    public PortfolioAddType getAdd() {
        return add;
    }

    /**
     * Sets the value of the add property.
     *
     * @param value
     *     allowed object is
     *     {@link PortfolioAddType }
     *
     */
    public void setAdd(PortfolioAddType value) {
        this.add = value;
    }

    // This checks only the add field. To find which operation the object holds, test all three
    // isSet methods.
    public boolean isSetAdd() {
        return (this.add!= null);
    }

    /**
     * Gets the value of the extract property.
     *
     * @return
     *     possible object is
     *     {@link PortfolioExtractType }
     *
     */
    public PortfolioExtractType getExtract() {
        return extract;
    }

    /**
     * Sets the value of the extract property.
     *
     * @param value
     *     allowed object is
     *     {@link PortfolioExtractType }
     *
     */
    public void setExtract(PortfolioExtractType value) {
        this.extract = value;
    }

    // True only while extract is non-null. setExtract(null) clears it.
    public boolean isSetExtract() {
        return (this.extract!= null);
    }

    /**
     * Gets the value of the remove property.
     *
     * @return
     *     possible object is
     *     {@link PortfolioRemoveType }
     *
     */
    public PortfolioRemoveType getRemove() {
        return remove;
    }

    /**
     * Sets the value of the remove property.
     *
     * @param value
     *     allowed object is
     *     {@link PortfolioRemoveType }
     *
     */
    public void setRemove(PortfolioRemoveType value) {
        this.remove = value;
    }

    public boolean isSetRemove() {
        return (this.remove!= null);
    }

}
