/*
 * Maps FlexyGroupDataBaseModel objects to and from the SQLite table `FlexyGroupDataBaseModel` for
 * DBFlow, using an auto-increment integer id and three TEXT columns. The SQL strings and the bind
 * methods must agree on column order. The insert query leaves id out so SQLite assigns it, while
 * the compiled and update queries include it, and each bind method fills the placeholders in that
 * same sequence. Reads go the other way through loadFromCursor. Existence checks, updates and
 * deletes all identify a row by id alone.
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

public final class FlexyGroupDataBaseModel_Table extends ModelAdapter<FlexyGroupDataBaseModel> {
  public static final Property<Integer> id = new Property<Integer>(FlexyGroupDataBaseModel.class, "id");

  public static final Property<String> name = new Property<String>(FlexyGroupDataBaseModel.class, "name");

  public static final Property<String> flexyProducts = new Property<String>(FlexyGroupDataBaseModel.class, "flexyProducts");

  public static final Property<String> categoriesInfo = new Property<String>(FlexyGroupDataBaseModel.class, "categoriesInfo");

  /**
   * Column handles listed in the same order as the creation query and the compiled insert, so code
   * that walks all columns sees them in table order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,flexyProducts,categoriesInfo};

  public FlexyGroupDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FlexyGroupDataBaseModel> getModelClass() {
    return FlexyGroupDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`FlexyGroupDataBaseModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, FlexyGroupDataBaseModel model,
      int start) {
    // Fills placeholders start+1 to start+3. With start 0 these are the three ? of
    // getInsertStatementQuery, and a null string is bound as SQL NULL rather than failing.
    sqLiteStatement.bindStringOrNull(start + 1, model.getName());
    sqLiteStatement.bindStringOrNull(start + 2, model.getFlexyProducts());
    sqLiteStatement.bindStringOrNull(start + 3, model.getCategoriesInfo());
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void updateAutoIncrement(FlexyGroupDataBaseModel model, Number id) {
    // Receives the key SQLite generated for a new row and stores it on the model. intValue keeps
    // only the low 32 bits, so a key above Integer.MAX_VALUE would not round-trip.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(FlexyGroupDataBaseModel model) {
    return model.getId();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FlexyGroupDataBaseModel model) {
    values.put("`name`", model.getName());
    values.put("`flexyProducts`", model.getFlexyProducts());
    values.put("`categoriesInfo`", model.getCategoriesInfo());
  }

  @Override
  public final void bindToContentValues(ContentValues values, FlexyGroupDataBaseModel model) {
    // id is put before delegating, so the values hold all four columns. bindToInsertValues on its
    // own leaves id out so SQLite can assign it.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, FlexyGroupDataBaseModel model) {
    // Binds id to placeholder 1 and shifts the rest by one, since start 1 gives 2, 3 and 4. This
    // matches the four ? of getCompiledStatementQuery.
    sqLiteStatement.bindLong(1, model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      FlexyGroupDataBaseModel model) {
    // Placeholders 1 to 4 are the SET list and 5 is the WHERE id, so the same id is bound twice
    // and the row is rewritten under its current key.
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getName());
    sqLiteStatement.bindStringOrNull(3, model.getFlexyProducts());
    sqLiteStatement.bindStringOrNull(4, model.getCategoriesInfo());
    sqLiteStatement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      FlexyGroupDataBaseModel model) {
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(FlexyGroupDataBaseModel model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative, such as one never saved, counts as absent without running
    // a query. Otherwise a SELECT COUNT filtered on id decides.
    return model.getId() > 0 && SQLite.selectCountOf().from(FlexyGroupDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FlexyGroupDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both name and `name` reach the same case.
    // Any other column name throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified with the class name because the parameter called name shadows the static
        // column field inside this method.
        return FlexyGroupDataBaseModel_Table.name;
      }
      case "`flexyProducts`": {
        return flexyProducts;
      }
      case "`categoriesInfo`": {
        return categoriesInfo;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `FlexyGroupDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `flexyProducts` TEXT, `categoriesInfo` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // OR IGNORE makes an insert that hits a constraint conflict skip the row silently instead of
    // raising an error. getInsertOnConflictAction reports the same choice.
    return "INSERT OR IGNORE INTO `FlexyGroupDataBaseModel`(`name`,`flexyProducts`,`categoriesInfo`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `FlexyGroupDataBaseModel`(`id`,`name`,`flexyProducts`,`categoriesInfo`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // OR REPLACE means that if the written id collides with another row, that row is removed and
    // this one stored, matching getUpdateOnConflictAction.
    return "UPDATE OR REPLACE `FlexyGroupDataBaseModel` SET `id`=?,`name`=?,`flexyProducts`=?,`categoriesInfo`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FlexyGroupDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FlexyGroupDataBaseModel model) {
    // The OrDefault getters fall back to 0 for the int and null for strings when a column is NULL
    // or missing from the cursor.
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
    model.setFlexyProducts(cursor.getStringOrDefault("flexyProducts"));
    model.setCategoriesInfo(cursor.getStringOrDefault("categoriesInfo"));
  }

  @Override
  public final ModelSaver<FlexyGroupDataBaseModel> createSingleModelSaver() {
    // Works with getAutoIncrementingColumnName and updateAutoIncrement so that saving a new model
    // lets SQLite pick the id and writes that key back onto the object.
    return new AutoIncrementModelSaver<FlexyGroupDataBaseModel>();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final FlexyGroupDataBaseModel newInstance() {
    // Rows are loaded by creating a blank instance here and filling it in loadFromCursor, which is
    // why the model needs a no-argument constructor.
    return new FlexyGroupDataBaseModel();
  }
}
