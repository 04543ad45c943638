package net.mimefen.parameter.schema.operation;

import net.mimefen.parameter.ParameterInterface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UrlConverterType complex type</p>.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>
 * &lt;complexType name="UrlConverterType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="page" type="{http://schema.mimefen.de/1.0/operation}PageType" minOccurs="0"/&gt;
 *         &lt;element name="basicAuth" type="{http://schema.mimefen.de/1.0/operation}HttpBasicAuthType" minOccurs="0"/&gt;
 *         &lt;element name="proxy" type="{http://schema.mimefen.de/1.0/operation}HttpProxyType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="url" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UrlConverterType", propOrder = {
    "page",
    "basicAuth",
    "proxy"
})
public class UrlConverterType implements ParameterInterface {

    // These fields carry no XmlElement annotation, so under field access JAXB maps each one to an
    // element named after the field. PropOrder fixes the order as page, basicAuth, proxy, matching
    // the schema sequence. Renaming a field changes its element name and breaks its propOrder
    // entry.
    protected PageType page;
    protected HttpBasicAuthType basicAuth;
    protected HttpProxyType proxy;
    // Url is an attribute, so it stays out of propOrder.
    @XmlAttribute(name = "url")
    protected String url;

    /**
     * Gets the value of the page property.
     *
     * @return
     *     possible object is
     *     {@link PageType }
     *
     */
    public PageType getPage() {
        // Each child element is optional (minOccurs="0"). The getter returns null when it is
        // absent, and no default object is created.
        return page;
    }

    /**
     * Sets the value of the page property.
     *
     * @param value
     *     allowed object is
     *     {@link PageType }
     *
     */
    public void setPage(PageType value) {
        this.page = value;
    }

    public boolean isSetPage() {
        return (this.page!= null);
    }

    /**
     * Gets the value of the basicAuth property.
     *
     * @return
     *     possible object is
     *     {@link HttpBasicAuthType }
     *
     */
    public HttpBasicAuthType getBasicAuth() {
        // The setter stores the reference it is given, so later changes to that object show up
        // here.
        return basicAuth;
    }

    /**
     * Sets the value of the basicAuth property.
     *
     * @param value
     *     allowed object is
     *     {@link HttpBasicAuthType }
     *
     */
    public void setBasicAuth(HttpBasicAuthType value) {
        this.basicAuth = value;
    }

    public boolean isSetBasicAuth() {
        return (this.basicAuth!= null);
    }

    /**
     * Gets the value of the proxy property.
     *
     * @return
     *     possible object is
     *     {@link HttpProxyType }
     *
     */
    public HttpProxyType getProxy() {
        return proxy;
    }

    /**
     * Sets the value of the proxy property.
     *
     * @param value
     *     allowed object is
     *     {@link HttpProxyType }
     *
     */
    public void setProxy(HttpProxyType value) {
        this.proxy = value;
    }

    public boolean isSetProxy() {
        return (this.proxy!= null);
    }

    /**
     * Gets the value of the url property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUrl() {
        // Returns null when the url attribute was absent. The text is not parsed or checked here.
        return url;
    }

    /**
     * Sets the value of the url property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUrl(String value) {
        this.url = value;
    }

    public boolean isSetUrl() {
        return (this.url!= null);
    }

}
