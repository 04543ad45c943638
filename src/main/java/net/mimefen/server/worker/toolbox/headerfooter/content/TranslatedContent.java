package net.mimefen.server.worker.toolbox.headerfooter.content;

import java.io.IOException;

import net.mimefen.pdf.adobe.PdfFont;
import net.mimefen.pdf.coordinates.PreparedPosition;
import net.mimefen.pdf.coordinates.PreparedPositionTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterPosition;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * A TranslatedContent is the rudimentary element for the
 * PDHeaderFooterXObject. This element contains the string, which should be
 * displayed in the header / footer. Furthermore it hold some dimension
 * attributes, to translate the PDHeaderFooterXObject. The translation- value
 * essentially specifies, where the content will be displayed.
 */
public class TranslatedContent implements HeaderFooterAttributes {

   /**
    * Fixed line width for every underline, whatever the font size.
    */
   private static final float       UNDERLINE_STRENGTH = 0.337F;

   private final String             formattedContent;
   private final HeaderFooterPosition   headerFooterPosition;
   private PDRectangle                  boundingBox;
   private PDRectangle                  glyphBox;
   private PDRectangle                  underlineBox;
   private final PdfFont            font;

   /**
    * Creates a new TranslatedContent.
    *
    * @param formattedContent
    *           The content, which should be displayed.
    * @param font
    *           The font which will be used to display the string.
    * @param position
    *           The position, on which most of the attributes depend on.
    * @param margins
    *           Margins of the document.
    * @param page
    *           The PDPage, needed to split the bounding-box for the translation.
    * @throws ResultException
    *            The dimensions of the content could not be determined.
    */
   TranslatedContent(String formattedContent, PdfFont font, HeaderFooterPosition position, float[] margins,
         PDPage page) throws ResultException {
      this.formattedContent = formattedContent;
      this.headerFooterPosition = position;
      PDRectangle bbox;
      try {
         // The text dimensions come from the font; a failure becomes a ResultException so the
         // caller sees an XObject creation error.
         bbox = font.determineDimensions(formattedContent);
      } catch (IOException ex) {
         throw new ResultException(Result.build(net.mimefen.result.Error.TOOLBOX_OPTIONS_XOBJECT_CREATION_FAILURE, ex));
      }
      this.determineBoxes(position, margins, font.getDescent(), bbox, page);
      // The font is assigned after the boxes are computed, so determineBoxes must not use
      // this.font.
      this.font = font;
   }

   /**
    * @return the headerFooterPosition.
    */
   public HeaderFooterPosition getHeaderFooterPosition() {
      return headerFooterPosition;
   }

   @Override
   public String getContent() {
      return formattedContent;
   }

   @Override
   public PDRectangle getBoundingBox() {
      return this.boundingBox;
   }

   @Override
   public PDRectangle getGlyphBox() {
      return this.glyphBox;
   }

   @Override
   public PDRectangle getUnderlineBox() {
      return this.underlineBox;
   }

   @Override
   public PdfFont getFont() {
      return this.font;
   }

   @Override
   public float getUnderlineStrength() {
      return UNDERLINE_STRENGTH;
   }

   /**
    * Set the bounding, glyph and underline boxes.
    *
    * @param position
    *           The position, which decides, where these rectangle's points are
    *           starting at.
    * @param margins
    *           The margins.
    * @param descent
    *           The font descent.
    * @param bBox
    *           The text's bounding-box.
    * @param page
    *           The PDPage, needed to split the bounding-box for the translation.
    */
   private void determineBoxes(HeaderFooterPosition position, float[] margins, float descent, PDRectangle bBox, PDPage page) {
      PreparedPosition prepPos = PreparedPosition.TOP_LEFT;
      // points for bounding-, glyph- and underline-box.
      float[] bounds = {0,0,bBox.getWidth(), bBox.getHeight() + descent},
            glyphs = {0,0,bBox.getWidth(),bBox.getHeight()},
            underline = {0,0,bBox.getWidth(),0};
      // determine the difference between underline position and baseline
      float yDiff = 2 * (descent / 3) ,
            yUnderline;
      switch (position) {
         case LEFT_HEAD:
            // determine of baseline dependent on descent:
            yUnderline = margins[2] - yDiff + bounds[3];
            // building boxes
            bounds[0] += margins[0];
            // margins[0] is used as the left x offset, margins[1] as the right one, margins[2] as
            // the top y offset and margins[3] as the bottom one.
            glyphs[0] += margins[0];
            underline[0] += margins[0];
            bounds[1] += margins[2];
            glyphs[1] += margins[2];
            underline[1] += yUnderline;
            break;
         case CENTER_HEAD:
            // Centred positions add no x margin; the TOP_CENTER anchor alone places the box
            // horizontally.
            prepPos = PreparedPosition.TOP_CENTER;
            // determine of baseline dependent on descent:
            yUnderline = margins[2] - yDiff + bounds[3];
            // building boxes
            bounds[1] += margins[2];
            glyphs[1] += margins[2];
            underline[1] += yUnderline;
            break;
         case RIGHT_HEAD:
            prepPos = PreparedPosition.TOP_RIGHT;
            // determine of baseline dependent on descent:
            yUnderline = margins[2] - yDiff + bounds[3];
            // building boxes
            bounds[0] += margins[1];
            glyphs[0] += margins[1];
            underline[0] += margins[1];
            bounds[1] += margins[2];
            glyphs[1] += margins[2];
            underline[1] += yUnderline;
            break;
         case LEFT_FOOT:
            prepPos = PreparedPosition.BOTTOM_LEFT;
            // building boxes
            bounds[0] += margins[0];
            glyphs[0] += margins[0];
            underline[0] += margins[0];
            bounds[1] += margins[3];
            // In the footer the glyphs are raised by the descent, so the descent area lies between
            // the margin and the glyphs.
            glyphs[1] += margins[3] + descent;
            // The footer underline lies above the bottom margin by the two-thirds descent offset.
            underline[1] += margins[3] + yDiff;
            break;
         case CENTER_FOOT:
            prepPos = PreparedPosition.BOTTOM_CENTER;
            // building boxes
            bounds[1] += margins[3];
            glyphs[1] += margins[3] + descent;
            underline[1] += margins[3] + yDiff;
            break;
         case RIGHT_FOOT:
            prepPos = PreparedPosition.BOTTOM_RIGHT;
            // building boxes
            bounds[0] += margins[1];
            glyphs[0] += margins[1];
            underline[0] += margins[1];
            bounds[1] += margins[3];
            glyphs[1] += margins[3] + descent;
            underline[1] += margins[3] + yDiff;
            break;
         // Any other position keeps the TOP_LEFT anchor and no margins, placing the content at the
         // top left corner.
         default:
            break;
      }
      // All three boxes are converted with the same anchor and page, so they keep their relative
      // positions in page coordinates.
      this.boundingBox = new PreparedPositionTranslator().adaptUserCoordinates(prepPos, page, bounds[0], bounds[1], bounds[2], bounds[3], true);
      this.glyphBox = new PreparedPositionTranslator().adaptUserCoordinates(prepPos, page, glyphs[0], glyphs[1], glyphs[2], glyphs[3], true);
      this.underlineBox = new PreparedPositionTranslator().adaptUserCoordinates(prepPos, page, underline[0], underline[1], underline[2], underline[3], true);
   }

}
