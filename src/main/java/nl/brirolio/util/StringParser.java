/*
 * Static helpers that turn loosely formatted form and request strings into typed values and keep
 * Session and Lead text fields within fixed lengths. FormatDate, FormatGender and FormatBool parse
 * raw input. parseReferer splits a referrer into a URL and search terms. shapeSession truncates
 * session fields and hands Lead instances on to shapeLead. No method keeps state between calls.
 */
package nl.brirolio.util;

import java.util.Calendar;
import java.util.regex.Pattern;

import nl.brirolio.tracker.Lead;
import nl.brirolio.tracker.Session;

public class StringParser {

  /**
   * Shared message for every ValidationException that FormatDate throws.
   */
  private static String DateFormatException = "Date has unknown format";

  /**
   * Attempts to parse date from string. Works with the following
   * formats: mm dd yy, dd mm yy, yyyy dd mm, yyyy mm dd , any of the
   * abover with "-", "/" or "\" splitters.
   * 
   * @param dateString
   *          String representation of date
   * @throws ValidationException
   *          if the date has an unknown format
   * @return parsed date, or null for a null or blank string
   */
  public static Calendar FormatDate(String dateString)
      throws ValidationException {
    // Created before the null checks so that the current year is available for the two-digit year
    // rule; the returned Calendar keeps the current time of day, since only year, month and day
    // are set later.
    Calendar calendar = java.util.Calendar.getInstance();

    if (dateString == null)
      return null;
    if (dateString.trim().length() == 0)
      return null;

    String splitter = "";
    dateString = dateString.trim();

    // Looking for date|month|year splitter
    if (dateString.indexOf('-') > 0)
      splitter = "-";
    // A later match overrides an earlier one, so / beats - and a backslash beats both; indexOf > 0
    // ignores a separator at position 0.
    if (dateString.indexOf('/') > 0)
      splitter = "/";
    if (dateString.indexOf('\\') > 0)
      splitter = "\\";
    // A space becomes the separator only if no other was found; otherwise everything from the
    // first space on is cut off, such as a trailing time after the date.
    if (dateString.indexOf(' ') > 0) {
      if (splitter.equals(""))
        splitter = " ";
      else
        dateString = dateString.substring(0, dateString.indexOf(' '));
    }

    String[] dateArr = dateString.split(Pattern.quote(splitter));

    // Exactly three parts are required; input with two or four parts fails here.
    if (dateArr.length != 3)
      throw new ValidationException(DateFormatException);

    int[] intArr = new int[3];

    for (int i = 0; i < 3; i++) {
      try {
        intArr[i] = Integer.parseInt(dateArr[i]);
      } catch (NumberFormatException e) {
        throw new ValidationException(DateFormatException);
      }
    }

    boolean yearAsLast = true;

    // A first number above 31 cannot be a day, so it is read as the year, as in yyyy-mm-dd.
    if (intArr[0] > 31) {
      yearAsLast = false;
    }

    int day, month, year;
    if (yearAsLast) {
      // europeanStyle
      day = intArr[0];
      month = intArr[1];
      year = intArr[2];
    } else {
      // year first
      day = intArr[2];
      month = intArr[1];
      year = intArr[0];
    }

    // At least one of month and day must be 12 or less, or no reading of the two yields a valid
    // month.
    if (!(month <= 12 || day <= 12)) {
      throw new ValidationException(DateFormatException);
    }

    // If month goes first, then change it back
    if (month > 12) {
      // Handles month-first input: 05/25/10 first parses as day 5 and month 25, then becomes month
      // 5 and day 25.
      int tmp = month;
      month = day;
      day = tmp;
    }

    // A two-digit year is the latest one that is not in the future
    if (year < 100) {
      // E.g. 99 becomes 2099, which is later than the current year, so it becomes 1999; a year
      // above 99 is kept as it is.
      year += 2000;
      if (year > calendar.get(Calendar.YEAR))
        year -= 100;
    }

    // Calendar months are zero based
    calendar.set(year, month - 1, day);

    // Calendar is lenient by default, so an out-of-range day, such as 31 in a 30-day month, rolls
    // into the next month instead of failing.
    return calendar;
  }

  /**
   * Attempts to detect lead's gender by comparing it to default values
   * 
   * @param value
   *          String representation of gender or salutation
   * @return Lead gender in char format
   */
  public static char FormatGender(String value) {
    // Matching is exact after lowercasing, with no trimming; a null value throws
    // NullPointerException, and anything unmatched, including an empty string, gives U.
    value = value.toLowerCase();
    if (value.equals("f"))
      return 'F';
    if (value.equals("mev"))
      return 'F';
    if (value.equals("mevr"))
      return 'F';
    if (value.equals("mev."))
      return 'F';
    if (value.equals("mevr."))
      return 'F';
    if (value.equals("mevrouw"))
      return 'F';
    if (value.equals("vrouw"))
      return 'F';
    if (value.equals("female"))
      return 'F';
    if (value.equals("m"))
      return 'M';
    if (value.equals("dhr"))
      return 'M';
    if (value.equals("dhr."))
      return 'M';
    if (value.equals("heer"))
      return 'M';
    if (value.equals("man"))
      return 'M';
    if (value.equals("male"))
      return 'M';

    return 'U';
  }

  /**
   * Attempts to detect boolean value. Detected values: 1, true, yes
   * 
   * @param boolStr
   * @return true or false, default false if full match doesn't succeed
   */
  public static boolean FormatBool(String boolStr) {
    if (boolStr == null)
      return false;
    if (boolStr.length() == 0)
      return false;
    // Case-insensitive but untrimmed: YES is true, while " yes" with a leading space is false.
    boolStr = boolStr.toLowerCase();
    if (boolStr.equals("1"))
      return true;
    if (boolStr.equals("true"))
      return true;
    if (boolStr.equals("yes"))
      return true;

    return false;
  }

  public static void parseReferer(String referer, Session session) {
    if (referer != null) {
      // Element 0 is everything before the first ?, stored as the referral URL; a null referer
      // leaves the session untouched.
      String[] refererSplit = referer.split("\\?");
      session.setSessionEntryReferalURL(refererSplit[0]);
      if(refererSplit.length > 1){
        String[] refererSplitParams = refererSplit[1].split("&");
        // Every parameter whose name starts with q or Q and that contains = overwrites the search
        // terms, so the last one wins; e.g. a?hl=nl&q=shoes gives shoes. Values are not
        // URL-decoded, and the split limit -1 keeps trailing empty strings, so q= yields an empty
        // string rather than an index error.
        for (int i = 0; i < refererSplitParams.length; i++)
          if(refererSplitParams[i].toLowerCase().startsWith("q") && refererSplitParams[i].contains("="))
            session.setSessionSearchTerms(refererSplitParams[i].split("=", -1)[1]);   
      }
    }

  }

  public static void shapeSession(Session session) {
    // Truncates each non-null field longer than its limit to its first characters, e.g. a
    // 200-character user agent keeps 150; shorter and null fields are unchanged.
    if (session.getSessionEntryURL() != null)
      if (session.getSessionEntryURL().length() > 150)
        session.setSessionEntryURL(session.getSessionEntryURL().substring(0,
            150));
    if (session.getSessionEntryReferalURL() != null)
      if (session.getSessionEntryReferalURL().length() > 150)
        session.setSessionEntryReferalURL(session.getSessionEntryReferalURL()
            .substring(0, 150));
    if (session.getSessionSearchTerms() != null)
      if (session.getSessionSearchTerms().length() > 50)
        session.setSessionSearchTerms(session.getSessionSearchTerms()
            .substring(0, 50));
    if (session.getSessionInternalRef() != null)
      if (session.getSessionInternalRef().length() > 50)
        session.setSessionInternalRef(session.getSessionInternalRef()
            .substring(0, 50));
    if (session.getSessionServerName() != null)
      if (session.getSessionServerName().length() > 20)
        session.setSessionServerName(session.getSessionServerName().substring(
            0, 20));
    if (session.getSessionServerIP() != null)
      if (session.getSessionServerIP().length() > 15)
        session.setSessionServerIP(session.getSessionServerIP().substring(0,
            15));
    if (session.getSessionClientIP() != null)
      if (session.getSessionClientIP().length() > 15)
        session.setSessionClientIP(session.getSessionClientIP().substring(0,
            15));
    if (session.getSessionUserAgent() != null)
      if (session.getSessionUserAgent().length() > 150)
        session.setSessionUserAgent(session.getSessionUserAgent().substring(0,
            150));
    // Lead is a subtype of Session, so a Lead also gets its lead-specific limits applied.
    if (session instanceof Lead)
      shapeLead((Lead) session);
  }

  public static void shapeLead(Lead lead) {
    // The same truncation rule applies to the name and address fields; phone numbers are not
    // limited here.
    if (lead.getLeadLastName() != null)
      if (lead.getLeadLastName().length() > 50)
        lead.setLeadLastName(lead.getLeadLastName().substring(0, 50));
    if (lead.getLeadFirstName() != null)
      if (lead.getLeadFirstName().length() > 50)
        lead.setLeadFirstName(lead.getLeadFirstName().substring(0, 50));
    if (lead.getLeadPrefixes() != null)
      if (lead.getLeadPrefixes().length() > 15)
        lead.setLeadPrefixes(lead.getLeadPrefixes().substring(0, 15));
    if (lead.getLeadStreet() != null)
      if (lead.getLeadStreet().length() > 50)
        lead.setLeadStreet(lead.getLeadStreet().substring(0, 50));
    if (lead.getLeadHouseNo() != null)
      if (lead.getLeadHouseNo().length() > 20)
        lead.setLeadHouseNo(lead.getLeadHouseNo().substring(0, 20));
    if (lead.getLeadHouseNoAdd() != null)
      if (lead.getLeadHouseNoAdd().length() > 10)
        lead.setLeadHouseNoAdd(lead.getLeadHouseNoAdd().substring(0, 10));
    if (lead.getLeadZipcode() != null)
      if (lead.getLeadZipcode().length() > 7)
        lead.setLeadZipcode(lead.getLeadZipcode().substring(0, 7));
    if (lead.getLeadCity() != null)
      if (lead.getLeadCity().length() > 50)
        lead.setLeadCity(lead.getLeadCity().substring(0, 50));
    if (lead.getLeadProvence() != null)
      if (lead.getLeadProvence().length() > 50)
        lead.setLeadProvence(lead.getLeadProvence().substring(0, 50));
    if (lead.getLeadEmail() != null)
      if (lead.getLeadEmail().length() > 150)
        lead.setLeadEmail(lead.getLeadEmail().substring(0, 150));
  }
}
