/*
 * Holds the PayPal client token reply's values, which a caller sets one by one through the setters
 * and reads back unchanged through the matching getters. Each field declared here starts null and
 * is never checked or converted, so a getter returns null for any value that was never set.
 */
package gr.dorvovik.whatsup.services.domainmodels;

/**
 * The PayPal client token with the reason code and text, and the tax details (ADT, AFM) that the reply carries.
 */
public class GeneratePaypalClientTokenResponse extends BaseResponse {
    private String payPalClientToken;
    private String reasonCode;
    private String reasonDescription;
    /**
     * Stored separately from afm, so setting one leaves the other as it was.
     */
    private String adt;
    private String afm;

    public String getPayPalClientToken() {
        return payPalClientToken;
    }

    public void setPayPalClientToken(String payPalClientToken) {
        this.payPalClientToken = payPalClientToken;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public String getAdt() {
        return adt;
    }

    public void setAdt(String adt) {
        this.adt = adt;
    }

    public String getAfm() {
        return afm;
    }

    public void setAfm(String afm) {
        this.afm = afm;
    }
}
