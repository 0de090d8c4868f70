/*
 * Builds the TSO_DATA body for the CID_YOLO_REQUEST call. The flat attributes are the stored auth
 * token, the process name and a value read from preferences under the key yolo; no username,
 * password or RLC-Info is sent. The same device description as the credentials request follows as
 * a named sublist introduceRequest in the body's list section: app version, brand and model,
 * installation id, the compromised-device check, OS release, platform and the caller's
 * threeGEnabled flag. Only the app version and threeGEnabled come from the caller.
 */
package gr.dorvovik.whatsup.services.request;

import android.os.Build;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.util3.PreferencesHelper;
import app.util3.SecurityChecks;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class DorvovikIdYoloRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "CID_YOLO_REQUEST";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DorvovikIdYoloRequest(String thisVersion, String threeGEnabled)
    {
        // TOKEN
        ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        // PROCESS
        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        // yolo
        ApiAttributeModel yolo = new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.yoloToken", "gr.dorvovik.whatsup.yoloToken"), "yolo");
        requestBody.getAttributes().getAttribute().add(yolo);


        // Device fields are gathered here and wrapped in a sublist afterwards, so they serialize
        // under introduceRequest rather than among the flat attributes.
        ArrayList<ApiAttributeModel> sublistAttributes = new ArrayList<>();


        //BLOCK device -----
        ApiAttributeModel appVersion = new ApiAttributeModel(thisVersion, "appVersion");
        sublistAttributes.add(appVersion);

        // String plus char concatenation, so brand X and model Y give "X Y".
        ApiAttributeModel deviceModel = new ApiAttributeModel(Build.BRAND + ' ' + Build.MODEL, "deviceModel");
        sublistAttributes.add(deviceModel);

        ApiAttributeModel installationId = new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.installationId", "gr.dorvovik.whatsup.installationId"), "installationId");
        sublistAttributes.add(installationId);

        // Filled from the device checks; the value is "true" or "false".
        ApiAttributeModel isRooted = new ApiAttributeModel(Boolean.toString(SecurityChecks.isDeviceCompromised()), "isRooted");
        sublistAttributes.add(isRooted);

        ApiAttributeModel osVersion = new ApiAttributeModel(String.valueOf(Build.VERSION.RELEASE), "osVersion");
        sublistAttributes.add(osVersion);

        ApiAttributeModel platform = new ApiAttributeModel("Android", "platform");
        sublistAttributes.add(platform);

        ApiAttributeModel threeGEnabledModel = new ApiAttributeModel(threeGEnabled, "threeGEnabled");
        sublistAttributes.add(threeGEnabledModel);

        // The sublist keeps the order in which the device attributes were added, appVersion first
        // and threeGEnabled last.
        ApiAttributeSublist sublist = new ApiAttributeSublist("introduceRequest", sublistAttributes);

        requestBody.getAttributes().getList().add(sublist);
    }


}
