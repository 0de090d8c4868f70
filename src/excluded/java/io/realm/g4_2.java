/*
 * Backs GeotificationModel objects stored in a Realm. The field getters and setters read and write
 * the object's row through column keys held in a_2, guarded by the ProxyState in b, while
 * realmGet$campaigns queries the GeolocationCampaignModel rows that link back here. g builds the
 * expected table layout once for h, and e(OsSchemaInfo) resolves that layout into column keys. m
 * fills the thread-local object context before constructing a proxy, and realm$injectObjectContext
 * copies realm, row and keys from it, so that order is required. The static helpers copy objects
 * into a Realm (d, then c), make detached copies (f) and write rows directly (i, j, k, l).
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeolocationCampaignModel;
import gr.dorvovik.whatsup.models.GeotificationModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Managed proxy of {@link GeotificationModel}.
 */
public class g4_2 extends GeotificationModel implements RealmObjectProxy {
    // expected schema of the GeotificationModel table
    private static final OsObjectSchemaInfo e = g();
    // column keys of the GeotificationModel table
    private g4_2.a_2 a;
    /**
     * Proxy state holding the realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it, so a proxy is
     * usable only after that injection.
     */
    private ProxyState<GeotificationModel> b;
    // cached managed "visits" list
    private RealmList<java.lang.String> c;
    // cached backlinks of GeolocationCampaignModel.regions
    private RealmResults<GeolocationCampaignModel> d;

    /**
     * Within this class only m constructs proxies, and it fills the thread-local object context
     * first. By the time this body runs, b must already have been set from that context, or the
     * call below throws a NullPointerException.
     */
    g4_2() {
        // Ends the construction phase. Until now, setters either write values flagged as defaults
        // or do nothing. From here on they check the realm and write straight to the row.
        b.setConstructionFinished();
    }

    /** Copies an object into the Realm without checking whether it is already managed. */
    public static GeotificationModel c(Realm realm, g4_2.a_2 columnInfo, GeotificationModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the copy already made for this source object during the same operation, so an
        // object reached twice yields one managed row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeotificationModel) cachedRealmObject;
        }

        // All plain fields are staged in an OsObjectBuilder and written together by one
        // createNewObject call; flags go to the builder as given.
        Table table = realm.getTable(GeotificationModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$regionId());
        builder.addString(columnInfo.f, newObject.realmGet$regionTitle());
        // regionRadius is a primitive int, so there is always a value to stage. The nullable
        // latitude, longitude and lastTimeUserEnterStore are passed as boxed values that may be
        // null.
        builder.addInteger(columnInfo.g, newObject.realmGet$regionRadius());
        builder.addDouble(columnInfo.h, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.i, newObject.realmGet$longitude());
        builder.addString(columnInfo.j, newObject.realmGet$notificationTitle());
        builder.addString(columnInfo.k, newObject.realmGet$notificationMessage());
        builder.addString(columnInfo.l, newObject.realmGet$type());
        builder.addInteger(columnInfo.m, newObject.realmGet$displayAfter());
        builder.addInteger(columnInfo.n, newObject.realmGet$notificationFrequency());
        builder.addInteger(columnInfo.o, newObject.realmGet$visitsPerWeek());
        builder.addInteger(columnInfo.p, newObject.realmGet$lastTimeUserEnterStore());
        builder.addBoolean(columnInfo.q, newObject.realmGet$isFreeData());
        builder.addBoolean(columnInfo.r, newObject.realmGet$isFreeEventData());
        builder.addBoolean(columnInfo.s, newObject.realmGet$hiddenPin());
        // The visits strings are staged as one whole list. campaigns is not staged at all, because
        // it is a computed backlink rather than a stored column.
        builder.addStringList(columnInfo.t, newObject.realmGet$visits());

        // Create the underlying object and cache it
        g4_2 realmObjectCopy = m(realm, builder.createNewObject());
        // The mapping is recorded only after the row exists and is keyed by the source object, so
        // later cache lookups in c or d return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /** Returns the object itself when it already belongs to this Realm, else a cached or new copy. */
    public static GeotificationModel d(Realm realm, g4_2.a_2 columnInfo, GeotificationModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are never returned as they are; they go through the cache lookup and the
        // copy path like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy that has no realm set skips these checks and is copied like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's Realm instance is rejected with
                // IllegalArgumentException before the paths are compared, so it is never copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same thread and the same file path mean the object already lives in this
                // Realm, so it is returned unchanged and nothing is written. A different path on
                // the same thread falls through and gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Unmanaged objects, frozen objects and objects from another Realm file first reuse any
        // copy made earlier in the same operation. Only when there is none does c build a new one.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GeotificationModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /** Creates the column keys for the given schema. */
    public static g4_2.a_2 e(OsSchemaInfo schemaInfo) {
        // Resolves the sixteen column keys and the campaigns backlink from the given schema. The
        // a_2 constructor looks the class up by the name GeotificationModel.
        return new g4_2.a_2(schemaInfo);
    }

    /** Creates an unmanaged copy of a managed object. */
    public static GeotificationModel f(GeotificationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops the copy once past the depth limit and maps a null source to null. For example,
        // with maxDepth 0 the top object at depth 0 is still copied, while any call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its detached copy and to the smallest depth at
        // which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeotificationModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GeotificationModel();
            // A first visit registers the new copy with its current depth, for example 2. Later
            // visits at depth 2 or deeper then reuse it unchanged.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When the object is reached again at the same or a greater depth, the earlier
                // copy already holds at least as much, so it is returned without rereading the
                // row. For example, minDepth 1 and currentDepth 3 return at once.
                return (GeotificationModel) cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, for example minDepth 3
            // and currentDepth 1, the same instance is refilled and its minDepth lowered to 1.
            // Every holder of that copy then sees the refilled data.
            unmanagedObject = (GeotificationModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every stored field is read through the managed getters and set on the detached object.
        // campaigns is not copied, since it is computed from other rows.
        unmanagedObject.realmSet$regionId(realmObject.realmGet$regionId());
        unmanagedObject.realmSet$regionTitle(realmObject.realmGet$regionTitle());
        unmanagedObject.realmSet$regionRadius(realmObject.realmGet$regionRadius());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$notificationTitle(realmObject.realmGet$notificationTitle());
        unmanagedObject.realmSet$notificationMessage(realmObject.realmGet$notificationMessage());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$displayAfter(realmObject.realmGet$displayAfter());
        unmanagedObject.realmSet$notificationFrequency(realmObject.realmGet$notificationFrequency());
        unmanagedObject.realmSet$visitsPerWeek(realmObject.realmGet$visitsPerWeek());
        unmanagedObject.realmSet$lastTimeUserEnterStore(realmObject.realmGet$lastTimeUserEnterStore());
        unmanagedObject.realmSet$isFreeData(realmObject.realmGet$isFreeData());
        unmanagedObject.realmSet$isFreeEventData(realmObject.realmGet$isFreeEventData());
        unmanagedObject.realmSet$hiddenPin(realmObject.realmGet$hiddenPin());
        // visits gets a fresh unmanaged RealmList filled with the managed list's strings. The copy
        // therefore does not share the managed list, and later changes to the row do not reach it.
        unmanagedObject.realmSet$visits(new RealmList<java.lang.String>());
        unmanagedObject.realmGet$visits().addAll(realmObject.realmGet$visits());

        return unmanagedObject;
    }

    /** Builds the expected schema of the GeotificationModel table. */
    private static OsObjectSchemaInfo g() {
        // Declares the class by name, with capacity for the sixteen persisted properties and the
        // one computed property added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeotificationModel", false, 16, 1);
        // The last flag marks whether a column is required. false lets regionId hold null, which
        // matches the null checks on string fields in the insert methods and setters.
        builder.addPersistedProperty("", "regionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "regionTitle", RealmFieldType.STRING, false, false, false);
        // regionRadius, like the other int and boolean fields, is declared required. That is why
        // the insert methods write these columns unconditionally and the getters return primitives
        // without a null check.
        builder.addPersistedProperty("", "regionRadius", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "notificationTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "notificationMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "displayAfter", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "notificationFrequency", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "visitsPerWeek", RealmFieldType.INTEGER, false, false, true);
        // lastTimeUserEnterStore is an integer column that accepts null and is read back as a
        // boxed Long.
        builder.addPersistedProperty("", "lastTimeUserEnterStore", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isFreeData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isFreeEventData", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "hiddenPin", RealmFieldType.BOOLEAN, false, false, true);
        // visits is a list of strings stored in the row itself. The insert methods and the setter
        // append null elements with addNull, so single entries can be null too.
        builder.addPersistedValueListProperty("", "visits", RealmFieldType.STRING_LIST, false);
        // campaigns is computed from the regions link of GeolocationCampaignModel rows that point
        // at this object. It has no column of its own and is read through realmGet$campaigns.
        builder.addComputedLinkProperty("campaigns", "GeolocationCampaignModel", "regions");
        return builder.build();
    }

    /**
     * Returns the schema built once when the class was loaded; every call gives the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return e;
    }

    /** Inserts one object and returns its row key; null values are left unset. */
    public static long i(Realm realm, GeotificationModel object, Map<RealmModel,Long> cache) {
        // An object that already lives in this same Realm file is not written again. Its existing
        // object key is returned instead, and in that case the cache is not updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column keys are looked up on every call here, unlike j and l,
        // which look them up once for the whole batch.
        Table table = realm.getTable(GeotificationModel.class);
        long tableNativePtr = table.getNativePtr();
        g4_2.a_2 columnInfo = (g4_2.a_2) realm.getSchema().getColumnInfo(GeotificationModel.class);
        // The row is created and the object is mapped to its key before any field is written. The
        // cache is written here but not consulted, so every call that reaches this point adds a
        // new row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.lang.String realmGet$regionId = ((GeotificationModel) object).realmGet$regionId();
        // A null string is skipped, leaving whatever the new row already holds in that column; k
        // writes an explicit null instead.
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$regionId, false);
        }
        java.lang.String realmGet$regionTitle = ((GeotificationModel) object).realmGet$regionTitle();
        if (realmGet$regionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$regionTitle, false);
        }
        // Required int columns are written every time; the int widens to long with its value kept.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((GeotificationModel) object).realmGet$regionRadius(), false);
        Double realmGet$latitude = ((GeotificationModel) object).realmGet$latitude();
        // The Double is unboxed only after the null check, so a null latitude is skipped rather
        // than causing a NullPointerException.
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$latitude, false);
        }
        Double realmGet$longitude = ((GeotificationModel) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$longitude, false);
        }
        java.lang.String realmGet$notificationTitle = ((GeotificationModel) object).realmGet$notificationTitle();
        if (realmGet$notificationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$notificationTitle, false);
        }
        java.lang.String realmGet$notificationMessage = ((GeotificationModel) object).realmGet$notificationMessage();
        if (realmGet$notificationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$notificationMessage, false);
        }
        java.lang.String realmGet$type = ((GeotificationModel) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((GeotificationModel) object).realmGet$displayAfter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((GeotificationModel) object).realmGet$notificationFrequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((GeotificationModel) object).realmGet$visitsPerWeek(), false);
        Number realmGet$lastTimeUserEnterStore = ((GeotificationModel) object).realmGet$lastTimeUserEnterStore();
        if (realmGet$lastTimeUserEnterStore != null) {
            // The boxed value is taken as a Number and written through longValue, so only a
            // non-null timestamp reaches the column.
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastTimeUserEnterStore.longValue(), false);
        }
        // Required boolean columns are always written from the primitive getters.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((GeotificationModel) object).realmGet$isFreeData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((GeotificationModel) object).realmGet$isFreeEventData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((GeotificationModel) object).realmGet$hiddenPin(), false);

        RealmList<java.lang.String> visitsList = ((GeotificationModel) object).realmGet$visits();
        // A null visits list leaves the new row's list untouched. Otherwise each element is
        // appended in order, with null elements stored as null entries.
        if (visitsList != null) {
            // The OsList wraps the list column of the row just created. Because the row is new, it
            // is appended to without the clearing step that k performs.
            OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
            for (java.lang.String visitsItem : visitsList) {
                if (visitsItem == null) {
                    visitsOsList.addNull();
                } else {
                    visitsOsList.addString(visitsItem);
                }
            }
        }
        // The returned value is the key of the row just created, the same value stored in the
        // cache for this object.
        return rowIndex;
    }

    /** Inserts several objects; null values are left unset. */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column keys are resolved once and reused for every object in
        // the iterator.
        Table table = realm.getTable(GeotificationModel.class);
        long tableNativePtr = table.getNativePtr();
        g4_2.a_2 columnInfo = (g4_2.a_2) realm.getSchema().getColumnInfo(GeotificationModel.class);
        GeotificationModel object = null;
        while (objects.hasNext()) {
            object = (GeotificationModel) objects.next();
            // Objects already in the cache, whether written earlier in this batch or by another
            // insert, are skipped, so a repeated object gets only one row. For example, the
            // sequence A, B, A creates two rows.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // An object already managed by this same Realm file is not rewritten. Only its
                // existing key is recorded, so a later occurrence of it in the iterator is skipped
                // by the cache check.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object follows the same steps as i: create the row, record its key,
            // then write the non-null fields and the visits list.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.lang.String realmGet$regionId = ((GeotificationModel) object).realmGet$regionId();
            if (realmGet$regionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$regionId, false);
            }
            java.lang.String realmGet$regionTitle = ((GeotificationModel) object).realmGet$regionTitle();
            if (realmGet$regionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$regionTitle, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((GeotificationModel) object).realmGet$regionRadius(), false);
            Double realmGet$latitude = ((GeotificationModel) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$latitude, false);
            }
            Double realmGet$longitude = ((GeotificationModel) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$longitude, false);
            }
            java.lang.String realmGet$notificationTitle = ((GeotificationModel) object).realmGet$notificationTitle();
            if (realmGet$notificationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$notificationTitle, false);
            }
            java.lang.String realmGet$notificationMessage = ((GeotificationModel) object).realmGet$notificationMessage();
            if (realmGet$notificationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$notificationMessage, false);
            }
            java.lang.String realmGet$type = ((GeotificationModel) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((GeotificationModel) object).realmGet$displayAfter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((GeotificationModel) object).realmGet$notificationFrequency(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((GeotificationModel) object).realmGet$visitsPerWeek(), false);
            Number realmGet$lastTimeUserEnterStore = ((GeotificationModel) object).realmGet$lastTimeUserEnterStore();
            if (realmGet$lastTimeUserEnterStore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastTimeUserEnterStore.longValue(), false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((GeotificationModel) object).realmGet$isFreeData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((GeotificationModel) object).realmGet$isFreeEventData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((GeotificationModel) object).realmGet$hiddenPin(), false);

            // As in i, a null list leaves the row's list as created, and non-null elements are
            // appended one by one.
            RealmList<java.lang.String> visitsList = ((GeotificationModel) object).realmGet$visits();
            if (visitsList != null) {
                OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
                for (java.lang.String visitsItem : visitsList) {
                    if (visitsItem == null) {
                        visitsOsList.addNull();
                    } else {
                        visitsOsList.addString(visitsItem);
                    }
                }
            }
        }
    }

    /** Inserts one object and returns its row key; null values are written as null. */
    public static long k(Realm realm, GeotificationModel object, Map<RealmModel,Long> cache) {
        // Same shortcut as i: an object managed by this Realm file returns its own key without any
        // write and without touching the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GeotificationModel.class);
        long tableNativePtr = table.getNativePtr();
        g4_2.a_2 columnInfo = (g4_2.a_2) realm.getSchema().getColumnInfo(GeotificationModel.class);
        // Unlike i, every nullable column below is written in both cases, so a null field ends up
        // as an explicit null rather than being skipped.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        java.lang.String realmGet$regionId = ((GeotificationModel) object).realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$regionId, false);
        } else {
            // A null regionId is stored as null through nativeSetNull. The same pattern follows
            // for each String, Double and Long field.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        java.lang.String realmGet$regionTitle = ((GeotificationModel) object).realmGet$regionTitle();
        if (realmGet$regionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$regionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((GeotificationModel) object).realmGet$regionRadius(), false);
        Double realmGet$latitude = ((GeotificationModel) object).realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Double realmGet$longitude = ((GeotificationModel) object).realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        java.lang.String realmGet$notificationTitle = ((GeotificationModel) object).realmGet$notificationTitle();
        if (realmGet$notificationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$notificationTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        java.lang.String realmGet$notificationMessage = ((GeotificationModel) object).realmGet$notificationMessage();
        if (realmGet$notificationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$notificationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        java.lang.String realmGet$type = ((GeotificationModel) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // The required int and boolean columns are written exactly as in i, since they can never
        // be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((GeotificationModel) object).realmGet$displayAfter(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((GeotificationModel) object).realmGet$notificationFrequency(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((GeotificationModel) object).realmGet$visitsPerWeek(), false);
        Number realmGet$lastTimeUserEnterStore = ((GeotificationModel) object).realmGet$lastTimeUserEnterStore();
        if (realmGet$lastTimeUserEnterStore != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastTimeUserEnterStore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((GeotificationModel) object).realmGet$isFreeData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((GeotificationModel) object).realmGet$isFreeEventData(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((GeotificationModel) object).realmGet$hiddenPin(), false);

        // The list column is cleared before appending, so the row ends with exactly the object's
        // visits; a null list leaves it empty.
        OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
        visitsOsList.removeAll();
        RealmList<java.lang.String> visitsList = ((GeotificationModel) object).realmGet$visits();
        if (visitsList != null) {
            for (java.lang.String visitsItem : visitsList) {
                if (visitsItem == null) {
                    visitsOsList.addNull();
                } else {
                    visitsOsList.addString(visitsItem);
                }
            }
        }
        // Returns the new row's key, which also sits in the cache for this object.
        return rowIndex;
    }

    /** Inserts several objects; null values are written as null. */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of k. It skips cached objects and objects of this same Realm like j does, but
        // writes null fields as null and clears each row's visits list before refilling it.
        Table table = realm.getTable(GeotificationModel.class);
        long tableNativePtr = table.getNativePtr();
        g4_2.a_2 columnInfo = (g4_2.a_2) realm.getSchema().getColumnInfo(GeotificationModel.class);
        GeotificationModel object = null;
        while (objects.hasNext()) {
            object = (GeotificationModel) objects.next();
            // A cache hit skips the object entirely, so duplicates in the iterator produce one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each new row is mapped in the cache before its fields are written, in the same order
            // as k.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            java.lang.String realmGet$regionId = ((GeotificationModel) object).realmGet$regionId();
            if (realmGet$regionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$regionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            java.lang.String realmGet$regionTitle = ((GeotificationModel) object).realmGet$regionTitle();
            if (realmGet$regionTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$regionTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, ((GeotificationModel) object).realmGet$regionRadius(), false);
            Double realmGet$latitude = ((GeotificationModel) object).realmGet$latitude();
            if (realmGet$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Double realmGet$longitude = ((GeotificationModel) object).realmGet$longitude();
            if (realmGet$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, realmGet$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            java.lang.String realmGet$notificationTitle = ((GeotificationModel) object).realmGet$notificationTitle();
            if (realmGet$notificationTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$notificationTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            java.lang.String realmGet$notificationMessage = ((GeotificationModel) object).realmGet$notificationMessage();
            if (realmGet$notificationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$notificationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            java.lang.String realmGet$type = ((GeotificationModel) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((GeotificationModel) object).realmGet$displayAfter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, ((GeotificationModel) object).realmGet$notificationFrequency(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, ((GeotificationModel) object).realmGet$visitsPerWeek(), false);
            Number realmGet$lastTimeUserEnterStore = ((GeotificationModel) object).realmGet$lastTimeUserEnterStore();
            if (realmGet$lastTimeUserEnterStore != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, realmGet$lastTimeUserEnterStore.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, ((GeotificationModel) object).realmGet$isFreeData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((GeotificationModel) object).realmGet$isFreeEventData(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, ((GeotificationModel) object).realmGet$hiddenPin(), false);

            // Clearing first keeps the outcome identical to k. For example, a two-element list
            // always leaves exactly two entries.
            OsList visitsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.t);
            visitsOsList.removeAll();
            RealmList<java.lang.String> visitsList = ((GeotificationModel) object).realmGet$visits();
            if (visitsList != null) {
                for (java.lang.String visitsItem : visitsList) {
                    if (visitsItem == null) {
                        visitsOsList.addNull();
                    } else {
                        visitsOsList.addString(visitsItem);
                    }
                }
            }
        }
    }

    /** Creates a proxy bound to the given row. */
    static g4_2 m(BaseRealm realm, Row row) {
        // The per-thread object context carries the realm, the row, the column keys, a false
        // default-value flag and an empty excluded-field list to the new proxy. Setting it must
        // come before construction, because injection reads it.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With the default-value flag false, setter calls made while the proxy is under
        // construction change nothing, which leaves the row's stored values intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GeotificationModel.class), false, Collections.<String>emptyList());
        g4_2 obj = new g4_2();
        // Clearing right after construction leaves no row in the context for the next proxy built
        // on this thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives library code access to the proxy state; it is null until injection has run.
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs once per proxy: a second call keeps the existing state instead of rebinding it to
        // whatever the context holds now.
        if (this.b != null) {
            return;
        }
        // The column keys, realm, row, default flag and excluded fields all come from the context
        // that m filled on this thread, so injection must happen while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (g4_2.a_2) context.getColumnInfo();
        this.b = new ProxyState<GeotificationModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludedFields());
    }

    @Override
    public RealmResults<GeolocationCampaignModel> realmGet$campaigns() {
        // The realm must be valid and the row attached before the backlink query is built. The
        // results are created on the first call, and later calls return the same RealmResults.
        BaseRealm realm = b.getRealm$realm();
        realm.checkIfValid();
        b.getRow$realm().checkIfAttached();
        if (d == null) {
            // Matches GeolocationCampaignModel objects whose regions field links to this row.
            d = RealmResults.createBacklinkResults(realm, b.getRow$realm(), GeolocationCampaignModel.class, "regions");
        }
        return d;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$displayAfter() {
        // Reads the stored long and narrows it to int. A stored 2147483648 would come back as
        // -2147483648, since the cast keeps only the low 32 bits.
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.m);
    }

    @Override
    public void realmSet$displayAfter(int value) {
        // During construction the value is written only when defaults are accepted, and then with
        // the default flag set; proxies built by m have that flag false. After construction the
        // realm is checked and the row is written directly.
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setLong(a.m, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.m, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$hiddenPin() {
        // hiddenPin is a required boolean column, so it is read without a null check.
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.s);
    }

    @Override
    public void realmSet$hiddenPin(boolean value) {
        // Follows the same construction rule as displayAfter: a flagged default write only when
        // accepted, and a direct row write once construction is finished.
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setBoolean(a.s, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.s, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFreeData() {
        // isFreeData is a required boolean column, read straight from the row.
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.q);
    }

    @Override
    public void realmSet$isFreeData(boolean value) {
        // During construction without accepted defaults, the call is a no-op and the row keeps its
        // value.
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setBoolean(a.q, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.q, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isFreeEventData() {
        // isFreeEventData is read from its own required boolean column, independent of isFreeData.
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.r);
    }

    @Override
    public void realmSet$isFreeEventData(boolean value) {
        // The default write targets column key r through the table, since the row's own setters
        // are used only after construction.
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setBoolean(a.r, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.r, value);
        }
    }

    @Override
    public Long realmGet$lastTimeUserEnterStore() {
        // The null check comes first because the column is nullable; only a non-null cell is read
        // with getLong and boxed.
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.p)) {
            return null;
        }
        return (long) b.getRow$realm().getLong(a.p);
    }

    @Override
    public void realmSet$lastTimeUserEnterStore(Long value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A null Long clears the cell with setNull instead of being unboxed, which would
                // throw a NullPointerException.
                if (value == null) {
                    row.getTable().setNull(a.p, row.getObjectKey(), true);
                } else {
                    row.getTable().setLong(a.p, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            // After construction a null value is written as null, so the getter then returns null
            // instead of 0.
            if (value == null) {
                b.getRow$realm().setNull(a.p);
            } else {
                b.getRow$realm().setLong(a.p, value);
            }
        }
    }

    @Override
    public Double realmGet$latitude() {
        b.getRealm$realm().checkIfValid();
        // latitude may be null; a present value is returned boxed as a Double.
        if (b.getRow$realm().isNull(a.h)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.h);
    }

    @Override
    public void realmSet$latitude(Double value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A null latitude is stored as null rather than as 0.0, so the getter can tell an
                // unset coordinate from 0.0.
                if (value == null) {
                    row.getTable().setNull(a.h, row.getObjectKey(), true);
                } else {
                    row.getTable().setDouble(a.h, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.h);
            } else {
                b.getRow$realm().setDouble(a.h, value);
            }
        }
    }

    @Override
    public Double realmGet$longitude() {
        b.getRealm$realm().checkIfValid();
        // longitude follows the same nullable pattern as latitude, using column key i.
        if (b.getRow$realm().isNull(a.i)) {
            return null;
        }
        return (double) b.getRow$realm().getDouble(a.i);
    }

    @Override
    public void realmSet$longitude(Double value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(a.i, row.getObjectKey(), true);
                } else {
                    row.getTable().setDouble(a.i, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            // Null and non-null values take separate paths, mirroring the insert methods k and l.
            if (value == null) {
                b.getRow$realm().setNull(a.i);
            } else {
                b.getRow$realm().setDouble(a.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$notificationFrequency() {
        b.getRealm$realm().checkIfValid();
        // notificationFrequency is narrowed from the stored long to int in the same way as
        // displayAfter.
        return (int) b.getRow$realm().getLong(a.n);
    }

    @Override
    public void realmSet$notificationFrequency(int value) {
        // Construction-time writes are flagged as defaults; later writes go through the row after
        // the validity check.
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setLong(a.n, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.n, value);
        }
    }

    @Override
    public java.lang.String realmGet$notificationMessage() {
        b.getRealm$realm().checkIfValid();
        // String columns have no separate isNull test: the row's getString result is returned as
        // it is.
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$notificationMessage(java.lang.String value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A null message is stored with setNull, and any other string with setString.
                if (value == null) {
                    row.getTable().setNull(a.k, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(a.k, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.k);
            } else {
                b.getRow$realm().setString(a.k, value);
            }
        }
    }

    @Override
    public java.lang.String realmGet$notificationTitle() {
        b.getRealm$realm().checkIfValid();
        // notificationTitle is read from column key j with no null check of its own.
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$notificationTitle(java.lang.String value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A null title clears the cell rather than storing an empty string.
                if (value == null) {
                    row.getTable().setNull(a.j, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(a.j, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.j);
            } else {
                b.getRow$realm().setString(a.j, value);
            }
        }
    }

    @Override
    public java.lang.String realmGet$regionId() {
        b.getRealm$realm().checkIfValid();
        // regionId is a plain nullable string column with no primary-key or index flag in the
        // schema.
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$regionId(java.lang.String value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // Null and non-null regionId values are handled separately, both during
                // construction and afterwards.
                if (value == null) {
                    row.getTable().setNull(a.e, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(a.e, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.e);
            } else {
                b.getRow$realm().setString(a.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$regionRadius() {
        b.getRealm$realm().checkIfValid();
        // regionRadius is stored as a long and narrowed to int on the way out.
        return (int) b.getRow$realm().getLong(a.g);
    }

    @Override
    public void realmSet$regionRadius(int value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // The radius default is written only when the proxy accepts defaults during
                // construction.
                row.getTable().setLong(a.g, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.g, value);
        }
    }

    @Override
    public java.lang.String realmGet$regionTitle() {
        b.getRealm$realm().checkIfValid();
        // regionTitle is read from column key f.
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$regionTitle(java.lang.String value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A null title is written as null, matching the nullable schema entry.
                if (value == null) {
                    row.getTable().setNull(a.f, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(a.f, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.f);
            } else {
                b.getRow$realm().setString(a.f, value);
            }
        }
    }

    @Override
    public java.lang.String realmGet$type() {
        b.getRealm$realm().checkIfValid();
        // type is read as the stored string from column key l.
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    @Override
    public void realmSet$type(java.lang.String value) {
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                // A null type clears the cell, and any other value replaces it.
                if (value == null) {
                    row.getTable().setNull(a.l, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(a.l, row.getObjectKey(), value, true);
                }
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.l);
            } else {
                b.getRow$realm().setString(a.l, value);
            }
        }
    }

    @Override
    public RealmList<java.lang.String> realmGet$visits() {
        b.getRealm$realm().checkIfValid();
        // The managed list wrapper is built on first access and kept in c, so repeated calls
        // return the same RealmList over the row's list column.
        if (c != null) {
            return c;
        } else {
            // getValueList with STRING_LIST gives the native list for visits, and the RealmList
            // reads and writes through it.
            OsList osList = b.getRow$realm().getValueList(a.t, RealmFieldType.STRING_LIST);
            c = new RealmList<java.lang.String>(java.lang.String.class, osList, b.getRealm$realm());
            return c;
        }
    }

    @Override
    public void realmSet$visits(RealmList<java.lang.String> value) {
        if (b.isUnderConstruction()) {
            // During construction, the list is touched only when defaults are accepted and visits
            // is not among the excluded fields. Either condition failing returns with the row
            // unchanged.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            java.util.List<String> excludeFields = b.getExcludeFields$realm();
            if (excludeFields.contains("visits")) {
                return;
            }
        }

        // Unlike the scalar setters, the construction path falls through to this same row write
        // instead of a separate flagged default write.
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getValueList(a.t, RealmFieldType.STRING_LIST);
        // The whole list is replaced: existing entries are removed first. A null argument leaves
        // visits empty, and a list such as a then null leaves exactly two entries, the second
        // null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String setValue : value) {
            if (setValue == null) {
                osList.addNull();
            } else {
                osList.addString(setValue);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$visitsPerWeek() {
        // visitsPerWeek is read from a required integer column and narrowed to int.
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.o);
    }

    @Override
    public void realmSet$visitsPerWeek(int value) {
        // Construction-time writes go through the table with the default flag, and all others go
        // through the row.
        if (b.isUnderConstruction()) {
            if (b.getAcceptDefaultValue$realm()) {
                Row row = b.getRow$realm();
                row.getTable().setLong(a.o, row.getObjectKey(), value, true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.o, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public java.lang.String toString() {
        // An invalid proxy, for example one whose object was deleted, yields a fixed text instead
        // of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text like GeotificationModel =
        // proxy[{regionId:r1},{regionTitle:null},...,{visits:RealmList<String>[2]}], with null
        // fields printed as null.
        StringBuilder stringBuilder = new StringBuilder("GeotificationModel = proxy[");
        stringBuilder.append("{regionId:");
        stringBuilder.append(realmGet$regionId() != null ? realmGet$regionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionTitle:");
        stringBuilder.append(realmGet$regionTitle() != null ? realmGet$regionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regionRadius:");
        stringBuilder.append(realmGet$regionRadius());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationTitle:");
        stringBuilder.append(realmGet$notificationTitle() != null ? realmGet$notificationTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationMessage:");
        stringBuilder.append(realmGet$notificationMessage() != null ? realmGet$notificationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayAfter:");
        stringBuilder.append(realmGet$displayAfter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationFrequency:");
        stringBuilder.append(realmGet$notificationFrequency());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitsPerWeek:");
        stringBuilder.append(realmGet$visitsPerWeek());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTimeUserEnterStore:");
        stringBuilder.append(realmGet$lastTimeUserEnterStore() != null ? realmGet$lastTimeUserEnterStore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFreeData:");
        stringBuilder.append(realmGet$isFreeData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFreeEventData:");
        stringBuilder.append(realmGet$isFreeEventData());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hiddenPin:");
        stringBuilder.append(realmGet$hiddenPin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visits:");
        // Only the list size is printed, not its elements.
        stringBuilder.append("RealmList<String>[").append(realmGet$visits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        // Identity returns true at once. Otherwise both objects must be exactly this proxy class,
        // since getClass is compared rather than instanceof.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        //noinspection ConstantConditions
        g4_2 aGeotificationModel = (g4_2)o;

        // Two proxies are equal when they point at the same object key in the same table of the
        // same Realm file at the same version; field values are never compared.
        BaseRealm otherRealm = aGeotificationModel.b.getRealm$realm();
        BaseRealm thisRealm = b.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // The paths are compared null-safely, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.getVersion() != otherRealm.getVersion()) return false;
        // Both the version number and the shared realm's version ID must match, so proxies read at
        // different versions of the same file compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = b.getRow$realm().getTable().getClassName();
        String tableName2 = aGeotificationModel.b.getRow$realm().getTable().getClassName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key is the last test, applied only after realm and table have matched.
        if (b.getRow$realm().getObjectKey() != aGeotificationModel.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public int hashCode() {
        // Built from the same path, table name and object key that equals compares, so equal
        // proxies get equal hashes.
        String path = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getClassName();
        long rowIndex = b.getRow$realm().getObjectKey();

        // Starts from 17 and mixes in each part with a factor of 31. With a null path, a null
        // table name and key 0, the result is 17, then 527, then 16337, then 506447.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves. For example, key 5 gives 5, while key
        // 4294967297 gives 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Column keys of the GeotificationModel table.
     */
    static final class a_2 extends ColumnInfo {
        long e; // regionId
        long f; // regionTitle
        long g; // regionRadius
        long h; // latitude
        long i; // longitude
        long j; // notificationTitle
        long k; // notificationMessage
        long l; // type
        long m; // displayAfter
        long n; // notificationFrequency
        long o; // visitsPerWeek
        long p; // lastTimeUserEnterStore
        long q; // isFreeData
        long r; // isFreeEventData
        long s; // hiddenPin
        long t; // visits

        /**
         * Declares sixteen columns to the ColumnInfo base and resolves each key by property name
         * from the GeotificationModel schema, then registers the campaigns backlink.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeotificationModel");
            // The Java field name and the column name are the same string for every property here.
            e = addColumnDetails("regionId", "regionId", objectSchemaInfo);
            f = addColumnDetails("regionTitle", "regionTitle", objectSchemaInfo);
            g = addColumnDetails("regionRadius", "regionRadius", objectSchemaInfo);
            h = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            i = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            j = addColumnDetails("notificationTitle", "notificationTitle", objectSchemaInfo);
            k = addColumnDetails("notificationMessage", "notificationMessage", objectSchemaInfo);
            l = addColumnDetails("type", "type", objectSchemaInfo);
            m = addColumnDetails("displayAfter", "displayAfter", objectSchemaInfo);
            n = addColumnDetails("notificationFrequency", "notificationFrequency", objectSchemaInfo);
            o = addColumnDetails("visitsPerWeek", "visitsPerWeek", objectSchemaInfo);
            p = addColumnDetails("lastTimeUserEnterStore", "lastTimeUserEnterStore", objectSchemaInfo);
            q = addColumnDetails("isFreeData", "isFreeData", objectSchemaInfo);
            r = addColumnDetails("isFreeEventData", "isFreeEventData", objectSchemaInfo);
            s = addColumnDetails("hiddenPin", "hiddenPin", objectSchemaInfo);
            t = addColumnDetails("visits", "visits", objectSchemaInfo);
            // Records campaigns as a backlink through GeolocationCampaignModel.regions, the same
            // class and field names that realmGet$campaigns queries.
            addBacklinkDetails(schemaInfo, "campaigns", "GeolocationCampaignModel", "regions");
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2, or the casts throw ClassCastException.
            g4_2.a_2 src = (g4_2.a_2) rawSrc;
            g4_2.a_2 dst = (g4_2.a_2) rawDst;
            // Every one of the sixteen keys has to be listed, or dst would keep its old key for
            // any column that is left out.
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
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
        }
    }
}
