/*
 * Creates a GeolocationUnlimitedDataResponse and hands it to BaseResponseMapper.applyEmptyStatus
 * only when the API response has a data part.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GeolocationUnlimitedDataResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

/**
 * Maps the GeolocationUnlimitedData response to a domain response.
 * Empty-attribute response.
 */
public class GeolocationUnlimitedDataMapper {

    public static GeolocationUnlimitedDataResponse mapGeolocationUnlimitedData(ApiEmptyAttributeResponse apiResponse) {
        GeolocationUnlimitedDataResponse response = new GeolocationUnlimitedDataResponse();

        // With null data the new response is returned untouched, so callers get a default object
        // rather than null.
        if (apiResponse.getData() != null) {
            BaseResponseMapper.applyEmptyStatus(response, apiResponse);
        }

        return response;
    }
}
