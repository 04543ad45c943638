/*
 * Builds an XML export of a PDF form's field data, and can write the form's XFA packet to a file.
 * The constructor prepares a DOM document used only to create elements, and reads the namespace of
 * the XmlDocumentType root element. For AcroForms it also indexes fields by partial name and
 * records push buttons to skip. createXML fills the datasets data list in one of two ways: from an
 * FDF dictionary set beforehand through setFdfDictionary, or by copying the data elements of the
 * parsed XFA. It then serializes the result. createXDP parses the XFA on its own and writes it out
 * as UTF-8.
 */
package net.mimefen.server.worker.toolbox.forms;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.stream.StreamSource;

import net.mimefen.parameter.ParameterSetHelper;
import net.mimefen.parameter.schema.forms.xdp.XdpType;
import net.mimefen.parameter.schema.forms.xml.XmlDataType;
import net.mimefen.parameter.schema.forms.xml.XmlDatasetsType;
import net.mimefen.parameter.schema.forms.xml.XmlDocumentType;
import net.mimefen.pdf.types.PDFFormType;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.xml.XMLHelper;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.fdf.FDFDictionary;
import org.apache.pdfbox.pdmodel.fdf.FDFField;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDPushButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDRadioButton;
import org.apache.pdfbox.pdmodel.interactive.form.PDXFAResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XMLExport {
	protected static final Logger LOGGER = LoggerFactory.getLogger(XMLExport.class);
	private static final String FORM_OFF_VALUE = "Off";
	/**
	 * Serves only as a factory for the elements added to the data list; the elements are created
	 * by it but never attached to it.
	 */
	private Document helperDocument;
	/**
	 * JAXB element name of XmlDocumentType; only its namespace URI is used, so every exported
	 * field element shares the root's namespace.
	 */
	private QName qName;
	private FDFDictionary fdfDictionary;
	private List<String> ignoredFields = new ArrayList<>();
	/**
	 * Filled only for AcroForms by analyzeFields and keyed by partial name, so of two fields with
	 * the same partial name the later one is kept.
	 */
	private Map<String, PDField> fieldMap = new HashMap<>();
	private PDFFormType pdfFormType;
	private PDAcroForm pdAcroForm;
	private XmlDocumentType xmlDocumentType = new XmlDocumentType();

	public XMLExport(PDFFormType pdfFormType, PDAcroForm pdAcroForm) throws IOException {
		this.pdfFormType = pdfFormType;
		this.pdAcroForm = pdAcroForm;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			helperDocument = db.newDocument();
			JAXBContext jaxbCtx = JAXBContext.newInstance(xmlDocumentType.getClass());
			qName = jaxbCtx.createJAXBIntrospector().getElementName(xmlDocumentType);
		} catch (JAXBException | ParserConfigurationException ignored) {
			throw new IOException("Unable to initialize objects");
		}
        // The XFA path never consults fieldMap or ignoredFields, so they are built only for
        // AcroForms.
        if (this.pdfFormType.equals(PDFFormType.ACRO_FORM)) {
            analyzeFields();
        }
	}

	private void analyzeFields() {
		List<PDField> pdFieldList = pdAcroForm.getFields();
		for (PDField pdField : pdFieldList) {
			if (pdField.getPartialName() != null && !pdField.getPartialName().isEmpty()) {
				fieldMap.put(pdField.getPartialName(), pdField);
			}
			// Push buttons are recorded even when their name is empty and was kept out of
			// fieldMap; processFdfFields skips any FDF field with a listed name.
			if (pdField instanceof PDPushButton) {
				ignoredFields.add(pdField.getPartialName());
			}
		}
	}

	public void setFdfDictionary(FDFDictionary fdfDictionary) {
		this.fdfDictionary = fdfDictionary;
	}

	private String getFieldValue(FDFField fdfField) throws IOException {
		String returnValue = "";
		Object value = fdfField.getValue();
		if (value != null) {
			if (value instanceof COSString) {
				returnValue = ((COSString) value).getString();
			} else if (value instanceof COSStream) {
				returnValue = ((COSStream) value).toTextString();
			} else if (value instanceof String) {
				returnValue = value.toString();
			} else if (value instanceof List) {
				StringBuilder valuesStr = new StringBuilder();
				for (Object s : (List<?>) value) {
					if (s instanceof String) {
						valuesStr.append(valuesStr.length() > 0 ? "," : "").append(s);
					}
				}
				returnValue = valuesStr.toString();
			} else returnValue = "";
		}
		PDField pdField = fieldMap.get(fdfField.getPartialFieldName());
		// An unset check box or radio button exports as "Off" instead of empty text; the match
		// uses the FDF partial name against the fields indexed by analyzeFields.
		if (pdField != null && (pdField instanceof PDCheckBox || pdField instanceof PDRadioButton)) {
			returnValue = returnValue != null && !returnValue.isEmpty() ? returnValue : FORM_OFF_VALUE;
		}
		return returnValue;
	}

	/**
	 * Requires the datasets data list that createXML creates first. Kids are handled recursively,
	 * but their elements go into the same flat list after their parent's element rather than
	 * nested inside it.
	 */
	private void processFdfFields(List<FDFField> fdfFieldList) throws IOException {
		XmlDataType xmlDataType = xmlDocumentType.getDatasets().getData();
		for (FDFField fdfField : fdfFieldList) {
			String originalFieldName = fdfField.getPartialFieldName();
			String fieldName = originalFieldName;
			if (ignoredFields.contains(originalFieldName)) {
				continue;
			}
			// Index suffixes are cut at the first '[', e.g. "item[2]" becomes "item"; the full
			// name is then kept in the original attribute.
			int pos = originalFieldName.indexOf('[');
			if (pos >= 0) {
				fieldName = originalFieldName.substring(0, pos);
			}
			fieldName = XMLHelper.validateElementName(fieldName);
			// Falls back to "field" when nothing is left, e.g. for a name such as "[0]".
			fieldName = StringUtils.isEmpty(fieldName) ? "field" : fieldName;
			String fieldValue = getFieldValue(fdfField);
			Element elementNS;
			try {
				elementNS = helperDocument.createElementNS(qName.getNamespaceURI(), fieldName);
				// The value is left unescaped here, because the serializer escapes it.
				elementNS.setTextContent(XMLHelper.normalizeLineEnding(fieldValue));
			} catch (DOMException ex) {
				throw new IOException(ex);
			}
			// The element is added before its attribute is set; since the list holds the same
			// object, the attribute still reaches the output.
			xmlDataType.getAny().add(elementNS);
			if (!fieldName.equals(originalFieldName)) {
				elementNS.setAttribute("original", StringEscapeUtils.escapeXml10(originalFieldName));
			}
			List<FDFField> fdfKidsFieldList = fdfField.getKids();
			if (fdfKidsFieldList != null && fdfKidsFieldList.size() > 0) {
				processFdfFields(fdfKidsFieldList);
			}
		}
	}

	/**
	 * Copies the XFA data elements into a new datasets node only when there is at least one;
	 * otherwise the export's datasets are left as they were.
	 */
	private void processXfaFields() throws ResultException, IOException {
		XdpType xdpType = getXdp();
		if (xdpType.getDatasets().getData().getAny().size() > 0) {
			xmlDocumentType.setDatasets(new XmlDatasetsType());
			xmlDocumentType.getDatasets().setData(new XmlDataType());
			List<Element> elementList = xdpType.getDatasets().getData().getAny();
			for (Element element : elementList) {
				xmlDocumentType.getDatasets().getData().getAny().add(element);
			}
		}
	}

	/**
	 * Null or empty XFA bytes and a parse result without datasets or data raise
	 * UNABLE_TO_EXTRACT_XFA_CONTENT. An empty decoded string raises INVALID_XFA_STRUCTURE, which
	 * is also the error code handed to fromXML.
	 */
	private XdpType getXdp() throws ResultException, IOException {
		PDXFAResource pdxfaResource = pdAcroForm.getXFA();
		if (pdxfaResource == null) {
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_EXTRACT_XFA_CONTENT));
		}
		byte[] xfaBytes = pdxfaResource.getBytes();
		if (xfaBytes == null || xfaBytes.length == 0) {
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_EXTRACT_XFA_CONTENT));
		}
		// The rewrite below must replace CRLF before lone CR, or each "\r\n" would become two line
		// feeds.
		String xmlContent = new String(xfaBytes, StandardCharsets.UTF_8);
		if (xmlContent.isEmpty()) {
			throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_INVALID_XFA_STRUCTURE));
		}
		// Normalize CRLF, CR and encoded CR entities to LF
		xmlContent = xmlContent.replaceAll("\\r\\n", "\n")
		  .replaceAll("\\r", "\n")
		  .replaceAll("&#xD;", "&#xA;")
		  .replaceAll("&#13;", "&#xA;");
		// getBytes uses UTF-8, matching the charset the text was decoded with above.
		try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(xmlContent.getBytes(StandardCharsets.UTF_8))) {
			XdpType xdpType = ParameterSetHelper.fromXML(new StreamSource(byteArrayInputStream), XdpType.class, net.mimefen.result.Error.TOOLBOX_FORMS_INVALID_XFA_STRUCTURE);
			// Callers use getDatasets().getData() directly, so a result lacking either is rejected
			// here.
			if (xdpType == null || xdpType.getDatasets() == null || xdpType.getDatasets().getData() == null) {
				throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_FORMS_UNABLE_TO_EXTRACT_XFA_CONTENT));
			}
			return xdpType;
		}
	}

	/**
	 * For AcroForms, setFdfDictionary must have been called first, because fdfDictionary is read
	 * without a null check. With no FDF fields, no datasets are created by this call.
	 */
	public String createXML() throws ResultException, IOException {
		if (pdfFormType.equals(PDFFormType.ACRO_FORM)) {
			List<FDFField> fdfFieldList = fdfDictionary.getFields();
			if (fdfFieldList != null && fdfFieldList.size() > 0) {
				// A new datasets/data pair per call means elements from an earlier call are not
				// carried over.
				xmlDocumentType.setDatasets(new XmlDatasetsType());
				xmlDocumentType.getDatasets().setData(new XmlDataType());
				processFdfFields(fdfFieldList);
			}
		} else {
			processXfaFields();
		}
		return ParameterSetHelper.toXML(xmlDocumentType, XmlDocumentType.class);
	}

	/**
	 * Works apart from createXML: it writes the whole parsed XDP, not only its data, and fails
	 * with the same ResultExceptions as getXdp for a form without XFA or without datasets.
	 */
	public Result createXDP(File outputFile) throws ResultException, IOException {
		XdpType xdpType = getXdp();
		String xmlContent = ParameterSetHelper.toXML(xdpType, XdpType.class);
		// The file is written in UTF-8.
		FileUtils.writeStringToFile(outputFile, xmlContent, StandardCharsets.UTF_8);
		return Result.SUCCESS;
	}

}
