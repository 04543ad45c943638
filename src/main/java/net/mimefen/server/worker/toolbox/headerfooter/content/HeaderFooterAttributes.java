package net.mimefen.server.worker.toolbox.headerfooter.content;

import net.mimefen.pdf.adobe.PdfFont;

import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * All attributes which are necessary for a HeaderFooterContent.
 */
public interface HeaderFooterAttributes {

   /**
    * Returns the content which is represented by this object.
    *
    * @return The content.
    */
   String getContent();

   /**
    * Returns the a rectangle, which represents the full content dimension.
    *
    * @return The rectangle.
    */
   PDRectangle getBoundingBox();

   /**
    * Returns a rectangle, which represents the dimension of the glyphs.
    *
    * @return The rectangle.
    */
   PDRectangle getGlyphBox();

   /**
    * Returns a rectangle, which represents the position and dimension for an
    * underline.
    *
    * @return The rectangle.
    */
   PDRectangle getUnderlineBox();

   /**
    * Returns the line strength of the underline.
    *
    * @return a float for the line strength.
    */
   float getUnderlineStrength();

   /**
    * Returns the {@link PdfFont}, which is used for the content.
    *
    * @return The {@link PdfFont}.
    */
   PdfFont getFont();

}
