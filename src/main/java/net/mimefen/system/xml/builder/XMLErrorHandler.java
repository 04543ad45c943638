package net.mimefen.system.xml.builder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collects the warnings and errors of a parser or validator. Errors are kept and only fatal errors
 * stop the processing.
 */
public class XMLErrorHandler implements ErrorHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(XMLErrorHandler.class);

    private final List<String> messages = new ArrayList<>();
    private XMLStatus xmlStatus = XMLStatus.OK;

    @Override
    public void warning(SAXParseException exception) {
        LOGGER.debug("XML warning: {}", format(exception));
    }

    @Override
    public void error(SAXParseException exception) {
        messages.add(format(exception));
        if (xmlStatus == XMLStatus.OK) {
            xmlStatus = XMLStatus.ERROR;
        }
    }

    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
        messages.add(format(exception));
        xmlStatus = XMLStatus.FATAL_ERROR;
        throw exception;
    }

    /**
     * @return worst state reported so far
     */
    @NotNull
    public XMLStatus getXMLStatus() {
        return xmlStatus;
    }

    /**
     * @return the reported errors, one a line
     */
    @NotNull
    public String getMessages() {
        return String.join("\n", messages);
    }

    @NotNull
    private static String format(@NotNull SAXParseException exception) {
        return "Line " + exception.getLineNumber() + ", column " + exception.getColumnNumber() + ": " + exception.getMessage();
    }
}
