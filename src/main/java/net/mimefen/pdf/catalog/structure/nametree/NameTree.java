/*
 * Name tree rooted at a container node; finding and removing an entry both delegate to the root's
 * recursive content search. clean prunes content objects whose dictionaries are not in the
 * document's structure tree, then removes leaves and containers left empty, working bottom-up.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import java.util.ArrayList;
import java.util.List;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.cos.COSUtils;
import net.mimefen.pdf.tree.cos.COSTree;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NameTree extends COSTree<COSDictionary, PDFNameContainerNode<?, ?, ?>, PDFNameNode<?, ?>> {

  public NameTree(@NotNull COSDictionary cosBase, PDFDocument document,
                  @NotNull PDFNameContainerNode<?, ?, ?> treeRoot) {
    super(cosBase, document, treeRoot);
  }

  public void removeCOSEntry(@NotNull COSBase object) {
    getTreeRoot().removeNodeContent(object);
  }

  @Nullable
  public PDFNameNode<?, ?> findCOSEntry(@NotNull COSBase object) {
    return getTreeRoot().findNodeContent(object);
  }

  public void clean() {
    // Starts at the root; the root itself is never removed, even if it ends up empty.
    removeOrphans((PDFNameContainerNode<?, ?, PDFNameNode<?, ?>>) getTreeRoot());
  }

  /**
   * Returns true when the node is empty after pruning, which tells the caller one level up to
   * remove it.
   */
  public boolean removeOrphans(@NotNull PDFNameContainerNode<?, ?, PDFNameNode<?, ?>> node) {
    // Removals are collected and applied after the loop so the kid list is not changed while it is
    // being iterated.
    List<PDFNameNode<?, ?>> removedNodes = new ArrayList<PDFNameNode<?, ?>>();
    for (PDFNameNode<?, ?> kid : node) {
      if (kid instanceof PDFNameContainerNode) {
        if (removeOrphans((PDFNameContainerNode<?, ?, PDFNameNode<?, ?>>) kid)) {
          removedNodes.add(kid);
        }
      } else if (kid instanceof PDFContentNameNode) {
        PDFContentNameNode<?, ?> contentNameNode = (PDFContentNameNode) kid;
        for (COSBase base : contentNameNode.getContentObjects()) {
          // Content objects that do not resolve to a dictionary are always kept.
          COSDictionary dictionary = COSUtils.getDictionary(base);
          if (dictionary == null) {
            continue;
          }
          if (!getDocument().getStructureTree().contains(dictionary)) {
            contentNameNode.removeContentObject(base);
          }
        }
        // A leaf is dropped both when all its entries were removed and when it had none to begin
        // with.
        if (contentNameNode.isEmpty()) {
          removedNodes.add(contentNameNode);
        }
      }
    }
    for (PDFNameNode<?, ?> removedKid : removedNodes) {
      node.remove(removedKid);
    }
    return node.isEmpty();
  }

}
