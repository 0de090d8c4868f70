/*
 * Maps a UniversityUnlimitedDataModel onto a row of a Realm table: the class subclasses the model
 * and overrides every realmGet$/realmSet$ pair so each read and write goes to a table column
 * rather than a Java field. Column keys live in the nested a_2 column info, resolved by name for
 * the same 18 properties that createExpectedObjectSchemaInfo declares. newProxyInstance stages a
 * realm and row in the thread's BaseRealm.objectContext around the constructor, and b() copies
 * that context into the columnInfo and proxyState every accessor uses. copy, insert, insertList,
 * insertOrUpdate and insertOrUpdateList write an object and its two linked lists, regions and
 * informationList, passing list items to g4_2 and c5_2 and sharing one cache so each source object
 * ends up as one row. createDetachedCopy goes the other way, building plain model objects down to
 * a chosen link depth.
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeotificationModel;
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel;
import gr.dorvovik.whatsup.models.configurationmodels.GeoInformationConfiguration;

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
 * Extends the model so a proxy can be handed out wherever a UniversityUnlimitedDataModel is
 * expected. Its only instance state is columnInfo, proxyState and two lazily built list wrappers,
 * so two proxies over the same row see the same data through the row, not through shared fields.
 */
public class u4_2 extends UniversityUnlimitedDataModel
        implements RealmObjectProxy {

    /**
     * Built once when the class loads, by the factory below; getExpectedObjectSchemaInfo returns
     * this same instance on every call instead of building a new one.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the 18 properties in the same order as the a_2 column fields; the 18 given to the
     * Builder equals the 16 c(...) calls plus the two b(...) list calls. Integer and boolean
     * columns pass true as the last argument to c while every string column passes false, which
     * lines up with the rest of the class, where only string columns are ever written as null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UniversityUnlimitedDataModel", false, 18, 0);
        builder.c("", "keepAliveTimeInterval", RealmFieldType.INTEGER, false, false, true);
        // regions is a LIST column whose element class is GeotificationModel; the static writers
        // below hand its items to g4_2.
        builder.b("", "regions", RealmFieldType.LIST, "GeotificationModel");
        builder.c("", "activationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternativeActivationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "deactivationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "keepAliveMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageOnLocationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageOffLocationMessage", RealmFieldType.STRING, false, false, false);
        builder.c("", "notificationThreshold", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "notificationMaxAppearances", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "shouldReset", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "mapPinImagePath", RealmFieldType.STRING, false, false, false);
        builder.c("", "mapTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "smallMapBannerTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "bigMapBannerTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "bigMapBannerDescription", RealmFieldType.STRING, false, false, false);
        builder.c("", "informationListTitle", RealmFieldType.STRING, false, false, false);
        // informationList links to GeoInformationConfiguration rows, whose items the static
        // writers and createDetachedCopy hand to c5_2.
        builder.b("", "informationList", RealmFieldType.LIST, "GeoInformationConfiguration");
        return builder.e();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh a_2 for the given schema; its constructor looks up the object schema under
     * the name UniversityUnlimitedDataModel and resolves all 18 column keys from it by property
     * name.
     */
    public static u4_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new u4_2.a_2(schemaInfo);
    }

    /**
     * Column keys for this object's table, taken from the thread's object context in b(); every
     * accessor indexes the row with these, so they have to be in place before any realmGet$ or
     * realmSet$ runs.
     */
    private u4_2.a_2 columnInfo;
    /**
     * Holds the realm, row and flags for this instance. It stays null until b() runs, and b()
     * treats a non-null value as the sign that setup has already happened.
     */
    private ProxyState<UniversityUnlimitedDataModel> proxyState;
    /**
     * Wrapper over the stored regions list, created on the first realmGet$regions call and then
     * returned on every later one; nothing in this class resets it to null.
     */
    private RealmList<GeotificationModel> regionsRealmList;
    /**
     * Same lazy wrapper as regionsRealmList but for informationList; the two fields never hold the
     * same RealmList object.
     */
    private RealmList<GeoInformationConfiguration> informationListRealmList;

    u4_2() {
        proxyState.p();
    }

    /**
     * Copies the current thread's BaseRealm.objectContext into this instance: columnInfo comes
     * from c() cast to a_2, and a new ProxyState bound to this object receives the values of e(),
     * f(), b() and d(). It returns at once when proxyState is already set, so a second call keeps
     * the first state. b() reads whatever the context holds when it runs, which newProxyInstance
     * arranges by calling set() before the constructor.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (u4_2.a_2) context.c();
        proxyState = new ProxyState<UniversityUnlimitedDataModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the column from the row as a long via P and narrows it with an int cast, which keeps
     * only the low 32 bits: a stored 4294967297 (2^32 + 1) comes back as 1. h() on the realm from
     * f() runs before the read, as in every getter here.
     */
    @Override
    public int realmGet$keepAliveTimeInterval() {
        proxyState.f().h();
        return (int) proxyState.g().P(columnInfo.keepAliveTimeIntervalIndex);
    }

    /**
     * Two write paths. When i() is true the write goes straight to the Table, keyed by the column
     * key and row.i0() with a final true flag, and is skipped entirely when d() is false;
     * otherwise h() runs on the realm and the value goes through the row's h(...).
     */
    @Override
    public void realmSet$keepAliveTimeInterval(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.keepAliveTimeIntervalIndex, row.i0(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().h(columnInfo.keepAliveTimeIntervalIndex, value);
        }
    }

    /**
     * On the first call builds a RealmList of GeotificationModel over Q(regionsIndex) from the row
     * and the realm from f(); later calls return that cached wrapper. h() still runs on every
     * call, including cache hits, before the field is checked.
     */
    @Override
    public RealmList<GeotificationModel> realmGet$regions() {
        proxyState.f().h();
        if (regionsRealmList != null) {
            return regionsRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.regionsIndex);
            regionsRealmList = new RealmList<GeotificationModel>(GeotificationModel.class, osList, proxyState.f());
            return regionsRealmList;
        }
    }

    /**
     * Replaces the links in the regions column with value. On the i() path the call returns
     * without writing when d() is false or when the collection from e() contains "regions"; that
     * path also casts f() to Realm, so it requires a Realm rather than another BaseRealm subclass.
     */
    @Override
    public void realmSet$regions(RealmList<GeotificationModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.e().contains("regions")) {
                return;
            }
            // If R0() is true the list is used as given. Only when value is non-null and R0() is
            // false is a new RealmList assembled: null and managed items are kept, and each
            // unmanaged item is replaced by realm.N0(item), leaving the caller's list unchanged.
            if (value != null && !value.R0()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<GeotificationModel> original = value;
                value = new RealmList<GeotificationModel>();
                for (GeotificationModel item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        // Takes the OsList from the row on every call rather than using regionsRealmList, so the
        // writes below act on the stored list directly.
        OsList osList = proxyState.g().Q(columnInfo.regionsIndex);

        // For lists of equal lengths, we need to set each element directly
        if (value != null
            && value.size() == osList.Z()) {
            //noinspection ConstantConditions
            int objects = value.size();
            // Example: three incoming items against a Z() of 3 overwrite slots 0, 1 and 2 with W,
            // each using the row index of that item's proxy, and no L() call happens. proxyState.c
            // runs on each item first, and the cast to RealmObjectProxy means a non-proxy item
            // throws ClassCastException here.
            for (int i = 0; i < objects; i++) {
                GeotificationModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
            return;
        }

        // Otherwise, remove existing links and add all of them to the list
        osList.L();
        //noinspection ConstantConditions
        if (value == null) {
            // A null value reaches this point whatever Z() returns, since the equal-size test
            // needs a non-null value, and ends with the links removed by L() and nothing added.
            return;
        }
        int objects = value.size();
        // Different sizes take this path: e.g. two items against a Z() of 5 are appended one by
        // one with k after L(), so the stored order follows value's order.
        for (int i = 0; i < objects; i++) {
            GeotificationModel linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
        }
    }

    /**
     * Returns c0 for the column as read from the row; the result can be null, since the setters
     * store null through L or t.
     */
    @Override
    public String realmGet$activationMessage() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.activationMessageIndex);
    }

    /**
     * Null and non-null take different calls on each path: on the i() path the Table's L handles
     * null and M stores text, both keyed by row.i0() with a true flag; on the normal path the
     * row's t handles null and a stores text. Example: realmSet$activationMessage(null) with i()
     * false runs h() on the realm and then t(activationMessageIndex).
     */
    @Override
    public void realmSet$activationMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.activationMessageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.activationMessageIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.activationMessageIndex);
            } else {
                proxyState.g().a(columnInfo.activationMessageIndex, value);
            }
        }
    }

    /**
     * No default is substituted for a null column; callers of this getter receive null as stored.
     */
    @Override
    public String realmGet$alternativeActivationMessage() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.alternativeActivationMessageIndex);
    }

    /**
     * Same pattern as activationMessage with its own column key; when i() is true and d() is false
     * the call returns without touching the row, for null and non-null values alike.
     */
    @Override
    public void realmSet$alternativeActivationMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.alternativeActivationMessageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.alternativeActivationMessageIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.alternativeActivationMessageIndex);
            } else {
                proxyState.g().a(columnInfo.alternativeActivationMessageIndex, value);
            }
        }
    }

    /**
     * Like the other string getters, this reads the column afresh through proxyState.g() on each
     * call; no value is cached in the proxy.
     */
    @Override
    public String realmGet$deactivationMessage() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.deactivationMessageIndex);
    }

    /**
     * Each branch fetches the row from proxyState.g() at call time, so the write goes to whatever
     * row the proxy state holds at that moment.
     */
    @Override
    public void realmSet$deactivationMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.deactivationMessageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.deactivationMessageIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.deactivationMessageIndex);
            } else {
                proxyState.g().a(columnInfo.deactivationMessageIndex, value);
            }
        }
    }

    /**
     * keepAliveMessage shares nothing with keepAliveTimeInterval beyond the name prefix; they are
     * separate columns with separate keys in a_2.
     */
    @Override
    public String realmGet$keepAliveMessage() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.keepAliveMessageIndex);
    }

    /**
     * A proxy used before b() has null proxyState and columnInfo, so the first dereference in this
     * method throws NullPointerException before anything is written.
     */
    @Override
    public void realmSet$keepAliveMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.keepAliveMessageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.keepAliveMessageIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.keepAliveMessageIndex);
            } else {
                proxyState.g().a(columnInfo.keepAliveMessageIndex, value);
            }
        }
    }

    @Override
    public String realmGet$packageOnLocationMessage() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.packageOnLocationMessageIndex);
    }

    /**
     * An empty string takes the non-null branch and is stored through M or a; only Java null
     * reaches L or t.
     */
    @Override
    public void realmSet$packageOnLocationMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.packageOnLocationMessageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.packageOnLocationMessageIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.packageOnLocationMessageIndex);
            } else {
                proxyState.g().a(columnInfo.packageOnLocationMessageIndex, value);
            }
        }
    }

    /**
     * Reads packageOffLocationMessage through its own key; the On and Off message columns are
     * independent.
     */
    @Override
    public String realmGet$packageOffLocationMessage() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.packageOffLocationMessageIndex);
    }

    /**
     * Example with i() and d() both true: realmSet$packageOffLocationMessage("x") calls M on the
     * row's table with packageOffLocationMessageIndex, row.i0(), "x" and true.
     */
    @Override
    public void realmSet$packageOffLocationMessage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.packageOffLocationMessageIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.packageOffLocationMessageIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.packageOffLocationMessageIndex);
            } else {
                proxyState.g().a(columnInfo.packageOffLocationMessageIndex, value);
            }
        }
    }

    /**
     * Same narrowing as keepAliveTimeInterval: the long from P is cast to int.
     */
    @Override
    public int realmGet$notificationThreshold() {
        proxyState.f().h();
        return (int) proxyState.g().P(columnInfo.notificationThresholdIndex);
    }

    /**
     * Nothing here bounds the value; a negative int such as -1 is passed on to K or h as is.
     */
    @Override
    public void realmSet$notificationThreshold(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.notificationThresholdIndex, row.i0(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().h(columnInfo.notificationThresholdIndex, value);
        }
    }

    /**
     * Read the same way as the other integer columns, through P and an int cast.
     */
    @Override
    public int realmGet$notificationMaxAppearances() {
        proxyState.f().h();
        return (int) proxyState.g().P(columnInfo.notificationMaxAppearancesIndex);
    }

    /**
     * Same two-path write as notificationThreshold, with the notificationMaxAppearances column
     * key.
     */
    @Override
    public void realmSet$notificationMaxAppearances(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().K(columnInfo.notificationMaxAppearancesIndex, row.i0(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().h(columnInfo.notificationMaxAppearancesIndex, value);
        }
    }

    /**
     * The flag comes from N cast to boolean; the schema gives shouldReset the same true last flag
     * as the integer columns, and no setter path here writes null to it.
     */
    @Override
    public boolean realmGet$shouldReset() {
        proxyState.f().h();
        return (boolean) proxyState.g().N(columnInfo.shouldResetIndex);
    }

    /**
     * Uses the Table's G on the i() path and the row's K otherwise, the boolean counterparts of
     * the integer setters.
     */
    @Override
    public void realmSet$shouldReset(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.getTable().G(columnInfo.shouldResetIndex, row.i0(), value, true);
        } else {
            proxyState.f().h();
            proxyState.g().K(columnInfo.shouldResetIndex, value);
        }
    }

    @Override
    public String realmGet$mapPinImagePath() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.mapPinImagePathIndex);
    }

    /**
     * No string setter trims or checks its text; the value is passed through to the column
     * unchanged.
     */
    @Override
    public void realmSet$mapPinImagePath(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.mapPinImagePathIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.mapPinImagePathIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.mapPinImagePathIndex);
            } else {
                proxyState.g().a(columnInfo.mapPinImagePathIndex, value);
            }
        }
    }

    @Override
    public String realmGet$mapTitle() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.mapTitleIndex);
    }

    /**
     * Mirrors the other string setters; only the column key, mapTitleIndex, differs.
     */
    @Override
    public void realmSet$mapTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.mapTitleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.mapTitleIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.mapTitleIndex);
            } else {
                proxyState.g().a(columnInfo.mapTitleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$smallMapBannerTitle() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.smallMapBannerTitleIndex);
    }

    /**
     * Same structure again; keeping these setters aligned matters because copy and
     * createDetachedCopy call them for every string column.
     */
    @Override
    public void realmSet$smallMapBannerTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.smallMapBannerTitleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.smallMapBannerTitleIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.smallMapBannerTitleIndex);
            } else {
                proxyState.g().a(columnInfo.smallMapBannerTitleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$bigMapBannerTitle() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.bigMapBannerTitleIndex);
    }

    /**
     * bigMapBannerTitle and smallMapBannerTitle are separate columns; setting one never touches
     * the other.
     */
    @Override
    public void realmSet$bigMapBannerTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bigMapBannerTitleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.bigMapBannerTitleIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.bigMapBannerTitleIndex);
            } else {
                proxyState.g().a(columnInfo.bigMapBannerTitleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$bigMapBannerDescription() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.bigMapBannerDescriptionIndex);
    }

    /**
     * Follows the shared string-setter pattern with bigMapBannerDescriptionIndex.
     */
    @Override
    public void realmSet$bigMapBannerDescription(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.bigMapBannerDescriptionIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.bigMapBannerDescriptionIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.bigMapBannerDescriptionIndex);
            } else {
                proxyState.g().a(columnInfo.bigMapBannerDescriptionIndex, value);
            }
        }
    }

    @Override
    public String realmGet$informationListTitle() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.informationListTitleIndex);
    }

    /**
     * On the i() path, a d() of false drops both null and non-null values, so this column keeps
     * whatever it held before the call.
     */
    @Override
    public void realmSet$informationListTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.informationListTitleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.informationListTitleIndex, row.i0(), value, true);
            }
        } else {
            proxyState.f().h();
            if (value == null) {
                proxyState.g().t(columnInfo.informationListTitleIndex);
            } else {
                proxyState.g().a(columnInfo.informationListTitleIndex, value);
            }
        }
    }

    /**
     * Separate lazy cache from regions, built from Q(informationListIndex) on first use and
     * returned afterwards.
     */
    @Override
    public RealmList<GeoInformationConfiguration> realmGet$informationList() {
        proxyState.f().h();
        if (informationListRealmList != null) {
            return informationListRealmList;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.informationListIndex);
            informationListRealmList = new RealmList<GeoInformationConfiguration>(GeoInformationConfiguration.class, osList, proxyState.f());
            return informationListRealmList;
        }
    }

    /**
     * Mirrors realmSet$regions for GeoInformationConfiguration items, with "informationList" as
     * the name checked against e() and the same equal-size overwrite versus L() and append split.
     */
    @Override
    public void realmSet$informationList(RealmList<GeoInformationConfiguration> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.e().contains("informationList")) {
                return;
            }
            if (value != null && !value.R0()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<GeoInformationConfiguration> original = value;
                value = new RealmList<GeoInformationConfiguration>();
                for (GeoInformationConfiguration item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.informationListIndex);

        // For lists of equal lengths, we need to set each element directly
        if (value != null
            && value.size() == osList.Z()) {
            //noinspection ConstantConditions
            int objects = value.size();
            // Example: two items against a Z() of 2 overwrite slots 0 and 1 with W and keep the
            // list length unchanged.
            for (int i = 0; i < objects; i++) {
                GeoInformationConfiguration linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
            return;
        }

        // Otherwise, remove existing links and add all of them to the list
        osList.L();
        //noinspection ConstantConditions
        if (value == null) {
            // A null value here leaves only the effect of L(), so setting informationList to null
            // empties the stored links.
            return;
        }
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
            GeoInformationConfiguration linkedObject = value.get(i);
            proxyState.c(linkedObject);
            osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
        }
    }

    /**
     * Creates a proxy bound to row in realm by staging the arguments in the thread-local
     * objectContext: set() receives the realm, the row, the column info from
     * realm.R().g(UniversityUnlimitedDataModel.class), false and an empty list; then the
     * constructor runs and a() is called on the context.
     */
    static u4_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.R().g(UniversityUnlimitedDataModel.class), false, Collections.<String>emptyList());
        u4_2 obj = new u4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Returns a managed object for object. A non-frozen proxy with a non-null realm is checked
     * first: realms whose b fields differ raise IllegalArgumentException, and equal getPath()
     * values return object itself with nothing copied. Anything else, including frozen objects and
     * plain models, goes through the cache and then copy; update is only passed on, never tested
     * here.
     */
    public static UniversityUnlimitedDataModel copyOrUpdate(Realm realm, u4_2.a_2 columnInfo, UniversityUnlimitedDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null) {
                // This check comes before the path check, so an object whose realm has a different
                // b throws even when both realms share one file path.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source was already copied earlier in the same operation, for
        // example when it appears twice in a list; the earlier managed copy is returned so one
        // source maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UniversityUnlimitedDataModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all 16 scalar columns into a new row through OsObjectBuilder, wraps the row in a
     * proxy, then fills both lists. The cache check at the top repeats the one in copyOrUpdate so
     * callers that enter here directly also get one row per source object.
     */
    public static UniversityUnlimitedDataModel copy(Realm realm, u4_2.a_2 columnInfo, UniversityUnlimitedDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UniversityUnlimitedDataModel) cachedRealmObject;
        }

        // J1 supplies the Table for this model class; flags is handed to the builder unchanged.
        Table table = realm.J1(UniversityUnlimitedDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Integers go through b1, strings through q1 and the boolean through N0; null strings are
        // passed to q1 as they are.
        builder.b1(columnInfo.keepAliveTimeIntervalIndex, newObject.realmGet$keepAliveTimeInterval());
        builder.q1(columnInfo.activationMessageIndex, newObject.realmGet$activationMessage());
        builder.q1(columnInfo.alternativeActivationMessageIndex, newObject.realmGet$alternativeActivationMessage());
        builder.q1(columnInfo.deactivationMessageIndex, newObject.realmGet$deactivationMessage());
        builder.q1(columnInfo.keepAliveMessageIndex, newObject.realmGet$keepAliveMessage());
        builder.q1(columnInfo.packageOnLocationMessageIndex, newObject.realmGet$packageOnLocationMessage());
        builder.q1(columnInfo.packageOffLocationMessageIndex, newObject.realmGet$packageOffLocationMessage());
        builder.b1(columnInfo.notificationThresholdIndex, newObject.realmGet$notificationThreshold());
        builder.b1(columnInfo.notificationMaxAppearancesIndex, newObject.realmGet$notificationMaxAppearances());
        builder.N0(columnInfo.shouldResetIndex, newObject.realmGet$shouldReset());
        builder.q1(columnInfo.mapPinImagePathIndex, newObject.realmGet$mapPinImagePath());
        builder.q1(columnInfo.mapTitleIndex, newObject.realmGet$mapTitle());
        builder.q1(columnInfo.smallMapBannerTitleIndex, newObject.realmGet$smallMapBannerTitle());
        builder.q1(columnInfo.bigMapBannerTitleIndex, newObject.realmGet$bigMapBannerTitle());
        builder.q1(columnInfo.bigMapBannerDescriptionIndex, newObject.realmGet$bigMapBannerDescription());
        builder.q1(columnInfo.informationListTitleIndex, newObject.realmGet$informationListTitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.C1();
        // The proxy built here over the new row is both the return value and the object the list
        // writes below go through.
        u4_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GeotificationModel> regionsList = newObject.realmGet$regions();
        // A null regions list on the source leaves the copy's list as newProxyInstance produced
        // it; otherwise that list is cleared and refilled in source order. Example: source items
        // A, B, A with A already cached gives three entries whose two A slots hold the same
        // managed object, and only B goes to g4_2.copyOrUpdate.
        if (regionsList != null) {
            // Reading through realmGet$regions also fills the copy's regionsRealmList field, so
            // later calls on the returned proxy reuse this wrapper.
            RealmList<GeotificationModel> regionsRealmList = realmObjectCopy.realmGet$regions();
            regionsRealmList.clear();
            for (int i = 0; i < regionsList.size(); i++) {
                GeotificationModel regionsItem = regionsList.get(i);
                GeotificationModel cache_regions = (GeotificationModel) cache.get(regionsItem);
                if (cache_regions != null) {
                    regionsRealmList.add(cache_regions);
                } else {
                    regionsRealmList.add(g4_2.copyOrUpdate(realm, (g4_2.a_2) realm.R().g(GeotificationModel.class), regionsItem, update, cache, flags));
                }
            }
        }

        // Same scheme for informationList: cached items are reused, and others go to
        // c5_2.copyOrUpdate with the column info looked up by GeoInformationConfiguration.class
        // for each such item.
        RealmList<GeoInformationConfiguration> informationListList = newObject.realmGet$informationList();
        if (informationListList != null) {
            RealmList<GeoInformationConfiguration> informationListRealmList = realmObjectCopy.realmGet$informationList();
            informationListRealmList.clear();
            for (int i = 0; i < informationListList.size(); i++) {
                GeoInformationConfiguration informationListItem = informationListList.get(i);
                GeoInformationConfiguration cache_informationList = (GeoInformationConfiguration) cache.get(informationListItem);
                if (cache_informationList != null) {
                    informationListRealmList.add(cache_informationList);
                } else {
                    informationListRealmList.add(c5_2.copyOrUpdate(realm, (c5_2.a_2) realm.R().g(GeoInformationConfiguration.class), informationListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row using Table's native setters and returns that row's index. A
     * non-frozen proxy already stored under the same realm path is not written again; its own row
     * index is returned and nothing is added to cache for it. For a new row the index is put in
     * cache before any link is written, so later lookups in the same cache during this call find
     * it.
     */
    public static long insert(Realm realm, UniversityUnlimitedDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(UniversityUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        u4_2.a_2 columnInfo = (u4_2.a_2) realm.R().g(UniversityUnlimitedDataModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The final false is passed to every native setter in this method; the int value is
        // widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeIntervalIndex, rowIndex, object.realmGet$keepAliveTimeInterval(), false);

        RealmList<GeotificationModel> regionsList = object.realmGet$regions();
        // Only a non-null list gets an OsList; each item's row index comes from cache when
        // present, otherwise from g4_2.insert, and is appended with k in iteration order. Example:
        // items X then Y, with X cached at 7 and Y new, append 7 and then the index g4_2.insert
        // returns for Y.
        if (regionsList != null) {
            OsList regionsOsList = new OsList(table.v(rowIndex), columnInfo.regionsIndex);
            for (GeotificationModel regionsItem : regionsList) {
                Long cacheItemIndexregions = cache.get(regionsItem);
                if (cacheItemIndexregions == null) {
                    cacheItemIndexregions = g4_2.insert(realm, regionsItem, cache);
                }
                regionsOsList.k(cacheItemIndexregions);
            }
        }

        // Null strings are skipped rather than written, so the new row keeps whatever createRow
        // left in that column; insertOrUpdate differs here by calling nativeSetNull.
        String realmGet$activationMessage = object.realmGet$activationMessage();
        if (realmGet$activationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activationMessageIndex, rowIndex, realmGet$activationMessage, false);
        }
        String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
        if (realmGet$alternativeActivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternativeActivationMessageIndex, rowIndex, realmGet$alternativeActivationMessage, false);
        }
        String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
        if (realmGet$deactivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deactivationMessageIndex, rowIndex, realmGet$deactivationMessage, false);
        }
        String realmGet$keepAliveMessage = object.realmGet$keepAliveMessage();
        if (realmGet$keepAliveMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keepAliveMessageIndex, rowIndex, realmGet$keepAliveMessage, false);
        }
        String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
        if (realmGet$packageOnLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageOnLocationMessageIndex, rowIndex, realmGet$packageOnLocationMessage, false);
        }
        String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
        if (realmGet$packageOffLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageOffLocationMessageIndex, rowIndex, realmGet$packageOffLocationMessage, false);
        }
        // Primitive columns are written unconditionally, since their getters cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationThresholdIndex, rowIndex, object.realmGet$notificationThreshold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationMaxAppearancesIndex, rowIndex, object.realmGet$notificationMaxAppearances(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetIndex, rowIndex, object.realmGet$shouldReset(), false);
        String realmGet$mapPinImagePath = object.realmGet$mapPinImagePath();
        if (realmGet$mapPinImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapPinImagePathIndex, rowIndex, realmGet$mapPinImagePath, false);
        }
        String realmGet$mapTitle = object.realmGet$mapTitle();
        if (realmGet$mapTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapTitleIndex, rowIndex, realmGet$mapTitle, false);
        }
        String realmGet$smallMapBannerTitle = object.realmGet$smallMapBannerTitle();
        if (realmGet$smallMapBannerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallMapBannerTitleIndex, rowIndex, realmGet$smallMapBannerTitle, false);
        }
        String realmGet$bigMapBannerTitle = object.realmGet$bigMapBannerTitle();
        if (realmGet$bigMapBannerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerTitleIndex, rowIndex, realmGet$bigMapBannerTitle, false);
        }
        String realmGet$bigMapBannerDescription = object.realmGet$bigMapBannerDescription();
        if (realmGet$bigMapBannerDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerDescriptionIndex, rowIndex, realmGet$bigMapBannerDescription, false);
        }
        String realmGet$informationListTitle = object.realmGet$informationListTitle();
        if (realmGet$informationListTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationListTitleIndex, rowIndex, realmGet$informationListTitle, false);
        }

        // informationList is linked after all scalar columns, with items resolved through cache or
        // c5_2.insert exactly as regions items are.
        RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
        if (informationListList != null) {
            OsList informationListOsList = new OsList(table.v(rowIndex), columnInfo.informationListIndex);
            for (GeoInformationConfiguration informationListItem : informationListList) {
                Long cacheItemIndexinformationList = cache.get(informationListItem);
                if (cacheItemIndexinformationList == null) {
                    cacheItemIndexinformationList = c5_2.insert(realm, informationListItem, cache);
                }
                informationListOsList.k(cacheItemIndexinformationList);
            }
        }

        // rowIndex is the value createRow returned, the same one stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and column info are looked up once before
     * the loop, then each object gets the same writes as insert. Objects already in cache are
     * skipped, and an object already managed under this realm path has its existing row index
     * recorded in cache. Each element is cast to UniversityUnlimitedDataModel, so an iterator
     * yielding another model type throws ClassCastException.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(UniversityUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        u4_2.a_2 columnInfo = (u4_2.a_2) realm.R().g(UniversityUnlimitedDataModel.class);
        UniversityUnlimitedDataModel object = null;
        while (objects.hasNext()) {
            object = (UniversityUnlimitedDataModel) objects.next();
            // Example: a batch holding the same object twice writes one row; the second occurrence
            // stops here because the first put its row index in cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // Recording the existing row index lets later items in this batch that link to
                // this object resolve it from cache.
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            // From here each object is written the same way as in insert, with null strings
            // skipped.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeIntervalIndex, rowIndex, object.realmGet$keepAliveTimeInterval(), false);

            RealmList<GeotificationModel> regionsList = object.realmGet$regions();
            if (regionsList != null) {
                OsList regionsOsList = new OsList(table.v(rowIndex), columnInfo.regionsIndex);
                for (GeotificationModel regionsItem : regionsList) {
                    Long cacheItemIndexregions = cache.get(regionsItem);
                    if (cacheItemIndexregions == null) {
                        cacheItemIndexregions = g4_2.insert(realm, regionsItem, cache);
                    }
                    regionsOsList.k(cacheItemIndexregions);
                }
            }

            String realmGet$activationMessage = object.realmGet$activationMessage();
            if (realmGet$activationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activationMessageIndex, rowIndex, realmGet$activationMessage, false);
            }
            String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
            if (realmGet$alternativeActivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternativeActivationMessageIndex, rowIndex, realmGet$alternativeActivationMessage, false);
            }
            String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
            if (realmGet$deactivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deactivationMessageIndex, rowIndex, realmGet$deactivationMessage, false);
            }
            String realmGet$keepAliveMessage = object.realmGet$keepAliveMessage();
            if (realmGet$keepAliveMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keepAliveMessageIndex, rowIndex, realmGet$keepAliveMessage, false);
            }
            String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
            if (realmGet$packageOnLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageOnLocationMessageIndex, rowIndex, realmGet$packageOnLocationMessage, false);
            }
            String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
            if (realmGet$packageOffLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageOffLocationMessageIndex, rowIndex, realmGet$packageOffLocationMessage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationThresholdIndex, rowIndex, object.realmGet$notificationThreshold(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationMaxAppearancesIndex, rowIndex, object.realmGet$notificationMaxAppearances(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetIndex, rowIndex, object.realmGet$shouldReset(), false);
            String realmGet$mapPinImagePath = object.realmGet$mapPinImagePath();
            if (realmGet$mapPinImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mapPinImagePathIndex, rowIndex, realmGet$mapPinImagePath, false);
            }
            String realmGet$mapTitle = object.realmGet$mapTitle();
            if (realmGet$mapTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mapTitleIndex, rowIndex, realmGet$mapTitle, false);
            }
            String realmGet$smallMapBannerTitle = object.realmGet$smallMapBannerTitle();
            if (realmGet$smallMapBannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallMapBannerTitleIndex, rowIndex, realmGet$smallMapBannerTitle, false);
            }
            String realmGet$bigMapBannerTitle = object.realmGet$bigMapBannerTitle();
            if (realmGet$bigMapBannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerTitleIndex, rowIndex, realmGet$bigMapBannerTitle, false);
            }
            String realmGet$bigMapBannerDescription = object.realmGet$bigMapBannerDescription();
            if (realmGet$bigMapBannerDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerDescriptionIndex, rowIndex, realmGet$bigMapBannerDescription, false);
            }
            String realmGet$informationListTitle = object.realmGet$informationListTitle();
            if (realmGet$informationListTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informationListTitleIndex, rowIndex, realmGet$informationListTitle, false);
            }

            RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
            if (informationListList != null) {
                OsList informationListOsList = new OsList(table.v(rowIndex), columnInfo.informationListIndex);
                for (GeoInformationConfiguration informationListItem : informationListList) {
                    Long cacheItemIndexinformationList = cache.get(informationListItem);
                    if (cacheItemIndexinformationList == null) {
                        cacheItemIndexinformationList = c5_2.insert(realm, informationListItem, cache);
                    }
                    informationListOsList.k(cacheItemIndexinformationList);
                }
            }

        }
    }

    /**
     * Like insert, but every nullable string column is written, with nativeSetNull for nulls, and
     * each list is reconciled by size instead of only appended. List items go to
     * g4_2.insertOrUpdate and c5_2.insertOrUpdate rather than their insert methods. A new row is
     * still created with createRow unless object is a same-path managed proxy, whose row index is
     * returned untouched.
     */
    public static long insertOrUpdate(Realm realm, UniversityUnlimitedDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().i0();
        }
        Table table = realm.J1(UniversityUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        u4_2.a_2 columnInfo = (u4_2.a_2) realm.R().g(UniversityUnlimitedDataModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeIntervalIndex, rowIndex, object.realmGet$keepAliveTimeInterval(), false);

        // The OsList is created even when the source list is null, because the else branch still
        // calls L() on it.
        OsList regionsOsList = new OsList(table.v(rowIndex), columnInfo.regionsIndex);
        RealmList<GeotificationModel> regionsList = object.realmGet$regions();
        // Example: an empty source list with Z() returning 0 takes this branch and loops zero
        // times; two source items against a Z() of 0 go to the else branch, which calls L() and
        // appends both.
        if (regionsList != null && regionsList.size() == regionsOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = regionsList.size();
            for (int i = 0; i < objectCount; i++) {
                GeotificationModel regionsItem = regionsList.get(i);
                Long cacheItemIndexregions = cache.get(regionsItem);
                if (cacheItemIndexregions == null) {
                    cacheItemIndexregions = g4_2.insertOrUpdate(realm, regionsItem, cache);
                }
                regionsOsList.W(i, cacheItemIndexregions);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            regionsOsList.L();
            // A null source list stops after L(); a non-null one is appended item by item with k,
            // each index taken from cache first and from g4_2.insertOrUpdate otherwise.
            if (regionsList != null) {
                for (GeotificationModel regionsItem : regionsList) {
                    Long cacheItemIndexregions = cache.get(regionsItem);
                    if (cacheItemIndexregions == null) {
                        cacheItemIndexregions = g4_2.insertOrUpdate(realm, regionsItem, cache);
                    }
                    regionsOsList.k(cacheItemIndexregions);
                }
            }
        }

        // Unlike insert, a null string is written explicitly with nativeSetNull, so the column
        // ends up null rather than keeping what createRow set.
        String realmGet$activationMessage = object.realmGet$activationMessage();
        if (realmGet$activationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activationMessageIndex, rowIndex, realmGet$activationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activationMessageIndex, rowIndex, false);
        }
        String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
        if (realmGet$alternativeActivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternativeActivationMessageIndex, rowIndex, realmGet$alternativeActivationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternativeActivationMessageIndex, rowIndex, false);
        }
        String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
        if (realmGet$deactivationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deactivationMessageIndex, rowIndex, realmGet$deactivationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deactivationMessageIndex, rowIndex, false);
        }
        String realmGet$keepAliveMessage = object.realmGet$keepAliveMessage();
        if (realmGet$keepAliveMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keepAliveMessageIndex, rowIndex, realmGet$keepAliveMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keepAliveMessageIndex, rowIndex, false);
        }
        String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
        if (realmGet$packageOnLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageOnLocationMessageIndex, rowIndex, realmGet$packageOnLocationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageOnLocationMessageIndex, rowIndex, false);
        }
        String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
        if (realmGet$packageOffLocationMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packageOffLocationMessageIndex, rowIndex, realmGet$packageOffLocationMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageOffLocationMessageIndex, rowIndex, false);
        }
        // The three primitive columns are written the same way as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationThresholdIndex, rowIndex, object.realmGet$notificationThreshold(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.notificationMaxAppearancesIndex, rowIndex, object.realmGet$notificationMaxAppearances(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetIndex, rowIndex, object.realmGet$shouldReset(), false);
        String realmGet$mapPinImagePath = object.realmGet$mapPinImagePath();
        if (realmGet$mapPinImagePath != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapPinImagePathIndex, rowIndex, realmGet$mapPinImagePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mapPinImagePathIndex, rowIndex, false);
        }
        String realmGet$mapTitle = object.realmGet$mapTitle();
        if (realmGet$mapTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapTitleIndex, rowIndex, realmGet$mapTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mapTitleIndex, rowIndex, false);
        }
        String realmGet$smallMapBannerTitle = object.realmGet$smallMapBannerTitle();
        if (realmGet$smallMapBannerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallMapBannerTitleIndex, rowIndex, realmGet$smallMapBannerTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallMapBannerTitleIndex, rowIndex, false);
        }
        String realmGet$bigMapBannerTitle = object.realmGet$bigMapBannerTitle();
        if (realmGet$bigMapBannerTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerTitleIndex, rowIndex, realmGet$bigMapBannerTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bigMapBannerTitleIndex, rowIndex, false);
        }
        String realmGet$bigMapBannerDescription = object.realmGet$bigMapBannerDescription();
        if (realmGet$bigMapBannerDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerDescriptionIndex, rowIndex, realmGet$bigMapBannerDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bigMapBannerDescriptionIndex, rowIndex, false);
        }
        String realmGet$informationListTitle = object.realmGet$informationListTitle();
        if (realmGet$informationListTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationListTitleIndex, rowIndex, realmGet$informationListTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informationListTitleIndex, rowIndex, false);
        }

        // informationList gets the same size-based reconciliation as regions, with
        // c5_2.insertOrUpdate supplying indexes for items not yet in cache.
        OsList informationListOsList = new OsList(table.v(rowIndex), columnInfo.informationListIndex);
        RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
        if (informationListList != null && informationListList.size() == informationListOsList.Z()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = informationListList.size();
            for (int i = 0; i < objectCount; i++) {
                GeoInformationConfiguration informationListItem = informationListList.get(i);
                Long cacheItemIndexinformationList = cache.get(informationListItem);
                if (cacheItemIndexinformationList == null) {
                    cacheItemIndexinformationList = c5_2.insertOrUpdate(realm, informationListItem, cache);
                }
                informationListOsList.W(i, cacheItemIndexinformationList);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            informationListOsList.L();
            if (informationListList != null) {
                for (GeoInformationConfiguration informationListItem : informationListList) {
                    Long cacheItemIndexinformationList = cache.get(informationListItem);
                    if (cacheItemIndexinformationList == null) {
                        cacheItemIndexinformationList = c5_2.insertOrUpdate(realm, informationListItem, cache);
                    }
                    informationListOsList.k(cacheItemIndexinformationList);
                }
            }
        }

        // Returns the index of the row created above, which is also what cache now holds for
        // object.
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate sharing one table and column-info lookup: each object gets the
     * cache skip and same-path check of insertList, then the full write of insertOrUpdate,
     * including nativeSetNull for null strings and size-based list reconciliation.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(UniversityUnlimitedDataModel.class);
        long tableNativePtr = table.getNativePtr();
        u4_2.a_2 columnInfo = (u4_2.a_2) realm.R().g(UniversityUnlimitedDataModel.class);
        UniversityUnlimitedDataModel object = null;
        while (objects.hasNext()) {
            object = (UniversityUnlimitedDataModel) objects.next();
            // Skipping by containsKey means an object met earlier in this call, or already written
            // by a nested call using the same cache, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).a().f() != null
                    && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                // A proxy from this realm path is not rewritten; only its row index is recorded so
                // that later links to it resolve from cache.
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.keepAliveTimeIntervalIndex, rowIndex, object.realmGet$keepAliveTimeInterval(), false);

            // Same equal-size test as insertOrUpdate: W overwrites slot by slot, otherwise L()
            // followed by k appends.
            OsList regionsOsList = new OsList(table.v(rowIndex), columnInfo.regionsIndex);
            RealmList<GeotificationModel> regionsList = object.realmGet$regions();
            if (regionsList != null && regionsList.size() == regionsOsList.Z()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = regionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    GeotificationModel regionsItem = regionsList.get(i);
                    Long cacheItemIndexregions = cache.get(regionsItem);
                    if (cacheItemIndexregions == null) {
                        cacheItemIndexregions = g4_2.insertOrUpdate(realm, regionsItem, cache);
                    }
                    regionsOsList.W(i, cacheItemIndexregions);
                }
            } else {
                // Otherwise, delete the existing list and recreate it.
                regionsOsList.L();
                if (regionsList != null) {
                    for (GeotificationModel regionsItem : regionsList) {
                        Long cacheItemIndexregions = cache.get(regionsItem);
                        if (cacheItemIndexregions == null) {
                            cacheItemIndexregions = g4_2.insertOrUpdate(realm, regionsItem, cache);
                        }
                        regionsOsList.k(cacheItemIndexregions);
                    }
                }
            }

            // Each nullable string is written either way, so null values in object end as nulls in
            // the row.
            String realmGet$activationMessage = object.realmGet$activationMessage();
            if (realmGet$activationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activationMessageIndex, rowIndex, realmGet$activationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activationMessageIndex, rowIndex, false);
            }
            String realmGet$alternativeActivationMessage = object.realmGet$alternativeActivationMessage();
            if (realmGet$alternativeActivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.alternativeActivationMessageIndex, rowIndex, realmGet$alternativeActivationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alternativeActivationMessageIndex, rowIndex, false);
            }
            String realmGet$deactivationMessage = object.realmGet$deactivationMessage();
            if (realmGet$deactivationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deactivationMessageIndex, rowIndex, realmGet$deactivationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deactivationMessageIndex, rowIndex, false);
            }
            String realmGet$keepAliveMessage = object.realmGet$keepAliveMessage();
            if (realmGet$keepAliveMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keepAliveMessageIndex, rowIndex, realmGet$keepAliveMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keepAliveMessageIndex, rowIndex, false);
            }
            String realmGet$packageOnLocationMessage = object.realmGet$packageOnLocationMessage();
            if (realmGet$packageOnLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageOnLocationMessageIndex, rowIndex, realmGet$packageOnLocationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageOnLocationMessageIndex, rowIndex, false);
            }
            String realmGet$packageOffLocationMessage = object.realmGet$packageOffLocationMessage();
            if (realmGet$packageOffLocationMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.packageOffLocationMessageIndex, rowIndex, realmGet$packageOffLocationMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.packageOffLocationMessageIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationThresholdIndex, rowIndex, object.realmGet$notificationThreshold(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.notificationMaxAppearancesIndex, rowIndex, object.realmGet$notificationMaxAppearances(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldResetIndex, rowIndex, object.realmGet$shouldReset(), false);
            String realmGet$mapPinImagePath = object.realmGet$mapPinImagePath();
            if (realmGet$mapPinImagePath != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mapPinImagePathIndex, rowIndex, realmGet$mapPinImagePath, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mapPinImagePathIndex, rowIndex, false);
            }
            String realmGet$mapTitle = object.realmGet$mapTitle();
            if (realmGet$mapTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mapTitleIndex, rowIndex, realmGet$mapTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mapTitleIndex, rowIndex, false);
            }
            String realmGet$smallMapBannerTitle = object.realmGet$smallMapBannerTitle();
            if (realmGet$smallMapBannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.smallMapBannerTitleIndex, rowIndex, realmGet$smallMapBannerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.smallMapBannerTitleIndex, rowIndex, false);
            }
            String realmGet$bigMapBannerTitle = object.realmGet$bigMapBannerTitle();
            if (realmGet$bigMapBannerTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerTitleIndex, rowIndex, realmGet$bigMapBannerTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bigMapBannerTitleIndex, rowIndex, false);
            }
            String realmGet$bigMapBannerDescription = object.realmGet$bigMapBannerDescription();
            if (realmGet$bigMapBannerDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bigMapBannerDescriptionIndex, rowIndex, realmGet$bigMapBannerDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bigMapBannerDescriptionIndex, rowIndex, false);
            }
            String realmGet$informationListTitle = object.realmGet$informationListTitle();
            if (realmGet$informationListTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informationListTitleIndex, rowIndex, realmGet$informationListTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.informationListTitleIndex, rowIndex, false);
            }

            // informationList is reconciled last, after all scalar columns of this row are set.
            OsList informationListOsList = new OsList(table.v(rowIndex), columnInfo.informationListIndex);
            RealmList<GeoInformationConfiguration> informationListList = object.realmGet$informationList();
            if (informationListList != null && informationListList.size() == informationListOsList.Z()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = informationListList.size();
                for (int i = 0; i < objectCount; i++) {
                    GeoInformationConfiguration informationListItem = informationListList.get(i);
                    Long cacheItemIndexinformationList = cache.get(informationListItem);
                    if (cacheItemIndexinformationList == null) {
                        cacheItemIndexinformationList = c5_2.insertOrUpdate(realm, informationListItem, cache);
                    }
                    informationListOsList.W(i, cacheItemIndexinformationList);
                }
            } else {
                // Otherwise, delete the existing list and recreate it.
                informationListOsList.L();
                if (informationListList != null) {
                    for (GeoInformationConfiguration informationListItem : informationListList) {
                        Long cacheItemIndexinformationList = cache.get(informationListItem);
                        if (cacheItemIndexinformationList == null) {
                            cacheItemIndexinformationList = c5_2.insertOrUpdate(realm, informationListItem, cache);
                        }
                        informationListOsList.k(cacheItemIndexinformationList);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged UniversityUnlimitedDataModel holding realmObject's values, following
     * links down to maxDepth. A currentDepth above maxDepth, or a null realmObject, gives null.
     * The cache maps each managed object to its copy plus the smallest depth it was reached at, so
     * shared and circular references yield one copy, filled as deeply as its shallowest visit
     * allows.
     */
    public static UniversityUnlimitedDataModel createDetachedCopy(UniversityUnlimitedDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UniversityUnlimitedDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UniversityUnlimitedDataModel();
            // The new copy is cached before any field is filled, so a link cycle that leads back
            // to realmObject finds this instance instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UniversityUnlimitedDataModel) cachedObject.object;
            }
            unmanagedObject = (UniversityUnlimitedDataModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realmSource = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Values are copied through the model's own realmSet$ methods on a plain model instance,
        // not through this proxy's column-backed setters.
        unmanagedObject.realmSet$keepAliveTimeInterval(realmObject.realmGet$keepAliveTimeInterval());

        // Deep copy of regions
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$regions(null);
        } else {
            RealmList<GeotificationModel> managedregionsList = realmObject.realmGet$regions();
            RealmList<GeotificationModel> unmanagedregionsList = new RealmList<GeotificationModel>();
            // The new list is attached before it is filled, so if a nested call returns this
            // object through the cache it already holds its list.
            unmanagedObject.realmSet$regions(unmanagedregionsList);
            int nextDepth = currentDepth + 1;
            int size = managedregionsList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied at nextDepth, one more than currentDepth, and appended in
                // the managed list's order.
                GeotificationModel item = g4_2.createDetachedCopy(managedregionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedregionsList.add(item);
            }
        }

        unmanagedObject.realmSet$activationMessage(realmObject.realmGet$activationMessage());
        unmanagedObject.realmSet$alternativeActivationMessage(realmObject.realmGet$alternativeActivationMessage());
        unmanagedObject.realmSet$deactivationMessage(realmObject.realmGet$deactivationMessage());
        unmanagedObject.realmSet$keepAliveMessage(realmObject.realmGet$keepAliveMessage());
        unmanagedObject.realmSet$packageOnLocationMessage(realmObject.realmGet$packageOnLocationMessage());
        unmanagedObject.realmSet$packageOffLocationMessage(realmObject.realmGet$packageOffLocationMessage());
        unmanagedObject.realmSet$notificationThreshold(realmObject.realmGet$notificationThreshold());
        unmanagedObject.realmSet$notificationMaxAppearances(realmObject.realmGet$notificationMaxAppearances());
        unmanagedObject.realmSet$shouldReset(realmObject.realmGet$shouldReset());
        unmanagedObject.realmSet$mapPinImagePath(realmObject.realmGet$mapPinImagePath());
        unmanagedObject.realmSet$mapTitle(realmObject.realmGet$mapTitle());
        unmanagedObject.realmSet$smallMapBannerTitle(realmObject.realmGet$smallMapBannerTitle());
        unmanagedObject.realmSet$bigMapBannerTitle(realmObject.realmGet$bigMapBannerTitle());
        unmanagedObject.realmSet$bigMapBannerDescription(realmObject.realmGet$bigMapBannerDescription());
        unmanagedObject.realmSet$informationListTitle(realmObject.realmGet$informationListTitle());

        // Deep copy of informationList
        if (currentDepth == maxDepth) {
            // Same depth cut-off as regions: at maxDepth informationList becomes null rather than
            // an empty list.
            unmanagedObject.realmSet$informationList(null);
        } else {
            RealmList<GeoInformationConfiguration> managedinformationListList = realmObject.realmGet$informationList();
            RealmList<GeoInformationConfiguration> unmanagedinformationListList = new RealmList<GeoInformationConfiguration>();
            unmanagedObject.realmSet$informationList(unmanagedinformationListList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationListList.size();
            for (int i = 0; i < size; i++) {
                // Items go to c5_2.createDetachedCopy with the shared cache, so an item also
                // reachable through another path ends up as a single unmanaged copy.
                GeoInformationConfiguration item = c5_2.createDetachedCopy(managedinformationListList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Produces a one-line dump such as UniversityUnlimitedDataModel =
     * proxy[{keepAliveTimeInterval:30},{regions:RealmList<GeotificationModel>[2]},...] with fields
     * in schema order. An object failing RealmObject.isValid yields just "Invalid object" before
     * any column is read. Lists print only their size, and null strings print as the word null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UniversityUnlimitedDataModel = proxy[");
        stringBuilder.append("{keepAliveTimeInterval:");
        stringBuilder.append(realmGet$keepAliveTimeInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regions:");
        stringBuilder.append("RealmList<GeotificationModel>[").append(realmGet$regions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activationMessage:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // each call reads the row again.
        stringBuilder.append(realmGet$activationMessage() != null ? realmGet$activationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternativeActivationMessage:");
        stringBuilder.append(realmGet$alternativeActivationMessage() != null ? realmGet$alternativeActivationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deactivationMessage:");
        stringBuilder.append(realmGet$deactivationMessage() != null ? realmGet$deactivationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keepAliveMessage:");
        stringBuilder.append(realmGet$keepAliveMessage() != null ? realmGet$keepAliveMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageOnLocationMessage:");
        stringBuilder.append(realmGet$packageOnLocationMessage() != null ? realmGet$packageOnLocationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageOffLocationMessage:");
        stringBuilder.append(realmGet$packageOffLocationMessage() != null ? realmGet$packageOffLocationMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationThreshold:");
        stringBuilder.append(realmGet$notificationThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationMaxAppearances:");
        stringBuilder.append(realmGet$notificationMaxAppearances());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldReset:");
        stringBuilder.append(realmGet$shouldReset());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapPinImagePath:");
        stringBuilder.append(realmGet$mapPinImagePath() != null ? realmGet$mapPinImagePath() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapTitle:");
        stringBuilder.append(realmGet$mapTitle() != null ? realmGet$mapTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallMapBannerTitle:");
        stringBuilder.append(realmGet$smallMapBannerTitle() != null ? realmGet$smallMapBannerTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigMapBannerTitle:");
        stringBuilder.append(realmGet$bigMapBannerTitle() != null ? realmGet$bigMapBannerTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigMapBannerDescription:");
        stringBuilder.append(realmGet$bigMapBannerDescription() != null ? realmGet$bigMapBannerDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationListTitle:");
        stringBuilder.append(realmGet$informationListTitle() != null ? realmGet$informationListTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationList:");
        stringBuilder.append("RealmList<GeoInformationConfiguration>[").append(realmGet$informationList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance ProxyState; the static helpers reach a managed object's realm and
     * row through it, as in a().f() and a().g().i0().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and match on realm path (both may be
     * null), the X() result, getVersionID() on each realm's e field, table name from s(), and row
     * index from i0(). getClass() is compared exactly, so a plain UniversityUnlimitedDataModel
     * never equals a proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        u4_2 aUniversityUnlimitedDataModel = (u4_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUniversityUnlimitedDataModel.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) return false;
        // Proxies on the same row whose realms report different getVersionID() values are
        // therefore not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aUniversityUnlimitedDataModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the cheaper realm and table checks have passed.
        if (proxyState.g().i0() != aUniversityUnlimitedDataModel.proxyState.g().i0()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, each null string adding
     * 0; equals checks all three, so equal proxies hash alike. The row index is folded with
     * (int)(rowIndex ^ (rowIndex >>> 32)): for 5 the high half is 0 and the term is 5, while 2^32
     * + 5 gives 1 ^ 5 = 4.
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
     * Holds the column key for each of the 18 properties, resolved by name from the realm's
     * schema; every accessor and static writer indexes rows through these fields.
     */
    static final class a_2 extends ColumnInfo {
        long keepAliveTimeIntervalIndex;
        long regionsIndex;
        long activationMessageIndex;
        long alternativeActivationMessageIndex;
        long deactivationMessageIndex;
        long keepAliveMessageIndex;
        long packageOnLocationMessageIndex;
        long packageOffLocationMessageIndex;
        long notificationThresholdIndex;
        long notificationMaxAppearancesIndex;
        long shouldResetIndex;
        long mapPinImagePathIndex;
        long mapTitleIndex;
        long smallMapBannerTitleIndex;
        long bigMapBannerTitleIndex;
        long bigMapBannerDescriptionIndex;
        long informationListTitleIndex;
        long informationListIndex;

        /**
         * Passes 18 to ColumnInfo, matching the field count and the schema builder. Each key is
         * the result of b with the property name given twice, against the object schema that
         * schemaInfo.b returns for UniversityUnlimitedDataModel, in the same order as
         * createExpectedObjectSchemaInfo.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniversityUnlimitedDataModel");
            this.keepAliveTimeIntervalIndex = this.b("keepAliveTimeInterval", "keepAliveTimeInterval", objectSchemaInfo);
            this.regionsIndex = this.b("regions", "regions", objectSchemaInfo);
            this.activationMessageIndex = this.b("activationMessage", "activationMessage", objectSchemaInfo);
            this.alternativeActivationMessageIndex = this.b("alternativeActivationMessage", "alternativeActivationMessage", objectSchemaInfo);
            this.deactivationMessageIndex = this.b("deactivationMessage", "deactivationMessage", objectSchemaInfo);
            this.keepAliveMessageIndex = this.b("keepAliveMessage", "keepAliveMessage", objectSchemaInfo);
            this.packageOnLocationMessageIndex = this.b("packageOnLocationMessage", "packageOnLocationMessage", objectSchemaInfo);
            this.packageOffLocationMessageIndex = this.b("packageOffLocationMessage", "packageOffLocationMessage", objectSchemaInfo);
            this.notificationThresholdIndex = this.b("notificationThreshold", "notificationThreshold", objectSchemaInfo);
            this.notificationMaxAppearancesIndex = this.b("notificationMaxAppearances", "notificationMaxAppearances", objectSchemaInfo);
            this.shouldResetIndex = this.b("shouldReset", "shouldReset", objectSchemaInfo);
            this.mapPinImagePathIndex = this.b("mapPinImagePath", "mapPinImagePath", objectSchemaInfo);
            this.mapTitleIndex = this.b("mapTitle", "mapTitle", objectSchemaInfo);
            this.smallMapBannerTitleIndex = this.b("smallMapBannerTitle", "smallMapBannerTitle", objectSchemaInfo);
            this.bigMapBannerTitleIndex = this.b("bigMapBannerTitle", "bigMapBannerTitle", objectSchemaInfo);
            this.bigMapBannerDescriptionIndex = this.b("bigMapBannerDescription", "bigMapBannerDescription", objectSchemaInfo);
            this.informationListTitleIndex = this.b("informationListTitle", "informationListTitle", objectSchemaInfo);
            this.informationListIndex = this.b("informationList", "informationList", objectSchemaInfo);
        }

        /**
         * Copies all 18 keys from src to dst field by field; both arguments are cast to a_2, so
         * any other ColumnInfo subclass throws ClassCastException. A property added to the class
         * needs a line here as well as in the constructor and the schema builder, or dst keeps its
         * old key for it.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.keepAliveTimeIntervalIndex = src_.keepAliveTimeIntervalIndex;
            dst_.regionsIndex = src_.regionsIndex;
            dst_.activationMessageIndex = src_.activationMessageIndex;
            dst_.alternativeActivationMessageIndex = src_.alternativeActivationMessageIndex;
            dst_.deactivationMessageIndex = src_.deactivationMessageIndex;
            dst_.keepAliveMessageIndex = src_.keepAliveMessageIndex;
            dst_.packageOnLocationMessageIndex = src_.packageOnLocationMessageIndex;
            dst_.packageOffLocationMessageIndex = src_.packageOffLocationMessageIndex;
            dst_.notificationThresholdIndex = src_.notificationThresholdIndex;
            dst_.notificationMaxAppearancesIndex = src_.notificationMaxAppearancesIndex;
            dst_.shouldResetIndex = src_.shouldResetIndex;
            dst_.mapPinImagePathIndex = src_.mapPinImagePathIndex;
            dst_.mapTitleIndex = src_.mapTitleIndex;
            dst_.smallMapBannerTitleIndex = src_.smallMapBannerTitleIndex;
            dst_.bigMapBannerTitleIndex = src_.bigMapBannerTitleIndex;
            dst_.bigMapBannerDescriptionIndex = src_.bigMapBannerDescriptionIndex;
            dst_.informationListTitleIndex = src_.informationListTitleIndex;
            dst_.informationListIndex = src_.informationListIndex;
        }
    }
}
