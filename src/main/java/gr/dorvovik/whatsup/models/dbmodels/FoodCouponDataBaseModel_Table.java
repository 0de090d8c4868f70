/*
 * Maps FoodCouponDataBaseModel objects onto the SQLite table `FoodCouponDataBaseModel` through
 * DBFlow. id is an auto-increment key, coupon and expireDate are TEXT, and createDate is INTEGER.
 * Writes use one of three statements whose placeholder order the bind methods mirror. Reads fill a
 * fresh instance column by column in loadFromCursor, and existence checks, updates and deletes all
 * target a row by id.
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

public final class FoodCouponDataBaseModel_Table extends ModelAdapter<FoodCouponDataBaseModel> {
  public static final Property<Integer> id = new Property<Integer>(FoodCouponDataBaseModel.class, "id");

  public static final Property<String> coupon = new Property<String>(FoodCouponDataBaseModel.class, "coupon");

  public static final Property<String> expireDate = new Property<String>(FoodCouponDataBaseModel.class, "expireDate");

  public static final Property<Long> createDate = new Property<Long>(FoodCouponDataBaseModel.class, "createDate");

  /**
   * Column handles in table order, the same order as the creation query and the compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,coupon,expireDate,createDate};

  public FoodCouponDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FoodCouponDataBaseModel> getModelClass() {
    return FoodCouponDataBaseModel.class;
  }

  @Override
  public final String getTableName() {
    return "`FoodCouponDataBaseModel`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, FoodCouponDataBaseModel model,
      int start) {
    // With start 0 these land on placeholders 1 to 3 of the id-less insert. createDate is a
    // primitive long, so unlike the strings it is always bound as a number, 0 when never set.
    sqLiteStatement.bindStringOrNull(start + 1, model.getCoupon());
    sqLiteStatement.bindStringOrNull(start + 2, model.getExpireDate());
    sqLiteStatement.bindLong(start + 3, model.getCreateDate());
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final void updateAutoIncrement(FoodCouponDataBaseModel model, Number id) {
    // Stores the generated key on the model. intValue drops the high bits of a key beyond the int
    // range.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(FoodCouponDataBaseModel model) {
    return model.getId();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FoodCouponDataBaseModel model) {
    values.put("`coupon`", model.getCoupon());
    values.put("`expireDate`", model.getExpireDate());
    // createDate goes in as a long value, so the column receives an integer rather than text.
    values.put("`createDate`", model.getCreateDate());
  }

  @Override
  public final void bindToContentValues(ContentValues values, FoodCouponDataBaseModel model) {
    // Adds id ahead of the insert values, giving the full four-column set.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, FoodCouponDataBaseModel model) {
    // id takes placeholder 1 and the delegated call starts at 1, which puts coupon, expireDate and
    // createDate on 2, 3 and 4.
    sqLiteStatement.bindLong(1, model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      FoodCouponDataBaseModel model) {
    // Five placeholders: four for the SET list and the fifth for WHERE `id`, and both id slots
    // hold the current id.
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getCoupon());
    sqLiteStatement.bindStringOrNull(3, model.getExpireDate());
    sqLiteStatement.bindLong(4, model.getCreateDate());
    sqLiteStatement.bindLong(5, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement,
      FoodCouponDataBaseModel model) {
    // The delete statement has a single placeholder, the id in its WHERE clause.
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(FoodCouponDataBaseModel model, DatabaseWrapper wrapper) {
    // Short-circuits on id <= 0, so a coupon built from a FoodCouponModel, which has id 0, is
    // treated as new without a database round trip.
    return model.getId() > 0 && SQLite.selectCountOf().from(FoodCouponDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FoodCouponDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts a column name with or without quotes. For example, createDate and `createDate` both
    // yield the createDate property, and unknown names throw.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`coupon`": {
        return coupon;
      }
      case "`expireDate`": {
        return expireDate;
      }
      case "`createDate`": {
        return createDate;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `FoodCouponDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `coupon` TEXT, `expireDate` TEXT, `createDate` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // OR IGNORE turns a constraint conflict on insert into a silent skip, matching
    // getInsertOnConflictAction.
    return "INSERT OR IGNORE INTO `FoodCouponDataBaseModel`(`coupon`,`expireDate`,`createDate`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `FoodCouponDataBaseModel`(`id`,`coupon`,`expireDate`,`createDate`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // OR REPLACE lets an update whose id collides with another row replace that row, matching
    // getUpdateOnConflictAction.
    return "UPDATE OR REPLACE `FoodCouponDataBaseModel` SET `id`=?,`coupon`=?,`expireDate`=?,`createDate`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `FoodCouponDataBaseModel` WHERE `id`=?";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FoodCouponDataBaseModel model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setCoupon(cursor.getStringOrDefault("coupon"));
    model.setExpireDate(cursor.getStringOrDefault("expireDate"));
    // getLongOrDefault yields 0 when createDate is NULL or absent from the cursor.
    model.setCreateDate(cursor.getLongOrDefault("createDate"));
  }

  @Override
  public final ModelSaver<FoodCouponDataBaseModel> createSingleModelSaver() {
    // Pairs with the auto-increment accessors so a new coupon gets its id from SQLite and has it
    // written back.
    return new AutoIncrementModelSaver<FoodCouponDataBaseModel>();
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
  public final FoodCouponDataBaseModel newInstance() {
    // Blank instance that loadFromCursor then populates when rows are read.
    return new FoodCouponDataBaseModel();
  }
}
