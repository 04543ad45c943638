package net.mimefen.system.xml.builder;

import java.io.File;
import java.io.IOException;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A DOM document with a current element, to read and change XML documents.
 */
public class XMLBuilder {

    @NotNull
    private final Document document;
    @NotNull
    private final Element element;

    /**
     * Creates a builder positioned at the document's root element.
     *
     * @param document DOM document
     */
    public XMLBuilder(@NotNull Document document) {
        this(document, document.getDocumentElement());
    }

    private XMLBuilder(@NotNull Document document, @NotNull Element element) {
        this.document = document;
        this.element = element;
    }

    /**
     * Parses an XML document.
     *
     * @param inputSource XML source
     * @param config      parser settings
     * @return builder positioned at the root element
     */
    @NotNull
    public static XMLBuilder parse(@NotNull InputSource inputSource, @NotNull XMLBuilderConfig config)
            throws ParserConfigurationException, SAXException, IOException {
        return new XMLBuilder(config.newDocumentBuilder().parse(inputSource));
    }

    /**
     * Parses an XML file.
     *
     * @param file   XML file
     * @param config parser settings
     * @return builder positioned at the root element
     */
    @NotNull
    public static XMLBuilder parse(@NotNull File file, @NotNull XMLBuilderConfig config)
            throws ParserConfigurationException, SAXException, IOException {
        return new XMLBuilder(config.newDocumentBuilder().parse(file));
    }

    @NotNull
    public Document getDocument() {
        return document;
    }

    /**
     * @return the current element
     */
    @NotNull
    public Element getElement() {
        return element;
    }

    /**
     * Removes every text node below the current element that holds only white space.
     *
     * @return this builder
     */
    @NotNull
    public XMLBuilder stripWhitespaceOnlyTextNodes() {
        stripWhitespace(element);
        return this;
    }

    private static void stripWhitespace(@NotNull Node node) {
        NodeList children = node.getChildNodes();
        for (int i = children.getLength() - 1; i >= 0; i--) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.TEXT_NODE && child.getTextContent().trim().isEmpty()) {
                node.removeChild(child);
            } else if (child.getNodeType() == Node.ELEMENT_NODE) {
                stripWhitespace(child);
            }
        }
    }

    /**
     * Evaluates an XPath expression relative to the current element.
     *
     * @param xpath            XPath expression
     * @param type             result type, one of {@link XPathConstants}
     * @param namespaceContext prefixes used in the expression, may be null
     * @return the result of the given type
     * @throws XPathExpressionException if the expression is invalid
     */
    public Object xpathQuery(@NotNull String xpath, @NotNull QName type, @Nullable NamespaceContext namespaceContext)
            throws XPathExpressionException {
        XPath xPath = XPathFactory.newInstance().newXPath();
        if (namespaceContext != null) {
            xPath.setNamespaceContext(namespaceContext);
        }
        return xPath.evaluate(xpath, element, type);
    }

    /**
     * Finds the first element matching an XPath expression.
     *
     * @param xpath            XPath expression
     * @param namespaceContext prefixes used in the expression, may be null
     * @return builder positioned at the element found
     * @throws XPathExpressionException if the expression is invalid or matches no element
     */
    @NotNull
    public XMLBuilder xpathFind(@NotNull String xpath, @Nullable NamespaceContext namespaceContext)
            throws XPathExpressionException {
        Object node = xpathQuery(xpath, XPathConstants.NODE, namespaceContext);
        if (!(node instanceof Element)) {
            throw new XPathExpressionException("No element found for XPath '" + xpath + "'");
        }
        return new XMLBuilder(document, (Element) node);
    }
}
