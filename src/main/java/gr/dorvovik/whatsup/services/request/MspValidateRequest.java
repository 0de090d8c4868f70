/*
 * Builds the Gson body for the MSPVALIDATE process, which holds only the stored auth token and the
 * process name under TSO_DATA; getRequestBody hands it to the caller.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class MspValidateRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so Gson omits it; its value is sent as the PROCESS attribute instead.
     */
    private transient String process = "MSPVALIDATE";

    public MspValidateRequest() {


        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
