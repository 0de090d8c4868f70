/*
 * Maps PrePostResponseDataBaseModel objects for DBFlow's ModelAdapter to an SQLite table whose
 * integer id is an AUTOINCREMENT primary key. There are two insert forms: getInsertStatementQuery
 * lists only the three text columns so SQLite can choose id, while getCompiledStatementQuery also
 * takes id. bindToInsertStatement fills the text values at an offset, so the same code serves both
 * forms. After an insert, the assigned key reaches the model through updateAutoIncrement, and
 * exists, update and delete all locate rows by that id.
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

public final class PrePostResponseDataBaseModel_Table extends ModelAdapter<PrePostResponseDataBaseModel> {

    /**
     * All the columns associated with the DB object <b> PrePostResponseDataBaseModel </b>
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * These fields are declared in name order. The column order used everywhere else is id,
     * duration, rateplanOffers, couponOffers, as in ALL_COLUMN_PROPERTIES.
     */
    public static final Property<String> couponOffers = new Property<String>(PrePostResponseDataBaseModel.class, "couponOffers");

    public static final Property<String> duration = new Property<String>(PrePostResponseDataBaseModel.class, "duration");

    public static final Property<Integer> id = new Property<Integer>(PrePostResponseDataBaseModel.class, "id");

    public static final Property<String> rateplanOffers = new Property<String>(PrePostResponseDataBaseModel.class, "rateplanOffers");

    static {
        ALL_COLUMN_PROPERTIES = new IProperty[]{id, duration, rateplanOffers, couponOffers};
    }

    public PrePostResponseDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Binds only the three text columns, at start+1 to start+3. With start 0 they fill the three ?
     * of getInsertStatementQuery. With start 1, as bindToStatement passes, they fill positions 2
     * to 4 of getCompiledStatementQuery, after id.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PrePostResponseDataBaseModel model, int start) {
        if (model.getDuration() != null) {
            databaseStatement.bindString(start + 1, model.getDuration());
        } else {
            databaseStatement.bindNull(start + 1);
        }
        if (model.getRateplanOffers() != null) {
            databaseStatement.bindString(start + 2, model.getRateplanOffers());
        } else {
            databaseStatement.bindNull(start + 2);
        }
        if (model.getCouponOffers() != null) {
            databaseStatement.bindString(start + 3, model.getCouponOffers());
        } else {
            databaseStatement.bindNull(start + 3);
        }
    }

    /**
     * Adds id first and then the text columns, whereas bindToInsertValues on its own omits id so
     * that SQLite assigns it.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, PrePostResponseDataBaseModel model) {
        contentValues.put(PrePostResponseDataBaseModel_Table.id.getCursorKey(), model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, PrePostResponseDataBaseModel model) {
        if (model.getDuration() != null) {
            contentValues.put(PrePostResponseDataBaseModel_Table.duration.getCursorKey(), model.getDuration());
        } else {
            contentValues.putNull(PrePostResponseDataBaseModel_Table.duration.getCursorKey());
        }
        if (model.getRateplanOffers() != null) {
            contentValues.put(PrePostResponseDataBaseModel_Table.rateplanOffers.getCursorKey(), model.getRateplanOffers());
        } else {
            contentValues.putNull(PrePostResponseDataBaseModel_Table.rateplanOffers.getCursorKey());
        }
        if (model.getCouponOffers() != null) {
            contentValues.put(PrePostResponseDataBaseModel_Table.couponOffers.getCursorKey(), model.getCouponOffers());
        } else {
            contentValues.putNull(PrePostResponseDataBaseModel_Table.couponOffers.getCursorKey());
        }
    }

    /**
     * Writes id to position 1, then shifts the three text values to positions 2 to 4 by passing
     * start 1, which matches the four-column compiled insert.
     */
    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, PrePostResponseDataBaseModel model) {
        databaseStatement.bindLong(1, model.getId());
        bindToInsertStatement(databaseStatement, model, 1);
    }

    /**
     * Stores the key SQLite generated, with intValue narrowing the Number to the model's int
     * field.
     */
    @Override
    public final void updateAutoIncrement(PrePostResponseDataBaseModel model, Number id) {
        model.setId(id.intValue());
    }

    /**
     * Positions 1 to 4 are the SET values in column order, and position 5 is the WHERE key. Both
     * bind the same id, so the row keeps its key.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PrePostResponseDataBaseModel model) {
        databaseStatement.bindLong(1, model.getId());
        if (model.getDuration() != null) {
            databaseStatement.bindString(2, model.getDuration());
        } else {
            databaseStatement.bindNull(2);
        }
        if (model.getRateplanOffers() != null) {
            databaseStatement.bindString(3, model.getRateplanOffers());
        } else {
            databaseStatement.bindNull(3);
        }
        if (model.getCouponOffers() != null) {
            databaseStatement.bindString(4, model.getCouponOffers());
        } else {
            databaseStatement.bindNull(4);
        }
        databaseStatement.bindLong(5, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PrePostResponseDataBaseModel model) {
        databaseStatement.bindLong(1, model.getId());
    }

    /**
     * An id of 0 or below short-circuits to false without any query, so a fresh model with the
     * default id 0 counts as new. Otherwise the count query filtered on id decides.
     */
    @Override
    public final boolean exists(PrePostResponseDataBaseModel model, DatabaseWrapper wrapper) {
        return model.getId() > 0 && SQLite.selectCountOf()
        .from(PrePostResponseDataBaseModel.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    /**
     * Filters on id alone. exists only builds this clause after confirming that id is positive.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(PrePostResponseDataBaseModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Reads columns by name, so their order in the cursor does not matter. Missing or NULL values
     * fall back to the cursor's defaults.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, PrePostResponseDataBaseModel model) {
        model.setId(cursor.getIntOrDefault("id"));
        model.setDuration(cursor.getStringOrDefault("duration"));
        model.setRateplanOffers(cursor.getStringOrDefault("rateplanOffers"));
        model.setCouponOffers(cursor.getStringOrDefault("couponOffers"));
    }

    /**
     * This getter and getAutoIncrementingColumnName tell DBFlow which field and which column hold
     * the generated key.
     */
    @Override
    public final Number getAutoIncrementingId(PrePostResponseDataBaseModel model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Both "id" and "`id`" resolve to id after quoting. Names are case-sensitive, and anything
        // else throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`id`":{
                return id;
            }
            case "`duration`":{
                return duration;
            }
            case "`rateplanOffers`":{
                return rateplanOffers;
            }
            case "`couponOffers`":{
                return couponOffers;
            }
            default:{
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT makes SQLite pick keys larger than any used before in this table, so a
        // deleted row's id is not handed out again.
        return "CREATE TABLE IF NOT EXISTS `PrePostResponseDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `duration` TEXT, `rateplanOffers` TEXT, `couponOffers` TEXT)";
    }

    @Override
    public final String getTableName() {
        return "`PrePostResponseDataBaseModel`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // OR REPLACE matches getUpdateOnConflictAction. id is both set and matched, so the key
        // itself does not change.
        return "UPDATE OR REPLACE `PrePostResponseDataBaseModel` SET `id`=?,`duration`=?,`rateplanOffers`=?,`couponOffers`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // With id left out of the column list, SQLite assigns the key. OR IGNORE matches
        // getInsertOnConflictAction.
        return "INSERT OR IGNORE INTO `PrePostResponseDataBaseModel`(`duration`,`rateplanOffers`,`couponOffers`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Inserts with an explicit id, which bindToStatement binds at position 1. OR IGNORE drops
        // the insert if that id already exists.
        return "INSERT OR IGNORE INTO `PrePostResponseDataBaseModel`(`id`,`duration`,`rateplanOffers`,`couponOffers`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PrePostResponseDataBaseModel` WHERE `id`=?";
    }

    @Override
    public final Class<PrePostResponseDataBaseModel> getModelClass() {
        return PrePostResponseDataBaseModel.class;
    }

    @Override
    public final PrePostResponseDataBaseModel newInstance() {
        return new PrePostResponseDataBaseModel();
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.IGNORE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }

    /**
     * Returns DBFlow's auto-increment saver, which works with the auto-incrementing id accessors
     * above.
     */
    @Override
    public final ModelSaver<PrePostResponseDataBaseModel> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }
}
