/*
 * Connects the StringRealmObject model, whose one persisted field is the string day, to Realm's
 * native table storage. The static helpers copy or insert plain objects into a Realm. Each keeps
 * an identity cache, so an object met twice maps to one row or one copy. createDetachedCopy goes
 * the other way and builds an unmanaged object. Proxies are made by newProxyInstance, which passes
 * the realm, row and column info to the object from BaseRealm.k.get() before construction; b()
 * reads that object back once to set columnInfo and proxyState, and the day accessors then work
 * through proxyState's Row at the day column index.
 */
package io.realm;

import gr.dorvovik.whatsup.models.StringRealmObject;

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

public class StringRealmObjectRealmProxy extends StringRealmObject implements RealmObjectProxy {
    StringRealmObjectRealmProxy() {
        // proxyState starts out null and only b() assigns it, so b() must already have run on this
        // instance by the time this line executes.
        proxyState.p();
    }

    public static StringRealmObject copy(Realm realm, StringRealmObjectColumnInfo columnInfo, StringRealmObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects not yet in the cache reach the builder, so a graph that holds newObject
        // twice yields one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StringRealmObject) cachedRealmObject;
        }

        Table table = realm.J1(StringRealmObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the day column is written, because it is the sole field this model persists.
        builder.q1(columnInfo.dayIndex, newObject.realmGet$day());

        StringRealmObjectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.C1());
        // The cache is keyed by the plain source object, so later lookups in the same batch return
        // this proxy instead of making another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static StringRealmObject copyOrUpdate(Realm realm, StringRealmObjectColumnInfo columnInfo, StringRealmObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip both checks below and are always copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            //  We need to make sure we do not modify Realm instances across threads
            if (!RealmObject.isFrozen(object)) {
                if (proxy.a().f() != null) {
                    BaseRealm baseRealm = proxy.a().f();
                    // A mismatch here throws before the path check, so an object from another
                    // Realm instance is never returned or copied.
                    if (baseRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // A live proxy already in a Realm at the same path is returned as is, with no
                    // new row.
                    if (baseRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // This second cache check covers plain objects and proxies from other paths that were
        // already copied earlier in the batch.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StringRealmObject) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StringRealmObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StringRealmObjectColumnInfo(schemaInfo);
    }

    public static StringRealmObject createDetachedCopy(StringRealmObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth yields null; for example, with maxDepth 0 only the
        // root at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StringRealmObject unmanagedObject;
        if (cachedObject == null) {
            // Ok, it wasn't cached. Create detached object and cache it
            unmanagedObject = new StringRealmObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (StringRealmObject) cachedObject.b;
        } else {
            // Object was already cached within this batch, but now it needs to be updated to a new currentDepth
            unmanagedObject = (StringRealmObject) cachedObject.b;
            // For example, an object cached at depth 2 and met again at depth 0 keeps the same
            // copy, but its depth drops to 0 and its field is copied again below.
            cachedObject.a = currentDepth; // Update cache with newer currentDepth
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // day is the only value copied, so the unmanaged object mirrors the row's single field.
        unmanagedObject.realmSet$day(realmObject.realmGet$day());
        return unmanagedObject;
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Describes the schema this proxy expects: a class named StringRealmObject with one STRING
     * property named day.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StringRealmObject", false, 1, 0);
        builder.c("", "day", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static long insert(Realm realm, StringRealmObject object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy already in a Realm with this path is not inserted again; its existing
        // row value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(StringRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmObjectColumnInfo columnInfo = (StringRealmObjectColumnInfo) realm.R().g(StringRealmObject.class);
        // Every other object gets a new row; nothing here looks up an existing row by the day
        // value.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its field is written, so the map already holds it if the write
        // fails.
        cache.put(object, rowIndex);
        String realmGet$day = object.realmGet$day();
        // A null day is skipped, which leaves the column of the new row unwritten.
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(StringRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmObjectColumnInfo columnInfo = (StringRealmObjectColumnInfo) realm.R().g(StringRealmObject.class);
        StringRealmObject object = null;
        while (objects.hasNext()) {
            object = (StringRealmObject) objects.next();
            // Objects already in the cache are skipped, so a list that holds the same instance
            // twice makes only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // A same-path proxy is cached with its existing row value rather than
                        // getting a new row.
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$day = object.realmGet$day();
                if (realmGet$day != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, StringRealmObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(StringRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmObjectColumnInfo columnInfo = (StringRealmObjectColumnInfo) realm.R().g(StringRealmObject.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$day = object.realmGet$day();
        // Unlike insert, a null day is written as an explicit null, so the column is set on both
        // branches.
        if (realmGet$day != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(StringRealmObject.class);
        long tableNativePtr = table.getNativePtr();
        StringRealmObjectColumnInfo columnInfo = (StringRealmObjectColumnInfo) realm.R().g(StringRealmObject.class);
        StringRealmObject object = null;
        while (objects.hasNext()) {
            object = (StringRealmObject) objects.next();
            // The same cache rule as insertList applies: a repeated instance is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$day = object.realmGet$day();
                if (realmGet$day != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayIndex, rowIndex, realmGet$day, false);
                } else {
                    // As in insertOrUpdate, a null day gets an explicit null rather than being
                    // left unwritten.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayIndex, rowIndex, false);
                }
            }
        }
    }

    static StringRealmObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // This step must come before the constructor, because b() reads these values back from the
        // same context object.
        objectContext.g(realm, row, realm.R().g(StringRealmObject.class), false, Collections.<String>emptyList());
        StringRealmObjectRealmProxy obj = new StringRealmObjectRealmProxy();
        // Called only after the proxy exists, once b() has taken what it needs.
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        // Stays null until b() has run on this instance.
        return proxyState;
    }

    private StringRealmObjectColumnInfo columnInfo;
    private ProxyState<StringRealmObject> proxyState;

    @Override
    public void b() {
        // Runs at most once per proxy; later calls return early, so proxyState and columnInfo stay
        // bound to the first context that was read.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context must hold a StringRealmObjectColumnInfo, otherwise this cast throws
        // ClassCastException.
        this.columnInfo = (StringRealmObjectColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<StringRealmObject>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$day() {
        proxyState.f().h();
        // Reads the cell at dayIndex from the proxy's row and casts it to String.
        return (java.lang.String) proxyState.g().c0(columnInfo.dayIndex);
    }

    @Override
    public void realmSet$day(String value) {
        // When i() holds, the write goes to the table with a final true argument and then returns;
        // if d() is false in that case, the value is dropped entirely.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.dayIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.dayIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        // Outside that path, null goes to t() and any other value goes to a() on the row.
        if (value == null) {
            proxyState.g().t(columnInfo.dayIndex);
            return;
        }
        proxyState.g().a(columnInfo.dayIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Invalid objects print a fixed string without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StringRealmObject = proxy[");
        stringBuilder.append("{day:");
        // For example, a day of "Mon" gives StringRealmObject = proxy[{day:Mon}], and a null day
        // gives proxy[{day:null}].
        stringBuilder.append(realmGet$day() != null ? realmGet$day() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().i0();

        // Combines the realm path, table name and row value using 17 and 31. The 64-bit row value
        // is folded to an int by XOR of its halves; for example, 5 contributes 5 and 2^32
        // contributes 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Check if 'this' and 'o' point to the same object
        if (this == o) return true;

        // Check if o is null or a different class
        if (o == null || getClass() != o.getClass()) return false;

        StringRealmObjectRealmProxy aStringRealmObject = (StringRealmObjectRealmProxy) o;

        // Check if both objects point to the same Realm
        BaseRealm otherRealm = aStringRealmObject.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The paths must match, and two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Even when the paths agree, differing X() results or version IDs make two proxies on the
        // same row unequal.
        if (thisRealm.X() != otherRealm.X()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // Check if both objects point to the same Row in the Realm
        String tableName = proxyState.g().getTable().s();
        String otherTableName = aStringRealmObject.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching tables and row values complete the test. Because hashCode uses the path, table
        // name and row value, equal proxies always hash alike.
        return proxyState.g().i0() == aStringRealmObject.proxyState.g().i0();
    }

    /**
     * Holds the column index for day, which is looked up by name in the StringRealmObject schema.
     */
    static final class StringRealmObjectColumnInfo extends ColumnInfo {
        long dayIndex;

        StringRealmObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StringRealmObject");
            this.dayIndex = this.b("day", "day", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final StringRealmObjectColumnInfo srcInfo = (StringRealmObjectColumnInfo) src;
            final StringRealmObjectColumnInfo dstInfo = (StringRealmObjectColumnInfo) dst;
            dstInfo.dayIndex = srcInfo.dayIndex;
        }
    }
}
