/*
 * Builds the body for the secure payment-info call, using the same recurringAsActions switch as
 * GetMerchantRefRequest. After an optional TOKEN, the recurring shape adds
 * PROCESS=RECURRINGGETPAYMENTINFOSECURE and recurringType. The normal shape adds PROCESS=PAYMENTS,
 * ACTION=GETPAYMENTINFOSECURE and, if asked, applicationNameType=ADDON5. Both shapes end with
 * merchantRef and secToken. No guid attribute is added here.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class GetPaymentInfoSecureRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    public GetPaymentInfoSecureRequest(String merchantRef, String secToken, boolean recurringAsActions, String recurringType, boolean addOn5) {
        //add token attribute
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        //recurring action
        if (recurringAsActions) {
            //add RECURRINGGETPAYMENTINFOSECURE process
            ApiAttributeModel processModel = new ApiAttributeModel("RECURRINGGETPAYMENTINFOSECURE", "PROCESS");
            requestBody.getAttributes().getAttribute().add(processModel);

            // recurringType is used only in this branch and addOn5 only in the other, so each
            // shape ignores one of those arguments.
            ApiAttributeModel recurringTypeModel = new ApiAttributeModel(recurringType, "recurringType");
            requestBody.getAttributes().getAttribute().add(recurringTypeModel);
        } else { //normal action
            //add PAYMENTS process
            ApiAttributeModel processModel = new ApiAttributeModel("PAYMENTS", "PROCESS");
            requestBody.getAttributes().getAttribute().add(processModel);

            //add  ACTION
            ApiAttributeModel actionModel = new ApiAttributeModel("GETPAYMENTINFOSECURE", "ACTION");
            requestBody.getAttributes().getAttribute().add(actionModel);

            //add applicationNameType attrib if needed
            if (addOn5) {
                ApiAttributeModel applicationNameTypeModel = new ApiAttributeModel("ADDON5", "applicationNameType");
                requestBody.getAttributes().getAttribute().add(applicationNameTypeModel);
            }
        }

        //add merchantRef
        ApiAttributeModel merchantRefModel = new ApiAttributeModel(merchantRef, "merchantRef");
        // merchantRef and secToken are appended after the branch with no checks, so they are the
        // last two attributes in both shapes. Example: normal shape, addOn5 false, token set gives
        // TOKEN, PROCESS, ACTION, merchantRef, secToken.
        requestBody.getAttributes().getAttribute().add(merchantRefModel);

        //add secToken
        ApiAttributeModel secTokenModel = new ApiAttributeModel(secToken, "secToken");
        requestBody.getAttributes().getAttribute().add(secTokenModel);
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
