package net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.datatype;

/**
 * Write & read-able data type.
 * <p>
 * Interface to define a read and write-able data type. Your implementation has to write and read it's data again,
 * if wanted. This has to be implemented if you want to make the data type read and write-able (which may be handy for
 * with your binary data).
 */
public interface ReadAndWriteDataType extends ReadableDataType, WritableDataType {
}
