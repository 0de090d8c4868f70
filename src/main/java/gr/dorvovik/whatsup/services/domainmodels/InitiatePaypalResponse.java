/*
 * Stores seven PayPal-related strings over BaseResponse, each read and written directly with no
 * checks; every value is null until its setter runs.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class InitiatePaypalResponse extends BaseResponse {

    private String additionalInfo;
    private String paypalEmail;
    /**
     * paypalFlow and paypalFlowDescription are separate fields and the description is not derived
     * from the flow, so they can be set independently or disagree.
     */
    private String paypalFlow;
    private String paypalFlowDescription;
    /**
     * reasonCode and reasonDesc are likewise independent; nothing here looks one up from the
     * other.
     */
    private String reasonCode;
    private String reasonDesc;
    /**
     * Kept as a string, not a boolean, so callers must compare its text themselves.
     */
    private String vault;

    public InitiatePaypalResponse() {
        super();
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getPaypalEmail() {
        return paypalEmail;
    }

    public String getPaypalFlow() {
        return paypalFlow;
    }

    public String getPaypalFlowDescription() {
        return paypalFlowDescription;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public String getVault() {
        return vault;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setPaypalEmail(String paypalEmail) {
        this.paypalEmail = paypalEmail;
    }

    public void setPaypalFlow(String paypalFlow) {
        this.paypalFlow = paypalFlow;
    }

    public void setPaypalFlowDescription(String paypalFlowDescription) {
        this.paypalFlowDescription = paypalFlowDescription;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public void setVault(String vault) {
        this.vault = vault;
    }

}
