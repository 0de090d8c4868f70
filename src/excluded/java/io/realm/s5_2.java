/*
 * Binds the twelve String properties of CustomInfoModel to rows of a Realm table. The static
 * methods copy objects into a realm through an OsObjectBuilder, write them as new rows with native
 * setString and setNull calls, or build detached unmanaged copies; each instance is a managed
 * proxy whose getters and setters read and write one row. Every path finds its columns through the
 * keys held by the nested a_2, built from the schema class named "CustomInfoModel". An instance
 * works only after b() has filled columnInfo and proxyState from the object context that
 * newInstance prepares. The insert methods share a cache map from source object to row index, so
 * an object repeated within a batch gets one row.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.CustomInfoModel;

import io.realm.internal.ColumnInfo;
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
 * Extends CustomInfoModel so a managed object can be used wherever the model type is expected.
 * Every realmGet$ and realmSet$ override redirects the property access to the bound row through
 * proxyState and the column keys in columnInfo.
 */
public class s5_2 extends CustomInfoModel
    implements RealmObjectProxy {

  /**
   * Built once during class initialization, so createExpectedObjectSchemaInfo runs a single time
   * and every call to getExpectedObjectSchemaInfo returns that same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column keys used by every accessor. It is assigned only in b(), so it stays null
   * until b() has run, and any getter or setter called before then throws NullPointerException.
   */
  private s5_2.a_2 columnInfo;
  /**
   * Assigned only in b(), where it is created around this proxy. Getters, setters, equals and
   * hashCode all dereference it, so each of them needs b() to have run first.
   */
  private ProxyState<CustomInfoModel> proxyState;

  s5_2() {
    proxyState.p();
  }

  /**
   * Creates a new managed row from a source object by reading its twelve getters into an
   * OsObjectBuilder, then wraps the row in a proxy. The cache maps each source object to the proxy
   * made for it, so a source already seen in the same operation returns that proxy and no second
   * row is built. The flags are handed to the builder unchanged.
   */
  public static CustomInfoModel copy(Realm realm,
      s5_2.a_2 columnInfo, CustomInfoModel newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy existingObject = cache.get(newObject);
    if (existingObject != null) {
      return (CustomInfoModel) existingObject;
    }

    // The table is looked up by the model class, and the keys in columnInfo must belong to that
    // same table, because the builder places each value at the key it is given.
    Table table = realm.getTable(CustomInfoModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // Each getter's value goes to the column key of the same name. A null from a getter is passed
    // to addString as it is, with no separate null branch.
    builder.addString(columnInfo.ctBuyTrackHeaderTitleIndex, newObject.realmGet$ctBuyTrackHeaderTitle());
    builder.addString(columnInfo.ctBuyTrackButtonTitleIndex, newObject.realmGet$ctBuyTrackButtonTitle());
    builder.addString(columnInfo.ctBuyUnlimitedHeaderTitleIndex, newObject.realmGet$ctBuyUnlimitedHeaderTitle());
    builder.addString(columnInfo.ctBuyUnlimitedDisclaimerIndex, newObject.realmGet$ctBuyUnlimitedDisclaimer());
    builder.addString(columnInfo.ctBuyUnlimitedBullet1TitleIndex, newObject.realmGet$ctBuyUnlimitedBullet1Title());
    builder.addString(columnInfo.ctBuyUnlimitedBullet2TitleIndex, newObject.realmGet$ctBuyUnlimitedBullet2Title());
    builder.addString(columnInfo.ctBuyUnlimitedBullet3TitleIndex, newObject.realmGet$ctBuyUnlimitedBullet3Title());
    builder.addString(columnInfo.ctWhatsNewTitleIndex, newObject.realmGet$ctWhatsNewTitle());
    builder.addString(columnInfo.ctWhatsNewMessageIndex, newObject.realmGet$ctWhatsNewMessage());
    builder.addString(columnInfo.ctFreeTrackTitleIndex, newObject.realmGet$ctFreeTrackTitle());
    builder.addString(columnInfo.ctFreeTrackInfoIndex, newObject.realmGet$ctFreeTrackInfo());
    builder.addString(columnInfo.ctFreeTrackDetailsIndex, newObject.realmGet$ctFreeTrackDetails());

    // Creates the managed row from the collected values and wraps it in a proxy.
    s5_2 realmObject = newInstance(realm, builder.C1());
    // Recording the new proxy under its source object lets later references to that same source,
    // within this copy pass, resolve to this proxy instead of creating another row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Returns the object itself when it is a non-frozen proxy whose realm has the same path as
   * realm. It throws IllegalArgumentException when that realm's b value differs from realm.b, and
   * otherwise tries the cache and then copy. Frozen objects, plain CustomInfoModel instances and
   * proxies for which proxy.a().f() is null skip both checks and go straight to the cache lookup
   * and copy.
   */
  public static CustomInfoModel copyOrUpdate(Realm realm,
      s5_2.a_2 columnInfo, CustomInfoModel object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        // The b comparison runs before the path check, so an object from a realm with a different
        // b value is rejected even when both paths are equal.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An equal path means the object already lives in this realm, so it is returned unchanged
        // and nothing is written. A different path with a matching b value falls through to the
        // cache and a copy.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // This lookup repeats the one at the top of copy, so an object already in the cache is
    // returned from either method without building a row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CustomInfoModel) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Builds a fresh set of column keys through the a_2 constructor. The given schema must contain a
   * class named "CustomInfoModel", since a_2 looks up that name.
   */
  public static s5_2.a_2 createColumnInfo(
      OsSchemaInfo schemaInfo) {
    return new s5_2.a_2(schemaInfo);
  }

  /**
   * Builds an unmanaged CustomInfoModel holding the same twelve strings as the source. The cache
   * is keyed by the source, so a source reached more than once in one pass yields a single copy.
   * It returns null when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, a
   * call at depth 0 still copies, while a call at depth 1 returns null.
   */
  public static CustomInfoModel createDetachedCopy(CustomInfoModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CustomInfoModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CustomInfoModel();
      // The new copy is cached before its fields are filled, so a second visit to the same source
      // during this pass already finds it.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Field a holds the minimum depth, field b the cached copy.
      if (currentDepth >= cachedObject.a) {
        // Reached again at the same or a greater depth, the earlier copy is returned untouched.
        // For example, a copy cached at depth 2 is returned as it is for a visit at depth 2 or
        // depth 4.
        return (CustomInfoModel) cachedObject.b;
      }
      // Reached at a smaller depth, for example depth 1 after depth 3, the same copy object is
      // reused. Its recorded depth is lowered to 1, and its fields are written again below.
      unmanagedObject = (CustomInfoModel) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // All twelve fields are copied by value through the source's getters. On a managed source,
    // each getter call reads its row through the proxy.
    unmanagedObject.realmSet$ctBuyTrackHeaderTitle(realmObject.realmGet$ctBuyTrackHeaderTitle());
    unmanagedObject.realmSet$ctBuyTrackButtonTitle(realmObject.realmGet$ctBuyTrackButtonTitle());
    unmanagedObject.realmSet$ctBuyUnlimitedHeaderTitle(realmObject.realmGet$ctBuyUnlimitedHeaderTitle());
    unmanagedObject.realmSet$ctBuyUnlimitedDisclaimer(realmObject.realmGet$ctBuyUnlimitedDisclaimer());
    unmanagedObject.realmSet$ctBuyUnlimitedBullet1Title(realmObject.realmGet$ctBuyUnlimitedBullet1Title());
    unmanagedObject.realmSet$ctBuyUnlimitedBullet2Title(realmObject.realmGet$ctBuyUnlimitedBullet2Title());
    unmanagedObject.realmSet$ctBuyUnlimitedBullet3Title(realmObject.realmGet$ctBuyUnlimitedBullet3Title());
    unmanagedObject.realmSet$ctWhatsNewTitle(realmObject.realmGet$ctWhatsNewTitle());
    unmanagedObject.realmSet$ctWhatsNewMessage(realmObject.realmGet$ctWhatsNewMessage());
    unmanagedObject.realmSet$ctFreeTrackTitle(realmObject.realmGet$ctFreeTrackTitle());
    unmanagedObject.realmSet$ctFreeTrackInfo(realmObject.realmGet$ctFreeTrackInfo());
    unmanagedObject.realmSet$ctFreeTrackDetails(realmObject.realmGet$ctFreeTrackDetails());

    return unmanagedObject;
  }

  /**
   * Describes CustomInfoModel as this class expects it: twelve STRING properties, added in the
   * same order in which a_2 registers its columns. The 12 passed to the builder matches the number
   * of addPersistedProperty calls that follow, and a_2 passes the same 12 to its super
   * constructor.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CustomInfoModel", false, 12, 0);
    builder.addPersistedProperty("", "ctBuyTrackHeaderTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctBuyTrackButtonTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctBuyUnlimitedHeaderTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctBuyUnlimitedDisclaimer", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctBuyUnlimitedBullet1Title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctBuyUnlimitedBullet2Title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctBuyUnlimitedBullet3Title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctWhatsNewTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctWhatsNewMessage", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctFreeTrackTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctFreeTrackInfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "ctFreeTrackDetails", RealmFieldType.STRING, false, false, false);
    return builder.e();
  }

  /**
   * Returns the instance built at class initialization, so all callers share one object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes one object as a new row through direct native setString calls and returns the row
   * index. A non-frozen proxy whose realm has the same path as realm is not written again: its own
   * i0() value is returned, and it is not added to the cache. Unlike insertAll, this method does
   * not check the cache first, so two calls with the same unmanaged object create two rows.
   */
  public static long insert(Realm realm, CustomInfoModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().i0();
      }
    }
    Table table = realm.getTable(CustomInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    // The column keys come from realm.R().getColumnInfo rather than from the static schema. The
    // cast to a_2 holds only if that lookup returns column info of this class's nested type.
    s5_2.a_2 columnInfo = (s5_2.a_2) realm.R().getColumnInfo(CustomInfoModel.class);
    long rowIndex = OsObject.createRow(table);
    // The cache entry is made before any value is written, so the row index is already recorded if
    // a later write throws.
    cache.put(object, rowIndex);
    // Null strings are skipped rather than written, so those columns keep whatever value the new
    // row starts with. insertOrUpdate writes an explicit null in this case instead.
    String realmGet$ctBuyTrackHeaderTitle = object.realmGet$ctBuyTrackHeaderTitle();
    if (realmGet$ctBuyTrackHeaderTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackHeaderTitleIndex, rowIndex, realmGet$ctBuyTrackHeaderTitle, false);
    }
    String realmGet$ctBuyTrackButtonTitle = object.realmGet$ctBuyTrackButtonTitle();
    if (realmGet$ctBuyTrackButtonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackButtonTitleIndex, rowIndex, realmGet$ctBuyTrackButtonTitle, false);
    }
    String realmGet$ctBuyUnlimitedHeaderTitle = object.realmGet$ctBuyUnlimitedHeaderTitle();
    if (realmGet$ctBuyUnlimitedHeaderTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedHeaderTitleIndex, rowIndex, realmGet$ctBuyUnlimitedHeaderTitle, false);
    }
    String realmGet$ctBuyUnlimitedDisclaimer = object.realmGet$ctBuyUnlimitedDisclaimer();
    if (realmGet$ctBuyUnlimitedDisclaimer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedDisclaimerIndex, rowIndex, realmGet$ctBuyUnlimitedDisclaimer, false);
    }
    String realmGet$ctBuyUnlimitedBullet1Title = object.realmGet$ctBuyUnlimitedBullet1Title();
    if (realmGet$ctBuyUnlimitedBullet1Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet1TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet1Title, false);
    }
    String realmGet$ctBuyUnlimitedBullet2Title = object.realmGet$ctBuyUnlimitedBullet2Title();
    if (realmGet$ctBuyUnlimitedBullet2Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet2TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet2Title, false);
    }
    String realmGet$ctBuyUnlimitedBullet3Title = object.realmGet$ctBuyUnlimitedBullet3Title();
    if (realmGet$ctBuyUnlimitedBullet3Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet3TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet3Title, false);
    }
    String realmGet$ctWhatsNewTitle = object.realmGet$ctWhatsNewTitle();
    if (realmGet$ctWhatsNewTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewTitleIndex, rowIndex, realmGet$ctWhatsNewTitle, false);
    }
    String realmGet$ctWhatsNewMessage = object.realmGet$ctWhatsNewMessage();
    if (realmGet$ctWhatsNewMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewMessageIndex, rowIndex, realmGet$ctWhatsNewMessage, false);
    }
    String realmGet$ctFreeTrackTitle = object.realmGet$ctFreeTrackTitle();
    if (realmGet$ctFreeTrackTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackTitleIndex, rowIndex, realmGet$ctFreeTrackTitle, false);
    }
    String realmGet$ctFreeTrackInfo = object.realmGet$ctFreeTrackInfo();
    if (realmGet$ctFreeTrackInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackInfoIndex, rowIndex, realmGet$ctFreeTrackInfo, false);
    }
    String realmGet$ctFreeTrackDetails = object.realmGet$ctFreeTrackDetails();
    if (realmGet$ctFreeTrackDetails != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackDetailsIndex, rowIndex, realmGet$ctFreeTrackDetails, false);
    }
    // The returned value is the index from OsObject.createRow, the same value stored in the cache
    // for this object.
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, its native pointer and the column keys are resolved once
   * before the loop and reused for every element. An object already in the cache is skipped, which
   * drops repeats within the iterator as well as objects inserted by an earlier call that shared
   * the same map. An empty iterator does nothing.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CustomInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    s5_2.a_2 columnInfo = (s5_2.a_2) realm.R().getColumnInfo(CustomInfoModel.class);
    CustomInfoModel object = null;
    while (objects.hasNext()) {
      // Each element is cast to CustomInfoModel, so an element of another model type throws
      // ClassCastException here.
      object = (CustomInfoModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A same-path proxy gets no new row. Its own i0() value is cached, so if the same object
        // appears again later in the iterator it is skipped by the containsKey check.
        if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.a().g().i0());
          continue;
        }
      }
      // As in insert, the row is created and cached before any field is written.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      // Field writes follow insert's rule: null values are skipped, so those columns are left as
      // the new row holds them.
      String realmGet$ctBuyTrackHeaderTitle = object.realmGet$ctBuyTrackHeaderTitle();
      if (realmGet$ctBuyTrackHeaderTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackHeaderTitleIndex, rowIndex, realmGet$ctBuyTrackHeaderTitle, false);
      }
      String realmGet$ctBuyTrackButtonTitle = object.realmGet$ctBuyTrackButtonTitle();
      if (realmGet$ctBuyTrackButtonTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackButtonTitleIndex, rowIndex, realmGet$ctBuyTrackButtonTitle, false);
      }
      String realmGet$ctBuyUnlimitedHeaderTitle = object.realmGet$ctBuyUnlimitedHeaderTitle();
      if (realmGet$ctBuyUnlimitedHeaderTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedHeaderTitleIndex, rowIndex, realmGet$ctBuyUnlimitedHeaderTitle, false);
      }
      String realmGet$ctBuyUnlimitedDisclaimer = object.realmGet$ctBuyUnlimitedDisclaimer();
      if (realmGet$ctBuyUnlimitedDisclaimer != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedDisclaimerIndex, rowIndex, realmGet$ctBuyUnlimitedDisclaimer, false);
      }
      String realmGet$ctBuyUnlimitedBullet1Title = object.realmGet$ctBuyUnlimitedBullet1Title();
      if (realmGet$ctBuyUnlimitedBullet1Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet1TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet1Title, false);
      }
      String realmGet$ctBuyUnlimitedBullet2Title = object.realmGet$ctBuyUnlimitedBullet2Title();
      if (realmGet$ctBuyUnlimitedBullet2Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet2TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet2Title, false);
      }
      String realmGet$ctBuyUnlimitedBullet3Title = object.realmGet$ctBuyUnlimitedBullet3Title();
      if (realmGet$ctBuyUnlimitedBullet3Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet3TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet3Title, false);
      }
      String realmGet$ctWhatsNewTitle = object.realmGet$ctWhatsNewTitle();
      if (realmGet$ctWhatsNewTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewTitleIndex, rowIndex, realmGet$ctWhatsNewTitle, false);
      }
      String realmGet$ctWhatsNewMessage = object.realmGet$ctWhatsNewMessage();
      if (realmGet$ctWhatsNewMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewMessageIndex, rowIndex, realmGet$ctWhatsNewMessage, false);
      }
      String realmGet$ctFreeTrackTitle = object.realmGet$ctFreeTrackTitle();
      if (realmGet$ctFreeTrackTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackTitleIndex, rowIndex, realmGet$ctFreeTrackTitle, false);
      }
      String realmGet$ctFreeTrackInfo = object.realmGet$ctFreeTrackInfo();
      if (realmGet$ctFreeTrackInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackInfoIndex, rowIndex, realmGet$ctFreeTrackInfo, false);
      }
      String realmGet$ctFreeTrackDetails = object.realmGet$ctFreeTrackDetails();
      if (realmGet$ctFreeTrackDetails != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackDetailsIndex, rowIndex, realmGet$ctFreeTrackDetails, false);
      }
    }
  }

  /**
   * Same flow as insert, except that a null property is written as an explicit null through
   * nativeSetNull, so each of the twelve columns on the new row is set on one branch or the other.
   * A new row is always created for any object not on a same-path realm, and no existing row is
   * searched for. Like insert, it writes without consulting the cache first.
   */
  public static long insertOrUpdate(Realm realm, CustomInfoModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
        return proxy.a().g().i0();
      }
    }
    Table table = realm.getTable(CustomInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    s5_2.a_2 columnInfo = (s5_2.a_2) realm.R().getColumnInfo(CustomInfoModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$ctBuyTrackHeaderTitle = object.realmGet$ctBuyTrackHeaderTitle();
    if (realmGet$ctBuyTrackHeaderTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackHeaderTitleIndex, rowIndex, realmGet$ctBuyTrackHeaderTitle, false);
    } else {
      // The null write uses the same column key and row index as the string write, so every column
      // receives a write whichever branch is taken.
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyTrackHeaderTitleIndex, rowIndex, false);
    }
    String realmGet$ctBuyTrackButtonTitle = object.realmGet$ctBuyTrackButtonTitle();
    if (realmGet$ctBuyTrackButtonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackButtonTitleIndex, rowIndex, realmGet$ctBuyTrackButtonTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyTrackButtonTitleIndex, rowIndex, false);
    }
    String realmGet$ctBuyUnlimitedHeaderTitle = object.realmGet$ctBuyUnlimitedHeaderTitle();
    if (realmGet$ctBuyUnlimitedHeaderTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedHeaderTitleIndex, rowIndex, realmGet$ctBuyUnlimitedHeaderTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedHeaderTitleIndex, rowIndex, false);
    }
    String realmGet$ctBuyUnlimitedDisclaimer = object.realmGet$ctBuyUnlimitedDisclaimer();
    if (realmGet$ctBuyUnlimitedDisclaimer != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedDisclaimerIndex, rowIndex, realmGet$ctBuyUnlimitedDisclaimer, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedDisclaimerIndex, rowIndex, false);
    }
    String realmGet$ctBuyUnlimitedBullet1Title = object.realmGet$ctBuyUnlimitedBullet1Title();
    if (realmGet$ctBuyUnlimitedBullet1Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet1TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet1Title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedBullet1TitleIndex, rowIndex, false);
    }
    String realmGet$ctBuyUnlimitedBullet2Title = object.realmGet$ctBuyUnlimitedBullet2Title();
    if (realmGet$ctBuyUnlimitedBullet2Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet2TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet2Title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedBullet2TitleIndex, rowIndex, false);
    }
    String realmGet$ctBuyUnlimitedBullet3Title = object.realmGet$ctBuyUnlimitedBullet3Title();
    if (realmGet$ctBuyUnlimitedBullet3Title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet3TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet3Title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedBullet3TitleIndex, rowIndex, false);
    }
    String realmGet$ctWhatsNewTitle = object.realmGet$ctWhatsNewTitle();
    if (realmGet$ctWhatsNewTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewTitleIndex, rowIndex, realmGet$ctWhatsNewTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctWhatsNewTitleIndex, rowIndex, false);
    }
    String realmGet$ctWhatsNewMessage = object.realmGet$ctWhatsNewMessage();
    if (realmGet$ctWhatsNewMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewMessageIndex, rowIndex, realmGet$ctWhatsNewMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctWhatsNewMessageIndex, rowIndex, false);
    }
    String realmGet$ctFreeTrackTitle = object.realmGet$ctFreeTrackTitle();
    if (realmGet$ctFreeTrackTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackTitleIndex, rowIndex, realmGet$ctFreeTrackTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctFreeTrackTitleIndex, rowIndex, false);
    }
    String realmGet$ctFreeTrackInfo = object.realmGet$ctFreeTrackInfo();
    if (realmGet$ctFreeTrackInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackInfoIndex, rowIndex, realmGet$ctFreeTrackInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctFreeTrackInfoIndex, rowIndex, false);
    }
    String realmGet$ctFreeTrackDetails = object.realmGet$ctFreeTrackDetails();
    if (realmGet$ctFreeTrackDetails != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackDetailsIndex, rowIndex, realmGet$ctFreeTrackDetails, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.ctFreeTrackDetailsIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. The cache check and the same-path handling match insertAll,
   * while null values are written explicitly as in insertOrUpdate. Table, pointer and keys are
   * resolved once for the whole loop.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CustomInfoModel.class);
    long tableNativePtr = table.getNativePtr();
    s5_2.a_2 columnInfo = (s5_2.a_2) realm.R().getColumnInfo(CustomInfoModel.class);
    CustomInfoModel object = null;
    while (objects.hasNext()) {
      object = (CustomInfoModel) objects.next();
      if(cache.containsKey(object)) {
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
      // The cache entry precedes the writes, so an object that appears twice in the iterator is
      // written only at its first appearance.
      cache.put(object, rowIndex);
      String realmGet$ctBuyTrackHeaderTitle = object.realmGet$ctBuyTrackHeaderTitle();
      if (realmGet$ctBuyTrackHeaderTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackHeaderTitleIndex, rowIndex, realmGet$ctBuyTrackHeaderTitle, false);
      } else {
        // Writing null explicitly here is the only difference from the loop body in insertAll.
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyTrackHeaderTitleIndex, rowIndex, false);
      }
      String realmGet$ctBuyTrackButtonTitle = object.realmGet$ctBuyTrackButtonTitle();
      if (realmGet$ctBuyTrackButtonTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyTrackButtonTitleIndex, rowIndex, realmGet$ctBuyTrackButtonTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyTrackButtonTitleIndex, rowIndex, false);
      }
      String realmGet$ctBuyUnlimitedHeaderTitle = object.realmGet$ctBuyUnlimitedHeaderTitle();
      if (realmGet$ctBuyUnlimitedHeaderTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedHeaderTitleIndex, rowIndex, realmGet$ctBuyUnlimitedHeaderTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedHeaderTitleIndex, rowIndex, false);
      }
      String realmGet$ctBuyUnlimitedDisclaimer = object.realmGet$ctBuyUnlimitedDisclaimer();
      if (realmGet$ctBuyUnlimitedDisclaimer != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedDisclaimerIndex, rowIndex, realmGet$ctBuyUnlimitedDisclaimer, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedDisclaimerIndex, rowIndex, false);
      }
      String realmGet$ctBuyUnlimitedBullet1Title = object.realmGet$ctBuyUnlimitedBullet1Title();
      if (realmGet$ctBuyUnlimitedBullet1Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet1TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet1Title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedBullet1TitleIndex, rowIndex, false);
      }
      String realmGet$ctBuyUnlimitedBullet2Title = object.realmGet$ctBuyUnlimitedBullet2Title();
      if (realmGet$ctBuyUnlimitedBullet2Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet2TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet2Title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedBullet2TitleIndex, rowIndex, false);
      }
      String realmGet$ctBuyUnlimitedBullet3Title = object.realmGet$ctBuyUnlimitedBullet3Title();
      if (realmGet$ctBuyUnlimitedBullet3Title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctBuyUnlimitedBullet3TitleIndex, rowIndex, realmGet$ctBuyUnlimitedBullet3Title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctBuyUnlimitedBullet3TitleIndex, rowIndex, false);
      }
      String realmGet$ctWhatsNewTitle = object.realmGet$ctWhatsNewTitle();
      if (realmGet$ctWhatsNewTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewTitleIndex, rowIndex, realmGet$ctWhatsNewTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctWhatsNewTitleIndex, rowIndex, false);
      }
      String realmGet$ctWhatsNewMessage = object.realmGet$ctWhatsNewMessage();
      if (realmGet$ctWhatsNewMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctWhatsNewMessageIndex, rowIndex, realmGet$ctWhatsNewMessage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctWhatsNewMessageIndex, rowIndex, false);
      }
      String realmGet$ctFreeTrackTitle = object.realmGet$ctFreeTrackTitle();
      if (realmGet$ctFreeTrackTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackTitleIndex, rowIndex, realmGet$ctFreeTrackTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctFreeTrackTitleIndex, rowIndex, false);
      }
      String realmGet$ctFreeTrackInfo = object.realmGet$ctFreeTrackInfo();
      if (realmGet$ctFreeTrackInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackInfoIndex, rowIndex, realmGet$ctFreeTrackInfo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctFreeTrackInfoIndex, rowIndex, false);
      }
      String realmGet$ctFreeTrackDetails = object.realmGet$ctFreeTrackDetails();
      if (realmGet$ctFreeTrackDetails != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.ctFreeTrackDetailsIndex, rowIndex, realmGet$ctFreeTrackDetails, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.ctFreeTrackDetailsIndex, rowIndex, false);
      }
    }
  }

  /**
   * Wraps an existing Row in a new proxy. The object context from BaseRealm.k.get() is filled with
   * the realm, the row, this class's column info from realm.R(), false and an empty list before
   * the constructor runs. objectContext.a() is called only after the constructor returns. b()
   * reads its column info and proxy state values from the context returned by BaseRealm.k.get().
   */
  static s5_2 newInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.set(realm, row, realm.R().getColumnInfo(CustomInfoModel.class), false, Collections.<String> emptyList());
    s5_2 obj = new s5_2();
    objectContext.a();
    return obj;
  }

  // Proxy state backing this managed object.
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  // Binds this proxy to the object context prepared for the current thread.
  @Override
  public void b() {
    // Returns at once when proxyState is already set, so repeated calls keep the first binding.
    if (this.proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    // The cast to a_2 throws ClassCastException if the context holds column info built for another
    // model class.
    this.columnInfo = (s5_2.a_2) objectContext.c();
    this.proxyState = new ProxyState<CustomInfoModel>(this);
    proxyState.r(objectContext.e());
    proxyState.s(objectContext.f());
    proxyState.o(objectContext.b());
    proxyState.q(objectContext.d());
  }

  /**
   * Two proxies are equal only when all of these hold: they have the same class; their realms have
   * equal paths or both paths are null; the realms' X() values and the version IDs from their e
   * fields are equal; their tables have equal s() names; and their rows have the same i0() value.
   * A plain CustomInfoModel never equals a proxy here, because getClass() differs.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    s5_2 aCustomInfoModel = (s5_2)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aCustomInfoModel.proxyState.f();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The ternary treats two null paths as equal and a null path against a non-null one as
    // unequal, without calling equals on null.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.X() != otherRealm.X()) {
      return false;
    }
    // Because the version is compared, two proxies with the same path, table and row still compare
    // unequal when their realms are at different version IDs.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().getTable().s();
    String otherTableName = aCustomInfoModel.proxyState.g().getTable().s();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().i0() != aCustomInfoModel.proxyState.g().i0()) return false;

    return true;
  }

  /**
   * Combines the realm path, the table name and the row index with the usual 31 multiplier,
   * starting from 17. It leaves out X() and the version, so objects that are equal under equals
   * always hash alike, while proxies at different versions can share a hash. With both strings
   * null and a row index of 5, the steps give 527, then 16337, then 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().getPath();
    String tableName = proxyState.g().getTable().s();
    long rowIndex = proxyState.g().i0();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR-ing its high half into its low half. For example,
    // index 4294967299 shifted right by 32 gives 1, the XOR gives 4294967298, and the int cast
    // keeps 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Calls proxyState.f().h() before reading, then returns the row's c0 value at this column's key.
   * The key comes from columnInfo, so b() must have run before this call.
   */
  @Override
  public String realmGet$ctBuyTrackButtonTitle() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyTrackButtonTitleIndex);
  }

  /**
   * Same guard-then-read sequence as the other getters, at the ctBuyTrackHeaderTitle key.
   */
  @Override
  public String realmGet$ctBuyTrackHeaderTitle() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyTrackHeaderTitleIndex);
  }

  /**
   * Reads the ctBuyUnlimitedBullet1Title key, with the same h() call first.
   */
  @Override
  public String realmGet$ctBuyUnlimitedBullet1Title() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyUnlimitedBullet1TitleIndex);
  }

  /**
   * Reads the ctBuyUnlimitedBullet2Title key, with the same h() call first.
   */
  @Override
  public String realmGet$ctBuyUnlimitedBullet2Title() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyUnlimitedBullet2TitleIndex);
  }

  /**
   * Reads the ctBuyUnlimitedBullet3Title key, with the same h() call first.
   */
  @Override
  public String realmGet$ctBuyUnlimitedBullet3Title() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyUnlimitedBullet3TitleIndex);
  }

  /**
   * Reads the ctBuyUnlimitedDisclaimer key, with the same h() call first.
   */
  @Override
  public String realmGet$ctBuyUnlimitedDisclaimer() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyUnlimitedDisclaimerIndex);
  }

  /**
   * Reads the ctBuyUnlimitedHeaderTitle key, with the same h() call first.
   */
  @Override
  public String realmGet$ctBuyUnlimitedHeaderTitle() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctBuyUnlimitedHeaderTitleIndex);
  }

  /**
   * Reads the ctFreeTrackDetails key, with the same h() call first.
   */
  @Override
  public String realmGet$ctFreeTrackDetails() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctFreeTrackDetailsIndex);
  }

  /**
   * Reads the ctFreeTrackInfo key, with the same h() call first.
   */
  @Override
  public String realmGet$ctFreeTrackInfo() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctFreeTrackInfoIndex);
  }

  /**
   * Reads the ctFreeTrackTitle key, with the same h() call first.
   */
  @Override
  public String realmGet$ctFreeTrackTitle() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctFreeTrackTitleIndex);
  }

  /**
   * Reads the ctWhatsNewMessage key, with the same h() call first.
   */
  @Override
  public String realmGet$ctWhatsNewMessage() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctWhatsNewMessageIndex);
  }

  /**
   * Reads the ctWhatsNewTitle key, with the same h() call first.
   */
  @Override
  public String realmGet$ctWhatsNewTitle() {
    proxyState.f().h();
    return proxyState.g().c0(columnInfo.ctWhatsNewTitleIndex);
  }

  /**
   * Takes one of three paths. When proxyState.i() is true and proxyState.d() is false, the value
   * is dropped without any write. When both are true, the write goes through row.getTable() with
   * the row's i0() value and a final true argument. Otherwise proxyState.f().h() runs first, then
   * a null value goes through the row's t(key) and a non-null value through the row's setString.
   */
  @Override
  public void realmSet$ctBuyTrackButtonTitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // Null takes its own call on both paths: setNull on the table, or t on the row further down.
      // setString is reached only with a non-null value.
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyTrackButtonTitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyTrackButtonTitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyTrackButtonTitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyTrackButtonTitleIndex, value);
  }

  /**
   * Same three-path write as the other setters, at the ctBuyTrackHeaderTitle key.
   */
  @Override
  public void realmSet$ctBuyTrackHeaderTitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyTrackHeaderTitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyTrackHeaderTitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyTrackHeaderTitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyTrackHeaderTitleIndex, value);
  }

  /**
   * Same three-path write, at the ctBuyUnlimitedBullet1Title key.
   */
  @Override
  public void realmSet$ctBuyUnlimitedBullet1Title(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyUnlimitedBullet1TitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyUnlimitedBullet1TitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyUnlimitedBullet1TitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyUnlimitedBullet1TitleIndex, value);
  }

  /**
   * Same three-path write, at the ctBuyUnlimitedBullet2Title key.
   */
  @Override
  public void realmSet$ctBuyUnlimitedBullet2Title(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyUnlimitedBullet2TitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyUnlimitedBullet2TitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyUnlimitedBullet2TitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyUnlimitedBullet2TitleIndex, value);
  }

  /**
   * Same three-path write, at the ctBuyUnlimitedBullet3Title key.
   */
  @Override
  public void realmSet$ctBuyUnlimitedBullet3Title(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyUnlimitedBullet3TitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyUnlimitedBullet3TitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyUnlimitedBullet3TitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyUnlimitedBullet3TitleIndex, value);
  }

  /**
   * Same three-path write, at the ctBuyUnlimitedDisclaimer key.
   */
  @Override
  public void realmSet$ctBuyUnlimitedDisclaimer(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyUnlimitedDisclaimerIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyUnlimitedDisclaimerIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyUnlimitedDisclaimerIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyUnlimitedDisclaimerIndex, value);
  }

  /**
   * Same three-path write, at the ctBuyUnlimitedHeaderTitle key.
   */
  @Override
  public void realmSet$ctBuyUnlimitedHeaderTitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctBuyUnlimitedHeaderTitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctBuyUnlimitedHeaderTitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctBuyUnlimitedHeaderTitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctBuyUnlimitedHeaderTitleIndex, value);
  }

  /**
   * Same three-path write, at the ctFreeTrackDetails key.
   */
  @Override
  public void realmSet$ctFreeTrackDetails(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctFreeTrackDetailsIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctFreeTrackDetailsIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctFreeTrackDetailsIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctFreeTrackDetailsIndex, value);
  }

  /**
   * Same three-path write, at the ctFreeTrackInfo key.
   */
  @Override
  public void realmSet$ctFreeTrackInfo(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctFreeTrackInfoIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctFreeTrackInfoIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctFreeTrackInfoIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctFreeTrackInfoIndex, value);
  }

  /**
   * Same three-path write, at the ctFreeTrackTitle key.
   */
  @Override
  public void realmSet$ctFreeTrackTitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctFreeTrackTitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctFreeTrackTitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctFreeTrackTitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctFreeTrackTitleIndex, value);
  }

  /**
   * Same three-path write, at the ctWhatsNewMessage key.
   */
  @Override
  public void realmSet$ctWhatsNewMessage(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctWhatsNewMessageIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctWhatsNewMessageIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctWhatsNewMessageIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctWhatsNewMessageIndex, value);
  }

  /**
   * Same three-path write, at the ctWhatsNewTitle key.
   */
  @Override
  public void realmSet$ctWhatsNewTitle(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.getTable().setNull(columnInfo.ctWhatsNewTitleIndex, row.i0(), true);
        return;
      }
      row.getTable().setString(columnInfo.ctWhatsNewTitleIndex, row.i0(), value, true);
      return;
    }
    proxyState.f().h();
    if (value == null) {
      proxyState.g().t(columnInfo.ctWhatsNewTitleIndex);
      return;
    }
    proxyState.g().setString(columnInfo.ctWhatsNewTitleIndex, value);
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid fails, before any getter runs. Otherwise it
   * lists the twelve properties in the schema's order, each wrapped in braces and separated by
   * commas. A non-null value is read twice, once for the test and once to append it.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
        return "Invalid object";
    }
    // With a header title of Hi and every other property null, the result begins "CustomInfoModel
    // = proxy[{ctBuyTrackHeaderTitle:Hi},{ctBuyTrackButtonTitle:null}," and ends with
    // "{ctFreeTrackDetails:null}]".
    StringBuilder stringBuilder = new StringBuilder("CustomInfoModel = proxy[");
    stringBuilder.append("{ctBuyTrackHeaderTitle:");
    stringBuilder.append(realmGet$ctBuyTrackHeaderTitle() != null ? realmGet$ctBuyTrackHeaderTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctBuyTrackButtonTitle:");
    stringBuilder.append(realmGet$ctBuyTrackButtonTitle() != null ? realmGet$ctBuyTrackButtonTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctBuyUnlimitedHeaderTitle:");
    stringBuilder.append(realmGet$ctBuyUnlimitedHeaderTitle() != null ? realmGet$ctBuyUnlimitedHeaderTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctBuyUnlimitedDisclaimer:");
    stringBuilder.append(realmGet$ctBuyUnlimitedDisclaimer() != null ? realmGet$ctBuyUnlimitedDisclaimer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctBuyUnlimitedBullet1Title:");
    stringBuilder.append(realmGet$ctBuyUnlimitedBullet1Title() != null ? realmGet$ctBuyUnlimitedBullet1Title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctBuyUnlimitedBullet2Title:");
    stringBuilder.append(realmGet$ctBuyUnlimitedBullet2Title() != null ? realmGet$ctBuyUnlimitedBullet2Title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctBuyUnlimitedBullet3Title:");
    stringBuilder.append(realmGet$ctBuyUnlimitedBullet3Title() != null ? realmGet$ctBuyUnlimitedBullet3Title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctWhatsNewTitle:");
    stringBuilder.append(realmGet$ctWhatsNewTitle() != null ? realmGet$ctWhatsNewTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctWhatsNewMessage:");
    stringBuilder.append(realmGet$ctWhatsNewMessage() != null ? realmGet$ctWhatsNewMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctFreeTrackTitle:");
    stringBuilder.append(realmGet$ctFreeTrackTitle() != null ? realmGet$ctFreeTrackTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctFreeTrackInfo:");
    stringBuilder.append(realmGet$ctFreeTrackInfo() != null ? realmGet$ctFreeTrackInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{ctFreeTrackDetails:");
    stringBuilder.append(realmGet$ctFreeTrackDetails() != null ? realmGet$ctFreeTrackDetails() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds one long column key per property. Every accessor and insert path reads its keys from
   * here, so the field order here, in the constructor and in copy has to cover the same twelve
   * properties.
   */
  static final class a_2 extends ColumnInfo {
    long ctBuyTrackHeaderTitleIndex;
    long ctBuyTrackButtonTitleIndex;
    long ctBuyUnlimitedHeaderTitleIndex;
    long ctBuyUnlimitedDisclaimerIndex;
    long ctBuyUnlimitedBullet1TitleIndex;
    long ctBuyUnlimitedBullet2TitleIndex;
    long ctBuyUnlimitedBullet3TitleIndex;
    long ctWhatsNewTitleIndex;
    long ctWhatsNewMessageIndex;
    long ctFreeTrackTitleIndex;
    long ctFreeTrackInfoIndex;
    long ctFreeTrackDetailsIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 12 passed to ColumnInfo matches the twelve addColumnDetails calls below.
      super(12);
      // The keys are resolved from the schema entry named "CustomInfoModel", the same name used by
      // createExpectedObjectSchemaInfo.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CustomInfoModel");
      // Each call passes the property name twice and stores the returned key. The order follows
      // the schema builder's property order.
      this.ctBuyTrackHeaderTitleIndex = addColumnDetails("ctBuyTrackHeaderTitle", "ctBuyTrackHeaderTitle", objectSchemaInfo);
      this.ctBuyTrackButtonTitleIndex = addColumnDetails("ctBuyTrackButtonTitle", "ctBuyTrackButtonTitle", objectSchemaInfo);
      this.ctBuyUnlimitedHeaderTitleIndex = addColumnDetails("ctBuyUnlimitedHeaderTitle", "ctBuyUnlimitedHeaderTitle", objectSchemaInfo);
      this.ctBuyUnlimitedDisclaimerIndex = addColumnDetails("ctBuyUnlimitedDisclaimer", "ctBuyUnlimitedDisclaimer", objectSchemaInfo);
      this.ctBuyUnlimitedBullet1TitleIndex = addColumnDetails("ctBuyUnlimitedBullet1Title", "ctBuyUnlimitedBullet1Title", objectSchemaInfo);
      this.ctBuyUnlimitedBullet2TitleIndex = addColumnDetails("ctBuyUnlimitedBullet2Title", "ctBuyUnlimitedBullet2Title", objectSchemaInfo);
      this.ctBuyUnlimitedBullet3TitleIndex = addColumnDetails("ctBuyUnlimitedBullet3Title", "ctBuyUnlimitedBullet3Title", objectSchemaInfo);
      this.ctWhatsNewTitleIndex = addColumnDetails("ctWhatsNewTitle", "ctWhatsNewTitle", objectSchemaInfo);
      this.ctWhatsNewMessageIndex = addColumnDetails("ctWhatsNewMessage", "ctWhatsNewMessage", objectSchemaInfo);
      this.ctFreeTrackTitleIndex = addColumnDetails("ctFreeTrackTitle", "ctFreeTrackTitle", objectSchemaInfo);
      this.ctFreeTrackInfoIndex = addColumnDetails("ctFreeTrackInfo", "ctFreeTrackInfo", objectSchemaInfo);
      this.ctFreeTrackDetailsIndex = addColumnDetails("ctFreeTrackDetails", "ctFreeTrackDetails", objectSchemaInfo);
    }

    /**
     * Copies all twelve keys from src into dst. Both arguments are cast to a_2, so ColumnInfo of
     * another class throws ClassCastException before anything is copied.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.ctBuyTrackHeaderTitleIndex = srcInfo.ctBuyTrackHeaderTitleIndex;
      dstInfo.ctBuyTrackButtonTitleIndex = srcInfo.ctBuyTrackButtonTitleIndex;
      dstInfo.ctBuyUnlimitedHeaderTitleIndex = srcInfo.ctBuyUnlimitedHeaderTitleIndex;
      dstInfo.ctBuyUnlimitedDisclaimerIndex = srcInfo.ctBuyUnlimitedDisclaimerIndex;
      dstInfo.ctBuyUnlimitedBullet1TitleIndex = srcInfo.ctBuyUnlimitedBullet1TitleIndex;
      dstInfo.ctBuyUnlimitedBullet2TitleIndex = srcInfo.ctBuyUnlimitedBullet2TitleIndex;
      dstInfo.ctBuyUnlimitedBullet3TitleIndex = srcInfo.ctBuyUnlimitedBullet3TitleIndex;
      dstInfo.ctWhatsNewTitleIndex = srcInfo.ctWhatsNewTitleIndex;
      dstInfo.ctWhatsNewMessageIndex = srcInfo.ctWhatsNewMessageIndex;
      dstInfo.ctFreeTrackTitleIndex = srcInfo.ctFreeTrackTitleIndex;
      dstInfo.ctFreeTrackInfoIndex = srcInfo.ctFreeTrackInfoIndex;
      dstInfo.ctFreeTrackDetailsIndex = srcInfo.ctFreeTrackDetailsIndex;
    }
  }
}
