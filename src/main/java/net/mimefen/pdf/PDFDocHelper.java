package net.mimefen.pdf;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.mimefen.pdf.catalog.pages.PDFPage;
import net.mimefen.pdf.catalog.pages.PDFPageTree;
import net.mimefen.pdf.catalog.structure.PDFStructureTree;
import net.mimefen.pdf.sub.PDFPassword;
import net.mimefen.result.ResultException;
import net.mimefen.system.PageRange;
import net.mimefen.system.file.FileHelper;
import net.mimefen.system.xml.XMLHelper;

import org.apache.jempbox.xmp.XMPMetadata;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Offers functions to perform a specific alteration of the document without instantiating a {@link PDFDocument}.
 */
public class PDFDocHelper {

  /**
   * Logger
   */
  protected static final Logger LOGGER = LoggerFactory.getLogger(PDFDocHelper.class);

  /**
   * Xml 1.0 pattern
   */
  private static final String XML_10_PATTERN = "[^" + "\u0009\r\n" + "\u0020-\uD7FF" + "\uE000-\uFFFD" + "\ud800\udc00-\udbff\udfff" + "]";

  /**
   * Adds a demo watermark to the PDF document and saves it. Uses the given password to open the document.
   *
   * @param pdfFile     the File pointing toward an PDF document.
   * @param pdfPassword the password of the document to enable modification/redaction.
   * @return whether or not a demo watermark was added to the file.
   */
  public static boolean addDemoWatermark(File pdfFile, PDFPassword pdfPassword) {
    try (PDFDocument pdfDocument = new PDFDocument(pdfFile, pdfPassword)) {
      if (pdfDocument.addDemoWatermark()) {
        pdfDocument.save(pdfFile);
        return true;
      }
    } catch (ResultException ignored) {
    }
    return false;
  }

  /**
   * Tags every page in the given PDFDocument and adds the tags to the structure tree of the document. Then saves the
   * document to the given file. Uses the given password to open a secured PDF.
   *
   * @param pdfFile     the destination to write the document to
   * @param pdfPassword the password of the document to enable modification/redaction
   * @throws ResultException if pdf is corrupted and cannot be saved
   */
  public static void tagDocument(File pdfFile, PDFPassword pdfPassword) throws ResultException {
    try (PDFDocument pdfDocument = new PDFDocument(pdfFile, pdfPassword)) {
      tagDocument(pdfDocument);
      pdfDocument.save(pdfFile);
    }
  }

  /**
   * Tags every page in the given PDFDocument and adds the tags to the structure tree of the document.
   *
   * @param pdfDocument the document to process
   * @throws ResultException if pdf is corrupted
   */
  public static void tagDocument(PDFDocument pdfDocument) throws ResultException {
    PDFStructureTree structureTree = pdfDocument.getStructureTree();
    structureTree.cleanAndOrder();
    PDFPageTree tree = pdfDocument.getPageTree();
    for (PDFPage page : tree) {
      pdfDocument.getStructureTree().tagUntaggedContent(page);
    }
    structureTree.cleanAndOrder();
    structureTree.setMarkInfo(true);
  }

  /**
   * Returns the number of pages within a PDF document or 0 if loading the PDFDocument fails.
   *
   * @param pdfFile the PDF document to check (or any other file)
   * @return the number of pages in the PDF document
   */
  public static int getNumberOfPages(File pdfFile) {
    if (!FileHelper.isPDF(pdfFile, false)) {
      return 0;
    }
    try (PDFDocument pdfDocument = new PDFDocument(pdfFile)) {
      return pdfDocument.getNumberOfPages();
    } catch (ResultException ignored) {
    }
    return 0;
  }

  /**
   * Adjust the given PDF document so that afterwards it contains ONLY the pages listed in the given {@link PageRange}.
   * Overwrites the given PDF document.
   *
   * @param pdfFile   the file of the PDF document to rearrange
   * @param selection the selected pages to which the PDF file should be reduced to
   * @return true if the file was modified/saved, otherwise false
   */
  public static boolean reduceToPages(File pdfFile, PageRange selection) {
    try (PDFDocument pdfDocument = new PDFDocument(pdfFile)) {
      if (selection != null) {
        pdfDocument.getPageTree().reduceToSelection(selection);
        pdfDocument.save(pdfFile);
        return true;
      }
    } catch (ResultException ignored) {
    }
    return false;
  }

  /**
   * Creates a new {@link XMPMetadata} based on the metadata in the given {@link PDMetadata}.
   *
   * @param metadata the metadata to extract the XMP information
   * @return a new {@link XMPMetadata} with information based on the given PDMetadata object
   * @throws IOException if an I/O error occurs
   */
  public static XMPMetadata getMetadata(PDMetadata metadata) throws IOException {
    if (metadata == null) {
      return new XMPMetadata();
    }

    XMPMetadata xmpMetadata;

    try (InputStream metadataStream = metadata.createInputStream()) {
      byte[] metadataBytes = IOUtils.toByteArray(metadataStream);
      if (metadataBytes != null && metadataBytes.length > 0) {
        String metadataString = new String(metadataBytes);

        // Remove any hex or decimal entity encoding
        metadataString = metadataString.replaceAll("&#(x?)(\\d*.);", "");

        // Remove all invalid characters for XML 1.0
        metadataString = metadataString.replaceAll(XML_10_PATTERN, "");

        try (ByteArrayInputStream metadataStreamCorrected = new ByteArrayInputStream(metadataString.getBytes())) {
          try {
            xmpMetadata = XMPMetadata.load(metadataStreamCorrected);
          } catch (IOException ex) {
            metadataStreamCorrected.reset();
            try (final InputStream inputStream =
                     XMLHelper.correctSyntaxAsInputStream(metadataStreamCorrected, StandardCharsets.UTF_8)) {
              xmpMetadata = XMPMetadata.load(inputStream);
            }
          }
        }
      } else {
        xmpMetadata = new XMPMetadata();
      }
    }
    return xmpMetadata;
  }

}
