/*
 * Holds one store package as a flat record that extends DBFlow's BaseModel. Plain values are
 * copied from a StorePackageModel, and nested structures are kept as strings returned by the
 * application's toJson. The detailed constructor is the only code here that reads a
 * StorePackageModel. It copies values, builds a search text and a favorite key, and fills the
 * fields of at most one activation method branch, leaving every other branch's fields at their
 * defaults. The rest of the class is plain getters and setters, so a record made with the empty
 * constructor is filled field by field and nothing is derived for it.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.PackageGroupPositionModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.util.ArrayList;

import util.StringUtils;

/**
 * Within one record, the fields of an activation group below are filled by the detailed
 * constructor only when that method's branch was taken; the other groups keep null, 0 or false.
 */
public class StoreDataBaseModel extends BaseModel {

    /**
     * The detailed constructor never assigns this singular variant, so it stays null there and
     * changes only through setAvailableOnlyForUserList. The plural availableOnlyForUserLists is
     * the one the constructor fills.
     */
    private String availableOnlyForUserList;
    /**
     * The detailed constructor never assigns this, so it stays 0 until setId is called.
     */
    private int id;
    /**
     * Copied from model.getPackageId(), the first read of the model in the detailed constructor.
     */
    private String packageId;
    private String listTitle;
    private boolean hasSpecialBackground;
    private boolean displayContextualOffers;
    /**
     * Filled from the detailed constructor's argument named position, which the caller supplies;
     * the package's own position goes to the separate position field.
     */
    private int groupPosition;
    private boolean isInSuperGroup;
    /**
     * Filled from model.getPosition(), not from the constructor argument named position.
     */
    private int position;
    private String title;
    private String superOfferTitle;
    private String imagePath;
    private String squareImagePath;
    private String bigImagePath;
    private String superOfferImageName;
    /**
     * Also feeds the search text as its Java double string form, so a price of 3 shows there as
     * "3.0".
     */
    private double price;
    private String shortDescription;
    private String longDescription;
    private String details;
    private String activatemsg;
    /**
     * Derived once in the detailed constructor from title, list title, price, short description
     * and the model's tags. No setter in the class rebuilds it when those fields change.
     */
    private String searchIndex;
    private String activationSuccessMessage;
    // ActivationMethod
    private String process;
    /**
     * Like the process field above, this is written by both the Webservice branch and the
     * RecurringGroup branch, so its source depends on the branch taken.
     */
    private String myInternetServiceName;
    private boolean provisionOnline;
    private String serviceName;
    private String option;
    private String onlineProvisionCommunity;
    private String onlineProvisionServiceName;
    /**
     * Written by the Webservice branch and also by the OfferSharing branch; the else-if chain lets
     * at most one of them run for a record.
     */
    private String buttonTitle;
    private String alertText;
    private String htmlAlertText;
    /**
     * Key concatenated from the chosen branch's values. It stays null for MobileApp,
     * ActivateDeactivate, GroupMethod and ShortPackageMethod, for an empty list in the list-based
     * branches, and when the model has no activation method.
     */
    private String favoriteIdentifier;
    // ActivationMethod - SMS
    private String recipient;
    /**
     * Paired with recipient. The SMS branch joins the two, recipient first, into the favorite key.
     */
    private String content;
    // ActivationMethod -WebView
    private String url;
    /**
     * Written by the WebView branch and also by the MobileApp branch from its button title, so a
     * value here does not imply that url is set.
     */
    private String buttonTitleWebView;
    private boolean hasPackagePage;
    /**
     * Set only by the WebView branch. The MobileApp branch records its own flag in
     * useExternalBrowser instead.
     */
    private boolean openExternalBrowser;
    // ActivationMethod -Custom
    private String customIdentifier;
    private String customButtonTitle;
    private String customListTitle;
    // ActivationMethod -MultiButton
    private String multiButtonActivationMethod;
    // ActivationMethod -KS
    private String ksButtonActivationMethod;
    // ActivationMethod -multiBottomSheet
    private String multiBottomSheetActivationMethod;
    // ActivationMethod -RecurringGroup
    private String registrationServiceName;
    /**
     * Copied from the RecurringGroup source; it does not take part in that branch's favorite key.
     */
    private String action;
    private String unregistrationServiceName;
    /**
     * Holds the toJson string of the RecurringGroup's unregistration names, not the collection
     * itself, so readers must decode it.
     */
    private String groupUnregistrationServiceNames;
    // ActivationMethod -MobileApp
    private String playStoreUrl;
    private String fallbackWebUrl;
    private boolean useExternalBrowser;
    private String buttonTitleOpen;
    private String buttonTitleDownload;
    // ActivationMethod -ActivateDeactivate
    private String activationServiceName;
    private String deactivationServiceName;
    private String activationButtonTitle;
    private String deactivationButtonTitle;
    /**
     * Filled by the ActivateDeactivate branch and kept apart from packageId, which always comes
     * from the model's own id.
     */
    private String offerPackageId;
    private String deactivationWarningText;
    // ActivationMethod -OfferSharing
    private String offerServiceName;
    /**
     * Names cross over here: offerServiceName receives the OfferSharing source's getServiceName(),
     * while this field receives its getOfferServiceName(). Both are joined, in that order, into
     * the favorite key.
     */
    private String offerSharingServiceName;
    private String offerDescriptionText;
    private String productActivatedDescriptionText;
    private String offerActivatedDescriptionText;
    private String offerButtonTitle;
    // ActivationMethod -GroupMethod
    private String type;
    /**
     * Like deals below, this is a toJson string written only by the GroupMethod branch, which also
     * sets type.
     */
    private String packages;
    private String deals;
    /**
     * toJson string of the ShortPackageMethod value. That branch sets nothing else and builds no
     * favorite key.
     */
    private String shortPackageMethod;

    // ExtraOffer
    private String extraOffer;
    // Award Model
    private String awardModel;

    // Schedules
    private String schedules;
    // Suggestions
    private String suggestions;
    // Secondary Package Info
    private String secondaryPackageInfo;
    // customInfo
    private String customInfo;
    // Bundles
    private String bundles;
    // onlyForPhonePlan
    private String onlyForPhonePlan;
    // onlyForRatePlan
    private String packageOnlyForPhonePlan;
    // availableOnlyForUserLists
    private String packageAvailableOnlyForUser;
    // availableOnlyForUserLists
    private String availableOnlyForUserLists;
    // notAvailableOnlyForUserLists
    private String notAvailableOnlyForUserLists;
    // GroupAltPosition
    private String groupAltPosition;
    // ActivationDelay
    private boolean isHasActivationDelay;
    /**
     * Copied unchanged from the model, like the activation delay values around it.
     */
    private boolean isOneTimeOffer;
    private boolean refreshBalance;
    /**
     * Copied as a raw long from model.getActivationDelay(), with no unit conversion in this class.
     */
    private long activationDelay;
    // contextualRealTimeTriggerEvent
    private String contextualRealTimeTriggerEvent;
    // unregistration description
    private String unregistrationDescription;
    private String recentUnregistrationDescription;
    private String alreadyRegisteredDescription;
    private boolean showPlusSymbolInPrice;
    private String desktopDeepLink;

    /**
     * Copied from the model as is. Nothing here compares it with price or ties it to hasDiscount.
     */
    private double oldPrice;
    private boolean hasDiscount;
    private boolean isFlexyPackage;
    private String bannerImagePath;
    private String bannerCtaButtonTitle;
    /**
     * toJson string of the model's contextual values. toJson is called whether or not that value
     * is null.
     */
    private String contextualValuesModel;
    // store item type
    private String storeItemType;
    private boolean isFree;
    private boolean isNew;
    private String durationText;
    private String htmlDescription;
    private int zone;
    private String groupItemImagePath;
    /**
     * toJson string of the model's top-up images, written unconditionally like the other
     * serialized extras.
     */
    private String topUpImages;
    private boolean hotOffer;
    private boolean isCoupon;
    private String poweredByIcon;
    private String smallBannerCtaTitle;

    public String getAction() {
        return action;
    }

    public String getActivatemsg() {
        return activatemsg;
    }

    public String getActivationButtonTitle() {
        return activationButtonTitle;
    }

    public long getActivationDelay() {
        return activationDelay;
    }

    public String getActivationServiceName() {
        return activationServiceName;
    }

    public String getActivationSuccessMessage() {
        return activationSuccessMessage;
    }

    public String getAlertText() {
        return alertText;
    }

    public String getAlreadyRegisteredDescription() {
        return alreadyRegisteredDescription;
    }

    /**
     * Returns the singular field, which stays null for records built by the detailed constructor
     * unless set later.
     */
    public String getAvailableOnlyForUserList() {
        return availableOnlyForUserList;
    }

    /**
     * Returns the toJson string made from model.getAvailableOnlyForUserLists().
     * packageAvailableOnlyForUser holds a string made from the same source.
     */
    public String getAvailableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    public String getAwardModel() {
        return awardModel;
    }

    public String getBannerCtaButtonTitle() {
        return bannerCtaButtonTitle;
    }

    public String getBannerImagePath() {
        return bannerImagePath;
    }

    public String getBigImagePath() {
        return bigImagePath;
    }

    public String getBundles() {
        return bundles;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getButtonTitleDownload() {
        return buttonTitleDownload;
    }

    public String getButtonTitleOpen() {
        return buttonTitleOpen;
    }

    /**
     * May hold either the WebView or the MobileApp button title, depending on which branch filled
     * the record.
     */
    public String getButtonTitleWebView() {
        return buttonTitleWebView;
    }

    public String getContent() {
        return content;
    }

    public String getContextualRealTimeTriggerEvent() {
        return contextualRealTimeTriggerEvent;
    }

    /**
     * Returns a serialized string; callers must decode it to get the structured value back.
     */
    public String getContextualValuesModel() {
        return contextualValuesModel;
    }

    public String getCustomButtonTitle() {
        return customButtonTitle;
    }

    public String getCustomIdentifier() {
        return customIdentifier;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public String getCustomListTitle() {
        return customListTitle;
    }

    public String getDeactivationButtonTitle() {
        return deactivationButtonTitle;
    }

    public String getDeactivationServiceName() {
        return deactivationServiceName;
    }

    public String getDeactivationWarningText() {
        return deactivationWarningText;
    }

    public String getDeals() {
        return deals;
    }

    public String getDesktopDeepLink() {
        return desktopDeepLink;
    }

    public String getDetails() {
        return details;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getExtraOffer() {
        return extraOffer;
    }

    public String getFallbackWebUrl() {
        return fallbackWebUrl;
    }

    /**
     * Returns the concatenated key. For example, a Webservice method with process P1, service S2
     * and option O3 gives "P1S2O3"; the result is null when no branch built a key.
     */
    public String getFavoriteIdentifier() {
        return favoriteIdentifier;
    }

    public String getGroupAltPosition() {
        return groupAltPosition;
    }

    public String getGroupItemImagePath() {
        return groupItemImagePath;
    }

    /**
     * The position the caller passed to the constructor, as opposed to getPosition, which is the
     * package's own value.
     */
    public int getGroupPosition() {
        return groupPosition;
    }

    public String getGroupUnregistrationServiceNames() {
        return groupUnregistrationServiceNames;
    }

    public String getHtmlAlertText() {
        return htmlAlertText;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns the toJson string of the Ks list, not the list itself. Only the list's first entry
     * fed the favorite key.
     */
    public String getKsButtonActivationMethod() {
        return ksButtonActivationMethod;
    }

    public String getListTitle() {
        return listTitle;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMultiBottomSheetActivationMethod() {
        return multiBottomSheetActivationMethod;
    }

    /**
     * Also a serialized list string. The favorite key was built from entry 0 only, and an empty
     * list left the key null.
     */
    public String getMultiButtonActivationMethod() {
        return multiButtonActivationMethod;
    }

    public String getMyInternetServiceName() {
        return myInternetServiceName;
    }

    public String getNotAvailableOnlyForUserLists() {
        return notAvailableOnlyForUserLists;
    }

    public String getOfferActivatedDescriptionText() {
        return offerActivatedDescriptionText;
    }

    public String getOfferButtonTitle() {
        return offerButtonTitle;
    }

    public String getOfferDescriptionText() {
        return offerDescriptionText;
    }

    public String getOfferPackageId() {
        return offerPackageId;
    }

    public String getOfferServiceName() {
        return offerServiceName;
    }

    public String getOfferSharingServiceName() {
        return offerSharingServiceName;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public String getOnlineProvisionCommunity() {
        return onlineProvisionCommunity;
    }

    public String getOnlineProvisionServiceName() {
        return onlineProvisionServiceName;
    }

    /**
     * Holds the toJson string of the constructor's onlyForRatePlan argument.
     */
    public String getOnlyForPhonePlan() {
        return onlyForPhonePlan;
    }

    public String getOption() {
        return option;
    }

    public String getPackageAvailableOnlyForUser() {
        return packageAvailableOnlyForUser;
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * Holds the toJson string of the model's own getOnlyForRatePlan(), unlike getOnlyForPhonePlan,
     * which reflects the caller's argument.
     */
    public String getPackageOnlyForPhonePlan() {
        return packageOnlyForPhonePlan;
    }

    public String getPackages() {
        return packages;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    /**
     * The package's own position, taken from model.getPosition().
     */
    public int getPosition() {
        return position;
    }

    public String getPoweredByIcon() {
        return poweredByIcon;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Set by either the Webservice or the RecurringGroup branch, and null for every other
     * activation method.
     */
    public String getProcess() {
        return process;
    }

    public String getProductActivatedDescriptionText() {
        return productActivatedDescriptionText;
    }

    public String getRecentUnregistrationDescription() {
        return recentUnregistrationDescription;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRegistrationServiceName() {
        return registrationServiceName;
    }

    public String getSchedules() {
        return schedules;
    }

    /**
     * Returns the stored text. After the setters change title, price or descriptions, it still
     * reflects the values present at construction.
     */
    public String getSearchIndex() {
        return searchIndex;
    }

    public String getSecondaryPackageInfo() {
        return secondaryPackageInfo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getShortPackageMethod() {
        return shortPackageMethod;
    }

    public String getSmallBannerCtaTitle() {
        return smallBannerCtaTitle;
    }

    public String getSquareImagePath() {
        return squareImagePath;
    }

    public String getStoreItemType() {
        return storeItemType;
    }

    public String getSuggestions() {
        return suggestions;
    }

    public String getSuperOfferImageName() {
        return superOfferImageName;
    }

    public String getSuperOfferTitle() {
        return superOfferTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTopUpImages() {
        return topUpImages;
    }

    public String getType() {
        return type;
    }

    public String getUnregistrationDescription() {
        return unregistrationDescription;
    }

    public String getUnregistrationServiceName() {
        return unregistrationServiceName;
    }

    public String getUrl() {
        return url;
    }

    public int getZone() {
        return zone;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public boolean isDisplayContextualOffers() {
        return displayContextualOffers;
    }

    public boolean isFlexyPackage() {
        return isFlexyPackage;
    }

    public boolean isFree() {
        return isFree;
    }

    /**
     * Reads isHasActivationDelay. Its setter is named setHasActivationDelay, so the getter and
     * setter names do not mirror each other.
     */
    public boolean isHasActivationDelay() {
        return isHasActivationDelay;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public boolean isHasPackagePage() {
        return hasPackagePage;
    }

    public boolean isHasSpecialBackground() {
        return hasSpecialBackground;
    }

    public boolean isHotOffer() {
        return hotOffer;
    }

    /**
     * True when the constructor's isSuper argument was true, or after setInSuperGroup(true).
     */
    public boolean isInSuperGroup() {
        return isInSuperGroup;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isOneTimeOffer() {
        return isOneTimeOffer;
    }

    public boolean isOpenExternalBrowser() {
        return openExternalBrowser;
    }

    public boolean isProvisionOnline() {
        return provisionOnline;
    }

    public boolean isRefreshBalance() {
        return refreshBalance;
    }

    public boolean isShowPlusSymbolInPrice() {
        return showPlusSymbolInPrice;
    }

    public boolean isUseExternalBrowser() {
        return useExternalBrowser;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActivatemsg(String activatemsg) {
        this.activatemsg = activatemsg;
    }

    public void setActivationButtonTitle(String activationButtonTitle) {
        this.activationButtonTitle = activationButtonTitle;
    }

    public void setActivationDelay(long activationDelay) {
        this.activationDelay = activationDelay;
    }

    public void setActivationServiceName(String activationServiceName) {
        this.activationServiceName = activationServiceName;
    }

    public void setActivationSuccessMessage(String activationSuccessMessage) {
        this.activationSuccessMessage = activationSuccessMessage;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setAlreadyRegisteredDescription(String alreadyRegisteredDescription) {
        this.alreadyRegisteredDescription = alreadyRegisteredDescription;
    }

    /**
     * Only this setter writes the singular field; the detailed constructor leaves it untouched.
     */
    public void setAvailableOnlyForUserList(String availableOnlyForUserList) {
        this.availableOnlyForUserList = availableOnlyForUserList;
    }

    public void setAvailableOnlyForUserLists(String availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public void setAwardModel(String awardModel) {
        this.awardModel = awardModel;
    }

    public void setBannerCtaButtonTitle(String bannerCtaButtonTitle) {
        this.bannerCtaButtonTitle = bannerCtaButtonTitle;
    }

    public void setBannerImagePath(String bannerImagePath) {
        this.bannerImagePath = bannerImagePath;
    }

    public void setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
    }

    public void setBundles(String bundles) {
        this.bundles = bundles;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonTitleDownload(String buttonTitleDownload) {
        this.buttonTitleDownload = buttonTitleDownload;
    }

    public void setButtonTitleOpen(String buttonTitleOpen) {
        this.buttonTitleOpen = buttonTitleOpen;
    }

    public void setButtonTitleWebView(String buttonTitleWebView) {
        this.buttonTitleWebView = buttonTitleWebView;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContextualRealTimeTriggerEvent(String contextualRealTimeTriggerEvent) {
        this.contextualRealTimeTriggerEvent = contextualRealTimeTriggerEvent;
    }

    public void setContextualValuesModel(String contextualValuesModel) {
        this.contextualValuesModel = contextualValuesModel;
    }

    /**
     * Writes the isCoupon field that isCoupon() returns.
     */
    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    public void setCustomButtonTitle(String customButtonTitle) {
        this.customButtonTitle = customButtonTitle;
    }

    public void setCustomIdentifier(String customIdentifier) {
        this.customIdentifier = customIdentifier;
    }

    public void setCustomInfo(String customInfo) {
        this.customInfo = customInfo;
    }

    public void setCustomListTitle(String customListTitle) {
        this.customListTitle = customListTitle;
    }

    public void setDeactivationButtonTitle(String deactivationButtonTitle) {
        this.deactivationButtonTitle = deactivationButtonTitle;
    }

    public void setDeactivationServiceName(String deactivationServiceName) {
        this.deactivationServiceName = deactivationServiceName;
    }

    public void setDeactivationWarningText(String deactivationWarningText) {
        this.deactivationWarningText = deactivationWarningText;
    }

    public void setDeals(String deals) {
        this.deals = deals;
    }

    public void setDesktopDeepLink(String desktopDeepLink) {
        this.desktopDeepLink = desktopDeepLink;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDisplayContextualOffers(boolean displayContextualOffers) {
        this.displayContextualOffers = displayContextualOffers;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setExtraOffer(String extraOffer) {
        this.extraOffer = extraOffer;
    }

    public void setFallbackWebUrl(String fallbackWebUrl) {
        this.fallbackWebUrl = fallbackWebUrl;
    }

    /**
     * Replaces the derived key outright; later reads return exactly the value given, null
     * included.
     */
    public void setFavoriteIdentifier(String favoriteIdentifier) {
        this.favoriteIdentifier = favoriteIdentifier;
    }

    public void setFlexyPackage(boolean flexyPackage) {
        isFlexyPackage = flexyPackage;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGroupAltPosition(String groupAltPosition) {
        this.groupAltPosition = groupAltPosition;
    }

    public void setGroupItemImagePath(String groupItemImagePath) {
        this.groupItemImagePath = groupItemImagePath;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setGroupUnregistrationServiceNames(String groupUnregistrationServiceNames) {
        this.groupUnregistrationServiceNames = groupUnregistrationServiceNames;
    }

    /**
     * Counterpart of isHasActivationDelay; it writes the isHasActivationDelay field.
     */
    public void setHasActivationDelay(boolean hasActivationDelay) {
        isHasActivationDelay = hasActivationDelay;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setHasPackagePage(boolean hasPackagePage) {
        this.hasPackagePage = hasPackagePage;
    }

    public void setHasSpecialBackground(boolean hasSpecialBackground) {
        this.hasSpecialBackground = hasSpecialBackground;
    }

    public void setHotOffer(boolean hotOffer) {
        this.hotOffer = hotOffer;
    }

    public void setHtmlAlertText(String htmlAlertText) {
        this.htmlAlertText = htmlAlertText;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    /**
     * The only way id gets a value in this class.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setInSuperGroup(boolean inSuperGroup) {
        isInSuperGroup = inSuperGroup;
    }

    public void setKsButtonActivationMethod(String ksButtonActivationMethod) {
        this.ksButtonActivationMethod = ksButtonActivationMethod;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMultiBottomSheetActivationMethod(String multiBottomSheetActivationMethod) {
        this.multiBottomSheetActivationMethod = multiBottomSheetActivationMethod;
    }

    /**
     * Expects an already serialized string. Nothing here re-derives favoriteIdentifier from the
     * new value.
     */
    public void setMultiButtonActivationMethod(String multiButtonActivationMethod) {
        this.multiButtonActivationMethod = multiButtonActivationMethod;
    }

    public void setMyInternetServiceName(String myInternetServiceName) {
        this.myInternetServiceName = myInternetServiceName;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNotAvailableOnlyForUserLists(String notAvailableOnlyForUserLists) {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
    }

    public void setOfferActivatedDescriptionText(String offerActivatedDescriptionText) {
        this.offerActivatedDescriptionText = offerActivatedDescriptionText;
    }

    public void setOfferButtonTitle(String offerButtonTitle) {
        this.offerButtonTitle = offerButtonTitle;
    }

    public void setOfferDescriptionText(String offerDescriptionText) {
        this.offerDescriptionText = offerDescriptionText;
    }

    public void setOfferPackageId(String offerPackageId) {
        this.offerPackageId = offerPackageId;
    }

    public void setOfferServiceName(String offerServiceName) {
        this.offerServiceName = offerServiceName;
    }

    public void setOfferSharingServiceName(String offerSharingServiceName) {
        this.offerSharingServiceName = offerSharingServiceName;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOneTimeOffer(boolean oneTimeOffer) {
        isOneTimeOffer = oneTimeOffer;
    }

    public void setOnlineProvisionCommunity(String onlineProvisionCommunity) {
        this.onlineProvisionCommunity = onlineProvisionCommunity;
    }

    public void setOnlineProvisionServiceName(String onlineProvisionServiceName) {
        this.onlineProvisionServiceName = onlineProvisionServiceName;
    }

    public void setOnlyForPhonePlan(String onlyForPhonePlan) {
        this.onlyForPhonePlan = onlyForPhonePlan;
    }

    public void setOpenExternalBrowser(boolean openExternalBrowser) {
        this.openExternalBrowser = openExternalBrowser;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setPackageAvailableOnlyForUser(String packageAvailableOnlyForUser) {
        this.packageAvailableOnlyForUser = packageAvailableOnlyForUser;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageOnlyForPhonePlan(String packageOnlyForPhonePlan) {
        this.packageOnlyForPhonePlan = packageOnlyForPhonePlan;
    }

    /**
     * Expects an already serialized string, in the same form the GroupMethod branch stores.
     */
    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPoweredByIcon(String poweredByIcon) {
        this.poweredByIcon = poweredByIcon;
    }

    /**
     * Does not touch searchIndex, so search text built at construction keeps the old price.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setProductActivatedDescriptionText(String productActivatedDescriptionText) {
        this.productActivatedDescriptionText = productActivatedDescriptionText;
    }

    public void setProvisionOnline(boolean provisionOnline) {
        this.provisionOnline = provisionOnline;
    }

    public void setRecentUnregistrationDescription(String recentUnregistrationDescription) {
        this.recentUnregistrationDescription = recentUnregistrationDescription;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setRefreshBalance(boolean refreshBalance) {
        this.refreshBalance = refreshBalance;
    }

    public void setRegistrationServiceName(String registrationServiceName) {
        this.registrationServiceName = registrationServiceName;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
    }

    /**
     * Overwrites the derived text directly, with no upper-casing or normalizeGreek step applied to
     * the given value.
     */
    public void setSearchIndex(String searchIndex) {
        this.searchIndex = searchIndex;
    }

    public void setSecondaryPackageInfo(String secondaryPackageInfo) {
        this.secondaryPackageInfo = secondaryPackageInfo;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setShortPackageMethod(String shortPackageMethod) {
        this.shortPackageMethod = shortPackageMethod;
    }

    public void setShowPlusSymbolInPrice(boolean showPlusSymbolInPrice) {
        this.showPlusSymbolInPrice = showPlusSymbolInPrice;
    }

    public void setSmallBannerCtaTitle(String smallBannerCtaTitle) {
        this.smallBannerCtaTitle = smallBannerCtaTitle;
    }

    public void setSquareImagePath(String squareImagePath) {
        this.squareImagePath = squareImagePath;
    }

    public void setStoreItemType(String storeItemType) {
        this.storeItemType = storeItemType;
    }

    public void setSuggestions(String suggestions) {
        this.suggestions = suggestions;
    }

    public void setSuperOfferImageName(String superOfferImageName) {
        this.superOfferImageName = superOfferImageName;
    }

    public void setSuperOfferTitle(String superOfferTitle) {
        this.superOfferTitle = superOfferTitle;
    }

    /**
     * Like setPrice, this leaves searchIndex and favoriteIdentifier unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopUpImages(String topUpImages) {
        this.topUpImages = topUpImages;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnregistrationDescription(String unregistrationDescription) {
        this.unregistrationDescription = unregistrationDescription;
    }

    public void setUnregistrationServiceName(String unregistrationServiceName) {
        this.unregistrationServiceName = unregistrationServiceName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseExternalBrowser(boolean useExternalBrowser) {
        this.useExternalBrowser = useExternalBrowser;
    }

    /**
     * Accepts any int; no range check happens here.
     */
    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Leaves every field at its Java default (null, 0, 0.0 or false) and derives nothing, so
     * searchIndex and favoriteIdentifier get values only through their setters.
     */
    public StoreDataBaseModel() {
    }

    /**
     * Copies a StorePackageModel plus its list context into this flat record. model must be
     * non-null, because its getters are called before any check; the activation fields are filled
     * from at most one source.
     */
    public StoreDataBaseModel(int position, String listTitle, ArrayList<String> onlyForPhonePlan, ArrayList<String> onlyForRatePlan, ArrayList<PackageGroupPositionModel> groupAltPosition, boolean isHasSpecialItemBackground, boolean isDisplayContextualOffers, boolean isSuper, StorePackageModel model) {
        // If model is null, this call throws NullPointerException before any field is set.
        this.packageId = model.getPackageId();
        this.listTitle = listTitle;
        this.hasSpecialBackground = isHasSpecialItemBackground;
        this.displayContextualOffers = isDisplayContextualOffers;
        // groupPosition takes the position argument, and the next assignments take the package's
        // own position from the model.
        this.groupPosition = position;
        this.isInSuperGroup = isSuper;
        this.position = model.getPosition();
        this.title = model.getTitle();
        this.superOfferTitle = model.getSuperOfferTitle();
        this.imagePath = model.getImagePath();
        this.squareImagePath = model.getSquareImagePath();
        this.bigImagePath = model.getBigImagePath();
        this.superOfferImageName = model.getSuperOfferImageName();
        this.price = model.getPrice();
        this.shortDescription = model.getShortDescription();
        this.longDescription = model.getLongDescription();
        this.details = model.getDetails();
        this.activatemsg = model.getActivatemsg();
        // Reads the title, price and shortDescription fields assigned above, so this line must
        // follow them; moved earlier, they would join as "null" and "0.0". With title Data,
        // listTitle Net, price 3.0, shortDescription Weekly and tags rendering as x, the text
        // before normalizeGreek is "DATA NET 3.0 WEEKLY X". toUpperCase uses the default locale.
        this.searchIndex = StringUtils.normalizeGreek((title + " " + listTitle + " " + price + " " + shortDescription + " " + model.getTags()).toUpperCase());
        this.activationSuccessMessage = model.getActivationSuccessMessage();

        // A null activation method skips the whole chain, leaving every activation field null or
        // false and favoriteIdentifier null.
        if (model.getActivationMethod() != null) {
            // The checks form one else-if chain, so only the first non-null source in this order
            // is used. A model carrying both Webservice and Sms keeps its Sms fields empty.
            if (model.getActivationMethod().getWebservice() != null) {
                this.process = model.getActivationMethod().getWebservice().getProcess();
                this.myInternetServiceName = model.getActivationMethod().getWebservice().getMyInternetServiceName();
                this.provisionOnline = model.getActivationMethod().getWebservice().isProvisionOnline();
                this.serviceName = model.getActivationMethod().getWebservice().getServiceName();
                this.option = model.getActivationMethod().getWebservice().getOption();
                this.onlineProvisionCommunity = model.getActivationMethod().getWebservice().getOnlineProvisionCommunity();
                this.onlineProvisionServiceName = model.getActivationMethod().getWebservice().getOnlineProvisionServiceName();
                this.buttonTitle = model.getActivationMethod().getWebservice().getButtonTitle();
                this.alertText = model.getActivationMethod().getWebservice().getAlertText();
                this.htmlAlertText = model.getActivationMethod().getWebservice().getHtmlAlertText();
                // Reads the fields just assigned, so it must come after them. Null parts join as
                // the text "null": process P1, service S2 and option null give "P1S2null".
                this.favoriteIdentifier = process + serviceName + option;
            } else if (model.getActivationMethod().getSms() != null) {
                this.recipient = model.getActivationMethod().getSms().getRecipient();
                this.content = model.getActivationMethod().getSms().getContent();
                // Recipient followed by content; for example, recipient 1234 and content ON give
                // "1234ON".
                this.favoriteIdentifier = recipient + content;
            } else if (model.getActivationMethod().getWebview() != null) {
                this.url = model.getActivationMethod().getWebview().getUrl();
                this.buttonTitleWebView = model.getActivationMethod().getWebview().getButtonTitle();
                this.hasPackagePage = model.getActivationMethod().getWebview().isHasPackagePage();
                this.openExternalBrowser = model.getActivationMethod().getWebview().isOpenExternalBrowser();
                // The URL alone serves as the key, so a null url leaves the key null.
                this.favoriteIdentifier = url;
            } else if (model.getActivationMethod().getCustom() != null) {
                this.customIdentifier = model.getActivationMethod().getCustom().getIdentifier();
                this.customButtonTitle = model.getActivationMethod().getCustom().getButtonTitle();
                this.customListTitle = model.getActivationMethod().getCustom().getListTitle();
                // The custom identifier alone serves as the key.
                this.favoriteIdentifier = customIdentifier;
            } else if (model.getActivationMethod().getMultiButton() != null) {
                // Stores the whole list as a toJson string, even when the list is empty.
                this.multiButtonActivationMethod = DSQApplication.getInstance().toJson(model.getActivationMethod().getMultiButton());
                // Only a non-empty list yields a key. It is built from entry 0's process, service
                // name and option, and later entries never affect it.
                if (model.getActivationMethod().getMultiButton().size() > 0) {
                    this.favoriteIdentifier = model.getActivationMethod().getMultiButton().get(0).getProcess()
                            + model.getActivationMethod().getMultiButton().get(0).getServiceName()
                            + model.getActivationMethod().getMultiButton().get(0).getOption();
                }
            } else if (model.getActivationMethod().getKs() != null) {
                this.ksButtonActivationMethod = DSQApplication.getInstance().toJson(model.getActivationMethod().getKs());
                // Same rule as MultiButton: the key comes from entry 0 only, and an empty list
                // yields none.
                if (model.getActivationMethod().getKs().size() > 0)
                    this.favoriteIdentifier = model.getActivationMethod().getKs().get(0).getProcess()
                            + model.getActivationMethod().getKs().get(0).getServiceName()
                            + model.getActivationMethod().getKs().get(0).getOption();
            } else if (model.getActivationMethod().getMultiCustomSheet() != null) {
                // The MultiCustomSheet list is stored in the multiBottomSheetActivationMethod
                // field.
                this.multiBottomSheetActivationMethod = DSQApplication.getInstance().toJson(model.getActivationMethod().getMultiCustomSheet());
                // The key joins entry 0's process and online provision service name, with no
                // option part.
                if (model.getActivationMethod().getMultiCustomSheet().size() > 0)
                    this.favoriteIdentifier = model.getActivationMethod().getMultiCustomSheet().get(0).getProcess()
                            + model.getActivationMethod().getMultiCustomSheet().get(0).getOnlineProvisionServiceName();
            } else if (model.getActivationMethod().getRecurringGroup() != null) {
                // Reuses the process and myInternetServiceName fields that the Webservice branch
                // also writes.
                this.process = model.getActivationMethod().getRecurringGroup().getProcess();
                this.registrationServiceName = model.getActivationMethod().getRecurringGroup().getRegistrationServiceName();
                this.action = model.getActivationMethod().getRecurringGroup().getAction();
                this.unregistrationServiceName = model.getActivationMethod().getRecurringGroup().getUnregistrationServiceName();
                this.myInternetServiceName = model.getActivationMethod().getRecurringGroup().getMyInternetServiceName();
                // The unregistration names are stored as a toJson string rather than as a
                // collection.
                this.groupUnregistrationServiceNames = DSQApplication.getInstance().toJson(model.getActivationMethod().getRecurringGroup().getGroupUnregistrationServiceNames());
                // The key is process plus registration service name only; action and the
                // unregistration names take no part in it.
                this.favoriteIdentifier = process + registrationServiceName;
            } else if (model.getActivationMethod().getMobileApp() != null) {
                // The MobileApp branch builds no favorite key, so favoriteIdentifier stays null
                // for these records.
                this.playStoreUrl = model.getActivationMethod().getMobileApp().getPlayStoreUrl();
                this.fallbackWebUrl = model.getActivationMethod().getMobileApp().getFallbackWebUrl();
                this.useExternalBrowser = model.getActivationMethod().getMobileApp().isUseExternalBrowser();
                // This button title goes into buttonTitleWebView, the field the WebView branch
                // also uses.
                this.buttonTitleWebView = model.getActivationMethod().getMobileApp().getButtonTitle();
                this.buttonTitleOpen = model.getActivationMethod().getMobileApp().getButtonTitleOpen();
                this.buttonTitleDownload = model.getActivationMethod().getMobileApp().getButtonTitleDownload();
            } else if (model.getActivationMethod().getActivateDeactivate() != null) {
                // ActivateDeactivate builds no favorite key either.
                this.activationServiceName = model.getActivationMethod().getActivateDeactivate().getActivationServiceName();
                this.deactivationServiceName = model.getActivationMethod().getActivateDeactivate().getDeactivationServiceName();
                this.activationButtonTitle = model.getActivationMethod().getActivateDeactivate().getActivationButtonTitle();
                this.deactivationButtonTitle = model.getActivationMethod().getActivateDeactivate().getDeactivationButtonTitle();
                this.offerPackageId = model.getActivationMethod().getActivateDeactivate().getOfferPackageId();
                this.deactivationWarningText = model.getActivationMethod().getActivateDeactivate().getDeactivationWarningText();
            } else if (model.getActivationMethod().getOfferSharing() != null) {
                this.offerServiceName = model.getActivationMethod().getOfferSharing().getServiceName();
                this.offerSharingServiceName = model.getActivationMethod().getOfferSharing().getOfferServiceName();
                this.offerDescriptionText = model.getActivationMethod().getOfferSharing().getOfferDescriptionText();
                this.productActivatedDescriptionText = model.getActivationMethod().getOfferSharing().getProductActivatedDescriptionText();
                this.offerActivatedDescriptionText = model.getActivationMethod().getOfferSharing().getOfferActivatedDescriptionText();
                this.offerButtonTitle = model.getActivationMethod().getOfferSharing().getOfferButtonTitle();
                // buttonTitle is otherwise set only by the Webservice branch, which cannot also
                // run for this record.
                this.buttonTitle = model.getActivationMethod().getOfferSharing().getButtonTitle();
                // The key is offerServiceName then offerSharingServiceName; values S1 and S2 give
                // "S1S2".
                this.favoriteIdentifier = offerServiceName + offerSharingServiceName;
            } else if (model.getActivationMethod().getGroupMethod() != null) {
                // GroupMethod records a type and two serialized collections but no favorite key.
                this.type = model.getActivationMethod().getGroupMethod().getType();
                this.packages = DSQApplication.getInstance().toJson(model.getActivationMethod().getGroupMethod().getPackages());
                this.deals = DSQApplication.getInstance().toJson(model.getActivationMethod().getGroupMethod().getDeals());
            } else if (model.getActivationMethod().getShortPackageMethod() != null) {
                this.shortPackageMethod = DSQApplication.getInstance().toJson(model.getActivationMethod().getShortPackageMethod());
            }
        }

        // Only a non-null extra offer is serialized; otherwise extraOffer stays null. awardModel
        // below follows the same rule.
        if (model.getExtraOffer() != null) {
            this.extraOffer = DSQApplication.getInstance().toJson(model.getExtraOffer());
        }

        if (model.getAwardModel() != null) {
            this.awardModel = DSQApplication.getInstance().toJson(model.getAwardModel());
        }

        // From here on, toJson is called without a null check, so these fields get whatever toJson
        // returns even when the model value is null.
        this.schedules = DSQApplication.getInstance().toJson(model.getSchedules());
        this.suggestions = DSQApplication.getInstance().toJson(model.getSuggestions());
        this.secondaryPackageInfo = DSQApplication.getInstance().toJson(model.getSecondaryPackageInfo());
        this.customInfo = DSQApplication.getInstance().toJson(model.getCustomInfo());
        this.bundles = DSQApplication.getInstance().toJson(model.getBundles());
        // The onlyForRatePlan argument is stored in the onlyForPhonePlan field, and the next line
        // stores the model's own rate-plan list in a separate field.
        this.onlyForPhonePlan = DSQApplication.getInstance().toJson(onlyForRatePlan);
        this.packageOnlyForPhonePlan = DSQApplication.getInstance().toJson(model.getOnlyForRatePlan());
        // This field and availableOnlyForUserLists on the next line are both built from
        // model.getAvailableOnlyForUserLists(), each by its own toJson call.
        this.packageAvailableOnlyForUser = DSQApplication.getInstance().toJson(model.getAvailableOnlyForUserLists());
        this.availableOnlyForUserLists = DSQApplication.getInstance().toJson(model.getAvailableOnlyForUserLists());
        this.notAvailableOnlyForUserLists = DSQApplication.getInstance().toJson(model.getNotAvailableOnlyForUserLists());
        // Serializes the groupAltPosition argument, a list of PackageGroupPositionModel entries,
        // into a string.
        this.groupAltPosition = DSQApplication.getInstance().toJson(groupAltPosition);
        // The remaining scalar fields are copied directly, with no conversion or defaulting.
        this.isHasActivationDelay = model.isHasActivationDelay();
        this.isOneTimeOffer = model.isOneTimeOffer();
        this.refreshBalance = model.isRefreshBalance();
        this.activationDelay = model.getActivationDelay();
        this.contextualRealTimeTriggerEvent = model.getContextualRealTimeTriggerEvent();
        this.unregistrationDescription = model.getUnregistrationDescription();
        this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
        this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
        this.showPlusSymbolInPrice = model.isShowPlusSymbolInPrice();
        this.desktopDeepLink = model.getDesktopDeepLink();
        this.oldPrice = model.getOldPrice();
        this.hasDiscount = model.isHasDiscount();
        this.isFlexyPackage = model.isFlexyPackage();
        this.bannerImagePath = model.getBannerImagePath();
        this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
        this.contextualValuesModel = DSQApplication.getInstance().toJson(model.getContextualValuesModel());
        this.storeItemType = model.getStoreItemType();
        this.isFree = model.isFree();
        this.isNew = model.isNew();
        this.durationText = model.getDurationText();
        this.htmlDescription = model.getHtmlDescription();
        this.zone = model.getZone();
        this.groupItemImagePath = model.getGroupItemImagePath();
        this.topUpImages = DSQApplication.getInstance().toJson(model.getTopUpImages());
        this.hotOffer = model.isHotOffer();
        this.isCoupon = model.isCoupon();
        this.poweredByIcon = model.getPoweredByIcon();
        // Last assignment. The constructor does not store the record, so persisting it needs a
        // separate BaseModel call such as save().
        this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
    }
}
