package nl.brirolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;

import nl.brirolio.tracker.Lead;
import nl.brirolio.util.LeadHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LeadQSDKTest {

  static Process tracker;
  static String trackerURL;

  /** Starts the tracker stand-in as the README does, on a free port. */
  @BeforeClass
  public static void startTracker() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    tracker = new ProcessBuilder(java, "stubs/TrackerServer.java", "0").redirectErrorStream(true).start();
    String first = new BufferedReader(new InputStreamReader(tracker.getInputStream())).readLine();
    assertTrue(first, first != null && first.contains("http://127.0.0.1:"));
    trackerURL = first.substring(first.indexOf("http://")) + "endpoint.asmx";
  }

  @AfterClass
  public static void stopTracker() {
    tracker.destroy();
  }

  /** A URL on a local port that nothing listens on. */
  static String closedURL() throws Exception {
    try (ServerSocket socket = new ServerSocket(0)) {
      return "http://127.0.0.1:" + socket.getLocalPort() + "/endpoint.asmx";
    }
  }

  @Test
  public void postLeadWithoutCampaignOrFormIsRefusedBeforeSending() throws Exception {
    LeadQSDK sdk = new LeadQSDK(closedURL());
    sdk.getSession().setFormId("form");
    sdk.postLead();
    assertEquals(30010, sdk.getLead().getPostState());
    assertEquals("CampaignId is required", sdk.getLead().getPostMessage());

    sdk = new LeadQSDK(closedURL());
    sdk.getSession().setCampaignId("campaign");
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
    String lastName = "Jansen-" + "x".repeat(53);
    sdk.getLead().setLeadLastName(lastName);
    new LeadHelper(sdk.getLead()).setLeadBirthDate(1980, 1, 14);
    sdk.postLead();

    Lead result = sdk.getLead();
    assertTrue(result.getSessionId().length() > 0);
    assertEquals(0, result.getPostState());
    assertEquals("UpdateLead stored as " + result.getSessionId() + " for campaign campaign-7",
        result.getPostMessage());
    assertEquals(lastName.substring(0, 50), result.getLeadLastName());
    assertEquals(1980, result.getLeadBirthDate().getYear());
    assertEquals(1, result.getLeadBirthDate().getMonth());
    assertEquals(14, result.getLeadBirthDate().getDay());
  }

  @Test
  public void postSessionOfALeadSetsTheTrackersStateOnIt() {
    LeadQSDK sdk = new LeadQSDK(trackerURL);
    sdk.getLead().setCampaignId("campaign-8");
    sdk.postSession();
    assertEquals(0, sdk.getSession().getPostState());
    assertTrue(sdk.getSession().getPostMessage(),
        sdk.getSession().getPostMessage().matches("UpdateSession stored as .+ for campaign campaign-8"));
  }

  @Test
  public void postLeadFailsOverToTheSecondURL() throws Exception {
    LeadQSDK sdk = new LeadQSDK(closedURL(), trackerURL);
    sdk.getSession().setCampaignId("campaign-9");
    sdk.getSession().setFormId("form-1");
    sdk.postLead();
    assertEquals(0, sdk.getLead().getPostState());
    assertTrue(sdk.getLead().getPostMessage().endsWith("for campaign campaign-9"));
  }
}
