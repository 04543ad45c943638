/*
 * Maps the root element of the application settings XML to Java through JAXB field binding, so
 * element names follow the field names and the accessors play no part in reading or writing. Each
 * section field starts as a new default object, and the unmarshaller replaces only those whose
 * elements appear, so a partial file still yields every section. The nested Webservices, Bridges,
 * Portal, Limits and Proxies classes group subsections the same way. Getters hand out the live
 * objects, so a change made through them alters the data BaseConfig holds and is written by its
 * next save.
 */
package net.mimefen.starter.config.schema.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Application settings (conf/application.xml): licence, sessions, web services, bridges, portal,
 * limits, time stamp authority, signature keystore and outgoing proxies. Every section has its
 * defaults, so a file that leaves one out still gives a complete configuration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationType")
@XmlRootElement(name = "application")
public class ApplicationType {

    /**
     * The initialisers run when JAXB builds the object, before any element is read, so a section
     * missing from the file keeps this default instance.
     */
    protected LicenseType license = new LicenseType();
    protected SessionType session = new SessionType();
    protected Webservices webservices = new Webservices();
    protected Bridges bridges = new Bridges();
    protected Portal portal = new Portal();
    protected Limits limits = new Limits();
    protected TsaType tsa = new TsaType();
    protected KeystoreType keystore = new KeystoreType();
    protected Proxies proxies = new Proxies();

    public LicenseType getLicense() {
        return license;
    }

    /**
     * Stores null as given; getLicense then returns null and the next save writes no license
     * element.
     */
    public void setLicense(LicenseType value) {
        this.license = value;
    }

    public SessionType getSession() {
        return session;
    }

    public void setSession(SessionType value) {
        this.session = value;
    }

    public Webservices getWebservices() {
        return webservices;
    }

    public void setWebservices(Webservices value) {
        this.webservices = value;
    }

    public Bridges getBridges() {
        return bridges;
    }

    public void setBridges(Bridges value) {
        this.bridges = value;
    }

    public Portal getPortal() {
        return portal;
    }

    public void setPortal(Portal value) {
        this.portal = value;
    }

    public Limits getLimits() {
        return limits;
    }

    public void setLimits(Limits value) {
        this.limits = value;
    }

    public TsaType getTsa() {
        return tsa;
    }

    public void setTsa(TsaType value) {
        this.tsa = value;
    }

    public KeystoreType getKeystore() {
        return keystore;
    }

    public void setKeystore(KeystoreType value) {
        this.keystore = value;
    }

    /**
     * Returns the wrapper; the proxy entries themselves are reached through its getProxy.
     */
    public Proxies getProxies() {
        return proxies;
    }

    /**
     * Replacing the wrapper detaches its old list, so a list obtained earlier from getProxy no
     * longer changes the settings.
     */
    public void setProxies(Proxies value) {
        this.proxies = value;
    }

    /**
     * The web services and how REST and SOAP callers authenticate (NONE or BASIC).
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Webservices {

        /**
         * Kept as a free string: nothing in this class checks it against NONE or BASIC, so a value
         * from the file is stored as read.
         */
        protected String restAuthorization = "NONE";
        protected String soapAuthorization = "NONE";
        /**
         * Signature, toolbox, ocr and barcode share the plain web service type, pdfa and converter
         * add a font folder, and urlconverter has a type of its own.
         */
        protected WebserviceType signature = new WebserviceType();
        protected FontWebserviceType pdfa = new FontWebserviceType();
        protected WebserviceType toolbox = new WebserviceType();
        protected FontWebserviceType converter = new FontWebserviceType();
        protected UrlConverterWebserviceType urlconverter = new UrlConverterWebserviceType();
        protected WebserviceType ocr = new WebserviceType();
        protected WebserviceType barcode = new WebserviceType();

        public String getRestAuthorization() {
            return restAuthorization;
        }

        public void setRestAuthorization(String value) {
            this.restAuthorization = value;
        }

        public String getSoapAuthorization() {
            return soapAuthorization;
        }

        public void setSoapAuthorization(String value) {
            this.soapAuthorization = value;
        }

        public WebserviceType getSignature() {
            return signature;
        }

        public void setSignature(WebserviceType value) {
            this.signature = value;
        }

        public FontWebserviceType getPdfa() {
            return pdfa;
        }

        public void setPdfa(FontWebserviceType value) {
            this.pdfa = value;
        }

        public WebserviceType getToolbox() {
            return toolbox;
        }

        public void setToolbox(WebserviceType value) {
            this.toolbox = value;
        }

        public FontWebserviceType getConverter() {
            return converter;
        }

        public void setConverter(FontWebserviceType value) {
            this.converter = value;
        }

        public UrlConverterWebserviceType getUrlconverter() {
            return urlconverter;
        }

        public void setUrlconverter(UrlConverterWebserviceType value) {
            this.urlconverter = value;
        }

        public WebserviceType getOcr() {
            return ocr;
        }

        public void setOcr(WebserviceType value) {
            this.ocr = value;
        }

        public WebserviceType getBarcode() {
            return barcode;
        }

        public void setBarcode(WebserviceType value) {
            this.barcode = value;
        }
    }

    /**
     * The outside programs and services the converters hand work to.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Bridges {

        /**
         * Each bridge starts from its own defaults, so a file naming only one bridge leaves the
         * other two at their defaults.
         */
        protected OfficeBridgeType office = new OfficeBridgeType();
        protected SharePointBridgeType sharePoint = new SharePointBridgeType();
        protected ChromiumBridgeType chromium = new ChromiumBridgeType();

        public OfficeBridgeType getOffice() {
            return office;
        }

        public void setOffice(OfficeBridgeType value) {
            this.office = value;
        }

        public SharePointBridgeType getSharePoint() {
            return sharePoint;
        }

        public void setSharePoint(SharePointBridgeType value) {
            this.sharePoint = value;
        }

        public ChromiumBridgeType getChromium() {
            return chromium;
        }

        public void setChromium(ChromiumBridgeType value) {
            this.chromium = value;
        }
    }

    /**
     * Portal settings.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Portal {

        /**
         * These limits belong to the portal and are separate from the REST limits held in the
         * outer Limits class.
         */
        protected PortalLimitsType limits = new PortalLimitsType();
        protected PortalFunctionsType functions = new PortalFunctionsType();
        protected NewsPanelType newsPanel = new NewsPanelType();

        public PortalLimitsType getLimits() {
            return limits;
        }

        public void setLimits(PortalLimitsType value) {
            this.limits = value;
        }

        public PortalFunctionsType getFunctions() {
            return functions;
        }

        public void setFunctions(PortalFunctionsType value) {
            this.functions = value;
        }

        public NewsPanelType getNewsPanel() {
            return newsPanel;
        }

        public void setNewsPanel(NewsPanelType value) {
            this.newsPanel = value;
        }
    }

    /**
     * Limits of the REST web services.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Limits {

        /**
         * This is the only field, so an empty limits element and a missing one give the same
         * defaults.
         */
        protected RestWebservicesLimitsType restWebservices = new RestWebservicesLimitsType();

        public RestWebservicesLimitsType getRestWebservices() {
            return restWebservices;
        }

        public void setRestWebservices(RestWebservicesLimitsType value) {
            this.restWebservices = value;
        }
    }

    /**
     * Outgoing proxy servers, one per scheme.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Proxies {

        /**
         * Unlike the other sections this starts null rather than prefilled; getProxy creates it on
         * demand, so no proxies means an empty list, never null.
         */
        protected List<ProxyType> proxy;

        /**
         * @return the live list of proxies, never null
         */
        public List<ProxyType> getProxy() {
            // Storing the new list in the field makes the returned list the live one, so entries
            // added to it are kept and go out with the next save.
            if (proxy == null) {
                proxy = new ArrayList<>();
            }
            return proxy;
        }
    }
}
