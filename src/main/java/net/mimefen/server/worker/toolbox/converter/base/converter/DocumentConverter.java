/*
 * Contract for a converter that holds one PDDocument and its options, yields page converters by
 * iteration, runs the conversion through start() and releases the document through close().
 */
package net.mimefen.server.worker.toolbox.converter.base.converter;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.jetbrains.annotations.NotNull;

/**
 * Document processor.
 *
 * @param <T_CONVERTER_OPTIONS>  type of converter options
 * @param <T_PAGE_CONVERTER> type of page converter
 */
public interface DocumentConverter<T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>,
        T_PAGE_CONVERTER extends PageConverter<T_CONVERTER_OPTIONS, ?>>
        extends Iterable<T_PAGE_CONVERTER>, AutoCloseable {

    @NotNull
    PDDocument getDocument();

    @NotNull
    T_CONVERTER_OPTIONS getConverterOptions();

    /**
     * Start conversion/processing.
     */
    void start() throws ReportException;

    /**
     * Narrows AutoCloseable's exception to ReportException, so try-with-resources callers handle
     * only report errors.
     */
    @Override
    void close() throws ReportException;

}
