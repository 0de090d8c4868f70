/*
 * Links RollingBannerRuleModel objects to Realm storage. It declares the expected four-property
 * schema, copies plain objects into a Realm through an object builder, and writes them straight
 * into table rows with native setters. It also builds detached plain copies. Each instance
 * subclasses the model, so its getters and setters read and write a row held in its ProxyState
 * instead of fields. The nested ColumnInfo resolves the column indices once, and every static
 * writer and accessor uses them. Identity caches passed between calls make a source object that is
 * met twice map to the same result.
 */
package io.realm;

import gr.dorvovik.whatsup.models.RollingBannerRuleModel;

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
 * Instances are built by newProxyInstance, which fills the current thread's object context around
 * the constructor call; b() later reads the column info and row state from that context.
 */
public class RollingBannerRuleModelInserter extends RollingBannerRuleModel
    implements RealmObjectProxy {

    /**
     * Set once during class initialization, so every caller of getExpectedObjectSchemaInfo shares
     * one schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by b(); accessors index through it without a null check, so it must be filled before any
     * getter or setter runs.
     */
    private ColumnInfo columnInfo;
    /**
     * Stays null until b() runs; b() returns early once it is set, so the fields are filled only
     * on the first call.
     */
    private ProxyState<RollingBannerRuleModel> proxyState;

    @SuppressWarnings("unused")
    RollingBannerRuleModelInserter() {
        this.proxyState.p();
    }

    /**
     * Makes a new managed row from a source object. The cache is checked first, so a source
     * already copied in this pass returns the same proxy. Otherwise all four fields go to the
     * builder, the row is created, and the proxy is cached against the source. The update flag is
     * not read here.
     */
    public static RollingBannerRuleModel copy(Realm realm, ColumnInfo columnInfo, RollingBannerRuleModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        RealmObjectProxy existingObject = cache.get(newObject);
        if (existingObject != null) {
            return (RollingBannerRuleModel) existingObject;
        }

        Table table = realm.J1(RollingBannerRuleModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Each value goes to the index resolved for this Realm's schema, so columnInfo must belong
        // to the same Realm as the table.
        builder.q1(columnInfo.bundleTypeIndex, newObject.realmGet$bundleType());
        builder.q1(columnInfo.bundleCategoryIndex, newObject.realmGet$bundleCategory());
        builder.b1(columnInfo.minValueIndex, newObject.realmGet$minValue());
        builder.b1(columnInfo.maxValueIndex, newObject.realmGet$maxValue());

        // The cache entry is added only after the row exists. A source met again in the same call
        // chain gets back this proxy, not a second row.
        RollingBannerRuleModelInserter realmObject = newProxyInstance(realm, builder.C1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * A live, non-frozen proxy gets one of two short exits: if it is bound to another thread it
     * throws, and if it is from a Realm at the same path it is returned as is. Frozen objects,
     * plain objects and proxies from other paths go on to the cache check and then to copy.
     */
    public static RollingBannerRuleModel copyOrUpdate(Realm realm, ColumnInfo columnInfo, RollingBannerRuleModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The thread error is raised here, before anything is written, so a failed call
                // leaves the target Realm untouched.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm file, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Objects already copied earlier in the same pass reuse their cached proxy and are not
        // copied twice.
        RealmObjectProxy existingObject = cache.get(object);
        if (existingObject != null) {
            return (RollingBannerRuleModel) existingObject;
        }

        return copy(realm, columnInfo, object, update, cache, imports);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ColumnInfo(schemaInfo);
    }

    /**
     * Returns a plain RollingBannerRuleModel holding the four field values. It returns null when
     * currentDepth exceeds maxDepth or the input is null. The cache maps each source to its copy
     * and the shallowest depth at which it was reached. With maxDepth 2, an object first met at
     * depth 2 and later at depth 1 has its cached copy refilled and its depth lowered to 1. A
     * visit at depth 2 or deeper returns the cached copy untouched.
     */
    public static RollingBannerRuleModel createDetachedCopy(RollingBannerRuleModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Reached the bottom or got a null object
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RollingBannerRuleModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RollingBannerRuleModel();
            // A new copy is recorded with the depth at which it was first reached; later visits
            // compare against that depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (RollingBannerRuleModel) cachedObject.b;
            } else {
                unmanagedObject = (RollingBannerRuleModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Both the new-copy path and the shallower-revisit path reach these lines, so either way
        // the copy ends with the row's current values.
        unmanagedObject.realmSet$bundleType(realmObject.realmGet$bundleType());
        unmanagedObject.realmSet$bundleCategory(realmObject.realmGet$bundleCategory());
        unmanagedObject.realmSet$minValue(realmObject.realmGet$minValue());
        unmanagedObject.realmSet$maxValue(realmObject.realmGet$maxValue());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below; the names given here must match those
        // ColumnInfo looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RollingBannerRuleModel", false, 4, 0);
        builder.c("", "bundleType", RealmFieldType.STRING, false, false, false);
        builder.c("", "bundleCategory", RealmFieldType.STRING, false, false, false);
        builder.c("", "minValue", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "maxValue", RealmFieldType.INTEGER, false, false, true);

        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes one object into a new row and returns the long key from createRow. A live, non-frozen
     * proxy already in a Realm with this path gets no new row; the value from its ProxyState row
     * is returned instead. A null string is skipped, so that column keeps whatever value the new
     * row starts with.
     */
    public static long insert(Realm realm, RollingBannerRuleModel realmObject, Map<RealmModel,Long> cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.a().f() != null) {
                if (proxy.a().f().getPath().equals(realm.getPath())) {
                    return proxy.a().g().i0();
                }
            }
        }
        // The table, its native pointer and the column info are all read from this realm, so the
        // indices match the table they address.
        Table table = realm.J1(RollingBannerRuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.R().g(RollingBannerRuleModel.class);
        long objKey = OsObject.createRow(table);
        // The source is cached against its key before any field is written, so a lookup later in
        // the same pass finds the row.
        cache.put(realmObject, objKey);

        String realmGet$bundleType = realmObject.realmGet$bundleType();
        if (realmGet$bundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeIndex, objKey, realmGet$bundleType, false);
        }

        String realmGet$bundleCategory = realmObject.realmGet$bundleCategory();
        if (realmGet$bundleCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleCategoryIndex, objKey, realmGet$bundleCategory, false);
        }

        // The int getter values widen to long for the native setter, so any int value is stored
        // unchanged.
        Table.nativeSetLong(tableNativePtr, columnInfo.minValueIndex, objKey, realmObject.realmGet$minValue(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.maxValueIndex, objKey, realmObject.realmGet$maxValue(), false);
        return objKey;
    }

    /**
     * Does the same per-object writes as insert, but the table, pointer and column info are looked
     * up once for the whole iterator. Objects already in the cache are skipped, so an object that
     * repeats in the iterator yields one row. Each element is cast to RollingBannerRuleModel, so
     * any other model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(RollingBannerRuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.R().g(RollingBannerRuleModel.class);
        RollingBannerRuleModel object = null;
        while (objects.hasNext()) {
            object = (RollingBannerRuleModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null) {
                        if (proxy.a().f().getPath().equals(realm.getPath())) {
                            // This object already lives in this Realm, so its existing value is
                            // cached and continue skips both row creation and the field writes.
                            cache.put(object, proxy.a().g().i0());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                String realmGet$bundleType = object.realmGet$bundleType();
                if (realmGet$bundleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeIndex, objKey, realmGet$bundleType, false);
                }

                String realmGet$bundleCategory = object.realmGet$bundleCategory();
                if (realmGet$bundleCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleCategoryIndex, objKey, realmGet$bundleCategory, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.minValueIndex, objKey, object.realmGet$minValue(), false);

                Table.nativeSetLong(tableNativePtr, columnInfo.maxValueIndex, objKey, object.realmGet$maxValue(), false);
            }
        }
    }

    /**
     * Follows the same flow as insert with one difference. A null string is written as an explicit
     * null with nativeSetNull rather than skipped, so every column of the new row takes its value
     * from the source. No existing row is searched for: each object not already in this Realm gets
     * a new row.
     */
    public static long insertOrUpdate(Realm realm, RollingBannerRuleModel realmObject, Map<RealmModel,Long> cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.a().f() != null) {
                if (proxy.a().f().getPath().equals(realm.getPath())) {
                    return proxy.a().g().i0();
                }
            }
        }
        Table table = realm.J1(RollingBannerRuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.R().g(RollingBannerRuleModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(realmObject, objKey);

        String realmGet$bundleType = realmObject.realmGet$bundleType();
        if (realmGet$bundleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeIndex, objKey, realmGet$bundleType, false);
        } else {
            // This explicit null write is what separates this method from insert, where a null
            // string leaves the column as the new row started.
            Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeIndex, objKey, false);
        }

        String realmGet$bundleCategory = realmObject.realmGet$bundleCategory();
        if (realmGet$bundleCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bundleCategoryIndex, objKey, realmGet$bundleCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bundleCategoryIndex, objKey, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.minValueIndex, objKey, realmObject.realmGet$minValue(), false);

        Table.nativeSetLong(tableNativePtr, columnInfo.maxValueIndex, objKey, realmObject.realmGet$maxValue(), false);
        return objKey;
    }

    /**
     * This is the batched form of insertOrUpdate. Lookups happen once per call, cached objects are
     * skipped, and null strings are written as explicit nulls.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(RollingBannerRuleModel.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.R().g(RollingBannerRuleModel.class);
        RollingBannerRuleModel object = null;
        while (objects.hasNext()) {
            object = (RollingBannerRuleModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null) {
                        if (proxy.a().f().getPath().equals(realm.getPath())) {
                            // Objects already managed here are only recorded in the cache; nothing
                            // is written to their row.
                            cache.put(object, proxy.a().g().i0());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                String realmGet$bundleType = object.realmGet$bundleType();
                if (realmGet$bundleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleTypeIndex, objKey, realmGet$bundleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bundleTypeIndex, objKey, false);
                }

                String realmGet$bundleCategory = object.realmGet$bundleCategory();
                if (realmGet$bundleCategory != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bundleCategoryIndex, objKey, realmGet$bundleCategory, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bundleCategoryIndex, objKey, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.minValueIndex, objKey, object.realmGet$minValue(), false);

                Table.nativeSetLong(tableNativePtr, columnInfo.maxValueIndex, objKey, object.realmGet$maxValue(), false);
            }
        }
    }

    /**
     * Puts this realm, row and the model's column info into the thread's object context, builds
     * the proxy, then makes the follow-up call on the context. Anything that reads the context
     * while the proxy is being built sees this row. The false flag and empty list are passed as
     * given.
     */
    static RollingBannerRuleModelInserter newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(RollingBannerRuleModel.class), false, Collections.<String>emptyList());
        RollingBannerRuleModelInserter obj = new RollingBannerRuleModelInserter();
        objectContext.a();
        return obj;
    }

    /**
     * The static writers reach this through RealmObjectProxy to tell whether an object is already
     * managed and by which Realm.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the current thread's object context, so it must run
     * while newProxyInstance has that context set. The early return makes repeat calls do nothing.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        this.columnInfo = (ColumnInfo) objectContext.c();
        this.proxyState = new ProxyState(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, the boolean read by
     * X() on each Realm, version ID, table name and row value from i0(). Field values are never
     * compared.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RollingBannerRuleModelInserter aRollingBannerRuleModel = (RollingBannerRuleModelInserter)o;

        BaseRealm otherRealm = ((RealmObjectProxy)aRollingBannerRuleModel).a().f();
        String path1 = proxyState.f().getPath();
        String path2 = otherRealm.getPath();
        // This is a null-safe comparison: two null paths count as equal, and a null paired with a
        // non-null path does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }
        boolean isFrozen = proxyState.f().X();
        if (isFrozen != otherRealm.X()) return false;
        if(!proxyState.f().e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName1 = ((RealmObjectProxy)aRollingBannerRuleModel).a().g().getTable().s();
        String tableName2 = proxyState.g().getTable().s();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        return ((RealmObjectProxy)aRollingBannerRuleModel).a().g().i0() == proxyState.g().i0();
    }

    /**
     * Combines path, table name and row value with the 31-multiplier scheme. The long is folded by
     * XOR of its two halves: 0x100000002 becomes 0x100000003, which is cast to 3. Equal proxies
     * share all three inputs, so they hash alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long objKey = proxyState.g().i0();

        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Calls h() on the Realm first, then reads the string at this model's resolved column index.
     */
    @Override
    public String realmGet$bundleCategory() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.bundleCategoryIndex);
    }

    @Override
    public String realmGet$bundleType() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.bundleTypeIndex);
    }

    @Override
    public int realmGet$maxValue() {
        proxyState.f().h();
        // The row's long is cast to int, so a stored value outside int range is cut to its low 32
        // bits.
        return (int) proxyState.g().P(columnInfo.maxValueIndex);
    }

    @Override
    public int realmGet$minValue() {
        proxyState.f().h();
        return (int) proxyState.g().P(columnInfo.minValueIndex);
    }

    /**
     * There are two paths. When proxyState.i() is true, the write goes through the row's Table,
     * and it is dropped without error if proxyState.d() is false. Otherwise h() is called on the
     * Realm and the row is written directly. On both paths a null value takes its own call instead
     * of the string write.
     */
    @Override
    public void realmSet$bundleCategory(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bundleCategoryIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.bundleCategoryIndex, row.i0(), (String) value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.bundleCategoryIndex);
            return;
        }
        proxyState.g().a(columnInfo.bundleCategoryIndex, (String) value);
    }

    @Override
    public void realmSet$bundleType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bundleTypeIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.bundleTypeIndex, row.i0(), (String) value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.bundleTypeIndex);
            return;
        }
        proxyState.g().a(columnInfo.bundleTypeIndex, (String) value);
    }

    /**
     * Takes the same two paths as the string setters, but with no null branch, since an int cannot
     * be null.
     */
    @Override
    public void realmSet$maxValue(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.maxValueIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.maxValueIndex, value);
    }

    @Override
    public void realmSet$minValue(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.minValueIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.minValueIndex, value);
    }

    /**
     * Returns "Invalid object" before any getter can reach the row of an invalid proxy. Otherwise
     * it lists the four fields and prints a null string as the text null.
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RollingBannerRuleModel = proxy[");
        stringBuilder.append("{bundleType:");
        stringBuilder.append(realmGet$bundleType() != null ? realmGet$bundleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundleCategory:");
        stringBuilder.append(realmGet$bundleCategory() != null ? realmGet$bundleCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minValue:");
        stringBuilder.append(realmGet$minValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxValue:");
        stringBuilder.append(realmGet$maxValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the model's four column indices. The constructor resolves them by property name from
     * the RollingBannerRuleModel schema entry, and c copies all four from one instance to another.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {

        long bundleTypeIndex;
        long bundleCategoryIndex;
        long minValueIndex;
        long maxValueIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four indices resolved below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RollingBannerRuleModel");
            this.bundleTypeIndex = b("bundleType", "bundleType", objectSchemaInfo);
            this.bundleCategoryIndex = b("bundleCategory", "bundleCategory", objectSchemaInfo);
            this.minValueIndex = b("minValue", "minValue", objectSchemaInfo);
            this.maxValueIndex = b("maxValue", "maxValue", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            // All four indices are copied, so the destination addresses the same columns as the
            // source.
            dst.bundleTypeIndex = src.bundleTypeIndex;
            dst.bundleCategoryIndex = src.bundleCategoryIndex;
            dst.minValueIndex = src.minValueIndex;
            dst.maxValueIndex = src.maxValueIndex;
        }
    }
}
