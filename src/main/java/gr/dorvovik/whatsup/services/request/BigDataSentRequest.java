/*
 * Packs a batch of stored statistics rows into one SENDSTATS request. The constructor first adds
 * request-level attributes: token, process, a device description, permission-gated identifiers and
 * the primary MSISDN. It then turns each BigDataDatabaseModel in the given list into a named
 * sublist of per-row attributes. Device values are read from Build, AppConfigStore and helper
 * classes at construction time, so the object reflects the state at the moment it is built.
 * getRequestBody() returns the result for Gson to serialize under TSO_DATA.
 */
package gr.dorvovik.whatsup.services.request;

import android.os.Build;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;

import app.util3.AppHelper;
import util.DeviceInfo2;
import util.NetworkUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

// PROCESS="SENDSTATS"
public class BigDataSentRequest {

    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    /**
     * Transient, so it is not written as a JSON field; the server sees it only as the PROCESS
     * attribute.
     */
    private transient String process = "SENDSTATS";

    /**
     * The list must be non-null, because the for-each loop dereferences it. An empty list yields a
     * request with only the top-level attributes and no DATA sublists.
     */
    public BigDataSentRequest(ArrayList<BigDataDatabaseModel> bigDataDatabaseModel) {
        requestBody = new ApiRequestMultipleData();

        //   LIST OF ATTRIBUTES:

        //TOKEN
        ApiAttributeModel apiAttributeToken = new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(), "TOKEN");
        requestBody.getAttributes().getAttribute().add(apiAttributeToken);

        //PROCESS
        ApiAttributeModel apiAttributeProcess = new ApiAttributeModel(process, "PROCESS");
        requestBody.getAttributes().getAttribute().add(apiAttributeProcess);

        //deviceInfo (brand, model and API level)
        ApiAttributeModel apiAttributeDeviceInfo = new ApiAttributeModel(android.os.Build.BRAND + " " + android.os.Build.MODEL + " API: " + Integer.toString(Build.VERSION.SDK_INT), "deviceInfo");
        // The value joins brand and model with a space, then appends " API: " and the SDK level,
        // giving for example "BRAND MODEL API: 30".
        requestBody.getAttributes().getAttribute().add(apiAttributeDeviceInfo);

        //gaUserId
        ApiAttributeModel apiAttributegaUserId = new ApiAttributeModel("", "gaUserId");
        // The gaUserId, guid and installationId keys are always added with empty values, so only
        // the key itself is carried.
        requestBody.getAttributes().getAttribute().add(apiAttributegaUserId);

        //guid
        ApiAttributeModel apiAttributeguid = new ApiAttributeModel("", "guid");
        requestBody.getAttributes().getAttribute().add(apiAttributeguid);

        //HUAWEIAPI
        ApiAttributeModel apiAttributeHUAWEIAPI = new ApiAttributeModel("True", "HUAWEIAPI");
        requestBody.getAttributes().getAttribute().add(apiAttributeHUAWEIAPI);

        //imei, only sent with the phone state permission
        if (AppHelper.hasPhoneStatePermission(DSQApplication.getContext()))  {
            ApiAttributeModel apiAttributeIMEI = new ApiAttributeModel(DeviceInfo2.getInstance(DSQApplication.getContext()).getDeviceId(), "imei");
            requestBody.getAttributes().getAttribute().add(apiAttributeIMEI);
        }
        else {
            ApiAttributeModel apiAttributeIMEI = new ApiAttributeModel("", "imei");
            requestBody.getAttributes().getAttribute().add(apiAttributeIMEI);
        }

        //installationId
        ApiAttributeModel apiAttributeinstallationId = new ApiAttributeModel("", "installationId");
        requestBody.getAttributes().getAttribute().add(apiAttributeinstallationId);

        //macAddress, only sent with the wifi state permission
        if (AppHelper.hasWifiStatePermission(DSQApplication.getContext())) {
            ApiAttributeModel apiAttributemacAddress = new ApiAttributeModel(NetworkUtils.getWifiMacAddress(), "macAddress");
            requestBody.getAttributes().getAttribute().add(apiAttributemacAddress);
        }
        else {
            ApiAttributeModel apiAttributemacAddress = new ApiAttributeModel("", "macAddress");
            requestBody.getAttributes().getAttribute().add(apiAttributemacAddress);
        }

        //primaryMSISDN
        ApiAttributeModel apiAttributeprimaryMSISDN = new ApiAttributeModel(AppConfigStore.getInstance().getMsisdn(), "primaryMSISDN");
        requestBody.getAttributes().getAttribute().add(apiAttributeprimaryMSISDN);

        //version
        ApiAttributeModel apiAttributeversion = new ApiAttributeModel("1", "version");
        requestBody.getAttributes().getAttribute().add(apiAttributeversion);

        // DATA LIST:
        int i = 0;
        // i counts rows from 1 and is incremented before the name is built, so with three rows the
        // sublists are named DATA1, DATA2 and DATA3, in list order.
        for (BigDataDatabaseModel bigDataDatabaseModel2 : bigDataDatabaseModel) {
            i++;
            String name = "DATA" + i;

            // A fresh list per iteration keeps each row's attributes separate from those of the
            // other rows.
            ArrayList<ApiAttributeModel> ar = new ArrayList<>();

            //carrierName1
            if (bigDataDatabaseModel2.getCarrierName1() == null) {
                ApiAttributeModel apiAttributecarrierName1 = new ApiAttributeModel("", "carrierName1");
                ar.add(apiAttributecarrierName1);
            }
            else {
                ApiAttributeModel apiAttributecarrierName1 = new ApiAttributeModel(bigDataDatabaseModel2.getCarrierName1(), "carrierName1");
                ar.add(apiAttributecarrierName1);
            }

            //carrierName2
            if (bigDataDatabaseModel2.getCarrierName2() == null) {
                ApiAttributeModel apiAttributecarrierName2 = new ApiAttributeModel("", "carrierName2");
                ar.add(apiAttributecarrierName2);
            }
            else {
                ApiAttributeModel apiAttributecarrierName2 = new ApiAttributeModel(bigDataDatabaseModel2.getCarrierName2(), "carrierName2");
                ar.add(apiAttributecarrierName2);
            }

            //connectionType
            ApiAttributeModel apiAttributeconnectionType = new ApiAttributeModel(bigDataDatabaseModel2.getConnectionType(), "connectionType");
            ar.add(apiAttributeconnectionType);

            //ipv6
            ApiAttributeModel apiAttributeipv6 = new ApiAttributeModel(bigDataDatabaseModel2.getIpv6(), "ipv6");
            ar.add(apiAttributeipv6);

            //ip
            ApiAttributeModel apiAttributeip = new ApiAttributeModel(bigDataDatabaseModel2.getIp(), "ip");
            ar.add(apiAttributeip);

            //simNumber1
            if (bigDataDatabaseModel2.getSimNumber1() == null) {
                ApiAttributeModel apiAttributesimNumber1 = new ApiAttributeModel("", "simNumber1");
                ar.add(apiAttributesimNumber1);
            }
            else {
                ApiAttributeModel apiAttributesimNumber1 = new ApiAttributeModel(bigDataDatabaseModel2.getSimNumber1(), "simNumber1");
                ar.add(apiAttributesimNumber1);
            }
            //simNumber2
            if (bigDataDatabaseModel2.getSimNumber2()==null) {
                ApiAttributeModel apiAttributesimNumber2 = new ApiAttributeModel("", "simNumber2");
                ar.add(apiAttributesimNumber2);
            }
            else {
                ApiAttributeModel apiAttributesimNumber2 = new ApiAttributeModel(bigDataDatabaseModel2.getSimNumber2(), "simNumber2");
                ar.add(apiAttributesimNumber2);
            }

            //ssid
            if (bigDataDatabaseModel2.getSsid() == null) {
                ApiAttributeModel apiAttributessid = new ApiAttributeModel("", "ssid");
                ar.add(apiAttributessid);
            }
            else {
                ApiAttributeModel apiAttributessid = new ApiAttributeModel(bigDataDatabaseModel2.getSsid(), "ssid");
                ar.add(apiAttributessid);
            }

            //time
            ApiAttributeModel apiAttributetime = new ApiAttributeModel(bigDataDatabaseModel2.getTime(), "time");
            ar.add(apiAttributetime);

            //   CREATE THE LIST:
            ApiAttributeSublist apiAttributeDataSublist = new ApiAttributeSublist(name, ar);
            // Each row becomes one named sublist in the body's list section, which is separate
            // from the top-level attribute list filled above.
            requestBody.getAttributes().getList().add(apiAttributeDataSublist);
        }
    }

    public String getProcess() {
        return process;
    }

    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }
}
