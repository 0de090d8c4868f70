/*
 * Maps OfferSharingActivationModel onto a Realm table of seven string columns and supplies the
 * proxy subclass through which a stored row is read and written. The nested column info resolves
 * each field's column key once from the schema, and every getter and setter then reads or writes
 * the proxy's Row at that key. Static helpers copy a plain object into a realm through
 * OsObjectBuilder, insert rows directly through native table setters, or build a detached plain
 * copy. Each helper uses a caller-supplied identity map so that an object met twice maps to one
 * row or one copy. newProxyInstance hands the realm, row and column info to the context object
 * from BaseRealm.k.get() before constructing the proxy, and b() later reads its column info from
 * that same context, so the two belong together on one context.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.OfferSharingActivationModel;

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
 * Proxy subclass of OfferSharingActivationModel: its overridden realmGet$ and realmSet$ methods
 * replace plain field access with reads and writes on the row held in proxyState. Equality and
 * hashing follow row identity rather than field values.
 */
public class i7_2 extends OfferSharingActivationModel
        implements RealmObjectProxy {

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands every caller
     * the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until b() fills them. Every accessor dereferences them, so b() has to
     * have run before any realmGet$ or realmSet$ call.
     */
    private a_2 columnInfo;
    private ProxyState<OfferSharingActivationModel> proxyState;

    /**
     * Column keys for the seven string fields, one long per field. The 7 passed to super matches
     * the field count, and once resolved the keys let accessors address the row without looking up
     * names.
     */
    static final class a_2 extends ColumnInfo {
        long serviceNameIndex;
        long offerServiceNameIndex;
        long offerDescriptionTextIndex;
        long productActivatedDescriptionTextIndex;
        long offerActivatedDescriptionTextIndex;
        long buttonTitleIndex;
        long offerButtonTitleIndex;

        /**
         * Resolves every key from the object schema named OfferSharingActivationModel, passing
         * each field name twice to the inherited b(). A field added to the model needs a new key
         * here, in c(), in the schema builder and in every copy and insert path below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferSharingActivationModel");
            this.serviceNameIndex = this.b("serviceName", "serviceName", objectSchemaInfo);
            this.offerServiceNameIndex = this.b("offerServiceName", "offerServiceName", objectSchemaInfo);
            this.offerDescriptionTextIndex = this.b("offerDescriptionText", "offerDescriptionText", objectSchemaInfo);
            this.productActivatedDescriptionTextIndex = this.b("productActivatedDescriptionText", "productActivatedDescriptionText", objectSchemaInfo);
            this.offerActivatedDescriptionTextIndex = this.b("offerActivatedDescriptionText", "offerActivatedDescriptionText", objectSchemaInfo);
            this.buttonTitleIndex = this.b("buttonTitle", "buttonTitle", objectSchemaInfo);
            this.offerButtonTitleIndex = this.b("offerButtonTitle", "offerButtonTitle", objectSchemaInfo);
        }

        /**
         * Overwrites all seven keys of dst with those of src. Both arguments are cast to a_2, so
         * passing column info that belongs to another model throws ClassCastException.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.serviceNameIndex = srcInfo.serviceNameIndex;
            dstInfo.offerServiceNameIndex = srcInfo.offerServiceNameIndex;
            dstInfo.offerDescriptionTextIndex = srcInfo.offerDescriptionTextIndex;
            dstInfo.productActivatedDescriptionTextIndex = srcInfo.productActivatedDescriptionTextIndex;
            dstInfo.offerActivatedDescriptionTextIndex = srcInfo.offerActivatedDescriptionTextIndex;
            dstInfo.buttonTitleIndex = srcInfo.buttonTitleIndex;
            dstInfo.offerButtonTitleIndex = srcInfo.offerButtonTitleIndex;
        }
    }

    /**
     * Package-private; newProxyInstance creates proxies through this constructor between its two
     * calls on the shared object context.
     */
    i7_2() {
        proxyState.p();
    }

    /**
     * Runs its body at most once per proxy. After proxyState is set, later calls return at once
     * and keep the first context's values. The column info and the four values handed to the new
     * ProxyState all come from the one context object returned by BaseRealm.k.get().
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast means the context has to carry an a_2 for this model; anything else fails here
        // with ClassCastException.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<OfferSharingActivationModel>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Gives the static helpers access to another proxy's state: they reach its realm through
     * a().f() and its row through a().g().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Calls h() on the proxy's realm before each read, then takes the string stored at
     * buttonTitleIndex in the proxy's row. The other six getters follow the same two steps, each
     * with its own key.
     */
    @Override
    public String realmGet$buttonTitle() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.buttonTitleIndex);
    }

    /**
     * Two write paths, chosen by proxyState.i(). When it is true, nothing is written unless d() is
     * also true, and the write goes through the row's table, addressing the row by its key i0()
     * and passing true as the last argument. Otherwise h() is called on the realm first and the
     * row itself is written. On both paths null takes a separate call (L or t) from a non-null
     * string (M or a), since only the string calls carry a value.
     */
    @Override
    public void realmSet$buttonTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.buttonTitleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.buttonTitleIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.buttonTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.buttonTitleIndex, value);
    }

    /**
     * Same two read steps as realmGet$buttonTitle, at offerActivatedDescriptionTextIndex.
     */
    @Override
    public String realmGet$offerActivatedDescriptionText() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.offerActivatedDescriptionTextIndex);
    }

    /**
     * Same two write paths and the same null split as realmSet$buttonTitle, aimed at
     * offerActivatedDescriptionTextIndex.
     */
    @Override
    public void realmSet$offerActivatedDescriptionText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.offerActivatedDescriptionTextIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.offerActivatedDescriptionTextIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.offerActivatedDescriptionTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.offerActivatedDescriptionTextIndex, value);
    }

    /**
     * Reads offerButtonTitleIndex with the same realm call first.
     */
    @Override
    public String realmGet$offerButtonTitle() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.offerButtonTitleIndex);
    }

    /**
     * Same write structure as realmSet$buttonTitle, at offerButtonTitleIndex.
     */
    @Override
    public void realmSet$offerButtonTitle(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.offerButtonTitleIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.offerButtonTitleIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.offerButtonTitleIndex);
            return;
        }
        proxyState.g().a(columnInfo.offerButtonTitleIndex, value);
    }

    /**
     * Reads offerDescriptionTextIndex with the same realm call first.
     */
    @Override
    public String realmGet$offerDescriptionText() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.offerDescriptionTextIndex);
    }

    /**
     * Same write structure as realmSet$buttonTitle, at offerDescriptionTextIndex.
     */
    @Override
    public void realmSet$offerDescriptionText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.offerDescriptionTextIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.offerDescriptionTextIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.offerDescriptionTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.offerDescriptionTextIndex, value);
    }

    /**
     * Reads offerServiceNameIndex with the same realm call first.
     */
    @Override
    public String realmGet$offerServiceName() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.offerServiceNameIndex);
    }

    /**
     * Same write structure as realmSet$buttonTitle, at offerServiceNameIndex.
     */
    @Override
    public void realmSet$offerServiceName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.offerServiceNameIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.offerServiceNameIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.offerServiceNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.offerServiceNameIndex, value);
    }

    /**
     * Reads productActivatedDescriptionTextIndex with the same realm call first.
     */
    @Override
    public String realmGet$productActivatedDescriptionText() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.productActivatedDescriptionTextIndex);
    }

    /**
     * Same write structure as realmSet$buttonTitle, at productActivatedDescriptionTextIndex.
     */
    @Override
    public void realmSet$productActivatedDescriptionText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.productActivatedDescriptionTextIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.productActivatedDescriptionTextIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.productActivatedDescriptionTextIndex);
            return;
        }
        proxyState.g().a(columnInfo.productActivatedDescriptionTextIndex, value);
    }

    /**
     * Reads serviceNameIndex with the same realm call first.
     */
    @Override
    public String realmGet$serviceName() {
        proxyState.f().h();
        return proxyState.g().c0(columnInfo.serviceNameIndex);
    }

    /**
     * Same write structure as realmSet$buttonTitle, at serviceNameIndex.
     */
    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.getTable().L(columnInfo.serviceNameIndex, row.i0(), true);
            } else {
                row.getTable().M(columnInfo.serviceNameIndex, row.i0(), value, true);
            }
            return;
        }

        proxyState.f().h();
        if (value == null) {
            proxyState.g().t(columnInfo.serviceNameIndex);
            return;
        }
        proxyState.g().a(columnInfo.serviceNameIndex, value);
    }

    /**
     * Declares the seven columns in the order a_2 resolves them. The count 7 given to the Builder
     * equals the number of c() calls below, so adding or removing a column means changing both.
     * Every column is RealmFieldType.STRING with the same three false flags.
     */
    @SuppressWarnings("all")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferSharingActivationModel", false, 7, 0);
        builder.c("", "serviceName", RealmFieldType.STRING, false, false, false);
        builder.c("", "offerServiceName", RealmFieldType.STRING, false, false, false);
        builder.c("", "offerDescriptionText", RealmFieldType.STRING, false, false, false);
        builder.c("", "productActivatedDescriptionText", RealmFieldType.STRING, false, false, false);
        builder.c("", "offerActivatedDescriptionText", RealmFieldType.STRING, false, false, false);
        builder.c("", "buttonTitle", RealmFieldType.STRING, false, false, false);
        builder.c("", "offerButtonTitle", RealmFieldType.STRING, false, false, false);
        return builder.e();
    }

    /**
     * Returns the instance cached at class initialisation; no schema is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2 on every call, resolving the seven keys against the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Chooses between reusing and copying, in this order. A non-frozen proxy that has a realm is
     * checked first: if that realm's b differs from the target's, IllegalArgumentException is
     * thrown, and if the paths match, the object itself is returned. Frozen and plain objects skip
     * that check. Next, an object already in cache returns its earlier copy. Only after both
     * checks is copy() run. Example: a plain object p with an empty cache goes to copy(), and a
     * second call with the same cache returns that same proxy.
     */
    public static OfferSharingActivationModel copyOrUpdate(Realm realm, a_2 columnInfo, OfferSharingActivationModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal paths mean the object already lives in this realm, so it is returned
                // without adding a row. A different path with equal b values falls through to the
                // cache check and a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfferSharingActivationModel) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes a new row from the seven current values of newObject through an OsObjectBuilder on
     * this model's table, then wraps the row in a new proxy. The cache is consulted first and
     * filled afterwards, so repeated references to newObject within one copy share one row. Column
     * keys come from the passed columnInfo and index the target realm's table.
     */
    public static OfferSharingActivationModel copy(Realm realm, a_2 columnInfo, OfferSharingActivationModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OfferSharingActivationModel) cachedRealmObject;
        }
        // J1 takes the model class and returns the Table the builder writes into; the insert
        // helpers below use the same call to get their table.
        OsObjectBuilder builder = new OsObjectBuilder(realm.J1(OfferSharingActivationModel.class), flags);
        builder.q1(columnInfo.serviceNameIndex, newObject.realmGet$serviceName());
        builder.q1(columnInfo.offerServiceNameIndex, newObject.realmGet$offerServiceName());
        builder.q1(columnInfo.offerDescriptionTextIndex, newObject.realmGet$offerDescriptionText());
        builder.q1(columnInfo.productActivatedDescriptionTextIndex, newObject.realmGet$productActivatedDescriptionText());
        builder.q1(columnInfo.offerActivatedDescriptionTextIndex, newObject.realmGet$offerActivatedDescriptionText());
        builder.q1(columnInfo.buttonTitleIndex, newObject.realmGet$buttonTitle());
        builder.q1(columnInfo.offerButtonTitleIndex, newObject.realmGet$offerButtonTitle());
        // C1() on the builder yields the Row handed to newProxyInstance; all source fields have
        // been read by this point.
        i7_2 realmObjectCopy = newProxyInstance(realm, builder.C1());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a row key. A non-frozen proxy already in a realm with the same path is not written
     * again; its existing key i0() is returned instead. Otherwise a new row is created, its key is
     * put in cache before any field is written, and each non-null field is stored with
     * nativeSetString, while null fields are skipped. This method does not read cache, so calling
     * it twice with the same plain object creates two rows.
     */
    public static long insert(Realm realm, OfferSharingActivationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        // The table, its native pointer and the column info are fetched on each call here;
        // insertAll fetches them once for the whole iterator.
        Table table = realm.J1(OfferSharingActivationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(OfferSharingActivationModel.class);
        // The new row's key is both the value cache maps object to and the method's return value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$serviceName = object.realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        }
        String realmGet$offerServiceName = object.realmGet$offerServiceName();
        if (realmGet$offerServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
        }
        String realmGet$offerDescriptionText = object.realmGet$offerDescriptionText();
        if (realmGet$offerDescriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionTextIndex, rowIndex, realmGet$offerDescriptionText, false);
        }
        String realmGet$productActivatedDescriptionText = object.realmGet$productActivatedDescriptionText();
        if (realmGet$productActivatedDescriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productActivatedDescriptionTextIndex, rowIndex, realmGet$productActivatedDescriptionText, false);
        }
        String realmGet$offerActivatedDescriptionText = object.realmGet$offerActivatedDescriptionText();
        if (realmGet$offerActivatedDescriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerActivatedDescriptionTextIndex, rowIndex, realmGet$offerActivatedDescriptionText, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        }
        String realmGet$offerButtonTitle = object.realmGet$offerButtonTitle();
        if (realmGet$offerButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerButtonTitleIndex, rowIndex, realmGet$offerButtonTitle, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insert that also skips any object already present as a key in cache. Duplicates
     * in the iterator, or objects inserted earlier with the same map, therefore add no row.
     * Example: iterating x, y, x on an empty cache creates two rows, and cache ends with x and y
     * mapped to their keys. Each element is cast to OfferSharingActivationModel, so an element of
     * another model type throws ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(OfferSharingActivationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(OfferSharingActivationModel.class);
        while (objects.hasNext()) {
            OfferSharingActivationModel object = (OfferSharingActivationModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already stored at this path are recorded with their current row key
                // instead of receiving a new row.
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$serviceName = object.realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
            }
            String realmGet$offerServiceName = object.realmGet$offerServiceName();
            if (realmGet$offerServiceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
            }
            String realmGet$offerDescriptionText = object.realmGet$offerDescriptionText();
            if (realmGet$offerDescriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionTextIndex, rowIndex, realmGet$offerDescriptionText, false);
            }
            String realmGet$productActivatedDescriptionText = object.realmGet$productActivatedDescriptionText();
            if (realmGet$productActivatedDescriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productActivatedDescriptionTextIndex, rowIndex, realmGet$productActivatedDescriptionText, false);
            }
            String realmGet$offerActivatedDescriptionText = object.realmGet$offerActivatedDescriptionText();
            if (realmGet$offerActivatedDescriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerActivatedDescriptionTextIndex, rowIndex, realmGet$offerActivatedDescriptionText, false);
            }
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
            }
            String realmGet$offerButtonTitle = object.realmGet$offerButtonTitle();
            if (realmGet$offerButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerButtonTitleIndex, rowIndex, realmGet$offerButtonTitle, false);
            }
        }
    }

    /**
     * Same flow as insert, except that a null field is written with nativeSetNull instead of being
     * skipped, so all seven columns of the new row are set from object. As in insert, a new row is
     * created for each object that is not already a non-frozen proxy at this realm's path.
     */
    public static long insertOrUpdate(Realm realm, OfferSharingActivationModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(OfferSharingActivationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(OfferSharingActivationModel.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$serviceName = object.realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        } else {
            // Writing null explicitly is what sets this method apart from insert, which leaves a
            // null field unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
        }
        String realmGet$offerServiceName = object.realmGet$offerServiceName();
        if (realmGet$offerServiceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, false);
        }
        String realmGet$offerDescriptionText = object.realmGet$offerDescriptionText();
        if (realmGet$offerDescriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionTextIndex, rowIndex, realmGet$offerDescriptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerDescriptionTextIndex, rowIndex, false);
        }
        String realmGet$productActivatedDescriptionText = object.realmGet$productActivatedDescriptionText();
        if (realmGet$productActivatedDescriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productActivatedDescriptionTextIndex, rowIndex, realmGet$productActivatedDescriptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productActivatedDescriptionTextIndex, rowIndex, false);
        }
        String realmGet$offerActivatedDescriptionText = object.realmGet$offerActivatedDescriptionText();
        if (realmGet$offerActivatedDescriptionText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerActivatedDescriptionTextIndex, rowIndex, realmGet$offerActivatedDescriptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerActivatedDescriptionTextIndex, rowIndex, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, false);
        }
        String realmGet$offerButtonTitle = object.realmGet$offerButtonTitle();
        if (realmGet$offerButtonTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerButtonTitleIndex, rowIndex, realmGet$offerButtonTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerButtonTitleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate, with the same cache and same-path skips as insertAll. Every row
     * it creates gets all seven columns written, nulls included.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(OfferSharingActivationModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(OfferSharingActivationModel.class);
        while (objects.hasNext()) {
            OfferSharingActivationModel object = (OfferSharingActivationModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().i0());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$serviceName = object.realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
            }
            String realmGet$offerServiceName = object.realmGet$offerServiceName();
            if (realmGet$offerServiceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, realmGet$offerServiceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerServiceNameIndex, rowIndex, false);
            }
            String realmGet$offerDescriptionText = object.realmGet$offerDescriptionText();
            if (realmGet$offerDescriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerDescriptionTextIndex, rowIndex, realmGet$offerDescriptionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerDescriptionTextIndex, rowIndex, false);
            }
            String realmGet$productActivatedDescriptionText = object.realmGet$productActivatedDescriptionText();
            if (realmGet$productActivatedDescriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productActivatedDescriptionTextIndex, rowIndex, realmGet$productActivatedDescriptionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productActivatedDescriptionTextIndex, rowIndex, false);
            }
            String realmGet$offerActivatedDescriptionText = object.realmGet$offerActivatedDescriptionText();
            if (realmGet$offerActivatedDescriptionText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerActivatedDescriptionTextIndex, rowIndex, realmGet$offerActivatedDescriptionText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerActivatedDescriptionTextIndex, rowIndex, false);
            }
            String realmGet$buttonTitle = object.realmGet$buttonTitle();
            if (realmGet$buttonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, false);
            }
            String realmGet$offerButtonTitle = object.realmGet$offerButtonTitle();
            if (realmGet$offerButtonTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.offerButtonTitleIndex, rowIndex, realmGet$offerButtonTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offerButtonTitleIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a proxy into a plain OfferSharingActivationModel. Returns null when realmObject is
     * null or currentDepth exceeds maxDepth: with maxDepth 2, depth 3 gives null while depth 2
     * still copies. The cache keeps one plain copy per source, together with the depth at which it
     * was filled.
     */
    public static OfferSharingActivationModel createDetachedCopy(OfferSharingActivationModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OfferSharingActivationModel standaloneObject;
        // On a first visit the new object is registered in cache with currentDepth before its
        // fields are copied.
        if (cachedObject == null) {
            standaloneObject = new OfferSharingActivationModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse the cached object, refilling it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (OfferSharingActivationModel) cachedObject.b;
            }
            // Example: a copy cached at depth 2 and met again at depth 1 is refilled below and its
            // recorded depth becomes 1; met again at depth 2 or 3, it is returned untouched.
            standaloneObject = (OfferSharingActivationModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain model object throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every field is overwritten, so a refilled cached copy ends up with the source's current
        // values.
        standaloneObject.realmSet$serviceName(realmObject.realmGet$serviceName());
        standaloneObject.realmSet$offerServiceName(realmObject.realmGet$offerServiceName());
        standaloneObject.realmSet$offerDescriptionText(realmObject.realmGet$offerDescriptionText());
        standaloneObject.realmSet$productActivatedDescriptionText(realmObject.realmGet$productActivatedDescriptionText());
        standaloneObject.realmSet$offerActivatedDescriptionText(realmObject.realmGet$offerActivatedDescriptionText());
        standaloneObject.realmSet$buttonTitle(realmObject.realmGet$buttonTitle());
        standaloneObject.realmSet$offerButtonTitle(realmObject.realmGet$offerButtonTitle());
        return standaloneObject;
    }

    /**
     * Creates the proxy for an existing row. The realm, the row, this model's column info from
     * realm.R().g, false and an empty list are passed to g() on the object returned by
     * BaseRealm.k.get(). The constructor runs next, and a() is called on the same object
     * afterwards.
     */
    static i7_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.R().g(OfferSharingActivationModel.class), false, Collections.<String> emptyList());
        i7_2 obj = new i7_2();
        objectContext.a();
        return obj;
    }

    /**
     * Proxies are equal when they point at the same row of the same table, in realms with matching
     * path, X() result and version ID. Field values are never compared: two rows holding identical
     * strings are unequal. getClass() must match, so a plain OfferSharingActivationModel never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        i7_2 aOfferSharingActivationModel = (i7_2) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aOfferSharingActivationModel.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, while one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.X() != otherRealm.X()) {
            return false;
        }
        // Version IDs are read through each realm's e field, so the same row seen at two different
        // versions is unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().s();
        String otherTableName = aOfferSharingActivationModel.proxyState.g().getTable().s();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys decide last; once every earlier check has passed, equal keys mean the same row.
        if (proxyState.g().i0() != aOfferSharingActivationModel.proxyState.g().i0()) return false;

        return true;
    }

    /**
     * Built from realm path, table name and row key, all of which equals compares, so equal
     * proxies hash alike. X() and the version are left out, which only lets more unequal proxies
     * share a hash. The long key folds its upper half into the lower with xor: key 5 gives 5, and
     * key 4294967296 (2^32) gives 1.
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
     * Checks validity before any getter touches the row, returning the fixed text Invalid object
     * otherwise. The output lists the seven fields in schema order as {name:value}, joined by
     * commas, with null shown as the text null, e.g. OfferSharingActivationModel =
     * proxy[{serviceName:null},{offerServiceName:x},...]. Each non-null getter is called twice,
     * once for the test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferSharingActivationModel = proxy[");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerServiceName:");
        stringBuilder.append(realmGet$offerServiceName() != null ? realmGet$offerServiceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerDescriptionText:");
        stringBuilder.append(realmGet$offerDescriptionText() != null ? realmGet$offerDescriptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productActivatedDescriptionText:");
        stringBuilder.append(realmGet$productActivatedDescriptionText() != null ? realmGet$productActivatedDescriptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerActivatedDescriptionText:");
        stringBuilder.append(realmGet$offerActivatedDescriptionText() != null ? realmGet$offerActivatedDescriptionText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{buttonTitle:");
        stringBuilder.append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerButtonTitle:");
        stringBuilder.append(realmGet$offerButtonTitle() != null ? realmGet$offerButtonTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
