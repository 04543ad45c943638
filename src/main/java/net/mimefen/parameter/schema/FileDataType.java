/*
 * Declares get, set and isSet accessors for a file's source, URI and raw byte value, so callers
 * can check whether each is present before reading it.
 */
package net.mimefen.parameter.schema;

import net.mimefen.parameter.schema.operation.FileDataSourceType;

public interface FileDataType {
    FileDataSourceType getSource();

    void setSource(FileDataSourceType value);

    boolean isSetSource();

    String getUri();

    void setUri(String value);

    boolean isSetUri();

    byte[] getValue();

    void setValue(byte[] value);

    boolean isSetValue();
}
