/*
 * Builds an ONLINEPRODUCTSERVICE PURCHASE body from a PUID and a service name, with the same
 * attributes in the same order as the other PURCHASE requests in this package. There are no
 * getters, so callers serialize the object itself; Gson reads the private field and writes it
 * under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class OnlineProductServiceSecondStepRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    public OnlineProductServiceSecondStepRequest(String puid, String serviceName) {

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel("ONLINEPRODUCTSERVICE", "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        // The process name is a literal here, as there is no process field to reuse.
        ApiAttributeModel actionParam = new ApiAttributeModel("PURCHASE", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        ApiAttributeModel puidParam = new ApiAttributeModel(puid, "PUID");
        requestBody.getAttributes().getAttribute().add(puidParam);

        ApiAttributeModel serviceNameParam = new ApiAttributeModel(serviceName, "SERVICENAME");
        requestBody.getAttributes().getAttribute().add(serviceNameParam);
    }

}
