/*
 * Maps the WhatsNewFeatureModel class onto a Realm table with four columns: version (used as the
 * primary key), a features list of FeatureModel links, presented and title. An instance of this
 * class is the managed accessor for one row, and its getters and setters read and write that row
 * directly. The static methods move model objects into the database in three ways: copyOrUpdate
 * either rewrites a row found by version or copies the object as a new row, insert and
 * insertOrUpdate write straight through native table calls and return row keys, and
 * createDetachedCopy builds unmanaged copies up to a depth limit. Each of these threads a
 * caller-supplied cache through the recursive calls into FeatureModelInserter, so an object
 * reached twice in one operation is handled once. realm$injectObjectContext reads its row and
 * column info from the thread-local object context, which newProxyInstance and copyOrUpdate fill
 * just before constructing an instance and clear right after.
 */
package io.realm;

import gr.dorvovik.whatsup.onBoarding.models.FeatureModel;
import gr.dorvovik.whatsup.onBoarding.models.WhatsNewFeatureModel;

import io.realm.exceptions.RealmException;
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

/**
 * en:
 * The RealmObject Proxy class for model class WhatsNewFeatureModel.
 *
 * el:
 * Η κλάση πρόξυ του αντικειμένου του μοντέλου WhatsNewFeatureModel.
 */
public class WhatsNewFeatureModelInserter extends WhatsNewFeatureModel
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every accessor indexes the row through them.
     */
    private WhatsNewFeatureModelColumnInfo columnInfo;
    /**
     * Holds the row, the owning Realm, the excluded fields and the default-value flag; it stays
     * null until realm$injectObjectContext runs, and every accessor below depends on it.
     */
    private ProxyState<WhatsNewFeatureModel> proxyState;
    /**
     * Lazily built wrapper over the row's features column, reused by every later call to
     * realmGet$features.
     */
    private RealmList<FeatureModel> featuresList;

    /**
     * Marking construction finished moves the setters off their under-construction branch onto
     * checked writes through the row, and from then on realmSet$version throws.
     */
    WhatsNewFeatureModelInserter() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a fresh row from the source's version, presented and title through an
     * OsObjectBuilder, then rebuilds the features list item by item; a source already in the cache
     * returns its earlier copy instead.
     */
    public static WhatsNewFeatureModel copy(Realm realm, WhatsNewFeatureModelColumnInfo columnInfo,
                                  WhatsNewFeatureModel proxy, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(proxy);
        if (cachedRealmObject != null) {
            // Το αντικείμενο υπάρχει στην cache και δε χρειάζεται διαγραφή/προσθήκη.
            return (WhatsNewFeatureModel) cachedRealmObject;
        } else {
            Table table = realm.getTable(WhatsNewFeatureModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.versionIndex, proxy.realmGet$version());
            builder.addBoolean(columnInfo.presentedIndex, proxy.realmGet$presented());
            builder.addString(columnInfo.titleIndex, proxy.realmGet$title());

            // Δημιουργία μιας νέας γραμμής (row) στον πίνακα, η οποία και αποθηκεύεται στον proxyState.
            WhatsNewFeatureModelInserter myObj = newProxyInstance(realm, builder.createNewObject());
            // Registering the new object before walking its features means that any later lookup
            // of the same source object during the recursive FeatureModel copies in this call gets
            // this row instead of a second copy.
            cache.put(proxy, myObj);

            RealmList<FeatureModel> featuresList = proxy.realmGet$features();
            if (featuresList != null) {
                RealmList<FeatureModel> objList = myObj.realmGet$features();
                // Starts the managed list from empty, so the appended items mirror the source
                // list's order exactly.
                objList.clear();
                for (int i = 0; i < featuresList.size(); i++) {
                    FeatureModel objLocal = featuresList.get(i);
                    // Items already copied earlier in this operation reuse their managed
                    // counterpart from the cache, so a FeatureModel listed twice ends up as one
                    // row linked twice.
                    FeatureModel obj = (FeatureModel) cache.get(objLocal);
                    if (obj != null) {
                        objList.add(obj);
                    } else {
                        // Items not yet copied go through FeatureModelInserter.copyOrUpdate with
                        // the same update flag, cache and import flags, so nested objects follow
                        // the same insert-or-update rule as this one.
                        objList.add(FeatureModelInserter.copyOrUpdate(realm, (FeatureModelInserter.FeatureModelColumnInfo) realm.getSchema().getColumnInfo(FeatureModel.class), objLocal, update, cache, flags));
                    }
                }
            }
            return myObj;
        }
    }

    /**
     * Returns an object managed by this Realm for newObject: the object itself when it already
     * lives here, a cached result, the existing row with the same version rewritten when update is
     * true, or a new row otherwise.
     */
    public static WhatsNewFeatureModel copyOrUpdate(Realm realm, WhatsNewFeatureModelColumnInfo columnInfo,
                                  WhatsNewFeatureModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies can be returned as they are; frozen or unmanaged objects always
        // fall through to the cache check and the copy or update path.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (!RealmObject.isFrozen(newObject)) {
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                    // The thread check runs before the path check, so an object from the same file
                    // but opened on another thread is rejected rather than returned.
                    if (realm$realm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same file and same thread means the object is already managed here, so it is
                    // returned without any write.
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return newObject;
                    }
                }
            }
        }
        // The context is fetched before the cache check but is only filled on the lookup path
        // below, where a row with the given version exists.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WhatsNewFeatureModel) cachedRealmObject;
        }
        WhatsNewFeatureModel object = null;
        // With update false the lookup is skipped entirely and the object is copied as a new row.
        boolean canCreate = update;
        if (canCreate) {
            Table table = realm.getTable(WhatsNewFeatureModel.class);
            long pkColumnIndex = columnInfo.versionIndex;
            String value = newObject.realmGet$version();
            long rowIndex;
            // A null version is a lookup value in its own right, searched for with findFirstNull
            // rather than by string comparison.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row carries this version, so the object is copied as a new row instead
            // of updated.
            if (rowIndex == -1L) {
                canCreate = false;
            } else {
                try {
                    // The context points at the found row while the proxy is constructed, and the
                    // finally block clears it even if construction throws, so no stale row is left
                    // for the next construction on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    object = new WhatsNewFeatureModelInserter();
                    cache.put(newObject, (RealmObjectProxy) object);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and a row whose version is "2" already present, that row is
        // rewritten in place; with update true and no such row, or with update false, copy creates
        // a new row.
        if (canCreate) {
            return update(realm, columnInfo, object, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Looks up the four column keys for this class in the given schema.
     */
    public static WhatsNewFeatureModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WhatsNewFeatureModelColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed object, following features links down to maxDepth,
     * with the cache shared across the recursion so that each source object maps to one unmanaged
     * instance.
     */
    public static WhatsNewFeatureModel createDetachedCopy(WhatsNewFeatureModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: the top-level object starts at currentDepth 0; a FeatureModel reached below
        // depth maxDepth comes back as null rather than as a partial copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WhatsNewFeatureModel unmanagedObject;
        if (cachedObject == null) {
            // Δεν υπήρχε στη cache. Να δημιουργήσουμε ένα νέο αντικείμενο
            unmanagedObject = new WhatsNewFeatureModel();
            // Σύνδεσμος στη cache με το κενό αντικείμενο
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Υπήρχε στη cache. Απάντηση με αυτό το αντικείμενο.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was already filled from this depth or from a shallower one, so
                // it holds at least as many levels as this visit would add.
                return (WhatsNewFeatureModel) cachedObject.object;
            }
            // The object was first reached deeper than now; its copy is reused and refilled so it
            // gains the extra levels, e.g. cached at depth 2, now reached at depth 1.
            unmanagedObject = (WhatsNewFeatureModel) cachedObject.object;
            // Ενημέρωση minDepth με το τρέχον depth
            cachedObject.minDepth = currentDepth;
        }
        // Αντιγραφή δεδομένων του 'realmObject' στο 'unmanagedObject'
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Version is written through the setter of the plain model object, so the primary-key
        // guard in realmSet$version does not apply here.
        unmanagedObject.realmSet$version(realmObject.realmGet$version());
        // Γεμίζει τα λιστ πεδία
        if (currentDepth == maxDepth) {
            // At the last allowed level the list is not followed; e.g. with maxDepth 0 the
            // top-level copy has features set to null, not to an empty list.
            unmanagedObject.realmSet$features(null);
        } else {
            // The unmanaged list is attached before being filled, so the copy holds it even while
            // nested copies are in progress.
            RealmList<FeatureModel> managedfeaturesList = realmObject.realmGet$features();
            RealmList<FeatureModel> unmanagedfeaturesList = new RealmList<FeatureModel>();
            unmanagedObject.realmSet$features(unmanagedfeaturesList);
            // Each list item is one level deeper than its owner, and the depth limit is checked at
            // the start of the recursive call.
            int nextDepth = currentDepth + 1;
            int size = managedfeaturesList.size();
            for (int i = 0; i < size; i++) {
                FeatureModel item = FeatureModelInserter.createDetachedCopy(managedfeaturesList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeaturesList.add(item);
            }
        }
        // Scalar fields are copied after the list on every visit, including a refill of a cached
        // copy.
        unmanagedObject.realmSet$presented(realmObject.realmGet$presented());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Declares the four persisted properties in the order version, features, presented, title; the
     * count 4 given to the builder matches the four properties added below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WhatsNewFeatureModel", false, 4, 0);
        builder.addPersistedProperty("", "version", RealmFieldType.STRING, true, false, false); // PK
        // features is a list of links to the FeatureModel class rather than a scalar column.
        builder.addPersistedLinkProperty("", "features", RealmFieldType.LIST, "FeatureModel");
        builder.addPersistedProperty("", "presented", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes the object as a new row and returns its row key; an unfrozen object already managed
     * by this Realm returns its existing key without any write.
     */
    public static long insert(Realm realm, WhatsNewFeatureModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        // The table pointer and column info are resolved once and used for every native write
        // below.
        Table table = realm.getTable(WhatsNewFeatureModel.class);
        long tableNativePtr = table.getNativePtr();
        WhatsNewFeatureModelColumnInfo columnInfo = (WhatsNewFeatureModelColumnInfo) realm.getSchema().getColumnInfo(WhatsNewFeatureModel.class);
        long rowIndex;
        long pkColumnIndex = columnInfo.versionIndex;
        String primaryKeyValue = object.realmGet$version();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Missing version: a row is created with that key. Present version: the duplicate-key
        // exception is thrown, so insert never overwrites an existing row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the features are written, so other lookups of this object
        // in the same operation resolve to this row.
        cache.put(object, rowIndex);
        RealmList<FeatureModel> featuresList = object.realmGet$features();
        if (featuresList != null) {
            // The list is bound to the new row's features column; cached items reuse their row
            // keys, and the rest are inserted through FeatureModelInserter.insert with the same
            // cache.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
            for (FeatureModel featuresItem : featuresList) {
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = FeatureModelInserter.insert(realm, featuresItem, cache);
                }
                osList.addRow(cacheItemIndexfeatures);
            }
        }
        // Null presented or title is skipped, leaving the new row's column as created;
        // insertOrUpdate writes null explicitly instead.
        Boolean realmGet$presented = object.realmGet$presented();
        if (realmGet$presented != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.presentedIndex, rowIndex, realmGet$presented, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert logic to each object from the iterator, resolving the table, its pointer
     * and column info only once for the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WhatsNewFeatureModel.class);
        long tableNativePtr = table.getNativePtr();
        WhatsNewFeatureModelColumnInfo columnInfo = (WhatsNewFeatureModelColumnInfo) realm.getSchema().getColumnInfo(WhatsNewFeatureModel.class);
        long pkColumnIndex = columnInfo.versionIndex;
        WhatsNewFeatureModel object = null;
        while (objects.hasNext()) {
            object = (WhatsNewFeatureModel) objects.next();
            // Objects already in the cache, whether inserted earlier in this batch or by a linked
            // object, are skipped, so an object repeated in the iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object)) {
                    // An unfrozen object already managed by this Realm only records its existing
                    // key in the cache; nothing is written for it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex;
            String primaryKeyValue = object.realmGet$version();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A version that already exists throws, which ends the loop and leaves the remaining
            // objects unwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<FeatureModel> featuresList = object.realmGet$features();
            if (featuresList != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
                for (FeatureModel featuresItem : featuresList) {
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = FeatureModelInserter.insert(realm, featuresItem, cache);
                    }
                    osList.addRow(cacheItemIndexfeatures);
                }
            }
            Boolean realmGet$presented = object.realmGet$presented();
            if (realmGet$presented != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.presentedIndex, rowIndex, realmGet$presented, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same version is reused and overwritten rather than rejected;
     * returns the row key.
     */
    public static long insertOrUpdate(Realm realm, WhatsNewFeatureModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object)) {
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(WhatsNewFeatureModel.class);
        long tableNativePtr = table.getNativePtr();
        WhatsNewFeatureModelColumnInfo columnInfo = (WhatsNewFeatureModelColumnInfo) realm.getSchema().getColumnInfo(WhatsNewFeatureModel.class);
        long pkColumnIndex = columnInfo.versionIndex;
        long rowIndex;
        String primaryKeyValue = object.realmGet$version();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the version is missing; otherwise the found row's columns are
        // overwritten below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
        RealmList<FeatureModel> featuresList = object.realmGet$features();
        // Example: stored list 3 items, incoming 2 items: the list is cleared and 2 rows are
        // added; incoming 3 items: each slot is overwritten in place with setRow; incoming null:
        // the list is cleared and stays empty.
        if (featuresList == null || featuresList.size() != osList.size()) {
            osList.removeAll();
            if (featuresList != null) {
                for (FeatureModel featuresItem : featuresList) {
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = FeatureModelInserter.insertOrUpdate(realm, featuresItem, cache);
                    }
                    osList.addRow(cacheItemIndexfeatures);
                }
            }
        } else {
            // Equal sizes keep the list's length and change only the links, slot by slot.
            int objCount = featuresList.size();
            for (int i = 0; i < objCount; i++) {
                FeatureModel featuresItem = featuresList.get(i);
                Long cacheItemIndexfeatures = cache.get(featuresItem);
                if (cacheItemIndexfeatures == null) {
                    cacheItemIndexfeatures = FeatureModelInserter.insertOrUpdate(realm, featuresItem, cache);
                }
                osList.setRow(i, cacheItemIndexfeatures);
            }
        }
        // Null is written explicitly, so a field cleared on the incoming object also clears the
        // stored value.
        Boolean realmGet$presented = object.realmGet$presented();
        if (realmGet$presented != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.presentedIndex, rowIndex, realmGet$presented, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentedIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object from the iterator, resolving the table and
     * column info once and skipping objects already in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WhatsNewFeatureModel.class);
        long tableNativePtr = table.getNativePtr();
        WhatsNewFeatureModelColumnInfo columnInfo = (WhatsNewFeatureModelColumnInfo) realm.getSchema().getColumnInfo(WhatsNewFeatureModel.class);
        long pkColumnIndex = columnInfo.versionIndex;
        WhatsNewFeatureModel object = null;
        while (objects.hasNext()) {
            object = (WhatsNewFeatureModel) objects.next();
            // A cache hit means the object was written earlier in this batch or as a linked item,
            // so it is not written again.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (!RealmObject.isFrozen(object)) {
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex;
            String primaryKeyValue = object.realmGet$version();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // Unlike insertList, an existing version is not an error here; the found row is
            // overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
            RealmList<FeatureModel> featuresList = object.realmGet$features();
            if (featuresList == null || featuresList.size() != osList.size()) {
                osList.removeAll();
                if (featuresList != null) {
                    for (FeatureModel featuresItem : featuresList) {
                        Long cacheItemIndexfeatures = cache.get(featuresItem);
                        if (cacheItemIndexfeatures == null) {
                            cacheItemIndexfeatures = FeatureModelInserter.insertOrUpdate(realm, featuresItem, cache);
                        }
                        osList.addRow(cacheItemIndexfeatures);
                    }
                }
            } else {
                int objCount = featuresList.size();
                for (int i = 0; i < objCount; i++) {
                    FeatureModel featuresItem = featuresList.get(i);
                    Long cacheItemIndexfeatures = cache.get(featuresItem);
                    if (cacheItemIndexfeatures == null) {
                        cacheItemIndexfeatures = FeatureModelInserter.insertOrUpdate(realm, featuresItem, cache);
                    }
                    osList.setRow(i, cacheItemIndexfeatures);
                }
            }
            Boolean realmGet$presented = object.realmGet$presented();
            if (realmGet$presented != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.presentedIndex, rowIndex, realmGet$presented, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentedIndex, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an accessor bound to the given row, using the column info that this Realm's schema
     * holds for WhatsNewFeatureModel.
     */
    static WhatsNewFeatureModelInserter newProxyInstance(BaseRealm realm, Row row) {
        // Build the accessor
        // Δημιουργία των Accessor
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled without accepting default values and with no excluded fields,
        // right before the constructor reads it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WhatsNewFeatureModel.class), false, Collections.<String>emptyList());
        WhatsNewFeatureModelInserter obj = new WhatsNewFeatureModelInserter();
        // Clearing the context after construction keeps this row from being picked up by the next
        // proxy built on the thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Ενημέρωση υπάρχοντος αντικειμένου του Realm.
     */
    static WhatsNewFeatureModel update(Realm realm, WhatsNewFeatureModelColumnInfo columnInfo,
                             WhatsNewFeatureModel realmObject, WhatsNewFeatureModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites every column of the row that realmObject is bound to with newObject's values;
        // features items are resolved from the cache or through FeatureModelInserter.copyOrUpdate
        // with update true.
        Table table = realm.getTable(WhatsNewFeatureModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.versionIndex, newObject.realmGet$version());
        RealmList<FeatureModel> featuresList = newObject.realmGet$features();
        if (featuresList != null) {
            RealmList<FeatureModel> featuresRealmList = new RealmList<FeatureModel>();
            for (int i = 0; i < featuresList.size(); i++) {
                FeatureModel featuresItem = featuresList.get(i);
                FeatureModel cachefeatures = (FeatureModel) cache.get(featuresItem);
                if (cachefeatures != null) {
                    featuresRealmList.add(cachefeatures);
                } else {
                    featuresRealmList.add(FeatureModelInserter.copyOrUpdate(realm, (FeatureModelInserter.FeatureModelColumnInfo) realm.getSchema().getColumnInfo(FeatureModel.class), featuresItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.featuresIndex, featuresRealmList);
        } else {
            // A null incoming list is written as an empty list, so the stored links are cleared
            // instead of left as they were.
            builder.addObjectList(columnInfo.featuresIndex, new RealmList<FeatureModel>());
        }
        builder.addBoolean(columnInfo.presentedIndex, newObject.realmGet$presented());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        // Every column is applied in one builder write onto the existing row; realmObject is
        // returned as it is, since it is already bound to that row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Initializes proxy state from the thread-local context once; a second call returns early, so
     * the state is never replaced after the first call.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Building the proxy
        // Δημιουργία του πρόξυ
        // Ανάκτησε το RealmObjectContext από έναν TLS (Thread-Local Storage) στον τρέχοντα thread
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Column info, row, Realm, excluded fields and the default-value flag are all read from
        // the same context.
        columnInfo = (WhatsNewFeatureModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<WhatsNewFeatureModel>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setExcludeFields$realm(context.getExcludedFields());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    /**
     * Two proxies are equal only when they have the same class, Realm file path, frozen state,
     * version ID, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WhatsNewFeatureModelInserter aMyObject = (WhatsNewFeatureModelInserter) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyObject.proxyState.getRealm$realm();

        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared as well, so the same row read at two different versions, for
        // instance a frozen snapshot and a live object, counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
            return false;

        String rowTableName = proxyState.getRow$realm().getTable().getName();
        String otherRowTableName = aMyObject.proxyState.getRow$realm().getTable().getName();
        if (rowTableName != null ? !rowTableName.equals(otherRowTableName) : otherRowTableName != null)
            return false;

        // The object key is compared last, after it is known that both keys refer to the same
        // table.
        return proxyState.getRow$realm().getObjectKey() == aMyObject.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines the Realm path, table name and object key; equals compares all three too, so equal
     * proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 2^32 + 1 gives (2^32 + 1) ^ 1
        // = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Checks that the Realm is still valid, then builds the RealmList over the row's features
     * column on the first call and returns the same instance after that.
     */
    @SuppressWarnings("cast")
    public RealmList<FeatureModel> realmGet$features() {
        proxyState.getRealm$realm().checkIfValid();
        if (featuresList != null) return (RealmList<FeatureModel>) featuresList;
        Class<FeatureModel> classInList = FeatureModel.class;
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresIndex);
        featuresList = new RealmList<FeatureModel>(classInList, osList, proxyState.getRealm$realm());
        return (RealmList<FeatureModel>) featuresList;
    }

    public Boolean realmGet$presented() {
        proxyState.getRealm$realm().checkIfValid();
        // A null presented column is returned as null, not as false.
        if (proxyState.getRow$realm().isNull(columnInfo.presentedIndex)) return null;
        return proxyState.getRow$realm().getBoolean(columnInfo.presentedIndex);
    }

    /**
     * Reads title from the row after the validity check; no conversion happens here.
     */
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Reads version from the row after the validity check.
     */
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versionIndex);
    }

    /**
     * Replaces the links in the features column with the given list; a null value empties the
     * column.
     */
    public void realmSet$features(RealmList<FeatureModel> value) {
        // While under construction the write is dropped when default values are not accepted or
        // when features is excluded; otherwise items of an unmanaged list are brought into the
        // Realm first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("features")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FeatureModel> original = value;
                value = new RealmList<FeatureModel>();
                for (FeatureModel item : original) {
                    // Null and already-managed items are kept as they are; each of the others is
                    // replaced by the managed copy that realm.copyToRealm returns.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Both paths write through the row's list, so items must be managed by now;
        // checkValidObject checks each one before its row key is taken.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featuresIndex);
        int objects = (value == null) ? 0 : value.size();
        // Same sync rule as insertOrUpdate: a size change or null clears the list and re-adds the
        // links, while equal sizes overwrite each slot with setRow.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) return;
            for (int i = 0; i < objects; i++) {
                FeatureModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            for (int i = 0; i < objects; i++) {
                FeatureModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * During construction the value goes to the table by object key, and is dropped when default
     * values are not accepted; afterwards it is written through the row after the validity check.
     * Null stores a null column.
     */
    public void realmSet$presented(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row underlyingRow = proxyState.getRow$realm();
            if (value == null) {
                underlyingRow.getTable().setNull(columnInfo.presentedIndex, underlyingRow.getObjectKey(), true);
                return;
            }
            underlyingRow.getTable().setBoolean(columnInfo.presentedIndex, underlyingRow.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.presentedIndex);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.presentedIndex, value);
        }
    }

    /**
     * Follows the same two branches as realmSet$presented: during construction the write goes to
     * the table, skipped when default values are not accepted; afterwards it is written through
     * the row. Null clears the column.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row underlyingRow = proxyState.getRow$realm();
            if (value == null) {
                underlyingRow.getTable().setNull(columnInfo.titleIndex, underlyingRow.getObjectKey(), true);
                return;
            }
            underlyingRow.getTable().setString(columnInfo.titleIndex, underlyingRow.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Outside construction any call throws after the validity check, even when the new value
     * equals the current one, so version cannot change once the row exists.
     */
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            // Ignored while the object is being constructed.
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'version' cannot be changed after object was created.");
        }
    }

    /**
     * Example output: WhatsNewFeatureModel =
     * proxy[{version:2},{features:RealmList<FeatureModel>[3]},{presented:true},{title:null}],
     * listing the features count rather than the items.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters would
        // otherwise run a validity check that the object fails.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("WhatsNewFeatureModel = proxy[");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        stringBuilder.append("RealmList<FeatureModel>[").append(realmGet$features().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presented:");
        stringBuilder.append(realmGet$presented() != null ? (Boolean) realmGet$presented() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the four column keys for this class, resolved by column name from the schema at
     * runtime.
     */
    static final class WhatsNewFeatureModelColumnInfo extends ColumnInfo {
        long versionIndex;
        long featuresIndex;
        long presentedIndex;
        long titleIndex;

        WhatsNewFeatureModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sized for four columns, one for each addColumnDetails call below.
            super(4);
            OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("WhatsNewFeatureModel");
            this.versionIndex = addColumnDetails("version", "version", osObjectSchemaInfo);
            this.featuresIndex = addColumnDetails("features", "features", osObjectSchemaInfo);
            this.presentedIndex = addColumnDetails("presented", "presented", osObjectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", osObjectSchemaInfo);
        }

        /**
         * Copies all four keys from one instance to another; both arguments must be of this class,
         * or the casts throw.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            WhatsNewFeatureModelColumnInfo src = (WhatsNewFeatureModelColumnInfo) rawSrc;
            WhatsNewFeatureModelColumnInfo dst = (WhatsNewFeatureModelColumnInfo) rawDst;
            dst.versionIndex = src.versionIndex;
            dst.featuresIndex = src.featuresIndex;
            dst.presentedIndex = src.presentedIndex;
            dst.titleIndex = src.titleIndex;
        }
    }
}
