/*
 * Backs NewPackageModel objects with rows of a Realm table. The getters and setters read and write
 * one row through proxyState, using column keys held in a_2, while the static methods copy, insert
 * or detach whole objects. copy and the insert family handle one object at a time and call into
 * q6_2 for the single packageModel link, passing one shared identity cache so each source object
 * maps to one row or one copy even when it is reached twice. newInstance fills the thread's
 * BaseRealm.k context before building the proxy, and b() later takes its column info and state
 * from that context. equals and hashCode use realm path, table name and row key rather than field
 * values.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.NewPackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import io.realm.internal.ColumnInfo;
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

public class a6_2 extends NewPackageModel
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table. They are assigned in b() from the thread's object
     * context, not in the constructor.
     */
    private a6_2.a_2 columnInfo;
    /**
     * Holds the realm and row this proxy reads and writes. It stays null until b() runs, and b()
     * leaves it alone once it is set.
     */
    private ProxyState<NewPackageModel> proxyState;


    a6_2() {
        proxyState.p();
    }

    /**
     * Copies an unmanaged or foreign object into realm as a new row. The five plain fields go into
     * the builder first, the row is created and wrapped by newInstance, and then the packageModel
     * link is set on the result. If newObject is already a key in cache, the earlier copy is
     * returned and no row is created, so one source object passed twice yields one row.
     */
    public static NewPackageModel copy(Realm realm, a6_2.a_2 columnInfo, NewPackageModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NewPackageModel) cachedRealmObject;
        }

        Table table = realm.J1(NewPackageModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.d1(columnInfo.idIndex, newObject.realmGet$id());
        // title and message go through q1, the two long fields through d1 and the int displayTimes
        // through b1. Each call pairs a column key from columnInfo with the value read from
        // newObject.
        builder.q1(columnInfo.titleIndex, newObject.realmGet$title());
        builder.q1(columnInfo.messageIndex, newObject.realmGet$message());
        builder.b1(columnInfo.displayTimesIndex, newObject.realmGet$displayTimes());
        builder.d1(columnInfo.lastTimeShownIndex, newObject.realmGet$lastTimeShown());

        // Create the underlying object and cache it before setting any object/objectlist references
        a6_2 realmObjectCopy = newInstance(realm, builder.C1());
        cache.put(newObject, realmObjectCopy);

        // Finally add object/objectlist references
        StorePackageModel packageModelObj = newObject.realmGet$packageModel();
        // A null link is written as null explicitly. A StorePackageModel already copied in this
        // pass is found in cache and reused, so two NewPackageModel objects that share one package
        // end up linked to the same copied row rather than two.
        if (packageModelObj == null) {
            realmObjectCopy.realmSet$packageModel(null);
        } else {
            StorePackageModel cachepackageModel = (StorePackageModel) cache.get(packageModelObj);
            if (cachepackageModel != null) {
                realmObjectCopy.realmSet$packageModel(cachepackageModel);
            } else {
                // A package not yet in cache goes to q6_2.copyOrUpdate with the StorePackageModel
                // column info from realm.R().g(...). The same cache is passed on, so nested copies
                // join this pass's identity map.
                realmObjectCopy.realmSet$packageModel(q6_2.copyOrUpdate(realm, (q6_2.a_2) realm.R().g(StorePackageModel.class), packageModelObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Decides whether object needs copying at all. A non-frozen proxy whose realm has the same
     * path as realm is returned unchanged. One whose realm has a different b field is rejected
     * with IllegalArgumentException before anything is written. Frozen proxies skip both checks
     * and fall through to the cache lookup and copy. The update flag is only passed on; nothing
     * here reads it.
     */
    public static NewPackageModel copyOrUpdate(Realm realm, a6_2.a_2 columnInfo, NewPackageModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen((RealmModel)object)) {
                if (proxy.a().f() != null) {
                    BaseRealm otherRealm = proxy.a().f();
                    if (otherRealm.b != realm.b) {throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");}
                    if (otherRealm.getPath().equals(realm.getPath())) {return object;}
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NewPackageModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static a6_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a6_2.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged NewPackageModel holding the same values and follows the packageModel
     * link with the depth raised by one. A call with a null object, or with currentDepth 3 and
     * maxDepth 2, returns null before cache is touched.
     */
    public static NewPackageModel createDetachedCopy(NewPackageModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NewPackageModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new NewPackageModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cache records the shallowest depth at which each source was copied. Reaching it
            // again at the same or a deeper level returns the existing copy as it is. Reaching it
            // at a shallower level, say depth 1 after a first copy at depth 2, reuses the same
            // unmanaged instance but refills it and lowers minDepth to 1, so its link is copied
            // again from the shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (NewPackageModel) cachedObject.object;
            }
            unmanagedObject = (NewPackageModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$message(realmObject.realmGet$message());
        unmanagedObject.realmSet$displayTimes(realmObject.realmGet$displayTimes());
        unmanagedObject.realmSet$lastTimeShown(realmObject.realmGet$lastTimeShown());

        // Deep copy of packageModel
        unmanagedObject.realmSet$packageModel(q6_2.bundles(realmObject.realmGet$packageModel(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Lists the five plain fields with their types and packageModel as an OBJECT link to the
     * StorePackageModel schema. a_2 resolves each column key by these same names, so a rename here
     * must be matched there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewPackageModel", false, 6, 0);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "message", RealmFieldType.STRING, false, false, false);
        builder.c("", "displayTimes", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "lastTimeShown", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "packageModel", RealmFieldType.OBJECT, "StorePackageModel");

        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object as a new row and returns its row key. Null title, null message and an absent
     * link are left unwritten rather than stored as null. A non-frozen proxy that already belongs
     * to a realm with realm's path is not written again; its own row key is returned.
     */
    public static long insertWithoutNulls(Realm realm, NewPackageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Membership is decided by file path, not by realm instance, so a proxy from another
            // instance of the same file also counts as already stored.
            if ((proxy.a().f() != null) && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(NewPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        a6_2.a_2 columnInfo = (a6_2.a_2) realm.R().g(NewPackageModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row key goes into cache before any field or link is written, so a nested insert that
        // reaches this object again finds the row instead of creating another.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTimesIndex, rowIndex, object.realmGet$displayTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimeShownIndex, rowIndex, object.realmGet$lastTimeShown(), false);

        StorePackageModel packageModelObj = object.realmGet$packageModel();
        if (packageModelObj != null) {
            Long cachepackageModel = cache.get(packageModelObj);
            if (cachepackageModel == null) {
                // Whatever q6_2.productModelArrayList returns is used as the link target's row key
                // on the next line.
                cachepackageModel = q6_2.productModelArrayList(realm, packageModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageModelIndex, rowIndex, cachepackageModel, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertWithoutNulls: the table, native pointer and column info are fetched once
     * for the whole iterator. An object already present in cache, including one repeated in the
     * iterator, is skipped entirely. A proxy of a realm with the same path only has its existing
     * row key recorded.
     */
    public static void insertAllWithoutNulls(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(NewPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        a6_2.a_2 columnInfo = (a6_2.a_2) realm.R().g(NewPackageModel.class);
        while (objects.hasNext()) {
            NewPackageModel object = (NewPackageModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((proxy.a().f() != null) && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayTimesIndex, rowIndex, object.realmGet$displayTimes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimeShownIndex, rowIndex, object.realmGet$lastTimeShown(), false);

                StorePackageModel packageModelObj = object.realmGet$packageModel();
                if (packageModelObj != null) {
                    Long cachepackageModel = cache.get(packageModelObj);
                    if (cachepackageModel == null) {
                        cachepackageModel = q6_2.productModelArrayList(realm, packageModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.packageModelIndex, rowIndex, cachepackageModel, false);
                }
            }
        }
    }

    /**
     * Like insertWithoutNulls, except that null strings are stored as explicit nulls and a null
     * packageModel nullifies the link column, so every column of the new row is set from object.
     * Linked packages not yet in cache are inserted through q6_2.insert, and their returned key
     * becomes the link target.
     */
    public static long insert(Realm realm, NewPackageModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if ((proxy.a().f() != null) && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(NewPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        a6_2.a_2 columnInfo = (a6_2.a_2) realm.R().g(NewPackageModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.displayTimesIndex, rowIndex, object.realmGet$displayTimes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTimeShownIndex, rowIndex, object.realmGet$lastTimeShown(), false);

        StorePackageModel packageModelObj = object.realmGet$packageModel();
        if (packageModelObj != null) {
            Long cachepackageModel = cache.get(packageModelObj);
            if (cachepackageModel == null) {
                cachepackageModel = q6_2.insert(realm, packageModelObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.packageModelIndex, rowIndex, cachepackageModel, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.packageModelIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, with the same per-object skips as insertAllWithoutNulls. Cached
     * objects are ignored, and same-path proxies only add their existing row key to cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(NewPackageModel.class);
        long tableNativePtr = table.getNativePtr();
        a6_2.a_2 columnInfo = (a6_2.a_2) realm.R().g(NewPackageModel.class);
        while (objects.hasNext()) {
            NewPackageModel object = (NewPackageModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if ((proxy.a().f() != null) && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.displayTimesIndex, rowIndex, object.realmGet$displayTimes(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastTimeShownIndex, rowIndex, object.realmGet$lastTimeShown(), false);

                StorePackageModel packageModelObj = object.realmGet$packageModel();
                if (packageModelObj != null) {
                    Long cachepackageModel = cache.get(packageModelObj);
                    if (cachepackageModel == null) {
                        cachepackageModel = q6_2.insert(realm, packageModelObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.packageModelIndex, rowIndex, cachepackageModel, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.packageModelIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Wraps row as a proxy. The thread's BaseRealm.k context is given realm, row and
     * NewPackageModel's column info before the proxy is constructed, and b() reads its column info
     * and state from that same context.
     */
    static a6_2 newInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(NewPackageModel.class), false, Collections.<String> emptyList());
        a6_2 obj = new a6_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the thread's BaseRealm.k context. A second call returns
     * at once, so a proxy keeps the realm and row it was first given.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        columnInfo = (a6_2.a_2) objectContext.c();
        proxyState = new ProxyState<NewPackageModel>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when all of these hold: both are a6_2; their realms have equal
     * paths, the same X() result and equal version IDs from their e fields; their tables have the
     * same name; and they point at the same row key. Field values are not compared, so two rows
     * with identical contents stay unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (this == o) {return true;}
      if (o == null || getClass() != o.getClass()) {return false;}
      a6_2 aNewPackageModel = (a6_2)o;

      BaseRealm realm = proxyState.f();
      BaseRealm otherRealm = aNewPackageModel.proxyState.f();

      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      // Null-safe comparison: two null paths count as equal, but a null and a non-null path do
      // not.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {return false;}
      if (realm.X() != otherRealm.X()) {return false;}
      if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {return false;}

      String tableName = proxyState.g().getTable().s();
      String otherTableName = aNewPackageModel.proxyState.g().getTable().s();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {return false;}

      if (proxyState.g().i0() != aNewPackageModel.proxyState.g().i0()) {return false;}

      return true;
    }

    /**
     * Combines the same path, table name and row key that equals checks. It starts at 17,
     * multiplies by 31 before adding each part, and lets a null name contribute 0.
     */
    @Override
    public int hashCode() {
      String realmName = proxyState.f().getPath();
      String tableName = proxyState.g().getTable().s();
      long rowIndex = proxyState.g().i0();

      int result = 17;
      result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
      result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
      // The 64-bit row key is folded into an int by XOR-ing its high and low halves. For
      // 0x100000002 the shift gives 1, the XOR gives 0x100000003, and the cast keeps 3.
      result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
      return result;
    }

    /**
     * The column value arrives as a long and the cast keeps only its low 32 bits, so a stored
     * 4294967297 (2^32 + 1) reads back as 1.
     */
    @Override
    public int realmGet$displayTimes() {
        proxyState.f().h();
        return (int) proxyState.g().P(columnInfo.displayTimesIndex);
    }

    @Override
    public long realmGet$id() {
        proxyState.f().h();
        return (long) proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public long realmGet$lastTimeShown() {
        proxyState.f().h();
        return (long) proxyState.g().P(columnInfo.lastTimeShownIndex);
    }

    @Override
    public String realmGet$message() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.messageIndex);
    }

    /**
     * Returns null when the Y check on the link column is true. Otherwise it asks the realm's D
     * for a StorePackageModel, using the key that A returns for that column.
     */
    @Override
    public StorePackageModel realmGet$packageModel() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.packageModelIndex)) {
            return null;
        }
        return proxyState.f().D(StorePackageModel.class, proxyState.g().A(columnInfo.packageModelIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$title() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.titleIndex);
    }

    /**
     * There are two write paths. When proxyState.i() is true, the value goes through the row's
     * table with a final true argument, and nothing is written if d() is false. Otherwise the
     * realm's h() runs first and the row is set directly. The int is widened to long for storage.
     */
    @Override
    public void realmSet$displayTimes(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            row.getTable().K(columnInfo.displayTimesIndex, row.i0(), (long)value, true);
        } else {
            proxyState.f().h();
            proxyState.g().h(columnInfo.displayTimesIndex, (long) value);
        }
    }

    @Override
    public void realmSet$id(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            row.getTable().K(columnInfo.idIndex, row.i0(), (long)value, true);
        } else {
            proxyState.f().h();
            proxyState.g().h(columnInfo.idIndex, (long) value);
        }
    }

    @Override
    public void realmSet$lastTimeShown(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            row.getTable().K(columnInfo.lastTimeShownIndex, row.i0(), (long)value, true);
        } else {
            proxyState.f().h();
            proxyState.g().h(columnInfo.lastTimeShownIndex, (long) value);
        }
    }

    /**
     * Strings follow the same two-path pattern as the numeric setters. A null is routed to L on
     * the table or t on the row instead of being passed as a value.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.messageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.messageIndex, row.i0(), (String)value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.messageIndex);
            } else {
                proxyState.g().a(columnInfo.messageIndex, value);
            }
        }
    }

    /**
     * In the i() branch, the link is skipped if e() lists "packageModel". An unmanaged value is
     * first replaced by whatever realmObj.N0 returns, since the write below needs a
     * RealmObjectProxy to read a row key from. In both branches null clears the link through U,
     * and a non-null value goes through proxyState.c before its row key is written.
     */
    @Override
    public void realmSet$packageModel(StorePackageModel value) {
        Realm realmObj = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            if (proxyState.e().contains("packageModel")) {return;}
            if (value != null && !RealmObject.isManaged((RealmModel) value)) {
                StorePackageModel obj = realmObj.N0(value);
                value = obj;
            }

            Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.packageModelIndex);
            } else {
                proxyState.c(value);
                row.getTable().J(columnInfo.packageModelIndex, row.i0(),
                        ((RealmObjectProxy) value).a().g().i0(), true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().U(columnInfo.packageModelIndex);
                return;
            }
            proxyState.c(value);
            proxyState.g().e(columnInfo.packageModelIndex, ((RealmObjectProxy) value).a().g().i0());
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {return;}
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.titleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.titleIndex, row.i0(), (String)value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.titleIndex);
            } else {
                proxyState.g().a(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects. Otherwise it prints
     * every field in schema order, e.g. NewPackageModel = proxy[{id:7},{title:null},...]. Null
     * strings appear as the text null, and the link shows only the type name StorePackageModel,
     * never its fields.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewPackageModel = proxy[");
        stringBuilder.append("{").append("id").append(":");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("title").append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("message").append(":");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("displayTimes").append(":");
        stringBuilder.append(realmGet$displayTimes());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("lastTimeShown").append(":");
        stringBuilder.append(realmGet$lastTimeShown());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("packageModel").append(":");
        stringBuilder.append(realmGet$packageModel() != null ? "StorePackageModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Column keys for the six NewPackageModel fields, read by name from the realm's schema. Every
     * getter, setter and native write in this class picks its column through one of these.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long messageIndex;
        long displayTimesIndex;
        long lastTimeShownIndex;
        long packageModelIndex;

        /**
         * Each b(...) call looks up one field name in the object schema named NewPackageModel and
         * stores the resulting key.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewPackageModel");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.messageIndex = b("message", "message", objectSchemaInfo);
            this.displayTimesIndex = b("displayTimes", "displayTimes", objectSchemaInfo);
            this.lastTimeShownIndex = b("lastTimeShown", "lastTimeShown", objectSchemaInfo);
            this.packageModelIndex = b("packageModel", "packageModel", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst. Both arguments must be a_2, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a6_2.a_2 src1 = (a6_2.a_2) src;
            final a6_2.a_2 dst1 = (a6_2.a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.titleIndex = src1.titleIndex;
            dst1.messageIndex = src1.messageIndex;
            dst1.displayTimesIndex = src1.displayTimesIndex;
            dst1.lastTimeShownIndex = src1.lastTimeShownIndex;
            dst1.packageModelIndex = src1.packageModelIndex;
        }
    }
}
