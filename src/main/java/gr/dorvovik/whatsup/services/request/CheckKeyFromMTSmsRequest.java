/*
 * Builds a request that sends a key together with a subscriber identifier: the caller's MSISDN
 * when one is given, otherwise the IMSI read from the device. Unlike the other request classes it
 * adds no token or process attribute. setRequestBody() lets a caller replace the whole body after
 * construction.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import app.util3.AppHelper;
import util.DeviceInfo2;

import com.google.gson.annotations.SerializedName;

public class CheckKeyFromMTSmsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    public CheckKeyFromMTSmsRequest(String key, String MSISDN) {

        requestBody = new ApiRequestMultipleData();

        // without an MSISDN the IMSI is sent, if the phone state can be read
        if (MSISDN==null) {
            // With a null MSISDN and no phone state permission, neither identifier is added, and
            // the body holds only the KEY attribute.
            if (AppHelper.hasPhoneStatePermission(DSQApplication.getContext())) {
                ApiAttributeModel apiAttributeImsi = new ApiAttributeModel(DeviceInfo2.getInstance(DSQApplication.getContext()).getSubscriberId(), "IMSI");
                requestBody.getAttributes().getAttribute().add(apiAttributeImsi);
            }
        }
        else {
            ApiAttributeModel apiAttributeImsi = new ApiAttributeModel(MSISDN, "MSISDN");
            requestBody.getAttributes().getAttribute().add(apiAttributeImsi);
        }

        ApiAttributeModel apiAttributeKey = new ApiAttributeModel(key, "KEY");
        requestBody.getAttributes().getAttribute().add(apiAttributeKey);
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(ApiRequestMultipleData requestBody) {
        this.requestBody = requestBody;
    }
}
