/*
 * Supplies the single extraction directory for converted pages, setting it up lazily against the
 * target file of the owning options the first time it is requested.
 */
package net.mimefen.server.worker.toolbox.converter.svg.options.segments;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterExtraction;
import net.mimefen.server.worker.toolbox.converter.base.resource.BinaryDataResource;
import net.mimefen.server.worker.toolbox.converter.base.resource.ExtractionDirectory;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleArrayList;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.collection.SimpleList;

import org.jetbrains.annotations.NotNull;

public class SVGConverterExtraction extends ConverterExtraction<SVGOptions> {

    @NotNull
    private final ExtractionDirectory<BinaryDataResource> pageExtractionDirectory;
    /**
     * Set only after init returns, so an IOException from init leaves it false and the next call
     * repeats setToRoot and init.
     */
    private boolean pageExtractionDirectoryInitialized = false;

    public SVGConverterExtraction() {
        this.pageExtractionDirectory = new ExtractionDirectory<>();
    }

    /**
     * Requires getConverterOptions to be available on first call; later calls return the same
     * directory without touching the file again.
     */
    public ExtractionDirectory<BinaryDataResource> getPageExtractionDirectory() throws IOException {
        if (!pageExtractionDirectoryInitialized) {
            pageExtractionDirectory.setToRoot();
            pageExtractionDirectory.init(getConverterOptions().getTargetFile());
            pageExtractionDirectoryInitialized = true;
        }
        return pageExtractionDirectory;
    }

    /**
     * Lists the page directory even if it has not been initialized yet.
     */
    @Override
    @NotNull
    public SimpleList<ExtractionDirectory<?>> getExtractionDirectories() {
        return new SimpleArrayList<ExtractionDirectory<?>>(new ExtractionDirectory<?>[]{pageExtractionDirectory});
    }

}
