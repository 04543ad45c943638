package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

/**
 * Data type.
 * <p>
 * Custom interface root for various data types.
 */
public interface DataType {
}
