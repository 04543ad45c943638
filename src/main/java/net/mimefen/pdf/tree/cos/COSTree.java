package net.mimefen.pdf.tree.cos;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.tree.Tree;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.pdmodel.common.COSObjectable;
import org.jetbrains.annotations.NotNull;

/**
 * Abstract implementation of a COSTree.
 *
 * @param <T_NODE_BASE>The super type of all nodes this can hold.
 */
public abstract class COSTree<T_COS_BASE extends COSBase, T_ROOT extends T_NODE_BASE, T_NODE_BASE extends COSNode<? extends COSBase, ? extends T_NODE_BASE, T_NODE_BASE>>
  extends Tree<T_ROOT, T_NODE_BASE>
  implements COSObjectable {
  @NotNull
  private final PDFDocument document;
  /**
   * Kept separately from the root's COS object; nothing here keeps the two in step.
   */
  @NotNull
  private final T_COS_BASE cosBase;

  /**
   * Constructor
   *
   * @param cosBase  The COS object linked to this tree.
   * @param document The {@link PDFDocument} this tree belongs to.
   * @param treeRoot The root {@link TreeNode}.
   */
  public COSTree(@NotNull final T_COS_BASE cosBase, @NotNull final PDFDocument document, @NotNull final T_ROOT treeRoot) {
    // The root is handed to the tree before the document and COS object are stored; the root is
    // expected to hold its own COS object already.
    super(treeRoot);
    this.document = document;
    this.cosBase = cosBase;
  }

  /**
   * @return The COS object linked to this tree.
   */
  @Override
  @NotNull
  public T_COS_BASE getCOSObject() {
    return this.cosBase;
  }

  /**
   * Not part of an interface here, so it is not marked as an override.
   */
  @NotNull
  public PDFDocument getDocument() {
    return this.document;
  }
}
