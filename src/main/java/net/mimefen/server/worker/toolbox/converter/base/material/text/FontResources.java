/*
 * Keeps fonts keyed by T_KEY in insertion order and gives each added font a unique resource name.
 * put first replaces any entry under the same key. It then matches the font's suggested name
 * against the reserved names and either reuses that name's counter or reserves a new one. As a
 * result, two fonts that suggest the same name get different names.
 */
package net.mimefen.server.worker.toolbox.converter.base.material.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FontResources<T_KEY, T_FONT extends Font<?>> implements Iterable<T_FONT> {

  @NotNull
  private final List<FontResource<T_KEY, T_FONT>> fonts = new ArrayList<>();
  private final List<FontResourceName> reservedNames = new ArrayList<>();

  public void put(@NotNull T_KEY key, @NotNull T_FONT font) {
    // Keys are matched by reference (==) rather than equals, so an equal but separate key object
    // adds a second entry.
    if (contains(key)) {
      fonts.remove(get(key));
    }
    fonts.add(new FontResource<>(key, font));
    String suggestedName = font.suggestName();
    boolean newFontName = true;
    // Reserved names are never released when an entry is replaced. Putting a font that suggests F
    // under the same key again therefore gives it F-1.
    for (FontResourceName reservedName : reservedNames) {
      if (reservedName.getSuggestedName().equals(suggestedName)) {
        newFontName = false;
        font.setUniqueResourceName(reservedName.addFontWithThisName());
      }
    }
    if (newFontName) {
      FontResourceName newName = new FontResourceName(suggestedName);
      reservedNames.add(newName);
      font.setUniqueResourceName(newName.addFontWithThisName());
    }
  }

  public boolean contains(@Nullable T_KEY key) {
    return get(key) != null;
  }

  @Nullable
  private FontResource<T_KEY, T_FONT> get(@Nullable T_KEY key) {
    for (FontResource<T_KEY, T_FONT> resource : fonts) {
      if (resource.getKey() == key) {
        return resource;
      }
    }
    return null;
  }

  @Nullable
  public T_FONT getFont(@Nullable T_KEY key) {
    FontResource<T_KEY, T_FONT> resource = get(key);
    return resource == null ? null : resource.getFont();
  }

  @Override
  @NotNull
  public Iterator<T_FONT> iterator() {
    // Returns an iterator over a snapshot list, so later puts do not affect it, and removing
    // through the iterator does not change this collection.
    List<T_FONT> fonts = new ArrayList<>();
    for (FontResource<T_KEY, T_FONT> font : this.fonts) {
      fonts.add(font.getFont());
    }
    return fonts.iterator();
  }

  /**
   * Reserved names are cleared as well, so numbering starts again from the bare name after a
   * clear.
   */
  public void clear() {
    fonts.clear();
    reservedNames.clear();
  }

}
