/*
 * Binds the UserInfoDetailsModel fields to a Realm table row: each realmGet$ and realmSet$
 * override reads or writes one column of the Row held in proxyState, using the column keys that
 * the nested a_2 resolves by name from the schema. The static methods describe the expected
 * 31-column table and move objects into a Realm three ways: copyOrUpdate, copy and update go
 * through OsObjectBuilder and return managed proxies; insert and insertOrUpdate write columns
 * straight through Table's native setters and return row indexes. createDetachedCopy works the
 * other way, filling a plain model object from a managed one. The write paths find or create rows
 * by the int id column, and most of them consult a caller-supplied map so an object met twice in
 * one batch is handled once. A proxy needs b() to have set proxyState and columnInfo before any
 * accessor, toString, hashCode or equals is used, since all of them dereference that state.
 */
package io.realm;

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
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends the model class so a managed object can stand wherever the model type is expected, and
 * overrides every accessor so reads and writes go to the bound row rather than to the model's own
 * implementations.
 */
public class k5_2 extends gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel
    implements RealmObjectProxy {

    /**
     * Holds one long column key per persisted field, each resolved once by name in the
     * constructor; getters, setters and the static writers read these fields instead of looking
     * columns up on each access. The 31 passed to super equals the number of fields declared here
     * and the number of columns in createExpectedObjectSchemaInfo, so adding a field means
     * changing all three places.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the int primary-key column; copyOrUpdate, insert and insertOrUpdate search this
         * column for the model's id to decide between reusing a row and creating one.
         */
        long idIndex;
        /**
         * First of thirteen String columns, running through realTimeContextualSessionIdIndex; each
         * of them can hold null, which the setters write through separate null branches.
         */
        long availableForUserListIndex;
        long phonePlanIndex;
        long photoIndex;
        long initialsIndex;
        long contactPhotoIndex;
        long deviceIdIndex;
        long msisdnIndex;
        long gdprIdIndex;
        long tokenIndex;
        long imsiIndex;
        /**
         * balance is stored and returned as a String, not as a number, so its getter and setter
         * carry text and no arithmetic happens in this class.
         */
        long balanceIndex;
        long contextualSessionIdIndex;
        long realTimeContextualSessionIdIndex;
        /**
         * First of six long columns, through timeFormRestrictionStartedIndex; their setters take a
         * primitive long, so these columns are always written with a value and never set to null
         * by this class.
         */
        long lastStoreRenewIndex;
        long bundlesLastDataRenewIndex;
        long appTermsOfUseLastSeenIndex;
        long studentFormTermsOfUseLastSeenIndex;
        long paymentTermsLastSeenIndex;
        long timeFormRestrictionStartedIndex;
        /**
         * First of three boolean columns, through firstTimeWith3GIndex; like the long columns they
         * are always written, since their setters take a primitive.
         */
        long hasFingerprintEnabledIndex;
        long hasScreenLockEnabledIndex;
        long firstTimeWith3GIndex;
        /**
         * First of eight Date columns, through lastRealTimeContextualRenewIndex; their getters
         * return null when the row reports no value, and the static writers store them as
         * millisecond counts from getTime().
         */
        long lastUniversityNotificationDateIndex;
        long lastDataRenewIndex;
        long balanceExpirationIndex;
        long accountExpirationIndex;
        long lastRechargeIndex;
        long rechargeOnlyDateIndex;
        long lastContextualRenewIndex;
        long lastRealTimeContextualRenewIndex;

        /**
         * Resolves every key against the object schema named UserInfoDetailsModel; the string
         * matches the class name used when the expected schema is built, and a schema lacking one
         * of these columns makes the matching addColumnDetails call the place where resolution
         * goes wrong.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(31);
            // The name passed here is spelled the same as the one in
            // createExpectedObjectSchemaInfo and in the table-name text toString prints; every key
            // below is looked up in the OsObjectSchemaInfo this call returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UserInfoDetailsModel");
            // Each call passes the column name twice and stores the returned long; the names are
            // spelled exactly as in createExpectedObjectSchemaInfo, so renaming a field means
            // changing both lists and the accessor pair that uses the key.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.availableForUserListIndex = addColumnDetails("availableForUserList", "availableForUserList", objectSchemaInfo);
            this.phonePlanIndex = addColumnDetails("phonePlan", "phonePlan", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
            this.initialsIndex = addColumnDetails("initials", "initials", objectSchemaInfo);
            this.contactPhotoIndex = addColumnDetails("contactPhoto", "contactPhoto", objectSchemaInfo);
            this.deviceIdIndex = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.msisdnIndex = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.gdprIdIndex = addColumnDetails("gdprId", "gdprId", objectSchemaInfo);
            this.tokenIndex = addColumnDetails("token", "token", objectSchemaInfo);
            this.imsiIndex = addColumnDetails("imsi", "imsi", objectSchemaInfo);
            this.balanceIndex = addColumnDetails("balance", "balance", objectSchemaInfo);
            this.contextualSessionIdIndex = addColumnDetails("contextualSessionId", "contextualSessionId", objectSchemaInfo);
            this.realTimeContextualSessionIdIndex = addColumnDetails("realTimeContextualSessionId", "realTimeContextualSessionId", objectSchemaInfo);
            this.lastStoreRenewIndex = addColumnDetails("lastStoreRenew", "lastStoreRenew", objectSchemaInfo);
            this.bundlesLastDataRenewIndex = addColumnDetails("bundlesLastDataRenew", "bundlesLastDataRenew", objectSchemaInfo);
            this.appTermsOfUseLastSeenIndex = addColumnDetails("appTermsOfUseLastSeen", "appTermsOfUseLastSeen", objectSchemaInfo);
            this.studentFormTermsOfUseLastSeenIndex = addColumnDetails("studentFormTermsOfUseLastSeen", "studentFormTermsOfUseLastSeen", objectSchemaInfo);
            this.paymentTermsLastSeenIndex = addColumnDetails("paymentTermsLastSeen", "paymentTermsLastSeen", objectSchemaInfo);
            this.timeFormRestrictionStartedIndex = addColumnDetails("timeFormRestrictionStarted", "timeFormRestrictionStarted", objectSchemaInfo);
            this.hasFingerprintEnabledIndex = addColumnDetails("hasFingerprintEnabled", "hasFingerprintEnabled", objectSchemaInfo);
            this.hasScreenLockEnabledIndex = addColumnDetails("hasScreenLockEnabled", "hasScreenLockEnabled", objectSchemaInfo);
            this.firstTimeWith3GIndex = addColumnDetails("firstTimeWith3G", "firstTimeWith3G", objectSchemaInfo);
            this.lastUniversityNotificationDateIndex = addColumnDetails("lastUniversityNotificationDate", "lastUniversityNotificationDate", objectSchemaInfo);
            this.lastDataRenewIndex = addColumnDetails("lastDataRenew", "lastDataRenew", objectSchemaInfo);
            this.balanceExpirationIndex = addColumnDetails("balanceExpiration", "balanceExpiration", objectSchemaInfo);
            this.accountExpirationIndex = addColumnDetails("accountExpiration", "accountExpiration", objectSchemaInfo);
            this.lastRechargeIndex = addColumnDetails("lastRecharge", "lastRecharge", objectSchemaInfo);
            this.rechargeOnlyDateIndex = addColumnDetails("rechargeOnlyDate", "rechargeOnlyDate", objectSchemaInfo);
            this.lastContextualRenewIndex = addColumnDetails("lastContextualRenew", "lastContextualRenew", objectSchemaInfo);
            this.lastRealTimeContextualRenewIndex = addColumnDetails("lastRealTimeContextualRenew", "lastRealTimeContextualRenew", objectSchemaInfo);
        }

        /**
         * Copies every column key from src into dst, one field at a time; both arguments are cast
         * to a_2, so any other ColumnInfo subclass throws ClassCastException. A field added to a_2
         * but left out here keeps its old key in dst after the copy.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.availableForUserListIndex = src1.availableForUserListIndex;
            dst1.phonePlanIndex = src1.phonePlanIndex;
            dst1.photoIndex = src1.photoIndex;
            dst1.initialsIndex = src1.initialsIndex;
            dst1.contactPhotoIndex = src1.contactPhotoIndex;
            dst1.deviceIdIndex = src1.deviceIdIndex;
            dst1.msisdnIndex = src1.msisdnIndex;
            dst1.gdprIdIndex = src1.gdprIdIndex;
            dst1.tokenIndex = src1.tokenIndex;
            dst1.imsiIndex = src1.imsiIndex;
            dst1.balanceIndex = src1.balanceIndex;
            dst1.contextualSessionIdIndex = src1.contextualSessionIdIndex;
            dst1.realTimeContextualSessionIdIndex = src1.realTimeContextualSessionIdIndex;
            dst1.lastStoreRenewIndex = src1.lastStoreRenewIndex;
            dst1.bundlesLastDataRenewIndex = src1.bundlesLastDataRenewIndex;
            dst1.appTermsOfUseLastSeenIndex = src1.appTermsOfUseLastSeenIndex;
            dst1.studentFormTermsOfUseLastSeenIndex = src1.studentFormTermsOfUseLastSeenIndex;
            dst1.paymentTermsLastSeenIndex = src1.paymentTermsLastSeenIndex;
            dst1.timeFormRestrictionStartedIndex = src1.timeFormRestrictionStartedIndex;
            dst1.hasFingerprintEnabledIndex = src1.hasFingerprintEnabledIndex;
            dst1.hasScreenLockEnabledIndex = src1.hasScreenLockEnabledIndex;
            dst1.firstTimeWith3GIndex = src1.firstTimeWith3GIndex;
            dst1.lastUniversityNotificationDateIndex = src1.lastUniversityNotificationDateIndex;
            dst1.lastDataRenewIndex = src1.lastDataRenewIndex;
            dst1.balanceExpirationIndex = src1.balanceExpirationIndex;
            dst1.accountExpirationIndex = src1.accountExpirationIndex;
            dst1.lastRechargeIndex = src1.lastRechargeIndex;
            dst1.rechargeOnlyDateIndex = src1.rechargeOnlyDateIndex;
            dst1.lastContextualRenewIndex = src1.lastContextualRenewIndex;
            dst1.lastRealTimeContextualRenewIndex = src1.lastRealTimeContextualRenewIndex;
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo, so the column list in createExpectedObjectSchemaInfo is read
     * only at that moment.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy, taken from the object context in b(); null until b() has run,
     * and every accessor dereferences it.
     */
    private a_2 columnInfo;
    /**
     * Carries this proxy's realm and row, reached through f() and g(); null until b() runs, after
     * which b() never replaces it.
     */
    private ProxyState<gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel> proxyState;

    k5_2() {
        proxyState.p();
    }

    /**
     * Runs its body at most once per proxy: a second call returns at the first check, so the
     * column info and the values handed to proxyState are fixed by whatever the context held at
     * the first call.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance and copyOrUpdate call g(...) on this same context with the realm, the
        // row and the column info just before they construct a proxy, and a() on it right after,
        // so the values read here are the ones they supplied.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries the a_2 built for this model; a ColumnInfo
        // belonging to another model class throws ClassCastException at this point, before
        // proxyState exists.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel>(this);
        // The four values from the context are handed to proxyState one by one; no check is made
        // here, so whatever the context holds at this moment is what the proxy keeps.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Exposes proxyState to other code; copyOrUpdate, insert and insertOrUpdate call it on
     * incoming objects to reach their realm through f() and their Row through g() when deciding
     * whether the object already lives in the target Realm.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Reads the column through P, which yields a long, and narrows it to int; a stored value
     * outside the int range would wrap, so 2147483648 would read back as -2147483648. Only int
     * values reach this column through the writers in this class.
     */
    @Override
    public int realmGet$id() {
        // Every getter in this class makes this call on the realm before touching the row, and
        // each direct row write in the setters does the same.
        proxyState.f().h();
        return (int) proxyState.g().P(columnInfo.idIndex);
    }

    /**
     * Never writes the id column: when i() is true the method does nothing, so the id given when
     * the row was made stays in place, and when i() is false it throws.
     */
    @Override
    public void realmSet$id(int value) {
        // The primary key can only be set while the object is being created
        if (!proxyState.i()) {
            // The same call every getter makes runs before the exception is raised, so a proxy on
            // which h() itself fails reports that failure instead of the primary-key message.
            proxyState.f().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns c0's result unchanged; like every String getter here, no default or conversion is
     * applied, so a column holding null yields null.
     */
    @Override
    public String realmGet$availableForUserList() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.availableForUserListIndex);
    }

    /**
     * Two write paths. When i() is true the write goes to the row's table with a trailing true
     * flag, and nothing happens at all if d() is false; otherwise h() runs first and the Row
     * itself is written. Null is routed to L or t, so M and a() only ever receive non-null text.
     */
    @Override
    public void realmSet$availableForUserList(String value) {
        // In this branch h() is not called before writing; the write goes through row.getTable()
        // using the row's i0() value as the row position.
        if (proxyState.i()) {
            // When d() is false the new value is dropped silently: the method returns without
            // writing and without raising anything.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // Null takes the L call, which has no value argument, instead of passing null to
                // M.
                row.getTable().L(columnInfo.availableForUserListIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.availableForUserListIndex, row.i0(), value, true);
            }
            return;
        }
        // In this branch h() runs before the Row is touched, the same ordering the getters follow.
        proxyState.f().h();
        if (value == null) {
            // Null is written with t(column) rather than through a(), so a() never receives a null
            // string.
            proxyState.g().t(columnInfo.availableForUserListIndex);
            return;
        }
        proxyState.g().a(columnInfo.availableForUserListIndex, value);
    }

    /**
     * String getter with the same shape as realmGet$availableForUserList, reading the phonePlan
     * column by its own key.
     */
    @Override
    public String realmGet$phonePlan() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.phonePlanIndex);
    }

    /**
     * Same two-path shape as realmSet$availableForUserList: table write with a true flag when i()
     * is true and d() allows it, otherwise h() then a Row write; null goes through L or t.
     */
    @Override
    public void realmSet$phonePlan(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.phonePlanIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.phonePlanIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.phonePlanIndex);
            return;
        }
        proxyState.g().a(columnInfo.phonePlanIndex, value);
    }

    /**
     * Returns the photo column as stored; null comes back as null, with nothing substituted.
     */
    @Override
    public String realmGet$photo() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.photoIndex);
    }

    /**
     * Writes the photo column; when i() is true and d() is false the call returns having changed
     * nothing.
     */
    @Override
    public void realmSet$photo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.photoIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.photoIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.photoIndex);
            return;
        }
        proxyState.g().a(columnInfo.photoIndex, value);
    }

    /**
     * Returns the initials column text exactly as c0 yields it.
     */
    @Override
    public String realmGet$initials() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.initialsIndex);
    }

    /**
     * Writes initials through the table when i() is true, or through the Row after h() otherwise;
     * a null value clears the column through the null branch instead of writing text.
     */
    @Override
    public void realmSet$initials(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.initialsIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.initialsIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.initialsIndex);
            return;
        }
        proxyState.g().a(columnInfo.initialsIndex, value);
    }

    /**
     * Returns the contactPhoto column, a String separate from the photo column read by
     * realmGet$photo.
     */
    @Override
    public String realmGet$contactPhoto() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.contactPhotoIndex);
    }

    /**
     * Writes the contactPhoto column with the same null split as the other String setters: L or t
     * for null, M or a() for text.
     */
    @Override
    public void realmSet$contactPhoto(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.contactPhotoIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.contactPhotoIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.contactPhotoIndex);
            return;
        }
        proxyState.g().a(columnInfo.contactPhotoIndex, value);
    }

    /**
     * Returns the deviceId column as stored.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.deviceIdIndex);
    }

    /**
     * Writes deviceId; the value is stored as given, with no trimming or format check in this
     * method.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.deviceIdIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.deviceIdIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.deviceIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.deviceIdIndex, value);
    }

    /**
     * Returns the msisdn column, held as a String like the other identifier fields.
     */
    @Override
    public String realmGet$msisdn() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.msisdnIndex);
    }

    /**
     * Writes msisdn along the table path or the Row path depending on i(); no validation of the
     * text takes place here.
     */
    @Override
    public void realmSet$msisdn(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.msisdnIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.msisdnIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.msisdnIndex);
            return;
        }
        proxyState.g().a(columnInfo.msisdnIndex, value);
    }

    /**
     * Returns the gdprId column as stored.
     */
    @Override
    public String realmGet$gdprId() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.gdprIdIndex);
    }

    /**
     * Writes gdprId; as with every String setter, the d() check only matters on the i() branch,
     * while the Row branch always writes.
     */
    @Override
    public void realmSet$gdprId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.gdprIdIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.gdprIdIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.gdprIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.gdprIdIndex, value);
    }

    /**
     * Returns the token column text, or null when none is stored.
     */
    @Override
    public String realmGet$token() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.tokenIndex);
    }

    /**
     * Writes token; a null argument goes through L or t, so writing null replaces any earlier text
     * rather than being ignored.
     */
    @Override
    public void realmSet$token(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.tokenIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.tokenIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.tokenIndex);
            return;
        }
        proxyState.g().a(columnInfo.tokenIndex, value);
    }

    /**
     * Returns the imsi column as stored.
     */
    @Override
    public String realmGet$imsi() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.imsiIndex);
    }

    /**
     * Writes imsi with the shared two-path pattern; the column key comes from columnInfo, so this
     * needs b() to have run.
     */
    @Override
    public void realmSet$imsi(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.imsiIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.imsiIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.imsiIndex);
            return;
        }
        proxyState.g().a(columnInfo.imsiIndex, value);
    }

    /**
     * Returns balance as text; any numeric reading is left to callers.
     */
    @Override
    public String realmGet$balance() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.balanceIndex);
    }

    /**
     * Writes the balance text unchanged; there is no parsing or range check, so any string,
     * including an empty one, is stored as given.
     */
    @Override
    public void realmSet$balance(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.balanceIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.balanceIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.balanceIndex);
            return;
        }
        proxyState.g().a(columnInfo.balanceIndex, value);
    }

    /**
     * Returns the contextualSessionId column.
     */
    @Override
    public String realmGet$contextualSessionId() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.contextualSessionIdIndex);
    }

    /**
     * Writes contextualSessionId, kept in a column of its own, separate from
     * realTimeContextualSessionId.
     */
    @Override
    public void realmSet$contextualSessionId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.contextualSessionIdIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.contextualSessionIdIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.contextualSessionIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.contextualSessionIdIndex, value);
    }

    /**
     * Returns realTimeContextualSessionId, the last of the String columns.
     */
    @Override
    public String realmGet$realTimeContextualSessionId() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.realTimeContextualSessionIdIndex);
    }

    /**
     * Writes realTimeContextualSessionId; this is the final String setter and follows the same
     * null routing as the rest.
     */
    @Override
    public void realmSet$realTimeContextualSessionId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.realTimeContextualSessionIdIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.realTimeContextualSessionIdIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.realTimeContextualSessionIdIndex);
            return;
        }
        proxyState.g().a(columnInfo.realTimeContextualSessionIdIndex, value);
    }

    /**
     * Returns P's long unchanged; unlike realmGet$id there is no narrowing, so the full long range
     * comes back.
     */
    @Override
    public long realmGet$lastStoreRenew() {
        proxyState.f().h();
        return proxyState.g().P(columnInfo.lastStoreRenewIndex);
    }

    /**
     * Long setters have no null branch: the table path calls K with the raw value and the Row path
     * calls h, so 0 is written as 0, never as null.
     */
    @Override
    public void realmSet$lastStoreRenew(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // K on the Table carries the long value; the boolean setters further down call a
            // differently named method on the Table.
            row.getTable().K(columnInfo.lastStoreRenewIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        // The Row-side long write uses h, the same name as the call made on the realm just above,
        // but on a different receiver.
        proxyState.g().h(columnInfo.lastStoreRenewIndex, value);
    }

    /**
     * Returns the bundlesLastDataRenew long, read like the other long columns.
     */
    @Override
    public long realmGet$bundlesLastDataRenew() {
        proxyState.f().h();
        return proxyState.g().P(columnInfo.bundlesLastDataRenewIndex);
    }

    /**
     * Writes bundlesLastDataRenew; every long value, including negative ones, is stored as passed.
     */
    @Override
    public void realmSet$bundlesLastDataRenew(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.bundlesLastDataRenewIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.bundlesLastDataRenewIndex, value);
    }

    /**
     * Returns the appTermsOfUseLastSeen long as stored.
     */
    @Override
    public long realmGet$appTermsOfUseLastSeen() {
        proxyState.f().h();
        return proxyState.g().P(columnInfo.appTermsOfUseLastSeenIndex);
    }

    /**
     * Writes appTermsOfUseLastSeen through K on the table or h on the Row.
     */
    @Override
    public void realmSet$appTermsOfUseLastSeen(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.appTermsOfUseLastSeenIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.appTermsOfUseLastSeenIndex, value);
    }

    /**
     * Returns the studentFormTermsOfUseLastSeen long.
     */
    @Override
    public long realmGet$studentFormTermsOfUseLastSeen() {
        proxyState.f().h();
        return proxyState.g().P(columnInfo.studentFormTermsOfUseLastSeenIndex);
    }

    /**
     * Writes studentFormTermsOfUseLastSeen; on the i() branch nothing is written when d() is
     * false.
     */
    @Override
    public void realmSet$studentFormTermsOfUseLastSeen(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.studentFormTermsOfUseLastSeenIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.studentFormTermsOfUseLastSeenIndex, value);
    }

    /**
     * Returns the paymentTermsLastSeen long.
     */
    @Override
    public long realmGet$paymentTermsLastSeen() {
        proxyState.f().h();
        return proxyState.g().P(columnInfo.paymentTermsLastSeenIndex);
    }

    /**
     * Writes paymentTermsLastSeen with the shared long-setter shape.
     */
    @Override
    public void realmSet$paymentTermsLastSeen(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.paymentTermsLastSeenIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.paymentTermsLastSeenIndex, value);
    }

    /**
     * Returns the timeFormRestrictionStarted long, the last of the six long columns.
     */
    @Override
    public long realmGet$timeFormRestrictionStarted() {
        proxyState.f().h();
        return proxyState.g().P(columnInfo.timeFormRestrictionStartedIndex);
    }

    /**
     * Writes timeFormRestrictionStarted; no unit or range is imposed here, the long is stored as
     * given.
     */
    @Override
    public void realmSet$timeFormRestrictionStarted(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.timeFormRestrictionStartedIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().h(columnInfo.timeFormRestrictionStartedIndex, value);
    }

    /**
     * Reads the boolean column through N; there is no null case, matching the primitive return
     * type.
     */
    @Override
    public boolean realmGet$hasFingerprintEnabled() {
        proxyState.f().h();
        return proxyState.g().N(columnInfo.hasFingerprintEnabledIndex);
    }

    /**
     * Boolean setters use G on the Table and K on the Row; K here is called on the Row, whereas
     * the long setters call K on the Table, so the shared name does not mean the same call.
     */
    @Override
    public void realmSet$hasFingerprintEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().G(columnInfo.hasFingerprintEnabledIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().K(columnInfo.hasFingerprintEnabledIndex, value);
    }

    /**
     * Returns the hasScreenLockEnabled flag as stored.
     */
    @Override
    public boolean realmGet$hasScreenLockEnabled() {
        proxyState.f().h();
        return proxyState.g().N(columnInfo.hasScreenLockEnabledIndex);
    }

    /**
     * Writes hasScreenLockEnabled through G on the table or K on the Row, depending on i().
     */
    @Override
    public void realmSet$hasScreenLockEnabled(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().G(columnInfo.hasScreenLockEnabledIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().K(columnInfo.hasScreenLockEnabledIndex, value);
    }

    /**
     * Returns the firstTimeWith3G flag, the last boolean column.
     */
    @Override
    public boolean realmGet$firstTimeWith3G() {
        proxyState.f().h();
        return proxyState.g().N(columnInfo.firstTimeWith3GIndex);
    }

    /**
     * Writes firstTimeWith3G; like the other boolean setters it has no null branch.
     */
    @Override
    public void realmSet$firstTimeWith3G(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().G(columnInfo.firstTimeWith3GIndex, row.i0(), value, true);
            return;
        }
        proxyState.f().h();
        proxyState.g().K(columnInfo.firstTimeWith3GIndex, value);
    }

    /**
     * Date getters check k(column) first and return null when it is true, so R is reached only
     * when k reports false for this row.
     */
    @Override
    public Date realmGet$lastUniversityNotificationDate() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.lastUniversityNotificationDateIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.lastUniversityNotificationDateIndex);
    }

    /**
     * Date setters split on null like the String ones: L or t for null, H on the table or F on the
     * Row for a value.
     */
    @Override
    public void realmSet$lastUniversityNotificationDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.lastUniversityNotificationDateIndex, row.i0(), true);
            } else {
                // H is the table-side Date write; the String setters use M in the same position.
                row.getTable().H(columnInfo.lastUniversityNotificationDateIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.lastUniversityNotificationDateIndex);
            return;
        }
        // F is the Row-side Date write, reached only after h() and only with a non-null Date.
        proxyState.g().F(columnInfo.lastUniversityNotificationDateIndex, value);
    }

    /**
     * Returns lastDataRenew, or null when k reports true for the column.
     */
    @Override
    public Date realmGet$lastDataRenew() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.lastDataRenewIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.lastDataRenewIndex);
    }

    /**
     * Writes lastDataRenew; null clears the column through L or t instead of storing a Date.
     */
    @Override
    public void realmSet$lastDataRenew(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.lastDataRenewIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.lastDataRenewIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.lastDataRenewIndex);
            return;
        }
        proxyState.g().F(columnInfo.lastDataRenewIndex, value);
    }

    /**
     * Returns balanceExpiration as a Date or null, separate from the String balance column.
     */
    @Override
    public Date realmGet$balanceExpiration() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.balanceExpirationIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.balanceExpirationIndex);
    }

    /**
     * Writes balanceExpiration with the shared Date-setter shape.
     */
    @Override
    public void realmSet$balanceExpiration(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.balanceExpirationIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.balanceExpirationIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.balanceExpirationIndex);
            return;
        }
        proxyState.g().F(columnInfo.balanceExpirationIndex, value);
    }

    /**
     * Returns accountExpiration, or null when k reports true.
     */
    @Override
    public Date realmGet$accountExpiration() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.accountExpirationIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.accountExpirationIndex);
    }

    /**
     * Writes accountExpiration; the Date is passed to H or F as given, with no comparison to other
     * dates.
     */
    @Override
    public void realmSet$accountExpiration(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.accountExpirationIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.accountExpirationIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.accountExpirationIndex);
            return;
        }
        proxyState.g().F(columnInfo.accountExpirationIndex, value);
    }

    /**
     * Returns lastRecharge, or null.
     */
    @Override
    public Date realmGet$lastRecharge() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.lastRechargeIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.lastRechargeIndex);
    }

    /**
     * Writes lastRecharge through H or F, or clears it through L or t.
     */
    @Override
    public void realmSet$lastRecharge(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.lastRechargeIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.lastRechargeIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.lastRechargeIndex);
            return;
        }
        proxyState.g().F(columnInfo.lastRechargeIndex, value);
    }

    /**
     * Returns rechargeOnlyDate, or null.
     */
    @Override
    public Date realmGet$rechargeOnlyDate() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.rechargeOnlyDateIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.rechargeOnlyDateIndex);
    }

    /**
     * Writes rechargeOnlyDate with the same null routing as the other Date setters.
     */
    @Override
    public void realmSet$rechargeOnlyDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.rechargeOnlyDateIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.rechargeOnlyDateIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.rechargeOnlyDateIndex);
            return;
        }
        proxyState.g().F(columnInfo.rechargeOnlyDateIndex, value);
    }

    /**
     * Returns lastContextualRenew, or null.
     */
    @Override
    public Date realmGet$lastContextualRenew() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.lastContextualRenewIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.lastContextualRenewIndex);
    }

    /**
     * Writes lastContextualRenew; on the i() branch a false d() drops the write.
     */
    @Override
    public void realmSet$lastContextualRenew(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.lastContextualRenewIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.lastContextualRenewIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.lastContextualRenewIndex);
            return;
        }
        proxyState.g().F(columnInfo.lastContextualRenewIndex, value);
    }

    /**
     * Returns lastRealTimeContextualRenew, the last Date column, or null.
     */
    @Override
    public Date realmGet$lastRealTimeContextualRenew() {
        proxyState.f().h();
        if (proxyState.g().k(columnInfo.lastRealTimeContextualRenewIndex)) {
            return null;
        }
        return proxyState.g().R(columnInfo.lastRealTimeContextualRenewIndex);
    }

    /**
     * Writes lastRealTimeContextualRenew; this is the last accessor pair, and its key is the last
     * one a_2 resolves.
     */
    @Override
    public void realmSet$lastRealTimeContextualRenew(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.lastRealTimeContextualRenewIndex, row.i0(), true);
            } else {
                row.getTable().H(columnInfo.lastRealTimeContextualRenewIndex, row.i0(), value, true);
            }
            return;
        }
        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.lastRealTimeContextualRenewIndex);
            return;
        }
        proxyState.g().F(columnInfo.lastRealTimeContextualRenewIndex, value);
    }

    /**
     * Describes the table the proxy expects: its class name, then 31 columns in the same order as
     * a_2's fields, each with a type and three flags. The first flag is true only for id, and the
     * last flag is true for every INTEGER and BOOLEAN column and false for every STRING and DATE
     * column, which lines up with which getters can return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 31 here equals the number of column calls below and the count passed to a_2's super
        // constructor; a field added to the model needs all three updated.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserInfoDetailsModel", false, 31, 0);
        // id is declared INTEGER while its Java accessors use int; realmGet$id narrows the long
        // read from this column.
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "availableForUserList", RealmFieldType.STRING, false, false, false);
        builder.c("", "phonePlan", RealmFieldType.STRING, false, false, false);
        builder.c("", "photo", RealmFieldType.STRING, false, false, false);
        builder.c("", "initials", RealmFieldType.STRING, false, false, false);
        builder.c("", "contactPhoto", RealmFieldType.STRING, false, false, false);
        builder.c("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.c("", "msisdn", RealmFieldType.STRING, false, false, false);
        builder.c("", "gdprId", RealmFieldType.STRING, false, false, false);
        builder.c("", "token", RealmFieldType.STRING, false, false, false);
        builder.c("", "imsi", RealmFieldType.STRING, false, false, false);
        builder.c("", "balance", RealmFieldType.STRING, false, false, false);
        builder.c("", "contextualSessionId", RealmFieldType.STRING, false, false, false);
        builder.c("", "realTimeContextualSessionId", RealmFieldType.STRING, false, false, false);
        // The six long fields are declared INTEGER with a true last flag, the same combination id
        // has apart from its first flag.
        builder.c("", "lastStoreRenew", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "bundlesLastDataRenew", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "appTermsOfUseLastSeen", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "studentFormTermsOfUseLastSeen", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "paymentTermsLastSeen", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "timeFormRestrictionStarted", RealmFieldType.INTEGER, false, false, true);
        // Booleans take the same true last flag as the integer columns.
        builder.c("", "hasFingerprintEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "hasScreenLockEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "firstTimeWith3G", RealmFieldType.BOOLEAN, false, false, true);
        // Date columns take a false last flag like the strings; their getters return null when k
        // reports true.
        builder.c("", "lastUniversityNotificationDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "lastDataRenew", RealmFieldType.DATE, false, false, false);
        builder.c("", "balanceExpiration", RealmFieldType.DATE, false, false, false);
        builder.c("", "accountExpiration", RealmFieldType.DATE, false, false, false);
        builder.c("", "lastRecharge", RealmFieldType.DATE, false, false, false);
        builder.c("", "rechargeOnlyDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "lastContextualRenew", RealmFieldType.DATE, false, false, false);
        builder.c("", "lastRealTimeContextualRenew", RealmFieldType.DATE, false, false, false);
        // The OsObjectSchemaInfo returned by e() is what expectedSchemaInfo holds for the life of
        // the class.
        return builder.e();
    }

    /**
     * Returns the instance built at class load; every call yields the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Each call makes a new a_2, resolving all 31 column keys from schemaInfo again.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns a managed object for object in realm. A live proxy already in this Realm comes back
     * as is; an object already in cache yields its cached proxy; with update true and a row
     * holding the same id, that row is refreshed by update; anything else is copied into a new row
     * by copy.
     */
    public static gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel copyOrUpdate(Realm realm, a_2 columnInfo, gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies take this shortcut; a frozen proxy or a plain model object skips it
        // and goes on to the cache and copy steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm skips both checks below and is treated like a plain
            // object.
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The b fields of the two realms are compared; a mismatch throws before any
                // lookup, write or cache change.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this Realm, so it is returned
                // unchanged and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this batch returns the proxy made for it earlier, so
        // references to one instance all end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel) cachedRealmObject;
        } else {
            k5_2 realmObject = null;
            // Starts as the caller's update flag and is cleared below when no row with the id
            // exists, which turns the update into a copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
                final long pkColumnIndex = columnInfo.idIndex;
                // table.f searches the primary-key column for the model's id; -1 means no row,
                // e.g. with update true and no row holding id 42, canUpdate becomes false and copy
                // creates the row instead.
                long objKey = table.f(pkColumnIndex, object.realmGet$id());
                if (objKey == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // The context is filled with the found row, obtained from table.v(objKey),
                        // before the proxy is constructed, the same sequence newProxyInstance
                        // uses.
                        objectContext.g(realm, table.v(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new k5_2();
                        // Cached before update runs, so the map already points at the managed
                        // proxy when the fields are written.
                        cache.put(object, realmObject);
                    } finally {
                        // In the finally block, so a() is called on the context even if building
                        // the proxy throws.
                        objectContext.a();
                    }
                }
            }

            if (canUpdate) {
                // update receives the proxy bound to the existing row together with the unmanaged
                // source whose values it writes.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject's values through OsObjectBuilder and returns a proxy bound
     * to it; an object already in cache returns its cached proxy with nothing written.
     */
    public static gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel copy(Realm realm, a_2 columnInfo, gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel) cachedRealmObject;
        } else {
            Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
            // The caller's flags set goes to the builder as is; how the values are applied is left
            // to OsObjectBuilder.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // b1 carries the int id, q1 the strings, d1 the longs, N0 the booleans and P0 the
            // dates; no null checks are made here, so null strings and dates reach the builder as
            // null.
            builder.b1(columnInfo.idIndex, newObject.realmGet$id());
            builder.q1(columnInfo.availableForUserListIndex, newObject.realmGet$availableForUserList());
            builder.q1(columnInfo.phonePlanIndex, newObject.realmGet$phonePlan());
            builder.q1(columnInfo.photoIndex, newObject.realmGet$photo());
            builder.q1(columnInfo.initialsIndex, newObject.realmGet$initials());
            builder.q1(columnInfo.contactPhotoIndex, newObject.realmGet$contactPhoto());
            builder.q1(columnInfo.deviceIdIndex, newObject.realmGet$deviceId());
            builder.q1(columnInfo.msisdnIndex, newObject.realmGet$msisdn());
            builder.q1(columnInfo.gdprIdIndex, newObject.realmGet$gdprId());
            builder.q1(columnInfo.tokenIndex, newObject.realmGet$token());
            builder.q1(columnInfo.imsiIndex, newObject.realmGet$imsi());
            builder.q1(columnInfo.balanceIndex, newObject.realmGet$balance());
            builder.q1(columnInfo.contextualSessionIdIndex, newObject.realmGet$contextualSessionId());
            builder.q1(columnInfo.realTimeContextualSessionIdIndex, newObject.realmGet$realTimeContextualSessionId());
            // The long and boolean values come from primitive getters, so each of these calls
            // always has a value.
            builder.d1(columnInfo.lastStoreRenewIndex, newObject.realmGet$lastStoreRenew());
            builder.d1(columnInfo.bundlesLastDataRenewIndex, newObject.realmGet$bundlesLastDataRenew());
            builder.d1(columnInfo.appTermsOfUseLastSeenIndex, newObject.realmGet$appTermsOfUseLastSeen());
            builder.d1(columnInfo.studentFormTermsOfUseLastSeenIndex, newObject.realmGet$studentFormTermsOfUseLastSeen());
            builder.d1(columnInfo.paymentTermsLastSeenIndex, newObject.realmGet$paymentTermsLastSeen());
            builder.d1(columnInfo.timeFormRestrictionStartedIndex, newObject.realmGet$timeFormRestrictionStarted());
            builder.N0(columnInfo.hasFingerprintEnabledIndex, newObject.realmGet$hasFingerprintEnabled());
            builder.N0(columnInfo.hasScreenLockEnabledIndex, newObject.realmGet$hasScreenLockEnabled());
            builder.N0(columnInfo.firstTimeWith3GIndex, newObject.realmGet$firstTimeWith3G());
            builder.P0(columnInfo.lastUniversityNotificationDateIndex, newObject.realmGet$lastUniversityNotificationDate());
            builder.P0(columnInfo.lastDataRenewIndex, newObject.realmGet$lastDataRenew());
            builder.P0(columnInfo.balanceExpirationIndex, newObject.realmGet$balanceExpiration());
            builder.P0(columnInfo.accountExpirationIndex, newObject.realmGet$accountExpiration());
            builder.P0(columnInfo.lastRechargeIndex, newObject.realmGet$lastRecharge());
            builder.P0(columnInfo.rechargeOnlyDateIndex, newObject.realmGet$rechargeOnlyDate());
            builder.P0(columnInfo.lastContextualRenewIndex, newObject.realmGet$lastContextualRenew());
            builder.P0(columnInfo.lastRealTimeContextualRenewIndex, newObject.realmGet$lastRealTimeContextualRenew());

            // C1() yields the Row the new proxy is bound to, and newProxyInstance builds that
            // proxy through the object context.
            k5_2 realmObject = newProxyInstance(realm, builder.C1());
            // Cached under the unmanaged source, so a later copy of the same instance in this
            // batch returns this proxy instead of creating a second row.
            cache.put(newObject, realmObject);
            return realmObject;
        }
    }

    /**
     * Writes object into realm's table directly and returns its row index. A live proxy already in
     * this Realm returns its own row's i0() value with nothing written and nothing cached;
     * otherwise the row with the same id is found or created and every non-null field is written.
     */
    public static long insert(Realm realm, gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // Matching is by file path alone here, unlike copyOrUpdate, which also compares the
            // realms' b fields.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        // The native pointer is read once and reused for every native setter below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from realm.R().g(...) cast to a_2, not from a caller-supplied a_2 as in
        // copyOrUpdate.
        a_2 columnInfo = (a_2) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = null;
        // realmGet$id returns int, so the boxed value is never null and the search on the next
        // lines always runs.
        primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            // The result is compared with -1 just below, which stands for no row holding this id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == -1L) {
            // A missing id gets a new row created with the key already set, so the column writes
            // below land on that row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            // When a row with this id exists, the key value is passed to Table.O; insertOrUpdate
            // has no such branch and writes straight into the found row.
            Table.O(primaryKeyValue);
        }
        // Cached before the column writes; the bulk insert tests this map with containsKey to skip
        // objects it has already written.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null, so on an existing row those
        // columns keep their old value; insertOrUpdate writes null in the same place.
        String realmGet$availableForUserList = object.realmGet$availableForUserList();
        if (realmGet$availableForUserList != null) {
            // The trailing false is passed on every native setter in this method.
            Table.nativeSetString(tableNativePtr, columnInfo.availableForUserListIndex, rowIndex, realmGet$availableForUserList, false);
        }
        String realmGet$phonePlan = object.realmGet$phonePlan();
        if (realmGet$phonePlan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phonePlanIndex, rowIndex, realmGet$phonePlan, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
        }
        String realmGet$contactPhoto = object.realmGet$contactPhoto();
        if (realmGet$contactPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhotoIndex, rowIndex, realmGet$contactPhoto, false);
        }
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        }
        String realmGet$msisdn = object.realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnIndex, rowIndex, realmGet$msisdn, false);
        }
        String realmGet$gdprId = object.realmGet$gdprId();
        if (realmGet$gdprId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprIdIndex, rowIndex, realmGet$gdprId, false);
        }
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
        }
        String realmGet$imsi = object.realmGet$imsi();
        if (realmGet$imsi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imsiIndex, rowIndex, realmGet$imsi, false);
        }
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance, false);
        }
        String realmGet$contextualSessionId = object.realmGet$contextualSessionId();
        if (realmGet$contextualSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualSessionIdIndex, rowIndex, realmGet$contextualSessionId, false);
        }
        String realmGet$realTimeContextualSessionId = object.realmGet$realTimeContextualSessionId();
        if (realmGet$realTimeContextualSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realTimeContextualSessionIdIndex, rowIndex, realmGet$realTimeContextualSessionId, false);
        }
        // The six long and three boolean columns are written unconditionally, since their getters
        // return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastStoreRenewIndex, rowIndex, object.realmGet$lastStoreRenew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bundlesLastDataRenewIndex, rowIndex, object.realmGet$bundlesLastDataRenew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appTermsOfUseLastSeenIndex, rowIndex, object.realmGet$appTermsOfUseLastSeen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.studentFormTermsOfUseLastSeenIndex, rowIndex, object.realmGet$studentFormTermsOfUseLastSeen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsLastSeenIndex, rowIndex, object.realmGet$paymentTermsLastSeen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeFormRestrictionStartedIndex, rowIndex, object.realmGet$timeFormRestrictionStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFingerprintEnabledIndex, rowIndex, object.realmGet$hasFingerprintEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScreenLockEnabledIndex, rowIndex, object.realmGet$hasScreenLockEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstTimeWith3GIndex, rowIndex, object.realmGet$firstTimeWith3G(), false);
        // Dates are stored through getTime(), milliseconds since the epoch; e.g. new
        // Date(86400000) is written as 86400000. A null date is skipped like a null string.
        java.util.Date realmGet$lastUniversityNotificationDate = object.realmGet$lastUniversityNotificationDate();
        if (realmGet$lastUniversityNotificationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUniversityNotificationDateIndex, rowIndex, realmGet$lastUniversityNotificationDate.getTime(), false);
        }
        java.util.Date realmGet$lastDataRenew = object.realmGet$lastDataRenew();
        if (realmGet$lastDataRenew != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDataRenewIndex, rowIndex, realmGet$lastDataRenew.getTime(), false);
        }
        java.util.Date realmGet$balanceExpiration = object.realmGet$balanceExpiration();
        if (realmGet$balanceExpiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceExpirationIndex, rowIndex, realmGet$balanceExpiration.getTime(), false);
        }
        java.util.Date realmGet$accountExpiration = object.realmGet$accountExpiration();
        if (realmGet$accountExpiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.accountExpirationIndex, rowIndex, realmGet$accountExpiration.getTime(), false);
        }
        java.util.Date realmGet$lastRecharge = object.realmGet$lastRecharge();
        if (realmGet$lastRecharge != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRechargeIndex, rowIndex, realmGet$lastRecharge.getTime(), false);
        }
        java.util.Date realmGet$rechargeOnlyDate = object.realmGet$rechargeOnlyDate();
        if (realmGet$rechargeOnlyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rechargeOnlyDateIndex, rowIndex, realmGet$rechargeOnlyDate.getTime(), false);
        }
        java.util.Date realmGet$lastContextualRenew = object.realmGet$lastContextualRenew();
        if (realmGet$lastContextualRenew != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastContextualRenewIndex, rowIndex, realmGet$lastContextualRenew.getTime(), false);
        }
        java.util.Date realmGet$lastRealTimeContextualRenew = object.realmGet$lastRealTimeContextualRenew();
        if (realmGet$lastRealTimeContextualRenew != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRealTimeContextualRenewIndex, rowIndex, realmGet$lastRealTimeContextualRenew.getTime(), false);
        }
        // The returned index is the same value that was put into cache for this object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column keys are fetched once, then each
     * object is written as in the single-object form. Nothing is returned; the row index of each
     * object is left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel object = null;
        // An empty iterator leaves the table and the cache unchanged.
        while (objects.hasNext()) {
            // Each element is cast to the model type, so an element of another RealmModel class
            // throws ClassCastException.
            object = (gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel) objects.next();
            // An object already in the map is skipped entirely, so an iterator yielding the same
            // instance twice writes it only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // Unlike the single-object insert, this shortcut records the proxy's
                        // existing row index in the map before moving on.
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = null;
                // The id is read as an int and boxed, so the null check below always passes and
                // the search always runs.
                primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    // A duplicate id goes to Table.O, as in the single-object insert.
                    Table.O(primaryKeyValue);
                }
                // Cached before the writes, so the same object met again later in the iterator is
                // skipped by the containsKey check.
                cache.put(object, rowIndex);
                // Null strings and dates are skipped in this loop too; only non-null values are
                // written.
                String realmGet$availableForUserList = object.realmGet$availableForUserList();
                if (realmGet$availableForUserList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availableForUserListIndex, rowIndex, realmGet$availableForUserList, false);
                }
                String realmGet$phonePlan = object.realmGet$phonePlan();
                if (realmGet$phonePlan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phonePlanIndex, rowIndex, realmGet$phonePlan, false);
                }
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                }
                String realmGet$initials = object.realmGet$initials();
                if (realmGet$initials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
                }
                String realmGet$contactPhoto = object.realmGet$contactPhoto();
                if (realmGet$contactPhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhotoIndex, rowIndex, realmGet$contactPhoto, false);
                }
                String realmGet$deviceId = object.realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                }
                String realmGet$msisdn = object.realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnIndex, rowIndex, realmGet$msisdn, false);
                }
                String realmGet$gdprId = object.realmGet$gdprId();
                if (realmGet$gdprId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gdprIdIndex, rowIndex, realmGet$gdprId, false);
                }
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
                }
                String realmGet$imsi = object.realmGet$imsi();
                if (realmGet$imsi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imsiIndex, rowIndex, realmGet$imsi, false);
                }
                String realmGet$balance = object.realmGet$balance();
                if (realmGet$balance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance, false);
                }
                String realmGet$contextualSessionId = object.realmGet$contextualSessionId();
                if (realmGet$contextualSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contextualSessionIdIndex, rowIndex, realmGet$contextualSessionId, false);
                }
                String realmGet$realTimeContextualSessionId = object.realmGet$realTimeContextualSessionId();
                if (realmGet$realTimeContextualSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.realTimeContextualSessionIdIndex, rowIndex, realmGet$realTimeContextualSessionId, false);
                }
                // Primitive columns are always written, whatever their value.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastStoreRenewIndex, rowIndex, object.realmGet$lastStoreRenew(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bundlesLastDataRenewIndex, rowIndex, object.realmGet$bundlesLastDataRenew(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.appTermsOfUseLastSeenIndex, rowIndex, object.realmGet$appTermsOfUseLastSeen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.studentFormTermsOfUseLastSeenIndex, rowIndex, object.realmGet$studentFormTermsOfUseLastSeen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsLastSeenIndex, rowIndex, object.realmGet$paymentTermsLastSeen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeFormRestrictionStartedIndex, rowIndex, object.realmGet$timeFormRestrictionStarted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFingerprintEnabledIndex, rowIndex, object.realmGet$hasFingerprintEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScreenLockEnabledIndex, rowIndex, object.realmGet$hasScreenLockEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstTimeWith3GIndex, rowIndex, object.realmGet$firstTimeWith3G(), false);
                // Dates go in as getTime() millisecond counts.
                java.util.Date realmGet$lastUniversityNotificationDate = object.realmGet$lastUniversityNotificationDate();
                if (realmGet$lastUniversityNotificationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUniversityNotificationDateIndex, rowIndex, realmGet$lastUniversityNotificationDate.getTime(), false);
                }
                java.util.Date realmGet$lastDataRenew = object.realmGet$lastDataRenew();
                if (realmGet$lastDataRenew != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDataRenewIndex, rowIndex, realmGet$lastDataRenew.getTime(), false);
                }
                java.util.Date realmGet$balanceExpiration = object.realmGet$balanceExpiration();
                if (realmGet$balanceExpiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceExpirationIndex, rowIndex, realmGet$balanceExpiration.getTime(), false);
                }
                java.util.Date realmGet$accountExpiration = object.realmGet$accountExpiration();
                if (realmGet$accountExpiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.accountExpirationIndex, rowIndex, realmGet$accountExpiration.getTime(), false);
                }
                java.util.Date realmGet$lastRecharge = object.realmGet$lastRecharge();
                if (realmGet$lastRecharge != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRechargeIndex, rowIndex, realmGet$lastRecharge.getTime(), false);
                }
                java.util.Date realmGet$rechargeOnlyDate = object.realmGet$rechargeOnlyDate();
                if (realmGet$rechargeOnlyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.rechargeOnlyDateIndex, rowIndex, realmGet$rechargeOnlyDate.getTime(), false);
                }
                java.util.Date realmGet$lastContextualRenew = object.realmGet$lastContextualRenew();
                if (realmGet$lastContextualRenew != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastContextualRenewIndex, rowIndex, realmGet$lastContextualRenew.getTime(), false);
                }
                java.util.Date realmGet$lastRealTimeContextualRenew = object.realmGet$lastRealTimeContextualRenew();
                if (realmGet$lastRealTimeContextualRenew != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRealTimeContextualRenewIndex, rowIndex, realmGet$lastRealTimeContextualRenew.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already holds the id is reused without a call to Table.O, and
     * every column is overwritten: null strings and dates are written as null through
     * nativeSetNull instead of being skipped. A live proxy already in this Realm returns its row
     * index unchanged.
     */
    public static long insertOrUpdate(Realm realm, gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = null;
        // The id is an int, so the boxed value is never null and the search always runs.
        primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // Only a missing id creates a row; a found row is written over in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // Cached before the writes, as in insert.
        cache.put(object, rowIndex);
        String realmGet$availableForUserList = object.realmGet$availableForUserList();
        if (realmGet$availableForUserList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.availableForUserListIndex, rowIndex, realmGet$availableForUserList, false);
        } else {
            // Writing null here is what lets an update clear a value; insert would leave the old
            // one in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.availableForUserListIndex, rowIndex, false);
        }
        String realmGet$phonePlan = object.realmGet$phonePlan();
        if (realmGet$phonePlan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phonePlanIndex, rowIndex, realmGet$phonePlan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phonePlanIndex, rowIndex, false);
        }
        String realmGet$photo = object.realmGet$photo();
        if (realmGet$photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
        }
        String realmGet$initials = object.realmGet$initials();
        if (realmGet$initials != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.initialsIndex, rowIndex, false);
        }
        String realmGet$contactPhoto = object.realmGet$contactPhoto();
        if (realmGet$contactPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhotoIndex, rowIndex, realmGet$contactPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhotoIndex, rowIndex, false);
        }
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
        }
        String realmGet$msisdn = object.realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnIndex, rowIndex, realmGet$msisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msisdnIndex, rowIndex, false);
        }
        String realmGet$gdprId = object.realmGet$gdprId();
        if (realmGet$gdprId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdprIdIndex, rowIndex, realmGet$gdprId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdprIdIndex, rowIndex, false);
        }
        String realmGet$token = object.realmGet$token();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
        }
        String realmGet$imsi = object.realmGet$imsi();
        if (realmGet$imsi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imsiIndex, rowIndex, realmGet$imsi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imsiIndex, rowIndex, false);
        }
        String realmGet$balance = object.realmGet$balance();
        if (realmGet$balance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
        }
        String realmGet$contextualSessionId = object.realmGet$contextualSessionId();
        if (realmGet$contextualSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contextualSessionIdIndex, rowIndex, realmGet$contextualSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contextualSessionIdIndex, rowIndex, false);
        }
        String realmGet$realTimeContextualSessionId = object.realmGet$realTimeContextualSessionId();
        if (realmGet$realTimeContextualSessionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.realTimeContextualSessionIdIndex, rowIndex, realmGet$realTimeContextualSessionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.realTimeContextualSessionIdIndex, rowIndex, false);
        }
        // Primitive columns are written the same way in insert and insertOrUpdate.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastStoreRenewIndex, rowIndex, object.realmGet$lastStoreRenew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bundlesLastDataRenewIndex, rowIndex, object.realmGet$bundlesLastDataRenew(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.appTermsOfUseLastSeenIndex, rowIndex, object.realmGet$appTermsOfUseLastSeen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.studentFormTermsOfUseLastSeenIndex, rowIndex, object.realmGet$studentFormTermsOfUseLastSeen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsLastSeenIndex, rowIndex, object.realmGet$paymentTermsLastSeen(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeFormRestrictionStartedIndex, rowIndex, object.realmGet$timeFormRestrictionStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFingerprintEnabledIndex, rowIndex, object.realmGet$hasFingerprintEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScreenLockEnabledIndex, rowIndex, object.realmGet$hasScreenLockEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.firstTimeWith3GIndex, rowIndex, object.realmGet$firstTimeWith3G(), false);
        // A null date is written as null here, so a stored date from an earlier write does not
        // survive.
        java.util.Date realmGet$lastUniversityNotificationDate = object.realmGet$lastUniversityNotificationDate();
        if (realmGet$lastUniversityNotificationDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUniversityNotificationDateIndex, rowIndex, realmGet$lastUniversityNotificationDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUniversityNotificationDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastDataRenew = object.realmGet$lastDataRenew();
        if (realmGet$lastDataRenew != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDataRenewIndex, rowIndex, realmGet$lastDataRenew.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastDataRenewIndex, rowIndex, false);
        }
        java.util.Date realmGet$balanceExpiration = object.realmGet$balanceExpiration();
        if (realmGet$balanceExpiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceExpirationIndex, rowIndex, realmGet$balanceExpiration.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceExpirationIndex, rowIndex, false);
        }
        java.util.Date realmGet$accountExpiration = object.realmGet$accountExpiration();
        if (realmGet$accountExpiration != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.accountExpirationIndex, rowIndex, realmGet$accountExpiration.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountExpirationIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRecharge = object.realmGet$lastRecharge();
        if (realmGet$lastRecharge != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRechargeIndex, rowIndex, realmGet$lastRecharge.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRechargeIndex, rowIndex, false);
        }
        java.util.Date realmGet$rechargeOnlyDate = object.realmGet$rechargeOnlyDate();
        if (realmGet$rechargeOnlyDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.rechargeOnlyDateIndex, rowIndex, realmGet$rechargeOnlyDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rechargeOnlyDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastContextualRenew = object.realmGet$lastContextualRenew();
        if (realmGet$lastContextualRenew != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastContextualRenewIndex, rowIndex, realmGet$lastContextualRenew.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastContextualRenewIndex, rowIndex, false);
        }
        java.util.Date realmGet$lastRealTimeContextualRenew = object.realmGet$lastRealTimeContextualRenew();
        if (realmGet$lastRealTimeContextualRenew != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRealTimeContextualRenewIndex, rowIndex, realmGet$lastRealTimeContextualRenew.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastRealTimeContextualRenewIndex, rowIndex, false);
        }
        // Returns the row that was written, newly created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in cache are skipped, live proxies of this
     * Realm are cached with their own row index, and every other object has all of its columns
     * overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        long pkColumnIndex = columnInfo.idIndex;
        gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel object = null;
        while (objects.hasNext()) {
            object = (gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel) objects.next();
            // The containsKey check makes repeated instances in the iterator cost one write.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // The existing row index is recorded so later lookups in cache find it,
                        // without writing any columns.
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = null;
                // As in the other writers, the boxed int id is never null.
                primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    // A found row is reused with no call to Table.O, which is the difference from
                    // the bulk insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                }
                // Cached before the column writes.
                cache.put(object, rowIndex);
                String realmGet$availableForUserList = object.realmGet$availableForUserList();
                if (realmGet$availableForUserList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.availableForUserListIndex, rowIndex, realmGet$availableForUserList, false);
                } else {
                    // Null strings overwrite the column with null rather than being skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.availableForUserListIndex, rowIndex, false);
                }
                String realmGet$phonePlan = object.realmGet$phonePlan();
                if (realmGet$phonePlan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phonePlanIndex, rowIndex, realmGet$phonePlan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phonePlanIndex, rowIndex, false);
                }
                String realmGet$photo = object.realmGet$photo();
                if (realmGet$photo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoIndex, rowIndex, realmGet$photo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoIndex, rowIndex, false);
                }
                String realmGet$initials = object.realmGet$initials();
                if (realmGet$initials != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.initialsIndex, rowIndex, realmGet$initials, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.initialsIndex, rowIndex, false);
                }
                String realmGet$contactPhoto = object.realmGet$contactPhoto();
                if (realmGet$contactPhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhotoIndex, rowIndex, realmGet$contactPhoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactPhotoIndex, rowIndex, false);
                }
                String realmGet$deviceId = object.realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdIndex, rowIndex, false);
                }
                String realmGet$msisdn = object.realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnIndex, rowIndex, realmGet$msisdn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msisdnIndex, rowIndex, false);
                }
                String realmGet$gdprId = object.realmGet$gdprId();
                if (realmGet$gdprId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gdprIdIndex, rowIndex, realmGet$gdprId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gdprIdIndex, rowIndex, false);
                }
                String realmGet$token = object.realmGet$token();
                if (realmGet$token != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, rowIndex, realmGet$token, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, rowIndex, false);
                }
                String realmGet$imsi = object.realmGet$imsi();
                if (realmGet$imsi != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imsiIndex, rowIndex, realmGet$imsi, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imsiIndex, rowIndex, false);
                }
                String realmGet$balance = object.realmGet$balance();
                if (realmGet$balance != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, rowIndex, realmGet$balance, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
                }
                String realmGet$contextualSessionId = object.realmGet$contextualSessionId();
                if (realmGet$contextualSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contextualSessionIdIndex, rowIndex, realmGet$contextualSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contextualSessionIdIndex, rowIndex, false);
                }
                String realmGet$realTimeContextualSessionId = object.realmGet$realTimeContextualSessionId();
                if (realmGet$realTimeContextualSessionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.realTimeContextualSessionIdIndex, rowIndex, realmGet$realTimeContextualSessionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.realTimeContextualSessionIdIndex, rowIndex, false);
                }
                // Longs and booleans are written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastStoreRenewIndex, rowIndex, object.realmGet$lastStoreRenew(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bundlesLastDataRenewIndex, rowIndex, object.realmGet$bundlesLastDataRenew(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.appTermsOfUseLastSeenIndex, rowIndex, object.realmGet$appTermsOfUseLastSeen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.studentFormTermsOfUseLastSeenIndex, rowIndex, object.realmGet$studentFormTermsOfUseLastSeen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentTermsLastSeenIndex, rowIndex, object.realmGet$paymentTermsLastSeen(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.timeFormRestrictionStartedIndex, rowIndex, object.realmGet$timeFormRestrictionStarted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasFingerprintEnabledIndex, rowIndex, object.realmGet$hasFingerprintEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.hasScreenLockEnabledIndex, rowIndex, object.realmGet$hasScreenLockEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstTimeWith3GIndex, rowIndex, object.realmGet$firstTimeWith3G(), false);
                java.util.Date realmGet$lastUniversityNotificationDate = object.realmGet$lastUniversityNotificationDate();
                if (realmGet$lastUniversityNotificationDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastUniversityNotificationDateIndex, rowIndex, realmGet$lastUniversityNotificationDate.getTime(), false);
                } else {
                    // Null dates overwrite the column with null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUniversityNotificationDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastDataRenew = object.realmGet$lastDataRenew();
                if (realmGet$lastDataRenew != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastDataRenewIndex, rowIndex, realmGet$lastDataRenew.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastDataRenewIndex, rowIndex, false);
                }
                java.util.Date realmGet$balanceExpiration = object.realmGet$balanceExpiration();
                if (realmGet$balanceExpiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceExpirationIndex, rowIndex, realmGet$balanceExpiration.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceExpirationIndex, rowIndex, false);
                }
                java.util.Date realmGet$accountExpiration = object.realmGet$accountExpiration();
                if (realmGet$accountExpiration != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.accountExpirationIndex, rowIndex, realmGet$accountExpiration.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accountExpirationIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastRecharge = object.realmGet$lastRecharge();
                if (realmGet$lastRecharge != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRechargeIndex, rowIndex, realmGet$lastRecharge.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastRechargeIndex, rowIndex, false);
                }
                java.util.Date realmGet$rechargeOnlyDate = object.realmGet$rechargeOnlyDate();
                if (realmGet$rechargeOnlyDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.rechargeOnlyDateIndex, rowIndex, realmGet$rechargeOnlyDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rechargeOnlyDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastContextualRenew = object.realmGet$lastContextualRenew();
                if (realmGet$lastContextualRenew != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastContextualRenewIndex, rowIndex, realmGet$lastContextualRenew.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastContextualRenewIndex, rowIndex, false);
                }
                java.util.Date realmGet$lastRealTimeContextualRenew = object.realmGet$lastRealTimeContextualRenew();
                if (realmGet$lastRealTimeContextualRenew != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.lastRealTimeContextualRenewIndex, rowIndex, realmGet$lastRealTimeContextualRenew.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastRealTimeContextualRenewIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain UserInfoDetailsModel holding the managed object's values. Depth and the cache
     * decide reuse: an object already copied at the same or a shallower depth is returned from the
     * cache; one first seen deeper is filled again and its recorded depth lowered.
     */
    public static gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel createDetachedCopy(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or with a null input the result is null; e.g. currentDepth 3 with maxDepth
        // 2 returns null without touching the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to the plain copy made for it and the smallest depth
        // at which it was reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel unmanagedObject;
        if (cachedObject == null) {
            // A new plain object is registered with the depth it was first reached at, before any
            // field is copied.
            unmanagedObject = new gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
           if (currentDepth >= cachedObject.minDepth) {
               // Returned as is when reached again at the same or a greater depth; e.g. cached at
               // minDepth 1 and met at depth 2, the cached copy is reused.
               return (gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel)cachedObject.object;
           }
           // Reached at a smaller depth than before; e.g. minDepth 2 and currentDepth 1, the same
           // plain object is refilled and minDepth becomes 1.
           unmanagedObject = (gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel) cachedObject.object;
           cachedObject.minDepth = currentDepth;
        }
        // Proxy mode, we should have everything in ProxyState
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each value is read through this proxy's getters and handed to the plain object's own
        // setters; the plain object is created as the model class itself, not as a k5_2.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$availableForUserList(realmObject.realmGet$availableForUserList());
        unmanagedObject.realmSet$phonePlan(realmObject.realmGet$phonePlan());
        unmanagedObject.realmSet$photo(realmObject.realmGet$photo());
        unmanagedObject.realmSet$initials(realmObject.realmGet$initials());
        unmanagedObject.realmSet$contactPhoto(realmObject.realmGet$contactPhoto());
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$msisdn(realmObject.realmGet$msisdn());
        unmanagedObject.realmSet$gdprId(realmObject.realmGet$gdprId());
        unmanagedObject.realmSet$token(realmObject.realmGet$token());
        unmanagedObject.realmSet$imsi(realmObject.realmGet$imsi());
        unmanagedObject.realmSet$balance(realmObject.realmGet$balance());
        unmanagedObject.realmSet$contextualSessionId(realmObject.realmGet$contextualSessionId());
        unmanagedObject.realmSet$realTimeContextualSessionId(realmObject.realmGet$realTimeContextualSessionId());
        unmanagedObject.realmSet$lastStoreRenew(realmObject.realmGet$lastStoreRenew());
        unmanagedObject.realmSet$bundlesLastDataRenew(realmObject.realmGet$bundlesLastDataRenew());
        unmanagedObject.realmSet$appTermsOfUseLastSeen(realmObject.realmGet$appTermsOfUseLastSeen());
        unmanagedObject.realmSet$studentFormTermsOfUseLastSeen(realmObject.realmGet$studentFormTermsOfUseLastSeen());
        unmanagedObject.realmSet$paymentTermsLastSeen(realmObject.realmGet$paymentTermsLastSeen());
        unmanagedObject.realmSet$timeFormRestrictionStarted(realmObject.realmGet$timeFormRestrictionStarted());
        unmanagedObject.realmSet$hasFingerprintEnabled(realmObject.realmGet$hasFingerprintEnabled());
        unmanagedObject.realmSet$hasScreenLockEnabled(realmObject.realmGet$hasScreenLockEnabled());
        unmanagedObject.realmSet$firstTimeWith3G(realmObject.realmGet$firstTimeWith3G());
        unmanagedObject.realmSet$lastUniversityNotificationDate(realmObject.realmGet$lastUniversityNotificationDate());
        unmanagedObject.realmSet$lastDataRenew(realmObject.realmGet$lastDataRenew());
        unmanagedObject.realmSet$balanceExpiration(realmObject.realmGet$balanceExpiration());
        unmanagedObject.realmSet$accountExpiration(realmObject.realmGet$accountExpiration());
        unmanagedObject.realmSet$lastRecharge(realmObject.realmGet$lastRecharge());
        unmanagedObject.realmSet$rechargeOnlyDate(realmObject.realmGet$rechargeOnlyDate());
        unmanagedObject.realmSet$lastContextualRenew(realmObject.realmGet$lastContextualRenew());
        unmanagedObject.realmSet$lastRealTimeContextualRenew(realmObject.realmGet$lastRealTimeContextualRenew());
        // The same plain object is also left in the cache, so later encounters within the depth
        // rule get this instance.
        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to row: the context is filled with the realm, the row and the realm's
     * column info for this model, the proxy is constructed, and a() is called on the context.
     * Unlike copyOrUpdate there is no try/finally here, so a() is skipped if construction throws.
     */
    static k5_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.g(realm, row, realm.R().g(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class), false, Collections.<String> emptyList());
        k5_2 obj = new k5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject over the row that realmObject is bound to, using a fresh
     * OsObjectBuilder on the model's table, and returns realmObject. cache is accepted but not
     * read or written by this method.
     */
    static gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel update(Realm realm, a_2 columnInfo, gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel realmObject, gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id goes in as well, with the same value copyOrUpdate used to find this row.
        builder.b1(columnInfo.idIndex, newObject.realmGet$id());
        // String and date values are passed on even when null, so null in newObject reaches the
        // builder as null.
        builder.q1(columnInfo.availableForUserListIndex, newObject.realmGet$availableForUserList());
        builder.q1(columnInfo.phonePlanIndex, newObject.realmGet$phonePlan());
        builder.q1(columnInfo.photoIndex, newObject.realmGet$photo());
        builder.q1(columnInfo.initialsIndex, newObject.realmGet$initials());
        builder.q1(columnInfo.contactPhotoIndex, newObject.realmGet$contactPhoto());
        builder.q1(columnInfo.deviceIdIndex, newObject.realmGet$deviceId());
        builder.q1(columnInfo.msisdnIndex, newObject.realmGet$msisdn());
        builder.q1(columnInfo.gdprIdIndex, newObject.realmGet$gdprId());
        builder.q1(columnInfo.tokenIndex, newObject.realmGet$token());
        builder.q1(columnInfo.imsiIndex, newObject.realmGet$imsi());
        builder.q1(columnInfo.balanceIndex, newObject.realmGet$balance());
        builder.q1(columnInfo.contextualSessionIdIndex, newObject.realmGet$contextualSessionId());
        builder.q1(columnInfo.realTimeContextualSessionIdIndex, newObject.realmGet$realTimeContextualSessionId());
        builder.d1(columnInfo.lastStoreRenewIndex, newObject.realmGet$lastStoreRenew());
        builder.d1(columnInfo.bundlesLastDataRenewIndex, newObject.realmGet$bundlesLastDataRenew());
        builder.d1(columnInfo.appTermsOfUseLastSeenIndex, newObject.realmGet$appTermsOfUseLastSeen());
        builder.d1(columnInfo.studentFormTermsOfUseLastSeenIndex, newObject.realmGet$studentFormTermsOfUseLastSeen());
        builder.d1(columnInfo.paymentTermsLastSeenIndex, newObject.realmGet$paymentTermsLastSeen());
        builder.d1(columnInfo.timeFormRestrictionStartedIndex, newObject.realmGet$timeFormRestrictionStarted());
        builder.N0(columnInfo.hasFingerprintEnabledIndex, newObject.realmGet$hasFingerprintEnabled());
        builder.N0(columnInfo.hasScreenLockEnabledIndex, newObject.realmGet$hasScreenLockEnabled());
        builder.N0(columnInfo.firstTimeWith3GIndex, newObject.realmGet$firstTimeWith3G());
        builder.P0(columnInfo.lastUniversityNotificationDateIndex, newObject.realmGet$lastUniversityNotificationDate());
        builder.P0(columnInfo.lastDataRenewIndex, newObject.realmGet$lastDataRenew());
        builder.P0(columnInfo.balanceExpirationIndex, newObject.realmGet$balanceExpiration());
        builder.P0(columnInfo.accountExpirationIndex, newObject.realmGet$accountExpiration());
        builder.P0(columnInfo.lastRechargeIndex, newObject.realmGet$lastRecharge());
        builder.P0(columnInfo.rechargeOnlyDateIndex, newObject.realmGet$rechargeOnlyDate());
        builder.P0(columnInfo.lastContextualRenewIndex, newObject.realmGet$lastContextualRenew());
        builder.P0(columnInfo.lastRealTimeContextualRenewIndex, newObject.realmGet$lastRealTimeContextualRenew());
        // All 31 values are collected before this single G1() call; realmObject itself is never
        // passed to the builder.
        builder.G1();
        // The caller gets back the proxy made in copyOrUpdate, the one already stored in its
        // cache.
        return realmObject;
    }

    /**
     * Prints an invalid object as the fixed text Invalid object; otherwise every field in schema
     * order, e.g. UserInfoDetailsModel = proxy[{id:5},{availableForUserList:null},...] ending with
     * ].
     */
    @Override
    public String toString() {
        // Checked before any getter runs, so no getter is called on an invalid object here.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserInfoDetailsModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableForUserList:");
        // Nullable fields print the text null; each such getter is called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$availableForUserList() != null ? realmGet$availableForUserList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phonePlan:");
        stringBuilder.append(realmGet$phonePlan() != null ? realmGet$phonePlan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(realmGet$photo() != null ? realmGet$photo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initials:");
        stringBuilder.append(realmGet$initials() != null ? realmGet$initials() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhoto:");
        stringBuilder.append(realmGet$contactPhoto() != null ? realmGet$contactPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(realmGet$msisdn() != null ? realmGet$msisdn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gdprId:");
        stringBuilder.append(realmGet$gdprId() != null ? realmGet$gdprId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imsi:");
        stringBuilder.append(realmGet$imsi() != null ? realmGet$imsi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contextualSessionId:");
        stringBuilder.append(realmGet$contextualSessionId() != null ? realmGet$contextualSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{realTimeContextualSessionId:");
        stringBuilder.append(realmGet$realTimeContextualSessionId() != null ? realmGet$realTimeContextualSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastStoreRenew:");
        // Longs and booleans are appended directly, with no null case.
        stringBuilder.append(realmGet$lastStoreRenew());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundlesLastDataRenew:");
        stringBuilder.append(realmGet$bundlesLastDataRenew());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appTermsOfUseLastSeen:");
        stringBuilder.append(realmGet$appTermsOfUseLastSeen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studentFormTermsOfUseLastSeen:");
        stringBuilder.append(realmGet$studentFormTermsOfUseLastSeen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTermsLastSeen:");
        stringBuilder.append(realmGet$paymentTermsLastSeen());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeFormRestrictionStarted:");
        stringBuilder.append(realmGet$timeFormRestrictionStarted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasFingerprintEnabled:");
        stringBuilder.append(realmGet$hasFingerprintEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasScreenLockEnabled:");
        stringBuilder.append(realmGet$hasScreenLockEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstTimeWith3G:");
        stringBuilder.append(realmGet$firstTimeWith3G());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUniversityNotificationDate:");
        // Dates are appended through Date's own toString.
        stringBuilder.append(realmGet$lastUniversityNotificationDate() != null ? realmGet$lastUniversityNotificationDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDataRenew:");
        stringBuilder.append(realmGet$lastDataRenew() != null ? realmGet$lastDataRenew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceExpiration:");
        stringBuilder.append(realmGet$balanceExpiration() != null ? realmGet$balanceExpiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountExpiration:");
        stringBuilder.append(realmGet$accountExpiration() != null ? realmGet$accountExpiration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRecharge:");
        stringBuilder.append(realmGet$lastRecharge() != null ? realmGet$lastRecharge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rechargeOnlyDate:");
        stringBuilder.append(realmGet$rechargeOnlyDate() != null ? realmGet$rechargeOnlyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastContextualRenew:");
        stringBuilder.append(realmGet$lastContextualRenew() != null ? realmGet$lastContextualRenew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastRealTimeContextualRenew:");
        stringBuilder.append(realmGet$lastRealTimeContextualRenew() != null ? realmGet$lastRealTimeContextualRenew() : "null");
        stringBuilder.append("}");
        // The last field has no trailing comma, so the list closes straight after it.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path, the table name from s() and the row index, the same values equals
     * compares, so two equal proxies get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().i0();

        // Combined as 17 then 31 times the running value plus each part; a null path or table name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR with its high half; rowIndex 5 adds 5, while
        // rowIndex 4294967297 gives 4294967296 after the XOR, and the cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the realm path, the realm's X() result, the version ID
     * reached through e, the table name and the row index; the version check means proxies read at
     * different versions of one row compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain UserInfoDetailsModel never equals a proxy, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        k5_2 aUserInfoDetailsModel = (k5_2)o;

        String path = proxyState.f().getPath();
        String otherPath = aUserInfoDetailsModel.proxyState.f().getPath();
        // Null-aware path comparison: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.f().X() != aUserInfoDetailsModel.proxyState.f().X()) {
            return false;
        }

        // getVersionID() results are compared with equals, not by reference.
        if (!proxyState.f().e.getVersionID().equals(aUserInfoDetailsModel.proxyState.f().e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aUserInfoDetailsModel.proxyState.g().getTable().s();
        // Table names use the same null-aware comparison as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the realm and table checks.
        if (proxyState.g().i0() != aUserInfoDetailsModel.proxyState.g().i0()) {
            return false;
        }

        return true;
    }
}
