/*
 * Base for font tables that either parse their bytes into fields through the Serializer or, when
 * parsing is not implemented, keep the raw bytes as read. Output bytes come from the raw copy if
 * present, otherwise from a cached serialization of the fields, and getData pads them to a
 * multiple of four bytes. finalizeRecord sums the padded data as unsigned 32-bit words into the
 * checksum. getRecordData then writes a 16-byte table record from the name, unpadded length,
 * checksum and offset, so finalizeRecord and setOffset must run before it for those values to be
 * current.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import java.io.IOException;
import java.util.Arrays;

import net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.OpenTypeFont;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.data.BinaryData;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.serialization.Serializer;
import net.mimefen.server.worker.toolbox.converter.toolkit.io.stream.CompositeDataInput;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.Reporting;
import net.mimefen.server.worker.toolbox.converter.toolkit.report.resourceReport.ResourceReport;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractOpenTypeTable implements OpenTypeTable, Reporting {

  @NotNull
  private final PDFont pdFont;
  @NotNull
  private final TableName tableName;
  @NotNull
  private final ResourceReport report;
  private OtfTableRecord record;
  private boolean fromParsedFont = false;
  private OpenTypeFont font;
  @Nullable
  private BinaryData cachedUnpaddedData;
  private long checksum;
  private long offset;
  private int paddingAdded;
  @Nullable
  private BinaryData rawParsedData;

  public AbstractOpenTypeTable(@NotNull PDFont pdFont, @NotNull TableType tableType,
      @NotNull ResourceReport report) {
    this(pdFont, tableType.getTableName(), report);
  }

  public AbstractOpenTypeTable(@NotNull PDFont pdFont, @NotNull String tableName,
      @NotNull ResourceReport report) {
    this(pdFont, new TableName(tableName), report);
  }

  public AbstractOpenTypeTable(@NotNull PDFont pdFont, @NotNull TableName tableName,
      @NotNull ResourceReport report) {
    this.pdFont = pdFont;
    this.tableName = tableName;
    this.report = report;
  }

  @NotNull
  @Override
  public PDFont getPDFont() {
    return pdFont;
  }

  @NotNull
  @Override
  public TableName getTableName() {
    return tableName;
  }

  @Nullable
  @Override
  public TableType getTableType() {
    return TableType.find(getTableName());
  }

  @Override
  public byte[] getData() throws IOException {
    return padTableData(getUnpaddedData());
  }

  @Override
  public byte[] getUnpaddedData() throws IOException {
    // Raw bytes take priority over fields, so a table read without parsing is written back byte
    // for byte; clearRawData drops them so the fields are serialized instead.
    if (rawParsedData != null) {
      return rawParsedData.getData();
    }
    if (cachedUnpaddedData != null) {
      return cachedUnpaddedData.getData();
    }
    // The serialized form is reused until clearDataCache is called; changing fields without
    // clearing it keeps returning the old bytes.
    cachedUnpaddedData = generateUnpaddedData();
    return cachedUnpaddedData.getData();
  }

  @NotNull
  protected BinaryData generateUnpaddedData() throws IOException {
    return new BinaryData(new Serializer<>(getReport()).serializeToRawData(this));
  }

  @Override
  public void readData(byte[] data) throws IOException {
    if (isParsingImplemented()) {
      // Parsing fills the subclass fields but does not drop an earlier cached serialization, so
      // clearDataCache may be needed afterwards.
      new Serializer<>(getReport()).deserialize(data, this);
    } else {
      rawParsedData = new BinaryData(data);
    }
  }

  protected boolean isParsingImplemented() {
    return true;
  }

  @Override
  public byte[] getRecordData() throws IOException {
    byte[] data = getData();

    OtfTableRecord record = new OtfTableRecord();
    record.setRecordName(getTableName().getTableName());
    // getData has just set paddingAdded, so this is the unpadded length; e.g. 10 bytes padded to
    // 12 gives 12 - 2 = 10.
    record.setLength(data.length - paddingAdded);
    // The cast keeps only the low 32 bits of the summed checksum.
    record.setChecksum((int) checksum);
    record.setOffset(getOffset());

    return new Serializer<>(getReport()).serializeToRawData(record);
  }

  private byte[] padTableData(byte[] tableData) {
    byte[] padding;
    if (tableData.length % 4 == 0) {
      padding = new byte[0];
    } else {
      // E.g. length 10: 10 % 4 = 2, so 2 zero bytes bring it to 12; a length of 0 or 8 needs none.
      int paddingNeeded = 4 - (tableData.length % 4);
      padding = new byte[paddingNeeded];
      Arrays.fill(padding, (byte) 0);
    }
    // Kept so getRecordData can subtract it; every call to getData overwrites it.
    paddingAdded = padding.length;
    return ArrayUtils.addAll(tableData, padding);
  }

  @Override
  public void normalize() throws IOException {
    // nothing
  }

  @Override
  public void setOffset(long offset) {
    this.offset = offset;
  }

  @Override
  public long getOffset() {
    return offset;
  }

  @Override
  public void resetCalculations() {
    // Clears checksum and offset only; cached and raw data stay.
    checksum = 0;
    offset = 0;
  }

  @Override
  public long getChecksum() {
    return checksum;
  }

  @Override
  public void clearDataCache() {
    cachedUnpaddedData = null;
  }

  public void clearRawData() {
    rawParsedData = null;
  }

  @Override
  public void setRecord(@NotNull OtfTableRecord record) {
    this.record = record;
  }

  @Override
  public OtfTableRecord getRecord() {
    return record;
  }

  @Override
  public void setFromParsedFont(boolean fromParsedFont) {
    this.fromParsedFont = fromParsedFont;
  }

  public boolean isFromParsedFont() {
    return fromParsedFont;
  }

  @Override
  public void setFont(@NotNull OpenTypeFont font) {
    this.font = font;
  }

  public OpenTypeFont getFont() {
    return font;
  }

  @Override
  public void finalizeRecord() throws IOException {
    try (CompositeDataInput is = new CompositeDataInput(getData())) {
      long checksum = 0L;
      // Reads whole 32-bit words; getData is padded to a multiple of four, so no tail bytes are
      // left out of the sum.
      while (is.available() >= 4) {
        checksum += is.readUnsignedInt();
      }
      this.checksum = checksum;
    }
  }

  @NotNull
  @Override
  public ResourceReport getReport() {
    return report;
  }
}
