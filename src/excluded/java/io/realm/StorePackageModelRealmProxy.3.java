/*
 * Copies one StorePackageModel into a Realm, along with the objects it links to, writing each
 * column through low-level Table and OsList calls. insert returns early when its argument is
 * already a live, unfrozen row of the same Realm file. Otherwise it creates a new row and records
 * the new key in the caller's cache map. It then writes strings, string lists, object lists,
 * single links, booleans, numbers, a timestamp and more strings, in that order. The cache map is
 * the one piece of shared state: every nested insert receives the same map, and a linked object
 * whose key is already in it is reused instead of being inserted again.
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
import java.util.Map;

/**
 * Proxy subclass of StorePackageModel that also implements RealmObjectProxy, so an instance passes
 * the instanceof test at the start of insert and can qualify for its early return.
 */
public class StorePackageModelRealmProxy extends StorePackageModel
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and shared by all
     * instances; the static insert below does not read it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private StorePackageModelColumnInfo columnInfo;
    private RealmList<BundleModel> bundles;
    private RealmList<PackageScheduleModel> schedules;
    private RealmList<ProductModel> productModelArrayList;
    private RealmList<PackageSuggestionsModel> suggestions;
    private RealmList<String> availableOnlyForUserLists;

    /**
     * Returns the row key for object in the realm's StorePackageModel table. cache maps models
     * already written in this pass to their row keys, and this method both reads and extends it. A
     * caller writing a graph of objects should pass one map throughout so that shared children
     * resolve to one row. Table writes need an open write transaction, as Realm requires for any
     * change, and the method does no check of its own beyond the early-return test.
     */
    public static long insert(Realm realm, StorePackageModel object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm keeps its existing row key
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            // Returning here skips every write below, so values held by the managed object are not
            // copied again. The object is also not added to cache on this path.
            return ((RealmObjectProxy) object).a().g().i0();
        }
        // The table, its native pointer and the column keys in columnInfo are fetched once and
        // reused for every set call. Each Table.native* write below addresses one cell by this
        // pointer, a column key from columnInfo and objKey.
        Table table = realm.J1(StorePackageModel.class);
        long tableNativePtr = table.getNativePtr();
        StorePackageModelColumnInfo columnInfo = (StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class);
        // A new row is created whenever the early return is not taken. insert never looks up its
        // own argument in cache; the link loops below do that before calling a child insert. A
        // direct second call with the same unmanaged object therefore makes a second row and
        // overwrites the map entry.
        long objKey = OsObject.createRow(table);
        // The key is stored before any linked object is written. Any nested insert in this call
        // tree that looks this object up in the same map then finds objKey instead of making
        // another row for it.
        cache.put(object, objKey);
        // Each nullable string is written only when it is non-null; for null, the new row's cell
        // stays as createRow left it. This get, check and set pattern repeats for every string
        // column down to diyPreselectedProduct, and again for the block of strings after the link
        // and numeric columns.
        String realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, objKey, realmGet$packageId, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$superOfferTitle = object.realmGet$superOfferTitle();
        if (realmGet$superOfferTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.superOfferTitleIndex, objKey, realmGet$superOfferTitle, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, objKey, realmGet$imagePath, false);
        }
        String realmGet$squareImagePath = object.realmGet$squareImagePath();
        if (realmGet$squareImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.squareImagePathIndex, objKey, realmGet$squareImagePath, false);
        }
        String realmGet$bigImagePath = object.realmGet$bigImagePath();
        if (realmGet$bigImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigImagePathIndex, objKey, realmGet$bigImagePath, false);
        }
        String realmGet$superOfferImageName = object.realmGet$superOfferImageName();
        if (realmGet$superOfferImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.superOfferImageNameIndex, objKey, realmGet$superOfferImageName, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, objKey, realmGet$shortDescription, false);
        }
        String realmGet$longDescription = object.realmGet$longDescription();
        if (realmGet$longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, objKey, realmGet$longDescription, false);
        }
        String realmGet$details = object.realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsIndex, objKey, realmGet$details, false);
        }
        String realmGet$tags = object.realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, objKey, realmGet$tags, false);
        }
        String realmGet$activateMsg = object.realmGet$activateMsg();
        if (realmGet$activateMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activateMsgIndex, objKey, realmGet$activateMsg, false);
        }
        String realmGet$favoriteIdentifier = object.realmGet$favoriteIdentifier();
        if (realmGet$favoriteIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.favoriteIdentifierIndex, objKey, realmGet$favoriteIdentifier, false);
        }
        String realmGet$bannerTitle = object.realmGet$bannerTitle();
        if (realmGet$bannerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, objKey, realmGet$bannerTitle, false);
        }
        String realmGet$unregistrationDescription = object.realmGet$unregistrationDescription();
        if (realmGet$unregistrationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unregistrationDescriptionIndex, objKey, realmGet$unregistrationDescription, false);
        }
        String realmGet$recentUnregistrationDescription = object.realmGet$recentUnregistrationDescription();
        if (realmGet$recentUnregistrationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recentUnregistrationDescriptionIndex, objKey, realmGet$recentUnregistrationDescription, false);
        }
        String realmGet$alreadyRegisteredDescription = object.realmGet$alreadyRegisteredDescription();
        if (realmGet$alreadyRegisteredDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadyRegisteredDescriptionIndex, objKey, realmGet$alreadyRegisteredDescription, false);
        }
        String realmGet$desktopDeepLink = object.realmGet$desktopDeepLink();
        if (realmGet$desktopDeepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desktopDeepLinkIndex, objKey, realmGet$desktopDeepLink, false);
        }
        String realmGet$activationSuccessMessage = object.realmGet$activationSuccessMessage();
        if (realmGet$activationSuccessMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activationSuccessMessageIndex, objKey, realmGet$activationSuccessMessage, false);
        }
        String realmGet$contextualOfferId = object.realmGet$contextualOfferId();
        if (realmGet$contextualOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualOfferIdIndex, objKey, realmGet$contextualOfferId, false);
        }
        String realmGet$contextualExpirationDay = object.realmGet$contextualExpirationDay();
        if (realmGet$contextualExpirationDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualExpirationDayIndex, objKey, realmGet$contextualExpirationDay, false);
        }
        String realmGet$contextualOfferType = object.realmGet$contextualOfferType();
        if (realmGet$contextualOfferType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualOfferTypeIndex, objKey, realmGet$contextualOfferType, false);
        }
        String realmGet$contextualWhatsNewText = object.realmGet$contextualWhatsNewText();
        if (realmGet$contextualWhatsNewText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualWhatsNewTextIndex, objKey, realmGet$contextualWhatsNewText, false);
        }
        String realmGet$contextualRealTimeTriggerEvent = object.realmGet$contextualRealTimeTriggerEvent();
        if (realmGet$contextualRealTimeTriggerEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualRealTimeTriggerEventIndex, objKey, realmGet$contextualRealTimeTriggerEvent, false);
        }
        String realmGet$bannerCtaButtonTitle = object.realmGet$bannerCtaButtonTitle();
        if (realmGet$bannerCtaButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerCtaButtonTitleIndex, objKey, realmGet$bannerCtaButtonTitle, false);
        }
        String realmGet$bannerImagePath = object.realmGet$bannerImagePath();
        if (realmGet$bannerImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImagePathIndex, objKey, realmGet$bannerImagePath, false);
        }
        String realmGet$storeItemType = object.realmGet$storeItemType();
        if (realmGet$storeItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeItemTypeIndex, objKey, realmGet$storeItemType, false);
        }
        String realmGet$durationText = object.realmGet$durationText();
        if (realmGet$durationText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationTextIndex, objKey, realmGet$durationText, false);
        }
        String realmGet$htmlDescription = object.realmGet$htmlDescription();
        if (realmGet$htmlDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.htmlDescriptionIndex, objKey, realmGet$htmlDescription, false);
        }
        String realmGet$groupItemImagePath = object.realmGet$groupItemImagePath();
        if (realmGet$groupItemImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.groupItemImagePathIndex, objKey, realmGet$groupItemImagePath, false);
        }
        String realmGet$searchIndex = object.realmGet$searchIndex();
        if (realmGet$searchIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchIndexIndex, objKey, realmGet$searchIndex, false);
        }
        String realmGet$poweredByIcon = object.realmGet$poweredByIcon();
        if (realmGet$poweredByIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.poweredByIconIndex, objKey, realmGet$poweredByIcon, false);
        }
        String realmGet$smallBannerCtaTitle = object.realmGet$smallBannerCtaTitle();
        if (realmGet$smallBannerCtaTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallBannerCtaTitleIndex, objKey, realmGet$smallBannerCtaTitle, false);
        }
        String realmGet$showCustomButtonTitle = object.realmGet$showCustomButtonTitle();
        if (realmGet$showCustomButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.showCustomButtonTitleIndex, objKey, realmGet$showCustomButtonTitle, false);
        }
        String realmGet$diyPreselectedProduct = object.realmGet$diyPreselectedProduct();
        if (realmGet$diyPreselectedProduct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diyPreselectedProductIndex, objKey, realmGet$diyPreselectedProduct, false);
        }
        // String lists are attached through an OsList built over the row from table.v(objKey) and
        // the list's column. Items are passed on in iteration order: a null item goes through h()
        // and any other item through l(). For example, the source list ["a", null, "b"] leads to
        // the calls l("a"), h(), l("b") in that order. A null RealmList writes nothing, while an
        // empty one creates the OsList and passes no items.
        RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
        if (availableOnlyForUserListsList != null) {
            OsList availableOnlyForUserListsOsList = new OsList(table.v(objKey), columnInfo.availableOnlyForUserListsIndex);
            for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
                if (availableOnlyForUserListsItem == null) {
                    availableOnlyForUserListsOsList.h();
                } else {
                    availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
                }
            }
        }
        // Same null and non-null split as the list above, written to the
        // notAvailableOnlyForUserLists column of the same row.
        RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
        if (notAvailableOnlyForUserListsList != null) {
            OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(objKey), columnInfo.notAvailableOnlyForUserListsIndex);
            for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
                if (notAvailableOnlyForUserListsItem == null) {
                    notAvailableOnlyForUserListsOsList.h();
                } else {
                    notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
                }
            }
        }
        // Rate-plan strings use the identical split, so the order of the source list and the
        // positions of its nulls are exactly what reach the native list.
        RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
        if (onlyForRatePlanList != null) {
            OsList onlyForRatePlanOsList = new OsList(table.v(objKey), columnInfo.onlyForRatePlanIndex);
            for (String onlyForRatePlanItem : onlyForRatePlanList) {
                if (onlyForRatePlanItem == null) {
                    onlyForRatePlanOsList.h();
                } else {
                    onlyForRatePlanOsList.l(onlyForRatePlanItem);
                }
            }
        }
        // Object lists hold row keys rather than objects. Each item's key is taken from cache when
        // present; otherwise BundleModelRealmProxy.insert writes the item and returns its key, and
        // the key then goes to k(). If b1 appears twice, as in [b1, b1], and its key is in cache
        // by the second pass, k() receives the same key twice and both list entries refer to one
        // row.
        RealmList<BundleModel> bundlesList = object.realmGet$bundles();
        if (bundlesList != null) {
            OsList bundlesOsList = new OsList(table.v(objKey), columnInfo.bundlesIndex);
            for (BundleModel bundlesItem : bundlesList) {
                Long cacheItemIndexbundles = cache.get(bundlesItem);
                if (cacheItemIndexbundles == null) {
                    cacheItemIndexbundles = BundleModelRealmProxy.insert(realm, bundlesItem, cache);
                }
                bundlesOsList.k(cacheItemIndexbundles);
            }
        }
        // A single link is set with nativeSetLink only when its target is non-null; a null target
        // leaves the link cell untouched. The target is resolved the same way as list items, from
        // cache first and ActivationMethodModelRealmProxy.insert otherwise, so the linked row
        // exists before the link is written.
        ActivationMethodModel realmGet$activationMethod = object.realmGet$activationMethod();
        if (realmGet$activationMethod != null) {
            Long cacheactivationMethod = cache.get(realmGet$activationMethod);
            if (cacheactivationMethod == null) {
                cacheactivationMethod = ActivationMethodModelRealmProxy.insert(realm, realmGet$activationMethod, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activationMethodIndex, objKey, cacheactivationMethod, false);
        }
        // Schedules, suggestions and products follow the bundles pattern, each with its own proxy
        // insert. Any nested insert may add entries to cache, and later lists and links in this
        // method reuse those entries.
        RealmList<PackageScheduleModel> schedulesList = object.realmGet$schedules();
        if (schedulesList != null) {
            OsList schedulesOsList = new OsList(table.v(objKey), columnInfo.schedulesIndex);
            for (PackageScheduleModel schedulesItem : schedulesList) {
                Long cacheItemIndexschedules = cache.get(schedulesItem);
                if (cacheItemIndexschedules == null) {
                    cacheItemIndexschedules = PackageScheduleModelRealmProxy.insert(realm, schedulesItem, cache);
                }
                schedulesOsList.k(cacheItemIndexschedules);
            }
        }
        RealmList<PackageSuggestionsModel> suggestionsList = object.realmGet$suggestions();
        if (suggestionsList != null) {
            OsList suggestionsOsList = new OsList(table.v(objKey), columnInfo.suggestionsIndex);
            for (PackageSuggestionsModel suggestionsItem : suggestionsList) {
                Long cacheItemIndexsuggestions = cache.get(suggestionsItem);
                if (cacheItemIndexsuggestions == null) {
                    cacheItemIndexsuggestions = PackageSuggestionsModelRealmProxy.insert(realm, suggestionsItem, cache);
                }
                suggestionsOsList.k(cacheItemIndexsuggestions);
            }
        }
        // The loop variable names derive from the property name productModelArrayList; the column
        // still stores row keys produced by ProductModelRealmProxy.insert or read from cache.
        RealmList<ProductModel> productModelArrayListList = object.realmGet$productModelArrayList();
        if (productModelArrayListList != null) {
            OsList productModelArrayListOsList = new OsList(table.v(objKey), columnInfo.productModelArrayListIndex);
            for (ProductModel productModelArrayListItem : productModelArrayListList) {
                Long cacheItemIndexproductModelArrayList = cache.get(productModelArrayListItem);
                if (cacheItemIndexproductModelArrayList == null) {
                    cacheItemIndexproductModelArrayList = ProductModelRealmProxy.insert(realm, productModelArrayListItem, cache);
                }
                productModelArrayListOsList.k(cacheItemIndexproductModelArrayList);
            }
        }
        // customInfo and the secondaryPackageInfo link that follows are single links handled like
        // activationMethod: resolved through cache or their own proxy insert, then written only
        // when non-null.
        CustomInfoModel realmGet$customInfo = object.realmGet$customInfo();
        if (realmGet$customInfo != null) {
            Long cachecustomInfo = cache.get(realmGet$customInfo);
            if (cachecustomInfo == null) {
                cachecustomInfo = CustomInfoModelRealmProxy.insert(realm, realmGet$customInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customInfoIndex, objKey, cachecustomInfo, false);
        }
        SecondaryPackageInfoModel realmGet$secondaryPackageInfo = object.realmGet$secondaryPackageInfo();
        if (realmGet$secondaryPackageInfo != null) {
            Long cachesecondaryPackageInfo = cache.get(realmGet$secondaryPackageInfo);
            if (cachesecondaryPackageInfo == null) {
                cachesecondaryPackageInfo = SecondaryPackageInfoModelRealmProxy.insert(realm, realmGet$secondaryPackageInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.secondaryPackageInfoIndex, objKey, cachesecondaryPackageInfo, false);
        }
        // Primitive columns have no null state, so all eighteen boolean values are written without
        // checks. A false in the model is stored as false rather than being skipped like a null
        // string.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.presentedIndex, objKey, object.realmGet$presented(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bannerPrevailsIndex, objKey, object.realmGet$bannerPrevails(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshBalanceIndex, objKey, object.realmGet$refreshBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contextualPageLoadIndex, objKey, object.realmGet$contextualPageLoad(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contextualShowWhatsNewIndex, objKey, object.realmGet$contextualShowWhatsNew(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasActivationDelayIndex, objKey, object.realmGet$hasActivationDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOneTimeOfferIndex, objKey, object.realmGet$isOneTimeOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealTimeOfferIndex, objKey, object.realmGet$isRealTimeOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showPlusSymbolInPriceIndex, objKey, object.realmGet$showPlusSymbolInPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDiscountIndex, objKey, object.realmGet$hasDiscount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlexyPackageIndex, objKey, object.realmGet$isFlexyPackage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, objKey, object.realmGet$isNew(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, objKey, object.realmGet$isFree(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hotOfferIndex, objKey, object.realmGet$hotOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.contextualPackageIndex, objKey, object.realmGet$contextualPackage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.bannerPresentedIndex, objKey, object.realmGet$bannerPresented(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCouponIndex, objKey, object.realmGet$isCoupon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.eligibleForBalanceBoostIndex, objKey, object.realmGet$eligibleForBalanceBoost(), false);
        // position, zone, activationDelay and timesPurchased go through nativeSetLong, and price
        // and oldPrice through nativeSetDouble. None of them is null-checked, and each value is
        // passed on exactly as its accessor returns it.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.zoneIndex, objKey, object.realmGet$zone(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, objKey, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.oldPriceIndex, objKey, object.realmGet$oldPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.activationDelayIndex, objKey, object.realmGet$activationDelay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timesPurchasedIndex, objKey, object.realmGet$timesPurchased(), false);
        // The Date is stored as its getTime() value in milliseconds since the epoch, so a Date
        // 1000 ms after the epoch is passed as 1000. A null lastPurchase skips the write.
        java.util.Date realmGet$lastPurchase = object.realmGet$lastPurchase();
        if (realmGet$lastPurchase != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPurchaseIndex, objKey, realmGet$lastPurchase.getTime(), false);
        }
        // extraOffer is resolved through ExtraOfferModelProxy.insert when not in cache, then
        // linked like the other single links. topUpImages and awardModel below repeat this pattern
        // with their own proxy classes.
        ExtraOfferModel realmGet$extraOffer = object.realmGet$extraOffer();
        if (realmGet$extraOffer != null) {
            Long cacheextraOffer = cache.get(realmGet$extraOffer);
            if (cacheextraOffer == null) {
                cacheextraOffer = ExtraOfferModelProxy.insert(realm, realmGet$extraOffer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraOfferIndex, objKey, cacheextraOffer, false);
        }
        TopUpImagesModel realmGet$topUpImages = object.realmGet$topUpImages();
        if (realmGet$topUpImages != null) {
            Long cachetopUpImages = cache.get(realmGet$topUpImages);
            if (cachetopUpImages == null) {
                cachetopUpImages = TopUpImagesModelRealmProxy.insert(realm, realmGet$topUpImages, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.topUpImagesIndex, objKey, cachetopUpImages, false);
        }
        AwardModel realmGet$awardModel = object.realmGet$awardModel();
        if (realmGet$awardModel != null) {
            Long cacheawardModel = cache.get(realmGet$awardModel);
            if (cacheawardModel == null) {
                cacheawardModel = AwardModelRealmProxy.insert(realm, realmGet$awardModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.awardModelIndex, objKey, cacheawardModel, false);
        }
        // The tag, media, medium-state, top-up promo and recurring-title strings use the same
        // null-skipping writes as the first string block. Each targets its own column of the same
        // row, so their place in the sequence does not change what is stored.
        String realmGet$tagText = object.realmGet$tagText();
        if (realmGet$tagText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagTextIndex, objKey, realmGet$tagText, false);
        }
        String realmGet$tagTextColor = object.realmGet$tagTextColor();
        if (realmGet$tagTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagTextColorIndex, objKey, realmGet$tagTextColor, false);
        }
        String realmGet$tagBackgroundColor = object.realmGet$tagBackgroundColor();
        if (realmGet$tagBackgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagBackgroundColorIndex, objKey, realmGet$tagBackgroundColor, false);
        }
        String realmGet$videoUrl = object.realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, objKey, realmGet$videoUrl, false);
        }
        String realmGet$gifUrl = object.realmGet$gifUrl();
        if (realmGet$gifUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gifUrlIndex, objKey, realmGet$gifUrl, false);
        }
        String realmGet$videoCta = object.realmGet$videoCta();
        if (realmGet$videoCta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoCtaIndex, objKey, realmGet$videoCta, false);
        }
        String realmGet$mediumStateTitle = object.realmGet$mediumStateTitle();
        if (realmGet$mediumStateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumStateTitleIndex, objKey, realmGet$mediumStateTitle, false);
        }
        String realmGet$mediumStateDescription = object.realmGet$mediumStateDescription();
        if (realmGet$mediumStateDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mediumStateDescriptionIndex, objKey, realmGet$mediumStateDescription, false);
        }
        String realmGet$topUpPromoImage = object.realmGet$topUpPromoImage();
        if (realmGet$topUpPromoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topUpPromoImageIndex, objKey, realmGet$topUpPromoImage, false);
        }
        String realmGet$topUpPromoTitle = object.realmGet$topUpPromoTitle();
        if (realmGet$topUpPromoTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topUpPromoTitleIndex, objKey, realmGet$topUpPromoTitle, false);
        }
        String realmGet$topUpPromoDescription = object.realmGet$topUpPromoDescription();
        if (realmGet$topUpPromoDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.topUpPromoDescriptionIndex, objKey, realmGet$topUpPromoDescription, false);
        }
        String realmGet$recurringTitle = object.realmGet$recurringTitle();
        if (realmGet$recurringTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.recurringTitleIndex, objKey, realmGet$recurringTitle, false);
        }
        // The last link: redirectionPackage is inserted through RedirectionPackageModelRealmProxy
        // when its key is not yet in cache, then linked to this row.
        RedirectionPackageModel realmGet$redirectionPackage = object.realmGet$redirectionPackage();
        if (realmGet$redirectionPackage != null) {
            Long cacheredirectionPackage = cache.get(realmGet$redirectionPackage);
            if (cacheredirectionPackage == null) {
                cacheredirectionPackage = RedirectionPackageModelRealmProxy.insert(realm, realmGet$redirectionPackage, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.redirectionPackageIndex, objKey, cacheredirectionPackage, false);
        }
        // This is the same key recorded in cache before any child was written, so a caller can use
        // the return value or read it back from the map and get the same result.
        return objKey;
    }

}
