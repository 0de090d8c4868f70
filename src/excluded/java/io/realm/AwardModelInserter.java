/*
 * Maps AwardModel's two string fields, awardImagePath and awardDescription, onto rows of a table
 * and back. The static insert methods create one new row per plain object and record each object's
 * row key in a cache map, while copy and copyOrUpdate build a row through OsObjectBuilder and wrap
 * it in a new proxy of this class. Each proxy instance gets its columnInfo and proxyState in b()
 * from the context that newProxyInstance loads through BaseRealm.k, and its getters and setters
 * then address the row through the column keys in AwardModelColumnInfo. createDetachedCopy goes
 * the other way, copying a proxy's values into a fresh unmanaged AwardModel. equals and hashCode
 * identify a proxy by realm path, table name and row key, never by field values.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.AwardModel;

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

public class AwardModelInserter extends AwardModel
        implements RealmObjectProxy {


    /**
     * Holds the column keys of the two string columns, found by name in the "AwardModel" schema;
     * every read and write in this file addresses the row through these keys.
     */
    static final class AwardModelColumnInfo extends ColumnInfo {
        long awardImagePathColumn;
        long awardDescriptionColumn;

        AwardModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 matches the two columns registered below and the field count given in
            // createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AwardModel");
            this.awardImagePathColumn = this.b("awardImagePath", "awardImagePath", objectSchemaInfo);
            this.awardDescriptionColumn = this.b("awardDescription", "awardDescription", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final AwardModelColumnInfo srcInfo = (AwardModelColumnInfo) src;
            final AwardModelColumnInfo dstInfo = (AwardModelColumnInfo) dst;
            dstInfo.awardImagePathColumn = srcInfo.awardImagePathColumn;
            dstInfo.awardDescriptionColumn = srcInfo.awardDescriptionColumn;
        }
    }

    private AwardModelColumnInfo columnInfo;
    private ProxyState<AwardModel> proxyState;
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo hands out the same object on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    AwardModelInserter() {
        proxyState.p();
    }

    /**
     * Creates a new row for object, writes both fields and returns the new key after putting it
     * into cache under object. An unfrozen proxy whose proxy state gives a non-null f() with the
     * same path as realm is not copied: its existing key from g().i0() is returned and cache is
     * left as it was.
     */
    public static long insertOrUpdate(Realm realm, AwardModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath()))
        {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        final Table table = realm.J1(AwardModel.class);
        final long tableNativePtr = table.getNativePtr();
        final AwardModelColumnInfo columnInfo = (AwardModelColumnInfo) realm.R().g(AwardModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before any field is written.
        cache.put(object, objKey);

        String realmGet$awardImagePath = object.realmGet$awardImagePath();
        if (realmGet$awardImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardImagePathColumn, objKey, realmGet$awardImagePath, false);
        } else {
            // Unlike insert, a null field is written as null explicitly instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.awardImagePathColumn, objKey, false);
        }

        String realmGet$awardDescription = object.realmGet$awardDescription();
        if (realmGet$awardDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardDescriptionColumn, objKey, realmGet$awardDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.awardDescriptionColumn, objKey, false);
        }

        return objKey;
    }

    /**
     * Does the work of insertOrUpdate for each element, with the table, its native pointer and the
     * column info looked up once before the loop. Objects already in cache are skipped, so an
     * object that appears twice gets one row; a matching proxy is recorded with its existing key
     * instead of a new row. Each element is cast to AwardModel, so any other RealmModel type
     * throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(AwardModel.class);
        long tableNativePtr = table.getNativePtr();
        AwardModelColumnInfo columnInfo = (AwardModelColumnInfo) realm.R().g(AwardModel.class);
        AwardModel object = null;
        while (objects.hasNext()) {
            object = (AwardModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // Caching the existing key makes a later repeat of this object hit the containsKey
                // check above.
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$awardImagePath = object.realmGet$awardImagePath();
            if (realmGet$awardImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awardImagePathColumn, objKey, realmGet$awardImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awardImagePathColumn, objKey, false);
            }

            String realmGet$awardDescription = object.realmGet$awardDescription();
            if (realmGet$awardDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awardDescriptionColumn, objKey, realmGet$awardDescription, false);
            }else {
                Table.nativeSetNull(tableNativePtr, columnInfo.awardDescriptionColumn, objKey, false);
            }
        }
    }

    /**
     * Same checks and caching as insertOrUpdate, but a null field gets no nativeSetNull call, so
     * that column of the new row is never written.
     */
    public static long insert(Realm realm, AwardModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(AwardModel.class);
        long tableNativePtr = table.getNativePtr();
        AwardModelColumnInfo columnInfo = (AwardModelColumnInfo) realm.R().g(AwardModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$awardImagePath = object.realmGet$awardImagePath();
        if (realmGet$awardImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardImagePathColumn, objKey, realmGet$awardImagePath, false);
        }
        String realmGet$awardDescription = object.realmGet$awardDescription();
        if (realmGet$awardDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.awardDescriptionColumn, objKey, realmGet$awardDescription, false);
        }
        return objKey;
    }

    /**
     * Loop form of insert, with the same cache and proxy rules as insertOrUpdateList; null fields
     * are skipped rather than written as null.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(AwardModel.class);
        long tableNativePtr = table.getNativePtr();
        AwardModelColumnInfo columnInfo = (AwardModelColumnInfo) realm.R().g(AwardModel.class);
        AwardModel object = null;
        while (objects.hasNext()) {
            object = (AwardModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$awardImagePath = object.realmGet$awardImagePath();
            if (realmGet$awardImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awardImagePathColumn, objKey, realmGet$awardImagePath, false);
            }
            String realmGet$awardDescription = object.realmGet$awardDescription();
            if (realmGet$awardDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.awardDescriptionColumn, objKey, realmGet$awardDescription, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static AwardModel createDetachedCopy(AwardModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AwardModel unmanagedObject;
        if (cachedObject == null) {
            // A new entry records currentDepth with the copy, and the fields are filled below.
            unmanagedObject = new AwardModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (AwardModel) cachedObject.b;
            }
            unmanagedObject = (AwardModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) (((RealmObjectProxy)realmObject).a().f());
        unmanagedObject.realmSet$awardImagePath(((AwardModel) realmObject).realmGet$awardImagePath());
        unmanagedObject.realmSet$awardDescription(((AwardModel) realmObject).realmGet$awardDescription());
        return unmanagedObject;
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        columnInfo = (AwardModelColumnInfo) context.c();
        proxyState = new ProxyState<AwardModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String realmGet$awardImagePath() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.awardImagePathColumn);
    }

    @Override
    public void realmSet$awardImagePath(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.awardImagePathColumn, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.awardImagePathColumn, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.awardImagePathColumn);
            } else {
                proxyState.g().a(columnInfo.awardImagePathColumn, value);
            }
        }
    }

    @Override
    public String realmGet$awardDescription() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.awardDescriptionColumn);
    }

    @Override
    public void realmSet$awardDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.awardDescriptionColumn, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.awardDescriptionColumn, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();

            if (value == null) {
                proxyState.g().t(columnInfo.awardDescriptionColumn);
            } else {
                proxyState.g().a(columnInfo.awardDescriptionColumn, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two c(...) calls below, one per STRING column, with names that must
        // agree with the names AwardModelColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AwardModel", false, 2, 0);
        builder.c("", "awardImagePath", RealmFieldType.STRING, false, false, false);
        builder.c("", "awardDescription", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AwardModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call makes a new AwardModelColumnInfo, looking both column keys up by name in
        // schemaInfo.
        return new AwardModelColumnInfo(schemaInfo);
    }

    /**
     * Objects from a Realm whose b differs from this realm's b are refused with
     * IllegalArgumentException. Otherwise a proxy at the same path is returned unchanged, a copy
     * already made in this cache is reused, and anything else goes through copy.
     */
    public static AwardModel copyOrUpdate(Realm realm, AwardModelColumnInfo columnInfo, AwardModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object of this thread's Realm at the same path is returned as it is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // The b values are compared with !=, so they must be the same reference; the paths are
            // compared only after this check passes.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject =  cache.get(object);
        return cachedRealmObject != null
                ? (AwardModel) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects both field values in an OsObjectBuilder, turns them into a row with C1() and wraps
     * that row in a new proxy. The proxy is cached under newObject, so a repeat of the same source
     * returns it instead of making a second row.
     */
    public static AwardModel copy(Realm realm, AwardModelColumnInfo columnInfo, AwardModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AwardModel) cachedRealmObject;
        }

        Table table = realm.J1(AwardModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.awardImagePathColumn, newObject.realmGet$awardImagePath());
        builder.q1(columnInfo.awardDescriptionColumn, newObject.realmGet$awardDescription());
        AwardModelInserter realmObjectCopy = newProxyInstance(realm, builder.C1());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Loads the context from BaseRealm.k with the realm, the row and this class's column info from
     * realm.R(), constructs the proxy and then calls a() on the context. The context must be
     * loaded before the constructor runs.
     */
    static AwardModelInserter newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(AwardModel.class), false, Collections.emptyList());
        AwardModelInserter obj = new AwardModelInserter();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // A proxy rejected by RealmObject.isValid is reported without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output with a null description: AwardModel =
        // proxy[{awardImagePath:img.png},{awardDescription:null}]. A field that is not null is
        // read twice, once for the check and once to append it.
        StringBuilder stringBuilder = new StringBuilder("AwardModel = proxy[");
        stringBuilder.append("{awardImagePath:");
        stringBuilder.append(realmGet$awardImagePath() != null ? realmGet$awardImagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awardDescription:");
        stringBuilder.append(realmGet$awardDescription() != null ? realmGet$awardDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AwardModelInserter aAwardModel = (AwardModelInserter)o;

        final BaseRealm otherBaseRealm = aAwardModel.proxyState.f();
        final BaseRealm this$realm = proxyState.f();
        final String path = this$realm.getPath();
        final String otherPath = otherBaseRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        if (this$realm.X() != otherBaseRealm.X()) {
            return false;
        }

        if (!this$realm.e.getVersionID().equals(otherBaseRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aAwardModel.proxyState.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With the realm, version and table already matched, the row key alone decides equality.
        if (proxyState.g().i0() != aAwardModel.proxyState.g().i0()) return false;

        return true;
    }
}
