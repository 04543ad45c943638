/*
 * Adapts the POI converter for legacy Word files. Pictures become inline base64 data URIs instead
 * of references to external files. Bullet text passes through a substitution table before each
 * paragraph is rendered.
 */
package net.mimefen.server.worker.converter.word;

import ezvcard.util.org.apache.commons.codec.binary.Base64;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.poi.hwpf.HWPFDocumentCore;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;
import org.apache.poi.hwpf.usermodel.Paragraph;
import org.apache.poi.hwpf.usermodel.Picture;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class ExtendedWordToHtmlConverter extends WordToHtmlConverter {
    private static final Map<String, String> BULLET_MAP = Stream.of(
            new String[][] {
                    { "\uf0b7", "\u00b7"},
                    { "\uf0fc", "\u2713"},
                    { "o", "\u25e6"},
                    { "\uf0a7", "\u25aa"},
                    { "\uf076", "\u2724"},
                    { "\uf0d8", "\u2b9a"},
            }
    ).collect( Collectors.toMap(data -> data[0], data -> data[1] ));

    ExtendedWordToHtmlConverter(Document document) {
        super(document);
    }

    protected void processImageWithoutPicturesManager(Element currentBlock, boolean inline, Picture picture) {
        Element imgNode = currentBlock.getOwnerDocument().createElement("img");
        // For a picture with MIME type image/png, the src becomes "data:image/png;base64,"
        // followed by the encoded raw bytes.
        String stringBuilder = "data:" + picture.getMimeType() + ";" + "base64" + "," + Base64.encodeBase64String(picture.getRawContent());
        imgNode.setAttribute("src", stringBuilder);
        currentBlock.appendChild(imgNode);
    }

    @Override
    protected void processParagraph(HWPFDocumentCore hwpfDocument, Element parentElement, int currentTableLevel, Paragraph paragraph, String bulletText) {
        // Only the bullet text changes here. The paragraph is then rendered by the base class as
        // usual.
        super.processParagraph(hwpfDocument, parentElement, currentTableLevel, paragraph, mapBullets(bulletText));
    }

    private String mapBullets(String bulletText) {
        String reworkedBulletText = bulletText;
        // Replacements run in the map's iteration order, and each one applies to the output of the
        // previous one.
        for( String key : BULLET_MAP.keySet() ) {
            reworkedBulletText = reworkedBulletText.contains(key) ? reworkedBulletText.replace(key, BULLET_MAP.get(key)) : reworkedBulletText;
        }
        return reworkedBulletText;
    }

}
