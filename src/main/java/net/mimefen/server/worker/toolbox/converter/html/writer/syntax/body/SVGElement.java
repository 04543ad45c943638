package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.mimefen.server.worker.toolbox.converter.base.material.image.SVGImage;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSUtils;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarRectangle;

import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Inline SVG: the markup of an SVG image or of a prepared SVG file, parsed into the HTML document.
 */
public class SVGElement extends AbstractHtmlElement {

    /**
     * Embeds vector paths, placed on the page by the image's transformation.
     *
     * @param document HTML document
     * @param path     the drawn SVG image
     * @throws IOException if the SVG markup cannot be parsed
     */
    public SVGElement(@NotNull HtmlDocument document, @NotNull SVGImage path) throws IOException {
        // The markup is the image's toString. Its root element is positioned by a CSS transform
        // built from the image's transformation and bounds.
        super(document, parse(document, new InputSource(new StringReader(path.toString()))));
        setAttribute(HtmlAttribute.STYLE.toAttribute(CSSUtils.decomposeMatrixToCSS(path.getTransformation(),
                new PlanarRectangle(path.getBounds2D()))));
    }

    /**
     * Embeds a prepared SVG file, e.g. an icon.
     *
     * @param document HTML document
     * @param resource the SVG file
     * @throws IOException if the file cannot be read or parsed
     */
    public SVGElement(@NotNull HtmlDocument document, @NotNull PreparedFileResource resource) throws IOException {
        super(document, parse(document, new InputSource(new ByteArrayInputStream(resource.getRawData()))));
    }

    /**
     * Parses the SVG markup (an external DTD is not loaded) and imports its root element into the HTML document.
     */
    @NotNull
    private static Element parse(@NotNull HtmlDocument document, @NotNull InputSource source) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // With this feature off, a DOCTYPE naming an external DTD does not cause that DTD to
            // be fetched. The feature name belongs to Xerces-based parsers; a parser that does not
            // know it throws ParserConfigurationException, which is reported as an IOException.
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document svg = factory.newDocumentBuilder().parse(source);
            // Nodes of the parsed document cannot be appended to the HTML document directly. A
            // deep import copies the whole SVG tree into the HTML document's DOM.
            return (Element) document.toDOMDocument().importNode(svg.getDocumentElement(), true);
        } catch (ParserConfigurationException | SAXException ex) {
            throw new IOException("The SVG markup could not be parsed.", ex);
        }
    }

    /**
     * The SVG is complete on creation.
     */
    @Override
    public void terminate() throws IOException {
        // nothing left to write
    }
}
