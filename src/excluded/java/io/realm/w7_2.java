/*
 * Maps the PackageOptionModel fields position, serviceName, descriptionText, price, preSelected,
 * isHot and details onto a seven-column table, and moves objects between plain and realm-backed
 * form. The schema is built once by g, kept in c and returned by h, while a_2 holds the looked-up
 * key for each column and e builds one from a schema. c and d copy a plain object into a realm
 * through an OsObjectBuilder and wrap the result with m; i, j, k and l write rows straight through
 * Table's native setters, keyed by a cache map; f copies the other way into a new plain object.
 * Each instance reads and writes its row through the ProxyState in b and the keys in a, which b()
 * fills from the same thread context that m loads before constructing a proxy.
 */
package io.realm;

import gr.dorvovik.whatsup.models.storemodels.PackageOptionModel;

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

/**
 * Realm-backed subclass of PackageOptionModel; its accessors override the plain field storage with
 * reads and writes on a table row.
 */
public class w7_2 extends PackageOptionModel
    implements RealmObjectProxy {
    /**
     * Built once when the class loads and shared by every instance; h returns this same object
     * instead of building a new one.
     */
    private static final OsObjectSchemaInfo c = g();
    /**
     * Column keys for this instance. Every getter and setter reads its key from here, so it must
     * be set by b() before any field access.
     */
    private w7_2.a_2 a;
    /**
     * Per-instance proxy state. b() only fills it while it is null, so a second call keeps the
     * first state.
     */
    private ProxyState<PackageOptionModel> b;
    w7_2() {
        this.b.p();
    }

    // Creates a managed copy of an unmanaged object.
    public static PackageOptionModel c(Realm realm,
        w7_2.a_2 columnInfo, PackageOptionModel object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // The cache maps each source object already copied in this pass to its copy, so an object
        // met twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageOptionModel) cachedRealmObject;
        }
        Table table = realm.J1(PackageOptionModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        // Each field is handed to the builder under the key columnInfo holds for it; boxed values
        // that are null are passed on as they are.
        builder.b1(columnInfo.e, object.realmGet$position());
        builder.q1(columnInfo.f, object.realmGet$serviceName());
        builder.q1(columnInfo.g, object.realmGet$descriptionText());
        builder.R0(columnInfo.h, object.realmGet$price());
        builder.N0(columnInfo.i, object.realmGet$preSelected());
        builder.N0(columnInfo.j, object.realmGet$isHot());
        builder.q1(columnInfo.k, object.realmGet$details());
        // The built result is wrapped by m, and the wrapper is cached under the source so later
        // lookups in the same pass return it.
        w7_2 realmObjectCopy = m(realm, builder.C1());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    // Returns the object itself when it already belongs to this realm, otherwise copies it.
    public static PackageOptionModel d(Realm realm,
        w7_2.a_2 columnInfo, PackageOptionModel object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        // Frozen objects and plain objects skip these checks and always go through the cache or
        // copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                // When the b fields of the two realms differ, the copy is refused with an
                // IllegalArgumentException instead of being made.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so it is returned
                // unchanged and no row is added.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.k.get();
        // Plain objects, frozen ones and objects from another path reach here; a copy already made
        // in this pass is preferred to a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageOptionModel) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, imports);
    }

    /**
     * Builds a fresh key set for this class from the given schema.
     */
    public static w7_2.a_2 e(OsSchemaInfo osSchemaInfo
            ) {
        return new w7_2.a_2(osSchemaInfo);
    }

    // Creates an unmanaged copy of the object, limited by the given depth.
    public static PackageOptionModel f(PackageOptionModel realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth guard: with maxDepth 0, a call at currentDepth 0 copies, while one at depth 1
        // returns null; a null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageOptionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackageOptionModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is returned as is. When the
            // object is now reached at a shallower depth, for example 1 after being cached at 3,
            // the same copy is refilled and its recorded depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (PackageOptionModel) cachedObject.b;
            }
            unmanagedObject = (PackageOptionModel) cachedObject.b;
            cachedObject.a = currentDepth; // Reset current object limit depth
        }
        Realm fr = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All seven fields are plain values with no links, so currentDepth plays no further part
        // once the copy is filled.
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$serviceName(realmObject.realmGet$serviceName());
        unmanagedObject.realmSet$descriptionText(realmObject.realmGet$descriptionText());
        unmanagedObject.realmSet$price(realmObject.realmGet$price());
        unmanagedObject.realmSet$preSelected(realmObject.realmGet$preSelected());
        unmanagedObject.realmSet$isHot(realmObject.realmGet$isHot());
        unmanagedObject.realmSet$details(realmObject.realmGet$details());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo g() {
        // The 7 matches the seven columns added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageOptionModel", false, 7, 0);
        // The last flag is false on every column except the two boolean columns preSelected and
        // isHot, which match primitive getters that cannot return null.
        builder.c("", "position", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "serviceName", RealmFieldType.STRING, false, false, false);
        builder.c("", "descriptionText", RealmFieldType.STRING, false, false, false);
        builder.c("", "price", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "preSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "isHot", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "details", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the shared schema held in c.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    // Creates a proxy bound to the given row.
    static w7_2 m(BaseRealm realm, Row row) {
        // The thread's object context is loaded with the realm, the row and this class's key set
        // before the constructor runs; b() reads its state from this same context. a() is called
        // on it once the proxy exists.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(PackageOptionModel.class), false, Collections.<String> emptyList());
        w7_2 obj = new w7_2();
        objectContext.a();
        return obj;
    }

    // Inserts a new row, leaving null fields unset.
    public static long i(Realm realm, PackageOptionModel object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy stored under the same path is not inserted again; the value its state
        // reports for its row is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(PackageOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        w7_2.a_2 columnInfo = (w7_2.a_2) realm.R().g(PackageOptionModel.class);
        // The new row is cached under the source object before any field is written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGetterTmp$position = object.realmGet$position();
        // A null boxed field is skipped, so its column keeps whatever createRow left there; k
        // writes an explicit null in the same case.
        if (realmGetterTmp$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterTmp$position.longValue(), false);
        }
        String realmGetterTmp$serviceName = object.realmGet$serviceName();
        if (realmGetterTmp$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTmp$serviceName, false);
        }
        String realmGetterTmp$descriptionText = object.realmGet$descriptionText();
        if (realmGetterTmp$descriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterTmp$descriptionText, false);
        }
        Double realmGetterTmp$price = object.realmGet$price();
        if (realmGetterTmp$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGetterTmp$price, false);
        }
        // The booleans come from primitive getters and are always written.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$preSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isHot(), false);
        String realmGetterTmp$details = object.realmGet$details();
        if (realmGetterTmp$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGetterTmp$details, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i: the table, its native pointer and the key set are looked up once and reused
     * for every object of the iterator.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> iterator,
        Map<RealmModel, Long> cache) {
        Table table = realm.J1(PackageOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        w7_2.a_2 columnInfo = (w7_2.a_2) realm.R().g(PackageOptionModel.class);
        PackageOptionModel object = null;
        while (iterator.hasNext()) {
            object = (PackageOptionModel) iterator.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is inserted only once.
            if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy already stored under this path only has its existing row recorded in the
                // cache; continue skips the insert.
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGetterTmp$position = object.realmGet$position();
            if (realmGetterTmp$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterTmp$position.longValue(), false);
            }
            String realmGetterTmp$serviceName = object.realmGet$serviceName();
            if (realmGetterTmp$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTmp$serviceName, false);
            }
            String realmGetterTmp$descriptionText = object.realmGet$descriptionText();
            if (realmGetterTmp$descriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterTmp$descriptionText, false);
            }
            Double realmGetterTmp$price = object.realmGet$price();
            if (realmGetterTmp$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGetterTmp$price, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$preSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isHot(), false);
            String realmGetterTmp$details = object.realmGet$details();
            if (realmGetterTmp$details != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGetterTmp$details, false);
            }
        }
            }
    }

    // Inserts a new row, writing nulls explicitly.
    public static long k(Realm realm, PackageOptionModel object,
        Map<RealmModel, Long> cache) {
        // Same as i, except that null fields are written as nulls instead of being skipped.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(PackageOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        w7_2.a_2 columnInfo = (w7_2.a_2) realm.R().g(PackageOptionModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number realmGetterTmp$position = object.realmGet$position();
        if (realmGetterTmp$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterTmp$position.longValue(), false);
        } else {
            // Writing the null explicitly makes the column null regardless of what createRow left
            // there.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGetterTmp$serviceName = object.realmGet$serviceName();
        if (realmGetterTmp$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTmp$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGetterTmp$descriptionText = object.realmGet$descriptionText();
        if (realmGetterTmp$descriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterTmp$descriptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Double realmGetterTmp$price = object.realmGet$price();
        if (realmGetterTmp$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGetterTmp$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$preSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isHot(), false);
        String realmGetterTmp$details = object.realmGet$details();
        if (realmGetterTmp$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGetterTmp$details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of k, with the same duplicate skipping and same-path handling as j.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> iterator,
        Map<RealmModel, Long> cache) {
        Table table = realm.J1(PackageOptionModel.class);
        long tableNativePtr = table.getNativePtr();
        w7_2.a_2 columnInfo = (w7_2.a_2) realm.R().g(PackageOptionModel.class);
        PackageOptionModel object = null;
        while (iterator.hasNext()) {
            object = (PackageOptionModel) iterator.next();
            // Duplicates in the iterator are skipped through the cache, as in j.
            if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().g().i0());
                    continue;
                }
            }
            // Row creation and caching come before the field writes, as in k.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Number realmGetterTmp$position = object.realmGet$position();
            if (realmGetterTmp$position != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, realmGetterTmp$position.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGetterTmp$serviceName = object.realmGet$serviceName();
            if (realmGetterTmp$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterTmp$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGetterTmp$descriptionText = object.realmGet$descriptionText();
            if (realmGetterTmp$descriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGetterTmp$descriptionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Double realmGetterTmp$price = object.realmGet$price();
            if (realmGetterTmp$price != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGetterTmp$price, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$preSelected(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$isHot(), false);
            String realmGetterTmp$details = object.realmGet$details();
            if (realmGetterTmp$details != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGetterTmp$details, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
            }
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public void b() {
        // Repeat calls return here, so state set by an earlier call is never replaced.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast to a_2 requires the context to hold this class's key set; any other ColumnInfo
        // throws ClassCastException.
        this.a = (w7_2.a_2) context.c();
        this.b = new ProxyState<PackageOptionModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, realm path, X() result,
        // version id, table name and row value. A null path or table name matches only another
        // null.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        w7_2 aPackageOptionModel = (w7_2) o;
        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aPackageOptionModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Proxies for one row read at different versions compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;
        String tableName = this.b.g().getTable().s();
        String otherTableName = aPackageOptionModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return this.b.g().i0() == aPackageOptionModel.b.g().i0();
    }

    @Override
    public int hashCode() {
        // Mixes path, table name and row value; X() and the version id are left out, so objects
        // that are equal always share a hash.
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row value into an int; for row value 5 this adds 5 after the two earlier
        // steps of 31 times the running result.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$descriptionText() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$details() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.k);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHot() {
        b.f().h();
        return (boolean) b.g().N(a.j);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$position() {
        b.f().h();
        // Nullable numeric column: the k() check comes first so that an empty cell reads back as
        // null rather than as a number.
        if (b.g().k(a.e)) {
            return null;
        }
        // The (int) cast narrows what is read, so a value outside int range keeps only its low 32
        // bits; for example 4294967297 would read back as 1.
        return (int) b.g().P(a.e);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$preSelected() {
        b.f().h();
        return (boolean) b.g().N(a.i);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$price() {
        b.f().h();
        // Same null check as position, giving null for an empty price cell.
        if (b.g().k(a.h)) {
            return null;
        }
        return (double) b.g().v(a.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceName() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.f);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$descriptionText(java.lang.String value) {
        // When i() on the state is true, the write goes through the row's table and is dropped if
        // d() is false; otherwise h() is called on the realm and the row is written directly. In
        // both branches null becomes a null write and any other value a typed write.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.g, row.i0(), true);
            } else {
                row.getTable().M(a.g, row.i0(), value, true);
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

    @SuppressWarnings("cast")
    @Override
    public void realmSet$details(java.lang.String value) {
        // Same two-branch write as descriptionText, on the details key.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.k, row.i0(), true);
            } else {
                row.getTable().M(a.k, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.k);
            } else {
                b.g().a(a.k, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$isHot(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // No null branch is needed because the parameter is a primitive boolean.
            row.getTable().G(a.j, row.i0(), value, true);
        } else {
            b.f().h();
            b.g().K(a.j, value);
        }
    }

    @SuppressWarnings("cast")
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
                // position is passed as an Integer here, but widened with (long) in the other
                // branch.
                row.getTable().K(a.e, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.e);
            } else {
                b.g().h(a.e, (long) value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$preSelected(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            // Same shape as the isHot setter, on the preSelected key.
            row.getTable().G(a.i, row.i0(), value, true);
        } else {
            b.f().h();
            b.g().K(a.i, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$price(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.h, row.i0(), true);
            } else {
                // price is unboxed to a double on both branches; null never reaches these typed
                // calls.
                row.getTable().I(a.h, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.h);
            } else {
                b.g().g0(a.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$serviceName(java.lang.String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.f, row.i0(), true);
            } else {
                // Same two-branch write as descriptionText, on the serviceName key.
                row.getTable().M(a.f, row.i0(), value, true);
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
    public String toString() {
        // An invalid object prints a fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackageOptionModel = proxy[");
        stringBuilder.append("{position:");
        // A null boxed value prints as "null", so the output looks like PackageOptionModel =
        // proxy[{position:3},{serviceName:null},...]; each nullable getter is called twice, once
        // for the check and once for the value.
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionText:");
        stringBuilder.append(realmGet$descriptionText() != null ? realmGet$descriptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preSelected:");
        // Primitive booleans print as true or false without a null check.
        stringBuilder.append(realmGet$preSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHot:");
        stringBuilder.append(realmGet$isHot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(realmGet$details() != null ? realmGet$details() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the PackageOptionModel table.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * e holds the key for position, f for serviceName, g for descriptionText, h for price, i
         * for preSelected, j for isHot and k for details, matching the names passed in the
         * constructor.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        a_2(OsSchemaInfo schemaInfo) {
            // 7 matches the seven key fields.
            super(7);
            // Each key is looked up by its name in the PackageOptionModel entry of the given
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PackageOptionModel");
            this.e = b("position", "position", objectSchemaInfo);
            this.f = b("serviceName", "serviceName", objectSchemaInfo);
            this.g = b("descriptionText", "descriptionText", objectSchemaInfo);
            this.h = b("price", "price", objectSchemaInfo);
            this.i = b("preSelected", "preSelected", objectSchemaInfo);
            this.j = b("isHot", "isHot", objectSchemaInfo);
            this.k = b("details", "details", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final w7_2.a_2 srcInfo = (w7_2.a_2) src;
            final w7_2.a_2 dstInfo = (w7_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
        }
    }
}
