/*
 * Builds the Gson body for process CID_MSISDN_REQUEST, describing the app and device in an
 * introduceRequest sublist. It reads the auth token from AppConfigStore, the device brand, model
 * and OS release from Android's Build, the installation id from PreferencesHelper, and the
 * compromised flag from SecurityChecks, all at construction time. The process name is transient
 * and exposed through getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import android.os.Build;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.util3.PreferencesHelper;
import app.util3.SecurityChecks;
import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class IntroduceIdServiceRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    private transient String process;

    /**
     * appVersion and threeGEnabled are both strings and are sent unchanged. TOKEN is added even
     * when empty.
     */
    public IntroduceIdServiceRequest(String appVersion,String threeGEnabled){
        requestBody=new ApiRequestMultipleData();
        process="CID_MSISDN_REQUEST";
        ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
        requestBody.getAttributes().getAttribute().add(attributeModelToken);
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        ApiAttributeModel attributeModelAppVersion=new ApiAttributeModel(appVersion,"appVersion");
        attributeModelList.add(attributeModelAppVersion);
        // Brand and model are joined by one space: brand "acme" with model "X1" gives "acme X1".
        ApiAttributeModel attributeModelDeviceModel=new ApiAttributeModel(Build.BRAND+" "+Build.MODEL,"deviceModel");
        attributeModelList.add(attributeModelDeviceModel);
        // The preference is read twice with the same two arguments. If the result is empty,
        // installationId is still sent, with an empty value, so the key is present in every
        // request.
        if (StringUtils.isNotEmpty(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.installationId","gr.dorvovik.whatsup.installationId"))){
            ApiAttributeModel attributeModelInstallationId=new ApiAttributeModel(PreferencesHelper.getStringPref("gr.dorvovik.whatsup.installationId","gr.dorvovik.whatsup.installationId"),"installationId");
            attributeModelList.add(attributeModelInstallationId);
        }
        else {
            ApiAttributeModel attributeModelInstallationId=new ApiAttributeModel("","installationId");
            attributeModelList.add(attributeModelInstallationId);
        }
        // The value sent under the isRooted key is the device checks' compromised flag.
        ApiAttributeModel attributeModelIsRooted=new ApiAttributeModel(Boolean.toString(SecurityChecks.isDeviceCompromised()),"isRooted");
        attributeModelList.add(attributeModelIsRooted);
        // The OS release string, such as "13", is sent under osVersion.
        ApiAttributeModel attributeModelVersionRel = new ApiAttributeModel(String.valueOf(Build.VERSION.RELEASE), "osVersion");
        attributeModelList.add(attributeModelVersionRel);
        // platform is a fixed literal; no other value is ever sent.
        ApiAttributeModel attributeModelPlatform=new ApiAttributeModel("Android","platform");
        attributeModelList.add(attributeModelPlatform);
        ApiAttributeModel attributeModelThreeGEnabled = new ApiAttributeModel(threeGEnabled,"threeGEnabled");
        attributeModelList.add(attributeModelThreeGEnabled);
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist("introduceRequest",attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
