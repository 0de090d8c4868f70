/*
 * Maps ActivationMethodModel onto a database row through a proxy subclass. Its getters and setters
 * read and write fifteen link columns (twelve single links and three lists of
 * WebServiceMethodModel) through a ProxyState and a table of column keys.
 * ActivationMethodModelColumnInfo looks up each column key by property name, and
 * createExpectedObjectSchemaInfo declares the same fifteen properties in the same order. Static
 * m() builds a proxy while the shared object context holds a realm, row and column info, and b()
 * copies those into the proxy's own fields. The static copy, insert, insertOrUpdate and
 * createDetachedCopy helpers walk every link, call the linked types' helpers, and share one
 * identity cache so that a source object met twice, or through a cycle, is handled once.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivateDeactivateModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.BoltonMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.CustomActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.GroupActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.MagentaActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.MobileAppModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.OfferSharingActivationModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.RecurringGroupActivationModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.ShortPackageActivationMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.SmsMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebServiceMethodModel;
import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebViewMethodModel;

import io.realm.ColumnInfo;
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
 * The proxy subclasses the model so it can stand wherever an ActivationMethodModel is expected,
 * and it overrides every realmGet$/realmSet$ accessor to go through the row instead of plain
 * fields. As the code shows, a() returns the proxyState field, and the static helpers use it to
 * reach another proxy's realm and row.
 */
public class w6_2 extends ActivationMethodModel
    implements RealmObjectProxy {

    /**
     * Holds one native column key per property of ActivationMethodModel. Instances are built from
     * a schema by createColumnInfo, and c() copies a full key set from one instance onto another,
     * field by field.
     */
    static final class ActivationMethodModelColumnInfo extends ColumnInfo {
        /**
         * Each key field holds what b(...) returned for its property name in the constructor, and
         * accessors pass these keys straight to the row, so the keys must come from the schema of
         * the realm the row belongs to.
         */
        long webserviceColIndex;
        long multiButtonColIndex;
        /**
         * The key of the column named "ks" is stored under this field name. realmGet$ks,
         * realmSet$ks and every static helper that handles the ks list read through this field.
         */
        long webServiceMethodsColIndex;
        long smsColIndex;
        long webviewColIndex;
        long customColIndex;
        long recurringGroupColIndex;
        long mobileAppColIndex;
        long activateDeactivateColIndex;
        long offerSharingColIndex;
        long multiCustomSheetColIndex;
        long groupMethodColIndex;
        long shortPackageMethodColIndex;
        long magentaMethodColIndex;
        long boltonColIndex;

        /**
         * super(15) equals the number of lookups below. Every key is resolved against the single
         * OsObjectSchemaInfo that schemaInfo.b returns for "ActivationMethodModel", with the
         * property name passed as both of the first two arguments.
         */
        ActivationMethodModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ActivationMethodModel");
            this.webserviceColIndex = b("webservice", "webservice", objectSchemaInfo);
            this.multiButtonColIndex = b("multiButton", "multiButton", objectSchemaInfo);
            // This is the one lookup whose string differs from the field name. Renaming the column
            // means changing this string and the "ks" entry in createExpectedObjectSchemaInfo
            // together.
            this.webServiceMethodsColIndex = b("ks", "ks", objectSchemaInfo);
            this.smsColIndex = b("sms", "sms", objectSchemaInfo);
            this.webviewColIndex = b("webview", "webview", objectSchemaInfo);
            this.customColIndex = b("custom", "custom", objectSchemaInfo);
            this.recurringGroupColIndex = b("recurringGroup", "recurringGroup", objectSchemaInfo);
            this.mobileAppColIndex = b("mobileApp", "mobileApp", objectSchemaInfo);
            this.activateDeactivateColIndex = b("activateDeactivate", "activateDeactivate", objectSchemaInfo);
            this.offerSharingColIndex = b("offerSharing", "offerSharing", objectSchemaInfo);
            this.multiCustomSheetColIndex = b("multiCustomSheet", "multiCustomSheet", objectSchemaInfo);
            this.groupMethodColIndex = b("groupMethod", "groupMethod", objectSchemaInfo);
            this.shortPackageMethodColIndex = b("shortPackageMethod", "shortPackageMethod", objectSchemaInfo);
            this.magentaMethodColIndex = b("magentaMethod", "magentaMethod", objectSchemaInfo);
            this.boltonColIndex = b("bolton", "bolton", objectSchemaInfo);
        }

        // Copies all column keys from one column info to another
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, so c() works only between two instances of this class.
            final ActivationMethodModelColumnInfo src = (ActivationMethodModelColumnInfo) rawSrc;
            final ActivationMethodModelColumnInfo dst = (ActivationMethodModelColumnInfo) rawDst;
            // All fifteen keys are assigned here. A column added to the class must also be copied
            // here, or dst keeps its old key for that column.
            dst.webserviceColIndex = src.webserviceColIndex;
            dst.multiButtonColIndex = src.multiButtonColIndex;
            dst.webServiceMethodsColIndex = src.webServiceMethodsColIndex;
            dst.smsColIndex = src.smsColIndex;
            dst.webviewColIndex = src.webviewColIndex;
            dst.customColIndex = src.customColIndex;
            dst.recurringGroupColIndex = src.recurringGroupColIndex;
            dst.mobileAppColIndex = src.mobileAppColIndex;
            dst.activateDeactivateColIndex = src.activateDeactivateColIndex;
            dst.offerSharingColIndex = src.offerSharingColIndex;
            dst.multiCustomSheetColIndex = src.multiCustomSheetColIndex;
            dst.groupMethodColIndex = src.groupMethodColIndex;
            dst.shortPackageMethodColIndex = src.shortPackageMethodColIndex;
            dst.magentaMethodColIndex = src.magentaMethodColIndex;
            dst.boltonColIndex = src.boltonColIndex;
        }
    }

    /**
     * Built once when the class initialises and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in b(), from the object context. Every accessor dereferences it, so no getter
     * or setter can run on a proxy that b() has not yet bound.
     */
    private ActivationMethodModelColumnInfo columnInfo;
    /**
     * Stays null until b() runs, and b() uses that null to recognise its first call. Accessors,
     * a(), equals and hashCode all reach the realm and row through this state.
     */
    private ProxyState<ActivationMethodModel> proxyState;
    /**
     * Filled lazily by realmGet$multiButton. Later calls return this same RealmList instance, and
     * nothing in this class sets it back to null.
     */
    private RealmList<WebServiceMethodModel> multiButtonCache;
    /**
     * Cache for the ks list, filled on first use by realmGet$ks. Like the other list caches it
     * keeps its first instance for the proxy's lifetime.
     */
    private RealmList<WebServiceMethodModel> ksCache;
    /**
     * Cache for realmGet$multiCustomSheet. Because the setters write through the row and not
     * through this field, a cached list and a later setter call both refer to the same native
     * column.
     */
    private RealmList<WebServiceMethodModel> multiCustomSheetCache;

    w6_2() {
        proxyState.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    @Override
    public void b() {
        // An already bound proxy keeps the realm, row and column info it got the first time, and
        // later calls return without reading the context.
        if (this.proxyState != null) {
            return;
        }

        // The context read here is the one that m() fills through objectContext.g(...) just before
        // it constructs the proxy. That ordering is what gives a new proxy its row.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast assumes the context holds this class's column info. m() puts there the value of
        // realm.R().g(ActivationMethodModel.class), which the static helpers also cast to
        // ActivationMethodModelColumnInfo.
        this.columnInfo = (ActivationMethodModelColumnInfo) context.c();
        // The state is created with this proxy as its owner before the four calls below copy the
        // context's remaining values into it, so proxyState is non-null from here on.
        this.proxyState = new ProxyState<ActivationMethodModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads one single-link column in three steps. First h() is called on the realm from
     * proxyState.f(). Next, if the row's Y check on activateDeactivateColIndex holds, the getter
     * returns null. Otherwise the long from the row's A(...) on that column goes to the realm's D
     * together with ActivateDeactivateModel.class, false and an empty string list, and D's result
     * is returned as the typed link.
     */
    @Override
    public ActivateDeactivateModel realmGet$activateDeactivate() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.activateDeactivateColIndex)) {
            return null;
        }
        return proxyState.f().D(ActivateDeactivateModel.class, proxyState.g().A(columnInfo.activateDeactivateColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same three steps as realmGet$activateDeactivate, on boltonColIndex and typed as
     * BoltonMethodModel. toString prints "BoltonMethodModel" or "null" depending on whether this
     * returns null.
     */
    @Override
    public BoltonMethodModel realmGet$bolton() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.boltonColIndex)) {
            return null;
        }
        return proxyState.f().D(BoltonMethodModel.class, proxyState.g().A(columnInfo.boltonColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same steps as the other single-link getters, on customColIndex. copy, insert and
     * createDetachedCopy call this on the source object to find the custom link they must carry
     * over.
     */
    @Override
    public CustomActivationMethodModel realmGet$custom() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.customColIndex)) {
            return null;
        }
        return proxyState.f().D(CustomActivationMethodModel.class, proxyState.g().A(columnInfo.customColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Reads groupMethodColIndex the same way. The Y test runs before A(...), so no key is read for
     * a column that the test reports on.
     */
    @Override
    public GroupActivationMethodModel realmGet$groupMethod() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.groupMethodColIndex)) {
            return null;
        }
        return proxyState.f().D(GroupActivationMethodModel.class, proxyState.g().A(columnInfo.groupMethodColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Returns the ks list from the column keyed by webServiceMethodsColIndex. The first call wraps
     * the OsList that the row's Q(...) gives for that column in a RealmList of
     * WebServiceMethodModel bound to the realm, and stores it in ksCache for every later call.
     */
    @Override
    public RealmList<WebServiceMethodModel> realmGet$ks() {
        // h() on the realm runs before the cache check, so a cached list is also returned only
        // after that call.
        proxyState.f().h();
        // use the cached value if available
        if (ksCache != null) {
            return ksCache;
        } else {
            // The RealmList built on the next line wraps this OsList instead of copying it, so
            // writes through realmSet$ks, which fetches its own OsList for the same column, show
            // up in the cached list as well.
            OsList osList = proxyState.g().Q(columnInfo.webServiceMethodsColIndex);
            ksCache = new RealmList<WebServiceMethodModel>(WebServiceMethodModel.class, osList, proxyState.f());
            return ksCache;
        }
    }

    /**
     * Same single-link steps, on magentaMethodColIndex, typed as MagentaActivationMethodModel.
     */
    @Override
    public MagentaActivationMethodModel realmGet$magentaMethod() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.magentaMethodColIndex)) {
            return null;
        }
        return proxyState.f().D(MagentaActivationMethodModel.class, proxyState.g().A(columnInfo.magentaMethodColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link steps, on mobileAppColIndex, typed as MobileAppModel.
     */
    @Override
    public MobileAppModel realmGet$mobileApp() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.mobileAppColIndex)) {
            return null;
        }
        return proxyState.f().D(MobileAppModel.class, proxyState.g().A(columnInfo.mobileAppColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same lazy list pattern as realmGet$ks, on multiButtonColIndex, caching the wrapper in
     * multiButtonCache. The size that toString prints comes from this list.
     */
    @Override
    public RealmList<WebServiceMethodModel> realmGet$multiButton() {
        proxyState.f().h();
        // use the cached value if available
        if (multiButtonCache != null) {
            return multiButtonCache;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.multiButtonColIndex);
            multiButtonCache = new RealmList<WebServiceMethodModel>(WebServiceMethodModel.class, osList, proxyState.f());
            return multiButtonCache;
        }
    }

    /**
     * Same lazy list pattern, on multiCustomSheetColIndex with multiCustomSheetCache. The static
     * copy helper calls this on the new proxy and then calls clear() on the returned list before
     * refilling it.
     */
    @Override
    public RealmList<WebServiceMethodModel> realmGet$multiCustomSheet() {
        proxyState.f().h();
        // use the cached value if available
        if (multiCustomSheetCache != null) {
            return multiCustomSheetCache;
        } else {
            OsList osList = proxyState.g().Q(columnInfo.multiCustomSheetColIndex);
            multiCustomSheetCache = new RealmList<WebServiceMethodModel>(WebServiceMethodModel.class, osList, proxyState.f());
            return multiCustomSheetCache;
        }
    }

    /**
     * Same single-link steps, on offerSharingColIndex, typed as OfferSharingActivationModel.
     */
    @Override
    public OfferSharingActivationModel realmGet$offerSharing() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.offerSharingColIndex)) {
            return null;
        }
        return proxyState.f().D(OfferSharingActivationModel.class, proxyState.g().A(columnInfo.offerSharingColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link steps, on recurringGroupColIndex, typed as RecurringGroupActivationModel.
     */
    @Override
    public RecurringGroupActivationModel realmGet$recurringGroup() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.recurringGroupColIndex)) {
            return null;
        }
        return proxyState.f().D(RecurringGroupActivationModel.class, proxyState.g().A(columnInfo.recurringGroupColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link steps, on shortPackageMethodColIndex, typed as
     * ShortPackageActivationMethodModel.
     */
    @Override
    public ShortPackageActivationMethodModel realmGet$shortPackageMethod() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.shortPackageMethodColIndex)) {
            return null;
        }
        return proxyState.f().D(ShortPackageActivationMethodModel.class, proxyState.g().A(columnInfo.shortPackageMethodColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link steps, on smsColIndex, typed as SmsMethodModel.
     */
    @Override
    public SmsMethodModel realmGet$sms() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.smsColIndex)) {
            return null;
        }
        return proxyState.f().D(SmsMethodModel.class, proxyState.g().A(columnInfo.smsColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link steps, on webserviceColIndex. Note that this single link and the three
     * lists all point at WebServiceMethodModel objects.
     */
    @Override
    public WebServiceMethodModel realmGet$webservice() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.webserviceColIndex)) {
            return null;
        }
        return proxyState.f().D(WebServiceMethodModel.class, proxyState.g().A(columnInfo.webserviceColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same single-link steps, on webviewColIndex, typed as WebViewMethodModel.
     */
    @Override
    public WebViewMethodModel realmGet$webview() {
        proxyState.f().h();
        if (proxyState.g().Y(columnInfo.webviewColIndex)) {
            return null;
        }
        return proxyState.f().D(WebViewMethodModel.class, proxyState.g().A(columnInfo.webviewColIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores one link by one of two routes, chosen by proxyState.i(). On the i() route the call is
     * dropped when d() is false, or when the set from e() contains "activateDeactivate". Otherwise
     * an unmanaged value is replaced by realm.N0(value) and the link is written through the
     * table's J(...). On the other route h() runs and the row's e(...) writes the key directly. On
     * both routes a null value goes to U(...) on the column instead.
     */
    @Override
    public void realmSet$activateDeactivate(ActivateDeactivateModel value) {
        // The cast is done before the route is chosen and is needed only for N0 below. It throws
        // ClassCastException if the state's realm is not a Realm.
        final Realm realm = (Realm) proxyState.f();
        // Every path inside this block ends in a return, so the h() call and the direct row write
        // further down run only when i() is false.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The property name is matched as a plain string against e(). If the property is
            // renamed without renaming this literal, the guard stops matching.
            if (proxyState.e().contains("activateDeactivate")) {
                return;
            }
            // Only a non-null value that RealmObject.isManaged reports as unmanaged is swapped.
            // From here on, value refers to N0's result and not to the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            // A null value, whether passed in or left that way, goes to the row's U(...) on this
            // column and returns before c() or J run.
            if (value == null) {
                row.U(columnInfo.activateDeactivateColIndex);
                return;
            }

            // proxyState.c(value) runs on the object about to be linked before its key is read.
            // The direct route below repeats the same call.
            proxyState.c(value);
            // The target key comes from the linked object's own state through a().g().i0(), and
            // the source row is named by row.i0(). The trailing true is the same in every
            // single-link setter of this class.
            row.getTable().J(columnInfo.activateDeactivateColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        // Direct route: after h(), null is handled exactly as on the i() route, by U(...) on the
        // column.
        if (value == null) {
            proxyState.g().U(columnInfo.activateDeactivateColIndex);
            return;
        }
        proxyState.c(value);
        // The row's e(...) gets the column key and the target's key. Unlike the i() route, value
        // is not swapped by N0 here, so it must already be a RealmObjectProxy or the cast throws.
        proxyState.g().e(columnInfo.activateDeactivateColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic as realmSet$activateDeactivate, for boltonColIndex, with "bolton" as
     * the string checked against e().
     */
    @Override
    public void realmSet$bolton(BoltonMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("bolton")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // As in every single-link setter, value is reassigned here, so the J write below
                // uses N0's result.
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.boltonColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.boltonColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.boltonColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.boltonColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for customColIndex, with "custom" as the guard string. The static copy
     * helper calls this on a freshly built proxy with either null, a cached copy or a nested
     * copyOrUpdate result.
     */
    @Override
    public void realmSet$custom(CustomActivationMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("custom")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.customColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.customColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.customColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.customColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for groupMethodColIndex, with "groupMethod" as the guard string.
     */
    @Override
    public void realmSet$groupMethod(GroupActivationMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("groupMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.groupMethodColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.groupMethodColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.groupMethodColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.groupMethodColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Replaces the ks list stored in column webServiceMethodsColIndex. On the i() route the same
     * d() and e() guards apply. A value for which R0() is false is rebuilt into a new RealmList in
     * which every unmanaged non-null item is replaced by realm.N0(item). Unlike the single-link
     * setters this route does not return, so both routes end in the shared write that follows it.
     */
    @Override
    public void realmSet$ks(RealmList<WebServiceMethodModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("ks")) {
                return;
            }
            // The caller's list is not modified. A new RealmList receives the null or managed
            // items as they are, and the converted items in their original positions.
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WebServiceMethodModel> original = value;
                value = new RealmList<WebServiceMethodModel>();
                for (WebServiceMethodModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        // Shared write: h() runs on the realm, then the row's Q(...) supplies the OsList for the
        // column.
        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.webServiceMethodsColIndex);
        // Equal sizes overwrite position by position with W. Otherwise L() runs and each key is
        // passed to k() in order. For example, a stored list of 3 and a value of 3 items gives W
        // at indexes 0, 1 and 2, while a value of 2 items gives L() followed by two k() calls.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel linkedObject = value.get(i);
                // proxyState.c runs on each item before its key is read from a().g().i0(), just as
                // in the single-link setters.
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            // A null value ends the method right after L(), so passing null leaves no items
            // appended to the list.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Same two-route logic as realmSet$activateDeactivate, for magentaMethodColIndex, with
     * "magentaMethod" as the guard string.
     */
    @Override
    public void realmSet$magentaMethod(MagentaActivationMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("magentaMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.magentaMethodColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.magentaMethodColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.magentaMethodColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.magentaMethodColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for mobileAppColIndex, with "mobileApp" as the guard string.
     */
    @Override
    public void realmSet$mobileApp(MobileAppModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("mobileApp")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.mobileAppColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.mobileAppColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.mobileAppColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.mobileAppColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same list logic as realmSet$ks, on multiButtonColIndex with "multiButton" as the guard
     * string. Both routes reach the size comparison below, which picks between W at each index and
     * L() followed by k() appends.
     */
    @Override
    public void realmSet$multiButton(RealmList<WebServiceMethodModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("multiButton")) {
                return;
            }
            // A list for which R0() is true is passed through unchanged. Otherwise the list is
            // copied item by item, and each unmanaged item is swapped for realm.N0(item).
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WebServiceMethodModel> original = value;
                value = new RealmList<WebServiceMethodModel>();
                for (WebServiceMethodModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.multiButtonColIndex);
        // Example: a stored multiButton list of 4 keys and a value of 4 items leaves the length
        // unchanged. A value of 5 items, or null, goes through L() first.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Same list logic as realmSet$ks, on multiCustomSheetColIndex with "multiCustomSheet" as the
     * guard string.
     */
    @Override
    public void realmSet$multiCustomSheet(RealmList<WebServiceMethodModel> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("multiCustomSheet")) {
                return;
            }
            if (value != null && !value.R0()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<WebServiceMethodModel> original = value;
                value = new RealmList<WebServiceMethodModel>();
                for (WebServiceMethodModel item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.N0(item));
                    }
                }
            }
        }

        proxyState.f().h();
        OsList osList = proxyState.g().Q(columnInfo.multiCustomSheetColIndex);
        // Equal lengths take the W branch. Any other length, including an empty value against a
        // non-empty stored list, takes the L() branch.
        if (value != null && value.size() == osList.Z()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.W(i, ((RealmObjectProxy) linkedObject).a().g().i0());
            }
        } else {
            osList.L();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
            }
        }
    }

    /**
     * Same two-route logic as realmSet$activateDeactivate, for offerSharingColIndex, with
     * "offerSharing" as the guard string.
     */
    @Override
    public void realmSet$offerSharing(OfferSharingActivationModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("offerSharing")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.offerSharingColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.offerSharingColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.offerSharingColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.offerSharingColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for recurringGroupColIndex, with "recurringGroup" as the guard string.
     */
    @Override
    public void realmSet$recurringGroup(RecurringGroupActivationModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("recurringGroup")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.recurringGroupColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.recurringGroupColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.recurringGroupColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.recurringGroupColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for shortPackageMethodColIndex, with "shortPackageMethod" as the guard
     * string.
     */
    @Override
    public void realmSet$shortPackageMethod(ShortPackageActivationMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("shortPackageMethod")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.shortPackageMethodColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.shortPackageMethodColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.shortPackageMethodColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.shortPackageMethodColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for smsColIndex, with "sms" as the guard string.
     */
    @Override
    public void realmSet$sms(SmsMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("sms")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.smsColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.smsColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.smsColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.smsColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for webserviceColIndex, with "webservice" as the guard string.
     */
    @Override
    public void realmSet$webservice(WebServiceMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("webservice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.webserviceColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.webserviceColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.webserviceColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.webserviceColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Same two-route logic, for webviewColIndex, with "webview" as the guard string.
     */
    @Override
    public void realmSet$webview(WebViewMethodModel value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("webview")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.N0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.U(columnInfo.webviewColIndex);
                return;
            }

            proxyState.c(value);
            row.getTable().J(columnInfo.webviewColIndex, row.i0(), ((RealmObjectProxy) value).a().g().i0(), true);
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().U(columnInfo.webviewColIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().e(columnInfo.webviewColIndex, ((RealmObjectProxy) value).a().g().i0());
    }

    /**
     * Gives the static helpers access to the realm and row of another proxy. Before b() runs it
     * returns null.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when their realm paths, X() results, version IDs, tableName
     * strings and row keys all match. Field values are never compared, so two rows holding the
     * same links are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain ActivationMethodModel is never equal to a
        // proxy, even one with the same links.
        if (o == null || getClass() != o.getClass()) return false;

        w6_2 aActivationMethodModel = (w6_2) o;

        String path = proxyState.f().getPath();
        String otherPath = aActivationMethodModel.proxyState.f().getPath();
        // The path comparison handles null: two null paths count as equal, and one null path
        // against a non-null path fails.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // The two X() results are compared with != and not equals().
        if (proxyState.f().X() != aActivationMethodModel.proxyState.f().X()) return false;

        // The version IDs are reached through field e of each realm. Objects on the same path,
        // table and row key are still unequal when these IDs differ.
        if (!proxyState.f().e.getVersionID().equals(aActivationMethodModel.proxyState.f().e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aActivationMethodModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row keys are compared last, so every realm and table check above has already passed
        // by the time two rows are told apart.
        if (proxyState.g().i0() != aActivationMethodModel.proxyState.g().i0()) return false;

        return true;
    }

    /**
     * Combines path, tableName and row key with the usual 31-multiplier scheme, leaving out the
     * version and X() that equals also checks. Objects equal under equals therefore always share a
     * hash. Example: with a null path, a null tableName and key 5, the result is 31·(31·(31·17)) +
     * 5 = 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().s();
        long objKey = proxyState.g().i0();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 4294967297 (2^32 + 1), the value shifted
        // right by 32 is 1, the XOR gives 2^32, and the int cast drops that to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // A proxy that RealmObject.isValid rejects prints this text and returns before any getter
        // touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output follows this pattern: ActivationMethodModel =
        // proxy[{webservice:null},{multiButton:RealmList<WebServiceMethodModel>[2]},...,{bolton:BoltonMethodModel}].
        // Single links print their type name or "null" and never their contents.
        StringBuilder stringBuilder = new StringBuilder("ActivationMethodModel = proxy[");
        stringBuilder.append("{webservice:");
        stringBuilder.append(realmGet$webservice() != null ? "WebServiceMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiButton:");
        // List entries print only the size, so these calls go through the lazy getters and fill
        // the list caches as a side effect.
        stringBuilder.append("RealmList<WebServiceMethodModel>[").append(realmGet$multiButton().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ks:");
        stringBuilder.append("RealmList<WebServiceMethodModel>[").append(realmGet$ks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sms:");
        stringBuilder.append(realmGet$sms() != null ? "SmsMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{webview:");
        stringBuilder.append(realmGet$webview() != null ? "WebViewMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{custom:");
        stringBuilder.append(realmGet$custom() != null ? "CustomActivationMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recurringGroup:");
        stringBuilder.append(realmGet$recurringGroup() != null ? "RecurringGroupActivationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileApp:");
        stringBuilder.append(realmGet$mobileApp() != null ? "MobileAppModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activateDeactivate:");
        stringBuilder.append(realmGet$activateDeactivate() != null ? "ActivateDeactivateModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerSharing:");
        stringBuilder.append(realmGet$offerSharing() != null ? "OfferSharingActivationModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiCustomSheet:");
        stringBuilder.append("RealmList<WebServiceMethodModel>[").append(realmGet$multiCustomSheet().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupMethod:");
        stringBuilder.append(realmGet$groupMethod() != null ? "GroupActivationMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortPackageMethod:");
        stringBuilder.append(realmGet$shortPackageMethod() != null ? "ShortPackageActivationMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{magentaMethod:");
        stringBuilder.append(realmGet$magentaMethod() != null ? "MagentaActivationMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bolton:");
        stringBuilder.append(realmGet$bolton() != null ? "BoltonMethodModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared instance built at class initialisation, not a new description on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds new column info by looking up all fifteen keys in the given schema, with no
     * caching here.
     */
    public static ActivationMethodModelColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ActivationMethodModelColumnInfo(osSchemaInfo);
    }

    /**
     * Declares the expected table with the same fifteen properties in the same order as
     * ActivationMethodModelColumnInfo looks them up. The 15 passed to the Builder equals the
     * number of b(...) calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ActivationMethodModel", false, 15, 0);
        // Every property is a link: RealmFieldType.OBJECT for single links and RealmFieldType.LIST
        // for lists, each naming its target class as the last argument.
        builder.b("", "webservice", RealmFieldType.OBJECT, "WebServiceMethodModel");
        // Three properties use LIST, all pointing to WebServiceMethodModel: multiButton, ks and
        // multiCustomSheet. These are the ones that get RealmList caches and the size-comparing
        // setters.
        builder.b("", "multiButton", RealmFieldType.LIST, "WebServiceMethodModel");
        builder.b("", "ks", RealmFieldType.LIST, "WebServiceMethodModel");
        builder.b("", "sms", RealmFieldType.OBJECT, "SmsMethodModel");
        builder.b("", "webview", RealmFieldType.OBJECT, "WebViewMethodModel");
        builder.b("", "custom", RealmFieldType.OBJECT, "CustomActivationMethodModel");
        builder.b("", "recurringGroup", RealmFieldType.OBJECT, "RecurringGroupActivationModel");
        builder.b("", "mobileApp", RealmFieldType.OBJECT, "MobileAppModel");
        builder.b("", "activateDeactivate", RealmFieldType.OBJECT, "ActivateDeactivateModel");
        builder.b("", "offerSharing", RealmFieldType.OBJECT, "OfferSharingActivationModel");
        builder.b("", "multiCustomSheet", RealmFieldType.LIST, "WebServiceMethodModel");
        builder.b("", "groupMethod", RealmFieldType.OBJECT, "GroupActivationMethodModel");
        builder.b("", "shortPackageMethod", RealmFieldType.OBJECT, "ShortPackageActivationMethodModel");
        builder.b("", "magentaMethod", RealmFieldType.OBJECT, "MagentaActivationMethodModel");
        builder.b("", "bolton", RealmFieldType.OBJECT, "BoltonMethodModel");
        // The builder result becomes expectedObjectSchemaInfo through the static field
        // initialiser.
        return builder.e();
    }

    // Creates a proxy bound to the given row of the given realm
    static w6_2 m(BaseRealm realm, Row row) {
        // The same shared context object that b() later reads.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The context receives the realm, the row and the column info registered for
        // ActivationMethodModel, plus false and an empty list, before the proxy exists, so that
        // b() can find them.
        objectContext.g(realm, row, realm.R().g(ActivationMethodModel.class), false, Collections.<String>emptyList());
        // The proxy is built between g(...) and a() on the context. Moving this line after a()
        // would separate the new proxy from the values set just above.
        w6_2 obj = new w6_2();
        // Called once the proxy is built, so the context values set by g(...) apply only to this
        // construction.
        objectContext.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a non-frozen proxy already held by a realm at the same
     * path. It throws when the other realm's field b differs from this realm's. Otherwise it
     * returns a copy recorded in cache, or a new copy made through copy(). Frozen proxies skip the
     * realm checks and are always looked up in the cache or copied.
     */
    public static ActivationMethodModel copyOrUpdate(Realm realm, ActivationMethodModelColumnInfo columnInfo, ActivationMethodModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The two realms are compared through field b with !=, and the thrown message
                // describes the mismatch as realms on other threads.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so it is returned
                // without a copy or a cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // The cache maps source objects to the proxies already made for them in this operation, so
        // an object reached a second time resolves to its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ActivationMethodModel) cachedRealmObject;
        }

        // update and flags pass through unchanged and reach nested copyOrUpdate calls for linked
        // objects.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ActivationMethodModel copy(Realm realm, ActivationMethodModelColumnInfo columnInfo, ActivationMethodModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache again so that it also avoids duplicates when called directly
        // rather than through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ActivationMethodModel) cachedRealmObject;
        }

        // Gets the table for ActivationMethodModel and hands it, with the caller's flags, to the
        // OsObjectBuilder that supplies the new row.
        Table table = realm.J1(ActivationMethodModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the row and bind a new proxy to it
        w6_2 realmObjectCopy = m(realm, builder.C1());
        // The new proxy is cached before any link is copied. A nested copy that leads back to
        // newObject then finds this proxy and does not start a second row.
        cache.put(newObject, realmObjectCopy);


        // Finally add all fields that reference other Realm Objects, either directly or through a list
        WebServiceMethodModel webserviceObj = newObject.realmGet$webservice();
        // Single links: null is written as null through the setter, a cached copy is reused, and
        // anything else is copied through q7_2.copyOrUpdate with the column info registered for
        // WebServiceMethodModel.
        if (webserviceObj == null) {
            realmObjectCopy.realmSet$webservice(null);
        } else {
            WebServiceMethodModel cachewebservice = (WebServiceMethodModel) cache.get(webserviceObj);
            if (cachewebservice != null) {
                realmObjectCopy.realmSet$webservice(cachewebservice);
            } else {
                // The nested copyOrUpdate receives the same cache, so objects shared between
                // several links are copied only once.
                realmObjectCopy.realmSet$webservice(q7_2.copyOrUpdate(realm, (q7_2.a_2) realm.R().g(WebServiceMethodModel.class), webserviceObj, update, cache, flags));
            }
        }


        // Lists are copied only when the source list is not null. A null source list leaves the
        // new proxy's list unchanged.
        RealmList<WebServiceMethodModel> multiButtonList = newObject.realmGet$multiButton();
        if (multiButtonList != null) {
            RealmList<WebServiceMethodModel> multiButtonRealmList = realmObjectCopy.realmGet$multiButton();
            // The target list is obtained through the new proxy's getter and emptied with clear()
            // before the source items are appended in their original order.
            multiButtonRealmList.clear();
            // Each item follows the same rule as a single link: a cached copy if present,
            // otherwise the result of q7_2.copyOrUpdate.
            for (int i = 0; i < multiButtonList.size(); i++) {
                WebServiceMethodModel multiButtonItem = multiButtonList.get(i);
                WebServiceMethodModel cachemultiButton = (WebServiceMethodModel) cache.get(multiButtonItem);
                if (cachemultiButton != null) {
                    multiButtonRealmList.add(cachemultiButton);
                } else {
                    multiButtonRealmList.add(q7_2.copyOrUpdate(realm, (q7_2.a_2) realm.R().g(WebServiceMethodModel.class), multiButtonItem, update, cache, flags));
                }
            }
        }


        // Same list copy for ks, read through realmGet$ks on both sides and written into the
        // column behind webServiceMethodsColIndex.
        RealmList<WebServiceMethodModel> webServiceMethodsList = newObject.realmGet$ks();
        if (webServiceMethodsList != null) {
            RealmList<WebServiceMethodModel> ksRealmList = realmObjectCopy.realmGet$ks();
            ksRealmList.clear();
            for (int i = 0; i < webServiceMethodsList.size(); i++) {
                WebServiceMethodModel webServiceMethodsItem = webServiceMethodsList.get(i);
                WebServiceMethodModel cachews = (WebServiceMethodModel) cache.get(webServiceMethodsItem);
                if (cachews != null) {
                    ksRealmList.add(cachews);
                } else {
                    ksRealmList.add(q7_2.copyOrUpdate(realm, (q7_2.a_2) realm.R().g(WebServiceMethodModel.class), webServiceMethodsItem, update, cache, flags));
                }
            }
        }


        // The remaining single links follow the null, cache, copyOrUpdate pattern, each with the
        // helper class and column info of its own target type.
        SmsMethodModel smsObj = newObject.realmGet$sms();
        if (smsObj == null) {
            realmObjectCopy.realmSet$sms(null);
        } else {
            SmsMethodModel cachesms = (SmsMethodModel) cache.get(smsObj);
            if (cachesms != null) {
                realmObjectCopy.realmSet$sms(cachesms);
            } else {
                realmObjectCopy.realmSet$sms(o7_2.copyOrUpdate(realm, (o7_2.a_2) realm.R().g(SmsMethodModel.class), smsObj, update, cache, flags));
            }
        }

        WebViewMethodModel webviewObj = newObject.realmGet$webview();
        if (webviewObj == null) {
            realmObjectCopy.realmSet$webview(null);
        } else {
            WebViewMethodModel cachewebview = (WebViewMethodModel) cache.get(webviewObj);
            if (cachewebview != null) {
                realmObjectCopy.realmSet$webview(cachewebview);
            } else {
                // webview links go through s7.copyOrUpdate with the column info registered for
                // WebViewMethodModel.
                realmObjectCopy.realmSet$webview(s7.copyOrUpdate(realm, (s7.a_2) realm.R().g(WebViewMethodModel.class), webviewObj, update, cache, flags));
            }
        }

        CustomActivationMethodModel customObj = newObject.realmGet$custom();
        if (customObj == null) {
            realmObjectCopy.realmSet$custom(null);
        } else {
            CustomActivationMethodModel cachecustom = (CustomActivationMethodModel) cache.get(customObj);
            if (cachecustom != null) {
                realmObjectCopy.realmSet$custom(cachecustom);
            } else {
                realmObjectCopy.realmSet$custom(a7_2.copyOrUpdate(realm, (a7_2.a_2) realm.R().g(CustomActivationMethodModel.class), customObj, update, cache, flags));
            }
        }

        RecurringGroupActivationModel recurringGroupObj = newObject.realmGet$recurringGroup();
        if (recurringGroupObj == null) {
            realmObjectCopy.realmSet$recurringGroup(null);
        } else {
            RecurringGroupActivationModel cacherecurringGroup = (RecurringGroupActivationModel) cache.get(recurringGroupObj);
            if (cacherecurringGroup != null) {
                realmObjectCopy.realmSet$recurringGroup(cacherecurringGroup);
            } else {
                realmObjectCopy.realmSet$recurringGroup(k7_2.copyOrUpdate(realm, (k7_2.a_2) realm.R().g(RecurringGroupActivationModel.class), recurringGroupObj, update, cache, flags));
            }
        }

        MobileAppModel mobileAppObj = newObject.realmGet$mobileApp();
        if (mobileAppObj == null) {
            realmObjectCopy.realmSet$mobileApp(null);
        } else {
            MobileAppModel cachemobileApp = (MobileAppModel) cache.get(mobileAppObj);
            if (cachemobileApp != null) {
                realmObjectCopy.realmSet$mobileApp(cachemobileApp);
            } else {
                realmObjectCopy.realmSet$mobileApp(g7_2.copyOrUpdate(realm, (g7_2.a_2) realm.R().g(MobileAppModel.class), mobileAppObj, update, cache, flags));
            }
        }

        ActivateDeactivateModel activateDeactivateObj = newObject.realmGet$activateDeactivate();
        if (activateDeactivateObj == null) {
            realmObjectCopy.realmSet$activateDeactivate(null);
        } else {
            ActivateDeactivateModel cacheactivateDeactivate = (ActivateDeactivateModel) cache.get(activateDeactivateObj);
            if (cacheactivateDeactivate != null) {
                realmObjectCopy.realmSet$activateDeactivate(cacheactivateDeactivate);
            } else {
                realmObjectCopy.realmSet$activateDeactivate(u6_2.copyOrUpdate(realm, (u6_2.a_2) realm.R().g(ActivateDeactivateModel.class), activateDeactivateObj, update, cache, flags));
            }
        }

        OfferSharingActivationModel offerSharingObj = newObject.realmGet$offerSharing();
        if (offerSharingObj == null) {
            realmObjectCopy.realmSet$offerSharing(null);
        } else {
            OfferSharingActivationModel cacheofferSharing = (OfferSharingActivationModel) cache.get(offerSharingObj);
            if (cacheofferSharing != null) {
                realmObjectCopy.realmSet$offerSharing(cacheofferSharing);
            } else {
                realmObjectCopy.realmSet$offerSharing(i7_2.copyOrUpdate(realm, (i7_2.a_2) realm.R().g(OfferSharingActivationModel.class), offerSharingObj, update, cache, flags));
            }
        }


        // multiCustomSheet follows the same list path as multiButton and ks, and also goes through
        // q7_2 for its items.
        RealmList<WebServiceMethodModel> multiCustomSheetList = newObject.realmGet$multiCustomSheet();
        if (multiCustomSheetList != null) {
            RealmList<WebServiceMethodModel> multiCustomSheetRealmList = realmObjectCopy.realmGet$multiCustomSheet();
            multiCustomSheetRealmList.clear();
            for (int i = 0; i < multiCustomSheetList.size(); i++) {
                WebServiceMethodModel multiCustomSheetItem = multiCustomSheetList.get(i);
                WebServiceMethodModel cachemultiCustomSheet = (WebServiceMethodModel) cache.get(multiCustomSheetItem);
                if (cachemultiCustomSheet != null) {
                    multiCustomSheetRealmList.add(cachemultiCustomSheet);
                } else {
                    multiCustomSheetRealmList.add(q7_2.copyOrUpdate(realm, (q7_2.a_2) realm.R().g(WebServiceMethodModel.class), multiCustomSheetItem, update, cache, flags));
                }
            }
        }


        GroupActivationMethodModel groupMethodObj = newObject.realmGet$groupMethod();
        if (groupMethodObj == null) {
            realmObjectCopy.realmSet$groupMethod(null);
        } else {
            GroupActivationMethodModel cachegroupMethod = (GroupActivationMethodModel) cache.get(groupMethodObj);
            if (cachegroupMethod != null) {
                realmObjectCopy.realmSet$groupMethod(cachegroupMethod);
            } else {
                realmObjectCopy.realmSet$groupMethod(c7_2.copyOrUpdate(realm, (c7_2.a_2) realm.R().g(GroupActivationMethodModel.class), groupMethodObj, update, cache, flags));
            }
        }

        ShortPackageActivationMethodModel shortPackageMethodObj = newObject.realmGet$shortPackageMethod();
        if (shortPackageMethodObj == null) {
            realmObjectCopy.realmSet$shortPackageMethod(null);
        } else {
            ShortPackageActivationMethodModel cacheshortPackageMethod = (ShortPackageActivationMethodModel) cache.get(shortPackageMethodObj);
            if (cacheshortPackageMethod != null) {
                realmObjectCopy.realmSet$shortPackageMethod(cacheshortPackageMethod);
            } else {
                realmObjectCopy.realmSet$shortPackageMethod(m7_2.copyOrUpdate(realm, (m7_2.a_2) realm.R().g(ShortPackageActivationMethodModel.class), shortPackageMethodObj, update, cache, flags));
            }
        }

        MagentaActivationMethodModel magentaMethodObj = newObject.realmGet$magentaMethod();
        if (magentaMethodObj == null) {
            realmObjectCopy.realmSet$magentaMethod(null);
        } else {
            MagentaActivationMethodModel cachemagentaMethod = (MagentaActivationMethodModel) cache.get(magentaMethodObj);
            if (cachemagentaMethod != null) {
                realmObjectCopy.realmSet$magentaMethod(cachemagentaMethod);
            } else {
                realmObjectCopy.realmSet$magentaMethod(e7_2.copyOrUpdate(realm, (e7_2.a_2) realm.R().g(MagentaActivationMethodModel.class), magentaMethodObj, update, cache, flags));
            }
        }

        BoltonMethodModel boltonObj = newObject.realmGet$bolton();
        if (boltonObj == null) {
            realmObjectCopy.realmSet$bolton(null);
        } else {
            BoltonMethodModel cachebolton = (BoltonMethodModel) cache.get(boltonObj);
            if (cachebolton != null) {
                realmObjectCopy.realmSet$bolton(cachebolton);
            } else {
                realmObjectCopy.realmSet$bolton(y6_2.copyOrUpdate(realm, (y6_2.a_2) realm.R().g(BoltonMethodModel.class), boltonObj, update, cache, flags));
            }
        }


        // The returned proxy is the one placed in cache at the start, now with every non-null
        // source link copied.
        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row and returns that row's key. A non-frozen proxy already in a
     * realm at the same path returns its existing key instead. Linked objects are inserted through
     * their own helpers unless the cache already holds their key. Null links and null lists are
     * skipped and left untouched.
     */
    public static long insert(Realm realm, ActivationMethodModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Same-realm proxies are neither inserted again nor recorded in the cache here.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(ActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivationMethodModelColumnInfo columnInfo = (ActivationMethodModelColumnInfo) realm.R().g(ActivationMethodModel.class);
        // OsObject.createRow gives the new row's key. It is stored in cache before the links are
        // processed, so a link cycle leading back to this object reuses the key and does not
        // recurse forever.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        WebServiceMethodModel webserviceObj = object.realmGet$webservice();
        if (webserviceObj != null) {
            Long cachewebservice = cache.get(webserviceObj);
            if (cachewebservice == null) {
                cachewebservice = q7_2.insert(realm, webserviceObj, cache);
            }
            // The link is written through the table's native pointer with the column key, this
            // row's key and the target's key.
            Table.nativeSetLink(tableNativePtr, columnInfo.webserviceColIndex, objKey, cachewebservice, false);
        }

        RealmList<WebServiceMethodModel> multiButtonList = object.realmGet$multiButton();
        if (multiButtonList != null) {
            // An OsList is built from table.v(objKey) and the column key. Items are appended with
            // k() in iteration order, and no existing contents are removed first.
            OsList multiButtonOsList = new OsList(table.v(objKey), columnInfo.multiButtonColIndex);
            for (WebServiceMethodModel multiButtonItem : multiButtonList) {
                Long cacheItemIndexmultiButton = cache.get(multiButtonItem);
                if (cacheItemIndexmultiButton == null) {
                    // An item not yet in the cache is inserted through q7_2.insert, which returns
                    // the key appended here. Repeated items therefore share one key.
                    cacheItemIndexmultiButton = q7_2.insert(realm, multiButtonItem, cache);
                }
                multiButtonOsList.k(cacheItemIndexmultiButton);
            }
        }

        RealmList<WebServiceMethodModel> webServiceMethodsList = object.realmGet$ks();
        if (webServiceMethodsList != null) {
            OsList ksOsList = new OsList(table.v(objKey), columnInfo.webServiceMethodsColIndex);
            for (WebServiceMethodModel webServiceMethodsItem : webServiceMethodsList) {
                Long cacheItemIndexwebServiceMethods = cache.get(webServiceMethodsItem);
                if (cacheItemIndexwebServiceMethods == null) {
                    cacheItemIndexwebServiceMethods = q7_2.insert(realm, webServiceMethodsItem, cache);
                }
                ksOsList.k(cacheItemIndexwebServiceMethods);
            }
        }

        // The remaining single links repeat the same pattern: skip null, reuse a cached key or
        // insert through the target type's helper, then nativeSetLink.
        SmsMethodModel smsObj = object.realmGet$sms();
        if (smsObj != null) {
            Long cachesms = cache.get(smsObj);
            if (cachesms == null) {
                cachesms = o7_2.insert(realm, smsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smsColIndex, objKey, cachesms, false);
        }

        WebViewMethodModel webviewObj = object.realmGet$webview();
        if (webviewObj != null) {
            Long cachewebview = cache.get(webviewObj);
            if (cachewebview == null) {
                cachewebview = s7.insert(realm, webviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webviewColIndex, objKey, cachewebview, false);
        }

        CustomActivationMethodModel customObj = object.realmGet$custom();
        if (customObj != null) {
            Long cachecustom = cache.get(customObj);
            if (cachecustom == null) {
                cachecustom = a7_2.insert(realm, customObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customColIndex, objKey, cachecustom, false);
        }

        RecurringGroupActivationModel recurringGroupObj = object.realmGet$recurringGroup();
        if (recurringGroupObj != null) {
            Long cacherecurringGroup = cache.get(recurringGroupObj);
            if (cacherecurringGroup == null) {
                cacherecurringGroup = k7_2.insert(realm, recurringGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringGroupColIndex, objKey, cacherecurringGroup, false);
        }

        MobileAppModel mobileAppObj = object.realmGet$mobileApp();
        if (mobileAppObj != null) {
            Long cachemobileApp = cache.get(mobileAppObj);
            if (cachemobileApp == null) {
                cachemobileApp = g7_2.insert(realm, mobileAppObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileAppColIndex, objKey, cachemobileApp, false);
        }

        ActivateDeactivateModel activateDeactivateObj = object.realmGet$activateDeactivate();
        if (activateDeactivateObj != null) {
            Long cacheactivateDeactivate = cache.get(activateDeactivateObj);
            if (cacheactivateDeactivate == null) {
                cacheactivateDeactivate = u6_2.insert(realm, activateDeactivateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activateDeactivateColIndex, objKey, cacheactivateDeactivate, false);
        }

        OfferSharingActivationModel offerSharingObj = object.realmGet$offerSharing();
        if (offerSharingObj != null) {
            Long cacheofferSharing = cache.get(offerSharingObj);
            if (cacheofferSharing == null) {
                cacheofferSharing = i7_2.insert(realm, offerSharingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerSharingColIndex, objKey, cacheofferSharing, false);
        }

        RealmList<WebServiceMethodModel> multiCustomSheetList = object.realmGet$multiCustomSheet();
        if (multiCustomSheetList != null) {
            OsList multiCustomSheetOsList = new OsList(table.v(objKey), columnInfo.multiCustomSheetColIndex);
            for (WebServiceMethodModel multiCustomSheetItem : multiCustomSheetList) {
                Long cacheItemIndexmultiCustomSheet = cache.get(multiCustomSheetItem);
                if (cacheItemIndexmultiCustomSheet == null) {
                    cacheItemIndexmultiCustomSheet = q7_2.insert(realm, multiCustomSheetItem, cache);
                }
                multiCustomSheetOsList.k(cacheItemIndexmultiCustomSheet);
            }
        }

        GroupActivationMethodModel groupMethodObj = object.realmGet$groupMethod();
        if (groupMethodObj != null) {
            Long cachegroupMethod = cache.get(groupMethodObj);
            if (cachegroupMethod == null) {
                cachegroupMethod = c7_2.insert(realm, groupMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupMethodColIndex, objKey, cachegroupMethod, false);
        }

        ShortPackageActivationMethodModel shortPackageMethodObj = object.realmGet$shortPackageMethod();
        if (shortPackageMethodObj != null) {
            Long cacheshortPackageMethod = cache.get(shortPackageMethodObj);
            if (cacheshortPackageMethod == null) {
                cacheshortPackageMethod = m7_2.insert(realm, shortPackageMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shortPackageMethodColIndex, objKey, cacheshortPackageMethod, false);
        }

        MagentaActivationMethodModel magentaMethodObj = object.realmGet$magentaMethod();
        if (magentaMethodObj != null) {
            Long cachemagentaMethod = cache.get(magentaMethodObj);
            if (cachemagentaMethod == null) {
                cachemagentaMethod = e7_2.insert(realm, magentaMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.magentaMethodColIndex, objKey, cachemagentaMethod, false);
        }

        BoltonMethodModel boltonObj = object.realmGet$bolton();
        if (boltonObj != null) {
            Long cachebolton = cache.get(boltonObj);
            if (cachebolton == null) {
                cachebolton = y6_2.insert(realm, boltonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boltonColIndex, objKey, cachebolton, false);
        }

        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are fetched once for all
     * objects. Each object is cast to ActivationMethodModel, so a different model type in the
     * iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(ActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivationMethodModelColumnInfo columnInfo = (ActivationMethodModelColumnInfo) realm.R().g(ActivationMethodModel.class);
        ActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (ActivationMethodModel) objects.next();
            // An object already in the cache was handled earlier, either in this batch or by a
            // nested insert, so duplicates in the iterator produce one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy already in a realm at the same path only records its existing
            // key, which lets later links to it reuse that key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            // From here the body matches the single-object insert, except that the key is not
            // returned.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            WebServiceMethodModel webserviceObj = object.realmGet$webservice();
            if (webserviceObj != null) {
                Long cachewebservice = cache.get(webserviceObj);
                if (cachewebservice == null) {
                    cachewebservice = q7_2.insert(realm, webserviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.webserviceColIndex, objKey, cachewebservice, false);
            }

            RealmList<WebServiceMethodModel> multiButtonList = object.realmGet$multiButton();
            if (multiButtonList != null) {
                OsList multiButtonOsList = new OsList(table.v(objKey), columnInfo.multiButtonColIndex);
                for (WebServiceMethodModel multiButtonItem : multiButtonList) {
                    Long cacheItemIndexmultiButton = cache.get(multiButtonItem);
                    if (cacheItemIndexmultiButton == null) {
                        cacheItemIndexmultiButton = q7_2.insert(realm, multiButtonItem, cache);
                    }
                    multiButtonOsList.k(cacheItemIndexmultiButton);
                }
            }

            RealmList<WebServiceMethodModel> webServiceMethodsList = object.realmGet$ks();
            if (webServiceMethodsList != null) {
                OsList ksOsList = new OsList(table.v(objKey), columnInfo.webServiceMethodsColIndex);
                for (WebServiceMethodModel webServiceMethodsItem : webServiceMethodsList) {
                    Long cacheItemIndexwebServiceMethods = cache.get(webServiceMethodsItem);
                    if (cacheItemIndexwebServiceMethods == null) {
                        cacheItemIndexwebServiceMethods = q7_2.insert(realm, webServiceMethodsItem, cache);
                    }
                    ksOsList.k(cacheItemIndexwebServiceMethods);
                }
            }

            SmsMethodModel smsObj = object.realmGet$sms();
            if (smsObj != null) {
                Long cachesms = cache.get(smsObj);
                if (cachesms == null) {
                    cachesms = o7_2.insert(realm, smsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.smsColIndex, objKey, cachesms, false);
            }

            WebViewMethodModel webviewObj = object.realmGet$webview();
            if (webviewObj != null) {
                Long cachewebview = cache.get(webviewObj);
                if (cachewebview == null) {
                    cachewebview = s7.insert(realm, webviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.webviewColIndex, objKey, cachewebview, false);
            }

            CustomActivationMethodModel customObj = object.realmGet$custom();
            if (customObj != null) {
                Long cachecustom = cache.get(customObj);
                if (cachecustom == null) {
                    cachecustom = a7_2.insert(realm, customObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customColIndex, objKey, cachecustom, false);
            }

            RecurringGroupActivationModel recurringGroupObj = object.realmGet$recurringGroup();
            if (recurringGroupObj != null) {
                Long cacherecurringGroup = cache.get(recurringGroupObj);
                if (cacherecurringGroup == null) {
                    cacherecurringGroup = k7_2.insert(realm, recurringGroupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recurringGroupColIndex, objKey, cacherecurringGroup, false);
            }

            MobileAppModel mobileAppObj = object.realmGet$mobileApp();
            if (mobileAppObj != null) {
                Long cachemobileApp = cache.get(mobileAppObj);
                if (cachemobileApp == null) {
                    cachemobileApp = g7_2.insert(realm, mobileAppObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mobileAppColIndex, objKey, cachemobileApp, false);
            }

            ActivateDeactivateModel activateDeactivateObj = object.realmGet$activateDeactivate();
            if (activateDeactivateObj != null) {
                Long cacheactivateDeactivate = cache.get(activateDeactivateObj);
                if (cacheactivateDeactivate == null) {
                    cacheactivateDeactivate = u6_2.insert(realm, activateDeactivateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.activateDeactivateColIndex, objKey, cacheactivateDeactivate, false);
            }

            OfferSharingActivationModel offerSharingObj = object.realmGet$offerSharing();
            if (offerSharingObj != null) {
                Long cacheofferSharing = cache.get(offerSharingObj);
                if (cacheofferSharing == null) {
                    cacheofferSharing = i7_2.insert(realm, offerSharingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerSharingColIndex, objKey, cacheofferSharing, false);
            }

            RealmList<WebServiceMethodModel> multiCustomSheetList = object.realmGet$multiCustomSheet();
            if (multiCustomSheetList != null) {
                OsList multiCustomSheetOsList = new OsList(table.v(objKey), columnInfo.multiCustomSheetColIndex);
                for (WebServiceMethodModel multiCustomSheetItem : multiCustomSheetList) {
                    Long cacheItemIndexmultiCustomSheet = cache.get(multiCustomSheetItem);
                    if (cacheItemIndexmultiCustomSheet == null) {
                        cacheItemIndexmultiCustomSheet = q7_2.insert(realm, multiCustomSheetItem, cache);
                    }
                    multiCustomSheetOsList.k(cacheItemIndexmultiCustomSheet);
                }
            }

            GroupActivationMethodModel groupMethodObj = object.realmGet$groupMethod();
            if (groupMethodObj != null) {
                Long cachegroupMethod = cache.get(groupMethodObj);
                if (cachegroupMethod == null) {
                    cachegroupMethod = c7_2.insert(realm, groupMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupMethodColIndex, objKey, cachegroupMethod, false);
            }

            ShortPackageActivationMethodModel shortPackageMethodObj = object.realmGet$shortPackageMethod();
            if (shortPackageMethodObj != null) {
                Long cacheshortPackageMethod = cache.get(shortPackageMethodObj);
                if (cacheshortPackageMethod == null) {
                    cacheshortPackageMethod = m7_2.insert(realm, shortPackageMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shortPackageMethodColIndex, objKey, cacheshortPackageMethod, false);
            }

            MagentaActivationMethodModel magentaMethodObj = object.realmGet$magentaMethod();
            if (magentaMethodObj != null) {
                Long cachemagentaMethod = cache.get(magentaMethodObj);
                if (cachemagentaMethod == null) {
                    cachemagentaMethod = e7_2.insert(realm, magentaMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.magentaMethodColIndex, objKey, cachemagentaMethod, false);
            }

            BoltonMethodModel boltonObj = object.realmGet$bolton();
            if (boltonObj != null) {
                Long cachebolton = cache.get(boltonObj);
                if (cachebolton == null) {
                    cachebolton = y6_2.insert(realm, boltonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.boltonColIndex, objKey, cachebolton, false);
            }

        }
    }

    /**
     * Builds a new row the same way as insert but with update semantics. Linked objects go through
     * their own insertOrUpdate. A null single link is explicitly nulled with nativeNullifyLink.
     * Each list is either overwritten index by index or emptied with L() and refilled. As in
     * insert, a non-frozen proxy from a realm at the same path only returns its own key.
     */
    public static long insertOrUpdate(Realm realm, ActivationMethodModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(ActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivationMethodModelColumnInfo columnInfo = (ActivationMethodModelColumnInfo) realm.R().g(ActivationMethodModel.class);
        // The row comes from OsObject.createRow, as in insert, and is cached at once so that
        // cyclic links resolve to it.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        WebServiceMethodModel webserviceObj = object.realmGet$webservice();
        if (webserviceObj != null) {
            Long cachewebservice = cache.get(webserviceObj);
            if (cachewebservice == null) {
                cachewebservice = q7_2.insertOrUpdate(realm, webserviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webserviceColIndex, objKey, cachewebservice, false);
        } else {
            // Unlike insert, a null link is written as an explicit null and not skipped.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.webserviceColIndex, objKey);
        }

        // The OsList is built before the source list is read, so its current length Z() can decide
        // which branch to take.
        OsList multiButtonOsList = new OsList(table.v(objKey), columnInfo.multiButtonColIndex);
        RealmList<WebServiceMethodModel> multiButtonList = object.realmGet$multiButton();
        // Example: with 2 stored keys and a source of 2 items, keys go to W at 0 and 1. With a
        // source of 3 items, or null, L() runs first and then k() appends each key. A null source
        // therefore ends with L() and nothing appended.
        if (multiButtonList != null && multiButtonList.size() == multiButtonOsList.Z()) {
            // Lists of equal length are updated in place, element by element
            int objects = multiButtonList.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel multiButtonItem = multiButtonList.get(i);
                Long cacheItemIndexmultiButton = cache.get(multiButtonItem);
                if (cacheItemIndexmultiButton == null) {
                    cacheItemIndexmultiButton = q7_2.insertOrUpdate(realm, multiButtonItem, cache);
                }
                multiButtonOsList.W(i, cacheItemIndexmultiButton);
            }
        } else {
            // This else branch also covers a null source list, which insert would skip entirely.
            multiButtonOsList.L();
            if (multiButtonList != null) {
                for (WebServiceMethodModel multiButtonItem : multiButtonList) {
                    Long cacheItemIndexmultiButton = cache.get(multiButtonItem);
                    if (cacheItemIndexmultiButton == null) {
                        cacheItemIndexmultiButton = q7_2.insertOrUpdate(realm, multiButtonItem, cache);
                    }
                    multiButtonOsList.k(cacheItemIndexmultiButton);
                }
            }
        }

        // Same equal-length test for ks, against the column keyed by webServiceMethodsColIndex.
        OsList webServiceMethodsListOsList = new OsList(table.v(objKey), columnInfo.webServiceMethodsColIndex);
        RealmList<WebServiceMethodModel> webServiceMethodsList = object.realmGet$ks();
        if (webServiceMethodsList != null && webServiceMethodsList.size() == webServiceMethodsListOsList.Z()) {
            // Lists of equal length are updated in place, element by element
            int objects = webServiceMethodsList.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel webServiceMethodsItem = webServiceMethodsList.get(i);
                Long cacheItemIndexwebServiceMethods = cache.get(webServiceMethodsItem);
                if (cacheItemIndexwebServiceMethods == null) {
                    cacheItemIndexwebServiceMethods = q7_2.insertOrUpdate(realm, webServiceMethodsItem, cache);
                }
                webServiceMethodsListOsList.W(i, cacheItemIndexwebServiceMethods);
            }
        } else {
            webServiceMethodsListOsList.L();
            if (webServiceMethodsList != null) {
                for (WebServiceMethodModel webServiceMethodsItem : webServiceMethodsList) {
                    Long cacheItemIndexwebServiceMethods = cache.get(webServiceMethodsItem);
                    if (cacheItemIndexwebServiceMethods == null) {
                        cacheItemIndexwebServiceMethods = q7_2.insertOrUpdate(realm, webServiceMethodsItem, cache);
                    }
                    webServiceMethodsListOsList.k(cacheItemIndexwebServiceMethods);
                }
            }
        }

        // Single links from here to the end follow the set-or-nullify pattern, each calling its
        // target type's insertOrUpdate when the cache has no key.
        SmsMethodModel smsObj = object.realmGet$sms();
        if (smsObj != null) {
            Long cachesms = cache.get(smsObj);
            if (cachesms == null) {
                cachesms = o7_2.insertOrUpdate(realm, smsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smsColIndex, objKey, cachesms, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smsColIndex, objKey);
        }

        WebViewMethodModel webviewObj = object.realmGet$webview();
        if (webviewObj != null) {
            Long cachewebview = cache.get(webviewObj);
            if (cachewebview == null) {
                cachewebview = s7.insertOrUpdate(realm, webviewObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.webviewColIndex, objKey, cachewebview, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.webviewColIndex, objKey);
        }

        CustomActivationMethodModel customObj = object.realmGet$custom();
        if (customObj != null) {
            Long cachecustom = cache.get(customObj);
            if (cachecustom == null) {
                cachecustom = a7_2.insertOrUpdate(realm, customObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.customColIndex, objKey, cachecustom, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.customColIndex, objKey);
        }

        RecurringGroupActivationModel recurringGroupObj = object.realmGet$recurringGroup();
        if (recurringGroupObj != null) {
            Long cacherecurringGroup = cache.get(recurringGroupObj);
            if (cacherecurringGroup == null) {
                cacherecurringGroup = k7_2.insertOrUpdate(realm, recurringGroupObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recurringGroupColIndex, objKey, cacherecurringGroup, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringGroupColIndex, objKey);
        }

        MobileAppModel mobileAppObj = object.realmGet$mobileApp();
        if (mobileAppObj != null) {
            Long cachemobileApp = cache.get(mobileAppObj);
            if (cachemobileApp == null) {
                cachemobileApp = g7_2.insertOrUpdate(realm, mobileAppObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mobileAppColIndex, objKey, cachemobileApp, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileAppColIndex, objKey);
        }

        ActivateDeactivateModel activateDeactivateObj = object.realmGet$activateDeactivate();
        if (activateDeactivateObj != null) {
            Long cacheactivateDeactivate = cache.get(activateDeactivateObj);
            if (cacheactivateDeactivate == null) {
                cacheactivateDeactivate = u6_2.insertOrUpdate(realm, activateDeactivateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.activateDeactivateColIndex, objKey, cacheactivateDeactivate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.activateDeactivateColIndex, objKey);
        }

        OfferSharingActivationModel offerSharingObj = object.realmGet$offerSharing();
        if (offerSharingObj != null) {
            Long cacheofferSharing = cache.get(offerSharingObj);
            if (cacheofferSharing == null) {
                cacheofferSharing = i7_2.insertOrUpdate(realm, offerSharingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.offerSharingColIndex, objKey, cacheofferSharing, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.offerSharingColIndex, objKey);
        }

        // multiCustomSheet uses the same W-or-L() choice as the other two lists.
        OsList multiCustomSheetOsList = new OsList(table.v(objKey), columnInfo.multiCustomSheetColIndex);
        RealmList<WebServiceMethodModel> multiCustomSheetList = object.realmGet$multiCustomSheet();
        if (multiCustomSheetList != null && multiCustomSheetList.size() == multiCustomSheetOsList.Z()) {
            // Lists of equal length are updated in place, element by element
            int objects = multiCustomSheetList.size();
            for (int i = 0; i < objects; i++) {
                WebServiceMethodModel multiCustomSheetItem = multiCustomSheetList.get(i);
                Long cacheItemIndexmultiCustomSheet = cache.get(multiCustomSheetItem);
                if (cacheItemIndexmultiCustomSheet == null) {
                    cacheItemIndexmultiCustomSheet = q7_2.insertOrUpdate(realm, multiCustomSheetItem, cache);
                }
                multiCustomSheetOsList.W(i, cacheItemIndexmultiCustomSheet);
            }
        } else {
            multiCustomSheetOsList.L();
            if (multiCustomSheetList != null) {
                for (WebServiceMethodModel multiCustomSheetItem : multiCustomSheetList) {
                    Long cacheItemIndexmultiCustomSheet = cache.get(multiCustomSheetItem);
                    if (cacheItemIndexmultiCustomSheet == null) {
                        cacheItemIndexmultiCustomSheet = q7_2.insertOrUpdate(realm, multiCustomSheetItem, cache);
                    }
                    multiCustomSheetOsList.k(cacheItemIndexmultiCustomSheet);
                }
            }
        }

        GroupActivationMethodModel groupMethodObj = object.realmGet$groupMethod();
        if (groupMethodObj != null) {
            Long cachegroupMethod = cache.get(groupMethodObj);
            if (cachegroupMethod == null) {
                cachegroupMethod = c7_2.insertOrUpdate(realm, groupMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.groupMethodColIndex, objKey, cachegroupMethod, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.groupMethodColIndex, objKey);
        }

        ShortPackageActivationMethodModel shortPackageMethodObj = object.realmGet$shortPackageMethod();
        if (shortPackageMethodObj != null) {
            Long cacheshortPackageMethod = cache.get(shortPackageMethodObj);
            if (cacheshortPackageMethod == null) {
                cacheshortPackageMethod = m7_2.insertOrUpdate(realm, shortPackageMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shortPackageMethodColIndex, objKey, cacheshortPackageMethod, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shortPackageMethodColIndex, objKey);
        }

        MagentaActivationMethodModel magentaMethodObj = object.realmGet$magentaMethod();
        if (magentaMethodObj != null) {
            Long cachemagentaMethod = cache.get(magentaMethodObj);
            if (cachemagentaMethod == null) {
                cachemagentaMethod = e7_2.insertOrUpdate(realm, magentaMethodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.magentaMethodColIndex, objKey, cachemagentaMethod, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.magentaMethodColIndex, objKey);
        }

        BoltonMethodModel boltonObj = object.realmGet$bolton();
        if (boltonObj != null) {
            Long cachebolton = cache.get(boltonObj);
            if (cachebolton == null) {
                cachebolton = y6_2.insertOrUpdate(realm, boltonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.boltonColIndex, objKey, cachebolton, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.boltonColIndex, objKey);
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. The per-object body matches the single-object version, and the
     * table, pointer and column info are fetched once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(ActivationMethodModel.class);
        long tableNativePtr = table.getNativePtr();
        ActivationMethodModelColumnInfo columnInfo = (ActivationMethodModelColumnInfo) realm.R().g(ActivationMethodModel.class);
        ActivationMethodModel object = null;
        while (objects.hasNext()) {
            object = (ActivationMethodModel) objects.next();
            // Objects already in the cache, including those reached earlier as links of other
            // objects in this batch, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen same-realm proxy only contributes its existing key to the cache, so
            // later items that link to it reuse that row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().i0());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            WebServiceMethodModel webserviceObj = object.realmGet$webservice();
            if (webserviceObj != null) {
                Long cachewebservice = cache.get(webserviceObj);
                if (cachewebservice == null) {
                    cachewebservice = q7_2.insertOrUpdate(realm, webserviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.webserviceColIndex, objKey, cachewebservice, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.webserviceColIndex, objKey);
            }

            // Each object builds its own OsList from table.v(objKey). Nothing carries over between
            // iterations except the cache.
            OsList multiButtonOsList = new OsList(table.v(objKey), columnInfo.multiButtonColIndex);
            RealmList<WebServiceMethodModel> multiButtonList = object.realmGet$multiButton();
            if (multiButtonList != null && multiButtonList.size() == multiButtonOsList.Z()) {
                // Lists of equal length are updated in place, element by element
                int objectCount = multiButtonList.size();
                for (int i = 0; i < objectCount; i++) {
                    WebServiceMethodModel multiButtonItem = multiButtonList.get(i);
                    Long cacheItemIndexmultiButton = cache.get(multiButtonItem);
                    if (cacheItemIndexmultiButton == null) {
                        cacheItemIndexmultiButton = q7_2.insertOrUpdate(realm, multiButtonItem, cache);
                    }
                    multiButtonOsList.W(i, cacheItemIndexmultiButton);
                }
            } else {
                multiButtonOsList.L();
                if (multiButtonList != null) {
                    for (WebServiceMethodModel multiButtonItem : multiButtonList) {
                        Long cacheItemIndexmultiButton = cache.get(multiButtonItem);
                        if (cacheItemIndexmultiButton == null) {
                            cacheItemIndexmultiButton = q7_2.insertOrUpdate(realm, multiButtonItem, cache);
                        }
                        multiButtonOsList.k(cacheItemIndexmultiButton);
                    }
                }
            }

            OsList webServiceMethodsListOsList = new OsList(table.v(objKey), columnInfo.webServiceMethodsColIndex);
            RealmList<WebServiceMethodModel> webServiceMethodsList = object.realmGet$ks();
            if (webServiceMethodsList != null && webServiceMethodsList.size() == webServiceMethodsListOsList.Z()) {
                // Lists of equal length are updated in place, element by element
                int objectCount = webServiceMethodsList.size();
                for (int i = 0; i < objectCount; i++) {
                    WebServiceMethodModel webServiceMethodsItem = webServiceMethodsList.get(i);
                    Long cacheItemIndexwebServiceMethods = cache.get(webServiceMethodsItem);
                    if (cacheItemIndexwebServiceMethods == null) {
                        cacheItemIndexwebServiceMethods = q7_2.insertOrUpdate(realm, webServiceMethodsItem, cache);
                    }
                    webServiceMethodsListOsList.W(i, cacheItemIndexwebServiceMethods);
                }
            } else {
                webServiceMethodsListOsList.L();
                if (webServiceMethodsList != null) {
                    for (WebServiceMethodModel webServiceMethodsItem : webServiceMethodsList) {
                        Long cacheItemIndexwebServiceMethods = cache.get(webServiceMethodsItem);
                        if (cacheItemIndexwebServiceMethods == null) {
                            cacheItemIndexwebServiceMethods = q7_2.insertOrUpdate(realm, webServiceMethodsItem, cache);
                        }
                        webServiceMethodsListOsList.k(cacheItemIndexwebServiceMethods);
                    }
                }
            }

            SmsMethodModel smsObj = object.realmGet$sms();
            if (smsObj != null) {
                Long cachesms = cache.get(smsObj);
                if (cachesms == null) {
                    cachesms = o7_2.insertOrUpdate(realm, smsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.smsColIndex, objKey, cachesms, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.smsColIndex, objKey);
            }

            WebViewMethodModel webviewObj = object.realmGet$webview();
            if (webviewObj != null) {
                Long cachewebview = cache.get(webviewObj);
                if (cachewebview == null) {
                    cachewebview = s7.insertOrUpdate(realm, webviewObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.webviewColIndex, objKey, cachewebview, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.webviewColIndex, objKey);
            }

            CustomActivationMethodModel customObj = object.realmGet$custom();
            if (customObj != null) {
                Long cachecustom = cache.get(customObj);
                if (cachecustom == null) {
                    cachecustom = a7_2.insertOrUpdate(realm, customObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.customColIndex, objKey, cachecustom, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customColIndex, objKey);
            }

            RecurringGroupActivationModel recurringGroupObj = object.realmGet$recurringGroup();
            if (recurringGroupObj != null) {
                Long cacherecurringGroup = cache.get(recurringGroupObj);
                if (cacherecurringGroup == null) {
                    cacherecurringGroup = k7_2.insertOrUpdate(realm, recurringGroupObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recurringGroupColIndex, objKey, cacherecurringGroup, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recurringGroupColIndex, objKey);
            }

            MobileAppModel mobileAppObj = object.realmGet$mobileApp();
            if (mobileAppObj != null) {
                Long cachemobileApp = cache.get(mobileAppObj);
                if (cachemobileApp == null) {
                    cachemobileApp = g7_2.insertOrUpdate(realm, mobileAppObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.mobileAppColIndex, objKey, cachemobileApp, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.mobileAppColIndex, objKey);
            }

            ActivateDeactivateModel activateDeactivateObj = object.realmGet$activateDeactivate();
            if (activateDeactivateObj != null) {
                Long cacheactivateDeactivate = cache.get(activateDeactivateObj);
                if (cacheactivateDeactivate == null) {
                    cacheactivateDeactivate = u6_2.insertOrUpdate(realm, activateDeactivateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.activateDeactivateColIndex, objKey, cacheactivateDeactivate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.activateDeactivateColIndex, objKey);
            }

            OfferSharingActivationModel offerSharingObj = object.realmGet$offerSharing();
            if (offerSharingObj != null) {
                Long cacheofferSharing = cache.get(offerSharingObj);
                if (cacheofferSharing == null) {
                    cacheofferSharing = i7_2.insertOrUpdate(realm, offerSharingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.offerSharingColIndex, objKey, cacheofferSharing, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.offerSharingColIndex, objKey);
            }

            OsList multiCustomSheetOsList = new OsList(table.v(objKey), columnInfo.multiCustomSheetColIndex);
            RealmList<WebServiceMethodModel> multiCustomSheetList = object.realmGet$multiCustomSheet();
            if (multiCustomSheetList != null && multiCustomSheetList.size() == multiCustomSheetOsList.Z()) {
                // Lists of equal length are updated in place, element by element
                int objectCount = multiCustomSheetList.size();
                for (int i = 0; i < objectCount; i++) {
                    WebServiceMethodModel multiCustomSheetItem = multiCustomSheetList.get(i);
                    Long cacheItemIndexmultiCustomSheet = cache.get(multiCustomSheetItem);
                    if (cacheItemIndexmultiCustomSheet == null) {
                        cacheItemIndexmultiCustomSheet = q7_2.insertOrUpdate(realm, multiCustomSheetItem, cache);
                    }
                    multiCustomSheetOsList.W(i, cacheItemIndexmultiCustomSheet);
                }
            } else {
                multiCustomSheetOsList.L();
                if (multiCustomSheetList != null) {
                    for (WebServiceMethodModel multiCustomSheetItem : multiCustomSheetList) {
                        Long cacheItemIndexmultiCustomSheet = cache.get(multiCustomSheetItem);
                        if (cacheItemIndexmultiCustomSheet == null) {
                            cacheItemIndexmultiCustomSheet = q7_2.insertOrUpdate(realm, multiCustomSheetItem, cache);
                        }
                        multiCustomSheetOsList.k(cacheItemIndexmultiCustomSheet);
                    }
                }
            }

            GroupActivationMethodModel groupMethodObj = object.realmGet$groupMethod();
            if (groupMethodObj != null) {
                Long cachegroupMethod = cache.get(groupMethodObj);
                if (cachegroupMethod == null) {
                    cachegroupMethod = c7_2.insertOrUpdate(realm, groupMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.groupMethodColIndex, objKey, cachegroupMethod, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.groupMethodColIndex, objKey);
            }

            ShortPackageActivationMethodModel shortPackageMethodObj = object.realmGet$shortPackageMethod();
            if (shortPackageMethodObj != null) {
                Long cacheshortPackageMethod = cache.get(shortPackageMethodObj);
                if (cacheshortPackageMethod == null) {
                    cacheshortPackageMethod = m7_2.insertOrUpdate(realm, shortPackageMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shortPackageMethodColIndex, objKey, cacheshortPackageMethod, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shortPackageMethodColIndex, objKey);
            }

            MagentaActivationMethodModel magentaMethodObj = object.realmGet$magentaMethod();
            if (magentaMethodObj != null) {
                Long cachemagentaMethod = cache.get(magentaMethodObj);
                if (cachemagentaMethod == null) {
                    cachemagentaMethod = e7_2.insertOrUpdate(realm, magentaMethodObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.magentaMethodColIndex, objKey, cachemagentaMethod, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.magentaMethodColIndex, objKey);
            }

            BoltonMethodModel boltonObj = object.realmGet$bolton();
            if (boltonObj != null) {
                Long cachebolton = cache.get(boltonObj);
                if (cachebolton == null) {
                    cachebolton = y6_2.insertOrUpdate(realm, boltonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.boltonColIndex, objKey, cachebolton, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.boltonColIndex, objKey);
            }

        }
    }

    /**
     * Builds an unmanaged ActivationMethodModel holding the proxy's links down to maxDepth. Single
     * links recurse through their types' createDetachedCopy at depth + 1. Lists are set to null at
     * maxDepth and otherwise rebuilt item by item. The cache keeps one copy per source object,
     * with the depth it was filled at.
     */
    public static ActivationMethodModel createDetachedCopy(ActivationMethodModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies its links at depth 1, and a link of
        // theirs requested at depth 2 returns null here. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry ties a source object to its unmanaged copy, so the same object reached
        // through several links yields one shared copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ActivationMethodModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ActivationMethodModel();
            // The entry is stored before the links are filled, so a cycle that leads back here
            // finds this copy and does not recurse without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // When the object was already copied at this depth or a shallower one, its copy
                // already holds at least as many levels, so it is returned as is.
                return (ActivationMethodModel) cachedObject.b;
            }
            // When reached at a shallower depth than before, the same instance is filled again and
            // the stored depth is lowered. Example: a copy made at depth 3 and now reached at
            // depth 1 is refilled with links down to maxDepth from depth 1.
            unmanagedObject = (ActivationMethodModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of webservice
        unmanagedObject.realmSet$webservice(q7_2.createDetachedCopy(realmObject.realmGet$webservice(), currentDepth + 1, maxDepth, cache));

        // Deep copy of multiButton
        if (currentDepth == maxDepth) {
            // At maxDepth a list is set to null, not to an empty list, so a detached copy can tell
            // that a list was cut off rather than empty.
            unmanagedObject.realmSet$multiButton(null);
        } else {
            RealmList<WebServiceMethodModel> managedmultiButtonList = realmObject.realmGet$multiButton();
            RealmList<WebServiceMethodModel> unmanagedmultiButtonList = new RealmList<WebServiceMethodModel>();
            // The empty list is attached before it is filled, and each item is the detached copy
            // at nextDepth. Items beyond maxDepth come back from their helper as whatever it
            // returns for that depth.
            unmanagedObject.realmSet$multiButton(unmanagedmultiButtonList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiButtonList.size();
            for (int i = 0; i < size; i++) {
                WebServiceMethodModel item = q7_2.createDetachedCopy(managedmultiButtonList.get(i), nextDepth, maxDepth, cache);
                unmanagedmultiButtonList.add(item);
            }
        }

        // Deep copy of ks
        if (currentDepth == maxDepth) {
            // The ks list is cut at maxDepth like multiButton, and otherwise rebuilt from
            // realmGet$ks with the items copied at currentDepth + 1.
            unmanagedObject.realmSet$ks(null);
        } else {
            RealmList<WebServiceMethodModel> managedwebServiceMethodsList = realmObject.realmGet$ks();
            RealmList<WebServiceMethodModel> unmanagedwebServiceMethodsList = new RealmList<WebServiceMethodModel>();
            unmanagedObject.realmSet$ks(unmanagedwebServiceMethodsList);
            int nextDepth = currentDepth + 1;
            int size = managedwebServiceMethodsList.size();
            for (int i = 0; i < size; i++) {
                WebServiceMethodModel item = q7_2.createDetachedCopy(managedwebServiceMethodsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwebServiceMethodsList.add(item);
            }
        }

        // Deep copy of sms
        unmanagedObject.realmSet$sms(o7_2.createDetachedCopy(realmObject.realmGet$sms(), currentDepth + 1, maxDepth, cache));

        // Deep copy of webview
        unmanagedObject.realmSet$webview(s7.createDetachedCopy(realmObject.realmGet$webview(), currentDepth + 1, maxDepth, cache));

        // Deep copy of custom
        unmanagedObject.realmSet$custom(a7_2.createDetachedCopy(realmObject.realmGet$custom(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recurringGroup
        unmanagedObject.realmSet$recurringGroup(k7_2.createDetachedCopy(realmObject.realmGet$recurringGroup(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mobileApp
        unmanagedObject.realmSet$mobileApp(g7_2.createDetachedCopy(realmObject.realmGet$mobileApp(), currentDepth + 1, maxDepth, cache));

        // Deep copy of activateDeactivate
        unmanagedObject.realmSet$activateDeactivate(u6_2.createDetachedCopy(realmObject.realmGet$activateDeactivate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of offerSharing
        unmanagedObject.realmSet$offerSharing(i7_2.createDetachedCopy(realmObject.realmGet$offerSharing(), currentDepth + 1, maxDepth, cache));

        // Deep copy of multiCustomSheet
        if (currentDepth == maxDepth) {
            // multiCustomSheet obeys the same maxDepth cut-off and item-by-item rebuild as the
            // other two lists.
            unmanagedObject.realmSet$multiCustomSheet(null);
        } else {
            RealmList<WebServiceMethodModel> managedmultiCustomSheetList = realmObject.realmGet$multiCustomSheet();
            RealmList<WebServiceMethodModel> unmanagedmultiCustomSheetList = new RealmList<WebServiceMethodModel>();
            unmanagedObject.realmSet$multiCustomSheet(unmanagedmultiCustomSheetList);
            int nextDepth = currentDepth + 1;
            int size = managedmultiCustomSheetList.size();
            for (int i = 0; i < size; i++) {
                WebServiceMethodModel item = q7_2.createDetachedCopy(managedmultiCustomSheetList.get(i), nextDepth, maxDepth, cache);
                unmanagedmultiCustomSheetList.add(item);
            }
        }

        // Deep copy of groupMethod
        unmanagedObject.realmSet$groupMethod(c7_2.createDetachedCopy(realmObject.realmGet$groupMethod(), currentDepth + 1, maxDepth, cache));

        // Deep copy of shortPackageMethod
        unmanagedObject.realmSet$shortPackageMethod(m7_2.createDetachedCopy(realmObject.realmGet$shortPackageMethod(), currentDepth + 1, maxDepth, cache));

        // Deep copy of magentaMethod
        unmanagedObject.realmSet$magentaMethod(e7_2.createDetachedCopy(realmObject.realmGet$magentaMethod(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bolton
        unmanagedObject.realmSet$bolton(y6_2.createDetachedCopy(realmObject.realmGet$bolton(), currentDepth + 1, maxDepth, cache));

        // The same instance may also be returned later from the cache, so every holder of the
        // source sees this one unmanaged object.
        return unmanagedObject;
    }
}
