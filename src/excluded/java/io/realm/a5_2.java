/*
 * Stores an EventsGeolocationInformation as a Realm row with a string title column and a list
 * column of links to GeoInformationConfiguration rows. Static helpers move objects into a Realm. d
 * and c copy an object and return a managed proxy. i and j insert rows and hand back object keys.
 * k and l insert and also overwrite the title and list. f builds a depth-limited unmanaged copy.
 * Each helper passes one identity cache down to the GeoInformationConfiguration helpers, and
 * instance accessors reach the row through the column keys in a_2 and the state in b.
 */
package io.realm;

import gr.dorvovik.whatsup.models.configurationmodels.EventsGeolocationInformation;
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration;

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
 * Proxy used for managed objects; its getters and setters ignore the inherited fields and read or
 * write the row held in b, checking first that the realm is still valid.
 */
public class a5_2 extends EventsGeolocationInformation
        implements RealmObjectProxy {

    /**
     * Schema for this class, built once by g when the class loads and returned by h.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this object's table, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    private a5_2.a_2 a;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs,
     * which leaves it unchanged on later calls.
     */
    private ProxyState<EventsGeolocationInformation> b;
    /**
     * Managed view of the list column, built on first use and reused by later
     * realmGet$informationList calls.
     */
    private RealmList<GeoInformationConfiguration> c;

    a5_2() {
        b.setConstructionFinished();
    }

    /**
     * Copies an unmanaged object into realm as a new row and returns its proxy. The title goes in
     * through the builder when the row is created. The link list is filled only afterwards,
     * because its items need rows of their own. Items already in cache reuse their copy; the
     * others are handed to c5_2.d with the same update flag, cache and flags.
     */
    @SuppressWarnings("cast")
    public static EventsGeolocationInformation c(Realm realm, a5_2.a_2 columnInfo, EventsGeolocationInformation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this pass gets back the same proxy, so shared references
        // stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EventsGeolocationInformation) cachedRealmObject;
        }

        Table table = realm.getTable(EventsGeolocationInformation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$informationListTitle());

        a5_2 realmObjectCopy = m(realm, builder.createNewObject());
        // The copy is cached before the list is walked, so an item that links back to this object
        // finds this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GeoInformationConfiguration> informationListList = newObject.realmGet$informationList();
        if (informationListList != null) {
            RealmList<GeoInformationConfiguration> informationListRealmList = realmObjectCopy.realmGet$informationList();
            // The new row's list is cleared before appending, so it ends up holding exactly the
            // source items in source order.
            informationListRealmList.clear();
            for (int i = 0; i < informationListList.size(); i++) {
                GeoInformationConfiguration informationListItem = informationListList.get(i);
                GeoInformationConfiguration cacheinformationList = (GeoInformationConfiguration) cache.get(informationListItem);
                if (cacheinformationList != null) {
                    informationListRealmList.add(cacheinformationList);
                } else {
                    // An uncached item is passed on with its own class's column info from the
                    // schema, plus the same cache and flags.
                    informationListRealmList.add(c5_2.d(realm, (c5_2.a_2) realm.getSchema().getColumnInfo(GeoInformationConfiguration.class), informationListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying. A live proxy whose realm is on another thread causes an
     * IllegalArgumentException. One whose realm has the same path as realm is returned unchanged.
     * Everything else, frozen proxies included, goes through the cache check and is then copied by
     * c.
     */
    public static EventsGeolocationInformation d(Realm realm, a5_2.a_2 columnInfo, EventsGeolocationInformation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same path on the same thread means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EventsGeolocationInformation) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the column keys for this class by looking up the EventsGeolocationInformation object
     * schema in schemaInfo.
     */
    public static a5_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new a5_2.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy that follows the link list at most maxDepth - currentDepth levels
     * down. Example: with currentDepth 0 and maxDepth 0, the title is copied but informationList
     * becomes null. With maxDepth 1, the list is rebuilt and each item is copied by c5_2.f at
     * depth 1. The method returns null for a null object or when currentDepth exceeds maxDepth.
     */
    public static EventsGeolocationInformation f(EventsGeolocationInformation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EventsGeolocationInformation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EventsGeolocationInformation();
            // The depth is recorded so that a later visit from a shallower level can tell this
            // copy may have been cut short.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (EventsGeolocationInformation) cachedObject.object;
            } else {
                unmanagedObject = (EventsGeolocationInformation) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$informationListTitle(realmObject.realmGet$informationListTitle());

        // Deep copy of informationList
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$informationList(null);
        } else {
            RealmList<GeoInformationConfiguration> managedinformationListList = realmObject.realmGet$informationList();
            RealmList<GeoInformationConfiguration> unmanagedinformationListList = new RealmList<GeoInformationConfiguration>();
            // The new list is attached before it is filled; items are appended in source order,
            // each as its own copy.
            unmanagedObject.realmSet$informationList(unmanagedinformationListList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationListList.size();
            for (int i = 0; i < size; i++) {
                GeoInformationConfiguration item = c5_2.f(managedinformationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationListList.add(item);
            }
        }

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EventsGeolocationInformation", false, 2, 0);
        builder.addPersistedProperty("", "informationListTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "informationList", RealmFieldType.LIST, "GeoInformationConfiguration");
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Inserts one object as a new row and returns its object key, without building a proxy. A
     * non-frozen proxy from a realm with this path is not inserted again; its existing key is
     * returned. A null title is left unwritten, and a null list leaves the list column untouched.
     * List items missing from cache get their keys from c5_2.i, using the same cache.
     */
    public static long i(Realm realm, EventsGeolocationInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventsGeolocationInformation.class);
        long tableNativePtr = table.getNativePtr();
        a5_2.a_2 columnInfo = (a5_2.a_2) realm.getSchema().getColumnInfo(EventsGeolocationInformation.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is processed, so items that link back to this object
        // reuse this key.
        cache.put(object, objKey);
        String realmGet$informationListTitle = object.realmGet$informationListTitle();
        if (realmGet$informationListTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$informationListTitle, false);
        }

        RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
        if (informationListList != null) {
            // Keys are appended to the new row's list in iteration order; an item that appears
            // twice is added twice with the same cached key.
            OsList informationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
            for (GeoInformationConfiguration informationListItem : informationListList) {
                Long cacheItemIndexinformationList = cache.get(informationListItem);
                if (cacheItemIndexinformationList == null) {
                    cacheItemIndexinformationList = c5_2.i(realm, informationListItem, cache);
                }
                informationListOsList.addRow(cacheItemIndexinformationList);
            }
        }
        return objKey;
    }

    /**
     * Batch form of i for an iterator of EventsGeolocationInformation objects; any other element
     * type fails the cast with ClassCastException. Nothing is returned, so callers read the keys
     * from cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventsGeolocationInformation.class);
        long tableNativePtr = table.getNativePtr();
        a5_2.a_2 columnInfo = (a5_2.a_2) realm.getSchema().getColumnInfo(EventsGeolocationInformation.class);
        EventsGeolocationInformation object = null;
        while (objects.hasNext()) {
            object = (EventsGeolocationInformation) objects.next();
            // Skipping cached objects keeps one row per object, even when the iterator yields the
            // same object twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$informationListTitle = object.realmGet$informationListTitle();
            if (realmGet$informationListTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$informationListTitle, false);
            }

            RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
            if (informationListList != null) {
                OsList informationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
                for (GeoInformationConfiguration informationListItem : informationListList) {
                    Long cacheItemIndexinformationList = cache.get(informationListItem);
                    if (cacheItemIndexinformationList == null) {
                        cacheItemIndexinformationList = c5_2.i(realm, informationListItem, cache);
                    }
                    informationListOsList.addRow(cacheItemIndexinformationList);
                }
            }
        }
    }

    /**
     * Insert-or-update form of i. It creates the row the same way, but writes null when the title
     * is null and always resolves the list column, using c5_2.k for uncached items.
     */
    public static long k(Realm realm, EventsGeolocationInformation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EventsGeolocationInformation.class);
        long tableNativePtr = table.getNativePtr();
        a5_2.a_2 columnInfo = (a5_2.a_2) realm.getSchema().getColumnInfo(EventsGeolocationInformation.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$informationListTitle = object.realmGet$informationListTitle();
        if (realmGet$informationListTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$informationListTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        // The stored list is opened before the sizes are compared. A null source list takes the
        // else branch, which empties the stored list and appends nothing.
        OsList informationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
        RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
        if (informationListList != null && informationListList.size() == informationListOsList.size()) {
            // Same length: overwrite the entries in place.
            int objects = informationListList.size();
            for (int i = 0; i < objects; i++) {
                GeoInformationConfiguration informationListItem = informationListList.get(i);
                Long cacheItemIndexinformationList = cache.get(informationListItem);
                if (cacheItemIndexinformationList == null) {
                    cacheItemIndexinformationList = c5_2.k(realm, informationListItem, cache);
                }
                informationListOsList.setRow(i, cacheItemIndexinformationList);
            }
        } else {
            informationListOsList.removeAll();
            if (informationListList != null) {
                for (GeoInformationConfiguration informationListItem : informationListList) {
                    Long cacheItemIndexinformationList = cache.get(informationListItem);
                    if (cacheItemIndexinformationList == null) {
                        cacheItemIndexinformationList = c5_2.k(realm, informationListItem, cache);
                    }
                    informationListOsList.addRow(cacheItemIndexinformationList);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of k with the same skipping rules as j: cached objects are passed over, and
     * non-frozen proxies from a realm with this path only have their existing key recorded.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EventsGeolocationInformation.class);
        long tableNativePtr = table.getNativePtr();
        a5_2.a_2 columnInfo = (a5_2.a_2) realm.getSchema().getColumnInfo(EventsGeolocationInformation.class);
        EventsGeolocationInformation object = null;
        while (objects.hasNext()) {
            object = (EventsGeolocationInformation) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$informationListTitle = object.realmGet$informationListTitle();
            if (realmGet$informationListTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$informationListTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            OsList informationListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
            RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
            if (informationListList != null && informationListList.size() == informationListOsList.size()) {
                // Same length: overwrite the entries in place.
                int size = informationListList.size();
                for (int i = 0; i < size; i++) {
                    GeoInformationConfiguration informationListItem = informationListList.get(i);
                    Long cacheItemIndexinformationList = cache.get(informationListItem);
                    if (cacheItemIndexinformationList == null) {
                        cacheItemIndexinformationList = c5_2.k(realm, informationListItem, cache);
                    }
                    informationListOsList.setRow(i, cacheItemIndexinformationList);
                }
            } else {
                informationListOsList.removeAll();
                if (informationListList != null) {
                    for (GeoInformationConfiguration informationListItem : informationListList) {
                        Long cacheItemIndexinformationList = cache.get(informationListItem);
                        if (cacheItemIndexinformationList == null) {
                            cacheItemIndexinformationList = c5_2.k(realm, informationListItem, cache);
                        }
                        informationListOsList.addRow(cacheItemIndexinformationList);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local object context is filled with the
     * realm, the row and this class's column info just before construction, matching what
     * realm$injectObjectContext reads. It is cleared right after, so a later proxy built on this
     * thread does not pick up these values.
     */
    static a5_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EventsGeolocationInformation.class), false, Collections.<String>emptyList());
        a5_2 obj = new a5_2();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Fills a and b from the thread's object context; the early return keeps the first state for
     * the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        a = (a5_2.a_2) objectContext.getColumnInfo();
        b = new ProxyState<EventsGeolocationInformation>(this);
        b.setRealm$realm(objectContext.getRealm());
        b.setRow$realm(objectContext.getRow());
        b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        b.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they share class, realm path, realm version, shared realm
     * version ID, table name and object key. A plain EventsGeolocationInformation is never equal
     * to a proxy, since the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        a5_2 aEventsGeolocationInformation = (a5_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aEventsGeolocationInformation.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aEventsGeolocationInformation.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getObjectKey() != aEventsGeolocationInformation.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes the realm path, table name and object key, each of which equals also compares, so
     * equal proxies hash alike. The key is folded to 32 bits: for objKey 0x100000002, objKey ^
     * (objKey >>> 32) is 0x100000003, and the int cast keeps 3.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long objKey = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns the same list object on every call once built; it wraps the row's list column
     * instead of holding a copy of its items.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<GeoInformationConfiguration> realmGet$informationList() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.f);
            c = new RealmList<GeoInformationConfiguration>(GeoInformationConfiguration.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * Reads the title straight from the row; the result is null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$informationListTitle() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    /**
     * Replaces the stored list with value's items. While the object is still being built, the call
     * is ignored when default values are not accepted or when the field is excluded. In that phase
     * an unmanaged value is rebuilt with each unmanaged item copied in through copyToRealm, while
     * null and managed items are kept as they are.
     */
    @Override
    public void realmSet$informationList(RealmList<GeoInformationConfiguration> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("informationList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<GeoInformationConfiguration> original = value;
                value = new RealmList<GeoInformationConfiguration>();
                for (GeoInformationConfiguration item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.f);
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite the entries in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GeoInformationConfiguration linkedObject = value.get(i);
                // Each item is checked before the cast to RealmObjectProxy reads its row key.
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The sizes differ or value is null, so the stored list is emptied first; a null value
            // therefore leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GeoInformationConfiguration linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * During construction, the value is written through the table with the default-value flag set
     * and the method returns early, without the realm validity check. Afterwards it is written
     * through the row, with null stored for a null value.
     */
    @Override
    public void realmSet$informationListTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
        } else {
            b.getRow$realm().setString(a.e, value);
        }
    }

    /**
     * Shows the title and only the size of the list, not its items; a proxy that fails
     * RealmObject.isValid prints Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EventsGeolocationInformation = proxy[");
        stringBuilder.append("{informationListTitle:");
        stringBuilder.append(realmGet$informationListTitle() != null ? realmGet$informationListTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationList:");
        stringBuilder.append("RealmList<GeoInformationConfiguration>[").append(realmGet$informationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the two properties, looked up by name in the EventsGeolocationInformation
     * schema: e for informationListTitle and f for informationList.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EventsGeolocationInformation");
            this.e = addColumnDetails("informationListTitle", "informationListTitle", objectSchemaInfo);
            this.f = addColumnDetails("informationList", "informationList", objectSchemaInfo);
        }

        /**
         * Copies both column keys from one instance to another; both arguments must be a_2
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a5_2.a_2 src = (a5_2.a_2) rawSrc;
            final a5_2.a_2 dst = (a5_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
