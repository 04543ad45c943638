/*
 * Parses a comma-separated page selection such as "2-4, 7, *" into start/end pairs and answers
 * membership and boundary questions about it. setRange rebuilds the whole state on each call, and
 * the other methods read what it left. A plain page is stored with end -1, a hyphen range with
 * both bounds, and an entry containing * as 1 to Integer.MAX_VALUE while setting allPagesSelected.
 * Start and end pages are reported only when the selection is at most one hyphen range with no
 * plain pages; otherwise they are 0.
 */
package net.mimefen.system;

import java.util.ArrayList;
import java.util.List;

public class PageRange
{

  private final static String PAGE_LIST_DELIMETER = ",";
  public final static String ALL_PAGES = "*";
  private final static String PAGE_RANGE = "-";

  /**
   * Each element is a two-slot array {start, end}; end -1 marks a single page, so inRange compares
   * for equality instead of bounds.
   */
  private final List<Integer[]> pageList = new ArrayList<>();

  private boolean allPagesSelected = false;
  /**
   * Starts true and is cleared by any plain page or by a second hyphen range; * entries leave it
   * unchanged.
   */
  private boolean hasSinglePageRange = true;

  @SuppressWarnings("unused")
  public PageRange()
  {
  }

  /**
   * Parses at once; the result of setRange is discarded.
   */
  public PageRange(String range)
  {
    setRange(range);
  }

  public boolean isAllPagesSelected()
  {
    return allPagesSelected;
  }

  public boolean hasSinglePageRange()
  {
    return hasSinglePageRange;
  }

  /**
   * Returns the start or end of the first stored entry, or 0 when the selection is not a single
   * range or nothing parsed, e.g. "5" gives 0 because a plain page clears hasSinglePageRange.
   */
  @SuppressWarnings("WeakerAccess")
  private int getPageRangeEntry(boolean startPage)
  {
    int pageNumber = 0;

    if (hasSinglePageRange && !pageList.isEmpty())
    {
      Integer[] entry = pageList.get(0);
      pageNumber = startPage ? entry[0] : entry[1];
    }

    return pageNumber;
  }

  @SuppressWarnings("WeakerAccess")
  public int getStartPageFromRange()
  {
    return getPageRangeEntry(true);
  }

  @SuppressWarnings("WeakerAccess")
  public int getEndPageFromRange()
  {
    return getPageRangeEntry(false);
  }

  /**
   * True only when exactly one entry was stored and it is a plain page, e.g. "7"; "7, x" also
   * counts because x is skipped.
   */
  public boolean singlePage()
  {
    boolean singlePage = false;

    if (pageList.size() == 1)
    {
      Integer[] entry = pageList.get(0);
      if (entry != null)
      {
        singlePage = entry[1].equals(-1);
      }
    }

    return singlePage;
  }

  /**
   * Pages below 1 are never in range. Entries are scanned in order and the first match wins; a
   * reversed range such as "5-2" is stored but can never match.
   */
  public boolean inRange(int pageNumber)
  {
    boolean ok = false;

    if (pageNumber > 0)
    {
      for (Integer[] pageEntry : pageList)
      {
        if (pageEntry[1].equals(-1))
        {
          if (pageEntry[0].equals(pageNumber))
          {
            ok = true;
            break;
          }
        }
        else
        {
          if (pageNumber >= pageEntry[0] && pageNumber <= pageEntry[1])
          {
            ok = true;
            break;
          }
        }
      }
    }

    return ok;
  }

  /**
   * Returns false only for null; any other string returns true even when no entry parses, so
   * callers must check the other accessors.
   */
  public boolean setRange(String range)
  {
    if (range == null)
    {
      return false;
    }

    int rangeCount = 0;
    // Clearing the old state here keeps repeated calls from merging selections.
    pageList.clear();
    allPagesSelected = false;
    hasSinglePageRange = true;
    // String.split drops trailing empty pieces, and empty or non-numeric pieces in the middle fail
    // to parse and are skipped.
    String[] splittedPageList = range.split(PAGE_LIST_DELIMETER);

    for (String pageEntry : splittedPageList)
    {
      String pageValue = pageEntry.trim();
      try
      {
        int pageStart;
        int pageEnd;

        // The * test comes first and uses contains, so entries like "1-*" or "x*" select all
        // pages.
        if (pageValue.contains(ALL_PAGES))
        {
          pageStart = 1;
          pageEnd = Integer.MAX_VALUE;
          allPagesSelected = true;
        }
        else if (pageValue.contains(PAGE_RANGE))
        {
          // The text before the first hyphen must be a number, so "-3" or "5-" throws and the
          // entry is skipped before rangeCount changes.
          pageStart = Integer.parseInt(pageValue.substring(0, pageValue.indexOf(PAGE_RANGE)));
          pageEnd = Integer.parseInt(pageValue.substring(pageValue.indexOf(PAGE_RANGE) + 1));
          // Counting only after both bounds parse means bad ranges never affect
          // hasSinglePageRange.
          if (++rangeCount > 1)
          {
            hasSinglePageRange = false;
          }
        }
        else
        {
          pageStart = Integer.parseInt(pageValue);
          pageEnd = -1;
          hasSinglePageRange = false;
        }

        Integer[] entry = new Integer[2];
        entry[0] = pageStart;
        entry[1] = pageEnd;
        pageList.add(entry);
      }
      catch (NumberFormatException e)
      {
        // ignore the value
      }
    }

    return true;
  }

}
