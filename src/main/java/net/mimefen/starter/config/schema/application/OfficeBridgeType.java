/*
 * The single switch is bound by field access, so the initializer below is the value when the
 * settings file leaves the element out.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Office bridge: converts office documents with the office converter program.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfficeBridgeType")
public class OfficeBridgeType {

    /**
     * Defaults to on. The bridge stays on unless the file sets false.
     */
    protected boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
    }
}
