/*
 * Maps TeaserModel objects to rows of a Realm table with six columns: a string teaserId that keys
 * every row lookup and row creation, three more strings and two booleans. The schema is built once
 * into the static c, and each Realm's column keys are resolved into an a_2. d and c copy an
 * unmanaged object in, either by overwriting the row that has the same teaserId or by building a
 * new row. f copies a managed object back out. i, j, k and l write rows straight through native
 * table calls. Instances are proxies: the getters and setters read and write the backing row
 * through a and b, and b() fills those two from the object context taken from BaseRealm.k, which m
 * and d set up just before they call the constructor.
 */
package io.realm;

import gr.dorvovik.whatsup.models.configurationmodels.TeaserModel;

import io.realm.exceptions.RealmException;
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

public class g5_2 extends TeaserModel
        implements RealmObjectProxy {

    /**
     * Holds the column key for each of the six TeaserModel fields. Each key is looked up by field
     * name in the "TeaserModel" object info of the given schema, and super(6) matches those six
     * lookups.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * The fields map to columns in this order: e is teaserId, f is sectionType, g is
         * teaserDescription, h is imagePath, i is canDismiss and j is dismissed. Every method
         * below reads columns only through these keys.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TeaserModel");
            this.e = addColumnDetails("teaserId", "teaserId", objectSchemaInfo);
            this.f = addColumnDetails("sectionType", "sectionType", objectSchemaInfo);
            this.g = addColumnDetails("teaserDescription", "teaserDescription", objectSchemaInfo);
            this.h = addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            this.i = addColumnDetails("canDismiss", "canDismiss", objectSchemaInfo);
            this.j = addColumnDetails("dismissed", "dismissed", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src into dst. Both arguments are cast to a_2, so passing any
         * other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once when the class loads and shared by every Realm. h() returns it without rebuilding
     * it.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Both a and b are null after construction and are filled together by b(). The accessors
     * dereference them, so an instance must go through b() before any field access.
     */
    private a_2 a;
    private ProxyState<TeaserModel> b;

    g5_2() {
        b.p();
    }

    /**
     * Builds a brand new row from an unmanaged object. The cache is checked first, so a source
     * object met twice in one copy maps to the same proxy. The six values are passed to the
     * builder under their column keys, the Row from C1() is wrapped by m, and the result is cached
     * before it is returned.
     */
    public static TeaserModel c(Realm realm,
                                a_2 columnInfo,
                                TeaserModel object,
                                boolean update,
                                Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeaserModel) cachedRealmObject;
        }

        Table table = realm.J1(TeaserModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, object.realmGet$teaserId());
        builder.q1(columnInfo.f, object.realmGet$sectionType());
        builder.q1(columnInfo.g, object.realmGet$teaserDescription());
        builder.q1(columnInfo.h, object.realmGet$imagePath());
        builder.N0(columnInfo.i, object.realmGet$canDismiss());
        builder.N0(columnInfo.j, object.realmGet$dismissed());

        g5_2 realmObject = m(realm, builder.C1());
        cache.put(object,  realmObject);

        return realmObject;
    }

    public static TeaserModel d(Realm realm,
                                a_2 columnInfo,
                                TeaserModel object,
                                boolean update,
                                Map<RealmModel, RealmObjectProxy> cache,
                                Set<ImportFlag> flags) {
        // An object that is already a non-frozen proxy is handled before the cache is checked. If
        // its realm's b differs from this realm's b, the copy is refused with the thread error. If
        // the paths match, the object is returned unchanged and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                final BaseRealm realm1 = otherRealm;
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TeaserModel) cachedRealmObject;
        }

        g5_2 realmObject = null;
        boolean canUpdate = update;

        // With update set, the row is searched by teaserId, using table.g when the id is null and
        // table.h otherwise. A result of -1 turns canUpdate off, so the call falls through to c
        // and creates a row. For example, update=true with an id "t9" that has no row gives -1,
        // and a new row is built.
        if (canUpdate) {
            Table table = realm.J1(TeaserModel.class);
            long primaryKeyColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            String value = object.realmGet$teaserId();
            if (value == null) {
                rowIndex = table.g(primaryKeyColumnIndex);
            } else {
                rowIndex = table.h(primaryKeyColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled for the found row right before the proxy is constructed.
                // The finally block makes a() run even if construction throws, so the context is
                // not left pointing at this row.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new g5_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // When an existing row was found, n writes the incoming values over it and returns the
        // proxy built above. Otherwise c builds a new row.
        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves a fresh set of column keys against the given schema. Nothing is cached here, so
     * each call returns a new a_2.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy, and cache records the shallowest depth at which each source was
     * copied. A depth above maxDepth or a null source returns null; for example, depth 3 with
     * maxDepth 2 gives null. A source first copied at depth 2 and met again at depth 3 returns the
     * earlier copy as is. Met again at depth 1, the same instance is refilled and minDepth drops
     * to 1.
     */
    public static TeaserModel f(TeaserModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TeaserModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TeaserModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TeaserModel)cachedObject.object;
            }
            unmanagedObject = (TeaserModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy whose realm is a Realm. Otherwise one of these
        // casts throws ClassCastException.
        Realm realm1 = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$teaserId(realmObject.realmGet$teaserId());
        unmanagedObject.realmSet$sectionType(realmObject.realmGet$sectionType());
        unmanagedObject.realmSet$teaserDescription(realmObject.realmGet$teaserDescription());
        unmanagedObject.realmSet$imagePath(realmObject.realmGet$imagePath());
        unmanagedObject.realmSet$canDismiss(realmObject.realmGet$canDismiss());
        unmanagedObject.realmSet$dismissed(realmObject.realmGet$dismissed());
        return unmanagedObject;
    }

    /**
     * All six columns are nullable=false except where marked. The 6 passed to the Builder matches
     * the six c(...) calls below. Only teaserId gets true as its fourth argument, and only the two
     * boolean columns get true as their last argument.
     */
    private static OsObjectSchemaInfo g() {
        @SuppressWarnings("UnnecessaryLocalVariable")
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TeaserModel", false, 6, 0);
        builder.c("", "teaserId", RealmFieldType.STRING, true, false, false);
        builder.c("", "sectionType", RealmFieldType.STRING, false, false, false);
        builder.c("", "teaserDescription", RealmFieldType.STRING, false, false, false);
        builder.c("", "imagePath", RealmFieldType.STRING, false, false, false);
        builder.c("", "canDismiss", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "dismissed", RealmFieldType.BOOLEAN, false, false, true);
        return builder.e();
    }

    /**
     * Returns the expected {@link OsObjectSchemaInfo} for this object.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Writes one object and returns its row index. A non-frozen proxy already stored at this
     * realm's path returns its own row index, and nothing is written. Otherwise the row is found
     * by teaserId or created with it as the key, and an existing match is passed to Table.O. The
     * string columns are written only when they are non-null, while both booleans are always
     * written.
     */
    public static long i(Realm realm, TeaserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(TeaserModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(TeaserModel.class);
        long primaryKeyColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = null;
        primaryKeyValue = object.realmGet$teaserId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.O(primaryKeyValue);
        }
        // The row is recorded in the cache before the columns are written. j and l check this
        // cache with containsKey, so an object that is already recorded is not written a second
        // time.
        cache.put(object, rowIndex);
        String realmGet$sectionType = object.realmGet$sectionType();
        if (realmGet$sectionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sectionType, false);
        }
        String realmGet$teaserDescription = object.realmGet$teaserDescription();
        if (realmGet$teaserDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$teaserDescription, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$imagePath, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$canDismiss(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dismissed(), false);
        return rowIndex;
    }

    /**
     * Batch form of i. Every element must be a TeaserModel or the cast throws. Objects already in
     * cache, including repeats within the same iterator, are skipped, so each distinct object is
     * written once. Non-frozen proxies at this realm's path only have their row index cached.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(TeaserModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(TeaserModel.class);
        long primaryKeyColumnIndex = columnInfo.e;
        TeaserModel object = null;
        while (objects.hasNext()) {
            object = (TeaserModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = null;
                primaryKeyValue = object.realmGet$teaserId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    Table.O(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sectionType = object.realmGet$sectionType();
                if (realmGet$sectionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sectionType, false);
                }
                String realmGet$teaserDescription = object.realmGet$teaserDescription();
                if (realmGet$teaserDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$teaserDescription, false);
                }
                String realmGet$imagePath = object.realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$imagePath, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$canDismiss(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dismissed(), false);
            }
        }
    }

    /**
     * Same lookup as i, but an existing row is reused directly without going through Table.O, and
     * a null string clears its column. For example, a stored row "t1" with imagePath "a.png",
     * written from an object whose imagePath is null, ends with imagePath null. Under i, that
     * string column would not be written.
     */
    public static long k(Realm realm, TeaserModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(TeaserModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(TeaserModel.class);
        long primaryKeyColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = null;
        primaryKeyValue = object.realmGet$teaserId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$sectionType = object.realmGet$sectionType();
        if (realmGet$sectionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sectionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$teaserDescription = object.realmGet$teaserDescription();
        if (realmGet$teaserDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$teaserDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$canDismiss(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dismissed(), false);
        return rowIndex;
    }

    /**
     * Batch form of k, with the same cache and same-path rules as j. Null strings clear their
     * columns and existing rows are reused.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(TeaserModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(TeaserModel.class);
        long primaryKeyColumnIndex = columnInfo.e;
        TeaserModel object = null;
        while (objects.hasNext()) {
            object = (TeaserModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = null;
                primaryKeyValue = object.realmGet$teaserId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sectionType = object.realmGet$sectionType();
                if (realmGet$sectionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$sectionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$teaserDescription = object.realmGet$teaserDescription();
                if (realmGet$teaserDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$teaserDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$imagePath = object.realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$imagePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$canDismiss(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$dismissed(), false);
            }
        }
    }

    /**
     * Wraps a row in a proxy. The shared context is filled with the realm, the row and this
     * realm's TeaserModel column keys before the constructor runs, and it is reset with a()
     * afterwards. b() reads these values back from the context.
     */
    static g5_2 m(BaseRealm realm,
                  io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm,
                row,
                realm.R().g(TeaserModel.class),
                false,
                Collections.<String>emptyList());
        g5_2 obj = new g5_2();
        objectContext.a();
        return obj;
    }

    // Writes the values of newObject onto the existing row of realmObject.
    static TeaserModel n(Realm realm, a_2 columnInfo, TeaserModel realmObject, TeaserModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.J1(TeaserModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, newObject.realmGet$teaserId());
        builder.q1(columnInfo.f, newObject.realmGet$sectionType());
        builder.q1(columnInfo.g, newObject.realmGet$teaserDescription());
        builder.q1(columnInfo.h, newObject.realmGet$imagePath());
        builder.N0(columnInfo.i, newObject.realmGet$canDismiss());
        builder.N0(columnInfo.j, newObject.realmGet$dismissed());
        // Only newObject's values are passed to the builder. realmObject is not read here, and it
        // is returned as the same reference.
        builder.G1();

        return realmObject;
    }

    /**
     * Returns null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * The early return means a second call keeps the state from the first call. The column keys
     * come from the context's c() and are cast to a_2, so the context must have been filled with
     * this class's column info.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        this.a = (a_2) objectContext.c();
        this.b = new ProxyState<TeaserModel>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }


    /**
     * Two proxies are equal only when all of these match: the same class, the same realm path, the
     * same X() result, the same version ID from e, the same table name and the same row index. So
     * two proxies for the same row at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g5_2 aTeaserModel = (g5_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aTeaserModel.b.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aTeaserModel.b.g().getTable().s();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.g().i0() != aTeaserModel.b.g().i0()) return false;

        return true;
    }

    /**
     * Uses only the path, the table name and the row index, all of which equal proxies share, so
     * it agrees with equals. The index is folded into 32 bits with a xor: index 5 gives 5, and
     * index 4294967297 (2^32+1) gives 1^1 in the high half, which is 0 after the int cast.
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
     * Each getter first calls h() on b's realm, then reads the backing row at this field's column
     * key from a.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canDismiss() {
        b.f().h();
        return (boolean) b.g().N(a.i);
    }

    /**
     * Each setter has two branches. When b.i() is true, the write goes through the row's table
     * with a trailing true, and it is skipped entirely when b.d() is false. Otherwise, h() runs on
     * the realm first and the write goes through the row. For string fields, a null value takes L
     * or t instead of M or a.
     */
    @Override
    public void realmSet$canDismiss(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().G(a.i, row.i0(), value, true);
        } else {
            b.f().h();
            b.g().K(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$dismissed() {
        b.f().h();
        return (boolean) b.g().N(a.j);
    }

    @Override
    public void realmSet$dismissed(boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.getTable().G(a.j, row.i0(), value, true);
        } else {
            b.f().h();
            b.g().K(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imagePath() {
        b.f().h();
        return (String) b.g().c0(a.h);
    }

    @Override
    public void realmSet$imagePath(String value) {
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
    @SuppressWarnings("cast")
    public String realmGet$sectionType() {
        b.f().h();
        return (String) b.g().c0(a.f);
    }

    @Override
    public void realmSet$sectionType(String value) {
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
    @SuppressWarnings("cast")
    public String realmGet$teaserDescription() {
        b.f().h();
        return (String) b.g().c0(a.g);
    }

    @Override
    public void realmSet$teaserDescription(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$teaserId() {
        b.f().h();
        return (String) b.g().c0(a.e);
    }

    /**
     * The value is never written in either branch. When b.i() is false the call always throws
     * after h(), because teaserId keys the row. When it is true the call returns without doing
     * anything.
     */
    @Override
    public void realmSet$teaserId(String value) {
        if (!b.i()) {
            b.f().h();
            throw new RealmException("Primary key field 'teaserId' cannot be changed after object was created.");
        }
    }


    /**
     * An object failing RealmObject.isValid prints only "Invalid object". Otherwise it prints, for
     * example, TeaserModel =
     * proxy[{teaserId:t1},{sectionType:null},{teaserDescription:x},{imagePath:null},{canDismiss:true},{dismissed:false}].
     * Each non-null string getter runs twice, once for the null check and once for the append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TeaserModel = proxy[");
        stringBuilder.append("{teaserId:");
        stringBuilder.append(realmGet$teaserId() != null ? realmGet$teaserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sectionType:");
        stringBuilder.append(realmGet$sectionType() != null ? realmGet$sectionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{teaserDescription:");
        stringBuilder.append(realmGet$teaserDescription() != null ? realmGet$teaserDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canDismiss:");
        stringBuilder.append(realmGet$canDismiss());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dismissed:");
        stringBuilder.append(realmGet$dismissed());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
