/*
 * Maps GenericErrorDataBaseModel objects to the `GenericErrorDataBaseModel` SQLite table for
 * DBFlow. The table has one INTEGER key, an INTEGER timestamp and four TEXT columns of serialized
 * error data. Saving runs through an AutoIncrementModelSaver, which binds values with the methods
 * below into the insert or update SQL and then hands the new row id to updateAutoIncrement.
 * Loading creates an empty model with newInstance and fills it in loadFromCursor. The column order
 * in ALL_COLUMN_PROPERTIES, in each SQL string and in each bind method has to stay identical, or
 * values land in the wrong columns.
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

public final class GenericErrorDataBaseModel_Table extends ModelAdapter<GenericErrorDataBaseModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(GenericErrorDataBaseModel.class, "id");

  public static final Property<Long> lastUpdated = new Property<Long>(GenericErrorDataBaseModel.class, "lastUpdated");

  public static final Property<String> activationErrors = new Property<String>(GenericErrorDataBaseModel.class, "activationErrors");

  public static final Property<String> serviceErrors = new Property<String>(GenericErrorDataBaseModel.class, "serviceErrors");

  public static final Property<String> redirectionToRechargeErrors = new Property<String>(GenericErrorDataBaseModel.class, "redirectionToRechargeErrors");

  public static final Property<String> restartCidFlowErrorCodes = new Property<String>(GenericErrorDataBaseModel.class, "restartCidFlowErrorCodes");

  /**
   * Same order as the CREATE TABLE columns; getAllColumnProperties hands out this one array
   * instance.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,lastUpdated,activationErrors,serviceErrors,redirectionToRechargeErrors,restartCidFlowErrorCodes};

  public GenericErrorDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<GenericErrorDataBaseModel> getModelClass() {
    return GenericErrorDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`GenericErrorDataBaseModel`";
  }

  @Override
  public final GenericErrorDataBaseModel newInstance() {
    return new GenericErrorDataBaseModel();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // With INSERT OR IGNORE, an insert whose id already exists is skipped silently and leaves the
    // stored row as it was.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // With UPDATE OR REPLACE, a key collision caused by SET `id` removes the other row rather than
    // raising an error.
    return ConflictAction.REPLACE;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      GenericErrorDataBaseModel model, int start) {
    // Offsets every index by start. Start 0 fills the five placeholders of
    // getInsertStatementQuery. Start 1, from bindToStatement, puts lastUpdated at 2 and
    // restartCidFlowErrorCodes at 6, behind the id at 1 in getCompiledStatementQuery.
    statement.bindLong(1 + start, model.getLastUpdated());
    // bindStringOrNull writes SQL NULL for a null field, so a model built with the empty
    // constructor can still be saved.
    statement.bindStringOrNull(2 + start, model.getActivationErrors());
    statement.bindStringOrNull(3 + start, model.getServiceErrors());
    statement.bindStringOrNull(4 + start, model.getRedirectionToRechargeErrors());
    statement.bindStringOrNull(5 + start, model.getRestartCidFlowErrorCodes());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      GenericErrorDataBaseModel model) {
    // Seven placeholders: id at 1 for SET `id`=?, the five data columns at 2 to 6, and id again at
    // 7 for WHERE `id`=?, so an update never changes the key.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getLastUpdated());
    statement.bindStringOrNull(3, model.getActivationErrors());
    statement.bindStringOrNull(4, model.getServiceErrors());
    statement.bindStringOrNull(5, model.getRedirectionToRechargeErrors());
    statement.bindStringOrNull(6, model.getRestartCidFlowErrorCodes());
    statement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      GenericErrorDataBaseModel model) {
    // Only this variant carries `id`; bindToInsertValues leaves it out so an insert through
    // ContentValues gets its key from SQLite.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      GenericErrorDataBaseModel model) {
    values.put("`lastUpdated`", model.getLastUpdated());
    // ContentValues.put with a null String stores NULL for that column.
    values.put("`activationErrors`", model.getActivationErrors());
    values.put("`serviceErrors`", model.getServiceErrors());
    values.put("`redirectionToRechargeErrors`", model.getRedirectionToRechargeErrors());
    values.put("`restartCidFlowErrorCodes`", model.getRestartCidFlowErrorCodes());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      GenericErrorDataBaseModel model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      GenericErrorDataBaseModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(GenericErrorDataBaseModel model, DatabaseWrapper wrapper) {
    // Returns false at once for an id of 0 or less, the value of an unsaved model, and only then
    // counts rows matching the primary key.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(GenericErrorDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final Number getAutoIncrementingId(GenericErrorDataBaseModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // The TEXT columns have no NOT NULL constraint, matching the nullable bindings; AUTOINCREMENT
    // keeps deleted ids from being handed out again.
    return "CREATE TABLE IF NOT EXISTS `GenericErrorDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lastUpdated` INTEGER, `activationErrors` TEXT, `serviceErrors` TEXT, `redirectionToRechargeErrors` TEXT, `restartCidFlowErrorCodes` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR IGNORE INTO `GenericErrorDataBaseModel`(`lastUpdated`,`activationErrors`,`serviceErrors`,`redirectionToRechargeErrors`,`restartCidFlowErrorCodes`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `GenericErrorDataBaseModel`(`id`,`lastUpdated`,`activationErrors`,`serviceErrors`,`redirectionToRechargeErrors`,`restartCidFlowErrorCodes`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `GenericErrorDataBaseModel` SET `id`=?,`lastUpdated`=?,`activationErrors`=?,`serviceErrors`=?,`redirectionToRechargeErrors`=?,`restartCidFlowErrorCodes`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `GenericErrorDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final void updateAutoIncrement(GenericErrorDataBaseModel model, Number id) {
    // Narrows the generated row id to int for the model's int id field, so later updates, deletes
    // and exists checks target the inserted row.
    model.setId(id.intValue());
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(GenericErrorDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, GenericErrorDataBaseModel model) {
    // Columns are looked up by name; a missing column gives 0 for the numbers and null for the
    // strings instead of an exception.
    model.setId(cursor.getIntOrDefault("id"));
    model.setLastUpdated(cursor.getLongOrDefault("lastUpdated"));
    model.setActivationErrors(cursor.getStringOrDefault("activationErrors"));
    model.setServiceErrors(cursor.getStringOrDefault("serviceErrors"));
    model.setRedirectionToRechargeErrors(cursor.getStringOrDefault("redirectionToRechargeErrors"));
    model.setRestartCidFlowErrorCodes(cursor.getStringOrDefault("restartCidFlowErrorCodes"));
  }

  @Override
  public final ModelSaver<GenericErrorDataBaseModel> createSingleModelSaver() {
    // The auto-increment saver inserts without the id column and passes the generated row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<GenericErrorDataBaseModel>();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Accepts both quoted and unquoted names by quoting first; any name not in this table throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`lastUpdated`": {
        return lastUpdated;
      }
      case "`activationErrors`": {
        return activationErrors;
      }
      case "`serviceErrors`": {
        return serviceErrors;
      }
      case "`redirectionToRechargeErrors`": {
        return redirectionToRechargeErrors;
      }
      case "`restartCidFlowErrorCodes`": {
        return restartCidFlowErrorCodes;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
