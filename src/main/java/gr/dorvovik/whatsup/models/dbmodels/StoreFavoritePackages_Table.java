/*
 * Maps StoreFavoritePackages objects to and from the `StoreFavoritePackages` SQLite table through
 * DBFlow's ModelAdapter. The flow matches the other table adapter: bind methods fill statements in
 * the column order of the SQL strings, and loadFromCursor reads a row back. The lastPurchase Date
 * goes through a DateConverter, taken from the DatabaseHolder in the constructor, which turns it
 * into a Long stored in an INTEGER column and back. The constructor must run before any bind or
 * load, because every conversion uses that converter field.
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

public final class StoreFavoritePackages_Table extends ModelAdapter<StoreFavoritePackages> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(StoreFavoritePackages.class, "id");

  public static final Property<String> favoriteIdentifier = new Property<String>(StoreFavoritePackages.class, "favoriteIdentifier");

  public static final Property<Integer> timesPurchased = new Property<Integer>(StoreFavoritePackages.class, "timesPurchased");

  /**
   * Declares a Long database type and a Date model type; the getter below supplies the converter
   * when a query needs one.
   */
  public static final TypeConvertedProperty<Long, Date> lastPurchase = new TypeConvertedProperty<Long, Date>(StoreFavoritePackages.class, "lastPurchase", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        // Asks FlowManager for the registered adapter instance of the model class and reads its
        // converter, so the property can convert only once this adapter is registered.
        return ((StoreFavoritePackages_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
      }
    });

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,favoriteIdentifier,timesPurchased,lastPurchase};

  /**
   * Set once in the constructor and shared by every bind and load method for lastPurchase.
   */
  private final DateConverter global_typeConverterDateConverter;

  public StoreFavoritePackages_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder's converter for Date to be a DateConverter; any other type
    // throws ClassCastException here.
    global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(Date.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Class<StoreFavoritePackages> getModelClass() {
    return StoreFavoritePackages.class;
  }

  @Override
  public final String getTableName() {
    return "`StoreFavoritePackages`";
  }

  @Override
  public final Property getProperty(String columnName) {
    String columnNameNoQuotes = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnNameNoQuotes) {
      case "`id`": {
        return id;
      }
      case "`favoriteIdentifier`": {
        return favoriteIdentifier;
      }
      case "`timesPurchased`": {
        return timesPurchased;
      }
      case "`lastPurchase`": {
        return lastPurchase;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(StoreFavoritePackages model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(StoreFavoritePackages model) {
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
      StoreFavoritePackages model, int start) {
    // Three slots shifted by start: 1..3 for getInsertStatementQuery, 2..4 when bindToStatement
    // puts id in slot 1.
    statement.bindStringOrNull(1 + start, model.getFavoriteIdentifier());
    statement.bindLong(2 + start, model.getTimesPurchased());
    // The null check keeps a null date away from the converter; a null date gives a null Long,
    // which bindNumberOrNull binds as SQL NULL.
    Long refdateConverter = model.getLastPurchase() != null ? global_typeConverterDateConverter.getDBValue(model.getLastPurchase()) : null;
    statement.bindNumberOrNull(3 + start, refdateConverter);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToInsertValues(ContentValues values,
      StoreFavoritePackages model) {
    values.put("`favoriteIdentifier`", model.getFavoriteIdentifier());
    values.put("`timesPurchased`", model.getTimesPurchased());
    // Same conversion as for statements, so a null date is stored as NULL here too.
    Long refdateConverter = model.getLastPurchase() != null ? global_typeConverterDateConverter.getDBValue(model.getLastPurchase()) : null;
    values.put("`lastPurchase`", refdateConverter);
  }

  @Override
  public final void bindToContentValues(ContentValues values, StoreFavoritePackages model) {
    // Adds the id ahead of the insert values for callers that write the key explicitly.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToStatement(DatabaseStatement statement, StoreFavoritePackages model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToUpdateStatement(DatabaseStatement statement,
      StoreFavoritePackages model) {
    // Slots 1-4 fill the SET list and slot 5 the WHERE, so id is bound twice and the row keeps its
    // key.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getFavoriteIdentifier());
    statement.bindLong(3, model.getTimesPurchased());
    Long refdateConverter = model.getLastPurchase() != null ? global_typeConverterDateConverter.getDBValue(model.getLastPurchase()) : null;
    statement.bindNumberOrNull(4, refdateConverter);
    statement.bindLong(5, model.getId());
  }

  @Override
  public final boolean exists(StoreFavoritePackages model, DatabaseWrapper wrapper) {
    // An id of 0 or below counts as unsaved and skips the query; otherwise it counts rows matching
    // the id.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(StoreFavoritePackages.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final OperatorGroup getPrimaryConditionClause(StoreFavoritePackages model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches "INSERT OR IGNORE": a conflicting insert is skipped.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches "UPDATE OR REPLACE": the conflicting row is replaced.
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getCreationQuery() {
    // lastPurchase is INTEGER because it holds the converter's Long, not a date string.
    return "CREATE TABLE IF NOT EXISTS `StoreFavoritePackages`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `favoriteIdentifier` TEXT, `timesPurchased` INTEGER, `lastPurchase` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders without id, filled by bindToInsertStatement with start 0.
    return "INSERT OR IGNORE INTO `StoreFavoritePackages`(`favoriteIdentifier`,`timesPurchased`,`lastPurchase`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders with id first, filled by bindToStatement.
    return "INSERT OR IGNORE INTO `StoreFavoritePackages`(`id`,`favoriteIdentifier`,`timesPurchased`,`lastPurchase`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders, four for SET and one for WHERE, filled by bindToUpdateStatement.
    return "UPDATE OR REPLACE `StoreFavoritePackages` SET `id`=?,`favoriteIdentifier`=?,`timesPurchased`=?,`lastPurchase`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StoreFavoritePackages` WHERE `id`=?";
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void loadFromCursor(FlowCursor cursor, StoreFavoritePackages model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setFavoriteIdentifier(cursor.getStringOrDefault("favoriteIdentifier"));
    model.setTimesPurchased(cursor.getIntOrDefault("timesPurchased"));
    // Looked up by hand because the stored Long must pass through the converter; -1 means the
    // cursor has no such column.
    int index_lastPurchase= cursor.getColumnIndex("lastPurchase");
    if(index_lastPurchase != -1 && !cursor.isNull(index_lastPurchase)) {
      model.setLastPurchase(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastPurchase)));
    } else {
      // A missing column or a NULL value also goes to the converter, so the model gets whatever
      // the converter makes of null.
      model.setLastPurchase(global_typeConverterDateConverter.getModelValue(null));
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void bindToDeleteStatement(DatabaseStatement statement,
      StoreFavoritePackages model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final ModelSaver<StoreFavoritePackages> createSingleModelSaver() {
    // Matches the autoincrement id, together with updateAutoIncrement.
    return new AutoIncrementModelSaver<StoreFavoritePackages>();
  }

  @Override
  public final StoreFavoritePackages newInstance() {
    return new StoreFavoritePackages();
  }
}
