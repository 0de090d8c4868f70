/*
 * Maps ProductModel objects to rows of a Realm table with six columns: eligible, price, name,
 * puid, reason and resetDate. The schema built once by g() and the column keys held in a_2 are
 * used on every path. c and d copy an unmanaged object into the realm through an OsObjectBuilder,
 * i, j, k and l write objects straight into table rows through the native Table setters, and f
 * copies a managed object back out into a plain ProductModel up to a depth limit. m creates each
 * instance, passing the realm, row and column info to the object context from BaseRealm.k.get()
 * around the constructor, and b() builds the instance's ProxyState and column keys from that same
 * context. After that, every getter and setter reads or writes the bound row through the
 * ProxyState in b, using the keys in a.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ProductModel whose realmGet$ and realmSet$ overrides send each of the six fields to
 * a row instead of Java fields; equals and hashCode compare realm, table and row rather than field
 * contents.
 */
public class k6_2 extends ProductModel
    implements RealmObjectProxy {

    /**
     * Column keys for the six ProductModel properties; each long is resolved once, by property
     * name, against the "ProductModel" object schema, and the accessors pass them to the row on
     * every read or write.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            // The 6 passed to super matches the six keys looked up below and the six properties
            // declared in g().
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ProductModel");
            this.e = b("eligible", "eligible", objectSchemaInfo);
            this.f = b("price", "price", objectSchemaInfo);
            this.g = b("name", "name", objectSchemaInfo);
            this.h = b("puid", "puid", objectSchemaInfo);
            this.i = b("reason", "reason", objectSchemaInfo);
            this.j = b("resetDate", "resetDate", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst; both must be a_2 instances or the casts throw
         * ClassCastException. A new column needs a line here as well as in the constructor.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
        }
    }

    /**
     * Built once when the class loads and returned by h(), so every caller shares the same schema
     * object.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this instance, set in b() from the object context; the accessors read a.e
     * through a.j.
     */
    private a_2 a;
    /**
     * Holds this proxy's realm and row state; it is null until b() runs, and b() returns early
     * once it is set.
     */
    private ProxyState<ProductModel> b;

    k6_2() {
        this.b.p();
    }

    /**
     * Creates a new row from the six field values of newObject and returns a proxy bound to it.
     * The cache maps source objects to their copies, so an object seen earlier in the same copy
     * returns the earlier proxy rather than making a second row.
     */
    public static ProductModel c(Realm realm, a_2 columnInfo, ProductModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductModel) cachedRealmObject;
        }

        Table table = realm.J1(ProductModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.N0(columnInfo.e, newObject.realmGet$eligible());
        // The four string columns go through q1, the date through P0 and the boolean through N0.
        // Each key must match its getter, e.g. columnInfo.f with realmGet$price().
        builder.q1(columnInfo.f, newObject.realmGet$price());
        builder.q1(columnInfo.g, newObject.realmGet$name());
        builder.q1(columnInfo.h, newObject.realmGet$puid());
        builder.q1(columnInfo.i, newObject.realmGet$reason());
        builder.P0(columnInfo.j, newObject.realmGet$resetDate());

        // Create the underlying object and cache it
        k6_2 realmObjectCopy = m(realm, builder.C1());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Entry point for copying an object into realm. A proxy that is not frozen, and whose realm
     * has the same path as the target, is returned as is. One whose realm's b field differs from
     * the target's is rejected with IllegalArgumentException. Anything else is looked up in the
     * cache and otherwise copied through c.
     */
    public static ProductModel d(Realm realm, a_2 columnInfo, ProductModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                // This check runs before the path comparison, so an object whose realm has a
                // different b value throws even when the paths match.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made and
                // the caller gets the same reference back.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Frozen objects, unmanaged objects and objects from a realm with another path all reach
        // this lookup; a hit returns the proxy already made for that object in this copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Each call builds a new a_2 from the given schema info rather than reusing an earlier one.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged ProductModel holding the six field values of realmObject. The cache maps
     * each source to its copy and the depth at which that copy was made. A null source, or
     * currentDepth above maxDepth, gives null; e.g. maxDepth 2 with currentDepth 3 returns null at
     * once.
     */
    public static ProductModel f(ProductModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductModel unmanagedObject;
        // On a first visit, a new ProductModel is cached with the current depth before its fields
        // are filled.
        if (cachedObject == null) {
            unmanagedObject = new ProductModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A revisit at the same or a deeper level returns the cached copy untouched, e.g.
            // cached at depth 1 and now at 2. A revisit at a shallower level, e.g. cached at 2 and
            // now at 1, lowers the stored depth to 1 and refills the same copy below.
            if (currentDepth >= cachedObject.a) {
                return (ProductModel) cachedObject.b;
            }
            unmanagedObject = (ProductModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // None of the six fields is another model, so nothing here recurses and currentDepth only
        // matters for the checks above.
        unmanagedObject.realmSet$eligible(realmObject.realmGet$eligible());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$puid(realmObject.realmGet$puid());
        unmanagedObject.realmSet$reason(realmObject.realmGet$reason());
        unmanagedObject.realmSet$resetDate(realmObject.realmGet$resetDate());
        return unmanagedObject;
    }

    /**
     * Declares the schema: class name "ProductModel" with six persisted properties of the
     * RealmFieldType kinds BOOLEAN, STRING and DATE. eligible is the only property whose last flag
     * is true; the other five pass false for all three flags. The 6 given to the Builder matches
     * the number of c calls.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductModel", false, 6, 0);
        builder.c("", "eligible", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "price", RealmFieldType.STRING, false, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "puid", RealmFieldType.STRING, false, false, false);
        builder.c("", "reason", RealmFieldType.STRING, false, false, false);
        builder.c("", "resetDate", RealmFieldType.DATE, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema built once by g() when the class loads.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Writes object into a new row of the ProductModel table and returns the row value. A proxy
     * that is not frozen and comes from a same-path realm instead returns i0() of its existing
     * row, with no write and no cache entry. Only non-null strings and dates are written, so a
     * null field leaves that column of the new row as it was created.
     */
    public static long i(Realm realm, ProductModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().i0();
            }
        }
        Table table = realm.J1(ProductModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ProductModel.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the column writes, mapping object to its new row value for later lookups.
        cache.put(object, rowIndex);
        // The boolean is written without a null check because a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$eligible(), false);
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$price, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        }
        String realmGet$puid = object.realmGet$puid();
        if (realmGet$puid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$puid, false);
        }
        String realmGet$reason = object.realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$reason, false);
        }
        java.util.Date realmGet$resetDate = object.realmGet$resetDate();
        if (realmGet$resetDate != null) {
            // A date is stored as its millisecond count from getTime(), e.g. new Date(1000) writes
            // 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$resetDate.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of i, using the same per-field writes. Objects already in the cache are
     * skipped, and a same-path proxy that is not frozen gets its existing row value put into the
     * cache. Nothing is returned; callers read the results from cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(ProductModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ProductModel.class);
        ProductModel object = null;
        while (objects.hasNext()) {
            object = (ProductModel) objects.next();
            // Skips objects already handled, either earlier in this iterator or by an earlier call
            // sharing the same cache, so a repeated object gets only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$eligible(), false);
            String realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$price, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            }
            String realmGet$puid = object.realmGet$puid();
            if (realmGet$puid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$puid, false);
            }
            String realmGet$reason = object.realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$reason, false);
            }
            java.util.Date realmGet$resetDate = object.realmGet$resetDate();
            if (realmGet$resetDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$resetDate.getTime(), false);
            }
        }
    }

    /**
     * Same as i, except that each null string or date is written as an explicit null through
     * nativeSetNull, so every column of the new row is set from object.
     */
    public static long k(Realm realm, ProductModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                return objProxy.a().g().i0();
            }
        }
        Table table = realm.J1(ProductModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ProductModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$eligible(), false);
        String realmGet$price = object.realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$puid = object.realmGet$puid();
        if (realmGet$puid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$puid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$reason = object.realmGet$reason();
        if (realmGet$reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.util.Date realmGet$resetDate = object.realmGet$resetDate();
        if (realmGet$resetDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$resetDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of k. Cached objects are skipped, and a same-path proxy that is not frozen
     * records its existing row value. Every other object gets a new row with all six columns set,
     * nulls included.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(ProductModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ProductModel.class);
        ProductModel object = null;
        while (objects.hasNext()) {
            object = (ProductModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, object.realmGet$eligible(), false);
            String realmGet$price = object.realmGet$price();
            if (realmGet$price != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$puid = object.realmGet$puid();
            if (realmGet$puid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$puid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$reason = object.realmGet$reason();
            if (realmGet$reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            java.util.Date realmGet$resetDate = object.realmGet$resetDate();
            if (realmGet$resetDate != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.j, rowIndex, realmGet$resetDate.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
        }
    }

    /**
     * Builds a proxy for row. Realm, row and the ProductModel column info are passed to g() on the
     * object context from BaseRealm.k.get() before the constructor runs, and a() is called on that
     * context after. b() takes its column info and ProxyState values from that same context.
     */
    static k6_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(ProductModel.class), false, Collections.<String>emptyList());
        k6_2 obj = new k6_2();
        objectContext.a();
        return obj;
    }

    /**
     * The returned state yields a BaseRealm through f() and a Row through g(), which the static
     * helpers above use for path checks and row values.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void b() {
        // A second call keeps the first state and column info, since the fields are only set while
        // b is still null.
        if (this.b != null) {
            return;
        }

        // Column info comes from c() on the context, cast to a_2; the ProxyState then takes its
        // other four values from e(), f(), b() and d() on the same context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        a = (a_2) objectContext.c();

        b = new ProxyState<ProductModel>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());;
    }

    /**
     * Two proxies are equal when they are the same class and share realm path, X() result, version
     * ID, table name and the i0() value of their rows; field values are never compared. A plain
     * ProductModel is never equal to a proxy, because getClass() differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        k6_2 aProductModel = (k6_2)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aProductModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path check: two null paths count as equal, a null path and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Version IDs must match too, so the same row seen through realms at different versions is
        // not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aProductModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().i0() == aProductModel.b.g().i0();
    }

    /**
     * Hash combines realm path, table name and the row's i0() value with the 17 and 31 scheme; a
     * null string adds 0. Equal proxies share all three inputs, so they get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit value into an int by xoring its high half into its low half; e.g. 5
        // stays 5, while 4294967297 (2^32 + 1) becomes 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }


    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$eligible() {
        // Each getter calls h() on the realm before reading its column from the row with the key
        // in a.
        b.f().h();
        return (boolean) b.g().N(a.e);
    }


    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.g);
    }


    @Override
    @SuppressWarnings("cast")
    public String realmGet$price() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.f);
    }


    @Override
    @SuppressWarnings("cast")
    public String realmGet$puid() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.h);
    }


    @Override
    @SuppressWarnings("cast")
    public String realmGet$reason() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.i);
    }


    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$resetDate() {
        b.f().h();
        // The date column is read through R only when k returns false for a.j; otherwise the
        // getter returns null without calling R.
        if (b.g().k(a.j)) {
            return null;
        }
        return (java.util.Date) b.g().R(a.j);
    }


    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void realmSet$eligible(boolean value) {
        // Setters take one of two paths on b.i(). When it is true, the write happens only if b.d()
        // is also true, and it goes through the row's table with the row's i0() value and a final
        // true. When it is false, h() is called on the realm and the value is set on the row
        // itself. With i() true and d() false, the call does nothing.
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                row.getTable().G(a.e, row.i0(), value, true);
            }
        } else {
            b.f().h();
            b.g().K(a.e, value);
        }
    }


    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void realmSet$name(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                // Null and non-null values use different calls on both paths: L or t for null, M
                // or a for a string. The price, puid and reason setters below have the same shape
                // with their own keys.
                if (value == null) {
                    row.getTable().L(a.g, row.i0(), true);
                } else {
                    row.getTable().M(a.g, row.i0(), value, true);
                }
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.g);
            } else {
                b.g().a(a.g, value);
            }
        }
    }


    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void realmSet$price(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.getTable().L(a.f, row.i0(), true);
                } else {
                    row.getTable().M(a.f, row.i0(), value, true);
                }
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.f);
            } else {
                b.g().a(a.f, value);
            }
        }
    }


    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void realmSet$puid(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.getTable().L(a.h, row.i0(), true);
                } else {
                    row.getTable().M(a.h, row.i0(), value, true);
                }
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.h);
            } else {
                b.g().a(a.h, value);
            }
        }
    }


    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void realmSet$reason(String value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.getTable().L(a.i, row.i0(), true);
                } else {
                    row.getTable().M(a.i, row.i0(), value, true);
                }
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.i);
            } else {
                b.g().a(a.i, value);
            }
        }
    }


    @Override
    @SuppressWarnings("checkstyle:hiddenField")
    public void realmSet$resetDate(java.util.Date value) {
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.getTable().L(a.j, row.i0(), true);
                } else {
                    // Same two-path shape as the string setters, but a non-null Date goes through
                    // H on the table or F on the row.
                    row.getTable().H(a.j, row.i0(), value, true);
                }
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.j);
            } else {
                b.g().F(a.j, value);
            }
        }
    }

    @Override
    public String toString() {
        // Returns "Invalid object" before any getter runs. A valid object prints as one line, e.g.
        // ProductModel =
        // proxy[{eligible:false},{price:null},{name:null},{puid:null},{reason:null},{resetDate:null}],
        // with null fields shown as the word null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductModel = proxy[");
        stringBuilder.append("{eligible:");
        stringBuilder.append(realmGet$eligible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{puid:");
        stringBuilder.append(realmGet$puid() != null ? realmGet$puid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(realmGet$reason() != null ? realmGet$reason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resetDate:");
        // The cast to Object lets the conditional combine a Date and a String, so append takes its
        // Object form and prints the Date's own toString.
        stringBuilder.append(realmGet$resetDate() != null ? (Object) realmGet$resetDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
