package net.mimefen.server.worker.toolbox.headerfooter;

import java.awt.Color;
import java.io.IOException;

import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.adobe.PDAdobeXObject;
import net.mimefen.pdf.coordinates.PDFMatrix;
import net.mimefen.pdf.streams.PDXObjectContentStreamWriter;
import net.mimefen.server.worker.toolbox.headerfooter.content.HeaderFooterAttributes;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.jetbrains.annotations.NotNull;

/**
 * A header/footer XObject, that displays one header/footer content.
 */
public class PDHeaderFooterXObject extends PDAdobeXObject {

   private final String                   content;
   private final HeaderFooterAttributes   attributes;
   private final float                    fontSize;
   private final Color                    color;
   private final boolean                  underline;
   private final int                      rotationAngle;

   /**
    * Creates a new PDHeaderFooterXObject.
    *
    * @param document
    *           The document, where this XObject will be added.
    * @param attributes
    *           The attributes.
    * @param fontSize
    *           The size value for the font.
    * @param color
    *           The color of the text.
    * @param underline
    *           Should the content be underlined?
    * @param rotationAngle
    *           The rotation angle for the content stream.
    */
   PDHeaderFooterXObject(@NotNull PDFDocument document, HeaderFooterAttributes attributes, float fontSize, Color color,
         boolean underline, int rotationAngle) {
      super(document);
      this.attributes = attributes;
      this.fontSize = fontSize;
      this.color = color;
      this.underline = underline;
      this.rotationAngle = rotationAngle;

      // The XObject dictionary is created up front so later writers can add entries to it without
      // checking for its presence first; it is only created when the resources exist.
      PDResources resources = this.getResources();
      if (resources != null) {
         // make sure the resources contain an XObject dictionary
         COSDictionary dict = (COSDictionary) resources.getCOSObject().getDictionaryObject(COSName.XOBJECT);
         if (dict == null) {
            dict = new COSDictionary();
            resources.getCOSObject().setItem(COSName.XOBJECT, dict);
         }
      }
      // bounding box transformed by the matrix of the content's bounding box
      this.setBBox(determineMatrix(attributes.getBoundingBox(), rotationAngle).determineTransformedBoundingBox(new PDRectangle(attributes.getBoundingBox().getWidth(), attributes.getBoundingBox().getHeight())));
      // content
      content = attributes.getContent();
   }

   @Override
   public void initContentStream(PDDocument document) throws IOException {
      // With no attributes, document or color nothing can be drawn, so the XObject keeps an empty
      // content stream instead of failing.
      if (attributes == null || document == null || color == null) {
         return;
      }

      // matrix to translate the content
      PDFMatrix fontMatrix = determineMatrix(attributes.getGlyphBox(), rotationAngle);
      try (PDXObjectContentStreamWriter contentStreamWriter = new PDXObjectContentStreamWriter(document, this)) {
         contentStreamWriter.writeText(attributes.getContent(), attributes.getFont().getFont(), fontSize, color, fontMatrix.toPDMatrix());
         if (underline) {
            // the underline box is transformed with the same rotation as the
            // text, so the line follows the text's orientation
            PDRectangle underlineBox = determineMatrix(attributes.getUnderlineBox(), rotationAngle).determineTransformedBoundingBox(new PDRectangle(attributes.getUnderlineBox().getWidth(), attributes.getUnderlineBox().getHeight()));
            contentStreamWriter.writeLine(underlineBox.getLowerLeftX(), underlineBox.getUpperRightX(), underlineBox.getLowerLeftY(), underlineBox.getUpperRightY(), attributes.getUnderlineStrength(), color);
         }
      }
   }

   /**
    * Constructs a transformation Matrix for a given Rectangle.
    *
    * @param box
    *           The rectangle from which the matrix is generated.
    * @param rotationAngle
    *           The rotation angle of the matrix.
    * @return The transformation matrix.
    */
   private PDFMatrix determineMatrix(PDRectangle box, int rotationAngle) {
      // A scale of 1 with no shear translates to the box's lower-left corner; the anchor at half
      // width and height makes the rotation turn around the box's centre, e.g. a 100 by 20 box
      // rotates around (50, 10).
      return new PDFMatrix(1f, 1f, 0f, 0f, box.getLowerLeftX(), box.getLowerLeftY()).setRotationAngle(rotationAngle).setAnchor(box.getWidth() / 2f, box.getHeight() / 2f);
   }

   public String getContent() {
      return content;
   }
}
