/*
 * Adapts NewPackagesDataBaseModel objects to DBFlow's ModelAdapter contract, so the library can
 * create the table, write rows, read them back and build typed queries on them. The static
 * Property fields name the columns for query building, and getProperty turns a column-name string
 * back into one of them. Writes either fill the positional ? slots of the SQL strings returned by
 * the query getters through the bind methods, or fill ContentValues keyed by backtick-quoted
 * names. Reads go through loadFromCursor, which finds columns by name. The id column is assigned
 * by SQLite on insert, copied back into the model through updateAutoIncrement, and used as the key
 * for exists, update and delete.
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
 * Maps NewPackagesDataBaseModel to the `NewPackagesDataBaseModel` SQLite table: `id` plus 94 data columns. The column order of
 * ALL_COLUMN_PROPERTIES, the queries, the bind methods and loadFromCursor is the same everywhere.
 */
public final class NewPackagesDataBaseModel_Table extends ModelAdapter<NewPackagesDataBaseModel> {
  /**
   * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery;
   * getPrimaryConditionClause builds `id = ?` from this Property, so exists, update and delete all
   * match rows through it.
   */
  public static final Property<Long> id = new Property<Long>(NewPackagesDataBaseModel.class, "id");

  /**
   * Boolean Properties such as this one are stored as INTEGER columns holding 1 or 0, and
   * loadFromCursor reads them back as false when the column is absent or NULL.
   */
  public static final Property<Boolean> presented = new Property<Boolean>(NewPackagesDataBaseModel.class, "presented");

  public static final Property<Boolean> hotOffer = new Property<Boolean>(NewPackagesDataBaseModel.class, "hotOffer");

  /**
   * String Properties map to TEXT columns that may hold NULL, since the creation query puts no NOT
   * NULL on any column and bindStringOrNull writes NULL for a null getter value.
   */
  public static final Property<String> offerTitle = new Property<String>(NewPackagesDataBaseModel.class, "offerTitle");

  public static final Property<String> offerMessage = new Property<String>(NewPackagesDataBaseModel.class, "offerMessage");

  /**
   * Integer column; bindToInsertStatement widens the model's value with bindLong, and
   * loadFromCursor reads it with getIntOrDefault, so a NULL or missing column comes back as 0.
   */
  public static final Property<Integer> position = new Property<Integer>(NewPackagesDataBaseModel.class, "position");

  public static final Property<String> title = new Property<String>(NewPackagesDataBaseModel.class, "title");

  public static final Property<String> superOfferTitle = new Property<String>(NewPackagesDataBaseModel.class, "superOfferTitle");

  public static final Property<String> imagePath = new Property<String>(NewPackagesDataBaseModel.class, "imagePath");

  public static final Property<String> squareImagePath = new Property<String>(NewPackagesDataBaseModel.class, "squareImagePath");

  public static final Property<String> bigImagePath = new Property<String>(NewPackagesDataBaseModel.class, "bigImagePath");

  public static final Property<String> superOfferImageName = new Property<String>(NewPackagesDataBaseModel.class, "superOfferImageName");

  /**
   * Double columns such as this and oldPrice are declared REAL, bound with bindDouble and read
   * with getDoubleOrDefault, which yields 0.0 for NULL or a missing column.
   */
  public static final Property<Double> price = new Property<Double>(NewPackagesDataBaseModel.class, "price");

  public static final Property<String> shortDescription = new Property<String>(NewPackagesDataBaseModel.class, "shortDescription");

  public static final Property<String> longDescription = new Property<String>(NewPackagesDataBaseModel.class, "longDescription");

  public static final Property<String> details = new Property<String>(NewPackagesDataBaseModel.class, "details");

  public static final Property<String> activatemsg = new Property<String>(NewPackagesDataBaseModel.class, "activatemsg");

  public static final Property<String> desktopDeepLink = new Property<String>(NewPackagesDataBaseModel.class, "desktopDeepLink");

  public static final Property<Double> oldPrice = new Property<Double>(NewPackagesDataBaseModel.class, "oldPrice");

  public static final Property<Boolean> hasDiscount = new Property<Boolean>(NewPackagesDataBaseModel.class, "hasDiscount");

  public static final Property<String> activationSuccessMessage = new Property<String>(NewPackagesDataBaseModel.class, "activationSuccessMessage");

  public static final Property<String> bannerImagePath = new Property<String>(NewPackagesDataBaseModel.class, "bannerImagePath");

  public static final Property<String> bannerCtaButtonTitle = new Property<String>(NewPackagesDataBaseModel.class, "bannerCtaButtonTitle");

  public static final Property<String> process = new Property<String>(NewPackagesDataBaseModel.class, "process");

  public static final Property<String> serviceName = new Property<String>(NewPackagesDataBaseModel.class, "serviceName");

  public static final Property<String> myInternetServiceName = new Property<String>(NewPackagesDataBaseModel.class, "myInternetServiceName");

  public static final Property<Boolean> provisionOnline = new Property<Boolean>(NewPackagesDataBaseModel.class, "provisionOnline");

  public static final Property<String> option = new Property<String>(NewPackagesDataBaseModel.class, "option");

  public static final Property<String> onlineProvisionCommunity = new Property<String>(NewPackagesDataBaseModel.class, "onlineProvisionCommunity");

  public static final Property<String> onlineProvisionServiceName = new Property<String>(NewPackagesDataBaseModel.class, "onlineProvisionServiceName");

  public static final Property<String> recipient = new Property<String>(NewPackagesDataBaseModel.class, "recipient");

  public static final Property<String> content = new Property<String>(NewPackagesDataBaseModel.class, "content");

  public static final Property<String> url = new Property<String>(NewPackagesDataBaseModel.class, "url");

  public static final Property<String> buttonTitleWebView = new Property<String>(NewPackagesDataBaseModel.class, "buttonTitleWebView");

  public static final Property<Boolean> hasPackagePage = new Property<Boolean>(NewPackagesDataBaseModel.class, "hasPackagePage");

  public static final Property<Boolean> openExternalBrowser = new Property<Boolean>(NewPackagesDataBaseModel.class, "openExternalBrowser");

  public static final Property<String> customIdentifier = new Property<String>(NewPackagesDataBaseModel.class, "customIdentifier");

  public static final Property<String> customButtonTitle = new Property<String>(NewPackagesDataBaseModel.class, "customButtonTitle");

  public static final Property<String> customListTitle = new Property<String>(NewPackagesDataBaseModel.class, "customListTitle");

  public static final Property<String> multiButtonActivationMethod = new Property<String>(NewPackagesDataBaseModel.class, "multiButtonActivationMethod");

  public static final Property<String> ksButtonActivationMethod = new Property<String>(NewPackagesDataBaseModel.class, "ksButtonActivationMethod");

  public static final Property<String> multiBottomSheetActivationMethod = new Property<String>(NewPackagesDataBaseModel.class, "multiBottomSheetActivationMethod");

  public static final Property<String> action = new Property<String>(NewPackagesDataBaseModel.class, "action");

  public static final Property<String> unregistrationServiceName = new Property<String>(NewPackagesDataBaseModel.class, "unregistrationServiceName");

  public static final Property<String> groupUnregistrationServiceNames = new Property<String>(NewPackagesDataBaseModel.class, "groupUnregistrationServiceNames");

  public static final Property<String> playStoreUrl = new Property<String>(NewPackagesDataBaseModel.class, "playStoreUrl");

  public static final Property<String> fallbackWebUrl = new Property<String>(NewPackagesDataBaseModel.class, "fallbackWebUrl");

  public static final Property<Boolean> useExternalBrowser = new Property<Boolean>(NewPackagesDataBaseModel.class, "useExternalBrowser");

  public static final Property<String> buttonTitleOpen = new Property<String>(NewPackagesDataBaseModel.class, "buttonTitleOpen");

  public static final Property<String> buttonTitleDownload = new Property<String>(NewPackagesDataBaseModel.class, "buttonTitleDownload");

  public static final Property<String> activationServiceName = new Property<String>(NewPackagesDataBaseModel.class, "activationServiceName");

  public static final Property<String> deactivationServiceName = new Property<String>(NewPackagesDataBaseModel.class, "deactivationServiceName");

  public static final Property<String> activationButtonTitle = new Property<String>(NewPackagesDataBaseModel.class, "activationButtonTitle");

  public static final Property<String> deactivationButtonTitle = new Property<String>(NewPackagesDataBaseModel.class, "deactivationButtonTitle");

  public static final Property<String> offerPackageId = new Property<String>(NewPackagesDataBaseModel.class, "offerPackageId");

  public static final Property<String> deactivationWarningText = new Property<String>(NewPackagesDataBaseModel.class, "deactivationWarningText");

  public static final Property<String> offerServiceName = new Property<String>(NewPackagesDataBaseModel.class, "offerServiceName");

  public static final Property<String> offerSharingServiceName = new Property<String>(NewPackagesDataBaseModel.class, "offerSharingServiceName");

  public static final Property<String> offerDescriptionText = new Property<String>(NewPackagesDataBaseModel.class, "offerDescriptionText");

  public static final Property<String> productActivatedDescriptionText = new Property<String>(NewPackagesDataBaseModel.class, "productActivatedDescriptionText");

  public static final Property<String> offerActivatedDescriptionText = new Property<String>(NewPackagesDataBaseModel.class, "offerActivatedDescriptionText");

  public static final Property<String> offerButtonTitle = new Property<String>(NewPackagesDataBaseModel.class, "offerButtonTitle");

  public static final Property<String> buttonTitle = new Property<String>(NewPackagesDataBaseModel.class, "buttonTitle");

  public static final Property<String> packages = new Property<String>(NewPackagesDataBaseModel.class, "packages");

  public static final Property<String> deals = new Property<String>(NewPackagesDataBaseModel.class, "deals");

  public static final Property<String> shortPackageMethod = new Property<String>(NewPackagesDataBaseModel.class, "shortPackageMethod");

  public static final Property<String> extraOffer = new Property<String>(NewPackagesDataBaseModel.class, "extraOffer");

  public static final Property<String> awardModel = new Property<String>(NewPackagesDataBaseModel.class, "awardModel");

  public static final Property<String> onlyForPhonePlan = new Property<String>(NewPackagesDataBaseModel.class, "onlyForPhonePlan");

  public static final Property<String> bundles = new Property<String>(NewPackagesDataBaseModel.class, "bundles");

  public static final Property<String> schedules = new Property<String>(NewPackagesDataBaseModel.class, "schedules");

  public static final Property<String> suggestions = new Property<String>(NewPackagesDataBaseModel.class, "suggestions");

  public static final Property<String> availableOnlyForUserLists = new Property<String>(NewPackagesDataBaseModel.class, "availableOnlyForUserLists");

  public static final Property<String> notAvailableOnlyForUserLists = new Property<String>(NewPackagesDataBaseModel.class, "notAvailableOnlyForUserLists");

  /**
   * The column keeps the is prefix while the model's setter drops it (setHasActivationDelay), so a
   * rename must touch the column string, the creation query, both insert queries, the update
   * query, getProperty, the ContentValues key and loadFromCursor separately.
   */
  public static final Property<Boolean> isHasActivationDelay = new Property<Boolean>(NewPackagesDataBaseModel.class, "isHasActivationDelay");

  public static final Property<Boolean> isOneTimeOffer = new Property<Boolean>(NewPackagesDataBaseModel.class, "isOneTimeOffer");

  public static final Property<String> contextualRealTimeTriggerEvent = new Property<String>(NewPackagesDataBaseModel.class, "contextualRealTimeTriggerEvent");

  /**
   * Integer column read with getIntOrDefault; together with lastTimeShown below it is the other
   * counter-like numeric pair kept per row, both defaulting to 0 when NULL.
   */
  public static final Property<Integer> displayTimes = new Property<Integer>(NewPackagesDataBaseModel.class, "displayTimes");

  /**
   * Long column declared INTEGER; SQLite INTEGER holds up to 64 bits, so bindLong and
   * getLongOrDefault carry the full long value without narrowing.
   */
  public static final Property<Long> lastTimeShown = new Property<Long>(NewPackagesDataBaseModel.class, "lastTimeShown");

  public static final Property<Boolean> refreshBalance = new Property<Boolean>(NewPackagesDataBaseModel.class, "refreshBalance");

  /**
   * Long column with the same storage and default-to-0 read behaviour as lastTimeShown; it sits at
   * bind offset 80, right after refreshBalance at 79.
   */
  public static final Property<Long> activationDelay = new Property<Long>(NewPackagesDataBaseModel.class, "activationDelay");

  public static final Property<String> unregistrationDescription = new Property<String>(NewPackagesDataBaseModel.class, "unregistrationDescription");

  public static final Property<String> recentUnregistrationDescription = new Property<String>(NewPackagesDataBaseModel.class, "recentUnregistrationDescription");

  public static final Property<String> alreadyRegisteredDescription = new Property<String>(NewPackagesDataBaseModel.class, "alreadyRegisteredDescription");

  public static final Property<String> customInfo = new Property<String>(NewPackagesDataBaseModel.class, "customInfo");

  public static final Property<String> contextualValuesModel = new Property<String>(NewPackagesDataBaseModel.class, "contextualValuesModel");

  public static final Property<String> registrationServiceName = new Property<String>(NewPackagesDataBaseModel.class, "registrationServiceName");

  public static final Property<String> storeItemType = new Property<String>(NewPackagesDataBaseModel.class, "storeItemType");

  /**
   * The column name isFree pairs with the model accessors isFree and setFree; the same is-prefix
   * split as isHasActivationDelay applies when renaming.
   */
  public static final Property<Boolean> isFree = new Property<Boolean>(NewPackagesDataBaseModel.class, "isFree");

  public static final Property<Boolean> isNew = new Property<Boolean>(NewPackagesDataBaseModel.class, "isNew");

  public static final Property<String> durationText = new Property<String>(NewPackagesDataBaseModel.class, "durationText");

  public static final Property<String> htmlDescription = new Property<String>(NewPackagesDataBaseModel.class, "htmlDescription");

  /**
   * Integer column at bind offset 92, the last numeric column before the two trailing TEXT columns
   * groupItemImagePath and topUpImages.
   */
  public static final Property<Integer> zone = new Property<Integer>(NewPackagesDataBaseModel.class, "zone");

  public static final Property<String> groupItemImagePath = new Property<String>(NewPackagesDataBaseModel.class, "groupItemImagePath");

  public static final Property<String> topUpImages = new Property<String>(NewPackagesDataBaseModel.class, "topUpImages");

  /**
   * Column list handed back by getAllColumnProperties; id comes first and the 94 data columns
   * follow in the same order as the bind offsets 1 to 94, which is what a wildcard-free projection
   * built from this array relies on.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,presented,hotOffer,offerTitle,offerMessage,position,title,superOfferTitle,imagePath,squareImagePath,bigImagePath,superOfferImageName,price,shortDescription,longDescription,details,activatemsg,desktopDeepLink,oldPrice,hasDiscount,activationSuccessMessage,bannerImagePath,bannerCtaButtonTitle,process,serviceName,myInternetServiceName,provisionOnline,option,onlineProvisionCommunity,onlineProvisionServiceName,recipient,content,url,buttonTitleWebView,hasPackagePage,openExternalBrowser,customIdentifier,customButtonTitle,customListTitle,multiButtonActivationMethod,ksButtonActivationMethod,multiBottomSheetActivationMethod,action,unregistrationServiceName,groupUnregistrationServiceNames,playStoreUrl,fallbackWebUrl,useExternalBrowser,buttonTitleOpen,buttonTitleDownload,activationServiceName,deactivationServiceName,activationButtonTitle,deactivationButtonTitle,offerPackageId,deactivationWarningText,offerServiceName,offerSharingServiceName,offerDescriptionText,productActivatedDescriptionText,offerActivatedDescriptionText,offerButtonTitle,buttonTitle,packages,deals,shortPackageMethod,extraOffer,awardModel,onlyForPhonePlan,bundles,schedules,suggestions,availableOnlyForUserLists,notAvailableOnlyForUserLists,isHasActivationDelay,isOneTimeOffer,contextualRealTimeTriggerEvent,displayTimes,lastTimeShown,refreshBalance,activationDelay,unregistrationDescription,recentUnregistrationDescription,alreadyRegisteredDescription,customInfo,contextualValuesModel,registrationServiceName,storeItemType,isFree,isNew,durationText,htmlDescription,zone,groupItemImagePath,topUpImages};

  /**
   * The DatabaseDefinition identifies the database this table belongs to and is passed up to
   * ModelAdapter, which uses it when it prepares the statements built from the query strings
   * below.
   */
  public NewPackagesDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Lets the library look up this adapter by model class and construct query results of the right
   * type.
   */
  @Override
  public final Class<NewPackagesDataBaseModel> getModelClass() {
    return NewPackagesDataBaseModel.class;
  }

  /**
   * Returns the name already wrapped in backticks, matching the quoting used inside every SQL
   * string in this class, so callers must not quote it again.
   */
  @Override
  public final String getTableName() {
    return "`NewPackagesDataBaseModel`";
  }

  /**
   * Returns the shared static array itself rather than a copy, so a caller that writes into it
   * changes the column list seen by every later caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds the 94 data columns at positions start+1 through start+94 and never binds id. With start
   * 0 this fills the 94 slots of getInsertStatementQuery; with start 1 it fills slots 2 to 95
   * after id has been bound at slot 1, which is how bindToStatement and bindToUpdateStatement
   * reuse it.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NewPackagesDataBaseModel model, int start) {
    // Booleans are written as 1L or 0L; a model with presented true and start 0 binds 1 at slot 1.
    statement.bindLong(start + 1, model.isPresented() ? 1L : 0L);
    statement.bindLong(start + 2, model.isHotOffer() ? 1L : 0L);
    // bindStringOrNull binds SQL NULL when the getter returns null instead of failing, so every
    // TEXT column here accepts a missing value.
    statement.bindStringOrNull(start + 3, model.getOfferTitle());
    statement.bindStringOrNull(start + 4, model.getOfferMessage());
    // An int value is bound through bindLong, widening it to long; SQLite stores it in the INTEGER
    // column unchanged.
    statement.bindLong(start + 5, model.getPosition());
    statement.bindStringOrNull(start + 6, model.getTitle());
    statement.bindStringOrNull(start + 7, model.getSuperOfferTitle());
    statement.bindStringOrNull(start + 8, model.getImagePath());
    statement.bindStringOrNull(start + 9, model.getSquareImagePath());
    statement.bindStringOrNull(start + 10, model.getBigImagePath());
    statement.bindStringOrNull(start + 11, model.getSuperOfferImageName());
    // price goes in as a REAL at start+12; oldPrice follows the same path at start+18.
    statement.bindDouble(start + 12, model.getPrice());
    statement.bindStringOrNull(start + 13, model.getShortDescription());
    statement.bindStringOrNull(start + 14, model.getLongDescription());
    statement.bindStringOrNull(start + 15, model.getDetails());
    statement.bindStringOrNull(start + 16, model.getActivatemsg());
    statement.bindStringOrNull(start + 17, model.getDesktopDeepLink());
    statement.bindDouble(start + 18, model.getOldPrice());
    statement.bindLong(start + 19, model.isHasDiscount() ? 1L : 0L);
    statement.bindStringOrNull(start + 20, model.getActivationSuccessMessage());
    statement.bindStringOrNull(start + 21, model.getBannerImagePath());
    statement.bindStringOrNull(start + 22, model.getBannerCtaButtonTitle());
    statement.bindStringOrNull(start + 23, model.getProcess());
    statement.bindStringOrNull(start + 24, model.getServiceName());
    statement.bindStringOrNull(start + 25, model.getMyInternetServiceName());
    statement.bindLong(start + 26, model.isProvisionOnline() ? 1L : 0L);
    statement.bindStringOrNull(start + 27, model.getOption());
    statement.bindStringOrNull(start + 28, model.getOnlineProvisionCommunity());
    statement.bindStringOrNull(start + 29, model.getOnlineProvisionServiceName());
    statement.bindStringOrNull(start + 30, model.getRecipient());
    statement.bindStringOrNull(start + 31, model.getContent());
    statement.bindStringOrNull(start + 32, model.getUrl());
    statement.bindStringOrNull(start + 33, model.getButtonTitleWebView());
    statement.bindLong(start + 34, model.isHasPackagePage() ? 1L : 0L);
    statement.bindLong(start + 35, model.isOpenExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(start + 36, model.getCustomIdentifier());
    statement.bindStringOrNull(start + 37, model.getCustomButtonTitle());
    statement.bindStringOrNull(start + 38, model.getCustomListTitle());
    statement.bindStringOrNull(start + 39, model.getMultiButtonActivationMethod());
    statement.bindStringOrNull(start + 40, model.getKsButtonActivationMethod());
    statement.bindStringOrNull(start + 41, model.getMultiBottomSheetActivationMethod());
    statement.bindStringOrNull(start + 42, model.getAction());
    statement.bindStringOrNull(start + 43, model.getUnregistrationServiceName());
    statement.bindStringOrNull(start + 44, model.getGroupUnregistrationServiceNames());
    statement.bindStringOrNull(start + 45, model.getPlayStoreUrl());
    statement.bindStringOrNull(start + 46, model.getFallbackWebUrl());
    statement.bindLong(start + 47, model.isUseExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(start + 48, model.getButtonTitleOpen());
    statement.bindStringOrNull(start + 49, model.getButtonTitleDownload());
    statement.bindStringOrNull(start + 50, model.getActivationServiceName());
    statement.bindStringOrNull(start + 51, model.getDeactivationServiceName());
    statement.bindStringOrNull(start + 52, model.getActivationButtonTitle());
    statement.bindStringOrNull(start + 53, model.getDeactivationButtonTitle());
    statement.bindStringOrNull(start + 54, model.getOfferPackageId());
    statement.bindStringOrNull(start + 55, model.getDeactivationWarningText());
    statement.bindStringOrNull(start + 56, model.getOfferServiceName());
    statement.bindStringOrNull(start + 57, model.getOfferSharingServiceName());
    statement.bindStringOrNull(start + 58, model.getOfferDescriptionText());
    statement.bindStringOrNull(start + 59, model.getProductActivatedDescriptionText());
    statement.bindStringOrNull(start + 60, model.getOfferActivatedDescriptionText());
    statement.bindStringOrNull(start + 61, model.getOfferButtonTitle());
    statement.bindStringOrNull(start + 62, model.getButtonTitle());
    statement.bindStringOrNull(start + 63, model.getPackages());
    statement.bindStringOrNull(start + 64, model.getDeals());
    statement.bindStringOrNull(start + 65, model.getShortPackageMethod());
    statement.bindStringOrNull(start + 66, model.getExtraOffer());
    statement.bindStringOrNull(start + 67, model.getAwardModel());
    statement.bindStringOrNull(start + 68, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(start + 69, model.getBundles());
    statement.bindStringOrNull(start + 70, model.getSchedules());
    statement.bindStringOrNull(start + 71, model.getSuggestions());
    statement.bindStringOrNull(start + 72, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(start + 73, model.getNotAvailableOnlyForUserLists());
    statement.bindLong(start + 74, model.isHasActivationDelay() ? 1L : 0L);
    statement.bindLong(start + 75, model.isOneTimeOffer() ? 1L : 0L);
    statement.bindStringOrNull(start + 76, model.getContextualRealTimeTriggerEvent());
    statement.bindLong(start + 77, model.getDisplayTimes());
    // Long columns are bound as they are; lastTimeShown sits at start+78 and activationDelay at
    // start+80.
    statement.bindLong(start + 78, model.getLastTimeShown());
    statement.bindLong(start + 79, model.isRefreshBalance() ? 1L : 0L);
    statement.bindLong(start + 80, model.getActivationDelay());
    statement.bindStringOrNull(start + 81, model.getUnregistrationDescription());
    statement.bindStringOrNull(start + 82, model.getRecentUnregistrationDescription());
    statement.bindStringOrNull(start + 83, model.getAlreadyRegisteredDescription());
    statement.bindStringOrNull(start + 84, model.getCustomInfo());
    statement.bindStringOrNull(start + 85, model.getContextualValuesModel());
    statement.bindStringOrNull(start + 86, model.getRegistrationServiceName());
    statement.bindStringOrNull(start + 87, model.getStoreItemType());
    statement.bindLong(start + 88, model.isFree() ? 1L : 0L);
    statement.bindLong(start + 89, model.isNew() ? 1L : 0L);
    statement.bindStringOrNull(start + 90, model.getDurationText());
    statement.bindStringOrNull(start + 91, model.getHtmlDescription());
    statement.bindLong(start + 92, model.getZone());
    statement.bindStringOrNull(start + 93, model.getGroupItemImagePath());
    // The final offset start+94 must equal the number of data columns; adding a column here
    // without adding its ? to both insert queries and to the update query would leave the binds
    // and the placeholders out of step.
    statement.bindStringOrNull(start + 94, model.getTopUpImages());
  }

  /**
   * Names the column whose value SQLite generates; it agrees with the AUTOINCREMENT declaration in
   * getCreationQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Receives the row id produced by an insert and writes it back so the in-memory model can later
   * be updated, deleted or checked with exists.
   */
  @Override
  public final void updateAutoIncrement(NewPackagesDataBaseModel model, Number id) {
    // The Number is narrowed with intValue before being handed to setId, so the model receives the
    // low 32 bits of the row id.
    model.setId(id.intValue());
  }

  /**
   * Exposes the current id so the saver can tell a model that already has a database id from one
   * that still needs SQLite to assign one.
   */
  @Override
  public final Number getAutoIncrementingId(NewPackagesDataBaseModel model) {
    return model.getId();
  }

  /**
   * Fills ContentValues for the 94 data columns without id, the ContentValues counterpart of
   * bindToInsertStatement; keys carry the same backtick quoting as the SQL strings.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, NewPackagesDataBaseModel model) {
    // Booleans go in as Integer 1 or 0 so the stored value matches what bindToInsertStatement
    // writes for the same model.
    values.put("`presented`", model.isPresented() ? 1 : 0);
    values.put("`hotOffer`", model.isHotOffer() ? 1 : 0);
    // ContentValues.put accepts a null String, which is stored as NULL in the TEXT column.
    values.put("`offerTitle`", model.getOfferTitle());
    values.put("`offerMessage`", model.getOfferMessage());
    values.put("`position`", model.getPosition());
    values.put("`title`", model.getTitle());
    values.put("`superOfferTitle`", model.getSuperOfferTitle());
    values.put("`imagePath`", model.getImagePath());
    values.put("`squareImagePath`", model.getSquareImagePath());
    values.put("`bigImagePath`", model.getBigImagePath());
    values.put("`superOfferImageName`", model.getSuperOfferImageName());
    // The Double is put as it stands, landing in the REAL column like bindDouble does in the
    // statement path.
    values.put("`price`", model.getPrice());
    values.put("`shortDescription`", model.getShortDescription());
    values.put("`longDescription`", model.getLongDescription());
    values.put("`details`", model.getDetails());
    values.put("`activatemsg`", model.getActivatemsg());
    values.put("`desktopDeepLink`", model.getDesktopDeepLink());
    values.put("`oldPrice`", model.getOldPrice());
    values.put("`hasDiscount`", model.isHasDiscount() ? 1 : 0);
    values.put("`activationSuccessMessage`", model.getActivationSuccessMessage());
    values.put("`bannerImagePath`", model.getBannerImagePath());
    values.put("`bannerCtaButtonTitle`", model.getBannerCtaButtonTitle());
    values.put("`process`", model.getProcess());
    values.put("`serviceName`", model.getServiceName());
    values.put("`myInternetServiceName`", model.getMyInternetServiceName());
    values.put("`provisionOnline`", model.isProvisionOnline() ? 1 : 0);
    values.put("`option`", model.getOption());
    values.put("`onlineProvisionCommunity`", model.getOnlineProvisionCommunity());
    values.put("`onlineProvisionServiceName`", model.getOnlineProvisionServiceName());
    values.put("`recipient`", model.getRecipient());
    values.put("`content`", model.getContent());
    values.put("`url`", model.getUrl());
    values.put("`buttonTitleWebView`", model.getButtonTitleWebView());
    values.put("`hasPackagePage`", model.isHasPackagePage() ? 1 : 0);
    values.put("`openExternalBrowser`", model.isOpenExternalBrowser() ? 1 : 0);
    values.put("`customIdentifier`", model.getCustomIdentifier());
    values.put("`customButtonTitle`", model.getCustomButtonTitle());
    values.put("`customListTitle`", model.getCustomListTitle());
    values.put("`multiButtonActivationMethod`", model.getMultiButtonActivationMethod());
    values.put("`ksButtonActivationMethod`", model.getKsButtonActivationMethod());
    values.put("`multiBottomSheetActivationMethod`", model.getMultiBottomSheetActivationMethod());
    values.put("`action`", model.getAction());
    values.put("`unregistrationServiceName`", model.getUnregistrationServiceName());
    values.put("`groupUnregistrationServiceNames`", model.getGroupUnregistrationServiceNames());
    values.put("`playStoreUrl`", model.getPlayStoreUrl());
    values.put("`fallbackWebUrl`", model.getFallbackWebUrl());
    values.put("`useExternalBrowser`", model.isUseExternalBrowser() ? 1 : 0);
    values.put("`buttonTitleOpen`", model.getButtonTitleOpen());
    values.put("`buttonTitleDownload`", model.getButtonTitleDownload());
    values.put("`activationServiceName`", model.getActivationServiceName());
    values.put("`deactivationServiceName`", model.getDeactivationServiceName());
    values.put("`activationButtonTitle`", model.getActivationButtonTitle());
    values.put("`deactivationButtonTitle`", model.getDeactivationButtonTitle());
    values.put("`offerPackageId`", model.getOfferPackageId());
    values.put("`deactivationWarningText`", model.getDeactivationWarningText());
    values.put("`offerServiceName`", model.getOfferServiceName());
    values.put("`offerSharingServiceName`", model.getOfferSharingServiceName());
    values.put("`offerDescriptionText`", model.getOfferDescriptionText());
    values.put("`productActivatedDescriptionText`", model.getProductActivatedDescriptionText());
    values.put("`offerActivatedDescriptionText`", model.getOfferActivatedDescriptionText());
    values.put("`offerButtonTitle`", model.getOfferButtonTitle());
    values.put("`buttonTitle`", model.getButtonTitle());
    values.put("`packages`", model.getPackages());
    values.put("`deals`", model.getDeals());
    values.put("`shortPackageMethod`", model.getShortPackageMethod());
    values.put("`extraOffer`", model.getExtraOffer());
    values.put("`awardModel`", model.getAwardModel());
    values.put("`onlyForPhonePlan`", model.getOnlyForPhonePlan());
    values.put("`bundles`", model.getBundles());
    values.put("`schedules`", model.getSchedules());
    values.put("`suggestions`", model.getSuggestions());
    values.put("`availableOnlyForUserLists`", model.getAvailableOnlyForUserLists());
    values.put("`notAvailableOnlyForUserLists`", model.getNotAvailableOnlyForUserLists());
    values.put("`isHasActivationDelay`", model.isHasActivationDelay() ? 1 : 0);
    values.put("`isOneTimeOffer`", model.isOneTimeOffer() ? 1 : 0);
    values.put("`contextualRealTimeTriggerEvent`", model.getContextualRealTimeTriggerEvent());
    values.put("`displayTimes`", model.getDisplayTimes());
    values.put("`lastTimeShown`", model.getLastTimeShown());
    values.put("`refreshBalance`", model.isRefreshBalance() ? 1 : 0);
    values.put("`activationDelay`", model.getActivationDelay());
    values.put("`unregistrationDescription`", model.getUnregistrationDescription());
    values.put("`recentUnregistrationDescription`", model.getRecentUnregistrationDescription());
    values.put("`alreadyRegisteredDescription`", model.getAlreadyRegisteredDescription());
    values.put("`customInfo`", model.getCustomInfo());
    values.put("`contextualValuesModel`", model.getContextualValuesModel());
    values.put("`registrationServiceName`", model.getRegistrationServiceName());
    values.put("`storeItemType`", model.getStoreItemType());
    values.put("`isFree`", model.isFree() ? 1 : 0);
    values.put("`isNew`", model.isNew() ? 1 : 0);
    values.put("`durationText`", model.getDurationText());
    values.put("`htmlDescription`", model.getHtmlDescription());
    values.put("`zone`", model.getZone());
    values.put("`groupItemImagePath`", model.getGroupItemImagePath());
    values.put("`topUpImages`", model.getTopUpImages());
  }

  /**
   * Adds id before delegating, so the resulting ContentValues describe the full row of 95 columns;
   * used where the primary key must be written explicitly.
   */
  @Override
  public final void bindToContentValues(ContentValues values, NewPackagesDataBaseModel model) {
    // id is put first, then bindToInsertValues adds the remaining columns; the order of keys does
    // not matter to ContentValues, only the names do.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Fills getCompiledStatementQuery, which lists id first and then the 94 data columns, 95 slots
   * in all.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, NewPackagesDataBaseModel model) {
    // Slot 1 takes the model's id, so a model with id 42 binds 42 here.
    statement.bindLong(1, model.getId());
    // Passing start 1 shifts every data column one slot right, putting presented at 2 and
    // topUpImages at 95, matching the compiled query's column list.
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills getUpdateStatementQuery, whose 96 slots are id, the 94 data columns and the id in the
   * WHERE clause.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NewPackagesDataBaseModel model) {
    // The SET id=? slot receives the model's current id, so the update rewrites id with the same
    // value and does not move the row.
    statement.bindLong(1, model.getId());
    // With start 1 the data columns land at slots 2 to 95, directly after SET id.
    bindToInsertStatement(statement, model, 1);
    // Slot 96 is the WHERE `id`=? value; for a model with id 7 the query becomes SET id=7, … WHERE
    // id=7, changing only that row.
    statement.bindLong(96, model.getId());
  }

  /**
   * Binds the single slot of getDeleteStatementQuery, so the row whose id equals the model's id is
   * removed.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NewPackagesDataBaseModel model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Reports whether a row with this model's id is present in the table.
   */
  @Override
  public final boolean exists(NewPackagesDataBaseModel model, DatabaseWrapper wrapper) {
    // The id > 0 test short-circuits, so a model still at id 0 or below returns false without
    // running any query; otherwise it counts rows matching the primary key clause and reports
    // whether that count has data above zero.
    return model.getId() > 0 && SQLite.selectCountOf().from(NewPackagesDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the WHERE condition that identifies this model's row; exists uses it and it is the
   * lookup key for primary-key based queries.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(NewPackagesDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // A single id = value condition is enough because id is the sole primary key column; a
    // composite key would need one and() per key column here.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Maps a column name string back to its typed Property, for callers that only know a column by
   * name.
   */
  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so both "title" and "`title`" reach the
    // `title` case; the match afterwards is exact and case-sensitive, so "Title" does not match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // One case per column, 95 in total, in the same order as ALL_COLUMN_PROPERTIES; a new column
    // needs its own case or lookups by its name fall through to the default.
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`presented`": {
        return presented;
      }
      case "`hotOffer`": {
        return hotOffer;
      }
      case "`offerTitle`": {
        return offerTitle;
      }
      case "`offerMessage`": {
        return offerMessage;
      }
      case "`position`": {
        return position;
      }
      case "`title`": {
        return title;
      }
      case "`superOfferTitle`": {
        return superOfferTitle;
      }
      case "`imagePath`": {
        return imagePath;
      }
      case "`squareImagePath`": {
        return squareImagePath;
      }
      case "`bigImagePath`": {
        return bigImagePath;
      }
      case "`superOfferImageName`": {
        return superOfferImageName;
      }
      case "`price`": {
        return price;
      }
      case "`shortDescription`": {
        return shortDescription;
      }
      case "`longDescription`": {
        return longDescription;
      }
      case "`details`": {
        return details;
      }
      case "`activatemsg`": {
        return activatemsg;
      }
      case "`desktopDeepLink`": {
        return desktopDeepLink;
      }
      case "`oldPrice`": {
        return oldPrice;
      }
      case "`hasDiscount`": {
        return hasDiscount;
      }
      case "`activationSuccessMessage`": {
        return activationSuccessMessage;
      }
      case "`bannerImagePath`": {
        return bannerImagePath;
      }
      case "`bannerCtaButtonTitle`": {
        return bannerCtaButtonTitle;
      }
      case "`process`": {
        return process;
      }
      case "`serviceName`": {
        return serviceName;
      }
      case "`myInternetServiceName`": {
        return myInternetServiceName;
      }
      case "`provisionOnline`": {
        return provisionOnline;
      }
      case "`option`": {
        return option;
      }
      case "`onlineProvisionCommunity`": {
        return onlineProvisionCommunity;
      }
      case "`onlineProvisionServiceName`": {
        return onlineProvisionServiceName;
      }
      case "`recipient`": {
        return recipient;
      }
      case "`content`": {
        return content;
      }
      case "`url`": {
        return url;
      }
      case "`buttonTitleWebView`": {
        return buttonTitleWebView;
      }
      case "`hasPackagePage`": {
        return hasPackagePage;
      }
      case "`openExternalBrowser`": {
        return openExternalBrowser;
      }
      case "`customIdentifier`": {
        return customIdentifier;
      }
      case "`customButtonTitle`": {
        return customButtonTitle;
      }
      case "`customListTitle`": {
        return customListTitle;
      }
      case "`multiButtonActivationMethod`": {
        return multiButtonActivationMethod;
      }
      case "`ksButtonActivationMethod`": {
        return ksButtonActivationMethod;
      }
      case "`multiBottomSheetActivationMethod`": {
        return multiBottomSheetActivationMethod;
      }
      case "`action`": {
        return action;
      }
      case "`unregistrationServiceName`": {
        return unregistrationServiceName;
      }
      case "`groupUnregistrationServiceNames`": {
        return groupUnregistrationServiceNames;
      }
      case "`playStoreUrl`": {
        return playStoreUrl;
      }
      case "`fallbackWebUrl`": {
        return fallbackWebUrl;
      }
      case "`useExternalBrowser`": {
        return useExternalBrowser;
      }
      case "`buttonTitleOpen`": {
        return buttonTitleOpen;
      }
      case "`buttonTitleDownload`": {
        return buttonTitleDownload;
      }
      case "`activationServiceName`": {
        return activationServiceName;
      }
      case "`deactivationServiceName`": {
        return deactivationServiceName;
      }
      case "`activationButtonTitle`": {
        return activationButtonTitle;
      }
      case "`deactivationButtonTitle`": {
        return deactivationButtonTitle;
      }
      case "`offerPackageId`": {
        return offerPackageId;
      }
      case "`deactivationWarningText`": {
        return deactivationWarningText;
      }
      case "`offerServiceName`": {
        return offerServiceName;
      }
      case "`offerSharingServiceName`": {
        return offerSharingServiceName;
      }
      case "`offerDescriptionText`": {
        return offerDescriptionText;
      }
      case "`productActivatedDescriptionText`": {
        return productActivatedDescriptionText;
      }
      case "`offerActivatedDescriptionText`": {
        return offerActivatedDescriptionText;
      }
      case "`offerButtonTitle`": {
        return offerButtonTitle;
      }
      case "`buttonTitle`": {
        return buttonTitle;
      }
      case "`packages`": {
        return packages;
      }
      case "`deals`": {
        return deals;
      }
      case "`shortPackageMethod`": {
        return shortPackageMethod;
      }
      case "`extraOffer`": {
        return extraOffer;
      }
      case "`awardModel`": {
        return awardModel;
      }
      case "`onlyForPhonePlan`": {
        return onlyForPhonePlan;
      }
      case "`bundles`": {
        return bundles;
      }
      case "`schedules`": {
        return schedules;
      }
      case "`suggestions`": {
        return suggestions;
      }
      case "`availableOnlyForUserLists`": {
        return availableOnlyForUserLists;
      }
      case "`notAvailableOnlyForUserLists`": {
        return notAvailableOnlyForUserLists;
      }
      // The lookup key is the column name isHasActivationDelay, not the model accessor name
      // hasActivationDelay.
      case "`isHasActivationDelay`": {
        return isHasActivationDelay;
      }
      case "`isOneTimeOffer`": {
        return isOneTimeOffer;
      }
      case "`contextualRealTimeTriggerEvent`": {
        return contextualRealTimeTriggerEvent;
      }
      case "`displayTimes`": {
        return displayTimes;
      }
      case "`lastTimeShown`": {
        return lastTimeShown;
      }
      case "`refreshBalance`": {
        return refreshBalance;
      }
      case "`activationDelay`": {
        return activationDelay;
      }
      case "`unregistrationDescription`": {
        return unregistrationDescription;
      }
      case "`recentUnregistrationDescription`": {
        return recentUnregistrationDescription;
      }
      case "`alreadyRegisteredDescription`": {
        return alreadyRegisteredDescription;
      }
      case "`customInfo`": {
        return customInfo;
      }
      case "`contextualValuesModel`": {
        return contextualValuesModel;
      }
      case "`registrationServiceName`": {
        return registrationServiceName;
      }
      case "`storeItemType`": {
        return storeItemType;
      }
      case "`isFree`": {
        return isFree;
      }
      case "`isNew`": {
        return isNew;
      }
      case "`durationText`": {
        return durationText;
      }
      case "`htmlDescription`": {
        return htmlDescription;
      }
      case "`zone`": {
        return zone;
      }
      case "`groupItemImagePath`": {
        return groupItemImagePath;
      }
      case "`topUpImages`": {
        return topUpImages;
      }
      // Any name that matches no column, including one belonging to another table or differing
      // only in case, raises IllegalArgumentException instead of returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Returns the DDL for the table; it declares id plus the 94 data columns with SQLite storage
   * classes INTEGER for booleans, ints and longs, REAL for doubles and TEXT for strings.
   */
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there, so adding a column to this
    // string does not add it to an existing table; loadFromCursor tolerates such a missing column
    // by falling back to defaults.
    return "CREATE TABLE IF NOT EXISTS `NewPackagesDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `presented` INTEGER, `hotOffer` INTEGER, `offerTitle` TEXT, `offerMessage` TEXT, `position` INTEGER, `title` TEXT, `superOfferTitle` TEXT, `imagePath` TEXT, `squareImagePath` TEXT, `bigImagePath` TEXT, `superOfferImageName` TEXT, `price` REAL, `shortDescription` TEXT, `longDescription` TEXT, `details` TEXT, `activatemsg` TEXT, `desktopDeepLink` TEXT, `oldPrice` REAL, `hasDiscount` INTEGER, `activationSuccessMessage` TEXT, `bannerImagePath` TEXT, `bannerCtaButtonTitle` TEXT, `process` TEXT, `serviceName` TEXT, `myInternetServiceName` TEXT, `provisionOnline` INTEGER, `option` TEXT, `onlineProvisionCommunity` TEXT, `onlineProvisionServiceName` TEXT, `recipient` TEXT, `content` TEXT, `url` TEXT, `buttonTitleWebView` TEXT, `hasPackagePage` INTEGER, `openExternalBrowser` INTEGER, `customIdentifier` TEXT, `customButtonTitle` TEXT, `customListTitle` TEXT, `multiButtonActivationMethod` TEXT, `ksButtonActivationMethod` TEXT, `multiBottomSheetActivationMethod` TEXT, `action` TEXT, `unregistrationServiceName` TEXT, `groupUnregistrationServiceNames` TEXT, `playStoreUrl` TEXT, `fallbackWebUrl` TEXT, `useExternalBrowser` INTEGER, `buttonTitleOpen` TEXT, `buttonTitleDownload` TEXT, `activationServiceName` TEXT, `deactivationServiceName` TEXT, `activationButtonTitle` TEXT, `deactivationButtonTitle` TEXT, `offerPackageId` TEXT, `deactivationWarningText` TEXT, `offerServiceName` TEXT, `offerSharingServiceName` TEXT, `offerDescriptionText` TEXT, `productActivatedDescriptionText` TEXT, `offerActivatedDescriptionText` TEXT, `offerButtonTitle` TEXT, `buttonTitle` TEXT, `packages` TEXT, `deals` TEXT, `shortPackageMethod` TEXT, `extraOffer` TEXT, `awardModel` TEXT, `onlyForPhonePlan` TEXT, `bundles` TEXT, `schedules` TEXT, `suggestions` TEXT, `availableOnlyForUserLists` TEXT, `notAvailableOnlyForUserLists` TEXT, `isHasActivationDelay` INTEGER, `isOneTimeOffer` INTEGER, `contextualRealTimeTriggerEvent` TEXT, `displayTimes` INTEGER, `lastTimeShown` INTEGER, `refreshBalance` INTEGER, `activationDelay` INTEGER, `unregistrationDescription` TEXT, `recentUnregistrationDescription` TEXT, `alreadyRegisteredDescription` TEXT, `customInfo` TEXT, `contextualValuesModel` TEXT, `registrationServiceName` TEXT, `storeItemType` TEXT, `isFree` INTEGER, `isNew` INTEGER, `durationText` TEXT, `htmlDescription` TEXT, `zone` INTEGER, `groupItemImagePath` TEXT, `topUpImages` TEXT)";
  }

  /**
   * Insert query without id, so SQLite assigns the next AUTOINCREMENT value; its 94 placeholders
   * are filled by bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    // OR IGNORE means a constraint conflict skips the row silently instead of failing the
    // statement, matching getInsertOnConflictAction.
    return "INSERT OR IGNORE INTO `NewPackagesDataBaseModel`(`presented`,`hotOffer`,`offerTitle`,`offerMessage`,`position`,`title`,`superOfferTitle`,`imagePath`,`squareImagePath`,`bigImagePath`,`superOfferImageName`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`desktopDeepLink`,`oldPrice`,`hasDiscount`,`activationSuccessMessage`,`bannerImagePath`,`bannerCtaButtonTitle`,`process`,`serviceName`,`myInternetServiceName`,`provisionOnline`,`option`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`recipient`,`content`,`url`,`buttonTitleWebView`,`hasPackagePage`,`openExternalBrowser`,`customIdentifier`,`customButtonTitle`,`customListTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`multiBottomSheetActivationMethod`,`action`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`buttonTitleOpen`,`buttonTitleDownload`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerServiceName`,`offerSharingServiceName`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`buttonTitle`,`packages`,`deals`,`shortPackageMethod`,`extraOffer`,`awardModel`,`onlyForPhonePlan`,`bundles`,`schedules`,`suggestions`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`isHasActivationDelay`,`isOneTimeOffer`,`contextualRealTimeTriggerEvent`,`displayTimes`,`lastTimeShown`,`refreshBalance`,`activationDelay`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`customInfo`,`contextualValuesModel`,`registrationServiceName`,`storeItemType`,`isFree`,`isNew`,`durationText`,`htmlDescription`,`zone`,`groupItemImagePath`,`topUpImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Insert query that writes id explicitly, filled by bindToStatement with id at slot 1 and the
   * data columns at 2 to 95.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // With OR IGNORE, inserting a model whose id already exists leaves the stored row untouched
    // and reports no error; an update is needed to change that row.
    return "INSERT OR IGNORE INTO `NewPackagesDataBaseModel`(`id`,`presented`,`hotOffer`,`offerTitle`,`offerMessage`,`position`,`title`,`superOfferTitle`,`imagePath`,`squareImagePath`,`bigImagePath`,`superOfferImageName`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`desktopDeepLink`,`oldPrice`,`hasDiscount`,`activationSuccessMessage`,`bannerImagePath`,`bannerCtaButtonTitle`,`process`,`serviceName`,`myInternetServiceName`,`provisionOnline`,`option`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`recipient`,`content`,`url`,`buttonTitleWebView`,`hasPackagePage`,`openExternalBrowser`,`customIdentifier`,`customButtonTitle`,`customListTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`multiBottomSheetActivationMethod`,`action`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`buttonTitleOpen`,`buttonTitleDownload`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerServiceName`,`offerSharingServiceName`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`buttonTitle`,`packages`,`deals`,`shortPackageMethod`,`extraOffer`,`awardModel`,`onlyForPhonePlan`,`bundles`,`schedules`,`suggestions`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`isHasActivationDelay`,`isOneTimeOffer`,`contextualRealTimeTriggerEvent`,`displayTimes`,`lastTimeShown`,`refreshBalance`,`activationDelay`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`customInfo`,`contextualValuesModel`,`registrationServiceName`,`storeItemType`,`isFree`,`isNew`,`durationText`,`htmlDescription`,`zone`,`groupItemImagePath`,`topUpImages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Update query that rewrites every column of the row found by WHERE id; bindToUpdateStatement
   * fills its 96 slots.
   */
  @Override
  public final String getUpdateStatementQuery() {
    // OR REPLACE matches getUpdateOnConflictAction; because SET id receives the same value as
    // WHERE id, the primary key cannot collide with a different row in the ordinary update path.
    return "UPDATE OR REPLACE `NewPackagesDataBaseModel` SET `id`=?,`presented`=?,`hotOffer`=?,`offerTitle`=?,`offerMessage`=?,`position`=?,`title`=?,`superOfferTitle`=?,`imagePath`=?,`squareImagePath`=?,`bigImagePath`=?,`superOfferImageName`=?,`price`=?,`shortDescription`=?,`longDescription`=?,`details`=?,`activatemsg`=?,`desktopDeepLink`=?,`oldPrice`=?,`hasDiscount`=?,`activationSuccessMessage`=?,`bannerImagePath`=?,`bannerCtaButtonTitle`=?,`process`=?,`serviceName`=?,`myInternetServiceName`=?,`provisionOnline`=?,`option`=?,`onlineProvisionCommunity`=?,`onlineProvisionServiceName`=?,`recipient`=?,`content`=?,`url`=?,`buttonTitleWebView`=?,`hasPackagePage`=?,`openExternalBrowser`=?,`customIdentifier`=?,`customButtonTitle`=?,`customListTitle`=?,`multiButtonActivationMethod`=?,`ksButtonActivationMethod`=?,`multiBottomSheetActivationMethod`=?,`action`=?,`unregistrationServiceName`=?,`groupUnregistrationServiceNames`=?,`playStoreUrl`=?,`fallbackWebUrl`=?,`useExternalBrowser`=?,`buttonTitleOpen`=?,`buttonTitleDownload`=?,`activationServiceName`=?,`deactivationServiceName`=?,`activationButtonTitle`=?,`deactivationButtonTitle`=?,`offerPackageId`=?,`deactivationWarningText`=?,`offerServiceName`=?,`offerSharingServiceName`=?,`offerDescriptionText`=?,`productActivatedDescriptionText`=?,`offerActivatedDescriptionText`=?,`offerButtonTitle`=?,`buttonTitle`=?,`packages`=?,`deals`=?,`shortPackageMethod`=?,`extraOffer`=?,`awardModel`=?,`onlyForPhonePlan`=?,`bundles`=?,`schedules`=?,`suggestions`=?,`availableOnlyForUserLists`=?,`notAvailableOnlyForUserLists`=?,`isHasActivationDelay`=?,`isOneTimeOffer`=?,`contextualRealTimeTriggerEvent`=?,`displayTimes`=?,`lastTimeShown`=?,`refreshBalance`=?,`activationDelay`=?,`unregistrationDescription`=?,`recentUnregistrationDescription`=?,`alreadyRegisteredDescription`=?,`customInfo`=?,`contextualValuesModel`=?,`registrationServiceName`=?,`storeItemType`=?,`isFree`=?,`isNew`=?,`durationText`=?,`htmlDescription`=?,`zone`=?,`groupItemImagePath`=?,`topUpImages`=? WHERE `id`=?";
  }

  /**
   * Delete by primary key; bindToDeleteStatement supplies the single id value.
   */
  @Override
  public final String getDeleteStatementQuery() {
    // A model whose id matches no row deletes nothing and the statement still completes.
    return "DELETE FROM `NewPackagesDataBaseModel` WHERE `id`=?";
  }

  /**
   * Copies one cursor row into the given model, looking each column up by name so the cursor's
   * column order and any extra columns do not matter; missing or NULL columns fall back to
   * defaults instead of failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, NewPackagesDataBaseModel model) {
    // getLongOrDefault returns 0 when id is absent or NULL, leaving the model in the same state
    // exists treats as not saved.
    model.setId(cursor.getLongOrDefault("id"));
    // Boolean columns are read by hand: getColumnIndex gives -1 for a column absent from the
    // cursor, and that or a NULL value both set false.
    int index_presented = cursor.getColumnIndex("presented");
    if (index_presented != -1 && !cursor.isNull(index_presented)) {
      // getBoolean reads the stored integer, so a value of 1 written by the bind methods comes
      // back as true.
      model.setPresented(cursor.getBoolean(index_presented));
    } else {
      model.setPresented(false);
    }
    int index_hotOffer = cursor.getColumnIndex("hotOffer");
    if (index_hotOffer != -1 && !cursor.isNull(index_hotOffer)) {
      model.setHotOffer(cursor.getBoolean(index_hotOffer));
    } else {
      model.setHotOffer(false);
    }
    // getStringOrDefault yields null when the column is absent or NULL, so string fields can be
    // null after a load.
    model.setOfferTitle(cursor.getStringOrDefault("offerTitle"));
    model.setOfferMessage(cursor.getStringOrDefault("offerMessage"));
    // getIntOrDefault yields 0 for an absent or NULL column; a row written with position 5 loads
    // back as 5.
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSuperOfferTitle(cursor.getStringOrDefault("superOfferTitle"));
    model.setImagePath(cursor.getStringOrDefault("imagePath"));
    model.setSquareImagePath(cursor.getStringOrDefault("squareImagePath"));
    model.setBigImagePath(cursor.getStringOrDefault("bigImagePath"));
    model.setSuperOfferImageName(cursor.getStringOrDefault("superOfferImageName"));
    // getDoubleOrDefault yields 0.0 for an absent or NULL price, matching the REAL storage used on
    // write.
    model.setPrice(cursor.getDoubleOrDefault("price"));
    model.setShortDescription(cursor.getStringOrDefault("shortDescription"));
    model.setLongDescription(cursor.getStringOrDefault("longDescription"));
    model.setDetails(cursor.getStringOrDefault("details"));
    model.setActivatemsg(cursor.getStringOrDefault("activatemsg"));
    model.setDesktopDeepLink(cursor.getStringOrDefault("desktopDeepLink"));
    model.setOldPrice(cursor.getDoubleOrDefault("oldPrice"));
    int index_hasDiscount = cursor.getColumnIndex("hasDiscount");
    if (index_hasDiscount != -1 && !cursor.isNull(index_hasDiscount)) {
      model.setHasDiscount(cursor.getBoolean(index_hasDiscount));
    } else {
      model.setHasDiscount(false);
    }
    model.setActivationSuccessMessage(cursor.getStringOrDefault("activationSuccessMessage"));
    model.setBannerImagePath(cursor.getStringOrDefault("bannerImagePath"));
    model.setBannerCtaButtonTitle(cursor.getStringOrDefault("bannerCtaButtonTitle"));
    model.setProcess(cursor.getStringOrDefault("process"));
    model.setServiceName(cursor.getStringOrDefault("serviceName"));
    model.setMyInternetServiceName(cursor.getStringOrDefault("myInternetServiceName"));
    int index_provisionOnline = cursor.getColumnIndex("provisionOnline");
    if (index_provisionOnline != -1 && !cursor.isNull(index_provisionOnline)) {
      model.setProvisionOnline(cursor.getBoolean(index_provisionOnline));
    } else {
      model.setProvisionOnline(false);
    }
    model.setOption(cursor.getStringOrDefault("option"));
    model.setOnlineProvisionCommunity(cursor.getStringOrDefault("onlineProvisionCommunity"));
    model.setOnlineProvisionServiceName(cursor.getStringOrDefault("onlineProvisionServiceName"));
    model.setRecipient(cursor.getStringOrDefault("recipient"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setButtonTitleWebView(cursor.getStringOrDefault("buttonTitleWebView"));
    int index_hasPackagePage = cursor.getColumnIndex("hasPackagePage");
    if (index_hasPackagePage != -1 && !cursor.isNull(index_hasPackagePage)) {
      model.setHasPackagePage(cursor.getBoolean(index_hasPackagePage));
    } else {
      model.setHasPackagePage(false);
    }
    int index_openExternalBrowser = cursor.getColumnIndex("openExternalBrowser");
    if (index_openExternalBrowser != -1 && !cursor.isNull(index_openExternalBrowser)) {
      model.setOpenExternalBrowser(cursor.getBoolean(index_openExternalBrowser));
    } else {
      model.setOpenExternalBrowser(false);
    }
    model.setCustomIdentifier(cursor.getStringOrDefault("customIdentifier"));
    model.setCustomButtonTitle(cursor.getStringOrDefault("customButtonTitle"));
    model.setCustomListTitle(cursor.getStringOrDefault("customListTitle"));
    model.setMultiButtonActivationMethod(cursor.getStringOrDefault("multiButtonActivationMethod"));
    model.setKsButtonActivationMethod(cursor.getStringOrDefault("ksButtonActivationMethod"));
    model.setMultiBottomSheetActivationMethod(cursor.getStringOrDefault("multiBottomSheetActivationMethod"));
    model.setAction(cursor.getStringOrDefault("action"));
    model.setUnregistrationServiceName(cursor.getStringOrDefault("unregistrationServiceName"));
    model.setGroupUnregistrationServiceNames(cursor.getStringOrDefault("groupUnregistrationServiceNames"));
    model.setPlayStoreUrl(cursor.getStringOrDefault("playStoreUrl"));
    model.setFallbackWebUrl(cursor.getStringOrDefault("fallbackWebUrl"));
    int index_useExternalBrowser = cursor.getColumnIndex("useExternalBrowser");
    if (index_useExternalBrowser != -1 && !cursor.isNull(index_useExternalBrowser)) {
      model.setUseExternalBrowser(cursor.getBoolean(index_useExternalBrowser));
    } else {
      model.setUseExternalBrowser(false);
    }
    model.setButtonTitleOpen(cursor.getStringOrDefault("buttonTitleOpen"));
    model.setButtonTitleDownload(cursor.getStringOrDefault("buttonTitleDownload"));
    model.setActivationServiceName(cursor.getStringOrDefault("activationServiceName"));
    model.setDeactivationServiceName(cursor.getStringOrDefault("deactivationServiceName"));
    model.setActivationButtonTitle(cursor.getStringOrDefault("activationButtonTitle"));
    model.setDeactivationButtonTitle(cursor.getStringOrDefault("deactivationButtonTitle"));
    model.setOfferPackageId(cursor.getStringOrDefault("offerPackageId"));
    model.setDeactivationWarningText(cursor.getStringOrDefault("deactivationWarningText"));
    model.setOfferServiceName(cursor.getStringOrDefault("offerServiceName"));
    model.setOfferSharingServiceName(cursor.getStringOrDefault("offerSharingServiceName"));
    model.setOfferDescriptionText(cursor.getStringOrDefault("offerDescriptionText"));
    model.setProductActivatedDescriptionText(cursor.getStringOrDefault("productActivatedDescriptionText"));
    model.setOfferActivatedDescriptionText(cursor.getStringOrDefault("offerActivatedDescriptionText"));
    model.setOfferButtonTitle(cursor.getStringOrDefault("offerButtonTitle"));
    model.setButtonTitle(cursor.getStringOrDefault("buttonTitle"));
    model.setPackages(cursor.getStringOrDefault("packages"));
    model.setDeals(cursor.getStringOrDefault("deals"));
    model.setShortPackageMethod(cursor.getStringOrDefault("shortPackageMethod"));
    model.setExtraOffer(cursor.getStringOrDefault("extraOffer"));
    model.setAwardModel(cursor.getStringOrDefault("awardModel"));
    model.setOnlyForPhonePlan(cursor.getStringOrDefault("onlyForPhonePlan"));
    model.setBundles(cursor.getStringOrDefault("bundles"));
    model.setSchedules(cursor.getStringOrDefault("schedules"));
    model.setSuggestions(cursor.getStringOrDefault("suggestions"));
    model.setAvailableOnlyForUserLists(cursor.getStringOrDefault("availableOnlyForUserLists"));
    model.setNotAvailableOnlyForUserLists(cursor.getStringOrDefault("notAvailableOnlyForUserLists"));
    // The cursor column is isHasActivationDelay but the setter is setHasActivationDelay, the same
    // name split as in getProperty.
    int index_isHasActivationDelay = cursor.getColumnIndex("isHasActivationDelay");
    if (index_isHasActivationDelay != -1 && !cursor.isNull(index_isHasActivationDelay)) {
      // A NULL stored here, for instance in a row inserted by another path, becomes false rather
      // than throwing.
      model.setHasActivationDelay(cursor.getBoolean(index_isHasActivationDelay));
    } else {
      model.setHasActivationDelay(false);
    }
    int index_isOneTimeOffer = cursor.getColumnIndex("isOneTimeOffer");
    if (index_isOneTimeOffer != -1 && !cursor.isNull(index_isOneTimeOffer)) {
      model.setOneTimeOffer(cursor.getBoolean(index_isOneTimeOffer));
    } else {
      model.setOneTimeOffer(false);
    }
    model.setContextualRealTimeTriggerEvent(cursor.getStringOrDefault("contextualRealTimeTriggerEvent"));
    model.setDisplayTimes(cursor.getIntOrDefault("displayTimes"));
    model.setLastTimeShown(cursor.getLongOrDefault("lastTimeShown"));
    int index_refreshBalance = cursor.getColumnIndex("refreshBalance");
    if (index_refreshBalance != -1 && !cursor.isNull(index_refreshBalance)) {
      model.setRefreshBalance(cursor.getBoolean(index_refreshBalance));
    } else {
      model.setRefreshBalance(false);
    }
    model.setActivationDelay(cursor.getLongOrDefault("activationDelay"));
    model.setUnregistrationDescription(cursor.getStringOrDefault("unregistrationDescription"));
    model.setRecentUnregistrationDescription(cursor.getStringOrDefault("recentUnregistrationDescription"));
    model.setAlreadyRegisteredDescription(cursor.getStringOrDefault("alreadyRegisteredDescription"));
    model.setCustomInfo(cursor.getStringOrDefault("customInfo"));
    model.setContextualValuesModel(cursor.getStringOrDefault("contextualValuesModel"));
    model.setRegistrationServiceName(cursor.getStringOrDefault("registrationServiceName"));
    model.setStoreItemType(cursor.getStringOrDefault("storeItemType"));
    // Reads the isFree column into setFree with the same -1 and NULL guard as the other booleans.
    int index_isFree = cursor.getColumnIndex("isFree");
    if (index_isFree != -1 && !cursor.isNull(index_isFree)) {
      model.setFree(cursor.getBoolean(index_isFree));
    } else {
      model.setFree(false);
    }
    int index_isNew = cursor.getColumnIndex("isNew");
    if (index_isNew != -1 && !cursor.isNull(index_isNew)) {
      model.setNew(cursor.getBoolean(index_isNew));
    } else {
      model.setNew(false);
    }
    model.setDurationText(cursor.getStringOrDefault("durationText"));
    model.setHtmlDescription(cursor.getStringOrDefault("htmlDescription"));
    model.setZone(cursor.getIntOrDefault("zone"));
    model.setGroupItemImagePath(cursor.getStringOrDefault("groupItemImagePath"));
    // topUpImages is the last column read, matching the last bind offset 94; a new column must
    // also get its own set call here or it will stay at the model's own default after a load.
    model.setTopUpImages(cursor.getStringOrDefault("topUpImages"));
  }

  /**
   * AutoIncrementModelSaver is the saver meant for tables with an auto-incrementing key: new rows
   * go through the insert path and the generated id is written back through updateAutoIncrement.
   */
  @Override
  public final ModelSaver<NewPackagesDataBaseModel> createSingleModelSaver() {
    // A new saver instance is created per call to this factory method.
    return new AutoIncrementModelSaver<NewPackagesDataBaseModel>();
  }

  /**
   * Conflict policy for inserts; it must agree with the OR IGNORE written into both insert query
   * strings.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    // IGNORE leaves an existing conflicting row unchanged and drops the new one.
    return ConflictAction.IGNORE;
  }

  /**
   * Conflict policy for updates; it must agree with the OR REPLACE in getUpdateStatementQuery.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    // REPLACE deletes any row that would violate a constraint and then writes the updated one.
    return ConflictAction.REPLACE;
  }

  /**
   * Creates the empty model that loadFromCursor fills when the library turns query rows into
   * objects.
   */
  @Override
  public final NewPackagesDataBaseModel newInstance() {
    // The no-argument constructor must stay available on NewPackagesDataBaseModel, since query
    // results are built from it before loadFromCursor sets each field.
    return new NewPackagesDataBaseModel();
  }
}
