/*
 * Maps the MyCommunityPackagesModel object onto a Realm table with two link-list columns,
 * wuPackages and wuFriendPackages, each holding links to StorePackageModel rows. The nested column
 * info resolves the two column keys from the schema, and proxy instances made by newProxyInstance
 * read and write the lists through the realm and row kept in their ProxyState. The static methods
 * copy an object graph into a realm (copyOrUpdate, copy), write rows directly without proxies
 * (insert, insertOrUpdate), or build unmanaged snapshots (createDetachedCopy), handing each list
 * element to StorePackageModelRealmProxy. In each of these the caller's cache map travels down the
 * recursion, so an object reached twice, or through a cycle, is written or copied only once.
 * equals and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.MyCommunityPackagesModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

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

public class MyCommunityPackagesModelProxy extends MyCommunityPackagesModel implements RealmObjectProxy {

    /**
     * Holds the column keys of the two list columns, found by name in the schema; Row and OsList
     * are addressed by these keys, so every list read and write in the proxy goes through one of
     * these fields.
     */
    static final class MyCommunityPackagesModelColumnInfo extends ColumnInfo {
        long wuPackagesColumnIndex;
        long wuFriendPackagesColumnIndex;

        MyCommunityPackagesModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns tracked, matching the two addColumnDetails calls
            // below and the two list fields declared in createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyCommunityPackagesModel");
            this.wuPackagesColumnIndex = addColumnDetails("wuPackages", "wuPackages", objectSchemaInfo);
            this.wuFriendPackagesColumnIndex = addColumnDetails("wuFriendPackages", "wuFriendPackages", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyCommunityPackagesModelColumnInfo src = (MyCommunityPackagesModelColumnInfo) rawSrc;
            final MyCommunityPackagesModelColumnInfo dst = (MyCommunityPackagesModelColumnInfo) rawDst;
            dst.wuPackagesColumnIndex = src.wuPackagesColumnIndex;
            dst.wuFriendPackagesColumnIndex = src.wuFriendPackagesColumnIndex;
        }
    }

    /**
     * Assigned once in realm$injectObjectContext; the getters and setters pass its keys to the row
     * to reach the right list.
     */
    private MyCommunityPackagesModelColumnInfo columnInfo;
    private ProxyState<MyCommunityPackagesModel> proxyState;
    /**
     * Per-proxy caches of the managed list wrappers: built on the first get and returned by every
     * later get, so callers share one RealmList per field. The setters write straight to the
     * OsList and leave these caches untouched.
     */
    private RealmList<StorePackageModel> wuPackagesList;
    private RealmList<StorePackageModel> wuFriendPackagesList;
    /**
     * Built once when the class is loaded and returned by getExpectedObjectSchemaInfo, describing
     * the table as this proxy expects to find it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    MyCommunityPackagesModelProxy() {
        // proxyState has no initializer, so it must already have been filled by
        // realm$injectObjectContext from the thread-local context before this body runs; otherwise
        // this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyCommunityPackagesModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyCommunityPackagesModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<StorePackageModel> realmGet$wuPackages() {
        // The realm is checked before any row access, so a read through a realm that can no longer
        // be used fails here rather than inside the native list lookup.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wuPackagesList != null) {
            return wuPackagesList;
        } else {
            // The RealmList wraps the row's native OsList, so it is a live view: later changes to
            // the stored links show through the cached wrapper without refetching.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wuPackagesColumnIndex);
            wuPackagesList = new RealmList<StorePackageModel>(StorePackageModel.class, osList, proxyState.getRealm$realm());
            return wuPackagesList;
        }
    }

    @Override
    public void realmSet$wuPackages(RealmList<StorePackageModel> value) {
        // While the proxy is still under construction, the write is dropped unless defaults are
        // accepted and the field is not excluded; newProxyInstance passes false for defaults, so
        // values assigned during its construction never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wuPackages")) {
                return;
            }
            // An unmanaged list cannot be linked as is, so a new list is built in which null and
            // managed items are kept and each unmanaged item is replaced by its copyToRealm
            // result; for example [managed A, unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StorePackageModel> original = value;
                value = new RealmList<StorePackageModel>();
                for (StorePackageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.wuPackagesColumnIndex);
        // With equal sizes each slot is overwritten in place; a stored list of 3 and a new list of
        // 3 gives three setRow calls and no removal. Any other size, or null, empties the stored
        // list first, and null then leaves it empty.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked against this proxy's state before its object key is
                // read; the cast then requires the element to be a managed proxy so its row key
                // can be linked.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Rows are appended in the order of value, so the stored list ends up with exactly
                // value's elements in value's order.
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<StorePackageModel> realmGet$wuFriendPackages() {
        // Same lookup and caching as realmGet$wuPackages, against the wuFriendPackages column key
        // and its own cache field.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wuFriendPackagesList != null) {
            return wuFriendPackagesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wuFriendPackagesColumnIndex);
            wuFriendPackagesList = new RealmList<StorePackageModel>(StorePackageModel.class, osList, proxyState.getRealm$realm());
            return wuFriendPackagesList;
        }
    }

    @Override
    public void realmSet$wuFriendPackages(RealmList<StorePackageModel> value) {
        // Same steps as realmSet$wuPackages, applied to the wuFriendPackages column and checked
        // against its own name in the exclude list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wuFriendPackages")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StorePackageModel> original = value;
                value = new RealmList<StorePackageModel>();
                for (StorePackageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.wuFriendPackagesColumnIndex);
        // Same rule as for wuPackages: equal sizes overwrite slot by slot, any other size or null
        // clears the list before appending.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the expected shape of the MyCommunityPackagesModel class, with wuPackages and
     * wuFriendPackages each as a list of StorePackageModel.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MyCommunityPackagesModel", false, 2, 0);
        builder.b("", "wuPackages", RealmFieldType.LIST, "StorePackageModel");
        builder.b("", "wuFriendPackages", RealmFieldType.LIST, "StorePackageModel");
        return builder.e();
    }

    /**
     * Builds fresh column info from the given schema; the column keys found here are the ones all
     * proxies of this class index their rows with.
     */
    public static MyCommunityPackagesModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyCommunityPackagesModelColumnInfo(schemaInfo);
    }

    public static MyCommunityPackagesModel copyOrUpdate(Realm realm, MyCommunityPackagesModelColumnInfo columnInfo, MyCommunityPackagesModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already stored in a realm with the same path is returned unchanged; a proxy
        // whose realm lives on another thread is rejected. Frozen proxies skip this check and are
        // always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this object was already copied earlier in the same operation, so the
        // same managed copy is returned instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyCommunityPackagesModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static MyCommunityPackagesModel copy(Realm realm, MyCommunityPackagesModelColumnInfo _columnInfo, MyCommunityPackagesModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates an empty row, wraps it in a proxy and fills its two lists from the source
        // object; update and flags are passed unchanged to
        // StorePackageModelRealmProxy.copyOrUpdate for each element.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyCommunityPackagesModel) cachedRealmObject;
        }
        Table table = realm.getTable(MyCommunityPackagesModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        MyCommunityPackagesModelProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy enters the cache before the lists are filled, so an element graph that leads
        // back to this object finds the new proxy instead of recursing without end.
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list

        RealmList<StorePackageModel> wuPackagesList = object.realmGet$wuPackages();
        if (wuPackagesList != null) {
            RealmList<StorePackageModel> wuPackagesManagedCopy = realmObjectCopy.realmGet$wuPackages();
            // Cleared first so the managed list ends with exactly the source's elements in source
            // order; a null source list leaves the new row's list as created.
            wuPackagesManagedCopy.clear();
            for (int i = 0; i < wuPackagesList.size(); i++) {
                StorePackageModel wuPackagesItem = wuPackagesList.get(i);
                // Elements copied earlier in this operation are reused; the same package placed in
                // both lists is copied once and linked twice.
                StorePackageModel cachewuPackages = (StorePackageModel) cache.get(wuPackagesItem);
                if (cachewuPackages != null) {
                    wuPackagesManagedCopy.add(cachewuPackages);
                } else {
                    wuPackagesManagedCopy.add(StorePackageModelRealmProxy.copyOrUpdate(realm, (StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.getSchema().getColumnInfo(StorePackageModel.class), wuPackagesItem, update, cache, flags));
                }
            }
        }

        RealmList<StorePackageModel> wuFriendPackagesList = object.realmGet$wuFriendPackages();
        if (wuFriendPackagesList != null) {
            // Same filling steps as for wuPackages, against the friend list of the new proxy.
            RealmList<StorePackageModel> wuFriendPackagesManagedCopy = realmObjectCopy.realmGet$wuFriendPackages();
            wuFriendPackagesManagedCopy.clear();
            for (int i = 0; i < wuFriendPackagesList.size(); i++) {
                StorePackageModel wuFriendPackagesItem = wuFriendPackagesList.get(i);
                StorePackageModel cachewuFriendPackages = (StorePackageModel) cache.get(wuFriendPackagesItem);
                if (cachewuFriendPackages != null) {
                    wuFriendPackagesManagedCopy.add(cachewuFriendPackages);
                } else {
                    wuFriendPackagesManagedCopy.add(StorePackageModelRealmProxy.copyOrUpdate(realm, (StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.getSchema().getColumnInfo(StorePackageModel.class), wuFriendPackagesItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is also the value stored under object in cache, so callers higher in
        // the recursion link to this same instance.
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row without building a proxy and returns its object key; a live
     * proxy already in a realm with this path returns its existing key and nothing is written.
     */
    public static long insert(Realm realm, MyCommunityPackagesModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyCommunityPackagesModel.class);
        long tableNativePtr = table.getNativePtr();
        MyCommunityPackagesModelColumnInfo columnInfo = (MyCommunityPackagesModelColumnInfo) realm.getSchema().getColumnInfo(MyCommunityPackagesModel.class);
        // A new row is created on each call; its key enters the cache before the lists are
        // written, so a cycle back to this object resolves to this key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<StorePackageModel> wuPackagesList = object.realmGet$wuPackages();
        if (wuPackagesList != null) {
            // The new row's list starts empty, so elements are only appended; a null source list
            // leaves it empty.
            OsList wuPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuPackagesColumnIndex);
            for (StorePackageModel wuPackagesItem : wuPackagesList) {
                // An element already in the cache reuses its row key; otherwise it is inserted
                // first and its new key linked, so shared elements get a single row.
                Long cacheItemIndexwuPackages = cache.get(wuPackagesItem);
                if (cacheItemIndexwuPackages == null) {
                    cacheItemIndexwuPackages = StorePackageModelRealmProxy.insert(realm, wuPackagesItem, cache);
                }
                wuPackagesOsList.addRow(cacheItemIndexwuPackages);
            }
        }
        RealmList<StorePackageModel> wuFriendPackagesList = object.realmGet$wuFriendPackages();
        if (wuFriendPackagesList != null) {
            OsList wuFriendPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuFriendPackagesColumnIndex);
            for (StorePackageModel wuFriendPackagesItem : wuFriendPackagesList) {
                Long cacheItemIndexwuFriendPackages = cache.get(wuFriendPackagesItem);
                if (cacheItemIndexwuFriendPackages == null) {
                    cacheItemIndexwuFriendPackages = StorePackageModelRealmProxy.insert(realm, wuFriendPackagesItem, cache);
                }
                wuFriendPackagesOsList.addRow(cacheItemIndexwuFriendPackages);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column info are looked up once for all objects. Objects
     * already in the cache are skipped, so an object appearing twice in the iterator yields one
     * row; the cast throws ClassCastException if the iterator yields another model type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
            Table table = realm.getTable(MyCommunityPackagesModel.class);
            long tableNativePtr = table.getNativePtr();
            MyCommunityPackagesModelColumnInfo columnInfo = (MyCommunityPackagesModelColumnInfo) realm.getSchema().getColumnInfo(MyCommunityPackagesModel.class);
            MyCommunityPackagesModel object = null;
            while (objects.hasNext()) {
                object = (MyCommunityPackagesModel) objects.next();
                if(!cache.containsKey(object)) {
                    // A live proxy in the same realm path is only recorded with its existing key,
                    // so later elements that link to it resolve without a new row.
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    RealmList<StorePackageModel> wuPackagesList = object.realmGet$wuPackages();
                    if (wuPackagesList != null) {
                        OsList wuPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuPackagesColumnIndex);
                        for (StorePackageModel wuPackagesItem : wuPackagesList) {
                            Long cacheItemIndexwuPackages = cache.get(wuPackagesItem);
                            if (cacheItemIndexwuPackages == null) {
                                cacheItemIndexwuPackages = StorePackageModelRealmProxy.insert(realm, wuPackagesItem, cache);
                            }
                            wuPackagesOsList.addRow(cacheItemIndexwuPackages);
                        }
                    }
                    RealmList<StorePackageModel> wuFriendPackagesList = object.realmGet$wuFriendPackages();
                    if (wuFriendPackagesList != null) {
                        OsList wuFriendPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuFriendPackagesColumnIndex);
                        for (StorePackageModel wuFriendPackagesItem : wuFriendPackagesList) {
                            Long cacheItemIndexwuFriendPackages = cache.get(wuFriendPackagesItem);
                            if (cacheItemIndexwuFriendPackages == null) {
                                cacheItemIndexwuFriendPackages = StorePackageModelRealmProxy.insert(realm, wuFriendPackagesItem, cache);
                            }
                            wuFriendPackagesOsList.addRow(cacheItemIndexwuFriendPackages);
                        }
                    }
                }
            }
    }

    /**
     * Same flow as insert, but elements go through StorePackageModelRealmProxy.insertOrUpdate and
     * each list is written with the same size comparison the setters use.
     */
    public static long insertOrUpdate(Realm realm, MyCommunityPackagesModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MyCommunityPackagesModel.class);
        long tableNativePtr = table.getNativePtr();
        MyCommunityPackagesModelColumnInfo columnInfo = (MyCommunityPackagesModelColumnInfo) realm.getSchema().getColumnInfo(MyCommunityPackagesModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList wuPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuPackagesColumnIndex);
        RealmList<StorePackageModel> wuPackagesList = object.realmGet$wuPackages();
        // The list belongs to a row created just above and starts empty, so the in-place branch
        // runs only for an empty source list, with zero iterations; a list of 4 items goes through
        // removeAll and four addRow calls.
        if (wuPackagesList != null && wuPackagesList.size() == wuPackagesOsList.size()) {
            // Lists of equal length: set each element in place.
            int objects = wuPackagesList.size();
            for (int i = 0; i < objects; i++) {
                StorePackageModel wuPackagesItem = wuPackagesList.get(i);
                Long cacheItemIndexwuPackages = cache.get(wuPackagesItem);
                if (cacheItemIndexwuPackages == null) {
                    cacheItemIndexwuPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuPackagesItem, cache);
                }
                wuPackagesOsList.setRow(i, cacheItemIndexwuPackages);
            }
        } else {
            // Otherwise, all existing references should be removed before adding the new ones.
            wuPackagesOsList.removeAll();
            if (wuPackagesList != null) {
                for (StorePackageModel wuPackagesItem : wuPackagesList) {
                    Long cacheItemIndexwuPackages = cache.get(wuPackagesItem);
                    if (cacheItemIndexwuPackages == null) {
                        cacheItemIndexwuPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuPackagesItem, cache);
                    }
                    wuPackagesOsList.addRow(cacheItemIndexwuPackages);
                }
            }
        }

        // The friend list is written in the same way, after wuPackages, on the same new row.
        OsList wuFriendPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuFriendPackagesColumnIndex);
        RealmList<StorePackageModel> wuFriendPackagesList = object.realmGet$wuFriendPackages();
        if (wuFriendPackagesList != null && wuFriendPackagesList.size() == wuFriendPackagesOsList.size()) {
            // Lists of equal length: set each element in place.
            int objects = wuFriendPackagesList.size();
            for (int i = 0; i < objects; i++) {
                StorePackageModel wuFriendPackagesItem = wuFriendPackagesList.get(i);
                Long cacheItemIndexwuFriendPackages = cache.get(wuFriendPackagesItem);
                if (cacheItemIndexwuFriendPackages == null) {
                    cacheItemIndexwuFriendPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuFriendPackagesItem, cache);
                }
                wuFriendPackagesOsList.setRow(i, cacheItemIndexwuFriendPackages);
            }
        } else {
            // Otherwise, all existing references should be removed before adding the new ones.
            wuFriendPackagesOsList.removeAll();
            if (wuFriendPackagesList != null) {
                for (StorePackageModel wuFriendPackagesItem : wuFriendPackagesList) {
                    Long cacheItemIndexwuFriendPackages = cache.get(wuFriendPackagesItem);
                    if (cacheItemIndexwuFriendPackages == null) {
                        cacheItemIndexwuFriendPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuFriendPackagesItem, cache);
                    }
                    wuFriendPackagesOsList.addRow(cacheItemIndexwuFriendPackages);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are looked up once, cached objects are
     * skipped, and a same-realm live proxy only has its existing key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
            Table table = realm.getTable(MyCommunityPackagesModel.class);
            long tableNativePtr = table.getNativePtr();
            MyCommunityPackagesModelColumnInfo columnInfo = (MyCommunityPackagesModelColumnInfo) realm.getSchema().getColumnInfo(MyCommunityPackagesModel.class);
            MyCommunityPackagesModel object = null;
            while (objects.hasNext()) {
                object = (MyCommunityPackagesModel) objects.next();
                if(!cache.containsKey(object)) {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, rowIndex);
                    OsList wuPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuPackagesColumnIndex);
                    RealmList<StorePackageModel> wuPackagesList = object.realmGet$wuPackages();
                    // Same size rule as the single-object form; objectsCount is used here because
                    // objects names the iterator.
                    if (wuPackagesList != null &&  wuPackagesList.size() == wuPackagesOsList.size()) {
                        int objectsCount = wuPackagesList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            StorePackageModel wuPackagesItem = wuPackagesList.get(i);
                            Long cacheItemIndexwuPackages = cache.get(wuPackagesItem);
                            if (cacheItemIndexwuPackages == null) {
                                cacheItemIndexwuPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuPackagesItem, cache);
                            }
                            wuPackagesOsList.setRow(i, cacheItemIndexwuPackages);
                        }
                    } else {
                        wuPackagesOsList.removeAll();
                        if (wuPackagesList != null) {
                            for (StorePackageModel wuPackagesItem : wuPackagesList) {
                                Long cacheItemIndexwuPackages = cache.get(wuPackagesItem);
                                if (cacheItemIndexwuPackages == null) {
                                    cacheItemIndexwuPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuPackagesItem, cache);
                                }
                                wuPackagesOsList.addRow(cacheItemIndexwuPackages);
                            }
                        }
                    }

                    OsList wuFriendPackagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wuFriendPackagesColumnIndex);
                    RealmList<StorePackageModel> wuFriendPackagesList = object.realmGet$wuFriendPackages();
                    if (wuFriendPackagesList != null &&  wuFriendPackagesList.size() == wuFriendPackagesOsList.size()) {
                        int objectsCount = wuFriendPackagesList.size();
                        for (int i = 0; i < objectsCount; i++) {
                            StorePackageModel wuFriendPackagesItem = wuFriendPackagesList.get(i);
                            Long cacheItemIndexwuFriendPackages = cache.get(wuFriendPackagesItem);
                            if (cacheItemIndexwuFriendPackages == null) {
                                cacheItemIndexwuFriendPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuFriendPackagesItem, cache);
                            }
                            wuFriendPackagesOsList.setRow(i, cacheItemIndexwuFriendPackages);
                        }
                    } else {
                        wuFriendPackagesOsList.removeAll();
                        if (wuFriendPackagesList != null) {
                            for (StorePackageModel wuFriendPackagesItem : wuFriendPackagesList) {
                                Long cacheItemIndexwuFriendPackages = cache.get(wuFriendPackagesItem);
                                if (cacheItemIndexwuFriendPackages == null) {
                                    cacheItemIndexwuFriendPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, wuFriendPackagesItem, cache);
                                }
                                wuFriendPackagesOsList.addRow(cacheItemIndexwuFriendPackages);
                            }
                        }
                    }
                }
            }
    }

    /**
     * Builds an unmanaged copy limited to maxDepth link levels. Beyond maxDepth, or for null, it
     * returns null; at maxDepth both lists are set to null; below it each element is copied at
     * currentDepth + 1. With maxDepth 0 the root copy has both lists null.
     */
    public static MyCommunityPackagesModel createDetachedCopy(MyCommunityPackagesModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and stores its unmanaged copy together with the
        // smallest depth it was built at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyCommunityPackagesModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyCommunityPackagesModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy built at the same or a shallower depth already holds at least as many
                // levels, so it is reused unchanged.
                return (MyCommunityPackagesModel)cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same unmanaged object is refilled
            // from here so it gains the extra levels. For example, first met at depth 2 and later
            // at depth 1 with maxDepth 3, it is rebuilt with one more level.
            unmanagedObject = (MyCommunityPackagesModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy: the cast requires RealmObjectProxy, and the list
        // reads below come from its row.
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of wuPackages
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$wuPackages(null);
        } else {
            RealmList<StorePackageModel> managedwuPackagesList = realmObject.realmGet$wuPackages();
            RealmList<StorePackageModel> unmanagedwuPackagesList = new RealmList<StorePackageModel>();
            // A new list is attached even when the managed list is empty, so below maxDepth the
            // copy never has a null list.
            unmanagedObject.realmSet$wuPackages(unmanagedwuPackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedwuPackagesList.size();
            for (int i = 0; i < size; i++) {
                // Elements are built at nextDepth through StorePackageModelRealmProxy with the
                // same cache, so shared elements map to one unmanaged copy.
                StorePackageModel item = StorePackageModelRealmProxy.createDetachedCopy(managedwuPackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedwuPackagesList.add(item);
            }
        }

        // Deep copy of wuFriendPackages
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$wuFriendPackages(null);
        } else {
            // Same deep copy as wuPackages, at the same depth, for the friend list.
            RealmList<StorePackageModel> managedwuFriendPackagesList = realmObject.realmGet$wuFriendPackages();
            RealmList<StorePackageModel> unmanagedwuFriendPackagesList = new RealmList<StorePackageModel>();
            unmanagedObject.realmSet$wuFriendPackages(unmanagedwuFriendPackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedwuFriendPackagesList.size();
            for (int i = 0; i < size; i++) {
                StorePackageModel item = StorePackageModelRealmProxy.createDetachedCopy(managedwuFriendPackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedwuFriendPackagesList.add(item);
            }
        }

        return unmanagedObject;
    }

    static MyCommunityPackagesModelProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Publishes realm, row, this class's column info, false for defaults and no excluded
        // fields in the thread-local context, which the new proxy reads in
        // realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MyCommunityPackagesModel.class), false, Collections.<String> emptyList());
        MyCommunityPackagesModelProxy obj = new MyCommunityPackagesModelProxy();
        // Cleared after construction so a later construction on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MyCommunityPackagesModelProxy aMyCommunityPackagesModel = (MyCommunityPackagesModelProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyCommunityPackagesModel.proxyState.getRealm$realm();
        String realmName = realm.getPath();
        String otherRealmName = otherRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version is compared as well, so two frozen snapshots of the same row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyCommunityPackagesModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMyCommunityPackagesModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR with its upper half; a key of 5 adds 5, and a
        // key of 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid proxy returns this text without calling the getters, which would otherwise
        // fail their realm check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Only list sizes are printed, e.g. MyCommunityPackagesModel =
        // proxy[{wuPackages:RealmList<StorePackageModel>[3]},{wuFriendPackages:RealmList<StorePackageModel>[0]}].
        StringBuilder stringBuilder = new StringBuilder("MyCommunityPackagesModel = proxy[");
        stringBuilder.append("{wuPackages:");
        stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$wuPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wuFriendPackages:");
        stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$wuFriendPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
