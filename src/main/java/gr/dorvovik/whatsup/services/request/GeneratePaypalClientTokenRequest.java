/*
 * Builds the PAYMENTS body with action GENERATEPAYPALCLIENTTOKEN. It reads AppConfigStore for two
 * things: the auth token for the optional TOKEN attribute, and the status message to pick the flow
 * value. The attributes come out as TOKEN (only if non-empty), PROCESS, ACTION and flow, in that
 * order.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class GeneratePaypalClientTokenRequest {


    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so it is not serialized. getProcess returns it to callers.
     */
    private transient String process = "PAYMENTS";

    public GeneratePaypalClientTokenRequest() {
        //add token attribute
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            // Reached only with a non-empty token, so a blank token is left out rather than sent.
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        //add process
        ApiAttributeModel processModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);

        //add action
        ApiAttributeModel actionModel = new ApiAttributeModel("GENERATEPAYPALCLIENTTOKEN", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionModel);

        // Only whether the status message is present matters here: any non-empty value sends
        // flow=loggedin, otherwise flow=guest. GetMerchantRefRequest sends that same stored value
        // as guid.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())) {
            ApiAttributeModel guidModel = new ApiAttributeModel("loggedin", "flow");
            requestBody.getAttributes().getAttribute().add(guidModel);
        } else {
            ApiAttributeModel guidModel = new ApiAttributeModel("guest", "flow");
            requestBody.getAttributes().getAttribute().add(guidModel);

        }
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
