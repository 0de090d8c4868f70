/*
 * Maps an empty-attribute API response to a bundle transfer result; null data returns the fresh
 * response, otherwise BaseResponseMapper copies status code, error code, error description and
 * header id onto it.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetSuperShareBundleTransferResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class SuperShareBundleTransferMapper {
    public static GetSuperShareBundleTransferResponse toSuperShareBundleTransferResponse(ApiEmptyAttributeResponse apiTransferResponse) {
        GetSuperShareBundleTransferResponse superShareBundleTransferResponse = new GetSuperShareBundleTransferResponse();

        if (apiTransferResponse.getData() == null)
            return superShareBundleTransferResponse;

        else
        BaseResponseMapper.applyEmptyStatus(superShareBundleTransferResponse,apiTransferResponse);

        return superShareBundleTransferResponse;
    }
}
