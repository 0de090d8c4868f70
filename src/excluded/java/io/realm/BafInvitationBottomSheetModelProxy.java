/*
 * Stores BafInvitationBottomSheetModel objects as rows of six string columns, found by the "id"
 * column. The nested column-info class resolves every column key from the schema once, and each
 * accessor then reads or writes its column through the Row held in proxyState. b() fills
 * proxyState from BaseRealm.objectContext, so a proxy is built only between objectContext.g(...)
 * and objectContext.a(), as newProxyInstance and copyOrUpdate do. The static helpers move data in
 * both directions: copyOrUpdate, copy and update produce managed proxies, insert and
 * insertOrUpdate and their list forms write to the native table directly, and createDetachedCopy
 * reads a managed object back into a plain one. A cache map passed through each call holds one
 * result per source object.
 */
package io.realm;

import gr.dorvovik.whatsup.models.BafInvitationBottomSheetModel;

import io.realm.exceptions.RealmException;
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

public class BafInvitationBottomSheetModelProxy extends BafInvitationBottomSheetModel
    implements RealmObjectProxy {

    /**
     * Holds one column key per field of the "BafInvitationBottomSheetModel" schema. Keeping the
     * keys in fields lets accessors and insert helpers index rows directly instead of looking
     * columns up by name.
     */
    static final class BafInvitationBottomSheetModelColumnInfo extends ColumnInfo {
        /**
         * Key of the column that copyOrUpdate and every insert helper search to find the existing
         * row for an object.
         */
        long idIndex;
        long iconUrlIndex;
        long bottomSheetTitleIndex;
        long bottomSheetTextIndex;
        long bottomSheetTextDayBeforeIndex;
        long bottomSheetButtonIndex;

        BafInvitationBottomSheetModelColumnInfo(OsSchemaInfo schemaInfo) {
            // This 6, like the 6 passed to the builder in createExpectedObjectSchemaInfo, equals
            // the number of columns looked up below. Keep all three in step when a field is added
            // or removed.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BafInvitationBottomSheetModel");
            // Each lookup passes the field name twice and stores the returned key in the matching
            // field.
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.iconUrlIndex = this.b("iconUrl", "iconUrl", objectSchemaInfo);
            this.bottomSheetTitleIndex = this.b("bottomSheetTitle", "bottomSheetTitle", objectSchemaInfo);
            this.bottomSheetTextIndex = this.b("bottomSheetText", "bottomSheetText", objectSchemaInfo);
            this.bottomSheetTextDayBeforeIndex = this.b("bottomSheetTextDayBefore", "bottomSheetTextDayBefore", objectSchemaInfo);
            this.bottomSheetButtonIndex = this.b("bottomSheetButton", "bottomSheetButton", objectSchemaInfo);
        }

        /**
         * Copies all six keys from src to dst. Both arguments must be of this class, or the casts
         * throw ClassCastException.
         */
        @Override
        protected final void c(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final BafInvitationBottomSheetModelColumnInfo src = (BafInvitationBottomSheetModelColumnInfo) rawSrc;
            final BafInvitationBottomSheetModelColumnInfo dst = (BafInvitationBottomSheetModelColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.iconUrlIndex = src.iconUrlIndex;
            dst.bottomSheetTitleIndex = src.bottomSheetTitleIndex;
            dst.bottomSheetTextIndex = src.bottomSheetTextIndex;
            dst.bottomSheetTextDayBeforeIndex = src.bottomSheetTextDayBeforeIndex;
            dst.bottomSheetButtonIndex = src.bottomSheetButtonIndex;
        }
    }

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() runs. b() treats a non-null proxyState as already
     * initialised and returns early.
     */
    private BafInvitationBottomSheetModelColumnInfo columnInfo;
    private ProxyState<BafInvitationBottomSheetModel> proxyState;

    /**
     * Instances are built inside the objectContext window in newProxyInstance and copyOrUpdate, so
     * that b() can read the column info and the other context values.
     */
    BafInvitationBottomSheetModelProxy() {
        proxyState.p();
    }

    /**
     * Takes the column info from context.c() and four further context values into a new
     * ProxyState. The early return means repeated calls keep the state from the first call.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BafInvitationBottomSheetModelColumnInfo) context.c();
        proxyState = new ProxyState<BafInvitationBottomSheetModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Each getter calls h() on the proxy's BaseRealm before reading, then reads the column by its
     * key from the proxy's Row. The getters for the other five fields follow the same pattern.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.idIndex);
    }

    /**
     * The id is written only when the row is created, through OsObjectBuilder or
     * createRowWithPrimaryKey, so this setter never writes the column. When i() is true the value
     * is ignored; otherwise the setter calls h() and then throws RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // Primary Key
        } else {
            proxyState.f().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.iconUrlIndex);
    }

    /**
     * Two paths for the same write. When proxyState.i() is true, nothing is written unless d() is
     * also true, and the write then goes through the row's Table using the row key from i0().
     * Otherwise h() runs first and the write goes through the Row itself. In both paths a null
     * value takes its own call, L or t, which receives no value, while a non-null value goes to M
     * or a. The four setters below repeat this pattern for their own column.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // i0() is the same row key that insert returns and that equals compares, so the
                // Table call addresses this object's row.
                row.getTable().L(columnInfo.iconUrlIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.iconUrlIndex, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.iconUrlIndex);
            return;
        }
        proxyState.g().a(columnInfo.iconUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bottomSheetTitle() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.bottomSheetTitleIndex);
    }

    /**
     * Same two-path pattern as realmSet$iconUrl, applied to the bottomSheetTitle column.
     */
    @Override
    public void realmSet$bottomSheetTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bottomSheetTitleIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.bottomSheetTitleIndex, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.bottomSheetTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.bottomSheetTitleIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bottomSheetText() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.bottomSheetTextIndex);
    }

    /**
     * Same two-path pattern as realmSet$iconUrl, applied to the bottomSheetText column.
     */
    @Override
    public void realmSet$bottomSheetText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bottomSheetTextIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.bottomSheetTextIndex, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.bottomSheetTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.bottomSheetTextIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bottomSheetTextDayBefore() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.bottomSheetTextDayBeforeIndex);
    }

    /**
     * Same two-path pattern as realmSet$iconUrl, applied to the bottomSheetTextDayBefore column.
     */
    @Override
    public void realmSet$bottomSheetTextDayBefore(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bottomSheetTextDayBeforeIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.bottomSheetTextDayBeforeIndex, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.bottomSheetTextDayBeforeIndex);
            return;
        }
        proxyState.g().a(columnInfo.bottomSheetTextDayBeforeIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bottomSheetButton() {
        proxyState.f().h();
        return (java.lang.String) proxyState.g().c0(columnInfo.bottomSheetButtonIndex);
    }

    /**
     * Same two-path pattern as realmSet$iconUrl, applied to the bottomSheetButton column.
     */
    @Override
    public void realmSet$bottomSheetButton(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bottomSheetButtonIndex, row.i0(), true);
                return;
            }
            row.getTable().M(columnInfo.bottomSheetButtonIndex, row.i0(), value, true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.bottomSheetButtonIndex);
            return;
        }
        proxyState.g().a(columnInfo.bottomSheetButtonIndex, value);
    }

    /**
     * Returns the proxy's state. The static helpers call it through RealmObjectProxy to reach a
     * source object's BaseRealm (via f()) and Row (via g()).
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Declares all six properties as STRING under the class name. The 6 matches the property
     * count. id differs from the others only in the fourth argument, and it is the column that
     * every lookup by idIndex searches.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BafInvitationBottomSheetModel", false, 6, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "iconUrl", RealmFieldType.STRING, false, false, false);
        builder.c("", "bottomSheetTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "bottomSheetText", RealmFieldType.STRING, false, false, false);
        builder.c("", "bottomSheetTextDayBefore", RealmFieldType.STRING, false, false, false);
        builder.c("", "bottomSheetButton", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info object on each call, resolved against the given schema. Unlike the
     * expected schema, it is not cached here.
     */
    public static BafInvitationBottomSheetModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BafInvitationBottomSheetModelColumnInfo(schemaInfo);
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. With maxDepth 0, a
     * call at depth 0 copies and a call at depth 1 returns null. The cache maps each source to its
     * copy and the depth at which the copy was made. An entry recorded at a depth no greater than
     * the current one is returned unchanged. An entry recorded deeper is reused, its depth is
     * lowered to the current one, and its fields are filled again. For example, an entry cached at
     * depth 2 and reached again at depth 1 is refilled and recorded at 1.
     */
    public static BafInvitationBottomSheetModel createDetachedCopy(BafInvitationBottomSheetModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BafInvitationBottomSheetModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BafInvitationBottomSheetModel();
            // The new copy goes into the cache before its fields are set, so any later visit to
            // the same source finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (BafInvitationBottomSheetModel) cachedObject.b;
            }
            unmanagedObject = (BafInvitationBottomSheetModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realmObjectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Copies all six strings, including id, because the unmanaged copy needs its key to be
        // reinserted later.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
        unmanagedObject.realmSet$bottomSheetTitle(realmObject.realmGet$bottomSheetTitle());
        unmanagedObject.realmSet$bottomSheetText(realmObject.realmGet$bottomSheetText());
        unmanagedObject.realmSet$bottomSheetTextDayBefore(realmObject.realmGet$bottomSheetTextDayBefore());
        unmanagedObject.realmSet$bottomSheetButton(realmObject.realmGet$bottomSheetButton());
        return unmanagedObject;
    }

    /**
     * Returns a managed BafInvitationBottomSheetModel for object. A live proxy from a realm with a
     * different b value raises IllegalArgumentException. A live proxy from a realm with the same
     * path is returned unchanged. Otherwise, with update true and a row already holding the same
     * id, a proxy bound to that row is overwritten by update(). In every other case copy() adds a
     * new row.
     */
    public static BafInvitationBottomSheetModel copyOrUpdate(Realm realm, BafInvitationBottomSheetModelColumnInfo columnInfo, BafInvitationBottomSheetModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy localObject = (RealmObjectProxy) object;
            // Frozen proxies and proxies without a realm skip these checks and are copied like
            // plain objects.
            if (!RealmObject.isFrozen(object) && localObject.a().f() != null) {
                BaseRealm realm1 = localObject.a().f();
                if (realm1.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same b value but a different path means the object belongs to another realm
                // file, so it falls through and is copied into this one.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this call tree gives back the same managed object rather
        // than a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BafInvitationBottomSheetModel) cachedRealmObject;
        }

        BafInvitationBottomSheetModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.J1(BafInvitationBottomSheetModel.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long objKey;
            // A null id is searched by its own lookup, g, since the string lookup h takes a value.
            // Either lookup gives Table.NO_MATCH when no row matches.
            if (value == null) {
                objKey = table.g(pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, value);
            }
            // Example: update true and id "x" stored in some row means the object is updated. If
            // no row has "x", canUpdate turns false and the object is copied.
            canUpdate = objKey != Table.NO_MATCH;
            if (canUpdate) {
                // The proxy is built and cached between objectContext.g(...) and
                // objectContext.a(). The finally block runs a() even if construction or the cache
                // put throws.
                try {
                    objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new BafInvitationBottomSheetModelProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all six values, id included, into an OsObjectBuilder for this table. The proxy is
     * then wrapped around the Row that C1() returns and cached under newObject. A cached newObject
     * is returned without building anything.
     */
    public static BafInvitationBottomSheetModel copy(Realm realm, BafInvitationBottomSheetModelColumnInfo columnInfo, BafInvitationBottomSheetModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BafInvitationBottomSheetModel) cachedRealmObject;
        }

        Table table = realm.J1(BafInvitationBottomSheetModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q1(columnInfo.idIndex, newObject.realmGet$id());
        builder.q1(columnInfo.iconUrlIndex, newObject.realmGet$iconUrl());
        builder.q1(columnInfo.bottomSheetTitleIndex, newObject.realmGet$bottomSheetTitle());
        builder.q1(columnInfo.bottomSheetTextIndex, newObject.realmGet$bottomSheetText());
        builder.q1(columnInfo.bottomSheetTextDayBeforeIndex, newObject.realmGet$bottomSheetTextDayBefore());
        builder.q1(columnInfo.bottomSheetButtonIndex, newObject.realmGet$bottomSheetButton());

        // newProxyInstance looks its own column info up from the realm rather than using the
        // columnInfo argument.
        BafInvitationBottomSheetModelProxy realmObject = newProxyInstance(realm, builder.C1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the row key for object. A live, unfrozen proxy from a realm with the same path
     * returns its own row key and writes nothing. Otherwise the row is found by id, or created
     * with that id when none exists. If a row with the id already exists, Table.O(primaryKeyValue)
     * is called instead of creating a row, unlike insertOrUpdate, which reuses the row. Null
     * fields are not written here at all, while insertOrUpdate writes nulls explicitly.
     */
    public static long insert(Realm realm, BafInvitationBottomSheetModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(BafInvitationBottomSheetModel.class);
        long tableNativePtr = table.getNativePtr();
        BafInvitationBottomSheetModelColumnInfo columnInfo = (BafInvitationBottomSheetModelColumnInfo) realm.R().g(BafInvitationBottomSheetModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.O(primaryKeyValue);
        }
        // The key is cached before the fields are written, so later lookups of this object in the
        // same cache find the row without searching again.
        cache.put(object, rowIndex);
        String realmGet$iconUrl = object.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        }
        String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
        if (realmGet$bottomSheetTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
        }
        String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
        if (realmGet$bottomSheetText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
        }
        String realmGet$bottomSheetTextDayBefore = object.realmGet$bottomSheetTextDayBefore();
        if (realmGet$bottomSheetTextDayBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextDayBeforeIndex, rowIndex, realmGet$bottomSheetTextDayBefore, false);
        }
        String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
        if (realmGet$bottomSheetButton != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert logic to each object, fetching the table, native pointer and column info
     * once for the whole loop. Objects already in the cache are skipped, so an object that appears
     * twice in the iterator is written once. Live proxies from a realm with the same path only
     * record their existing row key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(BafInvitationBottomSheetModel.class);
        long tableNativePtr = table.getNativePtr();
        BafInvitationBottomSheetModelColumnInfo columnInfo = (BafInvitationBottomSheetModelColumnInfo) realm.R().g(BafInvitationBottomSheetModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        BafInvitationBottomSheetModel object = null;
        while (objects.hasNext()) {
            object = (BafInvitationBottomSheetModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.O(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$iconUrl = object.realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
            }
            String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
            if (realmGet$bottomSheetTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
            }
            String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
            if (realmGet$bottomSheetText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
            }
            String realmGet$bottomSheetTextDayBefore = object.realmGet$bottomSheetTextDayBefore();
            if (realmGet$bottomSheetTextDayBefore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextDayBeforeIndex, rowIndex, realmGet$bottomSheetTextDayBefore, false);
            }
            String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
            if (realmGet$bottomSheetButton != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
            }
        }
    }

    /**
     * Like insert, except that a matching row is reused rather than passed to Table.O, and every
     * field is written. A null field is set to null, so a stored iconUrl is cleared when
     * object.iconUrl is null.
     */
    public static long insertOrUpdate(Realm realm, BafInvitationBottomSheetModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(BafInvitationBottomSheetModel.class);
        long tableNativePtr = table.getNativePtr();
        BafInvitationBottomSheetModelColumnInfo columnInfo = (BafInvitationBottomSheetModelColumnInfo) realm.R().g(BafInvitationBottomSheetModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$iconUrl = object.realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
        }
        String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
        if (realmGet$bottomSheetTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, false);
        }
        String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
        if (realmGet$bottomSheetText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, false);
        }
        String realmGet$bottomSheetTextDayBefore = object.realmGet$bottomSheetTextDayBefore();
        if (realmGet$bottomSheetTextDayBefore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextDayBeforeIndex, rowIndex, realmGet$bottomSheetTextDayBefore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTextDayBeforeIndex, rowIndex, false);
        }
        String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
        if (realmGet$bottomSheetButton != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate logic to each object, with the same skipping rules as insertList.
     * The table, native pointer and column info are fetched once before the loop.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(BafInvitationBottomSheetModel.class);
        long tableNativePtr = table.getNativePtr();
        BafInvitationBottomSheetModelColumnInfo columnInfo = (BafInvitationBottomSheetModelColumnInfo) realm.R().g(BafInvitationBottomSheetModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        BafInvitationBottomSheetModel object = null;
        while (objects.hasNext()) {
            object = (BafInvitationBottomSheetModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$iconUrl = object.realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, false);
            }
            String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
            if (realmGet$bottomSheetTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, false);
            }
            String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
            if (realmGet$bottomSheetText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, false);
            }
            String realmGet$bottomSheetTextDayBefore = object.realmGet$bottomSheetTextDayBefore();
            if (realmGet$bottomSheetTextDayBefore != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextDayBeforeIndex, rowIndex, realmGet$bottomSheetTextDayBefore, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTextDayBeforeIndex, rowIndex, false);
            }
            String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
            if (realmGet$bottomSheetButton != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, false);
            }
        }
    }

    /**
     * Places the realm, row and this class's column info (from realm.R().g) into the object
     * context, constructs the proxy so that b() can find them, then calls objectContext.a().
     */
    static BafInvitationBottomSheetModelProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.R().g(BafInvitationBottomSheetModel.class), false, Collections.<String> emptyList());
        BafInvitationBottomSheetModelProxy realmObjectProxy = new BafInvitationBottomSheetModelProxy();
        objectContext.a();
        return realmObjectProxy;
    }

    /**
     * Writes all six fields of newObject, id included, into a builder for this table and calls
     * G1() on it. realmObject is the proxy that copyOrUpdate already bound to the matching row,
     * and it is returned unchanged.
     */
    static BafInvitationBottomSheetModel update(Realm realm, BafInvitationBottomSheetModelColumnInfo columnInfo, BafInvitationBottomSheetModel realmObject, BafInvitationBottomSheetModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.J1(BafInvitationBottomSheetModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q1(columnInfo.idIndex, newObject.realmGet$id());
        builder.q1(columnInfo.iconUrlIndex, newObject.realmGet$iconUrl());
        builder.q1(columnInfo.bottomSheetTitleIndex, newObject.realmGet$bottomSheetTitle());
        builder.q1(columnInfo.bottomSheetTextIndex, newObject.realmGet$bottomSheetText());
        builder.q1(columnInfo.bottomSheetTextDayBeforeIndex, newObject.realmGet$bottomSheetTextDayBefore());
        builder.q1(columnInfo.bottomSheetButtonIndex, newObject.realmGet$bottomSheetButton());

        builder.G1();
        return realmObject;
    }

    /**
     * Two proxies are equal only if they have the same class, realm path, X() value, version ID,
     * table name and row key. The same row seen through realms at different version IDs is
     * therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BafInvitationBottomSheetModelProxy aBafInvitationBottomSheetModel = (BafInvitationBottomSheetModelProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aBafInvitationBottomSheetModel.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aBafInvitationBottomSheetModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().i0() == aBafInvitationBottomSheetModel.proxyState.g().i0();
    }

    /**
     * Combines the realm path, table name and row key with the usual 17/31 scheme, treating null
     * strings as 0. The long key is folded to an int by XOR-ing its halves. For example, key 5
     * gives 5, and key 4294967297 gives (2^32 + 1) ^ 1 = 2^32, which casts to 0. Every field used
     * here is also compared in equals, so equal proxies hash alike.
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

    /**
     * Returns "Invalid object" when the object is not valid; otherwise lists every field in order.
     * For example, id "a" with all other fields null gives "BafInvitationBottomSheetModel =
     * proxy[{id:a},{iconUrl:null},{bottomSheetTitle:null},{bottomSheetText:null},{bottomSheetTextDayBefore:null},{bottomSheetButton:null}]".
     * A non-null getter is called twice, once for the check and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BafInvitationBottomSheetModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconUrl");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bottomSheetTitle");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bottomSheetTitle() != null ? realmGet$bottomSheetTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bottomSheetText");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bottomSheetText() != null ? realmGet$bottomSheetText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bottomSheetTextDayBefore");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bottomSheetTextDayBefore() != null ? realmGet$bottomSheetTextDayBefore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bottomSheetButton");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$bottomSheetButton() != null ? realmGet$bottomSheetButton() : "null");
        stringBuilder.append("}");
        // No comma follows the last field, so the closing bracket comes straight after
        // bottomSheetButton's brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
