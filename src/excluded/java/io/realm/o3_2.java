/*
 * Maps DealsForYouWebViewMethodModel objects to rows of a four-column table: url, buttonTitle and
 * codeButtonTitle as strings, and openExternalBrowser as a boolean. The static methods copy plain
 * objects into rows, either through an OsObjectBuilder (c, d) or by writing cells directly (i, j,
 * k, l), and copy rows back out into plain objects (f). m wraps a row in a new proxy by filling
 * the context from BaseRealm.k.get() before construction; b() later reads that context into the
 * column keys and proxy state. Every getter and setter then goes through those two fields.
 */
package io.realm;

import gr.dorvovik.whatsup.models.DealsForYouWebViewMethodModel;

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

// Managed proxy for DealsForYouWebViewMethodModel, reading and writing its fields through a table row.
public class o3_2 extends DealsForYouWebViewMethodModel
        implements RealmObjectProxy {

    /**
     * Built once by g() when the class loads; h() hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for the four fields, filled by b() from the object context; each accessor
     * indexes the row with them.
     */
    private a_2 a;
    /**
     * Proxy state, null until b() runs; b() returns early when it is already set, so it is
     * initialised at most once per proxy.
     */
    private ProxyState<DealsForYouWebViewMethodModel> b;

    o3_2() {
        b.p();
    }

    /**
     * Looks the source object up in cache first, so an object met twice in one copy pass maps to a
     * single new row. Otherwise it passes the four field values with their column keys to a
     * builder, turns the result into a proxy through m, and records that proxy under the source
     * object.
     */
    public static DealsForYouWebViewMethodModel c(Realm realm, a_2 columnInfo, DealsForYouWebViewMethodModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (DealsForYouWebViewMethodModel) realmObjectProxy;
        }

        Table table = realm.J1(DealsForYouWebViewMethodModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, newObject.realmGet$url());
        builder.q1(columnInfo.f, newObject.realmGet$buttonTitle());
        builder.N0(columnInfo.g, newObject.realmGet$openExternalBrowser());
        builder.q1(columnInfo.h, newObject.realmGet$codeButtonTitle());

        o3_2 realmObjectCopy = m(realm, builder.C1());
        // Caching after the row exists lets later lookups for the same source object return this
        // proxy instead of building a second row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Entry point for copying one object in: proxies of another instance are rejected, proxies
     * whose instance has this realm's path are returned as they are, and everything else goes
     * through cache and then c. Frozen proxies skip both checks and are always copied.
     */
    public static DealsForYouWebViewMethodModel d(Realm realm, a_2 columnInfo, DealsForYouWebViewMethodModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            if (otherRealm != null) {
                // Rejects the object when the b values of the two instances differ, instead of
                // copying it across.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }

                // Same path means the object is already stored here, so no new row is made and the
                // caller gets back the very object it passed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (DealsForYouWebViewMethodModel) realmObjectProxy;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds fresh column keys from the schema; the a_2 constructor resolves each of the four
     * field names.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Copies a stored object into a new plain DealsForYouWebViewMethodModel, returning null for a
     * null input or when currentDepth exceeds maxDepth. Each cache entry remembers the shallowest
     * depth the object was reached at.
     */
    public static DealsForYouWebViewMethodModel f(DealsForYouWebViewMethodModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DealsForYouWebViewMethodModel unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DealsForYouWebViewMethodModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The copy is reused unchanged when reached again at the same or a deeper level.
            // Example: cached at depth 2 and met again at depth 1, it falls through, the entry's
            // depth becomes 1 and all four fields are copied again into the same plain object.
            if (currentDepth >= cachedObject.a) {
                return (DealsForYouWebViewMethodModel) cachedObject.b;
            }
            unmanagedObject = (DealsForYouWebViewMethodModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of url.
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        // Deep copy of buttonTitle.
        unmanagedObject.realmSet$buttonTitle(realmObject.realmGet$buttonTitle());
        // Deep copy of openExternalBrowser.
        unmanagedObject.realmSet$openExternalBrowser(realmObject.realmGet$openExternalBrowser());
        // Deep copy of codeButtonTitle.
        unmanagedObject.realmSet$codeButtonTitle(realmObject.realmGet$codeButtonTitle());
        return unmanagedObject;
    }

    /**
     * Declares the four properties in the same order the a_2 constructor resolves them. Only
     * openExternalBrowser is declared with its last flag set to true.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealsForYouWebViewMethodModel", false, 4, 0);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        builder.c("", "buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "openExternalBrowser", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "codeButtonTitle", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Adds one object as a new row and returns its row index. A proxy whose instance shares this
     * realm's path is not duplicated; its existing row index is returned instead.
     */
    public static long i(Realm realm, DealsForYouWebViewMethodModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(DealsForYouWebViewMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouWebViewMethodModel.class);
        // The row index goes into cache before any cell is written, so the object is known as
        // stored even while its fields are still being set.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        // A null string is skipped here rather than written, so that cell keeps whatever the new
        // row starts with; k writes an explicit null instead.
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$url, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$buttonTitle, false);
        }
        // The boolean has no null case, so it is written for every object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$openExternalBrowser(), false);
        String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
        if (realmGet$codeButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$codeButtonTitle, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i, sharing one table pointer and one set of column keys across the whole
     * iterator. Objects already present in cache are skipped, so a repeated object yields one row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouWebViewMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouWebViewMethodModel.class);
        while (objects.hasNext()) {
            DealsForYouWebViewMethodModel object = (DealsForYouWebViewMethodModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already stored at this path only has its existing row index recorded; no
                // row is created.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$url, false);
            }
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$buttonTitle, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$openExternalBrowser(), false);
            String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
            if (realmGet$codeButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$codeButtonTitle, false);
            }
        }
    }

    /**
     * Same as i, except that every null string is written as an explicit null through
     * nativeSetNull, so all four cells of the new row are set on every call.
     */
    public static long k(Realm realm, DealsForYouWebViewMethodModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(DealsForYouWebViewMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouWebViewMethodModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$buttonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$openExternalBrowser(), false);
        String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
        if (realmGet$codeButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$codeButtonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of k, with the same duplicate skipping and same-path handling as j, and explicit
     * nulls for missing strings.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouWebViewMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouWebViewMethodModel.class);
        while (objects.hasNext()) {
            DealsForYouWebViewMethodModel object = (DealsForYouWebViewMethodModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$buttonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$openExternalBrowser(), false);
            String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
            if (realmGet$codeButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$codeButtonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Order matters: the context is filled with the realm, the row and this class's column info
     * before the constructor runs, and objectContext.a() is called only after the proxy exists.
     */
    static o3_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(DealsForYouWebViewMethodModel.class), false, Collections.<String>emptyList());
        o3_2 obj = new o3_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Copies the column info and four further values from the context into a and a new ProxyState.
     * It only picks up the intended row while m has that context filled.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        a = (a_2) objectContext.c();
        b = new ProxyState<DealsForYouWebViewMethodModel>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when they share realm path, X() value, version ID, table name and
     * row index, so equal values in different rows are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        o3_2 otherProxy = (o3_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = otherProxy.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = otherProxy.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after all instance and table checks have passed.
        return b.g().i0() == otherProxy.b.g().i0();
    }

    /**
     * Folds the path, the table name and the row index, the three values equals compares, into one
     * hash starting from 17 with multiplier 31, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String path = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded to an int by xor with its upper half; a row index of 5
        // adds 5, because its upper 32 bits are zero.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Every getter calls b.f().h() before reading the cell with its column key from a.
     */
    @Override
    public String realmGet$buttonTitle() {
        b.f().h();
        return b.g().c0(a.f);
    }

    @Override
    public String realmGet$codeButtonTitle() {
        b.f().h();
        return b.g().c0(a.h);
    }

    /**
     * Reads the boolean cell through N, not c0 as the string getters do.
     */
    @Override
    public boolean realmGet$openExternalBrowser() {
        b.f().h();
        return b.g().N(a.g);
    }

    @Override
    public String realmGet$url() {
        b.f().h();
        return b.g().c0(a.e);
    }

    /**
     * Two write paths. When b.i() is true, the value goes through the row's table using the row's
     * index, and the call returns silently if b.d() is false. Otherwise b.f().h() is called first,
     * as in the getters, and the row is written directly. On both paths null clears the cell with
     * a separate call instead of storing a string.
     */
    @Override
    public void realmSet$buttonTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.f, row.i0(), true);
            } else {
                row.getTable().M(a.f, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    /**
     * Same two write paths as realmSet$buttonTitle, on column key h.
     */
    @Override
    public void realmSet$codeButtonTitle(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.h, row.i0(), true);
            } else {
                row.getTable().M(a.h, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.h);
        } else {
            b.g().a(a.h, value);
        }
    }

    /**
     * Same two paths as the string setters, but with no null branch, since the value is a
     * primitive boolean.
     */
    @Override
    public void realmSet$openExternalBrowser(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().G(a.g, row.i0(), value, true);
            return;
        }
        b.f().h();
        b.g().K(a.g, value);
    }

    /**
     * Same two write paths as realmSet$buttonTitle, on column key e.
     */
    @Override
    public void realmSet$url(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.e, row.i0(), true);
            } else {
                row.getTable().M(a.e, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.e);
        } else {
            b.g().a(a.e, value);
        }
    }

    @Override
    public String toString() {
        // Checked first, so an invalid object never reaches the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For url "x", both titles null and openExternalBrowser false, the result is
        // "DealsForYouWebViewMethodModel =
        // proxy[{url:x},{buttonTitle:null},{openExternalBrowser:false},{codeButtonTitle:null}]".
        StringBuilder stringBuilder = new StringBuilder("DealsForYouWebViewMethodModel = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTitle:");
        stringBuilder.append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openExternalBrowser:");
        stringBuilder.append(realmGet$openExternalBrowser());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeButtonTitle:");
        stringBuilder.append(realmGet$codeButtonTitle() != null ? realmGet$codeButtonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the DealsForYouWebViewMethodModel table: url, buttonTitle, openExternalBrowser, codeButtonTitle.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        /**
         * Looks up the schema entry by class name and resolves each field name to its key, in the
         * same order that g() declares them.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealsForYouWebViewMethodModel");
            this.e = b("url", "url", objectSchemaInfo);
            this.f = b("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.g = b("openExternalBrowser", "openExternalBrowser", objectSchemaInfo);
            this.h = b("codeButtonTitle", "codeButtonTitle", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst. Both arguments are cast to a_2, so any other
         * ColumnInfo subtype fails with ClassCastException.
         */
        @Override
        protected final void c(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
        }
    }
}
