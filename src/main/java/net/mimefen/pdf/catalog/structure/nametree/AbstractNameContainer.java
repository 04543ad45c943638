/*
 * Dictionary-backed container node of a name tree whose limits and lookups recurse through child
 * containers down to leaf nodes. The lower and upper limits are the smallest and largest leaves by
 * compareTo, and updateLimits writes the first elements of those two leaves into the Limits entry.
 * findNode and findNodeContent search children depth-first in iteration order and stop at the
 * first hit.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.tree.cos.AbstractCOSTreeNode;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractNameContainer extends
    AbstractCOSTreeNode<COSDictionary, PDFNameContainerNode<?, ?, ?>, PDFNameNode<?, ?>, PDFNameNode<?, ?>> implements
    PDFNameContainerNode<COSDictionary, PDFNameContainerNode<?, ?, ?>, PDFNameNode<?, ?>> {

  protected AbstractNameContainer(@Nullable COSDictionary cosDictionary, @NotNull PDFDocument document) {
    // A null dictionary is replaced by a new empty one, so the node always has a COS object to
    // write entries such as Limits into.
    super(cosDictionary == null ? new COSDictionary() : cosDictionary, document);
  }

  protected void updateLimits() {
    PDFNameNode<?, ?> lowerLimit = getLowerLimit();
    PDFNameNode<?, ?> upperLimit = getUpperLimit();
    // A container with no leaves beneath it leaves Limits untouched.
    if (lowerLimit == null || upperLimit == null) {
      return;
    }
    COSArray lowerLimitArray = COSUtils.getArray(lowerLimit.getCOSObject());
    COSArray upperLimitArray = COSUtils.getArray(upperLimit.getCOSObject());
    // Both limit leaves must be two-item key/value arrays, otherwise Limits is not written; the
    // casts below then take the key from index 0 of each.
    if (lowerLimitArray.size() != 2 || upperLimitArray.size() != 2) {
      return;
    }
    COSArray limits = new COSArray();
    limits.add(((COSArray) lowerLimit.getCOSObject()).get(0));
    limits.add(((COSArray) upperLimit.getCOSObject()).get(0));
    getCOSObject().setItem(COSName.LIMITS, limits);
  }

  @Nullable
  @Override
  public PDFNameNode<?, ?> getLowerLimit() {
    // Child containers contribute their own lower limit recursively, and a null from an empty
    // child is skipped; because the test uses <= 0, the earlier of two equal candidates is kept.
    PDFNameNode<?, ?> currentLowerLimit = null;
    for (PDFNameNode<?, ?> node : this) {
      PDFNameNode<?, ?> childLowerLimit =
          node instanceof PDFNameContainerNode ? ((PDFNameContainerNode) node).getLowerLimit() : node;
      if (currentLowerLimit != null && (childLowerLimit == null
          || currentLowerLimit.compareTo(childLowerLimit) <= 0)) {
        continue;
      }
      currentLowerLimit = childLowerLimit;
    }
    return currentLowerLimit;
  }

  @Nullable
  @Override
  public PDFNameNode<?, ?> getUpperLimit() {
    PDFNameNode<?, ?> currentUpperLimit = null;
    for (PDFNameNode<?, ?> node : this) {
      PDFNameNode<?, ?> childUpperLimit =
          node instanceof PDFNameContainerNode ? ((PDFNameContainerNode) node).getUpperLimit() : node;
      // Mirror of getLowerLimit: the test uses >= 0, so the largest candidate wins and ties keep
      // the earlier one.
      if (currentUpperLimit != null && (childUpperLimit == null
          || currentUpperLimit.compareTo(childUpperLimit) >= 0)) {
        continue;
      }
      currentUpperLimit = childUpperLimit;
    }
    return currentUpperLimit;
  }

  @Nullable
  @Override
  public PDFNameNode<?, ?> findNode(@NotNull COSBase childId) {
    PDFNameNode<?, ?> foundNode = null;
    for (PDFNameNode<?, ?> node : this) {
      if (node instanceof PDFNameContainerNode) {
        PDFNameNode<?, ?> foundChildNode = ((PDFNameContainerNode) node).findNode(childId);
        if (foundChildNode == null) {
          continue;
        }
        foundNode = foundChildNode;
      } else {
        COSBase base = node.getCOSObject();
        // The key is matched by reference (!=), so an equal but distinct COS object does not
        // match; non-array or empty leaves are passed over.
        if (!(base instanceof COSArray) || ((COSArray) base).size() <= 0 || ((COSArray) base).get(0) != childId) {
          continue;
        }
        foundNode = node;
      }
      break;
    }
    return foundNode;
  }

  @Override
  public int compareTo(@NotNull PDFNameNode<?, ?> o) {
    // Orders containers by their highest leaf: the leaves of both sides are pooled, and the result
    // is 1 if the maximum belongs to this container, -1 if it belongs to o, and 0 if there are no
    // leaves at all.
    List<PDFNameNode<?, ?>> currentContents = getDescendants();
    List<PDFNameNode<?, ?>> comparedNodes = new ArrayList<>(currentContents);
    if (o instanceof PDFNameContainerNode) {
      comparedNodes.addAll(((PDFNameContainerNode) o).getDescendants());
    } else {
      comparedNodes.add(o);
    }

    PDFNameNode<?, ?> highestNode = null;
    for (PDFNameNode<?, ?> comparedNode : comparedNodes) {
      if (comparedNode instanceof PDFNameContainerNode) {
        continue;
      }
      if (highestNode == null) {
        highestNode = comparedNode;
        continue;
      }
      // The strict < keeps the first of several equal maxima, and this container's descendants
      // come first in the pool, so a tie with o yields 1.
      if (highestNode.compareTo(comparedNode) < 0) {
        highestNode = comparedNode;
      }
    }
    return highestNode == null ? 0 : currentContents.contains(highestNode) ? 1 : -1;
  }

  @Nullable
  @Override
  public PDFNameNode<?, ?> findNodeContent(@NotNull COSBase content) {
    PDFNameNode<?, ?> foundNode = null;
    // Each child answers for itself: leaves check their own content list and containers recurse,
    // giving a depth-first search.
    for (PDFNameNode<?, ?> node : this) {
      foundNode = node.findNodeContent(content);
      if (foundNode != null) {
        break;
      }
    }
    return foundNode;
  }
}
