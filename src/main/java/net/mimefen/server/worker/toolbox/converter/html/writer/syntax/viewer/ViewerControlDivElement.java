/*
 * Builds a div of class viewerControl with the given ID whose inline style pins it to the viewport
 * with fixed positioning. The ControlPosition chooses the offsets. The side groups sit 30 pixels
 * in from the left or right edge and are centred vertically. The bottom-right group sits 30 pixels
 * from both the right and bottom edges. All declarations are collected in a list and written as
 * one style attribute at the end.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.viewer;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSStyle;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSSyntax;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.CSSTranslateY;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.CSSConstantValue;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.css.enums.StyleInstruction;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;

import org.jetbrains.annotations.NotNull;

public class ViewerControlDivElement extends AbstractContainerHtmlElement {

    /**
     * Create a viewer control.
     *
     * @param document Backing document
     */
    public ViewerControlDivElement(@NotNull HtmlDocument document, @NotNull String id, @NotNull ControlPosition controlPosition) {
        super(document, "div");
        this.setAttribute(HtmlAttribute.CLASS.toAttribute("viewerControl"));
        this.setAttribute(HtmlAttribute.ID.toAttribute(id));

        List<CSSStyle> styles = new ArrayList<>();
        // Position fixed is added first in every case; it is what makes the offsets chosen below
        // measure from the viewport.
        styles.add(new CSSStyle(StyleInstruction.POSITION, new CSSSyntax[]{CSSConstantValue.FIXED}));

        switch (controlPosition) {
            case LEFT:
                // Top 50% puts the element's upper edge at mid-height, and translateY(-50%) then
                // moves it up by half its own height, so its centre lands at mid-height.
                styles.add(new CSSStyle(StyleInstruction.TOP, new String[]{"50%"}));
                styles.add(new CSSStyle(StyleInstruction.TRANSFORM, new CSSSyntax[]{new CSSTranslateY(-50.0, Unit.PERCENT)}));
                // String.valueOf(30) + Unit.PX yields "30" followed by the unit's string form.
                styles.add(new CSSStyle(StyleInstruction.LEFT, new String[]{String.valueOf(30) + Unit.PX}));
                break;
            case RIGHT:
                styles.add(new CSSStyle(StyleInstruction.TOP, new String[]{"50%"}));
                styles.add(new CSSStyle(StyleInstruction.TRANSFORM, new CSSSyntax[]{new CSSTranslateY(-50.0, Unit.PERCENT)}));
                styles.add(new CSSStyle(StyleInstruction.RIGHT, new String[]{String.valueOf(30) + Unit.PX}));
                break;
            // The switch has no default: each current constant has a case, and a constant without
            // one would get only position fixed.
            case BOTTOM_RIGHT:
                styles.add(new CSSStyle(StyleInstruction.RIGHT, new String[]{String.valueOf(30) + Unit.PX}));
                styles.add(new CSSStyle(StyleInstruction.BOTTOM, new String[]{String.valueOf(30) + Unit.PX}));
                break;
        }

        this.setAttribute(HtmlAttribute.STYLE.toAttribute(styles.toArray(new CSSStyle[0])));
    }
}
