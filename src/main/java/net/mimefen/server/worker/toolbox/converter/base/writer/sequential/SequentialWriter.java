package net.mimefen.server.worker.toolbox.converter.base.writer.sequential;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;
import net.mimefen.server.worker.toolbox.converter.base.material.image.Image;
import net.mimefen.server.worker.toolbox.converter.base.material.image.SVGImage;
import net.mimefen.server.worker.toolbox.converter.base.material.link.URILink;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.font.PDFFontResources;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.page.PDFBoxPage;
import net.mimefen.server.worker.toolbox.converter.base.pdf.material.text.Text;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the content of a document in page order, as the sequential converter produces it: each page is
 * announced, then its texts, paths, images and links follow in paint order; {@link #terminate()} ends the document.
 *
 * @param <T_CONVERTER_OPTIONS> type of the options
 * @param <T_WRITER>            the concrete writer type, returned for chaining
 */
public interface SequentialWriter<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>,
        T_WRITER extends SequentialWriter<T_CONVERTER_OPTIONS, T_WRITER>> {

    /**
     * The options of the conversion this writer writes for.
     */
    @NotNull
    T_CONVERTER_OPTIONS getConverterOptions();

    /**
     * The document title, as found in the source.
     */
    @NotNull
    T_WRITER setTitle(@NotNull String title) throws IOException;

    /**
     * The fonts the following texts refer to.
     */
    @NotNull
    T_WRITER setFontResources(@NotNull PDFFontResources fontResources) throws IOException;

    /**
     * Starts a page; the content written next belongs to it.
     */
    @NotNull
    T_WRITER startNewPage(@NotNull PDFBoxPage page) throws IOException;

    /**
     * Writes a text of the current page. Its fonts come from the last font resources that were
     * set.
     */
    @NotNull
    T_WRITER writeText(@NotNull Text text) throws IOException;

    /**
     * Writes vector paths drawn as SVG.
     */
    @NotNull
    T_WRITER drawPath(@NotNull SVGImage path) throws IOException;

    /**
     * Writes raster content.
     */
    @NotNull
    T_WRITER drawImage(@NotNull Image image) throws IOException;

    /**
     * Adds a link to a URI on the current page.
     */
    @NotNull
    T_WRITER addURILink(@NotNull URILink uriLink) throws IOException;

    /**
     * Ends the document and writes it out.
     */
    void terminate() throws IOException;
}
