/*
 * Maps FoodLocationsDatabaseModel objects to and from the `FoodLocationsDatabaseModel` SQLite
 * table for DBFlow. The static Property fields name the four columns. They are used for query
 * building, for getProperty lookups and for the primary-key clause. Saving goes through an
 * AutoIncrementModelSaver, which pairs the insert or update SQL below with the matching bind
 * method and writes the new row id back through updateAutoIncrement. Reads fill a model made by
 * newInstance through loadFromCursor. Every bind method and SQL string lists columns in the same
 * order, so adding a column means changing all of them together.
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

public final class FoodLocationsDatabaseModel_Table extends ModelAdapter<FoodLocationsDatabaseModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(FoodLocationsDatabaseModel.class, "id");

  public static final Property<Integer> locationId = new Property<Integer>(FoodLocationsDatabaseModel.class, "locationId");

  public static final Property<Integer> visits = new Property<Integer>(FoodLocationsDatabaseModel.class, "visits");

  public static final Property<Long> lastUpdated = new Property<Long>(FoodLocationsDatabaseModel.class, "lastUpdated");

  /**
   * Listed in table column order with id first; getAllColumnProperties returns this same array
   * instance, so writing into it would change it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,locationId,visits,lastUpdated};

  public FoodLocationsDatabaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FoodLocationsDatabaseModel> getModelClass() {
    return FoodLocationsDatabaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`FoodLocationsDatabaseModel`";
  }

  @Override
  public final FoodLocationsDatabaseModel newInstance() {
    return new FoodLocationsDatabaseModel();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Pairs with the INSERT OR IGNORE queries: when the row id already exists, SQLite skips the
    // insert without an error and the stored row stays unchanged.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Pairs with UPDATE OR REPLACE: if setting `id` would collide with another row's key, SQLite
    // deletes that other row instead of failing.
    return ConflictAction.REPLACE;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      FoodLocationsDatabaseModel model, int start) {
    // Binds only the three non-key columns, shifted by start. With start 0 they fill the three
    // placeholders of getInsertStatementQuery. With start 1, from bindToStatement, they land at
    // indexes 2, 3 and 4 after the id at 1, matching getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getLocationId());
    statement.bindLong(2 + start, model.getVisits());
    statement.bindLong(3 + start, model.getLastUpdated());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      FoodLocationsDatabaseModel model) {
    // The id is bound twice: index 1 feeds SET `id`=? and index 5 feeds WHERE `id`=?, so the
    // update finds the row and keeps the same key.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getLocationId());
    statement.bindLong(3, model.getVisits());
    statement.bindLong(4, model.getLastUpdated());
    statement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      FoodLocationsDatabaseModel model) {
    // Adds the key to the insert values; bindToInsertValues on its own leaves `id` out so SQLite
    // can assign it.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FoodLocationsDatabaseModel model) {
    values.put("`locationId`", model.getLocationId());
    values.put("`visits`", model.getVisits());
    values.put("`lastUpdated`", model.getLastUpdated());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      FoodLocationsDatabaseModel model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      FoodLocationsDatabaseModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(FoodLocationsDatabaseModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less, as on a model never saved, short-circuits to false without a query;
    // AUTOINCREMENT ids start at 1. Otherwise a count query on the primary key decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(FoodLocationsDatabaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Number getAutoIncrementingId(FoodLocationsDatabaseModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // `id` uses AUTOINCREMENT, so SQLite does not reuse the id of a deleted row; the other columns
    // carry no NOT NULL constraint or default.
    return "CREATE TABLE IF NOT EXISTS `FoodLocationsDatabaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `locationId` INTEGER, `visits` INTEGER, `lastUpdated` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR IGNORE INTO `FoodLocationsDatabaseModel`(`locationId`,`visits`,`lastUpdated`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `FoodLocationsDatabaseModel`(`id`,`locationId`,`visits`,`lastUpdated`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `FoodLocationsDatabaseModel` SET `id`=?,`locationId`=?,`visits`=?,`lastUpdated`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FoodLocationsDatabaseModel` WHERE `id`=?";
  }

  @Override
  public final void updateAutoIncrement(FoodLocationsDatabaseModel model, Number id) {
    // Stores the row id produced by an insert on the model, narrowed to int to match the model's
    // id field; later updates, deletes and exists checks depend on it.
    model.setId(id.intValue());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FoodLocationsDatabaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FoodLocationsDatabaseModel model) {
    // Reads columns by name, so their order in the cursor does not matter; a column missing from
    // the projection falls back to the cursor's default instead of throwing.
    model.setId(cursor.getIntOrDefault("id"));
    model.setLocationId(cursor.getIntOrDefault("locationId"));
    model.setVisits(cursor.getIntOrDefault("visits"));
    model.setLastUpdated(cursor.getLongOrDefault("lastUpdated"));
  }

  @Override
  public final ModelSaver<FoodLocationsDatabaseModel> createSingleModelSaver() {
    // The auto-increment saver inserts without the id column and then passes the generated row id
    // to updateAutoIncrement.
    return new AutoIncrementModelSaver<FoodLocationsDatabaseModel>();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either id or `id` and reach the same case; a name from
    // another table throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`locationId`": {
        return locationId;
      }
      case "`visits`": {
        return visits;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
