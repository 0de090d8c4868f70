/*
 * Backs a DealsForYouMobileAppModel with a row in a Realm table: each realmGet$/realmSet$ pair
 * reads or writes one column through the ProxyState b, using the column keys held in the a_2
 * instance a. Schema info in d is built once by g and returned by h, while e builds the matching
 * a_2 column keys from a live schema. Static helpers move data between plain objects and the
 * table: d and c copy an object in through an OsObjectBuilder, i and j insert raw rows, k and l do
 * the same but also write nulls and rewrite lists, and f copies a managed object back out up to a
 * depth limit. Each helper threads an identity cache through its calls, so an object met twice,
 * including through the extraParameters list, maps to one row or one copy. A proxy built by m
 * takes its Realm, row and column info from the thread-local BaseRealm.objectContext, which m sets
 * before construction and clears after.
 */
package io.realm;

import gr.dorvovik.whatsup.models.DealsForYouExtraParametersModel;
import gr.dorvovik.whatsup.models.storemodels.DealsForYouMobileAppModel;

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
 * Overrides every accessor of the model so reads and writes go to the table row, and implements
 * RealmObjectProxy so Realm code can reach the row and Realm through realmGet$proxyState.
 */
public class u7_2 extends DealsForYouMobileAppModel
    implements RealmObjectProxy {

    /**
     * Table schema built by g once, when the class is initialised, and returned unchanged by every
     * call to h; it declares ten persisted properties and no computed ones.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext; each
     * accessor indexes the row with one of its fields, e.g. a.e for playStoreUrl and a.m for the
     * extraParameters list.
     */
    private u7_2.a_2 a;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields; it is null until
     * realm$injectObjectContext runs, and that method uses the null check so the binding is made
     * only once.
     */
    private ProxyState<DealsForYouMobileAppModel> b;
    /**
     * Lazily created wrapper for the extraParameters list column, kept so repeated calls to
     * realmGet$extraParameters return the same RealmList instance.
     */
    private RealmList<DealsForYouExtraParametersModel> c;

    @SuppressWarnings("unused")
    u7_2() {
        // Ends the construction phase; until this runs, isUnderConstruction is true and the
        // setters take their construction-time path instead of writing through the row.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once b exists, so the context is read only on the first call and a later
        // call cannot rebind the proxy to another row.
        if (b != null) {
            return;
        }
        // Reads the thread-local context that m fills in right before constructing the proxy;
        // column info, row, default-value flag and excluded fields all come from it, and a is cast
        // to a_2 because this table's context holds that type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (u7_2.a_2) context.getColumnInfo();
        this.b = new ProxyState<>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$playStoreUrl() {
        // Checks that the owning Realm is still usable before touching the row; the column is
        // nullable in g, so the result may be null.
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$playStoreUrl(String newValue) {
        // While the object is being built, values are written through the Table with the default
        // flag set rather than through the row, and are dropped altogether when the context does
        // not accept default values (m passes false).
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                // The trailing true marks the write as a default value made during construction;
                // null is stored as a real null because the column is nullable.
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.e, row.getObjectKey(), newValue, true);
            return;
        }
        // Outside construction the write goes straight to the row after the same validity check
        // the getters use.
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.e);
            return;
        }
        b.getRow$realm().setString(a.e, newValue);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deepLinkUrl() {
        // Reads column f; like the other string columns it may hold null.
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$deepLinkUrl(String newValue) {
        // Same three-way flow as realmSet$playStoreUrl, applied to column f: drop, default write,
        // or row write.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.f, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.f);
            return;
        }
        b.getRow$realm().setString(a.f, newValue);
    }

    @Override
    public boolean realmGet$selectCode() {
        // The column is declared required in g, so it is read as a primitive boolean with no null
        // case.
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.g);
    }

    @Override
    public void realmSet$selectCode(boolean newValue) {
        // Mirrors the string setters' construction path but has no null branch, because a
        // primitive boolean cannot be null.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            row.getTable().setBoolean(a.g, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.g, newValue);
    }

    @Override
    public boolean realmGet$useExternalBrowser() {
        // Reads column h, the second required boolean; it has no null state to check.
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.h);
    }

    @Override
    public void realmSet$useExternalBrowser(boolean newValue) {
        // Same flow as realmSet$selectCode, applied to column h.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            row.getTable().setBoolean(a.h, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.h, newValue);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$buttonTitle() {
        // Reads column i; may return null.
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$buttonTitle(String newValue) {
        // Same construction and row-write flow as the other string setters, applied to column i.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.i, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, newValue);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$buttonTitleDownload() {
        // Reads column j; may return null.
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$buttonTitleDownload(String newValue) {
        // Same flow as the other string setters, applied to column j.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.j, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, newValue);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$buttonTitleOpen() {
        // Reads column k; may return null.
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$buttonTitleOpen(String newValue) {
        // Same flow as the other string setters, applied to column k.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.k, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, newValue);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$codeButtonTitle() {
        // Reads column l; may return null.
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.l);
    }

    @Override
    public void realmSet$codeButtonTitle(String newValue) {
        // Same flow as the other string setters, applied to column l.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.l, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, newValue);
    }

    @Override
    public RealmList<DealsForYouExtraParametersModel> realmGet$extraParameters() {
        // The RealmList over column m is built only on the first call and cached in c; later calls
        // skip getModelList and return that same instance, which stays tied to this row.
        b.getRealm$realm().checkIfValid();
        RealmList<DealsForYouExtraParametersModel> cached = this.c;
        if (cached != null) {
            return cached;
        }
        OsList osList = b.getRow$realm().getModelList(a.m);
        this.c = new RealmList<>(DealsForYouExtraParametersModel.class, osList, b.getRealm$realm());
        return this.c;
    }

    @Override
    public void realmSet$extraParameters(RealmList<DealsForYouExtraParametersModel> newValue) {
        // During construction an unmanaged list is rebuilt item by item: null entries and
        // already-managed items are kept, and each unmanaged item is replaced by its copyToRealm
        // result, so only managed objects reach the key-writing loops below.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // Leaves the list untouched when the import asked to exclude extraParameters.
            if (b.getExcludeFields$realm().contains("extraParameters")) {
                return;
            }
            if (newValue != null && !newValue.isManaged()) {
                Realm realm = (Realm) this.b.getRealm$realm();
                RealmList<DealsForYouExtraParametersModel> original = newValue;
                newValue = new RealmList<DealsForYouExtraParametersModel>();
                for (DealsForYouExtraParametersModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        newValue.add(item);
                    } else {
                        newValue.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // The construction branch has no return, so both paths reach this point and write the list
        // into the row.
        b.getRealm$realm().checkIfValid();
        OsList targetList = b.getRow$realm().getModelList(a.m);
        // Overwrite in place when the sizes match, otherwise rebuild the list
        if (newValue != null && newValue.size() == targetList.size()) {
            // Example: 3 keys stored and 3 items given means each index i gets setRow with the new
            // item's object key, and no entries are added or removed.
            int objects = newValue.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = newValue.get(i);
                // Each item passes checkValidObject before the cast to RealmObjectProxy; the list
                // stores only the item's object key, not the object.
                b.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Example: 3 keys stored and 2 items given clears all 3 and then appends the 2 new
            // keys; a null argument also clears, so the stored list ends up empty rather than
            // unchanged.
            targetList.removeAll();
            if (newValue == null) {
                return;
            }
            int objects = newValue.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = newValue.get(i);
                b.checkValidObject(linkedObject);
                targetList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$dynamicLinkUrl() {
        b.getRealm$realm().checkIfValid();
        return (String) b.getRow$realm().getString(a.n);
    }

    @Override
    public void realmSet$dynamicLinkUrl(String newValue) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.b.getRow$realm();
            if (newValue == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.n, row.getObjectKey(), newValue, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (newValue == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, newValue);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes b so other code, such as i and d here, can reach this object's Realm and row.
        return b;
    }

    @Override
    public boolean equals(final Object other) {
        // Two proxies are equal only when they point at the same object key in the same table of
        // the same Realm file, with the same frozen state and the same version.
        if (this == other) {
            return true;
        }
        // getClass equality rules out plain DealsForYouMobileAppModel instances, so a managed
        // proxy never equals an unmanaged copy, even with identical field values.
        if (other != null && getClass() == other.getClass()) {
            u7_2 otherProxy = (u7_2) other;
            BaseRealm realm = b.getRealm$realm();
            BaseRealm otherRealm = otherProxy.b.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Proxies of one file read at different versions, e.g. two frozen proxies taken at
            // different moments, compare unequal here even if they share a row key.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = b.getRow$realm().getTable().getName();
            String otherTableName = otherProxy.b.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return b.getRow$realm().getObjectKey() == otherProxy.b.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only path, table name and object key enter the hash, so any two proxies that equals
        // accepts hash alike; a null path or table name contributes 0. Example: for objKey
        // 0x100000002, objKey >>> 32 is 1, and 1 ^ 0x100000002 cast to int gives 3.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long objKey = b.getRow$realm().getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public String toString() {
        // Returns a fixed marker when RealmObject.isValid reports false, so no getter runs on an
        // object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the word null, and the list shows only its size, e.g.
        // {extraParameters:RealmList<DealsForYouExtraParametersModel>[2]}, so linked objects are
        // never printed and cycles cannot loop.
        return new StringBuilder("DealsForYouMobileAppModel = proxy[").append("{playStoreUrl:")
                .append(realmGet$playStoreUrl() != null ? realmGet$playStoreUrl() : "null").append("}").append(",")
                .append("{deepLinkUrl:").append(realmGet$deepLinkUrl() != null ? realmGet$deepLinkUrl() : "null")
                .append("}").append(",").append("{selectCode:").append(realmGet$selectCode()).append("}").append(",")
                .append("{useExternalBrowser:").append(realmGet$useExternalBrowser()).append("}").append(",")
                .append("{buttonTitle:").append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null")
                .append("}").append(",").append("{buttonTitleDownload:")
                .append(realmGet$buttonTitleDownload() != null ? realmGet$buttonTitleDownload() : "null").append("}")
                .append(",").append("{buttonTitleOpen:")
                .append(realmGet$buttonTitleOpen() != null ? realmGet$buttonTitleOpen() : "null").append("}")
                .append(",").append("{codeButtonTitle:")
                .append(realmGet$codeButtonTitle() != null ? realmGet$codeButtonTitle() : "null").append("}")
                .append(",").append("{extraParameters:").append("RealmList<DealsForYouExtraParametersModel>[")
                .append(realmGet$extraParameters().size()).append("]").append("}").append(",")
                .append("{dynamicLinkUrl:")
                .append(realmGet$dynamicLinkUrl() != null ? realmGet$dynamicLinkUrl() : "null").append("}").append("]")
                .toString();
    }

    private static OsObjectSchemaInfo g() {
        // The third argument false marks the class as not embedded, and 10 and 0 size the builder
        // for persisted and computed properties, matching the ten properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealsForYouMobileAppModel", false, 10, 0);
        // For each string column the last flag is false, so it accepts null; the middle two flags
        // mean no primary key and no index, and no property here is a primary key.
        builder.addPersistedProperty("", "playStoreUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deepLinkUrl", RealmFieldType.STRING, false, false, false);
        // The last flag true makes both boolean columns required, which is why their accessors
        // have no null handling.
        builder.addPersistedProperty("", "selectCode", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "useExternalBrowser", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "buttonTitleDownload", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "buttonTitleOpen", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "codeButtonTitle", RealmFieldType.STRING, false, false, false);
        // extraParameters is a list of links to the DealsForYouExtraParametersModel table rather
        // than a stored value, so every copy helper handles it separately from the scalar columns.
        builder.addPersistedLinkProperty("", "extraParameters", RealmFieldType.LIST, "DealsForYouExtraParametersModel");
        builder.addPersistedProperty("", "dynamicLinkUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo h() {
        // Returns the schema built at class load; every call gets the same instance.
        return d;
    }

    public static u7_2.a_2 e(OsSchemaInfo schemaInfo) {
        // Resolves column keys against the given schema on each call; the result is what
        // realm$injectObjectContext later casts out of the object context.
        return new u7_2.a_2(schemaInfo);
    }

    /**
     * Inserts object as a new row without creating a proxy and returns its object key. A
     * non-frozen proxy that already belongs to a Realm at the same path is not copied; its
     * existing key is returned instead.
     */
    public static long i(Realm realm, DealsForYouMobileAppModel object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DealsForYouMobileAppModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.getSchema().getColumnInfo(DealsForYouMobileAppModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is walked, so later lookups of this object in the same
        // cache, including during the nested inserts, reuse this row instead of inserting it
        // again.
        cache.put(object, objKey);
        String realmGet$playStoreUrl = object.realmGet$playStoreUrl();
        // On a fresh row null strings need no write, so only non-null values are set; the trailing
        // false means the value is not written as a default.
        if (realmGet$playStoreUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$playStoreUrl, false);
        }
        String realmGet$deepLinkUrl = object.realmGet$deepLinkUrl();
        if (realmGet$deepLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$deepLinkUrl, false);
        }
        // Booleans are always written, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.realmGet$selectCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$useExternalBrowser(), false);
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$buttonTitle, false);
        }
        String realmGet$buttonTitleDownload = object.realmGet$buttonTitleDownload();
        if (realmGet$buttonTitleDownload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$buttonTitleDownload, false);
        }
        String realmGet$buttonTitleOpen = object.realmGet$buttonTitleOpen();
        if (realmGet$buttonTitleOpen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$buttonTitleOpen, false);
        }
        String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
        if (realmGet$codeButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$codeButtonTitle, false);
        }
        RealmList<DealsForYouExtraParametersModel> realmGet$extraParameters = object.realmGet$extraParameters();
        if (realmGet$extraParameters != null) {
            // Items already in the cache reuse their key and others get one from m3_2.i; keys are
            // appended in source order, so the stored list keeps the source order and length.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.m);
            for (DealsForYouExtraParametersModel extraParametersItem : realmGet$extraParameters) {
                Long cacheItemIndexextraParameters = cache.get(extraParametersItem);
                if (cacheItemIndexextraParameters == null) {
                    cacheItemIndexextraParameters = m3_2.i(realm, extraParametersItem, cache);
                }
                osList.addRow(cacheItemIndexextraParameters);
            }
        }
        String realmGet$dynamicLinkUrl = object.realmGet$dynamicLinkUrl();
        if (realmGet$dynamicLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$dynamicLinkUrl, false);
        }
        return objKey;
    }

    /**
     * Batch form of i over an iterator; it returns nothing, so its only results apart from the new
     * rows are the keys it records in cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DealsForYouMobileAppModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.getSchema().getColumnInfo(DealsForYouMobileAppModel.class);
        DealsForYouMobileAppModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to DealsForYouMobileAppModel, so an iterator holding another
            // model type fails with ClassCastException.
            object = (DealsForYouMobileAppModel) objects.next();
            // An object already in cache was handled earlier, by this call or by another one
            // sharing the cache, and is skipped, so duplicates in the iterator produce one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-Realm proxies only have their existing key recorded, without any write, so
                // later list entries that point at them find a key in cache.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$playStoreUrl = object.realmGet$playStoreUrl();
            if (realmGet$playStoreUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$playStoreUrl, false);
            }
            String realmGet$deepLinkUrl = object.realmGet$deepLinkUrl();
            if (realmGet$deepLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$deepLinkUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.realmGet$selectCode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$useExternalBrowser(), false);
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$buttonTitle, false);
            }
            String realmGet$buttonTitleDownload = object.realmGet$buttonTitleDownload();
            if (realmGet$buttonTitleDownload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$buttonTitleDownload, false);
            }
            String realmGet$buttonTitleOpen = object.realmGet$buttonTitleOpen();
            if (realmGet$buttonTitleOpen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$buttonTitleOpen, false);
            }
            String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
            if (realmGet$codeButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$codeButtonTitle, false);
            }
            RealmList<DealsForYouExtraParametersModel> realmGet$extraParameters = object.realmGet$extraParameters();
            if (realmGet$extraParameters != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.m);
                for (DealsForYouExtraParametersModel extraParametersItem : realmGet$extraParameters) {
                    Long cacheItemIndexextraParameters = cache.get(extraParametersItem);
                    if (cacheItemIndexextraParameters == null) {
                        cacheItemIndexextraParameters = m3_2.i(realm, extraParametersItem, cache);
                    }
                    osList.addRow(cacheItemIndexextraParameters);
                }
            }
            String realmGet$dynamicLinkUrl = object.realmGet$dynamicLinkUrl();
            if (realmGet$dynamicLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$dynamicLinkUrl, false);
            }
        }
    }

    /**
     * Like i, but every column is written explicitly, with nulls for null strings, and the list is
     * rewritten rather than only appended to. A new row is still created each time, since the
     * schema has no primary key to match an existing one.
     */
    public static long k(Realm realm, DealsForYouMobileAppModel object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(DealsForYouMobileAppModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.getSchema().getColumnInfo(DealsForYouMobileAppModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$playStoreUrl = object.realmGet$playStoreUrl();
        if (realmGet$playStoreUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$playStoreUrl, false);
        } else {
            // Unlike i, the null case writes an explicit null into the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$deepLinkUrl = object.realmGet$deepLinkUrl();
        if (realmGet$deepLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$deepLinkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.realmGet$selectCode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$useExternalBrowser(), false);
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$buttonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$buttonTitleDownload = object.realmGet$buttonTitleDownload();
        if (realmGet$buttonTitleDownload != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$buttonTitleDownload, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$buttonTitleOpen = object.realmGet$buttonTitleOpen();
        if (realmGet$buttonTitleOpen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$buttonTitleOpen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
        if (realmGet$codeButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$codeButtonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        // The list is opened before the size check because its current length picks the branch; on
        // a row just created it holds no keys, so only an empty source list takes the setRow path.
        // Example: a source of 3 items goes to the else branch, which clears nothing and appends 3
        // keys.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.m);
        RealmList<DealsForYouExtraParametersModel> realmGet$extraParameters = object.realmGet$extraParameters();
        if (realmGet$extraParameters != null && realmGet$extraParameters.size() == osList.size()) {
            int objects = realmGet$extraParameters.size();
            for (int i = 0; i < objects; i++) {
                DealsForYouExtraParametersModel extraParametersItem = realmGet$extraParameters.get(i);
                Long cacheItemIndexextraParameters = cache.get(extraParametersItem);
                if (cacheItemIndexextraParameters == null) {
                    // Uncached items get their key from m3_2.k here rather than m3_2.i.
                    cacheItemIndexextraParameters = m3_2.k(realm, extraParametersItem, cache);
                }
                osList.setRow(i, cacheItemIndexextraParameters);
            }
        } else {
            // A null source list also reaches this branch and leaves the stored list empty.
            osList.removeAll();
            if (realmGet$extraParameters != null) {
                for (DealsForYouExtraParametersModel extraParametersItem : realmGet$extraParameters) {
                    Long cacheItemIndexextraParameters = cache.get(extraParametersItem);
                    if (cacheItemIndexextraParameters == null) {
                        cacheItemIndexextraParameters = m3_2.k(realm, extraParametersItem, cache);
                    }
                    osList.addRow(cacheItemIndexextraParameters);
                }
            }
        }
        String realmGet$dynamicLinkUrl = object.realmGet$dynamicLinkUrl();
        if (realmGet$dynamicLinkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$dynamicLinkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of k with the same skip rules as j: cached objects are skipped, and same-Realm
     * proxies only have their key recorded.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DealsForYouMobileAppModel.class);
        long tableNativePtr = table.getNativePtr();
        u7_2.a_2 columnInfo = (u7_2.a_2) realm.getSchema().getColumnInfo(DealsForYouMobileAppModel.class);
        DealsForYouMobileAppModel object = null;
        while (objects.hasNext()) {
            object = (DealsForYouMobileAppModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$playStoreUrl = object.realmGet$playStoreUrl();
            if (realmGet$playStoreUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$playStoreUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$deepLinkUrl = object.realmGet$deepLinkUrl();
            if (realmGet$deepLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$deepLinkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, object.realmGet$selectCode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, object.realmGet$useExternalBrowser(), false);
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$buttonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$buttonTitleDownload = object.realmGet$buttonTitleDownload();
            if (realmGet$buttonTitleDownload != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$buttonTitleDownload, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String realmGet$buttonTitleOpen = object.realmGet$buttonTitleOpen();
            if (realmGet$buttonTitleOpen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$buttonTitleOpen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$codeButtonTitle = object.realmGet$codeButtonTitle();
            if (realmGet$codeButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$codeButtonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.m);
            RealmList<DealsForYouExtraParametersModel> realmGet$extraParameters = object.realmGet$extraParameters();
            if (realmGet$extraParameters != null && realmGet$extraParameters.size() == osList.size()) {
                // Named objectsCount because objects is already the iterator parameter.
                int objectsCount = realmGet$extraParameters.size();
                for (int i = 0; i < objectsCount; i++) {
                    DealsForYouExtraParametersModel extraParametersItem = realmGet$extraParameters.get(i);
                    Long cacheItemIndexextraParameters = cache.get(extraParametersItem);
                    if (cacheItemIndexextraParameters == null) {
                        cacheItemIndexextraParameters = m3_2.k(realm, extraParametersItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexextraParameters);
                }
            } else {
                osList.removeAll();
                if (realmGet$extraParameters != null) {
                    for (DealsForYouExtraParametersModel extraParametersItem : realmGet$extraParameters) {
                        Long cacheItemIndexextraParameters = cache.get(extraParametersItem);
                        if (cacheItemIndexextraParameters == null) {
                            cacheItemIndexextraParameters = m3_2.k(realm, extraParametersItem, cache);
                        }
                        osList.addRow(cacheItemIndexextraParameters);
                    }
                }
            }
            String realmGet$dynamicLinkUrl = object.realmGet$dynamicLinkUrl();
            if (realmGet$dynamicLinkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$dynamicLinkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following extraParameters down to maxDepth. It
     * returns null when the depth is passed or the input is null; e.g. with maxDepth 0 the root is
     * copied but its list is set to null, and with maxDepth 1 each item goes to m3_2.f at depth 1.
     */
    public static DealsForYouMobileAppModel f(DealsForYouMobileAppModel realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealsForYouMobileAppModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and met again at depth 3 is returned as
                // is; met again at depth 1 it is refilled in place with the larger remaining
                // depth, and its minDepth drops to 1.
                return (DealsForYouMobileAppModel) cachedObject.object;
            }
            unmanagedObject = (DealsForYouMobileAppModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new DealsForYouMobileAppModel();
            // The copy is cached before its fields are filled, so a cycle leading back to
            // realmObject returns this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        DealsForYouMobileAppModel unmanagedCopy = unmanagedObject;
        DealsForYouMobileAppModel realmSource = realmObject;
        // The copy is a plain DealsForYouMobileAppModel, not a proxy, so these setters store into
        // the object itself rather than into any Realm.
        unmanagedCopy.realmSet$playStoreUrl(realmSource.realmGet$playStoreUrl());
        unmanagedCopy.realmSet$deepLinkUrl(realmSource.realmGet$deepLinkUrl());
        unmanagedCopy.realmSet$selectCode(realmSource.realmGet$selectCode());
        unmanagedCopy.realmSet$useExternalBrowser(realmSource.realmGet$useExternalBrowser());
        unmanagedCopy.realmSet$buttonTitle(realmSource.realmGet$buttonTitle());
        unmanagedCopy.realmSet$buttonTitleDownload(realmSource.realmGet$buttonTitleDownload());
        unmanagedCopy.realmSet$buttonTitleOpen(realmSource.realmGet$buttonTitleOpen());
        unmanagedCopy.realmSet$codeButtonTitle(realmSource.realmGet$codeButtonTitle());

        // Deep copy of extraParameters
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets a null list rather than an empty one, which is how
            // a cut-off list differs from a stored empty list.
            unmanagedCopy.realmSet$extraParameters(null);
        } else {
            RealmList<DealsForYouExtraParametersModel> managedextraParametersList = realmSource.realmGet$extraParameters();
            RealmList<DealsForYouExtraParametersModel> unmanagedextraParametersList = new RealmList<DealsForYouExtraParametersModel>();
            // The empty list is attached before it is filled, so if recursion reaches this object
            // again through the cache, the instance returned already carries this list.
            unmanagedCopy.realmSet$extraParameters(unmanagedextraParametersList);
            int nextDepth = currentDepth + 1;
            int size = managedextraParametersList.size();
            for (int i = 0; i < size; i++) {
                // Whatever m3_2.f returns is added at the same index, so the copy keeps the source
                // list's length and order.
                DealsForYouExtraParametersModel item = m3_2.f(managedextraParametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedextraParametersList.add(item);
            }
        }
        unmanagedCopy.realmSet$dynamicLinkUrl(realmSource.realmGet$dynamicLinkUrl());

        return unmanagedObject;
    }

    /**
     * Creates a new managed object from newObject and returns its proxy, or returns the proxy
     * already cached for newObject. All scalars go in through one OsObjectBuilder; the list is
     * filled afterwards because it needs the new row.
     */
    public static DealsForYouMobileAppModel c(Realm realm, u7_2.a_2 columnInfo,
            DealsForYouMobileAppModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealsForYouMobileAppModel) cachedRealmObject;
        }
        Table table = realm.getTable(DealsForYouMobileAppModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$playStoreUrl());
        builder.addString(columnInfo.f, newObject.realmGet$deepLinkUrl());
        builder.addBoolean(columnInfo.g, newObject.realmGet$selectCode());
        builder.addBoolean(columnInfo.h, newObject.realmGet$useExternalBrowser());
        builder.addString(columnInfo.i, newObject.realmGet$buttonTitle());
        builder.addString(columnInfo.j, newObject.realmGet$buttonTitleDownload());
        builder.addString(columnInfo.k, newObject.realmGet$buttonTitleOpen());
        builder.addString(columnInfo.l, newObject.realmGet$codeButtonTitle());
        // dynamicLinkUrl (key n) goes in with the other scalars; only the list column (key m) is
        // left out of the builder.
        builder.addString(columnInfo.n, newObject.realmGet$dynamicLinkUrl());
        // createNewObject writes the row in one step, and m wraps that row in a proxy bound to
        // realm.
        u7_2 managedCopy = m(realm, builder.createNewObject());
        // Cached before the list loop, so later lookups of newObject in this cache, including
        // those made during the nested copies, get this proxy.
        cache.put(newObject, managedCopy);
        RealmList<DealsForYouExtraParametersModel> extraParametersList = newObject.realmGet$extraParameters();
        if (extraParametersList != null) {
            RealmList<DealsForYouExtraParametersModel> extraParametersRealmList = managedCopy.realmGet$extraParameters();
            // Cleared first, so the managed list ends up holding exactly the source items, in
            // source order.
            extraParametersRealmList.clear();
            for (int i = 0; i < extraParametersList.size(); i++) {
                DealsForYouExtraParametersModel extraParametersItem = extraParametersList.get(i);
                DealsForYouExtraParametersModel cachedextraParameters = (DealsForYouExtraParametersModel) cache.get(extraParametersItem);
                if (cachedextraParameters != null) {
                    extraParametersRealmList.add(cachedextraParameters);
                } else {
                    // Uncached items go to m3_2.d with the column info of
                    // DealsForYouExtraParametersModel and the same update flag, cache and import
                    // flags.
                    extraParametersRealmList.add(m3_2.d(realm, (m3_2.a_2) realm.getSchema().getColumnInfo(DealsForYouExtraParametersModel.class), extraParametersItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    public static DealsForYouMobileAppModel d(Realm realm, u7_2.a_2 columnInfo,
            DealsForYouMobileAppModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Entry point for copying into realm: a proxy of a Realm on another thread is rejected, a
        // non-frozen proxy of a Realm at the same path is returned unchanged, a cached copy is
        // reused, and anything else goes to c. Frozen proxies skip these first checks and are
        // copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    // Throws IllegalArgumentException; e.g. an object read in a Realm on a
                    // background thread cannot be passed to a Realm opened on another thread.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup comes after the thread and path checks, so a cached entry never hides a
        // cross-thread object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealsForYouMobileAppModel) cachedRealmObject;
        }
        return c(realm, columnInfo, object, update, cache, flags);
    }

    static u7_2 m(BaseRealm realm, Row row) {
        // Wraps row in a new proxy: the thread-local context is set with this table's column info,
        // default values off and no excluded fields, and cleared once the proxy has read it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false here means setters called while the proxy is under construction drop their
        // values, through the getAcceptDefaultValue$realm checks.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DealsForYouMobileAppModel.class), false, Collections.<String>emptyList());
        u7_2 obj = new u7_2();
        // Clearing right after construction keeps the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Holds the column key of each property in a live schema: e through l are the eight scalar
     * columns in schema order, m is the extraParameters list and n is dynamicLinkUrl.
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

        a_2(OsSchemaInfo schemaInfo) {
            // 10 is the number of columns registered below, the same as the ten properties
            // declared in g.
            super(10);
            // Looks up the table by the internal name that g declares.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DealsForYouMobileAppModel");
            this.e = addColumnDetails("playStoreUrl", "playStoreUrl", objectSchemaInfo);
            this.f = addColumnDetails("deepLinkUrl", "deepLinkUrl", objectSchemaInfo);
            this.g = addColumnDetails("selectCode", "selectCode", objectSchemaInfo);
            this.h = addColumnDetails("useExternalBrowser", "useExternalBrowser", objectSchemaInfo);
            this.i = addColumnDetails("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.j = addColumnDetails("buttonTitleDownload", "buttonTitleDownload", objectSchemaInfo);
            this.k = addColumnDetails("buttonTitleOpen", "buttonTitleOpen", objectSchemaInfo);
            this.l = addColumnDetails("codeButtonTitle", "codeButtonTitle", objectSchemaInfo);
            this.m = addColumnDetails("extraParameters", "extraParameters", objectSchemaInfo);
            this.n = addColumnDetails("dynamicLinkUrl", "dynamicLinkUrl", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final u7_2.a_2 src = (u7_2.a_2) rawSrc;
            final u7_2.a_2 dst = (u7_2.a_2) rawDst;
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
        }
    }
}
