package net.mimefen.server.worker.toolbox.converter.base.resource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

/**
 * Extractable from binary data
 */
public class BinaryDataResource implements BinaryResource {

    @NotNull
    private final ExtractFileName extractFileName;
    private final byte[] data;

    /**
     * Create a new extractable from binary data
     *
     * @param fileNameSuggestion When paths of the extractable collide, how the paths should be modified. Names are
     *                           used incremental then.
     * @param data               Data to expose
     */
    public BinaryDataResource(@NotNull String fileNameSuggestion, byte[] data) {

        // The array is kept as given and not copied, so later changes by the caller show up in
        // every extraction.
        this.data = data;
        this.extractFileName = new ExtractFileName(fileNameSuggestion);
    }

    @Override
    public byte[] getRawData() throws IOException {
        // Returns the same array instance that was passed in, so callers share it with this
        // resource.
        return data;
    }

    @Override
    public @NotNull
    InputStream extract() throws IOException {

        // Each call opens a fresh stream over the whole array, so the data can be extracted any
        // number of times.
        return new ByteArrayInputStream(data);
    }

    @Override
    public @NotNull
    ExtractFileName getExtractFileName() {
        return this.extractFileName;
    }
}
