/*
 * Builds a request payload whose only serialized field, under the key "TSO_DATA", carries the
 * session token and a fixed process code as attributes.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import gr.dorvovik.whatsup.managers.SessionManager;

public class GetEvdaRenCodesRequest {
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Being transient, this stays out of Gson output and reaches the payload only as the PROCESS
     * attribute.
     */
    private transient String process = "GETRELOADITCODES";

    public GetEvdaRenCodesRequest() {
        // The token is read once here, so the request keeps whatever token the session held when
        // it was constructed.
        ApiAttributeModel token = new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN");
        this.requestBody.getAttributes().getAttribute().add(token);

        ApiAttributeModel processAtt = new ApiAttributeModel(process, "PROCESS");
        this.requestBody.getAttributes().getAttribute().add(processAtt);
    }

    public String getProcess() {
        return this.process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
