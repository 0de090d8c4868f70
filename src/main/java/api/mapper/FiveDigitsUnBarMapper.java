/*
 * Builds an empty FiveDigitsUnBarResponse and, only when the API payload carries data, passes it
 * with the API response to BaseResponseMapper.applyEmptyStatus; no attributes are read.
 */
package api.mapper;

import gr.dorvovik.whatsup.models.FiveDigitsUnBarResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

/**
 * Maps the FiveDigitsUnBar response to a domain response.
 */
public class FiveDigitsUnBarMapper {

    public static FiveDigitsUnBarResponse mapFiveDigitsUnBar(ApiEmptyAttributeResponse apiResponse) {
        FiveDigitsUnBarResponse response = new FiveDigitsUnBarResponse();

        if (apiResponse.getData() != null) {
            BaseResponseMapper.applyEmptyStatus(response, apiResponse);
        }

        return response;
    }
}
