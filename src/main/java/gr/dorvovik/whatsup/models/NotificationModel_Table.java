/*
 * Maps NotificationModel objects to and from the SQLite table `NotificationModel` through DBFlow's
 * ModelAdapter contract. The static Property fields name each column for building queries. The
 * binding methods copy model fields into prepared statements or ContentValues in one fixed column
 * order, and loadFromCursor copies a result row back onto a model. Booleans are stored as 0/1
 * integers, and the Date timestamp goes through a DateConverter taken from the DatabaseHolder when
 * the adapter is built. The positional bind indexes must stay in step with the column lists in the
 * SQL strings at the end, so adding, removing or reordering a column means editing all of them
 * together.
 */
package gr.dorvovik.whatsup.models;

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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * This is generated code. Please do not modify and instead use the extension hooks provided for
 * custom action.
 */
public final class NotificationModel_Table extends ModelAdapter<NotificationModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(NotificationModel.class, "id");

  /**
   * Each Property below stands for one column, and its name is the same text used in getProperty,
   * in the binding methods, in loadFromCursor and in the SQL strings, so a rename has to be made
   * in all of those places.
   */
  public static final Property<Boolean> firstOfThisDay = new Property<Boolean>(NotificationModel.class, "firstOfThisDay");

  public static final Property<Boolean> unread = new Property<Boolean>(NotificationModel.class, "unread");

  public static final Property<String> promoCodeId = new Property<String>(NotificationModel.class, "promoCodeId");

  public static final Property<Boolean> hasPromoInfo = new Property<Boolean>(NotificationModel.class, "hasPromoInfo");

  /**
   * The column holds a Long while the model holds a Date. The converter is not captured here: the
   * getter fetches it later from the adapter instance FlowManager keeps for the model class. It
   * casts that adapter to this class, so it only works once this adapter is registered for
   * NotificationModel.
   */
  public static final TypeConvertedProperty<Long, Date> timestamp = new TypeConvertedProperty<Long, Date>(NotificationModel.class, "timestamp", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((NotificationModel_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
      }
    });

  public static final Property<String> date = new Property<String>(NotificationModel.class, "date");

  public static final Property<String> imageURL = new Property<String>(NotificationModel.class, "imageURL");

  public static final Property<String> title = new Property<String>(NotificationModel.class, "title");

  public static final Property<String> body = new Property<String>(NotificationModel.class, "body");

  public static final Property<String> htmlBody = new Property<String>(NotificationModel.class, "htmlBody");

  public static final Property<String> process = new Property<String>(NotificationModel.class, "process");

  public static final Property<String> secondProcess = new Property<String>(NotificationModel.class, "secondProcess");

  public static final Property<String> service = new Property<String>(NotificationModel.class, "service");

  public static final Property<String> secondService = new Property<String>(NotificationModel.class, "secondService");

  public static final Property<String> internet = new Property<String>(NotificationModel.class, "internet");

  public static final Property<String> secondInternet = new Property<String>(NotificationModel.class, "secondInternet");

  public static final Property<String> button = new Property<String>(NotificationModel.class, "button");

  public static final Property<String> secondButton = new Property<String>(NotificationModel.class, "secondButton");

  public static final Property<Boolean> backButton = new Property<Boolean>(NotificationModel.class, "backButton");

  public static final Property<Boolean> secondBackButton = new Property<Boolean>(NotificationModel.class, "secondBackButton");

  public static final Property<String> type = new Property<String>(NotificationModel.class, "type");

  public static final Property<String> thirdProcess = new Property<String>(NotificationModel.class, "thirdProcess");

  public static final Property<String> thirdService = new Property<String>(NotificationModel.class, "thirdService");

  public static final Property<String> fourthProcess = new Property<String>(NotificationModel.class, "fourthProcess");

  public static final Property<String> fourthService = new Property<String>(NotificationModel.class, "fourthService");

  public static final Property<String> firstDeal = new Property<String>(NotificationModel.class, "firstDeal");

  public static final Property<String> secondDeal = new Property<String>(NotificationModel.class, "secondDeal");

  public static final Property<String> thirdDeal = new Property<String>(NotificationModel.class, "thirdDeal");

  public static final Property<String> fourthDeal = new Property<String>(NotificationModel.class, "fourthDeal");

  public static final Property<String> experienceId = new Property<String>(NotificationModel.class, "experienceId");

  public static final Property<String> contestId = new Property<String>(NotificationModel.class, "contestId");

  public static final Property<Boolean> won = new Property<Boolean>(NotificationModel.class, "won");

  public static final Property<String> offerCode = new Property<String>(NotificationModel.class, "offerCode");

  public static final Property<String> treatmentCode = new Property<String>(NotificationModel.class, "treatmentCode");

  public static final Property<Boolean> isContextual = new Property<Boolean>(NotificationModel.class, "isContextual");

  public static final Property<Boolean> hasCalledEventRead = new Property<Boolean>(NotificationModel.class, "hasCalledEventRead");

  public static final Property<Boolean> hasCalledEventInterest = new Property<Boolean>(NotificationModel.class, "hasCalledEventInterest");

  public static final Property<Boolean> isExternal = new Property<Boolean>(NotificationModel.class, "isExternal");

  public static final Property<String> deepLink = new Property<String>(NotificationModel.class, "deepLink");

  /**
   * Holds 40 entries, id first, in the same order as the columns in getCreationQuery and
   * getCompiledStatementQuery. getAllColumnProperties returns this shared array itself, so callers
   * that change it would change it for every later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,firstOfThisDay,unread,promoCodeId,hasPromoInfo,timestamp,date,imageURL,title,body,htmlBody,process,secondProcess,service,secondService,internet,secondInternet,button,secondButton,backButton,secondBackButton,type,thirdProcess,thirdService,fourthProcess,fourthService,firstDeal,secondDeal,thirdDeal,fourthDeal,experienceId,contestId,won,offerCode,treatmentCode,isContextual,hasCalledEventRead,hasCalledEventInterest,isExternal,deepLink};

  /**
   * Set once in the constructor and then only read: by both insert binders, by loadFromCursor, by
   * the timestamp property's getter and by getDateConverter.
   */
  private final DateConverter global_typeConverterDateConverter;

  public NotificationModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter for Date is cast to DateConverter. If the holder had some other
    // TypeConverter registered for Date, this cast would throw ClassCastException and the adapter
    // could not be built.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<NotificationModel> getModelClass() {
    return NotificationModel.class;
  }

  @Override
  public final String getTableName() {
    // The name carries backticks so it can be used directly inside SQL text.
    // getAutoIncrementingColumnName, by contrast, returns its column name without them.
    return "`NotificationModel`";
  }

  @Override
  public final NotificationModel newInstance() {
    return new NotificationModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Every case label below is backtick-quoted, so a bare name such as unread only matches once
    // it has the `unread` form. String switch matching is exact and case-sensitive, so Unread
    // finds no case and ends in the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`firstOfThisDay`": {
        return firstOfThisDay;
      }
      case "`unread`": {
        return unread;
      }
      case "`promoCodeId`": {
        return promoCodeId;
      }
      case "`hasPromoInfo`": {
        return hasPromoInfo;
      }
      case "`timestamp`": {
        return timestamp;
      }
      case "`date`": {
        return date;
      }
      case "`imageURL`": {
        return imageURL;
      }
      case "`title`": {
        return title;
      }
      case "`body`": {
        return body;
      }
      case "`htmlBody`": {
        return htmlBody;
      }
      case "`process`": {
        return process;
      }
      case "`secondProcess`": {
        return secondProcess;
      }
      case "`service`": {
        return service;
      }
      case "`secondService`": {
        return secondService;
      }
      case "`internet`": {
        return internet;
      }
      case "`secondInternet`": {
        return secondInternet;
      }
      case "`button`": {
        return button;
      }
      case "`secondButton`": {
        return secondButton;
      }
      case "`backButton`": {
        return backButton;
      }
      case "`secondBackButton`": {
        return secondBackButton;
      }
      case "`type`": {
        return type;
      }
      case "`thirdProcess`": {
        return thirdProcess;
      }
      case "`thirdService`": {
        return thirdService;
      }
      case "`fourthProcess`": {
        return fourthProcess;
      }
      case "`fourthService`": {
        return fourthService;
      }
      case "`firstDeal`": {
        return firstDeal;
      }
      case "`secondDeal`": {
        return secondDeal;
      }
      case "`thirdDeal`": {
        return thirdDeal;
      }
      case "`fourthDeal`": {
        return fourthDeal;
      }
      case "`experienceId`": {
        return experienceId;
      }
      case "`contestId`": {
        return contestId;
      }
      case "`won`": {
        return won;
      }
      case "`offerCode`": {
        return offerCode;
      }
      case "`treatmentCode`": {
        return treatmentCode;
      }
      case "`isContextual`": {
        return isContextual;
      }
      case "`hasCalledEventRead`": {
        return hasCalledEventRead;
      }
      case "`hasCalledEventInterest`": {
        return hasCalledEventInterest;
      }
      case "`isExternal`": {
        return isExternal;
      }
      case "`deepLink`": {
        return deepLink;
      }
      default:
        // Reached for any name that is not one of the 40 columns, including a column of another
        // table. The caller gets an exception, never null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(NotificationModel model) {
    // Passes back whatever id the model holds. Before the model is first saved this is the model's
    // unsaved value, which exists() treats as no row when it is 0 or below.
    return model.getId();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NotificationModel model,
      int start) {
    // Slots start+1 to start+39 take the 39 non-id columns in table order. With start 0 they fill
    // the 39 placeholders of getInsertStatementQuery. With start 1, as bindToStatement and
    // bindToUpdateStatement pass, id sits in slot 1 and deepLink lands in slot 40. Booleans become
    // 1L or 0L.
    statement.bindLong(start + 1, model.isFirstOfThisDay() ? 1L : 0L);
    statement.bindLong(start + 2, model.isUnread() ? 1L : 0L);
    // bindStringOrNull stores SQL NULL when the getter returns null. String fields can therefore
    // round-trip as null, while boolean fields never bind as null.
    statement.bindStringOrNull(start + 3, model.getPromoCodeId());
    statement.bindLong(start + 4, model.isHasPromoInfo() ? 1L : 0L);
    // The null check runs before the converter is called, so a missing timestamp is bound as SQL
    // NULL. Otherwise the Date is turned into its Long column value by
    // global_typeConverterDateConverter.
    statement.bindNumberOrNull(start + 5, model.getTimestamp() != null ? global_typeConverterDateConverter.getDBValue(model.getTimestamp()) : null);
    statement.bindStringOrNull(start + 6, model.getDate());
    statement.bindStringOrNull(start + 7, model.getImageURL());
    statement.bindStringOrNull(start + 8, model.getTitle());
    statement.bindStringOrNull(start + 9, model.getBody());
    statement.bindStringOrNull(start + 10, model.getHtmlBody());
    statement.bindStringOrNull(start + 11, model.getProcess());
    statement.bindStringOrNull(start + 12, model.getSecondProcess());
    statement.bindStringOrNull(start + 13, model.getService());
    statement.bindStringOrNull(start + 14, model.getSecondService());
    statement.bindStringOrNull(start + 15, model.getInternet());
    statement.bindStringOrNull(start + 16, model.getSecondInternet());
    statement.bindStringOrNull(start + 17, model.getButton());
    statement.bindStringOrNull(start + 18, model.getSecondButton());
    statement.bindLong(start + 19, model.isBackButton() ? 1L : 0L);
    statement.bindLong(start + 20, model.isSecondBackButton() ? 1L : 0L);
    statement.bindStringOrNull(start + 21, model.getType());
    statement.bindStringOrNull(start + 22, model.getThirdProcess());
    statement.bindStringOrNull(start + 23, model.getThirdService());
    statement.bindStringOrNull(start + 24, model.getFourthProcess());
    statement.bindStringOrNull(start + 25, model.getFourthService());
    statement.bindStringOrNull(start + 26, model.getFirstDeal());
    statement.bindStringOrNull(start + 27, model.getSecondDeal());
    statement.bindStringOrNull(start + 28, model.getThirdDeal());
    statement.bindStringOrNull(start + 29, model.getFourthDeal());
    statement.bindStringOrNull(start + 30, model.getExperienceId());
    statement.bindStringOrNull(start + 31, model.getContestId());
    statement.bindLong(start + 32, model.isWon() ? 1L : 0L);
    statement.bindStringOrNull(start + 33, model.getOfferCode());
    statement.bindStringOrNull(start + 34, model.getTreatmentCode());
    statement.bindLong(start + 35, model.isContextual() ? 1L : 0L);
    statement.bindLong(start + 36, model.isHasCalledEventRead() ? 1L : 0L);
    statement.bindLong(start + 37, model.isHasCalledEventInterest() ? 1L : 0L);
    statement.bindLong(start + 38, model.isExternal() ? 1L : 0L);
    statement.bindStringOrNull(start + 39, model.getDeepLink());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NotificationModel model) {
    // Same 39 columns as bindToInsertStatement but keyed by quoted column name rather than
    // position, so order does not matter here. id is left out, as in the insert query. Booleans
    // are put as the int 1 or 0.
    values.put("`firstOfThisDay`", model.isFirstOfThisDay() ? 1 : 0);
    values.put("`unread`", model.isUnread() ? 1 : 0);
    values.put("`promoCodeId`", model.getPromoCodeId());
    values.put("`hasPromoInfo`", model.isHasPromoInfo() ? 1 : 0);
    // Mirrors the statement binder: a null Date is put as null, and any other Date goes through
    // the shared DateConverter first.
    values.put("`timestamp`", model.getTimestamp() != null ? global_typeConverterDateConverter.getDBValue(model.getTimestamp()) : null);
    values.put("`date`", model.getDate());
    values.put("`imageURL`", model.getImageURL());
    values.put("`title`", model.getTitle());
    values.put("`body`", model.getBody());
    values.put("`htmlBody`", model.getHtmlBody());
    values.put("`process`", model.getProcess());
    values.put("`secondProcess`", model.getSecondProcess());
    values.put("`service`", model.getService());
    values.put("`secondService`", model.getSecondService());
    values.put("`internet`", model.getInternet());
    values.put("`secondInternet`", model.getSecondInternet());
    values.put("`button`", model.getButton());
    values.put("`secondButton`", model.getSecondButton());
    values.put("`backButton`", model.isBackButton() ? 1 : 0);
    values.put("`secondBackButton`", model.isSecondBackButton() ? 1 : 0);
    values.put("`type`", model.getType());
    values.put("`thirdProcess`", model.getThirdProcess());
    values.put("`thirdService`", model.getThirdService());
    values.put("`fourthProcess`", model.getFourthProcess());
    values.put("`fourthService`", model.getFourthService());
    values.put("`firstDeal`", model.getFirstDeal());
    values.put("`secondDeal`", model.getSecondDeal());
    values.put("`thirdDeal`", model.getThirdDeal());
    values.put("`fourthDeal`", model.getFourthDeal());
    values.put("`experienceId`", model.getExperienceId());
    values.put("`contestId`", model.getContestId());
    values.put("`won`", model.isWon() ? 1 : 0);
    values.put("`offerCode`", model.getOfferCode());
    values.put("`treatmentCode`", model.getTreatmentCode());
    values.put("`isContextual`", model.isContextual() ? 1 : 0);
    values.put("`hasCalledEventRead`", model.isHasCalledEventRead() ? 1 : 0);
    values.put("`hasCalledEventInterest`", model.isHasCalledEventInterest() ? 1 : 0);
    values.put("`isExternal`", model.isExternal() ? 1 : 0);
    values.put("`deepLink`", model.getDeepLink());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NotificationModel model) {
    // Fills the 40 placeholders of getCompiledStatementQuery. id goes in slot 1, and the offset of
    // 1 moves every other column up one slot.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NotificationModel model) {
    // Slots 1 to 40 are the SET list of getUpdateStatementQuery, which rewrites id to its own
    // value.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
    // 41 is the placeholder of WHERE `id`=?, just after the 40 SET slots. If the column count
    // changes, this index must move with it, or the row would be matched on the wrong value.
    statement.bindLong(41, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, NotificationModel model) {
    // Unlike bindToInsertValues, this puts id as well, so the values cover all 40 columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NotificationModel model) {
    // Fills the single placeholder of getDeleteStatementQuery, so the row is chosen by id alone.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(NotificationModel model, DatabaseWrapper wrapper) {
    // Because of the short-circuit, an id of 0 or below returns false without any query. Only a
    // positive id leads to a COUNT query filtered by getPrimaryConditionClause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(NotificationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NotificationModel model) {
    // Matches on id alone, because it is the only primary key column. The clause is built fresh
    // for each call from the model's current id.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the INSERT OR IGNORE of both insert strings. SQLite then skips a row that breaks a
    // constraint instead of raising an error, so a clashing insert adds nothing.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches UPDATE OR REPLACE in getUpdateStatementQuery. On a uniqueness clash SQLite removes
    // the rows that conflict and then completes the update.
    return ConflictAction.REPLACE;
  }

  /**
   * Static accessor for the private converter field, reachable from inside this package.
   */
  static DateConverter getDateConverter(NotificationModel_Table adapter) {
    return adapter.global_typeConverterDateConverter;
  }

  @Override
  public final ModelSaver<NotificationModel> createSingleModelSaver() {
    // Chosen because the table has an AUTOINCREMENT primary key. getAutoIncrementingColumnName,
    // getAutoIncrementingId and updateAutoIncrement give it the column, the current id and a way
    // to store a new id.
    return new AutoIncrementModelSaver<NotificationModel>();
  }

  @Override
  public final String getCreationQuery() {
    // Booleans and the converted timestamp are INTEGER columns and all String fields are TEXT.
    // Because of IF NOT EXISTS, running this against an existing table changes nothing, so a
    // column added here does not reach databases that already hold the table.
    return "CREATE TABLE IF NOT EXISTS `NotificationModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `firstOfThisDay` INTEGER, `unread` INTEGER, `promoCodeId` TEXT, `hasPromoInfo` INTEGER, `timestamp` INTEGER, `date` TEXT, `imageURL` TEXT, `title` TEXT, `body` TEXT, `htmlBody` TEXT, `process` TEXT, `secondProcess` TEXT, `service` TEXT, `secondService` TEXT, `internet` TEXT, `secondInternet` TEXT, `button` TEXT, `secondButton` TEXT, `backButton` INTEGER, `secondBackButton` INTEGER, `type` TEXT, `thirdProcess` TEXT, `thirdService` TEXT, `fourthProcess` TEXT, `fourthService` TEXT, `firstDeal` TEXT, `secondDeal` TEXT, `thirdDeal` TEXT, `fourthDeal` TEXT, `experienceId` TEXT, `contestId` TEXT, `won` INTEGER, `offerCode` TEXT, `treatmentCode` TEXT, `isContextual` INTEGER, `hasCalledEventRead` INTEGER, `hasCalledEventInterest` INTEGER, `isExternal` INTEGER, `deepLink` TEXT)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NotificationModel model) {
    // The OrDefault cursor getters put a default value on the model when a column is absent from
    // the cursor or its value is null. Loading from a partial projection therefore still fills
    // every field.
    model.setId(cursor.getIntOrDefault("id"));
    // Booleans follow this pattern throughout: an index of -1 means the cursor lacks the column.
    // Either that or a NULL value sets false, so a NULL stored in the column reads back as false
    // rather than keeping any earlier value.
    int index_firstOfThisDay = cursor.getColumnIndex("firstOfThisDay");
    if (index_firstOfThisDay != -1 && !cursor.isNull(index_firstOfThisDay)) {
      model.setFirstOfThisDay(cursor.getBoolean(index_firstOfThisDay));
    } else {
      model.setFirstOfThisDay(false);
    }
    int index_unread = cursor.getColumnIndex("unread");
    if (index_unread != -1 && !cursor.isNull(index_unread)) {
      model.setUnread(cursor.getBoolean(index_unread));
    } else {
      model.setUnread(false);
    }
    // Read by name with getStringOrDefault, so the field gets the cursor's default when the column
    // is missing or null.
    model.setPromoCodeId(cursor.getStringOrDefault("promoCodeId"));
    int index_hasPromoInfo = cursor.getColumnIndex("hasPromoInfo");
    if (index_hasPromoInfo != -1 && !cursor.isNull(index_hasPromoInfo)) {
      model.setHasPromoInfo(cursor.getBoolean(index_hasPromoInfo));
    } else {
      model.setHasPromoInfo(false);
    }
    int index_timestamp = cursor.getColumnIndex("timestamp");
    if (index_timestamp != -1 && !cursor.isNull(index_timestamp)) {
      // The stored Long is turned back into a Date by the same converter that produced it in the
      // binders.
      model.setTimestamp(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_timestamp)));
    } else {
      // A missing or NULL column still goes through the converter, with null as its input, so the
      // converter alone decides what the model receives.
      model.setTimestamp(global_typeConverterDateConverter.getModelValue(null));
    }
    model.setDate(cursor.getStringOrDefault("date"));
    model.setImageURL(cursor.getStringOrDefault("imageURL"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setBody(cursor.getStringOrDefault("body"));
    model.setHtmlBody(cursor.getStringOrDefault("htmlBody"));
    model.setProcess(cursor.getStringOrDefault("process"));
    model.setSecondProcess(cursor.getStringOrDefault("secondProcess"));
    model.setService(cursor.getStringOrDefault("service"));
    model.setSecondService(cursor.getStringOrDefault("secondService"));
    model.setInternet(cursor.getStringOrDefault("internet"));
    model.setSecondInternet(cursor.getStringOrDefault("secondInternet"));
    model.setButton(cursor.getStringOrDefault("button"));
    model.setSecondButton(cursor.getStringOrDefault("secondButton"));
    int index_backButton = cursor.getColumnIndex("backButton");
    if (index_backButton != -1 && !cursor.isNull(index_backButton)) {
      model.setBackButton(cursor.getBoolean(index_backButton));
    } else {
      model.setBackButton(false);
    }
    int index_secondBackButton = cursor.getColumnIndex("secondBackButton");
    if (index_secondBackButton != -1 && !cursor.isNull(index_secondBackButton)) {
      model.setSecondBackButton(cursor.getBoolean(index_secondBackButton));
    } else {
      model.setSecondBackButton(false);
    }
    model.setType(cursor.getStringOrDefault("type"));
    model.setThirdProcess(cursor.getStringOrDefault("thirdProcess"));
    model.setThirdService(cursor.getStringOrDefault("thirdService"));
    model.setFourthProcess(cursor.getStringOrDefault("fourthProcess"));
    model.setFourthService(cursor.getStringOrDefault("fourthService"));
    model.setFirstDeal(cursor.getStringOrDefault("firstDeal"));
    model.setSecondDeal(cursor.getStringOrDefault("secondDeal"));
    model.setThirdDeal(cursor.getStringOrDefault("thirdDeal"));
    model.setFourthDeal(cursor.getStringOrDefault("fourthDeal"));
    model.setExperienceId(cursor.getStringOrDefault("experienceId"));
    model.setContestId(cursor.getStringOrDefault("contestId"));
    int index_won = cursor.getColumnIndex("won");
    if (index_won != -1 && !cursor.isNull(index_won)) {
      model.setWon(cursor.getBoolean(index_won));
    } else {
      model.setWon(false);
    }
    model.setOfferCode(cursor.getStringOrDefault("offerCode"));
    model.setTreatmentCode(cursor.getStringOrDefault("treatmentCode"));
    int index_isContextual = cursor.getColumnIndex("isContextual");
    if (index_isContextual != -1 && !cursor.isNull(index_isContextual)) {
      // The column is isContextual but the setter is setContextual, and isExternal maps to
      // setExternal in the same way. A rename in the model must keep these setter names and the
      // column names apart.
      model.setContextual(cursor.getBoolean(index_isContextual));
    } else {
      model.setContextual(false);
    }
    int index_hasCalledEventRead = cursor.getColumnIndex("hasCalledEventRead");
    if (index_hasCalledEventRead != -1 && !cursor.isNull(index_hasCalledEventRead)) {
      model.setHasCalledEventRead(cursor.getBoolean(index_hasCalledEventRead));
    } else {
      model.setHasCalledEventRead(false);
    }
    int index_hasCalledEventInterest = cursor.getColumnIndex("hasCalledEventInterest");
    if (index_hasCalledEventInterest != -1 && !cursor.isNull(index_hasCalledEventInterest)) {
      model.setHasCalledEventInterest(cursor.getBoolean(index_hasCalledEventInterest));
    } else {
      model.setHasCalledEventInterest(false);
    }
    int index_isExternal = cursor.getColumnIndex("isExternal");
    if (index_isExternal != -1 && !cursor.isNull(index_isExternal)) {
      model.setExternal(cursor.getBoolean(index_isExternal));
    } else {
      model.setExternal(false);
    }
    model.setDeepLink(cursor.getStringOrDefault("deepLink"));
  }

  @Override
  public final void updateAutoIncrement(NotificationModel model, Number id) {
    // Stores the id SQLite assigned after an insert. intValue keeps only the low 32 bits, so a
    // rowid above 2147483647 would not be stored correctly in the int id.
    model.setId(id.intValue());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists id explicitly, with 40 placeholders that line up with bindToStatement. This lets a row
    // be written with a chosen id, unlike getInsertStatementQuery.
    return "INSERT OR IGNORE INTO `NotificationModel`(`id`,`firstOfThisDay`,`unread`,`promoCodeId`,`hasPromoInfo`,`timestamp`,`date`,`imageURL`,`title`,`body`,`htmlBody`,`process`,`secondProcess`,`service`,`secondService`,`internet`,`secondInternet`,`button`,`secondButton`,`backButton`,`secondBackButton`,`type`,`thirdProcess`,`thirdService`,`fourthProcess`,`fourthService`,`firstDeal`,`secondDeal`,`thirdDeal`,`fourthDeal`,`experienceId`,`contestId`,`won`,`offerCode`,`treatmentCode`,`isContextual`,`hasCalledEventRead`,`hasCalledEventInterest`,`isExternal`,`deepLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by primary key only. The one placeholder is filled by bindToDeleteStatement.
    return "DELETE FROM `NotificationModel` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id, so AUTOINCREMENT picks it. Its 39 placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT OR IGNORE INTO `NotificationModel`(`firstOfThisDay`,`unread`,`promoCodeId`,`hasPromoInfo`,`timestamp`,`date`,`imageURL`,`title`,`body`,`htmlBody`,`process`,`secondProcess`,`service`,`secondService`,`internet`,`secondInternet`,`button`,`secondButton`,`backButton`,`secondBackButton`,`type`,`thirdProcess`,`thirdService`,`fourthProcess`,`fourthService`,`firstDeal`,`secondDeal`,`thirdDeal`,`fourthDeal`,`experienceId`,`contestId`,`won`,`offerCode`,`treatmentCode`,`isContextual`,`hasCalledEventRead`,`hasCalledEventInterest`,`isExternal`,`deepLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // 40 SET placeholders, including id itself, plus one in the WHERE clause. The matching indexes
    // 1 to 41 are filled by bindToUpdateStatement.
    return "UPDATE OR REPLACE `NotificationModel` SET `id`=?,`firstOfThisDay`=?,`unread`=?,`promoCodeId`=?,`hasPromoInfo`=?,`timestamp`=?,`date`=?,`imageURL`=?,`title`=?,`body`=?,`htmlBody`=?,`process`=?,`secondProcess`=?,`service`=?,`secondService`=?,`internet`=?,`secondInternet`=?,`button`=?,`secondButton`=?,`backButton`=?,`secondBackButton`=?,`type`=?,`thirdProcess`=?,`thirdService`=?,`fourthProcess`=?,`fourthService`=?,`firstDeal`=?,`secondDeal`=?,`thirdDeal`=?,`fourthDeal`=?,`experienceId`=?,`contestId`=?,`won`=?,`offerCode`=?,`treatmentCode`=?,`isContextual`=?,`hasCalledEventRead`=?,`hasCalledEventInterest`=?,`isExternal`=?,`deepLink`=? WHERE `id`=?";
  }
}
