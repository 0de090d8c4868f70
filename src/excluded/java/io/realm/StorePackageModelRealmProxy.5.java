/*
 * Copies a batch of StorePackageModel objects into this Realm's table for that class, writing
 * every column straight through the static native Table setters instead of through managed
 * accessors. The caller's cache map ties the batch together. It is checked before each top-level
 * object and each related object, and each new row key is put into it before that row's columns
 * are written. It is also passed to the related types' helpers. Objects already managed by this
 * same Realm are not copied; their existing row key is recorded instead. String lists are refilled
 * element by element, and nested models in single links and link lists are written through each
 * related type's own insertOrUpdate helper.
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
 * Extends StorePackageModel, so an instance can be passed anywhere the model is expected. It
 * implements RealmObjectProxy, which is what the instanceof test in insert uses to tell these
 * objects apart from plain unmanaged models.
 */
public class StorePackageModelRealmProxy extends StorePackageModel
        implements RealmObjectProxy {

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Instance-level column info. The static insert below does not use it; it reads its own local
     * copy from the realm's schema on each call.
     */
    private StorePackageModelColumnInfo columnInfo;
    private RealmList<String> stringsRealmList;
    private RealmList<BundleModel> bundlesRealmList;
    private RealmList<PackageScheduleModel> schedulesRealmList;
    private RealmList<PackageSuggestionsModel> suggestionsRealmList;
    private RealmList<ProductModel> productModelArrayListRealmList;

    /**
     * Returns nothing; results come back only through cache, which afterwards maps every object it
     * handled to a row key, whether that row is new or already existed. Callers that want the rows
     * must keep the map. An empty iterator leaves both the table and the map unchanged. Children
     * are written with insertOrUpdate helpers while the top-level objects here always get fresh
     * rows.
     */
    @SuppressWarnings("all")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table for StorePackageModel is looked up once per call, not per object, and all rows
        // of the batch go into it.
        Table table = realm.J1(StorePackageModel.class);
        // The native pointer is taken once and reused by every static Table.native* call below, so
        // each column write needs only the pointer, a column index and the row key.
        long tableNativePtr = table.getNativePtr();
        // The cast relies on the schema returning StorePackageModelColumnInfo for this class.
        // Every column index used below (packageIdIndex, bundlesIndex and so on) comes from this
        // one object, so the writes follow the schema of this realm.
        StorePackageModelColumnInfo columnInfo = (StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class);
        while (objects.hasNext()) {
            StorePackageModel object = (StorePackageModel) objects.next();
            // An object that already has an entry is not written again. This covers the same
            // instance appearing twice in the iterator, or an entry the caller placed in the map
            // before the call. With objects A, B, A the second A is skipped and the table gains
            // two rows, not three.
            if(cache.containsKey(object)) {
                continue;
            }
            // Already managed by this Realm: reuse its existing row key
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            // A fresh row is created for each object that reaches this point. No lookup by
            // packageId or any other column happens first, so inserting the same unmanaged object
            // in two separate calls, each with an empty cache, yields two rows.
            long objKey = OsObject.createRow(table);
            // The key is recorded before any column is written. Any later lookup of this same
            // object in the map, including from the child handling further down this iteration,
            // finds this row instead of producing a second one.
            cache.put(object, objKey);
            // Each nullable String column follows the same two-way pattern: a non-null value is
            // stored as given, including an empty string, and a null value makes the column null
            // rather than keeping an old value. The pattern repeats for every String field down to
            // diyPreselectedProduct and again for tagText through recurringTitle.
            String realmGet$packageId = object.realmGet$packageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, objKey, realmGet$packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, objKey, false);
            }
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$superOfferTitle = object.realmGet$superOfferTitle();
            if (realmGet$superOfferTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.superOfferTitleIndex, objKey, realmGet$superOfferTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.superOfferTitleIndex, objKey, false);
            }
            String realmGet$imagePath = object.realmGet$imagePath();
            if (realmGet$imagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, objKey, realmGet$imagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, objKey, false);
            }
            String realmGet$squareImagePath = object.realmGet$squareImagePath();
            if (realmGet$squareImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.squareImagePathIndex, objKey, realmGet$squareImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.squareImagePathIndex, objKey, false);
            }
            String realmGet$bigImagePath = object.realmGet$bigImagePath();
            if (realmGet$bigImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigImagePathIndex, objKey, realmGet$bigImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bigImagePathIndex, objKey, false);
            }
            String realmGet$superOfferImageName = object.realmGet$superOfferImageName();
            if (realmGet$superOfferImageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.superOfferImageNameIndex, objKey, realmGet$superOfferImageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.superOfferImageNameIndex, objKey, false);
            }
            // shortDescription and longDescription are independent columns. Nothing here derives
            // one from the other or checks their lengths, so either may be null while the other is
            // set.
            String realmGet$shortDescription = object.realmGet$shortDescription();
            if (realmGet$shortDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, objKey, realmGet$shortDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, objKey, false);
            }
            String realmGet$longDescription = object.realmGet$longDescription();
            if (realmGet$longDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.longDescriptionIndex, objKey, realmGet$longDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longDescriptionIndex, objKey, false);
            }
            String realmGet$details = object.realmGet$details();
            if (realmGet$details != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailsIndex, objKey, realmGet$details, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailsIndex, objKey, false);
            }
            String realmGet$tags = object.realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsIndex, objKey, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsIndex, objKey, false);
            }
            String realmGet$activateMsg = object.realmGet$activateMsg();
            if (realmGet$activateMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activateMsgIndex, objKey, realmGet$activateMsg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activateMsgIndex, objKey, false);
            }
            String realmGet$favoriteIdentifier = object.realmGet$favoriteIdentifier();
            if (realmGet$favoriteIdentifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.favoriteIdentifierIndex, objKey, realmGet$favoriteIdentifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.favoriteIdentifierIndex, objKey, false);
            }
            String realmGet$bannerTitle = object.realmGet$bannerTitle();
            if (realmGet$bannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, objKey, realmGet$bannerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, objKey, false);
            }
            String realmGet$unregistrationDescription = object.realmGet$unregistrationDescription();
            if (realmGet$unregistrationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unregistrationDescriptionIndex, objKey, realmGet$unregistrationDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unregistrationDescriptionIndex, objKey, false);
            }
            String realmGet$recentUnregistrationDescription = object.realmGet$recentUnregistrationDescription();
            if (realmGet$recentUnregistrationDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recentUnregistrationDescriptionIndex, objKey, realmGet$recentUnregistrationDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recentUnregistrationDescriptionIndex, objKey, false);
            }
            String realmGet$alreadyRegisteredDescription = object.realmGet$alreadyRegisteredDescription();
            if (realmGet$alreadyRegisteredDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alreadyRegisteredDescriptionIndex, objKey, realmGet$alreadyRegisteredDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alreadyRegisteredDescriptionIndex, objKey, false);
            }
            // desktopDeepLink is written as an ordinary string column. No check of its format is
            // made on the way in.
            String realmGet$desktopDeepLink = object.realmGet$desktopDeepLink();
            if (realmGet$desktopDeepLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desktopDeepLinkIndex, objKey, realmGet$desktopDeepLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desktopDeepLinkIndex, objKey, false);
            }
            String realmGet$activationSuccessMessage = object.realmGet$activationSuccessMessage();
            if (realmGet$activationSuccessMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activationSuccessMessageIndex, objKey, realmGet$activationSuccessMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activationSuccessMessageIndex, objKey, false);
            }
            String realmGet$contextualOfferId = object.realmGet$contextualOfferId();
            if (realmGet$contextualOfferId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextualOfferIdIndex, objKey, realmGet$contextualOfferId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextualOfferIdIndex, objKey, false);
            }
            // contextualExpirationDay is kept as a string column, so no date conversion happens
            // here, unlike lastPurchase further down, which goes through the timestamp setter.
            String realmGet$contextualExpirationDay = object.realmGet$contextualExpirationDay();
            if (realmGet$contextualExpirationDay != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextualExpirationDayIndex, objKey, realmGet$contextualExpirationDay, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextualExpirationDayIndex, objKey, false);
            }
            String realmGet$contextualOfferType = object.realmGet$contextualOfferType();
            if (realmGet$contextualOfferType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextualOfferTypeIndex, objKey, realmGet$contextualOfferType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextualOfferTypeIndex, objKey, false);
            }
            String realmGet$contextualWhatsNewText = object.realmGet$contextualWhatsNewText();
            if (realmGet$contextualWhatsNewText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextualWhatsNewTextIndex, objKey, realmGet$contextualWhatsNewText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextualWhatsNewTextIndex, objKey, false);
            }
            String realmGet$contextualRealTimeTriggerEvent = object.realmGet$contextualRealTimeTriggerEvent();
            if (realmGet$contextualRealTimeTriggerEvent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contextualRealTimeTriggerEventIndex, objKey, realmGet$contextualRealTimeTriggerEvent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contextualRealTimeTriggerEventIndex, objKey, false);
            }
            String realmGet$bannerCtaButtonTitle = object.realmGet$bannerCtaButtonTitle();
            if (realmGet$bannerCtaButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerCtaButtonTitleIndex, objKey, realmGet$bannerCtaButtonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerCtaButtonTitleIndex, objKey, false);
            }
            String realmGet$bannerImagePath = object.realmGet$bannerImagePath();
            if (realmGet$bannerImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerImagePathIndex, objKey, realmGet$bannerImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerImagePathIndex, objKey, false);
            }
            String realmGet$storeItemType = object.realmGet$storeItemType();
            if (realmGet$storeItemType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storeItemTypeIndex, objKey, realmGet$storeItemType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storeItemTypeIndex, objKey, false);
            }
            String realmGet$durationText = object.realmGet$durationText();
            if (realmGet$durationText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.durationTextIndex, objKey, realmGet$durationText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationTextIndex, objKey, false);
            }
            // htmlDescription is stored exactly as the model holds it; markup is neither parsed
            // nor escaped on this path.
            String realmGet$htmlDescription = object.realmGet$htmlDescription();
            if (realmGet$htmlDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.htmlDescriptionIndex, objKey, realmGet$htmlDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.htmlDescriptionIndex, objKey, false);
            }
            String realmGet$groupItemImagePath = object.realmGet$groupItemImagePath();
            if (realmGet$groupItemImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.groupItemImagePathIndex, objKey, realmGet$groupItemImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.groupItemImagePathIndex, objKey, false);
            }
            // searchIndex is an ordinary string value of the model and is written like the other
            // strings. Its column index is searchIndexIndex in the column info.
            String realmGet$searchIndex = object.realmGet$searchIndex();
            if (realmGet$searchIndex != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.searchIndexIndex, objKey, realmGet$searchIndex, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.searchIndexIndex, objKey, false);
            }
            String realmGet$poweredByIcon = object.realmGet$poweredByIcon();
            if (realmGet$poweredByIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.poweredByIconIndex, objKey, realmGet$poweredByIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.poweredByIconIndex, objKey, false);
            }
            String realmGet$smallBannerCtaTitle = object.realmGet$smallBannerCtaTitle();
            if (realmGet$smallBannerCtaTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallBannerCtaTitleIndex, objKey, realmGet$smallBannerCtaTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.smallBannerCtaTitleIndex, objKey, false);
            }
            String realmGet$showCustomButtonTitle = object.realmGet$showCustomButtonTitle();
            if (realmGet$showCustomButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.showCustomButtonTitleIndex, objKey, realmGet$showCustomButtonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showCustomButtonTitleIndex, objKey, false);
            }
            // diyPreselectedProduct is the last scalar string before the list columns. It is
            // stored as text and is not linked to any ProductModel row written later in this
            // method.
            String realmGet$diyPreselectedProduct = object.realmGet$diyPreselectedProduct();
            if (realmGet$diyPreselectedProduct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diyPreselectedProductIndex, objKey, realmGet$diyPreselectedProduct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.diyPreselectedProductIndex, objKey, false);
            }
            // The list wrapper is built on the row created above for this iteration, so it must
            // come after createRow. The three string-list columns that follow each get their own
            // wrapper on that same row.
            OsList osListAvailableOnlyForUserLists = new OsList(table.v(objKey), columnInfo.availableOnlyForUserListsIndex);
            // This call is made before the model's list is even read, so it runs on every path,
            // including when the model returns null for this list.
            osListAvailableOnlyForUserLists.L();
            RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
            // A null list in the model adds no elements. An empty list behaves the same, since the
            // loop simply has nothing to visit.
            if (availableOnlyForUserListsList != null) {
                for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
                    // Null elements are kept rather than dropped, but through a different call
                    // from non-null ones. A list of "a", null, "b" makes three calls in that
                    // order: l("a"), h(), l("b").
                    if (availableOnlyForUserListsItem == null) {
                        osListAvailableOnlyForUserLists.h();
                    } else {
                        osListAvailableOnlyForUserLists.l(availableOnlyForUserListsItem);
                    }
                }
            }
            // Same handling as the previous string list, against
            // notAvailableOnlyForUserListsIndex. The two lists are written independently, and
            // nothing checks whether one value appears in both.
            OsList osListNotAvailableOnlyForUserLists = new OsList(table.v(objKey), columnInfo.notAvailableOnlyForUserListsIndex);
            osListNotAvailableOnlyForUserLists.L();
            RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
            if (notAvailableOnlyForUserListsList != null) {
                for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
                    if (notAvailableOnlyForUserListsItem == null) {
                        osListNotAvailableOnlyForUserLists.h();
                    } else {
                        osListNotAvailableOnlyForUserLists.l(notAvailableOnlyForUserListsItem);
                    }
                }
            }
            // onlyForRatePlan is a third string list with the identical steps. Element order in
            // the model is kept, since items are handed over in iteration order.
            OsList osListOnlyForRatePlan = new OsList(table.v(objKey), columnInfo.onlyForRatePlanIndex);
            osListOnlyForRatePlan.L();
            RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
            if (onlyForRatePlanList != null) {
                for (String onlyForRatePlanItem : onlyForRatePlanList) {
                    if (onlyForRatePlanItem == null) {
                        osListOnlyForRatePlan.h();
                    } else {
                        osListOnlyForRatePlan.l(onlyForRatePlanItem);
                    }
                }
            }
            // First link-list column. Unlike the string lists, it does not start with an
            // unconditional call; which path runs depends on the size comparison below.
            OsList osListBundles = new OsList(table.v(objKey), columnInfo.bundlesIndex);
            RealmList<BundleModel> bundlesList = object.realmGet$bundles();
            // Same size: overwrite the stored links in place; otherwise clear and rebuild the list
            if (bundlesList != null && bundlesList.size() == osListBundles.Z()) {
                int objects_size = bundlesList.size();
                for (int i = 0; i < objects_size; i++) {
                    BundleModel bundlesItem = bundlesList.get(i);
                    // The map is consulted before the helper is called. A bundle already mapped,
                    // for example one shared by two packages in the same batch, is linked by its
                    // existing key instead of being handed to the helper again.
                    Long cacheitem_bundles = cache.get(bundlesItem);
                    if (cacheitem_bundles == null) {
                        // The helper returns the row key used for the link. The same cache map is
                        // passed down so the nested write sees the batch's existing entries.
                        cacheitem_bundles = BundleModelRealmProxy.insertOrUpdate(realm, bundlesItem, cache);
                    }
                    // Each key goes to position i. With three bundles and Z() also returning 3,
                    // this runs W(0, k0), W(1, k1), W(2, k2) and makes no other list call.
                    osListBundles.W(i, cacheitem_bundles);
                }
            } else {
                // Taken when the model list is null or when the sizes differ. With three bundles
                // and Z() returning 2, this call runs first and then three k calls follow in
                // iteration order.
                osListBundles.L();
                if (bundlesList != null) {
                    for (BundleModel bundlesItem : bundlesList) {
                        Long cacheitem_bundles = cache.get(bundlesItem);
                        if (cacheitem_bundles == null) {
                            cacheitem_bundles = BundleModelRealmProxy.insertOrUpdate(realm, bundlesItem, cache);
                        }
                        osListBundles.k(cacheitem_bundles);
                    }
                }
            }
            // Single links use the same cache-then-helper lookup as the lists. activationMethod
            // goes through ActivationMethodModelRealmProxy.
            ActivationMethodModel realmGet$activationMethod = object.realmGet$activationMethod();
            if (realmGet$activationMethod != null) {
                Long cacheitem_activationMethod = cache.get(realmGet$activationMethod);
                if (cacheitem_activationMethod == null) {
                    cacheitem_activationMethod = ActivationMethodModelRealmProxy.insertOrUpdate(realm, realmGet$activationMethod, cache);
                }
                // The link stores the child's row key in this row's activationMethod column. The
                // child row is therefore written before the link that points at it.
                Table.nativeSetLink(tableNativePtr, columnInfo.activationMethodIndex, objKey, cacheitem_activationMethod, false);
            } else {
                // A null model field clears the link instead of leaving an earlier value in place.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.activationMethodIndex, objKey);
            }
            // schedules repeats the size-matched link-list logic, with
            // PackageScheduleModelInserter writing the nested rows.
            OsList osListSchedules = new OsList(table.v(objKey), columnInfo.schedulesIndex);
            RealmList<PackageScheduleModel> schedulesList = object.realmGet$schedules();
            if (schedulesList != null && schedulesList.size() == osListSchedules.Z()) {
                int objects_size = schedulesList.size();
                for (int i = 0; i < objects_size; i++) {
                    PackageScheduleModel schedulesItem = schedulesList.get(i);
                    Long cacheitem_schedules = cache.get(schedulesItem);
                    if (cacheitem_schedules == null) {
                        cacheitem_schedules = PackageScheduleModelInserter.insertOrUpdate(realm, schedulesItem, cache);
                    }
                    osListSchedules.W(i, cacheitem_schedules);
                }
            } else {
                osListSchedules.L();
                if (schedulesList != null) {
                    for (PackageScheduleModel schedulesItem : schedulesList) {
                        Long cacheitem_schedules = cache.get(schedulesItem);
                        if (cacheitem_schedules == null) {
                            cacheitem_schedules = PackageScheduleModelInserter.insertOrUpdate(realm, schedulesItem, cache);
                        }
                        osListSchedules.k(cacheitem_schedules);
                    }
                }
            }
            // suggestions uses the same two-branch logic, with PackageSuggestionsModelInserter for
            // the children.
            OsList osListSuggestions = new OsList(table.v(objKey), columnInfo.suggestionsIndex);
            RealmList<PackageSuggestionsModel> suggestionsList = object.realmGet$suggestions();
            if (suggestionsList != null && suggestionsList.size() == osListSuggestions.Z()) {
                int objects_size = suggestionsList.size();
                for (int i = 0; i < objects_size; i++) {
                    PackageSuggestionsModel suggestionsItem = suggestionsList.get(i);
                    Long cacheitem_suggestions = cache.get(suggestionsItem);
                    if (cacheitem_suggestions == null) {
                        cacheitem_suggestions = PackageSuggestionsModelInserter.insertOrUpdate(realm, suggestionsItem, cache);
                    }
                    osListSuggestions.W(i, cacheitem_suggestions);
                }
            } else {
                osListSuggestions.L();
                if (suggestionsList != null) {
                    for (PackageSuggestionsModel suggestionsItem : suggestionsList) {
                        Long cacheitem_suggestions = cache.get(suggestionsItem);
                        if (cacheitem_suggestions == null) {
                            cacheitem_suggestions = PackageSuggestionsModelInserter.insertOrUpdate(realm, suggestionsItem, cache);
                        }
                        osListSuggestions.k(cacheitem_suggestions);
                    }
                }
            }
            // productModelArrayList is the last link list in this method. Its children go through
            // ProductModelInserter, and the same cache means a product shared by several packages
            // in one batch is looked up there first.
            OsList osListProductModelArrayList = new OsList(table.v(objKey), columnInfo.productModelArrayListIndex);
            RealmList<ProductModel> productModelArrayListList = object.realmGet$productModelArrayList();
            if (productModelArrayListList != null && productModelArrayListList.size() == osListProductModelArrayList.Z()) {
                int objects_size = productModelArrayListList.size();
                for (int i = 0; i < objects_size; i++) {
                    ProductModel productModelArrayListItem = productModelArrayListList.get(i);
                    Long cacheitem_productModelArrayList = cache.get(productModelArrayListItem);
                    if (cacheitem_productModelArrayList == null) {
                        cacheitem_productModelArrayList = ProductModelInserter.insertOrUpdate(realm, productModelArrayListItem, cache);
                    }
                    osListProductModelArrayList.W(i, cacheitem_productModelArrayList);
                }
            } else {
                osListProductModelArrayList.L();
                if (productModelArrayListList != null) {
                    for (ProductModel productModelArrayListItem : productModelArrayListList) {
                        Long cacheitem_productModelArrayList = cache.get(productModelArrayListItem);
                        if (cacheitem_productModelArrayList == null) {
                            cacheitem_productModelArrayList = ProductModelInserter.insertOrUpdate(realm, productModelArrayListItem, cache);
                        }
                        osListProductModelArrayList.k(cacheitem_productModelArrayList);
                    }
                }
            }
            // customInfo is a single link, set or cleared like activationMethod, with
            // CustomInfoModelInserter for the nested row.
            CustomInfoModel realmGet$customInfo = object.realmGet$customInfo();
            if (realmGet$customInfo != null) {
                Long cacheitem_customInfo = cache.get(realmGet$customInfo);
                if (cacheitem_customInfo == null) {
                    cacheitem_customInfo = CustomInfoModelInserter.insertOrUpdate(realm, realmGet$customInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customInfoIndex, objKey, cacheitem_customInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customInfoIndex, objKey);
            }
            // secondaryPackageInfo follows the same single-link pattern, through
            // SecondaryPackageInfoModelInserter.
            SecondaryPackageInfoModel realmGet$secondaryPackageInfo = object.realmGet$secondaryPackageInfo();
            if (realmGet$secondaryPackageInfo != null) {
                Long cacheitem_secondaryPackageInfo = cache.get(realmGet$secondaryPackageInfo);
                if (cacheitem_secondaryPackageInfo == null) {
                    cacheitem_secondaryPackageInfo = SecondaryPackageInfoModelInserter.insertOrUpdate(realm, realmGet$secondaryPackageInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.secondaryPackageInfoIndex, objKey, cacheitem_secondaryPackageInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.secondaryPackageInfoIndex, objKey);
            }
            // The boolean, whole-number and double getters have no null branch here; whatever each
            // getter returns is written as is.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.presentedIndex, objKey, object.realmGet$presented(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bannerPrevailsIndex, objKey, object.realmGet$bannerPrevails(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.refreshBalanceIndex, objKey, object.realmGet$refreshBalance(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contextualPageLoadIndex, objKey, object.realmGet$contextualPageLoad(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contextualShowWhatsNewIndex, objKey, object.realmGet$contextualShowWhatsNew(), false);
            // hasActivationDelay and the activationDelay value written further down are stored
            // independently. A delay is still saved when the flag is false, and no consistency
            // check is made between them.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasActivationDelayIndex, objKey, object.realmGet$hasActivationDelay(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isOneTimeOfferIndex, objKey, object.realmGet$isOneTimeOffer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRealTimeOfferIndex, objKey, object.realmGet$isRealTimeOffer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showPlusSymbolInPriceIndex, objKey, object.realmGet$showPlusSymbolInPrice(), false);
            // hasDiscount is not derived from price and oldPrice; it is copied from the model even
            // if the two prices say otherwise.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasDiscountIndex, objKey, object.realmGet$hasDiscount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFlexyPackageIndex, objKey, object.realmGet$isFlexyPackage(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isNewIndex, objKey, object.realmGet$isNew(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFreeIndex, objKey, object.realmGet$isFree(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hotOfferIndex, objKey, object.realmGet$hotOffer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.contextualPackageIndex, objKey, object.realmGet$contextualPackage(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.bannerPresentedIndex, objKey, object.realmGet$bannerPresented(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCouponIndex, objKey, object.realmGet$isCoupon(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.eligibleForBalanceBoostIndex, objKey, object.realmGet$eligibleForBalanceBoost(), false);
            // position and zone go through the long setter. Nothing here checks their ranges, so
            // negative values are stored unchanged.
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, objKey, object.realmGet$position(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.zoneIndex, objKey, object.realmGet$zone(), false);
            // price and oldPrice are written as doubles with no rounding or currency handling. A
            // model price of 4.99 is stored as the same double 4.99.
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, objKey, object.realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.oldPriceIndex, objKey, object.realmGet$oldPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.activationDelayIndex, objKey, object.realmGet$activationDelay(), false);
            // timesPurchased is copied as the model holds it. This insert does not increment it or
            // relate it to lastPurchase.
            Table.nativeSetLong(tableNativePtr, columnInfo.timesPurchasedIndex, objKey, object.realmGet$timesPurchased(), false);
            Date realmGet$lastPurchase = object.realmGet$lastPurchase();
            if (realmGet$lastPurchase != null) {
                // The timestamp column gets milliseconds from Date.getTime(). A Date created with
                // new Date(1500L) stores 1500, and any Date value is converted with no time-zone
                // adjustment.
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastPurchaseIndex, objKey, realmGet$lastPurchase.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastPurchaseIndex, objKey, false);
            }
            // extraOffer is a single link written through ExtraOfferModelProxy. A null value
            // clears the link like the other single links.
            ExtraOfferModel realmGet$extraOffer = object.realmGet$extraOffer();
            if (realmGet$extraOffer != null) {
                Long cacheitem_extraOffer = cache.get(realmGet$extraOffer);
                if (cacheitem_extraOffer == null) {
                    cacheitem_extraOffer = ExtraOfferModelProxy.insertOrUpdate(realm, realmGet$extraOffer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.extraOfferIndex, objKey, cacheitem_extraOffer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.extraOfferIndex, objKey);
            }
            // topUpImages follows the same pattern, through TopUpImagesModelInserter. It is
            // separate from the topUpPromoImage string column written later, and nothing ties the
            // two together.
            TopUpImagesModel realmGet$topUpImages = object.realmGet$topUpImages();
            if (realmGet$topUpImages != null) {
                Long cacheitem_topUpImages = cache.get(realmGet$topUpImages);
                if (cacheitem_topUpImages == null) {
                    cacheitem_topUpImages = TopUpImagesModelInserter.insertOrUpdate(realm, realmGet$topUpImages, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.topUpImagesIndex, objKey, cacheitem_topUpImages, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.topUpImagesIndex, objKey);
            }
            // awardModel uses the same cache check and AwardModelInserter before its link is set
            // or cleared.
            AwardModel realmGet$awardModel = object.realmGet$awardModel();
            if (realmGet$awardModel != null) {
                Long cacheitem_awardModel = cache.get(realmGet$awardModel);
                if (cacheitem_awardModel == null) {
                    cacheitem_awardModel = AwardModelInserter.insertOrUpdate(realm, realmGet$awardModel, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.awardModelIndex, objKey, cacheitem_awardModel, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.awardModelIndex, objKey);
            }
            // The three tag columns are written independently. A tagTextColor can be stored
            // without a tagText, and the color strings are not checked for any format.
            String realmGet$tagText = object.realmGet$tagText();
            if (realmGet$tagText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagTextIndex, objKey, realmGet$tagText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagTextIndex, objKey, false);
            }
            String realmGet$tagTextColor = object.realmGet$tagTextColor();
            if (realmGet$tagTextColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagTextColorIndex, objKey, realmGet$tagTextColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagTextColorIndex, objKey, false);
            }
            String realmGet$tagBackgroundColor = object.realmGet$tagBackgroundColor();
            if (realmGet$tagBackgroundColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagBackgroundColorIndex, objKey, realmGet$tagBackgroundColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagBackgroundColorIndex, objKey, false);
            }
            // videoUrl and gifUrl are plain string columns; neither is validated nor fetched
            // during the insert.
            String realmGet$videoUrl = object.realmGet$videoUrl();
            if (realmGet$videoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, objKey, realmGet$videoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, objKey, false);
            }
            String realmGet$gifUrl = object.realmGet$gifUrl();
            if (realmGet$gifUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gifUrlIndex, objKey, realmGet$gifUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gifUrlIndex, objKey, false);
            }
            String realmGet$videoCta = object.realmGet$videoCta();
            if (realmGet$videoCta != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoCtaIndex, objKey, realmGet$videoCta, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoCtaIndex, objKey, false);
            }
            // The medium-state title and description are separate nullable strings, written with
            // the same set-or-null pattern.
            String realmGet$mediumStateTitle = object.realmGet$mediumStateTitle();
            if (realmGet$mediumStateTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediumStateTitleIndex, objKey, realmGet$mediumStateTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediumStateTitleIndex, objKey, false);
            }
            String realmGet$mediumStateDescription = object.realmGet$mediumStateDescription();
            if (realmGet$mediumStateDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mediumStateDescriptionIndex, objKey, realmGet$mediumStateDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mediumStateDescriptionIndex, objKey, false);
            }
            // The topUpPromo image, title and description are three independent nullable string
            // columns.
            String realmGet$topUpPromoImage = object.realmGet$topUpPromoImage();
            if (realmGet$topUpPromoImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topUpPromoImageIndex, objKey, realmGet$topUpPromoImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topUpPromoImageIndex, objKey, false);
            }
            String realmGet$topUpPromoTitle = object.realmGet$topUpPromoTitle();
            if (realmGet$topUpPromoTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topUpPromoTitleIndex, objKey, realmGet$topUpPromoTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topUpPromoTitleIndex, objKey, false);
            }
            String realmGet$topUpPromoDescription = object.realmGet$topUpPromoDescription();
            if (realmGet$topUpPromoDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.topUpPromoDescriptionIndex, objKey, realmGet$topUpPromoDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.topUpPromoDescriptionIndex, objKey, false);
            }
            String realmGet$recurringTitle = object.realmGet$recurringTitle();
            if (realmGet$recurringTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurringTitleIndex, objKey, realmGet$recurringTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurringTitleIndex, objKey, false);
            }
            // redirectionPackage is the last column written for each object; after its link is set
            // or cleared, the loop moves on to the next object in the iterator.
            RedirectionPackageModel realmGet$redirectionPackage = object.realmGet$redirectionPackage();
            if (realmGet$redirectionPackage != null) {
                Long cacheitem_redirectionPackage = cache.get(realmGet$redirectionPackage);
                if (cacheitem_redirectionPackage == null) {
                    // RedirectionPackageModelInserter receives the same cache map. This also
                    // covers a redirection target that is itself a model already written earlier
                    // in this batch.
                    cacheitem_redirectionPackage = RedirectionPackageModelInserter.insertOrUpdate(realm, realmGet$redirectionPackage, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.redirectionPackageIndex, objKey, cacheitem_redirectionPackage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.redirectionPackageIndex, objKey);
            }
        }
    }
}
