/*
 * Connects GeolocationsActivateServiceModel, which has a string serviceName and a boolean
 * onlineProvision, to a Realm table. Static methods describe the schema (g, h) and build column
 * keys (e, a_2). Others copy a plain object into a realm (d, then c, then m), copy a managed
 * object back out up to a depth limit (f), or insert objects straight as rows (i, j, k, l). A c4_2
 * instance wraps one Row: b() fills field a with column keys and field b with proxy state, both
 * read from the context that BaseRealm.k.get() returns. Every realmGet/realmSet override then
 * works on that row through a and b.
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeolocationsActivateServiceModel;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class c4_2 extends GeolocationsActivateServiceModel
    implements io.realm.internal.RealmObjectProxy {

    /**
     * Built once by g when the class loads and returned unchanged by h, so every caller shares one
     * schema description.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for serviceName (e) and onlineProvision (f); null until b() runs.
     */
    private c4_2.a_2 a;
    /**
     * Assigned only in b(); every accessor, equals and hashCode dereference it, so b() must have
     * run before any of them.
     */
    private ProxyState<GeolocationsActivateServiceModel> b;

    c4_2() {
        b.p();
    }

    public static GeolocationsActivateServiceModel c(Realm realm,
                                                     c4_2.a_2 columnInfo,
                                                     GeolocationsActivateServiceModel object,
                                                     boolean update,
                                                     Map<RealmModel,RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        // The cache maps source objects to proxies already made in this copy pass, so an object
        // met twice yields the same proxy instead of a second row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (GeolocationsActivateServiceModel) cachedProxy;
        }

        Table table = realm.J1(GeolocationsActivateServiceModel.class);
        // Both fields are staged on the builder, and the Row that C1 returns is handed to m to be
        // wrapped in a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q1(columnInfo.e, object.realmGet$serviceName());
        builder.N0(columnInfo.f, object.realmGet$onlineProvision());

        c4_2 unmanagedObject = m(realm, builder.C1());
        // Registered under the source object, so later lookups in the same pass hit the check
        // above.
        cache.put(object, unmanagedObject);
        return unmanagedObject;
    }

    public static GeolocationsActivateServiceModel d(Realm realm,
                                                     c4_2.a_2 columnInfo, GeolocationsActivateServiceModel object,
                                                     boolean update, Map<RealmModel,RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to the cache check and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Realms whose b values differ are refused outright, matching the exception text
                // about other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already held by a realm with the same path is returned as is, without
                // copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext localContext = BaseRealm.k.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (GeolocationsActivateServiceModel) cachedProxy;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates and returns the column information for this model.
     *
     * @param osSchemaInfo Schema info about all the classes (tables) from the Realm. This is mostly useful to
     *                     resolve links.
     * @return the column information for the model.
     */
    public static c4_2.a_2 e(OsSchemaInfo osSchemaInfo) {
        return new c4_2.a_2(osSchemaInfo);
    }

    public static GeolocationsActivateServiceModel f(GeolocationsActivateServiceModel realmObject,
                                                     int currentDepth,
                                                     int maxDepth,
                                                     Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 1, a call at currentDepth 2 returns null; a null source
        // returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        //noinspection unchecked
        CacheData cachedObject = cache.get(realmObject);
        GeolocationsActivateServiceModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeolocationsActivateServiceModel();
            // The cache entry records the depth at which this copy was made; the branch below uses
            // it to decide on reuse.
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            // The object is already in the cache so we can just return the unmanaged copy
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (GeolocationsActivateServiceModel) cachedObject.b;
            } else {
                // Example: a copy cached at depth 1 and met again at depth 2 is returned
                // untouched; met at depth 0, the same copy is reused, its depth becomes 0, and its
                // fields are set again below.
                unmanagedObject = (GeolocationsActivateServiceModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Only two plain values, so no nested object needs the depth or cache handling.
        unmanagedObject.realmSet$serviceName(realmObject.realmGet$serviceName());
        unmanagedObject.realmSet$onlineProvision(realmObject.realmGet$onlineProvision());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeolocationsActivateServiceModel", false, 2, 0);
        // Declares the two columns that a_2 later looks up by the same names; renaming a property
        // here must be matched there.
        builder.c("", "serviceName", RealmFieldType.STRING, false, false, false);
        builder.c("", "onlineProvision", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    public static long i(Realm realm,
                         GeolocationsActivateServiceModel object,
                         Map<RealmModel,Long> cache) {
        // A managed, unfrozen object already in a realm with this path is not inserted again; its
        // proxy's i0 value is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(GeolocationsActivateServiceModel.class);
        long tableNativePtr = table.getNativePtr();
        c4_2.a_2 columnInfo = (c4_2.a_2) realm.R().g(GeolocationsActivateServiceModel.class);
        // The row is created and cached before its fields are written, so the cache holds an entry
        // for every object inserted in this pass.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$serviceName = object.realmGet$serviceName();
        // A null serviceName writes nothing and leaves the new row's column as it was created; k
        // instead writes an explicit null.
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$serviceName, false);
        }
        // onlineProvision is a primitive boolean, so it is written on every insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$onlineProvision(), false);
        return rowIndex;
    }

    /**
     * Bulk form of i: table, pointer and column info are fetched once before the loop, and each
     * object then takes the same steps as in i.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects,
                         Map<RealmModel,Long> cache) {
        Table table = realm.J1(GeolocationsActivateServiceModel.class);
        long tableNativePtr = table.getNativePtr();
        c4_2.a_2 columnInfo = (c4_2.a_2) realm.R().g(GeolocationsActivateServiceModel.class);
        GeolocationsActivateServiceModel object = null;
        while (objects.hasNext()) {
            object = (GeolocationsActivateServiceModel) objects.next();
            // Objects already cached, whether inserted earlier or mapped to an existing row, are
            // skipped, so a duplicate in the iterator produces one row.
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    // The existing proxy's i0 value is cached, so later references to this object
                    // map to it.
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$serviceName = object.realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$serviceName, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$onlineProvision(), false);
        }
    }

    /**
     * Same as i, except a null serviceName is stored as an explicit null instead of being left to
     * the row's initial contents.
     */
    public static long k(Realm realm,
                         GeolocationsActivateServiceModel object,
                         Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(GeolocationsActivateServiceModel.class);
        long tableNativePtr = table.getNativePtr();
        c4_2.a_2 columnInfo = (c4_2.a_2) realm.R().g(GeolocationsActivateServiceModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$serviceName = object.realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$onlineProvision(), false);
        return rowIndex;
    }

    /**
     * Bulk form of k, with the same skip rules as j.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects,
                         Map<RealmModel, Long> cache) {
        Table table = realm.J1(GeolocationsActivateServiceModel.class);
        long tableNativePtr = table.getNativePtr();
        c4_2.a_2 columnInfo = (c4_2.a_2) realm.R().g(GeolocationsActivateServiceModel.class);
        GeolocationsActivateServiceModel object = null;
        while (objects.hasNext()) {
            object = (GeolocationsActivateServiceModel) objects.next();
            if(cache.containsKey(object)){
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
            String realmGet$serviceName = object.realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, object.realmGet$onlineProvision(), false);
        }
    }

    static c4_2 m(BaseRealm realm,
                  io.realm.internal.Row row) {
        // The realm, row and column info are stored in the shared context before the proxy is
        // constructed, because b() builds a and b from what that context holds.
        BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        context.g(realm, row, realm.R().g(GeolocationsActivateServiceModel.class), false, Collections.<String>emptyList());
        c4_2 obj = new c4_2();
        context.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public void b() {
        // Runs once per instance: a later call sees b set and returns, so a and b are not rebuilt.
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The column info and the four values below are all read from the context that
        // BaseRealm.k.get() returns at call time.
        a = (c4_2.a_2) context.c();
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }

        // getClass equality rather than instanceof, so a proxy never equals a plain
        // GeolocationsActivateServiceModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        c4_2 other = (c4_2) o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = other.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware compare: two null paths match, but a single null does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Objects at the same path but with different version IDs are unequal, even on the same
        // row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID()))
            return false;

        String tableName1 = b.g().getTable().s();
        String tableName2 = other.b.g().getTable().s();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Last, the i0 values of the two rows must match.
        if (b.g().i0() != other.b.g().i0()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        // Equal objects share path, table name and row value, so they hash alike; the extra checks
        // in equals only narrow equality.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int: rowIndex 5 gives 5, while 4294967297 (both 32-bit halves
        // equal 1) XORs to 4294967296, whose int cast is 0. A null path or table name contributes
        // 0 above.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean realmGet$onlineProvision() {
        b.f().h();
        // Reads through the column key a.f on b's row, so b() must already have set both fields.
        return b.g().N(a.f);
    }

    @Override
    public String realmGet$serviceName() {
        b.f().h();
        return b.g().c0(a.e);
    }

    @Override
    public void realmSet$onlineProvision(boolean value) {
        // Two write paths, chosen by b.i(): on the first, nothing is written unless b.d() holds,
        // and the value goes to the table by the row's i0 value; otherwise the realm's h() runs
        // first and the row itself is written.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.getTable().G(this.a.f, row.i0(), value, true);
        } else {
            b.f().h();
            b.g().K(a.f, value);
        }
    }

    @Override
    public void realmSet$serviceName(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Null and non-null values use separate calls on both paths: L or t for null, M or a
            // otherwise.
            if (value == null) {
                row.getTable().L(this.a.e,row.i0(), true);
            } else {
                row.getTable().M(this.a.e,row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.e);
            } else {
                b.g().a(a.e, value);
            }
        }
    }

    @Override
    public String toString() {
        // An invalid object prints fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output for a row with no name and a false flag: GeolocationsActivateServiceModel
        // = proxy[{serviceName:null},{onlineProvision:false}].
        StringBuilder stringBuilder = new StringBuilder("GeolocationsActivateServiceModel = proxy[");
        stringBuilder.append("{serviceName:");
        // When the name is non-null, the getter runs twice on this line.
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineProvision:");
        stringBuilder.append(realmGet$onlineProvision());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the two column keys of the table named GeolocationsActivateServiceModel.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GeolocationsActivateServiceModel");
            // Keys are looked up by property name in that table's schema, so both names must match
            // those declared in g.
            this.e = b("serviceName", "serviceName", objectSchemaInfo);
            this.f = b("onlineProvision", "onlineProvision", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final c4_2.a_2 src = (c4_2.a_2) rawSrc;
            final c4_2.a_2 dst = (c4_2.a_2) rawDst;
            // Copies both keys from src to dst; any column added to this class must be added to
            // this copy as well.
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
