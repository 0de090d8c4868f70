/*
 * Connects the SurpriseRewardModel entity to Realm storage. The nested column-info class maps each
 * of the eleven fields to a column key. The proxy subclass overrides every realmGet$/realmSet$
 * accessor so that it reads and writes one table row instead of Java fields. Static helpers move
 * data in and out: copyOrUpdate and copy build managed objects through OsObjectBuilder, insert,
 * insertOrUpdate and their list forms write straight to the native table, and createDetachedCopy
 * reads a managed object back into a plain one. A proxy gets its realm, row and column keys from
 * the thread's BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill just before
 * calling the constructor and clear right after. rewardId is the primary key: the insert paths and
 * copyOrUpdate look rows up by it, and its proxy setter ignores writes during construction and
 * throws afterwards.
 */
package io.realm;

import gr.dorvovik.whatsup.models.SurpriseRewardModel;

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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed form of SurpriseRewardModel: each instance is bound to one row, and no field value is
 * held in the Java object itself.
 */
public class SurpriseRewardModelRealmProxy extends SurpriseRewardModel
    implements RealmObjectProxy {
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance, so
   * the eleven properties declared in createExpectedObjectSchemaInfo describe what this type must
   * look like in the realm.
   */
  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Holds the column key of each persisted field, looked up by name in the schema of the open
   * realm; the accessors and static helpers address cells with these keys, never with positions.
   */
  static final class SurpriseRewardModelColumnInfo extends ColumnInfo {
    /**
     * Each field here holds a column key, not a value; the constructor fills in all of them.
     */
    long rewardIdIndex;

    long startDateIndex;

    long endDateIndex;

    long maxAppearancesIndex;

    long appearancesIndex;

    long gifUrlIndex;

    long bottomSheetTitleIndex;

    long bottomSheetTextIndex;

    long bottomSheetButtonIndex;

    long bannerTitleIndex;

    long bannerTextIndex;

    /**
     * super(11) sizes the base for eleven columns, matching the eleven addColumnDetails calls
     * below and the eleven properties in createExpectedObjectSchemaInfo, so adding a field means
     * changing all three. Each call passes the Java field name and the stored column name, which
     * are the same here, and returns that column's key.
     */
    SurpriseRewardModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SurpriseRewardModel");
      this.rewardIdIndex = addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
      this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
      this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
      this.maxAppearancesIndex = addColumnDetails("maxAppearances", "maxAppearances", objectSchemaInfo);
      this.appearancesIndex = addColumnDetails("appearances", "appearances", objectSchemaInfo);
      this.gifUrlIndex = addColumnDetails("gifUrl", "gifUrl", objectSchemaInfo);
      this.bottomSheetTitleIndex = addColumnDetails("bottomSheetTitle", "bottomSheetTitle", objectSchemaInfo);
      this.bottomSheetTextIndex = addColumnDetails("bottomSheetText", "bottomSheetText", objectSchemaInfo);
      this.bottomSheetButtonIndex = addColumnDetails("bottomSheetButton", "bottomSheetButton", objectSchemaInfo);
      this.bannerTitleIndex = addColumnDetails("bannerTitle", "bannerTitle", objectSchemaInfo);
      this.bannerTextIndex = addColumnDetails("bannerText", "bannerText", objectSchemaInfo);
    }

    /**
     * Copies every key from one column-info instance to another of this type. A field added to the
     * class must also be copied here, or the destination keeps a stale key for it. Both casts
     * throw ClassCastException if either argument is some other ColumnInfo subtype.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SurpriseRewardModelColumnInfo src = (SurpriseRewardModelColumnInfo) rawSrc;
      final SurpriseRewardModelColumnInfo dst = (SurpriseRewardModelColumnInfo) rawDst;
      dst.rewardIdIndex = src.rewardIdIndex;
      dst.startDateIndex = src.startDateIndex;
      dst.endDateIndex = src.endDateIndex;
      dst.maxAppearancesIndex = src.maxAppearancesIndex;
      dst.appearancesIndex = src.appearancesIndex;
      dst.gifUrlIndex = src.gifUrlIndex;
      dst.bottomSheetTitleIndex = src.bottomSheetTitleIndex;
      dst.bottomSheetTextIndex = src.bottomSheetTextIndex;
      dst.bottomSheetButtonIndex = src.bottomSheetButtonIndex;
      dst.bannerTitleIndex = src.bannerTitleIndex;
      dst.bannerTextIndex = src.bannerTextIndex;
    }
  }

  /**
   * Column keys for this proxy's table, taken from the object context in
   * realm$injectObjectContext; every getter and setter reads its key from here.
   */
  private SurpriseRewardModelColumnInfo columnInfo;

  /**
   * Realm, row and construction flags of this proxy; it stays null until realm$injectObjectContext
   * runs, and that null check is what makes the injection happen only once.
   */
  private ProxyState<SurpriseRewardModel> proxyState;

  /**
   * Depends on proxyState already being set by realm$injectObjectContext, since it is dereferenced
   * here; newProxyInstance and copyOrUpdate fill the thread's object context just before calling
   * this. Marking construction finished moves the setters from their construction branch to normal
   * writes, and from then on rewardId cannot be changed.
   */
  SurpriseRewardModelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info, accept-default-value flag and excluded fields out of the
   * thread-local context into a fresh ProxyState. The early return keeps a second call from
   * replacing state that is already bound to a row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SurpriseRewardModelColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SurpriseRewardModel>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Every getter first checks that the realm is still usable, then reads the cell for its column
   * key from the bound row. String columns come back as the row returns them, so a null cell gives
   * null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$rewardId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.rewardIdIndex);
  }

  /**
   * While the object is under construction the call is ignored, because the primary key is
   * supplied through OsObjectBuilder or createRowWithPrimaryKey when the row is made. After
   * construction any call, even one with the current value, checks the realm and then throws
   * RealmException.
   */
  @Override
  public void realmSet$rewardId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Primary Key
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'rewardId' cannot be changed after object was created.");
  }

  /**
   * A null cell gives null instead of being read as a number. The stored long is narrowed to int.
   * Each write path in this class takes an Integer, so values written here fit and keep their
   * value, but a stored 4294967297 would come back as 1.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$startDate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.startDateIndex);
  }

  /**
   * During construction a value is written only if the context allowed default values; otherwise
   * it is dropped. That write goes through the row's table and object key, and null becomes an
   * explicit setNull rather than a number. After construction the realm is checked and the row is
   * written directly, again with null mapped to setNull.
   */
  @Override
  public void realmSet$startDate(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.startDateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.startDateIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.startDateIndex, value);
      }
    }
  }

  /**
   * Same null handling and int narrowing as realmGet$startDate, applied to the endDate column.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$endDate() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.endDateIndex);
  }

  /**
   * Follows the construction and null rules of realmSet$startDate for endDate; a non-null Integer
   * is unboxed and widened to long for setLong.
   */
  @Override
  public void realmSet$endDate(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.endDateIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.endDateIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.endDateIndex, value);
      }
    }
  }

  /**
   * Same read rule as the other Integer getters: a null cell gives null, and anything else is the
   * stored long cast to int.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$maxAppearances() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.maxAppearancesIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.maxAppearancesIndex);
  }

  /**
   * Construction-time writes depend on the accept-default-value flag. Later writes need a usable
   * realm, and null clears the cell instead of storing zero.
   */
  @Override
  public void realmSet$maxAppearances(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.maxAppearancesIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.maxAppearancesIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.maxAppearancesIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.maxAppearancesIndex, value);
      }
    }
  }

  /**
   * Integer read of appearances with the shared rule: the null test comes first, because only a
   * non-null cell is read as a long.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$appearances() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.appearancesIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.appearancesIndex);
  }

  /**
   * Same two branches as the other Integer setters; passing null stores a null cell, which
   * realmGet$appearances then reports as null rather than 0.
   */
  @Override
  public void realmSet$appearances(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.appearancesIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.appearancesIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.appearancesIndex);
      } else {
        proxyState.getRow$realm().setLong(columnInfo.appearancesIndex, value);
      }
    }
  }

  /**
   * Returns the row's string for gifUrl as stored; no check is made on its content.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$gifUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.gifUrlIndex);
  }

  /**
   * String setters use the same two branches as the Integer ones, with setString in place of
   * setLong. A null value always goes to setNull, so neither branch passes null to setString.
   */
  @Override
  public void realmSet$gifUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.gifUrlIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.gifUrlIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.gifUrlIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.gifUrlIndex, value);
      }
    }
  }

  /**
   * Plain string read after the validity check; a null cell gives null.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$bottomSheetTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bottomSheetTitleIndex);
  }

  /**
   * Construction writes obey the accept-default-value flag; after construction the realm must be
   * usable before the row is written.
   */
  @Override
  public void realmSet$bottomSheetTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bottomSheetTitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bottomSheetTitleIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bottomSheetTitleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bottomSheetTitleIndex, value);
      }
    }
  }

  /**
   * Reads bottomSheetText through the column key resolved for this realm's schema.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$bottomSheetText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bottomSheetTextIndex);
  }

  /**
   * Same pattern as the other String setters, with null turned into an explicit null cell in both
   * branches.
   */
  @Override
  public void realmSet$bottomSheetText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bottomSheetTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bottomSheetTextIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bottomSheetTextIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bottomSheetTextIndex, value);
      }
    }
  }

  /**
   * String read of bottomSheetButton after checking the realm is usable.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$bottomSheetButton() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bottomSheetButtonIndex);
  }

  /**
   * Writes bottomSheetButton; during construction it is written only when default values are
   * accepted, otherwise the value is dropped.
   */
  @Override
  public void realmSet$bottomSheetButton(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bottomSheetButtonIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bottomSheetButtonIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bottomSheetButtonIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bottomSheetButtonIndex, value);
      }
    }
  }

  /**
   * Reads bannerTitle from the bound row after the realm check.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$bannerTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bannerTitleIndex);
  }

  /**
   * Writes bannerTitle with the shared construction and null rules of the String setters.
   */
  @Override
  public void realmSet$bannerTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bannerTitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bannerTitleIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bannerTitleIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bannerTitleIndex, value);
      }
    }
  }

  /**
   * Reads bannerText, the last of the eleven columns, from the bound row.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$bannerText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bannerTextIndex);
  }

  /**
   * Writes bannerText by the same rules; the value goes straight to storage and nothing is kept in
   * a Java field.
   */
  @Override
  public void realmSet$bannerText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bannerTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bannerTextIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bannerTextIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bannerTextIndex, value);
      }
    }
  }

  /**
   * Gives the static helpers and RealmObject utilities access to this proxy's realm and row;
   * copyOrUpdate, insert and the list methods call it to decide whether an object is already
   * managed.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Two proxies are equal only if they use the same realm file, are both frozen or both live, see
   * the same realm version, and refer to the same table and object key. An object of any other
   * class, including a plain SurpriseRewardModel with identical field values, is never equal,
   * because getClass must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SurpriseRewardModelRealmProxy aSurpriseRewardModel = (SurpriseRewardModelRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aSurpriseRewardModel.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Versions are compared so that two proxies of the same row read at different snapshots are
    // not counted as the same object.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSurpriseRewardModel.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are primitive longs, so == compares their values.
    return proxyState.getRow$realm().getObjectKey() == aSurpriseRewardModel.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Mixes the realm path, the table name and the object key, all of which equals also checks.
   * Version and frozen state are left out; that only makes more objects share a hash and keeps
   * equal objects hashing alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its two halves. With a null path, a null table
    // name and key 5 the result is 17*31*31*31 + 5 = 506452. Key 4294967297 folds to 4294967296,
    // whose int cast is 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * An object that RealmObject.isValid rejects prints as Invalid object instead of throwing from
   * the getters. Otherwise fields print in schema order, for example SurpriseRewardModel =
   * proxy[{rewardId:a},{startDate:null},...], with null cells spelled null. Each getter is called
   * twice per field.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SurpriseRewardModel = proxy[");
    stringBuilder.append("{rewardId:");
    stringBuilder.append(realmGet$rewardId() != null ? realmGet$rewardId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startDate:");
    stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{endDate:");
    stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxAppearances:");
    stringBuilder.append(realmGet$maxAppearances() != null ? realmGet$maxAppearances() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appearances:");
    stringBuilder.append(realmGet$appearances() != null ? realmGet$appearances() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gifUrl:");
    stringBuilder.append(realmGet$gifUrl() != null ? realmGet$gifUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottomSheetTitle:");
    stringBuilder.append(realmGet$bottomSheetTitle() != null ? realmGet$bottomSheetTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottomSheetText:");
    stringBuilder.append(realmGet$bottomSheetText() != null ? realmGet$bottomSheetText() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bottomSheetButton:");
    stringBuilder.append(realmGet$bottomSheetButton() != null ? realmGet$bottomSheetButton() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bannerTitle:");
    stringBuilder.append(realmGet$bannerTitle() != null ? realmGet$bannerTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bannerText:");
    stringBuilder.append(realmGet$bannerText() != null ? realmGet$bannerText() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Declares the eleven persisted properties in column order, with capacity for eleven persisted
   * and zero computed properties. The flags after the type are primary key, indexed and required.
   * Only rewardId is marked as primary key, and no property is indexed or required, which is why
   * every Integer and String field here can hold null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SurpriseRewardModel", false, 11, 0);
    builder.addPersistedProperty("", "rewardId", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "startDate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "endDate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "maxAppearances", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "appearances", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("", "gifUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bottomSheetTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bottomSheetText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bottomSheetButton", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bannerTitle", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bannerText", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the instance built at class load, not a new one per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Resolves the column keys against the supplied schema, so they match that realm's file rather
   * than any earlier one.
   */
  public static SurpriseRewardModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SurpriseRewardModelColumnInfo(schemaInfo);
  }

  /**
   * Turns any SurpriseRewardModel into a managed one in realm. A live managed object from another
   * thread is rejected, and one already in this realm file is returned as is. The cache maps
   * source objects to managed results, so a source met twice in one graph yields one managed
   * object. With update set, the primary key decides between updating the row that holds it and
   * copying into a new row; without update the method always copies.
   */
  public static SurpriseRewardModel copyOrUpdate(Realm realm, SurpriseRewardModelColumnInfo columnInfo,
      SurpriseRewardModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this block and are treated like unmanaged input, so their values are
    // copied.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object already lives here, so nothing is copied or
        // cached. A different file falls through and is copied like an unmanaged object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The thread-local context is fetched before the cache check, because the update branch below
    // needs it to build a proxy for an existing row.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SurpriseRewardModel) cachedRealmObject;
    }

    SurpriseRewardModelRealmProxy realmObject = null;
    boolean canUpdate;
    if (update) {
      Table table = realm.getTable(SurpriseRewardModel.class);
      long pkColumnIndex = columnInfo.rewardIdIndex;
      String value = object.realmGet$rewardId();
      long rowIndex;
      // A null rewardId is searched as a null cell rather than skipped; either lookup returns -1
      // when no row holds the key.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The proxy for the found row is built through the thread-local context. The finally block
        // clears that context even if construction fails, so this realm and row are not left
        // behind for the next proxy built on the thread. Caching the proxy before update runs lets
        // later references to the same source reuse it.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new SurpriseRewardModelRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }

    // Example: with update true and rewardId "r1" already stored, update rewrites that row; with
    // "r1" absent, canUpdate is false and copy creates the row, passing update along.
    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding all eleven values, the primary key included, then wraps that row in
   * a proxy. A source already in the cache returns its earlier copy, so one source object never
   * produces two rows in the same call.
   */
  public static SurpriseRewardModel copy(Realm realm, SurpriseRewardModelColumnInfo columnInfo,
      SurpriseRewardModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SurpriseRewardModel) cachedRealmObject;
    }

    Table table = realm.getTable(SurpriseRewardModel.class);
    // The builder collects values by column key and writes them when createNewObject runs, so all
    // eleven land together in the one new row; flags are passed to the builder unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.rewardIdIndex, newObject.realmGet$rewardId());
    builder.addInteger(columnInfo.startDateIndex, newObject.realmGet$startDate());
    builder.addInteger(columnInfo.endDateIndex, newObject.realmGet$endDate());
    builder.addInteger(columnInfo.maxAppearancesIndex, newObject.realmGet$maxAppearances());
    builder.addInteger(columnInfo.appearancesIndex, newObject.realmGet$appearances());
    builder.addString(columnInfo.gifUrlIndex, newObject.realmGet$gifUrl());
    builder.addString(columnInfo.bottomSheetTitleIndex, newObject.realmGet$bottomSheetTitle());
    builder.addString(columnInfo.bottomSheetTextIndex, newObject.realmGet$bottomSheetText());
    builder.addString(columnInfo.bottomSheetButtonIndex, newObject.realmGet$bottomSheetButton());
    builder.addString(columnInfo.bannerTitleIndex, newObject.realmGet$bannerTitle());
    builder.addString(columnInfo.bannerTextIndex, newObject.realmGet$bannerText());

    // The cache entry is added once the row exists, so a later reference to newObject in the same
    // operation gets this proxy instead of a second row.
    SurpriseRewardModelRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Writes one object straight to the native table and returns its object key. An object already
   * managed by this realm file returns its own key without any write. A primary key that already
   * exists makes throwDuplicatePrimaryKeyException throw, so insert never overwrites a row. Null
   * fields are skipped, leaving those cells as the new row was created.
   */
  public static long insert(Realm realm, SurpriseRewardModel object,
      Map<RealmModel, Long> cache) {

    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    // The native table pointer and the column keys are resolved once here and reused for every
    // cell write below.
    Table table = realm.getTable(SurpriseRewardModel.class);
    long tableNativePtr = table.getNativePtr();
    SurpriseRewardModelColumnInfo columnInfo = (SurpriseRewardModelColumnInfo) realm.getSchema().getColumnInfo(SurpriseRewardModel.class);
    long pkColumnIndex = columnInfo.rewardIdIndex;
    String primaryKeyValue = object.realmGet$rewardId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // -1 means no row holds this key, so a row is created with the key already set; otherwise the
    // else branch throws and none of the fields below is written.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object is mapped to its new key before the remaining cells are set; callers can use the
    // map to find the rows already written.
    cache.put(object, rowIndex);
    // Integer values are read as Number and widened with longValue, for example 42 becomes 42L, to
    // match the native long setter.
    Number realmGet$startDate = object.realmGet$startDate();
    if (realmGet$startDate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
    }
    Number realmGet$endDate = object.realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
    }
    Number realmGet$maxAppearances = object.realmGet$maxAppearances();
    if (realmGet$maxAppearances != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, realmGet$maxAppearances.longValue(), false);
    }
    Number realmGet$appearances = object.realmGet$appearances();
    if (realmGet$appearances != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, realmGet$appearances.longValue(), false);
    }
    String realmGet$gifUrl = object.realmGet$gifUrl();
    if (realmGet$gifUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.gifUrlIndex, rowIndex, realmGet$gifUrl, false);
    }
    String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
    if (realmGet$bottomSheetTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
    }
    String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
    if (realmGet$bottomSheetText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
    }
    String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
    if (realmGet$bottomSheetButton != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
    }
    String realmGet$bannerTitle = object.realmGet$bannerTitle();
    if (realmGet$bannerTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
    }
    String realmGet$bannerText = object.realmGet$bannerText();
    if (realmGet$bannerText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTextIndex, rowIndex, realmGet$bannerText, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert: the table, native pointer and column keys are fetched once for the whole
   * iterator. Objects already in the cache are skipped, so an element repeated in the iterator is
   * written once, and managed objects of this realm file are only recorded with their existing
   * key. A duplicate primary key, whether already stored or shared by two distinct objects in the
   * batch, throws partway through, after the earlier objects were written.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SurpriseRewardModel.class);
    long tableNativePtr = table.getNativePtr();
    SurpriseRewardModelColumnInfo columnInfo = (SurpriseRewardModelColumnInfo) realm.getSchema().getColumnInfo(SurpriseRewardModel.class);
    long pkColumnIndex = columnInfo.rewardIdIndex;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields a RealmModel of another type.
      SurpriseRewardModel object = (SurpriseRewardModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = object.realmGet$rewardId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Number realmGet$startDate = object.realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
      }
      Number realmGet$endDate = object.realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
      }
      Number realmGet$maxAppearances = object.realmGet$maxAppearances();
      if (realmGet$maxAppearances != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, realmGet$maxAppearances.longValue(), false);
      }
      Number realmGet$appearances = object.realmGet$appearances();
      if (realmGet$appearances != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, realmGet$appearances.longValue(), false);
      }
      String realmGet$gifUrl = object.realmGet$gifUrl();
      if (realmGet$gifUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.gifUrlIndex, rowIndex, realmGet$gifUrl, false);
      }
      String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
      if (realmGet$bottomSheetTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
      }
      String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
      if (realmGet$bottomSheetText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
      }
      String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
      if (realmGet$bottomSheetButton != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
      }
      String realmGet$bannerTitle = object.realmGet$bannerTitle();
      if (realmGet$bannerTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
      }
      String realmGet$bannerText = object.realmGet$bannerText();
      if (realmGet$bannerText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerTextIndex, rowIndex, realmGet$bannerText, false);
      }
    }
  }

  /**
   * Like insert, but an existing row with the same primary key is reused instead of rejected, and
   * every non-key column is written. A null field writes an explicit null, so a value left in the
   * row from before is cleared. Returns the key of the row written, or the object's own key when
   * it already belongs to this realm file.
   */
  public static long insertOrUpdate(Realm realm, SurpriseRewardModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SurpriseRewardModel.class);
    long tableNativePtr = table.getNativePtr();
    SurpriseRewardModelColumnInfo columnInfo = (SurpriseRewardModelColumnInfo) realm.getSchema().getColumnInfo(SurpriseRewardModel.class);
    long pkColumnIndex = columnInfo.rewardIdIndex;
    String primaryKeyValue = object.realmGet$rewardId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row; a row that is found is overwritten in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Number realmGet$startDate = object.realmGet$startDate();
    if (realmGet$startDate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
    } else {
      // Unlike insert, null is written out here, so stale values do not survive an update.
      Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
    }
    Number realmGet$endDate = object.realmGet$endDate();
    if (realmGet$endDate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
    }
    Number realmGet$maxAppearances = object.realmGet$maxAppearances();
    if (realmGet$maxAppearances != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, realmGet$maxAppearances.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, false);
    }
    Number realmGet$appearances = object.realmGet$appearances();
    if (realmGet$appearances != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, realmGet$appearances.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.appearancesIndex, rowIndex, false);
    }
    String realmGet$gifUrl = object.realmGet$gifUrl();
    if (realmGet$gifUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.gifUrlIndex, rowIndex, realmGet$gifUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.gifUrlIndex, rowIndex, false);
    }
    String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
    if (realmGet$bottomSheetTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, false);
    }
    String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
    if (realmGet$bottomSheetText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, false);
    }
    String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
    if (realmGet$bottomSheetButton != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, false);
    }
    String realmGet$bannerTitle = object.realmGet$bannerTitle();
    if (realmGet$bannerTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, false);
    }
    String realmGet$bannerText = object.realmGet$bannerText();
    if (realmGet$bannerText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bannerTextIndex, rowIndex, realmGet$bannerText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bannerTextIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the table and keys looked up once. Two distinct objects
   * with the same primary key both map to one row, and the later object's values win, because its
   * lookup finds the row the earlier one created or updated.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(SurpriseRewardModel.class);
    long tableNativePtr = table.getNativePtr();
    SurpriseRewardModelColumnInfo columnInfo = (SurpriseRewardModelColumnInfo) realm.getSchema().getColumnInfo(SurpriseRewardModel.class);
    long pkColumnIndex = columnInfo.rewardIdIndex;
    while (objects.hasNext()) {
      SurpriseRewardModel object = (SurpriseRewardModel) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
          && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      String primaryKeyValue = object.realmGet$rewardId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Number realmGet$startDate = object.realmGet$startDate();
      if (realmGet$startDate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
      }
      Number realmGet$endDate = object.realmGet$endDate();
      if (realmGet$endDate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
      }
      Number realmGet$maxAppearances = object.realmGet$maxAppearances();
      if (realmGet$maxAppearances != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, realmGet$maxAppearances.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.maxAppearancesIndex, rowIndex, false);
      }
      Number realmGet$appearances = object.realmGet$appearances();
      if (realmGet$appearances != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.appearancesIndex, rowIndex, realmGet$appearances.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.appearancesIndex, rowIndex, false);
      }
      String realmGet$gifUrl = object.realmGet$gifUrl();
      if (realmGet$gifUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.gifUrlIndex, rowIndex, realmGet$gifUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.gifUrlIndex, rowIndex, false);
      }
      String realmGet$bottomSheetTitle = object.realmGet$bottomSheetTitle();
      if (realmGet$bottomSheetTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, realmGet$bottomSheetTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTitleIndex, rowIndex, false);
      }
      String realmGet$bottomSheetText = object.realmGet$bottomSheetText();
      if (realmGet$bottomSheetText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, realmGet$bottomSheetText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetTextIndex, rowIndex, false);
      }
      String realmGet$bottomSheetButton = object.realmGet$bottomSheetButton();
      if (realmGet$bottomSheetButton != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, realmGet$bottomSheetButton, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bottomSheetButtonIndex, rowIndex, false);
      }
      String realmGet$bannerTitle = object.realmGet$bannerTitle();
      if (realmGet$bannerTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, realmGet$bannerTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bannerTitleIndex, rowIndex, false);
      }
      String realmGet$bannerText = object.realmGet$bannerText();
      if (realmGet$bannerText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bannerTextIndex, rowIndex, realmGet$bannerText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bannerTextIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds an unmanaged SurpriseRewardModel holding the managed object's current values, or
   * returns null past maxDepth or for null input. The cache records the shallowest depth at which
   * each source was copied. An object seen before at the same or a shallower depth is returned as
   * is, while one first seen deeper is filled in again and its minDepth lowered. Example: with
   * maxDepth 0, currentDepth 0 copies and currentDepth 1 returns null.
   */
  public static SurpriseRewardModel createDetachedCopy(SurpriseRewardModel realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SurpriseRewardModel unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SurpriseRewardModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (SurpriseRewardModel) cachedObject.object;
      }
      unmanagedObject = (SurpriseRewardModel) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // The target is a plain SurpriseRewardModel, not this proxy, so the primary-key guard of the
    // proxy's realmSet$rewardId does not run and rewardId is copied like the other fields.
    unmanagedObject.realmSet$rewardId(realmObject.realmGet$rewardId());
    unmanagedObject.realmSet$startDate(realmObject.realmGet$startDate());
    unmanagedObject.realmSet$endDate(realmObject.realmGet$endDate());
    unmanagedObject.realmSet$maxAppearances(realmObject.realmGet$maxAppearances());
    unmanagedObject.realmSet$appearances(realmObject.realmGet$appearances());
    unmanagedObject.realmSet$gifUrl(realmObject.realmGet$gifUrl());
    unmanagedObject.realmSet$bottomSheetTitle(realmObject.realmGet$bottomSheetTitle());
    unmanagedObject.realmSet$bottomSheetText(realmObject.realmGet$bottomSheetText());
    unmanagedObject.realmSet$bottomSheetButton(realmObject.realmGet$bottomSheetButton());
    unmanagedObject.realmSet$bannerTitle(realmObject.realmGet$bannerTitle());
    unmanagedObject.realmSet$bannerText(realmObject.realmGet$bannerText());
    return unmanagedObject;
  }

  /**
   * Binds a new proxy to an existing row. The thread's object context is set with the realm, the
   * row and the column keys from the realm's schema, so that realm$injectObjectContext, which
   * reads that context, binds the new proxy to this row. The context is cleared right after, so no
   * later construction reuses it. The false flag turns off the construction-time writes in the
   * setters, and no fields are excluded.
   */
  static SurpriseRewardModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SurpriseRewardModel.class), false, Collections.emptyList());
    SurpriseRewardModelRealmProxy obj = new SurpriseRewardModelRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every value of newObject in one builder call. Null
   * fields become null cells, and the primary key is passed along with the rest. Returns the
   * managed realmObject, not newObject, and leaves the cache alone, since copyOrUpdate has already
   * cached that proxy.
   */
  static SurpriseRewardModel update(Realm realm, SurpriseRewardModelColumnInfo columnInfo,
      SurpriseRewardModel realmObject, SurpriseRewardModel newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(SurpriseRewardModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.rewardIdIndex, newObject.realmGet$rewardId());
    builder.addInteger(columnInfo.startDateIndex, newObject.realmGet$startDate());
    builder.addInteger(columnInfo.endDateIndex, newObject.realmGet$endDate());
    builder.addInteger(columnInfo.maxAppearancesIndex, newObject.realmGet$maxAppearances());
    builder.addInteger(columnInfo.appearancesIndex, newObject.realmGet$appearances());
    builder.addString(columnInfo.gifUrlIndex, newObject.realmGet$gifUrl());
    builder.addString(columnInfo.bottomSheetTitleIndex, newObject.realmGet$bottomSheetTitle());
    builder.addString(columnInfo.bottomSheetTextIndex, newObject.realmGet$bottomSheetText());
    builder.addString(columnInfo.bottomSheetButtonIndex, newObject.realmGet$bottomSheetButton());
    builder.addString(columnInfo.bannerTitleIndex, newObject.realmGet$bannerTitle());
    builder.addString(columnInfo.bannerTextIndex, newObject.realmGet$bannerText());

    // The values collected above are applied to the existing row by this call; before it, the
    // builder only holds them.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }
}
