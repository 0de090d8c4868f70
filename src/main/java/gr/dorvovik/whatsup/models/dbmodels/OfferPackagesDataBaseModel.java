/*
 * Flattens one StorePackageModel into an object whose fields are only primitives and Strings, by
 * way of DBFlow's BaseModel. The three-argument constructor is the main producer: it copies scalar
 * values directly, serializes nested or list values, and fills at most one activation-method
 * group. That group is chosen by an ordered else-if chain. availableFor and the hot-offer rate
 * plans come from the caller rather than from the package. The no-argument constructor plus the
 * setters is a second way to fill an instance field by field, and getters return exactly what was
 * stored, with no decoding of the serialized Strings.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import java.util.ArrayList;

import app.util3.CollectionUtils;

/**
 * Flat storable copy of a store package. Nested parts of the source are kept as Strings produced
 * by the application serializer's toJson, so every column is either a primitive or a String.
 */
public class OfferPackagesDataBaseModel extends BaseModel {

    /**
     * Not assigned by the three-argument constructor, so an instance built from a package keeps 0
     * here until setId is called.
     */
    private int id;

    /**
     * Written only through setRegistrationServiceName. The constructor's recurring-group branch
     * stores its registration service name in serviceName instead, so this stays null for
     * constructed instances.
     */
    private String registrationServiceName;

    /**
     * packageId is copied from the package and availableFor is stored exactly as the caller passed
     * it. hotOfferForRatePlan holds the serialized caller list, or null when that list was null or
     * empty.
     */
    private String packageId,
            availableFor,
            hotOfferForRatePlan;

    /**
     * Copied from the package's isHotOffer; nothing here ties it to hotOfferForRatePlan being
     * non-null.
     */
    private boolean hotOffer;

    /**
     * Copied unchanged from the package. No ordering or range check is applied here.
     */
    private int position;

    /**
     * Display title and image paths, copied as plain Strings without serialization, so null in the
     * package stays null here.
     */
    private String title,
            superOfferTitle,
            imagePath,
            squareImagePath,
            bigImagePath,
            superOfferImageName;

    /**
     * Copied unchanged from the package; oldPrice and hasDiscount are stored independently and are
     * not derived from this value.
     */
    private double price;

    /**
     * The first five are copied from the package for every instance. process, serviceName, option
     * and myInternetServiceName are filled only by the webservice branch, except that process and
     * serviceName are also written by the recurring-group branch. For any other activation method
     * they stay null.
     */
    private String shortDescription,
            longDescription,
            details,
            activatemsg,
            activationSuccessMessage,
            process,
            serviceName,
            option,
            myInternetServiceName;

    /**
     * Set only in the webservice branch; every other activation method leaves it false.
     */
    private boolean provisionOnline;

    /**
     * The two onlineProvision fields come from the webservice branch, recipient and content from
     * the sms branch, and url from the webview branch. buttonTitleWebView is written by both the
     * webview and mobile-app branches.
     */
    private String onlineProvisionCommunity,
            onlineProvisionServiceName,
            recipient,
            content,
            url,
            buttonTitleWebView;

    /**
     * Written only by the webview branch; false for every other activation method.
     */
    private boolean hasPackagePage,
            openExternalBrowser;

    /**
     * The three custom* Strings come from the custom branch. The three *ActivationMethod Strings
     * hold a whole serialized sub-object each. action, the two unregistration fields come from the
     * recurring-group branch, and the two URLs come from the mobile-app branch.
     */
    private String customIdentifier,
            customButtonTitle,
            customListTitle,
            multiButtonActivationMethod,
            ksButtonActivationMethod,
            multiBottomSheetActivationMethod,
            action,
            unregistrationServiceName,
            groupUnregistrationServiceNames,
            playStoreUrl,
            fallbackWebUrl;

    /**
     * Written only by the mobile-app branch; false otherwise.
     */
    private boolean useExternalBrowser;

    private String buttonTitleOpen,
            buttonTitleDownload,
            activationServiceName,
            deactivationServiceName,
            activationButtonTitle,
            deactivationButtonTitle,
            offerPackageId,
            deactivationWarningText,
            offerServiceName,
            offerSharingServiceName,
            offerDescriptionText,
            productActivatedDescriptionText,
            offerActivatedDescriptionText,
            offerButtonTitle,
            buttonTitle,
            type,
            packages,
            deals,
            shortPackageMethod,
            extraOffer,
            awardModel,
            secondaryPackageInfo,
            customInfo,
            bundles,
            schedules,
            suggestions,
            onlyForPhonePlan,
            availableOnlyForUser,
            notAvailableOnlyForUser;

    /**
     * Copied from the package; isHasActivationDelay is stored apart from activationDelay, so a
     * nonzero delay with this flag false is possible.
     */
    private boolean isHasActivationDelay,
            isOneTimeOffer,
            refreshBalance;

    /**
     * Copied unchanged with no unit conversion; readers must use the package's own unit.
     */
    private long activationDelay;

    /**
     * Plain texts copied as-is from the package, independent of the chosen activation method.
     */
    private String contextualRealTimeTriggerEvent,
            unregistrationDescription,
            recentUnregistrationDescription,
            alreadyRegisteredDescription,
            desktopDeepLink;

    /**
     * Copied from the package rather than computed; no check against price is made.
     */
    private double oldPrice;

    /**
     * Copied from the package's isHasDiscount, not computed from oldPrice versus price.
     */
    private boolean hasDiscount;

    /**
     * contextualValuesModel holds a serialized object. The other three are plain Strings copied
     * from the package.
     */
    private String bannerImagePath,
            bannerCtaButtonTitle,
            contextualValuesModel,
            storeItemType;

    /**
     * Both copied from the package. Their getters are isFree() and isNew(), and their setters drop
     * the "is" prefix.
     */
    private boolean isFree,
            isNew;

    /**
     * Plain Strings copied as-is; htmlDescription is kept as raw text and not parsed here.
     */
    private String durationText,
            htmlDescription;

    /**
     * Copied unchanged from the package's getZone.
     */
    private int zone;

    /**
     * groupItemImagePath is copied as-is, while topUpImages holds the serialized value of the
     * package's top-up images.
     */
    private String groupItemImagePath,
            topUpImages;

    /**
     * Copied from the package; exposed through isCoupon() and written by setCoupon.
     */
    private boolean isCoupon;

    /**
     * Both plain Strings copied directly; they are the last values the constructor assigns.
     */
    private String poweredByIcon,smallBannerCtaTitle;

    /**
     * Leaves every field at its Java default: null Strings, 0 numbers, false flags. An instance
     * made this way has content only through the setters.
     */
    public OfferPackagesDataBaseModel() {
    }

    public String getAction() {
        return action;
    }

    public String getActivatemsg() {
        return activatemsg;
    }

    public String getActivationButtonTitle() {
        return activationButtonTitle;
    }

    /**
     * Returns the raw stored delay. Callers deciding whether a delay applies should also consult
     * isHasActivationDelay, since the two are stored separately.
     */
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

    public String getAvailableFor() {
        return availableFor;
    }

    public String getAvailableOnlyForUser() {
        return availableOnlyForUser;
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
     * For constructed instances this holds the webview button title or the mobile-app button
     * title, depending on which activation branch matched first.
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

    public String getGroupItemImagePath() {
        return groupItemImagePath;
    }

    public String getGroupUnregistrationServiceNames() {
        return groupUnregistrationServiceNames;
    }

    /**
     * Returns the serialized list or null; null means the caller's list was null or empty, and
     * readers must deserialize a non-null value themselves.
     */
    public String getHotOfferForRatePlan() {
        return hotOfferForRatePlan;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    /**
     * Returns 0 for instances built by the three-argument constructor unless setId has been called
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

    public String getNotAvailableOnlyForUser() {
        return notAvailableOnlyForUser;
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

    /**
     * Holds the offer-sharing method's getServiceName value, as assigned by the constructor.
     */
    public String getOfferServiceName() {
        return offerServiceName;
    }

    /**
     * Holds the offer-sharing method's getOfferServiceName value, so the two offer service-name
     * columns must be read by this mapping.
     */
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
     * Holds the serialized result of the package's getOnlyForRatePlan, not a plain value.
     */
    public String getOnlyForPhonePlan() {
        return onlyForPhonePlan;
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

    public String getPlayStoreUrl() {
        return playStoreUrl;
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

    /**
     * Returns null for constructed instances; the recurring-group registration name is read
     * through getServiceName.
     */
    public String getRegistrationServiceName() {
        return registrationServiceName;
    }

    public String getSchedules() {
        return schedules;
    }

    public String getSecondaryPackageInfo() {
        return secondaryPackageInfo;
    }

    /**
     * Shared by two activation branches: the webservice service name, or the recurring group's
     * registration service name, whichever branch matched.
     */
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

    public boolean isFree() {
        return isFree;
    }

    public boolean isHasActivationDelay() {
        return isHasActivationDelay;
    }

    /**
     * Reads the hasDiscount field; the getter name keeps the "isHas" form while the field does
     * not.
     */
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

    public void setAlreadyRegisteredDescription(String alreadyRegisteredDescription) {
        this.alreadyRegisteredDescription = alreadyRegisteredDescription;
    }

    public void setAvailableFor(String availableFor) {
        this.availableFor = availableFor;
    }

    public void setAvailableOnlyForUser(String availableOnlyForUser) {
        this.availableOnlyForUser = availableOnlyForUser;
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
     * Writes isCoupon; the parameter name differs, so no "this." qualifier is needed and the
     * assignment cannot shadow the field.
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

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setExtraOffer(String extraOffer) {
        this.extraOffer = extraOffer;
    }

    public void setFallbackWebUrl(String fallbackWebUrl) {
        this.fallbackWebUrl = fallbackWebUrl;
    }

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
     * Writes the isHasActivationDelay field without touching activationDelay; the two must be kept
     * consistent by the caller.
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

    /**
     * Stores the String as given; unlike the constructor, it does not serialize a list or map an
     * empty value to null.
     */
    public void setHotOfferForRatePlan(String hotOfferForRatePlan) {
        this.hotOfferForRatePlan = hotOfferForRatePlan;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    /**
     * The only place id is assigned; neither constructor sets it.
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

    /**
     * Parameter is named aNew because new is a Java keyword; it writes the isNew field.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNotAvailableOnlyForUser(String notAvailableOnlyForUser) {
        this.notAvailableOnlyForUser = notAvailableOnlyForUser;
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

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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

    public void setUseExternalBrowser(boolean useExternalBrowser) {
        this.useExternalBrowser = useExternalBrowser;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Requires a non-null offerPackages, since its first statement dereferences it. The two other
     * arguments are optional and are stored without any check beyond the list test below. The
     * activation fields are chosen from an ordered chain, so at most one group is filled. For
     * example, a package whose activation method has a webview but no webservice or sms gets url,
     * buttonTitleWebView, hasPackagePage and openExternalBrowser set, while every other activation
     * field keeps its default.
     */
    public OfferPackagesDataBaseModel(String availableFor, ArrayList<String> hotOfferForRatePlan, StorePackageModel offerPackages) {
        // Copied before anything else; every later read of offerPackages relies on the same
        // non-null precondition.
        packageId = offerPackages.getPackageId();
        // Kept verbatim from the caller; it is not taken from or compared with the package.
        this.availableFor = availableFor;
        // A null or empty list leaves hotOfferForRatePlan null rather than storing the result of toJson
        // for an empty list. Readers must treat null as "no rate plans".
        if (CollectionUtils.isNotEmpty(hotOfferForRatePlan)) {
            // The whole list becomes a single String column, so a list of two rate-plan entries is
            // stored as one serialized value that readers must deserialize.
            this.hotOfferForRatePlan = DSQApplication.getSerializer().toJson(hotOfferForRatePlan);
        }

        // From here to activationSuccessMessage the values are copied one to one, with no null
        // handling, so missing package values stay null or default.
        hotOffer = offerPackages.isHotOffer();
        position = offerPackages.getPosition();
        title = offerPackages.getTitle();
        superOfferTitle = offerPackages.getSuperOfferTitle();
        imagePath = offerPackages.getImagePath();
        squareImagePath = offerPackages.getSquareImagePath();
        bigImagePath = offerPackages.getBigImagePath();
        superOfferImageName = offerPackages.getSuperOfferImageName();
        price = offerPackages.getPrice();
        shortDescription = offerPackages.getShortDescription();
        longDescription = offerPackages.getLongDescription();
        details = offerPackages.getDetails();
        activatemsg = offerPackages.getActivatemsg();
        activationSuccessMessage = offerPackages.getActivationSuccessMessage();

        // With no activation method, every activation-specific field keeps its default: null
        // Strings and false flags.
        if (offerPackages.getActivationMethod() != null) {
            // Webservice is tested first, so it wins when several variants are present at once;
            // reordering these branches changes which variant is stored.
            if (offerPackages.getActivationMethod().getWebservice() != null) {
                process = offerPackages.getActivationMethod().getWebservice().getProcess();
                serviceName = offerPackages.getActivationMethod().getWebservice().getServiceName();
                option = offerPackages.getActivationMethod().getWebservice().getOption();
                myInternetServiceName = offerPackages.getActivationMethod().getWebservice().getMyInternetServiceName();
                provisionOnline = offerPackages.getActivationMethod().getWebservice().isProvisionOnline();
                onlineProvisionCommunity = offerPackages.getActivationMethod().getWebservice().getOnlineProvisionCommunity();
                onlineProvisionServiceName = offerPackages.getActivationMethod().getWebservice().getOnlineProvisionServiceName();
            } else if (offerPackages.getActivationMethod().getSms() != null) {
                recipient = offerPackages.getActivationMethod().getSms().getRecipient();
                content = offerPackages.getActivationMethod().getSms().getContent();
            } else if (offerPackages.getActivationMethod().getWebview() != null) {
                url = offerPackages.getActivationMethod().getWebview().getUrl();
                buttonTitleWebView = offerPackages.getActivationMethod().getWebview().getButtonTitle();
                hasPackagePage = offerPackages.getActivationMethod().getWebview().isHasPackagePage();
                openExternalBrowser = offerPackages.getActivationMethod().getWebview().isOpenExternalBrowser();
            } else if (offerPackages.getActivationMethod().getCustom() != null) {
                customIdentifier = offerPackages.getActivationMethod().getCustom().getIdentifier();
                customButtonTitle = offerPackages.getActivationMethod().getCustom().getButtonTitle();
                customListTitle = offerPackages.getActivationMethod().getCustom().getListTitle();
            } else if (offerPackages.getActivationMethod().getMultiButton() != null) {
                // The whole multi-button object is serialized into a single String, and readers
                // must deserialize it to use it.
                multiButtonActivationMethod = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getMultiButton());
            } else if (offerPackages.getActivationMethod().getKs() != null) {
                // The ks variant is stored whole as a serialized String, like the multi-button one
                // above.
                ksButtonActivationMethod = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getKs());
            } else if (offerPackages.getActivationMethod().getMultiCustomSheet() != null) {
                // The multi custom sheet variant goes into multiBottomSheetActivationMethod as one
                // serialized String.
                multiBottomSheetActivationMethod = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getMultiCustomSheet());
            } else if (offerPackages.getActivationMethod().getRecurringGroup() != null) {
                // Reuses process and serviceName, the same fields the webservice branch fills. A
                // reader cannot tell from those two fields alone which variant produced them;
                // action and the unregistration fields distinguish the recurring group.
                process = offerPackages.getActivationMethod().getRecurringGroup().getProcess();
                serviceName = offerPackages.getActivationMethod().getRecurringGroup().getRegistrationServiceName();
                action = offerPackages.getActivationMethod().getRecurringGroup().getAction();
                unregistrationServiceName = offerPackages.getActivationMethod().getRecurringGroup().getUnregistrationServiceName();
                // Serialized without a null check, so an absent list is stored as whatever the
                // serializer returns for null.
                groupUnregistrationServiceNames = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getRecurringGroup().getGroupUnregistrationServiceNames());
            } else if (offerPackages.getActivationMethod().getMobileApp() != null) {
                playStoreUrl = offerPackages.getActivationMethod().getMobileApp().getPlayStoreUrl();
                fallbackWebUrl = offerPackages.getActivationMethod().getMobileApp().getFallbackWebUrl();
                useExternalBrowser = offerPackages.getActivationMethod().getMobileApp().isUseExternalBrowser();
                // Stores the mobile-app button title in buttonTitleWebView, the same column the
                // webview branch uses.
                buttonTitleWebView = offerPackages.getActivationMethod().getMobileApp().getButtonTitle();
                buttonTitleOpen = offerPackages.getActivationMethod().getMobileApp().getButtonTitleOpen();
                buttonTitleDownload = offerPackages.getActivationMethod().getMobileApp().getButtonTitleDownload();
            } else if (offerPackages.getActivationMethod().getActivateDeactivate() != null) {
                // The activate/deactivate variant is flattened into six separate Strings, with
                // offerPackageId distinct from packageId.
                activationServiceName = offerPackages.getActivationMethod().getActivateDeactivate().getActivationServiceName();
                deactivationServiceName = offerPackages.getActivationMethod().getActivateDeactivate().getDeactivationServiceName();
                activationButtonTitle = offerPackages.getActivationMethod().getActivateDeactivate().getActivationButtonTitle();
                deactivationButtonTitle = offerPackages.getActivationMethod().getActivateDeactivate().getDeactivationButtonTitle();
                offerPackageId = offerPackages.getActivationMethod().getActivateDeactivate().getOfferPackageId();
                deactivationWarningText = offerPackages.getActivationMethod().getActivateDeactivate().getDeactivationWarningText();

            } else if (offerPackages.getActivationMethod().getOfferSharing() != null) {
                // Cross-mapped on purpose in code: getServiceName fills offerServiceName and
                // getOfferServiceName fills offerSharingServiceName.
                offerServiceName = offerPackages.getActivationMethod().getOfferSharing().getServiceName();
                offerSharingServiceName = offerPackages.getActivationMethod().getOfferSharing().getOfferServiceName();
                offerDescriptionText = offerPackages.getActivationMethod().getOfferSharing().getOfferDescriptionText();
                productActivatedDescriptionText = offerPackages.getActivationMethod().getOfferSharing().getProductActivatedDescriptionText();
                offerActivatedDescriptionText = offerPackages.getActivationMethod().getOfferSharing().getOfferActivatedDescriptionText();
                offerButtonTitle = offerPackages.getActivationMethod().getOfferSharing().getOfferButtonTitle();
                buttonTitle = offerPackages.getActivationMethod().getOfferSharing().getButtonTitle();
            } else if (offerPackages.getActivationMethod().getGroupMethod() != null) {
                // type is a plain String, while packages and deals are each serialized whole
                // without null checks.
                type = offerPackages.getActivationMethod().getGroupMethod().getType();
                packages = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getGroupMethod().getPackages());
                deals = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getGroupMethod().getDeals());
            } else if (offerPackages.getActivationMethod().getShortPackageMethod() != null) {
                // Last branch in the chain, so it is stored only when every earlier variant is
                // null.
                shortPackageMethod = DSQApplication.getSerializer().toJson(offerPackages.getActivationMethod().getShortPackageMethod());
            }
        }

        // Guarded so an absent extra offer leaves extraOffer null instead of storing the
        // serializer's output for null.
        if (offerPackages.getExtraOffer() != null) {
            extraOffer = DSQApplication.getSerializer().toJson(offerPackages.getExtraOffer());
        }

        // Same guard as extraOffer: award data is serialized only when present.
        if (offerPackages.getAwardModel() != null) {
            awardModel = DSQApplication.getSerializer().toJson(offerPackages.getAwardModel());
        }

        // These eight values are serialized without a null check, unlike extraOffer and
        // awardModel. An absent value therefore becomes whatever the serializer returns for null
        // rather than a null column.
        secondaryPackageInfo = DSQApplication.getSerializer().toJson(offerPackages.getSecondaryPackageInfo());
        customInfo = DSQApplication.getSerializer().toJson(offerPackages.getCustomInfo());
        bundles = DSQApplication.getSerializer().toJson(offerPackages.getBundles());
        schedules = DSQApplication.getSerializer().toJson(offerPackages.getSchedules());
        suggestions = DSQApplication.getSerializer().toJson(offerPackages.getSuggestions());
        // The source is getOnlyForRatePlan, stored under the onlyForPhonePlan name.
        onlyForPhonePlan = DSQApplication.getSerializer().toJson(offerPackages.getOnlyForRatePlan());
        availableOnlyForUser = DSQApplication.getSerializer().toJson(offerPackages.getAvailableOnlyForUserLists());
        notAvailableOnlyForUser = DSQApplication.getSerializer().toJson(offerPackages.getNotAvailableOnlyForUserLists());
        // Activation flags and delay are copied independently; the delay is kept even when the
        // flag is false.
        isHasActivationDelay = offerPackages.isHasActivationDelay();
        isOneTimeOffer = offerPackages.isOneTimeOffer();
        refreshBalance = offerPackages.isRefreshBalance();
        activationDelay = offerPackages.getActivationDelay();
        contextualRealTimeTriggerEvent = offerPackages.getContextualRealTimeTriggerEvent();
        unregistrationDescription = offerPackages.getUnregistrationDescription();
        recentUnregistrationDescription = offerPackages.getRecentUnregistrationDescription();
        alreadyRegisteredDescription = offerPackages.getAlreadyRegisteredDescription();
        desktopDeepLink = offerPackages.getDesktopDeepLink();
        // oldPrice and hasDiscount are both copied as given, so they can disagree with price
        // without any correction here.
        oldPrice = offerPackages.getOldPrice();
        hasDiscount = offerPackages.isHasDiscount();
        bannerImagePath = offerPackages.getBannerImagePath();
        bannerCtaButtonTitle = offerPackages.getBannerCtaButtonTitle();
        // contextualValuesModel is stored as the result of toJson, like the other nested values.
        contextualValuesModel = DSQApplication.getSerializer().toJson(offerPackages.getContextualValuesModel());
        storeItemType = offerPackages.getStoreItemType();
        isFree = offerPackages.isFree();
        isNew = offerPackages.isNew();
        durationText = offerPackages.getDurationText();
        htmlDescription = offerPackages.getHtmlDescription();
        // From zone on, values are copied one to one, except topUpImages, which is serialized.
        zone = offerPackages.getZone();
        groupItemImagePath = offerPackages.getGroupItemImagePath();
        // Serialized without a null check, so an absent value is stored as the serializer's null
        // output.
        topUpImages = DSQApplication.getSerializer().toJson(offerPackages.getTopUpImages());
        isCoupon = offerPackages.isCoupon();
        poweredByIcon = offerPackages.getPoweredByIcon();
        // The last assignment; fields not written anywhere above, such as id and
        // registrationServiceName, keep their defaults.
        smallBannerCtaTitle = offerPackages.getSmallBannerCtaTitle();
    }
}
