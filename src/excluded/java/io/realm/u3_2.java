/*
 * Binds the ExperiencesGroupsModel model to a Realm table with nine columns: a string primary key
 * id, a title, an int position, two booleans, a list of links to ExperiencesModel and three string
 * lists. A proxy instance reads and writes its own row through the ProxyState held in b, using the
 * column keys cached in a, and wraps each list column in a RealmList that it keeps after the first
 * access. The static methods build the schema (g), copy unmanaged objects in (d, which passes to n
 * for an update or to c for a new row), and insert by direct native writes (i and j, with k and l
 * as the update forms). They also copy managed objects back out to depth-limited unmanaged graphs
 * (f). Every link to ExperiencesModel goes through the matching static method of w3_2, and each
 * path threads one identity map through the recursion so that an object reached twice is reused
 * rather than written again.
 */
package io.realm;

import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import io.realm.exceptions.RealmException;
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
 * Each instance stands for one row, and its accessors use a and b without null checks. b() must
 * therefore have filled both fields before any getter or setter runs.
 */
public class u3_2 extends ExperiencesGroupsModel implements RealmObjectProxy {
    // expected schema of the "ExperiencesGroupsModel" table
    private static final OsObjectSchemaInfo g = g();
    // column keys
    private a_2 a;
    // cached availableOnlyForUserLists list
    private RealmList<String> f;
    // cached experiences list
    private RealmList<ExperiencesModel> c;
    // cached notAvailableOnlyForUserLists list
    private RealmList<String> e;
    // cached onlyForRatePlan list
    private RealmList<String> d;
    /**
     * Assigned only in b(), and only while still null. Every accessor reaches the row through
     * b.g() and the Realm through b.f().
     */
    private ProxyState<ExperiencesGroupsModel> b;

    /**
     * Caches the nine column keys of the ExperiencesGroupsModel table, each resolved by its field
     * name. The overridden c lets one instance take over all the keys of another.
     */
    static final class a_2 extends ColumnInfo {
        // availableOnlyForUserLists
        long m;
        // experiences
        long j;
        // hasSpecialBackground
        long i;
        // id
        long e;
        // isFeaturedGroup
        long h;
        // notAvailableOnlyForUserLists
        long l;
        // onlyForRatePlan
        long k;
        // position
        long g;
        // title
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            // The 9 given to the superclass equals the number of lookups below. A new field needs
            // a higher count, a new lookup, a new line in c and a new column in g().
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExperiencesGroupsModel");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("position", "position", objectSchemaInfo);
            this.h = b("isFeaturedGroup", "isFeaturedGroup", objectSchemaInfo);
            this.i = b("hasSpecialBackground", "hasSpecialBackground", objectSchemaInfo);
            this.j = b("experiences", "experiences", objectSchemaInfo);
            this.k = b("onlyForRatePlan", "onlyForRatePlan", objectSchemaInfo);
            this.l = b("notAvailableOnlyForUserLists", "notAvailableOnlyForUserLists", objectSchemaInfo);
            this.m = b("availableOnlyForUserLists", "availableOnlyForUserLists", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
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

    u3_2() {
        this.b.p();
    }

    @Override
    public void b() {
        if (this.b == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.k.get();
            this.a = (a_2) context.c();
            this.b = new ProxyState<>(this);
            this.b.r(context.e());
            this.b.s(context.f());
            this.b.o(context.b());
            this.b.q(context.d());
        }
    }

    /**
     * The static methods use this to reach another proxy's Realm through a().f() and its row key
     * through a().g().i0().
     */
    @Override
    public ProxyState<?> a() {
        return this.b;
    }

    @Override
    public String realmGet$id() {
        this.b.f().h();
        return this.b.g().c0(this.a.e);
    }

    @Override
    public void realmSet$id(String value) {
        if (!this.b.i()) {
            this.b.f().h();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$title() {
        this.b.f().h();
        return this.b.g().c0(this.a.f);
    }

    @Override
    public void realmSet$title(String value) {
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                if (value == null) {
                    row.getTable().L(this.a.f, row.i0(), true);
                } else {
                    row.getTable().M(this.a.f, row.i0(), value, true);
                }
            }
            return;
        }
        this.b.f().h();
        if (value == null) {
            this.b.g().t(this.a.f);
        } else {
            this.b.g().a(this.a.f, value);
        }
    }

    @Override
    public int realmGet$position() {
        this.b.f().h();
        // The column is stored as a long, and the cast keeps only the low 32 bits. A stored
        // 4294967296 therefore reads back as 0, and 4294967297 as 1.
        return (int) this.b.g().P(this.a.g);
    }

    @Override
    public void realmSet$position(int value) {
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                row.getTable().K(this.a.g, row.i0(), (long) value, true);
            }
            return;
        }
        this.b.f().h();
        this.b.g().h(this.a.g, (long) value);
    }

    @Override
    public boolean realmGet$isFeaturedGroup() {
        this.b.f().h();
        return this.b.g().N(this.a.h);
    }

    @Override
    public void realmSet$isFeaturedGroup(boolean value) {
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                row.getTable().G(this.a.h, row.i0(), value, true);
            }
            return;
        }
        this.b.f().h();
        this.b.g().K(this.a.h, value);
    }

    @Override
    public boolean realmGet$hasSpecialBackground() {
        this.b.f().h();
        return this.b.g().N(this.a.i);
    }

    @Override
    public void realmSet$hasSpecialBackground(boolean value) {
        if (this.b.i()) {
            if (this.b.d()) {
                Row row = this.b.g();
                row.getTable().G(this.a.i, row.i0(), value, true);
            }
            return;
        }
        this.b.f().h();
        this.b.g().K(this.a.i, value);
    }

    @Override
    public RealmList<ExperiencesModel> realmGet$experiences() {
        this.b.f().h();
        if (this.c != null) {
            return this.c;
        }
        this.c = new RealmList<>(ExperiencesModel.class, this.b.g().Q(this.a.j), this.b.f());
        return this.c;
    }

    @Override
    public void realmSet$experiences(RealmList<ExperiencesModel> value) {
        // One counter serves both write loops below, and only one of them runs.
        int i = 0;
        if (this.b.i()) {
            if (this.b.d() && !this.b.e().contains("experiences")) {
                // The list is rebuilt only when value is non-null and R0() returns false.
                // Otherwise value continues unchanged to the write step.
                if (!(value == null || value.R0())) {
                    Realm realm = (Realm) this.b.f();
                    RealmList<ExperiencesModel> originalList = value;
                    RealmList<ExperiencesModel> realmList = new RealmList<>();
                    Iterator it = originalList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ExperiencesModel item = (ExperiencesModel) it.next();
                        if (item == null || RealmObject.isManaged(item)) {
                            realmList.add(item);
                        } else {
                            realmList.add(realm.P0(item));
                        }
                    }
                    value = realmList;
                }
            } else {
                return;
            }
        }
        this.b.f().h();
        OsList osList = this.b.g().Q(this.a.j);
        // If the sizes match, existing slots are overwritten in place; otherwise the list is
        // cleared and refilled. For example, three stored links with three new items gives three W
        // calls, while three stored with two new gives L() and then two k calls. A null value
        // clears the list and adds nothing.
        if (value == null || ((long) value.size()) != osList.Z()) {
            osList.L();
            if (value != null) {
                int size = value.size();
                while (i < size) {
                    ExperiencesModel linkedObject = (ExperiencesModel) value.get(i);
                    this.b.c(linkedObject);
                    osList.k(((RealmObjectProxy) linkedObject).a().g().i0());
                    i++;
                }
                return;
            }
            return;
        }
        int objects = value.size();
        while (i < objects) {
            ExperiencesModel linkedObject = (ExperiencesModel) value.get(i);
            this.b.c(linkedObject);
            // Replaces the link at slot i with the item's row key, so the list keeps its length.
            osList.W((long) i, ((RealmObjectProxy) linkedObject).a().g().i0());
            i++;
        }
    }

    @Override
    public RealmList<String> realmGet$onlyForRatePlan() {
        this.b.f().h();
        if (this.d != null) {
            return this.d;
        }
        this.d = new RealmList<>(String.class, this.b.g().D(this.a.k, RealmFieldType.STRING_LIST), this.b.f());
        return this.d;
    }

    @Override
    public void realmSet$onlyForRatePlan(RealmList<String> value) {
        if (this.b.i()) {
            if (!this.b.d() || this.b.e().contains("onlyForRatePlan")) {
                return;
            }
        }
        this.b.f().h();
        OsList osList = this.b.g().D(this.a.k, RealmFieldType.STRING_LIST);
        osList.L();
        if (value != null) {
            Iterator it = value.iterator();
            while (it.hasNext()) {
                String item = (String) it.next();
                if (item == null) {
                    osList.h();
                } else {
                    osList.l(item);
                }
            }
        }
    }

    @Override
    public RealmList<String> realmGet$notAvailableOnlyForUserLists() {
        this.b.f().h();
        if (this.e != null) {
            return this.e;
        }
        this.e = new RealmList<>(String.class, this.b.g().D(this.a.l, RealmFieldType.STRING_LIST), this.b.f());
        return this.e;
    }

    @Override
    public void realmSet$notAvailableOnlyForUserLists(RealmList<String> value) {
        if (this.b.i()) {
            if (!this.b.d() || this.b.e().contains("notAvailableOnlyForUserLists")) {
                return;
            }
        }
        this.b.f().h();
        OsList osList = this.b.g().D(this.a.l, RealmFieldType.STRING_LIST);
        osList.L();
        if (value != null) {
            Iterator it = value.iterator();
            while (it.hasNext()) {
                String item = (String) it.next();
                if (item == null) {
                    osList.h();
                } else {
                    osList.l(item);
                }
            }
        }
    }

    @Override
    public RealmList<String> realmGet$availableOnlyForUserLists() {
        this.b.f().h();
        if (this.f != null) {
            return this.f;
        }
        this.f = new RealmList<>(String.class, this.b.g().D(this.a.m, RealmFieldType.STRING_LIST), this.b.f());
        return this.f;
    }

    @Override
    public void realmSet$availableOnlyForUserLists(RealmList<String> value) {
        if (this.b.i()) {
            if (!this.b.d() || this.b.e().contains("availableOnlyForUserLists")) {
                return;
            }
        }
        this.b.f().h();
        OsList osList = this.b.g().D(this.a.m, RealmFieldType.STRING_LIST);
        osList.L();
        if (value != null) {
            Iterator it = value.iterator();
            while (it.hasNext()) {
                String item = (String) it.next();
                if (item == null) {
                    osList.h();
                } else {
                    osList.l(item);
                }
            }
        }
    }

    /**
     * Declares the nine fields in the same order a_2 resolves them. experiences is added with the
     * link form b(...) and names "ExperiencesModel" as its target, and the three string lists are
     * added through d(...). Renaming a field here also requires the matching string in a_2 and in
     * the setters' b.e() checks.
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExperiencesGroupsModel", false, 9, 0);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.c("", "id", stringType, true, false, false);
        builder.c("", "title", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.c("", "position", integerType, false, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.c("", "isFeaturedGroup", booleanType, false, false, true);
        builder.c("", "hasSpecialBackground", booleanType, false, false, true);
        builder.b("", "experiences", RealmFieldType.LIST, "ExperiencesModel");
        RealmFieldType stringListType = RealmFieldType.STRING_LIST;
        builder.d("", "onlyForRatePlan", stringListType, false);
        builder.d("", "notAvailableOnlyForUserLists", stringListType, false);
        builder.d("", "availableOnlyForUserLists", stringListType, false);
        return builder.e();
    }

    /**
     * Returns the schema built once at class load, so no call rebuilds it.
     */
    public static OsObjectSchemaInfo h() {
        return g;
    }

    /**
     * Builds a new a_2 on every call, resolving all nine keys against the schemaInfo passed in.
     */
    public static a_2 e(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the input itself when it is a non-frozen proxy of a Realm at the same path. It
     * returns the cached copy when this call tree has already handled the object. Otherwise, with
     * update set and a row whose id matches, it binds a proxy to that row and overwrites it
     * through n; in every other case c creates a new row.
     */
    public static ExperiencesGroupsModel d(Realm realm, a_2 columnInfo, ExperiencesGroupsModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        ExperiencesGroupsModel experiencesGroupsModel = object;
        if ((experiencesGroupsModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) experiencesGroupsModel).a().f() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) experiencesGroupsModel).a().f();
            // The two Realms are compared on their b field, and a mismatch throws. The exception
            // text ties that field to threads.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return experiencesGroupsModel;
            }
        }
        BaseRealm baseRealm = realm;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        RealmObjectProxy cachedRealmObject = cache.get(experiencesGroupsModel);
        if (cachedRealmObject != null) {
            return (ExperiencesGroupsModel) cachedRealmObject;
        }
        u3_2 realmObject = null;
        boolean canUpdate = false;
        if (update) {
            Table table = realm.J1(ExperiencesGroupsModel.class);
            long pkColumnIndex = columnInfo.e;
            String primaryKeyValue = experiencesGroupsModel.realmGet$id();
            // A null id is looked up with g() and a string id with h(). A result of -1 leaves
            // realmObject null and canUpdate false, which sends the object to c.
            long rowIndex = primaryKeyValue == null ? table.g(pkColumnIndex) : table.h(pkColumnIndex, primaryKeyValue);
            if (rowIndex != -1) {
                // The finally block makes sure a() is called on the context whether or not
                // building the proxy throws.
                try {
                    objectContext.g(baseRealm, table.v(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new u3_2();
                    // The proxy is cached before n follows links. A link that leads back to this
                    // object then resolves to this proxy through the cache instead of recursing
                    // without end.
                    cache.put(experiencesGroupsModel, realmObject);
                    canUpdate = true;
                } finally {
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return n(realm, columnInfo, realmObject, object, cache, set);
        }
        return c(realm, columnInfo, object, update, cache, set);
    }

    /**
     * Creates a new row. Scalars and the three string lists go in through the builder, and C1()
     * inserts the row, which m() wraps. Links to ExperiencesModel are added only after the row
     * exists, each taken from the cache or copied through w3_2.d with the same update flag this
     * call received.
     */
    public static ExperiencesGroupsModel c(Realm realm, a_2 columnInfo, ExperiencesGroupsModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        ExperiencesGroupsModel experiencesGroupsModel = newObject;
        RealmObjectProxy cachedRealmObject = cache.get(experiencesGroupsModel);
        if (cachedRealmObject != null) {
            return (ExperiencesGroupsModel) cachedRealmObject;
        }
        Table table = realm.J1(ExperiencesGroupsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.q1(columnInfo.e, experiencesGroupsModel.realmGet$id());
        builder.q1(columnInfo.f, experiencesGroupsModel.realmGet$title());
        builder.b1(columnInfo.g, Integer.valueOf(experiencesGroupsModel.realmGet$position()));
        builder.N0(columnInfo.h, Boolean.valueOf(experiencesGroupsModel.realmGet$isFeaturedGroup()));
        builder.N0(columnInfo.i, Boolean.valueOf(experiencesGroupsModel.realmGet$hasSpecialBackground()));
        builder.t1(columnInfo.k, experiencesGroupsModel.realmGet$onlyForRatePlan());
        builder.t1(columnInfo.l, experiencesGroupsModel.realmGet$notAvailableOnlyForUserLists());
        builder.t1(columnInfo.m, experiencesGroupsModel.realmGet$availableOnlyForUserLists());
        u3_2 realmObject = m(realm, builder.C1());
        // Caching before the link loop lets a cycle back to newObject find this proxy rather than
        // create a second row.
        cache.put(newObject, realmObject);
        RealmList<ExperiencesModel> realmGet$experiences = experiencesGroupsModel.realmGet$experiences();
        if (realmGet$experiences != null) {
            RealmList<ExperiencesModel> experiencesList = realmObject.realmGet$experiences();
            // Clears the fresh row's link list before appending, so it ends up holding exactly the
            // source items in source order.
            experiencesList.clear();
            for (int i = 0; i < realmGet$experiences.size(); i++) {
                ExperiencesModel experiencesItem = (ExperiencesModel) realmGet$experiences.get(i);
                ExperiencesModel cachedExperiencesItem = (ExperiencesModel) cache.get(experiencesItem);
                if (cachedExperiencesItem != null) {
                    experiencesList.add(cachedExperiencesItem);
                } else {
                    // The ExperiencesModel column info is fetched from the Realm's schema for each
                    // uncached item.
                    experiencesList.add(w3_2.d(realm, (w3_2.a_2) realm.R().g(ExperiencesModel.class), experiencesItem, update, cache, set));
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns at once with the existing row key when the object is a non-frozen proxy of a Realm
     * at this path, writing nothing and leaving the map unchanged. Otherwise it finds or creates
     * the row by primary key and writes every field with native calls. A null title leaves the
     * column as it was. Each non-null list column is appended to through a new OsList without
     * being cleared first.
     */
    public static long i(Realm realm, ExperiencesGroupsModel object, Map<RealmModel, Long> cache) {
        long rowIndex;
        ExperiencesGroupsModel experiencesGroupsModel = object;
        Map<RealmModel, Long> map = cache;
        if ((experiencesGroupsModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) experiencesGroupsModel;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(ExperiencesGroupsModel.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ExperiencesGroupsModel.class);
        long pkColumnIndex = columnInfo.e;
        String realmGet$id = experiencesGroupsModel.realmGet$id();
        // The id search uses the null lookup for a null id and the string lookup otherwise, in
        // both cases on the primary key column e.
        if (realmGet$id == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
        }
        // A result of -1 means no row was found, so a row is created carrying the id; otherwise
        // the found key is used.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        } else {
            // Called only on the path where a row with this id already exists.
            Table.O(realmGet$id);
        }
        long objKey = rowIndex;
        // Recording the key before the link loop lets a cycle that reaches this object again take
        // the key from the map instead of inserting it twice.
        map.put(experiencesGroupsModel, Long.valueOf(objKey));
        String realmGet$title = experiencesGroupsModel.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, objKey, realmGet$title, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.g, objKey, (long) experiencesGroupsModel.realmGet$position(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.h, objKey, experiencesGroupsModel.realmGet$isFeaturedGroup(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.i, objKey, experiencesGroupsModel.realmGet$hasSpecialBackground(), false);
        RealmList<ExperiencesModel> realmGet$experiences = experiencesGroupsModel.realmGet$experiences();
        if (realmGet$experiences != null) {
            OsList experiencesOsList = new OsList(table.v(objKey), columnInfo.j);
            Iterator it = realmGet$experiences.iterator();
            while (it.hasNext()) {
                ExperiencesModel experiencesItem = (ExperiencesModel) it.next();
                // A linked item already in the map reuses its key. Otherwise it is inserted
                // through w3_2.i with the same map, so an item referenced from several groups is
                // resolved once per call tree.
                Long cacheIndex = (Long) map.get(experiencesItem);
                if (cacheIndex == null) {
                    cacheIndex = Long.valueOf(w3_2.i(realm, experiencesItem, map));
                }
                experiencesOsList.k(cacheIndex.longValue());
            }
        }
        RealmList<String> realmGet$onlyForRatePlan = experiencesGroupsModel.realmGet$onlyForRatePlan();
        if (realmGet$onlyForRatePlan != null) {
            OsList onlyForRatePlanOsList = new OsList(table.v(objKey), columnInfo.k);
            Iterator it2 = realmGet$onlyForRatePlan.iterator();
            while (it2.hasNext()) {
                String onlyForRatePlanItem = (String) it2.next();
                if (onlyForRatePlanItem == null) {
                    // A null element is stored with h() and a string with l(), in the source
                    // order. The two other string lists below follow the same rule.
                    onlyForRatePlanOsList.h();
                } else {
                    onlyForRatePlanOsList.l(onlyForRatePlanItem);
                }
            }
        }
        RealmList<String> realmGet$notAvailableOnlyForUserLists = experiencesGroupsModel.realmGet$notAvailableOnlyForUserLists();
        if (realmGet$notAvailableOnlyForUserLists != null) {
            OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(objKey), columnInfo.l);
            Iterator it3 = realmGet$notAvailableOnlyForUserLists.iterator();
            while (it3.hasNext()) {
                String notAvailableOnlyForUserListsItem = (String) it3.next();
                if (notAvailableOnlyForUserListsItem == null) {
                    notAvailableOnlyForUserListsOsList.h();
                } else {
                    notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
                }
            }
        }
        RealmList<String> realmGet$availableOnlyForUserLists = experiencesGroupsModel.realmGet$availableOnlyForUserLists();
        if (realmGet$availableOnlyForUserLists != null) {
            OsList availableOnlyForUserListsOsList = new OsList(table.v(objKey), columnInfo.m);
            Iterator it4 = realmGet$availableOnlyForUserLists.iterator();
            while (it4.hasNext()) {
                String availableOnlyForUserListsItem = (String) it4.next();
                if (availableOnlyForUserListsItem == null) {
                    availableOnlyForUserListsOsList.h();
                } else {
                    availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Runs the i logic over every object from the iterator, fetching the table, native pointer and
     * column info once before the loop. An object already in the map is skipped, so duplicates in
     * the iterator are written only once. A managed object of a Realm at this path only has its
     * existing key recorded.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        long rowIndex;
        Map<RealmModel, Long> map = cache;
        Table table = realm.J1(ExperiencesGroupsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ExperiencesGroupsModel.class);
        long idColIndex = columnInfo.e;
        while (iterator.hasNext()) {
            ExperiencesGroupsModel object = (ExperiencesGroupsModel) iterator.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    map.put(object, Long.valueOf(((RealmObjectProxy) object).a().g().i0()));
                } else {
                    String primaryKeyValue = object.realmGet$id();
                    // The lookup is the same as in i: the null search for a null id, the string
                    // search otherwise.
                    long foundRowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, idColIndex) : Table.nativeFindFirstString(tableNativePtr, idColIndex, primaryKeyValue);
                    if (foundRowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, idColIndex, primaryKeyValue);
                    } else {
                        rowIndex = foundRowIndex;
                        // As in i, this is called only when the id was found.
                        Table.O(primaryKeyValue);
                    }
                    // The map entry is made before links are written so that a cycle back to this
                    // object resolves from the map.
                    map.put(object, Long.valueOf(rowIndex));
                    String realmGet$title = object.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) object.realmGet$position(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isFeaturedGroup(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$hasSpecialBackground(), false);
                    RealmList<ExperiencesModel> realmGet$experiences = object.realmGet$experiences();
                    if (realmGet$experiences != null) {
                        OsList experiencesOsList = new OsList(table.v(rowIndex), columnInfo.j);
                        Iterator it = realmGet$experiences.iterator();
                        while (it.hasNext()) {
                            ExperiencesModel experiencesItem = (ExperiencesModel) it.next();
                            Long cacheIndex = (Long) map.get(experiencesItem);
                            if (cacheIndex == null) {
                                // The same map is passed into w3_2.i, so the linked objects share
                                // the duplicate tracking of this batch.
                                cacheIndex = Long.valueOf(w3_2.i(realm, experiencesItem, map));
                            }
                            experiencesOsList.k(cacheIndex.longValue());
                        }
                    }
                    RealmList<String> realmGet$onlyForRatePlan = object.realmGet$onlyForRatePlan();
                    if (realmGet$onlyForRatePlan != null) {
                        OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.k);
                        Iterator it2 = realmGet$onlyForRatePlan.iterator();
                        while (it2.hasNext()) {
                            String onlyForRatePlanItem = (String) it2.next();
                            if (onlyForRatePlanItem == null) {
                                onlyForRatePlanOsList.h();
                            } else {
                                onlyForRatePlanOsList.l(onlyForRatePlanItem);
                            }
                        }
                    }
                    RealmList<String> realmGet$notAvailableOnlyForUserLists = object.realmGet$notAvailableOnlyForUserLists();
                    if (realmGet$notAvailableOnlyForUserLists != null) {
                        OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.l);
                        Iterator it3 = realmGet$notAvailableOnlyForUserLists.iterator();
                        while (it3.hasNext()) {
                            String notAvailableOnlyForUserListsItem = (String) it3.next();
                            if (notAvailableOnlyForUserListsItem == null) {
                                notAvailableOnlyForUserListsOsList.h();
                            } else {
                                notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
                            }
                        }
                    }
                    RealmList<String> realmGet$availableOnlyForUserLists = object.realmGet$availableOnlyForUserLists();
                    if (realmGet$availableOnlyForUserLists != null) {
                        OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.m);
                        Iterator it4 = realmGet$availableOnlyForUserLists.iterator();
                        while (it4.hasNext()) {
                            String availableOnlyForUserListsItem = (String) it4.next();
                            if (availableOnlyForUserListsItem == null) {
                                availableOnlyForUserListsOsList.h();
                            } else {
                                availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like i but overwrites rather than adds. A null title is written as null. The link list
     * is updated by size: overwritten in place when the sizes match, cleared and refilled when
     * they differ. Each string list is always cleared before refilling, so a null source list
     * leaves that column empty. Linked items go through w3_2.k, and Table.O is not called here.
     */
    public static long k(Realm realm, ExperiencesGroupsModel object, Map<RealmModel, Long> cache) {
        long rowIndex;
        ExperiencesGroupsModel experiencesGroupsModel = object;
        Map<RealmModel, Long> map = cache;
        if ((experiencesGroupsModel instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) experiencesGroupsModel;
            // A non-frozen proxy of a Realm at this path is returned by key without being written
            // or added to the map.
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().i0();
            }
        }
        Table table = realm.J1(ExperiencesGroupsModel.class);
        long nativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ExperiencesGroupsModel.class);
        long pkColumnIndex = columnInfo.e;
        String realmGet$id = experiencesGroupsModel.realmGet$id();
        if (realmGet$id == null) {
            rowIndex = Table.nativeFindFirstNull(nativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
        }
        // -1 from either search creates the row with the id; any other value is reused as the key
        // of the existing row.
        long objKey = rowIndex == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id) : rowIndex;
        map.put(experiencesGroupsModel, Long.valueOf(objKey));
        String realmGet$title = experiencesGroupsModel.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.f, objKey, realmGet$title, false);
        } else {
            // Unlike i, a null title here clears the stored value instead of leaving it.
            Table.nativeSetNull(nativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.g, objKey, (long) experiencesGroupsModel.realmGet$position(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.h, objKey, experiencesGroupsModel.realmGet$isFeaturedGroup(), false);
        Table.nativeSetBoolean(nativePtr, columnInfo.i, objKey, experiencesGroupsModel.realmGet$hasSpecialBackground(), false);
        OsList experiencesOsList = new OsList(table.v(objKey), columnInfo.j);
        RealmList<ExperiencesModel> realmGet$experiences = experiencesGroupsModel.realmGet$experiences();
        // Example: a stored list of 2 links and a source of 2 takes the in-place branch with two W
        // calls. A source of 4 clears the list and appends 4. A null source clears it and leaves
        // it empty.
        if (realmGet$experiences == null || ((long) realmGet$experiences.size()) != experiencesOsList.Z()) {
            experiencesOsList.L();
            if (realmGet$experiences != null) {
                Iterator it = realmGet$experiences.iterator();
                while (it.hasNext()) {
                    ExperiencesModel experiencesItem = (ExperiencesModel) it.next();
                    Long cacheIndex = (Long) map.get(experiencesItem);
                    if (cacheIndex == null) {
                        cacheIndex = Long.valueOf(w3_2.k(realm, experiencesItem, map));
                    }
                    experiencesOsList.k(cacheIndex.longValue());
                }
            }
        } else {
            int objectCount = realmGet$experiences.size();
            for (int i = 0; i < objectCount; i++) {
                ExperiencesModel experiencesItem = (ExperiencesModel) realmGet$experiences.get(i);
                Long cacheIndex = (Long) map.get(experiencesItem);
                if (cacheIndex == null) {
                    cacheIndex = Long.valueOf(w3_2.k(realm, experiencesItem, map));
                }
                // Slot i receives the key of source item i, so the final order matches the source
                // list.
                experiencesOsList.W((long) i, cacheIndex.longValue());
            }
        }
        OsList onlyForRatePlanOsList = new OsList(table.v(objKey), columnInfo.k);
        // Cleared before the null check, so a null list on the object empties the column. The two
        // string lists below behave the same way.
        onlyForRatePlanOsList.L();
        RealmList<String> realmGet$onlyForRatePlan = experiencesGroupsModel.realmGet$onlyForRatePlan();
        if (realmGet$onlyForRatePlan != null) {
            Iterator it2 = realmGet$onlyForRatePlan.iterator();
            while (it2.hasNext()) {
                String onlyForRatePlanItem = (String) it2.next();
                if (onlyForRatePlanItem == null) {
                    onlyForRatePlanOsList.h();
                } else {
                    onlyForRatePlanOsList.l(onlyForRatePlanItem);
                }
            }
        }
        OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(objKey), columnInfo.l);
        notAvailableOnlyForUserListsOsList.L();
        RealmList<String> realmGet$notAvailableOnlyForUserLists = experiencesGroupsModel.realmGet$notAvailableOnlyForUserLists();
        if (realmGet$notAvailableOnlyForUserLists != null) {
            Iterator it3 = realmGet$notAvailableOnlyForUserLists.iterator();
            while (it3.hasNext()) {
                String notAvailableOnlyForUserListsItem = (String) it3.next();
                if (notAvailableOnlyForUserListsItem == null) {
                    notAvailableOnlyForUserListsOsList.h();
                } else {
                    notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
                }
            }
        }
        OsList availableOnlyForUserListsOsList = new OsList(table.v(objKey), columnInfo.m);
        availableOnlyForUserListsOsList.L();
        RealmList<String> realmGet$availableOnlyForUserLists = experiencesGroupsModel.realmGet$availableOnlyForUserLists();
        if (realmGet$availableOnlyForUserLists != null) {
            Iterator it4 = realmGet$availableOnlyForUserLists.iterator();
            while (it4.hasNext()) {
                String availableOnlyForUserListsItem = (String) it4.next();
                if (availableOnlyForUserListsItem == null) {
                    availableOnlyForUserListsOsList.h();
                } else {
                    availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Runs the k logic over every object from the iterator, with table, pointer and column info
     * fetched once. Objects already in the map are skipped, and a managed object of a Realm at
     * this path only has its key recorded. As in k, Table.O is not called.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        long rowIndex;
        Map<RealmModel, Long> map = cache;
        Table table = realm.J1(ExperiencesGroupsModel.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R().g(ExperiencesGroupsModel.class);
        long idColIndex = columnInfo.e;
        while (iterator.hasNext()) {
            ExperiencesGroupsModel object = (ExperiencesGroupsModel) iterator.next();
            if (!map.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    map.put(object, Long.valueOf(((RealmObjectProxy) object).a().g().i0()));
                } else {
                    String primaryKeyValue = object.realmGet$id();
                    long foundRowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, idColIndex) : Table.nativeFindFirstString(tableNativePtr, idColIndex, primaryKeyValue);
                    if (foundRowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, idColIndex, primaryKeyValue);
                    } else {
                        rowIndex = foundRowIndex;
                    }
                    map.put(object, Long.valueOf(rowIndex));
                    String realmGet$title = object.realmGet$title();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
                    } else {
                        // A null title is written as null here, matching k and unlike j.
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, (long) object.realmGet$position(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$isFeaturedGroup(), false);
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$hasSpecialBackground(), false);
                    OsList experiencesOsList = new OsList(table.v(rowIndex), columnInfo.j);
                    RealmList<ExperiencesModel> realmGet$experiences = object.realmGet$experiences();
                    // Same size-based choice as in k: equal sizes overwrite in place, and anything
                    // else, including a null list, clears first.
                    if (realmGet$experiences == null || ((long) realmGet$experiences.size()) != experiencesOsList.Z()) {
                        experiencesOsList.L();
                        if (realmGet$experiences != null) {
                            Iterator it = realmGet$experiences.iterator();
                            while (it.hasNext()) {
                                ExperiencesModel experiencesItem = (ExperiencesModel) it.next();
                                Long cacheIndex = (Long) map.get(experiencesItem);
                                if (cacheIndex == null) {
                                    cacheIndex = Long.valueOf(w3_2.k(realm, experiencesItem, map));
                                }
                                experiencesOsList.k(cacheIndex.longValue());
                            }
                        }
                    } else {
                        int objectCount = realmGet$experiences.size();
                        for (int i = 0; i < objectCount; i++) {
                            ExperiencesModel experiencesItem = (ExperiencesModel) realmGet$experiences.get(i);
                            Long cacheIndex = (Long) map.get(experiencesItem);
                            if (cacheIndex == null) {
                                cacheIndex = Long.valueOf(w3_2.k(realm, experiencesItem, map));
                            }
                            experiencesOsList.W((long) i, cacheIndex.longValue());
                        }
                    }
                    OsList onlyForRatePlanOsList = new OsList(table.v(rowIndex), columnInfo.k);
                    // Each string list is cleared before its null check, so a null source list
                    // empties the column.
                    onlyForRatePlanOsList.L();
                    RealmList<String> realmGet$onlyForRatePlan = object.realmGet$onlyForRatePlan();
                    if (realmGet$onlyForRatePlan != null) {
                        Iterator it2 = realmGet$onlyForRatePlan.iterator();
                        while (it2.hasNext()) {
                            String onlyForRatePlanItem = (String) it2.next();
                            if (onlyForRatePlanItem == null) {
                                onlyForRatePlanOsList.h();
                            } else {
                                onlyForRatePlanOsList.l(onlyForRatePlanItem);
                            }
                        }
                    }
                    OsList notAvailableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.l);
                    notAvailableOnlyForUserListsOsList.L();
                    RealmList<String> realmGet$notAvailableOnlyForUserLists = object.realmGet$notAvailableOnlyForUserLists();
                    if (realmGet$notAvailableOnlyForUserLists != null) {
                        Iterator it3 = realmGet$notAvailableOnlyForUserLists.iterator();
                        while (it3.hasNext()) {
                            String notAvailableOnlyForUserListsItem = (String) it3.next();
                            if (notAvailableOnlyForUserListsItem == null) {
                                notAvailableOnlyForUserListsOsList.h();
                            } else {
                                notAvailableOnlyForUserListsOsList.l(notAvailableOnlyForUserListsItem);
                            }
                        }
                    }
                    OsList availableOnlyForUserListsOsList = new OsList(table.v(rowIndex), columnInfo.m);
                    availableOnlyForUserListsOsList.L();
                    RealmList<String> realmGet$availableOnlyForUserLists = object.realmGet$availableOnlyForUserLists();
                    if (realmGet$availableOnlyForUserLists != null) {
                        Iterator it4 = realmGet$availableOnlyForUserLists.iterator();
                        while (it4.hasNext()) {
                            String availableOnlyForUserListsItem = (String) it4.next();
                            if (availableOnlyForUserListsItem == null) {
                                availableOnlyForUserListsOsList.h();
                            } else {
                                availableOnlyForUserListsOsList.l(availableOnlyForUserListsItem);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The context is filled with the Realm, the row and this class's column
     * info before new u3_2() runs, and a() is called only after the proxy exists. The proxy
     * therefore picks up these values while it is built.
     */
    static u3_2 m(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.k.get();
        realmObjectContext.g(realm, row, realm.R().g(ExperiencesGroupsModel.class), false, Collections.emptyList());
        u3_2 obj = new u3_2();
        realmObjectContext.a();
        return obj;
    }

    /**
     * Makes an unmanaged copy that follows experiences links to at most maxDepth levels. With
     * currentDepth 0 and maxDepth 1, the group is copied, each linked ExperiencesModel is copied
     * at depth 1 through w3_2.f, and those copies stop following their own links. The cache maps
     * each managed object to its copy and the depth at which it was filled, so shared or cyclic
     * references return the same copy.
     */
    public static ExperiencesGroupsModel f(ExperiencesGroupsModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ExperiencesGroupsModel standaloneObject;
        // Null input, or a depth past maxDepth, yields null instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            standaloneObject = new ExperiencesGroupsModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, standaloneObject));
        } else if (currentDepth < cachedObject.a) {
            standaloneObject = (ExperiencesGroupsModel) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            return (ExperiencesGroupsModel) cachedObject.b;
        }
        ExperiencesGroupsModel unmanagedObject = standaloneObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$isFeaturedGroup(realmObject.realmGet$isFeaturedGroup());
        unmanagedObject.realmSet$hasSpecialBackground(realmObject.realmGet$hasSpecialBackground());
        // At exactly maxDepth the links aren't followed and experiences is set to null rather than
        // an empty list. With maxDepth 0, the top group comes back with null experiences.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$experiences(null);
        } else {
            RealmList<ExperiencesModel> managedexperiencesList = realmObject.realmGet$experiences();
            RealmList<ExperiencesModel> unmanagedexperiencesList = new RealmList<>();
            unmanagedObject.realmSet$experiences(unmanagedexperiencesList);
            // Each child is copied one level deeper, so a chain stops once nextDepth passes
            // maxDepth, where w3_2.f receives a depth over its limit.
            int nextDepth = currentDepth + 1;
            int size = managedexperiencesList.size();
            for (int i = 0; i < size; i++) {
                unmanagedexperiencesList.add(w3_2.f((ExperiencesModel) managedexperiencesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        // The string lists are copied in full at every depth, since they contain no links. Each
        // gets a new RealmList that is then filled with addAll from the managed list.
        unmanagedObject.realmSet$onlyForRatePlan(new RealmList<>());
        unmanagedObject.realmGet$onlyForRatePlan().addAll(realmObject.realmGet$onlyForRatePlan());
        unmanagedObject.realmSet$notAvailableOnlyForUserLists(new RealmList<>());
        unmanagedObject.realmGet$notAvailableOnlyForUserLists().addAll(realmObject.realmGet$notAvailableOnlyForUserLists());
        unmanagedObject.realmSet$availableOnlyForUserLists(new RealmList<>());
        unmanagedObject.realmGet$availableOnlyForUserLists().addAll(realmObject.realmGet$availableOnlyForUserLists());
        return standaloneObject;
    }

    /**
     * Rewrites every column of the existing row that realmObject is bound to, using values from
     * newObject, and returns realmObject. Each uncached linked item is copied through w3_2.d with
     * update fixed to true. A null experiences list is stored as an empty list. The builder
     * finishes with G1(), where c finishes with C1().
     */
    static ExperiencesGroupsModel n(Realm realm, a_2 columnInfo, ExperiencesGroupsModel realmObject, ExperiencesGroupsModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        Table table = realm.J1(ExperiencesGroupsModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.q1(columnInfo.e, newObject.realmGet$id());
        builder.q1(columnInfo.f, newObject.realmGet$title());
        builder.b1(columnInfo.g, Integer.valueOf(newObject.realmGet$position()));
        builder.N0(columnInfo.h, Boolean.valueOf(newObject.realmGet$isFeaturedGroup()));
        builder.N0(columnInfo.i, Boolean.valueOf(newObject.realmGet$hasSpecialBackground()));
        RealmList<ExperiencesModel> realmGet$experiences = newObject.realmGet$experiences();
        if (realmGet$experiences != null) {
            RealmList<ExperiencesModel> experiencesList = new RealmList<>();
            for (int i = 0; i < realmGet$experiences.size(); i++) {
                ExperiencesModel experiencesItem = (ExperiencesModel) realmGet$experiences.get(i);
                ExperiencesModel cachedExperiencesItem = (ExperiencesModel) cache.get(experiencesItem);
                if (cachedExperiencesItem != null) {
                    experiencesList.add(cachedExperiencesItem);
                } else {
                    // Items already in the cache, including objects handled earlier in this call
                    // tree, are reused instead of copied again.
                    experiencesList.add(w3_2.d(realm, (w3_2.a_2) realm.R().g(ExperiencesModel.class), experiencesItem, true, cache, set));
                }
            }
            builder.n1(columnInfo.j, experiencesList);
        } else {
            builder.n1(columnInfo.j, new RealmList<>());
        }
        builder.t1(columnInfo.k, newObject.realmGet$onlyForRatePlan());
        builder.t1(columnInfo.l, newObject.realmGet$notAvailableOnlyForUserLists());
        builder.t1(columnInfo.m, newObject.realmGet$availableOnlyForUserLists());
        builder.G1();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ExperiencesGroupsModel = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFeaturedGroup:");
        stringBuilder.append(realmGet$isFeaturedGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasSpecialBackground:");
        stringBuilder.append(realmGet$hasSpecialBackground());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{experiences:");
        stringBuilder.append("RealmList<ExperiencesModel>[");
        stringBuilder.append(realmGet$experiences().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlyForRatePlan:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$onlyForRatePlan().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notAvailableOnlyForUserLists:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$notAvailableOnlyForUserLists().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableOnlyForUserLists:");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$availableOnlyForUserLists().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = this.b.f().getPath();
        String tableName = this.b.g().getTable().s();
        long rowIndex = this.b.g().i0();
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        u3_2 aExperiencesGroupsModel = (u3_2) o;
        BaseRealm otherRealm = this.b.f();
        BaseRealm thisRealm = aExperiencesGroupsModel.b.f();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath != null) {
            if (!otherRealmPath.equals(thisRealmPath)) {
                return false;
            }
        } else if (thisRealmPath != null) {
            return false;
        }
        // Proxies of the same row are unequal if their Realms differ in X() or in the version ID
        // read from e.
        if (otherRealm.X() != thisRealm.X() || !otherRealm.e.getVersionID().equals(thisRealm.e.getVersionID())) {
            return false;
        }
        String tableName = this.b.g().getTable().s();
        String otherTableName = aExperiencesGroupsModel.b.g().getTable().s();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.b.g().i0() == aExperiencesGroupsModel.b.g().i0()) {
            return true;
        }
        return false;
    }
}
