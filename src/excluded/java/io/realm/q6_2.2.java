/*
 * Backs StorePackageModel with a stored row: each realmGet$ override checks that the Realm is
 * valid and reads one column through the indices held in StorePackageModelColumnInfo, and each
 * realmSet$ override writes one column. newInstance puts the Realm, row and column info into a
 * per-thread object context, realm$injectObjectContext copies that context into proxyState and
 * columnInfo, and the constructor then marks construction finished. Setters take one of two paths:
 * while construction is unfinished they write table-level defaults, and only if the context
 * accepts them; afterwards they write straight to the row. List getters build their RealmList
 * wrapper once and keep it in a field, while link getters resolve the target row again on every
 * call. Equality and hashing depend on where the row lives, not on its field values.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.AwardModel;
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.CustomInfoModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ExtraOfferModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.models.realmmodels.store.RedirectionPackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.SecondaryPackageInfoModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.TopUpImagesModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Date;

/**
 * Extends the model so callers can treat it as a StorePackageModel. Every realmGet$ and realmSet$
 * override sends field access to the bound row instead of to Java fields.
 */
public class q6_2 extends StorePackageModel implements RealmObjectProxy {

    /**
     * Maps each model field to its column index. It is assigned once in realm$injectObjectContext
     * and read by every accessor, so it must be set before any getter or setter runs.
     */
    private StorePackageModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, accept-default flag, excluded field names and construction status. It
     * is null until injection, which is how realm$injectObjectContext tells a first call from a
     * repeat.
     */
    private ProxyState<StorePackageModel> proxyState;
    /**
     * Cached wrappers for the three string-list columns, built on first read. The string-list
     * setter further down writes through a freshly fetched OsList and does not assign these
     * fields.
     */
    private RealmList<String> availableOnlyForUserListsList;
    private RealmList<String> notAvailableOnlyForUserLists;
    private RealmList<String> onlyForRatePlanList;
    /**
     * Cached wrappers for the four object-list columns (bundles, schedules, suggestions,
     * productModelArrayList). Once built, the same RealmList instance is returned on every later
     * call.
     */
    private RealmList<BundleModel> bundles;
    private RealmList<PackageScheduleModel> schedules;
    private RealmList<PackageSuggestionsModel> suggestions;
    private RealmList<ProductModel> productModelArrayList;

    /**
     * Package-private. newInstance is the shown caller, and it sets the thread-local context
     * before this constructor runs.
     */
    q6_2() {
        // The model's constructor has run and bound the proxy state; from here on setters write to the row.
        proxyState.setConstructionFinished();
    }

    // Creates a proxy bound to the given row; the object context is filled before construction and cleared after.
    static q6_2 newInstance(BaseRealm realm, Row row) {
        // The context is per-thread, so set, construct and clear must happen on one thread and in
        // this order.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default values means any setter called during construction returns
        // before writing. The empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StorePackageModel.class), false, Collections.<String>emptyList());
        q6_2 obj = new q6_2();
        // Cleared right after construction so that a later object built on this thread cannot bind
        // to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Other proxies read this object's row through this accessor; the link setters below call it
     * on the value to get its object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once on a repeat call, so an already bound proxy is never rebound to whatever
        // context the thread holds at that moment.
        if (proxyState != null) {
            return;
        }
        // Everything here comes from the thread-local context. This is only meaningful between the
        // set and clear calls in newInstance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (StorePackageModelColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<StorePackageModel>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only when all of these match: Realm path, frozen state, Realm version,
     * table name and object key. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain unmanaged StorePackageModel is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        q6_2 aStorePackageModel = (q6_2)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aStorePackageModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as a match, while one null path against a
        // non-null one is a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live copy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Copies of the same row read at different Realm versions are unequal, for example two
        // frozen snapshots taken before and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStorePackageModel.proxyState.getRow$realm().getTable().getName();
        // Same null-safe rule as for the path. This keeps rows from different tables that happen
        // to share an object key apart.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as raw long values.
        if (proxyState.getRow$realm().getObjectKey() != aStorePackageModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes only the path, table name and key, which are a subset of what equals compares, so
     * equal objects always hash alike. Frozen state and version are left out, so unequal copies of
     * one row share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combining, so the order of the three parts matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the high half is 0 and the result is 5. For
        // key 2^32+5 the halves are 1 and 5, and XOR gives 4.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Plain string getter. Each getter calls checkIfValid first, so an unusable Realm fails before
     * the row is touched.
     */
    @Override
    public String realmGet$activateMsg() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns whatever the column holds, including null, since the string setters store null
        // through setNull.
        return proxyState.getRow$realm().getString(columnInfo.activateMsgIndex);
    }

    @Override
    public long realmGet$activationDelay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.activationDelayIndex);
    }

    /**
     * Single-link getter. An empty link gives null. Otherwise the target's key is resolved through
     * the Realm into an ActivationMethodModel, with no excluded fields.
     */
    @Override
    public ActivationMethodModel realmGet$activationMethod() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.activationMethodIndex)) {
            return null;
        }
        // Nothing is cached for links, so each call resolves the link again and reflects any
        // relinking done since the last read.
        return proxyState.getRealm$realm().get(ActivationMethodModel.class, proxyState.getRow$realm().getLink(columnInfo.activationMethodIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$activationSuccessMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.activationSuccessMessageIndex);
    }

    @Override
    public String realmGet$alreadyRegisteredDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alreadyRegisteredDescriptionIndex);
    }

    /**
     * Primitive string list. The first call fetches the STRING_LIST column and wraps it; later
     * calls skip the fetch.
     */
    @Override
    public RealmList<String> realmGet$availableOnlyForUserLists() {
        proxyState.getRealm$realm().checkIfValid();
        // The validity check above still runs on every call, even when the cached wrapper is
        // returned.
        if (availableOnlyForUserListsList != null) {
            return availableOnlyForUserListsList;
        }
        // getValueList is used for lists of primitive values, whereas object lists below use
        // getModelList.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.availableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
        availableOnlyForUserListsList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return availableOnlyForUserListsList;
    }

    /**
     * Same link pattern as realmGet$activationMethod, with AwardModel as the target class.
     */
    @Override
    public AwardModel realmGet$awardModel() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.awardModelIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AwardModel.class, proxyState.getRow$realm().getLink(columnInfo.awardModelIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$bannerCtaButtonTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerCtaButtonTitleIndex);
    }

    @Override
    public String realmGet$bannerImagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerImagePathIndex);
    }

    /**
     * Boolean getters read a primitive column and have no null branch.
     */
    @Override
    public boolean realmGet$bannerPresented() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.bannerPresentedIndex);
    }

    @Override
    public boolean realmGet$bannerPrevails() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.bannerPrevailsIndex);
    }

    @Override
    public String realmGet$bannerTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bannerTitleIndex);
    }

    @Override
    public String realmGet$bigImagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bigImagePathIndex);
    }

    /**
     * Object list of BundleModel. It is wrapped once from getModelList and cached in the bundles
     * field.
     */
    @Override
    public RealmList<BundleModel> realmGet$bundles() {
        proxyState.getRealm$realm().checkIfValid();
        if (bundles != null) {
            return bundles;
        }
        // getModelList returns a list of links to rows in the BundleModel table, not copies of
        // those rows.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bundlesIndex);
        bundles = new RealmList<BundleModel>(BundleModel.class, osList, proxyState.getRealm$realm());
        return bundles;
    }

    @Override
    public String realmGet$contextualExpirationDay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contextualExpirationDayIndex);
    }

    @Override
    public String realmGet$contextualOfferId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contextualOfferIdIndex);
    }

    @Override
    public String realmGet$contextualOfferType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contextualOfferTypeIndex);
    }

    @Override
    public boolean realmGet$contextualPackage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.contextualPackageIndex);
    }

    @Override
    public boolean realmGet$contextualPageLoad() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.contextualPageLoadIndex);
    }

    @Override
    public String realmGet$contextualRealTimeTriggerEvent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contextualRealTimeTriggerEventIndex);
    }

    @Override
    public boolean realmGet$contextualShowWhatsNew() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.contextualShowWhatsNewIndex);
    }

    @Override
    public String realmGet$contextualWhatsNewText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contextualWhatsNewTextIndex);
    }

    /**
     * Link getter for CustomInfoModel, with the same null-link check and no caching.
     */
    @Override
    public CustomInfoModel realmGet$customInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.customInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CustomInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.customInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$desktopDeepLink() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.desktopDeepLinkIndex);
    }

    @Override
    public String realmGet$details() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailsIndex);
    }

    @Override
    public String realmGet$diyPreselectedProduct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diyPreselectedProductIndex);
    }

    @Override
    public String realmGet$durationText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.durationTextIndex);
    }

    @Override
    public boolean realmGet$eligibleForBalanceBoost() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.eligibleForBalanceBoostIndex);
    }

    /**
     * Link getter for ExtraOfferModel; an empty link gives null.
     */
    @Override
    public ExtraOfferModel realmGet$extraOffer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.extraOfferIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ExtraOfferModel.class, proxyState.getRow$realm().getLink(columnInfo.extraOfferIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$favoriteIdentifier() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.favoriteIdentifierIndex);
    }

    @Override
    public String realmGet$gifUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gifUrlIndex);
    }

    @Override
    public String realmGet$groupItemImagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupItemImagePathIndex);
    }

    @Override
    public boolean realmGet$hasActivationDelay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasActivationDelayIndex);
    }

    @Override
    public boolean realmGet$hasDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hasDiscountIndex);
    }

    @Override
    public boolean realmGet$hotOffer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hotOfferIndex);
    }

    @Override
    public String realmGet$htmlDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.htmlDescriptionIndex);
    }

    @Override
    public String realmGet$imagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imagePathIndex);
    }

    @Override
    public boolean realmGet$isCoupon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isCouponIndex);
    }

    @Override
    public boolean realmGet$isFlexyPackage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFlexyPackageIndex);
    }

    @Override
    public boolean realmGet$isFree() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFreeIndex);
    }

    @Override
    public boolean realmGet$isNew() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewIndex);
    }

    @Override
    public boolean realmGet$isOneTimeOffer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isOneTimeOfferIndex);
    }

    @Override
    public boolean realmGet$isRealTimeOffer() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isRealTimeOfferIndex);
    }

    /**
     * Date column: unlike link getters it tests isNull, because null is a stored value here rather
     * than a missing link.
     */
    @Override
    public Date realmGet$lastPurchase() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null date could not be represented, because getDate is only reached
        // for non-null cells.
        if (proxyState.getRow$realm().isNull(columnInfo.lastPurchaseIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.lastPurchaseIndex);
    }

    @Override
    public String realmGet$longDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.longDescriptionIndex);
    }

    @Override
    public String realmGet$mediumStateDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediumStateDescriptionIndex);
    }

    @Override
    public String realmGet$mediumStateTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mediumStateTitleIndex);
    }

    /**
     * Cached like availableOnlyForUserLists. This getter uses its own field and column index, so
     * the two lists never share entries.
     */
    @Override
    public RealmList<String> realmGet$notAvailableOnlyForUserLists() {
        proxyState.getRealm$realm().checkIfValid();
        if (notAvailableOnlyForUserLists != null) {
            return notAvailableOnlyForUserLists;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.notAvailableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
        notAvailableOnlyForUserLists = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return notAvailableOnlyForUserLists;
    }

    /**
     * Double getters have no null branch, so the column always yields a number.
     */
    @Override
    public double realmGet$oldPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.oldPriceIndex);
    }

    /**
     * Third string-list column, cached in onlyForRatePlanList.
     */
    @Override
    public RealmList<String> realmGet$onlyForRatePlan() {
        proxyState.getRealm$realm().checkIfValid();
        if (onlyForRatePlanList != null) {
            return onlyForRatePlanList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.onlyForRatePlanIndex, RealmFieldType.STRING_LIST);
        onlyForRatePlanList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return onlyForRatePlanList;
    }

    @Override
    public String realmGet$packageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packageIdIndex);
    }

    /**
     * Stored as a 64-bit long and narrowed to int. A stored value of 2^31 would read back as
     * -2^31.
     */
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. For example, 4294967301 (2^32+5) becomes 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public String realmGet$poweredByIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.poweredByIconIndex);
    }

    @Override
    public boolean realmGet$presented() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.presentedIndex);
    }

    @Override
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }

    /**
     * Object list of ProductModel, cached after the first getModelList call.
     */
    @Override
    public RealmList<ProductModel> realmGet$productModelArrayList() {
        proxyState.getRealm$realm().checkIfValid();
        if (productModelArrayList != null) {
            return productModelArrayList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productModelArrayListIndex);
        productModelArrayList = new RealmList<ProductModel>(ProductModel.class, osList, proxyState.getRealm$realm());
        return productModelArrayList;
    }

    @Override
    public String realmGet$recentUnregistrationDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recentUnregistrationDescriptionIndex);
    }

    @Override
    public String realmGet$recurringTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recurringTitleIndex);
    }

    /**
     * Link getter for RedirectionPackageModel, resolved again on each call.
     */
    @Override
    public RedirectionPackageModel realmGet$redirectionPackage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.redirectionPackageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(RedirectionPackageModel.class, proxyState.getRow$realm().getLink(columnInfo.redirectionPackageIndex), false, Collections.<String>emptyList());
    }

    @Override
    public boolean realmGet$refreshBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.refreshBalanceIndex);
    }

    /**
     * Object list of PackageScheduleModel, cached in the schedules field.
     */
    @Override
    public RealmList<PackageScheduleModel> realmGet$schedules() {
        proxyState.getRealm$realm().checkIfValid();
        if (schedules != null) {
            return schedules;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.schedulesIndex);
        schedules = new RealmList<PackageScheduleModel>(PackageScheduleModel.class, osList, proxyState.getRealm$realm());
        return schedules;
    }

    @Override
    public String realmGet$searchIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.searchIndexIndex);
    }

    /**
     * Link getter for SecondaryPackageInfoModel; an empty link gives null.
     */
    @Override
    public SecondaryPackageInfoModel realmGet$secondaryPackageInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.secondaryPackageInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SecondaryPackageInfoModel.class, proxyState.getRow$realm().getLink(columnInfo.secondaryPackageInfoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$shortDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortDescriptionIndex);
    }

    @Override
    public String realmGet$showCustomButtonTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.showCustomButtonTitleIndex);
    }

    @Override
    public boolean realmGet$showPlusSymbolInPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showPlusSymbolInPriceIndex);
    }

    @Override
    public String realmGet$smallBannerCtaTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.smallBannerCtaTitleIndex);
    }

    @Override
    public String realmGet$squareImagePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.squareImagePathIndex);
    }

    @Override
    public String realmGet$storeItemType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeItemTypeIndex);
    }

    /**
     * Object list of PackageSuggestionsModel, cached in the suggestions field.
     */
    @Override
    public RealmList<PackageSuggestionsModel> realmGet$suggestions() {
        proxyState.getRealm$realm().checkIfValid();
        if (suggestions != null) {
            return suggestions;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.suggestionsIndex);
        suggestions = new RealmList<PackageSuggestionsModel>(PackageSuggestionsModel.class, osList, proxyState.getRealm$realm());
        return suggestions;
    }

    @Override
    public String realmGet$superOfferImageName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.superOfferImageNameIndex);
    }

    @Override
    public String realmGet$superOfferTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.superOfferTitleIndex);
    }

    @Override
    public String realmGet$tagBackgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagBackgroundColorIndex);
    }

    @Override
    public String realmGet$tagText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagTextIndex);
    }

    @Override
    public String realmGet$tagTextColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagTextColorIndex);
    }

    @Override
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagsIndex);
    }

    /**
     * Same long-to-int narrowing as realmGet$position.
     */
    @Override
    public int realmGet$timesPurchased() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timesPurchasedIndex);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Link getter for TopUpImagesModel, the last of the six single-link getters.
     */
    @Override
    public TopUpImagesModel realmGet$topUpImages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.topUpImagesIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TopUpImagesModel.class, proxyState.getRow$realm().getLink(columnInfo.topUpImagesIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$topUpPromoDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topUpPromoDescriptionIndex);
    }

    @Override
    public String realmGet$topUpPromoImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topUpPromoImageIndex);
    }

    @Override
    public String realmGet$topUpPromoTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.topUpPromoTitleIndex);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @Override
    public String realmGet$unregistrationDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unregistrationDescriptionIndex);
    }

    @Override
    public String realmGet$videoCta() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoCtaIndex);
    }

    @Override
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlIndex);
    }

    /**
     * Same long-to-int narrowing as realmGet$position.
     */
    @Override
    public int realmGet$zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.zoneIndex);
    }

    @Override
    public void realmSet$activateMsg(String value) {
        // While the object is being constructed, values go straight into the table as defaults.
        if (proxyState.isUnderConstruction()) {
            // The accept-default flag is false when the context comes from newInstance, and then
            // the value is dropped without any write.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Table-level writes take the row's object key and a final true flag that marks
                // them as default values, unlike the row setters used after construction.
                row.getTable().setNull(columnInfo.activateMsgIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activateMsgIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction the Realm must be valid. Row writes also need an open write
        // transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activateMsgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.activateMsgIndex, value);
        }
    }

    /**
     * Primitive long setter. There is no null case, so both paths write the value directly.
     */
    @Override
    public void realmSet$activationDelay(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Same default-flagged table write as the string setters, with a long value.
            row.getTable().setLong(columnInfo.activationDelayIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.activationDelayIndex, value);
    }

    /**
     * Single-link setter. Null clears the link; otherwise the value's object key is stored in the
     * link column.
     */
    @Override
    public void realmSet$activationMethod(ActivationMethodModel value) {
        // Fetched before branching, but only the construction branch uses it.
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, names in the exclude list are skipped. The string and boolean
            // setters do not consult this list.
            if (proxyState.getExcludeFields$realm().contains("activationMethod")) {
                return;
            }
            // An unmanaged object has to be copied into the Realm before it can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            // From here on, value is either null or the object whose key gets linked.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing a link goes through the row even during construction; only the set path
                // uses a default-flagged table write.
                row.nullifyLink(columnInfo.activationMethodIndex);

            } else {
                // Checks the target object before its row key is read and linked.
                proxyState.checkValidObject(value);
                // Stores only the target's object key. The linked object's fields are not copied
                // by this line.
                row.getTable().setLink(columnInfo.activationMethodIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // Outside construction there is no handling for an unmanaged value; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.activationMethodIndex);
        } else {
            proxyState.checkValidObject(value);
            // Links by key, so later changes to the target row are visible through this link.
            proxyState.getRow$realm().setLink(columnInfo.activationMethodIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same two-path pattern as realmSet$activateMsg. Null is written through setNull on both
     * paths.
     */
    @Override
    public void realmSet$activationSuccessMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activationSuccessMessageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activationSuccessMessageIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activationSuccessMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.activationSuccessMessageIndex, value);
        }
    }

    /**
     * String setter following the realmSet$activateMsg pattern for its own column.
     */
    @Override
    public void realmSet$alreadyRegisteredDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alreadyRegisteredDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.alreadyRegisteredDescriptionIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alreadyRegisteredDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alreadyRegisteredDescriptionIndex, value);
        }
    }

    /**
     * Replaces the whole string list. It takes no defaults path of its own during construction.
     */
    @Override
    public void realmSet$availableOnlyForUserLists(RealmList<String> value) {
        // When defaults are accepted and the field is not excluded, this block does not return, so
        // control falls through to the normal write path below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("availableOnlyForUserLists")) {
                return;
            }
        }

        // Both construction and later calls end here: the Realm is checked, then the list is
        // rewritten through a newly fetched OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.availableOnlyForUserListsIndex,
                RealmFieldType.STRING_LIST);
        // removeAll runs before the null check, so passing null clears the list. A list holding
        // "a" and "b" ends with 0 entries.
        osList.removeAll();
        if (value == null) {
            return;
        }

        // Elements are appended in order. An input of "x" then null becomes two entries, the
        // second one null.
        for (String str : value) {
            if (str == null) {
                osList.addNull();
            } else {
                osList.addString(str);
            }
        }
    }

    /**
     * Same link logic as realmSet$activationMethod, using the awardModel column and exclude-list
     * name.
     */
    @Override
    public void realmSet$awardModel(AwardModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclusion is checked by the literal field name, so it must match the name the caller
            // put in the excluded fields.
            if (proxyState.getExcludeFields$realm().contains("awardModel")) {
                return;
            }
            // Handles an unmanaged value the same way as realmSet$activationMethod before the link
            // is written.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.awardModelIndex);

            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.awardModelIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

            return;
        }

        // After construction: validity check, then either nullifyLink or setLink on the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.awardModelIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.awardModelIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * String setter: null clears the cell and any other value is stored as given, on both paths.
     */
    @Override
    public void realmSet$bannerCtaButtonTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerCtaButtonTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerCtaButtonTitleIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerCtaButtonTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerCtaButtonTitleIndex, value);
        }
    }

    /**
     * Same string-setter pattern as realmSet$bannerTitle, for the bannerImagePath column.
     */
    @Override
    public void realmSet$bannerImagePath(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerImagePathIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerImagePathIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerImagePathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerImagePathIndex, value);
        }
    }

    /**
     * Boolean setter: primitive, so there is no null branch on either path.
     */
    @Override
    public void realmSet$bannerPresented(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default-flagged write used only while the object is still under construction.
            row.getTable().setBoolean(columnInfo.bannerPresentedIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.bannerPresentedIndex, value);
    }

    /**
     * Same boolean pattern as realmSet$bannerPresented, for the bannerPrevails column.
     */
    @Override
    public void realmSet$bannerPrevails(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.bannerPrevailsIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.bannerPrevailsIndex, value);
    }

    /**
     * String setter with the usual construction check first, then a validated row write.
     */
    @Override
    public void realmSet$bannerTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bannerTitleIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Null goes through setNull rather than setString, matching the table-level path above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bannerTitleIndex, value);
        }
    }

}
