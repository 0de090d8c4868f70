/*
 * Maps an empty-attribute API response to a BigDataSentResponse: null data yields a fresh
 * response, otherwise only status, error fields and id are copied through BaseResponseMapper.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.BigDataSentResponse;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;

public class BigDataSentMapper {
    public static BigDataSentResponse toBigDataSentResponse(ApiEmptyAttributeResponse apiBigDataResponse) {

        BigDataSentResponse bigDataSentResponse = new BigDataSentResponse();

        if (apiBigDataResponse.getData() == null)
            return bigDataSentResponse;

        else
            BaseResponseMapper.applyEmptyStatus(bigDataSentResponse,apiBigDataResponse);

        return bigDataSentResponse;
    }
}
