/*
 * Holds the display settings of one bundle and decides whether the bundle should be shown. The
 * constructor copies them field by field from a BundlesDataBaseModel row. shouldBeVisible first
 * asks the private isVisible, which reads the terms-accepted flag and the promo text value from
 * the AppConfigStore singleton and compares them with zone, alwaysVisible and roamingVisible. When
 * that answer is no, a bundle can still be shown for daysToStayVisible days counted from
 * lastUpdate, but only while terms are not accepted. Nothing is cached: each call reads the
 * current store values and fields, so a setter takes effect on the next call.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;

import app.util3.DateUtils;

import org.joda.time.DateTime;

import app.config.AppConfigStore;

public class BundleInfoModel {

    private int position;
    private String type, category;
    private boolean alwaysVisible, isUnlimited;
    private String description1, description2;
    private String packageDetailsDescription1, packageDetailsDescription2;
    private String packageDetailsGBDescription1, packageDetailsGBDescription2;
    private String informationTitle, storeButtonTitle, storeButtonSearchTerm;
    private String bundleIcon, placeholderIcon;
    private String expirationText;
    /**
     * Length of the grace period in days used by shouldBeVisible; 0 turns it off, and the bound is
     * inclusive.
     */
    private int daysToStayVisible;
    /**
     * Date kept as text; it is parsed with DateUtils.parseDateSlash only when shouldBeVisible
     * reaches the grace-period check, and null turns the grace period off.
     */
    private String lastUpdate;
    private String flexyCategory, flexyCategoryTitle, flexyShortDescription;
    private String title, valueTitle;
    private String associatedId;
    private String roamingCategory;
    /**
     * Consulted only when terms are accepted and zone equals the promo text value read as an int.
     */
    private boolean roamingVisible;
    /**
     * 0 means isVisible falls back to alwaysVisible even with terms accepted; any other value is
     * compared with the promo text value parsed as an int.
     */
    private int zone;
    private boolean hideInHome;

    /**
     * Copies every field from the database row one to one, without conversion or defaults; a null
     * model makes the first getter call throw NullPointerException.
     */
    public BundleInfoModel(BundlesDataBaseModel model) {
        position = model.getPosition();
        type = model.getType();
        category = model.getCategory();
        alwaysVisible = model.isAlwaysVisible();
        isUnlimited = model.isUnlimited();
        description1 = model.getDescriptionFirst();
        description2 = model.getDescriptionSecond();
        packageDetailsDescription1 = model.getPackageDetailsDescriptionFirst();
        packageDetailsDescription2 = model.getPackageDetailsDescriptionSecond();
        packageDetailsGBDescription1 = model.getPackageDetailsGBDescriptionFirst();
        packageDetailsGBDescription2 = model.getPackageDetailsGBDescriptionSecond();
        informationTitle = model.getInformationTitle();
        storeButtonTitle = model.getStoreButtonTitle();
        storeButtonSearchTerm = model.getStoreButtonSearchTerm();
        bundleIcon = model.getBundleIcon();
        placeholderIcon = model.getPlaceholderIcon();
        expirationText = model.getExpirationText();
        daysToStayVisible = model.getDaysToStayVisible();
        lastUpdate = model.getLastUpdate();
        flexyCategory = model.getFlexyCategory();
        flexyCategoryTitle = model.getFlexyCategoryTitle();
        flexyShortDescription = model.getFlexyShortDescription();
        title = model.getTitle();
        valueTitle = model.getValueTitle();
        associatedId = model.getAssociatedId();
        roamingCategory = model.getRoamingCategory();
        roamingVisible = model.isRoamingVisible();
        zone = model.getZone();

        hideInHome = model.isHideInHome();
    }

    public String getAssociatedId() {
        return associatedId;
    }

    public String getBundleIcon() {
        return bundleIcon;
    }

    public String getCategory() {
        return category;
    }

    public int getDaysToStayVisible() {
        return daysToStayVisible;
    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }

    public String getExpirationText() {
        return expirationText;
    }

    public String getFlexyCategory() {
        return flexyCategory;
    }

    public String getFlexyCategoryTitle() {
        return flexyCategoryTitle;
    }

    public String getFlexyShortDescription() {
        return flexyShortDescription;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getPackageDetailsDescription1() {
        return packageDetailsDescription1;
    }

    public String getPackageDetailsDescription2() {
        return packageDetailsDescription2;
    }

    public String getPackageDetailsGBDescription1() {
        return packageDetailsGBDescription1;
    }

    public String getPackageDetailsGBDescription2() {
        return packageDetailsGBDescription2;
    }

    public String getPlaceholderIcon() {
        return placeholderIcon;
    }

    public int getPosition() {
        return position;
    }

    public String getRoamingCategory() {
        return roamingCategory;
    }

    public String getStoreButtonSearchTerm() {
        return storeButtonSearchTerm;
    }

    public String getStoreButtonTitle() {
        return storeButtonTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public int getZone() {
        return zone;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public boolean isHideInHome() {
        return hideInHome;
    }

    public boolean isRoamingVisible() {
        return roamingVisible;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }

    public void setAssociatedId(String associatedId) {
        this.associatedId = associatedId;
    }

    public void setBundleIcon(String bundleIcon) {
        this.bundleIcon = bundleIcon;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDaysToStayVisible(int daysToStayVisible) {
        this.daysToStayVisible = daysToStayVisible;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setExpirationText(String expirationText) {
        this.expirationText = expirationText;
    }

    public void setFlexyCategory(String flexyCategory) {
        this.flexyCategory = flexyCategory;
    }

    public void setFlexyCategoryTitle(String flexyCategoryTitle) {
        this.flexyCategoryTitle = flexyCategoryTitle;
    }

    public void setFlexyShortDescription(String flexyShortDescription) {
        this.flexyShortDescription = flexyShortDescription;
    }

    public void setHideInHome(boolean hideInHome) {
        this.hideInHome = hideInHome;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPackageDetailsDescription1(String packageDetailsDescription1) {
        this.packageDetailsDescription1 = packageDetailsDescription1;
    }

    public void setPackageDetailsDescription2(String packageDetailsDescription2) {
        this.packageDetailsDescription2 = packageDetailsDescription2;
    }

    public void setPackageDetailsGBDescription1(String packageDetailsGBDescription1) {
        this.packageDetailsGBDescription1 = packageDetailsGBDescription1;
    }

    public void setPackageDetailsGBDescription2(String packageDetailsGBDescription2) {
        this.packageDetailsGBDescription2 = packageDetailsGBDescription2;
    }

    public void setPlaceholderIcon(String placeholderIcon) {
        this.placeholderIcon = placeholderIcon;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRoamingCategory(String roamingCategory) {
        this.roamingCategory = roamingCategory;
    }

    public void setRoamingVisible(boolean roamingVisible) {
        this.roamingVisible = roamingVisible;
    }

    public void setStoreButtonSearchTerm(String storeButtonSearchTerm) {
        this.storeButtonSearchTerm = storeButtonSearchTerm;
    }

    public void setStoreButtonTitle(String storeButtonTitle) {
        this.storeButtonTitle = storeButtonTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public void setValueTitle(String valueTitle) {
        this.valueTitle = valueTitle;
    }

    /**
     * Takes effect on the next shouldBeVisible call, because isVisible reads zone each time rather
     * than storing a result.
     */
    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Decides visibility from configuration alone, without the date-based grace period that
     * shouldBeVisible adds.
     */
    private boolean isVisible() {
        // With terms accepted, zone picks which flag applies: zone 2 with promo text "2" returns
        // roamingVisible, while promo text "3" returns false even if alwaysVisible is true.
        if (AppConfigStore.getInstance().isTermsAccepted()) {
            if (zone == 0) return alwaysVisible;
            String current = AppConfigStore.getInstance().getPromoTextValue();
            // Integer.parseInt throws NumberFormatException for a null or non-numeric value, and
            // nothing in this class catches it, so it reaches the caller of shouldBeVisible.
            int currentZone = Integer.parseInt(current);
            if (currentZone == zone) return roamingVisible;
            return false;
        }
        // Before terms are accepted, zone and roamingVisible are not consulted at all.
        return alwaysVisible;
    }

    // A hidden bundle stays visible for daysToStayVisible days after its last update
    public boolean shouldBeVisible() {
        // A bundle already visible by configuration needs no date check.
        if (isVisible()) return true;
        // Checked before any parsing, so a missing date or a zero period returns false without
        // calling DateUtils.
        if (lastUpdate == null || daysToStayVisible == 0) return false;
        // The grace period applies only while terms are not accepted; once they are, isVisible
        // alone decides.
        if (AppConfigStore.getInstance().isTermsAccepted()) return false;
        long diff = DateUtils.daysBetween(DateTime.now(), DateUtils.parseDateSlash(lastUpdate));
        // Inclusive comparison: with daysToStayVisible 5, a day count of 5 keeps the bundle and 6
        // drops it.
        return diff <= daysToStayVisible;
    }
}
