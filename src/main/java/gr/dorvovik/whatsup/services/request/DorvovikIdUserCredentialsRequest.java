/*
 * Builds the TSO_DATA body for the CID_CREDENTIALS_REQUEST call. The flat attribute list carries
 * the stored auth token, process name, the caller's RLC-Info, username and password. A second
 * part, a named sublist introduceRequest placed in the body's list section, describes the device:
 * app version, brand and model, installation id, the compromised-device check, OS release, the
 * platform name and the caller's threeGEnabled flag. Both parts are filled in one pass in the
 * constructor, so the body is complete once construction returns.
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

public class DorvovikIdUserCredentialsRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody = new ApiRequestMultipleData();
    private transient String process = "CID_CREDENTIALS_REQUEST";

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    public DorvovikIdUserCredentialsRequest(String thisVersion, String threeGEnabled, String rlcInfo, String username, String password)
    {
        //TOKEN
        ApiAttributeModel attributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeToken);

        //PROCESS
        ApiAttributeModel attributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeProcess);

        //rlcInfo
        ApiAttributeModel rlc = new ApiAttributeModel(rlcInfo, "RLC-Info");
        requestBody.getAttributes().getAttribute().add(rlc);

        //username
        ApiAttributeModel usernameAttribute = new ApiAttributeModel(username, "username");
        requestBody.getAttributes().getAttribute().add(usernameAttribute);

        //password
        ApiAttributeModel passwordAttribute = new ApiAttributeModel(password, "password");
        requestBody.getAttributes().getAttribute().add(passwordAttribute);

        // Device fields are collected in a separate list and wrapped in a sublist at the end, so
        // they serialize under introduceRequest instead of among the flat attributes.
        ArrayList<ApiAttributeModel> sublistAttributes = new ArrayList<>();



        //BLOCK device -----
        ApiAttributeModel appVersion = new ApiAttributeModel(thisVersion, "appVersion");
        sublistAttributes.add(appVersion);

        // Adding a char to a String concatenates, so brand X and model Y give the value "X Y".
        ApiAttributeModel deviceModel = new ApiAttributeModel(Build.BRAND + ' ' + Build.MODEL, "deviceModel");
        sublistAttributes.add(deviceModel);

        // The installation id is read from preferences when the request is built; it is not a
        // constructor parameter.
        ApiAttributeModel installationId = new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.installationId", "gr.dorvovik.whatsup.installationId"), "installationId");
        sublistAttributes.add(installationId);

        // "isRooted" is filled from the device checks and sent as "true" or "false".
        ApiAttributeModel isRooted = new ApiAttributeModel(Boolean.toString(SecurityChecks.isDeviceCompromised()), "isRooted");
        sublistAttributes.add(isRooted);

        // String.valueOf turns a null release string into the text null instead of throwing.
        ApiAttributeModel osVersion = new ApiAttributeModel(String.valueOf(Build.VERSION.RELEASE), "osVersion");
        sublistAttributes.add(osVersion);

        ApiAttributeModel platform = new ApiAttributeModel("Android", "platform");
        sublistAttributes.add(platform);

        ApiAttributeModel threeGEnabledModel = new ApiAttributeModel(threeGEnabled, "threeGEnabled");
        sublistAttributes.add(threeGEnabledModel);

        // The sublist takes its name and the collected device attributes in one constructor call,
        // and the added order appVersion through threeGEnabled is kept.
        ApiAttributeSublist sublist = new ApiAttributeSublist("introduceRequest", sublistAttributes);

        // Goes into getList(), not getAttribute(), so the device block sits beside the flat
        // attributes rather than among them.
        requestBody.getAttributes().getList().add(sublist);
    }
}
