/*
 * Backs PackageGroupPositionModel with a row of a Realm table holding a nullable integer position
 * and two string lists, userLists and phonePlans. Accessor overrides read and write that row
 * through the proxy state b, using column keys kept in a_2 and caching the list wrappers in c and
 * d. Static helpers copy a plain object into a Realm (d screens it, then c builds the row with
 * OsObjectBuilder and m wraps it), detach a managed object into a plain copy with a depth limit
 * (f), or insert rows directly (i and j for single and batch, k and l also writing nulls and
 * calling L() on each list). m fills the thread's object context before constructing a proxy so
 * that b() can read it, and calls a() on the context afterwards.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupPositionModel;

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

/**
 * Every accessor goes through b and uses the column keys in a, and both are only set once b() has
 * read them from the per-thread object context.
 */
public class c6_2 extends PackageGroupPositionModel implements RealmObjectProxy {

    /**
     * Creates a new row from object's current values, with no check of whether object is already
     * managed, since d does that screening. The update flag is not read here. The new proxy is
     * stored in cache under the source object, so a second request for the same object in one copy
     * pass returns that proxy instead of making a second row.
     */
    public static PackageGroupPositionModel c(Realm realm, a_2 columnInfo, PackageGroupPositionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked first so an object met twice in one copy pass maps to the proxy made the first
        // time.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (PackageGroupPositionModel) realmObjectProxy;
        }

        Table table = realm.J1(PackageGroupPositionModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.b1(columnInfo.e, object.realmGet$position());
        builder.t1(columnInfo.f, object.realmGet$userLists());
        builder.t1(columnInfo.g, object.realmGet$phonePlans());

        // C1() yields the Row built from the values added above, and m wraps it in a proxy bound
        // to this realm.
        c6_2 realmObjectCopy = m(realm, builder.C1());
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Entry point for copying into realm. An unfrozen proxy already attached to a realm must have
     * the same b value as this realm or an IllegalArgumentException is thrown, and if it also has
     * the same path it is returned as is. Otherwise a proxy from cache is reused, and only then
     * does c create a new row.
     */
    public static PackageGroupPositionModel d(Realm realm, a_2 columnInfo, PackageGroupPositionModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Frozen objects and proxies with no realm skip these checks and fall through to
            // copying.
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm file, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageGroupPositionModel) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a detached PackageGroupPositionModel from realmObject, returning null when
     * realmObject is null or currentDepth exceeds maxDepth. cache remembers, per source, the copy
     * and the smallest depth at which it was filled. Example: a copy first made at depth 2 is
     * returned untouched when met again at depth 2 or 3, but met at depth 1 it is filled again and
     * its minDepth drops to 1.
     */
    @SuppressWarnings("cast")
    public static PackageGroupPositionModel f(PackageGroupPositionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        PackageGroupPositionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackageGroupPositionModel();
            // The copy is registered before its fields are filled, so a repeat visit in the same
            // pass finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PackageGroupPositionModel) cachedObject.object;
            }
            unmanagedObject = (PackageGroupPositionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of position
        unmanagedObject.realmSet$position(realmObject.realmGet$position());

        // Deep copy of userLists
        unmanagedObject.realmSet$userLists(new RealmList<String>());
        // New RealmList instances are set first and then filled by addAll from the managed lists,
        // so the copy holds its own list objects rather than the managed wrappers.
        unmanagedObject.realmGet$userLists().addAll(realmObject.realmGet$userLists());

        // Deep copy of phonePlans
        unmanagedObject.realmSet$phonePlans(new RealmList<String>());
        unmanagedObject.realmGet$phonePlans().addAll(realmObject.realmGet$phonePlans());

        return unmanagedObject;
    }

    /**
     * Schema description built once at class load by g() and handed out by h().
     */
    private static final OsObjectSchemaInfo e = g();

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Column keys for position (e), userLists (f) and phonePlans (g), taken from the object
     * context in b().
     */
    private a_2 a;
    /**
     * Proxy state holding the realm and row this object reads and writes; null until b() runs.
     */
    private ProxyState<PackageGroupPositionModel> b;
    /**
     * Lazily built wrapper over the userLists column, reused by later getter calls.
     */
    private RealmList<String> c;
    /**
     * Lazily built wrapper over the phonePlans column, reused by later getter calls.
     */
    private RealmList<String> d;

    /**
     * Calls p() on b, so b must already be set by b() when this runs, or a NullPointerException
     * follows.
     */
    c6_2() {
        b.p();
    }

    /**
     * Calls h() on the realm from b first, then builds the RealmList over the row's phonePlans
     * column once and returns that same instance on later calls.
     */
    @Override
    public RealmList<String> realmGet$phonePlans() {
        b.f().h();
        if (d != null) {
            return d;
        }
        OsList osList = b.g().D(a.g, RealmFieldType.STRING_LIST);
        d = new RealmList<String>(String.class, osList, b.f());
        return d;
    }

    /**
     * When b.i() is true the write is dropped unless b.d() is true and "phonePlans" is not among
     * b.e(). In every other case the column's list has L() called and then receives value's
     * elements in order, h() for each null entry and l() for each string. A null value leaves the
     * list after L() with nothing added. Example: ["a", null] leads to l("a") then h().
     */
    @Override
    public void realmSet$phonePlans(RealmList<String> value) {
        if (b.i()) {
            if (!b.d() || b.e().contains("phonePlans")) {

                return;
            }
        }
        b.f().h();
        OsList osList = b.g().D(a.g, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {

            return;
        }

        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.h();
                continue;
            }
            osList.l(linkedObject);
        }
    }

    /**
     * Returns null when the row reports the position column null through k, otherwise narrows the
     * long from P to int. A stored value outside int range wraps, for example 4294967301 becomes
     * 5.
     */
    @Override
    public Integer realmGet$position() {
        b.f().h();
        if (b.g().k(a.e)) {
            return null;
        }
        return (int) b.g().P(a.e);
    }

    /**
     * With b.i() true, a write only happens when b.d() is true, and goes straight to the table at
     * this row's key i0(), L for null and K for a number. Otherwise, after h() on the realm, t is
     * called for null and h for a number.
     */
    @Override
    public void realmSet$position(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.e, row.i0(), true);
            } else {
                row.getTable().K(a.e, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.e);
        } else {
            b.g().h(a.e, value);
        }
    }

    /**
     * Same lazy pattern as realmGet$phonePlans, over column f, cached in c.
     */
    @Override
    public RealmList<String> realmGet$userLists() {
        b.f().h();
        if (c != null) {
            return c;
        }
        OsList osList = b.g().D(a.f, RealmFieldType.STRING_LIST);
        c = new RealmList<String>(String.class, osList, b.f());
        return c;
    }

    /**
     * Mirrors realmSet$phonePlans for column f, with "userLists" as the name checked against
     * b.e().
     */
    @Override
    public void realmSet$userLists(RealmList<String> value) {
        if (b.i()) {
            if (!b.d() || b.e().contains("userLists")) {

                return;
            }
        }
        b.f().h();
        OsList osList = b.g().D(a.f, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {

            return;
        }

        for (String linkedObject : (RealmList<String>) value) {
            if (linkedObject == null) {
                osList.h();
                continue;
            }
            osList.l(linkedObject);
        }
    }

    /**
     * Declares the class name "PackageGroupPositionModel" and its properties in the order position
     * (INTEGER), userLists and phonePlans (both STRING_LIST).
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageGroupPositionModel", false, 3, 0);
        builder.c("", "position", RealmFieldType.INTEGER, false, false, false);
        builder.d("", "userLists", RealmFieldType.STRING_LIST, false);
        builder.d("", "phonePlans", RealmFieldType.STRING_LIST, false);

        return builder.e();
    }

    /**
     * Returns the schema info built once in the static field e.
     */
    public static OsObjectSchemaInfo h() {
        return e;
    }

    /**
     * Reads the column keys from schemaInfo through the a_2 constructor.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Inserts object as a new row and returns its row key, without creating a proxy. An unfrozen
     * proxy already in a realm with this path returns its own row key and writes nothing. For a
     * new row the key is cached before fields are written, and a null position or null list is
     * simply not written.
     */
    public static long i(Realm realm, PackageGroupPositionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(PackageGroupPositionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(PackageGroupPositionModel.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the row key is already known to any later
        // lookup for the same object.
        cache.put(object, rowIndex);
        Integer realmGetterresult$position = object.realmGet$position();
        if (realmGetterresult$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterresult$position, false);
        }

        RealmList<String> userListsList = object.realmGet$userLists();
        if (userListsList != null) {
            // The list wrapper over the new row is built only when the source list is non-null;
            // null entries go through h() and strings through l().
            OsList userListsOsList = new OsList(table.v(rowIndex), columnInfo.f);
            for (String userListsItem : userListsList) {
                if (userListsItem == null) {
                    userListsOsList.h();
                } else {
                    userListsOsList.l(userListsItem);
                }
            }
        }

        RealmList<String> phonePlansList = object.realmGet$phonePlans();
        if (phonePlansList != null) {
            OsList phonePlansOsList = new OsList(table.v(rowIndex), columnInfo.g);
            for (String phonePlansItem : phonePlansList) {
                if (phonePlansItem == null) {
                    phonePlansOsList.h();
                } else {
                    phonePlansOsList.l(phonePlansItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of i: walks objects, skips any already in cache, records the own row key of
     * objects already in this realm, and inserts the rest with the same null handling. The table,
     * its native pointer and the column keys are looked up once for the whole batch. Nothing is
     * returned; row keys are left in cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(PackageGroupPositionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(PackageGroupPositionModel.class);
        PackageGroupPositionModel object = null;
        while (objects.hasNext()) {
            object = (PackageGroupPositionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object) && objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Integer realmGetterresult$position = object.realmGet$position();
            if (realmGetterresult$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterresult$position, false);
            }

            RealmList<String> userListsList = object.realmGet$userLists();
            if (userListsList != null) {
                OsList userListsOsList = new OsList(table.v(rowIndex), columnInfo.f);
                for (String userListsItem : userListsList) {
                    if (userListsItem == null) {
                        userListsOsList.h();
                    } else {
                        userListsOsList.l(userListsItem);
                    }
                }
            }

            RealmList<String> phonePlansList = object.realmGet$phonePlans();
            if (phonePlansList != null) {
                OsList phonePlansOsList = new OsList(table.v(rowIndex), columnInfo.g);
                for (String phonePlansItem : phonePlansList) {
                    if (phonePlansItem == null) {
                        phonePlansOsList.h();
                    } else {
                        phonePlansOsList.l(phonePlansItem);
                    }
                }
            }

        }
    }

    /**
     * Like i, but writes every field: a null position is written with nativeSetNull, and each list
     * has L() called before its elements are added, even when object's list is null.
     */
    public static long k(Realm realm, PackageGroupPositionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(PackageGroupPositionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(PackageGroupPositionModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGetterresult$position = object.realmGet$position();
        if (realmGetterresult$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterresult$position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        OsList userListsOsList = new OsList(table.v(rowIndex), columnInfo.f);
        userListsOsList.L();
        RealmList<String> userListsList = object.realmGet$userLists();
        if (userListsList != null) {
            for (String userListsItem : userListsList) {
                if (userListsItem == null) {
                    userListsOsList.h();
                } else {
                    userListsOsList.l(userListsItem);
                }
            }
        }

        OsList phonePlansOsList = new OsList(table.v(rowIndex), columnInfo.g);
        phonePlansOsList.L();
        RealmList<String> phonePlansList = object.realmGet$phonePlans();
        if (phonePlansList != null) {
            for (String phonePlansItem : phonePlansList) {
                if (phonePlansItem == null) {
                    phonePlansOsList.h();
                } else {
                    phonePlansOsList.l(phonePlansItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of k, with the same skip and cache rules as j; each new row has all fields
     * written as in k.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(PackageGroupPositionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(PackageGroupPositionModel.class);
        PackageGroupPositionModel object = null;
        while (objects.hasNext()) {
            object = (PackageGroupPositionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object) && objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Integer realmGetterresult$position = object.realmGet$position();
            if (realmGetterresult$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterresult$position, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            OsList userListsOsList = new OsList(table.v(rowIndex), columnInfo.f);
            userListsOsList.L();
            RealmList<String> userListsList = object.realmGet$userLists();
            if (userListsList != null) {
                for (String userListsItem : userListsList) {
                    if (userListsItem == null) {
                        userListsOsList.h();
                    } else {
                        userListsOsList.l(userListsItem);
                    }
                }
            }

            OsList phonePlansOsList = new OsList(table.v(rowIndex), columnInfo.g);
            phonePlansOsList.L();
            RealmList<String> phonePlansList = object.realmGet$phonePlans();
            if (phonePlansList != null) {
                for (String phonePlansItem : phonePlansList) {
                    if (phonePlansItem == null) {
                        phonePlansOsList.h();
                    } else {
                        phonePlansOsList.l(phonePlansItem);
                    }
                }
            }

        }
    }

    /**
     * The object context must be filled with realm, row and this class's column info before new
     * c6_2() runs, because b() reads from it; a() is called on the context once the proxy exists.
     */
    static c6_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row,
            realm.R().g(PackageGroupPositionModel.class),
            false, Collections.<String>emptyList());
        c6_2 obj = new c6_2();
        objectContext.a();
        return obj;
    }

    /**
     * Runs once: with b already set it returns at once. Otherwise it takes the column info from
     * the context's c() and hands the context's e(), f(), b() and d() values to a new ProxyState.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        this.a = (a_2) objectContext.c();
        this.b = new ProxyState<PackageGroupPositionModel>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when their realms have the same path, the same X() value and
     * equal version IDs, and their rows sit in tables of the same name at the same row key. An
     * object of any other class, even a plain PackageGroupPositionModel, is never equal to a
     * proxy.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        c6_2 aPackageGroupPositionModel = (c6_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aPackageGroupPositionModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal here.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aPackageGroupPositionModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return b.g().i0() == aPackageGroupPositionModel.b.g().i0();
    }

    /**
     * Mixes realm path, table name and row key, all of which equals also compares, with the 17 and
     * 31 scheme, so equal proxies hash alike. The long key is folded by xoring its upper and lower
     * halves; key 5 contributes 5.
     */
    @Override
    @SuppressWarnings("all")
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
     * Prints the list fields by size only. Example: position 3 with two userLists entries and no
     * phonePlans gives PackageGroupPositionModel =
     * proxy[{position:3},{userLists:RealmList<String>[2]},{phonePlans:RealmList<String>[0]}]. A
     * proxy that RealmObject.isValid rejects prints "Invalid object" without touching the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackageGroupPositionModel = proxy[");
        {
            stringBuilder.append("{position:");
            stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{userLists:");
            stringBuilder.append("RealmList<String>[").append(realmGet$userLists().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{phonePlans:");
            stringBuilder.append("RealmList<String>[").append(realmGet$phonePlans().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the three properties, looked up by name in the "PackageGroupPositionModel"
     * schema entry.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PackageGroupPositionModel");
            this.e = this.b("position", "position", objectSchemaInfo);
            this.f = this.b("userLists", "userLists", objectSchemaInfo);
            this.g = this.b("phonePlans", "phonePlans", objectSchemaInfo);
        }

        /**
         * Copies all three keys from src to dst; both must be a_2 instances or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
        }
    }
}
