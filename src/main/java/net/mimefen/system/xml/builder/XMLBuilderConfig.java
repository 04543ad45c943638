package net.mimefen.system.xml.builder;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jetbrains.annotations.NotNull;

/**
 * Settings of the DOM parser an {@link XMLBuilder} reads documents with.
 */
public class XMLBuilderConfig {

    private XMLBuilderConfig() {
    }

    /**
     * @return the default configuration: namespace aware, external DTDs and schemas not loaded
     */
    @NotNull
    public static XMLBuilderConfig newInstance() {
        return new XMLBuilderConfig();
    }

    /**
     * @return a new document builder with these settings
     * @throws ParserConfigurationException if the parser does not support a setting
     */
    @NotNull
    DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
        return factory.newDocumentBuilder();
    }
}
