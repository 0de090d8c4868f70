/*
 * Builds the Gson body for the INITIATEPAYPAL action under process PAYMENTS. TOKEN is added at the
 * top level only when a token exists, and flow is set to loggedin or guest depending on whether
 * AppConfigStore's status message is non-empty. The userData sublist holds username, ADTNumber and
 * VATNumber, each only when non-empty. Unlike the login variant, it takes no paypalFlow, and
 * username comes first in userData.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class InitiatePaypalRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process;

    /**
     * Both pins are optional; an empty or null-equivalent value just leaves that key out of
     * userData.
     */
    public InitiatePaypalRequest(String adtPin, String vatPin){
        requestBody=new ApiRequestMultipleData();
        process="PAYMENTS";
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())){
            ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeModelToken);
        }
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("INITIATEPAYPAL","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        // The status message is checked twice, here for flow and below for username, so the two
        // always agree within one construction.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            ApiAttributeModel attributeModelFlow=new ApiAttributeModel("loggedin","flow");
            requestBody.getAttributes().getAttribute().add(attributeModelFlow);
        }
        else {
            ApiAttributeModel attributeModelFlow=new ApiAttributeModel("guest","flow");
            requestBody.getAttributes().getAttribute().add(attributeModelFlow);
        }
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())){
            ApiAttributeModel attributeModelUsername=new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(),"username");
            attributeModelList.add(attributeModelUsername);
        }
        if (StringUtils.isNotEmpty(adtPin)){
            ApiAttributeModel attributeModelAdtPin=new ApiAttributeModel(adtPin,"ADTNumber");
            attributeModelList.add(attributeModelAdtPin);
        }
        if (StringUtils.isNotEmpty(vatPin)){
            ApiAttributeModel attributeModelVatPin=new ApiAttributeModel(vatPin,"VATNumber");
            attributeModelList.add(attributeModelVatPin);
        }
        // userData is added even when empty, for example for a guest with no pins.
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
