package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetOCGStateActionType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="SetOCGStateActionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}ActionEventType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="layerState" maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="referencedLayer" type="{http://schema.mimefen.de/1.0/operation}OCGSelectionType" maxOccurs="unbounded"/&gt;
 *                 &lt;/sequence&gt;
 *                 &lt;attribute name="state" type="{http://schema.mimefen.de/1.0/operation}OCGStateType" default="toggle" /&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="preserveRadioButtonRelation" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetOCGStateActionType", propOrder = {
    "layerState"
})
public class SetOCGStateActionType
    extends ActionEventType {

    // Starts null and is created only on the first call to getLayerState, so a parsed action
    // without layerState elements keeps it null.
    protected List<SetOCGStateActionType.LayerState> layerState;
    // Boxed so that an absent attribute can be told apart from an explicit value. An absent value
    // reads as true.
    @XmlAttribute(name = "preserveRadioButtonRelation")
    protected Boolean preserveRadioButtonRelation;

    /**
     * Gets the value of the layerState property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the layerState property.</p>
     *
     * <p>
     * For example, to add a new item, do as follows:
     * </p>
     * <pre>
     * getLayerState().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SetOCGStateActionType.LayerState }
     * </p>
     *
     *
     * @return
     *     The value of the layerState property.
     */
    public List<SetOCGStateActionType.LayerState> getLayerState() {
        // Never returns null. The first call installs an empty list that callers edit in place,
        // since there is no setter.
        if (layerState == null) {
            layerState = new ArrayList<SetOCGStateActionType.LayerState>();
        }
        return this.layerState;
    }

    public boolean isSetLayerState() {
        // An empty list counts as not set, so calling getLayerState alone does not make this true.
        return ((this.layerState!= null)&&(!this.layerState.isEmpty()));
    }

    public void unsetLayerState() {
        // This detaches any list previously obtained from getLayerState, and later additions to
        // that list no longer reach this object.
        this.layerState = null;
    }

    /**
     * Gets the value of the preserveRadioButtonRelation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public boolean isPreserveRadioButtonRelation() {
        // Null means the attribute was not given and yields the schema default true.
        if (preserveRadioButtonRelation == null) {
            return true;
        } else {
            return preserveRadioButtonRelation;
        }
    }

    /**
     * Sets the value of the preserveRadioButtonRelation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setPreserveRadioButtonRelation(boolean value) {
        // Takes a primitive, so this can never clear the value. Use
        // unsetPreserveRadioButtonRelation to go back to the default.
        this.preserveRadioButtonRelation = value;
    }

    public boolean isSetPreserveRadioButtonRelation() {
        return (this.preserveRadioButtonRelation!= null);
    }

    public void unsetPreserveRadioButtonRelation() {
        this.preserveRadioButtonRelation = null;
    }

    /**
     * <p>Java class for anonymous complex type</p>.
     *
     * <p>The following schema fragment specifies the expected content contained within this class.</p>
     *
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="referencedLayer" type="{http://schema.mimefen.de/1.0/operation}OCGSelectionType" maxOccurs="unbounded"/&gt;
     *       &lt;/sequence&gt;
     *       &lt;attribute name="state" type="{http://schema.mimefen.de/1.0/operation}OCGStateType" default="toggle" /&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "referencedLayer"
    })
    public static class LayerState {

        // The schema demands at least one referencedLayer per layerState. This list still starts
        // null and may be left empty, and nothing in this class enforces that minimum.
        @XmlElement(required = true)
        protected List<OCGSelectionType> referencedLayer;
        @XmlAttribute(name = "state")
        protected OCGStateType state;

        /**
         * Gets the value of the referencedLayer property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the referencedLayer property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getReferencedLayer().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OCGSelectionType }
         * </p>
         *
         *
         * @return
         *     The value of the referencedLayer property.
         */
        public List<OCGSelectionType> getReferencedLayer() {
            // Lazily created like the layerState list. An empty result does not make
            // isSetReferencedLayer true.
            if (referencedLayer == null) {
                referencedLayer = new ArrayList<OCGSelectionType>();
            }
            return this.referencedLayer;
        }

        public boolean isSetReferencedLayer() {
            return ((this.referencedLayer!= null)&&(!this.referencedLayer.isEmpty()));
        }

        public void unsetReferencedLayer() {
            this.referencedLayer = null;
        }

        /**
         * Gets the value of the state property.
         *
         * @return
         *     possible object is
         *     {@link OCGStateType }
         *
         */
        public OCGStateType getState() {
            // An absent state reads as OCGStateType.TOGGLE.
            if (state == null) {
                return OCGStateType.TOGGLE;
            } else {
                return state;
            }
        }

        /**
         * Sets the value of the state property.
         *
         * @param value
         *     allowed object is
         *     {@link OCGStateType }
         *
         */
        public void setState(OCGStateType value) {
            // There is no unset method here, so passing null is the way to restore the TOGGLE
            // default.
            this.state = value;
        }

        public boolean isSetState() {
            return (this.state!= null);
        }

    }

}
