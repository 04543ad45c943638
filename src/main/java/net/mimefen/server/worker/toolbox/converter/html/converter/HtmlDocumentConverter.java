package net.mimefen.server.worker.toolbox.converter.html.converter;

import java.io.File;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.SequentialDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.html.converter.options.HtmlOptions;
import net.mimefen.server.worker.toolbox.converter.html.writer.HtmlDocument;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.jetbrains.annotations.NotNull;

/**
 * Converter for PDF to HTML documents: the pages are converted one after another into an {@link HtmlDocument}, which
 * is written to the target file of the options when {@link #start()} ends.
 */
public class HtmlDocumentConverter extends SequentialDocumentConverter<HtmlOptions, HtmlDocument> {

    /**
     * Creates a new HTML converter.
     *
     * @param document pdf document source
     * @param options  options for decisions in the conversion process
     * @throws ReportException an exception occurred
     */
    public HtmlDocumentConverter(@NotNull final File document, @NotNull final HtmlOptions options)
            throws ReportException {
        // The writer is built here, before conversion starts. If the HTML document cannot be
        // created, construction fails with a ReportException.
        super(document, new HtmlDocument(options));
    }
}
