/*
 * Builds one page converter for each page of a sequential conversion. createNext reads the page at
 * the index the base iterator reports as current. Each page converter gets the same document,
 * writer and font resources from the document converter, so every page writes into one output and
 * shares one font cache.
 */
package net.mimefen.server.worker.toolbox.converter.base.converter.sequential;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.converter.AbstractPageConverterIterator;
import net.mimefen.server.worker.toolbox.converter.base.converter.sequential.options.SequentialOptions;
import net.mimefen.server.worker.toolbox.converter.base.writer.sequential.SequentialWriter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SequentialPageConverterIterator<T_CONVERTER_OPTIONS extends SequentialOptions<T_CONVERTER_OPTIONS>,
        T_WRITER extends SequentialWriter<T_CONVERTER_OPTIONS, ?>> extends AbstractPageConverterIterator<T_CONVERTER_OPTIONS,
        SequentialDocumentConverter<T_CONVERTER_OPTIONS, T_WRITER>,
        SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER>> {

    public SequentialPageConverterIterator(@NotNull SequentialDocumentConverter<T_CONVERTER_OPTIONS, T_WRITER> documentConverter) {
        super(documentConverter);
    }

    @Nullable
    @Override
    protected SequentialPageConverter<T_CONVERTER_OPTIONS, T_WRITER> createNext() throws IOException {
        // The writer and font resources are taken from the document converter rather than created
        // here, so state held in them carries over from page to page. Although the method is
        // declared nullable, this override always returns a new converter.
        return new SequentialPageConverter<>(
                getDocumentConverter().getDocument(),
                getDocumentConverter().getDocument().getPage(getCurrentPageIndex()),
                getDocumentConverter().getWriter(),
                getDocumentConverter().getFontResources()
        );
    }
}
