package net.mimefen.server.worker.toolbox.converter.toolkit.io.data;

/**
 * A piece of binary data.
 */
public interface Data {

    /**
     * @return the number of bytes or entries of this data
     */
    int size();

    /**
     * @return the bytes of this data
     */
    byte[] getData();
}
