package net.mimefen.pdf.tree.cos;

import net.mimefen.pdf.tree.TreeNode;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;

/**
 * Interface for a COSBase TreeNode.
 * Every tree class holding a COS object should extend using this one to have the the synchronisation implemented.
 *
 * @param <T_COS_BASE> The type of the COSBase object the node holds.
 * @param <T_PARENT>   The super type of all parents of this node.
 * @param <T_CHILD>    The super type of all children.
 * @param <T_NODE_BASE>The super type of all nodes this can hold.
 */
public interface COSTreeNode<T_COS_BASE extends COSBase, T_PARENT extends COSTreeNode<? extends COSBase, ? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_CHILD extends T_NODE_BASE, T_NODE_BASE extends COSNode<? extends COSBase, ? extends T_NODE_BASE, T_NODE_BASE>>
  extends COSNode<T_COS_BASE, T_PARENT, T_NODE_BASE>, TreeNode<T_PARENT, T_CHILD, T_NODE_BASE>, COSObjectable {

  /**
   * Callback for when a child is added to this node.
   * Should update the underlying COSBase object to match the new tree structure.
   * @param child The new child added to this node.
   */
  default void updateCOSBaseForAddedChild(@NotNull final T_CHILD child) {

  }

  /**
   * Callback for when a child is removed from this node.
   * Should update the underlying COSBase object to match the new tree structure.
   * @param child The child removed from this node.
   */
  default void updateCOSBaseForRemovedChild(@NotNull final T_CHILD child) {

  }
}
