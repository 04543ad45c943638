/*
 * Builds the viewer overlay: a div of class viewer holding three fixed-position control groups.
 * Each ViewerControlDivElement is created and filled with ViewerButton children drawn from
 * prepared file resources. Only then are the groups appended to the viewer. The bottom-right group
 * also carries a ViewerMenu with the zoom tools. Every element gets a fixed literal ID, so a
 * second Viewer in the same document would repeat those IDs.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.viewer;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractContainerHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.toolkit.geometry.PlanarTuple;

import org.jetbrains.annotations.NotNull;

public class Viewer extends AbstractContainerHtmlElement {

    /**
     * Create a viewer container.
     *
     * @param document Backing document
     * @throws IOException IOException
     */
    public Viewer(@NotNull HtmlDocument document) throws IOException {
        super(document, "div");
        setAttribute(HtmlAttribute.CLASS.toAttribute("viewer"));

        // Create viewer controls on the left
        ViewerControlDivElement left = new ViewerControlDivElement(this.getDocument(), "leftViewerControl", ControlPosition.LEFT);
        // One 50 by 50 tuple is passed to all five buttons built here; ViewerButton only reads its
        // coordinates to write the width and height.
        PlanarTuple buttonDimensions = new PlanarTuple(50.0, 50.0);
        ViewerButton firstButton = new ViewerButton(getDocument(), "firstPageButton", PreparedFileResource.VIEWER_FIRST_BUTTON, buttonDimensions);
        ViewerButton previousButton = new ViewerButton(getDocument(), "previousPageButton", PreparedFileResource.VIEWER_PREVIOUS_BUTTON, buttonDimensions);
        left.appendChild(firstButton);
        left.appendChild(previousButton);

        // Create viewer controls on the right
        ViewerControlDivElement right = new ViewerControlDivElement(this.getDocument(), "rightViewerControl", ControlPosition.RIGHT);
        ViewerButton nextButton = new ViewerButton(getDocument(), "nextPageButton", PreparedFileResource.VIEWER_NEXT_BUTTON, buttonDimensions);
        ViewerButton lastButton = new ViewerButton(getDocument(), "lastPageButton", PreparedFileResource.VIEWER_LAST_BUTTON, buttonDimensions);
        right.appendChild(nextButton);
        right.appendChild(lastButton);

        // Create a viewer controls for the menu button on the bottom-right
        ViewerControlDivElement menu = new ViewerControlDivElement(this.getDocument(), "viewerMenu", ControlPosition.BOTTOM_RIGHT);
        // The menu container is appended before the menu button, so it comes first in the group's
        // markup.
        ViewerMenu menuContainer = new ViewerMenu(getDocument());
        menu.appendChild(menuContainer);
        ViewerButton menuButton = new ViewerButton(getDocument(), "menuButton", PreparedFileResource.VIEWER_MENU_BUTTON, buttonDimensions);
        menu.appendChild(menuButton);

        // Groups are appended in this order, so the left group is the viewer's first child and the
        // menu group its last.
        appendChild(left);
        appendChild(right);
        appendChild(menu);

    }

}
