/*
 * Writes one StorePackageModel into its Realm table as a new row using the static method k. It
 * copies each string, boolean, numeric and date value with the native Table setters, then turns
 * each linked model into a row key. Linked models are first looked up in the caller's cache map.
 * Only missing ones are passed to the matching class's k method (o5_2, w6_2, g6_2, i6_2, k6_2,
 * s5_2, o6_2, u5_2, s6_2 or m5_2, m6_2), and the same cache is handed down, so the whole object
 * graph shares one map from model to row key. The new row is put in that cache before any linked
 * model is written. A non-frozen proxy already stored in the same realm is not copied; its
 * existing key is returned instead.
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
 * Proxy subclass of StorePackageModel that implements RealmObjectProxy. Its method k is static and
 * never reads the instance fields declared below. It works only on the object passed in and on the
 * table row it creates.
 */
public class q6_2 extends StorePackageModel implements RealmObjectProxy {
    private static final OsObjectSchemaInfo j = g();
    private q6_2.a_2 a;
    private RealmList<String> e;
    private RealmList<BundleModel> f;
    private RealmList<PackageScheduleModel> g;
    private RealmList<PackageSuggestionsModel> h;
    private RealmList<ProductModel> i;

    // Inserts the model (and any linked models not yet in the cache) as a new row and returns its row key.
    public static long k(Realm realm, StorePackageModel object, Map<RealmModel, Long> cache) {

        // Only a proxy that is not frozen can skip the insert. A frozen proxy, or a plain
        // StorePackageModel that is not a proxy, always falls through and gets a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already managed by this realm: reuse its row
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                // Early return: no column is written and the cache is left unchanged, so the
                // values already in that managed object's row stay as they are. The caller gets
                // back whatever proxy.a().g().i0() yields in place of a newly created key.
                return proxy.a().g().i0();
            }
        }
        // The native pointer taken from this Table is the first argument to every static setter
        // below. The Table object itself is reused to build each OsList through
        // table.v(objectRowIndex).
        Table table = realm.J1(StorePackageModel.class);
        long tableNativePtr = table.getNativePtr();
        // The fields of this q6_2.a_2 instance, from e through M0, are used only as column keys.
        // Each getter read below is paired with its own key, and no key is used for two values, so
        // the column written for a value is chosen purely by which field is passed.
        q6_2.a_2 columnInfo = (q6_2.a_2) realm.R().g(StorePackageModel.class);
        // createRow runs on every call that reaches this point, and k never looks up object itself
        // in the cache. Calling k twice with the same unmanaged model therefore makes two rows.
        // The nested inserts below avoid this by checking the cache before they call another
        // class's k.
        long objectRowIndex = OsObject.createRow(table);
        // The row is registered before any linked model is written. During the nested inserts that
        // receive this same cache, a lookup of object already finds objectRowIndex.
        cache.put(object, objectRowIndex);
        String packageId = object.realmGet$packageId();
        // Every string column follows this pattern. A non-null value is stored unchanged, and null
        // is written as an explicit null through nativeSetNull, so the row never receives an empty
        // string in place of a missing value.
        if (packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objectRowIndex, packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objectRowIndex, false);
        }
        String type = object.realmGet$type();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objectRowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objectRowIndex, false);
        }
        String title = object.realmGet$title();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objectRowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objectRowIndex, false);
        }
        String superOfferTitle = object.realmGet$superOfferTitle();
        if (superOfferTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objectRowIndex, superOfferTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objectRowIndex, false);
        }
        String imagePath = object.realmGet$imagePath();
        if (imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objectRowIndex, imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objectRowIndex, false);
        }
        String squareImagePath = object.realmGet$squareImagePath();
        if (squareImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objectRowIndex, squareImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objectRowIndex, false);
        }
        // The three image path columns i, j and k are written independently. For example, a model
        // with only bigImagePath set stores null in columns i and j and the path in column k.
        String bigImagePath = object.realmGet$bigImagePath();
        if (bigImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objectRowIndex, bigImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objectRowIndex, false);
        }
        String superOfferImageName = object.realmGet$superOfferImageName();
        if (superOfferImageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objectRowIndex, superOfferImageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objectRowIndex, false);
        }
        String shortDescription = object.realmGet$shortDescription();
        if (shortDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objectRowIndex, shortDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objectRowIndex, false);
        }
        String longDescription = object.realmGet$longDescription();
        if (longDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objectRowIndex, longDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objectRowIndex, false);
        }
        String details = object.realmGet$details();
        if (details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objectRowIndex, details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objectRowIndex, false);
        }
        String tags = object.realmGet$tags();
        if (tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objectRowIndex, tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objectRowIndex, false);
        }
        // activateMsg goes to column q and activationSuccessMessage to column x. The two are
        // separate columns, and neither value is derived from the other here.
        String activateMsg = object.realmGet$activateMsg();
        if (activateMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objectRowIndex, activateMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objectRowIndex, false);
        }
        String favoriteIdentifier = object.realmGet$favoriteIdentifier();
        if (favoriteIdentifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objectRowIndex, favoriteIdentifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objectRowIndex, false);
        }
        String bannerTitle = object.realmGet$bannerTitle();
        if (bannerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objectRowIndex, bannerTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objectRowIndex, false);
        }
        String unregistrationDescription = object.realmGet$unregistrationDescription();
        if (unregistrationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objectRowIndex, unregistrationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objectRowIndex, false);
        }
        String recentUnregistrationDescription = object.realmGet$recentUnregistrationDescription();
        if (recentUnregistrationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, objectRowIndex, recentUnregistrationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, objectRowIndex, false);
        }
        String alreadyRegisteredDescription = object.realmGet$alreadyRegisteredDescription();
        if (alreadyRegisteredDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.v, objectRowIndex, alreadyRegisteredDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objectRowIndex, false);
        }
        String desktopDeepLink = object.realmGet$desktopDeepLink();
        if (desktopDeepLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, objectRowIndex, desktopDeepLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objectRowIndex, false);
        }
        String activationSuccessMessage = object.realmGet$activationSuccessMessage();
        if (activationSuccessMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, objectRowIndex, activationSuccessMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objectRowIndex, false);
        }
        String contextualOfferId = object.realmGet$contextualOfferId();
        if (contextualOfferId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.y, objectRowIndex, contextualOfferId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, objectRowIndex, false);
        }
        // contextualExpirationDay is read as a String and stored in a string column. No date
        // parsing or checking happens here; whatever text the model holds is written as is.
        String contextualExpirationDay = object.realmGet$contextualExpirationDay();
        if (contextualExpirationDay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, objectRowIndex, contextualExpirationDay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, objectRowIndex, false);
        }
        String contextualOfferType = object.realmGet$contextualOfferType();
        if (contextualOfferType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, objectRowIndex, contextualOfferType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, objectRowIndex, false);
        }
        String contextualWhatsNewText = object.realmGet$contextualWhatsNewText();
        if (contextualWhatsNewText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, objectRowIndex, contextualWhatsNewText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, objectRowIndex, false);
        }
        String contextualRealTimeTriggerEvent = object.realmGet$contextualRealTimeTriggerEvent();
        if (contextualRealTimeTriggerEvent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, objectRowIndex, contextualRealTimeTriggerEvent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, objectRowIndex, false);
        }
        String bannerCtaButtonTitle = object.realmGet$bannerCtaButtonTitle();
        if (bannerCtaButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D, objectRowIndex, bannerCtaButtonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D, objectRowIndex, false);
        }
        String bannerImagePath = object.realmGet$bannerImagePath();
        if (bannerImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E, objectRowIndex, bannerImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, objectRowIndex, false);
        }
        String storeItemType = object.realmGet$storeItemType();
        if (storeItemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F, objectRowIndex, storeItemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F, objectRowIndex, false);
        }
        String durationText = object.realmGet$durationText();
        if (durationText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G, objectRowIndex, durationText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G, objectRowIndex, false);
        }
        // htmlDescription is stored exactly as the model returns it. Nothing in this method
        // escapes, trims or otherwise changes the markup text.
        String htmlDescription = object.realmGet$htmlDescription();
        if (htmlDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H, objectRowIndex, htmlDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H, objectRowIndex, false);
        }
        String groupItemImagePath = object.realmGet$groupItemImagePath();
        if (groupItemImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I, objectRowIndex, groupItemImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I, objectRowIndex, false);
        }
        String searchIndex = object.realmGet$searchIndex();
        if (searchIndex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, objectRowIndex, searchIndex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, objectRowIndex, false);
        }
        String poweredByIcon = object.realmGet$poweredByIcon();
        if (poweredByIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K, objectRowIndex, poweredByIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K, objectRowIndex, false);
        }
        String smallBannerCtaTitle = object.realmGet$smallBannerCtaTitle();
        if (smallBannerCtaTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, objectRowIndex, smallBannerCtaTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, objectRowIndex, false);
        }
        String showCustomButtonTitle = object.realmGet$showCustomButtonTitle();
        if (showCustomButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.M, objectRowIndex, showCustomButtonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.M, objectRowIndex, false);
        }
        // This is the last of the first string run, columns e through N. The list columns start
        // next with O.
        String diyPreselectedProduct = object.realmGet$diyPreselectedProduct();
        if (diyPreselectedProduct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.N, objectRowIndex, diyPreselectedProduct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.N, objectRowIndex, false);
        }
        // For the three string lists, L() is called on the native list before the model's list is
        // checked for null. A null model list still reaches L() and then adds nothing. Inside a
        // non-null list, a null element goes to h() and any other element goes to l(item), in the
        // list's own order.
        OsList availableList = new OsList(table.v(objectRowIndex), columnInfo.O);
        availableList.L();
        RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
        if (availableOnlyForUserListsList != null) {
            for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
                if (availableOnlyForUserListsItem == null) {
                    availableList.h();
                } else {
                    availableList.l(availableOnlyForUserListsItem);
                }
            }
        }
        // Each list column gets its own OsList, built from table.v(objectRowIndex) and that
        // column's key, here P. The same steps as for column O follow.
        OsList notAvailableList = new OsList(table.v(objectRowIndex), columnInfo.P);
        notAvailableList.L();
        RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
        if (notAvailableOnlyForUserListsList != null) {
            for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
                if (notAvailableOnlyForUserListsItem == null) {
                    notAvailableList.h();
                } else {
                    notAvailableList.l(notAvailableOnlyForUserListsItem);
                }
            }
        }
        // Column Q works the same way. For example, a model list of "a", null, "b" leads to the
        // calls l("a"), h(), l("b") in that order.
        OsList onlyForRatePlanList = new OsList(table.v(objectRowIndex), columnInfo.Q);
        onlyForRatePlanList.L();
        RealmList<String> onlyForRatePlanValues = object.realmGet$onlyForRatePlan();
        if (onlyForRatePlanValues != null) {
            for (String onlyForRatePlanListItem : onlyForRatePlanValues) {
                if (onlyForRatePlanListItem == null) {
                    onlyForRatePlanList.h();
                } else {
                    onlyForRatePlanList.l(onlyForRatePlanListItem);
                }
            }
        }
        // Unlike the string lists, the object lists call L() only in their else branch. Example:
        // with 3 bundles and Z() returning 3, the indexed loop passes i = 0, 1, 2, each with a row
        // key, to W. With Z() returning 0, or with a null bundles list, the else branch calls L().
        // Then, only for a non-null list, it passes each row key to k in iteration order.
        OsList bundlesOsList = new OsList(table.v(objectRowIndex), columnInfo.R);
        RealmList<BundleModel> bundlesList = object.realmGet$bundles();
        // Same size: overwrite the existing rows in place, otherwise rebuild the list
        if (bundlesList != null && bundlesList.size() == bundlesOsList.Z()) {
            int objectCount = bundlesList.size();
            for (int i = 0; i < objectCount; i++) {
                BundleModel bundlesItem = bundlesList.get(i);
                // The cache is looked up by model. Only a model missing from it is handed to
                // o5_2.k, together with the same cache, and the key that call returns fills this
                // slot. A BundleModel whose key the cache already holds is linked through that key
                // without another insert call from here.
                Long cacheItemIndexbundles = cache.get(bundlesItem);
                if (cacheItemIndexbundles == null) {
                    cacheItemIndexbundles = o5_2.k(realm, bundlesItem, cache);
                }
                // W receives the slot index and the unboxed row key. By this point the key is
                // non-null, because it came either from the cache or from o5_2.k.
                bundlesOsList.W(i, cacheItemIndexbundles);
            }
        } else {
            bundlesOsList.L();
            if (bundlesList != null) {
                for (BundleModel bundlesItem : bundlesList) {
                    // The else branch repeats the same cache-first lookup. It appends keys in
                    // iteration order through k instead of addressing slots by index.
                    Long cacheItemIndexbundles = cache.get(bundlesItem);
                    if (cacheItemIndexbundles == null) {
                        cacheItemIndexbundles = o5_2.k(realm, bundlesItem, cache);
                    }
                    bundlesOsList.k(cacheItemIndexbundles);
                }
            }
        }
        // Single links use the same cache-first lookup. A non-null model is linked with
        // nativeSetLink, and a null model goes to nativeNullifyLink, so column S is written on
        // both paths.
        ActivationMethodModel activationMethodModel = object.realmGet$activationMethod();
        if (activationMethodModel != null) {
            Long cacheItemIndexactivationMethod = cache.get(activationMethodModel);
            if (cacheItemIndexactivationMethod == null) {
                cacheItemIndexactivationMethod = w6_2.k(realm, activationMethodModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.S, objectRowIndex, cacheItemIndexactivationMethod, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.S, objectRowIndex);
        }
        // Column T repeats the bundle list logic for schedules. Missing PackageScheduleModel
        // instances are inserted through g6_2.k.
        OsList schedulesOsList = new OsList(table.v(objectRowIndex), columnInfo.T);
        RealmList<PackageScheduleModel> schedulesList = object.realmGet$schedules();
        if (schedulesList != null && schedulesList.size() == schedulesOsList.Z()) {
            int objectCount = schedulesList.size();
            for (int i = 0; i < objectCount; i++) {
                PackageScheduleModel schedulesItem = schedulesList.get(i);
                Long cacheItemIndexschedules = cache.get(schedulesItem);
                if (cacheItemIndexschedules == null) {
                    cacheItemIndexschedules = g6_2.k(realm, schedulesItem, cache);
                }
                schedulesOsList.W(i, cacheItemIndexschedules);
            }
        } else {
            schedulesOsList.L();
            if (schedulesList != null) {
                for (PackageScheduleModel schedulesItem : schedulesList) {
                    Long cacheItemIndexschedules = cache.get(schedulesItem);
                    if (cacheItemIndexschedules == null) {
                        cacheItemIndexschedules = g6_2.k(realm, schedulesItem, cache);
                    }
                    schedulesOsList.k(cacheItemIndexschedules);
                }
            }
        }
        // Column U repeats the same logic for suggestions. Missing PackageSuggestionsModel
        // instances go through i6_2.k.
        OsList suggestionsOsList = new OsList(table.v(objectRowIndex), columnInfo.U);
        RealmList<PackageSuggestionsModel> suggestionsList = object.realmGet$suggestions();
        if (suggestionsList != null && suggestionsList.size() == suggestionsOsList.Z()) {
            int objectCount = suggestionsList.size();
            for (int i = 0; i < objectCount; i++) {
                PackageSuggestionsModel suggestionsItem = suggestionsList.get(i);
                Long cacheItemIndexsuggestions = cache.get(suggestionsItem);
                if (cacheItemIndexsuggestions == null) {
                    cacheItemIndexsuggestions = i6_2.k(realm, suggestionsItem, cache);
                }
                suggestionsOsList.W(i, cacheItemIndexsuggestions);
            }
        } else {
            suggestionsOsList.L();
            if (suggestionsList != null) {
                for (PackageSuggestionsModel suggestionsItem : suggestionsList) {
                    Long cacheItemIndexsuggestions = cache.get(suggestionsItem);
                    if (cacheItemIndexsuggestions == null) {
                        cacheItemIndexsuggestions = i6_2.k(realm, suggestionsItem, cache);
                    }
                    suggestionsOsList.k(cacheItemIndexsuggestions);
                }
            }
        }
        // Column V repeats the same logic for the product list. Missing ProductModel instances go
        // through k6_2.k.
        OsList productModelArrayListOsList = new OsList(table.v(objectRowIndex), columnInfo.V);
        RealmList<ProductModel> productModelArrayListList = object.realmGet$productModelArrayList();
        if (productModelArrayListList != null && productModelArrayListList.size() == productModelArrayListOsList.Z()) {
            int objectCount = productModelArrayListList.size();
            for (int i = 0; i < objectCount; i++) {
                ProductModel productModelArrayListItem = productModelArrayListList.get(i);
                Long cacheItemIndexproductModelArrayList = cache.get(productModelArrayListItem);
                if (cacheItemIndexproductModelArrayList == null) {
                    cacheItemIndexproductModelArrayList = k6_2.k(realm, productModelArrayListItem, cache);
                }
                productModelArrayListOsList.W(i, cacheItemIndexproductModelArrayList);
            }
        } else {
            productModelArrayListOsList.L();
            if (productModelArrayListList != null) {
                for (ProductModel productModelArrayListItem : productModelArrayListList) {
                    Long cacheItemIndexproductModelArrayList = cache.get(productModelArrayListItem);
                    if (cacheItemIndexproductModelArrayList == null) {
                        cacheItemIndexproductModelArrayList = k6_2.k(realm, productModelArrayListItem, cache);
                    }
                    productModelArrayListOsList.k(cacheItemIndexproductModelArrayList);
                }
            }
        }
        // Link column W takes customInfo. A CustomInfoModel not yet in the cache is inserted
        // through s5_2.k before it is linked.
        CustomInfoModel customInfoModel = object.realmGet$customInfo();
        if (customInfoModel != null) {
            Long cacheItemIndexcustomInfo = cache.get(customInfoModel);
            if (cacheItemIndexcustomInfo == null) {
                cacheItemIndexcustomInfo = s5_2.k(realm, customInfoModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.W, objectRowIndex, cacheItemIndexcustomInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.W, objectRowIndex);
        }
        // Link column X takes secondaryPackageInfo. Missing instances go through o6_2.k, and null
        // clears the link.
        SecondaryPackageInfoModel secondaryPackageInfoModel = object.realmGet$secondaryPackageInfo();
        if (secondaryPackageInfoModel != null) {
            Long cacheItemIndexsecondaryPackageInfo = cache.get(secondaryPackageInfoModel);
            if (cacheItemIndexsecondaryPackageInfo == null) {
                cacheItemIndexsecondaryPackageInfo = o6_2.k(realm, secondaryPackageInfoModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.X, objectRowIndex, cacheItemIndexsecondaryPackageInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.X, objectRowIndex);
        }
        // The boolean values are passed straight to nativeSetBoolean with no null branch. Each of
        // the 18 boolean columns, Y through p0, is written on every insert that gets this far.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.Y, objectRowIndex, object.realmGet$presented(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.Z, objectRowIndex, object.realmGet$bannerPrevails(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.a0, objectRowIndex, object.realmGet$refreshBalance(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.b0, objectRowIndex, object.realmGet$contextualPageLoad(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.c0, objectRowIndex, object.realmGet$contextualShowWhatsNew(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.d0, objectRowIndex, object.realmGet$hasActivationDelay(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e0, objectRowIndex, object.realmGet$isOneTimeOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f0, objectRowIndex, object.realmGet$isRealTimeOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g0, objectRowIndex, object.realmGet$showPlusSymbolInPrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h0, objectRowIndex, object.realmGet$hasDiscount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i0, objectRowIndex, object.realmGet$isFlexyPackage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j0, objectRowIndex, object.realmGet$isNew(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.k0, objectRowIndex, object.realmGet$isFree(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.l0, objectRowIndex, object.realmGet$hotOffer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.m0, objectRowIndex, object.realmGet$contextualPackage(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n0, objectRowIndex, object.realmGet$bannerPresented(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.o0, objectRowIndex, object.realmGet$isCoupon(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.p0, objectRowIndex, object.realmGet$eligibleForBalanceBoost(), false);
        // The four integer columns q0, r0, u0 and v0 go through nativeSetLong, and the two price
        // columns s0 and t0 go through nativeSetDouble, interleaved in column order. Like the
        // booleans, none of them has a null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.q0, objectRowIndex, object.realmGet$position(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.r0, objectRowIndex, object.realmGet$zone(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.s0, objectRowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.t0, objectRowIndex, object.realmGet$oldPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.u0, objectRowIndex, object.realmGet$activationDelay(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.v0, objectRowIndex, object.realmGet$timesPurchased(), false);
        // lastPurchase is the only timestamp column. A Date is stored as its getTime() value in
        // milliseconds since the epoch; for example, a Date one second after the epoch is written
        // as 1000. A null Date becomes an explicit null.
        Date date = object.realmGet$lastPurchase();
        if (date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.w0, objectRowIndex, date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w0, objectRowIndex, false);
        }
        // Link column x0 takes extraOffer, with missing ExtraOfferModel instances inserted through
        // u5_2.k. The two links after it follow the same pattern: y0 through s6_2.k and z0 through
        // m5_2.k.
        ExtraOfferModel extraOfferModel = object.realmGet$extraOffer();
        if (extraOfferModel != null) {
            Long cacheItemIndexextraOffer = cache.get(extraOfferModel);
            if (cacheItemIndexextraOffer == null) {
                cacheItemIndexextraOffer = u5_2.k(realm, extraOfferModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.x0, objectRowIndex, cacheItemIndexextraOffer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.x0, objectRowIndex);
        }
        TopUpImagesModel topUpImagesModel = object.realmGet$topUpImages();
        if (topUpImagesModel != null) {
            Long cacheItemIndextopUpImages = cache.get(topUpImagesModel);
            if (cacheItemIndextopUpImages == null) {
                cacheItemIndextopUpImages = s6_2.k(realm, topUpImagesModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y0, objectRowIndex, cacheItemIndextopUpImages, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y0, objectRowIndex);
        }
        AwardModel awardModelCadena = object.realmGet$awardModel();
        if (awardModelCadena != null) {
            Long cacheItemIndexawardModelCadena = cache.get(awardModelCadena);
            if (cacheItemIndexawardModelCadena == null) {
                cacheItemIndexawardModelCadena = m5_2.k(realm, awardModelCadena, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z0, objectRowIndex, cacheItemIndexawardModelCadena, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.z0, objectRowIndex);
        }
        // Twelve more string columns, A0 through L0, follow the same null-or-value pattern as e
        // through N. The links written just before them use other columns and do not affect them.
        String tagText = object.realmGet$tagText();
        if (tagText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A0, objectRowIndex, tagText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A0, objectRowIndex, false);
        }
        String tagTextColor = object.realmGet$tagTextColor();
        if (tagTextColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B0, objectRowIndex, tagTextColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B0, objectRowIndex, false);
        }
        String tagBackgroundColor = object.realmGet$tagBackgroundColor();
        if (tagBackgroundColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C0, objectRowIndex, tagBackgroundColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C0, objectRowIndex, false);
        }
        // videoUrl and gifUrl are stored as plain strings. This method does not check whether they
        // form a valid address.
        String videoUrl = object.realmGet$videoUrl();
        if (videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.D0, objectRowIndex, videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.D0, objectRowIndex, false);
        }
        String gifUrl = object.realmGet$gifUrl();
        if (gifUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.E0, objectRowIndex, gifUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E0, objectRowIndex, false);
        }
        String videoCta = object.realmGet$videoCta();
        if (videoCta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.F0, objectRowIndex, videoCta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.F0, objectRowIndex, false);
        }
        String mediumStateTitle = object.realmGet$mediumStateTitle();
        if (mediumStateTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.G0, objectRowIndex, mediumStateTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.G0, objectRowIndex, false);
        }
        String mediumStateDescription = object.realmGet$mediumStateDescription();
        if (mediumStateDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.H0, objectRowIndex, mediumStateDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.H0, objectRowIndex, false);
        }
        String topUpPromoImage = object.realmGet$topUpPromoImage();
        if (topUpPromoImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.I0, objectRowIndex, topUpPromoImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.I0, objectRowIndex, false);
        }
        String topUpPromoTitle = object.realmGet$topUpPromoTitle();
        if (topUpPromoTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J0, objectRowIndex, topUpPromoTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J0, objectRowIndex, false);
        }
        String topUpPromoDescription = object.realmGet$topUpPromoDescription();
        if (topUpPromoDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.K0, objectRowIndex, topUpPromoDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.K0, objectRowIndex, false);
        }
        String recurringTitle = object.realmGet$recurringTitle();
        if (recurringTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L0, objectRowIndex, recurringTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L0, objectRowIndex, false);
        }
        // redirectionPackage is the last link, in column M0, with missing RedirectionPackageModel
        // instances inserted through m6_2.k. Any nested insert it triggers still finds this
        // package's own row in the cache.
        RedirectionPackageModel redirectionPackageModel = object.realmGet$redirectionPackage();
        if (redirectionPackageModel != null) {
            Long cacheItemIndexredirectionPackage = cache.get(redirectionPackageModel);
            if (cacheItemIndexredirectionPackage == null) {
                cacheItemIndexredirectionPackage = m6_2.k(realm, redirectionPackageModel, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.M0, objectRowIndex, cacheItemIndexredirectionPackage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.M0, objectRowIndex);
        }
        // The returned key is the row made by createRow, the same value stored in the cache for
        // object. A caller linking this package can use either one.
        return objectRowIndex;
    }
}
