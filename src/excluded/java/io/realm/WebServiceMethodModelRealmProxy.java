/*
 * Maps the WebServiceMethodModel type onto a Realm table of fourteen columns, thirteen strings and
 * one boolean, and gives managed instances accessors that read and write the current row instead
 * of Java fields. A static schema, built once, describes the table, and a nested column-info class
 * resolves each property to the column key that every accessor and insert path uses. Unmanaged
 * objects enter the database in one of two ways: copyOrUpdate and copy build the whole row at once
 * with OsObjectBuilder, while the insert family creates a row and then writes it column by column.
 * createDetachedCopy goes the other way and fills a plain object from a managed one. createProxy
 * makes managed instances by placing realm, row and column info in the thread-local object context
 * before construction, so that realm$injectObjectContext can read them. Adding or renaming a
 * property means changing the schema builder, the column-info class and every copy, insert,
 * accessor and toString block in step.
 */
package io.realm;

import gr.dorvovik.whatsup.models.realmmodels.store.activationmethod.WebServiceMethodModel;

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

public class WebServiceMethodModelRealmProxy extends WebServiceMethodModel implements
    RealmObjectProxy {

  /**
   * Built once when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo. Its
   * property names must match the names the column-info constructor looks up.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();
  /**
   * Column keys for this object's table. They are set from the thread-local context in
   * realm$injectObjectContext and read by every accessor.
   */
  private WebServiceMethodModelColumnInfo columnInfo;
  /**
   * Holds the realm, the row, the default-value flag and the construction state. It stays null
   * until realm$injectObjectContext runs, and that method returns early once it is set.
   */
  private ProxyState<WebServiceMethodModel> proxyState;

  /**
   * This body dereferences proxyState, so proxyState must already exist here. Only
   * realm$injectObjectContext assigns it, from the context that createProxy fills. Until
   * setConstructionFinished runs, the setters take their under-construction branch.
   */
  WebServiceMethodModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new managed row from an unmanaged object's values. The cache maps each source object
   * to its managed copy, so an object reached twice in one copy operation yields one row. The
   * entry is stored only after the row exists.
   */
  @SuppressWarnings("cast")
  public static WebServiceMethodModel copy(Realm realm,
      WebServiceMethodModelColumnInfo columnInfo, WebServiceMethodModel newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WebServiceMethodModel) cachedRealmObject;
    }

    // All fourteen values go into the builder, and createNewObject then writes them as one new
    // row. The column keys come from the columnInfo argument, so it must describe this realm's
    // schema.
    Table table = realm.getTable(WebServiceMethodModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.processIndex, newObject.realmGet$process());
    builder.addString(columnInfo.serviceNameIndex, newObject.realmGet$serviceName());
    builder.addString(columnInfo.myInternetServiceNameIndex, newObject.realmGet$myInternetServiceName());
    builder.addString(columnInfo.optionIndex, newObject.realmGet$option());
    builder.addString(columnInfo.buttonTitleIndex, newObject.realmGet$buttonTitle());
    builder.addString(columnInfo.alertTextIndex, newObject.realmGet$alertText());
    builder.addString(columnInfo.htmlAlertTextIndex, newObject.realmGet$htmlAlertText());
    builder.addBoolean(columnInfo.provisionOnlineIndex, newObject.realmGet$provisionOnline());
    builder.addString(columnInfo.onlineProvisionCommunityIndex, newObject.realmGet$onlineProvisionCommunity());
    builder.addString(columnInfo.onlineProvisionServiceNameIndex, newObject.realmGet$onlineProvisionServiceName());
    builder.addString(columnInfo.descriptionTextIndex, newObject.realmGet$descriptionText());
    builder.addString(columnInfo.alreadyActivatedTextIndex, newObject.realmGet$alreadyActivatedText());
    builder.addString(columnInfo.subtitleTextIndex, newObject.realmGet$subtitleText());
    builder.addString(columnInfo.activationTextIndex, newObject.realmGet$activationText());

    // createProxy binds the returned proxy to this realm and to the row that createNewObject just
    // produced.
    WebServiceMethodModelRealmProxy realmObject = createProxy(realm, builder.createNewObject());
    // Caching after creation means a later lookup for the same source returns this proxy instead
    // of adding a second row.
    cache.put(newObject, realmObject);
    return realmObject;
  }

  /**
   * Decides whether the object needs copying at all. A managed, unfrozen object from this same
   * realm file is returned unchanged, and one owned by a realm on another thread is rejected.
   * Anything else is copied unless the cache already holds its copy: unmanaged objects, frozen
   * ones, and those managed by a different file.
   */
  public static WebServiceMethodModel copyOrUpdate(Realm realm,
      WebServiceMethodModelColumnInfo columnInfo, WebServiceMethodModel object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Realm instances are bound to their thread, so a source from another thread is refused with
      // IllegalArgumentException instead of being read here.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // The same file path on the same thread means the object already lives in this realm, so no
      // row is added.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WebServiceMethodModel) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * The returned info resolves every column key by property name, through the constructor of the
   * nested class below.
   */
  public static WebServiceMethodModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new WebServiceMethodModelColumnInfo(schemaInfo);
  }

  /**
   * Returns a plain, unmanaged WebServiceMethodModel holding the current row values. It returns
   * null when realmObject is null or currentDepth exceeds maxDepth; for example, with maxDepth 0 a
   * call at depth 1 returns null. The cache records the shallowest depth at which each source was
   * met. A source first copied at depth 2 and met again at depth 1 has its minDepth lowered to 1
   * and its fields rewritten. Met again at depth 3, it gets the cached copy back untouched.
   */
  public static WebServiceMethodModel createDetachedCopy(WebServiceMethodModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    WebServiceMethodModel unmanagedObject;
    if (cachedObject == null) {
      // On a first visit the new object is cached before its fields are set, so a repeated
      // reference during the same call resolves to this same instance.
      unmanagedObject = new WebServiceMethodModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (WebServiceMethodModel)cachedObject.object;
      }
      unmanagedObject = (WebServiceMethodModel)cachedObject.object;
      // Lowering minDepth records the shallower visit, so any later, deeper visit returns early
      // with this object.
      cachedObject.minDepth = currentDepth;
    }
    Realm realmSource = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
    // Each getter here reads the managed row, so the source realm must stay open and valid on this
    // thread for the whole copy.
    unmanagedObject.realmSet$process(realmObject.realmGet$process());
    unmanagedObject.realmSet$serviceName(realmObject.realmGet$serviceName());
    unmanagedObject.realmSet$myInternetServiceName(realmObject.realmGet$myInternetServiceName());
    unmanagedObject.realmSet$option(realmObject.realmGet$option());
    unmanagedObject.realmSet$buttonTitle(realmObject.realmGet$buttonTitle());
    unmanagedObject.realmSet$alertText(realmObject.realmGet$alertText());
    unmanagedObject.realmSet$htmlAlertText(realmObject.realmGet$htmlAlertText());
    unmanagedObject.realmSet$provisionOnline(realmObject.realmGet$provisionOnline());
    unmanagedObject.realmSet$onlineProvisionCommunity(realmObject.realmGet$onlineProvisionCommunity());
    unmanagedObject.realmSet$onlineProvisionServiceName(realmObject.realmGet$onlineProvisionServiceName());
    unmanagedObject.realmSet$descriptionText(realmObject.realmGet$descriptionText());
    unmanagedObject.realmSet$alreadyActivatedText(realmObject.realmGet$alreadyActivatedText());
    unmanagedObject.realmSet$subtitleText(realmObject.realmGet$subtitleText());
    unmanagedObject.realmSet$activationText(realmObject.realmGet$activationText());
    return unmanagedObject;
  }

  /**
   * Describes the table as fourteen persisted properties; none of them is a primary key or
   * indexed. The final flag is true only for provisionOnline, the one column that cannot hold
   * null. That is why every write path stores that boolean unconditionally, while string columns
   * may be left unset or set to null.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo buildSchemaInfo() {
    // The 14 and 0 are the expected persisted and computed property counts, so a property added
    // below must raise the first of them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WebServiceMethodModel", false, 14, 0);
    builder.addPersistedProperty("", "process", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "serviceName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "myInternetServiceName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "option", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "buttonTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "alertText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "htmlAlertText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "provisionOnline", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "onlineProvisionCommunity", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "onlineProvisionServiceName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "descriptionText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "alreadyActivatedText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "subtitleText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "activationText", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the single prebuilt instance rather than building a new one on each call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes an unmanaged object into a new row and returns that row's key. An unfrozen object
   * already managed by this same realm file gets its existing key back, and nothing is written.
   * Null strings are skipped, so those columns keep whatever the new row starts with. The cache is
   * written to here but never consulted, so each call on an unmanaged object adds a row.
   */
  @SuppressWarnings("cast")
  public static long insert(Realm realm, WebServiceMethodModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // Matching by file path rather than by instance means that another Realm instance open on
      // the same file counts as this realm.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    // The table pointer and the column info are fetched once and reused for every column write
    // below.
    Table table = realm.getTable(WebServiceMethodModel.class);
    long tableNativePtr = table.getNativePtr();
    WebServiceMethodModelColumnInfo columnInfo = (WebServiceMethodModelColumnInfo) realm.getSchema().getColumnInfo(WebServiceMethodModel.class);
    // OsObject.createRow adds a row with no values yet written and returns its key, and that key
    // is what this method returns.
    long rowIndex = OsObject.createRow(table);
    // The key is recorded before any values are written, which maps this source object to its row
    // for the caller.
    cache.put(object, rowIndex);
    String realmGet$process = object.realmGet$process();
    if (realmGet$process != null) {
      // The static nativeSetString writes through the raw table pointer, so no Row object is
      // created for each column.
      Table.nativeSetString(tableNativePtr, columnInfo.processIndex, rowIndex, realmGet$process, false);
    }
    String realmGet$serviceName = object.realmGet$serviceName();
    if (realmGet$serviceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
    }
    String realmGet$myInternetServiceName = object.realmGet$myInternetServiceName();
    if (realmGet$myInternetServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.myInternetServiceNameIndex, rowIndex, realmGet$myInternetServiceName, false);
    }
    String realmGet$option = object.realmGet$option();
    if (realmGet$option != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option, false);
    }
    String realmGet$buttonTitle = object.realmGet$buttonTitle();
    if (realmGet$buttonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
    }
    String realmGet$alertText = object.realmGet$alertText();
    if (realmGet$alertText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alertTextIndex, rowIndex, realmGet$alertText, false);
    }
    String realmGet$htmlAlertText = object.realmGet$htmlAlertText();
    if (realmGet$htmlAlertText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.htmlAlertTextIndex, rowIndex, realmGet$htmlAlertText, false);
    }
    // The boolean is written even when false, because the column cannot hold null and a primitive
    // has no null case to skip.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.provisionOnlineIndex, rowIndex, object.realmGet$provisionOnline(), false);
    String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
    if (realmGet$onlineProvisionCommunity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityIndex, rowIndex, realmGet$onlineProvisionCommunity, false);
    }
    String realmGet$onlineProvisionServiceName = object.realmGet$onlineProvisionServiceName();
    if (realmGet$onlineProvisionServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionServiceNameIndex, rowIndex, realmGet$onlineProvisionServiceName, false);
    }
    String realmGet$descriptionText = object.realmGet$descriptionText();
    if (realmGet$descriptionText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextIndex, rowIndex, realmGet$descriptionText, false);
    }
    String realmGet$alreadyActivatedText = object.realmGet$alreadyActivatedText();
    if (realmGet$alreadyActivatedText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alreadyActivatedTextIndex, rowIndex, realmGet$alreadyActivatedText, false);
    }
    String realmGet$subtitleText = object.realmGet$subtitleText();
    if (realmGet$subtitleText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleTextIndex, rowIndex, realmGet$subtitleText, false);
    }
    String realmGet$activationText = object.realmGet$activationText();
    if (realmGet$activationText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationTextIndex, rowIndex, realmGet$activationText, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert that shares one table lookup across the whole iterator. Each element must
   * be a WebServiceMethodModel, or the cast throws ClassCastException. An object already in the
   * cache is skipped, so an instance repeated in the iterator yields one row. A managed object of
   * this realm is cached under its existing key and not copied. An empty iterator writes nothing.
   */
  @SuppressWarnings("cast")
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(WebServiceMethodModel.class);
    long tableNativePtr = table.getNativePtr();
    WebServiceMethodModelColumnInfo columnInfo = (WebServiceMethodModelColumnInfo) realm.getSchema().getColumnInfo(WebServiceMethodModel.class);
    WebServiceMethodModel object = null;
    while (objects.hasNext()) {
      object = (WebServiceMethodModel) objects.next();
      // The cache check comes first, so a duplicate costs nothing and keeps the key it was given
      // first.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            // continue skips the row creation below for objects that already live in this realm.
            continue;
          }
        }
        // From here the per-column writes match insert: null strings are left unwritten, and the
        // boolean is always stored.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$process = object.realmGet$process();
        if (realmGet$process != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.processIndex, rowIndex, realmGet$process, false);
        }
        String realmGet$serviceName = object.realmGet$serviceName();
        if (realmGet$serviceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        }
        String realmGet$myInternetServiceName = object.realmGet$myInternetServiceName();
        if (realmGet$myInternetServiceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.myInternetServiceNameIndex, rowIndex, realmGet$myInternetServiceName, false);
        }
        String realmGet$option = object.realmGet$option();
        if (realmGet$option != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        }
        String realmGet$alertText = object.realmGet$alertText();
        if (realmGet$alertText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.alertTextIndex, rowIndex, realmGet$alertText, false);
        }
        String realmGet$htmlAlertText = object.realmGet$htmlAlertText();
        if (realmGet$htmlAlertText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.htmlAlertTextIndex, rowIndex, realmGet$htmlAlertText, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.provisionOnlineIndex, rowIndex, object.realmGet$provisionOnline(), false);
        String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
        if (realmGet$onlineProvisionCommunity != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityIndex, rowIndex, realmGet$onlineProvisionCommunity, false);
        }
        String realmGet$onlineProvisionServiceName = object.realmGet$onlineProvisionServiceName();
        if (realmGet$onlineProvisionServiceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionServiceNameIndex, rowIndex, realmGet$onlineProvisionServiceName, false);
        }
        String realmGet$descriptionText = object.realmGet$descriptionText();
        if (realmGet$descriptionText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextIndex, rowIndex, realmGet$descriptionText, false);
        }
        String realmGet$alreadyActivatedText = object.realmGet$alreadyActivatedText();
        if (realmGet$alreadyActivatedText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.alreadyActivatedTextIndex, rowIndex, realmGet$alreadyActivatedText, false);
        }
        String realmGet$subtitleText = object.realmGet$subtitleText();
        if (realmGet$subtitleText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleTextIndex, rowIndex, realmGet$subtitleText, false);
        }
        String realmGet$activationText = object.realmGet$activationText();
        if (realmGet$activationText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.activationTextIndex, rowIndex, realmGet$activationText, false);
        }
      }
    }
  }

  /**
   * Follows the same path as insert, except that every null string is written as an explicit null
   * instead of being skipped. The schema has no primary key, so there is no existing row to look
   * up, and an unmanaged object still gets a new row on each call. Only a managed object of this
   * realm file returns its existing key without writing.
   */
  @SuppressWarnings("cast")
  public static long insertOrUpdate(Realm realm, WebServiceMethodModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(WebServiceMethodModel.class);
    long tableNativePtr = table.getNativePtr();
    WebServiceMethodModelColumnInfo columnInfo = (WebServiceMethodModelColumnInfo) realm.getSchema().getColumnInfo(WebServiceMethodModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$process = object.realmGet$process();
    if (realmGet$process != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.processIndex, rowIndex, realmGet$process, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.processIndex, rowIndex, false);
    }
    String realmGet$serviceName = object.realmGet$serviceName();
    if (realmGet$serviceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
    }
    String realmGet$myInternetServiceName = object.realmGet$myInternetServiceName();
    if (realmGet$myInternetServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.myInternetServiceNameIndex, rowIndex, realmGet$myInternetServiceName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.myInternetServiceNameIndex, rowIndex, false);
    }
    String realmGet$option = object.realmGet$option();
    if (realmGet$option != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionIndex, rowIndex, false);
    }
    String realmGet$buttonTitle = object.realmGet$buttonTitle();
    if (realmGet$buttonTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, false);
    }
    String realmGet$alertText = object.realmGet$alertText();
    if (realmGet$alertText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alertTextIndex, rowIndex, realmGet$alertText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alertTextIndex, rowIndex, false);
    }
    String realmGet$htmlAlertText = object.realmGet$htmlAlertText();
    if (realmGet$htmlAlertText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.htmlAlertTextIndex, rowIndex, realmGet$htmlAlertText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.htmlAlertTextIndex, rowIndex, false);
    }
    // As in insert, the boolean has no null branch and is always written.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.provisionOnlineIndex, rowIndex, object.realmGet$provisionOnline(), false);
    String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
    if (realmGet$onlineProvisionCommunity != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityIndex, rowIndex, realmGet$onlineProvisionCommunity, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.onlineProvisionCommunityIndex, rowIndex, false);
    }
    String realmGet$onlineProvisionServiceName = object.realmGet$onlineProvisionServiceName();
    if (realmGet$onlineProvisionServiceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionServiceNameIndex, rowIndex, realmGet$onlineProvisionServiceName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.onlineProvisionServiceNameIndex, rowIndex, false);
    }
    String realmGet$descriptionText = object.realmGet$descriptionText();
    if (realmGet$descriptionText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextIndex, rowIndex, realmGet$descriptionText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTextIndex, rowIndex, false);
    }
    String realmGet$alreadyActivatedText = object.realmGet$alreadyActivatedText();
    if (realmGet$alreadyActivatedText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.alreadyActivatedTextIndex, rowIndex, realmGet$alreadyActivatedText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.alreadyActivatedTextIndex, rowIndex, false);
    }
    String realmGet$subtitleText = object.realmGet$subtitleText();
    if (realmGet$subtitleText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subtitleTextIndex, rowIndex, realmGet$subtitleText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subtitleTextIndex, rowIndex, false);
    }
    String realmGet$activationText = object.realmGet$activationText();
    if (realmGet$activationText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.activationTextIndex, rowIndex, realmGet$activationText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.activationTextIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Iterator form of insertOrUpdate. It shares one table lookup, skips objects that are already
   * cached or already managed by this realm, and writes explicit nulls for null strings. For
   * example, three entries where the second is the same instance as the first produce two new
   * rows, and the cache maps the first and the third to their keys.
   */
  @SuppressWarnings("cast")
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(WebServiceMethodModel.class);
    long tableNativePtr = table.getNativePtr();
    WebServiceMethodModelColumnInfo columnInfo = (WebServiceMethodModelColumnInfo) realm.getSchema().getColumnInfo(WebServiceMethodModel.class);
    WebServiceMethodModel object = null;
    while (objects.hasNext()) {
      object = (WebServiceMethodModel) objects.next();
      // Checking the cache first means a repeated instance is neither re-created nor rewritten.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$process = object.realmGet$process();
        if (realmGet$process != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.processIndex, rowIndex, realmGet$process, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.processIndex, rowIndex, false);
        }
        String realmGet$serviceName = object.realmGet$serviceName();
        if (realmGet$serviceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
        }
        String realmGet$myInternetServiceName = object.realmGet$myInternetServiceName();
        if (realmGet$myInternetServiceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.myInternetServiceNameIndex, rowIndex, realmGet$myInternetServiceName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.myInternetServiceNameIndex, rowIndex, false);
        }
        String realmGet$option = object.realmGet$option();
        if (realmGet$option != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.optionIndex, rowIndex, false);
        }
        String realmGet$buttonTitle = object.realmGet$buttonTitle();
        if (realmGet$buttonTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, realmGet$buttonTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.buttonTitleIndex, rowIndex, false);
        }
        String realmGet$alertText = object.realmGet$alertText();
        if (realmGet$alertText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.alertTextIndex, rowIndex, realmGet$alertText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.alertTextIndex, rowIndex, false);
        }
        String realmGet$htmlAlertText = object.realmGet$htmlAlertText();
        if (realmGet$htmlAlertText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.htmlAlertTextIndex, rowIndex, realmGet$htmlAlertText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.htmlAlertTextIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.provisionOnlineIndex, rowIndex, object.realmGet$provisionOnline(), false);
        String realmGet$onlineProvisionCommunity = object.realmGet$onlineProvisionCommunity();
        if (realmGet$onlineProvisionCommunity != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionCommunityIndex, rowIndex, realmGet$onlineProvisionCommunity, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.onlineProvisionCommunityIndex, rowIndex, false);
        }
        String realmGet$onlineProvisionServiceName = object.realmGet$onlineProvisionServiceName();
        if (realmGet$onlineProvisionServiceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.onlineProvisionServiceNameIndex, rowIndex, realmGet$onlineProvisionServiceName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.onlineProvisionServiceNameIndex, rowIndex, false);
        }
        String realmGet$descriptionText = object.realmGet$descriptionText();
        if (realmGet$descriptionText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionTextIndex, rowIndex, realmGet$descriptionText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionTextIndex, rowIndex, false);
        }
        String realmGet$alreadyActivatedText = object.realmGet$alreadyActivatedText();
        if (realmGet$alreadyActivatedText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.alreadyActivatedTextIndex, rowIndex, realmGet$alreadyActivatedText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.alreadyActivatedTextIndex, rowIndex, false);
        }
        String realmGet$subtitleText = object.realmGet$subtitleText();
        if (realmGet$subtitleText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subtitleTextIndex, rowIndex, realmGet$subtitleText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subtitleTextIndex, rowIndex, false);
        }
        String realmGet$activationText = object.realmGet$activationText();
        if (realmGet$activationText != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.activationTextIndex, rowIndex, realmGet$activationText, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.activationTextIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * The proxy constructor takes no arguments, so the realm, row and column info travel through the
   * thread-local object context. They are set here, read by realm$injectObjectContext during
   * construction, then cleared. The false argument turns default values off, so any setter called
   * before construction finishes is ignored.
   */
  static WebServiceMethodModelRealmProxy createProxy(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(WebServiceMethodModel.class), false, Collections.<String> emptyList());
    WebServiceMethodModelRealmProxy obj = new WebServiceMethodModelRealmProxy();
    // Clearing right after construction keeps this row from reaching the next proxy built on the
    // same thread.
    objectContext.clear();
    return obj;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Does its work only once per instance, because of the null check. It must run while
   * createProxy's context is set; the column-info cast assumes that context was filled for this
   * model.
   */
  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (WebServiceMethodModelColumnInfo) objectContext.getColumnInfo();

    // The constructor later calls setConstructionFinished on this state, which moves the setters
    // off their under-construction branch.
    this.proxyState = new ProxyState<WebServiceMethodModel>(this);
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  /**
   * Two proxies are equal only when they point at the same row of the same table in the same file,
   * in the same frozen state and at the same realm version. Proxies of one row read at different
   * versions, or one frozen and one live, compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WebServiceMethodModelRealmProxy aWebServiceMethodModel = (WebServiceMethodModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aWebServiceMethodModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // The ternary compares paths safely when either is null: two null paths count as equal, while
    // a null path against a non-null one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // The version check ties equality to a snapshot: a later commit moves the version, so the same
    // row read at two versions compares unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    // Table names are compared so that rows with equal keys in different tables of one file stay
    // distinct.
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aWebServiceMethodModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aWebServiceMethodModel.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines the path, table name and object key with the usual multiplier of 31. Frozen state and
   * version are left out, so proxies that are equal under equals always share a hash. Example:
   * with both names null and key 5, the fold gives 5 ^ (5 >>> 32) = 5, and the result is 31 * (31
   * * 17) + 5 = 16342.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XOR with the high half folds the 64-bit key into 32 bits, so keys that differ only above bit
    // 31 still change the hash.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Every getter first calls checkIfValid, which throws if the realm is closed or used from the
   * wrong thread. It then reads the column by its key from columnInfo, and a stored null comes
   * back as a Java null.
   */
  @SuppressWarnings("cast")
  public String realmGet$activationText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activationTextIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$alertText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alertTextIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$alreadyActivatedText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alreadyActivatedTextIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$buttonTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.buttonTitleIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$descriptionText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionTextIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$htmlAlertText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.htmlAlertTextIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$myInternetServiceName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.myInternetServiceNameIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$onlineProvisionCommunity() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onlineProvisionCommunityIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$onlineProvisionServiceName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onlineProvisionServiceNameIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$option() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optionIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$process() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.processIndex);
  }

  /**
   * The boolean column cannot hold null, so this getter returns a primitive and the cast changes
   * nothing.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$provisionOnline() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.provisionOnlineIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$serviceName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNameIndex);
  }

  @SuppressWarnings("cast")
  public String realmGet$subtitleText() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subtitleTextIndex);
  }

  /**
   * Setters have two modes. While the proxy is under construction, they write only when default
   * values are accepted, going through the table with the trailing flag set to true. Because
   * createProxy passes false for that setting, such calls are dropped. After construction they
   * check the realm's validity and write to the row, storing a null Java value as a column null.
   */
  public void realmSet$activationText(String value) {
    if (proxyState.isUnderConstruction()) {
      // Returning here ignores values assigned during construction when the context turned default
      // values off.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.activationTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.activationTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    // Outside construction, checkIfValid throws before any write if the realm is closed or is used
    // from another thread.
    proxyState.getRealm$realm().checkIfValid();
    // Null is stored through setNull, so setString is only ever reached with a non-null value.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.activationTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.activationTextIndex, value);
  }

  public void realmSet$alertText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.alertTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.alertTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.alertTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.alertTextIndex, value);
  }

  public void realmSet$alreadyActivatedText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.alreadyActivatedTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.alreadyActivatedTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.alreadyActivatedTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.alreadyActivatedTextIndex, value);
  }

  public void realmSet$buttonTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.buttonTitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.buttonTitleIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.buttonTitleIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.buttonTitleIndex, value);
  }

  public void realmSet$descriptionText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.descriptionTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionTextIndex, value);
  }

  public void realmSet$htmlAlertText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.htmlAlertTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.htmlAlertTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.htmlAlertTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.htmlAlertTextIndex, value);
  }

  public void realmSet$myInternetServiceName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.myInternetServiceNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.myInternetServiceNameIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.myInternetServiceNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.myInternetServiceNameIndex, value);
  }

  public void realmSet$onlineProvisionCommunity(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.onlineProvisionCommunityIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.onlineProvisionCommunityIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.onlineProvisionCommunityIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.onlineProvisionCommunityIndex, value);
  }

  public void realmSet$onlineProvisionServiceName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.onlineProvisionServiceNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.onlineProvisionServiceNameIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.onlineProvisionServiceNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.onlineProvisionServiceNameIndex, value);
  }

  public void realmSet$option(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.optionIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.optionIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.optionIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.optionIndex, value);
  }

  public void realmSet$process(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.processIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.processIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.processIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.processIndex, value);
  }

  /**
   * The boolean setter has no null branch; in both modes it writes the value straight to the
   * column.
   */
  public void realmSet$provisionOnline(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.provisionOnlineIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.provisionOnlineIndex, value);
  }

  public void realmSet$serviceName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.serviceNameIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.serviceNameIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.serviceNameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.serviceNameIndex, value);
  }

  public void realmSet$subtitleText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subtitleTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subtitleTextIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subtitleTextIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.subtitleTextIndex, value);
  }

  /**
   * Returns "Invalid object" for a deleted object or a closed realm, instead of letting a getter
   * throw. Otherwise it lists all fourteen properties in schema order inside proxy[...], each as
   * {name:value}, and prints a null string as the text null. For example, a row with only process
   * set to a starts with WebServiceMethodModel = proxy[{process:a},{serviceName:null}.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("WebServiceMethodModel = proxy[");
    stringBuilder.append("{process:");
    stringBuilder.append(realmGet$process() != null ? realmGet$process() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{serviceName:");
    stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{myInternetServiceName:");
    stringBuilder.append(realmGet$myInternetServiceName() != null ? realmGet$myInternetServiceName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{option:");
    stringBuilder.append(realmGet$option() != null ? realmGet$option() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{buttonTitle:");
    stringBuilder.append(realmGet$buttonTitle() != null ? realmGet$buttonTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alertText:");
    stringBuilder.append(realmGet$alertText() != null ? realmGet$alertText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{htmlAlertText:");
    stringBuilder.append(realmGet$htmlAlertText() != null ? realmGet$htmlAlertText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{provisionOnline:");
    // The boolean is appended directly as true or false, since it has no null case.
    stringBuilder.append(realmGet$provisionOnline());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{onlineProvisionCommunity:");
    stringBuilder.append(realmGet$onlineProvisionCommunity() != null ? realmGet$onlineProvisionCommunity() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{onlineProvisionServiceName:");
    stringBuilder.append(realmGet$onlineProvisionServiceName() != null ? realmGet$onlineProvisionServiceName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{descriptionText:");
    stringBuilder.append(realmGet$descriptionText() != null ? realmGet$descriptionText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{alreadyActivatedText:");
    stringBuilder.append(realmGet$alreadyActivatedText() != null ? realmGet$alreadyActivatedText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subtitleText:");
    stringBuilder.append(realmGet$subtitleText() != null ? realmGet$subtitleText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{activationText:");
    stringBuilder.append(realmGet$activationText() != null ? realmGet$activationText() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds one column key per property, resolved from the schema by name, so accessors address
   * columns by key rather than by position. The capacity of 14 passed to the superclass matches
   * the number of addColumnDetails calls.
   */
  static final class WebServiceMethodModelColumnInfo extends ColumnInfo {

    /**
     * Each key is filled in by the constructor and can be replaced by copy from another instance
     * of this class.
     */
    long processIndex;
    long serviceNameIndex;
    long myInternetServiceNameIndex;
    long optionIndex;
    long buttonTitleIndex;
    long alertTextIndex;
    long htmlAlertTextIndex;
    long provisionOnlineIndex;
    long onlineProvisionCommunityIndex;
    long onlineProvisionServiceNameIndex;
    long descriptionTextIndex;
    long alreadyActivatedTextIndex;
    long subtitleTextIndex;
    long activationTextIndex;

    /**
     * Looks up the object schema named WebServiceMethodModel. Each addColumnDetails call maps a
     * Java field name to its stored column name, identical here, and returns that column's key.
     */
    WebServiceMethodModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(14);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WebServiceMethodModel");
      this.processIndex = addColumnDetails("process", "process", objectSchemaInfo);
      this.serviceNameIndex = addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
      this.myInternetServiceNameIndex = addColumnDetails("myInternetServiceName", "myInternetServiceName", objectSchemaInfo);
      this.optionIndex = addColumnDetails("option", "option", objectSchemaInfo);
      this.buttonTitleIndex = addColumnDetails("buttonTitle", "buttonTitle", objectSchemaInfo);
      this.alertTextIndex = addColumnDetails("alertText", "alertText", objectSchemaInfo);
      this.htmlAlertTextIndex = addColumnDetails("htmlAlertText", "htmlAlertText", objectSchemaInfo);
      this.provisionOnlineIndex = addColumnDetails("provisionOnline", "provisionOnline", objectSchemaInfo);
      this.onlineProvisionCommunityIndex = addColumnDetails("onlineProvisionCommunity", "onlineProvisionCommunity", objectSchemaInfo);
      this.onlineProvisionServiceNameIndex = addColumnDetails("onlineProvisionServiceName", "onlineProvisionServiceName", objectSchemaInfo);
      this.descriptionTextIndex = addColumnDetails("descriptionText", "descriptionText", objectSchemaInfo);
      this.alreadyActivatedTextIndex = addColumnDetails("alreadyActivatedText", "alreadyActivatedText", objectSchemaInfo);
      this.subtitleTextIndex = addColumnDetails("subtitleText", "subtitleText", objectSchemaInfo);
      this.activationTextIndex = addColumnDetails("activationText", "activationText", objectSchemaInfo);
    }

    /**
     * Copies all fourteen keys from src to dst; both must be this class, or the casts throw
     * ClassCastException. A key field added to this class must also be added here, or dst would
     * keep its old value for that key.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final WebServiceMethodModelColumnInfo src = (WebServiceMethodModelColumnInfo) rawSrc;
      final WebServiceMethodModelColumnInfo dst = (WebServiceMethodModelColumnInfo) rawDst;
      dst.processIndex = src.processIndex;
      dst.serviceNameIndex = src.serviceNameIndex;
      dst.myInternetServiceNameIndex = src.myInternetServiceNameIndex;
      dst.optionIndex = src.optionIndex;
      dst.buttonTitleIndex = src.buttonTitleIndex;
      dst.alertTextIndex = src.alertTextIndex;
      dst.htmlAlertTextIndex = src.htmlAlertTextIndex;
      dst.provisionOnlineIndex = src.provisionOnlineIndex;
      dst.onlineProvisionCommunityIndex = src.onlineProvisionCommunityIndex;
      dst.onlineProvisionServiceNameIndex = src.onlineProvisionServiceNameIndex;
      dst.descriptionTextIndex = src.descriptionTextIndex;
      dst.alreadyActivatedTextIndex = src.alreadyActivatedTextIndex;
      dst.subtitleTextIndex = src.subtitleTextIndex;
      dst.activationTextIndex = src.activationTextIndex;
    }
  }
}
