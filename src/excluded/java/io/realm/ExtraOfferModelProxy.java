/*
 * Backs ExtraOfferModel objects with one row of a Realm table: six nullable string columns plus
 * one list of strings. ExtraOfferModelColumnInfo resolves the column keys from the schema, and
 * each proxy reads and writes its row through those keys via its ProxyState. A usable proxy comes
 * from newProxyInstance, which fills the thread-local object context that injectObjectContext
 * reads before the constructor body runs. The static methods copy unmanaged objects into a Realm
 * (copyOrUpdate, copy), write them straight into the native table (insert, insertOrUpdate), or
 * build unmanaged copies of managed objects (createDetachedCopy). Each of them takes an identity
 * cache, so an object met twice in one operation maps to a single row or copy.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.ExtraOfferModel;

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

public class ExtraOfferModelProxy extends ExtraOfferModel
        implements RealmObjectProxy {

    /**
     * Built once when the class initializes and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the object context in injectObjectContext;
     * the getters and setters use them to address cells in the row.
     */
    private ExtraOfferModelColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; null until
     * injectObjectContext runs, and every accessor depends on it being set.
     */
    private ProxyState<ExtraOfferModel> proxyState;

    /**
     * Maps each of the seven model properties to its column key in the table named
     * "ExtraOfferModel", so accessors address cells by key rather than by name.
     */
    static final class ExtraOfferModelColumnInfo extends ColumnInfo {
        long titleIndex;
        long offerDescriptionIndex;
        long offerEndDateIndex;
        long buttonTitleIndex;
        long offerIdIndex;
        long offerServiceNameIndex;
        long alreadyActiveCodesIndex;

        /**
         * super(7) sizes the info for seven columns; each addColumnDetails call looks up the named
         * property in the object schema and returns its column key, so the schema must contain all
         * seven names.
         */
        ExtraOfferModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExtraOfferModel");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.offerDescriptionIndex = addColumnDetails("offerDescription", "offerDescription", objectSchemaInfo);
            this.offerEndDateIndex = addColumnDetails("offerEndDate", "offerEndDate", objectSchemaInfo);
            this.buttonTitleIndex = addColumnDetails("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.offerIdIndex = addColumnDetails("offerId", "offerId", objectSchemaInfo);
            this.offerServiceNameIndex = addColumnDetails("offerServiceName", "offerServiceName", objectSchemaInfo);
            this.alreadyActiveCodesIndex = addColumnDetails("alreadyActiveCodes", "alreadyActiveCodes", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst, letting an existing info object take over another's
         * keys; both must be ExtraOfferModelColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ExtraOfferModelColumnInfo src_ = (ExtraOfferModelColumnInfo) src;
            final ExtraOfferModelColumnInfo dst_ = (ExtraOfferModelColumnInfo) dst;
            dst_.titleIndex = src_.titleIndex;
            dst_.offerDescriptionIndex = src_.offerDescriptionIndex;
            dst_.offerEndDateIndex = src_.offerEndDateIndex;
            dst_.buttonTitleIndex = src_.buttonTitleIndex;
            dst_.offerIdIndex = src_.offerIdIndex;
            dst_.offerServiceNameIndex = src_.offerServiceNameIndex;
            dst_.alreadyActiveCodesIndex = src_.alreadyActiveCodesIndex;
        }
    }

    /**
     * Lazily created wrapper for the alreadyActiveCodes column, reused on later reads so repeated
     * calls return the same live RealmList.
     */
    private RealmList<String> alreadyActiveCodesList;

    /**
     * proxyState must already be set by injectObjectContext at this point, or this line throws
     * NullPointerException; marking construction finished switches the setters from the
     * default-value path to normal row writes.
     */
    ExtraOfferModelProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance sets; the early return keeps a second call from
     * replacing existing state.
     */
    @Override
    public void injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExtraOfferModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ExtraOfferModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
    }

    /**
     * Checks the Realm is still usable on this thread before reading, then returns the cell's
     * string, or null for a null cell.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Two paths: while the proxy is still being constructed, a value is written only when default
     * values are accepted, and through the table with the default flag set; after construction, a
     * null value clears the cell and anything else overwrites it.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once here and addressed through its table and object key, which
            // is how default values are written during construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the Realm is validated first, so writing through a closed Realm
            // or from another thread fails before the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$title, for the offerDescription column.
     */
    @Override
    public String realmGet$offerDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerDescriptionIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$title, applied to the offerDescription
     * column.
     */
    @Override
    public void realmSet$offerDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerDescriptionIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.offerDescriptionIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.offerDescriptionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.offerDescriptionIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$title, for the offerEndDate column; the value is stored and
     * returned as a plain string.
     */
    @Override
    public String realmGet$offerEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerEndDateIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$title, applied to the offerEndDate
     * column.
     */
    @Override
    public void realmSet$offerEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerEndDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.offerEndDateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.offerEndDateIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.offerEndDateIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$title, for the buttonTitle column.
     */
    @Override
    public String realmGet$buttonTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.buttonTitleIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$title, applied to the buttonTitle
     * column.
     */
    @Override
    public void realmSet$buttonTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.buttonTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.buttonTitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.buttonTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.buttonTitleIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$title, for the offerId column.
     */
    @Override
    public String realmGet$offerId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerIdIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$title, applied to the offerId column.
     */
    @Override
    public void realmSet$offerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.offerIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.offerIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.offerIdIndex, value);
            }
        }
    }

    /**
     * Same read pattern as realmGet$title, for the offerServiceName column.
     */
    @Override
    public String realmGet$offerServiceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offerServiceNameIndex);
    }

    /**
     * Same construction and default-value rules as realmSet$title, applied to the offerServiceName
     * column.
     */
    @Override
    public void realmSet$offerServiceName(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerServiceNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.offerServiceNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.offerServiceNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.offerServiceNameIndex, value);
            }
        }
    }

    /**
     * The validity check runs even when the cached list is returned, so a proxy whose Realm was
     * closed still fails here.
     */
    @Override
    public RealmList<String> realmGet$alreadyActiveCodes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (alreadyActiveCodesList != null) {
            return alreadyActiveCodesList;
        } else {
            // The OsList is a live view of the row's string list, so the RealmList built from it
            // reflects later changes without being rebuilt.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.alreadyActiveCodesIndex, RealmFieldType.STRING_LIST);
            alreadyActiveCodesList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return alreadyActiveCodesList;
        }
    }

    /**
     * Replaces the whole list: during construction it does nothing if default values are not
     * accepted or the field is excluded; otherwise it clears the stored list and appends each
     * element in order.
     */
    @Override
    public void realmSet$alreadyActiveCodes(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("alreadyActiveCodes")) {
                return;
            }
        }

        // The construction-time path falls through to this same write, so validation and clearing
        // happen for default values too.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.alreadyActiveCodesIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes this a replace rather than an append; a null value therefore leaves
        // an empty list, not a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements become null entries, so ["A", null, "B"] is stored as three entries with
        // the middle one null.
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    /**
     * Describes the table this proxy expects: the class name "ExtraOfferModel", seven persisted
     * properties and no computed ones, matching the seven keys that ExtraOfferModelColumnInfo
     * looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExtraOfferModel", false, 7, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerServiceName", RealmFieldType.STRING, false, false, false);
        // The list is declared as a STRING_LIST value list, which is the type
        // realmGet$alreadyActiveCodes and realmSet$alreadyActiveCodes request when opening the
        // OsList.
        builder.addPersistedValueListProperty("", "alreadyActiveCodes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialization rather than building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Gives callers a fresh key mapping for this class, resolved from the given schema.
     */
    public static ExtraOfferModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExtraOfferModelColumnInfo(schemaInfo);
    }

    /**
     * A live managed object from another thread is rejected, and one already in a Realm with the
     * same path is returned as is; frozen, unmanaged or other-path objects fall through to the
     * cache and then to copy, with the update flag passed along unchanged.
     */
    public static ExtraOfferModel copyOrUpdate(Realm realm, ExtraOfferModelColumnInfo columnInfo, ExtraOfferModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Throws IllegalArgumentException when the source Realm's thread differs from the
                // target's, before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation returns its managed copy, so
        // shared references do not make duplicate rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExtraOfferModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Collects all seven values into an OsObjectBuilder, creates the row in one step, wraps it in
     * a new proxy and records it in the cache before returning.
     */
    public static ExtraOfferModel copy(Realm realm, ExtraOfferModelColumnInfo columnInfo, ExtraOfferModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExtraOfferModel) cachedRealmObject;
        }

        Table table = realm.getTable(ExtraOfferModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.offerDescriptionIndex, newObject.realmGet$offerDescription());
        builder.addString(columnInfo.offerEndDateIndex, newObject.realmGet$offerEndDate());
        builder.addString(columnInfo.buttonTitleIndex, newObject.realmGet$buttonTitle());
        builder.addString(columnInfo.offerIdIndex, newObject.realmGet$offerId());
        builder.addString(columnInfo.offerServiceNameIndex, newObject.realmGet$offerServiceName());
        builder.addStringList(columnInfo.alreadyActiveCodesIndex, newObject.realmGet$alreadyActiveCodes());

        // newProxyInstance binds the proxy to the new row through the object context, so the
        // returned object reads and writes the stored data.
        ExtraOfferModelProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Returns the object key of the row that holds the object: the existing key for a live proxy
     * of a Realm with the same path, otherwise a newly created row filled from the object's
     * getters.
     */
    public static long insert(Realm realm, ExtraOfferModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ExtraOfferModel.class);
        long tableNativePtr = table.getNativePtr();
        ExtraOfferModelColumnInfo columnInfo = (ExtraOfferModelColumnInfo) realm.getSchema().getColumnInfo(ExtraOfferModel.class);
        long rowIndex = OsObject.createRow(table);
        // The object is recorded before its fields are written, so any later lookup for this
        // object during the same insert finds the row already created.
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        // Null strings are skipped rather than written, which leaves the cell as the new row
        // starts out.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$offerDescription = object.realmGet$offerDescription();
        if (realmGet$offerDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionIndex, rowIndex, realmGet$offerDescription, false);
        }
        String realmGet$offerEndDate = object.realmGet$offerEndDate();
        if (realmGet$offerEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerEndDateIndex, rowIndex, realmGet$offerEndDate, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        }
        String realmGet$offerId = object.realmGet$offerId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
        }
        String realmGet$offerServiceName = object.realmGet$offerServiceName();
        if (realmGet$offerServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
        }

        RealmList<String> alreadyActiveCodesList = object.realmGet$alreadyActiveCodes();
        // The list is written only when the source list is non-null; each element is appended in
        // order, with null elements kept as null entries.
        if (alreadyActiveCodesList != null) {
            OsList alreadyActiveCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alreadyActiveCodesIndex);
            for (String alreadyActiveCodesItem : alreadyActiveCodesList) {
                if (alreadyActiveCodesItem == null) {
                    alreadyActiveCodesOsList.addNull();
                } else {
                    alreadyActiveCodesOsList.addString(alreadyActiveCodesItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Looks up the table, native pointer and column keys once for the whole batch, then inserts
     * each object the same way the single-object insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ExtraOfferModel.class);
        long tableNativePtr = table.getNativePtr();
        ExtraOfferModelColumnInfo columnInfo = (ExtraOfferModelColumnInfo) realm.getSchema().getColumnInfo(ExtraOfferModel.class);
        ExtraOfferModel object = null;
        while (objects.hasNext()) {
            object = (ExtraOfferModel) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding the same instance
            // twice produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Live proxies of a Realm with the same path add no row; their existing key is
                    // recorded in the cache so later references resolve to it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$offerDescription = object.realmGet$offerDescription();
                if (realmGet$offerDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionIndex, rowIndex, realmGet$offerDescription, false);
                }
                String realmGet$offerEndDate = object.realmGet$offerEndDate();
                if (realmGet$offerEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerEndDateIndex, rowIndex, realmGet$offerEndDate, false);
                }
                String realmGet$buttonTitle = object.realmGet$buttonTitle();
                if (realmGet$buttonTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
                }
                String realmGet$offerId = object.realmGet$offerId();
                if (realmGet$offerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
                }
                String realmGet$offerServiceName = object.realmGet$offerServiceName();
                if (realmGet$offerServiceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
                }

                RealmList<String> alreadyActiveCodesList = object.realmGet$alreadyActiveCodes();
                if (alreadyActiveCodesList != null) {
                    OsList alreadyActiveCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alreadyActiveCodesIndex);
                    for (String alreadyActiveCodesItem : alreadyActiveCodesList) {
                        if (alreadyActiveCodesItem == null) {
                            alreadyActiveCodesOsList.addNull();
                        } else {
                            alreadyActiveCodesOsList.addString(alreadyActiveCodesItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Differs from insert in writing null explicitly for null strings and in clearing the list
     * before filling it; for objects not already managed it still creates a new row on each call,
     * since no lookup by key is made.
     */
    public static long insertOrUpdate(Realm realm, ExtraOfferModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ExtraOfferModel.class);
        long tableNativePtr = table.getNativePtr();
        ExtraOfferModelColumnInfo columnInfo = (ExtraOfferModelColumnInfo) realm.getSchema().getColumnInfo(ExtraOfferModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // An explicit null write, unlike insert, which skips the cell when the value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$offerDescription = object.realmGet$offerDescription();
        if (realmGet$offerDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionIndex, rowIndex, realmGet$offerDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerDescriptionIndex, rowIndex, false);
        }
        String realmGet$offerEndDate = object.realmGet$offerEndDate();
        if (realmGet$offerEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerEndDateIndex, rowIndex, realmGet$offerEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerEndDateIndex, rowIndex, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, false);
        }
        String realmGet$offerId = object.realmGet$offerId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
        }
        String realmGet$offerServiceName = object.realmGet$offerServiceName();
        if (realmGet$offerServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, false);
        }

        // The list is opened and cleared whether or not the source list is null, so a null source
        // leaves an empty list.
        OsList alreadyActiveCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alreadyActiveCodesIndex);
        alreadyActiveCodesOsList.removeAll();
        RealmList<String> alreadyActiveCodesList = object.realmGet$alreadyActiveCodes();
        if (alreadyActiveCodesList != null) {
            for (String alreadyActiveCodesItem : alreadyActiveCodesList) {
                if (alreadyActiveCodesItem == null) {
                    alreadyActiveCodesOsList.addNull();
                } else {
                    alreadyActiveCodesOsList.addString(alreadyActiveCodesItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: looks up the table and column keys once, skips objects already
     * in the cache, and reuses the existing key for live proxies of a Realm with the same path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ExtraOfferModel.class);
        long tableNativePtr = table.getNativePtr();
        ExtraOfferModelColumnInfo columnInfo = (ExtraOfferModelColumnInfo) realm.getSchema().getColumnInfo(ExtraOfferModel.class);
        ExtraOfferModel object = null;
        while (objects.hasNext()) {
            object = (ExtraOfferModel) objects.next();
            // Same duplicate rule as the batch insert: a second occurrence of a cached object adds
            // no row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$offerDescription = object.realmGet$offerDescription();
                if (realmGet$offerDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionIndex, rowIndex, realmGet$offerDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerDescriptionIndex, rowIndex, false);
                }
                String realmGet$offerEndDate = object.realmGet$offerEndDate();
                if (realmGet$offerEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerEndDateIndex, rowIndex, realmGet$offerEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerEndDateIndex, rowIndex, false);
                }
                String realmGet$buttonTitle = object.realmGet$buttonTitle();
                if (realmGet$buttonTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, false);
                }
                String realmGet$offerId = object.realmGet$offerId();
                if (realmGet$offerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerIdIndex, rowIndex, realmGet$offerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerIdIndex, rowIndex, false);
                }
                String realmGet$offerServiceName = object.realmGet$offerServiceName();
                if (realmGet$offerServiceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, false);
                }

                OsList alreadyActiveCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alreadyActiveCodesIndex);
                alreadyActiveCodesOsList.removeAll();
                RealmList<String> alreadyActiveCodesList = object.realmGet$alreadyActiveCodes();
                if (alreadyActiveCodesList != null) {
                    for (String alreadyActiveCodesItem : alreadyActiveCodesList) {
                        if (alreadyActiveCodesItem == null) {
                            alreadyActiveCodesOsList.addNull();
                        } else {
                            alreadyActiveCodesOsList.addString(alreadyActiveCodesItem);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged ExtraOfferModel holding the managed object's values; returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example currentDepth 1 with
     * maxDepth 0.
     */
    public static ExtraOfferModel createDetachedCopy(ExtraOfferModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores the shallowest depth at which each source was copied, so the same
        // source always maps to one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExtraOfferModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExtraOfferModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ExtraOfferModel)cachedObject.object;
            }
            unmanagedObject = (ExtraOfferModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$offerDescription(realmObject.realmGet$offerDescription());
        unmanagedObject.realmSet$offerEndDate(realmObject.realmGet$offerEndDate());
        unmanagedObject.realmSet$buttonTitle(realmObject.realmGet$buttonTitle());
        unmanagedObject.realmSet$offerId(realmObject.realmGet$offerId());
        unmanagedObject.realmSet$offerServiceName(realmObject.realmGet$offerServiceName());

        // Deep copy of alreadyActiveCodes
        unmanagedObject.realmSet$alreadyActiveCodes(new RealmList<String>());
        // addAll copies the current strings into a plain list that is not tied to the Realm, so
        // later changes to the stored list do not show up in the copy.
        unmanagedObject.realmGet$alreadyActiveCodes().addAll(realmObject.realmGet$alreadyActiveCodes());

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context to this Realm, row and column info, with default values not
     * accepted and no excluded fields; the constructor reads it, and it is cleared afterwards so
     * later constructions on this thread do not pick up the same row.
     */
    static ExtraOfferModelProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With default values not accepted, any setter called while construction is unfinished
        // returns without writing, so creating the proxy never changes the stored row.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ExtraOfferModel.class), false, Collections.<String>emptyList());
        ExtraOfferModelProxy obj = new ExtraOfferModelProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed message for a deleted or closed object instead of reading from an
        // invalid row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each string field is printed as {name:value}, with a null value printed as "null".
        StringBuilder stringBuilder = new StringBuilder("ExtraOfferModel = proxy[");        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerDescription:");
        stringBuilder.append(realmGet$offerDescription() != null ? realmGet$offerDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerEndDate:");
        stringBuilder.append(realmGet$offerEndDate() != null ? realmGet$offerEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTitle:");
        stringBuilder.append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId() != null ? realmGet$offerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerServiceName:");
        stringBuilder.append(realmGet$offerServiceName() != null ? realmGet$offerServiceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyActiveCodes:");
        // The list is shown only by its size, for example RealmList<String>[3] for three codes,
        // not by its contents.
        stringBuilder.append("RealmList<String>[").append(realmGet$alreadyActiveCodes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, the fields that equals also compares, so
     * equal proxies always produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; key 5 contributes 5, and key
        // 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share the Realm path, frozen
     * state, version, table name and object key; the stored values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExtraOfferModelProxy aExtraOfferModel = (ExtraOfferModelProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aExtraOfferModel.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A live proxy and a frozen proxy of the same row are therefore never equal.
        if (proxyState.getRealm$realm().isFrozen() != aExtraOfferModel.proxyState.getRealm$realm().isFrozen()) return false;
        // Frozen snapshots taken at different versions of the same Realm compare as different even
        // when they point to the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aExtraOfferModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExtraOfferModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the final test: proxies for different rows in the same table and
        // version are not equal.
        if (proxyState.getRow$realm().getObjectKey() != aExtraOfferModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
