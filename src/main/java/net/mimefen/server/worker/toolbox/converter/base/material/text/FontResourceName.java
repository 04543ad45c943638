/*
 * Counts how many times one suggested name has been handed out, so that repeats can be told apart.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import org.jetbrains.annotations.NotNull;

public class FontResourceName {

  @NotNull
  private final String suggestedName;
  private int count = 0;

  public FontResourceName(@NotNull String suggestedName) {
    this.suggestedName = suggestedName;
  }

  public @NotNull String getSuggestedName() {
    return suggestedName;
  }

  public int getCount() {
    return count;
  }

  /**
   * The first call returns the bare name and later calls add a counter. For the suggestion Sans,
   * successive calls give Sans, Sans-1 and Sans-2.
   */
  @NotNull
  public String addFontWithThisName() {
    String uniqueName = (count == 0) ? suggestedName : (suggestedName + "-" + count);
    count++;
    return uniqueName;
  }
}
