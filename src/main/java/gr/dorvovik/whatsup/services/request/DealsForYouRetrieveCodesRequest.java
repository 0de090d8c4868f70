/*
 * Builds the TSO_DATA body for the RETRIEVECODEDETAILS call. The token is optional, so the
 * attribute list is either TOKEN then PROCESS, or PROCESS alone when no token is stored.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DealsForYouRetrieveCodesRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "RETRIEVECODEDETAILS";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DealsForYouRetrieveCodesRequest() {

        // The token is read from AppConfigStore at construction time; when StringUtils.isNotEmpty
        // rejects it, no TOKEN attribute is written and PROCESS becomes the first entry.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()))
        {
            ApiAttributeModel attributeToken =  new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeToken);
        }

        ApiAttributeModel attributeProcess =  new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);
    }


}
