/*
 * Wraps a table tag string and orders tags by plain String comparison, so uppercase tags such as
 * "OS/2" sort before lowercase ones such as "cmap".
 */
package net.mimefen.server.worker.toolbox.converter.base.pdf.extraction.font.types.opentype.table;

import org.jetbrains.annotations.NotNull;

public class TableName implements Comparable<TableName> {

  @NotNull
  private final String tableName;

  public TableName(@NotNull String tableName) {
    this.tableName = tableName;
  }

  @NotNull
  public String getTableName() {
    return tableName;
  }

  @Override
  public int compareTo(@NotNull TableName o) {
    return this.getTableName().compareTo(o.getTableName());
  }

}
