/*
 * Adds a list of campaign id strings; it starts null, and the setter stores the caller's list
 * itself.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetBoxUserCampaignsResponse extends BaseResponse {
	
	private ArrayList<String> campaignIds;

	public ArrayList<String> getCampaignIds() {
		return campaignIds;
	}

	public void setCampaignIds(ArrayList<String> campaignIds) {
		this.campaignIds = campaignIds;
	}
	
}
