/*
 * Backs CampaignScheduleModel's three fields (two strings and a string list) with a row in a Realm
 * table instead of Java fields. The static methods copy unmanaged objects into a Realm, either
 * through a builder (d, then c) or by writing rows directly (i/j, k/l). Method f copies a managed
 * object out to a detached one, and g/h and a_2 describe the table and its column keys. Instances
 * come only from m, which fills the thread's object context before construction; realmInit reads
 * that context into b. The accessors then read and write b's row through the column keys in a.
 */
package io.realm;

import gr.dorvovik.whatsup.models.CampaignScheduleModel;

import io.realm.internal.ColumnInfo;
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

public class e3_2 extends CampaignScheduleModel
    implements RealmObjectProxy {

  private static final OsObjectSchemaInfo d = g();
  // Column keys of the CampaignScheduleModel table
  private e3_2.a_2 a;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy; it stays null
   * until realmInit fills it from the object context.
   */
  private ProxyState<CampaignScheduleModel> b;
  // Cached managed list for "days"
  private RealmList<String> c;

  /**
   * b must already be non-null here, and only realmInit sets it, so constructing this class
   * without the context prepared by m throws a NullPointerException.
   */
  e3_2() {
    b.setConstructionFinished();
  }

  /**
   * Makes a new row from an unmanaged object. The builder collects all three values, and
   * createNewObject writes them in one step. The cache makes a source object met twice during one
   * copy map to the same single row.
   */
  public static CampaignScheduleModel c(Realm realm,
      e3_2.a_2 columnInfo, CampaignScheduleModel newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CampaignScheduleModel) cachedRealmObject;
    }

    Table table = realm.getTable(CampaignScheduleModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.e, newObject.realmGet$startHour());
    builder.addString(columnInfo.f, newObject.realmGet$endHour());
    builder.addStringList(columnInfo.g, newObject.realmGet$days());

    e3_2 realmObjectCopy = m(realm, builder.createNewObject());
    // The copy is cached before returning, so later references to the same source object reuse it
    // instead of creating another row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * A managed, non-frozen object already in a Realm at the same path is returned as is. One from
   * another thread throws. Anything else (unmanaged, frozen, or from another file) goes through
   * the cache and then c.
   */
  public static CampaignScheduleModel d(Realm realm,
      e3_2.a_2 columnInfo, CampaignScheduleModel object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // The thread check runs before the path check, so an object from the same file but another
        // thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CampaignScheduleModel) cachedRealmObject;
    }

    return c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Builds the column keys by looking each property up in the given schema.
   */
  public static e3_2.a_2 e(OsSchemaInfo schemaInfo) {
    return new e3_2.a_2(schemaInfo);
  }

  /**
   * Returns a detached copy, or null when the input is null or currentDepth exceeds maxDepth. The
   * cache records each copy with the smallest depth it was made at. Meeting the object again at
   * the same or a deeper depth reuses the copy. Meeting it shallower refills that same instance
   * and lowers minDepth: cached at 2 and met at 1 means the fields are copied again and minDepth
   * becomes 1.
   */
  public static CampaignScheduleModel f(CampaignScheduleModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CampaignScheduleModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CampaignScheduleModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        //noinspection unchecked
        return (CampaignScheduleModel) cachedObject.object;
      } else {
        unmanagedObject = (CampaignScheduleModel) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    // The input must be a managed proxy, since an unmanaged CampaignScheduleModel fails this cast.
    Realm realm = ((Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());
    unmanagedObject.realmSet$startHour(realmObject.realmGet$startHour());
    unmanagedObject.realmSet$endHour(realmObject.realmGet$endHour());

    // Deep copy of days
    unmanagedObject.realmSet$days(new RealmList<String>());
    // The new list is unmanaged and holds the element values rather than the managed list, so the
    // copy stays usable apart from its Realm.
    unmanagedObject.realmGet$days().addAll(realmObject.realmGet$days());
    return unmanagedObject;
  }

  /**
   * The count 3 passed to the builder matches the three properties added below. setNull is used on
   * both string columns elsewhere, so they accept null.
   */
  private static OsObjectSchemaInfo g() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CampaignScheduleModel", false, 3, 0);
    builder.addPersistedProperty("", "startHour", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "endHour", RealmFieldType.STRING, false, false, false);
    builder.addPersistedValueListProperty("", "days", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  /**
   * Returns the schema built once by g when the class loaded.
   */
  public static OsObjectSchemaInfo h() {
    return d;
  }

  /**
   * Inserts one object and returns its row key. A managed object from the same Realm path just
   * yields its existing key and nothing is written. Otherwise a new row is always created, since
   * this table has no key to match on.
   */
  public static long i(Realm realm, CampaignScheduleModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CampaignScheduleModel.class);
    long tableNativePtr = table.getNativePtr();
    e3_2.a_2 columnInfo = (e3_2.a_2) realm.getSchema().getColumnInfo(CampaignScheduleModel.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so the caller's map already knows this
    // object's row.
    cache.put(object, objKey);
    String realmGet$startHour = object.realmGet$startHour();
    // A null string is skipped, so that column keeps whatever the new row starts with.
    if (realmGet$startHour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startHour, false);
    }
    String realmGet$endHour = object.realmGet$endHour();
    if (realmGet$endHour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endHour, false);
    }

    RealmList<String> daysList = object.realmGet$days();
    // A null list skips the column entirely. Null elements are kept as null entries, so ["Mon",
    // null] stores two entries.
    if (daysList != null) {
      OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
      for (String daysItem : daysList) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addString(daysItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of i. The table, native pointer and column keys are looked up once for the whole
   * batch. Each item must be a CampaignScheduleModel or the cast throws.
   */
  public static void j(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CampaignScheduleModel.class);
    long tableNativePtr = table.getNativePtr();
    e3_2.a_2 columnInfo = (e3_2.a_2) realm.getSchema().getColumnInfo(CampaignScheduleModel.class);
    CampaignScheduleModel object = null;
    while (objects.hasNext()) {
      object = (CampaignScheduleModel) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator creates only one
      // row.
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
      String realmGet$startHour = object.realmGet$startHour();
      if (realmGet$startHour != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startHour, false);
      }
      String realmGet$endHour = object.realmGet$endHour();
      if (realmGet$endHour != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endHour, false);
      }

      RealmList<String> daysList = object.realmGet$days();
      if (daysList != null) {
        OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
        for (String daysItem : daysList) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addString(daysItem);
          }
        }
      }
    }
  }

  /**
   * Like i, but every column is written explicitly. Null strings are stored as null, and the list
   * is cleared before it is filled, so the row reflects the object's values exactly.
   */
  public static long k(Realm realm, CampaignScheduleModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CampaignScheduleModel.class);
    long tableNativePtr = table.getNativePtr();
    e3_2.a_2 columnInfo = (e3_2.a_2) realm.getSchema().getColumnInfo(CampaignScheduleModel.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String realmGet$startHour = object.realmGet$startHour();
    if (realmGet$startHour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startHour, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
    }
    String realmGet$endHour = object.realmGet$endHour();
    if (realmGet$endHour != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endHour, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }

    OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
    // Clearing first means a null source list leaves the column as an empty list.
    daysOsList.removeAll();
    RealmList<String> daysList = object.realmGet$days();
    if (daysList != null) {
      for (String daysItem : daysList) {
        if (daysItem == null) {
          daysOsList.addNull();
        } else {
          daysOsList.addString(daysItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of k, with the same per-object skipping by cache and by same-path managed objects as
   * j.
   */
  public static void l(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CampaignScheduleModel.class);
    long tableNativePtr = table.getNativePtr();
    e3_2.a_2 columnInfo = (e3_2.a_2) realm.getSchema().getColumnInfo(CampaignScheduleModel.class);
    CampaignScheduleModel object = null;
    while (objects.hasNext()) {
      object = (CampaignScheduleModel) objects.next();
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
      String realmGet$startHour = object.realmGet$startHour();
      if (realmGet$startHour != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$startHour, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
      }
      String realmGet$endHour = object.realmGet$endHour();
      if (realmGet$endHour != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$endHour, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }

      OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
      daysOsList.removeAll();
      RealmList<String> daysList = object.realmGet$days();
      if (daysList != null) {
        for (String daysItem : daysList) {
          if (daysItem == null) {
            daysOsList.addNull();
          } else {
            daysOsList.addString(daysItem);
          }
        }
      }
    }
  }

  /**
   * The thread-local context must hold the realm, row and column info before the constructor runs,
   * because realmInit reads them during construction. It is cleared afterwards so no later
   * construction picks up this row. acceptDefaultValue is false here, so setters called while the
   * object is under construction return without writing.
   */
  static e3_2 m(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CampaignScheduleModel.class), false, Collections.<String> emptyList());
    e3_2 obj = new e3_2();
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  @SuppressWarnings("cast")
  public void realmInit() {
    // Repeat calls return early and keep the existing state.
    if (b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.a = (e3_2.a_2) objectContext.getColumnInfo();
    this.b = new ProxyState<CampaignScheduleModel>(this);
    this.b.setRealm$realm(objectContext.getRealm());
    this.b.setRow$realm(objectContext.getRow());
    this.b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    this.b.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Two proxies are equal only when they share the Realm path, frozen state, version, table name
   * and object key. For example, a frozen and a live proxy for key 5 in the same table are not
   * equal. The class check means a plain unmanaged CampaignScheduleModel never equals a proxy.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    e3_2 aCampaignScheduleModel = (e3_2)o;

    BaseRealm realm = b.getRealm$realm();
    BaseRealm otherRealm = aCampaignScheduleModel.b.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = b.getRow$realm().getTable().getName();
    String otherTableName = aCampaignScheduleModel.b.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return b.getRow$realm().getObjectKey() == aCampaignScheduleModel.b.getRow$realm().getObjectKey();
  }

  /**
   * Combines path, table name and key with the 17/31 scheme. All three also take part in equals,
   * so equal proxies get the same hash. The 64-bit key is folded by XORing its high and low
   * halves.
   */
  @Override
  public int hashCode() {
    String realmName = b.getRealm$realm().getPath();
    String tableName = b.getRow$realm().getTable().getName();
    long rowIndex = b.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$days() {
    // Validity is checked on every call, even when the cached list is returned.
    b.getRealm$realm().checkIfValid();
    if (c != null) {
      return c;
    }
    // The RealmList wraps the row's value list and is built once. Later calls return the same
    // instance, which keeps reading the row.
    OsList osList = b.getRow$realm().getValueList(a.g, RealmFieldType.STRING_LIST);
    c = new RealmList<String>(String.class, osList, b.getRealm$realm());
    return c;
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$endHour() {
    b.getRealm$realm().checkIfValid();
    // The string column may hold null, which is returned as null.
    return (java.lang.String) b.getRow$realm().getString(a.f);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$startHour() {
    b.getRealm$realm().checkIfValid();
    return (java.lang.String) b.getRow$realm().getString(a.e);
  }

  @Override
  public void realmSet$days(RealmList<String> value) {
    // During construction the value is ignored unless default values are accepted and "days" is
    // not in the excluded fields.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      if (b.getExcludeFields$realm().contains("days")) {
        return;
      }
    }

    b.getRealm$realm().checkIfValid();
    OsList osList = b.getRow$realm().getValueList(a.g, RealmFieldType.STRING_LIST);
    // The stored list is cleared before copying, so a null value leaves it empty and the new list
    // replaces, rather than extends, the old one.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String value1 : value) {
      if (value1 == null) {
        osList.addNull();
      } else {
        osList.addString(value1);
      }
    }
  }

  @Override
  public void realmSet$endHour(String value) {
    // During construction the value is written through the table with the default flag set and
    // without the validity check. Otherwise the realm is validated and the row is set or nulled.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.f, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(a.f, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.f);
      return;
    }
    b.getRow$realm().setString(a.f, value);
  }

  @Override
  public void realmSet$startHour(String value) {
    // Same construction and validity rules as realmSet$endHour, applied to column e.
    if (b.isUnderConstruction()) {
      if (!b.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = b.getRow$realm();
      if (value == null) {
        row.getTable().setNull(a.e, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(a.e, row.getObjectKey(), value, true);
      return;
    }
    b.getRealm$realm().checkIfValid();
    if (value == null) {
      b.getRow$realm().setNull(a.e);
      return;
    }
    b.getRow$realm().setString(a.e, value);
  }

  @Override
  public String toString() {
    // A deleted object, or one whose Realm is closed, prints as "Invalid object" instead of
    // reading the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CampaignScheduleModel = proxy[");
    stringBuilder.append("{startHour:");
    stringBuilder.append(realmGet$startHour() != null ? realmGet$startHour() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endHour:");
    stringBuilder.append(realmGet$endHour() != null ? realmGet$endHour() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{days:");
    // Only the list size is printed, for example "{days:RealmList<String>[2]}", not its elements.
    stringBuilder.append("RealmList<String>[").append(realmGet$days().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Column keys for the three columns, filled by name from the schema. copy lets the keys be
   * transferred to another instance.
   */
  static final class a_2 extends ColumnInfo {
    // startHour column key
    long e;

    // endHour column key
    long f;

    // days column key
    long g;

    a_2(OsSchemaInfo schemaInfo) {
      // The 3 passed to super matches the three columns registered below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CampaignScheduleModel");
      this.e = addColumnDetails("startHour", "startHour", objectSchemaInfo);
      this.f = addColumnDetails("endHour", "endHour", objectSchemaInfo);
      this.g = addColumnDetails("days", "days", objectSchemaInfo);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2 instances or the casts throw.
      final e3_2.a_2 src = (e3_2.a_2) rawSrc;
      final e3_2.a_2 dst = (e3_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }
}
