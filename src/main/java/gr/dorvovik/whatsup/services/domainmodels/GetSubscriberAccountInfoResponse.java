/*
 * Stores a tariff string over BaseResponse and derives isWhatsUp from it; the whatsUp field
 * written by setWhatsUp is not what isWhatsUp reports.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetSubscriberAccountInfoResponse extends BaseResponse {

    public static final String TARIF_TAG = "TARIFF";
    private static final String WHATS_UP_TAG = "What";

    private boolean whatsUp;
    private String TariffValue;

    public String getTariffValue() {
        return TariffValue;
    }

    /**
     * A null tariff gives false; otherwise this is a case-sensitive prefix test, so "What 5" gives
     * true and "what 5" gives false.
     */
    public boolean isWhatsUp() {
        if(TariffValue == null)
            return false;
        else
            return TariffValue.startsWith(WHATS_UP_TAG);
    }

    public void setTariffValue(String tariffValue) {
        TariffValue = tariffValue;
    }

    public void setWhatsUp(boolean whatsUp) {
        this.whatsUp = whatsUp;
    }

    public static final String ERROR_LIMIT_TAG = "Service access limit reached";
}
