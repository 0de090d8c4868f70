/*
 * Reads the subscriber's tariff from a multiple-attribute API response. Status, error fields and
 * id are copied first; then the flat attribute list under data.attributes is scanned, and a TARIFF
 * entry's value becomes the tariff value. Null data, attributes or attribute list return the
 * response as filled so far.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class SubscriberAccountInfoMapper {
    public static GetSubscriberAccountInfoResponse toSubscriberAccountInfoResponse(ApiMultipleAttributeResponse apiInfoResponse) {
        GetSubscriberAccountInfoResponse subscriberAccountInfoResponse = new GetSubscriberAccountInfoResponse();

        if (apiInfoResponse.getData() == null)
            return subscriberAccountInfoResponse;
        else
            BaseResponseMapper.applyMultipleStatus(subscriberAccountInfoResponse, apiInfoResponse);

        if (apiInfoResponse.getData().getAttributes() == null)
            return subscriberAccountInfoResponse;

        if (apiInfoResponse.getData().getAttributes().getAttribute() == null)
            return subscriberAccountInfoResponse;

        // Every entry is visited, so with several TARIFF entries the last one wins; other names
        // are ignored, and names are switched on without a null check.
        for (ApiAttributeModel innerItem : apiInfoResponse.getData().getAttributes().getAttribute())
            switch (innerItem.getName()) {

                case "TARIFF":
                    subscriberAccountInfoResponse.setTariffValue(innerItem.getValue());
                    break;
            }

        return subscriberAccountInfoResponse;
    }
}
