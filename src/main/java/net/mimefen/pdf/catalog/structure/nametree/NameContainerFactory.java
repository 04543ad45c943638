/*
 * Creates the concrete container class for a name-tree dictionary based on which array it carries,
 * and attaches the new node to the given parent when one is supplied.
 */
package net.mimefen.pdf.catalog.structure.nametree;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFIDNameContainer;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFIntermediateNameNode;
import net.mimefen.pdf.catalog.structure.nametree.nodes.PDFNumberNameContainer;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class NameContainerFactory {

  private NameContainerFactory() {
  }


  @NotNull
  public static PDFNameContainerNode<COSDictionary, ?, ?> createContainerNode(@Nullable PDFIntermediateNameNode parent,
                                                                              @Nullable COSDictionary dictionary,
                                                                              @NotNull PDFDocument document) {
    // A null dictionary yields an intermediate node; the parent is not attached on this path.
    if (dictionary == null) {
      return new PDFIntermediateNameNode(dictionary, document);
    }

    COSArray nums = dictionary.getCOSArray(COSName.NUMS);
    COSArray names = dictionary.getCOSArray(COSName.NAMES);

    PDFNameContainerNode<COSDictionary, PDFNameContainerNode<?, ?, ?>, PDFNameNode<?, ?>> container;
    // Nums is checked first, so a dictionary with both Nums and Names becomes a number container,
    // and one with neither becomes an intermediate node.
    if (nums != null) {
      container = new PDFNumberNameContainer(dictionary, document);
    } else if (names != null) {
      container = new PDFIDNameContainer(dictionary, document);
    } else {
      container = new PDFIntermediateNameNode(dictionary, document);
    }
    if (parent != null) {
      parent.add(container);
    }
    return container;
  }

}
