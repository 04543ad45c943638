/*
 * Holds the portal news panel entries and refresh interval for transfer. The bean is built from
 * the application configuration, either directly or through PortalBean, and updateConfig writes
 * the values back.
 */
package net.mimefen.ws.rest.beans;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import net.mimefen.starter.config.schema.application.ApplicationType;
import net.mimefen.starter.config.schema.application.NewsPanelEntryType;

/**
 * Mimefen News panel bean representation.
 * <p>
 * This bean used for news panel rendering on mimefen.
 */
@XmlRootElement(name = "newsPanel")
public class NewsPanelBean implements BaseBean<ApplicationType> {

    @XmlElement(name = "entry")
    private List<NewsPanelEntryType> entry;

    @XmlElement(name = "contentRefreshInterval")
    private int contentRefreshInterval;

    public NewsPanelBean() {
    }

    /**
     * Package-private, so classes in this package such as InfoBean and PortalBean build it from a
     * configuration; the entry list reference returned by the configuration is kept as is, not
     * copied.
     */
    NewsPanelBean(ApplicationType configuration) {
        this.entry = configuration.getPortal().getNewsPanel().getEntry();
        this.contentRefreshInterval = configuration.getPortal().getNewsPanel().getContentRefreshInterval();
    }

    @Override
    @XmlTransient
    public void updateConfig(ApplicationType configuration) {
        // Replaces the stored entries in place; without an entry list they are kept.
        if (entry != null) {
            // Clearing before adding keeps the stored entries equal to the bean's list instead of
            // appending duplicates, and an empty list removes every stored entry.
            configuration.getPortal().getNewsPanel().getEntry().clear();
            configuration.getPortal().getNewsPanel().getEntry().addAll(entry);
        }
        // Unlike the entries, the interval is always written, so a bean deserialized without it
        // stores 0.
        configuration.getPortal().getNewsPanel().setContentRefreshInterval(contentRefreshInterval);
    }

    public List<NewsPanelEntryType> getEntry() {
        return entry;
    }

    public void setEntry(List<NewsPanelEntryType> entry) {
        this.entry = entry;
    }

    public int getContentRefreshInterval() {
        return contentRefreshInterval;
    }

    public void setContentRefreshInterval(int contentRefreshInterval) {
        this.contentRefreshInterval = contentRefreshInterval;
    }
}
