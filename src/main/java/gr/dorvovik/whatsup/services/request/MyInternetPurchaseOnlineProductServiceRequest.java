/*
 * Builds the ONLINEPRODUCTSERVICE body for a purchase: token, process, ACTION PURCHASE, then the
 * caller's PUID and SERVICENAME. These are appended in that order to one flat attribute list under
 * TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class MyInternetPurchaseOnlineProductServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Transient, so Gson skips it; getProcess exposes it and the constructor sends it as PROCESS.
     */
    private transient String process = "ONLINEPRODUCTSERVICE";

    public MyInternetPurchaseOnlineProductServiceRequest(String puid,String serviceName) {

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        ApiAttributeModel actionParam = new ApiAttributeModel("PURCHASE", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        // puid and serviceName are passed through unchecked; unlike the recipient handling in
        // MspSubmitRequest, null or empty values are still added to the attribute list.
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
