/*
 * Holds a flattened copy of a store package in which every field is a primitive or a String, and
 * extends DBFlow's BaseModel. The second constructor reads a StorePackageModel. It copies plain
 * values directly and turns nested objects and collections into strings through the converter
 * returned by DSQApplication.getJsonConverter(). Of the activation-method variants, only the first
 * non-null one in a fixed order is copied, so the variant fields come from a single variant and
 * the rest keep their Java defaults. The no-argument constructor and the setters let an instance
 * be filled field by field instead, and the getters hand the values back unchanged.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

/**
 * Nested store structures appear here only in their converted string form. Turning them back into
 * objects needs a parse step that this class does not perform, so code reading these fields
 * receives the raw converted text.
 */
public class RenewBalancePackagesDataBaseModel extends BaseModel {
    /**
     * The StorePackageModel constructor never assigns this field, so an instance built that way
     * holds 0 here until setId is called. The no-argument constructor leaves it at 0 as well.
     */
    private int id;
    /**
     * Copied as is from the source package by the converting constructor, with no check for null
     * or empty values.
     */
    private String packageId;
    /**
     * Plain int copy of the source's position. Nothing in this class checks its range or
     * uniqueness across instances.
     */
    private int position;
    /**
     * Holds the converter's string form of the source's rate-plan value, not the value itself. The
     * constructor runs that value through the converter without a null check.
     */
    private String onlyForRatePlan;
    private String title;
    private String superOfferTitle;
    private String imagePath;
    private String squareImagePath;
    private String bigImagePath;
    private String superOfferImageName;
    /**
     * Price and oldPrice are stored as separate doubles, and hasDiscount is a separate flag. None
     * of the three is derived from the others here, so a discount shown to users depends only on
     * what the source supplied.
     */
    private double price;
    private String shortDescription;
    private String longDescription;
    private String details;
    private String activatemsg;
    /**
     * Copied independently of activationDelay. A true flag with a zero delay, or a nonzero delay
     * with a false flag, is stored exactly as received.
     */
    private boolean isHasActivationDelay;
    private boolean isOneTimeOffer;
    private String contextualRealTimeTriggerEvent;
    private String unregistrationDescription;
    private String recentUnregistrationDescription;
    private String alreadyRegisteredDescription;
    private String activationSuccessMessage;
    /**
     * Converted string of the source's top-up images. Like onlyForRatePlan, it is converted even
     * when the source value is null.
     */
    private String topUpImages;

    //for Webservice
    private String process;
    /**
     * The process field above is written by two constructor branches, Webservice and
     * RecurringGroup. Because the activation chain runs at most one branch, process reflects
     * whichever of those variants was checked first and found non-null.
     */
    private String serviceName;
    /**
     * Set only by the Webservice branch. It stays null when the activation method is absent or
     * another variant was chosen.
     */
    private String myInternetServiceName;
    /**
     * Primitive flag that stays false unless the Webservice branch ran and the source reported
     * true. A false value therefore does not tell whether the Webservice variant was present at
     * all.
     */
    private boolean provisionOnline;
    private String option;
    /**
     * This and onlineProvisionServiceName are filled only together with the other Webservice
     * fields, in the same branch.
     */
    private String onlineProvisionCommunity;
    private String onlineProvisionServiceName;

    //for Sms
    private String recipient;
    /**
     * Recipient and content are set only when the Webservice variant is null and the Sms variant
     * is non-null. In every other case both stay null.
     */
    private String content;

    //for Webview
    private String url;
    /**
     * Filled from the Webview variant's getButtonTitle. It is kept apart from buttonTitle, which
     * only the OfferSharing branch fills, so the two titles never overwrite each other.
     */
    private String buttonTitleWebView;
    /**
     * Both Webview flags default to false. They become true only if the Webview branch is the
     * first non-null variant and the source says so.
     */
    private boolean hasPackagePage;
    private boolean openExternalBrowser;

    //for Custom
    private String customIdentifier;
    /**
     * Custom button title, set together with customIdentifier and customListTitle only by the
     * Custom branch.
     */
    private String customButtonTitle;
    private String customListTitle;

    //for Multi Button
    private String multiButtonActivationMethod;

    //for KS Button
    private String ksButtonActivationMethod;

    //for MultiBottomSheet
    private String multiBottomSheetActivationMethod;

    //for RecurringGroup
    private String registrationServiceName;
    /**
     * Action, registrationServiceName and unregistrationServiceName come from the RecurringGroup
     * variant, which is checked only after Webservice, Sms, Webview, Custom, MultiButton, Ks and
     * MultiCustomSheet are all null.
     */
    private String action;
    private String unregistrationServiceName;
    /**
     * Converted string of the recurring group's unregistration service names, not a plain name
     * like the neighbouring fields.
     */
    private String groupUnregistrationServiceNames;

    //for ActivateDeactivate
    private String activationServiceName;
    /**
     * The ActivateDeactivate fields are set as a group of six, or all stay null when that variant
     * is not the first non-null one.
     */
    private String deactivationServiceName;
    private String activationButtonTitle;
    private String deactivationButtonTitle;
    /**
     * Taken from the ActivateDeactivate variant. It is stored separately from packageId and is not
     * compared with it.
     */
    private String offerPackageId;
    private String deactivationWarningText;

    //for OfferSharing
    private String offerServiceName;
    /**
     * Mind the pairing in the constructor: offerServiceName receives the offer-sharing object's
     * getServiceName, while this field receives its getOfferServiceName.
     */
    private String offerSharingServiceName;
    private String offerDescriptionText;
    private String productActivatedDescriptionText;
    private String offerActivatedDescriptionText;
    private String offerButtonTitle;
    /**
     * Filled only from the OfferSharing variant. The Webview title lives in buttonTitleWebView
     * instead.
     */
    private String buttonTitle;

    //for Group Method
    private String type;
    /**
     * Packages and deals hold converted strings of the group method's collections. Type, by
     * contrast, is copied as a plain string.
     */
    private String packages;
    private String deals;

    //for Short Package Method
    private String shortPackageMethod;

    //Award
    private String awardModel;

    /**
     * Bundles, schedules and suggestions are converted unconditionally by the constructor, with no
     * null guard like the one awardModel gets.
     */
    private String bundles;
    private String schedules;
    private String suggestions;
    private boolean refreshBalance;
    /**
     * Long value copied as is. Its unit is whatever the source uses, and nothing here converts it.
     */
    private long activationDelay;
    private String desktopDeepLink;
    private double oldPrice;
    private boolean hasDiscount;
    private String bannerImagePath;
    private String bannerCtaButtonTitle;
    /**
     * Converted string of the source's contextual values, produced without a null guard.
     */
    private String contextualValuesModel;
    private String storeItemType;
    private boolean isFree;
    private boolean isNew;
    private String durationText;
    private String htmlDescription;
    /**
     * Plain int copy with no range check.
     */
    private int zone;
    /**
     * Set from the source's group item image path. The setter names its parameter zoneImagePath
     * but writes this field.
     */
    private String groupItemImagePath;
    private boolean hotOffer;
    private boolean isCoupon;
    private String poweredByIcon;
    private String smallBannerCtaTitle;

    /**
     * Leaves every field at its Java default (0, 0.0, false or null). Values then arrive only
     * through the setters.
     */
    public RenewBalancePackagesDataBaseModel() {
    }


    /**
     * Getters return stored values untouched. Fields that the constructor fills through the
     * converter come back as strings, not as the structures they were built from.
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
     * Returns 0 for any instance built from a StorePackageModel unless setId was called
     * afterwards.
     */
    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getKsButtonActivationMethod() {
        return ksButtonActivationMethod;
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

    /**
     * Returned as stored. It is not recomputed from price or checked against hasDiscount.
     */
    public double getOldPrice() {
        return oldPrice;
    }

    public String getOnlineProvisionCommunity() {
        return onlineProvisionCommunity;
    }

    public String getOnlineProvisionServiceName() {
        return onlineProvisionServiceName;
    }

    public String getOnlyForRatePlan() {
        return onlyForRatePlan;
    }

    public String getOption() {
        return option;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackages() {
        return packages;
    }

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
     * The result may come from either the Webservice or the RecurringGroup variant, depending on
     * which constructor branch ran.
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

    /**
     * Boolean fields named with an is prefix are read through is-style getters: isCoupon() returns
     * the isCoupon field, and isFree() and isNew() work the same way.
     */
    public boolean isCoupon() {
        return isCoupon;
    }

    public boolean isFree() {
        return isFree;
    }

    /**
     * Returns the isHasActivationDelay field. The matching setter is setHasActivationDelay,
     * without the is prefix.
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

    public boolean isProvisionOnline() {
        return provisionOnline;
    }

    public boolean isRefreshBalance() {
        return refreshBalance;
    }

    /**
     * Setters assign their argument without validation or conversion. Fields the constructor fills
     * with converted strings receive the caller's text unchanged, so that text should already be
     * in the converter's form if other code parses it.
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
     * Writes the isCoupon field. The same prefix-free pattern holds for setFree, setNew,
     * setOneTimeOffer and setHasActivationDelay.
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

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * The parameter is named zoneImagePath, but it sets groupItemImagePath. No zone-related field
     * is touched here.
     */
    public void setGroupItemImagePath(String zoneImagePath) {
        this.groupItemImagePath = zoneImagePath;
    }

    public void setGroupUnregistrationServiceNames(String groupUnregistrationServiceNames) {
        this.groupUnregistrationServiceNames = groupUnregistrationServiceNames;
    }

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
     * Only place in this class that assigns id.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setKsButtonActivationMethod(String ksButtonActivationMethod) {
        this.ksButtonActivationMethod = ksButtonActivationMethod;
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

    public void setNew(boolean aNew) {
        isNew = aNew;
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

    public void setOnlyForRatePlan(String onlyForRatePlan) {
        this.onlyForRatePlan = onlyForRatePlan;
    }

    public void setOpenExternalBrowser(boolean openExternalBrowser) {
        this.openExternalBrowser = openExternalBrowser;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPoweredByIcon(String poweredByIcon) {
        this.poweredByIcon = poweredByIcon;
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

    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Reads storePackageModel on its first statement, so a null argument throws
     * NullPointerException before any field is set. The rest of the body copies scalar values
     * straight across and converts nested values into strings.
     */
    public RenewBalancePackagesDataBaseModel (StorePackageModel storePackageModel) {
        packageId = storePackageModel.getPackageId();
        position = storePackageModel.getPosition();
        // The converter turns the rate-plan value into a string, so the column holds text rather
        // than the original structure.
        onlyForRatePlan = DSQApplication.getJsonConverter().toJson(storePackageModel.getOnlyForRatePlan());
        title = storePackageModel.getTitle();
        superOfferTitle = storePackageModel.getSuperOfferTitle();
        imagePath = storePackageModel.getImagePath();
        squareImagePath = storePackageModel.getSquareImagePath();
        bigImagePath = storePackageModel.getBigImagePath();
        superOfferImageName = storePackageModel.getSuperOfferImageName();
        price = storePackageModel.getPrice();
        shortDescription = storePackageModel.getShortDescription();
        longDescription = storePackageModel.getLongDescription();
        details = storePackageModel.getDetails();
        activatemsg = storePackageModel.getActivatemsg();
        isHasActivationDelay = storePackageModel.isHasActivationDelay();
        isOneTimeOffer = storePackageModel.isOneTimeOffer();
        contextualRealTimeTriggerEvent = storePackageModel.getContextualRealTimeTriggerEvent();
        unregistrationDescription = storePackageModel.getUnregistrationDescription();
        recentUnregistrationDescription = storePackageModel.getRecentUnregistrationDescription();
        alreadyRegisteredDescription = storePackageModel.getAlreadyRegisteredDescription();
        activationSuccessMessage = storePackageModel.getActivationSuccessMessage();
        // Top-up images are converted into a string here, the same way as the rate-plan value.
        topUpImages = DSQApplication.getJsonConverter().toJson(storePackageModel.getTopUpImages());

        // When the activation method is null, no variant field is written at all. Strings stay
        // null and the two booleans provisionOnline, hasPackagePage and openExternalBrowser stay
        // false.
        if (storePackageModel.getActivationMethod() != null) {
            // The else-if order sets precedence, so only the first non-null variant is copied. For
            // example, if Webservice is null but Sms and Webview are both set, recipient and
            // content are filled from Sms, url stays null and hasPackagePage stays false.
            // Reordering the branches changes which variant wins.
            if (storePackageModel.getActivationMethod().getWebservice() != null) {
                // Each value is read through a fresh getActivationMethod().getWebservice() chain
                // rather than a local variable. The branch has already checked getWebservice() for
                // non-null.
                process = storePackageModel.getActivationMethod().getWebservice().getProcess();
                serviceName = storePackageModel.getActivationMethod().getWebservice().getServiceName();
                myInternetServiceName = storePackageModel.getActivationMethod().getWebservice().getMyInternetServiceName();
                provisionOnline = storePackageModel.getActivationMethod().getWebservice().isProvisionOnline();
                option = storePackageModel.getActivationMethod().getWebservice().getOption();
                onlineProvisionCommunity = storePackageModel.getActivationMethod().getWebservice().getOnlineProvisionCommunity();
                onlineProvisionServiceName = storePackageModel.getActivationMethod().getWebservice().getOnlineProvisionServiceName();
            } else if (storePackageModel.getActivationMethod().getSms() != null) {
                // Reached only when Webservice is null, so none of the Webservice fields are set
                // together with these.
                recipient = storePackageModel.getActivationMethod().getSms().getRecipient();
                content = storePackageModel.getActivationMethod().getSms().getContent();
            } else if (storePackageModel.getActivationMethod().getWebview() != null) {
                // The Webview title goes into buttonTitleWebView, not buttonTitle.
                url = storePackageModel.getActivationMethod().getWebview().getUrl();
                buttonTitleWebView = storePackageModel.getActivationMethod().getWebview().getButtonTitle();
                hasPackagePage = storePackageModel.getActivationMethod().getWebview().isHasPackagePage();
                openExternalBrowser = storePackageModel.getActivationMethod().getWebview().isOpenExternalBrowser();
            } else if (storePackageModel.getActivationMethod().getCustom() != null) {
                // Custom variant, taken only when Webservice, Sms and Webview are all null.
                customIdentifier = storePackageModel.getActivationMethod().getCustom().getIdentifier();
                customButtonTitle = storePackageModel.getActivationMethod().getCustom().getButtonTitle();
                customListTitle = storePackageModel.getActivationMethod().getCustom().getListTitle();
            } else if (storePackageModel.getActivationMethod().getMultiButton() != null) {
                // The whole MultiButton variant is stored as one converted string instead of
                // separate fields.
                multiButtonActivationMethod = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getMultiButton());
            } else if (storePackageModel.getActivationMethod().getKs() != null) {
                // The Ks variant is likewise converted whole into ksButtonActivationMethod.
                ksButtonActivationMethod = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getKs());
            } else if (storePackageModel.getActivationMethod().getMultiCustomSheet() != null) {
                // The source getter is getMultiCustomSheet, but its converted string is stored in
                // multiBottomSheetActivationMethod.
                multiBottomSheetActivationMethod = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getMultiCustomSheet());
            } else if (storePackageModel.getActivationMethod().getRecurringGroup() != null) {
                // Writes process, the same field the Webservice branch uses. Because the branches
                // exclude each other, no value is overwritten within one construction.
                process = storePackageModel.getActivationMethod().getRecurringGroup().getProcess();
                registrationServiceName = storePackageModel.getActivationMethod().getRecurringGroup().getRegistrationServiceName();
                action = storePackageModel.getActivationMethod().getRecurringGroup().getAction();
                unregistrationServiceName = storePackageModel.getActivationMethod().getRecurringGroup().getUnregistrationServiceName();
                // The unregistration names are converted into a single string, while the other
                // RecurringGroup fields are copied as plain strings.
                groupUnregistrationServiceNames = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getRecurringGroup().getGroupUnregistrationServiceNames());
            } else if (storePackageModel.getActivationMethod().getActivateDeactivate() != null) {
                // ActivateDeactivate variant: all six of its fields are copied together in this
                // branch.
                activationServiceName = storePackageModel.getActivationMethod().getActivateDeactivate().getActivationServiceName();
                deactivationServiceName = storePackageModel.getActivationMethod().getActivateDeactivate().getDeactivationServiceName();
                activationButtonTitle = storePackageModel.getActivationMethod().getActivateDeactivate().getActivationButtonTitle();
                deactivationButtonTitle = storePackageModel.getActivationMethod().getActivateDeactivate().getDeactivationButtonTitle();
                offerPackageId = storePackageModel.getActivationMethod().getActivateDeactivate().getOfferPackageId();
                deactivationWarningText = storePackageModel.getActivationMethod().getActivateDeactivate().getDeactivationWarningText();
            } else if (storePackageModel.getActivationMethod().getOfferSharing() != null) {
                // Here the source's getServiceName lands in offerServiceName, and its
                // getOfferServiceName lands in offerSharingServiceName.
                offerServiceName = storePackageModel.getActivationMethod().getOfferSharing().getServiceName();
                offerSharingServiceName = storePackageModel.getActivationMethod().getOfferSharing().getOfferServiceName();
                offerDescriptionText = storePackageModel.getActivationMethod().getOfferSharing().getOfferDescriptionText();
                productActivatedDescriptionText = storePackageModel.getActivationMethod().getOfferSharing().getProductActivatedDescriptionText();
                offerActivatedDescriptionText = storePackageModel.getActivationMethod().getOfferSharing().getOfferActivatedDescriptionText();
                offerButtonTitle = storePackageModel.getActivationMethod().getOfferSharing().getOfferButtonTitle();
                // Only branch that writes buttonTitle.
                buttonTitle = storePackageModel.getActivationMethod().getOfferSharing().getButtonTitle();
            } else if (storePackageModel.getActivationMethod().getGroupMethod() != null) {
                // Type is copied as a plain string, while packages and deals on the next lines are
                // converted.
                type = storePackageModel.getActivationMethod().getGroupMethod().getType();
                packages = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getGroupMethod().getPackages());
                deals = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getGroupMethod().getDeals());
            } else if (storePackageModel.getActivationMethod().getShortPackageMethod() != null) {
                // Last variant checked. If every variant is null while the activation method
                // itself is not, no variant field is set.
                shortPackageMethod = DSQApplication.getJsonConverter().toJson(storePackageModel.getActivationMethod().getShortPackageMethod());
            }
        }
        // Only awardModel is guarded, so a null award leaves the field null instead of passing
        // null to the converter.
        if (storePackageModel.getAwardModel() != null)
            awardModel = DSQApplication.getJsonConverter().toJson(storePackageModel.getAwardModel());
        // Bundles, schedules and suggestions are converted whether or not the source values are
        // null.
        bundles = DSQApplication.getJsonConverter().toJson(storePackageModel.getBundles());
        schedules = DSQApplication.getJsonConverter().toJson(storePackageModel.getSchedules());
        suggestions = DSQApplication.getJsonConverter().toJson(storePackageModel.getSuggestions());
        // From here on the values are copied regardless of which activation variant was chosen.
        refreshBalance = storePackageModel.isRefreshBalance();
        activationDelay = storePackageModel.getActivationDelay();
        desktopDeepLink = storePackageModel.getDesktopDeepLink();
        // Copied, not derived. If price is 10.0 and oldPrice is 8.0 but hasDiscount is true, all
        // three are stored as given.
        oldPrice = storePackageModel.getOldPrice();
        hasDiscount = storePackageModel.isHasDiscount();
        bannerImagePath = storePackageModel.getBannerImagePath();
        bannerCtaButtonTitle = storePackageModel.getBannerCtaButtonTitle();
        // Contextual values are converted into a string without a null check.
        contextualValuesModel = DSQApplication.getJsonConverter().toJson(storePackageModel.getContextualValuesModel());
        storeItemType = storePackageModel.getStoreItemType();
        isFree = storePackageModel.isFree();
        isNew = storePackageModel.isNew();
        durationText = storePackageModel.getDurationText();
        htmlDescription = storePackageModel.getHtmlDescription();
        // Plain int copy. groupItemImagePath is copied separately on the next line.
        zone = storePackageModel.getZone();
        groupItemImagePath = storePackageModel.getGroupItemImagePath();
        hotOffer = storePackageModel.isHotOffer();
        isCoupon = storePackageModel.isCoupon();
        poweredByIcon = storePackageModel.getPoweredByIcon();
        // Last field copied. id is never set by this constructor and stays 0.
        smallBannerCtaTitle = storePackageModel.getSmallBannerCtaTitle();
    }
}
