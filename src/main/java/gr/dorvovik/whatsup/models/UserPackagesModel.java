/*
 * Holds one package entry: display texts and titles, the type and category pair that callers use
 * to match entries, visibility and zone flags, and a list of DataModel items with their running
 * total. The class only stores values; totals and list contents are kept in step by the code that
 * fills them, such as UserInfo. getUniqueKey is the one member that reads shared state, mixing in
 * the phone plan from AppConfigStore.
 */
package gr.dorvovik.whatsup.models;

import java.util.ArrayList;

import app.config.AppConfigStore;

public class UserPackagesModel {
    private String descriptionFirstText;
    private String descriptionSecondText;

    private String informationTitle;
    private String type;
    private String category;
    private String roamingCategory;
    private int position;
    /**
     * Not derived from packages here; whoever adds DataModel items must also update this sum, as
     * the merge code in UserInfo does.
     */
    private long totalAmount;
    private boolean isUnlimited;
    /**
     * Starts empty for every constructor, so a copy never carries the source's data items.
     */
    private ArrayList<DataModel> packages = new ArrayList<>();
    private String title;
    private String valueTitle;
    private String associatedId;

    private boolean alwaysVisible;
    private boolean roamingVisible;
    private int zone;
    private boolean hideInHome;
    private boolean isNotAvailableAbroad;

    public UserPackagesModel() {
    }

    /**
     * Stores the given list itself, not a copy, so changes made through the caller's reference
     * show up here.
     */
    public void setPackages(ArrayList<DataModel> mPackages) {
        this.packages = mPackages;
    }

    /**
     * Parameter order differs from field order: title and valueTitle come before informationTitle.
     * Callers pass many same-typed values in a row, so reordering here would silently shift
     * display texts.
     */
    public UserPackagesModel(String descriptionFirstText, String descriptionSecondText,
                             String title, String valueTitle,
                             String informationTitle, String type,
                             String category, int position, long totalAmount,
                             boolean isUnlimited, String associatedId, String roamingCategory, boolean alwaysVisible,
                             boolean roamingVisible, int zone, boolean hideInHome, boolean isNotAvailableAbroad) {
        this.descriptionFirstText = descriptionFirstText;
        this.descriptionSecondText = descriptionSecondText;
        this.informationTitle = informationTitle;
        this.type = type;
        this.category = category;
        this.position = position;
        this.totalAmount = totalAmount;
        this.isUnlimited = isUnlimited;
        this.title = title;
        this.valueTitle = valueTitle;
        this.associatedId = associatedId;
        this.roamingCategory = roamingCategory;
        this.alwaysVisible = alwaysVisible;
        this.roamingVisible = roamingVisible;
        this.zone = zone;
        this.hideInHome = hideInHome;
        this.isNotAvailableAbroad = isNotAvailableAbroad;
    }

    /**
     * Copies every scalar field of the source but not its DataModel list. The copy starts with an
     * empty list while keeping the source's totalAmount, so that total can exceed the sum of its
     * own items until the list is filled.
     */
    public UserPackagesModel(UserPackagesModel toCopy) {
        this.descriptionFirstText = toCopy.getDescriptionFirstText();
        this.descriptionSecondText = toCopy.getDescriptionSecondText();
        this.informationTitle = toCopy.getInformationTitle();
        this.type = toCopy.getType();
        this.category = toCopy.getCategory();
        this.position = toCopy.getPosition();
        this.totalAmount = toCopy.getTotalAmount();
        this.isUnlimited = toCopy.isUnlimited();
        this.title = toCopy.getTitle();
        this.valueTitle = toCopy.getValueTitle();
        this.associatedId = toCopy.getAssociatedId();
        this.roamingCategory = toCopy.getRoamingCategory();
        this.alwaysVisible = toCopy.isAlwaysVisible();
        this.roamingVisible = toCopy.isRoamingVisible();
        this.zone = toCopy.getZone();
        this.hideInHome = toCopy.isHideInHome();
        this.isNotAvailableAbroad = toCopy.isNotAvailableAbroad();
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public String getDescriptionFirstText() {
        return descriptionFirstText;
    }

    public String getDescriptionSecondText() {
        return descriptionSecondText;
    }

    public ArrayList<DataModel> getPackages() {
        return packages;
    }

    public String getInformationTitle() {
        return informationTitle;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Concatenates category, type and the current phone plan with no separator. The leading empty
     * string makes this string concatenation, so null parts appear as "null". Example: category
     * "X", type "A" and plan "P" give "XAP". The key changes whenever the phone plan in
     * AppConfigStore changes.
     */
    public String getUniqueKey() {
        return "" + category + type + AppConfigStore.getInstance().getPhonePlan2();
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public String getAssociatedId() {
        return associatedId;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public String getCategory() {
        return category;
    }

    public String getRoamingCategory() {
        return roamingCategory;
    }

    public boolean isAlwaysVisible() {
        return alwaysVisible;
    }

    public boolean isRoamingVisible() {
        return roamingVisible;
    }

    public int getZone() {
        return zone;
    }

    public boolean isHideInHome() {
        return hideInHome;
    }

    public boolean isNotAvailableAbroad() {
        return isNotAvailableAbroad;
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.alwaysVisible = alwaysVisible;
    }

    public void setAssociatedId(String associatedId) {
        this.associatedId = associatedId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescriptionFirstText(String descriptionFirstText) {
        this.descriptionFirstText = descriptionFirstText;
    }

    public void setDescriptionSecondText(String descriptionSecondText) {
        this.descriptionSecondText = descriptionSecondText;
    }

    public void setHideInHome(boolean hideInHome) {
        this.hideInHome = hideInHome;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    /**
     * Only the constructors and this setter write the flag, and UserInfo passes false each time it
     * builds an entry.
     */
    public void setNotAvailableAbroad(boolean notAvailableAbroad) {
        isNotAvailableAbroad = notAvailableAbroad;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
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
