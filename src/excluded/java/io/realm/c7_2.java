/*
 * Connects GroupActivationMethodModel objects to stored rows with four columns: a nullable string
 * type and three value lists, packages (strings), deals (integers) and mixed (strings). Static
 * helpers copy plain objects into a Realm (c, d), make detached copies (f), and insert rows from
 * objects directly (i, j, k, l). The nested a_2 holds the column keys that every read and write
 * resolves through. A proxy instance is created by m, which fills a thread-local object context
 * before construction; realm$injectObjectContext then copies realm, row and column keys from it
 * into the proxy state b. Accessors read and write that row.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.GroupActivationMethodModel;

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
 * Realm proxy for {@link GroupActivationMethodModel}: reads and writes the model's fields through the underlying row.
 */
public class c7_2 extends GroupActivationMethodModel
    implements RealmObjectProxy {

    // Column keys of the GroupActivationMethodModel table: type, packages, deals, mixed
    @SuppressWarnings("all")
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long e;
        long f;
        long g;
        long h;

        a_2(OsSchemaInfo schemaInfo) {
            // The capacity of four matches the four addColumnDetails calls below, one per
            // persisted property.
            super(4);
            // The lookup uses the same class name that g registers, so the schema built there and
            // these column keys describe one table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GroupActivationMethodModel");

            this.e = addColumnDetails("type", "type", objectSchemaInfo);
            this.f = addColumnDetails("packages", "packages", objectSchemaInfo);
            this.g = addColumnDetails("deals", "deals", objectSchemaInfo);
            this.h = addColumnDetails("mixed", "mixed", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one in src; both arguments must really be
         * a_2 instances or the casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("all")
        protected final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final c7_2.a_2 src1 = (c7_2.a_2) src;
            final c7_2.a_2 dst1 = (c7_2.a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
        }
    }

    /**
     * Column keys taken from the object context at injection time; every getter and setter
     * resolves its column through this.
     */
    private c7_2.a_2 a;
    /**
     * Holds the realm, row, default-value flag and excluded field names for this proxy; it is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<GroupActivationMethodModel> b;
    /**
     * Lazily built list wrappers for packages, deals and mixed, kept so repeated getter calls
     * return the same RealmList instance.
     */
    private RealmList<String> c;
    private RealmList<Integer> d;
    private RealmList<String> e;

    /**
     * Built once when the class loads and handed out by h.
     */
    private static final OsObjectSchemaInfo f = g();

    c7_2() {
        // b must already be non-null here, so the object context has to be filled before
        // construction, as m does; marking construction finished makes later setter calls write
        // straight to the row instead of going through the default-value checks.
        b.setConstructionFinished();
    }

    /**
     * Creates a new row from an unmanaged object: all four fields go into an OsObjectBuilder, the
     * row is created in one step, and the resulting proxy replaces newObject in the cache.
     */
    @SuppressWarnings("cast")
    public static GroupActivationMethodModel c(Realm realm, c7_2.a_2 columnInfo,
                                               GroupActivationMethodModel newObject, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        // If this object was already copied earlier in the same operation, the earlier proxy is
        // returned, so one source object never yields two rows.
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (GroupActivationMethodModel) realmObject;
        }

        Table table = realm.getTable(GroupActivationMethodModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.e, newObject.realmGet$type());
        builder.addStringList(columnInfo.f, newObject.realmGet$packages());
        builder.addIntegerList(columnInfo.g, newObject.realmGet$deals());
        builder.addStringList(columnInfo.h, newObject.realmGet$mixed());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is put in the cache only after the row exists, keyed by the source object.
        c7_2 realmObjectCopy = m(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Managed, non-frozen objects are checked first: one from another thread's realm throws
     * IllegalArgumentException, and one from a realm with the same path is returned as is. Frozen
     * objects and objects from other paths fall through and are copied like unmanaged ones.
     */
    public static GroupActivationMethodModel d(Realm realm, c7_2.a_2 columnInfo,
                                               GroupActivationMethodModel object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied in the current operation; otherwise c
        // creates the row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupActivationMethodModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds fresh column keys from the given schema; callers keep the result and pass it to c and
     * d.
     */
    public static c7_2.a_2 e(OsSchemaInfo schemaInfo) {
        return new c7_2.a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of realmObject, which must be a managed proxy because its proxy
     * state is read below. Depth guards recursion: with maxDepth 1, a call at depth 2 returns
     * null. The cache maps each source to one copy plus the shallowest depth it was reached at.
     */
    public static GroupActivationMethodModel f(GroupActivationMethodModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past the limit yields null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupActivationMethodModel unmanagedObject;
        if (cachedObject == null) {
            // Create unmanaged copy of the object and save it in the cache
            unmanagedObject = new GroupActivationMethodModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The object has been accessed previously. Check the depth of the object and update if needed.
            if (currentDepth >= cachedObject.minDepth) {
                //noinspection unchecked
                return (GroupActivationMethodModel) cachedObject.object;
            }
            // Reuse cached object and update depth
            unmanagedObject = (GroupActivationMethodModel) cachedObject.object;
            // Example: an object first copied at depth 2 and now reached at depth 1 fails the
            // check 1 >= 2, so its copy is reused, its minDepth becomes 1, and its fields are
            // copied again below.
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields
        final RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
        final Realm realm = (Realm) proxy.realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        // Each list gets a new RealmList filled with addAll, so the copy does not share list
        // objects with the managed row; the elements themselves are strings and integers.
        unmanagedObject.realmSet$packages(new RealmList<String>());
        unmanagedObject.realmGet$packages().addAll(realmObject.realmGet$packages());
        unmanagedObject.realmSet$deals(new RealmList<Integer>());
        unmanagedObject.realmGet$deals().addAll(realmObject.realmGet$deals());
        unmanagedObject.realmSet$mixed(new RealmList<String>());
        unmanagedObject.realmGet$mixed().addAll(realmObject.realmGet$mixed());

        return unmanagedObject;
    }

    /**
     * Describes the GroupActivationMethodModel table: type as a string property and the three
     * lists as value-list properties. The property count passed to the builder, four, matches the
     * four add calls.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GroupActivationMethodModel", false, 4, 0);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "packages", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "deals", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "mixed", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    /**
     * Returns the schema built once by g when the class loaded.
     */
    public static OsObjectSchemaInfo h() {
        return f;
    }

    /**
     * Inserts one object and returns its object key. A managed, non-frozen object from a realm
     * with the same path is not copied; its existing key is returned. Otherwise a new row is
     * always created, since no primary key is looked up.
     */
    public static long i(Realm realm, GroupActivationMethodModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        c7_2.a_2 columnInfo = (c7_2.a_2) realm.getSchema().getColumnInfo(GroupActivationMethodModel.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any field is written, keyed by the source object.
        cache.put(object, objKey);
        String realmGet$type = object.realmGet$type();
        // A null type is skipped, so the column keeps whatever value a new row starts with.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
        }

        RealmList<String> realmGet$packages = object.realmGet$packages();
        // A null list writes nothing; a non-null list is appended in order, and null elements are
        // kept as null entries, so [a, null] becomes two entries.
        if (realmGet$packages != null) {
            OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
            for (String stringListItem : realmGet$packages) {
                if (stringListItem == null) {
                    osList1.addNull();
                } else {
                    osList1.addString(stringListItem);
                }
            }
        }

        RealmList<Integer> realmGet$deals = object.realmGet$deals();
        if (realmGet$deals != null) {
            OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
            for (Integer integerListItem : realmGet$deals) {
                if (integerListItem == null) {
                    osList2.addNull();
                } else {
                    osList2.addLong(integerListItem.longValue());
                }
            }
        }

        RealmList<String> realmGet$mixed = object.realmGet$mixed();
        if (realmGet$mixed != null) {
            OsList osList3 = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
            for (String stringListItem : realmGet$mixed) {
                if (stringListItem == null) {
                    osList3.addNull();
                } else {
                    osList3.addString(stringListItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of i for an iterator of objects; keys are recorded in cache rather than returned.
     * Objects already in the cache are skipped, so an object that appears twice in the iterator
     * produces one row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        c7_2.a_2 columnInfo = (c7_2.a_2) realm.getSchema().getColumnInfo(GroupActivationMethodModel.class);
        GroupActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (GroupActivationMethodModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed, non-frozen object from a realm with the same path only has its
                // existing key recorded; no new row is made.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here each object is written the same way as in i: null type and null lists are
            // skipped, and list elements are appended in order.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
            }

            RealmList<String> realmGet$packages = object.realmGet$packages();
            if (realmGet$packages != null) {
                OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
                for (String stringListItem : realmGet$packages) {
                    if (stringListItem == null) {
                        osList1.addNull();
                    } else {
                        osList1.addString(stringListItem);
                    }
                }
            }

            RealmList<Integer> realmGet$deals = object.realmGet$deals();
            if (realmGet$deals != null) {
                OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
                for (Integer integerListItem : realmGet$deals) {
                    if (integerListItem == null) {
                        osList2.addNull();
                    } else {
                        osList2.addLong(integerListItem.longValue());
                    }
                }
            }

            RealmList<String> realmGet$mixed = object.realmGet$mixed();
            if (realmGet$mixed != null) {
                OsList osList3 = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
                for (String stringListItem : realmGet$mixed) {
                    if (stringListItem == null) {
                        osList3.addNull();
                    } else {
                        osList3.addString(stringListItem);
                    }
                }
            }
        }
    }

    /**
     * Like i, but every field is written explicitly: a null type stores null, and each list is
     * cleared before the source items are appended. A new row is still created each time, because
     * no existing row is looked up.
     */
    public static long k(Realm realm, GroupActivationMethodModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(GroupActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        c7_2.a_2 columnInfo = (c7_2.a_2) realm.getSchema().getColumnInfo(GroupActivationMethodModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
        } else {
            // Writing null here, instead of skipping as i does, makes the stored type match a null
            // source value.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }

        OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
        // Clearing first means the row's list ends up holding exactly the source items, or nothing
        // when the source list is null.
        osList1.removeAll();
        RealmList<String> realmGet$packages = object.realmGet$packages();
        if (realmGet$packages != null) {
            for (String stringListItem : realmGet$packages) {
                if (stringListItem == null) {
                    osList1.addNull();
                } else {
                    osList1.addString(stringListItem);
                }
            }
        }

        OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
        osList2.removeAll();
        RealmList<Integer> realmGet$deals = object.realmGet$deals();
        if (realmGet$deals != null) {
            for (Integer integerListItem : realmGet$deals) {
                if (integerListItem == null) {
                    osList2.addNull();
                } else {
                    osList2.addLong(integerListItem.longValue());
                }
            }
        }

        OsList osList3 = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
        osList3.removeAll();
        RealmList<String> realmGet$mixed = object.realmGet$mixed();
        if (realmGet$mixed != null) {
            for (String stringListItem : realmGet$mixed) {
                if (stringListItem == null) {
                    osList3.addNull();
                } else {
                    osList3.addString(stringListItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Bulk form of k for an iterator; follows the same cache and same-path rules as j, but writes
     * fields the way k does, with explicit nulls and cleared lists.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GroupActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        c7_2.a_2 columnInfo = (c7_2.a_2) realm.getSchema().getColumnInfo(GroupActivationMethodModel.class);
        GroupActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (GroupActivationMethodModel) objects.next();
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
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }

            OsList osList1 = new OsList(table.getUncheckedRow(objKey), columnInfo.f);
            osList1.removeAll();
            RealmList<String> realmGet$packages = object.realmGet$packages();
            if (realmGet$packages != null) {
                for (String stringListItem : realmGet$packages) {
                    if (stringListItem == null) {
                        osList1.addNull();
                    } else {
                        osList1.addString(stringListItem);
                    }
                }
            }

            OsList osList2 = new OsList(table.getUncheckedRow(objKey), columnInfo.g);
            osList2.removeAll();
            RealmList<Integer> realmGet$deals = object.realmGet$deals();
            if (realmGet$deals != null) {
                for (Integer integerListItem : realmGet$deals) {
                    if (integerListItem == null) {
                        osList2.addNull();
                    } else {
                        osList2.addLong(integerListItem.longValue());
                    }
                }
            }

            OsList osList3 = new OsList(table.getUncheckedRow(objKey), columnInfo.h);
            osList3.removeAll();
            RealmList<String> realmGet$mixed = object.realmGet$mixed();
            if (realmGet$mixed != null) {
                for (String stringListItem : realmGet$mixed) {
                    if (stringListItem == null) {
                        osList3.addNull();
                    } else {
                        osList3.addString(stringListItem);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The order matters: the thread-local context is set
     * first so that construction can inject realm, row and column keys from it, then cleared so a
     * later construction cannot pick up this row.
     */
    static c7_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and no fields are excluded, so setters called during
        // construction change nothing.
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(GroupActivationMethodModel.class), false, Collections.<String>emptyList());
        c7_2 obj = new c7_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns b, which stays null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so state that is already set is never replaced.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // This only reads correct values while m has the context set, so the column info here must
        // be this class's a_2 or the cast fails.
        this.a = (c7_2.a_2) objectContext.getColumnInfo();

        this.b = new ProxyState<GroupActivationMethodModel>(this);

        b.setRealm$realm(objectContext.getRealm());
        b.setRow$realm(objectContext.getRow());
        b.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        b.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * name and object key, so the same row seen from two different versions does not compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        c7_2 aGroupActivationMethodModel = (c7_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aGroupActivationMethodModel.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version comparison separates snapshots taken at different times from the same file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aGroupActivationMethodModel.b.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }
        return b.getRow$realm().getObjectKey() == aGroupActivationMethodModel.b.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with the usual 17/31 scheme. The frozen state and
     * version are left out, so objects that are equal always get equal hash codes.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 5 the high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checks the realm before any row access, then builds the list wrapper on first use and
     * returns that cached wrapper on later calls.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<Integer> realmGet$deals() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The list is bound to the column in a.g; it reflects the row, not a snapshot.
            OsList osList = b.getRow$realm().getValueList(a.g, RealmFieldType.INTEGER_LIST);
            d = new RealmList<Integer>(Integer.class, osList, b.getRealm$realm());
            return d;
        }
    }

    /**
     * Same lazy caching as realmGet$deals, using column a.h and the field e.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$mixed() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.getRow$realm().getValueList(a.h, RealmFieldType.STRING_LIST);
            e = new RealmList<String>(String.class, osList, b.getRealm$realm());
            return e;
        }
    }

    /**
     * Same lazy caching as realmGet$deals, using column a.f and the field c.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$packages() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            OsList osList = b.getRow$realm().getValueList(a.f, RealmFieldType.STRING_LIST);
            c = new RealmList<String>(String.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * Reads the string straight from the row on each call; nothing is cached, and null comes back
     * for a null column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        b.getRealm$realm().checkIfValid();
        return (b.getRow$realm().getString(a.e));
    }

    /**
     * Replaces the stored list with the items of value. During construction the write is dropped
     * unless default values are accepted and deals is not excluded.
     */
    @Override
    public void realmSet$deals(RealmList<Integer> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm() || b.getExcludeFields$realm().contains("deals")) {
                return;
            }
        }
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getValueList(a.g, RealmFieldType.INTEGER_LIST);
        // Existing entries are removed first, so the result is exactly value's items in order,
        // with null items kept as null entries.
        osList.removeAll();
        // A null value leaves the list empty instead of failing.
        if (value == null) {
            return;
        }
        for (Integer value$ : value) {
            if (value$ == null) {
                osList.addNull();
            } else {
                osList.addLong(value$.longValue());
            }
        }
    }

    /**
     * Same rules as realmSet$deals, applied to the mixed string list and its exclusion name.
     */
    @Override
    public void realmSet$mixed(RealmList<String> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm() || b.getExcludeFields$realm().contains("mixed")) {
                return;
            }
        }
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getValueList(a.h, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String value$ : value) {
            if (value$ == null) {
                osList.addNull();
            } else {
                osList.addString(value$);
            }
        }
    }

    /**
     * Same rules as realmSet$deals, applied to the packages string list and its exclusion name.
     */
    @Override
    public void realmSet$packages(RealmList<String> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm() || b.getExcludeFields$realm().contains("packages")) {
                return;
            }
        }
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getValueList(a.f, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String value$ : value) {
            if (value$ == null) {
                osList.addNull();
            } else {
                osList.addString(value$);
            }
        }
    }

    /**
     * During construction the value is written through the table with its last argument true, and
     * only when default values are accepted; after construction it is written through the row. A
     * null value stores null either way.
     */
    @Override
    public void realmSet$type(String value) {
        if (b.isUnderConstruction()) {
            // Unlike the list setters, the excluded-field names are not checked here.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }

        // After construction, the realm is checked before the row is changed.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
            return;
        }
        b.getRow$realm().setString(a.e, value);
    }

    /**
     * Produces a one-line summary; for type "x" and lists of 2, 0 and 1 items the text is
     * GroupActivationMethodModel =
     * proxy[{type:x},{packages:RealmList<String>[2]},{deals:RealmList<Integer>[0]},{mixed:RealmList<String>[1]}].
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // A proxy whose row is no longer valid is reported as Invalid object before any field is
        // read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupActivationMethodModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packages:");
        // Only list sizes are printed, not their items.
        stringBuilder.append("RealmList<String>[").append(realmGet$packages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deals:");
        stringBuilder.append("RealmList<Integer>[").append(realmGet$deals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mixed:");
        stringBuilder.append("RealmList<String>[").append(realmGet$mixed().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
