/*
 * Fills an InitiatePaypalResponse from a multiple-attribute API response. Status goes through
 * BaseResponseMapper.applyMultipleStatus, and then each sublist named "result" supplies up to
 * seven string fields, among them the PayPal email, vault, flow and additional info. Other
 * sublists and unknown attribute names are ignored. The mapping stops early and returns the partly
 * filled response when data, attributes or the sublist collection is null.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Maps the InitiatePaypal response to a domain response.
 * The values are read from the "result" sublist.
 */
public class InitiatePaypalMapper {

    public static InitiatePaypalResponse mapInitiatePaypal(ApiMultipleAttributeResponse apiResponse) {
        InitiatePaypalResponse response = new InitiatePaypalResponse();

        if(apiResponse.getData() != null) {
            BaseResponseMapper.applyMultipleStatus(response,apiResponse);
            if (apiResponse.getData().getAttributes() == null) return response;
            // Only the sublist collection is consulted; flat attributes at the top level are not
            // read here.
            if(apiResponse.getData().getAttributes().getList() == null) return response;

            for (ApiAttributeSublist list: apiResponse.getData().getAttributes().getList()) {
                if (list.getName().equals("result")) {
                    for (ApiAttributeModel model : list.getAttribute()) {
                        // A null name or value skips the entry, so no setter receives null from
                        // this loop and the switch never sees a null key. For a repeated name the
                        // later entry is passed to the setter last; for example, two vault entries
                        // "A" then "B" end with "B" being set.
                        if (model.getValue() != null && model.getName() != null) {
                            switch (model.getName()) {
                                case "paypalEmail":
                                    response.setPaypalEmail(model.getValue());
                                    break;
                                case "vault":
                                    response.setVault(model.getValue());
                                    break;
                                case "reasonCode":
                                    response.setReasonCode(model.getValue());
                                    break;
                                case "reasonDesc":
                                    response.setReasonDesc(model.getValue());
                                    break;
                                case "paypalFlow":
                                    response.setPaypalFlow(model.getValue());
                                    break;
                                case "paypalFlowDescription":
                                    response.setPaypalFlowDescription(model.getValue());
                                    break;
                                case "additionalInfo":
                                    response.setAdditionalInfo(model.getValue());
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
