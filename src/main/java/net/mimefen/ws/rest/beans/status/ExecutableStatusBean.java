/*
 * Holds the enabled flag and status of one helper executable, serialized as "executable".
 * WebserviceStatusBean sets the package-private fields directly, and the getters are transient so
 * JAXB maps only the fields.
 */
package net.mimefen.ws.rest.beans.status;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.system.configuration.executable.ExecutableStatus;

@XmlRootElement(name = "executable")
public class ExecutableStatusBean {

    @XmlElement
    boolean enabled;

    @XmlElement
    ExecutableStatus status;

    ExecutableStatusBean() {

    }

    @XmlTransient
    public boolean isEnabled() {
        return enabled;
    }

    @XmlTransient
    public ExecutableStatus getStatus() {
        return status;
    }

}
