/*
 * Lets a Realm model with one nullable string column, deeplink, be stored in a database row, by
 * subclassing the model as a proxy. The nested column-info class finds that column's key in the
 * schema. b() then takes the column info and the row-binding state from the thread-local object
 * context, which m() fills with g() just before it builds a proxy. Getter and setter go through
 * the bound Row. Static helpers define the schema once, insert objects singly or from an iterator
 * while recording row keys in a caller's cache, copy plain objects in through an OsObjectBuilder,
 * and copy managed objects out to plain instances within a depth limit.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.MagentaActivationMethodModel;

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

public class e7_2 extends MagentaActivationMethodModel
    implements RealmObjectProxy {

    /**
     * Stores the deeplink column key, looked up by name in this model's schema. copy() transfers
     * that key between instances, and both casts throw ClassCastException when given a ColumnInfo
     * of another class.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MagentaActivationMethodModel");
            // The long returned by b() is the key that every accessor and insert helper below uses
            // to index rows.
            this.e = b("deeplink", "deeplink", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 =
                    (a_2) src;
            final a_2 dst1 =
                    (a_2) dst;
            dst1.e = src1.e;
        }
    }

    /**
     * Null until b() fills them, and the accessors dereference them without checking.
     */
    private a_2 a;
    private ProxyState<MagentaActivationMethodModel> b;

    e7_2() {
        b.p();
    }

    @Override
    public void b() {
        // Returning early when state already exists means a repeated call never replaces the state
        // with whatever the context holds later.
        if (b != null) {
            return;
        }

        // Uses the thread-local context prepared by m(). The cast to a_2 throws if that context
        // holds column info for another model.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        a = (a_2) context.c();
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public String realmGet$deeplink() {
        // Calls h() on the BaseRealm of the proxy state, then reads the string stored under the
        // deeplink key of the bound Row.
        b.f().h();
        return b.g().c0(a.e);
    }

    @Override
    public void realmSet$deeplink(String value) {
        // When i() is true the value goes to the table by row key through L or M, with true as the
        // last argument, and the write is skipped if d() is false. Otherwise h() is called on the
        // realm first and the Row setter is used. A null value takes the null setter in both
        // branches.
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
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.e);
            } else {
                b.g().a(a.e, value);
            }
        }
    }

    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Defines the schema for the single string property. The static field c calls this once when
     * the class loads, and h() returns that one result.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MagentaActivationMethodModel", false, 1, 0);
        builder.c("", "deeplink", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    public static OsObjectSchemaInfo h() {
        return e7_2.c;
    }

    /**
     * Produces the row key for object. A non-frozen proxy already bound to a realm at this realm's
     * path returns its current key with no insert. Any other object gets a fresh row, is put in
     * cache, and has deeplink written only when it is non-null, leaving a null as the new row's
     * initial value.
     */
    public static long i(Realm realm, MagentaActivationMethodModel object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        final Table table = realm.J1(MagentaActivationMethodModel.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.R().g(MagentaActivationMethodModel.class);
        final long objKey = OsObject.createRow(table);
        // Recording the key before writing the field keeps it in cache even if the write throws.
        cache.put(object, objKey);
        final String realmGet$deeplink = object.realmGet$deeplink();
        if (realmGet$deeplink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$deeplink, false);
        }
        return objKey;
    }

    /**
     * Loops over the iterator with the same rules as i(), fetching the table, pointer and column
     * info once. Objects already in cache are skipped, so duplicates produce one row. Managed
     * objects at this realm's path are cached under their existing key rather than copied.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.J1(MagentaActivationMethodModel.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.R().g(MagentaActivationMethodModel.class);
        MagentaActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (MagentaActivationMethodModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            final String realmGet$deeplink = object.realmGet$deeplink();
            if (realmGet$deeplink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$deeplink, false);
            }
        }
    }

    /**
     * Identical to i() except that a null deeplink is written explicitly through nativeSetNull, so
     * the column is set whatever the value is.
     */
    public static long k(Realm realm, MagentaActivationMethodModel object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        final Table table = realm.J1(MagentaActivationMethodModel.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.R().g(MagentaActivationMethodModel.class);
        final long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        final String realmGet$deeplink = object.realmGet$deeplink();
        if (realmGet$deeplink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$deeplink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        return objKey;
    }

    /**
     * Iterator counterpart of k(). It skips cached objects as j() does and writes an explicit null
     * as k() does.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.J1(MagentaActivationMethodModel.class);
        final long tableNativePtr = table.getNativePtr();
        final a_2 columnInfo = (a_2) realm.R().g(MagentaActivationMethodModel.class);
        MagentaActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (MagentaActivationMethodModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            final long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            final String realmGet$deeplink = object.realmGet$deeplink();
            if (realmGet$deeplink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$deeplink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
        }
    }

    /**
     * Makes a plain copy of a managed object. It returns null for null input or when currentDepth
     * exceeds maxDepth. cache keeps each source's copy with the lowest depth it was reached at. An
     * object reached at depth 3 and later at depth 1 keeps the same copy, has minDepth lowered to
     * 1 and its field copied again. Reached once more at depth 2, it returns the cached copy
     * unchanged.
     */
    public static MagentaActivationMethodModel f(MagentaActivationMethodModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final MagentaActivationMethodModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MagentaActivationMethodModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MagentaActivationMethodModel) cachedObject.object;
            }
            unmanagedObject = (MagentaActivationMethodModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$deeplink(realmObject.realmGet$deeplink());
        return unmanagedObject;
    }

    /**
     * g() loads realm, row and this model's column info into the thread-local context before the
     * constructor runs, because b() reads its state from that context. a() is called on it after
     * the proxy is created.
     */
    static e7_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.k.get();
        realmObjectContext.g(realm, row, realm.R().g(MagentaActivationMethodModel.class), false, Collections.<String>emptyList());
        final e7_2 object = new e7_2();
        realmObjectContext.a();
        return object;
    }

    /**
     * If cache already holds a proxy for newObject, that proxy is returned. Otherwise deeplink is
     * written into a new row via OsObjectBuilder, the Row from C1() is wrapped by m(), and the
     * result is cached, so repeated sources share one copy.
     */
    public static MagentaActivationMethodModel c(Realm realm, a_2 columnInfo, MagentaActivationMethodModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MagentaActivationMethodModel) cachedRealmObject;
        }
        final MagentaActivationMethodModel realmObject = newObject;
        final Table table = realm.J1(MagentaActivationMethodModel.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, realmObject.realmGet$deeplink());
        final e7_2 realmObjectCopy = m(realm, builder.C1());
        cache.put(realmObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * A non-frozen proxy bound to a realm whose b field differs from this realm's throws
     * IllegalArgumentException. If the fields match and the paths are equal, the object is
     * returned as is. Frozen objects, plain instances and proxies from another path fall through
     * to the cache and then c().
     */
    public static MagentaActivationMethodModel d(Realm realm, a_2 columnInfo, MagentaActivationMethodModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (realmObjectProxy.a().f() != null) {
                    final BaseRealm otherRealm = realmObjectProxy.a().f();
                    if (otherRealm.b != realm.b) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
                ? (MagentaActivationMethodModel) cachedRealmObject
                : c(realm, columnInfo, object, update, cache, flags);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints "Invalid object". Otherwise a deeplink of "x" prints as
        // MagentaActivationMethodModel = proxy[{deeplink:x}], and a null one as deeplink:null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MagentaActivationMethodModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("deeplink");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$deeplink() != null ? realmGet$deeplink() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row key starting from 17, where a null path or name adds
     * 0. The key is folded as key ^ (key >>> 32): key 7 stays 7, and 2^32+1 becomes 2^32, which
     * casts to int 0.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a proxy is never equal to a plain instance of the model.
        if (o == null || getClass() != o.getClass()) return false;
        e7_2 aMagentaActivationMethodModel = (e7_2)o;

        String path = b.f().getPath();
        String otherPath = aMagentaActivationMethodModel.b.f().getPath();
        // Equality requires the same realm path, X() result, version ID from each realm's e field,
        // table name and row key. A null path or table name matches only null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (b.f().X() != aMagentaActivationMethodModel.b.f().X()) {
            return false;
        }
        if (!b.f().e.getVersionID().equals(aMagentaActivationMethodModel.b.f().e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aMagentaActivationMethodModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        //noinspection SimplifiableIfStatement
        if (b.g().i0() != aMagentaActivationMethodModel.b.g().i0()) return false;

        return true;
    }

    /**
     * Built once at class load by g(). As the only static field, its position at the end does not
     * affect initialization.
     */
    private static final OsObjectSchemaInfo c = g();
}
