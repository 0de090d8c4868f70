/*
 * Maps PackagesDataBaseModel objects to and from the `PackagesDataBaseModel` SQLite table for
 * DBFlow. The static Property fields name each column for building queries. The bind methods copy
 * model getters into statement slots or ContentValues in the same column order as the SQL strings
 * returned by the query methods, and loadFromCursor reads a row back into a model. Dates are
 * stored as numbers through the DateConverter fetched once in the constructor, and booleans are
 * stored as 1 or 0. Inserts ignore conflicts, updates replace, and the auto-increment saver writes
 * the generated id back through updateAutoIncrement.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class PackagesDataBaseModel_Table extends ModelAdapter<PackagesDataBaseModel> {
  public static final Property<Integer> id = new Property<Integer>(PackagesDataBaseModel.class, "id");

  public static final Property<String> type = new Property<String>(PackagesDataBaseModel.class, "type");

  public static final Property<String> category = new Property<String>(PackagesDataBaseModel.class, "category");

  public static final Property<Long> availableData = new Property<Long>(PackagesDataBaseModel.class, "availableData");

  /**
   * The model holds a Date while the column holds a Long. The getter asks FlowManager for the
   * registered adapter instance of the model class and returns that instance's converter, so the
   * static property reaches the per-instance field lazily instead of holding a converter itself.
   */
  public static final TypeConvertedProperty<Long, Date> dataExpiration = new TypeConvertedProperty<Long, Date>(PackagesDataBaseModel.class, "dataExpiration", true,
      new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public final TypeConverter getTypeConverter(Class<?> modelClass) {
      return ((PackagesDataBaseModel_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
  });

  public static final Property<Boolean> isUnlimited = new Property<Boolean>(PackagesDataBaseModel.class, "isUnlimited");

  public static final Property<String> title = new Property<String>(PackagesDataBaseModel.class, "title");

  public static final Property<String> valueTitle = new Property<String>(PackagesDataBaseModel.class, "valueTitle");

  public static final Property<String> roamingCategory = new Property<String>(PackagesDataBaseModel.class, "roamingCategory");

  public static final Property<Boolean> alwaysVisible = new Property<Boolean>(PackagesDataBaseModel.class, "alwaysVisible");

  public static final Property<Boolean> roamingVisible = new Property<Boolean>(PackagesDataBaseModel.class, "roamingVisible");

  public static final Property<Integer> zone = new Property<Integer>(PackagesDataBaseModel.class, "zone");

  public static final Property<Boolean> hideInHome = new Property<Boolean>(PackagesDataBaseModel.class, "hideInHome");

  /**
   * The order matches the column order of getCreationQuery and getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, type, category, availableData, dataExpiration, isUnlimited, title, valueTitle, roamingCategory, alwaysVisible, roamingVisible, zone, hideInHome};

  private final DateConverter global_typeConverterDateConverter;

  public PackagesDataBaseModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter registered for Date is cast to DateConverter. It is shared by every
    // bind method and by loadFromCursor.
    global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<PackagesDataBaseModel> getModelClass() {
    return PackagesDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`PackagesDataBaseModel`";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "zone" and "`zone`" reach the same
    // case. Any name not listed falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`valueTitle`": {
        return valueTitle;
      }
      case "`isUnlimited`": {
        return isUnlimited;
      }
      case "`dataExpiration`": {
        return dataExpiration;
      }
      case "`title`": {
        return title;
      }
      case "`type`": {
        return type;
      }
      case "`zone`": {
        return zone;
      }
      case "`category`": {
        return category;
      }
      case "`id`": {
        return id;
      }
      case "`roamingCategory`": {
        return roamingCategory;
      }
      case "`availableData`": {
        return availableData;
      }
      case "`roamingVisible`": {
        return roamingVisible;
      }
      case "`hideInHome`": {
        return hideInHome;
      }
      case "`alwaysVisible`": {
        return alwaysVisible;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final Number getAutoIncrementingId(PackagesDataBaseModel model) {
    // exists treats an id of 0 or less as an unsaved row.
    return model.getId();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PackagesDataBaseModel model, int start) {
    // Slots are offset by start. With start 0 (the insert statement), type goes to 1 and
    // hideInHome to 12, filling the 12 placeholders of getInsertStatementQuery; id is omitted so
    // SQLite assigns it. bindToStatement passes start 1 so id can sit in slot 1 and these shift to
    // 2 through 13.
    statement.bindStringOrNull(1 + start, model.getType());
    statement.bindStringOrNull(2 + start, model.getCategory());
    statement.bindLong(3 + start, model.getAvailableData());
    // A null expiration binds SQL NULL; otherwise the converter's numeric value is bound.
    statement.bindNumberOrNull(4 + start, model.getDataExpiration() != null ? global_typeConverterDateConverter.getDBValue(model.getDataExpiration()) : null);
    // Booleans are written as 1L or 0L into INTEGER columns; loadFromCursor reads them back with
    // getBoolean.
    statement.bindLong(5 + start, model.isUnlimited() ? 1L : 0L);
    statement.bindStringOrNull(6 + start, model.getTitle());
    statement.bindStringOrNull(7 + start, model.getValueTitle());
    statement.bindStringOrNull(8 + start, model.getRoamingCategory());
    statement.bindLong(9 + start, model.isAlwaysVisible() ? 1L : 0L);
    statement.bindLong(10 + start, model.isRoamingVisible() ? 1L : 0L);
    statement.bindLong(11 + start, model.getZone());
    statement.bindLong(12 + start, model.isHideInHome() ? 1L : 0L);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, PackagesDataBaseModel model) {
    // Keys carry the same backticks as the query strings. id is left out here and added only by
    // bindToContentValues.
    values.put("`type`", model.getType());
    values.put("`category`", model.getCategory());
    values.put("`availableData`", model.getAvailableData());
    values.put("`dataExpiration`", model.getDataExpiration() != null ? global_typeConverterDateConverter.getDBValue(model.getDataExpiration()) : null);
    values.put("`isUnlimited`", model.isUnlimited() ? 1 : 0);
    values.put("`title`", model.getTitle());
    values.put("`valueTitle`", model.getValueTitle());
    values.put("`roamingCategory`", model.getRoamingCategory());
    values.put("`alwaysVisible`", model.isAlwaysVisible() ? 1 : 0);
    values.put("`roamingVisible`", model.isRoamingVisible() ? 1 : 0);
    values.put("`zone`", model.getZone());
    values.put("`hideInHome`", model.isHideInHome() ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, PackagesDataBaseModel model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PackagesDataBaseModel model) {
    // id takes slot 1 and the remaining twelve columns follow at offset 1, matching the 13
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PackagesDataBaseModel model) {
    // The statement has 14 placeholders: 1 to 13 are the SET list, which includes id, and 14 is
    // the WHERE id. Both get the same id, so the row keeps its key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getType());
    statement.bindStringOrNull(3, model.getCategory());
    statement.bindLong(4, model.getAvailableData());
    statement.bindNumberOrNull(5, model.getDataExpiration() != null ? global_typeConverterDateConverter.getDBValue(model.getDataExpiration()) : null);
    statement.bindLong(6, model.isUnlimited() ? 1L : 0L);
    statement.bindStringOrNull(7, model.getTitle());
    statement.bindStringOrNull(8, model.getValueTitle());
    statement.bindStringOrNull(9, model.getRoamingCategory());
    statement.bindLong(10, model.isAlwaysVisible() ? 1L : 0L);
    statement.bindLong(11, model.isRoamingVisible() ? 1L : 0L);
    statement.bindLong(12, model.getZone());
    statement.bindLong(13, model.isHideInHome() ? 1L : 0L);
    statement.bindLong(14, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PackagesDataBaseModel model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void updateAutoIncrement(PackagesDataBaseModel model, Number id) {
    // Called with the key generated by an insert; intValue narrows it to the model's int id.
    model.setId(id.intValue());
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // An insert that hits a constraint is skipped silently, matching "INSERT OR IGNORE" in the
    // insert queries. Updates use REPLACE, matching "UPDATE OR REPLACE".
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  @Override
  public final PackagesDataBaseModel newInstance() {
    return new PackagesDataBaseModel();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `PackagesDataBaseModel`(`id`,`type`,`category`,`availableData`,`dataExpiration`,`isUnlimited`,`title`,`valueTitle`,`roamingCategory`,`alwaysVisible`,`roamingVisible`,`zone`,`hideInHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserts that omit it get a new, increasing key.
    return "CREATE TABLE IF NOT EXISTS `PackagesDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `category` TEXT, `availableData` INTEGER, `dataExpiration` INTEGER, `isUnlimited` INTEGER, `title` TEXT, `valueTitle` TEXT, `roamingCategory` TEXT, `alwaysVisible` INTEGER, `roamingVisible` INTEGER, `zone` INTEGER, `hideInHome` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR IGNORE INTO `PackagesDataBaseModel`(`type`,`category`,`availableData`,`dataExpiration`,`isUnlimited`,`title`,`valueTitle`,`roamingCategory`,`alwaysVisible`,`roamingVisible`,`zone`,`hideInHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `PackagesDataBaseModel` SET `id`=?,`type`=?,`category`=?,`availableData`=?,`dataExpiration`=?,`isUnlimited`=?,`title`=?,`valueTitle`=?,`roamingCategory`=?,`alwaysVisible`=?,`roamingVisible`=?,`zone`=?,`hideInHome`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `PackagesDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final boolean exists(PackagesDataBaseModel model, DatabaseWrapper wrapper) {
    // The condition short-circuits: ids of 0 or less count as missing without a query. Otherwise
    // it counts rows whose id matches the model's id.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(PackagesDataBaseModel.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PackagesDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PackagesDataBaseModel model) {
    // The OrDefault reads fall back to a default when the column is absent from the cursor or
    // NULL.
    model.setId(cursor.getIntOrDefault("id"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setCategory(cursor.getStringOrDefault("category"));
    model.setAvailableData(cursor.getLongOrDefault("availableData"));
    // getColumnIndex returns -1 when the column is not in the result, for example after a select
    // that names only some columns.
    int index_dataExpiration = cursor.getColumnIndex("dataExpiration");
    if (index_dataExpiration != -1 && !cursor.isNull(index_dataExpiration)) {
      model.setDataExpiration(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dataExpiration)));
    } else {
      // A missing or NULL expiration is passed as null through the converter rather than skipped.
      model.setDataExpiration(global_typeConverterDateConverter.getModelValue(null));
    }
    int index_isUnlimited = cursor.getColumnIndex("isUnlimited");
    // A missing or NULL flag becomes false; the same rule applies to the three flags below.
    if (index_isUnlimited != -1 && !cursor.isNull(index_isUnlimited)) {
      model.setUnlimited(cursor.getBoolean(index_isUnlimited));
    } else {
      model.setUnlimited(false);
    }
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setValueTitle(cursor.getStringOrDefault("valueTitle"));
    model.setRoamingCategory(cursor.getStringOrDefault("roamingCategory"));
    int index_alwaysVisible = cursor.getColumnIndex("alwaysVisible");
    if (index_alwaysVisible != -1 && !cursor.isNull(index_alwaysVisible)) {
      model.setAlwaysVisible(cursor.getBoolean(index_alwaysVisible));
    } else {
      model.setAlwaysVisible(false);
    }
    int index_roamingVisible = cursor.getColumnIndex("roamingVisible");
    if (index_roamingVisible != -1 && !cursor.isNull(index_roamingVisible)) {
      model.setRoamingVisible(cursor.getBoolean(index_roamingVisible));
    } else {
      model.setRoamingVisible(false);
    }
    model.setZone(cursor.getIntOrDefault("zone"));
    int index_hideInHome = cursor.getColumnIndex("hideInHome");
    if (index_hideInHome != -1 && !cursor.isNull(index_hideInHome)) {
      model.setHideInHome(cursor.getBoolean(index_hideInHome));
    } else {
      model.setHideInHome(false);
    }
  }

  @Override
  public final ModelSaver<PackagesDataBaseModel> createSingleModelSaver() {
    // The saver inserts through the id-less insert statement and then calls updateAutoIncrement
    // with the new row id.
    return new AutoIncrementModelSaver<PackagesDataBaseModel>();
  }
}
