package net.mimefen.server.worker.toolbox.converter.html.writer.syntax.head;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractionDirectory;
import net.mimefen.server.worker.toolbox.converter.base.resource.PreparedFileResource;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.AbstractHtmlElement;
import net.mimefen.server.worker.toolbox.converter.html.writer.syntax.attribute.HtmlAttribute;
import net.mimefen.server.worker.toolbox.converter.toolkit.PathUtils;

import org.jetbrains.annotations.NotNull;

public class JavaScriptElement extends AbstractHtmlElement{

    @NotNull
    private final PreparedFileResource fileResource;

    /**
     * True embeds the script text; false writes the file to the JS extraction directory and
     * references it.
     */
    private final boolean inline;

    /**
     * C'tor
     *
     * @param document  Document that will utilize this element
     * @param fileResource Javascript file
     * @param inline true if this element will contain the data, false if it will import a file
     */
    public JavaScriptElement(@NotNull final HtmlDocument document,
                             @NotNull final PreparedFileResource fileResource,
                             final boolean inline){
        super(document, "script");
        this.fileResource = fileResource;
        this.inline = inline;
        // The type attribute is set in both modes; only the content or the source reference
        // differs.
        setAttribute(HtmlAttribute.TYPE.toAttribute("application/javascript"));
    }

    /**
     * Setup complete. Finalize extraction of JS data and prepare export.
     *
     * @throws IOException If associated data cannot be loaded or written to file.
     */
    @Override
    public void terminate() throws IOException {
        if (inline) {
            // Raw bytes are decoded as UTF-8, matching the charset declared by MetaDataElement.
            setTextContent(new String(fileResource.getRawData(), StandardCharsets.UTF_8));
        } else {
            final HtmlOptions options = getDocument().getConverterOptions();
            final ExtractionDirectory<PreparedFileResource> jsExtractionDirectory =
                    options
                            .extraction()
                            .getJsExtractionDirectory();

            // Content must be added before the name is read, since the actual extraction name is
            // only final after the file has been added to the directory.
            jsExtractionDirectory.addContent(fileResource);
            final StringBuilder scriptPath = new StringBuilder();
            // Prefix climbs from this document's depth back to the root, where the extraction
            // directory is resolved.
            scriptPath.append(PathUtils.generateNavigateToRootPrefix(getDocument().getRootDistance()));
            scriptPath.append(jsExtractionDirectory.getResourceDirectoryName());
            scriptPath.append('/');
            scriptPath.append(fileResource.getExtractFileName().getActualExtractionName());
            this.setAttribute(HtmlAttribute.RESOURCE.toAttribute(scriptPath.toString()));
        }
    }

}
