package gr.dorvovik.whatsup.services.response;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

/**
 * The subscriber's cloud security service status, such as ACTIVE.
 */
public class GetCloudSecurityStatusResponse extends BaseResponse {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
