/*
 * Maps the two-string model to a Realm table row and back. Static methods copy unmanaged instances
 * into a Realm (copy, copyOrUpdate), write rows straight through native table calls (insert and
 * insertOrUpdate, single or list), and build unmanaged snapshots (createDetachedCopy). Each of
 * these keeps a caller-supplied identity cache so that an object met twice maps to one row or
 * copy. Instances of the class are managed views whose getters and setters read and write the
 * bound row. createProxy hands that row to realm$injectObjectContext through a thread-local
 * context. The nested ColumnInfo supplies the column keys that every read and write uses.
 */
package io.realm;

import gr.dorvovik.whatsup.models.DealsForYouExtraParametersModel;

import io.realm.internal.ColumnInfo;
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
 * Managed instances hold no field values of their own; every accessor goes through proxyState to
 * the underlying row.
 */
public class DealsForYouExtraParametersModelInserter extends DealsForYouExtraParametersModel
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext; holds the column keys used by the accessors, equals and
   * toString.
   */
  private DealsForYouExtraParametersModelColumnInfo columnInfo;

  /**
   * Stays null until realm$injectObjectContext runs; once set it is never replaced, because
   * injection returns early.
   */
  private ProxyState<DealsForYouExtraParametersModel> proxyState;

  /**
   * Marks construction as finished, so later setter calls take the validated write path instead of
   * the default-value path.
   */
  DealsForYouExtraParametersModelInserter() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from the object's two fields and returns a managed proxy for it; the update
   * argument is not read here.
   */
  public static DealsForYouExtraParametersModel copy(Realm realm,
      DealsForYouExtraParametersModelColumnInfo columnInfo,
      DealsForYouExtraParametersModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returns the proxy already made for this exact object in the same copy operation, so it is
    // not inserted twice.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DealsForYouExtraParametersModel) cachedRealmObject;
    }

    Table table = realm.getTable(DealsForYouExtraParametersModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Both strings are added as they are, null included, before the row is created in one step.
    builder.addString(columnInfo.parameterNameIndex, newObject.realmGet$parameterName());
    builder.addString(columnInfo.parameterValueIndex, newObject.realmGet$parameterValue());

    DealsForYouExtraParametersModelInserter realmObject = createProxy(realm, builder.createNewObject());
    // Recorded only after the row exists, so later references to newObject during this operation
    // resolve to the same proxy.
    cache.put(newObject, realmObject);

    return realmObject;
  }

  /**
   * Returns the argument unchanged when it is already a live proxy of this Realm; otherwise uses
   * the cache or falls through to copy.
   */
  public static DealsForYouExtraParametersModel copyOrUpdate(Realm realm,
      DealsForYouExtraParametersModelColumnInfo columnInfo,
      DealsForYouExtraParametersModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects and unmanaged instances skip this block and are always copied or taken from
    // the cache.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // A live proxy from another thread is rejected before its path is compared, even when it
        // points to the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread but a different file path, for example another Realm file, falls through and
        // is copied as a new row.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DealsForYouExtraParametersModel) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads the column keys for this class out of the given schema; see the ColumnInfo constructor.
   */
  public static DealsForYouExtraParametersModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DealsForYouExtraParametersModelColumnInfo(schemaInfo);
  }

  /**
   * Returns an unmanaged copy of the two fields, or null when the object is null or currentDepth
   * has passed maxDepth.
   */
  public static DealsForYouExtraParametersModel createDetachedCopy(DealsForYouExtraParametersModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DealsForYouExtraParametersModel unmanagedObject;
    // On first sight the new copy is cached with its depth before the fields are filled in.
    if (cachedObject == null) {
      unmanagedObject = new DealsForYouExtraParametersModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: cached at depth 2 and met again at depth 3 returns the cached copy as is; met
        // at depth 1 instead, it falls through, refills the same copy and lowers minDepth to 1.
        return (DealsForYouExtraParametersModel) cachedObject.object;
      }
      unmanagedObject = (DealsForYouExtraParametersModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm realm = ((Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());

    unmanagedObject.realmSet$parameterName(realmObject.realmGet$parameterName());
    unmanagedObject.realmSet$parameterValue(realmObject.realmGet$parameterValue());

    return unmanagedObject;
  }

  /**
   * Declares two persisted string properties under the class name
   * "DealsForYouExtraParametersModel"; this name must match the one looked up in the ColumnInfo
   * constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealsForYouExtraParametersModel", false, 2, 0);

    builder.addPersistedProperty("", "parameterName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "parameterValue", RealmFieldType.STRING, false, false, false);

    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes a new row directly through native calls and returns its object key; null fields are
   * skipped and keep the row's initial values.
   */
  public static long insert(Realm realm, DealsForYouExtraParametersModel object,
      Map<RealmModel, Long> cache) {
    // A live proxy already stored in this Realm is not written again; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DealsForYouExtraParametersModel.class);
    long tableNativePtr = table.getNativePtr();
    DealsForYouExtraParametersModelColumnInfo columnInfo = (DealsForYouExtraParametersModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the fields are set, so the object's key is known as soon as its row exists.
    cache.put(object, rowIndex);
    String realmGet$parameterName = object.realmGet$parameterName();
    if (realmGet$parameterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parameterNameIndex, rowIndex, realmGet$parameterName, false);
    }
    String realmGet$parameterValue = object.realmGet$parameterValue();
    if (realmGet$parameterValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parameterValueIndex, rowIndex, realmGet$parameterValue, false);
    }
    return rowIndex;
  }

  /**
   * Same as insert for each element, but reuses one table handle and ColumnInfo for the whole
   * iterator.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(DealsForYouExtraParametersModel.class);
    long tableNativePtr = table.getNativePtr();
    DealsForYouExtraParametersModelColumnInfo columnInfo = (DealsForYouExtraParametersModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class);
    DealsForYouExtraParametersModel object = null;
    while (objects.hasNext()) {
      object = (DealsForYouExtraParametersModel) objects.next();
      // An object already in the cache, from earlier in this iterator or from an earlier call, is
      // skipped, so duplicates produce one row.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live proxy of this Realm is recorded with its existing key instead of getting a new row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$parameterName = object.realmGet$parameterName();
      if (realmGet$parameterName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parameterNameIndex, rowIndex, realmGet$parameterName, false);
      }
      String realmGet$parameterValue = object.realmGet$parameterValue();
      if (realmGet$parameterValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parameterValueIndex, rowIndex, realmGet$parameterValue, false);
      }
    }
  }

  /**
   * Like insert, it also creates a new row and caches its key, but it writes an explicit null for
   * each null field instead of skipping it.
   */
  public static long insertOrUpdate(Realm realm, DealsForYouExtraParametersModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(DealsForYouExtraParametersModel.class);
    long tableNativePtr = table.getNativePtr();
    DealsForYouExtraParametersModelColumnInfo columnInfo = (DealsForYouExtraParametersModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$parameterName = object.realmGet$parameterName();
    if (realmGet$parameterName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parameterNameIndex, rowIndex, realmGet$parameterName, false);
    } else {
      // Here a null name clears the column on the new row; insert leaves the column untouched.
      Table.nativeSetNull(tableNativePtr, columnInfo.parameterNameIndex, rowIndex, false);
    }
    String realmGet$parameterValue = object.realmGet$parameterValue();
    if (realmGet$parameterValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.parameterValueIndex, rowIndex, realmGet$parameterValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.parameterValueIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * List form of insertOrUpdate, with the same cache and same-Realm skips as insertList.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(DealsForYouExtraParametersModel.class);
    long tableNativePtr = table.getNativePtr();
    DealsForYouExtraParametersModelColumnInfo columnInfo = (DealsForYouExtraParametersModelColumnInfo) realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class);
    DealsForYouExtraParametersModel object = null;
    while (objects.hasNext()) {
      object = (DealsForYouExtraParametersModel) objects.next();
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
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$parameterName = object.realmGet$parameterName();
      if (realmGet$parameterName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parameterNameIndex, rowIndex, realmGet$parameterName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parameterNameIndex, rowIndex, false);
      }
      String realmGet$parameterValue = object.realmGet$parameterValue();
      if (realmGet$parameterValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.parameterValueIndex, rowIndex, realmGet$parameterValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.parameterValueIndex, rowIndex, false);
      }
    }
  }

  /**
   * Passes the realm, row and column info to the constructor through the thread-local context.
   */
  static DealsForYouExtraParametersModelInserter createProxy(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Must be set before the constructor runs, because realm$injectObjectContext reads these
    // values from the same thread-local context.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class), false, Collections.<String> emptyList());
    DealsForYouExtraParametersModelInserter obj = new DealsForYouExtraParametersModelInserter();
    // Cleared right after construction so a later proxy on this thread cannot pick up this row.
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Binds this instance to the realm, row and column info held in the thread-local context; later
   * calls change nothing.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (DealsForYouExtraParametersModelColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<DealsForYouExtraParametersModel>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Two proxies are equal only when they share the file path, the Realm version and version ID,
   * the table name and the object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    DealsForYouExtraParametersModelInserter aDealsForYouExtraParametersModel = (DealsForYouExtraParametersModelInserter)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aDealsForYouExtraParametersModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies for the same row but read at different Realm versions compare unequal.
    if (realm.getVersion() != otherRealm.getVersion()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().s();
    String otherTableName = aDealsForYouExtraParametersModel.proxyState.getRow$realm().getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aDealsForYouExtraParametersModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines path, table name and object key in the usual 17 and 31 scheme; the Realm version is
   * left out, so proxies equal under equals always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().s();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key of 5 contributes
    // 5, since its high half is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * checkIfValid runs first, so reading through a closed or invalid Realm fails before the row is
   * touched.
   */
  @Override
  public String realmGet$parameterName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.parameterNameIndex);
  }

  @Override
  public String realmGet$parameterValue() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.parameterValueIndex);
  }

  /**
   * Writes through the row; while the proxy is still under construction, writes are dropped unless
   * default values are accepted.
   */
  @Override
  public void realmSet$parameterName(String value) {
    if (proxyState.isUnderConstruction()) {
      // With defaults not accepted, a value set during construction is ignored and the row keeps
      // what it already holds.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.parameterNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.parameterNameIndex, row.getObjectKey(), value, true);
      }
    } else {
      // Outside construction the Realm is checked first; null goes through setNull, since
      // setString is only called with non-null values.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.parameterNameIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.parameterNameIndex, value);
      }
    }
  }

  /**
   * Same write rules as realmSet$parameterName, applied to the parameterValue column.
   */
  @Override
  public void realmSet$parameterValue(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.parameterValueIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.parameterValueIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.parameterValueIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.parameterValueIndex, value);
      }
    }
  }

  /**
   * Example: name "a" and value null give DealsForYouExtraParametersModel =
   * proxy[{parameterName:a},{parameterValue:null}].
   */
  @Override
  public String toString() {
    // Checked first so a deleted or closed object returns a fixed text and its getters are never
    // called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("DealsForYouExtraParametersModel = proxy[");
    stringBuilder.append("{parameterName:");
    stringBuilder.append(realmGet$parameterName() != null ? realmGet$parameterName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parameterValue:");
    stringBuilder.append(realmGet$parameterValue() != null ? realmGet$parameterValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column keys for the two properties, read from the live schema rather than assumed.
   */
  static final class DealsForYouExtraParametersModelColumnInfo extends ColumnInfo {
    long parameterNameIndex;
    long parameterValueIndex;

    DealsForYouExtraParametersModelColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DealsForYouExtraParametersModel");
      this.parameterNameIndex = addColumnDetails("parameterName", "parameterName", objectSchemaInfo);
      this.parameterValueIndex = addColumnDetails("parameterValue", "parameterValue", objectSchemaInfo);
    }

    /**
     * Copies both column keys from src into dst; both must be this subclass or the casts throw.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DealsForYouExtraParametersModelColumnInfo src = (DealsForYouExtraParametersModelColumnInfo) rawSrc;
      final DealsForYouExtraParametersModelColumnInfo dst = (DealsForYouExtraParametersModelColumnInfo) rawDst;
      dst.parameterNameIndex = src.parameterNameIndex;
      dst.parameterValueIndex = src.parameterValueIndex;
    }
  }
}
