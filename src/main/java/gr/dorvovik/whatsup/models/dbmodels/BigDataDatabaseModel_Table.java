/*
 * Maps BigDataDatabaseModel to the SQLite table `BigDataDatabaseModel` for DBFlow by supplying the
 * create, insert, update and delete SQL and binding each model field to its `?` placeholder by
 * position. Typed Property constants name the columns for building queries, and getProperty
 * resolves a column name to one of them. Inserts leave out id so SQLite assigns it, and
 * AutoIncrementModelSaver then stores the new key back through updateAutoIncrement. Updates,
 * deletes and exists() all select the row by id. The column order in each SQL string, in the bind
 * methods and in ALL_COLUMN_PROPERTIES must stay the same, or values land in the wrong columns.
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

public final class BigDataDatabaseModel_Table extends ModelAdapter<BigDataDatabaseModel> {
  /**
   * Primary Key {@link com.raizlabs.android.dbflow.annotation.PrimaryKey}
   */
  public static final Property<Integer> id = new Property<>(BigDataDatabaseModel.class, "id");

  /**
   * Each constant pairs the model class with a bare column name and is used to build typed
   * conditions, such as the id.eq(...) in getPrimaryConditionClause.
   */
  public static final Property<String> carrierName1 = new Property<>(BigDataDatabaseModel.class, "carrierName1");

  public static final Property<String> carrierName2 = new Property<>(BigDataDatabaseModel.class, "carrierName2");

  public static final Property<String> connectionType = new Property<>(BigDataDatabaseModel.class, "connectionType");

  public static final Property<String> ipv6 = new Property<>(BigDataDatabaseModel.class, "ipv6");

  public static final Property<String> ip = new Property<>(BigDataDatabaseModel.class, "ip");

  public static final Property<String> simNumber1 = new Property<>(BigDataDatabaseModel.class, "simNumber1");

  public static final Property<String> simNumber2 = new Property<>(BigDataDatabaseModel.class, "simNumber2");

  public static final Property<String> ssid = new Property<>(BigDataDatabaseModel.class, "ssid");

  public static final Property<String> time = new Property<>(BigDataDatabaseModel.class, "time");

  /**
   * Listed in the same column order as getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties hands out this one shared array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, carrierName1, carrierName2, connectionType, ipv6, ip, simNumber1, simNumber2, ssid, time};

  public BigDataDatabaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BigDataDatabaseModel> getModelClass() {
    return BigDataDatabaseModel.class;
  }

  @Override
  public final String getTableName() {
    // Returned with backticks so it can be placed into generated SQL unchanged.
    return "`BigDataDatabaseModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BigDataDatabaseModel newInstance() {
    return new BigDataDatabaseModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Adds backticks when the caller left them off, so "ip" and "`ip`" both reach the `ip` case. A
    // name that matches no column, such as "id2", falls to the default and throws
    // IllegalArgumentException.
    final String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`id`": {
        return id;
      }
      case "`carrierName1`": {
        return carrierName1;
      }
      case "`carrierName2`": {
        return carrierName2;
      }
      case "`connectionType`": {
        return connectionType;
      }
      case "`ipv6`": {
        return ipv6;
      }
      case "`ip`": {
        return ip;
      }
      case "`simNumber1`": {
        return simNumber1;
      }
      case "`simNumber2`": {
        return simNumber2;
      }
      case "`ssid`": {
        return ssid;
      }
      case "`time`": {
        return time;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the same column that getCreationQuery declares as INTEGER PRIMARY KEY AUTOINCREMENT,
    // here without backticks.
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BigDataDatabaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `carrierName1` TEXT, `carrierName2` TEXT, `connectionType` TEXT, `ipv6` TEXT, `ip` TEXT, `simNumber1` TEXT, `simNumber2` TEXT, `ssid` TEXT, `time` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so SQLite picks the next key. With OR IGNORE, a row that breaks a constraint is
    // skipped without an error instead of aborting the statement.
    return "INSERT OR IGNORE INTO `BigDataDatabaseModel`(`carrierName1`,`carrierName2`,`connectionType`,`ipv6`,`ip`,`simNumber1`,`simNumber2`,`ssid`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has eleven placeholders. id is bound at 1 in the SET list and again at 11 in the WHERE
    // clause, both from the same model id, so an update never moves a row to a different key.
    return "UPDATE OR REPLACE `BigDataDatabaseModel` SET `id`=?,`carrierName1`=?,`carrierName2`=?,`connectionType`=?,`ipv6`=?,`ip`=?,`simNumber1`=?,`simNumber2`=?,`ssid`=?,`time`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BigDataDatabaseModel` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with id as the first of ten placeholders, which is the layout
    // bindToStatement fills.
    return "INSERT OR IGNORE INTO `BigDataDatabaseModel`(`id`,`carrierName1`,`carrierName2`,`connectionType`,`ipv6`,`ip`,`simNumber1`,`simNumber2`,`ssid`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binds the nine non-key columns starting after `start`. With start 0 they take placeholders 1
   * to 9 of getInsertStatementQuery; bindToStatement passes 1, so they take 2 to 10 after id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      BigDataDatabaseModel model, int start) {
    // bindStringOrNull binds SQL NULL for a null field instead of failing.
    statement.bindStringOrNull(1 + start, model.getCarrierName1());
    statement.bindStringOrNull(2 + start, model.getCarrierName2());
    statement.bindStringOrNull(3 + start, model.getConnectionType());
    statement.bindStringOrNull(4 + start, model.getIpv6());
    statement.bindStringOrNull(5 + start, model.getIp());
    statement.bindStringOrNull(6 + start, model.getSimNumber1());
    statement.bindStringOrNull(7 + start, model.getSimNumber2());
    statement.bindStringOrNull(8 + start, model.getSsid());
    statement.bindStringOrNull(9 + start, model.getTime());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BigDataDatabaseModel model) {
    // Keys carry backticks to match the quoted column names used in the SQL strings.
    values.put("`carrierName1`", model.getCarrierName1());
    values.put("`carrierName2`", model.getCarrierName2());
    values.put("`connectionType`", model.getConnectionType());
    values.put("`ipv6`", model.getIpv6());
    values.put("`ip`", model.getIp());
    values.put("`simNumber1`", model.getSimNumber1());
    values.put("`simNumber2`", model.getSimNumber2());
    values.put("`ssid`", model.getSsid());
    values.put("`time`", model.getTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BigDataDatabaseModel model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BigDataDatabaseModel model) {
    // Mirrors the placeholder order of getUpdateStatementQuery: the id, then the nine text columns
    // at 2 to 10, then the id again for WHERE.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getCarrierName1());
    statement.bindStringOrNull(3, model.getCarrierName2());
    statement.bindStringOrNull(4, model.getConnectionType());
    statement.bindStringOrNull(5, model.getIpv6());
    statement.bindStringOrNull(6, model.getIp());
    statement.bindStringOrNull(7, model.getSimNumber1());
    statement.bindStringOrNull(8, model.getSimNumber2());
    statement.bindStringOrNull(9, model.getSsid());
    statement.bindStringOrNull(10, model.getTime());
    statement.bindLong(11, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BigDataDatabaseModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void updateAutoIncrement(BigDataDatabaseModel model, Number id) {
    // Converts the generated key, which arrives as a Number, into the model's int field.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BigDataDatabaseModel model) {
    return model.getId();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BigDataDatabaseModel model) {
    // The OrDefault reads return a default value instead of throwing when a column is NULL or not
    // in the cursor, so a partial projection still loads.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCarrierName1(cursor.getStringOrDefault("carrierName1"));
    model.setCarrierName2(cursor.getStringOrDefault("carrierName2"));
    model.setConnectionType(cursor.getStringOrDefault("connectionType"));
    model.setIpv6(cursor.getStringOrDefault("ipv6"));
    model.setIp(cursor.getStringOrDefault("ip"));
    model.setSimNumber1(cursor.getStringOrDefault("simNumber1"));
    model.setSimNumber2(cursor.getStringOrDefault("simNumber2"));
    model.setSsid(cursor.getStringOrDefault("ssid"));
    model.setTime(cursor.getStringOrDefault("time"));
  }

  @Override
  public final boolean exists(BigDataDatabaseModel model, DatabaseWrapper wrapper) {
    // Short-circuits for an id of 0 or below, so a model that was never inserted returns false
    // without a query; otherwise it checks whether any row matches the id clause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(BigDataDatabaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BigDataDatabaseModel model) {
    // Builds the single condition `id` = model id that update, delete and exists use to pick one
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Kept in step with the OR IGNORE in the insert queries.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Kept in step with the OR REPLACE in the update query, under which a conflicting row is
    // replaced.
    return ConflictAction.REPLACE;
  }

  @Override
  public final void bindToContentValues(ContentValues values, BigDataDatabaseModel model) {
    // Puts id first and then reuses bindToInsertValues for the other nine columns, so those two
    // methods must stay in step.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final ModelSaver<BigDataDatabaseModel> createSingleModelSaver() {
    // Gives each save the auto-increment path: insert without id, then write the new key back into
    // the model.
    return new AutoIncrementModelSaver<>();
  }
}
