package gr.dorvovik.whatsup.services.domainmodels;

/**
 * Reply of an online product request: its reason and code.
 */
public class OnlineProductServiceResponse extends BaseResponse {
    private String reason;
    private String code;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
