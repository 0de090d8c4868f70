/*
 * Holds one package offer as a flat record of strings, numbers and flags, and extends DBFlow's
 * BaseModel so that library can persist it. The converting constructor reads a NewPackagesModel
 * and its nested package model. It copies scalar values directly and turns nested objects and
 * lists into JSON text through the application's shared serializer, so every value fits in a
 * single string field. Of the activation variants, the constructor copies only the first non-null
 * one, so fields that belong to the other variants keep their Java defaults. A no-argument
 * constructor with plain getters and setters lets the record be filled field by field instead.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.configurationmodels.NewPackagesModel;

/**
 * Fields are grouped by the activation variant that fills them. A few fields are written by more
 * than one variant, so a field's region does not always name the only variant that sets it.
 */
public class NewPackagesDataBaseModel extends BaseModel {

    /**
     * Copied from the source model's id by the converting constructor rather than generated here;
     * setId can replace it afterwards.
     */
    private long id;
    /**
     * The converting constructor always sets this to false, whatever the source says; only
     * setPresented turns it on.
     */
    private boolean presented;
    private boolean hotOffer;
    /**
     * Taken from the outer model's title, while title below comes from the nested package model,
     * so the two can hold different text for the same offer.
     */
    private String offerTitle;
    /**
     * Taken from the outer model's message, not from the package model.
     */
    private String offerMessage;
    /**
     * Ordering value copied as given from the package model; no range check or renumbering happens
     * here.
     */
    private int position;
    private String title;
    private String superOfferTitle;
    private String imagePath;
    private String squareImagePath;

    private String bigImagePath;
    private String superOfferImageName;
    /**
     * Stored as a double exactly as the package model reports it; no rounding or currency handling
     * is applied.
     */
    private double price;
    private String shortDescription;
    private String longDescription;
    private String details;
    private String activatemsg;
    private String desktopDeepLink;
    /**
     * Copied independently of price; nothing here compares the two values.
     */
    private double oldPrice;
    /**
     * Copied from the package model's own flag rather than derived from price and oldPrice, so it
     * can be true even when oldPrice is not above price.
     */
    private boolean hasDiscount;
    private String activationSuccessMessage;
    private String bannerImagePath;


    /**
     * Banner fields are copied for every offer, whatever its activation variant.
     */
    private String bannerCtaButtonTitle;
    //region WebService
    private String process;
    /**
     * Written by two branches: the web service variant stores its service name here, and the
     * recurring group variant stores its registration service name here. The process field above
     * it is shared in the same way.
     */
    private String serviceName;

    private String myInternetServiceName;
    /**
     * Stays false unless the web service variant is the one copied.
     */
    private boolean provisionOnline;
    private String option;
    private String onlineProvisionCommunity;
    /**
     * This and the other web service fields stay null when any other variant, or no activation
     * method, is present.
     */
    private String onlineProvisionServiceName;
    //endregion WebService

    //region SMS
    private String recipient;
    /**
     * Filled, together with recipient, only when the SMS variant is the first non-null one;
     * otherwise both stay null.
     */
    private String content;
    //endregion SMS

    //region WebView
    private String url;
    /**
     * Written by the web view branch and also by the mobile app branch, each with its own button
     * title, so the value does not reveal which variant supplied it.
     */
    private String buttonTitleWebView;
    /**
     * Stays false unless the web view variant is copied.
     */
    private boolean hasPackagePage;
    /**
     * Comes only from the web view variant; the mobile app variant fills the separate
     * useExternalBrowser flag instead.
     */
    private boolean openExternalBrowser;
    //endregion WebView

    //region Custom
    private String customIdentifier;
    /**
     * Filled with customIdentifier and customListTitle only by the custom variant.
     */
    private String customButtonTitle;
    private String customListTitle;
    //endregion Custom

    //region Multi Button
    private String multiButtonActivationMethod;
    //endregion

    //region KS
    private String ksButtonActivationMethod;
    //endregion

    //region Multi Bottom Sheet
    private String multiBottomSheetActivationMethod;
    //endregion

    //region Recurring Group
    private String action;
    /**
     * Set only by the recurring group branch, which also writes action, process and serviceName.
     */
    private String unregistrationServiceName;
    /**
     * Holds the recurring group's list of unregistration service names as JSON text, so readers
     * get a string that must be parsed, not a collection.
     */
    private String groupUnregistrationServiceNames;
    //endregion

    //region MobileApp
    private String playStoreUrl;
    /**
     * Filled with playStoreUrl only when the mobile app variant is copied.
     */
    private String fallbackWebUrl;
    /**
     * Mobile app flag, distinct from openExternalBrowser, which only the web view variant sets.
     */
    private boolean useExternalBrowser;
    /**
     * Open and download titles come only from the mobile app variant. That variant's general
     * button title goes into buttonTitleWebView.
     */
    private String buttonTitleOpen;
    private String buttonTitleDownload;
    //endregion

    //region Activate / Deactivate
    private String activationServiceName;
    /**
     * All six activate/deactivate fields are filled together by one branch and stay null
     * otherwise.
     */
    private String deactivationServiceName;
    private String activationButtonTitle;
    private String deactivationButtonTitle;
    /**
     * Stored as a String here even though its neighbour id is a long; no conversion happens
     * between them.
     */
    private String offerPackageId;
    private String deactivationWarningText;
    //endregion

    //region Offer Sharing
    private String offerServiceName;
    /**
     * The offer sharing branch maps crosswise: offerServiceName receives that object's
     * getServiceName, and this field receives its getOfferServiceName.
     */
    private String offerSharingServiceName;
    private String offerDescriptionText;
    private String productActivatedDescriptionText;
    private String offerActivatedDescriptionText;
    private String offerButtonTitle;
    /**
     * Button title of the offer sharing variant only; it is separate from buttonTitleWebView and
     * offerButtonTitle.
     */
    private String buttonTitle;
    //endregion


    private String type;
    /**
     * JSON text of the group method's packages; type, written in the same branch, is copied as a
     * plain string.
     */
    private String packages;
    /**
     * JSON text of the group method's deals, written in the same branch as packages.
     */
    private String deals;
    /**
     * JSON text of the whole short package method object. It is the last branch checked, so it is
     * filled only when no earlier variant is present.
     */
    private String shortPackageMethod;
    /**
     * Serialized only when the source object is non-null; otherwise it stays null rather than
     * holding serialized text.
     */
    private String extraOffer;
    /**
     * Guarded like extraOffer: null when the package model has no award model.
     */
    private String awardModel;
    /**
     * Filled from the package model's getOnlyForRatePlan and stored as JSON text.
     */
    private String onlyForPhonePlan;
    /**
     * Bundles, schedules and suggestions are serialized without a null check, so each always holds
     * whatever the serializer returns, even for a missing source value.
     */
    private String bundles;
    private String schedules;
    private String suggestions;
    /**
     * JSON text of the user-list filter. It is serialized without a null guard, as is its
     * counterpart on the next line.
     */
    private String availableOnlyForUserLists;
    private String notAvailableOnlyForUserLists;
    /**
     * Copied separately from activationDelay; neither value is checked against the other.
     */
    private boolean isHasActivationDelay;
    private boolean isOneTimeOffer;
    /**
     * Copied as a plain string, with no serialization.
     */
    private String contextualRealTimeTriggerEvent;

    //Other
    private int displayTimes;
    /**
     * Comes from the outer model, like displayTimes, so display history carries over into the
     * stored record.
     */
    private long lastTimeShown;
    private boolean refreshBalance;
    /**
     * Raw long copied from the package model; no unit conversion is applied here.
     */
    private long activationDelay;
    private String unregistrationDescription;
    private String recentUnregistrationDescription;
    private String alreadyRegisteredDescription;
    /**
     * JSON text, serialized without a null guard.
     */
    private String customInfo;
    /**
     * JSON text of the contextual values object, serialized without a null guard.
     */
    private String contextualValuesModel;
    /**
     * The converting constructor never assigns this; the recurring group's registration service
     * name goes into serviceName instead. This field gets a value only through
     * setRegistrationServiceName.
     */
    private String registrationServiceName;
    private String storeItemType;
    /**
     * Set through setFree, whose parameter is named free, and read through isFree.
     */
    private boolean isFree;
    private boolean isNew;
    private String durationText;
    private String htmlDescription;
    /**
     * Integer copied as given from the package model.
     */
    private int zone;
    private String groupItemImagePath;
    /**
     * JSON text of the top-up images, assigned last in the converting constructor.
     */
    private String topUpImages;


    /**
     * Leaves every field at its Java default of null, 0 or false. Values are then supplied through
     * the setters one at a time, and presented is false as in the converting constructor.
     */
    public NewPackagesDataBaseModel() {
    }

    /**
     * Each getter from here on returns its field unchanged, with no defaults or parsing. Fields
     * holding JSON text come back as raw strings.
     */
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

    public String getAlreadyRegisteredDescription() {
        return alreadyRegisteredDescription;
    }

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

    public String getButtonTitleWebView() {
        return buttonTitleWebView;
    }

    public String getContent() {
        return content;
    }

    public String getContextualRealTimeTriggerEvent() {
        return contextualRealTimeTriggerEvent;
    }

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

    public int getDisplayTimes() {
        return displayTimes;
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

    public String getGroupItemImagePath() {
        return groupItemImagePath;
    }

    public String getGroupUnregistrationServiceNames() {
        return groupUnregistrationServiceNames;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    /**
     * Returns the id set by the converting constructor or by setId.
     */
    public long getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getKsButtonActivationMethod() {
        return ksButtonActivationMethod;
    }

    /**
     * Returns the raw long as stored; its meaning as a time is kept by callers, not checked here.
     */
    public long getLastTimeShown() {
        return lastTimeShown;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMultiBottomSheetActivationMethod() {
        return multiBottomSheetActivationMethod;
    }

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

    public String getOfferMessage() {
        return offerMessage;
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

    public String getOfferTitle() {
        return offerTitle;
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

    public String getOnlyForPhonePlan() {
        return onlyForPhonePlan;
    }

    public String getOption() {
        return option;
    }

    public String getPackages() {
        return packages;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public int getPosition() {
        return position;
    }

    public double getPrice() {
        return price;
    }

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

    public String getServiceName() {
        return serviceName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getShortPackageMethod() {
        return shortPackageMethod;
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

    public boolean isFree() {
        return isFree;
    }

    public boolean isHasActivationDelay() {
        return isHasActivationDelay;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public boolean isHasPackagePage() {
        return hasPackagePage;
    }

    public boolean isHotOffer() {
        return hotOffer;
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

    /**
     * False for every instance built by either constructor until setPresented(true) is called.
     */
    public boolean isPresented() {
        return presented;
    }

    public boolean isProvisionOnline() {
        return provisionOnline;
    }

    public boolean isRefreshBalance() {
        return refreshBalance;
    }

    public boolean isUseExternalBrowser() {
        return useExternalBrowser;
    }

    /**
     * Each setter from here on assigns its argument as is: no null, range or format checks, and no
     * change to related fields.
     */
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

    public void setAlreadyRegisteredDescription(String alreadyRegisteredDescription) {
        this.alreadyRegisteredDescription = alreadyRegisteredDescription;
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

    public void setDisplayTimes(int displayTimes) {
        this.displayTimes = displayTimes;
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
     * Writes the isFree field; the shorter setter name differs from the field name.
     */
    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGroupItemImagePath(String groupItemImagePath) {
        this.groupItemImagePath = groupItemImagePath;
    }

    public void setGroupUnregistrationServiceNames(String groupUnregistrationServiceNames) {
        this.groupUnregistrationServiceNames = groupUnregistrationServiceNames;
    }

    /**
     * Writes isHasActivationDelay only; activationDelay is not touched, so the flag and the delay
     * value can disagree.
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

    public void setHotOffer(boolean hotOffer) {
        this.hotOffer = hotOffer;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    /**
     * Overwrites the id copied from the source model without any uniqueness check.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setKsButtonActivationMethod(String ksButtonActivationMethod) {
        this.ksButtonActivationMethod = ksButtonActivationMethod;
    }

    /**
     * Stores the value given with no check; the converting constructor copies it from the outer
     * model.
     */
    public void setLastTimeShown(long lastTimeShown) {
        this.lastTimeShown = lastTimeShown;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMultiBottomSheetActivationMethod(String multiBottomSheetActivationMethod) {
        this.multiBottomSheetActivationMethod = multiBottomSheetActivationMethod;
    }

    public void setMultiButtonActivationMethod(String multiButtonActivationMethod) {
        this.multiButtonActivationMethod = multiButtonActivationMethod;
    }

    public void setMyInternetServiceName(String myInternetServiceName) {
        this.myInternetServiceName = myInternetServiceName;
    }

    /**
     * Writes the isNew field through a parameter named aNew.
     */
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

    public void setOfferMessage(String offerMessage) {
        this.offerMessage = offerMessage;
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

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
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

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The only way to mark the record as presented after construction.
     */
    public void setPresented(boolean presented) {
        this.presented = presented;
    }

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

    /**
     * The only place registrationServiceName is assigned.
     */
    public void setRegistrationServiceName(String registrationServiceName) {
        this.registrationServiceName = registrationServiceName;
    }

    public void setSchedules(String schedules) {
        this.schedules = schedules;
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

    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Builds the record from a source model. Both model and model.getPackageModel() must be
     * non-null, because the code dereferences them at once and repeatedly without checks. Common
     * fields are copied first, then one activation variant, then the remaining package settings.
     */
    public NewPackagesDataBaseModel(NewPackagesModel model) {
        id = model.getId();
        // Forced to false for every new record, whatever state the source carries.
        presented = false;
        hotOffer = model.getPackageModel().isHotOffer();
        // Offer title and message come from the outer model; the plain title on the following
        // lines comes from the package model.
        offerTitle = model.getTitle();
        offerMessage = model.getMessage();
        position = model.getPackageModel().getPosition();
        title = model.getPackageModel().getTitle();
        superOfferTitle = model.getPackageModel().getSuperOfferTitle();
        imagePath = model.getPackageModel().getImagePath();
        squareImagePath = model.getPackageModel().getSquareImagePath();
        bigImagePath = model.getPackageModel().getBigImagePath();
        superOfferImageName = model.getPackageModel().getSuperOfferImageName();
        price = model.getPackageModel().getPrice();
        shortDescription = model.getPackageModel().getShortDescription();
        longDescription = model.getPackageModel().getLongDescription();
        details = model.getPackageModel().getDetails();
        activatemsg = model.getPackageModel().getActivatemsg();
        desktopDeepLink = model.getPackageModel().getDesktopDeepLink();
        oldPrice = model.getPackageModel().getOldPrice();
        hasDiscount = model.getPackageModel().isHasDiscount();
        activationSuccessMessage = model.getPackageModel().getActivationSuccessMessage();
        bannerImagePath = model.getPackageModel().getBannerImagePath();
        bannerCtaButtonTitle = model.getPackageModel().getBannerCtaButtonTitle();
        // When the activation method is null, every variant-specific field keeps its default, and
        // only the common fields before and after this block are filled.
        if (model.getPackageModel().getActivationMethod() != null) {
            // The else-if chain checks variants in a fixed order and copies only the first
            // non-null one. For example, if both a web service and an SMS block are present,
            // process and serviceName are filled and recipient and content stay null. Reordering
            // the branches changes which variant wins.
            if (model.getPackageModel().getActivationMethod().getWebservice() != null) {
                process = model.getPackageModel().getActivationMethod().getWebservice().getProcess();
                serviceName = model.getPackageModel().getActivationMethod().getWebservice().getServiceName();
                myInternetServiceName = model.getPackageModel().getActivationMethod().getWebservice().getMyInternetServiceName();
                provisionOnline = model.getPackageModel().getActivationMethod().getWebservice().isProvisionOnline();
                option = model.getPackageModel().getActivationMethod().getWebservice().getOption();
                onlineProvisionCommunity = model.getPackageModel().getActivationMethod().getWebservice().getOnlineProvisionCommunity();
                onlineProvisionServiceName = model.getPackageModel().getActivationMethod().getWebservice().getOnlineProvisionServiceName();
            } else if (model.getPackageModel().getActivationMethod().getSms() != null) {
                recipient = model.getPackageModel().getActivationMethod().getSms().getRecipient();
                content = model.getPackageModel().getActivationMethod().getSms().getContent();
            } else if (model.getPackageModel().getActivationMethod().getWebview() != null) {
                url = model.getPackageModel().getActivationMethod().getWebview().getUrl();
                buttonTitleWebView = model.getPackageModel().getActivationMethod().getWebview().getButtonTitle();
                hasPackagePage = model.getPackageModel().getActivationMethod().getWebview().isHasPackagePage();
                openExternalBrowser = model.getPackageModel().getActivationMethod().getWebview().isOpenExternalBrowser();
            } else if (model.getPackageModel().getActivationMethod().getCustom() != null) {
                customIdentifier = model.getPackageModel().getActivationMethod().getCustom().getIdentifier();
                customButtonTitle = model.getPackageModel().getActivationMethod().getCustom().getButtonTitle();
                customListTitle = model.getPackageModel().getActivationMethod().getCustom().getListTitle();
            } else if (model.getPackageModel().getActivationMethod().getMultiButton() != null) {
                // The whole multi button object is serialized into one string rather than split
                // into separate fields.
                multiButtonActivationMethod = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getMultiButton());
            } else if (model.getPackageModel().getActivationMethod().getKs() != null) {
                // The ks object is serialized whole into ksButtonActivationMethod.
                ksButtonActivationMethod = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getKs());
            } else if (model.getPackageModel().getActivationMethod().getMultiCustomSheet() != null) {
                // Reads getMultiCustomSheet and stores its JSON under the bottom sheet field name.
                multiBottomSheetActivationMethod = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getMultiCustomSheet());
            } else if (model.getPackageModel().getActivationMethod().getRecurringGroup() != null) {
                // Reuses the process and serviceName fields that the web service branch writes, so
                // readers cannot tell the two variants apart by these fields alone.
                process = model.getPackageModel().getActivationMethod().getRecurringGroup().getProcess();
                // The registration service name lands in serviceName, not in the
                // registrationServiceName field.
                serviceName = model.getPackageModel().getActivationMethod().getRecurringGroup().getRegistrationServiceName();
                action = model.getPackageModel().getActivationMethod().getRecurringGroup().getAction();
                unregistrationServiceName = model.getPackageModel().getActivationMethod().getRecurringGroup().getUnregistrationServiceName();
                // The list of group unregistration names is stored as JSON text; the single
                // unregistration name above it is stored as a plain string.
                groupUnregistrationServiceNames = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getRecurringGroup().getGroupUnregistrationServiceNames());
            } else if (model.getPackageModel().getActivationMethod().getMobileApp() != null) {
                playStoreUrl = model.getPackageModel().getActivationMethod().getMobileApp().getPlayStoreUrl();
                fallbackWebUrl = model.getPackageModel().getActivationMethod().getMobileApp().getFallbackWebUrl();
                useExternalBrowser = model.getPackageModel().getActivationMethod().getMobileApp().isUseExternalBrowser();
                // Stores the mobile app button title in the web view title field, which the web
                // view branch also writes.
                buttonTitleWebView = model.getPackageModel().getActivationMethod().getMobileApp().getButtonTitle();
                buttonTitleOpen = model.getPackageModel().getActivationMethod().getMobileApp().getButtonTitleOpen();
                buttonTitleDownload = model.getPackageModel().getActivationMethod().getMobileApp().getButtonTitleDownload();
            } else if (model.getPackageModel().getActivationMethod().getActivateDeactivate() != null) {
                // Activate/deactivate variant: all six values are plain strings copied as given.
                activationServiceName = model.getPackageModel().getActivationMethod().getActivateDeactivate().getActivationServiceName();
                deactivationServiceName = model.getPackageModel().getActivationMethod().getActivateDeactivate().getDeactivationServiceName();
                activationButtonTitle = model.getPackageModel().getActivationMethod().getActivateDeactivate().getActivationButtonTitle();
                deactivationButtonTitle = model.getPackageModel().getActivationMethod().getActivateDeactivate().getDeactivationButtonTitle();
                offerPackageId = model.getPackageModel().getActivationMethod().getActivateDeactivate().getOfferPackageId();
                deactivationWarningText = model.getPackageModel().getActivationMethod().getActivateDeactivate().getDeactivationWarningText();
            } else if (model.getPackageModel().getActivationMethod().getOfferSharing() != null) {
                // The next two lines cross over: getServiceName goes into offerServiceName, and
                // getOfferServiceName goes into offerSharingServiceName.
                offerServiceName = model.getPackageModel().getActivationMethod().getOfferSharing().getServiceName();
                offerSharingServiceName = model.getPackageModel().getActivationMethod().getOfferSharing().getOfferServiceName();
                offerDescriptionText = model.getPackageModel().getActivationMethod().getOfferSharing().getOfferDescriptionText();
                productActivatedDescriptionText = model.getPackageModel().getActivationMethod().getOfferSharing().getProductActivatedDescriptionText();
                offerActivatedDescriptionText = model.getPackageModel().getActivationMethod().getOfferSharing().getOfferActivatedDescriptionText();
                offerButtonTitle = model.getPackageModel().getActivationMethod().getOfferSharing().getOfferButtonTitle();
                buttonTitle = model.getPackageModel().getActivationMethod().getOfferSharing().getButtonTitle();
            } else if (model.getPackageModel().getActivationMethod().getGroupMethod() != null) {
                // Group method: type is kept as text, while packages and deals are serialized to
                // JSON.
                type = model.getPackageModel().getActivationMethod().getGroupMethod().getType();
                packages = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getGroupMethod().getPackages());
                deals = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getGroupMethod().getDeals());
            } else if (model.getPackageModel().getActivationMethod().getShortPackageMethod() != null) {
                // Final branch. If none of the variants checked before it is present and this one
                // is null too, no variant field is written.
                shortPackageMethod = DSQApplication.getGson().toJson(model.getPackageModel().getActivationMethod().getShortPackageMethod());
            }
        }

        // The null check keeps extraOffer null when absent, rather than storing serializer output
        // for a null input.
        if (model.getPackageModel().getExtraOffer() != null) {
            extraOffer = DSQApplication.getGson().toJson(model.getPackageModel().getExtraOffer());
        }

        // Same guard as extraOffer: awardModel stays null when the source has none.
        if (model.getPackageModel().getAwardModel() != null) {
            awardModel = DSQApplication.getGson().toJson(model.getPackageModel().getAwardModel());
        }

        // From here the nested values are serialized without a null guard, so each field always
        // receives the serializer's output, even when the source value is missing. Note that the
        // rate plan getter feeds the phone plan field.
        onlyForPhonePlan = DSQApplication.getGson().toJson(model.getPackageModel().getOnlyForRatePlan());
        bundles = DSQApplication.getGson().toJson(model.getPackageModel().getBundles());
        schedules = DSQApplication.getGson().toJson(model.getPackageModel().getSchedules());
        suggestions = DSQApplication.getGson().toJson(model.getPackageModel().getSuggestions());


        // Both user-list filters are serialized the same unguarded way.
        availableOnlyForUserLists = DSQApplication.getGson().toJson(model.getPackageModel().getAvailableOnlyForUserLists());
        notAvailableOnlyForUserLists = DSQApplication.getGson().toJson(model.getPackageModel().getNotAvailableOnlyForUserLists());

        // The delay flag and the delay value (a few lines down) are copied separately from the
        // package model.
        isHasActivationDelay = model.getPackageModel().isHasActivationDelay();
        isOneTimeOffer = model.getPackageModel().isOneTimeOffer();
        contextualRealTimeTriggerEvent = model.getPackageModel().getContextualRealTimeTriggerEvent();

        // Display count and last shown time come from the outer model rather than the package
        // model.
        displayTimes = model.getDisplayTimes();
        lastTimeShown = model.getLastTimeShown();

        // Copied as given from the package model, whatever the activation variant.
        refreshBalance = model.getPackageModel().isRefreshBalance();
        activationDelay = model.getPackageModel().getActivationDelay();

        // The three description texts are copied as plain strings, with no serialization.
        unregistrationDescription = model.getPackageModel().getUnregistrationDescription();
        recentUnregistrationDescription = model.getPackageModel().getRecentUnregistrationDescription();
        alreadyRegisteredDescription = model.getPackageModel().getAlreadyRegisteredDescription();
        // Custom info and contextual values are serialized to JSON without a null guard, unlike
        // extraOffer and awardModel.
        customInfo = DSQApplication.getGson().toJson(model.getPackageModel().getCustomInfo());
        contextualValuesModel = DSQApplication.getGson().toJson(model.getPackageModel().getContextualValuesModel());
        // Copied as a plain string.
        storeItemType = model.getPackageModel().getStoreItemType();
        // Free and new flags are copied directly into the fields named isFree and isNew.
        isFree = model.getPackageModel().isFree();
        isNew = model.getPackageModel().isNew();
        durationText = model.getPackageModel().getDurationText();
        htmlDescription = model.getPackageModel().getHtmlDescription();
        // Integer copied as given; no range is enforced.
        zone = model.getPackageModel().getZone();
        groupItemImagePath = model.getPackageModel().getGroupItemImagePath();
        // Top-up images are serialized last; nothing after this depends on field order.
        topUpImages = DSQApplication.getGson().toJson(model.getPackageModel().getTopUpImages());
    }
}
