/*
 * Maps UserInfoDataBaseModel objects to rows of the SQLite table `UserInfoDataBaseModel` for
 * DBFlow, and rows back to objects. The static Property fields name the 41 columns for building
 * queries. Those columns appear in the same order in ALL_COLUMN_PROPERTIES, the CREATE, INSERT and
 * UPDATE strings and the positional binds, so any change must be mirrored in each. Writes go
 * through the bind methods, and reads go through loadFromCursor onto an object from newInstance.
 * One dateConverter, taken from the DatabaseHolder at construction, turns the Date fields into
 * long values and back for binds, loads and Date-property queries.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * ModelAdapter's insert, update, delete, exists and load paths call the final overrides below.
 * Behaviour therefore lives only in these methods and in the model's getters and setters, which
 * every bind and load goes through.
 */
public final class UserInfoDataBaseModel_Table extends ModelAdapter<UserInfoDataBaseModel> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<Integer>(UserInfoDataBaseModel.class, "id");

  /**
   * A Date field kept in an INTEGER column. The true argument asks TypeConvertedProperty to
   * convert query values to their database form through the getter below, so a condition on this
   * property compares against the stored long, not a Date object.
   */
  public static final TypeConvertedProperty<Long, Date> lastDataRenew = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "lastDataRenew", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      // Resolves the converter lazily. FlowManager returns the registered adapter for the model
      // class, which must be this adapter type for the cast to pass. Its dateConverter is then
      // reused, so queries and row binding convert Dates the same way.
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  /**
   * Stored as TEXT. The model's String goes in and comes out unchanged, and null is written as SQL
   * NULL.
   */
  public static final Property<String> availableForUserList = new Property<String>(UserInfoDataBaseModel.class, "availableForUserList");

  /**
   * A plain long column with no converter, unlike the Date columns. It is bound with bindLong and
   * read with getLongOrDefault.
   */
  public static final Property<Long> lastStoreRenew = new Property<Long>(UserInfoDataBaseModel.class, "lastStoreRenew");

  public static final Property<Long> bundlesLastDataRenew = new Property<Long>(UserInfoDataBaseModel.class, "bundlesLastDataRenew");

  /**
   * Another Date column. Its null handling in binds and loads is the same as for lastDataRenew.
   */
  public static final TypeConvertedProperty<Long, Date> lastContactsRenew = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "lastContactsRenew", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final Property<String> phonePlan = new Property<String>(UserInfoDataBaseModel.class, "phonePlan");

  public static final Property<String> photo = new Property<String>(UserInfoDataBaseModel.class, "photo");

  public static final Property<String> initials = new Property<String>(UserInfoDataBaseModel.class, "initials");

  public static final Property<String> contactPhoto = new Property<String>(UserInfoDataBaseModel.class, "contactPhoto");

  public static final Property<String> deviceId = new Property<String>(UserInfoDataBaseModel.class, "deviceId");

  public static final Property<String> msisdn = new Property<String>(UserInfoDataBaseModel.class, "msisdn");

  public static final Property<String> gdprId = new Property<String>(UserInfoDataBaseModel.class, "gdprId");

  public static final Property<String> gdprIdNew = new Property<String>(UserInfoDataBaseModel.class, "gdprIdNew");

  public static final Property<String> token = new Property<String>(UserInfoDataBaseModel.class, "token");

  public static final Property<String> imsi = new Property<String>(UserInfoDataBaseModel.class, "imsi");

  /**
   * This name starts with a capital, as do BalanceExpiration, AccountExpiration, LastRecharge and
   * RechargeOnlyDate. getProperty's switch is case-sensitive, so "balance" throws. The value is
   * held as a String and stored as TEXT.
   */
  public static final Property<String> Balance = new Property<String>(UserInfoDataBaseModel.class, "Balance");

  public static final TypeConvertedProperty<Long, Date> BalanceExpiration = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "BalanceExpiration", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final TypeConvertedProperty<Long, Date> AccountExpiration = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "AccountExpiration", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final TypeConvertedProperty<Long, Date> LastRecharge = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "LastRecharge", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final TypeConvertedProperty<Long, Date> RechargeOnlyDate = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "RechargeOnlyDate", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  /**
   * Boolean columns like this one are written as 1 or 0 into an INTEGER column. They read back as
   * false when the column is absent or NULL.
   */
  public static final Property<Boolean> firstTimeWith3G = new Property<Boolean>(UserInfoDataBaseModel.class, "firstTimeWith3G");

  public static final TypeConvertedProperty<Long, Date> lastContextualRenew = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "lastContextualRenew", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final TypeConvertedProperty<Long, Date> lastRealTimeContextualRenew = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "lastRealTimeContextualRenew", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final Property<String> contextualSessionId = new Property<String>(UserInfoDataBaseModel.class, "contextualSessionId");

  public static final Property<String> realTimeContextualSessionId = new Property<String>(UserInfoDataBaseModel.class, "realTimeContextualSessionId");

  /**
   * This column, the four after it, lastFoodOfferBannerDisplayDate and lastCouponClaimDate skip
   * the DateConverter. Whatever long the model holds is stored as is.
   */
  public static final Property<Long> appTermsOfUseLastSeen = new Property<Long>(UserInfoDataBaseModel.class, "appTermsOfUseLastSeen");

  public static final Property<Long> evdaRenTermsOfUseLastSeen = new Property<Long>(UserInfoDataBaseModel.class, "evdaRenTermsOfUseLastSeen");

  public static final Property<Long> studentFormTermsOfUseLastSeen = new Property<Long>(UserInfoDataBaseModel.class, "studentFormTermsOfUseLastSeen");

  public static final Property<Long> paymentTermsLastSeen = new Property<Long>(UserInfoDataBaseModel.class, "paymentTermsLastSeen");

  public static final Property<Long> timeFormRestrictionStarted = new Property<Long>(UserInfoDataBaseModel.class, "timeFormRestrictionStarted");

  public static final Property<Boolean> isFoodOfferEnabled = new Property<Boolean>(UserInfoDataBaseModel.class, "isFoodOfferEnabled");

  public static final Property<Boolean> userHasBeenInFoodArea = new Property<Boolean>(UserInfoDataBaseModel.class, "userHasBeenInFoodArea");

  public static final Property<Long> lastFoodOfferBannerDisplayDate = new Property<Long>(UserInfoDataBaseModel.class, "lastFoodOfferBannerDisplayDate");

  public static final Property<Long> lastCouponClaimDate = new Property<Long>(UserInfoDataBaseModel.class, "lastCouponClaimDate");

  /**
   * The last Date column. Like the other eight, it passes through dateConverter in binds, loads
   * and queries.
   */
  public static final TypeConvertedProperty<Long, Date> lastUniversityNotificationDate = new TypeConvertedProperty<Long, Date>(UserInfoDataBaseModel.class, "lastUniversityNotificationDate", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
      return getDateConverter((UserInfoDataBaseModel_Table) FlowManager.getInstanceAdapter(modelClass));
    }
  });

  public static final Property<Boolean> isBoxUser = new Property<Boolean>(UserInfoDataBaseModel.class, "isBoxUser");

  public static final Property<String> boxPromoCode = new Property<String>(UserInfoDataBaseModel.class, "boxPromoCode");

  public static final Property<String> boxCampaignIds = new Property<String>(UserInfoDataBaseModel.class, "boxCampaignIds");

  public static final Property<Boolean> hasFingerprintEnabled = new Property<Boolean>(UserInfoDataBaseModel.class, "hasFingerprintEnabled");

  public static final Property<Boolean> hasScreenLockEnabled = new Property<Boolean>(UserInfoDataBaseModel.class, "hasScreenLockEnabled");

  /**
   * The order here matches the CREATE, INSERT and UPDATE statements and bind indices 1 to 41.
   * getAllColumnProperties returns this same array directly.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,lastDataRenew,availableForUserList,lastStoreRenew,bundlesLastDataRenew,lastContactsRenew,phonePlan,photo,initials,contactPhoto,deviceId,msisdn,gdprId,gdprIdNew,token,imsi,Balance,BalanceExpiration,AccountExpiration,LastRecharge,RechargeOnlyDate,firstTimeWith3G,lastContextualRenew,lastRealTimeContextualRenew,contextualSessionId,realTimeContextualSessionId,appTermsOfUseLastSeen,evdaRenTermsOfUseLastSeen,studentFormTermsOfUseLastSeen,paymentTermsLastSeen,timeFormRestrictionStarted,isFoodOfferEnabled,userHasBeenInFoodArea,lastFoodOfferBannerDisplayDate,lastCouponClaimDate,lastUniversityNotificationDate,isBoxUser,boxPromoCode,boxCampaignIds,hasFingerprintEnabled,hasScreenLockEnabled};

  /**
   * Set once in the constructor. It is used by every bind and load method and, through
   * getDateConverter, by the Date-typed properties.
   */
  private final DateConverter dateConverter;

  /**
   * Called with the database's holder. The holder must map Date to a DateConverter, or the cast
   * throws ClassCastException while the adapter is being built.
   */
  public UserInfoDataBaseModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  /**
   * A package-private bridge so that the static property getters, which have no instance of their
   * own, can reach the converter of the adapter FlowManager hands them.
   */
  static DateConverter getDateConverter(UserInfoDataBaseModel_Table adapter) {
    return adapter.dateConverter;
  }

  @Override
  public final Class<UserInfoDataBaseModel> getModelClass() {
    return UserInfoDataBaseModel.class;
  }

  /**
   * Maps a column name to its Property. quoteIfNeeded wraps a bare name in backticks, so "id" and
   * "`id`" both reach the first case. Matching after that is exact and case-sensitive.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`lastDataRenew`": {
        return lastDataRenew;
      }
      case "`availableForUserList`": {
        return availableForUserList;
      }
      case "`lastStoreRenew`": {
        return lastStoreRenew;
      }
      case "`bundlesLastDataRenew`": {
        return bundlesLastDataRenew;
      }
      case "`lastContactsRenew`": {
        return lastContactsRenew;
      }
      case "`phonePlan`": {
        return phonePlan;
      }
      case "`photo`": {
        return photo;
      }
      case "`initials`": {
        return initials;
      }
      case "`contactPhoto`": {
        return contactPhoto;
      }
      case "`deviceId`": {
        return deviceId;
      }
      case "`msisdn`": {
        return msisdn;
      }
      case "`gdprId`": {
        return gdprId;
      }
      case "`gdprIdNew`": {
        return gdprIdNew;
      }
      case "`token`": {
        return token;
      }
      case "`imsi`": {
        return imsi;
      }
      case "`Balance`": {
        return Balance;
      }
      case "`BalanceExpiration`": {
        return BalanceExpiration;
      }
      case "`AccountExpiration`": {
        return AccountExpiration;
      }
      case "`LastRecharge`": {
        return LastRecharge;
      }
      case "`RechargeOnlyDate`": {
        return RechargeOnlyDate;
      }
      case "`firstTimeWith3G`": {
        return firstTimeWith3G;
      }
      case "`lastContextualRenew`": {
        return lastContextualRenew;
      }
      case "`lastRealTimeContextualRenew`": {
        return lastRealTimeContextualRenew;
      }
      case "`contextualSessionId`": {
        return contextualSessionId;
      }
      case "`realTimeContextualSessionId`": {
        return realTimeContextualSessionId;
      }
      case "`appTermsOfUseLastSeen`": {
        return appTermsOfUseLastSeen;
      }
      case "`evdaRenTermsOfUseLastSeen`": {
        return evdaRenTermsOfUseLastSeen;
      }
      case "`studentFormTermsOfUseLastSeen`": {
        return studentFormTermsOfUseLastSeen;
      }
      case "`paymentTermsLastSeen`": {
        return paymentTermsLastSeen;
      }
      case "`timeFormRestrictionStarted`": {
        return timeFormRestrictionStarted;
      }
      case "`isFoodOfferEnabled`": {
        return isFoodOfferEnabled;
      }
      case "`userHasBeenInFoodArea`": {
        return userHasBeenInFoodArea;
      }
      case "`lastFoodOfferBannerDisplayDate`": {
        return lastFoodOfferBannerDisplayDate;
      }
      case "`lastCouponClaimDate`": {
        return lastCouponClaimDate;
      }
      case "`lastUniversityNotificationDate`": {
        return lastUniversityNotificationDate;
      }
      case "`isBoxUser`": {
        return isBoxUser;
      }
      case "`boxPromoCode`": {
        return boxPromoCode;
      }
      case "`boxCampaignIds`": {
        return boxCampaignIds;
      }
      case "`hasFingerprintEnabled`": {
        return hasFingerprintEnabled;
      }
      case "`hasScreenLockEnabled`": {
        return hasScreenLockEnabled;
      }
      // Any name that is not one of the 41 columns ends here. That includes a column from another
      // table or a name in the wrong letter case.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so it can go straight into SQL. The four statement strings below use the
    // same quoted name.
    return "`UserInfoDataBaseModel`";
  }

  /**
   * Binds the 41 values for getCompiledStatementQuery. start shifts every index: with start 0, id
   * goes to placeholder 1 and hasScreenLockEnabled to 41; with start 2, they go to 3 and 43. The
   * index order must follow the INSERT column list exactly.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      UserInfoDataBaseModel o, int start) {
    statement.bindLong(1 + start, o.getId());
    // A null Date binds SQL NULL. Otherwise DateConverter stores the Date as its epoch
    // milliseconds, so a Date of 1000 ms binds 1000.
    statement.bindNumberOrNull(2 + start, o.getLastDataRenew() != null ? dateConverter.getDBValue(o.getLastDataRenew()) : null);
    statement.bindStringOrNull(3 + start,o.getAvailableForUserList());
    // Long fields without a converter bind their value unchanged, so a 0 is stored as 0, not NULL.
    statement.bindLong(4 + start ,o.getLastStoreRenew());
    statement.bindLong(5 + start ,o.getBundlesLastDataRenew());
    statement.bindNumberOrNull(6 + start, o.getLastContactsRenew() != null ? dateConverter.getDBValue(o.getLastContactsRenew()) : null);
    statement.bindStringOrNull(7 + start,o.getPhonePlan());
    statement.bindStringOrNull(8 + start,o.getPhoto());
    statement.bindStringOrNull(9 + start,o.getInitials());
    statement.bindStringOrNull(10 + start,o.getContactPhoto());
    statement.bindStringOrNull(11 + start,o.getDeviceId());
    statement.bindStringOrNull(12 + start,o.getMsisdn());
    statement.bindStringOrNull(13 + start,o.getGdprId());
    statement.bindStringOrNull(14 + start,o.getGdprIdNew());
    statement.bindStringOrNull(15 + start,o.getToken());
    statement.bindStringOrNull(16 + start,o.getImsi());
    statement.bindStringOrNull(17 + start,o.getBalance());
    statement.bindNumberOrNull(18 + start, o.getBalanceExpiration() != null ? dateConverter.getDBValue(o.getBalanceExpiration()) : null);
    statement.bindNumberOrNull(19 + start, o.getAccountExpiration() != null ? dateConverter.getDBValue(o.getAccountExpiration()) : null);
    statement.bindNumberOrNull(20 + start, o.getLastRecharge() != null ? dateConverter.getDBValue(o.getLastRecharge()) : null);
    statement.bindNumberOrNull(21 + start, o.getRechargeOnlyDate() != null ? dateConverter.getDBValue(o.getRechargeOnlyDate()) : null);
    // A boolean binds as 1L or 0L, which fits the INTEGER column and is read back by
    // cursor.getBoolean in loadFromCursor.
    statement.bindLong(22 + start ,o.isFirstTimeWith3G() ? 1L : 0L);
    statement.bindNumberOrNull(23 + start, o.getLastContextualRenew() != null ? dateConverter.getDBValue(o.getLastContextualRenew()) : null);
    statement.bindNumberOrNull(24 + start, o.getLastRealTimeContextualRenew() != null ? dateConverter.getDBValue(o.getLastRealTimeContextualRenew()) : null);
    statement.bindStringOrNull(25 + start,o.getContextualSessionId());
    statement.bindStringOrNull(26 + start,o.getRealTimeContextualSessionId());
    statement.bindLong(27 + start ,o.getAppTermsOfUseLastSeen());
    statement.bindLong(28 + start ,o.getEvdaRenTermsOfUseLastSeen());
    statement.bindLong(29 + start ,o.getStudentFormTermsOfUseLastSeen());
    statement.bindLong(30 + start ,o.getPaymentTermsLastSeen());
    statement.bindLong(31 + start ,o.getTimeFormRestrictionStarted());
    statement.bindLong(32 + start ,o.isFoodOfferEnabled() ? 1L : 0L);
    statement.bindLong(33 + start ,o.isUserHasBeenInFoodArea() ? 1L : 0L);
    statement.bindLong(34 + start ,o.getLastFoodOfferBannerDisplayDate());
    statement.bindLong(35 + start ,o.getLastCouponClaimDate());
    statement.bindNumberOrNull(36 + start, o.getLastUniversityNotificationDate() != null ? dateConverter.getDBValue(o.getLastUniversityNotificationDate()) : null);
    statement.bindLong(37 + start ,o.isBoxUser() ? 1L : 0L);
    statement.bindStringOrNull(38 + start,o.getBoxPromoCode());
    statement.bindStringOrNull(39 + start,o.getBoxCampaignIds());
    statement.bindLong(40 + start ,o.isHasFingerprintEnabled() ? 1L : 0L);
    statement.bindLong(41 + start ,o.isHasScreenLockEnabled() ? 1L : 0L);
  }

  /**
   * Binds 42 values for getUpdateStatementQuery. Indices 1 to 41 fill the SET list in the same
   * order as the insert, and 42 fills WHERE `id`=?. Unlike the insert bind, there is no start
   * offset.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      UserInfoDataBaseModel o) {
    statement.bindLong(1, o.getId());
    statement.bindNumberOrNull(2, o.getLastDataRenew() != null ? dateConverter.getDBValue(o.getLastDataRenew()) : null);
    statement.bindStringOrNull(3,o.getAvailableForUserList());
    statement.bindLong(4 ,o.getLastStoreRenew());
    statement.bindLong(5 ,o.getBundlesLastDataRenew());
    statement.bindNumberOrNull(6, o.getLastContactsRenew() != null ? dateConverter.getDBValue(o.getLastContactsRenew()) : null);
    statement.bindStringOrNull(7,o.getPhonePlan());
    statement.bindStringOrNull(8,o.getPhoto());
    statement.bindStringOrNull(9,o.getInitials());
    statement.bindStringOrNull(10,o.getContactPhoto());
    statement.bindStringOrNull(11,o.getDeviceId());
    statement.bindStringOrNull(12,o.getMsisdn());
    statement.bindStringOrNull(13,o.getGdprId());
    statement.bindStringOrNull(14,o.getGdprIdNew());
    statement.bindStringOrNull(15,o.getToken());
    statement.bindStringOrNull(16,o.getImsi());
    statement.bindStringOrNull(17,o.getBalance());
    statement.bindNumberOrNull(18, o.getBalanceExpiration() != null ? dateConverter.getDBValue(o.getBalanceExpiration()) : null);
    statement.bindNumberOrNull(19, o.getAccountExpiration() != null ? dateConverter.getDBValue(o.getAccountExpiration()) : null);
    statement.bindNumberOrNull(20, o.getLastRecharge() != null ? dateConverter.getDBValue(o.getLastRecharge()) : null);
    statement.bindNumberOrNull(21, o.getRechargeOnlyDate() != null ? dateConverter.getDBValue(o.getRechargeOnlyDate()) : null);
    statement.bindLong(22 ,o.isFirstTimeWith3G() ? 1L : 0L);
    statement.bindNumberOrNull(23, o.getLastContextualRenew() != null ? dateConverter.getDBValue(o.getLastContextualRenew()) : null);
    statement.bindNumberOrNull(24, o.getLastRealTimeContextualRenew() != null ? dateConverter.getDBValue(o.getLastRealTimeContextualRenew()) : null);
    statement.bindStringOrNull(25,o.getContextualSessionId());
    statement.bindStringOrNull(26,o.getRealTimeContextualSessionId());
    statement.bindLong(27 ,o.getAppTermsOfUseLastSeen());
    statement.bindLong(28 ,o.getEvdaRenTermsOfUseLastSeen());
    statement.bindLong(29 ,o.getStudentFormTermsOfUseLastSeen());
    statement.bindLong(30 ,o.getPaymentTermsLastSeen());
    statement.bindLong(31 ,o.getTimeFormRestrictionStarted());
    statement.bindLong(32 ,o.isFoodOfferEnabled() ? 1L : 0L);
    statement.bindLong(33 ,o.isUserHasBeenInFoodArea() ? 1L : 0L);
    statement.bindLong(34 ,o.getLastFoodOfferBannerDisplayDate());
    statement.bindLong(35 ,o.getLastCouponClaimDate());
    statement.bindNumberOrNull(36, o.getLastUniversityNotificationDate() != null ? dateConverter.getDBValue(o.getLastUniversityNotificationDate()) : null);
    statement.bindLong(37 ,o.isBoxUser() ? 1L : 0L);
    statement.bindStringOrNull(38,o.getBoxPromoCode());
    statement.bindStringOrNull(39,o.getBoxCampaignIds());
    statement.bindLong(40 ,o.isHasFingerprintEnabled() ? 1L : 0L);
    statement.bindLong(41 ,o.isHasScreenLockEnabled() ? 1L : 0L);
    // The WHERE placeholder. id is bound twice, so the row's id is set to the very value it is
    // looked up by and does not change.
    statement.bindLong(42, o.getId());
  }

  /**
   * Fills the single placeholder of getDeleteStatementQuery with the key, so only the row with
   * this id is affected.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      UserInfoDataBaseModel o) {
    statement.bindLong(1, o.getId());
  }

  /**
   * Builds ContentValues keyed by the backtick-quoted column names, with the same conversions as
   * the statement binds. Booleans are put as Integer 1 or 0, and a null Date is put as a null
   * value.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UserInfoDataBaseModel o) {
      values.put("`id`", o.getId());
    values.put("`lastDataRenew`", o.getLastDataRenew() != null ? dateConverter.getDBValue(o.getLastDataRenew()) : null);
    values.put("`availableForUserList`", o.getAvailableForUserList());
    values.put("`lastStoreRenew`", o.getLastStoreRenew());
    values.put("`bundlesLastDataRenew`", o.getBundlesLastDataRenew());
    values.put("`lastContactsRenew`", o.getLastContactsRenew() != null ? dateConverter.getDBValue(o.getLastContactsRenew()) : null);
    values.put("`phonePlan`", o.getPhonePlan());
    values.put("`photo`", o.getPhoto());
    values.put("`initials`", o.getInitials());
    values.put("`contactPhoto`", o.getContactPhoto());
    values.put("`deviceId`", o.getDeviceId());
    values.put("`msisdn`", o.getMsisdn());
    values.put("`gdprId`", o.getGdprId());
    values.put("`gdprIdNew`", o.getGdprIdNew());
    values.put("`token`", o.getToken());
    values.put("`imsi`", o.getImsi());
    values.put("`Balance`", o.getBalance());
    values.put("`BalanceExpiration`", o.getBalanceExpiration() != null ? dateConverter.getDBValue(o.getBalanceExpiration()) : null);
    values.put("`AccountExpiration`", o.getAccountExpiration() != null ? dateConverter.getDBValue(o.getAccountExpiration()) : null);
    values.put("`LastRecharge`", o.getLastRecharge() != null ? dateConverter.getDBValue(o.getLastRecharge()) : null);
    values.put("`RechargeOnlyDate`", o.getRechargeOnlyDate() != null ? dateConverter.getDBValue(o.getRechargeOnlyDate()) : null);
    values.put("`firstTimeWith3G`", o.isFirstTimeWith3G() ? 1 : 0);
    values.put("`lastContextualRenew`", o.getLastContextualRenew() != null ? dateConverter.getDBValue(o.getLastContextualRenew()) : null);
    values.put("`lastRealTimeContextualRenew`", o.getLastRealTimeContextualRenew() != null ? dateConverter.getDBValue(o.getLastRealTimeContextualRenew()) : null);
    values.put("`contextualSessionId`", o.getContextualSessionId());
    values.put("`realTimeContextualSessionId`", o.getRealTimeContextualSessionId());
    values.put("`appTermsOfUseLastSeen`", o.getAppTermsOfUseLastSeen());
    values.put("`evdaRenTermsOfUseLastSeen`", o.getEvdaRenTermsOfUseLastSeen());
    values.put("`studentFormTermsOfUseLastSeen`", o.getStudentFormTermsOfUseLastSeen());
    values.put("`paymentTermsLastSeen`", o.getPaymentTermsLastSeen());
    values.put("`timeFormRestrictionStarted`", o.getTimeFormRestrictionStarted());
    values.put("`isFoodOfferEnabled`", o.isFoodOfferEnabled() ? 1 : 0);
    values.put("`userHasBeenInFoodArea`", o.isUserHasBeenInFoodArea() ? 1 : 0);
    values.put("`lastFoodOfferBannerDisplayDate`", o.getLastFoodOfferBannerDisplayDate());
    values.put("`lastCouponClaimDate`", o.getLastCouponClaimDate());
    values.put("`lastUniversityNotificationDate`", o.getLastUniversityNotificationDate() != null ? dateConverter.getDBValue(o.getLastUniversityNotificationDate()) : null);
    values.put("`isBoxUser`", o.isBoxUser() ? 1 : 0);
    values.put("`boxPromoCode`", o.getBoxPromoCode());
    values.put("`boxCampaignIds`", o.getBoxCampaignIds());
    values.put("`hasFingerprintEnabled`", o.isHasFingerprintEnabled() ? 1 : 0);
    values.put("`hasScreenLockEnabled`", o.isHasScreenLockEnabled() ? 1 : 0);
  }

  /**
   * Runs a count query filtered by getPrimaryConditionClause. Only id takes part, so a row with
   * the same id counts even if every other field differs.
   */
  @Override
  public final boolean exists(UserInfoDataBaseModel o, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(UserInfoDataBaseModel.class).where(getPrimaryConditionClause(o)).hasData(databaseWrapper);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Builds the single condition `id` = o.getId(), which identifies a row wherever the adapter
   * needs one.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(UserInfoDataBaseModel o) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(o.getId()));
    return clause;
  }

  /**
   * Fills an existing model from the cursor's current row by column name, so the column order in
   * the cursor does not matter. Every field is assigned, even when its column is missing, so stale
   * values in the object are overwritten.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, UserInfoDataBaseModel o) {
    // Read with getIntOrDefault, so a cursor without an id column leaves the model's id at 0.
    o.setId(cursor.getIntOrDefault("id"));
    // getColumnIndex gives -1 when the cursor lacks the column, for example with a partial select.
    // The check means only a real stored value is turned into a Date.
    int index_lastDataRenew = cursor.getColumnIndex("lastDataRenew");
    if (index_lastDataRenew != -1 && !cursor.isNull(index_lastDataRenew)) {
      o.setLastDataRenew(dateConverter.getModelValue(cursor.getLong(index_lastDataRenew)));
    } else {
      // DateConverter maps null to null, so an absent or NULL value clears the field instead of
      // keeping what the object already held.
      o.setLastDataRenew(dateConverter.getModelValue(null));
    }
    // Strings are read with getStringOrDefault, so an absent or NULL column gives null.
    o.setAvailableForUserList(cursor.getStringOrDefault("availableForUserList"));
    o.setLastStoreRenew(cursor.getLongOrDefault("lastStoreRenew"));
    o.setBundlesLastDataRenew(cursor.getLongOrDefault("bundlesLastDataRenew"));
    int index_lastContactsRenew = cursor.getColumnIndex("lastContactsRenew");
    if (index_lastContactsRenew != -1 && !cursor.isNull(index_lastContactsRenew)) {
      o.setLastContactsRenew(dateConverter.getModelValue(cursor.getLong(index_lastContactsRenew)));
    } else {
      o.setLastContactsRenew(dateConverter.getModelValue(null));
    }
    o.setPhonePlan(cursor.getStringOrDefault("phonePlan"));
    o.setPhoto(cursor.getStringOrDefault("photo"));
    o.setInitials(cursor.getStringOrDefault("initials"));
    o.setContactPhoto(cursor.getStringOrDefault("contactPhoto"));
    o.setDeviceId(cursor.getStringOrDefault("deviceId"));
    o.setMsisdn(cursor.getStringOrDefault("msisdn"));
    o.setGdprId(cursor.getStringOrDefault("gdprId"));
    o.setGdprIdNew(cursor.getStringOrDefault("gdprIdNew"));
    o.setToken(cursor.getStringOrDefault("token"));
    o.setImsi(cursor.getStringOrDefault("imsi"));
    o.setBalance(cursor.getStringOrDefault("Balance"));
    int index_BalanceExpiration = cursor.getColumnIndex("BalanceExpiration");
    if (index_BalanceExpiration != -1 && !cursor.isNull(index_BalanceExpiration)) {
      o.setBalanceExpiration(dateConverter.getModelValue(cursor.getLong(index_BalanceExpiration)));
    } else {
      o.setBalanceExpiration(dateConverter.getModelValue(null));
    }
    int index_AccountExpiration = cursor.getColumnIndex("AccountExpiration");
    if (index_AccountExpiration != -1 && !cursor.isNull(index_AccountExpiration)) {
      o.setAccountExpiration(dateConverter.getModelValue(cursor.getLong(index_AccountExpiration)));
    } else {
      o.setAccountExpiration(dateConverter.getModelValue(null));
    }
    int index_LastRecharge = cursor.getColumnIndex("LastRecharge");
    if (index_LastRecharge != -1 && !cursor.isNull(index_LastRecharge)) {
      o.setLastRecharge(dateConverter.getModelValue(cursor.getLong(index_LastRecharge)));
    } else {
      o.setLastRecharge(dateConverter.getModelValue(null));
    }
    int index_RechargeOnlyDate = cursor.getColumnIndex("RechargeOnlyDate");
    if (index_RechargeOnlyDate != -1 && !cursor.isNull(index_RechargeOnlyDate)) {
      o.setRechargeOnlyDate(dateConverter.getModelValue(cursor.getLong(index_RechargeOnlyDate)));
    } else {
      o.setRechargeOnlyDate(dateConverter.getModelValue(null));
    }
    // When the column is absent or NULL, the field is set to false rather than left as it was.
    int index_firstTimeWith3G = cursor.getColumnIndex("firstTimeWith3G");
    if (index_firstTimeWith3G != -1 && !cursor.isNull(index_firstTimeWith3G)) {
      o.setFirstTimeWith3G(cursor.getBoolean(index_firstTimeWith3G));
    } else {
      o.setFirstTimeWith3G(false);
    }
    int index_lastContextualRenew = cursor.getColumnIndex("lastContextualRenew");
    if (index_lastContextualRenew != -1 && !cursor.isNull(index_lastContextualRenew)) {
      o.setLastContextualRenew(dateConverter.getModelValue(cursor.getLong(index_lastContextualRenew)));
    } else {
      o.setLastContextualRenew(dateConverter.getModelValue(null));
    }
    int index_lastRealTimeContextualRenew = cursor.getColumnIndex("lastRealTimeContextualRenew");
    if (index_lastRealTimeContextualRenew != -1 && !cursor.isNull(index_lastRealTimeContextualRenew)) {
      o.setLastRealTimeContextualRenew(dateConverter.getModelValue(cursor.getLong(index_lastRealTimeContextualRenew)));
    } else {
      o.setLastRealTimeContextualRenew(dateConverter.getModelValue(null));
    }
    o.setContextualSessionId(cursor.getStringOrDefault("contextualSessionId"));
    o.setRealTimeContextualSessionId(cursor.getStringOrDefault("realTimeContextualSessionId"));
    o.setAppTermsOfUseLastSeen(cursor.getLongOrDefault("appTermsOfUseLastSeen"));
    o.setEvdaRenTermsOfUseLastSeen(cursor.getLongOrDefault("evdaRenTermsOfUseLastSeen"));
    o.setStudentFormTermsOfUseLastSeen(cursor.getLongOrDefault("studentFormTermsOfUseLastSeen"));
    o.setPaymentTermsLastSeen(cursor.getLongOrDefault("paymentTermsLastSeen"));
    o.setTimeFormRestrictionStarted(cursor.getLongOrDefault("timeFormRestrictionStarted"));
    int index_isFoodOfferEnabled = cursor.getColumnIndex("isFoodOfferEnabled");
    if (index_isFoodOfferEnabled != -1 && !cursor.isNull(index_isFoodOfferEnabled)) {
      // The setter for isFoodOfferEnabled is setFoodOfferEnabled, and for isBoxUser it is
      // setBoxUser. The column names keep the is prefix while the setters drop it.
      o.setFoodOfferEnabled(cursor.getBoolean(index_isFoodOfferEnabled));
    } else {
      o.setFoodOfferEnabled(false);
    }
    int index_userHasBeenInFoodArea = cursor.getColumnIndex("userHasBeenInFoodArea");
    if (index_userHasBeenInFoodArea != -1 && !cursor.isNull(index_userHasBeenInFoodArea)) {
      o.setUserHasBeenInFoodArea(cursor.getBoolean(index_userHasBeenInFoodArea));
    } else {
      o.setUserHasBeenInFoodArea(false);
    }
    o.setLastFoodOfferBannerDisplayDate(cursor.getLongOrDefault("lastFoodOfferBannerDisplayDate"));
    o.setLastCouponClaimDate(cursor.getLongOrDefault("lastCouponClaimDate"));
    int index_lastUniversityNotificationDate = cursor.getColumnIndex("lastUniversityNotificationDate");
    if (index_lastUniversityNotificationDate != -1 && !cursor.isNull(index_lastUniversityNotificationDate)) {
      o.setLastUniversityNotificationDate(dateConverter.getModelValue(cursor.getLong(index_lastUniversityNotificationDate)));
    } else {
      o.setLastUniversityNotificationDate(dateConverter.getModelValue(null));
    }
    int index_isBoxUser = cursor.getColumnIndex("isBoxUser");
    if (index_isBoxUser != -1 && !cursor.isNull(index_isBoxUser)) {
      o.setBoxUser(cursor.getBoolean(index_isBoxUser));
    } else {
      o.setBoxUser(false);
    }
    o.setBoxPromoCode(cursor.getStringOrDefault("boxPromoCode"));
    o.setBoxCampaignIds(cursor.getStringOrDefault("boxCampaignIds"));
    int index_hasFingerprintEnabled = cursor.getColumnIndex("hasFingerprintEnabled");
    if (index_hasFingerprintEnabled != -1 && !cursor.isNull(index_hasFingerprintEnabled)) {
      o.setHasFingerprintEnabled(cursor.getBoolean(index_hasFingerprintEnabled));
    } else {
      o.setHasFingerprintEnabled(false);
    }
    int index_hasScreenLockEnabled = cursor.getColumnIndex("hasScreenLockEnabled");
    if (index_hasScreenLockEnabled != -1 && !cursor.isNull(index_hasScreenLockEnabled)) {
      o.setHasScreenLockEnabled(cursor.getBoolean(index_hasScreenLockEnabled));
    } else {
      o.setHasScreenLockEnabled(false);
    }
  }

  /**
   * Insert SQL used with bindToInsertStatement. INSERT OR IGNORE skips a row whose id already
   * exists without raising an error, which matches getInsertOnConflictAction. The 41 placeholders
   * line up with bind indices 1 to 41.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `UserInfoDataBaseModel`(`id`,`lastDataRenew`,`availableForUserList`,`lastStoreRenew`,`bundlesLastDataRenew`,`lastContactsRenew`,`phonePlan`,`photo`,`initials`,`contactPhoto`,`deviceId`,`msisdn`,`gdprId`,`gdprIdNew`,`token`,`imsi`,`Balance`,`BalanceExpiration`,`AccountExpiration`,`LastRecharge`,`RechargeOnlyDate`,`firstTimeWith3G`,`lastContextualRenew`,`lastRealTimeContextualRenew`,`contextualSessionId`,`realTimeContextualSessionId`,`appTermsOfUseLastSeen`,`evdaRenTermsOfUseLastSeen`,`studentFormTermsOfUseLastSeen`,`paymentTermsLastSeen`,`timeFormRestrictionStarted`,`isFoodOfferEnabled`,`userHasBeenInFoodArea`,`lastFoodOfferBannerDisplayDate`,`lastCouponClaimDate`,`lastUniversityNotificationDate`,`isBoxUser`,`boxPromoCode`,`boxCampaignIds`,`hasFingerprintEnabled`,`hasScreenLockEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * UPDATE OR REPLACE: if the new values clash with a uniqueness constraint, SQLite deletes the
   * conflicting row and this update proceeds. The 42nd placeholder is the WHERE id.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `UserInfoDataBaseModel` SET `id`=?,`lastDataRenew`=?,`availableForUserList`=?,`lastStoreRenew`=?,`bundlesLastDataRenew`=?,`lastContactsRenew`=?,`phonePlan`=?,`photo`=?,`initials`=?,`contactPhoto`=?,`deviceId`=?,`msisdn`=?,`gdprId`=?,`gdprIdNew`=?,`token`=?,`imsi`=?,`Balance`=?,`BalanceExpiration`=?,`AccountExpiration`=?,`LastRecharge`=?,`RechargeOnlyDate`=?,`firstTimeWith3G`=?,`lastContextualRenew`=?,`lastRealTimeContextualRenew`=?,`contextualSessionId`=?,`realTimeContextualSessionId`=?,`appTermsOfUseLastSeen`=?,`evdaRenTermsOfUseLastSeen`=?,`studentFormTermsOfUseLastSeen`=?,`paymentTermsLastSeen`=?,`timeFormRestrictionStarted`=?,`isFoodOfferEnabled`=?,`userHasBeenInFoodArea`=?,`lastFoodOfferBannerDisplayDate`=?,`lastCouponClaimDate`=?,`lastUniversityNotificationDate`=?,`isBoxUser`=?,`boxPromoCode`=?,`boxCampaignIds`=?,`hasFingerprintEnabled`=?,`hasScreenLockEnabled`=? WHERE `id`=?";
  }

  /**
   * Its single placeholder is filled by bindToDeleteStatement. Because id is the primary key, at
   * most one row is removed.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserInfoDataBaseModel` WHERE `id`=?";
  }

  /**
   * Date, Long and boolean fields are INTEGER, Strings are TEXT, and id is the primary key. IF NOT
   * EXISTS makes this a no-op for an existing table, so a column added here would not reach an
   * installed database without a separate migration.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UserInfoDataBaseModel`(`id` INTEGER, `lastDataRenew` INTEGER, `availableForUserList` TEXT, `lastStoreRenew` INTEGER, `bundlesLastDataRenew` INTEGER, `lastContactsRenew` INTEGER, `phonePlan` TEXT, `photo` TEXT, `initials` TEXT, `contactPhoto` TEXT, `deviceId` TEXT, `msisdn` TEXT, `gdprId` TEXT, `gdprIdNew` TEXT, `token` TEXT, `imsi` TEXT, `Balance` TEXT, `BalanceExpiration` INTEGER, `AccountExpiration` INTEGER, `LastRecharge` INTEGER, `RechargeOnlyDate` INTEGER, `firstTimeWith3G` INTEGER, `lastContextualRenew` INTEGER, `lastRealTimeContextualRenew` INTEGER, `contextualSessionId` TEXT, `realTimeContextualSessionId` TEXT, `appTermsOfUseLastSeen` INTEGER, `evdaRenTermsOfUseLastSeen` INTEGER, `studentFormTermsOfUseLastSeen` INTEGER, `paymentTermsLastSeen` INTEGER, `timeFormRestrictionStarted` INTEGER, `isFoodOfferEnabled` INTEGER, `userHasBeenInFoodArea` INTEGER, `lastFoodOfferBannerDisplayDate` INTEGER, `lastCouponClaimDate` INTEGER, `lastUniversityNotificationDate` INTEGER, `isBoxUser` INTEGER, `boxPromoCode` TEXT, `boxCampaignIds` TEXT, `hasFingerprintEnabled` INTEGER, `hasScreenLockEnabled` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final UserInfoDataBaseModel newInstance() {
    // Returns an empty model that loadFromCursor then fills, so UserInfoDataBaseModel must keep a
    // no-argument constructor.
    return new UserInfoDataBaseModel();
  }

  /**
   * Matches the OR IGNORE of the insert SQL.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  /**
   * Matches the OR REPLACE of the update SQL.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }
}
