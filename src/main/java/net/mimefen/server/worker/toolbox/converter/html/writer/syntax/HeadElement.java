package net.mimefen.server.worker.toolbox.converter.html.writer.syntax;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.material.text.FontResources;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head.DocumentStyleElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head.JavaScriptElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head.MetaDataElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head.TitleElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head.ViewerStyleElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.w3c.dom.Node;

/**
 * Representation of the HTML <code>&lt;head&gt;</code> element.
 */
public class HeadElement extends AbstractHtmlElement {

    /**
     * The meta associated with this head element
     */
    @NotNull
    private final MetaDataElement metaDataElement;

    /**
     * The title of this head element
     */
    @NotNull
    private final TitleElement titleElement;

    /**
     * The JavaScript associated with this head element.
     */
    @Nullable
    private final JavaScriptElement javaScriptElement;

    /**
     * The (global) CSS style associated with this head element.
     */
    @NotNull
    private DocumentStyleElement documentStyleElement;

    /**
     * The CSS style associated with the viewer document
     */
    @Nullable
    private ViewerStyleElement viewerStyleElement;

    public HeadElement(@NotNull HtmlDocument document) {
        super(document, "head");

        // Create children
        this.metaDataElement = appendChild(new MetaDataElement(document));
        // Children are appended in this order, so the metadata and title precede the style and
        // script elements in the head.
        this.titleElement = appendChild(new TitleElement(document));
        // Embed the CSS resource in the document unless it is extracted to a directory
        this.documentStyleElement = appendChild(new DocumentStyleElement(document, !document.getConverterOptions().extraction().isExtractCSSToDirectory()));

        // The viewer style is created for every document when the flag is set; terminate later
        // removes it from non root documents.
        if (document.getConverterOptions().flags().isCreatePaginatedViewer()) {
            this.viewerStyleElement = appendChild(new ViewerStyleElement(document, !document.getConverterOptions().extraction().isExtractCSSToDirectory()));
        }
        if (document.getConverterOptions().flags().isAddFirefoxCompatibilityScript()) {
            // Embed the JavaScript resource in the document unless it is extracted to a directory
            this.javaScriptElement = appendChild(new JavaScriptElement(document, PreparedFileResource.FONT_FIREFOX_COMPATIBILITY_JS, !document.getConverterOptions().extraction().isExtractJSToDirectory()));
        } else {
            // Kept null when the compatibility script is disabled; terminate checks for null.
            this.javaScriptElement = null;
        }
    }

    /**
     * Gets the style element snippet.
     *
     * @return The style element snippet.
     */
    @NotNull
    public DocumentStyleElement getDocumentStyleElement() {
        return documentStyleElement;
    }

    /**
     * Set a new CSS style element
     *
     * @param styleElement the new style
     */
    public void setDocumentStyle(@NotNull DocumentStyleElement styleElement) {
        // Remove prior element
        this.toDomElement().removeChild(documentStyleElement.toDomElement());
        // Store new element
        this.documentStyleElement = styleElement;
        // Add element to DOM document
        Node style = styleElement.toDomElement();
        // The new style may come from another DOM document, so it is adopted before it is
        // appended; it ends up as the last child of head.
        getDocument().toDOMDocument().adoptNode(style);
        this.toDomElement().appendChild(style);
    }

    /**
     * Gets the title element.
     *
     * @return The title element.
     */
    @NotNull
    public TitleElement getTitleElement() {
        return titleElement;
    }

    /**
     * Passes the given font resources to the document style element.
     *
     * @param fontResources The font resources to write as <tt>@font-face</tt>.
     */
    public void setFontResources(@Nullable FontResources<?, ?> fontResources) {
        getDocumentStyleElement().setFontResources(fontResources);
    }


    /**
     * Terminates this head element.
     *
     * @throws IOException If an I/O error occurs.
     */
    @Override
    public void terminate() throws IOException {
        this.metaDataElement.terminate();
        this.titleElement.terminate();
        this.documentStyleElement.terminate();

        if (this.viewerStyleElement != null) {
            // Only the root document shows the viewer, so other documents drop the viewer
            // stylesheet instead of writing it.
            if (!getDocument().isRootDocument()) {
                // Remove viewer css from head
                toDomElement().removeChild(this.viewerStyleElement.toDomElement());
            } else {
                this.viewerStyleElement.terminate();
            }
        }

        if (this.javaScriptElement != null) {
            this.javaScriptElement.terminate();
        }
    }

}
