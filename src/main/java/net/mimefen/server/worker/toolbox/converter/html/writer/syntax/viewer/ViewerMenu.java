/*
 * Builds the menu container, a div with ID menuContainer, holding the viewer's zoom tools. Its
 * children, in order, are an original-size button, a zoom-plus button, a zoom control and a
 * zoom-minus button, so the zoom control sits between plus and minus in the markup. The zoom
 * control combines a number input bounded to 10–400 with a default of 100, a div showing a percent
 * sign, and a dropdown list of preset zoom values. The menu carries only an ID, no class.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.viewer;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.DivElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.GenericContainerElement;
import net.mimefen.server.worker.toolbox.converter.toolkit.constants.Unit;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

public class ViewerMenu extends AbstractContainerHtmlElement{

    /**
     * Create a viewer menu.
     *
     * @param document Backing document
     * @throws IOException IOException
     */
    public ViewerMenu(@NotNull HtmlDocument document) throws IOException {
        super(document, "div");
        this.setAttribute(HtmlAttribute.ID.toAttribute("menuContainer"));

        // All three buttons here share one 50 by 50 tuple, the same size the viewer uses for its
        // navigation buttons.
        PlanarTuple buttonDimensions = new PlanarTuple(50.0, 50.0);
        ViewerButton originalSizeButton = new ViewerButton(getDocument(), "originalSizeButton", PreparedFileResource.VIEWER_ORIGINAL_SIZE_BUTTON, buttonDimensions);
        appendChild(originalSizeButton);

        ViewerButton menuZoomPlusButton = new ViewerButton(getDocument(), "menuZoomPlusButton", PreparedFileResource.VIEWER_ZOOM_PLUS_BUTTON, buttonDimensions);
        appendChild(menuZoomPlusButton);

        GenericContainerElement zoomControl = new GenericContainerElement(document, "div");
        zoomControl.setAttribute(HtmlAttribute.ID.toAttribute("menuZoomControl"));
        appendChild(zoomControl);

        // Create the zoom control
        GenericContainerElement zoomInput = new GenericContainerElement(document, "input");
        zoomInput.setAttribute(HtmlAttribute.ID.toAttribute("menuZoomInput"));
        zoomInput.setAttribute(HtmlAttribute.MAX.toAttribute("400"));
        zoomInput.setAttribute(HtmlAttribute.MIN.toAttribute("10"));
        zoomInput.setAttribute(HtmlAttribute.TYPE.toAttribute("number"));
        zoomInput.setAttribute(HtmlAttribute.VALUE.toAttribute("100"));
        zoomControl.appendChild(zoomInput);

        DivElement zoomButton = new DivElement(document);
        zoomButton.setTextContent("%");
        zoomButton.setAttribute(HtmlAttribute.ID.toAttribute("menuZoomButton"));
        zoomControl.appendChild(zoomButton);

        DivElement zoomDropdownMenu = new DivElement(document);
        zoomDropdownMenu.setAttribute(HtmlAttribute.ID.toAttribute("menuZoomDropdown"));
        GenericContainerElement zoomList = new GenericContainerElement(document, "ul");
        zoomDropdownMenu.appendChild(zoomList);
        zoomList.setAttribute(HtmlAttribute.ID.toAttribute("menuZoomList"));
        // Nine presets are listed in ascending order; each li holds the bare number in data-value
        // and a label with the unit, e.g. 25 gives data-value "25" and text "25 " followed by the
        // percent unit's string form.
        for (int value : new int[]{10, 25, 50, 75, 100, 125, 150, 200, 400}) {
            GenericContainerElement current = new GenericContainerElement(document, "li");
            current.setAttribute(HtmlAttribute.CLASS.toAttribute("menuZoomListItem"));
            current.setAttribute(HtmlAttribute.DATA_VALUE.toAttribute(String.valueOf(value)));
            current.setTextContent(value + " " + Unit.PERCENT);
            zoomList.appendChild(current);
        }
        // The dropdown is attached after its list is filled and after the input and percent div,
        // so it is zoomControl's third child.
        zoomControl.appendChild(zoomDropdownMenu);

        ViewerButton menuZoomMinusButton = new ViewerButton(getDocument(), "menuZoomMinusButton", PreparedFileResource.VIEWER_ZOOM_MINUS_BUTTON, buttonDimensions);
        appendChild(menuZoomMinusButton);
    }

}
