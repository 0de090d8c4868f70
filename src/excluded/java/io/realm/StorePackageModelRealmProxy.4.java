/*
 * Copies StorePackageModel objects into rows of their Realm table in bulk, writing each property
 * through Table's static native setters rather than through managed proxy objects. The static
 * insertAll walks the caller's iterator once. For each object it has not seen, it creates a row,
 * records the row key in the caller's map, and then writes string, boolean, numeric and date
 * columns, three string lists, four model lists and several single links. Linked models go through
 * the same map: a key already recorded is reused, and otherwise the inserter for that model type
 * is called with the same realm and map. That map is the only state shared across these calls, so
 * one map should be passed through a whole batch for keys to be reused consistently.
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
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy subclass of StorePackageModel that also implements RealmObjectProxy. As shown, it holds
 * per-instance column info and list fields and offers the static bulk insert, which needs no
 * instance of it.
 */
public class StorePackageModelRealmProxy extends StorePackageModel implements RealmObjectProxy {
    /**
     * Built once, when the class is initialized, by calling createExpectedObjectSchemaInfo, and
     * then shared by every instance as a static final value.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column-index holder for a single proxy instance. The static insertAll cannot use it and
     * instead casts its own StorePackageModelColumnInfo into a local variable of the same name.
     */
    private StorePackageModelColumnInfo columnInfo;
    /**
     * Instance-level holders for the string list and the four model lists. The static insertAll
     * neither reads nor sets them; it iterates the lists returned by the source object's getters.
     */
    private RealmList<String> stringRealmList;
    private RealmList<BundleModel> bundlesRealmList;
    private RealmList<PackageScheduleModel> schedulesRealmList;
    private RealmList<PackageSuggestionsModel> suggestionsRealmList;
    private RealmList<ProductModel> productModelArrayListRealmList;

    //region insert
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,
            Long> cache) {
        // Writes, in iteration order, every object from the iterator that the map does not already
        // hold, and leaves each one mapped to a row key so later lookups in this call or in nested
        // inserters resolve to that key. The table handle, its pointer and the column info are
        // fetched once here and reused for every row, not fetched again per object.
        Table table = realm.J1(StorePackageModel.class);
        // Despite the variable name, this holds the table's native pointer. Each Table.nativeSet
        // call below takes it as its first argument, with a column index from columnInfo and the
        // row key from createRow.
        long objKey = table.getNativePtr();
        // The cast assumes the column info stored for StorePackageModel is a
        // StorePackageModelColumnInfo; any other type throws ClassCastException before a single
        // row is written. Its index fields, such as packageIdIndex and typeIndex, choose the
        // column for each setter below.
        StorePackageModelColumnInfo columnInfo = (StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class);
        while (objects.hasNext()) {
            StorePackageModel object = (StorePackageModel) objects.next();
            // Checking the map first stops duplicate rows. If the iterator yields A, B, A, the
            // second A is skipped and only two rows are created. An object that already went into
            // the map as a link target, through this same map, is skipped in the same way when the
            // iterator reaches it.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed by this Realm only need their existing key cached
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().i0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // The key goes into the map right after the row exists and before any field or link is
            // written. A nested insert that is handed this same map and meets this object again
            // can then find its key instead of adding a second row, so shared or circular
            // references resolve to a single row.
            cache.put(object, rowIndex);
            // Each string column is written only when its getter returns non-null. A null value is
            // skipped, so that column keeps whatever the newly created row already holds. The same
            // check repeats for every string property down to diyPreselectedProduct, and again for
            // the tag, media and promo strings further down.
            String realmGet$packageId = object.realmGet$packageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(objKey, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(objKey, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(objKey, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$superOfferTitle = object.realmGet$superOfferTitle();
            if (realmGet$superOfferTitle != null) {
                Table.nativeSetString(objKey, columnInfo.superOfferTitleIndex, rowIndex, realmGet$superOfferTitle, false);
            }
            String realmGet$imagePath = object.realmGet$imagePath();
            if (realmGet$imagePath != null) {
                Table.nativeSetString(objKey, columnInfo.imagePathIndex, rowIndex, realmGet$imagePath, false);
            }
            String realmGet$squareImagePath = object.realmGet$squareImagePath();
            if (realmGet$squareImagePath != null) {
                Table.nativeSetString(objKey, columnInfo.squareImagePathIndex, rowIndex, realmGet$squareImagePath, false);
            }
            String realmGet$bigImagePath = object.realmGet$bigImagePath();
            if (realmGet$bigImagePath != null) {
                Table.nativeSetString(objKey, columnInfo.bigImagePathIndex, rowIndex, realmGet$bigImagePath, false);
            }
            String realmGet$superOfferImageName = object.realmGet$superOfferImageName();
            if (realmGet$superOfferImageName != null) {
                Table.nativeSetString(objKey, columnInfo.superOfferImageNameIndex, rowIndex, realmGet$superOfferImageName, false);
            }
            String realmGet$shortDescription = object.realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(objKey, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
            }
            String realmGet$longDescription = object.realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(objKey, columnInfo.longDescriptionIndex, rowIndex, realmGet$longDescription, false);
            }
            String realmGet$details = object.realmGet$details();
            if (realmGet$details != null) {
                Table.nativeSetString(objKey, columnInfo.detailsIndex, rowIndex, realmGet$details, false);
            }
            String realmGet$tags = object.realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(objKey, columnInfo.tagsIndex, rowIndex, realmGet$tags, false);
            }
            String realmGet$activateMsg = object.realmGet$activateMsg();
            if (realmGet$activateMsg != null) {
                Table.nativeSetString(objKey, columnInfo.activateMsgIndex, rowIndex, realmGet$activateMsg, false);
            }
            String realmGet$favoriteIdentifier = object.realmGet$favoriteIdentifier();
            if (realmGet$favoriteIdentifier != null) {
                Table.nativeSetString(objKey, columnInfo.favoriteIdentifierIndex, rowIndex, realmGet$favoriteIdentifier, false);
            }
            String realmGet$bannerTitle = object.realmGet$bannerTitle();
            if (realmGet$bannerTitle != null) {
                Table.nativeSetString(objKey, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
            }
            String realmGet$unregistrationDescription = object.realmGet$unregistrationDescription();
            if (realmGet$unregistrationDescription != null) {
                Table.nativeSetString(objKey, columnInfo.unregistrationDescriptionIndex, rowIndex, realmGet$unregistrationDescription, false);
            }
            String realmGet$recentUnregistrationDescription = object.realmGet$recentUnregistrationDescription();
            if (realmGet$recentUnregistrationDescription != null) {
                Table.nativeSetString(objKey, columnInfo.recentUnregistrationDescriptionIndex, rowIndex, realmGet$recentUnregistrationDescription, false);
            }
            String realmGet$alreadyRegisteredDescription = object.realmGet$alreadyRegisteredDescription();
            if (realmGet$alreadyRegisteredDescription != null) {
                Table.nativeSetString(objKey, columnInfo.alreadyRegisteredDescriptionIndex, rowIndex, realmGet$alreadyRegisteredDescription, false);
            }
            String realmGet$desktopDeepLink = object.realmGet$desktopDeepLink();
            if (realmGet$desktopDeepLink != null) {
                Table.nativeSetString(objKey, columnInfo.desktopDeepLinkIndex, rowIndex, realmGet$desktopDeepLink, false);
            }
            String realmGet$activationSuccessMessage = object.realmGet$activationSuccessMessage();
            if (realmGet$activationSuccessMessage != null) {
                Table.nativeSetString(objKey, columnInfo.activationSuccessMessageIndex, rowIndex, realmGet$activationSuccessMessage, false);
            }
            String realmGet$contextualOfferId = object.realmGet$contextualOfferId();
            if (realmGet$contextualOfferId != null) {
                Table.nativeSetString(objKey, columnInfo.contextualOfferIdIndex, rowIndex, realmGet$contextualOfferId, false);
            }
            String realmGet$contextualExpirationDay = object.realmGet$contextualExpirationDay();
            if (realmGet$contextualExpirationDay != null) {
                Table.nativeSetString(objKey, columnInfo.contextualExpirationDayIndex, rowIndex, realmGet$contextualExpirationDay, false);
            }
            String realmGet$contextualOfferType = object.realmGet$contextualOfferType();
            if (realmGet$contextualOfferType != null) {
                Table.nativeSetString(objKey, columnInfo.contextualOfferTypeIndex, rowIndex, realmGet$contextualOfferType, false);
            }
            String realmGet$contextualWhatsNewText = object.realmGet$contextualWhatsNewText();
            if (realmGet$contextualWhatsNewText != null) {
                Table.nativeSetString(objKey, columnInfo.contextualWhatsNewTextIndex, rowIndex, realmGet$contextualWhatsNewText, false);
            }
            String realmGet$contextualRealTimeTriggerEvent = object.realmGet$contextualRealTimeTriggerEvent();
            if (realmGet$contextualRealTimeTriggerEvent != null) {
                Table.nativeSetString(objKey, columnInfo.contextualRealTimeTriggerEventIndex, rowIndex, realmGet$contextualRealTimeTriggerEvent, false);
            }
            String realmGet$bannerCtaButtonTitle = object.realmGet$bannerCtaButtonTitle();
            if (realmGet$bannerCtaButtonTitle != null) {
                Table.nativeSetString(objKey, columnInfo.bannerCtaButtonTitleIndex, rowIndex, realmGet$bannerCtaButtonTitle, false);
            }
            String realmGet$bannerImagePath = object.realmGet$bannerImagePath();
            if (realmGet$bannerImagePath != null) {
                Table.nativeSetString(objKey, columnInfo.bannerImagePathIndex, rowIndex, realmGet$bannerImagePath, false);
            }
            String realmGet$storeItemType = object.realmGet$storeItemType();
            if (realmGet$storeItemType != null) {
                Table.nativeSetString(objKey, columnInfo.storeItemTypeIndex, rowIndex, realmGet$storeItemType, false);
            }
            String realmGet$durationText = object.realmGet$durationText();
            if (realmGet$durationText != null) {
                Table.nativeSetString(objKey, columnInfo.durationTextIndex, rowIndex, realmGet$durationText, false);
            }
            String realmGet$htmlDescription = object.realmGet$htmlDescription();
            if (realmGet$htmlDescription != null) {
                Table.nativeSetString(objKey, columnInfo.htmlDescriptionIndex, rowIndex, realmGet$htmlDescription, false);
            }
            String realmGet$groupItemImagePath = object.realmGet$groupItemImagePath();
            if (realmGet$groupItemImagePath != null) {
                Table.nativeSetString(objKey, columnInfo.groupItemImagePathIndex, rowIndex, realmGet$groupItemImagePath, false);
            }
            String realmGet$searchIndex = object.realmGet$searchIndex();
            if (realmGet$searchIndex != null) {
                Table.nativeSetString(objKey, columnInfo.searchIndexIndex, rowIndex, realmGet$searchIndex, false);
            }
            String realmGet$poweredByIcon = object.realmGet$poweredByIcon();
            if (realmGet$poweredByIcon != null) {
                Table.nativeSetString(objKey, columnInfo.poweredByIconIndex, rowIndex, realmGet$poweredByIcon, false);
            }
            String realmGet$smallBannerCtaTitle = object.realmGet$smallBannerCtaTitle();
            if (realmGet$smallBannerCtaTitle != null) {
                Table.nativeSetString(objKey, columnInfo.smallBannerCtaTitleIndex, rowIndex, realmGet$smallBannerCtaTitle, false);
            }
            String realmGet$showCustomButtonTitle = object.realmGet$showCustomButtonTitle();
            if (realmGet$showCustomButtonTitle != null) {
                Table.nativeSetString(objKey, columnInfo.showCustomButtonTitleIndex, rowIndex, realmGet$showCustomButtonTitle, false);
            }
            String realmGet$diyPreselectedProduct = object.realmGet$diyPreselectedProduct();
            if (realmGet$diyPreselectedProduct != null) {
                Table.nativeSetString(objKey, columnInfo.diyPreselectedProductIndex, rowIndex, realmGet$diyPreselectedProduct, false);
            }
            // String lists are handled in two steps. A null RealmList writes nothing for its
            // column. Otherwise an OsList is built on the new row's list column and each element
            // is passed on in list order: null elements go to osList.h and non-null strings go to
            // osList.l.
            RealmList<String> realmGet$availableOnlyForUserLists = object.realmGet$availableOnlyForUserLists();
            if (realmGet$availableOnlyForUserLists != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
                for (String availableOnlyForUserListsItem : realmGet$availableOnlyForUserLists) {
                    if (availableOnlyForUserListsItem == null) {
                        osList.h();
                    } else {
                        osList.l(availableOnlyForUserListsItem);
                    }
                }
            }
            // Same handling as the list above, aimed at notAvailableOnlyForUserListsIndex. An
            // empty but non-null list still builds the OsList and then runs the loop zero times.
            RealmList<String> realmGet$notAvailableOnlyForUserLists = object.realmGet$notAvailableOnlyForUserLists();
            if (realmGet$notAvailableOnlyForUserLists != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
                for (String notAvailableOnlyForUserListsItem : realmGet$notAvailableOnlyForUserLists) {
                    if (notAvailableOnlyForUserListsItem == null) {
                        osList.h();
                    } else {
                        osList.l(notAvailableOnlyForUserListsItem);
                    }
                }
            }
            // onlyForRatePlan follows the same null-list and null-element branches, writing to
            // onlyForRatePlanIndex.
            RealmList<String> realmGet$onlyForRatePlan = object.realmGet$onlyForRatePlan();
            if (realmGet$onlyForRatePlan != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
                for (String onlyForRatePlanItem : realmGet$onlyForRatePlan) {
                    if (onlyForRatePlanItem == null) {
                        osList.h();
                    } else {
                        osList.l(onlyForRatePlanItem);
                    }
                }
            }
            // Each element's row key is read from the map if present, or else returned by
            // BundleModelRealmProxy.insert called with the same realm and map. The key is then
            // passed to osList.k. Once a bundle's key is in the map, later occurrences reuse it
            // without another insert call, whether they come in this package's list or in a later
            // package from the iterator.
            RealmList<BundleModel> realmGet$bundles = object.realmGet$bundles();
            if (realmGet$bundles != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.bundlesIndex);
                for (BundleModel bundlesItem : realmGet$bundles) {
                    Long cacheitem_0 = cache.get(bundlesItem);
                    if (cacheitem_0 == null) {
                        cacheitem_0 = BundleModelRealmProxy.insert(realm, bundlesItem, cache);
                    }
                    osList.k(cacheitem_0);
                }
            }
            // A single link follows the same steps: look up the map, call
            // ActivationMethodModelRealmProxy.insert only on a miss, and then store the key with
            // nativeSetLink. The Long from the map is unboxed to the long that nativeSetLink
            // takes. A null activationMethod writes no link at all.
            ActivationMethodModel realmGet$activationMethod = object.realmGet$activationMethod();
            if (realmGet$activationMethod != null) {
                Long cacheitem_1 = cache.get(realmGet$activationMethod);
                if (cacheitem_1 == null) {
                    cacheitem_1 = ActivationMethodModelRealmProxy.insert(realm, realmGet$activationMethod, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.activationMethodIndex, rowIndex, cacheitem_1, false);
            }
            // Schedules follow the bundle pattern, except that a cache miss calls
            // PackageScheduleModelInserter.insert and the keys go to the list at schedulesIndex.
            RealmList<PackageScheduleModel> realmGet$schedules = object.realmGet$schedules();
            if (realmGet$schedules != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.schedulesIndex);
                for (PackageScheduleModel schedulesItem : realmGet$schedules) {
                    Long cacheitem_2 = cache.get(schedulesItem);
                    if (cacheitem_2 == null) {
                        cacheitem_2 = PackageScheduleModelInserter.insert(realm, schedulesItem, cache);
                    }
                    osList.k(cacheitem_2);
                }
            }
            // Suggestions follow the same lookup-then-insert steps through
            // PackageSuggestionsModelInserter, filling the list at suggestionsIndex in the source
            // list's order.
            RealmList<PackageSuggestionsModel> realmGet$suggestions = object.realmGet$suggestions();
            if (realmGet$suggestions != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.suggestionsIndex);
                for (PackageSuggestionsModel suggestionsItem : realmGet$suggestions) {
                    Long cacheitem_3 = cache.get(suggestionsItem);
                    if (cacheitem_3 == null) {
                        cacheitem_3 = PackageSuggestionsModelInserter.insert(realm, suggestionsItem, cache);
                    }
                    osList.k(cacheitem_3);
                }
            }
            // Products follow the same pattern via ProductModelInserter. Because the map is
            // consulted per element, a product listed twice in one package is passed to osList.k
            // twice with the same key, and is sent to the inserter at most once here.
            RealmList<ProductModel> realmGet$productModelArrayList = object.realmGet$productModelArrayList();
            if (realmGet$productModelArrayList != null) {
                OsList osList = new OsList(table.v(rowIndex), columnInfo.productModelArrayListIndex);
                for (ProductModel productModelArrayListItem : realmGet$productModelArrayList) {
                    Long cacheitem_4 = cache.get(productModelArrayListItem);
                    if (cacheitem_4 == null) {
                        cacheitem_4 = ProductModelInserter.insert(realm, productModelArrayListItem, cache);
                    }
                    osList.k(cacheitem_4);
                }
            }
            // A customInfo link is resolved through the map or CustomInfoModelInserter and then
            // stored with nativeSetLink. When the getter returns null, the link column is left
            // untouched.
            CustomInfoModel realmGet$customInfo = object.realmGet$customInfo();
            if (realmGet$customInfo != null) {
                Long cacheitem_5 = cache.get(realmGet$customInfo);
                if (cacheitem_5 == null) {
                    cacheitem_5 = CustomInfoModelInserter.insert(realm, realmGet$customInfo, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.customInfoIndex, rowIndex, cacheitem_5, false);
            }
            // secondaryPackageInfo uses the same single-link steps, inserting through
            // SecondaryPackageInfoModelInserter only when the map has no key for it.
            SecondaryPackageInfoModel realmGet$secondaryPackageInfo = object.realmGet$secondaryPackageInfo();
            if (realmGet$secondaryPackageInfo != null) {
                Long cacheitem_6 = cache.get(realmGet$secondaryPackageInfo);
                if (cacheitem_6 == null) {
                    cacheitem_6 = SecondaryPackageInfoModelInserter.insert(realm, realmGet$secondaryPackageInfo, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.secondaryPackageInfoIndex, rowIndex, cacheitem_6, false);
            }
            // Booleans and numbers are primitives, so there is no null check and no skip path.
            // Whatever the getter returns is written, including Java's false or 0 when a field was
            // never assigned. For example, a presented value never set on the source object is
            // stored as false.
            boolean realmGet$presented = object.realmGet$presented();
            Table.nativeSetBoolean(objKey, columnInfo.presentedIndex, rowIndex, realmGet$presented, false);
            boolean realmGet$bannerPrevails = object.realmGet$bannerPrevails();
            Table.nativeSetBoolean(objKey, columnInfo.bannerPrevailsIndex, rowIndex, realmGet$bannerPrevails, false);
            boolean realmGet$refreshBalance = object.realmGet$refreshBalance();
            Table.nativeSetBoolean(objKey, columnInfo.refreshBalanceIndex, rowIndex, realmGet$refreshBalance, false);
            boolean realmGet$contextualPageLoad = object.realmGet$contextualPageLoad();
            Table.nativeSetBoolean(objKey, columnInfo.contextualPageLoadIndex, rowIndex, realmGet$contextualPageLoad, false);
            boolean realmGet$contextualShowWhatsNew = object.realmGet$contextualShowWhatsNew();
            Table.nativeSetBoolean(objKey, columnInfo.contextualShowWhatsNewIndex, rowIndex, realmGet$contextualShowWhatsNew, false);
            boolean realmGet$hasActivationDelay = object.realmGet$hasActivationDelay();
            Table.nativeSetBoolean(objKey, columnInfo.hasActivationDelayIndex, rowIndex, realmGet$hasActivationDelay, false);
            boolean realmGet$isOneTimeOffer = object.realmGet$isOneTimeOffer();
            Table.nativeSetBoolean(objKey, columnInfo.isOneTimeOfferIndex, rowIndex, realmGet$isOneTimeOffer, false);
            boolean realmGet$isRealTimeOffer = object.realmGet$isRealTimeOffer();
            Table.nativeSetBoolean(objKey, columnInfo.isRealTimeOfferIndex, rowIndex, realmGet$isRealTimeOffer, false);
            boolean realmGet$showPlusSymbolInPrice = object.realmGet$showPlusSymbolInPrice();
            Table.nativeSetBoolean(objKey, columnInfo.showPlusSymbolInPriceIndex, rowIndex, realmGet$showPlusSymbolInPrice, false);
            boolean realmGet$hasDiscount = object.realmGet$hasDiscount();
            Table.nativeSetBoolean(objKey, columnInfo.hasDiscountIndex, rowIndex, realmGet$hasDiscount, false);
            boolean realmGet$isFlexyPackage = object.realmGet$isFlexyPackage();
            Table.nativeSetBoolean(objKey, columnInfo.isFlexyPackageIndex, rowIndex, realmGet$isFlexyPackage, false);
            boolean realmGet$isNew = object.realmGet$isNew();
            Table.nativeSetBoolean(objKey, columnInfo.isNewIndex, rowIndex, realmGet$isNew, false);
            boolean realmGet$isFree = object.realmGet$isFree();
            Table.nativeSetBoolean(objKey, columnInfo.isFreeIndex, rowIndex, realmGet$isFree, false);
            boolean realmGet$hotOffer = object.realmGet$hotOffer();
            Table.nativeSetBoolean(objKey, columnInfo.hotOfferIndex, rowIndex, realmGet$hotOffer, false);
            boolean realmGet$contextualPackage = object.realmGet$contextualPackage();
            Table.nativeSetBoolean(objKey, columnInfo.contextualPackageIndex, rowIndex, realmGet$contextualPackage, false);
            boolean realmGet$bannerPresented = object.realmGet$bannerPresented();
            Table.nativeSetBoolean(objKey, columnInfo.bannerPresentedIndex, rowIndex, realmGet$bannerPresented, false);
            boolean realmGet$isCoupon = object.realmGet$isCoupon();
            Table.nativeSetBoolean(objKey, columnInfo.isCouponIndex, rowIndex, realmGet$isCoupon, false);
            boolean realmGet$eligibleForBalanceBoost = object.realmGet$eligibleForBalanceBoost();
            Table.nativeSetBoolean(objKey, columnInfo.eligibleForBalanceBoostIndex, rowIndex, realmGet$eligibleForBalanceBoost, false);
            // The int getters widen to long for nativeSetLong with no change of value, and no
            // overflow can occur in that direction. For example, a position of -1 is stored as -1
            // and a zone of 3 as 3; timesPurchased is widened the same way.
            int realmGet$position = object.realmGet$position();
            Table.nativeSetLong(objKey, columnInfo.positionIndex, rowIndex, realmGet$position, false);
            int realmGet$zone = object.realmGet$zone();
            Table.nativeSetLong(objKey, columnInfo.zoneIndex, rowIndex, realmGet$zone, false);
            // Prices are passed as doubles exactly as the getters return them, with no scaling or
            // rounding step. A price of 4.99 is stored as the same binary double the model held.
            double realmGet$price = object.realmGet$price();
            Table.nativeSetDouble(objKey, columnInfo.priceIndex, rowIndex, realmGet$price, false);
            double realmGet$oldPrice = object.realmGet$oldPrice();
            Table.nativeSetDouble(objKey, columnInfo.oldPriceIndex, rowIndex, realmGet$oldPrice, false);
            // activationDelay is already a long, so it goes straight to nativeSetLong without
            // widening.
            long realmGet$activationDelay = object.realmGet$activationDelay();
            Table.nativeSetLong(objKey, columnInfo.activationDelayIndex, rowIndex, realmGet$activationDelay, false);
            int realmGet$timesPurchased = object.realmGet$timesPurchased();
            Table.nativeSetLong(objKey, columnInfo.timesPurchasedIndex, rowIndex, realmGet$timesPurchased, false);
            // The Date is written as its getTime() value in milliseconds since the epoch, so a
            // Date one second after the epoch is stored as 1000. A null lastPurchase writes
            // nothing and leaves the column as the new row holds it.
            Date realmGet$lastPurchase = object.realmGet$lastPurchase();
            if (realmGet$lastPurchase != null) {
                Table.nativeSetTimestamp(objKey, columnInfo.lastPurchaseIndex, rowIndex, realmGet$lastPurchase.getTime(), false);
            }
            // The extraOffer link resolves through the map first and calls
            // ExtraOfferModelProxy.insert only on a miss, then stores the key with nativeSetLink.
            ExtraOfferModel realmGet$extraOffer = object.realmGet$extraOffer();
            if (realmGet$extraOffer != null) {
                Long cacheitem_7 = cache.get(realmGet$extraOffer);
                if (cacheitem_7 == null) {
                    cacheitem_7 = ExtraOfferModelProxy.insert(realm, realmGet$extraOffer, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.extraOfferIndex, rowIndex, cacheitem_7, false);
            }
            // topUpImages and the awardModel link below each repeat the single-link steps, through
            // TopUpImagesModelInserter and AwardModelInserter respectively. A null getter result
            // leaves the link unset.
            TopUpImagesModel realmGet$topUpImages = object.realmGet$topUpImages();
            if (realmGet$topUpImages != null) {
                Long cacheitem_8 = cache.get(realmGet$topUpImages);
                if (cacheitem_8 == null) {
                    cacheitem_8 = TopUpImagesModelInserter.insert(realm, realmGet$topUpImages, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.topUpImagesIndex, rowIndex, cacheitem_8, false);
            }
            AwardModel realmGet$awardModel = object.realmGet$awardModel();
            if (realmGet$awardModel != null) {
                Long cacheitem_9 = cache.get(realmGet$awardModel);
                if (cacheitem_9 == null) {
                    cacheitem_9 = AwardModelInserter.insert(realm, realmGet$awardModel, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.awardModelIndex, rowIndex, cacheitem_9, false);
            }
            // The strings after the links keep the same null-skip rule as the earlier strings.
            // Because each setter names its own column index, the point in the loop where a column
            // is written does not change which column receives the value.
            String realmGet$tagText = object.realmGet$tagText();
            if (realmGet$tagText != null) {
                Table.nativeSetString(objKey, columnInfo.tagTextIndex, rowIndex, realmGet$tagText, false);
            }
            String realmGet$tagTextColor = object.realmGet$tagTextColor();
            if (realmGet$tagTextColor != null) {
                Table.nativeSetString(objKey, columnInfo.tagTextColorIndex, rowIndex, realmGet$tagTextColor, false);
            }
            String realmGet$tagBackgroundColor = object.realmGet$tagBackgroundColor();
            if (realmGet$tagBackgroundColor != null) {
                Table.nativeSetString(objKey, columnInfo.tagBackgroundColorIndex, rowIndex, realmGet$tagBackgroundColor, false);
            }
            String realmGet$videoUrl = object.realmGet$videoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(objKey, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
            }
            String realmGet$gifUrl = object.realmGet$gifUrl();
            if (realmGet$gifUrl != null) {
                Table.nativeSetString(objKey, columnInfo.gifUrlIndex, rowIndex, realmGet$gifUrl, false);
            }
            String realmGet$videoCta = object.realmGet$videoCta();
            if (realmGet$videoCta != null) {
                Table.nativeSetString(objKey, columnInfo.videoCtaIndex, rowIndex, realmGet$videoCta, false);
            }
            String realmGet$mediumStateTitle = object.realmGet$mediumStateTitle();
            if (realmGet$mediumStateTitle != null) {
                Table.nativeSetString(objKey, columnInfo.mediumStateTitleIndex, rowIndex, realmGet$mediumStateTitle, false);
            }
            String realmGet$mediumStateDescription = object.realmGet$mediumStateDescription();
            if (realmGet$mediumStateDescription != null) {
                Table.nativeSetString(objKey, columnInfo.mediumStateDescriptionIndex, rowIndex, realmGet$mediumStateDescription, false);
            }
            String realmGet$topUpPromoImage = object.realmGet$topUpPromoImage();
            if (realmGet$topUpPromoImage != null) {
                Table.nativeSetString(objKey, columnInfo.topUpPromoImageIndex, rowIndex, realmGet$topUpPromoImage, false);
            }
            String realmGet$topUpPromoTitle = object.realmGet$topUpPromoTitle();
            if (realmGet$topUpPromoTitle != null) {
                Table.nativeSetString(objKey, columnInfo.topUpPromoTitleIndex, rowIndex, realmGet$topUpPromoTitle, false);
            }
            String realmGet$topUpPromoDescription = object.realmGet$topUpPromoDescription();
            if (realmGet$topUpPromoDescription != null) {
                Table.nativeSetString(objKey, columnInfo.topUpPromoDescriptionIndex, rowIndex, realmGet$topUpPromoDescription, false);
            }
            String realmGet$recurringTitle = object.realmGet$recurringTitle();
            if (realmGet$recurringTitle != null) {
                Table.nativeSetString(objKey, columnInfo.recurringTitleIndex, rowIndex, realmGet$recurringTitle, false);
            }
            // redirectionPackage is the final link. It is resolved through the map or
            // RedirectionPackageModelInserter like the other single links, and once it is stored
            // the loop moves to the iterator's next object.
            RedirectionPackageModel realmGet$redirectionPackage = object.realmGet$redirectionPackage();
            if (realmGet$redirectionPackage != null) {
                Long cacheitem_10 = cache.get(realmGet$redirectionPackage);
                if (cacheitem_10 == null) {
                    cacheitem_10 = RedirectionPackageModelInserter.insert(realm, realmGet$redirectionPackage, cache);
                }
                Table.nativeSetLink(objKey, columnInfo.redirectionPackageIndex, rowIndex, cacheitem_10, false);
            }
        }
    }

    //endregion
}
