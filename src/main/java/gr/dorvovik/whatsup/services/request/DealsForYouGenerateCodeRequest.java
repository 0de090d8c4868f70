/*
 * Builds the TSO_DATA body for the GENERATECODE call with two attributes, the stored auth token
 * followed by the process name; the constructor takes no caller input.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DealsForYouGenerateCodeRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "GENERATECODE";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DealsForYouGenerateCodeRequest() {
        ApiAttributeModel attributeToken =  new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        // Field initializers run before the constructor body, so process already holds
        // GENERATECODE when it is read here; changing the field changes both getProcess() and this
        // attribute.
        ApiAttributeModel attributeProcess =  new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);
    }
}
