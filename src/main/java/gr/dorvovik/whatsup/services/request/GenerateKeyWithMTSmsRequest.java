/*
 * Builds a TSO_DATA body that identifies the subscriber. It uses either a phone number from the
 * caller or the device's subscriber id, and it ends with a fixed PLATFORM attribute. No TOKEN or
 * PROCESS attribute is added, and AppConfigStore is not read, so a stored login does not affect
 * this body.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.AppHelper;
import util.DeviceInfo2;

import com.google.gson.annotations.SerializedName;

public class GenerateKeyWithMTSmsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

    public GenerateKeyWithMTSmsRequest(String contactPhoneNumber) {
        // With no number given, the subscriber id is sent as IMSI only when phone-state permission
        // is granted. Without that permission the body holds just PLATFORM.
        if (contactPhoneNumber == null) {
            if(AppHelper.hasPhoneStatePermission(DSQApplication.getAppContext())) {
                DeviceInfo2 deviceInfo = DeviceInfo2.getInstance(DSQApplication.getAppContext());
                ApiAttributeModel apiAttributeModel = new ApiAttributeModel(deviceInfo.getSubscriberId(), "IMSI");
                requestBody.getAttributes().getAttribute().add(apiAttributeModel);
            }
        } else {
            ApiAttributeModel apiAttributeModel = new ApiAttributeModel(contactPhoneNumber, "MSISDN");
            requestBody.getAttributes().getAttribute().add(apiAttributeModel);
        }

        //add platform manually
        ApiAttributeModel apiAttributeModel = new ApiAttributeModel("HUAWEI", "PLATFORM");
        requestBody.getAttributes().getAttribute().add(apiAttributeModel);
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
