/*
 * Maps HiddenPackagesDatabaseModel objects to and from one SQLite table through DBFlow's
 * ModelAdapter contract. The table has an auto-incrementing integer id and 83 further columns. The
 * static Property fields name each column for query building. ALL_COLUMN_PROPERTIES, the SQL
 * strings and the bind methods all list the columns in one shared order, so placeholder numbers
 * line up with table columns. Writes go through the bind methods, which turn booleans into 1 or 0
 * and pass text through as a string or NULL. loadFromCursor reads rows back by column name.
 * Inserts ignore conflicts and updates replace, while an AutoIncrementModelSaver works with the
 * generated id through getAutoIncrementingId and updateAutoIncrement.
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
 * Declares no instance fields of its own; all column metadata is static, so every instance of this
 * adapter shares the same Property objects and the same array.
 */
public final class HiddenPackagesDatabaseModel_Table extends ModelAdapter<HiddenPackagesDatabaseModel> {
/**
 * Primary key column, declared INTEGER PRIMARY KEY AUTOINCREMENT in getCreationQuery. It is the
 * only column used to pick out a row: getPrimaryConditionClause, the WHERE part of the update
 * query and the delete query all match on it alone.
 */
public static final  Property<Integer> id = new Property<Integer>(HiddenPackagesDatabaseModel.class, "id");
/**
 * Boolean-typed columns such as this one are stored as INTEGER. The bind methods write true as 1
 * and false as 0, and loadFromCursor turns a missing or NULL value back into false.
 */
public static final  Property<Boolean> presented = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "presented");
/**
 * A plain TEXT column with no uniqueness constraint in the creation query, so several rows can
 * carry the same packageId; only id is keyed.
 */
public static final  Property<String> packageId = new Property<String>(HiddenPackagesDatabaseModel.class, "packageId");
/**
 * Integer column that the statement binders write with bindLong, which widens the int, and that
 * loadFromCursor reads back with getIntOrDefault.
 */
public static final  Property<Integer> position = new Property<Integer>(HiddenPackagesDatabaseModel.class, "position");
public static final  Property<String> onlyForPhonePlan = new Property<String>(HiddenPackagesDatabaseModel.class, "onlyForPhonePlan");
/**
 * This column and the next are single TEXT values. Whatever structure their contents have is not
 * interpreted anywhere in this adapter; they are stored and read back as whole strings.
 */
public static final  Property<String> availableOnlyForUserLists = new Property<String>(HiddenPackagesDatabaseModel.class, "availableOnlyForUserLists");
public static final  Property<String> notAvailableOnlyForUserLists = new Property<String>(HiddenPackagesDatabaseModel.class, "notAvailableOnlyForUserLists");
public static final  Property<String> offerMessage = new Property<String>(HiddenPackagesDatabaseModel.class, "offerMessage");
public static final  Property<String> title = new Property<String>(HiddenPackagesDatabaseModel.class, "title");
public static final  Property<String> superOfferTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "superOfferTitle");
public static final  Property<String> superOfferImageName = new Property<String>(HiddenPackagesDatabaseModel.class, "superOfferImageName");
public static final  Property<String> imagePath = new Property<String>(HiddenPackagesDatabaseModel.class, "imagePath");
public static final  Property<String> squareImagePath = new Property<String>(HiddenPackagesDatabaseModel.class, "squareImagePath");
public static final  Property<String> bigImagePath = new Property<String>(HiddenPackagesDatabaseModel.class, "bigImagePath");
/**
 * Declared REAL in the table, written with bindDouble and read with getDoubleOrDefault; oldPrice
 * further down gets the same handling.
 */
public static final  Property<Double> price = new Property<Double>(HiddenPackagesDatabaseModel.class, "price");
public static final  Property<String> shortDescription = new Property<String>(HiddenPackagesDatabaseModel.class, "shortDescription");
public static final  Property<String> longDescription = new Property<String>(HiddenPackagesDatabaseModel.class, "longDescription");
public static final  Property<String> details = new Property<String>(HiddenPackagesDatabaseModel.class, "details");
public static final  Property<String> activatemsg = new Property<String>(HiddenPackagesDatabaseModel.class, "activatemsg");
public static final  Property<String> process = new Property<String>(HiddenPackagesDatabaseModel.class, "process");
public static final  Property<String> serviceName = new Property<String>(HiddenPackagesDatabaseModel.class, "serviceName");
public static final  Property<String> option = new Property<String>(HiddenPackagesDatabaseModel.class, "option");
public static final  Property<String> recipient = new Property<String>(HiddenPackagesDatabaseModel.class, "recipient");
public static final  Property<String> content = new Property<String>(HiddenPackagesDatabaseModel.class, "content");
public static final  Property<String> url = new Property<String>(HiddenPackagesDatabaseModel.class, "url");
public static final  Property<String> buttonTitleWebView = new Property<String>(HiddenPackagesDatabaseModel.class, "buttonTitleWebView");
public static final  Property<Boolean> openExternalBrowser = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "openExternalBrowser");
public static final  Property<Boolean> hasPackagePage = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "hasPackagePage");
public static final  Property<Boolean> isHasActivationDelay = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "isHasActivationDelay");
public static final  Property<Boolean> isOneTimeOffer = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "isOneTimeOffer");
public static final  Property<String> customIdentifier = new Property<String>(HiddenPackagesDatabaseModel.class, "customIdentifier");
public static final  Property<String> customButtonTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "customButtonTitle");
public static final  Property<String> multiButtonActivationMethod = new Property<String>(HiddenPackagesDatabaseModel.class, "multiButtonActivationMethod");
public static final  Property<String> ksButtonActivationMethod = new Property<String>(HiddenPackagesDatabaseModel.class, "ksButtonActivationMethod");
/**
 * bundles, schedules and suggestions are each one TEXT column, written and read as a single string
 * without any parsing in this adapter.
 */
public static final  Property<String> bundles = new Property<String>(HiddenPackagesDatabaseModel.class, "bundles");
public static final  Property<String> schedules = new Property<String>(HiddenPackagesDatabaseModel.class, "schedules");
public static final  Property<String> suggestions = new Property<String>(HiddenPackagesDatabaseModel.class, "suggestions");
public static final  Property<Boolean> bannerPrevails = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "bannerPrevails");
public static final  Property<Boolean> refreshBalance = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "refreshBalance");
/**
 * The only Long-typed column. It is stored as INTEGER, bound with bindLong without any 1-or-0
 * mapping, and read back with getLongOrDefault, so values beyond the int range survive the round
 * trip.
 */
public static final  Property<Long> activationDelay = new Property<Long>(HiddenPackagesDatabaseModel.class, "activationDelay");
public static final  Property<String> bannerTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "bannerTitle");
public static final  Property<String> registrationServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "registrationServiceName");
public static final  Property<String> unregistrationServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "unregistrationServiceName");
public static final  Property<String> groupUnregistrationServiceNames = new Property<String>(HiddenPackagesDatabaseModel.class, "groupUnregistrationServiceNames");
public static final  Property<String> action = new Property<String>(HiddenPackagesDatabaseModel.class, "action");
public static final  Property<String> unregistrationDescription = new Property<String>(HiddenPackagesDatabaseModel.class, "unregistrationDescription");
public static final  Property<String> recentUnregistrationDescription = new Property<String>(HiddenPackagesDatabaseModel.class, "recentUnregistrationDescription");
public static final  Property<String> alreadyRegisteredDescription = new Property<String>(HiddenPackagesDatabaseModel.class, "alreadyRegisteredDescription");
public static final  Property<String> playStoreUrl = new Property<String>(HiddenPackagesDatabaseModel.class, "playStoreUrl");
public static final  Property<String> fallbackWebUrl = new Property<String>(HiddenPackagesDatabaseModel.class, "fallbackWebUrl");
public static final  Property<Boolean> useExternalBrowser = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "useExternalBrowser");
public static final  Property<String> buttonTitleOpen = new Property<String>(HiddenPackagesDatabaseModel.class, "buttonTitleOpen");
public static final  Property<String> buttonTitleDownload = new Property<String>(HiddenPackagesDatabaseModel.class, "buttonTitleDownload");
public static final  Property<Boolean> showPlusSymbolInPrice = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "showPlusSymbolInPrice");
public static final  Property<String> desktopDeepLink = new Property<String>(HiddenPackagesDatabaseModel.class, "desktopDeepLink");
public static final  Property<String> myInternetServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "myInternetServiceName");
public static final  Property<Double> oldPrice = new Property<Double>(HiddenPackagesDatabaseModel.class, "oldPrice");
public static final  Property<Boolean> hasDiscount = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "hasDiscount");
public static final  Property<Boolean> provisionOnline = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "provisionOnline");
public static final  Property<String> onlineProvisionCommunity = new Property<String>(HiddenPackagesDatabaseModel.class, "onlineProvisionCommunity");
public static final  Property<String> onlineProvisionServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "onlineProvisionServiceName");
public static final  Property<String> buttonTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "buttonTitle");
public static final  Property<String> alertText = new Property<String>(HiddenPackagesDatabaseModel.class, "alertText");
public static final  Property<String> activationServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "activationServiceName");
public static final  Property<String> deactivationServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "deactivationServiceName");
public static final  Property<String> activationButtonTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "activationButtonTitle");
public static final  Property<String> deactivationButtonTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "deactivationButtonTitle");
public static final  Property<String> offerPackageId = new Property<String>(HiddenPackagesDatabaseModel.class, "offerPackageId");
public static final  Property<String> deactivationWarningText = new Property<String>(HiddenPackagesDatabaseModel.class, "deactivationWarningText");
public static final  Property<String> offerSharingServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "offerSharingServiceName");
public static final  Property<String> offerServiceName = new Property<String>(HiddenPackagesDatabaseModel.class, "offerServiceName");
public static final  Property<String> offerDescriptionText = new Property<String>(HiddenPackagesDatabaseModel.class, "offerDescriptionText");
public static final  Property<String> productActivatedDescriptionText = new Property<String>(HiddenPackagesDatabaseModel.class, "productActivatedDescriptionText");
public static final  Property<String> offerActivatedDescriptionText = new Property<String>(HiddenPackagesDatabaseModel.class, "offerActivatedDescriptionText");
public static final  Property<String> offerButtonTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "offerButtonTitle");
public static final  Property<String> activationSuccessMessage = new Property<String>(HiddenPackagesDatabaseModel.class, "activationSuccessMessage");
/**
 * Stored as one TEXT value like the other string columns; this adapter does not look inside it.
 */
public static final  Property<String> contextualValuesModel = new Property<String>(HiddenPackagesDatabaseModel.class, "contextualValuesModel");
public static final  Property<String> bannerImagePath = new Property<String>(HiddenPackagesDatabaseModel.class, "bannerImagePath");
public static final  Property<String> bannerCtaButtonTitle = new Property<String>(HiddenPackagesDatabaseModel.class, "bannerCtaButtonTitle");
public static final  Property<String> storeItemType = new Property<String>(HiddenPackagesDatabaseModel.class, "storeItemType");
public static final  Property<Boolean> isNew = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "isNew");
public static final  Property<Boolean> isFree = new Property<Boolean>(HiddenPackagesDatabaseModel.class, "isFree");
public static final  Property<String> durationText = new Property<String>(HiddenPackagesDatabaseModel.class, "durationText");
/**
 * Last column in the shared order. It sits at placeholder 83 of the insert query and at 84 of the
 * compiled and update queries. A column added after it must be appended at the same position in
 * every list and string below.
 */
public static final  Property<String> multiBottomSheetActivationMethod = new Property<String>(HiddenPackagesDatabaseModel.class, "multiBottomSheetActivationMethod");

  /**
   * Holds all 84 columns in the same order as the creation query and the statement strings.
   * getAllColumnProperties returns this exact array rather than a copy, so callers must treat it
   * as read-only or every later caller would see the change.
   */
  public static final  IProperty[] ALL_COLUMN_PROPERTIES = {
id, presented, packageId, position, onlyForPhonePlan,
            availableOnlyForUserLists, notAvailableOnlyForUserLists, offerMessage, title,
            superOfferTitle, superOfferImageName, imagePath, squareImagePath,
            bigImagePath, price, shortDescription, longDescription,
            details, activatemsg, process, serviceName,
            option, recipient, content, url,
            buttonTitleWebView, openExternalBrowser, hasPackagePage,
            isHasActivationDelay, isOneTimeOffer, customIdentifier,
            customButtonTitle, multiButtonActivationMethod, ksButtonActivationMethod,
            bundles, schedules, suggestions, bannerPrevails,
            refreshBalance, activationDelay, bannerTitle,
            registrationServiceName, unregistrationServiceName, groupUnregistrationServiceNames,
            action, unregistrationDescription, recentUnregistrationDescription,
            alreadyRegisteredDescription, playStoreUrl, fallbackWebUrl,
            useExternalBrowser, buttonTitleOpen, buttonTitleDownload,
            showPlusSymbolInPrice, desktopDeepLink, myInternetServiceName,
            oldPrice, hasDiscount, provisionOnline,
            onlineProvisionCommunity, onlineProvisionServiceName, buttonTitle,
            alertText, activationServiceName, deactivationServiceName,
            activationButtonTitle, deactivationButtonTitle, offerPackageId,
            deactivationWarningText, offerSharingServiceName, offerServiceName,
            offerDescriptionText, productActivatedDescriptionText, offerActivatedDescriptionText,
            offerButtonTitle, activationSuccessMessage, contextualValuesModel,
            bannerImagePath, bannerCtaButtonTitle, storeItemType,
            isNew, isFree, durationText,
            multiBottomSheetActivationMethod};

  /**
   * Only forwards the DatabaseDefinition to ModelAdapter; the constructor adds no setup of its
   * own.
   */
  public HiddenPackagesDatabaseModel_Table(DatabaseDefinition definition) {
    super(definition);
  }

  /**
   * Ties this adapter to HiddenPackagesDatabaseModel, the type that newInstance creates and
   * loadFromCursor fills.
   */
  @Override
  public final Class<HiddenPackagesDatabaseModel> getModelClass() {
    return HiddenPackagesDatabaseModel.class;
  }

  /**
   * Hands out the shared static array, so every caller gets the same 84 Property objects in table
   * order.
   */
  @Override
  public final  IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Fills a ContentValues map with every column except id, keyed by backtick-quoted names, so
   * SQLite assigns the id when the map is used for an insert. bindToContentValues reuses this
   * method after putting id itself. Booleans go in as the integers 1 or 0, matching their INTEGER
   * columns and what loadFromCursor expects to read.
   */
  @Override
  public void bindToInsertValues(ContentValues values, HiddenPackagesDatabaseModel model) {
    // The ternary turns the boolean into 1 or 0. A presented model stores 1, and reading 1 back
    // through cursor.getBoolean gives true again.
    values.put("`presented`", (model.isPresented() ? 1 : 0));
    // String values may be null here; ContentValues keeps the null, and the column then holds
    // NULL.
    values.put("`packageId`", model.getPackageId());
    // The position int is put as a number and lands in the INTEGER column.
    values.put("`position`", model.getPosition());
    values.put("`onlyForPhonePlan`", model.getOnlyForPhonePlan());
    values.put("`availableOnlyForUserLists`", model.getAvailableOnlyForUserLists());
    values.put("`notAvailableOnlyForUserLists`", model.getNotAvailableOnlyForUserLists());
    values.put("`offerMessage`", model.getOfferMessage());
    values.put("`title`", model.getTitle());
    values.put("`superOfferTitle`", model.getSuperOfferTitle());
    values.put("`superOfferImageName`", model.getSuperOfferImageName());
    values.put("`imagePath`", model.getImagePath());
    values.put("`squareImagePath`", model.getSquareImagePath());
    values.put("`bigImagePath`", model.getBigImagePath());
    // Price is put as a number and lands in the REAL column; oldPrice below follows the same path.
    values.put("`price`", model.getPrice());
    values.put("`shortDescription`", model.getShortDescription());
    values.put("`longDescription`", model.getLongDescription());
    values.put("`details`", model.getDetails());
    values.put("`activatemsg`", model.getActivatemsg());
    values.put("`process`", model.getProcess());
    values.put("`serviceName`", model.getServiceName());
    values.put("`option`", model.getOption());
    values.put("`recipient`", model.getRecipient());
    values.put("`content`", model.getContent());
    values.put("`url`", model.getUrl());
    values.put("`buttonTitleWebView`", model.getButtonTitleWebView());
    // Same 1-or-0 mapping as presented; every boolean column in this method uses it.
    values.put("`openExternalBrowser`", (model.isOpenExternalBrowser() ? 1 : 0));
    values.put("`hasPackagePage`", (model.isHasPackagePage() ? 1 : 0));
    values.put("`isHasActivationDelay`", (model.isHasActivationDelay() ? 1 : 0));
    values.put("`isOneTimeOffer`", (model.isOneTimeOffer() ? 1 : 0));
    values.put("`customIdentifier`", model.getCustomIdentifier());
    values.put("`customButtonTitle`", model.getCustomButtonTitle());
    values.put("`multiButtonActivationMethod`", model.getMultiButtonActivationMethod());
    values.put("`ksButtonActivationMethod`", model.getKsButtonActivationMethod());
    values.put("`bundles`", model.getBundles());
    values.put("`schedules`", model.getSchedules());
    values.put("`suggestions`", model.getSuggestions());
    values.put("`bannerPrevails`", (model.isBannerPrevails() ? 1 : 0));
    values.put("`refreshBalance`", (model.isRefreshBalance() ? 1 : 0));
    // activationDelay is put as a long, matching its Long Property and its INTEGER column.
    values.put("`activationDelay`", model.getActivationDelay());
    values.put("`bannerTitle`", model.getBannerTitle());
    values.put("`registrationServiceName`", model.getRegistrationServiceName());
    values.put("`unregistrationServiceName`", model.getUnregistrationServiceName());
    values.put("`groupUnregistrationServiceNames`", model.getGroupUnregistrationServiceNames());
    values.put("`action`", model.getAction());
    values.put("`unregistrationDescription`", model.getUnregistrationDescription());
    values.put("`recentUnregistrationDescription`", model.getRecentUnregistrationDescription());
    values.put("`alreadyRegisteredDescription`", model.getAlreadyRegisteredDescription());
    values.put("`playStoreUrl`", model.getPlayStoreUrl());
    values.put("`fallbackWebUrl`", model.getFallbackWebUrl());
    values.put("`useExternalBrowser`", (model.isUseExternalBrowser() ? 1 : 0));
    values.put("`buttonTitleOpen`", model.getButtonTitleOpen());
    values.put("`buttonTitleDownload`", model.getButtonTitleDownload());
    values.put("`showPlusSymbolInPrice`", (model.isShowPlusSymbolInPrice() ? 1 : 0));
    values.put("`desktopDeepLink`", model.getDesktopDeepLink());
    values.put("`myInternetServiceName`", model.getMyInternetServiceName());
    values.put("`oldPrice`", model.getOldPrice());
    values.put("`hasDiscount`", (model.isHasDiscount() ? 1 : 0));
    values.put("`provisionOnline`", (model.isProvisionOnline() ? 1 : 0));
    values.put("`onlineProvisionCommunity`", model.getOnlineProvisionCommunity());
    values.put("`onlineProvisionServiceName`", model.getOnlineProvisionServiceName());
    values.put("`buttonTitle`", model.getButtonTitle());
    values.put("`alertText`", model.getAlertText());
    values.put("`activationServiceName`", model.getActivationServiceName());
    values.put("`deactivationServiceName`", model.getDeactivationServiceName());
    values.put("`activationButtonTitle`", model.getActivationButtonTitle());
    values.put("`deactivationButtonTitle`", model.getDeactivationButtonTitle());
    values.put("`offerPackageId`", model.getOfferPackageId());
    values.put("`deactivationWarningText`", model.getDeactivationWarningText());
    values.put("`offerSharingServiceName`", model.getOfferSharingServiceName());
    values.put("`offerServiceName`", model.getOfferServiceName());
    values.put("`offerDescriptionText`", model.getOfferDescriptionText());
    values.put("`productActivatedDescriptionText`", model.getProductActivatedDescriptionText());
    values.put("`offerActivatedDescriptionText`", model.getOfferActivatedDescriptionText());
    values.put("`offerButtonTitle`", model.getOfferButtonTitle());
    values.put("`activationSuccessMessage`", model.getActivationSuccessMessage());
    values.put("`contextualValuesModel`", model.getContextualValuesModel());
    values.put("`bannerImagePath`", model.getBannerImagePath());
    values.put("`bannerCtaButtonTitle`", model.getBannerCtaButtonTitle());
    values.put("`storeItemType`", model.getStoreItemType());
    values.put("`isNew`", (model.isNew() ? 1 : 0));
    values.put("`isFree`", (model.isFree() ? 1 : 0));
    values.put("`durationText`", model.getDurationText());
    // Keys here must match the names in getCreationQuery exactly. A key with no matching column
    // makes SQLite reject the insert rather than skip that key.
    values.put("`multiBottomSheetActivationMethod`", model.getMultiBottomSheetActivationMethod());
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, HiddenPackagesDatabaseModel model, int start) {
    // SQLite placeholders are numbered from 1, hence 1 + start for the first column. The boolean
    // is bound as 1L or 0L to match the INTEGER column.
    statement.bindLong(1 + start, model.isPresented() ? 1L : 0L);
    statement.bindStringOrNull(2 + start, model.getPackageId());
    // The int position is bound through bindLong, which widens it, since the statement has no
    // separate int binder here.
    statement.bindLong(3 + start, model.getPosition());
    statement.bindStringOrNull(4 + start, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(5 + start, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(6 + start, model.getNotAvailableOnlyForUserLists());
    statement.bindStringOrNull(7 + start, model.getOfferMessage());
    statement.bindStringOrNull(8 + start, model.getTitle());
    statement.bindStringOrNull(9 + start, model.getSuperOfferTitle());
    statement.bindStringOrNull(10 + start, model.getSuperOfferImageName());
    statement.bindStringOrNull(11 + start, model.getImagePath());
    statement.bindStringOrNull(12 + start, model.getSquareImagePath());
    statement.bindStringOrNull(13 + start, model.getBigImagePath());
    // Price uses bindDouble, the REAL counterpart of bindLong.
    statement.bindDouble(14 + start, model.getPrice());
    statement.bindStringOrNull(15 + start, model.getShortDescription());
    statement.bindStringOrNull(16 + start, model.getLongDescription());
    statement.bindStringOrNull(17 + start, model.getDetails());
    statement.bindStringOrNull(18 + start, model.getActivatemsg());
    statement.bindStringOrNull(19 + start, model.getProcess());
    statement.bindStringOrNull(20 + start, model.getServiceName());
    statement.bindStringOrNull(21 + start, model.getOption());
    statement.bindStringOrNull(22 + start, model.getRecipient());
    statement.bindStringOrNull(23 + start, model.getContent());
    statement.bindStringOrNull(24 + start, model.getUrl());
    statement.bindStringOrNull(25 + start, model.getButtonTitleWebView());
    // Each boolean in this method is bound the same way, as 1L or 0L, so the stored values match
    // those from bindToInsertValues.
    statement.bindLong(26 + start, model.isOpenExternalBrowser() ? 1L : 0L);
    statement.bindLong(27 + start, model.isHasPackagePage() ? 1L : 0L);
    statement.bindLong(28 + start, model.isHasActivationDelay() ? 1L : 0L);
    statement.bindLong(29 + start, model.isOneTimeOffer() ? 1L : 0L);
    statement.bindStringOrNull(30 + start, model.getCustomIdentifier());
    statement.bindStringOrNull(31 + start, model.getCustomButtonTitle());
    statement.bindStringOrNull(32 + start, model.getMultiButtonActivationMethod());
    statement.bindStringOrNull(33 + start, model.getKsButtonActivationMethod());
    statement.bindStringOrNull(34 + start, model.getBundles());
    statement.bindStringOrNull(35 + start, model.getSchedules());
    statement.bindStringOrNull(36 + start, model.getSuggestions());
    statement.bindLong(37 + start, model.isBannerPrevails() ? 1L : 0L);
    statement.bindLong(38 + start, model.isRefreshBalance() ? 1L : 0L);
    // The long delay is bound as it is, with no 1-or-0 mapping.
    statement.bindLong(39 + start, model.getActivationDelay());
    statement.bindStringOrNull(40 + start, model.getBannerTitle());
    statement.bindStringOrNull(41 + start, model.getRegistrationServiceName());
    statement.bindStringOrNull(42 + start, model.getUnregistrationServiceName());
    statement.bindStringOrNull(43 + start, model.getGroupUnregistrationServiceNames());
    statement.bindStringOrNull(44 + start, model.getAction());
    statement.bindStringOrNull(45 + start, model.getUnregistrationDescription());
    statement.bindStringOrNull(46 + start, model.getRecentUnregistrationDescription());
    statement.bindStringOrNull(47 + start, model.getAlreadyRegisteredDescription());
    statement.bindStringOrNull(48 + start, model.getPlayStoreUrl());
    statement.bindStringOrNull(49 + start, model.getFallbackWebUrl());
    statement.bindLong(50 + start, model.isUseExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(51 + start, model.getButtonTitleOpen());
    statement.bindStringOrNull(52 + start, model.getButtonTitleDownload());
    statement.bindLong(53 + start, model.isShowPlusSymbolInPrice() ? 1L : 0L);
    statement.bindStringOrNull(54 + start, model.getDesktopDeepLink());
    statement.bindStringOrNull(55 + start, model.getMyInternetServiceName());
    // oldPrice takes the same bindDouble path as price.
    statement.bindDouble(56 + start, model.getOldPrice());
    statement.bindLong(57 + start, model.isHasDiscount() ? 1L : 0L);
    statement.bindLong(58 + start, model.isProvisionOnline() ? 1L : 0L);
    statement.bindStringOrNull(59 + start, model.getOnlineProvisionCommunity());
    statement.bindStringOrNull(60 + start, model.getOnlineProvisionServiceName());
    statement.bindStringOrNull(61 + start, model.getButtonTitle());
    statement.bindStringOrNull(62 + start, model.getAlertText());
    statement.bindStringOrNull(63 + start, model.getActivationServiceName());
    statement.bindStringOrNull(64 + start, model.getDeactivationServiceName());
    statement.bindStringOrNull(65 + start, model.getActivationButtonTitle());
    statement.bindStringOrNull(66 + start, model.getDeactivationButtonTitle());
    statement.bindStringOrNull(67 + start, model.getOfferPackageId());
    statement.bindStringOrNull(68 + start, model.getDeactivationWarningText());
    statement.bindStringOrNull(69 + start, model.getOfferSharingServiceName());
    statement.bindStringOrNull(70 + start, model.getOfferServiceName());
    statement.bindStringOrNull(71 + start, model.getOfferDescriptionText());
    statement.bindStringOrNull(72 + start, model.getProductActivatedDescriptionText());
    statement.bindStringOrNull(73 + start, model.getOfferActivatedDescriptionText());
    statement.bindStringOrNull(74 + start, model.getOfferButtonTitle());
    statement.bindStringOrNull(75 + start, model.getActivationSuccessMessage());
    statement.bindStringOrNull(76 + start, model.getContextualValuesModel());
    statement.bindStringOrNull(77 + start, model.getBannerImagePath());
    statement.bindStringOrNull(78 + start, model.getBannerCtaButtonTitle());
    statement.bindStringOrNull(79 + start, model.getStoreItemType());
    statement.bindLong(80 + start, model.isNew() ? 1L : 0L);
    statement.bindLong(81 + start, model.isFree() ? 1L : 0L);
    statement.bindStringOrNull(82 + start, model.getDurationText());
    // The highest index, 83 + start, must equal the placeholder count: 83 for the insert query
    // with start 0, or 84 for the compiled query with start 1.
    statement.bindStringOrNull(83 + start, model.getMultiBottomSheetActivationMethod());
  }

  /**
   * Produces the full column map including id by putting id first and then delegating the other 83
   * columns to bindToInsertValues. A model still holding id 0 therefore writes 0 into the key
   * column explicitly rather than leaving it for SQLite to assign.
   */
  @Override
  public void bindToContentValues(ContentValues values, HiddenPackagesDatabaseModel model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Fills the 84-placeholder compiled insert query. id takes placeholder 1, and the call with
   * start 1 shifts every other column one place right, so the last column lands at 84.
   */
  @Override
  public void bindToStatement(DatabaseStatement statement, HiddenPackagesDatabaseModel model) {
    statement.bindLong(1 , model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills getUpdateStatementQuery, which sets all 84 columns and then selects the row by id.
   * Placeholders 1 to 84 follow the SET list and 85 is the WHERE value. The indices are written
   * out here rather than taken from bindToInsertStatement, so a new column must get matching
   * numbers in both this method and the query string.
   */
  @Override
  public void bindToUpdateStatement(DatabaseStatement statement, HiddenPackagesDatabaseModel model) {
    // id is bound twice, here in the SET list and at 85 in the WHERE clause, both from the same
    // getter. The update therefore rewrites the key with its own value, and the row keeps its id.
    statement.bindLong(1, model.getId());
    // From here on, each index is one higher than in bindToInsertStatement with start 0. For
    // example, packageId is at 3 here and at 2 there.
    statement.bindLong(2, model.isPresented() ? 1L : 0L);
    statement.bindStringOrNull(3, model.getPackageId());
    statement.bindLong(4, model.getPosition());
    statement.bindStringOrNull(5, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(6, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(7, model.getNotAvailableOnlyForUserLists());
    statement.bindStringOrNull(8, model.getOfferMessage());
    statement.bindStringOrNull(9, model.getTitle());
    statement.bindStringOrNull(10, model.getSuperOfferTitle());
    statement.bindStringOrNull(11, model.getSuperOfferImageName());
    statement.bindStringOrNull(12, model.getImagePath());
    statement.bindStringOrNull(13, model.getSquareImagePath());
    statement.bindStringOrNull(14, model.getBigImagePath());
    // Price is again bound with bindDouble, matching the REAL column.
    statement.bindDouble(15, model.getPrice());
    statement.bindStringOrNull(16, model.getShortDescription());
    statement.bindStringOrNull(17, model.getLongDescription());
    statement.bindStringOrNull(18, model.getDetails());
    statement.bindStringOrNull(19, model.getActivatemsg());
    statement.bindStringOrNull(20, model.getProcess());
    statement.bindStringOrNull(21, model.getServiceName());
    statement.bindStringOrNull(22, model.getOption());
    statement.bindStringOrNull(23, model.getRecipient());
    statement.bindStringOrNull(24, model.getContent());
    statement.bindStringOrNull(25, model.getUrl());
    statement.bindStringOrNull(26, model.getButtonTitleWebView());
    statement.bindLong(27, model.isOpenExternalBrowser() ? 1L : 0L);
    statement.bindLong(28, model.isHasPackagePage() ? 1L : 0L);
    statement.bindLong(29, model.isHasActivationDelay() ? 1L : 0L);
    statement.bindLong(30, model.isOneTimeOffer() ? 1L : 0L);
    statement.bindStringOrNull(31, model.getCustomIdentifier());
    statement.bindStringOrNull(32, model.getCustomButtonTitle());
    statement.bindStringOrNull(33, model.getMultiButtonActivationMethod());
    statement.bindStringOrNull(34, model.getKsButtonActivationMethod());
    statement.bindStringOrNull(35, model.getBundles());
    statement.bindStringOrNull(36, model.getSchedules());
    statement.bindStringOrNull(37, model.getSuggestions());
    statement.bindLong(38, model.isBannerPrevails() ? 1L : 0L);
    statement.bindLong(39, model.isRefreshBalance() ? 1L : 0L);
    // The delay is bound as a long with no mapping, as in the insert binders.
    statement.bindLong(40, model.getActivationDelay());
    statement.bindStringOrNull(41, model.getBannerTitle());
    statement.bindStringOrNull(42, model.getRegistrationServiceName());
    statement.bindStringOrNull(43, model.getUnregistrationServiceName());
    statement.bindStringOrNull(44, model.getGroupUnregistrationServiceNames());
    statement.bindStringOrNull(45, model.getAction());
    statement.bindStringOrNull(46, model.getUnregistrationDescription());
    statement.bindStringOrNull(47, model.getRecentUnregistrationDescription());
    statement.bindStringOrNull(48, model.getAlreadyRegisteredDescription());
    statement.bindStringOrNull(49, model.getPlayStoreUrl());
    statement.bindStringOrNull(50, model.getFallbackWebUrl());
    statement.bindLong(51, model.isUseExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(52, model.getButtonTitleOpen());
    statement.bindStringOrNull(53, model.getButtonTitleDownload());
    statement.bindLong(54, model.isShowPlusSymbolInPrice() ? 1L : 0L);
    statement.bindStringOrNull(55, model.getDesktopDeepLink());
    statement.bindStringOrNull(56, model.getMyInternetServiceName());
    statement.bindDouble(57, model.getOldPrice());
    statement.bindLong(58, model.isHasDiscount() ? 1L : 0L);
    statement.bindLong(59, model.isProvisionOnline() ? 1L : 0L);
    statement.bindStringOrNull(60, model.getOnlineProvisionCommunity());
    statement.bindStringOrNull(61, model.getOnlineProvisionServiceName());
    statement.bindStringOrNull(62, model.getButtonTitle());
    statement.bindStringOrNull(63, model.getAlertText());
    statement.bindStringOrNull(64, model.getActivationServiceName());
    statement.bindStringOrNull(65, model.getDeactivationServiceName());
    statement.bindStringOrNull(66, model.getActivationButtonTitle());
    statement.bindStringOrNull(67, model.getDeactivationButtonTitle());
    statement.bindStringOrNull(68, model.getOfferPackageId());
    statement.bindStringOrNull(69, model.getDeactivationWarningText());
    statement.bindStringOrNull(70, model.getOfferSharingServiceName());
    statement.bindStringOrNull(71, model.getOfferServiceName());
    statement.bindStringOrNull(72, model.getOfferDescriptionText());
    statement.bindStringOrNull(73, model.getProductActivatedDescriptionText());
    statement.bindStringOrNull(74, model.getOfferActivatedDescriptionText());
    statement.bindStringOrNull(75, model.getOfferButtonTitle());
    statement.bindStringOrNull(76, model.getActivationSuccessMessage());
    statement.bindStringOrNull(77, model.getContextualValuesModel());
    statement.bindStringOrNull(78, model.getBannerImagePath());
    statement.bindStringOrNull(79, model.getBannerCtaButtonTitle());
    statement.bindStringOrNull(80, model.getStoreItemType());
    statement.bindLong(81, model.isNew() ? 1L : 0L);
    statement.bindLong(82, model.isFree() ? 1L : 0L);
    statement.bindStringOrNull(83, model.getDurationText());
    statement.bindStringOrNull(84, model.getMultiBottomSheetActivationMethod());
    // The WHERE id placeholder. A model whose id matches no row makes the update change nothing.
    statement.bindLong(85, model.getId());
  }

  /**
   * Reports whether the model's row is stored by counting rows that match its id. The id > 0 test
   * runs first and short-circuits, so a model holding 0 or a negative id counts as absent without
   * any query. An id of 5 leads to a count query with WHERE id = 5, and hasData reports whether
   * that count found a row.
   */
  @Override
  public final boolean exists(HiddenPackagesDatabaseModel model, DatabaseWrapper wrapper) {
    // selectCountOf runs only when the id is positive, because && skips the right-hand side
    // otherwise.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(HiddenPackagesDatabaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the condition that identifies one row, id equal to the model's id, using the static id
   * Property. exists relies on it, and its single AND term means only the id decides which row is
   * meant.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(HiddenPackagesDatabaseModel model) {
    // Starts an empty group; the one and() call below makes id the sole condition.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Names id as the column that SQLite fills in. This matches AUTOINCREMENT in getCreationQuery
   * and id's absence from getInsertStatementQuery.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Exposes the model's current id as a Number for DBFlow's auto-increment handling. An id of 0 is
   * also what exists treats as not yet stored.
   */
  @Override
  public final Number getAutoIncrementingId(HiddenPackagesDatabaseModel model) {
    return model.getId();
  }

  /**
   * Writes a generated id back into the model after an insert, so later updates, deletes and
   * exists checks target the new row. intValue narrows the Number because setId receives an int
   * value.
   */
  @Override
  public final void updateAutoIncrement(HiddenPackagesDatabaseModel model, Number id) {
    model.setId(id.intValue());
  }

  /**
   * Copies one cursor row into an existing model, looking columns up by name, so the cursor may
   * hold them in any order or hold only some of them. Numeric and text columns use the cursor's
   * OrDefault getters, which fall back to a default when the column is missing or NULL. Boolean
   * columns are looked up by index and set to false in those cases.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, HiddenPackagesDatabaseModel model) {
    // id is read first, by name. getIntOrDefault gives zero when the column is absent, and exists
    // then treats the model as not stored.
    model.setId(cursor.getIntOrDefault("id"));
    // getColumnIndex returns -1 when the cursor has no such column, for example after a query that
    // selected only some columns.
    int indexpresented = cursor.getColumnIndex("presented");
    // Both checks are needed. The index test guards against a missing column and isNull against a
    // stored NULL; either one sends the model to the false branch.
    if(indexpresented != -1 && !cursor.isNull(indexpresented)) {
      // Only reached with a valid index and a non-NULL value, so getBoolean reads real data. A
      // stored 1 comes back as true.
      model.setPresented(cursor.getBoolean(indexpresented));
    } else {
      // A missing or NULL presented value becomes false, the same fallback every boolean column
      // below uses.
      model.setPresented(false);
    }
    // Text columns written as NULL by bindStringOrNull come back through getStringOrDefault as the
    // string default, which is null.
    model.setPackageId(cursor.getStringOrDefault("packageId"));
    // position is read with getIntOrDefault, the int counterpart of the bindLong used when
    // writing.
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setOnlyForPhonePlan(cursor.getStringOrDefault("onlyForPhonePlan"));
    model.setAvailableOnlyForUserLists(cursor.getStringOrDefault("availableOnlyForUserLists"));
    model.setNotAvailableOnlyForUserLists(cursor.getStringOrDefault("notAvailableOnlyForUserLists"));
    model.setOfferMessage(cursor.getStringOrDefault("offerMessage"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSuperOfferTitle(cursor.getStringOrDefault("superOfferTitle"));
    model.setSuperOfferImageName(cursor.getStringOrDefault("superOfferImageName"));
    model.setImagePath(cursor.getStringOrDefault("imagePath"));
    model.setSquareImagePath(cursor.getStringOrDefault("squareImagePath"));
    model.setBigImagePath(cursor.getStringOrDefault("bigImagePath"));
    // getDoubleOrDefault mirrors the REAL column written by bindDouble.
    model.setPrice(cursor.getDoubleOrDefault("price"));
    model.setShortDescription(cursor.getStringOrDefault("shortDescription"));
    model.setLongDescription(cursor.getStringOrDefault("longDescription"));
    model.setDetails(cursor.getStringOrDefault("details"));
    model.setActivatemsg(cursor.getStringOrDefault("activatemsg"));
    model.setProcess(cursor.getStringOrDefault("process"));
    model.setServiceName(cursor.getStringOrDefault("serviceName"));
    model.setOption(cursor.getStringOrDefault("option"));
    model.setRecipient(cursor.getStringOrDefault("recipient"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setUrl(cursor.getStringOrDefault("url"));
    model.setButtonTitleWebView(cursor.getStringOrDefault("buttonTitleWebView"));
    int indexopenExternalBrowser = cursor.getColumnIndex("openExternalBrowser");
    if(indexopenExternalBrowser != -1 && !cursor.isNull(indexopenExternalBrowser)) {
      model.setOpenExternalBrowser(cursor.getBoolean(indexopenExternalBrowser));
    } else {
      model.setOpenExternalBrowser(false);
    }
    int indexhasPackagePage = cursor.getColumnIndex("hasPackagePage");
    if(indexhasPackagePage != -1 && !cursor.isNull(indexhasPackagePage)) {
      model.setHasPackagePage(cursor.getBoolean(indexhasPackagePage));
    } else {
      model.setHasPackagePage(false);
    }
    int indexisHasActivationDelay = cursor.getColumnIndex("isHasActivationDelay");
    if(indexisHasActivationDelay != -1 && !cursor.isNull(indexisHasActivationDelay)) {
      // The setter drops the is prefix of the column name, so the column isHasActivationDelay is
      // stored through setHasActivationDelay. getProperty still uses the full column name.
      model.setHasActivationDelay(cursor.getBoolean(indexisHasActivationDelay));
    } else {
      model.setHasActivationDelay(false);
    }
    int indexisOneTimeOffer = cursor.getColumnIndex("isOneTimeOffer");
    if(indexisOneTimeOffer != -1 && !cursor.isNull(indexisOneTimeOffer)) {
      // The same naming shift applies here: the column isOneTimeOffer is set through
      // setOneTimeOffer.
      model.setOneTimeOffer(cursor.getBoolean(indexisOneTimeOffer));
    } else {
      model.setOneTimeOffer(false);
    }
    model.setCustomIdentifier(cursor.getStringOrDefault("customIdentifier"));
    model.setCustomButtonTitle(cursor.getStringOrDefault("customButtonTitle"));
    model.setMultiButtonActivationMethod(cursor.getStringOrDefault("multiButtonActivationMethod"));
    model.setKsButtonActivationMethod(cursor.getStringOrDefault("ksButtonActivationMethod"));
    model.setBundles(cursor.getStringOrDefault("bundles"));
    model.setSchedules(cursor.getStringOrDefault("schedules"));
    model.setSuggestions(cursor.getStringOrDefault("suggestions"));
    int indexbannerPrevails = cursor.getColumnIndex("bannerPrevails");
    if(indexbannerPrevails != -1 && !cursor.isNull(indexbannerPrevails)) {
      model.setBannerPrevails(cursor.getBoolean(indexbannerPrevails));
    } else {
      model.setBannerPrevails(false);
    }
    int indexrefreshBalance = cursor.getColumnIndex("refreshBalance");
    if(indexrefreshBalance != -1 && !cursor.isNull(indexrefreshBalance)) {
      model.setRefreshBalance(cursor.getBoolean(indexrefreshBalance));
    } else {
      model.setRefreshBalance(false);
    }
    // The Long column is read with getLongOrDefault, so a delay larger than an int keeps its full
    // value.
    model.setActivationDelay(cursor.getLongOrDefault("activationDelay"));
    model.setBannerTitle(cursor.getStringOrDefault("bannerTitle"));
    model.setRegistrationServiceName(cursor.getStringOrDefault("registrationServiceName"));
    model.setUnregistrationServiceName(cursor.getStringOrDefault("unregistrationServiceName"));
    model.setGroupUnregistrationServiceNames(cursor.getStringOrDefault("groupUnregistrationServiceNames"));
    model.setAction(cursor.getStringOrDefault("action"));
    model.setUnregistrationDescription(cursor.getStringOrDefault("unregistrationDescription"));
    model.setRecentUnregistrationDescription(cursor.getStringOrDefault("recentUnregistrationDescription"));
    model.setAlreadyRegisteredDescription(cursor.getStringOrDefault("alreadyRegisteredDescription"));
    model.setPlayStoreUrl(cursor.getStringOrDefault("playStoreUrl"));
    model.setFallbackWebUrl(cursor.getStringOrDefault("fallbackWebUrl"));
    int indexuseExternalBrowser = cursor.getColumnIndex("useExternalBrowser");
    if(indexuseExternalBrowser != -1 && !cursor.isNull(indexuseExternalBrowser)) {
      model.setUseExternalBrowser(cursor.getBoolean(indexuseExternalBrowser));
    } else {
      model.setUseExternalBrowser(false);
    }
    model.setButtonTitleOpen(cursor.getStringOrDefault("buttonTitleOpen"));
    model.setButtonTitleDownload(cursor.getStringOrDefault("buttonTitleDownload"));
    int indexshowPlusSymbolInPrice = cursor.getColumnIndex("showPlusSymbolInPrice");
    if(indexshowPlusSymbolInPrice != -1 && !cursor.isNull(indexshowPlusSymbolInPrice)) {
      model.setShowPlusSymbolInPrice(cursor.getBoolean(indexshowPlusSymbolInPrice));
    } else {
      model.setShowPlusSymbolInPrice(false);
    }
    model.setDesktopDeepLink(cursor.getStringOrDefault("desktopDeepLink"));
    model.setMyInternetServiceName(cursor.getStringOrDefault("myInternetServiceName"));
    // oldPrice is read with getDoubleOrDefault, the same as price.
    model.setOldPrice(cursor.getDoubleOrDefault("oldPrice"));
    int indexhasDiscount = cursor.getColumnIndex("hasDiscount");
    // Like every boolean block, this reads the value only when the column exists and holds a
    // non-NULL value.
    if(indexhasDiscount != -1 && !cursor.isNull(indexhasDiscount)) {
      model.setHasDiscount(cursor.getBoolean(indexhasDiscount));
    } else {
      model.setHasDiscount(false);
    }
    int indexprovisionOnline = cursor.getColumnIndex("provisionOnline");
    if(indexprovisionOnline != -1 && !cursor.isNull(indexprovisionOnline)) {
      model.setProvisionOnline(cursor.getBoolean(indexprovisionOnline));
    } else {
      model.setProvisionOnline(false);
    }
    model.setOnlineProvisionCommunity(cursor.getStringOrDefault("onlineProvisionCommunity"));
    model.setOnlineProvisionServiceName(cursor.getStringOrDefault("onlineProvisionServiceName"));
    model.setButtonTitle(cursor.getStringOrDefault("buttonTitle"));
    model.setAlertText(cursor.getStringOrDefault("alertText"));
    model.setActivationServiceName(cursor.getStringOrDefault("activationServiceName"));
    model.setDeactivationServiceName(cursor.getStringOrDefault("deactivationServiceName"));
    model.setActivationButtonTitle(cursor.getStringOrDefault("activationButtonTitle"));
    model.setDeactivationButtonTitle(cursor.getStringOrDefault("deactivationButtonTitle"));
    model.setOfferPackageId(cursor.getStringOrDefault("offerPackageId"));
    model.setDeactivationWarningText(cursor.getStringOrDefault("deactivationWarningText"));
    model.setOfferSharingServiceName(cursor.getStringOrDefault("offerSharingServiceName"));
    model.setOfferServiceName(cursor.getStringOrDefault("offerServiceName"));
    model.setOfferDescriptionText(cursor.getStringOrDefault("offerDescriptionText"));
    model.setProductActivatedDescriptionText(cursor.getStringOrDefault("productActivatedDescriptionText"));
    model.setOfferActivatedDescriptionText(cursor.getStringOrDefault("offerActivatedDescriptionText"));
    model.setOfferButtonTitle(cursor.getStringOrDefault("offerButtonTitle"));
    model.setActivationSuccessMessage(cursor.getStringOrDefault("activationSuccessMessage"));
    model.setContextualValuesModel(cursor.getStringOrDefault("contextualValuesModel"));
    model.setBannerImagePath(cursor.getStringOrDefault("bannerImagePath"));
    model.setBannerCtaButtonTitle(cursor.getStringOrDefault("bannerCtaButtonTitle"));
    model.setStoreItemType(cursor.getStringOrDefault("storeItemType"));
    // isNew and isFree follow the same pattern; their setters are setNew and setFree, while the
    // columns keep the is prefix.
    int indexIsNew = cursor.getColumnIndex("isNew");
    if(indexIsNew != -1 && !cursor.isNull(indexIsNew)) {
      model.setNew(cursor.getBoolean(indexIsNew));
    } else {
      model.setNew(false);
    }
    int indexIsFree = cursor.getColumnIndex("isFree");
    if(indexIsFree != -1 && !cursor.isNull(indexIsFree)) {
      model.setFree(cursor.getBoolean(indexIsFree));
    } else {
      model.setFree(false);
    }
    model.setDurationText(cursor.getStringOrDefault("durationText"));
    // The last read. The order of these calls does not matter, because every lookup is by name,
    // unlike the bind methods, where position decides the column.
    model.setMultiBottomSheetActivationMethod(cursor.getStringOrDefault("multiBottomSheetActivationMethod"));
  }

  /**
   * Returns a new empty model for DBFlow to fill through loadFromCursor; this needs
   * HiddenPackagesDatabaseModel to offer a no-argument constructor.
   */
  @Override
  public final HiddenPackagesDatabaseModel newInstance() {
    return new HiddenPackagesDatabaseModel();
  }

  /**
   * @return The {@link Property} for that column based on the column name used in this class. Invalid column name throws {@link IllegalArgumentException}
   */
  @Override
  public final Property getProperty(String columnName){
    // quoteIfNeeded adds backticks when the name is not already quoted, so both title and `title`
    // reach the same case below.
    columnName=QueryBuilder.quoteIfNeeded(columnName);
    // The cases cover all 84 columns. A name from another table, or a misspelt one, falls through
    // to the default branch.
    switch (columnName) {
      case "`id`": {
        // Each case returns the shared static Property, so callers comparing Properties by
        // identity get the same object that ALL_COLUMN_PROPERTIES holds.
        return id; }
      case "`presented`": {
        return presented; }
      case "`packageId`": {
        return packageId; }
      case "`position`": {
        return position; }
      case "`onlyForPhonePlan`": {
        return onlyForPhonePlan; }
      case "`availableOnlyForUserLists`": {
        return availableOnlyForUserLists; }
      case "`notAvailableOnlyForUserLists`": {
        return notAvailableOnlyForUserLists; }
      case "`offerMessage`": {
        return offerMessage; }
      case "`title`": {
        return title; }
      case "`superOfferTitle`": {
        return superOfferTitle; }
      case "`superOfferImageName`": {
        return superOfferImageName; }
      case "`imagePath`": {
        return imagePath; }
      case "`squareImagePath`": {
        return squareImagePath; }
      case "`bigImagePath`": {
        return bigImagePath; }
      case "`price`": {
        return price; }
      case "`shortDescription`": {
        return shortDescription; }
      case "`longDescription`": {
        return longDescription; }
      case "`details`": {
        return details; }
      case "`activatemsg`": {
        return activatemsg; }
      case "`process`": {
        return process; }
      case "`serviceName`": {
        return serviceName; }
      case "`option`": {
        return option; }
      case "`recipient`": {
        return recipient; }
      case "`content`": {
        return content; }
      case "`url`": {
        return url; }
      case "`buttonTitleWebView`": {
        return buttonTitleWebView; }
      case "`openExternalBrowser`": {
        return openExternalBrowser; }
      case "`hasPackagePage`": {
        return hasPackagePage; }
      case "`isHasActivationDelay`": {
        return isHasActivationDelay; }
      case "`isOneTimeOffer`": {
        return isOneTimeOffer; }
      case "`customIdentifier`": {
        return customIdentifier; }
      case "`customButtonTitle`": {
        return customButtonTitle; }
      case "`multiButtonActivationMethod`": {
        return multiButtonActivationMethod; }
      case "`ksButtonActivationMethod`": {
        return ksButtonActivationMethod; }
      case "`bundles`": {
        return bundles; }
      case "`schedules`": {
        return schedules; }
      case "`suggestions`": {
        return suggestions; }
      case "`bannerPrevails`": {
        return bannerPrevails; }
      case "`refreshBalance`": {
        return refreshBalance; }
      case "`activationDelay`": {
        return activationDelay; }
      case "`bannerTitle`": {
        return bannerTitle; }
      case "`registrationServiceName`": {
        return registrationServiceName; }
      case "`unregistrationServiceName`": {
        return unregistrationServiceName; }
      case "`groupUnregistrationServiceNames`": {
        return groupUnregistrationServiceNames; }
      case "`action`": {
        return action; }
      case "`unregistrationDescription`": {
        return unregistrationDescription; }
      case "`recentUnregistrationDescription`": {
        return recentUnregistrationDescription; }
      case "`alreadyRegisteredDescription`": {
        return alreadyRegisteredDescription; }
      case "`playStoreUrl`": {
        return playStoreUrl; }
      case "`fallbackWebUrl`": {
        return fallbackWebUrl; }
      case "`useExternalBrowser`": {
        return useExternalBrowser; }
      case "`buttonTitleOpen`": {
        return buttonTitleOpen; }
      case "`buttonTitleDownload`": {
        return buttonTitleDownload; }
      case "`showPlusSymbolInPrice`": {
        return showPlusSymbolInPrice; }
      case "`desktopDeepLink`": {
        return desktopDeepLink; }
      case "`myInternetServiceName`": {
        return myInternetServiceName; }
      case "`oldPrice`": {
        return oldPrice; }
      case "`hasDiscount`": {
        return hasDiscount; }
      case "`provisionOnline`": {
        return provisionOnline; }
      case "`onlineProvisionCommunity`": {
        return onlineProvisionCommunity; }
      case "`onlineProvisionServiceName`": {
        return onlineProvisionServiceName; }
      case "`buttonTitle`": {
        return buttonTitle; }
      case "`alertText`": {
        return alertText; }
      case "`activationServiceName`": {
        return activationServiceName; }
      case "`deactivationServiceName`": {
        return deactivationServiceName; }
      case "`activationButtonTitle`": {
        return activationButtonTitle; }
      case "`deactivationButtonTitle`": {
        return deactivationButtonTitle; }
      case "`offerPackageId`": {
        return offerPackageId; }
      case "`deactivationWarningText`": {
        return deactivationWarningText; }
      case "`offerSharingServiceName`": {
        return offerSharingServiceName; }
      case "`offerServiceName`": {
        return offerServiceName; }
      case "`offerDescriptionText`": {
        return offerDescriptionText; }
      case "`productActivatedDescriptionText`": {
        return productActivatedDescriptionText; }
      case "`offerActivatedDescriptionText`": {
        return offerActivatedDescriptionText; }
      case "`offerButtonTitle`": {
        return offerButtonTitle; }
      case "`activationSuccessMessage`": {
        return activationSuccessMessage; }
      case "`contextualValuesModel`": {
        return contextualValuesModel; }
      case "`bannerImagePath`": {
        return bannerImagePath; }
      case "`bannerCtaButtonTitle`": {
        return bannerCtaButtonTitle; }
      case "`storeItemType`": {
        return storeItemType; }
      case "`isNew`": {
        return isNew; }
      case "`isFree`": {
        return isFree; }
      case "`durationText`": {
        return durationText; }
      case "`multiBottomSheetActivationMethod`": {
        return multiBottomSheetActivationMethod; }
      // Reaching this branch means the quoted name matched none of this table's columns.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Returned with backticks so it can be placed straight into generated SQL; every query string
   * below uses the same quoted name.
   */
  @Override
  public final String getTableName() {
    return "`HiddenPackagesDatabaseModel`";
  }

  /**
   * The insert used when the id is supplied: 84 columns with id first, and 84 placeholders that
   * bindToStatement fills. OR IGNORE makes an insert whose id already exists leave the existing
   * row untouched instead of raising an error.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `HiddenPackagesDatabaseModel`(`id`,`presented`,`packageId`,`position`,`onlyForPhonePlan`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`offerMessage`,`title`,`superOfferTitle`,`superOfferImageName`,`imagePath`,`squareImagePath`,`bigImagePath`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`process`,`serviceName`,`option`,`recipient`,`content`,`url`,`buttonTitleWebView`,`openExternalBrowser`,`hasPackagePage`,`isHasActivationDelay`,`isOneTimeOffer`,`customIdentifier`,`customButtonTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`bundles`,`schedules`,`suggestions`,`bannerPrevails`,`refreshBalance`,`activationDelay`,`bannerTitle`,`registrationServiceName`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`action`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`buttonTitleOpen`,`buttonTitleDownload`,`showPlusSymbolInPrice`,`desktopDeepLink`,`myInternetServiceName`,`oldPrice`,`hasDiscount`,`provisionOnline`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`buttonTitle`,`alertText`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerSharingServiceName`,`offerServiceName`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`activationSuccessMessage`,`contextualValuesModel`,`bannerImagePath`,`bannerCtaButtonTitle`,`storeItemType`,`isNew`,`isFree`,`durationText`,`multiBottomSheetActivationMethod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * The insert without id: 83 columns and placeholders, filled by bindToInsertStatement with start
   * 0, so SQLite assigns the id through AUTOINCREMENT.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR IGNORE INTO `HiddenPackagesDatabaseModel`(`presented`,`packageId`,`position`,`onlyForPhonePlan`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`offerMessage`,`title`,`superOfferTitle`,`superOfferImageName`,`imagePath`,`squareImagePath`,`bigImagePath`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`process`,`serviceName`,`option`,`recipient`,`content`,`url`,`buttonTitleWebView`,`openExternalBrowser`,`hasPackagePage`,`isHasActivationDelay`,`isOneTimeOffer`,`customIdentifier`,`customButtonTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`bundles`,`schedules`,`suggestions`,`bannerPrevails`,`refreshBalance`,`activationDelay`,`bannerTitle`,`registrationServiceName`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`action`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`buttonTitleOpen`,`buttonTitleDownload`,`showPlusSymbolInPrice`,`desktopDeepLink`,`myInternetServiceName`,`oldPrice`,`hasDiscount`,`provisionOnline`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`buttonTitle`,`alertText`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerSharingServiceName`,`offerServiceName`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`activationSuccessMessage`,`contextualValuesModel`,`bannerImagePath`,`bannerCtaButtonTitle`,`storeItemType`,`isNew`,`isFree`,`durationText`,`multiBottomSheetActivationMethod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Rewrites every column of the row whose id matches the last placeholder. OR REPLACE means a
   * uniqueness conflict during the update deletes the conflicting row instead of failing. With id
   * as the only keyed column, a conflict can arise only if the SET id differs from the WHERE id.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `HiddenPackagesDatabaseModel` SET `id`=?,`presented`=?,`packageId`=?,`position`=?,`onlyForPhonePlan`=?,`availableOnlyForUserLists`=?,`notAvailableOnlyForUserLists`=?,`offerMessage`=?,`title`=?,`superOfferTitle`=?,`superOfferImageName`=?,`imagePath`=?,`squareImagePath`=?,`bigImagePath`=?,`price`=?,`shortDescription`=?,`longDescription`=?,`details`=?,`activatemsg`=?,`process`=?,`serviceName`=?,`option`=?,`recipient`=?,`content`=?,`url`=?,`buttonTitleWebView`=?,`openExternalBrowser`=?,`hasPackagePage`=?,`isHasActivationDelay`=?,`isOneTimeOffer`=?,`customIdentifier`=?,`customButtonTitle`=?,`multiButtonActivationMethod`=?,`ksButtonActivationMethod`=?,`bundles`=?,`schedules`=?,`suggestions`=?,`bannerPrevails`=?,`refreshBalance`=?,`activationDelay`=?,`bannerTitle`=?,`registrationServiceName`=?,`unregistrationServiceName`=?,`groupUnregistrationServiceNames`=?,`action`=?,`unregistrationDescription`=?,`recentUnregistrationDescription`=?,`alreadyRegisteredDescription`=?,`playStoreUrl`=?,`fallbackWebUrl`=?,`useExternalBrowser`=?,`buttonTitleOpen`=?,`buttonTitleDownload`=?,`showPlusSymbolInPrice`=?,`desktopDeepLink`=?,`myInternetServiceName`=?,`oldPrice`=?,`hasDiscount`=?,`provisionOnline`=?,`onlineProvisionCommunity`=?,`onlineProvisionServiceName`=?,`buttonTitle`=?,`alertText`=?,`activationServiceName`=?,`deactivationServiceName`=?,`activationButtonTitle`=?,`deactivationButtonTitle`=?,`offerPackageId`=?,`deactivationWarningText`=?,`offerSharingServiceName`=?,`offerServiceName`=?,`offerDescriptionText`=?,`productActivatedDescriptionText`=?,`offerActivatedDescriptionText`=?,`offerButtonTitle`=?,`activationSuccessMessage`=?,`contextualValuesModel`=?,`bannerImagePath`=?,`bannerCtaButtonTitle`=?,`storeItemType`=?,`isNew`=?,`isFree`=?,`durationText`=?,`multiBottomSheetActivationMethod`=? WHERE `id`=?";
  }

  /**
   * Removes at most one row, since id is the primary key; bindToDeleteStatement fills its single
   * placeholder.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `HiddenPackagesDatabaseModel` WHERE `id`=?";
  }

  /**
   * Binds the id to placeholder 1 of the delete query. A model whose id matches no stored row
   * deletes nothing.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, HiddenPackagesDatabaseModel model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Chooses DBFlow's AutoIncrementModelSaver, which works with the key through
   * getAutoIncrementingId and updateAutoIncrement.
   */
  @Override
  public final ModelSaver<HiddenPackagesDatabaseModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  /**
   * Must agree with the OR IGNORE in both insert query strings.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  /**
   * Must agree with the OR REPLACE in the update query string.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Defines the table. IF NOT EXISTS keeps a second run from failing on an existing table.
   * Booleans are INTEGER, prices REAL, and only id carries a key or constraint. A column added
   * here also needs a Property, an entry in ALL_COLUMN_PROPERTIES, a getProperty case, a place in
   * each query string, and matching bind and load code.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `HiddenPackagesDatabaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `presented` INTEGER, `packageId` TEXT, `position` INTEGER, `onlyForPhonePlan` TEXT, `availableOnlyForUserLists` TEXT, `notAvailableOnlyForUserLists` TEXT, `offerMessage` TEXT, `title` TEXT, `superOfferTitle` TEXT, `superOfferImageName` TEXT, `imagePath` TEXT, `squareImagePath` TEXT, `bigImagePath` TEXT, `price` REAL, `shortDescription` TEXT, `longDescription` TEXT, `details` TEXT, `activatemsg` TEXT, `process` TEXT, `serviceName` TEXT, `option` TEXT, `recipient` TEXT, `content` TEXT, `url` TEXT, `buttonTitleWebView` TEXT, `openExternalBrowser` INTEGER, `hasPackagePage` INTEGER, `isHasActivationDelay` INTEGER, `isOneTimeOffer` INTEGER, `customIdentifier` TEXT, `customButtonTitle` TEXT, `multiButtonActivationMethod` TEXT, `ksButtonActivationMethod` TEXT, `bundles` TEXT, `schedules` TEXT, `suggestions` TEXT, `bannerPrevails` INTEGER, `refreshBalance` INTEGER, `activationDelay` INTEGER, `bannerTitle` TEXT, `registrationServiceName` TEXT, `unregistrationServiceName` TEXT, `groupUnregistrationServiceNames` TEXT, `action` TEXT, `unregistrationDescription` TEXT, `recentUnregistrationDescription` TEXT, `alreadyRegisteredDescription` TEXT, `playStoreUrl` TEXT, `fallbackWebUrl` TEXT, `useExternalBrowser` INTEGER, `buttonTitleOpen` TEXT, `buttonTitleDownload` TEXT, `showPlusSymbolInPrice` INTEGER, `desktopDeepLink` TEXT, `myInternetServiceName` TEXT, `oldPrice` REAL, `hasDiscount` INTEGER, `provisionOnline` INTEGER, `onlineProvisionCommunity` TEXT, `onlineProvisionServiceName` TEXT, `buttonTitle` TEXT, `alertText` TEXT, `activationServiceName` TEXT, `deactivationServiceName` TEXT, `activationButtonTitle` TEXT, `deactivationButtonTitle` TEXT, `offerPackageId` TEXT, `deactivationWarningText` TEXT, `offerSharingServiceName` TEXT, `offerServiceName` TEXT, `offerDescriptionText` TEXT, `productActivatedDescriptionText` TEXT, `offerActivatedDescriptionText` TEXT, `offerButtonTitle` TEXT, `activationSuccessMessage` TEXT, `contextualValuesModel` TEXT, `bannerImagePath` TEXT, `bannerCtaButtonTitle` TEXT, `storeItemType` TEXT, `isNew` INTEGER, `isFree` INTEGER, `durationText` TEXT, `multiBottomSheetActivationMethod` TEXT)";
  }
}
