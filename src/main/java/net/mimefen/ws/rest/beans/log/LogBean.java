/*
 * Holds a log4j2 XML text, a flag on whether that XML should be applied, and a debug mode,
 * serialized under the root name "Log".
 */
package net.mimefen.ws.rest.beans.log;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.StringUtils;

@XmlRootElement(name = "Log")
public class LogBean {

    private String log4j2Xml = "";
    private boolean updateXml = false;
    private DebugMode debugMode = DebugMode.NONE;

    @XmlElement(name = "log4j2Xml")
    public String getLog4j2Xml() {
        return log4j2Xml;
    }

    public void setLog4j2Xml(String log4j2Xml) {
        // Null or empty input is ignored, so the field keeps its previous value, initially the
        // empty string, and this setter never makes it null.
        if (!StringUtils.isEmpty(log4j2Xml)) {
            this.log4j2Xml = log4j2Xml;
        }
    }

    @XmlElement(name = "updateXml")
    public boolean isUpdateXml() {
        return updateXml;
    }

    public void setUpdateXml(boolean updateXml) {
        this.updateXml = updateXml;
    }

    @XmlElement(name = "debugMode")
    public DebugMode getDebugMode() {
        return debugMode;
    }

    public void setDebugMode(DebugMode mode) {
        this.debugMode = mode;
    }

    public enum DebugMode {
        NONE, DEBUG, DEBUG_REQUEST, DEBUG_REQUEST_PAYLOAD
    }
}
