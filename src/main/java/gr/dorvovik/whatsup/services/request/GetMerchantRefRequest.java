/*
 * Builds the body that asks for a merchant reference, in one of two shapes chosen by
 * recurringAsActions. Both shapes start with TOKEN when the stored token is non-empty. The
 * recurring shape then adds guid and PROCESS=RECURRINGGETMERCHANTREF. The normal shape adds an
 * optional guid, PROCESS=PAYMENTS, ACTION=GETMERCHANTREF and, if asked,
 * applicationNameType=ADDON5. The process is chosen inside the constructor, and the class offers
 * no getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class GetMerchantRefRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    /**
     * Example: recurringAsActions false, addOn5 true, token set and status message empty gives
     * TOKEN, PROCESS=PAYMENTS, ACTION=GETMERCHANTREF, applicationNameType=ADDON5, with no guid.
     */
    public GetMerchantRefRequest(boolean recurringAsActions, boolean addOn5) {
        //add token attribute
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        //recurring action
        if(recurringAsActions) {
            //add guid
            ApiAttributeModel guidModel = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
            // In the recurring shape guid is added with whatever status message is stored, with no
            // emptiness check.
            requestBody.getAttributes().getAttribute().add(guidModel);

            ApiAttributeModel processModel = new ApiAttributeModel("RECURRINGGETMERCHANTREF", "PROCESS");
            requestBody.getAttributes().getAttribute().add(processModel);
        } else { //normal action
            //add guid if not empty
            if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
                // In the normal shape an empty status message leaves guid out.
                ApiAttributeModel guidModel = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
                requestBody.getAttributes().getAttribute().add(guidModel);
            }

            //add PAYMENTS process
            ApiAttributeModel paymentModel = new ApiAttributeModel("PAYMENTS", "PROCESS");
            requestBody.getAttributes().getAttribute().add(paymentModel);

            //add GETMERCHANTREF action
            ApiAttributeModel actionModel = new ApiAttributeModel("GETMERCHANTREF", "ACTION");
            requestBody.getAttributes().getAttribute().add(actionModel);

            //add applicationNameType attrib if needed
            if (addOn5) {
                // addOn5 matters only in the normal shape, and the recurring shape ignores it.
                ApiAttributeModel applicationNameTypeModel = new ApiAttributeModel("ADDON5", "applicationNameType");
                requestBody.getAttributes().getAttribute().add(applicationNameTypeModel);
            }
        }

    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
