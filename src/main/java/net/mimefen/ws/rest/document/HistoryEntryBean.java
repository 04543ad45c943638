package net.mimefen.ws.rest.document;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * One state in the history of a document as the REST interface returns it; also the body that renames
 * the operation of an entry or makes it the active one.
 */
@XmlRootElement
public class HistoryEntryBean {

    /**
     * Defaults are empty or zero, so an unset field is sent as a value rather than null.
     */
    private int id = 0;
    private String operation = "";
    private String dateTime = "";
    private String fileName = "";
    /**
     * HistoryEntry.build leaves this false; the active entry is marked separately.
     */
    private boolean active = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return label of the operation that created this state, e.g. "TOOLBOX:MERGE"
     */
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        // Holds text already formatted by HistoryEntry; it is not parsed here.
        this.dateTime = dateTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * @return true if this state is the current content of the document
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
