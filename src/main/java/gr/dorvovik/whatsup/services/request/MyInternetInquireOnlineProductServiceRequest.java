/*
 * Builds the ONLINEPRODUCTSERVICE body for an inquiry: token, process, ACTION set to INQUIRY and a
 * fixed COMMUNITY value, all in one flat attribute list under TSO_DATA. The constructor takes no
 * input, so two instances differ only by the token read when each was built.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class MyInternetInquireOnlineProductServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "ONLINEPRODUCTSERVICE";

    public MyInternetInquireOnlineProductServiceRequest() {

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        ApiAttributeModel processParam = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processParam);

        // ACTION selects the operation within the shared ONLINEPRODUCTSERVICE process; the
        // purchase requests in this package put PURCHASE here.
        ApiAttributeModel actionParam = new ApiAttributeModel("INQUIRY", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionParam);

        ApiAttributeModel communityParam = new ApiAttributeModel("SdpLPHome", "COMMUNITY");
        requestBody.getAttributes().getAttribute().add(communityParam);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
