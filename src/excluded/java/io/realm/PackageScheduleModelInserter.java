/*
 * Maps the PackageScheduleModel type onto a Realm table with two string columns, startHour and
 * endHour, and one string list, days, and acts as the managed object through which reads and
 * writes of those fields reach a native row. The nested column info looks up each column's key by
 * property name from the schema. An instance takes its realm, row, column info and flags from the
 * thread's object context, which newProxy fills before construction and clears after it. The
 * static copy, copyOrUpdate, insert and insertOrUpdate methods turn objects into rows and record
 * each source object in a shared cache so that it is written only once. createDetachedCopy goes
 * the other way and builds unmanaged objects.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.PackageScheduleModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public class PackageScheduleModelInserter extends PackageScheduleModel
    implements RealmObjectProxy {

    /**
     * Holds the column keys for the three persisted fields, found by property name in the schema
     * entry "PackageScheduleModel".
     */
    static final class PackageScheduleModelColumnInfo extends ColumnInfo {
        long startHourIndex;
        long endHourIndex;
        long daysIndex;

        PackageScheduleModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 is the column count and matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackageScheduleModel");
            this.startHourIndex = this.addColumnDetails("startHour", "startHour", objectSchemaInfo);
            this.endHourIndex = this.addColumnDetails("endHour", "endHour", objectSchemaInfo);
            this.daysIndex = this.addColumnDetails("days", "days", objectSchemaInfo);
        }

        /**
         * Copies every column key from one column info to the other, so both point at the same
         * columns. Both arguments must be this subclass, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackageScheduleModelColumnInfo src = (PackageScheduleModelColumnInfo) rawSrc;
            final PackageScheduleModelColumnInfo dst = (PackageScheduleModelColumnInfo) rawDst;
            dst.startHourIndex = src.startHourIndex;
            dst.endHourIndex = src.endHourIndex;
            dst.daysIndex = src.daysIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = getExpectedObjectSchemaInfo();

    private PackageScheduleModelColumnInfo columnInfo;
    private ProxyState<PackageScheduleModel> proxyState;
    /**
     * Set on the first realmGet$days call and returned by every later call, so all callers share
     * one wrapper over the row's list.
     */
    private RealmList<String> daysList;

    /**
     * After this call the setters stop using the under-construction path and write straight to the
     * row.
     */
    PackageScheduleModelInserter() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once: a non-null proxyState means the context has already been taken. The
     * values are read from the thread-local object context that newProxy sets just before
     * construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackageScheduleModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PackageScheduleModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Checks that the realm is still valid, then reads the string straight from the row, so every
     * call sees the current stored value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startHour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startHourIndex);
    }

    /**
     * During construction the value is dropped when default values are not accepted; otherwise it
     * goes through the table with the default flag set to true. Once constructed, the realm is
     * checked for validity and the row is set directly. A null value is written with setNull in
     * both paths.
     */
    @Override
    public void realmSet$startHour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startHourIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.startHourIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.startHourIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.startHourIndex, value);
            }
        }
    }

    /**
     * Reads the endHour column the same way startHour is read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endHour() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endHourIndex);
    }

    /**
     * Follows the same construction and null rules as realmSet$startHour, applied to the endHour
     * column.
     */
    @Override
    public void realmSet$endHour(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endHourIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.endHourIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.endHourIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.endHourIndex, value);
            }
        }
    }

    /**
     * On the first call this wraps the row's native string list in a RealmList bound to this realm
     * and stores it in daysList. Changes made through the returned list go straight to the row.
     */
    @Override
    public RealmList<String> realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        if (daysList != null) {
            return daysList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysIndex, RealmFieldType.STRING_LIST);
            daysList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return daysList;
        }
    }

    /**
     * Replaces the stored list instead of merging into it. Under construction it is skipped when
     * defaults are not accepted or when "days" is an excluded field. For example, a stored ["x"]
     * with value ["a", null] becomes ["a", null], and a null value leaves the list empty.
     */
    @Override
    public void realmSet$days(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("days")) return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getValueList(columnInfo.daysIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes the result equal to value rather than the old contents with value
        // appended.
        targetList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries, so the element count and positions are
        // preserved.
        for (java.lang.String linkedObject : value) {
            if (linkedObject == null) {
                targetList.addNull();
            } else {
                targetList.addString(linkedObject);
            }
        }
    }

    /**
     * If the cache already holds a copy of newObject, that copy is returned and nothing is
     * written. Otherwise the three fields are gathered in one builder, turned into a new row, and
     * wrapped in a proxy. The proxy is cached under newObject so that a second appearance of the
     * same source object maps to the same row.
     */
    public static PackageScheduleModel copy(Realm realm, PackageScheduleModelColumnInfo columnInfo, PackageScheduleModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackageScheduleModel) cachedRealmObject;
        }

        Table table = realm.getTable(PackageScheduleModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.startHourIndex, newObject.realmGet$startHour());

            builder.addString(columnInfo.endHourIndex, newObject.realmGet$endHour());

            builder.addStringList(columnInfo.daysIndex, newObject.realmGet$days());

        PackageScheduleModelInserter realmObjectCopy = newProxy(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns object unchanged when it is a live managed object of a realm at the same path. It
     * throws when that realm belongs to another thread. Frozen and unmanaged objects skip both
     * checks and go straight to the cache lookup and then copy.
     */
    public static PackageScheduleModel copyOrUpdate(Realm realm, PackageScheduleModelColumnInfo columnInfo, PackageScheduleModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread
                // fails even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();

        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackageScheduleModel) cachedRealmObject;
        }

            return copy(realm, columnInfo, object, update, cache, flags);

    }

    public static PackageScheduleModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackageScheduleModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged PackageScheduleModel holding the field values. It returns null for a
     * null input or when currentDepth exceeds maxDepth. The cache stores, for each source object,
     * the shallowest depth at which it was copied. Reaching the object again at that depth or
     * deeper returns the earlier copy. Reaching it shallower refills that same copy and lowers
     * minDepth. For example, a first copy at depth 2 records minDepth 2, and a later request at
     * depth 1 reuses the object, sets minDepth to 1 and rewrites its fields.
     */
    public static PackageScheduleModel createDetachedCopy(PackageScheduleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackageScheduleModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackageScheduleModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (PackageScheduleModel) cachedObject.object;
            } else {
                unmanagedObject = (PackageScheduleModel) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of startHour
        unmanagedObject.realmSet$startHour(realmObject.realmGet$startHour());
        // Deep copy of endHour
        unmanagedObject.realmSet$endHour(realmObject.realmGet$endHour());
        // Deep copy of days
        unmanagedObject.realmSet$days(new RealmList<java.lang.String>());
        // The values go into a fresh unmanaged list, so the detached copy does not share the
        // managed list held by the source.
        unmanagedObject.realmGet$days().addAll(realmObject.realmGet$days());
        return unmanagedObject;
    }

    /**
     * Describes the table layout this class expects: the class name, three persisted properties,
     * and no computed ones. startHour and endHour are plain string columns and days is a string
     * value list.
     */
    private static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackageScheduleModel", false, 3, 0);
        builder.addPersistedProperty("", "startHour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "endHour", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "days", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    // Writes only the non-null values; returns the key of the new row.
    public static long insert(Realm realm, PackageScheduleModel object, Map<RealmModel, Long> cache) {
        // An object already managed by a live realm at the same path is not written again; its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PackageScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        PackageScheduleModelColumnInfo columnInfo = (PackageScheduleModelColumnInfo) realm.getSchema().getColumnInfo(PackageScheduleModel.class);
        // The key is cached as soon as the row exists, before any field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String startHourValue = object.realmGet$startHour();
        // A null value is skipped and the column keeps whatever the new row starts with.
        if (startHourValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startHourIndex, objKey, startHourValue, false);
        }
        String endHourValue = object.realmGet$endHour();
        if (endHourValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endHourIndex, objKey, endHourValue, false);
        }
        RealmList<String> daysValue = object.realmGet$days();
        if (daysValue != null) {
            // The list is filled through an OsList bound to the new row's days column; a null days
            // list leaves that column untouched.
            OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysIndex);
            for (String daysItem : daysValue) {
                if (daysItem == null) {
                    daysOsList.addNull();
                } else {
                    daysOsList.addString(daysItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Fetches the table and column info once and then handles each object in turn. Objects already
     * in the cache are skipped. Managed objects from a realm at the same path only have their
     * existing key cached. Every other object gets a new row filled as in the single-object
     * insert. Each element must be a PackageScheduleModel, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PackageScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        PackageScheduleModelColumnInfo columnInfo = (PackageScheduleModelColumnInfo) realm.getSchema().getColumnInfo(PackageScheduleModel.class);
        while (objects.hasNext()) {
            PackageScheduleModel object = (PackageScheduleModel) objects.next();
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
            String startHourValue = object.realmGet$startHour();
            if (startHourValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startHourIndex, objKey, startHourValue, false);
            }
            String endHourValue = object.realmGet$endHour();
            if (endHourValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endHourIndex, objKey, endHourValue, false);
            }
            RealmList<String> daysValue = object.realmGet$days();
            if (daysValue != null) {
                OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysIndex);
                for (String daysItem : daysValue) {
                    if (daysItem == null) {
                        daysOsList.addNull();
                    } else {
                        daysOsList.addString(daysItem);
                    }
                }
            }
        }
    }

    // Like insert, but also writes nulls and clears the list before filling it.
    public static long insertOrUpdate(Realm realm, PackageScheduleModel object, Map<RealmModel, Long> cache) {
        // As in insert, only an object managed by a realm at the same path reuses its key; any
        // other object gets a newly created row below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PackageScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        PackageScheduleModelColumnInfo columnInfo = (PackageScheduleModelColumnInfo) realm.getSchema().getColumnInfo(PackageScheduleModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String startHourValue = object.realmGet$startHour();
        if (startHourValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startHourIndex, objKey, startHourValue, false);
        } else {
            // Writing null explicitly makes the column hold null instead of whatever the row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.startHourIndex, objKey, false);
        }
        String endHourValue = object.realmGet$endHour();
        if (endHourValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endHourIndex, objKey, endHourValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endHourIndex, objKey, false);
        }
        OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysIndex);
        // Clears the list before filling it, so the stored list holds exactly the source elements
        // or stays empty when the source list is null.
        daysOsList.removeAll();
        RealmList<String> daysValue = object.realmGet$days();
        if (daysValue != null) {
            for (String daysItem : daysValue) {
                if (daysItem == null) {
                    daysOsList.addNull();
                } else {
                    daysOsList.addString(daysItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache skipping and same-path checks as the
     * batch insert, and writes every object not already managed with explicit nulls and a cleared
     * days list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PackageScheduleModel.class);
        long tableNativePtr = table.getNativePtr();
        PackageScheduleModelColumnInfo columnInfo = (PackageScheduleModelColumnInfo) realm.getSchema().getColumnInfo(PackageScheduleModel.class);
        while (objects.hasNext()) {
            PackageScheduleModel object = (PackageScheduleModel) objects.next();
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
            String startHourValue = object.realmGet$startHour();
            if (startHourValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startHourIndex, objKey, startHourValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startHourIndex, objKey, false);
            }
            String endHourValue = object.realmGet$endHour();
            if (endHourValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.endHourIndex, objKey, endHourValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endHourIndex, objKey, false);
            }
            OsList daysOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.daysIndex);
            daysOsList.removeAll();
            RealmList<String> daysValue = object.realmGet$days();
            if (daysValue != null) {
                for (String daysItem : daysValue) {
                    if (daysItem == null) {
                        daysOsList.addNull();
                    } else {
                        daysOsList.addString(daysItem);
                    }
                }
            }
        }
    }

    /**
     * Loads realm, row and column info into the thread's object context, with default values not
     * accepted and no excluded fields, so the constructor's injection step picks them up. The
     * context is cleared straight after construction so that a later construction on this thread
     * does not reuse this row.
     */
    @SuppressWarnings("cast")
    static PackageScheduleModelInserter newProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackageScheduleModel.class), false, Collections.<String> emptyList());
        PackageScheduleModelInserter object = new PackageScheduleModelInserter();
        objectContext.clear();
        return object;
    }

    /**
     * Two proxies are equal only when they are of the same class, sit in realms with the same
     * path, frozen state and version, belong to tables with the same name, and point at the same
     * object key. The version check makes the same row seen at two different versions unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PackageScheduleModelInserter aPackageScheduleModel = (PackageScheduleModelInserter) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPackageScheduleModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackageScheduleModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aPackageScheduleModel.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 mixing. The
     * frozen state and version that equals also compares are left out, which still gives equal
     * objects equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. A key of 5
        // has a zero high half, so it adds 5 unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when the object is no longer valid, before any field access that
     * would fail the realm check. Otherwise it shows both strings, with null printed as "null",
     * and only the size of days. For example, the output can be PackageScheduleModel =
     * proxy[{startHour:a},{endHour:null},{days:RealmList<String>[2]}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("PackageScheduleModel = proxy[");

        stringBuilder.append("{startHour:");

        stringBuilder.append(realmGet$startHour() != null ? realmGet$startHour() : "null");

        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{endHour:");

        stringBuilder.append(realmGet$endHour() != null ? realmGet$endHour() : "null");

        stringBuilder.append("}");
        stringBuilder.append(",");

        stringBuilder.append("{days:");

        stringBuilder.append("RealmList<String>[").append(realmGet$days().size()).append("]");

        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
