/*
 * Accumulates the glyphs of one extracted word on one page, keeping its text, a bounding box grown
 * glyph by glyph, and the index range of its content glyphs. appendGlyph is the only way glyphs
 * enter, and it updates the box, the delimited flag and the content indices together. The
 * pre-content, content and post-content views are derived from those indices.
 */
package net.mimefen.server.worker.toolbox.extraction;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class Word {

  private final StringBuilder valueBuilder = new StringBuilder();
  private final List<Glyph> glyphs = new ArrayList<>();
  private final int page;
  /**
   * Stays -1 until a glyph that is neither delimiter nor punctuation arrives. Both indices remain
   * -1 for a word made only of such glyphs.
   */
  private int firstContentIndex = -1;
  private int lastContentIndex = -1;
  private boolean delimited = false;
  
  private float wordX = 0f;
  private float wordY = 0f;
  private float wordWidth = 0f;
  private float wordHeight = 0f;
  
  private boolean wordStarted = false;
  
  public Word(int page) {
    this.page = page;
  }
  
  void appendGlyph(Glyph glyph) {
    glyphs.add(glyph);
    valueBuilder.append(glyph.toString());
    float glyphX = glyph.getTextPosition().getX();
    float glyphY = glyph.getTextPosition().getY();
    float glyphWidth = glyph.getTextPosition().getWidth();
    float glyphHeight = glyph.getTextPosition().getHeight();
    // x keeps the smallest glyph x and y the largest glyph y, while widths add up and height keeps
    // the tallest glyph. Glyphs at x 10 width 5 and x 15 width 6 give x 10 and width 11.
    wordX = !wordStarted || glyphX < wordX ? glyphX : wordX;
    wordY = !wordStarted || glyphY > wordY ? glyphY : wordY;
    wordWidth += glyphWidth;
    wordHeight = Math.max(wordHeight, glyphHeight);
    wordStarted = true;
    // A delimiter marks the word as ended only once it holds a glyph other than sequence openers
    // and delimiters. A delimiter after a sequence-opening glyph therefore does not split the
    // word.
    if (glyph.isWordDelimiter() && !isSequenceInitiated()) {
      delimited = true;
    }
    if (!glyph.isWordDelimiter() && !glyph.isPunctuationCharacter()) {
      int index = glyphs.size() - 1;
      if (firstContentIndex == -1) {
        firstContentIndex = index;
      }
      lastContentIndex = index;
    }
  }

  private boolean isSequenceInitiated() {
    for (int i = glyphs.size() - 1; i >= 0; i--) {
      Glyph glyph = glyphs.get(i);
      if (!(glyph.isInitSequenceCharacter() || glyph.isWordDelimiter())) {
        return false;
      }
    }
    return true;
  }

  public boolean isEmpty() {
    return toString().isEmpty();
  }
  
  @Override
  @SuppressWarnings("CPD-START")
  public String toString() {
    return valueBuilder.toString();
  }

  public Rectangle2D.Float getPosition() {
    return new Rectangle2D.Float(wordX, wordY, wordWidth, wordHeight);
  }

  boolean isDelimited() {
    return delimited;
  }

  @SuppressWarnings({"squid:S1166", "unused"}) 
  
  //We want to return immediately on an exception while parsing...
  boolean isNumeric() {
    // Trimmed text such as "3." parses and counts as numeric, while empty text throws and gives
    // false.
    try {
      Double.valueOf(valueBuilder.toString().trim());
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  void delimit() {
    delimited = true;
  }

  public List<Glyph> getContent() {
    if (firstContentIndex != -1 && lastContentIndex != -1) {
      return glyphs.subList(firstContentIndex, lastContentIndex + 1);
    }
    return new ArrayList<>();
  }

  List<Glyph> getPreContent() {
    if (firstContentIndex != -1) {
      return glyphs.subList(0, firstContentIndex + 1);
    }
    return glyphs;
  }
  
  List<Glyph> getPostContent() {
    if (lastContentIndex != -1) {
      return glyphs.subList(lastContentIndex + 1, glyphs.size());
    }
    return new ArrayList<>();
  }

  public int getPage() {
    return page;
  }
  
}
