/*
 * Copies a StorePackageModel into a Realm as a managed proxy object. copyOrUpdate is the entry
 * point. It returns a live proxy unchanged when that proxy already belongs to the same realm path,
 * and returns an earlier copy when the shared cache has one. Otherwise it hands off to copy. copy
 * writes every plain and string-list value through an OsObjectBuilder, creates the object, and
 * registers it in the cache. Only then does it link nested models and model lists, each taken from
 * the cache or copied through its own type's copyOrUpdate with the same realm, update flag, cache
 * and flags.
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of StorePackageModel that implements RealmObjectProxy. Its static methods turn
 * plain or foreign StorePackageModel objects into instances of this class inside a given Realm.
 */
public class StorePackageModelRealmProxy extends StorePackageModel implements RealmObjectProxy {
    /**
     * Computed once when the class is initialised and shared by every instance, since it is static
     * and final.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Per-instance column info. copy does not read this field; it takes its own
     * StorePackageModelColumnInfo as a parameter and reads the column indexes from that.
     */
    private StorePackageModelColumnInfo columnInfo;
    private ProxyState<StorePackageModel> proxyState;
    /**
     * One field for each list-valued property. Three hold strings and four hold models, matching
     * the four model lists and three string lists that copy reads from the source object.
     */
    private RealmList<String> availableOnlyForUserListsList;
    private RealmList<String> notAvailableOnlyForUserListsList;
    private RealmList<String> onlyForRatePlanList;
    private RealmList<BundleModel> bundlesList;
    private RealmList<PackageScheduleModel> schedulesList;
    private RealmList<PackageSuggestionsModel> suggestionsList;
    private RealmList<ProductModel> productModelArrayListList;

    /**
     * Package-private, so these proxies are created only from within io.realm.
     */
    StorePackageModelRealmProxy() {
        proxyState.p();
    }

    /**
     * Creates a new managed object from newObject and returns its proxy. Callers pass one cache
     * map shared across a whole copy operation, so each source object yields at most one new
     * object per cache. The update flag is not read here at all; it is only forwarded to the
     * nested copyOrUpdate calls.
     */
    public static StorePackageModel copy(Realm realm, StorePackageModelColumnInfo columnInfo, StorePackageModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well as in copyOrUpdate because copy is public and can be called
        // directly. A hit returns the earlier copy without writing anything.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StorePackageModel) cachedRealmObject;
        }

        // The Table obtained here is passed to the OsObjectBuilder together with the caller's
        // import flags.
        Table table = realm.J1(StorePackageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.packageIdIndex, newObject.realmGet$packageId());
        builder.q1(columnInfo.typeIndex, newObject.realmGet$type());
        builder.q1(columnInfo.titleIndex, newObject.realmGet$title());
        builder.q1(columnInfo.superOfferTitleIndex, newObject.realmGet$superOfferTitle());
        builder.q1(columnInfo.imagePathIndex, newObject.realmGet$imagePath());
        builder.q1(columnInfo.squareImagePathIndex, newObject.realmGet$squareImagePath());
        builder.q1(columnInfo.bigImagePathIndex, newObject.realmGet$bigImagePath());
        builder.q1(columnInfo.superOfferImageNameIndex, newObject.realmGet$superOfferImageName());
        builder.q1(columnInfo.shortDescriptionIndex, newObject.realmGet$shortDescription());
        builder.q1(columnInfo.longDescriptionIndex, newObject.realmGet$longDescription());
        builder.q1(columnInfo.detailsIndex, newObject.realmGet$details());
        builder.q1(columnInfo.tagsIndex, newObject.realmGet$tags());
        builder.q1(columnInfo.activateMsgIndex, newObject.realmGet$activateMsg());
        builder.q1(columnInfo.favoriteIdentifierIndex, newObject.realmGet$favoriteIdentifier());
        builder.q1(columnInfo.bannerTitleIndex, newObject.realmGet$bannerTitle());
        builder.q1(columnInfo.unregistrationDescriptionIndex, newObject.realmGet$unregistrationDescription());
        builder.q1(columnInfo.recentUnregistrationDescriptionIndex, newObject.realmGet$recentUnregistrationDescription());
        builder.q1(columnInfo.alreadyRegisteredDescriptionIndex, newObject.realmGet$alreadyRegisteredDescription());
        builder.q1(columnInfo.desktopDeepLinkIndex, newObject.realmGet$desktopDeepLink());
        builder.q1(columnInfo.activationSuccessMessageIndex, newObject.realmGet$activationSuccessMessage());
        builder.q1(columnInfo.contextualOfferIdIndex, newObject.realmGet$contextualOfferId());
        builder.q1(columnInfo.contextualExpirationDayIndex, newObject.realmGet$contextualExpirationDay());
        builder.q1(columnInfo.contextualOfferTypeIndex, newObject.realmGet$contextualOfferType());
        builder.q1(columnInfo.contextualWhatsNewTextIndex, newObject.realmGet$contextualWhatsNewText());
        builder.q1(columnInfo.contextualRealTimeTriggerEventIndex, newObject.realmGet$contextualRealTimeTriggerEvent());
        builder.q1(columnInfo.bannerCtaButtonTitleIndex, newObject.realmGet$bannerCtaButtonTitle());
        builder.q1(columnInfo.bannerImagePathIndex, newObject.realmGet$bannerImagePath());
        builder.q1(columnInfo.storeItemTypeIndex, newObject.realmGet$storeItemType());
        builder.q1(columnInfo.durationTextIndex, newObject.realmGet$durationText());
        builder.q1(columnInfo.htmlDescriptionIndex, newObject.realmGet$htmlDescription());
        builder.q1(columnInfo.groupItemImagePathIndex, newObject.realmGet$groupItemImagePath());
        builder.q1(columnInfo.searchIndexIndex, newObject.realmGet$searchIndex());
        builder.q1(columnInfo.poweredByIconIndex, newObject.realmGet$poweredByIcon());
        builder.q1(columnInfo.smallBannerCtaTitleIndex, newObject.realmGet$smallBannerCtaTitle());
        builder.q1(columnInfo.showCustomButtonTitleIndex, newObject.realmGet$showCustomButtonTitle());
        builder.q1(columnInfo.diyPreselectedProductIndex, newObject.realmGet$diyPreselectedProduct());
        // The three string lists go into the builder with the other columns, before the object
        // exists. The model lists further down are only filled after creation.
        builder.t1(columnInfo.availableOnlyForUserListsIndex, newObject.realmGet$availableOnlyForUserLists());
        builder.t1(columnInfo.notAvailableOnlyForUserListsIndex, newObject.realmGet$notAvailableOnlyForUserLists());
        builder.t1(columnInfo.onlyForRatePlanIndex, newObject.realmGet$onlyForRatePlan());
        builder.N0(columnInfo.presentedIndex, newObject.realmGet$presented());
        builder.N0(columnInfo.bannerPrevailsIndex, newObject.realmGet$bannerPrevails());
        builder.N0(columnInfo.refreshBalanceIndex, newObject.realmGet$refreshBalance());
        builder.N0(columnInfo.contextualPageLoadIndex, newObject.realmGet$contextualPageLoad());
        builder.N0(columnInfo.contextualShowWhatsNewIndex, newObject.realmGet$contextualShowWhatsNew());
        builder.N0(columnInfo.hasActivationDelayIndex, newObject.realmGet$hasActivationDelay());
        builder.N0(columnInfo.isOneTimeOfferIndex, newObject.realmGet$isOneTimeOffer());
        builder.N0(columnInfo.isRealTimeOfferIndex, newObject.realmGet$isRealTimeOffer());
        builder.N0(columnInfo.showPlusSymbolInPriceIndex, newObject.realmGet$showPlusSymbolInPrice());
        builder.N0(columnInfo.hasDiscountIndex, newObject.realmGet$hasDiscount());
        builder.N0(columnInfo.isFlexyPackageIndex, newObject.realmGet$isFlexyPackage());
        builder.N0(columnInfo.isNewIndex, newObject.realmGet$isNew());
        builder.N0(columnInfo.isFreeIndex, newObject.realmGet$isFree());
        builder.N0(columnInfo.hotOfferIndex, newObject.realmGet$hotOffer());
        builder.N0(columnInfo.contextualPackageIndex, newObject.realmGet$contextualPackage());
        builder.N0(columnInfo.bannerPresentedIndex, newObject.realmGet$bannerPresented());
        builder.N0(columnInfo.isCouponIndex, newObject.realmGet$isCoupon());
        builder.N0(columnInfo.eligibleForBalanceBoostIndex, newObject.realmGet$eligibleForBalanceBoost());
        // position, zone and timesPurchased share one builder call, while price and oldPrice share
        // another. Keep each new numeric property with the call used for its own type.
        builder.b1(columnInfo.positionIndex, newObject.realmGet$position());
        builder.b1(columnInfo.zoneIndex, newObject.realmGet$zone());
        builder.R0(columnInfo.priceIndex, newObject.realmGet$price());
        builder.R0(columnInfo.oldPriceIndex, newObject.realmGet$oldPrice());
        builder.d1(columnInfo.activationDelayIndex, newObject.realmGet$activationDelay());
        builder.b1(columnInfo.timesPurchasedIndex, newObject.realmGet$timesPurchased());
        builder.P0(columnInfo.lastPurchaseIndex, newObject.realmGet$lastPurchase());
        builder.q1(columnInfo.tagTextIndex, newObject.realmGet$tagText());
        builder.q1(columnInfo.tagTextColorIndex, newObject.realmGet$tagTextColor());
        builder.q1(columnInfo.tagBackgroundColorIndex, newObject.realmGet$tagBackgroundColor());
        builder.q1(columnInfo.videoUrlIndex, newObject.realmGet$videoUrl());
        builder.q1(columnInfo.gifUrlIndex, newObject.realmGet$gifUrl());
        builder.q1(columnInfo.videoCtaIndex, newObject.realmGet$videoCta());
        builder.q1(columnInfo.mediumStateTitleIndex, newObject.realmGet$mediumStateTitle());
        builder.q1(columnInfo.mediumStateDescriptionIndex, newObject.realmGet$mediumStateDescription());
        builder.q1(columnInfo.topUpPromoImageIndex, newObject.realmGet$topUpPromoImage());
        builder.q1(columnInfo.topUpPromoTitleIndex, newObject.realmGet$topUpPromoTitle());
        builder.q1(columnInfo.topUpPromoDescriptionIndex, newObject.realmGet$topUpPromoDescription());
        builder.q1(columnInfo.recurringTitleIndex, newObject.realmGet$recurringTitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references to work.
        StorePackageModelRealmProxy realmObjectCopy = newInstance(realm, builder.C1());
        // Registering the copy before any reference is followed lets a nested model that points
        // back to newObject find this proxy in the cache. It links to it instead of starting a
        // second copy of the same package, which would otherwise recurse without end.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new object's list as created. A non-null one, even an
        // empty one, is cleared and refilled in source order. Example: with A already cached and B
        // not, a source of [A, B, A] yields the cached A, a copy of B from
        // BundleModelRealmProxy.copyOrUpdate, then the cached A again, giving three entries.
        RealmList<BundleModel> bundlesList = newObject.realmGet$bundles();
        if (bundlesList != null) {
            RealmList<BundleModel> bundlesRealmList = realmObjectCopy.realmGet$bundles();
            // Clearing first makes the result hold exactly the source's items, in the source's
            // order, with nothing left in front of them.
            bundlesRealmList.clear();
            for (int i = 0; i < bundlesList.size(); i++) {
                BundleModel bundlesItem = bundlesList.get(i);
                BundleModel cachebundles = (BundleModel) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.add(cachebundles);
                } else {
                    // A cache miss recurses into the bundle type's own copyOrUpdate with the same
                    // realm, update, cache and flags. Repeats and cycles anywhere in the graph are
                    // therefore resolved against one map. The column info argument is cast to that
                    // type's own ColumnInfo class.
                    bundlesRealmList.add(BundleModelRealmProxy.copyOrUpdate(realm, (BundleModelRealmProxy.BundleModelColumnInfo) realm.R().g(BundleModel.class), bundlesItem, update, cache, flags));
                }
            }
        }

        // Unlike the lists, a null single reference is written explicitly as null on the copy.
        // Otherwise the cached proxy is linked, or a fresh nested copy from
        // ActivationMethodModelRealmProxy.copyOrUpdate.
        ActivationMethodModel activationMethodObj = newObject.realmGet$activationMethod();
        if (activationMethodObj == null) {
            realmObjectCopy.realmSet$activationMethod(null);
        } else {
            ActivationMethodModel cacheactivationMethod = (ActivationMethodModel) cache.get(activationMethodObj);
            if (cacheactivationMethod != null) {
                realmObjectCopy.realmSet$activationMethod(cacheactivationMethod);
            } else {
                realmObjectCopy.realmSet$activationMethod(ActivationMethodModelRealmProxy.copyOrUpdate(realm, (ActivationMethodModelRealmProxy.ActivationMethodModelColumnInfo) realm.R().g(ActivationMethodModel.class), activationMethodObj, update, cache, flags));
            }
        }

        // Same clear-and-refill rule as bundles. Items missing from the cache are copied through
        // PackageScheduleModelInserter.copyOrUpdate.
        RealmList<PackageScheduleModel> schedulesList = newObject.realmGet$schedules();
        if (schedulesList != null) {
            RealmList<PackageScheduleModel> schedulesRealmList = realmObjectCopy.realmGet$schedules();
            schedulesRealmList.clear();
            for (int i = 0; i < schedulesList.size(); i++) {
                PackageScheduleModel schedulesItem = schedulesList.get(i);
                PackageScheduleModel cacheschedules = (PackageScheduleModel) cache.get(schedulesItem);
                if (cacheschedules != null) {
                    schedulesRealmList.add(cacheschedules);
                } else {
                    schedulesRealmList.add(PackageScheduleModelInserter.copyOrUpdate(realm, (PackageScheduleModelInserter.PackageScheduleModelColumnInfo) realm.R().g(PackageScheduleModel.class), schedulesItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill rule. Uncached suggestions are copied through
        // PackageSuggestionsModelInserter.copyOrUpdate, and duplicates in the source stay
        // duplicated in the result.
        RealmList<PackageSuggestionsModel> suggestionsList = newObject.realmGet$suggestions();
        if (suggestionsList != null) {
            RealmList<PackageSuggestionsModel> suggestionsRealmList = realmObjectCopy.realmGet$suggestions();
            suggestionsRealmList.clear();
            for (int i = 0; i < suggestionsList.size(); i++) {
                PackageSuggestionsModel suggestionsItem = suggestionsList.get(i);
                PackageSuggestionsModel cachesuggestions = (PackageSuggestionsModel) cache.get(suggestionsItem);
                if (cachesuggestions != null) {
                    suggestionsRealmList.add(cachesuggestions);
                } else {
                    suggestionsRealmList.add(PackageSuggestionsModelInserter.copyOrUpdate(realm, (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) realm.R().g(PackageSuggestionsModel.class), suggestionsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-refill rule for products. A product shared with another package already
        // copied under this cache is linked rather than copied again.
        RealmList<ProductModel> productModelArrayListList = newObject.realmGet$productModelArrayList();
        if (productModelArrayListList != null) {
            RealmList<ProductModel> productModelArrayListRealmList = realmObjectCopy.realmGet$productModelArrayList();
            productModelArrayListRealmList.clear();
            for (int i = 0; i < productModelArrayListList.size(); i++) {
                ProductModel productModelArrayListItem = productModelArrayListList.get(i);
                ProductModel cacheproductModelArrayList = (ProductModel) cache.get(productModelArrayListItem);
                if (cacheproductModelArrayList != null) {
                    productModelArrayListRealmList.add(cacheproductModelArrayList);
                } else {
                    productModelArrayListRealmList.add(ProductModelInserter.copyOrUpdate(realm, (ProductModelInserter.ProductModelColumnInfo) realm.R().g(ProductModel.class), productModelArrayListItem, update, cache, flags));
                }
            }
        }

        // Same null-or-cache-or-copy rule as activationMethod, delegating misses to
        // CustomInfoModelInserter.copyOrUpdate.
        CustomInfoModel customInfoObj = newObject.realmGet$customInfo();
        if (customInfoObj == null) {
            realmObjectCopy.realmSet$customInfo(null);
        } else {
            CustomInfoModel cachecustomInfo = (CustomInfoModel) cache.get(customInfoObj);
            if (cachecustomInfo != null) {
                realmObjectCopy.realmSet$customInfo(cachecustomInfo);
            } else {
                realmObjectCopy.realmSet$customInfo(CustomInfoModelInserter.copyOrUpdate(realm, (CustomInfoModelInserter.CustomInfoModelColumnInfo) realm.R().g(CustomInfoModel.class), customInfoObj, update, cache, flags));
            }
        }

        // Same rule for secondaryPackageInfo: null is stored as null, a cached proxy is reused,
        // and anything else is copied through its inserter.
        SecondaryPackageInfoModel secondaryPackageInfoObj = newObject.realmGet$secondaryPackageInfo();
        if (secondaryPackageInfoObj == null) {
            realmObjectCopy.realmSet$secondaryPackageInfo(null);
        } else {
            SecondaryPackageInfoModel cachesecondaryPackageInfo = (SecondaryPackageInfoModel) cache.get(secondaryPackageInfoObj);
            if (cachesecondaryPackageInfo != null) {
                realmObjectCopy.realmSet$secondaryPackageInfo(cachesecondaryPackageInfo);
            } else {
                realmObjectCopy.realmSet$secondaryPackageInfo(SecondaryPackageInfoModelInserter.copyOrUpdate(realm, (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) realm.R().g(SecondaryPackageInfoModel.class), secondaryPackageInfoObj, update, cache, flags));
            }
        }

        // Same rule for extraOffer. Misses go through ExtraOfferModelRealmProxy.copyOrUpdate
        // rather than an inserter class.
        ExtraOfferModel extraOfferObj = newObject.realmGet$extraOffer();
        if (extraOfferObj == null) {
            realmObjectCopy.realmSet$extraOffer(null);
        } else {
            ExtraOfferModel cacheextraOffer = (ExtraOfferModel) cache.get(extraOfferObj);
            if (cacheextraOffer != null) {
                realmObjectCopy.realmSet$extraOffer(cacheextraOffer);
            } else {
                realmObjectCopy.realmSet$extraOffer(ExtraOfferModelRealmProxy.copyOrUpdate(realm, (ExtraOfferModelRealmProxy.ExtraOfferModelColumnInfo) realm.R().g(ExtraOfferModel.class), extraOfferObj, update, cache, flags));
            }
        }

        // Same rule for topUpImages, delegating misses to TopUpImagesModelInserter.copyOrUpdate.
        TopUpImagesModel topUpImagesObj = newObject.realmGet$topUpImages();
        if (topUpImagesObj == null) {
            realmObjectCopy.realmSet$topUpImages(null);
        } else {
            TopUpImagesModel cachetopUpImages = (TopUpImagesModel) cache.get(topUpImagesObj);
            if (cachetopUpImages != null) {
                realmObjectCopy.realmSet$topUpImages(cachetopUpImages);
            } else {
                realmObjectCopy.realmSet$topUpImages(TopUpImagesModelInserter.copyOrUpdate(realm, (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) realm.R().g(TopUpImagesModel.class), topUpImagesObj, update, cache, flags));
            }
        }

        // Same rule for awardModel, delegating misses to AwardModelInserter.copyOrUpdate.
        AwardModel awardModelObj = newObject.realmGet$awardModel();
        if (awardModelObj == null) {
            realmObjectCopy.realmSet$awardModel(null);
        } else {
            AwardModel cacheawardModel = (AwardModel) cache.get(awardModelObj);
            if (cacheawardModel != null) {
                realmObjectCopy.realmSet$awardModel(cacheawardModel);
            } else {
                realmObjectCopy.realmSet$awardModel(AwardModelInserter.copyOrUpdate(realm, (AwardModelInserter.AwardModelColumnInfo) realm.R().g(AwardModel.class), awardModelObj, update, cache, flags));
            }
        }

        // Last reference handled. Any new single reference or model list needs the same pattern
        // after the cache.put above, so that cycles through it keep resolving.
        RedirectionPackageModel redirectionPackageObj = newObject.realmGet$redirectionPackage();
        if (redirectionPackageObj == null) {
            realmObjectCopy.realmSet$redirectionPackage(null);
        } else {
            RedirectionPackageModel cacheredirectionPackage = (RedirectionPackageModel) cache.get(redirectionPackageObj);
            if (cacheredirectionPackage != null) {
                realmObjectCopy.realmSet$redirectionPackage(cacheredirectionPackage);
            } else {
                realmObjectCopy.realmSet$redirectionPackage(RedirectionPackageModelInserter.copyOrUpdate(realm, (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) realm.R().g(RedirectionPackageModel.class), redirectionPackageObj, update, cache, flags));
            }
        }

        // Returned only after every reference is linked. The cache still maps newObject to this
        // same proxy, for any later lookups made with that cache.
        return realmObjectCopy;
    }

    /**
     * Entry point that avoids copying when it can, then delegates to copy. The same cache and
     * flags flow into every nested copy started from here.
     */
    public static StorePackageModel copyOrUpdate(Realm realm, StorePackageModelColumnInfo columnInfo, StorePackageModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Realm ownership is checked only for a live, non-frozen proxy. A frozen proxy or a plain
        // object skips these checks and goes to the cache lookup and a full copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm is treated like a plain object and is copied.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check. A proxy from another thread is
                // therefore rejected with IllegalArgumentException even when it refers to the same
                // realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already managed by this realm
                // file. It is returned as is, with nothing written, whatever update says.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns that copy. This is how nested
        // calls from other models' copy methods reuse one package instead of duplicating it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StorePackageModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps schemaInfo in a StorePackageModelColumnInfo, the type whose index fields copy reads
     * for every column it writes.
     */
    public static StorePackageModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StorePackageModelColumnInfo(schemaInfo);
    }

}
