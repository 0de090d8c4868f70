/*
 * Maps an ApiStoreModel record onto one row of the Realm table named ApiStoreModel, and back
 * again. Two static paths bring objects into the table. The first is copyOrUpdate, which either
 * builds a new row through OsObjectBuilder (copy) or overwrites the row found by UUID (update).
 * The second is insert, insertOrUpdate and their list forms, which write straight through native
 * table calls and record each object's key in a caller-supplied cache. Proxies are made only by
 * newProxyInstance and copyOrUpdate, which load a thread-local object context that
 * realm$injectObjectContext copies into proxyState; every getter and setter then goes to the bound
 * row through columnInfo. createDetachedCopy goes the other way and copies row values into a plain
 * ApiStoreModel.
 */
package io.realm;

import gr.dorvovik.whatsup.services.apimodels.ApiStoreModel;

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

/**
 * Each instance stands for one stored row. It subclasses the model so callers can use it as an
 * ApiStoreModel, and it overrides every realmGet$ and realmSet$ accessor so they read and write
 * the row rather than Java fields. UUID is the primary key, so lookups, duplicate checks and
 * updates all match rows by it.
 */
public class ApiStoreModelInserter extends ApiStoreModel implements RealmObjectProxy {
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. A property
     * added to the model needs a matching entry in createExpectedObjectSchemaInfo, in
     * ApiStoreModelColumnInfo and in each copy, insert and update method, or the table and the
     * code fall out of step.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    
    /**
     * Column lookup for the Realm this proxy belongs to. It is taken from the object context in
     * realm$injectObjectContext, and every accessor passes one of its fields as the column
     * argument.
     */
    private ApiStoreModelColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-value flag and the excluded fields for this
     * proxy. It stays null until realm$injectObjectContext fills it, and the accessors dereference
     * it with no null check.
     */
    private ProxyState<ApiStoreModel> proxyState;

    /**
     * Package-private, so proxies come only from newProxyInstance and copyOrUpdate, which set the
     * thread's object context just before calling it. proxyState must already be set when the body
     * runs; in the code here only realm$injectObjectContext sets it, reading from that same
     * context.
     */
    ApiStoreModelInserter() {
        // Ends the construction phase. From here on the setters skip their under-construction
        // branch, ignore the accept-default-value flag and write straight to the row after a
        // validity check.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row holding all 16 values of newObject and returns a proxy bound to it. The
     * values are staged column by column in an OsObjectBuilder and written by one createNewObject
     * call. The cache is read first and filled afterwards, so an object met twice while copying
     * one graph maps to one managed copy rather than a second row with the same UUID.
     */
    public static ApiStoreModel copy(Realm realm, ApiStoreModelColumnInfo columnInfo, ApiStoreModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A hit means this source object was already copied earlier in the same operation, so the
        // stored proxy is returned as it is.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApiStoreModel)cachedRealmObject;
        } else {
            // The builder targets this Realm's ApiStoreModel table and receives the caller's
            // import flags. The add calls below only stage values keyed by column; the row itself
            // appears at createNewObject.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ApiStoreModel.class), flags);
            // UUID is staged like any other string, so the new row gets its primary key together
            // with the rest of its values, and a null UUID is passed on as null.
            builder.addString(columnInfo.uuidIndex, newObject.realmGet$UUID());
            builder.addString(columnInfo.headquartersIndex, newObject.realmGet$headquarters());
            builder.addString(columnInfo.dealersIndex, newObject.realmGet$dealers());
            builder.addString(columnInfo.companyIndex, newObject.realmGet$company());
            builder.addString(columnInfo.outletAddress1Index, newObject.realmGet$outlet_address_1());
            builder.addString(columnInfo.outletTel1Index, newObject.realmGet$outlet_tel_1());
            builder.addString(columnInfo.partnerTitleIndex, newObject.realmGet$partner_title());
            builder.addString(columnInfo.outletAreaIndex, newObject.realmGet$outlet_area());
            builder.addString(columnInfo.outletZipcodeIndex, newObject.realmGet$outlet_zipcode());
            builder.addString(columnInfo.latIndex, newObject.realmGet$lat());
            builder.addString(columnInfo.lngIndex, newObject.realmGet$lng());
            builder.addString(columnInfo.distanceIndex, newObject.realmGet$distance());
            // latDouble and lngDouble come from boxed Double getters, so a null reaches the
            // builder as null. distanceBetweenMe, further down, is a primitive double and always
            // carries a number.
            builder.addDouble(columnInfo.latDoubleIndex, newObject.realmGet$latDouble());
            builder.addDouble(columnInfo.lngDoubleIndex, newObject.realmGet$lngDouble());
            builder.addString(columnInfo.searchKeyIndex, newObject.realmGet$searchKey());
            builder.addDouble(columnInfo.distanceBetweenMeIndex, newObject.realmGet$distanceBetweenMe());
            // newProxyInstance binds a fresh proxy to the row just created. Caching it under
            // newObject lets later references to the same source object in this operation resolve
            // to this proxy.
            ApiStoreModelInserter managedCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Returns a managed ApiStoreModel for object in this Realm. An object already managed by this
     * same Realm file on this thread comes back as it is, and one from another thread is rejected.
     * Anything else is merged into the existing row with the same UUID when update is true and
     * such a row exists, or else copied into a new row. Example: with update true and UUID "a1"
     * already stored, update rewrites that row; with update false, or with no "a1" row, copy
     * creates one.
     */
    public static ApiStoreModel copyOrUpdate(Realm realm, ApiStoreModelColumnInfo columnInfo, ApiStoreModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when managed, so their values always go through
        // copy or update rather than the object being handed back.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A proxy whose Realm is null gets no shortcut and is copied like an unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids first rejects an object owned by another thread before any
                // of its values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same thread and the same file path mean the object already lives in this
                // Realm, so nothing is copied. A different path means another Realm file, and its
                // values fall through to copy or update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // The thread's shared object context must hold the target row while the proxy constructor
        // runs, because realm$injectObjectContext reads the Realm, row and column info from it.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApiStoreModel)cachedRealmObject;
        } else {
            ApiStoreModelInserter realmObject = null;
            // canUpdate starts as the caller's request and is switched off when no row has this
            // UUID, which sends the object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ApiStoreModel.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                String primaryKeyValue = object.realmGet$UUID();
                long objKey;
                // A null UUID is looked up with findFirstNull, so a stored row whose key is null
                // can be matched and updated just like a row with a string key.
                if (primaryKeyValue == null) {
                    objKey = table.findFirstNull(pkColumnIndex);
                } else {
                    objKey = table.findFirstString(pkColumnIndex, primaryKeyValue);
                }

                // Both lookups answer -1 when no row matches.
                if (objKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The new proxy is bound to the existing row and cached before update
                        // runs, so references back to object during the same operation resolve to
                        // this row. The finally block clears the context even if construction
                        // throws, so a later constructor on this thread cannot pick up this row.
                        context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                        realmObject = new ApiStoreModelInserter();
                        cache.put(object, realmObject);
                    } finally {
                        context.clear();
                    }
                }
            }

            // On both paths object ends up mapped in cache to a proxy for its row: the update path
            // cached it just above, and the copy path caches the row it creates.
            return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the column lookup for a given schema by looking up the ApiStoreModel class by name;
     * copyOrUpdate and update take the result as their columnInfo argument.
     */
    public static ApiStoreModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ApiStoreModelColumnInfo(osSchemaInfo);
    }

    /**
     * Copies a managed object into a plain ApiStoreModel that is no longer tied to any Realm. It
     * returns null when realmObject is null or currentDepth is greater than maxDepth. The cache
     * maps each source to its unmanaged copy and the shallowest depth at which that copy was
     * filled, so a source met several times yields a single copy.
     */
    public static ApiStoreModel createDetachedCopy(ApiStoreModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            ApiStoreModel unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ApiStoreModel();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Example: a source first reached at depth 2 is cached with minDepth 2. Reached
                // again at depth 3, since 3 >= 2 the cached copy is returned untouched. Reached at
                // depth 1, since 1 < 2 the same copy is refilled and minDepth is lowered to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ApiStoreModel)cachedObject.object;
                }

                unmanagedObject = (ApiStoreModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Every value is read through realmObject's getters, which on a proxy check the
            // Realm's validity first, and is written with the plain object's realmSet$ methods.
            // All 16 properties are scalar, so no nested copies or depth increments are needed.
            unmanagedObject.realmSet$UUID(realmObject.realmGet$UUID());
            unmanagedObject.realmSet$headquarters(realmObject.realmGet$headquarters());
            unmanagedObject.realmSet$dealers(realmObject.realmGet$dealers());
            unmanagedObject.realmSet$company(realmObject.realmGet$company());
            unmanagedObject.realmSet$outlet_address_1(realmObject.realmGet$outlet_address_1());
            unmanagedObject.realmSet$outlet_tel_1(realmObject.realmGet$outlet_tel_1());
            unmanagedObject.realmSet$partner_title(realmObject.realmGet$partner_title());
            unmanagedObject.realmSet$outlet_area(realmObject.realmGet$outlet_area());
            unmanagedObject.realmSet$outlet_zipcode(realmObject.realmGet$outlet_zipcode());
            unmanagedObject.realmSet$lat(realmObject.realmGet$lat());
            unmanagedObject.realmSet$lng(realmObject.realmGet$lng());
            unmanagedObject.realmSet$distance(realmObject.realmGet$distance());
            unmanagedObject.realmSet$latDouble(realmObject.realmGet$latDouble());
            unmanagedObject.realmSet$lngDouble(realmObject.realmGet$lngDouble());
            unmanagedObject.realmSet$searchKey(realmObject.realmGet$searchKey());
            unmanagedObject.realmSet$distanceBetweenMe(realmObject.realmGet$distanceBetweenMe());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Describes the table this class expects: 16 persisted properties and no computed ones. The
     * three booleans after each type are primary key, indexed and required. UUID is the only
     * primary key. distanceBetweenMe is the only required property, matching its primitive double
     * accessors, and every other column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ApiStoreModel", false, 16, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "UUID", stringType, true, false, false);
        builder.addPersistedProperty("", "headquarters", stringType, false, false, false);
        builder.addPersistedProperty("", "dealers", stringType, false, false, false);
        builder.addPersistedProperty("", "company", stringType, false, false, false);
        builder.addPersistedProperty("", "outlet_address_1", stringType, false, false, false);
        builder.addPersistedProperty("", "outlet_tel_1", stringType, false, false, false);
        builder.addPersistedProperty("", "partner_title", stringType, false, false, false);
        builder.addPersistedProperty("", "outlet_area", stringType, false, false, false);
        builder.addPersistedProperty("", "outlet_zipcode", stringType, false, false, false);
        builder.addPersistedProperty("", "lat", stringType, false, false, false);
        builder.addPersistedProperty("", "lng", stringType, false, false, false);
        builder.addPersistedProperty("", "distance", stringType, false, false, false);
        RealmFieldType doubleType = RealmFieldType.DOUBLE;
        builder.addPersistedProperty("", "latDouble", doubleType, false, false, false);
        builder.addPersistedProperty("", "lngDouble", doubleType, false, false, false);
        builder.addPersistedProperty("", "searchKey", stringType, false, false, false);
        // Required means the column holds no nulls. Every write path here fills it with addDouble,
        // setDouble or nativeSetDouble and never with a null branch.
        builder.addPersistedProperty("", "distanceBetweenMe", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built when the class loaded, without building it again.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes object as a new row and returns the row's object key, without making a proxy. An
     * object already managed by this same Realm file just returns its own key. Otherwise the UUID
     * must not be in use, and for an existing UUID throwDuplicatePrimaryKeyException raises an
     * error before any value is written. Because the row is new, null strings and null Doubles are
     * skipped and the columns keep whatever the new row holds.
     */
    public static long insert(Realm realm, ApiStoreModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Only the Realm file path is compared here, not the thread; a managed object from the
            // same file keeps its row and key.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(ApiStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this Realm's schema rather than from a proxy, since object may be
        // unmanaged and have none.
        ApiStoreModelColumnInfo columnInfo = (ApiStoreModelColumnInfo)realm.getSchema().getColumnInfo(ApiStoreModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.realmGet$UUID();
        long objKey;
        // Null and non-null keys use separate native lookups, and both answer -1 when the key is
        // absent.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        if (objKey == -1L) {
            // createRowWithPrimaryKey makes the row with UUID already set, so UUID is not written
            // again below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // For an existing UUID this throws, so neither cache.put nor any of the value writes
            // below run for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }

        // Maps object to the key of its new row. insertList checks this map to skip objects it has
        // already handled.
        cache.put(object, objKey);
        // A fresh row needs no write for a null string, so each string column is set only when the
        // getter gives a value. The trailing false marks the value as explicit, unlike the true
        // passed by setters during construction.
        String stringValue = object.realmGet$headquarters();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headquartersIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$dealers();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealersIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$company();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$outlet_address_1();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletAddress1Index, objKey, stringValue, false);
        }

        stringValue = object.realmGet$outlet_tel_1();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletTel1Index, objKey, stringValue, false);
        }

        stringValue = object.realmGet$partner_title();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerTitleIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$outlet_area();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletAreaIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$outlet_zipcode();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletZipcodeIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$lat();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$lng();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, objKey, stringValue, false);
        }

        stringValue = object.realmGet$distance();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, stringValue, false);
        }

        // The Double is boxed, so null is possible and is skipped the same way. Unboxing for
        // nativeSetDouble happens only after the null check.
        Double doubleValue = object.realmGet$latDouble();
        if (doubleValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latDoubleIndex, objKey, doubleValue, false);
        }

        doubleValue = object.realmGet$lngDouble();
        if (doubleValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngDoubleIndex, objKey, doubleValue, false);
        }

        stringValue = object.realmGet$searchKey();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchKeyIndex, objKey, stringValue, false);
        }

        // distanceBetweenMe is a primitive and is always written, 0.0 included.
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceBetweenMeIndex, objKey, object.realmGet$distanceBetweenMe(), false);
        return objKey;
    }

    /**
     * Applies the insert steps to each element of objects, fetching the table, native pointer and
     * column info once before the loop. Elements already in cache are skipped, so a repeated
     * element is written once. A managed object from this Realm file is only mapped to its
     * existing key. A UUID already in the table, including one written for an earlier element of
     * this same iterator, throws and ends the loop after the earlier elements have been written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ApiStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiStoreModelColumnInfo columnInfo = (ApiStoreModelColumnInfo)realm.getSchema().getColumnInfo(ApiStoreModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;

        while(objects.hasNext()) {
            // The cast expects every element to be an ApiStoreModel; any other model type fails
            // here with ClassCastException.
            ApiStoreModel object = (ApiStoreModel)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips the lookup and the writes for this element, since its row
                        // already exists.
                        continue;
                    }
                }

                String primaryKeyValue = object.realmGet$UUID();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }

                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Throws for an existing key, so the writes below never touch a row made by
                    // someone else.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }

                cache.put(object, objKey);
                // Null values are skipped here, just as in insert, because the row was created on
                // the line above.
                String stringValue = object.realmGet$headquarters();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headquartersIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$dealers();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dealersIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$company();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$outlet_address_1();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletAddress1Index, objKey, stringValue, false);
                }

                stringValue = object.realmGet$outlet_tel_1();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletTel1Index, objKey, stringValue, false);
                }

                stringValue = object.realmGet$partner_title();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerTitleIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$outlet_area();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletAreaIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$outlet_zipcode();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletZipcodeIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$lat();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$lng();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, objKey, stringValue, false);
                }

                stringValue = object.realmGet$distance();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, stringValue, false);
                }

                Double doubleValue = object.realmGet$latDouble();
                if (doubleValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latDoubleIndex, objKey, doubleValue, false);
                }

                doubleValue = object.realmGet$lngDouble();
                if (doubleValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lngDoubleIndex, objKey, doubleValue, false);
                }

                stringValue = object.realmGet$searchKey();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchKeyIndex, objKey, stringValue, false);
                }

                // Written unconditionally, as in insert, because the value is a primitive.
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceBetweenMeIndex, objKey, object.realmGet$distanceBetweenMe(), false);
            }
        }
    }

    /**
     * Works like insert, except that an existing row with the same UUID is reused instead of
     * raising an error, and every column is rewritten. Nulls are written with nativeSetNull
     * because a reused row may hold older values. Example: a stored row whose company is "X",
     * updated from an object whose company is null, ends up with a null company.
     */
    public static long insertOrUpdate(Realm realm, ApiStoreModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // As in insert, a managed object from this same file returns its own key and nothing
            // is written, not even values that differ.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(ApiStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiStoreModelColumnInfo columnInfo = (ApiStoreModelColumnInfo)realm.getSchema().getColumnInfo(ApiStoreModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        String primaryKeyValue = object.realmGet$UUID();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        // Only a missing UUID creates a row; a found one is overwritten in place and keeps its
        // object key.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }

        // The key is recorded for both new and reused rows, so the list form can skip this object
        // if it appears again.
        cache.put(object, objKey);
        String stringValue = object.realmGet$headquarters();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headquartersIndex, objKey, stringValue, false);
        } else {
            // This explicit clear is what lets a null in object replace a value the row held
            // before.
            Table.nativeSetNull(tableNativePtr, columnInfo.headquartersIndex, objKey, false);
        }

        stringValue = object.realmGet$dealers();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dealersIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dealersIndex, objKey, false);
        }

        stringValue = object.realmGet$company();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, objKey, false);
        }

        stringValue = object.realmGet$outlet_address_1();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletAddress1Index, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletAddress1Index, objKey, false);
        }

        stringValue = object.realmGet$outlet_tel_1();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletTel1Index, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletTel1Index, objKey, false);
        }

        stringValue = object.realmGet$partner_title();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.partnerTitleIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.partnerTitleIndex, objKey, false);
        }

        stringValue = object.realmGet$outlet_area();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletAreaIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletAreaIndex, objKey, false);
        }

        stringValue = object.realmGet$outlet_zipcode();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletZipcodeIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletZipcodeIndex, objKey, false);
        }

        stringValue = object.realmGet$lat();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, objKey, false);
        }

        stringValue = object.realmGet$lng();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, objKey, false);
        }

        stringValue = object.realmGet$distance();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, objKey, false);
        }

        // The boxed Double columns follow the same set-or-clear rule as the strings.
        Double doubleValue = object.realmGet$latDouble();
        if (doubleValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latDoubleIndex, objKey, doubleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latDoubleIndex, objKey, false);
        }

        doubleValue = object.realmGet$lngDouble();
        if (doubleValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lngDoubleIndex, objKey, doubleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lngDoubleIndex, objKey, false);
        }

        stringValue = object.realmGet$searchKey();
        if (stringValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.searchKeyIndex, objKey, stringValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.searchKeyIndex, objKey, false);
        }

        // Always written, so a reused row takes the incoming distanceBetweenMe even when it is
        // 0.0.
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceBetweenMeIndex, objKey, object.realmGet$distanceBetweenMe(), false);
        return objKey;
    }

    /**
     * Applies the insertOrUpdate steps to each element, resolving the table and column info once.
     * Cached elements are skipped, and managed objects from this file only map to their own key.
     * Two distinct elements with the same UUID both reach the table: the second finds the row the
     * first created and overwrites all of its columns, so the later element's values win.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ApiStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        ApiStoreModelColumnInfo columnInfo = (ApiStoreModelColumnInfo)realm.getSchema().getColumnInfo(ApiStoreModel.class);
        long pkColumnIndex = columnInfo.uuidIndex;

        while(objects.hasNext()) {
            ApiStoreModel object = (ApiStoreModel)objects.next();
            if (!cache.containsKey(object)) {
                // Frozen managed objects fall through to the value writes, as in the single-object
                // form.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                String primaryKeyValue = object.realmGet$UUID();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }

                // No duplicate check: an existing row is reused, which is the difference from
                // insertList.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }

                // Recorded before the writes, so the key is in the map however the element's
                // values turn out.
                cache.put(object, objKey);
                // Each column is either set or cleared, because the matched row may already hold
                // values from an earlier write.
                String stringValue = object.realmGet$headquarters();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headquartersIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headquartersIndex, objKey, false);
                }

                stringValue = object.realmGet$dealers();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dealersIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dealersIndex, objKey, false);
                }

                stringValue = object.realmGet$company();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.companyIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.companyIndex, objKey, false);
                }

                stringValue = object.realmGet$outlet_address_1();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletAddress1Index, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletAddress1Index, objKey, false);
                }

                stringValue = object.realmGet$outlet_tel_1();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletTel1Index, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletTel1Index, objKey, false);
                }

                stringValue = object.realmGet$partner_title();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.partnerTitleIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.partnerTitleIndex, objKey, false);
                }

                stringValue = object.realmGet$outlet_area();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletAreaIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletAreaIndex, objKey, false);
                }

                stringValue = object.realmGet$outlet_zipcode();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletZipcodeIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletZipcodeIndex, objKey, false);
                }

                stringValue = object.realmGet$lat();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, objKey, false);
                }

                stringValue = object.realmGet$lng();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, objKey, false);
                }

                stringValue = object.realmGet$distance();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distanceIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, objKey, false);
                }

                Double doubleValue = object.realmGet$latDouble();
                if (doubleValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.latDoubleIndex, objKey, doubleValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latDoubleIndex, objKey, false);
                }

                doubleValue = object.realmGet$lngDouble();
                if (doubleValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.lngDoubleIndex, objKey, doubleValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lngDoubleIndex, objKey, false);
                }

                stringValue = object.realmGet$searchKey();
                if (stringValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.searchKeyIndex, objKey, stringValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.searchKeyIndex, objKey, false);
                }

                // The primitive column needs no clear branch; its value always replaces the old
                // one.
                Table.nativeSetDouble(tableNativePtr, columnInfo.distanceBetweenMeIndex, objKey, object.realmGet$distanceBetweenMe(), false);
            }
        }
    }

    /**
     * Binds a new proxy to row. The context is set, the constructor runs and reads it through
     * realm$injectObjectContext, and then the context is cleared so the next construction on this
     * thread starts empty. Column info comes from realm's schema. The false flag makes setters
     * called during construction drop their values, and the empty list excludes no fields.
     */
    static ApiStoreModelInserter newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(ApiStoreModel.class), false, Collections.emptyList());
        ApiStoreModelInserter proxy = new ApiStoreModelInserter();
        context.clear();
        return proxy;
    }

    /**
     * Overwrites the stored ApiStoreModel with every value of newObject, UUID included, and
     * returns realmObject. The values are staged in the builder and applied in one
     * updateExistingTopLevelObject call. realmObject is not read here, only handed back;
     * copyOrUpdate has already bound it to the matched row and cached it.
     */
    static ApiStoreModel update(Realm realm, ApiStoreModelColumnInfo columnInfo, ApiStoreModel realmObject, ApiStoreModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ApiStoreModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // UUID is staged with the other values and matches the key copyOrUpdate looked up, so the
        // primary key stays the same.
        builder.addString(columnInfo.uuidIndex, newObject.realmGet$UUID());
        builder.addString(columnInfo.headquartersIndex, newObject.realmGet$headquarters());
        builder.addString(columnInfo.dealersIndex, newObject.realmGet$dealers());
        builder.addString(columnInfo.companyIndex, newObject.realmGet$company());
        builder.addString(columnInfo.outletAddress1Index, newObject.realmGet$outlet_address_1());
        builder.addString(columnInfo.outletTel1Index, newObject.realmGet$outlet_tel_1());
        builder.addString(columnInfo.partnerTitleIndex, newObject.realmGet$partner_title());
        builder.addString(columnInfo.outletAreaIndex, newObject.realmGet$outlet_area());
        builder.addString(columnInfo.outletZipcodeIndex, newObject.realmGet$outlet_zipcode());
        builder.addString(columnInfo.latIndex, newObject.realmGet$lat());
        builder.addString(columnInfo.lngIndex, newObject.realmGet$lng());
        builder.addString(columnInfo.distanceIndex, newObject.realmGet$distance());
        builder.addDouble(columnInfo.latDoubleIndex, newObject.realmGet$latDouble());
        builder.addDouble(columnInfo.lngDoubleIndex, newObject.realmGet$lngDouble());
        builder.addString(columnInfo.searchKeyIndex, newObject.realmGet$searchKey());
        builder.addDouble(columnInfo.distanceBetweenMeIndex, newObject.realmGet$distanceBetweenMe());
        // All 16 staged values are applied together, so null Doubles and null strings in newObject
        // clear the stored columns.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives static helpers access to the Realm and row of any proxy, as copyOrUpdate, the insert
     * methods and createDetachedCopy use it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Fills proxyState and columnInfo from the thread's object context. The null check makes any
     * later call do nothing, so a proxy stays bound to the first row it received. It is meant to
     * run while newProxyInstance or copyOrUpdate holds the context for this object.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (ApiStoreModelColumnInfo)context.getColumnInfo();
            ProxyState<ApiStoreModel> state = new ProxyState<>(this);
            this.proxyState = state;
            // The Realm and row are set first, as the accessors need them. The accept-default flag
            // and excluded fields then decide how setters behave until construction finishes.
            state.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table name, in
     * Realms with the same path, the same frozen state and the same version. Only instances of
     * this exact class qualify, so a plain ApiStoreModel never equals a proxy. Example: a live
     * proxy and a frozen proxy for the same row differ because isFrozen differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            ApiStoreModelInserter otherProxy = (ApiStoreModelInserter)other;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
            // Two null paths count as equal, and a null path against a non-null path does not.
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path == null) {
                if (otherPath != null) {
                    return false;
                }
            } else if (!path.equals(otherPath)) {
                return false;
            }

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
                if (tableName == null) {
                    if (otherTableName != null) {
                        return false;
                    }
                } else if (!tableName.equals(otherTableName)) {
                    return false;
                }

                // The object key is the last test and decides the result once the Realm and table
                // match.
                if (this.proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mixes the Realm path, table name and object key with the usual multiplier 31, starting
        // from 17*31 = 527. Frozen state and version are left out, which still agrees with equals,
        // since equal proxies share all three inputs. Example: a null path, a null table name and
        // key 5 give (527*31)*31 + 5 = 506452.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        // objKey ^ (objKey >>> 32) folds the high 32 bits into the low ones before the int cast.
        // For key 0x100000002 it gives 0x100000003, which casts to 3.
        return (((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(objKey ^ objKey >>> 32));
    }

    @Override
    public String realmGet$UUID() {
        // Each getter calls checkIfValid on the owning Realm before reading the bound row.
        // getString can return null because every string column is nullable in the schema.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.uuidIndex);
    }

    @Override
    public String realmGet$company() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.companyIndex);
    }

    @Override
    public String realmGet$dealers() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dealersIndex);
    }

    @Override
    public String realmGet$distance() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.distanceIndex);
    }

    @Override
    public double realmGet$distanceBetweenMe() {
        this.proxyState.getRealm$realm().checkIfValid();
        // distanceBetweenMe is required, so getDouble is read with no null check and the result is
        // a primitive.
        return this.proxyState.getRow$realm().getDouble(this.columnInfo.distanceBetweenMeIndex);
    }

    @Override
    public String realmGet$headquarters() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.headquartersIndex);
    }

    @Override
    public String realmGet$lat() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.latIndex);
    }

    @Override
    public Double realmGet$latDouble() {
        this.proxyState.getRealm$realm().checkIfValid();
        // getDouble returns a primitive, so isNull is checked first to turn a stored null into a
        // null Double rather than a number.
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.latDoubleIndex) ? this.proxyState.getRow$realm().getDouble(this.columnInfo.latDoubleIndex) : null;
    }

    @Override
    public String realmGet$lng() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.lngIndex);
    }

    @Override
    public Double realmGet$lngDouble() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Uses the same null mapping as realmGet$latDouble.
        return !this.proxyState.getRow$realm().isNull(this.columnInfo.lngDoubleIndex) ? this.proxyState.getRow$realm().getDouble(this.columnInfo.lngDoubleIndex) : null;
    }

    @Override
    public String realmGet$outlet_address_1() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.outletAddress1Index);
    }

    @Override
    public String realmGet$outlet_area() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.outletAreaIndex);
    }

    @Override
    public String realmGet$outlet_tel_1() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.outletTel1Index);
    }

    @Override
    public String realmGet$outlet_zipcode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.outletZipcodeIndex);
    }

    @Override
    public String realmGet$partner_title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.partnerTitleIndex);
    }

    @Override
    public String realmGet$searchKey() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.searchKeyIndex);
    }

    /**
     * The primary key can be given only while the object is being built. On a constructed proxy
     * every call ends in a RealmException after the validity check, even when the value passed
     * equals the current one.
     */
    @Override
    public void realmSet$UUID(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // the primary key is written by the object builder, nothing to do here
            return;
        }

        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'UUID' cannot be changed after object was created.");
    }

    /**
     * Each setter works in two modes. During construction it writes only when the context allowed
     * default values, and then through the table with the default flag true. After construction it
     * checks the Realm is valid and writes through the row. A null value clears the column with
     * setNull, which the nullable schema allows.
     */
    @Override
    public void realmSet$company(String value) {
        if (this.proxyState.isUnderConstruction()) {
            // With the flag off, values assigned while the proxy is being built are dropped, so
            // they cannot overwrite what the row already holds.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.companyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.companyIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.companyIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.companyIndex, value);
            }
        }

    }

    /**
     * Same two-mode write as realmSet$company, for the dealers column.
     */
    @Override
    public void realmSet$dealers(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dealersIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.dealersIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dealersIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dealersIndex, value);
            }
        }

    }

    /**
     * Same two-mode write for the distance string column, which is unrelated to the numeric
     * distanceBetweenMe.
     */
    @Override
    public void realmSet$distance(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.distanceIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.distanceIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.distanceIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.distanceIndex, value);
            }
        }

    }

    /**
     * No null branch here, because the parameter is a primitive double and the column is required.
     */
    @Override
    public void realmSet$distanceBetweenMe(double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.distanceBetweenMeIndex, row.getObjectKey(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.distanceBetweenMeIndex, value);
        }

    }

    /**
     * Same two-mode write as realmSet$company, for headquarters.
     */
    @Override
    public void realmSet$headquarters(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.headquartersIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.headquartersIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.headquartersIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.headquartersIndex, value);
            }
        }

    }

    /**
     * lat is stored as text; the numeric form lives separately in latDouble, and the two setters
     * never update each other.
     */
    @Override
    public void realmSet$lat(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.latIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.latIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.latIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.latIndex, value);
            }
        }

    }

    /**
     * Takes a boxed Double: null clears the column, and any other value is unboxed and stored.
     */
    @Override
    public void realmSet$latDouble(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.latDoubleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.latDoubleIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.latDoubleIndex);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.latDoubleIndex, value);
            }
        }

    }

    /**
     * lng is stored as text, independently of lngDouble.
     */
    @Override
    public void realmSet$lng(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lngIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.lngIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lngIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.lngIndex, value);
            }
        }

    }

    /**
     * Same null-or-double handling as realmSet$latDouble.
     */
    @Override
    public void realmSet$lngDouble(Double value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.lngDoubleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setDouble(this.columnInfo.lngDoubleIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.lngDoubleIndex);
            } else {
                this.proxyState.getRow$realm().setDouble(this.columnInfo.lngDoubleIndex, value);
            }
        }

    }

    /**
     * Same two-mode write as realmSet$company, for outlet_address_1.
     */
    @Override
    public void realmSet$outlet_address_1(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.outletAddress1Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.outletAddress1Index, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.outletAddress1Index);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.outletAddress1Index, value);
            }
        }

    }

    /**
     * Same two-mode write, for outlet_area.
     */
    @Override
    public void realmSet$outlet_area(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.outletAreaIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.outletAreaIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.outletAreaIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.outletAreaIndex, value);
            }
        }

    }

    /**
     * Same two-mode write, for outlet_tel_1.
     */
    @Override
    public void realmSet$outlet_tel_1(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.outletTel1Index, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.outletTel1Index, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.outletTel1Index);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.outletTel1Index, value);
            }
        }

    }

    /**
     * Same two-mode write, for outlet_zipcode.
     */
    @Override
    public void realmSet$outlet_zipcode(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.outletZipcodeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.outletZipcodeIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.outletZipcodeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.outletZipcodeIndex, value);
            }
        }

    }

    /**
     * Same two-mode write, for partner_title.
     */
    @Override
    public void realmSet$partner_title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.partnerTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.partnerTitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.partnerTitleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.partnerTitleIndex, value);
            }
        }

    }

    /**
     * Same two-mode write, for searchKey; no other value is derived from it here.
     */
    @Override
    public void realmSet$searchKey(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.searchKeyIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.searchKeyIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.searchKeyIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.searchKeyIndex, value);
            }
        }

    }

    /**
     * Produces one {name:value} group per property in schema order, wrapped in "ApiStoreModel =
     * proxy[...]", and prints "null" for missing values. Example: UUID "a1" with all strings null
     * and distanceBetweenMe 2.5 starts "ApiStoreModel = proxy[{UUID:a1},{headquarters:null}," and
     * ends ",{distanceBetweenMe:2.5}]". A deleted object or a closed Realm gives "Invalid object"
     * instead of calling the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("ApiStoreModel = proxy[");
            stringBuilder.append("{UUID:");
            String value;
            // Each getter runs twice, once for the null test and once for the value, and both
            // calls check the Realm's validity.
            if (this.realmGet$UUID() != null) {
                value = this.realmGet$UUID();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{headquarters:");
            if (this.realmGet$headquarters() != null) {
                value = this.realmGet$headquarters();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{dealers:");
            if (this.realmGet$dealers() != null) {
                value = this.realmGet$dealers();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{company:");
            if (this.realmGet$company() != null) {
                value = this.realmGet$company();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{outlet_address_1:");
            if (this.realmGet$outlet_address_1() != null) {
                value = this.realmGet$outlet_address_1();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{outlet_tel_1:");
            if (this.realmGet$outlet_tel_1() != null) {
                value = this.realmGet$outlet_tel_1();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{partner_title:");
            if (this.realmGet$partner_title() != null) {
                value = this.realmGet$partner_title();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{outlet_area:");
            if (this.realmGet$outlet_area() != null) {
                value = this.realmGet$outlet_area();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{outlet_zipcode:");
            if (this.realmGet$outlet_zipcode() != null) {
                value = this.realmGet$outlet_zipcode();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lat:");
            if (this.realmGet$lat() != null) {
                value = this.realmGet$lat();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lng:");
            if (this.realmGet$lng() != null) {
                value = this.realmGet$lng();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{distance:");
            if (this.realmGet$distance() != null) {
                value = this.realmGet$distance();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{latDouble:");
            // An Object holder lets a Double and the text "null" share one variable for the two
            // boxed columns.
            Object boxedValue;
            if (this.realmGet$latDouble() != null) {
                boxedValue = this.realmGet$latDouble();
            } else {
                boxedValue = "null";
            }

            stringBuilder.append(boxedValue);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{lngDouble:");
            if (this.realmGet$lngDouble() != null) {
                boxedValue = this.realmGet$lngDouble();
            } else {
                boxedValue = "null";
            }

            stringBuilder.append(boxedValue);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{searchKey:");
            if (this.realmGet$searchKey() != null) {
                value = this.realmGet$searchKey();
            } else {
                value = "null";
            }

            stringBuilder.append(value);
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{distanceBetweenMe:");
            // The primitive value is appended directly and can never print as "null".
            stringBuilder.append(this.realmGet$distanceBetweenMe());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Maps the 16 property names to the column values used by all Row and Table calls in the
     * proxy. It is built by looking each name up in a schema, so each field holds whatever that
     * schema reports, whatever the order of the declarations here.
     */
    static final class ApiStoreModelColumnInfo extends ColumnInfo {
        /**
         * Each field holds the value addColumnDetails returned for the property of the same name.
         * Despite the Index suffix, these values are only ever passed on as column arguments.
         */
        long companyIndex;
        long dealersIndex;
        long distanceBetweenMeIndex;
        long distanceIndex;
        long headquartersIndex;
        long latDoubleIndex;
        long latIndex;
        long lngDoubleIndex;
        long lngIndex;
        long outletAddress1Index;
        long outletAreaIndex;
        long outletTel1Index;
        long outletZipcodeIndex;
        long partnerTitleIndex;
        long searchKeyIndex;
        long uuidIndex;

        ApiStoreModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 16 matches the number of columns registered below.
            super(16);
            // Looks the class up by its table name, which must match the name given to
            // OsObjectSchemaInfo.Builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ApiStoreModel");
            // The Java name and the stored name are the same for every property here, so both
            // arguments would need to change if a stored column were renamed.
            this.uuidIndex = this.addColumnDetails("UUID", "UUID", objectSchemaInfo);
            this.headquartersIndex = this.addColumnDetails("headquarters", "headquarters", objectSchemaInfo);
            this.dealersIndex = this.addColumnDetails("dealers", "dealers", objectSchemaInfo);
            this.companyIndex = this.addColumnDetails("company", "company", objectSchemaInfo);
            this.outletAddress1Index = this.addColumnDetails("outlet_address_1", "outlet_address_1", objectSchemaInfo);
            this.outletTel1Index = this.addColumnDetails("outlet_tel_1", "outlet_tel_1", objectSchemaInfo);
            this.partnerTitleIndex = this.addColumnDetails("partner_title", "partner_title", objectSchemaInfo);
            this.outletAreaIndex = this.addColumnDetails("outlet_area", "outlet_area", objectSchemaInfo);
            this.outletZipcodeIndex = this.addColumnDetails("outlet_zipcode", "outlet_zipcode", objectSchemaInfo);
            this.latIndex = this.addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lngIndex = this.addColumnDetails("lng", "lng", objectSchemaInfo);
            this.distanceIndex = this.addColumnDetails("distance", "distance", objectSchemaInfo);
            this.latDoubleIndex = this.addColumnDetails("latDouble", "latDouble", objectSchemaInfo);
            this.lngDoubleIndex = this.addColumnDetails("lngDouble", "lngDouble", objectSchemaInfo);
            this.searchKeyIndex = this.addColumnDetails("searchKey", "searchKey", objectSchemaInfo);
            this.distanceBetweenMeIndex = this.addColumnDetails("distanceBetweenMe", "distanceBetweenMe", objectSchemaInfo);
        }

        /**
         * Copies every column field from one instance to another. Both arguments are cast, so
         * passing any other ColumnInfo type throws ClassCastException. A property added to the
         * constructor needs a matching assignment here, or the destination keeps its old value for
         * that property.
         */
        @Override
        protected final void copy(ColumnInfo rawSource, ColumnInfo rawDestination) {
            ApiStoreModelColumnInfo source = (ApiStoreModelColumnInfo)rawSource;
            ApiStoreModelColumnInfo destination = (ApiStoreModelColumnInfo)rawDestination;
            destination.uuidIndex = source.uuidIndex;
            destination.headquartersIndex = source.headquartersIndex;
            destination.dealersIndex = source.dealersIndex;
            destination.companyIndex = source.companyIndex;
            destination.outletAddress1Index = source.outletAddress1Index;
            destination.outletTel1Index = source.outletTel1Index;
            destination.partnerTitleIndex = source.partnerTitleIndex;
            destination.outletAreaIndex = source.outletAreaIndex;
            destination.outletZipcodeIndex = source.outletZipcodeIndex;
            destination.latIndex = source.latIndex;
            destination.lngIndex = source.lngIndex;
            destination.distanceIndex = source.distanceIndex;
            destination.latDoubleIndex = source.latDoubleIndex;
            destination.lngDoubleIndex = source.lngDoubleIndex;
            destination.searchKeyIndex = source.searchKeyIndex;
            destination.distanceBetweenMeIndex = source.distanceBetweenMeIndex;
        }
    }
}
