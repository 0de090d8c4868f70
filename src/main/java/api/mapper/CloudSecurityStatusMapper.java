/*
 * Turns a single-attribute API reply into a cloud security status response. The shared status is
 * copied first; the attribute's value is copied only when the attribute carries the expected name.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.response.ApiSingleAttributeResponse;
import gr.dorvovik.whatsup.services.response.GetCloudSecurityStatusResponse;

/**
 * Reads the cloud security status from the reply's single CLOUDSECURITYSTATUS attribute (the name the shared module reads too).
 */
public class CloudSecurityStatusMapper {
    public static GetCloudSecurityStatusResponse map(ApiSingleAttributeResponse apiResponse) {
        GetCloudSecurityStatusResponse response = new GetCloudSecurityStatusResponse();
        // A null reply or null data gives an empty response instead of throwing.
        if (apiResponse == null || apiResponse.getData() == null)
            return response;
        // This runs before the attribute check, so the shared status is set even when the
        // attribute is absent.
        BaseResponseMapper.applySingleStatus(response, apiResponse);
        // The name match is exact and case-sensitive. Any other name, or a null name, leaves the
        // status unset.
        if (apiResponse.getData().getAttributes() != null && apiResponse.getData().getAttributes().getAttributes() != null
                && "CLOUDSECURITYSTATUS".equals(apiResponse.getData().getAttributes().getAttributes().getName())) {
            response.setStatus(apiResponse.getData().getAttributes().getAttributes().getValue());
        }
        return response;
    }
}
