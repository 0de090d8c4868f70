/*
 * Builds the body of a voucher recharge call. The constructor appends four attributes in order to
 * requestBody: TOKEN (the auth token read from AppConfigStore at construction), PROCESS,
 * RECHARGECODE and ACTION "SYNC". Gson serializes requestBody under the "TSO_DATA" key.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class VoucherRechargeRequest {

    public VoucherRechargeRequest(String rechargeCode) {
        ApiAttributeModel tokenAtt = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenAtt);

        // Field initializers run before the constructor body, so process already holds
        // "VOUCHERRECHARGE" here, although it is declared below.
        ApiAttributeModel processAtt = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processAtt);

        ApiAttributeModel pinAtt = new ApiAttributeModel(rechargeCode, "RECHARGECODE");
        requestBody.getAttributes().getAttribute().add(pinAtt);

        ApiAttributeModel actionAtt = new ApiAttributeModel("SYNC", "ACTION");
        requestBody.getAttributes().getAttribute().add(actionAtt);
    }

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * Gson skips transient fields, so this value travels only as the PROCESS attribute.
     */
    private transient String process = "VOUCHERRECHARGE";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
