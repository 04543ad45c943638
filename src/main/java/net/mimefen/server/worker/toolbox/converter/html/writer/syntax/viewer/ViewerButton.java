/*
 * Builds a single viewer button: a div of class viewerButton with the caller's ID, an inline width
 * and height taken from the given dimensions, and an SVG icon child made from a prepared file
 * resource.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.viewer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.SVGElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

public class ViewerButton extends AbstractHtmlElement {

    /**
     * Constructor of a viewer-button type.
     *
     * @param document Backing document
     * @throws IOException IOException
     */
    public ViewerButton(@NotNull HtmlDocument document, @NotNull String buttonID, @NotNull PreparedFileResource appearance, @NotNull PlanarTuple dimensions) throws IOException {
        super(document, "div");
        this.setAttribute(HtmlAttribute.CLASS.toAttribute("viewerButton"));
        this.setAttribute(HtmlAttribute.ID.toAttribute(buttonID));

        // Width comes from the tuple's X and height from its Y; each number is concatenated with
        // the unit's string form, so a double 50.0 is written as "50.0" followed by that unit
        // text.
        List<CSSStyle> styles = new ArrayList<>();
        styles.add(new CSSStyle(StyleInstruction.WIDTH, new String[]{dimensions.getX() + Unit.PX.toString()}));
        styles.add(new CSSStyle(StyleInstruction.HEIGHT, new String[]{dimensions.getY() + Unit.PX.toString()}));
        // Both declarations go into one style attribute, passed as an array converted from the
        // list.
        this.setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));

        // The icon carries class viewerButtonIcon, distinct from the outer div's viewerButton, and
        // is the only child the constructor appends.
        SVGElement svgElement = new SVGElement(document, appearance);
        svgElement.setAttribute(HtmlAttribute.CLASS.toAttribute("viewerButtonIcon"));
        appendChild(svgElement);
    }

    @Override
    public void terminate() throws IOException {
        // Intentionally does nothing
    }
}
