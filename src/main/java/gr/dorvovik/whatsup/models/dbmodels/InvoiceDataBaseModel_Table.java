/*
 * Maps InvoiceDataBaseModel objects to and from the `InvoiceDataBaseModel` SQLite table as a
 * DBFlow ModelAdapter. The static Property fields name the ten columns for typed queries, and
 * getProperty turns a raw column name back into one of them. Saving copies the model's getter
 * values into ContentValues or into the numbered parameters of the SQL strings returned further
 * down. loadFromCursor goes the other way and fills a model through its setters. Each bind
 * method's parameter positions must stay in step with the column order of its matching query
 * string, and the auto-increment methods keep the model's id in step with the row id.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public final class InvoiceDataBaseModel_Table extends ModelAdapter<InvoiceDataBaseModel> {


    /**
     * Typed column handles for building where clauses; id is the INTEGER primary key and the other
     * nine are TEXT, as getCreationQuery declares.
     */
    public static final Property<Integer> id = new Property<Integer>(InvoiceDataBaseModel.class, "id");

    public static final Property<String> city = new Property<String>(InvoiceDataBaseModel.class, "city");

    public static final Property<String> customerName = new Property<String>(InvoiceDataBaseModel.class, "customerName");

    public static final Property<String> email = new Property<String>(InvoiceDataBaseModel.class, "email");

    public static final Property<String> postCode = new Property<String>(InvoiceDataBaseModel.class, "postCode");

    public static final Property<String> profession = new Property<String>(InvoiceDataBaseModel.class, "profession");

    public static final Property<String> street = new Property<String>(InvoiceDataBaseModel.class, "street");

    public static final Property<String> taxId = new Property<String>(InvoiceDataBaseModel.class, "taxId");

    public static final Property<String> taxRgst = new Property<String>(InvoiceDataBaseModel.class, "taxRgst");

    public static final Property<String> telephone = new Property<String>(InvoiceDataBaseModel.class, "telephone");

    /**
     * The order is id first, then the nine text columns, which is the same column order used by
     * getCompiledStatementQuery, getUpdateStatementQuery and getCreationQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, city, customerName, email,
            postCode, profession, street, taxId, taxRgst, telephone};

    public InvoiceDataBaseModel_Table(@NonNull DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public final ModelSaver<InvoiceDataBaseModel> createSingleModelSaver() {
        // AutoIncrementModelSaver writes the row id returned by an insert back onto the model
        // through updateAutoIncrement.
        return new AutoIncrementModelSaver<InvoiceDataBaseModel>();
    }

    @NonNull
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @NonNull
    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // With IGNORE, an insert that breaks a constraint, such as reusing an existing id, is
        // dropped instead of failing; this matches the INSERT OR IGNORE in both insert query
        // strings.
        return ConflictAction.IGNORE;
    }

    @NonNull
    @Override
    public final Class<InvoiceDataBaseModel> getModelClass() {
        return InvoiceDataBaseModel.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so both "city" and "`city`" reach the same
        // case below. The match is case-sensitive, and a name from another table falls to the
        // default and throws IllegalArgumentException.
        @NonNull String name = QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`street`": {
                return street;
            }
            case "`taxRgst`": {
                return taxRgst;
            }
            case "`email`": {
                return email;
            }
            case "`taxId`": {
                return taxId;
            }
            case "`city`": {
                return city;
            }
            case "`id`": {
                return id;
            }
            case "`postCode`": {
                return postCode;
            }
            case "`profession`": {
                return profession;
            }
            case "`customerName`": {
                return customerName;
            }
            case "`telephone`": {
                return telephone;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @NonNull
    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        // REPLACE lets an update that collides with another row's key remove that row instead of
        // failing; it matches UPDATE OR REPLACE in getUpdateStatementQuery.
        return ConflictAction.REPLACE;
    }

    @Override
    public final void bindToContentValues(@NonNull ContentValues contentValues, @NonNull InvoiceDataBaseModel model) {
        // bindToInsertValues leaves id out, so inserts through it let AUTOINCREMENT choose the
        // key; this method adds id first for callers that need the full row.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToDeleteStatement(@NonNull DatabaseStatement sqLiteStatement, @NonNull InvoiceDataBaseModel model) {
        // Position 1 is the only placeholder in getDeleteStatementQuery, the WHERE `id`=?.
        sqLiteStatement.bindLong(1, model.getId());
    }

    @Override
    public final void bindToInsertStatement(@NonNull DatabaseStatement sqLiteStatement, @NonNull InvoiceDataBaseModel model, int start) {
        // start shifts every position. With 0, the nine values fill placeholders 1–9 of
        // getInsertStatementQuery, city through telephone. bindToStatement passes 1, so they fill
        // 2–10 after id.
        sqLiteStatement.bindStringOrNull(1 + start, model.getCity());
        sqLiteStatement.bindStringOrNull(2 + start, model.getCustomerName());
        sqLiteStatement.bindStringOrNull(3 + start, model.getEmail());
        sqLiteStatement.bindStringOrNull(4 + start, model.getPostCode());
        sqLiteStatement.bindStringOrNull(5 + start, model.getProfession());
        sqLiteStatement.bindStringOrNull(6 + start, model.getStreet());
        sqLiteStatement.bindStringOrNull(7 + start, model.getTaxId());
        sqLiteStatement.bindStringOrNull(8 + start, model.getTaxRgst());
        sqLiteStatement.bindStringOrNull(9 + start, model.getTelephone());
    }

    @Override
    public final void bindToInsertValues(@NonNull ContentValues contentValues, @NonNull InvoiceDataBaseModel model) {
        contentValues.put("`city`", model.getCity());
        contentValues.put("`customerName`", model.getCustomerName());
        contentValues.put("`email`", model.getEmail());
        contentValues.put("`postCode`", model.getPostCode());
        contentValues.put("`profession`", model.getProfession());
        contentValues.put("`street`", model.getStreet());
        contentValues.put("`taxId`", model.getTaxId());
        contentValues.put("`taxRgst`", model.getTaxRgst());
        contentValues.put("`telephone`", model.getTelephone());
    }

    @Override
    public final void bindToStatement(@NonNull DatabaseStatement sqLiteStatement, @NonNull InvoiceDataBaseModel model) {
        // Targets getCompiledStatementQuery, whose ten columns begin with id: id takes placeholder
        // 1, and the offset of 1 moves city to 2 and telephone to 10.
        sqLiteStatement.bindLong(1, model.getId());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(@NonNull DatabaseStatement sqLiteStatement, @NonNull InvoiceDataBaseModel model) {
        // Positions 1–10 fill the SET list and position 11 fills the WHERE. Both id slots come
        // from the same getter, so the row keeps its key.
        sqLiteStatement.bindLong(1, model.getId());
        sqLiteStatement.bindStringOrNull(2, model.getCity());
        sqLiteStatement.bindStringOrNull(3, model.getCustomerName());
        sqLiteStatement.bindStringOrNull(4, model.getEmail());
        sqLiteStatement.bindStringOrNull(5, model.getPostCode());
        sqLiteStatement.bindStringOrNull(6, model.getProfession());
        sqLiteStatement.bindStringOrNull(7, model.getStreet());
        sqLiteStatement.bindStringOrNull(8, model.getTaxId());
        sqLiteStatement.bindStringOrNull(9, model.getTaxRgst());
        sqLiteStatement.bindStringOrNull(10, model.getTelephone());
        sqLiteStatement.bindLong(11, model.getId());
    }

    @Override
    public final boolean exists(@NonNull InvoiceDataBaseModel model, @NonNull DatabaseWrapper wrapper) {
        // A model whose id is 0 or negative counts as absent without running the COUNT query.
        // Otherwise hasData reports whether any row matches getPrimaryConditionClause.
        return model.getId() > 0 && SQLite.selectCountOf()
                .from(InvoiceDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Nullable
    @Override
    public final Number getAutoIncrementingId(@NonNull InvoiceDataBaseModel model) {
        // Returns the int id boxed as a Number; it is the same value that exists() tests with id >
        // 0.
        return model.getId();
    }

    @Nullable
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Nullable
    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this lists id, so the model's own id is written. Under
        // OR IGNORE, an id already in the table leaves the existing row unchanged.
        return "INSERT OR IGNORE INTO `InvoiceDataBaseModel`(`id`,`city`,`customerName`,`email`,`postCode`,`profession`,`street`,`taxId`,`taxRgst`,`telephone`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @NonNull
    @Override
    public final String getCreationQuery() {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. Every other column is
        // nullable TEXT, which is why the binds use bindStringOrNull.
        return "CREATE TABLE IF NOT EXISTS `InvoiceDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `city` TEXT, `customerName` TEXT, `email` TEXT, `postCode` TEXT, `profession` TEXT, `street` TEXT, `taxId` TEXT, `taxRgst` TEXT, `telephone` TEXT)";
    }

    @NonNull
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `InvoiceDataBaseModel` WHERE `id`=?";
    }

    @NonNull
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT OR IGNORE INTO `InvoiceDataBaseModel`(`city`,`customerName`,`email`,`postCode`,`profession`,`street`,`taxId`,`taxRgst`,`telephone`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @NonNull
    @Override
    public final String getTableName() {
        return "`InvoiceDataBaseModel`";
    }

    @NonNull
    @Override
    public final String getUpdateStatementQuery() {
        // The SET list repeats id and follows the ALL_COLUMN_PROPERTIES order, and the trailing
        // WHERE placeholder is parameter 11 in bindToUpdateStatement.
        return "UPDATE OR REPLACE `InvoiceDataBaseModel` SET `id`=?,`city`=?,`customerName`=?,`email`=?,`postCode`=?,`profession`=?,`street`=?,`taxId`=?,`taxRgst`=?,`telephone`=? WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(@NonNull FlowCursor cursor, @NonNull InvoiceDataBaseModel model) {
        // Columns are read by name rather than position, so the order of the select does not
        // matter. The OrDefault getters give a default value instead of failing when a column is
        // absent or NULL, so a query that selects only id still loads.
        model.setId(cursor.getIntOrDefault("id"));
        model.setCity(cursor.getStringOrDefault("city"));
        model.setCustomerName(cursor.getStringOrDefault("customerName"));
        model.setEmail(cursor.getStringOrDefault("email"));
        model.setPostCode(cursor.getStringOrDefault("postCode"));
        model.setProfession(cursor.getStringOrDefault("profession"));
        model.setStreet(cursor.getStringOrDefault("street"));
        model.setTaxId(cursor.getStringOrDefault("taxId"));
        model.setTaxRgst(cursor.getStringOrDefault("taxRgst"));
        model.setTelephone(cursor.getStringOrDefault("telephone"));
    }

    @NonNull
    @Override
    public final InvoiceDataBaseModel newInstance() {
        return new InvoiceDataBaseModel();
    }

    @NonNull
    @Override
    public final OperatorGroup getPrimaryConditionClause(@NonNull InvoiceDataBaseModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        // A one-term AND group, `id` equal to model.getId(); exists() uses it as the WHERE of its
        // count query.
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final void updateAutoIncrement(@NonNull InvoiceDataBaseModel model, @NonNull Number id) {
        // Copies the row id from the insert into the model, narrowed to int by intValue, so later
        // exists(), update and delete calls target that row.
        model.setId(id.intValue());
    }
}
