package net.mimefen.server.worker.toolbox.forms;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import net.mimefen.parameter.schema.operation.FormsFormatType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.xml.XMLHelper;
import net.mimefen.system.xml.builder.NamespaceContextImpl;
import net.mimefen.system.xml.builder.XMLBuilder;
import net.mimefen.system.xml.builder.XMLBuilderConfig;

import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Replaces the data nodes in the datasets of a document's XFA with the data nodes from an imported
 * XML or XDP source.
 */
public class XFAImport {

  protected static final Logger LOGGER = LoggerFactory.getLogger(XFAImport.class);
  private final PDFDocument document;
  private FormsFormatType fileFormat;
  private NodeList dataList;
  private NamespaceContextImpl namespaceContext = new NamespaceContextImpl();
  private InputSource inputSource = new InputSource();

  /**
   * Creates a new import object for XFA form data.
   *
   * @param document Document object with access to already uploaded/imported data.
   * @param inputSource XML input source object to be imported.
   * @param fileFormat Expected structure of the input source.
   */
  public XFAImport(@NotNull PDFDocument document, InputSource inputSource, 
      FormsFormatType fileFormat) {
    this.document = document;

    namespaceContext.addNamespace("xdp", "http://ns.adobe.com/xdp/");     // XFA data
    namespaceContext.addNamespace("xfa", "http://www.xfa.org/schema/xfa-data/1.0/");
    namespaceContext.addNamespace("mimefen", "http://schema.mimefen.de/1.0/form/data");

    // A null source leaves the empty default in place; parsing that default then fails with an
    // invalid structure error.
    if (inputSource != null) {
      this.inputSource = inputSource;
    }

    this.fileFormat = fileFormat;

  }

  private Result getDataNodeList() {
    XMLBuilder xmlBuilderData;
    try {
      xmlBuilderData = XMLBuilder.parse(inputSource, XMLBuilderConfig.newInstance());
    } catch (SAXException | IOException | ParserConfigurationException ex) {
      return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_INVALID_STRUCTURE, ex);
    }
    try {
      xmlBuilderData.stripWhitespaceOnlyTextNodes();
      // Plain XML imports must use the mimefen form data namespace on their root element, or the
      // lookup below could not match anything.
      if (fileFormat.equals(FormsFormatType.XML)) {
        String namespaceURI = xmlBuilderData.getDocument().getDocumentElement().getNamespaceURI();
        if (namespaceURI == null || !namespaceURI.equals("http://schema.mimefen.de/1.0/form/data")) {
          return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_NAMESPACE_NOT_DEFINED);
        }
      }
      // XML input holds its data under mimefen elements, while XDP input already uses the XFA
      // element names.
      String dataNode = fileFormat.equals(FormsFormatType.XML) 
          ? "/mimefen:document/mimefen:datasets/mimefen:data" 
          : "/xdp:xdp/xfa:datasets/xfa:data";
      NodeList nodeList = (NodeList) xmlBuilderData.xpathQuery(
          dataNode, XPathConstants.NODESET, namespaceContext);
      // An import with no data node counts as an error, so the existing XFA data is never cleared
      // without a replacement.
      if (nodeList != null && nodeList.getLength() > 0) {
        this.dataList = nodeList;
        return Result.SUCCESS;
      } else {
        return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_FIND_XML_DATA);
      }
    } catch (XPathExpressionException ex) {
      return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_FIND_XML_DATA, ex);
    }
  }

  private Result writeXdpToPdf(PDAcroForm pdAcroForm, XMLBuilder xmlBuilder) {
    // The stream is written raw, without any filter.
    COSStream cosStream = document.getDocument().getDocument().createCOSStream();
    try (OutputStream outputStream = cosStream.createRawOutputStream()) {
      String xmlData = XMLHelper.formatXml(xmlBuilder.getDocument());
      // The bytes are encoded as UTF-8.
      outputStream.write(xmlData.getBytes(StandardCharsets.UTF_8));
      outputStream.flush();
      pdAcroForm.setXFA(new PDXFAResource(cosStream));
      return Result.SUCCESS;
    } catch (IOException | ResultException ex) {
      return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_UPDATE_XFA, ex);
    }
  }

  /**
   * Post-processes the AcroForm object (import data).
   *
   * @param pdAcroForm PDF AcroForm of the document.
   * @param debugPrefix Prefix for the debug log.
   * @return Result object.
   */
  public Result process(PDAcroForm pdAcroForm, String debugPrefix) {
    PDXFAResource sourceXfaResource = pdAcroForm.getXFA();
    if (sourceXfaResource == null) {
      return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_EXTRACT_XFA_CONTENT);
    }
    LOGGER.debug("   {}XFA content found in PDF document", debugPrefix);
    XMLBuilder xmlBuilderXdp;
    try {
      xmlBuilderXdp = new XMLBuilder(sourceXfaResource.getDocument());
      LOGGER.debug("   {}XML object from XFA content created", debugPrefix);
    } catch (SAXException | IOException | ParserConfigurationException ex) {
      return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_INVALID_XFA_STRUCTURE, ex);
    }
    try {
      // From here on the builder points to the datasets element, and the removal and import below
      // act on its children.
      xmlBuilderXdp = xmlBuilderXdp.xpathFind("/xdp:xdp/xfa:datasets", namespaceContext);
      LOGGER.debug("   {}Node 'xfa:datasets' in XFA content found", debugPrefix);
    } catch (XPathExpressionException ex) {
      return Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_FIND_XFA_DATA, ex);
    }
    // Fill NodeList 'dataList'
    Result result = this.getDataNodeList();
    if (result.isError()) {
      return result;
    }
    LOGGER.debug("   {}Number of 'data' entries in XML import: {}", 
        debugPrefix, dataList.getLength());
    // Delete all nodes in xfa:datasets
    NodeList nodeList = xmlBuilderXdp.getElement().getChildNodes();
    if (nodeList != null) {
      LOGGER.debug("   {}Number of 'xfa:data' entries in XFA content found: {}", 
          debugPrefix, nodeList.getLength());
      // The node list is live and shrinks on removal, so walk it backwards
      for (int i = nodeList.getLength() - 1; i >= 0; i--) {
        Node node = nodeList.item(i);
        xmlBuilderXdp.getElement().removeChild(node);
      }
    }
    LOGGER.debug("   {}Existing 'xfa:data' entries from XFA removed", debugPrefix);
    // Now add all nodes to the XFA content from local NodeList
    for (int i = 0; i < dataList.getLength(); i++) {
      LOGGER.debug("   {}Importing node {} into XFA content", debugPrefix, i);
      Node node = dataList.item(i);
      if (node != null) {
        // Nodes must be imported into the XFA document before they can be appended to it.
        Node newNode = xmlBuilderXdp.getDocument().importNode(node, true);
        if (newNode != null) {
          Node importedNode = xmlBuilderXdp.getElement().appendChild(newNode);
          // Imported mimefen data nodes get the XFA data name so that the datasets keep the
          // structure XFA expects.
          if (fileFormat.equals(FormsFormatType.XML)) {
            LOGGER.debug("   {}Renaming of node {} into 'xfa:data'", debugPrefix, i);
            xmlBuilderXdp.getDocument().renameNode(importedNode, 
                "http://www.xfa.org/schema/xfa-data/1.0/", "xfa:data");
          }
        }
      }
    }
    LOGGER.debug("   {}Writing modified XFA content into PDF document", debugPrefix);
    return writeXdpToPdf(pdAcroForm, xmlBuilderXdp);
  }

}
