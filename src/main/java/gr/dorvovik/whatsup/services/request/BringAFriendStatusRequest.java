/*
 * Builds the body of a BRINGAFRIENDSTATUS call, carrying only the stored auth token and the
 * process name. The constructor adds both to the attribute list that Gson writes under TSO_DATA.
 * The process string itself is transient and reaches callers only through getProcess().
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="BRINGAFRIENDSTATUS"
public class BringAFriendStatusRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process = "BRINGAFRIENDSTATUS";

    public BringAFriendStatusRequest() {
        requestBody = new ApiRequestMultipleData();

        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);

        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
