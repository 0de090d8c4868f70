/*
 * Maps RollingBannerDataBaseModel objects to and from rows of the `RollingBannerDataBaseModel`
 * SQLite table through DBFlow's ModelAdapter. The static Property fields name each column for
 * query building. The bind methods copy model fields into statements or ContentValues in a fixed
 * column order, and that order must match the placeholders in the SQL strings returned further
 * down. loadFromCursor reads a row back into a model. The id column is autoincrement, so plain
 * inserts leave it out, and updateAutoIncrement writes the new key back onto the model.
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

public final class RollingBannerDataBaseModel_Table extends ModelAdapter<RollingBannerDataBaseModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(RollingBannerDataBaseModel.class, "id");

  public static final Property<Integer> modelId = new Property<Integer>(RollingBannerDataBaseModel.class, "modelId");

  public static final Property<Double> minBalance = new Property<Double>(RollingBannerDataBaseModel.class, "minBalance");

  public static final Property<Double> maxBalance = new Property<Double>(RollingBannerDataBaseModel.class, "maxBalance");

  public static final Property<String> availableOnlyForUserLists = new Property<String>(RollingBannerDataBaseModel.class, "availableOnlyForUserLists");

  public static final Property<String> notAvailableOnlyForUserLists = new Property<String>(RollingBannerDataBaseModel.class, "notAvailableOnlyForUserLists");

  public static final Property<String> onlyForPhonePlan = new Property<String>(RollingBannerDataBaseModel.class, "onlyForPhonePlan");

  public static final Property<String> rules = new Property<String>(RollingBannerDataBaseModel.class, "rules");

  public static final Property<String> banners = new Property<String>(RollingBannerDataBaseModel.class, "banners");

  /**
   * Listed in the same order as the columns in getCreationQuery; getAllColumnProperties returns
   * this same array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,modelId,minBalance,maxBalance,availableOnlyForUserLists,notAvailableOnlyForUserLists,onlyForPhonePlan,rules,banners};

  public RollingBannerDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Class<RollingBannerDataBaseModel> getModelClass() {
    return RollingBannerDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`RollingBannerDataBaseModel`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // The result is the backtick-quoted form despite the variable's name, which is why every case
    // label carries backticks; both "id" and "`id`" reach the first case.
    String columnNameNoQuotes = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameNoQuotes) {
      case "`id`": {
        return id;
      }
      case "`modelId`": {
        return modelId;
      }
      case "`minBalance`": {
        return minBalance;
      }
      case "`maxBalance`": {
        return maxBalance;
      }
      case "`availableOnlyForUserLists`": {
        return availableOnlyForUserLists;
      }
      case "`notAvailableOnlyForUserLists`": {
        return notAvailableOnlyForUserLists;
      }
      case "`onlyForPhonePlan`": {
        return onlyForPhonePlan;
      }
      case "`rules`": {
        return rules;
      }
      case "`banners`": {
        return banners;
      }
      default: {
        // Any name outside this table's nine columns, for example "balance", ends up here instead
        // of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(RollingBannerDataBaseModel model, Number id) {
    // Receives the row id the database assigned after an insert; intValue narrows it to the int
    // field.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RollingBannerDataBaseModel model) {
    // A value of 0 or below counts as not yet saved, as exists shows.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToInsertStatement(DatabaseStatement statement,
      RollingBannerDataBaseModel model, int start) {
    // Slots are 1..8 shifted by start: with start 0 they fill the eight placeholders of
    // getInsertStatementQuery, and with start 1 (from bindToStatement) modelId moves to slot 2
    // after id. Numbers are bound as primitives, while strings go through bindStringOrNull so that
    // a null field becomes SQL NULL.
    statement.bindLong(1 + start, model.getModelId());
    statement.bindDouble(2 + start, model.getMinBalance());
    statement.bindDouble(3 + start, model.getMaxBalance());
    statement.bindStringOrNull(4 + start, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(5 + start, model.getNotAvailableOnlyForUserLists());
    statement.bindStringOrNull(6 + start, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(7 + start, model.getRules());
    statement.bindStringOrNull(8 + start, model.getBanners());
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToInsertValues(ContentValues values,
      RollingBannerDataBaseModel model) {
    // Keys are the quoted column names; id is left out so the database assigns it.
    values.put("`modelId`", model.getModelId());
    values.put("`minBalance`", model.getMinBalance());
    values.put("`maxBalance`", model.getMaxBalance());
    values.put("`availableOnlyForUserLists`", model.getAvailableOnlyForUserLists());
    values.put("`notAvailableOnlyForUserLists`", model.getNotAvailableOnlyForUserLists());
    values.put("`onlyForPhonePlan`", model.getOnlyForPhonePlan());
    values.put("`rules`", model.getRules());
    values.put("`banners`", model.getBanners());
  }

  @Override
  public final void bindToContentValues(ContentValues values, RollingBannerDataBaseModel model) {
    // Same as the insert values plus the id, for callers that write the key explicitly.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToStatement(DatabaseStatement statement, RollingBannerDataBaseModel model) {
    // Slot 1 holds id, which is why the remaining columns are bound with start 1 to match the nine
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToUpdateStatement(DatabaseStatement statement,
      RollingBannerDataBaseModel model) {
    // Slots 1-9 fill the SET list in column order and slot 10 fills WHERE; id is bound twice, so a
    // model with id 5 produces SET `id`=5 … WHERE `id`=5 and keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getModelId());
    statement.bindDouble(3, model.getMinBalance());
    statement.bindDouble(4, model.getMaxBalance());
    statement.bindStringOrNull(5, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(6, model.getNotAvailableOnlyForUserLists());
    statement.bindStringOrNull(7, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(8, model.getRules());
    statement.bindStringOrNull(9, model.getBanners());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final boolean exists(RollingBannerDataBaseModel model, DatabaseWrapper wrapper) {
    // Short-circuits for id 0 or below, so an unsaved model never runs the query; for id 7 it
    // counts rows WHERE `id`=7 and is true if any exist.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(RollingBannerDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final OperatorGroup getPrimaryConditionClause(RollingBannerDataBaseModel model) {
    // Condition on the primary key only; other columns play no part in matching a row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Agrees with the "INSERT OR IGNORE" text below: an insert that hits a constraint conflict is
    // skipped instead of raising an error.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Agrees with "UPDATE OR REPLACE": on a conflict the conflicting row is replaced.
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getCreationQuery() {
    // Doubles are stored as REAL and each list-like field as a single TEXT value; IF NOT EXISTS
    // lets this run again on an existing database without error.
    return "CREATE TABLE IF NOT EXISTS `RollingBannerDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `modelId` INTEGER, `minBalance` REAL, `maxBalance` REAL, `availableOnlyForUserLists` TEXT, `notAvailableOnlyForUserLists` TEXT, `onlyForPhonePlan` TEXT, `rules` TEXT, `banners` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eight placeholders without id, filled by bindToInsertStatement with start 0.
    return "INSERT OR IGNORE INTO `RollingBannerDataBaseModel`(`modelId`,`minBalance`,`maxBalance`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`onlyForPhonePlan`,`rules`,`banners`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders with id first, filled by bindToStatement.
    return "INSERT OR IGNORE INTO `RollingBannerDataBaseModel`(`id`,`modelId`,`minBalance`,`maxBalance`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`onlyForPhonePlan`,`rules`,`banners`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Ten placeholders, nine for SET and one for WHERE, filled by bindToUpdateStatement.
    return "UPDATE OR REPLACE `RollingBannerDataBaseModel` SET `id`=?,`modelId`=?,`minBalance`=?,`maxBalance`=?,`availableOnlyForUserLists`=?,`notAvailableOnlyForUserLists`=?,`onlyForPhonePlan`=?,`rules`=?,`banners`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is bound by bindToDeleteStatement.
    return "DELETE FROM `RollingBannerDataBaseModel` WHERE `id`=?";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void loadFromCursor(FlowCursor cursor, RollingBannerDataBaseModel model) {
    // Columns are looked up by name, so column order in the cursor does not matter; each OrDefault
    // getter falls back to its type's default when the column is missing or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setModelId(cursor.getIntOrDefault("modelId"));
    model.setMinBalance(cursor.getDoubleOrDefault("minBalance"));
    model.setMaxBalance(cursor.getDoubleOrDefault("maxBalance"));
    model.setAvailableOnlyForUserLists(cursor.getStringOrDefault("availableOnlyForUserLists"));
    model.setNotAvailableOnlyForUserLists(cursor.getStringOrDefault("notAvailableOnlyForUserLists"));
    model.setOnlyForPhonePlan(cursor.getStringOrDefault("onlyForPhonePlan"));
    model.setRules(cursor.getStringOrDefault("rules"));
    model.setBanners(cursor.getStringOrDefault("banners"));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToDeleteStatement(DatabaseStatement statement,
      RollingBannerDataBaseModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final ModelSaver<RollingBannerDataBaseModel> createSingleModelSaver() {
    // Matches the autoincrement setup above, together with updateAutoIncrement and
    // getAutoIncrementingColumnName.
    return new AutoIncrementModelSaver<RollingBannerDataBaseModel>();
  }

  @Override
  public final RollingBannerDataBaseModel newInstance() {
    return new RollingBannerDataBaseModel();
  }
}
