/*
 * Binds the BundleModel class to a Realm table of fourteen columns, so managed rows can stand in
 * for plain model objects. Static methods move whole objects across the managed boundary: copy and
 * copyOrUpdate turn an unmanaged object into a managed proxy through an OsObjectBuilder, insert
 * and its list and insertOrUpdate variants write rows through native table setters, and
 * createDetachedCopy reads a managed row back into a plain BundleModel. Each proxy instance gets
 * its ProxyState and BundleModelColumnInfo from a per-thread object context, which
 * newProxyInstance sets just before construction and clears right after it. Getters check the
 * Realm's validity on every read. Setters write to the row, or, while the proxy is still under
 * construction, write only when default values are accepted.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;

import io.realm.ColumnInfo;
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
 * Extends the model so a managed proxy can be used wherever a BundleModel is expected. Every
 * realmGet$ and realmSet$ override reads or writes the bound row rather than keeping the value in
 * the object.
 */
public class BundleModelRealmProxy extends BundleModel implements RealmObjectProxy  {

    /**
     * Built once when the class initialises and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the current schema, assigned in realm$injectObjectContext and read by every
     * accessor. It is null until that method has run.
     */
    private BundleModelRealmProxy.BundleModelColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * that method returns early once it is set, so it is assigned at most once per instance.
     */
    private ProxyState<BundleModel> proxyState;

    /**
     * Package-private; within this class only newProxyInstance calls it. The body dereferences
     * proxyState, so proxyState must already be set from the thread's object context by the time
     * this body runs.
     */
    BundleModelRealmProxy() {
        // Marks construction finished. From then on every realmSet$ method leaves the
        // under-construction branch and takes the normal branch, which validates the Realm and
        // writes through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row holding all fourteen values of newObject and returns a proxy for
     * it. The cache maps each source object to the proxy already made for it in this operation, so
     * an object met twice yields one row, not two.
     */
    public static BundleModel copy(io.realm.Realm realm,
                                   BundleModelRealmProxy.BundleModelColumnInfo columnInfo,
                                   BundleModel newObject,
                                   boolean update,
                                   Map<RealmModel, RealmObjectProxy> cache,
                                   Set<ImportFlag> flags) {
        // A hit means this source was already copied earlier in the same call chain, and returning
        // that proxy keeps one row per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BundleModel) cachedRealmObject;
        } else {
            // The table is looked up by class in the destination Realm, so the row is created
            // there whatever newObject belongs to.
            Table table = realm.getTable(BundleModel.class);
            // Values are gathered in the builder first and written to the table together by
            // createNewObject below, so the row is created already holding every value.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
            // The String and Date columns receive whatever the getter returns, null included. The
            // primitive columns always receive a value.
            osObjectBuilder.addString(columnInfo.typeColKey, newObject.realmGet$type());
            osObjectBuilder.addString(columnInfo.valueColKey, newObject.realmGet$value());
            osObjectBuilder.addDate(columnInfo.expirationColKey, newObject.realmGet$expiration());
            osObjectBuilder.addString(columnInfo.categoryColKey, newObject.realmGet$category());
            osObjectBuilder.addInteger(columnInfo.durationColKey, newObject.realmGet$duration());
            osObjectBuilder.addBoolean(columnInfo.isUnlimitedColKey, newObject.realmGet$isUnlimited());
            osObjectBuilder.addBoolean(columnInfo.isGiftSelectedColKey, newObject.realmGet$isGiftSelected());
            osObjectBuilder.addString(columnInfo.roamingCategoryColKey, newObject.realmGet$roamingCategory());
            osObjectBuilder.addBoolean(columnInfo.availableColKey, newObject.realmGet$available());
            osObjectBuilder.addBoolean(columnInfo.surchargeColKey, newObject.realmGet$surcharge());
            osObjectBuilder.addBoolean(columnInfo.alwaysVisibleColKey, newObject.realmGet$alwaysVisible());
            osObjectBuilder.addBoolean(columnInfo.roamingVisibleColKey, newObject.realmGet$roamingVisible());
            osObjectBuilder.addInteger(columnInfo.zoneColKey, newObject.realmGet$zone());
            osObjectBuilder.addBoolean(columnInfo.hideInHomeColKey, newObject.realmGet$hideInHome());
            // createNewObject writes the row and returns it. newProxyInstance then wraps that row
            // in a proxy whose column keys come from this Realm's schema.
            BundleModelRealmProxy realmObjectCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
            // Cached after creation, so later references to the same source object within this
            // operation reuse this proxy.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Returns object itself when it is a live, non-frozen managed proxy of a Realm at the same
     * path, and copies it otherwise. A frozen proxy, or one without a Realm, fails the first test
     * and is copied like an unmanaged object.
     */
    public static BundleModel copyOrUpdate(Realm realm, BundleModelRealmProxy.BundleModelColumnInfo columnInfo, BundleModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so even an object from the same file
            // but a different thread throws IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this Realm, so no copy
            // is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is checked here as well as inside copy, so a cached object is returned without
        // entering copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BundleModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys for this class from the given schema. See BundleModelColumnInfo for
     * how each key is found.
     */
    public static BundleModelRealmProxy.BundleModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new BundleModelRealmProxy.BundleModelColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged BundleModel holding the values of a managed one. It returns null when
     * realmObject is null or when currentDepth exceeds maxDepth; for example, with maxDepth 2 a
     * call at depth 3 gets null. The cache maps each source object to its copy and to the smallest
     * depth it was copied at.
     */
    public static BundleModel createDetachedCopy(BundleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BundleModel unmanagedObject;
        if (cachedObject == null) {
            // On the first visit the copy is created and cached at this depth before it is filled,
            // so a repeat reference met during filling would find it.
            unmanagedObject = new BundleModel();
            // Reference the Realm object in cache, even if it is not initialized yet. We know that we will
            // finish the initialization later in this method.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at an equal or shallower depth is reused as it stands: cached at
            // minDepth 1 and reached again at depth 2, the cached object is returned untouched. If
            // it was cached at depth 3 and is now reached at depth 1, the object is reused, its
            // minDepth drops to 1, and its fields are copied again below.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (BundleModel) cachedObject.object;
            }
            //noinspection unchecked
            unmanagedObject = (BundleModel) cachedObject.object;
            // Reset the cached depth to the current depth
            cachedObject.minDepth = currentDepth;
        }

        // Realm the source object belongs to
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter call checks the source Realm's validity, so copying from a Realm that is no
        // longer valid fails at the first field. The copy holds the values read at this moment.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$expiration(realmObject.realmGet$expiration());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$duration(realmObject.realmGet$duration());
        unmanagedObject.realmSet$isUnlimited(realmObject.realmGet$isUnlimited());
        unmanagedObject.realmSet$isGiftSelected(realmObject.realmGet$isGiftSelected());
        unmanagedObject.realmSet$roamingCategory(realmObject.realmGet$roamingCategory());
        unmanagedObject.realmSet$available(realmObject.realmGet$available());
        unmanagedObject.realmSet$surcharge(realmObject.realmGet$surcharge());
        unmanagedObject.realmSet$alwaysVisible(realmObject.realmGet$alwaysVisible());
        unmanagedObject.realmSet$roamingVisible(realmObject.realmGet$roamingVisible());
        unmanagedObject.realmSet$zone(realmObject.realmGet$zone());
        unmanagedObject.realmSet$hideInHome(realmObject.realmGet$hideInHome());

        // None of the fourteen columns links to another object. Depth therefore only decides the
        // null cut-off and cache reuse, never how far the copy reaches.
        return unmanagedObject;
    }

    /**
     * Describes the table Realm expects for this class: the name BundleModel, fourteen persisted
     * properties and no computed ones, matching the counts passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BundleModel", false, 14, 0);
        // Property order here matches the order of the column keys in BundleModelColumnInfo. The
        // final flag is false for the String and Date properties and true for the primitive ones,
        // which lines up with the getters, since only the String and Date getters can return null.
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expiration", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isUnlimited", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isGiftSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "roamingCategory", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "available", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "surcharge", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "alwaysVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "roamingVisible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "zone", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hideInHome", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation, not a fresh object per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new row by calling native setters directly, without creating a proxy, and
     * returns that row's object key. If object is already a live managed proxy of a Realm at the
     * same path, no row is written and its existing key is returned.
     */
    public static long insert(Realm realm, BundleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&  !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row's object key, the same kind of value the newly created rows below
            // return.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table pointer and column info are fetched once and reused by every setter call
        // below.
        Table table = realm.getTable(BundleModel.class);
        long tableNativePtr = table.getNativePtr();
        BundleModelRealmProxy.BundleModelColumnInfo columnInfo = (BundleModelRealmProxy.BundleModelColumnInfo) realm.getSchema().getColumnInfo(BundleModel.class);
        // The row exists before any value is set. It is cached at once, so the object maps to this
        // key even while its columns are being written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null Strings and Dates are skipped rather than written, leaving that column of the new
        // row at whatever value it was created with.
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        java.util.Date realmGet$expiration = object.realmGet$expiration();
        if (realmGet$expiration != null) {
            // Dates are stored as the millisecond count from getTime; a Date holding 1000 ms after
            // the epoch is passed as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColKey, rowIndex, realmGet$expiration.getTime(), false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        // Primitive columns are written unconditionally, since their getters always yield a value.
        // The trailing false marks each write as an ordinary value, unlike the true that the
        // setters pass while a proxy is under construction.
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnlimitedColKey, rowIndex, object.realmGet$isUnlimited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiftSelectedColKey, rowIndex, object.realmGet$isGiftSelected(), false);
        String realmGet$roamingCategory = object.realmGet$roamingCategory();
        if (realmGet$roamingCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roamingCategoryColKey, rowIndex, realmGet$roamingCategory, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, object.realmGet$available(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.surchargeColKey, rowIndex, object.realmGet$surcharge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysVisibleColKey, rowIndex, object.realmGet$alwaysVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.roamingVisibleColKey, rowIndex, object.realmGet$roamingVisible(), false);
        // zone is an int widened to long for the integer column. realmGet$zone narrows it back.
        Table.nativeSetLong(tableNativePtr, columnInfo.zoneColKey, rowIndex, object.realmGet$zone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideInHomeColKey, rowIndex, object.realmGet$hideInHome(), false);
        // Returns the key of the row just created, the same value stored in cache.
        return rowIndex;
    }

    /**
     * Inserts many objects with a single table and schema lookup. Objects already in cache are
     * skipped, so duplicates in the iterator, or objects written earlier in the same operation,
     * produce only one row. Nothing is returned; callers read the keys from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BundleModel.class);
        long tableNativePtr = table.getNativePtr();
        BundleModelRealmProxy.BundleModelColumnInfo columnInfo = (BundleModelRealmProxy.BundleModelColumnInfo) realm.getSchema().getColumnInfo(BundleModel.class);
        BundleModel object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (BundleModel) objects.next();
            if(!cache.containsKey(object)) {
                // A live managed proxy of a Realm at the same path is recorded under its existing
                // key, and no row is created for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the body matches insert: create and cache the row, then write each
                // column, skipping null Strings and Dates.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                }
                java.util.Date realmGet$expiration = object.realmGet$expiration();
                if (realmGet$expiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColKey, rowIndex, realmGet$expiration.getTime(), false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnlimitedColKey, rowIndex, object.realmGet$isUnlimited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiftSelectedColKey, rowIndex, object.realmGet$isGiftSelected(), false);
                String realmGet$roamingCategory = object.realmGet$roamingCategory();
                if (realmGet$roamingCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roamingCategoryColKey, rowIndex, realmGet$roamingCategory, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, object.realmGet$available(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.surchargeColKey, rowIndex, object.realmGet$surcharge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysVisibleColKey, rowIndex, object.realmGet$alwaysVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.roamingVisibleColKey, rowIndex, object.realmGet$roamingVisible(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.zoneColKey, rowIndex, object.realmGet$zone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideInHomeColKey, rowIndex, object.realmGet$hideInHome(), false);
            }
        }
    }

    /**
     * Same shape as insert, with one difference: a null String or Date is written as an explicit
     * null instead of being skipped, so every one of the fourteen columns is set on the new row.
     * Like insert, each call that gets past the same-Realm check creates a new row and returns its
     * key.
     */
    public static long insertOrUpdate(Realm realm, BundleModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy &&  !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BundleModel.class);
        long tableNativePtr = table.getNativePtr();
        BundleModelRealmProxy.BundleModelColumnInfo columnInfo = (BundleModelRealmProxy.BundleModelColumnInfo) realm.getSchema().getColumnInfo(BundleModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            // The explicit null makes the stored column null whatever value the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        java.util.Date realmGet$expiration = object.realmGet$expiration();
        if (realmGet$expiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColKey, rowIndex, realmGet$expiration.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationColKey, rowIndex, false);
        }
        String realmGet$category = object.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnlimitedColKey, rowIndex, object.realmGet$isUnlimited(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiftSelectedColKey, rowIndex, object.realmGet$isGiftSelected(), false);
        String realmGet$roamingCategory = object.realmGet$roamingCategory();
        if (realmGet$roamingCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roamingCategoryColKey, rowIndex, realmGet$roamingCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roamingCategoryColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, object.realmGet$available(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.surchargeColKey, rowIndex, object.realmGet$surcharge(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysVisibleColKey, rowIndex, object.realmGet$alwaysVisible(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.roamingVisibleColKey, rowIndex, object.realmGet$roamingVisible(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.zoneColKey, rowIndex, object.realmGet$zone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideInHomeColKey, rowIndex, object.realmGet$hideInHome(), false);
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate. It applies the cache and same-Realm checks of insertList, and
     * writes null Strings and Dates as explicit nulls.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BundleModel.class);
        long tableNativePtr = table.getNativePtr();
        BundleModelRealmProxy.BundleModelColumnInfo columnInfo = (BundleModelRealmProxy.BundleModelColumnInfo) realm.getSchema().getColumnInfo(BundleModel.class);
        BundleModel object = null;
        while (objects.hasNext()) {
            object = (BundleModel) objects.next();
            if(!cache.containsKey(object)) {
                // Same-Realm managed objects keep their row; only their key is recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Each object not yet cached gets a fresh row created here.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
                }
                java.util.Date realmGet$expiration = object.realmGet$expiration();
                if (realmGet$expiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expirationColKey, rowIndex, realmGet$expiration.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationColKey, rowIndex, false);
                }
                String realmGet$category = object.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.realmGet$duration(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUnlimitedColKey, rowIndex, object.realmGet$isUnlimited(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isGiftSelectedColKey, rowIndex, object.realmGet$isGiftSelected(), false);
                String realmGet$roamingCategory = object.realmGet$roamingCategory();
                if (realmGet$roamingCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.roamingCategoryColKey, rowIndex, realmGet$roamingCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.roamingCategoryColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.availableColKey, rowIndex, object.realmGet$available(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.surchargeColKey, rowIndex, object.realmGet$surcharge(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysVisibleColKey, rowIndex, object.realmGet$alwaysVisible(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.roamingVisibleColKey, rowIndex, object.realmGet$roamingVisible(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.zoneColKey, rowIndex, object.realmGet$zone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hideInHomeColKey, rowIndex, object.realmGet$hideInHome(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The per-thread object context carries the Realm, row
     * and column info into the proxy while it is constructed. The false argument makes setters
     * called during construction do nothing, and the empty list excludes no fields.
     */
    static BundleModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted when creating the proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before new runs, because realm$injectObjectContext reads its
        // values from this context.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BundleModel.class), false, Collections.<String>emptyList());
        BundleModelRealmProxy obj = new BundleModelRealmProxy();
        // Cleared straight after construction so that the next proxy built on this thread cannot
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the thread's
     * current object context into a new ProxyState. It returns at once if proxyState already
     * exists, so a second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, which is what
        // newProxyInstance passes.
        columnInfo = (BundleModelRealmProxy.BundleModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BundleModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table, in
     * Realm instances with the same path, frozen state and version. Any other type, an unmanaged
     * BundleModel included, is unequal because of the exact class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BundleModelRealmProxy aBundleModel = (BundleModelRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        // otherRealm comes from the other proxy's own state, so both sides are read the same way.
        BaseRealm otherRealm = aBundleModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions never compare equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBundleModel.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely too, then the object keys are compared as raw
        // longs.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBundleModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key, three of the values equals compares, so equal
     * proxies hash alike. Version and frozen state are left out, which can only add collisions; it
     * never gives equal objects different hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starting from 17, each part is added after the running total is multiplied by 31. With
        // all three parts at 0 the result is 17 × 31 × 31 × 31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its two halves. Key 5 gives 5; key 2^32 + 1
        // gives 2^32 after the XOR, and the int cast makes that 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Calls checkIfValid on the owning Realm before reading, so a read after the Realm becomes
     * invalid fails instead of touching the row. Every getter in this class follows the same two
     * steps with its own column key.
     */
    @Override
    public boolean realmGet$alwaysVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.alwaysVisibleColKey);
    }

    @Override
    public boolean realmGet$available() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.availableColKey);
    }

    /**
     * String columns are nullable, so this may return null.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * The null test comes first so that a null expiration comes back as null. getDate is only
     * reached when the column holds a value.
     */
    @Override
    public java.util.Date realmGet$expiration() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expirationColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.expirationColKey);
    }

    @Override
    public boolean realmGet$hideInHome() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.hideInHomeColKey);
    }

    @Override
    public boolean realmGet$isGiftSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isGiftSelectedColKey);
    }

    @Override
    public boolean realmGet$isUnlimited() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isUnlimitedColKey);
    }

    @Override
    public String realmGet$roamingCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roamingCategoryColKey);
    }

    @Override
    public boolean realmGet$roamingVisible() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.roamingVisibleColKey);
    }

    @Override
    public boolean realmGet$surcharge() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.surchargeColKey);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * The column holds a long, and the cast keeps its low 32 bits. Values written through
     * realmSet$zone always fit in an int, so they come back unchanged.
     */
    @Override
    public int realmGet$zone() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.zoneColKey);
    }

    /**
     * While the proxy is under construction, the setter either ignores the value, when default
     * values are not accepted, or writes it through the table with the default flag true. After
     * construction it checks the Realm and writes through the row. Every setter below repeats this
     * pattern.
     */
    @Override
    public void realmSet$alwaysVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so values assigned during construction of
            // those proxies are dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.alwaysVisibleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.alwaysVisibleColKey, value);
        }
    }

    @Override
    public void realmSet$available(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.availableColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.availableColKey, value);
        }
    }

    /**
     * Null is written as an explicit column null in both branches; any other value is written as a
     * string.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
            }
        }
    }

    /**
     * There is no null path here: duration is a required long column.
     */
    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
        }
    }

    /**
     * Same null handling as the String setters, with setDate used for non-null values.
     */
    @Override
    public void realmSet$expiration(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.expirationColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expirationColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.expirationColKey, value);
            }
        }
    }

    @Override
    public void realmSet$hideInHome(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hideInHomeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hideInHomeColKey, value);
        }
    }

    @Override
    public void realmSet$isGiftSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isGiftSelectedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isGiftSelectedColKey, value);
        }
    }

    @Override
    public void realmSet$isUnlimited(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUnlimitedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isUnlimitedColKey, value);
        }
    }

    @Override
    public void realmSet$roamingCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.roamingCategoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.roamingCategoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.roamingCategoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.roamingCategoryColKey, value);
            }
        }
    }

    @Override
    public void realmSet$roamingVisible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.roamingVisibleColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.roamingVisibleColKey, value);
        }
    }

    @Override
    public void realmSet$surcharge(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.surchargeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.surchargeColKey, value);
        }
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
            }
        }
    }

    /**
     * The int is written to the integer column as a long; realmGet$zone narrows it back.
     */
    @Override
    public void realmSet$zone(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.zoneColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.zoneColKey, value);
        }
    }

    /**
     * Renders every column in schema order as {name:value} pairs, joined by commas inside
     * BundleModel = proxy[...]. Null Strings and Dates print as the word null. An invalid object
     * returns the fixed text Invalid object without reading any column.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BundleModel = proxy[");
        stringBuilder.append("{type:");
        // For nullable columns the getter runs twice, once for the null test and once for the
        // value, and each run checks validity again.
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiration:");
        stringBuilder.append(realmGet$expiration() != null ? realmGet$expiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUnlimited:");
        stringBuilder.append(realmGet$isUnlimited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGiftSelected:");
        stringBuilder.append(realmGet$isGiftSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roamingCategory:");
        stringBuilder.append(realmGet$roamingCategory() != null ? realmGet$roamingCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{available:");
        stringBuilder.append(realmGet$available());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{surcharge:");
        stringBuilder.append(realmGet$surcharge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alwaysVisible:");
        stringBuilder.append(realmGet$alwaysVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roamingVisible:");
        stringBuilder.append(realmGet$roamingVisible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone:");
        stringBuilder.append(realmGet$zone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideInHome:");
        stringBuilder.append(realmGet$hideInHome());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key of each of the fourteen properties, looked up by name in the current
     * schema. Every key used by the static writers and the accessors above comes from an instance
     * of this class.
     */
    static final class BundleModelColumnInfo extends ColumnInfo {
        long typeColKey;
        long valueColKey;
        long expirationColKey;
        long categoryColKey;
        long durationColKey;
        long isUnlimitedColKey;
        long isGiftSelectedColKey;
        long roamingCategoryColKey;
        long availableColKey;
        long surchargeColKey;
        long alwaysVisibleColKey;
        long roamingVisibleColKey;
        long zoneColKey;
        long hideInHomeColKey;

        /**
         * super(14) sizes the base for fourteen columns. Each addColumnDetails call finds the
         * named property in the BundleModel object schema and returns its column key; the field
         * name and the internal name are identical for every property here.
         */
        BundleModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleModel");
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
            this.expirationColKey = addColumnDetails("expiration", "expiration", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.isUnlimitedColKey = addColumnDetails("isUnlimited", "isUnlimited", objectSchemaInfo);
            this.isGiftSelectedColKey = addColumnDetails("isGiftSelected", "isGiftSelected", objectSchemaInfo);
            this.roamingCategoryColKey = addColumnDetails("roamingCategory", "roamingCategory", objectSchemaInfo);
            this.availableColKey = addColumnDetails("available", "available", objectSchemaInfo);
            this.surchargeColKey = addColumnDetails("surcharge", "surcharge", objectSchemaInfo);
            this.alwaysVisibleColKey = addColumnDetails("alwaysVisible", "alwaysVisible", objectSchemaInfo);
            this.roamingVisibleColKey = addColumnDetails("roamingVisible", "roamingVisible", objectSchemaInfo);
            this.zoneColKey = addColumnDetails("zone", "zone", objectSchemaInfo);
            this.hideInHomeColKey = addColumnDetails("hideInHome", "hideInHome", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst, so that afterwards dst points at the same
         * columns. Both arguments must be BundleModelColumnInfo or the casts throw
         * ClassCastException. A key field added to the class must also be copied here, or dst
         * would keep its old value for it.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final BundleModelRealmProxy.BundleModelColumnInfo srcInfo = (BundleModelRealmProxy.BundleModelColumnInfo) src;
            final BundleModelRealmProxy.BundleModelColumnInfo dstInfo = (BundleModelRealmProxy.BundleModelColumnInfo) dst;
            dstInfo.typeColKey = srcInfo.typeColKey;
            dstInfo.valueColKey = srcInfo.valueColKey;
            dstInfo.expirationColKey = srcInfo.expirationColKey;
            dstInfo.categoryColKey = srcInfo.categoryColKey;
            dstInfo.durationColKey = srcInfo.durationColKey;
            dstInfo.isUnlimitedColKey = srcInfo.isUnlimitedColKey;
            dstInfo.isGiftSelectedColKey = srcInfo.isGiftSelectedColKey;
            dstInfo.roamingCategoryColKey = srcInfo.roamingCategoryColKey;
            dstInfo.availableColKey = srcInfo.availableColKey;
            dstInfo.surchargeColKey = srcInfo.surchargeColKey;
            dstInfo.alwaysVisibleColKey = srcInfo.alwaysVisibleColKey;
            dstInfo.roamingVisibleColKey = srcInfo.roamingVisibleColKey;
            dstInfo.zoneColKey = srcInfo.zoneColKey;
            dstInfo.hideInHomeColKey = srcInfo.hideInHomeColKey;
        }
    }
}
