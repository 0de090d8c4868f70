/*
 * Holds one banner package as a flat row for the DBFlow persistence library, which it extends
 * through BaseModel. The copying constructor turns a nested BannerPackageModel into that row.
 * Plain values are copied as they are. Nested objects and lists are turned into strings with the
 * application's serializer, so any reader must convert those strings back before use. The
 * activation method goes through an if/else chain, and only the first non-null variant is copied.
 * The getters and setters just read and write the fields, and every field the constructor does not
 * reach keeps its Java default.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.storemodels.BannerPackageModel;

import java.util.Date;

/**
 * Each instance is either built empty and filled through the setters, or built from a
 * BannerPackageModel by the copying constructor. Many String fields hold serializer output rather
 * than display text.
 */
public class BannerPackageDatabaseModel extends BaseModel {

	/**
	 * No constructor assigns this field, so it stays 0 until setId is called.
	 */
	private int id;
	/**
	 * packageId is copied by the copying constructor. offerServiceName is filled only by the
	 * offer-sharing branch. offerMessage and registrationServiceName are never assigned there and
	 * change only through their setters.
	 */
	private String packageId, offerMessage, offerServiceName, registrationServiceName;
	/**
	 * The copying constructor always sets this to false, whatever the source holds.
	 */
	private boolean presented;
	private int position;
	private String title;
	private String superOfferTitle;

	/**
	 * These four image references are copied as strings from the source. None of them is checked
	 * or changed here.
	 */
	private String imagePath, squareImagePath, bigImagePath, superOfferImageName;
	private double price;
	private String shortDescription;
	private String longDescription;
	private String details;
	private String activatemsg;
	private String action;
	/**
	 * Holds the serialized form of the source's secondary package info, not the object itself.
	 */
	private String secondaryPackageInfo;
	private String activationSuccessMessage;
	/**
	 * process and serviceName are shared by two activation branches. The webservice branch copies
	 * its own process and service name. The recurring-group branch copies its process and its
	 * registration service name.
	 */
	private String process;
	private String serviceName;
	/**
	 * Set only by the webservice branch; the other activation variants leave it null.
	 */
	private String option;
	/**
	 * recipient and content come only from the SMS activation branch.
	 */
	private String recipient;
	private String content;
	/**
	 * Filled only when the webview variant is the first non-null activation method.
	 */
	private String url;
	/**
	 * The three custom fields come only from the custom activation branch: its identifier, button
	 * title and list title.
	 */
	private String customIdentifier;
	private String customButtonTitle;
	private String customListTitle;
	/**
	 * Holds the serialized award model. It stays null when the source has none, because the
	 * constructor skips the serializer in that case.
	 */
	private String awardModel;
	/**
	 * Both the webservice branch and the offer-sharing branch write this field. Because the chain
	 * stops at the first match, at most one of them does so per instance.
	 */
	private String buttonTitle;
	/**
	 * buttonTitleDownload and buttonTitleOpen are filled only by the mobile-app activation branch.
	 */
	private String buttonTitleDownload;
	private String buttonTitleOpen;

	/**
	 * The deactivation texts and titles come only from the activate/deactivate branch.
	 */
	private String deactivationWarningText;
	private String deactivationButtonTitle;

	/**
	 * Filled only by the offer-sharing branch.
	 */
	private String offerButtonTitle;

	/**
	 * This field and the online-provision fields below it are filled only by the webservice
	 * branch.
	 */
	private String myInternetServiceName;
	private boolean provisionOnline;
	private String onlineProvisionCommunity;
	private String onlineProvisionServiceName;
	/**
	 * Both alert texts come from the webservice variant; one is plain and one is HTML, each copied
	 * as is.
	 */
	private String alertText, htmlAlertText;
	/**
	 * Written by both the webview branch and the mobile-app branch. In the mobile-app case it
	 * holds that variant's main button title.
	 */
	private String buttonTitleWebView;
	private boolean hasPackagePage;
	private boolean openExternalBrowser;
	/**
	 * packages and deals hold serialized lists from the group activation variant, and type holds
	 * that variant's type string. Otherwise all three stay null.
	 */
	private String packages;
	private String deals;
	private String type;

	/**
	 * Serialized only when the source's extra offer is non-null; otherwise it stays null.
	 */
	private String extraOffer;

	/**
	 * Despite its name, this is filled from the source's getOnlyForRatePlan, serialized to a
	 * string.
	 */
	private String onlyForPhonePlan;
	private String customInfo;
	/**
	 * All three are serialized from the source with no null check before the call.
	 */
	private String bundles, schedules, suggestions;
	/**
	 * The field name carries an "is" prefix, while the setter is named setHasActivationDelay and
	 * the getter isHasActivationDelay.
	 */
	private boolean isHasActivationDelay;
	private boolean isOneTimeOffer;
	private boolean bannerPrevails;
	private boolean refreshBalance;
	/**
	 * Copied as a long from the source. Its unit is not defined here.
	 */
	private long activationDelay;
	private String bannerTitle;
	private String activationServiceName;
	private String deactivationServiceName;
	/**
	 * Set only by the activate/deactivate activation branch.
	 */
	private String offerPackageId;
	private String unregistrationDescription;
	private String recentUnregistrationDescription;
	private String alreadyRegisteredDescription;
	/**
	 * Both user-list fields hold serialized forms of the source's lists, so a reader needs the
	 * serializer to get the entries back.
	 */
	private String availableOnlyForUserLists;
	private String notAvailableOnlyForUserLists;

	private String offerDescriptionText;

	private String productActivatedDescriptionText;

	private String offerActivatedDescriptionText;

	/**
	 * The offer-sharing branch crosses names. This field gets that variant's getOfferServiceName,
	 * while offerServiceName gets its getServiceName.
	 */
	private String offerSharingServiceName;
	private String activationButtonTitle;
	/**
	 * The next four fields each hold the whole serialized activation variant. This is done for the
	 * multi-button, KS, short-package and multi-custom-sheet variants instead of flattening their
	 * members.
	 */
	private String multiButtonActivationMethod;
	private String ksButtonActivationMethod;
	private String shortPackageMethod;
	private String multiBottomSheetActivationMethod;
	private String desktopDeepLink;
	/**
	 * unregistrationServiceName and the serialized groupUnregistrationServiceNames are filled only
	 * by the recurring-group branch.
	 */
	private String unregistrationServiceName;
	private String groupUnregistrationServiceNames;
	/**
	 * The three mobile-app fields are set only when the mobile-app variant is the first non-null
	 * one. useExternalBrowser then stays false unless that variant says otherwise.
	 */
	private String playStoreUrl;
	private String fallbackWebUrl;
	private boolean useExternalBrowser;

	/**
	 * The display limits and counters are copied from the source at construction time. This class
	 * never updates them on its own; only the setters change them afterwards.
	 */
	private int bannerTotalDisplayTimes;
	private int bannerDelayDays;
	private int bannerIgnoreTimes;

	private int displays;
	/**
	 * Stores whatever Date reference it is given, and null when the source has none.
	 */
	private Date lastDisplayDate;

	/**
	 * oldPrice and hasDiscount are independent copies from the source. Nothing here checks that
	 * they agree with price.
	 */
	private double oldPrice;

	private boolean hasDiscount;

	private String bannerCtaButtonTitle;
	private String bannerImagePath;

	/**
	 * Holds the serialized contextual values model, not the object.
	 */
	private String contextualValuesModel;

	private String storeItemType;

	private boolean isFree;

	private boolean isNew;

	private String durationText;
	private String htmlDescription;
	/**
	 * Copied as an int from the source with no range check.
	 */
	private int zone;


	private String groupItemImagePath;

	/**
	 * Holds serializer output for the source's top-up images, not a single path.
	 */
	private String topUpImages;

	private boolean hotOffer;

	private boolean isCoupon;

	private String poweredByIcon;

	private String smallBannerCtaTitle;

	/**
	 * Returns the stored string. When the recurring-group branch did not run during construction,
	 * this is null.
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

	/**
	 * Returns the delay exactly as copied. Nothing here checks it against isHasActivationDelay.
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

	public String getAlertText() {
		return alertText;
	}

	public String getAlreadyRegisteredDescription() {
		return alreadyRegisteredDescription;
	}

	/**
	 * Returns the serialized string, not a list; callers must convert it back.
	 */
	public String getAvailableOnlyForUserLists() {
		return availableOnlyForUserLists;
	}

	/**
	 * Returns either null or a serialized award model, never the model object.
	 */
	public String getAwardModel() {
		return awardModel;
	}

	public String getBannerCtaButtonTitle() {
		return bannerCtaButtonTitle;
	}

	public int getBannerDelayDays() {
		return bannerDelayDays;
	}

	public int getBannerIgnoreTimes() {
		return bannerIgnoreTimes;
	}

	public String getBannerImagePath() {
		return bannerImagePath;
	}

	public String getBannerTitle() {
		return bannerTitle;
	}

	/**
	 * Returns the stored limit as copied. Enforcing it against getDisplays is left to callers.
	 */
	public int getBannerTotalDisplayTimes() {
		return bannerTotalDisplayTimes;
	}

	public String getBigImagePath() {
		return bigImagePath;
	}

	/**
	 * Returns serializer output, which a caller must turn back into objects.
	 */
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

	/**
	 * Returns the serialized contextual values model.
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

	/**
	 * Returns the serialized deals list produced in the group-method branch, or null.
	 */
	public String getDeals() {
		return deals;
	}

	public String getDesktopDeepLink() {
		return desktopDeepLink;
	}

	public String getDetails() {
		return details;
	}

	/**
	 * Returns the count as last copied or set. Nothing in this class increments it.
	 */
	public int getDisplays() {
		return displays;
	}

	public String getDurationText() {
		return durationText;
	}

	/**
	 * Returns null when the source had no extra offer; otherwise a serialized extra offer.
	 */
	public String getExtraOffer() {
		return extraOffer;
	}

	public String getFallbackWebUrl() {
		return fallbackWebUrl;
	}

	public String getGroupItemImagePath() {
		return groupItemImagePath;
	}

	/**
	 * Returns the serialized recurring-group unregistration names, or null for other activation
	 * variants.
	 */
	public String getGroupUnregistrationServiceNames() {
		return groupUnregistrationServiceNames;
	}

	public String getHtmlAlertText() {
		return htmlAlertText;
	}

	public String getHtmlDescription() {
		return htmlDescription;
	}

	/**
	 * Returns 0 for instances built by the copying constructor unless setId was called.
	 */
	public int getId() {
		return id;
	}

	public String getImagePath() {
		return imagePath;
	}

	/**
	 * Returns the serialized KS activation variant, or null if another variant came first.
	 */
	public String getKsButtonActivationMethod() {
		return ksButtonActivationMethod;
	}

	/**
	 * Returns the stored Date object itself, so changes made by the caller show up in this
	 * instance.
	 */
	public Date getLastDisplayDate() {
		return lastDisplayDate;
	}

	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * Returns the serialized multi-custom-sheet variant, or null.
	 */
	public String getMultiBottomSheetActivationMethod() {
		return multiBottomSheetActivationMethod;
	}

	/**
	 * Returns the serialized multi-button variant, or null.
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

	/**
	 * The copying constructor never sets this, so the value comes only from setOfferMessage.
	 */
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
	 * Returns the serialized value taken from the source's rate-plan restriction.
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

	/**
	 * Returns the serialized package list from the group activation variant, or null.
	 */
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
	 * Only setRegistrationServiceName fills this field. The recurring group's registration service
	 * name goes into serviceName instead.
	 */
	public String getRegistrationServiceName() {
		return registrationServiceName;
	}

	public String getSchedules() {
		return schedules;
	}

	/**
	 * Returns a serialized string, not the nested info object.
	 */
	public String getSecondaryPackageInfo() {
		return secondaryPackageInfo;
	}

	/**
	 * Returns whichever of the webservice or recurring-group values was copied, or null if neither
	 * branch ran.
	 */
	public String getServiceName() {
		return serviceName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Returns the serialized short-package variant, or null.
	 */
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

	/**
	 * Returns serializer output for the image list, not one path.
	 */
	public String getTopUpImages() {
		return topUpImages;
	}

	/**
	 * Returns the group method's type string, or null for other activation variants.
	 */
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

	public boolean isBannerPrevails() {
		return bannerPrevails;
	}

	public boolean isCoupon() {
		return isCoupon;
	}

	public boolean isFree() {
		return isFree;
	}

	/**
	 * Reads the "is"-prefixed field. It is paired with setHasActivationDelay, not
	 * setIsHasActivationDelay.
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

	/**
	 * False for every instance right after the copying constructor; later changes come only from
	 * setPresented.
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

	public void setAvailableOnlyForUserLists(String availableOnlyForUserLists) {
		this.availableOnlyForUserLists = availableOnlyForUserLists;
	}

	public void setAwardModel(String awardModel) {
		this.awardModel = awardModel;
	}

	public void setBannerCtaButtonTitle(String bannerCtaButtonTitle) {
		this.bannerCtaButtonTitle = bannerCtaButtonTitle;
	}

	public void setBannerDelayDays(int bannerDelayDays) {
		this.bannerDelayDays = bannerDelayDays;
	}

	public void setBannerIgnoreTimes(int bannerIgnoreTimes) {
		this.bannerIgnoreTimes = bannerIgnoreTimes;
	}

	public void setBannerImagePath(String bannerImagePath) {
		this.bannerImagePath = bannerImagePath;
	}

	public void setBannerPrevails(boolean bannerPrevails) {
		this.bannerPrevails = bannerPrevails;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	public void setBannerTotalDisplayTimes(int bannerTotalDisplayTimes) {
		this.bannerTotalDisplayTimes = bannerTotalDisplayTimes;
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

	public void setContextualValuesModel(String contextualValuesModel) {
		this.contextualValuesModel = contextualValuesModel;
	}

	/**
	 * Writes the isCoupon field, which is paired with the isCoupon getter.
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

	public void setDisplays(int displays) {
		this.displays = displays;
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
	 * Writes the isFree field; the parameter name drops the prefix.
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
	 * Writes isHasActivationDelay.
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

	public void setHtmlAlertText(String htmlAlertText) {
		this.htmlAlertText = htmlAlertText;
	}

	public void setHtmlDescription(String htmlDescription) {
		this.htmlDescription = htmlDescription;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setKsButtonActivationMethod(String ksButtonActivationMethod) {
		this.ksButtonActivationMethod = ksButtonActivationMethod;
	}

	/**
	 * Keeps the given reference as is, so later changes to that Date by the caller also change
	 * this instance.
	 */
	public void setLastDisplayDate(Date lastDisplayDate) {
		this.lastDisplayDate = lastDisplayDate;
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
	 * Writes the isNew field; the parameter is named aNew.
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

	public void setOldPrice(double oldPrice) {
		this.oldPrice = oldPrice;
	}

	/**
	 * Writes the isOneTimeOffer field.
	 */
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
	 * Builds an instance with every field at its Java default: null objects, zero numbers and
	 * false flags. The values can then be filled one by one through the setters.
	 */
	public BannerPackageDatabaseModel()
	{
	}

	/**
	 * Flattens a non-null BannerPackageModel into this row; a null argument fails on the first
	 * getter call. Plain values are copied directly, and most nested values are passed through the
	 * application serializer. Only one activation variant is copied. Activation fields belonging
	 * to other variants stay null or false, and id, offerMessage and registrationServiceName are
	 * never assigned here.
	 */
	public BannerPackageDatabaseModel(BannerPackageModel bannerPackageModel) {
		super();
		// Marks the new row as not yet presented, regardless of any state in the source.
		presented = false;
		this.position = bannerPackageModel.getPosition();
		this.title = bannerPackageModel.getTitle();
		this.superOfferTitle = bannerPackageModel.getSuperOfferTitle();
		this.imagePath = bannerPackageModel.getImagePath();
		this.squareImagePath = bannerPackageModel.getSquareImagePath();
		this.bigImagePath = bannerPackageModel.getBigImagePath();
		this.superOfferImageName = bannerPackageModel.getSuperOfferImageName();
		this.price = bannerPackageModel.getPrice();
		this.shortDescription = bannerPackageModel.getShortDescription();
		this.longDescription = bannerPackageModel.getLongDescription();
		this.details = bannerPackageModel.getDetails();
		this.activatemsg = bannerPackageModel.getActivatemsg();
		this.activationSuccessMessage = bannerPackageModel
				.getActivationSuccessMessage();
		// Nested models are stored as serialized strings
		this.secondaryPackageInfo =
				DSQApplication.getSerializer().toJson(bannerPackageModel.getSecondaryPackageInfo());
		// With no activation method, the whole chain is skipped and every activation-specific
		// field keeps its default.
		if (bannerPackageModel.getActivationMethod() != null) {
			// The else-if chain copies only the first non-null variant, in this order: webservice,
			// SMS, webview, custom, multi-button, KS, multi-custom-sheet, recurring group, mobile
			// app, activate/deactivate, offer sharing, group method, short package. For example, a
			// source with both a webservice and an SMS variant yields process and serviceName set
			// but recipient and content null.
			if (bannerPackageModel.getActivationMethod().getWebservice() != null) {
				this.process = bannerPackageModel.getActivationMethod().getWebservice().getProcess();
				this.serviceName = bannerPackageModel.getActivationMethod().getWebservice().getServiceName();
				this.myInternetServiceName = bannerPackageModel.getActivationMethod().getWebservice().getMyInternetServiceName();
				this.provisionOnline = bannerPackageModel.getActivationMethod().getWebservice().isProvisionOnline();
				this.option = bannerPackageModel.getActivationMethod().getWebservice().getOption();
				this.onlineProvisionCommunity = bannerPackageModel.getActivationMethod().getWebservice().getOnlineProvisionCommunity();
				this.onlineProvisionServiceName = bannerPackageModel.getActivationMethod().getWebservice().getOnlineProvisionServiceName();
				this.buttonTitle = bannerPackageModel.getActivationMethod().getWebservice().getButtonTitle();
				this.alertText = bannerPackageModel.getActivationMethod().getWebservice().getAlertText();
				this.htmlAlertText = bannerPackageModel.getActivationMethod().getWebservice().getHtmlAlertText();
			} else if (bannerPackageModel.getActivationMethod().getSms() != null) {
				this.recipient = bannerPackageModel.getActivationMethod().getSms().getRecipient();
				this.content = bannerPackageModel.getActivationMethod().getSms().getContent();
			} else if (bannerPackageModel.getActivationMethod().getWebview() != null) {
				this.url = bannerPackageModel.getActivationMethod().getWebview().getUrl();
				this.buttonTitleWebView = bannerPackageModel.getActivationMethod().getWebview().getButtonTitle();
				this.hasPackagePage = bannerPackageModel.getActivationMethod().getWebview().isHasPackagePage();
				this.openExternalBrowser = bannerPackageModel.getActivationMethod().getWebview().isOpenExternalBrowser();
			} else if (bannerPackageModel.getActivationMethod().getCustom() != null) {
				this.customIdentifier = bannerPackageModel.getActivationMethod().getCustom().getIdentifier();
				this.customButtonTitle = bannerPackageModel.getActivationMethod().getCustom()
						.getButtonTitle();
				this.customListTitle = bannerPackageModel.getActivationMethod().getCustom()
						.getListTitle();
			} else if (bannerPackageModel.getActivationMethod().getMultiButton() != null) {
				this.multiButtonActivationMethod = DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getMultiButton());
			} else if (bannerPackageModel.getActivationMethod().getKs() != null) {
				this.ksButtonActivationMethod = DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getKs());
			} else if (bannerPackageModel.getActivationMethod().getMultiCustomSheet() != null) {
				this.multiBottomSheetActivationMethod =
						DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getMultiCustomSheet());
			} else if (bannerPackageModel.getActivationMethod().getRecurringGroup() != null) {
				this.process = bannerPackageModel.getActivationMethod().getRecurringGroup().getProcess();
				// The registration service name goes into serviceName, not into
				// registrationServiceName.
				this.serviceName = bannerPackageModel.getActivationMethod().getRecurringGroup().getRegistrationServiceName();
				this.action = bannerPackageModel.getActivationMethod().getRecurringGroup().getAction();
				this.unregistrationServiceName = bannerPackageModel.getActivationMethod().getRecurringGroup().getUnregistrationServiceName();
				// The list of group unregistration names is serialized into one string.
				this.groupUnregistrationServiceNames = DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getRecurringGroup().getGroupUnregistrationServiceNames());
			} else if (bannerPackageModel.getActivationMethod().getMobileApp() != null) {
				this.playStoreUrl = bannerPackageModel.getActivationMethod().getMobileApp().getPlayStoreUrl();
				this.fallbackWebUrl = bannerPackageModel.getActivationMethod().getMobileApp().getFallbackWebUrl();
				this.useExternalBrowser = bannerPackageModel.getActivationMethod().getMobileApp().isUseExternalBrowser();
				this.buttonTitleWebView = bannerPackageModel.getActivationMethod().getMobileApp().getButtonTitle();
				this.buttonTitleOpen = bannerPackageModel.getActivationMethod().getMobileApp().getButtonTitleOpen();
				this.buttonTitleDownload = bannerPackageModel.getActivationMethod().getMobileApp().getButtonTitleDownload();
			} else if (bannerPackageModel.getActivationMethod().getActivateDeactivate() != null) {
				this.activationServiceName = bannerPackageModel.getActivationMethod().getActivateDeactivate().getActivationServiceName();
				this.deactivationServiceName = bannerPackageModel.getActivationMethod().getActivateDeactivate().getDeactivationServiceName();
				this.activationButtonTitle = bannerPackageModel.getActivationMethod().getActivateDeactivate().getActivationButtonTitle();
				this.deactivationButtonTitle = bannerPackageModel.getActivationMethod().getActivateDeactivate().getDeactivationButtonTitle();
				this.offerPackageId = bannerPackageModel.getActivationMethod().getActivateDeactivate().getOfferPackageId();
				this.deactivationWarningText = bannerPackageModel.getActivationMethod().getActivateDeactivate().getDeactivationWarningText();
			} else if (bannerPackageModel.getActivationMethod().getOfferSharing() != null) {
				this.offerServiceName = bannerPackageModel.getActivationMethod().getOfferSharing().getServiceName();
				this.offerSharingServiceName = bannerPackageModel.getActivationMethod().getOfferSharing().getOfferServiceName();
				this.offerDescriptionText = bannerPackageModel.getActivationMethod().getOfferSharing().getOfferDescriptionText();
				this.productActivatedDescriptionText = bannerPackageModel.getActivationMethod().getOfferSharing().getProductActivatedDescriptionText();
				this.offerActivatedDescriptionText = bannerPackageModel.getActivationMethod().getOfferSharing().getOfferActivatedDescriptionText();
				this.offerButtonTitle = bannerPackageModel.getActivationMethod().getOfferSharing().getOfferButtonTitle();
				// Offer sharing writes buttonTitle, the same field as the webservice branch. Only
				// one of them can run.
				this.buttonTitle = bannerPackageModel.getActivationMethod().getOfferSharing().getButtonTitle();
			} else if (bannerPackageModel.getActivationMethod().getGroupMethod() != null) {
				this.type = bannerPackageModel.getActivationMethod().getGroupMethod().getType();
				this.packages = DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getGroupMethod().getPackages());
				this.deals = DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getGroupMethod().getDeals());
			} else if (bannerPackageModel.getActivationMethod().getShortPackageMethod() != null) {
				this.shortPackageMethod = DSQApplication.getSerializer().toJson(bannerPackageModel.getActivationMethod().getShortPackageMethod());
			}
		}
		// The null check keeps extraOffer null when the source has none, instead of storing
		// serializer output for null.
		if (bannerPackageModel.getExtraOffer() != null) {
			this.extraOffer = DSQApplication.getSerializer().toJson(bannerPackageModel.getExtraOffer());
		}
		// As with extraOffer, awardModel is serialized only when present.
		if (bannerPackageModel.getAwardModel() != null) {
			this.awardModel = DSQApplication.getSerializer().toJson(bannerPackageModel.getAwardModel());
		}
		// These serializer calls have no null guard. A missing value in the source gives whatever
		// the serializer returns for null.
		this.onlyForPhonePlan = DSQApplication.getSerializer().toJson(bannerPackageModel.getOnlyForRatePlan());
		this.customInfo = DSQApplication.getSerializer().toJson(bannerPackageModel.getCustomInfo());
		this.bundles = DSQApplication.getSerializer().toJson(bannerPackageModel.getBundles());
		this.schedules = DSQApplication.getSerializer().toJson(bannerPackageModel.getSchedules());
		this.suggestions = DSQApplication.getSerializer().toJson(bannerPackageModel.getSuggestions());
		// Both user-list restrictions are kept as serialized strings, and callers read them back
		// through the getters.
		this.availableOnlyForUserLists = DSQApplication.getSerializer().toJson(bannerPackageModel.getAvailableOnlyForUserLists());
		this.notAvailableOnlyForUserLists = DSQApplication.getSerializer().toJson(bannerPackageModel.getNotAvailableOnlyForUserLists());
		// Flags and the activation delay are copied directly from the source, each independent of
		// the others.
		this.isHasActivationDelay = bannerPackageModel.isHasActivationDelay();
		this.isOneTimeOffer = bannerPackageModel.isOneTimeOffer();
		// packageId is copied only here, after all the serialized fields.
		this.packageId = bannerPackageModel.getPackageId();
		this.bannerPrevails = bannerPackageModel.isBannerPrevails();
		this.refreshBalance = bannerPackageModel.isRefreshBalance();
		this.activationDelay = bannerPackageModel.getActivationDelay();
		this.bannerTitle = bannerPackageModel.getBannerTitle();
		this.unregistrationDescription = bannerPackageModel.getUnregistrationDescription();
		this.recentUnregistrationDescription = bannerPackageModel.getRecentUnregistrationDescription();
		this.alreadyRegisteredDescription = bannerPackageModel.getAlreadyRegisteredDescription();
		this.desktopDeepLink = bannerPackageModel.getDesktopDeepLink();
		// Display limits and counters are taken from the source as is, so this row starts with the
		// source's display history.
		this.bannerTotalDisplayTimes = bannerPackageModel.getBannerTotalDisplayTimes();
		this.bannerDelayDays = bannerPackageModel.getBannerDelayDays();
		this.bannerIgnoreTimes = bannerPackageModel.getBannerIgnoreTimes();
		this.displays = bannerPackageModel.getDisplays();
		// Stores the Date the source returns, which is null if the source has none.
		this.lastDisplayDate = bannerPackageModel.getLastDisplayDate();
		// The old price and discount flag are copied unchanged. No price comparison is done here.
		this.oldPrice = bannerPackageModel.getOldPrice();
		this.hasDiscount = bannerPackageModel.isHasDiscount();
		this.bannerCtaButtonTitle = bannerPackageModel.getBannerCtaButtonTitle();
		this.bannerImagePath = bannerPackageModel.getBannerImagePath();
		// The contextual values model is serialized, with no null guard.
		this.contextualValuesModel = DSQApplication.getSerializer().toJson(bannerPackageModel.getContextualValuesModel());
		this.storeItemType = bannerPackageModel.getStoreItemType();
		this.isFree = bannerPackageModel.isFree();
		this.isNew = bannerPackageModel.isNew();
		this.durationText = bannerPackageModel.getDurationText();
		this.htmlDescription = bannerPackageModel.getHtmlDescription();
		// The zone is copied as an int.
		this.zone = bannerPackageModel.getZone();
		this.groupItemImagePath = bannerPackageModel.getGroupItemImagePath();
		// Top-up images are serialized into one string, with no null guard.
		this.topUpImages =DSQApplication.getSerializer().toJson(bannerPackageModel.getTopUpImages());
		this.hotOffer = bannerPackageModel.isHotOffer();
		this.isCoupon = bannerPackageModel.isCoupon();
		this.poweredByIcon = bannerPackageModel.getPoweredByIcon();
		// The small banner CTA title is the last value copied.
		this.smallBannerCtaTitle = bannerPackageModel.getSmallBannerCtaTitle();
	}

}
