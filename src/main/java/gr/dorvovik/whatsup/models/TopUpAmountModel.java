/*
 * Holds one top-up option: an integer amount plus text for a gift, a rate plan and a banner's
 * title, text, image and background. There is no explicit constructor, so every field starts as 0
 * or null until its setter runs. Readers of the string fields should therefore expect null.
 */
package gr.dorvovik.whatsup.models;

public class TopUpAmountModel {


    /**
     * A whole number; this class applies no unit or formatting to it.
     */
    private int amount;
    private String gift;
    private String topUpBannerTitle;
    private String topUpBannerText;
    private String ratePlan;
    private String topUpBannerImage;
    private String topUpBannerBackground;

    public int getAmount() {
        return amount;
    }

    public String getGift() {
        return gift;
    }

    public String getRatePlan() {
        return ratePlan;
    }

    public String getTopUpBannerBackground() {
        return topUpBannerBackground;
    }

    public String getTopUpBannerImage() {
        return topUpBannerImage;
    }

    public String getTopUpBannerText() {
        return topUpBannerText;
    }

    public String getTopUpBannerTitle() {
        return topUpBannerTitle;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setRatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    public void setTopUpBannerBackground(String topUpBannerBackground) {
        this.topUpBannerBackground = topUpBannerBackground;
    }

    public void setTopUpBannerImage(String topUpBannerImage) {
        this.topUpBannerImage = topUpBannerImage;
    }

    public void setTopUpBannerText(String topUpBannerText) {
        this.topUpBannerText = topUpBannerText;
    }

    public void setTopUpBannerTitle(String topUpBannerTitle) {
        this.topUpBannerTitle = topUpBannerTitle;
    }

}
