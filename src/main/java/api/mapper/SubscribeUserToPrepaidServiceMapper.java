/*
 * Maps a multiple-attribute API response to a prepaid-service subscription response, copying
 * status, error fields and id through BaseResponseMapper; null data returns a fresh response.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.domainmodels.GetSubscribeUserToPrepaidServiceResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class SubscribeUserToPrepaidServiceMapper {
    public static GetSubscribeUserToPrepaidServiceResponse toSubscribeUserToPrepaidServiceResponse(ApiMultipleAttributeResponse apiServiceResponse) {

        GetSubscribeUserToPrepaidServiceResponse subscribeUserToPrepaidServiceResponse = new GetSubscribeUserToPrepaidServiceResponse();
        if (apiServiceResponse.getData() == null)
           return subscribeUserToPrepaidServiceResponse;
        else
            BaseResponseMapper.applyMultipleStatus(subscribeUserToPrepaidServiceResponse,apiServiceResponse);

        // A null attributes object returns early; either way the result carries only the status
        // fields copied above.
        if(apiServiceResponse.getData().getAttributes()==null)
            return subscribeUserToPrepaidServiceResponse;

        apiServiceResponse.getData().getAttributes().getAttribute();

        return subscribeUserToPrepaidServiceResponse;
    }
}
