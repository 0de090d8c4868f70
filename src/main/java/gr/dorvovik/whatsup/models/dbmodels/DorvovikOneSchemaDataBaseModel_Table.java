/*
 * Maps DorvovikOneSchemaDataBaseModel objects to SQLite rows for DBFlow. The static Property
 * fields name each column for typed queries. The bind methods copy model getters into numbered
 * statement parameters or ContentValues, and loadFromCursor copies a row back through the setters.
 * The id column is an autoincrement primary key, so plain inserts leave it out, and the
 * AutoIncrementModelSaver writes the generated key back through updateAutoIncrement. Parameters
 * are bound by position, and booleans are stored as INTEGER 0 or 1.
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

/**
 * Adapter that maps DorvovikOneSchemaDataBaseModel rows to and from SQLite; every column list below
 * must keep the same order and names as the creation query.
 */
public final class DorvovikOneSchemaDataBaseModel_Table extends ModelAdapter<DorvovikOneSchemaDataBaseModel> {
  public static final Property<Integer> id = new Property<Integer>(DorvovikOneSchemaDataBaseModel.class, "id");

  public static final Property<String> listOfCustomers = new Property<String>(DorvovikOneSchemaDataBaseModel.class, "listOfCustomers");

  public static final Property<String> adt = new Property<String>(DorvovikOneSchemaDataBaseModel.class, "adt");

  public static final Property<String> afm = new Property<String>(DorvovikOneSchemaDataBaseModel.class, "afm");

  public static final Property<String> documentType = new Property<String>(DorvovikOneSchemaDataBaseModel.class, "documentType");

  public static final Property<String> schemaId = new Property<String>(DorvovikOneSchemaDataBaseModel.class, "schemaId");

  public static final Property<Boolean> showBanner = new Property<Boolean>(DorvovikOneSchemaDataBaseModel.class, "showBanner");

  public static final Property<Boolean> welcome = new Property<Boolean>(DorvovikOneSchemaDataBaseModel.class, "welcome");

  public static final Property<Boolean> msisdnHasSchema = new Property<Boolean>(DorvovikOneSchemaDataBaseModel.class, "msisdnHasSchema");

  /**
   * Keeps the creation-query column order. getAllColumnProperties returns this same static array
   * rather than a copy, so anything that writes into the returned array changes it for every
   * caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,listOfCustomers,adt,afm,documentType,schemaId,showBanner,welcome,msisdnHasSchema};

  public DorvovikOneSchemaDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final ModelSaver<DorvovikOneSchemaDataBaseModel> createSingleModelSaver() {
    // An autoincrement saver suits this table because id is generated by SQLite. It relies on
    // getAutoIncrementingColumnName, getAutoIncrementingId and updateAutoIncrement to tell it
    // which column holds the key and to store the key back on the model.
    return new AutoIncrementModelSaver<DorvovikOneSchemaDataBaseModel>();
  }

  @Override
  public final Class<DorvovikOneSchemaDataBaseModel> getModelClass() {
    return DorvovikOneSchemaDataBaseModel.class;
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
    // Normalises the name to its backticked form, so both "id" and "`id`" reach the "`id`" case.
    // Matching is case-sensitive, so "ID" falls through to the exception.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`listOfCustomers`": {
        return listOfCustomers;
      }
      case "`adt`": {
        return adt;
      }
      case "`afm`": {
        return afm;
      }
      case "`documentType`": {
        return documentType;
      }
      case "`schemaId`": {
        return schemaId;
      }
      case "`showBanner`": {
        return showBanner;
      }
      case "`welcome`": {
        return welcome;
      }
      case "`msisdnHasSchema`": {
        return msisdnHasSchema;
      }
      default: {
        // An unknown column fails fast rather than returning null, so a typo or another table's
        // column surfaces at the call site.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, matching how the table is quoted in every SQL string below.
    return "`DorvovikOneSchemaDataBaseModel`";
  }

  @Override
  public final void updateAutoIncrement(DorvovikOneSchemaDataBaseModel model, Number id) {
    // The generated row id may arrive as a long, and intValue narrows it, so a key above
    // Integer.MAX_VALUE would wrap around to a negative int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DorvovikOneSchemaDataBaseModel model) {
    return model.getId();
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // IGNORE matches the "INSERT OR IGNORE" in both insert queries, so an insert that hits a
    // constraint is skipped without an error.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // REPLACE matches the "UPDATE OR REPLACE" in getUpdateStatementQuery.
    return ConflictAction.REPLACE;
  }

  @Override
  public final void bindToContentValues(ContentValues values, DorvovikOneSchemaDataBaseModel model) {
    // Unlike bindToInsertValues, this also carries the id, so the values describe the whole row.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DorvovikOneSchemaDataBaseModel model,
      int start) {
    // The start offset shifts every slot. With start 0 these fill slots 1 to 8 of
    // getInsertStatementQuery. With start 1, as called from bindToStatement, they fill slots 2 to
    // 9 after id takes slot 1.
    statement.bindStringOrNull(1 + start, model.getListOfCustomers());
    statement.bindStringOrNull(2 + start, model.getAdt());
    statement.bindStringOrNull(3 + start, model.getAfm());
    statement.bindStringOrNull(4 + start, model.getDocumentType());
    statement.bindStringOrNull(5 + start, model.getSchemaId());
    // The three flags are bound as 1L or 0L to fit their INTEGER columns; for example, true
    // becomes 1.
    statement.bindLong(6 + start, model.isShowBanner() ? 1L : 0L);
    statement.bindLong(7 + start, model.isWelcome() ? 1L : 0L);
    statement.bindLong(8 + start, model.isMsisdnHasSchema() ? 1L : 0L);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DorvovikOneSchemaDataBaseModel model) {
    values.put("`listOfCustomers`", model.getListOfCustomers());
    values.put("`adt`", model.getAdt());
    values.put("`afm`", model.getAfm());
    values.put("`documentType`", model.getDocumentType());
    values.put("`schemaId`", model.getSchemaId());
    // ContentValues gets the same 1 or 0 encoding as the statement binds, so rows written either
    // way read back alike.
    values.put("`showBanner`", model.isShowBanner() ? 1 : 0);
    values.put("`welcome`", model.isWelcome() ? 1 : 0);
    values.put("`msisdnHasSchema`", model.isMsisdnHasSchema() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DorvovikOneSchemaDataBaseModel model) {
    // Pairs with getCompiledStatementQuery, whose nine placeholders begin with id.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      DorvovikOneSchemaDataBaseModel model) {
    // Slot 1 is the SET id and slot 10 is the WHERE id. Both come from the same getter, so the row
    // keeps its key, and slots 2 to 9 carry the other columns in creation order.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getListOfCustomers());
    statement.bindStringOrNull(3, model.getAdt());
    statement.bindStringOrNull(4, model.getAfm());
    statement.bindStringOrNull(5, model.getDocumentType());
    statement.bindStringOrNull(6, model.getSchemaId());
    statement.bindLong(7, model.isShowBanner() ? 1L : 0L);
    statement.bindLong(8, model.isWelcome() ? 1L : 0L);
    statement.bindLong(9, model.isMsisdnHasSchema() ? 1L : 0L);
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      DorvovikOneSchemaDataBaseModel model) {
    // Only the primary key is needed, matching the single placeholder in getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCreationQuery() {
    // None of the columns are NOT NULL, so the text columns may hold NULL. With AUTOINCREMENT,
    // SQLite does not hand out the ids of deleted rows again.
    return "CREATE TABLE IF NOT EXISTS `DorvovikOneSchemaDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listOfCustomers` TEXT, `adt` TEXT, `afm` TEXT, `documentType` TEXT, `schemaId` TEXT, `showBanner` INTEGER, `welcome` INTEGER, `msisdnHasSchema` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is omitted so that SQLite assigns it. The saver then reads the new key back.
    return "INSERT OR IGNORE INTO `DorvovikOneSchemaDataBaseModel`(`listOfCustomers`,`adt`,`afm`,`documentType`,`schemaId`,`showBanner`,`welcome`,`msisdnHasSchema`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `DorvovikOneSchemaDataBaseModel`(`id`,`listOfCustomers`,`adt`,`afm`,`documentType`,`schemaId`,`showBanner`,`welcome`,`msisdnHasSchema`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `DorvovikOneSchemaDataBaseModel` SET `id`=?,`listOfCustomers`=?,`adt`=?,`afm`=?,`documentType`=?,`schemaId`=?,`showBanner`=?,`welcome`=?,`msisdnHasSchema`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DorvovikOneSchemaDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DorvovikOneSchemaDataBaseModel model) {
    // These OrDefault reads fall back to a default when the column is absent or NULL. The boolean
    // columns below spell out the same check by hand and default to false.
    model.setId(cursor.getIntOrDefault("id"));
    model.setListOfCustomers(cursor.getStringOrDefault("listOfCustomers"));
    model.setAdt(cursor.getStringOrDefault("adt"));
    model.setAfm(cursor.getStringOrDefault("afm"));
    model.setDocumentType(cursor.getStringOrDefault("documentType"));
    model.setSchemaId(cursor.getStringOrDefault("schemaId"));
    // getColumnIndex gives -1 when the cursor's projection lacks the column. In that case, as with
    // a NULL value, showBanner becomes false rather than the read failing.
    int index_showBanner = cursor.getColumnIndex("showBanner");
    if (index_showBanner != -1 && !cursor.isNull(index_showBanner)) {
      model.setShowBanner(cursor.getBoolean(index_showBanner));
    } else {
      model.setShowBanner(false);
    }
    int index_welcome = cursor.getColumnIndex("welcome");
    if (index_welcome != -1 && !cursor.isNull(index_welcome)) {
      model.setWelcome(cursor.getBoolean(index_welcome));
    } else {
      model.setWelcome(false);
    }
    int index_msisdnHasSchema = cursor.getColumnIndex("msisdnHasSchema");
    if (index_msisdnHasSchema != -1 && !cursor.isNull(index_msisdnHasSchema)) {
      model.setMsisdnHasSchema(cursor.getBoolean(index_msisdnHasSchema));
    } else {
      model.setMsisdnHasSchema(false);
    }
  }

  @Override
  public final boolean exists(DorvovikOneSchemaDataBaseModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less means the model was never saved, since ids stay 0 until assigned. In that
    // case the count query is skipped. Otherwise it counts rows that match the id clause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(DorvovikOneSchemaDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DorvovikOneSchemaDataBaseModel model) {
    // The clause only tests id, so exists, update and delete all identify a row by its key alone.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final DorvovikOneSchemaDataBaseModel newInstance() {
    // Relies on the model's no-argument constructor. The fresh object is then filled by
    // loadFromCursor.
    return new DorvovikOneSchemaDataBaseModel();
  }
}
