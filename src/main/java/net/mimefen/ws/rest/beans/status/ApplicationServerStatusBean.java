/*
 * Status snapshot for one application server: whether its webservice is enabled, its server
 * status, and a name-keyed map of helper executables. The fields are package-private so
 * WebserviceStatusBean fills them directly. JSON omits empty values, so a server with no
 * executables gets no executables entry.
 */
package net.mimefen.ws.rest.beans.status;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.application.ApplicationServer;

@XmlRootElement
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ApplicationServerStatusBean {

    @XmlElement
    boolean enabled;

    @XmlElement
    ApplicationServer.Status status;

    @XmlElement(name = "executables")
    Map<String, ExecutableStatusBean> executables = new HashMap<>();

    ApplicationServerStatusBean() {

    }

    /**
     * The getters are XmlTransient so JAXB maps only the annotated fields and does not map each
     * property twice.
     */
    @XmlTransient
    public ApplicationServer.Status getStatus() {
        return status;
    }

    @XmlTransient
    public Map<String, ExecutableStatusBean> getExecutables() {
        return executables;
    }

}
