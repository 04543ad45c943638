/*
 * Name-tree leaf that carries a list of content objects next to its key; the list can be replaced,
 * read, extended, or shortened.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import java.util.List;

import org.apache.pdfbox.cos.COSBase;
import org.jetbrains.annotations.NotNull;

public interface PDFContentNameNode<T_COS_BASE extends COSBase, T_PARENT extends PDFNameContainerNode<? extends COSBase, ? extends PDFNameContainerNode<?, ?, ?>, ? extends PDFNameNode<?, ?>>>
    extends
    PDFNameNode<T_COS_BASE, T_PARENT> {

  void setContentObjects(@NotNull List<COSBase> arrays);

  @NotNull
  List<? extends COSBase> getContentObjects();

  void addContentObject(@NotNull COSBase base);

  void removeContentObject(@NotNull COSBase base);

}
