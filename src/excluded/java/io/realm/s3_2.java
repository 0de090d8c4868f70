/*
 * Maps the ExperienceGiftModel class onto a Realm table of twelve nullable properties, eleven of
 * them strings and one an integer, and moves its data between plain Java objects and table rows.
 * The nested a_2 looks up each property's column key once per schema. A proxy takes that column
 * info and its row from the thread-local object context in realm$injectObjectContext, and its
 * getters and setters then work on that row instead of on Java fields. The static helpers copy a
 * plain object into a new row (d and c, with m wrapping the row in a proxy), insert objects
 * without building proxies (i, j, k, l), and copy a managed row back out into a plain object (f).
 * m sets the thread-local context before it calls the proxy constructor and clears it afterwards,
 * so each proxy binds to the row m was given.
 */
package io.realm;

import io.realm.ColumnInfo;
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
 * Subclass of ExperienceGiftModel whose overridden accessors never touch the superclass fields:
 * each one goes through the ProxyState in b to the current row, using the column keys held in a.
 * So a proxy is only usable after a and b have been filled by realm$injectObjectContext.
 */
public class s3_2 extends gr.dorvovik.whatsup.models.ExperienceGiftModel
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the twelve properties for one schema. Instances are made per
     * schema through e(OsSchemaInfo), and the keys are read by the accessors and by every insert
     * and copy helper below.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Each of these twelve fields holds one column key: n is the integer column and the rest
         * are string columns, matching the types declared in g(). The fields are not final because
         * copy overwrites them in place.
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

        /**
         * super(12) sizes the base info for exactly twelve columns, matching the twelve
         * addColumnDetails calls below and the count given to the schema builder in g(). Each call
         * looks the property up by name in the ExperienceGiftModel object schema and returns its
         * column key. The same string is passed for both name arguments, so the Java-side name and
         * the stored property name are identical. If you rename a property, change it here, in g()
         * and in toString together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExperienceGiftModel");
            this.e = addColumnDetails("couponGroupId", "couponGroupId", objectSchemaInfo);
            this.f = addColumnDetails("giftNameTitle", "giftNameTitle", objectSchemaInfo);
            this.g = addColumnDetails("giftPendingTitle", "giftPendingTitle", objectSchemaInfo);
            this.h = addColumnDetails("giftPendingDescription", "giftPendingDescription", objectSchemaInfo);
            this.i = addColumnDetails("giftConfirmationTitle", "giftConfirmationTitle", objectSchemaInfo);
            this.j = addColumnDetails("giftConfirmationDescription", "giftConfirmationDescription", objectSchemaInfo);
            this.k = addColumnDetails("giftRedirectionUrl", "giftRedirectionUrl", objectSchemaInfo);
            this.l = addColumnDetails("giftRedirectionTitle", "giftRedirectionTitle", objectSchemaInfo);
            this.m = addColumnDetails("giftQrDescription", "giftQrDescription", objectSchemaInfo);
            this.n = addColumnDetails("giftExpiryDate", "giftExpiryDate", objectSchemaInfo);
            this.o = addColumnDetails("giftListIcon", "giftListIcon", objectSchemaInfo);
            this.p = addColumnDetails("giftListName", "giftListName", objectSchemaInfo);
        }

        /**
         * Overwrites all twelve column keys of rawDst with those of rawSrc, field by field. Both
         * arguments are cast to a_2, so passing any other ColumnInfo subclass fails with a
         * ClassCastException before anything is copied. A new column needs a line here too, or its
         * key in dst would keep its old value.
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
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
        }
    }

    /**
     * Built once when the class is initialized, by calling g(), and handed out unchanged by h().
     */
    private static final OsObjectSchemaInfo c = g();

    /**
     * Column keys for the row's table. They are set only in realm$injectObjectContext, from the
     * context's column info, and stay null before that.
     */
    private a_2 a;
    /**
     * Per-proxy state: the owning Realm, the bound row, the default-value flag and the excluded
     * fields. A non-null value also marks the proxy as already injected.
     */
    private ProxyState<gr.dorvovik.whatsup.models.ExperienceGiftModel> b;

    /**
     * Marks construction as finished. From then on the setters skip their under-construction
     * branch and write through the row after a validity check.
     */
    s3_2() {
        b.setConstructionFinished();
    }

    /**
     * Binds this proxy to whatever the thread-local object context currently holds; m sets that
     * context right before building a proxy. The early return makes repeated calls harmless: once
     * b exists, later calls cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (b != null) {
            return;
        }
        // The holder is thread-local, so this reads only what was set on the current thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContextHolder.get();
        // The context's column info is cast to a_2. This assumes the context was filled for this
        // model, as m does with getColumnInfo(ExperienceGiftModel.class).
        a = (a_2) context.getColumnInfo();
        b = new ProxyState<gr.dorvovik.whatsup.models.ExperienceGiftModel>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // Copies whether setters called during construction may write. m passes false, which makes
        // those setters return without writing.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null until realm$injectObjectContext has run. The static helpers call this on any
     * RealmObjectProxy they are given, to find the object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * checkIfValid runs before the read, so a closed Realm or a detached row fails here and not
     * inside the row access. The value is read by the column key in a.e.
     */
    @Override
    public String realmGet$couponGroupId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.e);
    }

    /**
     * Two write paths, chosen by the proxy state. During construction, the write either is dropped
     * (default values not accepted) or goes straight through the Table by object key with a final
     * true flag. After construction, it goes through the Row after a validity check. In both paths
     * a null value becomes an explicit null write and not a string write.
     */
    @Override
    public void realmSet$couponGroupId(String value) {
        if (b.isUnderConstruction()) {
            // With default values not accepted, such as for proxies built by m, which passes
            // false, any value assigned during construction is discarded and the row keeps what it
            // already holds.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path takes the row only to reach its table and object key. No checkIfValid is
            // done here.
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, every write first checks that the owning Realm is still valid.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
            return;
        }
        b.getRow$realm().setString(a.e, value);
    }

    /**
     * Reads the string at column key a.f, after a validity check.
     */
    @Override
    public String realmGet$giftNameTitle() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.f);
    }

    /**
     * Same two-path write as realmSet$couponGroupId, applied to column a.f. Null is stored as an
     * explicit null.
     */
    @Override
    public void realmSet$giftNameTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
            return;
        }
        b.getRow$realm().setString(a.f, value);
    }

    /**
     * Reads column a.g after the Realm validity check.
     */
    @Override
    public String realmGet$giftPendingTitle() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * Writes column a.g. During construction it either drops the value or writes it with the true
     * flag through the Table; otherwise it writes through the Row after checkIfValid.
     */
    @Override
    public void realmSet$giftPendingTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    /**
     * Reads column a.h, after checkIfValid.
     */
    @Override
    public String realmGet$giftPendingDescription() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    /**
     * Writes column a.h, with the same construction-time and normal paths as the other string
     * setters.
     */
    @Override
    public void realmSet$giftPendingDescription(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setString(a.h, value);
    }

    /**
     * Reads column a.i, after checkIfValid.
     */
    @Override
    public String realmGet$giftConfirmationTitle() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    /**
     * Writes column a.i. Null goes through setNull in both paths.
     */
    @Override
    public void realmSet$giftConfirmationTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, value);
    }

    /**
     * Reads column a.j, after checkIfValid.
     */
    @Override
    public String realmGet$giftConfirmationDescription() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    /**
     * Writes column a.j through the construction-time or normal path.
     */
    @Override
    public void realmSet$giftConfirmationDescription(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.j, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, value);
    }

    /**
     * Reads column a.k, after checkIfValid.
     */
    @Override
    public String realmGet$giftRedirectionUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    /**
     * Writes column a.k. A non-null string replaces the stored value, and null clears it.
     */
    @Override
    public void realmSet$giftRedirectionUrl(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.k, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, value);
    }

    /**
     * Reads column a.l, after checkIfValid.
     */
    @Override
    public String realmGet$giftRedirectionTitle() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    /**
     * Writes column a.l through the same two paths.
     */
    @Override
    public void realmSet$giftRedirectionTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.l, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, value);
    }

    /**
     * Reads column a.m, after checkIfValid.
     */
    @Override
    public String realmGet$giftQrDescription() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.m);
    }

    /**
     * Writes column a.m through the same two paths.
     */
    @Override
    public void realmSet$giftQrDescription(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.m, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
            return;
        }
        b.getRow$realm().setString(a.m, value);
    }

    /**
     * Unlike the string getters, this one must test for null itself: getLong yields a primitive,
     * which cannot stand for an empty cell. An empty column gives null, and a stored value is
     * boxed into a Long.
     */
    @Override
    public Long realmGet$giftExpiryDate() {
        b.getRealm$realm().checkIfValid();
        // Without this check, an empty cell would come back from getLong as a number and not as
        // null.
        if (b.getRow$realm().isNull(a.n)) {
            return null;
        }
        return (long) b.getRow$realm().getLong(a.n);
    }

    /**
     * Integer version of the string setters. A non-null Long is unboxed into setLong, and null
     * goes to setNull, so the nullable column can be emptied.
     */
    @Override
    public void realmSet$giftExpiryDate(Long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
                return;
            }
            // value is auto-unboxed here. The null branch above is what keeps this from throwing a
            // NullPointerException.
            row.getTable().setLong(a.n, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setLong(a.n, value);
    }

    /**
     * Reads column a.o, after checkIfValid.
     */
    @Override
    public String realmGet$giftListIcon() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    /**
     * Writes column a.o through the construction-time or normal path.
     */
    @Override
    public void realmSet$giftListIcon(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.o, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
            return;
        }
        b.getRow$realm().setString(a.o, value);
    }

    /**
     * Reads column a.p, the last of the twelve, after checkIfValid.
     */
    @Override
    public String realmGet$giftListName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    /**
     * Writes column a.p through the same two paths as the other string setters.
     */
    @Override
    public void realmSet$giftListName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.p, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.p, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
            return;
        }
        b.getRow$realm().setString(a.p, value);
    }

    /**
     * Declares the stored shape of the ExperienceGiftModel table: twelve persisted properties and
     * no computed ones, given by the 12 and 0 passed to the builder. Each property is marked not
     * primary key, not indexed and not required, so every column is nullable. That is why the
     * setters and insert helpers can write null. The names and types must agree with a_2's lookups
     * and with the accessor types: n is INTEGER for the Long getter, and the rest are STRING.
     */
    private static OsObjectSchemaInfo g() {
        // The count 12 must equal the number of addPersistedProperty calls below. A property added
        // without raising it would disagree with the declared size.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExperienceGiftModel", false, 12, 0);
        builder.addPersistedProperty("", "couponGroupId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftNameTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftPendingTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftPendingDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftConfirmationTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftConfirmationDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftRedirectionUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftRedirectionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftQrDescription", RealmFieldType.STRING, false, false, false);
        // The only integer property. It pairs with the Long accessors and with the addInteger and
        // nativeSetLong calls in the copy and insert helpers.
        builder.addPersistedProperty("", "giftExpiryDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "giftListIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "giftListName", RealmFieldType.STRING, false, false, false);
        // Called once, from the static initializer of c.
        return builder.build();
    }

    /**
     * Returns the shared schema built by g(); it does not build a new one on each call.
     */
    public static OsObjectSchemaInfo h() {
        return c;
    }

    /**
     * Resolves a fresh set of column keys against the given schema through a_2's constructor.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Decides whether a real copy is needed. A managed, unfrozen object from a Realm on another
     * thread is rejected. One already stored in a Realm at the same path is returned as is.
     * Otherwise a result already in cache is reused, and only then does c make a new row.
     */
    public static gr.dorvovik.whatsup.models.ExperienceGiftModel d(Realm realm, a_2 columnInfo, gr.dorvovik.whatsup.models.ExperienceGiftModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All three conditions must hold for the object to count as managed here. A plain object,
        // a frozen one, or a proxy without a Realm skips the checks and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this Realm, so it is returned without a
            // new row. A path that differs on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContextHolder.get();
        // The cache maps source objects to their copies for the whole copy operation. An object
        // reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (gr.dorvovik.whatsup.models.ExperienceGiftModel) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes one new row from a plain object and returns a proxy bound to it. All twelve property
     * values are read from newObject and given to an OsObjectBuilder for the model's table, along
     * with the import flags. Then the row is created in one step, wrapped by m and recorded in
     * cache under the source object.
     */
    public static gr.dorvovik.whatsup.models.ExperienceGiftModel c(Realm realm, a_2 columnInfo, gr.dorvovik.whatsup.models.ExperienceGiftModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (gr.dorvovik.whatsup.models.ExperienceGiftModel) cachedRealmObject;
        } else {
            // The builder collects values first and creates the object only at createNewObject, so
            // the twelve column values arrive in the row together.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(gr.dorvovik.whatsup.models.ExperienceGiftModel.class), flags);
            builder.addString(columnInfo.e, newObject.realmGet$couponGroupId());
            builder.addString(columnInfo.f, newObject.realmGet$giftNameTitle());
            builder.addString(columnInfo.g, newObject.realmGet$giftPendingTitle());
            builder.addString(columnInfo.h, newObject.realmGet$giftPendingDescription());
            builder.addString(columnInfo.i, newObject.realmGet$giftConfirmationTitle());
            builder.addString(columnInfo.j, newObject.realmGet$giftConfirmationDescription());
            builder.addString(columnInfo.k, newObject.realmGet$giftRedirectionUrl());
            builder.addString(columnInfo.l, newObject.realmGet$giftRedirectionTitle());
            builder.addString(columnInfo.m, newObject.realmGet$giftQrDescription());
            // The one integer column. A null Long from the getter is handed to addInteger
            // unchanged.
            builder.addInteger(columnInfo.n, newObject.realmGet$giftExpiryDate());
            builder.addString(columnInfo.o, newObject.realmGet$giftListIcon());
            builder.addString(columnInfo.p, newObject.realmGet$giftListName());

            // Creation happens here, after every column value has been added. A property left out
            // above would get no value in the new row.
            Row row = builder.createNewObject();
            s3_2 realmObjectCopy = m(realm, row);
            // Recorded after creation, so later lookups in the same operation, in d or in this
            // method, return this proxy for newObject.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Builds a proxy for an existing row. The thread-local context is set to the Realm, the row,
     * the model's column info, a false default-value flag and no excluded fields; the constructor
     * runs; then the context is cleared. Clearing it keeps a later proxy built on this thread from
     * picking up this row.
     */
    static s3_2 m(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContextHolder.get();
        // The false flag makes setters called during construction discard their values, so
        // building the proxy cannot overwrite the row's stored data.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(gr.dorvovik.whatsup.models.ExperienceGiftModel.class), false, Collections.<String>emptyList());
        s3_2 obj = new s3_2();
        objectContext.clear();
        return obj;
    }

    /**
     * Inserts one object without building a proxy and returns its object key. A managed, unfrozen
     * object already in this Realm's file just returns its existing key and writes nothing.
     * Otherwise a new row is created and only the non-null fields are written. Null fields are
     * skipped, so they keep whatever the new row starts with.
     */
    public static long i(Realm realm, gr.dorvovik.whatsup.models.ExperienceGiftModel object, Map<RealmModel,Long> cache) {
        // Checks the object's Realm path against the target's. An object from another file, or a
        // plain object, goes on to get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        // The returned key is used both as the cache value and as the row argument of the native
        // setters below.
        long rowIndex = OsObject.createRow(table);
        // Cached before any field is written, so the map already holds the key while the fields
        // are set.
        cache.put(object, rowIndex);
        String realmGet$couponGroupId = object.realmGet$couponGroupId();
        // A null value is skipped and not written as null. Compare k, which writes an explicit
        // null instead.
        if (realmGet$couponGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$couponGroupId, false);
        }
        String realmGet$giftNameTitle = object.realmGet$giftNameTitle();
        if (realmGet$giftNameTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$giftNameTitle, false);
        }
        String realmGet$giftPendingTitle = object.realmGet$giftPendingTitle();
        if (realmGet$giftPendingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$giftPendingTitle, false);
        }
        String realmGet$giftPendingDescription = object.realmGet$giftPendingDescription();
        if (realmGet$giftPendingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$giftPendingDescription, false);
        }
        String realmGet$giftConfirmationTitle = object.realmGet$giftConfirmationTitle();
        if (realmGet$giftConfirmationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$giftConfirmationTitle, false);
        }
        String realmGet$giftConfirmationDescription = object.realmGet$giftConfirmationDescription();
        if (realmGet$giftConfirmationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$giftConfirmationDescription, false);
        }
        String realmGet$giftRedirectionUrl = object.realmGet$giftRedirectionUrl();
        if (realmGet$giftRedirectionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$giftRedirectionUrl, false);
        }
        String realmGet$giftRedirectionTitle = object.realmGet$giftRedirectionTitle();
        if (realmGet$giftRedirectionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$giftRedirectionTitle, false);
        }
        String realmGet$giftQrDescription = object.realmGet$giftQrDescription();
        if (realmGet$giftQrDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$giftQrDescription, false);
        }
        // The expiry value is auto-unboxed into nativeSetLong only when it is not null.
        Long realmGet$giftExpiryDate = object.realmGet$giftExpiryDate();
        if (realmGet$giftExpiryDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$giftExpiryDate, false);
        }
        String realmGet$giftListIcon = object.realmGet$giftListIcon();
        if (realmGet$giftListIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$giftListIcon, false);
        }
        String realmGet$giftListName = object.realmGet$giftListName();
        if (realmGet$giftListName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$giftListName, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i. It works through the iterator, resolving the table, native pointer and
     * column info once for all objects. Each object not yet in cache gets an entry: managed
     * objects of this Realm map to their existing key, and others get a new row holding only their
     * non-null fields. Nothing is returned; the keys are left in cache.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        gr.dorvovik.whatsup.models.ExperienceGiftModel object = null;
        // Every element is cast to ExperienceGiftModel, so an iterator yielding another model type
        // fails with a ClassCastException partway through the batch.
        while (objects.hasNext()) {
            object = (gr.dorvovik.whatsup.models.ExperienceGiftModel) objects.next();
            // Objects already in cache are skipped. An object that appears twice in the iterator,
            // or was inserted earlier with the same map, gets only one row. Example: iterating x,
            // y, x creates two rows.
            if(!cache.containsKey(object)) {
                // The existing key is cached and continue skips all writes, so such objects are
                // never duplicated.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the steps match i for a single object, including skipping null fields.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$couponGroupId = object.realmGet$couponGroupId();
                if (realmGet$couponGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$couponGroupId, false);
                }
                String realmGet$giftNameTitle = object.realmGet$giftNameTitle();
                if (realmGet$giftNameTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$giftNameTitle, false);
                }
                String realmGet$giftPendingTitle = object.realmGet$giftPendingTitle();
                if (realmGet$giftPendingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$giftPendingTitle, false);
                }
                String realmGet$giftPendingDescription = object.realmGet$giftPendingDescription();
                if (realmGet$giftPendingDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$giftPendingDescription, false);
                }
                String realmGet$giftConfirmationTitle = object.realmGet$giftConfirmationTitle();
                if (realmGet$giftConfirmationTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$giftConfirmationTitle, false);
                }
                String realmGet$giftConfirmationDescription = object.realmGet$giftConfirmationDescription();
                if (realmGet$giftConfirmationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$giftConfirmationDescription, false);
                }
                String realmGet$giftRedirectionUrl = object.realmGet$giftRedirectionUrl();
                if (realmGet$giftRedirectionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$giftRedirectionUrl, false);
                }
                String realmGet$giftRedirectionTitle = object.realmGet$giftRedirectionTitle();
                if (realmGet$giftRedirectionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$giftRedirectionTitle, false);
                }
                String realmGet$giftQrDescription = object.realmGet$giftQrDescription();
                if (realmGet$giftQrDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$giftQrDescription, false);
                }
                Long realmGet$giftExpiryDate = object.realmGet$giftExpiryDate();
                if (realmGet$giftExpiryDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$giftExpiryDate, false);
                }
                String realmGet$giftListIcon = object.realmGet$giftListIcon();
                if (realmGet$giftListIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$giftListIcon, false);
                }
                String realmGet$giftListName = object.realmGet$giftListName();
                if (realmGet$giftListName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$giftListName, false);
                }
            }
        }
    }

    /**
     * Like i, but every field is written even when null: a null value becomes an explicit
     * nativeSetNull, and a non-null value becomes a string or long write. A managed object of the
     * same Realm still returns its existing key untouched. Any other object always gets a new row,
     * since this code never looks up an existing row to update.
     */
    public static long k(Realm realm, gr.dorvovik.whatsup.models.ExperienceGiftModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$couponGroupId = object.realmGet$couponGroupId();
        if (realmGet$couponGroupId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$couponGroupId, false);
        } else {
            // The explicit null write is the only difference from i. Here the cell is set to null,
            // where i leaves it as the new row started.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$giftNameTitle = object.realmGet$giftNameTitle();
        if (realmGet$giftNameTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$giftNameTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$giftPendingTitle = object.realmGet$giftPendingTitle();
        if (realmGet$giftPendingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$giftPendingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$giftPendingDescription = object.realmGet$giftPendingDescription();
        if (realmGet$giftPendingDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$giftPendingDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$giftConfirmationTitle = object.realmGet$giftConfirmationTitle();
        if (realmGet$giftConfirmationTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$giftConfirmationTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$giftConfirmationDescription = object.realmGet$giftConfirmationDescription();
        if (realmGet$giftConfirmationDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$giftConfirmationDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$giftRedirectionUrl = object.realmGet$giftRedirectionUrl();
        if (realmGet$giftRedirectionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$giftRedirectionUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$giftRedirectionTitle = object.realmGet$giftRedirectionTitle();
        if (realmGet$giftRedirectionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$giftRedirectionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$giftQrDescription = object.realmGet$giftQrDescription();
        if (realmGet$giftQrDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$giftQrDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Long realmGet$giftExpiryDate = object.realmGet$giftExpiryDate();
        if (realmGet$giftExpiryDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$giftExpiryDate, false);
        } else {
            // Same explicit null handling for the integer column, through the shared
            // nativeSetNull.
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$giftListIcon = object.realmGet$giftListIcon();
        if (realmGet$giftListIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$giftListIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$giftListName = object.realmGet$giftListName();
        if (realmGet$giftListName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$giftListName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of k, with the same cache and same-Realm skipping as j, but writing null
     * explicitly for each empty field of a new row.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(gr.dorvovik.whatsup.models.ExperienceGiftModel.class);
        gr.dorvovik.whatsup.models.ExperienceGiftModel object = null;
        while (objects.hasNext()) {
            object = (gr.dorvovik.whatsup.models.ExperienceGiftModel) objects.next();
            // Duplicates and objects already handled through this cache map are skipped, exactly
            // as in j.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$couponGroupId = object.realmGet$couponGroupId();
                if (realmGet$couponGroupId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$couponGroupId, false);
                } else {
                    // For the first column a null value is written explicitly, and the same
                    // pattern follows for all twelve columns.
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$giftNameTitle = object.realmGet$giftNameTitle();
                if (realmGet$giftNameTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$giftNameTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$giftPendingTitle = object.realmGet$giftPendingTitle();
                if (realmGet$giftPendingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$giftPendingTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$giftPendingDescription = object.realmGet$giftPendingDescription();
                if (realmGet$giftPendingDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$giftPendingDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$giftConfirmationTitle = object.realmGet$giftConfirmationTitle();
                if (realmGet$giftConfirmationTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$giftConfirmationTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                String realmGet$giftConfirmationDescription = object.realmGet$giftConfirmationDescription();
                if (realmGet$giftConfirmationDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$giftConfirmationDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$giftRedirectionUrl = object.realmGet$giftRedirectionUrl();
                if (realmGet$giftRedirectionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$giftRedirectionUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                String realmGet$giftRedirectionTitle = object.realmGet$giftRedirectionTitle();
                if (realmGet$giftRedirectionTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$giftRedirectionTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                String realmGet$giftQrDescription = object.realmGet$giftQrDescription();
                if (realmGet$giftQrDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$giftQrDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                Long realmGet$giftExpiryDate = object.realmGet$giftExpiryDate();
                if (realmGet$giftExpiryDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$giftExpiryDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                String realmGet$giftListIcon = object.realmGet$giftListIcon();
                if (realmGet$giftListIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$giftListIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$giftListName = object.realmGet$giftListName();
                if (realmGet$giftListName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$giftListName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a plain ExperienceGiftModel, limited by depth. It returns null
     * when currentDepth exceeds maxDepth or the input is null. realmObject must be a
     * RealmObjectProxy, or the cast further down throws a ClassCastException. The cache, keyed by
     * the managed object, records the depth at which each copy was made. Example: an object first
     * copied at depth 2 is stored with minDepth 2. Reached again at depth 3, it returns the cached
     * copy as is, since 3 >= 2. Reached at depth 1, the same instance is refilled and minDepth
     * drops to 1.
     */
    public static gr.dorvovik.whatsup.models.ExperienceGiftModel f(gr.dorvovik.whatsup.models.ExperienceGiftModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth is checked first. With maxDepth 0, a call at depth 0 copies and a call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        gr.dorvovik.whatsup.models.ExperienceGiftModel unmanagedObject;
        // A first visit creates the plain object and caches it before its fields are filled, so
        // the cache holds it already during the copy.
        if (cachedObject == null) {
            unmanagedObject = new gr.dorvovik.whatsup.models.ExperienceGiftModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (gr.dorvovik.whatsup.models.ExperienceGiftModel)cachedObject.object;
            }
            // The existing unmanaged instance is reused and not replaced, so anything already
            // holding a reference to it sees the refilled values.
            unmanagedObject = (gr.dorvovik.whatsup.models.ExperienceGiftModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast fails for an object that is not a proxy. The value read is not used by the
        // field copies below.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter here runs on the managed object and so checks that its Realm is valid. The
        // setters run on a plain object and just assign.
        unmanagedObject.realmSet$couponGroupId(realmObject.realmGet$couponGroupId());
        unmanagedObject.realmSet$giftNameTitle(realmObject.realmGet$giftNameTitle());
        unmanagedObject.realmSet$giftPendingTitle(realmObject.realmGet$giftPendingTitle());
        unmanagedObject.realmSet$giftPendingDescription(realmObject.realmGet$giftPendingDescription());
        unmanagedObject.realmSet$giftConfirmationTitle(realmObject.realmGet$giftConfirmationTitle());
        unmanagedObject.realmSet$giftConfirmationDescription(realmObject.realmGet$giftConfirmationDescription());
        unmanagedObject.realmSet$giftRedirectionUrl(realmObject.realmGet$giftRedirectionUrl());
        unmanagedObject.realmSet$giftRedirectionTitle(realmObject.realmGet$giftRedirectionTitle());
        unmanagedObject.realmSet$giftQrDescription(realmObject.realmGet$giftQrDescription());
        unmanagedObject.realmSet$giftExpiryDate(realmObject.realmGet$giftExpiryDate());
        unmanagedObject.realmSet$giftListIcon(realmObject.realmGet$giftListIcon());
        unmanagedObject.realmSet$giftListName(realmObject.realmGet$giftListName());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid. Otherwise it lists all twelve
     * properties in schema order as {name:value} pairs joined by commas, inside
     * "ExperienceGiftModel = proxy[...]". Example: with only couponGroupId set to X, the output
     * starts "ExperienceGiftModel = proxy[{couponGroupId:X},{giftNameTitle:null}" and continues
     * the same way up to giftListName.
     */
    @Override
    public String toString() {
        // Checked before any getter runs, because the getters call checkIfValid, which would fail
        // on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ExperienceGiftModel = proxy[");
        stringBuilder.append("{couponGroupId:");
        // Each getter is called twice, once for the null test and once for the value, so each
        // property is read from the row twice. A null prints as the text null.
        stringBuilder.append(realmGet$couponGroupId() != null ? realmGet$couponGroupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftNameTitle:");
        stringBuilder.append(realmGet$giftNameTitle() != null ? realmGet$giftNameTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftPendingTitle:");
        stringBuilder.append(realmGet$giftPendingTitle() != null ? realmGet$giftPendingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftPendingDescription:");
        stringBuilder.append(realmGet$giftPendingDescription() != null ? realmGet$giftPendingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftConfirmationTitle:");
        stringBuilder.append(realmGet$giftConfirmationTitle() != null ? realmGet$giftConfirmationTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftConfirmationDescription:");
        stringBuilder.append(realmGet$giftConfirmationDescription() != null ? realmGet$giftConfirmationDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftRedirectionUrl:");
        stringBuilder.append(realmGet$giftRedirectionUrl() != null ? realmGet$giftRedirectionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftRedirectionTitle:");
        stringBuilder.append(realmGet$giftRedirectionTitle() != null ? realmGet$giftRedirectionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftQrDescription:");
        stringBuilder.append(realmGet$giftQrDescription() != null ? realmGet$giftQrDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftExpiryDate:");
        // The expiry value is appended as a decimal number or the text null, with no date
        // formatting.
        stringBuilder.append(realmGet$giftExpiryDate() != null ? realmGet$giftExpiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftListIcon:");
        stringBuilder.append(realmGet$giftListIcon() != null ? realmGet$giftListIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftListName:");
        stringBuilder.append(realmGet$giftListName() != null ? realmGet$giftListName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm file path, the table name and the row's object key, in that order, starting
     * from 17 and multiplying by 31 at each step. A null path or table name adds 0. It uses only a
     * subset of what equals compares, so any two proxies that are equal also hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long rowIndex = b.getRow$realm().getObjectKey();

        // Seed 17 and multiplier 31 fold the three parts in order: result = 31 * (31 * (31 * 17 +
        // hash(path)) + hash(table)) + hash(key).
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its upper half into its lower half.
        // Example: key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which casts to int 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same runtime class and point to the same row as
     * seen from the same Realm state: same file path, same frozen state, same version ID, same
     * table name and same object key. Field values are never compared, so two different rows with
     * identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, not instanceof, so only another instance of this exact proxy class can be
        // equal. A plain ExperienceGiftModel with the same values is not.
        if (o == null || getClass() != o.getClass()) return false;

        s3_2 aExperienceGiftModel = (s3_2)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aExperienceGiftModel.b.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // A null-safe path comparison: two null paths count as equal, and a null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal even at the same path.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the same Realm are unequal even for the same row.
        // The version ID must match as well as the path.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aExperienceGiftModel.b.getRow$realm().getTable().getName();
        // Same null-safe comparison pattern as for the path, applied to table names. It runs
        // before the object key check, since keys are only meaningful within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        //noinspection RedundantIfStatement
        if (b.getRow$realm().getObjectKey() != aExperienceGiftModel.b.getRow$realm().getObjectKey()) return false;

        // Reached only when path, frozen state, version ID, table name and object key all matched
        // above.
        return true;
    }

}
