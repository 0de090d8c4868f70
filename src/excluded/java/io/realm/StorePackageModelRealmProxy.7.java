/*
 * Sends every write to a StorePackageModel property into the Realm row behind this proxy instead
 * of into a Java field. Each realmSet$ override first asks proxyState whether the object is under
 * construction. If it is not, the setter checks the realm and writes to the row at the column
 * index read from columnInfo. If it is, the setter writes only when proxyState accepts default
 * values, and it goes through the row's table with a trailing true flag. Link and list setters
 * also honour proxyState's excluded field names and pass unmanaged objects through realm.N0 before
 * linking them.
 */
package io.realm;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.RedirectionPackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.SecondaryPackageInfoModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.TopUpImagesModel;

import io.realm.internal.OsList;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

/**
 * Each realmSet$ override replaces the model's own setter, so assigning a property on a proxied
 * object changes the stored row rather than an inherited field.
 */
public class StorePackageModelRealmProxy extends StorePackageModel implements RealmObjectProxy {
    /**
     * Holds the per-property column indices that every setter reads. Each setter picks its own
     * index field, so pairing a setter with another property's index would write into that
     * property's column.
     */
    private StorePackageModelRealmProxy.StorePackageModelColumnInfo columnInfo;
    /**
     * Supplies the realm, the row, the under-construction flag, the accept-default-value flag and
     * the excluded field names. These setters only read it, so calling a setter while it is null
     * fails with a NullPointerException.
     */
    private ProxyState<StorePackageModel> proxyState;

    /**
     * This is the nullable-string pattern that every String setter here except storeItemType
     * repeats. On a live object, null goes to row call t and a value goes to row call a. During
     * construction, null goes to table call L and a value to table call M, both with row.i0() and
     * true.
     */
    @Override
    public void realmSet$recurringTitle(String value) {
        // checkIfValid comes first, so a closed realm or one used from the wrong thread fails
        // before the row is touched.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.recurringTitleIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.recurringTitleIndex, value);
            }
            // Returning here keeps the construction branch below from making a second write for a
            // live object.
            return;
        }

        // During construction nothing is written unless proxyState accepts default values. With
        // that flag off, a value assigned while the object is being built is dropped without an
        // error.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The construction path reaches the cell through the row's table plus row.i0(), not
        // through the row's own setters.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.recurringTitleIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.recurringTitleIndex, row.i0(), value, true);
        }
    }

    /**
     * This is the single-link pattern that secondaryPackageInfo and topUpImages repeat. Only the
     * construction path checks the excluded field names and converts unmanaged objects.
     */
    @Override
    public void realmSet$redirectionPackage(RedirectionPackageModel value) {
        // The cast runs before either branch. A realm that is not a Realm therefore throws
        // ClassCastException even on the live path, which never uses this local afterwards.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // On a live object, null goes to row call U and returns at once, without reaching
            // checkValidObject.
            if (value == null) {
                proxyState.getRow$realm().U(columnInfo.redirectionPackageIndex);
                return;
            }
            // checkValidObject runs before the cast below. On this path an unmanaged value is not
            // passed through realm.N0 first.
            proxyState.checkValidObject(value);
            // The linked row comes from value.a().g().i0(), which needs value to implement
            // RealmObjectProxy; any other object fails the cast.
            proxyState.getRow$realm().e(columnInfo.redirectionPackageIndex, ((RealmObjectProxy) value).a().g().i0());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The literal must match the property name exactly. Renaming the property without changing
        // this string would stop the exclusion from matching.
        if (proxyState.getExcludeFields$realm().contains("redirectionPackage")) {
            return;
        }
        // An object for which RealmObject.isManaged is false is replaced by realm.N0's result.
        // Everything below then works on the returned object, not the caller's instance.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.N0(value);
        }

        Row row = proxyState.getRow$realm();
        // During construction, null uses row call U. A value goes through table call J with the
        // linked row's i0() and true.
        if (value == null) {
            row.U(columnInfo.redirectionPackageIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().J(columnInfo.redirectionPackageIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
        }
    }

    /**
     * Primitive boolean, so there is no null case. Live writes use row call K, and construction
     * writes use table call G with the same column index.
     */
    @Override
    public void realmSet$refreshBalance(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().K(columnInfo.refreshBalanceIndex, value);
            return;
        }

        // With the default-value flag off, a construction-time call returns without writing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().G(columnInfo.refreshBalanceIndex, row.i0(), value, true);
    }

    /**
     * Unlike the scalar setters, the construction branch here only prepares value and then falls
     * through. Both modes end in the same checkIfValid and OsList update below.
     */
    @Override
    public void realmSet$schedules(RealmList<PackageScheduleModel> value) {
        if (proxyState.isUnderConstruction()) {
            // This return and the exclusion return below are the only ways construction mode skips
            // the list write.
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            if (proxyState.getExcludeFields$realm().contains("schedules"))
                return;
            // When value.R0() is false, the items are copied in order into a new RealmList. Null
            // and managed items are kept as they are, and each other item is replaced by
            // realm.N0(item). The caller's list object itself is never modified.
            if (value != null && !value.R0()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel> original = value;
                value = new RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel>();
                for (gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        // Both modes pass through this check, so construction mode also fails here on a closed or
        // wrong-thread realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().Q(columnInfo.schedulesIndex);
        // The sizes choose the strategy. If value holds 3 items and osList.Z() returns 3, W is
        // called for i = 0, 1 and 2. If Z() returns 5, the else branch calls L() and then k three
        // times. A null value always takes the else branch.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel linkedObject = value.get(i);
                // Each element is checked before its row key is read through the RealmObjectProxy
                // cast.
                proxyState.checkValidObject(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            // L() runs before the null test. A null value therefore still reaches L() and then
            // returns without any call to k.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Same nullable-string pattern as recurringTitle, aimed at searchIndexIndex. On a live object,
     * null goes to t and a value goes to a.
     */
    @Override
    public void realmSet$searchIndex(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.searchIndexIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.searchIndexIndex, value);
            }
            return;
        }

        // During construction this property is written only when proxyState accepts default
        // values.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.searchIndexIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.searchIndexIndex, row.i0(), value, true);
        }
    }

    /**
     * Same single-link pattern as redirectionPackage, with "secondaryPackageInfo" as the exclusion
     * key.
     */
    @Override
    public void realmSet$secondaryPackageInfo(SecondaryPackageInfoModel value) {
        // This cast also runs before the branch, so a non-Realm realm fails here on either path.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().U(columnInfo.secondaryPackageInfoIndex);
                return;
            }
            // On a live object the value is checked but not converted, so an unmanaged object
            // reaches the RealmObjectProxy cast unchanged.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().e(columnInfo.secondaryPackageInfoIndex, ((RealmObjectProxy) value).a().g().i0());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // A construction-time write is skipped when "secondaryPackageInfo" is among proxyState's
        // excluded names.
        if (proxyState.getExcludeFields$realm().contains("secondaryPackageInfo")) {
            return;
        }
        // A managed value is linked as it is; only an unmanaged one goes through realm.N0 first.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.N0(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.U(columnInfo.secondaryPackageInfoIndex);
        } else {
            // The value is checked after any conversion, so the check sees the object whose row is
            // then linked.
            proxyState.checkValidObject(value);
            row.getTable().J(columnInfo.secondaryPackageInfoIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
        }
    }

    /**
     * Nullable string with the same two-mode write as recurringTitle, on shortDescriptionIndex.
     */
    @Override
    public void realmSet$shortDescription(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.shortDescriptionIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.shortDescriptionIndex, value);
            }
            return;
        }

        // A construction-time null and a construction-time value are both ignored while the
        // default-value flag is off.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.shortDescriptionIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.shortDescriptionIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on showCustomButtonTitleIndex; null is stored through its own
     * call in both modes.
     */
    @Override
    public void realmSet$showCustomButtonTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.showCustomButtonTitleIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.showCustomButtonTitleIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.showCustomButtonTitleIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.showCustomButtonTitleIndex, row.i0(), value, true);
        }
    }

    /**
     * Primitive boolean like refreshBalance: K on the live row, and G on the table during
     * construction.
     */
    @Override
    public void realmSet$showPlusSymbolInPrice(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().K(columnInfo.showPlusSymbolInPriceIndex, value);
            return;
        }

        // With the default-value flag off, a construction-time boolean is dropped, leaving the
        // column as it was.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().G(columnInfo.showPlusSymbolInPriceIndex, row.i0(), value, true);
    }

    /**
     * Same nullable-string pattern, on smallBannerCtaTitleIndex.
     */
    @Override
    public void realmSet$smallBannerCtaTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.smallBannerCtaTitleIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.smallBannerCtaTitleIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.smallBannerCtaTitleIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.smallBannerCtaTitleIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on squareImagePathIndex.
     */
    @Override
    public void realmSet$squareImagePath(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.squareImagePathIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.squareImagePathIndex, value);
            }
            return;
        }

        // Construction writes to this column happen only with proxyState's default-value flag on.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.squareImagePathIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.squareImagePathIndex, row.i0(), value, true);
        }
    }

    /**
     * This is the only non-nullable column among these setters. Null throws
     * IllegalArgumentException instead of reaching a null-writing call.
     */
    @Override
    public void realmSet$storeItemType(String value) {
        if (!proxyState.isUnderConstruction()) {
            // checkIfValid runs before the null test, so an invalid realm raises its own error
            // rather than the null-argument one.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'storeItemType' to null.");
            }
            proxyState.getRow$realm().a(columnInfo.storeItemTypeIndex, value);
            return;
        }

        // The flag test comes before the null test. During construction with the flag off, a null
        // is ignored rather than rejected.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'storeItemType' to null.");
        }
        // Only non-null strings reach table call M, so this column never takes the L call the
        // nullable setters use.
        row.getTable().M(columnInfo.storeItemTypeIndex, row.i0(), value, true);
    }

    /**
     * Mirrors realmSet$schedules for PackageSuggestionsModel items, with "suggestions" as the
     * exclusion key.
     */
    @Override
    public void realmSet$suggestions(RealmList<PackageSuggestionsModel> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm())
                return;

            if (proxyState.getExcludeFields$realm().contains("suggestions"))
                return;
            // Items for which RealmObject.isManaged is false are passed through realm.N0 into a
            // fresh list, keeping their order and any null entries.
            if (value != null && !value.R0()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel> original = value;
                value = new RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel>();
                for (gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().Q(columnInfo.suggestionsIndex);
        // If value has 2 items and osList.Z() returns 2, positions 0 and 1 go through W. An empty
        // value against a stored list where Z() returns 0 also matches: the loop runs zero times
        // and L() is never called.
        if (value != null && value.size() == osList.Z()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            // Any size mismatch takes this path, including an empty value set against a non-empty
            // stored list: L() is called and no k follows.
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel linkedObject = value.get(i);
                // Each item is checked again here, including items that were already managed
                // before the copy.
                proxyState.checkValidObject(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Same nullable-string pattern, on superOfferImageNameIndex.
     */
    @Override
    public void realmSet$superOfferImageName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.superOfferImageNameIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.superOfferImageNameIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.superOfferImageNameIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.superOfferImageNameIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on superOfferTitleIndex.
     */
    @Override
    public void realmSet$superOfferTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.superOfferTitleIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.superOfferTitleIndex, value);
            }
            return;
        }

        // During construction the title is written only when default values are accepted.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.superOfferTitleIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.superOfferTitleIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on tagBackgroundColorIndex. The value is stored as given, with
     * no format check.
     */
    @Override
    public void realmSet$tagBackgroundColor(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.tagBackgroundColorIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.tagBackgroundColorIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.tagBackgroundColorIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.tagBackgroundColorIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on tagTextIndex.
     */
    @Override
    public void realmSet$tagText(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.tagTextIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.tagTextIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.tagTextIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.tagTextIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on tagTextColorIndex. As with tagBackgroundColor, the string
     * is passed through unchanged.
     */
    @Override
    public void realmSet$tagTextColor(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.tagTextColorIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.tagTextColorIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.tagTextColorIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.tagTextColorIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on tagsIndex. The whole string goes into one column, not into
     * a list.
     */
    @Override
    public void realmSet$tags(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.tagsIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.tagsIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.tagsIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.tagsIndex, row.i0(), value, true);
        }
    }

    /**
     * Primitive int, so there is no null case. Live writes use row call h, and construction writes
     * use table call K with row.i0() and true.
     */
    @Override
    public void realmSet$timesPurchased(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().h(columnInfo.timesPurchasedIndex, value);
            return;
        }

        // With the default-value flag off, a construction-time count is dropped rather than
        // stored.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().K(columnInfo.timesPurchasedIndex, row.i0(), value, true);
    }

    /**
     * Same nullable-string pattern, on titleIndex.
     */
    @Override
    public void realmSet$title(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.titleIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.titleIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.titleIndex, row.i0(), value, true);
        }
    }

    /**
     * Same single-link pattern as redirectionPackage, with "topUpImages" as the exclusion key.
     */
    @Override
    public void realmSet$topUpImages(TopUpImagesModel value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().U(columnInfo.topUpImagesIndex);
                return;
            }
            // The live path checks the value but skips isManaged, so only objects already
            // implementing RealmObjectProxy get past the cast.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().e(columnInfo.topUpImagesIndex, ((RealmObjectProxy) value).a().g().i0());
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("topUpImages")) {
            return;
        }
        // During construction an unmanaged value is first replaced by realm.N0's result before
        // being linked.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.N0(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.U(columnInfo.topUpImagesIndex);
        } else {
            // checkValidObject runs on the object left after any conversion, just before its row
            // key is read.
            proxyState.checkValidObject(value);
            row.getTable().J(columnInfo.topUpImagesIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
        }
    }

    /**
     * Same nullable-string pattern, on topUpPromoDescriptionIndex.
     */
    @Override
    public void realmSet$topUpPromoDescription(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.topUpPromoDescriptionIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.topUpPromoDescriptionIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.topUpPromoDescriptionIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.topUpPromoDescriptionIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on topUpPromoImageIndex.
     */
    @Override
    public void realmSet$topUpPromoImage(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.topUpPromoImageIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.topUpPromoImageIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.topUpPromoImageIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.topUpPromoImageIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on topUpPromoTitleIndex.
     */
    @Override
    public void realmSet$topUpPromoTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.topUpPromoTitleIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.topUpPromoTitleIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.topUpPromoTitleIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.topUpPromoTitleIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on typeIndex. Unlike storeItemType, this column accepts null.
     */
    @Override
    public void realmSet$type(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.typeIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.typeIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.typeIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on unregistrationDescriptionIndex.
     */
    @Override
    public void realmSet$unregistrationDescription(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.unregistrationDescriptionIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.unregistrationDescriptionIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.unregistrationDescriptionIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.unregistrationDescriptionIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on videoCtaIndex.
     */
    @Override
    public void realmSet$videoCta(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.videoCtaIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.videoCtaIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.videoCtaIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.videoCtaIndex, row.i0(), value, true);
        }
    }

    /**
     * Same nullable-string pattern, on videoUrlIndex. The string is stored without any check of
     * its form.
     */
    @Override
    public void realmSet$videoUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().t(columnInfo.videoUrlIndex);
            } else {
                proxyState.getRow$realm().a(columnInfo.videoUrlIndex, value);
            }
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().L(columnInfo.videoUrlIndex, row.i0(), true);
        } else {
            row.getTable().M(columnInfo.videoUrlIndex, row.i0(), value, true);
        }
    }

    /**
     * Primitive int like timesPurchased: h on the live row, and K on the table during
     * construction, both on zoneIndex.
     */
    @Override
    public void realmSet$zone(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().h(columnInfo.zoneIndex, value);
            return;
        }

        // With the default-value flag off, a construction-time zone is dropped without writing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().K(columnInfo.zoneIndex, row.i0(), value, true);
    }
}
