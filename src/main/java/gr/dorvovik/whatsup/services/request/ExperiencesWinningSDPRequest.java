/*
 * Builds the JSON body for the EXPERIENCES_WINSHISTORY call. The constructor fills the TSO_DATA
 * attribute list, and getRequestBody returns that list for sending. The token is read from
 * AppConfigStore at construction time, so a request built while no token is stored has no TOKEN
 * entry.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ExperiencesWinningSDPRequest {


    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Marked transient so Gson leaves it out of the JSON. Its text reaches the server only as the
     * PROCESS attribute the constructor adds.
     */
    private transient String process = "EXPERIENCES_WINSHISTORY";

    public ExperiencesWinningSDPRequest() {
         //add token attribute
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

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
