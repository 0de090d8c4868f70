/*
 * Maps a multi-attribute API response into a top-up eligibility result: status first, then the
 * reason and code copied by name from the flat attribute list.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.TopUpEligibilityCheckResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class TopUpEligibilityMapper {

    public static TopUpEligibilityCheckResponse toTopUpEligibility(ApiMultipleAttributeResponse src){
        TopUpEligibilityCheckResponse response = new TopUpEligibilityCheckResponse();

        if (src.getData() != null){

            // Status is set before the attributes check, so it is kept when attributes are
            // missing.
            BaseResponseMapper.applyMultipleStatus(response, src);

            if (src.getData().getAttributes() == null) return response;

            for (ApiAttributeModel attribute: src.getData().getAttributes().getAttribute()){
                // Other names are ignored, and a repeated reason or code keeps the last value.
                switch (attribute.getName()){
                    case "reason" : response.setReason(attribute.getValue());break;
                    case "code" : response.setCode(attribute.getValue());break;
                }
            }

            return  response;
        }
        return  response;
    }
}
