/*
 * Builds the TSO_DATA body for the CHECKDATAALLOWANCE call, carrying two attributes and no caller
 * input: the stored auth token first, then the process name.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DataAllowanceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "CHECKDATAALLOWANCE";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DataAllowanceRequest() {
        ApiAttributeModel attributeToken =  new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        // The PROCESS value here is a literal, not the process field, so it matches getProcess()
        // only while both strings are kept equal.
        ApiAttributeModel attributeProcess =  new ApiAttributeModel("CHECKDATAALLOWANCE", "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);
    }
}
