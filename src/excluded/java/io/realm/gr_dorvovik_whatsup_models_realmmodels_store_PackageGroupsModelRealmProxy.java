/*
 * Maps PackageGroupsModel onto a Realm table with ten columns: an int position, a nullable title,
 * two string value lists, two link lists to PackageGroupPositionModel and StorePackageModel, and
 * four booleans. The nested column-info class resolves each property to a column key, and the
 * proxy's accessors read and write the bound Row through those keys. The static copy,
 * copyOrUpdate, insert and insertOrUpdate methods write unmanaged objects into a Realm and recurse
 * into the linked classes' proxies. Each call tree shares one cache, so an object reached twice is
 * written once. createDetachedCopy works in the other direction, building unmanaged copies down to
 * a depth limit. A proxy takes its realm, row and column info from the thread's object context,
 * which newProxyInstance fills before construction and clears afterwards.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupPositionModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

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
 * Subclass of PackageGroupsModel whose overridden realmGet$/realmSet$ accessors go to the bound
 * database row instead of the model's own fields, so callers can use a managed object wherever a
 * PackageGroupsModel is expected.
 */
@SuppressWarnings("all")
public class gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy extends PackageGroupsModel
    implements RealmObjectProxy {
  /**
   * Holds the ten column keys this proxy reads and writes by. They are resolved by name once from
   * the schema, and copy can overwrite them in place from another instance.
   */
  static final class PackageGroupsModelColumnInfo extends ColumnInfo {
    long positionColKey;
    long titleColKey;
    long availableOnlyForUserListsColKey;
    long onlyForRatePlanColKey;
    long positionsColKey;
    long hasSpecialBackgroundColKey;
    long displayContextualOffersColKey;
    long showLoaderColKey;
    long packagesColKey;
    long isSuperGroupColKey;

    PackageGroupsModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 10 matches the ten addColumnDetails calls below, so adding or removing a
      // persisted property means changing both.
      super(10);
      // The lookup is by the internal class name, which has to match the name given in
      // createExpectedObjectSchemaInfo, or no schema entry is found for these properties.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageGroupsModel");
      // addColumnDetails takes the Java field name and the stored column name, which are identical
      // for every property here, and returns the key the accessors pass to the row.
      this.positionColKey = this.addColumnDetails("position", "position", objectSchemaInfo);
      this.titleColKey = this.addColumnDetails("title", "title", objectSchemaInfo);
      this.availableOnlyForUserListsColKey = this.addColumnDetails("availableOnlyForUserLists", "availableOnlyForUserLists", objectSchemaInfo);
      this.onlyForRatePlanColKey = this.addColumnDetails("onlyForRatePlan", "onlyForRatePlan", objectSchemaInfo);
      this.positionsColKey = this.addColumnDetails("positions", "positions", objectSchemaInfo);
      this.hasSpecialBackgroundColKey = this.addColumnDetails("hasSpecialBackground", "hasSpecialBackground", objectSchemaInfo);
      this.displayContextualOffersColKey = this.addColumnDetails("displayContextualOffers", "displayContextualOffers", objectSchemaInfo);
      this.showLoaderColKey = this.addColumnDetails("showLoader", "showLoader", objectSchemaInfo);
      this.packagesColKey = this.addColumnDetails("packages", "packages", objectSchemaInfo);
      this.isSuperGroupColKey = this.addColumnDetails("isSuperGroup", "isSuperGroup", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final PackageGroupsModelColumnInfo src = (PackageGroupsModelColumnInfo) rawSrc;
      final PackageGroupsModelColumnInfo dst = (PackageGroupsModelColumnInfo) rawDst;
      dst.positionColKey = src.positionColKey;
      dst.titleColKey = src.titleColKey;
      dst.availableOnlyForUserListsColKey = src.availableOnlyForUserListsColKey;
      dst.onlyForRatePlanColKey = src.onlyForRatePlanColKey;
      dst.positionsColKey = src.positionsColKey;
      dst.hasSpecialBackgroundColKey = src.hasSpecialBackgroundColKey;
      dst.displayContextualOffersColKey = src.displayContextualOffersColKey;
      dst.showLoaderColKey = src.showLoaderColKey;
      dst.packagesColKey = src.packagesColKey;
      dst.isSuperGroupColKey = src.isSuperGroupColKey;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned in realm$injectObjectContext from the thread's object context and used by every
   * accessor to find its column.
   */
  private PackageGroupsModelColumnInfo columnInfo;

  /**
   * Holds the realm, row and construction flags for this proxy. Every accessor dereferences it, so
   * any call made before realm$injectObjectContext sets it throws NullPointerException.
   */
  private ProxyState<PackageGroupsModel> proxyState;

  /**
   * Lazily created wrapper around the stored list, kept so that repeated reads return the same
   * RealmList instance instead of building a new one each time.
   */
  private RealmList<String> availableOnlyForUserListsRealmList;

  private RealmList<String> onlyForRatePlanRealmList;

  private RealmList<PackageGroupPositionModel> positionsRealmList;

  private RealmList<StorePackageModel> packagesRealmList;

  /**
   * The body dereferences proxyState, so proxyState must already be set when it runs. Until
   * setConstructionFinished is called, the setters take their under-construction branch, which
   * honours the default-value and excluded-field settings.
   */
  gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy() {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Writes an unmanaged object as a new row. Scalars and string lists go into one OsObjectBuilder
   * call, and then the two link lists are filled by recursing into the child proxies. The update
   * flag is not used for this row itself and is only passed on to the child copyOrUpdate calls.
   */
  public static PackageGroupsModel copy(Realm realm, PackageGroupsModelColumnInfo columnInfo,
                                        PackageGroupsModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> flags) {
    // A hit means this object was already copied in the current call tree, for example when a
    // child links back to it, and the earlier copy is reused instead of creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PackageGroupsModel) cachedRealmObject;
    }

    Table table = realm.getTable(PackageGroupsModel.class);
    // The builder collects the column values and createNewObject writes them as one new row; the
    // flags decide how the builder treats the values it receives.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.positionColKey, newObject.realmGet$position());
    builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
    // String lists are values rather than links, so they can be written together with the scalars
    // before the row exists.
    builder.addStringList(columnInfo.availableOnlyForUserListsColKey, newObject.realmGet$availableOnlyForUserLists());
    builder.addStringList(columnInfo.onlyForRatePlanColKey, newObject.realmGet$onlyForRatePlan());
    builder.addBoolean(columnInfo.hasSpecialBackgroundColKey, newObject.realmGet$hasSpecialBackground());
    builder.addBoolean(columnInfo.displayContextualOffersColKey, newObject.realmGet$displayContextualOffers());
    builder.addBoolean(columnInfo.showLoaderColKey, newObject.realmGet$showLoader());
    builder.addBoolean(columnInfo.isSuperGroupColKey, newObject.realmGet$isSuperGroup());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is necessary for cyclic references to point to the current object.
    gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // A null source list writes nothing, so the new row's list stays empty. A non-null list is
    // cleared and then refilled in source order.
    RealmList<PackageGroupPositionModel> positionsList = newObject.realmGet$positions();
    if (positionsList != null) {
      RealmList<PackageGroupPositionModel> positionsRealmList = realmObjectCopy.realmGet$positions();
      // Clearing first leaves the row's list holding only the items added in the loop below.
      positionsRealmList.clear();
      for (int i = 0; i < positionsList.size(); i++) {
        PackageGroupPositionModel positionsItem = positionsList.get(i);
        // An item already copied earlier in this call tree is linked through its existing copy, so
        // the same position is never duplicated even if it appears twice in the list.
        PackageGroupPositionModel cachepositions = (PackageGroupPositionModel) cache.get(positionsItem);
        if (cachepositions != null) {
          positionsRealmList.add(cachepositions);
        } else {
          // Any other item is handed to the child proxy's copyOrUpdate with the same cache and
          // flags, so references nested inside it still resolve to the copies already made.
          positionsRealmList.add(gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.PackageGroupPositionModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupPositionModel.class), positionsItem, update, cache, flags));
        }
      }
    }

    // Same procedure as for positions, using the StorePackageModel proxy for items that have not
    // been copied yet.
    RealmList<StorePackageModel> packagesList = newObject.realmGet$packages();
    if (packagesList != null) {
      RealmList<StorePackageModel> packagesRealmList = realmObjectCopy.realmGet$packages();
      packagesRealmList.clear();
      for (int i = 0; i < packagesList.size(); i++) {
        StorePackageModel packagesItem = packagesList.get(i);
        StorePackageModel cachepackages = (StorePackageModel) cache.get(packagesItem);
        if (cachepackages != null) {
          packagesRealmList.add(cachepackages);
        } else {
          packagesRealmList.add(gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.copyOrUpdate(realm, (gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.getSchema().getColumnInfo(StorePackageModel.class), packagesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Decides whether the object has to be copied at all. A live proxy from a Realm on the same path
   * is returned unchanged, and a proxy belonging to another thread is rejected. Anything else,
   * including frozen objects and unmanaged models, is taken from the cache or copied.
   */
  public static PackageGroupsModel copyOrUpdate(Realm realm, PackageGroupsModelColumnInfo columnInfo,
                                                PackageGroupsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      // Frozen objects skip these checks entirely and fall through to the cache lookup or a copy.
      if (!RealmObject.isFrozen(object)) {
        ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
        if (proxyState.getRealm$realm() != null) {
          BaseRealm otherRealm = proxyState.getRealm$realm();
          // The thread check comes before the path check, so an object from the same file but
          // opened on another thread throws instead of being returned.
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // Objects are matched by file path, not by Realm instance, so a proxy from any
          // same-thread instance of this file counts as already stored here.
          if (otherRealm.getPath().equals(realm.getPath())) {
            return object;
          }
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmModel realmObject = cache.get(object);
    // A cached result from earlier in the same call tree is returned directly, without copying
    // again.
    if (realmObject != null) {
      return (PackageGroupsModel) realmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Entry point the schema machinery uses to build the column keys for this class from the current
   * schema info.
   */
  public static PackageGroupsModelColumnInfo createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new PackageGroupsModelColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged copy of a managed object. currentDepth counts link hops from the root and
   * maxDepth limits how far the link lists are followed. For example, with maxDepth 1 the root at
   * depth 0 gets both link lists filled with children at depth 1, and those children's own link
   * lists are set to null.
   */
  public static PackageGroupsModel createDetachedCopy(PackageGroupsModel realmObject,
                                                      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null once the depth limit is passed or the input is null. The list loops below only
    // call deeper when currentDepth is below maxDepth, so a null list item is the only source of
    // null there.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PackageGroupsModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PackageGroupsModel();
      // The new copy is cached with its depth before any field is filled, so a link cycle back to
      // this object finds it and does not recurse forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object first reached at a shallower or equal depth already has at least as much of its
      // graph copied and is reused. If it is now reached at a shallower depth, its fields are
      // rewritten and minDepth is lowered. For example, a copy made at depth 2 of 2 has null link
      // lists; reaching it again at depth 1 refills them.
      if (currentDepth >= cachedObject.minDepth) {
        return (PackageGroupsModel) cachedObject.object;
      } else {
        unmanagedObject = (PackageGroupsModel) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$position(realmObject.realmGet$position());
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    // A fresh RealmList means the detached copy never shares the managed list. String lists are
    // copied whatever the depth, because they hold no links.
    unmanagedObject.realmSet$availableOnlyForUserLists(new RealmList<String>());
    unmanagedObject.realmGet$availableOnlyForUserLists().addAll(realmObject.realmGet$availableOnlyForUserLists());
    unmanagedObject.realmSet$onlyForRatePlan(new RealmList<String>());
    unmanagedObject.realmGet$onlyForRatePlan().addAll(realmObject.realmGet$onlyForRatePlan());
    // At the depth limit, the link list is set to null rather than to an empty list, so callers
    // can tell "not loaded" apart from "no items".
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$positions(null);
    } else {
      RealmList<PackageGroupPositionModel> managedpositionsList = realmObject.realmGet$positions();
      RealmList<PackageGroupPositionModel> unmanagedpositionsList = new RealmList<PackageGroupPositionModel>();
      unmanagedObject.realmSet$positions(unmanagedpositionsList);
      // Every item in the list is copied one level deeper, sharing the same cache, so an object
      // linked from several places becomes a single unmanaged instance.
      int nextDepth = currentDepth + 1;
      int size = managedpositionsList.size();
      for (int i = 0; i < size; i++) {
        PackageGroupPositionModel item = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedpositionsList.add(item);
      }
    }
    unmanagedObject.realmSet$hasSpecialBackground(realmObject.realmGet$hasSpecialBackground());
    unmanagedObject.realmSet$displayContextualOffers(realmObject.realmGet$displayContextualOffers());
    unmanagedObject.realmSet$showLoader(realmObject.realmGet$showLoader());
    // Same depth rule as for positions: at the limit, packages becomes null instead of being
    // copied.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$packages(null);
    } else {
      RealmList<StorePackageModel> managedpackagesList = realmObject.realmGet$packages();
      RealmList<StorePackageModel> unmanagedpackagesList = new RealmList<StorePackageModel>();
      unmanagedObject.realmSet$packages(unmanagedpackagesList);
      int nextDepth = currentDepth + 1;
      int size = managedpackagesList.size();
      for (int i = 0; i < size; i++) {
        StorePackageModel item = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.createDetachedCopy(managedpackagesList.get(i), nextDepth, maxDepth, cache);
        unmanagedpackagesList.add(item);
      }
    }
    unmanagedObject.realmSet$isSuperGroup(realmObject.realmGet$isSuperGroup());
    return unmanagedObject;
  }

  /**
   * Describes the table this proxy expects: ten persisted properties, no computed ones, and no
   * primary key. In addPersistedProperty the three flags are primary key, indexed and required, so
   * position and the four booleans are required while title may be null. The string-list flag
   * false allows null items, which matches the addNull calls in the writers.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageGroupsModel", false, 10, 0);
    builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedValueListProperty("", "availableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("", "onlyForRatePlan", RealmFieldType.STRING_LIST, false);
    // Link lists name their target class, and that name must match the target class's own schema
    // name for the link to resolve.
    builder.addPersistedLinkProperty("", "positions", RealmFieldType.LIST, "PackageGroupPositionModel");
    builder.addPersistedProperty("", "hasSpecialBackground", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "displayContextualOffers", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "showLoader", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedLinkProperty("", "packages", RealmFieldType.LIST, "StorePackageModel");
    builder.addPersistedProperty("", "isSuperGroup", RealmFieldType.BOOLEAN, false, false, true);
    return builder.build();
  }

  /**
   * Returns the single instance built when the class loaded; nothing here rebuilds it.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Inserts the object into the Realm and returns its object key. An object already managed by
   * this Realm is not inserted again; its key is returned instead.
   */
  public static long insert(Realm realm, PackageGroupsModel object,
                            Map<RealmModel, Long> cache) {
    // Frozen proxies are never treated as already stored, so they are always written as a new row.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PackageGroupsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageGroupsModelColumnInfo columnInfo = (PackageGroupsModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupsModel.class);
    // The new row's key goes into the cache before the lists are written, so any child that links
    // back to this object reuses this row instead of inserting another.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // The last argument false marks an ordinary write, unlike the true passed from the setters
    // while an object is under construction.
    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
    String realmGet$title = object.realmGet$title();
    // A null title is not written, so the column keeps whatever value the new row started with.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }

    RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
    // A null list writes no items. A non-null list appends each string in order, and a null
    // element becomes a null entry, as the schema allows.
    if (availableOnlyForUserListsList != null) {
      OsList availableOnlyForUserListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableOnlyForUserListsColKey);
      for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
        if (availableOnlyForUserListsItem == null) {
          availableOnlyForUserListsOsList.addNull();
        } else {
          availableOnlyForUserListsOsList.addString(availableOnlyForUserListsItem);
        }
      }
    }

    RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
    if (onlyForRatePlanList != null) {
      OsList onlyForRatePlanOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.onlyForRatePlanColKey);
      for (String onlyForRatePlanItem : onlyForRatePlanList) {
        if (onlyForRatePlanItem == null) {
          onlyForRatePlanOsList.addNull();
        } else {
          onlyForRatePlanOsList.addString(onlyForRatePlanItem);
        }
      }
    }

    RealmList<PackageGroupPositionModel> positionsList = object.realmGet$positions();
    if (positionsList != null) {
      OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsColKey);
      for (PackageGroupPositionModel positionsItem : positionsList) {
        // A child already in the cache, either inserted earlier or managed in this Realm, is
        // linked by its key. Otherwise the child proxy inserts it and records it in the same
        // cache.
        Long cacheItemIndexpositions = cache.get(positionsItem);
        if (cacheItemIndexpositions == null) {
          cacheItemIndexpositions = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.insert(realm, positionsItem, cache);
        }
        positionsOsList.addRow(cacheItemIndexpositions);
      }
    }
    // Booleans and position are primitives and are always written, with no null case to handle.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSpecialBackgroundColKey, rowIndex, object.realmGet$hasSpecialBackground(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.displayContextualOffersColKey, rowIndex, object.realmGet$displayContextualOffers(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoaderColKey, rowIndex, object.realmGet$showLoader(), false);

    RealmList<StorePackageModel> packagesList = object.realmGet$packages();
    if (packagesList != null) {
      OsList packagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packagesColKey);
      for (StorePackageModel packagesItem : packagesList) {
        Long cacheItemIndexpackages = cache.get(packagesItem);
        if (cacheItemIndexpackages == null) {
          cacheItemIndexpackages = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.insert(realm, packagesItem, cache);
        }
        packagesOsList.addRow(cacheItemIndexpackages);
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuperGroupColKey, rowIndex, object.realmGet$isSuperGroup(), false);
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are looked up once and reused
   * for every item. Unlike the single-object form, it returns no keys; they are left in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                            Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PackageGroupsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageGroupsModelColumnInfo columnInfo = (PackageGroupsModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupsModel.class);
    PackageGroupsModel object = null;
    while (objects.hasNext()) {
      object = (PackageGroupsModel) objects.next();
      // An item already in the cache, for example one inserted earlier as a child of a previous
      // item, is skipped rather than written twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed item from a Realm on the same path is not written, but its key is cached so
          // that later items linking to it use the existing row.
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on, each item follows the same steps as single-object insert, with the row key
      // cached before any list is filled.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      }

      RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
      if (availableOnlyForUserListsList != null) {
        OsList availableOnlyForUserListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableOnlyForUserListsColKey);
        for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
          if (availableOnlyForUserListsItem == null) {
            availableOnlyForUserListsOsList.addNull();
          } else {
            availableOnlyForUserListsOsList.addString(availableOnlyForUserListsItem);
          }
        }
      }

      RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
      if (onlyForRatePlanList != null) {
        OsList onlyForRatePlanOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.onlyForRatePlanColKey);
        for (String onlyForRatePlanItem : onlyForRatePlanList) {
          if (onlyForRatePlanItem == null) {
            onlyForRatePlanOsList.addNull();
          } else {
            onlyForRatePlanOsList.addString(onlyForRatePlanItem);
          }
        }
      }

      RealmList<PackageGroupPositionModel> positionsList = object.realmGet$positions();
      if (positionsList != null) {
        OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsColKey);
        for (PackageGroupPositionModel positionsItem : positionsList) {
          Long cacheItemIndexpositions = cache.get(positionsItem);
          if (cacheItemIndexpositions == null) {
            cacheItemIndexpositions = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.insert(realm, positionsItem, cache);
          }
          positionsOsList.addRow(cacheItemIndexpositions);
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSpecialBackgroundColKey, rowIndex, object.realmGet$hasSpecialBackground(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.displayContextualOffersColKey, rowIndex, object.realmGet$displayContextualOffers(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoaderColKey, rowIndex, object.realmGet$showLoader(), false);

      RealmList<StorePackageModel> packagesList = object.realmGet$packages();
      if (packagesList != null) {
        OsList packagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packagesColKey);
        for (StorePackageModel packagesItem : packagesList) {
          Long cacheItemIndexpackages = cache.get(packagesItem);
          if (cacheItemIndexpackages == null) {
            cacheItemIndexpackages = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.insert(realm, packagesItem, cache);
          }
          packagesOsList.addRow(cacheItemIndexpackages);
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuperGroupColKey, rowIndex, object.realmGet$isSuperGroup(), false);
    }
  }

  /**
   * Inserts the object into the Realm and returns its object key, also writing null titles and
   * replacing the contents of the list fields. An object already managed by this Realm is not
   * inserted again; its key is returned instead.
   */
  public static long insertOrUpdate(Realm realm, PackageGroupsModel object,
                                    Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(PackageGroupsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageGroupsModelColumnInfo columnInfo = (PackageGroupsModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupsModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    // Scalars are written as in insert; the difference is the explicit null write for title below.
    Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
    String realmGet$title = object.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      // Unlike insert, a null title is written explicitly as null instead of being skipped.
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }

    OsList availableOnlyForUserListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableOnlyForUserListsColKey);
    // The string list is emptied first, so the row ends with exactly the source items; a null
    // source leaves it empty.
    availableOnlyForUserListsOsList.removeAll();
    RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
    if (availableOnlyForUserListsList != null) {
      for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
        if (availableOnlyForUserListsItem == null) {
          availableOnlyForUserListsOsList.addNull();
        } else {
          availableOnlyForUserListsOsList.addString(availableOnlyForUserListsItem);
        }
      }
    }

    OsList onlyForRatePlanOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.onlyForRatePlanColKey);
    onlyForRatePlanOsList.removeAll();
    RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
    if (onlyForRatePlanList != null) {
      for (String onlyForRatePlanItem : onlyForRatePlanList) {
        if (onlyForRatePlanItem == null) {
          onlyForRatePlanOsList.addNull();
        } else {
          onlyForRatePlanOsList.addString(onlyForRatePlanItem);
        }
      }
    }

    OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsColKey);
    RealmList<PackageGroupPositionModel> positionsList = object.realmGet$positions();
    // When the source and stored lists have the same length, each slot is overwritten by index
    // with setRow. Otherwise the stored list is cleared and rebuilt with addRow. For example, 3
    // source items against 3 stored entries gives three setRow calls, and 2 against 3 gives a
    // clear followed by two appends. Children go through insertOrUpdate, not insert.
    if (positionsList != null && positionsList.size() == positionsOsList.size()) {
      int objects = positionsList.size();
      for (int i = 0; i < objects; i++) {
        PackageGroupPositionModel positionsItem = positionsList.get(i);
        Long cacheItemIndexpositions = cache.get(positionsItem);
        if (cacheItemIndexpositions == null) {
          cacheItemIndexpositions = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.insertOrUpdate(realm, positionsItem, cache);
        }
        positionsOsList.setRow(i, cacheItemIndexpositions);
      }
    } else {
      // This path also handles a null source: the list is cleared and left empty.
      positionsOsList.removeAll();
      if (positionsList != null) {
        for (PackageGroupPositionModel positionsItem : positionsList) {
          Long cacheItemIndexpositions = cache.get(positionsItem);
          if (cacheItemIndexpositions == null) {
            cacheItemIndexpositions = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.insertOrUpdate(realm, positionsItem, cache);
          }
          positionsOsList.addRow(cacheItemIndexpositions);
        }
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSpecialBackgroundColKey, rowIndex, object.realmGet$hasSpecialBackground(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.displayContextualOffersColKey, rowIndex, object.realmGet$displayContextualOffers(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoaderColKey, rowIndex, object.realmGet$showLoader(), false);

    OsList packagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packagesColKey);
    RealmList<StorePackageModel> packagesList = object.realmGet$packages();
    // Same length-based choice between overwriting in place and clearing and re-adding, applied to
    // packages.
    if (packagesList != null && packagesList.size() == packagesOsList.size()) {
      int objects = packagesList.size();
      for (int i = 0; i < objects; i++) {
        StorePackageModel packagesItem = packagesList.get(i);
        Long cacheItemIndexpackages = cache.get(packagesItem);
        if (cacheItemIndexpackages == null) {
          cacheItemIndexpackages = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.insertOrUpdate(realm, packagesItem, cache);
        }
        packagesOsList.setRow(i, cacheItemIndexpackages);
      }
    } else {
      packagesOsList.removeAll();
      if (packagesList != null) {
        for (StorePackageModel packagesItem : packagesList) {
          Long cacheItemIndexpackages = cache.get(packagesItem);
          if (cacheItemIndexpackages == null) {
            cacheItemIndexpackages = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.insertOrUpdate(realm, packagesItem, cache);
          }
          packagesOsList.addRow(cacheItemIndexpackages);
        }
      }
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuperGroupColKey, rowIndex, object.realmGet$isSuperGroup(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache skip and same-path shortcut as the batch
   * insert. Each remaining item gets explicit null titles and replaced lists, as in the
   * single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                    Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PackageGroupsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageGroupsModelColumnInfo columnInfo = (PackageGroupsModelColumnInfo) realm.getSchema().getColumnInfo(PackageGroupsModel.class);
    PackageGroupsModel object = null;
    while (objects.hasNext()) {
      object = (PackageGroupsModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, rowIndex, object.realmGet$position(), false);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
      }

      OsList availableOnlyForUserListsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.availableOnlyForUserListsColKey);
      availableOnlyForUserListsOsList.removeAll();
      RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
      if (availableOnlyForUserListsList != null) {
        for (String availableOnlyForUserListsItem : availableOnlyForUserListsList) {
          if (availableOnlyForUserListsItem == null) {
            availableOnlyForUserListsOsList.addNull();
          } else {
            availableOnlyForUserListsOsList.addString(availableOnlyForUserListsItem);
          }
        }
      }

      OsList onlyForRatePlanOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.onlyForRatePlanColKey);
      onlyForRatePlanOsList.removeAll();
      RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
      if (onlyForRatePlanList != null) {
        for (String onlyForRatePlanItem : onlyForRatePlanList) {
          if (onlyForRatePlanItem == null) {
            onlyForRatePlanOsList.addNull();
          } else {
            onlyForRatePlanOsList.addString(onlyForRatePlanItem);
          }
        }
      }

      // Same equal-length overwrite or clear-and-rebuild rule as the single-object insertOrUpdate,
      // applied per item.
      OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsColKey);
      RealmList<PackageGroupPositionModel> positionsList = object.realmGet$positions();
      if (positionsList != null && positionsList.size() == positionsOsList.size()) {
        int objectCount = positionsList.size();
        for (int i = 0; i < objectCount; i++) {
          PackageGroupPositionModel positionsItem = positionsList.get(i);
          Long cacheItemIndexpositions = cache.get(positionsItem);
          if (cacheItemIndexpositions == null) {
            cacheItemIndexpositions = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.insertOrUpdate(realm, positionsItem, cache);
          }
          positionsOsList.setRow(i, cacheItemIndexpositions);
        }
      } else {
        positionsOsList.removeAll();
        if (positionsList != null) {
          for (PackageGroupPositionModel positionsItem : positionsList) {
            Long cacheItemIndexpositions = cache.get(positionsItem);
            if (cacheItemIndexpositions == null) {
              cacheItemIndexpositions = gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupPositionModelRealmProxy.insertOrUpdate(realm, positionsItem, cache);
            }
            positionsOsList.addRow(cacheItemIndexpositions);
          }
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasSpecialBackgroundColKey, rowIndex, object.realmGet$hasSpecialBackground(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.displayContextualOffersColKey, rowIndex, object.realmGet$displayContextualOffers(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoaderColKey, rowIndex, object.realmGet$showLoader(), false);

      OsList packagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packagesColKey);
      RealmList<StorePackageModel> packagesList = object.realmGet$packages();
      if (packagesList != null && packagesList.size() == packagesOsList.size()) {
        int objectCount = packagesList.size();
        for (int i = 0; i < objectCount; i++) {
          StorePackageModel packagesItem = packagesList.get(i);
          Long cacheItemIndexpackages = cache.get(packagesItem);
          if (cacheItemIndexpackages == null) {
            cacheItemIndexpackages = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.insertOrUpdate(realm, packagesItem, cache);
          }
          packagesOsList.setRow(i, cacheItemIndexpackages);
        }
      } else {
        packagesOsList.removeAll();
        if (packagesList != null) {
          for (StorePackageModel packagesItem : packagesList) {
            Long cacheItemIndexpackages = cache.get(packagesItem);
            if (cacheItemIndexpackages == null) {
              cacheItemIndexpackages = gr_dorvovik_whatsup_models_realmmodels_store_StorePackageModelRealmProxy.insertOrUpdate(realm, packagesItem, cache);
            }
            packagesOsList.addRow(cacheItemIndexpackages);
          }
        }
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isSuperGroupColKey, rowIndex, object.realmGet$isSuperGroup(), false);
    }
  }

  /**
   * Puts the realm, row and column info into the thread's object context, constructs the proxy so
   * it can pick them up, then clears the context. The proxy is bound with acceptDefaultValue false
   * and no excluded fields, so every setter called during construction returns without writing and
   * the stored row stays as it is.
   */
  static gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackageGroupsModel.class), false, Collections.<String>emptyList());
    gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy proxyObject = new gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy();
    // Clearing right after construction keeps a later proxy built on this thread from picking up
    // this row.
    objectContext.clear();
    return proxyObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Binds this proxy to the realm, row, column info and construction flags currently held in the
   * thread's object context. The early return keeps the first binding if it is called again.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (PackageGroupsModelColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<PackageGroupsModel>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Two proxies are equal only when they share the class, Realm file path, frozen state, Realm
   * version, table name and object key. For example, a live proxy and a frozen proxy of the same
   * row differ, and an unmanaged PackageGroupsModel never equals a proxy because the classes
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy aPackageGroupsModel = (gr_dorvovik_whatsup_models_realmmodels_store_PackageGroupsModelRealmProxy) o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aPackageGroupsModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Comparing versions makes two frozen snapshots of the same row, taken at different versions,
    // unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPackageGroupsModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aPackageGroupsModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key with the usual 31-multiplier scheme. It ignores
   * frozen state and version, so objects that are equal always hash the same, even though some
   * objects with the same hash are not equal.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XORing its high half into its low half; for a key of 5
    // the term is just 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$availableOnlyForUserLists() {
    // The validity check runs on every call, even when the cached list is returned, so a closed or
    // invalid Realm fails here instead of inside the list.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (availableOnlyForUserListsRealmList != null) {
      return availableOnlyForUserListsRealmList;
    } else {
      // The value list is bound to the row once and then cached in the field, so later reads reuse
      // the same live RealmList.
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.availableOnlyForUserListsColKey, RealmFieldType.STRING_LIST);
      availableOnlyForUserListsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return availableOnlyForUserListsRealmList;
    }
  }

  @Override
  public boolean realmGet$displayContextualOffers() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.displayContextualOffersColKey);
  }

  @Override
  public boolean realmGet$hasSpecialBackground() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasSpecialBackgroundColKey);
  }

  @Override
  public boolean realmGet$isSuperGroup() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSuperGroupColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$onlyForRatePlan() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (onlyForRatePlanRealmList != null) {
      return onlyForRatePlanRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.onlyForRatePlanColKey, RealmFieldType.STRING_LIST);
      onlyForRatePlanRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return onlyForRatePlanRealmList;
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<StorePackageModel> realmGet$packages() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (packagesRealmList != null) {
      return packagesRealmList;
    } else {
      // Link lists come from getModelList rather than getValueList, and they yield managed
      // StorePackageModel proxies.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.packagesColKey);
      packagesRealmList = new RealmList<StorePackageModel>(StorePackageModel.class, osList, proxyState.getRealm$realm());
      return packagesRealmList;
    }
  }

  @Override
  public int realmGet$position() {
    proxyState.getRealm$realm().checkIfValid();
    // The column holds a long and is narrowed to int. Values written through this class always
    // come from an int, so they fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<PackageGroupPositionModel> realmGet$positions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (positionsRealmList != null) {
      return positionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
      positionsRealmList = new RealmList<PackageGroupPositionModel>(PackageGroupPositionModel.class, osList, proxyState.getRealm$realm());
      return positionsRealmList;
    }
  }

  @Override
  public boolean realmGet$showLoader() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoaderColKey);
  }

  @Override
  public String realmGet$title() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null when the stored title is null, as the nullable column allows.
    return proxyState.getRow$realm().getString(columnInfo.titleColKey);
  }

  /**
   * During construction the value is dropped unless defaults are accepted and the field is not
   * excluded. Otherwise the stored list is emptied and refilled from the argument in order, with
   * null items kept as null entries.
   */
  @Override
  public void realmSet$availableOnlyForUserLists(
      RealmList<String> availableOnlyForUserLists) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("availableOnlyForUserLists")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.availableOnlyForUserListsColKey, RealmFieldType.STRING_LIST);
    osList.removeAll();
    // Passing null clears the list; the column itself is never set to null.
    if (availableOnlyForUserLists == null) {
      return;
    }
    Iterator<String> availableOnlyForUserListsIterator = availableOnlyForUserLists.iterator();
    while (availableOnlyForUserListsIterator.hasNext()) {
      String linkedObject = availableOnlyForUserListsIterator.next();
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * During construction the value is written through the table with the default flag set, and
   * without the validity check. After construction it goes through the row after checkIfValid.
   */
  @Override
  public void realmSet$displayContextualOffers(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      Table table = row.getTable();
      table.setBoolean(columnInfo.displayContextualOffersColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.displayContextualOffersColKey, value);
    }
  }

  @Override
  public void realmSet$hasSpecialBackground(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      Table table = row.getTable();
      table.setBoolean(columnInfo.hasSpecialBackgroundColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.hasSpecialBackgroundColKey, value);
    }
  }

  @Override
  public void realmSet$isSuperGroup(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      Table table = row.getTable();
      table.setBoolean(columnInfo.isSuperGroupColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isSuperGroupColKey, value);
    }
  }

  @Override
  public void realmSet$onlyForRatePlan(RealmList<String> onlyForRatePlan) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("onlyForRatePlan")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.onlyForRatePlanColKey, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (onlyForRatePlan == null) {
      return;
    }
    Iterator<String> onlyForRatePlanIterator = onlyForRatePlan.iterator();
    while (onlyForRatePlanIterator.hasNext()) {
      String linkedObject = onlyForRatePlanIterator.next();
      if (linkedObject == null) {
        osList.addNull();
      } else {
        osList.addString(linkedObject);
      }
    }
  }

  /**
   * During construction an unmanaged list is rebuilt first: null and managed items are kept as
   * they are, and unmanaged items are replaced by copyToRealm results. Outside construction there
   * is no such conversion, so every item has to be a managed proxy already, because its row key is
   * read through a RealmObjectProxy cast.
   */
  @Override
  public void realmSet$packages(RealmList<StorePackageModel> packages) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("packages")) {
        return;
      }
      if (packages != null && !packages.isManaged()) {
        // The cast requires the owning Realm to be a Realm instance; copyToRealm is called on it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<StorePackageModel> original = packages;
        packages = new RealmList<StorePackageModel>();
        Iterator<StorePackageModel> iterator = original.iterator();
        while (iterator.hasNext()) {
          StorePackageModel item = iterator.next();
          if (item == null || RealmObject.isManaged(item)) {
            packages.add(item);
          } else {
            packages.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.packagesColKey);
    if (packages != null && packages.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = packages.size();
      for (int i = 0; i < objects; i++) {
        StorePackageModel linkedObject = packages.get(i);
        // checkValidObject runs on each item before its row key is read and stored in the list.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise, clear the list and re-add all the elements
      osList.removeAll();
      if (packages == null) {
        return;
      }
      int objects = packages.size();
      for (int i = 0; i < objects; i++) {
        StorePackageModel linkedObject = packages.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same construction handling as the boolean setters: a write with the default flag set during
   * construction, and a checked row write afterwards.
   */
  @Override
  public void realmSet$position(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      Table table = row.getTable();
      table.setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }
  }

  /**
   * Mirrors realmSet$packages for PackageGroupPositionModel: unmanaged items are copied in during
   * construction, then the stored list is overwritten in place or cleared and rebuilt depending on
   * the lengths.
   */
  @Override
  public void realmSet$positions(RealmList<PackageGroupPositionModel> positions) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("positions")) {
        return;
      }
      // Only an unmanaged list is rebuilt; a managed list is used as given.
      if (positions != null && !positions.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<PackageGroupPositionModel> original = positions;
        positions = new RealmList<PackageGroupPositionModel>();
        Iterator<PackageGroupPositionModel> iterator = original.iterator();
        while (iterator.hasNext()) {
          PackageGroupPositionModel item = iterator.next();
          if (item == null || RealmObject.isManaged(item)) {
            positions.add(item);
          } else {
            positions.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsColKey);
    if (positions != null && positions.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int objects = positions.size();
      for (int i = 0; i < objects; i++) {
        PackageGroupPositionModel linkedObject = positions.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Otherwise, clear the list and re-add all the elements
      osList.removeAll();
      if (positions == null) {
        return;
      }
      int objects = positions.size();
      for (int i = 0; i < objects; i++) {
        PackageGroupPositionModel linkedObject = positions.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$showLoader(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      Table table = row.getTable();
      table.setBoolean(columnInfo.showLoaderColKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.showLoaderColKey, value);
    }
  }

  /**
   * A null value clears the nullable title column in both branches instead of storing a string.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.titleColKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
      }
    }
  }

  /**
   * Returns "Invalid object" for a deleted or closed proxy. Otherwise it lists each field in
   * schema order in the form {name:value}, with lists shown only by element count, for example
   * PackageGroupsModel =
   * proxy[{position:2},{title:null},...,{packages:RealmList<StorePackageModel>[3]},...].
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PackageGroupsModel = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("position");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$position());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("title");
    stringBuilder.append(":");
    // A null title is printed as the text "null".
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("availableOnlyForUserLists");
    stringBuilder.append(":");
    // Only the size is read, so the list items themselves are not loaded or printed.
    stringBuilder.append("RealmList<String>[").append(realmGet$availableOnlyForUserLists().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("onlyForRatePlan");
    stringBuilder.append(":");
    stringBuilder.append("RealmList<String>[").append(realmGet$onlyForRatePlan().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("positions");
    stringBuilder.append(":");
    stringBuilder.append("RealmList<PackageGroupPositionModel>[").append(realmGet$positions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("hasSpecialBackground");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$hasSpecialBackground());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("displayContextualOffers");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$displayContextualOffers());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("showLoader");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$showLoader());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("packages");
    stringBuilder.append(":");
    stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$packages().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isSuperGroup");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$isSuperGroup());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
