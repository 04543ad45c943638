package net.mimefen.server.worker.toolbox.converter.svg;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.AbstractPageConverterIterator;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Iterator for page for page conversion.
 */
public class SVGPageConverterIterator extends AbstractPageConverterIterator<SVGOptions, SVGDocumentConverter, SVGPageConverter> {

    /**
     * Creates a new iterator for SVG document conversion.
     *
     * @param documentConverter parent converter
     */
    public SVGPageConverterIterator(@NotNull final SVGDocumentConverter documentConverter) {
        super(documentConverter);
    }

    /**
     * Returns the next converter.
     *
     * @return page converter
     * @throws IOException a stream corruption occurred
     */
    @Override
    @Nullable
    protected SVGPageConverter createNext() throws IOException {
        // Builds the converter for the current page index on demand; the document and options are
        // shared by every page.
        return new SVGPageConverter(
                this.getDocumentConverter().getDocument(),
                this.getDocumentConverter().getDocument().getPage(this.getCurrentPageIndex()),
                this.getDocumentConverter().getConverterOptions()
        );
    }

}
