package net.mimefen.pdf.tree.cos;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.tree.Node;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for a COSBase Node.
 * Every node class holding a COS object should extend using this one to have the the synchronisation implemented.
 *
 * @param <T_COS_BASE> The type of the COSBase object the node holds.
 * @param <T_PARENT> The super type of all parents of this node.
 * @param <T_NODE_BASE> The super type of all nodes this can hold.
 */
public interface COSNode<T_COS_BASE extends COSBase, T_PARENT extends COSTreeNode<? extends COSBase, ? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_NODE_BASE extends COSNode<? extends COSBase, ? extends T_NODE_BASE, T_NODE_BASE>>
  extends Node<T_PARENT, T_NODE_BASE>, COSObjectable {

  /**
   * Get the PDF document this node is part of.
   * @return Returns the PDF document.
   */
  @NotNull
  PDFDocument getDocument();

  /**
   * @return The COS object linked to this node.
   */
  @Override
  @NotNull
  T_COS_BASE getCOSObject();

  /**
   * Set whether to synchronise this node and its underlying COSObject.
   * This can be used to disable synchronisation, change both sides of this node separately and re-enable it afterwards to maintain a consistent state of this tree.
   *
   * @param blockCOSUpdates Whether updates for the tree structure and the COSObjects are blocked or not.
   */
  void setBlockCOSUpdates(final boolean blockCOSUpdates);

  /**
   * Callback for quick refresh. Called when the COSBase of the model should be updated to match the tree.
   */
  default void updateToCOSBase() {

  }

  /**
   * Callback when a child updates its parent to this node.
   * This can occur if a child's parent is set using {@link Node#setParent(Node)}, NOT {@link TreeNode#add(Node)}.
   * @param parent The new parent of this node.
   */
  default void updateCOSBaseForParentChange(@Nullable T_PARENT parent) {

  }
}
