/*
 * Lists the table tags the converter recognizes and resolves a tag string or TableName to its
 * constant, falling back to UNKNOWN_TYPE rather than null.
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum TableType {

  CFF("CFF "),
  CMAP("cmap"),
  CVT("cvt "),
  DSIG("DSIG"),
  FPGM("fpgm"),
  GLYPH("glyf"),
  HDMX("hdmx"),
  HEAD("head"),
  HHEA("hhea"),
  HMTX("hmtx"),
  LOCA("loca"),
  LTSH("LTSH"),
  MAX_P("maxp"),
  NAME("name"),
  OS_2("OS/2"),
  POST("post"),
  VDMX("VDMX"),
  UNKNOWN_TYPE("");

  @NotNull
  private final TableName tableName;

  TableType(@NotNull String tableName) {
    this.tableName = new TableName(tableName);
  }

  @NotNull
  public TableName getTableName() {
    return tableName;
  }

  /**
   * A null name, or one matching no tag after trimming, gives UNKNOWN_TYPE; e.g. "CFF" and "CFF "
   * both give CFF.
   */
  @NotNull
  public static TableType find(@Nullable TableName tableName) {
    if (tableName == null) {
      return UNKNOWN_TYPE;
    }
    return find(tableName.getTableName());
  }

  @NotNull
  public static TableType find(@Nullable String tableName) {
    if (tableName == null) {
      return UNKNOWN_TYPE;
    }
    // Scans in declaration order and returns the first match.
    for (TableType type : TableType.values()) {
      // Both sides are trimmed before comparing, so stored names such as "CFF " match
      // the lookup whether or not it keeps its trailing space.
      if (type.getTableName().getTableName().trim().equals(tableName.trim())) {
        return type;
      }
    }
    return UNKNOWN_TYPE;
  }

}
