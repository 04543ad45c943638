package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import java.io.IOException;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization.SerializableData;

import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One table of an OpenType font, serialized through the shared serializer and placed in the font
 * by offset and directory record.
 */
public interface OpenTypeTable extends SerializableData {

  /**
   * Size of one directory entry: four-byte tag plus checksum, offset and length as four-byte
   * values.
   */
  int TABLE_RECORD_SIZE = 16; // Bytes

  @NotNull
  PDFont getPDFont();

  void setRecord(@NotNull OtfTableRecord record);

  OtfTableRecord getRecord();

  void setFont(@NotNull OpenTypeFont font);

  void setOffset(long offset);

  long getOffset();

  void setFromParsedFont(boolean fromParsedFont);

  @NotNull
  TableName getTableName();

  @Nullable
  TableType getTableType();

  byte[] getRecordData() throws IOException;

  byte[] getData() throws IOException;

  byte[] getUnpaddedData() throws IOException;

  /**
   * For tables which aren't yet supported this should only write data into an internal cache.
   * The not yet supported types can not be customized or normalized properly.
   */
  void readData(byte[] data) throws IOException;

  long getChecksum();

  void clearDataCache();

  void resetCalculations();

  void normalize() throws IOException;

  void finalizeRecord() throws IOException;

}
