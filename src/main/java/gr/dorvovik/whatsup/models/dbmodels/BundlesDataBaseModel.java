/*
 * Holds one bundle row as a DBFlow BaseModel. It is built either empty or by copying a
 * BundleInfoModel field by field together with a separately supplied filter string. getUniqueKey
 * joins category, type and bundleFilter into one string. checkForUpdateBundle uses that key to
 * find the same bundle in another list and carries over its lastUpdate when this one has none. The
 * id is never copied from the source model, so it stays at its default until setId is called.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.models.BundleInfoModel;

import java.util.List;

import util.StringUtils;

public class BundlesDataBaseModel extends BaseModel {
    /**
     * Not filled by either constructor; it stays 0 until setId is called.
     */
    private int id;
    /**
     * position, daysToStayVisible and zone are ints and are 0 when the no-argument constructor is
     * used or the source model is null.
     */
    private int position;
    private String type;
    /**
     * Comes from the constructor argument, not from BundleInfoModel, and is the third part of
     * getUniqueKey.
     */
    private String bundleFilter;
    private String category;
    private boolean alwaysVisible;
    private String descriptionFirst;

    private String packageDetailsDescriptionFirst;
    private String packageDetailsGBDescriptionFirst;

    private String descriptionSecond;

    private String packageDetailsDescriptionSecond;
    private String packageDetailsGBDescriptionSecond;
    private String informationTitle;
    private String storeButtonTitle;
    private String storeButtonSearchTerm;
    private String bundleIcon;
    private String placeholderIcon;
    private String expirationText;
    private int daysToStayVisible;
    /**
     * The only field checkForUpdateBundle may change; it is filled there only while it is null.
     */
    private String lastUpdate;
    /**
     * Has an is prefix, so the accessors are isUnlimited and setUnlimited, and setUnlimited
     * assigns it without this because the parameter name differs.
     */
    private boolean isUnlimited;
    private String flexyCategory;
    private String flexyCategoryTitle;
    private String flexyShortDescription;
    private String title;
    private String valueTitle;
    private String associatedId;
    private String roamingCategory;
    private boolean roamingVisible;
    private int zone;
    private boolean hideInHome;

    public BundlesDataBaseModel() {
    }

    /**
     * Copies each field from bundleInfoModel except id, mapping description1 and description2 (and
     * their package-detail variants) to the First and Second fields. A null bundleInfoModel leaves
     * the object as the no-argument constructor would, and bundleFilter is then not stored either.
     */
    public BundlesDataBaseModel(BundleInfoModel bundleInfoModel, String bundleFilter) {
        if (bundleInfoModel != null) {
            this.position = bundleInfoModel.getPosition();
            this.type = bundleInfoModel.getType();
            this.bundleFilter = bundleFilter;
            this.category = bundleInfoModel.getCategory();
            this.alwaysVisible = bundleInfoModel.isAlwaysVisible();
            this.descriptionFirst = bundleInfoModel.getDescription1();
            this.packageDetailsDescriptionFirst = bundleInfoModel.getPackageDetailsDescription1();
            this.packageDetailsGBDescriptionFirst = bundleInfoModel.getPackageDetailsGBDescription1();
            this.descriptionSecond = bundleInfoModel.getDescription2();
            this.packageDetailsDescriptionSecond = bundleInfoModel.getPackageDetailsDescription2();
            this.packageDetailsGBDescriptionSecond = bundleInfoModel.getPackageDetailsGBDescription2();
            this.informationTitle = bundleInfoModel.getInformationTitle();
            this.storeButtonTitle = bundleInfoModel.getStoreButtonTitle();
            this.storeButtonSearchTerm = bundleInfoModel.getStoreButtonSearchTerm();
            this.bundleIcon = bundleInfoModel.getBundleIcon();
            this.placeholderIcon = bundleInfoModel.getPlaceholderIcon();
            this.expirationText = bundleInfoModel.getExpirationText();
            this.daysToStayVisible = bundleInfoModel.getDaysToStayVisible();
            this.lastUpdate = bundleInfoModel.getLastUpdate();
            this.isUnlimited = bundleInfoModel.isUnlimited();
            this.flexyCategory = bundleInfoModel.getFlexyCategory();
            this.flexyCategoryTitle = bundleInfoModel.getFlexyCategoryTitle();
            this.flexyShortDescription = bundleInfoModel.getFlexyShortDescription();
            this.title = bundleInfoModel.getTitle();
            this.valueTitle = bundleInfoModel.getValueTitle();
            this.associatedId = bundleInfoModel.getAssociatedId();
            this.roamingCategory = bundleInfoModel.getRoamingCategory();
            this.roamingVisible = bundleInfoModel.isRoamingVisible();
            this.zone = bundleInfoModel.getZone();
            this.hideInHome = bundleInfoModel.isHideInHome();
        }
    }

    /**
     * Finds the first list entry whose unique key matches this one. If this model has no
     * lastUpdate and that entry has one, it copies the value. An existing lastUpdate is never
     * overwritten and no other field is touched. For example, this model with lastUpdate null and
     * a match holding "x" ends with "x", while a match holding null leaves it null. A null list
     * does nothing.
     */
    public void checkForUpdateBundle(List<BundlesDataBaseModel> bundlesDataBaseModelList) {
        if (bundlesDataBaseModelList != null && getUniqueKey() != null) {
            for (BundlesDataBaseModel bundlesDataBaseModel : bundlesDataBaseModelList) {
                // Keys on both sides come from getUniqueKey and are compared with
                // StringUtils.equalsNonNull.
                if (StringUtils.equalsNonNull(bundlesDataBaseModel.getUniqueKey(), getUniqueKey())) {
                    if (lastUpdate == null && bundlesDataBaseModel.lastUpdate != null) {
                        lastUpdate = bundlesDataBaseModel.lastUpdate;
                    }
                    // Stops at the first key match even when nothing was copied, so later entries
                    // with the same key are never consulted.
                    break;
                }
            }
        }
    }

    public String getAssociatedId() {
        return associatedId;
    }

    public String getBundleFilter() {
        return bundleFilter;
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

    public String getDescriptionFirst() {
        return descriptionFirst;
    }

    public String getDescriptionSecond() {
        return descriptionSecond;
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

    public int getId() {
        return id;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getPackageDetailsDescriptionFirst() {
        return packageDetailsDescriptionFirst;
    }

    public String getPackageDetailsDescriptionSecond() {
        return packageDetailsDescriptionSecond;
    }

    public String getPackageDetailsGBDescriptionFirst() {
        return packageDetailsGBDescriptionFirst;
    }

    public String getPackageDetailsGBDescriptionSecond() {
        return packageDetailsGBDescriptionSecond;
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

    /**
     * Concatenates the three parts with no separator, and Java writes a null part as the text
     * "null". For example, category "data", type "mb" and a null filter give "datambnull".
     */
    public String getUniqueKey() {
        return category + type + bundleFilter;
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

    public void setBundleFilter(String bundleFilter) {
        this.bundleFilter = bundleFilter;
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

    public void setDescriptionFirst(String descriptionFirst) {
        this.descriptionFirst = descriptionFirst;
    }

    public void setDescriptionSecond(String descriptionSecond) {
        this.descriptionSecond = descriptionSecond;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    /**
     * Sets the value unconditionally, unlike checkForUpdateBundle, which fills only a missing one.
     */
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPackageDetailsDescriptionFirst(String packageDetailsDescriptionFirst) {
        this.packageDetailsDescriptionFirst = packageDetailsDescriptionFirst;
    }

    public void setPackageDetailsDescriptionSecond(String packageDetailsDescriptionSecond) {
        this.packageDetailsDescriptionSecond = packageDetailsDescriptionSecond;
    }

    public void setPackageDetailsGBDescriptionFirst(String packageDetailsGBDescriptionFirst) {
        this.packageDetailsGBDescriptionFirst = packageDetailsGBDescriptionFirst;
    }

    public void setPackageDetailsGBDescriptionSecond(String packageDetailsGBDescriptionSecond) {
        this.packageDetailsGBDescriptionSecond = packageDetailsGBDescriptionSecond;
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

    public void setZone(int zone) {
        this.zone = zone;
    }
}
