/*
 * Binds PackageSuggestionsModel to one row of a Realm table: the getters and setters read and
 * write four columns (a title string, two doubles and a string list) through a ProxyState. That
 * state's realm, row and column info come from the thread's object context when the proxy is
 * built. Static helpers move data in and out: copy and copyOrUpdate build a managed copy with
 * OsObjectBuilder, createDetachedCopy builds a plain unmanaged copy, and the insert family writes
 * rows directly through native table calls. Each of these helpers keeps an identity cache so an
 * object reached twice is handled once. Column keys come from PackageSuggestionsModelColumnInfo,
 * resolved against the schema entry named "PackageSuggestionsModel".
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.PackageSuggestionsModel;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PackageSuggestionsModelInserter
    extends PackageSuggestionsModel implements RealmObjectProxy {

  /**
   * Exposes the state that the static helpers check to tell managed proxies from plain objects and
   * to reach their realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Fills columnInfo and proxyState from the thread-local context that newProxyInstance sets; the
   * early return makes a second call keep the first binding rather than rebind to whatever the
   * context holds then.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<PackageSuggestionsModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and exclude list copied here decide whether setters called during
    // construction write to the row at all.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Maps each persisted field to the column key that addColumnDetails returns for it in the
   * current schema; every accessor and insert path reads its column through these longs.
   */
  static final class PackageSuggestionsModelColumnInfo extends io.realm.internal.ColumnInfo {
    long suggestionTitleIndex;
    long balanceMinimumIndex;
    long balanceMaximumIndex;
    long packageIDsIndex;

    PackageSuggestionsModelColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the four columns registered below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageSuggestionsModel");
      this.suggestionTitleIndex = addColumnDetails("suggestionTitle", "suggestionTitle", objectSchemaInfo);
      this.balanceMinimumIndex = addColumnDetails("balanceMinimum", "balanceMinimum", objectSchemaInfo);
      this.balanceMaximumIndex = addColumnDetails("balanceMaximum", "balanceMaximum", objectSchemaInfo);
      this.packageIDsIndex = addColumnDetails("packageIDs", "packageIDs", objectSchemaInfo);
    }

    /**
     * Overwrites each index in dst with the one from src; both arguments must be this subclass or
     * the casts throw ClassCastException.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc,
        io.realm.internal.ColumnInfo rawDst) {
      final PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo src = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) rawSrc;
      final PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo dst = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) rawDst;
      dst.suggestionTitleIndex = src.suggestionTitleIndex;
      dst.balanceMinimumIndex = src.balanceMinimumIndex;
      dst.balanceMaximumIndex = src.balanceMaximumIndex;
      dst.packageIDsIndex = src.packageIDsIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  private PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo;

  private ProxyState<PackageSuggestionsModel> proxyState;

  /**
   * Holds the RealmList first built by realmGet$packageIDs so later calls return the same live
   * wrapper instead of a new one each time.
   */
  private RealmList<String> packageIDsCache;

  PackageSuggestionsModelInserter() {
    // proxyState must already be set when this body runs, otherwise this call throws
    // NullPointerException.
    proxyState.setConstructionFinished();
  }

  /**
   * Makes a new managed row from the values of a plain object and returns its proxy, or returns
   * the proxy already made for the same object earlier in this copy pass.
   */
  public static PackageSuggestionsModel copy(Realm realm,
      PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo, PackageSuggestionsModel newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Checked first so an object reached twice through a graph maps to one managed copy instead of
    // two rows.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PackageSuggestionsModel) cachedRealmObject;
    }

    final Class<PackageSuggestionsModel> clazz = PackageSuggestionsModel.class;
    final Table table = realm.getTable(clazz);
    final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all fields
    builder.addString(columnInfo.suggestionTitleIndex, newObject.realmGet$suggestionTitle());
    builder.addDouble(columnInfo.balanceMinimumIndex, newObject.realmGet$balanceMinimum());
    builder.addDouble(columnInfo.balanceMaximumIndex, newObject.realmGet$balanceMaximum());
    // A null packageIDs list and null elements are passed straight to the builder; how they are
    // stored is left to addStringList.
    builder.addStringList(columnInfo.packageIDsIndex, newObject.realmGet$packageIDs());


    // Create the underlying object and cache it
    PackageSuggestionsModelInserter realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Keyed by the source object so later lookups in the same pass find this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns the object itself when it already lives in a realm at the same path, otherwise reuses
   * a cached copy or makes a new one through copy.
   */
  public static PackageSuggestionsModel copyOrUpdate(Realm realm,
      PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo, PackageSuggestionsModel object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live, unfrozen proxies attached to a realm take this branch; plain objects and frozen
    // proxies always go on to be copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Managed objects cannot cross threads, so a proxy from another thread is rejected rather
      // than copied.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same file path means the object is already stored here, so nothing is written.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PackageSuggestionsModel) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged PackageSuggestionsModel holding the same values, sharing one copy per
   * source object through the cache while tracking the shallowest depth it was reached at.
   */
  public static PackageSuggestionsModel createDetachedCopy(PackageSuggestionsModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Example: with maxDepth 0, the top call at depth 0 proceeds, but any call at depth 1 returns
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PackageSuggestionsModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PackageSuggestionsModel();
      // Cached before the fields are filled so the entry exists from the start, with minDepth set
      // to the current depth.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // If a cached CacheData exists there are 3 different scenarios
      //  1. The object is already in the cache and we can just return it.
      //  2. The current unmanaged object in the cache didn't have all its fields set and needs to be updated
      //  3. Same as (2), but additionally the depth is also smaller which also requires the cache entry to be updated.
      if (currentDepth >= cachedObject.minDepth) {
        return (PackageSuggestionsModel) cachedObject.object;
      }
      unmanagedObject = (PackageSuggestionsModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    PackageSuggestionsModel proxyObject = (PackageSuggestionsModel) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$suggestionTitle(((PackageSuggestionsModel) realmObject).realmGet$suggestionTitle());
    unmanagedObject.realmSet$balanceMinimum(((PackageSuggestionsModel) realmObject).realmGet$balanceMinimum());
    unmanagedObject.realmSet$balanceMaximum(((PackageSuggestionsModel) realmObject).realmGet$balanceMaximum());

    // Deep copy of packageIDs
    unmanagedObject.realmSet$packageIDs(new RealmList<String>());
    // addAll copies the current string elements, null entries included, into that new list.
    unmanagedObject.realmGet$packageIDs().addAll(proxyObject.realmGet$packageIDs());

    return unmanagedObject;
  }

  /**
   * Creates a proxy for an existing row by placing realm, row and column info in the thread's
   * object context only for the span of the constructor call.
   */
  static PackageSuggestionsModelInserter newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // acceptDefaultValue is false, so any setter that runs while the proxy is under construction
    // returns without touching the row; the exclude list is empty.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackageSuggestionsModel.class), false, Collections.<String>emptyList());
    PackageSuggestionsModelInserter obj = new PackageSuggestionsModelInserter();
    // Cleared right after construction so the binding cannot reach the next object built on this
    // thread.
    objectContext.clear();
    return obj;
  }

  /**
   * Writes one object as a new row through direct native calls and returns its object key, or
   * returns the existing key when the object is already a live proxy in this realm.
   */
  public static long insert(Realm realm, PackageSuggestionsModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(PackageSuggestionsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) realm.getSchema().getColumnInfo(PackageSuggestionsModel.class);
    // The returned value is the new row's object key, used below for every column write and as the
    // return value.
    long rowIndex = OsObject.createRow(table);
    // Recorded before the fields are written so callers sharing this cache see the object as
    // already inserted.
    cache.put(object, rowIndex);
    String realmGet$suggestionTitle = object.realmGet$suggestionTitle();
    // A null title is skipped here, so the column keeps whatever value the new row was created
    // with.
    if (realmGet$suggestionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.suggestionTitleIndex, rowIndex, realmGet$suggestionTitle, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMinimumIndex, rowIndex, object.realmGet$balanceMinimum(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMaximumIndex, rowIndex, object.realmGet$balanceMaximum(), false);

    RealmList<String> packageIDsList = object.realmGet$packageIDs();
    // A null list writes nothing; otherwise each element is appended in order and null elements
    // become null entries.
    if (packageIDsList != null) {
      OsList packageIDsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packageIDsIndex);
      for (String packageIDsItem : packageIDsList) {
        if (packageIDsItem == null) {
          packageIDsOsList.addNull();
        } else {
          packageIDsOsList.addString(packageIDsItem);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Writes a batch of objects the same way as insert, looking up the table and column info once
   * for the whole iterator instead of once per object.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PackageSuggestionsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) realm.getSchema().getColumnInfo(PackageSuggestionsModel.class);
    PackageSuggestionsModel object = null;
    while (objects.hasNext()) {
      object = (PackageSuggestionsModel) objects.next();
      // An object already in the cache was handled earlier, possibly in this same batch, so it is
      // not written again.
      if (cache.containsKey(object)) {
        continue;
      }
      // Live proxies already stored in this realm are not copied; only their existing key is
      // recorded.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$suggestionTitle = object.realmGet$suggestionTitle();
      if (realmGet$suggestionTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.suggestionTitleIndex, rowIndex, realmGet$suggestionTitle, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMinimumIndex, rowIndex, object.realmGet$balanceMinimum(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMaximumIndex, rowIndex, object.realmGet$balanceMaximum(), false);

      RealmList<String> packageIDsList = object.realmGet$packageIDs();
      if (packageIDsList != null) {
        OsList packageIDsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packageIDsIndex);
        for (String packageIDsItem : packageIDsList) {
          if (packageIDsItem == null) {
            packageIDsOsList.addNull();
          } else {
            packageIDsOsList.addString(packageIDsItem);
          }
        }
      }

    }
  }

  /**
   * Like insert, but it writes every column even when the source value is null: the title gets an
   * explicit null and the list is always cleared before refilling.
   */
  public static long insertNullable(Realm realm, PackageSuggestionsModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(PackageSuggestionsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) realm.getSchema().getColumnInfo(PackageSuggestionsModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$suggestionTitle = object.realmGet$suggestionTitle();
    if (realmGet$suggestionTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.suggestionTitleIndex, rowIndex, realmGet$suggestionTitle, false);
    } else {
      // Unlike insert, a null title is stored as an explicit null instead of being left unset.
      Table.nativeSetNull(tableNativePtr, columnInfo.suggestionTitleIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMinimumIndex, rowIndex, object.realmGet$balanceMinimum(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMaximumIndex, rowIndex, object.realmGet$balanceMaximum(), false);

    // The list column is opened even when the source list is null, so that case leaves an empty
    // list.
    OsList packageIDsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packageIDsIndex);
    // Clears any entries before appending, so the stored list ends up exactly matching the source:
    // for example ["a", null] leaves two entries, the second one null.
    packageIDsOsList.removeAll();
    RealmList<String> packageIDsList = object.realmGet$packageIDs();
    if (packageIDsList != null) {
      for (String packageIDsItem : packageIDsList) {
        if (packageIDsItem == null) {
          packageIDsOsList.addNull();
        } else {
          packageIDsOsList.addString(packageIDsItem);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertNullable, with the same cache and same-realm skips as insertAll.
   */
  public static void insertAllNullable(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(PackageSuggestionsModel.class);
    long tableNativePtr = table.getNativePtr();
    PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo columnInfo = (PackageSuggestionsModelInserter.PackageSuggestionsModelColumnInfo) realm.getSchema().getColumnInfo(PackageSuggestionsModel.class);
    PackageSuggestionsModel object = null;
    while (objects.hasNext()) {
      object = (PackageSuggestionsModel) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$suggestionTitle = object.realmGet$suggestionTitle();
      if (realmGet$suggestionTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.suggestionTitleIndex, rowIndex, realmGet$suggestionTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.suggestionTitleIndex, rowIndex, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMinimumIndex, rowIndex, object.realmGet$balanceMinimum(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.balanceMaximumIndex, rowIndex, object.realmGet$balanceMaximum(), false);

      OsList packageIDsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.packageIDsIndex);
      packageIDsOsList.removeAll();
      RealmList<String> packageIDsList = object.realmGet$packageIDs();
      if (packageIDsList != null) {
        for (String packageIDsItem : packageIDsList) {
          if (packageIDsItem == null) {
            packageIDsOsList.addNull();
          } else {
            packageIDsOsList.addString(packageIDsItem);
          }
        }
      }

    }
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Describes the object type with four persisted properties and no computed ones; the schema info
   * that the column keys are read from is expected to match this description.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageSuggestionsModel", false, 4, 0);
    builder.addPersistedProperty("", "suggestionTitle", RealmFieldType.STRING, false, false, false);
    // The trailing true marks both doubles as required, whereas the title and list elements allow
    // null, which the insert paths meet with setNull and addNull.
    builder.addPersistedProperty("", "balanceMinimum", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "balanceMaximum", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedValueListProperty("", "packageIDs", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  @Override
  public double realmGet$balanceMinimum() {
    // checkIfValid throws when the realm is closed or used from the wrong thread, before the row
    // is read.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.balanceMinimumIndex);
  }

  @Override
  public void realmSet$balanceMinimum(double value) {
    // While the proxy is being constructed, the write goes through the table with the default flag
    // set, and only when default values are accepted; newProxyInstance passes false, so there it
    // is dropped.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.balanceMinimumIndex, row.getObjectKey(), value, true);
    } else {
      // After construction, each write first checks the realm is usable, then sets the value on
      // the bound row.
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.balanceMinimumIndex, value);
    }
  }

  @Override
  public double realmGet$balanceMaximum() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.balanceMaximumIndex);
  }

  /**
   * Same construction rule as realmSet$balanceMinimum, applied to the maximum column.
   */
  @Override
  public void realmSet$balanceMaximum(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.balanceMaximumIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setDouble(columnInfo.balanceMaximumIndex, value);
    }
  }

  @Override
  public RealmList<String> realmGet$packageIDs() {
    // The validity check runs even when the cached list is returned, so a closed realm still fails
    // here.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (packageIDsCache != null) {
      return packageIDsCache;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.packageIDsIndex, RealmFieldType.STRING_LIST);
      // The RealmList wraps the native list directly, so it shows later changes to the column
      // without being rebuilt.
      packageIDsCache = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return packageIDsCache;
    }
  }

  @Override
  public void realmSet$packageIDs(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      // During construction the list is left alone when defaults are refused or the field name is
      // in the exclude list.
      if (!proxyState.getAcceptDefaultValue$realm() || proxyState.getExcludeFields$realm().contains("packageIDs")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.packageIDsIndex, RealmFieldType.STRING_LIST);
    // The whole list is replaced: existing entries are removed first, so a null value leaves the
    // list empty instead of unchanged.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @Override
  public String realmGet$suggestionTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.suggestionTitleIndex);
  }

  @Override
  public void realmSet$suggestionTitle(String value) {
    // During construction a null title is written as an explicit null through the table, still
    // only when default values are accepted.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.suggestionTitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.suggestionTitleIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.suggestionTitleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.suggestionTitleIndex, value);
      }
    }
  }

  /**
   * Prints each field, except that the list shows only its size, for example
   * "RealmList<String>[3]" for three IDs.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      // A deleted row or closed realm makes the object invalid, and the getters below would throw,
      // so a fixed string is returned instead.
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PackageSuggestionsModel = proxy[");
    stringBuilder.append("{suggestionTitle:");
    stringBuilder.append(realmGet$suggestionTitle() != null ? realmGet$suggestionTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{balanceMinimum:");
    stringBuilder.append(realmGet$balanceMinimum());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{balanceMaximum:");
    stringBuilder.append(realmGet$balanceMaximum());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{packageIDs:");
    stringBuilder.append("RealmList<String>[").append(realmGet$packageIDs().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Two proxies are equal only when they point to the same object key in the same table, in realms
   * with the same path, frozen state and version.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PackageSuggestionsModelInserter aPackageSuggestionsModel = (PackageSuggestionsModelInserter)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aPackageSuggestionsModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row read at different versions compare unequal, even when all their
    // values match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPackageSuggestionsModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aPackageSuggestionsModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines realm path, table name and object key, the same identity that equals compares, so
   * equal proxies get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its halves; for key 5 the high half is 0, so 5 is
    // added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
