/*
 * Builds the body of a BRINGAFRIENDPROV call. The constructor adds the stored auth token, the
 * process name and the caller's option, in that order, to the attribute list that Gson writes
 * under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="BRINGAFRIENDPROV"
public class BringAFriendProvisioningRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process = "BRINGAFRIENDPROV";

    public BringAFriendProvisioningRequest(String option) {
        requestBody = new ApiRequestMultipleData();

        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);

        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);

        // The option is passed through unchecked, so a null or empty option is still added as an
        // OPTION attribute. getRequestBody() here returns the same object that was just assigned
        // to requestBody.
        ApiAttributeModel apiAttributeOption = new ApiAttributeModel(option, "OPTION");
        getRequestBody().getAttributes().getAttribute().add(apiAttributeOption);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
