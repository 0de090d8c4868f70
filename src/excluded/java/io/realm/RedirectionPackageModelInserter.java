/*
 * Stores RedirectionPackageModel objects in a Realm table with four string columns (borderColor,
 * iconUrl, description, redirectionPackageId) and reads them back. It declares the table schema,
 * resolves column keys, copies unmanaged objects in, bulk-inserts rows, builds detached plain
 * copies, and provides a proxy whose getters and setters work on a table row. Column keys are
 * resolved once per schema into RedirectionPackageModelColumnInfo, which every write path and
 * every proxy accessor indexes with. Proxies come only from createProxy, which fills the thread's
 * shared object context before construction and clears it afterwards so that
 * realm$injectObjectContext can copy realm, row and column info. The copy and insert paths share
 * identity caches, so an object met twice maps to a single row.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.RedirectionPackageModel;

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
 * Managed proxy for one row. Once construction has finished, its accessors go to the row rather
 * than to fields of the base model.
 */
public class RedirectionPackageModelInserter extends RedirectionPackageModel
  implements RealmObjectProxy {

  /**
   * Built once when the class loads and then shared. It names the same four properties that
   * RedirectionPackageModelColumnInfo later resolves by name.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  /**
   * Null until realm$injectObjectContext copies it from the thread's object context. Every getter
   * and setter uses it to pick the column.
   */
  private RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo;
  /**
   * Holds the realm and row this proxy is bound to. realm$injectObjectContext uses its null state
   * to run only once.
   */
  private ProxyState<RedirectionPackageModel> proxyState;

  /**
   * Meant to be reached through createProxy, which has already filled the object context. Marking
   * construction finished moves the setters from their construction branch to direct, checked row
   * writes.
   */
  RedirectionPackageModelInserter() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged object and returns a proxy for it. The cache is checked
   * first, so an object passed twice yields the same proxy and only one row. The update flag is
   * not read in this method.
   */
  public static RedirectionPackageModel copy(Realm realm,
                                                            RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo,
                                                            RedirectionPackageModel newObject,
                                                            boolean update,
                                                            Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RedirectionPackageModel) cachedRealmObject;
    }

    Table table = realm.getTable(RedirectionPackageModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.borderColorIndex, newObject.realmGet$borderColor());
    builder.addString(columnInfo.iconUrlIndex, newObject.realmGet$iconUrl());
    builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.addString(columnInfo.redirectionPackageIdIndex, newObject.realmGet$redirectionPackageId());

    // createNewObject writes all four builder values into a fresh row in one step. createProxy
    // then wraps that row.
    RedirectionPackageModelInserter realmObjectCopy = createProxy(realm, builder.createNewObject());
    // The source object is cached against its new proxy, so any later lookup of the same object
    // during this operation reuses the proxy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Returns the argument itself when it is a non-frozen proxy already managed by a realm with the
   * same file path. It throws when the object belongs to a realm on another thread. Frozen
   * proxies, proxies from another file and plain unmanaged instances fall through to the cache
   * lookup, then to copy.
   */
  public static RedirectionPackageModel  copyOrUpdate(Realm realm,
                                                                     RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo,
                                                                     RedirectionPackageModel  object,
                                                                     boolean update,
                                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                                     Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object)) {
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
          // The thread check runs before the path check, so an object from the same file that
          // lives on a different thread throws instead of being returned as is.
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException(
                    "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.getPath().equals(realm.getPath())) {
            return object;
          }
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    return cachedRealmObject != null
            ? (RedirectionPackageModel) cachedRealmObject
            : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads the four column keys for this model from the given schema.
   */
  public static RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo(schemaInfo);
  }

  /**
   * Builds a plain RedirectionPackageModel holding the four string values read from a managed
   * object. It returns null past maxDepth or for a null argument. The cache remembers the
   * shallowest depth at which each object was reached.
   */
  public static RedirectionPackageModel  createDetachedCopy(RedirectionPackageModel  realmObject,
                                                                           int currentDepth,
                                                                           int maxDepth,
                                                                           Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RedirectionPackageModel  unmanagedObject;
    // Example: an object first reached at depth 2 is cached with minDepth 2. If it is reached
    // later at depth 1, then 1 < 2, so the same instance is refilled and minDepth becomes 1. A
    // later visit at depth 3 returns the cached instance untouched.
    if (cachedObject == null) {
      unmanagedObject = new RedirectionPackageModel ();
      // The new instance is registered before its fields are filled, and it records the depth at
      // which it was first reached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RedirectionPackageModel) cachedObject.object;
      }
      unmanagedObject = (RedirectionPackageModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$borderColor(realmObject.realmGet$borderColor());
    unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$redirectionPackageId(realmObject.realmGet$redirectionPackageId());
    return unmanagedObject;
  }

  /**
   * Declares the four persisted string properties in the same order as the column info.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RedirectionPackageModel", false, 4, 0);
    builder.addPersistedProperty("", "borderColor", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "iconUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "redirectionPackageId", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load; no new schema object is created per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes an object as a new row without building a proxy, and returns the row's object key. A
   * non-frozen managed object of a realm with the same path is not copied; its existing key is
   * returned instead. Null fields are skipped here, whereas insertNullable writes them as explicit
   * nulls.
   */
  public static long insert(Realm realm, RedirectionPackageModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The match goes by file path alone. Unlike copyOrUpdate, this method has no thread check.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RedirectionPackageModel.class);
    // The native table pointer and the column info are fetched once and reused for all four
    // writes.
    long tableNativePtr = table.getNativePtr();
    RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) realm.getSchema().getColumnInfo(RedirectionPackageModel.class);
    long rowIndex = OsObject.createRow(table);
    // The source object is mapped to its new key before the fields are written, so callers can
    // resolve it through the cache.
    cache.put(object, rowIndex);
    String realmGet$borderColor = object.realmGet$borderColor();
    // A null value causes no write, so this column keeps whatever the new row starts with.
    if (realmGet$borderColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.borderColorIndex, rowIndex, realmGet$borderColor, false);
    }
    String realmGet$iconUrl = object.realmGet$iconUrl();
    if (realmGet$iconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$redirectionPackageId = object.realmGet$redirectionPackageId();
    if (realmGet$redirectionPackageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.redirectionPackageIdIndex, rowIndex, realmGet$redirectionPackageId, false);
    }
    return rowIndex;
  }

  /**
   * Loop form of insert. The table and column lookups are hoisted out of the loop. Each element is
   * cast to RedirectionPackageModel, so the iterator must yield only that type. An empty iterator
   * writes nothing.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RedirectionPackageModel.class);
    long tableNativePtr = table.getNativePtr();
    RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) realm.getSchema().getColumnInfo(RedirectionPackageModel.class);
    RedirectionPackageModel object = null;
    while (objects.hasNext()) {
      object = (RedirectionPackageModel) objects.next();
      // Objects already in the cache are skipped. For example, iterating a, b, a creates two rows;
      // the second a is skipped. Objects inserted earlier with the same cache are skipped too.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object from a realm with the same path records its existing key instead of
          // getting a new row.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Each element that reaches this point gets its own new row, and its key is cached right
      // away.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$borderColor = object.realmGet$borderColor();
      if (realmGet$borderColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.borderColorIndex, rowIndex, realmGet$borderColor, false);
      }
      String realmGet$iconUrl = object.realmGet$iconUrl();
      if (realmGet$iconUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      }
      String realmGet$redirectionPackageId = object.realmGet$redirectionPackageId();
      if (realmGet$redirectionPackageId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.redirectionPackageIdIndex, rowIndex, realmGet$redirectionPackageId, false);
      }
    }
  }

  /**
   * Like insert, but every column is written. Nulls go through nativeSetNull, so each of the four
   * columns holds exactly the source value, null included.
   */
  public static long insertNullable(Realm realm, RedirectionPackageModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(RedirectionPackageModel.class);
    long tableNativePtr = table.getNativePtr();
    RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) realm.getSchema().getColumnInfo(RedirectionPackageModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$borderColor = object.realmGet$borderColor();
    if (realmGet$borderColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.borderColorIndex, rowIndex, realmGet$borderColor, false);
    } else {
      // The null is written explicitly instead of the column being left as the new row created it.
      Table.nativeSetNull(tableNativePtr, columnInfo.borderColorIndex, rowIndex, false);
    }
    String realmGet$iconUrl = object.realmGet$iconUrl();
    if (realmGet$iconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$redirectionPackageId = object.realmGet$redirectionPackageId();
    if (realmGet$redirectionPackageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.redirectionPackageIdIndex, rowIndex, realmGet$redirectionPackageId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.redirectionPackageIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Loop form of insertNullable. It has the same cache-based skipping of repeats and the same
   * shortcut for managed objects from a realm with the same path as insertList.
   */
  public static void insertListNullable(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(RedirectionPackageModel.class);
    long tableNativePtr = table.getNativePtr();
    RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo columnInfo = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) realm.getSchema().getColumnInfo(RedirectionPackageModel.class);
    RedirectionPackageModel object = null;
    while (objects.hasNext()) {
      object = (RedirectionPackageModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on each column is always written, either with the string or with null.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$borderColor = object.realmGet$borderColor();
      if (realmGet$borderColor != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.borderColorIndex, rowIndex, realmGet$borderColor, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.borderColorIndex, rowIndex, false);
      }
      String realmGet$iconUrl = object.realmGet$iconUrl();
      if (realmGet$iconUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
      }
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
      String realmGet$redirectionPackageId = object.realmGet$redirectionPackageId();
      if (realmGet$redirectionPackageId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.redirectionPackageIdIndex, rowIndex, realmGet$redirectionPackageId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.redirectionPackageIdIndex, rowIndex, false);
      }
    }
  }

  /**
   * The order is fixed: set the thread's object context, construct, then clear. The constructor
   * and realm$injectObjectContext read realm, row and column info from that context. Clearing it
   * right away keeps a later construction from picking up this row.
   */
  static RedirectionPackageModelInserter createProxy(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for accept-default-value makes any setter call made during construction return
    // without writing. No fields are excluded.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RedirectionPackageModel.class), false, Collections.<String> emptyList());
    RedirectionPackageModelInserter obj = new RedirectionPackageModelInserter();
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Copies realm, row, column info, the default-value flag and the excluded fields from the
   * thread's object context into this proxy. The null check makes any later call a no-op.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RedirectionPackageModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Two proxies are equal when they share the realm file path, realm version, shared-realm version
   * id, table name and object key. A different class gives false, so a plain unmanaged model never
   * equals a proxy.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    RedirectionPackageModelInserter aRedirectionPackageModel = (RedirectionPackageModelInserter)obj;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aRedirectionPackageModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath): otherPath != null) { return false; }
    // The same row read at two different realm versions compares unequal, even when path, table
    // and key all match.
    if (realm.getVersion() != otherRealm.getVersion()) { return false; }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRedirectionPackageModel.proxyState.getRow$realm().getTable().getName();

    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

    if (proxyState.getRow$realm().getObjectKey() != aRedirectionPackageModel.proxyState.getRow$realm().getObjectKey()) { return false; }

    return true;
  }

  /**
   * Combines path, table name and object key with the usual 17/31 scheme. All three are compared
   * in equals, so equal proxies get equal hashes. The key is folded to int as key ^ (key >>> 32);
   * for key 5 the high half is 0, which gives 5.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * checkIfValid runs before every read. The value comes straight from the row, so a null column
   * returns null.
   */
  @Override
  public String realmGet$borderColor() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.borderColorIndex);
  }

  /**
   * Same read pattern as realmGet$borderColor, for the description column.
   */
  @Override
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
  }

  /**
   * Same read pattern as realmGet$borderColor, for the iconUrl column.
   */
  @Override
  public String realmGet$iconUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
  }

  /**
   * Same read pattern as realmGet$borderColor, for the redirectionPackageId column.
   */
  @Override
  public String realmGet$redirectionPackageId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.redirectionPackageIdIndex);
  }

  /**
   * During construction the value is dropped unless accept-default-value is set. When it is set,
   * the value is written through the table with the last argument true. After construction the
   * realm is checked and the row is written directly, with null going to setNull.
   */
  @Override
  public void realmSet$borderColor(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Under construction the row is written through its table by object key instead of through
      // the row setters.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.borderColorIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.borderColorIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.borderColorIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.borderColorIndex, value);
    }
  }

  /**
   * Same construction and write branches as realmSet$borderColor, applied to the description
   * column.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }
  }

  /**
   * Same construction and write branches as realmSet$borderColor, applied to the iconUrl column.
   */
  @Override
  public void realmSet$iconUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iconUrlIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.iconUrlIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
    }
  }

  /**
   * Same construction and write branches as realmSet$borderColor, applied to the
   * redirectionPackageId column.
   */
  @Override
  public void realmSet$redirectionPackageId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.redirectionPackageIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.redirectionPackageIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.redirectionPackageIdIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.redirectionPackageIdIndex, value);
    }
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails. Otherwise it gives, for example,
   * RedirectionPackageModel =
   * proxy[{borderColor:red},{iconUrl:null},{description:x},{redirectionPackageId:7}]. Each
   * non-null field is read twice, once for the null test and once to append it.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("RedirectionPackageModel = proxy[");
    stringBuilder.append("{borderColor:");
    stringBuilder.append(realmGet$borderColor() != null ? realmGet$borderColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconUrl:");
    stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{redirectionPackageId:");
    stringBuilder.append(realmGet$redirectionPackageId() != null ? realmGet$redirectionPackageId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column key of each of the four properties, resolved by name from the schema.
   */
  static final class RedirectionPackageModelColumnInfo extends io.realm.internal.ColumnInfo {
    long borderColorIndex;
    long iconUrlIndex;
    long descriptionIndex;
    long redirectionPackageIdIndex;

    RedirectionPackageModelColumnInfo(OsSchemaInfo schemaInfo) {
      // super(4) sizes the base class for the four columns added below.
      super(4);
      // Looks up the table schema by its class name. The keys that follow depend on the property
      // names matching those in createExpectedObjectSchema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RedirectionPackageModel");
      this.borderColorIndex = addColumnDetails("borderColor", "borderColor", objectSchemaInfo);
      this.iconUrlIndex = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.redirectionPackageIdIndex = addColumnDetails("redirectionPackageId", "redirectionPackageId", objectSchemaInfo);
    }

    /**
     * Copies all four column keys from src into dst. Both arguments must be of this type, or the
     * casts throw.
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo src = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) rawSrc;
      final RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo dst = (RedirectionPackageModelInserter.RedirectionPackageModelColumnInfo) rawDst;
      dst.borderColorIndex = src.borderColorIndex;
      dst.iconUrlIndex = src.iconUrlIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.redirectionPackageIdIndex = src.redirectionPackageIdIndex;
    }
  }
}
