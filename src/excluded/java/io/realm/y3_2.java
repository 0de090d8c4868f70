/*
 * Binds a GeolocationActionModel to a database row that holds two object links, activateService
 * and openPackage, and moves instances between managed and unmanaged form. The schema c is built
 * by g and declares the two link columns. a_2 resolves their column keys into e and f, and the
 * getters and setters read those keys through field a. Copying into a Realm runs d then c: c
 * creates the row, wraps it with m, caches it, and then resolves each link from the cache or
 * through c4_2.d and e4_2.d. The i/j and k/l pairs write rows directly with native table calls and
 * share a map from object to row key, while f builds a detached copy limited by depth.
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeolocationActionModel;
import gr.dorvovik.whatsup.models.GeolocationsActivateServiceModel;
import gr.dorvovik.whatsup.models.GeolocationsOpenPackageModel;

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

/**
 * Realm proxy for {@code GeolocationActionModel}: connects the model's fields to the
 * underlying Realm row and handles copying and inserting instances.
 */
public class y3_2 extends GeolocationActionModel
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; h hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for this object's table, taken from the thread's object context in
     * realm$injectObjectContext; e is the activateService column and f the openPackage column.
     */
    @SuppressWarnings("unused")
    private a_2 a;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields. It stays null until
     * realm$injectObjectContext runs, and that null check is what makes the injection happen only
     * once.
     */
    @SuppressWarnings("unused")
    private ProxyState<GeolocationActionModel> b;

    /**
     * Until setConstructionFinished runs, setters take their under-construction branch. Proxies
     * made by m carry acceptDefaultValue false, so any setter call made during construction
     * returns without writing.
     */
    y3_2() {
        b.setConstructionFinished();
    }

    /**
     * Creates a new row for newObject and copies its two links into it. If newObject was already
     * copied during this pass, the cached proxy is returned instead; update, cache and flags are
     * handed on to the copy calls for linked objects.
     */
    public static GeolocationActionModel c(Realm realm,
            a_2 columnInfo, GeolocationActionModel newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // The cache maps each source object to the proxy made for it, so an object reached twice
        // in one copy produces only one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeolocationActionModel) cachedRealmObject;
        }

        Table table = realm.getTable(GeolocationActionModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references.
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // m wraps the new row with default values switched off, so the links set below are the
        // only values written.
        y3_2 realmObjectCopy = m(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        GeolocationsActivateServiceModel activateServiceObj = newObject.realmGet$activateService();
        // A null link in the source becomes a null link in the row, clearing that column.
        if (activateServiceObj == null) {
            realmObjectCopy.realmSet$activateService(null);
        } else {
            GeolocationsActivateServiceModel cachedactivateService = (GeolocationsActivateServiceModel) cache.get(activateServiceObj);
            // A linked object already copied in this pass is linked to its existing proxy; if two
            // sources share one GeolocationsActivateServiceModel, both end up pointing at the same
            // row.
            if (cachedactivateService != null) {
                realmObjectCopy.realmSet$activateService(cachedactivateService);
            } else {
                // Otherwise the link target is passed to c4_2.d, with column info looked up in the
                // schema for the linked class and the same update, cache and flags.
                realmObjectCopy.realmSet$activateService(c4_2.d(realm, (c4_2.a_2) realm.getSchema().getColumnInfo(GeolocationsActivateServiceModel.class), activateServiceObj, update, cache, flags));
            }
        }
        // Same handling as activateService, using the cache or e4_2.d for the openPackage target.
        GeolocationsOpenPackageModel openPackageObj = newObject.realmGet$openPackage();
        if (openPackageObj == null) {
            realmObjectCopy.realmSet$openPackage(null);
        } else {
            GeolocationsOpenPackageModel cachedopenPackage = (GeolocationsOpenPackageModel) cache.get(openPackageObj);
            if (cachedopenPackage != null) {
                realmObjectCopy.realmSet$openPackage(cachedopenPackage);
            } else {
                realmObjectCopy.realmSet$openPackage(e4_2.d(realm, (e4_2.a_2) realm.getSchema().getColumnInfo(GeolocationsOpenPackageModel.class), openPackageObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Entry point for copying into realm. A non-frozen proxy already managed by a Realm with the
     * same path is returned unchanged, and one managed on another thread throws
     * IllegalArgumentException. Anything else comes from the cache or is built by c.
     */
    public static GeolocationActionModel d(Realm realm,
            a_2 columnInfo, GeolocationActionModel newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip these checks, so they are copied into new rows even when they come
        // from the same file.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm file, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GeolocationActionModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Builds a fresh a_2 from the given schema, which resolves both column keys by property name.
     */
    public static a_2 e(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy and returns null when realmObject is null or currentDepth exceeds
     * maxDepth; for example, with maxDepth 2 a call at depth 3 returns null. Linked objects are
     * requested at currentDepth + 1, and the same cache is shared through every call.
     */
    public static GeolocationActionModel f(GeolocationActionModel realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its unmanaged copy and the smallest depth at which that
        // source was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GeolocationActionModel unmanagedObject;
        if (cachedObject == null) {
            // If the cache does not contain the entry, create a new entry with empty object and
            // set current object into the cache.
            unmanagedObject = new GeolocationActionModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object first reached at depth 2 and later at depth 1: because 1
                // < 2, its links are copied again with one more level allowed. Reaching it again
                // at depth 3 just returns the cached copy.
                return (GeolocationActionModel) cachedObject.object;
            }
            unmanagedObject = (GeolocationActionModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        GeolocationActionModel realmObjectSource = realmObject;
        GeolocationActionModel realmObjectCopy = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObjectSource).realmGet$proxyState().getRealm$realm();

        // Deep copy of activateService
        realmObjectCopy.realmSet$activateService(c4_2.f(realmObjectSource.realmGet$activateService(), currentDepth + 1, maxDepth, cache));

        // Deep copy of openPackage
        realmObjectCopy.realmSet$openPackage(e4_2.f(realmObjectSource.realmGet$openPackage(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Declares the table for GeolocationActionModel as not embedded, with 2 persisted properties
     * and 0 computed ones. Each property is an OBJECT link that names its target class. No
     * property is declared as a primary key.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GeolocationActionModel", false, 2, 0);
        builder.addPersistedLinkProperty("", "activateService", RealmFieldType.OBJECT, "GeolocationsActivateServiceModel");
        builder.addPersistedLinkProperty("", "openPackage", RealmFieldType.OBJECT, "GeolocationsOpenPackageModel");
        return builder.build();
    }

    /**
     * Returns the schema built once by g.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Writes object as a new row and returns its object key. A non-frozen proxy already in a Realm
     * with the same path returns its existing key, and nothing is written. A null link leaves that
     * column on the new row untouched.
     */
    public static long i(Realm realm, GeolocationActionModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeolocationActionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(GeolocationActionModel.class);
        long rowIndex = OsObject.createRow(table);
        // The new key is cached before the links are followed, so a link chain that leads back to
        // this object resolves to this row and does not recurse again.
        cache.put(object, rowIndex);
        // Insert object: activateService
        GeolocationsActivateServiceModel activateServiceObj = object.realmGet$activateService();
        if (activateServiceObj != null) {
            Long cacheactivateService = cache.get(activateServiceObj);
            if (cacheactivateService == null) {
                // An uncached target is written first by c4_2.i, with the same cache, and the key
                // it returns is stored as the link.
                cacheactivateService = c4_2.i(realm, activateServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheactivateService, false);
        }
        // Insert object: openPackage
        GeolocationsOpenPackageModel openPackageObj = object.realmGet$openPackage();
        if (openPackageObj != null) {
            Long cacheopenPackage = cache.get(openPackageObj);
            if (cacheopenPackage == null) {
                // The openPackage target is written the same way through e4_2.i.
                cacheopenPackage = e4_2.i(realm, openPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheopenPackage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i. Objects already in the cache are skipped, so duplicates in the iterator
     * produce only one row. Managed objects in the same Realm are recorded with their existing
     * key, and nothing is written for them.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeolocationActionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(GeolocationActionModel.class);
        GeolocationActionModel object = null;
        while (objects.hasNext()) {
            object = (GeolocationActionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // A new row is made only after both skip checks, so the cache holds exactly one key
            // per object.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Insert object: activateService
            GeolocationsActivateServiceModel activateServiceObj = object.realmGet$activateService();
            if (activateServiceObj != null) {
                Long cacheactivateService = cache.get(activateServiceObj);
                if (cacheactivateService == null) {
                    cacheactivateService = c4_2.i(realm, activateServiceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheactivateService, false);
            }
            // Insert object: openPackage
            GeolocationsOpenPackageModel openPackageObj = object.realmGet$openPackage();
            if (openPackageObj != null) {
                Long cacheopenPackage = cache.get(openPackageObj);
                if (cacheopenPackage == null) {
                    cacheopenPackage = e4_2.i(realm, openPackageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheopenPackage, false);
            }
        }
    }

    /**
     * Like i, except that null links are explicitly nullified and targets are written through
     * c4_2.k and e4_2.k. Since no primary key is declared, each unmanaged object still gets a new
     * row rather than updating an existing one.
     */
    public static long k(Realm realm, GeolocationActionModel object,
                                      Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GeolocationActionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(GeolocationActionModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Insert object: activateService
        GeolocationsActivateServiceModel activateServiceObj = object.realmGet$activateService();
        if (activateServiceObj != null) {
            Long cacheactivateService = cache.get(activateServiceObj);
            if (cacheactivateService == null) {
                cacheactivateService = c4_2.k(realm, activateServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheactivateService, false);
        } else {
            // A null source link clears the column explicitly; i leaves the column untouched in
            // this case.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        // Insert object: openPackage
        GeolocationsOpenPackageModel openPackageObj = object.realmGet$openPackage();
        if (openPackageObj != null) {
            Long cacheopenPackage = cache.get(openPackageObj);
            if (cacheopenPackage == null) {
                cacheopenPackage = e4_2.k(realm, openPackageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheopenPackage, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of k, with the same skip rules as j: cached objects are skipped, and same-Realm
     * managed objects record their existing key.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects,
                                          Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GeolocationActionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(GeolocationActionModel.class);
        GeolocationActionModel object = null;
        while (objects.hasNext()) {
            object = (GeolocationActionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            // Insert object: activateService
            GeolocationsActivateServiceModel activateServiceObj = object.realmGet$activateService();
            if (activateServiceObj != null) {
                Long cacheactivateService = cache.get(activateServiceObj);
                if (cacheactivateService == null) {
                    cacheactivateService = c4_2.k(realm, activateServiceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheactivateService, false);
            } else {
                // As in k, a null activateService nullifies the column rather than leaving it
                // untouched.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
            }
            // Insert object: openPackage
            GeolocationsOpenPackageModel openPackageObj = object.realmGet$openPackage();
            if (openPackageObj != null) {
                Long cacheopenPackage = cache.get(openPackageObj);
                if (cacheopenPackage == null) {
                    cacheopenPackage = e4_2.k(realm, openPackageObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheopenPackage, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
            }
        }
    }

    /**
     * Sets the thread-local object context so the constructor's injection step picks up realm, row
     * and column info. The context carries acceptDefaultValue false and no excluded fields.
     */
    static y3_2 m(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GeolocationActionModel.class), false, Collections.<String>emptyList());
        y3_2 obj = new y3_2();
        // Clearing the context after construction keeps the next construction on this thread from
        // reusing this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public void realm$injectObjectContext() {
        // A non-null b means the context was already injected, so a second call changes nothing.
        if (this.b != null) {
            return;
        }
        // Reads the context that m set just before constructing the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.a = (a_2) objectContext.getColumnInfo();
        this.b = new ProxyState<GeolocationActionModel>(this);
        b.setRealm$realm(objectContext.getRealm());
        b.setRow$realm(objectContext.getRow());
        b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        b.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, version, table
     * name and object key. So the same row seen at two different versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        y3_2 aGeolocationActionModel = (y3_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aGeolocationActionModel.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aGeolocationActionModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.getRow$realm().getObjectKey() != aGeolocationActionModel.b.getRow$realm().getObjectKey()) return false;
        return true;
    }

    /**
     * Combines the path, table name and object key. Version and frozen state are left out, so
     * objects that are equal always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves; for example, key
        // 0x1_00000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for an invalid proxy. Otherwise each link is shown only by its
     * target class name or null, as in GeolocationActionModel =
     * proxy[{activateService:null},{openPackage:GeolocationsOpenPackageModel}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GeolocationActionModel = proxy[");
        stringBuilder.append("{activateService:");
        stringBuilder.append(realmGet$activateService() != null ? "GeolocationsActivateServiceModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openPackage:");
        stringBuilder.append(realmGet$openPackage() != null ? "GeolocationsOpenPackageModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Checks that the Realm is still valid, returns null for an empty link, and otherwise fetches
     * the linked object by its key with default values off and no excluded fields.
     */
    @Override
    public GeolocationsActivateServiceModel realmGet$activateService() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.e)) {
            return null;
        }
        return b.getRealm$realm().get(GeolocationsActivateServiceModel.class, b.getRow$realm().getLink(a.e), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. During construction it acts only when default values are accepted and
     * the field is not excluded, and it writes through the table with setLink. After construction
     * it checks that the Realm is valid, then either nullifies the link or links the value's row
     * key.
     */
    @Override
    public void realmSet$activateService(GeolocationsActivateServiceModel value) {
        Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // field was not provided, using defaults
            if (b.getExcludeFields$realm().contains("activateService")) {
                return;
            }

            // An unmanaged value is replaced by the result of realm.N0 before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.e);
            } else {
                // The value is validated before its row key is read and linked.
                b.checkValidObject(value);
                row.getTable().setLink(a.e, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.e);
                return;
            }

            // In this mode value must already be a valid proxy, because it is cast to
            // RealmObjectProxy to read its row key.
            b.checkValidObject(value);
            b.getRow$realm().setLink(a.e, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$activateService, but it reads column f.
     */
    @Override
    public GeolocationsOpenPackageModel realmGet$openPackage() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.f)) {
            return null;
        }
        return b.getRealm$realm().get(GeolocationsOpenPackageModel.class, b.getRow$realm().getLink(a.f), false, Collections.<String>emptyList());
    }

    /**
     * Same two modes as realmSet$activateService, but for column f and the excluded field name
     * openPackage.
     */
    @Override
    public void realmSet$openPackage(GeolocationsOpenPackageModel value) {
        Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            // default value of the field is used
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // field was not provided, using defaults
            if (b.getExcludeFields$realm().contains("openPackage")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.f);
            } else {
                b.checkValidObject(value);
                row.getTable().setLink(a.f, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.f);
                return;
            }

            b.checkValidObject(value);
            b.getRow$realm().setLink(a.f, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Holds the column keys for the two link properties. A property added to g must also be added
     * here and to copy.
     */
    @SuppressWarnings("all")
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            // Looks up the schema by the same class name that g declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeolocationActionModel");
            this.e = addColumnDetails("activateService", "activateService", objectSchemaInfo);
            this.f = addColumnDetails("openPackage", "openPackage", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src into dst; a new key field must be copied here as well.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }
}
