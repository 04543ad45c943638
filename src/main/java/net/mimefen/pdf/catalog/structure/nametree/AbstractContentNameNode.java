/*
 * Leaf node of a name tree whose COS object is an array holding a key at index 0 and a COSArray of
 * content objects at index 1. The content list lives in the objects field, and each mutator copies
 * it back into slot 1 of the base array, padding index 0 with COSNull when the array is too short.
 * Lookups and removals pass both sides through COSUtils.getCOSBase and compare the results by
 * reference identity.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import java.util.Collections;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.tree.cos.AbstractCOSNode;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractContentNameNode extends
    AbstractCOSNode<COSArray, PDFNameContainerNode<?, ?, ?>, PDFNameNode<?, ?>> implements PDFContentNameNode<COSArray, PDFNameContainerNode<?, ?, ?>> {

  /**
   * Created lazily by the first set or add; while it is null, getContentObjects returns an empty
   * list and lookups find nothing.
   */
  @Nullable
  private COSArray objects;

  protected AbstractContentNameNode(@NotNull COSArray arrayBase, @NotNull PDFDocument document) {
    super(arrayBase, document);
  }

  @Override
  public void setContentObjects(@NotNull List<COSBase> arrays) {
    if (objects == null) {
      objects = new COSArray();
    }
    objects.clear();
    objects.addAll(arrays);
    // While COS updates are blocked, only the in-memory list changes and slot 1 of the base array
    // is left as it was.
    if (!isBlockCOSUpdates()) {
      if (getCOSObject().size() >= 2) {
        getCOSObject().set(1, objects);
      } else {
        // Pads so the list lands at index 1: an empty base array becomes [null, objects], while a
        // one-item array [key] becomes [key, objects].
        if (getCOSObject().size() < 1) {
          getCOSObject().add(COSNull.NULL);
        }
        getCOSObject().add(objects);
      }
    }
  }

  @NotNull
  @Override
  public List<? extends COSBase> getContentObjects() {
    return objects == null ? Collections.emptyList() : objects.toList();
  }

  @Override
  public boolean isEmpty() {
    return getContentObjects().isEmpty();
  }

  @Override
  public void addContentObject(@NotNull COSBase base) {
    if (objects == null) {
      objects = new COSArray();
    }
    // Duplicates are skipped by equals on a list copy, so adding the same object twice keeps one
    // entry; unlike setContentObjects, this writes slot 1 even when COS updates are blocked.
    if (!objects.toList().contains(base)) {
      objects.add(base);
    }
    if (getCOSObject().size() >= 2) {
      getCOSObject().set(1, objects);
    } else {
      if (getCOSObject().size() < 1) {
        getCOSObject().add(COSNull.NULL);
      }
      getCOSObject().add(objects);
    }
  }

  @Override
  public void removeContentObject(@NotNull COSBase base) {
    if (objects == null) {
      return;
    }
    objects.remove(base);
    // Slot 1 is rewritten even if nothing was removed, and the padding creates the two slots if
    // they were missing.
    if (getCOSObject().size() >= 2) {
      getCOSObject().set(1, objects);
    } else {
      if (getCOSObject().size() < 1) {
        getCOSObject().add(COSNull.NULL);
      }
      getCOSObject().add(objects);
    }
  }

  @Nullable
  @Override
  public PDFNameNode<?, ?> findNodeContent(@NotNull COSBase base) {
    if (objects == null) {
      return null;
    }
    // Returns this leaf, not the matching object, as soon as any entry matches.
    for (COSBase object : objects) {
      if (COSUtils.getCOSBase(object) == COSUtils.getCOSBase(base)) {
        return this;
      }
    }
    return null;
  }

  @Override
  public boolean removeNodeContent(@NotNull COSBase base) {
    if (objects == null) {
      return false;
    }
    // Only the first match is removed; returning right after the removal means the loop never
    // continues over the changed list.
    for (COSBase object : objects) {
      if (COSUtils.getCOSBase(object) == COSUtils.getCOSBase(base)) {
        removeContentObject(object);
        return true;
      }
    }
    return false;
  }
}
