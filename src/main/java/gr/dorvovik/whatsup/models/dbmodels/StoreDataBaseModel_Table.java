/*
 * Converts StoreDataBaseModel objects to and from rows of one SQLite table for the DBFlow
 * ModelAdapter machinery. On the write path, the bind methods read the model's getters into
 * positional statement arguments or named ContentValues, and the query strings fix which position
 * means which column. On the read path, loadFromCursor looks each column up by name and pushes the
 * values into the model's setters. The integer id is the only key: SQLite assigns it on insert,
 * the auto-increment hooks copy it back into the model, and update, delete and exists all match
 * rows on it. The static Property fields are shared by every query that names a column of this
 * table.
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
 * Maps StoreDataBaseModel to the `StoreDataBaseModel` SQLite table: `id` plus 109 data columns. The column order of
 * ALL_COLUMN_PROPERTIES, the queries, the bind methods and loadFromCursor is the same everywhere.
 */
public final class StoreDataBaseModel_Table extends ModelAdapter<StoreDataBaseModel> {
  /**
   * Primary-key column; it is stored as INTEGER PRIMARY KEY AUTOINCREMENT, so a model still
   * holding 0 has no row yet, which exists relies on. Queries build their WHERE clauses from this
   * property, as getPrimaryConditionClause does with id.eq.
   */
  public static final Property<Integer> id = new Property<Integer>(StoreDataBaseModel.class, "id");

  /**
   * Distinct from availableOnlyForUserLists further down, which differs only by a trailing s; each
   * has its own TEXT column, getter and setter, so mixing them up when editing binds or cursor
   * reads silently swaps two columns.
   */
  public static final Property<String> availableOnlyForUserList = new Property<String>(StoreDataBaseModel.class, "availableOnlyForUserList");

  public static final Property<String> packageId = new Property<String>(StoreDataBaseModel.class, "packageId");

  public static final Property<String> listTitle = new Property<String>(StoreDataBaseModel.class, "listTitle");

  /**
   * Boolean properties such as this one are kept in INTEGER columns as 1 or 0: the bind methods
   * convert with a ternary, and loadFromCursor reads them back through getBoolean with an explicit
   * false fallback.
   */
  public static final Property<Boolean> hasSpecialBackground = new Property<Boolean>(StoreDataBaseModel.class, "hasSpecialBackground");

  public static final Property<Boolean> displayContextualOffers = new Property<Boolean>(StoreDataBaseModel.class, "displayContextualOffers");

  /**
   * Integer property; bound through bindLong, so the int value widens to long without loss, and
   * read back with getIntOrDefault.
   */
  public static final Property<Integer> groupPosition = new Property<Integer>(StoreDataBaseModel.class, "groupPosition");

  public static final Property<Boolean> isInSuperGroup = new Property<Boolean>(StoreDataBaseModel.class, "isInSuperGroup");

  public static final Property<Integer> position = new Property<Integer>(StoreDataBaseModel.class, "position");

  public static final Property<String> title = new Property<String>(StoreDataBaseModel.class, "title");

  public static final Property<String> superOfferTitle = new Property<String>(StoreDataBaseModel.class, "superOfferTitle");

  public static final Property<String> imagePath = new Property<String>(StoreDataBaseModel.class, "imagePath");

  public static final Property<String> squareImagePath = new Property<String>(StoreDataBaseModel.class, "squareImagePath");

  public static final Property<String> bigImagePath = new Property<String>(StoreDataBaseModel.class, "bigImagePath");

  public static final Property<String> superOfferImageName = new Property<String>(StoreDataBaseModel.class, "superOfferImageName");

  /**
   * Double property backed by a REAL column; bindDouble and getDoubleOrDefault move it without any
   * scaling, so a price of 4.99 is stored as the floating value 4.99 and shares its rounding
   * behaviour.
   */
  public static final Property<Double> price = new Property<Double>(StoreDataBaseModel.class, "price");

  public static final Property<String> shortDescription = new Property<String>(StoreDataBaseModel.class, "shortDescription");

  public static final Property<String> longDescription = new Property<String>(StoreDataBaseModel.class, "longDescription");

  public static final Property<String> details = new Property<String>(StoreDataBaseModel.class, "details");

  public static final Property<String> activatemsg = new Property<String>(StoreDataBaseModel.class, "activatemsg");

  public static final Property<String> searchIndex = new Property<String>(StoreDataBaseModel.class, "searchIndex");

  public static final Property<String> activationSuccessMessage = new Property<String>(StoreDataBaseModel.class, "activationSuccessMessage");

  public static final Property<String> process = new Property<String>(StoreDataBaseModel.class, "process");

  public static final Property<String> myInternetServiceName = new Property<String>(StoreDataBaseModel.class, "myInternetServiceName");

  public static final Property<Boolean> provisionOnline = new Property<Boolean>(StoreDataBaseModel.class, "provisionOnline");

  public static final Property<String> serviceName = new Property<String>(StoreDataBaseModel.class, "serviceName");

  public static final Property<String> option = new Property<String>(StoreDataBaseModel.class, "option");

  public static final Property<String> onlineProvisionCommunity = new Property<String>(StoreDataBaseModel.class, "onlineProvisionCommunity");

  public static final Property<String> onlineProvisionServiceName = new Property<String>(StoreDataBaseModel.class, "onlineProvisionServiceName");

  public static final Property<String> buttonTitle = new Property<String>(StoreDataBaseModel.class, "buttonTitle");

  public static final Property<String> alertText = new Property<String>(StoreDataBaseModel.class, "alertText");

  public static final Property<String> htmlAlertText = new Property<String>(StoreDataBaseModel.class, "htmlAlertText");

  public static final Property<String> favoriteIdentifier = new Property<String>(StoreDataBaseModel.class, "favoriteIdentifier");

  public static final Property<String> recipient = new Property<String>(StoreDataBaseModel.class, "recipient");

  public static final Property<String> content = new Property<String>(StoreDataBaseModel.class, "content");

  public static final Property<String> url = new Property<String>(StoreDataBaseModel.class, "url");

  public static final Property<String> buttonTitleWebView = new Property<String>(StoreDataBaseModel.class, "buttonTitleWebView");

  public static final Property<Boolean> hasPackagePage = new Property<Boolean>(StoreDataBaseModel.class, "hasPackagePage");

  public static final Property<Boolean> openExternalBrowser = new Property<Boolean>(StoreDataBaseModel.class, "openExternalBrowser");

  public static final Property<String> customIdentifier = new Property<String>(StoreDataBaseModel.class, "customIdentifier");

  public static final Property<String> customButtonTitle = new Property<String>(StoreDataBaseModel.class, "customButtonTitle");

  public static final Property<String> customListTitle = new Property<String>(StoreDataBaseModel.class, "customListTitle");

  public static final Property<String> multiButtonActivationMethod = new Property<String>(StoreDataBaseModel.class, "multiButtonActivationMethod");

  public static final Property<String> ksButtonActivationMethod = new Property<String>(StoreDataBaseModel.class, "ksButtonActivationMethod");

  public static final Property<String> multiBottomSheetActivationMethod = new Property<String>(StoreDataBaseModel.class, "multiBottomSheetActivationMethod");

  public static final Property<String> registrationServiceName = new Property<String>(StoreDataBaseModel.class, "registrationServiceName");

  public static final Property<String> action = new Property<String>(StoreDataBaseModel.class, "action");

  public static final Property<String> unregistrationServiceName = new Property<String>(StoreDataBaseModel.class, "unregistrationServiceName");

  public static final Property<String> groupUnregistrationServiceNames = new Property<String>(StoreDataBaseModel.class, "groupUnregistrationServiceNames");

  public static final Property<String> playStoreUrl = new Property<String>(StoreDataBaseModel.class, "playStoreUrl");

  public static final Property<String> fallbackWebUrl = new Property<String>(StoreDataBaseModel.class, "fallbackWebUrl");

  public static final Property<Boolean> useExternalBrowser = new Property<Boolean>(StoreDataBaseModel.class, "useExternalBrowser");

  public static final Property<String> buttonTitleOpen = new Property<String>(StoreDataBaseModel.class, "buttonTitleOpen");

  public static final Property<String> buttonTitleDownload = new Property<String>(StoreDataBaseModel.class, "buttonTitleDownload");

  public static final Property<String> activationServiceName = new Property<String>(StoreDataBaseModel.class, "activationServiceName");

  public static final Property<String> deactivationServiceName = new Property<String>(StoreDataBaseModel.class, "deactivationServiceName");

  public static final Property<String> activationButtonTitle = new Property<String>(StoreDataBaseModel.class, "activationButtonTitle");

  public static final Property<String> deactivationButtonTitle = new Property<String>(StoreDataBaseModel.class, "deactivationButtonTitle");

  public static final Property<String> offerPackageId = new Property<String>(StoreDataBaseModel.class, "offerPackageId");

  public static final Property<String> deactivationWarningText = new Property<String>(StoreDataBaseModel.class, "deactivationWarningText");

  public static final Property<String> offerServiceName = new Property<String>(StoreDataBaseModel.class, "offerServiceName");

  public static final Property<String> offerSharingServiceName = new Property<String>(StoreDataBaseModel.class, "offerSharingServiceName");

  public static final Property<String> offerDescriptionText = new Property<String>(StoreDataBaseModel.class, "offerDescriptionText");

  public static final Property<String> productActivatedDescriptionText = new Property<String>(StoreDataBaseModel.class, "productActivatedDescriptionText");

  public static final Property<String> offerActivatedDescriptionText = new Property<String>(StoreDataBaseModel.class, "offerActivatedDescriptionText");

  public static final Property<String> offerButtonTitle = new Property<String>(StoreDataBaseModel.class, "offerButtonTitle");

  public static final Property<String> packages = new Property<String>(StoreDataBaseModel.class, "packages");

  public static final Property<String> deals = new Property<String>(StoreDataBaseModel.class, "deals");

  public static final Property<String> shortPackageMethod = new Property<String>(StoreDataBaseModel.class, "shortPackageMethod");

  public static final Property<String> extraOffer = new Property<String>(StoreDataBaseModel.class, "extraOffer");

  public static final Property<String> awardModel = new Property<String>(StoreDataBaseModel.class, "awardModel");

  public static final Property<String> schedules = new Property<String>(StoreDataBaseModel.class, "schedules");

  public static final Property<String> suggestions = new Property<String>(StoreDataBaseModel.class, "suggestions");

  public static final Property<String> secondaryPackageInfo = new Property<String>(StoreDataBaseModel.class, "secondaryPackageInfo");

  public static final Property<String> customInfo = new Property<String>(StoreDataBaseModel.class, "customInfo");

  public static final Property<String> bundles = new Property<String>(StoreDataBaseModel.class, "bundles");

  public static final Property<String> onlyForPhonePlan = new Property<String>(StoreDataBaseModel.class, "onlyForPhonePlan");

  public static final Property<String> packageOnlyForPhonePlan = new Property<String>(StoreDataBaseModel.class, "packageOnlyForPhonePlan");

  public static final Property<String> packageAvailableOnlyForUser = new Property<String>(StoreDataBaseModel.class, "packageAvailableOnlyForUser");

  /**
   * Separate from availableOnlyForUserList at the top; compare the names character by character
   * before touching either in a bind or cursor method.
   */
  public static final Property<String> availableOnlyForUserLists = new Property<String>(StoreDataBaseModel.class, "availableOnlyForUserLists");

  public static final Property<String> notAvailableOnlyForUserLists = new Property<String>(StoreDataBaseModel.class, "notAvailableOnlyForUserLists");

  /**
   * Unlike groupPosition, this one is a String property in a TEXT column, so it is bound with
   * bindStringOrNull and can be null, while groupPosition is always a number.
   */
  public static final Property<String> groupAltPosition = new Property<String>(StoreDataBaseModel.class, "groupAltPosition");

  /**
   * The column name keeps the is prefix while the model's setter is setHasActivationDelay;
   * loadFromCursor must use this string and not the setter name, or getColumnIndex returns -1 and
   * the flag silently reads as false.
   */
  public static final Property<Boolean> isHasActivationDelay = new Property<Boolean>(StoreDataBaseModel.class, "isHasActivationDelay");

  public static final Property<Boolean> isOneTimeOffer = new Property<Boolean>(StoreDataBaseModel.class, "isOneTimeOffer");

  public static final Property<Boolean> refreshBalance = new Property<Boolean>(StoreDataBaseModel.class, "refreshBalance");

  /**
   * The only Long property; it is bound with bindLong directly and read with getLongOrDefault, so
   * values beyond int range survive the round trip, unlike the Integer columns.
   */
  public static final Property<Long> activationDelay = new Property<Long>(StoreDataBaseModel.class, "activationDelay");

  public static final Property<String> contextualRealTimeTriggerEvent = new Property<String>(StoreDataBaseModel.class, "contextualRealTimeTriggerEvent");

  public static final Property<String> unregistrationDescription = new Property<String>(StoreDataBaseModel.class, "unregistrationDescription");

  public static final Property<String> recentUnregistrationDescription = new Property<String>(StoreDataBaseModel.class, "recentUnregistrationDescription");

  public static final Property<String> alreadyRegisteredDescription = new Property<String>(StoreDataBaseModel.class, "alreadyRegisteredDescription");

  public static final Property<Boolean> showPlusSymbolInPrice = new Property<Boolean>(StoreDataBaseModel.class, "showPlusSymbolInPrice");

  public static final Property<String> desktopDeepLink = new Property<String>(StoreDataBaseModel.class, "desktopDeepLink");

  /**
   * Second REAL column, handled exactly like price in every bind and read method.
   */
  public static final Property<Double> oldPrice = new Property<Double>(StoreDataBaseModel.class, "oldPrice");

  public static final Property<Boolean> hasDiscount = new Property<Boolean>(StoreDataBaseModel.class, "hasDiscount");

  public static final Property<Boolean> isFlexyPackage = new Property<Boolean>(StoreDataBaseModel.class, "isFlexyPackage");

  public static final Property<String> bannerImagePath = new Property<String>(StoreDataBaseModel.class, "bannerImagePath");

  public static final Property<String> bannerCtaButtonTitle = new Property<String>(StoreDataBaseModel.class, "bannerCtaButtonTitle");

  public static final Property<String> contextualValuesModel = new Property<String>(StoreDataBaseModel.class, "contextualValuesModel");

  public static final Property<String> storeItemType = new Property<String>(StoreDataBaseModel.class, "storeItemType");

  public static final Property<Boolean> isFree = new Property<Boolean>(StoreDataBaseModel.class, "isFree");

  public static final Property<Boolean> isNew = new Property<Boolean>(StoreDataBaseModel.class, "isNew");

  public static final Property<String> durationText = new Property<String>(StoreDataBaseModel.class, "durationText");

  public static final Property<String> htmlDescription = new Property<String>(StoreDataBaseModel.class, "htmlDescription");

  /**
   * Integer column bound with bindLong and read with getIntOrDefault, like position and
   * groupPosition.
   */
  public static final Property<Integer> zone = new Property<Integer>(StoreDataBaseModel.class, "zone");

  public static final Property<String> groupItemImagePath = new Property<String>(StoreDataBaseModel.class, "groupItemImagePath");

  public static final Property<String> topUpImages = new Property<String>(StoreDataBaseModel.class, "topUpImages");

  public static final Property<Boolean> hotOffer = new Property<Boolean>(StoreDataBaseModel.class, "hotOffer");

  public static final Property<Boolean> isCoupon = new Property<Boolean>(StoreDataBaseModel.class, "isCoupon");

  public static final Property<String> poweredByIcon = new Property<String>(StoreDataBaseModel.class, "poweredByIcon");

  /**
   * Last data column; it must stay last in ALL_COLUMN_PROPERTIES, in both INSERT column lists, in
   * the UPDATE SET list and in the bind methods, because bindToInsertStatement puts it at start +
   * 109.
   */
  public static final Property<String> smallBannerCtaTitle = new Property<String>(StoreDataBaseModel.class, "smallBannerCtaTitle");

  /**
   * Column list in table order, id first; getAllColumnProperties hands out this same array
   * instance, so code that reorders or replaces entries here changes what every select over all
   * columns returns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,availableOnlyForUserList,packageId,listTitle,hasSpecialBackground,displayContextualOffers,groupPosition,isInSuperGroup,position,title,superOfferTitle,imagePath,squareImagePath,bigImagePath,superOfferImageName,price,shortDescription,longDescription,details,activatemsg,searchIndex,activationSuccessMessage,process,myInternetServiceName,provisionOnline,serviceName,option,onlineProvisionCommunity,onlineProvisionServiceName,buttonTitle,alertText,htmlAlertText,favoriteIdentifier,recipient,content,url,buttonTitleWebView,hasPackagePage,openExternalBrowser,customIdentifier,customButtonTitle,customListTitle,multiButtonActivationMethod,ksButtonActivationMethod,multiBottomSheetActivationMethod,registrationServiceName,action,unregistrationServiceName,groupUnregistrationServiceNames,playStoreUrl,fallbackWebUrl,useExternalBrowser,buttonTitleOpen,buttonTitleDownload,activationServiceName,deactivationServiceName,activationButtonTitle,deactivationButtonTitle,offerPackageId,deactivationWarningText,offerServiceName,offerSharingServiceName,offerDescriptionText,productActivatedDescriptionText,offerActivatedDescriptionText,offerButtonTitle,packages,deals,shortPackageMethod,extraOffer,awardModel,schedules,suggestions,secondaryPackageInfo,customInfo,bundles,onlyForPhonePlan,packageOnlyForPhonePlan,packageAvailableOnlyForUser,availableOnlyForUserLists,notAvailableOnlyForUserLists,groupAltPosition,isHasActivationDelay,isOneTimeOffer,refreshBalance,activationDelay,contextualRealTimeTriggerEvent,unregistrationDescription,recentUnregistrationDescription,alreadyRegisteredDescription,showPlusSymbolInPrice,desktopDeepLink,oldPrice,hasDiscount,isFlexyPackage,bannerImagePath,bannerCtaButtonTitle,contextualValuesModel,storeItemType,isFree,isNew,durationText,htmlDescription,zone,groupItemImagePath,topUpImages,hotOffer,isCoupon,poweredByIcon,smallBannerCtaTitle};

  /**
   * The database definition is passed straight to ModelAdapter, which ties this adapter to that
   * database for its statements and wrappers.
   */
  public StoreDataBaseModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Tells DBFlow which model class this adapter serves, so lookups by class such as
   * from(StoreDataBaseModel.class) in exists resolve back to this adapter.
   */
  @Override
  public final Class<StoreDataBaseModel> getModelClass() {
    return StoreDataBaseModel.class;
  }

  /**
   * Returned already wrapped in backticks, the same form used inside every query string below, so
   * callers can paste it into SQL without quoting it again.
   */
  @Override
  public final String getTableName() {
    return "`StoreDataBaseModel`";
  }

  /**
   * Returns the static array itself rather than a copy, so any write into the returned array is
   * seen by all later callers.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Binds the 109 data columns at positions start + 1 through start + 109 and never touches id.
   * With start 0 the indices run 1 to 109, matching the 109 placeholders of
   * getInsertStatementQuery, where SQLite picks the id; bindToStatement and bindToUpdateStatement
   * pass start 1 because they bind id themselves at position 1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, StoreDataBaseModel model, int start) {
    // bindStringOrNull lets a null getter result become SQL NULL instead of failing, which the
    // TEXT columns in getCreationQuery accept because none is declared NOT NULL.
    statement.bindStringOrNull(start + 1, model.getAvailableOnlyForUserList());
    statement.bindStringOrNull(start + 2, model.getPackageId());
    statement.bindStringOrNull(start + 3, model.getListTitle());
    // Booleans become 1L or 0L; loadFromCursor's getBoolean turns them back, so any other encoding
    // here would break the read side.
    statement.bindLong(start + 4, model.isHasSpecialBackground() ? 1L : 0L);
    statement.bindLong(start + 5, model.isDisplayContextualOffers() ? 1L : 0L);
    // An int getter widened to long for bindLong; a negative position such as -1 is stored and
    // read back as -1.
    statement.bindLong(start + 6, model.getGroupPosition());
    statement.bindLong(start + 7, model.isInSuperGroup() ? 1L : 0L);
    statement.bindLong(start + 8, model.getPosition());
    statement.bindStringOrNull(start + 9, model.getTitle());
    statement.bindStringOrNull(start + 10, model.getSuperOfferTitle());
    statement.bindStringOrNull(start + 11, model.getImagePath());
    statement.bindStringOrNull(start + 12, model.getSquareImagePath());
    statement.bindStringOrNull(start + 13, model.getBigImagePath());
    statement.bindStringOrNull(start + 14, model.getSuperOfferImageName());
    // Position 15 relative to start; with start 1 this lands on placeholder 16, right after the id
    // and the fourteen columns listed before price.
    statement.bindDouble(start + 15, model.getPrice());
    statement.bindStringOrNull(start + 16, model.getShortDescription());
    statement.bindStringOrNull(start + 17, model.getLongDescription());
    statement.bindStringOrNull(start + 18, model.getDetails());
    statement.bindStringOrNull(start + 19, model.getActivatemsg());
    statement.bindStringOrNull(start + 20, model.getSearchIndex());
    statement.bindStringOrNull(start + 21, model.getActivationSuccessMessage());
    statement.bindStringOrNull(start + 22, model.getProcess());
    statement.bindStringOrNull(start + 23, model.getMyInternetServiceName());
    statement.bindLong(start + 24, model.isProvisionOnline() ? 1L : 0L);
    statement.bindStringOrNull(start + 25, model.getServiceName());
    statement.bindStringOrNull(start + 26, model.getOption());
    statement.bindStringOrNull(start + 27, model.getOnlineProvisionCommunity());
    statement.bindStringOrNull(start + 28, model.getOnlineProvisionServiceName());
    statement.bindStringOrNull(start + 29, model.getButtonTitle());
    statement.bindStringOrNull(start + 30, model.getAlertText());
    statement.bindStringOrNull(start + 31, model.getHtmlAlertText());
    statement.bindStringOrNull(start + 32, model.getFavoriteIdentifier());
    statement.bindStringOrNull(start + 33, model.getRecipient());
    statement.bindStringOrNull(start + 34, model.getContent());
    statement.bindStringOrNull(start + 35, model.getUrl());
    statement.bindStringOrNull(start + 36, model.getButtonTitleWebView());
    statement.bindLong(start + 37, model.isHasPackagePage() ? 1L : 0L);
    statement.bindLong(start + 38, model.isOpenExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(start + 39, model.getCustomIdentifier());
    statement.bindStringOrNull(start + 40, model.getCustomButtonTitle());
    statement.bindStringOrNull(start + 41, model.getCustomListTitle());
    statement.bindStringOrNull(start + 42, model.getMultiButtonActivationMethod());
    statement.bindStringOrNull(start + 43, model.getKsButtonActivationMethod());
    statement.bindStringOrNull(start + 44, model.getMultiBottomSheetActivationMethod());
    statement.bindStringOrNull(start + 45, model.getRegistrationServiceName());
    statement.bindStringOrNull(start + 46, model.getAction());
    statement.bindStringOrNull(start + 47, model.getUnregistrationServiceName());
    statement.bindStringOrNull(start + 48, model.getGroupUnregistrationServiceNames());
    statement.bindStringOrNull(start + 49, model.getPlayStoreUrl());
    statement.bindStringOrNull(start + 50, model.getFallbackWebUrl());
    statement.bindLong(start + 51, model.isUseExternalBrowser() ? 1L : 0L);
    statement.bindStringOrNull(start + 52, model.getButtonTitleOpen());
    statement.bindStringOrNull(start + 53, model.getButtonTitleDownload());
    statement.bindStringOrNull(start + 54, model.getActivationServiceName());
    statement.bindStringOrNull(start + 55, model.getDeactivationServiceName());
    statement.bindStringOrNull(start + 56, model.getActivationButtonTitle());
    statement.bindStringOrNull(start + 57, model.getDeactivationButtonTitle());
    statement.bindStringOrNull(start + 58, model.getOfferPackageId());
    statement.bindStringOrNull(start + 59, model.getDeactivationWarningText());
    statement.bindStringOrNull(start + 60, model.getOfferServiceName());
    statement.bindStringOrNull(start + 61, model.getOfferSharingServiceName());
    statement.bindStringOrNull(start + 62, model.getOfferDescriptionText());
    statement.bindStringOrNull(start + 63, model.getProductActivatedDescriptionText());
    statement.bindStringOrNull(start + 64, model.getOfferActivatedDescriptionText());
    statement.bindStringOrNull(start + 65, model.getOfferButtonTitle());
    statement.bindStringOrNull(start + 66, model.getPackages());
    statement.bindStringOrNull(start + 67, model.getDeals());
    statement.bindStringOrNull(start + 68, model.getShortPackageMethod());
    statement.bindStringOrNull(start + 69, model.getExtraOffer());
    statement.bindStringOrNull(start + 70, model.getAwardModel());
    statement.bindStringOrNull(start + 71, model.getSchedules());
    statement.bindStringOrNull(start + 72, model.getSuggestions());
    statement.bindStringOrNull(start + 73, model.getSecondaryPackageInfo());
    statement.bindStringOrNull(start + 74, model.getCustomInfo());
    statement.bindStringOrNull(start + 75, model.getBundles());
    statement.bindStringOrNull(start + 76, model.getOnlyForPhonePlan());
    statement.bindStringOrNull(start + 77, model.getPackageOnlyForPhonePlan());
    statement.bindStringOrNull(start + 78, model.getPackageAvailableOnlyForUser());
    statement.bindStringOrNull(start + 79, model.getAvailableOnlyForUserLists());
    statement.bindStringOrNull(start + 80, model.getNotAvailableOnlyForUserLists());
    statement.bindStringOrNull(start + 81, model.getGroupAltPosition());
    statement.bindLong(start + 82, model.isHasActivationDelay() ? 1L : 0L);
    statement.bindLong(start + 83, model.isOneTimeOffer() ? 1L : 0L);
    statement.bindLong(start + 84, model.isRefreshBalance() ? 1L : 0L);
    // Bound as a long without a boolean conversion, even though it sits next to the
    // isHasActivationDelay flag at start + 82.
    statement.bindLong(start + 85, model.getActivationDelay());
    statement.bindStringOrNull(start + 86, model.getContextualRealTimeTriggerEvent());
    statement.bindStringOrNull(start + 87, model.getUnregistrationDescription());
    statement.bindStringOrNull(start + 88, model.getRecentUnregistrationDescription());
    statement.bindStringOrNull(start + 89, model.getAlreadyRegisteredDescription());
    statement.bindLong(start + 90, model.isShowPlusSymbolInPrice() ? 1L : 0L);
    statement.bindStringOrNull(start + 91, model.getDesktopDeepLink());
    statement.bindDouble(start + 92, model.getOldPrice());
    statement.bindLong(start + 93, model.isHasDiscount() ? 1L : 0L);
    statement.bindLong(start + 94, model.isFlexyPackage() ? 1L : 0L);
    statement.bindStringOrNull(start + 95, model.getBannerImagePath());
    statement.bindStringOrNull(start + 96, model.getBannerCtaButtonTitle());
    statement.bindStringOrNull(start + 97, model.getContextualValuesModel());
    statement.bindStringOrNull(start + 98, model.getStoreItemType());
    statement.bindLong(start + 99, model.isFree() ? 1L : 0L);
    statement.bindLong(start + 100, model.isNew() ? 1L : 0L);
    statement.bindStringOrNull(start + 101, model.getDurationText());
    statement.bindStringOrNull(start + 102, model.getHtmlDescription());
    // Zone is the only Integer column near the end; its slot start + 103 must line up with `zone`
    // in both INSERT column lists.
    statement.bindLong(start + 103, model.getZone());
    statement.bindStringOrNull(start + 104, model.getGroupItemImagePath());
    statement.bindStringOrNull(start + 105, model.getTopUpImages());
    statement.bindLong(start + 106, model.isHotOffer() ? 1L : 0L);
    statement.bindLong(start + 107, model.isCoupon() ? 1L : 0L);
    statement.bindStringOrNull(start + 108, model.getPoweredByIcon());
    // Highest offset used. With start 1 it binds placeholder 110, the last SET slot of the update
    // query, which is why bindToUpdateStatement puts the WHERE id at 111.
    statement.bindStringOrNull(start + 109, model.getSmallBannerCtaTitle());
  }

  /**
   * Names the column DBFlow treats as auto-incrementing; it matches the AUTOINCREMENT declaration
   * in getCreationQuery and the id Property.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  /**
   * Called with the row id produced by an insert; intValue narrows the Number to the int the model
   * stores, so the model and the id column agree after a save.
   */
  @Override
  public final void updateAutoIncrement(StoreDataBaseModel model, Number id) {
    model.setId(id.intValue());
  }

  /**
   * Exposes the current id so the saver can tell a fresh model (id 0) from one that already has a
   * row.
   */
  @Override
  public final Number getAutoIncrementingId(StoreDataBaseModel model) {
    return model.getId();
  }

  /**
   * Named counterpart of bindToInsertStatement used when values go through ContentValues; id is
   * left out, so SQLite assigns it, and each key carries backticks to match the quoted column
   * names used everywhere else.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, StoreDataBaseModel model) {
    // ContentValues.put with a null String stores an explicit NULL for the column rather than
    // skipping it.
    values.put("`availableOnlyForUserList`", model.getAvailableOnlyForUserList());
    values.put("`packageId`", model.getPackageId());
    values.put("`listTitle`", model.getListTitle());
    // Boolean flags are put as Integer 1 or 0, the same encoding bindToInsertStatement uses, so
    // rows written through either path read back identically.
    values.put("`hasSpecialBackground`", model.isHasSpecialBackground() ? 1 : 0);
    values.put("`displayContextualOffers`", model.isDisplayContextualOffers() ? 1 : 0);
    values.put("`groupPosition`", model.getGroupPosition());
    values.put("`isInSuperGroup`", model.isInSuperGroup() ? 1 : 0);
    values.put("`position`", model.getPosition());
    values.put("`title`", model.getTitle());
    values.put("`superOfferTitle`", model.getSuperOfferTitle());
    values.put("`imagePath`", model.getImagePath());
    values.put("`squareImagePath`", model.getSquareImagePath());
    values.put("`bigImagePath`", model.getBigImagePath());
    values.put("`superOfferImageName`", model.getSuperOfferImageName());
    // Put as a double, landing in the REAL price column.
    values.put("`price`", model.getPrice());
    values.put("`shortDescription`", model.getShortDescription());
    values.put("`longDescription`", model.getLongDescription());
    values.put("`details`", model.getDetails());
    values.put("`activatemsg`", model.getActivatemsg());
    values.put("`searchIndex`", model.getSearchIndex());
    values.put("`activationSuccessMessage`", model.getActivationSuccessMessage());
    values.put("`process`", model.getProcess());
    values.put("`myInternetServiceName`", model.getMyInternetServiceName());
    values.put("`provisionOnline`", model.isProvisionOnline() ? 1 : 0);
    values.put("`serviceName`", model.getServiceName());
    values.put("`option`", model.getOption());
    values.put("`onlineProvisionCommunity`", model.getOnlineProvisionCommunity());
    values.put("`onlineProvisionServiceName`", model.getOnlineProvisionServiceName());
    values.put("`buttonTitle`", model.getButtonTitle());
    values.put("`alertText`", model.getAlertText());
    values.put("`htmlAlertText`", model.getHtmlAlertText());
    values.put("`favoriteIdentifier`", model.getFavoriteIdentifier());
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
    values.put("`registrationServiceName`", model.getRegistrationServiceName());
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
    values.put("`packages`", model.getPackages());
    values.put("`deals`", model.getDeals());
    values.put("`shortPackageMethod`", model.getShortPackageMethod());
    values.put("`extraOffer`", model.getExtraOffer());
    values.put("`awardModel`", model.getAwardModel());
    values.put("`schedules`", model.getSchedules());
    values.put("`suggestions`", model.getSuggestions());
    values.put("`secondaryPackageInfo`", model.getSecondaryPackageInfo());
    values.put("`customInfo`", model.getCustomInfo());
    values.put("`bundles`", model.getBundles());
    values.put("`onlyForPhonePlan`", model.getOnlyForPhonePlan());
    values.put("`packageOnlyForPhonePlan`", model.getPackageOnlyForPhonePlan());
    values.put("`packageAvailableOnlyForUser`", model.getPackageAvailableOnlyForUser());
    values.put("`availableOnlyForUserLists`", model.getAvailableOnlyForUserLists());
    values.put("`notAvailableOnlyForUserLists`", model.getNotAvailableOnlyForUserLists());
    values.put("`groupAltPosition`", model.getGroupAltPosition());
    values.put("`isHasActivationDelay`", model.isHasActivationDelay() ? 1 : 0);
    values.put("`isOneTimeOffer`", model.isOneTimeOffer() ? 1 : 0);
    values.put("`refreshBalance`", model.isRefreshBalance() ? 1 : 0);
    // Put as a long value, matching getLongOrDefault on the read side.
    values.put("`activationDelay`", model.getActivationDelay());
    values.put("`contextualRealTimeTriggerEvent`", model.getContextualRealTimeTriggerEvent());
    values.put("`unregistrationDescription`", model.getUnregistrationDescription());
    values.put("`recentUnregistrationDescription`", model.getRecentUnregistrationDescription());
    values.put("`alreadyRegisteredDescription`", model.getAlreadyRegisteredDescription());
    values.put("`showPlusSymbolInPrice`", model.isShowPlusSymbolInPrice() ? 1 : 0);
    values.put("`desktopDeepLink`", model.getDesktopDeepLink());
    values.put("`oldPrice`", model.getOldPrice());
    values.put("`hasDiscount`", model.isHasDiscount() ? 1 : 0);
    values.put("`isFlexyPackage`", model.isFlexyPackage() ? 1 : 0);
    values.put("`bannerImagePath`", model.getBannerImagePath());
    values.put("`bannerCtaButtonTitle`", model.getBannerCtaButtonTitle());
    values.put("`contextualValuesModel`", model.getContextualValuesModel());
    values.put("`storeItemType`", model.getStoreItemType());
    values.put("`isFree`", model.isFree() ? 1 : 0);
    values.put("`isNew`", model.isNew() ? 1 : 0);
    values.put("`durationText`", model.getDurationText());
    values.put("`htmlDescription`", model.getHtmlDescription());
    values.put("`zone`", model.getZone());
    values.put("`groupItemImagePath`", model.getGroupItemImagePath());
    values.put("`topUpImages`", model.getTopUpImages());
    values.put("`hotOffer`", model.isHotOffer() ? 1 : 0);
    values.put("`isCoupon`", model.isCoupon() ? 1 : 0);
    values.put("`poweredByIcon`", model.getPoweredByIcon());
    // Last key put; unlike the positional binds, the order of put calls here does not matter, only
    // the key spelling does.
    values.put("`smallBannerCtaTitle`", model.getSmallBannerCtaTitle());
  }

  /**
   * Same as bindToInsertValues plus the id, for writes that must carry the existing key. The id
   * goes in first, but since ContentValues is keyed by name the order has no effect.
   */
  @Override
  public final void bindToContentValues(ContentValues values, StoreDataBaseModel model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Positional bind for getCompiledStatementQuery, whose 110 columns start with id: id goes to
   * placeholder 1 and the 109 data columns to 2 through 110 through start 1.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, StoreDataBaseModel model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills all 111 placeholders of getUpdateStatementQuery: the SET list (id at 1, data at 2 to
   * 110) and the WHERE id at 111.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, StoreDataBaseModel model) {
    // The SET list includes id, so the row's id is rewritten to its own value; the update only
    // moves a row if the model's id was changed after loading.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
    // The model id binds again as the WHERE key. For a model with id 7, placeholders 1 and 111
    // both get 7, and only the row whose id is 7 is updated.
    statement.bindLong(111, model.getId());
  }

  /**
   * Binds the single placeholder of getDeleteStatementQuery; a model with id 0 matches no
   * AUTOINCREMENT row, so nothing is deleted.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, StoreDataBaseModel model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Answers whether the model already has a row, which DBFlow uses to choose between insert and
   * update when saving.
   */
  @Override
  public final boolean exists(StoreDataBaseModel model, DatabaseWrapper wrapper) {
    // The id > 0 check short-circuits first: a model with id 0 or below is reported as missing
    // without running SQL. Only a positive id triggers a COUNT query filtered by
    // getPrimaryConditionClause.
    return model.getId() > 0 && SQLite.selectCountOf().from(StoreDataBaseModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the id = ? condition shared by exists and DBFlow's own update and delete paths; id is
   * the table's only key column, so this clause is all it takes to pick out a single row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(StoreDataBaseModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  /**
   * Maps a column name to its Property field so callers can build typed queries from a plain name
   * string.
   */
  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both title and `title` reach the same
    // case below; the match is still case-sensitive, so Title fails.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      // Cases compare against backtick-quoted names, which is why the quoting step above is
      // required before the switch.
      case "`id`": {
        return id;
      }
      case "`availableOnlyForUserList`": {
        return availableOnlyForUserList;
      }
      case "`packageId`": {
        return packageId;
      }
      case "`listTitle`": {
        return listTitle;
      }
      case "`hasSpecialBackground`": {
        return hasSpecialBackground;
      }
      case "`displayContextualOffers`": {
        return displayContextualOffers;
      }
      case "`groupPosition`": {
        return groupPosition;
      }
      case "`isInSuperGroup`": {
        return isInSuperGroup;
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
      case "`searchIndex`": {
        return searchIndex;
      }
      case "`activationSuccessMessage`": {
        return activationSuccessMessage;
      }
      case "`process`": {
        return process;
      }
      case "`myInternetServiceName`": {
        return myInternetServiceName;
      }
      case "`provisionOnline`": {
        return provisionOnline;
      }
      case "`serviceName`": {
        return serviceName;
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
      case "`buttonTitle`": {
        return buttonTitle;
      }
      case "`alertText`": {
        return alertText;
      }
      case "`htmlAlertText`": {
        return htmlAlertText;
      }
      case "`favoriteIdentifier`": {
        return favoriteIdentifier;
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
      case "`registrationServiceName`": {
        return registrationServiceName;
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
      case "`schedules`": {
        return schedules;
      }
      case "`suggestions`": {
        return suggestions;
      }
      case "`secondaryPackageInfo`": {
        return secondaryPackageInfo;
      }
      case "`customInfo`": {
        return customInfo;
      }
      case "`bundles`": {
        return bundles;
      }
      case "`onlyForPhonePlan`": {
        return onlyForPhonePlan;
      }
      case "`packageOnlyForPhonePlan`": {
        return packageOnlyForPhonePlan;
      }
      case "`packageAvailableOnlyForUser`": {
        return packageAvailableOnlyForUser;
      }
      case "`availableOnlyForUserLists`": {
        return availableOnlyForUserLists;
      }
      case "`notAvailableOnlyForUserLists`": {
        return notAvailableOnlyForUserLists;
      }
      case "`groupAltPosition`": {
        return groupAltPosition;
      }
      case "`isHasActivationDelay`": {
        return isHasActivationDelay;
      }
      case "`isOneTimeOffer`": {
        return isOneTimeOffer;
      }
      case "`refreshBalance`": {
        return refreshBalance;
      }
      case "`activationDelay`": {
        return activationDelay;
      }
      case "`contextualRealTimeTriggerEvent`": {
        return contextualRealTimeTriggerEvent;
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
      case "`showPlusSymbolInPrice`": {
        return showPlusSymbolInPrice;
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
      case "`isFlexyPackage`": {
        return isFlexyPackage;
      }
      case "`bannerImagePath`": {
        return bannerImagePath;
      }
      case "`bannerCtaButtonTitle`": {
        return bannerCtaButtonTitle;
      }
      case "`contextualValuesModel`": {
        return contextualValuesModel;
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
      case "`hotOffer`": {
        return hotOffer;
      }
      case "`isCoupon`": {
        return isCoupon;
      }
      case "`poweredByIcon`": {
        return poweredByIcon;
      }
      case "`smallBannerCtaTitle`": {
        return smallBannerCtaTitle;
      }
      // Any unknown or misspelled name ends here with an IllegalArgumentException rather than a
      // null result, so callers never get back a Property they cannot use.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Table DDL. IF NOT EXISTS makes repeated calls harmless but also means an existing table keeps
   * its old columns; a column added to this string reaches existing databases only through a
   * migration. Boolean and int columns are INTEGER, prices REAL and the remaining fields TEXT, all
   * nullable.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `StoreDataBaseModel`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `availableOnlyForUserList` TEXT, `packageId` TEXT, `listTitle` TEXT, `hasSpecialBackground` INTEGER, `displayContextualOffers` INTEGER, `groupPosition` INTEGER, `isInSuperGroup` INTEGER, `position` INTEGER, `title` TEXT, `superOfferTitle` TEXT, `imagePath` TEXT, `squareImagePath` TEXT, `bigImagePath` TEXT, `superOfferImageName` TEXT, `price` REAL, `shortDescription` TEXT, `longDescription` TEXT, `details` TEXT, `activatemsg` TEXT, `searchIndex` TEXT, `activationSuccessMessage` TEXT, `process` TEXT, `myInternetServiceName` TEXT, `provisionOnline` INTEGER, `serviceName` TEXT, `option` TEXT, `onlineProvisionCommunity` TEXT, `onlineProvisionServiceName` TEXT, `buttonTitle` TEXT, `alertText` TEXT, `htmlAlertText` TEXT, `favoriteIdentifier` TEXT, `recipient` TEXT, `content` TEXT, `url` TEXT, `buttonTitleWebView` TEXT, `hasPackagePage` INTEGER, `openExternalBrowser` INTEGER, `customIdentifier` TEXT, `customButtonTitle` TEXT, `customListTitle` TEXT, `multiButtonActivationMethod` TEXT, `ksButtonActivationMethod` TEXT, `multiBottomSheetActivationMethod` TEXT, `registrationServiceName` TEXT, `action` TEXT, `unregistrationServiceName` TEXT, `groupUnregistrationServiceNames` TEXT, `playStoreUrl` TEXT, `fallbackWebUrl` TEXT, `useExternalBrowser` INTEGER, `buttonTitleOpen` TEXT, `buttonTitleDownload` TEXT, `activationServiceName` TEXT, `deactivationServiceName` TEXT, `activationButtonTitle` TEXT, `deactivationButtonTitle` TEXT, `offerPackageId` TEXT, `deactivationWarningText` TEXT, `offerServiceName` TEXT, `offerSharingServiceName` TEXT, `offerDescriptionText` TEXT, `productActivatedDescriptionText` TEXT, `offerActivatedDescriptionText` TEXT, `offerButtonTitle` TEXT, `packages` TEXT, `deals` TEXT, `shortPackageMethod` TEXT, `extraOffer` TEXT, `awardModel` TEXT, `schedules` TEXT, `suggestions` TEXT, `secondaryPackageInfo` TEXT, `customInfo` TEXT, `bundles` TEXT, `onlyForPhonePlan` TEXT, `packageOnlyForPhonePlan` TEXT, `packageAvailableOnlyForUser` TEXT, `availableOnlyForUserLists` TEXT, `notAvailableOnlyForUserLists` TEXT, `groupAltPosition` TEXT, `isHasActivationDelay` INTEGER, `isOneTimeOffer` INTEGER, `refreshBalance` INTEGER, `activationDelay` INTEGER, `contextualRealTimeTriggerEvent` TEXT, `unregistrationDescription` TEXT, `recentUnregistrationDescription` TEXT, `alreadyRegisteredDescription` TEXT, `showPlusSymbolInPrice` INTEGER, `desktopDeepLink` TEXT, `oldPrice` REAL, `hasDiscount` INTEGER, `isFlexyPackage` INTEGER, `bannerImagePath` TEXT, `bannerCtaButtonTitle` TEXT, `contextualValuesModel` TEXT, `storeItemType` TEXT, `isFree` INTEGER, `isNew` INTEGER, `durationText` TEXT, `htmlDescription` TEXT, `zone` INTEGER, `groupItemImagePath` TEXT, `topUpImages` TEXT, `hotOffer` INTEGER, `isCoupon` INTEGER, `poweredByIcon` TEXT, `smallBannerCtaTitle` TEXT)";
  }

  /**
   * Insert without id, paired with bindToInsertStatement at start 0: 109 columns and 109
   * placeholders, the id coming from AUTOINCREMENT. OR IGNORE means a conflicting insert is
   * skipped without an error, matching getInsertOnConflictAction.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT OR IGNORE INTO `StoreDataBaseModel`(`availableOnlyForUserList`,`packageId`,`listTitle`,`hasSpecialBackground`,`displayContextualOffers`,`groupPosition`,`isInSuperGroup`,`position`,`title`,`superOfferTitle`,`imagePath`,`squareImagePath`,`bigImagePath`,`superOfferImageName`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`searchIndex`,`activationSuccessMessage`,`process`,`myInternetServiceName`,`provisionOnline`,`serviceName`,`option`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`buttonTitle`,`alertText`,`htmlAlertText`,`favoriteIdentifier`,`recipient`,`content`,`url`,`buttonTitleWebView`,`hasPackagePage`,`openExternalBrowser`,`customIdentifier`,`customButtonTitle`,`customListTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`multiBottomSheetActivationMethod`,`registrationServiceName`,`action`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`buttonTitleOpen`,`buttonTitleDownload`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerServiceName`,`offerSharingServiceName`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`packages`,`deals`,`shortPackageMethod`,`extraOffer`,`awardModel`,`schedules`,`suggestions`,`secondaryPackageInfo`,`customInfo`,`bundles`,`onlyForPhonePlan`,`packageOnlyForPhonePlan`,`packageAvailableOnlyForUser`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`groupAltPosition`,`isHasActivationDelay`,`isOneTimeOffer`,`refreshBalance`,`activationDelay`,`contextualRealTimeTriggerEvent`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`showPlusSymbolInPrice`,`desktopDeepLink`,`oldPrice`,`hasDiscount`,`isFlexyPackage`,`bannerImagePath`,`bannerCtaButtonTitle`,`contextualValuesModel`,`storeItemType`,`isFree`,`isNew`,`durationText`,`htmlDescription`,`zone`,`groupItemImagePath`,`topUpImages`,`hotOffer`,`isCoupon`,`poweredByIcon`,`smallBannerCtaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Insert with an explicit id as the first of 110 columns, paired with bindToStatement. With OR
   * IGNORE, reusing an id that already exists leaves the old row untouched and no error is raised.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT OR IGNORE INTO `StoreDataBaseModel`(`id`,`availableOnlyForUserList`,`packageId`,`listTitle`,`hasSpecialBackground`,`displayContextualOffers`,`groupPosition`,`isInSuperGroup`,`position`,`title`,`superOfferTitle`,`imagePath`,`squareImagePath`,`bigImagePath`,`superOfferImageName`,`price`,`shortDescription`,`longDescription`,`details`,`activatemsg`,`searchIndex`,`activationSuccessMessage`,`process`,`myInternetServiceName`,`provisionOnline`,`serviceName`,`option`,`onlineProvisionCommunity`,`onlineProvisionServiceName`,`buttonTitle`,`alertText`,`htmlAlertText`,`favoriteIdentifier`,`recipient`,`content`,`url`,`buttonTitleWebView`,`hasPackagePage`,`openExternalBrowser`,`customIdentifier`,`customButtonTitle`,`customListTitle`,`multiButtonActivationMethod`,`ksButtonActivationMethod`,`multiBottomSheetActivationMethod`,`registrationServiceName`,`action`,`unregistrationServiceName`,`groupUnregistrationServiceNames`,`playStoreUrl`,`fallbackWebUrl`,`useExternalBrowser`,`buttonTitleOpen`,`buttonTitleDownload`,`activationServiceName`,`deactivationServiceName`,`activationButtonTitle`,`deactivationButtonTitle`,`offerPackageId`,`deactivationWarningText`,`offerServiceName`,`offerSharingServiceName`,`offerDescriptionText`,`productActivatedDescriptionText`,`offerActivatedDescriptionText`,`offerButtonTitle`,`packages`,`deals`,`shortPackageMethod`,`extraOffer`,`awardModel`,`schedules`,`suggestions`,`secondaryPackageInfo`,`customInfo`,`bundles`,`onlyForPhonePlan`,`packageOnlyForPhonePlan`,`packageAvailableOnlyForUser`,`availableOnlyForUserLists`,`notAvailableOnlyForUserLists`,`groupAltPosition`,`isHasActivationDelay`,`isOneTimeOffer`,`refreshBalance`,`activationDelay`,`contextualRealTimeTriggerEvent`,`unregistrationDescription`,`recentUnregistrationDescription`,`alreadyRegisteredDescription`,`showPlusSymbolInPrice`,`desktopDeepLink`,`oldPrice`,`hasDiscount`,`isFlexyPackage`,`bannerImagePath`,`bannerCtaButtonTitle`,`contextualValuesModel`,`storeItemType`,`isFree`,`isNew`,`durationText`,`htmlDescription`,`zone`,`groupItemImagePath`,`topUpImages`,`hotOffer`,`isCoupon`,`poweredByIcon`,`smallBannerCtaTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Sets id and all 109 data columns, then matches on the old id in the WHERE clause. OR REPLACE
   * means that if the new values break a uniqueness rule, such as an id already taken by another
   * row, SQLite deletes that other row and the update goes through.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE OR REPLACE `StoreDataBaseModel` SET `id`=?,`availableOnlyForUserList`=?,`packageId`=?,`listTitle`=?,`hasSpecialBackground`=?,`displayContextualOffers`=?,`groupPosition`=?,`isInSuperGroup`=?,`position`=?,`title`=?,`superOfferTitle`=?,`imagePath`=?,`squareImagePath`=?,`bigImagePath`=?,`superOfferImageName`=?,`price`=?,`shortDescription`=?,`longDescription`=?,`details`=?,`activatemsg`=?,`searchIndex`=?,`activationSuccessMessage`=?,`process`=?,`myInternetServiceName`=?,`provisionOnline`=?,`serviceName`=?,`option`=?,`onlineProvisionCommunity`=?,`onlineProvisionServiceName`=?,`buttonTitle`=?,`alertText`=?,`htmlAlertText`=?,`favoriteIdentifier`=?,`recipient`=?,`content`=?,`url`=?,`buttonTitleWebView`=?,`hasPackagePage`=?,`openExternalBrowser`=?,`customIdentifier`=?,`customButtonTitle`=?,`customListTitle`=?,`multiButtonActivationMethod`=?,`ksButtonActivationMethod`=?,`multiBottomSheetActivationMethod`=?,`registrationServiceName`=?,`action`=?,`unregistrationServiceName`=?,`groupUnregistrationServiceNames`=?,`playStoreUrl`=?,`fallbackWebUrl`=?,`useExternalBrowser`=?,`buttonTitleOpen`=?,`buttonTitleDownload`=?,`activationServiceName`=?,`deactivationServiceName`=?,`activationButtonTitle`=?,`deactivationButtonTitle`=?,`offerPackageId`=?,`deactivationWarningText`=?,`offerServiceName`=?,`offerSharingServiceName`=?,`offerDescriptionText`=?,`productActivatedDescriptionText`=?,`offerActivatedDescriptionText`=?,`offerButtonTitle`=?,`packages`=?,`deals`=?,`shortPackageMethod`=?,`extraOffer`=?,`awardModel`=?,`schedules`=?,`suggestions`=?,`secondaryPackageInfo`=?,`customInfo`=?,`bundles`=?,`onlyForPhonePlan`=?,`packageOnlyForPhonePlan`=?,`packageAvailableOnlyForUser`=?,`availableOnlyForUserLists`=?,`notAvailableOnlyForUserLists`=?,`groupAltPosition`=?,`isHasActivationDelay`=?,`isOneTimeOffer`=?,`refreshBalance`=?,`activationDelay`=?,`contextualRealTimeTriggerEvent`=?,`unregistrationDescription`=?,`recentUnregistrationDescription`=?,`alreadyRegisteredDescription`=?,`showPlusSymbolInPrice`=?,`desktopDeepLink`=?,`oldPrice`=?,`hasDiscount`=?,`isFlexyPackage`=?,`bannerImagePath`=?,`bannerCtaButtonTitle`=?,`contextualValuesModel`=?,`storeItemType`=?,`isFree`=?,`isNew`=?,`durationText`=?,`htmlDescription`=?,`zone`=?,`groupItemImagePath`=?,`topUpImages`=?,`hotOffer`=?,`isCoupon`=?,`poweredByIcon`=?,`smallBannerCtaTitle`=? WHERE `id`=?";
  }

  /**
   * Deletes by key only; bindToDeleteStatement supplies the single parameter.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StoreDataBaseModel` WHERE `id`=?";
  }

  /**
   * Fills an existing model from the cursor's current row, looking each column up by name, so the
   * projection may list columns in any order or leave some out. A missing or NULL column leaves
   * the field at the fallback value of the matching getter: null for strings, zero for numbers,
   * false for the explicitly handled booleans.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, StoreDataBaseModel model) {
    // With the id set first, a model read here can be updated or deleted right away, since all of
    // those operations key on it.
    model.setId(cursor.getIntOrDefault("id"));
    model.setAvailableOnlyForUserList(cursor.getStringOrDefault("availableOnlyForUserList"));
    model.setPackageId(cursor.getStringOrDefault("packageId"));
    model.setListTitle(cursor.getStringOrDefault("listTitle"));
    // Booleans use a manual pattern instead of an OrDefault helper: getColumnIndex returns -1 when
    // the column is not in the projection, and both that case and SQL NULL fall through to false.
    int index_hasSpecialBackground = cursor.getColumnIndex("hasSpecialBackground");
    if (index_hasSpecialBackground != -1 && !cursor.isNull(index_hasSpecialBackground)) {
      model.setHasSpecialBackground(cursor.getBoolean(index_hasSpecialBackground));
    } else {
      // Sets false explicitly, so a reused model object does not keep a true value from an earlier
      // row when this column is absent or NULL.
      model.setHasSpecialBackground(false);
    }
    int index_displayContextualOffers = cursor.getColumnIndex("displayContextualOffers");
    if (index_displayContextualOffers != -1 && !cursor.isNull(index_displayContextualOffers)) {
      model.setDisplayContextualOffers(cursor.getBoolean(index_displayContextualOffers));
    } else {
      model.setDisplayContextualOffers(false);
    }
    // getIntOrDefault gives 0 for a missing or NULL column, so a row whose groupPosition was never
    // set reads back as position 0.
    model.setGroupPosition(cursor.getIntOrDefault("groupPosition"));
    int index_isInSuperGroup = cursor.getColumnIndex("isInSuperGroup");
    if (index_isInSuperGroup != -1 && !cursor.isNull(index_isInSuperGroup)) {
      // The setter drops the is prefix that the column keeps; the string passed to getColumnIndex
      // is what must match the table.
      model.setInSuperGroup(cursor.getBoolean(index_isInSuperGroup));
    } else {
      model.setInSuperGroup(false);
    }
    model.setPosition(cursor.getIntOrDefault("position"));
    model.setTitle(cursor.getStringOrDefault("title"));
    model.setSuperOfferTitle(cursor.getStringOrDefault("superOfferTitle"));
    model.setImagePath(cursor.getStringOrDefault("imagePath"));
    model.setSquareImagePath(cursor.getStringOrDefault("squareImagePath"));
    model.setBigImagePath(cursor.getStringOrDefault("bigImagePath"));
    model.setSuperOfferImageName(cursor.getStringOrDefault("superOfferImageName"));
    // Read with getDoubleOrDefault; a NULL price comes back as 0.0, which cannot be told apart
    // from a price that really is zero.
    model.setPrice(cursor.getDoubleOrDefault("price"));
    model.setShortDescription(cursor.getStringOrDefault("shortDescription"));
    model.setLongDescription(cursor.getStringOrDefault("longDescription"));
    model.setDetails(cursor.getStringOrDefault("details"));
    model.setActivatemsg(cursor.getStringOrDefault("activatemsg"));
    model.setSearchIndex(cursor.getStringOrDefault("searchIndex"));
    model.setActivationSuccessMessage(cursor.getStringOrDefault("activationSuccessMessage"));
    model.setProcess(cursor.getStringOrDefault("process"));
    model.setMyInternetServiceName(cursor.getStringOrDefault("myInternetServiceName"));
    int index_provisionOnline = cursor.getColumnIndex("provisionOnline");
    if (index_provisionOnline != -1 && !cursor.isNull(index_provisionOnline)) {
      model.setProvisionOnline(cursor.getBoolean(index_provisionOnline));
    } else {
      model.setProvisionOnline(false);
    }
    model.setServiceName(cursor.getStringOrDefault("serviceName"));
    model.setOption(cursor.getStringOrDefault("option"));
    model.setOnlineProvisionCommunity(cursor.getStringOrDefault("onlineProvisionCommunity"));
    model.setOnlineProvisionServiceName(cursor.getStringOrDefault("onlineProvisionServiceName"));
    model.setButtonTitle(cursor.getStringOrDefault("buttonTitle"));
    model.setAlertText(cursor.getStringOrDefault("alertText"));
    model.setHtmlAlertText(cursor.getStringOrDefault("htmlAlertText"));
    model.setFavoriteIdentifier(cursor.getStringOrDefault("favoriteIdentifier"));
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
    model.setRegistrationServiceName(cursor.getStringOrDefault("registrationServiceName"));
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
    model.setPackages(cursor.getStringOrDefault("packages"));
    model.setDeals(cursor.getStringOrDefault("deals"));
    model.setShortPackageMethod(cursor.getStringOrDefault("shortPackageMethod"));
    model.setExtraOffer(cursor.getStringOrDefault("extraOffer"));
    model.setAwardModel(cursor.getStringOrDefault("awardModel"));
    model.setSchedules(cursor.getStringOrDefault("schedules"));
    model.setSuggestions(cursor.getStringOrDefault("suggestions"));
    model.setSecondaryPackageInfo(cursor.getStringOrDefault("secondaryPackageInfo"));
    model.setCustomInfo(cursor.getStringOrDefault("customInfo"));
    model.setBundles(cursor.getStringOrDefault("bundles"));
    model.setOnlyForPhonePlan(cursor.getStringOrDefault("onlyForPhonePlan"));
    model.setPackageOnlyForPhonePlan(cursor.getStringOrDefault("packageOnlyForPhonePlan"));
    model.setPackageAvailableOnlyForUser(cursor.getStringOrDefault("packageAvailableOnlyForUser"));
    model.setAvailableOnlyForUserLists(cursor.getStringOrDefault("availableOnlyForUserLists"));
    model.setNotAvailableOnlyForUserLists(cursor.getStringOrDefault("notAvailableOnlyForUserLists"));
    model.setGroupAltPosition(cursor.getStringOrDefault("groupAltPosition"));
    int index_isHasActivationDelay = cursor.getColumnIndex("isHasActivationDelay");
    if (index_isHasActivationDelay != -1 && !cursor.isNull(index_isHasActivationDelay)) {
      // Column isHasActivationDelay feeds setHasActivationDelay; renaming either side alone breaks
      // the match without a compile error, because the column name is only a string.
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
    int index_refreshBalance = cursor.getColumnIndex("refreshBalance");
    if (index_refreshBalance != -1 && !cursor.isNull(index_refreshBalance)) {
      model.setRefreshBalance(cursor.getBoolean(index_refreshBalance));
    } else {
      model.setRefreshBalance(false);
    }
    // getLongOrDefault keeps the full 64-bit value written by bindLong, so a delay larger than an
    // int survives the round trip.
    model.setActivationDelay(cursor.getLongOrDefault("activationDelay"));
    model.setContextualRealTimeTriggerEvent(cursor.getStringOrDefault("contextualRealTimeTriggerEvent"));
    model.setUnregistrationDescription(cursor.getStringOrDefault("unregistrationDescription"));
    model.setRecentUnregistrationDescription(cursor.getStringOrDefault("recentUnregistrationDescription"));
    model.setAlreadyRegisteredDescription(cursor.getStringOrDefault("alreadyRegisteredDescription"));
    int index_showPlusSymbolInPrice = cursor.getColumnIndex("showPlusSymbolInPrice");
    if (index_showPlusSymbolInPrice != -1 && !cursor.isNull(index_showPlusSymbolInPrice)) {
      model.setShowPlusSymbolInPrice(cursor.getBoolean(index_showPlusSymbolInPrice));
    } else {
      model.setShowPlusSymbolInPrice(false);
    }
    model.setDesktopDeepLink(cursor.getStringOrDefault("desktopDeepLink"));
    // Same fallback as price: NULL becomes 0.0.
    model.setOldPrice(cursor.getDoubleOrDefault("oldPrice"));
    int index_hasDiscount = cursor.getColumnIndex("hasDiscount");
    if (index_hasDiscount != -1 && !cursor.isNull(index_hasDiscount)) {
      model.setHasDiscount(cursor.getBoolean(index_hasDiscount));
    } else {
      model.setHasDiscount(false);
    }
    int index_isFlexyPackage = cursor.getColumnIndex("isFlexyPackage");
    if (index_isFlexyPackage != -1 && !cursor.isNull(index_isFlexyPackage)) {
      model.setFlexyPackage(cursor.getBoolean(index_isFlexyPackage));
    } else {
      model.setFlexyPackage(false);
    }
    model.setBannerImagePath(cursor.getStringOrDefault("bannerImagePath"));
    model.setBannerCtaButtonTitle(cursor.getStringOrDefault("bannerCtaButtonTitle"));
    model.setContextualValuesModel(cursor.getStringOrDefault("contextualValuesModel"));
    model.setStoreItemType(cursor.getStringOrDefault("storeItemType"));
    int index_isFree = cursor.getColumnIndex("isFree");
    if (index_isFree != -1 && !cursor.isNull(index_isFree)) {
      // Column isFree maps to setFree; the same prefix-dropping pattern applies to isNew,
      // isCoupon, isFlexyPackage and isOneTimeOffer.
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
    // Zone uses the int reader like position and groupPosition; a NULL zone reads as 0.
    model.setZone(cursor.getIntOrDefault("zone"));
    model.setGroupItemImagePath(cursor.getStringOrDefault("groupItemImagePath"));
    model.setTopUpImages(cursor.getStringOrDefault("topUpImages"));
    int index_hotOffer = cursor.getColumnIndex("hotOffer");
    if (index_hotOffer != -1 && !cursor.isNull(index_hotOffer)) {
      model.setHotOffer(cursor.getBoolean(index_hotOffer));
    } else {
      model.setHotOffer(false);
    }
    int index_isCoupon = cursor.getColumnIndex("isCoupon");
    if (index_isCoupon != -1 && !cursor.isNull(index_isCoupon)) {
      model.setCoupon(cursor.getBoolean(index_isCoupon));
    } else {
      model.setCoupon(false);
    }
    model.setPoweredByIcon(cursor.getStringOrDefault("poweredByIcon"));
    // Last column read; the method leaves the cursor's position unchanged, so the caller still
    // controls moving through the rows.
    model.setSmallBannerCtaTitle(cursor.getStringOrDefault("smallBannerCtaTitle"));
  }

  /**
   * Uses DBFlow's auto-increment saver, which works with getAutoIncrementingId and
   * updateAutoIncrement above to choose the insert form and to copy the new row id back into the
   * model.
   */
  @Override
  public final ModelSaver<StoreDataBaseModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<StoreDataBaseModel>();
  }

  /**
   * Must agree with the INSERT OR IGNORE text of both insert queries; inserts that hit a
   * constraint are dropped without an exception.
   */
  @Override
  public final ConflictAction getInsertOnConflictAction() {
    return ConflictAction.IGNORE;
  }

  /**
   * Must agree with the UPDATE OR REPLACE text of getUpdateStatementQuery; a conflicting update
   * removes the other row instead of failing.
   */
  @Override
  public final ConflictAction getUpdateOnConflictAction() {
    return ConflictAction.REPLACE;
  }

  /**
   * Gives DBFlow a blank model to fill through loadFromCursor when it turns query results into
   * objects.
   */
  @Override
  public final StoreDataBaseModel newInstance() {
    return new StoreDataBaseModel();
  }
}
