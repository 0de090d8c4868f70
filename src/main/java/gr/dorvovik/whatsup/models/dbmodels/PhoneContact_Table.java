/*
 * Maps PhoneContact objects to and from the `PhoneContact` SQLite table for DBFlow's ModelAdapter,
 * keyed by the text column dbID. The static Property fields name each of the thirteen columns and
 * feed queries, getProperty and ALL_COLUMN_PROPERTIES. The bind methods copy model getters into
 * ContentValues or positional statement parameters, and loadFromCursor copies a row back through
 * the setters. The column order in getCreationQuery, getCompiledStatementQuery and
 * getUpdateStatementQuery must stay in step with the numeric bind positions, so adding or moving a
 * column means editing all of them together. Inserts ignore a clashing dbID, while updates
 * replace.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PhoneContact_Table extends ModelAdapter<PhoneContact> {

    /**
     * All the columns associated with the DB object <b> PhoneContact </b>
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * The Property constants are declared sorted by name with capitals first, but the table's real
     * column order is the one fixed in ALL_COLUMN_PROPERTIES and the SQL strings below.
     */
    public static final Property<String> FirstName = new Property<String>(PhoneContact.class, "FirstName");

    public static final Property<String> LastName = new Property<String>(PhoneContact.class, "LastName");

    public static final Property<String> avatarInitials = new Property<String>(PhoneContact.class, "avatarInitials");

    public static final Property<Integer> contactStatus = new Property<Integer>(PhoneContact.class, "contactStatus");

    public static final Property<String> dbID = new Property<String>(PhoneContact.class, "dbID");

    public static final Property<String> displayName = new Property<String>(PhoneContact.class, "displayName");

    public static final Property<Boolean> favoriteContact = new Property<Boolean>(PhoneContact.class, "favoriteContact");

    public static final Property<String> id = new Property<String>(PhoneContact.class, "id");

    public static final Property<String> isWhatsUp = new Property<String>(PhoneContact.class, "isWhatsUp");

    public static final Property<Integer> pareMoiraseTimes = new Property<Integer>(PhoneContact.class, "pareMoiraseTimes");

    public static final Property<String> phoneNumber = new Property<String>(PhoneContact.class, "phoneNumber");

    public static final Property<String> photoThumbnailUriString = new Property<String>(PhoneContact.class, "photoThumbnailUriString");

    public static final Property<String> searchIndex = new Property<String>(PhoneContact.class, "searchIndex");

    static {
        // This array is built in a static block placed after every Property field, so each field
        // is already initialized and none of its entries is null. Its order, dbID first and
        // pareMoiraseTimes last, matches the CREATE TABLE column order and the bind positions 1 to
        // 13.
        ALL_COLUMN_PROPERTIES = new IProperty[]{dbID, id, displayName, phoneNumber, photoThumbnailUriString, FirstName, LastName, avatarInitials, contactStatus, isWhatsUp, searchIndex, favoriteContact, pareMoiraseTimes};
    }

    /**
     * This constructor only forwards the database definition to ModelAdapter, because the class
     * keeps no per-instance state of its own.
     */
    public PhoneContact_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Fills ContentValues keyed by each Property's cursor key. Every text column gets either its
     * value or an explicit NULL, so a null getter result is written as NULL rather than being
     * skipped.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, PhoneContact model) {
        if (model.getDbID() != null) {
            contentValues.put(PhoneContact_Table.dbID.getCursorKey(), model.getDbID());
        } else {
            contentValues.putNull(PhoneContact_Table.dbID.getCursorKey());
        }
        if (model.getId() != null) {
            contentValues.put(PhoneContact_Table.id.getCursorKey(), model.getId());
        } else {
            contentValues.putNull(PhoneContact_Table.id.getCursorKey());
        }
        if (model.getDisplayName() != null) {
            contentValues.put(PhoneContact_Table.displayName.getCursorKey(), model.getDisplayName());
        } else {
            contentValues.putNull(PhoneContact_Table.displayName.getCursorKey());
        }
        if (model.getPhoneNumber() != null) {
            contentValues.put(PhoneContact_Table.phoneNumber.getCursorKey(), model.getPhoneNumber());
        } else {
            contentValues.putNull(PhoneContact_Table.phoneNumber.getCursorKey());
        }
        if (model.getPhotoThumbnailUriString() != null) {
            contentValues.put(PhoneContact_Table.photoThumbnailUriString.getCursorKey(), model.getPhotoThumbnailUriString());
        } else {
            contentValues.putNull(PhoneContact_Table.photoThumbnailUriString.getCursorKey());
        }
        if (model.getFirstName() != null) {
            contentValues.put(PhoneContact_Table.FirstName.getCursorKey(), model.getFirstName());
        } else {
            contentValues.putNull(PhoneContact_Table.FirstName.getCursorKey());
        }
        if (model.getLastName() != null) {
            contentValues.put(PhoneContact_Table.LastName.getCursorKey(), model.getLastName());
        } else {
            contentValues.putNull(PhoneContact_Table.LastName.getCursorKey());
        }
        if (model.getAvatarInitials() != null) {
            contentValues.put(PhoneContact_Table.avatarInitials.getCursorKey(), model.getAvatarInitials());
        } else {
            contentValues.putNull(PhoneContact_Table.avatarInitials.getCursorKey());
        }
        // contactStatus and pareMoiraseTimes take no null branch, unlike the text columns, so
        // their getters' values are always written.
        contentValues.put(PhoneContact_Table.contactStatus.getCursorKey(), model.getContactStatus());
        if (model.getIsWhatsUp() != null) {
            contentValues.put(PhoneContact_Table.isWhatsUp.getCursorKey(), model.getIsWhatsUp());
        } else {
            contentValues.putNull(PhoneContact_Table.isWhatsUp.getCursorKey());
        }
        if (model.getSearchIndex() != null) {
            contentValues.put(PhoneContact_Table.searchIndex.getCursorKey(), model.getSearchIndex());
        } else {
            contentValues.putNull(PhoneContact_Table.searchIndex.getCursorKey());
        }
        // The boolean is stored as 1 or 0 because the favoriteContact column is INTEGER, and
        // loadFromCursor turns it back into a boolean.
        contentValues.put(PhoneContact_Table.favoriteContact.getCursorKey(), model.isFavoriteContact() ? 1 : 0);
        contentValues.put(PhoneContact_Table.pareMoiraseTimes.getCursorKey(), model.getPareMoiraseTimes());
    }

    /**
     * Binds the thirteen values at start+1 through start+13, in the column order of
     * getCompiledStatementQuery, so a caller can shift them past earlier parameters. With start 0,
     * dbID lands on the first ? and pareMoiraseTimes on the thirteenth. Null strings become SQL
     * NULL through bindNull.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, PhoneContact model, int start) {
        if (model.getDbID() != null) {
            databaseStatement.bindString(start + 1, model.getDbID());
        } else {
            databaseStatement.bindNull(start + 1);
        }
        if (model.getId() != null) {
            databaseStatement.bindString(start + 2, model.getId());
        } else {
            databaseStatement.bindNull(start + 2);
        }
        if (model.getDisplayName() != null) {
            databaseStatement.bindString(start + 3, model.getDisplayName());
        } else {
            databaseStatement.bindNull(start + 3);
        }
        if (model.getPhoneNumber() != null) {
            databaseStatement.bindString(start + 4, model.getPhoneNumber());
        } else {
            databaseStatement.bindNull(start + 4);
        }
        if (model.getPhotoThumbnailUriString() != null) {
            databaseStatement.bindString(start + 5, model.getPhotoThumbnailUriString());
        } else {
            databaseStatement.bindNull(start + 5);
        }
        if (model.getFirstName() != null) {
            databaseStatement.bindString(start + 6, model.getFirstName());
        } else {
            databaseStatement.bindNull(start + 6);
        }
        if (model.getLastName() != null) {
            databaseStatement.bindString(start + 7, model.getLastName());
        } else {
            databaseStatement.bindNull(start + 7);
        }
        if (model.getAvatarInitials() != null) {
            databaseStatement.bindString(start + 8, model.getAvatarInitials());
        } else {
            databaseStatement.bindNull(start + 8);
        }
        databaseStatement.bindLong(start + 9, model.getContactStatus());
        if (model.getIsWhatsUp() != null) {
            databaseStatement.bindString(start + 10, model.getIsWhatsUp());
        } else {
            databaseStatement.bindNull(start + 10);
        }
        if (model.getSearchIndex() != null) {
            databaseStatement.bindString(start + 11, model.getSearchIndex());
        } else {
            databaseStatement.bindNull(start + 11);
        }
        databaseStatement.bindLong(start + 12, model.isFavoriteContact() ? 1 : 0);
        databaseStatement.bindLong(start + 13, model.getPareMoiraseTimes());
    }

    /**
     * Fills the thirteen SET placeholders of getUpdateStatementQuery at positions 1 to 13, in the
     * same order as the insert, and then the WHERE placeholder at position 14.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, PhoneContact model) {
        if (model.getDbID() != null) {
            databaseStatement.bindString(1, model.getDbID());
        } else {
            databaseStatement.bindNull(1);
        }
        if (model.getId() != null) {
            databaseStatement.bindString(2, model.getId());
        } else {
            databaseStatement.bindNull(2);
        }
        if (model.getDisplayName() != null) {
            databaseStatement.bindString(3, model.getDisplayName());
        } else {
            databaseStatement.bindNull(3);
        }
        if (model.getPhoneNumber() != null) {
            databaseStatement.bindString(4, model.getPhoneNumber());
        } else {
            databaseStatement.bindNull(4);
        }
        if (model.getPhotoThumbnailUriString() != null) {
            databaseStatement.bindString(5, model.getPhotoThumbnailUriString());
        } else {
            databaseStatement.bindNull(5);
        }
        if (model.getFirstName() != null) {
            databaseStatement.bindString(6, model.getFirstName());
        } else {
            databaseStatement.bindNull(6);
        }
        if (model.getLastName() != null) {
            databaseStatement.bindString(7, model.getLastName());
        } else {
            databaseStatement.bindNull(7);
        }
        if (model.getAvatarInitials() != null) {
            databaseStatement.bindString(8, model.getAvatarInitials());
        } else {
            databaseStatement.bindNull(8);
        }
        databaseStatement.bindLong(9, model.getContactStatus());
        if (model.getIsWhatsUp() != null) {
            databaseStatement.bindString(10, model.getIsWhatsUp());
        } else {
            databaseStatement.bindNull(10);
        }
        if (model.getSearchIndex() != null) {
            databaseStatement.bindString(11, model.getSearchIndex());
        } else {
            databaseStatement.bindNull(11);
        }
        databaseStatement.bindLong(12, model.isFavoriteContact() ? 1 : 0);
        databaseStatement.bindLong(13, model.getPareMoiraseTimes());
        // Position 14 is the WHERE `dbID`=? key, so the row matched is the one holding this
        // model's dbID. Because position 1 sets dbID to that same value, an update never moves a
        // row to a new key. A null dbID binds NULL here, and NULL = NULL is not true in SQL, so no
        // row matches.
        if (model.getDbID() != null) {
            databaseStatement.bindString(14, model.getDbID());
        } else {
            databaseStatement.bindNull(14);
        }
    }

    /**
     * Binds the only placeholder of getDeleteStatementQuery, which is the dbID key. A null dbID
     * binds NULL, which no row's dbID equals in SQL, so nothing is deleted.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, PhoneContact model) {
        if (model.getDbID() != null) {
            databaseStatement.bindString(1, model.getDbID());
        } else {
            databaseStatement.bindNull(1);
        }
    }

    /**
     * Runs a SELECT COUNT over the table, filtered by the model's dbID, and returns what hasData
     * reports for that query. There is no shortcut check before it, so every call queries the
     * database.
     */
    @Override
    public final boolean exists(PhoneContact model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
        .from(PhoneContact.class).where(getPrimaryConditionClause(model))
        .hasData(wrapper);
    }

    /**
     * The primary key is dbID alone, so this single equality is the whole row identity that exists
     * relies on.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(PhoneContact model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(dbID.eq(model.getDbID()));
        return clause;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Reads each column by name rather than by position, so a cursor with extra or reordered
     * columns still loads. The OrDefault getters fall back to a default when a column is missing
     * or NULL.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, PhoneContact model) {
        model.setDbID(cursor.getStringOrDefault("dbID"));
        model.setId(cursor.getStringOrDefault("id"));
        model.setDisplayName(cursor.getStringOrDefault("displayName"));
        model.setPhoneNumber(cursor.getStringOrDefault("phoneNumber"));
        model.setPhotoThumbnailUriString(cursor.getStringOrDefault("photoThumbnailUriString"));
        model.setFirstName(cursor.getStringOrDefault("FirstName"));
        model.setLastName(cursor.getStringOrDefault("LastName"));
        model.setAvatarInitials(cursor.getStringOrDefault("avatarInitials"));
        model.setContactStatus(cursor.getIntOrDefault("contactStatus"));
        model.setIsWhatsUp(cursor.getStringOrDefault("isWhatsUp"));
        model.setSearchIndex(cursor.getStringOrDefault("searchIndex"));
        // getColumnIndex returns -1 when the cursor lacks the column. That case and a NULL value
        // both leave favoriteContact false, matching the 0 written for false on insert.
        int index_favoriteContact = cursor.getColumnIndex("favoriteContact");
        if (index_favoriteContact != -1 && !cursor.isNull(index_favoriteContact)) {
            model.setFavoriteContact(cursor.getBoolean(index_favoriteContact));
        } else {
            model.setFavoriteContact(false);
        }
        model.setPareMoiraseTimes(cursor.getIntOrDefault("pareMoiraseTimes"));
    }

    /**
     * Matching is exact and case-sensitive after quoting, so "displayName" returns displayName
     * while "displayname" throws.
     */
    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks and leaves an already quoted one alone, so
        // both "dbID" and "`dbID`" reach the case "`dbID`".
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch(columnName) {
            case "`dbID`":{
                return dbID;
            }
            case "`id`":{
                return id;
            }
            case "`displayName`":{
                return displayName;
            }
            case "`phoneNumber`":{
                return phoneNumber;
            }
            case "`photoThumbnailUriString`":{
                return photoThumbnailUriString;
            }
            case "`FirstName`":{
                return FirstName;
            }
            case "`LastName`":{
                return LastName;
            }
            case "`avatarInitials`":{
                return avatarInitials;
            }
            case "`contactStatus`":{
                return contactStatus;
            }
            case "`isWhatsUp`":{
                return isWhatsUp;
            }
            case "`searchIndex`":{
                return searchIndex;
            }
            case "`favoriteContact`":{
                return favoriteContact;
            }
            case "`pareMoiraseTimes`":{
                return pareMoiraseTimes;
            }
            // Any name that is not one of the thirteen columns, including a column of another
            // table, ends here with IllegalArgumentException.
            default:{
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    /**
     * dbID is the PRIMARY KEY that the ignore and replace conflict actions act on. IF NOT EXISTS
     * leaves an existing table as it is, so a column added to this string does not appear in a
     * database that already has the table.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `PhoneContact`(`dbID` TEXT, `id` TEXT, `displayName` TEXT, `phoneNumber` TEXT, `photoThumbnailUriString` TEXT, `FirstName` TEXT, `LastName` TEXT, `avatarInitials` TEXT, `contactStatus` INTEGER, `isWhatsUp` TEXT, `searchIndex` TEXT, `favoriteContact` INTEGER, `pareMoiraseTimes` INTEGER, PRIMARY KEY(`dbID`))";
    }

    @Override
    public final String getTableName() {
        // The name carries its backticks, so it can be placed into SQL text directly.
        return "`PhoneContact`";
    }

    /**
     * OR REPLACE matches getUpdateOnConflictAction. SET and WHERE both use the model's dbID, so
     * the updated row keeps its key.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE OR REPLACE `PhoneContact` SET `dbID`=?,`id`=?,`displayName`=?,`phoneNumber`=?,`photoThumbnailUriString`=?,`FirstName`=?,`LastName`=?,`avatarInitials`=?,`contactStatus`=?,`isWhatsUp`=?,`searchIndex`=?,`favoriteContact`=?,`pareMoiraseTimes`=? WHERE `dbID`=?";
    }

    /**
     * INSERT OR IGNORE leaves an existing row untouched when its dbID is already present, so
     * inserting a contact with a known dbID through this statement does not refresh its fields.
     * The thirteen ? follow the positions used in bindToInsertStatement.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT OR IGNORE INTO `PhoneContact`(`dbID`,`id`,`displayName`,`phoneNumber`,`photoThumbnailUriString`,`FirstName`,`LastName`,`avatarInitials`,`contactStatus`,`isWhatsUp`,`searchIndex`,`favoriteContact`,`pareMoiraseTimes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Deletes at most one row, since dbID is the primary key.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `PhoneContact` WHERE `dbID`=?";
    }

    @Override
    public final Class<PhoneContact> getModelClass() {
        return PhoneContact.class;
    }

    @Override
    public final PhoneContact newInstance() {
        return new PhoneContact();
    }

    /**
     * IGNORE here and REPLACE below mirror the OR IGNORE and OR REPLACE written into the insert
     * and update SQL.
     */
    @Override
    public final ConflictAction getInsertOnConflictAction() {
        return ConflictAction.IGNORE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        return ConflictAction.REPLACE;
    }
}
