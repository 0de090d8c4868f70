/*
 * Builds the JSON body for the PAGELOAD call: a TSO_DATA wrapper whose attribute list holds, in
 * order, the stored auth token, the process name, the caller's session id and the offer code.
 * Callers read the body through getRequestBody() and the process name through getProcess().
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ContextualPageLoadRequest {
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Marked transient so Gson leaves it out of the serialized body; the name reaches the server
     * only through the PROCESS attribute added in the constructor.
     */
    private transient String process = "PAGELOAD";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public ContextualPageLoadRequest(String sessionId, String offerCode)
    {
        ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        // Field initializers run before the constructor body, so process already holds PAGELOAD
        // when it is read here.
        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        ApiAttributeModel sessionid =  new ApiAttributeModel(sessionId, "SESSIONID");
        requestBody.getAttributes().getAttribute().add(sessionid);

        ApiAttributeModel code =  new ApiAttributeModel(offerCode, "OFFERCODE");
        requestBody.getAttributes().getAttribute().add(code);
    }
}
