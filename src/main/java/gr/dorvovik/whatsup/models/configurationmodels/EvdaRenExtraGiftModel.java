/*
 * Holds two configuration text strings, one for the extra gift on the choose-your-prize screen and
 * one for the extra gift on the EvdaRen screen, read and written through plain accessors.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class EvdaRenExtraGiftModel {
    private String chooseYourPrizeExtraGiftText;
    private String evdaRenScreenExtraGiftText;

    public String getChooseYourPrizeExtraGiftText() {
        return chooseYourPrizeExtraGiftText;
    }

    public String getEvdaRenScreenExtraGiftText() {
        return evdaRenScreenExtraGiftText;
    }

    /**
     * Setters store the value as given with no checks, so null is kept and each getter returns
     * null until set.
     */
    public void setChooseYourPrizeExtraGiftText(String chooseYourPrizeExtraGiftText) {
        this.chooseYourPrizeExtraGiftText = chooseYourPrizeExtraGiftText;
    }

    public void setEvdaRenScreenExtraGiftText(String evdaRenScreenExtraGiftText) {
        this.evdaRenScreenExtraGiftText = evdaRenScreenExtraGiftText;
    }
}
