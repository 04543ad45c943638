/*
 * Name-tree node that holds child nodes; besides tree navigation, it reports the lowest and
 * highest leaf beneath it and looks up a leaf by its key object.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import net.mimefen.pdf.tree.cos.COSTreeNode;

import org.apache.pdfbox.cos.COSBase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PDFNameContainerNode<T_COS_BASE extends COSBase, T_PARENT extends PDFNameContainerNode<? extends COSBase, ? extends PDFNameContainerNode<?, ?, ?>, ? extends PDFNameNode<?, ?>>, T_CHILD extends PDFNameNode<? extends COSBase, ? extends PDFNameContainerNode<?, ?, ?>>>
    extends
    PDFNameNode<T_COS_BASE, T_PARENT>, COSTreeNode<T_COS_BASE, T_PARENT, T_CHILD, PDFNameNode<?, ?>> {

  @Nullable
  PDFNameNode<?, ?> getLowerLimit();

  @Nullable
  PDFNameNode<?, ?> getUpperLimit();

  @Nullable
  PDFNameNode<?, ?> findNode(@NotNull COSBase childId);

}
