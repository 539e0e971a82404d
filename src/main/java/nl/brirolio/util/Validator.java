package nl.brirolio.util;

import nl.brirolio.tracker.Lead;

public class Validator {

  /**
   * Checks that a lead carries the fields the tracker requires before it is
   * posted: CampaignId and FormId.
   * 
   * @param lead
   *          the lead to post
   * @throws ValidationException
   *          naming the first required field that is null or blank
   */
  public static void validateLead(Lead lead) throws ValidationException {
    if (lead.getCampaignId() == null || lead.getCampaignId().trim().length() == 0)
      throw new ValidationException("CampaignId is required");
    if (lead.getFormId() == null || lead.getFormId().trim().length() == 0)
      throw new ValidationException("FormId is required");
  }
}
