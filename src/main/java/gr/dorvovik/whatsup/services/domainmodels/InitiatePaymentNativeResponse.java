/*
 * Holds four strings from a payment initiation over BaseResponse: merchantRef, refundStatus,
 * result and stepId. Each is returned exactly as set and is null until written.
 */
package gr.dorvovik.whatsup.services.domainmodels;

public class InitiatePaymentNativeResponse extends BaseResponse {

    private String merchantRef;
    private String refundStatus;
    /**
     * result is free text; nothing here maps it to success or failure, so callers interpret it
     * themselves.
     */
    private String result;
    private String stepId;

    public String getMerchantRef() {
        return merchantRef;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getResult() {
        return result;
    }

    public String getStepId() {
        return stepId;
    }

    public void setMerchantRef(String merchantRef) {
        this.merchantRef = merchantRef;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

}
