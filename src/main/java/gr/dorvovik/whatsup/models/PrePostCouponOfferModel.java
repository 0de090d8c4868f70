/*
 * Holds a coupon offer id, a call guide and a campaign priority as plain strings, with getters and
 * setters.
 */
package gr.dorvovik.whatsup.models;

public class PrePostCouponOfferModel {

    private String mCouponOfferId;
    private String callGuide;
    /**
     * Kept as text, but PrePostCouponOfferModelComparator parses it as a base-10 integer, e.g.
     * "3", to order offers.
     */
    private String campaignPriority;

    public String getCallGuide() {
        return callGuide;
    }

    public String getCampaignPriority() {
        return campaignPriority;
    }

    public String getmCouponOfferId() {
        return mCouponOfferId;
    }

    public void setCallGuide(String callGuide) {
        this.callGuide = callGuide;
    }

    public void setCampaignPriority(String campaignPriority) {
        this.campaignPriority = campaignPriority;
    }


    public void setmCouponOfferId(String mCouponOfferId) {
        this.mCouponOfferId = mCouponOfferId;
    }
}
