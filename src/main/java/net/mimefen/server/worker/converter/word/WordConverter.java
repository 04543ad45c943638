/*
 * Converts a Word file to HTML bytes, choosing the engine by media type. Legacy .doc files are
 * read with POI HWPF and rendered into a fresh DOM by the extended converter, then serialized by
 * XMLHelper. A .docx file goes through the XHTML converter, with images embedded as base64. Any
 * media type other than the two Word types, and any failure along either path, gives an empty byte
 * array.
 */
package net.mimefen.server.worker.converter.word;

import fr.opensagres.poi.xwpf.converter.core.XWPFConverterException;
import fr.opensagres.poi.xwpf.converter.xhtml.Base64EmbedImgManager;
import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLConverter;
import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.ws.rs.core.MediaType;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.mimefen.result.ResultException;
import net.mimefen.system.Constants;
import net.mimefen.system.xml.XMLHelper;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hwpf.HWPFDocumentCore;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;
import org.apache.poi.hwpf.converter.WordToHtmlUtils;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.jetbrains.annotations.NotNull;
import org.w3c.dom.Document;

public class WordConverter {

    @NotNull
    public static byte[] convertToHtml( @NotNull MediaType mediaType,
                                        @NotNull File sourceFile ) {
        if ( mediaType.equals( Constants.OFFICE_WORD_DOC_TYPE ) ) {
            return convertDoc( sourceFile );
        } else if ( mediaType.equals( Constants.OFFICE_WORD_DOCX_TYPE ) ) {
            return convertDocX( sourceFile );
        }
        return new byte[0];
    }

    private static byte[] convertDocX( @NotNull File sourceFile ) {
        try (
                FileInputStream fileInputStream = new FileInputStream( sourceFile );
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()
        ) {
            XWPFDocument docXDocument = new XWPFDocument( fileInputStream );
            XHTMLOptions options = XHTMLOptions.create();
            // Embeds images as base64 in the XHTML, so the output needs no separate image files.
            options.setImageManager( new Base64EmbedImgManager() );
            XHTMLConverter.getInstance().convert( docXDocument, byteArrayOutputStream, options );
            return byteArrayOutputStream.toByteArray();
        } catch ( IOException | XWPFConverterException ex ) {
            return new byte[0];
        }
    }

    private static byte[] convertDoc( @NotNull File sourceFile ) {
        Document       document;
        try {
            // The converter renders into this empty DOM document, so it must exist before the
            // converter is built.
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch ( ParserConfigurationException ex ) {
            return new byte[0];
        }
        WordToHtmlConverter wordToHtmlConverter = new ExtendedWordToHtmlConverter( document );
        try (FileInputStream fileInputStream = new FileInputStream( sourceFile )) {
            HWPFDocumentCore wordDocument = WordToHtmlUtils.loadDoc( fileInputStream );
            wordToHtmlConverter.processDocument(wordDocument);
            String xmlContent = XMLHelper.formatHtml( wordToHtmlConverter.getDocument() );
            // The bytes use the platform default charset, and an empty formatted result gives an
            // empty array.
            return StringUtils.isEmpty(xmlContent) ? new byte[0] : xmlContent.getBytes();
        } catch ( ResultException | IOException ex ) {
            return new byte[0];
        }
    }

}
