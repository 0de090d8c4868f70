/*
 * Builds the body for retrieving assets. TSO_DATA carries only the TOKEN attribute, when the
 * session has one, and the PROCESS attribute. The process name is kept out of the JSON and exposed
 * through getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;

public class DorvovikOneRetrieveAssetsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "C1RETRIEVEASSETS";

    public DorvovikOneRetrieveAssetsRequest() {
        // With an empty or missing token, PROCESS is the only attribute sent.
        if (StringUtils.isNotEmpty(SessionManager.getInstance().getToken())) {
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(),"TOKEN"));
        }
        requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process,"PROCESS"));
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
