/*
 * Builds the ONLINEPRODUCTSERVICE PURCHASE body: token, process, ACTION PURCHASE, PUID and
 * SERVICENAME, in that order, in one flat attribute list under TSO_DATA. getRequestBody and
 * getProcess expose the body and the process name.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class PurchaseOnlineProductServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so Gson omits it from the JSON and it travels only as the PROCESS attribute.
     */
    private transient String process = "ONLINEPRODUCTSERVICE";

    public PurchaseOnlineProductServiceRequest(String puid, String serviceName) {

        // The token is read from the config store once, here; a request that is kept and sent
        // later still carries this value.
        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("PURCHASE", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        ApiAttributeModel puidParam = new ApiAttributeModel(puid, "PUID");
        requestBody.getAttributes().getAttribute().add(puidParam);

        ApiAttributeModel serviceNameParam = new ApiAttributeModel(serviceName, "SERVICENAME");
        requestBody.getAttributes().getAttribute().add(serviceNameParam);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
