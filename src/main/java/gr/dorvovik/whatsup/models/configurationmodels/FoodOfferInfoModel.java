/*
 * Holds the settings of a food offer tied to balance top-ups: the eligible areas, the visit
 * thresholds, the banner and coupon texts, and which top-up channels qualify. The constructor
 * fills in defaults and takes only the enabled flag from the caller, and plain setters can
 * overwrite any value afterwards. Four integer getters treat zero as unset, put a fallback in its
 * place and write it back into the field, so reading one of them can change the object.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import java.util.ArrayList;

public class FoodOfferInfoModel {

	private ArrayList<ConfigLocationsModel> foodAreas;
	private boolean allFoodAreasEnabled;
	private int minimumVisitsRequired;
	private int minimumHoursBetweenVisits;

	private String whatsNewTitleText;
	private String whatsNewDescriptionText;

	private String wonCouponText;

	private String bannerTitle;
	private String bannerDescription;

	private String bannerImagePath;
	private String wonCouponImagePath;

	private String offerDurationText;
	/**
	 * No default is given for this field, so it stays 0 until setOfferExpirationDate is called.
	 */
	private long offerExpirationDate;

	private int minimumAmount;
	private int bannerRedisplayAfterFoodClaimPeriod;
	private int bannerRedisplayBeforeFoodClaimPeriod;

	private boolean availableForETopUp;
	private boolean availableForVoucherTopUp;
	private String voucherTopUpText;

	private boolean foodOfferEnabled;


	private String topUpBannerText;


	/**
	 * Every field except foodOfferEnabled gets a default here. The visit and hour defaults match
	 * their getter fallbacks, but the two redisplay defaults do not (20 against 15, and 2 against
	 * 1).
	 */
	public FoodOfferInfoModel(boolean isFoodOfferEnabled)
    {
		this.foodOfferEnabled = isFoodOfferEnabled;
		allFoodAreasEnabled = false;
		availableForETopUp = true;
		availableForVoucherTopUp = false;
		minimumVisitsRequired = 3;
		minimumHoursBetweenVisits = 3;
		bannerRedisplayAfterFoodClaimPeriod = 20;
		bannerRedisplayBeforeFoodClaimPeriod = 2;


		whatsNewTitleText = "ΤΩΡΑ ανανεώνεις & κερδίζεις πόντους ΒΟΧ!";
		whatsNewDescriptionText = "Ανανέωσε με κάρτα ή PayPal και πάρε πόντους στο BOX food delivery app για να τους εξαργυρώσεις σε έκπτωση 2€ στις παραγγελίες σου ή σε extra GB!";
		// In Java source the doubled backslashes give a literal backslash followed by n, not line
		// breaks, so the stored text holds those two characters at each break point.
		wonCouponText = "Από την ανανέωση υπολοίπου που έκανες, κέρδισες 2400 πόντους στο ΒΟΧ food delivery app.\\n\\nΕξαργύρωσέ τους σε 2€ έκπτωση σε παραγγελίες φαγητού από 6€ και πάνω.\\n\\nΕναλλακτικά, καψ’ τους κάθε μέρα με την παραγγελία σου για extra GB:\\n\\n- 1GB για 2 ημέρες ανεξαρτήτως ποσού παραγγελίας (50 πόντοι)\\n- 2GB για 7 ημέρες για παραγγελίες άνω των 15€ (300 πόντοι)";
		bannerTitle = "ΕΚΠΤΩΣΗ 2€ ΣΤΟ ΒΟΧ!";
		bannerDescription = "Ανανέωσε το υπόλοιπό σου και πάρε ΔΩΡΟ 2400 πόντους για έκπτωση στο φαγητό σου!";

		// The image paths and the duration text start as empty strings, while voucherTopUpText
		// gets no value here and starts as null.
		bannerImagePath = "";
		wonCouponImagePath = "";
		offerDurationText = "";
		topUpBannerText = "Ανανέωσε με χρεωστική, πιστωτική ή PayPal και πάρε ΔΩΡΟ 2400 πόντους στο BOX food delivery app!";

		foodAreas = new ArrayList<>();
		minimumAmount = 0;
    }

	public String getBannerDescription() {
		return bannerDescription;
	}

	public String getBannerImagePath() {
		return bannerImagePath;
	}

	/**
	 * Zero counts as unset. For example, after setBannerRedisplayAfterFoodClaimPeriod(0) this call
	 * returns 15 and the field now holds 15. Negative values are returned as they are.
	 */
	public int getBannerRedisplayAfterFoodClaimPeriod() {
		if(bannerRedisplayAfterFoodClaimPeriod == 0)
			bannerRedisplayAfterFoodClaimPeriod = 15;

		return bannerRedisplayAfterFoodClaimPeriod;
	}

	/**
	 * Works like the after-claim getter but falls back to 1. A stored 0 becomes 1 and stays 1.
	 */
	public int getBannerRedisplayBeforeFoodClaimPeriod() {
		if(bannerRedisplayBeforeFoodClaimPeriod == 0)
			bannerRedisplayBeforeFoodClaimPeriod = 1;

		return bannerRedisplayBeforeFoodClaimPeriod;
	}

	public String getBannerTitle() {
		return bannerTitle;
	}

	/**
	 * Returns the list the object holds, not a copy, so callers that change it change this model.
	 */
	public ArrayList<ConfigLocationsModel> getFoodAreas() {
		return foodAreas;
	}

	public int getMinimumAmount() {
		return minimumAmount;
	}

	/**
	 * A stored 0 is replaced by 3 and saved. Any other value, including a negative one, is
	 * returned unchanged.
	 */
	public int getMinimumHoursBetweenVisits() {
		if(minimumHoursBetweenVisits == 0)
			minimumHoursBetweenVisits = 3;

		return minimumHoursBetweenVisits;
	}

	/**
	 * A stored 0 is replaced by 3 and saved, which matches the constructor default.
	 */
	public int getMinimumVisitsRequired() {

		if(minimumVisitsRequired == 0)
			minimumVisitsRequired = 3;


		return minimumVisitsRequired;
	}

	public String getOfferDurationText() {
		return offerDurationText;
	}

	public long getOfferExpirationDate() {
		return offerExpirationDate;
	}

	public String getTopUpBannerText() {
		return topUpBannerText;
	}

	public String getVoucherTopUpText() {
		return voucherTopUpText;
	}

	public String getWhatsNewDescriptionText() {
		return whatsNewDescriptionText;
	}

	public String getWhatsNewTitleText() {
		return whatsNewTitleText;
	}

	public String getWonCouponImagePath() {
		return wonCouponImagePath;
	}

	public String getWonCouponText() {
		return wonCouponText;
	}

	public boolean isAllFoodAreasEnabled() {
		return allFoodAreasEnabled;
	}

	public boolean isAvailableForETopUp() {
		return availableForETopUp;
	}

	public boolean isAvailableForVoucherTopUp() {
		return availableForVoucherTopUp;
	}

	public boolean isFoodOfferEnabled() {
		return foodOfferEnabled;
	}

	public void setAllFoodAreasEnabled(boolean allFoodAreasEnabled) {
		this.allFoodAreasEnabled = allFoodAreasEnabled;
	}

	public void setAvailableForETopUp(boolean availableForETopUp) {
		this.availableForETopUp = availableForETopUp;
	}

	public void setAvailableForVoucherTopUp(boolean availableForVoucherTopUp) {
		this.availableForVoucherTopUp = availableForVoucherTopUp;
	}

	public void setBannerDescription(String bannerDescription) {
		this.bannerDescription = bannerDescription;
	}

	public void setBannerImagePath(String bannerImagePath) {
		this.bannerImagePath = bannerImagePath;
	}

	/**
	 * Storing 0 here does not stick once the getter is read, because the getter turns it into 15.
	 */
	public void setBannerRedisplayAfterFoodClaimPeriod(int bannerRedisplayAfterFoodClaimPeriod) {
		this.bannerRedisplayAfterFoodClaimPeriod = bannerRedisplayAfterFoodClaimPeriod;
	}

	public void setBannerRedisplayBeforeFoodClaimPeriod(int bannerRedisplayBeforeFoodClaimPeriod) {
		this.bannerRedisplayBeforeFoodClaimPeriod = bannerRedisplayBeforeFoodClaimPeriod;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	/**
	 * Stores the given reference as it is. A null here makes getFoodAreas return null instead of
	 * the empty list the constructor set up.
	 */
	public void setFoodAreas(ArrayList<ConfigLocationsModel> foodAreas) {
		this.foodAreas = foodAreas;
	}

	public void setFoodOfferEnabled(boolean foodOfferEnabled) {
		this.foodOfferEnabled = foodOfferEnabled;
	}

	/**
	 * This value has no zero fallback, so 0 is returned exactly as stored.
	 */
	public void setMinimumAmount(int minimumAmount) {
		this.minimumAmount = minimumAmount;
	}

	public void setMinimumHoursBetweenVisits(int minimumHoursBetweenVisits) {
		this.minimumHoursBetweenVisits = minimumHoursBetweenVisits;
	}

	public void setMinimumVisitsRequired(int minimumVisitsRequired) {
		this.minimumVisitsRequired = minimumVisitsRequired;
	}

	public void setOfferDurationText(String offerDurationText) {
		this.offerDurationText = offerDurationText;
	}

	public void setOfferExpirationDate(long offerExpirationDate) {
		this.offerExpirationDate = offerExpirationDate;
	}

	public void setTopUpBannerText(String topUpBannerText) {
		this.topUpBannerText = topUpBannerText;
	}

	public void setVoucherTopUpText(String voucherTopUpText) {
		this.voucherTopUpText = voucherTopUpText;
	}

	public void setWhatsNewDescriptionText(String whatsNewDescriptionText) {
		this.whatsNewDescriptionText = whatsNewDescriptionText;
	}

	public void setWhatsNewTitleText(String whatsNewTitleText) {
		this.whatsNewTitleText = whatsNewTitleText;
	}

	public void setWonCouponImagePath(String wonCouponImagePath) {
		this.wonCouponImagePath = wonCouponImagePath;
	}

	public void setWonCouponText(String wonCouponText) {
		this.wonCouponText = wonCouponText;
	}
}
