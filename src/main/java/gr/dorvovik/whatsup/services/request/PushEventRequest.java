/*
 * Builds the body that reports a push notification event for an offer: token, a process chosen by
 * the read flag, OFFERCODE and TREATMENTCODE, in one flat attribute list under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class PushEventRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    /**
     * There is no process field or getProcess; the process name exists only in the body.
     */
    public PushEventRequest(boolean read, String offerCode, String treatmentCode) {

        ApiAttributeModel tokenParam = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(tokenParam);

        // read picks the process: true sends PUSHEVENTREAD and false sends PUSHEVENTINTEREST, so
        // one class covers both event kinds.
        if (read) {
            ApiAttributeModel processParam = new ApiAttributeModel("PUSHEVENTREAD", "PROCESS");
            requestBody.getAttributes().getAttribute().add(processParam);
        } else {
            ApiAttributeModel processParam = new ApiAttributeModel("PUSHEVENTINTEREST", "PROCESS");
            requestBody.getAttributes().getAttribute().add(processParam);
        }

        // Both codes are passed through as given, with no empty check.
        ApiAttributeModel offerCodeParam = new ApiAttributeModel(offerCode, "OFFERCODE");
        requestBody.getAttributes().getAttribute().add(offerCodeParam);

        ApiAttributeModel treatmentCodeParam = new ApiAttributeModel(treatmentCode, "TREATMENTCODE");
        requestBody.getAttributes().getAttribute().add(treatmentCodeParam);
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
