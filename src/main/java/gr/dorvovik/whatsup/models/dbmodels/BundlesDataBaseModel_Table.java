/*
 * Maps BundlesDataBaseModel objects to and from rows of the `BundlesDataBaseModel` SQLite table
 * through DBFlow's ModelAdapter callbacks. Static Property fields name each column for typed
 * queries, and ALL_COLUMN_PROPERTIES and getProperty expose them by position and by name. Writes
 * go through bind methods that fill ContentValues or positional statement parameters, and each
 * bind method must list columns in the same order as the SQL string it is paired with. Reads go
 * through loadFromCursor, which fills one model from the current cursor row. The autoincrementing
 * id column identifies rows for update, delete and exists, and it is written back into the model
 * after an insert.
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
 * Every method is an override that DBFlow's ModelAdapter calls. None of them keeps state of its
 * own: the table layout lives in the static fields and the returned SQL strings.
 */
public final class BundlesDataBaseModel_Table extends ModelAdapter<BundlesDataBaseModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(BundlesDataBaseModel.class, "id");

  /**
   * Each Property is a typed column reference for building queries, such as position.eq(3). Its
   * column name must match the name used in the SQL strings and in loadFromCursor.
   */
  public static final Property<String> bundleFilter = new Property<String>(BundlesDataBaseModel.class, "bundleFilter");

  public static final Property<Integer> position = new Property<Integer>(BundlesDataBaseModel.class, "position");

  public static final Property<String> type = new Property<String>(BundlesDataBaseModel.class, "type");

  public static final Property<String> category = new Property<String>(BundlesDataBaseModel.class, "category");

  /**
   * Boolean properties are stored as INTEGER 0 or 1 in SQLite, so comparisons in raw SQL must use
   * those numbers.
   */
  public static final Property<Boolean> alwaysVisible = new Property<Boolean>(BundlesDataBaseModel.class, "alwaysVisible");

  public static final Property<String> descriptionFirst = new Property<String>(BundlesDataBaseModel.class, "descriptionFirst");

  public static final Property<String> packageDetailsDescriptionFirst = new Property<String>(BundlesDataBaseModel.class, "packageDetailsDescriptionFirst");

  public static final Property<String> packageDetailsGBDescriptionFirst = new Property<String>(BundlesDataBaseModel.class, "packageDetailsGBDescriptionFirst");

  public static final Property<String> descriptionSecond = new Property<String>(BundlesDataBaseModel.class, "descriptionSecond");

  public static final Property<String> packageDetailsDescriptionSecond = new Property<String>(BundlesDataBaseModel.class, "packageDetailsDescriptionSecond");

  public static final Property<String> packageDetailsGBDescriptionSecond = new Property<String>(BundlesDataBaseModel.class, "packageDetailsGBDescriptionSecond");

  public static final Property<String> informationTitle = new Property<String>(BundlesDataBaseModel.class, "informationTitle");

  public static final Property<String> storeButtonTitle = new Property<String>(BundlesDataBaseModel.class, "storeButtonTitle");

  public static final Property<String> storeButtonSearchTerm = new Property<String>(BundlesDataBaseModel.class, "storeButtonSearchTerm");

  public static final Property<String> bundleIcon = new Property<String>(BundlesDataBaseModel.class, "bundleIcon");

  public static final Property<String> placeholderIcon = new Property<String>(BundlesDataBaseModel.class, "placeholderIcon");

  public static final Property<String> expirationText = new Property<String>(BundlesDataBaseModel.class, "expirationText");

  public static final Property<String> flexyCategory = new Property<String>(BundlesDataBaseModel.class, "flexyCategory");

  public static final Property<String> flexyCategoryTitle = new Property<String>(BundlesDataBaseModel.class, "flexyCategoryTitle");

  public static final Property<String> flexyShortDescription = new Property<String>(BundlesDataBaseModel.class, "flexyShortDescription");

  public static final Property<Integer> daysToStayVisible = new Property<Integer>(BundlesDataBaseModel.class, "daysToStayVisible");

  public static final Property<String> lastUpdate = new Property<String>(BundlesDataBaseModel.class, "lastUpdate");

  public static final Property<Boolean> isUnlimited = new Property<Boolean>(BundlesDataBaseModel.class, "isUnlimited");

  public static final Property<String> title = new Property<String>(BundlesDataBaseModel.class, "title");

  public static final Property<String> valueTitle = new Property<String>(BundlesDataBaseModel.class, "valueTitle");

  public static final Property<String> associatedId = new Property<String>(BundlesDataBaseModel.class, "associatedId");

  public static final Property<String> roamingCategory = new Property<String>(BundlesDataBaseModel.class, "roamingCategory");

  public static final Property<Boolean> roamingVisible = new Property<Boolean>(BundlesDataBaseModel.class, "roamingVisible");

  public static final Property<Integer> zone = new Property<Integer>(BundlesDataBaseModel.class, "zone");

  public static final Property<Boolean> hideInHome = new Property<Boolean>(BundlesDataBaseModel.class, "hideInHome");

  /**
   * Holds 31 entries, id first and then the other 30 columns, in the same order as the CREATE
   * TABLE statement. A new column must be added here and in getProperty, in every bind method and
   * in each SQL string.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,bundleFilter,position,type,category,alwaysVisible,descriptionFirst,packageDetailsDescriptionFirst,packageDetailsGBDescriptionFirst,descriptionSecond,packageDetailsDescriptionSecond,packageDetailsGBDescriptionSecond,informationTitle,storeButtonTitle,storeButtonSearchTerm,bundleIcon,placeholderIcon,expirationText,flexyCategory,flexyCategoryTitle,flexyShortDescription,daysToStayVisible,lastUpdate,isUnlimited,title,valueTitle,associatedId,roamingCategory,roamingVisible,zone,hideInHome};

  /**
   * The DatabaseDefinition ties this adapter to the database that owns the table.
   */
  public BundlesDataBaseModel_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final ModelSaver<BundlesDataBaseModel> createSingleModelSaver() {
    // AutoIncrementModelSaver is DBFlow's saver for tables whose key the database assigns. It uses
    // updateAutoIncrement and getAutoIncrementingId below.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final Class<BundlesDataBaseModel> getModelClass() {
    return BundlesDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted so the name can be pasted straight into SQL. getAutoIncrementingColumnName,
    // by contrast, returns a bare name.
    return "`BundlesDataBaseModel`";
  }

  @Override
  public final BundlesDataBaseModel newInstance() {
    // Gives the loading code an empty model, which loadFromCursor then fills.
    return new BundlesDataBaseModel();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, BundlesDataBaseModel model) {
    contentValues.put("`bundleFilter`", model.getBundleFilter());
    contentValues.put("`position`", model.getPosition());
    contentValues.put("`type`", model.getType());
    contentValues.put("`category`", model.getCategory());
    // ContentValues has no boolean column type here, so each flag is stored as 1 or 0. For
    // example, alwaysVisible true is stored as 1.
    contentValues.put("`alwaysVisible`", model.isAlwaysVisible() ? 1: 0);
    contentValues.put("`descriptionFirst`", model.getDescriptionFirst());
    contentValues.put("`packageDetailsDescriptionFirst`", model.getPackageDetailsDescriptionFirst());
    contentValues.put("`packageDetailsGBDescriptionFirst`", model.getPackageDetailsGBDescriptionFirst());
    contentValues.put("`descriptionSecond`", model.getDescriptionSecond());
    contentValues.put("`packageDetailsDescriptionSecond`", model.getPackageDetailsDescriptionSecond());
    contentValues.put("`packageDetailsGBDescriptionSecond`", model.getPackageDetailsGBDescriptionSecond());
    contentValues.put("`informationTitle`", model.getInformationTitle());
    contentValues.put("`storeButtonTitle`", model.getStoreButtonTitle());
    contentValues.put("`storeButtonSearchTerm`", model.getStoreButtonSearchTerm());
    contentValues.put("`bundleIcon`", model.getBundleIcon());
    contentValues.put("`placeholderIcon`", model.getPlaceholderIcon());
    contentValues.put("`expirationText`", model.getExpirationText());
    contentValues.put("`flexyCategory`", model.getFlexyCategory());
    contentValues.put("`flexyCategoryTitle`", model.getFlexyCategoryTitle());
    contentValues.put("`flexyShortDescription`", model.getFlexyShortDescription());
    contentValues.put("`daysToStayVisible`", model.getDaysToStayVisible());
    contentValues.put("`lastUpdate`", model.getLastUpdate());
    contentValues.put("`isUnlimited`", model.isUnlimited() ? 1: 0);
    contentValues.put("`title`", model.getTitle());
    contentValues.put("`valueTitle`", model.getValueTitle());
    contentValues.put("`associatedId`", model.getAssociatedId());
    contentValues.put("`roamingCategory`", model.getRoamingCategory());
    contentValues.put("`roamingVisible`", model.isRoamingVisible() ? 1: 0);
    contentValues.put("`zone`", model.getZone());
    contentValues.put("`hideInHome`", model.isHideInHome() ? 1: 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BundlesDataBaseModel model,
      int start) {
    // bindStringOrNull binds SQL NULL when the getter returns null, so a missing text stays NULL
    // instead of becoming an empty string.
    statement.bindStringOrNull(1 + start, model.getBundleFilter());
    // Integer columns are bound with bindLong, which widens the int value to a long.
    statement.bindLong(2 + start, model.getPosition());
    statement.bindStringOrNull(3 + start, model.getType());
    statement.bindStringOrNull(4 + start, model.getCategory());
    // Flags use 1L and 0L, the same values bindToInsertValues writes.
    statement.bindLong(5 + start, model.isAlwaysVisible() ? 1L: 0L);
    statement.bindStringOrNull(6 + start, model.getDescriptionFirst());
    statement.bindStringOrNull(7 + start, model.getPackageDetailsDescriptionFirst());
    statement.bindStringOrNull(8 + start, model.getPackageDetailsGBDescriptionFirst());
    statement.bindStringOrNull(9 + start, model.getDescriptionSecond());
    statement.bindStringOrNull(10 + start, model.getPackageDetailsDescriptionSecond());
    statement.bindStringOrNull(11 + start, model.getPackageDetailsGBDescriptionSecond());
    statement.bindStringOrNull(12 + start, model.getInformationTitle());
    statement.bindStringOrNull(13 + start, model.getStoreButtonTitle());
    statement.bindStringOrNull(14 + start, model.getStoreButtonSearchTerm());
    statement.bindStringOrNull(15 + start, model.getBundleIcon());
    statement.bindStringOrNull(16 + start, model.getPlaceholderIcon());
    statement.bindStringOrNull(17 + start, model.getExpirationText());
    statement.bindStringOrNull(18 + start, model.getFlexyCategory());
    statement.bindStringOrNull(19 + start, model.getFlexyCategoryTitle());
    statement.bindStringOrNull(20 + start, model.getFlexyShortDescription());
    // daysToStayVisible is bound as a number, matching its INTEGER column type.
    statement.bindLong(21 + start, model.getDaysToStayVisible());
    statement.bindStringOrNull(22 + start, model.getLastUpdate());
    statement.bindLong(23 + start, model.isUnlimited() ? 1L: 0L);
    statement.bindStringOrNull(24 + start, model.getTitle());
    statement.bindStringOrNull(25 + start, model.getValueTitle());
    statement.bindStringOrNull(26 + start, model.getAssociatedId());
    statement.bindStringOrNull(27 + start, model.getRoamingCategory());
    statement.bindLong(28 + start, model.isRoamingVisible() ? 1L: 0L);
    // zone is stored as an INTEGER and read back with getIntOrDefault.
    statement.bindLong(29 + start, model.getZone());
    statement.bindLong(30 + start, model.isHideInHome() ? 1L: 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BundlesDataBaseModel model) {
    // Binds 32 parameters for getUpdateStatementQuery. Parameters 1 to 31 are the SET values, with
    // id first, and parameter 32 is the WHERE key. This method does not call
    // bindToInsertStatement, so its own positions run one ahead of that method's with start 0.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getBundleFilter());
    statement.bindLong(3, model.getPosition());
    statement.bindStringOrNull(4, model.getType());
    statement.bindStringOrNull(5, model.getCategory());
    statement.bindLong(6, model.isAlwaysVisible() ? 1L: 0L);
    statement.bindStringOrNull(7, model.getDescriptionFirst());
    statement.bindStringOrNull(8, model.getPackageDetailsDescriptionFirst());
    statement.bindStringOrNull(9, model.getPackageDetailsGBDescriptionFirst());
    statement.bindStringOrNull(10, model.getDescriptionSecond());
    statement.bindStringOrNull(11, model.getPackageDetailsDescriptionSecond());
    statement.bindStringOrNull(12, model.getPackageDetailsGBDescriptionSecond());
    statement.bindStringOrNull(13, model.getInformationTitle());
    statement.bindStringOrNull(14, model.getStoreButtonTitle());
    statement.bindStringOrNull(15, model.getStoreButtonSearchTerm());
    statement.bindStringOrNull(16, model.getBundleIcon());
    statement.bindStringOrNull(17, model.getPlaceholderIcon());
    statement.bindStringOrNull(18, model.getExpirationText());
    statement.bindStringOrNull(19, model.getFlexyCategory());
    statement.bindStringOrNull(20, model.getFlexyCategoryTitle());
    statement.bindStringOrNull(21, model.getFlexyShortDescription());
    statement.bindLong(22, model.getDaysToStayVisible());
    statement.bindStringOrNull(23, model.getLastUpdate());
    statement.bindLong(24, model.isUnlimited() ? 1L: 0L);
    statement.bindStringOrNull(25, model.getTitle());
    statement.bindStringOrNull(26, model.getValueTitle());
    statement.bindStringOrNull(27, model.getAssociatedId());
    statement.bindStringOrNull(28, model.getRoamingCategory());
    statement.bindLong(29, model.isRoamingVisible() ? 1L: 0L);
    statement.bindLong(30, model.getZone());
    statement.bindLong(31, model.isHideInHome() ? 1L: 0L);
    // The id bound again for `WHERE id=?`. Because SET also writes the same id, the row keeps its
    // key. For a model with id 7, the statement sets id=7 on the row whose id is 7.
    statement.bindLong(32, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BundlesDataBaseModel model) {
    // Only the key is bound, filling the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(BundlesDataBaseModel model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits, so a model that was never inserted (id 0) answers false
    // without a query. SQLite assigns autoincrement keys starting at 1. Otherwise a COUNT query
    // filtered by the key runs, and hasData reports whether it matched a row.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(BundlesDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BundlesDataBaseModel model) {
    // Builds the condition `id` = model id, combined with AND. exists uses it to find the model's
    // row.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // Matches the OR IGNORE in both INSERT strings. Inserting a row whose id is already stored
    // leaves the existing row as it is and adds nothing.
    return ConflictAction.IGNORE;
  }

  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // Matches UPDATE OR REPLACE. If an update would break a uniqueness constraint, SQLite deletes
    // the conflicting row instead of failing the statement.
    return ConflictAction.REPLACE;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out `id`, so SQLite assigns the key. It has 30 placeholders, filled by
    // bindToInsertStatement with start 0 in the same column order.
    return "INSERT OR IGNORE INTO `BundlesDataBaseModel`(`bundleFilter`,`position`,`type`,`category`,`alwaysVisible`,`descriptionFirst`,`packageDetailsDescriptionFirst`,`packageDetailsGBDescriptionFirst`,`descriptionSecond`,`packageDetailsDescriptionSecond`,`packageDetailsGBDescriptionSecond`,`informationTitle`,`storeButtonTitle`,`storeButtonSearchTerm`,`bundleIcon`,`placeholderIcon`,`expirationText`,`flexyCategory`,`flexyCategoryTitle`,`flexyShortDescription`,`daysToStayVisible`,`lastUpdate`,`isUnlimited`,`title`,`valueTitle`,`associatedId`,`roamingCategory`,`roamingVisible`,`zone`,`hideInHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      BundlesDataBaseModel model) {
    // Adds the key first, then reuses bindToInsertValues for the other 30 columns. The result is a
    // full row that also carries its id.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BundlesDataBaseModel model) {
    // The id takes parameter 1. The offset of 1 shifts every other column one place, to line up
    // with the 31 placeholders of getCompiledStatementQuery.
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void updateAutoIncrement(BundlesDataBaseModel model, Number id) {
    // After an insert, the key SQLite assigned arrives as a Number and is narrowed with intValue.
    // A key above 2147483647 would keep only its low 32 bits.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BundlesDataBaseModel model) {
    // The counterpart of updateAutoIncrement: it returns the model's current key, boxed as a
    // Number.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Unquoted, unlike the backticked names in the SQL strings and ContentValues keys.
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as getInsertStatementQuery but with `id` first, giving 31 placeholders, which
    // bindToStatement fills. It still uses OR IGNORE, so an id that is already stored inserts
    // nothing.
    return "INSERT OR IGNORE INTO `BundlesDataBaseModel`(`id`,`bundleFilter`,`position`,`type`,`category`,`alwaysVisible`,`descriptionFirst`,`packageDetailsDescriptionFirst`,`packageDetailsGBDescriptionFirst`,`descriptionSecond`,`packageDetailsDescriptionSecond`,`packageDetailsGBDescriptionSecond`,`informationTitle`,`storeButtonTitle`,`storeButtonSearchTerm`,`bundleIcon`,`placeholderIcon`,`expirationText`,`flexyCategory`,`flexyCategoryTitle`,`flexyShortDescription`,`daysToStayVisible`,`lastUpdate`,`isUnlimited`,`title`,`valueTitle`,`associatedId`,`roamingCategory`,`roamingVisible`,`zone`,`hideInHome`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 31 SET placeholders plus one in WHERE, 32 in all, filled in order by
    // bindToUpdateStatement.
    return "UPDATE OR REPLACE `BundlesDataBaseModel` SET `id`=?,`bundleFilter`=?,`position`=?,`type`=?,`category`=?,`alwaysVisible`=?,`descriptionFirst`=?,`packageDetailsDescriptionFirst`=?,`packageDetailsGBDescriptionFirst`=?,`descriptionSecond`=?,`packageDetailsDescriptionSecond`=?,`packageDetailsGBDescriptionSecond`=?,`informationTitle`=?,`storeButtonTitle`=?,`storeButtonSearchTerm`=?,`bundleIcon`=?,`placeholderIcon`=?,`expirationText`=?,`flexyCategory`=?,`flexyCategoryTitle`=?,`flexyShortDescription`=?,`daysToStayVisible`=?,`lastUpdate`=?,`isUnlimited`=?,`title`=?,`valueTitle`=?,`associatedId`=?,`roamingCategory`=?,`roamingVisible`=?,`zone`=?,`hideInHome`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Deletes by key only. It has one placeholder, filled by bindToDeleteStatement.
    return "DELETE FROM `BundlesDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets the statement run again on an existing database without error. No column
    // is NOT NULL, so any column may hold NULL, and loadFromCursor maps NULL to a default. With
    // AUTOINCREMENT, SQLite does not reuse the keys of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `BundlesDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bundleFilter` TEXT, `position` INTEGER, `type` TEXT, `category` TEXT, `alwaysVisible` INTEGER, `descriptionFirst` TEXT, `packageDetailsDescriptionFirst` TEXT, `packageDetailsGBDescriptionFirst` TEXT, `descriptionSecond` TEXT, `packageDetailsDescriptionSecond` TEXT, `packageDetailsGBDescriptionSecond` TEXT, `informationTitle` TEXT, `storeButtonTitle` TEXT, `storeButtonSearchTerm` TEXT, `bundleIcon` TEXT, `placeholderIcon` TEXT, `expirationText` TEXT, `flexyCategory` TEXT, `flexyCategoryTitle` TEXT, `flexyShortDescription` TEXT, `daysToStayVisible` INTEGER, `lastUpdate` TEXT, `isUnlimited` INTEGER, `title` TEXT, `valueTitle` TEXT, `associatedId` TEXT, `roamingCategory` TEXT, `roamingVisible` INTEGER, `zone` INTEGER, `hideInHome` INTEGER)";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BundlesDataBaseModel model) {
    // getIntOrDefault and getStringOrDefault fall back to 0 and null when a column is absent from
    // the cursor or holds NULL. So a query that selects only some columns still loads without
    // error.
    model.setId(cursor.getIntOrDefault("id"));
    model.setBundleFilter(cursor.getStringOrDefault("bundleFilter"));
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setType(cursor.getStringOrDefault("type"));
    model.setCategory(cursor.getStringOrDefault("category"));
    // Flags are read with an explicit check. getColumnIndex returns -1 when the cursor lacks the
    // column, and isNull catches SQL NULL. Both cases yield false, and otherwise getBoolean turns
    // a stored 1 into true.
    int index_alwaysVisible = cursor.getColumnIndex("alwaysVisible");
    if (index_alwaysVisible != -1 && !cursor.isNull(index_alwaysVisible)) {
      model.setAlwaysVisible(cursor.getBoolean(index_alwaysVisible));
    } else {
      model.setAlwaysVisible(false);
    }
    model.setDescriptionFirst(cursor.getStringOrDefault("descriptionFirst"));
    model.setPackageDetailsDescriptionFirst(cursor.getStringOrDefault("packageDetailsDescriptionFirst"));
    model.setPackageDetailsGBDescriptionFirst(cursor.getStringOrDefault("packageDetailsGBDescriptionFirst"));
    model.setDescriptionSecond(cursor.getStringOrDefault("descriptionSecond"));
    model.setPackageDetailsDescriptionSecond(cursor.getStringOrDefault("packageDetailsDescriptionSecond"));
    model.setPackageDetailsGBDescriptionSecond(cursor.getStringOrDefault("packageDetailsGBDescriptionSecond"));
    model.setInformationTitle(cursor.getStringOrDefault("informationTitle"));
    model.setStoreButtonTitle(cursor.getStringOrDefault("storeButtonTitle"));
    model.setStoreButtonSearchTerm(cursor.getStringOrDefault("storeButtonSearchTerm"));
    model.setBundleIcon(cursor.getStringOrDefault("bundleIcon"));
    model.setPlaceholderIcon(cursor.getStringOrDefault("placeholderIcon"));
    model.setExpirationText(cursor.getStringOrDefault("expirationText"));
    model.setFlexyCategory(cursor.getStringOrDefault("flexyCategory"));
    model.setFlexyCategoryTitle(cursor.getStringOrDefault("flexyCategoryTitle"));
    model.setFlexyShortDescription(cursor.getStringOrDefault("flexyShortDescription"));
    model.setDaysToStayVisible(cursor.getIntOrDefault("daysToStayVisible"));
    model.setLastUpdate(cursor.getStringOrDefault("lastUpdate"));
    // Same pattern as alwaysVisible. Its setter is setUnlimited, while the column and property are
    // named isUnlimited.
    int index_isUnlimited = cursor.getColumnIndex("isUnlimited");
    if (index_isUnlimited != -1 && !cursor.isNull(index_isUnlimited)) {
      model.setUnlimited(cursor.getBoolean(index_isUnlimited));
    } else {
      model.setUnlimited(false);
    }
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setValueTitle(cursor.getStringOrDefault("valueTitle"));
    model.setAssociatedId(cursor.getStringOrDefault("associatedId"));
    model.setRoamingCategory(cursor.getStringOrDefault("roamingCategory"));
    // A NULL or absent roamingVisible reads as false, the same value as a stored 0.
    int index_roamingVisible = cursor.getColumnIndex("roamingVisible");
    if (index_roamingVisible != -1 && !cursor.isNull(index_roamingVisible)) {
      model.setRoamingVisible(cursor.getBoolean(index_roamingVisible));
    } else {
      model.setRoamingVisible(false);
    }
    model.setZone(cursor.getIntOrDefault("zone"));
    // The last column in table order. For example, a stored 1 gives hideInHome true, and NULL
    // gives false.
    int index_hideInHome = cursor.getColumnIndex("hideInHome");
    if (index_hideInHome != -1 && !cursor.isNull(index_hideInHome)) {
      model.setHideInHome(cursor.getBoolean(index_hideInHome));
    } else {
      model.setHideInHome(false);
    }
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one as it is. So
    // "zone" and "`zone`" both reach case "`zone`".
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`bundleFilter`": {
        return bundleFilter;
      }
      case "`position`": {
        return position;
      }
      case "`type`": {
        return type;
      }
      case "`category`": {
        return category;
      }
      case "`alwaysVisible`": {
        return alwaysVisible;
      }
      case "`descriptionFirst`": {
        return descriptionFirst;
      }
      case "`packageDetailsDescriptionFirst`": {
        return packageDetailsDescriptionFirst;
      }
      case "`packageDetailsGBDescriptionFirst`": {
        return packageDetailsGBDescriptionFirst;
      }
      case "`descriptionSecond`": {
        return descriptionSecond;
      }
      case "`packageDetailsDescriptionSecond`": {
        return packageDetailsDescriptionSecond;
      }
      case "`packageDetailsGBDescriptionSecond`": {
        return packageDetailsGBDescriptionSecond;
      }
      case "`informationTitle`": {
        return informationTitle;
      }
      case "`storeButtonTitle`": {
        return storeButtonTitle;
      }
      case "`storeButtonSearchTerm`": {
        return storeButtonSearchTerm;
      }
      case "`bundleIcon`": {
        return bundleIcon;
      }
      case "`placeholderIcon`": {
        return placeholderIcon;
      }
      case "`expirationText`": {
        return expirationText;
      }
      case "`flexyCategory`": {
        return flexyCategory;
      }
      case "`flexyCategoryTitle`": {
        return flexyCategoryTitle;
      }
      case "`flexyShortDescription`": {
        return flexyShortDescription;
      }
      case "`daysToStayVisible`": {
        return daysToStayVisible;
      }
      case "`lastUpdate`": {
        return lastUpdate;
      }
      case "`isUnlimited`": {
        return isUnlimited;
      }
      case "`title`": {
        return title;
      }
      case "`valueTitle`": {
        return valueTitle;
      }
      case "`associatedId`": {
        return associatedId;
      }
      case "`roamingCategory`": {
        return roamingCategory;
      }
      case "`roamingVisible`": {
        return roamingVisible;
      }
      case "`zone`": {
        return zone;
      }
      case "`hideInHome`": {
        return hideInHome;
      }
      default:
        // The Java string switch is case-sensitive, so a differently cased name such as "Zone"
        // also lands here, like any name that is not one of the 31 columns.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }
}
