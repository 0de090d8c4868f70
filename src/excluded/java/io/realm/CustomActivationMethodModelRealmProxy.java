/*
 * Maps CustomActivationMethodModel objects onto rows of a database table with five columns: three
 * title and id strings, an integer experienceId and a string featureId. The column-info class
 * resolves each column's key from the schema once, and every proxy instance reads and writes its
 * row through those keys. Static helpers take plain model objects three ways: detached copies out
 * of the database, proxy-returning copies in through an object builder, and bulk inserts straight
 * into native table calls. A per-thread object context carries the database, row and column info
 * into a new proxy, so newProxy must fill that context before constructing the proxy.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.CustomActivationMethodModel;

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
public class CustomActivationMethodModelRealmProxy extends CustomActivationMethodModel implements RealmObjectProxy {

    /**
     * Holds the resolved column key of each of the five persisted fields, so that getters, setters
     * and insert helpers never look columns up by name on every access.
     */
    @SuppressWarnings("all")
    static final class CustomActivationMethodModelColumnInfo extends io.realm.ColumnInfo {
        /**
         * Column keys start at zero until the constructor or copy() assigns them.
         */
        long identifierColIndex;
        long buttonTitleColIndex;
        long listTitleColIndex;
        long experienceIdColIndex;
        long featureIdColIndex;

        /**
         * Resolves each column key from the schema entry named "CustomActivationMethodModel",
         * using the same string for the Java field name and the stored column name.
         */
        CustomActivationMethodModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 5 matches the five addColumnDetails calls below, so a new persisted
            // field needs both an extra call and a larger count here.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CustomActivationMethodModel");
            this.identifierColIndex = addColumnDetails("identifier", "identifier", objectSchemaInfo);
            this.buttonTitleColIndex = addColumnDetails("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.listTitleColIndex = addColumnDetails("listTitle", "listTitle", objectSchemaInfo);
            this.experienceIdColIndex = addColumnDetails("experienceId", "experienceId", objectSchemaInfo);
            this.featureIdColIndex = addColumnDetails("featureId", "featureId", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in the destination with the source's, so that an existing
         * column-info object can take the keys of a newer schema; a field left out here would keep
         * a stale key.
         */
        @Override
        protected final void copy(io.realm.ColumnInfo rawSrc, io.realm.ColumnInfo rawDst) {
            final CustomActivationMethodModelColumnInfo src = (CustomActivationMethodModelColumnInfo) rawSrc;
            final CustomActivationMethodModelColumnInfo dst = (CustomActivationMethodModelColumnInfo) rawDst;
            dst.identifierColIndex = src.identifierColIndex;
            dst.buttonTitleColIndex = src.buttonTitleColIndex;
            dst.listTitleColIndex = src.listTitleColIndex;
            dst.experienceIdColIndex = src.experienceIdColIndex;
            dst.featureIdColIndex = src.featureIdColIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getSchemaInfo().
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, and every getter and setter indexes the row through
     * it.
     */
    private CustomActivationMethodModelColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; the constructor and every accessor
     * dereference it.
     */
    private ProxyState<CustomActivationMethodModel> proxyState;

    /**
     * Returns an unmanaged model whose five fields hold the values read from next; the cache maps
     * each source object to its copy and the shallowest depth at which that copy was filled.
     */
    public static CustomActivationMethodModel createDetachedCopy(CustomActivationMethodModel next,
                                                                 int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CustomActivationMethodModel unmanagedObject;
        // Depth cuts off the copy: with maxDepth 0 the call at depth 0 copies, while a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || next == null) {
            return null;
        }
        // First sight of the object creates a fresh copy and records it at the current depth.
        CacheData<RealmModel> cache1 = cache.get(next);
        if (cache1 == null) {
            unmanagedObject = new CustomActivationMethodModel();
            cache.put(next, new CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cache1.minDepth) {
            return (CustomActivationMethodModel) cache1.object;
        } else {
            CustomActivationMethodModel unmanagedObject2 = (CustomActivationMethodModel) cache1.object;
            cache1.minDepth = currentDepth;
            unmanagedObject = unmanagedObject2;
        }

        Realm realm = (Realm) ((RealmObjectProxy) next).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$identifier(next.realmGet$identifier());
        unmanagedObject.realmSet$buttonTitle(next.realmGet$buttonTitle());
        unmanagedObject.realmSet$listTitle(next.realmGet$listTitle());
        unmanagedObject.realmSet$experienceId(next.realmGet$experienceId());
        unmanagedObject.realmSet$featureId(next.realmGet$featureId());
        return unmanagedObject;
    }

    /**
     * The row is handed to the constructor through the thread-local context, which
     * realm$injectObjectContext reads into proxyState and columnInfo.
     */
    @SuppressWarnings("cast")
    static CustomActivationMethodModelRealmProxy newProxy(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        realmThreadState.set(realm, row, realm.getSchema().getColumnInfo(CustomActivationMethodModel.class), false, Collections.emptyList());
        CustomActivationMethodModelRealmProxy obj = new CustomActivationMethodModelRealmProxy();
        // Clearing right after construction keeps a later proxy on this thread from picking up
        // this database and row.
        realmThreadState.clear();
        return obj;
    }

    /**
     * Always builds a new row from newValue's five fields and returns a proxy bound to it; the
     * update argument is not consulted here.
     */
    public static CustomActivationMethodModel copy(Realm realm, CustomActivationMethodModelColumnInfo columnInfo,
                                                   CustomActivationMethodModel newValue, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                   Set<ImportFlag> flags) {
        // An object already copied in this operation returns its earlier proxy, so the same source
        // never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newValue);
        if (cachedRealmObject != null) {
            return (CustomActivationMethodModel) cachedRealmObject;
        }
        CustomActivationMethodModel realmObjectSource = newValue;
        Table table = realm.getTable(CustomActivationMethodModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.identifierColIndex, realmObjectSource.realmGet$identifier());
        builder.q1(columnInfo.buttonTitleColIndex, realmObjectSource.realmGet$buttonTitle());
        builder.q1(columnInfo.listTitleColIndex, realmObjectSource.realmGet$listTitle());
        builder.b1(columnInfo.experienceIdColIndex, realmObjectSource.realmGet$experienceId());
        builder.q1(columnInfo.featureIdColIndex, realmObjectSource.realmGet$featureId());
        // The proxy is created only after every field has been handed to the builder.
        CustomActivationMethodModelRealmProxy newObj = newProxy(realm, builder.C1());
        // Recording the proxy under the source object lets later cache checks in copy and
        // copyOrUpdate reuse it.
        cache.put(newValue, newObj);
        return newObj;
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns newValue unchanged when it already lives in this database, and otherwise a managed
     * copy made by copy().
     */
    public static CustomActivationMethodModel copyOrUpdate(Realm realm,
                                                           CustomActivationMethodModelColumnInfo columnInfo, CustomActivationMethodModel newValue, boolean update, Map<RealmModel, RealmObjectProxy> cache,
                                                           Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged models skip these checks and fall through to the copy
        // path.
        if (newValue instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newValue)) {
            RealmObjectProxy previousValue = (RealmObjectProxy) newValue;
            if (previousValue.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = previousValue.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared so that an object managed on another thread throws
                // instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same database path on the same thread means the object is already managed here,
                // so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newValue;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation gets its existing proxy back.
        RealmObjectProxy cachedRealmObject = cache.get(newValue);
        if (cachedRealmObject != null) {
            return (CustomActivationMethodModel) cachedRealmObject;
        }

        CustomActivationMethodModel realmObject = copy(realm, columnInfo, newValue, update, cache, flags);
        return realmObject;
    }

    /**
     * Each call builds a new column-info object from the schema, resolving all five keys again.
     */
    public static CustomActivationMethodModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CustomActivationMethodModelColumnInfo(schemaInfo);
    }

    /**
     * Declares the five persisted properties and their types; names and order must agree with the
     * column-info constructor.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // The count 5 matches the five property declarations that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomActivationMethodModel", false, 5, 0);
        builder.c("", "identifier", RealmFieldType.STRING, false, false, false);
        builder.c("", "buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "listTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "experienceId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "featureId", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Writes object into a new row and returns the value that the cache stores for it; an object
     * already managed by this database returns its existing row's value from i0() without writing
     * anything.
     */
    public static long insert(Realm realm, CustomActivationMethodModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().i0();
            }
        }
        Table table = realm.getTable(CustomActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivationMethodModelColumnInfo columnInfo = (CustomActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(CustomActivationMethodModel.class);
        // The row exists before any field is written, so a failure part-way leaves a row with only
        // the earlier fields set.
        long rowIndex = OsObject.createRow(table);
        // Caching before the field writes records the object as handled, so insertList skips it if
        // it comes again.
        cache.put(object, rowIndex);
        String realmGet$identifier = object.realmGet$identifier();
        // Null fields are skipped, so the fresh row keeps whatever the column starts with instead
        // of an explicit null.
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColIndex, rowIndex, realmGet$identifier, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleColIndex, rowIndex, realmGet$buttonTitle, false);
        }
        String realmGet$listTitle = object.realmGet$listTitle();
        if (realmGet$listTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.listTitleColIndex, rowIndex, realmGet$listTitle, false);
        }
        // The Integer is widened to a long for the native call; experienceId is declared as an
        // INTEGER column in createSchemaInfo.
        Number realmGet$experienceId = object.realmGet$experienceId();
        if (realmGet$experienceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceIdColIndex, rowIndex, realmGet$experienceId.longValue(), false);
        }
        String realmGet$featureId = object.realmGet$featureId();
        if (realmGet$featureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureIdColIndex, rowIndex, realmGet$featureId, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every model from the iterator with the same rules as insert, resolving the table,
     * native pointer and column info once for the whole loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
                                  Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivationMethodModelColumnInfo columnInfo = (CustomActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(CustomActivationMethodModel.class);
        CustomActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (CustomActivationMethodModel) objects.next();
            // Objects already in the cache, including repeats within this iterator, are skipped,
            // so each distinct object yields at most one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object already managed by this database is recorded in the cache with its row's
            // i0() value and gets no new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().i0());
                    continue;
                }
            }
            // Each remaining object gets a new row and a cache entry before its fields are
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColIndex, rowIndex, realmGet$identifier, false);
            }
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleColIndex, rowIndex, realmGet$buttonTitle, false);
            }
            String realmGet$listTitle = object.realmGet$listTitle();
            if (realmGet$listTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.listTitleColIndex, rowIndex, realmGet$listTitle, false);
            }
            Number realmGet$experienceId = object.realmGet$experienceId();
            if (realmGet$experienceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceIdColIndex, rowIndex, realmGet$experienceId.longValue(), false);
            }
            String realmGet$featureId = object.realmGet$featureId();
            if (realmGet$featureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureIdColIndex, rowIndex, realmGet$featureId, false);
            }
        }
    }

    /**
     * Follows the same steps as insert, except that each null field is written as an explicit null
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, CustomActivationMethodModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().i0();
            }
        }
        Table table = realm.getTable(CustomActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivationMethodModelColumnInfo columnInfo = (CustomActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(CustomActivationMethodModel.class);
        // A new row is created for every object not managed by this database; no existing row is
        // looked up first.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$identifier = object.realmGet$identifier();
        // Writing null explicitly makes the stored column match the model's null whatever the
        // column held before.
        if (realmGet$identifier != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierColIndex, rowIndex, realmGet$identifier, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierColIndex, rowIndex, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleColIndex, rowIndex, realmGet$buttonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleColIndex, rowIndex, false);
        }
        String realmGet$listTitle = object.realmGet$listTitle();
        if (realmGet$listTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.listTitleColIndex, rowIndex, realmGet$listTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.listTitleColIndex, rowIndex, false);
        }
        Number realmGet$experienceId = object.realmGet$experienceId();
        if (realmGet$experienceId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.experienceIdColIndex, rowIndex, realmGet$experienceId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.experienceIdColIndex, rowIndex, false);
        }
        String realmGet$featureId = object.realmGet$featureId();
        if (realmGet$featureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featureIdColIndex, rowIndex, realmGet$featureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: the same cache and managed-object skips as insertList, with
     * explicit nulls for null fields.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
                                          Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CustomActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        CustomActivationMethodModelColumnInfo columnInfo = (CustomActivationMethodModelColumnInfo) realm.getSchema().getColumnInfo(CustomActivationMethodModel.class);
        CustomActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (CustomActivationMethodModel) objects.next();
            // Skipping cached objects means an object repeated in the iterator gets a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().i0());
                    continue;
                }
            }
            // A fresh row is created for each object that passes the checks above.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$identifier = object.realmGet$identifier();
            if (realmGet$identifier != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.identifierColIndex, rowIndex, realmGet$identifier, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.identifierColIndex, rowIndex, false);
            }
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleColIndex, rowIndex, realmGet$buttonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleColIndex, rowIndex, false);
            }
            String realmGet$listTitle = object.realmGet$listTitle();
            if (realmGet$listTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.listTitleColIndex, rowIndex, realmGet$listTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.listTitleColIndex, rowIndex, false);
            }
            Number realmGet$experienceId = object.realmGet$experienceId();
            if (realmGet$experienceId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.experienceIdColIndex, rowIndex, realmGet$experienceId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.experienceIdColIndex, rowIndex, false);
            }
            String realmGet$featureId = object.realmGet$featureId();
            if (realmGet$featureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.featureIdColIndex, rowIndex, realmGet$featureId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featureIdColIndex, rowIndex, false);
            }
        }
    }

    /**
     * proxyState must already be non-null when this runs, or the call throws a
     * NullPointerException; setters called before this point take their under-construction branch.
     */
    CustomActivationMethodModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Gives the static helpers access to this proxy's database and row for their path, thread and
     * row checks.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Copies the database, row, column info, default-value flag and excluded fields out of the
     * thread-local context that newProxy filled.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs only once per proxy, so a second call cannot rebind it to a different row.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmThreadState = BaseRealm.objectContext.get();
        this.columnInfo = (CustomActivationMethodModelColumnInfo) realmThreadState.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmThreadState.getRealm());
        this.proxyState.setRow$realm(realmThreadState.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmThreadState.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmThreadState.getExcludeFields());
    }

    /**
     * Each getter checks that the database is still valid before reading the column through its
     * stored key.
     */
    @Override
    public String realmGet$buttonTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().c0(this.columnInfo.buttonTitleColIndex);
    }

    /**
     * Reads the integer column as a boxed Integer so that a null column can come back as null.
     */
    @Override
    public Integer realmGet$experienceId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // When k() reports true for the column, null is returned and the numeric read is skipped.
        if (this.proxyState.getRow$realm().k(this.columnInfo.experienceIdColIndex)) {
            return null;
        }
        // The value from P() is cast to int, so the result fits the Integer that the model
        // declares.
        return (int) this.proxyState.getRow$realm().P(this.columnInfo.experienceIdColIndex);
    }

    @Override
    public String realmGet$featureId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().c0(this.columnInfo.featureIdColIndex);
    }

    @Override
    public String realmGet$identifier() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().c0(this.columnInfo.identifierColIndex);
    }

    @Override
    public String realmGet$listTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().c0(this.columnInfo.listTitleColIndex);
    }

    /**
     * Each setter has two paths: a normal write to the live row, or, while construction is
     * unfinished, a write made only when the context allowed default values.
     */
    @Override
    public void realmSet$buttonTitle(String value) {
        // After construction every write checks validity first; a null value goes through t() and
        // a non-null one through a().
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().t(this.columnInfo.buttonTitleColIndex);
                return;
            } else {
                this.proxyState.getRow$realm().a(this.columnInfo.buttonTitleColIndex, value);
                return;
            }
        }
        // During construction a value is written through the row's table only when
        // acceptDefaultValue was set in the context; otherwise it is dropped.
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                ((Row) row).getTable().L(this.columnInfo.buttonTitleColIndex, ((Row) row).i0(), true);
            } else {
                ((Row) row).getTable().M(this.columnInfo.buttonTitleColIndex, ((Row) row).i0(), value, true);
            }
        }
    }

    /**
     * Same two paths as the string setters, but a non-null Integer is unboxed to int before it is
     * written.
     */
    @Override
    public void realmSet$experienceId(Integer value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().t(this.columnInfo.experienceIdColIndex);
                return;
            }
            // value.intValue() is only reached after the null check above, so unboxing cannot
            // throw here.
            this.proxyState.getRow$realm().h(this.columnInfo.experienceIdColIndex, value.intValue());
            return;
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                ((Row) row).getTable().L(this.columnInfo.experienceIdColIndex, ((Row) row).i0(), true);
            } else {
                ((Row) row).getTable().K(this.columnInfo.experienceIdColIndex, ((Row) row).i0(), value.intValue(), true);
            }
        }
    }

    /**
     * Same null and construction handling as the other string setters, applied to the featureId
     * column.
     */
    @Override
    public void realmSet$featureId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().t(this.columnInfo.featureIdColIndex);
                return;
            } else {
                this.proxyState.getRow$realm().a(this.columnInfo.featureIdColIndex, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                ((Row) row).getTable().L(this.columnInfo.featureIdColIndex, ((Row) row).i0(), true);
            } else {
                ((Row) row).getTable().M(this.columnInfo.featureIdColIndex, ((Row) row).i0(), value, true);
            }
        }
    }

    /**
     * Same null and construction handling as the other string setters, applied to the identifier
     * column.
     */
    @Override
    public void realmSet$identifier(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().t(this.columnInfo.identifierColIndex);
                return;
            } else {
                this.proxyState.getRow$realm().a(this.columnInfo.identifierColIndex, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                ((Row) row).getTable().L(this.columnInfo.identifierColIndex, ((Row) row).i0(), true);
            } else {
                ((Row) row).getTable().M(this.columnInfo.identifierColIndex, ((Row) row).i0(), value, true);
            }
        }
    }

    /**
     * Same null and construction handling as the other string setters, applied to the listTitle
     * column.
     */
    @Override
    public void realmSet$listTitle(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().t(this.columnInfo.listTitleColIndex);
                return;
            } else {
                this.proxyState.getRow$realm().a(this.columnInfo.listTitleColIndex, value);
                return;
            }
        }
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                ((Row) row).getTable().L(this.columnInfo.listTitleColIndex, ((Row) row).i0(), true);
            } else {
                ((Row) row).getTable().M(this.columnInfo.listTitleColIndex, ((Row) row).i0(), value, true);
            }
        }
    }

    /**
     * Two proxies are equal only when they share the database path, the X() result, the shared
     * version ID, the table name and the row value from i0(); field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // getClass() is compared, so a plain model holding the same values is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CustomActivationMethodModelRealmProxy aCustomActivationMethodModel = (CustomActivationMethodModelRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCustomActivationMethodModel.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths compare as equal; one null and one non-null compare as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) {
            return false;
        }
        // Proxies of the same row seen through different versions compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().s();
        String otherTableName = aCustomActivationMethodModel.proxyState.getRow$realm().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The value from i0() on each row settles equality once database and table agree.
        if (proxyState.getRow$realm().i0() != aCustomActivationMethodModel.proxyState.getRow$realm().i0())
            return false;

        return true;
    }

    /**
     * Combines the database path, table name and row value, which are the path, table and row that
     * equals() also compares.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().s();
        long rowIndex = proxyState.getRow$realm().i0();

        // Seed 17 with multiplier 31: a null path and a null table name each add 0 before the
        // multiply.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by XOR-ing its high half onto its low half; for
        // row 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Renders all five fields in schema order, each getter read twice through the ternary.
     */
    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints a fixed text, and none of its columns are
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like CustomActivationMethodModel =
        // proxy[{identifier:a},{buttonTitle:null},{listTitle:b},{experienceId:3},{featureId:null}],
        // with null fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("CustomActivationMethodModel = proxy[");
        stringBuilder.append("{identifier:");
        stringBuilder.append(realmGet$identifier() != null ? (Object) realmGet$identifier() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTitle:");
        stringBuilder.append(realmGet$buttonTitle() != null ? (Object) realmGet$buttonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listTitle:");
        stringBuilder.append(realmGet$listTitle() != null ? (Object) realmGet$listTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experienceId:");
        stringBuilder.append(realmGet$experienceId() != null ? (Object) realmGet$experienceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featureId:");
        stringBuilder.append(realmGet$featureId() != null ? (Object) realmGet$featureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
