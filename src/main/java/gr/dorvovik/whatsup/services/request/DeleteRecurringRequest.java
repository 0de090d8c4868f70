/*
 * Builds the TSO_DATA body for the RECURRINGDELETERECURRING call. The constructor appends, in
 * order, the stored auth token, the process name, the status message under guid, a cid_token read
 * from preferences, and the caller's recurringToken. Only recurringToken comes from the caller;
 * every other value is read from the stores at construction time and sent without an empty check.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.PreferencesHelper;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DeleteRecurringRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "RECURRINGDELETERECURRING";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }


    public DeleteRecurringRequest(String recurringToken) {
        //TOKEN
        ApiAttributeModel attributeToken =  new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        //PROCESS
        ApiAttributeModel attributeProcess =  new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        //guid (statusMessage)
        ApiAttributeModel guid =  new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "guid");
        requestBody.getAttributes().getAttribute().add(guid);

        //cid_token
        ApiAttributeModel cid_token =  new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.rlcToken", "gr.dorvovik.whatsup.rlcToken"), "cid_token");
        requestBody.getAttributes().getAttribute().add(cid_token);

        // recurringToken
        ApiAttributeModel recurringTokenAttribute =  new ApiAttributeModel(recurringToken, "recurringToken");
        requestBody.getAttributes().getAttribute().add(recurringTokenAttribute);
    }
}
