/*
 * Builds the customer acceptance request: the constructor fills the serialized attribute list with
 * an optional session token, the process code, a Y/N withdrawal flag and the application id, in
 * that order.
 */
package gr.dorvovik.whatsup.services.request;

import com.google.gson.annotations.SerializedName;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;

public class PrePostCustomerAcceptanceRequest{

    /**
     * As the only non-transient field, this is all Gson writes, under the key TSO_DATA.
     */
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    /**
     * Transient, so Gson omits it; the server sees it only through the PROCESS attribute.
     */
    private transient String process;

    public PrePostCustomerAcceptanceRequest(boolean withdrawal, String applicationId) {
        this.process = "P2PCUSTACCEPTANCE";


        this.requestBody = new ApiRequestMultipleData();

        ApiAttributeModel apiAttributeModel;

        // TOKEN is added only for a non-empty session token; otherwise the list starts with
        // PROCESS.
        if(StringUtils.isNotEmpty(SessionManager.getInstance().getToken())){
            apiAttributeModel = new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        apiAttributeModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        // The boolean becomes a text flag: true gives Y and false gives N.
        if(withdrawal){
            apiAttributeModel = new ApiAttributeModel("Y", "WITHDRAWAL");
        }else{
            apiAttributeModel = new ApiAttributeModel("N", "WITHDRAWAL");
        }

        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        apiAttributeModel = new ApiAttributeModel(applicationId, "APPLICATIONID");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
