/*
 * Builds a PAYMENTS request with ACTION COMPLETEPAYPALLOGIN from the payer details of a completed
 * payment login plus the user's stored state. The top-level attributes hold an optional token, the
 * process, the action and a flow marker. Two sublists follow: userData with contact and tax
 * numbers, and a second one with the payer's details. The same stored status message decides both
 * the flow value and whether a username is sent.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="PAYMENTS" && ACTION="COMPLETEPAYPALLOGIN"
public class CompletePaypalLoginRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process = "PAYMENTS";

    public CompletePaypalLoginRequest(String payerEmail, String payerId, String payerFirstName, String payerLastName,
                                      String payerNonce, String payerCountryCode, String transactionId,
                                      String mobileNo, String vatNo) {

        requestBody = new ApiRequestMultipleData();

        // The token is optional here: when the stored token is empty, TOKEN is left out rather
        // than sent blank.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeToken);
        }

        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);

        ApiAttributeModel apiAttributeAction = new ApiAttributeModel("COMPLETEPAYPALLOGIN", "ACTION");
        requestBody.getAttributes().getAttribute().add(apiAttributeAction);

        // A non-empty stored status message sets the flow to loggedin and also supplies the
        // username below. With an empty one the flow is guest and userData gets no username.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            ApiAttributeModel apiAttributeFlow = new ApiAttributeModel("loggedin", "flow");
            requestBody.getAttributes().getAttribute().add(apiAttributeFlow);
        }
        else {
            ApiAttributeModel apiAttributeFlow = new ApiAttributeModel("guest", "flow");
            requestBody.getAttributes().getAttribute().add(apiAttributeFlow);
        }

        // userData can end up empty. With no mobile number, no status message and no VAT number,
        // the sublist is still added, just without attributes.
        ArrayList<ApiAttributeModel> attrList = new ArrayList<>();
        if (StringUtils.isNotEmpty(mobileNo))
            attrList.add(new ApiAttributeModel(mobileNo, "ADTNumber"));

        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            ApiAttributeModel username = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "username");
            attrList.add(username);
        }
        if (StringUtils.isNotEmpty(vatNo)) // optional parameter
            attrList.add(new ApiAttributeModel(vatNo, "VATNumber"));

        ApiAttributeSublist names = new ApiAttributeSublist("userData", attrList);
        requestBody.getAttributes().getList().add(names);

        ArrayList<ApiAttributeModel> attrList2 = new ArrayList<>();
        // The payer fields are added unconditionally and in a fixed order; only the country code
        // is skipped when empty. An empty country code therefore gives six entries instead of
        // seven.
        attrList2.add(new ApiAttributeModel(payerEmail, "payerEMail"));
        attrList2.add(new ApiAttributeModel(payerId, "payerId"));
        attrList2.add(new ApiAttributeModel(payerFirstName, "payerName"));
        attrList2.add(new ApiAttributeModel(payerLastName, "payerLastName"));
        attrList2.add(new ApiAttributeModel(payerNonce, "paymentNonce"));
        if (StringUtils.isNotEmpty(payerCountryCode)) // optional parameter
            attrList2.add(new ApiAttributeModel(payerCountryCode, "paypalCountryCode"));
        attrList2.add(new ApiAttributeModel(transactionId, "transactionId"));
        ApiAttributeSublist names2 = new ApiAttributeSublist("paypalInfo", attrList2);
        requestBody.getAttributes().getList().add(names2);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
