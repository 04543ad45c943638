package net.mimefen.parameter.schema.operation;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OptionsType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="OptionsType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://schema.mimefen.de/1.0/operation}BaseToolboxType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pageTransitions" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="add" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="pageTransition" type="{http://schema.mimefen.de/1.0/operation}TransitionType"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="remove" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="transitionSelection" type="{http://schema.mimefen.de/1.0/operation}SelectionTransitionType"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="boxes" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="resize" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="boxesResize" type="{http://schema.mimefen.de/1.0/operation}BoxesResizeType"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="remove" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="boxesRemove" type="{http://schema.mimefen.de/1.0/operation}BoxesRemoveType"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="background" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;choice&gt;
 *                   &lt;element name="add"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;choice&gt;
 *                             &lt;element name="colorBackground" type="{http://schema.mimefen.de/1.0/operation}ColorBackgroundType"/&gt;
 *                             &lt;element name="imageBackground" type="{http://schema.mimefen.de/1.0/operation}ImageBackgroundType"/&gt;
 *                           &lt;/choice&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="remove"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/choice&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="headerFooter" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;choice&gt;
 *                   &lt;element name="add"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="headerFooterContent" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterType"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                   &lt;element name="remove"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/choice&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="pageLayout" type="{http://schema.mimefen.de/1.0/operation}PageLayoutType" /&gt;
 *       &lt;attribute name="initialView" type="{http://schema.mimefen.de/1.0/operation}InitialViewType" /&gt;
 *       &lt;attribute name="magnification" type="{http://schema.mimefen.de/1.0/operation}MagnificationType" /&gt;
 *       &lt;attribute name="magnificationZoom" type="{http://www.w3.org/2001/XMLSchema}int" default="100" /&gt;
 *       &lt;attribute name="initialPage" type="{http://www.w3.org/2001/XMLSchema}int" default="1" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionsType", propOrder = {
    "pageTransitions",
    "boxes",
    "background",
    "headerFooter"
})
public class OptionsType
    extends BaseToolboxType {

    // Child elements, each optional. Null means absent, and the element is omitted on output.
    // propOrder writes them as pageTransitions, boxes, background, headerFooter, whatever order
    // the setters were called in.
    protected OptionsType.PageTransitions pageTransitions;
    protected OptionsType.Boxes boxes;
    protected OptionsType.Background background;
    protected OptionsType.HeaderFooter headerFooter;
    // pageLayout, initialView and magnification have no schema default, so their getters return
    // null when the attribute is absent.
    @XmlAttribute(name = "pageLayout")
    protected PageLayoutType pageLayout;
    @XmlAttribute(name = "initialView")
    protected InitialViewType initialView;
    @XmlAttribute(name = "magnification")
    protected MagnificationType magnification;
    // Kept boxed so absence survives a round trip. The getters below supply 100 and 1 when the
    // attribute is missing.
    @XmlAttribute(name = "magnificationZoom")
    protected Integer magnificationZoom;
    @XmlAttribute(name = "initialPage")
    protected Integer initialPage;

    /**
     * Gets the value of the pageTransitions property.
     *
     * @return
     *     possible object is
     *     {@link OptionsType.PageTransitions }
     *
     */
    public OptionsType.PageTransitions getPageTransitions() {
        return pageTransitions;
    }

    /**
     * Sets the value of the pageTransitions property.
     *
     * @param value
     *     allowed object is
     *     {@link OptionsType.PageTransitions }
     *
     */
    public void setPageTransitions(OptionsType.PageTransitions value) {
        this.pageTransitions = value;
    }

    // Only checks for non-null. An empty PageTransitions or Boxes still counts as set and is
    // written as an empty element. The same holds for boxes, background and headerFooter below.
    public boolean isSetPageTransitions() {
        return (this.pageTransitions!= null);
    }

    /**
     * Gets the value of the boxes property.
     *
     * @return
     *     possible object is
     *     {@link OptionsType.Boxes }
     *
     */
    public OptionsType.Boxes getBoxes() {
        return boxes;
    }

    /**
     * Sets the value of the boxes property.
     *
     * @param value
     *     allowed object is
     *     {@link OptionsType.Boxes }
     *
     */
    public void setBoxes(OptionsType.Boxes value) {
        this.boxes = value;
    }

    public boolean isSetBoxes() {
        return (this.boxes!= null);
    }

    /**
     * Gets the value of the background property.
     *
     * @return
     *     possible object is
     *     {@link OptionsType.Background }
     *
     */
    public OptionsType.Background getBackground() {
        return background;
    }

    /**
     * Sets the value of the background property.
     *
     * @param value
     *     allowed object is
     *     {@link OptionsType.Background }
     *
     */
    public void setBackground(OptionsType.Background value) {
        this.background = value;
    }

    public boolean isSetBackground() {
        return (this.background!= null);
    }

    /**
     * Gets the value of the headerFooter property.
     *
     * @return
     *     possible object is
     *     {@link OptionsType.HeaderFooter }
     *
     */
    public OptionsType.HeaderFooter getHeaderFooter() {
        return headerFooter;
    }

    /**
     * Sets the value of the headerFooter property.
     *
     * @param value
     *     allowed object is
     *     {@link OptionsType.HeaderFooter }
     *
     */
    public void setHeaderFooter(OptionsType.HeaderFooter value) {
        this.headerFooter = value;
    }

    public boolean isSetHeaderFooter() {
        return (this.headerFooter!= null);
    }

    /**
     * Gets the value of the pageLayout property.
     *
     * @return
     *     possible object is
     *     {@link PageLayoutType }
     *
     */
    public PageLayoutType getPageLayout() {
        return pageLayout;
    }

    /**
     * Sets the value of the pageLayout property.
     *
     * @param value
     *     allowed object is
     *     {@link PageLayoutType }
     *
     */
    public void setPageLayout(PageLayoutType value) {
        this.pageLayout = value;
    }

    public boolean isSetPageLayout() {
        return (this.pageLayout!= null);
    }

    /**
     * Gets the value of the initialView property.
     *
     * @return
     *     possible object is
     *     {@link InitialViewType }
     *
     */
    public InitialViewType getInitialView() {
        return initialView;
    }

    /**
     * Sets the value of the initialView property.
     *
     * @param value
     *     allowed object is
     *     {@link InitialViewType }
     *
     */
    public void setInitialView(InitialViewType value) {
        this.initialView = value;
    }

    public boolean isSetInitialView() {
        return (this.initialView!= null);
    }

    /**
     * Gets the value of the magnification property.
     *
     * @return
     *     possible object is
     *     {@link MagnificationType }
     *
     */
    public MagnificationType getMagnification() {
        return magnification;
    }

    /**
     * Sets the value of the magnification property.
     *
     * @param value
     *     allowed object is
     *     {@link MagnificationType }
     *
     */
    public void setMagnification(MagnificationType value) {
        this.magnification = value;
    }

    public boolean isSetMagnification() {
        return (this.magnification!= null);
    }

    /**
     * Gets the value of the magnificationZoom property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getMagnificationZoom() {
        if (magnificationZoom == null) {
            // An absent zoom reads as 100, the schema default. Stored values come back without a
            // range check.
            return  100;
        } else {
            return magnificationZoom;
        }
    }

    /**
     * Sets the value of the magnificationZoom property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setMagnificationZoom(int value) {
        // The int setter cannot clear the value; unsetMagnificationZoom restores 100.
        this.magnificationZoom = value;
    }

    public boolean isSetMagnificationZoom() {
        return (this.magnificationZoom!= null);
    }

    public void unsetMagnificationZoom() {
        this.magnificationZoom = null;
    }

    /**
     * Gets the value of the initialPage property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public int getInitialPage() {
        if (initialPage == null) {
            // An absent initialPage reads as 1, not 0. Stored values come back without a range
            // check.
            return  1;
        } else {
            return initialPage;
        }
    }

    /**
     * Sets the value of the initialPage property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setInitialPage(int value) {
        // unsetInitialPage restores the default of 1.
        this.initialPage = value;
    }

    public boolean isSetInitialPage() {
        return (this.initialPage!= null);
    }

    public void unsetInitialPage() {
        this.initialPage = null;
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
     *       &lt;choice&gt;
     *         &lt;element name="add"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;choice&gt;
     *                   &lt;element name="colorBackground" type="{http://schema.mimefen.de/1.0/operation}ColorBackgroundType"/&gt;
     *                   &lt;element name="imageBackground" type="{http://schema.mimefen.de/1.0/operation}ImageBackgroundType"/&gt;
     *                 &lt;/choice&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="remove"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/choice&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "add",
        "remove"
    })
    public static class Background {

        // The schema makes add and remove a choice in which exactly one is required, but this
        // class holds both fields. Callers keep exactly one of them set, since neither or both
        // produces output that does not match the schema.
        protected OptionsType.Background.Add add;
        // Remove carries no content. A non-null instance alone requests removal and is written as
        // an empty remove element. It is a different class from OptionsType.HeaderFooter.Remove,
        // OptionsType.Boxes.Remove and OptionsType.PageTransitions.Remove, so refer to it by its
        // qualified name.
        protected OptionsType.Background.Remove remove;

        /**
         * Gets the value of the add property.
         *
         * @return
         *     possible object is
         *     {@link OptionsType.Background.Add }
         *
         */
        public OptionsType.Background.Add getAdd() {
            return add;
        }

        /**
         * Sets the value of the add property.
         *
         * @param value
         *     allowed object is
         *     {@link OptionsType.Background.Add }
         *
         */
        public void setAdd(OptionsType.Background.Add value) {
            this.add = value;
        }

        public boolean isSetAdd() {
            // True for any non-null Add, even one with neither background set.
            return (this.add!= null);
        }

        /**
         * Gets the value of the remove property.
         *
         * @return
         *     possible object is
         *     {@link OptionsType.Background.Remove }
         *
         */
        public OptionsType.Background.Remove getRemove() {
            return remove;
        }

        /**
         * Sets the value of the remove property.
         *
         * @param value
         *     allowed object is
         *     {@link OptionsType.Background.Remove }
         *
         */
        public void setRemove(OptionsType.Background.Remove value) {
            this.remove = value;
        }

        public boolean isSetRemove() {
            return (this.remove!= null);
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
         *       &lt;choice&gt;
         *         &lt;element name="colorBackground" type="{http://schema.mimefen.de/1.0/operation}ColorBackgroundType"/&gt;
         *         &lt;element name="imageBackground" type="{http://schema.mimefen.de/1.0/operation}ImageBackgroundType"/&gt;
         *       &lt;/choice&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "colorBackground",
            "imageBackground"
        })
        public static class Add {

            // Another exactly-one choice: set either colorBackground or imageBackground, not both
            // and not neither. Nothing in this class enforces it.
            protected ColorBackgroundType colorBackground;
            protected ImageBackgroundType imageBackground;

            /**
             * Gets the value of the colorBackground property.
             *
             * @return
             *     possible object is
             *     {@link ColorBackgroundType }
             *
             */
            public ColorBackgroundType getColorBackground() {
                return colorBackground;
            }

            /**
             * Sets the value of the colorBackground property.
             *
             * @param value
             *     allowed object is
             *     {@link ColorBackgroundType }
             *
             */
            public void setColorBackground(ColorBackgroundType value) {
                this.colorBackground = value;
            }

            public boolean isSetColorBackground() {
                return (this.colorBackground!= null);
            }

            /**
             * Gets the value of the imageBackground property.
             *
             * @return
             *     possible object is
             *     {@link ImageBackgroundType }
             *
             */
            public ImageBackgroundType getImageBackground() {
                return imageBackground;
            }

            /**
             * Sets the value of the imageBackground property.
             *
             * @param value
             *     allowed object is
             *     {@link ImageBackgroundType }
             *
             */
            public void setImageBackground(ImageBackgroundType value) {
                this.imageBackground = value;
            }

            public boolean isSetImageBackground() {
                return (this.imageBackground!= null);
            }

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
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Remove {

        }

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
     *         &lt;element name="resize" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="boxesResize" type="{http://schema.mimefen.de/1.0/operation}BoxesResizeType"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="remove" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="boxesRemove" type="{http://schema.mimefen.de/1.0/operation}BoxesRemoveType"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "resize",
        "remove"
    })
    public static class Boxes {

        // Both lists are optional and unbounded. propOrder writes every resize entry before every
        // remove entry, so the interleaving of additions across the two lists is not kept; within
        // each list, order is kept. With both lists empty, a non-null Boxes is written as an empty
        // boxes element, which the schema allows.
        protected List<OptionsType.Boxes.Resize> resize;
        protected List<OptionsType.Boxes.Remove> remove;

        /**
         * Gets the value of the resize property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the resize property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getResize().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OptionsType.Boxes.Resize }
         * </p>
         *
         *
         * @return
         *     The value of the resize property.
         */
        public List<OptionsType.Boxes.Resize> getResize() {
            // The list is created on first access. A get alone leaves an empty list, which
            // isSetResize still reports as unset.
            if (resize == null) {
                resize = new ArrayList<OptionsType.Boxes.Resize>();
            }
            return this.resize;
        }

        public boolean isSetResize() {
            return ((this.resize!= null)&&(!this.resize.isEmpty()));
        }

        public void unsetResize() {
            // Lists obtained earlier from getResize are detached afterwards, and the next get
            // starts empty. The same holds for unsetRemove.
            this.resize = null;
        }

        /**
         * Gets the value of the remove property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the remove property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getRemove().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OptionsType.Boxes.Remove }
         * </p>
         *
         *
         * @return
         *     The value of the remove property.
         */
        public List<OptionsType.Boxes.Remove> getRemove() {
            // Created on first access, like the resize list. An empty list writes no remove
            // elements.
            if (remove == null) {
                remove = new ArrayList<OptionsType.Boxes.Remove>();
            }
            return this.remove;
        }

        public boolean isSetRemove() {
            return ((this.remove!= null)&&(!this.remove.isEmpty()));
        }

        public void unsetRemove() {
            this.remove = null;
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
         *         &lt;element name="boxesRemove" type="{http://schema.mimefen.de/1.0/operation}BoxesRemoveType"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "boxesRemove"
        })
        public static class Remove {

            // The schema requires this element, but nothing here checks it. The getter returns
            // null if it was never set or was missing in the input.
            @XmlElement(required = true)
            protected BoxesRemoveType boxesRemove;

            /**
             * Gets the value of the boxesRemove property.
             *
             * @return
             *     possible object is
             *     {@link BoxesRemoveType }
             *
             */
            public BoxesRemoveType getBoxesRemove() {
                return boxesRemove;
            }

            /**
             * Sets the value of the boxesRemove property.
             *
             * @param value
             *     allowed object is
             *     {@link BoxesRemoveType }
             *
             */
            public void setBoxesRemove(BoxesRemoveType value) {
                this.boxesRemove = value;
            }

            public boolean isSetBoxesRemove() {
                return (this.boxesRemove!= null);
            }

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
         *         &lt;element name="boxesResize" type="{http://schema.mimefen.de/1.0/operation}BoxesResizeType"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "boxesResize"
        })
        public static class Resize {

            // Required by the schema but not checked here. Each Resize wraps exactly one
            // BoxesResizeType, so two resize operations need two Resize entries in the list.
            @XmlElement(required = true)
            protected BoxesResizeType boxesResize;

            /**
             * Gets the value of the boxesResize property.
             *
             * @return
             *     possible object is
             *     {@link BoxesResizeType }
             *
             */
            public BoxesResizeType getBoxesResize() {
                return boxesResize;
            }

            /**
             * Sets the value of the boxesResize property.
             *
             * @param value
             *     allowed object is
             *     {@link BoxesResizeType }
             *
             */
            public void setBoxesResize(BoxesResizeType value) {
                this.boxesResize = value;
            }

            public boolean isSetBoxesResize() {
                return (this.boxesResize!= null);
            }

        }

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
     *       &lt;choice&gt;
     *         &lt;element name="add"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="headerFooterContent" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterType"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="remove"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/choice&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "add",
        "remove"
    })
    public static class HeaderFooter {

        // Exactly-one choice, as in Background: keep either add or remove set, since neither or
        // both does not match the schema.
        protected OptionsType.HeaderFooter.Add add;
        // An empty marker like Background.Remove; its presence alone requests removal of the
        // header and footer. It is a class of its own, distinct from the other nested Remove
        // classes.
        protected OptionsType.HeaderFooter.Remove remove;

        /**
         * Gets the value of the add property.
         *
         * @return
         *     possible object is
         *     {@link OptionsType.HeaderFooter.Add }
         *
         */
        public OptionsType.HeaderFooter.Add getAdd() {
            return add;
        }

        /**
         * Sets the value of the add property.
         *
         * @param value
         *     allowed object is
         *     {@link OptionsType.HeaderFooter.Add }
         *
         */
        public void setAdd(OptionsType.HeaderFooter.Add value) {
            this.add = value;
        }

        public boolean isSetAdd() {
            return (this.add!= null);
        }

        /**
         * Gets the value of the remove property.
         *
         * @return
         *     possible object is
         *     {@link OptionsType.HeaderFooter.Remove }
         *
         */
        public OptionsType.HeaderFooter.Remove getRemove() {
            return remove;
        }

        /**
         * Sets the value of the remove property.
         *
         * @param value
         *     allowed object is
         *     {@link OptionsType.HeaderFooter.Remove }
         *
         */
        public void setRemove(OptionsType.HeaderFooter.Remove value) {
            this.remove = value;
        }

        public boolean isSetRemove() {
            return (this.remove!= null);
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
         *         &lt;element name="headerFooterContent" type="{http://schema.mimefen.de/1.0/operation}HeaderFooterType"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "headerFooterContent"
        })
        public static class Add {

            // The schema requires this element, but nothing here checks it. An Add without content
            // is still written as an add element.
            @XmlElement(required = true)
            protected HeaderFooterType headerFooterContent;

            /**
             * Gets the value of the headerFooterContent property.
             *
             * @return
             *     possible object is
             *     {@link HeaderFooterType }
             *
             */
            public HeaderFooterType getHeaderFooterContent() {
                return headerFooterContent;
            }

            /**
             * Sets the value of the headerFooterContent property.
             *
             * @param value
             *     allowed object is
             *     {@link HeaderFooterType }
             *
             */
            public void setHeaderFooterContent(HeaderFooterType value) {
                this.headerFooterContent = value;
            }

            public boolean isSetHeaderFooterContent() {
                return (this.headerFooterContent!= null);
            }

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
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Remove {

        }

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
     *         &lt;element name="add" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="pageTransition" type="{http://schema.mimefen.de/1.0/operation}TransitionType"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *         &lt;element name="remove" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="transitionSelection" type="{http://schema.mimefen.de/1.0/operation}SelectionTransitionType"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "add",
        "remove"
    })
    public static class PageTransitions {

        // Both lists are optional and unbounded. All add entries are written before all remove
        // entries, whatever order they were created in. Each entry wraps a single transition, so
        // three transitions need three Add objects in the list.
        protected List<OptionsType.PageTransitions.Add> add;
        protected List<OptionsType.PageTransitions.Remove> remove;

        /**
         * Gets the value of the add property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the add property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getAdd().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OptionsType.PageTransitions.Add }
         * </p>
         *
         *
         * @return
         *     The value of the add property.
         */
        public List<OptionsType.PageTransitions.Add> getAdd() {
            // The list is created on first access, so a get alone leaves an empty list. isSetAdd
            // still reports an empty list as unset.
            if (add == null) {
                add = new ArrayList<OptionsType.PageTransitions.Add>();
            }
            return this.add;
        }

        public boolean isSetAdd() {
            return ((this.add!= null)&&(!this.add.isEmpty()));
        }

        public void unsetAdd() {
            // Lists obtained earlier from getAdd are detached afterwards. The same holds for
            // unsetRemove and getRemove.
            this.add = null;
        }

        /**
         * Gets the value of the remove property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the remove property.</p>
         *
         * <p>
         * For example, to add a new item, do as follows:
         * </p>
         * <pre>
         * getRemove().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link OptionsType.PageTransitions.Remove }
         * </p>
         *
         *
         * @return
         *     The value of the remove property.
         */
        public List<OptionsType.PageTransitions.Remove> getRemove() {
            if (remove == null) {
                remove = new ArrayList<OptionsType.PageTransitions.Remove>();
            }
            return this.remove;
        }

        public boolean isSetRemove() {
            return ((this.remove!= null)&&(!this.remove.isEmpty()));
        }

        public void unsetRemove() {
            this.remove = null;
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
         *         &lt;element name="pageTransition" type="{http://schema.mimefen.de/1.0/operation}TransitionType"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "pageTransition"
        })
        public static class Add {

            // Required by the schema but not checked here; each Add holds exactly one
            // TransitionType.
            @XmlElement(required = true)
            protected TransitionType pageTransition;

            /**
             * Gets the value of the pageTransition property.
             *
             * @return
             *     possible object is
             *     {@link TransitionType }
             *
             */
            public TransitionType getPageTransition() {
                return pageTransition;
            }

            /**
             * Sets the value of the pageTransition property.
             *
             * @param value
             *     allowed object is
             *     {@link TransitionType }
             *
             */
            public void setPageTransition(TransitionType value) {
                this.pageTransition = value;
            }

            public boolean isSetPageTransition() {
                return (this.pageTransition!= null);
            }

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
         *         &lt;element name="transitionSelection" type="{http://schema.mimefen.de/1.0/operation}SelectionTransitionType"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         *
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "transitionSelection"
        })
        public static class Remove {

            // This Remove wraps a selection of transitions, unlike the empty Remove markers of
            // Background and HeaderFooter. It is required by the schema but not checked here.
            @XmlElement(required = true)
            protected SelectionTransitionType transitionSelection;

            /**
             * Gets the value of the transitionSelection property.
             *
             * @return
             *     possible object is
             *     {@link SelectionTransitionType }
             *
             */
            public SelectionTransitionType getTransitionSelection() {
                return transitionSelection;
            }

            /**
             * Sets the value of the transitionSelection property.
             *
             * @param value
             *     allowed object is
             *     {@link SelectionTransitionType }
             *
             */
            public void setTransitionSelection(SelectionTransitionType value) {
                this.transitionSelection = value;
            }

            public boolean isSetTransitionSelection() {
                return (this.transitionSelection!= null);
            }

        }

    }

}
