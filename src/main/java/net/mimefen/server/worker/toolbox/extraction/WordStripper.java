/*
 * Collects Word objects from PDFBox text extraction by overriding writeString, which receives the
 * glyph positions of each text run. Glyphs are grouped into words by delimiters, sequence opening
 * and closing characters and punctuation. Each finished word is cleaned by postProcessWord before
 * it is added to a list shared across runs. stripWordsFromPage drives extraction of one page, and
 * reset must be called between pages to clear the list and the open-sequence count.
 */
package net.mimefen.server.worker.toolbox.extraction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

public class WordStripper extends PDFTextStripper {

  private List<Word> words = new CopyOnWriteArrayList<Word>();
  private boolean trimPunctuation;
  private boolean wrapAtPunctuation;
  private boolean includeExtendedSequenceCharacters;
  /**
   * Counts sequence openers not yet matched by a closer. It carries over between text runs until
   * reset.
   */
  private int openedSequences = 0;
  
  @SuppressWarnings("squid:S2095")
  WordStripper(boolean includePunctuation, boolean wrapAtPunctuation, 
      boolean includeExtendedSequenceCharacters) 
      throws IOException {
    this.trimPunctuation = !includePunctuation;
    this.wrapAtPunctuation = wrapAtPunctuation;
    this.includeExtendedSequenceCharacters = includeExtendedSequenceCharacters;
  }

  @Override
  protected void writeString(String text, List<TextPosition> textPositions) {
    Word currentWord = new Word(getCurrentPageNo());
    boolean accumulateSequenceInitialization = false;
    for (TextPosition textPosition : textPositions) {
      Glyph glyph = new Glyph(textPosition, includeExtendedSequenceCharacters);
      
      if (glyph.isWordDelimiter()) {
        currentWord.appendGlyph(glyph);
        continue;
      }
      if (glyph.isTerminateSequenceCharacter() && openedSequences > 0) {
        openedSequences--;
        currentWord.appendGlyph(glyph);
        continue;
      }
      // When punctuation is kept, an opener starts a new word, but consecutive openers stay
      // together in that word.
      if (glyph.isInitSequenceCharacter() && !trimPunctuation) {
        openedSequences++;
        if (!accumulateSequenceInitialization) {
          currentWord.delimit();
          postProcessWord(currentWord);
          currentWord = new Word(getCurrentPageNo());
        }
        accumulateSequenceInitialization = true;
        currentWord.appendGlyph(glyph);        
        continue;
      }
      if (glyph.isPunctuationCharacter()) { 
        accumulateSequenceInitialization = false;
        // Punctuation inside a number is kept so decimals stay whole: "3" takes ".", still parses
        // as a number, and "5" then joins it as "3.5".
        if (currentWord.isNumeric()) {
          currentWord.appendGlyph(glyph);
          continue;
        }
        if (!trimPunctuation) {
          currentWord.appendGlyph(glyph);
        }        
        if (wrapAtPunctuation) {
          currentWord.delimit();
        }
        continue;
      }
      // A normal glyph that arrives after the word was marked delimited starts the next word.
      if (currentWord.isDelimited()) {
        postProcessWord(currentWord);
        currentWord = new Word(getCurrentPageNo());
      }
      accumulateSequenceInitialization = false;
      currentWord.appendGlyph(glyph);
    }
    postProcessWord(currentWord);
  }

  private void postProcessWord(Word word) {
    // Rebuilds the word. Leading punctuation is kept only when not trimming, leading delimiters
    // are kept only after such punctuation, and the content glyphs are kept unchanged.
    Word processedWord = new Word(getCurrentPageNo());
    boolean collectDelimiters = false;
    for (Glyph glyph : word.getPreContent()) {
      if (glyph.isWordDelimiter() && collectDelimiters) {
        processedWord.appendGlyph(glyph);
      }
      if (glyph.isPunctuationCharacter() && !trimPunctuation) {
        processedWord.appendGlyph(glyph);
        collectDelimiters = true;
      }
    }
    for (Glyph glyph : word.getContent()) {
      processedWord.appendGlyph(glyph);
    }
    List<Glyph> postContent = word.getPostContent();
    List<Glyph> danglingGlyphs = new ArrayList<>();
    collectDelimiters = false;
    // Scanned from the end, so a trailing delimiter is collected only when punctuation follows it.
    for (int i = postContent.size() - 1; i >= 0; i--) {
      Glyph glyph = postContent.get(i);
      if (glyph.isWordDelimiter() && collectDelimiters) {
        danglingGlyphs.add(glyph);
      }
      if (glyph.isPunctuationCharacter() && (!trimPunctuation || word.isNumeric())) {
        danglingGlyphs.add(glyph);
        collectDelimiters = true;
      }
    }
    for (int i = 0; i < danglingGlyphs.size(); i++) {
      processedWord.appendGlyph(postContent.get(i));
    }
    if (!processedWord.isEmpty()) {
      words.add(processedWord);
    }
  }
  
  List<Word> stripWordsFromPage(PDDocument document, int page) throws IOException {
    // The written text is thrown away. Words are gathered through writeString, while the start and
    // end page limit processing to one page.
    try (Writer dummy = new OutputStreamWriter(new ByteArrayOutputStream())) {
      setStartPage(page);
      setEndPage(page);
      writeText(document, dummy);
    }
    return words;
  }

  void reset() {
    words.clear();
    openedSequences = 0;
  }
  
}
