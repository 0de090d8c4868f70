/*
 * Stores SurveysModel objects as rows of a thirteen-column Realm table whose string survey_id
 * column is searched to find an existing row. The static part builds the schema once (g, kept in
 * c) and the column keys (a_2, made by e). It copies objects in (d, which updates through n or
 * inserts through c), copies them back out unmanaged (f), and writes rows directly through native
 * table calls (i and j write only non-null fields; k and l write every field, nulls included). An
 * instance is a proxy bound to one Row: its getters and setters use the column keys in field a and
 * the state in field b, which b() fills from the shared BaseRealm.k context that m and d set up
 * around construction.
 */
package io.realm;

import gr.dorvovik.whatsup.models.configurationmodels.SurveysModel;

import io.realm.exceptions.RealmException;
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

/**
 * Realm proxy for {@link SurveysModel}: reads and writes its fields through the backing table row.
 */
public class e5_2 extends SurveysModel implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by h(), so every caller shares one
     * schema object.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for the bound row, taken from context.c() in b(); every realmGet$ and realmSet$
     * indexes the row with a.e through a.q, so they stay null until b() has run.
     */
    private a_2 a;
    /**
     * Proxy state for this instance; it stays null until b() runs, and b() returns at once when it
     * is already set, so it is assigned at most once.
     */
    private ProxyState<SurveysModel> b;

    /** Column keys of the SurveysModel table, one per field in schema order. */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * In the order the constructor assigns them, e through q hold the keys for survey_id,
         * type, packageId, maxAppearances, appearAfterDays, title, description, buttonText, url,
         * imagePath, externalBrowser, appearances and lastAppearanceDate; e is the column d, i, j,
         * k and l search.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        /**
         * Each key comes from b(...) called with the field name twice and the "SurveysModel"
         * object schema, so a renamed field must be renamed in both arguments and in g().
         */
        a_2(OsSchemaInfo schemaInfo) {
            // Keep 13 in step with the thirteen keys assigned below and the 13 passed to the
            // schema builder in g().
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SurveysModel");
            this.e = b("survey_id", "survey_id", objectSchemaInfo);
            this.f = b("type", "type", objectSchemaInfo);
            this.g = b("packageId", "packageId", objectSchemaInfo);
            this.h = b("maxAppearances", "maxAppearances", objectSchemaInfo);
            this.i = b("appearAfterDays", "appearAfterDays", objectSchemaInfo);
            this.j = b("title", "title", objectSchemaInfo);
            this.k = b("description", "description", objectSchemaInfo);
            this.l = b("buttonText", "buttonText", objectSchemaInfo);
            this.m = b("url", "url", objectSchemaInfo);
            this.n = b("imagePath", "imagePath", objectSchemaInfo);
            this.o = b("externalBrowser", "externalBrowser", objectSchemaInfo);
            this.p = b("appearances", "appearances", objectSchemaInfo);
            this.q = b("lastAppearanceDate", "lastAppearanceDate", objectSchemaInfo);
        }

        /**
         * Copies all thirteen keys from src to dst; both casts throw ClassCastException if either
         * argument is not an a_2, and a key left out here would keep its old value in dst.
         */
        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    /**
     * The body dereferences b, so b must already be non-null when it runs or this throws
     * NullPointerException.
     */
    e5_2() {
        this.b.p();
    }

    // Copies an unmanaged object into a new row.
    public static SurveysModel c(Realm realm, e5_2.a_2 columnInfo, SurveysModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the proxy made earlier in this same copy run, so one unmanaged
        // object reached twice maps to a single row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SurveysModel) cachedRealmObject;
        }

        // The builder gets all thirteen values, survey_id included: strings go through q1, the
        // Integer fields through b1, externalBrowser through N0 and the Long lastAppearanceDate
        // through d1.
        Table table = realm.J1(SurveysModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.e, newObject.realmGet$survey_id());
        builder.q1(columnInfo.f, newObject.realmGet$type());
        builder.q1(columnInfo.g, newObject.realmGet$packageId());
        builder.b1(columnInfo.h, newObject.realmGet$maxAppearances());
        builder.b1(columnInfo.i, newObject.realmGet$appearAfterDays());
        builder.q1(columnInfo.j, newObject.realmGet$title());
        builder.q1(columnInfo.k, newObject.realmGet$description());
        builder.q1(columnInfo.l, newObject.realmGet$buttonText());
        builder.q1(columnInfo.m, newObject.realmGet$url());
        builder.q1(columnInfo.n, newObject.realmGet$imagePath());
        builder.N0(columnInfo.o, newObject.realmGet$externalBrowser());
        builder.b1(columnInfo.p, newObject.realmGet$appearances());
        builder.d1(columnInfo.q, newObject.realmGet$lastAppearanceDate());

        // Create the underlying object and cache it
        Row row = builder.C1();
        // m binds a fresh proxy to the new row; it is cached under the source object before
        // returning, so later lookups in the same run reuse it.
        e5_2 realmObjectCopy = m(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    // Copies an object into the realm, updating the row with the same survey_id when update is set.
    public static SurveysModel d(Realm realm, e5_2.a_2 columnInfo, SurveysModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are always copied. A live proxy whose realm has a
        // different b than the target throws; one whose realm has the same path as the target is
        // returned as is, because it already lives there.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = realmObjectProxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The same context object is filled with g(...) and cleared with a() below when an
        // existing row is found, around the construction of its proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SurveysModel) cachedRealmObject;
        }

        e5_2 realmObjectCopy = null;
        // canUpdate starts from update and drops to false when no row with this survey_id exists,
        // so the method falls back to a plain insert.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.J1(SurveysModel.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            // A null survey_id is searched with g and a non-null one with h on the key column;
            // both results are compared with -1 below.
            String value = object.realmGet$survey_id();
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // -1 is taken as "no such row": for example, update=true with survey_id "s1" not yet
            // stored ends in c and a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled before new e5_2() and cleared with a() in finally, so it
                // is reset even if construction throws; the new proxy is cached before n runs.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new e5_2();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update=true with a matching row overwrites it through n; any other case inserts through
        // c, which also receives the original update flag.
        return (canUpdate) ? n(realm, columnInfo, realmObjectCopy, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns a new a_2 on each call rather than a shared instance.
     */
    public static e5_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new e5_2.a_2(schemaInfo);
    }

    // Makes an unmanaged copy of a managed object, down to maxDepth.
    public static SurveysModel f(SurveysModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth returns null: with maxDepth 0, depth 0 is copied and
        // depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SurveysModel unmanagedObject;
        // The first visit records the depth with a new unmanaged object. A later visit at a
        // smaller depth lowers the stored depth and copies the fields again into that same object;
        // a visit at the same or a greater depth returns the cached object untouched.
        if (cachedObject == null) {
            unmanagedObject = new SurveysModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth < cachedObject.a) {
            // Update cache with the latest depth
            cachedObject.a = currentDepth;
            unmanagedObject = (SurveysModel) cachedObject.b;
        } else {
            // Reuse cached object
            unmanagedObject = (SurveysModel) cachedObject.b;
            return unmanagedObject;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Copy all fields
        unmanagedObject.realmSet$survey_id(realmObject.realmGet$survey_id());
        // Every field is a plain value, so no nested call with currentDepth + 1 is made and
        // maxDepth only matters for the check at the top.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$packageId(realmObject.realmGet$packageId());
        unmanagedObject.realmSet$maxAppearances(realmObject.realmGet$maxAppearances());
        unmanagedObject.realmSet$appearAfterDays(realmObject.realmGet$appearAfterDays());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$buttonText(realmObject.realmGet$buttonText());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$imagePath(realmObject.realmGet$imagePath());
        unmanagedObject.realmSet$externalBrowser(realmObject.realmGet$externalBrowser());
        unmanagedObject.realmSet$appearances(realmObject.realmGet$appearances());
        unmanagedObject.realmSet$lastAppearanceDate(realmObject.realmGet$lastAppearanceDate());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo g() {
        // The count 13 equals the number of c(...) calls below; a field added here also needs a
        // key in a_2 and a line in every copy and insert method.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SurveysModel", false, 13, 0);
        // survey_id is the only property whose fourth argument is true, and it is the column every
        // lookup in this class searches.
        builder.c("", "survey_id", RealmFieldType.STRING, true, false, false);
        builder.c("", "type", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.c("", "maxAppearances", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "appearAfterDays", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        builder.c("", "buttonText", RealmFieldType.STRING, false, false, false);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        builder.c("", "imagePath", RealmFieldType.STRING, false, false, false);
        builder.c("", "externalBrowser", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "appearances", RealmFieldType.INTEGER, false, false, false);
        // Declared INTEGER, matching the Long that realmGet$lastAppearanceDate returns without any
        // cast.
        builder.c("", "lastAppearanceDate", RealmFieldType.INTEGER, false, false, false);
        return builder.e();
    }

    /**
     * Returns the schema that g() built when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    // Inserts an object, writing only its non-null fields; returns the row key.
    public static long i(Realm realm, SurveysModel object, Map<RealmModel, Long> cache) {
        // A live, non-frozen proxy already stored in a realm with the same path returns the value
        // of i0() on its row and writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        // The table pointer and column info are read once here and then used for every native
        // write below.
        Table table = realm.J1(SurveysModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(SurveysModel.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$survey_id();
        long rowIndex;
        // A null survey_id is searched with nativeFindFirstNull and a non-null one with
        // nativeFindFirstString; -1 from either means no match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match a row is created with the key already set; when a row with that key
        // exists, Table.O is called with the key and no new row is created.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.O(primaryKeyValue);
        }
        // The row value is cached before the fields are written, keyed by the source object.
        cache.put(object, rowIndex);
        // Only non-null values are written, so a null field in the object leaves that column of
        // the row as it was; k writes nulls instead.
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        }
        String realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$packageId, false);
        }
        Number realmGet$maxAppearances = object.realmGet$maxAppearances();
        if (realmGet$maxAppearances != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$maxAppearances.longValue(), false);
        }
        Number realmGet$appearAfterDays = object.realmGet$appearAfterDays();
        if (realmGet$appearAfterDays != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$appearAfterDays.longValue(), false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
        }
        String realmGet$buttonText = object.realmGet$buttonText();
        if (realmGet$buttonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$buttonText, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$url, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$imagePath, false);
        }
        Boolean realmGet$externalBrowser = object.realmGet$externalBrowser();
        if (realmGet$externalBrowser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$externalBrowser, false);
        }
        Number realmGet$appearances = object.realmGet$appearances();
        if (realmGet$appearances != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$appearances.longValue(), false);
        }
        Number realmGet$lastAppearanceDate = object.realmGet$lastAppearanceDate();
        if (realmGet$lastAppearanceDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastAppearanceDate.longValue(), false);
        }
        return rowIndex;
    }

    // Inserts several objects, writing only their non-null fields.
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, pointer and column info are fetched once before the loop rather than once per
        // object.
        Table table = realm.J1(SurveysModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(SurveysModel.class);
        long pkColumnIndex = columnInfo.e;
        SurveysModel object = null;
        while (objects.hasNext()) {
            object = (SurveysModel) objects.next();
            // Objects already in the cache are skipped, so one that appears twice in the iterator
            // is written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A proxy already stored in a realm with this path only has its row value
                    // cached, and the loop moves on without writing.
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$survey_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Same rule as in i: create the row when the key is missing, otherwise call
                // Table.O with the key.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.O(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in i, null values are skipped, leaving those columns unwritten.
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
                }
                String realmGet$packageId = object.realmGet$packageId();
                if (realmGet$packageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$packageId, false);
                }
                Number realmGet$maxAppearances = object.realmGet$maxAppearances();
                if (realmGet$maxAppearances != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$maxAppearances.longValue(), false);
                }
                Number realmGet$appearAfterDays = object.realmGet$appearAfterDays();
                if (realmGet$appearAfterDays != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$appearAfterDays.longValue(), false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
                }
                String realmGet$buttonText = object.realmGet$buttonText();
                if (realmGet$buttonText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$buttonText, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$url, false);
                }
                String realmGet$imagePath = object.realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$imagePath, false);
                }
                Boolean realmGet$externalBrowser = object.realmGet$externalBrowser();
                if (realmGet$externalBrowser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$externalBrowser, false);
                }
                Number realmGet$appearances = object.realmGet$appearances();
                if (realmGet$appearances != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$appearances.longValue(), false);
                }
                Number realmGet$lastAppearanceDate = object.realmGet$lastAppearanceDate();
                if (realmGet$lastAppearanceDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastAppearanceDate.longValue(), false);
                }
            }
        }
    }

    // Inserts or updates an object, writing every field including nulls; returns the row key.
    public static long k(Realm realm, SurveysModel object, Map<RealmModel, Long> cache) {
        // A live proxy from a realm with the same path returns its row value and writes nothing,
        // as in i.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(SurveysModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(SurveysModel.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$survey_id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike i, an existing row with the same key is reused with no Table.O call, which makes
        // this an insert-or-overwrite.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Every column is written and nulls are stored with nativeSetNull: for an object whose
        // title is null and a stored row whose title is "A", the row ends with a null title.
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$packageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Number realmGet$maxAppearances = object.realmGet$maxAppearances();
        if (realmGet$maxAppearances != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$maxAppearances.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Number realmGet$appearAfterDays = object.realmGet$appearAfterDays();
        if (realmGet$appearAfterDays != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$appearAfterDays.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$buttonText = object.realmGet$buttonText();
        if (realmGet$buttonText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$buttonText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$imagePath = object.realmGet$imagePath();
        if (realmGet$imagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$imagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Boolean realmGet$externalBrowser = object.realmGet$externalBrowser();
        if (realmGet$externalBrowser != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$externalBrowser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Number realmGet$appearances = object.realmGet$appearances();
        if (realmGet$appearances != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$appearances.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Number realmGet$lastAppearanceDate = object.realmGet$lastAppearanceDate();
        if (realmGet$lastAppearanceDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastAppearanceDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts or updates several objects, writing every field including nulls.
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk form of k; the table handles and column info are looked up once for the whole
        // iterator.
        Table table = realm.J1(SurveysModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(SurveysModel.class);
        long pkColumnIndex = columnInfo.e;
        SurveysModel object = null;
        while (objects.hasNext()) {
            object = (SurveysModel) objects.next();
            // Objects already in the cache are skipped, so repeats in the iterator are written
            // once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$survey_id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A matching row is reused as in k, and a new one is created only when the lookup
                // returns -1.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Each field is written, nulls included, so every column of the row follows the
                // object.
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$packageId = object.realmGet$packageId();
                if (realmGet$packageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$packageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Number realmGet$maxAppearances = object.realmGet$maxAppearances();
                if (realmGet$maxAppearances != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$maxAppearances.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Number realmGet$appearAfterDays = object.realmGet$appearAfterDays();
                if (realmGet$appearAfterDays != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$appearAfterDays.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$buttonText = object.realmGet$buttonText();
                if (realmGet$buttonText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$buttonText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                String realmGet$imagePath = object.realmGet$imagePath();
                if (realmGet$imagePath != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$imagePath, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Boolean realmGet$externalBrowser = object.realmGet$externalBrowser();
                if (realmGet$externalBrowser != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$externalBrowser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Number realmGet$appearances = object.realmGet$appearances();
                if (realmGet$appearances != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$appearances.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Number realmGet$lastAppearanceDate = object.realmGet$lastAppearanceDate();
                if (realmGet$lastAppearanceDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, realmGet$lastAppearanceDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
            }
        }
    }

    // Creates a proxy bound to the given row.
    static e5_2 m(BaseRealm realm, Row row) {
        // The context is filled with the realm, the row and the column info for SurveysModel
        // before construction and cleared with a() right after, and b() reads its data from that
        // same context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row,
                realm.R().g(SurveysModel.class),
                false, Collections.<String>emptyList());
        e5_2 obj = new e5_2();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row with the values of newObject.
    static SurveysModel n(Realm realm, e5_2.a_2 columnInfo, SurveysModel realmObject, SurveysModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder gets all thirteen values, survey_id included, and the nulls in newObject are
        // passed on as they are.
        Table table = realm.J1(SurveysModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.e, newObject.realmGet$survey_id());
        builder.q1(columnInfo.f, newObject.realmGet$type());
        builder.q1(columnInfo.g, newObject.realmGet$packageId());
        builder.b1(columnInfo.h, newObject.realmGet$maxAppearances());
        builder.b1(columnInfo.i, newObject.realmGet$appearAfterDays());
        builder.q1(columnInfo.j, newObject.realmGet$title());
        builder.q1(columnInfo.k, newObject.realmGet$description());
        builder.q1(columnInfo.l, newObject.realmGet$buttonText());
        builder.q1(columnInfo.m, newObject.realmGet$url());
        builder.q1(columnInfo.n, newObject.realmGet$imagePath());
        builder.N0(columnInfo.o, newObject.realmGet$externalBrowser());
        builder.b1(columnInfo.p, newObject.realmGet$appearances());
        builder.d1(columnInfo.q, newObject.realmGet$lastAppearanceDate());

        // G1 runs where c uses C1; the proxy returned is the one d already bound to the matching
        // row, not a new one.
        builder.G1();
        return realmObject;
    }

    /**
     * Returns b, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * The early return makes this run only once, so a second call keeps the first column keys and
     * row even if the context has changed since.
     */
    @Override
    @SuppressWarnings("all")
    public void b() {
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<SurveysModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they are both of this class and share realm path, X(),
        // version id, table name and row value; a proxy is never equal to an unmanaged
        // SurveysModel.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.e5_2 aSurveysModel = (io.realm.e5_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aSurveysModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Proxies for the same row read at different versions of the realm compare as unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().getTable().s();
        String otherTableName = aSurveysModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row value from i0() is compared last, after path, version and table match.
        if (b.g().i0() != aSurveysModel.b.g().i0()) return false;

        return true;
    }

    /**
     * Hashes the path, the table name and the row value, all of which equals also compares, so
     * equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into an int by XOR with its upper 32 bits: 5 gives 5 ^ 0 =
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * b.f().h() runs before the read; a null column returns null, and otherwise the long from P is
     * cast to int, keeping only its low 32 bits (4294967297 becomes 1).
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$appearAfterDays() {
        b.f().h();
        if (b.g().k(a.i)) {
            return null;
        }
        return (int) b.g().P(a.i);
    }

    /**
     * Same as realmGet$appearAfterDays: null when the column is null, otherwise the long narrowed
     * to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$appearances() {
        b.f().h();
        if (b.g().k(a.p)) {
            return null;
        }
        return (int) b.g().P(a.p);
    }

    /**
     * String columns are returned straight from c0 with no separate null check, unlike the Integer
     * and Boolean getters.
     */
    @Override
    public String realmGet$buttonText() {
        b.f().h();
        return b.g().c0(a.l);
    }

    @Override
    public String realmGet$description() {
        b.f().h();
        return b.g().c0(a.k);
    }

    /**
     * Needs the null check because a null column must come back as null rather than through N.
     */
    @Override
    public Boolean realmGet$externalBrowser() {
        b.f().h();
        if (b.g().k(a.o)) {
            return null;
        }
        return b.g().N(a.o);
    }

    @Override
    public String realmGet$imagePath() {
        b.f().h();
        return b.g().c0(a.n);
    }

    /**
     * Returns the long from P with no cast, so the full 64-bit value survives, unlike the Integer
     * getters.
     */
    @Override
    public Long realmGet$lastAppearanceDate() {
        b.f().h();
        if (b.g().k(a.q)) {
            return null;
        }
        return b.g().P(a.q);
    }

    /**
     * Same pattern as the other Integer getters: null check first, then the long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxAppearances() {
        b.f().h();
        if (b.g().k(a.h)) {
            return null;
        }
        return (int) b.g().P(a.h);
    }

    @Override
    public String realmGet$packageId() {
        b.f().h();
        return b.g().c0(a.g);
    }

    /**
     * Read the same way as the other string columns; this is the key value the lookups in this
     * class search for.
     */
    @Override
    public String realmGet$survey_id() {
        b.f().h();
        return b.g().c0(a.e);
    }

    @Override
    public String realmGet$title() {
        b.f().h();
        return b.g().c0(a.j);
    }

    @Override
    public String realmGet$type() {
        b.f().h();
        return b.g().c0(a.f);
    }

    @Override
    public String realmGet$url() {
        b.f().h();
        return b.g().c0(a.m);
    }

    /**
     * When b.i() is true, the write goes through the row's table only if b.d() is true, using L
     * for null and K for a value, each with true as the last argument. Otherwise b.f().h() runs
     * first and the row is written with t for null or h for a value.
     */
    @Override
    public void realmSet$appearAfterDays(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.i, row.i0(), true);
            } else {
                row.getTable().K(a.i, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.i);
        } else {
            b.g().h(a.i, value);
        }
    }

    /**
     * Same two paths as realmSet$appearAfterDays, on the appearances column.
     */
    @Override
    public void realmSet$appearances(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.p, row.i0(), true);
            } else {
                row.getTable().K(a.p, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.p);
        } else {
            b.g().h(a.p, value);
        }
    }

    /**
     * String setters follow the same two paths, but a value goes through M on the table branch and
     * a on the row branch.
     */
    @Override
    public void realmSet$buttonText(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.l, row.i0(), true);
            } else {
                row.getTable().M(a.l, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.l);
        } else {
            b.g().a(a.l, value);
        }
    }

    /**
     * Same as realmSet$buttonText, on the description column.
     */
    @Override
    public void realmSet$description(String value) {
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
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.k);
        } else {
            b.g().a(a.k, value);
        }
    }

    /**
     * The Boolean setter uses G on the table branch and K on the row branch for non-null values;
     * null goes through L or t like the other fields.
     */
    @Override
    public void realmSet$externalBrowser(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.o, row.i0(), true);
            } else {
                row.getTable().G(a.o, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.o);
        } else {
            b.g().K(a.o, value);
        }
    }

    /**
     * Same string pattern, on the imagePath column.
     */
    @Override
    public void realmSet$imagePath(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.n, row.i0(), true);
            } else {
                row.getTable().M(a.n, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.n);
        } else {
            b.g().a(a.n, value);
        }
    }

    /**
     * The Long is passed to K or h as it is, so the full 64-bit value is stored with no narrowing.
     */
    @Override
    public void realmSet$lastAppearanceDate(Long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.q, row.i0(), true);
            } else {
                row.getTable().K(a.q, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.q);
        } else {
            b.g().h(a.q, value);
        }
    }

    /**
     * Same as the other Integer setters, on the maxAppearances column.
     */
    @Override
    public void realmSet$maxAppearances(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.h, row.i0(), true);
            } else {
                row.getTable().K(a.h, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.h);
        } else {
            b.g().h(a.h, value);
        }
    }

    /**
     * Same string pattern, on the packageId column.
     */
    @Override
    public void realmSet$packageId(String value) {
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
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    /**
     * The value is never written: in the b.i() branch the call does nothing, and otherwise it
     * throws RealmException after b.f().h(), so survey_id cannot be changed through this proxy.
     */
    @Override
    public void realmSet$survey_id(String value) {
        // Primary Key
        if (b.i()) {
            // Primary Key value cannot be changed after object is created.
        } else {
            b.f().h();
            throw new RealmException("Primary key field 'survey_id' cannot be changed after object was created.");
        }
    }

    /**
     * Same string pattern, on the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.j, row.i0(), true);
            } else {
                row.getTable().M(a.j, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.j);
        } else {
            b.g().a(a.j, value);
        }
    }

    /**
     * Same string pattern, on the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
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
     * Same string pattern, on the url column; null clears the column instead of storing an empty
     * string.
     */
    @Override
    public void realmSet$url(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.m, row.i0(), true);
            } else {
                row.getTable().M(a.m, row.i0(), value, true);
            }
            return;
        }

        b.f().h();
        if (value == null) {
            b.g().t(a.m);
        } else {
            b.g().a(a.m, value);
        }
    }

    /**
     * An object that RealmObject.isValid rejects prints "Invalid object" without reading any
     * field. Otherwise each field is written as {name:value}, with null shown as "null", for
     * example SurveysModel = proxy[{survey_id:s1},{type:null},...]. Each getter is called twice
     * per field, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SurveysModel = proxy[");
        stringBuilder.append("{survey_id:");
        stringBuilder.append(realmGet$survey_id() != null ? realmGet$survey_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageId:");
        stringBuilder.append(realmGet$packageId() != null ? realmGet$packageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxAppearances:");
        stringBuilder.append(realmGet$maxAppearances() != null ? realmGet$maxAppearances() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearAfterDays:");
        stringBuilder.append(realmGet$appearAfterDays() != null ? realmGet$appearAfterDays() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonText:");
        stringBuilder.append(realmGet$buttonText() != null ? realmGet$buttonText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imagePath:");
        stringBuilder.append(realmGet$imagePath() != null ? realmGet$imagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalBrowser:");
        stringBuilder.append(realmGet$externalBrowser() != null ? realmGet$externalBrowser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearances:");
        stringBuilder.append(realmGet$appearances() != null ? realmGet$appearances() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAppearanceDate:");
        stringBuilder.append(realmGet$lastAppearanceDate() != null ? realmGet$lastAppearanceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
