/*
 * Maps UrlDataBaseModel objects to and from the SQLite table `UrlDataBaseModel`, which has an
 * auto-incrementing integer id and two text columns, key and url. DBFlow's ModelAdapter drives
 * these methods. The binding methods fill prepared statements or ContentValues in the column order
 * id, key, url. loadFromCursor reads a row back into an instance made by newInstance, and
 * updateAutoIncrement writes the id SQLite assigns on insert back into the model. Plain inserts
 * leave id out so SQLite picks it; inserts ignore conflicts and updates replace on conflict.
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

public final class UrlDataBaseModel_Table extends ModelAdapter<UrlDataBaseModel> {


  public static final Property<Integer> id = new Property<>(UrlDataBaseModel.class, "id");

  public static final Property<String> key = new Property<>(UrlDataBaseModel.class, "key");

  public static final Property<String> url = new Property<>(UrlDataBaseModel.class, "url");

  /**
   * Order id, key, url matches the placeholder order of getCompiledStatementQuery and the binding
   * in bindToStatement.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, key,url};

  @Override
  public final Number getAutoIncrementingId(UrlDataBaseModel model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Class<UrlDataBaseModel> getModelClass() {
    return UrlDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`UrlDataBaseModel`";
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Pairs with the "INSERT OR IGNORE" text of both insert queries: a conflicting insert is
    // skipped rather than failing.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Pairs with "UPDATE OR REPLACE" in getUpdateStatementQuery, so an update that hits a
    // constraint overwrites the conflicting row.
    return ConflictAction.REPLACE;
  }

  public UrlDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final void updateAutoIncrement(UrlDataBaseModel model, Number id) {
    // intValue keeps only the low 32 bits, so only row ids within int range come back unchanged.
    model.setId(id.intValue());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UrlDataBaseModel model, int start) {
    // start shifts the placeholder indexes. The insert query binds with start 0, putting key at 1
    // and url at 2. The update and full statements pass 1, putting key at 2 and url at 3 after id
    // at 1. A null string is bound as SQL NULL.
    statement.bindStringOrNull(1 + start, model.getKey());
    statement.bindStringOrNull(2 + start, model.getUrl());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UrlDataBaseModel model) {
    // The update query has four placeholders, SET id=?, key=?, url=? WHERE id=?. Positions 1 and 4
    // both get the model's id, so the row is matched by its id and keeps it.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
    statement.bindLong(1 + 3, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, UrlDataBaseModel model) {
    // Keys are backtick-quoted exactly as the column names appear in the queries.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UrlDataBaseModel model) {
    values.put("`key`", model.getKey());
    values.put("`url`", model.getUrl());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UrlDataBaseModel model) {
    // Fills the three placeholders of getCompiledStatementQuery: id at 1, key at 2, url at 3.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UrlDataBaseModel model) {
    // Binds the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(UrlDataBaseModel model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as never saved and returns false without touching the database.
    // Otherwise it checks whether any row matches the id clause.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(UrlDataBaseModel.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UrlDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UrlDataBaseModel model) {
    // The OrDefault getters fall back to a default (0 or null) when the column is absent or NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setKey(cursor.getStringOrDefault("key"));
    model.setUrl(cursor.getStringOrDefault("url"));
  }

  @Override
  public final UrlDataBaseModel newInstance() {
    return new UrlDataBaseModel();
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run again on an existing database without error.
    return "CREATE TABLE IF NOT EXISTS `UrlDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `url` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR IGNORE INTO `UrlDataBaseModel`(`key`,`url`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `UrlDataBaseModel`(`id`,`key`,`url`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UrlDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `UrlDataBaseModel` SET `id`=?,`key`=?,`url`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<UrlDataBaseModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "id" and "`id`" both reach the same case.
    // Any other name throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`key`": {
        return key;
      }
      case "`url`": {
        return url;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
