/*
 * Maps the BottomSheetPromptModel class onto a Realm table in both directions. Static methods
 * write plain objects into rows, either through an OsObjectBuilder (copyOrUpdate choosing between
 * copy and update) or straight through native Table calls (insert, insertOrUpdate and their list
 * forms), and createDetachedCopy turns a stored row back into a plain object. Instances are
 * proxies whose realmGet$ and realmSet$ methods read and write one row through the column indexes
 * held in BottomSheetPromptModelColumnInfo, which are resolved by property name and must match the
 * 15 properties declared in createExpectedObjectSchemaInfo. A proxy takes its realm, row and
 * column info from the context returned by BaseRealm.k.get(), which callers fill with g(...)
 * before constructing it and end with a() afterwards; b() copies that context into the instance.
 * The cache maps passed through the static methods keep one row and one proxy per source object
 * within a call.
 */
package io.realm;

import gr.dorvovik.whatsup.models.configurationmodels.BottomSheetPromptModel;

import io.realm.exceptions.RealmException;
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
 * Each instance stands for one stored BottomSheetPromptModel row: the overridden realmGet$ and
 * realmSet$ methods read and write that row through proxyState and columnInfo instead of the
 * superclass fields, while the static methods move whole objects between plain instances and the
 * table.
 */
public class BottomSheetPromptModelInserter extends BottomSheetPromptModel implements RealmObjectProxy {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema object describing the 15 properties.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column index of each property; set in b() from the BaseRealm.k context and read by
     * every getter and setter, so those methods assume b() has already run.
     */
    private BottomSheetPromptModelColumnInfo columnInfo;
    /**
     * Stays null until b() runs; b() treats that null as its only sign that initialisation is
     * still due, and a() returns whatever is stored here.
     */
    private ProxyState<BottomSheetPromptModel> proxyState;
    /**
     * Wrapper around the row's onlyForRatePlan list, created on the first realmGet$onlyForRatePlan
     * call and reused afterwards; realmSet$onlyForRatePlan writes through a fresh OsList and
     * leaves this field as it is.
     */
    private RealmList<String> onlyForRatePlanRealmList;
    /**
     * Cached wrapper for notAvailableOnlyForUserLists, filled on the first getter call in the same
     * way as onlyForRatePlanRealmList.
     */
    private RealmList<String> notAvailableOnlyForUserListsRealmList;
    /**
     * Cached wrapper for availableOnlyForUserLists, filled on the first getter call in the same
     * way as onlyForRatePlanRealmList.
     */
    private RealmList<String> availableOnlyForUserListsRealmList;

    /**
     * Package-private; in this file instances are created only by createProxyFromRow and
     * copyOrUpdate, each of which fills the BaseRealm.k context with g(...) before calling it and
     * calls a() on that context after.
     */
    BottomSheetPromptModelInserter() {
        proxyState.p();
    }

    /**
     * Writes newObject as a brand-new row and returns a proxy for it. A source object already in
     * cache returns its earlier proxy, so an object met twice in one copy run yields one row, not
     * two.
     */
    @SuppressWarnings("cast")
    public static BottomSheetPromptModel copy(Realm realm, BottomSheetPromptModelColumnInfo columnInfo, BottomSheetPromptModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        {
            RealmObjectProxy cachedProxy = cache.get(newObject);
            if (cachedProxy != null) {
                return (BottomSheetPromptModel) cachedProxy;
            } else {
                // The builder collects one value per column against this model's table with the
                // caller's import flags; each call pairs a column index from columnInfo with the
                // matching getter, and the call used follows the field type, with strings, string
                // lists, the Integer fields, lastAppearanceDate and openWebview each on their own
                // call.
                OsObjectBuilder builder = new OsObjectBuilder(realm.J1(BottomSheetPromptModel.class), flags);
                builder.q1(columnInfo.idIndex, newObject.realmGet$id());
                builder.t1(columnInfo.onlyForRatePlanIndex, newObject.realmGet$onlyForRatePlan());
                builder.t1(columnInfo.notAvailableOnlyForUserListsIndex, newObject.realmGet$notAvailableOnlyForUserLists());
                builder.t1(columnInfo.availableOnlyForUserListsIndex, newObject.realmGet$availableOnlyForUserLists());
                builder.b1(columnInfo.maxAppearancesIndex, newObject.realmGet$maxAppearances());
                builder.b1(columnInfo.appearAfterHoursIndex, newObject.realmGet$appearAfterHours());
                builder.q1(columnInfo.imagePathIndex, newObject.realmGet$imagePath());
                builder.q1(columnInfo.titleIndex, newObject.realmGet$title());
                builder.q1(columnInfo.descriptionIndex, newObject.realmGet$description());
                builder.q1(columnInfo.buttonTextIndex, newObject.realmGet$buttonText());
                builder.q1(columnInfo.urlIndex, newObject.realmGet$url());
                builder.b1(columnInfo.appearancesIndex, newObject.realmGet$appearances());
                builder.d1(columnInfo.lastAppearanceDateIndex, newObject.realmGet$lastAppearanceDate());
                builder.N0(columnInfo.openWebviewIndex, newObject.realmGet$openWebview());
                builder.q1(columnInfo.packageIdIndex, newObject.realmGet$packageId());

                // builder.C1() yields the Row the proxy is built on; createProxyFromRow sets up
                // the context around the constructor.
                BottomSheetPromptModelInserter realmObject = createProxyFromRow(realm, builder.C1());
                // Recorded only after the row exists, so the cache never points at a proxy whose
                // row was not written.
                cache.put(newObject, realmObject);
                return realmObject;
            }
        }
    }

    /**
     * Chooses one of four outcomes: return newObject unchanged when it is already a live proxy of
     * this realm file, return the proxy cached earlier in the same run, overwrite the row that
     * already holds newObject's id when update is true, or write a new row through copy.
     */
    public static BottomSheetPromptModel copyOrUpdate(Realm realm, BottomSheetPromptModelColumnInfo columnInfo, BottomSheetPromptModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain instances skip this block and go on to the cache, update or
        // copy steps even when they came from this file.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            if (((RealmObjectProxy) newObject).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) newObject).a().f();
                // A proxy whose realm has a different b value from the target realm is refused
                // with IllegalArgumentException before anything is written.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in the target, so it is returned
                // as is and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }

        // Fetched from BaseRealm.k before the branch; only the update path below uses it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BottomSheetPromptModel) cachedRealmObject;
        }

        // realmObject stays null and canUpdate stays equal to update until the primary-key lookup
        // finds a row.
        BottomSheetPromptModelInserter realmObject = null;
        boolean canUpdate = update;

        // Finds the row by the id primary key. A null id needs its own lookup call because there
        // is no string to search for; a result of -1 means no row has this id, and then update
        // falls back to copy, so the caller still gets a row.
        if (update) {
            Table table = realm.J1(BottomSheetPromptModel.class);
            final long pkColumnIndex = columnInfo.idIndex;
            long rowIndex;
            String value = newObject.realmGet$id();
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // objectContext.g(...) loads the realm, the found row and the column info into the
                // context before the constructor, and the finally block runs objectContext.a()
                // even if construction throws, keeping every g(...) paired with an a().
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new BottomSheetPromptModelInserter();
                    // Cached before update runs, so the same source object met again in this run
                    // maps to this proxy.
                    cache.put(newObject, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update rewrites the found row from newObject; copy creates a new one.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, newObject, cache, flags);
        } else {
            return copy(realm, columnInfo, newObject, update, cache, flags);
        }
    }

    /**
     * Reads this model's column indexes out of the given schema through the
     * BottomSheetPromptModelColumnInfo constructor.
     */
    public static BottomSheetPromptModelColumnInfo createColumnInfo(OsSchemaInfo os_schema_info) {
        return new BottomSheetPromptModelColumnInfo(os_schema_info);
    }

    /**
     * Builds an unmanaged BottomSheetPromptModel holding the values of the managed realmObject.
     * The cache records, per source object, the copy and the shallowest depth it was made at: an
     * object first copied at depth 2 and met again at depth 1 is refilled and its depth lowered to
     * 1, while meeting it at depth 3 returns the cached copy untouched.
     */
    @SuppressWarnings("cast")
    public static BottomSheetPromptModel createDetachedCopy(BottomSheetPromptModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, null is returned; with currentDepth 0 and maxDepth
        // 0 the object itself is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BottomSheetPromptModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BottomSheetPromptModel();
            // The copy enters the cache before its fields are filled, so any later lookup of the
            // same source in this run reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy was filled at this depth or a shallower one, so it is returned as it
            // stands.
            if (currentDepth >= cachedObject.a) {
                return (BottomSheetPromptModel) cachedObject.b;
            } else {
                unmanagedObject = (BottomSheetPromptModel) cachedObject.b;
                // A shallower request reuses the same instance but records the new depth and falls
                // through to refill every field.
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every field is read through the proxy getters, so the values come from the row, not from
        // the superclass fields.
        unmanagedObject.realmSet$id(((BottomSheetPromptModel) realmObject).realmGet$id());

        // Each list is replaced by a new RealmList and filled with addAll, so the detached copy
        // holds its own list rather than the managed one; an empty source list gives an empty
        // list, never null.
        unmanagedObject.realmSet$onlyForRatePlan(new RealmList<String>());
        unmanagedObject.realmGet$onlyForRatePlan().addAll(((BottomSheetPromptModel) realmObject).realmGet$onlyForRatePlan());

        unmanagedObject.realmSet$notAvailableOnlyForUserLists(new RealmList<String>());
        unmanagedObject.realmGet$notAvailableOnlyForUserLists().addAll(((BottomSheetPromptModel) realmObject).realmGet$notAvailableOnlyForUserLists());

        unmanagedObject.realmSet$availableOnlyForUserLists(new RealmList<String>());
        unmanagedObject.realmGet$availableOnlyForUserLists().addAll(((BottomSheetPromptModel) realmObject).realmGet$availableOnlyForUserLists());
        unmanagedObject.realmSet$maxAppearances(((BottomSheetPromptModel) realmObject).realmGet$maxAppearances());
        unmanagedObject.realmSet$appearAfterHours(((BottomSheetPromptModel) realmObject).realmGet$appearAfterHours());
        unmanagedObject.realmSet$imagePath(((BottomSheetPromptModel) realmObject).realmGet$imagePath());
        unmanagedObject.realmSet$title(((BottomSheetPromptModel) realmObject).realmGet$title());
        unmanagedObject.realmSet$description(((BottomSheetPromptModel) realmObject).realmGet$description());
        unmanagedObject.realmSet$buttonText(((BottomSheetPromptModel) realmObject).realmGet$buttonText());
        unmanagedObject.realmSet$url(((BottomSheetPromptModel) realmObject).realmGet$url());
        unmanagedObject.realmSet$appearances(((BottomSheetPromptModel) realmObject).realmGet$appearances());
        unmanagedObject.realmSet$lastAppearanceDate(((BottomSheetPromptModel) realmObject).realmGet$lastAppearanceDate());
        unmanagedObject.realmSet$openWebview(((BottomSheetPromptModel) realmObject).realmGet$openWebview());
        unmanagedObject.realmSet$packageId(((BottomSheetPromptModel) realmObject).realmGet$packageId());
        return unmanagedObject;
    }

    /**
     * Declares the 15 properties in the order the column info resolves them; the count 15 here
     * must agree with super(15) in BottomSheetPromptModelColumnInfo and with the number of builder
     * calls. id is the only property given true as its first flag, matching the rest of the file,
     * which looks rows up by id and refuses to change it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BottomSheetPromptModel", false, 15, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.d("", "onlyForRatePlan", RealmFieldType.STRING_LIST, false);
        builder.d("", "notAvailableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
        builder.d("", "availableOnlyForUserLists", RealmFieldType.STRING_LIST, false);
        builder.c("", "maxAppearances", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "appearAfterHours", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "imagePath", RealmFieldType.STRING, false, false, false);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        builder.c("", "buttonText", RealmFieldType.STRING, false, false, false);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        builder.c("", "appearances", RealmFieldType.INTEGER, false, false, false);
        // lastAppearanceDate is stored as an INTEGER column and surfaces as Long through its
        // getter and setter.
        builder.c("", "lastAppearanceDate", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "openWebview", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "packageId", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the shared instance built at class load rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object straight into the table through native calls without making a proxy, and
     * returns the row index it landed on. A live proxy of the same file returns its own row index
     * and writes nothing.
     */
    public static long insert(Realm realm, BottomSheetPromptModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        // Table, native pointer and column info are resolved once here and used for every native
        // write below.
        Table table = realm.J1(BottomSheetPromptModel.class);
        long tableNativePtr = table.getNativePtr();
        BottomSheetPromptModelColumnInfo columnInfo = (BottomSheetPromptModelColumnInfo) realm.R().g(BottomSheetPromptModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // Looks up an existing row by id, with a null id needing its own search; -1 means none
        // exists, and then a row is created carrying that id.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.O(primaryKeyValue);
        }
        // The row index goes into the cache as soon as it is known, so later callers sharing this
        // cache can tell the object was already written.
        cache.put(object, rowIndex);
        // List items are appended to the row's list in source order, with no L() call before them,
        // unlike insertOrUpdate; null elements are passed to h() in their position. A null source
        // list leaves the column alone.
        RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
        if (onlyForRatePlanList != null) {
            OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
            for (String objectItem : onlyForRatePlanList) {
                if (objectItem == null) {
                    onlyForRatePlanOsList.h();
                } else {
                    onlyForRatePlanOsList.l(objectItem);
                }
            }
        }

        RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
        if (notAvailableOnlyForUserListsList != null) {
            OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
            for (String objectItem : notAvailableOnlyForUserListsList) {
                if (objectItem == null) {
                    notAvailableOnlyForUserListsOsList.h();
                } else {
                    notAvailableOnlyForUserListsOsList.l(objectItem);
                }
            }
        }

        RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
        if (availableOnlyForUserListsList != null) {
            OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
            for (String objectItem : availableOnlyForUserListsList) {
                if (objectItem == null) {
                    availableOnlyForUserListsOsList.h();
                } else {
                    availableOnlyForUserListsOsList.l(objectItem);
                }
            }
        }

        // Scalar fields are written only when non-null; a null value leaves whatever the column
        // already holds, whereas insertOrUpdate writes nativeSetNull instead. Numbers go in as
        // long, so an Integer 24 is stored as 24L.
        Number maxAppearancesValue = object.realmGet$maxAppearances();
        if (maxAppearancesValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, maxAppearancesValue.longValue(), false);
        }
        Number appearAfterHoursValue = object.realmGet$appearAfterHours();
        if (appearAfterHoursValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appearAfterHoursIndex, rowIndex, appearAfterHoursValue.longValue(), false);
        }
        String imagePathValue = object.realmGet$imagePath();
        if (imagePathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, imagePathValue, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        }
        String buttonTextValue = object.realmGet$buttonText();
        if (buttonTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, buttonTextValue, false);
        }
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        }
        Number appearancesValue = object.realmGet$appearances();
        if (appearancesValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, appearancesValue.longValue(), false);
        }
        Number lastAppearanceDateValue = object.realmGet$lastAppearanceDate();
        if (lastAppearanceDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastAppearanceDateIndex, rowIndex, lastAppearanceDateValue.longValue(), false);
        }
        // The Boolean is unboxed into nativeSetBoolean; a null openWebview is skipped like the
        // other fields.
        Boolean openWebviewValue = object.realmGet$openWebview();
        if (openWebviewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openWebviewIndex, rowIndex, openWebviewValue, false);
        }
        String packageIdValue = object.realmGet$packageId();
        if (packageIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, packageIdValue, false);
        }
        // The returned index is the same value stored in the cache for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once before
     * the loop, and each element then follows insert's steps. Nothing is returned; each written
     * object's row index is left in cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(BottomSheetPromptModel.class);
        long tableNativePtr = table.getNativePtr();
        BottomSheetPromptModelColumnInfo columnInfo = (BottomSheetPromptModelColumnInfo) realm.R().g(BottomSheetPromptModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        BottomSheetPromptModel object;
        while (objects.hasNext()) {
            object = (BottomSheetPromptModel) objects.next();
            // Objects already in cache, including repeats earlier in this iterator, are skipped,
            // so each object is written at most once per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this file is only recorded with its row index, as insert would
            // return it, and nothing is written for it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().g().i0());
                    continue;
                }
            }
            // Same id lookup as insert: -1 leads to a new row created with the id.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.O(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Lists are appended to without an L() call first, null elements included, as in
            // insert.
            RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
            if (onlyForRatePlanList != null) {
                OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
                for (String objectItem : onlyForRatePlanList) {
                    if (objectItem == null) {
                        onlyForRatePlanOsList.h();
                    } else {
                        onlyForRatePlanOsList.l(objectItem);
                    }
                }
            }

            RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
            if (notAvailableOnlyForUserListsList != null) {
                OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
                for (String objectItem : notAvailableOnlyForUserListsList) {
                    if (objectItem == null) {
                        notAvailableOnlyForUserListsOsList.h();
                    } else {
                        notAvailableOnlyForUserListsOsList.l(objectItem);
                    }
                }
            }

            RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
            if (availableOnlyForUserListsList != null) {
                OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
                for (String objectItem : availableOnlyForUserListsList) {
                    if (objectItem == null) {
                        availableOnlyForUserListsOsList.h();
                    } else {
                        availableOnlyForUserListsOsList.l(objectItem);
                    }
                }
            }

            // Null scalars are skipped, keeping the column's current value.
            Number maxAppearancesValue = object.realmGet$maxAppearances();
            if (maxAppearancesValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, maxAppearancesValue.longValue(), false);
            }
            Number appearAfterHoursValue = object.realmGet$appearAfterHours();
            if (appearAfterHoursValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.appearAfterHoursIndex, rowIndex, appearAfterHoursValue.longValue(), false);
            }
            String imagePathValue = object.realmGet$imagePath();
            if (imagePathValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, imagePathValue, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
            }
            String buttonTextValue = object.realmGet$buttonText();
            if (buttonTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, buttonTextValue, false);
            }
            String urlValue = object.realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
            }
            Number appearancesValue = object.realmGet$appearances();
            if (appearancesValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, appearancesValue.longValue(), false);
            }
            Number lastAppearanceDateValue = object.realmGet$lastAppearanceDate();
            if (lastAppearanceDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastAppearanceDateIndex, rowIndex, lastAppearanceDateValue.longValue(), false);
            }
            Boolean openWebviewValue = object.realmGet$openWebview();
            if (openWebviewValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openWebviewIndex, rowIndex, openWebviewValue, false);
            }
            String packageIdValue = object.realmGet$packageId();
            if (packageIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, packageIdValue, false);
            }
        }
    }

    /**
     * Like insert, but every column is overwritten: each list gets L() before being refilled and
     * null scalars are written through nativeSetNull, so a null field on object reaches the row
     * instead of being skipped. A live proxy of this file returns its row index unchanged.
     */
    public static long insertOrUpdate(Realm realm, BottomSheetPromptModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                return objectProxy.a().g().i0();
            }
        }
        Table table = realm.J1(BottomSheetPromptModel.class);
        long tableNativePtr = table.getNativePtr();
        BottomSheetPromptModelColumnInfo columnInfo = (BottomSheetPromptModelColumnInfo) realm.R().g(BottomSheetPromptModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused as found, with no Table.O call as in insert.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // L() runs on each list before the null check, so it happens even when the source list is
        // null; the items, null ones through h(), are then appended in order.
        OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
        onlyForRatePlanOsList.L();
        RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
        if (onlyForRatePlanList != null) {
            for (String item : onlyForRatePlanList) {
                if (item == null) {
                    onlyForRatePlanOsList.h();
                } else {
                    onlyForRatePlanOsList.l(item);
                }
            }
        }
        OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
        notAvailableOnlyForUserListsOsList.L();
        RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
        if (notAvailableOnlyForUserListsList != null) {
            for (String item : notAvailableOnlyForUserListsList) {
                if (item == null) {
                    notAvailableOnlyForUserListsOsList.h();
                } else {
                    notAvailableOnlyForUserListsOsList.l(item);
                }
            }
        }
        OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
        availableOnlyForUserListsOsList.L();
        RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
        if (availableOnlyForUserListsList != null) {
            for (String item : availableOnlyForUserListsList) {
                if (item == null) {
                    availableOnlyForUserListsOsList.h();
                } else {
                    availableOnlyForUserListsOsList.l(item);
                }
            }
        }
        // A null value writes null into the column instead of leaving the old value, the main
        // difference from insert.
        Number maxAppearancesValue = object.realmGet$maxAppearances();
        if (maxAppearancesValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, maxAppearancesValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, false);
        }
        Number appearAfterHoursValue = object.realmGet$appearAfterHours();
        if (appearAfterHoursValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appearAfterHoursIndex, rowIndex, appearAfterHoursValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appearAfterHoursIndex, rowIndex, false);
        }
        String imagePathValue = object.realmGet$imagePath();
        if (imagePathValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, imagePathValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String descriptionValue = object.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String buttonTextValue = object.realmGet$buttonText();
        if (buttonTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, buttonTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, false);
        }
        String urlValue = object.realmGet$url();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
        }
        Number appearancesValue = object.realmGet$appearances();
        if (appearancesValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, appearancesValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appearancesIndex, rowIndex, false);
        }
        // lastAppearanceDate keeps its full long range; the Integer fields go through longValue()
        // and are widened, so nothing is lost on the way in.
        Number lastAppearanceDateValue = object.realmGet$lastAppearanceDate();
        if (lastAppearanceDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastAppearanceDateIndex, rowIndex, lastAppearanceDateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastAppearanceDateIndex, rowIndex, false);
        }
        Boolean openWebviewValue = object.realmGet$openWebview();
        if (openWebviewValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.openWebviewIndex, rowIndex, openWebviewValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.openWebviewIndex, rowIndex, false);
        }
        String packageIdValue = object.realmGet$packageId();
        if (packageIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, packageIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
        }
        // Same index as stored in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same one-time lookups as insertList and the same skip
     * rules: cached objects and live proxies of this file are not rewritten.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(BottomSheetPromptModel.class);
        long tableNativePtr = table.getNativePtr();
        BottomSheetPromptModelColumnInfo columnInfo = (BottomSheetPromptModelColumnInfo) realm.R().g(BottomSheetPromptModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        BottomSheetPromptModel object;
        while (objects.hasNext()) {
            object = (BottomSheetPromptModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.a().g().i0());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A missing id creates a row; an existing one is reused without any further call.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // As in insertOrUpdate, each list gets L() before its items are appended, whether or
            // not the source list is null.
            OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.onlyForRatePlanIndex);
            onlyForRatePlanOsList.L();
            RealmList<String> onlyForRatePlanList = object.realmGet$onlyForRatePlan();
            if (onlyForRatePlanList != null) {
                for (String item : onlyForRatePlanList) {
                    if (item == null) {
                        onlyForRatePlanOsList.h();
                    } else {
                        onlyForRatePlanOsList.l(item);
                    }
                }
            }

            OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.notAvailableOnlyForUserListsIndex);
            notAvailableOnlyForUserListsOsList.L();
            RealmList<String> notAvailableOnlyForUserListsList = object.realmGet$notAvailableOnlyForUserLists();
            if (notAvailableOnlyForUserListsList != null) {
                for (String item : notAvailableOnlyForUserListsList) {
                    if (item == null) {
                        notAvailableOnlyForUserListsOsList.h();
                    } else {
                        notAvailableOnlyForUserListsOsList.l(item);
                    }
                }
            }

            OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.availableOnlyForUserListsIndex);
            availableOnlyForUserListsOsList.L();
            RealmList<String> availableOnlyForUserListsList = object.realmGet$availableOnlyForUserLists();
            if (availableOnlyForUserListsList != null) {
                for (String item : availableOnlyForUserListsList) {
                    if (item == null) {
                        availableOnlyForUserListsOsList.h();
                    } else {
                        availableOnlyForUserListsOsList.l(item);
                    }
                }
            }
            // Null scalars write null rather than being skipped, so every column is set for every
            // element.
            Number maxAppearancesValue = object.realmGet$maxAppearances();
            if (maxAppearancesValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, maxAppearancesValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, false);
            }
            Number appearAfterHoursValue = object.realmGet$appearAfterHours();
            if (appearAfterHoursValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.appearAfterHoursIndex, rowIndex, appearAfterHoursValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appearAfterHoursIndex, rowIndex, false);
            }
            String imagePathValue = object.realmGet$imagePath();
            if (imagePathValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imagePathIndex, rowIndex, imagePathValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imagePathIndex, rowIndex, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String descriptionValue = object.realmGet$description();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String buttonTextValue = object.realmGet$buttonText();
            if (buttonTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, buttonTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonTextIndex, rowIndex, false);
            }
            String urlValue = object.realmGet$url();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
            }
            Number appearancesValue = object.realmGet$appearances();
            if (appearancesValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, appearancesValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appearancesIndex, rowIndex, false);
            }
            Number lastAppearanceDateValue = object.realmGet$lastAppearanceDate();
            if (lastAppearanceDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastAppearanceDateIndex, rowIndex, lastAppearanceDateValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastAppearanceDateIndex, rowIndex, false);
            }
            Boolean openWebviewValue = object.realmGet$openWebview();
            if (openWebviewValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.openWebviewIndex, rowIndex, openWebviewValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.openWebviewIndex, rowIndex, false);
            }
            String packageIdValue = object.realmGet$packageId();
            if (packageIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageIdIndex, rowIndex, packageIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Puts the realm, the row and this model's column info into the BaseRealm.k context,
     * constructs the proxy, then calls a() on the context; copy relies on it to wrap each new row.
     */
    static BottomSheetPromptModelInserter createProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(BottomSheetPromptModel.class), false, Collections.<String>emptyList());
        BottomSheetPromptModelInserter obj = new BottomSheetPromptModelInserter();
        objectContext.a();
        return obj;
    }

    /**
     * Passes every field of newObject, id included, to a builder over this model's table and
     * finishes with G1() instead of the C1() that copy uses; realmObject, the proxy copyOrUpdate
     * built for the row found by id, is returned unchanged.
     */
    static BottomSheetPromptModel update(Realm realm, BottomSheetPromptModelColumnInfo columnInfo, BottomSheetPromptModel realmObject, BottomSheetPromptModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.J1(BottomSheetPromptModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.idIndex, newObject.realmGet$id());
        builder.t1(columnInfo.onlyForRatePlanIndex, newObject.realmGet$onlyForRatePlan());
        builder.t1(columnInfo.notAvailableOnlyForUserListsIndex, newObject.realmGet$notAvailableOnlyForUserLists());
        builder.t1(columnInfo.availableOnlyForUserListsIndex, newObject.realmGet$availableOnlyForUserLists());
        builder.b1(columnInfo.maxAppearancesIndex, newObject.realmGet$maxAppearances());
        builder.b1(columnInfo.appearAfterHoursIndex, newObject.realmGet$appearAfterHours());
        builder.q1(columnInfo.imagePathIndex, newObject.realmGet$imagePath());
        builder.q1(columnInfo.titleIndex, newObject.realmGet$title());
        builder.q1(columnInfo.descriptionIndex, newObject.realmGet$description());
        builder.q1(columnInfo.buttonTextIndex, newObject.realmGet$buttonText());
        builder.q1(columnInfo.urlIndex, newObject.realmGet$url());
        builder.b1(columnInfo.appearancesIndex, newObject.realmGet$appearances());
        builder.d1(columnInfo.lastAppearanceDateIndex, newObject.realmGet$lastAppearanceDate());
        builder.N0(columnInfo.openWebviewIndex, newObject.realmGet$openWebview());
        builder.q1(columnInfo.packageIdIndex, newObject.realmGet$packageId());
        builder.G1();
        return realmObject;
    }

    /**
     * Exposes the proxy state; the static methods reach an object's realm and row through it as
     * a().f() and a().g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the BaseRealm.k context. Returns at once when
     * proxyState is already set, so a second call cannot overwrite an initialised proxy with
     * whatever the context holds at that moment.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        columnInfo = (BottomSheetPromptModelColumnInfo) objectContext.c();
        proxyState = new ProxyState<BottomSheetPromptModel>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when they share class, realm path, the X() result, version ID,
     * table name and row index; a plain model instance never equals a proxy because getClass()
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BottomSheetPromptModelInserter aBottomSheetPromptModel = (BottomSheetPromptModelInserter)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aBottomSheetPromptModel.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths count as equal, and a null against a non-null path as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Objects read from different versions of the same file compare unequal even when they
        // point at the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBottomSheetPromptModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once realm and table match, the row index decides the result.
        return proxyState.g().i0() == aBottomSheetPromptModel.proxyState.g().i0();
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme; equal objects share all
     * three, so they get equal hashes. The long index is folded into an int by XOR of its halves:
     * row 5 gives 5, row 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public Integer realmGet$appearAfterHours() {
        // Every getter first calls h() on the proxy's realm before touching the row. A null
        // column, reported by k(), returns null before P() is read; otherwise the stored long is
        // cast to int, so a stored 4294967297 would read back as 1.
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.appearAfterHoursIndex)) {
            return null;
        }
        return (int) proxyState.g().P(columnInfo.appearAfterHoursIndex);
    }

    /**
     * Same null check and int cast as realmGet$appearAfterHours, on the appearances column.
     */
    @Override
    public Integer realmGet$appearances() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.appearancesIndex)) {
            return null;
        }
        return (int) proxyState.g().P(columnInfo.appearancesIndex);
    }

    /**
     * Wraps the row's string list in a RealmList on first use and caches it in
     * availableOnlyForUserListsRealmList, so later calls return the same live list instance, never
     * null.
     */
    @Override
    public RealmList<String> realmGet$availableOnlyForUserLists() {
        proxyState.f().h();
        if (availableOnlyForUserListsRealmList != null) {
            return availableOnlyForUserListsRealmList;
        }
        OsList osList = proxyState.g().D(columnInfo.availableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
        availableOnlyForUserListsRealmList = new RealmList<String>(String.class, osList, proxyState.f());
        return availableOnlyForUserListsRealmList;
    }

    /**
     * String getters return c0's result directly, null included, with no separate null check.
     */
    @Override
    public String realmGet$buttonText() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.buttonTextIndex);
    }

    @Override
    public String realmGet$description() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.descriptionIndex);
    }

    /**
     * id is read like any other string column; realmSet$id never changes it.
     */
    @Override
    public String realmGet$id() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.idIndex);
    }

    @Override
    public String realmGet$imagePath() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.imagePathIndex);
    }

    /**
     * Unlike the Integer getters, the long value is returned without a narrowing cast.
     */
    @Override
    public Long realmGet$lastAppearanceDate() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.lastAppearanceDateIndex)) {
            return null;
        }
        return proxyState.g().P(columnInfo.lastAppearanceDateIndex);
    }

    /**
     * Same pattern as realmGet$appearAfterHours: null through k(), otherwise the long cast to int.
     */
    @Override
    public Integer realmGet$maxAppearances() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.maxAppearancesIndex)) {
            return null;
        }
        return (int) proxyState.g().P(columnInfo.maxAppearancesIndex);
    }

    /**
     * Cached list wrapper, built once like realmGet$availableOnlyForUserLists.
     */
    @Override
    public RealmList<String> realmGet$notAvailableOnlyForUserLists() {
        proxyState.f().h();
        if (notAvailableOnlyForUserListsRealmList != null) {
            return notAvailableOnlyForUserListsRealmList;
        }
        OsList osList = proxyState.g().D(columnInfo.notAvailableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
        notAvailableOnlyForUserListsRealmList = new RealmList<String>(String.class, osList, proxyState.f());
        return notAvailableOnlyForUserListsRealmList;
    }

    /**
     * Cached list wrapper, built once like realmGet$availableOnlyForUserLists.
     */
    @Override
    public RealmList<String> realmGet$onlyForRatePlan() {
        proxyState.f().h();
        if (onlyForRatePlanRealmList != null) {
            return onlyForRatePlanRealmList;
        }
        OsList osList = proxyState.g().D(columnInfo.onlyForRatePlanIndex, RealmFieldType.STRING_LIST);
        onlyForRatePlanRealmList = new RealmList<String>(String.class, osList, proxyState.f());
        return onlyForRatePlanRealmList;
    }

    /**
     * Null is checked with k() first; otherwise N() supplies the boolean, boxed on return.
     */
    @Override
    public Boolean realmGet$openWebview() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.openWebviewIndex)) {
            return null;
        }
        return proxyState.g().N(columnInfo.openWebviewIndex);
    }

    @Override
    public String realmGet$packageId() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.packageIdIndex);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$url() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.urlIndex);
    }

    /**
     * Setters take one of two paths depending on proxyState.i(). When it is true, nothing is
     * written unless d() is also true, and the write goes to the row's table by row index with
     * true as the last argument; otherwise the realm's h() is called first and the value goes
     * through the row itself. In both paths null is written explicitly, through L on the table or
     * t on the row, rather than ignored.
     */
    @Override
    public void realmSet$appearAfterHours(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.appearAfterHoursIndex, row.i0(), true);
                return;
            }
            // The Integer is unboxed with intValue() and widened to long for storage.
            row.getTable().K(columnInfo.appearAfterHoursIndex, row.i0(), value.intValue(), true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.appearAfterHoursIndex);
            return;
        }
        proxyState.g().h(columnInfo.appearAfterHoursIndex, value.intValue());
    }

    /**
     * Same two-path write as realmSet$appearAfterHours, for the appearances column.
     */
    @Override
    public void realmSet$appearances(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.appearancesIndex, row.i0(), true);
                return;
            }
            row.getTable().K(columnInfo.appearancesIndex, row.i0(), value.intValue(), true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.appearancesIndex);
            return;
        }
        proxyState.g().h(columnInfo.appearancesIndex, value.intValue());
    }

    /**
     * List setters differ from the scalar ones: under proxyState.i() they also return when the
     * field name is listed in e(), and otherwise both paths fall through to the same row-level
     * write. The list first gets L(), then is refilled in order; a null value stops right after
     * L().
     */
    @Override
    public void realmSet$availableOnlyForUserLists(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("availableOnlyForUserLists")) {
                return;
            }
        }
        proxyState.f().h();
        OsList osList = proxyState.g().D(columnInfo.availableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * String setters follow the scalar two-path pattern, using M on the table and a(...) on the
     * row for non-null values.
     */
    @Override
    public void realmSet$buttonText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.buttonTextIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.buttonTextIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.buttonTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.buttonTextIndex, value);
    }

    /**
     * Same two-path string write as realmSet$buttonText, for the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.descriptionIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.descriptionIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.descriptionIndex);
            return;
        }
        proxyState.g().a(columnInfo.descriptionIndex, value);
    }

    /**
     * Setting id is refused once the object exists: outside proxyState.i() it calls h() on the
     * realm and throws RealmException, and under i() it returns without writing, so the id is only
     * ever set when the row is created.
     */
    @Override
    public void realmSet$id(String value) {
        if (!proxyState.i()) {
            proxyState.f().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same two-path string write as realmSet$buttonText, for the imagePath column.
     */
    @Override
    public void realmSet$imagePath(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.imagePathIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.imagePathIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.imagePathIndex);
            return;
        }
        proxyState.g().a(columnInfo.imagePathIndex, value);
    }

    /**
     * lastAppearanceDate passes the Long straight through, keeping values beyond int range such as
     * 4294967297 intact.
     */
    @Override
    public void realmSet$lastAppearanceDate(Long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.lastAppearanceDateIndex, row.i0(), true);
                return;
            }
            row.getTable().K(columnInfo.lastAppearanceDateIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.lastAppearanceDateIndex);
            return;
        }
        proxyState.g().h(columnInfo.lastAppearanceDateIndex, value);
    }

    /**
     * Same as realmSet$appearAfterHours but for maxAppearances; values are unboxed with
     * intValue().
     */
    @Override
    public void realmSet$maxAppearances(Integer value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.maxAppearancesIndex, row.i0(), true);
                return;
            }
            row.getTable().K(columnInfo.maxAppearancesIndex, row.i0(), value.intValue(), true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.maxAppearancesIndex);
            return;
        }
        proxyState.g().h(columnInfo.maxAppearancesIndex, value.intValue());
    }

    /**
     * Same L()-then-refill sequence as realmSet$availableOnlyForUserLists, with its own field name
     * in the e() check.
     */
    @Override
    public void realmSet$notAvailableOnlyForUserLists(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("notAvailableOnlyForUserLists")) {
                return;
            }
        }
        proxyState.f().h();
        OsList osList = proxyState.g().D(columnInfo.notAvailableOnlyForUserListsIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Same L()-then-refill sequence as realmSet$availableOnlyForUserLists, with its own field name
     * in the e() check.
     */
    @Override
    public void realmSet$onlyForRatePlan(RealmList<String> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("onlyForRatePlan")) {
                return;
            }
        }
        proxyState.f().h();
        OsList osList = proxyState.g().D(columnInfo.onlyForRatePlanIndex, RealmFieldType.STRING_LIST);
        osList.L();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Boolean values use G on the table and K on the row; null goes through the same L and t calls
     * as the other setters.
     */
    @Override
    public void realmSet$openWebview(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.openWebviewIndex, row.i0(), true);
                return;
            }
            row.getTable().G(columnInfo.openWebviewIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.openWebviewIndex);
            return;
        }
        proxyState.g().K(columnInfo.openWebviewIndex, value);
    }

    /**
     * Same two-path string write as realmSet$buttonText, for the packageId column.
     */
    @Override
    public void realmSet$packageId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.packageIdIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.packageIdIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.packageIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.packageIdIndex, value);
    }

    /**
     * Same two-path string write as realmSet$buttonText, for the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.titleIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.titleIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    /**
     * Same two-path string write as realmSet$buttonText, for the url column.
     */
    @Override
    public void realmSet$url(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.urlIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.urlIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.urlIndex);
            return;
        }
        proxyState.g().a(columnInfo.urlIndex, value);
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter touches the row.
     * Lists are shown only by size, so a row with three rate plans prints
     * {onlyForRatePlan:RealmList<String>[3]}, and null scalars print as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "BottomSheetPromptModel = proxy[" +
                "{id:" +
                (realmGet$id() != null ? realmGet$id() : "null") +
                "}" +
                "," +
                "{onlyForRatePlan:" +
                "RealmList<String>[" + realmGet$onlyForRatePlan().size() +"]" +
                "}" +
                "," +
                "{notAvailableOnlyForUserLists:" +
                "RealmList<String>[" + realmGet$notAvailableOnlyForUserLists().size() +"]" +
                "}" +
                "," +
                "{availableOnlyForUserLists:" +
                "RealmList<String>[" + realmGet$availableOnlyForUserLists().size() +"]" +
                "}" +
                "," +
                "{maxAppearances:" +
                (realmGet$maxAppearances() != null ? realmGet$maxAppearances() : "null") +
                "}" +
                "," +
                "{appearAfterHours:" +
                (realmGet$appearAfterHours() != null ? realmGet$appearAfterHours() : "null") +
                "}" +
                "," +
                "{imagePath:" +
                (realmGet$imagePath() != null ? realmGet$imagePath() : "null") +
                "}" +
                "," +
                "{title:" +
                (realmGet$title() != null ? realmGet$title() : "null") +
                "}" +
                "," +
                "{description:" +
                (realmGet$description() != null ? realmGet$description() : "null") +
                "}" +
                "," +
                "{buttonText:" +
                (realmGet$buttonText() != null ? realmGet$buttonText() : "null") +
                "}" +
                "," +
                "{url:" +
                (realmGet$url() != null ? realmGet$url() : "null") +
                "}" +
                "," +
                "{appearances:" +
                (realmGet$appearances() != null ? realmGet$appearances() : "null") +
                "}" +
                "," +
                "{lastAppearanceDate:" +
                (realmGet$lastAppearanceDate() != null ? realmGet$lastAppearanceDate() : "null") +
                "}" +
                "," +
                "{openWebview:" +
                (realmGet$openWebview() != null ? realmGet$openWebview() : "null") +
                "}" +
                "," +
                "{packageId:" +
                (realmGet$packageId() != null ? realmGet$packageId() : "null") +
                "}" +
                "]";
    }

    /**
     * Holds the column index of each of the 15 properties, looked up by name once so that getters,
     * setters and the insert methods reach columns by index.
     */
    static final class BottomSheetPromptModelColumnInfo extends ColumnInfo {
        long idIndex;
        long onlyForRatePlanIndex;
        long notAvailableOnlyForUserListsIndex;
        long availableOnlyForUserListsIndex;
        long maxAppearancesIndex;
        long appearAfterHoursIndex;
        long imagePathIndex;
        long titleIndex;
        long descriptionIndex;
        long buttonTextIndex;
        long urlIndex;
        long appearancesIndex;
        long lastAppearanceDateIndex;
        long openWebviewIndex;
        long packageIdIndex;

        /**
         * super(15) sizes the base class for the 15 addColumnDetails calls below; the class name
         * looked up in the schema and every property name must match
         * createExpectedObjectSchemaInfo, and each field here must also be copied in c.
         */
        BottomSheetPromptModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("BottomSheetPromptModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.onlyForRatePlanIndex = addColumnDetails("onlyForRatePlan", "onlyForRatePlan", objectSchemaInfo);
            this.notAvailableOnlyForUserListsIndex = addColumnDetails("notAvailableOnlyForUserLists", "notAvailableOnlyForUserLists", objectSchemaInfo);
            this.availableOnlyForUserListsIndex = addColumnDetails("availableOnlyForUserLists", "availableOnlyForUserLists", objectSchemaInfo);
            this.maxAppearancesIndex = addColumnDetails("maxAppearances", "maxAppearances", objectSchemaInfo);
            this.appearAfterHoursIndex = addColumnDetails("appearAfterHours", "appearAfterHours", objectSchemaInfo);
            this.imagePathIndex = addColumnDetails("imagePath", "imagePath", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.buttonTextIndex = addColumnDetails("buttonText", "buttonText", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.appearancesIndex = addColumnDetails("appearances", "appearances", objectSchemaInfo);
            this.lastAppearanceDateIndex = addColumnDetails("lastAppearanceDate", "lastAppearanceDate", objectSchemaInfo);
            this.openWebviewIndex = addColumnDetails("openWebview", "openWebview", objectSchemaInfo);
            this.packageIdIndex = addColumnDetails("packageId", "packageId", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst, both cast to this class; a new property needs a line
         * here as well as in the constructor, or dst keeps its old index for it.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final BottomSheetPromptModelColumnInfo srcInfo = (BottomSheetPromptModelColumnInfo) src;
            final BottomSheetPromptModelColumnInfo dstInfo = (BottomSheetPromptModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.onlyForRatePlanIndex = srcInfo.onlyForRatePlanIndex;
            dstInfo.notAvailableOnlyForUserListsIndex = srcInfo.notAvailableOnlyForUserListsIndex;
            dstInfo.availableOnlyForUserListsIndex = srcInfo.availableOnlyForUserListsIndex;
            dstInfo.maxAppearancesIndex = srcInfo.maxAppearancesIndex;
            dstInfo.appearAfterHoursIndex = srcInfo.appearAfterHoursIndex;
            dstInfo.imagePathIndex = srcInfo.imagePathIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.buttonTextIndex = srcInfo.buttonTextIndex;
            dstInfo.urlIndex = srcInfo.urlIndex;
            dstInfo.appearancesIndex = srcInfo.appearancesIndex;
            dstInfo.lastAppearanceDateIndex = srcInfo.lastAppearanceDateIndex;
            dstInfo.openWebviewIndex = srcInfo.openWebviewIndex;
            dstInfo.packageIdIndex = srcInfo.packageIdIndex;
        }
    }
}
