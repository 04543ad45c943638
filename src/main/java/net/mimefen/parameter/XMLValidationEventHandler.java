package net.mimefen.parameter;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

/**
 * Collects the problems found while reading operation data from XML (JAXB events) or JSON, so
 * that they can be reported with the parameter error.
 */
public class XMLValidationEventHandler implements ValidationEventHandler {

  // Messages in the order the events arrived
  private final List<String> messages = new ArrayList<>();

  /**
   * Records the event; warnings let the unmarshaller go on, errors and fatal errors stop it.
   * @param event validation event
   * @return true to continue
   */
  @Override
  public boolean handleEvent(ValidationEvent event) {
    ValidationEventLocator locator = event.getLocator();
    // A missing locator gives -1, which addMessage takes as no position.
    addMessage(event.getMessage(), locator != null ? locator.getLineNumber() : -1,
        locator != null ? locator.getColumnNumber() : -1);
    return event.getSeverity() == ValidationEvent.WARNING;
  }

  /**
   * Records the problem of a failed JSON read
   * @param ex exception of the JSON parser
   */
  public void handleJsonEvent(JsonProcessingException ex) {
    JsonLocation location = ex.getLocation();
    addMessage(ex.getOriginalMessage(), location != null ? location.getLineNr() : -1,
        location != null ? location.getColumnNr() : -1);
  }

  private void addMessage(String message, int line, int column) {
    if (line > 0) {
      messages.add("Line " + line + ", column " + column + ": " + message);
    } else {
      messages.add(message);
    }
  }

  /**
   * Get all collected messages, one a line
   * @return messages, empty if none
   */
  public String getMessages() {
    // No messages give an empty string.
    return String.join("\n", messages);
  }

}
