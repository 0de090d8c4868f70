/*
 * Builds the GETCONTACTS body with four attributes in order: TOKEN, PROCESS, DEVICEID and GET_ALL.
 * DEVICEID comes from the stored user id when there is one, and otherwise from the HMS instance
 * token. GET_ALL turns the boolean argument into "1" or "0".
 */
package gr.dorvovik.whatsup.services.request;

import com.huawei.hms.aaid.HmsInstanceId;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class GetContactRequest {


    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    /**
     * getProcess returns this field, but the PROCESS attribute is built from its own literal.
     * Changing one does not change the other, so the two texts must be edited together.
     */
    private transient String process = "GETCONTACTS";

    public GetContactRequest(boolean getAllDevices) {
        //add token attribute
        ApiAttributeModel apiAttributeModel = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        // Added without an emptiness check, so the stored token is sent as-is.
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);

        //add process
        ApiAttributeModel processModel = new ApiAttributeModel("GETCONTACTS", "PROCESS");
        requestBody.getAttributes().getAttribute().add(processModel);

        //deviceID

        ApiAttributeModel deviceIDAtributeModel;
        // Both branches put "7" in front of the id: user id "12345" gives DEVICEID "712345". A
        // null user id falls back to the HMS token.
        if (AppConfigStore.getInstance().getUserId() != null) {
            deviceIDAtributeModel = new ApiAttributeModel("7" + AppConfigStore.getInstance().getUserId(), "DEVICEID");
        } else {
            deviceIDAtributeModel = new ApiAttributeModel("7" + HmsInstanceId.getInstance(DSQApplication.getAppContext()).getToken(), "DEVICEID");
        }
        requestBody.getAttributes().getAttribute().add(deviceIDAtributeModel);

        //GET_ALL
        ApiAttributeModel getAllMOdel;
        // true sends GET_ALL=1, and false sends GET_ALL=0.
        if (getAllDevices) {
            getAllMOdel = new ApiAttributeModel("1", "GET_ALL");
        } else {

            getAllMOdel = new ApiAttributeModel("0", "GET_ALL");

        }
        requestBody.getAttributes().getAttribute().add(getAllMOdel);
    }


    public String getProcess() {
        return process;
    }


    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

}
