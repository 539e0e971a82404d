/*
 * Exercises LeadQSDK against a tracker server process that is started once for the class and
 * stopped after it. Tests build an SDK from a URL, or two URLs for failover, and optionally a
 * Spring mock request. They then fill the session or lead and call postLead, postSession, loadForm
 * or TrackPage. Each checks the post state and message written back onto the lead or session. The
 * server replies '<operation> stored as <id> for campaign <campaign>', so a matching message shows
 * the data went to the server and came back.
 */
package nl.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import nl.brirolio.tracker.Lead;
import nl.brirolio.tracker.Session;
import nl.brirolio.util.LeadHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

public class LeadQSDKTest {

  /**
   * Child process running stubs/TrackerServer.java, shared by every test and ended in stopTracker.
   */
  static Process tracker;
  /**
   * The server registers its handler on "/", so it answers on any path and the endpoint.asmx
   * suffix only shapes the URL.
   */
  static String trackerURL;

  /** Starts the tracker stand-in as the README does, on a free port. */
  @BeforeClass
  public static void startTracker() throws Exception {
    // Uses the java binary of the JVM running the tests; the relative source path below means the
    // tests must be started from the project root.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Port 0 lets the server pick a free port, and merging stderr into stdout makes a startup
    // error appear as the first line in the assertion message.
    tracker = new ProcessBuilder(java, "stubs/TrackerServer.java", "0").redirectErrorStream(true).start();
    // readLine blocks until the server prints its listening line, which it does only after
    // server.start(), so no test posts before the server accepts connections.
    String first = new BufferedReader(new InputStreamReader(tracker.getInputStream())).readLine();
    assertTrue(first, first != null && first.contains("http://127.0.0.1:"));
    trackerURL = first.substring(first.indexOf("http://")) + "endpoint.asmx";
  }

  @AfterClass
  public static void stopTracker() {
    // Kills the child process so it and its port do not outlive the test class.
    tracker.destroy();
  }

  /** A URL on a local port that nothing listens on. */
  static String closedURL() throws Exception {
    // The socket is closed when the try block ends, so the port was free a moment ago and now has
    // no listener.
    try (ServerSocket socket = new ServerSocket(0)) {
      return "http://127.0.0.1:" + socket.getLocalPort() + "/endpoint.asmx";
    }
  }

  @Test
  public void postLeadWithoutCampaignOrFormIsRefusedBeforeSending() throws Exception {
    // Nothing listens on this URL, so the assertions expect the Validator messages rather than any
    // reply from the tracker.
    LeadQSDK sdk = new LeadQSDK(closedURL());
    sdk.getSession().setFormId("form");
    sdk.postLead();
    assertEquals(30010, sdk.getLead().getPostState());
    assertEquals("CampaignId is required", sdk.getLead().getPostMessage());

    sdk = new LeadQSDK(closedURL());
    sdk.getSession().setCampaignId("campaign");
    // A blank FormId fails as well, because the Validator trims before it checks the length; the
    // CampaignId set on the session passes, so it reaches the lead before validation.
    sdk.getSession().setFormId(" ");
    sdk.postLead();
    assertEquals(30010, sdk.getLead().getPostState());
    assertEquals("FormId is required", sdk.getLead().getPostMessage());
  }

  @Test
  public void postLeadSendsTheShapedLeadAndTakesTheTrackersAnswer() {
    LeadQSDK sdk = new LeadQSDK(trackerURL);
    sdk.getSession().setCampaignId("campaign-7");
    sdk.getSession().setFormId("form-3");
    // 7 + 53 = 60 characters, which is more than the 50 expected back.
    String lastName = "Jansen-" + "x".repeat(53);
    sdk.getLead().setLeadLastName(lastName);
    new LeadHelper(sdk.getLead()).setLeadBirthDate(1980, 1, 14);
    sdk.postLead();

    Lead result = sdk.getLead();
    // The session id was never set, and the server fills an empty SessionId with a random UUID, so
    // a non-empty id comes from the server.
    assertTrue(result.getSessionId().length() > 0);
    assertEquals(0, result.getPostState());
    assertEquals("UpdateLead stored as " + result.getSessionId() + " for campaign campaign-7",
        result.getPostMessage());
    // The server copies the fields back as it received them, so the cut from 60 to 50 characters
    // is made on the SDK side.
    assertEquals(lastName.substring(0, 50), result.getLeadLastName());
    assertEquals(1980, result.getLeadBirthDate().getYear());
    assertEquals(1, result.getLeadBirthDate().getMonth());
    assertEquals(14, result.getLeadBirthDate().getDay());
  }

  @Test
  public void postSessionOfALeadSetsTheTrackersStateOnIt() {
    LeadQSDK sdk = new LeadQSDK(trackerURL);
    // The campaign is set on the lead, yet the session's reply names it, so postSession carries
    // the lead's CampaignId to the session.
    sdk.getLead().setCampaignId("campaign-8");
    sdk.postSession();
    assertEquals(0, sdk.getSession().getPostState());
    // The session id is random, so the message is matched with a pattern and not compared as a
    // literal.
    assertTrue(sdk.getSession().getPostMessage(),
        sdk.getSession().getPostMessage().matches("UpdateSession stored as .+ for campaign campaign-8"));
  }

  @Test
  public void postLeadFailsOverToTheSecondURL() throws Exception {
    // The first URL refuses connections; a post state of 0 can only come from the tracker at the
    // second URL.
    LeadQSDK sdk = new LeadQSDK(closedURL(), trackerURL);
    sdk.getSession().setCampaignId("campaign-9");
    sdk.getSession().setFormId("form-1");
    sdk.postLead();
    assertEquals(0, sdk.getLead().getPostState());
    assertTrue(sdk.getLead().getPostMessage().endsWith("for campaign campaign-9"));
  }

  @Test
  public void loadFormReadsTheRequestsFormFields() {
    MockHttpServletRequest request = new MockHttpServletRequest("POST", "/form");
    request.addParameter("LeadFirstName", "Anna");
    request.addParameter("LeadGender", "mevrouw");
    request.addParameter("LeadBirthDate", "14-01-1980");
    request.addParameter("LeadKeepInformed", "yes");
    request.addParameter("LeadAmount", "12.5");
    request.addParameter("FlowId", "flow-2");
    request.addParameter("FlowItemPrefferedCallTime", "m");
    LeadQSDK sdk = new LeadQSDK(trackerURL, request);
    sdk.loadForm();

    // The message is used as the failure text, so a parse error in loadForm shows what went wrong.
    assertEquals(sdk.getLead().getPostMessage(), -1, sdk.getLead().getPostState());
    assertEquals("Anna", sdk.getFormValue("LeadFirstName"));
    // The test expects these conversions: mevrouw becomes F, 14-01-1980 becomes 1980-01-14Z, yes
    // becomes true, and 12.5 is unchanged.
    assertEquals("F", sdk.getFormValue("LeadGender"));
    assertEquals("1980-01-14Z", sdk.getFormValue("LeadBirthDate"));
    assertEquals("true", sdk.getFormValue("LeadKeepInformed"));
    assertEquals("12.5", sdk.getFormValue("LeadAmount"));
    // A field missing from the request reads back as an empty string, not null.
    assertEquals("", sdk.getFormValue("LeadBirthDateFormat"));
    assertEquals("flow-2", sdk.getLead().getFlowItem().getFlowId());
    // The preferred call time m gives time mode 1.
    assertEquals(Integer.valueOf(1), sdk.getLead().getFlowItem().getFlowItemTimeMode());
  }

  @Test
  public void aPreferredDayPartThatHasPassedIsCalledTomorrow() {
    TimeZone zone = TimeZone.getDefault();
    // a zone where it is now three in the afternoon
    int offset = 15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
    // Example: at 10:00 UTC the offset is 15 - 10 = 5, so the zone is UTC+5, where it is 15:00. At
    // 00:xx UTC the offset would be 15, which wraps to -9, giving 15:xx on the previous day.
    // Offsets therefore stay between -9 and +14 hours.
    TimeZone.setDefault(new SimpleTimeZone((offset > 14 ? offset - 24 : offset) * 3600000, "afternoon"));
    try {
      for (String part : new String[] { "m", "a", "e" }) {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/form");
        request.addParameter("FlowItemPrefferedCallTime", part);
        LeadQSDK sdk = new LeadQSDK(trackerURL, request);
        // The expected value is taken in the new default zone. Only the morning part (m) has
        // passed by 15:00, so only its expected date moves one day ahead.
        Calendar expected = Calendar.getInstance();
        if (part.equals("m"))
          expected.add(Calendar.DATE, 1);
        sdk.loadForm();
        // %tFZ gives yyyy-MM-dd plus a literal Z, so the next event must carry the local date with
        // a zero timezone.
        assertEquals(part, String.format("%tFZ", expected),
            sdk.getLead().getFlowItem().getFlowItemNextEvent().toXMLFormat());
      }
    } finally {
      // TimeZone.setDefault changes the whole JVM, so the old zone is restored even when an
      // assertion fails.
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void loadFormReportsAFieldItCannotRead() {
    MockHttpServletRequest request = new MockHttpServletRequest("POST", "/form");
    // The date format field is parsed as a number, so dd-mm raises NumberFormatException.
    request.addParameter("LeadBirthDateFormat", "dd-mm");
    LeadQSDK sdk = new LeadQSDK(trackerURL, request);
    // loadForm records the exception's text on the lead with post state 1 instead of throwing.
    sdk.loadForm();
    assertEquals(1, sdk.getLead().getPostState());
    assertEquals("java.lang.NumberFormatException: For input string: \"dd-mm\"",
        sdk.getLead().getPostMessage());
  }

  @Test
  public void trackPageParsesTheRequestAndPostsIt() {
    MockHttpServletRequest request = new MockHttpServletRequest("GET", "/landing");
    request.addHeader("referer", "http://search.example/results?q=hypotheek&hl=nl");
    request.addHeader("User-agent", "Mozilla/5.0 test");
    // The request's own q (lening) is expected to win over the q=hypotheek in the referer.
    request.addParameter("q", "lening");
    request.addParameter("adid", "ad-42");
    request.setRemoteAddr("127.0.0.5");
    LeadQSDK sdk = new LeadQSDK(trackerURL, request);
    sdk.TrackPage();

    Session session = sdk.getSession();
    // The mock request's server is localhost on port 80, so no port appears in the entry URL.
    assertEquals("http://localhost/landing", session.getSessionEntryURL());
    // The referral URL keeps only the part of the referer before its query string.
    assertEquals("http://search.example/results", session.getSessionEntryReferalURL());
    assertEquals("lening", session.getSessionSearchTerms());
    assertEquals("ad-42", session.getSessionInternalRef());
    assertEquals("Mozilla/5.0 test", session.getSessionUserAgent());
    assertEquals("127.0.0.5", session.getSessionClientIP());
    assertEquals(12, session.getSessionSDKversion());
    assertEquals(0, session.getPostState());
    assertTrue(session.getPostMessage(), session.getPostMessage().startsWith("UpdateSession stored as "));
  }

  @Test
  public void aRefererEqualToTheEntryURLIsAPostback() {
    MockHttpServletRequest request = new MockHttpServletRequest("POST", "/form");
    request.addHeader("referer", "http://localhost/form?q=autoverzekering");
    // Only the constructor runs here, so parsing the request into the session happens on
    // construction.
    Session session = new LeadQSDK(trackerURL, request).getSession();
    assertEquals("postback", session.getSessionEntryURL());
    assertEquals("autoverzekering", session.getSessionSearchTerms());
  }

  @Test
  public void theHttpSessionCarriesTheVisitToALaterRequest() {
    MockHttpSession httpSession = new MockHttpSession();
    MockHttpServletRequest form = new MockHttpServletRequest("POST", "/form");
    form.setSession(httpSession);
    form.addParameter("CampaignId", "campaign-5");
    form.addParameter("FormId", "form-5");
    form.addParameter("LeadLastName", "de Vries");
    // This SDK only loads the form; the lead it fills stays in the shared HttpSession.
    new LeadQSDK(trackerURL, form).loadForm();

    MockHttpServletRequest thanks = new MockHttpServletRequest("GET", "/thanks");
    thanks.setSession(httpSession);
    LeadQSDK sdk = new LeadQSDK(trackerURL, thanks);
    // The second request has no parameters, so the CampaignId, FormId and last name can only come
    // from the lead stored under SESSIONPATH.
    sdk.postLead();
    assertEquals(0, sdk.getLead().getPostState());
    assertTrue(sdk.getLead().getPostMessage().endsWith("for campaign campaign-5"));
    assertEquals("de Vries", sdk.getLead().getLeadLastName());
    assertEquals(sdk.getLead(), httpSession.getAttribute(LeadQSDK.SESSIONPATH));
  }
}
