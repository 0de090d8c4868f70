package gr.dorvovik.whatsup.services.domainmodels;

/**
 * Whether a top-up may go ahead: the reply's code and reason.
 */
public class TopUpEligibilityCheckResponse extends BaseResponse {
    private String code;
    private String reason;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
