/*
 * Maps the RollingBannerModel properties onto rows of a Realm table. Proxy instances read and
 * write their row through proxyState, which realm$injectObjectContext builds from the context that
 * newProxyInstance sets up, using column indexes held in RollingBannerModelColumnInfo. The static
 * helpers cover three jobs: writing plain objects as new rows (the insert family), turning them
 * into managed proxies (copyOrUpdate, copy), and copying a managed object back out to a plain one
 * down to a chosen link depth (createDetachedCopy). Each helper takes a caller-owned identity
 * cache and records an object before following its links, so an object reached twice maps to one
 * row or one copy. The eight properties must be declared the same way in buildSchemaInfo, the
 * ColumnInfo constructor and its c method.
 */
package io.realm;

import gr.dorvovik.whatsup.models.RollingBannerRuleModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.models.storemodels.RollingBannerModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the plain model and overrides each realmGet$/realmSet$ accessor to go through proxyState
 * and its row. Instances are made only through newProxyInstance in this file.
 */
public class RollingBannerModelProxy extends RollingBannerModel
    implements RealmObjectProxy {

  /**
   * Holds one column index per stored property. All eight long fields are filled in the
   * constructor and copied together in c, so a new property needs a field, a line in both places
   * and a higher count passed to super.
   */
  static final class RollingBannerModelColumnInfo extends ColumnInfo {
    /**
     * Indexes are opaque values from the schema. Accessors and static helpers pass them straight
     * to Row, Table, OsList and OsObjectBuilder calls and never compute with them.
     */
    long idIndex;
    long onlyForRatePlanIndex;
    long availableOnlyForUserListsIndex;
    long notAvailableOnlyForUserListsIndex;
    long minBalanceIndex;
    long maxBalanceIndex;
    long bannersIndex;
    long rulesIndex;

    /**
     * Every index is resolved from the object schema looked up under the string
     * "RollingBannerModel", the same class name buildSchemaInfo registers, so the two strings must
     * stay equal.
     */
    RollingBannerModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight index fields below and the eight properties declared in
      // buildSchemaInfo.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RollingBannerModel");
      // Each property name is given twice, and both copies must match the names used in
      // buildSchemaInfo.
      this.idIndex = b("id", "id", objectSchemaInfo);
      this.onlyForRatePlanIndex = b("onlyForRatePlan", "onlyForRatePlan", objectSchemaInfo);
      this.availableOnlyForUserListsIndex = b("availableOnlyForUserLists", "availableOnlyForUserLists", objectSchemaInfo);
      this.notAvailableOnlyForUserListsIndex = b("notAvailableOnlyForUserLists", "notAvailableOnlyForUserLists", objectSchemaInfo);
      this.minBalanceIndex = b("minBalance", "minBalance", objectSchemaInfo);
      this.maxBalanceIndex = b("maxBalance", "maxBalance", objectSchemaInfo);
      this.bannersIndex = b("banners", "banners", objectSchemaInfo);
      this.rulesIndex = b("rules", "rules", objectSchemaInfo);
    }

    /**
     * Copies all eight indexes from src into dst. Either cast throws ClassCastException if an
     * argument is another ColumnInfo subclass, and an index left out here would keep dst's old
     * value.
     */
    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final RollingBannerModelColumnInfo srcInfo = (RollingBannerModelColumnInfo) src;
      final RollingBannerModelColumnInfo dstInfo = (RollingBannerModelColumnInfo) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.onlyForRatePlanIndex = srcInfo.onlyForRatePlanIndex;
      dstInfo.availableOnlyForUserListsIndex = srcInfo.availableOnlyForUserListsIndex;
      dstInfo.notAvailableOnlyForUserListsIndex = srcInfo.notAvailableOnlyForUserListsIndex;
      dstInfo.minBalanceIndex = srcInfo.minBalanceIndex;
      dstInfo.maxBalanceIndex = srcInfo.maxBalanceIndex;
      dstInfo.bannersIndex = srcInfo.bannersIndex;
      dstInfo.rulesIndex = srcInfo.rulesIndex;
    }
  }

  /**
   * Built once when the class loads and then shared, so getExpectedObjectSchemaInfo returns this
   * same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

  /**
   * columnInfo and proxyState stay null until realm$injectObjectContext runs, and every accessor,
   * hashCode and equals use them without a null check.
   */
  private RollingBannerModelColumnInfo columnInfo;
  private ProxyState<RollingBannerModel> proxyState;
  /**
   * Lazy RealmList wrappers, one per list property. Each getter creates its wrapper on first use
   * and then returns the same object. Nothing in this class resets these fields, setters included.
   */
  private RealmList<String> onlyForRatePlanList;
  private RealmList<String> availableOnlyForUserListsList;
  private RealmList<String> notAvailableOnlyForUserListsList;
  private RealmList<StorePackageModel> bannersList;
  private RealmList<RollingBannerRuleModel> rulesList;

  /**
   * Package-private. In this file it is called only from newProxyInstance, between the
   * objectContext.g(...) and objectContext.a() calls.
   */
  RollingBannerModelProxy() {
    proxyState.p();
  }

  /**
   * The body runs at most once per instance. The first call builds proxyState from the context
   * held in BaseRealm.k, and later calls return at once, so the first context wins.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    // Reads whatever newProxyInstance passed to objectContext.g, as long as construction happens
    // between that call and objectContext.a().
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    // The cast throws ClassCastException if context.c() returns anything other than a
    // RollingBannerModelColumnInfo.
    this.columnInfo = (RollingBannerModelColumnInfo) context.c();
    this.proxyState = new ProxyState<RollingBannerModel>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * Reads the row on every call and caches nothing for scalars. The (int) cast narrows the row
   * call's result, so a stored value outside int range would not come back intact.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    // Every accessor in this class makes this same call before touching the row, and new accessors
    // should keep that order.
    proxyState.f().h();
    return (int) proxyState.g().P(columnInfo.idIndex);
  }

  /**
   * Has two paths. When proxyState.i() is true, the value goes through the row's Table with the
   * row's i0() index and a true flag, and it is dropped without error if proxyState.d() is false.
   * Otherwise the row is written directly, after the same preliminary call the getters make.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().K(columnInfo.idIndex, row.i0(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().h(columnInfo.idIndex, value);
    }
  }

  /**
   * On first use, builds the wrapper from the row's STRING_LIST column and stores it in
   * onlyForRatePlanList. Later calls skip the row lookup and return that same wrapper object.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$onlyForRatePlan() {
    proxyState.f().h();
    if (onlyForRatePlanList != null) {
      return onlyForRatePlanList;
    } else {
      OsList osList = proxyState.g().D(columnInfo.onlyForRatePlanIndex, RealmFieldType.STRING_LIST);
      onlyForRatePlanList = new RealmList<String>(String.class, osList, proxyState.f());
      return onlyForRatePlanList;
    }
  }

  /**
   * Replaces the stored strings. The column's list first gets L(), then each element is written in
   * order: null through h() and others through l(item). Example: ["a", null, "b"] gives L(),
   * l("a"), h(), l("b"). A null value stops right after L().
   */
  @Override
  public void realmSet$onlyForRatePlan(RealmList<String> value) {
    if (proxyState.i()) {
      // Under i(), the write is skipped when d() is false or when e() contains this exact property
      // name. The string must stay equal to the schema name.
      if (!proxyState.d() || proxyState.e().contains("onlyForRatePlan")) {
        return;
      }
    }

    // Unlike the scalar setters, the i() case falls through to this same row path instead of
    // writing through the Table.
    proxyState.f().h();
    OsList osList = proxyState.g().D(columnInfo.onlyForRatePlanIndex, RealmFieldType.STRING_LIST);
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

  /**
   * Works like realmGet$onlyForRatePlan, but for its own column and its own cached wrapper field.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$availableOnlyForUserLists() {
    proxyState.f().h();
    if (availableOnlyForUserListsList != null) {
      return availableOnlyForUserListsList;
    } else {
      OsList osList = proxyState.g().D(columnInfo.availableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
      availableOnlyForUserListsList = new RealmList<String>(String.class, osList, proxyState.f());
      return availableOnlyForUserListsList;
    }
  }

  /**
   * Same steps as realmSet$onlyForRatePlan, checked against the "availableOnlyForUserLists" name
   * and writing to its index.
   */
  @Override
  public void realmSet$availableOnlyForUserLists(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("availableOnlyForUserLists")) {
        return;
      }
    }

    proxyState.f().h();
    OsList osList = proxyState.g().D(columnInfo.availableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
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

  /**
   * Works like the other string-list getters, with a wrapper cached in
   * notAvailableOnlyForUserListsList.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$notAvailableOnlyForUserLists() {
    proxyState.f().h();
    if (notAvailableOnlyForUserListsList != null) {
      return notAvailableOnlyForUserListsList;
    } else {
      OsList osList = proxyState.g().D(columnInfo.notAvailableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
      notAvailableOnlyForUserListsList = new RealmList<String>(String.class, osList, proxyState.f());
      return notAvailableOnlyForUserListsList;
    }
  }

  /**
   * Same steps as realmSet$onlyForRatePlan, checked against the "notAvailableOnlyForUserLists"
   * name and writing to its index.
   */
  @Override
  public void realmSet$notAvailableOnlyForUserLists(RealmList<String> value) {
    if (proxyState.i()) {
      if (!proxyState.d() || proxyState.e().contains("notAvailableOnlyForUserLists")) {
        return;
      }
    }

    proxyState.f().h();
    OsList osList = proxyState.g().D(columnInfo.notAvailableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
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

  /**
   * Reads the row on every call. The (double) cast matches the DOUBLE type that buildSchemaInfo
   * declares for this property.
   */
  @Override
  @SuppressWarnings("cast")
  public double realmGet$minBalance() {
    proxyState.f().h();
    return (double) proxyState.g().v(columnInfo.minBalanceIndex);
  }

  @Override
  public void realmSet$minBalance(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().I(columnInfo.minBalanceIndex, row.i0(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().g0(columnInfo.minBalanceIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$maxBalance() {
    proxyState.f().h();
    return (double) proxyState.g().v(columnInfo.maxBalanceIndex);
  }

  @Override
  public void realmSet$maxBalance(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().I(columnInfo.maxBalanceIndex, row.i0(), value, true);
    } else {
      proxyState.f().h();
      proxyState.g().g0(columnInfo.maxBalanceIndex, value);
    }
  }

  /**
   * Unlike the string lists, the link list comes from Q on the row with no field type argument.
   * The wrapper is typed to StorePackageModel, so elements come back as that class.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<StorePackageModel> realmGet$banners() {
    proxyState.f().h();
    if (bannersList != null) {
      return bannersList;
    } else {
      OsList osList = proxyState.g().Q(columnInfo.bannersIndex);
      bannersList = new RealmList<StorePackageModel>(StorePackageModel.class, osList, proxyState.f());
      return bannersList;
    }
  }

  /**
   * Rewrites the banners link list. Under i(), the call does nothing if d() is false or e()
   * contains "banners". If the value is non-null and value.R0() is false, the value is first
   * rebuilt so that each unmanaged element is replaced by realm.N0(item). It then falls into the
   * same row write as the plain path.
   */
  @Override
  public void realmSet$banners(RealmList<StorePackageModel> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("banners")) {
        return;
      }
      // The caller's list is never modified. A new RealmList takes its place, so the caller keeps
      // its original elements while null and managed ones are carried over unchanged.
      if (value != null && !value.R0()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<StorePackageModel> original = value;
        value = new RealmList<StorePackageModel>();
        for (StorePackageModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.N0(item));
          }
        }
      }
    }

    proxyState.f().h();
    OsList osList = proxyState.g().Q(columnInfo.bannersIndex);
    // With equal sizes, each position is overwritten in place with W(i, ...), keeping the length.
    // Otherwise L() runs and every element goes through k(...) in order. Example: 3 incoming
    // against Z() of 3 gives W at 0, 1 and 2; 2 against 3 gives L() and two k calls. A null value
    // takes the else branch and stops after L().
    if (value != null && value.size() == osList.Z()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        StorePackageModel linkedObject = value.get(i);
        // proxyState.c runs on each element before its row index is read. The following cast
        // requires every element to be a RealmObjectProxy, otherwise ClassCastException is thrown.
        proxyState.c(linkedObject);
        osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().i0());
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        StorePackageModel linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().i0());
      }
    }
  }

  /**
   * Lazily wraps the rules link list from Q on the row, the same way realmGet$banners does.
   */
  @Override
  @SuppressWarnings("cast")
  public RealmList<RollingBannerRuleModel> realmGet$rules() {
    proxyState.f().h();
    if (rulesList != null) {
      return rulesList;
    } else {
      OsList osList = proxyState.g().Q(columnInfo.rulesIndex);
      rulesList = new RealmList<RollingBannerRuleModel>(RollingBannerRuleModel.class, osList, proxyState.f());
      return rulesList;
    }
  }

  /**
   * Same steps as realmSet$banners, checked against "rules" and writing RollingBannerRuleModel
   * elements to rulesIndex.
   */
  @Override
  public void realmSet$rules(RealmList<RollingBannerRuleModel> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("rules")) {
        return;
      }
      if (value != null && !value.R0()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<RollingBannerRuleModel> original = value;
        value = new RealmList<RollingBannerRuleModel>();
        for (RollingBannerRuleModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.N0(item));
          }
        }
      }
    }

    proxyState.f().h();
    OsList osList = proxyState.g().Q(columnInfo.rulesIndex);
    if (value != null && value.size() == osList.Z()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RollingBannerRuleModel linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.W(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().g().i0());
      }
    } else {
      osList.L();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RollingBannerRuleModel linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().g().i0());
      }
    }
  }

  /**
   * Lets code that holds only the RealmObjectProxy interface reach this object's state, as the
   * static helpers here do when they read another object's row index.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Declares the eight properties in the same order as the ColumnInfo fields: scalars through c,
   * string lists through d, and links through b with the target class name. Adding a property
   * means raising the 8 given to the Builder as well.
   */
  private static OsObjectSchemaInfo buildSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RollingBannerModel", false, 8, 0);
    builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "onlyForRatePlan", RealmFieldType.STRING_LIST, false);
    builder.d("", "availableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
    builder.d("", "notAvailableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
    builder.c("", "minBalance", RealmFieldType.DOUBLE, false, false, true);
    builder.c("", "maxBalance", RealmFieldType.DOUBLE, false, false, true);
    builder.b("", "banners", RealmFieldType.LIST, "StorePackageModel");
    builder.b("", "rules", RealmFieldType.LIST, "RollingBannerRuleModel");
    return builder.e();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new ColumnInfo on each call and keeps no cached copy.
   */
  public static RollingBannerModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RollingBannerModelColumnInfo(schemaInfo);
  }

  /**
   * Writes a plain object as a new row and returns its index. A proxy that is unfrozen, has a
   * realm, and whose realm path equals this realm's path counts as already stored: its own i0()
   * index is returned with no write and no cache entry. Unlike insertList, this method does not
   * check the cache for object itself.
   */
  public static long insert(Realm realm, RollingBannerModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
        if(((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath()))
            return ((RealmObjectProxy) object).realmGet$proxyState().g().i0();
    }
    // The Table and column info are looked up by class on every call. insertList fetches them once
    // for a whole batch.
    Table table = realm.J1(RollingBannerModel.class);
    long tableNativePtr = table.getNativePtr();
    RollingBannerModelColumnInfo columnInfo = (RollingBannerModelColumnInfo) realm.R().g(RollingBannerModel.class);
    long rowIndex = OsObject.createRow(table);
    // The object is cached before any list is written, so a linked object that leads back to it
    // gets rowIndex from the cache instead of a second row.
    cache.put(object, rowIndex);
    // Values are read through the realmGet$ accessors, so a proxy from a realm at another path is
    // read from its own row.
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);

    // A null string list creates no OsList at all. Otherwise elements are written in order on a
    // list opened for the new row's column, null through h() and others through l().
    RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
    if (onlyForRatePlanList != null) {
      OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
      for (String onlyForRatePlanItem : onlyForRatePlanList) {
        if (onlyForRatePlanItem == null) {
          onlyForRatePlanOsList.h();
        } else {
          onlyForRatePlanOsList.l(onlyForRatePlanItem);
        }
      }
    }

    RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
    if (availableOnlyForUserListsList != null) {
      OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
      for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
        if (availableOnlyForUserListsItem == null) {
          availableOnlyForUserListsOsList.h();
        } else {
          availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
        }
      }
    }

    RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
    if (notAvailableOnlyForUserListsList != null) {
      OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
      for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
        if (notAvailableOnlyForUserListsItem == null) {
          notAvailableOnlyForUserListsOsList.h();
        } else {
          notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
        }
      }
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.minBalanceIndex, rowIndex, object.realmGet$minBalance(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.maxBalanceIndex, rowIndex, object.realmGet$maxBalance(), false);

    // Each link is looked up in the shared cache first. Only an unseen element goes to
    // StorePackageModelRealmProxy.insert with the same cache, and the returned index is passed to
    // k. If that insert records elements in the cache as this class does, a banner listed twice is
    // written once and k gets its index twice.
    RealmList<StorePackageModel> bannersList = object.realmGet$banners();
    if (bannersList != null) {
      OsList bannersOsList = new OsList(table.v(rowIndex), columnInfo.bannersIndex);
      for (StorePackageModel bannersItem : bannersList) {
        Long cacheItemIndexbanners = cache.get(bannersItem);
        if (cacheItemIndexbanners == null) {
          cacheItemIndexbanners = StorePackageModelRealmProxy.insert(realm, bannersItem, cache);
        }
        bannersOsList.k(cacheItemIndexbanners);
      }
    }

    // Rules follow the same pattern through RollingBannerRuleModelInserter.insert. One cache map
    // serves every class reached from a single top-level call.
    RealmList<RollingBannerRuleModel> rulesList = object.realmGet$rules();
    if (rulesList != null) {
      OsList rulesOsList = new OsList(table.v(rowIndex), columnInfo.rulesIndex);
      for (RollingBannerRuleModel rulesItem : rulesList) {
        Long cacheItemIndexrules = cache.get(rulesItem);
        if (cacheItemIndexrules == null) {
          cacheItemIndexrules = RollingBannerRuleModelInserter.insert(realm, rulesItem, cache);
        }
        rulesOsList.k(cacheItemIndexrules);
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The Table and column info are fetched once and reused. The cast below
   * throws ClassCastException for any element that is not a RollingBannerModel.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.J1(RollingBannerModel.class);
    long tableNativePtr = table.getNativePtr();
    RollingBannerModelColumnInfo columnInfo = (RollingBannerModelColumnInfo) realm.R().g(RollingBannerModel.class);
    RollingBannerModel object = null;
    while (objects.hasNext()) {
      object = (RollingBannerModel) objects.next();
      // Skips objects already cached, whether by an earlier call with this map or earlier in this
      // loop, so duplicates in the iterator get one row. For a hash-based map, proxies are keyed
      // by this class's equals and hashCode.
      if(cache.containsKey(object)) {
        continue;
      }
      // A same-path proxy is recorded in the cache under its existing index and not written again,
      // so later links to it in this batch resolve without a lookup.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
          if (((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
              cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().i0());
              continue;
          }
      }
      // From here each remaining object is written exactly as in insert, including caching before
      // its lists.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);

      RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
      if (onlyForRatePlanList != null) {
        OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
        for (String onlyForRatePlanItem : onlyForRatePlanList) {
          if (onlyForRatePlanItem == null) {
            onlyForRatePlanOsList.h();
          } else {
            onlyForRatePlanOsList.l(onlyForRatePlanItem);
          }
        }
      }

      RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
      if (availableOnlyForUserListsList != null) {
        OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
        for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
          if (availableOnlyForUserListsItem == null) {
            availableOnlyForUserListsOsList.h();
          } else {
            availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
          }
        }
      }

      RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
      if (notAvailableOnlyForUserListsList != null) {
        OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
        for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
          if (notAvailableOnlyForUserListsItem == null) {
            notAvailableOnlyForUserListsOsList.h();
          } else {
            notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
          }
        }
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.minBalanceIndex, rowIndex, object.realmGet$minBalance(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.maxBalanceIndex, rowIndex, object.realmGet$maxBalance(), false);

      RealmList<StorePackageModel> bannersList = object.realmGet$banners();
      if (bannersList != null) {
        OsList bannersOsList = new OsList(table.v(rowIndex), columnInfo.bannersIndex);
        for (StorePackageModel bannersItem : bannersList) {
          Long cacheItemIndexbanners = cache.get(bannersItem);
          if (cacheItemIndexbanners == null) {
            cacheItemIndexbanners = StorePackageModelRealmProxy.insert(realm, bannersItem, cache);
          }
          bannersOsList.k(cacheItemIndexbanners);
        }
      }

      RealmList<RollingBannerRuleModel> rulesList = object.realmGet$rules();
      if (rulesList != null) {
        OsList rulesOsList = new OsList(table.v(rowIndex), columnInfo.rulesIndex);
        for (RollingBannerRuleModel rulesItem : rulesList) {
          Long cacheItemIndexrules = cache.get(rulesItem);
          if (cacheItemIndexrules == null) {
            cacheItemIndexrules = RollingBannerRuleModelInserter.insert(realm, rulesItem, cache);
          }
          rulesOsList.k(cacheItemIndexrules);
        }
      }
    }
  }

  /**
   * Has the same early return and creates a fresh row, just as insert does. The differences: every
   * string-list column gets an OsList and an L() call even when its list is null, link lists go
   * through the size comparison the setters use, and linked objects go to the other classes'
   * insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, RollingBannerModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
        if(((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath()))
            return ((RealmObjectProxy) object).realmGet$proxyState().g().i0();
    }
    Table table = realm.J1(RollingBannerModel.class);
    long tableNativePtr = table.getNativePtr();
    RollingBannerModelColumnInfo columnInfo = (RollingBannerModelColumnInfo) realm.R().g(RollingBannerModel.class);
    // A new row is created on every call that passes the early return. No existing row is searched
    // for by id.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);

    // The OsList is opened and given L() before the null check, so a null list still gets the L()
    // call and nothing after it.
    OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
    onlyForRatePlanOsList.L();
    RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
    if (onlyForRatePlanList != null) {
      for (String onlyForRatePlanItem : onlyForRatePlanList) {
        if (onlyForRatePlanItem == null) {
          onlyForRatePlanOsList.h();
        } else {
          onlyForRatePlanOsList.l(onlyForRatePlanItem);
        }
      }
    }

    // Same pattern as onlyForRatePlan: L() always, then elements in order only when the list is
    // non-null.
    OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
    availableOnlyForUserListsOsList.L();
    RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
    if (availableOnlyForUserListsList != null) {
      for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
        if (availableOnlyForUserListsItem == null) {
          availableOnlyForUserListsOsList.h();
        } else {
          availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
        }
      }
    }

    OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
    notAvailableOnlyForUserListsOsList.L();
    RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
    if (notAvailableOnlyForUserListsList != null) {
      for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
        if (notAvailableOnlyForUserListsItem == null) {
          notAvailableOnlyForUserListsOsList.h();
        } else {
          notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
        }
      }
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.minBalanceIndex, rowIndex, object.realmGet$minBalance(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.maxBalanceIndex, rowIndex, object.realmGet$maxBalance(), false);

    // If the incoming size equals Z() on this row's list, each position is set with W(i, index).
    // Otherwise L() runs and the indexes go through k in order. A null banners list takes the else
    // branch and ends after L().
    OsList bannersOsList = new OsList(table.v(rowIndex), columnInfo.bannersIndex);
    RealmList<StorePackageModel> bannersList = object.realmGet$banners();
    if (bannersList != null && bannersList.size() == bannersOsList.Z()) {
      int objectCount = bannersList.size();
      for (int i = 0; i < objectCount; i++) {
        StorePackageModel bannersItem = bannersList.get(i);
        Long cacheItemIndexbanners = cache.get(bannersItem);
        if (cacheItemIndexbanners == null) {
          // Unseen banners go through StorePackageModelRealmProxy.insertOrUpdate with the shared
          // cache, matching the update-style path chosen at the top.
          cacheItemIndexbanners = StorePackageModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
        }
        bannersOsList.W(i, cacheItemIndexbanners);
      }
    } else {
      bannersOsList.L();
      if (bannersList != null) {
        for (StorePackageModel bannersItem : bannersList) {
          Long cacheItemIndexbanners = cache.get(bannersItem);
          if (cacheItemIndexbanners == null) {
            cacheItemIndexbanners = StorePackageModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
          }
          bannersOsList.k(cacheItemIndexbanners);
        }
      }
    }

    // Rules use the same size-matched W or L-then-k split, with unseen items passed to
    // RollingBannerRuleModelInserter.insertOrUpdate.
    OsList rulesOsList = new OsList(table.v(rowIndex), columnInfo.rulesIndex);
    RealmList<RollingBannerRuleModel> rulesList = object.realmGet$rules();
    if (rulesList != null && rulesList.size() == rulesOsList.Z()) {
      int objectCount = rulesList.size();
      for (int i = 0; i < objectCount; i++) {
        RollingBannerRuleModel rulesItem = rulesList.get(i);
        Long cacheItemIndexrules = cache.get(rulesItem);
        if (cacheItemIndexrules == null) {
          cacheItemIndexrules = RollingBannerRuleModelInserter.insertOrUpdate(realm, rulesItem, cache);
        }
        rulesOsList.W(i, cacheItemIndexrules);
      }
    } else {
      rulesOsList.L();
      if (rulesList != null) {
        for (RollingBannerRuleModel rulesItem : rulesList) {
          Long cacheItemIndexrules = cache.get(rulesItem);
          if (cacheItemIndexrules == null) {
            cacheItemIndexrules = RollingBannerRuleModelInserter.insertOrUpdate(realm, rulesItem, cache);
          }
          rulesOsList.k(cacheItemIndexrules);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the skip rules of insertList. Cached objects and same-path
   * proxies are not written again, and every other element gets a new row filled as in
   * insertOrUpdate.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.J1(RollingBannerModel.class);
    long tableNativePtr = table.getNativePtr();
    RollingBannerModelColumnInfo columnInfo = (RollingBannerModelColumnInfo) realm.R().g(RollingBannerModel.class);
    RollingBannerModel object = null;
    while (objects.hasNext()) {
      object = (RollingBannerModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      // Same-path proxies are cached under their own row index so later links in the batch reuse
      // it.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)&& ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
          if (((RealmObjectProxy)object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
              cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().i0());
              continue;
          }
      }
      // Table and column info come from before the loop, and the row is filled in the same order
      // as insertOrUpdate.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);

      OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
      onlyForRatePlanOsList.L();
      RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
      if (onlyForRatePlanList != null) {
        for (String onlyForRatePlanItem : onlyForRatePlanList) {
          if (onlyForRatePlanItem == null) {
            onlyForRatePlanOsList.h();
          } else {
            onlyForRatePlanOsList.l(onlyForRatePlanItem);
          }
        }
      }

      OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
      availableOnlyForUserListsOsList.L();
      RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
      if (availableOnlyForUserListsList != null) {
        for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
          if (availableOnlyForUserListsItem == null) {
            availableOnlyForUserListsOsList.h();
          } else {
            availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
          }
        }
      }

      OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
      notAvailableOnlyForUserListsOsList.L();
      RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
      if (notAvailableOnlyForUserListsList != null) {
        for (String notAvailableOnlyForUserListsItem : notAvailableOnlyForUserListsList) {
          if (notAvailableOnlyForUserListsItem == null) {
            notAvailableOnlyForUserListsOsList.h();
          } else {
            notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
          }
        }
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.minBalanceIndex, rowIndex, object.realmGet$minBalance(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.maxBalanceIndex, rowIndex, object.realmGet$maxBalance(), false);

      OsList bannersOsList = new OsList(table.v(rowIndex), columnInfo.bannersIndex);
      RealmList<StorePackageModel> bannersList = object.realmGet$banners();
      if (bannersList != null && bannersList.size() == bannersOsList.Z()) {
        int objectCount = bannersList.size();
        for (int i = 0; i < objectCount; i++) {
          StorePackageModel bannersItem = bannersList.get(i);
          Long cacheItemIndexbanners = cache.get(bannersItem);
          if (cacheItemIndexbanners == null) {
            cacheItemIndexbanners = StorePackageModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
          }
          bannersOsList.W(i, cacheItemIndexbanners);
        }
      } else {
        bannersOsList.L();
        if (bannersList != null) {
          for (StorePackageModel bannersItem : bannersList) {
            Long cacheItemIndexbanners = cache.get(bannersItem);
            if (cacheItemIndexbanners == null) {
              cacheItemIndexbanners = StorePackageModelRealmProxy.insertOrUpdate(realm, bannersItem, cache);
            }
            bannersOsList.k(cacheItemIndexbanners);
          }
        }
      }

      OsList rulesOsList = new OsList(table.v(rowIndex), columnInfo.rulesIndex);
      RealmList<RollingBannerRuleModel> rulesList = object.realmGet$rules();
      if (rulesList != null && rulesList.size() == rulesOsList.Z()) {
        int objectCount = rulesList.size();
        for (int i = 0; i < objectCount; i++) {
          RollingBannerRuleModel rulesItem = rulesList.get(i);
          Long cacheItemIndexrules = cache.get(rulesItem);
          if (cacheItemIndexrules == null) {
            cacheItemIndexrules = RollingBannerRuleModelInserter.insertOrUpdate(realm, rulesItem, cache);
          }
          rulesOsList.W(i, cacheItemIndexrules);
        }
      } else {
        rulesOsList.L();
        if (rulesList != null) {
          for (RollingBannerRuleModel rulesItem : rulesList) {
            Long cacheItemIndexrules = cache.get(rulesItem);
            if (cacheItemIndexrules == null) {
              cacheItemIndexrules = RollingBannerRuleModelInserter.insertOrUpdate(realm, rulesItem, cache);
            }
            rulesOsList.k(cacheItemIndexrules);
          }
        }
      }
    }
  }

  /**
   * Builds a plain RollingBannerModel from a managed one, following links down to maxDepth.
   * Returns null past maxDepth or for a null object. The cache maps each managed object to one
   * copy and to the smallest depth it was filled at, so shared or cyclic links yield a single
   * copy.
   */
  public static RollingBannerModel createDetachedCopy(RollingBannerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      cachedObject = new RealmObjectProxy.CacheData<RealmModel>(currentDepth, new RollingBannerModel());
      cache.put(realmObject, cachedObject);
    } else {
      // A copy already filled at this depth or shallower is reused as is. Example with maxDepth 2:
      // an object first reached at depth 2 gets null links. Reached again at depth 1, 1 < 2, so a
      // becomes 1 and the same instance is refilled, this time with its links copied at depth 2.
      if (currentDepth >= cachedObject.a) {
        return (RollingBannerModel) cachedObject.b;
      } else {
        cachedObject.a = currentDepth;
      }
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();

    // On a refill this is the earlier instance, so objects that already point to it see the richer
    // data.
    RollingBannerModel unmanagedObject = (RollingBannerModel) cachedObject.b;

    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // The string lists are copied into new RealmLists with addAll, so the copy holds its own list
    // objects and not the managed ones.
    unmanagedObject.realmSet$onlyForRatePlan(
        new RealmList<String>());
    unmanagedObject.realmGet$onlyForRatePlan().addAll(realmObject.realmGet$onlyForRatePlan());

    unmanagedObject.realmSet$availableOnlyForUserLists(
        new RealmList<String>());
    unmanagedObject.realmGet$availableOnlyForUserLists().addAll(realmObject.realmGet$availableOnlyForUserLists());

    unmanagedObject.realmSet$notAvailableOnlyForUserLists(
        new RealmList<String>());
    unmanagedObject.realmGet$notAvailableOnlyForUserLists().addAll(realmObject.realmGet$notAvailableOnlyForUserLists());

    // Balances are copied by value through the accessors.
    unmanagedObject.realmSet$minBalance(realmObject.realmGet$minBalance());
    unmanagedObject.realmSet$maxBalance(realmObject.realmGet$maxBalance());

    // At maxDepth the links are set to null, which is not the same as an empty list. Below it,
    // children are copied at currentDepth + 1, which never exceeds maxDepth here. Whatever each
    // child call returns, null included, is added to the list.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$banners(null);
    } else {
      RealmList<StorePackageModel> managedbannersList = realmObject.realmGet$banners();
      RealmList<StorePackageModel> unmanagedbannersList = new RealmList<StorePackageModel>();
      unmanagedObject.realmSet$banners(unmanagedbannersList);
      int nextDepth = currentDepth + 1;
      int size = managedbannersList.size();
      for (int i = 0; i < size; i++) {
        StorePackageModel item = StorePackageModelRealmProxy.createDetachedCopy(managedbannersList.get(i), nextDepth, maxDepth, cache);
        unmanagedbannersList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$rules(null);
    } else {
      // Rules are copied the same way through RollingBannerRuleModelInserter.createDetachedCopy,
      // sharing the one cache.
      RealmList<RollingBannerRuleModel> managedrulesList = realmObject.realmGet$rules();
      RealmList<RollingBannerRuleModel> unmanagedrulesList = new RealmList<RollingBannerRuleModel>();
      unmanagedObject.realmSet$rules(unmanagedrulesList);
      int nextDepth = currentDepth + 1;
      int size = managedrulesList.size();
      for (int i = 0; i < size; i++) {
        RollingBannerRuleModel item = RollingBannerRuleModelInserter.createDetachedCopy(managedrulesList.get(i), nextDepth, maxDepth, cache);
        unmanagedrulesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Returns object itself when it is an unfrozen proxy in a realm with this path. Throws
   * IllegalArgumentException when that realm's b differs from realm.b, and this check comes before
   * the path check. Otherwise returns the cached managed copy or makes one with copy. Frozen
   * objects and proxies without a realm skip both checks.
   */
  public static RollingBannerModel copyOrUpdate(Realm realm, RollingBannerModelColumnInfo columnInfo, RollingBannerModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().f() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().f();
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // A hit returns the managed proxy made earlier for this same source object, so one source
    // never produces two rows within a single cache.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RollingBannerModel) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds the row in one builder pass with id, both balances and the three string lists, wraps it
   * with newProxyInstance, then fills the two link lists. update is only forwarded to the linked
   * classes' copyOrUpdate.
   */
  public static RollingBannerModel copy(Realm realm, RollingBannerModelColumnInfo columnInfo, RollingBannerModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked again because copy is public and can be reached without going through copyOrUpdate's
    // lookup.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RollingBannerModel) cachedRealmObject;
    }

    Table table = realm.J1(RollingBannerModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Scalars and string lists are read through the source's realmGet$ accessors and handed to the
    // builder against their column indexes. Links are not set here.
    builder.b1(columnInfo.idIndex, newObject.realmGet$id());
    builder.t1(columnInfo.onlyForRatePlanIndex, newObject.realmGet$onlyForRatePlan());
    builder.t1(columnInfo.availableOnlyForUserListsIndex, newObject.realmGet$availableOnlyForUserLists());
    builder.t1(columnInfo.notAvailableOnlyForUserListsIndex, newObject.realmGet$notAvailableOnlyForUserLists());
    builder.R0(columnInfo.minBalanceIndex, newObject.realmGet$minBalance());
    builder.R0(columnInfo.maxBalanceIndex, newObject.realmGet$maxBalance());

    // The builder's C1() result is the Row passed to newProxyInstance. The new proxy is cached
    // against newObject at once.
    RollingBannerModelProxy managedCopy = newProxyInstance(realm, builder.C1());
    cache.put(newObject, managedCopy);

    // Linked objects are copied after the row exists so that cycles resolve through the cache
    RealmList<StorePackageModel> bannersList = newObject.realmGet$banners();
    // A null source list leaves the managed list as the builder produced it. A non-null one, even
    // an empty one, is cleared first. Each element reuses its cached managed copy when present;
    // otherwise it goes through StorePackageModelRealmProxy.copyOrUpdate with the same cache,
    // flags and update, looking up that class's column info again for every such element.
    if (bannersList != null) {
      RealmList<StorePackageModel> bannersRealmList = managedCopy.realmGet$banners();
      bannersRealmList.clear();
      for (int i = 0; i < bannersList.size(); i++) {
        StorePackageModel bannersItem = bannersList.get(i);
        StorePackageModel cachebanners = (StorePackageModel) cache.get(bannersItem);
        if (cachebanners != null) {
          bannersRealmList.add(cachebanners);
        } else {
          StorePackageModelRealmProxy.StorePackageModelColumnInfo storePackageModelColumnInfo = (StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class);
          bannersRealmList.add(StorePackageModelRealmProxy.copyOrUpdate(realm, storePackageModelColumnInfo, bannersItem, update, cache, flags));
        }
      }
    }

    RealmList<RollingBannerRuleModel> rulesList = newObject.realmGet$rules();
    // Same handling for rules: cleared when the source list is non-null, cached copies reused,
    // others passed to RollingBannerRuleModelInserter.copyOrUpdate.
    if (rulesList != null) {
      RealmList<RollingBannerRuleModel> rulesRealmList = managedCopy.realmGet$rules();
      rulesRealmList.clear();
      for (int i = 0; i < rulesList.size(); i++) {
        RollingBannerRuleModel rulesItem = rulesList.get(i);
        RollingBannerRuleModel cacherules = (RollingBannerRuleModel) cache.get(rulesItem);
        if (cacherules != null) {
          rulesRealmList.add(cacherules);
        } else {
          RollingBannerRuleModelInserter.RollingBannerRuleModelColumnInfo rollingBannerRuleModelColumnInfo = (RollingBannerRuleModelInserter.RollingBannerRuleModelColumnInfo) realm.R().g(RollingBannerRuleModel.class);
          rulesRealmList.add(RollingBannerRuleModelInserter.copyOrUpdate(realm, rollingBannerRuleModelColumnInfo, rulesItem, update, cache, flags));
        }
      }
    }

    return managedCopy;
  }

  /**
   * Passes realm, row, the column info from realm.R().g(RollingBannerModel.class), false and an
   * empty list to objectContext.g, constructs the proxy, and only then calls objectContext.a().
   * Construction must stay between these calls so that any read of BaseRealm.k.get() made
   * meanwhile, as realm$injectObjectContext makes, sees these values.
   */
  static RollingBannerModelProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.R().g(RollingBannerModel.class), false, Collections.emptyList());
    RollingBannerModelProxy obj = new RollingBannerModelProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails. Otherwise scalars print their values
   * and lists only their sizes. Example: id 7, empty string lists, balances 0.5 and 2.0, one
   * banner and no rules print as RollingBannerModel =
   * proxy[{id:7},{onlyForRatePlan:RealmList<String>[0]},{availableOnlyForUserLists:RealmList<String>[0]},{notAvailableOnlyForUserLists:RealmList<String>[0]},{minBalance:0.5},{maxBalance:2.0},{banners:RealmList<StorePackageModel>[1]},{rules:RealmList<RollingBannerRuleModel>[0]}].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this))
        return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("RollingBannerModel = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{onlyForRatePlan:");
    // Calling the list getters here creates their cached wrappers if they do not exist yet.
    stringBuilder.append("RealmList<String>[").append(realmGet$onlyForRatePlan().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{availableOnlyForUserLists:");
    stringBuilder.append("RealmList<String>[").append(realmGet$availableOnlyForUserLists().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notAvailableOnlyForUserLists:");
    stringBuilder.append("RealmList<String>[").append(realmGet$notAvailableOnlyForUserLists().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minBalance:");
    stringBuilder.append(realmGet$minBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxBalance:");
    stringBuilder.append(realmGet$maxBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{banners:");
    stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$banners().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{rules:");
    stringBuilder.append("RealmList<RollingBannerRuleModel>[").append(realmGet$rules().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, table name and row index with the 17/31 scheme, counting null strings
   * as 0. The long index is folded by XOR of its high and low halves; for example, 2^32 + 3 folds
   * to 3 ^ 1 = 2. With both strings null and index 5, the steps are 17, 527, 16337, then 31 *
   * 16337 + 5 = 506452. equals compares every input used here, so equal proxies always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().getTable().s();
    long rowIndex = proxyState.g().i0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only when both are exactly this class and agree on realm path (with null handled), on
   * X(), on the getVersionID() of each realm's e, on table name and on row index. A plain
   * RollingBannerModel or another subclass is never equal, and the same row seen through realms
   * reporting different version IDs compares unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    RollingBannerModelProxy aRealmObject = (RollingBannerModelProxy) o;

    BaseRealm otherRealm = aRealmObject.proxyState.f();

    BaseRealm realm = proxyState.f();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-safe comparison: two null paths match, while null against non-null does not.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.X() != otherRealm.X()) return false;
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().getTable().s();
    String otherTableName = aRealmObject.proxyState.g().getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Checked last, after realm and table agree, because a row index alone does not identify the
    // object across tables or realms.
    return proxyState.g().i0() == aRealmObject.proxyState.g().i0();
  }
}
