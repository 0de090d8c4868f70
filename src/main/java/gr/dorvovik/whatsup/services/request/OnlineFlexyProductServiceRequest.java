/*
 * Builds the ONLINEPRODUCTSERVICE body with ACTION PURCHASEEXTRAJSON for a given product. It holds
 * token, process and action, then SERVICENAME and PUID, in one flat attribute list under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class OnlineFlexyProductServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so Gson leaves it out; the constructor sends it as PROCESS and getProcess returns
     * it.
     */
    private transient String process = "ONLINEPRODUCTSERVICE";

    public OnlineFlexyProductServiceRequest(String puid, String serviceName){

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("PURCHASEEXTRAJSON", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        // SERVICENAME is appended before PUID here, the reverse of the PURCHASE requests in this
        // package; the list keeps this insertion order when serialized.
        ApiAttributeModel serviceNameParam = new ApiAttributeModel(serviceName, "SERVICENAME");
        requestBody.getAttributes().getAttribute().add(serviceNameParam);

        ApiAttributeModel puidParam = new ApiAttributeModel(puid, "PUID");
        requestBody.getAttributes().getAttribute().add(puidParam);

    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
