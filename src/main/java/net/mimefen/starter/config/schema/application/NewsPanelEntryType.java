/*
 * Holds the title and content text of one portal news entry, bound by JAXB through its fields;
 * each defaults to an empty string, so an element left out of the file reads as empty, not null.
 */
package net.mimefen.starter.config.schema.application;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of the portal news panel.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NewsPanelEntryType")
public class NewsPanelEntryType {

    protected String title = "";
    protected String content = "";

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }
}
