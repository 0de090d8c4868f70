/*
 * Maps the MainStoreModel entity onto a Realm table with one INTEGER column (lastUpdate), one
 * object link (myCommunity) and five link lists (packageGroups, offers, topUpPackages,
 * balanceExtensionPackages, hiddenPackages). Instance accessors read and write the row held in
 * proxyState, using column indexes from the nested MainStoreModelColumnInfo. The static copy,
 * insert, insertOrUpdate and createDetachedCopy methods walk an object graph and pass each linked
 * element to the matching method of that element's own class. Every call in one walk shares a
 * single identity map, so an element already seen is linked again rather than written again.
 * proxyState and columnInfo are assigned only in b(), so the accessors depend on b() having run.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MyCommunityPackagesModel;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel;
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

/**
 * Extends the model class and overrides its realmGet$/realmSet$ accessors so that reads and writes
 * go to the database row rather than to Java fields. It also implements RealmObjectProxy so that
 * other proxies can reach this object's ProxyState through a().
 */
public class MainStoreModelProxy extends gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel
    implements RealmObjectProxy {

    /**
     * Holds one column index per property, each looked up by name in the MainStoreModel object
     * schema. A property added to createSchemaInfo also needs a field here, a lookup in the
     * constructor and a line in c(). Without them its index keeps the long default of 0.
     */
    static final class MainStoreModelColumnInfo extends ColumnInfo {
        long lastUpdateIndex;
        long packageGroupsIndex;
        long myCommunityIndex;
        long offersIndex;
        long topUpPackagesIndex;
        long balanceExtensionPackagesIndex;
        long hiddenPackagesIndex;

        MainStoreModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to super equals the number of b(...) lookups below, one per property.
            // Keep the two in step when a column is added or removed.
            super(7);
            // The schema is fetched under the literal class name MainStoreModel, the same string
            // createSchemaInfo registers. The two strings must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("MainStoreModel");
            // Each b call passes the property name in both name positions. The long it returns is
            // kept as that property's column index for every later row access.
            this.lastUpdateIndex = this.b("lastUpdate", "lastUpdate", objectSchemaInfo);
            this.packageGroupsIndex = this.b("packageGroups", "packageGroups", objectSchemaInfo);
            this.myCommunityIndex = this.b("myCommunity", "myCommunity", objectSchemaInfo);
            this.offersIndex = this.b("offers", "offers", objectSchemaInfo);
            this.topUpPackagesIndex = this.b("topUpPackages", "topUpPackages", objectSchemaInfo);
            this.balanceExtensionPackagesIndex = this.b("balanceExtensionPackages", "balanceExtensionPackages", objectSchemaInfo);
            this.hiddenPackagesIndex = this.b("hiddenPackages", "hiddenPackages", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes from src into dst. Both arguments are cast to
         * MainStoreModelColumnInfo, so another ColumnInfo subclass throws ClassCastException. An
         * index field left out of this list keeps its old value in dst after the copy.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MainStoreModelColumnInfo src = (MainStoreModelColumnInfo) rawSrc;
            final MainStoreModelColumnInfo dst = (MainStoreModelColumnInfo) rawDst;
            dst.lastUpdateIndex = src.lastUpdateIndex;
            dst.packageGroupsIndex = src.packageGroupsIndex;
            dst.myCommunityIndex = src.myCommunityIndex;
            dst.offersIndex = src.offersIndex;
            dst.topUpPackagesIndex = src.topUpPackagesIndex;
            dst.balanceExtensionPackagesIndex = src.balanceExtensionPackagesIndex;
            dst.hiddenPackagesIndex = src.hiddenPackagesIndex;
        }
    }

    /**
     * Built once during class initialisation and then handed out unchanged by getSchemaInfo. Every
     * caller therefore shares the same object.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Column indexes used by every accessor. b() assigns them from the object context, and they
     * are null until then.
     */
    private MainStoreModelColumnInfo columnInfo;
    /**
     * Row binding for this proxy, assigned only in b(). a() also exposes it, which lets the static
     * methods reach another object's realm and row through a().f() and a().g().
     */
    private ProxyState<gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel> proxyState;
    /**
     * Created on the first realmGet$packageGroups call and returned on each later call, so one
     * proxy hands out a single RealmList instance for this column.
     */
    private RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel> packageGroupsRealmList;
    /**
     * The remaining list fields are cached the same way. topUpPackages, balanceExtensionPackages
     * and hiddenPackages all hold StorePackageModel, but each keeps its own RealmList over its own
     * column.
     */
    private RealmList<gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel> offersRealmList;
    private RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> topUpPackagesRealmList;
    private RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> balanceExtensionPackagesRealmList;
    private RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> hiddenPackagesRealmList;

    MainStoreModelProxy() {
        proxyState.p();
    }

    /**
     * Binds the proxy to the RealmObjectContext obtained from BaseRealm.k. Column info comes from
     * c(), and four more values go into the new ProxyState through r, s, o and q. If proxyState is
     * already set the method returns at once, so the first binding is kept and later calls change
     * nothing.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        // The values read below come from whatever this context holds when b() runs.
        // createRealmObject fills a context taken the same way before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context carries a MainStoreModelColumnInfo. createRealmObject
        // supplies the info registered for MainStoreModel through realm.R().g(...).
        columnInfo = (MainStoreModelColumnInfo) context.c();
        // ProxyState is given this proxy as its owner before the four setters run, so it exists
        // before any of them is called.
        proxyState = new ProxyState<gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads lastUpdate afresh from the row each time; nothing is cached. h() is called on the
     * BaseRealm from proxyState.f() first, then P(index) reads the value stored at
     * lastUpdateIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$lastUpdate() {
        proxyState.f().h();
        return (long) proxyState.g().P(columnInfo.lastUpdateIndex);
    }

    /**
     * proxyState.i() chooses between two write paths. When i() is true, the write is skipped
     * unless d() is true, and it then goes through the table's K(...) with the row's i0() key.
     * Otherwise h() runs first and the row's own h(index, value) stores it.
     */
    @Override
    public void realmSet$lastUpdate(long value) {
        // On this path h() is not called before writing. The other path calls it first.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The row is addressed by its i0() value, the same value that insert and
            // insertOrUpdate return as a row key. The trailing true is passed to K as it stands.
            row.getTable().K(columnInfo.lastUpdateIndex, row.i0(), value, true);
        }
        else {
            // The other path runs h() and then writes through the Row directly, with no table call
            // and no extra flag.
            proxyState.f().h();
            proxyState.g().h(columnInfo.lastUpdateIndex, value);
        }
    }

    /**
     * On a cache hit the stored RealmList is returned. Otherwise the row's OsList for
     * packageGroupsIndex, obtained with Q, is wrapped with the element class and the BaseRealm,
     * kept in the field and returned.
     */
    @Override
    public RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel> realmGet$packageGroups() {
        // h() runs on every call, including calls served from the cached field.
        proxyState.f().h();
        if (packageGroupsRealmList != null) {
            return packageGroupsRealmList;
        }
        else {
            final Class<PackageGroupsModel> itemClass = gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel.class;
            // Q(index) gives the native list for this column. The RealmList built over it is a
            // view of the row, not a copy of its items.
            final OsList osList = proxyState.g().Q(columnInfo.packageGroupsIndex);
            packageGroupsRealmList = new RealmList<>(itemClass, osList, proxyState.f());
            return packageGroupsRealmList;
        }
    }

    /**
     * Replaces the packageGroups link list with the given items. On the i() path, a list for which
     * R0() is false is first rebuilt into a new RealmList: managed and null items are kept, and
     * unmanaged ones are passed through realm.N0. Both paths then write each element's row key
     * into the row's OsList.
     */
    @Override
    public void realmSet$packageGroups(RealmList<gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel> value) {
        // When i() is true, the next two guards can end the call before anything is written.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The write is skipped when the literal property name is in proxyState.e(). This
            // string must match the property name exactly, including case.
            if (proxyState.e().contains("packageGroups")) {
                return;
            }
            // R0() is tested on the list as a whole; items are examined one by one only when it
            // returns false. value is then rebound to a new list, so the caller's list object
            // gains no items and loses none.
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<PackageGroupsModel> original = value;
                value = new RealmList<>();

                for (gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel item : original) {
                    // A managed item is added as it stands, so its existing row is linked instead
                    // of being converted again.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // N0's result is added in place of the unmanaged item, so the list keeps
                        // the same length and order as the original.
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        // Both paths reach this point: the i() branch falls through after its conversion, and the
        // other path starts here. h() runs before the OsList is fetched.
        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.packageGroupsIndex);
        // Example: 3 items against an OsList whose Z() is 3 overwrite slots 0 to 2 in place with
        // W(i, key). 2 items against a Z() of 3 go to the else branch, where L() runs and the two
        // keys are appended with k(). A null value also goes to the else branch.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel linkedObject = value.get(i);
                // proxyState.c runs on each element before its key is read. The cast that follows
                // needs every element to be a RealmObjectProxy at this point.
                proxyState.c(linkedObject);
                // The stored key is the element's own i0() row value, reached through its a()
                // ProxyState and g() row.
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            // L() runs before the null check, so a null value leaves this column empty.
            osList.L();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * The link is not cached. Each call tests Y(index) on the row and returns null when it holds;
     * otherwise it asks the BaseRealm's D(...) for a MyCommunityPackagesModel, giving it the row's
     * A(index) value, false and an empty list.
     */
    @Override
    public gr.dorvovik.whatsup.models.realmmodels.store.MyCommunityPackagesModel realmGet$myCommunity() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.myCommunityIndex)) {
            return null;
        }
        // The empty list passed here is the same Collections.emptyList form that createRealmObject
        // passes to the object context.
        return proxyState.f().D(gr.dorvovik.whatsup.models.realmmodels.store.MyCommunityPackagesModel.class, proxyState.g().A(columnInfo.myCommunityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single myCommunity link. On the i() path the call does nothing unless d()
     * holds and the name is absent from e(). An unmanaged value is first passed through realm.N0,
     * and the link is then written with the table's J(...) or cleared with U(index). The other
     * path runs h() and uses the row's e(index, key) or U(index).
     */
    @Override
    public void realmSet$myCommunity(gr.dorvovik.whatsup.models.realmmodels.store.MyCommunityPackagesModel value) {
        // Unlike in the list setters, the cast of proxyState.f() to Realm happens before i() is
        // checked, so it runs on both paths.
        final Realm realm = (Realm) proxyState.f();
        // The guards below match the list setters: d() must be true, and the literal myCommunity
        // must not be in e().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }

            if (proxyState.e().contains("myCommunity")) {
                return;
            }

            // Only a non-null unmanaged value is converted. A managed value is linked directly by
            // its existing row key.
            if (value != null && !RealmObject.isManaged(value)) {
                value =  realm.N0(value);
            }

            final Row row = proxyState.g();

            // A null value clears the link with U instead of writing a key, so a later read
            // through Y(index) returns null.
            if (value == null) {
                row.U(columnInfo.myCommunityIndex);
            } else {
                // c(value) runs before the value's key is read, as in the list setters. The cast
                // that follows needs value to be a RealmObjectProxy.
                proxyState.c(value);
                // The link is written through the table with both row keys and a trailing true.
                // The other path goes through the Row and calls e(...) instead.
                row.getTable().J(columnInfo.myCommunityIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            }
        } else {
            // This path calls h() before touching the row. The i() path does not.
            proxyState.f().h();
            if (value == null) {
                proxyState.g().U(columnInfo.myCommunityIndex);
            } else {
                proxyState.c(value);
                proxyState.g().e(columnInfo.myCommunityIndex, ((RealmObjectProxy) value).a().g().i0());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$packageGroups, using offersIndex with BundlePackageModel as
     * the element class. offersRealmList is assigned only on the first call.
     */
    @Override
    public RealmList<gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel> realmGet$offers() {
        proxyState.f().h();
        if (offersRealmList != null) {
            return offersRealmList;
        }
        else {
            final Class<BundlePackageModel> itemClass = gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel.class;
            final OsList osList = proxyState.g().Q(columnInfo.offersIndex);
            offersRealmList = new RealmList<>(itemClass, osList, proxyState.f());
            return offersRealmList;
        }
    }

    /**
     * Same two-path write as realmSet$packageGroups, applied to offersIndex. The difference is
     * that unmanaged BundlePackageModel items are converted with realm.P0 rather than N0.
     */
    @Override
    public void realmSet$offers(RealmList<gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The literal offers is matched against e(). A renamed property needs this string
            // changed as well.
            if (proxyState.e().contains("offers")) {
                return;
            }
            // A null value skips the conversion and reaches the write code below, where L()
            // empties the column.
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<BundlePackageModel> original = value;
                value = new RealmList<>();

                for (gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.P0(item));
                    }
                }
            }
        }

        // From here on, the code that writes keys into the list is the same for both paths.
        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.offersIndex);
        // Example: an empty value against a Z() of 0 takes this branch and its loop runs zero
        // times. An empty value against a Z() of 4 takes the else branch, where L() leaves the
        // column empty.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Cached like the other list getters. The element class is StorePackageModel, which two other
     * list columns also use, but this field reads only topUpPackagesIndex.
     */
    @Override
    public RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> realmGet$topUpPackages() {
        proxyState.f().h();
        if (topUpPackagesRealmList != null) {
            return topUpPackagesRealmList;
        }
        else {
            final Class<StorePackageModel> itemClass = gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel.class;
            final OsList osList = proxyState.g().Q(columnInfo.topUpPackagesIndex);
            topUpPackagesRealmList = new RealmList<>(itemClass, osList, proxyState.f());
            return topUpPackagesRealmList;
        }
    }

    /**
     * Same structure as realmSet$packageGroups, applied to topUpPackagesIndex, with unmanaged
     * StorePackageModel items converted through N0.
     */
    @Override
    public void realmSet$topUpPackages(RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("topUpPackages")) {
                return;
            }
            // When R0() reports true for the list, the items are written exactly as given, with no
            // per-item conversion.
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<StorePackageModel> original = value;
                value = new RealmList<>();

                for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel item : original) {
                    // Keeping null items here means they reach proxyState.c and the cast in the
                    // write loop unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.topUpPackagesIndex);
        // The element count decides between updating slots in place and rebuilding the list,
        // whichever path led here.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Lazy cache for balanceExtensionPackagesIndex. A list obtained here is separate from the
     * topUpPackages and hiddenPackages lists even though the element class is the same.
     */
    @Override
    public RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> realmGet$balanceExtensionPackages() {
        proxyState.f().h();
        if (balanceExtensionPackagesRealmList != null) {
            return balanceExtensionPackagesRealmList;
        }
        else {
            final Class<StorePackageModel> itemClass = gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel.class;
            final OsList osList = proxyState.g().Q(columnInfo.balanceExtensionPackagesIndex);
            balanceExtensionPackagesRealmList = new RealmList<>(itemClass, osList, proxyState.f());
            return balanceExtensionPackagesRealmList;
        }
    }

    /**
     * Same structure as the other StorePackageModel list setters, applied to
     * balanceExtensionPackagesIndex.
     */
    @Override
    public void realmSet$balanceExtensionPackages(RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The literal balanceExtensionPackages is the name checked against e(). It differs
            // from the other guards only in this string.
            if (proxyState.e().contains("balanceExtensionPackages")) {
                return;
            }
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<StorePackageModel> original = value;
                value = new RealmList<>();

                for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.balanceExtensionPackagesIndex);
        // Example: 1 item against a Z() of 1 replaces slot 0 with that item's key. Any other count
        // clears the column and appends the keys in order.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Lazy cache for hiddenPackagesIndex. Like every list getter, it calls h() even when the field
     * is already set.
     */
    @Override
    public RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> realmGet$hiddenPackages() {
        proxyState.f().h();
        if (hiddenPackagesRealmList != null) {
            return hiddenPackagesRealmList;
        }
        else {
            final Class<StorePackageModel> itemClass = gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel.class;
            final OsList osList = proxyState.g().Q(columnInfo.hiddenPackagesIndex);
            hiddenPackagesRealmList = new RealmList<>(itemClass, osList, proxyState.f());
            return hiddenPackagesRealmList;
        }
    }

    /**
     * Last of the list setters. It uses hiddenPackagesIndex, the literal hiddenPackages in the
     * guard, and N0 for unmanaged items.
     */
    @Override
    public void realmSet$hiddenPackages(RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("hiddenPackages")) {
                return;
            }
            // Conversion happens only on the i() path. On the other path the items are cast to
            // RealmObjectProxy as given.
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<StorePackageModel> original = value;
                value = new RealmList<>();

                for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.hiddenPackagesIndex);
        // Overwriting in place keeps the column's length. Rebuilding with L() and k() lets it grow
        // or shrink to the new size.
        if (value != null && value.size() == osList.Z()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                final gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Declares the table layout under the class name MainStoreModel. The builder is sized with 7,
     * matching the seven properties added below, and 0 for its second count. lastUpdate is added
     * with c(...) as an INTEGER with the flags false, false and true. Each link is added with
     * b(...), which names its target class by string.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        // The class name given here must match the name MainStoreModelColumnInfo looks up, or the
        // column indexes cannot be resolved.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MainStoreModel", false, 7, 0);
        // lastUpdate is the only non-link property, and the model's long accessor maps onto this
        // INTEGER column.
        builder.c("", "lastUpdate", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "packageGroups", RealmFieldType.LIST, "PackageGroupsModel");
        // myCommunity is the only OBJECT property. The other five links are LIST columns, and
        // three of them target the same StorePackageModel class.
        builder.b("", "myCommunity", RealmFieldType.OBJECT, "MyCommunityPackagesModel");
        builder.b("", "offers", RealmFieldType.LIST, "BundlePackageModel");
        builder.b("", "topUpPackages", RealmFieldType.LIST, "StorePackageModel");
        builder.b("", "balanceExtensionPackages", RealmFieldType.LIST, "StorePackageModel");
        builder.b("", "hiddenPackages", RealmFieldType.LIST, "StorePackageModel");
        return builder.e();
    }

    /**
     * Returns the instance built at class initialisation rather than building a new one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds new column indexes from the given schema on every call. Nothing is cached here.
     */
    public static MainStoreModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MainStoreModelColumnInfo(schemaInfo);
    }

    /**
     * Fills the RealmObjectContext from BaseRealm.k with the realm, the row, the column info
     * registered for MainStoreModel, false and an empty list. It then constructs the proxy and
     * calls a() on the context. b() reads a context obtained the same way, so these steps run in
     * this order.
     */
    static MainStoreModelProxy createRealmObject(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // realm.R().g(MainStoreModel.class) supplies the column info, so the cast in b() gets a
        // MainStoreModelColumnInfo.
        objectContext.g(realm, row, realm.R().g(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class), false, Collections.<String>emptyList());
        MainStoreModelProxy obj = new MainStoreModelProxy();
        // a() on the context runs only after the new proxy exists, and before the proxy is
        // returned.
        objectContext.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy whose realm has the same path as the
     * target. It throws IllegalArgumentException when that realm's b field differs from the
     * target's. Otherwise it returns an earlier copy from cache or delegates to copy. update is
     * passed on unread; no existing row is looked up by key here.
     */
    public static gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel copyOrUpdate(Realm realm, MainStoreModelColumnInfo columnInfo, gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies and plain objects skip these checks and are copied like unmanaged
        // objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.a().f() != null) {
                final BaseRealm otherRealm = cachedRealmObject.a().f();
                // This comparison runs before the path check, so a proxy from a realm whose b
                // field differs throws even when both paths are equal.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When the paths match, the object is already in the target and is returned with
                // no copy and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // cache maps source objects to the proxies already made during this copy. A hit returns
        // that proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row and copies the whole graph into it. The row is first built holding only
     * lastUpdate; the links are then filled through the new proxy's own setters and list getters,
     * so they pass through the write logic above.
     */
    public static gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel copy(Realm realm, MainStoreModelColumnInfo columnInfo, gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again, so direct callers of copy also receive the existing proxy
        // for an object already copied.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel) cachedRealmObject;
        }

        // J1 gives the MainStoreModel table, and the builder writes the row into it with the
        // import flags the caller passed.
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the scalar column goes through the builder. Link columns need proxies for the
        // linked objects, and those exist only after this row does.
        builder.d1(columnInfo.lastUpdateIndex, newObject.realmGet$lastUpdate());

        // createRealmObject wraps the row returned by builder.C1() in a new proxy bound through
        // the object context.
        MainStoreModelProxy realmObjectCopy = createRealmObject(realm, builder.C1());
        // Stored before any linked object is copied. If the graph leads back to newObject through
        // this class's copyOrUpdate, it finds this proxy instead of making another row.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared and then filled in the source's order.
        RealmList<PackageGroupsModel> packageGroupsList = newObject.realmGet$packageGroups();
        if (packageGroupsList != null) {
            RealmList<PackageGroupsModel> packageGroupsRealmList = realmObjectCopy.realmGet$packageGroups();
            // clear() runs on the managed list obtained from the new proxy, so the column is
            // emptied before it is refilled.
            packageGroupsRealmList.clear();
            for (int i = 0; i < packageGroupsList.size(); i++) {
                PackageGroupsModel packageGroupsItem = packageGroupsList.get(i);
                // Each element is looked up in the shared cache first, so an element reachable
                // from several places maps to one copy.
                PackageGroupsModel cachePackageGroups = (PackageGroupsModel) cache.get(packageGroupsItem);
                if (cachePackageGroups != null) {
                    packageGroupsRealmList.add(cachePackageGroups);
                } else {
                    // Column info for the element class is fetched through realm.R().g(...) for
                    // each uncached element, and is passed along with the same update flag, cache
                    // and flags.
                    packageGroupsRealmList.add(PackageGroupsModelInserter.copyOrUpdate(realm, (PackageGroupsModelInserter.PackageGroupsModelColumnInfo) realm.R().g(PackageGroupsModel.class), packageGroupsItem, update, cache, flags));
                }
            }
        }

        // A null link is written explicitly with realmSet$myCommunity(null), which clears it with
        // U.
        MyCommunityPackagesModel myCommunityObj = newObject.realmGet$myCommunity();
        if (myCommunityObj == null) {
            realmObjectCopy.realmSet$myCommunity(null);
        } else {
            MyCommunityPackagesModel cachemyCommunity = (MyCommunityPackagesModel) cache.get(myCommunityObj);
            if (cachemyCommunity != null) {
                realmObjectCopy.realmSet$myCommunity(cachemyCommunity);
            } else {
                realmObjectCopy.realmSet$myCommunity(MyCommunityPackagesModelProxy.copyOrUpdate(realm, (MyCommunityPackagesModelProxy.MyCommunityPackagesModelColumnInfo) realm.R().g(MyCommunityPackagesModel.class), myCommunityObj, update, cache, flags));
            }
        }

        // The remaining four lists follow the packageGroups pattern. offers goes through
        // BundlePackageModelInserter, and the three StorePackageModel lists go through
        // StorePackageModelRealmProxy.
        RealmList<BundlePackageModel> offersList = newObject.realmGet$offers();
        if (offersList != null) {
            RealmList<BundlePackageModel> offersRealmList = realmObjectCopy.realmGet$offers();
            offersRealmList.clear();
            for (int i = 0; i < offersList.size(); i++) {
                BundlePackageModel offersItem = offersList.get(i);
                BundlePackageModel cacheoffers = (BundlePackageModel) cache.get(offersItem);
                if (cacheoffers != null) {
                    offersRealmList.add(cacheoffers);
                } else {
                    offersRealmList.add(BundlePackageModelInserter.copyOrUpdate(realm, (BundlePackageModelInserter.BundlePackageModelColumnInfo) realm.R().g(BundlePackageModel.class), offersItem, update, cache, flags));
                }
            }
        }

        // Because the cache is shared, a StorePackageModel present in both topUpPackages and
        // hiddenPackages is copied once and then linked from both lists.
        RealmList<StorePackageModel> topUpPackagesList = newObject.realmGet$topUpPackages();
        if (topUpPackagesList != null) {
            RealmList<StorePackageModel> topUpPackagesRealmList = realmObjectCopy.realmGet$topUpPackages();
            topUpPackagesRealmList.clear();
            for (int i = 0; i < topUpPackagesList.size(); i++) {
                StorePackageModel topUpPackagesItem = topUpPackagesList.get(i);
                StorePackageModel cachetopUpPackages = (StorePackageModel) cache.get(topUpPackagesItem);
                if (cachetopUpPackages != null) {
                    topUpPackagesRealmList.add(cachetopUpPackages);
                } else {
                    topUpPackagesRealmList.add(StorePackageModelRealmProxy.copyOrUpdate(realm, (StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class), topUpPackagesItem, update, cache, flags));
                }
            }
        }

        // Same clear-then-fill copy for balanceExtensionPackages. Cached elements are reused and
        // the rest go through StorePackageModelRealmProxy.copyOrUpdate.
        RealmList<StorePackageModel> balanceExtensionPackagesList = newObject.realmGet$balanceExtensionPackages();
        if (balanceExtensionPackagesList != null) {
            RealmList<StorePackageModel> balanceExtensionPackagesRealmList = realmObjectCopy.realmGet$balanceExtensionPackages();
            balanceExtensionPackagesRealmList.clear();
            for (int i = 0; i < balanceExtensionPackagesList.size(); i++) {
                StorePackageModel balanceExtensionPackagesItem = balanceExtensionPackagesList.get(i);
                StorePackageModel cachebalanceExtensionPackages = (StorePackageModel) cache.get(balanceExtensionPackagesItem);
                if (cachebalanceExtensionPackages != null) {
                    balanceExtensionPackagesRealmList.add(cachebalanceExtensionPackages);
                } else {
                    balanceExtensionPackagesRealmList.add(StorePackageModelRealmProxy.copyOrUpdate(realm, (StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class), balanceExtensionPackagesItem, update, cache, flags));
                }
            }
        }

        // hiddenPackages is copied last, using the same cache that every earlier list has already
        // added to.
        RealmList<StorePackageModel> hiddenPackagesList = newObject.realmGet$hiddenPackages();
        if (hiddenPackagesList != null) {
            RealmList<StorePackageModel> hiddenPackagesRealmList = realmObjectCopy.realmGet$hiddenPackages();
            hiddenPackagesRealmList.clear();
            for (int i = 0; i < hiddenPackagesList.size(); i++) {
                StorePackageModel hiddenPackagesItem = hiddenPackagesList.get(i);
                StorePackageModel cachehiddenPackages = (StorePackageModel) cache.get(hiddenPackagesItem);
                if (cachehiddenPackages != null) {
                    hiddenPackagesRealmList.add(cachehiddenPackages);
                } else {
                    hiddenPackagesRealmList.add(StorePackageModelRealmProxy.copyOrUpdate(realm, (StorePackageModelRealmProxy.StorePackageModelColumnInfo) realm.R().g(StorePackageModel.class), hiddenPackagesItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object and the graph reachable from it straight into the tables without creating
     * proxies, and returns the row key. An unfrozen proxy from a realm with the same path returns
     * its existing key and writes nothing. Null lists and a null link are skipped, so those
     * columns keep whatever the new row starts with.
     */
    public static long insert(Realm realm, gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The realm is checked for null before its path is compared, so a proxy with no realm
            // goes on to be written as a new row.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        // Table, native pointer and column info are looked up once and reused for every column
        // written below.
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        MainStoreModelColumnInfo columnInfo = (MainStoreModelColumnInfo) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        // createRow returns the key of a new empty row. This method does not check whether object
        // itself is already in cache.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the links are written, so a linked element that leads back to
        // object can reuse this row.
        cache.put(object, rowIndex);
        // Written through the static native setter with the table pointer, the column, the row key
        // and false, not through a Row.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, object.realmGet$lastUpdate(), false);

        RealmList<PackageGroupsModel> packageGroupsList = object.realmGet$packageGroups();
        if (packageGroupsList != null) {
            // The OsList is built from table.v(rowIndex) and the column index. Items are appended
            // with k in iteration order.
            OsList packageGroupsOsList = new OsList(table.v(rowIndex), columnInfo.packageGroupsIndex);
            for (gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel packageGroupsItem : packageGroupsList) {
                Long cacheItemIndexPackageGroups = cache.get(packageGroupsItem);
                if (cacheItemIndexPackageGroups == null) {
                    // An element with no cached key is inserted by its own class, and the key that
                    // call returns is the one appended.
                    cacheItemIndexPackageGroups = PackageGroupsModelInserter.insert(realm, packageGroupsItem, cache);
                }
                packageGroupsOsList.k(cacheItemIndexPackageGroups);
            }
        }

        // The link is set only when myCommunity is non-null; insert never clears it.
        MyCommunityPackagesModel myCommunityObj = object.realmGet$myCommunity();
        if (myCommunityObj != null) {
            Long cachemyCommunity = cache.get(myCommunityObj);
            if (cachemyCommunity == null) {
                cachemyCommunity = MyCommunityPackagesModelProxy.insert(realm, myCommunityObj, cache);
            }
            // cachemyCommunity is unboxed here, so the key from the cache or from the insert call
            // is needed to set the link.
            Table.nativeSetLink(tableNativePtr, columnInfo.myCommunityIndex, rowIndex, cachemyCommunity, false);
        }

        // offers follows the packageGroups pattern with BundlePackageModelInserter for uncached
        // elements.
        RealmList<BundlePackageModel> offersList = object.realmGet$offers();
        if (offersList != null) {
            OsList offersOsList = new OsList(table.v(rowIndex), columnInfo.offersIndex);
            for (gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel offersItem : offersList) {
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = BundlePackageModelInserter.insert(realm, offersItem, cache);
                }
                offersOsList.k(cacheItemIndexoffers);
            }
        }

        // A StorePackageModel first met in topUpPackages is inserted there. If it appears again in
        // balanceExtensionPackages or hiddenPackages, the cache hit links the same row.
        RealmList<StorePackageModel> topUpPackagesList = object.realmGet$topUpPackages();
        if (topUpPackagesList != null) {
            OsList topUpPackagesOsList = new OsList(table.v(rowIndex), columnInfo.topUpPackagesIndex);
            for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel topUpPackagesItem : topUpPackagesList) {
                Long cacheItemIndextopUpPackages = cache.get(topUpPackagesItem);
                if (cacheItemIndextopUpPackages == null) {
                    cacheItemIndextopUpPackages = StorePackageModelRealmProxy.insert(realm, topUpPackagesItem, cache);
                }
                topUpPackagesOsList.k(cacheItemIndextopUpPackages);
            }
        }

        // Same append-only fill for balanceExtensionPackages, with its own OsList over the same
        // new row.
        RealmList<StorePackageModel> balanceExtensionPackagesList = object.realmGet$balanceExtensionPackages();
        if (balanceExtensionPackagesList != null) {
            OsList balanceExtensionPackagesOsList = new OsList(table.v(rowIndex), columnInfo.balanceExtensionPackagesIndex);
            for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel balanceExtensionPackagesItem : balanceExtensionPackagesList) {
                Long cacheItemIndexbalanceExtensionPackages = cache.get(balanceExtensionPackagesItem);
                if (cacheItemIndexbalanceExtensionPackages == null) {
                    cacheItemIndexbalanceExtensionPackages = StorePackageModelRealmProxy.insert(realm, balanceExtensionPackagesItem, cache);
                }
                balanceExtensionPackagesOsList.k(cacheItemIndexbalanceExtensionPackages);
            }
        }

        // hiddenPackages is written last. Its elements go through
        // StorePackageModelRealmProxy.insert when uncached.
        RealmList<StorePackageModel> hiddenPackagesList = object.realmGet$hiddenPackages();
        if (hiddenPackagesList != null) {
            OsList hiddenPackagesOsList = new OsList(table.v(rowIndex), columnInfo.hiddenPackagesIndex);
            for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel hiddenPackagesItem : hiddenPackagesList) {
                Long cacheItemIndexhiddenPackages = cache.get(hiddenPackagesItem);
                if (cacheItemIndexhiddenPackages == null) {
                    cacheItemIndexhiddenPackages = StorePackageModelRealmProxy.insert(realm, hiddenPackagesItem, cache);
                }
                hiddenPackagesOsList.k(cacheItemIndexhiddenPackages);
            }
        }

        // This is the key stored in cache at the start, so later callers can link to it.
        return rowIndex;
    }

    /**
     * Batch form of insert. Each object from the iterator is cast to MainStoreModel, so the
     * iterator must yield only that type. Objects already in cache are skipped, so an object
     * listed twice produces a single row. Nothing is returned; the keys can be read from cache
     * afterwards.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once, outside the loop, and shared by
        // every object.
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        MainStoreModelColumnInfo columnInfo = (MainStoreModelColumnInfo) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel object = null;
        while (objects.hasNext()) {
            object = (gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel) objects.next();
            // This containsKey check covers the top-level objects. The single-object insert makes
            // no such check for the object passed in.
            if(!cache.containsKey(object)) {
                // Only unfrozen proxies whose realm path matches are reused. Every other object
                // gets a new row below.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        // The existing key is cached so that later objects linking to this one
                        // reuse its row; continue then skips all the writes.
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                // A new row is created for every object that reaches this point.
                long rowIndex = OsObject.createRow(table);
                // Cached before its links are written, as in the single-object insert.
                cache.put(object, rowIndex);

                // From here each object is written just as the single-object insert writes one:
                // null lists and a null link are skipped.
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, object.realmGet$lastUpdate(), false);

                RealmList<PackageGroupsModel> packageGroupsList = object.realmGet$packageGroups();
                if (packageGroupsList != null) {
                    OsList packageGroupsOsList = new OsList(table.v(rowIndex), columnInfo.packageGroupsIndex);
                    for (gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel packageGroupsItem : packageGroupsList) {
                        Long cacheItemIndexPackageGroups = cache.get(packageGroupsItem);
                        if (cacheItemIndexPackageGroups == null) {
                            cacheItemIndexPackageGroups = PackageGroupsModelInserter.insert(realm, packageGroupsItem, cache);
                        }
                        packageGroupsOsList.k(cacheItemIndexPackageGroups);
                    }
                }

                MyCommunityPackagesModel myCommunityObj = object.realmGet$myCommunity();
                if (myCommunityObj != null) {
                    Long cachemyCommunity = cache.get(myCommunityObj);
                    if (cachemyCommunity == null) {
                        cachemyCommunity = MyCommunityPackagesModelProxy.insert(realm, myCommunityObj, cache);
                    }
                    // The link is written only for a non-null myCommunity. A null one leaves the
                    // column as the new row starts.
                    Table.nativeSetLink(tableNativePtr, columnInfo.myCommunityIndex, rowIndex, cachemyCommunity, false);
                }

                RealmList<BundlePackageModel> offersList = object.realmGet$offers();
                if (offersList != null) {
                    OsList offersOsList = new OsList(table.v(rowIndex), columnInfo.offersIndex);
                    for (gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel offersItem : offersList) {
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = BundlePackageModelInserter.insert(realm, offersItem, cache);
                        }
                        offersOsList.k(cacheItemIndexoffers);
                    }
                }

                RealmList<StorePackageModel> topUpPackagesList = object.realmGet$topUpPackages();
                if (topUpPackagesList != null) {
                    OsList topUpPackagesOsList = new OsList(table.v(rowIndex), columnInfo.topUpPackagesIndex);
                    for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel topUpPackagesItem : topUpPackagesList) {
                        Long cacheItemIndextopUpPackages = cache.get(topUpPackagesItem);
                        if (cacheItemIndextopUpPackages == null) {
                            cacheItemIndextopUpPackages = StorePackageModelRealmProxy.insert(realm, topUpPackagesItem, cache);
                        }
                        topUpPackagesOsList.k(cacheItemIndextopUpPackages);
                    }
                }

                RealmList<StorePackageModel> balanceExtensionPackagesList = object.realmGet$balanceExtensionPackages();
                if (balanceExtensionPackagesList != null) {
                    OsList balanceExtensionPackagesOsList = new OsList(table.v(rowIndex), columnInfo.balanceExtensionPackagesIndex);
                    for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel balanceExtensionPackagesItem : balanceExtensionPackagesList) {
                        Long cacheItemIndexbalanceExtensionPackages = cache.get(balanceExtensionPackagesItem);
                        if (cacheItemIndexbalanceExtensionPackages == null) {
                            cacheItemIndexbalanceExtensionPackages = StorePackageModelRealmProxy.insert(realm, balanceExtensionPackagesItem, cache);
                        }
                        balanceExtensionPackagesOsList.k(cacheItemIndexbalanceExtensionPackages);
                    }
                }

                RealmList<StorePackageModel> hiddenPackagesList = object.realmGet$hiddenPackages();
                if (hiddenPackagesList != null) {
                    OsList hiddenPackagesOsList = new OsList(table.v(rowIndex), columnInfo.hiddenPackagesIndex);
                    for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel hiddenPackagesItem : hiddenPackagesList) {
                        Long cacheItemIndexhiddenPackages = cache.get(hiddenPackagesItem);
                        if (cacheItemIndexhiddenPackages == null) {
                            cacheItemIndexhiddenPackages = StorePackageModelRealmProxy.insert(realm, hiddenPackagesItem, cache);
                        }
                        hiddenPackagesOsList.k(cacheItemIndexhiddenPackages);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but the link columns are always rewritten. Each list is overwritten slot by
     * slot when the source size equals the OsList's Z(), and otherwise emptied with L() and
     * refilled. A null source list still triggers L(), and a null myCommunity clears the link.
     * Uncached elements go through their class's insertOrUpdate. A new row is still created for
     * object with createRow.
     */
    public static long insertOrUpdate(Realm realm, gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An unfrozen proxy from a realm with the same path returns its existing key and
            // nothing is written.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        MainStoreModelColumnInfo columnInfo = (MainStoreModelColumnInfo) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        // createRow runs unconditionally once the proxy check has passed.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, object.realmGet$lastUpdate(), false);

        // The OsList is opened before the source list is read, because its current Z() decides
        // between overwriting and rebuilding.
        OsList packageGroupsOsList = new OsList(table.v(rowIndex), columnInfo.packageGroupsIndex);
        RealmList<PackageGroupsModel> packageGroupsList = object.realmGet$packageGroups();
        // Example: a source of 2 items against a Z() of 2 writes W(0, k0) and W(1, k1). Against a
        // Z() of 0, L() runs and k0 and then k1 are appended with k. A null source always goes to
        // the else branch.
        if (packageGroupsList != null && packageGroupsList.size() == packageGroupsOsList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = packageGroupsList.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel packageGroupsItem = packageGroupsList.get(i);
                Long cacheItemIndexPackageGroups = cache.get(packageGroupsItem);
                if (cacheItemIndexPackageGroups == null) {
                    cacheItemIndexPackageGroups = PackageGroupsModelInserter.insertOrUpdate(realm, packageGroupsItem, cache);
                }
                packageGroupsOsList.W(i, cacheItemIndexPackageGroups);
            }
        } else {
            // Also reached with a null source list, which leaves the column empty.
            packageGroupsOsList.L();
            if (packageGroupsList != null) {
                for (gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel packageGroupsItem : packageGroupsList) {
                    Long cacheItemIndexPackageGroups = cache.get(packageGroupsItem);
                    if (cacheItemIndexPackageGroups == null) {
                        cacheItemIndexPackageGroups = PackageGroupsModelInserter.insertOrUpdate(realm, packageGroupsItem, cache);
                    }
                    packageGroupsOsList.k(cacheItemIndexPackageGroups);
                }
            }
        }

        // Uncached linked objects go through MyCommunityPackagesModelProxy.insertOrUpdate, not
        // insert.
        MyCommunityPackagesModel myCommunityObj = object.realmGet$myCommunity();
        if (myCommunityObj != null) {
            Long cachemyCommunity = cache.get(myCommunityObj);
            if (cachemyCommunity == null) {
                cachemyCommunity = MyCommunityPackagesModelProxy.insertOrUpdate(realm, myCommunityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myCommunityIndex, rowIndex, cachemyCommunity, false);
        } else {
            // Unlike insert, a null link is written out explicitly with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.myCommunityIndex, rowIndex);
        }

        // offers is rewritten the same way, and uncached BundlePackageModel items go through
        // BundlePackageModelInserter.insertOrUpdate.
        OsList offersOsList = new OsList(table.v(rowIndex), columnInfo.offersIndex);
        RealmList<BundlePackageModel> offersList = object.realmGet$offers();
        if (offersList != null && offersList.size() == offersOsList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = offersList.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel offersItem = offersList.get(i);
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = BundlePackageModelInserter.insertOrUpdate(realm, offersItem, cache);
                }
                offersOsList.W(i, cacheItemIndexoffers);
            }
        } else {
            offersOsList.L();
            if (offersList != null) {
                for (gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel offersItem : offersList) {
                    Long cacheItemIndexoffers = cache.get(offersItem);
                    if (cacheItemIndexoffers == null) {
                        cacheItemIndexoffers = BundlePackageModelInserter.insertOrUpdate(realm, offersItem, cache);
                    }
                    offersOsList.k(cacheItemIndexoffers);
                }
            }
        }

        // topUpPackages is rewritten with the same overwrite-or-rebuild choice, comparing against
        // this column's own Z().
        OsList topUpPackagesOsList = new OsList(table.v(rowIndex), columnInfo.topUpPackagesIndex);
        RealmList<StorePackageModel> topUpPackagesList = object.realmGet$topUpPackages();
        if (topUpPackagesList != null && topUpPackagesList.size() == topUpPackagesOsList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = topUpPackagesList.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel topUpPackagesItem = topUpPackagesList.get(i);
                Long cacheItemIndextopUpPackages = cache.get(topUpPackagesItem);
                if (cacheItemIndextopUpPackages == null) {
                    cacheItemIndextopUpPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, topUpPackagesItem, cache);
                }
                topUpPackagesOsList.W(i, cacheItemIndextopUpPackages);
            }
        } else {
            topUpPackagesOsList.L();
            if (topUpPackagesList != null) {
                for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel topUpPackagesItem : topUpPackagesList) {
                    Long cacheItemIndextopUpPackages = cache.get(topUpPackagesItem);
                    if (cacheItemIndextopUpPackages == null) {
                        cacheItemIndextopUpPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, topUpPackagesItem, cache);
                    }
                    topUpPackagesOsList.k(cacheItemIndextopUpPackages);
                }
            }
        }

        // balanceExtensionPackages is decided on its own: one column can be overwritten in place
        // while another on the same row is rebuilt.
        OsList balanceExtensionPackagesOsList = new OsList(table.v(rowIndex), columnInfo.balanceExtensionPackagesIndex);
        RealmList<StorePackageModel> balanceExtensionPackagesList = object.realmGet$balanceExtensionPackages();
        if (balanceExtensionPackagesList != null && balanceExtensionPackagesList.size() == balanceExtensionPackagesOsList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = balanceExtensionPackagesList.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel balanceExtensionPackagesItem = balanceExtensionPackagesList.get(i);
                Long cacheItemIndexbalanceExtensionPackages = cache.get(balanceExtensionPackagesItem);
                if (cacheItemIndexbalanceExtensionPackages == null) {
                    cacheItemIndexbalanceExtensionPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, balanceExtensionPackagesItem, cache);
                }
                balanceExtensionPackagesOsList.W(i, cacheItemIndexbalanceExtensionPackages);
            }
        } else {
            balanceExtensionPackagesOsList.L();
            if (balanceExtensionPackagesList != null) {
                for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel balanceExtensionPackagesItem : balanceExtensionPackagesList) {
                    Long cacheItemIndexbalanceExtensionPackages = cache.get(balanceExtensionPackagesItem);
                    if (cacheItemIndexbalanceExtensionPackages == null) {
                        cacheItemIndexbalanceExtensionPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, balanceExtensionPackagesItem, cache);
                    }
                    balanceExtensionPackagesOsList.k(cacheItemIndexbalanceExtensionPackages);
                }
            }
        }

        // hiddenPackages is the last column written, and this StorePackageModel list uses the same
        // shared cache as the other two.
        OsList hiddenPackagesOsList = new OsList(table.v(rowIndex), columnInfo.hiddenPackagesIndex);
        RealmList<StorePackageModel> hiddenPackagesList = object.realmGet$hiddenPackages();
        if (hiddenPackagesList != null && hiddenPackagesList.size() == hiddenPackagesOsList.Z()) {
            // For lists of equal lengths, each element is set directly.
            int objects = hiddenPackagesList.size();
            for (int i = 0; i < objects; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel hiddenPackagesItem = hiddenPackagesList.get(i);
                Long cacheItemIndexhiddenPackages = cache.get(hiddenPackagesItem);
                if (cacheItemIndexhiddenPackages == null) {
                    cacheItemIndexhiddenPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, hiddenPackagesItem, cache);
                }
                hiddenPackagesOsList.W(i, cacheItemIndexhiddenPackages);
            }
        } else {
            hiddenPackagesOsList.L();
            if (hiddenPackagesList != null) {
                for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel hiddenPackagesItem : hiddenPackagesList) {
                    Long cacheItemIndexhiddenPackages = cache.get(hiddenPackagesItem);
                    if (cacheItemIndexhiddenPackages == null) {
                        cacheItemIndexhiddenPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, hiddenPackagesItem, cache);
                    }
                    hiddenPackagesOsList.k(cacheItemIndexhiddenPackages);
                }
            }
        }

        // The returned key is the new row's key, which was also put in cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects the same way the batch insert does: objects
     * already in cache are not written again, and unfrozen same-path proxies only record their
     * existing key. Each remaining object gets a new row whose five lists are overwritten or
     * rebuilt and whose link is set or nullified.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        long tableNativePtr = table.getNativePtr();
        MainStoreModelColumnInfo columnInfo = (MainStoreModelColumnInfo) realm.R().g(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel.class);
        gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel object = null;
        while (objects.hasNext()) {
            object = (gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel) objects.next();
            // Skipping cached objects also keeps an object that appears twice in the iterator from
            // getting a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // The realm is checked for null before the path comparison, as in the
                    // single-object form.
                    if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.a().g().i0());
                        continue;
                    }
                }
                // The row is created and cached before any link is written, so elements that lead
                // back to this object can find its key.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.lastUpdateIndex, rowIndex, object.realmGet$lastUpdate(), false);

                // The loop variable below is named size rather than objects; otherwise this block
                // matches the single-object method.
                OsList packageGroupsOsList = new OsList(table.v(rowIndex), columnInfo.packageGroupsIndex);
                RealmList<PackageGroupsModel> packageGroupsList = object.realmGet$packageGroups();
                if (packageGroupsList != null && packageGroupsList.size() == packageGroupsOsList.Z()) {
                    // For lists of equal lengths, each element is set directly.
                    int size = packageGroupsList.size();
                    for (int i = 0; i < size; i++) {
                        gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel packageGroupsItem = packageGroupsList.get(i);
                        Long cacheItemIndexPackageGroups = cache.get(packageGroupsItem);
                        if (cacheItemIndexPackageGroups == null) {
                            cacheItemIndexPackageGroups = PackageGroupsModelInserter.insertOrUpdate(realm, packageGroupsItem, cache);
                        }
                        packageGroupsOsList.W(i, cacheItemIndexPackageGroups);
                    }
                } else {
                    packageGroupsOsList.L();
                    if (packageGroupsList != null) {
                        for (gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel packageGroupsItem : packageGroupsList) {
                            Long cacheItemIndexPackageGroups = cache.get(packageGroupsItem);
                            if (cacheItemIndexPackageGroups == null) {
                                cacheItemIndexPackageGroups = PackageGroupsModelInserter.insertOrUpdate(realm, packageGroupsItem, cache);
                            }
                            packageGroupsOsList.k(cacheItemIndexPackageGroups);
                        }
                    }
                }

                // Setting or nullifying happens for every written object, so the link column is
                // always assigned.
                MyCommunityPackagesModel myCommunityObj = object.realmGet$myCommunity();
                if (myCommunityObj != null) {
                    Long cachemyCommunity = cache.get(myCommunityObj);
                    if (cachemyCommunity == null) {
                        cachemyCommunity = MyCommunityPackagesModelProxy.insertOrUpdate(realm, myCommunityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.myCommunityIndex, rowIndex, cachemyCommunity, false);
                } else {
                    // A null myCommunity is written as a cleared link, not skipped.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.myCommunityIndex, rowIndex);
                }

                // Overwrite-or-rebuild for offers, using BundlePackageModelInserter.insertOrUpdate
                // for uncached items.
                OsList offersOsList = new OsList(table.v(rowIndex), columnInfo.offersIndex);
                RealmList<BundlePackageModel> offersList = object.realmGet$offers();
                if (offersList != null && offersList.size() == offersOsList.Z()) {
                    // For lists of equal lengths, each element is set directly.
                    int size = offersList.size();
                    for (int i = 0; i < size; i++) {
                        gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel offersItem = offersList.get(i);
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = BundlePackageModelInserter.insertOrUpdate(realm, offersItem, cache);
                        }
                        offersOsList.W(i, cacheItemIndexoffers);
                    }
                } else {
                    offersOsList.L();
                    if (offersList != null) {
                        for (gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel offersItem : offersList) {
                            Long cacheItemIndexoffers = cache.get(offersItem);
                            if (cacheItemIndexoffers == null) {
                                cacheItemIndexoffers = BundlePackageModelInserter.insertOrUpdate(realm, offersItem, cache);
                            }
                            offersOsList.k(cacheItemIndexoffers);
                        }
                    }
                }

                // topUpPackages is handled the same way, with its own Z() comparison.
                OsList topUpPackagesOsList = new OsList(table.v(rowIndex), columnInfo.topUpPackagesIndex);
                RealmList<StorePackageModel> topUpPackagesList = object.realmGet$topUpPackages();
                if (topUpPackagesList != null && topUpPackagesList.size() == topUpPackagesOsList.Z()) {
                    // For lists of equal lengths, each element is set directly.
                    int size = topUpPackagesList.size();
                    for (int i = 0; i < size; i++) {
                        gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel topUpPackagesItem = topUpPackagesList.get(i);
                        Long cacheItemIndextopUpPackages = cache.get(topUpPackagesItem);
                        if (cacheItemIndextopUpPackages == null) {
                            cacheItemIndextopUpPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, topUpPackagesItem, cache);
                        }
                        topUpPackagesOsList.W(i, cacheItemIndextopUpPackages);
                    }
                } else {
                    topUpPackagesOsList.L();
                    if (topUpPackagesList != null) {
                        for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel topUpPackagesItem : topUpPackagesList) {
                            Long cacheItemIndextopUpPackages = cache.get(topUpPackagesItem);
                            if (cacheItemIndextopUpPackages == null) {
                                cacheItemIndextopUpPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, topUpPackagesItem, cache);
                            }
                            topUpPackagesOsList.k(cacheItemIndextopUpPackages);
                        }
                    }
                }

                // The balanceExtensionPackages list is decided by its own length check,
                // independent of the other columns.
                OsList balanceExtensionPackagesOsList = new OsList(table.v(rowIndex), columnInfo.balanceExtensionPackagesIndex);
                RealmList<StorePackageModel> balanceExtensionPackagesList = object.realmGet$balanceExtensionPackages();
                if (balanceExtensionPackagesList != null && balanceExtensionPackagesList.size() == balanceExtensionPackagesOsList.Z()) {
                    // For lists of equal lengths, each element is set directly.
                    int size = balanceExtensionPackagesList.size();
                    for (int i = 0; i < size; i++) {
                        gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel balanceExtensionPackagesItem = balanceExtensionPackagesList.get(i);
                        Long cacheItemIndexbalanceExtensionPackages = cache.get(balanceExtensionPackagesItem);
                        if (cacheItemIndexbalanceExtensionPackages == null) {
                            cacheItemIndexbalanceExtensionPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, balanceExtensionPackagesItem, cache);
                        }
                        balanceExtensionPackagesOsList.W(i, cacheItemIndexbalanceExtensionPackages);
                    }
                } else {
                    balanceExtensionPackagesOsList.L();
                    if (balanceExtensionPackagesList != null) {
                        for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel balanceExtensionPackagesItem : balanceExtensionPackagesList) {
                            Long cacheItemIndexbalanceExtensionPackages = cache.get(balanceExtensionPackagesItem);
                            if (cacheItemIndexbalanceExtensionPackages == null) {
                                cacheItemIndexbalanceExtensionPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, balanceExtensionPackagesItem, cache);
                            }
                            balanceExtensionPackagesOsList.k(cacheItemIndexbalanceExtensionPackages);
                        }
                    }
                }

                // hiddenPackages is the last list, after which the loop moves to the next object
                // from the iterator.
                OsList hiddenPackagesOsList = new OsList(table.v(rowIndex), columnInfo.hiddenPackagesIndex);
                RealmList<StorePackageModel> hiddenPackagesList = object.realmGet$hiddenPackages();
                if (hiddenPackagesList != null && hiddenPackagesList.size() == hiddenPackagesOsList.Z()) {
                    // For lists of equal lengths, each element is set directly.
                    int size = hiddenPackagesList.size();
                    for (int i = 0; i < size; i++) {
                        gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel hiddenPackagesItem = hiddenPackagesList.get(i);
                        Long cacheItemIndexhiddenPackages = cache.get(hiddenPackagesItem);
                        if (cacheItemIndexhiddenPackages == null) {
                            cacheItemIndexhiddenPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, hiddenPackagesItem, cache);
                        }
                        hiddenPackagesOsList.W(i, cacheItemIndexhiddenPackages);
                    }
                } else {
                    hiddenPackagesOsList.L();
                    if (hiddenPackagesList != null) {
                        for (gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel hiddenPackagesItem : hiddenPackagesList) {
                            Long cacheItemIndexhiddenPackages = cache.get(hiddenPackagesItem);
                            if (cacheItemIndexhiddenPackages == null) {
                                cacheItemIndexhiddenPackages = StorePackageModelRealmProxy.insertOrUpdate(realm, hiddenPackagesItem, cache);
                            }
                            hiddenPackagesOsList.k(cacheItemIndexhiddenPackages);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a plain MainStoreModel from a managed one, always copying lastUpdate and copying the
     * links only down to maxDepth. It returns null when realmObject is null or currentDepth is
     * greater than maxDepth. cache maps each source to its unmanaged copy together with the depth
     * recorded for it.
     */
    public static gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel createDetachedCopy(gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Because the test is a strict greater-than, an object at exactly maxDepth is still
        // copied, but its lists are set to null below.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel unmanagedObject;
        // Example: an object first copied at depth 2 and met again at depth 1 is refilled, and its
        // cached a value becomes 1. Met again at depth 3, it is returned as it is.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel();
            // Stored before the links are copied, so a cycle that leads back to realmObject at a
            // deeper depth returns this same object instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel) cachedObject.b;
            } else {
                unmanagedObject = (gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // lastUpdate is copied at every depth. Only the link fields depend on maxDepth.
        unmanagedObject.realmSet$lastUpdate(realmObject.realmGet$lastUpdate());
        // Example with maxDepth 1: at depth 0 each list is filled with element copies made at
        // depth 1. At depth 1 all five lists are set to null instead of empty lists.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$packageGroups(null);
        } else {
            RealmList<PackageGroupsModel> managedpackageGroupsList = realmObject.realmGet$packageGroups();
            RealmList<PackageGroupsModel> unmanagedpackageGroupsList = new RealmList<PackageGroupsModel>();
            unmanagedObject.realmSet$packageGroups(unmanagedpackageGroupsList);
            // Elements are copied at currentDepth + 1 by their own class's createDetachedCopy.
            // Whatever each call returns, null included, is added to the list.
            int nextDepth = currentDepth + 1;
            int size = managedpackageGroupsList.size();
            for (int i = 0; i < size; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel item = PackageGroupsModelInserter.createDetachedCopy(managedpackageGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpackageGroupsList.add(item);
            }
        }
        // The single link is not guarded by the maxDepth check the lists use. It is requested at
        // currentDepth + 1, and whatever that call returns is stored.
        unmanagedObject.realmSet$myCommunity(MyCommunityPackagesModelProxy.createDetachedCopy(realmObject.realmGet$myCommunity(), currentDepth + 1, maxDepth, cache));
        // offers, topUpPackages, balanceExtensionPackages and hiddenPackages repeat the
        // packageGroups rule: null at maxDepth, and otherwise a new list of detached element
        // copies.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$offers(null);
        } else {
            RealmList<BundlePackageModel> managedoffersList = realmObject.realmGet$offers();
            RealmList<BundlePackageModel> unmanagedoffersList = new RealmList<BundlePackageModel>();
            unmanagedObject.realmSet$offers(unmanagedoffersList);
            int nextDepth = currentDepth + 1;
            int size = managedoffersList.size();
            for (int i = 0; i < size; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel item = BundlePackageModelInserter.createDetachedCopy(managedoffersList.get(i), nextDepth, maxDepth, cache);
                unmanagedoffersList.add(item);
            }
        }
        // The unmanaged list is attached to the object before it is filled, so the object holds
        // the same list that receives the copies.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$topUpPackages(null);
        } else {
            RealmList<StorePackageModel> managedtopUpPackagesList = realmObject.realmGet$topUpPackages();
            RealmList<StorePackageModel> unmanagedtopUpPackagesList = new RealmList<StorePackageModel>();
            unmanagedObject.realmSet$topUpPackages(unmanagedtopUpPackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedtopUpPackagesList.size();
            for (int i = 0; i < size; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel item = StorePackageModelRealmProxy.createDetachedCopy(managedtopUpPackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopUpPackagesList.add(item);
            }
        }
        // The three StorePackageModel lists share one cache, so an element present in several
        // lists becomes one detached object referenced from each.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$balanceExtensionPackages(null);
        } else {
            RealmList<StorePackageModel> managedbalanceExtensionPackagesList = realmObject.realmGet$balanceExtensionPackages();
            RealmList<StorePackageModel> unmanagedbalanceExtensionPackagesList = new RealmList<StorePackageModel>();
            unmanagedObject.realmSet$balanceExtensionPackages(unmanagedbalanceExtensionPackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedbalanceExtensionPackagesList.size();
            for (int i = 0; i < size; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel item = StorePackageModelRealmProxy.createDetachedCopy(managedbalanceExtensionPackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbalanceExtensionPackagesList.add(item);
            }
        }
        // At maxDepth this last list is also nulled, leaving every link field null apart from the
        // result of the myCommunity call.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$hiddenPackages(null);
        } else {
            RealmList<StorePackageModel> managedhiddenPackagesList = realmObject.realmGet$hiddenPackages();
            RealmList<StorePackageModel> unmanagedhiddenPackagesList = new RealmList<StorePackageModel>();
            unmanagedObject.realmSet$hiddenPackages(unmanagedhiddenPackagesList);
            int nextDepth = currentDepth + 1;
            int size = managedhiddenPackagesList.size();
            for (int i = 0; i < size; i++) {
                gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel item = StorePackageModelRealmProxy.createDetachedCopy(managedhiddenPackagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedhiddenPackagesList.add(item);
            }
        }
        // The same object is stored in cache, so repeat encounters at an equal or greater depth
        // return it.
        return unmanagedObject;
    }

    /**
     * Returns Invalid object when the proxy is invalid. Otherwise it prints lastUpdate's value,
     * each list as its element type and size, and myCommunity only as its type name or null.
     * Example: lastUpdate 5, two package groups and no link print MainStoreModel =
     * proxy[{lastUpdate:5},{packageGroups:RealmList<PackageGroupsModel>[2]},{myCommunity:null},...].
     */
    @Override
    public String toString() {
        // Checked first because every getter below reads from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MainStoreModel = proxy[");
        stringBuilder.append("{lastUpdate:");
        stringBuilder.append(realmGet$lastUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageGroups:");
        // Calling the list getter creates and caches the RealmList if none exists yet, so toString
        // can assign the list fields.
        stringBuilder.append("RealmList<PackageGroupsModel>[").append(realmGet$packageGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myCommunity:");
        // Only whether the link is set is shown; the linked object's own fields are not printed.
        stringBuilder.append(realmGet$myCommunity() != null ? "MyCommunityPackagesModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offers:");
        stringBuilder.append("RealmList<BundlePackageModel>[").append(realmGet$offers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topUpPackages:");
        stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$topUpPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceExtensionPackages:");
        stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$balanceExtensionPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hiddenPackages:");
        stringBuilder.append("RealmList<StorePackageModel>[").append(realmGet$hiddenPackages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes proxyState, which is null until b() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name from s() and the row key using the 17/31 scheme; a
     * null path or name contributes 0. The long key is folded by XOR of its two halves. It leaves
     * out X() and the version that equals also checks, so equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        // The hash depends only on where the row lives, so changing lastUpdate or any link leaves
        // it unchanged.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long rowIndex = proxyState.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: key 5 gives 5. Key 4294967297, which is 2^32 + 1, XORed with its upper half 1
        // gives 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same X(), same
     * version, same table name and same row key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain MainStoreModel never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        MainStoreModelProxy aMainStoreModel = (MainStoreModelProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aMainStoreModel.proxyState.f();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths pass, and one null path fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The X() values of the two realms must match as well as their paths.
        if (realm.X() != otherRealm.X()) return false;
        // Objects at the same path and row but read at different versions are not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aMainStoreModel.proxyState.g().getTable().s();
        // The table names are compared null-safely, in the same way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row keys must match; lastUpdate and the links are never compared.
        if (proxyState.g().i0() != aMainStoreModel.proxyState.g().i0()) return false;

        return true;
    }
}
