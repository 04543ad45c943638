/*
 * Copies the Chromium bridge settings between the application configuration and a serializable
 * form: the configuration constructor reads the five values from the bridge section, and
 * updateConfig writes them back in one pass.
 */
package net.mimefen.ws.rest.beans;

import javax.xml.bind.annotation.XmlElement;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.ChromiumBridgeType;

/**
 * Bean for {@link ChromiumBridgeType}
 */

public class ChromiumInfoBean implements BaseBean<ApplicationType> {
    @XmlElement
    private boolean enabled;
    @XmlElement
    private int port;
    @XmlElement
    private boolean noSandbox;
    @XmlElement
    private String path;
    @XmlElement
    private String hostAddress;

    public ChromiumInfoBean() {
    }

    /**
     * Expects the configuration to already hold a bridges section with a Chromium entry, because
     * the chained getters are dereferenced directly.
     */
    public ChromiumInfoBean(ApplicationType configuration) {
        ChromiumBridgeType bridge = configuration.getBridges().getChromium();
        this.enabled = bridge.isEnabled();
        this.port = bridge.getPort();
        this.path = bridge.getPath();
        this.hostAddress = bridge.getHostAddress();
        this.noSandbox = bridge.isNoSandbox();
    }

    /**
     * Every field is written unconditionally, so a bean deserialized without a port overwrites the
     * stored port with 0.
     */
    @Override
    public void updateConfig(ApplicationType configuration) {
        ChromiumBridgeType bridge = configuration.getBridges().getChromium();
        bridge.setEnabled(enabled);
        bridge.setPort(port);
        bridge.setPath(path);
        bridge.setHostAddress(hostAddress);
        bridge.setNoSandbox(noSandbox);
    }

}
