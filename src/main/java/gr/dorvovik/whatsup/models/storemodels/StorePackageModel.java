/*
 * Holds one store package as the app shows and activates it. It can be built from one of seven
 * dbmodels source types, from a ContextualOfferModel, as a copy of another instance, from explicit
 * arguments, or empty. Every database constructor except the contextual one works in three steps:
 * it copies plain columns, turns JSON text columns into lists and nested models with the shared
 * Gson from DSQApplication, and then runs an ordered chain of null checks that picks one
 * activation kind and stores it on the ActivationMethodModel created by the field initializer.
 * Fields a constructor does not assign keep their declared defaults, so which values are filled
 * depends on which source built the object. The one getter with logic is getStoreItemType, which
 * writes a BASIC default back into its field when the stored value is empty.
 */
package gr.dorvovik.whatsup.models.storemodels;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.BundleModel;
import gr.dorvovik.whatsup.models.ContextualValuesModel;
import gr.dorvovik.whatsup.models.OfferSharingActivationModel;
import gr.dorvovik.whatsup.models.dbmodels.BannerPackageDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.HiddenPackagesDatabaseModel;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.OfferPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.RenewBalancePackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.StoreDataBaseModel;
import gr.dorvovik.whatsup.models.enums.StoreItemTypeEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.AwardModel;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel;

import java.util.ArrayList;
import java.util.Date;

import app.util3.CollectionUtils;
import util.StringUtils;

/**
 * Mutable holder whose fields are read and written through plain accessors. No constructor checks
 * its argument for null. The source-object constructors call methods on model straight away, so
 * passing null to them throws NullPointerException. The copy constructor does the same.
 */
public class StorePackageModel {
    /**
     * Assigned only through setTags. No constructor fills it, and the copy constructor does not
     * carry it over.
     */
    private String tags;

    /**
     * Starts true. The constructors that never assign it (the no-arg, ContextualOfferModel,
     * contextual-row and explicit-argument ones) leave it true. The other database constructors
     * and the copy constructor overwrite it with the source value.
     */
    private boolean refreshBalance = true;

    /**
     * Stays 0 unless a database constructor or the copy constructor sets it. hasActivationDelay is
     * a separate flag read from the source and is never derived from this number, so the two can
     * disagree.
     */
    private long activationDelay = 0;

    /**
     * Starts as an empty list and is replaced only by the contextual-row constructor. That
     * constructor parses the category JSON with a fresh Gson, and Gson returns null for a null
     * column, so after that constructor the list can be null. The copy constructor does not carry
     * this list over.
     */
    private ArrayList<ContextualTypeCategoryListModel> contextualCategoryList = new ArrayList<>();

    /**
     * The three banner counters default to 1, 0 and 3. Only the banner-row constructor overwrites
     * them from the row. Every other constructor, the copy constructor included, leaves the
     * defaults in place, so a copied banner package shows these defaults again.
     */
    private int bannerTotalDisplayTimes = 1;

    private int bannerDelayDays = 0;

    private int bannerIgnoreTimes = 3;

    /**
     * bundles, schedules and suggestions start as empty lists. Six of the database constructors
     * (all but the contextual one) then reassign them with Gson.fromJson, which returns null for a
     * null column, so a caller cannot assume these getters return a non-null list.
     */
    private ArrayList<BundleModel> bundles = new ArrayList<>();
    /**
     * Created here, before any constructor body runs. This is what lets the database constructors
     * call getActivationMethod() and fill one kind on this instance. The copy constructor replaces
     * it with the source's own object, and the explicit-argument constructor replaces it with
     * whatever was passed, null included.
     */
    private ActivationMethodModel activationMethod = new ActivationMethodModel();
    /**
     * Same handling as bundles: empty by default, replaced by a Gson result in most database
     * constructors, appended to in the copy constructor.
     */
    private ArrayList<PackageScheduleModel> schedules = new ArrayList<>();
    private ArrayList<PackageSuggestionsModel> suggestions = new ArrayList<>();
    /**
     * Starts as a fresh CustomInfoModel. The store-row, offer-row and banner-row constructors
     * replace it with Gson.fromJson, which gives null when the column is null. The copy
     * constructor takes the source's reference as is.
     */
    private CustomInfoModel customInfo = new CustomInfoModel();

    /**
     * No database constructor touches this list. Only the copy constructor appends to it, and
     * setProductModelArrayList replaces it, so after any other constructor it is the empty list
     * from this initializer.
     */
    private ArrayList<ProductModel> productModelArrayList = new ArrayList<>();


    private String title;
    private String superOfferTitle;
    private String imagePath;
    private String squareImagePath;
    private String bigImagePath;
    private String superOfferImageName;
    /**
     * Copied as a double straight from each source; no rounding or currency handling happens here.
     */
    private double price;
    /**
     * Ordering value copied from the source row. The ContextualOfferModel and contextual-row
     * constructors leave it 0.
     */
    private int position;
    private String shortDescription;
    private String longDescription;
    private String details;
    private String activatemsg;
    /**
     * Read directly from the source flag, independent of activationDelay.
     */
    private boolean hasActivationDelay;
    private boolean isOneTimeOffer;
    /**
     * Null after the NewPackagesDataBaseModel and ContextualPackagesDataBaseModel constructors,
     * because neither of them assigns it. Code keyed on packageId must allow for that.
     */
    private String packageId;
    /**
     * Set only by the banner-row constructor, from the row's isPresented.
     */
    private boolean presented;
    /**
     * The banner-row constructor fills this from the row's isPresented, the same source as
     * presented. The contextual-row constructor fills it from isBannerPresented instead.
     */
    private boolean bannerPresented;
    private boolean bannerPrevails;
    private String bannerTitle;
    private String unregistrationDescription;
    private String recentUnregistrationDescription;
    private String alreadyRegisteredDescription;
    private String desktopDeepLink;
    /**
     * Filled only by the banner-row constructor. The copy constructor does not carry it over, so a
     * copy starts at 0.
     */
    private int displays;
    /**
     * Filled only by the banner-row constructor. It stays null elsewhere, including in copies.
     */
    private Date lastDisplayDate;
    /**
     * No initializer, so it is null unless a constructor parses or copies a list into it. Database
     * constructors can also leave it null when the JSON column is null.
     */
    private ArrayList<String> onlyForRatePlan;
    private double oldPrice;
    private boolean hasDiscount;
    private String activationSuccessMessage;
    private String bannerImagePath;
    private String bannerCtaButtonTitle;
    /**
     * Read only through getStoreItemType, which substitutes the BASIC id when this is empty.
     */
    private String storeItemType;
    private boolean isFree;
    private boolean isNew;
    private String durationText;
    private String htmlDescription;
    private int zone;
    private String groupItemImagePath;
    private TopUpImagesModel topUpImages;
    private boolean hotOffer;
    /**
     * Filled from JSON in the store, offer, new, banner and hidden constructors, and copied into a
     * new list by the copy constructor. Otherwise null.
     */
    private ArrayList<String> availableOnlyForUserLists;
    private ArrayList<String> notAvailableOnlyForUserLists;
    /**
     * Parsed with Gson from the store and banner rows only, and shared by reference in the copy
     * constructor.
     */
    private SecondaryPackageInfoModel secondaryPackageInfo;

    /**
     * No initializer. Each database constructor parses it only when the column is non-null, so it
     * stays null otherwise. The copy constructor shares the same object rather than parsing again.
     */
    private ContextualValuesModel contextualValuesModel;

    /**
     * Parsed only when the row column is non-null. It stays null for renew-balance and contextual
     * rows, because their constructors never read it.
     */
    private ExtraOfferModel extraOffer;

    /**
     * Parsed only when the source column is non-null, in every database constructor. The copy
     * constructor shares the same AwardModel instance.
     */
    private AwardModel awardModel;

    private boolean isCoupon;

    private String poweredByIcon;
    private String smallBannerCtaTitle;
    /**
     * True only after the ContextualOfferModel or contextual-row constructor, or after
     * setContextualPackage(true). Copies start false because the copy constructor does not carry
     * it over.
     */
    private boolean contextualPackage;
    /**
     * Set only by the explicit-argument constructor and setFlexyPackage. No database constructor
     * and not the copy constructor assigns it.
     */
    private boolean isFlexyPackage;

    public String getActivatemsg() {
        return activatemsg;
    }

    public long getActivationDelay() {
        return activationDelay;
    }

    /**
     * Returns the live instance, not a copy. The database constructors call this and then mutate
     * the result, so anything that changes the returned object changes this package's activation
     * setup.
     */
    public ActivationMethodModel getActivationMethod() {
        return activationMethod;
    }

    public String getActivationSuccessMessage() {
        return activationSuccessMessage;
    }

    public String getAlreadyRegisteredDescription() {
        return alreadyRegisteredDescription;
    }

    /**
     * Can be null. The renew-balance and contextual constructors never set it, and Gson returns
     * null for a null column elsewhere.
     */
    public ArrayList<String> getAvailableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    public AwardModel getAwardModel() {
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

    public int getBannerTotalDisplayTimes() {
        return bannerTotalDisplayTimes;
    }

    public String getBigImagePath() {
        return bigImagePath;
    }

    /**
     * Can be null after a database constructor whose bundles column was null, even though the
     * field starts as an empty list.
     */
    public ArrayList<BundleModel> getBundles() {
        return bundles;
    }

    /**
     * Non-empty only after the contextual-row constructor. Can be null there when its JSON column
     * is null.
     */
    public ArrayList<ContextualTypeCategoryListModel> getContextualCategoryList() {
        return contextualCategoryList;
    }

    /**
     * Holds the contextual row's offer id. It is distinct from packageId, which that constructor
     * never sets.
     */
    public String getContextualOfferId() {
        return contextualOfferId;
    }

    public String getContextualOfferType() {
        return contextualOfferType;
    }

    /**
     * Copied from the store, offer, renew, new rows and the copy constructor. Not set by the
     * banner, hidden or contextual rows.
     */
    public String getContextualRealTimeTriggerEvent() {
        return contextualRealTimeTriggerEvent;
    }

    public ContextualValuesModel getContextualValuesModel() {
        return contextualValuesModel;
    }

    public String getContextualWhatsNewText() {
        return contextualWhatsNewText;
    }

    /**
     * Holds the contextual row's getExpirationTime value as a string, unparsed.
     */
    public String getContextualexpirationDay() {
        return contextualexpirationDay;
    }

    /**
     * Can be null once a database constructor has replaced the default with a Gson result from a
     * null column.
     */
    public CustomInfoModel getCustomInfo() {
        return customInfo;
    }

    public String getDesktopDeepLink() {
        return desktopDeepLink;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Non-zero only for packages built from a banner row or changed through setDisplays.
     */
    public int getDisplays() {
        return displays;
    }

    public String getDurationText() {
        return durationText;
    }

    /**
     * Null unless the source row had a non-null extra-offer column, or the copy constructor shared
     * one.
     */
    public ExtraOfferModel getExtraOffer() {
        return extraOffer;
    }

    /**
     * Filled only by the store-row constructor and the copy constructor.
     */
    public String getFavoriteIdentifier() {
        return favoriteIdentifier;
    }

    public String getGroupItemImagePath() {
        return groupItemImagePath;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Date getLastDisplayDate() {
        return lastDisplayDate;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public ArrayList<String> getNotAvailableOnlyForUserLists() {
        return notAvailableOnlyForUserLists;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public ArrayList<String> getOnlyForRatePlan() {
        return onlyForRatePlan;
    }

    /**
     * Null for packages built from new-package or contextual rows, because neither constructor
     * assigns it.
     */
    public String getPackageId() {
        return packageId;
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
     * Returns the list object itself, which the copy constructor also appends to for the new
     * instance.
     */
    public ArrayList<ProductModel> getProductModelArrayList() {
        return productModelArrayList;
    }

    public String getRecentUnregistrationDescription() {
        return recentUnregistrationDescription;
    }

    /**
     * Same nullability as getBundles.
     */
    public ArrayList<PackageScheduleModel> getSchedules() {
        return schedules;
    }

    public SecondaryPackageInfoModel getSecondaryPackageInfo() {
        return secondaryPackageInfo;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSmallBannerCtaTitle() {
        return smallBannerCtaTitle;
    }

    public String getSquareImagePath() {
        return squareImagePath;
    }

    /**
     * Lazily applies a default and writes it back. When StringUtils.isEmpty reports the stored
     * value empty, the field is overwritten with StoreItemTypeEnum.BASIC.getId() before returning.
     * For example, a row with a null item type first returns the BASIC id, and later calls return
     * that same stored value. Because the copy constructor reads through this getter, copying such
     * a package also writes the default into the source.
     */
    public String getStoreItemType() {
        if (StringUtils.isEmpty(storeItemType)) {
            storeItemType = StoreItemTypeEnum.BASIC.getId();
        }
        return storeItemType;
    }

    /**
     * Same nullability as getBundles.
     */
    public ArrayList<PackageSuggestionsModel> getSuggestions() {
        return suggestions;
    }

    public String getSuperOfferImageName() {
        return superOfferImageName;
    }

    public String getSuperOfferTitle() {
        return superOfferTitle;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public TopUpImagesModel getTopUpImages() {
        return topUpImages;
    }

    public String getUnregistrationDescription() {
        return unregistrationDescription;
    }

    public int getZone() {
        return zone;
    }

    /**
     * For banner rows this mirrors presented, because both come from the row's isPresented. For
     * contextual rows it comes from isBannerPresented.
     */
    public boolean isBannerPresented() {
        return bannerPresented;
    }

    public boolean isBannerPrevails() {
        return bannerPrevails;
    }

    /**
     * True for contextual sources, or when set explicitly. Plain store rows leave it false.
     */
    public boolean isContextualPackage() {
        return contextualPackage;
    }

    /**
     * Set only from the contextual row. Every other constructor leaves it false.
     */
    public boolean isContextualPageLoad() {
        return contextualPageLoad;
    }

    /**
     * Set from the contextual row's isPresented, not from a dedicated what's-new column.
     */
    public boolean isContextualShowWhatsNew() {
        return contextualShowWhatsNew;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    /**
     * True only when the explicit-argument constructor or setFlexyPackage set it. Copies always
     * start false.
     */
    public boolean isFlexyPackage() {
        return isFlexyPackage;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isHasActivationDelay() {
        return hasActivationDelay;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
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

    /**
     * Set only by the banner-row constructor. The copy constructor does not carry it over.
     */
    public boolean isPresented() {
        return presented;
    }

    /**
     * Set only by the contextual-row constructor or setRealTimeOffer.
     */
    public boolean isRealTimeOffer() {
        return isRealTimeOffer;
    }

    /**
     * Defaults to true when no source value was copied; see the field initializer.
     */
    public boolean isRefreshBalance() {
        return refreshBalance;
    }

    /**
     * Copied from store rows, hidden rows and the copy constructor. Other sources leave it false.
     */
    public boolean isShowPlusSymbolInPrice() {
        return showPlusSymbolInPrice;
    }

    public void setActivatemsg(String activatemsg) {
        this.activatemsg = activatemsg;
    }

    public void setActivationDelay(long activationDelay) {
        this.activationDelay = activationDelay;
    }

    /**
     * Replaces the whole activation holder. Passing null makes later getActivationMethod() calls
     * return null.
     */
    public void setActivationMethod(ActivationMethodModel activationMethod) {
        this.activationMethod = activationMethod;
    }

    public void setActivationSuccessMessage(String activationSuccessMessage) {
        this.activationSuccessMessage = activationSuccessMessage;
    }

    public void setAlreadyRegisteredDescription(String alreadyRegisteredDescription) {
        this.alreadyRegisteredDescription = alreadyRegisteredDescription;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setAvailableOnlyForUserLists(ArrayList<String> availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public void setAwardModel(AwardModel awardModel) {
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

    public void setBannerPresented(boolean bannerPresented) {
        this.bannerPresented = bannerPresented;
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

    /**
     * Stores the reference as given. A null here makes the copy constructor's non-empty check skip
     * bundles when this package is copied.
     */
    public void setBundles(ArrayList<BundleModel> bundles) {
        this.bundles = bundles;
    }

    /**
     * Replaces the list that only the contextual-row constructor otherwise fills.
     */
    public void setContextualCategoryList(ArrayList<ContextualTypeCategoryListModel> contextualCategoryList) {
        this.contextualCategoryList = contextualCategoryList;
    }

    public void setContextualOfferId(String contextualOfferId) {
        this.contextualOfferId = contextualOfferId;
    }

    public void setContextualOfferType(String contextualOfferType) {
        this.contextualOfferType = contextualOfferType;
    }

    public void setContextualPackage(boolean contextualPackage) {
        this.contextualPackage = contextualPackage;
    }

    public void setContextualPageLoad(boolean contextualPageLoad) {
        this.contextualPageLoad = contextualPageLoad;
    }

    public void setContextualRealTimeTriggerEvent(String contextualRealTimeTriggerEvent) {
        this.contextualRealTimeTriggerEvent = contextualRealTimeTriggerEvent;
    }

    public void setContextualShowWhatsNew(boolean contextualShowWhatsNew) {
        this.contextualShowWhatsNew = contextualShowWhatsNew;
    }

    public void setContextualValuesModel(ContextualValuesModel contextualValuesModel) {
        this.contextualValuesModel = contextualValuesModel;
    }

    public void setContextualWhatsNewText(String contextualWhatsNewText) {
        this.contextualWhatsNewText = contextualWhatsNewText;
    }

    public void setContextualexpirationDay(String contextualexpirationDay) {
        this.contextualexpirationDay = contextualexpirationDay;
    }

    /**
     * Writes the isCoupon field that isCoupon() reads.
     */
    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    public void setCustomInfo(CustomInfoModel customInfo) {
        this.customInfo = customInfo;
    }

    public void setDesktopDeepLink(String desktopDeepLink) {
        this.desktopDeepLink = desktopDeepLink;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * Overwrites the display counter that the banner-row constructor loads from storage.
     */
    public void setDisplays(int displays) {
        this.displays = displays;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setExtraOffer(ExtraOfferModel extraOffer) {
        this.extraOffer = extraOffer;
    }

    public void setFavoriteIdentifier(String favoriteIdentifier) {
        this.favoriteIdentifier = favoriteIdentifier;
    }

    /**
     * The only way besides the explicit-argument constructor to mark a package as flexy.
     */
    public void setFlexyPackage(boolean flexyPackage) {
        isFlexyPackage = flexyPackage;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGroupItemImagePath(String groupItemImagePath) {
        this.groupItemImagePath = groupItemImagePath;
    }

    public void setHasActivationDelay(boolean hasActivationDelay) {
        this.hasActivationDelay = hasActivationDelay;
    }

    public void setHasDiscount(boolean hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public void setHotOffer(boolean hotOffer) {
        this.hotOffer = hotOffer;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Replaces the date loaded from a banner row. Null is accepted.
     */
    public void setLastDisplayDate(Date lastDisplayDate) {
        this.lastDisplayDate = lastDisplayDate;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Writes isNew, which is also filled directly by most database constructors.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNotAvailableOnlyForUserLists(ArrayList<String> notAvailableOnlyForUserLists) {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOneTimeOffer(boolean oneTimeOffer) {
        isOneTimeOffer = oneTimeOffer;
    }

    /**
     * Stored by reference. The copy constructor later copies its elements into a fresh list.
     */
    public void setOnlyForRatePlan(ArrayList<String> onlyForRatePlan) {
        this.onlyForRatePlan = onlyForRatePlan;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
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

    /**
     * Replaces the list that the copy constructor appends to. Passing null here makes that copy
     * step skip it.
     */
    public void setProductModelArrayList(ArrayList<ProductModel> productModelArrayList) {
        this.productModelArrayList = productModelArrayList;
    }

    public void setRealTimeOffer(boolean realTimeOffer) {
        isRealTimeOffer = realTimeOffer;
    }

    public void setRecentUnregistrationDescription(String recentUnregistrationDescription) {
        this.recentUnregistrationDescription = recentUnregistrationDescription;
    }

    public void setRefreshBalance(boolean refreshBalance) {
        this.refreshBalance = refreshBalance;
    }

    /**
     * Stored by reference, like setBundles.
     */
    public void setSchedules(ArrayList<PackageScheduleModel> schedules) {
        this.schedules = schedules;
    }

    public void setSecondaryPackageInfo(SecondaryPackageInfoModel secondaryPackageInfo) {
        this.secondaryPackageInfo = secondaryPackageInfo;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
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

    /**
     * Any value StringUtils.isEmpty treats as empty is swapped for the BASIC id the next time
     * getStoreItemType is called.
     */
    public void setStoreItemType(String storeItemType) {
        this.storeItemType = storeItemType;
    }

    public void setSuggestions(ArrayList<PackageSuggestionsModel> suggestions) {
        this.suggestions = suggestions;
    }

    public void setSuperOfferImageName(String superOfferImageName) {
        this.superOfferImageName = superOfferImageName;
    }

    public void setSuperOfferTitle(String superOfferTitle) {
        this.superOfferTitle = superOfferTitle;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopUpImages(TopUpImagesModel topUpImages) {
        this.topUpImages = topUpImages;
    }

    public void setUnregistrationDescription(String unregistrationDescription) {
        this.unregistrationDescription = unregistrationDescription;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    /**
     * Like every field without an initializer, these start null or false. The contextual-row
     * constructor is the only one that fills most of them.
     */
    private String contextualexpirationDay;
    private String contextualOfferType;
    private String contextualWhatsNewText;
    private String contextualOfferId;

    private boolean contextualPageLoad;
    private boolean contextualShowWhatsNew;

    /**
     * Set only by the contextual-row constructor or setRealTimeOffer.
     */
    private boolean isRealTimeOffer;
    /**
     * Copied from store rows, hidden rows and the copy constructor.
     */
    private boolean showPlusSymbolInPrice;
    /**
     * Copied by the store, offer, renew, new and copy constructors.
     */
    private String contextualRealTimeTriggerEvent;
    /**
     * Copied only by the store-row and copy constructors.
     */
    private String favoriteIdentifier;

        /**
         * Leaves every field at its declared default. That means empty lists, a fresh
         * ActivationMethodModel, refreshBalance true, banner counters 1, 0 and 3, and null, zero
         * or false for the rest. Callers fill it through setters.
         */
        public StorePackageModel(){

        }

        /**
         * Takes only the offer code as packageId and marks the package contextual. Everything
         * else, including the activation holder, keeps its default, so titles, price and
         * activation kind come from elsewhere.
         */
        public StorePackageModel(ContextualOfferModel model){
                packageId = model.getOfferCode();
                contextualPackage = true;
    }
        /**
         * Builds a package from a general store row in four phases. It copies scalar columns,
         * parses JSON columns (targeting lists, top-up images and contextual values), picks one
         * activation kind, then parses the optional nested models and copies the remaining display
         * fields. It is the only database constructor that fills favoriteIdentifier alongside
         * showPlusSymbolInPrice.
         */
        public StorePackageModel(StoreDataBaseModel model){
                packageId = model.getPackageId();
                position = model.getPosition();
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
                this.hasActivationDelay = model.isHasActivationDelay();
                this.isOneTimeOffer = model.isOneTimeOffer();
                this.refreshBalance = model.isRefreshBalance();
                this.activationDelay = model.getActivationDelay();
                contextualRealTimeTriggerEvent = model.getContextualRealTimeTriggerEvent();
                this.unregistrationDescription = model.getUnregistrationDescription();
                this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
                this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
                this.activationSuccessMessage = model.getActivationSuccessMessage();
                // The three audience lists are stored as JSON arrays of strings. A null column
                // makes Gson return null, so the field becomes null rather than empty.
                this.availableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getPackageAvailableOnlyForUser(), new TypeToken<ArrayList<String>>(){}.getType());
                this.notAvailableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getNotAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                this.onlyForRatePlan = DSQApplication.getGson().fromJson(model.getPackageOnlyForPhonePlan(), new TypeToken<ArrayList<String>>(){}.getType());

                // Replaces the empty initializer list with the parsed one. With a null column the
                // initializer list is discarded and bundles becomes null.
                this.bundles = DSQApplication.getGson().fromJson(model.getBundles(), new TypeToken<ArrayList<BundleModel>>(){}.getType());

                this.schedules = DSQApplication.getGson().fromJson(model.getSchedules(), new TypeToken<ArrayList<PackageScheduleModel>>(){}.getType());
                this.suggestions = DSQApplication.getGson().fromJson(model.getSuggestions(), new TypeToken<ArrayList<PackageSuggestionsModel>>(){}.getType());
                // Parsed with a TypeToken for a non-generic class, which gives the same result as
                // passing TopUpImagesModel.class.
                this.topUpImages = DSQApplication.getGson().fromJson(model.getTopUpImages(), new TypeToken<TopUpImagesModel>(){}.getType());
                // Parsed only when present, so a null column leaves the field null rather than
                // calling Gson at all.
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                // The activation chain is checked in a fixed order, and the first non-null trigger
                // column wins, so exactly one kind is set. For example, a row with both a url and
                // a customIdentifier gets only the web-view method, because the url check comes
                // first. A row where every trigger is null leaves the holder with nothing set on
                // it.
                if (model.getProcess() != null) {
                        // Within the process branch, a non-null unregistration service name
                        // selects the recurring-group kind. Otherwise a plain web-service kind is
                        // built from the same process.
                        if (model.getUnregistrationServiceName() != null) {
                                // The group unregistration names arrive as a JSON string array. A
                                // null column gives a null list to the model.
                                ArrayList<String> services = DSQApplication.getGson().fromJson(model.getGroupUnregistrationServiceNames(), new TypeToken<ArrayList<String>>(){}.getType());
                                // Passes the process together with the registration name, action,
                                // unregistration name and my-internet service name, plus the
                                // parsed list.
                                getActivationMethod().setRecurringGroup(new RecurringGroupActivationModel(model.getProcess(), model.getRegistrationServiceName(), model.getAction(), model.getUnregistrationServiceName(), model.getMyInternetServiceName(), services));
                        } else {
                                // This row type feeds the ten-argument WebServiceMethodModel
                                // constructor, which also carries button title, alert text and
                                // HTML alert text. The offer, renew and new rows use the
                                // seven-argument form without them.
                                getActivationMethod().setWebservice(new WebServiceMethodModel(model.getProcess(), model.getServiceName(), model.getOption(), model.getButtonTitle(), model.getAlertText(), model.getHtmlAlertText(), model.getMyInternetServiceName(), model.isProvisionOnline(), model.getOnlineProvisionCommunity(), model.getOnlineProvisionServiceName()));
                        }
                } else if (model.getRecipient() != null) {
                        // The SMS kind is chosen only when process is null and a recipient is
                        // present. The message content is passed as is.
                        getActivationMethod().setSms(new SmsMethodModel(model.getRecipient(), model.getContent()));
                } else if (model.getUrl() != null) {
                        // Reached only when process and recipient are both null. The
                        // external-browser and package-page flags are carried into the model.
                        getActivationMethod().setWebview(new WebViewMethodModel(model.getUrl(), model.getButtonTitleWebView(), model.isOpenExternalBrowser(), model.isHasPackagePage()));
                } else if (model.getCustomIdentifier() != null) {
                        // The custom kind keeps its identifier plus the titles for the button and
                        // the list.
                        getActivationMethod().setCustom(new CustomActivationMethodModel(model.getCustomIdentifier(), model.getCustomButtonTitle(), model.getCustomListTitle()));
                } else if (model.getMultiButtonActivationMethod() != null) {
                        // Parsed with a new default Gson instance rather than
                        // DSQApplication.getGson(), so settings on the shared instance do not
                        // apply to this one parse. The result is then copied into a new list.
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = new Gson().fromJson(model.getMultiButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        // Wrapping in new ArrayList gives the holder its own list, separate from
                        // the one Gson returned.
                        getActivationMethod().setMultiButton(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getKsButtonActivationMethod() != null) {
                        // The KS button column holds a JSON array of web-service definitions,
                        // parsed with the shared Gson.
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getKsButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        // Stored through setKs as a fresh list copy of the parsed array.
                        getActivationMethod().setKs(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getMultiBottomSheetActivationMethod() != null) {
                        // The bottom-sheet column uses the same element type as the multi-button
                        // one, WebServiceMethodModel.
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiBottomSheetActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        // Stored through setMultiCustomSheet as a fresh list copy.
                        getActivationMethod().setMultiCustomSheet(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getPlayStoreUrl() != null) {
                        // The mobile-app kind is chosen by a non-null Play Store URL. Fallback
                        // URL, browser flag and the three button titles travel with it.
                        getActivationMethod().setMobileApp(new MobileAppModel(model.getPlayStoreUrl(), model.getFallbackWebUrl(), model.isUseExternalBrowser(), model.getButtonTitleWebView(), model.getButtonTitleOpen(), model.getButtonTitleDownload()));
                } else if (model.getActivationServiceName() != null) {
                        // Activate or deactivate: both service names, both button titles, the
                        // offer package id and the warning text go into one model.
                        getActivationMethod().setActivateDeactivate(new ActivateDeactivateModel(model.getActivationServiceName(), model.getDeactivationServiceName(), model.getActivationButtonTitle(), model.getDeactivationButtonTitle(), model.getOfferPackageId(), model.getDeactivationWarningText()));
                } else if (model.getOfferSharingServiceName() != null) {
                        // Chosen only when every earlier trigger is null and an offer-sharing
                        // service name is present.
                        getActivationMethod().setOfferSharing(new OfferSharingActivationModel(model.getOfferServiceName(), model.getOfferSharingServiceName(), model.getOfferDescriptionText(), model.getProductActivatedDescriptionText(), model.getOfferActivatedDescriptionText(), model.getButtonTitle(), model.getOfferButtonTitle()));
                } else if (model.getType() != null) {
                        // The group kind parses deals as a JSON array of integers and packages as
                        // a JSON array of strings. For example, "[5,7]" becomes a list holding 5
                        // and 7. A null column gives a null list.
                        ArrayList<Integer> deals = DSQApplication.getGson().fromJson(model.getDeals(), new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        ArrayList<String> packages = DSQApplication.getGson().fromJson(model.getPackages(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        getActivationMethod().setGroupMethod(new GroupActivationMethodModel(model.getType(), packages, deals));
                } else if (model.getShortPackageMethod() != null) {
                        // Last branch: the short-package method is parsed whole from JSON into its
                        // model rather than built from separate columns.
                        ShortPackageActivationMethodModel shortPackageActivationMethodModel = DSQApplication.getGson().fromJson(model.getShortPackageMethod(), new TypeToken<ShortPackageActivationMethodModel>() {
                        }.getType());
                        getActivationMethod().setShortPackageMethod(shortPackageActivationMethodModel);
                }
                // Parsed only when the column is non-null. Otherwise extraOffer stays null.
                if (model.getExtraOffer() != null) {
                        this.extraOffer = DSQApplication.getGson().fromJson(model.getExtraOffer(), ExtraOfferModel.class);
                }
                // Same guard for the award model, so rows without it leave awardModel null.
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
                this.favoriteIdentifier = model.getFavoriteIdentifier();
                // These two are parsed without a null guard. Gson returns null for a null column,
                // which replaces the default CustomInfoModel with null.
                this.secondaryPackageInfo = DSQApplication.getGson().fromJson(model.getSecondaryPackageInfo(), SecondaryPackageInfoModel.class);
                this.customInfo = DSQApplication.getGson().fromJson(model.getCustomInfo(), CustomInfoModel.class);
                this.showPlusSymbolInPrice = model.isShowPlusSymbolInPrice();
                this.desktopDeepLink = model.getDesktopDeepLink();
                this.oldPrice = model.getOldPrice();
                this.hasDiscount = model.isHasDiscount();
                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                // Stored as read. An empty value is replaced with the BASIC id only when
                // getStoreItemType is called.
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.htmlDescription = model.getHtmlDescription();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                this.hotOffer = model.isHotOffer();
                this.isCoupon = model.isCoupon();
                this.poweredByIcon = model.getPoweredByIcon();
                this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
        }

        /**
         * Builds a package from an offer row. It follows the same phases and activation order as
         * the store-row constructor. It differs in that it uses the seven-argument
         * WebServiceMethodModel and fills neither favoriteIdentifier nor showPlusSymbolInPrice, so
         * both keep their defaults.
         */
        public StorePackageModel(OfferPackagesDataBaseModel model) {

                packageId = model.getPackageId();
                position = model.getPosition();
                this.hotOffer = model.isHotOffer();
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
                this.hasActivationDelay = model.isHasActivationDelay();
                this.isOneTimeOffer = model.isOneTimeOffer();
                this.refreshBalance = model.isRefreshBalance();
                this.activationDelay = model.getActivationDelay();
                this.contextualRealTimeTriggerEvent = model.getContextualRealTimeTriggerEvent();
                this.unregistrationDescription = model.getUnregistrationDescription();
                this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
                this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
                this.desktopDeepLink = model.getDesktopDeepLink();
                this.oldPrice = model.getOldPrice();
                this.hasDiscount = model.isHasDiscount();
                this.activationSuccessMessage = model.getActivationSuccessMessage();
                // The offer row names its rate-plan column getOnlyForPhonePlan. It lands in
                // onlyForRatePlan, null when the column is null.
                this.onlyForRatePlan = DSQApplication.getGson().fromJson(model.getOnlyForPhonePlan(), new TypeToken<ArrayList<String>>(){}.getType());
                // Both audience lists are parsed from the offer row's own column names. Null
                // columns give null lists.
                this.availableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getAvailableOnlyForUser(), new TypeToken<ArrayList<String>>(){}.getType());
                this.notAvailableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getNotAvailableOnlyForUser(), new TypeToken<ArrayList<String>>(){}.getType());
                this.bundles = DSQApplication.getGson().fromJson(model.getBundles(), new TypeToken<ArrayList<BundleModel>>(){}.getType());
                this.schedules = DSQApplication.getGson().fromJson(model.getSchedules(), new TypeToken<ArrayList<PackageScheduleModel>>(){}.getType());
                this.suggestions = DSQApplication.getGson().fromJson(model.getSuggestions(), new TypeToken<ArrayList<PackageSuggestionsModel>>(){}.getType());
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                // Same first-match order as the store row: process, recipient, url, custom id,
                // multi-button, KS, bottom sheet, Play Store, activate or deactivate, offer
                // sharing, group type, short package.
                if (model.getProcess() != null) {
                        if (model.getUnregistrationServiceName() != null) {
                                ArrayList<String> services = DSQApplication.getGson().fromJson(model.getGroupUnregistrationServiceNames(), new TypeToken<ArrayList<String>>(){}.getType());
                                getActivationMethod().setRecurringGroup(new RecurringGroupActivationModel(model.getProcess(), model.getRegistrationServiceName(), model.getAction(), model.getUnregistrationServiceName(), model.getMyInternetServiceName(), services));
                        } else {
                                // The seven-argument form leaves out button title and alert texts,
                                // because this row type supplies none of them here.
                                getActivationMethod().setWebservice(new WebServiceMethodModel(model.getProcess(), model.getServiceName(), model.getOption(), model.getMyInternetServiceName(), model.isProvisionOnline(), model.getOnlineProvisionCommunity(), model.getOnlineProvisionServiceName()));
                        }
                } else if (model.getRecipient() != null) {
                        getActivationMethod().setSms(new SmsMethodModel(model.getRecipient(), model.getContent()));
                } else if (model.getUrl() != null) {
                        getActivationMethod().setWebview(new WebViewMethodModel(model.getUrl(), model.getButtonTitleWebView(), model.isOpenExternalBrowser(), model.isHasPackagePage()));
                } else if (model.getCustomIdentifier() != null) {
                        getActivationMethod().setCustom(new CustomActivationMethodModel(model.getCustomIdentifier(), model.getCustomButtonTitle(), model.getCustomListTitle()));
                } else if (model.getMultiButtonActivationMethod() != null) {
                        // Here the multi-button list uses the shared DSQApplication Gson, unlike
                        // the store-row constructor.
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiButton(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getKsButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getKsButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setKs(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getMultiBottomSheetActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiBottomSheetActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiCustomSheet(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getPlayStoreUrl() != null) {
                        getActivationMethod().setMobileApp(new MobileAppModel(model.getPlayStoreUrl(), model.getFallbackWebUrl(), model.isUseExternalBrowser(), model.getButtonTitleWebView(), model.getButtonTitleOpen(), model.getButtonTitleDownload()));
                } else if (model.getActivationServiceName() != null) {
                        getActivationMethod().setActivateDeactivate(new ActivateDeactivateModel(model.getActivationServiceName(), model.getDeactivationServiceName(), model.getActivationButtonTitle(), model.getDeactivationButtonTitle(), model.getOfferPackageId(), model.getDeactivationWarningText()));
                } else if (model.getOfferSharingServiceName() != null) {
                        getActivationMethod().setOfferSharing(new OfferSharingActivationModel(model.getOfferServiceName(), model.getOfferSharingServiceName(), model.getOfferDescriptionText(), model.getProductActivatedDescriptionText(), model.getOfferActivatedDescriptionText(), model.getButtonTitle(), model.getOfferButtonTitle()));
                } else if (model.getType() != null) {
                        // Deals are integers and packages are strings, each parsed from its own
                        // JSON column.
                        ArrayList<Integer> deals = DSQApplication.getGson().fromJson(model.getDeals(), new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        ArrayList<String> packages = DSQApplication.getGson().fromJson(model.getPackages(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        getActivationMethod().setGroupMethod(new GroupActivationMethodModel(model.getType(), packages, deals));
                } else if (model.getShortPackageMethod() != null) {
                        ShortPackageActivationMethodModel shortPackageActivationMethodModel = DSQApplication.getGson().fromJson(model.getShortPackageMethod(), new TypeToken<ShortPackageActivationMethodModel>() {
                        }.getType());
                        getActivationMethod().setShortPackageMethod(shortPackageActivationMethodModel);
                }
                if (model.getExtraOffer() != null) {
                        this.extraOffer = DSQApplication.getGson().fromJson(model.getExtraOffer(), ExtraOfferModel.class);
                }
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
                // No null guard. A null column sets secondaryPackageInfo to null, and a null
                // custom info column replaces the default CustomInfoModel with null.
                this.secondaryPackageInfo = DSQApplication.getGson().fromJson(model.getSecondaryPackageInfo(), SecondaryPackageInfoModel.class);
                this.customInfo = DSQApplication.getGson().fromJson(model.getCustomInfo(), CustomInfoModel.class);
                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.htmlDescription = model.getHtmlDescription();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                // Top-up images are parsed after the activation chain here; the order has no
                // effect, since these assignments are independent.
                this.topUpImages = DSQApplication.getGson().fromJson(model.getTopUpImages(), new TypeToken<TopUpImagesModel>(){}.getType());
                this.isCoupon = model.isCoupon();
                this.poweredByIcon = model.getPoweredByIcon();
                this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
        }

        /**
         * Builds a package from a renew-balance row. Unlike the other rows, it reads no audience
         * lists, no extra offer, no secondary info and no custom info. The custom info default is
         * therefore kept. Its activation chain has no Play Store branch, so a row with only a Play
         * Store URL falls through to the later checks.
         */
        public StorePackageModel(RenewBalancePackagesDataBaseModel model){
                packageId = model.getPackageId();
                position = model.getPosition();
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
                this.hasActivationDelay = model.isHasActivationDelay();
                this.isOneTimeOffer = model.isOneTimeOffer();
                this.refreshBalance = model.isRefreshBalance();
                this.activationDelay = model.getActivationDelay();
                this.contextualRealTimeTriggerEvent = model.getContextualRealTimeTriggerEvent();
                this.unregistrationDescription = model.getUnregistrationDescription();
                this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
                this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
                this.desktopDeepLink = model.getDesktopDeepLink();
                this.oldPrice = model.getOldPrice();
                this.hasDiscount = model.isHasDiscount();
                this.activationSuccessMessage = model.getActivationSuccessMessage();

                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.htmlDescription = model.getHtmlDescription();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                this.isCoupon = model.isCoupon();
                this.poweredByIcon = model.getPoweredByIcon();
                this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
                // The renew row's rate-plan column is getOnlyForRatePlan; the other rows call
                // theirs getOnlyForPhonePlan.
                this.onlyForRatePlan = DSQApplication.getGson().fromJson(model.getOnlyForRatePlan(), new TypeToken<ArrayList<String>>(){}.getType());
                this.bundles = DSQApplication.getGson().fromJson(model.getBundles(), new TypeToken<ArrayList<BundleModel>>(){}.getType());
                this.schedules = DSQApplication.getGson().fromJson(model.getSchedules(), new TypeToken<ArrayList<PackageScheduleModel>>(){}.getType());
                this.suggestions = DSQApplication.getGson().fromJson(model.getSuggestions(), new TypeToken<ArrayList<PackageSuggestionsModel>>(){}.getType());
                this.topUpImages = DSQApplication.getGson().fromJson(model.getTopUpImages(), new TypeToken<TopUpImagesModel>(){}.getType());
                this.hotOffer = model.isHotOffer();
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                // Same first-match order as the other rows, but without the mobile-app step
                // between bottom sheet and activate or deactivate.
                if (model.getProcess() != null) {
                        if (model.getUnregistrationServiceName() != null) {
                                ArrayList<String> services = DSQApplication.getGson().fromJson(model.getGroupUnregistrationServiceNames(), new TypeToken<ArrayList<String>>(){}.getType());
                                getActivationMethod().setRecurringGroup(new RecurringGroupActivationModel(model.getProcess(), model.getRegistrationServiceName(), model.getAction(), model.getUnregistrationServiceName(), model.getMyInternetServiceName(), services));
                        } else {
                                // Seven-argument web-service form, as in the offer row.
                                getActivationMethod().setWebservice(new WebServiceMethodModel(model.getProcess(), model.getServiceName(), model.getOption(), model.getMyInternetServiceName(), model.isProvisionOnline(), model.getOnlineProvisionCommunity(), model.getOnlineProvisionServiceName()));
                        }
                } else if (model.getRecipient() != null) {
                        getActivationMethod().setSms(new SmsMethodModel(model.getRecipient(), model.getContent()));
                } else if (model.getUrl() != null) {
                        getActivationMethod().setWebview(new WebViewMethodModel(model.getUrl(), model.getButtonTitleWebView(), model.isOpenExternalBrowser(), model.isHasPackagePage()));
                } else if (model.getCustomIdentifier() != null) {
                        getActivationMethod().setCustom(new CustomActivationMethodModel(model.getCustomIdentifier(), model.getCustomButtonTitle(), model.getCustomListTitle()));
                } else if (model.getMultiButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiButton(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getKsButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getKsButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setKs(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getMultiBottomSheetActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiBottomSheetActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiCustomSheet(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getActivationServiceName() != null) {
                        getActivationMethod().setActivateDeactivate(new ActivateDeactivateModel(model.getActivationServiceName(), model.getDeactivationServiceName(), model.getActivationButtonTitle(), model.getDeactivationButtonTitle(), model.getOfferPackageId(), model.getDeactivationWarningText()));
                } else if (model.getOfferSharingServiceName() != null) {
                        getActivationMethod().setOfferSharing(new OfferSharingActivationModel(model.getOfferServiceName(), model.getOfferSharingServiceName(), model.getOfferDescriptionText(), model.getProductActivatedDescriptionText(), model.getOfferActivatedDescriptionText(), model.getButtonTitle(), model.getOfferButtonTitle()));
                } else if (model.getType() != null) {
                        ArrayList<Integer> deals = DSQApplication.getGson().fromJson(model.getDeals(), new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        ArrayList<String> packages = DSQApplication.getGson().fromJson(model.getPackages(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        getActivationMethod().setGroupMethod(new GroupActivationMethodModel(model.getType(), packages, deals));
                } else if (model.getShortPackageMethod() != null) {
                        ShortPackageActivationMethodModel shortPackageActivationMethodModel = DSQApplication.getGson().fromJson(model.getShortPackageMethod(), new TypeToken<ShortPackageActivationMethodModel>() {
                        }.getType());
                        getActivationMethod().setShortPackageMethod(shortPackageActivationMethodModel);
                }
                // The award model is the only optional nested model this constructor parses.
                // extraOffer stays null.
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
        }

        /**
         * Builds a package from a new-package row. It never assigns packageId, so it stays null.
         * It also skips secondaryPackageInfo, customInfo, isCoupon, poweredByIcon and
         * smallBannerCtaTitle, which keep their defaults. The activation chain matches the offer
         * row, including the seven-argument web-service form.
         */
        public StorePackageModel(NewPackagesDataBaseModel model){
                this.title = model.getTitle();
                this.superOfferTitle = model.getSuperOfferTitle();
                this.imagePath = model.getImagePath();
                this.squareImagePath = model.getSquareImagePath();
                this.bigImagePath = model.getBigImagePath();
                this.superOfferImageName = model.getSuperOfferImageName();
                this.price = model.getPrice();
                this.hotOffer = model.isHotOffer();
                this.position = model.getPosition();
                this.shortDescription = model.getShortDescription();
                this.longDescription = model.getLongDescription();
                this.details = model.getDetails();
                this.activatemsg = model.getActivatemsg();
                this.hasActivationDelay = model.isHasActivationDelay();
                this.isOneTimeOffer = model.isOneTimeOffer();
                this.refreshBalance = model.isRefreshBalance();
                this.activationDelay = model.getActivationDelay();
                this.contextualRealTimeTriggerEvent = model.getContextualRealTimeTriggerEvent();
                this.unregistrationDescription = model.getUnregistrationDescription();
                this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
                this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
                this.desktopDeepLink = model.getDesktopDeepLink();
                this.oldPrice = model.getOldPrice();
                this.hasDiscount = model.isHasDiscount();
                this.activationSuccessMessage = model.getActivationSuccessMessage();

                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.htmlDescription = model.getHtmlDescription();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                // Rate-plan, bundle, schedule and suggestion columns are parsed before the
                // audience lists here; each is independent, so the order does not matter.
                this.onlyForRatePlan = DSQApplication.getGson().fromJson(model.getOnlyForPhonePlan(), new TypeToken<ArrayList<String>>(){}.getType());
                this.bundles = DSQApplication.getGson().fromJson(model.getBundles(), new TypeToken<ArrayList<BundleModel>>(){}.getType());
                this.schedules = DSQApplication.getGson().fromJson(model.getSchedules(), new TypeToken<ArrayList<PackageScheduleModel>>(){}.getType());
                this.suggestions = DSQApplication.getGson().fromJson(model.getSuggestions(), new TypeToken<ArrayList<PackageSuggestionsModel>>(){}.getType());
                this.topUpImages = DSQApplication.getGson().fromJson(model.getTopUpImages(), new TypeToken<TopUpImagesModel>(){}.getType());
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                // Audience lists are parsed after contextual values. Null columns give null
                // fields.
                this.availableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                this.notAvailableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getNotAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                // The activation chain has the full set of steps, including Play Store, in the
                // same order as the store row.
                if (model.getProcess() != null) {
                        if (model.getUnregistrationServiceName() != null) {
                                ArrayList<String> services = DSQApplication.getGson().fromJson(model.getGroupUnregistrationServiceNames(), new TypeToken<ArrayList<String>>(){}.getType());
                                getActivationMethod().setRecurringGroup(new RecurringGroupActivationModel(model.getProcess(), model.getRegistrationServiceName(), model.getAction(), model.getUnregistrationServiceName(), model.getMyInternetServiceName(), services));
                        } else {
                                // Seven-argument web-service form: this row does not pass button
                                // or alert texts.
                                getActivationMethod().setWebservice(new WebServiceMethodModel(model.getProcess(), model.getServiceName(), model.getOption(), model.getMyInternetServiceName(), model.isProvisionOnline(), model.getOnlineProvisionCommunity(), model.getOnlineProvisionServiceName()));
                        }
                } else if (model.getRecipient() != null) {
                        getActivationMethod().setSms(new SmsMethodModel(model.getRecipient(), model.getContent()));
                } else if (model.getUrl() != null) {
                        getActivationMethod().setWebview(new WebViewMethodModel(model.getUrl(), model.getButtonTitleWebView(), model.isOpenExternalBrowser(), model.isHasPackagePage()));
                } else if (model.getCustomIdentifier() != null) {
                        getActivationMethod().setCustom(new CustomActivationMethodModel(model.getCustomIdentifier(), model.getCustomButtonTitle(), model.getCustomListTitle()));
                } else if (model.getMultiButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiButton(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getKsButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getKsButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setKs(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getMultiBottomSheetActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiBottomSheetActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiCustomSheet(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getPlayStoreUrl() != null) {
                        getActivationMethod().setMobileApp(new MobileAppModel(model.getPlayStoreUrl(), model.getFallbackWebUrl(), model.isUseExternalBrowser(), model.getButtonTitleWebView(), model.getButtonTitleOpen(), model.getButtonTitleDownload()));
                } else if (model.getActivationServiceName() != null) {
                        getActivationMethod().setActivateDeactivate(new ActivateDeactivateModel(model.getActivationServiceName(), model.getDeactivationServiceName(), model.getActivationButtonTitle(), model.getDeactivationButtonTitle(), model.getOfferPackageId(), model.getDeactivationWarningText()));
                } else if (model.getOfferSharingServiceName() != null) {
                        getActivationMethod().setOfferSharing(new OfferSharingActivationModel(model.getOfferServiceName(), model.getOfferSharingServiceName(), model.getOfferDescriptionText(), model.getProductActivatedDescriptionText(), model.getOfferActivatedDescriptionText(), model.getButtonTitle(), model.getOfferButtonTitle()));
                } else if (model.getType() != null) {
                        ArrayList<Integer> deals = DSQApplication.getGson().fromJson(model.getDeals(), new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        ArrayList<String> packages = DSQApplication.getGson().fromJson(model.getPackages(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        getActivationMethod().setGroupMethod(new GroupActivationMethodModel(model.getType(), packages, deals));
                } else if (model.getShortPackageMethod() != null) {
                        ShortPackageActivationMethodModel shortPackageActivationMethodModel = DSQApplication.getGson().fromJson(model.getShortPackageMethod(), new TypeToken<ShortPackageActivationMethodModel>() {
                        }.getType());
                        getActivationMethod().setShortPackageMethod(shortPackageActivationMethodModel);
                }
                // The optional extra offer and award are parsed only when present, so missing
                // columns leave both null.
                if (model.getExtraOffer() != null) {
                        this.extraOffer = DSQApplication.getGson().fromJson(model.getExtraOffer(), ExtraOfferModel.class);
                }
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
        }

        /**
         * Builds a package from a banner row. It is the only constructor that loads presented, the
         * three banner counters, displays and lastDisplayDate. For example, a row with total
         * display times 2 replaces the default 1. Activation uses the ten-argument web-service
         * form, like the store and hidden rows.
         */
        public StorePackageModel(BannerPackageDatabaseModel model){
                this.title = model.getTitle();
                this.superOfferTitle = model.getSuperOfferTitle();
                this.imagePath = model.getImagePath();
                this.squareImagePath = model.getSquareImagePath();
                this.bigImagePath = model.getBigImagePath();
                this.superOfferImageName = model.getSuperOfferImageName();
                this.price = model.getPrice();
                this.position = model.getPosition();
                this.shortDescription = model.getShortDescription();
                this.longDescription = model.getLongDescription();
                this.details = model.getDetails();
                this.activatemsg = model.getActivatemsg();
                this.hasActivationDelay = model.isHasActivationDelay();
                this.isOneTimeOffer = model.isOneTimeOffer();
                this.packageId = model.getPackageId();
                // presented and bannerPresented both take the row's isPresented value, so they
                // start equal.
                this.presented = model.isPresented();
                this.bannerPresented = model.isPresented();
                this.bannerPrevails = model.isBannerPrevails();
                this.refreshBalance = model.isRefreshBalance();
                this.activationDelay = model.getActivationDelay();
                this.bannerTitle = model.getBannerTitle();
                this.unregistrationDescription = model.getUnregistrationDescription();
                this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
                this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
                this.desktopDeepLink = model.getDesktopDeepLink();
                // These overwrite the 1, 0 and 3 defaults with the stored counters.
                this.bannerTotalDisplayTimes = model.getBannerTotalDisplayTimes();
                this.bannerDelayDays = model.getBannerDelayDays();
                this.bannerIgnoreTimes = model.getBannerIgnoreTimes();
                this.displays = model.getDisplays();
                // Kept as the row's Date object, null when the row has none.
                this.lastDisplayDate = model.getLastDisplayDate();
                this.onlyForRatePlan = DSQApplication.getGson().fromJson(model.getOnlyForPhonePlan(), new TypeToken<ArrayList<String>>(){}.getType());
                this.bundles = DSQApplication.getGson().fromJson(model.getBundles(), new TypeToken<ArrayList<BundleModel>>(){}.getType());
                this.schedules = DSQApplication.getGson().fromJson(model.getSchedules(), new TypeToken<ArrayList<PackageScheduleModel>>(){}.getType());
                this.suggestions = DSQApplication.getGson().fromJson(model.getSuggestions(), new TypeToken<ArrayList<PackageSuggestionsModel>>(){}.getType());
                // No null guard. A null custom info column replaces the default CustomInfoModel
                // with null.
                this.customInfo = DSQApplication.getGson().fromJson(model.getCustomInfo(), CustomInfoModel.class);
                this.oldPrice = model.getOldPrice();
                this.hasDiscount = model.isHasDiscount();
                this.activationSuccessMessage = model.getActivationSuccessMessage();
                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                // A second assignment from the same isPresented value, so bannerPresented ends as
                // it was set above.
                this.bannerPresented = model.isPresented();
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.htmlDescription = model.getHtmlDescription();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                this.topUpImages = DSQApplication.getGson().fromJson(model.getTopUpImages(), new TypeToken<TopUpImagesModel>(){}.getType());
                this.hotOffer = model.isHotOffer();
                this.availableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                this.notAvailableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getNotAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                // Parsed without a guard, so a null column leaves it null.
                this.secondaryPackageInfo = DSQApplication.getGson().fromJson(model.getSecondaryPackageInfo(), SecondaryPackageInfoModel.class);
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                // Same first-match activation order as the store row.
                if (model.getProcess() != null) {
                        if (model.getUnregistrationServiceName() != null) {
                                ArrayList<String> services = DSQApplication.getGson().fromJson(model.getGroupUnregistrationServiceNames(), new TypeToken<ArrayList<String>>(){}.getType());
                                getActivationMethod().setRecurringGroup(new RecurringGroupActivationModel(model.getProcess(), model.getRegistrationServiceName(), model.getAction(), model.getUnregistrationServiceName(), model.getMyInternetServiceName(), services));
                        } else {
                                // Ten-argument web-service form with button title, alert text and
                                // HTML alert text.
                                getActivationMethod().setWebservice(new WebServiceMethodModel(model.getProcess(), model.getServiceName(), model.getOption(), model.getButtonTitle(), model.getAlertText(), model.getHtmlAlertText(), model.getMyInternetServiceName(), model.isProvisionOnline(), model.getOnlineProvisionCommunity(), model.getOnlineProvisionServiceName()));
                        }
                } else if (model.getRecipient() != null) {
                        getActivationMethod().setSms(new SmsMethodModel(model.getRecipient(), model.getContent()));
                } else if (model.getUrl() != null) {
                        getActivationMethod().setWebview(new WebViewMethodModel(model.getUrl(), model.getButtonTitleWebView(), model.isOpenExternalBrowser(), model.isHasPackagePage()));
                } else if (model.getCustomIdentifier() != null) {
                        getActivationMethod().setCustom(new CustomActivationMethodModel(model.getCustomIdentifier(), model.getCustomButtonTitle(), model.getCustomListTitle()));
                } else if (model.getMultiButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiButton(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getKsButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getKsButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setKs(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getMultiBottomSheetActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiBottomSheetActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiCustomSheet(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getPlayStoreUrl() != null) {
                        getActivationMethod().setMobileApp(new MobileAppModel(model.getPlayStoreUrl(), model.getFallbackWebUrl(), model.isUseExternalBrowser(), model.getButtonTitleWebView(), model.getButtonTitleOpen(), model.getButtonTitleDownload()));
                } else if (model.getActivationServiceName() != null) {
                        getActivationMethod().setActivateDeactivate(new ActivateDeactivateModel(model.getActivationServiceName(), model.getDeactivationServiceName(), model.getActivationButtonTitle(), model.getDeactivationButtonTitle(), model.getOfferPackageId(), model.getDeactivationWarningText()));
                } else if (model.getOfferSharingServiceName() != null) {
                        getActivationMethod().setOfferSharing(new OfferSharingActivationModel(model.getOfferServiceName(), model.getOfferSharingServiceName(), model.getOfferDescriptionText(), model.getProductActivatedDescriptionText(), model.getOfferActivatedDescriptionText(), model.getButtonTitle(), model.getOfferButtonTitle()));
                } else if (model.getType() != null) {
                        ArrayList<Integer> deals = DSQApplication.getGson().fromJson(model.getDeals(), new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        ArrayList<String> packages = DSQApplication.getGson().fromJson(model.getPackages(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        getActivationMethod().setGroupMethod(new GroupActivationMethodModel(model.getType(), packages, deals));
                } else if (model.getShortPackageMethod() != null) {
                        ShortPackageActivationMethodModel shortPackageActivationMethodModel = DSQApplication.getGson().fromJson(model.getShortPackageMethod(), new TypeToken<ShortPackageActivationMethodModel>() {
                        }.getType());
                        getActivationMethod().setShortPackageMethod(shortPackageActivationMethodModel);
                }
                if (model.getExtraOffer() != null) {
                        this.extraOffer = DSQApplication.getGson().fromJson(model.getExtraOffer(), ExtraOfferModel.class);
                }
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
                // These three display fields are copied after the chain; they do not affect which
                // activation kind is chosen.
                this.isCoupon = model.isCoupon();
                this.poweredByIcon = model.getPoweredByIcon();
                this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
        }

        /**
         * Builds a contextual package from a contextual row and marks it contextual. It fills the
         * contextual fields, price, descriptions and a few display flags, but no packageId, title
         * or images. It has no activation chain, so the holder from the initializer stays with
         * nothing set on it. refreshBalance and the banner counters keep their defaults.
         */
        public StorePackageModel(ContextualPackagesDataBaseModel model){
                this.contextualPackage = true;
                this.price = model.getPrice();
                this.shortDescription = model.getShortDescription();
                this.longDescription = model.getLongDescription();
                // The row's expiration time is kept as the string contextualexpirationDay.
                this.contextualexpirationDay = model.getExpirationTime();
                this.contextualOfferType = model.getContextualOfferType();
                this.contextualWhatsNewText = model.getContextualWhatsNewText();
                // The offer id goes into contextualOfferId. packageId is left null.
                this.contextualOfferId = model.getOfferId();
                this.contextualPageLoad = model.isContextualPageLoad();
                // contextualShowWhatsNew takes the row's isPresented value.
                this.contextualShowWhatsNew = model.isPresented();
                this.isRealTimeOffer = model.isRealTimeOffer();
                // Here bannerPresented comes from isBannerPresented, not isPresented as in the
                // banner row.
                this.bannerPresented = model.isBannerPresented();
                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.hotOffer = model.isHotOffer();
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
            // Category list parsed with a new default Gson. A null column makes the field null,
            // replacing the empty list from the initializer.
            this.contextualCategoryList = new Gson().fromJson(model.getTypeCategoryList(), new TypeToken<ArrayList<ContextualTypeCategoryListModel>>() {}.getType());
        }

        /**
         * Builds a package from a hidden row. It matches the store row, including
         * showPlusSymbolInPrice and the ten-argument web-service form, and also loads bannerTitle
         * and bannerPrevails. It skips contextualRealTimeTriggerEvent, favoriteIdentifier,
         * secondaryPackageInfo and customInfo, so customInfo keeps its default instance.
         */
        public StorePackageModel(HiddenPackagesDatabaseModel model){
                packageId = model.getPackageId();
                position = model.getPosition();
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
                this.hasActivationDelay = model.isHasActivationDelay();
                this.isOneTimeOffer = model.isOneTimeOffer();
                this.refreshBalance = model.isRefreshBalance();
                this.activationDelay = model.getActivationDelay();
                this.unregistrationDescription = model.getUnregistrationDescription();
                this.recentUnregistrationDescription = model.getRecentUnregistrationDescription();
                this.alreadyRegisteredDescription = model.getAlreadyRegisteredDescription();
                this.showPlusSymbolInPrice = model.isShowPlusSymbolInPrice();
                this.desktopDeepLink = model.getDesktopDeepLink();
                this.oldPrice = model.getOldPrice();
                this.hasDiscount = model.isHasDiscount();
                this.activationSuccessMessage = model.getActivationSuccessMessage();
                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.bannerTitle = model.getBannerTitle();
                this.htmlDescription = model.getHtmlDescription();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                this.isCoupon = model.isCoupon();
                // bannerPrevails is filled only here and in the banner-row constructor.
                this.bannerPrevails = model.isBannerPrevails();
                this.poweredByIcon = model.getPoweredByIcon();
                this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
                this.onlyForRatePlan = DSQApplication.getGson().fromJson(model.getOnlyForPhonePlan(), new TypeToken<ArrayList<String>>(){}.getType());
                this.availableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                this.notAvailableOnlyForUserLists = DSQApplication.getGson().fromJson(model.getNotAvailableOnlyForUserLists(), new TypeToken<ArrayList<String>>(){}.getType());
                this.bundles = DSQApplication.getGson().fromJson(model.getBundles(), new TypeToken<ArrayList<BundleModel>>(){}.getType());
                this.schedules = DSQApplication.getGson().fromJson(model.getSchedules(), new TypeToken<ArrayList<PackageScheduleModel>>(){}.getType());
                this.suggestions = DSQApplication.getGson().fromJson(model.getSuggestions(), new TypeToken<ArrayList<PackageSuggestionsModel>>(){}.getType());
                this.topUpImages = DSQApplication.getGson().fromJson(model.getTopUpImages(), new TypeToken<TopUpImagesModel>(){}.getType());
                // hotOffer is read once here after the JSON parsing; its position has no effect on
                // the result.
                this.hotOffer = model.isHotOffer();
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = DSQApplication.getGson().fromJson(model.getContextualValuesModel(), new TypeToken<ContextualValuesModel>(){}.getType());
                }
                // Same first-match activation order as the store row.
                if (model.getProcess() != null) {
                        if (model.getUnregistrationServiceName() != null) {
                                ArrayList<String> services = DSQApplication.getGson().fromJson(model.getGroupUnregistrationServiceNames(), new TypeToken<ArrayList<String>>(){}.getType());
                                getActivationMethod().setRecurringGroup(new RecurringGroupActivationModel(model.getProcess(), model.getRegistrationServiceName(), model.getAction(), model.getUnregistrationServiceName(), model.getMyInternetServiceName(), services));
                        } else {
                                // Ten-argument web-service form, carrying button title and both
                                // alert texts.
                                getActivationMethod().setWebservice(new WebServiceMethodModel(model.getProcess(), model.getServiceName(), model.getOption(), model.getButtonTitle(), model.getAlertText(), model.getHtmlAlertText(), model.getMyInternetServiceName(), model.isProvisionOnline(), model.getOnlineProvisionCommunity(), model.getOnlineProvisionServiceName()));
                        }
                } else if (model.getRecipient() != null) {
                        getActivationMethod().setSms(new SmsMethodModel(model.getRecipient(), model.getContent()));
                } else if (model.getUrl() != null) {
                        getActivationMethod().setWebview(new WebViewMethodModel(model.getUrl(), model.getButtonTitleWebView(), model.isOpenExternalBrowser(), model.isHasPackagePage()));
                } else if (model.getCustomIdentifier() != null) {
                        getActivationMethod().setCustom(new CustomActivationMethodModel(model.getCustomIdentifier(), model.getCustomButtonTitle(), model.getCustomListTitle()));
                } else if (model.getMultiButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiButton(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getKsButtonActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getKsButtonActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setKs(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getMultiBottomSheetActivationMethod() != null) {
                        ArrayList<WebServiceMethodModel> customMultiButtonActivationModelArrayList = DSQApplication.getGson().fromJson(model.getMultiBottomSheetActivationMethod(), new TypeToken<ArrayList<WebServiceMethodModel>>() {
                        }.getType());
                        getActivationMethod().setMultiCustomSheet(new ArrayList<>(customMultiButtonActivationModelArrayList));
                } else if (model.getPlayStoreUrl() != null) {
                        getActivationMethod().setMobileApp(new MobileAppModel(model.getPlayStoreUrl(), model.getFallbackWebUrl(), model.isUseExternalBrowser(), model.getButtonTitleWebView(), model.getButtonTitleOpen(), model.getButtonTitleDownload()));
                } else if (model.getActivationServiceName() != null) {
                        getActivationMethod().setActivateDeactivate(new ActivateDeactivateModel(model.getActivationServiceName(), model.getDeactivationServiceName(), model.getActivationButtonTitle(), model.getDeactivationButtonTitle(), model.getOfferPackageId(), model.getDeactivationWarningText()));
                } else if (model.getOfferSharingServiceName() != null) {
                        getActivationMethod().setOfferSharing(new OfferSharingActivationModel(model.getOfferServiceName(), model.getOfferSharingServiceName(), model.getOfferDescriptionText(), model.getProductActivatedDescriptionText(), model.getOfferActivatedDescriptionText(), model.getButtonTitle(), model.getOfferButtonTitle()));
                } else if (model.getType() != null) {
                        ArrayList<Integer> deals = DSQApplication.getGson().fromJson(model.getDeals(), new TypeToken<ArrayList<Integer>>() {
                        }.getType());
                        ArrayList<String> packages = DSQApplication.getGson().fromJson(model.getPackages(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        getActivationMethod().setGroupMethod(new GroupActivationMethodModel(model.getType(), packages, deals));
                } else if (model.getShortPackageMethod() != null) {
                        ShortPackageActivationMethodModel shortPackageActivationMethodModel = DSQApplication.getGson().fromJson(model.getShortPackageMethod(), new TypeToken<ShortPackageActivationMethodModel>() {
                        }.getType());
                        getActivationMethod().setShortPackageMethod(shortPackageActivationMethodModel);
                }
                // Optional extra offer and award, each parsed only when its column is non-null.
                if (model.getExtraOffer() != null) {
                        this.extraOffer = DSQApplication.getGson().fromJson(model.getExtraOffer(), ExtraOfferModel.class);
                }
                if (model.getAwardModel() != null) {
                        this.awardModel = DSQApplication.getGson().fromJson(model.getAwardModel(), AwardModel.class);
                }
        }

        /**
         * Copies another instance, with a mixed depth. Scalars and strings are copied by value,
         * and the three string lists get fresh ArrayLists. Bundles, schedules, suggestions and
         * products are appended to this instance's own initializer lists, sharing their elements.
         * Nested models, including activationMethod, are shared references, so mutating them
         * affects both packages. Tags, the banner counters, presented, bannerPrevails, displays,
         * lastDisplayDate, most contextual fields, isRealTimeOffer, contextualPackage and
         * isFlexyPackage are not copied and keep their defaults.
         */
        public StorePackageModel(StorePackageModel model) {
                this.bannerTitle = model.getBannerTitle();
                this.packageId = model.getPackageId();
                this.position = model.getPosition();
                this.title = model.getTitle();
                this.superOfferTitle = model.getSuperOfferTitle();
                this.imagePath = model.getImagePath();
                this.squareImagePath = model.getSquareImagePath();
                this.bigImagePath = model.getBigImagePath();
                this.superOfferImageName = model.getSuperOfferImageName();
                this.price = model.getPrice();
                this.shortDescription = model.getShortDescription();
                this.htmlDescription = model.getHtmlDescription();
                this.longDescription = model.getLongDescription();
                this.details = model.getDetails();
                this.activatemsg = model.getActivatemsg();
                this.hasActivationDelay = model.isHasActivationDelay();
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
                this.activationSuccessMessage = model.getActivationSuccessMessage();
                this.bannerImagePath = model.getBannerImagePath();
                this.bannerCtaButtonTitle = model.getBannerCtaButtonTitle();
                // Read through the getter, so an empty source type becomes the BASIC id in both
                // the source and the copy.
                this.storeItemType = model.getStoreItemType();
                this.isFree = model.isFree();
                this.isNew = model.isNew();
                this.durationText = model.getDurationText();
                this.bannerPresented = model.isBannerPresented();
                this.zone = model.getZone();
                this.groupItemImagePath = model.getGroupItemImagePath();
                this.hotOffer = model.isHotOffer();
                // Shares the source's ContextualValuesModel object rather than parsing or cloning
                // it.
                if (model.getContextualValuesModel() != null){
                        this.contextualValuesModel = model.getContextualValuesModel();
                }
                // When CollectionUtils.isNotEmpty passes, a new list receives the source's
                // elements, so later adds or removes on either list stay separate. Otherwise this
                // field stays null.
                if (CollectionUtils.isNotEmpty(model.getAvailableOnlyForUserLists())){
                        this.availableOnlyForUserLists = new ArrayList<>();
                        this.availableOnlyForUserLists.addAll(model.getAvailableOnlyForUserLists());
                }
                if (CollectionUtils.isNotEmpty(model.getNotAvailableOnlyForUserLists())){
                        this.notAvailableOnlyForUserLists = new ArrayList<>();
                        this.notAvailableOnlyForUserLists.addAll(model.getNotAvailableOnlyForUserLists());
                }
                // Same copy rule for the rate-plan list. When the check fails it stays null here.
                if (CollectionUtils.isNotEmpty(model.getOnlyForRatePlan())){
                        this.onlyForRatePlan = new ArrayList<>();
                        this.onlyForRatePlan.addAll(model.getOnlyForRatePlan());
                }
                // Appends to the empty list created by the field initializer, which this
                // constructor never reassigns. When the check fails the copy keeps that empty list
                // rather than the source's null. The BundleModel elements themselves are shared.
                if (CollectionUtils.isNotEmpty(model.getBundles())){
                        this.bundles.addAll(model.getBundles());
                }
                if (CollectionUtils.isNotEmpty(model.getSchedules())){
                        this.schedules.addAll(model.getSchedules());
                }
                if (CollectionUtils.isNotEmpty(model.getSuggestions())){
                        this.suggestions.addAll(model.getSuggestions());
                }
                // Products are copied the same way; the ProductModel elements are shared with the
                // source.
                if (CollectionUtils.isNotEmpty(model.getProductModelArrayList())){
                        this.productModelArrayList.addAll(model.getProductModelArrayList());
                }
                // The activation holder is shared, not copied, so setting a kind on either
                // package's holder changes both.
                this.activationMethod = model.getActivationMethod();
                this.favoriteIdentifier = model.getFavoriteIdentifier();
                this.secondaryPackageInfo = model.getSecondaryPackageInfo();
                this.customInfo = model.getCustomInfo();
                this.extraOffer = model.getExtraOffer();
                this.topUpImages = model.getTopUpImages();
                this.awardModel = model.getAwardModel();
                this.isCoupon = model.isCoupon();
                this.poweredByIcon = model.getPoweredByIcon();
                this.smallBannerCtaTitle = model.getSmallBannerCtaTitle();
        }

        /**
         * Builds a package from explicit values and is the only constructor that sets
         * isFlexyPackage. The three lists and the activation method are stored as the given
         * references, so the caller's later changes to them show through this object. Every field
         * not listed in the parameters keeps its declared default.
         */
        public StorePackageModel (String packageId, boolean isFlexyPackage, String title, String shortDescription,
               String details, double price, String imagePath, ArrayList<String> onlyForRatePlan,
               ArrayList<String> availableOnlyForUserLists, ArrayList<String> notAvailableOnlyForUserLists, ActivationMethodModel activationMethod){
                this.packageId = packageId;
                this.isFlexyPackage = isFlexyPackage;
                this.title = title;
                this.shortDescription = shortDescription;
                this.details = details;
                this.price = price;
                this.imagePath = imagePath;
                this.onlyForRatePlan = onlyForRatePlan;
                // Replaces the initializer's ActivationMethodModel with the argument, which may be
                // null. getActivationMethod then returns that value.
                this.activationMethod = activationMethod;
                this.availableOnlyForUserLists = availableOnlyForUserLists;
                this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
        }
}
