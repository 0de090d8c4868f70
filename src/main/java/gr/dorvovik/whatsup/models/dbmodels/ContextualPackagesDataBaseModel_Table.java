/*
 * Maps ContextualPackagesDataBaseModel objects to and from rows of one SQLite table by filling
 * DBFlow's ModelAdapter contract. The static Property fields name the 24 columns for query
 * building. The SQL strings define the table and its insert, update and delete statements, and the
 * bind methods fill those statements' placeholders in the same column order. loadFromCursor turns
 * a row back into a model. id is an AUTOINCREMENT key: one insert path leaves it out so SQLite
 * assigns it, and the saver writes the new value back through updateAutoIncrement. When adding a
 * column, keep its position the same in the creation query, every statement string, every bind
 * method and ALL_COLUMN_PROPERTIES.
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
 * Each instance serves the database given to its constructor, while the column Property fields are
 * static and shared by every instance. Booleans are stored as INTEGER 0/1, price as REAL and every
 * other non-key column as TEXT.
 */
public final class ContextualPackagesDataBaseModel_Table extends ModelAdapter<ContextualPackagesDataBaseModel> {
    /**
     * ID {@link Property}
     */
    public static final Property<Integer> id = new Property<>(ContextualPackagesDataBaseModel.class, "id");

    /**
     * PRESENTED {@link Property}
     */
    public static final Property<Boolean> presented = new Property<>(ContextualPackagesDataBaseModel.class, "presented");

    /**
     * OFFERID {@link Property}
     */
    public static final Property<String> offerId = new Property<>(ContextualPackagesDataBaseModel.class, "offerId");

    /**
     * SCORE {@link Property}
     */
    public static final Property<Integer> score = new Property<>(ContextualPackagesDataBaseModel.class, "score");

    /**
     * EXPIRATIONTIME {@link Property}
     */
    public static final Property<String> expirationTime = new Property<>(ContextualPackagesDataBaseModel.class, "expirationTime");

    /**
     * CONTEXTUALOFFERTYPE {@link Property}
     */
    public static final Property<String> contextualOfferType = new Property<>(ContextualPackagesDataBaseModel.class, "contextualOfferType");

    /**
     * CONTEXTUALWHATSNEWTEXT {@link Property}
     */
    public static final Property<String> contextualWhatsNewText = new Property<>(ContextualPackagesDataBaseModel.class, "contextualWhatsNewText");

    /**
     * PRICE {@link Property}
     */
    public static final Property<Double> price = new Property<>(ContextualPackagesDataBaseModel.class, "price");

    /**
     * CONTEXTUALPAGELOAD {@link Property}
     */
    public static final Property<Boolean> contextualPageLoad = new Property<>(ContextualPackagesDataBaseModel.class, "contextualPageLoad");

    /**
     * SHORTDESCRIPTION {@link Property}
     */
    public static final Property<String> shortDescription = new Property<>(ContextualPackagesDataBaseModel.class, "shortDescription");

    /**
     * LONGDESCRIPTION {@link Property}
     */
    public static final Property<String> longDescription = new Property<>(ContextualPackagesDataBaseModel.class, "longDescription");

    /**
     * SEARCHINDEX {@link Property}
     */
    public static final Property<String> searchIndex = new Property<>(ContextualPackagesDataBaseModel.class, "searchIndex");

    /**
     * TYPECATEGORYLIST {@link Property}
     */
    public static final Property<String> typeCategoryList = new Property<>(ContextualPackagesDataBaseModel.class, "typeCategoryList");

    /**
     * ISREALTIMEOFFER {@link Property}
     */
    public static final Property<Boolean> isRealTimeOffer = new Property<>(ContextualPackagesDataBaseModel.class, "isRealTimeOffer");

    /**
     * BANNERPRESENTED {@link Property}
     */
    public static final Property<Boolean> bannerPresented = new Property<>(ContextualPackagesDataBaseModel.class, "bannerPresented");

    /**
     * CONTEXTUALVALUESMODEL {@link Property}
     */
    public static final Property<String> contextualValuesModel = new Property<>(ContextualPackagesDataBaseModel.class, "contextualValuesModel");

    /**
     * BANNERIMAGEPATH {@link Property}
     */
    public static final Property<String> bannerImagePath = new Property<>(ContextualPackagesDataBaseModel.class, "bannerImagePath");

    /**
     * BANNERCTABUTTONTITLE {@link Property}
     */
    public static final Property<String> bannerCtaButtonTitle = new Property<>(ContextualPackagesDataBaseModel.class, "bannerCtaButtonTitle");

    /**
     * STOREITEMTYPE {@link Property}
     */
    public static final Property<String> storeItemType = new Property<>(ContextualPackagesDataBaseModel.class, "storeItemType");

    /**
     * ISNEW {@link Property}
     */
    public static final Property<Boolean> isNew = new Property<>(ContextualPackagesDataBaseModel.class, "isNew");

    /**
     * ISFREE {@link Property}
     */
    public static final Property<Boolean> isFree = new Property<>(ContextualPackagesDataBaseModel.class, "isFree");

    /**
     * DURATIONTEXT {@link Property}
     */
    public static final Property<String> durationText = new Property<>(ContextualPackagesDataBaseModel.class, "durationText");

    /**
     * HOTOFFER {@link Property}
     */
    public static final Property<Boolean> hotOffer = new Property<>(ContextualPackagesDataBaseModel.class, "hotOffer");

    /**
     * AWARDMODEL {@link Property}
     */
    public static final Property<String> awardModel = new Property<>(ContextualPackagesDataBaseModel.class, "awardModel");

    /**
     * Order matches the creation query and the compiled insert, id first. getAllColumnProperties
     * hands out this same array instance, so every caller sees the same contents.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, presented, offerId, score, expirationTime, contextualOfferType, contextualWhatsNewText, price, contextualPageLoad, shortDescription, longDescription, searchIndex, typeCategoryList, isRealTimeOffer, bannerPresented, contextualValuesModel, bannerImagePath, bannerCtaButtonTitle, storeItemType, isNew, isFree, durationText, hotOffer, awardModel};

    /**
     * The definition identifies the database that owns this table.
     */
    public ContextualPackagesDataBaseModel_Table(DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<ContextualPackagesDataBaseModel> getModelClass() {
        return ContextualPackagesDataBaseModel.class;
    }

    @Override
    public final String getTableName() {
        // Returned with backticks already applied, the same form the SQL strings below use.
        return "`ContextualPackagesDataBaseModel`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Bare names are quoted first, so "score" becomes "`score`" and matches the same case as
        // an already quoted name. Matching is case-sensitive, so "Score" falls through to the
        // exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`presented`": {
                return presented;
            }
            case "`offerId`": {
                return offerId;
            }
            case "`score`": {
                return score;
            }
            case "`expirationTime`": {
                return expirationTime;
            }
            case "`contextualOfferType`": {
                return contextualOfferType;
            }
            case "`contextualWhatsNewText`": {
                return contextualWhatsNewText;
            }
            case "`price`": {
                return price;
            }
            case "`contextualPageLoad`": {
                return contextualPageLoad;
            }
            case "`shortDescription`": {
                return shortDescription;
            }
            case "`longDescription`": {
                return longDescription;
            }
            case "`searchIndex`": {
                return searchIndex;
            }
            case "`typeCategoryList`": {
                return typeCategoryList;
            }
            case "`isRealTimeOffer`": {
                return isRealTimeOffer;
            }
            case "`bannerPresented`": {
                return bannerPresented;
            }
            case "`contextualValuesModel`": {
                return contextualValuesModel;
            }
            case "`bannerImagePath`": {
                return bannerImagePath;
            }
            case "`bannerCtaButtonTitle`": {
                return bannerCtaButtonTitle;
            }
            case "`storeItemType`": {
                return storeItemType;
            }
            case "`isNew`": {
                return isNew;
            }
            case "`isFree`": {
                return isFree;
            }
            case "`durationText`": {
                return durationText;
            }
            case "`hotOffer`": {
                return hotOffer;
            }
            case "`awardModel`": {
                return awardModel;
            }
            // Reached by any name that is not one of the 24 columns, including a column of another
            // table.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(ContextualPackagesDataBaseModel model, Number id) {
        // Receives the row id produced by an insert. intValue narrows it to the model's int field.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(ContextualPackagesDataBaseModel model) {
        // Boxes the model's int id. exists treats 0 or a negative value as a row not yet saved.
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unlike getTableName, this name carries no backticks.
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing. The column order here is the order that ALL_COLUMN_PROPERTIES and the compiled
        // insert follow.
        return "CREATE TABLE IF NOT EXISTS `ContextualPackagesDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `presented` INTEGER, `offerId` TEXT, `score` INTEGER, `expirationTime` TEXT, `contextualOfferType` TEXT, `contextualWhatsNewText` TEXT, `price` REAL, `contextualPageLoad` INTEGER, `shortDescription` TEXT, `longDescription` TEXT, `searchIndex` TEXT, `typeCategoryList` TEXT, `isRealTimeOffer` INTEGER, `bannerPresented` INTEGER, `contextualValuesModel` TEXT, `bannerImagePath` TEXT, `bannerCtaButtonTitle` TEXT, `storeItemType` TEXT, `isNew` INTEGER, `isFree` INTEGER, `durationText` TEXT, `hotOffer` INTEGER, `awardModel` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ContextualPackagesDataBaseModel model, int start) {
        boolean hotOfferValue;
        // True becomes 1 and false becomes 0, the same encoding loadFromCursor reads back.
        statement.bindLong(1 + start, model.isPresented() ? 1L : 0L);
        // For example, a null offerId with start 0 gives bindNull(2), so the column is stored as
        // NULL rather than as an empty string.
        if (model.getOfferId() != null) {
            statement.bindString(2 + start, model.getOfferId());
        } else {
            statement.bindNull(2 + start);
        }
        // The int score widens to long with no loss.
        statement.bindLong(3 + start, (long) model.getScore());
        if (model.getExpirationTime() != null) {
            statement.bindString(4 + start, model.getExpirationTime());
        } else {
            statement.bindNull(4 + start);
        }
        if (model.getContextualOfferType() != null) {
            statement.bindString(5 + start, model.getContextualOfferType());
        } else {
            statement.bindNull(5 + start);
        }
        if (model.getContextualWhatsNewText() != null) {
            statement.bindString(6 + start, model.getContextualWhatsNewText());
        } else {
            statement.bindNull(6 + start);
        }
        // Bound as a double to match the REAL column.
        statement.bindDouble(7 + start, model.getPrice());
        statement.bindLong(8 + start, model.isContextualPageLoad() ? 1L : 0L);
        if (model.getShortDescription() != null) {
            statement.bindString(9 + start, model.getShortDescription());
        } else {
            statement.bindNull(9 + start);
        }
        if (model.getLongDescription() != null) {
            statement.bindString(10 + start, model.getLongDescription());
        } else {
            statement.bindNull(10 + start);
        }
        if (model.getSearchIndex() != null) {
            statement.bindString(11 + start, model.getSearchIndex());
        } else {
            statement.bindNull(11 + start);
        }
        if (model.getTypeCategoryList() != null) {
            statement.bindString(12 + start, model.getTypeCategoryList());
        } else {
            statement.bindNull(12 + start);
        }
        statement.bindLong(13 + start, model.isRealTimeOffer() ? 1L : 0L);
        int bannerPresentedIndex = 14;
        long bannerPresentedValue = model.isBannerPresented() ? 1L : 0L;
        // Resolves to position 14+start, the same slot the other columns would use at this place
        // in the order.
        statement.bindLong(bannerPresentedIndex + start, bannerPresentedValue);
        if (model.getContextualValuesModel() != null) {
            statement.bindString(15 + start, model.getContextualValuesModel());
        } else {
            statement.bindNull(15 + start);
        }
        if (model.getBannerImagePath() != null) {
            statement.bindString(16 + start, model.getBannerImagePath());
        } else {
            statement.bindNull(16 + start);
        }
        if (model.getBannerCtaButtonTitle() != null) {
            statement.bindString(17 + start, model.getBannerCtaButtonTitle());
        } else {
            statement.bindNull(17 + start);
        }
        if (model.getStoreItemType() != null) {
            statement.bindString(18 + start, model.getStoreItemType());
        } else {
            statement.bindNull(18 + start);
        }
        statement.bindLong(19 + start, model.isNew() ? 1L : 0L);
        statement.bindLong(20 + start, model.isFree() ? 1L : 0L);
        if (model.getDurationText() != null) {
            statement.bindString(21 + start, model.getDurationText());
        } else {
            statement.bindNull(21 + start);
        }
        if (!model.isHotOffer()) {
            hotOfferValue = false;
        } else {
            hotOfferValue = true;
        }
        // hotOfferValue only copies isHotOffer(), so the column gets 1 or 0 like the other
        // booleans.
        statement.bindLong(22 + start, hotOfferValue ? 1L : 0L);
        if (model.getAwardModel() != null) {
            statement.bindString(23 + start, model.getAwardModel());
        } else {
            // Position 23+start is the last slot; with start 1 it is placeholder 24 of the
            // compiled insert.
            statement.bindNull(23 + start);
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ContextualPackagesDataBaseModel model) {
        // Writes id even when it is 0, then adds the same non-id values that bindToInsertValues
        // writes.
        contentValues.put("`id`", model.getId());
        this.bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, ContextualPackagesDataBaseModel model) {
        // id takes placeholder 1, and the offset of 1 shifts the remaining 23 columns to positions
        // 2 to 24, matching getCompiledStatementQuery.
        statement.bindLong(1, model.getId());
        this.bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ContextualPackagesDataBaseModel model) {
        boolean hotOfferValue;
        statement.bindLong(1, model.getId());
        // From here on each column sits one place later than in bindToInsertStatement with start
        // 0, because id holds position 1.
        statement.bindLong(2, model.isPresented() ? 1L : 0L);
        if (model.getOfferId() != null) {
            statement.bindString(3, model.getOfferId());
        } else {
            statement.bindNull(3);
        }
        statement.bindLong(4, (long) model.getScore());
        if (model.getExpirationTime() != null) {
            statement.bindString(5, model.getExpirationTime());
        } else {
            statement.bindNull(5);
        }
        if (model.getContextualOfferType() != null) {
            statement.bindString(6, model.getContextualOfferType());
        } else {
            statement.bindNull(6);
        }
        if (model.getContextualWhatsNewText() != null) {
            statement.bindString(7, model.getContextualWhatsNewText());
        } else {
            statement.bindNull(7);
        }
        statement.bindDouble(8, model.getPrice());
        statement.bindLong(9, model.isContextualPageLoad() ? 1L : 0L);
        if (model.getShortDescription() != null) {
            statement.bindString(10, model.getShortDescription());
        } else {
            statement.bindNull(10);
        }
        if (model.getLongDescription() != null) {
            statement.bindString(11, model.getLongDescription());
        } else {
            statement.bindNull(11);
        }
        if (model.getSearchIndex() != null) {
            statement.bindString(12, model.getSearchIndex());
        } else {
            statement.bindNull(12);
        }
        if (model.getTypeCategoryList() != null) {
            statement.bindString(13, model.getTypeCategoryList());
        } else {
            statement.bindNull(13);
        }
        statement.bindLong(14, model.isRealTimeOffer() ? 1L : 0L);
        int bannerPresentedIndex = 15;
        long bannerPresentedValue = model.isBannerPresented() ? 1L : 0L;
        statement.bindLong(bannerPresentedIndex, bannerPresentedValue);
        if (model.getContextualValuesModel() != null) {
            statement.bindString(16, model.getContextualValuesModel());
        } else {
            statement.bindNull(16);
        }
        if (model.getBannerImagePath() != null) {
            statement.bindString(17, model.getBannerImagePath());
        } else {
            statement.bindNull(17);
        }
        if (model.getBannerCtaButtonTitle() != null) {
            statement.bindString(18, model.getBannerCtaButtonTitle());
        } else {
            statement.bindNull(18);
        }
        if (model.getStoreItemType() != null) {
            statement.bindString(19, model.getStoreItemType());
        } else {
            statement.bindNull(19);
        }
        statement.bindLong(20, model.isNew() ? 1L : 0L);
        statement.bindLong(21, model.isFree() ? 1L : 0L);
        if (model.getDurationText() != null) {
            statement.bindString(22, model.getDurationText());
        } else {
            statement.bindNull(22);
        }
        if (!model.isHotOffer()) {
            hotOfferValue = false;
        } else {
            hotOfferValue = true;
        }
        // hotOfferValue mirrors isHotOffer(), so the column gets 1 or 0.
        statement.bindLong(23, hotOfferValue ? 1L : 0L);
        if (model.getAwardModel() != null) {
            statement.bindString(24, model.getAwardModel());
        } else {
            statement.bindNull(24);
        }
        // Binds the WHERE placeholder, which selects the row whose id equals the model's id.
        statement.bindLong(25, model.getId());
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same 24 columns as the creation query, id included. OR IGNORE makes an insert whose id
        // already exists leave the stored row unchanged instead of failing.
        return "INSERT OR IGNORE INTO `ContextualPackagesDataBaseModel`(`id`,`presented`,`offerId`,`score`,`expirationTime`,`contextualOfferType`,`contextualWhatsNewText`,`price`,`contextualPageLoad`,`shortDescription`,`longDescription`,`searchIndex`,`typeCategoryList`,`isRealTimeOffer`,`bannerPresented`,`contextualValuesModel`,`bannerImagePath`,`bannerCtaButtonTitle`,`storeItemType`,`isNew`,`isFree`,`durationText`,`hotOffer`,`awardModel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ContextualPackagesDataBaseModel model) {
        model.setId(cursor.getIntOrDefault("id"));
        // getColumnIndex returns -1 when the cursor has no such column, for example after a
        // projection that left it out.
        int index_presented = cursor.getColumnIndex("presented");
        if (index_presented != -1 && !cursor.isNull(index_presented)) {
            // Reads the stored 0/1 integer as a boolean.
            model.setPresented(cursor.getBoolean(index_presented));
        } else {
            model.setPresented(false);
        }
        model.setOfferId(cursor.getStringOrDefault("offerId"));
        model.setScore(cursor.getIntOrDefault("score"));
        model.setExpirationTime(cursor.getStringOrDefault("expirationTime"));
        model.setContextualOfferType(cursor.getStringOrDefault("contextualOfferType"));
        model.setContextualWhatsNewText(cursor.getStringOrDefault("contextualWhatsNewText"));
        model.setPrice(cursor.getDoubleOrDefault("price"));
        int index_contextualPageLoad = cursor.getColumnIndex("contextualPageLoad");
        if (index_contextualPageLoad != -1 && !cursor.isNull(index_contextualPageLoad)) {
            model.setContextualPageLoad(cursor.getBoolean(index_contextualPageLoad));
        } else {
            model.setContextualPageLoad(false);
        }
        model.setShortDescription(cursor.getStringOrDefault("shortDescription"));
        model.setLongDescription(cursor.getStringOrDefault("longDescription"));
        model.setSearchIndex(cursor.getStringOrDefault("searchIndex"));
        model.setTypeCategoryList(cursor.getStringOrDefault("typeCategoryList"));
        int index_isRealTimeOffer = cursor.getColumnIndex("isRealTimeOffer");
        if (index_isRealTimeOffer != -1 && !cursor.isNull(index_isRealTimeOffer)) {
            // The setter name drops the "is" prefix that the column name keeps; setNew and setFree
            // below follow the same pattern.
            model.setRealTimeOffer(cursor.getBoolean(index_isRealTimeOffer));
        } else {
            model.setRealTimeOffer(false);
        }
        int index_bannerPresented = cursor.getColumnIndex("bannerPresented");
        if (index_bannerPresented != -1 && !cursor.isNull(index_bannerPresented)) {
            model.setBannerPresented(cursor.getBoolean(index_bannerPresented));
        } else {
            model.setBannerPresented(false);
        }
        model.setContextualValuesModel(cursor.getStringOrDefault("contextualValuesModel"));
        model.setBannerImagePath(cursor.getStringOrDefault("bannerImagePath"));
        model.setBannerCtaButtonTitle(cursor.getStringOrDefault("bannerCtaButtonTitle"));
        model.setStoreItemType(cursor.getStringOrDefault("storeItemType"));
        int index_isNew = cursor.getColumnIndex("isNew");
        if (index_isNew != -1 && !cursor.isNull(index_isNew)) {
            model.setNew(cursor.getBoolean(index_isNew));
        } else {
            model.setNew(false);
        }
        int index_isFree = cursor.getColumnIndex("isFree");
        if (index_isFree != -1 && !cursor.isNull(index_isFree)) {
            model.setFree(cursor.getBoolean(index_isFree));
        } else {
            model.setFree(false);
        }
        model.setDurationText(cursor.getStringOrDefault("durationText"));
        int index_hotOffer = cursor.getColumnIndex("hotOffer");
        if (index_hotOffer != -1 && !cursor.isNull(index_hotOffer)) {
            model.setHotOffer(cursor.getBoolean(index_hotOffer));
        } else {
            model.setHotOffer(false);
        }
        // awardModel is the last column, so every column of the table has been read once this line
        // runs.
        model.setAwardModel(cursor.getStringOrDefault("awardModel"));
    }

    @Override
    public final boolean exists(ContextualPackagesDataBaseModel model, DatabaseWrapper wrapper) {
        // A model whose id is 0 or negative is reported as absent without a query. Otherwise the
        // method runs a count of rows matching the id, for example id 7 checks WHERE `id`=7.
        if ((model.getId() > 0) && SQLite.selectCountOf().from(ContextualPackagesDataBaseModel.class).where(this.getPrimaryConditionClause(model)).hasData(wrapper)) {
            return true;
        }
        return false;
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ContextualPackagesDataBaseModel model) {
        // The clause holds only the id equality because id is the sole primary key.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq((model.getId())));
        return clause;
    }

    @Override
    public final ConflictAction getInsertOnConflictAction() {
        // Agrees with the OR IGNORE in both insert strings.
        return ConflictAction.IGNORE;
    }

    @Override
    public final ConflictAction getUpdateOnConflictAction() {
        // Agrees with UPDATE OR REPLACE: under SQLite's REPLACE resolution, when an update breaks
        // a uniqueness constraint, the row already holding that value is removed and the update
        // goes ahead.
        return ConflictAction.REPLACE;
    }

    @Override
    public final String getDeleteStatementQuery() {
        // Its single placeholder is filled by bindToDeleteStatement.
        return "DELETE FROM `ContextualPackagesDataBaseModel` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Has 24 SET placeholders followed by the WHERE id placeholder, 25 in all, matching
        // bindToUpdateStatement.
        return "UPDATE OR REPLACE `ContextualPackagesDataBaseModel` SET `id`=?,`presented`=?,`offerId`=?,`score`=?,`expirationTime`=?,`contextualOfferType`=?,`contextualWhatsNewText`=?,`price`=?,`contextualPageLoad`=?,`shortDescription`=?,`longDescription`=?,`searchIndex`=?,`typeCategoryList`=?,`isRealTimeOffer`=?,`bannerPresented`=?,`contextualValuesModel`=?,`bannerImagePath`=?,`bannerCtaButtonTitle`=?,`storeItemType`=?,`isNew`=?,`isFree`=?,`durationText`=?,`hotOffer`=?,`awardModel`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id and has 23 placeholders, so SQLite assigns the AUTOINCREMENT key;
        // bindToInsertStatement with start 0 fills it.
        return "INSERT OR IGNORE INTO `ContextualPackagesDataBaseModel`(`presented`,`offerId`,`score`,`expirationTime`,`contextualOfferType`,`contextualWhatsNewText`,`price`,`contextualPageLoad`,`shortDescription`,`longDescription`,`searchIndex`,`typeCategoryList`,`isRealTimeOffer`,`bannerPresented`,`contextualValuesModel`,`bannerImagePath`,`bannerCtaButtonTitle`,`storeItemType`,`isNew`,`isFree`,`durationText`,`hotOffer`,`awardModel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ContextualPackagesDataBaseModel model) {
        // Binds the WHERE `id` placeholder of getDeleteStatementQuery.
        statement.bindLong(1, model.getId());
    }

    @Override
    public final ModelSaver<ContextualPackagesDataBaseModel> createSingleModelSaver() {
        // Single-model saves go through DBFlow's auto-increment saver, which works with
        // getAutoIncrementingId and updateAutoIncrement above.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ContextualPackagesDataBaseModel model) {
        values.put(ContextualPackagesDataBaseModel_Table.presented.getCursorKey(), model.isPresented() ? 1 : 0);
        if (model.getOfferId() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.offerId.getCursorKey(), model.getOfferId());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.offerId.getCursorKey());
        }
        // score is put as a boxed Integer.
        values.put(ContextualPackagesDataBaseModel_Table.score.getCursorKey(), model.getScore());
        if (model.getExpirationTime() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.expirationTime.getCursorKey(), model.getExpirationTime());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.expirationTime.getCursorKey());
        }
        if (model.getContextualOfferType() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.contextualOfferType.getCursorKey(), model.getContextualOfferType());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.contextualOfferType.getCursorKey());
        }
        if (model.getContextualWhatsNewText() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.contextualWhatsNewText.getCursorKey(), model.getContextualWhatsNewText());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.contextualWhatsNewText.getCursorKey());
        }
        // price is put as a Double, matching the REAL column.
        values.put(ContextualPackagesDataBaseModel_Table.price.getCursorKey(), model.getPrice());
        values.put(ContextualPackagesDataBaseModel_Table.contextualPageLoad.getCursorKey(), model.isContextualPageLoad() ? 1 : 0);
        if (model.getShortDescription() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.shortDescription.getCursorKey(), model.getShortDescription());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.shortDescription.getCursorKey());
        }
        if (model.getLongDescription() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.longDescription.getCursorKey(), model.getLongDescription());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.longDescription.getCursorKey());
        }
        if (model.getSearchIndex() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.searchIndex.getCursorKey(), model.getSearchIndex());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.searchIndex.getCursorKey());
        }
        if (model.getTypeCategoryList() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.typeCategoryList.getCursorKey(), model.getTypeCategoryList());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.typeCategoryList.getCursorKey());
        }
        values.put(ContextualPackagesDataBaseModel_Table.isRealTimeOffer.getCursorKey(), model.isRealTimeOffer() ? 1 : 0);
        values.put(ContextualPackagesDataBaseModel_Table.bannerPresented.getCursorKey(), model.isBannerPresented() ? 1 : 0);
        if (model.getContextualValuesModel() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.contextualValuesModel.getCursorKey(), model.getContextualValuesModel());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.contextualValuesModel.getCursorKey());
        }
        if (model.getBannerImagePath() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.bannerImagePath.getCursorKey(), model.getBannerImagePath());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.bannerImagePath.getCursorKey());
        }
        if (model.getBannerCtaButtonTitle() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.bannerCtaButtonTitle.getCursorKey(), model.getBannerCtaButtonTitle());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.bannerCtaButtonTitle.getCursorKey());
        }
        if (model.getStoreItemType() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.storeItemType.getCursorKey(), model.getStoreItemType());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.storeItemType.getCursorKey());
        }
        values.put(ContextualPackagesDataBaseModel_Table.isNew.getCursorKey(), model.isNew() ? 1 : 0);
        values.put(ContextualPackagesDataBaseModel_Table.isFree.getCursorKey(), model.isFree() ? 1 : 0);
        if (model.getDurationText() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.durationText.getCursorKey(), model.getDurationText());
        } else {
            values.putNull(ContextualPackagesDataBaseModel_Table.durationText.getCursorKey());
        }
        // Written as 1 or 0 from isHotOffer(), the same encoding the statement binders use.
        values.put(ContextualPackagesDataBaseModel_Table.hotOffer.getCursorKey(), model.isHotOffer() ? 1 : 0);
        if (model.getAwardModel() != null) {
            values.put(ContextualPackagesDataBaseModel_Table.awardModel.getCursorKey(), model.getAwardModel());
        } else {
            // awardModel is the last of the 23 keys this method writes.
            values.putNull(ContextualPackagesDataBaseModel_Table.awardModel.getCursorKey());
        }
    }

    @Override
    public final ContextualPackagesDataBaseModel newInstance() {
        // Uses the no-argument constructor, so every field starts at its Java default until
        // loadFromCursor fills it.
        return new ContextualPackagesDataBaseModel();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array itself, not a copy.
        return ALL_COLUMN_PROPERTIES;
    }
}
