/*
 * Maps FeedBackDataBaseModel objects to SQLite rows for DBFlow. The Property fields name the
 * columns, the bind methods copy getters into positional parameters or ContentValues, and
 * loadFromCursor fills a model through its setters. The id column is an autoincrement key that
 * insert statements omit, and the saver writes it back via updateAutoIncrement. Column order in
 * the creation, insert, compiled and update SQL must match the bind methods slot for slot.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.ConflictAction;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class FeedBackDataBaseModel_Table extends ModelAdapter<FeedBackDataBaseModel> {
  public static final Property<Integer> id = new Property<Integer>(FeedBackDataBaseModel.class, "id");

  public static final Property<String> appVersion = new Property<String>(FeedBackDataBaseModel.class, "appVersion");

  public static final Property<Long> timeStamp = new Property<Long>(FeedBackDataBaseModel.class, "timeStamp");

  public static final Property<String> rating = new Property<String>(FeedBackDataBaseModel.class, "rating");

  public static final Property<Boolean> postedToStore = new Property<Boolean>(FeedBackDataBaseModel.class, "postedToStore");

  public static final Property<String> message = new Property<String>(FeedBackDataBaseModel.class, "message");

  public static final Property<String> uuid = new Property<String>(FeedBackDataBaseModel.class, "uuid");

  /**
   * Follows the creation-query order. The same array instance is returned to every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,appVersion,timeStamp,rating,postedToStore,message,uuid};

  public FeedBackDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final ModelSaver<FeedBackDataBaseModel> createSingleModelSaver() {
    // The autoincrement saver fits because id is SQLite-generated. It stores the new key on the
    // model through updateAutoIncrement.
    return new AutoIncrementModelSaver<FeedBackDataBaseModel>();
  }

  @Override
  public final Class<FeedBackDataBaseModel> getModelClass() {
    return FeedBackDataBaseModel.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Adds backticks when missing, so "timeStamp" and "`timeStamp`" both match. A different case,
    // such as "timestamp", throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`appVersion`": {
        return appVersion;
      }
      case "`timeStamp`": {
        return timeStamp;
      }
      case "`rating`": {
        return rating;
      }
      case "`postedToStore`": {
        return postedToStore;
      }
      case "`message`": {
        return message;
      }
      case "`uuid`": {
        return uuid;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    return "`FeedBackDataBaseModel`";
  }

  @Override
  public final void updateAutoIncrement(FeedBackDataBaseModel model, Number id) {
    // intValue narrows a long row id, so keys beyond Integer.MAX_VALUE would wrap.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(FeedBackDataBaseModel model) {
    return model.getId();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the OR IGNORE in both insert queries, so a conflicting insert is dropped silently.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches the OR REPLACE in the update query.
    return ConflictAction.REPLACE;
  }

  @Override
  public final void bindToContentValues(ContentValues values, FeedBackDataBaseModel model) {
    // Adds the id ahead of the insert columns, giving a full-row set of values.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FeedBackDataBaseModel model,
      int start) {
    // start 0 fills slots 1 to 6 of getInsertStatementQuery. start 1 fills slots 2 to 7 of the
    // compiled query after id.
    statement.bindStringOrNull(1 + start, model.getAppVersion());
    // timeStamp is a primitive long, so it is bound directly and can never be NULL.
    statement.bindLong(2 + start, model.getTimeStamp());
    statement.bindStringOrNull(3 + start, model.getRating());
    // The flag is stored as 1 or 0 in an INTEGER column.
    statement.bindLong(4 + start, model.isPostedToStore() ? 1L : 0L);
    statement.bindStringOrNull(5 + start, model.getMessage());
    statement.bindStringOrNull(6 + start, model.getUuid());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FeedBackDataBaseModel model) {
    values.put("`appVersion`", model.getAppVersion());
    values.put("`timeStamp`", model.getTimeStamp());
    values.put("`rating`", model.getRating());
    values.put("`postedToStore`", model.isPostedToStore() ? 1 : 0);
    values.put("`message`", model.getMessage());
    values.put("`uuid`", model.getUuid());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FeedBackDataBaseModel model) {
    // Fills the seven placeholders of getCompiledStatementQuery, with id first.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      FeedBackDataBaseModel model) {
    // Slot 1 sets id and slot 8 selects the row by the same id, so the key does not change. Slots
    // 2 to 7 follow the creation order.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getAppVersion());
    statement.bindLong(3, model.getTimeStamp());
    statement.bindStringOrNull(4, model.getRating());
    statement.bindLong(5, model.isPostedToStore() ? 1L : 0L);
    statement.bindStringOrNull(6, model.getMessage());
    statement.bindStringOrNull(7, model.getUuid());
    statement.bindLong(8, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      FeedBackDataBaseModel model) {
    // Binds the single WHERE id placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // postedToStore is INTEGER holding 0 or 1. timeStamp is INTEGER epoch milliseconds.
    return "CREATE TABLE IF NOT EXISTS `FeedBackDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `appVersion` TEXT, `timeStamp` INTEGER, `rating` TEXT, `postedToStore` INTEGER, `message` TEXT, `uuid` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so SQLite generates it.
    return "INSERT OR IGNORE INTO `FeedBackDataBaseModel`(`appVersion`,`timeStamp`,`rating`,`postedToStore`,`message`,`uuid`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `FeedBackDataBaseModel`(`id`,`appVersion`,`timeStamp`,`rating`,`postedToStore`,`message`,`uuid`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `FeedBackDataBaseModel` SET `id`=?,`appVersion`=?,`timeStamp`=?,`rating`=?,`postedToStore`=?,`message`=?,`uuid`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FeedBackDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FeedBackDataBaseModel model) {
    // A missing or NULL column falls back to a default instead of failing.
    model.setId(cursor.getIntOrDefault("id"));
    model.setAppVersion(cursor.getStringOrDefault("appVersion"));
    model.setTimeStamp(cursor.getLongOrDefault("timeStamp"));
    model.setRating(cursor.getStringOrDefault("rating"));
    // A column absent from the projection (index -1) or a NULL value leaves postedToStore false.
    int index_postedToStore = cursor.getColumnIndex("postedToStore");
    if (index_postedToStore != -1 && !cursor.isNull(index_postedToStore)) {
      model.setPostedToStore(cursor.getBoolean(index_postedToStore));
    } else {
      model.setPostedToStore(false);
    }
    model.setMessage(cursor.getStringOrDefault("message"));
    model.setUuid(cursor.getStringOrDefault("uuid"));
  }

  @Override
  public final boolean exists(FeedBackDataBaseModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without a query. Otherwise a count query is run
    // with the id clause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(FeedBackDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FeedBackDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final FeedBackDataBaseModel newInstance() {
    // Uses the no-argument constructor, not the one that stamps the current time.
    return new FeedBackDataBaseModel();
  }
}
