package gr.dorvovik.whatsup.services.domainmodels;

/**
 * Result of completing the PayPal login; the reason code and text come from the reply's attributes.
 */
public class CompletePaypalLoginResponse extends BaseResponse {
    private String reasonCode;
    private String reasonDesc;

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
