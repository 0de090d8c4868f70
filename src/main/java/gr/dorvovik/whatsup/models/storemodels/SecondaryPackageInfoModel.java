/*
 * Holds a package ID with on and off descriptions and Android image paths for a switch, mapped by
 * Gson; two fields take their JSON keys from @SerializedName instead of their names.
 */
package gr.dorvovik.whatsup.models.storemodels;

import com.google.gson.annotations.SerializedName;

public class SecondaryPackageInfoModel {
    public String getPackageId() {
        return packageId;
    }

    public String getSwitchDescriptionOff() {
        return switchDescriptionOff;
    }

    public String getSwitchDescriptionOn() {
        return switchDescriptionOn;
    }

    public String getSwitchImagePathAndroidOff() {
        return switchImagePathAndroidOff;
    }

    public String getSwitchImagePathAndroidOn() {
        return switchImagePathAndroidOn;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setSwitchDescriptionOff(String switchDescriptionOff) {
        this.switchDescriptionOff = switchDescriptionOff;
    }

    public void setSwitchDescriptionOn(String switchDescriptionOn) {
        this.switchDescriptionOn = switchDescriptionOn;
    }

    public void setSwitchImagePathAndroidOff(String switchImagePathAndroidOff) {
        this.switchImagePathAndroidOff = switchImagePathAndroidOff;
    }

    public void setSwitchImagePathAndroidOn(String switchImagePathAndroidOn) {
        this.switchImagePathAndroidOn = switchImagePathAndroidOn;
    }

    private String packageId;
    private String switchDescriptionOn;
    private String switchDescriptionOff;
    /**
     * Gson reads and writes this field under the annotated key, so renaming the Java field keeps
     * the JSON format, while changing the key string breaks parsing of existing payloads.
     */
    @SerializedName("switchImagePathOn_Android")
    private String switchImagePathAndroidOn;
    /**
     * The same rule holds for the off image path: Gson expects the annotated key in the JSON, not
     * the field name.
     */
    @SerializedName("switchImagePathdOff_Android")
    private String switchImagePathAndroidOff;
}
