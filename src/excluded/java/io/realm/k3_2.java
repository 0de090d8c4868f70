/*
 * Backs DealsForYouCustomButtonModel with a Realm row that has two link columns, mobileApp and
 * webView, and lets the same model type be used either unmanaged or managed. The schema is built
 * once into the static c, and a_2 turns it into the column keys that every getter and setter
 * reads. The static methods f, d/c, i/j and k/l move object graphs out of and into a Realm, and
 * each follows the two links into u7_2 and o3_2. Each of these shares a per-call identity cache so
 * that objects met twice or in a cycle map to one row or copy. A managed instance is made only
 * through m, which stages the row in the RealmObjectContext before the constructor runs.
 */
package io.realm;

import gr.dorvovik.whatsup.models.DealsForYouCustomButtonModel;
import gr.dorvovik.whatsup.models.DealsForYouWebViewMethodModel;
import gr.dorvovik.whatsup.models.storemodels.DealsForYouMobileAppModel;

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

public class k3_2 extends DealsForYouCustomButtonModel
    implements RealmObjectProxy {

    /**
     * Holds the two column keys for this table. e pairs with the mobileApp column and f with the
     * webView column, as looked up by name in the "DealsForYouCustomButtonModel" schema.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealsForYouCustomButtonModel");
            this.e = b("mobileApp", "mobileApp", objectSchemaInfo);
            this.f = b("webView", "webView", objectSchemaInfo);
        }

        /**
         * Copies both keys from one instance to another of the same kind. Both casts fail with
         * ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            a_2 src_ = (a_2) src;
            a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
        }
    }

    /**
     * Built once when the class is loaded and then shared by every caller of h, so the schema is
     * not rebuilt for each table.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * a is the column info and b the proxy state. Both stay null until b() runs, and every
     * accessor and the equals and hashCode methods dereference them.
     */
    private a_2 a;
    private ProxyState<DealsForYouCustomButtonModel> b;

    k3_2() {
        this.b.p();
    }

    /**
     * Runs its body at most once per instance, since a non-null b returns early. It takes the
     * column info, realm, row and field-name list from the RealmObjectContext that m fills through
     * g just before it calls new k3_2().
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<DealsForYouCustomButtonModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * The branch on Y over column e picks between returning null and asking the realm to build a
     * DealsForYouMobileAppModel for the key that A reads from the same column.
     */
    @Override
    public DealsForYouMobileAppModel realmGet$mobileApp() {
        b.f().h();
        if (b.g().Y(a.e)) {
            return null;
        }
        return b.f().D(DealsForYouMobileAppModel.class, b.g().A(a.e), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. When b.i() is true, nothing is written if d() is false or if the field-name
     * list from e() holds "mobileApp". Otherwise an unmanaged value is first passed through
     * realm.N0 so the link can point at a managed row, and then the link is written through the
     * table's J. In the other path the link is written directly on the row with e, or cleared with
     * U for null.
     */
    @Override
    public void realmSet$mobileApp(DealsForYouMobileAppModel value) {
        Realm realm = (Realm) this.b.f();
        if (this.b.i()) {
            if (!this.b.d()) {
                return;
            }
            if (this.b.e().contains("mobileApp")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            Row row = this.b.g();
            if (value == null) {
                row.U(a.e);
            } else {
                this.b.c(value);
                row.getTable().J(a.e, row.i0(), ((RealmObjectProxy)value).a().g().i0(), true);
            }
            return;
        }
        this.b.f().h();
        if (value == null) {
            this.b.g().U(a.e);
        } else {
            this.b.c(value);
            this.b.g().e(a.e, ((RealmObjectProxy)value).a().g().i0());
        }
    }

    /**
     * Mirrors realmGet$mobileApp but works on column f and builds DealsForYouWebViewMethodModel
     * instances.
     */
    @Override
    public DealsForYouWebViewMethodModel realmGet$webView() {
        b.f().h();
        if (b.g().Y(a.f)) {
            return null;
        }
        return b.f().D(DealsForYouWebViewMethodModel.class, b.g().A(a.f), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$mobileApp on column f. In the first path it is skipped when the field-name
     * list holds "webView".
     */
    @Override
    public void realmSet$webView(DealsForYouWebViewMethodModel value) {
        Realm realm = (Realm) this.b.f();
        if (this.b.i()) {
            if (!this.b.d()) {
                return;
            }
            if (this.b.e().contains("webView")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            Row row = this.b.g();
            if (value == null) {
                row.U(a.f);
            } else {
                this.b.c(value);
                row.getTable().J(a.f, row.i0(), ((RealmObjectProxy)value).a().g().i0(), true);
            }
            return;
        }
        this.b.f().h();
        if (value == null) {
            this.b.g().U(a.f);
        } else {
            this.b.c(value);
            this.b.g().e(a.f, ((RealmObjectProxy)value).a().g().i0());
        }
    }

    /**
     * Declares the class name and the two OBJECT properties. Each property names the class it
     * links to, so both target classes must also be present in the schema.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealsForYouCustomButtonModel", false, 2, 0);
        builder.b("", "mobileApp", RealmFieldType.OBJECT, "DealsForYouMobileAppModel");
        builder.b("", "webView", RealmFieldType.OBJECT, "DealsForYouWebViewMethodModel");
        return builder.e();
    }

    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Returns a new a_2 on each call. The a_2 constructor throws ClassCastException or
     * NullPointerException if the given schema has no "DealsForYouCustomButtonModel" entry,
     * depending on what b returns for it.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Shows only whether each link is null, printing the linked class name rather than the linked
     * object's contents. This keeps the output short and stops cyclic links from recursing.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DealsForYouCustomButtonModel = proxy[");
        stringBuilder.append("{mobileApp:");
        stringBuilder.append(realmGet$mobileApp() != null ? "DealsForYouMobileAppModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webView:");
        stringBuilder.append(realmGet$webView() != null ? "DealsForYouWebViewMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name and the row key, so two proxies for the same row in
     * the same file hash alike. The row key is folded from 64 to 32 bits. For example, a key of 5
     * adds 5, while a key of 2^32+1 gives (2^32+1) ^ 1 = 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, realm path, X() result, version
     * ID, table name and row key. The version check makes proxies of one row from different
     * versions unequal, while hashCode still gives them the same hash, which the equals and
     * hashCode contract allows.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        k3_2 aDealsForYouCustomButtonModel = (k3_2)o;

        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aDealsForYouCustomButtonModel.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aDealsForYouCustomButtonModel.b.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.g().i0() != aDealsForYouCustomButtonModel.b.g().i0()) return false;

        return true;
    }


    /**
     * Makes an unmanaged copy that follows links up to maxDepth. With maxDepth 1, the root is
     * copied at depth 0 and its links at depth 1, while anything they link to is at depth 2 and
     * becomes null. The cache maps each source object to its copy and the shallowest depth it was
     * reached at.
     */
    public static DealsForYouCustomButtonModel f(DealsForYouCustomButtonModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealsForYouCustomButtonModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealsForYouCustomButtonModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or a shallower one, that copy has at
            // least as much depth budget left and is returned as is. If it is now reached higher
            // up the graph, the same copy is reused, its depth is lowered and its links are copied
            // again with more budget left.
            if (currentDepth >= cachedObject.a) {
                return (DealsForYouCustomButtonModel) cachedObject.b;
            } else {
                // Reuse cached object and recursively create children
                unmanagedObject = (DealsForYouCustomButtonModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        int nextDepth = currentDepth + 1;

        // Deep copy of mobileApp
        unmanagedObject.realmSet$mobileApp(u7_2.f(realmObject.realmGet$mobileApp(), nextDepth, maxDepth, cache));

        // Deep copy of webView
        unmanagedObject.realmSet$webView(o3_2.f(realmObject.realmGet$webView(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    static k3_2 m(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(baseRealm, row, baseRealm.R().g(DealsForYouCustomButtonModel.class), false, Collections.<String>emptyList());
        k3_2 obj = new k3_2();
        objectContext.a();
        return obj;
    }

    /**
     * An unfrozen proxy whose realm has a different b than the target causes an exception. An
     * unfrozen proxy from a realm with the same path is returned unchanged, since it already lives
     * there. Everything else goes through the cache and then c.
     */
    public static DealsForYouCustomButtonModel d(Realm realm, a_2 columnInfo, DealsForYouCustomButtonModel realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();

        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (DealsForYouCustomButtonModel) cachedRealmObject;
        }

        return c(realm, columnInfo, realmObject, update, cache, flags);
    }

    /**
     * Copies an object into the realm as a new row. The update flag is not used here, apart from
     * being passed on to the linked classes' d methods.
     */
    public static DealsForYouCustomButtonModel c(Realm realm, a_2 columnInfo, DealsForYouCustomButtonModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealsForYouCustomButtonModel) cachedRealmObject;
        }

        Table table = realm.J1(DealsForYouCustomButtonModel.class);

        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C1();
        // Within c, m must get a Row that already exists, so C1 runs first and the proxy wraps
        // that row.
        k3_2 realmObjectCopy = m(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        DealsForYouMobileAppModel mobileAppObj = newObject.realmGet$mobileApp();
        if (mobileAppObj == null) {
            realmObjectCopy.realmSet$mobileApp(null);
        } else {
            DealsForYouMobileAppModel cachemobileApp = (DealsForYouMobileAppModel) cache.get(mobileAppObj);
            if (cachemobileApp != null) {
                realmObjectCopy.realmSet$mobileApp(cachemobileApp);
            } else {
                realmObjectCopy.realmSet$mobileApp(u7_2.d(realm, (u7_2.a_2) realm.R().g(DealsForYouMobileAppModel.class), mobileAppObj, update, cache, flags));
            }
        }

        DealsForYouWebViewMethodModel webViewObj = newObject.realmGet$webView();
        if (webViewObj == null) {
            realmObjectCopy.realmSet$webView(null);
        } else {
            DealsForYouWebViewMethodModel cachewebView = (DealsForYouWebViewMethodModel) cache.get(webViewObj);
            if (cachewebView != null) {
                realmObjectCopy.realmSet$webView(cachewebView);
            } else {
                realmObjectCopy.realmSet$webView(o3_2.d(realm, (o3_2.a_2) realm.R().g(DealsForYouWebViewMethodModel.class), webViewObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without building proxies and returns the new row key. An unfrozen proxy already in
     * this realm's file returns its existing key. Links to other objects are set only when they
     * are non-null.
     */
    public static long i(Realm realm, DealsForYouCustomButtonModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(DealsForYouCustomButtonModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCustomButtonModel.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key is cached before the links are followed, so if a linked graph points
        // back to this object, the insert finds this key instead of creating another row.
        cache.put(object, rowIndex);
        DealsForYouMobileAppModel mobileAppObj = object.realmGet$mobileApp();
        if (mobileAppObj != null) {
            Long cachemobileApp = cache.get(mobileAppObj);
            if (cachemobileApp == null) {
                cachemobileApp = u7_2.i(realm, mobileAppObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachemobileApp, false);
        }
        DealsForYouWebViewMethodModel webViewObj = object.realmGet$webView();
        if (webViewObj != null) {
            Long cachewebView = cache.get(webViewObj);
            if (cachewebView == null) {
                cachewebView = o3_2.i(realm, webViewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachewebView, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i, sharing one cache across the iterator. Objects already in the cache are
     * skipped, and proxies already in this file record their existing key without writing. Every
     * element is cast to DealsForYouCustomButtonModel, so an element of any other type throws
     * ClassCastException.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouCustomButtonModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCustomButtonModel.class);
        DealsForYouCustomButtonModel object = null;
        while (objects.hasNext()) {
            object = (DealsForYouCustomButtonModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            DealsForYouMobileAppModel mobileAppObj = object.realmGet$mobileApp();
            if (mobileAppObj != null) {
                Long cachemobileApp = cache.get(mobileAppObj);
                if (cachemobileApp == null) {
                    cachemobileApp = u7_2.i(realm, mobileAppObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachemobileApp, false);
            }
            DealsForYouWebViewMethodModel webViewObj = object.realmGet$webView();
            if (webViewObj != null) {
                Long cachewebView = cache.get(webViewObj);
                if (cachewebView == null) {
                    cachewebView = o3_2.i(realm, webViewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachewebView, false);
            }
        }
    }

    /**
     * Like i, but it follows links through the k methods of u7_2 and o3_2. A null link is also
     * explicitly cleared with nativeNullifyLink. A new row is still created on each call rather
     * than locating an existing one.
     */
    public static long k(Realm realm, DealsForYouCustomButtonModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(DealsForYouCustomButtonModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCustomButtonModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        DealsForYouMobileAppModel mobileAppObj = object.realmGet$mobileApp();
        if (mobileAppObj != null) {
            Long cachemobileApp = cache.get(mobileAppObj);
            if (cachemobileApp == null) {
                cachemobileApp = u7_2.k(realm, mobileAppObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachemobileApp, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        DealsForYouWebViewMethodModel webViewObj = object.realmGet$webView();
        if (webViewObj != null) {
            Long cachewebView = cache.get(webViewObj);
            if (cachewebView == null) {
                cachewebView = o3_2.k(realm, webViewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachewebView, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of k, with the same skip rules as j. A null link is cleared with
     * nativeNullifyLink, and links are followed through the k methods of u7_2 and o3_2.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouCustomButtonModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCustomButtonModel.class);
        DealsForYouCustomButtonModel object = null;
        while (objects.hasNext()) {
            object = (DealsForYouCustomButtonModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            DealsForYouMobileAppModel mobileAppObj = object.realmGet$mobileApp();
            if (mobileAppObj != null) {
                Long cachemobileApp = cache.get(mobileAppObj);
                if (cachemobileApp == null) {
                    cachemobileApp = u7_2.k(realm, mobileAppObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachemobileApp, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
            DealsForYouWebViewMethodModel webViewObj = object.realmGet$webView();
            if (webViewObj != null) {
                Long cachewebView = cache.get(webViewObj);
                if (cachewebView == null) {
                    cachewebView = o3_2.k(realm, webViewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cachewebView, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
        }
    }
}
