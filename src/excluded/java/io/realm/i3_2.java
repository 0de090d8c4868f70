/*
 * Binds DealsForYouCodeRedemptionModel to a Realm table. The class i3_2 is a managed subclass
 * whose accessors read and write nine columns of a row: eight strings and one date. Its static
 * methods insert, copy and detach objects of that type. Column keys come from the nested a_2,
 * which b() takes from a thread-local BaseRealm context; m() hands realm, row and column info to
 * that context before constructing a proxy, so the constructor itself takes no arguments. The
 * methods i, j, k and l write rows through native Table calls and record each source object's key
 * in a caller's map, d and c build managed copies with OsObjectBuilder, and f produces plain
 * copies limited by depth. offerCodes is not a column of this table: it is only read as a
 * RealmResults built from DealsForYouCodeDetailsModel and its redemptions field.
 */
package io.realm;

import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.DealsForYouCodeRedemptionModel;

import io.realm.internal.ColumnInfo;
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
 * Managed form of DealsForYouCodeRedemptionModel: every overridden realmGet$/realmSet$ method
 * works on a row reached through b, and equality is by realm, table and row rather than by field
 * values.
 */
public class i3_2 extends DealsForYouCodeRedemptionModel
    implements RealmObjectProxy {

    /**
     * Schema for this type, built once by g() when the class loads and returned by h(); e() builds
     * column info from a passed-in schema and does not read this field.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for the nine stored fields, one long per field in schema order; offerCodes gets
     * no field here and is handed to a() in the constructor instead.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Fields e to m hold, in order, the values b returns for offerId, offer, partnerId,
         * partner, redemptionPointId, redemptionPoint, eventTimeStamp, amount and code; accessors
         * and insert methods pass them as the column argument.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        a_2(OsSchemaInfo schemaInfo) {
            // 9 equals the number of columns looked up below; adding a stored field means a new
            // long, a b call here, a line in c and keeping this count equal to them.
            super(9);
            // The lookup is by table name, so this string must match the name given to the Builder
            // in g().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DealsForYouCodeRedemptionModel");
            this.e = b("offerId", "offerId", objectSchemaInfo);
            this.f = b("offer", "offer", objectSchemaInfo);
            this.g = b("partnerId", "partnerId", objectSchemaInfo);
            this.h = b("partner", "partner", objectSchemaInfo);
            this.i = b("redemptionPointId", "redemptionPointId", objectSchemaInfo);
            this.j = b("redemptionPoint", "redemptionPoint", objectSchemaInfo);
            this.k = b("eventTimeStamp", "eventTimeStamp", objectSchemaInfo);
            this.l = b("amount", "amount", objectSchemaInfo);
            this.m = b("code", "code", objectSchemaInfo);
            // offerCodes goes through a() with the other class and its redemptions field instead
            // of through b(), so no column key is kept for it.
            a(schemaInfo, "offerCodes", "DealsForYouCodeDetailsModel", "redemptions");
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass; afterwards dst holds the same nine keys as src.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }

    /**
     * Column keys for this proxy, taken from the thread-local context in b().
     */
    private a_2 a;
    /**
     * Proxy state; null until b() runs, and b() returns early once it is set, so the first context
     * seen is the one kept.
     */
    private ProxyState<DealsForYouCodeRedemptionModel> b;
    /**
     * offerCodes results, built on the first realmGet$offerCodes call and returned as they are
     * after that.
     */
    private RealmResults<DealsForYouCodeDetailsModel> c;

    i3_2() {
        b.p();
    }

    @Override
    public void b() {
        // Guard so that a second call keeps the realm, row and column info from the first instead
        // of rereading the thread-local context.
        if (this.b != null) {
            return;
        }
        // k is thread-local, so this is the context m() filled on the same thread just before
        // calling new i3_2().
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        this.a = (a_2) context.c();
        // The state is created before the four setters run; r, s, o and q receive the context's e,
        // f, b and d one for one.
        this.b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offerId() {
        // String getters share this shape: h() is called on the realm from b.f() before anything
        // is read, then the row from b.g() is read at the column key a.e and cast to String.
        b.f().h();
        return (java.lang.String) b.g().c0(a.e);
    }

    @Override
    public void realmSet$offerId(String value) {
        // Setters have two paths. When b.i() is true, the write goes to the row's Table with
        // row.i0() and a final true, and it is dropped without error when b.d() is false. When
        // b.i() is false, h() runs on the realm and the row is written directly.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // Null takes L, which has no value argument; a non-null string takes M.
            if (value == null) {
                row.getTable().L(a.e, row.i0(), true);
                return;
            }
            row.getTable().M(a.e, row.i0(), value, true);
            return;
        }
        // Direct path: t(a.e) for null, a(a.e, value) otherwise, both on the row from b.g().
        b.f().h();
        if (value == null) {
            b.g().t(a.e);
        } else {
            b.g().a(a.e, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$offer() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.f);
    }

    @Override
    public void realmSet$offer(String value) {
        // Same two paths as realmSet$offerId; only the column key, a.f, differs.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.f, row.i0(), true);
                return;
            }
            row.getTable().M(a.f, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$partnerId() {
        // Reads the partnerId column, a.g, after the same h() call as the other getters.
        b.f().h();
        return (java.lang.String) b.g().c0(a.g);
    }

    @Override
    public void realmSet$partnerId(String value) {
        // Same two-path write as the other string setters, on column a.g.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.g, row.i0(), true);
                return;
            }
            row.getTable().M(a.g, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.g);
        } else {
            b.g().a(a.g, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$partner() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.h);
    }

    @Override
    public void realmSet$partner(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.h, row.i0(), true);
                return;
            }
            row.getTable().M(a.h, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.h);
        } else {
            b.g().a(a.h, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$redemptionPointId() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.i);
    }

    @Override
    public void realmSet$redemptionPointId(String value) {
        // Same two-path write, on column a.i.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.i, row.i0(), true);
                return;
            }
            row.getTable().M(a.i, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.i);
        } else {
            b.g().a(a.i, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$redemptionPoint() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.j);
    }

    @Override
    public void realmSet$redemptionPoint(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.j, row.i0(), true);
                return;
            }
            row.getTable().M(a.j, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.j);
        } else {
            b.g().a(a.j, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date realmGet$eventTimeStamp() {
        b.f().h();
        // Unlike the string getters, this first asks k(a.k), and when that is true it returns null
        // without calling R.
        if (b.g().k(a.k)) {
            return null;
        }
        return (java.util.Date) b.g().R(a.k);
    }

    @Override
    public void realmSet$eventTimeStamp(Date value) {
        // Same two-path layout as the string setters, but a non-null date uses H on the Table path
        // and F on the direct path.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.k, row.i0(), true);
                return;
            }
            // Null dates still go through L, the same call the string columns use.
            row.getTable().H(a.k, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.k);
        } else {
            b.g().F(a.k, (Date) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$amount() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.l);
    }

    @Override
    public void realmSet$amount(String value) {
        // amount is a String column here, so it is written with M or a, not a numeric setter.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.l, row.i0(), true);
                return;
            }
            row.getTable().M(a.l, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.l);
        } else {
            b.g().a(a.l, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.m);
    }

    @Override
    public void realmSet$code(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.getTable().L(a.m, row.i0(), true);
                return;
            }
            row.getTable().M(a.m, row.i0(), value, true);
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.m);
        } else {
            b.g().a(a.m, value);
        }
    }

    @Override
    public RealmResults<DealsForYouCodeDetailsModel> realmGet$offerCodes() {
        final BaseRealm realm = b.f();
        realm.h();
        // Z() on the row runs on every call, even when the cached results are returned.
        b.g().Z();
        // Built lazily from the realm, this proxy's row, DealsForYouCodeDetailsModel.class and the
        // field name redemptions; each later call on the same proxy returns the same RealmResults
        // instance.
        if (c == null) {
            c = RealmResults.f(realm,
                    b.g(),
                    DealsForYouCodeDetailsModel.class,
                    "redemptions");
        }
        return c;
    }

    /**
     * Returns the ProxyState held in b; the static methods here read a proxy's realm through
     * a().f() and its row through a().g().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Builds a new a_2 from the given schema on every call; nothing is stored here.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the shared schema built by g(), the same instance on every call.
     */
    public static OsObjectSchemaInfo h() {
        return d;
    }

    // Writes the object into a new row, leaving null fields unset; returns the row key
    public static long i(Realm realm, DealsForYouCodeRedemptionModel object, Map<RealmModel, Long> cache) {
        // Shortcut: an unfrozen proxy whose realm path equals the target realm's path already has
        // a row there, so its i0() key is returned without creating a row and without adding to
        // cache.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        // Table and column keys are looked up on every call; j() and l() look them up once for a
        // whole iterator.
        Table table = realm.J1(DealsForYouCodeRedemptionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeRedemptionModel.class);
        // The row is created and cached before any field is read, so cache maps the source object
        // to this key even if a getter below throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$offerId = object.realmGet$offerId();
        // Only non-null values are written: an object with offerId "A" and every other field null
        // sets just the offerId column.
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$offerId, false);
        }
        String realmGet$offer = object.realmGet$offer();
        if (realmGet$offer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$offer, false);
        }
        String realmGet$partnerId = object.realmGet$partnerId();
        if (realmGet$partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$partnerId, false);
        }
        String realmGet$partner = object.realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$partner, false);
        }
        String realmGet$redemptionPointId = object.realmGet$redemptionPointId();
        if (realmGet$redemptionPointId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$redemptionPointId, false);
        }
        String realmGet$redemptionPoint = object.realmGet$redemptionPoint();
        if (realmGet$redemptionPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$redemptionPoint, false);
        }
        Date realmGet$eventTimeStamp = object.realmGet$eventTimeStamp();
        if (realmGet$eventTimeStamp != null) {
            // Dates are stored as getTime(), milliseconds since the epoch, through the timestamp
            // setter.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$eventTimeStamp.getTime(), false);
        }
        String realmGet$amount = object.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$amount, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$code, false);
        }
        // offerCodes is never read here, so nothing is written for it.
        return objKey;
    }

    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouCodeRedemptionModel.class);
        long tableNativePtr = table.getNativePtr();
        // Looked up once before the loop and reused for every object; an empty iterator creates no
        // rows.
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeRedemptionModel.class);
        DealsForYouCodeRedemptionModel object = null;
        while (objects.hasNext()) {
            // Every element must be a DealsForYouCodeRedemptionModel; anything else makes this
            // cast throw ClassCastException.
            object = (DealsForYouCodeRedemptionModel) objects.next();
            // An object already in cache is skipped, so a duplicate in the iterator, or one
            // written by an earlier call that shared the map, gets no second row.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike i(), this same-realm shortcut records the existing key in cache, so later
            // duplicates of the object are caught by the check above.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            // From here each object is written as in i(): row first, then the cache entry, then
            // only the non-null fields.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$offerId = object.realmGet$offerId();
            if (realmGet$offerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$offerId, false);
            }
            String realmGet$offer = object.realmGet$offer();
            if (realmGet$offer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$offer, false);
            }
            String realmGet$partnerId = object.realmGet$partnerId();
            if (realmGet$partnerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$partnerId, false);
            }
            String realmGet$partner = object.realmGet$partner();
            if (realmGet$partner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$partner, false);
            }
            String realmGet$redemptionPointId = object.realmGet$redemptionPointId();
            if (realmGet$redemptionPointId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$redemptionPointId, false);
            }
            String realmGet$redemptionPoint = object.realmGet$redemptionPoint();
            if (realmGet$redemptionPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$redemptionPoint, false);
            }
            Date realmGet$eventTimeStamp = object.realmGet$eventTimeStamp();
            if (realmGet$eventTimeStamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$eventTimeStamp.getTime(), false);
            }
            String realmGet$amount = object.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$amount, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$code, false);
            }
        }
    }

    // Writes the object into a new row, storing null fields explicitly; returns the row key
    public static long k(Realm realm, DealsForYouCodeRedemptionModel object, Map<RealmModel, Long> cache) {
        // Same shortcut as i(); the only difference from i() is the else branches below, which
        // write null explicitly.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(DealsForYouCodeRedemptionModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeRedemptionModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$offerId = object.realmGet$offerId();
        if (realmGet$offerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$offerId, false);
        } else {
            // nativeSetNull marks the column null instead of leaving it untouched; an object with
            // only code set to "X" gets explicit nulls in the other eight columns.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$offer = object.realmGet$offer();
        if (realmGet$offer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$offer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$partnerId = object.realmGet$partnerId();
        if (realmGet$partnerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$partnerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$partner = object.realmGet$partner();
        if (realmGet$partner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$partner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$redemptionPointId = object.realmGet$redemptionPointId();
        if (realmGet$redemptionPointId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$redemptionPointId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String realmGet$redemptionPoint = object.realmGet$redemptionPoint();
        if (realmGet$redemptionPoint != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$redemptionPoint, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Date realmGet$eventTimeStamp = object.realmGet$eventTimeStamp();
        if (realmGet$eventTimeStamp != null) {
            // A date is stored as getTime() milliseconds; a null date uses the same nativeSetNull
            // as the strings.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$eventTimeStamp.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$amount = object.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$amount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        return objKey;
    }

    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(DealsForYouCodeRedemptionModel.class);
        long tableNativePtr = table.getNativePtr();
        // Bulk form of k(): the same skip rules as j(), combined with the explicit-null writes of
        // k().
        a_2 columnInfo = (a_2) realm.R().g(DealsForYouCodeRedemptionModel.class);
        DealsForYouCodeRedemptionModel object = null;
        while (objects.hasNext()) {
            object = (DealsForYouCodeRedemptionModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            // A new row for each remaining object; all nine columns are set, to a value or to
            // null, so none keeps what createRow gave it.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$offerId = object.realmGet$offerId();
            if (realmGet$offerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$offerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$offer = object.realmGet$offer();
            if (realmGet$offer != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$offer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$partnerId = object.realmGet$partnerId();
            if (realmGet$partnerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$partnerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String realmGet$partner = object.realmGet$partner();
            if (realmGet$partner != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$partner, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$redemptionPointId = object.realmGet$redemptionPointId();
            if (realmGet$redemptionPointId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$redemptionPointId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String realmGet$redemptionPoint = object.realmGet$redemptionPoint();
            if (realmGet$redemptionPoint != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$redemptionPoint, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            Date realmGet$eventTimeStamp = object.realmGet$eventTimeStamp();
            if (realmGet$eventTimeStamp != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$eventTimeStamp.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$amount = object.realmGet$amount();
            if (realmGet$amount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$amount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
        }
    }

    static i3_2 m(BaseRealm realm, Row row) {
        // The new proxy picks up realm, row and column info from the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // Column info is fetched from the realm's R() by class on every call. Order matters: g
        // fills the context, new i3_2() reads it back in b(), and a() is called only after
        // construction.
        objectContext.g(realm, row, realm.R().g(DealsForYouCodeRedemptionModel.class), false, Collections.emptyList());
        i3_2 obj = new i3_2();
        objectContext.a();
        return obj;
    }

    public static DealsForYouCodeRedemptionModel d(Realm realm, a_2 columnInfo, DealsForYouCodeRedemptionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, unfrozen objects are checked first: if the realm's b field differs from the
        // target's, IllegalArgumentException is thrown, and if the path matches, the object is
        // returned as it is, with no copy and no cache entry.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            // When f() on the object's state is null, both checks are skipped and the object falls
            // through to the copy below.
            if (cachedProxy.a().f() != null) {
                final BaseRealm otherRealm = cachedProxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy that shares b with the target but has a different path is copied like
                // any other object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source already copied earlier with the same map returns that earlier copy; c() repeats
        // this check for direct callers.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DealsForYouCodeRedemptionModel) cachedRealmObject;
        }

        return c(realm, columnInfo, object, update, cache, flags);
    }

    public static DealsForYouCodeRedemptionModel c(Realm realm, a_2 columnInfo, DealsForYouCodeRedemptionModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Cache lookup first, so two references to one source object yield one managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DealsForYouCodeRedemptionModel) cachedRealmObject;
        }

        Table table = realm.J1(DealsForYouCodeRedemptionModel.class);
        // flags go to the builder unchanged; the table comes from the class, not from columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.e, newObject.realmGet$offerId());
        builder.q1(columnInfo.f, newObject.realmGet$offer());
        builder.q1(columnInfo.g, newObject.realmGet$partnerId());
        builder.q1(columnInfo.h, newObject.realmGet$partner());
        builder.q1(columnInfo.i, newObject.realmGet$redemptionPointId());
        builder.q1(columnInfo.j, newObject.realmGet$redemptionPoint());
        // eventTimeStamp is the only field passed through P0; the other eight use q1.
        builder.P0(columnInfo.k, newObject.realmGet$eventTimeStamp());
        builder.q1(columnInfo.l, newObject.realmGet$amount());
        builder.q1(columnInfo.m, newObject.realmGet$code());

        // Create the underlying object and cache it
        Row row = builder.C1();
        // m wraps the new row in a proxy. Caching it under newObject makes a later d() or c() call
        // with the same map return this proxy.
        i3_2 realmObjectCopy = m(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static DealsForYouCodeRedemptionModel f(DealsForYouCodeRedemptionModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit: with maxDepth 1, depths 0 and 1 are copied and depth 2 returns null; a null
        // input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source, cache holds the unmanaged copy and the shallowest depth at which it was
        // filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DealsForYouCodeRedemptionModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DealsForYouCodeRedemptionModel();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Seen at this depth or shallower: the existing copy is returned. For example,
            // recorded at 1 and reached again at 2, the copy comes back as it is; reached at 0,
            // the code below refills it and lowers the depth.
            if (currentDepth >= cachedObject.a) {
                return (DealsForYouCodeRedemptionModel) cachedObject.b;
            } else {
                unmanagedObject = (DealsForYouCodeRedemptionModel) cachedObject.b;
                cachedObject.a = currentDepth; // Reset current depth
            }
        }
        // The cast to RealmObjectProxy means realmObject must be a managed proxy; a plain
        // DealsForYouCodeRedemptionModel makes it throw ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The nine stored fields are copied through the getters into plain setters; offerCodes is
        // not copied.
        unmanagedObject.realmSet$offerId(((DealsForYouCodeRedemptionModel) realmObject).realmGet$offerId());
        unmanagedObject.realmSet$offer(((DealsForYouCodeRedemptionModel) realmObject).realmGet$offer());
        unmanagedObject.realmSet$partnerId(((DealsForYouCodeRedemptionModel) realmObject).realmGet$partnerId());
        unmanagedObject.realmSet$partner(((DealsForYouCodeRedemptionModel) realmObject).realmGet$partner());
        unmanagedObject.realmSet$redemptionPointId(((DealsForYouCodeRedemptionModel) realmObject).realmGet$redemptionPointId());
        unmanagedObject.realmSet$redemptionPoint(((DealsForYouCodeRedemptionModel) realmObject).realmGet$redemptionPoint());
        unmanagedObject.realmSet$eventTimeStamp(((DealsForYouCodeRedemptionModel) realmObject).realmGet$eventTimeStamp());
        unmanagedObject.realmSet$amount(((DealsForYouCodeRedemptionModel) realmObject).realmGet$amount());
        unmanagedObject.realmSet$code(((DealsForYouCodeRedemptionModel) realmObject).realmGet$code());

        return unmanagedObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // The classes must match exactly, so a plain DealsForYouCodeRedemptionModel never equals a
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) { return false; }

        i3_2 anotherDealsForYouCodeRedemptionModel = (i3_2) o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = anotherDealsForYouCodeRedemptionModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison tolerates null: two null paths pass, and a single null fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }
        // Both realms must also agree on X() and on the version ID of their e field, so proxies
        // for one row whose realms report different version IDs are unequal.
        if (realm.X() != otherRealm.X()) { return false; }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) { return false; }

        String tableName = b.g().getTable().s();
        String otherTableName = anotherDealsForYouCodeRedemptionModel.b.g().getTable().s();
        // Table names from s() are compared in the same null-tolerant way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        // Last, the i0() keys must match; field values are never compared.
        if (b.g().i0() != anotherDealsForYouCodeRedemptionModel.b.g().i0()) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only path, table name and row key, a subset of what equals compares, so equal
        // proxies always hash alike.
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        // Multiply-by-31 chain from 17: with a null path and a null table name, the result is
        // 16337 plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, and key 4294967296 gives 1, because its
        // high word 1 is XORed into its low word 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked before any getter runs, so an invalid proxy prints fixed text instead of reading
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter runs twice, once for the null test and once for the value. A stored null
        // prints as null, which looks the same as the string "null". With offerId "A" and the rest
        // null, the output is DealsForYouCodeRedemptionModel =
        // proxy[{offerId:A},{offer:null},...,{code:null}].
        StringBuilder stringBuilder = new StringBuilder("DealsForYouCodeRedemptionModel = proxy[");
        stringBuilder.append("{offerId:");
        stringBuilder.append(realmGet$offerId() != null ? realmGet$offerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offer:");
        stringBuilder.append(realmGet$offer() != null ? realmGet$offer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerId:");
        stringBuilder.append(realmGet$partnerId() != null ? realmGet$partnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partner:");
        stringBuilder.append(realmGet$partner() != null ? realmGet$partner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionPointId:");
        stringBuilder.append(realmGet$redemptionPointId() != null ? realmGet$redemptionPointId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionPoint:");
        stringBuilder.append(realmGet$redemptionPoint() != null ? realmGet$redemptionPoint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eventTimeStamp:");
        // The Date is appended through append(Object), so it prints with Date.toString in the
        // JVM's default time zone.
        stringBuilder.append(realmGet$eventTimeStamp() != null ? realmGet$eventTimeStamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    private static OsObjectSchemaInfo g() {
        // The counts 9 and 1 match the nine c calls and the single a call below; the name must
        // match the one a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DealsForYouCodeRedemptionModel", false, 9, 1);
        // All nine columns are declared with the same three false flags; only eventTimeStamp is
        // DATE, and the rest are STRING.
        builder.c("", "offerId", RealmFieldType.STRING, false, false, false);
        builder.c("", "offer", RealmFieldType.STRING, false, false, false);
        builder.c("", "partnerId", RealmFieldType.STRING, false, false, false);
        builder.c("", "partner", RealmFieldType.STRING, false, false, false);
        builder.c("", "redemptionPointId", RealmFieldType.STRING, false, false, false);
        builder.c("", "redemptionPoint", RealmFieldType.STRING, false, false, false);
        builder.c("", "eventTimeStamp", RealmFieldType.DATE, false, false, false);
        builder.c("", "amount", RealmFieldType.STRING, false, false, false);
        builder.c("", "code", RealmFieldType.STRING, false, false, false);
        // offerCodes names DealsForYouCodeDetailsModel and its redemptions field, the same strings
        // a_2 passes to a() and realmGet$offerCodes uses for its results.
        builder.a("offerCodes", "DealsForYouCodeDetailsModel", "redemptions");
        // The schema produced here is built once and kept in d.
        return builder.e();
    }
}
