/*
 * Builds the JSON body for a credit extension call: the constructor fills the TSO_DATA attribute
 * list with the session token and the process name, and callers read both back through the
 * getters.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import gr.dorvovik.whatsup.managers.SessionManager;

public class CreditExtensionRequest {
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Gson skips transient fields, so the process name stays out of the JSON and is only reported
     * through getProcess.
     */
    private transient String process = "CREDITEXTENSION";

    public CreditExtensionRequest() {
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(),"TOKEN"));
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel("CREDITEXTENSION","PROCESS"));
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
