/*
 * Realm proxy support for TopUpImagesModel, an object stored as three string columns:
 * reloadImagePath, reloadGifPath and boxImagePath. Static helpers declare the schema entry and
 * copy unmanaged objects into a Realm through OsObjectBuilder. Other static helpers write objects
 * straight into native table rows, one at a time or from an iterator, or build detached unmanaged
 * copies. Instances are managed proxies whose getters and setters go through proxyState and
 * columnInfo. Those two fields start null and are filled by b() from the object context in
 * BaseRealm.k, which newProxy fills with the realm, row and column info before constructing the
 * proxy.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.TopUpImagesModel;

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

public class TopUpImagesModelInserter extends TopUpImagesModel implements RealmObjectProxy {

    /**
     * Built once when the class loads; getSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Column indices for the three fields; null until b() runs, and read by every getter and
     * setter below.
     */
    private TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo;
    /**
     * Null until b() assigns it, and b() uses that null check to run its setup only once per
     * proxy.
     */
    private ProxyState<TopUpImagesModel> proxyState;

    TopUpImagesModelInserter() {
        proxyState.p();
    }

    /**
     * Creates a new managed row from an unmanaged object and returns a proxy for it. The cache
     * maps each source object to the proxy already made for it in this pass, so a source object
     * met twice produces one row, not two.
     */
    public static TopUpImagesModel copy(Realm realm, TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo, TopUpImagesModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TopUpImagesModel) cachedRealmObject;
        }

        Table table = realm.J1(TopUpImagesModel.class);
        // The builder collects the three field values against the Table returned for
        // TopUpImagesModel.class, with the caller's import flags, before any row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.reloadImagePathIndex, newObject.realmGet$reloadImagePath());
        builder.q1(columnInfo.reloadGifPathIndex, newObject.realmGet$reloadGifPath());
        builder.q1(columnInfo.boxImagePathIndex, newObject.realmGet$boxImagePath());

        // Create the underlying object and cache it
        TopUpImagesModelInserter realmObjectCopy = newProxy(realm, builder.C1());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is a live, non-frozen proxy already held by a Realm at the
     * same path; otherwise it falls back to the cache, then to copy. A frozen proxy skips these
     * checks and is copied like an unmanaged object.
     */
    public static TopUpImagesModel copyOrUpdate(Realm realm, TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo, TopUpImagesModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // When the b fields of the two realms differ, the object is rejected with an
                // exception before any path comparison or copy is attempted.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so no row is added
                // and the caller gets the same instance back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Same cache rule as copy: an object already copied during this pass returns its existing
        // proxy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TopUpImagesModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static TopUpImagesModelInserter.TopUpImagesModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TopUpImagesModelInserter.TopUpImagesModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged TopUpImagesModel holding the current field values, or returns null for a
     * null input or when currentDepth exceeds maxDepth. With maxDepth 0, a call at depth 0 still
     * copies, while one at depth 1 returns null.
     */
    public static TopUpImagesModel createDetachedCopy(TopUpImagesModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TopUpImagesModel unmanagedObject;
        if (cachedObject == null) {
            // If the object is not in the cache, we have not seen it yet and we create a new Object for the cache.
            unmanagedObject = new TopUpImagesModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // We have seen this object previously, and if it is newer than the previous instance we update it.
            // If not, we just return the cached instance immediately
            if (currentDepth >= cachedObject.a) {
                return (TopUpImagesModel) cachedObject.b;
            } else {
                unmanagedObject = (TopUpImagesModel) cachedObject.b;
                cachedObject.a = currentDepth; // Update cache entry with newer object
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Only three string fields are copied; none refers to another object, so nothing recurses
        // with a deeper currentDepth.
        unmanagedObject.realmSet$reloadImagePath(realmObject.realmGet$reloadImagePath() );
        unmanagedObject.realmSet$reloadGifPath(realmObject.realmGet$reloadGifPath() );
        unmanagedObject.realmSet$boxImagePath(realmObject.realmGet$boxImagePath() );
        return unmanagedObject;
    }

    /**
     * Declares three STRING properties under the class name TopUpImagesModel; these names must
     * match the ones TopUpImagesModelColumnInfo looks up, or its index resolution finds nothing.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TopUpImagesModel", false, 3, 0);
        builder.c("", "reloadImagePath", RealmFieldType.STRING, false, false, false);
        builder.c("", "reloadGifPath", RealmFieldType.STRING, false, false, false);
        builder.c("", "boxImagePath", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes one object as a new row and returns that row's value. A live proxy already in a Realm
     * at the same path is not inserted again, and the value from its existing row is returned
     * instead.
     */
    public static long insert(Realm realm, TopUpImagesModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(TopUpImagesModel.class);
        long tableNativePtr = table.getNativePtr();
        TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) realm.R().g(TopUpImagesModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded in the cache before its fields are written, mapping it to the new
        // row.
        cache.put(object, rowIndex);
        String realmGet$reloadImagePath = object.realmGet$reloadImagePath();
        // Null fields are skipped, so the new row keeps whatever it holds by default;
        // insertOrUpdate instead writes an explicit null.
        if (realmGet$reloadImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reloadImagePathIndex, rowIndex, realmGet$reloadImagePath, false);
        }
        String realmGet$reloadGifPath = object.realmGet$reloadGifPath();
        if (realmGet$reloadGifPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reloadGifPathIndex, rowIndex, realmGet$reloadGifPath, false);
        }
        String realmGet$boxImagePath = object.realmGet$boxImagePath();
        if (realmGet$boxImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boxImagePathIndex, rowIndex, realmGet$boxImagePath, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table, native pointer and column info once for the
     * whole iterator. Objects already in the cache are skipped, so an object listed twice yields a
     * single row. Nothing is returned; row values reach the caller only through the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(TopUpImagesModel.class);
        long tableNativePtr = table.getNativePtr();
        TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) realm.R().g(TopUpImagesModel.class);
        TopUpImagesModel object;
        while (objects.hasNext()) {
            object = (TopUpImagesModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // A live proxy from a Realm at the same path is recorded with its existing row
                    // value instead of being copied.
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$reloadImagePath = object.realmGet$reloadImagePath();
            if (realmGet$reloadImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reloadImagePathIndex, rowIndex, realmGet$reloadImagePath, false);
            }
            String realmGet$reloadGifPath = object.realmGet$reloadGifPath();
            if (realmGet$reloadGifPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reloadGifPathIndex, rowIndex, realmGet$reloadGifPath, false);
            }
            String realmGet$boxImagePath = object.realmGet$boxImagePath();
            if (realmGet$boxImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boxImagePathIndex, rowIndex, realmGet$boxImagePath, false);
            }
        }
    }

    /**
     * No existing row is searched for: any object not already managed by a Realm at this path gets
     * a fresh row from createRow. It differs from insert only in writing null explicitly for each
     * null field.
     */
    public static long insertOrUpdate(Realm realm, TopUpImagesModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(TopUpImagesModel.class);
        long tableNativePtr = table.getNativePtr();
        TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) realm.R().g(TopUpImagesModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$reloadImagePath = object.realmGet$reloadImagePath();
        if (realmGet$reloadImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reloadImagePathIndex, rowIndex, realmGet$reloadImagePath, false);
        } else {
            // Writing null here, rather than skipping the column as insert does, leaves every
            // column of the new row set from the object.
            Table.nativeSetNull(tableNativePtr, columnInfo.reloadImagePathIndex, rowIndex, false);
        }
        String realmGet$reloadGifPath = object.realmGet$reloadGifPath();
        if (realmGet$reloadGifPath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reloadGifPathIndex, rowIndex, realmGet$reloadGifPath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reloadGifPathIndex, rowIndex, false);
        }
        String realmGet$boxImagePath = object.realmGet$boxImagePath();
        if (realmGet$boxImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boxImagePathIndex, rowIndex, realmGet$boxImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boxImagePathIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skipping as insertList; each
     * null field is written as an explicit null.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(TopUpImagesModel.class);
        long tableNativePtr = table.getNativePtr();
        TopUpImagesModelInserter.TopUpImagesModelColumnInfo columnInfo = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) realm.R().g(TopUpImagesModel.class);
        TopUpImagesModel object;
        while (objects.hasNext()) {
            object = (TopUpImagesModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$reloadImagePath = object.realmGet$reloadImagePath();
            if (realmGet$reloadImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reloadImagePathIndex, rowIndex, realmGet$reloadImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reloadImagePathIndex, rowIndex, false);
            }
            String realmGet$reloadGifPath = object.realmGet$reloadGifPath();
            if (realmGet$reloadGifPath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reloadGifPathIndex, rowIndex, realmGet$reloadGifPath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reloadGifPathIndex, rowIndex, false);
            }
            String realmGet$boxImagePath = object.realmGet$boxImagePath();
            if (realmGet$boxImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.boxImagePathIndex, rowIndex, realmGet$boxImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.boxImagePathIndex, rowIndex, false);
            }
        }
    }

    /**
     * Constructs a proxy bound to row. The realm, the row and this class's column info from
     * realm.R() are passed to the object context in BaseRealm.k before construction, and
     * objectContext.a() is called right after; b() reads that same context to fill columnInfo and
     * proxyState.
     */
    static TopUpImagesModelInserter newProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(TopUpImagesModel.class), false, Collections.<String>emptyList());
        TopUpImagesModelInserter obj = new TopUpImagesModelInserter();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        this.columnInfo = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<TopUpImagesModel>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopUpImagesModelInserter aTopUpImagesModel = (TopUpImagesModelInserter) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aTopUpImagesModel.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aTopUpImagesModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().i0() == aTopUpImagesModel.proxyState.g().i0();
    }

    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().i0();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$boxImagePath() {
        // The realm's h() runs before every read, so a read goes through that step first.
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.boxImagePathIndex);
    }

    @Override
    public String realmGet$reloadGifPath() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.reloadGifPathIndex);
    }

    @Override
    public String realmGet$reloadImagePath() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.reloadImagePathIndex);
    }

    @Override
    public void realmSet$boxImagePath(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.boxImagePathIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.boxImagePathIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.boxImagePathIndex);
            } else {
                proxyState.g().a(columnInfo.boxImagePathIndex, value);
            }
        }
    }

    @Override
    public void realmSet$reloadGifPath(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.reloadGifPathIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.reloadGifPathIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.reloadGifPathIndex);
            } else {
                proxyState.g().a(columnInfo.reloadGifPathIndex, value);
            }
        }
    }

    @Override
    public void realmSet$reloadImagePath(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.reloadImagePathIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.reloadImagePathIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.reloadImagePathIndex);
            } else {
                proxyState.g().a(columnInfo.reloadImagePathIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TopUpImagesModel = proxy[");
        stringBuilder.append("{reloadImagePath:");
        stringBuilder.append(realmGet$reloadImagePath() != null ? realmGet$reloadImagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reloadGifPath:");
        stringBuilder.append(realmGet$reloadGifPath() != null ? realmGet$reloadGifPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boxImagePath:");
        stringBuilder.append(realmGet$boxImagePath() != null ? realmGet$boxImagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column index per field, resolved by name from the TopUpImagesModel entry in the
     * schema.
     */
    static final class TopUpImagesModelColumnInfo extends io.realm.internal.ColumnInfo {
        long reloadImagePathIndex;
        long reloadGifPathIndex;
        long boxImagePathIndex;

        TopUpImagesModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to super matches the three columns resolved below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TopUpImagesModel");
            this.reloadImagePathIndex = b("reloadImagePath", "reloadImagePath", objectSchemaInfo);
            this.reloadGifPathIndex = b("reloadGifPath", "reloadGifPath", objectSchemaInfo);
            this.boxImagePathIndex = b("boxImagePath", "boxImagePath", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final TopUpImagesModelInserter.TopUpImagesModelColumnInfo src1 = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) src;
            final TopUpImagesModelInserter.TopUpImagesModelColumnInfo dst1 = (TopUpImagesModelInserter.TopUpImagesModelColumnInfo) dst;
            dst1.reloadImagePathIndex = src1.reloadImagePathIndex;
            dst1.reloadGifPathIndex = src1.reloadGifPathIndex;
            dst1.boxImagePathIndex = src1.boxImagePathIndex;
        }
    }
}
