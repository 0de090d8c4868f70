/*
 * Maps LocalNotificationInfoModel objects onto a stored table with four columns, title, message,
 * presentAfterDays and destinationDealId, whose keys a_2 looks up by name. A proxy instance reads
 * and writes those columns through proxyState, which b() builds from a shared object context that
 * m fills before it makes each instance. The static methods move data between plain and stored
 * objects: d and c copy a plain object into a new row through OsObjectBuilder and wrap that row
 * with m; i, j, k and l write rows through native Table calls and record row keys; f copies a
 * stored object back into a new plain LocalNotificationInfoModel. d, c, j, l and f consult a map
 * keyed by source object, so an object met twice yields one row or copy. equals and hashCode
 * identify an instance by realm path, table name and row key.
 */
package io.realm;

import gr.dorvovik.whatsup.models.LocalNotificationInfoModel;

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

public class i4_2 extends gr.dorvovik.whatsup.models.LocalNotificationInfoModel implements RealmObjectProxy {

    /**
     * Holds the column keys of the four stored fields, found by column name in the schema: e is
     * title, f is message, g is presentAfterDays and h is destinationDealId.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four column lookups that follow.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LocalNotificationInfoModel");
            this.e = b("title", "title", objectSchemaInfo);
            this.f = b("message", "message", objectSchemaInfo);
            this.g = b("presentAfterDays", "presentAfterDays", objectSchemaInfo);
            this.h = b("destinationDealId", "destinationDealId", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final i4_2.a_2 src = (i4_2.a_2) rawSrc;
            final i4_2.a_2 dst = (i4_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Assigned only in b(), which leaves it alone once set; a() hands this field out as it is.
     */
    private ProxyState<LocalNotificationInfoModel> proxyState;
    /**
     * Column keys used by every accessor below; b() sets it from the same context that supplies
     * proxyState.
     */
    private i4_2.a_2 columnInfo;
    /**
     * Built once when the class loads and returned unchanged by h(), so every caller shares one
     * schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    i4_2() {
        proxyState.p();
    }

    @SuppressWarnings("cast")
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.columnInfo = (i4_2.a_2) context.c();
        this.proxyState = new ProxyState<LocalNotificationInfoModel>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        // Reads the title cell of the row held in proxyState using column key e; the result may be
        // null, since both setter paths store null for this column.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.e);
    }

    @Override
    public void realmSet$title(String value) {
        // Two write paths exist. When proxyState.i() holds, the write goes through the row's table
        // with the row key from i0(), and nothing is written at all if proxyState.d() is false.
        // Otherwise the write goes to the row itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null title is stored as null rather than skipped, so a later read returns null.
            if (value == null) {
                row.getTable().L(columnInfo.e, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.e, row.i0(), value, true);
            return;
        }

        // On the direct path proxyState.f().h() runs before the write, as it does before every
        // read in this class.
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.e);
            return;
        }
        proxyState.g().a(columnInfo.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$message() {
        // Same pattern as title, reading column key f.
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.f);
    }

    @Override
    public void realmSet$message(String value) {
        // Same two write paths and null handling as realmSet$title, on column key f.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.f, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.f, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.f);
            return;
        }
        proxyState.g().a(columnInfo.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$presentAfterDays() {
        proxyState.f().h();
        // The cell comes back as a long and is narrowed to int, which keeps the low 32 bits, so a
        // stored 4294967299 would read as 3. Values written by this class's setters are ints and
        // read back unchanged.
        return (int) proxyState.g().P(columnInfo.g);
    }

    @Override
    public void realmSet$presentAfterDays(int value) {
        // There is no null branch, because the parameter is a primitive int; both paths write the
        // value as given.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.getTable().K(columnInfo.g, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        proxyState.g().h(columnInfo.g, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$destinationDealId() {
        proxyState.f().h();
        // Same long-to-int narrowing as presentAfterDays, on column key h.
        return (int) proxyState.g().P(columnInfo.h);
    }

    @Override
    public void realmSet$destinationDealId(int value) {
        // Same two write paths as realmSet$presentAfterDays, on column key h.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.getTable().K(columnInfo.h, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        proxyState.g().h(columnInfo.h, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table expected for LocalNotificationInfoModel; the 4 matches the four
        // properties added below, and all four use the class's own field names as column names.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalNotificationInfoModel", false, 4, 0);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "message", RealmFieldType.STRING, false, false, false);
        // The two integer columns differ from the two string columns only in the last flag, which
        // is true here and false for title and message; the string setters accept null, while
        // Java's int cannot be null.
        builder.c("", "presentAfterDays", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "destinationDealId", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    /**
     * Returns the description built at class load; it is never rebuilt.
     */
    public static OsObjectSchemaInfo h() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new a_2 on each call, so the keys come from whichever schemaInfo is passed at that
     * time.
     */
    public static i4_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new i4_2.a_2(schemaInfo);
    }

    /**
     * Returns a stored object for the given one. An unfrozen proxy already stored at the same path
     * as realm comes back unchanged. Otherwise the cache is checked, and only a miss leads to c,
     * which writes a new row.
     */
    public static LocalNotificationInfoModel d(Realm realm, i4_2.a_2 columnInfo, LocalNotificationInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different b value than the target realm is refused
                // with IllegalArgumentException before any path check.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A hit means this source object was copied earlier in the same operation, so that copy is
        // reused instead of writing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalNotificationInfoModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes a new row holding the four values read from newObject and returns a proxy over that
     * row.
     */
    public static LocalNotificationInfoModel c(Realm realm, i4_2.a_2 columnInfo, LocalNotificationInfoModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because c can also be called directly, not only through d.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalNotificationInfoModel) cachedRealmObject;
        }

        Table table = realm.J1(LocalNotificationInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q1(columnInfo.e, newObject.realmGet$title());
        builder.q1(columnInfo.f, newObject.realmGet$message());
        builder.b1(columnInfo.g, newObject.realmGet$presentAfterDays());
        builder.b1(columnInfo.h, newObject.realmGet$destinationDealId());

        // m wraps the row that builder.C1() returns. The copy is cached before returning, so later
        // lookups for newObject with the same map get this proxy.
        i4_2 managedCopy = m(realm, builder.C1());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes newObject's values into a new row and returns the new row key. An unfrozen proxy
     * already stored at realm's path returns its existing key instead, and nothing is written.
     */
    public static long i(Realm realm, LocalNotificationInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(LocalNotificationInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        i4_2.a_2 columnInfo = (i4_2.a_2) realm.R().g(LocalNotificationInfoModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, so the map already links the object to
        // its row while the values are set.
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        // A null string is skipped, so the cell keeps whatever the new row starts with; k and l
        // write null explicitly instead.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$message, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$presentAfterDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$destinationDealId(), false);
        return objKey;
    }

    /**
     * Bulk form of i: walks the iterator and records a row key in cache for each object, returning
     * nothing.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(LocalNotificationInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        i4_2.a_2 columnInfo = (i4_2.a_2) realm.R().g(LocalNotificationInfoModel.class);
        LocalNotificationInfoModel object = null;
        while (objects.hasNext()) {
            object = (LocalNotificationInfoModel) objects.next();
            // Objects already in the map are skipped, so an object the iterator yields twice still
            // gets one row, for example three items with one repeat give two rows.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$message, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$presentAfterDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$destinationDealId(), false);
            }
        }
    }

    /**
     * Like i, it makes no lookup of an existing row, so an object not stored here always gets a
     * new row. It differs from i only in writing null explicitly for null strings.
     */
    public static long k(Realm realm, LocalNotificationInfoModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(LocalNotificationInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        i4_2.a_2 columnInfo = (i4_2.a_2) realm.R().g(LocalNotificationInfoModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$presentAfterDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$destinationDealId(), false);
        return objKey;
    }

    /**
     * Bulk form of k, with the same duplicate skipping and same-realm key reuse as j, but writing
     * null explicitly for null strings.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(LocalNotificationInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        i4_2.a_2 columnInfo = (i4_2.a_2) realm.R().g(LocalNotificationInfoModel.class);
        LocalNotificationInfoModel object = null;
        while (objects.hasNext()) {
            object = (LocalNotificationInfoModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$presentAfterDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$destinationDealId(), false);
            }
        }
    }

    /**
     * Builds a plain LocalNotificationInfoModel holding the stored object's four values. It
     * returns null for a null input or when currentDepth exceeds maxDepth, for example depth 2
     * with maxDepth 1.
     */
    public static LocalNotificationInfoModel f(LocalNotificationInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The map records the depth at which each source was first copied. If an entry holds depth
        // 2 and the object is met again at depth 3, the cached copy is returned as is; met at
        // depth 1, the same instance is filled again and its recorded depth drops to 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalNotificationInfoModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalNotificationInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (LocalNotificationInfoModel) cachedObject.b;
            }
            unmanagedObject = (LocalNotificationInfoModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        LocalNotificationInfoModel realmObjectSource = realmObject;
        LocalNotificationInfoModel unmanagedCopy = unmanagedObject;

        // All four fields are plain values, two strings and two ints, so each is copied straight
        // through the setters with no nested depth handling.
        unmanagedCopy.realmSet$title(realmObjectSource.realmGet$title());
        unmanagedCopy.realmSet$message(realmObjectSource.realmGet$message());
        unmanagedCopy.realmSet$presentAfterDays(realmObjectSource.realmGet$presentAfterDays());
        unmanagedCopy.realmSet$destinationDealId(realmObjectSource.realmGet$destinationDealId());

        return unmanagedObject;
    }

    // Wraps an existing row in a new proxy instance.
    static i4_2 m(BaseRealm realm, Row row) {
        // The context is filled with realm, row and this class's column info before new i4_2() and
        // objectContext.a() is called only after it, so the new instance is made while those
        // values are in place for b() to read.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(LocalNotificationInfoModel.class), false, Collections.emptyList());
        i4_2 obj = new i4_2();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker instead of reading its cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For title "Hi", a null message, 3 days and deal 7, the result is
        // LocalNotificationInfoModel =
        // proxy[{title:Hi},{message:null},{presentAfterDays:3},{destinationDealId:7}].
        StringBuilder stringBuilder = new StringBuilder("LocalNotificationInfoModel = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentAfterDays:");
        stringBuilder.append(realmGet$presentAfterDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{destinationDealId:");
        stringBuilder.append(realmGet$destinationDealId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns null until b() has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row key with the usual 17 and 31 scheme; equal
        // objects share all three, so their hashes match.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR of its halves; a key of 5 contributes 5,
        // and a key of 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same runtime class, realm path, X()
        // result, version ID from their realm's e field, table name and row key.
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        i4_2 aLocalNotificationInfoModel = (i4_2)o;

        BaseRealm otherRealm = aLocalNotificationInfoModel.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        // Objects at the same path still differ when X() differs between the two realms.
        if (thisRealm.X() != otherRealm.X()) {
            return false;
        }

        // Proxies read at different versions of the same file are not equal, even for the same
        // row.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.g().getTable().s();
        String tableName2 = aLocalNotificationInfoModel.proxyState.g().getTable().s();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        // With realm, version and table matching, the row key alone decides equality.
        return proxyState.g().i0() == aLocalNotificationInfoModel.proxyState.g().i0();

    }
}
