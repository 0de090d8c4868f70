/*
 * Builds the TSOheader block that every envelope model holds, mapping its fields to @-prefixed
 * JSON keys. The no-argument constructor fills the defaults on each new envelope: a fresh random
 * UUID, the AUTHENTICATE label, the @continueOnFail value from the stored user id or else the HMS
 * instance token, and a fixed @numberOfAttributes literal. The copy constructor carries over only
 * the UUID and label, and Gson writes the UUID as its string form.
 */
package gr.dorvovik.whatsup.services.apimodels;

import com.huawei.hms.aaid.HmsInstanceId;

import gr.dorvovik.whatsup.DSQApplication;

import java.util.UUID;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class ApiRequestHeader {

    /**
     * Fields other than uuid and infoLabel stay null in the copy, so the system id, password and
     * the other keys are left out of its JSON by Gson's default null handling.
     */
    public ApiRequestHeader(ApiRequestHeader apiRequestHeader) {
        this.uuid = apiRequestHeader.getUuid();
        this.infoLabel = apiRequestHeader.getInfoLabel();
    }

    @SerializedName("@TSOID")
    private UUID uuid;

    @SerializedName("@destinationSystemId")
    private String SystemId;

    @SerializedName("@destinationSystemPassword")
    private String SystemPassword;

    @SerializedName("@TSOlabel")
    private String infoLabel;

    public void setInfoLabel(String infoLabel) {
        this.infoLabel = infoLabel;
    }

    @SerializedName("@inconcertTaskId")
    private String incorectTaskId;

    @SerializedName("@sequenceId")
    private String phonePlanId;

    public void setPhonePlanId(String phonePlanId) {
    }

    @SerializedName("@continueOnFail")
    private String onFail;

    @SerializedName("@numberOfAttributes")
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

    public ApiRequestHeader(){
        // Each header built here gets its own @TSOID, so two envelopes made this way do not share
        // one.
        this.uuid = UUID.randomUUID();
        this.infoLabel = "AUTHENTICATE";
        // The value is 7 followed by the user id when one is stored, for example user id 42 gives
        // 742; otherwise 7 is followed by the HMS instance token for the application context.
        if (AppConfigStore.getInstance().getUserId() != null) {
            this.onFail = "7" + AppConfigStore.getInstance().getUserId();
        } else {
            this.onFail = "7" + HmsInstanceId.getInstance(DSQApplication.getAppContext()).getToken();
        }
        this.NoAttibutes = "WHAT60121";
    }
}
