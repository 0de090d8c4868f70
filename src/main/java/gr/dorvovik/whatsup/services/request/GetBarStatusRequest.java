/*
 * Builds the GETBARSTATUS body. The constructor adds a TOKEN attribute from AppConfigStore and a
 * PROCESS attribute, and getRequestBody returns that body to be serialized under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class GetBarStatusRequest {


    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient keeps it out of the JSON, and getProcess exposes it to callers.
     */
    private transient String process = "GETBARSTATUS";

    public GetBarStatusRequest() {
        //add token attribute
        ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        // Added without an emptiness check, so whatever AppConfigStore returns is sent.
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        //add process
        ApiAttributeModel processModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);
    }



    public String getProcess() {
        return process;
    }


    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
