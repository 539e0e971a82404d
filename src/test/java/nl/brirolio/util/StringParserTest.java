/*
 * Checks StringParser's static helpers with literal inputs: date orders and separators, two-digit
 * years, rejected date formats, how a referer's q becomes search terms, gender letters and boolean
 * words.
 */
package nl.brirolio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;

import nl.brirolio.tracker.Session;

import org.junit.Test;

public class StringParserTest {

  /**
   * Calendar.MONTH counts from 0, so 1 is added to compare it with the calendar month written in
   * each call.
   */
  static void assertDate(int year, int month, int day, String dateString) throws Exception {
    Calendar date = StringParser.FormatDate(dateString);
    assertEquals(dateString, year, date.get(Calendar.YEAR));
    assertEquals(dateString, month, date.get(Calendar.MONTH) + 1);
    assertEquals(dateString, day, date.get(Calendar.DATE));
  }

  @Test
  public void formatDateReadsTheKnownOrders() throws Exception {
    assertDate(1980, 1, 14, "14-01-1980");
    assertDate(1980, 1, 14, "1980/01/14");
    // The test expects 01/14/1980 to be read month first, as 14 January 1980.
    assertDate(1980, 1, 14, "01/14/1980");
    assertDate(1980, 1, 14, "14\\01\\1980");
    assertDate(1980, 1, 14, "14 01 1980");
    // With two-digit years, 05 and 15 are expected in the 2000s and 80 in the 1900s.
    assertDate(2005, 3, 2, "02-03-05");
    assertDate(2015, 3, 2, "02-03-15");
    assertDate(1980, 1, 14, "14-01-80");
  }

  @Test
  public void formatDateRejectsAnUnknownFormat() {
    // A missing year, a month name and month 13 must all throw ValidationException with the same
    // message; fail() catches a string that parses.
    for (String dateString : new String[] { "14-01", "14-jan-1980", "14-13-1980" }) {
      try {
        StringParser.FormatDate(dateString);
        fail(dateString);
      } catch (ValidationException e) {
        assertEquals("Date has unknown format", e.getMessage());
      }
    }
  }

  @Test
  public void parseRefererTakesTheSearchTermsOfQ() {
    Session session = new Session();
    // A bare q without '=' leaves the search terms null, while q= gives an empty string; in both
    // cases the query is cut from the referral URL.
    StringParser.parseReferer("http://search.example/results?q&hl=nl", session);
    assertEquals("http://search.example/results", session.getSessionEntryReferalURL());
    assertNull(session.getSessionSearchTerms());
    StringParser.parseReferer("http://search.example/results?hl=nl&q=", session);
    assertEquals("", session.getSessionSearchTerms());
  }

  @Test
  public void formatGenderAndFormatBool() {
    // Mevr. maps to F, dhr to M and other text to U. FormatBool treats Yes and 1 as true and
    // returns false for unrecognised text and for null, without throwing.
    assertEquals('F', StringParser.FormatGender("Mevr."));
    assertEquals('M', StringParser.FormatGender("dhr"));
    assertEquals('U', StringParser.FormatGender("anders"));
    assertTrue(StringParser.FormatBool("Yes"));
    assertTrue(StringParser.FormatBool("1"));
    assertFalse(StringParser.FormatBool("ja"));
    assertFalse(StringParser.FormatBool(null));
  }
}
