/*
 * Holds the values of the PayPal login start, which a caller sets one by one and reads back
 * unchanged through the matching getters. Each field declared here starts null and is never
 * checked, so a getter returns null until its setter has run.
 */
package gr.dorvovik.whatsup.services.domainmodels;

/**
 * Start of the PayPal login: the transaction id with the reason code and text.
 */
public class InitiatePaypalLoginResponse extends BaseResponse {
    private String transactionID;
    private String reasonCode;
    private String reasonDesc;

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }
}
