/*
 * Builds a TSO_DATA body whose PROCESS value comes from the caller rather than being fixed in the
 * class. Both constructors add the optional TOKEN and then PROCESS. The two-argument one also
 * appends EVENTID, giving the order TOKEN, PROCESS, EVENTID. The class has no getProcess, so the
 * process name is known only from what the caller passed.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class GeolocationUnlimitedDataRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    /**
     * The process string is sent as given, and no null or empty check is made on it here.
     */
    public GeolocationUnlimitedDataRequest(String process) {
        //add token attribute
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        //add process
        ApiAttributeModel processModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public GeolocationUnlimitedDataRequest(String process, String eventId) {
        //add token attribute
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())) {
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }
        //add process
        ApiAttributeModel processModel = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);

        //add event id
        ApiAttributeModel eventIdModel = new ApiAttributeModel(eventId, "EVENTID");
        // eventId is added without the emptiness check that guards the token.
        requestBody.getAttributes().getAttribute().add(eventIdModel);
    }
}
