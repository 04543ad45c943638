package net.mimefen.server.worker.toolbox.converter.html.writer.syntax;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.PageDivElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.PageIframeElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.body.PagesDivElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head.JavaScriptElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.viewer.Viewer;

import org.jetbrains.annotations.NotNull;

/**
 * Representation of the HTML <code>&lt;body&gt;</code> element.
 */
public class BodyElement extends AbstractContainerHtmlElement {

    /**
     * Container which holds all pages belonging to this body
     */
    @NotNull
    private final PagesDivElement pages;

    public BodyElement(@NotNull HtmlDocument document) {
        super(document, "body");

        // The pages container is the first child of body, so anything appended later, such as the
        // viewer, follows it.
        this.pages = new PagesDivElement(document);
        appendChild(pages);
    }

    /**
     * Appends a PDF page to this element.
     *
     * @param page The page.
     * @return The created element.
     */
    @NotNull
    public PageDivElement appendPage(@NotNull PDFBoxPage page) {
        return this.pages.appendPage(page);
    }

    /**
     * Add additional pages to those already being present.
     *
     * @param pages Optional pages to be added
     */
    public void addPages(PageDivElement... pages) {
        this.pages.appendPages(pages);
    }

    /**
     * Add additional pages to those already being present.
     *
     * @param pages Optional pages to be added
     */
    public void addPages(PageIframeElement... pages) {
        this.pages.appendPages(pages);
    }

    /**
     * Removes optional pages from those already added to the body element.
     *
     * @param pages Optional pages to be removed
     */
    public void removePages(PageDivElement... pages) {
        this.pages.removePages(pages);
    }

    @Override
    public void terminate() throws IOException {
        // Blocks are terminated before the pages are written.
        super.terminate();

        // Write pages
        this.pages.terminate();

        // The viewer and its script are only added to the root document, never to sub documents,
        // even when the paginated viewer flag is set.
        if (getDocument().getConverterOptions().flags().isCreatePaginatedViewer() && getDocument().isRootDocument()) {
            appendChild(new Viewer(getDocument()));
            // Add required JavaScript file to body
            JavaScriptElement javaScriptElement = new JavaScriptElement(getDocument(), PreparedFileResource.VIEWER_JS,
                    !getDocument().getConverterOptions().extraction().isExtractJSToDirectory());
            appendChild(javaScriptElement);
            // The script element is appended after creation, so it is terminated here explicitly;
            // this override terminates nothing else that it appends.
            javaScriptElement.terminate();
        }
    }

}
