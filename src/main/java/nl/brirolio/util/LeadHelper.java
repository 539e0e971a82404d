/*
 * Wraps one Lead and edits it by property name. Form-style string input becomes typed values
 * through StringParser, and Calendar values become date-only XMLGregorianCalendar values.
 * Flow-related setters go through getFlowItem, which creates the lead's FlowItem on first use, so
 * none of them needs one to exist beforehand. Static helpers copy Session and Lead fields between
 * objects without touching the wrapped lead.
 */
package nl.brirolio.util;

import java.util.Calendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import nl.brirolio.LeadQSDK;
import nl.brirolio.tracker.FlowItem;
import nl.brirolio.tracker.Lead;
import nl.brirolio.tracker.Session;

public class LeadHelper {

  /**
   * Every instance method reads and writes this object directly; the constructor stores the
   * reference as given.
   */
  private Lead lead;

  public LeadHelper(Lead lead) {
    this.lead = lead;
  }

  public Lead getLead() {
    return lead;
  }

  public void setLead(Lead lead) {
    this.lead = lead;
  }

  /**
   * Call this function to set a Lead property by it's name.
   * 
   * @param key
   *          Name of the property in format LeadFirstName, LeadLastName, etc
   * @param value
   *          new property value
   */
  public void setLeadProperty(String key, String value) {
    // Null or empty values are ignored, so a blank form field never clears an existing value; key
    // itself must not be null, because it is lowercased unconditionally.
    if (value == null)
      return;
    if (value.equals(""))
      return;
    // Lowercasing makes the match case-insensitive, e.g. LeadFirstName and leadfirstname reach the
    // same setter; the lowercase keys are distinct, so at most one branch runs and an unknown key
    // changes nothing.
    key = key.toLowerCase();
    if (key.equals("leadfirstname"))
      lead.setLeadFirstName(value);
    if (key.equals("leadlastname"))
      lead.setLeadLastName(value);
    if (key.equals("leadprefixes"))
      lead.setLeadPrefixes(value);
    if (key.equals("leadgender"))
      lead.setLeadGender(StringParser.FormatGender(value));
    // A date in an unparsable or unknown format is swallowed here, leaving the previous birth date
    // in place.
    if (key.equals("leadbirthdate"))
      try {
        lead.setLeadBirthDate(toGregor(StringParser.FormatDate(value)));
      } catch (Exception e) {
      }
    // Unlike the birth date, a numeric parse failure here, or for leadamount and flowitemstateid,
    // propagates as NumberFormatException.
    if (key.equals("leadbirthdateformat"))
      lead.setLeadBirthDateFormat(Integer.parseInt(value));
    if (key.equals("leadstreet"))
      lead.setLeadStreet(value);
    if (key.equals("leadhouseno"))
      lead.setLeadHouseNo(value);
    if (key.equals("leadhousenoadd"))
      lead.setLeadHouseNoAdd(value);
    if (key.equals("leadzipcode"))
      lead.setLeadZipcode(value);
    if (key.equals("leadcity"))
      lead.setLeadCity(value);
    if (key.equals("leadprovence"))
      lead.setLeadProvence(value);
    if (key.equals("leadphoneprivate"))
      lead.setLeadPhonePrivate(value);
    if (key.equals("leadphonework"))
      lead.setLeadPhoneWork(value);
    if (key.equals("leademail"))
      lead.setLeadEmail(value);
    if (key.equals("leadkeepinformed"))
      lead.setLeadKeepInformed(StringParser.FormatBool(value));
    if (key.equals("leadamount"))
      lead.setLeadAmount(Double.valueOf(value));
    if (key.equals("campaignid"))
      lead.setCampaignId(value);
    if (key.equals("formid"))
      lead.setFormId(value);
    if (key.equals("flowid"))
      getFlowItem().setFlowId(value);
    if (key.equals("flowitemstateid"))
      getFlowItem().setFlowItemStateId(Integer.valueOf(value));
    if (key.equals("flowiteminternalref"))
      getFlowItem().setFlowItemInternalRef(value);
    if (key.equals("flowitemprefferedcalltime")) {
      // Compared case-sensitively: a selects afternoon, m selects morning, and any other value,
      // including A or M, selects evening.
      if (value.equals("a"))
        setPrefferedCallMoment(LeadQSDK.DayPart.Afternoon);
      else if (value.equals("m"))
        setPrefferedCallMoment(LeadQSDK.DayPart.Morning);
      else
        setPrefferedCallMoment(LeadQSDK.DayPart.Evening);
    }
  }

  /**
   * Call this function to get a Lead property value by it's name.
   * 
   * @param key
   *          Name of the property in format LeadFirstName, LeadLastName, etc
   * @return Property value
   */
  public Object getLeadProperty(String key) {
    // Null, empty and unrecognised keys all yield null, as do campaignid, formid and the flow
    // keys, which this getter does not handle.
    if (key == null)
      return null;
    if (key.equals(""))
      return null;
    key = key.toLowerCase();
    if (key.equals("leadfirstname"))
      return lead.getLeadFirstName();
    if (key.equals("leadlastname"))
      return lead.getLeadLastName();
    if (key.equals("leadprefixes"))
      return lead.getLeadPrefixes();
    // The stored gender code is cast to char, matching the F, M or U that
    // StringParser.FormatGender supplies to the setter.
    if (key.equals("leadgender"))
      return Character.valueOf((char) lead.getLeadGender());
    if (key.equals("leadbirthdate"))
      if (lead.getLeadBirthDate() == null)
        return null;
      else
        return lead.getLeadBirthDate();
    if (key.equals("leadbirthdateformat"))
      return lead.getLeadBirthDateFormat();
    if (key.equals("leadstreet"))
      return lead.getLeadStreet();
    if (key.equals("leadhouseno"))
      return lead.getLeadHouseNo();
    if (key.equals("leadhousenoadd"))
      return lead.getLeadHouseNoAdd();
    if (key.equals("leadzipcode"))
      return lead.getLeadZipcode();
    if (key.equals("leadcity"))
      return lead.getLeadCity();
    if (key.equals("leadprovence"))
      return lead.getLeadProvence();
    if (key.equals("leadphoneprivate"))
      return lead.getLeadPhonePrivate();
    if (key.equals("leadphonework"))
      return lead.getLeadPhoneWork();
    if (key.equals("leademail"))
      return lead.getLeadEmail();
    // Primitive values are boxed so that every result fits the Object return type.
    if (key.equals("leadkeepinformed"))
      return Boolean.valueOf(lead.isLeadKeepInformed());
    if (key.equals("leadamount"))
      return Double.valueOf(lead.getLeadAmount());
    return null;
  }

  /**
   * Call this function to set a moment when a person prefers to be called for this Lead.
   * 
   * @param time
   *          Lead call moment
   */
  public void setPrefferedCallMoment(Calendar time) {
    // Only the date part of time survives toGregor; the time mode is set to 0, whereas the
    // day-part overload sets 1.
    getFlowItem().setFlowItemNextEvent(toGregor(time));
    getFlowItem().setFlowItemTimeMode(0);
  }

  /**
   * Call this function to set a moment when a person prefers
   * to be called for this Lead.
   * 
   * @param dayPart
   *          Part of the day the lead prefers to be called
   */
  public void setPrefferedCallMoment(LeadQSDK.DayPart dayPart) {
    // Starts from now and sets only the hour, keeping today's date unless the current hour is past
    // the window for that day part.
    Calendar nextEvent = Calendar.getInstance();
    int currHour = nextEvent.get(Calendar.HOUR_OF_DAY);
    if (dayPart == LeadQSDK.DayPart.Morning) {
      nextEvent.set(Calendar.HOUR_OF_DAY, 6);
      // E.g. at 14:00 a Morning request moves to tomorrow at 06:00, while at 11:00 it stays on
      // today; Afternoon rolls over in the same way from 19:00 on.
      if (currHour > 12)
        nextEvent.add(Calendar.DATE, 1);
    } else if (dayPart == LeadQSDK.DayPart.Afternoon) {
      nextEvent.set(Calendar.HOUR_OF_DAY, 12);
      if (currHour > 18)
        nextEvent.add(Calendar.DATE, 1);
    } else if (dayPart == LeadQSDK.DayPart.Evening) {
      nextEvent.set(Calendar.HOUR_OF_DAY, 18);
      if (currHour > 24)
        nextEvent.add(Calendar.DATE, 1);
    }
    // toGregor keeps only the date, so the hour chosen above affects the stored value only through
    // the day rollover; a null dayPart matches no branch and leaves today's date.
    getFlowItem().setFlowItemNextEvent(toGregor(nextEvent));
    getFlowItem().setFlowItemTimeMode(1);
  }

  /**
   * Copies the Session fields, and the Lead fields if the source is a Lead,
   * into the destination Lead.
   */
  public static void CopyLead(Session source, Lead dest) {
    // Session fields are copied for every source, and the Lead-specific fields only when source is
    // a Lead; the FlowItem is not among the copied fields.
    CopySession(source, dest);
    if (source instanceof Lead) {
      Lead leadSource = ((Lead) source);
      dest.setLeadFirstName(leadSource.getLeadFirstName());
      dest.setLeadLastName(leadSource.getLeadLastName());
      dest.setLeadPrefixes(leadSource.getLeadPrefixes());
      dest.setLeadGender(leadSource.getLeadGender());
      dest.setLeadBirthDate(leadSource.getLeadBirthDate());
      dest.setLeadBirthDateFormat(leadSource.getLeadBirthDateFormat());
      dest.setLeadStreet(leadSource.getLeadStreet());
      dest.setLeadHouseNo(leadSource.getLeadHouseNo());
      dest.setLeadHouseNoAdd(leadSource.getLeadHouseNoAdd());
      dest.setLeadZipcode(leadSource.getLeadZipcode());
      dest.setLeadCity(leadSource.getLeadCity());
      dest.setLeadProvence(leadSource.getLeadProvence());
      dest.setLeadPhonePrivate(leadSource.getLeadPhonePrivate());
      dest.setLeadPhoneWork(leadSource.getLeadPhoneWork());
      dest.setLeadEmail(leadSource.getLeadEmail());
      dest.setLeadKeepInformed(leadSource.isLeadKeepInformed());
      dest.setLeadAmount(leadSource.getLeadAmount());
    }
  }

  /**
   * Copies the sixteen shared Session fields from source to dest; neither argument may be null.
   */
  public static void CopySession(Session source, Session dest) {
    dest.setSessionId(source.getSessionId());
    dest.setFormId(source.getFormId());
    dest.setCampaignId(source.getCampaignId());
    dest.setFormStep(source.getFormStep());
    dest.setSessionEntryURL(source.getSessionEntryURL());
    dest.setSessionEntryReferalURL(source.getSessionEntryReferalURL());
    dest.setSessionSearchTerms(source.getSessionSearchTerms());
    dest.setSessionInternalRef(source.getSessionInternalRef());
    dest.setSessionServerName(source.getSessionServerName());
    dest.setSessionClientIP(source.getSessionClientIP());
    dest.setSessionServerIP(source.getSessionServerIP());
    dest.setSessionUserAgent(source.getSessionUserAgent());
    dest.setSessionSDKversion(source.getSessionSDKversion());
    dest.setPostState(source.getPostState());
    dest.setPostMessage(source.getPostMessage());
    dest.setSupplierString(source.getSupplierString());
  }

  /**
   * Set Lead's birth date
   * 
   * @param calendar
   *          Calendar value
   */
  public void setLeadBirthDate(Calendar calendar) {
    lead.setLeadBirthDate(toGregor(calendar));
  }

  /**
   * Set Lead's birth date
   * 
   * @param year
   *          Year
   * @param month
   *          Month, passed to XMLGregorianCalendarDate as is
   * @param day
   *          Day
   */
  public void setLeadBirthDate(int year, int month, int day) {
    // Month is 1-based here, unlike in Calendar, and the last argument 0 is the timezone offset in
    // minutes; if the DatatypeFactory cannot be created, the birth date is set to null.
    XMLGregorianCalendar xmldate = null;
    try {
      xmldate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(year,
          month, day, 0);
    } catch (DatatypeConfigurationException e) {
      e.printStackTrace();
    }
    lead.setLeadBirthDate(xmldate);
  }

  /**
   * Set FlowItemNextEvent
   * 
   * @param calendar
   *          Next event date
   */
  public void setFlowItemNextEvent(Calendar calendar) {
    getFlowItem().setFlowItemNextEvent(toGregor(calendar));
  }

  /**
   * Convert Gregorian to XMLGregorian
   */
  private static XMLGregorianCalendar toGregor(Calendar date) {
    XMLGregorianCalendar xmldate = null;
    try {
      int year = date.get(Calendar.YEAR);
      // Calendar months are 0-based and XMLGregorianCalendar months 1-based, hence month + 1: a
      // Calendar MONTH of 2 becomes 3.
      int month = date.get(Calendar.MONTH);
      int day = date.get(Calendar.DATE);
      // The time of day is dropped and the timezone offset fixed at 0 minutes; a null date throws
      // NullPointerException, which is not caught.
      xmldate = DatatypeFactory.newInstance().newXMLGregorianCalendarDate(year,
          month + 1, day, 0);
    } catch (DatatypeConfigurationException e) {
      // On failure the stack trace is printed and null is returned, so callers store a null date.
      e.printStackTrace();
    }
    return xmldate;
  }

  /**
   * Check if lead.getFlowItem() is set, if not - set it.
   * 
   * @return FlowItem of the lead object as reference
   */
  public FlowItem getFlowItem() {
    // Creates the FlowItem lazily, with next event today and time mode 0; the returned object is
    // the lead's own, so changes made by callers apply to the lead.
    if (lead.getFlowItem() == null) {
      lead.setFlowItem(new FlowItem());
      lead.getFlowItem().setFlowItemNextEvent(
          toGregor(Calendar.getInstance()));
      lead.getFlowItem().setFlowItemTimeMode(0);
    }
    return lead.getFlowItem();
  }

}
