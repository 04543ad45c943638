package net.mimefen.server.worker.toolbox.headerfooter.content;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.mimefen.parameter.schema.adobe.HFDateType;
import net.mimefen.parameter.schema.adobe.HFMixedContentType;
import net.mimefen.parameter.schema.adobe.HFPageType;
import net.mimefen.parameter.schema.operation.HeaderFooterDate;
import net.mimefen.parameter.schema.operation.HeaderFooterPositionsType;
import net.mimefen.pdf.adobe.PdfFont;
import net.mimefen.result.ResultException;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterContentParser;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterPosition;
import net.mimefen.server.worker.toolbox.headerfooter.HeaderFooterSettingsFactory;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.BatesNumberFormat;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.DateFormat;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.PageFormat;
import net.mimefen.server.worker.toolbox.headerfooter.content.formats.PageNumberOffset;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.jetbrains.annotations.NotNull;

/**
 * Contents of the header and footer. Contains a map with all the content for the
 * header and footer.
 */
public class HeaderFooterContents implements Iterable<Map.Entry<HeaderFooterPosition, List<HeaderFooterContent>>> {

   /**
    * These defaults are returned only when no parsed content supplied a date or page format.
    */
   private static final DateFormat     DEFAULT_DATE_FORMAT = new DateFormat("d/m", null);
   private static final PageFormat     DEFAULT_PAGE_FORMAT = new PageFormat("1", new PageNumberOffset());

   /**
    * Holds one list per position; all six positions are filled by the constructor, so getContent
    * never returns null for them.
    */
   private final Map<HeaderFooterPosition, List<HeaderFooterContent>>   contents = new HashMap<>();
   private DateFormat                                                   dateFormat;
   private PageFormat                                                   pageFormat;
   private boolean                                                      batesNumberFormat = false;

   /**
    * Creates a new HeaderFooterContents and parses the content of all positions.
    *
    * @param header
    *           The header definition.
    * @param footer
    *           The footer definition.
    * @param date
    *           The date entry.
    * @param pageNumberOffset
    *           The page number offset.
    */
   public HeaderFooterContents(HeaderFooterPositionsType header, HeaderFooterPositionsType footer, HeaderFooterDate date, PageNumberOffset pageNumberOffset) {
      // Each of the six positions is parsed with the same date and page number offset.
      HeaderFooterContentParser parser = new HeaderFooterContentParser();
      put(HeaderFooterPosition.LEFT_HEAD, parser.parse(header.getLeft(), date, pageNumberOffset));
      put(HeaderFooterPosition.CENTER_HEAD, parser.parse(header.getCenter(), date, pageNumberOffset));
      put(HeaderFooterPosition.RIGHT_HEAD, parser.parse(header.getRight(), date, pageNumberOffset));
      put(HeaderFooterPosition.LEFT_FOOT, parser.parse(footer.getLeft(), date, pageNumberOffset));
      put(HeaderFooterPosition.CENTER_FOOT, parser.parse(footer.getCenter(), date, pageNumberOffset));
      put(HeaderFooterPosition.RIGHT_FOOT, parser.parse(footer.getRight(), date, pageNumberOffset));
   }

   /**
    * Puts a {@link HeaderFooterContent} into the HeaderFooterContents object and
    * sets the format, if necessary.
    *
    * @param position
    *           The position.
    * @param contents
    *           The contents.
    */
   private void put(HeaderFooterPosition position, List<HeaderFooterContent> contents) {
      for (HeaderFooterContent content : contents) {
         // The first date format wins, and it is replaced only by one with fewer but at least one
         // format element, e.g. a 3-element format replaces a 5-element one, while an empty one
         // never replaces anything.
         if (content instanceof DateFormat && (dateFormat == null || (dateFormat.getFormatElements().size() > ((DateFormat) content).getFormatElements().size()  && !((DateFormat) content).getFormatElements().isEmpty()))) {
            this.dateFormat = (DateFormat) content;
         }
         // Page formats follow the same rule as date formats: the non-empty format with the fewest
         // elements is kept.
         if (content instanceof PageFormat && (pageFormat == null || (pageFormat.getFormatElements().size() > ((PageFormat) content).getFormatElements().size() && !((PageFormat) content).getFormatElements().isEmpty()))) {
            this.pageFormat = (PageFormat) content;
         }
         // A single Bates number element anywhere sets the flag for the whole object.
         if (content instanceof BatesNumberFormat) {
            batesNumberFormat = true;
         }
      }
      // A later put for the same position replaces the earlier list.
      this.contents.put(position, contents);
   }

   /**
    * Get the content on a given position.
    *
    * @param position
    *           The position.
    * @return A List of {@link HeaderFooterContent}.
    */
   public List<HeaderFooterContent> getContent(HeaderFooterPosition position) {
      return contents.get(position);
   }

   /**
    * Return the piece info content of the given position.
    * 
    * @param position
    *           Which content should be returned? left_head returns the content,
    *           which displayed in the top left header.
    * @param pageNumberOffset
    *           Pagenumber offset
    * @return The piece info content of the given position.
    */
   public HFMixedContentType getPieceInfoContent(HeaderFooterPosition position, PageNumberOffset pageNumberOffset) {
      HeaderFooterSettingsFactory headerFooterSettingsFactory = new HeaderFooterSettingsFactory();
      HFMixedContentType mixedContentType = headerFooterSettingsFactory.createHFMixedContentType();
      // Date and page elements are wrapped in their own piece info types, Bates elements are added
      // flat, and every other content is added as its plain string.
      for (HeaderFooterContent content : getContent(position)) {
         if (content instanceof DateFormat) {
            HFDateType dateType = headerFooterSettingsFactory.createHFDateType();
            dateType.getContent().addAll(content.getPieceInfoElements());
            mixedContentType.getContent().add(headerFooterSettingsFactory.createHFMixedContentTypeDate(dateType));
         } else if (content instanceof PageFormat) {
            HFPageType pageType = headerFooterSettingsFactory.createHFPageType();
            // Only page elements carry the offset, taken from the given offset and not from the
            // one used during parsing.
            pageType.setOffset(pageNumberOffset.getPieceInfoOffset());
            pageType.getContent().addAll(content.getPieceInfoElements());
            mixedContentType.getContent().add(headerFooterSettingsFactory.createHFMixedContentTypePage(pageType));
         } else if (content instanceof BatesNumberFormat) {
            for (Serializable serializable : content.getPieceInfoElements()) {
               mixedContentType.getContent().add(serializable);
            }
         } else {
            mixedContentType.getContent().add(content.getContent());
         }
      }
      return mixedContentType;
   }

   /**
    * Return the dateFormat. This is either a dateFormat which was initialzied, or
    * the the standard format.
    * 
    * @return The dateFormat if there is one, otherwise the default format.
    */
   public DateFormat getDateFormat() {
      return dateFormat != null ? dateFormat : DEFAULT_DATE_FORMAT;
   }

   /**
    * Return the pageFormat. This is either a pageFormat which was initialzied, or
    * the the standard format.
    * 
    * @return The pageFormat if there is one, otherwise the default format.
    */
   public PageFormat getPageFormat() {
      return pageFormat != null ? pageFormat : DEFAULT_PAGE_FORMAT;
   }

   /**
    * Return the translated content of the given position.
    * 
    * @param position
    *           Which content should be returned? left_head returns the content,
    *           which displayed in the top left header.
    * @param font
    *           The font which should be used.
    * @param document
    *           The document, which will translate {@link HeaderFooterDate}-
    *           objects.
    * @param pageNumber
    *           The page number. In order to translate {@link PageFormat}.
    * @param margins
    *           The margins of the document.
    * @param page
    *           The PDPage, needed to split the bounding-box for the translation.
    * @return The translated content of the given position.
    * @throws ResultException
    *            The dimensions of the content could not be determined.
    */
   public TranslatedContent getTranslatedContent(HeaderFooterPosition position, PdfFont font, PDDocument document, int pageNumber, float[] margins, PDPage page) throws ResultException {
      StringBuilder stringValue = new StringBuilder();
      for (HeaderFooterContent content : getContent(position)) {
         // The translated parts are joined without separators, in list order.
         stringValue.append(content.getTranslatedContent(document, pageNumber));
      }
      return new TranslatedContent(stringValue.toString(), font, position, margins, page);
   }

   @NotNull
   @Override
   public Iterator<Map.Entry<HeaderFooterPosition, List<HeaderFooterContent>>> iterator() {
      return this.contents.entrySet().iterator();
   }

   /**
    * This HeaderFooterContents also contain a Bates number format.
    * 
    * @return True if there is atleast one Bates number element.
    */
   public boolean containsBatesNumberFormat() {
      return this.batesNumberFormat;
   }

}
