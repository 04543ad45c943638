/*
 * Builds the per-webservice part of the status report by walking every ServerType. For each type
 * it asks the configuration for that server's status and reads the enabled flag from the
 * webservices section of the application data. The converter entry also gets three executables,
 * office, sharepoint and chromium, each pairing the executable's status from the ExecutableManager
 * with the enabled flag of the matching bridge. Results go into a map keyed by the lower-cased
 * type name. The no-argument constructor leaves the map empty, and setWebservices replaces it.
 */
package net.mimefen.ws.rest.beans.status;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.application.ServerType;
import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.system.configuration.Configuration;
import net.mimefen.system.configuration.executable.Executable;
import net.mimefen.system.configuration.executable.ExecutableManager;
import net.mimefen.system.configuration.executable.ExecutableName;

import org.jetbrains.annotations.NotNull;

@XmlRootElement
public class WebserviceStatusBean {

    /**
     * Starts as an empty HashMap, so an unfilled bean serializes an empty map rather than null.
     */
    private Map<String, ApplicationServerStatusBean> webservices = new HashMap<>();

    WebserviceStatusBean() {
    }

    public WebserviceStatusBean(Configuration configuration) {
        // Read once before the loop, so the same data object serves every server type.
        ApplicationType applicationType = configuration.getApplicationConfig().getData();
        ExecutableManager executableManager = configuration.getExecutableManager();
        for (ServerType serverType : ServerType.values()) {
            ApplicationServerStatusBean webservice = new ApplicationServerStatusBean();
            // Status comes from the application server for each type, whether or not its
            // webservice is enabled in the configuration.
            webservice.status = configuration.getApplicationServer(serverType).getStatus();
            // Stays false for any type the switch does not list, through the default branch.
            boolean enabled = false;
            switch (serverType) {
                case CONVERTER:
                    enabled = applicationType.getWebservices().getConverter().isEnabled();
                    // Only CONVERTER gets executables. Other types keep the empty map, which their
                    // JSON settings omit.
                    webservice.executables.put("office",
                            createExecutableStatus(executableManager.getExecutable(ExecutableName.OFFICE_BRIDGE),
                                    applicationType.getBridges().getOffice().isEnabled()));
                    webservice.executables.put("sharepoint",
                            createExecutableStatus(executableManager.getExecutable(ExecutableName.SHAREPOINT),
                                    applicationType.getBridges().getSharePoint().isEnabled()));
                    webservice.executables.put("chromium",
                            createExecutableStatus(executableManager.getExecutable(ExecutableName.CHROMIUM),
                                    applicationType.getBridges().getChromium().isEnabled()));
                    break;
                case SIGNATURE:
                    enabled = applicationType.getWebservices().getSignature().isEnabled();
                    break;
                case PDFA:
                    enabled = applicationType.getWebservices().getPdfa().isEnabled();
                    break;
                case OCR:
                    enabled = applicationType.getWebservices().getOcr().isEnabled();
                    break;
                case URL_CONVERTER:
                    enabled = applicationType.getWebservices().getUrlconverter().isEnabled();
                    break;
                case BARCODE:
                    enabled = applicationType.getWebservices().getBarcode().isEnabled();
                    break;
                case TOOLBOX:
                    enabled = applicationType.getWebservices().getToolbox().isEnabled();
                    break;
                default:
                    break;
            }
            webservice.enabled = enabled;
            // Keys are lower-cased type names. If two types shared a name ignoring case, the later
            // one in values() order would overwrite the earlier.
            this.webservices.put(serverType.getName().toLowerCase(), webservice);
        }

    }

    @XmlTransient
    @NotNull
    private ExecutableStatusBean createExecutableStatus(@NotNull Executable executable, boolean enabled) {
        ExecutableStatusBean executableStatusBean = new ExecutableStatusBean();
        executableStatusBean.enabled = enabled;
        executableStatusBean.status = executable.getStatus();
        return executableStatusBean;
    }

    @XmlElement(name = "webservices")
    public Map<String, ApplicationServerStatusBean> getWebservices() {
        return webservices;
    }

    /**
     * Replaces the map reference itself, so the constructor's entries are dropped.
     */
    public void setWebservices(Map<String, ApplicationServerStatusBean> webservices) {
        this.webservices = webservices;
    }
}
