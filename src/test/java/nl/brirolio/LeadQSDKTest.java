package nl.brirolio;

import static org.junit.Assert.assertEquals;

import java.net.ServerSocket;

import org.junit.Test;

public class LeadQSDKTest {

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
}
