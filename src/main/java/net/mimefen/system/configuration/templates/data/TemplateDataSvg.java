/*
 * Turns an SVG file into a base64 data URI that templates can embed directly.
 */
package net.mimefen.system.configuration.templates.data;

import ezvcard.util.org.apache.commons.codec.binary.Base64;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import net.mimefen.result.Error;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.system.xml.XMLHelper;
import net.mimefen.system.xml.builder.XMLBuilder;
import net.mimefen.system.xml.builder.XMLBuilderConfig;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.xml.sax.SAXException;

/**
 * Provides SVG image data
 *
 */
public class TemplateDataSvg implements TemplateData {

	private static final String SVG_IMAGE_PREFIX = "data:image/svg+xml;base64,";

	@NotNull
	private String imageData = "";

	@NotNull
	public String getImageData() {
		return imageData;
	}

	public Result loadImageData(File inputFile) {
		try {
			// The file is parsed and re-serialized through XMLHelper before encoding, so the URI
			// carries the formatted document rather than the raw file bytes.
			XMLBuilder xmlBuilder = XMLBuilder.parse(inputFile, XMLBuilderConfig.newInstance());
			String svgImage = XMLHelper.formatXml(xmlBuilder.getDocument());
			// getBytes() encodes with the platform default charset.
			String content = Base64.encodeBase64String(svgImage.getBytes());
			// An empty encoding leaves imageData unchanged (initially "") yet still returns
			// SUCCESS.
			if (!StringUtils.isEmpty(content)) {
				imageData = SVG_IMAGE_PREFIX + content;
			}
			return Result.SUCCESS;
		} catch (ParserConfigurationException
				| SAXException
				| IOException ex) {
			return Result.build(Error.CONVERTER_UNABLE_TO_READ_SVG_IMAGE, ex);
		} catch (ResultException ex) {
			// Failures from the project's XML helpers already carry a Result, which is passed on
			// unchanged.
			return ex.getResult();
		}

	}

}
