/*
 * Stores one rolling-banner rule as a Realm object: a bundle category and type plus a minimum and
 * maximum value. Once Realm manages an instance, the setters have to run inside a write
 * transaction.
 */
package gr.dorvovik.whatsup.models;

import io.realm.RealmObject;

public class RollingBannerRuleModel extends RealmObject {

    private String bundleCategory;
    private String bundleType;
    /**
     * Both bounds default to 0 and no check ties maxValue to minValue; each setter stores its
     * value as given.
     */
    private int maxValue;
    private int minValue;

    public String getBundleCategory() {
        return bundleCategory;
    }

    public String getBundleType() {
        return bundleType;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setBundleCategory(String bundleCategory) {
        this.bundleCategory = bundleCategory;
    }

    public void setBundleType(String bundleType) {
        this.bundleType = bundleType;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }
}
