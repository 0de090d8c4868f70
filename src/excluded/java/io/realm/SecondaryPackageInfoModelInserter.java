/*
 * Serves as the Realm proxy for SecondaryPackageInfoModel, a model stored as five string columns.
 * The proxy subclass reads and writes its fields through a row held in its ProxyState, while
 * static helpers copy plain objects into a Realm through a builder, write rows directly with
 * native table calls, or copy managed objects back out into plain ones. The nested column-info
 * class resolves each field's column index from the schema, and every accessor and static writer
 * addresses columns through it. The static schemaInfo describes the table for schema building.
 * createProxy fills the object context from BaseRealm.k before constructing a proxy, and b()
 * copies the column info and other state from that same context into the proxy's own fields.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.SecondaryPackageInfoModel;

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

/**
 * Extends the model so a proxy can stand wherever a SecondaryPackageInfoModel is expected, with
 * every getter and setter overridden to go through the row rather than plain fields.
 */
public class SecondaryPackageInfoModelInserter extends SecondaryPackageInfoModel implements RealmObjectProxy {

    // static fields
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    // instance fields
    private ProxyState<SecondaryPackageInfoModel> proxyState;
    /**
     * Column indices for this proxy, set in b() from the object context; every getter and setter
     * indexes the row through it, so it must be set before any field is touched.
     */
    private SecondaryPackageInfoModelColumnInfo columnInfo;


    /**
     * Not public; createProxy calls it between filling the object context and calling a() on that
     * context.
     */
    @SuppressWarnings("unchecked")
    SecondaryPackageInfoModelInserter() {
        proxyState.p();
    }

    /**
     * Copies a plain object into a new managed row. The five values go into an OsObjectBuilder
     * keyed by the given column indices, the builder's result is wrapped by createProxy, and the
     * new proxy is stored in cache under the source object.
     */
    public static SecondaryPackageInfoModel insert(Realm realm, SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo columnInfo, SecondaryPackageInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache maps source objects to proxies already made for them, so a source seen again
        // returns that proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SecondaryPackageInfoModel) cachedRealmObject;
        }

        Table table = realm.J1(SecondaryPackageInfoModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each getter result, null included, is handed to builder.q1 with that field's column
        // index from columnInfo.
        builder.q1(columnInfo.packageIdIndex, ((SecondaryPackageInfoModel) object).realmGet$packageId());
        builder.q1(columnInfo.switchImagePathAndroidOnIndex, ((SecondaryPackageInfoModel) object).realmGet$switchImagePathAndroidOn());
        builder.q1(columnInfo.switchImagePathAndroidOffIndex, ((SecondaryPackageInfoModel) object).realmGet$switchImagePathAndroidOff());
        builder.q1(columnInfo.switchDescriptionOnIndex, ((SecondaryPackageInfoModel) object).realmGet$switchDescriptionOn());
        builder.q1(columnInfo.switchDescriptionOffIndex, ((SecondaryPackageInfoModel) object).realmGet$switchDescriptionOff());

        // The cache entry is written after the proxy exists, so later lookups of the same source
        // reuse it.
        SecondaryPackageInfoModelInserter realmObjectCopy = createProxy(realm, builder.C1());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed SecondaryPackageInfoModel for object: the object itself when it is an
     * unfrozen proxy whose realm has the same path as realm, a cached copy when the cache holds
     * one, and otherwise a fresh copy from insert.
     */
    public static SecondaryPackageInfoModel copyOrUpdate(Realm realm, SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo columnInfo, SecondaryPackageInfoModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and fall through to the cache lookup and insert, so
        // they are copied, or taken from the cache, rather than returned as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // A differing b field between the two realms is refused with
                // IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Returned unchanged, and no cache entry is added for it.
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SecondaryPackageInfoModel) cachedRealmObject;
        }

        // Reached for plain objects, frozen proxies, proxies whose realm is null, and proxies
        // whose realm has another path but an equal b field.
        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column indices against the given schema; see the nested class's constructor.
     */
    public static SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain, unmanaged SecondaryPackageInfoModel holding the five values of a managed
     * one. The schema has no linked objects, so depth only decides whether a copy is made at all:
     * with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
     */
    public static SecondaryPackageInfoModel createDetachedCopy(SecondaryPackageInfoModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SecondaryPackageInfoModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // The depth stored in a is compared with the current one: with a at 2, a request
                // at depth 3 returns the existing copy untouched, while a request at depth 1 takes
                // the else branch, refills the same copy below and sets a to 1.
                return (SecondaryPackageInfoModel) cachedObject.b;
            } else {
                unmanagedObject = (SecondaryPackageInfoModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // First visit: the new plain object is cached with the current depth before its fields
            // are filled, so the same source seen again maps to this instance.
            unmanagedObject = new SecondaryPackageInfoModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Values move one by one from the managed source's getters, which read its row, into the
        // copy's setters.
        unmanagedObject.realmSet$packageId(realmObject.realmGet$packageId());
        unmanagedObject.realmSet$switchImagePathAndroidOn(realmObject.realmGet$switchImagePathAndroidOn());
        unmanagedObject.realmSet$switchImagePathAndroidOff(realmObject.realmGet$switchImagePathAndroidOff());
        unmanagedObject.realmSet$switchDescriptionOn(realmObject.realmGet$switchDescriptionOn());
        unmanagedObject.realmSet$switchDescriptionOff(realmObject.realmGet$switchDescriptionOff());
        return unmanagedObject;
    }

    /**
     * Describes the SecondaryPackageInfoModel table as five STRING properties; the 5 passed to the
     * builder equals the number of c calls below and the super(5) in the column-info class, so
     * adding a field means keeping all of these in step.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SecondaryPackageInfoModel", false, 5, 0);

        // The property names here are the same strings SecondaryPackageInfoModelColumnInfo passes
        // to b when resolving indices, so renaming one means changing both places.
        builder.c("", "packageId", RealmFieldType.STRING, false, false, false);
        builder.c("", "switchImagePathAndroidOn", RealmFieldType.STRING, false, false, false);
        builder.c("", "switchImagePathAndroidOff", RealmFieldType.STRING, false, false, false);
        builder.c("", "switchDescriptionOn", RealmFieldType.STRING, false, false, false);
        builder.c("", "switchDescriptionOff", RealmFieldType.STRING, false, false, false);

        return builder.e();
    }

    /**
     * Returns the description built once into the static field when the class is loaded.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes object into a new row through native table calls instead of a builder and proxy,
     * records the row index in cache and returns it; no model object is created.
     */
    public static long insertRow(Realm realm, SecondaryPackageInfoModel object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy whose realm is non-null and has this realm's path returns its own
        // row's i0() value, with nothing written and nothing cached.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(SecondaryPackageInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column indices come from realm.R().g for this class rather than from a parameter, cast
        // to this proxy's column-info type.
        SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo columnInfo = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) realm.R().g(SecondaryPackageInfoModel.class);

        long rowIndex = OsObject.createRow(table);
        // Cached before any field is written, mapping the source object to the new row index.
        cache.put(object, rowIndex);

        String realmGet$packageId = object.realmGet$packageId();
        // Null values are skipped, so that column keeps whatever the new row starts with;
        // insertRowWithNulls writes null explicitly instead.
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
        }

        String realmGet$switchImagePathAndroidOn = object.realmGet$switchImagePathAndroidOn();
        if (realmGet$switchImagePathAndroidOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOnIndex, rowIndex, realmGet$switchImagePathAndroidOn, false);
        }

        String realmGet$switchImagePathAndroidOff = object.realmGet$switchImagePathAndroidOff();
        if (realmGet$switchImagePathAndroidOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOffIndex, rowIndex, realmGet$switchImagePathAndroidOff, false);
        }

        String realmGet$switchDescriptionOn = object.realmGet$switchDescriptionOn();
        if (realmGet$switchDescriptionOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOnIndex, rowIndex, realmGet$switchDescriptionOn, false);
        }

        String realmGet$switchDescriptionOff = object.realmGet$switchDescriptionOff();
        if (realmGet$switchDescriptionOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOffIndex, rowIndex, realmGet$switchDescriptionOff, false);
        }

        return rowIndex;
    }

    /**
     * Applies insertRow's steps to each object of the iterator, with the table, native pointer and
     * column indices looked up once before the loop. Objects already in cache are skipped, so an
     * object appearing twice produces one row, and managed objects of this path have their
     * existing row index recorded instead of getting a new row.
     */
    public static void insertRowList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(SecondaryPackageInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo columnInfo = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) realm.R().g(SecondaryPackageInfoModel.class);

        SecondaryPackageInfoModel object = null;
        while (objects.hasNext()) {
            // The cast requires each element to be a SecondaryPackageInfoModel; any other
            // RealmModel type throws ClassCastException here.
            object = (SecondaryPackageInfoModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).a().f() != null
                    && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                // Unlike insertRow, a managed object is cached here too, keyed to its existing row
                // index, so a repeat in the iterator is caught by the check above.
                cache.put(object, ((RealmObjectProxy)object).a().g().i0());
                continue;
            }
            // Otherwise a fresh row is created and cached before its non-null strings are written,
            // as in insertRow.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$packageId = object.realmGet$packageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
            }

            String realmGet$switchImagePathAndroidOn = object.realmGet$switchImagePathAndroidOn();
            if (realmGet$switchImagePathAndroidOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOnIndex, rowIndex, realmGet$switchImagePathAndroidOn, false);
            }

            String realmGet$switchImagePathAndroidOff = object.realmGet$switchImagePathAndroidOff();
            if (realmGet$switchImagePathAndroidOff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOffIndex, rowIndex, realmGet$switchImagePathAndroidOff, false);
            }

            String realmGet$switchDescriptionOn = object.realmGet$switchDescriptionOn();
            if (realmGet$switchDescriptionOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOnIndex, rowIndex, realmGet$switchDescriptionOn, false);
            }

            String realmGet$switchDescriptionOff = object.realmGet$switchDescriptionOff();
            if (realmGet$switchDescriptionOff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOffIndex, rowIndex, realmGet$switchDescriptionOff, false);
            }

        }
    }

    // Like insertRow, but null values are written explicitly.
    public static long insertRowWithNulls(Realm realm, SecondaryPackageInfoModel object, Map<RealmModel,Long> cache) {
        // Managed objects of this realm's path return their existing row index without writing or
        // caching, as in insertRow.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(SecondaryPackageInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo columnInfo = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) realm.R().g(SecondaryPackageInfoModel.class);

        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGet$packageId = object.realmGet$packageId();
        if (realmGet$packageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
        } else {
            // A null getter result clears the column with nativeSetNull, so each of the five
            // columns is written for every new row; the same holds for the four fields below.
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
        }

        String realmGet$switchImagePathAndroidOn = object.realmGet$switchImagePathAndroidOn();
        if (realmGet$switchImagePathAndroidOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOnIndex, rowIndex, realmGet$switchImagePathAndroidOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.switchImagePathAndroidOnIndex, rowIndex, false);
        }

        String realmGet$switchImagePathAndroidOff = object.realmGet$switchImagePathAndroidOff();
        if (realmGet$switchImagePathAndroidOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOffIndex, rowIndex, realmGet$switchImagePathAndroidOff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.switchImagePathAndroidOffIndex, rowIndex, false);
        }

        String realmGet$switchDescriptionOn = object.realmGet$switchDescriptionOn();
        if (realmGet$switchDescriptionOn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOnIndex, rowIndex, realmGet$switchDescriptionOn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.switchDescriptionOnIndex, rowIndex, false);
        }

        String realmGet$switchDescriptionOff = object.realmGet$switchDescriptionOff();
        if (realmGet$switchDescriptionOff != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOffIndex, rowIndex, realmGet$switchDescriptionOff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.switchDescriptionOffIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Combines insertRowList's loop, which skips cached objects and records managed ones of this
     * path, with insertRowWithNulls' writes, so each new row gets all five columns set, null or
     * not.
     */
    public static void insertRowListWithNulls(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(SecondaryPackageInfoModel.class);
        long tableNativePtr = table.getNativePtr();
        SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo columnInfo = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) realm.R().g(SecondaryPackageInfoModel.class);

        SecondaryPackageInfoModel object = null;
        while (objects.hasNext()) {
            object = (SecondaryPackageInfoModel) objects.next();
            // A hit means an earlier call or an earlier element already handled this object, so it
            // is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).a().f() != null
                    && ((RealmObjectProxy)object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().i0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$packageId = object.realmGet$packageId();
            if (realmGet$packageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, realmGet$packageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
            }

            String realmGet$switchImagePathAndroidOn = object.realmGet$switchImagePathAndroidOn();
            if (realmGet$switchImagePathAndroidOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOnIndex, rowIndex, realmGet$switchImagePathAndroidOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.switchImagePathAndroidOnIndex, rowIndex, false);
            }

            String realmGet$switchImagePathAndroidOff = object.realmGet$switchImagePathAndroidOff();
            if (realmGet$switchImagePathAndroidOff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchImagePathAndroidOffIndex, rowIndex, realmGet$switchImagePathAndroidOff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.switchImagePathAndroidOffIndex, rowIndex, false);
            }

            String realmGet$switchDescriptionOn = object.realmGet$switchDescriptionOn();
            if (realmGet$switchDescriptionOn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOnIndex, rowIndex, realmGet$switchDescriptionOn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.switchDescriptionOnIndex, rowIndex, false);
            }

            String realmGet$switchDescriptionOff = object.realmGet$switchDescriptionOff();
            if (realmGet$switchDescriptionOff != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.switchDescriptionOffIndex, rowIndex, realmGet$switchDescriptionOff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.switchDescriptionOffIndex, rowIndex, false);
            }

        }
    }

    /**
     * Fills the context from BaseRealm.k through g with the realm, the row, this class's column
     * info from baseRealm.R().g, false and an empty string list, constructs the proxy, then calls
     * a() on the context. b() reads its state from this same context, so these three calls keep
     * this order.
     */
    static SecondaryPackageInfoModelInserter createProxy(final BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(baseRealm,
            row,
            baseRealm.R().g(SecondaryPackageInfoModel.class),
            false,
            Collections.<String>emptyList());
        SecondaryPackageInfoModelInserter obj = new SecondaryPackageInfoModelInserter();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cast fixes the context's column info to this class's nested type; info built for
        // another model would throw ClassCastException.
        this.columnInfo = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) objectContext.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so a plain SecondaryPackageInfoModel never equals a
        // proxy, even with the same values.
        if (getClass() != o.getClass()) return false;

        SecondaryPackageInfoModelInserter aSecondaryPackageInfoModel = (SecondaryPackageInfoModelInserter)o;

        final io.realm.BaseRealm realm = this.proxyState.f();
        final io.realm.BaseRealm otherRealm = aSecondaryPackageInfoModel.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // A null path equals only another null path; table names below follow the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Proxies on the same row but in realm states with different version IDs compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = this.proxyState.g().getTable().s();
        String otherTableName = aSecondaryPackageInfoModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().i0() != aSecondaryPackageInfoModel.proxyState.g().i0()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        String realmName = this.proxyState.f().getPath();
        String tableName = this.proxyState.g().getTable().s();
        long rowIndex = this.proxyState.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves: index 4294967297,
        // which is 2^32 + 1, gives high half 1 and low half 1, so it contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$packageId() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.packageIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$switchDescriptionOff() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.switchDescriptionOffIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$switchDescriptionOn() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.switchDescriptionOnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$switchImagePathAndroidOff() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.switchImagePathAndroidOffIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$switchImagePathAndroidOn() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.switchImagePathAndroidOnIndex);
    }

    @Override
    public void realmSet$packageId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.packageIdIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.packageIdIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.packageIdIndex);
        } else {
            proxyState.g().a(columnInfo.packageIdIndex, value);
        }
    }

    @Override
    public void realmSet$switchDescriptionOff(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.switchDescriptionOffIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.switchDescriptionOffIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.switchDescriptionOffIndex);
        } else {
            proxyState.g().a(columnInfo.switchDescriptionOffIndex, value);
        }
    }

    @Override
    public void realmSet$switchDescriptionOn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.switchDescriptionOnIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.switchDescriptionOnIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.switchDescriptionOnIndex);
        } else {
            proxyState.g().a(columnInfo.switchDescriptionOnIndex, value);
        }
    }

    @Override
    public void realmSet$switchImagePathAndroidOff(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.switchImagePathAndroidOffIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.switchImagePathAndroidOffIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.switchImagePathAndroidOffIndex);
        } else {
            proxyState.g().a(columnInfo.switchImagePathAndroidOffIndex, value);
        }
    }

    @Override
    public void realmSet$switchImagePathAndroidOn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.switchImagePathAndroidOnIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.switchImagePathAndroidOnIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.switchImagePathAndroidOnIndex);
        } else {
            proxyState.g().a(columnInfo.switchImagePathAndroidOnIndex, value);
        }
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(SecondaryPackageInfoModelInserter.this)) {
            return "Invalid object";
        }
        // Output looks like SecondaryPackageInfoModel =
        // proxy[{packageId:abc},{switchImagePathAndroidOn:null},...], and each non-null field is
        // read twice, once for the check and once for the append.
        StringBuilder stringBuilder = new StringBuilder("SecondaryPackageInfoModel = proxy[");
        stringBuilder.append("{packageId:");
        stringBuilder.append(realmGet$packageId() != null ? realmGet$packageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{switchImagePathAndroidOn:");
        stringBuilder.append(realmGet$switchImagePathAndroidOn() != null ? realmGet$switchImagePathAndroidOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{switchImagePathAndroidOff:");
        stringBuilder.append(realmGet$switchImagePathAndroidOff() != null ? realmGet$switchImagePathAndroidOff() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{switchDescriptionOn:");
        stringBuilder.append(realmGet$switchDescriptionOn() != null ? realmGet$switchDescriptionOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{switchDescriptionOff:");
        stringBuilder.append(realmGet$switchDescriptionOff() != null ? realmGet$switchDescriptionOff() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds one column index per field, resolved by name from the schema when constructed; c
     * copies all five indices from one instance to another.
     */
    static final class SecondaryPackageInfoModelColumnInfo extends io.realm.internal.ColumnInfo {
        long packageIdIndex;
        long switchImagePathAndroidOnIndex;
        long switchImagePathAndroidOffIndex;
        long switchDescriptionOnIndex;
        long switchDescriptionOffIndex;

        SecondaryPackageInfoModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 equals the five fields resolved below.
            super(5);
            // Looks up this model's object schema by the same class name used in buildSchemaInfo,
            // then resolves each field with b, passing its property name twice.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SecondaryPackageInfoModel");
            this.packageIdIndex = b("packageId", "packageId", objectSchemaInfo);
            this.switchImagePathAndroidOnIndex = b("switchImagePathAndroidOn", "switchImagePathAndroidOn", objectSchemaInfo);
            this.switchImagePathAndroidOffIndex = b("switchImagePathAndroidOff", "switchImagePathAndroidOff", objectSchemaInfo);
            this.switchDescriptionOnIndex = b("switchDescriptionOn", "switchDescriptionOn", objectSchemaInfo);
            this.switchDescriptionOffIndex = b("switchDescriptionOff", "switchDescriptionOff", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo src = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) rawSrc;
            final SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo dst = (SecondaryPackageInfoModelInserter.SecondaryPackageInfoModelColumnInfo) rawDst;
            dst.packageIdIndex = src.packageIdIndex;
            dst.switchImagePathAndroidOnIndex = src.switchImagePathAndroidOnIndex;
            dst.switchImagePathAndroidOffIndex = src.switchImagePathAndroidOffIndex;
            dst.switchDescriptionOnIndex = src.switchDescriptionOnIndex;
            dst.switchDescriptionOffIndex = src.switchDescriptionOffIndex;
        }
    }
}
