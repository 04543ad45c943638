package net.mimefen.server.worker.toolbox.converter.svg;

import java.io.File;
import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.base.converter.AbstractDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.svg.options.SVGOptions;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.jetbrains.annotations.NotNull;

/**
 * Converter for "converting" PDF to SVG documents.
 */
public class SVGDocumentConverter extends AbstractDocumentConverter<SVGOptions, SVGPageConverter> {

    /**
     * Creates a new SVG driven converter.
     *
     * @param document pdf document source
     * @param options  options for decisions in the conversion process
     * @throws ReportException an exception occurred
     */
    public SVGDocumentConverter(@NotNull final File document, @NotNull final SVGOptions options) throws ReportException {
        super(document, options);
    }

    /**
     * Creates a new SVG driven converter.
     *
     * @param document pdf document source
     * @param options  options for decisions in the conversion process
     * @throws ReportException an exception occurred
     */
    public SVGDocumentConverter(@NotNull final PDDocument document, @NotNull final SVGOptions options) throws ReportException {
        super(document, options);
    }

    /**
     * Start page conversion loop synchronously.
     *
     * @throws ReportException an exception occurred
     */
    @Override
    public void start() throws ReportException {
        // Pages are converted one after another on the calling thread; each page converter is
        // created lazily by the iterator, so only one page's canvases exist at a time.
        for (final SVGPageConverter pageConverter : this) {
            if (pageConverter == null) {
                throw getReport().mutedError(ErrorCode.PAGE_STREAM_INITIALIZATION_ERROR,
                        "The page converter could not be created.");
            }
            pageConverter.start();
        }
    }

    /**
     * Returns an iterator for stream conversion by getting pages one by one.
     *
     * @return iterator
     */
    @Override
    @NotNull
    public Iterator<SVGPageConverter> iterator() {
        // A fresh iterator is returned on every call, so each loop over this converter starts
        // again from its own page index.
        return new SVGPageConverterIterator(this);
    }

}
