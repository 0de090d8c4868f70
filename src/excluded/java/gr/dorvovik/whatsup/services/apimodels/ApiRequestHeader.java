package gr.dorvovik.whatsup.services.apimodels;

import com.huawei.hms.aaid.HmsInstanceId;

import gr.dorvovik.whatsup.DSQApplication;

import java.util.UUID;

import app.config.AppConfigStore;

import si.c_2;

public class ApiRequestHeader {

    /**
     * Copies only uuid and infoLabel; every other field of the copy stays null.
     */
    public ApiRequestHeader(ApiRequestHeader apiRequestHeader) {
        this.uuid = apiRequestHeader.getUuid();
        this.infoLabel = apiRequestHeader.getInfoLabel();
    }

    @c_2("@TSOID")
    private UUID uuid;

    @c_2("@destinationSystemId")
    private String SystemId;

    @c_2("@destinationSystemPassword")
    private String SystemPassword;

    @c_2("@TSOlabel")
    private String infoLabel;

    public void setInfoLabel(String infoLabel) {
        this.infoLabel = infoLabel;
    }

    @c_2("@inconcertTaskId")
    private String incorectTaskId;

    @c_2("@sequenceId")
    private String phonePlanId;

    /**
     * The argument is discarded, so phonePlanId keeps whatever deserialization set.
     */
    public void setPhonePlanId(String phonePlanId) {
    }

    @c_2("@continueOnFail")
    private String onFail;

    @c_2("@numberOfAttributes")
    private String NoAttibutes;

    public void setNoAttibutes(String noAttibutes) {
        NoAttibutes = noAttibutes;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getInfoLabel() {
        return infoLabel;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setIncorectTaskId(String incorectTaskId) {
        this.incorectTaskId = incorectTaskId;
    }

    public void setOnFail(String onFail) {
        this.onFail = onFail;
    }

    public void setSystemId(String systemId) {
        SystemId = systemId;
    }

    public void setSystemPassword(String systemPassword) {
        SystemPassword = systemPassword;
    }

    public String getPhonePlanId() {
        return phonePlanId;
    }

    /**
     * Each new header gets a fresh random TSOID and defaults to the AUTHENTICATE label.
     */
    public ApiRequestHeader(){
        this.uuid = UUID.randomUUID();
        this.infoLabel = "AUTHENTICATE";
        // Prefers the stored user id; without one it falls back to the device push token, so this
        // constructor may touch the push SDK.
        if (AppConfigStore.getInstance().getUserId() != null) {
            this.onFail = "7" + AppConfigStore.getInstance().getUserId();
        } else {
            this.onFail = "7" + HmsInstanceId.getInstance(DSQApplication.getAppContext()).getToken();
        }
        this.NoAttibutes = "WHAT60121";
    }
}
