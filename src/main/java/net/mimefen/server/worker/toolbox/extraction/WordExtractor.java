/*
 * Turns each requested page of the PDF into word entries. One WordStripper is built from the
 * extraction options and reused; each page in the range is stripped, and every resulting Word
 * becomes a WordType carrying its text, page and two rectangles. The stripper's word list is
 * shared across pages, so each page's words are copied out before reset clears them. IO failures
 * are reported as a ResultException.
 */
package net.mimefen.server.worker.toolbox.extraction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mimefen.parameter.schema.extraction.text.CoordinatesType;
import net.mimefen.parameter.schema.extraction.text.RectangleType;
import net.mimefen.parameter.schema.extraction.text.TextsType;
import net.mimefen.parameter.schema.extraction.text.WordType;
import net.mimefen.parameter.schema.operation.ExtractionWordsType;
import net.mimefen.pdf.PDFDocument;
import net.mimefen.pdf.coordinates.UserCoordinateTranslator;
import net.mimefen.result.Result;
import net.mimefen.result.ResultException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

public class WordExtractor extends TextsExtractor<ExtractionWordsType> {

  public WordExtractor(PDFDocument pdfDocument, ExtractionWordsType extractionWordsType)
      throws ResultException {
    super(pdfDocument, extractionWordsType);
  }

  @Override
  protected TextsType extractContent() throws ResultException {
    TextsType texts = new TextsType();
    try {
      // The remove-punctuation option is inverted here because the stripper takes whether to
      // include punctuation.
      WordStripper wordStripper = new WordStripper(!extractionType.isRemovePunctuation(), 
          extractionType.isDelimitAfterPunctuation(), extractionType.isExtendedSequenceCharacters());
      for (int i = 1; i <= pdfDocument.getNumberOfPages(); i++) {
        if (pageRange.inRange(i)) {
          // Copied because stripWordsFromPage returns the stripper's own list, which reset
          // empties.
          List<Word> wordList = new ArrayList<>(wordStripper.stripWordsFromPage(
              pdfDocument.getDocument(), i));
          for (Word word : wordList) {
            // Page numbers run from 1 here, while getPage takes a zero-based index.
            texts.getWord().add(toWordType(pdfDocument.getDocument().getPage(i - 1), word));
          }
          wordStripper.reset();
        }
      }
      return texts;
    } catch (IOException ex) {
      throw new ResultException(Result.build(
          net.mimefen.result.Error.TOOLBOX_EXTRACTION_UNABLE_TO_GET_CONTENT, ex));
    }
  }

  @SuppressWarnings("Duplicates")
  private WordType toWordType(PDPage page, Word word) {
    WordType wordType = new WordType();
    wordType.setPage(word.getPage());
    wordType.setPlain(word.toString());
    RectangleType userCoordinates = new RectangleType();
    // The user rectangle comes straight from the word's glyph positions. The PDF rectangle is
    // produced from the same four values by UserCoordinateTranslator for this page.
    userCoordinates.setX(optimizePosValue(word.getPosition().x));
    userCoordinates.setY(optimizePosValue(word.getPosition().y));
    userCoordinates.setWidth(optimizePosValue(word.getPosition().width));
    userCoordinates.setHeight(optimizePosValue(word.getPosition().height));
    userCoordinates.setCoordinates(CoordinatesType.USER);
    wordType.getRectangle().add(userCoordinates);
    RectangleType pdfCoordinates = new RectangleType();
    PDRectangle pdfPosition = new UserCoordinateTranslator(page, word.getPosition().x, 
        word.getPosition().y, word.getPosition().width, word.getPosition().height).translate();
    pdfCoordinates.setX(optimizePosValue(pdfPosition.getLowerLeftX()));
    pdfCoordinates.setY(optimizePosValue(pdfPosition.getLowerLeftY()));
    pdfCoordinates.setWidth(optimizePosValue(pdfPosition.getWidth()));
    pdfCoordinates.setHeight(optimizePosValue(pdfPosition.getHeight()));
    pdfCoordinates.setCoordinates(CoordinatesType.PDF);
    wordType.getRectangle().add(pdfCoordinates);
    return wordType;
  }

  private float optimizePosValue(float value) {
    // Rounds to two decimals: 12.3456 becomes 1234.56, rounds to 1235, then divides back to 12.35.
    return (float) Math.round(value * 100) / 100;
  }
  
}
