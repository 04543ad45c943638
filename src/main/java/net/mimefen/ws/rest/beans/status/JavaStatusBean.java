/*
 * Reports operating system and JVM facts plus heap figures, computed on each getter call rather
 * than stored, so every serialization reads current values. The memory getters divide byte counts
 * from the shared Runtime by MEGABYTE and return whole mebibytes as strings, rounded down. Unknown
 * properties are ignored on reading, since the bean has no setters to take them.
 */
package net.mimefen.ws.rest.beans.status;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.SystemUtils;

@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
public class JavaStatusBean {

    /**
     * Integer division by this truncates: for example 1,572,864 bytes gives "1".
     */
    private static final long MEGABYTE = 1024L * 1024;
    private final Runtime runtime;

    JavaStatusBean() {
        this.runtime = Runtime.getRuntime();
    }

    @XmlElement
    public String getOsName() {
        return SystemUtils.OS_NAME;
    }

    @XmlElement
    public String getOsArchitecture() {
        return System.getProperty("os.arch");
    }

    @XmlElement
    public String getJavaVersion() {
        return System.getProperty("java.version");
    }

    @XmlElement
    public String getJavaVendor() {
        return System.getProperty("java.vendor");
    }

    @XmlElement
    public String getJavaName() {
        return System.getProperty("java.vm.name");
    }

    @XmlElement
    public String getMemoryFree() {
        return String.valueOf(runtime.freeMemory() / MEGABYTE);
    }

    @XmlElement
    public String getMemoryAllocated() {
        return String.valueOf(runtime.totalMemory() / MEGABYTE);
    }

    @XmlElement
    public String getMemoryMax() {
        return String.valueOf(runtime.maxMemory() / MEGABYTE);
    }

    @XmlElement
    public String getMemoryTotalFree() {
        // Free heap plus heap not yet allocated up to the maximum. For example free 100 MiB, total
        // 256 MiB and max 1024 MiB give 100 + 768 = 868.
        return String.valueOf((runtime.freeMemory() + (runtime.maxMemory() - runtime.totalMemory())) / MEGABYTE);
    }

    @XmlElement
    public String getMemoryUsed() {
        // Allocated heap minus free heap, for example 256 - 100 = 156.
        return String.valueOf((runtime.totalMemory() - runtime.freeMemory()) / MEGABYTE);
    }
}
