/*
 * Stores GeolocationCampaignModel objects as rows of a sixteen-column table keyed by the string
 * campaignId, and serves their fields back through overridden realmGet$ and realmSet$ accessors.
 * Copying starts at d, which returns same-path managed objects as they are. When update is set and
 * the key is found, d binds the existing row and overwrites it through n; otherwise it builds a
 * new row through c. The i/j and k/l pairs write rows directly with native Table calls: the first
 * pair leaves null strings and a null action unwritten, the second writes nulls. Every path caches
 * handled objects before following links.
 */
package io.realm;

import gr.dorvovik.whatsup.models.CampaignScheduleModel;
import gr.dorvovik.whatsup.models.GeolocationActionModel;
import gr.dorvovik.whatsup.models.GeolocationCampaignModel;
import gr.dorvovik.whatsup.models.GeotificationModel;

import io.realm.exceptions.RealmException;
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

// Managed proxy for GeolocationCampaignModel; every accessor reads or writes the object's row.
public class a4_2 extends GeolocationCampaignModel
        implements RealmObjectProxy {

    // Column keys of the GeolocationCampaignModel table.
    static final class a_2 extends ColumnInfo {
        /**
         * Column keys, one per persisted field: e campaignId, f notificationTitle, g
         * notificationMessage, h repeats, i displayAfter, j repeatAfterDays, k visitsRequired, l
         * maxVisitsPerDay, m requiredVisitsWithinDays, n action, o regions, p onlyForRatePlan, q
         * notAvailableOnlyForUserLists, r availableOnlyForUserLists, s schedules, t
         * lastDisplayDate. Key e is the one every lookup and every createRowWithPrimaryKey call
         * uses as the primary-key column.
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
        long r;
        long s;
        long t;

        /**
         * Fills every key by looking its field name up in the GeolocationCampaignModel entry of
         * the schema info. The 16 passed to super equals the number of keys assigned here, the
         * number of copy lines in c and the field count given to the schema builder in g(), so
         * these stay in step.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("GeolocationCampaignModel");
            this.e = this.b("campaignId", "campaignId", objectSchemaInfo);
            this.f = this.b("notificationTitle", "notificationTitle", objectSchemaInfo);
            this.g = this.b("notificationMessage", "notificationMessage", objectSchemaInfo);
            this.h = this.b("repeats", "repeats", objectSchemaInfo);
            this.i = this.b("displayAfter", "displayAfter", objectSchemaInfo);
            this.j = this.b("repeatAfterDays", "repeatAfterDays", objectSchemaInfo);
            this.k = this.b("visitsRequired", "visitsRequired", objectSchemaInfo);
            this.l = this.b("maxVisitsPerDay", "maxVisitsPerDay", objectSchemaInfo);
            this.m = this.b("requiredVisitsWithinDays", "requiredVisitsWithinDays", objectSchemaInfo);
            this.n = this.b("action", "action", objectSchemaInfo);
            this.o = this.b("regions", "regions", objectSchemaInfo);
            this.p = this.b("onlyForRatePlan", "onlyForRatePlan", objectSchemaInfo);
            this.q = this.b("notAvailableOnlyForUserLists", "notAvailableOnlyForUserLists", objectSchemaInfo);
            this.r = this.b("availableOnlyForUserLists", "availableOnlyForUserLists", objectSchemaInfo);
            this.s = this.b("schedules", "schedules", objectSchemaInfo);
            this.t = this.b("lastDisplayDate", "lastDisplayDate", objectSchemaInfo);
        }

        /**
         * Copies all sixteen keys from one a_2 to another. Both arguments are cast to a_2, so any
         * other ColumnInfo subclass throws ClassCastException, and a key added to the class but
         * left out of this list would keep the destination's old value.
         */
        @Override
        protected final void c(ColumnInfo from, ColumnInfo to) {
            a_2 src = (a_2)from;
            a_2 dst = (a_2)to;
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

    /**
     * Schema description built once by g() when the class initializes and handed out unchanged by
     * the static method h(); the field and the method share the name h.
     */
    private static final OsObjectSchemaInfo h = g();
    /**
     * Column keys of this instance's table, cast from the object context in b(); every accessor
     * reads its column position from here.
     */
    private a_2 a;
    /**
     * Proxy state returned by a(); it stays null until b() runs, and every accessor, equals and
     * hashCode dereference it.
     */
    private ProxyState<GeolocationCampaignModel> b;
    /**
     * Lazily built list wrappers: c for regions, d for onlyForRatePlan, e for
     * notAvailableOnlyForUserLists, f for availableOnlyForUserLists, g for schedules. Each getter
     * creates its wrapper on first use and returns the same instance afterwards.
     */
    private RealmList<GeotificationModel> c;
    private RealmList<String> d;
    private RealmList<String> e;
    private RealmList<String> f;
    private RealmList<CampaignScheduleModel> g;

    /**
     * The body dereferences b, so b() must already have filled it or a NullPointerException
     * follows. These fields have no initializers, so values set while the superclass constructor
     * runs survive into this body. Both creators shown here, m and d, stage the object context
     * first.
     */
    a4_2() {
        this.b.p();
    }

    // Creates a new managed row holding the values of newObject.
    public static GeolocationCampaignModel c(Realm realm, a_2 columnInfo, GeolocationCampaignModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already in the cache was copied earlier in this same operation, so its proxy
        // is returned and no second row is created. This keeps shared references and cycles in the
        // source graph from multiplying rows.
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if(cachedProxy != null) {
            return (GeolocationCampaignModel)cachedProxy;
        } else {
            Table table = realm.J1(GeolocationCampaignModel.class);
            // Scalars, strings and the three string lists go through the builder first. The action
            // link and the two object lists are filled only after the row exists, because their
            // elements are copied recursively and may need to find this object in the cache.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q1(columnInfo.e, newObject.realmGet$campaignId());
            builder.q1(columnInfo.f, newObject.realmGet$notificationTitle());
            builder.q1(columnInfo.g, newObject.realmGet$notificationMessage());
            builder.N0(columnInfo.h, newObject.realmGet$repeats());
            builder.b1(columnInfo.i, newObject.realmGet$displayAfter());
            builder.b1(columnInfo.j, newObject.realmGet$repeatAfterDays());
            builder.b1(columnInfo.k, newObject.realmGet$visitsRequired());
            builder.b1(columnInfo.l, newObject.realmGet$maxVisitsPerDay());
            builder.b1(columnInfo.m, newObject.realmGet$requiredVisitsWithinDays());
            builder.t1(columnInfo.p, newObject.realmGet$onlyForRatePlan());
            builder.t1(columnInfo.q, newObject.realmGet$notAvailableOnlyForUserLists());
            builder.t1(columnInfo.r, newObject.realmGet$availableOnlyForUserLists());
            builder.d1(columnInfo.t, newObject.realmGet$lastDisplayDate());
            // C1 hands over the built values and m binds a fresh proxy to the resulting row. The
            // proxy enters the cache right away, before any link is followed, so a related object
            // that refers back to this campaign resolves to realmObjectCopy.
            a4_2 realmObjectCopy = m(realm, builder.C1());
            cache.put(newObject, realmObjectCopy);
            // A null action is written as a null link explicitly. A cached action is linked as it
            // is, and an unseen one is copied through y3_2.d with the same update flag, cache and
            // flags.
            GeolocationActionModel actionObj = newObject.realmGet$action();
            if(actionObj == null) {
                realmObjectCopy.realmSet$action((GeolocationActionModel)null);
            } else {
                GeolocationActionModel cachedAction = (GeolocationActionModel)cache.get(actionObj);
                if(cachedAction != null) {
                    realmObjectCopy.realmSet$action(cachedAction);
                } else {
                    realmObjectCopy.realmSet$action(y3_2.d(realm, (y3_2.a_2)realm.R().g(GeolocationActionModel.class), actionObj, update, cache, flags));
                }
            }

            // A null regions list leaves the new row's list untouched. Otherwise the managed list
            // is refilled in source order, each element either taken from the cache or copied
            // through g4_2.d with the caller's update flag.
            RealmList regionsList = newObject.realmGet$regions();
            int index;
            if(regionsList != null) {
                RealmList regionsCopy = realmObjectCopy.realmGet$regions();
                // Clearing first means the managed list ends with exactly the source's elements; a
                // source list of three regions yields three entries in the same order.
                regionsCopy.clear();

                for(index = 0; index < regionsList.size(); ++index) {
                    GeotificationModel regionObj = (GeotificationModel)regionsList.get(index);
                    GeotificationModel cachedRegion = (GeotificationModel)cache.get(regionObj);
                    if(cachedRegion != null) {
                        regionsCopy.add(cachedRegion);
                    } else {
                        regionsCopy.add(g4_2.d(realm, (g4_2.a_2)realm.R().g(GeotificationModel.class), regionObj, update, cache, flags));
                    }
                }
            }

            // Schedules follow the same rule as regions: a null list leaves the row's list alone,
            // otherwise the list is cleared and refilled from the cache or through e3_2.d.
            RealmList schedulesList = newObject.realmGet$schedules();
            if(schedulesList != null) {
                RealmList schedulesCopy = realmObjectCopy.realmGet$schedules();
                schedulesCopy.clear();

                for(index = 0; index < schedulesList.size(); ++index) {
                    CampaignScheduleModel scheduleObj = (CampaignScheduleModel)schedulesList.get(index);
                    CampaignScheduleModel cachedSchedule = (CampaignScheduleModel)cache.get(scheduleObj);
                    if(cachedSchedule != null) {
                        schedulesCopy.add(cachedSchedule);
                    } else {
                        schedulesCopy.add(e3_2.d(realm, (e3_2.a_2)realm.R().g(CampaignScheduleModel.class), scheduleObj, update, cache, flags));
                    }
                }
            }

            // The returned proxy is the one stored in the cache under newObject.
            return realmObjectCopy;
        }
    }

    // Returns the object itself when it already lives in this Realm; otherwise copies it,
    // overwriting the row with the same campaignId when update is set.
    public static GeolocationCampaignModel d(Realm realm, a_2 columnInfo, GeolocationCampaignModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies are checked here; frozen objects and plain model instances fall
        // through to the cache lookup and are copied.
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy whose state holds no realm skips both checks below.
            if(proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // A proxy whose realm has a different b value than the target realm is refused
                // with IllegalArgumentException, before any row is read or written.
                if(otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // A matching path means the object already lives in this Realm file, so it is
                // returned as is and nothing is added to the cache.
                if(otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // The context is fetched up front because binding an existing row below stages values in
        // it before the constructor runs.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        // Returning the cached proxy keeps one row per source object, even when d is reached again
        // through another link.
        if(cachedProxy != null) {
            return (GeolocationCampaignModel)cachedProxy;
        }

        a4_2 realmObject = null;
        // canUpdate starts as update and drops to false when no row carries the key. So update
        // with an unknown campaignId creates a row through c, while update set to false never
        // searches at all.
        boolean canUpdate = update;
        if(update) {
            Table table = realm.J1(GeolocationCampaignModel.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$campaignId();
            // A null campaignId and a string campaignId use different Table lookups, g and h. A
            // result of -1 leads to the create path below.
            long objKey = value == null?table.g(pkColumnKey):table.h(pkColumnKey, value);
            if(objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The staging call and the constructor run inside try, so the finally block
                    // calls objectContext.a() even if construction throws, the same sequence m
                    // uses. The proxy is cached before n runs, so links leading back to this
                    // object reuse it.
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new a4_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and campaignId "c1" already stored, the result is n's, which
        // is the proxy bound to the existing row. With update true and "c1" absent, or with update
        // false, the result is c's new row; c still receives the caller's update flag for the
        // linked objects.
        return canUpdate?n(realm, columnInfo, realmObject, object, cache, flags):c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new a_2 from the given schema info on every call; nothing is cached here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Builds an unmanaged copy, following links down to maxDepth.
    public static GeolocationCampaignModel f(GeolocationCampaignModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a call deeper than maxDepth, yields null; this is where the recursion
        // through action, regions and schedules stops.
        if(currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
            GeolocationCampaignModel standaloneObject;
            // The cache pairs each managed object with its detached copy and the depth at which
            // that copy was filled.
            if(cachedObject == null) {
                standaloneObject = new GeolocationCampaignModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
            } else {
                // A copy made at the same or a shallower depth is reused unchanged. When the
                // object turns up closer to the root, the same copy is refilled and its recorded
                // depth lowered, so links cut off earlier get copied. Example with maxDepth 2: an
                // object filled at depth 2 has regions and schedules null; reached again at depth
                // 1, it is refilled and its lists are copied.
                if(currentDepth >= cachedObject.a) {
                    return (GeolocationCampaignModel)cachedObject.b;
                }

                standaloneObject = (GeolocationCampaignModel)cachedObject.b;
                cachedObject.a = currentDepth;
            }

            Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
            standaloneObject.realmSet$campaignId(realmObject.realmGet$campaignId());
            standaloneObject.realmSet$notificationTitle(realmObject.realmGet$notificationTitle());
            standaloneObject.realmSet$notificationMessage(realmObject.realmGet$notificationMessage());
            standaloneObject.realmSet$repeats(realmObject.realmGet$repeats());
            standaloneObject.realmSet$displayAfter(realmObject.realmGet$displayAfter());
            standaloneObject.realmSet$repeatAfterDays(realmObject.realmGet$repeatAfterDays());
            standaloneObject.realmSet$visitsRequired(realmObject.realmGet$visitsRequired());
            standaloneObject.realmSet$maxVisitsPerDay(realmObject.realmGet$maxVisitsPerDay());
            standaloneObject.realmSet$requiredVisitsWithinDays(realmObject.realmGet$requiredVisitsWithinDays());
            // The action is always passed one level deeper, and whatever y3_2.f returns for
            // currentDepth + 1 is stored, including null.
            standaloneObject.realmSet$action(y3_2.f(realmObject.realmGet$action(), currentDepth + 1, maxDepth, cache));
            // At the depth limit the object lists are set to null, not to empty lists. Below it, a
            // new RealmList is attached first and then filled element by element at currentDepth +
            // 1. Example: with maxDepth 0, regions and schedules come back null, while scalars and
            // string lists are still copied.
            if(currentDepth == maxDepth) {
                standaloneObject.realmSet$regions((RealmList)null);
            } else {
                RealmList managedregionsList = realmObject.realmGet$regions();
                RealmList regionsStandaloneList = new RealmList();
                standaloneObject.realmSet$regions(regionsStandaloneList);
                // The size is read once from the managed list before the loop.
                int size = managedregionsList.size();

                for(int index = 0; index < size; ++index) {
                    regionsStandaloneList.add(g4_2.f((GeotificationModel)managedregionsList.get(index), currentDepth + 1, maxDepth, cache));
                }
            }

            // String lists hold no objects, so they are copied in full at every depth, the limit
            // included: a new RealmList is attached and the managed values are added to it.
            standaloneObject.realmSet$onlyForRatePlan(new RealmList());
            standaloneObject.realmGet$onlyForRatePlan().addAll(realmObject.realmGet$onlyForRatePlan());
            standaloneObject.realmSet$notAvailableOnlyForUserLists(new RealmList());
            standaloneObject.realmGet$notAvailableOnlyForUserLists().addAll(realmObject.realmGet$notAvailableOnlyForUserLists());
            standaloneObject.realmSet$availableOnlyForUserLists(new RealmList());
            standaloneObject.realmGet$availableOnlyForUserLists().addAll(realmObject.realmGet$availableOnlyForUserLists());
            if(currentDepth == maxDepth) {
                standaloneObject.realmSet$schedules((RealmList)null);
            } else {
                RealmList managedschedulesList = realmObject.realmGet$schedules();
                RealmList schedulesStandaloneList = new RealmList();
                standaloneObject.realmSet$schedules(schedulesStandaloneList);
                int size = managedschedulesList.size();

                for(int index = 0; index < size; ++index) {
                    schedulesStandaloneList.add(e3_2.f((CampaignScheduleModel)managedschedulesList.get(index), currentDepth + 1, maxDepth, cache));
                }
            }

            // lastDisplayDate is copied last; the returned object is the same copy stored in the
            // cache.
            standaloneObject.realmSet$lastDisplayDate(realmObject.realmGet$lastDisplayDate());
            return standaloneObject;
        } else {
            return null;
        }
    }

    /**
     * Declares the sixteen persisted fields with their RealmFieldType under the class name
     * GeolocationCampaignModel: three strings, one boolean, six integers, one object link and two
     * object lists naming their target classes, and three string lists. The field names are the
     * same strings a_2 looks up. Only campaignId has true in the first flag position; the seven
     * boolean and integer fields have true in the last.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeolocationCampaignModel", false, 16, 0);
        builder.c("", "campaignId", RealmFieldType.STRING, true, false, false);
        builder.c("", "notificationTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "notificationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "repeats", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "displayAfter", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "repeatAfterDays", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "visitsRequired", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "maxVisitsPerDay", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "requiredVisitsWithinDays", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "action", RealmFieldType.OBJECT, "GeolocationActionModel");
        builder.b("", "regions", RealmFieldType.LIST, "GeotificationModel");
        builder.d("", "onlyForRatePlan", RealmFieldType.STRING_LIST, false);
        builder.d("", "notAvailableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
        builder.d("", "availableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
        builder.b("", "schedules", RealmFieldType.LIST, "CampaignScheduleModel");
        builder.c("", "lastDisplayDate", RealmFieldType.INTEGER, false, false, true);
        return builder.e();
    }

    /**
     * Returns the schema built at class initialization; every call returns the same instance.
     */
    public static OsObjectSchemaInfo h() {
        return h;
    }

    // Inserts the object; null strings and a null action leave the row's values untouched.
    public static long i(Realm realm, GeolocationCampaignModel object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a realm with this path is not written. Its row's
        // i0() value is returned, and unlike in j it is not added to the cache.
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().i0();
        } else {
            Table table = realm.J1(GeolocationCampaignModel.class);
            long tableNativePtr = table.getNativePtr();
            // Column keys come from the realm's schema through R().g(...), cast to a_2;
            // pkColumnKey is key e.
            a_2 columnInfo = (a_2)realm.R().g(GeolocationCampaignModel.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$campaignId();
            long rowIndex;
            // The row is found by campaignId, with a null key searched through
            // nativeFindFirstNull. A result of -1 means no row, and then one is created carrying
            // the key, so the key is set before any other column is written.
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }

            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // When the key already exists, it is passed to Table.O before anything is written.
                // k and l have no such call and go straight to overwriting.
                Table.O(primaryKeyValue);
            }

            // The row is cached before links are followed, so a linked object that leads back here
            // gets this row instead of a second insert.
            cache.put(object, Long.valueOf(rowIndex));
            // Null strings are skipped, so a row found by key keeps its old title or message. The
            // primitives below are always written, with ints widened to long.
            String stringValue = object.realmGet$notificationTitle();
            if(stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, stringValue, false);
            }

            stringValue = object.realmGet$notificationMessage();
            if(stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, stringValue, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$repeats(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long)object.realmGet$displayAfter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long)object.realmGet$repeatAfterDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long)object.realmGet$visitsRequired(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long)object.realmGet$maxVisitsPerDay(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long)object.realmGet$requiredVisitsWithinDays(), false);
            // The action's row key comes from the cache or from inserting the action through
            // y3_2.i with the same cache. A null action writes no link at all.
            GeolocationActionModel actionObj = object.realmGet$action();
            Long actionKey;
            if(actionObj != null) {
                actionKey = cache.get(actionObj);
                if(actionKey == null) {
                    actionKey = Long.valueOf(y3_2.i(realm, actionObj, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, actionKey.longValue(), false);
            }

            // For regions, each element's row key comes from the cache or from g4_2.i and is
            // handed to osList.k in source order, with no L() call first, unlike in the method k.
            // A null list writes nothing.
            RealmList listValue = object.realmGet$regions();
            long objKey;
            OsList osList;
            GeotificationModel regionObj;
            if(listValue != null) {
                // objKey equals rowIndex on both branches; the remaining lists and lastDisplayDate
                // are written against objKey.
                objKey = rowIndex;
                osList = new OsList(table.v(rowIndex), columnInfo.o);
                Iterator regionsIterator = listValue.iterator();

                while(regionsIterator.hasNext()) {
                    regionObj = (GeotificationModel)regionsIterator.next();
                    Long regionKey = cache.get(regionObj);
                    if(regionKey == null) {
                        regionKey = Long.valueOf(g4_2.i(realm, regionObj, cache));
                    }

                    osList.k(regionKey.longValue());
                }
            } else {
                objKey = rowIndex;
            }

            // In each string list, a null element goes through osList.h() and any other through
            // osList.l(item), keeping positions. Example: ["a", null, "b"] gives l("a"), h(),
            // l("b"). A null list writes nothing.
            listValue = object.realmGet$onlyForRatePlan();
            String stringItem;
            if(listValue != null) {
                osList = new OsList(table.v(objKey), columnInfo.p);
                Iterator stringIterator = listValue.iterator();

                while(stringIterator.hasNext()) {
                    stringItem = (String)stringIterator.next();
                    if(stringItem == null) {
                        osList.h();
                    } else {
                        osList.l(stringItem);
                    }
                }
            }

            listValue = object.realmGet$notAvailableOnlyForUserLists();
            if(listValue != null) {
                osList = new OsList(table.v(objKey), columnInfo.q);
                Iterator stringIterator = listValue.iterator();

                while(stringIterator.hasNext()) {
                    stringItem = (String)stringIterator.next();
                    if(stringItem == null) {
                        osList.h();
                    } else {
                        osList.l(stringItem);
                    }
                }
            }

            listValue = object.realmGet$availableOnlyForUserLists();
            if(listValue != null) {
                osList = new OsList(table.v(objKey), columnInfo.r);
                Iterator stringIterator = listValue.iterator();

                while(stringIterator.hasNext()) {
                    stringItem = (String)stringIterator.next();
                    if(stringItem == null) {
                        osList.h();
                    } else {
                        osList.l(stringItem);
                    }
                }
            }

            // Schedules follow the regions pattern, with keys from the cache or from e3_2.i.
            RealmList schedulesList = object.realmGet$schedules();
            if(schedulesList != null) {
                osList = new OsList(table.v(objKey), columnInfo.s);
                Iterator schedulesIterator = schedulesList.iterator();

                while(schedulesIterator.hasNext()) {
                    CampaignScheduleModel scheduleObj = (CampaignScheduleModel)schedulesIterator.next();
                    Long scheduleKey = cache.get(scheduleObj);
                    if(scheduleKey == null) {
                        scheduleKey = Long.valueOf(e3_2.i(realm, scheduleObj, cache));
                    }

                    osList.k(scheduleKey.longValue());
                }
            }

            // The returned key is the same value stored in the cache for this object.
            Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$lastDisplayDate(), false);
            return objKey;
        }
    }

    /**
     * Runs the per-object steps of i over every object the iterator yields, fetching the table,
     * native pointer and column keys once for the whole batch. Nothing is returned, so callers
     * read row keys from the cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(GeolocationCampaignModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.R().g(GeolocationCampaignModel.class);
        long pkColumnKey = columnInfo.e;

        while(objects.hasNext()) {
            GeolocationCampaignModel object = (GeolocationCampaignModel)objects.next();
            // Objects already in the cache are skipped entirely, whether they came earlier in this
            // batch or were reached through a link.
            if(!cache.containsKey(object)) {
                // An unfrozen managed object with the same path is only recorded in the cache with
                // its row's i0() value; no column is written.
                if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).a().g().i0()));
                } else {
                    String primaryKeyValue = object.realmGet$campaignId();
                    long rowIndex;
                    // From here each object is handled as in i: lookup or creation by campaignId,
                    // Table.O on an existing key, caching, then the columns.
                    if(primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }

                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    } else {
                        Table.O(primaryKeyValue);
                    }

                    cache.put(object, Long.valueOf(rowIndex));
                    // Null strings are skipped here as in i, so rows found by key keep their
                    // stored title and message.
                    String stringValue = object.realmGet$notificationTitle();
                    if(stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, stringValue, false);
                    }

                    stringValue = object.realmGet$notificationMessage();
                    if(stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, stringValue, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$repeats(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long)object.realmGet$displayAfter(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long)object.realmGet$repeatAfterDays(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long)object.realmGet$visitsRequired(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long)object.realmGet$maxVisitsPerDay(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long)object.realmGet$requiredVisitsWithinDays(), false);
                    // Links and lists recurse into y3_2.i, g4_2.i and e3_2.i and share this
                    // batch's cache, so an action or region reached from several campaigns is
                    // inserted once.
                    GeolocationActionModel actionObj = object.realmGet$action();
                    Long actionKey;
                    if(actionObj != null) {
                        actionKey = cache.get(actionObj);
                        if(actionKey == null) {
                            actionKey = Long.valueOf(y3_2.i(realm, actionObj, cache));
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, actionKey.longValue(), false);
                    }

                    RealmList listValue = object.realmGet$regions();
                    long objKey;
                    OsList osList;
                    GeotificationModel regionObj;
                    if(listValue != null) {
                        objKey = rowIndex;
                        osList = new OsList(table.v(rowIndex), columnInfo.o);
                        Iterator regionsIterator = listValue.iterator();

                        while(regionsIterator.hasNext()) {
                            regionObj = (GeotificationModel)regionsIterator.next();
                            Long regionKey = cache.get(regionObj);
                            if(regionKey == null) {
                                regionKey = Long.valueOf(g4_2.i(realm, regionObj, cache));
                            }

                            osList.k(regionKey.longValue());
                        }
                    } else {
                        objKey = rowIndex;
                    }

                    // String lists are appended with h() for null elements and l(item) otherwise,
                    // with no L() first, as in i.
                    listValue = object.realmGet$onlyForRatePlan();
                    String stringItem;
                    if(listValue != null) {
                        osList = new OsList(table.v(objKey), columnInfo.p);
                        Iterator stringIterator = listValue.iterator();

                        while(stringIterator.hasNext()) {
                            stringItem = (String)stringIterator.next();
                            if(stringItem == null) {
                                osList.h();
                            } else {
                                osList.l(stringItem);
                            }
                        }
                    }

                    listValue = object.realmGet$notAvailableOnlyForUserLists();
                    if(listValue != null) {
                        osList = new OsList(table.v(objKey), columnInfo.q);
                        Iterator stringIterator = listValue.iterator();

                        while(stringIterator.hasNext()) {
                            stringItem = (String)stringIterator.next();
                            if(stringItem == null) {
                                osList.h();
                            } else {
                                osList.l(stringItem);
                            }
                        }
                    }

                    listValue = object.realmGet$availableOnlyForUserLists();
                    if(listValue != null) {
                        osList = new OsList(table.v(objKey), columnInfo.r);
                        Iterator stringIterator = listValue.iterator();

                        while(stringIterator.hasNext()) {
                            stringItem = (String)stringIterator.next();
                            if(stringItem == null) {
                                osList.h();
                            } else {
                                osList.l(stringItem);
                            }
                        }
                    }

                    RealmList schedulesList = object.realmGet$schedules();
                    if(schedulesList != null) {
                        osList = new OsList(table.v(objKey), columnInfo.s);
                        Iterator schedulesIterator = schedulesList.iterator();

                        while(schedulesIterator.hasNext()) {
                            CampaignScheduleModel scheduleObj = (CampaignScheduleModel)schedulesIterator.next();
                            Long scheduleKey = cache.get(scheduleObj);
                            if(scheduleKey == null) {
                                scheduleKey = Long.valueOf(e3_2.i(realm, scheduleObj, cache));
                            }

                            osList.k(scheduleKey.longValue());
                        }
                    }

                    // lastDisplayDate is written last for each object; the loop then moves to the
                    // next one.
                    Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$lastDisplayDate(), false);
                }
            }
        }
    }

    // Inserts or overwrites the object's row; nulls clear the stored values.
    public static long k(Realm realm, GeolocationCampaignModel object, Map<RealmModel, Long> cache) {
        // This is the same shortcut as in i for objects already managed by a realm with this path:
        // no write and no cache entry.
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).a().g().i0();
        } else {
            Table table = realm.J1(GeolocationCampaignModel.class);
            long tableNativePtr = table.getNativePtr();
            a_2 columnInfo = (a_2)realm.R().g(GeolocationCampaignModel.class);
            long pkColumnKey = columnInfo.e;
            String primaryKeyValue = object.realmGet$campaignId();
            long rowIndex;
            if(primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }

            // A found row is reused without any Table.O call, and every column below is written
            // over.
            if(rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }

            cache.put(object, Long.valueOf(rowIndex));
            // Unlike in i, a null string is written as null with nativeSetNull, so stored text
            // never survives a null field.
            String stringValue = object.realmGet$notificationTitle();
            if(stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            stringValue = object.realmGet$notificationMessage();
            if(stringValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, stringValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$repeats(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long)object.realmGet$displayAfter(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long)object.realmGet$repeatAfterDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long)object.realmGet$visitsRequired(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long)object.realmGet$maxVisitsPerDay(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long)object.realmGet$requiredVisitsWithinDays(), false);
            // The action is inserted through y3_2.k. A null action calls nativeNullifyLink on the
            // column instead of leaving the old link in place.
            GeolocationActionModel actionObj = object.realmGet$action();
            Long actionKey;
            if(actionObj != null) {
                actionKey = cache.get(actionObj);
                if(actionKey == null) {
                    actionKey = Long.valueOf(y3_2.k(realm, actionObj, cache));
                }

                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, actionKey.longValue(), false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
            }

            long objKey = rowIndex;
            // osList wraps this row's regions column; the size its Z() reports decides the branch
            // below.
            OsList osList = new OsList(table.v(rowIndex), columnInfo.o);
            RealmList listValue = object.realmGet$regions();
            GeotificationModel regionObj;
            Long regionKey;
            int size;
            // When the incoming list has as many elements as Z() reports, each position is written
            // in place with W(index, key); otherwise L() runs and the elements are appended with
            // k. Example: 3 stored and 3 incoming give three W calls; 3 stored and 2 incoming give
            // L() and two k calls; a null list runs only L().
            if(listValue != null && listValue.size() == osList.Z()) {
                size = listValue.size();

                for(int index = 0; index < size; ++index) {
                    regionObj = (GeotificationModel)listValue.get(index);
                    regionKey = cache.get(regionObj);
                    if(regionKey == null) {
                        regionKey = Long.valueOf(g4_2.k(realm, regionObj, cache));
                    }

                    osList.W((long)index, regionKey.longValue());
                }
            } else {
                osList.L();
                if(listValue != null) {
                    Iterator regionsIterator = listValue.iterator();

                    while(regionsIterator.hasNext()) {
                        regionObj = (GeotificationModel)regionsIterator.next();
                        regionKey = cache.get(regionObj);
                        if(regionKey == null) {
                            regionKey = Long.valueOf(g4_2.k(realm, regionObj, cache));
                        }

                        osList.k(regionKey.longValue());
                    }
                }
            }

            // Each string list gets L() first and then its elements, so a null list runs only L().
            // Strings have no in-place branch.
            osList = new OsList(table.v(objKey), columnInfo.p);
            osList.L();
            listValue = object.realmGet$onlyForRatePlan();
            String stringItem;
            if(listValue != null) {
                Iterator stringIterator = listValue.iterator();

                while(stringIterator.hasNext()) {
                    stringItem = (String)stringIterator.next();
                    if(stringItem == null) {
                        osList.h();
                    } else {
                        osList.l(stringItem);
                    }
                }
            }

            osList = new OsList(table.v(objKey), columnInfo.q);
            osList.L();
            listValue = object.realmGet$notAvailableOnlyForUserLists();
            if(listValue != null) {
                Iterator stringIterator = listValue.iterator();

                while(stringIterator.hasNext()) {
                    stringItem = (String)stringIterator.next();
                    if(stringItem == null) {
                        osList.h();
                    } else {
                        osList.l(stringItem);
                    }
                }
            }

            osList = new OsList(table.v(objKey), columnInfo.r);
            osList.L();
            listValue = object.realmGet$availableOnlyForUserLists();
            if(listValue != null) {
                Iterator stringIterator = listValue.iterator();

                while(stringIterator.hasNext()) {
                    stringItem = (String)stringIterator.next();
                    if(stringItem == null) {
                        osList.h();
                    } else {
                        osList.l(stringItem);
                    }
                }
            }

            // Schedules take the same two branches as regions, with keys from the cache or from
            // e3_2.k.
            osList = new OsList(table.v(objKey), columnInfo.s);
            listValue = object.realmGet$schedules();
            if(listValue != null && listValue.size() == osList.Z()) {
                size = listValue.size();

                for(int index = 0; index < size; ++index) {
                    CampaignScheduleModel scheduleObj = (CampaignScheduleModel)listValue.get(index);
                    Long scheduleKey = cache.get(scheduleObj);
                    if(scheduleKey == null) {
                        scheduleKey = Long.valueOf(e3_2.k(realm, scheduleObj, cache));
                    }

                    osList.W((long)index, scheduleKey.longValue());
                }
            } else {
                osList.L();
                if(listValue != null) {
                    Iterator schedulesIterator = listValue.iterator();

                    while(schedulesIterator.hasNext()) {
                        CampaignScheduleModel scheduleObj = (CampaignScheduleModel)schedulesIterator.next();
                        Long scheduleKey = cache.get(scheduleObj);
                        if(scheduleKey == null) {
                            scheduleKey = Long.valueOf(e3_2.k(realm, scheduleObj, cache));
                        }

                        osList.k(scheduleKey.longValue());
                    }
                }
            }

            // lastDisplayDate is written last and objKey, the value also cached for this object,
            // is returned.
            Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$lastDisplayDate(), false);
            return objKey;
        }
    }

    /**
     * Batch form of k. The table, native pointer and column keys are fetched once. Objects already
     * in the cache are skipped, same-path managed objects are only cached, and every other object
     * is written with k's rules, including nulls and list resets.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(GeolocationCampaignModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2)realm.R().g(GeolocationCampaignModel.class);
        long pkColumnKey = columnInfo.e;

        while(objects.hasNext()) {
            GeolocationCampaignModel object = (GeolocationCampaignModel)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy)object).a().g().i0()));
                } else {
                    String primaryKeyValue = object.realmGet$campaignId();
                    long rowIndex;
                    if(primaryKeyValue == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }

                    // There is no Table.O call on a found key here; the row is overwritten as in
                    // k.
                    if(rowIndex == -1L) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }

                    cache.put(object, Long.valueOf(rowIndex));
                    String stringValue = object.realmGet$notificationTitle();
                    if(stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }

                    stringValue = object.realmGet$notificationMessage();
                    if(stringValue != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, stringValue, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }

                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$repeats(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long)object.realmGet$displayAfter(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long)object.realmGet$repeatAfterDays(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long)object.realmGet$visitsRequired(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, (long)object.realmGet$maxVisitsPerDay(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, (long)object.realmGet$requiredVisitsWithinDays(), false);
                    // The action recurses through y3_2.k; a null action calls nativeNullifyLink on
                    // the column.
                    GeolocationActionModel actionObj = object.realmGet$action();
                    Long actionKey;
                    if(actionObj != null) {
                        actionKey = cache.get(actionObj);
                        if(actionKey == null) {
                            actionKey = Long.valueOf(y3_2.k(realm, actionObj, cache));
                        }

                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, actionKey.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                    }

                    long objKey = rowIndex;
                    OsList osList = new OsList(table.v(rowIndex), columnInfo.o);
                    RealmList listValue = object.realmGet$regions();
                    GeotificationModel regionObj;
                    Long regionKey;
                    int size;
                    // Equal sizes write regions in place by index; any other size, or a null list,
                    // runs L() first.
                    if(listValue != null && listValue.size() == osList.Z()) {
                        size = listValue.size();

                        for(int index = 0; index < size; ++index) {
                            regionObj = (GeotificationModel)listValue.get(index);
                            regionKey = cache.get(regionObj);
                            if(regionKey == null) {
                                regionKey = Long.valueOf(g4_2.k(realm, regionObj, cache));
                            }

                            osList.W((long)index, regionKey.longValue());
                        }
                    } else {
                        osList.L();
                        if(listValue != null) {
                            Iterator regionsIterator = listValue.iterator();

                            while(regionsIterator.hasNext()) {
                                regionObj = (GeotificationModel)regionsIterator.next();
                                regionKey = cache.get(regionObj);
                                if(regionKey == null) {
                                    regionKey = Long.valueOf(g4_2.k(realm, regionObj, cache));
                                }

                                osList.k(regionKey.longValue());
                            }
                        }
                    }

                    // Each string list is reset with L() before its elements are added.
                    osList = new OsList(table.v(objKey), columnInfo.p);
                    osList.L();
                    listValue = object.realmGet$onlyForRatePlan();
                    String stringItem;
                    if(listValue != null) {
                        Iterator stringIterator = listValue.iterator();

                        while(stringIterator.hasNext()) {
                            stringItem = (String)stringIterator.next();
                            if(stringItem == null) {
                                osList.h();
                            } else {
                                osList.l(stringItem);
                            }
                        }
                    }

                    osList = new OsList(table.v(objKey), columnInfo.q);
                    osList.L();
                    listValue = object.realmGet$notAvailableOnlyForUserLists();
                    if(listValue != null) {
                        Iterator stringIterator = listValue.iterator();

                        while(stringIterator.hasNext()) {
                            stringItem = (String)stringIterator.next();
                            if(stringItem == null) {
                                osList.h();
                            } else {
                                osList.l(stringItem);
                            }
                        }
                    }

                    osList = new OsList(table.v(objKey), columnInfo.r);
                    osList.L();
                    listValue = object.realmGet$availableOnlyForUserLists();
                    if(listValue != null) {
                        Iterator stringIterator = listValue.iterator();

                        while(stringIterator.hasNext()) {
                            stringItem = (String)stringIterator.next();
                            if(stringItem == null) {
                                osList.h();
                            } else {
                                osList.l(stringItem);
                            }
                        }
                    }

                    // Schedules use the same in-place or reset-and-append choice as regions,
                    // recursing through e3_2.k.
                    osList = new OsList(table.v(objKey), columnInfo.s);
                    listValue = object.realmGet$schedules();
                    if(listValue != null && listValue.size() == osList.Z()) {
                        size = listValue.size();

                        for(int index = 0; index < size; ++index) {
                            CampaignScheduleModel scheduleObj = (CampaignScheduleModel)listValue.get(index);
                            Long scheduleKey = cache.get(scheduleObj);
                            if(scheduleKey == null) {
                                scheduleKey = Long.valueOf(e3_2.k(realm, scheduleObj, cache));
                            }

                            osList.W((long)index, scheduleKey.longValue());
                        }
                    } else {
                        osList.L();
                        if(listValue != null) {
                            Iterator schedulesIterator = listValue.iterator();

                            while(schedulesIterator.hasNext()) {
                                CampaignScheduleModel scheduleObj = (CampaignScheduleModel)schedulesIterator.next();
                                Long scheduleKey = cache.get(scheduleObj);
                                if(scheduleKey == null) {
                                    scheduleKey = Long.valueOf(e3_2.k(realm, scheduleObj, cache));
                                }

                                osList.k(scheduleKey.longValue());
                            }
                        }
                    }

                    // lastDisplayDate is written last for each object.
                    Table.nativeSetLong(tableNativePtr, columnInfo.t, objKey, object.realmGet$lastDisplayDate(), false);
                }
            }
        }
    }

    // Creates a proxy bound to the given row.
    static a4_2 m(BaseRealm realm, Row row) {
        // Stages the realm, the row and this class's column info in the thread-local object
        // context, constructs the proxy and then calls a() on the context. The constructor has to
        // run between the staging call and a(), because b() reads the proxy's column info and
        // state values from this context and the constructor needs b set.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(GeolocationCampaignModel.class), false, Collections.<String>emptyList());
        a4_2 obj = new a4_2();
        objectContext.a();
        return obj;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static GeolocationCampaignModel n(Realm realm, a_2 columnInfo, GeolocationCampaignModel realmObject, GeolocationCampaignModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects every field of newObject, links included, into one builder and finishes with
        // G1. realmObject, already bound to a row and cached by d, is returned as the same
        // reference; no new proxy is made here.
        Table table = realm.J1(GeolocationCampaignModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, newObject.realmGet$campaignId());
        builder.q1(columnInfo.f, newObject.realmGet$notificationTitle());
        builder.q1(columnInfo.g, newObject.realmGet$notificationMessage());
        builder.N0(columnInfo.h, newObject.realmGet$repeats());
        builder.b1(columnInfo.i, newObject.realmGet$displayAfter());
        builder.b1(columnInfo.j, newObject.realmGet$repeatAfterDays());
        builder.b1(columnInfo.k, newObject.realmGet$visitsRequired());
        builder.b1(columnInfo.l, newObject.realmGet$maxVisitsPerDay());
        builder.b1(columnInfo.m, newObject.realmGet$requiredVisitsWithinDays());
        GeolocationActionModel actionObj = newObject.realmGet$action();
        if(actionObj == null) {
            // A null action is passed to the builder through j1 on the link column rather than
            // skipped.
            builder.j1(columnInfo.n);
        } else {
            GeolocationActionModel cachedAction = (GeolocationActionModel)cache.get(actionObj);
            if(cachedAction != null) {
                builder.l1(columnInfo.n, (RealmModel)cachedAction);
            } else {
                // Related objects are copied with update fixed to true, regardless of the outer
                // call's flag.
                builder.l1(columnInfo.n, y3_2.d(realm, (y3_2.a_2)realm.R().g(GeolocationActionModel.class), actionObj, true, cache, flags));
            }
        }

        RealmList regionsList = newObject.realmGet$regions();
        int index;
        // The builder gets a fresh RealmList of managed elements, each taken from the cache or
        // from g4_2.d. A null source list is passed as a new empty RealmList, so the builder never
        // receives null for regions.
        if(regionsList != null) {
            RealmList boxList = new RealmList();

            for(index = 0; index < regionsList.size(); ++index) {
                GeotificationModel regionObj = (GeotificationModel)regionsList.get(index);
                GeotificationModel cachedRegion = (GeotificationModel)cache.get(regionObj);
                if(cachedRegion != null) {
                    boxList.add(cachedRegion);
                } else {
                    boxList.add(g4_2.d(realm, (g4_2.a_2)realm.R().g(GeotificationModel.class), regionObj, true, cache, flags));
                }
            }

            builder.n1(columnInfo.o, boxList);
        } else {
            builder.n1(columnInfo.o, new RealmList());
        }

        // String lists are handed to the builder as they are, null included.
        builder.t1(columnInfo.p, newObject.realmGet$onlyForRatePlan());
        builder.t1(columnInfo.q, newObject.realmGet$notAvailableOnlyForUserLists());
        builder.t1(columnInfo.r, newObject.realmGet$availableOnlyForUserLists());
        // Schedules follow the regions pattern: a fresh list from the cache or e3_2.d, or an empty
        // RealmList when the source is null.
        RealmList schedulesList = newObject.realmGet$schedules();
        if(schedulesList != null) {
            RealmList schedulesBoxList = new RealmList();

            for(index = 0; index < schedulesList.size(); ++index) {
                CampaignScheduleModel scheduleObj = (CampaignScheduleModel)schedulesList.get(index);
                CampaignScheduleModel cachedSchedule = (CampaignScheduleModel)cache.get(scheduleObj);
                if(cachedSchedule != null) {
                    schedulesBoxList.add(cachedSchedule);
                } else {
                    schedulesBoxList.add(e3_2.d(realm, (e3_2.a_2)realm.R().g(CampaignScheduleModel.class), scheduleObj, true, cache, flags));
                }
            }

            builder.n1(columnInfo.s, schedulesBoxList);
        } else {
            builder.n1(columnInfo.s, new RealmList());
        }

        builder.d1(columnInfo.t, newObject.realmGet$lastDisplayDate());
        // G1 is the last step; none of the fields is written through realmObject's own setters
        // here.
        builder.G1();
        return realmObject;
    }

    /**
     * Returns the state in b, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return this.b;
    }

    /**
     * Fills column info and proxy state from the thread-local context only on the first call;
     * later calls change nothing.
     */
    @Override
    public void b() {
        if(this.b == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
            this.a = (a_2)objectContext.c();
            this.b = new ProxyState(this);
            this.b.r(objectContext.e());
            this.b.s(objectContext.f());
            this.b.o(objectContext.b());
            this.b.q(objectContext.d());
        }
    }

    /**
     * Two proxies are equal only when they are the same class, and their realms have equal paths
     * (two null paths count as equal), equal X() values and equal version IDs. Their tables must
     * also have equal names, and their rows must give the same i0() value. Example: proxies for
     * one row read from realms at different versions compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            a4_2 aGeolocationCampaignModel = (a4_2)o;
            String path = this.b.f().getPath();
            String otherPath = aGeolocationCampaignModel.b.f().getPath();
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            if(this.b.f().X() != aGeolocationCampaignModel.b.f().X()) {
                return false;
            } else if(!this.b.f().e.getVersionID().equals(aGeolocationCampaignModel.b.f().e.getVersionID())) {
                return false;
            } else {
                String tableName = this.b.g().getTable().s();
                String otherTableName = aGeolocationCampaignModel.b.g().getTable().s();
                if(tableName != null) {
                    if(!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if(otherTableName != null) {
                    return false;
                }

                return this.b.g().i0() == aGeolocationCampaignModel.b.g().i0();
            }
        } else {
            return false;
        }
    }

    /**
     * Hashes only the path, the table name and the row value, all of which equals also compares,
     * so equal proxies hash alike. It starts at 17 and folds each part in as 31 * result + part; a
     * null path or name contributes 0. The long row value is folded by XOR of its halves: 5 stays
     * 5, while 4294967297 becomes 0.
     */
    @Override
    public int hashCode() {
        int result = 17;
        String path = this.b.f().getPath();
        int realmClassName = path != null?path.hashCode():0;
        String tableName = this.b.g().getTable().s();
        long rowIndex = this.b.g().i0();
        result = 31 * result + realmClassName;
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public GeolocationActionModel realmGet$action() {
        // Every getter calls h() on the state's realm before reading the row. When Y reports true
        // for the link column, the result is null; otherwise the action is fetched through the
        // realm's D with the value A gives for the column.
        this.b.f().h();
        return this.b.g().Y(this.a.n)?null:(GeolocationActionModel)this.b.f().D(GeolocationActionModel.class, this.b.g().A(this.a.n), false, Collections.<String>emptyList());
    }

    @Override
    public RealmList<String> realmGet$availableOnlyForUserLists() {
        this.b.f().h();
        // The wrapper is built on the first call and kept in field f, so the same RealmList
        // instance comes back each time.
        if(this.f != null) {
            return this.f;
        } else {
            OsList osList = this.b.g().D(this.a.r, RealmFieldType.STRING_LIST);
            this.f = new RealmList(String.class, osList, this.b.f());
            return this.f;
        }
    }

    @Override
    public String realmGet$campaignId() {
        this.b.f().h();
        // campaignId is read as a string from the primary-key column e.
        return this.b.g().c0(this.a.e);
    }

    @Override
    public int realmGet$displayAfter() {
        this.b.f().h();
        // Integer columns are read as long and narrowed with an int cast, so a stored value
        // outside the int range wraps: 2147483648 reads back as -2147483648. Only lastDisplayDate
        // is returned as a full long.
        return (int)this.b.g().P(this.a.i);
    }

    @Override
    public long realmGet$lastDisplayDate() {
        this.b.f().h();
        return this.b.g().P(this.a.t);
    }

    @Override
    public int realmGet$maxVisitsPerDay() {
        this.b.f().h();
        return (int)this.b.g().P(this.a.l);
    }

    @Override
    public RealmList<String> realmGet$notAvailableOnlyForUserLists() {
        this.b.f().h();
        if(this.e != null) {
            return this.e;
        } else {
            // This wrapper is cached in e and built with D and RealmFieldType.STRING_LIST, like
            // the other string lists.
            OsList osList = this.b.g().D(this.a.q, RealmFieldType.STRING_LIST);
            this.e = new RealmList(String.class, osList, this.b.f());
            return this.e;
        }
    }

    @Override
    public String realmGet$notificationMessage() {
        this.b.f().h();
        return this.b.g().c0(this.a.g);
    }

    @Override
    public String realmGet$notificationTitle() {
        this.b.f().h();
        return this.b.g().c0(this.a.f);
    }

    @Override
    public RealmList<String> realmGet$onlyForRatePlan() {
        this.b.f().h();
        if(this.d != null) {
            return this.d;
        } else {
            // The onlyForRatePlan wrapper is cached in d after its first creation.
            OsList osList = this.b.g().D(this.a.p, RealmFieldType.STRING_LIST);
            this.d = new RealmList(String.class, osList, this.b.f());
            return this.d;
        }
    }

    @Override
    public RealmList<GeotificationModel> realmGet$regions() {
        this.b.f().h();
        if(this.c != null) {
            return this.c;
        } else {
            // Object lists are opened with Q on the column and string lists with D and
            // RealmFieldType.STRING_LIST; the regions wrapper is cached in c.
            OsList osList = this.b.g().Q(this.a.o);
            this.c = new RealmList(GeotificationModel.class, osList, this.b.f());
            return this.c;
        }
    }

    @Override
    public int realmGet$repeatAfterDays() {
        this.b.f().h();
        return (int)this.b.g().P(this.a.j);
    }

    @Override
    public boolean realmGet$repeats() {
        this.b.f().h();
        // repeats is read through N on column h, with no narrowing.
        return this.b.g().N(this.a.h);
    }

    @Override
    public int realmGet$requiredVisitsWithinDays() {
        this.b.f().h();
        return (int)this.b.g().P(this.a.m);
    }

    @Override
    public RealmList<CampaignScheduleModel> realmGet$schedules() {
        this.b.f().h();
        if(this.g != null) {
            return this.g;
        } else {
            // The schedules wrapper is cached in g after its first creation.
            OsList osList = this.b.g().Q(this.a.s);
            this.g = new RealmList(CampaignScheduleModel.class, osList, this.b.f());
            return this.g;
        }
    }

    @Override
    public int realmGet$visitsRequired() {
        this.b.f().h();
        return (int)this.b.g().P(this.a.k);
    }

    /**
     * When the state's i() is true, the setter returns early unless d() is true, or when "action"
     * is among e()'s names. An unmanaged value is first passed through realm.N0, and the link is
     * written through the table's J with the row's i0() value. Otherwise h() runs and the row is
     * changed directly: U for null, e for a value. Both branches call b.c(proxyObject) before
     * linking.
     */
    @Override
    public void realmSet$action(GeolocationActionModel value) {
        RealmModel proxyObject = (RealmModel)value;
        Realm realm = (Realm)this.b.f();
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            if(this.b.e().contains("action")) {
                return;
            }

            // Only unmanaged, non-null values go through N0; a managed value is linked as it is.
            if(value != null && !RealmObject.isManaged(proxyObject)) {
                proxyObject = realm.N0(proxyObject);
            }

            Row row = this.b.g();
            if(proxyObject == null) {
                row.U(this.a.n);
            } else {
                this.b.c(proxyObject);
                row.getTable().J(this.a.n, row.i0(), ((RealmObjectProxy)proxyObject).a().g().i0(), true);
            }
        } else {
            this.b.f().h();
            if(proxyObject == null) {
                this.b.g().U(this.a.n);
            } else {
                this.b.c(proxyObject);
                this.b.g().e(this.a.n, ((RealmObjectProxy)proxyObject).a().g().i0());
            }
        }

    }

    /**
     * Under i(), the setter returns early unless d() is true, or when the field name appears in
     * e(). It then calls h(), runs L() on the string list and adds value's elements by index,
     * nulls through h() and others through l(item). A null value stops right after L().
     */
    @Override
    public void realmSet$availableOnlyForUserLists(RealmList<String> value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            if(this.b.e().contains("availableOnlyForUserLists")) {
                return;
            }
        }

        this.b.f().h();
        OsList osList = this.b.g().D(this.a.r, RealmFieldType.STRING_LIST);
        osList.L();
        if(value == null) {
            return;
        }
        for(int index = 0; index < value.size(); ++index) {
            String item = (String)value.get(index);
            if(item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Outside i() mode, h() runs and a RealmException is thrown for any value, so a live row's
     * primary key never changes here. In i() mode the call does nothing.
     */
    @Override
    public void realmSet$campaignId(String value) {
        if(this.b.i()) {
            ;
        } else {
            this.b.f().h();
            throw new RealmException("Primary key field \'campaignId\' cannot be changed after object was created.");
        }
    }

    /**
     * Integer setters under i() write through the table's K with the row's i0() value and true,
     * but only when d() is true. Otherwise h() runs and the row's h stores the value widened to
     * long.
     */
    @Override
    public void realmSet$displayAfter(int value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().K(this.a.i, row.i0(), (long)value, true);
        } else {
            this.b.f().h();
            this.b.g().h(this.a.i, (long)value);
        }

    }

    /**
     * lastDisplayDate takes a long directly, so no widening happens on either path.
     */
    @Override
    public void realmSet$lastDisplayDate(long value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().K(this.a.t, row.i0(), value, true);
        } else {
            this.b.f().h();
            this.b.g().h(this.a.t, value);
        }

    }

    @Override
    public void realmSet$maxVisitsPerDay(int value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().K(this.a.l, row.i0(), (long)value, true);
        } else {
            this.b.f().h();
            this.b.g().h(this.a.l, (long)value);
        }

    }

    /**
     * This has the same flow as the availableOnlyForUserLists setter, on column q.
     */
    @Override
    public void realmSet$notAvailableOnlyForUserLists(RealmList<String> value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            if(this.b.e().contains("notAvailableOnlyForUserLists")) {
                return;
            }
        }

        this.b.f().h();
        OsList osList = this.b.g().D(this.a.q, RealmFieldType.STRING_LIST);
        osList.L();
        if(value == null) {
            return;
        }
        for(int index = 0; index < value.size(); ++index) {
            String item = (String)value.get(index);
            if(item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * String setters split on null in both modes. Under i(), the table's L is used for null and M
     * for a value; otherwise the row's t is used for null and a for a value.
     */
    @Override
    public void realmSet$notificationMessage(String value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            if(value == null) {
                row.getTable().L(this.a.g, row.i0(), true);
            } else {
                row.getTable().M(this.a.g, row.i0(), value, true);
            }
        } else {
            this.b.f().h();
            if(value == null) {
                this.b.g().t(this.a.g);
            } else {
                this.b.g().a(this.a.g, value);
            }
        }

    }

    /**
     * This follows the notificationMessage pattern, on column f.
     */
    @Override
    public void realmSet$notificationTitle(String value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            if(value == null) {
                row.getTable().L(this.a.f, row.i0(), true);
            } else {
                row.getTable().M(this.a.f, row.i0(), value, true);
            }
        } else {
            this.b.f().h();
            if(value == null) {
                this.b.g().t(this.a.f);
            } else {
                this.b.g().a(this.a.f, value);
            }
        }

    }

    /**
     * This has the same flow as the other string-list setters, on column p.
     */
    @Override
    public void realmSet$onlyForRatePlan(RealmList<String> value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            if(this.b.e().contains("onlyForRatePlan")) {
                return;
            }
        }

        this.b.f().h();
        OsList osList = this.b.g().D(this.a.p, RealmFieldType.STRING_LIST);
        osList.L();
        if(value == null) {
            return;
        }
        for(int index = 0; index < value.size(); ++index) {
            String item = (String)value.get(index);
            if(item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }

    }

    /**
     * Under i(), after the d() and e() checks, a value list for which R0() is false is rebuilt in
     * order: null and managed elements are kept, and unmanaged ones are replaced by
     * realm.N0(item).
     */
    @Override
    public void realmSet$regions(RealmList<GeotificationModel> value) {
        boolean index = this.b.i();
        int i = 0;
        if(index) {
            if(!this.b.d()) {
                return;
            }

            if(this.b.e().contains("regions")) {
                return;
            }

            if(value != null && !value.R0()) {
                Realm realm = (Realm)this.b.f();
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    GeotificationModel item = (GeotificationModel)iterator.next();
                    if(item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add((GeotificationModel) realm.N0(item));
                    }
                }

                value = managedList;
            }
        }

        // In both modes h() runs and the stored list is compared with the new one by size. Equal
        // sizes write each position in place with W; otherwise L() runs and the elements are
        // appended with k, and a null value stops after L(). Each element goes through b.c(item)
        // before its row value is used.
        this.b.f().h();
        OsList osList = this.b.g().Q(this.a.o);
        if(value == null || (long)value.size() != osList.Z()) {
            osList.L();
            if(value == null) {
                return;
            }

            for(int size = value.size(); i < size; ++i) {
                GeotificationModel item = (GeotificationModel)value.get(i);
                this.b.c(item);
                osList.k(((RealmObjectProxy)item).a().g().i0());
            }
        } else {
            int size = value.size();

            for(i = 0; i < size; ++i) {
                GeotificationModel item = (GeotificationModel)value.get(i);
                this.b.c(item);
                osList.W((long)i, ((RealmObjectProxy)item).a().g().i0());
            }
        }

    }

    /**
     * This has the same two-mode flow as the displayAfter setter, on column j.
     */
    @Override
    public void realmSet$repeatAfterDays(int value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().K(this.a.j, row.i0(), (long)value, true);
        } else {
            this.b.f().h();
            this.b.g().h(this.a.j, (long)value);
        }

    }

    /**
     * The boolean goes through the table's G under i(), and otherwise through the row's K.
     */
    @Override
    public void realmSet$repeats(boolean value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().G(this.a.h, row.i0(), value, true);
        } else {
            this.b.f().h();
            this.b.g().K(this.a.h, value);
        }

    }

    /**
     * This has the same two-mode flow as the other integer setters, on column m.
     */
    @Override
    public void realmSet$requiredVisitsWithinDays(int value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().K(this.a.m, row.i0(), (long)value, true);
        } else {
            this.b.f().h();
            this.b.g().h(this.a.m, (long)value);
        }

    }

    /**
     * This has the same flow as the regions setter: unmanaged elements are passed through N0 under
     * i(), then the list is written in place when sizes match, or reset and appended when they do
     * not.
     */
    @Override
    public void realmSet$schedules(RealmList<CampaignScheduleModel> value) {
        boolean index = this.b.i();
        int i = 0;
        if(index) {
            if(!this.b.d()) {
                return;
            }

            if(this.b.e().contains("schedules")) {
                return;
            }

            if(value != null && !value.R0()) {
                Realm realm = (Realm)this.b.f();
                RealmList managedList = new RealmList();
                Iterator iterator = value.iterator();

                while(iterator.hasNext()) {
                    CampaignScheduleModel item = (CampaignScheduleModel)iterator.next();
                    if(item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add((CampaignScheduleModel) realm.N0(item));
                    }
                }

                value = managedList;
            }
        }

        this.b.f().h();
        OsList osList = this.b.g().Q(this.a.s);
        // Example: 2 stored schedules and 2 given gives two W calls; 2 stored and 3 given gives
        // L() and three k calls.
        if(value == null || (long)value.size() != osList.Z()) {
            osList.L();
            if(value == null) {
                return;
            }

            for(int size = value.size(); i < size; ++i) {
                CampaignScheduleModel item = (CampaignScheduleModel)value.get(i);
                this.b.c(item);
                osList.k(((RealmObjectProxy)item).a().g().i0());
            }
        } else {
            int size = value.size();

            for(i = 0; i < size; ++i) {
                CampaignScheduleModel item = (CampaignScheduleModel)value.get(i);
                this.b.c(item);
                osList.W((long)i, ((RealmObjectProxy)item).a().g().i0());
            }
        }

    }

    /**
     * This has the same two-mode flow as the other integer setters, on column k.
     */
    @Override
    public void realmSet$visitsRequired(int value) {
        if(this.b.i()) {
            if(!this.b.d()) {
                return;
            }

            Row row = this.b.g();
            row.getTable().K(this.a.k, row.i0(), (long)value, true);
        } else {
            this.b.f().h();
            this.b.g().h(this.a.k, (long)value);
        }

    }

    /**
     * An invalid object prints as "Invalid object". Otherwise each field prints as {name:value} in
     * schema order, and null strings print as null. The action link shows only its type name or
     * null, and lists show only their size; two regions give
     * {regions:RealmList<GeotificationModel>[2]}.
     */
    @Override
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("GeolocationCampaignModel = proxy[");
            stringBuilder.append("{campaignId:");
            stringBuilder.append(this.realmGet$campaignId() != null?this.realmGet$campaignId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notificationTitle:");
            stringBuilder.append(this.realmGet$notificationTitle() != null?this.realmGet$notificationTitle():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notificationMessage:");
            stringBuilder.append(this.realmGet$notificationMessage() != null?this.realmGet$notificationMessage():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{repeats:");
            stringBuilder.append(this.realmGet$repeats());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{displayAfter:");
            stringBuilder.append(this.realmGet$displayAfter());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{repeatAfterDays:");
            stringBuilder.append(this.realmGet$repeatAfterDays());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{visitsRequired:");
            stringBuilder.append(this.realmGet$visitsRequired());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{maxVisitsPerDay:");
            stringBuilder.append(this.realmGet$maxVisitsPerDay());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{requiredVisitsWithinDays:");
            stringBuilder.append(this.realmGet$requiredVisitsWithinDays());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{action:");
            stringBuilder.append(this.realmGet$action() != null?"GeolocationActionModel":"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{regions:");
            // The list sizes are read through the list getters, which create and cache the
            // wrappers on first use.
            stringBuilder.append("RealmList<GeotificationModel>[").append(this.realmGet$regions().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{onlyForRatePlan:");
            stringBuilder.append("RealmList<String>[").append(this.realmGet$onlyForRatePlan().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{notAvailableOnlyForUserLists:");
            stringBuilder.append("RealmList<String>[").append(this.realmGet$notAvailableOnlyForUserLists().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{availableOnlyForUserLists:");
            stringBuilder.append("RealmList<String>[").append(this.realmGet$availableOnlyForUserLists().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{schedules:");
            stringBuilder.append("RealmList<CampaignScheduleModel>[").append(this.realmGet$schedules().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lastDisplayDate:");
            stringBuilder.append(this.realmGet$lastDisplayDate());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
