/*
 * Builds the Gson body for the INITIATEPAYPALLOGIN action under process PAYMENTS. TOKEN is added
 * at the top level only when a token exists, followed by flow and paypalFlow, plus a userData
 * sublist. One check on AppConfigStore's status message decides two things: flow is loggedin or
 * guest, and the status message is included as username inside userData. The process name is
 * transient and is exposed through getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

/**
 * Paypal login button payload.
 */
public class InitiatePaypalLoginRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process;

    /**
     * paypalFlow is always sent as given. adtPin and vatPin are dropped when empty, so a guest
     * call with both empty still sends an empty userData sublist.
     */
    public InitiatePaypalLoginRequest(String paypalFlow, String adtPin, String vatPin){
        requestBody=new ApiRequestMultipleData();
        process="PAYMENTS";
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())){
            ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeModelToken);
        }
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("INITIATEPAYPALLOGIN","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        // A non-empty status message marks the session as logged in; otherwise flow is sent as
        // guest.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            ApiAttributeModel attributeModelFlow=new ApiAttributeModel("loggedin","flow");
            requestBody.getAttributes().getAttribute().add(attributeModelFlow);
        }
        else {
            ApiAttributeModel attributeModelFlow=new ApiAttributeModel("guest","flow");
            requestBody.getAttributes().getAttribute().add(attributeModelFlow);
        }
        ApiAttributeModel attributeModelPaypalFlow=new ApiAttributeModel(paypalFlow,"paypalFlow");
        requestBody.getAttributes().getAttribute().add(attributeModelPaypalFlow);
        // The userData order here is ADTNumber, username, VATNumber, which differs from the plain
        // PayPal request where username comes first.
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        if (StringUtils.isNotEmpty(adtPin)){
            ApiAttributeModel attributeModelAdtPin=new ApiAttributeModel(adtPin,"ADTNumber");
            attributeModelList.add(attributeModelAdtPin);
        }
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())){
            ApiAttributeModel attributeModelUsername=new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(),"username");
            attributeModelList.add(attributeModelUsername);
        }
        if (StringUtils.isNotEmpty(vatPin)){
            ApiAttributeModel attributeModelVatPin=new ApiAttributeModel(vatPin,"VATNumber");
            attributeModelList.add(attributeModelVatPin);
        }
        // The sublist is always added, even when none of the three optional fields passed their
        // checks.
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist("userData",attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
