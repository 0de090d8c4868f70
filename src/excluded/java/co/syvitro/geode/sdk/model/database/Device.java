package co.syvitro.geode.sdk.model.database;

import android.content.Context;
import android.text.format.DateUtils;

import co.syvitro.geode.sdk.core.AppInitializer;
import co.syvitro.geode.sdk.util.helpers.DeviceInfo;
import co.syvitro.geode.sdk.util.helpers.ConfigValidator;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Column;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Table;
import co.syvitro.geode.sdk.external.com.activeandroid.query.From;
import co.syvitro.geode.sdk.external.com.activeandroid.query.Select;

import java.util.Date;

@Table(name = "Device")
public class Device extends GeodeDatabaseObject {
    private static final String TAG = "Device";
    //entity information
    @Column(name = "entityID", unique = true)
    public String entityID;

    //server status
    @Column(name = "serverStatus")
    private ServerStatus serverStatus;

    //device information
    @Column(name = "imei")
    public String imei;
    @Column(name = "androidID")
    public String androidID;
    @Column(name = "advertisingID")
    public String advertisingID;
    @Column(name = "deviceType")
    public String deviceType;
    @Column(name = "deviceManufacturer")
    public String deviceManufacturer;
    @Column(name = "deviceModel")
    public String deviceModel;
    @Column(name = "screenWidth")
    public int screenWidth;
    @Column(name = "screenHeight")
    public int screenHeight;
    @Column(name = "screenDensity")
    public float screenDensity;
    @Column(name = "networkOperator")
    public String networkOperator;
    @Column(name = "countryCode")
    public String countryCode;
    @Column(name = "osVersion")
    public String osVersion;
    @Column(name = "language")
    public String language;
    @Column(name = "region")
    public String region;
    @Column(name = "utcOffset")
    public long utcOffset;
    @Column(name = "operatingSystemAPILevel")
    public int operatingSystemAPILevel;
    @Column(name = "isRooted")
    public boolean isRooted;

    //application information
    @Column(name = "appPackage")
    public String appPackage;
    @Column(name = "appVersion")
    public String appVersion;
    @Column(name = "appBuild")
    public int appBuild;
    @Column(name = "sdkVersion")
    public String sdkVersion;

    //geode status
    @Column(name = "geodeEnabled")
    public boolean geodeEnabled;

    public Device() {
        super();
    }

    private Device(Context ctx) {
        super();
    }

    /**
     * Runs after the first save, so getId() is set when setServerStatus builds the status row that
     * points back at this device.
     */
    private static void createDevice(Context ctx, Device result) {
        //set up entity information
        result.entityID = DeviceInfo.getEntityId(ctx);

        result.imei = DeviceInfo.getImei(ctx);
        result.deviceType = DeviceInfo.getDeviceType(ctx);
        result.deviceManufacturer = DeviceInfo.getManufacturer();
        result.deviceModel = DeviceInfo.getModel();
        result.screenWidth = DeviceInfo.getScreenWidth(ctx);
        result.screenHeight = DeviceInfo.getScreenHeight(ctx);
        result.screenDensity = DeviceInfo.getScreenDensity(ctx);
        result.networkOperator = DeviceInfo.getNetworkOperator(ctx);
        result.countryCode = DeviceInfo.getCountryCode(ctx);
        result.androidID = DeviceInfo.getAndroidId(ctx);
        result.advertisingID = DeviceInfo.getAdvertisingId();
        result.osVersion = DeviceInfo.getOsVersion();
        result.language = DeviceInfo.getLanguage(ctx);
        result.region = DeviceInfo.getRegion(ctx);
        result.utcOffset = DeviceInfo.getUtcOffset();
        result.operatingSystemAPILevel = DeviceInfo.getApiLevel();
        result.isRooted = DeviceInfo.isRooted();

        result.appPackage = DeviceInfo.getAppPackage(ctx);
        result.appVersion = DeviceInfo.getAppVersion(ctx);
        result.appBuild = DeviceInfo.getAppBuild(ctx);
        result.sdkVersion = DeviceInfo.getSdkVersion();

        // Also saves the device, so the fields filled above are persisted here.
        result.setServerStatus();
    }

    /**
     * A null entityID skips the lookup and always creates a new device. The empty row is saved
     * before being filled, because createDevice needs its id.
     */
    public static Device getOrCreateDevice(Context ctx, String entityID) {
        Device result = null;

        if (entityID != null)
            result = (Device) new Select().from(Device.class).where("entityID = ?", entityID).executeSingle();

        if (result == null) {
            result = new Device(ctx);

            result.save();
            createDevice(ctx, result);
        }

        return result;
    }

    /**
     * Initialisation must run before getApplication is read. The result is returned only when its
     * last server status is -1. There is no null check: an unmatched row or an unset status
     * throws.
     */
    public static Device getPending(Context ctx) {
        From from = new Select().from(Device.class);
        AppInitializer.initialize(ctx);
        Device result = (Device) from.where("Id = ?", AppInitializer.getApplication().getDevice().getId()).executeSingle();

        //check if the last status was a complete fail or not
        if(result.getServerStatus().getStatus() == -1) {
            return result;
        }

        return null;
    }

    /**
     * The device must already be saved; the status stores getId() as its parent, with parent type
     * 2 from getType().
     */
    private void setServerStatus() {
        this.serverStatus = new ServerStatus(this.getId(), this.getType());
        this.serverStatus.save();

        this.save();
    }

    public ServerStatus getServerStatus() {
        return this.serverStatus;
    }

    /**
     * This checks if theres any difference between the current system data and the data saved in the database
     *
     * @param ctx The app context
     * @return <code>true</code> if theres a difference and the device config on the server needs to be updated
     */
    public boolean hasChanged(Context ctx) {
        if (!ConfigValidator.areEqual(DeviceInfo.getImei(ctx), this.imei)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getDeviceType(ctx), this.deviceType)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getManufacturer(), this.deviceManufacturer)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getModel(), this.deviceModel)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getNetworkOperator(ctx), this.networkOperator)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getCountryCode(ctx), this.countryCode)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getAndroidId(ctx), this.androidID)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getAdvertisingId(), this.advertisingID)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getOsVersion(), this.osVersion)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getLanguage(ctx), this.language)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getRegion(ctx), this.region)) {
            return true;
        }
        if (!(DeviceInfo.getUtcOffset() == this.utcOffset)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getApiLevel(), this.operatingSystemAPILevel)) {
            return true;
        }
        if (!(DeviceInfo.isRooted() == this.isRooted)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getAppPackage(ctx), this.appPackage)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getAppVersion(ctx), this.appVersion)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getAppBuild(ctx), this.appBuild)) {
            return true;
        }
        if (!ConfigValidator.areEqual(DeviceInfo.getSdkVersion(), this.sdkVersion)) {
            return true;
        }

        return false;
    }

    /**
     * Will check if the device configuration was successfully sent to the server
     * If it was then it will ensure the config was sent today. So if it tried to update the snot and it failed,
     * it will be updated the next day
     *
     * @return <code>true</code> if it was updated successfully today and <code>false</code> otherwise
     */
    public boolean isUpdated() {
        // lastUpdated is kept in seconds; times 1000 gives the milliseconds that Date and
        // DateUtils expect. For example, 1000 s becomes 1000000 ms.
        Date lastUpdated = new Date(this.serverStatus.getLastUpdated() * 1000);
        // These builders are built and then thrown away; they have no effect.
        new StringBuilder("Device server status: ").append(serverStatus.getStatus());
        new StringBuilder("Device server last updated: ").append(serverStatus.getLastUpdated());

        // Status 1 counts as sent. Any other status, or a success on an earlier day in the
        // device's time zone, means it is not up to date.
        if (getServerStatus().getStatus() == 1 &&
                DateUtils.isToday(lastUpdated.getTime())) {
            return true;
        }

        return false;
    }

    /**
     * Checks whether the device config has to be sent to the server again
     *
     * @param ctx The app context
     * @return <code>true</code> if it was not updated today or the device data has changed
     */
    public boolean needsUpdate(Context ctx) {
        // The cheap status check runs first; hasChanged is only read when today's send succeeded.
        if (!isUpdated()) {
            return true;
        } else if (hasChanged(ctx)) {
            return true;
        }

        return false;
    }

    /**
     * Sets whether Geode is enabled on this device and marks the device for sending to the server again
     *
     * @param enabled The new enabled state
     */
    public void setGeodeEnabled(boolean enabled) {
        this.geodeEnabled = enabled;
        // -1 marks the device for sending again, the same value getPending looks for.
        serverStatus.setStatus(-1);
        serverStatus.save();
        this.save();
    }

    /**
     * The device info in a string
     *
     * @return device in string form
     */
    @Override
    public String toString() {
        return asString(this);
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Updates the device information in the database and sets its server status and updates it in the database
     *
     * @param ctx    The app context
     * @param status The new server status of the device
     */
    public void updateActiveDevice(Context ctx, int status) {
        // The fresh device data and the new status are saved together, so the stored fields match
        // what was sent. lastUpdated is left as it was, unlike in updateServerStatus.
        this.updateDeviceInformation(ctx);

        serverStatus.setStatus(status);
        serverStatus.save();
        this.save();
    }

    public void updateDeviceInformation(Context ctx) {
        this.imei = DeviceInfo.getImei(ctx);
        this.deviceType = DeviceInfo.getDeviceType(ctx);
        this.deviceManufacturer = DeviceInfo.getManufacturer();
        this.deviceModel = DeviceInfo.getModel();
        this.screenWidth = DeviceInfo.getScreenWidth(ctx);
        this.screenHeight = DeviceInfo.getScreenHeight(ctx);
        this.screenDensity = DeviceInfo.getScreenDensity(ctx);
        this.networkOperator = DeviceInfo.getNetworkOperator(ctx);
        this.countryCode = DeviceInfo.getCountryCode(ctx);
        this.androidID = DeviceInfo.getAndroidId(ctx);
        this.advertisingID = DeviceInfo.getAdvertisingId();
        this.osVersion = DeviceInfo.getOsVersion();
        this.language = DeviceInfo.getLanguage(ctx);
        this.region = DeviceInfo.getRegion(ctx);
        this.utcOffset = DeviceInfo.getUtcOffset();
        this.operatingSystemAPILevel = DeviceInfo.getApiLevel();
        this.isRooted = DeviceInfo.isRooted();
        this.appPackage = DeviceInfo.getAppPackage(ctx);
        this.appVersion = DeviceInfo.getAppVersion(ctx);
        this.appBuild = DeviceInfo.getAppBuild(ctx);
        this.sdkVersion = DeviceInfo.getSdkVersion();
    }

    /**
     * lastUpdated is set in seconds, matching the multiply by 1000 in isUpdated.
     */
    public void updateServerStatus(int status) {
        this.serverStatus.setLastUpdated(System.currentTimeMillis() / 1000);
        this.serverStatus.setStatus(status);
        this.serverStatus.save();

        this.save();
    }
}
