/*
 * Contract shared by every name-tree node: report emptiness, find the node that holds a given
 * content object, and remove that object while reporting whether it was found.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import net.mimefen.pdf.tree.cos.COSNode;

import org.apache.pdfbox.cos.COSBase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PDFNameNode<T_COS_BASE extends COSBase, T_PARENT extends PDFNameContainerNode<? extends COSBase, ? extends PDFNameContainerNode<?, ?, ?>, ? extends PDFNameNode<?, ?>>>
    extends
    COSNode<T_COS_BASE, T_PARENT, PDFNameNode<?, ?>> {

  boolean removeNodeContent(@NotNull COSBase base);

  @Nullable
  PDFNameNode<?, ?> findNodeContent(@NotNull COSBase base);

  boolean isEmpty();

}
