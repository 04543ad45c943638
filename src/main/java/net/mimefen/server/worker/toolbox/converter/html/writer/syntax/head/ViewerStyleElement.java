/*
 * Writes the viewer stylesheet into the HTML head, either as a style element holding the CSS text
 * or as a link element pointing to a file in the CSS extraction directory. The constructor fixes
 * the tag and its type or rel attribute from the inline flag. terminate then reads the viewer
 * style from the document's converter options, so those options must be in place before it runs.
 * In link mode, each terminate call adds a new viewerStyle.css resource and builds the href from a
 * root-navigation prefix, the directory name and the file's extraction name.
 */
package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractionDirectory;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Style or link element for the viewer css stylesheet
 */
public class ViewerStyleElement extends AbstractHtmlElement {

    /**
     * Set once in the constructor; it picks both the tag name and whether terminate writes text
     * content or an href.
     */
    private final boolean inline;

    /**
     * C'tor
     *
     * @param document Document, that this style element is used in
     * @param inline   true for inline style, false for link to external file
     */
    public ViewerStyleElement(@NotNull final HtmlDocument document, final boolean inline) {
        super(document, inline ? "style" : "link");
        this.inline = inline;
        if (inline) {
            setAttribute(HtmlAttribute.TYPE.toAttribute("text/css"));
        } else {
            setAttribute(HtmlAttribute.REL.toAttribute("stylesheet"));
        }
    }

    /**
     * @return String representation of the viewer style
     * @throws IOException if data cannot be loaded
     */
    @NotNull
    private String generateCSSData() throws IOException {
        return getDocument().getConverterOptions().getViewerStyle().toString();
    }

    @Override
    public void terminate() throws IOException {
        String cssData = generateCSSData();
        if (inline) {
            setTextContent(cssData);
        } else {
            StringBuilder cssPathBuilder = new StringBuilder();
            // The prefix depends on the document's root distance, so a document nested below the
            // output root can still reach the shared CSS directory.
            cssPathBuilder.append(PathUtils.generateNavigateToRootPrefix(
                    getDocument().getRootDistance()));
            HtmlOptions options = getDocument().getConverterOptions();
            ExtractionDirectory<BinaryDataResource> cssExtractionDirectory
                    = options
                    .extraction()
                    .getCSSExtractionDirectory();
            BinaryDataResource cssDataResource
                    = new BinaryDataResource("viewerStyle.css",
                    cssData.getBytes(StandardCharsets.UTF_8));
            cssExtractionDirectory.addContent(cssDataResource);
            // The name is read only after addContent, so the link matches the name the file was
            // actually stored under.
            cssPathBuilder
                    .append(cssExtractionDirectory.getResourceDirectoryName())
                    .append("/")
                    .append(cssDataResource.getExtractFileName().getActualExtractionName());
            setAttribute(HtmlAttribute.HREF.toAttribute(cssPathBuilder.toString()));
        }
    }

}
