/*
 * Backs a BoltonMethodModel with a row of a Realm table that holds three nullable strings and two
 * string lists. Instance accessors read and write that row through proxyState.
 * realm$injectObjectContext first binds the proxy to the row and to column keys from
 * BoltonMethodModelColumnInfo, which resolves the five field names against the schema built by
 * createExpectedObjectSchema. The static helpers move data between plain objects and rows: insert
 * and insertOrUpdate write plain objects into new rows, copy builds a row and wraps it with
 * newProxyInstance, and createDetachedCopy reads a managed object back into a plain one. These
 * helpers record the objects they convert in a caller-supplied cache.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.BoltonMethodModel;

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

@SuppressWarnings("all")
public class y6_2 extends BoltonMethodModel
    implements RealmObjectProxy {

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Holds the column keys for the five fields. realm$injectObjectContext sets it together with
     * proxyState, and every accessor reads it.
     */
    private BoltonMethodModelColumnInfo columnInfo;
    private ProxyState<BoltonMethodModel> proxyState;
    /**
     * These wrap the row's native lists. Each is made on its first read and then returned as is,
     * so repeated reads give the same RealmList object.
     */
    private RealmList<String> groupUnregistrationServiceNamesRealmList;
    private RealmList<String> recurringPackagesRealmList;

    /**
     * proxyState must already be non-null when this body runs; newProxyInstance fills the object
     * context that realm$injectObjectContext reads to set it. Marking construction finished moves
     * the setters out of their default-value branch and into plain row writes.
     */
    y6_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the proxy is bound, so a second call cannot rebind it to another row
        // or column set.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance set just before constructing. The accept-default
        // flag and the excluded field names copied here decide what the setters do while
        // construction is still under way.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BoltonMethodModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BoltonMethodModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$onlineProvisionCommunity() {
        // checkIfValid guards the read against a realm that can no longer be used. A null column
        // value comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onlineProvisionCommunityColKey);
    }

    @Override
    public void realmSet$onlineProvisionCommunity(String value) {
        // While under construction, writes go through the table with the default flag true and are
        // dropped when the context does not accept default values. Afterwards the realm is checked
        // and the row is written directly. Either way, a null value stores a column null, not an
        // empty string.
        if (proxyState.isUnderConstruction()) {
            // With defaults not accepted, values assigned by field initializers during
            // construction never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlineProvisionCommunityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.onlineProvisionCommunityColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlineProvisionCommunityColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.onlineProvisionCommunityColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$registrationServiceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.registrationServiceNameColKey);
    }

    @Override
    public void realmSet$registrationServiceName(String value) {
        // Same two-phase rule as realmSet$onlineProvisionCommunity, applied to the
        // registrationServiceName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.registrationServiceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.registrationServiceNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.registrationServiceNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.registrationServiceNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unregistrationServiceName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unregistrationServiceNameColKey);
    }

    @Override
    public void realmSet$unregistrationServiceName(String value) {
        // Same two-phase rule again, for the unregistrationServiceName column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unregistrationServiceNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.unregistrationServiceNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unregistrationServiceNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unregistrationServiceNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$groupUnregistrationServiceNames() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (groupUnregistrationServiceNamesRealmList != null) {
            return groupUnregistrationServiceNamesRealmList;
        } else {
            // The RealmList wraps the row's native list and does not copy it, so later changes to
            // the row show through this cached wrapper.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupUnregistrationServiceNamesColKey, RealmFieldType.STRING_LIST);
            groupUnregistrationServiceNamesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return groupUnregistrationServiceNamesRealmList;
        }
    }

    @Override
    public void realmSet$groupUnregistrationServiceNames(RealmList<String> value) {
        // During construction the list is rewritten only if defaults are accepted and the field
        // name is not among the excluded fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("groupUnregistrationServiceNames")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupUnregistrationServiceNamesColKey, RealmFieldType.STRING_LIST);

                // Clearing first makes the call a full replacement: the row ends with exactly the
                // items of value, in order, with null items kept as nulls. For example ["a", null]
                // stores two entries, and a null value leaves the list empty.
                osList.removeAll();

                if (value == null) {
                    return;
                }

                for (java.lang.String listItem: value) {
                    if (listItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(listItem);
                    }
                }
            }
            return;
        }

        // After construction the same replace-all rule applies, without the exclusion check.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.groupUnregistrationServiceNamesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String listItem: value) {
            if (listItem == null) {
                osList.addNull();
            } else {
                osList.addString(listItem);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$recurringPackages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recurringPackagesRealmList != null) {
            return recurringPackagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recurringPackagesColKey, RealmFieldType.STRING_LIST);
            recurringPackagesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return recurringPackagesRealmList;
        }
    }

    @Override
    public void realmSet$recurringPackages(RealmList<String> value) {
        // Same replace-all behaviour as realmSet$groupUnregistrationServiceNames, applied to the
        // recurringPackages column, including the exclusion check while under construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("recurringPackages")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recurringPackagesColKey, RealmFieldType.STRING_LIST);

                osList.removeAll();

                if (value == null) {
                    return;
                }

                for (java.lang.String listItem: value) {
                    if (listItem == null) {
                        osList.addNull();
                    } else {
                        osList.addString(listItem);
                    }
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.recurringPackagesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String listItem: value) {
            if (listItem == null) {
                osList.addNull();
            } else {
                osList.addString(listItem);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Reserves room for five persisted properties and no computed ones, which must match the
        // five properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BoltonMethodModel", false, 5, 0);
        // The three false flags leave each string column without a primary key and without an
        // index, and allow null, which is why the setters may store null. With no primary key,
        // nothing here can find an existing row by value.
        builder.addPersistedProperty("", "onlineProvisionCommunity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "registrationServiceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unregistrationServiceName", RealmFieldType.STRING, false, false, false);
        // The two value lists hold strings directly and not links to other objects.
        builder.addPersistedValueListProperty("", "groupUnregistrationServiceNames", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "recurringPackages", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves fresh column keys from schemaInfo through the BoltonMethodModelColumnInfo
     * constructor.
     */
    public static BoltonMethodModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BoltonMethodModelColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, BoltonMethodModel object, Map<RealmModel, Long> cache) {
        // An unfrozen proxy already managed by a realm at the same path is not copied. Its
        // existing object key is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The table and column keys come from this realm's schema, not from the object being
        // inserted.
        Table table = realm.getTable(BoltonMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        y6_2.BoltonMethodModelColumnInfo columnInfo = (y6_2.BoltonMethodModelColumnInfo) realm.getSchema().getColumnInfo(BoltonMethodModel.class);
        // The new row's key is cached before any field is written, so the caller can map this
        // object to its row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Null strings are skipped, and the new row's column keeps its initial value.
        String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
        if (realmGet$onlineProvisionCommunity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityColKey, rowIndex, realmGet$onlineProvisionCommunity, false);
        }
        String realmGet$registrationServiceName = object.realmGet$registrationServiceName();
        if (realmGet$registrationServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationServiceNameColKey, rowIndex, realmGet$registrationServiceName, false);
        }
        String realmGet$unregistrationServiceName = object.realmGet$unregistrationServiceName();
        if (realmGet$unregistrationServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unregistrationServiceNameColKey, rowIndex, realmGet$unregistrationServiceName, false);
        }

        // A null list is skipped. Otherwise each item, nulls included, is appended in order to the
        // new row's list.
        RealmList<java.lang.String> groupUnregistrationServiceNamesList = object.realmGet$groupUnregistrationServiceNames();
        if (groupUnregistrationServiceNamesList != null) {
            OsList groupUnregistrationServiceNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupUnregistrationServiceNamesColKey);
            for (java.lang.String groupUnregistrationServiceNamesItem : groupUnregistrationServiceNamesList) {
                if (groupUnregistrationServiceNamesItem == null) {
                    groupUnregistrationServiceNamesOsList.addNull();
                } else {
                    groupUnregistrationServiceNamesOsList.addString(groupUnregistrationServiceNamesItem);
                }
            }
        }

        RealmList<java.lang.String> recurringPackagesList = object.realmGet$recurringPackages();
        if (recurringPackagesList != null) {
            OsList recurringPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recurringPackagesColKey);
            for (java.lang.String recurringPackagesItem : recurringPackagesList) {
                if (recurringPackagesItem == null) {
                    recurringPackagesOsList.addNull();
                } else {
                    recurringPackagesOsList.addString(recurringPackagesItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * The table and column keys are looked up once for the whole batch. An object already in cache
     * is skipped, so an iterator that yields the same object twice writes only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BoltonMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        y6_2.BoltonMethodModelColumnInfo columnInfo = (y6_2.BoltonMethodModelColumnInfo) realm.getSchema().getColumnInfo(BoltonMethodModel.class);
        BoltonMethodModel object = null;
        while (objects.hasNext()) {
            object = (BoltonMethodModel) objects.next();
            if(!cache.containsKey(object)) {
                // Managed proxies from a realm at the same path are cached under their existing
                // key and are not copied.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
                if (realmGet$onlineProvisionCommunity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityColKey, rowIndex, realmGet$onlineProvisionCommunity, false);
                }
                String realmGet$registrationServiceName = object.realmGet$registrationServiceName();
                if (realmGet$registrationServiceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationServiceNameColKey, rowIndex, realmGet$registrationServiceName, false);
                }
                String realmGet$unregistrationServiceName = object.realmGet$unregistrationServiceName();
                if (realmGet$unregistrationServiceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unregistrationServiceNameColKey, rowIndex, realmGet$unregistrationServiceName, false);
                }

                RealmList<java.lang.String> groupUnregistrationServiceNamesList = object.realmGet$groupUnregistrationServiceNames();
                if (groupUnregistrationServiceNamesList != null) {
                    OsList groupUnregistrationServiceNamesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.groupUnregistrationServiceNamesColKey);
                    for (java.lang.String groupUnregistrationServiceNamesItem : groupUnregistrationServiceNamesList) {
                        if (groupUnregistrationServiceNamesItem == null) {
                            groupUnregistrationServiceNamesOsList.addNull();
                        } else {
                            groupUnregistrationServiceNamesOsList.addString(groupUnregistrationServiceNamesItem);
                        }
                    }
                }

                RealmList<java.lang.String> recurringPackagesList = object.realmGet$recurringPackages();
                if (recurringPackagesList != null) {
                    OsList recurringPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recurringPackagesColKey);
                    for (java.lang.String recurringPackagesItem : recurringPackagesList) {
                        if (recurringPackagesItem == null) {
                            recurringPackagesOsList.addNull();
                        } else {
                            recurringPackagesOsList.addString(recurringPackagesItem);
                        }
                    }
                }

            }
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, BoltonMethodModel object, Map<RealmModel, Long> cache) {
        // Apart from the same-realm shortcut, this always creates a new row. The model has no
        // primary key, so there is no existing row to update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(BoltonMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        y6_2.BoltonMethodModelColumnInfo columnInfo = (y6_2.BoltonMethodModelColumnInfo) realm.getSchema().getColumnInfo(BoltonMethodModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
        if (realmGet$onlineProvisionCommunity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityColKey, rowIndex, realmGet$onlineProvisionCommunity, false);
        } else {
            // Unlike insert, a null is written explicitly and not skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineProvisionCommunityColKey, rowIndex, false);
        }
        String realmGet$registrationServiceName = object.realmGet$registrationServiceName();
        if (realmGet$registrationServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.registrationServiceNameColKey, rowIndex, realmGet$registrationServiceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.registrationServiceNameColKey, rowIndex, false);
        }
        String realmGet$unregistrationServiceName = object.realmGet$unregistrationServiceName();
        if (realmGet$unregistrationServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unregistrationServiceNameColKey, rowIndex, realmGet$unregistrationServiceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unregistrationServiceNameColKey, rowIndex, false);
        }

        long groupUnregistrationServiceNamesColKey = columnInfo.groupUnregistrationServiceNamesColKey;
        OsList groupUnregistrationServiceNamesOsList = new OsList(table.getUncheckedRow(rowIndex), groupUnregistrationServiceNamesColKey);
        // The list is cleared before it is filled, so a null source list leaves it empty.
        groupUnregistrationServiceNamesOsList.removeAll();
        RealmList<java.lang.String> groupUnregistrationServiceNamesList = object.realmGet$groupUnregistrationServiceNames();
        if (groupUnregistrationServiceNamesList != null) {
            for (java.lang.String groupUnregistrationServiceNamesItem : groupUnregistrationServiceNamesList) {
                if (groupUnregistrationServiceNamesItem == null) {
                    groupUnregistrationServiceNamesOsList.addNull();
                } else {
                    groupUnregistrationServiceNamesOsList.addString(groupUnregistrationServiceNamesItem);
                }
            }
        }

        long recurringPackagesColKey = columnInfo.recurringPackagesColKey;
        OsList recurringPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), recurringPackagesColKey);
        recurringPackagesOsList.removeAll();
        RealmList<java.lang.String> recurringPackagesList = object.realmGet$recurringPackages();
        if (recurringPackagesList != null) {
            for (java.lang.String recurringPackagesItem : recurringPackagesList) {
                if (recurringPackagesItem == null) {
                    recurringPackagesOsList.addNull();
                } else {
                    recurringPackagesOsList.addString(recurringPackagesItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skip as the batch insert. Each unseen plain
     * object gets a new row with all five columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BoltonMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        y6_2.BoltonMethodModelColumnInfo columnInfo = (y6_2.BoltonMethodModelColumnInfo) realm.getSchema().getColumnInfo(BoltonMethodModel.class);
        BoltonMethodModel object = null;
        while (objects.hasNext()) {
            object = (BoltonMethodModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
                if (realmGet$onlineProvisionCommunity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityColKey, rowIndex, realmGet$onlineProvisionCommunity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onlineProvisionCommunityColKey, rowIndex, false);
                }
                String realmGet$registrationServiceName = object.realmGet$registrationServiceName();
                if (realmGet$registrationServiceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.registrationServiceNameColKey, rowIndex, realmGet$registrationServiceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.registrationServiceNameColKey, rowIndex, false);
                }
                String realmGet$unregistrationServiceName = object.realmGet$unregistrationServiceName();
                if (realmGet$unregistrationServiceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unregistrationServiceNameColKey, rowIndex, realmGet$unregistrationServiceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unregistrationServiceNameColKey, rowIndex, false);
                }

                long groupUnregistrationServiceNamesColKey = columnInfo.groupUnregistrationServiceNamesColKey;
                OsList groupUnregistrationServiceNamesOsList = new OsList(table.getUncheckedRow(rowIndex), groupUnregistrationServiceNamesColKey);
                groupUnregistrationServiceNamesOsList.removeAll();
                RealmList<java.lang.String> groupUnregistrationServiceNamesList = object.realmGet$groupUnregistrationServiceNames();
                if (groupUnregistrationServiceNamesList != null) {
                    for (java.lang.String groupUnregistrationServiceNamesItem : groupUnregistrationServiceNamesList) {
                        if (groupUnregistrationServiceNamesItem == null) {
                            groupUnregistrationServiceNamesOsList.addNull();
                        } else {
                            groupUnregistrationServiceNamesOsList.addString(groupUnregistrationServiceNamesItem);
                        }
                    }
                }

                long recurringPackagesColKey = columnInfo.recurringPackagesColKey;
                OsList recurringPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), recurringPackagesColKey);
                recurringPackagesOsList.removeAll();
                RealmList<java.lang.String> recurringPackagesList = object.realmGet$recurringPackages();
                if (recurringPackagesList != null) {
                    for (java.lang.String recurringPackagesItem : recurringPackagesList) {
                        if (recurringPackagesItem == null) {
                            recurringPackagesOsList.addNull();
                        } else {
                            recurringPackagesOsList.addString(recurringPackagesItem);
                        }
                    }
                }

            }
        }
    }

    public static BoltonMethodModel createDetachedCopy(BoltonMethodModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth bounds the copy: a source deeper than maxDepth, or a null source, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BoltonMethodModel unmanagedObject;
        if (cachedObject == null) {
            // On the first visit, a new plain object is cached with the current depth before its
            // fields are filled.
            unmanagedObject = new BoltonMethodModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is reached again at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (BoltonMethodModel)cachedObject.object;
            }
            // Example: an object cached at minDepth 2 and visited again at depth 3 returns the
            // cached copy above. A visit at depth 1 reaches here, lowers minDepth to 1 and
            // rewrites the fields.
            unmanagedObject = (BoltonMethodModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        BoltonMethodModel unmanagedCopy = unmanagedObject;
        BoltonMethodModel realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Strings are copied by value. Each source getter runs checkIfValid on the source realm.
        unmanagedCopy.realmSet$onlineProvisionCommunity(realmSource.realmGet$onlineProvisionCommunity());
        unmanagedCopy.realmSet$registrationServiceName(realmSource.realmGet$registrationServiceName());
        unmanagedCopy.realmSet$unregistrationServiceName(realmSource.realmGet$unregistrationServiceName());

        // Deep copy of groupUnregistrationServiceNames
        unmanagedCopy.realmSet$groupUnregistrationServiceNames(new RealmList<java.lang.String>());
        // addAll copies the items into a fresh plain list, so the detached copy does not stay tied
        // to the source row.
        unmanagedCopy.realmGet$groupUnregistrationServiceNames().addAll(realmSource.realmGet$groupUnregistrationServiceNames());

        // Deep copy of recurringPackages
        unmanagedCopy.realmSet$recurringPackages(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$recurringPackages().addAll(realmSource.realmGet$recurringPackages());

        return unmanagedObject;
    }

    static y6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the object context so that the constructor's injection binds the new proxy to row.
        // It uses this realm's column info, accepts no default values and excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BoltonMethodModel.class), false, Collections.<String> emptyList());
        y6_2 obj = new y6_2();
        // Clearing right after construction stops later constructions on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    public static BoltonMethodModel copyOrUpdate(Realm realm, BoltonMethodModelColumnInfo columnInfo, BoltonMethodModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies are checked here. Frozen or plain objects fall through to the
        // cache lookup and the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected with an exception before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in a realm at the same path is returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A cached proxy means this object was already copied in the current operation, so that
        // copy is reused and no second row is made.
        return cachedRealmObject != null
                ? (BoltonMethodModel) cachedRealmObject
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static BoltonMethodModel copy(Realm realm, BoltonMethodModelColumnInfo columnInfo, BoltonMethodModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BoltonMethodModel) cachedRealmObject;
        }

        Table table = realm.getTable(BoltonMethodModel.class);
        // The builder collects all five values and creates the row in one step, using the given
        // import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.onlineProvisionCommunityColKey, newObject.realmGet$onlineProvisionCommunity());
        builder.addString(columnInfo.registrationServiceNameColKey, newObject.realmGet$registrationServiceName());
        builder.addString(columnInfo.unregistrationServiceNameColKey, newObject.realmGet$unregistrationServiceName());

        // Add all value lists
        builder.addStringList(columnInfo.groupUnregistrationServiceNamesColKey, newObject.realmGet$groupUnregistrationServiceNames());
        builder.addStringList(columnInfo.recurringPackagesColKey, newObject.realmGet$recurringPackages());

        // createNewObject produces the row, and newProxyInstance wraps it in a managed proxy bound
        // to this realm.
        y6_2 realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the source against the proxy makes later references to the same plain object
        // resolve to this one row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared, so only proxies of this exact class can be equal; a plain
        // BoltonMethodModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        y6_2 aBoltonMethodModel = (y6_2)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBoltonMethodModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The paths are compared so that two nulls match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row read from a live realm and from a frozen one compares unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions compare unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getClassName();
        String otherTableName = aBoltonMethodModel.proxyState.getRow$realm().getTable().getClassName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After realm and table match, the object key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aBoltonMethodModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, class name and key. Every equal pair shares these, so equal objects hash
        // alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getClassName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves. For example, key 5 contributes
        // 5, and key 1L<<32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that is no longer valid returns a fixed text, and its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BoltonMethodModel = proxy[");
        stringBuilder.append("{onlineProvisionCommunity:");
        stringBuilder.append(realmGet$onlineProvisionCommunity() != null ? realmGet$onlineProvisionCommunity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationServiceName:");
        stringBuilder.append(realmGet$registrationServiceName() != null ? realmGet$registrationServiceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unregistrationServiceName:");
        stringBuilder.append(realmGet$unregistrationServiceName() != null ? realmGet$unregistrationServiceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupUnregistrationServiceNames:");
        // Lists print only their size; for example, three items give RealmList<String>[3].
        stringBuilder.append("RealmList<String>[").append(realmGet$groupUnregistrationServiceNames().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringPackages:");
        stringBuilder.append("RealmList<String>[").append(realmGet$recurringPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the five column keys, resolved by field name. Each name is passed twice to
     * addColumnDetails.
     */
    static final class BoltonMethodModelColumnInfo extends io.realm.internal.ColumnInfo {
        long onlineProvisionCommunityColKey;
        long registrationServiceNameColKey;
        long unregistrationServiceNameColKey;
        long groupUnregistrationServiceNamesColKey;
        long recurringPackagesColKey;

        BoltonMethodModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for five columns, one for each addColumnDetails call below.
            super(5);
            // The lookup uses the class name BoltonMethodModel, the same name declared in
            // createExpectedObjectSchema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BoltonMethodModel");
            this.onlineProvisionCommunityColKey = addColumnDetails("onlineProvisionCommunity", "onlineProvisionCommunity", objectSchemaInfo);
            this.registrationServiceNameColKey = addColumnDetails("registrationServiceName", "registrationServiceName", objectSchemaInfo);
            this.unregistrationServiceNameColKey = addColumnDetails("unregistrationServiceName", "unregistrationServiceName", objectSchemaInfo);
            this.groupUnregistrationServiceNamesColKey = addColumnDetails("groupUnregistrationServiceNames", "groupUnregistrationServiceNames", objectSchemaInfo);
            this.recurringPackagesColKey = addColumnDetails("recurringPackages", "recurringPackages", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final BoltonMethodModelColumnInfo srcInfo = (BoltonMethodModelColumnInfo) src;
            final BoltonMethodModelColumnInfo dstInfo = (BoltonMethodModelColumnInfo) dst;
            dstInfo.onlineProvisionCommunityColKey = srcInfo.onlineProvisionCommunityColKey;
            dstInfo.registrationServiceNameColKey = srcInfo.registrationServiceNameColKey;
            dstInfo.unregistrationServiceNameColKey = srcInfo.unregistrationServiceNameColKey;
            dstInfo.groupUnregistrationServiceNamesColKey = srcInfo.groupUnregistrationServiceNamesColKey;
            dstInfo.recurringPackagesColKey = srcInfo.recurringPackagesColKey;
        }
    }
}
