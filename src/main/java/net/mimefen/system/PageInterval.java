package net.mimefen.system;

/**
 * A PageRange limited to odd pages, even pages, or both. Only "*", a single page, or one "a-b"
 * range counts as valid.
 */
public class PageInterval extends PageRange
{

  private final String originalString;

  private final boolean even;
  private final boolean odd;

  private final boolean valid;

  /**
   * The validity result is stored once here and is not updated if setRange is called again later.
   */
  public PageInterval(String range, boolean even, boolean odd)
  {
    this.originalString = range;
    this.even = even;
    this.odd = odd;
    this.valid = setRange(range);
  }

  @Override
  public boolean setRange(String range)
  {
    if (range == null)
    {
      return false;
    }

    // A list such as "1,3" parses without error but is rejected, because hasSinglePageRange is
    // false and there is more than one entry. A range without any page, such as "" or "abc",
    // keeps hasSinglePageRange but has no start page and is rejected too.
    if (super.setRange(range) && (super.isAllPagesSelected() || (super.hasSinglePageRange() && super.getStartPageFromRange() != 0) || super.singlePage()))
    {
      return true;
    }

    return false;
  }

  @Override
  public boolean inRange(int pageNumber)
  {
    // A page must match the parity filter and fall inside the range; with both flags false, no
    // page matches.
    return (((pageNumber % 2 == 0) ? isEven() : isOdd()) && super.inRange(pageNumber));
  }

  @Override
  public int getStartPageFromRange()
  {
    // -1 marks "all pages", so there is no fixed start page.
    if (isAllPagesSelected())
    {
      return -1;
    }
    if (singlePage())
    {
      // This parses the raw constructor string, not the stored entry; the base getter returns 0
      // here because a lone page clears hasSinglePageRange.
      return Integer.parseInt(originalString);
    }
    return super.getStartPageFromRange();
  }

  @SuppressWarnings("WeakerAccess")
  public int getStartIndexFromRange()
  {
    // Converts the 1-based page to a 0-based index, for example page 5 becomes index 4; -1 for all
    // pages passes through unchanged.
    return (isAllPagesSelected() ? getStartPageFromRange() : (getStartPageFromRange() - 1));
  }

  @Override
  public int getEndPageFromRange()
  {
    if (isAllPagesSelected())
    {
      return -1;
    }
    if (singlePage())
    {
      return Integer.parseInt(originalString);
    }
    return super.getEndPageFromRange();
  }

  @SuppressWarnings("WeakerAccess")
  public int getEndIndexFromRange()
  {
    // For "3-7" this gives 6; for "*" it stays -1.
    return (isAllPagesSelected() ? getEndPageFromRange() : (getEndPageFromRange() - 1));
  }

  public boolean isEven()
  {
    return even;
  }

  public boolean isOdd()
  {
    return odd;
  }

  @SuppressWarnings("WeakerAccess")
  public boolean isValid()
  {
    return valid;
  }

}
