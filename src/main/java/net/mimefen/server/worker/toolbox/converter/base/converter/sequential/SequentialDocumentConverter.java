package net.mimefen.server.worker.toolbox.converter.base.converter.sequential;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.base.converter.AbstractDocumentConverter;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontResources;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.base.writer.Writable;
import net.mimefen.server.worker.toolbox.converter.base.writer.sequential.SequentialWriter;
import net.mimefen.server.worker.toolbox.converter.toolkit.ErrorCode;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.ReportException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.jetbrains.annotations.NotNull;

/**
 * A {@link SequentialDocumentConverter} class that wraps a
 * {@link SequentialPageConverter} for each page in a given source document
 * and directly forwards them to a single output writer.
 *
 * @param <T_CONVERTER_OPTIONS> Type of the options to use with this converter.
 * @param <T_WRITER>            Type of the writer to use with this converter.
 */
public class SequentialDocumentConverter<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>, T_WRITER extends SequentialWriter<T_CONVERTER_OPTIONS, ?>>
        extends AbstractDocumentConverter<T_CONVERTER_OPTIONS, SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>>
        implements Writable<T_WRITER> {
    // ===== MEMBERS =======================================================================================

    /**
     * The font resources of the document
     */
    @NotNull
    private final PDFFontResources fontResources = new PDFFontResources();
    /**
     * The writer.
     */
    @NotNull
    private final T_WRITER writer;

    // ===== INIT ==========================================================================================

    /**
     * Constructor. Initialises a new {@link SequentialDocumentConverter} and directly passes it's
     * generated data to a given {@link SequentialWriter} object.
     *
     * @param document source document to be converted.
     * @param writer   sequential writer to receive data from this converter.
     * @throws ReportException in case of an exception when initialising this converter.
     */
    public SequentialDocumentConverter(@NotNull final File document,
                                       @NotNull final T_WRITER writer) throws ReportException {
        // The converter takes its options from the writer, so the converter and its writer always
        // share one set of options.
        super(document, writer.getConverterOptions());
        this.writer = writer;
    }

    /**
     * Constructor. Initialises a new {@link SequentialDocumentConverter} and directly passes it's
     * generated data to a given {@link SequentialWriter} object.
     *
     * @param document source document to be converted.
     * @param writer   sequential writer to receive data from this converter.
     * @throws ReportException in case of an exception when initialising this converter.
     */
    public SequentialDocumentConverter(@NotNull final PDDocument document,
                                       @NotNull final T_WRITER writer) throws ReportException {
        super(document, writer.getConverterOptions());
        this.writer = writer;
    }

    // ===== ACCESS ========================================================================================

    @NotNull
    @Override
    public T_WRITER getWriter() {
        return writer;
    }

    // === FONT RESOURCES =================

    /**
     * Get the {@link PDFFontResources} of the document.
     *
     * @return the {@link PDFFontResources} of the document.
     */
    @NotNull
    public PDFFontResources getFontResources() {
        // The same instance is returned on every call, which lets the pages of one document share
        // their font resources.
        return fontResources;
    }

    // ===== CONVERT =======================================================================================

    @Override
    public void start() throws ReportException {
        try {
            String title;
            // A title is passed on only when the document information holds one, so the writer's
            // own title stays untouched when it is absent.
            if ((title = getDocument().getDocumentInformation().getTitle()) != null) {
                getWriter().setTitle(title);
            }

            int pageCount = 0;
            for (SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER> pdfBoxPageStream : this) {
                if (pdfBoxPageStream == null) {
                    throw new IOException("The page converter for page " + (pageCount + 1) + " could not be created.");
                }
                // Page numbers are 1-based: the pre-increment gives the first page the number 1,
                // so a three-page document yields pages 1, 2 and 3.
                PDFBoxPage page = new PDFBoxPage(getDocument(), pdfBoxPageStream.getCurrentPage(), ++pageCount);

                // The writer has to be told about the new page before the page converter starts,
                // because the converter sends its output straight to this writer and that output
                // belongs to the page announced here.
                getWriter().startNewPage(page);
                pdfBoxPageStream.start();
            }

            // Terminate runs only once every page has been converted, so the writer finishes
            // exactly one complete document. A document without pages still reaches this call,
            // after the title step alone.
            getWriter().terminate();
        } catch (IOException ex) {
            // Every IOException thrown from the title lookup, the page loop or terminate is
            // reported here as one document writer error.
            throw getReport().mutedError(ErrorCode.DOCUMENT_WRITER_ERROR, ex,
                    "The document writer encountered an error.");
        }
    }

    // ===== PAGE ITERATOR FACTORY =========================================================================

    @NotNull
    @Override
    public Iterator<SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>> iterator() {
        // Each call returns a new iterator, so every loop over this converter begins again at the
        // first page.
        return new SequentialPageConverterIterator<>(this);
    }
}
