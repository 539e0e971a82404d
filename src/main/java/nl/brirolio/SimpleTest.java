/*
 * Posts one test lead without a servlet request: it sets campaign and form on the session, turns
 * the session into a lead, fills a few fields, posts it, then prints the service's message.
 */
package nl.brirolio;

import nl.brirolio.tracker.Lead;
import nl.brirolio.util.LeadHelper;

public class SimpleTest {

	public SimpleTest() {
		
		LeadQSDK leadQSDK = new LeadQSDK(System.getProperty("nl.brirolio.tracker.endpoint", "https://tracker.sdk-vendor.example/endpoint.asmx"));
		
		leadQSDK.getSession().setCampaignId("YOUR-CAMPAIGN-ID");
		leadQSDK.getSession().setFormId("YOUR-FORM-ID");
		
		
		Lead lead = leadQSDK.getLead();
		LeadHelper helper = new LeadHelper(lead);

		lead.setSessionClientIP("127.0.0.1");
		lead.setLeadLastName("java simpleTest8");
		helper.setLeadBirthDate(2008,1,14);

		leadQSDK.postLead();
		// postLead replaces the stored lead with the service's result, so the earlier reference
		// must be fetched again.
		lead = leadQSDK.getLead();
		
		System.out.println(lead.getPostMessage());
		
	}

	public static void main(String[] args) throws Exception {
		new SimpleTest();
	}

}
