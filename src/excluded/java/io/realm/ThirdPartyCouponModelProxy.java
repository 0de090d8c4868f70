/*
 * Binds a ThirdPartyCouponModel to one row of a Realm table whose primary key is the couponCode
 * string, and moves model objects into and out of that table. Instances are built only while the
 * thread-local BaseRealm.objectContext holds a realm, row and column info, which
 * realm$injectObjectContext copies into proxyState and columnInfo. Accessors then read and write
 * the row through those column keys. The static helpers copy unmanaged objects in by creating or
 * updating rows, write rows straight through native table calls, or build unmanaged copies. Each
 * helper takes an identity cache map so that an object met twice maps to one row or one copy.
 */
package io.realm;

import gr.dorvovik.whatsup.models.ThirdPartyCouponModel;

import io.realm.exceptions.RealmException;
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
 * Proxy subclass whose overridden accessors reach the backing row instead of the model's own
 * fields; all state sits in the two instance fields below.
 */
@SuppressWarnings("all")
public class ThirdPartyCouponModelProxy extends ThirdPartyCouponModel
        implements RealmObjectProxy {

    /**
     * Column keys for this model in the Realm that owns the row; set once by
     * realm$injectObjectContext and read by every accessor.
     */
    private ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and exclude list for this instance; it stays null
     * until realm$injectObjectContext runs, and its construction flag decides how setters behave.
     */
    private ProxyState<ThirdPartyCouponModel> proxyState;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so each
     * caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Maps each of the five persisted properties to its column key in a given schema; the index
     * fields are what every accessor and static helper passes to the row or table calls.
     */
    static final class ThirdPartyCouponModelColumnInfo extends ColumnInfo {
        long couponCodeIndex;
        long expirationDateIndex;
        long createDateIndex;
        long couponTypeIndex;
        long thirdPartyBrandIndex;

        /**
         * Resolves every column key by property name from the ThirdPartyCouponModel object schema,
         * so the indices match the actual file layout rather than the declared property order.
         */
        ThirdPartyCouponModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the five column entries registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThirdPartyCouponModel");
            // Public and internal names are the same here; the returned key is what gets stored in
            // the field.
            this.couponCodeIndex = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
            this.expirationDateIndex = addColumnDetails("expirationDate", "expirationDate", objectSchemaInfo);
            this.createDateIndex = addColumnDetails("createDate", "createDate", objectSchemaInfo);
            this.couponTypeIndex = addColumnDetails("couponType", "couponType", objectSchemaInfo);
            this.thirdPartyBrandIndex = addColumnDetails("thirdPartyBrand", "thirdPartyBrand", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from src to dst, so dst ends up with src's layout; both must
         * be this column-info type or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo src1 = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) src;
            final ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo dst1 = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) dst;
            dst1.couponCodeIndex = src1.couponCodeIndex;
            dst1.expirationDateIndex = src1.expirationDateIndex;
            dst1.createDateIndex = src1.createDateIndex;
            dst1.couponTypeIndex = src1.couponTypeIndex;
            dst1.thirdPartyBrandIndex = src1.thirdPartyBrandIndex;
        }
    }

    /**
     * Ends the construction phase, after which realmSet$couponCode throws instead of returning
     * quietly; proxyState must already hold the object context here, since the call goes straight
     * to it.
     */
    ThirdPartyCouponModelProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column info and flags from the thread-local object context, which
     * newProxyInstance and copyOrUpdate fill in just before calling the constructor and clear
     * afterwards.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A proxy that already has state keeps it, so a second call cannot rebind it to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the values read here are the ones the current thread set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThirdPartyCouponModel>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        // The default-value flag and exclude list come from the context too; newProxyInstance and
        // copyOrUpdate pass false and an empty list.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Exposes the proxy state that the static helpers use to find this object's realm and object
     * key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the primary key column; checkIfValid first makes Realm reject a closed instance or a
     * call from another thread before the row is touched.
     */
    @Override
    public String realmGet$couponCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponCodeIndex);
    }

    /**
     * The primary key is fixed once construction ends: during construction the value is ignored,
     * since the row was already created with its key.
     */
    @Override
    public void realmSet$couponCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key
            return;
        }

        // The primary key can only be assigned while the object is under construction
        proxyState.getRealm$realm().checkIfValid();
        // Reached on any call after the constructor finishes, even with the current value, and
        // only after checkIfValid has passed.
        throw new RealmException("Primary key field 'couponCode' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string, or null if the column holds null.
     */
    @Override
    public String realmGet$expirationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expirationDateIndex);
    }

    /**
     * Same pattern as the other non-key setters: during construction the write happens only when
     * the context accepts default values, and afterwards it goes straight to the row.
     */
    @Override
    public void realmSet$expirationDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, values the model's own constructor assigns are
            // dropped, so they cannot overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table with the object key and the default flag set to true, which
            // marks the value as a default.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expirationDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, null clears the column and any other value is stored as given; the
        // column is nullable, so both writes are allowed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expirationDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expirationDateIndex, value);
        }
    }

    /**
     * Reads the createDate column after the same validity check as the other getters.
     */
    @Override
    public String realmGet$createDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createDateIndex);
    }

    /**
     * Works like realmSet$expirationDate but writes the createDate column.
     */
    @Override
    public void realmSet$createDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createDateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createDateIndex, value);
        }
    }

    /**
     * Reads the couponType column after the validity check.
     */
    @Override
    public String realmGet$couponType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponTypeIndex);
    }

    /**
     * Works like realmSet$expirationDate but writes the couponType column.
     */
    @Override
    public void realmSet$couponType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.couponTypeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.couponTypeIndex, value);
        }
    }

    /**
     * Reads the thirdPartyBrand column after the validity check.
     */
    @Override
    public String realmGet$thirdPartyBrand() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thirdPartyBrandIndex);
    }

    /**
     * Works like realmSet$expirationDate but writes the thirdPartyBrand column.
     */
    @Override
    public void realmSet$thirdPartyBrand(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thirdPartyBrandIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thirdPartyBrandIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thirdPartyBrandIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thirdPartyBrandIndex, value);
        }
    }

    /**
     * Describes the schema this class expects: five string properties, with couponCode as primary
     * key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 are capacities for persisted and computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ThirdPartyCouponModel", false, 5, 0);
        // The first flag marks couponCode as the primary key; none of the properties is required,
        // so each can hold null, including the key.
        builder.addPersistedProperty("", "couponCode", RealmFieldType.STRING, true, false, false);
        // The remaining four are plain nullable, non-indexed strings.
        builder.addPersistedProperty("", "expirationDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "couponType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thirdPartyBrand", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built when the class loaded, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds column info against the live schema; the model's object schema must exist there or
     * the lookup fails.
     */
    public static ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed object for the given one. A live proxy from the same Realm file comes back
     * unchanged, an object already in cache comes back as its cached copy, and otherwise the
     * object is updated in place (when update is true and its key exists) or copied as a new row.
     */
    public static ThirdPartyCouponModel copyOrUpdate(Realm realm, ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo, ThirdPartyCouponModel object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live proxy from another thread is refused before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache keeps one managed result per source object, so an object reached twice yields
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ThirdPartyCouponModel) cachedRealmObject;
        }

        ThirdPartyCouponModel realmObject = null;
        boolean canUpdate = update;
        // Update mode first looks up the row by primary key; a null key searches for the row whose
        // key is null.
        if (canUpdate) {
            Table table = realm.getTable(ThirdPartyCouponModel.class);
            long pkColumnIndex = columnInfo.couponCodeIndex;
            String value = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponCode();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no matching row there is nothing to update, so the call falls through to copy,
            // which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Builds a proxy on the found row through the thread-local context and caches
                    // it before update runs; the finally block clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ThirdPartyCouponModelProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Update writes the new values into the found row; copy inserts a new row and fails if the
        // key is already taken.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the unmanaged object's five values, with the primary key set at
     * creation, and returns a proxy bound to that row.
     */
    public static ThirdPartyCouponModel copy(Realm realm, ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo, ThirdPartyCouponModel newObject, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThirdPartyCouponModel) cachedRealmObject;
        }

        // The builder gathers values and applies them to the row in one step, using the import
        // flags given by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ThirdPartyCouponModel.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.couponCodeIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$couponCode());
        builder.addString(columnInfo.expirationDateIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$expirationDate());
        builder.addString(columnInfo.createDateIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$createDate());
        builder.addString(columnInfo.couponTypeIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$couponType());
        builder.addString(columnInfo.thirdPartyBrandIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$thirdPartyBrand());

        // Creating the object with a key already in the table fails here, before any proxy or
        // cache entry exists.
        Row row = builder.createNewObject();
        ThirdPartyCouponModelProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caches the new proxy under the source object so repeated references reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls, with no proxy created, and
     * returns its object key; a live proxy from the same file just returns its existing key.
     */
    public static long insert(Realm realm, ThirdPartyCouponModel object, java.util.Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // Only a non-frozen proxy from the same Realm file counts as already stored; any other
            // object is written as new.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ThirdPartyCouponModel.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) realm.getSchema().getColumnInfo(ThirdPartyCouponModel.class);
        long pkColumnIndex = columnInfo.couponCodeIndex;
        long rowIndex = Table.NO_MATCH;
        // Reads the primary key through the proxy interface, so it works for unmanaged and managed
        // objects alike.
        Object primaryKeyValue = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A missing key creates the row; a key that already exists throws, so insert never
        // overwrites. For example, inserting couponCode "A1" twice fails the second time.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the new key before fields are written, so other objects can be mapped
        // to it.
        cache.put(object, rowIndex);
        // Only non-null values are written; null fields keep whatever the new row starts with.
        String realmGet$expirationDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
        }
        String realmGet$createDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        }
        String realmGet$couponType = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponType();
        if (realmGet$couponType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeIndex, rowIndex, realmGet$couponType, false);
        }
        String realmGet$thirdPartyBrand = ((ThirdPartyCouponModelProxyInterface) object).realmGet$thirdPartyBrand();
        if (realmGet$thirdPartyBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyBrandIndex, rowIndex, realmGet$thirdPartyBrand, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator in one pass, looking up the table, pointer and column
     * info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThirdPartyCouponModel.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) realm.getSchema().getColumnInfo(ThirdPartyCouponModel.class);
        long pkColumnIndex = columnInfo.couponCodeIndex;
        ThirdPartyCouponModel object = null;
        while (objects.hasNext()) {
            object = (ThirdPartyCouponModel) objects.next();
            // Objects already in the cache are skipped, so a repeated element is written only
            // once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    // A live proxy from the same file is only recorded under its existing key, and
                    // no row is written for it.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Key lookup and the duplicate rule match the single-object insert: an existing
                // key throws and stops the batch partway through.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$expirationDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$expirationDate();
                if (realmGet$expirationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
                }
                String realmGet$createDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
                }
                String realmGet$couponType = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponType();
                if (realmGet$couponType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeIndex, rowIndex, realmGet$couponType, false);
                }
                String realmGet$thirdPartyBrand = ((ThirdPartyCouponModelProxyInterface) object).realmGet$thirdPartyBrand();
                if (realmGet$thirdPartyBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyBrandIndex, rowIndex, realmGet$thirdPartyBrand, false);
                }
            }
        }
    }

    /**
     * Writes one object, creating its row if the key is new or reusing the row that has it, and
     * returns the object key.
     */
    public static long insertOrUpdate(Realm realm, ThirdPartyCouponModel object, java.util.Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ThirdPartyCouponModel.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) realm.getSchema().getColumnInfo(ThirdPartyCouponModel.class);
        long pkColumnIndex = columnInfo.couponCodeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike insert, an existing key is not an error; its row is simply overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The object key is cached before field writes, as in insert.
        cache.put(object, rowIndex);
        // Null values are written explicitly, so fields left null on the object clear old values
        // in an existing row.
        String realmGet$expirationDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$expirationDate();
        if (realmGet$expirationDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, false);
        }
        String realmGet$createDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$createDate();
        if (realmGet$createDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
        }
        String realmGet$couponType = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponType();
        if (realmGet$couponType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeIndex, rowIndex, realmGet$couponType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeIndex, rowIndex, false);
        }
        String realmGet$thirdPartyBrand = ((ThirdPartyCouponModelProxyInterface) object).realmGet$thirdPartyBrand();
        if (realmGet$thirdPartyBrand != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyBrandIndex, rowIndex, realmGet$thirdPartyBrand, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyBrandIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each new object from the iterator is upserted by key, objects
     * already in the cache are skipped, and live proxies from the same file are only mapped to
     * their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThirdPartyCouponModel.class);
        long tableNativePtr = table.getNativePtr();
        ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo = (ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo) realm.getSchema().getColumnInfo(ThirdPartyCouponModel.class);
        long pkColumnIndex = columnInfo.couponCodeIndex;
        ThirdPartyCouponModel object = null;
        while (objects.hasNext()) {
            object = (ThirdPartyCouponModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A found key reuses that row; only a missing key creates one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in the single-object form, nulls overwrite stored values instead of being
                // skipped.
                String realmGet$expirationDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$expirationDate();
                if (realmGet$expirationDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, realmGet$expirationDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationDateIndex, rowIndex, false);
                }
                String realmGet$createDate = ((ThirdPartyCouponModelProxyInterface) object).realmGet$createDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createDateIndex, rowIndex, realmGet$createDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, rowIndex, false);
                }
                String realmGet$couponType = ((ThirdPartyCouponModelProxyInterface) object).realmGet$couponType();
                if (realmGet$couponType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeIndex, rowIndex, realmGet$couponType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeIndex, rowIndex, false);
                }
                String realmGet$thirdPartyBrand = ((ThirdPartyCouponModelProxyInterface) object).realmGet$thirdPartyBrand();
                if (realmGet$thirdPartyBrand != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thirdPartyBrandIndex, rowIndex, realmGet$thirdPartyBrand, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thirdPartyBrandIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ThirdPartyCouponModel holding the proxy's current values, or returns
     * null past maxDepth or for a null input; cache maps each managed object to its copy and the
     * shallowest depth it was reached at.
     */
    public static ThirdPartyCouponModel createDetachedCopy(ThirdPartyCouponModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 2 with maxDepth 1 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The first visit creates the copy and records currentDepth as its minimum depth.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThirdPartyCouponModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThirdPartyCouponModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as it stands.
            if (currentDepth >= cachedObject.minDepth) {
                return (ThirdPartyCouponModel)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same copy is refilled and the recorded
            // depth is lowered.
            unmanagedObject = (ThirdPartyCouponModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ThirdPartyCouponModelProxyInterface unmanagedCopy = (ThirdPartyCouponModelProxyInterface) unmanagedObject;
        ThirdPartyCouponModelProxyInterface realmSource = (ThirdPartyCouponModelProxyInterface) realmObject;
        // All five fields, primary key included, are set on the unmanaged copy, which has no
        // construction rule blocking the key.
        unmanagedCopy.realmSet$couponCode(realmSource.realmGet$couponCode());
        unmanagedCopy.realmSet$expirationDate(realmSource.realmGet$expirationDate());
        unmanagedCopy.realmSet$createDate(realmSource.realmGet$createDate());
        unmanagedCopy.realmSet$couponType(realmSource.realmGet$couponType());
        unmanagedCopy.realmSet$thirdPartyBrand(realmSource.realmGet$thirdPartyBrand());

        return unmanagedObject;
    }

    /**
     * Makes a proxy for an existing row by placing realm, row and column info in the thread-local
     * context for the constructor to read.
     */
    static ThirdPartyCouponModelProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, not from a caller, so it matches the file
        // that owns the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThirdPartyCouponModel.class), false, Collections.<String> emptyList());
        ThirdPartyCouponModelProxy obj = new ThirdPartyCouponModelProxy();
        // Clears the context so the next proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all five values from newObject into realmObject's row and returns realmObject, the
     * proxy copyOrUpdate bound to the row it found by key.
     */
    static ThirdPartyCouponModel update(Realm realm, ThirdPartyCouponModelProxy.ThirdPartyCouponModelColumnInfo columnInfo, ThirdPartyCouponModel realmObject, ThirdPartyCouponModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ThirdPartyCouponModel.class), flags);
        builder.addString(columnInfo.couponCodeIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$couponCode());
        builder.addString(columnInfo.expirationDateIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$expirationDate());
        builder.addString(columnInfo.createDateIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$createDate());
        builder.addString(columnInfo.couponTypeIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$couponType());
        builder.addString(columnInfo.thirdPartyBrandIndex, ((ThirdPartyCouponModelProxyInterface) newObject).realmGet$thirdPartyBrand());
        // The primary key value passed in equals the one used to find the row, so only the other
        // four columns actually change.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Shows every field, printing the word null for null values.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm gives a fixed text instead of a read error.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For couponCode "A1" with all else null, the result is ThirdPartyCouponModel =
        // proxy[{couponCode:A1},{expirationDate:null},{createDate:null},{couponType:null},{thirdPartyBrand:null}].
        StringBuilder stringBuilder = new StringBuilder("ThirdPartyCouponModel = proxy[");
        stringBuilder.append("{couponCode:");
        stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationDate:");
        stringBuilder.append(realmGet$expirationDate() != null ? realmGet$expirationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDate:");
        stringBuilder.append(realmGet$createDate() != null ? realmGet$createDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponType:");
        stringBuilder.append(realmGet$couponType() != null ? realmGet$couponType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thirdPartyBrand:");
        stringBuilder.append(realmGet$thirdPartyBrand() != null ? realmGet$thirdPartyBrand() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the file path, table name and object key, so it matches equals,
     * which compares the same three values, and does not change when field values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndexV = proxyState.getRow$realm().getObjectKey();

        // Standard 17 and 31 mixing; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its upper half; for key 5 the upper half is
        // 0, so 5 is added.
        result = 31 * result + (int) (rowIndexV ^ (rowIndexV >>> 32));
        return result;
    }

    /**
     * Equal proxies point at the same row in the same file, frozen state and version; field values
     * are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so a plain model object with the same values is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ThirdPartyCouponModelProxy aThirdPartyCouponModel = (ThirdPartyCouponModelProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aThirdPartyCouponModel.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null allowed on either side.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of one row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the file are not equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aThirdPartyCouponModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Finally the rows must have the same object key within the table.
        if (proxyState.getRow$realm().getObjectKey() != aThirdPartyCouponModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
