/*
 * Holds one bundle from a KmmBundleModel response and builds the text that describes its amount.
 * getDescriptionText picks a format by type (megabytes or gigabytes for internet, an SMS count, or
 * minutes for anything else). It then appends the category text that getShortDescriptionSuffix
 * returns. Both methods read string resources through DSQApplication.getAppContext, so they need
 * the application context to be available. Fields that the constructor does not copy stay at their
 * defaults until a setter runs.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmBundleModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

import util.StringUtils;

public class BundleModel {

    private String type, category;
    /**
     * Stays 0 when the source duration is null.
     */
    private long duration;
    private String value;
    private boolean isUnlimited;
    private Date expiration;
    private boolean isGiftSelected;
    private boolean available;
    private boolean alwaysVisible;
    private String roamingCategory;
    private boolean roamingVisible;
    private int zone;
    private boolean hideInHome;
    private boolean surcharge;

    /**
     * Copies type, category, duration, value and the unlimited flag only; expiration,
     * availability, gift, roaming, zone, surcharge and visibility fields keep their defaults until
     * their setters run.
     */
    public BundleModel(KmmBundleModel bundleModel) {
        type = bundleModel.getType();
        category = bundleModel.getCategory();
        if (bundleModel.getDuration() != null) {
            duration = bundleModel.getDuration();
        }
        value = String.valueOf(bundleModel.getValue());
        // Boolean.TRUE.equals gives false for a null flag as well as for false.
        isUnlimited = Boolean.TRUE.equals(bundleModel.isUnlimited());
    }


    public String getCategory() {
        return category;
    }

    /**
     * Builds the amount text first, then appends the suffix from getShortDescriptionSuffix,
     * separated by one space, only when that suffix is not empty.
     */
    public String getDescriptionText() {
        String voiceSmsSuffix;
        String descriptionText;
        String shortDescriptionSuffix = getShortDescriptionSuffix();

        // Value
        if (StringUtils.equalsNonNull(getType(), "internet")) {
            try {
                long megabyteText = Integer.valueOf(getValue());
                // Values of 1024 MB and up are shown in gigabytes with at most one decimal: 1536
                // gives 1.5 and 2048 gives 2, using the decimal separator of the default locale.
                if (megabyteText >= 1024) {
                    DecimalFormat df = new DecimalFormat("#.#");
                    String gigabyte = df.format(megabyteText / (double) 1024);
                    descriptionText = DSQApplication.getAppContext().getString(R.string.value_gigabyte, gigabyte);
                } else {
                    // Below 1024 the megabyte count is formatted with the Italian locale, e.g. 500
                    // stays 500.
                    NumberFormat format = NumberFormat.getNumberInstance(Locale.ITALIAN);
                    String megabytes = format.format(megabyteText);
                    descriptionText = DSQApplication.getAppContext().getString(R.string.value_megabyte, megabytes);
                }
            } catch (Exception e) {
                // Any failure, such as a value of "1.5" or a null value, falls back to the
                // megabyte text with the value shown as stored.
                descriptionText = DSQApplication.getAppContext().getString(R.string.value_megabyte,
                        String.valueOf(getValue()));
            }
        } else if (StringUtils.equalsNonNull(getType(), "sms")) {
            voiceSmsSuffix = DSQApplication.getAppContext().getString(R.string.value_sms, String.valueOf(getValue()));
            descriptionText = voiceSmsSuffix;
        } else {
            // Any type other than internet or sms is treated as minutes. A non-integer value
            // is shown as received, as in the internet branch.
            try {
                // Parsing through Integer normalises the number before the apostrophe is added, so
                // "045" becomes 45'.
                voiceSmsSuffix = String.valueOf(Integer.valueOf(getValue()) + "'");
            } catch (NumberFormatException e) {
                voiceSmsSuffix = String.valueOf(getValue()) + "'";
            }
            descriptionText = voiceSmsSuffix;
        }

        if (StringUtils.isNotEmpty(shortDescriptionSuffix)) {
            descriptionText += " " + shortDescriptionSuffix;
        }
        return descriptionText;
    }

    public long getDuration() {
        return duration;
    }

    public Date getExpiration() {
        return expiration;
    }

    public String getRoamingCategory() {
        return roamingCategory;
    }

    public String getShortDescriptionSuffix() {
        String shortDescriptionText = "";

        if (StringUtils.equalsNonNull(getType(), "voice") ||
                StringUtils.equalsNonNull(getType(), "sms")) {
            if (StringUtils.equalsNonNull(getCategory(), "toWhat")) {
                shortDescriptionText = DSQApplication.getAppContext().getString(R.string.to_whats_description);
            } else if (StringUtils.equalsNonNull(getCategory(), "toNational")) {
                shortDescriptionText = DSQApplication.getAppContext().getString(R.string.to_national_description);
            } else if (StringUtils.equalsNonNull(getCategory(), "toDorvovik")) {
                shortDescriptionText = DSQApplication.getAppContext().getString(R.string.to_dorvovik_description);
            }

        } else if (StringUtils.equalsNonNull(getType(), "internet")) {
            // internet bundles get no suffix
        }

        return shortDescriptionText;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getZone() {
        return zone;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isGiftSelected() {
        return isGiftSelected;
    }

    public boolean isHideInHome() {
        return hideInHome;
    }

    public boolean isRoamingVisible() {
        return roamingVisible;
    }

    public boolean isSurcharge() {
        return surcharge;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setExpiration(Date expiration) {
        this.expiration = expiration;
    }

    public void setGiftSelected(boolean giftSelected) {
        isGiftSelected = giftSelected;
    }

    public void setHideInHome(boolean hideInHome) {
        this.hideInHome = hideInHome;
    }

    public void setRoamingCategory(String roamingCategory) {
        this.roamingCategory = roamingCategory;
    }

    public void setRoamingVisible(boolean roamingVisible) {
        this.roamingVisible = roamingVisible;
    }

    public void setSurcharge(boolean surcharge) {
        this.surcharge = surcharge;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Leaves every field at its default, with value null and duration 0, so callers must fill the
     * instance through the setters.
     */
    public BundleModel() {
    }

}
