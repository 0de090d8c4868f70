/*
 * Maps UniversityGeofencingModel onto one row of a Realm table, with five scalar columns and a
 * list of links to GeotificationModel rows. Instance accessors read and write through the Row held
 * in proxyState, using column keys that the nested column-info class looks up by name.
 * newProxyInstance fills the thread's object context, and realm$injectObjectContext moves realm,
 * row and column info from that context into proxyState before the constructor marks construction
 * finished. The static copy, insert, insertOrUpdate and createDetachedCopy helpers move whole
 * object graphs in or out of a Realm. Linked regions are delegated to GeotificationModelRealmProxy
 * with the same identity cache, so each source object maps to one row or one detached copy.
 */
package io.realm;

import gr.dorvovik.whatsup.models.GeotificationModel;
import gr.dorvovik.whatsup.models.configurationmodels.UniversityGeofencingModel;

import io.realm.internal.ColumnInfo;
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

@SuppressWarnings("all")
public class UniversityGeofencingModelRealmProxy extends UniversityGeofencingModel
    implements RealmObjectProxy {

  /**
   * Holds the column keys for this table's six columns, looked up by column name rather than
   * fixed, so the accessors keep working whatever order the columns have in the file.
   */
  static final class UniversityGeofencingModelColumnInfo extends ColumnInfo {
    long notificationTitleIndex;
    long notificationMessageIndex;
    long visitsPerWeekIndex;
    long notificationFrequencyIndex;
    long displayAfterIndex;
    long regionsIndex;

    /**
     * Each addColumnDetails call resolves one property name against the object schema for
     * "UniversityGeofencingModel" and returns the key the accessors then pass to Row and Table
     * calls.
     */
    UniversityGeofencingModelColumnInfo(OsSchemaInfo schemaInfo) {
      // Six matches the number of addColumnDetails calls below and the property count declared in
      // createExpectedObjectSchemaInfo; all three must change together when a field is added.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UniversityGeofencingModel");
      this.notificationTitleIndex = addColumnDetails("notificationTitle", "notificationTitle", objectSchemaInfo);
      this.notificationMessageIndex = addColumnDetails("notificationMessage", "notificationMessage", objectSchemaInfo);
      this.visitsPerWeekIndex = addColumnDetails("visitsPerWeek", "visitsPerWeek", objectSchemaInfo);
      this.notificationFrequencyIndex = addColumnDetails("notificationFrequency", "notificationFrequency", objectSchemaInfo);
      this.displayAfterIndex = addColumnDetails("displayAfter", "displayAfter", objectSchemaInfo);
      this.regionsIndex = addColumnDetails("regions", "regions", objectSchemaInfo);
    }

    /**
     * Overwrites every column key of the destination with the source's, so an existing column-info
     * instance can be refreshed in place; a new field must be added here as well or it keeps a
     * stale key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UniversityGeofencingModelColumnInfo src = (UniversityGeofencingModelColumnInfo) rawSrc;
      final UniversityGeofencingModelColumnInfo dst = (UniversityGeofencingModelColumnInfo) rawDst;
      dst.notificationTitleIndex = src.notificationTitleIndex;
      dst.notificationMessageIndex = src.notificationMessageIndex;
      dst.visitsPerWeekIndex = src.visitsPerWeekIndex;
      dst.notificationFrequencyIndex = src.notificationFrequencyIndex;
      dst.displayAfterIndex = src.displayAfterIndex;
      dst.regionsIndex = src.regionsIndex;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo as the schema this
   * proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every accessor reads its column keys from here.
   */
  private UniversityGeofencingModelColumnInfo columnInfo;

  /**
   * Stays null until realm$injectObjectContext runs, and that method uses the null check to run
   * only once per instance.
   */
  private ProxyState<UniversityGeofencingModel> proxyState;

  /**
   * Lazily filled by realmGet$regions so repeated reads return the same RealmList wrapper instead
   * of building a new one each time.
   */
  private RealmList<GeotificationModel> regionsCache;

  /**
   * proxyState is dereferenced here, so realm$injectObjectContext must already have set it from
   * the object context that newProxyInstance fills; after this call the setters stop ignoring
   * writes made while the object is being built.
   */
  UniversityGeofencingModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info, the default-value flag and the excluded-field set out of the
   * thread-local object context into a fresh ProxyState.
   */
  @Override
  public void realm$injectObjectContext() {
    // A second call leaves the existing state, and so the bound row, untouched.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UniversityGeofencingModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UniversityGeofencingModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Each getter first checks that the owning Realm is still usable, then reads the column straight
   * from the row, so the value always comes from storage rather than a Java field.
   */
  @Override
  public String realmGet$notificationTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.notificationTitleIndex);
  }

  /**
   * While under construction, a write is dropped unless the context allowed default values, so
   * assignments made during construction do not overwrite what the row already holds; otherwise
   * the value, or null, goes straight to the row.
   */
  @Override
  public void realmSet$notificationTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      } else {
        // During construction the write goes through the table by object key rather than through
        // the row setters used after construction.
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.notificationTitleIndex, row.getObjectKey(), true);
        } else {
          row.getTable().setString(columnInfo.notificationTitleIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.notificationTitleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.notificationTitleIndex, value);
      }
    }
  }

  @Override
  public String realmGet$notificationMessage() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.notificationMessageIndex);
  }

  @Override
  public void realmSet$notificationMessage(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      } else {
        final Row row = proxyState.getRow$realm();
        if (value == null) {
          row.getTable().setNull(columnInfo.notificationMessageIndex, row.getObjectKey(), true);
        } else {
          row.getTable().setString(columnInfo.notificationMessageIndex, row.getObjectKey(), value, true);
        }
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.notificationMessageIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.notificationMessageIndex, value);
      }
    }
  }

  @Override
  public int realmGet$visitsPerWeek() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is stored as a long and narrowed to int, which keeps only the low 32 bits: a
    // stored value of 4294967301 (2^32 + 5) would read back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.visitsPerWeekIndex);
  }

  /**
   * Same construction rules as the string setters, but with no null branch, since an int can't be
   * null and the column is declared required.
   */
  @Override
  public void realmSet$visitsPerWeek(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      } else {
        final Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.visitsPerWeekIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.visitsPerWeekIndex, value);
    }
  }

  @Override
  public int realmGet$notificationFrequency() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.notificationFrequencyIndex);
  }

  @Override
  public void realmSet$notificationFrequency(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      } else {
        final Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.notificationFrequencyIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.notificationFrequencyIndex, value);
    }
  }

  @Override
  public int realmGet$displayAfter() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.displayAfterIndex);
  }

  @Override
  public void realmSet$displayAfter(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      } else {
        final Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.displayAfterIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.displayAfterIndex, value);
    }
  }

  /**
   * The RealmList is built over the row's native list only on the first call and reused
   * afterwards; the validity check still runs on every call.
   */
  @Override
  public RealmList<GeotificationModel> realmGet$regions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (regionsCache != null) {
      return regionsCache;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.regionsIndex);
      regionsCache = new RealmList<GeotificationModel>(GeotificationModel.class, osList, proxyState.getRealm$realm());
      return regionsCache;
    }
  }

  /**
   * Replaces the contents of the row's regions list with value; during construction the write may
   * be skipped entirely, and unmanaged elements are first copied into the Realm.
   */
  @Override
  public void realmSet$regions(RealmList<GeotificationModel> value) {
    // When construction rejects default values, or "regions" is in the excluded fields, the method
    // returns before touching the native list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (proxyState.getExcludeFields$realm().contains("regions")) {
        return;
      }
      // An unmanaged list is rebuilt element by element: null and already-managed items are kept
      // as they are, and any other item is replaced by the managed object returned from
      // copyToRealm, because only managed objects have a row key to link to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<GeotificationModel> original = value;
        value = new RealmList<GeotificationModel>();
        for (GeotificationModel item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Every path that reaches this point writes to the row's native list, whether or not the
    // object is still under construction.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.regionsIndex);

    // With equal sizes each slot is overwritten in place by the element's object key; for example,
    // old size 3 and new size 3 sets positions 0, 1 and 2.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // checkValidObject runs before the cast, so an element that is not a valid managed object
        // of this Realm is rejected before its key is read.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // With different sizes the list is emptied and refilled: old size 3 and new size 2 leaves
      // exactly the two new keys, while a null value leaves the list empty.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Returns the schema built once by createExpectedObjectSchemaInfo.
   */
  @SuppressWarnings("cast")
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new column-info instance by resolving every column key against the given schema info.
   */
  public static UniversityGeofencingModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UniversityGeofencingModelColumnInfo(schemaInfo);
  }

  /**
   * Declares the expected table: six persisted properties and no computed ones, matching the
   * column-info capacity.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UniversityGeofencingModel", false, 6, 0);
    // The two string columns are not required, so they may hold null, which is why the setters and
    // inserts have null branches for them.
    builder.addPersistedProperty("", "notificationTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "notificationMessage", RealmFieldType.STRING, false, false, false);
    // The three integer columns pass true as the last flag, making them required, matching the
    // non-null int fields.
    builder.addPersistedProperty("", "visitsPerWeek", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "notificationFrequency", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "displayAfter", RealmFieldType.INTEGER, false, false, true);
    // regions is a list of links to the GeotificationModel table, not a value column.
    builder.addPersistedLinkProperty("", "regions", RealmFieldType.LIST, "GeotificationModel");
    return builder.build();
  }

  /**
   * Returns the object itself when it is already a live proxy of a Realm at the same path on the
   * same thread, returns the cached copy when this source was already copied in the current
   * operation, and otherwise makes a new managed copy.
   */
  public static UniversityGeofencingModel copyOrUpdate(Realm realm, UniversityGeofencingModelColumnInfo columnInfo, UniversityGeofencingModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip the same-Realm shortcut and are always copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // A proxy owned by a Realm on another thread is rejected with IllegalArgumentException
        // instead of being copied.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies for the whole copy operation, so an
    // object reached twice is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UniversityGeofencingModel) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates the row with the scalar fields through OsObjectBuilder, wraps it in a proxy, then
   * copies the regions list item by item, recursing into GeotificationModelRealmProxy for any
   * items not yet copied.
   */
  public static UniversityGeofencingModel copy(Realm realm, UniversityGeofencingModelColumnInfo columnInfo, UniversityGeofencingModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UniversityGeofencingModel) cachedRealmObject;
    }

    Table table = realm.getTable(UniversityGeofencingModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.notificationTitleIndex, newObject.realmGet$notificationTitle());
    builder.addString(columnInfo.notificationMessageIndex, newObject.realmGet$notificationMessage());
    builder.addInteger(columnInfo.visitsPerWeekIndex, newObject.realmGet$visitsPerWeek());
    builder.addInteger(columnInfo.notificationFrequencyIndex, newObject.realmGet$notificationFrequency());
    builder.addInteger(columnInfo.displayAfterIndex, newObject.realmGet$displayAfter());

    // createNewObject writes the row in one step from the values gathered in the builder.
    UniversityGeofencingModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    // The copy is cached before the links are walked, so a GeotificationModel that links back to
    // this source finds the managed copy instead of starting a second one.
    cache.put(newObject, managedCopy);

    RealmList<GeotificationModel> regionsList = newObject.realmGet$regions();
    if (regionsList != null) {
      RealmList<GeotificationModel> regionsRealmList = managedCopy.realmGet$regions();
      // The new row's list is cleared before appending, so it ends up holding exactly the source
      // list's items in order.
      regionsRealmList.clear();
      for (int i = 0; i < regionsList.size(); i++) {
        GeotificationModel regionsItem = regionsList.get(i);
        // A region already copied in this operation is linked by its existing managed copy;
        // otherwise its column info is fetched from the schema and it goes through copyOrUpdate
        // with the same cache and flags.
        GeotificationModel cacheregions = (GeotificationModel) cache.get(regionsItem);
        if (cacheregions != null) {
          regionsRealmList.add(cacheregions);
        } else {
          GeotificationModelRealmProxy.GeotificationModelColumnInfo geotificationModelColumnInfo = (GeotificationModelRealmProxy.GeotificationModelColumnInfo) realm.getSchema().getColumnInfo(GeotificationModel.class);
          regionsRealmList.add(GeotificationModelRealmProxy.copyOrUpdate(realm, geotificationModelColumnInfo, regionsItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  /**
   * Writes one object as a new row with direct native setters and returns its object key; a
   * non-frozen proxy already in a Realm at the same path just returns its existing key, and
   * nothing is written.
   */
  public static long insert(Realm realm, UniversityGeofencingModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UniversityGeofencingModel.class);
    long tableNativePtr = table.getNativePtr();
    UniversityGeofencingModelColumnInfo columnInfo = (UniversityGeofencingModelColumnInfo) realm.getSchema().getColumnInfo(UniversityGeofencingModel.class);
    // A new row is always created here; this method never looks up an existing row to reuse.
    long objKey = OsObject.createRow(table);
    // The key is cached before the list is walked, so cyclic links back to this object resolve to
    // this row instead of recursing forever.
    cache.put(object, objKey);
    String notificationTitle = object.realmGet$notificationTitle();
    // A null string is not written, so that column keeps whatever the new row started with, while
    // insertOrUpdate writes an explicit null.
    if (notificationTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleIndex, objKey, notificationTitle, false);
    }
    String notificationMessage = object.realmGet$notificationMessage();
    if (notificationMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notificationMessageIndex, objKey, notificationMessage, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.visitsPerWeekIndex, objKey, object.realmGet$visitsPerWeek(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notificationFrequencyIndex, objKey, object.realmGet$notificationFrequency(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.displayAfterIndex, objKey, object.realmGet$displayAfter(), false);

    RealmList<GeotificationModel> regionsList = object.realmGet$regions();
    if (regionsList != null) {
      // The list is only touched when the source list is non-null; each item is linked by a key
      // from the cache or from a recursive GeotificationModelRealmProxy.insert.
      OsList regionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.regionsIndex);
      for (GeotificationModel regionsItem : regionsList) {
        Long cacheItemIndexregions = cache.get(regionsItem);
        if (cacheItemIndexregions == null) {
          cacheItemIndexregions = GeotificationModelRealmProxy.insert(realm, regionsItem, cache);
        }
        regionsOsList.addRow(cacheItemIndexregions);
      }
    }
    return objKey;
  }

  /**
   * Batch form of insert: the table, native pointer and column info are fetched once and reused
   * for every object the iterator yields.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UniversityGeofencingModel.class);
    long tableNativePtr = table.getNativePtr();
    UniversityGeofencingModelColumnInfo columnInfo = (UniversityGeofencingModelColumnInfo) realm.getSchema().getColumnInfo(UniversityGeofencingModel.class);
    while (objects.hasNext()) {
      UniversityGeofencingModel object = (UniversityGeofencingModel) objects.next();
      // Objects already in the cache were written earlier in the same operation, for example as a
      // region of another object, and are skipped so no duplicate row is made.
      if (cache.containsKey(object)) {
        continue;
      }
      // A same-Realm live proxy is recorded with its existing key instead of being copied, so
      // later links to it point at that row.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String notificationTitle = object.realmGet$notificationTitle();
      if (notificationTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleIndex, objKey, notificationTitle, false);
      }
      String notificationMessage = object.realmGet$notificationMessage();
      if (notificationMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.notificationMessageIndex, objKey, notificationMessage, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.visitsPerWeekIndex, objKey, object.realmGet$visitsPerWeek(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.notificationFrequencyIndex, objKey, object.realmGet$notificationFrequency(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.displayAfterIndex, objKey, object.realmGet$displayAfter(), false);

      RealmList<GeotificationModel> regionsList = object.realmGet$regions();
      if (regionsList != null) {
        OsList regionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.regionsIndex);
        for (GeotificationModel regionsItem : regionsList) {
          Long cacheItemIndexregions = cache.get(regionsItem);
          if (cacheItemIndexregions == null) {
            cacheItemIndexregions = GeotificationModelRealmProxy.insert(realm, regionsItem, cache);
          }
          regionsOsList.addRow(cacheItemIndexregions);
        }
      }
    }
  }

  /**
   * Like insert, but writes null explicitly for null strings and overwrites or rebuilds the
   * regions list even when the source list is null.
   */
  public static long insertOrUpdate(Realm realm, UniversityGeofencingModel object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UniversityGeofencingModel.class);
    long tableNativePtr = table.getNativePtr();
    UniversityGeofencingModelColumnInfo columnInfo = (UniversityGeofencingModelColumnInfo) realm.getSchema().getColumnInfo(UniversityGeofencingModel.class);
    // As in insert, a new row is created for each object not already managed here, since the
    // schema declares no primary key to match against.
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String notificationTitle = object.realmGet$notificationTitle();
    if (notificationTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleIndex, objKey, notificationTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.notificationTitleIndex, objKey, false);
    }
    String notificationMessage = object.realmGet$notificationMessage();
    if (notificationMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.notificationMessageIndex, objKey, notificationMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.notificationMessageIndex, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.visitsPerWeekIndex, objKey, object.realmGet$visitsPerWeek(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.notificationFrequencyIndex, objKey, object.realmGet$notificationFrequency(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.displayAfterIndex, objKey, object.realmGet$displayAfter(), false);

    // The list handle is made before the source list is read, because its current size decides
    // between overwriting in place and clearing and refilling.
    OsList regionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.regionsIndex);
    RealmList<GeotificationModel> regionsList = object.realmGet$regions();
    // Equal sizes overwrite each position with setRow; any other case, including a null source
    // list, clears the list and appends only when the source is non-null, so a null source leaves
    // the list empty.
    if (regionsList != null && regionsList.size() == regionsOsList.size()) {
      // same size: overwrite each element in place
      int objects = regionsList.size();
      for (int i = 0; i < objects; i++) {
        GeotificationModel regionsItem = regionsList.get(i);
        Long cacheItemIndexregions = cache.get(regionsItem);
        if (cacheItemIndexregions == null) {
          // Items not seen yet are written through GeotificationModelRealmProxy.insertOrUpdate
          // with the shared cache, so the whole graph uses one set of keys.
          cacheItemIndexregions = GeotificationModelRealmProxy.insertOrUpdate(realm, regionsItem, cache);
        }
        regionsOsList.setRow(i, cacheItemIndexregions);
      }
    } else {
      regionsOsList.removeAll();
      if (regionsList != null) {
        for (GeotificationModel regionsItem : regionsList) {
          Long cacheItemIndexregions = cache.get(regionsItem);
          if (cacheItemIndexregions == null) {
            cacheItemIndexregions = GeotificationModelRealmProxy.insertOrUpdate(realm, regionsItem, cache);
          }
          regionsOsList.addRow(cacheItemIndexregions);
        }
      }
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the same per-object steps as the single-object version plus
   * skipping of already-cached objects.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(UniversityGeofencingModel.class);
    long tableNativePtr = table.getNativePtr();
    UniversityGeofencingModelColumnInfo columnInfo = (UniversityGeofencingModelColumnInfo) realm.getSchema().getColumnInfo(UniversityGeofencingModel.class);
    while (objects.hasNext()) {
      UniversityGeofencingModel object = (UniversityGeofencingModel) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String notificationTitle = object.realmGet$notificationTitle();
      if (notificationTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.notificationTitleIndex, objKey, notificationTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.notificationTitleIndex, objKey, false);
      }
      String notificationMessage = object.realmGet$notificationMessage();
      if (notificationMessage != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.notificationMessageIndex, objKey, notificationMessage, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.notificationMessageIndex, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.visitsPerWeekIndex, objKey, object.realmGet$visitsPerWeek(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.notificationFrequencyIndex, objKey, object.realmGet$notificationFrequency(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.displayAfterIndex, objKey, object.realmGet$displayAfter(), false);

      OsList regionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.regionsIndex);
      RealmList<GeotificationModel> regionsList = object.realmGet$regions();
      if (regionsList != null && regionsList.size() == regionsOsList.size()) {
        // same size: overwrite each element in place
        int objectCount = regionsList.size();
        for (int i = 0; i < objectCount; i++) {
          GeotificationModel regionsItem = regionsList.get(i);
          Long cacheItemIndexregions = cache.get(regionsItem);
          if (cacheItemIndexregions == null) {
            cacheItemIndexregions = GeotificationModelRealmProxy.insertOrUpdate(realm, regionsItem, cache);
          }
          regionsOsList.setRow(i, cacheItemIndexregions);
        }
      } else {
        regionsOsList.removeAll();
        if (regionsList != null) {
          for (GeotificationModel regionsItem : regionsList) {
            Long cacheItemIndexregions = cache.get(regionsItem);
            if (cacheItemIndexregions == null) {
              cacheItemIndexregions = GeotificationModelRealmProxy.insertOrUpdate(realm, regionsItem, cache);
            }
            regionsOsList.addRow(cacheItemIndexregions);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following regions links down to maxDepth; the
   * cache keeps one unmanaged instance per managed object together with the shallowest depth at
   * which it was filled.
   */
  public static UniversityGeofencingModel createDetachedCopy(UniversityGeofencingModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null input, which also ends the recursion through
    // regions.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UniversityGeofencingModel unmanagedObject;
    // The first visit creates the unmanaged object and records the current depth as its minimum.
    if (cachedObject == null) {
      unmanagedObject = new UniversityGeofencingModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A repeat visit at the same or a greater depth reuses the earlier copy as it is; for
      // example, cached at depth 1 and reached again at depth 2 returns it untouched.
      if (currentDepth >= cachedObject.minDepth) {
        return (UniversityGeofencingModel) cachedObject.object;
      }
      // A repeat visit at a shallower depth refills the same instance and lowers its recorded
      // depth: cached at 2 and reached at 1 sets minDepth to 1, so its links can now be followed
      // one level further.
      unmanagedObject = (UniversityGeofencingModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$notificationTitle(realmObject.realmGet$notificationTitle());
    unmanagedObject.realmSet$notificationMessage(realmObject.realmGet$notificationMessage());
    unmanagedObject.realmSet$visitsPerWeek(realmObject.realmGet$visitsPerWeek());
    unmanagedObject.realmSet$notificationFrequency(realmObject.realmGet$notificationFrequency());
    unmanagedObject.realmSet$displayAfter(realmObject.realmGet$displayAfter());

    // Deep copy of regions
    if (currentDepth == maxDepth) {
      // At the depth limit the scalar fields are copied but regions is set to null; with maxDepth
      // 0 the result has its five values and no list.
      unmanagedObject.realmSet$regions(null);
    } else {
      RealmList<GeotificationModel> managedregionsList = realmObject.realmGet$regions();
      RealmList<GeotificationModel> unmanagedregionsList = new RealmList<GeotificationModel>();
      // The new list is attached before it is filled, so a cycle that comes back to this object
      // through the cache sees the same list instance.
      unmanagedObject.realmSet$regions(unmanagedregionsList);
      // Each region is copied one level deeper; with maxDepth 1 they are copied at depth 1 and
      // their own links are cut.
      int nextDepth = currentDepth + 1;
      int size = managedregionsList.size();
      for (int i = 0; i < size; i++) {
        GeotificationModel item = GeotificationModelRealmProxy.createDetachedCopy(managedregionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedregionsList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Binds a new proxy to an existing row by filling the thread-local object context first, because
   * realm$injectObjectContext reads it.
   */
  static UniversityGeofencingModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // false turns off default values, so writes made during construction do not overwrite the row,
    // and the empty list excludes no fields.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UniversityGeofencingModel.class), false, Collections.emptyList());
    UniversityGeofencingModelRealmProxy obj = new UniversityGeofencingModelRealmProxy();
    // The context is cleared right after construction so a later proxy cannot pick up this realm
    // and row.
    objectContext.clear();
    return obj;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted or closed object prints "Invalid object" instead of reading columns that would
    // fail the validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Produces text such as UniversityGeofencingModel =
    // proxy[{notificationTitle:null},{notificationMessage:Hi},{visitsPerWeek:3},{notificationFrequency:1},{displayAfter:0},{regions:RealmList<GeotificationModel>[2]}].
    StringBuilder stringBuilder = new StringBuilder("UniversityGeofencingModel = proxy[");
    stringBuilder.append("{notificationTitle:");
    stringBuilder.append(realmGet$notificationTitle() != null ? realmGet$notificationTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notificationMessage:");
    stringBuilder.append(realmGet$notificationMessage() != null ? realmGet$notificationMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visitsPerWeek:");
    stringBuilder.append(realmGet$visitsPerWeek());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{notificationFrequency:");
    stringBuilder.append(realmGet$notificationFrequency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{displayAfter:");
    stringBuilder.append(realmGet$displayAfter());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{regions:");
    // Only the list size is printed, not its elements.
    stringBuilder.append("RealmList<GeotificationModel>[").append(realmGet$regions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines Realm path, table name and object key, the identity fields that equals also compares,
   * so equal proxies always share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Starts at 17 and multiplies by 31 before adding each part; a null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half, so keys that
    // differ only above bit 31 still give different hashes.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, Realm path, frozen state, Realm
   * version, table name and object key; field values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    UniversityGeofencingModelRealmProxy aUniversityGeofencingModel = (UniversityGeofencingModelRealmProxy) o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aUniversityGeofencingModel.proxyState.getRealm$realm().getPath();
    // The paths are compared null-safely: both null counts as equal, only one null as different.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    // A frozen and a live view of the same row are treated as different objects.
    if (proxyState.getRealm$realm().isFrozen() != aUniversityGeofencingModel.proxyState.getRealm$realm().isFrozen()) {
      return false;
    }

    // Proxies from different versions of the same Realm are not equal even when they point at the
    // same row.
    if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aUniversityGeofencingModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUniversityGeofencingModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Within one table and one Realm version, the object key alone identifies the row.
    if (proxyState.getRow$realm().getObjectKey() != aUniversityGeofencingModel.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}
