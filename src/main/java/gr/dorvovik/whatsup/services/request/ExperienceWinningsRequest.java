/*
 * Builds the TSO_DATA body for the EXPERIENCES_WINNINGS call, which takes no caller input. The
 * list is TOKEN then PROCESS, or PROCESS alone when no token is stored.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ExperienceWinningsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "EXPERIENCES_WINNINGS";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public ExperienceWinningsRequest() {

        // The stored token is checked with StringUtils.isNotEmpty before use; when it fails, no
        // TOKEN key appears in the body at all.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken()))
        {
            ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeToken);
        }

        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

    }

}
