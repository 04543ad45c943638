package net.mimefen.pdf.tree.cos;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.tree.AbstractNode;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract implementation of COSNode.
 * Subclasses should override {@link COSNode#updateCOSBaseForParentChange(COSTreeNode)} and {@link COSNode#updateToCOSBase}.
 *
 * @param <T_COS_BASE> The type of the COSBase object the node holds.
 * @param <T_PARENT>   The super type of all parents of this node.
 * @param <T_NODE_BASE>The super type of all nodes this can hold.
 */
public abstract class AbstractCOSNode<T_COS_BASE extends COSBase, T_PARENT extends COSTreeNode<? extends COSBase, ? extends T_NODE_BASE, ? extends T_NODE_BASE, T_NODE_BASE>, T_NODE_BASE extends COSNode<? extends COSBase, ? extends T_NODE_BASE, T_NODE_BASE>>
  extends AbstractNode<T_PARENT, T_NODE_BASE>
  implements COSNode<T_COS_BASE, T_PARENT, T_NODE_BASE>, COSObjectable {

  @NotNull
  private final PDFDocument document;
  @NotNull
  protected T_COS_BASE cosBase;
  /**
   * While true, parent changes only alter the tree and leave the COS object untouched.
   */
  private boolean blockCOSUpdates = false;

  /**
   * Constructor
   *
   * @param cosBase  The base COSObject to use for updating the underlying model.
   * @param document The document this node belongs to.
   */
  public AbstractCOSNode(@NotNull final T_COS_BASE cosBase, @NotNull final PDFDocument document) {
    this.cosBase = cosBase;
    this.document = document;

    // Updates stay blocked while the COS object is read, so that building the tree from it does
    // not write the same structure back into it.
    setBlockCOSUpdates(true);
    // This is called before any subclass constructor has run, so overrides must not depend on
    // subclass fields being initialised.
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
    return document;
  }

  @Override
  public void setParent(@Nullable final T_PARENT parent) {
    super.setParent(parent);
    // The tree link is always updated; only the COS side is skipped while updates are blocked.
    if (!blockCOSUpdates) {
      updateCOSBaseForParentChange(parent);
    }
  }

  /**
   * Set whether to synchronise this node and its underlying COSObject.
   * This can be used to disable synchronisation, change both sides of this node separately and re-enable it afterwards to maintain a consistent state of this tree.
   *
   * @param blockUpdates Whether updates for the tree structure and the COSObjects are blocked or not.
   */
  @Override
  public void setBlockCOSUpdates(final boolean blockUpdates) {
    this.blockCOSUpdates = blockUpdates;
  }

  /**
   * Get whether updates for this node and its underlying COSObject are blocked.
   *
   * @return The state for {@link #setBlockCOSUpdates(boolean)}.
   */
  public boolean isBlockCOSUpdates() {
    return this.blockCOSUpdates;
  }
}
