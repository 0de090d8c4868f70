/*
 * Binds EventsUnlimitedDataModel to Realm storage. It declares the table's eleven columns, copies
 * plain objects into a realm, and copies managed ones back out as detached instances. It also
 * writes objects straight into table rows through native setters keyed by column key. Each copy or
 * insert path passes a cache keyed by the source object down through its helpers and the region
 * link's g4_2 calls, so an object met again reuses its first result. Proxies are built only in m,
 * which loads a shared object context that b() reads to create the ProxyState; getters and setters
 * then act on that state's row.
 */
package io.realm;

import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel;
import gr.dorvovik.whatsup.models.GeotificationModel;

import io.realm.internal.ColumnInfo;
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
 * Overrides every realmGet$/realmSet$ accessor so that reads and writes go to the row held in b
 * instead of the superclass fields. equals, hashCode and toString also read through that row.
 */
public class q3_2 extends EventsUnlimitedDataModel
        implements RealmObjectProxy {

    /**
     * Built once by g() during class initialisation and handed out by h(); being static, every
     * proxy and every caller shares this single instance.
     */
    private static final OsObjectSchemaInfo c = g();
    /**
     * Column keys for this table, taken from the shared object context in b(). Every accessor
     * indexes the row with one of its fields, so it must be set before any accessor runs.
     */
    private q3_2.a_2 a;
    /**
     * Reaches this proxy's realm through f() and its row through g(). It is null until b() runs,
     * and b() uses that null as its run-once guard.
     */
    private ProxyState<EventsUnlimitedDataModel> b;

    q3_2() {
        // b must already hold a ProxyState when this body runs, since it is dereferenced with no
        // null check. b() is the method here that creates it, and m loads the context b() reads
        // before calling this constructor.
        b.p();
    }

    /**
     * Copies an unmanaged object into realm as a new row. All ten scalar properties go to one
     * builder keyed by columnInfo, m wraps the built row in a proxy, and the region link is set
     * afterwards on that proxy. The update flag is not read for the scalars; it is only forwarded
     * to g4_2.d. If newObject was already copied in this pass, the earlier copy is returned.
     */
    public static EventsUnlimitedDataModel c(Realm realm, q3_2.a_2 columnInfo, EventsUnlimitedDataModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Identity cache shared by the whole copy; a hit means this object already has a copy made
        // in the current pass.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (EventsUnlimitedDataModel) realmObjectProxy;
        }

        Table table = realm.J1(EventsUnlimitedDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Integer columns go through b1, String columns through q1 and Long columns through d1,
        // each with the column key from columnInfo.
        builder.b1(columnInfo.e, newObject.realmGet$eventId());
        builder.q1(columnInfo.f, newObject.realmGet$activationMessage());
        builder.q1(columnInfo.g, newObject.realmGet$alternativeActivationMessage());
        builder.q1(columnInfo.h, newObject.realmGet$deactivationMessage());
        builder.d1(columnInfo.i, newObject.realmGet$eventStartTime());
        builder.d1(columnInfo.j, newObject.realmGet$eventEndTime());
        builder.q1(columnInfo.k, newObject.realmGet$packageOnLocationMessage());
        builder.q1(columnInfo.l, newObject.realmGet$packageOffLocationMessage());
        builder.b1(columnInfo.m, newObject.realmGet$notificationThreshold());
        builder.b1(columnInfo.n, newObject.realmGet$notificationMaxAppearances());

        // The proxy exists only once C1 has produced the row, so the region link, which is set on
        // a proxy, has to be written in a second step below.
        q3_2 realmObjectCopy = m(realm, builder.C1());
        // Registered before following region, so any lookup of newObject through this cache during
        // the recursive copy returns this proxy instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        GeotificationModel rerealmGet$region = newObject.realmGet$region();
        // A null region is written as an explicit null link on the new row.
        if (rerealmGet$region == null) {
            realmObjectCopy.realmSet$region(null);
        } else {
            // A region already copied in this pass is linked to that copy. Otherwise g4_2.d copies
            // it, using GeotificationModel's column info from the realm's schema and the same
            // cache and flags.
            GeotificationModel cachergegion = (GeotificationModel) cache.get(rerealmGet$region);
            if (cachergegion != null) {
                realmObjectCopy.realmSet$region(cachergegion);
            } else {
                realmObjectCopy.realmSet$region(g4_2.d(realm, (g4_2.a_2) realm.R().g(GeotificationModel.class), rerealmGet$region, update, cache, flags));
            }
        }


        return realmObjectCopy;
    }

    /**
     * Decides whether object needs copying before handing it to c. A live proxy whose realm's b
     * differs from realm.b is rejected with IllegalArgumentException. A live proxy of a realm with
     * the same path is returned unchanged, so copying a managed object into its own realm adds
     * nothing. Frozen proxies skip these checks and are copied like unmanaged objects.
     */
    public static EventsUnlimitedDataModel d(Realm realm, q3_2.a_2 columnInfo, EventsUnlimitedDataModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Path equality, not instance identity, decides the same-realm case, so an object
                // from another realm instance opened on the same path is also returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // An object already copied earlier in this pass returns its first copy, so references
        // shared in the source stay shared in the result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventsUnlimitedDataModel) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call builds a new a_2 that reads the column keys from os_schema_info by property name.
     */
    public static q3_2.a_2 e(OsSchemaInfo os_schema_info) {
        return new q3_2.a_2(os_schema_info);
    }

    /**
     * Makes a detached EventsUnlimitedDataModel holding a managed object's values and follows the
     * region link down to maxDepth. It returns null once currentDepth passes maxDepth or when
     * realmObject is null. For each source object the cache keeps the copy and the shallowest
     * depth at which it was filled.
     */
    public static EventsUnlimitedDataModel f(EventsUnlimitedDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        EventsUnlimitedDataModel unmanagedObject;
        if (cachedObject == null) {
            // On a first visit, an empty detached instance is registered at this depth before its
            // fields are filled. Any lookup of realmObject in the same cache during the region
            // copy then finds it.
            unmanagedObject = new EventsUnlimitedDataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {

            // A copy already filled at this depth or shallower is returned as is. Example with
            // maxDepth 1: an object first met at depth 1 copies its region at depth 2, which
            // returns null. Met again at depth 0, 0 < 1, so the same copy is refilled below and
            // region is now copied at depth 1.
            if (currentDepth >= cachedObject.a) {
                return (EventsUnlimitedDataModel) cachedObject.b;
            }
            unmanagedObject = (EventsUnlimitedDataModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy here, because this cast throws ClassCastException
        // for an instance that does not implement it.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$eventId(realmObject.realmGet$eventId());
        unmanagedObject.realmSet$activationMessage(realmObject.realmGet$activationMessage());
        unmanagedObject.realmSet$alternativeActivationMessage(realmObject.realmGet$alternativeActivationMessage());
        unmanagedObject.realmSet$deactivationMessage(realmObject.realmGet$deactivationMessage());

        unmanagedObject.realmSet$eventStartTime(realmObject.realmGet$eventStartTime());

        unmanagedObject.realmSet$eventEndTime(realmObject.realmGet$eventEndTime());

        unmanagedObject.realmSet$packageOnLocationMessage(realmObject.realmGet$packageOnLocationMessage());
        unmanagedObject.realmSet$packageOffLocationMessage(realmObject.realmGet$packageOffLocationMessage());

        unmanagedObject.realmSet$notificationThreshold(realmObject.realmGet$notificationThreshold());

        unmanagedObject.realmSet$notificationMaxAppearances(realmObject.realmGet$notificationMaxAppearances());

        // The link is copied one level deeper, which is how maxDepth cuts off long chains of
        // region references.
        final int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$region(g4_2.f(realmObject.realmGet$region(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Declares ten INTEGER or STRING properties and one OBJECT property, region, that targets
     * GeotificationModel. a_2 looks up these same eleven names to get its column keys.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventsUnlimitedDataModel", false, 11, 0);
        builder.c("", "eventId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "activationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternativeActivationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "deactivationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "eventStartTime", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "eventEndTime", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "packageOnLocationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageOffLocationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "notificationThreshold", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "notificationMaxAppearances", RealmFieldType.INTEGER, false, false, false);
        builder.b("", "region", RealmFieldType.OBJECT, "GeotificationModel");
        return builder.e();
    }

    /**
     * Returns the schema built once into c, so callers always get the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Inserts object as a new row with native setters and returns the row key. A live proxy of a
     * realm with the same path returns its existing key and adds nothing. Only non-null properties
     * are written, so null ones keep whatever the new row starts with; k is the variant that
     * writes nulls explicitly.
     */
    public static long i(Realm realm, EventsUnlimitedDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().i0();
            }
        }

        Table table = realm.J1(EventsUnlimitedDataModel.class);
        // The native pointer and column info are fetched once and reused by every native setter
        // below.
        long tableNativePtr = table.getNativePtr();
        q3_2.a_2 columnInfo =
                (q3_2.a_2) realm.R().g(EventsUnlimitedDataModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a nested insert that meets object
        // again through this cache links to this row instead of inserting it a second time.
        cache.put(object, objKey);

        Integer realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$eventId, false);
        }

        String realmGet$activationMessage = object.realmGet$activationMessage();
        if (realmGet$activationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$activationMessage, false);
        }

        String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
        if (realmGet$alternativeActivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$alternativeActivationMessage, false);
        }

        String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
        if (realmGet$deactivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$deactivationMessage, false);
        }

        Long realmGet$eventStartTime = object.realmGet$eventStartTime();
        if (realmGet$eventStartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmGet$eventStartTime, false);
        }

        Long realmGet$eventEndTime = object.realmGet$eventEndTime();
        if (realmGet$eventEndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmGet$eventEndTime, false);
        }

        String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
        if (realmGet$packageOnLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$packageOnLocationMessage, false);
        }

        String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
        if (realmGet$packageOffLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$packageOffLocationMessage, false);
        }

        Integer realmGet$notificationThreshold = object.realmGet$notificationThreshold();
        if (realmGet$notificationThreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$notificationThreshold, false);
        }

        Integer realmGet$notificationMaxAppearances = object.realmGet$notificationMaxAppearances();
        if (realmGet$notificationMaxAppearances != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, realmGet$notificationMaxAppearances, false);
        }

        GeotificationModel region = object.realmGet$region();
        if (region != null) {
            // A region inserted earlier in this pass links to its existing key. Otherwise g4_2.i
            // inserts it with the same cache first, and the link is set to the key it returns.
            Long cacheregion = cache.get(region);
            if (cacheregion == null) {
                cacheregion = g4_2.i(realm, region, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cacheregion, false);
        }

        return objKey;
    }

    /**
     * Batch form of i over an iterator. The table pointer and column info are looked up once, then
     * each object is handled as in i. Objects already in the cache are skipped, and live proxies
     * of a realm with the same path only have their existing key recorded, so an object that
     * repeats in the iterator yields one row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(EventsUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        q3_2.a_2 columnInfo =
                (q3_2.a_2) realm.R().g(EventsUnlimitedDataModel.class);
        EventsUnlimitedDataModel object = null;
        while (objects.hasNext()) {
            object = (EventsUnlimitedDataModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm baseRealm = ((RealmObjectProxy) object).a().f();
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    // The key is recorded without adding a row, so later objects in the batch that
                    // link to this one find it in the cache.
                    cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            Integer realmGet$eventId = object.realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$eventId, false);
            }

            String realmGet$activationMessage = object.realmGet$activationMessage();
            if (realmGet$activationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$activationMessage, false);
            }

            String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
            if (realmGet$alternativeActivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$alternativeActivationMessage, false);
            }

            String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
            if (realmGet$deactivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$deactivationMessage, false);
            }

            Long realmGet$eventStartTime = object.realmGet$eventStartTime();
            if (realmGet$eventStartTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmGet$eventStartTime, false);
            }

            Long realmGet$eventEndTime = object.realmGet$eventEndTime();
            if (realmGet$eventEndTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmGet$eventEndTime, false);
            }

            String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
            if (realmGet$packageOnLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$packageOnLocationMessage, false);
            }

            String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
            if (realmGet$packageOffLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$packageOffLocationMessage, false);
            }

            Integer realmGet$notificationThreshold = object.realmGet$notificationThreshold();
            if (realmGet$notificationThreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$notificationThreshold, false);
            }

            Integer realmGet$notificationMaxAppearances = object.realmGet$notificationMaxAppearances();
            if (realmGet$notificationMaxAppearances != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, realmGet$notificationMaxAppearances, false);
            }

            GeotificationModel region = object.realmGet$region();
            if (region != null) {
                Long cacheregion = cache.get(region);
                if (cacheregion == null) {
                    cacheregion = g4_2.i(realm, region, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cacheregion, false);
            }

        }
    }

    /**
     * Like i, but every column is written: a null property is stored as an explicit null and a
     * null region clears the link. Nested regions go through g4_2.k, so the same
     * write-every-column rule applies down the graph. Returns the new row's key, or the existing
     * key for a live proxy of a realm with the same path.
     */
    public static long k(Realm realm, EventsUnlimitedDataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm baseRealm = ((RealmObjectProxy) object).a().f();
            if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).a().g().i0();
            }
        }

        Table table = realm.J1(EventsUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        q3_2.a_2 columnInfo =
                (q3_2.a_2) realm.R().g(EventsUnlimitedDataModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        Integer realmGet$eventId = object.realmGet$eventId();
        if (realmGet$eventId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$eventId, false);
        } else {
            // Unlike i, a null value is written rather than skipped, so the stored cell ends up
            // null whatever the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        String realmGet$activationMessage = object.realmGet$activationMessage();
        if (realmGet$activationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$activationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }

        String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
        if (realmGet$alternativeActivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$alternativeActivationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }

        String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
        if (realmGet$deactivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$deactivationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }

        Long realmGet$eventStartTime = object.realmGet$eventStartTime();
        if (realmGet$eventStartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmGet$eventStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }

        Long realmGet$eventEndTime = object.realmGet$eventEndTime();
        if (realmGet$eventEndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmGet$eventEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }

        String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
        if (realmGet$packageOnLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$packageOnLocationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }

        String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
        if (realmGet$packageOffLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$packageOffLocationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }

        Integer realmGet$notificationThreshold = object.realmGet$notificationThreshold();
        if (realmGet$notificationThreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$notificationThreshold, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }

        Integer realmGet$notificationMaxAppearances = object.realmGet$notificationMaxAppearances();
        if (realmGet$notificationMaxAppearances != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, realmGet$notificationMaxAppearances, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }

        GeotificationModel region = object.realmGet$region();
        if (region != null) {
            Long cacheregion = cache.get(region);
            if (cacheregion == null) {
                // The nested insert uses g4_2.k, not g4_2.i, so the linked row also gets explicit
                // nulls.
                cacheregion = g4_2.k(realm, region, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cacheregion, false);
        } else {
            // With no region, the link column is cleared instead of being left as it was.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
        }

        return objKey;
    }

    /**
     * Batch form of k. Cached objects and same-realm proxies are skipped as in j, but each new row
     * has every column written, nulls included, and regions are inserted through g4_2.k.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(EventsUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        q3_2.a_2 columnInfo =
                (q3_2.a_2) realm.R().g(EventsUnlimitedDataModel.class);
        EventsUnlimitedDataModel object = null;
        while (objects.hasNext()) {
            object = (EventsUnlimitedDataModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                BaseRealm baseRealm = ((RealmObjectProxy) object).a().f();
                if (baseRealm != null && baseRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            Integer realmGet$eventId = object.realmGet$eventId();
            if (realmGet$eventId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, realmGet$eventId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            String realmGet$activationMessage = object.realmGet$activationMessage();
            if (realmGet$activationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$activationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }

            String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
            if (realmGet$alternativeActivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$alternativeActivationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }

            String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
            if (realmGet$deactivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$deactivationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }

            Long realmGet$eventStartTime = object.realmGet$eventStartTime();
            if (realmGet$eventStartTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, realmGet$eventStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }

            Long realmGet$eventEndTime = object.realmGet$eventEndTime();
            if (realmGet$eventEndTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, realmGet$eventEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }

            String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
            if (realmGet$packageOnLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$packageOnLocationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }

            String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
            if (realmGet$packageOffLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$packageOffLocationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }

            Integer realmGet$notificationThreshold = object.realmGet$notificationThreshold();
            if (realmGet$notificationThreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$notificationThreshold, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }

            Integer realmGet$notificationMaxAppearances = object.realmGet$notificationMaxAppearances();
            if (realmGet$notificationMaxAppearances != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, realmGet$notificationMaxAppearances, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }

            GeotificationModel region = object.realmGet$region();
            if (region != null) {
                Long cacheregion = cache.get(region);
                if (cacheregion == null) {
                    cacheregion = g4_2.k(realm, region, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.o, objKey, cacheregion, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.o, objKey);
            }

        }
    }

    /**
     * The only place a proxy is constructed. The shared object context is loaded with the realm,
     * the row and this class's column info before the constructor runs, and b() reads the column
     * info and the other values back from it. Once the proxy exists, the context's a() is called.
     */
    static q3_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(EventsUnlimitedDataModel.class), false, Collections.<String>emptyList());
        q3_2 obj = new q3_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        a = (q3_2.a_2) objectContext.c();
        b = new ProxyState<EventsUnlimitedDataModel>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q3_2 aEventsUnlimitedDataModel = (q3_2) o;

        BaseRealm otherRealm = aEventsUnlimitedDataModel.b.f();
        BaseRealm realm1 = this.b.f();
        String path1 = realm1.getPath();
        String path2 = otherRealm.getPath();
        // Two null paths count as a match, while a null on only one side is a mismatch; table
        // names at the next check follow the same rule.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm1.X() != otherRealm.X()) {
            return false;
        }
        if (!realm1.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aEventsUnlimitedDataModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().i0() != aEventsUnlimitedDataModel.b.g().i0()) return false;

        return true;
    }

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
    public String realmGet$activationMessage() {
        b.f().h();
        return b.g().c0(a.f);
    }

    @Override
    public String realmGet$alternativeActivationMessage() {
        b.f().h();
        return b.g().c0(a.g);
    }

    @Override
    public String realmGet$deactivationMessage() {
        b.f().h();
        return b.g().c0(a.h);
    }

    @Override
    public Long realmGet$eventEndTime() {
        b.f().h();
        // Nullable number columns are tested with k before P is read, so a stored null comes back
        // as null instead of a number.
        if (b.g().k(a.j)) {
            return null;
        }
        return b.g().P(a.j);
    }

    @Override
    public Integer realmGet$eventId() {
        b.f().h();
        if (b.g().k(a.e)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside the int range keeps only its low
        // 32 bits; the two other Integer getters do the same.
        return (int) b.g().P(a.e);
    }

    @Override
    public Long realmGet$eventStartTime() {
        b.f().h();
        if (b.g().k(a.i)) {
            return null;
        }
        return b.g().P(a.i);
    }

    @Override
    public Integer realmGet$notificationMaxAppearances() {
        b.f().h();
        if (b.g().k(a.n)) {
            return null;
        }
        return (int) b.g().P(a.n);
    }

    @Override
    public Integer realmGet$notificationThreshold() {
        b.f().h();
        if (b.g().k(a.m)) {
            return null;
        }
        return (int) b.g().P(a.m);
    }

    @Override
    public String realmGet$packageOffLocationMessage() {
        b.f().h();
        return b.g().c0(a.l);
    }

    @Override
    public String realmGet$packageOnLocationMessage() {
        b.f().h();
        return b.g().c0(a.k);
    }

    @Override
    public GeotificationModel realmGet$region() {
        b.f().h();
        // When Y reports true for the region column the getter returns null. Otherwise the linked
        // row key from A is passed to the realm's D, which returns the GeotificationModel.
        if (b.g().Y(a.o)) {
            return null;
        }
        return b.f().D(GeotificationModel.class, b.g().A(a.o), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$activationMessage(String value) {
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
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.f);
                return;
            }
            b.g().a(a.f, value);
        }
    }

    @Override
    public void realmSet$alternativeActivationMessage(String value) {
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
                return;
            }
            b.g().a(a.g, value);
        }
    }

    @Override
    public void realmSet$deactivationMessage(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.h, row.i0(), true);
            } else {
                row.getTable().M(a.h, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.h);
                return;
            }
            b.g().a(a.h, value);
        }
    }

    @Override
    public void realmSet$eventEndTime(Long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.j, row.i0(), true);
            } else {
                row.getTable().K(a.j, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.j);
                return;
            }
            b.g().h(a.j, value);
        }
    }

    @Override
    public void realmSet$eventId(Integer value) {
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
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.e);
                return;
            }
            b.g().h(a.e, value);
        }
    }

    @Override
    public void realmSet$eventStartTime(Long value) {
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
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.i);
                return;
            }
            b.g().h(a.i, value);
        }
    }

    @Override
    public void realmSet$notificationMaxAppearances(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.n, row.i0(), true);
            } else {
                row.getTable().K(a.n, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.n);
                return;
            }
            b.g().h(a.n, value);
        }
    }

    @Override
    public void realmSet$notificationThreshold(Integer value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.m, row.i0(), true);
            } else {
                row.getTable().K(a.m, row.i0(), value, true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.m);
                return;
            }
            b.g().h(a.m, value);
        }
    }

    @Override
    public void realmSet$packageOffLocationMessage(String value) {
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
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.l);
                return;
            }
            b.g().a(a.l, value);
        }
    }

    @Override
    public void realmSet$packageOnLocationMessage(String value) {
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
                return;
            }
            b.g().a(a.k, value);
        }
    }

    @Override
    public void realmSet$region(GeotificationModel value) {
        Realm realm = (Realm) b.f();
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("region")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.N0(value);
            }
            Row row = b.g();
            if (value == null) {
                // A null value clears the link through U instead of writing a key.
                row.U(a.o);
            } else {
                b.c(value);
                row.getTable().J(a.o, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            }
        } else {
            b.f().h();
            if (value == null) {
                b.g().U(a.o);
                return;
            }
            b.c(value);
            // On this path value is not passed through N0, so it must already be a
            // RealmObjectProxy for this cast to succeed.
            b.g().e(a.o, ((RealmObjectProxy) value).a().g().i0());
        }
    }

    @Override
    public String toString() {
        // An invalid proxy prints "Invalid object" without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is written as {name:value} in schema order, comma separated, for example
        // "EventsUnlimitedDataModel = proxy[{eventId:3},{activationMessage:null},...]". Each
        // getter runs twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("EventsUnlimitedDataModel = proxy[");
        stringBuilder.append("{eventId:");
        stringBuilder.append(realmGet$eventId() != null ? realmGet$eventId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activationMessage:");
        stringBuilder.append(realmGet$activationMessage() != null ? realmGet$activationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternativeActivationMessage:");
        stringBuilder.append(realmGet$alternativeActivationMessage() != null ? realmGet$alternativeActivationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deactivationMessage:");
        stringBuilder.append(realmGet$deactivationMessage() != null ? realmGet$deactivationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventStartTime:");
        stringBuilder.append(realmGet$eventStartTime() != null ? realmGet$eventStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventEndTime:");
        stringBuilder.append(realmGet$eventEndTime() != null ? realmGet$eventEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageOnLocationMessage:");
        stringBuilder.append(realmGet$packageOnLocationMessage() != null ? realmGet$packageOnLocationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageOffLocationMessage:");
        stringBuilder.append(realmGet$packageOffLocationMessage() != null ? realmGet$packageOffLocationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationThreshold:");
        stringBuilder.append(realmGet$notificationThreshold() != null ? realmGet$notificationThreshold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationMaxAppearances:");
        stringBuilder.append(realmGet$notificationMaxAppearances() != null ? realmGet$notificationMaxAppearances() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{region:");
        // The region prints only its class name, never its contents, so printing does not follow
        // the link.
        stringBuilder.append(realmGet$region() != null ? "GeotificationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column key per property, in schema order. Both the accessors and the native insert
     * paths index rows with these fields.
     */
    static final class a_2 extends ColumnInfo {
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

        /**
         * Each key is read from the EventsUnlimitedDataModel entry of schemaInfo by property name,
         * given identically in both name arguments.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EventsUnlimitedDataModel");
            this.e = this.b("eventId", "eventId", objectSchemaInfo);
            this.f = this.b("activationMessage", "activationMessage", objectSchemaInfo);
            this.g = this.b("alternativeActivationMessage", "alternativeActivationMessage", objectSchemaInfo);
            this.h = this.b("deactivationMessage", "deactivationMessage", objectSchemaInfo);
            this.i = this.b("eventStartTime", "eventStartTime", objectSchemaInfo);
            this.j = this.b("eventEndTime", "eventEndTime", objectSchemaInfo);
            this.k = this.b("packageOnLocationMessage", "packageOnLocationMessage", objectSchemaInfo);
            this.l = this.b("packageOffLocationMessage", "packageOffLocationMessage", objectSchemaInfo);
            this.m = this.b("notificationThreshold", "notificationThreshold", objectSchemaInfo);
            this.n = this.b("notificationMaxAppearances", "notificationMaxAppearances", objectSchemaInfo);
            this.o = this.b("region", "region", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final q3_2.a_2 src = (q3_2.a_2) rawSrcColumnInfo;
            final q3_2.a_2 dst = (q3_2.a_2) rawDstColumnInfo;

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
        }
    }
}
