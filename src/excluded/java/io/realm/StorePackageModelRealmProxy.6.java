/*
 * Routes every property assignment on a StorePackageModel to the row held by proxyState, using the
 * column keys in columnInfo. Each setter branches on proxyState.i(). When it is false, the setter
 * calls f().h() and then writes through the Row from g(). When it is true and d() is also true,
 * the setter writes through row.getTable() with the row's i0() and a trailing true. When i() is
 * true and d() is false, nothing is written. Link and list setters call proxyState.c on each
 * target object before storing that object's row i0().
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.CustomInfoModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ExtraOfferModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;

/**
 * Every setter below overrides the StorePackageModel one and never calls super. So an assignment
 * made through a StorePackageModel reference of this type reaches only the proxyState row.
 */
public class StorePackageModelRealmProxy extends StorePackageModel
    implements RealmObjectProxy {

  /**
   * Supplies the column key that each setter passes on. Every setter dereferences it, so it must
   * be non-null before any setter runs.
   */
  private StorePackageModelColumnInfo columnInfo;

  /**
   * Chooses the write path and supplies the row for every setter. All methods here read it, and
   * none of them reassign it.
   */
  private ProxyState<StorePackageModel> proxyState;

  @Override
  public void realmSet$bigImagePath(String value) {
    // The i() test picks the path. False writes straight to the row from g() after f().h() and
    // returns. True falls through to the d() check below.
    if (!proxyState.i()) {
      proxyState.f().h();
      // A null string goes to t() instead of a(), so the a() call only ever receives a non-null
      // value. All string setters in this class follow the same split.
      if (value == null) {
        proxyState.g().t(columnInfo.bigImagePathColKey);
        return;
      }
      proxyState.g().a(columnInfo.bigImagePathColKey, value);
      return;
    }

    // This is reached only when i() is true. If d() is also false, the method ends without any
    // write, so the assignment is dropped with no error.
    if (proxyState.d()) {
      // Unlike the first branch and the list setters, scalar setters do not call f().h() on this
      // path. They go straight to the table.
      final Row row = proxyState.g();
      if (value == null) {
        // The write is addressed by column key plus row.i0(). The trailing true is passed on every
        // table write in this class.
        row.getTable().L(columnInfo.bigImagePathColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.bigImagePathColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$bundles(RealmList<BundleModel> value) {
    // This uses the same i()/d() split as the scalar setters. Both branches run the same replace
    // logic on the list from Q(), and only the second adds the exclusion check and the rebuild of
    // unmanaged items.
    if (!proxyState.i()) {
      proxyState.f().h();
      OsList osList = proxyState.g().Q(columnInfo.bundlesColKey);
      // Equal sizes take the in-place path: item i of value is written at position i with W(). For
      // example, stored [a,b,c] given [x,y,z] ends as [x,y,z] without L() running. A null value or
      // any change in size takes the else path.
      if (value != null && value.size() == osList.Z()) {
        int size = value.size();
        for (int i = 0; i < size; i++) {
          BundleModel bundlesItem = value.get(i);
          // Each item must be a RealmObjectProxy, because its a().g().i0() is the value stored.
          // c() is called on the item before that value is read.
          proxyState.c(bundlesItem);
          Row row = ((RealmObjectProxy) bundlesItem).a().g();
          osList.W(i, row.i0());
        }
      } else {
        // L() runs before the null test, so a null value ends here with no k() calls. For a
        // non-null value of a different size, such as 2 items against 3 stored, each item is then
        // appended in order with k().
        osList.L();
        if (value == null) {
          return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
          BundleModel bundlesItem = value.get(i);
          proxyState.c(bundlesItem);
          Row row = ((RealmObjectProxy) bundlesItem).a().g();
          osList.k(row.i0());
        }
      }
      return;
    }

    if (proxyState.d()) {
      // Skip fields that the proxy state lists as excluded.
      if (proxyState.e().contains("bundles")) {
        return;
      }
      // Only a non-null list whose R0() is false is rebuilt. The caller's list is iterated but not
      // modified, and the local value is pointed at a new RealmList.
      if (value != null && !value.R0()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<BundleModel> original = value;
        value = new RealmList<BundleModel>();
        for (BundleModel item : original) {
          // Null and managed items are kept as they are, and each other item is replaced by
          // realm.N0(item), so positions are preserved. For example, [managed m, unmanaged u]
          // becomes [m, realm.N0(u)].
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.N0(item));
          }
        }
      }
      // From here the code mirrors the first branch line for line, acting on the possibly rebuilt
      // list. Any N0 calls above have already run before f().h().
      proxyState.f().h();
      OsList osList = proxyState.g().Q(columnInfo.bundlesColKey);
      if (value != null && value.size() == osList.Z()) {
        int size = value.size();
        for (int i = 0; i < size; i++) {
          BundleModel bundlesItem = value.get(i);
          proxyState.c(bundlesItem);
          Row row = ((RealmObjectProxy) bundlesItem).a().g();
          osList.W(i, row.i0());
        }
      } else {
        osList.L();
        if (value == null) {
          return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
          BundleModel bundlesItem = value.get(i);
          proxyState.c(bundlesItem);
          Row row = ((RealmObjectProxy) bundlesItem).a().g();
          osList.k(row.i0());
        }
      }
    }
  }

  /**
   * This follows the string pattern of realmSet$bigImagePath, writing to
   * contextualExpirationDayColKey.
   */
  @Override
  public void realmSet$contextualExpirationDay(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.contextualExpirationDayColKey);
        return;
      }
      proxyState.g().a(columnInfo.contextualExpirationDayColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.contextualExpirationDayColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.contextualExpirationDayColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is the same null-aware string write as the other string setters, on
   * contextualOfferIdColKey.
   */
  @Override
  public void realmSet$contextualOfferId(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.contextualOfferIdColKey);
        return;
      }
      proxyState.g().a(columnInfo.contextualOfferIdColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.contextualOfferIdColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.contextualOfferIdColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on contextualOfferTypeColKey. Null goes to t() or L(), and a non-null
   * value goes to a() or M().
   */
  @Override
  public void realmSet$contextualOfferType(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.contextualOfferTypeColKey);
        return;
      }
      proxyState.g().a(columnInfo.contextualOfferTypeColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.contextualOfferTypeColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.contextualOfferTypeColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a primitive boolean setter. With no null case, each branch is a single write: K() on
   * the row or G() on the table.
   */
  @Override
  public void realmSet$contextualPackage(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.contextualPackageColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.contextualPackageColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is the same boolean pattern as realmSet$contextualPackage, on contextualPageLoadColKey. A
   * false value is written like true, with no skip.
   */
  @Override
  public void realmSet$contextualPageLoad(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.contextualPageLoadColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.contextualPageLoadColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on contextualRealTimeTriggerEventColKey. Like every scalar setter, it
   * has no exclusion check in the second branch.
   */
  @Override
  public void realmSet$contextualRealTimeTriggerEvent(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.contextualRealTimeTriggerEventColKey);
        return;
      }
      proxyState.g().a(columnInfo.contextualRealTimeTriggerEventColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.contextualRealTimeTriggerEventColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.contextualRealTimeTriggerEventColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on contextualShowWhatsNewColKey, using K() on the row or G() on the
   * table.
   */
  @Override
  public void realmSet$contextualShowWhatsNew(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.contextualShowWhatsNewColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.contextualShowWhatsNewColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on contextualWhatsNewTextColKey, following the bigImagePath pattern.
   */
  @Override
  public void realmSet$contextualWhatsNewText(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.contextualWhatsNewTextColKey);
        return;
      }
      proxyState.g().a(columnInfo.contextualWhatsNewTextColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.contextualWhatsNewTextColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.contextualWhatsNewTextColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$customInfo(CustomInfoModel value) {
    // realm is read before the branch, although only the second branch uses it, for the N0 call on
    // an unmanaged value.
    Realm realm = (Realm) proxyState.f();

    if (!proxyState.i()) {
      proxyState.f().h();
      // A null link goes to U() instead of e(). The second branch does the same but calls U() on
      // the row directly rather than through the table.
      if (value == null) {
        proxyState.g().U(columnInfo.customInfoColKey);
        return;
      }
      // c() runs on the target before its row i0() is stored with e(). The target must be a
      // RealmObjectProxy for that cast.
      proxyState.c(value);
      proxyState.g()
          .e(columnInfo.customInfoColKey, ((RealmObjectProxy) value).a().g().i0());
      return;
    }

    // Unlike the scalar setters, this path checks the exclusion set before anything else, and it
    // never calls f().h().
    if (proxyState.d()) {
      // Skip fields that the proxy state lists as excluded.
      if (proxyState.e().contains("customInfo")) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.U(columnInfo.customInfoColKey);
        return;
      }

      // An unmanaged object is copied into the Realm first.
      if (!RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }
      proxyState.c(value);
      // The stored value is the target row's i0(), written through the table with J() and the same
      // trailing true.
      row.getTable().J(columnInfo.customInfoColKey, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
      return;
    }
  }

  /**
   * This is a string setter on desktopDeepLinkColKey, with the same null handling as the other
   * string setters.
   */
  @Override
  public void realmSet$desktopDeepLink(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.desktopDeepLinkColKey);
        return;
      }
      proxyState.g().a(columnInfo.desktopDeepLinkColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.desktopDeepLinkColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.desktopDeepLinkColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on detailsColKey. A null value clears through t() or L() rather than
   * being passed to a() or M().
   */
  @Override
  public void realmSet$details(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.detailsColKey);
        return;
      }
      proxyState.g().a(columnInfo.detailsColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.detailsColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.detailsColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on diyPreselectedProductColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$diyPreselectedProduct(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.diyPreselectedProductColKey);
        return;
      }
      proxyState.g().a(columnInfo.diyPreselectedProductColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.diyPreselectedProductColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.diyPreselectedProductColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on durationTextColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$durationText(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.durationTextColKey);
        return;
      }
      proxyState.g().a(columnInfo.durationTextColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.durationTextColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.durationTextColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on eligibleForBalanceBoostColKey, with one write per branch.
   */
  @Override
  public void realmSet$eligibleForBalanceBoost(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.eligibleForBalanceBoostColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.eligibleForBalanceBoostColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This mirrors realmSet$customInfo step for step, using extraOfferColKey and the name
   * "extraOffer" in the exclusion check.
   */
  @Override
  public void realmSet$extraOffer(ExtraOfferModel value) {
    Realm realm = (Realm) proxyState.f();

    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().U(columnInfo.extraOfferColKey);
        return;
      }
      proxyState.c(value);
      proxyState.g()
          .e(columnInfo.extraOfferColKey, ((RealmObjectProxy) value).a().g().i0());
      return;
    }

    // As in realmSet$customInfo, the exclusion test comes before the null test. An excluded field
    // is left untouched even when value is null.
    if (proxyState.d()) {
      // Skip fields that the proxy state lists as excluded.
      if (proxyState.e().contains("extraOffer")) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.U(columnInfo.extraOfferColKey);
        return;
      }

      // An unmanaged object is copied into the Realm first.
      if (!RealmObject.isManaged(value)) {
        value = realm.N0(value);
      }
      proxyState.c(value);
      row.getTable().J(columnInfo.extraOfferColKey, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
      return;
    }
  }

  /**
   * This is a string setter on favoriteIdentifierColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$favoriteIdentifier(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.favoriteIdentifierColKey);
        return;
      }
      proxyState.g().a(columnInfo.favoriteIdentifierColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.favoriteIdentifierColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.favoriteIdentifierColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on gifUrlColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$gifUrl(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.gifUrlColKey);
        return;
      }
      proxyState.g().a(columnInfo.gifUrlColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.gifUrlColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.gifUrlColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on groupItemImagePathColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$groupItemImagePath(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.groupItemImagePathColKey);
        return;
      }
      proxyState.g().a(columnInfo.groupItemImagePathColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.groupItemImagePathColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.groupItemImagePathColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on hasActivationDelayColKey. The second branch calls G() with the
   * row's i0().
   */
  @Override
  public void realmSet$hasActivationDelay(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.hasActivationDelayColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.hasActivationDelayColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on hasDiscountColKey, following the same single-write pattern.
   */
  @Override
  public void realmSet$hasDiscount(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.hasDiscountColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.hasDiscountColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on hotOfferColKey, following the same single-write pattern.
   */
  @Override
  public void realmSet$hotOffer(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.hotOfferColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.hotOfferColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on htmlDescriptionColKey. The value is passed on as given, with no
   * parsing or length check here.
   */
  @Override
  public void realmSet$htmlDescription(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.htmlDescriptionColKey);
        return;
      }
      proxyState.g().a(columnInfo.htmlDescriptionColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.htmlDescriptionColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.htmlDescriptionColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on imagePathColKey, following the same pattern as bigImagePath.
   */
  @Override
  public void realmSet$imagePath(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.imagePathColKey);
        return;
      }
      proxyState.g().a(columnInfo.imagePathColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.imagePathColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.imagePathColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on isCouponColKey. The next five boolean setters differ only in their
   * column key.
   */
  @Override
  public void realmSet$isCoupon(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.isCouponColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.isCouponColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$isFlexyPackage(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.isFlexyPackageColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.isFlexyPackageColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$isFree(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.isFreeColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.isFreeColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$isNew(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.isNewColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.isNewColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$isOneTimeOffer(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.isOneTimeOfferColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.isOneTimeOfferColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$isRealTimeOffer(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.isRealTimeOfferColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.isRealTimeOfferColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * A Date follows the string null pattern, with null going to t() or L(). A non-null Date goes to
   * F() on the row and H() on the table.
   */
  @Override
  public void realmSet$lastPurchase(Date value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.lastPurchaseColKey);
        return;
      }
      proxyState.g().F(columnInfo.lastPurchaseColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.lastPurchaseColKey, row.i0(), true);
        return;
      }
      row.getTable().H(columnInfo.lastPurchaseColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on longDescriptionColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$longDescription(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.longDescriptionColKey);
        return;
      }
      proxyState.g().a(columnInfo.longDescriptionColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.longDescriptionColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.longDescriptionColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on mediumStateDescriptionColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$mediumStateDescription(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.mediumStateDescriptionColKey);
        return;
      }
      proxyState.g().a(columnInfo.mediumStateDescriptionColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.mediumStateDescriptionColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.mediumStateDescriptionColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a string setter on mediumStateTitleColKey, following the shared string pattern.
   */
  @Override
  public void realmSet$mediumStateTitle(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.mediumStateTitleColKey);
        return;
      }
      proxyState.g().a(columnInfo.mediumStateTitleColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.mediumStateTitleColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.mediumStateTitleColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$notAvailableOnlyForUserLists(RealmList<String> value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      // The list comes from D() with RealmFieldType.STRING_LIST rather than Q(). There is no
      // in-place path: L() always runs first, then every item is added.
      OsList osList = proxyState.g().D(columnInfo.notAvailableOnlyForUserListsColKey, RealmFieldType.STRING_LIST);
      osList.L();
      if (value == null) {
        return;
      }
      for (String item : value) {
        // Null elements are kept rather than skipped. ["a", null, "b"] produces the calls l("a"),
        // h(), l("b") in that order.
        if (item == null) {
          osList.h();
        } else {
          osList.l(item);
        }
      }
      return;
    }

    // This branch differs from the first only by the exclusion check. Strings need no rebuild, and
    // f().h() is called here as well.
    if (proxyState.d()) {
      // Skip fields that the proxy state lists as excluded.
      if (proxyState.e().contains("notAvailableOnlyForUserLists")) {
        return;
      }
      proxyState.f().h();
      OsList osList = proxyState.g().D(columnInfo.notAvailableOnlyForUserListsColKey, RealmFieldType.STRING_LIST);
      osList.L();
      if (value == null) {
        return;
      }
      for (String item : value) {
        if (item == null) {
          osList.h();
        } else {
          osList.l(item);
        }
      }
    }
  }

  /**
   * This is a double setter: g0() on the row and I() on the table, with no null case.
   */
  @Override
  public void realmSet$oldPrice(double value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().g0(columnInfo.oldPriceColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().I(columnInfo.oldPriceColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is the same as realmSet$notAvailableOnlyForUserLists, keyed by onlyForRatePlanColKey and
   * the name "onlyForRatePlan".
   */
  @Override
  public void realmSet$onlyForRatePlan(RealmList<String> value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      OsList osList = proxyState.g().D(columnInfo.onlyForRatePlanColKey, RealmFieldType.STRING_LIST);
      osList.L();
      if (value == null) {
        return;
      }
      for (String item : value) {
        if (item == null) {
          osList.h();
        } else {
          osList.l(item);
        }
      }
      return;
    }

    if (proxyState.d()) {
      // Skip fields that the proxy state lists as excluded.
      if (proxyState.e().contains("onlyForRatePlan")) {
        return;
      }
      proxyState.f().h();
      OsList osList = proxyState.g().D(columnInfo.onlyForRatePlanColKey, RealmFieldType.STRING_LIST);
      osList.L();
      if (value == null) {
        return;
      }
      for (String item : value) {
        if (item == null) {
          osList.h();
        } else {
          osList.l(item);
        }
      }
    }
  }

  /**
   * This is a string setter on packageIdColKey. Null is accepted and written through t() or L()
   * like any other string column.
   */
  @Override
  public void realmSet$packageId(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.packageIdColKey);
        return;
      }
      proxyState.g().a(columnInfo.packageIdColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.packageIdColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.packageIdColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is an int setter. The row call is h(colKey, value), which is distinct from the
   * no-argument f().h() made just before it. The table call is K().
   */
  @Override
  public void realmSet$position(int value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().h(columnInfo.positionColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().K(columnInfo.positionColKey, row.i0(), value, true);
      return;
    }
  }

  @Override
  public void realmSet$poweredByIcon(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.poweredByIconColKey);
        return;
      }
      proxyState.g().a(columnInfo.poweredByIconColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.poweredByIconColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.poweredByIconColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a boolean setter on presentedColKey, following the same single-write pattern.
   */
  @Override
  public void realmSet$presented(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().K(columnInfo.presentedColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().G(columnInfo.presentedColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This is a double setter on priceColKey, written the same way as realmSet$oldPrice.
   */
  @Override
  public void realmSet$price(double value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      proxyState.g().g0(columnInfo.priceColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      row.getTable().I(columnInfo.priceColKey, row.i0(), value, true);
      return;
    }
  }

  /**
   * This uses the same algorithm as realmSet$bundles, with ProductModel items and
   * productModelArrayListColKey.
   */
  @Override
  public void realmSet$productModelArrayList(RealmList<ProductModel> value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      OsList osList = proxyState.g().Q(columnInfo.productModelArrayListColKey);
      // An empty value against an empty stored list counts as equal sizes. The loop then runs zero
      // times and L() is not called. With 4 stored links and 4 new items, positions 0 to 3 are
      // overwritten by W().
      if (value != null && value.size() == osList.Z()) {
        int size = value.size();
        for (int i = 0; i < size; i++) {
          ProductModel productModelArrayListItem = value.get(i);
          proxyState.c(productModelArrayListItem);
          Row row = ((RealmObjectProxy) productModelArrayListItem).a().g();
          osList.W(i, row.i0());
        }
      } else {
        osList.L();
        if (value == null) {
          return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
          ProductModel productModelArrayListItem = value.get(i);
          proxyState.c(productModelArrayListItem);
          Row row = ((RealmObjectProxy) productModelArrayListItem).a().g();
          osList.k(row.i0());
        }
      }
      return;
    }

    if (proxyState.d()) {
      // Skip fields that the proxy state lists as excluded.
      if (proxyState.e().contains("productModelArrayList")) {
        return;
      }
      // As in realmSet$bundles, a list whose R0() is true is used as given. Otherwise, unmanaged
      // items are passed through realm.N0 into a new list first.
      if (value != null && !value.R0()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<ProductModel> original = value;
        value = new RealmList<ProductModel>();
        for (ProductModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.N0(item));
          }
        }
      }
      proxyState.f().h();
      OsList osList = proxyState.g().Q(columnInfo.productModelArrayListColKey);
      if (value != null && value.size() == osList.Z()) {
        int size = value.size();
        for (int i = 0; i < size; i++) {
          ProductModel productModelArrayListItem = value.get(i);
          proxyState.c(productModelArrayListItem);
          Row row = ((RealmObjectProxy) productModelArrayListItem).a().g();
          osList.W(i, row.i0());
        }
      } else {
        osList.L();
        if (value == null) {
          return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
          ProductModel productModelArrayListItem = value.get(i);
          proxyState.c(productModelArrayListItem);
          Row row = ((RealmObjectProxy) productModelArrayListItem).a().g();
          osList.k(row.i0());
        }
      }
    }
  }

  /**
   * This is the last string setter. Like the others, it writes nothing when i() is true and d() is
   * false.
   */
  @Override
  public void realmSet$recentUnregistrationDescription(String value) {
    if (!proxyState.i()) {
      proxyState.f().h();
      if (value == null) {
        proxyState.g().t(columnInfo.recentUnregistrationDescriptionColKey);
        return;
      }
      proxyState.g().a(columnInfo.recentUnregistrationDescriptionColKey, value);
      return;
    }

    if (proxyState.d()) {
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().L(columnInfo.recentUnregistrationDescriptionColKey, row.i0(), true);
        return;
      }
      row.getTable().M(columnInfo.recentUnregistrationDescriptionColKey, row.i0(), value, true);
      return;
    }
  }
}
