/*
 * Builds the body for reading the gifts of one schema. The constructor appends the TOKEN, PROCESS
 * and schemaId attributes to the TSO_DATA list in that order, and getRequestBody returns that
 * list.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;

public class DorvovikOneCheckGiftsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "C1GIFTSREAD";

    public DorvovikOneCheckGiftsRequest(String schemaId) {
        // If the session has no token, or an empty one, the TOKEN attribute is left out rather
        // than sent empty, and the list then starts with PROCESS.
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN"));
        }
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process, "PROCESS"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(schemaId, "schemaId"));
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
