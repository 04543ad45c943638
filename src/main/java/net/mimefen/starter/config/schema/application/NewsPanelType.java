package net.mimefen.starter.config.schema.application;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Portal news panel: entries and refresh interval in seconds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NewsPanelType")
public class NewsPanelType {

    /**
     * Entries keep the order in which they appear in the file. The list is created only when first
     * read.
     */
    protected List<NewsPanelEntryType> entry;
    /**
     * The interval is in seconds. The default 0 applies whenever the element is missing.
     */
    protected int contentRefreshInterval = 0;

    /**
     * @return the live list of entries, never null
     */
    public List<NewsPanelEntryType> getEntry() {
        if (entry == null) {
            entry = new ArrayList<>();
        }
        return entry;
    }

    public int getContentRefreshInterval() {
        return contentRefreshInterval;
    }

    public void setContentRefreshInterval(int value) {
        this.contentRefreshInterval = value;
    }
}
