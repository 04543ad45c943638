package net.mimefen.server.worker.toolbox.converter.base.resource;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.binary.Base64;
import org.jetbrains.annotations.NotNull;

/**
 * A resource that can be read as bytes or as a stream and carries the naming state used when it is
 * written into an extraction directory.
 */
public interface BinaryResource {

    byte[] getRawData() throws IOException;

    default @NotNull
    String toBase64() throws IOException {
        return Base64.encodeBase64String(this.getRawData());
    }

    /**
     * Indicates weather the extractable should have an existing reference. For example if it was actually extracted
     * into a ExtractionDirectory
     */
    default boolean isShouldUseReference() {
        // This becomes true only once an actual extraction name has been recorded, which happens
        // when the resource is written to disk.
        return getExtractFileName().isShouldUseReference();
    }

    /**
     * @return A input stream for reading the extractable
     */
    @NotNull InputStream extract() throws IOException;

    /**
     * Defines how paths of the extractable should be manipulated or created
     */
    @NotNull ExtractFileName getExtractFileName();
}
