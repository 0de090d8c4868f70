/*
 * Converts a multi-attribute API response into a consent response. It copies the status through
 * BaseResponseMapper, then sends each named attribute value to its matching consent setter.
 * Attributes whose name or value is null are skipped, and names outside the five consent keys are
 * ignored.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

public class ConsentResponseMapper {

    public static RetrieveConsentResponse toRetrieveConsent(ApiMultipleAttributeResponse src){
        RetrieveConsentResponse response = new RetrieveConsentResponse();

        if (src.getData() != null){
            // Status is copied before the attribute checks, so a response with data but no
            // attributes still carries the status.
            BaseResponseMapper.applyMultipleStatus(response, src);

            if (src.getData().getAttributes() == null) return response;
            if (src.getData().getAttributes().getAttribute() == null) return response;

            for(ApiAttributeModel att : src.getData().getAttributes().getAttribute()){
                if (att.getValue() == null || att.getName() == null) continue;

                // Names must match exactly, including case, and a repeated name keeps the last
                // value.
                switch (att.getName()){
                    case "REGISTER11": response.setRegister11(att.getValue());break;
                    case "PERSONALIZEDSERVICE" : response.setPersonalizedService(att.getValue());break;
                    case "PERSONALIZEDADVERTISEMENT": response.setPersonalizedAdvertisement(att.getValue());break;
                    case "PERSONALDATAPROCESSING": response.setPersonalDataProcessing(att.getValue());break;
                    case "PROFILEPRESERVATION": response.setProfilePreservation(att.getValue());break;
                }
            }
            return  response;
        }
        return  response;
    }
}
