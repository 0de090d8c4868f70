/*
 * Maps the six string fields of ActivateDeactivateModel onto a Realm table through five pieces: a
 * static schema description, a holder for column keys, static routines that copy or insert
 * unmanaged objects, one that detaches a managed object into a plain copy, and instance getters
 * and setters over the backing row. Instances come from newProxyInstance, which fills a
 * thread-local object context that realm$injectObjectContext reads to bind the instance to its
 * realm, row and column keys. The copy and insert routines share a caller-supplied cache keyed by
 * source object, so an object met twice is written once. Instance accessors, equals and hashCode
 * all go through proxyState and need it injected first.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivateDeactivateModel;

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

public class ActivateDeactivateModelInserter extends ActivateDeactivateModel
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
   * every caller gets the same instance.
   */
  private static final OsObjectSchemaInfo schemaInfo = createObjectSchemaInfo();

  /**
   * Column keys for this realm's table, taken from the injected object context; every getter and
   * setter indexes the row with them.
   */
  private ActivateDeactivateModelColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this instance; it stays null
   * until realm$injectObjectContext runs.
   */
  private ProxyState<ActivateDeactivateModel> proxyState;

  /**
   * Package-private so instances come from newProxyInstance. Marking construction finished moves
   * the setters off their under-construction branch, which writes table defaults, and onto the
   * checked row write.
   */
  ActivateDeactivateModelInserter() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row for newObject by staging all six strings in an OsObjectBuilder, then wraps
   * that row in a proxy. The cache is read first and filled before returning, so a second call
   * with the same source returns the same proxy rather than adding a second row. This code never
   * looks for an existing row, so every cache miss adds one.
   */
  public static ActivateDeactivateModel copy(Realm realm,
      ActivateDeactivateModelColumnInfo columnInfo, ActivateDeactivateModel newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy nativeObject = cache.get(newObject);
    if (nativeObject != null) {
      return (ActivateDeactivateModel) nativeObject;
    }

    Table table = realm.getTable(ActivateDeactivateModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.activationServiceNameIndex, newObject.realmGet$activationServiceName());
    builder.addString(columnInfo.deactivationServiceNameIndex, newObject.realmGet$deactivationServiceName());
    builder.addString(columnInfo.activationButtonTitleIndex, newObject.realmGet$activationButtonTitle());
    builder.addString(columnInfo.deactivationButtonTitleIndex, newObject.realmGet$deactivationButtonTitle());
    builder.addString(columnInfo.offerPackageIdIndex, newObject.realmGet$offerPackageId());
    builder.addString(columnInfo.deactivationWarningTextIndex, newObject.realmGet$deactivationWarningText());


    // The builder creates the row with all six values in one step, and the proxy is bound to that
    // row before it goes into the cache.
    ActivateDeactivateModelInserter realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Returns a managed object for object and creates one only when needed. A live proxy from this
   * same realm file comes back as is. A live proxy whose realm is on another thread is rejected
   * with IllegalArgumentException. Frozen objects and proxies of other files fall through to the
   * cache check and then to copy.
   */
  public static ActivateDeactivateModel copyOrUpdate(Realm realm,
      ActivateDeactivateModelColumnInfo columnInfo, ActivateDeactivateModel object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut, so even a frozen object of this very realm is copied as
    // new data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // Checked before the path comparison, so an object of this same file held by another
        // thread's realm still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache lets a graph that holds the same object several times map it to one managed copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ActivateDeactivateModel) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads the column keys for this class from the given schema; copy and the accessors index rows
   * with the result.
   */
  public static ActivateDeactivateModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ActivateDeactivateModelColumnInfo(schemaInfo);
  }

  /**
   * Builds an unmanaged ActivateDeactivateModel that holds the current six strings of a managed
   * one. currentDepth and maxDepth bound the walk: with currentDepth 3 and maxDepth 2 the result
   * is null, as it is for a null source. The cache keeps, per source, the smallest depth at which
   * it was copied.
   */
  public static ActivateDeactivateModel createDetachedCopy(ActivateDeactivateModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ActivateDeactivateModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ActivateDeactivateModel();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy already made at the same or a smaller depth is reused as is. If a source was first
      // reached at depth 2 and is now reached at depth 1, the else branch keeps the same instance,
      // records minDepth 1 and fills its fields again.
      if (currentDepth >= cachedObject.minDepth) {
        return (ActivateDeactivateModel) cachedObject.object;
      } else {
        unmanagedObject = (ActivateDeactivateModel) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // the source must be a managed proxy
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    ActivateDeactivateModel realmSource = realmObject;
    unmanagedObject.realmSet$activationServiceName(realmSource.realmGet$activationServiceName());
    unmanagedObject.realmSet$deactivationServiceName(realmSource.realmGet$deactivationServiceName());
    unmanagedObject.realmSet$activationButtonTitle(realmSource.realmGet$activationButtonTitle());
    unmanagedObject.realmSet$deactivationButtonTitle(realmSource.realmGet$deactivationButtonTitle());
    unmanagedObject.realmSet$offerPackageId(realmSource.realmGet$offerPackageId());
    unmanagedObject.realmSet$deactivationWarningText(realmSource.realmGet$deactivationWarningText());
    return unmanagedObject;
  }

  /**
   * Describes the table the realm file is expected to hold: the class name and six persisted
   * string properties, with no computed ones (the counts 6 and 0).
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivateDeactivateModel", false, 6, 0);
    // The three false flags leave each property without primary key or index and not required, so
    // every column may hold null, which the setters and insert routines write.
    builder.addPersistedProperty("", "activationServiceName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "deactivationServiceName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "activationButtonTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "deactivationButtonTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "offerPackageId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "deactivationWarningText", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Writes object as a new row and returns its object key. A live proxy already in this realm file
   * returns its existing key and nothing is written. Null fields are skipped, so those columns
   * keep whatever the new row starts with; insertOrUpdate writes null explicitly instead.
   */
  public static long insert(Realm realm, ActivateDeactivateModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ActivateDeactivateModel.class);
    // The raw table pointer and column info are fetched once, then passed to Table.nativeSetString
    // for each field.
    long tableNativePtr = table.getNativePtr();
    ActivateDeactivateModelColumnInfo columnInfo = (ActivateDeactivateModelColumnInfo) realm.getSchema().getColumnInfo(ActivateDeactivateModel.class);
    long objKey = OsObject.createRow(table);
    // The key is recorded before any field is written, so a later lookup of the same object in
    // this cache finds this row.
    cache.put(object, objKey);
    String realmGet$activationServiceName = object.realmGet$activationServiceName();
    if (realmGet$activationServiceName != null) {
      // The final false marks the write as an explicit value rather than a default.
      Table.nativeSetString(tableNativePtr, columnInfo.activationServiceNameIndex, objKey, realmGet$activationServiceName, false);
    }
    String realmGet$deactivationServiceName = object.realmGet$deactivationServiceName();
    if (realmGet$deactivationServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deactivationServiceNameIndex, objKey, realmGet$deactivationServiceName, false);
    }
    String realmGet$activationButtonTitle = object.realmGet$activationButtonTitle();
    if (realmGet$activationButtonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationButtonTitleIndex, objKey, realmGet$activationButtonTitle, false);
    }
    String realmGet$deactivationButtonTitle = object.realmGet$deactivationButtonTitle();
    if (realmGet$deactivationButtonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deactivationButtonTitleIndex, objKey, realmGet$deactivationButtonTitle, false);
    }
    String realmGet$offerPackageId = object.realmGet$offerPackageId();
    if (realmGet$offerPackageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offerPackageIdIndex, objKey, realmGet$offerPackageId, false);
    }
    String realmGet$deactivationWarningText = object.realmGet$deactivationWarningText();
    if (realmGet$deactivationWarningText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deactivationWarningTextIndex, objKey, realmGet$deactivationWarningText, false);
    }
    return objKey;
  }

  /**
   * Inserts every object from the iterator and looks up the table and column info only once for
   * the whole batch. An object already in the cache is skipped, so a source seen earlier in this
   * batch or in a prior call is written once. A live proxy of this realm file is not copied; its
   * existing key goes into the cache instead. Each remaining object gets a fresh row with only its
   * non-null strings written.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ActivateDeactivateModel.class);
    long tableNativePtr = table.getNativePtr();
    ActivateDeactivateModelColumnInfo columnInfo = (ActivateDeactivateModelColumnInfo) realm.getSchema().getColumnInfo(ActivateDeactivateModel.class);
    ActivateDeactivateModel object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields another model class.
      object = (ActivateDeactivateModel) objects.next();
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
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$activationServiceName = object.realmGet$activationServiceName();
      if (realmGet$activationServiceName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.activationServiceNameIndex, objKey, realmGet$activationServiceName, false);
      }
      String realmGet$deactivationServiceName = object.realmGet$deactivationServiceName();
      if (realmGet$deactivationServiceName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.deactivationServiceNameIndex, objKey, realmGet$deactivationServiceName, false);
      }
      String realmGet$activationButtonTitle = object.realmGet$activationButtonTitle();
      if (realmGet$activationButtonTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.activationButtonTitleIndex, objKey, realmGet$activationButtonTitle, false);
      }
      String realmGet$deactivationButtonTitle = object.realmGet$deactivationButtonTitle();
      if (realmGet$deactivationButtonTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.deactivationButtonTitleIndex, objKey, realmGet$deactivationButtonTitle, false);
      }
      String realmGet$offerPackageId = object.realmGet$offerPackageId();
      if (realmGet$offerPackageId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.offerPackageIdIndex, objKey, realmGet$offerPackageId, false);
      }
      String realmGet$deactivationWarningText = object.realmGet$deactivationWarningText();
      if (realmGet$deactivationWarningText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.deactivationWarningTextIndex, objKey, realmGet$deactivationWarningText, false);
      }
    }
  }

  /**
   * Same flow as insert, including a fresh row for each unmanaged object. The difference is that a
   * null field is written with nativeSetNull rather than skipped, so all six columns are set
   * explicitly.
   */
  public static long insertOrUpdate(Realm realm, ActivateDeactivateModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ActivateDeactivateModel.class);
    long tableNativePtr = table.getNativePtr();
    ActivateDeactivateModelColumnInfo columnInfo = (ActivateDeactivateModelColumnInfo) realm.getSchema().getColumnInfo(ActivateDeactivateModel.class);
    // No existing row is searched for, so two separate unmanaged objects with equal values produce
    // two rows.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$activationServiceName = object.realmGet$activationServiceName();
    if (realmGet$activationServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationServiceNameIndex, objKey, realmGet$activationServiceName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activationServiceNameIndex, objKey, false);
    }
    String realmGet$deactivationServiceName = object.realmGet$deactivationServiceName();
    if (realmGet$deactivationServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deactivationServiceNameIndex, objKey, realmGet$deactivationServiceName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deactivationServiceNameIndex, objKey, false);
    }
    String realmGet$activationButtonTitle = object.realmGet$activationButtonTitle();
    if (realmGet$activationButtonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationButtonTitleIndex, objKey, realmGet$activationButtonTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activationButtonTitleIndex, objKey, false);
    }
    String realmGet$deactivationButtonTitle = object.realmGet$deactivationButtonTitle();
    if (realmGet$deactivationButtonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deactivationButtonTitleIndex, objKey, realmGet$deactivationButtonTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deactivationButtonTitleIndex, objKey, false);
    }
    String realmGet$offerPackageId = object.realmGet$offerPackageId();
    if (realmGet$offerPackageId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.offerPackageIdIndex, objKey, realmGet$offerPackageId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.offerPackageIdIndex, objKey, false);
    }
    String realmGet$deactivationWarningText = object.realmGet$deactivationWarningText();
    if (realmGet$deactivationWarningText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deactivationWarningTextIndex, objKey, realmGet$deactivationWarningText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deactivationWarningTextIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate. It skips cached objects and handles same-file proxies as
   * insertList does, and differs from insertList only in writing null for null fields.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ActivateDeactivateModel.class);
    long tableNativePtr = table.getNativePtr();
    ActivateDeactivateModelColumnInfo columnInfo = (ActivateDeactivateModelColumnInfo) realm.getSchema().getColumnInfo(ActivateDeactivateModel.class);
    ActivateDeactivateModel object = null;
    while (objects.hasNext()) {
      object = (ActivateDeactivateModel) objects.next();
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
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String realmGet$activationServiceName = object.realmGet$activationServiceName();
      if (realmGet$activationServiceName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.activationServiceNameIndex, objKey, realmGet$activationServiceName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.activationServiceNameIndex, objKey, false);
      }
      String realmGet$deactivationServiceName = object.realmGet$deactivationServiceName();
      if (realmGet$deactivationServiceName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.deactivationServiceNameIndex, objKey, realmGet$deactivationServiceName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.deactivationServiceNameIndex, objKey, false);
      }
      String realmGet$activationButtonTitle = object.realmGet$activationButtonTitle();
      if (realmGet$activationButtonTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.activationButtonTitleIndex, objKey, realmGet$activationButtonTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.activationButtonTitleIndex, objKey, false);
      }
      String realmGet$deactivationButtonTitle = object.realmGet$deactivationButtonTitle();
      if (realmGet$deactivationButtonTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.deactivationButtonTitleIndex, objKey, realmGet$deactivationButtonTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.deactivationButtonTitleIndex, objKey, false);
      }
      String realmGet$offerPackageId = object.realmGet$offerPackageId();
      if (realmGet$offerPackageId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.offerPackageIdIndex, objKey, realmGet$offerPackageId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.offerPackageIdIndex, objKey, false);
      }
      String realmGet$deactivationWarningText = object.realmGet$deactivationWarningText();
      if (realmGet$deactivationWarningText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.deactivationWarningTextIndex, objKey, realmGet$deactivationWarningText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.deactivationWarningTextIndex, objKey, false);
      }
    }
  }

  /**
   * Builds a proxy bound to row. The thread-local context is filled before construction so
   * realm$injectObjectContext, which reads it, picks up this realm, row and column keys. The false
   * flag makes construction-time setter calls leave the row untouched.
   */
  static ActivateDeactivateModelInserter newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ActivateDeactivateModel.class), false, Collections.<String> emptyList());
    ActivateDeactivateModelInserter obj = new ActivateDeactivateModelInserter();
    // Clearing right after construction keeps this context from reaching the next proxy built on
    // the thread.
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = (ActivateDeactivateModelColumnInfo) objectContext.getColumnInfo();
    proxyState = new ProxyState<ActivateDeactivateModel>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ActivateDeactivateModelInserter object = (ActivateDeactivateModelInserter)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = object.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two frozen snapshots of the same row taken at different versions are told apart here.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = object.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return proxyState.getRow$realm().getObjectKey() == object.proxyState.getRow$realm().getObjectKey();
  }

  @Override
  public int hashCode() {
    String path = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by xoring its two halves. Key 5 gives 5, and key 4294967296
    // (two to the 32nd) gives 1 after the cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Each getter calls checkIfValid first, so an invalid realm fails before the row is read; a null
   * column comes back as null.
   */
  @SuppressWarnings("cast")
  @Override
  public String realmGet$activationButtonTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.activationButtonTitleIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$activationServiceName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.activationServiceNameIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$deactivationButtonTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deactivationButtonTitleIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$deactivationServiceName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deactivationServiceNameIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$deactivationWarningText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deactivationWarningTextIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$offerPackageId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.offerPackageIdIndex);
  }

  /**
   * During construction the value is treated as a field default. It is dropped unless the context
   * accepted defaults, and otherwise written through the table with the default flag set. After
   * construction the realm is checked and the row is updated directly, with null going through
   * setNull. The five setters below follow the same two branches.
   */
  @Override
  public void realmSet$activationButtonTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance passes false for this flag, so construction-time writes cannot overwrite
      // the values copy already put into the row.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.activationButtonTitleIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.activationButtonTitleIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.activationButtonTitleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.activationButtonTitleIndex, value);
  }

  @Override
  public void realmSet$activationServiceName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.activationServiceNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.activationServiceNameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.activationServiceNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.activationServiceNameIndex, value);
  }

  @Override
  public void realmSet$deactivationButtonTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deactivationButtonTitleIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.deactivationButtonTitleIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deactivationButtonTitleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deactivationButtonTitleIndex, value);
  }

  @Override
  public void realmSet$deactivationServiceName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deactivationServiceNameIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.deactivationServiceNameIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deactivationServiceNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deactivationServiceNameIndex, value);
  }

  @Override
  public void realmSet$deactivationWarningText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deactivationWarningTextIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.deactivationWarningTextIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.deactivationWarningTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.deactivationWarningTextIndex, value);
  }

  @Override
  public void realmSet$offerPackageId(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.offerPackageIdIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.offerPackageIdIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.offerPackageIdIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.offerPackageIdIndex, value);
  }

  /**
   * Returns a fixed marker when the object is no longer valid, since every getter starts with
   * checkIfValid. Otherwise each field is printed in braces, with null spelled out. For example, a
   * row with only offerPackageId set to A prints ActivateDeactivateModel =
   * proxy[{activationServiceName:null},...,{offerPackageId:A},{deactivationWarningText:null}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ActivateDeactivateModel = proxy[");
    stringBuilder.append("{activationServiceName:");
    stringBuilder.append(realmGet$activationServiceName() != null ? realmGet$activationServiceName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deactivationServiceName:");
    stringBuilder.append(realmGet$deactivationServiceName() != null ? realmGet$deactivationServiceName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activationButtonTitle:");
    stringBuilder.append(realmGet$activationButtonTitle() != null ? realmGet$activationButtonTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deactivationButtonTitle:");
    stringBuilder.append(realmGet$deactivationButtonTitle() != null ? realmGet$deactivationButtonTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offerPackageId:");
    stringBuilder.append(realmGet$offerPackageId() != null ? realmGet$offerPackageId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deactivationWarningText:");
    stringBuilder.append(realmGet$deactivationWarningText() != null ? realmGet$deactivationWarningText() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds one column key per field for a given schema. super(6) sizes it for six columns, and each
   * addColumnDetails call looks a column up by name and returns its key.
   */
  static final class ActivateDeactivateModelColumnInfo extends ColumnInfo {
    long activationServiceNameIndex;
    long deactivationServiceNameIndex;
    long activationButtonTitleIndex;
    long deactivationButtonTitleIndex;
    long offerPackageIdIndex;
    long deactivationWarningTextIndex;

    ActivateDeactivateModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivateDeactivateModel");
      this.activationServiceNameIndex = this.addColumnDetails("activationServiceName", "activationServiceName", objectSchemaInfo);
      this.deactivationServiceNameIndex = this.addColumnDetails("deactivationServiceName", "deactivationServiceName", objectSchemaInfo);
      this.activationButtonTitleIndex = this.addColumnDetails("activationButtonTitle", "activationButtonTitle", objectSchemaInfo);
      this.deactivationButtonTitleIndex = this.addColumnDetails("deactivationButtonTitle", "deactivationButtonTitle", objectSchemaInfo);
      this.offerPackageIdIndex = this.addColumnDetails("offerPackageId", "offerPackageId", objectSchemaInfo);
      this.deactivationWarningTextIndex = this.addColumnDetails("deactivationWarningText", "deactivationWarningText", objectSchemaInfo);
    }

    /**
     * Copies all six keys from one holder to another; both casts throw if either argument is
     * another class's ColumnInfo.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final ActivateDeactivateModelColumnInfo srcInfo = (ActivateDeactivateModelColumnInfo) src;
      final ActivateDeactivateModelColumnInfo dstInfo = (ActivateDeactivateModelColumnInfo) dst;
      dstInfo.activationServiceNameIndex = srcInfo.activationServiceNameIndex;
      dstInfo.deactivationServiceNameIndex = srcInfo.deactivationServiceNameIndex;
      dstInfo.activationButtonTitleIndex = srcInfo.activationButtonTitleIndex;
      dstInfo.deactivationButtonTitleIndex = srcInfo.deactivationButtonTitleIndex;
      dstInfo.offerPackageIdIndex = srcInfo.offerPackageIdIndex;
      dstInfo.deactivationWarningTextIndex = srcInfo.deactivationWarningTextIndex;
    }
  }
}
