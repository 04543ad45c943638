/*
 * Holds one 16-byte entry of a font's table directory: a four-character tag followed by checksum,
 * offset and length, each read and written as an unsigned 32-bit value.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization.SerializableData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataOutput;

import org.jetbrains.annotations.NotNull;

public class OtfTableRecord implements SerializableData {

  private String recordName;
  private long checksum;
  private long offset;
  private long length;
  /**
   * Not part of the serialized entry; only set and read through its accessors.
   */
  private byte[] originalData;

  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }

  public String getRecordName() {
    return recordName;
  }

  public void setChecksum(long checksum) {
    this.checksum = checksum;
  }

  public void setOffset(long offset) {
    this.offset = offset;
  }

  public long getOffset() {
    return offset;
  }

  public void setLength(long length) {
    this.length = length;
  }

  public long getLength() {
    return length;
  }

  public void setOriginalData(byte[] originalData) {
    this.originalData = originalData;
  }

  public byte[] getOriginalData() {
    return originalData;
  }

  @Override
  public void deserialize(@NotNull CompositeDataInput input) throws IOException {
    // Deserialize and serialize must keep the same field order, tag, checksum, offset, length; the
    // checksum is stored but has no getter here.
    recordName = input.readString(4);
    checksum = input.readUnsignedInt();
    offset = input.readUnsignedInt();
    length = input.readUnsignedInt();
  }

  @Override
  public void serialize(@NotNull CompositeDataOutput output) throws IOException {
    output.writeString(recordName);
    output.writeUnsignedInt(checksum);
    output.writeUnsignedInt(offset);
    output.writeUnsignedInt(length);
  }

}
