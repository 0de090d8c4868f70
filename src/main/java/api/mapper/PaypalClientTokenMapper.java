/*
 * Builds a GeneratePaypalClientTokenResponse in two passes over one API response. After
 * BaseResponseMapper.applyMultipleStatus, the flat attribute list supplies AFM and ADT. Each
 * sublist named "result" then supplies the client token, reason code and description. The flat
 * pass runs before the sublist null check, so a response without sublists still carries AFM and
 * ADT.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GeneratePaypalClientTokenResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Maps the GeneratePaypalClientToken response to a domain response.
 * The client token is read from the "result" sublist.
 */
public class PaypalClientTokenMapper {

    public static GeneratePaypalClientTokenResponse mapPaypalClientToken(ApiMultipleAttributeResponse apiResponse) {
        GeneratePaypalClientTokenResponse response = new GeneratePaypalClientTokenResponse();

        if(apiResponse.getData() != null) {
            BaseResponseMapper.applyMultipleStatus(response,apiResponse);
            if (apiResponse.getData().getAttributes() == null) return response;

            // Attribute names are compared exactly, so a lower-case "afm" is ignored.
            for (ApiAttributeModel model : apiResponse.getData().getAttributes().getAttribute()) {
                switch (model.getName()) {
                    case "AFM":response.setAfm(model.getValue());break;
                    case "ADT":response.setAdt(model.getValue());break;
                }
            }

            if(apiResponse.getData().getAttributes().getList() == null) return response;
            for (ApiAttributeSublist list: apiResponse.getData().getAttributes().getList()) {
                if (list.getName().equals("result")) {
                    for (ApiAttributeModel model : list.getAttribute()) {
                        // Entries missing a name or value are skipped, leaving the matching field
                        // as the new response had it.
                        if (model.getValue() != null && model.getName() != null) {
                            switch (model.getName()) {
                                case "paypalClientToken":
                                    response.setPayPalClientToken(model.getValue());
                                    break;
                                case "reasonCode":
                                    response.setReasonCode(model.getValue());
                                    break;
                                case "reasonDesc":
                                    // The API name reasonDesc maps to setReasonDescription here,
                                    // while the other PayPal mappers use setReasonDesc.
                                    response.setReasonDescription(model.getValue());
                                    break;
                            }
                        }
                    }
                }
            }
        }

        return response;
    }

}
