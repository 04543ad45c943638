package net.mimefen.pdf.tree.cos;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.tree.AbstractTreeNode;

import org.apache.pdfbox.cos.COSBase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract implementation of COSTreeNode.
 * Subclasses should override {@link COSNode#updateCOSBaseForParentChange(COSTreeNode)},
 * {@link COSNode#updateToCOSBase}, {@link COSTreeNode#updateCOSBaseForAddedChild(Node)} and
 * {@link COSTreeNode#updateCOSBaseForRemovedChild(Node)}.
 *
 * @param <T_COS_BASE> The type of the COSBase object the node holds.
 * @param <T_PARENT>   The super type of all parents of this node.
 * @param <T_CHILD>    The super type of all children.
 * @param <T_NODE_BASE>The super type of all nodes this can hold.
 */
public abstract class AbstractCOSTreeNode<T_COS_BASE extends COSBase, T_PARENT extends COSTreeNode<? extends COSBase, ? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_CHILD extends T_NODE_BASE, T_NODE_BASE extends COSNode<? extends COSBase, ? extends T_NODE_BASE, T_NODE_BASE>>
  extends AbstractTreeNode<T_PARENT, T_CHILD, T_NODE_BASE>
  implements COSTreeNode<T_COS_BASE, T_PARENT, T_CHILD, T_NODE_BASE> {

  @NotNull
  private final PDFDocument document;
  @NotNull
  private final T_COS_BASE cosBase;
  /**
   * Unlike AbstractCOSNode, this flag has no getter here.
   */
  private boolean blockCOSUpdates = false;

  /**
   * Constructor
   *
   * @param cosBase  The base COSObject to use for updating the underlying model.
   * @param document The {@link PDFDocument} this node belongs to.
   */
  public AbstractCOSTreeNode(@NotNull final T_COS_BASE cosBase, @NotNull final PDFDocument document) {
    this.cosBase = cosBase;
    this.document = document;

    // As in AbstractCOSNode, reading from the COS object must not trigger add or remove callbacks
    // that would write it back.
    setBlockCOSUpdates(true);
    // This runs before subclass constructors, so overrides see subclass fields still
    // uninitialised.
    updateToCOSBase();
    setBlockCOSUpdates(false);
  }

  @Override
  @NotNull
  public T_COS_BASE getCOSObject() {
    return cosBase;
  }

  @Override
  @NotNull
  public PDFDocument getDocument() {
    return this.document;
  }

  @Override
  public void setParent(@Nullable final T_PARENT parent) {
    // The parent is set in the tree first, so the callback sees the new structure.
    super.setParent(parent);
    if (!blockCOSUpdates) {
      updateCOSBaseForParentChange(parent);
    }
  }

  /**
   * Convenience method.
   * Adds the given child to the children list of this node. Calls {@link #updateCOSBaseForAddedChild(Node)} if
   * the child was added successfully and updates to the COSObject are not blocked.
   *
   * @param child Child to add.
   * @return True if the given node was added successfully, false otherwise.
   */
  @Override
  public boolean add(@NotNull final T_CHILD child) {
    // The COS callback runs only after the tree accepted the child, so a rejected or duplicate add
    // leaves the COS object unchanged.
    if (super.add(child)) {
      // Blocked updates still change the children list; the caller must then keep the COS object
      // consistent by hand.
      if (!blockCOSUpdates) {
        updateCOSBaseForAddedChild(child);
      }

      return true;
    }

    return false;
  }

  /**
   * Convenience method.
   * Removes the given child from the children list of this node. Calls {@link #updateCOSBaseForRemovedChild(Node)}
   * if the child was removed successfully and updates to the COSObject are not blocked.
   *
   * @param child Child to remove.
   * @return True if the given node was removed successfully, false otherwise.
   */
  @Override
  public boolean remove(@NotNull final T_CHILD child) {
    // A child that was not present returns false without touching the COS object.
    if (super.remove(child)) {
      if (!blockCOSUpdates) {
        updateCOSBaseForRemovedChild(child);
      }

      return true;
    }

    return false;
  }

  /**
   * Set whether to synchronise this node and its underlying COSObject.
   * This can be used to disable synchronisation, change both sides of this node separately and re-enable it afterwards to maintain a consistent state of this tree.
   *
   * @param blockCOSUpdates Whether updates for the tree structure and the COSObjects are blocked or not.
   */
  @Override
  public void setBlockCOSUpdates(final boolean blockCOSUpdates) {
    this.blockCOSUpdates = blockCOSUpdates;
  }
}
