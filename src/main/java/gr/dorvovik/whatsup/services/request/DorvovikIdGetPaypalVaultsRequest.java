/*
 * Builds the TSO_DATA body for the CID_GETPAYPALVAULTS call with four attributes in order: stored
 * auth token, process name, then the caller's guid and cid_token. The request object holds only
 * this body plus the transient process name that getProcess() reports.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DorvovikIdGetPaypalVaultsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "CID_GETPAYPALVAULTS";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DorvovikIdGetPaypalVaultsRequest(String guid, String cidToken)
    {
        //TOKEN
        ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        //PROCESS
        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        //guid
        ApiAttributeModel guidAttribute = new ApiAttributeModel(guid, "guid");
        requestBody.getAttributes().getAttribute().add(guidAttribute);

        //cid_token
        ApiAttributeModel tokenAttribute = new ApiAttributeModel(cidToken, "cid_token");
        requestBody.getAttributes().getAttribute().add(tokenAttribute);
    }
}
