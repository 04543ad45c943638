/*
 * Moves the proxies section of an ApplicationType to and from a serialized "proxy" element. The
 * constructor takes the section from the configuration, and updateConfig sets the bean's section
 * back on it, replacing whatever the configuration held.
 */
package net.mimefen.ws.rest.beans.proxy;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.ws.rest.beans.BaseBean;

@XmlRootElement(name = "proxy")
public class ProxyBean implements BaseBean<ApplicationType> {

    @XmlElement(name = "proxies")
    ApplicationType.Proxies proxies;

    public ProxyBean() {
    }

    public ProxyBean(ApplicationType applicationType) {
        proxies = applicationType.getProxies();
    }

    @Override
    public void updateConfig(ApplicationType applicationType) {
        applicationType.setProxies(proxies);
    }

    public ApplicationType.Proxies getProxies() {
        return proxies;
    }

    public void setProxies(ApplicationType.Proxies proxies) {
        this.proxies = proxies;
    }
}
