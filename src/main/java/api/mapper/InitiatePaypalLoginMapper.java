/*
 * Turns a multiple-attribute API response into an InitiatePaypalLoginResponse. Status handling
 * goes first through BaseResponseMapper.applyMultipleStatus. Then every sublist named "result" is
 * scanned, and its reasonCode, reasonDesc and transactionID attributes are copied as strings. A
 * missing data part, attribute container or sublist collection ends the mapping early and returns
 * whatever has been set so far.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalLoginResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

/**
 * Maps the InitiatePaypalLogin response to a domain response.
 * The values are read from the "result" sublist.
 */
public class InitiatePaypalLoginMapper {

    public static InitiatePaypalLoginResponse mapInitiatePaypalLogin(ApiMultipleAttributeResponse apiResponse) {
        InitiatePaypalLoginResponse response = new InitiatePaypalLoginResponse();

        if(apiResponse.getData() != null) {
            // Status is applied before the attribute checks, so a response with data but no
            // attributes still carries it.
            BaseResponseMapper.applyMultipleStatus(response,apiResponse);
            if (apiResponse.getData().getAttributes() == null) return response;
            if(apiResponse.getData().getAttributes().getList() == null) return response;

            for (ApiAttributeSublist list: apiResponse.getData().getAttributes().getList()) {
                if (list.getName().equals("result")) {
                    for (ApiAttributeModel model : list.getAttribute()) {
                        // Entries lacking a name or value are skipped, and the name check keeps
                        // null out of the string switch, which would otherwise throw
                        // NullPointerException. When several result sublists repeat a name, the
                        // last one seen reaches the setter last.
                        if (model.getValue() != null && model.getName() != null) {
                            switch (model.getName()) {
                                case "reasonCode":
                                    response.setReasonCode(model.getValue());
                                    break;
                                case "reasonDesc":
                                    response.setReasonDesc(model.getValue());
                                    break;
                                case "transactionID":
                                    response.setTransactionID(model.getValue());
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
