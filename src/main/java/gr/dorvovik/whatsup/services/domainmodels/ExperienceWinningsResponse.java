/*
 * Groups list results: active campaign ids as strings, participations as attribute models, two
 * lists of won-experience models and a list of third-party coupons. No field is initialised, so
 * each getter returns null until its setter runs, and each setter stores the caller's list itself.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import gr.dorvovik.whatsup.models.ThirdPartyCouponModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;

import java.util.ArrayList;

public class ExperienceWinningsResponse extends BaseResponse {
	private ArrayList<String> activeCampaigns;
	private ArrayList<ApiAttributeModel> participations;
	/**
	 * evdaRenWinnings and winnings share the WonExperiencesModel element type but are separate
	 * lists; setting one leaves the other untouched.
	 */
	private ArrayList<WonExperiencesModel> evdaRenWinnings;
	private ArrayList<ThirdPartyCouponModel> thirdPartyCoupons;
	private ArrayList<WonExperiencesModel> winnings;

	public ArrayList<String> getActiveCampaigns() {
		return activeCampaigns;
	}

	public ArrayList<ApiAttributeModel> getParticipations() {
		return participations;
	}

	public ArrayList<WonExperiencesModel> getEvdaRenWinnings() {
		return evdaRenWinnings;
	}

	public ArrayList<ThirdPartyCouponModel> getThirdPartyCoupons() {
		return thirdPartyCoupons;
	}

	public ArrayList<WonExperiencesModel> getWinnings() {
		return winnings;
	}

	public void setActiveCampaigns(ArrayList<String> activeCampaigns) {
		this.activeCampaigns = activeCampaigns;
	}

	public void setParticipations(ArrayList<ApiAttributeModel> participations) {
		this.participations = participations;
	}

	public void setEvdaRenWinnings(
			ArrayList<WonExperiencesModel> evdaRenWinnings) {
		this.evdaRenWinnings = evdaRenWinnings;
	}

	public void setThirdPartyCoupons(
			ArrayList<ThirdPartyCouponModel> thirdPartyCoupons) {
		this.thirdPartyCoupons = thirdPartyCoupons;
	}

	public void setWinnings(ArrayList<WonExperiencesModel> winnings) {
		this.winnings = winnings;
	}
}
