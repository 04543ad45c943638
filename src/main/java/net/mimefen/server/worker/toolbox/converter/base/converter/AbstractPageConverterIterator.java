package net.mimefen.server.worker.toolbox.converter.base.converter;

import java.io.IOException;
import java.util.Iterator;

import net.mimefen.server.worker.toolbox.converter.base.converter.options.ConverterOptions;

import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract page converter iterator.
 *
 * @param <T_CONVERTER_OPTIONS>  converter option type
 * @param <T_DOCUMENT_CONVERTER> document processor type (for nested access)
 * @param <T_PAGE_CONVERTER>     page converter type
 */
public abstract class AbstractPageConverterIterator<
        T_CONVERTER_OPTIONS extends ConverterOptions<T_CONVERTER_OPTIONS>,
        T_DOCUMENT_CONVERTER extends DocumentConverter<T_CONVERTER_OPTIONS, T_PAGE_CONVERTER>,
        T_PAGE_CONVERTER extends PageConverter<T_CONVERTER_OPTIONS, ?>>
        implements Iterator<T_PAGE_CONVERTER>, PageNumberProvider {

    // ==================================================================== DATA

    /**
     * converter
     */
    @NotNull
    private final T_DOCUMENT_CONVERTER documentConverter;

    /**
     * Current page pointer
     */
    private int currentPageIndex = 0;

    // ================================================================== CTORS

    public AbstractPageConverterIterator(@NotNull T_DOCUMENT_CONVERTER documentConverter) {
        // The iterator becomes the report's page number provider; a page converter created later
        // takes that role over again.
        this.documentConverter = documentConverter;
        this.documentConverter.getConverterOptions().getReport().setPageNumberProvider(this);
    }

    // =================================================================== SETUP

    @NotNull
    public T_DOCUMENT_CONVERTER getDocumentConverter() {
        return this.documentConverter;
    }

    public int getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    /**
     * Moves the pointer to the given page; returns false and leaves the pointer unchanged if the
     * page is not in the document.
     */
    protected boolean setCurrentPage(@NotNull PDPage selectedPage) {
        int index;

        if (-1 != (index = this.documentConverter.getDocument().getPages().indexOf(selectedPage))) {
            this.currentPageIndex = index;
            return true;
        }

        return false;
    }

    /**
     * Page number provider
     *
     * @return active page number
     */
    @Override
    public int getPageNumber() {
        // One-based, so index 0 reports page 1.
        return getCurrentPageIndex() + 1;
    }

    // ================================================================== ITERATE

    /**
     * Determine if another page is available.
     *
     * @return {@code true}, if another page is available, {@code false}
     * otherwise
     */
    @Override
    public boolean hasNext() {
        // True while the one-based number is within the page count; an empty document yields no
        // pages.
        return getPageNumber() <= this.documentConverter.getDocument().getNumberOfPages();
    }

    /**
     * Create next PageConverter
     *
     * @return created PageConverter instance or {@code null}, if page could
     * not be created
     */
    @Nullable
    protected abstract T_PAGE_CONVERTER createNext() throws IOException;

    /**
     * Create next {@code PageConverter}.
     *
     * @return created PageConverter instance or {@code null}, if page could
     * not be created
     */
    @Override
    @Nullable
    public T_PAGE_CONVERTER next() {
        // Unlike the usual Iterator contract, an exhausted iterator returns null instead of
        // throwing.
        if (!hasNext()) {
            return null;
        }

        // The finally block advances the index even when creation fails, so a page that cannot be
        // created is skipped and returns null; callers must check for null before the end of the
        // document.
        try {
            return createNext();
        } catch (IOException e) {
            return null;
        } finally {
            ++this.currentPageIndex;
        }
    }
}
