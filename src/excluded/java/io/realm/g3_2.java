/*
 * Maps DealsForYouCodeDetailsModel objects onto rows of a Realm table. The nested a_2 holds the
 * column keys of the eight stored fields, g() builds the matching schema, and the instance getters
 * and setters read and write the current row through the ProxyState in b. The static helpers move
 * plain objects into the table. d looks a row up by its code primary key and passes the work to n,
 * which updates that row, or to c, which makes a new one. i and j only insert, k and l insert or
 * overwrite, and f copies a managed object back into an unmanaged one down to a depth limit. Each
 * of these paths takes an identity map as its cache argument, so an object met twice maps to one
 * row or one copy. A proxy is built only after the shared BaseRealm.k context has been filled, as
 * m and d do, because b() takes its realm, row and column info from that context.
 */
package io.realm;

import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.DealsForYouCodeRedemptionModel;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides every realmGet$ and realmSet$ accessor of the model, so each read and write goes to
 * the row held in the state field b rather than to plain object state.
 */
public class g3_2 extends DealsForYouCodeDetailsModel
    implements RealmObjectProxy {

    /**
     * Holds one long column key per stored field, each resolved by name from the schema entry for
     * DealsForYouCodeDetailsModel. e is the code column, which every primary-key lookup below
     * uses, and l is the redemptions link-list column.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * e through l follow the order code, validityEnd, creationTimeStamp, channelId, channel,
         * msisdn, tsoId, redemptions, the same order in which g() declares the columns.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        a_2(OsSchemaInfo schemaInfo) {
            // Keep the 8 equal to the number of addColumnDetails calls below and to the count
            // given to the schema builder in g(); all three must change when a field is added.
            super(8);
            // The name looked up here must equal the class name given to the builder in g(), or
            // the keys below are resolved against the wrong entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealsForYouCodeDetailsModel");
            this.e = addColumnDetails("code", "code", objectSchemaInfo);
            this.f = addColumnDetails("validityEnd", "validityEnd", objectSchemaInfo);
            this.g = addColumnDetails("creationTimeStamp", "creationTimeStamp", objectSchemaInfo);
            this.h = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.i = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.j = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.k = addColumnDetails("tsoId", "tsoId", objectSchemaInfo);
            this.l = addColumnDetails("redemptions", "redemptions", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both arguments must be a_2 instances, or the casts
         * throw ClassCastException. A key field added later must also be copied here, or dst keeps
         * its old value for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    /**
     * Built once when the class loads, and returned unchanged by every h() call.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this proxy, taken from the shared context in b() and used by every accessor
     * to address a column of the row.
     */
    private a_2 a;
    /**
     * Proxy state. It is null until b() runs, and b() changes nothing once it is set.
     */
    private ProxyState<DealsForYouCodeDetailsModel> b;
    /**
     * Cached wrapper for the redemptions list, created by the first realmGet$redemptions call and
     * returned unchanged afterwards.
     */
    private RealmList<DealsForYouCodeRedemptionModel> c;

    /**
     * The body calls b.p() on the state field, so b must already be non-null when the body runs,
     * or the call throws NullPointerException.
     */
    g3_2() {
        b.p();
    }

    /**
     * Binds the proxy to the realm, row and column info that m or d left in the shared context.
     * Its body runs only once: a second call finds b set and returns.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // BaseRealm.k.get() returns the same context object that m and d fill through g(...) just
        // before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds column info of type a_2, which m and d supply for
        // this class.
        a = (a_2) context.c();
        b = new ProxyState<DealsForYouCodeDetailsModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Calls b.f().h() on the realm before the read, as every getter here does, then returns the
     * string stored in column e.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.e);
    }

    /**
     * code is the primary key: the exception text says so, and d, i, j, k and l all find rows by
     * column e. This setter therefore never writes. It returns silently when b.i() holds, and
     * otherwise throws RealmException after b.f().h().
     */
    @Override
    public void realmSet$code(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }

        b.f().h();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * Returns null when the row's k check holds for column f; otherwise it returns the Date read
     * through R.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$validityEnd() {
        b.f().h();
        if (b.g().k(a.f)) {
            return null;
        }
        return (java.util.Date) b.g().R(a.f);
    }

    /**
     * b.i() chooses between two write paths. When it holds, nothing is written unless b.d() also
     * holds, and the value goes through the row's table with the row key from i0() and a final
     * true flag. Otherwise the write goes straight to the row after b.f().h(). In both paths a
     * null value uses the separate null call, L or t, instead of the Date call.
     */
    @Override
    public void realmSet$validityEnd(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.f, row.i0(), true);
            } else {
                row.getTable().H(a.f, row.i0(), value, true);
            }
            return;
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.f);
            } else {
                b.g().F(a.f, value);
            }
            return;
        }
    }

    /**
     * Same null check as realmGet$validityEnd, applied to column g.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$creationTimeStamp() {
        b.f().h();
        if (b.g().k(a.g)) {
            return null;
        }
        return (java.util.Date) b.g().R(a.g);
    }

    /**
     * Same two write paths as realmSet$validityEnd, writing column g.
     */
    @Override
    public void realmSet$creationTimeStamp(Date value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.g, row.i0(), true);
            } else {
                row.getTable().H(a.g, row.i0(), value, true);
            }
            return;
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.g);
            } else {
                b.g().F(a.g, value);
            }
            return;
        }
    }

    /**
     * Reads column h after the same b.f().h() call that every getter makes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$channelId() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.h);
    }

    /**
     * Follows the date setters' pattern, with the string calls M on the table path and a on the
     * row path in place of H and F. A null value still goes through L or t.
     */
    @Override
    public void realmSet$channelId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.h, row.i0(), true);
            } else {
                row.getTable().M(a.h, row.i0(), value, true);
            }
            return;
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.h);
            } else {
                b.g().a(a.h, value);
            }
            return;
        }
    }

    /**
     * Reads column i the same way realmGet$channelId reads column h.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$channel() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.i);
    }

    /**
     * Same two string write paths as realmSet$channelId, writing column i.
     */
    @Override
    public void realmSet$channel(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.i, row.i0(), true);
            } else {
                row.getTable().M(a.i, row.i0(), value, true);
            }
            return;
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.i);
            } else {
                b.g().a(a.i, value);
            }
            return;
        }
    }

    /**
     * Reads column j the same way the other string getters read their columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$msisdn() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.j);
    }

    /**
     * Same two string write paths as realmSet$channelId, writing column j.
     */
    @Override
    public void realmSet$msisdn(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.j, row.i0(), true);
            } else {
                row.getTable().M(a.j, row.i0(), value, true);
            }
            return;
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.j);
            } else {
                b.g().a(a.j, value);
            }
            return;
        }
    }

    /**
     * Reads column k the same way the other string getters read their columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tsoId() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.k);
    }

    /**
     * Same two string write paths as realmSet$channelId, writing column k.
     */
    @Override
    public void realmSet$tsoId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.k, row.i0(), true);
            } else {
                row.getTable().M(a.k, row.i0(), value, true);
            }
            return;
        } else {
            b.f().h();
            if (value == null) {
                b.g().t(a.k);
            } else {
                b.g().a(a.k, value);
            }
            return;
        }
    }

    /**
     * Only the first call wraps column l's OsList in a RealmList and stores it in c. Every later
     * call returns that same list object, which stays tied to the b.f() realm from the first call.
     */
    @Override
    public RealmList<DealsForYouCodeRedemptionModel> realmGet$redemptions() {
        b.f().h();
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().Q(a.l);
            c = new RealmList<DealsForYouCodeRedemptionModel>(DealsForYouCodeRedemptionModel.class, osList, b.f());
            return c;
        }
    }

    /**
     * Replaces the links in column l with the items of value, in order. Each item is cast to
     * RealmObjectProxy to read its row key, so every item that reaches the write loops must be a
     * proxy.
     */
    @Override
    public void realmSet$redemptions(RealmList<DealsForYouCodeRedemptionModel> value) {
        // Unlike the scalar setters, this path does not return after preparing value: it falls
        // through to the shared write below. It stops early when b.d() fails or when b.e() names
        // redemptions.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("redemptions")) {
                return;
            }
            // Unless value.R0() holds, a new list replaces value. Null items and managed items are
            // kept as they are, and every other item is replaced by realm.N0(item) before the
            // links are written.
            if (value != null && !value.R0()) {
                Realm realm = (Realm) b.f();
                RealmList<DealsForYouCodeRedemptionModel> original = value;
                value = new RealmList<DealsForYouCodeRedemptionModel>();
                for (DealsForYouCodeRedemptionModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        b.f().h();
        OsList osList = b.g().Q(a.l);
        // When the new list has the stored list's length Z(), each slot i is overwritten in place
        // with W. For example, 3 stored links and 3 new items give three W calls and no L. Any
        // other length, or a null value, runs L first and then appends each row key with k, so a
        // null value ends right after L.
        if (value != null && value.size() == osList.Z()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DealsForYouCodeRedemptionModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                DealsForYouCodeRedemptionModel linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Exposes the proxy state. The static helpers call a().f() to get an object's realm and
     * a().g() to get its row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Declares the eight stored fields in the order a_2 resolves them. Only code gets true in the
     * first flag position, and redemptions is a LIST linking to DealsForYouCodeRedemptionModel.
     * The 8 given to the builder matches this field count.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealsForYouCodeDetailsModel", false, 8, 0);
        builder.c("", "code", RealmFieldType.STRING, true, false, false);
        builder.c("", "validityEnd", RealmFieldType.DATE, false, false, false);
        builder.c("", "creationTimeStamp", RealmFieldType.DATE, false, false, false);
        builder.c("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.c("", "channel", RealmFieldType.STRING, false, false, false);
        builder.c("", "msisdn", RealmFieldType.STRING, false, false, false);
        builder.c("", "tsoId", RealmFieldType.STRING, false, false, false);
        builder.b("", "redemptions", RealmFieldType.LIST, "DealsForYouCodeRedemptionModel");
        return builder.e();
    }

    /**
     * Returns the schema built once by g() at class load.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Builds column info resolved against the given schema; every call returns a new a_2.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed object for object. That is the object itself if it already lives in a
     * realm at this path, or the cached result if this call tree has already seen it. When update
     * is set and a row with the same code exists, that row is updated through n; in every other
     * case c makes a new row.
     */
    public static DealsForYouCodeDetailsModel d(Realm realm, a_2 columnInfo, DealsForYouCodeDetailsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A frozen object skips this block, so it is never returned as is here, even when it comes
        // from this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                BaseRealm otherRealm = cachedRealmObject.a().f();
                // Rejects a proxy whose realm has a different b field from this realm, with a
                // message naming other threads. This check runs before the path comparison.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already belongs to this realm file, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to the proxies already made in this call tree. A hit
        // returns that proxy, so an object reached twice is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealsForYouCodeDetailsModel) cachedRealmObject;
        } else {
            DealsForYouCodeDetailsModel realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.J1(DealsForYouCodeDetailsModel.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex;
                String value = object.realmGet$code();
                // A null code is looked up with g and any other code with h. A result of -1 means
                // no row has that code, and the update turns into a plain copy through c.
                if (value == null) {
                    rowIndex = table.g(pkColumnIndex);
                } else {
                    rowIndex = table.h(pkColumnIndex, value);
                }
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled before the proxy is constructed because b() reads
                        // it. It is cleared with a() in finally, so a failure does not leave this
                        // row in the context for the next proxy.
                        objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new g3_2();
                        // Caching before n runs lets later lookups of object in this call tree
                        // resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.a();
                    }
                }
            }
            if (canUpdate) {
                return n(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return c(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Makes a new row from newObject's scalar fields in one OsObjectBuilder pass and wraps it with
     * m, then fills the redemptions links. The update flag is used only for the nested i3_2.d
     * calls.
     */
    public static DealsForYouCodeDetailsModel c(Realm realm, a_2 columnInfo, DealsForYouCodeDetailsModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealsForYouCodeDetailsModel) cachedRealmObject;
        } else {
            Table table = realm.J1(DealsForYouCodeDetailsModel.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.q1(columnInfo.e, newObject.realmGet$code());
            builder.P0(columnInfo.f, newObject.realmGet$validityEnd());
            builder.P0(columnInfo.g, newObject.realmGet$creationTimeStamp());
            builder.q1(columnInfo.h, newObject.realmGet$channelId());
            builder.q1(columnInfo.i, newObject.realmGet$channel());
            builder.q1(columnInfo.j, newObject.realmGet$msisdn());
            builder.q1(columnInfo.k, newObject.realmGet$tsoId());

            g3_2 realmObject = m(realm, builder.C1());
            // The new proxy is cached before the list is copied, so any later lookup of newObject
            // in this call tree returns this row.
            cache.put(newObject, realmObject);

            RealmList<DealsForYouCodeRedemptionModel> redemptionsList = newObject.realmGet$redemptions();
            // A null source list leaves the new row's list as built. Otherwise the managed list is
            // cleared, and each item is added either from the cache or through i3_2.d with the
            // same update flag.
            if (redemptionsList != null) {
                RealmList<DealsForYouCodeRedemptionModel> redemptionsRealmList = realmObject.realmGet$redemptions();
                redemptionsRealmList.clear();
                for (int i = 0; i < redemptionsList.size(); i++) {
                    DealsForYouCodeRedemptionModel redemptionsItem = redemptionsList.get(i);
                    DealsForYouCodeRedemptionModel cacheredemptions = (DealsForYouCodeRedemptionModel) cache.get(redemptionsItem);
                    if (cacheredemptions != null) {
                        redemptionsRealmList.add(cacheredemptions);
                    } else {
                        redemptionsRealmList.add(i3_2.d(realm, (i3_2.a_2) realm.R().g(DealsForYouCodeRedemptionModel.class), redemptionsItem, update, cache, flags));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Inserts object and returns its row key without building a proxy. A non-frozen object already
     * managed by a realm at this path returns its own row key. Otherwise the row is found by code
     * or created, and only non-null fields are written, so a null field leaves whatever the row
     * already holds.
     */
    public static long i(Realm realm, DealsForYouCodeDetailsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(DealsForYouCodeDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeDetailsModel.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A result of -1 means no row matched, so a row is created with the key; when a row
        // matches, the key is passed to Table.O instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.O(primaryKeyValue);
        }
        // The row key is recorded before the redemptions are walked, so an object met again in the
        // same call maps to this key.
        cache.put(object, rowIndex);

        java.util.Date realmGet$validityEnd = object.realmGet$validityEnd();
        if (realmGet$validityEnd != null) {
            // Dates are stored as their getTime() millisecond value. Every native write in this
            // class passes the same final false flag.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$validityEnd.getTime(), false);
        }
        java.util.Date realmGet$creationTimeStamp = object.realmGet$creationTimeStamp();
        if (realmGet$creationTimeStamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$creationTimeStamp.getTime(), false);
        }
        String realmGet$channelId = object.realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
        }
        String realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$channel, false);
        }
        String realmGet$msisdn = object.realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$msisdn, false);
        }
        String realmGet$tsoId = object.realmGet$tsoId();
        if (realmGet$tsoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$tsoId, false);
        }

        RealmList<DealsForYouCodeRedemptionModel> redemptionsList = object.realmGet$redemptions();
        // Items are appended with k to the list bound to this row, without resetting it first.
        // Each item's row key comes from the cache or from i3_2.i, which inserts that item.
        if (redemptionsList != null) {
            OsList redemptionsOsList = new OsList(table.v(rowIndex), columnInfo.l);
            for (DealsForYouCodeRedemptionModel redemptionsItem : redemptionsList) {
                Long cacheItemIndexredemptions = cache.get(redemptionsItem);
                if (cacheItemIndexredemptions == null) {
                    cacheItemIndexredemptions = i3_2.i(realm, redemptionsItem, cache);
                }
                redemptionsOsList.k(cacheItemIndexredemptions);
            }
        }

        return rowIndex;
    }

    /**
     * Applies i's steps to each object from the iterator, reusing one table, native pointer and
     * column info. Objects already in the cache are skipped, and managed objects from this realm
     * path only have their row key recorded.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouCodeDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeDetailsModel.class);
        long pkColumnIndex = columnInfo.e;
        DealsForYouCodeDetailsModel object = null;
        while (objects.hasNext()) {
            object = (DealsForYouCodeDetailsModel) objects.next();
            // Skipping cached objects means an object that the iterator yields twice is written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = object.realmGet$code();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.O(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                java.util.Date realmGet$validityEnd = object.realmGet$validityEnd();
                if (realmGet$validityEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$validityEnd.getTime(), false);
                }
                java.util.Date realmGet$creationTimeStamp = object.realmGet$creationTimeStamp();
                if (realmGet$creationTimeStamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$creationTimeStamp.getTime(), false);
                }
                String realmGet$channelId = object.realmGet$channelId();
                if (realmGet$channelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
                }
                String realmGet$channel = object.realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$channel, false);
                }
                String realmGet$msisdn = object.realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$msisdn, false);
                }
                String realmGet$tsoId = object.realmGet$tsoId();
                if (realmGet$tsoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$tsoId, false);
                }

                RealmList<DealsForYouCodeRedemptionModel> redemptionsList = object.realmGet$redemptions();
                if (redemptionsList != null) {
                    OsList redemptionsOsList = new OsList(table.v(rowIndex), columnInfo.l);
                    for (DealsForYouCodeRedemptionModel redemptionsItem : redemptionsList) {
                        Long cacheItemIndexredemptions = cache.get(redemptionsItem);
                        if (cacheItemIndexredemptions == null) {
                            cacheItemIndexredemptions = i3_2.i(realm, redemptionsItem, cache);
                        }
                        redemptionsOsList.k(cacheItemIndexredemptions);
                    }
                }

            }
        }
    }

    /**
     * Insert-or-update form of i. It does not call Table.O for an existing code. It writes every
     * field, clearing null ones through nativeSetNull, and it rewrites the redemptions list to
     * match the object, using i3_2.k for items not yet in the cache.
     */
    public static long k(Realm realm, DealsForYouCodeDetailsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(DealsForYouCodeDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeDetailsModel.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex;
        Object primaryKeyValue = object.realmGet$code();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // A match reuses that row and a miss creates one; either way, every field below is then
        // overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        java.util.Date realmGet$validityEnd = object.realmGet$validityEnd();
        if (realmGet$validityEnd != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$validityEnd.getTime(), false);
        } else {
            // Unlike in i, a null field clears the stored value, so the row ends up matching
            // object field for field.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        java.util.Date realmGet$creationTimeStamp = object.realmGet$creationTimeStamp();
        if (realmGet$creationTimeStamp != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$creationTimeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$channelId = object.realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$channel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$msisdn = object.realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$msisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$tsoId = object.realmGet$tsoId();
        if (realmGet$tsoId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$tsoId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        // The list is bound to the row before the source list is read, so its current length Z()
        // can be compared.
        OsList redemptionsOsList = new OsList(table.v(rowIndex), columnInfo.l);
        RealmList<DealsForYouCodeRedemptionModel> redemptionsList = object.realmGet$redemptions();
        // Equal lengths overwrite the list slot by slot with W; otherwise L() runs and each row
        // key is appended with k. A null source list takes the second branch and only runs L().
        if (redemptionsList != null && redemptionsList.size() == redemptionsOsList.Z()) {
            int objectCount = redemptionsList.size();
            for (int i = 0; i < objectCount; i++) {
                DealsForYouCodeRedemptionModel redemptionsItem = redemptionsList.get(i);
                Long cacheItemIndexredemptions = cache.get(redemptionsItem);
                if (cacheItemIndexredemptions == null) {
                    cacheItemIndexredemptions = i3_2.k(realm, redemptionsItem, cache);
                }
                redemptionsOsList.W(i, cacheItemIndexredemptions);
            }
        } else {
            redemptionsOsList.L();
            if (redemptionsList != null) {
                for (DealsForYouCodeRedemptionModel redemptionsItem : redemptionsList) {
                    Long cacheItemIndexredemptions = cache.get(redemptionsItem);
                    if (cacheItemIndexredemptions == null) {
                        cacheItemIndexredemptions = i3_2.k(realm, redemptionsItem, cache);
                    }
                    redemptionsOsList.k(cacheItemIndexredemptions);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of k over the iterator. It skips cached objects and short-cuts managed objects of
     * this realm path exactly as j does.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouCodeDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeDetailsModel.class);
        long pkColumnIndex = columnInfo.e;
        DealsForYouCodeDetailsModel object = null;
        while (objects.hasNext()) {
            object = (DealsForYouCodeDetailsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).a().f() != null
                        && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                    continue;
                }
                long rowIndex;
                Object primaryKeyValue = object.realmGet$code();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                java.util.Date realmGet$validityEnd = object.realmGet$validityEnd();
                if (realmGet$validityEnd != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.f, rowIndex, realmGet$validityEnd.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                java.util.Date realmGet$creationTimeStamp = object.realmGet$creationTimeStamp();
                if (realmGet$creationTimeStamp != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.g, rowIndex, realmGet$creationTimeStamp.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$channelId = object.realmGet$channelId();
                if (realmGet$channelId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$channelId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$channel = object.realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$channel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$msisdn = object.realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$msisdn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$tsoId = object.realmGet$tsoId();
                if (realmGet$tsoId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$tsoId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }

                OsList redemptionsOsList = new OsList(table.v(rowIndex), columnInfo.l);
                RealmList<DealsForYouCodeRedemptionModel> redemptionsList = object.realmGet$redemptions();
                if (redemptionsList != null && redemptionsList.size() == redemptionsOsList.Z()) {
                    int objectCount = redemptionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        DealsForYouCodeRedemptionModel redemptionsItem = redemptionsList.get(i);
                        Long cacheItemIndexredemptions = cache.get(redemptionsItem);
                        if (cacheItemIndexredemptions == null) {
                            cacheItemIndexredemptions = i3_2.k(realm, redemptionsItem, cache);
                        }
                        redemptionsOsList.W(i, cacheItemIndexredemptions);
                    }
                } else {
                    redemptionsOsList.L();
                    if (redemptionsList != null) {
                        for (DealsForYouCodeRedemptionModel redemptionsItem : redemptionsList) {
                            Long cacheItemIndexredemptions = cache.get(redemptionsItem);
                            if (cacheItemIndexredemptions == null) {
                                cacheItemIndexredemptions = i3_2.k(realm, redemptionsItem, cache);
                            }
                            redemptionsOsList.k(cacheItemIndexredemptions);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following redemptions until maxDepth. It
     * returns null when realmObject is null or currentDepth is past maxDepth. The cache maps each
     * managed object to its copy and to the depth at which that copy was filled.
     */
    public static DealsForYouCodeDetailsModel f(DealsForYouCodeDetailsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealsForYouCodeDetailsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealsForYouCodeDetailsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // An object already copied at this depth or a shallower one is returned as cached,
                // without being read again.
                return (DealsForYouCodeDetailsModel) cachedObject.b;
            }
            // Suppose a copy was made at depth 2 with maxDepth 2, so it has no redemptions. When
            // the same object is met again at depth 1, it passes the check above, its depth is
            // recorded as 1, and the same copy is refilled so its list is followed one more level.
            unmanagedObject = (DealsForYouCodeDetailsModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The scalar fields are copied every time the object is filled, including on a refill at a
        // shallower depth.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$validityEnd(realmObject.realmGet$validityEnd());
        unmanagedObject.realmSet$creationTimeStamp(realmObject.realmGet$creationTimeStamp());
        unmanagedObject.realmSet$channelId(realmObject.realmGet$channelId());
        unmanagedObject.realmSet$channel(realmObject.realmGet$channel());
        unmanagedObject.realmSet$msisdn(realmObject.realmGet$msisdn());
        unmanagedObject.realmSet$tsoId(realmObject.realmGet$tsoId());

        // Deep copy of redemptions
        if (currentDepth == maxDepth) {
            // At the depth limit the copy gets null for redemptions, not an empty list.
            unmanagedObject.realmSet$redemptions(null);
        } else {
            RealmList<DealsForYouCodeRedemptionModel> managedredemptionsList = realmObject.realmGet$redemptions();
            RealmList<DealsForYouCodeRedemptionModel> unmanagedredemptionsList = new RealmList<DealsForYouCodeRedemptionModel>();
            // The empty list is attached before it is filled, so if the loop reaches this object
            // again deeper down, the cache returns this same copy.
            unmanagedObject.realmSet$redemptions(unmanagedredemptionsList);
            int nextDepth = currentDepth + 1;
            // Items are copied at currentDepth + 1. With currentDepth 0 and maxDepth 1, for
            // example, each item is copied at depth 1, which is the limit.
            int size = managedredemptionsList.size();
            for (int i = 0; i < size; i++) {
                DealsForYouCodeRedemptionModel item = i3_2.f(managedredemptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedredemptionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context with the realm, the row
     * and this class's column info, constructs the proxy, then clears the context with a(). b()
     * reads that context.
     */
    static g3_2 m(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(DealsForYouCodeDetailsModel.class), false, Collections.<String> emptyList());
        g3_2 proxy = new g3_2();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder pass and
     * replaces the whole redemptions list; a null source list is written as an empty list. It
     * returns realmObject itself, which already points at that row.
     */
    static DealsForYouCodeDetailsModel n(Realm realm, a_2 columnInfo, DealsForYouCodeDetailsModel realmObject, DealsForYouCodeDetailsModel newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.J1(DealsForYouCodeDetailsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, newObject.realmGet$code());
        builder.P0(columnInfo.f, newObject.realmGet$validityEnd());
        builder.P0(columnInfo.g, newObject.realmGet$creationTimeStamp());
        builder.q1(columnInfo.h, newObject.realmGet$channelId());
        builder.q1(columnInfo.i, newObject.realmGet$channel());
        builder.q1(columnInfo.j, newObject.realmGet$msisdn());
        builder.q1(columnInfo.k, newObject.realmGet$tsoId());

        RealmList<DealsForYouCodeRedemptionModel> redemptionsList = newObject.realmGet$redemptions();
        if (redemptionsList != null) {
            RealmList<DealsForYouCodeRedemptionModel> redemptionsManagedCopy = new RealmList<DealsForYouCodeRedemptionModel>();
            for (int i = 0; i < redemptionsList.size(); i++) {
                DealsForYouCodeRedemptionModel redemptionsItem = redemptionsList.get(i);
                DealsForYouCodeRedemptionModel cacheredemptions = (DealsForYouCodeRedemptionModel) cache.get(redemptionsItem);
                if (cacheredemptions != null) {
                    redemptionsManagedCopy.add(cacheredemptions);
                } else {
                    // Nested items are always copied with update set to true, whatever flag
                    // reached d.
                    redemptionsManagedCopy.add(i3_2.d(realm, (i3_2.a_2) realm.R().g(DealsForYouCodeRedemptionModel.class), redemptionsItem, true, cache, flags));
                }
            }
            builder.n1(columnInfo.l, redemptionsManagedCopy);
        } else {
            builder.n1(columnInfo.l, new RealmList<DealsForYouCodeRedemptionModel>());
        }

        // G1() is called once, after every column, the list included, has been set on the builder.
        builder.G1();

        return realmObject;
    }

    /**
     * Two proxies are equal only if they share a realm path, the same X() value, the same version
     * ID, the same table name and the same row key. Field values are never compared, so two
     * different rows with equal contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        g3_2 aDealsForYouCodeDetailsModel = (g3_2)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aDealsForYouCodeDetailsModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null paths are handled: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aDealsForYouCodeDetailsModel.b.g().getTable().s();
        // Table names are compared with the same null handling as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().i0() != aDealsForYouCodeDetailsModel.b.g().i0()) return false;

        return true;
    }

    /**
     * Combines the path, table name and row key with the 17 and 31 multipliers. Proxies that are
     * equal under equals match on all three, so they get the same hash. The 64-bit row key is
     * folded to 32 bits by XOR of its halves: 0x100000002 folds to 2 ^ 1 = 3.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when the proxy is not valid, without reading any field. Otherwise
     * it lists each field as {name:value}, shows null as "null", and shows redemptions only by its
     * size.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DealsForYouCodeDetailsModel = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityEnd:");
        stringBuilder.append(realmGet$validityEnd() != null ? realmGet$validityEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationTimeStamp:");
        stringBuilder.append(realmGet$creationTimeStamp() != null ? realmGet$creationTimeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(realmGet$channelId() != null ? realmGet$channelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channel:");
        stringBuilder.append(realmGet$channel() != null ? realmGet$channel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(realmGet$msisdn() != null ? realmGet$msisdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tsoId:");
        stringBuilder.append(realmGet$tsoId() != null ? realmGet$tsoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptions:");
        // Only the list's size is printed, so the linked objects are never read for this text.
        stringBuilder.append("RealmList<DealsForYouCodeRedemptionModel>[").append(realmGet$redemptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
