/*
 * Holds five recharge result values over BaseResponse, all as strings returned exactly as set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class GetVoucherRechargeResponse extends BaseResponse {

    /**
     * Amounts and credits are strings, so comparing oldCredit with newCredit or summing amounts
     * needs the caller to parse them first.
     */
    private String actualAmount;
    private String newCredit;
    /**
     * newExpiry is also a string, not a Date, so no date parsing happens here.
     */
    private String newExpiry;
    private String oldCredit;
    private String rechargeAmount;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getNewCredit() {
        return newCredit;
    }

    public String getNewExpiry() {
        return newExpiry;
    }

    public String getOldCredit() {
        return oldCredit;
    }

    public String getRechargeAmount() {
        return rechargeAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setNewCredit(String newCredit) {
        this.newCredit = newCredit;
    }

    public void setNewExpiry(String newExpiry) {
        this.newExpiry = newExpiry;
    }

    public void setOldCredit(String oldCredit) {
        this.oldCredit = oldCredit;
    }

    public void setRechargeAmount(String rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

}
