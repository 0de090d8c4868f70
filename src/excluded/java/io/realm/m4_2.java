/*
 * Backs StoreLocationsModel objects with a Realm table of seventeen columns and exposes an offers
 * list of ExperiencesModel objects whose locations field points back at this row. Column keys live
 * in the nested a_2, and each proxy reads and writes its Row through those keys and the ProxyState
 * in b; both stay null until b() runs, so no accessor works before then. The static helpers form
 * two families. The copy path fills an OsObjectBuilder and returns proxies, while the insert path
 * writes through native Table calls and returns only row indexes; both match existing rows by the
 * id column and use a per-call cache so an object met twice maps to one row. A depth-bounded
 * routine turns a managed object back into a plain one, and equals and hashCode identify a proxy
 * by realm path, table name and row, not by field values.
 */
package io.realm;

import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.StoreLocationsModel;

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

/**
 * Realm proxy for StoreLocationsModel. Field a holds the column keys, b the proxy state
 * and c the lazily created "offers" backlink results.
 */
public class m4_2 extends StoreLocationsModel
        implements RealmObjectProxy {

    /**
     * Built once from g() when the class is initialised. h() returns this same instance to every
     * caller, so the schema description is never rebuilt.
     */
    private static final OsObjectSchemaInfo d = g();

    // Column keys, in schema order: e id, f title, g address, h roadNumber, i municipality,
    // j telephone, k latitude, l longitude, m description, n locationID, o url, p latDouble,
    // q lngDouble, r imageUrl, s contestId, t partnerId, u daysString.
    static final class a_2 extends ColumnInfo {
        /**
         * Each key is a Java long, so it starts at zero and holds a usable value only after the
         * constructor or c() has assigned it.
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
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;

        /**
         * Each key field is assigned from b, which is given the column name twice and the object
         * schema found under StoreLocationsModel. The 17 passed to super equals the seventeen
         * assignments that follow. Adding a column means adding a field, a line here, a line in
         * c(), a c call in g(), and raising both 17s.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StoreLocationsModel");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("address", "address", objectSchemaInfo);
            this.h = b("roadNumber", "roadNumber", objectSchemaInfo);
            this.i = b("municipality", "municipality", objectSchemaInfo);
            this.j = b("telephone", "telephone", objectSchemaInfo);
            this.k = b("latitude", "latitude", objectSchemaInfo);
            this.l = b("longitude", "longitude", objectSchemaInfo);
            this.m = b("description", "description", objectSchemaInfo);
            this.n = b("locationID", "locationID", objectSchemaInfo);
            this.o = b("url", "url", objectSchemaInfo);
            this.p = b("latDouble", "latDouble", objectSchemaInfo);
            this.q = b("lngDouble", "lngDouble", objectSchemaInfo);
            this.r = b("imageUrl", "imageUrl", objectSchemaInfo);
            this.s = b("contestId", "contestId", objectSchemaInfo);
            this.t = b("partnerId", "partnerId", objectSchemaInfo);
            this.u = b("daysString", "daysString", objectSchemaInfo);

            // Runs after the seventeen columns. It pairs offers with ExperiencesModel and that
            // type's locations field, the same pair that g() and realmGet$offers name.
            a(schemaInfo, "offers", "ExperiencesModel", "locations");
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
        }
    }

    /**
     * Null until b() assigns it from the context. Every getter and setter reads its column key
     * from here.
     */
    private a_2 a;
    /**
     * Null until b() runs. Every accessor dereferences it first, so calling one earlier throws
     * NullPointerException.
     */
    private ProxyState<StoreLocationsModel> b;
    /**
     * Stays null until the first realmGet$offers call. After that the same results object is
     * returned on every call.
     */
    private RealmResults<ExperiencesModel> c;

    m4_2() {
        b.p();
    }

    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // context.c() must hold an a_2 for this type, or the cast throws ClassCastException.
        this.a = (a_2) context.c();
        this.b = new ProxyState<StoreLocationsModel>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter first calls h() on the BaseRealm from b.f(), then reads through the Row
        // from b.g(); keep that order when adding a field. The String cast matches g(), which
        // declares id as a STRING column.
        b.f().h();
        return (java.lang.String) b.g().c0(a.e);
    }

    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().h();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            // With b.i() true and b.d() false the call returns silently. This is not an error, and
            // the value is lost.
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.f, row.i0(), true);
            } else {
                row.getTable().M(a.f, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        // Null is handed to a separate call rather than passed on, because Row.a receives only
        // non-null Strings here.
        if (value == null) {
            b.g().t(a.f);
            return;
        }
        b.g().a(a.f, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.g);
    }

    @Override
    public void realmSet$address(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.g, row.i0(), true);
            } else {
                row.getTable().M(a.g, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.g);
            return;
        }
        b.g().a(a.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$roadNumber() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.h);
    }

    @Override
    public void realmSet$roadNumber(String value) {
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
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.h);
            return;
        }
        b.g().a(a.h, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$municipality() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.i);
    }

    @Override
    public void realmSet$municipality(String value) {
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
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.i);
            return;
        }
        b.g().a(a.i, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$telephone() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.j);
    }

    @Override
    public void realmSet$telephone(String value) {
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
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.j);
            return;
        }
        b.g().a(a.j, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$latitude() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.k);
    }

    @Override
    public void realmSet$latitude(String value) {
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
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.k);
            return;
        }
        b.g().a(a.k, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$longitude() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.l);
    }

    @Override
    public void realmSet$longitude(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.l, row.i0(), true);
            } else {
                row.getTable().M(a.l, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.l);
            return;
        }
        b.g().a(a.l, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.m);
    }

    @Override
    public void realmSet$description(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.m, row.i0(), true);
            } else {
                row.getTable().M(a.m, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.m);
            return;
        }
        b.g().a(a.m, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$locationID() {
        b.f().h();
        return (int) b.g().P(a.n);
    }

    @Override
    public void realmSet$locationID(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.getTable().K(a.n, row.i0(), value, true);
            return;
        }
        b.f().h();
        b.g().h(a.n, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$url() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.o);
    }

    @Override
    public void realmSet$url(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.o, row.i0(), true);
            } else {
                row.getTable().M(a.o, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.o);
            return;
        }
        b.g().a(a.o, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$latDouble() {
        b.f().h();
        if (b.g().k(a.p)) {
            return null;
        }
        return (double) b.g().v(a.p);
    }

    @Override
    public void realmSet$latDouble(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.p, row.i0(), true);
            } else {
                row.getTable().I(a.p, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.p);
            return;
        }
        b.g().g0(a.p, (double) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$lngDouble() {
        b.f().h();
        if (b.g().k(a.q)) {
            return null;
        }
        return (double) b.g().v(a.q);
    }

    @Override
    public void realmSet$lngDouble(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.q, row.i0(), true);
            } else {
                row.getTable().I(a.q, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.q);
            return;
        }
        b.g().g0(a.q, (double) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.r);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.r, row.i0(), true);
            } else {
                row.getTable().M(a.r, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.r);
            return;
        }
        b.g().a(a.r, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$contestId() {
        b.f().h();
        return (int) b.g().P(a.s);
    }

    @Override
    public void realmSet$contestId(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.getTable().K(a.s, row.i0(), value, true);
            return;
        }
        b.f().h();
        b.g().h(a.s, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$partnerId() {
        b.f().h();
        return (int) b.g().P(a.t);
    }

    @Override
    public void realmSet$partnerId(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            row.getTable().K(a.t, row.i0(), value, true);
            return;
        }
        b.f().h();
        b.g().h(a.t, (long) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$daysString() {
        b.f().h();
        return (java.lang.String) b.g().c0(a.u);
    }

    @Override
    public void realmSet$daysString(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            Row row = b.g();
            if (value == null) {
                row.getTable().L(a.u, row.i0(), true);
            } else {
                row.getTable().M(a.u, row.i0(), value, true);
            }
            return;
        }
        b.f().h();
        if (value == null) {
            b.g().t(a.u);
            return;
        }
        b.g().a(a.u, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmResults<ExperiencesModel> realmGet$offers() {
        final BaseRealm realm = b.f();
        realm.h();
        b.g().Z();
        if (this.c == null) {
            this.c = RealmResults.f(realm, b.g(), ExperiencesModel.class, "locations");
        }
        return this.c;
    }

    /**
     * Builds the schema description held in d. The 17 and 1 passed to the Builder match the
     * seventeen c calls and the single a call below. Adding a field needs a c call here and the
     * matching changes in a_2.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoreLocationsModel", false, 17, 1);
        // id is the only column with its first flag true. It is also the column that d, i, j, k
        // and l search when matching rows.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "address", RealmFieldType.STRING, false, false, false);
        builder.c("", "roadNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "municipality", RealmFieldType.STRING, false, false, false);
        builder.c("", "telephone", RealmFieldType.STRING, false, false, false);
        builder.c("", "latitude", RealmFieldType.STRING, false, false, false);
        builder.c("", "longitude", RealmFieldType.STRING, false, false, false);
        builder.c("", "description", RealmFieldType.STRING, false, false, false);
        // The three INTEGER columns, locationID, contestId and partnerId, are the only ones with
        // their last flag true. They back the int accessors, which have no null path.
        builder.c("", "locationID", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "url", RealmFieldType.STRING, false, false, false);
        // latDouble and lngDouble are DOUBLE columns with the last flag false, matching the Double
        // accessors that can return null.
        builder.c("", "latDouble", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "lngDouble", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.c("", "contestId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "partnerId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "daysString", RealmFieldType.STRING, false, false, false);

        // Declares offers against ExperiencesModel's locations field, the same names a_2 and
        // realmGet$offers use.
        builder.a("offers", "ExperiencesModel", "locations");
        return builder.e();
    }

    public static OsObjectSchemaInfo h() {
        return d;
    }

    /**
     * Makes a fresh a_2 on every call, each doing its own lookups against the given schemaInfo, so
     * callers should keep the result rather than call again per object.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @SuppressWarnings("cast")
    static m4_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row,
                realm.R().g(StoreLocationsModel.class),
                false, Collections.<String>emptyList());
        m4_2 obj = new m4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed StoreLocationsModel for object, in one of four ways. It returns the object
     * itself when it already lives in a realm with the same path, or the cached proxy when cache
     * already maps it. With update true and an existing row with the same id, it returns that
     * row's proxy after n writes the fields. Otherwise it creates a new row through c.
     */
    public static StoreLocationsModel d(Realm realm, a_2 columnInfo, StoreLocationsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and fall through to the cache check and the id lookup
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                BaseRealm otherRealm = proxy.a().f();
                // Compares field b of the two realms by reference. Unequal values end the call
                // with IllegalArgumentException before any lookup or write.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already belongs here, so it is returned
                // unchanged. A different path with an equal b falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps input objects to proxies made earlier in the same operation, so an object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreLocationsModel) cachedRealmObject;
        }

        StoreLocationsModel realmObject = null;
        boolean canUpdate = update;
        // The id is looked up only when update is true. A null id goes through table.g and any
        // other value through table.h, both on key e.
        if (canUpdate) {
            Table table = realm.J1(StoreLocationsModel.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.g(pkColumnIndex);
            } else {
                rowIndex = table.h(pkColumnIndex, value);
            }
            // When no row has this id, canUpdate drops to false and the object is created by c
            // instead. c still receives the original update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The proxy is constructed between the context's g and a calls. The finally block
                // makes a run even if construction throws. The cache entry is recorded before n
                // writes any field.
                try {
                    objectContext.g(realm, table.v(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new m4_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? n(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every column of newObject into one OsObjectBuilder, in the order of the a_2 keys,
     * then wraps the Row returned by C1 in a proxy through m. By argument type, q1 receives the
     * Strings, b1 the ints and R0 the nullable Doubles.
     */
    public static StoreLocationsModel c(Realm realm, a_2 columnInfo, StoreLocationsModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // c is public and can be reached without d, so it repeats the cache check to avoid
        // creating a second row for an object already handled.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StoreLocationsModel) cachedRealmObject;
        }

        Table table = realm.J1(StoreLocationsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.e, newObject.realmGet$id());
        builder.q1(columnInfo.f, newObject.realmGet$title());
        builder.q1(columnInfo.g, newObject.realmGet$address());
        builder.q1(columnInfo.h, newObject.realmGet$roadNumber());
        builder.q1(columnInfo.i, newObject.realmGet$municipality());
        builder.q1(columnInfo.j, newObject.realmGet$telephone());
        builder.q1(columnInfo.k, newObject.realmGet$latitude());
        builder.q1(columnInfo.l, newObject.realmGet$longitude());
        builder.q1(columnInfo.m, newObject.realmGet$description());
        builder.b1(columnInfo.n, newObject.realmGet$locationID());
        builder.q1(columnInfo.o, newObject.realmGet$url());
        builder.R0(columnInfo.p, newObject.realmGet$latDouble());
        builder.R0(columnInfo.q, newObject.realmGet$lngDouble());
        builder.q1(columnInfo.r, newObject.realmGet$imageUrl());
        builder.b1(columnInfo.s, newObject.realmGet$contestId());
        builder.b1(columnInfo.t, newObject.realmGet$partnerId());
        builder.q1(columnInfo.u, newObject.realmGet$daysString());

        // Create the underlying object and cache it
        m4_2 realmObjectCopy = m(realm, builder.C1());
        // Cached after creation, so a later reference to the same newObject in this operation
        // reuses this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row value without building a proxy. A managed, unfrozen
     * object from a realm with the same path returns the value from its row's i0() and writes
     * nothing.
     */
    public static long i(Realm realm, StoreLocationsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(StoreLocationsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(StoreLocationsModel.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null id is matched with nativeFindFirstNull, and any other id with
        // nativeFindFirstString, both on column e.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing id gets a new row created with that key. A found id leads to Table.O being
        // called with the key, before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.O(primaryKeyValue);
        }
        // The row value is cached before the field writes, so j, which checks the same kind of
        // map, can skip this object later.
        cache.put(object, rowIndex);
        // Null Strings and Doubles are skipped here rather than written as null, so this method
        // leaves those columns alone. k differs from this method in exactly that respect.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$address, false);
        }
        String realmGet$roadNumber = object.realmGet$roadNumber();
        if (realmGet$roadNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$roadNumber, false);
        }
        String realmGet$municipality = object.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$municipality, false);
        }
        String realmGet$telephone = object.realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$telephone, false);
        }
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$latitude, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$longitude, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$description, false);
        }
        // Primitive int fields are written every time, with no null check. The same holds for
        // contestId and partnerId below.
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$locationID(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
        }
        Double realmGet$latDouble = object.realmGet$latDouble();
        if (realmGet$latDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$latDouble, false);
        }
        Double realmGet$lngDouble = object.realmGet$lngDouble();
        if (realmGet$lngDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$lngDouble, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$contestId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$partnerId(), false);
        String realmGet$daysString = object.realmGet$daysString();
        if (realmGet$daysString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$daysString, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of i. The table, its native pointer and the column info are fetched once for the
     * whole iterator, then each object is handled as i does. Objects already in cache are skipped
     * entirely, so an object listed twice is written once, as is one recorded by an earlier call
     * that shares the map.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(StoreLocationsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(StoreLocationsModel.class);
        long pkColumnIndex = columnInfo.e;
        StoreLocationsModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to StoreLocationsModel, so any other RealmModel in the iterator
            // throws ClassCastException.
            object = (StoreLocationsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // A managed object from the same path only records its existing row value
                        // and moves on to the next element.
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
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
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                }
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$address, false);
                }
                String realmGet$roadNumber = object.realmGet$roadNumber();
                if (realmGet$roadNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$roadNumber, false);
                }
                String realmGet$municipality = object.realmGet$municipality();
                if (realmGet$municipality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$municipality, false);
                }
                String realmGet$telephone = object.realmGet$telephone();
                if (realmGet$telephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$telephone, false);
                }
                String realmGet$latitude = object.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$latitude, false);
                }
                String realmGet$longitude = object.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$longitude, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$description, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$locationID(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
                }
                Double realmGet$latDouble = object.realmGet$latDouble();
                if (realmGet$latDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$latDouble, false);
                }
                Double realmGet$lngDouble = object.realmGet$lngDouble();
                if (realmGet$lngDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$lngDouble, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$contestId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$partnerId(), false);
                String realmGet$daysString = object.realmGet$daysString();
                if (realmGet$daysString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$daysString, false);
                }
            }
        }
    }

    /**
     * Inserts or updates one object. Rows are matched by id as in i, but a matched row is reused
     * without any Table.O call, and every nullable column is written, using nativeSetNull for null
     * values. So a null title on the input clears a stored title, where i would keep it.
     */
    public static long k(Realm realm, StoreLocationsModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(StoreLocationsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(StoreLocationsModel.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A found row is reused as is; only a missing id creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            // Explicit null write: this is what lets an update erase a value already stored in a
            // matched row.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$roadNumber = object.realmGet$roadNumber();
        if (realmGet$roadNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$roadNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$municipality = object.realmGet$municipality();
        if (realmGet$municipality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$municipality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$telephone = object.realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$latitude = object.realmGet$latitude();
        if (realmGet$latitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$longitude = object.realmGet$longitude();
        if (realmGet$longitude != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        // int columns are overwritten unconditionally, as in i, since there is no null form to
        // choose.
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$locationID(), false);
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Double realmGet$latDouble = object.realmGet$latDouble();
        if (realmGet$latDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$latDouble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Double realmGet$lngDouble = object.realmGet$lngDouble();
        if (realmGet$lngDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$lngDouble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$contestId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$partnerId(), false);
        String realmGet$daysString = object.realmGet$daysString();
        if (realmGet$daysString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$daysString, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of k, with the same skip rules as j. Objects already cached are ignored, and
     * managed objects from the same path only record their row value.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(StoreLocationsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(StoreLocationsModel.class);
        long pkColumnIndex = columnInfo.e;
        StoreLocationsModel object = null;
        while (objects.hasNext()) {
            // Same cast as in j: an element of another model type throws ClassCastException.
            object = (StoreLocationsModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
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
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$roadNumber = object.realmGet$roadNumber();
                if (realmGet$roadNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$roadNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$municipality = object.realmGet$municipality();
                if (realmGet$municipality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$municipality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$telephone = object.realmGet$telephone();
                if (realmGet$telephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$telephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$latitude = object.realmGet$latitude();
                if (realmGet$latitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$latitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$longitude = object.realmGet$longitude();
                if (realmGet$longitude != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$longitude, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$locationID(), false);
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                Double realmGet$latDouble = object.realmGet$latDouble();
                if (realmGet$latDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.p, rowIndex, realmGet$latDouble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                Double realmGet$lngDouble = object.realmGet$lngDouble();
                if (realmGet$lngDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, realmGet$lngDouble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.s, rowIndex, object.realmGet$contestId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.t, rowIndex, object.realmGet$partnerId(), false);
                String realmGet$daysString = object.realmGet$daysString();
                if (realmGet$daysString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$daysString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain StoreLocationsModel holding the seventeen column values of realmObject;
     * offers is not copied. It returns null when realmObject is null or currentDepth exceeds
     * maxDepth. For example, maxDepth 0 copies at depth 0 but gives null at depth 1.
     */
    public static StoreLocationsModel f(StoreLocationsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source the cache keeps the copy and the depth it was recorded at, so repeat
        // visits can be resolved without copying again.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StoreLocationsModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StoreLocationsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Returned as is when the earlier visit was at the same or a lower depth, for
                // example cached at 1 and met again at 2.
                return (StoreLocationsModel) cachedObject.b;
            } else {
                // Reached when the source was first met deeper, for example at 3 and now at 1. The
                // same instance is refilled below and its stored depth set to 1, so references
                // already handed out stay valid.
                unmanagedObject = (StoreLocationsModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every column is copied through the plain object's setters, in a_2 key order, with id set
        // along with the rest.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$roadNumber(realmObject.realmGet$roadNumber());
        unmanagedObject.realmSet$municipality(realmObject.realmGet$municipality());
        unmanagedObject.realmSet$telephone(realmObject.realmGet$telephone());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$locationID(realmObject.realmGet$locationID());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$latDouble(realmObject.realmGet$latDouble());
        unmanagedObject.realmSet$lngDouble(realmObject.realmGet$lngDouble());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$contestId(realmObject.realmGet$contestId());
        unmanagedObject.realmSet$partnerId(realmObject.realmGet$partnerId());
        unmanagedObject.realmSet$daysString(realmObject.realmGet$daysString());

        return unmanagedObject;
    }

    /**
     * Puts every column of newObject, id included, into a builder for the StoreLocationsModel
     * table, calls G1, and returns realmObject. realmObject is the proxy d made for the row whose
     * id matched. newObject is not cached here, because d has already mapped it to realmObject.
     */
    static StoreLocationsModel n(Realm realm, a_2 columnInfo, StoreLocationsModel realmObject, StoreLocationsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.J1(StoreLocationsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, newObject.realmGet$id());
        builder.q1(columnInfo.f, newObject.realmGet$title());
        builder.q1(columnInfo.g, newObject.realmGet$address());
        builder.q1(columnInfo.h, newObject.realmGet$roadNumber());
        builder.q1(columnInfo.i, newObject.realmGet$municipality());
        builder.q1(columnInfo.j, newObject.realmGet$telephone());
        builder.q1(columnInfo.k, newObject.realmGet$latitude());
        builder.q1(columnInfo.l, newObject.realmGet$longitude());
        builder.q1(columnInfo.m, newObject.realmGet$description());
        builder.b1(columnInfo.n, newObject.realmGet$locationID());
        builder.q1(columnInfo.o, newObject.realmGet$url());
        builder.R0(columnInfo.p, newObject.realmGet$latDouble());
        builder.R0(columnInfo.q, newObject.realmGet$lngDouble());
        builder.q1(columnInfo.r, newObject.realmGet$imageUrl());
        builder.b1(columnInfo.s, newObject.realmGet$contestId());
        builder.b1(columnInfo.t, newObject.realmGet$partnerId());
        builder.q1(columnInfo.u, newObject.realmGet$daysString());

        // Nothing is written to realmObject directly; whatever changes the row does so through
        // this builder call.
        builder.G1();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreLocationsModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roadNumber:");
        stringBuilder.append(realmGet$roadNumber() != null ? realmGet$roadNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{municipality:");
        stringBuilder.append(realmGet$municipality() != null ? realmGet$municipality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephone:");
        stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locationID:");
        // int fields have no null case and are appended as plain numbers, so a zero prints as 0.
        stringBuilder.append(realmGet$locationID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latDouble:");
        stringBuilder.append(realmGet$latDouble() != null ? realmGet$latDouble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lngDouble:");
        stringBuilder.append(realmGet$lngDouble() != null ? realmGet$lngDouble() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contestId:");
        stringBuilder.append(realmGet$contestId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{partnerId:");
        stringBuilder.append(realmGet$partnerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysString:");
        stringBuilder.append(realmGet$daysString() != null ? realmGet$daysString() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = b.f().getPath();
        String tableName = b.g().getTable().s();
        long rowIndex = b.g().i0();

        int realmResult = 17;
        realmResult = 31 * realmResult + ((realmName != null) ? realmName.hashCode() : 0);
        int tableResult = 31 * realmResult + ((tableName != null) ? tableName.hashCode() : 0);
        int rowIndexResult = 31 * tableResult + (int) (rowIndex ^ (rowIndex >>> 32));
        return rowIndexResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain StoreLocationsModel never equals a
        // proxy, even with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        m4_2 aStoreLocationsModel = (m4_2)o;

        BaseRealm realm = this.b.f();
        BaseRealm otherRealm = aStoreLocationsModel.b.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, while null against a non-null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Proxies whose realms are at different versions are unequal, even when they point at the
        // same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().getTable().s();
        String otherTableName = aStoreLocationsModel.b.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the realm and table checks, because the same row value in different
        // tables or realms names a different row.
        if (b.g().i0() != aStoreLocationsModel.b.g().i0()) return false;

        return true;
    }
}
